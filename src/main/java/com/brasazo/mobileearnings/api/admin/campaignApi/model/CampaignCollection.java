package com.brasazo.mobileearnings.api.admin.campaignApi.model;

/**
 * Model definition for CampaignCollection.
 *
 */
public final class CampaignCollection extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<Campaign> items;

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<Campaign> getItems() {
    // This is null, not an empty list, when the JSON had no items key, so callers must check
    // before iterating.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CampaignCollection setItems(java.util.List<Campaign> items) {
    // Stores the given list reference as it is, so later changes to that list show here.
    this.items = items;
    return this;
  }

  @Override
  public CampaignCollection set(String fieldName, Object value) {
    // Names other than items are kept as unknown keys.
    return (CampaignCollection) super.set(fieldName, value);
  }

  @Override
  public CampaignCollection clone() {
    // Narrows the library clone to this final class.
    return (CampaignCollection) super.clone();
  }

}
