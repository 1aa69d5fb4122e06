package com.brasazo.mobileearnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasazo.mobileearnings.asynctask.CompleteOfferAsyncTask;
import com.brasazo.mobileearnings.asynctask.getUserProfileAsyncTask;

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
import com.brasazo.mobileearnings.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.Callable;

/**
 * Base of the app's tests: each test starts from a fresh app as the host starts it. The app's
 * singletons (DAO managers, the default EventBus, the design library's SnackbarManager) live in
 * static fields that outlast one test in Robolectric's sandbox, so they are cleared first.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @Before
    public void clearSingletons() throws Exception {
        Class<?>[] holders = {EarningManager.class, FeedbackManager.class, KeeperManager.class, NewsManager.class,
                NewsV2Manager.class, OfferObjectManager.class, RedeemManager.class, UserProfileManager.class,
                // Its snackbar of an earlier test, whose timeout went with that test's looper, would
                // hold back every later one.
                Class.forName("android.support.design.widget.SnackbarManager")};
        for (Class<?> holder : holders) {
            clearStatics(holder);
        }
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Lets the backend calls a test left running end before the next test's app starts, so that
     * what they store never lands in the next test's database.
     */
    @After
    public void awaitBackgroundTasks() throws InterruptedException {
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 30000;
        while ((pool.getActiveCount() > 0 || !pool.getQueue().isEmpty()) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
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

    /** Signs the user with this id in (the sign-in screen's path) and waits until it is the current one. */
    public static UserProfile signInAs(final String id, String name) {
        UserProfileHelper.saveUserProfile(name, null, ProfileType.GOOGLE_AUTH.type, id, id, id + "@example.com");
        idleUntil("signed in as " + name, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                UserProfile current = UserProfileManager.getInstance().getCurrentUserProfile();
                return current != null && id.equals(current.profileId);
            }
        });
        return UserProfileManager.getInstance().getCurrentUserProfile();
    }

    /** Idles the main looper until the started task has finished (its onPostExecute included). */
    public static void finish(final AsyncTask<?, ?, ?> task) {
        idleUntil(task.getClass().getSimpleName(), new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return task.getStatus() == AsyncTask.Status.FINISHED;
            }
        });
    }

    /** Runs the task on the thread pool, idles the main looper until it has finished and returns its result. */
    public static <T> T run(AsyncTask<Void, ?, T> task) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        finish(task);
        try {
            return task.get();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Completes a seeded offer the way NewAppOfferActivity does, and waits for its answer. */
    public static void complete(String offerId) throws Exception {
        new CompleteOfferAsyncTask(offerId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Credits a balance by completing a seeded offer, then refreshes it as MainActivity does on resume. */
    public static void earn(String offerId, float expected) {
        run(new CompleteOfferAsyncTask(offerId));
        refreshBalance(UserProfileManager.getInstance().getCurrentUserProfile());
        assertEquals(expected, UserProfileManager.getInstance().getCurrentUserProfile().balance, 0.001);
    }

    /** Takes the user's profile (balance) from the backend as MainActivity does on resume. */
    public static void refreshBalance(UserProfile me) {
        run(new getUserProfileAsyncTask(me.profileId));
    }

    /** The next activity the app started, which must be of this action or class. */
    public static Intent nextStarted(final String actionOrClass) {
        final Intent[] started = new Intent[1];
        idleUntil("started " + actionOrClass, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return started[0] != null;
            }
        });
        Intent intent = started[0];
        assertTrue(intent.toString(), actionOrClass.equals(intent.getAction())
                || intent.getComponent() != null && actionOrClass.equals(intent.getComponent().getClassName()));
        return intent;
    }

    /** Taps the drawer entry and waits out the drawer's delay; returns the fragment then shown. */
    public static Fragment openDrawerEntry(MainActivity main, int position) {
        RecyclerView drawer = (RecyclerView) main.findViewById(R.id.drawerList);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 600, 2000);
        drawer.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Whether this view or one inside it is a TextView showing exactly this text. */
    public static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the screen shows this text (a Snackbar, for one). */
    public static Callable<Boolean> shows(final Activity activity, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return showsText(activity.getWindow().getDecorView(), text);
            }
        };
    }

    /** The text of the TextView with this id inside the view. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the activity's TextView with this id. */
    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The host has this package installed (no activities). */
    public static void installPackage(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** The host has the app installed, with a launcher activity. */
    public static void install(String pkg) {
        installPackage(pkg);
        ComponentName main = new ComponentName(pkg, pkg + ".MainActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** The device's notification manager. */
    public static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
