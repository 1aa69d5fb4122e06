package com.brasazo.mobileearnings.api.admin.paymentSettingsApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Payment settings server API.
 */
public final class PaymentSettingsCollection extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<PaymentSettings> items;

  @Override
  public com.brasazo.mobileearnings.api.admin.paymentSettingsApi.model.PaymentSettingsCollection clone() {
    // The cast holds because GenericJson.clone keeps the runtime class.
    return (PaymentSettingsCollection) super.clone();
  }

  /**
   * @return value or {@code null} for none
   */
  public List<PaymentSettings> getItems() {
    // Stays null, not empty, when the JSON has no items property.
    return items;
  }

  @Override
  public com.brasazo.mobileearnings.api.admin.paymentSettingsApi.model.PaymentSettingsCollection set(String fieldName, Object value) {
    return (PaymentSettingsCollection) super.set(fieldName, value);
  }

  /**
   * @param items items or {@code null} for none
   */
  public com.brasazo.mobileearnings.api.admin.paymentSettingsApi.model.PaymentSettingsCollection setItems(List<PaymentSettings> items) {
    // Stores the caller's list itself, so later changes to that list show up in the serialized
    // body.
    this.items = items;
    return this;
  }

}
