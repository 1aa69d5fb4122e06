package com.brasazo.mobileearnings.api.woobiTransactionApi.model;

/**
 * Model definition for CollectionResponseWoobiTransaction.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted.
 *
 **/
@SuppressWarnings("javadoc")
public final class CollectionResponseWoobiTransaction extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<WoobiTransaction> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * @see #getItems()
   */
  public java.util.List<WoobiTransaction> getItems() {
    // Returns the list exactly as parsed. It is null when the JSON had no items key, so check it
    // before iterating.
    return items;
  }

  /**
   * @see #getItems()
   */
  public CollectionResponseWoobiTransaction setItems(java.util.List<WoobiTransaction> items) {
    this.items = items;
    return this;
  }

  /**
   * @see #getNextPageToken()
   */
  public String getNextPageToken() {
    // Null when the JSON carried no nextPageToken key.
    return nextPageToken;
  }

  /**
   * @see #getNextPageToken()
   */
  public CollectionResponseWoobiTransaction setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseWoobiTransaction set(String fieldName, Object value) {
    // GenericJson.set returns the same object, so this cast always holds and chained calls keep
    // this concrete type.
    return (CollectionResponseWoobiTransaction) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseWoobiTransaction clone() {
    // The copy is made by GenericJson; the cast only restores the concrete type.
    return (CollectionResponseWoobiTransaction) super.clone();
  }

}
