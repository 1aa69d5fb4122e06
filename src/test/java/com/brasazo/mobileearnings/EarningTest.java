/*
 * Robolectric tests for the earnings list on MainActivity's first screen and the offer screens it
 * starts, checked against a backend that holds offers, users and balances. openEarnings builds
 * MainActivity into the field main and waits until the VK group entry appears, which marks the
 * offer list as loaded. rows, row and label read entries as the user sees them. Tests drive
 * activities through their lifecycle with ActivityControllers and build the next screen from the
 * intent nextStarted returns. They wait on Callables such as balanceIs, drawerShows and finishing
 * for asynchronous results. Later tests pin the list's filtering rules, when a run counts as done,
 * invite codes and Adxmi URL signing.
 */
package com.brasazo.mobileearnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasazo.mobileearnings.asynctask.CompleteOfferAsyncTask;
import com.brasazo.mobileearnings.asynctask.EnableUserProfileAffiliateProgramAsyncTask;
import com.brasazo.mobileearnings.asynctask.GetKeeperAsyncTask;
import com.brasazo.mobileearnings.asynctask.getUserProfileAsyncTask;
import com.brasazo.mobileearnings.dao.KeeperManager;
import com.brasazo.mobileearnings.dao.OfferObjectManager;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.helper.AdxmiSign;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.model.Keeper;
import com.brasazo.mobileearnings.model.OfferObject;
import com.brasazo.mobileearnings.ui.EarningFragment;
import com.brasazo.mobileearnings.ui.MainActivity;
import com.brasazo.mobileearnings.ui.NewAppOfferActivity;
import com.brasazo.mobileearnings.ui.NewAppReviewOfferActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The earnings screen (MainActivity's first screen) lists the backend's offers; a NEWAPP
 * offer is installed, run and paid; a review offer is sent and paid; a VK offer opens its page; a
 * new user's invite code brings the bonus. Then the rules they rest on.
 */
public class EarningTest extends AppTest {

    /**
     * Each label is written as label() builds it: the name, then a space and the payout if one is
     * shown. Entries without a payout are the name alone.
     */
    private static final String COOKBOOK = "Кулинарная книга 5 руб.";
    private static final String COOKBOOK_REVIEW = "Кулинарная книга 3 руб.";
    private static final String WEATHER_LITE = "Погода Лайт 3 руб.";
    private static final String VK_GROUP = "Вступите в группу NewApp ВКонтакте";
    private static final String LOTTERY = "Колесо Фортуны";
    private static final String GAME = "Кто больше?";
    private static final String AFFILIATE = "Пригласительный бонус 2 руб.";

    /**
     * Set by each openEarnings call and read by drawerShows at call time. A test that reopens the
     * screen replaces it, and later calls follow the new activity.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void grantPhoneState() {
        // Granted before every test, ahead of any activity being built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    @Test
    public void offersListedByTypeWithoutDoneOrExcludedOnes() {
        signIn("Петров Иван");
        // Earlier this user was paid for the weather offer, which excludes its lite version.
        finish(new CompleteOfferAsyncTask("newapp_weather").execute());
        // One keeper was last launched 13 hours ago and one 11 hours ago. Only the 13-hour one,
        // «Фонарик», is expected in the list.
        long hour = 60 * 60 * 1000L;
        KeeperManager.getInstance().saveKeepers(Arrays.asList(
                keeper("Фонарик", System.currentTimeMillis() - 13 * hour),
                keeper("Калькулятор", System.currentTimeMillis() - 11 * hour)));

        EarningFragment earning = openEarnings();
        // The balance of 4 comes from the weather offer completed above. That offer and its lite
        // version are both absent from the list.
        idleUntil("balance from the backend", balanceIs(4f));
        assertEquals(Arrays.asList(COOKBOOK, COOKBOOK_REVIEW, VK_GROUP, LOTTERY, GAME, "Фонарик", AFFILIATE),
                rows(earning));
        idleUntil("drawer balance", drawerShows("4.0 руб."));
        // The app offers are stored, the VK offer is not.
        List<String> stored = new ArrayList<>();
        for (OfferObject offer : OfferObjectManager.getInstance().getAllObjectOffers()) {
            stored.add(offer.offerId);
        }
        // Only the app offers are stored locally, in this order; the VK entry is not.
        assertEquals(Arrays.asList("newapp_cookbook", "newapp_weather_lite", "newapp_review_cookbook"), stored);
    }

    @Test
    public void newAppOfferIsCompletedPaidAndKept() throws Exception {
        signIn("Петров Иван");
        EarningFragment earning = openEarnings();
        row(earning, COOKBOOK).performClick();
        // Clicking the row first asks for confirmation in a MaterialDialog; the positive button
        // starts NewAppOfferActivity.
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Вы готовы приступить к заданию?", text(confirm.getCustomView(), R.id.tvMessage));
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        Intent started = nextStarted(NewAppOfferActivity.class.getName());
        // Main is paused before the offer screen is set up and stopped after it, the order a real
        // activity switch takes.
        main.pause();
        ActivityController<NewAppOfferActivity> offer = Robolectric.buildActivity(NewAppOfferActivity.class, started)
                .setup();
        main.stop();
        NewAppOfferActivity screen = offer.get();
        assertEquals("Кулинарная книга", text(screen.getWindow().getDecorView(), R.id.tvAppName));
        // Launching stays disabled until the app is installed.
        assertFalse(screen.findViewById(R.id.btnLaunchApp).isEnabled());

        // The offer asks for a store search.
        screen.findViewById(R.id.btnInstallApp).performClick();
        assertEquals("market://search?q=кулинарная книга рецепты&c=apps", nextStarted(Intent.ACTION_VIEW).getDataString());
        // The test stops the screen, installs the package, then restarts it. On resume the install
        // button is hidden.
        offer.pause().stop();
        install("com.example.cookbook");
        offer.restart().resume();
        assertEquals(View.GONE, screen.findViewById(R.id.btnInstallApp).getVisibility());
        screen.findViewById(R.id.btnLaunchApp).performClick();
        assertEquals("com.example.cookbook", nextStarted(Intent.ACTION_MAIN).getComponent().getPackageName());
        // The test really waits 31 s while stopped, so on return the app has run past the
        // 30-second minimum named in the incomplete toast.
        offer.pause().stop();
        Thread.sleep(31000); // the app runs long enough
        offer.restart().resume();
        idleUntil("offer completed", finishing(screen));
        assertEquals("Задание выполнено!", ShadowToast.getTextOfLatestToast());

        // The backend tells the device of the earning; the user is back on the list.
        push("earning");
        offer.pause().stop().destroy();
        main.restart().resume();
        // The payout of 5 is credited, and the cookbook entry leaves the list.
        idleUntil("paid", balanceIs(5f));
        assertFalse(rows(earning).contains(COOKBOOK));
        idleUntil("drawer balance", drawerShows("5.0 руб."));
        // After a completed offer the backend lists its app as the user's only keeper.
        new GetKeeperAsyncTask().execute();
        idleUntil("the app is a keeper", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                List<Keeper> keepers = KeeperManager.getInstance().getAllKeeper();
                return keepers.size() == 1 && "com.example.cookbook".equals(keepers.get(0).appId);
            }
        });
    }

    @Test
    public void reviewOfferIsSentAndPaid() {
        signIn("Петров Иван");
        EarningFragment earning = openEarnings();
        row(earning, COOKBOOK_REVIEW).performClick();
        Intent started = nextStarted(NewAppReviewOfferActivity.class.getName());
        main.pause();
        ActivityController<NewAppReviewOfferActivity> review = Robolectric.buildActivity(
                NewAppReviewOfferActivity.class, started).setup();
        main.stop();
        Activity screen = review.get();
        // Sending stays disabled until the review button has opened the store page.
        assertFalse(screen.findViewById(R.id.btnSendReviewApp).isEnabled());
        screen.findViewById(R.id.btnReviewApp).performClick();
        assertEquals("market://details?id=com.example.cookbook", nextStarted(Intent.ACTION_VIEW).getDataString());
        // Returning from the store enables send. The send opens a chooser whose wrapped mail
        // intent has the app name as subject.
        review.pause().stop().restart().resume();
        screen.findViewById(R.id.btnSendReviewApp).performClick();
        Intent chooser = nextStarted(Intent.ACTION_CHOOSER);
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Кулинарная книга", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // Returning from the mail chooser finishes the review screen; the backend then credits 3.
        review.pause().stop().restart().resume();
        assertTrue(screen.isFinishing());

        review.pause().stop().destroy();
        main.restart().resume();
        idleUntil("paid", balanceIs(3f));
        assertFalse(rows(earning).contains(COOKBOOK_REVIEW));
        idleUntil("drawer balance", drawerShows("3.0 руб."));
    }

    @Test
    public void vkOfferOpensItsPageOrToastsWithoutBrowser() {
        signIn("Петров Иван");
        EarningFragment earning = openEarnings();
        // With checkActivities on, starting an intent that no activity resolves fails as on a
        // device, so the first click ends in the app's failure toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        row(earning, VK_GROUP).performClick();
        assertEquals("Не удалось открыть страницу", ShadowToast.getTextOfLatestToast());

        // A browser activity with a default https VIEW filter is registered so the second click
        // resolves and the intent starts.
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(browser, web);
        row(earning, VK_GROUP).performClick();
        assertEquals("https://vk.com/newapp", nextStarted(Intent.ACTION_VIEW).getDataString());
    }

    @Test
    public void inviteCodeOfAnotherUserBringsTheBonus() {
        // The inviter signs in and gets a code first; the invited user then signs in under a fresh
        // id.
        String code = inviterCode();
        final String me = signInAs(newId(), "Петров Иван").profileId;
        EarningFragment earning = openEarnings();
        row(earning, AFFILIATE).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.getCustomView().findViewById(R.id.tvCode)).setText(code);
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idleUntil("bonus", shows(main.get(), "Бонус начислен на Ваш баланс"));
        assertEquals(2f, UserProfileManager.getInstance().getCurrentUserBalance(), 0.001f);
        assertFalse(rows(earning).contains(AFFILIATE));
        idleUntil("drawer balance", drawerShows("2.0 руб."));
        // The backend credited the same bonus: a refresh keeps it.
        finish(new getUserProfileAsyncTask(me).execute());
        assertEquals(2f, UserProfileManager.getInstance().getCurrentUserBalance(), 0.001f);
        assertTrue(UserProfileManager.getInstance().getCurrentUserProfile().offers.contains("newapp_affiliate"));
    }

    /** Rules of the list: installed apps and review offers within a day of a review are not offered. */
    @Test
    public void installedAppsAndReviewsWithinADayAreNotOffered() {
        signIn("Петров Иван");
        // Installing weather and setting the last review 23 hours ago leaves no weather entry and
        // no review entry.
        install("com.example.weather");
        PrefsHelper.addLongProperty("last_review_offer_complete_time", System.currentTimeMillis() - 23 * 3600000L);
        EarningFragment earning = openEarnings();
        // Only the installed weather app drops; its lite version is excluded by a done offer only.
        assertEquals(Arrays.asList(COOKBOOK, WEATHER_LITE, VK_GROUP, LOTTERY, GAME, AFFILIATE), rows(earning));

        // At 25 hours the review entry returns. The old activity is destroyed first so a fresh
        // screen rebuilds the list.
        PrefsHelper.addLongProperty("last_review_offer_complete_time", System.currentTimeMillis() - 25 * 3600000L);
        main.pause().stop().destroy();
        assertTrue(rows(openEarnings()).contains(COOKBOOK_REVIEW));
    }

    /** A done offer hides only its own id: data.json's user 2005 did the cookbook's lite edition, not the cookbook. */
    @Test
    public void doneOfferHidesOnlyItsOwnId() {
        // User 2005 comes from data.json.
        signInAs("2005", "Морозов Сергей");
        assertTrue(rows(openEarnings()).contains(COOKBOOK));
    }

    /** When an offer counts as done: a return within 2 s is no try; each later early return is incomplete, until the third. */
    @Test
    public void earlyReturnsAreIncompleteUntilTheThirdTry() throws Exception {
        String me = signIn("Петров Иван").profileId;
        install("com.example.weather");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAppOfferActivity.class);
        intent.putExtra(EarningFragment.EXTRA_OFFER_ID, "newapp_weather");
        intent.putExtra(EarningFragment.EXTRA_OFFER_APP_ID, "com.example.weather");
        intent.putExtra(EarningFragment.EXTRA_OFFER_NAME, "Погода на неделю");
        ActivityController<NewAppOfferActivity> offer = Robolectric.buildActivity(NewAppOfferActivity.class, intent)
                .setup();
        NewAppOfferActivity screen = offer.get();
        // Toasts are reset so the count reflects only this return.
        ShadowToast.reset();
        screen.findViewById(R.id.btnLaunchApp).performClick();
        // Returning at once, within 2 s, counts as no try: no toast, and the screen stays open.
        offer.pause().stop().restart().resume();
        assertEquals(0, ShadowToast.shownToastCount());
        assertFalse(screen.isFinishing());
        // Each run sleeps 2.1 s, just past 2 s, so it counts as a try. Runs 1 and 2 toast as
        // incomplete; run 3 completes the offer and the refreshed balance is 4.
        for (int run = 1; run <= 3; run++) {
            ShadowToast.reset();
            screen.findViewById(R.id.btnLaunchApp).performClick();
            offer.pause().stop();
            Thread.sleep(2100);
            offer.restart().resume();
            if (run < 3) {
                assertEquals("Задание не выполнено: запустите приложение не менее чем на 30 секунд",
                        ShadowToast.getTextOfLatestToast());
                assertFalse(screen.isFinishing());
            }
        }
        idleUntil("offer completed", finishing(screen));
        finish(new getUserProfileAsyncTask(me).execute());
        assertEquals(4f, UserProfileManager.getInstance().getCurrentUserBalance(), 0.001f);
    }

    /** The offer was done already (an old list on the screen): the backend refuses the completion, and the screen says so. */
    @Test
    public void refusedCompletionIsNotShownAsDone() {
        signIn("Петров Иван");
        // The weather offer is already done on the backend, so this completion is refused.
        run(new CompleteOfferAsyncTask("newapp_weather"));
        install("com.example.weather");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAppOfferActivity.class);
        intent.putExtra(EarningFragment.EXTRA_OFFER_ID, "newapp_weather");
        intent.putExtra(EarningFragment.EXTRA_OFFER_APP_ID, "com.example.weather");
        ActivityController<NewAppOfferActivity> offer = Robolectric.buildActivity(NewAppOfferActivity.class, intent)
                .setup();
        offer.get().findViewById(R.id.btnLaunchApp).performClick();
        offer.pause().stop();
        // The app ran for 31 s.
        PrefsHelper.addLongProperty("last_app_launch_time", System.currentTimeMillis() - 31000);
        offer.restart().resume();
        idleUntil("answer", finishing(offer.get()));
        assertEquals("Не удалось засчитать задание", ShadowToast.getTextOfLatestToast());
    }

    /** An Adxmi offer URL with an empty parameter value is signed like any other. */
    @Test
    public void adxmiUrlWithAnEmptyValueIsSigned() {
        // The value of mac is empty. The expected URL is the input plus &sign= and the signature
        // of the same map.
        HashMap<String, String> data = new HashMap<>();
        data.put("app_id", "1");
        data.put("mac", "");
        assertEquals("http://ad.example/v1/online?app_id=1&mac=&sign=" + AdxmiSign.getSignature(data, "secret"),
                AdxmiSign.getUrlSignature("http://ad.example/v1/online?app_id=1&mac=", "secret"));
    }

    /** The invite-code entry: a wrong code gives nothing; «Нет кода» hides the entry for good. */
    @Test
    public void wrongInviteCodeFailsAndNoCodeHidesTheEntry() {
        signIn("Петров Иван");
        EarningFragment earning = openEarnings();
        row(earning, AFFILIATE).performClick();
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.getCustomView().findViewById(R.id.tvCode)).setText("НЕТТАКОГО");
        // An unknown code shows the failure text, leaves the balance at 0 and keeps the entry.
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        idleUntil("failure", shows(main.get(), "Не удалось начислить бонус"));
        assertEquals(0f, UserProfileManager.getInstance().getCurrentUserBalance(), 0.001f);
        assertTrue(rows(earning).contains(AFFILIATE));

        row(earning, AFFILIATE).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(rows(earning).contains(AFFILIATE));
        main.pause().stop().destroy();
        assertFalse(rows(openEarnings()).contains(AFFILIATE));
    }

    // ---- helpers

    /** Opens the app's first screen for the signed-in user and waits for the backend's offers. */
    private EarningFragment openEarnings() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // The looper is idled briefly so the fragment is attached before it is looked up in
        // fragment_container.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        EarningFragment earning = (EarningFragment) main.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The VK group entry is present for every user in these tests, so its arrival marks the
        // list as loaded.
        idleUntil("offers from the backend", listed(earning, VK_GROUP));
        return earning;
    }

    /** Each listed entry as the user reads it: its name, then its payout if shown. */
    private static List<String> rows(EarningFragment earning) {
        List<String> rows = new ArrayList<>();
        for (View row : rowViews(earning)) {
            rows.add(label(row));
        }
        return rows;
    }

    private static View row(EarningFragment earning, String entry) {
        for (View row : rowViews(earning)) {
            if (entry.equals(label(row))) {
                return row;
            }
        }
        // The error message lists every entry, so a wrong label shows what was there instead.
        throw new AssertionError(entry + " not in " + rows(earning));
    }

    private static List<View> rowViews(EarningFragment earning) {
        LinearLayout list = (LinearLayout) earning.getView().findViewById(R.id.llMmmOffersList);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Children without an offer name view are not entries and are skipped.
            if (list.getChildAt(i).findViewById(R.id.tvOfferName) != null) {
                rows.add(list.getChildAt(i));
            }
        }
        return rows;
    }

    private static String label(View row) {
        String payout = text(row, R.id.tvPayout);
        // For example, «Кулинарная книга» with payout «5 руб.» reads «Кулинарная книга 5 руб.»;
        // with an empty payout the name stands alone.
        return text(row, R.id.tvOfferName) + (payout.isEmpty() ? "" : " " + payout);
    }

    private static Callable<Boolean> listed(final EarningFragment earning, final String entry) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(earning).contains(entry);
            }
        };
    }

    private Callable<Boolean> drawerShows(final String balance) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // main.get() is read at each call, so the check follows whichever MainActivity is
                // current.
                return balance.equals(text(main.get().getWindow().getDecorView(), R.id.tvUserBalance));
            }
        };
    }

    private static Callable<Boolean> balanceIs(final float balance) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Balances are floats, so the comparison allows 0.001.
                return Math.abs(UserProfileManager.getInstance().getCurrentUserBalance() - balance) < 0.001f;
            }
        };
    }

    private static Callable<Boolean> finishing(final Activity activity) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        };
    }

    /** The host delivers a push message of this type. */
    private static void push(String type) {
        // The intent uses the push receive action, and messageType picks the kind of message.
        // Idling the main looper lets the receiver run before the method returns.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        message.putExtra("messageType", type);
        RuntimeEnvironment.getApplication().sendBroadcast(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Keeper keeper(String appName, long lastLaunchDate) {
        Keeper keeper = new Keeper();
        keeper.keeperId = newId();
        // The app id is derived from a fresh id, so it is unique and not installed. Both date
        // fields get the given time.
        keeper.appId = "com.example." + keeper.keeperId;
        keeper.appName = appName;
        keeper.status = "pending";
        keeper.date = lastLaunchDate;
        keeper.lastLaunchDate = lastLaunchDate;
        return keeper;
    }

    /** Another user enables the affiliate program in the app and shares the code it shows. */
    private static String inviterCode() {
        signIn("Кузнецова Мария");
        finish(new EnableUserProfileAffiliateProgramAsyncTask().execute());
        // The app stores the shown code under AFFILIATE_LINK; an empty or missing code fails the
        // test at once.
        String code = PrefsHelper.getStringProperty("AFFILIATE_LINK");
        assertTrue(code != null && !code.isEmpty());
        return code;
    }
}
