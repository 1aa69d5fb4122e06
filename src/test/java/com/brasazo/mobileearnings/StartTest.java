/*
 * Starts the app at AuthActivity for a signed-in user, follows its handoff to MainActivity and
 * opens every drawer entry in turn. A second test rolls the database back to version 2 and checks
 * that reopening upgrades it while keeping the stored user. Started activities are only recorded
 * by Robolectric, so the captured intent is used to build the next activity by hand. show and
 * collect print a screen's visible text to standard output by walking its view tree.
 */
package com.brasazo.mobileearnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasazo.mobileearnings.dao.KeeperManager;
import com.brasazo.mobileearnings.dao.OrmLiteDatabaseHelper;
import com.brasazo.mobileearnings.dao.RedeemManager;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.model.ProfileType;
import com.brasazo.mobileearnings.model.UserProfile;
import com.brasazo.mobileearnings.ui.AffiliateProgramFragment;
import com.brasazo.mobileearnings.ui.AuthActivity;
import com.brasazo.mobileearnings.ui.EarningFragment;
import com.brasazo.mobileearnings.ui.EarningHistoryFragment;
import com.brasazo.mobileearnings.ui.FeedbackFragment;
import com.brasazo.mobileearnings.ui.KeeperFragment;
import com.brasazo.mobileearnings.ui.MainActivity;
import com.brasazo.mobileearnings.ui.NewsFragment;
import com.brasazo.mobileearnings.ui.RedeemFragment;
import com.brasazo.mobileearnings.ui.SettingsFragment;
import com.brasazo.mobileearnings.ui.chat.SlyceMessagingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** The host starts the app; a user with a stored profile goes on to MainActivity and its drawer. */
public class StartTest extends AppTest {

    @Test
    public void storedProfileOpensMainAndEveryDrawerEntry() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MobileEarningsApp);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        signIn("Петров Иван");
        // This device passed the sensor check on an earlier launch.
        PrefsHelper.addBooleanProperty("NOT_EMULATOR", true);

        final AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // AuthActivity finishing marks the handoff; the recorded intent then shows where it went.
        idleUntil("MainActivity started", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return auth.isFinishing();
            }
        });
        Intent next = shadowOf(auth).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        show("MainActivity", main);
        RecyclerView drawer = (RecyclerView) main.findViewById(R.id.drawerList);
        // Nine entries, one for each fragment class listed below.
        assertEquals(9, drawer.getAdapter().getItemCount());
        assertTrue(current(main) instanceof EarningFragment);

        Class<?>[] screens = {EarningFragment.class, KeeperFragment.class, EarningHistoryFragment.class,
                RedeemFragment.class, AffiliateProgramFragment.class, NewsFragment.class, FeedbackFragment.class,
                SlyceMessagingFragment.class, SettingsFragment.class};
        // Walking from the last entry down to 0 opens each entry while a different one is showing,
        // ending by returning to EarningFragment, which was already shown at start.
        for (int position = screens.length - 1; position >= 0; position--) {
            Fragment shown = openDrawerEntry(main, position);
            assertNotNull(shown);
            assertEquals(screens[position], shown.getClass());
            // A non-null view shows each fragment got through creating its layout.
            assertNotNull(shown.getView());
        }
    }

    /** The app updated over a database of version 2: each later step runs, and the stored user stays. */
    @Test
    public void databaseOfAnOldVersionIsUpgradedStepByStep() throws Exception {
        // Writing the profile through the helper first gives a database at the current schema, so
        // the row exists before the rollback.
        OrmLiteDatabaseHelper old = new OrmLiteDatabaseHelper(RuntimeEnvironment.getApplication());
        UserProfile me = new UserProfile();
        me.profileId = newId();
        me.type = ProfileType.GOOGLE_AUTH.type;
        old.getUserProfileDao().create(me);
        // Back to version 2: the later tables and columns go.
        SQLiteDatabase db = old.getWritableDatabase();
        // Dropping the tables and columns added after version 2 and then setting the user version
        // to 2 makes the next open see an old database and upgrade it from 2.
        for (String sql : new String[]{"DROP TABLE keeper", "DROP TABLE offerobject", "DROP TABLE news",
                "DROP TABLE feedback", "DROP TABLE newsv2", "ALTER TABLE userprofile DROP COLUMN social_id",
                "ALTER TABLE redeem DROP COLUMN operator", "ALTER TABLE earning DROP COLUMN icon"}) {
            db.execSQL(sql);
        }
        db.setVersion(2);
        old.close();

        // The profile survives because only a column of its table was dropped, not the table.
        assertEquals(me.profileId, UserProfileManager.getInstance().getCurrentUserProfile().profileId);
        assertTrue(KeeperManager.getInstance().getAllKeeper().isEmpty());
        // Saving and reading back an operator shows the redeem operator column exists again after
        // the upgrade.
        RedeemManager.getInstance().saveRedeem(newId(), "pending", "phone", 0, 3f, "79123456789", "tele2");
        assertEquals("tele2", RedeemManager.getInstance().getAllRedeem().get(0).operator);
    }

    private static Fragment current(MainActivity main) {
        // Whatever fragment currently fills the container is the screen the drawer last opened.
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Prints what a screen shows, for the README's start command. */
    static void show(String title, Activity activity) {
        StringBuilder out = new StringBuilder("== " + title + " ==\n");
        collect(activity.getWindow().getDecorView(), out);
        System.out.println(out);
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped together with its whole subtree, so text inside a
        // collapsed section is not printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields extend TextView, so their labels and contents print too; empty
        // texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(view.getClass().getSimpleName()).append(": ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
