/*
 * Lists news of the lottery type in a RecyclerView. onCreateView loads the stored list with
 * fetchFromServer set to true, and each NewsListReceivedEvent reloads it with false. The
 * empty-state view is only shown on a false pass, so when the first load finds nothing the spinner
 * stays up until a news-list event arrives.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.adapter.LotteryNewsAdapter;
import com.brasazo.mobileearnings.dao.NewsV2Manager;
import com.brasazo.mobileearnings.event.NewsListReceivedEvent;
import com.brasazo.mobileearnings.model.NewsType;
import com.brasazo.mobileearnings.model.NewsV2;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LotteryNewsFragment extends BaseFragment {

    private LotteryNewsAdapter lotteryNewsAdapter;

    FrameLayout flMain;
    RecyclerView mRecyclerView;
    LinearLayout llEmptyNewsList;
    ProgressBar pbLoading;

    /**
     * Clears the menu so this screen shows no options items.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        menu.clear();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.lottery_news_fragment, container, false);

        setHasOptionsMenu(true);

        lotteryNewsAdapter = new LotteryNewsAdapter(getActivity());

        flMain = (FrameLayout) view.findViewById(R.id.flMain);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rvEarningList);
        llEmptyNewsList = (LinearLayout) view.findViewById(R.id.llEmptyNewsList);
        pbLoading = (ProgressBar) view.findViewById(R.id.pbLoading);

        ImageView ivEarningIcon = (ImageView) view.findViewById(R.id.ivEarningIcon);
        ivEarningIcon.setColorFilter(getResources().getColor(R.color.icon_color));


        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(lotteryNewsAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        newsList(true);

        return view;
    }


    /**
     * The flag only decides whether an empty result shows the empty-state view (false) or keeps
     * the spinner (true).
     */
    private void newsList(final boolean fetchFromServer) {
        pbLoading.setVisibility(View.VISIBLE);
        new AsyncTask<String, Void, List<NewsV2>>() {

            @Override
            protected List<NewsV2> doInBackground(String... params) {
                // Reads the stored lottery news on a background thread.
                return NewsV2Manager.getInstance().getNewsByType(NewsType.LOTTERY.type);
            }

            @Override
            protected void onPostExecute(List<NewsV2> result) {
                // Clearing before adding makes each reload replace the list instead of appending
                // to it.
                lotteryNewsAdapter.clear();
                if (result.size() > 0) {
                    pbLoading.setVisibility(View.GONE);
                    llEmptyNewsList.setVisibility(View.GONE);
                    lotteryNewsAdapter.addAll(result);
                    if (fetchFromServer) {
                    }
                } else {
                    // On a true pass an empty result leaves the spinner visible, waiting for the
                    // event-driven reload.
                    if (!fetchFromServer) {
                        pbLoading.setVisibility(View.GONE);
                        llEmptyNewsList.setVisibility(View.VISIBLE);
                    }
                }
            }

        }.execute();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(NewsListReceivedEvent event) {
        newsList(false);
    }

}
