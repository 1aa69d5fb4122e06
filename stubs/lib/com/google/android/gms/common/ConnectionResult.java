package com.google.android.gms.common;

/**
 * Stand-in for Google Play services' {@code ConnectionResult} (play-services-base), written from
 * the app's callers: the status codes of the Play services check (see GooglePlayServicesUtil).
 */
public class ConnectionResult {
    public static final int SUCCESS = 0;
    /** The Play services package is not installed on the device. */
    public static final int SERVICE_MISSING = 1;
}
