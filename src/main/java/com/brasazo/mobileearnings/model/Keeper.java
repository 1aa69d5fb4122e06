/*
 * Stores one keeper record through ORMLite: the user and app it belongs to, the app's name and
 * icon, an amount, a status and two timestamps.
 */
package com.brasazo.mobileearnings.model;

import com.j256.ormlite.field.DatabaseField;

public class Keeper {
    @DatabaseField(id = true, columnName = "keeper_id")
    public String keeperId;
    @DatabaseField(columnName = "date")
    public long date;
    @DatabaseField(columnName = "last_launch_date")
    public long lastLaunchDate;
    @DatabaseField(columnName = "user_name")
    public String userName;
    /**
     * Free-form text column; KeeperStatus supplies matching strings, but the annotation does not
     * tie the column to them.
     */
    @DatabaseField(columnName = "status")
    public String status;
    @DatabaseField(columnName = "user_id")
    public String userId;
    @DatabaseField(columnName = "app_id")
    public String appId;
    @DatabaseField(columnName = "app_name")
    public String appName;
    @DatabaseField(columnName = "app_icon")
    public String appIcon;
    @DatabaseField(columnName = "count")
    public float count;
}
