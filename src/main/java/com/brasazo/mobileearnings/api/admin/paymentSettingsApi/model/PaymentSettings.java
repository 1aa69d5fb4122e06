/*
 * Holds one payment-settings record as a JSON object for the Google API client. Every @Key field
 * maps to a JSON member of the same name, and the fluent setters plus the by-name set let a record
 * be built in one chain and parsed back from JSON into the same fields.
 */
package com.brasazo.mobileearnings.api.admin.paymentSettingsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class PaymentSettings extends GenericJson {

    @Key
    private Boolean allowQiwiPayment;
    @Key
    private String pass;
    @Key(value = "paymentSettingsId")
    private String paymentSettingsId;
    @Key
    private String phone;

    /**
     * The copy is made by GenericJson, which copies the fields as well. The cast holds because the
     * copy keeps this runtime class.
     */
    @Override
    public PaymentSettings clone() {
        return (PaymentSettings) super.clone();
    }

    public Boolean getAllowQiwiPayment() {
        return allowQiwiPayment;
    }

    public String getPass() {
        return pass;
    }

    public String getPaymentSettingsId() {
        return paymentSettingsId;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public PaymentSettings set(String fieldName, Object value) {
        return (PaymentSettings) super.set(fieldName, value);
    }

    public PaymentSettings setAllowQiwiPayment(Boolean allowQiwiPayment) {
        this.allowQiwiPayment = allowQiwiPayment;
        return this;
    }

    public PaymentSettings setPass(String pass) {
        this.pass = pass;
        return this;
    }

    public PaymentSettings setPaymentSettingsId(String paymentSettingsId) {
        this.paymentSettingsId = paymentSettingsId;
        return this;
    }

    public PaymentSettings setPhone(String phone) {
        this.phone = phone;
        return this;
    }

}
