package com.brasazo.mobileearnings.api.newsApi.model;

/**
 * Model definition for CollectionResponseNews.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the newsApi.
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseNews extends com.google.api.client.json.GenericJson {

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.util.List<News> items;

  /**
   * The value may be {@code null}.
   */
  @com.google.api.client.util.Key
  private java.lang.String nextPageToken;

  static {
    // keeps News referenced so the list element type stays available for parsing
    com.google.api.client.util.Data.nullOf(News.class);
  }

  /**
   * @return value or {@code null} for none
   */
  public java.util.List<News> getItems() {
    // Returns the list held by this object, not a copy, so changes to it show in this response.
    return items;
  }

  /**
   * @param items items or {@code null} for none
   */
  public CollectionResponseNews setItems(java.util.List<News> items) {
    this.items = items;
    return this;
  }

  /**
   * @return value or {@code null} for none
   */
  public java.lang.String getNextPageToken() {
    return nextPageToken;
  }

  /**
   * @param nextPageToken nextPageToken or {@code null} for none
   */
  public CollectionResponseNews setNextPageToken(java.lang.String nextPageToken) {
    // Null means the response carried no token.
    this.nextPageToken = nextPageToken;
    return this;
  }

  @Override
  public CollectionResponseNews set(String fieldName, Object value) {
    // Narrows the inherited return type so chained calls keep this class. A name matching a key
    // field sets that field; any other name is kept as an extra JSON key.
    return (CollectionResponseNews) super.set(fieldName, value);
  }

  @Override
  public CollectionResponseNews clone() {
    // The cast holds because the inherited clone keeps the runtime class.
    return (CollectionResponseNews) super.clone();
  }

}
