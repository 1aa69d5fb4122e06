/*
 * Builds a news screen of two tabbed pages inside a ViewPager, with one tab title per TITLES
 * entry. onCreateView inflates the layout and retitles the host activity's shared toolbar. It also
 * sets that toolbar's elevation to zero and gives the tab strip the elevation, so the shadow falls
 * below the tabs. It then fills the pager, links the tabs to it and starts a news fetch. The
 * toolbar belongs to the activity and outlives this fragment, so onDestroyView puts its elevation
 * back from the dimension resource.
 */
package com.brasazo.mobileearnings.ui;

import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.adapter.NewAppNewsAdapter;
import com.brasazo.mobileearnings.asynctask.GetNewsAsyncTask;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment {
    private Toolbar mToolbar;
    private NewAppNewsAdapter newAppNewsAdapter;

    // Our tab adapter
    private TaskAdapter adapter;

    // The ViewPager
    private ViewPager viewPager;
    private NewAppNewsFragment newAppNewsFragment;

    // Titles of the individual pages (displayed in tabs)
    private String[] TITLES = {"NewApp", "КОЛЕСО ФОРТУНЫ"};

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes any items the host activity put in the menu so this screen shows none;
        // setHasOptionsMenu(true) in onCreateView is what makes this callback run.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.news_fragment, container, false);
        setHasOptionsMenu(true);

        newAppNewsAdapter = new NewAppNewsAdapter(getActivity());

        // Looked up in the activity rather than in this fragment's view, so the title and
        // elevation changes persist after the fragment is gone unless they are undone in
        // onDestroyView.
        mToolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_actionbar);
        // setElevation exists only from Lollipop (API 21), hence the version checks here and
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mToolbar.setElevation(0);
        }
        mToolbar.setTitle(getString(R.string.news_activity_title));
        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        // Without a pager in the layout, all tab setup and the news fetch are skipped.
        if (viewPager != null) {
            setupViewPager(viewPager);

            TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabs);
            tabLayout.setupWithViewPager(viewPager);

            tabLayout.setTabTextColors(ContextCompat.getColorStateList(getActivity(), R.color.tab_selector));
            tabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(getActivity(), R.color.myAccentColor));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tabLayout.setElevation((int) getResources().getDimension(R.dimen.toolbar_elevation));
            }
            // Only forwards to the superclass, which switches the pager to the tapped tab's page.
            tabLayout.setOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager) {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    super.onTabSelected(tab);
                }
            });
            // Started with execute(), so it runs on the default serial executor, once per view
            // creation.
            new GetNewsAsyncTask().execute();
        }

        return view;
    }

    private void setupViewPager(ViewPager viewPager) {
        // Uses the child fragment manager because the pages are nested inside this fragment.
        adapter = new TaskAdapter(getChildFragmentManager());
        newAppNewsFragment = new NewAppNewsFragment();
        adapter.addFragment(newAppNewsFragment);
        adapter.addFragment(new LotteryNewsFragment());
        viewPager.setAdapter(adapter);
    }

    /**
     * Adapter for the viewpager using FragmentStatePagerAdapter
     */
    private class TaskAdapter extends FragmentStatePagerAdapter {
        /**
         * Pages in tab order. getItem hands back these pre-built instances rather than creating
         * new ones, so the list must be filled before the adapter is set on the pager.
         */
        private final List<Fragment> mFragments = new ArrayList<Fragment>();

        public TaskAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment) {
            mFragments.add(fragment);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position maps directly into TITLES: 0 is the NewAppNewsFragment tab and 1 the
            // LotteryNewsFragment tab. A third page added without a third title would throw
            // ArrayIndexOutOfBoundsException.
            return TITLES[position];
        }
    }

    @Override
    public void onDestroyView() {
        // Restores the toolbar's normal elevation that onCreateView set to zero, before the view
        // is torn down.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (mToolbar != null)
                mToolbar.setElevation((int) getResources().getDimension(R.dimen.toolbar_elevation));
        }
        super.onDestroyView();
    }
}
