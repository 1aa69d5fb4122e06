package com.brasazo.mobileearnings.api.offerObjectApi.model;

/**
 * Model definition for OfferObject.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the offerObjectApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class OfferObject extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String appId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String campaignType;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  @com.google.api.client.json.JsonString
  private java.lang.Long dateCreate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String description;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String excludeOffers;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String iconLink;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String id;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean immediately;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean incentivized;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean needReview;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Boolean needSearch;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String newDescription;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String objectiveUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.Integer payout;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String searchWords;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String type;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getAppId() {
    // Null here means the key was absent, or set to null, not an empty string.
    return appId;
  }

  /**
   * @param appId appId or {@code null} for none
   */
  public OfferObject setAppId(java.lang.String appId) {
    this.appId = appId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCampaignType() {
    return campaignType;
  }

  /**
   * @param campaignType campaignType or {@code null} for none
   */
  public OfferObject setCampaignType(java.lang.String campaignType) {
    this.campaignType = campaignType;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Long getDateCreate() {
    // The JSON holds this number as a quoted string. For example, "1500" parses to 1500L.
    return dateCreate;
  }

  /**
   * @param dateCreate dateCreate or {@code null} for none
   */
  public OfferObject setDateCreate(java.lang.Long dateCreate) {
    // Because of the JsonString mark, the value is written back as a quoted string, so 1500L
    // becomes "1500".
    this.dateCreate = dateCreate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public OfferObject setDescription(java.lang.String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getExcludeOffers() {
    return excludeOffers;
  }

  /**
   * @param excludeOffers excludeOffers or {@code null} for none
   */
  public OfferObject setExcludeOffers(java.lang.String excludeOffers) {
    this.excludeOffers = excludeOffers;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getIconLink() {
    return iconLink;
  }

  /**
   * @param iconLink iconLink or {@code null} for none
   */
  public OfferObject setIconLink(java.lang.String iconLink) {
    this.iconLink = iconLink;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getId() {
    return id;
  }

  /**
   * @param id id or {@code null} for none
   */
  public OfferObject setId(java.lang.String id) {
    this.id = id;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getImmediately() {
    // This Boolean has three states: null for absent, plus true and false. Callers unboxing it
    // into a boolean must handle null first, or they get a NullPointerException.
    return immediately;
  }

  /**
   * @param immediately immediately or {@code null} for none
   */
  public OfferObject setImmediately(java.lang.Boolean immediately) {
    this.immediately = immediately;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getIncentivized() {
    // Null is distinct from false here. Check for null before unboxing.
    return incentivized;
  }

  /**
   * @param incentivized incentivized or {@code null} for none
   */
  public OfferObject setIncentivized(java.lang.Boolean incentivized) {
    this.incentivized = incentivized;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public OfferObject setName(java.lang.String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getNeedReview() {
    // Null is distinct from false here. Check for null before unboxing.
    return needReview;
  }

  /**
   * @param needReview needReview or {@code null} for none
   */
  public OfferObject setNeedReview(java.lang.Boolean needReview) {
    this.needReview = needReview;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Boolean getNeedSearch() {
    // Null is distinct from false here. Check for null before unboxing.
    return needSearch;
  }

  /**
   * @param needSearch needSearch or {@code null} for none
   */
  public OfferObject setNeedSearch(java.lang.Boolean needSearch) {
    this.needSearch = needSearch;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getNewDescription() {
    return newDescription;
  }

  /**
   * @param newDescription newDescription or {@code null} for none
   */
  public OfferObject setNewDescription(java.lang.String newDescription) {
    this.newDescription = newDescription;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getObjectiveUrl() {
    return objectiveUrl;
  }

  /**
   * @param objectiveUrl objectiveUrl or {@code null} for none
   */
  public OfferObject setObjectiveUrl(java.lang.String objectiveUrl) {
    this.objectiveUrl = objectiveUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.Integer getPayout() {
    // Unlike dateCreate, this field has no JsonString mark, so it is read and written as a bare
    // JSON number. It is an Integer, so it holds values up to 2147483647.
    return payout;
  }

  /**
   * @param payout payout or {@code null} for none
   */
  public OfferObject setPayout(java.lang.Integer payout) {
    // Null leaves the key out when this object is serialized. Zero is sent as 0.
    this.payout = payout;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getSearchWords() {
    return searchWords;
  }

  /**
   * @param searchWords searchWords or {@code null} for none
   */
  public OfferObject setSearchWords(java.lang.String searchWords) {
    this.searchWords = searchWords;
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
  public OfferObject setType(java.lang.String type) {
    this.type = type;
    return this;
  }

  @Override
  public OfferObject set(String fieldName, Object value) {
    // Narrows the return type for chaining. A name that matches a key field, such as "payout",
    // updates that field and what its getter returns. The value must fit the field's type. Any
    // other name is kept as an unknown key and serialized with the object.
    return (OfferObject) super.set(fieldName, value);
  }

  @Override
  public OfferObject clone() {
    // The cast holds because the inherited clone keeps the runtime class.
    return (OfferObject) super.clone();
  }

}
