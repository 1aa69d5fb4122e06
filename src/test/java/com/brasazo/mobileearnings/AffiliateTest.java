/*
 * Drives the affiliate flow through the app's screens and its backend: enabling a code from the
 * drawer, copying and sharing it, entering it as other users, listing and searching the
 * affiliates, and looking up a profile by its code. Asynchronous results are awaited by polling a
 * condition with idleUntil, not by fixed waits. Within a test the signed-in user changes between
 * steps, so each outcome depends on the order of those sign-ins.
 */
package com.brasazo.mobileearnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.brasazo.mobileearnings.api.userProfileApi.UserProfileApi;
import com.brasazo.mobileearnings.asynctask.AddAffiliateAsyncTask;
import com.brasazo.mobileearnings.asynctask.EnableUserProfileAffiliateProgramAsyncTask;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.AwardCompletedEvent;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.model.ProfileType;
import com.brasazo.mobileearnings.model.UserProfile;
import com.brasazo.mobileearnings.ui.AffiliateProgramFragment;
import com.brasazo.mobileearnings.ui.MainActivity;
import com.brasazo.mobileearnings.ui.MyAffiliateActivity;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** The affiliate code (drawer entry 4) and the list of my affiliates. */
public class AffiliateTest extends AppTest {

    @Test
    public void codeIsEnabledShownCopiedAndShared() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        signIn("Орлов Пётр");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drawer position 4 must be the affiliate program screen; the instanceof check fails if
        // the menu order changes.
        final Fragment fragment = open(main, 4);
        assertTrue(fragment instanceof AffiliateProgramFragment);
        final TextView code = (TextView) fragment.getView().findViewById(R.id.tvAffiliateCode);
        // The code arrives asynchronously, so the test polls until the field is non-empty instead
        // of reading it at once.
        idleUntil("code shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return code.getText().length() > 0;
            }
        });
        String shown = code.getText().toString();
        // The shown code must be the one stored in preferences, with the already-has flag set.
        assertEquals(shown, PrefsHelper.getStringProperty("AFFILIATE_LINK"));
        assertTrue(PrefsHelper.getBooleanProperty("ALREADY_HAS_AFFILIATE_LINK"));

        // A tap on the code copies it. Both the toast text and the clipboard's first item are
        // checked.
        code.performClick();
        assertEquals("Код скопирован", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Share must send plain text whose body embeds the code followed by a space; contains is
        // used so the rest of the message may change.
        fragment.getView().findViewById(R.id.ivShare).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("вводи код " + shown + " "));

        // The started intent is only captured here; the activity below is built from that same
        // intent.
        fragment.getView().findViewById(R.id.btnMyAffiliates).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MyAffiliateActivity.class.getName(), next.getComponent().getClassName());
        // No one has entered the code yet.
        final MyAffiliateActivity affiliates = Robolectric.buildActivity(MyAffiliateActivity.class, next).setup().get();
        idleUntil("empty message", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return affiliates.findViewById(R.id.tvListIsEmpty).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(View.GONE, affiliates.findViewById(R.id.pbLoading).getVisibility());
    }

    @Test
    public void affiliatesWhoEnteredTheCodeAreListedAndFoundBySearch() {
        // The first profile is kept so the test can sign back in as it after two other users have
        // entered its code.
        UserProfile me = signIn("Зайцев Олег");
        // Enables the code directly through the task, without opening the drawer screen, then
        // waits for the flag in preferences.
        new EnableUserProfileAffiliateProgramAsyncTask().execute();
        idleUntil("code enabled", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return PrefsHelper.getBooleanProperty("ALREADY_HAS_AFFILIATE_LINK");
            }
        });
        String code = PrefsHelper.getStringProperty("AFFILIATE_LINK");
        // Each new id is a separate user, and entering the code as that user must be accepted.
        signInAs(newId(), "Белова Анна");
        assertTrue(enterCode(code));
        signInAs(newId(), "Борисов Андрей");
        assertTrue(enterCode(code));
        // The list is opened as the code owner, who must then see exactly the two users added
        // above.
        signInAs(me.profileId, "Зайцев Олег");

        MyAffiliateActivity activity = Robolectric.buildActivity(MyAffiliateActivity.class).setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.rvFriendList);
        idleUntil("affiliates listed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Polls until the adapter holds items; names() then counts the rows that are laid
                // out.
                return list.getAdapter().getItemCount() > 0;
            }
        });
        List<String> names = names(list);
        assertEquals(2, names.size());
        assertTrue(names.contains("Белова Анна") && names.contains("Борисов Андрей"));
        assertEquals(View.GONE, activity.findViewById(R.id.pbLoading).getVisibility());

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar_actionbar);
        assertFalse(toolbar.getMenu().findItem(R.id.refresh).isVisible());
        toolbar.getMenu().findItem(R.id.action_search).expandActionView();
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        // A lower-case query must match a capitalized name, so filtering ignores case. Passing
        // false sets the query without submitting it.
        search.setQuery("анна", false);
        idleUntil("filtered", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 1;
            }
        });
        assertEquals("Белова Анна", names(list).get(0));

        search.findViewById(R.id.search_close_btn).performClick();
        idleUntil("whole list back", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 2;
            }
        });
    }

    @Test
    public void codeTheBackendRefusesShowsAnError() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // A stored profile the backend does not know (removed there): enabling the code fails.
        UserProfileManager.getInstance().saveUserProfile(newId(), "Фомина Вера", null, null, 0, ProfileType.GOOGLE_AUTH.type, null, null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final TextView code = (TextView) open(main, 4).getView().findViewById(R.id.tvAffiliateCode);
        idleUntil("error toast", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "Не удалось загрузить данные партнерской программы".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // On failure nothing is shown or stored: the field stays empty, the flag stays false and
        // no code is saved.
        assertEquals("", code.getText().toString());
        assertFalse(PrefsHelper.getBooleanProperty("ALREADY_HAS_AFFILIATE_LINK"));
        assertNull(PrefsHelper.getStringProperty("AFFILIATE_LINK"));
    }

    /** The backend finds the profile that an affiliate code belongs to. */
    @Test
    public void profileIsFoundByItsAffiliateCode() throws Exception {
        UserProfile me = signIn("Зайцев Олег");
        // The code comes from the enable task's result rather than from preferences. It is then
        // looked up through the generated API client, built with no request initializer.
        String code = run(new EnableUserProfileAffiliateProgramAsyncTask()).getAffiliateCode();
        List<com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile> found = new UserProfileApi.Builder(
                AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                .setRootUrl("https://backend.example/_ah/api/").build().getByAffiliateCode(code).execute().getItems();
        // Exactly one profile must own the code, and it must be the signed-in one.
        assertEquals(1, found.size());
        assertEquals(me.profileId, found.get(0).getProfileId());
    }

    /** The current user enters an invite code as the earn screen's dialog sends it; true when accepted. */
    private static boolean enterCode(String code) {
        final Results listener = new Results();
        // Registered before the task runs so its completion event cannot be missed. It is
        // unregistered afterwards so later events on the default bus do not reach this list.
        EventBus.getDefault().register(listener);
        new AddAffiliateAsyncTask(code).execute();
        idleUntil("code entered", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !listener.results.isEmpty();
            }
        });
        EventBus.getDefault().unregister(listener);
        // Only the first event counts, and waiting stops as soon as one arrives.
        return listener.results.get(0);
    }

    public static class Results {
        final List<Boolean> results = new ArrayList<>();

        @Subscribe
        public void on(AwardCompletedEvent event) {
            results.add(event.success);
        }
    }

    /**
     * Fails the test at once when the drawer entry shows no fragment, instead of failing later on
     * a null.
     */
    private static Fragment open(MainActivity main, int position) {
        Fragment shown = openDrawerEntry(main, position);
        assertNotNull(shown);
        return shown;
    }

    private static List<String> names(RecyclerView list) {
        // A manual measure and layout make the RecyclerView create its child rows in the test.
        // Only rows that fit in 600 by 2000 px are read, so a longer list would be cut short.
        list.measure(0, 0);
        list.layout(0, 0, 600, 2000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvAffiliateName)).getText().toString());
        }
        return names;
    }
}
