/*
 * Plays the two-player dice game against the app's own game tasks under Robolectric. Each test
 * signs players in, credits them with earn, opens GameActivity and taps a bet button. The
 * opponent's moves run as StartGameAsyncTask and RollTheDiceAsyncTask calls made with the rival's
 * profile id. The screen is paused and stopped around each of those calls and restarted
 * afterwards; poll then advances the main looper by one refresh period so the screen picks up the
 * change. The game id stored under PREF_CURRENT_GAME_ID ties the screen to the server's game, and
 * it must be cleared once a game ends or a bet is refused.
 */
package com.brasazo.mobileearnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.brasazo.mobileearnings.api.game.gameApi.model.Game;
import com.brasazo.mobileearnings.asynctask.RollTheDiceAsyncTask;
import com.brasazo.mobileearnings.asynctask.StartGameAsyncTask;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.model.UserProfile;
import com.brasazo.mobileearnings.ui.GameActivity;
import com.brasazo.mobileearnings.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The dice game "Кто больше?" (GameActivity, opened from the earnings screen's game
 * entry). The opponent plays on another device: here through the app's own tasks with his id,
 * while this player's screen is in the background.
 */
public class GameTest extends AppTest {

    /**
     * The pref key under which the screen keeps the id of the game in progress. The tests read it
     * to match the screen's game against the server's and to see it cleared.
     */
    private static final String PREF_CURRENT_GAME_ID = "PREF_CURRENT_GAME_ID";

    /** The host plays R.raw.shake_dice; Robolectric's MediaPlayer needs to know the file. */
    @Before
    public void diceSound() {
        // The MediaInfo gives the sound a 500 ms duration and no preparation delay. Without info
        // registered for this data source, ShadowMediaPlayer throws when the screen sets it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.shake_dice),
                new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @Test
    public void opponentJoinsBothRollWinnerIsPaid() throws Exception {
        // The rival signs in and is credited first. Signing in with a new id afterwards leaves
        // this player as the current user, and each player then holds 3 for a bet of 1.
        final UserProfile rival = signIn("Волков Борис");
        earn("newapp_weather_lite", 3f);
        final UserProfile me = signInAs(newId(), "Морозова Анна");
        earn("newapp_weather_lite", 3f);

        // The way in: the game's row on the earnings screen.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // 300 ms lets the earnings list fill before its rows are searched. Every row showing the
        // game's title is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ViewGroup offers = (ViewGroup) main.get().findViewById(R.id.llMmmOffersList);
        for (int i = 0; i < offers.getChildCount(); i++) {
            if (showsText(offers.getChildAt(i), "Кто больше?")) {
                offers.getChildAt(i).performClick();
            }
        }
        Intent started = nextStarted(GameActivity.class.getName());
        main.pause().stop();
        ActivityController<GameActivity> controller = Robolectric.buildActivity(GameActivity.class, started).setup();
        final GameActivity game = controller.get();
        assertEquals("Сделайте вашу ставку!", text(game, R.id.tvResult));
        // btnStartGame1 is the bet of 1, which the rival's StartGameAsyncTask below matches.
        game.findViewById(R.id.btnStartGame1).performClick();
        idleUntil("waiting for an opponent", hasText(game, R.id.tvResult, "Ожидаем соперника..."));
        assertEquals("Отменить", text(game, R.id.btnAction));
        assertEquals(View.GONE, game.findViewById(R.id.cardUser2).getVisibility());
        String gameId = PrefsHelper.getStringProperty(PREF_CURRENT_GAME_ID);
        assertNotNull(gameId);

        // The opponent bets the same on his device and is paired with this game.
        controller.pause().stop();
        // The rival bets the same amount, so he is paired with the waiting game: the returned id
        // equals the stored one and the status is started.
        Game joined = run(new StartGameAsyncTask(rival.profileId, 1));
        assertEquals(gameId, joined.getGameId());
        assertEquals("started", joined.getStatus());
        // restart and resume bring the screen back to the foreground, and poll lets its timer
        // fetch the paired game.
        controller.restart().resume();
        poll();
        idleUntil("my turn", hasText(game, R.id.tvResult, "Ваш ход!"));
        assertEquals("Волков Борис", text(game, R.id.tvUserName2));
        assertEquals("Бросить кубик", text(game, R.id.btnAction));

        game.findViewById(R.id.btnAction).performClick();
        idleUntil("rolled", hasText(game, R.id.tvResult, "Ход соперника..."));
        assertNotNull(((ImageView) game.findViewById(R.id.ivUser1Value)).getDrawable());

        controller.pause().stop();
        Game end = run(new RollTheDiceAsyncTask(rival.profileId, gameId));
        controller.restart().resume();
        poll();
        idleUntil("game over", hasText(game, R.id.btnAction, "Закрыть"));
        // Worked example from a balance of 3 and a bet of 1: a draw refunds the bet, leaving 3; a
        // win pays twice the bet, giving 3 − 1 + 2 = 4; a loss leaves 2.
        float expected;
        if ("dead_heat".equals(end.getStatus())) {
            assertEquals("Ничья!", text(game, R.id.tvResult));
            expected = 3f;
        } else {
            assertEquals("completed", end.getStatus());
            boolean won = me.profileId.equals(end.getWinnerId());
            assertEquals("Игра завершена!\nПобедитель - " + (won ? "Морозова Анна" : "Волков Борис"),
                    text(game, R.id.tvResult));
            expected = won ? 4f : 2f;
        }
        // The cleared game id and the need_update_user_profile flag mark the game as finished. The
        // balance is only compared after refreshBalance has run.
        assertNull(PrefsHelper.getStringProperty(PREF_CURRENT_GAME_ID));
        assertTrue(PrefsHelper.getBooleanProperty("need_update_user_profile"));
        refreshBalance(me);
        assertEquals(expected, UserProfileManager.getInstance().getCurrentUserProfile().balance, 0.001);
    }

    /** A bet that meets a waiting game starts it at once; the second player rolls after the first. */
    @Test
    public void joinsWaitingGameAndRollsSecond() {
        UserProfile rival = signIn("Киселев Роман");
        earn("newapp_weather_lite", 3f);
        // With no other game waiting, the rival's bet stays pending. This player's equal bet then
        // joins it, so the screen goes straight to the opponent's turn.
        Game waiting = run(new StartGameAsyncTask(rival.profileId, 1));
        assertEquals("pending", waiting.getStatus());
        signInAs(newId(), "Белова Нина");
        earn("newapp_weather_lite", 3f);

        ActivityController<GameActivity> controller = start();
        GameActivity game = controller.get();
        game.findViewById(R.id.btnStartGame1).performClick();
        idleUntil("opponent's turn", hasText(game, R.id.tvResult, "Ход соперника..."));
        assertEquals(waiting.getGameId(), PrefsHelper.getStringProperty(PREF_CURRENT_GAME_ID));
        // The rival shows in the first slot here, whereas in the previous test, where this player
        // opened the game, he showed in slot 2.
        assertEquals("Киселев Роман", text(game, R.id.tvUserName1));
        // INVISIBLE rather than GONE, so the action button keeps its place in the layout while it
        // is not this player's turn.
        assertEquals(View.INVISIBLE, game.findViewById(R.id.btnAction).getVisibility());

        controller.pause().stop();
        run(new RollTheDiceAsyncTask(rival.profileId, waiting.getGameId()));
        controller.restart().resume();
        poll();
        idleUntil("my turn", hasText(game, R.id.tvResult, "Ваш ход!"));
        game.findViewById(R.id.btnAction).performClick();
        idleUntil("game over", hasText(game, R.id.btnAction, "Закрыть"));
        // The dice values are not controlled, so either a finished game or a draw is accepted.
        assertTrue(text(game, R.id.tvResult).startsWith("Игра завершена!") || text(game, R.id.tvResult).equals("Ничья!"));
    }

    /** Closing the screen keeps a waiting game; the reopened screen resumes it, and cancelling refunds the bet. */
    @Test
    public void reopenedWaitingGameCancelledRefunds() {
        UserProfile me = signIn("Новиков Денис");
        // A credit of 5 and btnStartGame2's bet of 5 take the balance to 0 while the game waits;
        // cancelling brings it back to 5.
        earn("newapp_cookbook", 5f);
        GameActivity first = start().get();
        first.findViewById(R.id.btnStartGame2).performClick();
        idleUntil("waiting for an opponent", hasText(first, R.id.tvResult, "Ожидаем соперника..."));
        assertEquals("Ставка 5 руб", text(first, R.id.tvUser1ValueText));
        refreshBalance(me);
        assertEquals(0f, UserProfileManager.getInstance().getCurrentUserProfile().balance, 0.001);
        // Finishing the screen leaves the game waiting on the server, and a newly opened screen
        // shows it again.
        first.finish();

        GameActivity again = start().get();
        idleUntil("game resumed", hasText(again, R.id.tvResult, "Ожидаем соперника..."));
        // While a game is waiting, btnAction is the cancel button.
        again.findViewById(R.id.btnAction).performClick();
        idleUntil("bets shown again", hasText(again, R.id.tvResult, "Сделайте вашу ставку!"));
        assertEquals(View.VISIBLE, again.findViewById(R.id.llBets).getVisibility());
        refreshBalance(me);
        assertEquals(5f, UserProfileManager.getInstance().getCurrentUserProfile().balance, 0.001);
    }

    /** A bet above the balance is refused by the server: the screen says so and stays on the bets. */
    @Test
    public void betAboveBalanceRefused() {
        // No earnings are credited here, so btnStartGame3's bet is above the balance and the
        // server refuses it; no game id gets stored.
        signIn("Егоров Илья");
        GameActivity game = start().get();
        game.findViewById(R.id.btnStartGame3).performClick();
        idleUntil("refusal shown", shows(game, RuntimeEnvironment.getApplication().getString(R.string.game_failure)));
        assertEquals("Сделайте вашу ставку!", text(game, R.id.tvResult));
        assertNull(PrefsHelper.getStringProperty(PREF_CURRENT_GAME_ID));
    }

    private static ActivityController<GameActivity> start() {
        // Opens the game screen directly with an explicit Intent, skipping the earnings screen.
        return Robolectric.buildActivity(GameActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GameActivity.class)).setup();
    }

    /** The screen refreshes the game every 5 s. */
    private static void poll() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
    }

    /**
     * Builds a condition for idleUntil that compares a view's text exactly with equals, so the
     * expected string must match in full.
     */
    private static Callable<Boolean> hasText(final Activity activity, final int id, final String text) {
        return new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(text(activity, id));
            }
        };
    }
}
