/*
 * Drives the lottery screens with Robolectric against the backend. A signed-in user earns balance,
 * opens LotteryActivity, and joins by tapping the join button and confirming the dialog. The test
 * reads the entries the screen holds by clicking the participants row and parsing the JSON extra
 * of the intent that click starts. joinOnce waits until that extra holds the requested number of
 * the current user's entries, so each join has landed before the next one starts. One test moves
 * the server's clock forward through a clock endpoint and always moves it back in a finally block,
 * because the other tests share that server time.
 */
package com.brasazo.mobileearnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.model.UserProfile;
import com.brasazo.mobileearnings.ui.LotteryActivity;
import com.brasazo.mobileearnings.ui.LotteryUserActivity;

import com.brasazo.mobileearnings.api.lottery.lotteryApi.LotteryApi;
import com.brasazo.mobileearnings.api.lottery.lotteryApi.model.Lottery;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * The hourly lottery (LotteryActivity, opened from the earnings screen's lottery
 * entry) and its participants (LotteryUserActivity).
 */
public class LotteryTest extends AppTest {

    @Test
    public void joinedFiveTimesThenCappedAndListed() throws Exception {
        // The returned profile is kept so its balance can be fetched from the server again after
        // the last join.
        final UserProfile me = signIn("Лебедева Ольга");
        // Earning 5 pays for exactly five entries at one unit each: the balance goes from 5 to 4
        // after the first join and reaches 0 after the fifth.
        earn("newapp_cookbook", 5f);
        final LotteryActivity lottery = open();
        final TextView prize = (TextView) lottery.findViewById(R.id.tvPrize);
        final Button join = (Button) lottery.findViewById(R.id.btnAddUser);
        final TextView percent = (TextView) lottery.findViewById(R.id.tvPercent);
        // The chance line stays hidden until the user holds at least one entry.
        assertEquals(View.GONE, percent.getVisibility());
        assertFalse(((TextView) lottery.findViewById(R.id.tvTime)).getText().toString().isEmpty());

        // The prize is an integer that each entry raises by one, so it is read before joining to
        // compare afterwards.
        int prizeBefore = Integer.parseInt(prize.getText().toString());
        joinOnce(lottery, 1);
        assertEquals(prizeBefore + 1, Integer.parseInt(prize.getText().toString()));
        assertEquals(4f, UserProfileManager.getInstance().getCurrentUserProfile().balance, 0.001);
        assertEquals("Увеличить мои шансы!", join.getText().toString());
        // The chance is own entries against all entries; read the entries the screen hands on.
        JSONArray entries = new JSONArray(usersIntent(lottery).getStringExtra(LotteryActivity.EXTRA_USER_DATA));
        // With one own entry among N entries, the expected text is 100/N rounded half-up to two
        // decimals, for example 3 entries give 33.33%. The float's string form must match what the
        // screen prints.
        assertEquals("Ваши шансы стать счастливчиком: "
                + BigDecimal.valueOf(100f / entries.length()).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() + "%",
                percent.getText().toString());
        // The participant count is the number of distinct userIds, not entries, so a user with
        // several entries counts once.
        Set<String> distinct = new HashSet<>();
        for (int i = 0; i < entries.length(); i++) {
            distinct.add(entries.getJSONObject(i).getString("userId"));
        }
        assertEquals("УЧАСТНИКИ (" + distinct.size() + ")", ((TextView) lottery.findViewById(R.id.tvUserCount)).getText().toString());
        assertEquals(View.VISIBLE, lottery.findViewById(R.id.imgAvatar).getVisibility());
        assertEquals(View.GONE, lottery.findViewById(R.id.tvEmptyUserList).getVisibility());

        // Entries two to five follow; the button must still be enabled before each one.
        for (int entry = 2; entry <= 5; entry++) {
            assertTrue(join.isEnabled());
            joinOnce(lottery, entry);
        }
        // After the fifth entry the button disables. Fetching the profile from the server
        // afterwards shows the server charged all five entries, not only the local copy.
        assertFalse(join.isEnabled());
        assertEquals(0f, UserProfileManager.getInstance().getCurrentUserProfile().balance, 0.001);
        refreshBalance(me);
        assertEquals(0f, UserProfileManager.getInstance().getCurrentUserProfile().balance, 0.001);

        // The participants screen: one row per user with the number of entries.
        final Activity users = Robolectric.buildActivity(LotteryUserActivity.class, usersIntent(lottery)).setup().get();
        // The participants screen is built from the same intent the lottery screen starts, so it
        // lists exactly the entries read above.
        final RecyclerView list = (RecyclerView) users.findViewById(R.id.rvUserList);
        idleUntil("participants listed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() > 0;
            }
        });
        // The list is measured and laid out by hand with a tall exact height so that its rows bind
        // as children; without this, getChildCount would return 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 20000);
        boolean listed = false;
        // Finds the signed-in user's row by name; five entries must show as "x5".
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvUserName)).getText().toString().equals("Лебедева Ольга")) {
                listed = true;
                assertEquals(View.VISIBLE, row.findViewById(R.id.tvEntry).getVisibility());
                assertEquals("x5", ((TextView) row.findViewById(R.id.tvEntry)).getText().toString());
            }
        }
        assertTrue(listed);
        assertEquals(View.GONE, users.findViewById(R.id.tvListIsEmpty).getVisibility());
    }

    /** The server refuses an entry without balance: the screen says so and nothing is charged. */
    @Test
    public void noBalanceNoEntry() {
        // A fresh user with no earnings has a zero balance, so the server refuses the entry.
        signIn("Зайцев Олег");
        LotteryActivity lottery = open();
        lottery.findViewById(R.id.btnAddUser).performClick();
        confirm();
        // Waits for the failure string from the app's resources, not a fixed text.
        idleUntil("refusal shown", shows(lottery, RuntimeEnvironment.getApplication().getString(R.string.add_user_lottery_failure)));
        assertEquals(0f, UserProfileManager.getInstance().getCurrentUserProfile().balance, 0.001);
        // No entry was made, so the chance line stays hidden.
        assertEquals(View.GONE, lottery.findViewById(R.id.tvPercent).getVisibility());
    }

    /**
     * The hour runs out while the screen is open: the last refresh shows the final seconds, the
     * countdown ends, the lottery is fetched again and the server's draw shows its winner.
     */
    @Test
    public void endedLotteryShowsItsWinner() throws Exception {
        signIn("Орлова Нина");
        earn("newapp_cookbook", 5f);
        final LotteryActivity lottery = open();
        joinOnce(lottery, 1);
        // All participant names are collected because the drawn winner must be one of them.
        JSONArray entries = new JSONArray(usersIntent(lottery).getStringExtra(LotteryActivity.EXTRA_USER_DATA));
        Set<String> names = new HashSet<>();
        for (int i = 0; i < entries.length(); i++) {
            names.add(entries.getJSONObject(i).getString("userName"));
        }

        // The server's clock (as the world's) moves to 5 s before the draw; the next refresh shows it.
        Lottery open = new LotteryApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                .setRootUrl("https://backend.example/_ah/api/").build().getByStatus("active").execute();
        // The remaining time minus 5000 ms: for example, 1,800,000 ms remaining moves the clock by
        // 1,795,000 ms, leaving 5 s before the draw.
        long moved = open.getTimeRemainInMillis() - 5000;
        advanceServerClock(moved);
        // The restore in finally also subtracts 10000, because lastSecondsThenWinner moves the
        // clock a further 10 s.
        try {
            lastSecondsThenWinner(lottery, names);
        } finally {
            // Back to the devices' time, which the other tests share with the server.
            advanceServerClock(-moved - 10000);
        }
    }

    private static void lastSecondsThenWinner(LotteryActivity lottery, Set<String> names) throws Exception {
        // Twenty seconds of main-looper time let the screen's periodic refresh fetch the shortened
        // remaining time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        final TextView time = (TextView) lottery.findViewById(R.id.tvTime);
        // Waits until the time text no longer contains "мин", so the screen is counting only
        // seconds.
        idleUntil("last seconds shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !time.getText().toString().contains("мин");
            }
        });
        // Moves the server past the draw; the next 8 s of looper time let the local countdown
        // reach zero and show the finished text.
        advanceServerClock(10000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals("Завершено!", time.getText().toString());
        // Waits until the latest dialog is a MaterialDialog that carries a custom view, which
        // holds the winner's name.
        idleUntil("winner shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof MaterialDialog
                        && ((MaterialDialog) ShadowDialog.getLatestDialog()).getCustomView() != null;
            }
        });
        MaterialDialog winner = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(names.contains(((TextView) winner.getCustomView().findViewById(R.id.tvUserName)).getText().toString()));
        // Confirming the winner dialog closes the lottery screen.
        winner.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(lottery.isFinishing());
    }

    /**
     * POSTs the offset in milliseconds as a query parameter; a negative value moves the clock
     * back. Any status other than 200 fails the test.
     */
    private static void advanceServerClock(long millis) throws Exception {
        HttpURLConnection clock = (HttpURLConnection) new URL("https://backend.example/clock?advanceMillis=" + millis).openConnection();
        clock.setRequestMethod("POST");
        assertEquals(200, clock.getResponseCode());
        clock.disconnect();
    }

    /** Started as the earnings screen's lottery entry starts it; waits for the open lottery. */
    private static LotteryActivity open() {
        // setup runs the activity through create, start and resume. A non-empty prize text shows
        // that the open lottery has loaded.
        final LotteryActivity lottery = Robolectric.buildActivity(LotteryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LotteryActivity.class)).setup().get();
        idleUntil("open lottery shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((TextView) lottery.findViewById(R.id.tvPrize)).getText().length() > 0;
            }
        });
        return lottery;
    }

    /**
     * Clicks join and confirms, then polls until the held entries contain exactly `entries` rows
     * with the current user's profileId. A missing extra counts as no entries.
     */
    private static void joinOnce(final LotteryActivity lottery, final int entries) {
        lottery.findViewById(R.id.btnAddUser).performClick();
        confirm();
        idleUntil("entry " + entries, new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                // Each poll clicks the participants row again and takes the intent that click
                // starts.
                String data = usersIntent(lottery).getStringExtra(LotteryActivity.EXTRA_USER_DATA);
                int own = 0;
                JSONArray users = new JSONArray(data == null ? "[]" : data);
                for (int i = 0; i < users.length(); i++) {
                    own += users.getJSONObject(i).getString("userId").equals(
                            UserProfileManager.getInstance().getCurrentUserProfile().profileId) ? 1 : 0;
                }
                return own == entries;
            }
        });
    }

    /** Taps OK on the confirmation dialog the join button opens. */
    private static void confirm() {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The intent the participants row starts, with the entries the screen holds. */
    private static Intent usersIntent(LotteryActivity lottery) {
        // The click starts LotteryUserActivity; Robolectric records the intent instead of
        // launching it, and the check below verifies the target class.
        lottery.findViewById(R.id.llUsers).performClick();
        Intent intent = shadowOf(lottery).getNextStartedActivity();
        assertEquals(LotteryUserActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }
}
