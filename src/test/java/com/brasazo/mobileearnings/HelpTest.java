/*
 * Checks the FAQ and notification settings screens, both opened through MainActivity's drawer
 * after a sign-in with READ_PHONE_STATE granted. On the settings screen, each switch click writes
 * a pref; GcmHelper.notifyAboutKeeper reads those prefs when it posts, and a second visit rebuilds
 * the switches from them. The tests therefore check the click, the stored value and the effect, in
 * that order. Links are checked through the Intent each one starts, and, once the shadow
 * application checks activities, through the toast shown when nothing can open them.
 */
package com.brasazo.mobileearnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.ui.FeedbackFragment;
import com.brasazo.mobileearnings.ui.MainActivity;
import com.brasazo.mobileearnings.ui.SettingsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The FAQ (drawer entry 6) and the notification settings (drawer entry 8). */
public class HelpTest extends AppTest {

    @Test
    public void faqRowOpensAndClosesItsAnswerAndCommunityLinkOpens() {
        MainActivity main = startMain();
        Fragment faq = openDrawerEntry(main, 6);
        assertTrue(faq instanceof FeedbackFragment);
        ListView list = (ListView) faq.getView().findViewById(R.id.expandableLayout);
        // With exact 600x3000 specs the ListView creates child views. getCount is the adapter
        // total of 27, while getChildAt(1) is the second row actually laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 3000);
        assertEquals(27, list.getCount());

        View row = list.getChildAt(1);
        TextView title = (TextView) row.findViewById(R.id.tvTitle);
        TextView answer = (TextView) row.findViewById(R.id.tvDescription);
        assertEquals("Как здесь зарабатывать?", title.getText().toString());
        assertEquals(View.GONE, answer.getVisibility());
        // Clicking the title toggles the answer: when shown, it has text and a positive layout
        // height; a second click hides it again.
        title.performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        assertTrue(answer.getText().length() > 0);
        assertTrue(answer.getLayoutParams().height > 0);
        title.performClick();
        assertEquals(View.GONE, answer.getVisibility());

        // The community link starts an ACTION_VIEW Intent, which getNextStartedActivity reads from
        // the shadow without opening anything.
        faq.getView().findViewById(R.id.tvVk).performClick();
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://community.example/club", page.getDataString());
    }

    @Test
    public void notificationSwitchesAreSavedReadBackAndObeyedByGcmHelper() {
        MainActivity main = startMain();
        Fragment settings = openDrawerEntry(main, 8);
        assertTrue(settings instanceof SettingsFragment);
        SwitchCompat show = (SwitchCompat) settings.getView().findViewById(R.id.swShowNotifications);
        SwitchCompat vibro = (SwitchCompat) settings.getView().findViewById(R.id.swVibroNotifications);
        SwitchCompat sound = (SwitchCompat) settings.getView().findViewById(R.id.swSoundNotifications);
        // With no prefs written yet, notifications are shown, vibration is off, and the vibration
        // switch is enabled.
        assertTrue(show.isChecked());
        assertFalse(vibro.isChecked());
        assertTrue(vibro.isEnabled());
        assertEquals("Версия 5.0.153", ((TextView) settings.getView().findViewById(R.id.tvAbout)).getText().toString());

        // Each click writes its pref at once, as the prefs are read right after.
        vibro.performClick();
        sound.performClick();
        assertTrue(PrefsHelper.getBooleanProperty("pref_make_vibro_notifications"));
        assertTrue(PrefsHelper.getBooleanProperty("pref_make_sound_notifications"));
        // With notifications shown and vibration on, one notification is posted and the vibrator
        // receives a pattern.
        GcmHelper.notifyAboutKeeper();
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).size());
        assertNotNull(shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).getPattern());

        // Hiding notifications stores pref_hide_notifications and disables the other two switches.
        // cancelAll empties the shadow's list, so a zero count proves the second notify posted
        // nothing.
        show.performClick();
        assertTrue(PrefsHelper.getBooleanProperty("pref_hide_notifications"));
        assertFalse(vibro.isEnabled());
        assertFalse(sound.isEnabled());
        notifications.cancelAll();
        GcmHelper.notifyAboutKeeper();
        assertEquals(0, shadowOf(notifications).size());

        settings.getView().findViewById(R.id.tvUserDataPolicies).performClick();
        assertEquals("http://www.app-support.example/user-data-policies.html",
                shadowOf(main).getNextStartedActivity().getDataString());

        // Leaving and coming back builds the screen again from the saved prefs.
        openDrawerEntry(main, 6);
        settings = openDrawerEntry(main, 8);
        show = (SwitchCompat) settings.getView().findViewById(R.id.swShowNotifications);
        vibro = (SwitchCompat) settings.getView().findViewById(R.id.swVibroNotifications);
        sound = (SwitchCompat) settings.getView().findViewById(R.id.swSoundNotifications);
        assertFalse(show.isChecked());
        assertTrue(vibro.isChecked() && sound.isChecked());
        assertFalse(vibro.isEnabled() || sound.isEnabled());
        show.performClick();
        assertFalse(PrefsHelper.getBooleanProperty("pref_hide_notifications"));
        assertTrue(vibro.isEnabled() && sound.isEnabled());
    }

    @Test
    public void linksNoAppCanOpenShowAToast() {
        MainActivity main = startMain();
        // With checkActivities(true), starting an Intent that no activity resolves throws
        // ActivityNotFoundException. That sends both link handlers down their toast paths, each
        // with its own message.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        openDrawerEntry(main, 6).getView().findViewById(R.id.tvVk).performClick();
        assertEquals("Не удалось открыть страницу", ShadowToast.getTextOfLatestToast());
        openDrawerEntry(main, 8).getView().findViewById(R.id.tvUserDataPolicies).performClick();
        assertEquals("Не удается открыть браузер.", ShadowToast.getTextOfLatestToast());
    }

    private static MainActivity startMain() {
        // The permission is granted before the main screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        signIn("Смирнова Анна");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }
}
