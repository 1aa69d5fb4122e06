/*
 * Marks a lottery as active or completed, each with its lowercase status string.
 */
package com.brasazo.mobileearnings.model;

public enum LotteryStatus {
    ACTIVE("active"),
    COMPLETED("completed");

    public final String status;

    LotteryStatus(String status) {
        this.status = status;
    }
}
