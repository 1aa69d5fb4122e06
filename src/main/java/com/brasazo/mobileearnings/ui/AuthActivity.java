/*
 * Decides whether this launch may reach MainActivity. On creation it closes if a Detector check
 * flags the device or a listed package is installed. Otherwise it loads the stored user profile
 * off the UI thread. With a profile it moves on, possibly after a sensor emulator check whose
 * outcome lands in a prefs flag that is read 2000 ms later. Without one it asks for the
 * phone-state permission and then shows VK and Google sign-in buttons, whose results arrive in
 * onActivityResult. The bus handlers, which BaseActivity registers only between onStart and
 * onStop, run the profile lookup again.
 */
package com.brasazo.mobileearnings.ui;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;
import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.Settings;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.UserProfileChangedEvent;
import com.brasazo.mobileearnings.event.VKApiErrorEvent;
import com.brasazo.mobileearnings.helper.Detector;
import com.brasazo.mobileearnings.helper.FileHelper;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.helper.UserProfileHelper;
import com.brasazo.mobileearnings.helper.VKApiCallHelper;
import com.brasazo.mobileearnings.model.ProfileType;
import com.brasazo.mobileearnings.model.UserProfile;
import com.vk.sdk.VKAccessToken;
import com.vk.sdk.VKCallback;
import com.vk.sdk.VKSdk;
import com.vk.sdk.api.VKError;

import io.github.dmitrikudrenko.emulatordetector.EmulatorDetector;
import io.github.dmitrikudrenko.emulatordetector.accelerometer.AccelerometerDetector;
import io.github.dmitrikudrenko.emulatordetector.gyroscope.GyroscopeDetector;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

public class AuthActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {
    /**
     * Request code given to startActivityForResult in signIn; onActivityResult matches it to pick
     * out the Google result among results VK did not consume.
     */
    private static final int RC_SIGN_IN = 9001;

    /**
     * One timer per activity instance; onDestroy cancels it, so a delayed security check that has
     * not fired yet never runs.
     */
    private Timer timer = new Timer();

    /**
     * Prefs flag. When unset (false), the sensor check has not passed yet. It is set true only
     * when the check reports no emulator, and false when it reports one.
     */
    private static final String NOT_EMULATOR = "NOT_EMULATOR";

    /**
     * Several Detector checks can be true at once, and each true one shows its own toast before
     * the single finish call. The autoclicker check runs only when none is true, and the profile
     * lookup runs only when that also passes, so neither closing path ever shows the sign-in UI.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);

        Detector detector = new Detector(this);
        if(detector.isAndroidSdkEmulator() || detector.isBlueStacksEmulator() || detector.isGenyMotionEmulator() || detector.isVirtualBoxEmulator()){
            if (detector.isAndroidSdkEmulator())
                Toast.makeText(this, getString(R.string.emulator_detected_warning) + "(Sdk Emulator)", Toast.LENGTH_SHORT).show();
            if (detector.isBlueStacksEmulator())
                Toast.makeText(this, getString(R.string.emulator_detected_warning) + "(BlueStacks Emulator)", Toast.LENGTH_SHORT).show();
            if (detector.isGenyMotionEmulator())
                Toast.makeText(this, getString(R.string.emulator_detected_warning) + "(GenyMotion Emulator)", Toast.LENGTH_SHORT).show();
            if (detector.isVirtualBoxEmulator())
                Toast.makeText(this, getString(R.string.emulator_detected_warning) + "(VirtualBox Emulator)", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            if(!hasAutoClicker()) {
                checkLocalUserProfile();
            } else {
                Toast.makeText(this, getString(R.string.autoclicker_detected_warning), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling drops the pending TimerTask; purge then clears cancelled tasks from the
        // timer's queue.
        timer.cancel();
        timer.purge();
    }

    /**
     * Returns false when Settings.AUTO_CLICKER_PACKAGES is empty or none of its packages is found
     * through FileHelper.isPackageExisted.
     */
    private boolean hasAutoClicker() {
        // Scans until the first installed package is found and reports whether one was.
        for(String packageName : Settings.AUTO_CLICKER_PACKAGES) {
            if (FileHelper.isPackageExisted(this, packageName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only when it has started the asynchronous sensor check. That needs the
     * NOT_EMULATOR flag not yet true, the IMEI null or not in Settings.VERIFIED_IMEIS, and the
     * hardware id null or without "Xiaomi_Redmi". Example: flag false and the IMEI listed gives
     * false with no check, and the flag stays false, so this exemption is tested again on every
     * launch.
     */
    private boolean checkSecurity() {
        if(!PrefsHelper.getBooleanProperty(NOT_EMULATOR)) {
            String imei = UserProfileHelper.getIMEI();
            String hardwareId = UserProfileHelper.getHardwareId();
            if((imei == null || !Settings.VERIFIED_IMEIS.contains(imei)) && (hardwareId == null || !hardwareId.contains("Xiaomi_Redmi"))) {
                // Both sensor detectors are built with the same settings, a delay of 500 and 5
                // events, so neither sensor is given more weight by these values.
                EmulatorDetector emulatorDetector = new EmulatorDetector(
                        AccelerometerDetector.builder()
                                .setDelay(500)
                                .setEventCount(5)
                                .build(),
                        GyroscopeDetector.builder()
                                .setDelay(500)
                                .setEventCount(5)
                                .build()
                );

                emulatorDetector.detect(this, new io.github.dmitrikudrenko.emulatordetector.Callback() {
                    @Override
                    public void onDetect(boolean detected) {
                        // Only a finished check that found no emulator passes; an error, or a
                        // launch closed before the outcome, leaves the check to the next launch.
                        PrefsHelper.addBooleanProperty(NOT_EMULATOR, !detected);
                        // The flag is already written before this point; the toast only tells the
                        // user why the delayed task will close the activity.
                        if (detected) {
                            Toast.makeText(AuthActivity.this, getString(R.string.emulator_detected_warning) + "(Nox Emulator)", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // The flag is left as it was; if the exception has no message, string
                        // concatenation appends the text "null".
                        Toast.makeText(AuthActivity.this, getString(R.string.unknown_error) + " " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
                // True tells goToMainActivity to wait for the flag rather than move on now.
                return true;
            }
        }
        return false;
    }

    /**
     * Reached only after the profile lookup succeeds. The isFinishing guard skips navigation when
     * the activity is already closing, for example after the user backs out during the lookup.
     */
    private void goToMainActivity() {
        if(!isFinishing()) {
            if(checkSecurity()) {
                // 2000 ms is the window the sensor check has to set the flag. A result after
                // that is not seen on this launch. The task runs on the Timer's thread, not the UI
                // thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // True means the check passed within the window. Otherwise the activity
                        // closes without moving on.
                        if (PrefsHelper.getBooleanProperty(NOT_EMULATOR)) {
                            startActivity(new Intent(AuthActivity.this, MainActivity.class));
                            finish();
                        } else {
                            finish();
                        }
                    }
                }, 2000);
            } else {
                // No sensor check was started, because the flag was already true or the device was
                // exempt, so navigation happens at once.
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }
        }
    }

    /**
     * Runs only while the activity is started. A failed profile change shows a snackbar on rlMain,
     * and in every case the lookup runs again. Whether the activity then moves on or shows the
     * sign-in buttons again depends only on what that lookup finds.
     */
    @Subscribe
    public void onEvent(UserProfileChangedEvent event) {
        if (!event.success) {
            Snackbar.make((RelativeLayout) findViewById(R.id.rlMain), getString(R.string.unable_to_login), Snackbar.LENGTH_LONG).show();

        }
        checkLocalUserProfile();
    }

    @Subscribe
    public void onEvent(VKApiErrorEvent event) {
        // A failed VK call while signing in ends as a refused profile does.
        onEvent(new UserProfileChangedEvent(false));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // VKSdk.onActivityResult returns true when the result belonged to a VK login. On a token,
        // the spinner shows, both buttons hide and the VK profile is requested. The outcome
        // returns later as a UserProfileChangedEvent or VKApiErrorEvent.
        if(!VKSdk.onActivityResult(requestCode, resultCode, data, new VKCallback<VKAccessToken>() {
            @Override
            public void onResult(VKAccessToken res) {
                findViewById(R.id.pbLoading).setVisibility(View.VISIBLE);
                findViewById(R.id.force_oauth_button).setVisibility(View.GONE);
                findViewById(R.id.sign_in_button).setVisibility(View.GONE);
                VKApiCallHelper.getVKProfile();
            }

            @Override
            public void onError(VKError error) {
            }
        })) {
            // Only results the VK SDK did not handle reach the base class and the Google sign-in
            // check.
            super.onActivityResult(requestCode, resultCode, data);

            if (requestCode == RC_SIGN_IN) {
                // The result may be null, which handleSignInResult treats as a failure.
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleSignInResult(result);
            }
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // An unresolvable error has occurred and Google APIs (including Sign-In) will not
        // be available.
        Log.d(AuthActivity.class.getSimpleName(), "onConnectionFailed:" + connectionResult);
    }

    /**
     * A null result, a failed result and a null account all end with the same unknown_error toast,
     * leaving the sign-in buttons visible for another try. On success the Google id is passed as
     * both identifier arguments, and a missing photo URL is passed as null.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        if (result != null && result.isSuccess()) {
            // Google Sign In was successful
            GoogleSignInAccount account = result.getSignInAccount();
            if(account != null) {
                String personName = account.getDisplayName();
                String email = account.getEmail();
                String userId = account.getId();
                Uri photoUrl = account.getPhotoUrl();
                findViewById(R.id.pbLoading).setVisibility(View.VISIBLE);
                findViewById(R.id.force_oauth_button).setVisibility(View.GONE);
                findViewById(R.id.sign_in_button).setVisibility(View.GONE);
                UserProfileHelper.saveUserProfile(personName, photoUrl == null ? null : photoUrl.toString(), ProfileType.GOOGLE_AUTH.type, userId, userId, email);
            } else {
                Toast.makeText(this, getString(R.string.unknown_error), Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, getString(R.string.unknown_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The profile is read on the thread pool and login runs on the UI thread in onPostExecute.
     * Each call starts a fresh task, so repeated events each run their own lookup.
     */
    private void checkLocalUserProfile() {
        new AsyncTask<String, Void, UserProfile>() {
            @Override
            protected UserProfile doInBackground(String... params) {
                return UserProfileManager.getInstance().getCurrentUserProfile();
            }

            @Override
            protected void onPostExecute(UserProfile result) {
                login(result != null);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Uses the app-wide GoogleApiClient held by MobileEarningsApp; the result comes back to
     * onActivityResult under RC_SIGN_IN.
     */
    private void signIn() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(MobileEarningsApp.getInstance().getGoogleApiClient());
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    /**
     * With a profile it goes to goToMainActivity. Otherwise it hides the spinner and asks for
     * READ_PHONE_STATE through Dexter, and the sign-in buttons appear only once that is granted. A
     * permanent denial closes the activity after a toast. An ordinary denial shows a dialog whose
     * OK button also closes it.
     */
    private void login(boolean loggedIn) {
        if(loggedIn) {
            goToMainActivity();
        }  else {
            findViewById(R.id.pbLoading).setVisibility(View.GONE);
            Dexter.checkPermission(new PermissionListener() {
                @Override
                public void onPermissionDenied(PermissionDeniedResponse response) {
                    if (response.isPermanentlyDenied()) {
                        Toast.makeText(AuthActivity.this, "Доступ к Настройкам необходим для регистрации Вашего устройства в системе.", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        CustomAlertDialog.showDialogWithCallback("Доступ к Настройкам", "Доступ к Настройкам необходим для регистрации Вашего устройства в системе.", AuthActivity.this, new CustomCallback() {
                            @Override
                            public void proceed() {
                                finish();
                            }
                        }, null);
                    }
                }

                @Override
                public void onPermissionGranted(PermissionGrantedResponse response) {
                    // The VK button gets the Roboto Medium typeface; the Google button keeps its
                    // layout font.
                    Button button = (Button) findViewById(R.id.force_oauth_button);
                    setRobotoMediumStyle(button);
                    button.setVisibility(View.VISIBLE);
                    button.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Logs in with the empty sMyScope array, so no extra VK scopes are
                            // requested.
                            VKSdk.login(AuthActivity.this, sMyScope);
                        }
                    });
                    Button googleButton = (Button) findViewById(R.id.sign_in_button);
                    googleButton.setVisibility(View.VISIBLE);
                    googleButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            signIn();
                        }
                    });
                }

                @Override
                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                    // Continues straight to the system prompt without showing any rationale first.
                    token.continuePermissionRequest();
                }
            }, Manifest.permission.READ_PHONE_STATE);
        }
    }

    /**
     * Shared empty scope list used by every VK login started from this screen.
     */
    private static final String[] sMyScope = new String[]{};
}
