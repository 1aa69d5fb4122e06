package com.brasazo.mobileearnings.api.customerEmailApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

public abstract class CustomerEmailApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  public CustomerEmailApiRequest(
      CustomerEmailApi client, String requestMethod, String uriTemplate, Object content, Class<T> responseClass) {
    // The client is typed as CustomerEmailApi rather than a generic client, which is what lets
    // getAbstractGoogleClient narrow its return type.
    super(client, requestMethod, uriTemplate, content, responseClass);
  }

  /**
   * Standard query parameter that selects the response format. When it is null, the server default
   * applies.
   */
  @Key
  private java.lang.String alt;

  /** Selector specifying which fields to include in a partial response. */
  @Key
  private java.lang.String fields;

  /** API key. */
  @Key
  private java.lang.String key;

  /** OAuth 2.0 token for the current user. */
  @Key("oauth_token")
  private java.lang.String oauthToken;

  /** Returns response with indentations and line breaks. */
  @Key
  private java.lang.Boolean prettyPrint;

  /** An opaque string that represents a user for quota purposes. */
  @Key
  private java.lang.String quotaUser;

  /**
   * Standard query parameter carrying the end user's IP address for quota accounting.
   */
  @Key
  private java.lang.String userIp;

  public java.lang.String getAlt() {
    return alt;
  }

  public CustomerEmailApiRequest<T> setAlt(java.lang.String alt) {
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response. */
  public java.lang.String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public CustomerEmailApiRequest<T> setFields(java.lang.String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  public java.lang.String getKey() {
    return key;
  }

  /** API key. */
  public CustomerEmailApiRequest<T> setKey(java.lang.String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  public java.lang.String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public CustomerEmailApiRequest<T> setOauthToken(java.lang.String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  public java.lang.Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public CustomerEmailApiRequest<T> setPrettyPrint(java.lang.Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** An opaque string that represents a user for quota purposes. */
  public java.lang.String getQuotaUser() {
    return quotaUser;
  }

  /** An opaque string that represents a user for quota purposes. */
  public CustomerEmailApiRequest<T> setQuotaUser(java.lang.String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  public java.lang.String getUserIp() {
    return userIp;
  }

  public CustomerEmailApiRequest<T> setUserIp(java.lang.String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public CustomerEmailApiRequest<T> set(String parameterName, Object value) {
    // The narrowed return type keeps chained calls on this request type. A name matching a @Key
    // field writes that field; any other name is stored as an extra query parameter.
    return (CustomerEmailApiRequest<T>) super.set(parameterName, value);
  }

  @Override
  public CustomerEmailApiRequest<T> setRequestHeaders(HttpHeaders headers) {
    return (CustomerEmailApiRequest<T>) super.setRequestHeaders(headers);
  }

  @Override
  public CustomerEmailApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    return (CustomerEmailApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public final CustomerEmailApi getAbstractGoogleClient() {
    // This cast always succeeds, because the only constructor accepts a CustomerEmailApi.
    return (CustomerEmailApi) super.getAbstractGoogleClient();
  }

}
