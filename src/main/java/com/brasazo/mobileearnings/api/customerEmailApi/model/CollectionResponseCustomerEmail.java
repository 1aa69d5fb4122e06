package com.brasazo.mobileearnings.api.customerEmailApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * One page of CustomerEmail results as parsed from the service response.
 */
public final class CollectionResponseCustomerEmail extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<CustomerEmail> items;

  /**
   * The value may be {@code null}.
   */
  @Key
  private java.lang.String nextPageToken;

  /**
   * @return value or {@code null} for none
   */
  public List<CustomerEmail> getItems() {
    // Null when the response had no items field, so callers cannot assume an empty list.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseCustomerEmail setItems(List<CustomerEmail> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getNextPageToken() {
    // Null when the response carried no token.
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseCustomerEmail setNextPageToken(java.lang.String nextPageToken) {
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseCustomerEmail set(String fieldName, Object value) {
    // Unknown names are kept as extra JSON fields rather than rejected, so extra fields from the
    // server survive a round trip.
    return (CollectionResponseCustomerEmail) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseCustomerEmail clone() {
    return (CollectionResponseCustomerEmail) super.clone();
  }

}
