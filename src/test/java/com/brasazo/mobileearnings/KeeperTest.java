/*
 * Covers keepers, the apps tracked after an offer is completed: the keeper screen drawn from the
 * backend, the launch button, KeeperService's hourly check and reminder, the reminder rules, and a
 * fetch with no answer. Data is seeded through the app's own async tasks, run on the thread pool
 * and awaited with get(). Results are then compared across the local KeeperManager rows, the
 * screen, and the backend, which is queried directly through KeeperV2Api. setClockToNow moves
 * Robolectric's clock to the wall clock, and setLocalHour changes the JVM-wide default time zone
 * to fix the local hour, which is why an @After method puts the zone back after every test.
 */
package com.brasazo.mobileearnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;

import com.brasazo.mobileearnings.api.admin.activeUserApi.model.ActiveUser;
import com.brasazo.mobileearnings.api.keeperV2Api.KeeperV2Api;
import com.brasazo.mobileearnings.api.keeperV2Api.model.KeeperV2;
import com.brasazo.mobileearnings.asynctask.AddActiveUserAsyncTask;
import com.brasazo.mobileearnings.asynctask.CompleteOfferAsyncTask;
import com.brasazo.mobileearnings.asynctask.GetKeeperAsyncTask;
import com.brasazo.mobileearnings.asynctask.UpdateKeeperLastLaunchDateAsyncTask;
import com.brasazo.mobileearnings.dao.KeeperManager;
import com.brasazo.mobileearnings.helper.TimeHelper;
import com.brasazo.mobileearnings.model.Keeper;
import com.brasazo.mobileearnings.model.UserProfile;
import com.brasazo.mobileearnings.ui.KeeperFragment;
import com.brasazo.mobileearnings.ui.MainActivity;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Callable;

/** The keeper screen, the launch of a kept app, and KeeperService's hourly check and reminder. */
public class KeeperTest extends AppTest {

    private static final String COOKBOOK = "com.example.cookbook";
    private static final String WEATHER = "com.example.weather";
    /**
     * Captured when the class loads, before any test changes the default zone.
     */
    private static final TimeZone HOST_ZONE = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(HOST_ZONE);
    }

    @Test
    public void keeperScreenListsKeepersAndActiveOffersAndRecordsLaunch() throws Exception {
        // Moves the clock before anything is stamped, so times from the shadowed clock land on the
        // same real day as Instant.now and daysAgo.
        setClockToNow();
        final UserProfile user = signIn("Смирнова Анна");
        install(COOKBOOK);
        // An offer that is started but not completed: added as an active user, it appears in the
        // screen's active list with its payout of 4.
        ActiveUser started = new ActiveUser().setActiveUserId(UUID.randomUUID().toString())
                .setProfileId(user.profileId).setOfferId("newapp_weather").setCampaignId("_weather")
                .setOfferName("Погода на неделю").setOfferDescription("Установите приложение и откройте его")
                .setOfferAppId(WEATHER).setOfferNeedReview(false).setOfferNeedSearch(false).setPayout(4);
        new AddActiveUserAsyncTask(started).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        // The cookbook offer done yesterday: the backend keeps the app, last launched yesterday.
        keepOnServer("newapp_cookbook");
        // localKeeper returns null when no keeper has the app id; here the fetch in keepOnServer
        // has just stored the cookbook keeper.
        final Keeper kept = localKeeper(COOKBOOK);
        // The last launch on the backend is set a day back, so the launch below stores a different
        // value whose arrival on the backend can be waited for.
        new UpdateKeeperLastLaunchDateAsyncTask(kept.keeperId, daysAgo(1)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        // Nothing stored on the device: the screen draws what the backend lists.
        KeeperManager.getInstance().removeAllKeepers();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openDrawerEntry(main, 1);
        final KeeperFragment screen = (KeeperFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        final LinearLayout keepers = (LinearLayout) screen.getView().findViewById(R.id.llKeeperOffersList);
        final LinearLayout active = (LinearLayout) screen.getView().findViewById(R.id.llActiveOffersList);
        // The loader going GONE marks the load as finished, and one child in each list means
        // exactly one row each.
        idleUntil("both lists drawn from the backend", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return keepers.getChildCount() == 1 && active.getChildCount() == 1
                        && screen.getView().findViewById(R.id.pbKeeperLoader).getVisibility() == View.GONE;
            }
        });
        assertEquals("Погода на неделю", text(active, R.id.tvOfferName));
        assertEquals("4 руб.", text(active, R.id.tvPayout));
        View row = keepers.getChildAt(0);
        assertEquals("Кулинарная книга", text(row, R.id.tvAppName));
        assertEquals("2 руб.", text(row, R.id.tvKeeperCount));
        assertEquals("Осталось дней: 3", text(row, R.id.tvKeeperDate));
        View launch = row.findViewById(R.id.btnLaunchApp);
        assertEquals(View.VISIBLE, launch.getVisibility());

        // The launch starts the kept app's package, stores today's date locally, and sends that
        // date to the backend. The final wait compares the backend value with the exact local
        // millis.
        launch.performClick();
        assertEquals(COOKBOOK, shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
        final long launched = KeeperManager.getInstance().getKeeperById(kept.keeperId).lastLaunchDate;
        assertTrue(TimeHelper.isTheSameDay(Instant.now().toEpochMilli(), launched));
        idleUntil("launch date on the backend", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return serverKeepers(user.profileId).get(0).getLastLaunchDate() == launched;
            }
        });
    }

    /** The check runs on the service's own thread; the open keeper screen redraws on the main thread. */
    @Test
    public void appStartsServiceThatRemovesGoneKeeperAndReminds() throws Exception {
        // Hour 15 lies inside the reminder window, so the cookbook app launched yesterday is due a
        // reminder.
        setLocalHour(15);
        final UserProfile user = signIn("Кузнецов Олег");
        install(COOKBOOK);
        // Both offers are kept, but only the cookbook app is installed, so the weather keeper is
        // the one the check should remove.
        keepOnServer("newapp_weather");
        keepOnServer("newapp_cookbook");
        final Keeper weather = localKeeper(WEATHER);
        final Keeper cookbook = localKeeper(COOKBOOK);
        new UpdateKeeperLastLaunchDateAsyncTask(cookbook.keeperId, daysAgo(1)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        openDrawerEntry(main, 1);
        final View screen = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
        final LinearLayout keepers = (LinearLayout) screen.findViewById(R.id.llKeeperOffersList);
        idleUntil("two keepers shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // a row, a divider, a row
                return keepers.getChildCount() == 3 && screen.findViewById(R.id.pbKeeperLoader).getVisibility() == View.GONE;
            }
        });

        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(KeeperService.class.getName(), start.getComponent().getClassName());
        // The service is built from the Intent MainActivity started and then started by hand,
        // because Robolectric does not run started services by itself.
        Robolectric.buildService(KeeperService.class, start).create().startCommand(0, 1);
        // 61 minutes is past the hour the service waits. Its work runs on its own thread, so the
        // test polls the screen and the notifications.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(61));
        idleUntil("the weather keeper gone from the screen", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Notification id 2 is the reminder, the same id the reminder-rule test reads.
                return keepers.getChildCount() == 1 && shadowOf(notifications()).getNotification(2) != null;
            }
        });
        assertEquals("Кулинарная книга", text(keepers, R.id.tvAppName));
        assertNull(KeeperManager.getInstance().getKeeperById(weather.keeperId));
        assertEquals("Не забудьте сегодня запустить сохраненные приложения",
                shadowOf(notifications()).getNotification(2).extras.getString("android.text"));
        idleUntil("weather keeper removed on the backend", new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return "removed".equals(serverKeeper(user.profileId, weather.keeperId).getStatus());
            }
        });
        // The installed app's keeper stays pending.
        assertEquals("pending", serverKeeper(user.profileId, cookbook.keeperId).getStatus());
    }

    /** The reminder: a kept, installed app last launched yesterday, checked from 11:00 to 21:59. */
    @Test
    public void reminderOnlyForYesterdaysLaunchInDaytime() {
        install(COOKBOOK);
        // A reminder is expected only when the last launch was yesterday and the local hour is 11
        // to 21: 10 and 22 fall just outside that window, 0 days means launched today, and 2 days
        // means launched too long ago.
        Object[][] cases = {
                // local hour, days since the last launch, reminder expected
                {15, 0, false}, {15, 2, false}, {10, 1, false}, {11, 1, true}, {21, 1, true}, {22, 1, false}};
        for (Object[] c : cases) {
            setLocalHour((Integer) c[0]);
            // Keepers and notifications are cleared for each case, so a reminder left from the
            // previous case cannot count.
            KeeperManager.getInstance().removeAllKeepers();
            Keeper keeper = new Keeper();
            keeper.keeperId = newId();
            keeper.appId = COOKBOOK;
            keeper.status = "pending";
            keeper.date = daysAgo(2);
            keeper.lastLaunchDate = daysAgo((Integer) c[1]);
            KeeperManager.getInstance().saveKeepers(Arrays.asList(keeper));
            notifications().cancelAll();

            KeeperHelper.checkKeeperExistence();

            String at = Arrays.toString(c);
            assertEquals(at, c[2], shadowOf(notifications()).getNotification(2) != null);
            // The app is installed, so the check never removes the keeper, whatever the hour.
            assertNotNull(at, KeeperManager.getInstance().getKeeperById(keeper.keeperId));
        }
    }

    /** A stopped service ends its check thread. */
    @Test
    public void destroyedServiceEndsItsThread() throws Exception {
        // Threads are snapshotted before the service is created. Only a new thread named
        // KeeperHandlerThread is joined, for up to 5 s; if no such thread appears, nothing is
        // asserted.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        Robolectric.buildService(KeeperService.class).create().destroy();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().equals("KeeperHandlerThread") && !before.contains(thread)) {
                thread.join(5000);
                assertFalse(thread.isAlive());
            }
        }
    }

    /** A fetch with no answer (here: no signed-in user to ask for) keeps the stored keepers. */
    @Test
    public void keepersStayWhenTheFetchHasNoAnswer() {
        // No user is signed in here, so the fetch has no profile to ask for and the saved keeper
        // must survive.
        Keeper keeper = new Keeper();
        keeper.keeperId = newId();
        keeper.appId = COOKBOOK;
        keeper.status = "pending";
        KeeperManager.getInstance().saveKeepers(Arrays.asList(keeper));
        run(new GetKeeperAsyncTask());
        assertNotNull(KeeperManager.getInstance().getKeeperById(keeper.keeperId));
    }

    /** Robolectric's paused clock starts near 1970; a device's clock reads the date. */
    private static void setClockToNow() {
        // Advancing by the gap between the real epoch millis and the current uptime makes the
        // shadowed clock read the real current time.
        ShadowSystemClock.advanceBy(Duration.ofMillis(Instant.now().toEpochMilli() - SystemClock.uptimeMillis()));
    }

    /** The device's time zone, chosen so that the local time now is hour:30. */
    private static void setLocalHour(int hour) {
        ZonedDateTime utc = Instant.now().atZone(ZoneOffset.UTC);
        // Worked example: at 09:10 UTC with hour 15, 900 + 30 − 540 − 10 = 380; adding 720 gives
        // 1100, floorMod 1440 keeps 1100, and subtracting 720 gives 380 minutes. The zone is
        // UTC+06:20, so local time is 15:30. Offsets stay between −720 and 719 minutes.
        int minutes = Math.floorMod(hour * 60 + 30 - utc.getHour() * 60 - utc.getMinute() + 720, 1440) - 720;
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(minutes * 60)));
    }

    /** Noon local time, the given number of days ago. */
    private static long daysAgo(int days) {
        // Calendar uses the default zone, so setLocalHour must run first. Noon keeps the stamp
        // clear of day boundaries.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -days);
        c.set(Calendar.HOUR_OF_DAY, 12);
        return c.getTimeInMillis();
    }

    /** The user completes the offer (the backend keeps its app), then the app fetches its keepers. */
    private static void keepOnServer(String offerId) throws Exception {
        // get() returns after the background work, but onPostExecute is posted to the main looper;
        // idle() runs it so the fetched keepers are stored before returning.
        new CompleteOfferAsyncTask(offerId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        new GetKeeperAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Keeper localKeeper(String appId) {
        // Returns the first local keeper with a matching app id, or null when there is none.
        for (Keeper keeper : KeeperManager.getInstance().getAllKeeper()) {
            if (keeper.appId.equals(appId)) return keeper;
        }
        return null;
    }

    private static KeeperV2 serverKeeper(String profileId, String keeperId) throws Exception {
        for (KeeperV2 keeper : serverKeepers(profileId)) {
            if (keeper.getKeeperId().equals(keeperId)) return keeper;
        }
        return null;
    }

    private static List<KeeperV2> serverKeepers(String profileId) throws Exception {
        // Queries the backend directly with no request initializer, bypassing the app's managers,
        // so the test sees what the server holds.
        return new KeeperV2Api.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                .setRootUrl("https://mobile-earnings-backend.example/_ah/api/").build()
                .list(profileId).execute().getItems();
    }
}
