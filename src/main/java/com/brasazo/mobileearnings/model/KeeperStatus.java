/*
 * Lists pending, completed and removed keeper states with their lowercase status strings.
 */
package com.brasazo.mobileearnings.model;

public enum KeeperStatus {
    PENDING("pending"),
    COMPLETED("completed"),
    REMOVED("removed");

    public final String status;

    KeeperStatus(String status) {
        this.status = status;
    }
}
