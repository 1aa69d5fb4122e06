/*
 * Lists four profile kinds, from authenticated users to friends, with the lowercase strings held
 * in type.
 */
package com.brasazo.mobileearnings.model;

public enum ProfileType {
    GOOGLE_AUTH("google_auth"),
    USER_AUTH("user_auth"),
    USER_NO_AUTH("user_no_auth"),
    FRIEND("friend");

    public final String type;

    ProfileType(String type) {
        this.type = type;
    }
}
