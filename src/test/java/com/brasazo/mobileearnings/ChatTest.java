/*
 * Robolectric tests for the support chat, which MainActivity opens as drawer entry 7. They check
 * which messages the chat lists, which side each bubble is on, and what the backend's feedbackApi
 * stores for the user. Each test signs a user in through startMain and opens the chat. It then
 * calls waitForRows with the exact row count it expects before reading any row, since messages
 * arrive asynchronously. serverFeedback reads the backend directly so the UI can be checked
 * against the stored data. The reopen test registers a ServerLists subscriber on the default
 * EventBus so it knows when the server's list has been delivered.
 */
package com.brasazo.mobileearnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brasazo.mobileearnings.api.feedbackApi.FeedbackApi;
import com.brasazo.mobileearnings.api.feedbackApi.model.Feedback;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.FeedbackListReceivedEvent;
import com.brasazo.mobileearnings.ui.MainActivity;
import com.brasazo.mobileearnings.ui.chat.SlyceMessagingFragment;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The support chat (drawer entry 7) against the backend's feedbackApi. */
public class ChatTest extends AppTest {

    /**
     * The chat shows this text as an external row. It is the only row for a user with no messages
     * and the last row for user 3001.
     */
    private static final String WELCOME =
            "Здравствуйте! Задайте здесь свой вопрос, и мы ответим Вам как можно скорее.";

    @Test
    public void sentMessageShowsAsUserBubbleAndReachesServer() throws Exception {
        MainActivity main = startMain(newId());
        final Fragment chat = openDrawerEntry(main, 7);
        assertTrue(chat instanceof SlyceMessagingFragment);
        // A fresh id has no stored messages, so the welcome is the only row.
        waitForRows(chat, 1);
        assertEquals(WELCOME, text(row(chat, 0)));
        // The welcome uses the theme's external bubble color, which puts it on the support side.
        assertEquals(color(main, R.attr.sm4ExternalBubbleBackground), bubbleColor(row(chat, 0)));

        EditText field = (EditText) chat.getView().findViewById(R.id.slyce_messaging_edit_text_entry_field);
        field.setText("Где моя выплата?");
        chat.getView().findViewById(R.id.slyce_messaging_image_view_send).performClick();
        // A dialog is up while the send runs; once the second row appears, the same latest dialog
        // must be closed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitForRows(chat, 2);
        assertEquals("Где моя выплата?", text(row(chat, 1)));
        assertEquals(color(main, R.attr.sm2LocalBubbleBackground), bubbleColor(row(chat, 1)));
        assertNotEquals(bubbleColor(row(chat, 0)), bubbleColor(row(chat, 1)));
        // The entry field is cleared after a successful send.
        assertEquals("", field.getText().toString());
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());

        // The backend must hold exactly one feedback for this user, with the sent text and type
        // "user".
        List<Feedback> onServer = serverFeedback(currentUserId());
        assertEquals(1, onServer.size());
        assertEquals("Где моя выплата?", onServer.get(0).getText());
        assertEquals("user", onServer.get(0).getType());
    }

    /** data.json holds a question of user 3001 and the support's answer, added out of band. */
    @Test
    public void supportAnswerFromServerShowsOnTheOtherSide() {
        // User 3001 is taken from data.json, so its stored question and answer load on open.
        MainActivity main = startMain("3001");
        Fragment chat = openDrawerEntry(main, 7);
        // There are three rows: the stored question, the stored answer, then the welcome.
        waitForRows(chat, 3);
        int local = color(main, R.attr.sm2LocalBubbleBackground);
        int external = color(main, R.attr.sm4ExternalBubbleBackground);
        assertEquals("Не пришло вознаграждение за «Кулинарную книгу»", text(row(chat, 0)));
        assertEquals(local, bubbleColor(row(chat, 0)));
        View answer = row(chat, 1);
        assertEquals("Здравствуйте! Вознаграждение начислено, обновите баланс.", text(answer));
        assertEquals(external, bubbleColor(answer));
        // An answer row carries a sender name label.
        assertEquals("NewApp", ((TextView) answer.findViewById(R.id.tvChatName)).getText().toString());
        assertEquals(WELCOME, text(row(chat, 2)));
    }

    @Test
    public void emptyMessageIsNotSent() throws Exception {
        MainActivity main = startMain(newId());
        Fragment chat = openDrawerEntry(main, 7);
        waitForRows(chat, 1);
        // If the empty send opened a dialog, getLatestDialog would return a different object.
        Dialog before = ShadowDialog.getLatestDialog();
        chat.getView().findViewById(R.id.slyce_messaging_image_view_send).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        // The looper is idled, then real time is slept, then the looper is idled again, so work
        // posted back from other threads gets a chance to add a row before the count is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, rows(chat).getAdapter().getItemCount());
        assertEquals(0, serverFeedback(currentUserId()).size());
    }

    /** Coming back to the chat loads the stored messages again: the welcome once, the sent message once. */
    @Test
    public void reopenedChatShowsStoredMessagesOnce() {
        MainActivity main = startMain(newId());
        Fragment chat = openDrawerEntry(main, 7);
        waitForRows(chat, 1);
        ((EditText) chat.getView().findViewById(R.id.slyce_messaging_edit_text_entry_field)).setText("Привет");
        chat.getView().findViewById(R.id.slyce_messaging_image_view_send).performClick();
        waitForRows(chat, 2);

        // Switching to entry 6 leaves the chat, so entry 7 builds the chat anew.
        openDrawerEntry(main, 6);
        final ServerLists lists = new ServerLists();
        // The subscriber is registered before the chat is reopened so the reopen's server-list
        // event is not missed.
        EventBus.getDefault().register(lists);
        chat = openDrawerEntry(main, 7);
        waitForRows(chat, 2);
        // The test waits for exactly one server list, then idles briefly so its merge can land.
        // Two rows then show that the stored messages were not added a second time.
        idleUntil("server list merged", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lists.count == 1;
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, rows(chat).getAdapter().getItemCount());
        assertEquals(WELCOME, text(row(chat, 0)));
        assertEquals("Привет", text(row(chat, 1)));
    }

    /** Counts the server lists the chat is told about. */
    public static class ServerLists {
        /**
         * Only incremented on the main thread (ThreadMode.MAIN), where the waiting Callable also
         * reads it.
         */
        int count;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onEvent(FeedbackListReceivedEvent event) {
            count++;
        }
    }

    private static MainActivity startMain(String id) {
        // READ_PHONE_STATE is granted before MainActivity is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        signInAs(id, "Орлов Дмитрий");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String currentUserId() {
        // This is the id the app's profile manager holds after sign-in, which is the id the
        // backend is queried with.
        return UserProfileManager.getInstance().getCurrentUserProfile().profileId;
    }

    private static RecyclerView rows(Fragment chat) {
        // Each call measures and lays out the list at 600x4000 so view holders get bound. Without
        // a layout pass, findViewHolderForAdapterPosition finds nothing.
        RecyclerView list = (RecyclerView) chat.getView().findViewById(R.id.slyce_messaging_recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 4000);
        return list;
    }

    private static void waitForRows(final Fragment chat, final int count) {
        // The match is exact, so a list that overshoots the count also never satisfies the wait.
        idleUntil(count + " chat rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(chat).getAdapter().getItemCount() == count;
            }
        });
    }

    private static View row(Fragment chat, int position) {
        // This throws NullPointerException if the position has no bound holder.
        return rows(chat).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row) {
        return ((TextView) row.findViewById(R.id.tvChatText)).getText().toString();
    }

    private static int bubbleColor(View row) {
        // The bubble background must be a GradientDrawable; its default color is compared.
        return ((GradientDrawable) row.findViewById(R.id.llChatBubble).getBackground()).getColor().getDefaultColor();
    }

    private static int color(MainActivity main, int attr) {
        // The attribute is resolved against R.style.MyTheme, with 0 if it is absent. The
        // TypedArray must be recycled after reading.
        TypedArray a = main.obtainStyledAttributes(R.style.MyTheme, new int[]{attr});
        int color = a.getColor(0, 0);
        a.recycle();
        return color;
    }

    /** What the backend holds for the user, read as the app reads it. */
    private static List<Feedback> serverFeedback(String userId) throws IOException {
        // The client is built with no request initializer and pointed at the backend's API root.
        FeedbackApi api = new FeedbackApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                .setRootUrl("https://mobile-earnings-backend.example/_ah/api/").build();
        List<Feedback> items = api.listByUserId(userId).execute().getItems();
        // getItems is null when the user has no feedback, so an empty list is returned and size
        // checks read 0.
        return items == null ? new ArrayList<Feedback>() : items;
    }
}
