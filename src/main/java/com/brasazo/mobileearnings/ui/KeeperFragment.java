/*
 * Builds a screen with two lists: keeper entries read from the local store through KeeperManager,
 * and active offers fetched by GetActiveUserAsyncTask. onResume and pull-to-refresh call
 * updateKeeperList(true) and updateActiveList(true). Each of these clears its container, refills
 * it from current data and, when told to check the server, starts a background task. Results come
 * back through event-bus handlers that run on the main thread. The active list is kept in
 * mActiveUserList between rebuilds, while the keeper list is read again from the store every time.
 * A keeper fetch from the server happens only while the PREF_NEED_UPDATE_KEEPER preference is
 * true.
 */
package com.brasazo.mobileearnings.ui;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.brasazo.mobileearnings.KeeperHelper;
import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.api.admin.activeUserApi.model.ActiveUser;
import com.brasazo.mobileearnings.asynctask.GetActiveUserAsyncTask;
import com.brasazo.mobileearnings.asynctask.GetKeeperAsyncTask;
import com.brasazo.mobileearnings.dao.KeeperManager;
import com.brasazo.mobileearnings.event.ActiveUserListReceivedEvent;
import com.brasazo.mobileearnings.event.KeeperListUpdatedEvent;
import com.brasazo.mobileearnings.event.UpdateKeeperEvent;
import com.brasazo.mobileearnings.helper.ImageHelper;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.helper.TimeHelper;
import com.brasazo.mobileearnings.model.Keeper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class KeeperFragment extends BaseFragment {

    /**
     * Preference key for a one-shot flag. getKeeperFromServer starts a server fetch only while it
     * is true and resets it to false before starting, so repeated resumes fetch once until the
     * flag is set again.
     */
    public static final String PREF_NEED_UPDATE_KEEPER = "pref_need_update_keeper";

    private LinearLayout llKeeperOffersList;
    private LinearLayout llActiveOffersList;
    private LinearLayout llReviewOffersList;
    private ProgressBar pbActiveLoader;
    private ProgressBar pbKeeperLoader;
    private ProgressBar pbReviewLoader;
    private TextView noActiveOffersText;
    private TextView noKeeperOffersText;
    /**
     * Last active-offer list taken from ActiveUserListReceivedEvent. It starts empty and is
     * rendered by updateActiveList, which also allows for it being null if the event carried null.
     */
    private List<ActiveUser> mActiveUserList = new ArrayList<>();

    private SwipeRefreshLayout pullToRefresh;

    private boolean onStart = true;

    /**
     * Appends one offer row to targetLayout. A divider goes first only when the layout already has
     * a child, so dividers appear between rows and never before the first one.
     */
    private void addActiveUser(ActiveUser activeUser, LinearLayout targetLayout) {

        if (targetLayout.getChildCount() > 0) targetLayout.addView
                (LayoutInflater.from(getActivity()).inflate(R.layout.divider, null));

        View offerView = LayoutInflater.from(getActivity()).inflate(R.layout.offer_list_item, null);
        TextView tvOfferName = (TextView) offerView.findViewById(R.id.tvOfferName);
        ImageView ivOfferIcon = (ImageView) offerView.findViewById(R.id.ivOfferIcon);
        TextView tvPayout = (TextView) offerView.findViewById(R.id.tvPayout);
        TextView tvOfferDetails = (TextView) offerView.findViewById(R.id.tvOfferDetails);
        tvOfferDetails.setText(activeUser.getOfferDescription());
        tvOfferName.setText(activeUser.getOfferName());
        // The payout becomes text by string concatenation and fills the currency_text format
        // together with the currency string.
        tvPayout.setText(String.format(getString(R.string.currency_text), activeUser.getPayout() + "", getString(R.string.currency)));
        offerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row passes the offer's fields to NewAppOfferActivity as string-keyed
                // extras, which that activity must read under the same keys.
                Intent intent = new Intent(getActivity(), NewAppOfferActivity.class);
                intent.putExtra("EXTRA_APP_ICON", activeUser.getOfferAppIcon());
                intent.putExtra("EXTRA_NAME", activeUser.getOfferName());
                intent.putExtra("EXTRA_OFFER_APP_ID", activeUser.getOfferAppId());
                intent.putExtra("EXTRA_NEED_REVIEW", activeUser.getOfferNeedReview());
                intent.putExtra("EXTRA_OFFER_DESCRIPTION", activeUser.getOfferDescription());
                intent.putExtra("EXTRA_NEED_SEARCH", activeUser.getOfferNeedSearch());
                intent.putExtra("EXTRA_SEARCH_WORDS", activeUser.getOfferSearchWords());
                intent.putExtra("EXTRA_OFFER_ID", activeUser.getOfferId());
                intent.putExtra("EXTRA_OFFER_OBJECTIVE_URL", activeUser.getOfferObjectiveUrl());
                startActivity(intent);
            }
        });

        // The icon is loaded and its color filter cleared only for a non-empty icon value;
        // otherwise the layout's default image and tint stay as they are.
        if (activeUser.getOfferAppIcon() != null && !activeUser.getOfferAppIcon().isEmpty()) {
            ivOfferIcon.clearColorFilter();
            ImageHelper.displayAvatar(activeUser.getOfferAppIcon(), ivOfferIcon);
        }
        targetLayout.addView(offerView);
    }

    private void addKeeper(final Keeper keeper, final LinearLayout targetLayout) {

        // Returns without drawing when the fragment is detached, because inflating and getString
        // need an attached activity. This check matters because the caller runs in an AsyncTask
        // callback that may finish after the fragment is gone.
        if(getActivity() == null) return;

        if (targetLayout.getChildCount() > 0)
            targetLayout.addView(LayoutInflater.from(getActivity()).inflate(R.layout.divider, null));

        View item = LayoutInflater.from(getActivity()).inflate(R.layout.keeper_list_item, null);
        ImageView ivAppIcon = (ImageView) item.findViewById(R.id.ivAppIcon);
        TextView tvAppName = (TextView) item.findViewById(R.id.tvAppName);
        TextView tvKeeperCount = (TextView) item.findViewById(R.id.tvKeeperCount);
        TextView tvKeeperDate = (TextView) item.findViewById(R.id.tvKeeperDate);
        Button btnLaunchApp = (Button) item.findViewById(R.id.btnLaunchApp);
        RelativeLayout vShadow = (RelativeLayout) item.findViewById(R.id.vShadow);

        // The count is cast to int before formatting, so a count of 12.7 is shown as 12.
        tvKeeperCount.setText(String.format(getString(R.string.currency_text),
                String.valueOf((int)keeper.count), getString(R.string.currency)));
        tvAppName.setText(keeper.appName);

        ImageHelper.displayAvatar(keeper.appIcon, ivAppIcon);

        // Last day of the keeper period, counted from its start date
        Calendar keepDate = Calendar.getInstance();
        keepDate.setTimeInMillis(keeper.date);
        keepDate.add(Calendar.DATE, 3);
        long days = TimeHelper.getDifferenceDays(Calendar.getInstance().getTimeInMillis(),
                keepDate.getTimeInMillis());

        // The shown number is TimeHelper's day difference plus one, so a difference of 0 appears
        // as 1 day left.
        tvKeeperDate.setText(String.format(getString(R.string.keeper_day_left), (days + 1L)));
        BaseActivity.setRobotoMediumStyle(tvKeeperDate);
        BaseActivity.setRobotoMediumStyle(btnLaunchApp);

        // The app may be launched again on the day after its last launch
        Calendar curDate = Calendar.getInstance();
        Calendar lastLaunchDate = Calendar.getInstance();
        lastLaunchDate.setTimeInMillis(keeper.lastLaunchDate);
        lastLaunchDate.add(Calendar.DATE, 1);

        // The launch button and its shadow are shown only when today is the calendar day right
        // after the last launch. On the launch day itself, or two or more days later, both are
        // hidden.
        if (TimeHelper.isTheSameDay(curDate.getTimeInMillis(), lastLaunchDate.getTimeInMillis())) {
            btnLaunchApp.setVisibility(View.VISIBLE);
            vShadow.setVisibility(View.VISIBLE);

            btnLaunchApp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A NullPointerException anywhere in this block, such as from a missing
                    // activity or a null launch intent, shows a toast and redraws the list from
                    // the store. The launch date is recorded only after startActivity returns.
                    try {
                        PackageManager packageManager = getActivity().getPackageManager();
                        Intent startApp = packageManager.getLaunchIntentForPackage(keeper.appId);
                        startActivity(startApp);
                        KeeperHelper.updateLastLaunchDate(keeper.keeperId);
                    } catch (NullPointerException ex) {

                        Toast.makeText(getActivity(), getString(R.string.unable_to_lauch_keeper),
                                Toast.LENGTH_SHORT).show();
                        updateKeeperList(false);
                    }
                }
            });
        } else {
            btnLaunchApp.setVisibility(View.GONE);
            vShadow.setVisibility(View.GONE);
        }

        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row itself only shows an explanatory dialog and launches nothing.
                CustomAlertDialog.showDialog(getString(R.string.keeper_offer_title), getString(R.string.keeper_item_hint), getActivity());
            }
        });

        targetLayout.addView(item);
    }

    private void getActiveUserFromServer() {
        // Runs on the thread pool so the request does not queue behind other AsyncTasks on the
        // default serial executor.
        new GetActiveUserAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{});
    }

    /**
     * local says whether keeper rows are already drawn from the store. When no fetch is due, true
     * only hides the spinner, while false also shows the empty-list text. When a fetch is due, the
     * spinner stays visible.
     */
    private void getKeeperFromServer(boolean local) {
        if (PrefsHelper.getBooleanProperty(PREF_NEED_UPDATE_KEEPER)) {
            PrefsHelper.addBooleanProperty(PREF_NEED_UPDATE_KEEPER, false);
            new GetKeeperAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[]{});
        } else {
            if (local) {
                pbKeeperLoader.setVisibility(View.GONE);
            } else {
                pbKeeperLoader.setVisibility(View.GONE);
                noKeeperOffersText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rebuilds the active list from mActiveUserList. With needCheckServer the spinner stays up and
     * a server request starts; otherwise the spinner is hidden and the empty-list text is shown
     * when there is nothing to list.
     */
    private void updateActiveList(boolean needCheckServer) {
        pbActiveLoader.setVisibility(View.VISIBLE);
        llActiveOffersList.removeAllViews();
        if (mActiveUserList != null && mActiveUserList.size() > 0) {
            noActiveOffersText.setVisibility(View.GONE);
            for (ActiveUser activeUser : mActiveUserList) {
                addActiveUser(activeUser, llActiveOffersList);
            }
        }

        if (needCheckServer) {
            getActiveUserFromServer();
        } else {
            pbActiveLoader.setVisibility(View.GONE);
            if (mActiveUserList == null || mActiveUserList.size() == 0) {
                noActiveOffersText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.keeper_fragment, container, false);

        // The toolbar belongs to the host activity, so this needs the fragment to be attached when
        // its view is created.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_actionbar);
        toolbar.setTitle(getString(R.string.keeper_activity_title));

        pullToRefresh = (SwipeRefreshLayout) view.findViewById(R.id.pullToRefresh);

        TextView tvActiveOfferTitle = (TextView) view.findViewById(R.id.tvActiveOfferTitle);
        TextView tvKeeperOfferTitle = (TextView) view.findViewById(R.id.tvKeeperOfferTitle);

        setRobotoMediumStyle(tvActiveOfferTitle);
        setRobotoMediumStyle(tvKeeperOfferTitle);

        llKeeperOffersList = (LinearLayout) view.findViewById(R.id.llKeeperOffersList);
        llActiveOffersList = (LinearLayout) view.findViewById(R.id.llActiveOffersList);
        pbActiveLoader = (ProgressBar) view.findViewById(R.id.pbActiveLoader);
        pbKeeperLoader = (ProgressBar) view.findViewById(R.id.pbKeeperLoader);
        noKeeperOffersText = (TextView) view.findViewById(R.id.noKeeperOffersText);
        noActiveOffersText = (TextView) view.findViewById(R.id.noActiveOffersText);

        pullToRefresh = (SwipeRefreshLayout) view.findViewById(R.id.pullToRefresh);
        pullToRefresh.setColorSchemeResources(R.color.myPrimaryColor, R.color.myPrimaryDarkColor, R.color.myPrimaryLightColor);
        // Pull-to-refresh reloads both lists and asks the server for each.
        pullToRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullToRefresh.setRefreshing(true);
                updateKeeperList(true);
                updateActiveList(true);
            }
        });
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ActiveUserListReceivedEvent event) {
        // This is the only place the pull-to-refresh indicator is turned off, so it stops when the
        // active offers arrive.
        pullToRefresh.setRefreshing(false);
        mActiveUserList = event.getActiveUserList();
        // Passing false redraws without a new request; passing true would start another fetch,
        // which would raise this event again.
        updateActiveList(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(KeeperListUpdatedEvent event) {
        // Redraws keepers from the store without asking the server again.
        updateKeeperList(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateKeeperEvent event){
        // Redraws keepers and lets getKeeperFromServer fetch if the preference flag is set.
        updateKeeperList(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both lists are rebuilt each time the fragment comes back to the foreground.
        updateKeeperList(true);
        updateActiveList(true);
    }

    /**
     * Reads all keepers off the main thread, then clears and refills llKeeperOffersList on the
     * main thread. With needCheckServer, getKeeperFromServer decides whether to fetch and is told
     * whether rows are already shown. It uses this to decide whether an empty result shows the
     * empty-list text.
     */
    public void updateKeeperList(final boolean needCheckServer) {
        pbKeeperLoader.setVisibility(View.VISIBLE);
        new AsyncTask<String, Void, List<Keeper>>() {
            @Override
            protected List<Keeper> doInBackground(String... params) {
                return KeeperManager.getInstance().getAllKeeper();
            }

            @Override
            protected void onPostExecute(List<Keeper> keeperList) {
                llKeeperOffersList.removeAllViews();
                if (keeperList.size() > 0) {
                    noKeeperOffersText.setVisibility(View.GONE);
                    for (Keeper keeper : keeperList) {
                        addKeeper(keeper, llKeeperOffersList);
                    }
                    if(needCheckServer) {
                        getKeeperFromServer(true);
                    } else {
                        pbKeeperLoader.setVisibility(View.GONE);
                        noKeeperOffersText.setVisibility(View.GONE);
                    }
                } else {
                    if (!needCheckServer) {
                        pbKeeperLoader.setVisibility(View.GONE);
                        noKeeperOffersText.setVisibility(View.VISIBLE);
                    } else {
                        getKeeperFromServer(false);
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[] {});
    }
}
