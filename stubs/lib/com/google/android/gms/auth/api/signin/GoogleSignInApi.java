package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Stand-in for Google Play services' Google sign-in API (play-services-auth), written from the
 * app's callers. The sign-in screen belongs to the Play services app, which no host here has: the
 * host (a test or a run) answers the sign-in intent with a result Intent carrying the account's
 * fields in the {@code EXTRA_*} extras below. A result without {@link #EXTRA_ID} carries no account
 * and is a failed sign-in.
 */
public class GoogleSignInApi {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String PLAY_SERVICES_PACKAGE = "com.google.android.gms";

    /** Account fields the host puts into the result Intent. */
    public static final String EXTRA_ID = "com.google.android.gms.auth.extra.ID";
    public static final String EXTRA_EMAIL = "com.google.android.gms.auth.extra.EMAIL";
    public static final String EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.extra.DISPLAY_NAME";
    public static final String EXTRA_PHOTO_URL = "com.google.android.gms.auth.extra.PHOTO_URL";

    /** Set on the sign-in intent: whether the client's options asked for the e-mail address. */
    public static final String EXTRA_REQUEST_EMAIL = "com.google.android.gms.auth.extra.REQUEST_EMAIL";

    /** The Intent of the sign-in screen, for {@code startActivityForResult}. */
    public Intent getSignInIntent(GoogleApiClient client) {
        GoogleSignInOptions options = client.getOptions(Auth.GOOGLE_SIGN_IN_API);
        if (options == null) {
            throw new IllegalStateException("GoogleApiClient was built without Auth.GOOGLE_SIGN_IN_API");
        }
        return new Intent(ACTION_SIGN_IN)
                .setPackage(PLAY_SERVICES_PACKAGE)
                .putExtra(EXTRA_REQUEST_EMAIL, options.isEmailRequested());
    }

    /** Reads the account the sign-in screen's result carries; null when there is no result. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        String id = data.getStringExtra(EXTRA_ID);
        if (id == null) {
            return new GoogleSignInResult(null);
        }
        return new GoogleSignInResult(new GoogleSignInAccount(id, data.getStringExtra(EXTRA_EMAIL),
                data.getStringExtra(EXTRA_DISPLAY_NAME), data.getStringExtra(EXTRA_PHOTO_URL)));
    }
}
