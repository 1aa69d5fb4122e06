/*
 * Enumerates award kinds, each paired with the lowercase string held in its public type field.
 */
package com.brasazo.mobileearnings.model;

public enum AwardType {
    TALK_TO_FRIENDS("talktofriends"),
    JOIN_GROUP("joingroup"),
    WOOBI("woobi"),
    ADXMI("adxmi"),
    DAILY("daily"),
    AFFILIATE("newapp_affiliate");

    public final String type;

    AwardType(String type) {
        this.type = type;
    }
}
