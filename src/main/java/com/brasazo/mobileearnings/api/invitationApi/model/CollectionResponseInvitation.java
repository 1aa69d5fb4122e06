package com.brasazo.mobileearnings.api.invitationApi.model;

/**
 * Model definition for CollectionResponseInvitation.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working with the invitationApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseInvitation extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Invitation> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Invitation> getItems() {
    // Null, not an empty list, when the JSON had no items key.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseInvitation setItems(java.util.List<Invitation> items) {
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
  public CollectionResponseInvitation setNextPageToken(java.lang.String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseInvitation set(String fieldName, Object value) {
    return (CollectionResponseInvitation) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseInvitation clone() {
    return (CollectionResponseInvitation) super.clone();
  }

  static {
    // keeps Invitation referenced as the element type of items
    com.google.api.client.util.Data.nullOf(Invitation.class);
  }

}
