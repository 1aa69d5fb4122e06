package com.brasazo.mobileearnings.api.earningApi.model;

/**
 * Model definition for Earning.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working with the earningApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Earning extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String appName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Float count;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long datecreate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String earningId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String icon;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String partnerId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String userId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String userName;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAppName() {
    return appName;
  }

  /**
   * @param appName appName or {@code null} for none
   */
  public Earning setAppName(java.lang.String appName) {
    this.appName = appName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getCount() {
    // Boxed Float, so unboxing throws NullPointerException when count was absent.
    return count;
  }

  /**
   * @param count count or {@code null} for none
   */
  public Earning setCount(Float count) {
    this.count = count;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getDatecreate() {
    // Because of @JsonString this Long travels as a JSON string, e.g. "1500".
    return datecreate;
  }

  /**
   * @param datecreate datecreate or {@code null} for none
   */
  public Earning setDatecreate(Long datecreate) {
    this.datecreate = datecreate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getEarningId() {
    return earningId;
  }

  /**
   * @param earningId earningId or {@code null} for none
   */
  public Earning setEarningId(java.lang.String earningId) {
    this.earningId = earningId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getIcon() {
    return icon;
  }

  /**
   * @param icon icon or {@code null} for none
   */
  public Earning setIcon(java.lang.String icon) {
    this.icon = icon;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getPartnerId() {
    return partnerId;
  }

  /**
   * @param partnerId partnerId or {@code null} for none
   */
  public Earning setPartnerId(java.lang.String partnerId) {
    this.partnerId = partnerId;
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
  public Earning setUserId(java.lang.String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserName() {
    return userName;
  }

  /**
   * @param userName userName or {@code null} for none
   */
  public Earning setUserName(java.lang.String userName) {
    this.userName = userName;
    return this;
  }

  @Override
  public Earning set(String fieldName, Object value) {
    return (Earning) super.set(fieldName, value);
  }

  @Override
  public Earning clone() {
    return (Earning) super.clone();
  }

}
