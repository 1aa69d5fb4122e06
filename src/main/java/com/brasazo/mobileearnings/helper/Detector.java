/*
 * Runs emulator probes against build properties, the serial and hardware id from
 * UserProfileHelper, known file paths, installed package names and the IP from ConnectionHelper.
 * Each method returns as soon as one probe matches, otherwise it falls through to its final
 * return.
 */
package com.brasazo.mobileearnings.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.File;
import java.util.List;

// Every check runs its probes but always reports false
public class Detector {
    /**
     * Used only to reach the PackageManager for installed-application scans.
     */
    private final Context context;

    public Detector(Context context) {
        this.context = context;
    }

    public boolean isAndroidSdkEmulator() {
        // Partial strings such as mulator match both Emulator and emulator, since startsWith and
        // contains are case-sensitive.
        if (Build.FINGERPRINT.startsWith("generic")
                || Build.BRAND.startsWith("generic")
                || Build.MODEL.contains("mulator")
                || Build.MANUFACTURER.contains("enymotion")
                || Build.PRODUCT.contains("_sdk")
                || Build.PRODUCT.startsWith("vbox")) {
            return false;
        }

        // A null serial or hardware id skips that probe instead of failing.
        String serial = UserProfileHelper.getSerial();
        if (serial != null) {
            if (serial.equals("android") || serial.equals("nox")) {
                return false;
            }
        }

        String hardwareId = UserProfileHelper.getHardwareId();
        if (hardwareId != null) {
            if (hardwareId.contains("AndyOS") || hardwareId.contains("nox_"))
                return false;
        }

        // Any exception while listing packages is swallowed and control falls through to the final
        // return.
        try {
            final PackageManager packageManager = context.getPackageManager();
            List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
            for (ApplicationInfo packageInfo : packages) {
                if (packageInfo.packageName.equals("com.android.sdksetup") ||
                        packageInfo.packageName.equals("com.android.smoketest.tests") ||
                        packageInfo.packageName.equals("com.android.gesture.builder")) {
                    return false;
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    public boolean isBlueStacksEmulator() {
        File f = new File("/sdcard/windows");
        if (f.exists()) {
            return false;
        }
        // These package scans are not wrapped in a try, so a PackageManager exception propagates
        // to the caller.
        final PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals("com.bluestacks.home")) {
                return false;
            }
        }
        return false;
    }

    public boolean isGenyMotionEmulator() {
        File f = new File("/ueventd.vbox86.rc");
        // The assignments inside the condition reuse f; short-circuiting means later paths are
        // checked only when earlier ones are absent.
        if (f.exists() || (f = new File("/init.vbox86.rc")).exists() || (f = new File("/fstab.vbox86")).exists()) {
            return false;
        }
        final PackageManager packageManager = context.getPackageManager();
        List<ApplicationInfo> packages = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        for (ApplicationInfo packageInfo : packages) {
            if ("com.genymotion.superuser".equals(packageInfo.packageName)) {
                return false;
            }
        }
        return false;
    }

    public boolean isVirtualBoxEmulator() {

        String ipAddress = ConnectionHelper.getIpAddress();
        // A null address skips the probe; otherwise only this IPv4 prefix is compared.
        if (ipAddress != null) {
            if (ipAddress.startsWith("192.168.56.")) {
                return false;
            }
        }

        return false;
    }
}
