/*
 * Builds typed HTTP requests for a redeem REST service on top of the Google API client library for
 * JSON. Each public factory method on RedeemApi creates one nested request object and passes it
 * through initialize, so that any request initializer set on the Builder can add global
 * parameters. It then returns the request unexecuted, and the caller tunes it with chained setters
 * and runs it. Each request fixes its HTTP verb, a path relative to the base URL, an optional
 * Redeem body and the class the JSON reply is parsed into. Fields marked with the library's Key
 * annotation fill a path slot when their name appears in braces in that path, and become query
 * parameters otherwise. The Builder supplies the root URL, service path and batch path defaults
 * before build creates the client.
 */
package com.brasazo.mobileearnings.api.redeemApi;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Preconditions;
import com.brasazo.mobileearnings.api.redeemApi.model.CollectionResponseRedeem;
import com.brasazo.mobileearnings.api.redeemApi.model.Redeem;

import java.io.IOException;

/**
 * Client for the redeemApi endpoints.
 *
 * <p>
 * This service uses {@link RedeemApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class RedeemApi extends AbstractGoogleJsonClient {

  // Requires google-api-client 1.15 or newer.
  static {
    // Runs once, when the class is loaded, and throws IllegalStateException if the library on the
    // classpath does not qualify. The major version must be exactly 1 and the minor at least 15,
    // so a 1.14 library fails and 1.22 passes. A 2.x library fails on the major check, however
    // large its minor number. The running version string is put in place of the %s in the message.
    Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.23.0 of the redeemApi library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /** The default encoded root URL of the service. */
  public static final String DEFAULT_ROOT_URL = "https://redeem-api.example/_ah/api/";

  /** The default encoded service path of the service. */
  public static final String DEFAULT_SERVICE_PATH = "redeemApi/v1/";

  /** The default encoded batch path of the service. */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /** The default encoded base URL of the service. */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public RedeemApi(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Delegates to a fresh Builder, so a client made this way gets the default root URL, service
    // path and batch path and no request initializer of its own.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  RedeemApi(Builder builder) {
    // Package-private, so instances come only from the public constructor above or from
    // Builder.build. The superclass takes the transport, JSON factory, URLs and initializers from
    // the builder here.
    super(builder);
  }

  /**
   * Overridden only to delegate. The superclass hook is where an initializer set on the Builder,
   * if any, gets to adjust each new request, which is why every factory method below calls this
   * before returning.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }


  /**
   * Create a request for the method "redeem.get".
   *
   * @param redeemId
   * @return the request
   */
  public Get get(java.lang.String redeemId) throws IOException {
    // The request constructor rejects a null redeemId with a NullPointerException, so a null
    // argument never reaches initialize.
    Get result = new Get(redeemId);
    // Runs before the caller can touch the request, so values the caller sets afterward override
    // anything the request initializer filled in.
    initialize(result);
    return result;
  }

  /**
   * Fetches one Redeem by its id with GET and parses the JSON reply into a Redeem.
   */
  public class Get extends RedeemApiRequest<Redeem> {

    /**
     * The braces mark a template slot filled from the redeemId field when the URL is built. For
     * example, an id of abc gives redeem/abc appended to the base URL.
     */
    private static final String REST_PATH = "redeem/{redeemId}";

    protected Get(java.lang.String redeemId) {
      // The body is null because this GET carries no content. RedeemApi.this binds the request to
      // the enclosing client, whose base URL and transport it uses.
      super(RedeemApi.this, "GET", REST_PATH, null, Redeem.class);
      // checkNotNull returns its argument unchanged, so the check and the assignment happen in one
      // step. A null id fails here with the message shown.
      this.redeemId = com.google.api.client.util.Preconditions.checkNotNull(redeemId, "Required parameter redeemId must be specified.");
    }

    /**
     * Declared public so callers can send this same request as HEAD and receive the raw
     * HttpResponse without a parsed Redeem.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    /**
     * Also public, for callers who want the HEAD request built but not yet sent, for example to
     * inspect or alter its headers first.
     */
    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    /**
     * This and the other standard-parameter setters only cast the superclass result back to Get.
     * That keeps the concrete type through a chain, so a call such as setFields can be followed by
     * setRedeemId.
     */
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

    /**
     * The Key annotation makes the library use this field as a URL parameter named redeemId.
     * Because REST_PATH names it in braces, it fills the path rather than the query string.
     */
    @com.google.api.client.util.Key
    private java.lang.String redeemId;

    public java.lang.String getRedeemId() {
      return redeemId;
    }

    /**
     * Replaces the id given to the constructor and returns this for chaining. Unlike the
     * constructor, it performs no null check.
     */
    public Get setRedeemId(java.lang.String redeemId) {
      this.redeemId = redeemId;
      return this;
    }

    /**
     * Sets any parameter by name, including ones without a dedicated setter. A name matching a Key
     * field writes that field, and other names are sent as extra query parameters.
     */
    @Override
    public Get set(String parameterName, Object value) {
      return (Get) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "redeem.getRedeemByComment".
   *
   * @param comment
   * @return the request
   */
  public GetRedeemByComment getRedeemByComment(java.lang.String comment) throws IOException {
    // Same pattern as get: construct, which null-checks the comment, then initialize, then return
    // for the caller to execute.
    GetRedeemByComment result = new GetRedeemByComment(comment);
    initialize(result);
    return result;
  }

  /**
   * Searches Redeem records by comment with GET and parses the reply as a CollectionResponseRedeem
   * rather than a single Redeem.
   */
  public class GetRedeemByComment extends RedeemApiRequest<CollectionResponseRedeem> {

    /**
     * There is no brace slot, so the comment field becomes a query parameter. A comment of x gives
     * getRedeemByComment?comment=x, with the value URL-encoded by the library.
     */
    private static final String REST_PATH = "getRedeemByComment";

    protected GetRedeemByComment(java.lang.String comment) {
      super(RedeemApi.this, "GET", REST_PATH, null, CollectionResponseRedeem.class);
      // A null comment throws NullPointerException here, before the factory method reaches
      // initialize.
      this.comment = com.google.api.client.util.Preconditions.checkNotNull(comment, "Required parameter comment must be specified.");
    }

    /**
     * Same public HEAD access as Get offers, useful for checking a response status without reading
     * the collection.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetRedeemByComment setAlt(java.lang.String alt) {
      return (GetRedeemByComment) super.setAlt(alt);
    }

    @Override
    public GetRedeemByComment setFields(java.lang.String fields) {
      return (GetRedeemByComment) super.setFields(fields);
    }

    @Override
    public GetRedeemByComment setKey(java.lang.String key) {
      return (GetRedeemByComment) super.setKey(key);
    }

    @Override
    public GetRedeemByComment setOauthToken(java.lang.String oauthToken) {
      return (GetRedeemByComment) super.setOauthToken(oauthToken);
    }

    @Override
    public GetRedeemByComment setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetRedeemByComment) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetRedeemByComment setQuotaUser(java.lang.String quotaUser) {
      return (GetRedeemByComment) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetRedeemByComment setUserIp(java.lang.String userIp) {
      return (GetRedeemByComment) super.setUserIp(userIp);
    }

    /**
     * Sent as the query parameter named comment, because REST_PATH has no slot for it.
     */
    @com.google.api.client.util.Key
    private java.lang.String comment;

    public java.lang.String getComment() {
      return comment;
    }

    /**
     * Overwrites the value set by the constructor with no null check.
     */
    public GetRedeemByComment setComment(java.lang.String comment) {
      this.comment = comment;
      return this;
    }

    @Override
    public GetRedeemByComment set(String parameterName, Object value) {
      return (GetRedeemByComment) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "redeem.getRedeemByStatus".
   *
   * @param status
   * @return the request
   */
  public GetRedeemByStatus getRedeemByStatus(java.lang.String status) throws IOException {
    // Null-checks status in the constructor, then initializes the request like every other factory
    // method.
    GetRedeemByStatus result = new GetRedeemByStatus(status);
    initialize(result);
    return result;
  }

  /**
   * Same shape as GetRedeemByComment, but filters by a status string sent as the query parameter
   * status.
   */
  public class GetRedeemByStatus extends RedeemApiRequest<CollectionResponseRedeem> {

    private static final String REST_PATH = "getRedeemByStatus";

    protected GetRedeemByStatus(java.lang.String status) {
      super(RedeemApi.this, "GET", REST_PATH, null, CollectionResponseRedeem.class);
      // The string is passed through as given; this client enforces no set of allowed status
      // values.
      this.status = com.google.api.client.util.Preconditions.checkNotNull(status, "Required parameter status must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetRedeemByStatus setAlt(java.lang.String alt) {
      return (GetRedeemByStatus) super.setAlt(alt);
    }

    @Override
    public GetRedeemByStatus setFields(java.lang.String fields) {
      return (GetRedeemByStatus) super.setFields(fields);
    }

    @Override
    public GetRedeemByStatus setKey(java.lang.String key) {
      return (GetRedeemByStatus) super.setKey(key);
    }

    @Override
    public GetRedeemByStatus setOauthToken(java.lang.String oauthToken) {
      return (GetRedeemByStatus) super.setOauthToken(oauthToken);
    }

    @Override
    public GetRedeemByStatus setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetRedeemByStatus) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetRedeemByStatus setQuotaUser(java.lang.String quotaUser) {
      return (GetRedeemByStatus) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetRedeemByStatus setUserIp(java.lang.String userIp) {
      return (GetRedeemByStatus) super.setUserIp(userIp);
    }

    /**
     * Becomes the status query parameter, for example getRedeemByStatus?status=open.
     */
    @com.google.api.client.util.Key
    private java.lang.String status;

    public java.lang.String getStatus() {
      return status;
    }

    /**
     * Replaces the constructor value with no null check and returns this for chaining.
     */
    public GetRedeemByStatus setStatus(java.lang.String status) {
      this.status = status;
      return this;
    }

    @Override
    public GetRedeemByStatus set(String parameterName, Object value) {
      return (GetRedeemByStatus) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "redeem.getRedeemByVerificationStatus".
   *
   * @param verificationStatus
   * @return the request
   */
  public GetRedeemByVerificationStatus getRedeemByVerificationStatus(java.lang.String verificationStatus) throws IOException {
    // The verification status is null-checked when the request is constructed, and then the
    // request is initialized.
    GetRedeemByVerificationStatus result = new GetRedeemByVerificationStatus(verificationStatus);
    initialize(result);
    return result;
  }

  /**
   * Filters Redeem records by verification status with GET, again parsing the reply as a
   * CollectionResponseRedeem.
   */
  public class GetRedeemByVerificationStatus extends RedeemApiRequest<CollectionResponseRedeem> {

    private static final String REST_PATH = "getRedeemByVerificationStatus";

    protected GetRedeemByVerificationStatus(java.lang.String verificationStatus) {
      super(RedeemApi.this, "GET", REST_PATH, null, CollectionResponseRedeem.class);
      // A null value throws here, and its message names verificationStatus as the required
      // parameter.
      this.verificationStatus = com.google.api.client.util.Preconditions.checkNotNull(verificationStatus, "Required parameter verificationStatus must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetRedeemByVerificationStatus setAlt(java.lang.String alt) {
      return (GetRedeemByVerificationStatus) super.setAlt(alt);
    }

    @Override
    public GetRedeemByVerificationStatus setFields(java.lang.String fields) {
      return (GetRedeemByVerificationStatus) super.setFields(fields);
    }

    @Override
    public GetRedeemByVerificationStatus setKey(java.lang.String key) {
      return (GetRedeemByVerificationStatus) super.setKey(key);
    }

    @Override
    public GetRedeemByVerificationStatus setOauthToken(java.lang.String oauthToken) {
      return (GetRedeemByVerificationStatus) super.setOauthToken(oauthToken);
    }

    @Override
    public GetRedeemByVerificationStatus setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetRedeemByVerificationStatus) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetRedeemByVerificationStatus setQuotaUser(java.lang.String quotaUser) {
      return (GetRedeemByVerificationStatus) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetRedeemByVerificationStatus setUserIp(java.lang.String userIp) {
      return (GetRedeemByVerificationStatus) super.setUserIp(userIp);
    }

    /**
     * No slot in REST_PATH, so this field is sent as the verificationStatus query parameter.
     */
    @com.google.api.client.util.Key
    private java.lang.String verificationStatus;

    public java.lang.String getVerificationStatus() {
      return verificationStatus;
    }

    /**
     * Replaces the value given to the constructor; there is no null check.
     */
    public GetRedeemByVerificationStatus setVerificationStatus(java.lang.String verificationStatus) {
      this.verificationStatus = verificationStatus;
      return this;
    }

    @Override
    public GetRedeemByVerificationStatus set(String parameterName, Object value) {
      return (GetRedeemByVerificationStatus) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "redeem.insert".
   *
   * @param content the {@link com.brasazo.mobileearnings.api.redeemApi.model.Redeem}
   * @return the request
   */
  public Insert insert(com.brasazo.mobileearnings.api.redeemApi.model.Redeem content) throws IOException {
    // The Redeem passed in becomes the JSON body when the request is executed.
    Insert result = new Insert(content);
    initialize(result);
    return result;
  }

  /**
   * Creates a Redeem by POST. The given object is serialized as the JSON body, and the reply is
   * parsed back into a Redeem.
   */
  public class Insert extends RedeemApiRequest<Redeem> {

    private static final String REST_PATH = "redeem";

    protected Insert(com.brasazo.mobileearnings.api.redeemApi.model.Redeem content) {
      // Passes the content to the superclass as the request body. No HEAD accessors are exposed
      // for this POST request.
      super(RedeemApi.this, "POST", REST_PATH, content, Redeem.class);
    }

    /**
     * These setters only narrow the return type to Insert so that chained calls keep this class.
     */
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
   * Create a request for the method "redeem.insertV3".
   *
   * @param content the {@link com.brasazo.mobileearnings.api.redeemApi.model.Redeem}
   * @return the request
   */
  public InsertV3 insertV3(com.brasazo.mobileearnings.api.redeemApi.model.Redeem content) throws IOException {
    // Same flow as insert, but returns an InsertV3 that posts to its own path.
    InsertV3 result = new InsertV3(content);
    initialize(result);
    return result;
  }

  /**
   * Behaves like Insert, including the POST verb, the Redeem body and the Redeem reply, but is
   * sent to the redeemV3 path.
   */
  public class InsertV3 extends RedeemApiRequest<Redeem> {

    private static final String REST_PATH = "redeemV3";

    protected InsertV3(com.brasazo.mobileearnings.api.redeemApi.model.Redeem content) {
      // The body and response types match Insert; only REST_PATH differs.
      super(RedeemApi.this, "POST", REST_PATH, content, Redeem.class);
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
   * Create a request for the method "redeem.insertV4".
   *
   * @param content the {@link com.brasazo.mobileearnings.api.redeemApi.model.Redeem}
   * @return the request
   */
  public InsertV4 insertV4(com.brasazo.mobileearnings.api.redeemApi.model.Redeem content) throws IOException {
    // Same flow as insert and insertV3, targeting the redeemV4 path.
    InsertV4 result = new InsertV4(content);
    initialize(result);
    return result;
  }

  /**
   * Behaves like Insert and InsertV3, but is sent to the redeemV4 path.
   */
  public class InsertV4 extends RedeemApiRequest<Redeem> {

    private static final String REST_PATH = "redeemV4";

    protected InsertV4(com.brasazo.mobileearnings.api.redeemApi.model.Redeem content) {
      // Same POST with a Redeem body and Redeem reply as the other insert requests.
      super(RedeemApi.this, "POST", REST_PATH, content, Redeem.class);
    }

    @Override
    public InsertV4 setAlt(java.lang.String alt) {
      return (InsertV4) super.setAlt(alt);
    }

    @Override
    public InsertV4 setFields(java.lang.String fields) {
      return (InsertV4) super.setFields(fields);
    }

    @Override
    public InsertV4 setKey(java.lang.String key) {
      return (InsertV4) super.setKey(key);
    }

    @Override
    public InsertV4 setOauthToken(java.lang.String oauthToken) {
      return (InsertV4) super.setOauthToken(oauthToken);
    }

    @Override
    public InsertV4 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (InsertV4) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public InsertV4 setQuotaUser(java.lang.String quotaUser) {
      return (InsertV4) super.setQuotaUser(quotaUser);
    }

    @Override
    public InsertV4 setUserIp(java.lang.String userIp) {
      return (InsertV4) super.setUserIp(userIp);
    }

    @Override
    public InsertV4 set(String parameterName, Object value) {
      return (InsertV4) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "redeem.list".
   *
   * @param profileId
   * @return the request
   */
  public List list(java.lang.String profileId) throws IOException {
    // Null-checks profileId in the constructor, then initializes the request before returning it.
    List result = new List(profileId);
    initialize(result);
    return result;
  }

  /**
   * Lists Redeem records for a profile with GET and parses the reply as a
   * CollectionResponseRedeem.
   */
  public class List extends RedeemApiRequest<CollectionResponseRedeem> {

    /**
     * This path has no braces, so nothing is substituted into it. The literal path is used, and
     * the profileId field is added as a query parameter, so a profileId of 42 gives
     * redeem/profileId?profileId=42.
     */
    private static final String REST_PATH = "redeem/profileId";

    protected List(java.lang.String profileId) {
      super(RedeemApi.this, "GET", REST_PATH, null, CollectionResponseRedeem.class);
      // A null profileId throws NullPointerException before the factory method reaches initialize.
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public List setAlt(java.lang.String alt) {
      return (List) super.setAlt(alt);
    }

    @Override
    public List setFields(java.lang.String fields) {
      return (List) super.setFields(fields);
    }

    @Override
    public List setKey(java.lang.String key) {
      return (List) super.setKey(key);
    }

    @Override
    public List setOauthToken(java.lang.String oauthToken) {
      return (List) super.setOauthToken(oauthToken);
    }

    @Override
    public List setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (List) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public List setQuotaUser(java.lang.String quotaUser) {
      return (List) super.setQuotaUser(quotaUser);
    }

    @Override
    public List setUserIp(java.lang.String userIp) {
      return (List) super.setUserIp(userIp);
    }

    /**
     * Sent in the query string, not the path, because REST_PATH has no slot named profileId.
     */
    @com.google.api.client.util.Key
    private java.lang.String profileId;

    public java.lang.String getProfileId() {
      return profileId;
    }

    public List setProfileId(java.lang.String profileId) {
      this.profileId = profileId;
      return this;
    }

    @Override
    public List set(String parameterName, Object value) {
      return (List) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "redeem.listByComment".
   *
   * @param comment
   * @return the request
   */
  public ListByComment listByComment(java.lang.String comment) throws IOException {
    // Null-checks the comment, then initializes the request like the other factory methods.
    ListByComment result = new ListByComment(comment);
    initialize(result);
    return result;
  }

  /**
   * Queries by comment like GetRedeemByComment, but on a different path, with the same collection
   * reply type.
   */
  public class ListByComment extends RedeemApiRequest<CollectionResponseRedeem> {

    /**
     * A literal path with no slot, so comment is sent as a query parameter, for example
     * redeem/comment?comment=x.
     */
    private static final String REST_PATH = "redeem/comment";

    protected ListByComment(java.lang.String comment) {
      super(RedeemApi.this, "GET", REST_PATH, null, CollectionResponseRedeem.class);
      // Rejects a null comment before the request reaches initialize.
      this.comment = com.google.api.client.util.Preconditions.checkNotNull(comment, "Required parameter comment must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public ListByComment setAlt(java.lang.String alt) {
      return (ListByComment) super.setAlt(alt);
    }

    @Override
    public ListByComment setFields(java.lang.String fields) {
      return (ListByComment) super.setFields(fields);
    }

    @Override
    public ListByComment setKey(java.lang.String key) {
      return (ListByComment) super.setKey(key);
    }

    @Override
    public ListByComment setOauthToken(java.lang.String oauthToken) {
      return (ListByComment) super.setOauthToken(oauthToken);
    }

    @Override
    public ListByComment setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (ListByComment) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ListByComment setQuotaUser(java.lang.String quotaUser) {
      return (ListByComment) super.setQuotaUser(quotaUser);
    }

    @Override
    public ListByComment setUserIp(java.lang.String userIp) {
      return (ListByComment) super.setUserIp(userIp);
    }

    /**
     * Sent as the comment query parameter.
     */
    @com.google.api.client.util.Key
    private java.lang.String comment;

    public java.lang.String getComment() {
      return comment;
    }

    public ListByComment setComment(java.lang.String comment) {
      this.comment = comment;
      return this;
    }

    @Override
    public ListByComment set(String parameterName, Object value) {
      return (ListByComment) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "redeem.redeemByDate".
   *
   * @param d
   * @return the request
   */
  public RedeemByDate redeemByDate(java.lang.Long d) throws IOException {
    // The argument is a boxed Long, so null is possible at compile time and is rejected by the
    // constructor.
    RedeemByDate result = new RedeemByDate(d);
    initialize(result);
    return result;
  }

  /**
   * Fetches Redeem records with GET, filtered by the single numeric parameter d, and returns them
   * as a CollectionResponseRedeem.
   */
  public class RedeemByDate extends RedeemApiRequest<CollectionResponseRedeem> {

    private static final String REST_PATH = "redeemByDate";

    protected RedeemByDate(java.lang.Long d) {
      super(RedeemApi.this, "GET", REST_PATH, null, CollectionResponseRedeem.class);
      // A null Long throws NullPointerException here. Any non-null value, including zero or a
      // negative number, is accepted.
      this.d = com.google.api.client.util.Preconditions.checkNotNull(d, "Required parameter d must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public RedeemByDate setAlt(java.lang.String alt) {
      return (RedeemByDate) super.setAlt(alt);
    }

    @Override
    public RedeemByDate setFields(java.lang.String fields) {
      return (RedeemByDate) super.setFields(fields);
    }

    @Override
    public RedeemByDate setKey(java.lang.String key) {
      return (RedeemByDate) super.setKey(key);
    }

    @Override
    public RedeemByDate setOauthToken(java.lang.String oauthToken) {
      return (RedeemByDate) super.setOauthToken(oauthToken);
    }

    @Override
    public RedeemByDate setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (RedeemByDate) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RedeemByDate setQuotaUser(java.lang.String quotaUser) {
      return (RedeemByDate) super.setQuotaUser(quotaUser);
    }

    @Override
    public RedeemByDate setUserIp(java.lang.String userIp) {
      return (RedeemByDate) super.setUserIp(userIp);
    }

    /**
     * Written into the query string in decimal, so a value of 1500 gives redeemByDate?d=1500.
     */
    @com.google.api.client.util.Key
    private java.lang.Long d;

    public java.lang.Long getD() {
      return d;
    }

    public RedeemByDate setD(java.lang.Long d) {
      this.d = d;
      return this;
    }

    @Override
    public RedeemByDate set(String parameterName, Object value) {
      return (RedeemByDate) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "redeem.remove".
   *
   * @param redeemId
   * @return the request
   */
  public Remove remove(java.lang.String redeemId) throws IOException {
    // Null-checks redeemId, then initializes the request before returning it.
    Remove result = new Remove(redeemId);
    initialize(result);
    return result;
  }

  /**
   * Deletes the Redeem with the given id using DELETE. The response type is Void, so no Redeem is
   * produced from the reply.
   */
  public class Remove extends RedeemApiRequest<Void> {

    private static final String REST_PATH = "redeem/{redeemId}";

    protected Remove(java.lang.String redeemId) {
      // The body is null because the id travels in the path; Void.class tells the library there is
      // no result object to build.
      super(RedeemApi.this, "DELETE", REST_PATH, null, Void.class);
      this.redeemId = com.google.api.client.util.Preconditions.checkNotNull(redeemId, "Required parameter redeemId must be specified.");
    }

    @Override
    public Remove setAlt(java.lang.String alt) {
      return (Remove) super.setAlt(alt);
    }

    @Override
    public Remove setFields(java.lang.String fields) {
      return (Remove) super.setFields(fields);
    }

    @Override
    public Remove setKey(java.lang.String key) {
      return (Remove) super.setKey(key);
    }

    @Override
    public Remove setOauthToken(java.lang.String oauthToken) {
      return (Remove) super.setOauthToken(oauthToken);
    }

    @Override
    public Remove setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Remove) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Remove setQuotaUser(java.lang.String quotaUser) {
      return (Remove) super.setQuotaUser(quotaUser);
    }

    @Override
    public Remove setUserIp(java.lang.String userIp) {
      return (Remove) super.setUserIp(userIp);
    }

    /**
     * Fills the {redeemId} slot in REST_PATH, so an id of abc targets redeem/abc.
     */
    @com.google.api.client.util.Key
    private java.lang.String redeemId;

    public java.lang.String getRedeemId() {
      return redeemId;
    }

    public Remove setRedeemId(java.lang.String redeemId) {
      this.redeemId = redeemId;
      return this;
    }

    @Override
    public Remove set(String parameterName, Object value) {
      return (Remove) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "redeem.update".
   *
   * @param redeemId
   * @param status
   * @return the request
   */
  public Update update(java.lang.String redeemId, java.lang.String status) throws IOException {
    // Both arguments are null-checked in the constructor before initialize runs.
    Update result = new Update(redeemId, status);
    initialize(result);
    return result;
  }

  /**
   * Sends PUT with no body. The id goes into the path and the new status goes into the query
   * string, so an id of 7 with status paid gives redeem/7?status=paid.
   */
  public class Update extends RedeemApiRequest<Redeem> {

    private static final String REST_PATH = "redeem/{redeemId}";

    protected Update(java.lang.String redeemId, java.lang.String status) {
      // Null body: the update carries only the two parameters, not a Redeem object.
      super(RedeemApi.this, "PUT", REST_PATH, null, Redeem.class);
      this.redeemId = com.google.api.client.util.Preconditions.checkNotNull(redeemId, "Required parameter redeemId must be specified.");
      // Checked after redeemId, so when both arguments are null the exception names redeemId.
      this.status = com.google.api.client.util.Preconditions.checkNotNull(status, "Required parameter status must be specified.");
    }

    @Override
    public Update setAlt(java.lang.String alt) {
      return (Update) super.setAlt(alt);
    }

    @Override
    public Update setFields(java.lang.String fields) {
      return (Update) super.setFields(fields);
    }

    @Override
    public Update setKey(java.lang.String key) {
      return (Update) super.setKey(key);
    }

    @Override
    public Update setOauthToken(java.lang.String oauthToken) {
      return (Update) super.setOauthToken(oauthToken);
    }

    @Override
    public Update setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Update) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Update setQuotaUser(java.lang.String quotaUser) {
      return (Update) super.setQuotaUser(quotaUser);
    }

    @Override
    public Update setUserIp(java.lang.String userIp) {
      return (Update) super.setUserIp(userIp);
    }

    /**
     * Has no slot in REST_PATH, so it is sent as the status query parameter.
     */
    @com.google.api.client.util.Key
    private java.lang.String status;

    public java.lang.String getStatus() {
      return status;
    }

    public Update setStatus(java.lang.String status) {
      this.status = status;
      return this;
    }

    /**
     * Matches the {redeemId} slot, so it is substituted into the path rather than added to the
     * query.
     */
    @com.google.api.client.util.Key
    private java.lang.String redeemId;

    public java.lang.String getRedeemId() {
      return redeemId;
    }

    public Update setRedeemId(java.lang.String redeemId) {
      this.redeemId = redeemId;
      return this;
    }

    @Override
    public Update set(String parameterName, Object value) {
      return (Update) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link RedeemApi}.
   *
   * <p>
   * Implementation is not thread-safe.
   * </p>
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The superclass constructor takes no batch path, so it is set on the next line. The final
      // false is the library's legacy data-wrapper flag, left off.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Installs DEFAULT_BATCH_PATH; a later setBatchPath call on this builder can still replace
      // it before build.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link RedeemApi}. */
    @Override
    public RedeemApi build() {
      // Passes this builder to the package-private constructor, which reads the settings held when
      // build is called. Setters called earlier therefore take effect.
      return new RedeemApi(this);
    }

    @Override
    public Builder setRootUrl(String rootUrl) {
      // This and the following overrides only cast the superclass result to this Builder, so
      // chained calls can reach the setters declared only here.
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

    /**
     * Replaces the HTTP initializer given to the constructor; null is allowed there for none.
     */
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
     * The request constructors in this class call Preconditions.checkNotNull directly, so setting
     * this flag does not let a null id, filter or status through them.
     */
    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    /**
     * Covers the same required-parameter case as above, so the constructor null checks in this
     * class still apply.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link RedeemApiRequestInitializer}.
     */
    public Builder setRedeemApiRequestInitializer(
        RedeemApiRequestInitializer redeemApiRequestInitializer) {
      // Accepts only the service-specific initializer type. It hands the value to the same
      // superclass setter as setGoogleClientRequestInitializer, so a later call to either replaces
      // the earlier one.
      return (Builder) super.setGoogleClientRequestInitializer(redeemApiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      // Accepts any GoogleClientRequestInitializer, which initialize then applies to every request
      // created by the factory methods.
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
