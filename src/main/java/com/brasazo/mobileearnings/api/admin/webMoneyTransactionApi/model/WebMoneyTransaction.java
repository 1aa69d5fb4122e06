package com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model;

/**
 * Model definition for WebMoneyTransaction.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working with the webMoneyTransactionApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class WebMoneyTransaction extends com.google.api.client.json.GenericJson {

  @Override
  public WebMoneyTransaction set(String fieldName, Object value) {
    return (WebMoneyTransaction) super.set(fieldName, value);
  }

  @Override
  public WebMoneyTransaction clone() {
    return (WebMoneyTransaction) super.clone();
  }

}
