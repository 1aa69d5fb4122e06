package com.brasazo.mobileearnings.api.admin.banUserApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for CollectionResponseBanUser.
 */
public final class CollectionResponseBanUser extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<BanUser> items;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public List<BanUser> getItems() {
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseBanUser setItems(List<BanUser> items) {
    // The list is stored as given, not copied, so later changes made by the caller show up in this
    // object.
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNextPageToken() {
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseBanUser setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  /**
   * Narrowed return type keeps chained set calls typed as CollectionResponseBanUser.
   */
  @Override
  public CollectionResponseBanUser set(String fieldName, Object value) {
    return (CollectionResponseBanUser) super.set(fieldName, value);
  }

  /**
   * Narrowed so callers of clone need no cast.
   */
  @Override
  public CollectionResponseBanUser clone() {
    return (CollectionResponseBanUser) super.clone();
  }

}
