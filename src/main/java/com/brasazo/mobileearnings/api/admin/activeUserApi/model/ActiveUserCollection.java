package com.brasazo.mobileearnings.api.admin.activeUserApi.model;

/**
 * Model definition for ActiveUserCollection.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working with the activeUserApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ActiveUserCollection extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<ActiveUser> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<ActiveUser> getItems() {
    // Null, not an empty list, when the JSON had no items key.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public ActiveUserCollection setItems(java.util.List<ActiveUser> items) {
    this.items = items;
    return this;
  }

  @Override
  public ActiveUserCollection set(String fieldName, Object value) {
    return (ActiveUserCollection) super.set(fieldName, value);
  }

  @Override
  public ActiveUserCollection clone() {
    return (ActiveUserCollection) super.clone();
  }

}
