package com.brasazo.mobileearnings.api.earningApi.model;

/**
 * Model definition for CollectionResponseEarning.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working with the earningApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseEarning extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Earning> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Earning> getItems() {
    // Null, not an empty list, when the JSON had no items key.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseEarning setItems(java.util.List<Earning> items) {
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
  public CollectionResponseEarning setNextPageToken(java.lang.String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseEarning set(String fieldName, Object value) {
    return (CollectionResponseEarning) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseEarning clone() {
    return (CollectionResponseEarning) super.clone();
  }

  static {
    // keeps Earning referenced as the element type of items
    com.google.api.client.util.Data.nullOf(Earning.class);
  }

}
