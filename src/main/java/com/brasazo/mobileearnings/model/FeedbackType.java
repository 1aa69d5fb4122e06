/*
 * Distinguishes user and admin feedback, each carrying its lowercase type string.
 */
package com.brasazo.mobileearnings.model;

public enum FeedbackType {
    USER("user"),
    ADMIN("admin");

    public final String type;

    FeedbackType(String type) {
        this.type = type;
    }
}
