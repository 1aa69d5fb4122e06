/*
 * Tests GCM registration and push handling. Registration starts when MainActivity is set up;
 * installing the Play services package lets it go ahead, and the stored token is compared with the
 * token the backend returns through UserProfileApi. A push is simulated by finding the manifest
 * receiver for the GCM RECEIVE action and calling onReceive directly with a URL-encoded message
 * and a type. The test then checks the notification, vibration, refresh flags in preferences and
 * EventBus events. clearFlags resets the flags between cases, and setFlags reads them back in
 * FLAGS order.
 */
package com.brasazo.mobileearnings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brasazo.mobileearnings.api.userProfileApi.UserProfileApi;
import com.brasazo.mobileearnings.asynctask.CompleteOfferAsyncTask;
import com.brasazo.mobileearnings.asynctask.UpdateUserProfileTokenAsyncTask;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.UpdateEarningEvent;
import com.brasazo.mobileearnings.event.UpdateKeeperEvent;
import com.brasazo.mobileearnings.event.UpdateRedeemEvent;
import com.brasazo.mobileearnings.event.UpdateUserProfileEvent;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.model.UserProfile;
import com.brasazo.mobileearnings.ui.MainActivity;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URLEncoder;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/** GCM registration from MainActivity and the receipt of pushes. */
public class PushTest extends AppTest {

    /**
     * The four refresh flags; their order fixes the space-separated string that setFlags builds.
     */
    private static final String[] FLAGS = {"pref_need_update_earning_history", "need_update_user_profile",
            "pref_need_update_keeper", "pref_need_update_redeem"};

    @Test
    public void registrationSendsTokenOncePerAppVersion() throws Exception {
        // Without this package, MainActivity shows the Play services error dialog instead, as the
        // next test checks.
        installPackage("com.google.android.gms");
        final UserProfile user = signIn("Орлова Мария");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Waits until the locally stored registration id equals the token held on the backend.
        idleUntil("token on the backend", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                String token = PrefsHelper.getStringProperty("pref_property_reg_id");
                return token != null && token.equals(serverToken(user.profileId));
            }
        });
        final String token = PrefsHelper.getStringProperty("pref_property_reg_id");
        assertEquals(token, UserProfileManager.getInstance().getCurrentUserProfile().token);
        // The app version 153 is stored alongside the token; setting it to 152 later makes the
        // stored token look older than the app.
        assertEquals(153, PrefsHelper.getIntProperty("pref_property_app_version"));

        // The profile's token changes elsewhere (another device); this one keeps its stored token.
        new UpdateUserProfileTokenAsyncTask("other-device").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        // The same app version is stored, so this setup must not resend the token. Nothing changes
        // that could be polled, so the test idles 50 times with 30 ms pauses, about 1.5 s, before
        // checking.
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertEquals("other-device", serverToken(user.profileId));

        // A token stored by an older version of the app is registered and sent again.
        PrefsHelper.addIntProperty("pref_property_app_version", 152);
        // The stored version is now 152, below 153, so registration runs again and the original
        // token replaces the other device's token.
        Robolectric.buildActivity(MainActivity.class).setup();
        idleUntil("token sent again", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return token.equals(serverToken(user.profileId));
            }
        });
    }

    @Test
    public void withoutPlayServicesTheErrorDialogShows() {
        signIn("Белов Пётр");
        Robolectric.buildActivity(MainActivity.class).setup();
        // Without the Play services package the error dialog shows at setup, and no registration
        // id is stored.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("На устройстве не установлены сервисы Google Play. Установите их, чтобы получать уведомления.",
                shadowOf(dialog).getMessage().toString());
        assertNull(PrefsHelper.getStringProperty("pref_property_reg_id"));
    }

    @Test
    public void pushShowsTextAndSetsFlagsAndEventPerType() throws Exception {
        // Vibration is turned on so that the vibrator pattern can be checked.
        PrefsHelper.addBooleanProperty("pref_make_vibro_notifications", true);
        Events events = new Events();
        EventBus.getDefault().register(events);
        // Each case gives the message type, the expected flags in FLAGS order, and the expected
        // event class, or null for none; the feedback type sets no flag and posts no event.
        Object[][] cases = {
                {"earning", "pref_need_update_earning_history need_update_user_profile pref_need_update_keeper", UpdateEarningEvent.class},
                {"redeem", "pref_need_update_redeem", UpdateRedeemEvent.class},
                {"user_profile", "need_update_user_profile", UpdateUserProfileEvent.class},
                {"keeper", "need_update_user_profile pref_need_update_keeper", UpdateKeeperEvent.class},
                {"feedback", "", null}};
        for (Object[] c : cases) {
            clearFlags();
            events.got.clear();
            // The text includes guillemets, % and & to check that the URL encoding decodes back
            // exactly.
            String text = "Сообщение «" + c[0] + "»: 100% готово & ждёт";
            push((String) c[0], text);
            // The notification with id 1 must carry the decoded text in its "android.text" extra.
            assertEquals(text, shadowOf(notifications()).getNotification(1).extras.getString("android.text"));
            assertEquals(c[0] + " flags", c[1], setFlags());
            assertEquals(c[0] + " event", c[2] == null ? Arrays.asList() : Arrays.asList(c[2]), events.got);
        }
        // The expected vibration pattern alternates 500 ms four times.
        assertArrayEquals(new long[]{500, 500, 500, 500}, shadowOf(vibrator()).getPattern());

        // Hidden in settings: no notification, no vibration, but the screens are still told to refresh.
        PrefsHelper.addBooleanProperty("pref_hide_notifications", true);
        // Existing notifications and vibration are cleared first so that only this push could
        // produce them.
        notifications().cancelAll();
        vibrator().cancel();
        clearFlags();
        push("earning", "Начислено 5 руб.");
        assertNull(shadowOf(notifications()).getNotification(1));
        // The vibrator stays in the cancelled state from the cancel call above, so this push did
        // not vibrate.
        assertTrue(shadowOf(vibrator()).isCancelled());
        assertEquals("pref_need_update_earning_history need_update_user_profile pref_need_update_keeper", setFlags());
    }

    @Test
    public void keeperPushRefreshesOpenKeeperScreen() throws Exception {
        signIn("Зайцев Игорь");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer is laid out by hand so its view holders exist; position 1 opens the keeper
        // screen.
        RecyclerView drawer = (RecyclerView) main.findViewById(R.id.drawerList);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 600, 2000);
        drawer.findViewHolderForAdapterPosition(1).itemView.performClick();
        // 300 ms of looper time let the fragment change finish before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        final View screen = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        idleUntil("empty keeper list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return screen.findViewById(R.id.noKeeperOffersText).getVisibility() == View.VISIBLE;
            }
        });
        // The backend keeps the app of a completed offer and pushes "keeper".
        new CompleteOfferAsyncTask("newapp_weather").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        // The keeper screen must refresh itself from the push alone; the wait passes once one kept
        // app is listed.
        push("keeper", "Приложение сохранено");
        final LinearLayout keepers = (LinearLayout) screen.findViewById(R.id.llKeeperOffersList);
        idleUntil("kept app shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return keepers.getChildCount() == 1;
            }
        });
        assertEquals("Погода на неделю", ((TextView) keepers.findViewById(R.id.tvAppName)).getText().toString());
    }

    /** Delivers a push as Play services does: the app's manifest receiver for the GCM action gets the extras. */
    private static void push(String type, String text) throws Exception {
        // The package and category restrict the intent to this app's receiver. The message is
        // URL-encoded UTF-8, matching what the receiver decodes.
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE");
        push.setPackage(app.getPackageName());
        push.addCategory(app.getPackageName());
        push.putExtra("message", URLEncoder.encode(text, "UTF-8"));
        push.putExtra("messageType", type);
        List<BroadcastReceiver> receivers = shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(push);
        // Exactly one receiver must match, and it must be GcmMessageReceiver.
        assertEquals(1, receivers.size());
        assertTrue(receivers.get(0) instanceof GcmMessageReceiver);
        // onReceive is called directly, and the main looper is then idled so that the work it
        // posts runs.
        receivers.get(0).onReceive(app, push);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Records the class of each event received, in order, so a case can compare the list with its
     * expected class or with an empty list.
     */
    public static class Events {
        final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(UpdateEarningEvent e) {
            got.add(e.getClass());
        }

        @Subscribe
        public void on(UpdateRedeemEvent e) {
            got.add(e.getClass());
        }

        @Subscribe
        public void on(UpdateUserProfileEvent e) {
            got.add(e.getClass());
        }

        @Subscribe
        public void on(UpdateKeeperEvent e) {
            got.add(e.getClass());
        }
    }

    private static void clearFlags() {
        for (String flag : FLAGS) {
            PrefsHelper.addBooleanProperty(flag, false);
        }
    }

    /** The refresh flags that are set, in the order of FLAGS. */
    private static String setFlags() {
        List<String> set = new ArrayList<>();
        for (String flag : FLAGS) {
            if (PrefsHelper.getBooleanProperty(flag)) set.add(flag);
        }
        return String.join(" ", set);
    }

    /**
     * Reads the token the backend holds for the profile.
     */
    private static String serverToken(String profileId) throws Exception {
        return new UserProfileApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                .setRootUrl("https://app-backend.example/_ah/api/").build()
                .get(profileId).execute().getToken();
    }

    private static Vibrator vibrator() {
        return (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
    }
}
