/*
 * Hosts the main screen: a navigation drawer plus one fragment container that shows one section at
 * a time, starting with the earnings section. onCreate wires the drawer, closes the activity when
 * there is no current user profile, and sets preference flags that ask for fresh data. onResume
 * redraws the drawer balance and, if the need_update_user_profile flag is set, clears it and
 * starts one background profile fetch. The two event-bus handlers re-run those same two steps on
 * the main thread, and drawer selections swap the container fragment after a short delay.
 */
package com.brasazo.mobileearnings.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.brasazo.mobileearnings.GcmHelper;
import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.Settings;
import com.brasazo.mobileearnings.asynctask.getUserProfileAsyncTask;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.drawer.NavigationDrawerCallbacks;
import com.brasazo.mobileearnings.drawer.NavigationDrawerFragment;
import com.brasazo.mobileearnings.event.UpdateUserProfileEvent;
import com.brasazo.mobileearnings.event.UserProfileChangedEvent;
import com.brasazo.mobileearnings.helper.FileHelper;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.helper.UserProfileHelper;
import com.brasazo.mobileearnings.model.UserProfile;
import com.brasazo.mobileearnings.ui.chat.SlyceMessagingFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity
        implements NavigationDrawerCallbacks {

    /**
     * Looked up in onCreate before the profile check and used afterwards by back handling and
     * balance redraws. onResume relies on it already being set.
     */
    private NavigationDrawerFragment mNavigationDrawerFragment;
    /**
     * Index of the drawer item now shown. It starts at 0 to match the EarningFragment placed in
     * onCreate, so picking item 0 first does nothing.
     */
    private int currentPosition = 0;

    // Scans for known auto-clicker packages; detection currently never reports a match.
    private boolean hasAutoClicker() {

        for (String pkg : Settings.AUTO_CLICKER_PACKAGES) {

            if (FileHelper.isPackageExisted(MainActivity.this, pkg)) {
                break;
            }
        }

        return false;

    }


    /**
     * The flag is cleared before the fetch starts. Calls from both onResume and
     * UpdateUserProfileEvent therefore start at most one fetch each time the flag is set. With no
     * current profile the flag is still used up and no fetch runs.
     */
    private void requestBalanceFromServer() {

        if (PrefsHelper.getBooleanProperty("need_update_user_profile")) {
            PrefsHelper.addBooleanProperty("need_update_user_profile", false);
            final UserProfile userProfile = UserProfileManager.getInstance().getCurrentUserProfile();

            if (userProfile != null) {
                // executeOnExecutor with THREAD_POOL_EXECUTOR runs the fetch in parallel, instead
                // of queueing it behind tasks on AsyncTask's default serial executor.
                new getUserProfileAsyncTask(userProfile.profileId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            }
        }

    }

    private void updateUserBalance() {

        mNavigationDrawerFragment.updateBalance();

    }

    @Override
    public void onBackPressed() {

        // If the drawer calls throw IllegalStateException, or the activity is finishing, back
        // falls through to the default handling.
        try {
            if (!isFinishing() && mNavigationDrawerFragment.isDrawerOpen()) {
                mNavigationDrawerFragment.closeDrawer();

            } else {
                super.onBackPressed();
            }
        } catch (IllegalStateException e) {
            super.onBackPressed();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);

        // A failure while installing the toolbar is swallowed, so the screen still opens without
        // an action bar.
        try {
            setSupportActionBar(toolbar);
        } catch (Throwable t) {
        }

        // The drawer comes from the framework fragment manager, while the content uses the support
        // manager. The layout must declare a NavigationDrawerFragment with id fragment_drawer for
        // setup to work.
        mNavigationDrawerFragment = (NavigationDrawerFragment)
                getFragmentManager().findFragmentById(R.id.fragment_drawer);
        mNavigationDrawerFragment.setup(R.id.fragment_drawer, (DrawerLayout) findViewById(R.id.drawer), toolbar);

        UserProfile profile = UserProfileManager.getInstance().getCurrentUserProfile();

        // Without a current profile, the activity finishes right away and shows a warning toast.
        // Nothing else is set up.
        if (profile == null) {
            finish();
            Toast.makeText(MainActivity.this, getString(R.string.no_user_profile_warning), Toast.LENGTH_SHORT).show();
        } else {
            mNavigationDrawerFragment.setUserData(profile.name, profile.avatar, profile.type);
            // commitAllowingStateLoss lets the swap go through even after state was saved; the
            // transaction may then be lost on restore.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, new EarningFragment())
                    .commitAllowingStateLoss();
            GcmHelper.register(this);
            // These three flags are set on every creation. need_update_user_profile is consumed by
            // the requestBalanceFromServer call in the onResume that follows, so each new
            // MainActivity triggers one fetch.
            PrefsHelper.addBooleanProperty("pref_need_update_earning_history", true);
            PrefsHelper.addBooleanProperty("pref_need_update_keeper", true);
            PrefsHelper.addBooleanProperty("need_update_user_profile", true);

            // New-user info is saved only while already_saved_new_user_info reads false.
            if (!PrefsHelper.getBooleanProperty("already_saved_new_user_info")) {
                UserProfileHelper.saveNewUserInfo(profile.profileId);
            }

        }
    }

    /**
     * This event does not fetch by itself. It fetches only if need_update_user_profile is
     * currently set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateUserProfileEvent event) {
        requestBalanceFromServer();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UserProfileChangedEvent event) {
        updateUserBalance();
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {

        // Selecting the item already shown does nothing, so its fragment is not recreated.
        if (currentPosition != position) {

            currentPosition = position;
            Fragment fragment = null;
            // Positions 0 to 8 map to sections in drawer order. Any other position, for example 9,
            // still updates currentPosition but leaves fragment null, so the container keeps its
            // old content.
            switch (currentPosition) {
                case 0:
                    fragment = new EarningFragment();
                    break;
                case 1:
                    fragment = new KeeperFragment();
                    break;
                case 2:
                    fragment = new EarningHistoryFragment();
                    break;
                case 3:
                    fragment = new RedeemFragment();
                    break;
                case 4:
                    fragment = new AffiliateProgramFragment();
                    break;
                case 5:
                    fragment = new NewsFragment();
                    break;
                case 6:
                    fragment = new FeedbackFragment();
                    break;
                case 7:
                    fragment = new SlyceMessagingFragment();
                    break;
                case 8:
                    fragment = new SettingsFragment();
                    break;
            }

            if (fragment != null) {
                // The Runnable below needs a final copy of the local to capture.
                final Fragment finalFragment = fragment;
                // Delay lets the drawer close animation finish before swapping fragments
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Skips the swap if the activity began finishing during the 280 ms wait.
                        if (!isFinishing()) {
                            getSupportFragmentManager().beginTransaction()
                                    .replace(R.id.fragment_container, finalFragment)
                                    .commitAllowingStateLoss();
                        }
                    }
                }, 280);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The balance already known to the drawer is drawn first, then a server fetch is started
        // if one is flagged.
        updateUserBalance();
        requestBalanceFromServer();
        if (hasAutoClicker()) {
            finish();
        }
    }
}
