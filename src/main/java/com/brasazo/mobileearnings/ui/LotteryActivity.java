/*
 * Shows the current lottery round and lets the user buy entries into it. onCreate binds the views,
 * shows progress and starts a status request. The results arrive in the two EventBus handlers, and
 * both pass the lottery to updateLottery. For a completed round, updateLottery finds the winner in
 * the participant JSON and shows a dialog that closes the activity. Otherwise it shows the prize,
 * runs a countdown that re-polls the server, wires the join button and draws the participants and
 * the user's chance. The timer, tick counter and last participant JSON are shared between these
 * calls.
 */
package com.brasazo.mobileearnings.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.api.lottery.lotteryApi.model.Lottery;
import com.brasazo.mobileearnings.asynctask.AddUserLotteryAsyncTask;
import com.brasazo.mobileearnings.asynctask.GetLotteryByIdAsyncTask;
import com.brasazo.mobileearnings.asynctask.GetLotteryByStatusAsyncTask;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.AddUserLotteryEvent;
import com.brasazo.mobileearnings.event.ReceivedLotteryEvent;
import com.brasazo.mobileearnings.helper.ImageHelper;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.helper.TimeHelper;
import com.brasazo.mobileearnings.model.LotteryStatus;
import com.brasazo.mobileearnings.model.UserProfile;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LotteryActivity extends BaseActivity {

    /**
     * Preference flag that limits the intro dialog in onCreate to one showing per install.
     */
    private static final String PREF_ALREADY_SHOWN_THE_GUIDE = "PREF_ALREADY_SHOWN_THE_GUIDE";


    TextView tvEmptyUserList;

    TextView tvPrize;

    TextView tvPercent;

    Button btnAddUser;

    LinearLayout llUsers;

    RelativeLayout rlMain;

    ImageView imgAvatar;
    ImageView imgAvatar2;
    ImageView imgAvatar3;
    ImageView imgAvatar4;
    ImageView imgAvatar5;

    TextView tvTime;
    TextView tvUserCount;

    UserProfile userProfile;

    CountDownTimer timer;
    /**
     * Raw participant JSON array from the last open lottery that had user data. It stays null
     * until then and is handed to LotteryUserActivity when the participant row is tapped.
     */
    String mCurrentUserData = null;

    /**
     * Intent extra key that LotteryUserActivity reads to get the participant JSON.
     */
    public static final String EXTRA_USER_DATA = "EXTRA_USER_DATA";

    /**
     * Makes the view visible and loads the avatar image if the entry has one, otherwise a circle
     * avatar built from userName. Any exception, such as a bad position or a missing userName, is
     * swallowed, so one bad entry never stops the other slots from filling.
     */
    private void displayAvatar(List<JSONObject> users, ImageView imageView, int position) {
        try {

            JSONObject user = users.get(position);
            if (user != null) {
                String imagePath = null;
                if (user.has("userAvatar")) {
                    imagePath = user.getString("userAvatar");
                }
                imageView.setVisibility(View.VISIBLE);
                if (imagePath != null) {
                    ImageHelper.displayAvatar(imagePath, imageView);
                } else {
                    ImageHelper.displayCircleAvatar(user.getString("userName"), imageView);
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Counts ticks across every countdown. onTick resets it each time it reaches 20.
     */
    int counter = 0;

    /**
     * Main renderer, called from both event handlers. The lottery status picks between the winner
     * dialog and the live-round display.
     */
    private void updateLottery(final Lottery lottery) {

        if (LotteryStatus.COMPLETED.status.equals(lottery.getStatus())) {

            String winnerName = null;
            String avatarName = null;
            // The winner is the first array entry whose userId equals winnerUserId. Entries that
            // fail to parse are skipped, and if no entry matches, no dialog is shown.
            if (lottery.getWinnerUserId() != null && lottery.getUserData() != null) {
                JSONArray users = null;
                try {
                    users = new JSONArray(lottery.getUserData());
                } catch (JSONException e) {
                }
                if (users != null) {
                    for (int i = 0; i < users.length(); i++) {
                        try {
                            JSONObject jsonObj = users.getJSONObject(i);
                            if (lottery.getWinnerUserId().equals(jsonObj.getString("userId"))) {
                                if (jsonObj.has("userAvatar")) {
                                    avatarName = jsonObj.getString("userAvatar");
                                }
                                winnerName = jsonObj.getString("userName");
                                break;
                            }
                        } catch (Exception e) {

                        }
                    }
                }
            }
            if (winnerName != null) {
                // Confirming the winner dialog finishes the activity, so a completed round is
                // never left on screen.
                MaterialDialog winnerDialog = CustomAlertDialog.getMaterialDialogForCustomView(LotteryActivity.this, R.layout.lottery_winner, "Награждение", "Ок", null, new CustomCallback() {
                    @Override
                    public void proceed() {
                        LotteryActivity.this.finish();
                    }
                });
                // If the dialog or its custom view is null, nothing is shown.
                if (winnerDialog != null && winnerDialog.getCustomView() != null) {
                    ((TextView)winnerDialog.getCustomView().findViewById(R.id.tvUserName)).setText(winnerName);
                    ImageView ivAvatar = (ImageView) winnerDialog.getCustomView().findViewById(R.id.ivAvatar);
                    if (avatarName != null) {
                        ImageHelper.displayAvatar(avatarName, ivAvatar);
                    } else {
                        ImageHelper.displayCircleAvatar(winnerName, ivAvatar);
                    }
                    winnerDialog.show();
                }
            }
        } else {
            tvPrize.setText(String.valueOf(lottery.getPrize()));
            // Cancelling the old timer keeps only one countdown running when updateLottery is
            // called again by a poll or by joining.
            if (timer != null) {
                timer.cancel();
            }
            // Runs 2000 ms past the remaining time, ticking every 1000 ms. For example, 5000 ms
            // remaining gives a 7000 ms timer, and its first tick shows 7 seconds with the minutes
            // part omitted while mins is 0.
            timer = new CountDownTimer(lottery.getTimeRemainInMillis() + 2000, 1000) {

                public void onTick(long millisUntilFinished) {
                    int mins = (int) ((millisUntilFinished / TimeHelper.MINUTE) % 60);
                    String minsText = mins > 0 ? String.valueOf(mins + " мин " ) : "";
                    String secondsText = String.valueOf(((int) (millisUntilFinished / 1000) % 60) + " сек");
                    tvTime.setText(minsText + secondsText);
                    counter++;
                    // About every 20 seconds, repeats the same status request onCreate makes, so a
                    // newer state can re-render the screen.
                    if (counter == 20) {
                        counter = 0;
                        new GetLotteryByStatusAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }

                // When time runs out, fetches this round by id so a completed state can lead to
                // the winner dialog.
                public void onFinish() {
                    timer.cancel();
                    tvTime.setText("Завершено!");
                    new GetLotteryByIdAsyncTask(lottery.getLotteryId()).execute();
                }
            };
            timer.start();
            // The listener is replaced on every update so that it captures the latest lottery id.
            // After confirmation it shows progress, which the AddUserLotteryEvent handler hides.
            btnAddUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CustomAlertDialog.showDialogWithCallback("Колесо фортуны", "С вашего счета в NewApp будет списан 1 р. Продолжить?", LotteryActivity.this, new CustomCallback() {
                        @Override
                        public void proceed() {
                            showProgress();
                            new AddUserLotteryAsyncTask(lottery.getLotteryId(), userProfile.profileId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    }, "Отмена");
                }
            });
            // With no user data, the participant views keep whatever they showed before.
            if (lottery.getUserData() != null) {
                mCurrentUserData = lottery.getUserData();
                JSONArray users = null;
                try {
                    users = new JSONArray(lottery.getUserData());
                } catch (JSONException e) {
                }
                if (users != null) {

                    // Removes repeated entries: only the first entry per userId is kept, in array
                    // order. The count label and the avatars use this list.
                    List<JSONObject> filteredUsers = new ArrayList<>();
                    List<String> userIds = new ArrayList<>();

                    for (int i = 0; i < users.length(); i++) {
                        try {
                            JSONObject jsonObj = users.getJSONObject(i);
                            if (!userIds.contains(jsonObj.getString("userId"))) {
                                userIds.add(jsonObj.getString("userId"));

                                filteredUsers.add(jsonObj);
                            }
                        } catch (JSONException e) {
                        }
                    }
                    tvEmptyUserList.setVisibility(View.GONE);
                    tvUserCount.setText("УЧАСТНИКИ (" + filteredUsers.size() + ")");

                    // Fills up to five slots with the last distinct participants. For example,
                    // with 7 users, imgAvatar5 through imgAvatar get indexes 6 down to 2. Slots
                    // not reached keep their layout state.
                    if (filteredUsers.size() >= 5) {
                        displayAvatar(filteredUsers, imgAvatar5, filteredUsers.size() - 1);
                        displayAvatar(filteredUsers, imgAvatar4, filteredUsers.size() - 2);
                        displayAvatar(filteredUsers, imgAvatar3, filteredUsers.size() - 3);
                        displayAvatar(filteredUsers, imgAvatar2, filteredUsers.size() - 4);
                        displayAvatar(filteredUsers, imgAvatar, filteredUsers.size() - 5);

                    } else if (filteredUsers.size() >= 4) {
                        displayAvatar(filteredUsers, imgAvatar4, filteredUsers.size() - 1);
                        displayAvatar(filteredUsers, imgAvatar3, filteredUsers.size() - 2);
                        displayAvatar(filteredUsers, imgAvatar2, filteredUsers.size() - 3);
                        displayAvatar(filteredUsers, imgAvatar, filteredUsers.size() - 4);


                    } else if (filteredUsers.size() >= 3) {
                        displayAvatar(filteredUsers, imgAvatar3, filteredUsers.size() - 1);
                        displayAvatar(filteredUsers, imgAvatar2, filteredUsers.size() - 2);
                        displayAvatar(filteredUsers, imgAvatar, filteredUsers.size() - 3);

                    } else if (filteredUsers.size() >= 2) {
                        displayAvatar(filteredUsers, imgAvatar2, filteredUsers.size() - 1);
                        displayAvatar(filteredUsers, imgAvatar, filteredUsers.size() - 2);

                    } else if (filteredUsers.size() >= 1) {
                        displayAvatar(filteredUsers, imgAvatar, filteredUsers.size() - 1);
                    }


                    // Own entries against all entries, repeated entries included
                    int entryCount = 0;
                    int totalCount = 0;
                    // totalCount grows for every element, even ones that fail to parse, so it
                    // always equals users.length().
                    for (int i = 0; i < users.length(); i++) {
                        totalCount +=1;

                        try {
                            JSONObject jsonObj = users.getJSONObject(i);
                            if (jsonObj != null) {
                                if (userProfile.profileId.equals(jsonObj.getString("userId"))) {
                                    entryCount += 1;
                                }

                            }
                        } catch (Exception e) {
                        }
                    }

                    if (entryCount > 0) {
                        btnAddUser.setText("Увеличить мои шансы!");
                        tvPercent.setVisibility(View.VISIBLE);


                        // Chance is own entries over all entries, rounded half-up to two places.
                        // For example, 2 of 7 entries gives 200 / 7 = 28.571…, shown as 28.57%.
                        tvPercent.setText("Ваши шансы стать счастливчиком: " + BigDecimal.valueOf((entryCount * 100f) / totalCount).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue() + "%");

                        // Joining is disabled once the user holds five or more entries.
                        if (entryCount >= 5) {
                            btnAddUser.setEnabled(false);
                        }
                    }
                } else {
                    // Shown when userData is present but is not a valid JSON array.
                    tvEmptyUserList.setVisibility(View.VISIBLE);
                }
            }
        }
    }


    /**
     * The views are bound before the status request starts, because updateLottery uses them.
     * userProfile is read here for the profileId used when joining and when counting own entries.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        if (toolbar != null) {
            toolbar.setTitle("");
            try {
                setSupportActionBar(toolbar);
            } catch (Throwable t) {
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
                    LotteryActivity.this.finish();
                }
            });
        }

        // Progress stays visible until one of the event handlers calls hideProgress.
        showProgress();

        userProfile = UserProfileManager.getInstance().getCurrentUserProfile();
        llUsers = (LinearLayout) findViewById(R.id.llUsers);
        llUsers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(LotteryActivity.this, LotteryUserActivity.class);
                intent.putExtra(EXTRA_USER_DATA, mCurrentUserData);
                startActivity(intent);
            }
        });
        tvEmptyUserList = (TextView) findViewById(R.id.tvEmptyUserList);
        tvPrize = (TextView) findViewById(R.id.tvPrize);
        btnAddUser = (Button) findViewById(R.id.btnAddUser);
        tvTime = (TextView) findViewById(R.id.tvTime);
        tvUserCount = (TextView) findViewById(R.id.tvUserCount);
        rlMain = (RelativeLayout) findViewById(R.id.rlMain);
        imgAvatar = (ImageView) findViewById(R.id.imgAvatar);
        imgAvatar2 = (ImageView) findViewById(R.id.imgAvatar2);
        imgAvatar3 = (ImageView) findViewById(R.id.imgAvatar3);
        imgAvatar4 = (ImageView) findViewById(R.id.imgAvatar4);
        imgAvatar5 = (ImageView) findViewById(R.id.imgAvatar5);
        tvPercent = (TextView) findViewById(R.id.tvPercent);

        new GetLotteryByStatusAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        // The flag is stored before the dialog is shown, so the guide appears only the first time.
        if (!PrefsHelper.getBooleanProperty(PREF_ALREADY_SHOWN_THE_GUIDE)) {
            PrefsHelper.addBooleanProperty(PREF_ALREADY_SHOWN_THE_GUIDE, true);
            CustomAlertDialog.showDialog("Колесо фортуны", "Каждый час один Счастливчик, выбранный из числа Участников, получает Вознаграждение. Испытай свою удачу!", LotteryActivity.this);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops ticks, polls and the by-id fetch from firing after the
        // activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }

        super.onDestroy();
    }

    /**
     * Result of a join attempt. A non-null lottery is the updated round and is re-rendered; null
     * means the join failed and a snackbar reports it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AddUserLotteryEvent event) {
        hideProgress();
        if (event.lottery != null) {
            updateLottery(event.lottery);
        } else {
            Snackbar.make(rlMain, getString(R.string.add_user_lottery_failure), Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Result of a status or by-id request. It is handled the same way as a join result, but with
     * its own failure message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ReceivedLotteryEvent event) {
        hideProgress();
        if (event.lottery != null) {
            updateLottery(event.lottery);
        } else {
            Snackbar.make(rlMain, getString(R.string.lottery_failure), Snackbar.LENGTH_LONG).show();
        }
    }
}
