package com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model;

/**
 * Model definition for CollectionResponseWebMoneyTransaction.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working with the webMoneyTransactionApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseWebMoneyTransaction extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<WebMoneyTransaction> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<WebMoneyTransaction> getItems() {
    // Null, not an empty list, when the JSON had no items key.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseWebMoneyTransaction setItems(java.util.List<WebMoneyTransaction> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getNextPageToken() {
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseWebMoneyTransaction setNextPageToken(java.lang.String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseWebMoneyTransaction set(String fieldName, Object value) {
    return (CollectionResponseWebMoneyTransaction) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseWebMoneyTransaction clone() {
    return (CollectionResponseWebMoneyTransaction) super.clone();
  }

  static {
    // keeps WebMoneyTransaction referenced as the element type of items
    com.google.api.client.util.Data.nullOf(WebMoneyTransaction.class);
  }

}
