/*
 * Shows a searchable list of affiliate user profiles. onCreate sets up the toolbar with an up
 * arrow that closes the screen, binds the adapter to the recycler view, shows a spinner and starts
 * a background fetch. When an AffiliatesListReceivedEvent arrives on the main thread, its profiles
 * replace the adapter contents; if the list is null or empty, the empty-list message is shown
 * instead. The search action view filters the adapter as the text changes or is submitted. Its
 * close button collapses the search, clears the text, drops the filter and hides the keyboard.
 */
package com.brasazo.mobileearnings.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.adapter.MyAffiliateAdapter;
import com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile;
import com.brasazo.mobileearnings.asynctask.GetMyAffiliatesAsyncTask;
import com.brasazo.mobileearnings.event.AffiliatesListReceivedEvent;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyAffiliateActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private MyAffiliateAdapter affiliateAdapter;
    private TextView tvListIsEmpty;
    private ProgressBar pbLoading;

    /**
     * Filtering goes through the adapter's Filter. The close button passes an empty string to undo
     * the current filter.
     */
    private void filterAffiliateList(String text) {
        affiliateAdapter.getFilter().filter(text);
    }

    private void updateAffiliatesList(List<UserProfile> profileList) {
        // Old rows are cleared first, so both a new list and an empty result remove them. The
        // spinner is hidden in both branches.
        affiliateAdapter.clear();
        if (profileList != null && profileList.size() > 0) {
            pbLoading.setVisibility(View.GONE);
            tvListIsEmpty.setVisibility(View.GONE);
            affiliateAdapter.addAll(profileList);
        } else {
            pbLoading.setVisibility(View.GONE);
            tvListIsEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_fragment);

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar_actionbar);
        // The toolbar is optional. Without it there is no title or up arrow, but the list is still
        // set up below.
        if (toolbar != null) {
            toolbar.setTitle(getString(R.string.my_affiliates_activity_title));
            // A failure while installing the toolbar as the action bar is swallowed, so the screen
            // still opens.
            try {
                setSupportActionBar(toolbar);
            } catch (Throwable t) {
            }

            if (this.getSupportActionBar() != null) {
                this.getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
                this.getSupportActionBar().setDisplayShowHomeEnabled(true);
                this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }

            // The navigation icon simply finishes this activity rather than starting a parent
            // screen.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

        affiliateAdapter = new MyAffiliateAdapter();
        mRecyclerView = (RecyclerView) findViewById(R.id.rvFriendList);
        tvListIsEmpty = (TextView) findViewById(R.id.tvListIsEmpty);
        pbLoading = (ProgressBar) findViewById(R.id.pbLoading);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(affiliateAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The spinner stays visible until an AffiliatesListReceivedEvent arrives.
        pbLoading.setVisibility(View.VISIBLE);
        // execute() uses AsyncTask's default serial executor, so this task waits behind any other
        // task started the same way.
        new GetMyAffiliatesAsyncTask().execute();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.simple_search_activity_actions, menu);
        // This screen has no refresh action, so the shared menu's refresh item is hidden.
        MenuItem refresh = menu.findItem(R.id.refresh);
        refresh.setVisible(false);

        final MenuItem searchItem = menu.findItem(R.id.action_search);

        final SearchView searchView = (SearchView) searchItem.getActionView();
        // Tapping the search_button view inside the SearchView expands the search field.
        ImageView magImage = (ImageView) searchView.findViewById(R.id.search_button);
        magImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchView.onActionViewExpanded();
            }
        });

        // Both callbacks return false, which leaves the SearchView's own default handling in place
        // after filtering.
        SearchView.OnQueryTextListener queryTextListener = new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                filterAffiliateList(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                filterAffiliateList(query);
                return false;
            }

        };

        searchView.setOnQueryTextListener(queryTextListener);
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setHint("Поиск");

        // This click listener on the close button does its own collapse, clear and keyboard
        // hiding.
        ImageView imgView = (ImageView) searchView.findViewById(R.id.search_close_btn);
        imgView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                searchView.onActionViewCollapsed();
                EditText editText = (EditText) searchView.findViewById(R.id.search_src_text);
                editText.setText("");
                filterAffiliateList("");
                // The keyboard is hidden using the SearchView's window token, since the field may
                // still hold focus after collapsing.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
            }
        });

        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AffiliatesListReceivedEvent event) {
        updateAffiliatesList(event.profiles);
    }

}
