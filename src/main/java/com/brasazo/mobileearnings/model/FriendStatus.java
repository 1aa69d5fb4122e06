/*
 * Lists five friend states, from unregistered to partner, each with a lowercase string kept in its
 * public status field.
 */
package com.brasazo.mobileearnings.model;

public enum FriendStatus {
    UNREGISTERED("unregistered"),
    INVITED_BY_ME("invited_by_me"),
    INVITED_BY_OTHER("invited_by_other"),
    REGISTERED("registered"),
    MY_PARTNER("my_partner");

    public final String status;

    FriendStatus(String status) {
        this.status = status;
    }
}
