/*
 * Tracks a redeem request as pending, accepted or rejected, each with its lowercase status string.
 */
package com.brasazo.mobileearnings.model;

public enum RedeemStatus {
    PENDING("pending"),
    ACCEPTED("accepted"),
    REJECTED("rejected");

    public final String status;

    RedeemStatus(String status) {
        this.status = status;
    }
}
