/*
 * Lists four redeem methods, each paired with the lowercase string kept in type.
 */
package com.brasazo.mobileearnings.model;

public enum RedeemType {
    YANDEX_MONEY("yandex_money"),
    PHONE("phone"),
    WEBMONEY("webmoney"),
    QIWI("qiwi");

    public final String type;

    RedeemType(String type) {
        this.type = type;
    }
}
