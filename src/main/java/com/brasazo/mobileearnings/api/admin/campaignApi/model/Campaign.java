package com.brasazo.mobileearnings.api.admin.campaignApi.model;

/**
 * Model definition for Campaign.
 *
 */
public final class Campaign extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer activeUsers;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String appId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String campaignId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer completeSearchCount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer completedOfferCount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer completedReviewCount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String customer;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long dateCreate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long dateEnd;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long dateStart;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String description;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String excludedOffers;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String foreignOrderId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String iconUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean isArchive;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean isPaid;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String name;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Boolean needReview;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Double price;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer reviewcount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key @com.google.api.client.json.JsonString
  private Long scheduleDate;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer searchCount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String searchWords;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String status;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private Integer totalCount;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String trackingUrl;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String type;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private String url;

  /**
   * @return value or {@code null} for none
   */
  public Integer getActiveUsers() {
    // Campaign maps one JSON object: each @Key field reads and writes the JSON key of the same
    // name. Boxed types let null mean the key was absent, which differs from 0 or false. Null
    // fields are left out when the object is written.
    return activeUsers;
  }

  /**
   * @param activeUsers activeUsers or {@code null} for none
   */
  public Campaign setActiveUsers(Integer activeUsers) {
    this.activeUsers = activeUsers;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getAppId() {
    return appId;
  }

  /**
   * @param appId appId or {@code null} for none
   */
  public Campaign setAppId(String appId) {
    this.appId = appId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCampaignId() {
    return campaignId;
  }

  /**
   * @param campaignId campaignId or {@code null} for none
   */
  public Campaign setCampaignId(String campaignId) {
    this.campaignId = campaignId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getCompleteSearchCount() {
    return completeSearchCount;
  }

  /**
   * @param completeSearchCount completeSearchCount or {@code null} for none
   */
  public Campaign setCompleteSearchCount(Integer completeSearchCount) {
    this.completeSearchCount = completeSearchCount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getCompletedOfferCount() {
    return completedOfferCount;
  }

  /**
   * @param completedOfferCount completedOfferCount or {@code null} for none
   */
  public Campaign setCompletedOfferCount(Integer completedOfferCount) {
    this.completedOfferCount = completedOfferCount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getCompletedReviewCount() {
    return completedReviewCount;
  }

  /**
   * @param completedReviewCount completedReviewCount or {@code null} for none
   */
  public Campaign setCompletedReviewCount(Integer completedReviewCount) {
    this.completedReviewCount = completedReviewCount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getCustomer() {
    return customer;
  }

  /**
   * @param customer customer or {@code null} for none
   */
  public Campaign setCustomer(String customer) {
    this.customer = customer;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getDateCreate() {
    // The library reads and writes the Long fields marked @JsonString as quoted JSON strings,
    // keeping 64-bit values exact where JSON numbers are held as doubles. For example, "42" parses
    // to 42L, and 42L is written back as "42".
    return dateCreate;
  }

  /**
   * @param dateCreate dateCreate or {@code null} for none
   */
  public Campaign setDateCreate(Long dateCreate) {
    // This value is written out as a JSON string, not a number, so any other code reading the JSON
    // must expect quotes.
    this.dateCreate = dateCreate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getDateEnd() {
    // This is also a quoted string in JSON, like dateCreate. Nothing here checks it against
    // dateStart.
    return dateEnd;
  }

  /**
   * @param dateEnd dateEnd or {@code null} for none
   */
  public Campaign setDateEnd(Long dateEnd) {
    this.dateEnd = dateEnd;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getDateStart() {
    // Quoted in JSON like the other Long dates. Null means the key was absent, not zero.
    return dateStart;
  }

  /**
   * @param dateStart dateStart or {@code null} for none
   */
  public Campaign setDateStart(Long dateStart) {
    this.dateStart = dateStart;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getDescription() {
    return description;
  }

  /**
   * @param description description or {@code null} for none
   */
  public Campaign setDescription(String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getExcludedOffers() {
    return excludedOffers;
  }

  /**
   * @param excludedOffers excludedOffers or {@code null} for none
   */
  public Campaign setExcludedOffers(String excludedOffers) {
    this.excludedOffers = excludedOffers;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getForeignOrderId() {
    return foreignOrderId;
  }

  /**
   * @param foreignOrderId foreignOrderId or {@code null} for none
   */
  public Campaign setForeignOrderId(String foreignOrderId) {
    this.foreignOrderId = foreignOrderId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getIconUrl() {
    return iconUrl;
  }

  /**
   * @param iconUrl iconUrl or {@code null} for none
   */
  public Campaign setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getIsArchive() {
    // Null is a third state, distinct from false. Code testing this with an unboxing if statement
    // throws NullPointerException when the key is absent.
    return isArchive;
  }

  /**
   * @param isArchive isArchive or {@code null} for none
   */
  public Campaign setIsArchive(Boolean isArchive) {
    this.isArchive = isArchive;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getIsPaid() {
    // This can be null like isArchive, so unboxing it directly can throw.
    return isPaid;
  }

  /**
   * @param isPaid isPaid or {@code null} for none
   */
  public Campaign setIsPaid(Boolean isPaid) {
    this.isPaid = isPaid;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getName() {
    return name;
  }

  /**
   * @param name name or {@code null} for none
   */
  public Campaign setName(String name) {
    this.name = name;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Boolean getNeedReview() {
    return needReview;
  }

  /**
   * @param needReview needReview or {@code null} for none
   */
  public Campaign setNeedReview(Boolean needReview) {
    this.needReview = needReview;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Double getPrice() {
    // Unlike the Long fields, this is a plain JSON number and is not marked @JsonString.
    return price;
  }

  /**
   * @param price price or {@code null} for none
   */
  public Campaign setPrice(Double price) {
    this.price = price;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getReviewcount() {
    return reviewcount;
  }

  /**
   * @param reviewcount reviewcount or {@code null} for none
   */
  public Campaign setReviewcount(Integer reviewcount) {
    this.reviewcount = reviewcount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Long getScheduleDate() {
    // This is a quoted JSON string like the other Long fields.
    return scheduleDate;
  }

  /**
   * @param scheduleDate scheduleDate or {@code null} for none
   */
  public Campaign setScheduleDate(Long scheduleDate) {
    this.scheduleDate = scheduleDate;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getSearchCount() {
    return searchCount;
  }

  /**
   * @param searchCount searchCount or {@code null} for none
   */
  public Campaign setSearchCount(Integer searchCount) {
    this.searchCount = searchCount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getSearchWords() {
    return searchWords;
  }

  /**
   * @param searchWords searchWords or {@code null} for none
   */
  public Campaign setSearchWords(String searchWords) {
    this.searchWords = searchWords;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getStatus() {
    return status;
  }

  /**
   * @param status status or {@code null} for none
   */
  public Campaign setStatus(String status) {
    this.status = status;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public Integer getTotalCount() {
    return totalCount;
  }

  /**
   * @param totalCount totalCount or {@code null} for none
   */
  public Campaign setTotalCount(Integer totalCount) {
    this.totalCount = totalCount;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getTrackingUrl() {
    return trackingUrl;
  }

  /**
   * @param trackingUrl trackingUrl or {@code null} for none
   */
  public Campaign setTrackingUrl(String trackingUrl) {
    this.trackingUrl = trackingUrl;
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
  public Campaign setType(String type) {
    this.type = type;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public String getUrl() {
    return url;
  }

  /**
   * @param url url or {@code null} for none
   */
  public Campaign setUrl(String url) {
    this.url = url;
    return this;
  }

  @Override
  public Campaign set(String fieldName, Object value) {
    return (Campaign) super.set(fieldName, value);
  }

  /**
   * Narrows the library clone to Campaign. The cast holds because the class is final and the clone
   * keeps the runtime class.
   */
  @Override
  public Campaign clone() {
    return (Campaign) super.clone();
  }

}
