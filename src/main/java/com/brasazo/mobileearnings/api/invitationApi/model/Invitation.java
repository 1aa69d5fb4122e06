package com.brasazo.mobileearnings.api.invitationApi.model;

/**
 * Model definition for Invitation.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working with the invitationApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Invitation extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long date;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String friendId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String invitationId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String inviterId;

  /**
   * @return value or {@code null} for none
   */
  public Long getDate() {
    // Because of @JsonString this Long travels as a JSON string, e.g. "1500".
    return date;
  }

  /**
   * @param date date or {@code null} for none
   */
  public Invitation setDate(Long date) {
    this.date = date;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getFriendId() {
    return friendId;
  }

  /**
   * @param friendId friendId or {@code null} for none
   */
  public Invitation setFriendId(java.lang.String friendId) {
    this.friendId = friendId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getInvitationId() {
    return invitationId;
  }

  /**
   * @param invitationId invitationId or {@code null} for none
   */
  public Invitation setInvitationId(java.lang.String invitationId) {
    this.invitationId = invitationId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getInviterId() {
    return inviterId;
  }

  /**
   * @param inviterId inviterId or {@code null} for none
   */
  public Invitation setInviterId(java.lang.String inviterId) {
    this.inviterId = inviterId;
    return this;
  }

  @Override
  public Invitation set(String fieldName, Object value) {
    return (Invitation) super.set(fieldName, value);
  }

  @Override
  public Invitation clone() {
    return (Invitation) super.clone();
  }

}
