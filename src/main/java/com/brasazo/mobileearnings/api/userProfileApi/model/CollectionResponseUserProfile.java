package com.brasazo.mobileearnings.api.userProfileApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for CollectionResponseUserProfile.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Userprofile Api.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseUserProfile extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<UserProfile> items;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String nextPageToken;

  @Override
  public CollectionResponseUserProfile clone() {
    // Narrows the return type. The cast holds because the copy keeps the runtime class.
    return (CollectionResponseUserProfile) super.clone();
  }

  public List<UserProfile> getItems() {
    // Null, not an empty list, when the parsed JSON has no "items" key.
    return items;
  }

  public String getNextPageToken() {
    return nextPageToken;
  }

  @Override
  public CollectionResponseUserProfile set(String fieldName, Object value) {
    // A name matching a @Key field sets that field. Any other name is kept as an unknown key and
    // serialized with the object.
    return (CollectionResponseUserProfile) super.set(fieldName, value);
  }

  public CollectionResponseUserProfile setItems(List<UserProfile> items) {
    this.items = items;
    return this;
  }

  public CollectionResponseUserProfile setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

}
