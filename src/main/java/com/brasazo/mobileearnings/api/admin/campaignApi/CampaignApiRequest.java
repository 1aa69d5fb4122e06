package com.brasazo.mobileearnings.api.admin.campaignApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

public abstract class CampaignApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {

  /** Data format for the response. */
  @Key
  private String alt;

  /** Selector specifying which fields to include in a partial response. */
  @Key
  private String fields;

  /** API key. Your API key identifies your project and provides you with API access, quota, and reports. */
  @Key
  private String key;

  /** OAuth 2.0 token for the current user. */
  @Key("oauth_token")
  private String oauthToken;

  /** Returns response with indentations and line breaks. */
  @Key
  private Boolean prettyPrint;

  /**
   * Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user.
   */
  @Key
  private String quotaUser;

  /** IP address of the site where the request originates. */
  @Key
  private String userIp;

  /**
   * The client must be a CampaignApi, because getAbstractGoogleClient casts to it. The content may
   * be null for methods that send no body.
   */
  public CampaignApiRequest(CampaignApi client, String method, String uriTemplate, Object content, Class<T> responseClass) {
    super(client, method, uriTemplate, content, responseClass);
  }

  /** Data format for the response. */
  public String getAlt() {
    return alt;
  }

  /** Selector specifying which fields to include in a partial response. */
  public String getFields() {
    return fields;
  }

  /** API key. Your API key identifies your project and provides you with API access, quota, and reports. */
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

  /**
   * Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user.
   */
  public String getQuotaUser() {
    return quotaUser;
  }

  /** IP address of the site where the request originates. */
  public String getUserIp() {
    return userIp;
  }

  @Override
  public CampaignApiRequest<T> set(String parameterName, Object value) {
    // This only narrows the return type so chained calls keep this class. A name with no matching
    // @Key field is still sent as an extra query parameter.
    return (CampaignApiRequest<T>) super.set(parameterName, value);
  }

  /** Data format for the response. */
  public CampaignApiRequest<T> setAlt(String alt) {
    // Passing null clears the parameter so it is no longer sent. The same holds for every setter
    // here.
    this.alt = alt;
    return this;
  }

  @Override
  public CampaignApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // This override exists only so the call can be chained without losing the request type.
    return (CampaignApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  /** Selector specifying which fields to include in a partial response. */
  public CampaignApiRequest<T> setFields(String fields) {
    this.fields = fields;
    return this;
  }

  /** API key. Your API key identifies your project and provides you with API access, quota, and reports. */
  public CampaignApiRequest<T> setKey(String key) {
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user. */
  public CampaignApiRequest<T> setOauthToken(String oauthToken) {
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks. */
  public CampaignApiRequest<T> setPrettyPrint(Boolean prettyPrint) {
    this.prettyPrint = prettyPrint;
    return this;
  }

  /**
   * Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user.
   */
  public CampaignApiRequest<T> setQuotaUser(String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  @Override
  public CampaignApiRequest<T> setRequestHeaders(HttpHeaders headers) {
    // Narrows the return type for chaining. The headers replace the request's current ones rather
    // than adding to them.
    return (CampaignApiRequest<T>) super.setRequestHeaders(headers);
  }

  /** IP address of the site where the request originates. */
  public CampaignApiRequest<T> setUserIp(String userIp) {
    this.userIp = userIp;
    return this;
  }

  @Override
  public final CampaignApi getAbstractGoogleClient() {
    // This cast cannot fail, since the constructor only accepts a CampaignApi. The method is final
    // so subclasses cannot return any other client.
    return (CampaignApi) super.getAbstractGoogleClient();
  }

}
