/*
 * Names five message kinds, each with the lowercase string kept in its type field.
 */
package com.brasazo.mobileearnings.model;

public enum GcmType {
    KEEPER("keeper"),
    USER_PROFILE("user_profile"),
    REDEEM("redeem"),
    EARNING("earning"),
    FEEDBACK("feedback");

    public final String type;

    GcmType(String type) {
        this.type = type;
    }
}
