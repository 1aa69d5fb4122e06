package com.brasazo.mobileearnings.api.userProfileApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Base class for all Userprofile Api requests.
 */
public abstract class UserProfileApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /**
   * @param client Google client
   * @param method HTTP Method
   * @param uriTemplate URI template for the path relative to the base URL
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass Response class to parse into
   */
  public UserProfileApiRequest(UserProfileApi client, String method, String uriTemplate,
      Object content, Class<T> responseClass) {
    // The client's base URL plus uriTemplate form the request path. A null content means the
    // request has no body.
    super(client, method, uriTemplate, content, responseClass);
  }

  @Key
  private String alt;

  /** Selector specifying which fields to include in a partial response. */
  @Key
  private String fields;

  /** API key. */
  @Key
  private String key;

  /** OAuth 2.0 token for the current user. */
  @Key("oauth_token")
  private String oauthToken;

  /** Returns response with indentations and line breaks. */
  @Key
  private Boolean prettyPrint;

  /** Alternate centralized way for API quota user identification. */
  @Key
  private String quotaUser;

  /** IP address of the site where the request originates. */
  @Key
  private String userIp;

  /**
   * The cast holds because the constructor accepts only a UserProfileApi client.
   */
  @Override
  public final UserProfileApi getAbstractGoogleClient() {
    return (UserProfileApi) super.getAbstractGoogleClient();
  }

  public String getAlt() {
    return alt;
  }

  /** Selector specifying which fields to include in a partial response. */
  public String getFields() {
    return fields;
  }

  /** API key. */
  public String getKey() {
    return key;
  }

  /** OAuth 2.0 token for the current user. */
  public String getOauthToken() {
    return oauthToken;
  }

  /** Returns response with indentations and line breaks. */
  public Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Alternate centralized way for API quota user identification. */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** IP address of the site where the request originates. */
  public String getUserIp() {
    return userIp;
  }

  @Override
  public UserProfileApiRequest<T> set(String parameterName, Object value) {
    // A name with no matching @Key field is still sent as a query parameter.
    return (UserProfileApiRequest<T>) super.set(parameterName, value);
  }

  public UserProfileApiRequest<T> setAlt(String alt) {
    this.alt = alt;
    return this;
  }

  @Override
  public UserProfileApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // Only narrows the return type so chained calls stay on this request type.
    return (UserProfileApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  /** Selector specifying which fields to include in a partial response. */
  public UserProfileApiRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. */
  public UserProfileApiRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  public UserProfileApiRequest<T> setOauthToken(String oauthToken) {
    // Sent under the query name "oauth_token" from its @Key, not "oauthToken".
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  public UserProfileApiRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Alternate centralized way for API quota user identification. */
  public UserProfileApiRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  @Override
  public UserProfileApiRequest<T> setRequestHeaders(HttpHeaders headers) {
    // Only narrows the return type so chained calls stay on this request type.
    return (UserProfileApiRequest<T>) super.setRequestHeaders(headers);
  }

  /** IP address of the site where the request originates. */
  public UserProfileApiRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

}
