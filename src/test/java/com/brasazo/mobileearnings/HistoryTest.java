/*
 * Checks the earning history screen. After complete credits one offer, the drawer's history
 * fragment lists one row. A second credit followed by an earning push through
 * GcmHelper.receiveMessage reloads the list to two rows, with the newer credit at position 0.
 */
package com.brasazo.mobileearnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brasazo.mobileearnings.ui.EarningHistoryFragment;
import com.brasazo.mobileearnings.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

/** The earning history (drawer entry 2) lists what the backend credited, and reloads on an earning push. */
public class HistoryTest extends AppTest {

    @Test
    public void creditedOffersListedAndReloadedOnEarningPush() throws Exception {
        signIn("Орлов Павел");
        complete("newapp_weather");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment history = openDrawerEntry(main, 2);
        assertTrue(history instanceof EarningHistoryFragment);
        final RecyclerView list = (RecyclerView) history.getView().findViewById(R.id.rvEarningList);
        idleUntil("first earning listed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 1;
            }
        });
        assertEquals("Начислено 4.0 руб. (Погода на неделю)", rowText(list, 0));

        // Another credit; the host then delivers the backend's "earning" push.
        complete("newapp_cookbook");
        Bundle push = new Bundle();
        // The Bundle carries only the messageType key, so that key alone has to trigger the
        // reload.
        push.putString("messageType", "earning");
        GcmHelper.receiveMessage(push);
        idleUntil("second earning listed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 2;
            }
        });
        // Position 0 now holds the newer credit, so the list shows the newest first.
        assertEquals("Начислено 5.0 руб. (Кулинарная книга)", rowText(list, 0));
    }

    private static String rowText(RecyclerView list, int position) {
        // A layout is forced first, because findViewHolderForAdapterPosition returns null for a
        // position that has not been laid out.
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tvEarningCount)).getText().toString();
    }
}
