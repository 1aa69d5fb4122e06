package com.brasazo.mobileearnings;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brasazo.mobileearnings.dao.EarningManager;
import com.brasazo.mobileearnings.dao.FeedbackManager;
import com.brasazo.mobileearnings.dao.KeeperManager;
import com.brasazo.mobileearnings.dao.NewsManager;
import com.brasazo.mobileearnings.dao.NewsV2Manager;
import com.brasazo.mobileearnings.dao.OfferObjectManager;
import com.brasazo.mobileearnings.dao.RedeemManager;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.helper.UserProfileHelper;
import com.brasazo.mobileearnings.model.ProfileType;
import com.brasazo.mobileearnings.model.UserProfile;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.UUID;
import java.util.concurrent.Callable;

/**
 * Base of the app's tests: each test starts from a fresh app as the host starts it. The app's
 * singletons (DAO managers, the default EventBus) live in static fields that outlast one test in
 * Robolectric's sandbox, so they are cleared first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void clearSingletons() throws Exception {
        Class<?>[] holders = {EarningManager.class, FeedbackManager.class, KeeperManager.class, NewsManager.class,
                NewsV2Manager.class, OfferObjectManager.class, RedeemManager.class, UserProfileManager.class};
        for (Class<?> holder : holders) {
            clearStatics(holder);
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    private static void clearStatics(Class<?> holder) throws IllegalAccessException {
        for (Field field : holder.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (Modifier.isStatic(mod) && !Modifier.isFinal(mod) && !field.getType().isPrimitive()) {
                field.setAccessible(true);
                field.set(null, null);
            }
        }
    }

    /** Runs the main looper until the condition holds; background tasks (the backend calls) go on meanwhile. */
    public static void idleUntil(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 60000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        fail("timed out waiting for: " + what);
    }

    /** A new user id, so that tests sharing the stand-in server never meet each other's state. */
    public static String newId() {
        return "t" + Math.abs(UUID.randomUUID().getMostSignificantBits() % 1000000000L);
    }

    /**
     * Signs a new Google user in the way the sign-in screen does (UserProfileHelper.saveUserProfile:
     * saved on the backend, then locally), and waits for the stored profile.
     */
    public static UserProfile signIn(String name) {
        final String id = newId();
        UserProfileHelper.saveUserProfile(name, null, ProfileType.GOOGLE_AUTH.type, id, id, id + "@example.com");
        idleUntil("stored profile", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserProfileManager.getInstance().getCurrentUserProfile() != null;
            }
        });
        return UserProfileManager.getInstance().getCurrentUserProfile();
    }
}
