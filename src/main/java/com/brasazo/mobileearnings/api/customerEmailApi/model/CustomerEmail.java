package com.brasazo.mobileearnings.api.customerEmailApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * JSON model for a single customer email record. Every field may be null, and a null field is
 * omitted when the record is serialized.
 */
public final class CustomerEmail extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String customer;

  /**
   * The value may be {@code null}.
   */
  @Key
  @JsonString
  private Long dateSent;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String emailId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String type;

  /**
   * @return value or {@code null} for none
   */
  public String getCustomer() {
    return customer;
  }

  /**
   * @param customer customer or {@code null} for none
   */
  public CustomerEmail setCustomer(String customer) {
    this.customer = customer;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getDateSent() {
    // @JsonString makes dateSent travel as a JSON string (42 is written as "42"), which keeps
    // 64-bit values exact where JSON numbers are read as doubles. A non-numeric string fails
    // parsing.
    return dateSent;
  }

  /**
   * @param dateSent dateSent or {@code null} for none
   */
  public CustomerEmail setDateSent(Long dateSent) {
    this.dateSent = dateSent;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getEmailId() {
    return emailId;
  }

  /**
   * @param emailId emailId or {@code null} for none
   */
  public CustomerEmail setEmailId(String emailId) {
    this.emailId = emailId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public CustomerEmail setType(String type) {
    this.type = type;
    return this;
  }

  @Override
  public CustomerEmail set(String fieldName, Object value) {
    // Same rule as the typed setters: a known name writes the field, an unknown one becomes an
    // extra JSON field.
    return (CustomerEmail) super.set(fieldName, value);
  }

  @Override
  public CustomerEmail clone() {
    // Returns CustomerEmail so callers need no cast of their own.
    return (CustomerEmail) super.clone();
  }

}
