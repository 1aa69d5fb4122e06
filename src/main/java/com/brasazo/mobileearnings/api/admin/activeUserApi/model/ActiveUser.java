package com.brasazo.mobileearnings.api.admin.activeUserApi.model;

/**
 * Model definition for ActiveUser.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is transmitted over HTTP when working with the activeUserApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class ActiveUser extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String activeUserId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String campaignId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String imei;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerAppIcon;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerAppId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerDescription;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerName;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean offerNeedReview;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean offerNeedSearch;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerObjectiveUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String offerSearchWords;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer payout;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String profileId;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getActiveUserId() {
    return activeUserId;
  }

  /**
   * @param activeUserId activeUserId or {@code null} for none
   */
  public ActiveUser setActiveUserId(java.lang.String activeUserId) {
    this.activeUserId = activeUserId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCampaignId() {
    return campaignId;
  }

  /**
   * @param campaignId campaignId or {@code null} for none
   */
  public ActiveUser setCampaignId(java.lang.String campaignId) {
    this.campaignId = campaignId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getImei() {
    return imei;
  }

  /**
   * @param imei imei or {@code null} for none
   */
  public ActiveUser setImei(java.lang.String imei) {
    this.imei = imei;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferAppIcon() {
    return offerAppIcon;
  }

  /**
   * @param offerAppIcon offerAppIcon or {@code null} for none
   */
  public ActiveUser setOfferAppIcon(java.lang.String offerAppIcon) {
    this.offerAppIcon = offerAppIcon;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferAppId() {
    return offerAppId;
  }

  /**
   * @param offerAppId offerAppId or {@code null} for none
   */
  public ActiveUser setOfferAppId(java.lang.String offerAppId) {
    this.offerAppId = offerAppId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferDescription() {
    return offerDescription;
  }

  /**
   * @param offerDescription offerDescription or {@code null} for none
   */
  public ActiveUser setOfferDescription(java.lang.String offerDescription) {
    this.offerDescription = offerDescription;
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
  public ActiveUser setOfferId(java.lang.String offerId) {
    this.offerId = offerId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferName() {
    return offerName;
  }

  /**
   * @param offerName offerName or {@code null} for none
   */
  public ActiveUser setOfferName(java.lang.String offerName) {
    this.offerName = offerName;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getOfferNeedReview() {
    return offerNeedReview;
  }

  /**
   * @param offerNeedReview offerNeedReview or {@code null} for none
   */
  public ActiveUser setOfferNeedReview(Boolean offerNeedReview) {
    this.offerNeedReview = offerNeedReview;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getOfferNeedSearch() {
    return offerNeedSearch;
  }

  /**
   * @param offerNeedSearch offerNeedSearch or {@code null} for none
   */
  public ActiveUser setOfferNeedSearch(Boolean offerNeedSearch) {
    this.offerNeedSearch = offerNeedSearch;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferObjectiveUrl() {
    return offerObjectiveUrl;
  }

  /**
   * @param offerObjectiveUrl offerObjectiveUrl or {@code null} for none
   */
  public ActiveUser setOfferObjectiveUrl(java.lang.String offerObjectiveUrl) {
    this.offerObjectiveUrl = offerObjectiveUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getOfferSearchWords() {
    return offerSearchWords;
  }

  /**
   * @param offerSearchWords offerSearchWords or {@code null} for none
   */
  public ActiveUser setOfferSearchWords(java.lang.String offerSearchWords) {
    this.offerSearchWords = offerSearchWords;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getPayout() {
    return payout;
  }

  /**
   * @param payout payout or {@code null} for none
   */
  public ActiveUser setPayout(Integer payout) {
    this.payout = payout;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getProfileId() {
    return profileId;
  }

  /**
   * @param profileId profileId or {@code null} for none
   */
  public ActiveUser setProfileId(java.lang.String profileId) {
    this.profileId = profileId;
    return this;
  }

  @Override
  public ActiveUser set(String fieldName, Object value) {
    return (ActiveUser) super.set(fieldName, value);
  }

  @Override
  public ActiveUser clone() {
    return (ActiveUser) super.clone();
  }

}
