/*
 * Records one redeem request through ORMLite, keyed and indexed by redeemId, with its amount,
 * time, status, type, operator, comment and requesting user.
 */
package com.brasazo.mobileearnings.model;

import com.j256.ormlite.field.DatabaseField;

public class Redeem {
    @DatabaseField(id = true, index = true, columnName = "redeem_id")
    public String redeemId;
    @DatabaseField(columnName = "date")
    public long date;
    /**
     * A float, like balance in UserProfile, so amounts are subject to float rounding.
     */
    @DatabaseField(columnName = "count")
    public float count;
    @DatabaseField(columnName = "status")
    public String status;
    @DatabaseField(columnName = "user_name")
    public String userName;
    @DatabaseField(columnName = "type")
    public String type;
    @DatabaseField(columnName = "operator")
    public String operator;
    @DatabaseField(columnName = "comment")
    public String comment;
    @DatabaseField(columnName = "user_id")
    public String userId;
}
