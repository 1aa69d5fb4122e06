package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for Google Play services' {@code GoogleSignInResult} (play-services-auth), written from
 * the app's callers: a sign-in succeeded exactly when it brought an account.
 */
public class GoogleSignInResult {
    private final GoogleSignInAccount account;

    GoogleSignInResult(GoogleSignInAccount account) {
        this.account = account;
    }

    public boolean isSuccess() {
        return account != null;
    }

    public GoogleSignInAccount getSignInAccount() {
        return account;
    }
}
