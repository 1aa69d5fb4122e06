/*
 * Lists each distinct participant of a lottery round with how many entries they hold. The
 * participant JSON comes in the EXTRA_USER_DATA extra from LotteryActivity. onCreate binds the
 * views and adapter and then calls updateUserList once, which parses and counts in the background
 * and hands the rows to the adapter.
 */
package com.brasazo.mobileearnings.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.adapter.LotteryUserAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LotteryUserActivity extends AppCompatActivity {



    /**
     * Raw JSON array of entries from the intent. It is null when the extra is absent, and then the
     * empty label is shown.
     */
    private String mUserData;
    private LotteryUserAdapter userAdapter;
    private TextView tvListIsEmpty;
    private RecyclerView mRecyclerView;
    private ProgressBar pbLoading;


    /**
     * With data present, hides the empty label and builds the rows off the main thread. Without
     * data, it goes straight to the empty state.
     */
    private void updateUserList() {
        if (mUserData != null) {
            tvListIsEmpty.setVisibility(View.GONE);
            new AsyncTask<String, Void, List<LotteryUserObject>>() {

                @Override
                protected List<LotteryUserObject> doInBackground(String... params) {

                    List<LotteryUserObject> resultList = new ArrayList<>();
                    List<String> userIds = new ArrayList<>();

                    // Any exception, such as malformed JSON or an entry without userId, ends the
                    // scan, and the rows collected so far are returned.
                    try {
                        JSONArray users = new JSONArray(mUserData);

                        // Each new userId is counted against the whole array. For example, entries
                        // a, b, a give rows a with 2 and b with 1, in order of first appearance.
                        for (int i = 0; i < users.length(); i++) {
                            JSONObject jsonObj = users.getJSONObject(i);
                            if (!userIds.contains(jsonObj.getString("userId"))) {
                                userIds.add(jsonObj.getString("userId"));
                                int count = 0;
                                for (int k = 0; k < users.length(); k++) {
                                    JSONObject userObj = users.getJSONObject(k);
                                    if (jsonObj.getString("userId").equals(userObj.getString("userId"))) {
                                        count += 1;
                                    }
                                }
                                resultList.add(new LotteryUserObject(jsonObj, count));
                            }
                        }
                    } catch (Exception e) {
                        //do nothing
                    }
                    return resultList;
                }

                @Override
                protected void onPostExecute(List<LotteryUserObject> result) {
                    pbLoading.setVisibility(View.GONE);
                    // Appends without clearing. updateUserList runs only once, from onCreate.
                    userAdapter.addAll(result);
                    userAdapter.notifyDataSetChanged();
                }

            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // No participant data: the spinner is hidden and the empty label shown.
            pbLoading.setVisibility(View.GONE);
            tvListIsEmpty.setVisibility(View.VISIBLE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lottery_user);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        if (toolbar != null) {
            toolbar.setTitle("Участники");
            try {
                setSupportActionBar(toolbar);
            } catch (Throwable t) {
            }

            if (getSupportActionBar() != null) {
                getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LotteryUserActivity.this.finish();
                }
            });
        }

        // May be null if the starting intent did not include the extra.
        mUserData = getIntent().getStringExtra(LotteryActivity.EXTRA_USER_DATA);

        userAdapter = new LotteryUserAdapter();

        mRecyclerView = (RecyclerView) findViewById(R.id.rvUserList);
        tvListIsEmpty = (TextView) findViewById(R.id.tvListIsEmpty);
        pbLoading = (ProgressBar) findViewById(R.id.pbLoading);

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(userAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(LotteryUserActivity.this));

        updateUserList();
    }

    /**
     * One list row: the first JSON entry seen for a user, paired with that user's total entry
     * count.
     */
    public class LotteryUserObject {

        public LotteryUserObject (JSONObject user, int entryCount) {
            this.user = user;
            this.entryCount = entryCount;
        }

        public int getEntryCount() {
            return entryCount;
        }

        public JSONObject getUser() {
            return user;
        }

        JSONObject user;
        int entryCount;
    }
}
