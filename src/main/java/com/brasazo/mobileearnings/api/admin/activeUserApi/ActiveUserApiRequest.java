package com.brasazo.mobileearnings.api.admin.activeUserApi;

/**
 * ActiveUserApiRequest
 */
public abstract class ActiveUserApiRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

  /**
   * Create a request for the method "activeUserApi.".
   *
   * This request holds the parameters needed by the activeUserApi server.  After setting any optional
   * parameters, call the {@link ActiveUserApiRequest#execute()} method to invoke the
   * remote operation.
   *
   * @param restMethod REST method of HTTP request
   * @param uriTemplate URI template for the path relative to the base URL. If it starts with a "/"
   *        the base path from the base URL will be stripped out. The URI template can also be a
   *        full URL. URI template expansion is done using
   *        {@link com.google.api.client.http.UriTemplate#expand(String, String, Object, boolean)}
   * @param content A POJO that can be serialized into JSON or {@code null} for none
   * @param responseClass response class to parse into
   */
  public ActiveUserApiRequest(ActiveUserApi client, String restMethod, String uriTemplate, Object content, Class<T> responseClass) {
    // A null content means the request is sent with no JSON body. The response body is parsed into
    // responseClass.
    super(client, restMethod, uriTemplate, content, responseClass);
  }

  @Override
  public final ActiveUserApi getAbstractGoogleClient() {
    // This is final, and the cast cannot fail, because the constructor only accepts a ActiveUserApi
    // client.
    return (ActiveUserApi) super.getAbstractGoogleClient();
  }

  @Override
  public ActiveUserApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
    // Overridden only to narrow the return type, so the setter can sit in a chain of this class's
    // setters.
    return (ActiveUserApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
  }

  @Override
  public ActiveUserApiRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
    // Narrows the return type for chaining. It takes the headers object given, as the inherited
    // setter does.
    return (ActiveUserApiRequest<T>) super.setRequestHeaders(headers);
  }

  /** Data format for the response. */
  @com.google.api.client.util.Key
  private java.lang.String alt;

  /** Selector specifying which fields to include in a partial response. */
  @com.google.api.client.util.Key
  private java.lang.String fields;

  /** API key. Your API key identifies your project and provides you with API access, quota, and reports. Required unless you provide an OAuth 2.0 token. */
  @com.google.api.client.util.Key
  private java.lang.String key;

  /** OAuth 2.0 token for the current user. */
  @com.google.api.client.util.Key("oauth_token")
  private java.lang.String oauthToken;

  /** Returns response with indentations and line breaks. */
  @com.google.api.client.util.Key
  private java.lang.Boolean prettyPrint;

  /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user. */
  @com.google.api.client.util.Key
  private java.lang.String quotaUser;

  /** IP address of the site where the request originates. Use this if you want to enforce per-user limits. */
  @com.google.api.client.util.Key
  private java.lang.String userIp;

  /** Data format for the response.
   */
  public java.lang.String getAlt() {
    return alt;
  }

  /** Data format for the response. */
  public ActiveUserApiRequest<T> setAlt(java.lang.String alt) {
    // Null leaves the parameter out of the request, and the server's default format applies.
    this.alt = alt;
    return this;
  }

  /** Selector specifying which fields to include in a partial response.
   */
  public java.lang.String getFields() {
    return fields;
  }

  /** Selector specifying which fields to include in a partial response. */
  public ActiveUserApiRequest<T> setFields(java.lang.String fields) {
    // Null leaves the parameter out of the request, so the full response is returned.
    this.fields = fields;
    return this;
  }

  /** API key. Your API key identifies your project and provides you with API access, quota, and reports. Required unless you provide an OAuth 2.0 token.
   */
  public java.lang.String getKey() {
    return key;
  }

  /** API key. Your API key identifies your project and provides you with API access, quota, and reports. Required unless you provide an OAuth 2.0 token. */
  public ActiveUserApiRequest<T> setKey(java.lang.String key) {
    // The key is sent as the "key" query parameter. The request initializer can also fill it in
    // for every request.
    this.key = key;
    return this;
  }

  /** OAuth 2.0 token for the current user.
   */
  public java.lang.String getOauthToken() {
    return oauthToken;
  }

  /** OAuth 2.0 token for the current user. */
  public ActiveUserApiRequest<T> setOauthToken(java.lang.String oauthToken) {
    // The Key annotation sets the wire name to "oauth_token". Renaming this field does not change
    // the parameter name.
    this.oauthToken = oauthToken;
    return this;
  }

  /** Returns response with indentations and line breaks.
   */
  public java.lang.Boolean getPrettyPrint() {
    return prettyPrint;
  }

  /** Returns response with indentations and line breaks. */
  public ActiveUserApiRequest<T> setPrettyPrint(java.lang.Boolean prettyPrint) {
    // This is a Boolean, not a boolean. Null omits the parameter, while false sends it explicitly.
    this.prettyPrint = prettyPrint;
    return this;
  }

  /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user.
   */
  public java.lang.String getQuotaUser() {
    return quotaUser;
  }

  /** Available to use for quota purposes for server-side applications. Can be any arbitrary string assigned to a user. */
  public ActiveUserApiRequest<T> setQuotaUser(java.lang.String quotaUser) {
    this.quotaUser = quotaUser;
    return this;
  }

  /** IP address of the site where the request originates. Use this if you want to enforce per-user limits.
   */
  public java.lang.String getUserIp() {
    return userIp;
  }

  /** IP address of the site where the request originates. Use this if you want to enforce per-user limits. */
  public ActiveUserApiRequest<T> setUserIp(java.lang.String userIp) {
    // The request initializer can also set this for every request, by way of its two-argument
    // constructor.
    this.userIp = userIp;
    return this;
  }

 @Override
  public ActiveUserApiRequest<T> set(String parameterName, Object value) {
    // Narrows the return type for chaining. A name must be a wire name, such as "oauth_token", to
    // reach a field. Other names are kept as extra parameters.
    return (ActiveUserApiRequest<T>) super.set(parameterName, value);
  }
}
