/*
 * Settings screen that binds three notification switches to boolean preferences and shows a
 * data-policy link and the app version. The show-notifications switch stores its inverse under
 * PREF_HIDE_NOTIFICATION and enables or disables the vibration and sound switches. Those two
 * switches store their own flags directly. Each switch gets its saved state before its listener is
 * attached, so setting up the screen does not write preferences back.
 */
package com.brasazo.mobileearnings.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.helper.UserProfileHelper;

public class SettingsFragment extends BaseFragment {

    /**
     * Stored inverted relative to its switch: true means notifications are hidden and the switch
     * is shown unchecked.
     */
    public static final String PREF_HIDE_NOTIFICATION = "pref_hide_notifications";
    public static final String PREF_MAKE_VIBRO_NOTIFICATION = "pref_make_vibro_notifications";
    public static final String PREF_MAKE_SOUND_NOTIFICATION = "pref_make_sound_notifications";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.settings_fragment, container, false);
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar_actionbar);
        toolbar.setTitle(getString(R.string.settings_activity_title));

        final SwitchCompat swVibroNotifications = (SwitchCompat) view.findViewById(R.id.swVibroNotifications);
        final SwitchCompat swShowNotifications = (SwitchCompat) view.findViewById(R.id.swShowNotifications);
        final SwitchCompat swSoundNotifications = (SwitchCompat) view.findViewById(R.id.swSoundNotifications);
        TextView tvUserDataPolicies = (TextView) view.findViewById(R.id.tvUserDataPolicies);
        tvUserDataPolicies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.app-support.example/user-data-policies.html"));
                    startActivity(i);
                } catch (ActivityNotFoundException ex) {
                    Toast.makeText(getActivity(), "Не удается открыть браузер.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Read once at start. If the flag is true, the show switch is unchecked and the vibration
        // and sound switches are disabled, though their saved values are kept.
        final boolean hideNotifications = PrefsHelper.getBooleanProperty(PREF_HIDE_NOTIFICATION);
        swShowNotifications.setChecked(!hideNotifications);
        swVibroNotifications.setEnabled(!hideNotifications);
        swSoundNotifications.setEnabled(!hideNotifications);

        swShowNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The dependent switches are only enabled or disabled; their checked state and
                // stored flags stay as they were, so turning notifications back on restores the
                // earlier choices.
                PrefsHelper.addBooleanProperty(PREF_HIDE_NOTIFICATION, !isChecked);
                swVibroNotifications.setEnabled(isChecked);
                swSoundNotifications.setEnabled(isChecked);
            }
        });

        // setChecked runs before the listener is attached, so the saved value is not rewritten
        // during setup.
        swVibroNotifications.setChecked(PrefsHelper.getBooleanProperty(PREF_MAKE_VIBRO_NOTIFICATION));
        swVibroNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.addBooleanProperty(PREF_MAKE_VIBRO_NOTIFICATION, isChecked);
            }
        });

        // Same order as for the vibration switch: load the saved value, then start listening.
        swSoundNotifications.setChecked(PrefsHelper.getBooleanProperty(PREF_MAKE_SOUND_NOTIFICATION));
        swSoundNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                PrefsHelper.addBooleanProperty(PREF_MAKE_SOUND_NOTIFICATION, isChecked);
            }
        });
        BaseActivity.setRobotoMediumStyle((TextView)view.findViewById(R.id.notificationTitle));
        BaseActivity.setRobotoMediumStyle((TextView)view.findViewById(R.id.aboutTitle));
        TextView tvAbout = (TextView) view.findViewById(R.id.tvAbout);
        // The version from UserProfileHelper fills the placeholder in the app_version format
        // string.
        tvAbout.setText(String.format(getString(R.string.app_version), UserProfileHelper.getAppVersion()));
        return view;
    }

    @Override
    public void onStart() {
        // Calls BaseFragment's onStart(boolean) overload with false rather than the plain
        // lifecycle super call.
        super.onStart(false);
    }

    @Override
    public void onStop() {
        // Matches onStart by calling BaseFragment's onStop(boolean) overload with false.
        super.onStop(false);
    }
}
