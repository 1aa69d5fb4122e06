/*
 * Holds one earning row persisted through ORMLite annotations: who earned it, when, for which app,
 * with which icon and how much.
 */
package com.brasazo.mobileearnings.model;

import com.j256.ormlite.field.DatabaseField;

public class Earning {
    /**
     * Primary key column earning_id, so each earning needs a distinct id.
     */
    @DatabaseField(id = true, columnName = "earning_id")
    public String earningId;
    @DatabaseField(columnName = "date")
    public long date;
    @DatabaseField(columnName = "partner_id")
    public String partnerId;
    /**
     * A float, so fractional amounts are kept, with float rounding.
     */
    @DatabaseField(columnName = "count")
    public float count;
    @DatabaseField(columnName = "app_name")
    public String appName;
    @DatabaseField(columnName = "icon")
    public String icon;
    @DatabaseField(columnName = "user_name")
    public String userName;
}
