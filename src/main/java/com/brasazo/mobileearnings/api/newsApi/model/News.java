package com.brasazo.mobileearnings.api.newsApi.model;

/**
 * Model definition for News.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the newsApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class News extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String campaignId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String customer;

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
  private java.lang.String image;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String newsId;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String title;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String type;

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCampaignId() {
    // Null here means the key was absent, or set to null, not an empty string.
    return campaignId;
  }

  /**
   * @param campaignId campaignId or {@code null} for none
   */
  public News setCampaignId(java.lang.String campaignId) {
    this.campaignId = campaignId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getCustomer() {
    return customer;
  }

  /**
   * @param customer customer or {@code null} for none
   */
  public News setCustomer(java.lang.String customer) {
    this.customer = customer;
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
  public News setDateCreate(java.lang.Long dateCreate) {
    // Because of the JsonString mark, this value is written back out as a quoted string, so 1500L
    // becomes "1500". A reader expecting a bare JSON number will not get one.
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
  public News setDescription(java.lang.String description) {
    this.description = description;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getImage() {
    return image;
  }

  /**
   * @param image image or {@code null} for none
   */
  public News setImage(java.lang.String image) {
    this.image = image;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getNewsId() {
    return newsId;
  }

  /**
   * @param newsId newsId or {@code null} for none
   */
  public News setNewsId(java.lang.String newsId) {
    this.newsId = newsId;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getTitle() {
    return title;
  }

  /**
   * @param title title or {@code null} for none
   */
  public News setTitle(java.lang.String title) {
    this.title = title;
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
  public News setType(java.lang.String type) {
    this.type = type;
    return this;
  }

  @Override
  public News set(String fieldName, Object value) {
    // Narrows the return type for chaining. A name that matches a key field, such as "newsId",
    // updates that field and what its getter returns. Any other name is kept as an unknown key and
    // goes out with the rest of the object.
    return (News) super.set(fieldName, value);
  }

  @Override
  public News clone() {
    // The cast holds because the inherited clone keeps the runtime class.
    return (News) super.clone();
  }

}
