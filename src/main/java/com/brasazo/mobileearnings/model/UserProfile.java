/*
 * Stores one user profile through ORMLite, keyed by profileId: its balance, inviter, avatar, name,
 * status, offers, type, social id and token.
 */
package com.brasazo.mobileearnings.model;

import com.j256.ormlite.field.DatabaseField;

public class UserProfile {
    @DatabaseField(id = true, columnName = "profile_id")
    public String profileId;
    /**
     * A float, so the balance carries float precision limits.
     */
    @DatabaseField(columnName = "balance")
    public float balance;
    @DatabaseField(columnName = "inviter_id")
    public String inviterId;
    @DatabaseField(columnName = "avatar")
    public String avatar;
    @DatabaseField(columnName = "name")
    public String name;
    @DatabaseField(columnName = "status")
    public String status;
    /**
     * One string column, so any set of offers must be packed into and read back from a single
     * value.
     */
    @DatabaseField(columnName = "offers")
    public String offers;
    @DatabaseField(columnName = "type")
    public String type;
    @DatabaseField(columnName = "social_id")
    public String socialId;
    @DatabaseField(columnName = "token")
    public String token;
}
