/*
 * Client for a JSON REST service of earning records, built on the Google API client library. A
 * caller configures it through Builder, whose defaults fix the root URL, service path and batch
 * path, then calls one of the factory methods. Each factory constructs an inner request object
 * bound to this client, checks any required parameter, passes it through initialize and returns it
 * unsent, so the caller can chain optional setters before executing it. Each request class fixes
 * its HTTP method, relative path, optional Earning body and response type; its @Key fields are
 * sent as path or query parameters.
 */
package com.brasazo.mobileearnings.api.earningApi;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;
import com.brasazo.mobileearnings.api.earningApi.model.CollectionResponseEarning;
import com.brasazo.mobileearnings.api.earningApi.model.Earning;

import java.io.IOException;

/**
 * Service definition for EarningApi (v1).
 *
 * <p>
 * This service uses {@link EarningApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class EarningApi extends AbstractGoogleJsonClient {

  static {
    // Runs once when the class loads; if the google-api-client on the classpath is not major
    // version 1 with minor version 15 or later, checkState throws and class initialization fails,
    // so no client can be created at all rather than failing later on a missing library method.
    Preconditions.checkState(
        GoogleUtils.MAJOR_VERSION == 1 &&
        GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.23.0 of the earningApi library.", GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://api-service.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "earningApi/v1/";

  /**
   * The default encoded batch path of the service.
   */
  public static final String DEFAULT_BATCH_PATH = "batch";

  /**
   * The default encoded base URL of the service.
   */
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
  public EarningApi(HttpTransport transport, JsonFactory jsonFactory,
      HttpRequestInitializer httpRequestInitializer) {
    // Shortcut for the common case: the client is the same as one from a Builder with every
    // default and the given transport, JSON factory and optional HTTP initializer.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  EarningApi(Builder builder) {
    // Package-private, so instances come only from Builder.build() or the public constructor; the
    // superclass reads root URL, service path, batch path, initializers and check flags from the
    // builder.
    super(builder);
  }

  /**
   * Called by every factory method below before the request is returned; the superclass applies
   * the request initializer set on the builder, if any, so it sees each request before the
   * caller's own setters run and those setters can override what it set.
   */
  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Builds an unsent POST carrying content as the JSON body; a null awardId throws
   * NullPointerException from the request constructor before initialize runs, and an IOException
   * from the request initializer propagates.
   */
  public Award award(String awardId, Earning content) throws IOException {
    Award result = new Award(awardId, content);
    initialize(result);
    return result;
  }

  /**
   * Same create, initialize, return sequence as award; nothing is sent until the caller executes
   * the returned request.
   */
  public DeleteEarnings deleteEarnings(String userId) throws IOException {
    DeleteEarnings result = new DeleteEarnings(userId);
    initialize(result);
    return result;
  }

  /**
   * A null datecreate is rejected by the request constructor with NullPointerException.
   */
  public EarningByDate earningByDate(Long datecreate) throws IOException {
    EarningByDate result = new EarningByDate(datecreate);
    initialize(result);
    return result;
  }

  /**
   * Returns a GET whose earningId is substituted into the path template when the URL is built.
   */
  public Get get(String earningId) throws IOException {
    Get result = new Get(earningId);
    initialize(result);
    return result;
  }

  /**
   * Unlike award, no id is required; only the Earning body is attached to the POST.
   */
  public Insert insert(Earning content) throws IOException {
    Insert result = new Insert(content);
    initialize(result);
    return result;
  }

  /**
   * Same as insert except for the path the request is sent to.
   */
  public InsertNoAffiliate insertNoAffiliate(Earning content) throws IOException {
    InsertNoAffiliate result = new InsertNoAffiliate(content);
    initialize(result);
    return result;
  }

  /**
   * list and list2 both take a required profileId and return a CollectionResponseEarning; they
   * differ only in the relative path requested.
   */
  public List list(String profileId) throws IOException {
    List result = new List(profileId);
    initialize(result);
    return result;
  }

  /**
   * See list; a null profileId fails in the List2 constructor.
   */
  public List2 list2(String profileId) throws IOException {
    List2 result = new List2(profileId);
    initialize(result);
    return result;
  }

  /**
   * Builder for {@link EarningApi}.
   */
  public static final class Builder extends AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(HttpTransport transport, JsonFactory jsonFactory,
        HttpRequestInitializer httpRequestInitializer) {
      // Passes the default root URL and service path, so the base URL equals DEFAULT_BASE_URL
      // unless setRootUrl or setServicePath is called later; the final false turns off the
      // library's legacy data wrapper, so responses are parsed as plain JSON without an enclosing
      // data object.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // The batch path is not a constructor argument, so it is set right after; a later
      // setBatchPath call replaces it.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link EarningApi}. */
    @Override
    public EarningApi build() {
      // Each call returns a new client; its constructor reads the builder's settings at this
      // point.
      return new EarningApi(this);
    }

    /**
     * This and the following overrides only narrow the return type to Builder so setter calls
     * chain without casts; the cast holds because the superclass setters return this builder.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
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
    public Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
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

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link EarningApiRequestInitializer}.
     */
    public Builder setEarningApiRequestInitializer(
        EarningApiRequestInitializer earningApiRequestInitializer) {
      // Stores the initializer in the same slot as setGoogleClientRequestInitializer, so whichever
      // of the two is called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(earningApiRequestInitializer);
    }

    /**
     * Accepts any GoogleClientRequestInitializer; initialize passes every request to it.
     */
    @Override
    public Builder setGoogleClientRequestInitializer(
        GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }

  /**
   * POST request to {@code earning/awardId} with an {@link Earning} body.
   */
  public class Award extends EarningApiRequest<Earning> {

    private static final String REST_PATH = "earning/awardId";

    /**
     * @param awardId required award id
     * @param content the {@link Earning}
     */
    protected Award(String awardId, Earning content) {
      // The inner class is non-static, so EarningApi.this supplies the client whose base URL and
      // initializer the request uses; the Earning content is serialized as the JSON body and the
      // reply is parsed into an Earning.
      super(EarningApi.this, "POST", REST_PATH, content, Earning.class);
      // checkNotNull returns its argument, so the null check and assignment are one step; a null
      // id throws NullPointerException with this message.
      this.awardId = Preconditions.checkNotNull(awardId, "Required parameter awardId must be specified.");
    }

    /**
     * Each of these overrides only narrows the return type to Award, so chained calls keep access
     * to setAwardId.
     */
    @Override
    public Award setAlt(java.lang.String alt) {
      return (Award) super.setAlt(alt);
    }

    @Override
    public Award setFields(java.lang.String fields) {
      return (Award) super.setFields(fields);
    }

    @Override
    public Award setKey(java.lang.String key) {
      return (Award) super.setKey(key);
    }

    @Override
    public Award setOauthToken(java.lang.String oauthToken) {
      return (Award) super.setOauthToken(oauthToken);
    }

    @Override
    public Award setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (Award) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public Award setQuotaUser(java.lang.String quotaUser) {
      return (Award) super.setQuotaUser(quotaUser);
    }

    @Override
    public Award setUserIp(java.lang.String userIp) {
      return (Award) super.setUserIp(userIp);
    }

    @Key
    private java.lang.String awardId;

    
    public java.lang.String getAwardId() {
      return awardId;
    }

    /**
     * Replaces the id given to the constructor; it takes effect when the request URL is built, so
     * it can be called any time before execution.
     */
    public Award setAwardId(java.lang.String awardId) {
      this.awardId = awardId;
      return this;
    }

    /**
     * Sets a parameter by name, for parameters without a dedicated setter, keeping the Award type
     * for chaining.
     */
    @Override
    public Award set(String parameterName, Object value) {
      return (Award) super.set(parameterName, value);
    }
  }

  /**
   * GET request to {@code deleteEarnings} for a user id.
   */
  public class DeleteEarnings extends EarningApiRequest<Void> {

    private static final String REST_PATH = "deleteEarnings";

    /**
     * @param userId required user id
     */
    protected DeleteEarnings(String userId) {
      // Void.class is the response type, so the caller gets no typed result from this request.
      super(EarningApi.this, "GET", REST_PATH, null, Void.class);
      this.userId = Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
    }

    /**
     * Re-declared public so callers can send the same request as HEAD; the superclass version is
     * protected and the behaviour is unchanged.
     */
    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    /**
     * Also made public, building the HEAD form of the request without sending it.
     */
    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public DeleteEarnings setAlt(java.lang.String alt) {
      return (DeleteEarnings) super.setAlt(alt);
    }

    @Override
    public DeleteEarnings setFields(java.lang.String fields) {
      return (DeleteEarnings) super.setFields(fields);
    }

    @Override
    public DeleteEarnings setKey(java.lang.String key) {
      return (DeleteEarnings) super.setKey(key);
    }

    @Override
    public DeleteEarnings setOauthToken(java.lang.String oauthToken) {
      return (DeleteEarnings) super.setOauthToken(oauthToken);
    }

    @Override
    public DeleteEarnings setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (DeleteEarnings) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public DeleteEarnings setQuotaUser(java.lang.String quotaUser) {
      return (DeleteEarnings) super.setQuotaUser(quotaUser);
    }

    @Override
    public DeleteEarnings setUserIp(java.lang.String userIp) {
      return (DeleteEarnings) super.setUserIp(userIp);
    }

    @Key
    private java.lang.String userId;

    
    public java.lang.String getUserId() {
      return userId;
    }

    public DeleteEarnings setUserId(java.lang.String userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public DeleteEarnings set(String parameterName, Object value) {
      return (DeleteEarnings) super.set(parameterName, value);
    }
  }

  /**
   * GET request to {@code earningByDate} for a creation date.
   */
  public class EarningByDate extends EarningApiRequest<CollectionResponseEarning> {

    /**
     * No placeholder here either, so datecreate goes into the query string as decimal text:
     * datecreate 42 gives earningByDate?datecreate=42.
     */
    private static final String REST_PATH = "earningByDate";

    /**
     * @param datecreate required creation date
     */
    protected EarningByDate(Long datecreate) {
      // Parses the reply into CollectionResponseEarning rather than a single Earning, matching the
      // type argument of the class.
      super(EarningApi.this, "GET", REST_PATH, null, CollectionResponseEarning.class);
      this.datecreate = Preconditions.checkNotNull(datecreate, "Required parameter datecreate must be specified.");
    }

    /**
     * As in DeleteEarnings, exposes the HEAD variant publicly.
     */
    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public EarningByDate setAlt(java.lang.String alt) {
      return (EarningByDate) super.setAlt(alt);
    }

    @Override
    public EarningByDate setFields(java.lang.String fields) {
      return (EarningByDate) super.setFields(fields);
    }

    @Override
    public EarningByDate setKey(java.lang.String key) {
      return (EarningByDate) super.setKey(key);
    }

    @Override
    public EarningByDate setOauthToken(java.lang.String oauthToken) {
      return (EarningByDate) super.setOauthToken(oauthToken);
    }

    @Override
    public EarningByDate setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (EarningByDate) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public EarningByDate setQuotaUser(java.lang.String quotaUser) {
      return (EarningByDate) super.setQuotaUser(quotaUser);
    }

    @Override
    public EarningByDate setUserIp(java.lang.String userIp) {
      return (EarningByDate) super.setUserIp(userIp);
    }

    /**
     * A boxed Long so that an unset value can be null rather than 0.
     */
    @Key
    private java.lang.Long datecreate;

    
    public java.lang.Long getDatecreate() {
      return datecreate;
    }

    public EarningByDate setDatecreate(java.lang.Long datecreate) {
      this.datecreate = datecreate;
      return this;
    }

    @Override
    public EarningByDate set(String parameterName, Object value) {
      return (EarningByDate) super.set(parameterName, value);
    }
  }

  /**
   * GET request to {@code earning/{earningId}}.
   */
  public class Get extends EarningApiRequest<Earning> {

    /**
     * {earningId} is replaced by the earningId field when the URL is built, so earningId abc gives
     * earning/abc after the base URL, and the field is not repeated as a query parameter.
     */
    private static final String REST_PATH = "earning/{earningId}";

    /**
     * @param earningId required earning id
     */
    protected Get(String earningId) {
      // A GET carries no content, hence null for the body.
      super(EarningApi.this, "GET", REST_PATH, null, Earning.class);
      this.earningId = Preconditions.checkNotNull(earningId, "Required parameter earningId must be specified.");
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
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

    @Key
    private java.lang.String earningId;

    
    public java.lang.String getEarningId() {
      return earningId;
    }

    public Get setEarningId(java.lang.String earningId) {
      this.earningId = earningId;
      return this;
    }

    @Override
    public Get set(String parameterName, Object value) {
      return (Get) super.set(parameterName, value);
    }
  }

  /**
   * POST request to {@code earning} with an {@link Earning} body.
   */
  public class Insert extends EarningApiRequest<Earning> {

    /**
     * Same path as List; the two are told apart only by POST here versus GET there.
     */
    private static final String REST_PATH = "earning";

    /**
     * @param content the {@link Earning}
     */
    protected Insert(Earning content) {
      // No required parameter is checked, so construction cannot fail here; the Earning is the
      // JSON body and the reply is parsed as an Earning.
      super(EarningApi.this, "POST", REST_PATH, content, Earning.class);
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

    /**
     * For parameters without a dedicated setter; returns Insert for chaining.
     */
    @Override
    public Insert set(String parameterName, Object value) {
      return (Insert) super.set(parameterName, value);
    }
  }

  /**
   * POST request to {@code earningNoAffiliate} with an {@link Earning} body.
   */
  public class InsertNoAffiliate extends EarningApiRequest<Earning> {

    /**
     * Differs from Insert only in this path; both post an Earning and expect an Earning back.
     */
    private static final String REST_PATH = "earningNoAffiliate";

    /**
     * @param content the {@link Earning}
     */
    protected InsertNoAffiliate(Earning content) {
      super(EarningApi.this, "POST", REST_PATH, content, Earning.class);
    }

    @Override
    public InsertNoAffiliate setAlt(java.lang.String alt) {
      return (InsertNoAffiliate) super.setAlt(alt);
    }

    @Override
    public InsertNoAffiliate setFields(java.lang.String fields) {
      return (InsertNoAffiliate) super.setFields(fields);
    }

    @Override
    public InsertNoAffiliate setKey(java.lang.String key) {
      return (InsertNoAffiliate) super.setKey(key);
    }

    @Override
    public InsertNoAffiliate setOauthToken(java.lang.String oauthToken) {
      return (InsertNoAffiliate) super.setOauthToken(oauthToken);
    }

    @Override
    public InsertNoAffiliate setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (InsertNoAffiliate) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public InsertNoAffiliate setQuotaUser(java.lang.String quotaUser) {
      return (InsertNoAffiliate) super.setQuotaUser(quotaUser);
    }

    @Override
    public InsertNoAffiliate setUserIp(java.lang.String userIp) {
      return (InsertNoAffiliate) super.setUserIp(userIp);
    }

    @Override
    public InsertNoAffiliate set(String parameterName, Object value) {
      return (InsertNoAffiliate) super.set(parameterName, value);
    }
  }

  /**
   * GET request to {@code earning} for a profile id.
   */
  public class List extends EarningApiRequest<CollectionResponseEarning> {

    /**
     * Shares the path earning with Insert; as a GET it sends profileId as a query parameter, e.g.
     * earning?profileId=p1.
     */
    private static final String REST_PATH = "earning";

    /**
     * @param profileId required profile id
     */
    protected List(String profileId) {
      // No body for a GET; the reply is parsed into CollectionResponseEarning.
      super(EarningApi.this, "GET", REST_PATH, null, CollectionResponseEarning.class);
      // A null profileId throws NullPointerException here, before the client's initializer ever
      // sees the request.
      this.profileId = Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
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

    @Key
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
   * GET request to {@code list} for a profile id.
   */
  public class List2 extends EarningApiRequest<CollectionResponseEarning> {

    /**
     * Path list with profileId appended as a query parameter, e.g. list?profileId=p1 after the
     * base URL.
     */
    private static final String REST_PATH = "list";

    /**
     * @param profileId required profile id
     */
    protected List2(String profileId) {
      // Same parameters and response type as List; only REST_PATH differs.
      super(EarningApi.this, "GET", REST_PATH, null, CollectionResponseEarning.class);
      this.profileId = Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
    }

    @Override
    public HttpResponse executeUsingHead() throws IOException {
      return super.executeUsingHead();
    }

    @Override
    public HttpRequest buildHttpRequestUsingHead() throws IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public List2 setAlt(java.lang.String alt) {
      return (List2) super.setAlt(alt);
    }

    @Override
    public List2 setFields(java.lang.String fields) {
      return (List2) super.setFields(fields);
    }

    @Override
    public List2 setKey(java.lang.String key) {
      return (List2) super.setKey(key);
    }

    @Override
    public List2 setOauthToken(java.lang.String oauthToken) {
      return (List2) super.setOauthToken(oauthToken);
    }

    @Override
    public List2 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (List2) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public List2 setQuotaUser(java.lang.String quotaUser) {
      return (List2) super.setQuotaUser(quotaUser);
    }

    @Override
    public List2 setUserIp(java.lang.String userIp) {
      return (List2) super.setUserIp(userIp);
    }

    @Key
    private java.lang.String profileId;

    
    public java.lang.String getProfileId() {
      return profileId;
    }

    public List2 setProfileId(java.lang.String profileId) {
      this.profileId = profileId;
      return this;
    }

    @Override
    public List2 set(String parameterName, Object value) {
      return (List2) super.set(parameterName, value);
    }
  }
}
