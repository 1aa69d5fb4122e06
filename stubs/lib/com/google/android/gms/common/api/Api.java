package com.google.android.gms.common.api;

/**
 * Stand-in for Google Play services' {@code Api} (play-services-base), written from the app's
 * callers: a named API whose options of type O are given to {@code GoogleApiClient.Builder.addApi}.
 */
public final class Api<O> {
    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
