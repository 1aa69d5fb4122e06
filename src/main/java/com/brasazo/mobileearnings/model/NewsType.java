/*
 * Lists five news kinds, each paired with the lowercase string held in its type field.
 */
package com.brasazo.mobileearnings.model;

public enum NewsType {
    USER("user"),
    LOTTERY("lottery"),
    NEWAPP("newapp"),
    NEWAPP_OFFER_START("newapp_offer_start"),
    NEWAPP_OFFER_END("newapp_offer_end");

    public final String type;

    NewsType(String type) {
        this.type = type;
    }
}
