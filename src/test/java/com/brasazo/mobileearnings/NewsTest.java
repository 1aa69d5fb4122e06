/*
 * Checks the news screen reached from MainActivity's drawer. The news tabs are ViewPager pages
 * held in NewsFragment's child fragment manager, so the test polls until both pages have views and
 * their adapters hold items. page finds a page by fragment type, and items reads the full item
 * list of that page's adapter. The test then checks which news ids appear in each tab, their
 * order, and how rows show an offer's image.
 */
package com.brasazo.mobileearnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brasazo.mobileearnings.adapter.RecyclerArrayAdapter;
import com.brasazo.mobileearnings.dao.NewsV2Manager;
import com.brasazo.mobileearnings.model.NewsV2;
import com.brasazo.mobileearnings.ui.LotteryNewsFragment;
import com.brasazo.mobileearnings.ui.MainActivity;
import com.brasazo.mobileearnings.ui.NewAppNewsFragment;
import com.brasazo.mobileearnings.ui.NewsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The news screen's two tabs, filled from the backend's news through the local store. */
public class NewsTest extends AppTest {

    @Test
    public void newsTabsListTheirTypes() {
        signIn("Соколова Мария");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer position 5 opens the news screen.
        final Fragment news = openDrawerEntry(main, 5);
        assertTrue(news instanceof NewsFragment);

        TabLayout tabs = (TabLayout) news.getView().findViewById(R.id.tabs);
        assertEquals(2, tabs.getTabCount());
        assertEquals("NewApp", tabs.getTabAt(0).getText());
        assertEquals("КОЛЕСО ФОРТУНЫ", tabs.getTabAt(1).getText());

        // The pages attach and load asynchronously, so the check waits until both have items.
        idleUntil("both tabs filled", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                View newApp = page(news, NewAppNewsFragment.class);
                View lottery = page(news, LotteryNewsFragment.class);
                return newApp != null && lottery != null && items(newApp).size() > 0 && items(lottery).size() > 0;
            }
        });
        View newApp = page(news, NewAppNewsFragment.class);
        View lottery = page(news, LotteryNewsFragment.class);
        // Seeded news (data.json): news-1 newapp, news-2 offer start, news-3 offer end, news-4 lottery, news-5 user.
        List<String> newAppIds = new ArrayList<>();
        for (NewsV2 item : items(newApp)) {
            newAppIds.add(item.newsId);
        }
        // The NewApp tab holds the newapp and offer items in descending order of id, and excludes
        // the lottery and user items.
        assertEquals("[news-3, news-2, news-1]", newAppIds.toString());
        // Every item in the lottery tab must be of type lottery, and the seeded news-4 must be
        // among them; other lottery items are allowed.
        boolean seededLottery = false;
        for (NewsV2 item : items(lottery)) {
            assertEquals("lottery", item.type);
            seededLottery |= item.newsId.equals("news-4");
        }
        assertTrue(seededLottery);
        // The user-type item is stored but listed in neither tab.
        assertEquals("user", NewsV2Manager.getInstance().getNewsById("news-5").type);
        assertEquals(View.GONE, newApp.findViewById(R.id.pbLoading).getVisibility());

        // The rows: title, description, and the image greyed out only for an offer that has ended.
        RecyclerView rows = (RecyclerView) newApp.findViewById(R.id.rvEarningList);
        // Manual measure and layout create the view holders that findViewHolderForAdapterPosition
        // returns.
        rows.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 600, 4000);
        // Row 0 is the ended offer, whose image carries the visible shadow.
        View ended = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Задание завершено: Погода Лайт", text(ended, R.id.tvNewsTitle));
        assertEquals(View.VISIBLE, ended.findViewById(R.id.image_shadow).getVisibility());
        // Row 1 is the started offer: its image frame shows without the shadow.
        View started = rows.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Установите приложение и получите 5 р.", text(started, R.id.tvNewsDescription));
        assertEquals(View.VISIBLE, started.findViewById(R.id.flImage).getVisibility());
        assertEquals(View.GONE, started.findViewById(R.id.image_shadow).getVisibility());
        // Row 2 is the plain newapp item, which has no image frame.
        View plain = rows.findViewHolderForAdapterPosition(2).itemView;
        assertEquals(View.GONE, plain.findViewById(R.id.flImage).getVisibility());
    }

    /** The pager's pages are added to the news screen's own fragment manager (NewsFragment.setupViewPager). */
    private static View page(Fragment news, Class<?> type) {
        // A null fragment list is treated as empty. The method returns null until a page of that
        // type has a view, which the polling above relies on.
        List<Fragment> pages = news.getChildFragmentManager().getFragments();
        for (Fragment fragment : pages == null ? new ArrayList<Fragment>() : pages) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment.getView();
            }
        }
        return null;
    }

    /**
     * The cast assumes each page's adapter is a RecyclerArrayAdapter of NewsV2.
     */
    @SuppressWarnings("unchecked")
    private static List<NewsV2> items(View page) {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.rvEarningList);
        return ((RecyclerArrayAdapter<NewsV2, ?>) list.getAdapter()).getAllItems();
    }
}
