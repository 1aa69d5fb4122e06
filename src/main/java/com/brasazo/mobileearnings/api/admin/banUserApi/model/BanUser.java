package com.brasazo.mobileearnings.api.admin.banUserApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for BanUser.
 */
public final class BanUser extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  private String comment;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String reason;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String userId;

  /**
   * @return value or {@code null} for none
   */
  public String getComment() {
    return comment;
  }

  /**
   * @param comment comment or {@code null} for none
   */
  public BanUser setComment(String comment) {
    // Returns this so several setters can be chained in one expression.
    this.comment = comment;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getReason() {
    return reason;
  }

  /**
   * @param reason reason or {@code null} for none
   */
  public BanUser setReason(String reason) {
    this.reason = reason;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUserId() {
    return userId;
  }

  /**
   * @param userId userId or {@code null} for none
   */
  public BanUser setUserId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Narrows the return type so chained set calls stay typed as BanUser; the cast holds because
   * GenericJson.set returns this object.
   */
  @Override
  public BanUser set(String fieldName, Object value) {
    return (BanUser) super.set(fieldName, value);
  }

  /**
   * Narrowed to BanUser so callers of clone need no cast.
   */
  @Override
  public BanUser clone() {
    return (BanUser) super.clone();
  }

}
