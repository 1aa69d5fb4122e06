package com.google.android.gms.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import java.io.IOException;
import java.util.UUID;

/**
 * Stand-in for Google Cloud Messaging's client ({@code play-services-gcm}, not served), written
 * from the app's callers. {@link #register} hands out a registration token made on the device for
 * the sender ids and the app's package, kept in the stand-in's own preferences so that repeated
 * calls return the same token. Registering needs the Play services package installed.
 */
public class GoogleCloudMessaging {
    private static final String PREFS = "com.google.android.gms.gcm.tokens";

    private final Context context;

    private GoogleCloudMessaging(Context context) {
        this.context = context;
    }

    /** The tokens live in preferences, so every instance gives the same answers. */
    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context.getApplicationContext());
    }

    /** Blocking; returns the registration token for {@code senderIds}. */
    public String register(String... senderIds) throws IOException {
        if (senderIds == null || senderIds.length == 0) {
            throw new IOException("INVALID_SENDER");
        }
        for (String senderId : senderIds) {
            if (TextUtils.isEmpty(senderId)) {
                throw new IOException("INVALID_SENDER");
            }
        }
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String senders = TextUtils.join(",", senderIds);
        synchronized (GoogleCloudMessaging.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            String token = prefs.getString(senders, null);
            if (token == null) {
                token = senders + ":" + context.getPackageName() + ":" + UUID.randomUUID();
                if (!prefs.edit().putString(senders, token).commit()) {
                    throw new IOException("Could not store the registration token");
                }
            }
            return token;
        }
    }
}
