package com.brasazo.mobileearnings.api.lottery.lotteryApi.model;

/**
 * Model definition for Lottery.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working with the lotteryApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Lottery extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String lotteryId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer prize;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String status;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long timeRemainInMillis;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String userData;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String winnerUserId;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getLotteryId() {
    return lotteryId;
  }

  /**
   * @param lotteryId lotteryId or {@code null} for none
   */
  public Lottery setLotteryId(java.lang.String lotteryId) {
    this.lotteryId = lotteryId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getPrize() {
    return prize;
  }

  /**
   * @param prize prize or {@code null} for none
   */
  public Lottery setPrize(Integer prize) {
    this.prize = prize;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getStatus() {
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public Lottery setStatus(java.lang.String status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getTimeRemainInMillis() {
    // Carried as a JSON string because of @JsonString; null when absent.
    return timeRemainInMillis;
  }

  /**
   * @param timeRemainInMillis timeRemainInMillis or {@code null} for none
   */
  public Lottery setTimeRemainInMillis(Long timeRemainInMillis) {
    this.timeRemainInMillis = timeRemainInMillis;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getUserData() {
    // The entries as the text of a JSON array of {"userId","userName","userAvatar"}
    // objects, one per entry.
    return userData;
  }

  /**
   * @param userData userData or {@code null} for none
   */
  public Lottery setUserData(java.lang.String userData) {
    this.userData = userData;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getWinnerUserId() {
    return winnerUserId;
  }

  /**
   * @param winnerUserId winnerUserId or {@code null} for none
   */
  public Lottery setWinnerUserId(java.lang.String winnerUserId) {
    this.winnerUserId = winnerUserId;
    return this;
  }

  @Override
  public Lottery set(String fieldName, Object value) {
    return (Lottery) super.set(fieldName, value);
  }

  @Override
  public Lottery clone() {
    return (Lottery) super.clone();
  }

}
