/*
 * Wraps one private SharedPreferences file with static typed getters and setters that share a
 * single editor. init must run before any other call, because both fields stay null until then and
 * every accessor would throw NullPointerException.
 */
package com.brasazo.mobileearnings.helper;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static final String STORAGE_NAME = "mobileearningsPrefs";
    public static String PREF_IP = "pref_ip";
    public static String PREF_COUNTRY = "pref_country";
    private static volatile SharedPreferences settings = null;
    private static volatile SharedPreferences.Editor editor = null;

    public static void addBooleanProperty(String key, Boolean value) {
        // Each setter commits synchronously on the calling thread, so the value is on disk when it
        // returns; the commit result is ignored. Passing a null boxed value throws when it is
        // unboxed.
        editor.putBoolean(key, value).commit();
    }

    public static void addIntProperty(String key, Integer value) {
        editor.putInt(key, value).commit();
    }

    public static void addLongProperty(String key, Long value) {
        editor.putLong(key, value).commit();
    }

    public static void addStringProperty(String key, String value) {
        editor.putString(key, value).commit();
    }

    public static void clear() {
        editor.clear().commit();
    }

    public static boolean getBooleanProperty(String key) {
        // Missing keys read as false, 0, 0L or null depending on the getter, so a stored zero or
        // false looks the same as an absent key.
        return settings.getBoolean(key, false);
    }

    public static int getIntProperty(String key) {
        return settings.getInt(key, 0);
    }

    public static long getLongProperty(String key) {
        return settings.getLong(key, 0);
    }

    public static String getStringProperty(String key) {
        return settings.getString(key, null);
    }

    public static void init(Context context) {
        settings = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE);
        editor = settings.edit();
    }
}
