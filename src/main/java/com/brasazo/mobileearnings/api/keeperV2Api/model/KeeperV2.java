package com.brasazo.mobileearnings.api.keeperV2Api.model;

/**
 * Model definition for KeeperV2.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working with the keeperV2Api.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class KeeperV2 extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String appIcon;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String appId;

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
  private Long date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String keeperId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long lastLaunchDate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String status;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String type;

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
  public java.lang.String getAppIcon() {
    // Every getter returns the raw field, so a key absent from the JSON reads as null.
    return appIcon;
  }

  /**
   * @param appIcon appIcon or {@code null} for none
   */
  public KeeperV2 setAppIcon(java.lang.String appIcon) {
    // Setters do no checks and return this, so calls can be chained; passing null clears the
    // field.
    this.appIcon = appIcon;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAppId() {
    return appId;
  }

  /**
   * @param appId appId or {@code null} for none
   */
  public KeeperV2 setAppId(java.lang.String appId) {
    this.appId = appId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAppName() {
    return appName;
  }

  /**
   * @param appName appName or {@code null} for none
   */
  public KeeperV2 setAppName(java.lang.String appName) {
    this.appName = appName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Float getCount() {
    // Boxed Float, so assigning the result to a float throws NullPointerException when count was
    // absent.
    return count;
  }

  /**
   * @param count count or {@code null} for none
   */
  public KeeperV2 setCount(Float count) {
    this.count = count;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getDate() {
    // Because of @JsonString this Long travels as a JSON string: the value 1500 is written as
    // "1500", and "1500" is parsed back to 1500L.
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public KeeperV2 setDate(Long date) {
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getKeeperId() {
    return keeperId;
  }

  /**
   * @param keeperId keeperId or {@code null} for none
   */
  public KeeperV2 setKeeperId(java.lang.String keeperId) {
    this.keeperId = keeperId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getLastLaunchDate() {
    // Carried as a JSON string like date, and likewise null when absent, so unbox only after a
    // null check.
    return lastLaunchDate;
  }

  /**
   * @param lastLaunchDate lastLaunchDate or {@code null} for none
   */
  public KeeperV2 setLastLaunchDate(Long lastLaunchDate) {
    this.lastLaunchDate = lastLaunchDate;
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
  public KeeperV2 setOfferId(java.lang.String offerId) {
    this.offerId = offerId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getStatus() {
    // Any string is accepted here; no set of allowed values is enforced on this side.
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public KeeperV2 setStatus(java.lang.String status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getType() {
    return type;
  }

  /**
   * @param type type or {@code null} for none
   */
  public KeeperV2 setType(java.lang.String type) {
    this.type = type;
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
  public KeeperV2 setUserId(java.lang.String userId) {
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
  public KeeperV2 setUserName(java.lang.String userName) {
    this.userName = userName;
    return this;
  }

  @Override
  public KeeperV2 set(String fieldName, Object value) {
    // A known field name updates the typed field; any other name is kept as an extra key and sent
    // back on serialization.
    return (KeeperV2) super.set(fieldName, value);
  }

  @Override
  public KeeperV2 clone() {
    // Narrows the return type so callers need no cast.
    return (KeeperV2) super.clone();
  }

}
