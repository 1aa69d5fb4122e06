package com.brasazo.mobileearnings.api.userReviewApi.model;

/**
 * Model definition for CollectionResponseUserReview.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working with the userReviewApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseUserReview extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<UserReview> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<UserReview> getItems() {
    // Null, not an empty list, when the JSON had no items key.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseUserReview setItems(java.util.List<UserReview> items) {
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
  public CollectionResponseUserReview setNextPageToken(java.lang.String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseUserReview set(String fieldName, Object value) {
    return (CollectionResponseUserReview) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseUserReview clone() {
    return (CollectionResponseUserReview) super.clone();
  }

  static {
    // keeps UserReview referenced as the element type of items
    com.google.api.client.util.Data.nullOf(UserReview.class);
  }

}
