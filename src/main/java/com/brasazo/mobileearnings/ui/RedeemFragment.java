/*
 * Shows the user's redeem list from RedeemManager's local store and decides when to refresh it
 * from the server. updateRedeemList reads all redeems on a worker thread and refills the adapter.
 * getDataFromServer then chooses one of three outcomes: a first-ever fetch when the list is empty,
 * a refresh when an item is pending and the caller allows it, or simply ending the loading state.
 * A RedeemListReceivedEvent reloads with refresh disallowed, so that reload cannot start another
 * fetch. UpdateRedeemEvent and onResume reload with refresh allowed. Both the button and the FAB
 * open NewRedeemActivity.
 */
package com.brasazo.mobileearnings.ui;

import android.content.Intent;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.melnykov.fab.FloatingActionButton;
import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.adapter.RedeemAdapter;
import com.brasazo.mobileearnings.asynctask.GetRedeemAsyncTask;
import com.brasazo.mobileearnings.dao.RedeemManager;
import com.brasazo.mobileearnings.event.RedeemListReceivedEvent;
import com.brasazo.mobileearnings.event.UpdateRedeemEvent;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.model.Redeem;
import com.brasazo.mobileearnings.model.RedeemStatus;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedeemFragment extends BaseFragment {

    public static final String PREF_NEED_UPDATE_REDEEM = "pref_need_update_redeem";
    /**
     * Set the first time an empty local list triggers a fetch; after that an empty list shows the
     * empty state instead of fetching again.
     */
    private static final String PREF_REDEEM_ALREADY_LAUNCHED = "pref_redeem_already_launched";
    private RedeemAdapter redeemAdapter;
    private LinearLayout llEmptyRedeemList;
    private ProgressBar pbLoading;

    /**
     * Example: one PENDING item with needUpdate true starts a fetch and leaves the spinner up. The
     * same list with needUpdate false hides the spinner.
     */
    private void getDataFromServer(List<Redeem> redeemList, boolean needUpdate){
        if (redeemList.isEmpty() && !PrefsHelper.getBooleanProperty(PREF_REDEEM_ALREADY_LAUNCHED)) {
            PrefsHelper.addBooleanProperty(PREF_REDEEM_ALREADY_LAUNCHED, true);
            new GetRedeemAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            // The early return leaves the spinner that updateRedeemList showed still visible until
            // a later reload reaches the else branch.
            return;
        }
        boolean needUpdateFromServer = false;
        if (!redeemList.isEmpty()) {
            for (Redeem r : redeemList) {
                // Calling equals on the constant means a null status just counts as not pending
                // instead of throwing.
                if (RedeemStatus.PENDING.status.equals(r.status)) {
                    needUpdateFromServer = true;
                }
            }
        }
        if (needUpdateFromServer && needUpdate) {
            new GetRedeemAsyncTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
        else {
            // The empty state is only made visible here; onPostExecute hides it whenever items
            // exist.
            if (redeemList.isEmpty()) {
                llEmptyRedeemList.setVisibility(View.VISIBLE);
            }
            pbLoading.setVisibility(View.GONE);
        }
    }

    private void updateRedeemList(final boolean needUpdateFromServer) {
        // Shown before every reload and hidden only in getDataFromServer's else branch.
        pbLoading.setVisibility(View.VISIBLE);
        new AsyncTask<String, Void, List<Redeem>>() {
            @Override
            protected List<Redeem> doInBackground(String... params) {
                // Reads local storage on a pool thread so the main thread is not blocked.
                return RedeemManager.getInstance().getAllRedeem();
            }

            protected void onPostExecute(List<Redeem> redeemList) {
                // Clearing first makes each reload replace the shown items rather than append
                // duplicates.
                redeemAdapter.clear();
                if (redeemList.size() > 0) {
                    llEmptyRedeemList.setVisibility(View.GONE);
                    redeemAdapter.addAll(redeemList);
                }
                // Runs after the adapter is filled, so the decision sees exactly the list now on
                // screen.
                getDataFromServer(redeemList, needUpdateFromServer);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.redeem_fragment, container, false);
        setHasOptionsMenu(true);
        redeemAdapter = new RedeemAdapter(getActivity());

        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_actionbar);
        toolbar.setTitle(getString(R.string.redeem_activity_title));

        RecyclerView rvRedeemList = (RecyclerView) view.findViewById(R.id.rvRedeemList);
        llEmptyRedeemList = (LinearLayout) view.findViewById(R.id.llEmptyRedeemList);
        pbLoading = (ProgressBar) view.findViewById(R.id.pbLoading);
        Button btnNewRedeem = (Button) view.findViewById(R.id.btnNewRedeem);
        btnNewRedeem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    startActivity(new Intent(getActivity(), NewRedeemActivity.class));
                }
            }
        });
        ImageView ivRedeemIcon = (ImageView) view.findViewById(R.id.ivRedeemIcon);
        // Tints the empty-state icon with the shared icon colour.
        ivRedeemIcon.setColorFilter(getResources().getColor(R.color.icon_color));

        rvRedeemList.setHasFixedSize(true);
        rvRedeemList.setAdapter(redeemAdapter);
        rvRedeemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        FloatingActionButton fabAdd = (FloatingActionButton) view.findViewById(R.id.fabAdd);
        fabAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    startActivity(new Intent(getActivity(), NewRedeemActivity.class));
                }
            }
        });
        // Links the button to the list's scrolling, which the FAB library uses to show and hide
        // it.
        fabAdd.attachToRecyclerView(rvRedeemList);
        setRobotoMediumStyle(btnNewRedeem);
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RedeemListReceivedEvent redeemListReceivedEvent) {
        // False prevents a refetch loop: a reload caused by a received list never starts another
        // server request, even if items are still pending.
        updateRedeemList(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateRedeemEvent updateRedeemEvent) {
        // True lets a reload triggered by this event fetch from the server when pending items
        // remain.
        updateRedeemList(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen reloads and may refresh pending items from the server.
        updateRedeemList(true);
    }
}
