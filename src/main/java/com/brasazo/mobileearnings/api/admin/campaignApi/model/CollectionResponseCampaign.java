package com.brasazo.mobileearnings.api.admin.campaignApi.model;

/**
 * Model definition for CollectionResponseCampaign.
 *
 */
public final class CollectionResponseCampaign extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Campaign> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Campaign> getItems() {
    // This is null rather than empty when the JSON had no items key, so callers must check before
    // iterating.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseCampaign setItems(java.util.List<Campaign> items) {
    // Keeps the caller's list reference, so later changes to that list show here.
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getNextPageToken() {
    // This is null when the JSON carried no nextPageToken key.
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseCampaign setNextPageToken(String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseCampaign set(String fieldName, Object value) {
    // Names other than items and nextPageToken are kept as unknown keys and written back out.
    return (CollectionResponseCampaign) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseCampaign clone() {
    // Narrows the library clone to this final class.
    return (CollectionResponseCampaign) super.clone();
  }

}
