/*
 * Lists five offer kinds, each with the lowercase string kept in its type field.
 */
package com.brasazo.mobileearnings.model;

public enum OfferObjectType {
    NEWAPP("newapp"),
    NEWAPP_REVIEW("newapp_review"),
    MINIMOB("minimob"),
    VK("vk"),
    ADXMI("adxmi");

    public final String type;

    OfferObjectType(String type) {
        this.type = type;
    }
}
