package com.brasazo.mobileearnings.api.offerObjectApi.model;

/**
 * Model definition for CollectionResponseOfferObject.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the offerObjectApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseOfferObject extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<OfferObject> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String nextPageToken;

  static {
    // keeps OfferObject referenced so the list element type stays available for parsing
    com.google.api.client.util.Data.nullOf(OfferObject.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<OfferObject> getItems() {
    // Returns the list held by this object, not a copy. Null is distinct from an empty list.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseOfferObject setItems(java.util.List<OfferObject> items) {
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
  public CollectionResponseOfferObject setNextPageToken(java.lang.String nextPageToken) {
    // Null means the response carried no token.
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseOfferObject set(String fieldName, Object value) {
    // Narrows the inherited return type for chaining. A name matching a key field sets that field;
    // any other name is kept as an extra JSON key.
    return (CollectionResponseOfferObject) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseOfferObject clone() {
    // The cast holds because the inherited clone keeps the runtime class.
    return (CollectionResponseOfferObject) super.clone();
  }

}
