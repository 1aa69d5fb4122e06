/*
 * Runs a two-player dice betting game: the player picks a bet, both players roll one die in turn,
 * and the screen shows waiting, turn, win or draw states. Bet, cancel and roll requests go out as
 * background tasks, and game data comes back through two EventBus handlers on the main thread,
 * both of which call updateGame to redraw the screen from the game's status. The current game id
 * is kept in preferences, so reopening the activity fetches that game again. Between onStart and
 * onStop a Handler polls the game every DELAY milliseconds, and a CountDownTimer shows the
 * server's remaining time until the game reaches a final status.
 */
package com.brasazo.mobileearnings.ui;

import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.api.game.gameApi.model.Game;
import com.brasazo.mobileearnings.asynctask.CancelGameAsyncTask;
import com.brasazo.mobileearnings.asynctask.GetGameByIdAsyncTask;
import com.brasazo.mobileearnings.asynctask.RollTheDiceAsyncTask;
import com.brasazo.mobileearnings.asynctask.StartGameAsyncTask;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.GameStartedEvent;
import com.brasazo.mobileearnings.event.ReceivedGameEvent;
import com.brasazo.mobileearnings.helper.ImageHelper;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.model.GameStatus;
import com.brasazo.mobileearnings.model.UserProfile;

import de.hdodenhof.circleimageview.CircleImageView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameActivity extends BaseActivity {

    /**
     * Preference key for the id of the game in progress. It is written when a game starts, set to
     * null when a game ends in a win or a draw, and read in onCreate to resume that game.
     */
    private static final String PREF_CURRENT_GAME_ID = "PREF_CURRENT_GAME_ID";
    /**
     * Preference flag for the rules dialog in onCreate. The flag is set before the dialog is
     * shown, so the dialog appears only while the flag is still unset.
     */
    private static final String PREF_ALREADY_SHOWN_GAME_GUIDE = "PREF_ALREADY_SHOWN_GAME_GUIDE";

    private CircleImageView ivUser1Avatar;
    private CircleImageView ivUser2Avatar;
    private TextView tvUserName1;
    private TextView tvUserName2;
    private ImageView ivUser1Value;
    private ImageView ivUser2Value;
    private CardView cardUser1;
    private CardView cardUser2;
    private CountDownTimer timer;

    private Handler taskHandler;
    private RelativeLayout rlMain;
    private TextView tvTimer;
    private TextView tvResult;
    private Button btnAction;
    /**
     * A null value means there is no game. cancelGame, rollTheDice and TaskRunnable all check it
     * before starting a task.
     */
    private String currentGameId;

    private LinearLayout llEmptyGame;
    private LinearLayout llSearch;
    private LinearLayout llBets;

    /**
     * Read and set in setImage, so player 1's die sound does not replay on every poll that redraws
     * the same value.
     */
    private boolean user1RollTheDice;
    private TextView tvUser1ValueText;
    private TextView tvUser2ValueText;

    /**
     * Created in onCreate from the shake_dice raw resource and released in onDestroy. setImage
     * starts it.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Poll interval in milliseconds. It is also the first delay after onStart, so the first
     * refresh comes 5 s after the screen becomes visible.
     */
    private static final long DELAY = 5000;
    private int counter = 0;
    /**
     * Set to true only in updateGame's PENDING branch and reset to false at the start of every
     * updateGame call. While it is true, the toolbar close button shows a warning dialog instead
     * of finishing the activity.
     */
    private boolean needCheckExit;

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        if (toolbar != null) {
            toolbar.setTitle("Кто больше?");

            //button back
            try {
                // Any Throwable from setSupportActionBar is swallowed. The null check below then
                // skips the home-button setup, but the toolbar's own navigation icon and click
                // listener are still applied.
                setSupportActionBar(toolbar);
            } catch (Throwable ignored) {
            }
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            toolbar.setNavigationIcon(R.drawable.ic_clear_white_24dp);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // While the game is waiting for an opponent, the close button keeps the screen
                    // open and shows a dialog saying that only the cancel button cancels the game.
                    if (needCheckExit) {
                        CustomAlertDialog.showDialog("Кто больше?", "Обратите внимание, что отменяет игру только кнопка ОТМЕНИТЬ", GameActivity.this);
                    } else {
                        finish();
                    }
                }
            });
        }

        ivUser1Avatar = (CircleImageView) findViewById(R.id.ivUser1Avatar);
        ivUser2Avatar = (CircleImageView) findViewById(R.id.ivUser2Avatar);
        ivUser1Value = (ImageView) findViewById(R.id.ivUser1Value);
        ivUser2Value = (ImageView) findViewById(R.id.ivUser2Value);

        llEmptyGame = (LinearLayout) findViewById(R.id.llEmptyGame);
        tvUserName1 = (TextView) findViewById(R.id.tvUserName1);
        tvUserName2 = (TextView) findViewById(R.id.tvUserName2);
        cardUser1 = (CardView) findViewById(R.id.cardUser1);
        cardUser2 = (CardView) findViewById(R.id.cardUser2);
        tvUser1ValueText = (TextView) findViewById(R.id.tvUser1ValueText);
        tvUser2ValueText = (TextView) findViewById(R.id.tvUser2ValueText);
        llSearch = (LinearLayout) findViewById(R.id.llSearch);
        llBets = (LinearLayout) findViewById(R.id.llBets);
        rlMain = (RelativeLayout) findViewById(R.id.rlMain);
        tvResult = (TextView) findViewById(R.id.tvResult);
        tvTimer = (TextView) findViewById(R.id.tvTimer);
        btnAction = (Button) findViewById(R.id.btnAction);

        // Created on the main thread in onCreate, so TaskRunnable and its AsyncTask launches run
        // on the main looper.
        taskHandler = new Handler();

        ((Button)findViewById(R.id.btnStartGame1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three buttons send bets of 1, 5 and 10, the amounts named in the rules
                // dialog below.
                startGame(1);
            }
        });
        ((Button)findViewById(R.id.btnStartGame2)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGame(5);
            }
        });
        ((Button)findViewById(R.id.btnStartGame3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startGame(10);
            }
        });

        // Resumes a game saved by an earlier session. With an id, progress stays visible until
        // ReceivedGameEvent arrives. Without one, updateGame(null) draws the bet-selection state
        // straight away.
        currentGameId = PrefsHelper.getStringProperty(PREF_CURRENT_GAME_ID);
        mediaPlayer = MediaPlayer.create(this, R.raw.shake_dice);

        if (currentGameId != null) {
            showProgress();
            new GetGameByIdAsyncTask(currentGameId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            updateGame(null);
        }

        if (!PrefsHelper.getBooleanProperty(PREF_ALREADY_SHOWN_GAME_GUIDE)) {
            // The flag is stored before the dialog opens, so closing the app while the dialog is
            // showing still counts as having shown it.
            PrefsHelper.addBooleanProperty(PREF_ALREADY_SHOWN_GAME_GUIDE, true);
            CustomAlertDialog.showDialog("Кто больше?", "Каждый участник делает ставку - 1, 5 или 10 руб. После того, как найдены 2 участника, которые сделали одинаковую ставку, игра начинается. Участники бросают кубик по очереди - у кого больше, тот и выигрывает. Победитель получает свою ставку и ставку соперника. Успеть сделать ход нужно до того, как выйдет время.", this);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks from updating views after the activity is gone, and frees the dice sound.
        if (timer != null) {
            timer.cancel();
        }
        mediaPlayer.release();
    }

    /**
     * Result of startGame. On success the id goes to both preferences and the field, so later
     * polls, cancels and rolls use it and a restart can resume it. It also sets the
     * need_update_user_profile preference flag. A null game leaves the screen as it was and only
     * shows the failure snackbar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GameStartedEvent event) {
        hideProgress();
        if (event.game != null) {
            PrefsHelper.addBooleanProperty("need_update_user_profile", true);
            PrefsHelper.addStringProperty(PREF_CURRENT_GAME_ID, event.game.getGameId());
            currentGameId = event.game.getGameId();
            updateGame(event.game);
        } else {
            Snackbar.make(rlMain, getString(R.string.game_failure), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Renders any game delivered this way. hideProgress runs here even for poll results that never
     * showed progress. A null game shows the failure snackbar, and this happens on every failed
     * poll.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceivedGameEvent event) {
        hideProgress();
        if (event.game != null) {
            updateGame(event.game);
        } else {
            Snackbar.make(rlMain, getString(R.string.game_failure), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the current profile id and game id to CancelGameAsyncTask. The progress shown here is
     * hidden only by one of the two event handlers above.
     */
    private void cancelGame() {
        if (currentGameId != null) {
            showProgress();
            new CancelGameAsyncTask(UserProfileManager.getInstance().getCurrentUserProfile().profileId, currentGameId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            Snackbar.make(rlMain, getString(R.string.game_failure), Snackbar.LENGTH_SHORT).show();
        }
    }

    /**
     * Same flow as cancelGame, but with RollTheDiceAsyncTask. This is reached only from the "roll"
     * button that updateGame wires up when it is the current user's turn.
     */
    private void rollTheDice() {
        if (currentGameId != null) {
            showProgress();
            new RollTheDiceAsyncTask(UserProfileManager.getInstance().getCurrentUserProfile().profileId, currentGameId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            Snackbar.make(rlMain, getString(R.string.game_failure), Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Polling restarts on every onStart, including after updateGame stopped it for a finished
        // game. TaskRunnable then simply re-fetches that game.
        taskHandler.postDelayed(new TaskRunnable(), DELAY);
    }

    @Override
    public void onStop() {
        super.onStop();

        // A null token removes every pending callback on this handler. TaskRunnable is the only
        // thing posted to it, so this stops polling while the activity is not visible.
        taskHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Used for both players. Values outside 1..6 leave the image
     * unchanged. For player 1, the dice sound plays only the first time. A call for player 2 plays
     * it on every call and also sets the player 1 flag.
     */
    private void setImage(ImageView ivValue, int value, boolean isUser1) {
        if (!isUser1 || !user1RollTheDice) {
            user1RollTheDice = true;
            mediaPlayer.start();
        }
        // Die values 1 to 6 map directly to the face drawables one to six.
        switch (value) {
            case 1:
                ivValue.setImageResource(R.drawable.one);
                break;
            case 2:
                ivValue.setImageResource(R.drawable.two);
                break;
            case 3:
                ivValue.setImageResource(R.drawable.three);
                break;
            case 4:
                ivValue.setImageResource(R.drawable.four);
                break;
            case 5:
                ivValue.setImageResource(R.drawable.five);
                break;
            case 6:
                ivValue.setImageResource(R.drawable.six);
                break;
        }
    }

    /**
     * No check on currentGameId, so a new game can be requested from the bet screen at any time.
     * The reply arrives as GameStartedEvent.
     */
    private void startGame(int bet) {
        showProgress();
        new StartGameAsyncTask(UserProfileManager.getInstance().getCurrentUserProfile().profileId, bet).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Reposts itself on every run, even when there is no game id yet, so polling continues until
     * removeCallbacksAndMessages runs in onStop or in updateGame's final-status branch.
     */
    private class TaskRunnable implements Runnable {
        @Override
        public void run() {
            if (currentGameId != null) {
                new GetGameByIdAsyncTask(currentGameId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
            taskHandler.postDelayed(this, DELAY);
        }
    }

    /**
     * Called on every render of a pending or started game, including each 5 s poll. It cancels the
     * old timer and starts a new one from the server's getTimeRemain, so the countdown resyncs
     * with the server each time instead of drifting.
     */
    private void startTimer(Game game) {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(game.getTimeRemain(), 1000) {

            public void onTick(long millisUntilFinished) {
                // Example: 125000 ms gives minutes = 2 and seconds = 125 % 60 = 5, shown as " (2
                // мин 5 сек)". 45000 ms shows " (45 сек)". The % 60 on minutes drops whole hours,
                // so 3725000 ms also shows 2 minutes and 5 seconds.
                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
                String minutesText = "";
                if (minutes > 0) {
                    minutesText = String.valueOf(minutes + " мин ");
                }
                String secondsText = String.valueOf((int) (millisUntilFinished / 1000) % 60 + " сек");
                tvTimer.setText(" (" + minutesText + secondsText + ")");
                counter++;
                if (counter == 10) {
                    counter = 0;
                }
            }

            // Only clears the label. The game state changes on the next poll, not here.
            public void onFinish() {
                timer.cancel();
                tvTimer.setText("");
            }
        };
        timer.start();
    }

    /**
     * Single renderer for every game state. A null game or a CANCELED status falls through to the
     * bet-selection view. Any other game shows both cards and then branches on its status.
     */
    private void updateGame(Game game) {
        needCheckExit = false;
        if ((game != null) && (!game.getStatus().equals(GameStatus.CANCELED.status))) {

            int actionType = 0;

            tvUser1ValueText.setText("Ставка " + game.getBet() + " руб");
            // The second bet label is filled only once a second player has joined. Before that it
            // keeps whatever text it had.
            if (game.getUser2Id() != null) {
                tvUser2ValueText.setText("Ставка " + game.getBet() + " руб");
            }
            llEmptyGame.setVisibility(View.GONE);
            cardUser1.setVisibility(View.VISIBLE);
            cardUser2.setVisibility(View.VISIBLE);

            // Avatar fallback order for each player: the avatar value, then displayCircleAvatar
            // with the player's name, then the bundled default avatar drawable.
            if (game.getUser1Avatar() != null) {
                ImageHelper.displayAvatar(game.getUser1Avatar(), ivUser1Avatar);
            } else {
                if (game.getUser1Name() != null) {
                    ImageHelper.displayCircleAvatar(game.getUser1Name(), ivUser1Avatar);
                } else {
                    ivUser1Avatar.setImageResource(R.drawable.avatar);
                }
            }
            if (game.getUser2Avatar() != null) {
                ImageHelper.displayAvatar(game.getUser2Avatar(), ivUser2Avatar);
            } else {
                if (game.getUser2Name() != null) {
                    ImageHelper.displayCircleAvatar(game.getUser2Name(), ivUser2Avatar);
                } else {
                    ivUser2Avatar.setImageResource(R.drawable.avatar);
                }
            }

            if (game.getUser1Name() != null) {
                tvUserName1.setText(game.getUser1Name());
            }
            if (game.getUser2Name() != null) {
                tvUserName2.setText(game.getUser2Name());
            }

            // A value of 0 means that player has not rolled yet. The STARTED branch below relies
            // on the same meaning.
            if (game.getUser1Value() > 0) {
                setImage(ivUser1Value, game.getUser1Value(), true);
            }

            if (game.getUser2Value() > 0) {
                setImage(ivUser2Value, game.getUser2Value(), false);
            }

            //Стадия ожидания игры
            if (game.getStatus().equals(GameStatus.PENDING.status)) {
                needCheckExit = true;
                cardUser2.setVisibility(View.GONE);
                llSearch.setVisibility(View.VISIBLE);
                llBets.setVisibility(View.GONE);
                tvResult.setText("Ожидаем соперника...");
                btnAction.setVisibility(View.VISIBLE);
                btnAction.setText("Отменить");
                actionType = 0;
                btnAction.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelGame();
                    }
                });
            } else {
                cardUser2.setVisibility(View.VISIBLE);
                llSearch.setVisibility(View.GONE);

                if (game.getStatus().equals(GameStatus.COMPLETED.status)) {
                    llBets.setVisibility(View.GONE);
                    // The winner is user 1 only when user1Id equals winnerId. Any other winnerId,
                    // including null, names and highlights user 2.
                    String winnerName = game.getUser1Id().equals(game.getWinnerId()) ? game.getUser1Name() : game.getUser2Name();
                    tvResult.setText("Игра завершена!\nПобедитель - " + winnerName);
                    if (game.getUser1Id().equals(game.getWinnerId())) {
                        cardUser1.setCardBackgroundColor(getResources().getColor(R.color.myAccentColorRipple));
                        cardUser2.setCardBackgroundColor(getResources().getColor(R.color.white));
                    } else {
                        cardUser1.setCardBackgroundColor(getResources().getColor(R.color.white));
                        cardUser2.setCardBackgroundColor(getResources().getColor(R.color.myAccentColorRipple));
                    }
                    tvTimer.setText("");
                    // Clearing the stored id means the next onCreate opens on bet selection. The
                    // field currentGameId keeps its value, so polls keep fetching this game until
                    // polling stops.
                    PrefsHelper.addStringProperty(PREF_CURRENT_GAME_ID, null);
                    btnAction.setVisibility(View.VISIBLE);
                    btnAction.setText("Закрыть");
                    btnAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    actionType = 1;
                    PrefsHelper.addBooleanProperty("need_update_user_profile", true);
                } else if (game.getStatus().equals(GameStatus.DEAD_HEAT.status)) {
                    llBets.setVisibility(View.GONE);
                    tvResult.setText("Ничья!");
                    tvTimer.setText("");
                    PrefsHelper.addStringProperty(PREF_CURRENT_GAME_ID, null);
                    btnAction.setVisibility(View.VISIBLE);
                    btnAction.setText("Закрыть");
                    actionType = 1;
                    btnAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                    PrefsHelper.addBooleanProperty("need_update_user_profile", true);
                } else if (game.getStatus().equals(GameStatus.STARTED.status)) {
                    llBets.setVisibility(View.GONE);
                    if (game.getUser1Id().equals(UserProfileManager.getInstance().getCurrentUserProfile().profileId) && (game.getUser1Value() == 0)) {
                        tvResult.setText("Ваш ход!");
                        ivUser1Avatar.setBorderColor(getResources().getColor(R.color.myPrimaryDarkColor));
                        ivUser2Avatar.setBorderColor(getResources().getColor(R.color.white));
                        cardUser1.setCardBackgroundColor(getResources().getColor(R.color.myPrimaryDarkColorTransparent));
                        cardUser2.setCardBackgroundColor(getResources().getColor(R.color.white));
                        btnAction.setVisibility(View.VISIBLE);
                        btnAction.setText("Бросить кубик");
                        actionType = 0;
                        btnAction.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rollTheDice();
                            }
                        });
                    } else if (game.getUser1Id().equals(UserProfileManager.getInstance().getCurrentUserProfile().profileId) && (game.getUser1Value() > 0)) {
                        ivUser1Avatar.setBorderColor(getResources().getColor(R.color.white));
                        ivUser2Avatar.setBorderColor(getResources().getColor(R.color.myPrimaryDarkColor));
                        cardUser1.setCardBackgroundColor(getResources().getColor(R.color.white));
                        cardUser2.setCardBackgroundColor(getResources().getColor(R.color.myPrimaryDarkColorTransparent));
                        tvResult.setText("Ход соперника...");
                        btnAction.setVisibility(View.INVISIBLE);
                        actionType = 0;
                    } else if (game.getUser2Id().equals(UserProfileManager.getInstance().getCurrentUserProfile().profileId) && (game.getUser1Value() == 0)) {
                        ivUser1Avatar.setBorderColor(getResources().getColor(R.color.myPrimaryDarkColor));
                        ivUser2Avatar.setBorderColor(getResources().getColor(R.color.white));
                        cardUser1.setCardBackgroundColor(getResources().getColor(R.color.myPrimaryDarkColorTransparent));
                        cardUser2.setCardBackgroundColor(getResources().getColor(R.color.white));
                        tvResult.setText("Ход соперника...");
                        btnAction.setVisibility(View.INVISIBLE);
                        actionType = 0;
                    } else if (game.getUser2Id().equals(UserProfileManager.getInstance().getCurrentUserProfile().profileId) && (game.getUser1Value() > 0)) {
                        ivUser1Avatar.setBorderColor(getResources().getColor(R.color.white));
                        ivUser2Avatar.setBorderColor(getResources().getColor(R.color.myPrimaryDarkColor));
                        cardUser1.setCardBackgroundColor(getResources().getColor(R.color.white));
                        cardUser2.setCardBackgroundColor(getResources().getColor(R.color.myPrimaryDarkColorTransparent));
                        tvResult.setText("Ваш ход!");
                        btnAction.setVisibility(View.VISIBLE);
                        btnAction.setText("Бросить кубик");
                        actionType = 0;
                        btnAction.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                rollTheDice();
                            }
                        });
                    }
                }
            }

            // actionType 0 covers waiting, started and any unmatched status, and restarts the
            // countdown from server time. 1 marks a final status: polling and the countdown stop,
            // and polling resumes only on the next onStart.
            if (actionType == 0) {
                startTimer(game);
            } else {
                taskHandler.removeCallbacksAndMessages(null);
                if (timer != null) {
                    timer.cancel();
                }
            }
        } else {

            // No active game: show bet selection with the current user's own avatar and name in
            // the first slot, and no countdown.
            if (timer != null) {
                timer.cancel();
            }
            tvTimer.setText("");
            llEmptyGame.setVisibility(View.VISIBLE);
            cardUser1.setVisibility(View.GONE);
            cardUser2.setVisibility(View.GONE);
            llSearch.setVisibility(View.GONE);
            llBets.setVisibility(View.VISIBLE);
            btnAction.setVisibility(View.GONE);

            tvResult.setText("Сделайте вашу ставку!");

            // With no game, the first slot shows the signed-in user's own avatar, with the same
            // fallback order as above. The name is set even when it is null.
            UserProfile currentUserProfile = UserProfileManager.getInstance().getCurrentUserProfile();
            if (currentUserProfile.avatar != null) {
                ImageHelper.displayAvatar(currentUserProfile.avatar, ivUser1Avatar);
            } else {
                if (currentUserProfile.name != null) {
                    ImageHelper.displayCircleAvatar(currentUserProfile.name, ivUser1Avatar);
                } else {
                    ivUser1Avatar.setImageResource(R.drawable.avatar);
                }
            }

            tvUserName1.setText(currentUserProfile.name);

        }
    }

}
