/*
 * Runs the VK friends screen end to end under Robolectric. Each test first saves a VK token and
 * lets the app fetch and store the VK profile. It then drives the friend list, its search, the
 * invite dialog and the daily invite limit. The checks cover both the rendered rows and the friend
 * rows kept by UserProfileManager. The helpers share one order: signInWithVk clears the SDK's
 * in-memory token before saving a new one, and loadFriendsCheckedToday fills the friend table and
 * stamps the update time before the screen opens. The rows and row helpers force a layout of the
 * RecyclerView before reading it, because an unlaid-out list has no child views to read.
 */
package com.brasazo.mobileearnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.PhotoPostedEvent;
import com.brasazo.mobileearnings.helper.FriendsHelper;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.helper.TimeHelper;
import com.brasazo.mobileearnings.helper.VKApiCallHelper;
import com.brasazo.mobileearnings.model.FriendStatus;
import com.brasazo.mobileearnings.model.UserProfile;
import com.brasazo.mobileearnings.ui.FriendActivity;
import com.brasazo.mobileearnings.ui.MainActivity;
import com.vk.sdk.VKAccessToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The VK friends screen (FriendActivity, opened from the affiliate program screen) of a user signed in with VK (data.json's VK user 1006,
 * whose friends are 1003 in the app, 1005 invited by 1003, 1007 whom no test invites, and 1008 whom
 * the invite test invites).
 */
public class FriendTest extends AppTest {

    /**
     * The VK id used to sign in. friendStatusUpdatesTouchOnlyFriendRows also writes a status under
     * this id, to show that the user's own profile row is not updated as a friend.
     */
    private static final String ME = "1006";

    @Test
    public void vkFriendsAreListedWithTheirStatusesAndFoundBySearch() {
        signInWithVk("vk-token-1006", ME);
        // The way in: «VK – друзья» on the affiliate program screen (drawer entry 4).
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        openDrawerEntry(main.get(), 4).getView().findViewById(R.id.btnFriends).performClick();
        // Reusing the started Intent means any extras the affiliate screen puts in it reach the
        // screen under test.
        Intent started = nextStarted(FriendActivity.class.getName());
        main.pause().stop();
        final FriendActivity activity = Robolectric.buildActivity(FriendActivity.class, started).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvFriendList);
        // The wait keys on one row's status text rather than on the row count, so the assertions
        // below run only once statuses are filled in, not merely once names are shown.
        idleUntil("statuses shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.getString(R.string.friend_status_registered).equals(rows(list).get("Кузнецов Алексей"));
            }
        });
        Map<String, String> rows = rows(list);
        // rows() returns a LinkedHashMap filled in child order, so this string also pins down the
        // order in which the rows are laid out.
        assertEquals("[Кузнецов Алексей, Морозова Елена, Новиков Павел, Соколов Дмитрий]", rows.keySet().toString());
        assertEquals(activity.getString(R.string.friend_status_invited_by_other), rows.get("Соколов Дмитрий"));
        assertEquals(activity.getString(R.string.friend_status_unregistered), rows.get("Новиков Павел"));
        // Only the unregistered friend shows the invite button; the registered friend has it gone
        // entirely.
        assertEquals(View.VISIBLE, row(list, "Новиков Павел").findViewById(R.id.flInviteFriend).getVisibility());
        assertEquals(View.GONE, row(list, "Кузнецов Алексей").findViewById(R.id.flInviteFriend).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.pbLoading).getVisibility());

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_actionbar);
        assertTrue(toolbar.getMenu().findItem(R.id.refresh).isVisible());
        // The search item is expanded before the query is set. setQuery with submit false filters
        // as typing would, and the wait for a single item covers a filter that finishes after the
        // call returns.
        toolbar.getMenu().findItem(R.id.action_search).expandActionView();
        ((SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView()).setQuery("нов", false);
        idleUntil("filtered", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 1;
            }
        });
        assertEquals("[Новиков Павел]", rows(list).keySet().toString());
    }

    @Test
    public void invitingAFriendPostsOnTheirWallAndSavesTheInvitation() {
        // WallPosts is registered on the default EventBus before the invite and unregistered at
        // the end; left registered, it would go on counting events in later tests that share the
        // bus.
        signInWithVk("vk-token-1006", ME);
        loadFriendsCheckedToday();
        final WallPosts wall = new WallPosts();
        EventBus.getDefault().register(wall);
        final FriendActivity activity = start();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvFriendList);

        // Tapping a friend who is not yet invited opens a confirmation MaterialDialog, and its
        // positive button sends the invitation.
        row(list, "Морозова Елена").performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Пригласить друга", ((TextView) confirm.getTitleView()).getText().toString());
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        // Seen as it comes: the snackbar times out on the looper's clock, which the screen's
        // animations move on while the wall post is still under way.
        idleUntil("invitation sent", shows(activity, "Приглашение отправлено: Морозова Елена"));
        // Both conditions must hold before the test goes on: the row's new status text and at
        // least one PhotoPostedEvent. Either one can arrive first.
        idleUntil("invited", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.getString(R.string.friend_status_invited_by_me).equals(rows(list).get("Морозова Елена"))
                        && wall.posted > 0;
            }
        });
        // Only the invited friend's stored status changes; the other unregistered friend keeps
        // UNREGISTERED.
        assertEquals(FriendStatus.INVITED_BY_ME.status, friend("1008").status);
        assertEquals(FriendStatus.UNREGISTERED.status, friend("1007").status);
        // The first invitation explains the reward.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        assertEquals(activity.getString(R.string.first_invite_friend_hint),
                ((MaterialDialog) hint).getContentView().getText().toString());
        EventBus.getDefault().unregister(wall);
    }

    @Test
    public void atMostTwentyInvitationsADay() {
        signInWithVk("vk-token-1006", ME);
        loadFriendsCheckedToday();
        // Twenty friends invited earlier today.
        for (int i = 0; i < 20; i++) {
            assertTrue(FriendsHelper.isAllowedToInviteFriend());
        }
        final FriendActivity activity = start();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvFriendList);
        // The dialog captured before the click lets the test show that the refused invite opened
        // no new dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        row(list, "Новиков Павел").performClick();
        // One second on the main looper gives the limit message time to appear before the view
        // tree is searched for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(showsText(activity.getWindow().getDecorView(), "В день можно пригласить не более 20 друзей"));
        assertEquals(before, ShadowDialog.getLatestDialog());

        // The next day the count starts again.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Storing yesterday's date as LAST_INVITE_DATE makes the twenty counted invitations belong
        // to an earlier day, so the next click passes the limit and opens a fresh dialog.
        PrefsHelper.addStringProperty("LAST_INVITE_DATE", TimeHelper.convertDateToString(yesterday.getTime()));
        row(list, "Новиков Павел").performClick();
        assertTrue(ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void friendStatusUpdatesTouchOnlyFriendRows() {
        signInWithVk("vk-token-1006", ME);
        loadFriendsCheckedToday();
        // The status and invitation are written under both the user's own id and friend ids. The
        // own profile must keep a null status, while the friend rows take the new values.
        UserProfileManager.getInstance().updateFriendStatus(Long.valueOf(ME), FriendStatus.REGISTERED.status);
        UserProfileManager.getInstance().saveInvitationForFriend(ME);
        UserProfileManager.getInstance().updateFriendStatus(1003L, FriendStatus.REGISTERED.status);
        UserProfileManager.getInstance().saveInvitationForFriend("1007");

        // Re-read the user's own row from the database.
        UserProfileManager.getInstance().getCurrentUserBalance();
        UserProfile own = UserProfileManager.getInstance().getCurrentUserProfile();
        assertEquals(ME, own.profileId);
        assertNull(own.status);
        assertEquals(FriendStatus.REGISTERED.status, friend("1003").status);
        assertEquals(FriendStatus.INVITED_BY_ME.status, friend("1007").status);
    }

    /** VK's count is the number of all friends, more than a page of them holds: the page's friends are stored. */
    @Test
    public void friendsOfAPageAreStored() throws Exception {
        // The response claims a count of 3 but carries two items. Two stored friends shows that
        // saveFriends stores the items present and ignores the count.
        FriendsHelper.saveFriends(new JSONObject("{\"response\":{\"count\":3,\"items\":["
                + "{\"id\":1003,\"first_name\":\"Алексей\",\"last_name\":\"Кузнецов\"},"
                + "{\"id\":1007,\"first_name\":\"Павел\",\"last_name\":\"Новиков\"}]}}"));
        assertEquals(2, UserProfileManager.getInstance().getAllFriends().size());
    }

    public static class WallPosts {
        int posted;

        @Subscribe
        public void on(PhotoPostedEvent event) {
            posted++;
        }
    }

    /**
     * The user signed in with VK earlier: the VK SDK keeps the token it was given
     * (VKAccessToken.save) and the app saved the profile VK's users.get gave (the sign-in screen's
     * path after a VK login).
     */
    private static void signInWithVk(String token, final String vkId) {
        // If the reflective field access fails, for example because the SDK renamed sCurrentToken,
        // the failure is turned into an AssertionError so the test fails loudly instead of running
        // with a stale token.
        try {
            // A new process: the SDK holds no token in memory yet and reads the saved one.
            Field current = VKAccessToken.class.getDeclaredField("sCurrentToken");
            current.setAccessible(true);
            current.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // The token is parsed from URL-style parameters, as an auth redirect would carry them, and
        // then saved where the SDK reads it back.
        VKAccessToken.tokenFromUrlString("access_token=" + token + "&user_id=" + vkId + "&expires_in=0").save();
        // getVKProfile starts the profile request. The wait ends once the stored current profile
        // carries the VK id, which is the point at which the app has saved it.
        VKApiCallHelper.getVKProfile();
        idleUntil("signed in with VK", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                UserProfile current = UserProfileManager.getInstance().getCurrentUserProfile();
                return current != null && vkId.equals(current.profileId);
            }
        });
    }

    /**
     * The friends came from VK earlier today and their status check is done for the day (it is
     * asked once a day), so the screen shows them as stored.
     */
    private static void loadFriendsCheckedToday() {
        // Four stored friends is the full friend list of user 1006. Writing
        // FRIEND_LIST_LAST_UPDATE_TIME only after they are stored marks the day's status check as
        // done.
        VKApiCallHelper.getVKFriends();
        idleUntil("VK friends stored", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return UserProfileManager.getInstance().getAllFriends().size() == 4;
            }
        });
        PrefsHelper.addLongProperty("FRIEND_LIST_LAST_UPDATE_TIME", System.currentTimeMillis());
    }

    /** Opens the friends screen and waits until it lists the four friends. */
    private static FriendActivity start() {
        // Opens the screen with a plain explicit Intent rather than going through the affiliate
        // screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FriendActivity.class);
        FriendActivity activity = Robolectric.buildActivity(FriendActivity.class, intent).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvFriendList);
        idleUntil("friends listed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // rows() lays the list out again on every poll, so the count reflects the children
                // bound so far.
                return rows(list).size() == 4;
            }
        });
        return activity;
    }

    private static UserProfile friend(String id) {
        // A linear search over all stored friends. A missing id fails with the id in the message
        // rather than returning null.
        for (UserProfile friend : UserProfileManager.getInstance().getAllFriends()) {
            if (friend.profileId.equals(id)) {
                return friend;
            }
        }
        throw new AssertionError("no friend " + id);
    }

    /** Name → status text of each row shown. */
    private static Map<String, String> rows(RecyclerView list) {
        // Measure with a zero spec, then layout into a 600x2000 box, gives the RecyclerView room
        // to create child views for every row. Only laid-out children are read, and two rows with
        // the same name would overwrite each other in the map.
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        Map<String, String> rows = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.put(((TextView) row.findViewById(R.id.tvFriendName)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tvFriendStatus)).getText().toString());
        }
        return rows;
    }

    private static View row(RecyclerView list, String name) {
        // rows() is called only to force the layout; the loop then returns the first child whose
        // name text matches.
        rows(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (name.equals(((TextView) row.findViewById(R.id.tvFriendName)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no row " + name);
    }
}
