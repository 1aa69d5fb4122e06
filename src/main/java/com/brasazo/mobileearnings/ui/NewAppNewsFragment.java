/*
 * Lists stored news items of the three new-app types in a recycler view. newsList reads them from
 * NewsV2Manager on a background thread and replaces the adapter contents on the main thread. The
 * first load, from onCreateView, passes true, so an empty local result keeps the spinner running
 * instead of showing the empty message. A later NewsListReceivedEvent reloads with false, so an
 * empty result then shows the empty state.
 */
package com.brasazo.mobileearnings.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.adapter.NewAppNewsAdapter;
import com.brasazo.mobileearnings.dao.NewsV2Manager;
import com.brasazo.mobileearnings.event.NewsListReceivedEvent;
import com.brasazo.mobileearnings.model.NewsType;
import com.brasazo.mobileearnings.model.NewsV2;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewAppNewsFragment extends BaseFragment {

    private NewAppNewsAdapter newAppNewsAdapter;
    private LinearLayout llEmptyNewsList;
    private ProgressBar pbLoading;

    private void newsList(final boolean needCheckServer) {

        pbLoading.setVisibility(View.VISIBLE);

        // Reading from NewsV2Manager happens in doInBackground, off the main thread. onPostExecute
        // then updates the views on the main thread.
        AsyncTask<String, Void, List<NewsV2>> task = new AsyncTask<String, Void, List<NewsV2>>() {

            @Override
            protected List<NewsV2> doInBackground(String... params) {
                return NewsV2Manager.getInstance().getNewsByTypes(NewsType.NEWAPP.type, NewsType.NEWAPP_OFFER_START.type, NewsType.NEWAPP_OFFER_END.type);
            }

            @Override
            protected void onPostExecute(List<NewsV2> newsList) {

                // The adapter is cleared before branching, so an empty result removes old rows
                // even while the spinner is kept.
                newAppNewsAdapter.clear();
                if (newsList.size() > 0) {
                    pbLoading.setVisibility(View.GONE);
                    llEmptyNewsList.setVisibility(View.GONE);
                    newAppNewsAdapter.addAll(newsList);
                } else if (!needCheckServer) {
                    pbLoading.setVisibility(View.GONE);
                    llEmptyNewsList.setVisibility(View.VISIBLE);
                }
            }
        };
        // Runs on the thread pool, so it does not wait behind other AsyncTasks started with plain
        // execute().
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any menu items added by the host activity while this fragment is shown.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.newapp_news_fragment, container, false);
        // Without this call the fragment's onCreateOptionsMenu would not be invoked.
        setHasOptionsMenu(true);
        newAppNewsAdapter = new NewAppNewsAdapter(getActivity());
        llEmptyNewsList = (LinearLayout) rootView.findViewById(R.id.llEmptyNewsList);
        pbLoading = (ProgressBar) rootView.findViewById(R.id.pbLoading);
        ImageView ivEarningIcon = (ImageView) rootView.findViewById(R.id.ivEarningIcon);
        // Tints the header icon with the app's icon color.
        ivEarningIcon.setColorFilter(getResources().getColor(R.color.icon_color));
        RecyclerView mRecyclerView = (RecyclerView) rootView.findViewById(R.id.rvEarningList);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(newAppNewsAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        newsList(true);
        return rootView;

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewsListReceivedEvent event) {
        newsList(false);
    }

}
