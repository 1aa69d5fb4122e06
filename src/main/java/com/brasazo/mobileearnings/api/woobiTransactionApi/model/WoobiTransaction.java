package com.brasazo.mobileearnings.api.woobiTransactionApi.model;

/**
 * Model definition for WoobiTransaction.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON
 * that is transmitted.
 *
 **/
@SuppressWarnings("javadoc")
public final class WoobiTransaction extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Double amount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String country;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private java.lang.Long date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String ip;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String transactionId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String userId;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Double getAmount() {
    // Boxed Double, so fractional amounts survive parsing, but a null must be checked before
    // unboxing to double.
    return amount;
  }

  /**
   * @param amount amount or {@code null} for none
   */
  public WoobiTransaction setAmount(java.lang.Double amount) {
    // Setters store the value without checks and return this, so calls chain, e.g. new
    // WoobiTransaction().setAmount(1.5).setCountry(c).
    this.amount = amount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCountry() {
    return country;
  }

  /**
   * @param country country or {@code null} for none
   */
  public WoobiTransaction setCountry(java.lang.String country) {
    this.country = country;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getDate() {
    // @JsonString makes this Long travel as a quoted JSON string in both directions: the value
    // 1500 is written as "1500" and read back as 1500L.
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public WoobiTransaction setDate(java.lang.Long date) {
    // Whatever Long is set here is serialized as a string, not a JSON number.
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getIp() {
    return ip;
  }

  /**
   * @param ip ip or {@code null} for none
   */
  public WoobiTransaction setIp(java.lang.String ip) {
    this.ip = ip;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferId() {
    return offerId;
  }

  /**
   * @param offerId offerId or {@code null} for none
   */
  public WoobiTransaction setOfferId(java.lang.String offerId) {
    this.offerId = offerId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getTransactionId() {
    return transactionId;
  }

  /**
   * @param transactionId transactionId or {@code null} for none
   */
  public WoobiTransaction setTransactionId(java.lang.String transactionId) {
    this.transactionId = transactionId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public WoobiTransaction setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  @Override
  public WoobiTransaction set(String fieldName, Object value) {
    // GenericJson.set returns this object, so the cast always holds and chaining stays typed as
    // WoobiTransaction.
    return (WoobiTransaction) super.set(fieldName, value);
  }

  @Override
  public WoobiTransaction clone() {
    // The copy comes from GenericJson; the cast restores the concrete type.
    return (WoobiTransaction) super.clone();
  }

}
