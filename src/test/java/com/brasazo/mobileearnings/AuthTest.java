package com.brasazo.mobileearnings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.brasazo.mobileearnings.api.userProfileApi.UserProfileApi;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.model.UserProfile;
import com.brasazo.mobileearnings.ui.AuthActivity;
import com.brasazo.mobileearnings.ui.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;
import com.vk.sdk.VKServiceActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * The entry screen asks for READ_PHONE_STATE through Dexter, offers VK and Google
 * sign-in, saves the profile on the backend and goes on to MainActivity once the sensor check has
 * had its window; its gates close it.
 */
public class AuthTest extends AppTest {

    private static final String PHONE_STATE = Manifest.permission.READ_PHONE_STATE;

    /** Dexter keeps its request in a static field; each test's app is a fresh process. */
    @Before
    public void freshDexter() throws Exception {
        Field instance = Dexter.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        Dexter.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void vkSignInSavesTheProfileAndOpensMain() throws Exception {
        AuthActivity auth = openAndGrant();
        auth.findViewById(R.id.force_oauth_button).performClick();
        Intent login = next(VKServiceActivity.class);
        // No VK app here: the SDK shows VK's sign-in page, which ends on the redirect with the token.
        Activity vk = vkPage(login, "access_token=vk-token-1001&expires_in=0&user_id=1001");
        shadowOf(auth).receiveResult(login, shadowOf(vk).getResultCode(), shadowOf(vk).getResultIntent());

        sensors(true);
        assertMainStarted(auth);
        UserProfile profile = UserProfileManager.getInstance().getCurrentUserProfile();
        assertEquals("1001", profile.profileId);
        assertEquals("Петров Иван", profile.name);
        // Set only when the backend's createdate says the profile is new.
        assertTrue(PrefsHelper.getBooleanProperty("PREF_NEW_USER"));
    }

    @Test
    public void googleSignInSavesTheProfileAndOpensMain() throws Exception {
        AuthActivity auth = openAndGrant();
        auth.findViewById(R.id.sign_in_button).performClick();
        Intent signIn = shadowOf(auth).getNextStartedActivity();
        assertEquals(GoogleSignInApi.ACTION_SIGN_IN, signIn.getAction());
        String id = newId();
        shadowOf(auth).receiveResult(signIn, Activity.RESULT_OK, account(id));

        sensors(true);
        assertMainStarted(auth);
        UserProfile profile = UserProfileManager.getInstance().getCurrentUserProfile();
        assertEquals(id, profile.profileId);
        assertEquals("Сидоров Пётр", profile.name);
        assertTrue(PrefsHelper.getBooleanProperty("PREF_NEW_USER"));
        // What the backend stored, read back through the app's own client: the operator 250/01.
        com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile stored = new UserProfileApi.Builder(
                AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                .setRootUrl("https://app-backend.example/_ah/api/").build().get(id).execute();
        assertEquals(id + "@gmail.com", stored.getGoogleEmail());
        assertEquals("250", stored.getMcc());
        assertEquals("1", stored.getMnc());
        assertEquals("356938035643809", stored.getImei());
    }

    @Test
    public void deniedPhoneStateClosesTheScreen() {
        // Denied once: the dialog explains, OK closes.
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        answerPermission(false, true);
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("Доступ к Настройкам", dialog.getTitleView().getText().toString());
        assertFalse(auth.isFinishing());
        assertEquals(View.GONE, auth.findViewById(R.id.force_oauth_button).getVisibility());
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(auth.isFinishing());

        // Denied for good ("never ask again"): the toast and close at once.
        auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        answerPermission(false, false);
        assertEquals("Доступ к Настройкам необходим для регистрации Вашего устройства в системе.",
                ShadowToast.getTextOfLatestToast());
        assertTrue(auth.isFinishing());
        assertEquals(View.GONE, auth.findViewById(R.id.sign_in_button).getVisibility());
    }

    @Test
    public void installedAutoClickerClosesTheScreen() {
        PackageInfo clicker = new PackageInfo();
        clicker.packageName = "com.x0.strai.frep";
        clicker.applicationInfo = new ApplicationInfo();
        clicker.applicationInfo.packageName = clicker.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(clicker);

        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(auth.isFinishing());
        assertEquals(auth.getString(R.string.autoclicker_detected_warning), ShadowToast.getTextOfLatestToast());
        // Neither the permission request nor the profile's way on to MainActivity starts.
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    @Test
    public void stillSensorsMeanAnEmulator() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE_STATE);
        realDevice();
        signIn("Петров Иван");
        final AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        // The readings come within the 2 s window and never change.
        sensors(false);
        assertEquals(auth.getString(R.string.emulator_detected_warning) + "(Nox Emulator)", ShadowToast.getTextOfLatestToast());
        idleUntil("screen closed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return auth.isFinishing();
            }
        });
        assertNull(shadowOf(auth).getNextStartedActivity());
    }

    /** A launch that ends before the sensors report passes no check: the next launch checks again. */
    @Test
    public void unfinishedSensorCheckIsNotPassed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE_STATE);
        realDevice();
        signIn("Петров Иван");
        final AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        idleUntil("screen closed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return auth.isFinishing();
            }
        });
        assertNull(shadowOf(auth).getNextStartedActivity());
        assertFalse(PrefsHelper.getBooleanProperty("NOT_EMULATOR"));
    }

    @Test
    public void failedSignInsKeepTheButtons() throws Exception {
        AuthActivity auth = openAndGrant();
        View vkButton = auth.findViewById(R.id.force_oauth_button);
        View googleButton = auth.findViewById(R.id.sign_in_button);

        // Google sign-in that brings no account: the toast.
        googleButton.performClick();
        Intent signIn = shadowOf(auth).getNextStartedActivity();
        shadowOf(auth).receiveResult(signIn, Activity.RESULT_CANCELED, new Intent());
        assertEquals(auth.getString(R.string.unknown_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, googleButton.getVisibility());

        // VK sign-in the user refuses on VK's page: nothing is loaded.
        vkButton.performClick();
        Intent login = next(VKServiceActivity.class);
        Activity vk = vkPage(login, "error=access_denied&error_reason=user_denied");
        shadowOf(auth).receiveResult(login, shadowOf(vk).getResultCode(), shadowOf(vk).getResultIntent());
        assertEquals(View.VISIBLE, vkButton.getVisibility());

        // The backend refuses the profile (an account without an id): the snackbar, and the buttons again.
        googleButton.performClick();
        signIn = shadowOf(auth).getNextStartedActivity();
        shadowOf(auth).receiveResult(signIn, Activity.RESULT_OK, account(""));
        assertEquals(View.GONE, googleButton.getVisibility());
        final View root = auth.getWindow().getDecorView();
        idleUntil("snackbar", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return showsText(root, auth.getString(R.string.unable_to_login));
            }
        });
        answerPermission(true, false);
        assertEquals(View.VISIBLE, googleButton.getVisibility());
        assertEquals(View.VISIBLE, vkButton.getVisibility());
        assertNull(UserProfileManager.getInstance().getCurrentUserProfile());
        assertFalse(auth.isFinishing());

        // VK signs the user in, but its API refuses the token: the buttons come back.
        vkButton.performClick();
        login = next(VKServiceActivity.class);
        vk = vkPage(login, "access_token=vk-token-unknown&expires_in=0&user_id=1999");
        shadowOf(auth).receiveResult(login, shadowOf(vk).getResultCode(), shadowOf(vk).getResultIntent());
        assertEquals(View.GONE, vkButton.getVisibility());
        answerPermission(true, false);
        assertEquals(View.VISIBLE, vkButton.getVisibility());
        assertNull(UserProfileManager.getInstance().getCurrentUserProfile());
    }

    /** A phone as the host gives it: a real build, a telephony id and operator, an accelerometer and a gyroscope. */
    private static void realDevice() {
        ShadowBuild.setFingerprint("samsung/a50xx/a50:11/RP1A.200720.012/A505FNXXU9CVB1:user/release-keys");
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setManufacturer("samsung");
        ShadowBuild.setModel("SM-A505FN");
        ShadowBuild.setProduct("a50xx");
        ShadowBuild.setDevice("a50");
        ShadowBuild.setBoard("exynos9610");
        ShadowBuild.setSerial("R58M12ABCDE");
        Application app = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setDeviceId("356938035643809");
        shadowOf(telephony).setNetworkOperator("25001");
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE));
    }

    /** A fresh install on a real phone: the entry screen, READ_PHONE_STATE granted when Dexter asks. */
    private static AuthActivity openAndGrant() {
        realDevice();
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class).setup().get();
        answerPermission(true, false);
        assertEquals(View.VISIBLE, auth.findViewById(R.id.force_oauth_button).getVisibility());
        assertEquals(View.VISIBLE, auth.findViewById(R.id.sign_in_button).getVisibility());
        return auth;
    }

    /**
     * The system's part of Dexter's request: its activity starts, asks for READ_PHONE_STATE and gets
     * the user's answer (askAgain: a denial the system will ask about again, not "never ask again").
     */
    private static void answerPermission(boolean grant, boolean askAgain) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = next(DexterActivity.class);
        if (!grant) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(PHONE_STATE, askAgain);
        }
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, intent).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(dexter).getLastRequestedPermission();
        if (request != null) {
            assertEquals(PHONE_STATE, request.requestedPermissions[0]);
            if (grant) {
                shadowOf(app).grantPermissions(PHONE_STATE);
            }
            dexter.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dexter.isFinishing());
    }

    /** The next started activity of this class, once the app's background work has started it. */
    private static Intent next(final Class<?> activity) {
        final Application app = RuntimeEnvironment.getApplication();
        final Intent[] found = new Intent[1];
        idleUntil(activity.getSimpleName() + " started", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                Intent intent = shadowOf(app).getNextStartedActivity();
                if (intent != null && intent.getComponent() != null
                        && intent.getComponent().getClassName().equals(activity.getName())) {
                    found[0] = intent;
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    /** VK's sign-in page in the SDK's dialog ends on its redirect; returns the SDK activity with its result. */
    private static Activity vkPage(Intent login, String fragment) {
        Activity vk = Robolectric.buildActivity(VKServiceActivity.class, login).setup().get();
        WebView page = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), WebView.class);
        assertTrue(shadowOf(page).getLastLoadedUrl().startsWith("https://oauth.vk.com/authorize?"));
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "https://oauth.vk.com/blank.html#" + fragment);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(vk.isFinishing());
        return vk;
    }

    /** What Google's sign-in screen returns for an account. */
    private static Intent account(String id) {
        return new Intent().putExtra(GoogleSignInApi.EXTRA_ID, id)
                .putExtra(GoogleSignInApi.EXTRA_EMAIL, id + "@gmail.com")
                .putExtra(GoogleSignInApi.EXTRA_DISPLAY_NAME, "Сидоров Пётр");
    }

    /**
     * The sensor check's readings: once it listens, the host reports both sensors before each of its
     * 5 samples, 500 ms apart on the looper clock; values that change (a phone in hand) or not.
     */
    private static void sensors(boolean moving) {
        final SensorManager manager = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        idleUntil("sensor check started", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return shadowOf(manager).getListeners().size() == 2;
            }
        });
        for (int i = 0; i < 5; i++) {
            float v = moving ? 0.13f * i : 0f;
            for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_GYROSCOPE}) {
                Sensor sensor = manager.getDefaultSensor(type);
                shadowOf(manager).sendSensorEventToListeners(
                        SensorEventBuilder.newBuilder(sensor, new float[]{v, 9.8f - v, 0.2f + v}).build(), sensor);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(shadowOf(manager).getListeners().isEmpty());
    }

    /** The entry screen closes and starts MainActivity when the sensor check's window ends. */
    private static void assertMainStarted(final AuthActivity auth) {
        idleUntil("AuthActivity closed", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return auth.isFinishing();
            }
        });
        Intent main = shadowOf(auth).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(PrefsHelper.getBooleanProperty("NOT_EMULATOR"));
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
