/*
 * Holds one offer row persisted through ORMLite, keyed and indexed by offerId: the app it points
 * to, its name, icon, descriptions, payout and link, plus flags for review, search and incentive.
 */
package com.brasazo.mobileearnings.model;

import com.j256.ormlite.field.DatabaseField;

public class OfferObject {

    @DatabaseField(id = true, index = true, columnName = "offer_id")
    public String offerId;
    @DatabaseField(columnName = "appId")
    public String appId;
    @DatabaseField(columnName = "name")
    public String name;
    @DatabaseField(columnName = "iconLink")
    public String iconLink;
    /**
     * An int, unlike the float amounts in Earning, Keeper, Redeem and UserProfile, so a fractional
     * payout cannot be stored here.
     */
    @DatabaseField(columnName = "payout")
    public int payout;
    @DatabaseField(columnName = "description")
    public String description;
    @DatabaseField(columnName = "objectiveUrl")
    public String objectiveUrl;
    /**
     * Free text; OfferObjectType supplies the matching strings.
     */
    @DatabaseField(columnName = "type")
    public String type;
    @DatabaseField(columnName = "newDescription")
    public String newDescription;
    @DatabaseField(columnName = "needReview")
    public boolean needReview;
    @DatabaseField(columnName = "needSearch")
    public boolean needSearch;
    @DatabaseField(columnName = "searchWords")
    public String searchWords;
    @DatabaseField(columnName = "incentivized")
    public boolean incentivized;
}
