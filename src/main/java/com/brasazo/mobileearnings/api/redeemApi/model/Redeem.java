package com.brasazo.mobileearnings.api.redeemApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for Redeem.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Redeem Api.
 * </p>
 */
@SuppressWarnings("javadoc")
public final class Redeem extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String comment;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Float count;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long date;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String operator;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String redeemId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String status;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String type;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String userId;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String userName;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String verificationStatus;

  /**
   * Narrows the return type. The cast holds because the copy keeps the runtime class Redeem.
   */
  @Override
  public Redeem clone() {
    return (Redeem) super.clone();
  }

  public String getComment() {
    return comment;
  }

  /**
   * Float holds about seven significant digits, so larger counts lose low digits. For example,
   * 16777217 reads back as 16777216.
   */
  public Float getCount() {
    return count;
  }

  public Long getDate() {
    return date;
  }

  public String getOperator() {
    return operator;
  }

  public String getRedeemId() {
    return redeemId;
  }

  public String getStatus() {
    return status;
  }

  public String getType() {
    return type;
  }

  public String getUserId() {
    return userId;
  }

  public String getUserName() {
    return userName;
  }

  public String getVerificationStatus() {
    return verificationStatus;
  }

  @Override
  public Redeem set(String fieldName, Object value) {
    // A name matching a @Key field sets that field, e.g. "status". Any other name is stored as an
    // unknown key and is serialized with the rest.
    return (Redeem) super.set(fieldName, value);
  }

  public Redeem setComment(String comment) {
    this.comment = comment;
    return this;
  }

  public Redeem setCount(Float count) {
    this.count = count;
    return this;
  }

  /**
   * Takes the plain number. The quoted-string form applies only to the JSON.
   */
  public Redeem setDate(Long date) {
    this.date = date;
    return this;
  }

  public Redeem setOperator(String operator) {
    this.operator = operator;
    return this;
  }

  public Redeem setRedeemId(String redeemId) {
    this.redeemId = redeemId;
    return this;
  }

  public Redeem setStatus(String status) {
    this.status = status;
    return this;
  }

  public Redeem setType(String type) {
    this.type = type;
    return this;
  }

  public Redeem setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  public Redeem setUserName(String userName) {
    this.userName = userName;
    return this;
  }

  public Redeem setVerificationStatus(String verificationStatus) {
    this.verificationStatus = verificationStatus;
    return this;
  }

}
