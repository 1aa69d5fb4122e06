package com.brasazo.mobileearnings.api.userProfileApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;

/**
 *Service definition for UserProfileApi (v1).
 *
 *<p>
 *This service uses {@link UserProfileApiRequestInitializer} to initialize global parameters via its
 *{@link Builder}.
 *</p>
 */
@SuppressWarnings("javadoc")
public class UserProfileApi extends AbstractGoogleJsonClient {

  static {
    // Runs once, when the class loads. checkState throws IllegalStateException unless the
    // google-api-client in use is a 1.x release at 1.15 or later, so the class fails to initialize
    // before any client exists. For example, 1.14 fails and 1.23 passes. A 2.x release also fails,
    // because the major version must equal exactly 1. The %s in the message is filled from
    // GoogleUtils.VERSION.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.23.0 of the userProfileApi library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://api-host.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "userProfileApi/v1/";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * The default encoded batch path of the service.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport, which should normally be:
   *        <ul>
   *        <li>Google App Engine:
   *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
   *        <li>Android: {@code newCompatibleTransport} from
   *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
   *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
   *        </li>
   *        </ul>
   * @param jsonFactory JSON factory, which may be:
   *        <ul>
   *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
   *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
   *        <li>Android Honeycomb or higher:
   *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
   *        </ul>
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public UserProfileApi(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Routes through Builder so that the default root URL, service path and batch path are applied
    // exactly as they are by Builder.build(). A null initializer means none.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  UserProfileApi(Builder builder) {
    // Package-private, so code outside this package obtains a client only through the public
    // constructor or Builder.build().
    super(builder);
  }

  /**
   * Hook applied to every request object before a factory method returns it. It only delegates, so
   * any request initializer set on the Builder is applied by the base class here. An override that
   * adds behaviour must keep the super call, or that initializer is skipped for every request.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "addAffiliate".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link AddAffiliate#execute()} method to invoke the remote
   * operation.
   *
   * @param profileId
   * @param code
   * @return the request
   */
  public AddAffiliate addAffiliate(java.lang.String profileId, java.lang.String code) throws java.io.IOException {
    // Every factory method follows the same order: construct, then initialize, then return.
    // Running initialize after the constructor means the required fields are already set when the
    // request initializer sees the request. A request built without this call skips the
    // initializer.
    AddAffiliate result = new AddAffiliate(profileId, code);
    initialize(result);
    return result;
  }

  /**
   * Non-static inner class. Each request is bound to its enclosing client (UserProfileApi.this)
   * and so to that client's transport, base URL and initializer. It sends a PUT to "addAffiliate"
   * with no body. Neither profileId nor code is a path placeholder, so both go into the query
   * string.
   */
  public class AddAffiliate extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile> {

    private static final String REST_PATH = "addAffiliate";

    /**
     * Create a request for the method "addAffiliate".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link AddAffiliate#execute()} method to invoke the remote
     * operation. <p> {@link AddAffiliate#initialize(com.google.api.client.googleapis.services.Abstr
     * actGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     *
     * @param profileId
     * @param code
     */
    protected AddAffiliate(java.lang.String profileId, java.lang.String code) {
      // Passing null as content means the request has no body. UserProfile.class is the type that
      // execute() parses the JSON response into.
      super(UserProfileApi.this, "PUT", REST_PATH, null, com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile.class);
      // Null is rejected only here, with a NullPointerException that carries this message. The
      // setters below accept null without any check. This check runs unconditionally, so
      // Builder.setSuppressRequiredParameterChecks does not switch it off. code is checked after
      // profileId, so with both null the message names profileId.
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
      this.code = com.google.api.client.util.Preconditions.checkNotNull(code, "Required parameter code must be specified.");
    }

    @Override
    public AddAffiliate setAlt(java.lang.String alt) {
      // Narrows the return type so chained calls keep the AddAffiliate type. The cast holds
      // because the base setter returns the same object.
      return (AddAffiliate) super.setAlt(alt);
    }

    @Override
    public AddAffiliate setFields(java.lang.String fields) {
      return (AddAffiliate) super.setFields(fields);
    }

    @Override
    public AddAffiliate setKey(java.lang.String key) {
      return (AddAffiliate) super.setKey(key);
    }

    @Override
    public AddAffiliate setOauthToken(java.lang.String oauthToken) {
      return (AddAffiliate) super.setOauthToken(oauthToken);
    }

    @Override
    public AddAffiliate setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (AddAffiliate) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AddAffiliate setQuotaUser(java.lang.String quotaUser) {
      return (AddAffiliate) super.setQuotaUser(quotaUser);
    }

    @Override
    public AddAffiliate setUserIp(java.lang.String userIp) {
      return (AddAffiliate) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String profileId;

    public java.lang.String getProfileId() {
      return profileId;
    }

    public AddAffiliate setProfileId(java.lang.String profileId) {
      this.profileId = profileId;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String code;

    public java.lang.String getCode() {
      return code;
    }

    public AddAffiliate setCode(java.lang.String code) {
      this.code = code;
      return this;
    }

    @Override
    public AddAffiliate set(String parameterName, Object value) {
      // Sets any parameter by name, including ones without a typed setter. A name that matches a
      // @Key field, such as "profileId" or "code", writes that field. This path bypasses the typed
      // setters.
      return (AddAffiliate) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "allActiveProfile".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link AllActiveProfile#execute()} method to invoke the remote
   * operation.
   *
   * @param lastactivitydate
   * @param limit
   * @return the request
   */
  public AllActiveProfile allActiveProfile(java.lang.Long lastactivitydate, java.lang.Integer limit) throws java.io.IOException {
    // Both arguments are boxed, so a null reaches the constructor's checkNotNull with a named
    // message instead of failing at unboxing.
    AllActiveProfile result = new AllActiveProfile(lastactivitydate, limit);
    initialize(result);
    return result;
  }

  /**
   * GET to "allActiveProfile" with both values in the query string. For example, lastactivitydate
   * 5 and limit 10 add lastactivitydate=5 and limit=10. The response is a collection of profiles.
   */
  public class AllActiveProfile extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.CollectionResponseUserProfile> {

    private static final String REST_PATH = "allActiveProfile";

    /**
     * Create a request for the method "allActiveProfile".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link AllActiveProfile#execute()} method to invoke the remote
     * operation. <p> {@link AllActiveProfile#initialize(com.google.api.client.googleapis.services.Ab
     * stractGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     *
     * @param lastactivitydate
     * @param limit
     */
    protected AllActiveProfile(java.lang.Long lastactivitydate, java.lang.Integer limit) {
      super(UserProfileApi.this, "GET", REST_PATH, null, com.brasazo.mobileearnings.api.userProfileApi.model.CollectionResponseUserProfile.class);
      // Only null is rejected. Zero or negative values are not checked here and are sent as given.
      this.lastactivitydate = com.google.api.client.util.Preconditions.checkNotNull(lastactivitydate, "Required parameter lastactivitydate must be specified.");
      this.limit = com.google.api.client.util.Preconditions.checkNotNull(limit, "Required parameter limit must be specified.");
    }

    /**
     * The base class keeps this protected; the override exposes it only on GET requests. It sends
     * a HEAD to the same URL, and the result is the raw response with headers only, not a parsed
     * body.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    /**
     * Builds the HEAD request without sending it, so the URL or headers can be inspected or
     * changed before executing.
     */
    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public AllActiveProfile setAlt(java.lang.String alt) {
      return (AllActiveProfile) super.setAlt(alt);
    }

    @Override
    public AllActiveProfile setFields(java.lang.String fields) {
      return (AllActiveProfile) super.setFields(fields);
    }

    @Override
    public AllActiveProfile setKey(java.lang.String key) {
      return (AllActiveProfile) super.setKey(key);
    }

    @Override
    public AllActiveProfile setOauthToken(java.lang.String oauthToken) {
      return (AllActiveProfile) super.setOauthToken(oauthToken);
    }

    @Override
    public AllActiveProfile setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (AllActiveProfile) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AllActiveProfile setQuotaUser(java.lang.String quotaUser) {
      return (AllActiveProfile) super.setQuotaUser(quotaUser);
    }

    @Override
    public AllActiveProfile setUserIp(java.lang.String userIp) {
      return (AllActiveProfile) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.Long lastactivitydate;

    public java.lang.Long getLastactivitydate() {
      return lastactivitydate;
    }

    /**
     * No null check here, unlike the constructor.
     */
    public AllActiveProfile setLastactivitydate(java.lang.Long lastactivitydate) {
      this.lastactivitydate = lastactivitydate;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.Integer limit;

    public java.lang.Integer getLimit() {
      return limit;
    }

    public AllActiveProfile setLimit(java.lang.Integer limit) {
      this.limit = limit;
      return this;
    }

    @Override
    public AllActiveProfile set(String parameterName, Object value) {
      return (AllActiveProfile) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "allProfileSinceDate".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link AllProfileSinceDate#execute()} method to invoke the remote
   * operation.
   *
   * @param createdate
   * @return the request
   */
  public AllProfileSinceDate allProfileSinceDate(java.lang.Long createdate) throws java.io.IOException {
    AllProfileSinceDate result = new AllProfileSinceDate(createdate);
    initialize(result);
    return result;
  }

  public class AllProfileSinceDate extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.CollectionResponseUserProfile> {

    /**
     * Insert and UpdateProfile use the same relative path. Only the HTTP method tells the three
     * calls apart: GET here, POST for Insert, PUT for UpdateProfile. createdate is not a path
     * placeholder, so it is sent in the query string.
     */
    private static final String REST_PATH = "userProfile";

    /**
     * Create a request for the method "allProfileSinceDate".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link AllProfileSinceDate#execute()} method to invoke the
     * remote operation. <p> {@link
     * AllProfileSinceDate#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientR
     * equest)} must be called to initialize this instance immediately after invoking the
     * constructor. </p>
     *
     * @param createdate
     */
    protected AllProfileSinceDate(java.lang.Long createdate) {
      super(UserProfileApi.this, "GET", REST_PATH, null, com.brasazo.mobileearnings.api.userProfileApi.model.CollectionResponseUserProfile.class);
      // createdate is required only at construction. setCreatedate accepts null afterwards.
      this.createdate = com.google.api.client.util.Preconditions.checkNotNull(createdate, "Required parameter createdate must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public AllProfileSinceDate setAlt(java.lang.String alt) {
      return (AllProfileSinceDate) super.setAlt(alt);
    }

    @Override
    public AllProfileSinceDate setFields(java.lang.String fields) {
      return (AllProfileSinceDate) super.setFields(fields);
    }

    @Override
    public AllProfileSinceDate setKey(java.lang.String key) {
      return (AllProfileSinceDate) super.setKey(key);
    }

    @Override
    public AllProfileSinceDate setOauthToken(java.lang.String oauthToken) {
      return (AllProfileSinceDate) super.setOauthToken(oauthToken);
    }

    @Override
    public AllProfileSinceDate setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (AllProfileSinceDate) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AllProfileSinceDate setQuotaUser(java.lang.String quotaUser) {
      return (AllProfileSinceDate) super.setQuotaUser(quotaUser);
    }

    @Override
    public AllProfileSinceDate setUserIp(java.lang.String userIp) {
      return (AllProfileSinceDate) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.Long createdate;

    public java.lang.Long getCreatedate() {
      return createdate;
    }

    public AllProfileSinceDate setCreatedate(java.lang.Long createdate) {
      this.createdate = createdate;
      return this;
    }

    @Override
    public AllProfileSinceDate set(String parameterName, Object value) {
      return (AllProfileSinceDate) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "enableAffiliateProgram".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link EnableAffiliateProgram#execute()} method to invoke the
   * remote operation.
   *
   * @param profileId
   * @return the request
   */
  public EnableAffiliateProgram enableAffiliateProgram(java.lang.String profileId) throws java.io.IOException {
    EnableAffiliateProgram result = new EnableAffiliateProgram(profileId);
    initialize(result);
    return result;
  }

  /**
   * PUT with no body. profileId travels in the query string, and the response is parsed as a
   * single UserProfile.
   */
  public class EnableAffiliateProgram extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile> {

    private static final String REST_PATH = "enableAffiliateProgram";

    /**
     * Create a request for the method "enableAffiliateProgram".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link EnableAffiliateProgram#execute()} method to invoke the
     * remote operation. <p> {@link EnableAffiliateProgram#initialize(com.google.api.client.googleap
     * is.services.AbstractGoogleClientRequest)} must be called to initialize this instance
     * immediately after invoking the constructor. </p>
     *
     * @param profileId
     */
    protected EnableAffiliateProgram(java.lang.String profileId) {
      super(UserProfileApi.this, "PUT", REST_PATH, null, com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile.class);
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
    }

    @Override
    public EnableAffiliateProgram setAlt(java.lang.String alt) {
      return (EnableAffiliateProgram) super.setAlt(alt);
    }

    @Override
    public EnableAffiliateProgram setFields(java.lang.String fields) {
      return (EnableAffiliateProgram) super.setFields(fields);
    }

    @Override
    public EnableAffiliateProgram setKey(java.lang.String key) {
      return (EnableAffiliateProgram) super.setKey(key);
    }

    @Override
    public EnableAffiliateProgram setOauthToken(java.lang.String oauthToken) {
      return (EnableAffiliateProgram) super.setOauthToken(oauthToken);
    }

    @Override
    public EnableAffiliateProgram setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (EnableAffiliateProgram) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public EnableAffiliateProgram setQuotaUser(java.lang.String quotaUser) {
      return (EnableAffiliateProgram) super.setQuotaUser(quotaUser);
    }

    @Override
    public EnableAffiliateProgram setUserIp(java.lang.String userIp) {
      return (EnableAffiliateProgram) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String profileId;

    public java.lang.String getProfileId() {
      return profileId;
    }

    public EnableAffiliateProgram setProfileId(java.lang.String profileId) {
      this.profileId = profileId;
      return this;
    }

    @Override
    public EnableAffiliateProgram set(String parameterName, Object value) {
      return (EnableAffiliateProgram) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "get".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link Get#execute()} method to invoke the remote operation.
   *
   * @param profileId
   * @return the request
   */
  public Get get(java.lang.String profileId) throws java.io.IOException {
    Get result = new Get(profileId);
    initialize(result);
    return result;
  }

  /**
   * GET "userProfile/{profileId}". The placeholder is filled from the profileId field and
   * URL-encoded into the path, so "abc" gives "userProfile/abc". A value consumed by the path is
   * not repeated in the query string.
   */
  public class Get extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile> {

    private static final String REST_PATH = "userProfile/{profileId}";

    /**
     * Create a request for the method "get".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link Get#execute()} method to invoke the remote operation.
     * <p> {@link Get#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientReques
     * t)} must be called to initialize this instance immediately after invoking the constructor.
     * </p>
     *
     * @param profileId
     */
    protected Get(java.lang.String profileId) {
      super(UserProfileApi.this, "GET", REST_PATH, null, com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile.class);
      // Required because the path placeholder cannot be filled without it.
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public Get setAlt(java.lang.String alt) {
      return (Get) super.setAlt(alt);
    }

    @Override
    public Get setFields(java.lang.String fields) {
      return (Get) super.setFields(fields);
    }

    @Override
    public Get setKey(java.lang.String key) {
      return (Get) super.setKey(key);
    }

    @Override
    public Get setOauthToken(java.lang.String oauthToken) {
      return (Get) super.setOauthToken(oauthToken);
    }

    @Override
    public Get setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Get) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Get setQuotaUser(java.lang.String quotaUser) {
      return (Get) super.setQuotaUser(quotaUser);
    }

    @Override
    public Get setUserIp(java.lang.String userIp) {
      return (Get) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String profileId;

    public java.lang.String getProfileId() {
      return profileId;
    }

    /**
     * The path is expanded when the request is sent, so changing the id after construction changes
     * the URL of the next execute.
     */
    public Get setProfileId(java.lang.String profileId) {
      this.profileId = profileId;
      return this;
    }

    @Override
    public Get set(String parameterName, Object value) {
      return (Get) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getByAffiliateCode".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link GetByAffiliateCode#execute()} method to invoke the remote
   * operation.
   *
   * @param affiliateCode
   * @return the request
   */
  public GetByAffiliateCode getByAffiliateCode(java.lang.String affiliateCode) throws java.io.IOException {
    GetByAffiliateCode result = new GetByAffiliateCode(affiliateCode);
    initialize(result);
    return result;
  }

  /**
   * GET that answers with a collection, whereas getByAndroidId answers with a single UserProfile.
   */
  public class GetByAffiliateCode extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.CollectionResponseUserProfile> {

    private static final String REST_PATH = "getByAffiliateCode/{code}";

    /**
     * Create a request for the method "getByAffiliateCode".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link GetByAffiliateCode#execute()} method to invoke the remote
     * operation. <p> {@link GetByAffiliateCode#initialize(com.google.api.client.googleapis.services.
     * AbstractGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     *
     * @param affiliateCode
     */
    protected GetByAffiliateCode(java.lang.String affiliateCode) {
      super(UserProfileApi.this, "GET", REST_PATH, null, com.brasazo.mobileearnings.api.userProfileApi.model.CollectionResponseUserProfile.class);
      this.code = com.google.api.client.util.Preconditions.checkNotNull(affiliateCode, "Required parameter code must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetByAffiliateCode setAlt(java.lang.String alt) {
      return (GetByAffiliateCode) super.setAlt(alt);
    }

    @Override
    public GetByAffiliateCode setFields(java.lang.String fields) {
      return (GetByAffiliateCode) super.setFields(fields);
    }

    @Override
    public GetByAffiliateCode setKey(java.lang.String key) {
      return (GetByAffiliateCode) super.setKey(key);
    }

    @Override
    public GetByAffiliateCode setOauthToken(java.lang.String oauthToken) {
      return (GetByAffiliateCode) super.setOauthToken(oauthToken);
    }

    @Override
    public GetByAffiliateCode setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetByAffiliateCode) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetByAffiliateCode setQuotaUser(java.lang.String quotaUser) {
      return (GetByAffiliateCode) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetByAffiliateCode setUserIp(java.lang.String userIp) {
      return (GetByAffiliateCode) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String code;

    public java.lang.String getCode() {
      return code;
    }

    public GetByAffiliateCode setCode(java.lang.String code) {
      this.code = code;
      return this;
    }

    @Override
    public GetByAffiliateCode set(String parameterName, Object value) {
      return (GetByAffiliateCode) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getByAndroidId".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link GetByAndroidId#execute()} method to invoke the remote
   * operation.
   *
   * @param androidId
   * @return the request
   */
  public GetByAndroidId getByAndroidId(java.lang.String androidId) throws java.io.IOException {
    GetByAndroidId result = new GetByAndroidId(androidId);
    initialize(result);
    return result;
  }

  /**
   * GET "getByAndroidId/{androidId}". The id is placed in the path, and the response is one
   * UserProfile.
   */
  public class GetByAndroidId extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile> {

    private static final String REST_PATH = "getByAndroidId/{androidId}";

    /**
     * Create a request for the method "getByAndroidId".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link GetByAndroidId#execute()} method to invoke the remote
     * operation. <p> {@link GetByAndroidId#initialize(com.google.api.client.googleapis.services.Abst
     * ractGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     *
     * @param androidId
     */
    protected GetByAndroidId(java.lang.String androidId) {
      super(UserProfileApi.this, "GET", REST_PATH, null, com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile.class);
      this.androidId = com.google.api.client.util.Preconditions.checkNotNull(androidId, "Required parameter androidId must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetByAndroidId setAlt(java.lang.String alt) {
      return (GetByAndroidId) super.setAlt(alt);
    }

    @Override
    public GetByAndroidId setFields(java.lang.String fields) {
      return (GetByAndroidId) super.setFields(fields);
    }

    @Override
    public GetByAndroidId setKey(java.lang.String key) {
      return (GetByAndroidId) super.setKey(key);
    }

    @Override
    public GetByAndroidId setOauthToken(java.lang.String oauthToken) {
      return (GetByAndroidId) super.setOauthToken(oauthToken);
    }

    @Override
    public GetByAndroidId setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetByAndroidId) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetByAndroidId setQuotaUser(java.lang.String quotaUser) {
      return (GetByAndroidId) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetByAndroidId setUserIp(java.lang.String userIp) {
      return (GetByAndroidId) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String androidId;

    public java.lang.String getAndroidId() {
      return androidId;
    }

    public GetByAndroidId setAndroidId(java.lang.String androidId) {
      // As with Get, the new id takes effect in the path of the next execute.
      this.androidId = androidId;
      return this;
    }

    @Override
    public GetByAndroidId set(String parameterName, Object value) {
      return (GetByAndroidId) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getByInviterId".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link GetByInviterId#execute()} method to invoke the remote
   * operation.
   *
   * @param inviterId
   * @return the request
   */
  public GetByInviterId getByInviterId(java.lang.String inviterId) throws java.io.IOException {
    GetByInviterId result = new GetByInviterId(inviterId);
    initialize(result);
    return result;
  }

  /**
   * GET with inviterId in the path. Every matching profile comes back inside one collection
   * response.
   */
  public class GetByInviterId extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.CollectionResponseUserProfile> {

    private static final String REST_PATH = "getByInviterId/{inviterId}";

    /**
     * Create a request for the method "getByInviterId".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link GetByInviterId#execute()} method to invoke the remote
     * operation. <p> {@link GetByInviterId#initialize(com.google.api.client.googleapis.services.Abst
     * ractGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     *
     * @param inviterId
     */
    protected GetByInviterId(java.lang.String inviterId) {
      super(UserProfileApi.this, "GET", REST_PATH, null, com.brasazo.mobileearnings.api.userProfileApi.model.CollectionResponseUserProfile.class);
      this.inviterId = com.google.api.client.util.Preconditions.checkNotNull(inviterId, "Required parameter inviterId must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetByInviterId setAlt(java.lang.String alt) {
      return (GetByInviterId) super.setAlt(alt);
    }

    @Override
    public GetByInviterId setFields(java.lang.String fields) {
      return (GetByInviterId) super.setFields(fields);
    }

    @Override
    public GetByInviterId setKey(java.lang.String key) {
      return (GetByInviterId) super.setKey(key);
    }

    @Override
    public GetByInviterId setOauthToken(java.lang.String oauthToken) {
      return (GetByInviterId) super.setOauthToken(oauthToken);
    }

    @Override
    public GetByInviterId setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetByInviterId) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetByInviterId setQuotaUser(java.lang.String quotaUser) {
      return (GetByInviterId) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetByInviterId setUserIp(java.lang.String userIp) {
      return (GetByInviterId) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String inviterId;

    public java.lang.String getInviterId() {
      return inviterId;
    }

    public GetByInviterId setInviterId(java.lang.String inviterId) {
      this.inviterId = inviterId;
      return this;
    }

    @Override
    public GetByInviterId set(String parameterName, Object value) {
      return (GetByInviterId) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "getFeedbackUsers".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link GetFeedbackUsers#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public GetFeedbackUsers getFeedbackUsers() throws java.io.IOException {
    GetFeedbackUsers result = new GetFeedbackUsers();
    initialize(result);
    return result;
  }

  /**
   * POST with no body and no method parameters. The only query values are the standard ones set
   * through the setters below. Because it is not a GET, no HEAD variants are exposed.
   */
  public class GetFeedbackUsers extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.CollectionResponseUserProfile> {

    private static final String REST_PATH = "getFeedbackUsers";

    /**
     * Create a request for the method "getFeedbackUsers".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link GetFeedbackUsers#execute()} method to invoke the remote
     * operation. <p> {@link GetFeedbackUsers#initialize(com.google.api.client.googleapis.services.Ab
     * stractGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     */
    protected GetFeedbackUsers() {
      // Null content: the POST carries no body.
      super(UserProfileApi.this, "POST", REST_PATH, null, com.brasazo.mobileearnings.api.userProfileApi.model.CollectionResponseUserProfile.class);
    }

    @Override
    public GetFeedbackUsers setAlt(java.lang.String alt) {
      return (GetFeedbackUsers) super.setAlt(alt);
    }

    @Override
    public GetFeedbackUsers setFields(java.lang.String fields) {
      return (GetFeedbackUsers) super.setFields(fields);
    }

    @Override
    public GetFeedbackUsers setKey(java.lang.String key) {
      return (GetFeedbackUsers) super.setKey(key);
    }

    @Override
    public GetFeedbackUsers setOauthToken(java.lang.String oauthToken) {
      return (GetFeedbackUsers) super.setOauthToken(oauthToken);
    }

    @Override
    public GetFeedbackUsers setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetFeedbackUsers) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetFeedbackUsers setQuotaUser(java.lang.String quotaUser) {
      return (GetFeedbackUsers) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetFeedbackUsers setUserIp(java.lang.String userIp) {
      return (GetFeedbackUsers) super.setUserIp(userIp);
    }

    @Override
    public GetFeedbackUsers set(String parameterName, Object value) {
      return (GetFeedbackUsers) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "insert".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link Insert#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile}
   * @return the request
   */
  public Insert insert(com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile content) throws java.io.IOException {
    Insert result = new Insert(content);
    initialize(result);
    return result;
  }

  /**
   * POSTs the given UserProfile as the JSON body to "userProfile", and the response is parsed as a
   * UserProfile.
   */
  public class Insert extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile> {

    private static final String REST_PATH = "userProfile";

    /**
     * Create a request for the method "insert".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link Insert#execute()} method to invoke the remote operation.
     * <p> {@link Insert#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRe
     * quest)} must be called to initialize this instance immediately after invoking the constructor.
     * </p>
     *
     * @param content the {@link com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile}
     */
    protected Insert(com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile content) {
      // content is not checked for null here, unlike the id arguments of the parameter-based
      // requests. The profile is serialized as the JSON body of the POST.
      super(UserProfileApi.this, "POST", REST_PATH, content, com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile.class);
    }

    @Override
    public Insert setAlt(java.lang.String alt) {
      return (Insert) super.setAlt(alt);
    }

    @Override
    public Insert setFields(java.lang.String fields) {
      return (Insert) super.setFields(fields);
    }

    @Override
    public Insert setKey(java.lang.String key) {
      return (Insert) super.setKey(key);
    }

    @Override
    public Insert setOauthToken(java.lang.String oauthToken) {
      return (Insert) super.setOauthToken(oauthToken);
    }

    @Override
    public Insert setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Insert) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Insert setQuotaUser(java.lang.String quotaUser) {
      return (Insert) super.setQuotaUser(quotaUser);
    }

    @Override
    public Insert setUserIp(java.lang.String userIp) {
      return (Insert) super.setUserIp(userIp);
    }

    @Override
    public Insert set(String parameterName, Object value) {
      return (Insert) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "insertV2".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link InsertV2#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile}
   * @return the request
   */
  public InsertV2 insertV2(com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile content) throws java.io.IOException {
    InsertV2 result = new InsertV2(content);
    initialize(result);
    return result;
  }

  /**
   * Same body and response types as Insert, posted to "userProfileV2" instead. Insert, InsertV2
   * and InsertV3 differ only in their path.
   */
  public class InsertV2 extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile> {

    private static final String REST_PATH = "userProfileV2";

    /**
     * Create a request for the method "insertV2".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link InsertV2#execute()} method to invoke the remote operation.
     * <p> {@link InsertV2#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRe
     * quest)} must be called to initialize this instance immediately after invoking the constructor.
     * </p>
     *
     * @param content the {@link com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile}
     */
    protected InsertV2(com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile content) {
      super(UserProfileApi.this, "POST", REST_PATH, content, com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile.class);
    }

    @Override
    public InsertV2 setAlt(java.lang.String alt) {
      return (InsertV2) super.setAlt(alt);
    }

    @Override
    public InsertV2 setFields(java.lang.String fields) {
      return (InsertV2) super.setFields(fields);
    }

    @Override
    public InsertV2 setKey(java.lang.String key) {
      return (InsertV2) super.setKey(key);
    }

    @Override
    public InsertV2 setOauthToken(java.lang.String oauthToken) {
      return (InsertV2) super.setOauthToken(oauthToken);
    }

    @Override
    public InsertV2 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (InsertV2) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public InsertV2 setQuotaUser(java.lang.String quotaUser) {
      return (InsertV2) super.setQuotaUser(quotaUser);
    }

    @Override
    public InsertV2 setUserIp(java.lang.String userIp) {
      return (InsertV2) super.setUserIp(userIp);
    }

    @Override
    public InsertV2 set(String parameterName, Object value) {
      return (InsertV2) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "insertV3".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link InsertV3#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile}
   * @return the request
   */
  public InsertV3 insertV3(com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile content) throws java.io.IOException {
    InsertV3 result = new InsertV3(content);
    initialize(result);
    return result;
  }

  /**
   * Posts to "userProfileV3". Apart from the path it matches Insert.
   */
  public class InsertV3 extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile> {

    private static final String REST_PATH = "userProfileV3";

    /**
     * Create a request for the method "insertV3".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link InsertV3#execute()} method to invoke the remote operation.
     * <p> {@link InsertV3#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRe
     * quest)} must be called to initialize this instance immediately after invoking the constructor.
     * </p>
     *
     * @param content the {@link com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile}
     */
    protected InsertV3(com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile content) {
      super(UserProfileApi.this, "POST", REST_PATH, content, com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile.class);
    }

    @Override
    public InsertV3 setAlt(java.lang.String alt) {
      return (InsertV3) super.setAlt(alt);
    }

    @Override
    public InsertV3 setFields(java.lang.String fields) {
      return (InsertV3) super.setFields(fields);
    }

    @Override
    public InsertV3 setKey(java.lang.String key) {
      return (InsertV3) super.setKey(key);
    }

    @Override
    public InsertV3 setOauthToken(java.lang.String oauthToken) {
      return (InsertV3) super.setOauthToken(oauthToken);
    }

    @Override
    public InsertV3 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (InsertV3) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public InsertV3 setQuotaUser(java.lang.String quotaUser) {
      return (InsertV3) super.setQuotaUser(quotaUser);
    }

    @Override
    public InsertV3 setUserIp(java.lang.String userIp) {
      return (InsertV3) super.setUserIp(userIp);
    }

    @Override
    public InsertV3 set(String parameterName, Object value) {
      return (InsertV3) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "saveNewUserInfo".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link SaveNewUserInfo#execute()} method to invoke the remote
   * operation.
   *
   * @param hardwareId
   * @param profileId
   * @return the request
   */
  public SaveNewUserInfo saveNewUserInfo(java.lang.String hardwareId, java.lang.String profileId) throws java.io.IOException {
    SaveNewUserInfo result = new SaveNewUserInfo(hardwareId, profileId);
    initialize(result);
    return result;
  }

  /**
   * PUT to "userProfile/newInfo" with no body. Every field below travels as a query parameter.
   * Only hardwareId and profileId are required at construction. androidId, imei, mcc, mnc and
   * serial stay null unless set, and null fields are left out of the query string.
   */
  public class SaveNewUserInfo extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile> {

    private static final String REST_PATH = "userProfile/newInfo";

    /**
     * Create a request for the method "saveNewUserInfo".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link SaveNewUserInfo#execute()} method to invoke the remote
     * operation. <p> {@link SaveNewUserInfo#initialize(com.google.api.client.googleapis.services.Abs
     * tractGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     *
     * @param hardwareId
     * @param profileId
     */
    protected SaveNewUserInfo(java.lang.String hardwareId, java.lang.String profileId) {
      super(UserProfileApi.this, "PUT", REST_PATH, null, com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile.class);
      // hardwareId is checked before profileId, so when both are null the NullPointerException
      // message names hardwareId.
      this.hardwareId = com.google.api.client.util.Preconditions.checkNotNull(hardwareId, "Required parameter hardwareId must be specified.");
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
    }

    @Override
    public SaveNewUserInfo setAlt(java.lang.String alt) {
      return (SaveNewUserInfo) super.setAlt(alt);
    }

    @Override
    public SaveNewUserInfo setFields(java.lang.String fields) {
      return (SaveNewUserInfo) super.setFields(fields);
    }

    @Override
    public SaveNewUserInfo setKey(java.lang.String key) {
      return (SaveNewUserInfo) super.setKey(key);
    }

    @Override
    public SaveNewUserInfo setOauthToken(java.lang.String oauthToken) {
      return (SaveNewUserInfo) super.setOauthToken(oauthToken);
    }

    @Override
    public SaveNewUserInfo setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SaveNewUserInfo) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SaveNewUserInfo setQuotaUser(java.lang.String quotaUser) {
      return (SaveNewUserInfo) super.setQuotaUser(quotaUser);
    }

    @Override
    public SaveNewUserInfo setUserIp(java.lang.String userIp) {
      return (SaveNewUserInfo) super.setUserIp(userIp);
    }

    /**
     * Optional. There is no constructor argument for it, so it is sent only after setAndroidId or
     * set("androidId", ...).
     */
    @com.google.api.client.util.Key
    private java.lang.String androidId;

    public java.lang.String getAndroidId() {
      return androidId;
    }

    public SaveNewUserInfo setAndroidId(java.lang.String androidId) {
      this.androidId = androidId;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String hardwareId;

    public java.lang.String getHardwareId() {
      return hardwareId;
    }

    public SaveNewUserInfo setHardwareId(java.lang.String hardwareId) {
      this.hardwareId = hardwareId;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String imei;

    public java.lang.String getImei() {
      return imei;
    }

    public SaveNewUserInfo setImei(java.lang.String imei) {
      this.imei = imei;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String mcc;

    public java.lang.String getMcc() {
      return mcc;
    }

    public SaveNewUserInfo setMcc(java.lang.String mcc) {
      this.mcc = mcc;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String mnc;

    public java.lang.String getMnc() {
      return mnc;
    }

    public SaveNewUserInfo setMnc(java.lang.String mnc) {
      this.mnc = mnc;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String profileId;

    public java.lang.String getProfileId() {
      return profileId;
    }

    public SaveNewUserInfo setProfileId(java.lang.String profileId) {
      this.profileId = profileId;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String serial;

    public java.lang.String getSerial() {
      return serial;
    }

    public SaveNewUserInfo setSerial(java.lang.String serial) {
      this.serial = serial;
      return this;
    }

    @Override
    public SaveNewUserInfo set(String parameterName, Object value) {
      return (SaveNewUserInfo) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "updateProfile".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link UpdateProfile#execute()} method to invoke the remote
   * operation.
   *
   * @param content the {@link com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile}
   * @return the request
   */
  public UpdateProfile updateProfile(com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile content) throws java.io.IOException {
    UpdateProfile result = new UpdateProfile(content);
    initialize(result);
    return result;
  }

  /**
   * PUTs the whole UserProfile as the body to "userProfile", the same path that Insert posts to.
   */
  public class UpdateProfile extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile> {

    private static final String REST_PATH = "userProfile";

    /**
     * Create a request for the method "updateProfile".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link UpdateProfile#execute()} method to invoke the remote
     * operation. <p> {@link
     * UpdateProfile#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest
     * )} must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile}
     */
    protected UpdateProfile(com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile content) {
      super(UserProfileApi.this, "PUT", REST_PATH, content, com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile.class);
    }

    @Override
    public UpdateProfile setAlt(java.lang.String alt) {
      return (UpdateProfile) super.setAlt(alt);
    }

    @Override
    public UpdateProfile setFields(java.lang.String fields) {
      return (UpdateProfile) super.setFields(fields);
    }

    @Override
    public UpdateProfile setKey(java.lang.String key) {
      return (UpdateProfile) super.setKey(key);
    }

    @Override
    public UpdateProfile setOauthToken(java.lang.String oauthToken) {
      return (UpdateProfile) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateProfile setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (UpdateProfile) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateProfile setQuotaUser(java.lang.String quotaUser) {
      return (UpdateProfile) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateProfile setUserIp(java.lang.String userIp) {
      return (UpdateProfile) super.setUserIp(userIp);
    }

    @Override
    public UpdateProfile set(String parameterName, Object value) {
      return (UpdateProfile) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "updateToken".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link UpdateToken#execute()} method to invoke the remote
   * operation.
   *
   * @param profileId
   * @param token
   * @return the request
   */
  public UpdateToken updateToken(java.lang.String profileId, java.lang.String token) throws java.io.IOException {
    UpdateToken result = new UpdateToken(profileId, token);
    initialize(result);
    return result;
  }

  /**
   * PUT with no body. Both profileId and token travel in the query string of the URL.
   */
  public class UpdateToken extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile> {

    private static final String REST_PATH = "userProfile/token";

    /**
     * Create a request for the method "updateToken".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link UpdateToken#execute()} method to invoke the remote
     * operation. <p> {@link UpdateToken#initialize(com.google.api.client.googleapis.services.Abstrac
     * tGoogleClientRequest)} must be called to initialize this instance immediately after invoking
     * the constructor. </p>
     *
     * @param profileId
     * @param token
     */
    protected UpdateToken(java.lang.String profileId, java.lang.String token) {
      super(UserProfileApi.this, "PUT", REST_PATH, null, com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile.class);
      // profileId is checked before token, so when both are null the error names profileId.
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
      this.token = com.google.api.client.util.Preconditions.checkNotNull(token, "Required parameter token must be specified.");
    }

    @Override
    public UpdateToken setAlt(java.lang.String alt) {
      return (UpdateToken) super.setAlt(alt);
    }

    @Override
    public UpdateToken setFields(java.lang.String fields) {
      return (UpdateToken) super.setFields(fields);
    }

    @Override
    public UpdateToken setKey(java.lang.String key) {
      return (UpdateToken) super.setKey(key);
    }

    @Override
    public UpdateToken setOauthToken(java.lang.String oauthToken) {
      return (UpdateToken) super.setOauthToken(oauthToken);
    }

    @Override
    public UpdateToken setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (UpdateToken) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UpdateToken setQuotaUser(java.lang.String quotaUser) {
      return (UpdateToken) super.setQuotaUser(quotaUser);
    }

    @Override
    public UpdateToken setUserIp(java.lang.String userIp) {
      return (UpdateToken) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String profileId;

    public java.lang.String getProfileId() {
      return profileId;
    }

    public UpdateToken setProfileId(java.lang.String profileId) {
      this.profileId = profileId;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String token;

    public java.lang.String getToken() {
      return token;
    }

    public UpdateToken setToken(java.lang.String token) {
      this.token = token;
      return this;
    }

    @Override
    public UpdateToken set(String parameterName, Object value) {
      return (UpdateToken) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "userListWithStatus".
   *
   * This request holds the parameters needed by the userProfileApi server.  After setting any
   * optional parameters, call the {@link UserListWithStatus#execute()} method to invoke the remote
   * operation.
   *
   * @param profileId
   * @param ids
   * @return the request
   */
  public UserListWithStatus userListWithStatus(java.lang.String profileId, java.util.List<java.lang.String> ids) throws java.io.IOException {
    UserListWithStatus result = new UserListWithStatus(profileId, ids);
    initialize(result);
    return result;
  }

  /**
   * GET "userProfile/ids" with profileId and ids as query parameters. The response is a JsonMap
   * rather than a profile.
   */
  public class UserListWithStatus extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.JsonMap> {

    private static final String REST_PATH = "userProfile/ids";

    /**
     * Create a request for the method "userListWithStatus".
     *
     * This request holds the parameters needed by the the userProfileApi server.  After setting any
     * optional parameters, call the {@link UserListWithStatus#execute()} method to invoke the remote
     * operation. <p> {@link UserListWithStatus#initialize(com.google.api.client.googleapis.services.
     * AbstractGoogleClientRequest)} must be called to initialize this instance immediately after
     * invoking the constructor. </p>
     *
     * @param profileId
     * @param ids
     */
    protected UserListWithStatus(java.lang.String profileId, java.util.List<java.lang.String> ids) {
      super(UserProfileApi.this, "GET", REST_PATH, null, com.brasazo.mobileearnings.api.userProfileApi.model.JsonMap.class);
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
      // Only null is rejected here. An empty list passes the check and contributes no ids entries
      // to the query string.
      this.ids = com.google.api.client.util.Preconditions.checkNotNull(ids, "Required parameter ids must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public UserListWithStatus setAlt(java.lang.String alt) {
      return (UserListWithStatus) super.setAlt(alt);
    }

    @Override
    public UserListWithStatus setFields(java.lang.String fields) {
      return (UserListWithStatus) super.setFields(fields);
    }

    @Override
    public UserListWithStatus setKey(java.lang.String key) {
      return (UserListWithStatus) super.setKey(key);
    }

    @Override
    public UserListWithStatus setOauthToken(java.lang.String oauthToken) {
      return (UserListWithStatus) super.setOauthToken(oauthToken);
    }

    @Override
    public UserListWithStatus setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (UserListWithStatus) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public UserListWithStatus setQuotaUser(java.lang.String quotaUser) {
      return (UserListWithStatus) super.setQuotaUser(quotaUser);
    }

    @Override
    public UserListWithStatus setUserIp(java.lang.String userIp) {
      return (UserListWithStatus) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String profileId;

    public java.lang.String getProfileId() {
      return profileId;
    }

    public UserListWithStatus setProfileId(java.lang.String profileId) {
      this.profileId = profileId;
      return this;
    }

    /**
     * A list value is written as one query entry per element. For example, ids ["a", "b"] gives
     * "ids=a&ids=b".
     */
    @com.google.api.client.util.Key
    private java.util.List<java.lang.String> ids;

    public java.util.List<java.lang.String> getIds() {
      return ids;
    }

    public UserListWithStatus setIds(java.util.List<java.lang.String> ids) {
      this.ids = ids;
      return this;
    }

    @Override
    public UserListWithStatus set(String parameterName, Object value) {
      return (UserListWithStatus) super.set(parameterName, value);
    }
  }

  /**
   * An accessor for creating requests from the UserProfile collection.
   *
   * @return the resource collection
   */
  public UserProfile userProfile() {
    // Each call returns a new wrapper that holds nothing but its link to this client, so instances
    // need not be cached. Inside this file the nested class UserProfile shadows the model type of
    // the same simple name. That is why the model type is always written with its full package
    // name.
    return new UserProfile();
  }

  /**
   * The "userProfile" collection of methods.
   */
  public class UserProfile {

    /**
     * Create a request for the method "userProfile.allUserCount".
     *
     * This request holds the parameters needed by the userProfileApi server.  After setting any
     * optional parameters, call the {@link AllUserCount#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public AllUserCount allUserCount() throws java.io.IOException {
      // Reaches the enclosing client's initialize, so requests made through this wrapper get the
      // same initializer as the top-level factory methods.
      AllUserCount result = new AllUserCount();
      initialize(result);
      return result;
    }

    /**
     * POST with no body to "userprofile", answered with a JsonMap. Like the other requests, it is
     * bound to the outer client through UserProfileApi.this.
     */
    public class AllUserCount extends UserProfileApiRequest<com.brasazo.mobileearnings.api.userProfileApi.model.JsonMap> {

      private static final String REST_PATH = "userprofile";

      /**
       * Create a request for the method "userProfile.allUserCount".
       *
       * This request holds the parameters needed by the the userProfileApi server.  After setting any
       * optional parameters, call the {@link AllUserCount#execute()} method to invoke the remote
       * operation. <p> {@link AllUserCount#initialize(com.google.api.client.googleapis.services.Abstr
       * actGoogleClientRequest)} must be called to initialize this instance immediately after
       * invoking the constructor. </p>
       */
      protected AllUserCount() {
        super(UserProfileApi.this, "POST", REST_PATH, null, com.brasazo.mobileearnings.api.userProfileApi.model.JsonMap.class);
      }

      @Override
      public AllUserCount setAlt(java.lang.String alt) {
        return (AllUserCount) super.setAlt(alt);
      }

      @Override
      public AllUserCount setFields(java.lang.String fields) {
        return (AllUserCount) super.setFields(fields);
      }

      @Override
      public AllUserCount setKey(java.lang.String key) {
        return (AllUserCount) super.setKey(key);
      }

      @Override
      public AllUserCount setOauthToken(java.lang.String oauthToken) {
        return (AllUserCount) super.setOauthToken(oauthToken);
      }

      @Override
      public AllUserCount setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (AllUserCount) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public AllUserCount setQuotaUser(java.lang.String quotaUser) {
        return (AllUserCount) super.setQuotaUser(quotaUser);
      }

      @Override
      public AllUserCount setUserIp(java.lang.String userIp) {
        return (AllUserCount) super.setUserIp(userIp);
      }

      @Override
      public AllUserCount set(String parameterName, Object value) {
        return (AllUserCount) super.set(parameterName, value);
      }
    }

  }

  /**
   * Builder for {@link UserProfileApi}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport, which should normally be:
     *        <ul>
     *        <li>Google App Engine:
     *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
     *        <li>Android: {@code newCompatibleTransport} from
     *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
     *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
     *        </li>
     *        </ul>
     * @param jsonFactory JSON factory, which may be:
     *        <ul>
     *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
     *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
     *        <li>Android Honeycomb or higher:
     *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
     *        </ul>
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false turns off the legacy data wrapper, so request and response bodies are
      // plain JSON objects and are not nested inside a "data" envelope. The base URL that every
      // REST_PATH resolves against is DEFAULT_ROOT_URL followed by DEFAULT_SERVICE_PATH. For
      // example, Get with profileId "abc" goes to ".../userProfileApi/v1/userProfile/abc".
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Batch requests are resolved against the root URL plus "batch", not under the service path.
      // Changing the root URL later therefore moves batch traffic as well.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link UserProfileApi}. */
    @Override
    public UserProfileApi build() {
      // Each call creates a new client from the builder's settings at that moment.
      return new UserProfileApi(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // A new root URL also moves the batch endpoint, which is resolved against the root.
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setBatchPath(String batchPath) {
      return (Builder) super.setBatchPath(batchPath);
    }

    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    /**
     * Does not affect the checkNotNull calls in the request constructors of this class, which run
     * whatever this flag is set to.
     */
    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link UserProfileApiRequestInitializer}.
     */
    public Builder setUserProfileApiRequestInitializer(
        UserProfileApiRequestInitializer userProfileApiRequestInitializer) {
      // Writes the same slot as setGoogleClientRequestInitializer, so whichever of the two is
      // called last wins. The cast holds because the base setter returns this builder.
      return (Builder) super.setGoogleClientRequestInitializer(userProfileApiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      // Accepts any GoogleClientRequestInitializer, not only a UserProfileApiRequestInitializer.
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
