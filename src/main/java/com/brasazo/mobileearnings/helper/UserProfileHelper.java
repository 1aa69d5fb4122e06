/*
 * Collects identity and device data for the current user and sends it to the backend through async
 * tasks. The getters read the Android ID, app version, first Google account email, a Build-derived
 * hardware string, IMEI, serial, and the mobile country and network codes. Several getters wrap
 * their lookups in catch-all blocks and return null on any failure. saveNewUserInfo and
 * saveUserProfile gather these values on the calling thread, then hand them to
 * SaveNewUserInfoAsyncTask or SaveUserProfileAsyncTask on the thread pool.
 */
package com.brasazo.mobileearnings.helper;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;

import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile;
import com.brasazo.mobileearnings.asynctask.SaveNewUserInfoAsyncTask;
import com.brasazo.mobileearnings.asynctask.SaveUserProfileAsyncTask;
import com.brasazo.mobileearnings.asynctask.UpdateUserProfileTokenAsyncTask;

import java.util.regex.Pattern;

public class UserProfileHelper {

    public static String getAndroidId() {
        return Settings.Secure.getString(MobileEarningsApp.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getAppVersion() {
        String version = "0.0";
        String packageName = MobileEarningsApp.getInstance().getPackageName();
        PackageInfo packageInfo;
        try {
            packageInfo = MobileEarningsApp.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            // Joins version name and version code with a dot: name 1.2 and code 5 give "1.2.5". If
            // the package lookup fails, the default "0.0" is returned.
            version = packageInfo.versionName + "." + packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    //Get GOOGLE EMAIL
    public static String getGoogleAccount() {
        // Returns the name of the first Google-type account that matches the platform email
        // pattern. No match, or any exception, gives null.
        try {
            Pattern emailPattern = Patterns.EMAIL_ADDRESS;
            Account[] accounts = AccountManager.get(MobileEarningsApp.getInstance()).getAccountsByType("com.google");
            for (Account account : accounts) {
                if (emailPattern.matcher(account.name).matches()) {
                    return account.name;
                }
            }
        } catch (Exception ex) {
        }
        return null;
    }

    public static String getHardwareId() {
        // Joins seven Build fields with underscores. These fields describe the model and build, so
        // devices of the same model produce the same string.
        return Build.BOARD + "_" + Build.BRAND + "_" + Build.CPU_ABI + "_" + Build.DEVICE + "_" + Build.MANUFACTURER + "_" + Build.MODEL + "_" + Build.PRODUCT;
    }

    public static String getIMEI() {
        String imei = null;
        try {
            // A missing telephony service or any other exception leaves imei null. getDeviceId can
            // also return null by itself.
            TelephonyManager telephonyManager = (TelephonyManager) MobileEarningsApp.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            imei = telephonyManager.getDeviceId();
        } catch (Exception ex) {
        }
        return imei;
    }

    public static String getMcc() {
        String mcc = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) MobileEarningsApp.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            String networkOperator = telephonyManager.getNetworkOperator();
            if (!TextUtils.isEmpty(networkOperator)) {
                // The first three characters of the network operator string are taken as the
                // country code. Parsing through Integer drops leading zeros, so "12345" gives
                // "123". A shorter or non-numeric string throws, and the result stays null.
                mcc = "" + Integer.parseInt(networkOperator.substring(0, 3));
            }
        } catch (Exception ex) {
        }
        return mcc;
    }

    public static String getMnc() {
        String mnc = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) MobileEarningsApp.getInstance().getSystemService(Context.TELEPHONY_SERVICE);
            String networkOperator = telephonyManager.getNetworkOperator();
            if (!TextUtils.isEmpty(networkOperator)) {
                // Everything after the first three characters is taken as the network code.
                // "12345" gives "45", and "12301" gives "1" because parseInt drops the leading
                // zero.
                mnc = "" + Integer.parseInt(networkOperator.substring(3));
            }
        } catch (Exception ex) {
        }
        return mnc;
    }

    public static String getSerial() {
        String serial = null;
        try {
            serial = Build.SERIAL;
        } catch (Exception ex) {
        }
        return serial;
    }

    public static void saveNewUserInfo(final String userId) {
        // All identifiers are read synchronously here before the task starts, so slow lookups
        // happen on the calling thread.
        String androidId = UserProfileHelper.getAndroidId();
        String hardwareId = UserProfileHelper.getHardwareId();
        String imei = UserProfileHelper.getIMEI();
        String mcc = UserProfileHelper.getMcc();
        String mnc = UserProfileHelper.getMnc();
        String serial = UserProfileHelper.getSerial();
        new SaveNewUserInfoAsyncTask(userId, androidId, hardwareId, imei, mcc, mnc, serial)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void saveUserProfile(final String name, final String photo,
                                       final String type, final String socialId,
                                       final String profileId, final String googleEmail) {
        UserProfile userProfile = new UserProfile();
        userProfile.setProfileId(profileId);
        userProfile.setName(name);
        userProfile.setType(type);
        userProfile.setAvatar(photo);
        userProfile.setSocialId(socialId);
        // A null googleEmail triggers a lookup of the device's Google account, which may itself
        // return null.
        userProfile.setGoogleEmail(googleEmail == null ? getGoogleAccount() : googleEmail);
        userProfile.setAndroidId(UserProfileHelper.getAndroidId());
        userProfile.setImei(UserProfileHelper.getIMEI());
        userProfile.setHardwareId(getHardwareId());
        userProfile.setMcc(getMcc());
        userProfile.setMnc(getMnc());
        userProfile.setSerial(getSerial());
        new SaveUserProfileAsyncTask(userProfile).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    public static void updateUserProfileToken(final String userToken) {
        // Passes the token straight to UpdateUserProfileTokenAsyncTask on the thread pool, without
        // reading any device data.
        new UpdateUserProfileTokenAsyncTask(userToken)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
