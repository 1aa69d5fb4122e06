/*
 * Lists the user's friends from the local profile store, with a search filter, a refresh action
 * and an invite flow. Each load runs off the main thread. A non-empty list may trigger a friend
 * status fetch when the last recorded load is over a day old or missing. An empty list first asks
 * the VK friends helper and, on a second empty load, shows an empty text. Bus events close the
 * loop: a received friend list clears the timestamp and reloads, received statuses reload and
 * close the status dialog, and an invite result closes the invite dialog, reports the outcome and
 * reloads.
 */
package com.brasazo.mobileearnings.ui;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.adapter.FriendAdapter;
import com.brasazo.mobileearnings.asynctask.GetFriendAsyncTask;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.FriendInvitedEvent;
import com.brasazo.mobileearnings.event.FriendListReceivedEvent;
import com.brasazo.mobileearnings.event.FriendStatusReceivedEvent;
import com.brasazo.mobileearnings.helper.FriendsHelper;
import com.brasazo.mobileearnings.helper.InvitationHelper;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.helper.VKApiCallHelper;
import com.brasazo.mobileearnings.model.UserProfile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendActivity extends BaseActivity {

    /**
     * Preference key for the time in milliseconds of the last non-empty load; zero means no load
     * is recorded, which forces a status check.
     */
    private static final String FRIEND_LIST_LAST_UPDATE_TIME = "FRIEND_LIST_LAST_UPDATE_TIME";
    /**
     * Preference flag set after the first successful invite, so the invite hint dialog appears
     * only once.
     */
    private static final String SHOW_INVITE_FRIEND_HINT = "SHOW_INVITE_FRIEND_HINT";

    private RecyclerView mRecyclerView;
    private FriendAdapter friendAdapter;
    private ProgressBar pbLoading;
    private TextView tvListIsEmpty;
    private FrameLayout flMain;

    /**
     * Progress dialog for a sent invitation, closed by the invite result event.
     */
    private MaterialDialog materialProgressDialog;
    private UserProfile selectedUser;
    /**
     * Progress dialog for the friend status check, kept so that the status event or onPause can
     * close it.
     */
    private MaterialDialog materialDialog;
    /**
     * Replaced by the list from each completed load.
     */
    public List<UserProfile> friendProfiles = new ArrayList<>();

    /**
     * Whether the current list's statuses count as checked; it is recomputed from the timestamp on
     * each non-empty load and set true when statuses arrive.
     */
    private boolean alreadyCheckStatus;

    private boolean mIsVkUser = false;

    /* Filter options */
    private void filterFriendList(String query) {
        // Filtering goes through the adapter's Filter, which per the Android Filter contract runs
        // asynchronously.
        friendAdapter.getFilter().filter(query);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.friend_fragment);
        Toolbar toolbarActionbar = (Toolbar) findViewById(R.id.toolbar_actionbar);

        if (toolbarActionbar != null) {
            toolbarActionbar.setTitle(getString(R.string.friends_activity_title));
            try {
                setSupportActionBar(toolbarActionbar);
            } catch (Throwable e) {
            }

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            toolbarActionbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        friendAdapter = new FriendAdapter(this);

        mRecyclerView = (RecyclerView) findViewById(R.id.rvFriendList);
        tvListIsEmpty = (TextView) findViewById(R.id.tvListIsEmpty);
        pbLoading = (ProgressBar) findViewById(R.id.pbLoading);
        flMain = (FrameLayout) findViewById(R.id.flMain);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(friendAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        pbLoading.setVisibility(View.VISIBLE);

        // Set before the options menu is built, so the refresh item below is shown.
        mIsVkUser = true;

        // The first load passes false, so an empty store asks VK for friends instead of showing
        // the empty text.
        updateFriendList(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.simple_search_activity_actions, menu);

        MenuItem itemRefresh = menu.findItem(R.id.refresh);

        itemRefresh.setVisible(mIsVkUser);

        itemRefresh.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                CustomAlertDialog.showDialogWithCallback(getString(R.string.refresh_friend_list), getString(R.string.refresh_friend_list_text), FriendActivity.this,
                        new CustomCallback() {
                            @Override
                            public void proceed() {
                                // The progress bar stays visible until the friend list event
                                // reloads the list.
                                pbLoading.setVisibility(View.VISIBLE);
                                VKApiCallHelper.getVKFriends();
                            }
                        },
                        getString(R.string.cancel));
                return false;
            }
        });

        MenuItem searchItem = menu.findItem(R.id.action_search);

        final SearchView searchView = (SearchView) searchItem.getActionView();
        // The SearchView's own search button gets a click handler that expands the view.
        ImageView ivSearch = (ImageView) searchView.findViewById(R.id.search_button);
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchView.onActionViewExpanded();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                filterFriendList(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filterFriendList(newText);
                return false;
            }
        });

        EditText searchEditText = (EditText) searchView
                .findViewById(R.id.search_src_text);
        searchEditText.setHint("Поиск");

        ImageView ivClose = (ImageView) searchView.findViewById(R.id.search_close_btn);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Besides collapsing the view, the text is cleared and an empty query is filtered
                // so the full list returns; then the soft keyboard is hidden.
                searchView.onActionViewCollapsed();
                EditText searchEditText = (EditText) searchView
                        .findViewById(R.id.search_src_text);
                searchEditText.setText("");
                filterFriendList("");

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
            }
        });

        return true;
    }

    private void updateFriendList(final boolean alreadyCheckSocialFriends) {
        new AsyncTask<String, Void, List<UserProfile>>() {
            @Override
            protected List<UserProfile> doInBackground(String... params) {
                return UserProfileManager.getInstance().getAllFriends();
            }

            @Override
            protected void onPostExecute(List<UserProfile> friends) {
                // Skips the UI work when the activity is finishing, since its views are going
                // away.
                if (isFinishing()) return;
                friendProfiles = friends;
                friendAdapter.clear();
                if (friends.size() > 0) {
                    pbLoading.setVisibility(View.GONE);
                    tvListIsEmpty.setVisibility(View.GONE);
                    friendAdapter.addAll(friends);

                    long currentTime = Calendar.getInstance().getTimeInMillis();
                    long lastUpdateTime = PrefsHelper.getLongProperty(FRIEND_LIST_LAST_UPDATE_TIME);
                    // A day is 24*60*60*1000 = 86,400,000 ms. For example, a last time of
                    // 1,000,000 and a current time of 50,000,000 fall within the window, so the
                    // status check is skipped; a stored 0 always means unchecked.
                    alreadyCheckStatus = lastUpdateTime != 0 && currentTime <= lastUpdateTime + (24 * 60 * 60 * 1000);
                    // Rewritten on each non-empty load, so reloads within a day keep pushing the
                    // window forward.
                    PrefsHelper.addLongProperty(FRIEND_LIST_LAST_UPDATE_TIME, currentTime);

                    if (!alreadyCheckStatus) {
                        // The profile ids of the loaded friends are what the status task receives.
                        List<String> friendAppIds = new ArrayList<>();
                        for (UserProfile user : friends) {
                            friendAppIds.add(user.profileId);
                        }
                        materialDialog = CustomAlertDialog.showProgress(null, getString(R.string.update_friend_status_msg), FriendActivity.this);
                        new GetFriendAsyncTask(friendAppIds, FriendActivity.this).execute();
                    }
                } else {
                    // After a VK request the reload arrives with true, so a still-empty store
                    // shows the empty text instead of asking VK again.
                    if (!alreadyCheckSocialFriends) {
                        VKApiCallHelper.getVKFriends();
                    } else {
                        pbLoading.setVisibility(View.GONE);
                        tvListIsEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    // =============================================================================================
    // == Invite Friend
    // =============================================================================================

    public void inviteFriend(final UserProfile profile) {
        hideKeyboard();
        if (FriendsHelper.isAllowedToInviteFriend()) {
            // Stored in a field so that the invite result event can put the friend's name in its
            // message.
            this.selectedUser = profile;

            CustomAlertDialog.showDialogWithCallback(getString(R.string.invite_friend),
                    String.format(getString(R.string.invite_friend_text), selectedUser.name), this,
                    new CustomCallback() {
                        @Override
                        public void proceed() {
                            //отправляем приглашение
                            VKApiCallHelper.uploadWallPhoto(FriendActivity.this.selectedUser.profileId);
                            InvitationHelper.inviteFriend(UserProfileManager.getInstance().getCurrentUserProfile().profileId, profile.profileId);
                            materialProgressDialog = CustomAlertDialog.showProgress(getString(R.string.saving),
                                    getString(R.string.loading_msg), FriendActivity.this);
                            materialProgressDialog.show();
                        }
                    },
                    getString(R.string.cancel));
        } else {
            // The limit message is formatted with the number 20.
            Snackbar.make(flMain,
                    String.format(getString(R.string.invitation_limit_msg), 20),
                    Snackbar.LENGTH_LONG).show();
        }
    }


    // =============================================================================================
    // == Events
    // =============================================================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FriendInvitedEvent event) {
        // Null-checked because the dialog only exists once an invite has been confirmed.
        if (materialProgressDialog != null) materialProgressDialog.dismiss();

        Snackbar.make(flMain, event.success ?
                String.format(getString(R.string.user_invited_success), selectedUser.name) :
                getString(R.string.user_invited_failure),
                Snackbar.LENGTH_LONG).show();
        // Reloads with true, so an empty store shows the empty text instead of asking VK.
        updateFriendList(true);

        boolean hint = PrefsHelper.getBooleanProperty(SHOW_INVITE_FRIEND_HINT);
        // The hint appears only after a success and only while the flag is still unset.
        if (event.success && !hint) {
            CustomAlertDialog.showDialog(getString(R.string.invite_friend), getString(R.string.first_invite_friend_hint), this);
            PrefsHelper.addBooleanProperty(SHOW_INVITE_FRIEND_HINT, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FriendListReceivedEvent event) {
        // Resetting to zero makes the next load see no recorded time, so the new list gets a
        // status check.
        PrefsHelper.addLongProperty(FRIEND_LIST_LAST_UPDATE_TIME, 0L);
        updateFriendList(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FriendStatusReceivedEvent event) {
        alreadyCheckStatus = true;
        // The previous load has just written a fresh timestamp, so this reload finds the window
        // open and starts no second status check.
        updateFriendList(true);
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The status dialog is closed and its reference dropped, so a later status event finds
        // nothing to dismiss.
        if (materialDialog != null && materialDialog.isShowing()) {
            materialDialog.dismiss();
        }
        materialDialog = null;
    }

}
