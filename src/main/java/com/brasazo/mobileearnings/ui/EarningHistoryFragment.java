/*
 * Shows the locally stored earnings in a list, reading them off the main thread and then choosing
 * between the list, a progress bar and an empty view. A load that allows a server check may start
 * a server fetch, but only when a stored flag asks for one, and that flag is cleared before the
 * fetch starts. Two bus events drive reloads: a received history reloads without a server check,
 * and an earning update reloads with one.
 */
package com.brasazo.mobileearnings.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.adapter.EarningHistoryAdapter;
import com.brasazo.mobileearnings.asynctask.GetEarningHistoryAsyncTask;
import com.brasazo.mobileearnings.dao.EarningManager;
import com.brasazo.mobileearnings.event.EarningHistoryListReceivedEvent;
import com.brasazo.mobileearnings.event.UpdateEarningEvent;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.model.Earning;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EarningHistoryFragment extends BaseFragment {

    /**
     * Preference key for the flag saying a server fetch is due; getDataFromServer resets it to
     * false before starting the fetch, so one set flag yields one fetch.
     */
    public static final String PREF_NEED_UPDATE_EARNING_HISTORY = "pref_need_update_earning_history";

    FrameLayout flMain;
    RecyclerView mRecyclerView;
    LinearLayout llEmptyEarningList;
    ProgressBar pbLoading;

    private EarningHistoryAdapter earningHistoryAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.earning_history_fragment, container, false);
        setHasOptionsMenu(true);

        earningHistoryAdapter = new EarningHistoryAdapter(getActivity());

        // The toolbar belongs to the host activity, not to this fragment's view, so it is looked
        // up through getActivity.
        Toolbar toolbarActionbar = (Toolbar) getActivity().findViewById(R.id.toolbar_actionbar);
        toolbarActionbar.setTitle(getString(R.string.earning_history_activity_title));

        flMain = (FrameLayout) v.findViewById(R.id.flMain);
        mRecyclerView = (RecyclerView) v.findViewById(R.id.rvEarningList);
        llEmptyEarningList = (LinearLayout) v.findViewById(R.id.llEmptyEarningList);
        pbLoading = (ProgressBar) v.findViewById(R.id.pbLoading);

        ImageView ivEarningIcon = (ImageView) v.findViewById(R.id.ivEarningIcon);
        ivEarningIcon.setColorFilter(getResources().getColor(R.color.icon_color));

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(earningHistoryAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first load allows a server check, so an empty store or a set flag can lead to a
        // fetch.
        updateEarningList(true);

        return v;
    }

    /**
     * hasEarnings is true when local rows were found and false when the store was empty. It only
     * decides whether the empty view appears when no fetch is due.
     */
    private void getDataFromServer(boolean hasEarnings) {
        // When the fetch starts, the progress bar is left visible; only a later reload of the list
        // hides it.
        if (PrefsHelper.getBooleanProperty(PREF_NEED_UPDATE_EARNING_HISTORY)) {
            PrefsHelper.addBooleanProperty(PREF_NEED_UPDATE_EARNING_HISTORY, false);
            new GetEarningHistoryAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            if (hasEarnings){
                pbLoading.setVisibility(View.GONE);
            } else {
                pbLoading.setVisibility(View.GONE);
                llEmptyEarningList.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * With needCheckServer true, a non-empty result may be followed by a server fetch, and an empty
     * one tries the server. With false, an empty result shows the empty view directly, so it
     * cannot loop back to the server.
     */
    private void updateEarningList(final boolean needCheckServer) {
        // Shown on every reload; each branch of onPostExecute or getDataFromServer decides whether
        // to hide it again.
        pbLoading.setVisibility(View.VISIBLE);

        new AsyncTask<String, Void, List<Earning>>() {
            @Override
            protected List<Earning> doInBackground(String... params) {
                return EarningManager.getInstance().getAllEarnings();
            }

            @Override
            protected void onPostExecute(List<Earning> allEarnings) {
                // Cleared first so that repeated reloads replace the rows instead of appending to
                // them.
                earningHistoryAdapter.clear();
                if (allEarnings.size() > 0) {
                    pbLoading.setVisibility(View.GONE);
                    llEmptyEarningList.setVisibility(View.GONE);
                    earningHistoryAdapter.addAll(allEarnings);
                    if (needCheckServer) getDataFromServer(true);
                } else {
                    // For example, a reload after a received history passes false, so an empty
                    // store ends here with the empty view.
                    if (!needCheckServer) {
                        pbLoading.setVisibility(View.GONE);
                        llEmptyEarningList.setVisibility(View.VISIBLE);
                    } else {
                        getDataFromServer(false);
                    }
                }
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes every menu item, including any the host activity added, while this fragment
        // builds the menu.
        menu.clear();
    }


    // =============================================================================================
    // == Events
    // =============================================================================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EarningHistoryListReceivedEvent ev) {
        // Passes false so that an empty result shows the empty view instead of trying the server
        // again.
        updateEarningList(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateEarningEvent ev) {
        // An updated earning reloads with the server check allowed, so a set flag can start a
        // fetch.
        updateEarningList(true);
    }
}
