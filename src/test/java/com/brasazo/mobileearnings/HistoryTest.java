package com.brasazo.mobileearnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.brasazo.mobileearnings.asynctask.CompleteOfferAsyncTask;
import com.brasazo.mobileearnings.ui.EarningHistoryFragment;
import com.brasazo.mobileearnings.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.Callable;

/** Job: the earning history (drawer entry 2) lists what the backend credited, and reloads on an earning push. */
public class HistoryTest extends AppTest {

    @Test
    public void creditedOffersListedAndReloadedOnEarningPush() throws Exception {
        signIn("Орлов Павел");
        complete("newapp_weather");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) openDrawerEntry(main, 2).getView().findViewById(R.id.rvEarningList);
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
        push.putString("messageType", "earning");
        GcmHelper.receiveMessage(push);
        idleUntil("second earning listed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 2;
            }
        });
        assertEquals("Начислено 5.0 руб. (Кулинарная книга)", rowText(list, 0));
    }

    /** Completes a seeded offer the way NewAppOfferActivity does, and waits for its answer. */
    private static void complete(String offerId) throws Exception {
        new CompleteOfferAsyncTask(offerId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EarningHistoryFragment openDrawerEntry(MainActivity main, int position) {
        RecyclerView drawer = (RecyclerView) main.findViewById(R.id.drawerList);
        drawer.measure(0, 0);
        drawer.layout(0, 0, 600, 2000);
        drawer.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Object shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(shown instanceof EarningHistoryFragment);
        return (EarningHistoryFragment) shown;
    }

    private static String rowText(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.tvEarningCount)).getText().toString();
    }
}
