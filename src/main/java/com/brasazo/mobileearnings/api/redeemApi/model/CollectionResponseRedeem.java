package com.brasazo.mobileearnings.api.redeemApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for CollectionResponseRedeem.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Redeem Api.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseRedeem extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<Redeem> items;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String nextPageToken;

  /**
   * Narrows the return type to this class. The cast holds because the copy keeps the runtime
   * class.
   */
  @Override
  public CollectionResponseRedeem clone() {
    return (CollectionResponseRedeem) super.clone();
  }

  /**
   * Null, not an empty list, when the parsed JSON has no "items" key.
   */
  public List<Redeem> getItems() {
    return items;
  }

  public String getNextPageToken() {
    return nextPageToken;
  }

  @Override
  public CollectionResponseRedeem set(String fieldName, Object value) {
    // A name matching a @Key field sets that field. Any other name is kept as an unknown key and
    // is written back out when serialized.
    return (CollectionResponseRedeem) super.set(fieldName, value);
  }

  public CollectionResponseRedeem setItems(List<Redeem> items) {
    this.items = items;
    return this;
  }

  public CollectionResponseRedeem setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

}
