package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for Google Play services' {@code GooglePlayServicesUtil} (play-services-base), written
 * from the app's callers: Play services count as available when the device has their package,
 * {@code com.google.android.gms}, installed.
 */
public final class GooglePlayServicesUtil {
    private static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo(PLAY_SERVICES_PACKAGE, 0);
            return ConnectionResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            return ConnectionResult.SERVICE_MISSING;
        }
    }

    /** A missing package is something the user can fix by installing it. */
    public static boolean isUserRecoverableError(int errorCode) {
        return errorCode == ConnectionResult.SERVICE_MISSING;
    }

    /** A dialog telling the user what is wrong, or null when {@code errorCode} is no such error. */
    public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
        if (!isUserRecoverableError(errorCode)) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setTitle("Сервисы Google Play")
                .setMessage("На устройстве не установлены сервисы Google Play. Установите их, чтобы получать уведомления.")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
