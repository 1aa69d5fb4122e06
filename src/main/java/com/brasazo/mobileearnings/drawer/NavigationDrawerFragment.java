/*
 * Builds the side navigation drawer: a vertical list of nine fixed entries plus a header with the
 * user's name, avatar and balance. The host activity must implement NavigationDrawerCallbacks,
 * which onAttach checks. A tap comes in through the adapter, is passed on to the activity and
 * marks the row as selected. onCreate restores the selected position and the learned-drawer flag,
 * and onCreateView builds the list and reselects that position. After that the activity must call
 * setup to bind the DrawerLayout and toolbar, and setUserData before updateBalance, which reads
 * the balance from UserProfileManager on a background thread.
 */
package com.brasazo.mobileearnings.drawer;

import android.app.Activity;
import android.app.Fragment;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.helper.ImageHelper;
import com.brasazo.mobileearnings.ui.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class NavigationDrawerFragment extends Fragment implements NavigationDrawerCallbacks {

    /**
     * Remember the position of the selected item.
     */
    private static final String STATE_SELECTED_POSITION = "selected_navigation_drawer_position";

    /**
     * The drawer is shown on launch until the user manually expands it.
     * This shared preference tracks this.
     */
    private static final String PREF_USER_LEARNED_DRAWER = "navigation_drawer_learned";

    /**
     * A pointer to the current callbacks instance (the Activity).
     */
    private NavigationDrawerCallbacks mCallbacks;

    /**
     * Helper component that ties the action bar to the navigation drawer.
     */
    private ActionBarDrawerToggle mActionBarDrawerToggle;

    private DrawerLayout mDrawerLayout;

    private RecyclerView mDrawerList;

    private View mFragmentContainerView;

    /**
     * Index into the list from getMenu, where 0 is the earnings entry. It is saved to and restored
     * from the instance state Bundle.
     */
    private int mCurrentSelectedPosition = 0;
    /**
     * True when onCreate received a saved Bundle. It stops setup from opening the drawer again
     * after the activity is recreated, for example on rotation.
     */
    private boolean mFromSavedInstanceState;
    /**
     * Loaded from the default shared preferences in onCreate and set to true when the drawer is
     * first opened.
     */
    private boolean mUserLearnedDrawer;

    /**
     * Stays null until setUserData runs, and updateBalance writes into it.
     */
    private TextView tvUserBalance;

    /**
     * When called from onCreateView, mDrawerLayout is still null, so nothing is closed, but the
     * activity is still told about the restored position. The adapter cast relies on mDrawerList
     * having been built in onCreateView.
     */
    private void selectItem(int position) {
        mCurrentSelectedPosition = position;
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(mFragmentContainerView);
        }
        if (mCallbacks != null) {
            mCallbacks.onNavigationDrawerItemSelected(mCurrentSelectedPosition);
        }
        ((NavigationDrawerAdapter) mDrawerList.getAdapter()).selectPosition(mCurrentSelectedPosition);
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(mFragmentContainerView);
    }

    /**
     * The order of this list sets the positions passed to the callbacks, from 0 for earnings to 8
     * for settings.
     */
    public List<NavigationItem> getMenu() {
        List<NavigationItem> drawerListItem = new ArrayList<>();
        drawerListItem.add(new NavigationItem(getString(R.string.earning_activity_title),
                getResources().getDrawable(R.drawable.ic_attach_money_black_24dp)));
        drawerListItem.add(new NavigationItem(getString(R.string.keeper_activity_title),
                getResources().getDrawable(R.drawable.ic_assignment_returned_black_24dp)));
        drawerListItem.add(new NavigationItem(getString(R.string.earning_history_activity_title),
                getResources().getDrawable(R.drawable.ic_history_black_24dp)));
        drawerListItem.add(new NavigationItem(getString(R.string.redeem_activity_title),
                getResources().getDrawable(R.drawable.ic_account_balance_wallet_black_24dp)));
        drawerListItem.add(new NavigationItem(getString(R.string.affiliate_program_activity_title),
                getResources().getDrawable(R.drawable.ic_group_black_24dp)));
        drawerListItem.add(new NavigationItem(getString(R.string.news_activity_title),
                getResources().getDrawable(R.drawable.ic_my_library_books_grey600_24dp)));
        drawerListItem.add(new NavigationItem(getString(R.string.feedback_activity_title),
                getResources().getDrawable(R.drawable.ic_info_outline_black_24dp)));
        drawerListItem.add(new NavigationItem(getString(R.string.chat_activity_title),
                getResources().getDrawable(R.drawable.ic_email_black_24dp)));
        drawerListItem.add(new NavigationItem(getString(R.string.settings_activity_title),
                getResources().getDrawable(R.drawable.ic_settings_black_24dp)));
        return drawerListItem;
    }

    /**
     * Users of this fragment must call this method to set up the navigation drawer interactions.
     *
     * @param fragmentId   The android:id of this fragment in its activity's layout.
     * @param drawerLayout The DrawerLayout containing this fragment's UI.
     */
    public void setup(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        // The parent of the fragment's view is the drawer panel that openDrawer, closeDrawer and
        // isDrawerOpen act on. The activity's layout must already contain the fragment.
        mFragmentContainerView = (View) getActivity().findViewById(fragmentId).getParent();
        mDrawerLayout = drawerLayout;

        // The drawer width is set to the display width minus the pixel value ImageHelper returns
        // for 56 dp.
        mDrawerLayout.findViewById(R.id.scrimInsetsFrameLayout).getLayoutParams().width =
                ImageHelper.getDisplayWidth(getActivity()) - ImageHelper.convertDpToPixel(56);

        mDrawerLayout.setStatusBarBackgroundColor(getResources().getColor(R.color.myPrimaryDarkColor));

        mActionBarDrawerToggle = new ActionBarDrawerToggle(getActivity(), mDrawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Drawer events can arrive after the fragment is detached, when getActivity would
                // return null.
                if (!isAdded()) {
                    return;
                }
                getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                if (!isAdded()) {
                    return;
                }
                // The first manual open is written to preferences, so later launches no longer
                // open the drawer automatically.
                if (!mUserLearnedDrawer) {
                    mUserLearnedDrawer = true;
                    SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
                    sp.edit().putBoolean(PREF_USER_LEARNED_DRAWER, true).apply();
                }
                getActivity().invalidateOptionsMenu(); // calls onPrepareOptionsMenu()
                ((BaseActivity) getActivity()).hideKeyboard();
            }
        };

        // The drawer opens automatically only on a fresh start, for a user who has never opened
        // it.
        if (!mUserLearnedDrawer && !mFromSavedInstanceState) {
            mDrawerLayout.openDrawer(mFragmentContainerView);
        }

        // Posted so that syncState runs after the DrawerLayout has restored its open or closed
        // state, keeping the toolbar icon in step.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mActionBarDrawerToggle.syncState();
            }
        });

        mDrawerLayout.setDrawerListener(mActionBarDrawerToggle);
    }

    public void openDrawer() {
        mDrawerLayout.openDrawer(mFragmentContainerView);
    }

    public boolean isDrawerOpen() {
        // Returns false before setup has been called.
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(mFragmentContainerView);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // If the host does not implement the callbacks, this throws a ClassCastException with
            // a clearer message.
            mCallbacks = (NavigationDrawerCallbacks) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException("Activity must implement NavigationDrawerCallbacks.");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forward the new configuration the drawer toggle component.
        mActionBarDrawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
        mUserLearnedDrawer = sp.getBoolean(PREF_USER_LEARNED_DRAWER, false);

        if (savedInstanceState != null) {
            // No default is given, so a Bundle without the key yields 0.
            mCurrentSelectedPosition = savedInstanceState.getInt(STATE_SELECTED_POSITION);
            mFromSavedInstanceState = true;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        mDrawerList = (RecyclerView) fragmentView.findViewById(R.id.drawerList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mDrawerList.setLayoutManager(linearLayoutManager);
        mDrawerList.setHasFixedSize(true);

        List<NavigationItem> items = getMenu();
        // The adapter reports taps back to this fragment, which passes them to the activity
        // through selectItem.
        NavigationDrawerAdapter adapter = new NavigationDrawerAdapter(NavigationDrawerFragment.this, items);
        adapter.setNavigationDrawerCallbacks(this);
        mDrawerList.setAdapter(adapter);

        // Reselects the restored or default position, which also notifies the activity each time
        // the view is created.
        selectItem(mCurrentSelectedPosition);

        return fragmentView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that selectItem stops calling the activity after detach.
        mCallbacks = null;
    }

    @Override
    public void onNavigationDrawerItemSelected(int position) {
        selectItem(position);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_SELECTED_POSITION, mCurrentSelectedPosition);
    }

    /**
     * Must run after setup, because the header views are looked up inside mFragmentContainerView.
     * Without an avatar, the username is passed to displayCircleAvatar instead.
     */
    public void setUserData(String username, String avatar, String account) {
        mFragmentContainerView.findViewById(R.id.navigationHeader)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
        CircleImageView imageView = (CircleImageView) mFragmentContainerView.findViewById(R.id.imgAvatar);
        TextView usernameView = (TextView) mFragmentContainerView.findViewById(R.id.txtUsername);
        usernameView.setText(username);
        if (avatar != null) {
            ImageHelper.displayAvatar(avatar, imageView);
        } else {
            ImageHelper.displayCircleAvatar(username, imageView);
        }
        tvUserBalance = (TextView) mFragmentContainerView.findViewById(R.id.tvUserBalance);
        updateBalance();
    }

    public void updateBalance() {
        // The database read runs off the UI thread on the shared thread pool, so several refreshes
        // can run at once. Each result is applied in onPostExecute on the main thread.
        new AsyncTask<String, Void, Float>() {
            @Override
            protected Float doInBackground(String... s) {
                return UserProfileManager.getInstance().getCurrentUserBalance();
            }

            @Override
            protected void onPostExecute(Float balance) {
                // Skipped if the fragment was removed in the meantime, since getString needs an
                // attached fragment.
                if (isAdded()) {
                    // Rounds half up to two decimals and then prints the float by string
                    // concatenation, so 3.456 shows as 3.46 but 12.5 shows as 12.5 with no
                    // trailing zero.
                    tvUserBalance.setText(String.format(
                            getString(R.string.currency_text),
                            "" + BigDecimal.valueOf(balance)
                                    .setScale(2, BigDecimal.ROUND_HALF_UP).floatValue(),
                            getString(R.string.currency)));
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
