package com.brasazo.mobileearnings.api.lottery.lotteryApi;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Preconditions;
import com.brasazo.mobileearnings.api.lottery.lotteryApi.model.Lottery;

import java.io.IOException;

/**
 * Client for the lotteryApi endpoints.
 *
 * <p>
 * This service uses {@link LotteryApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class LotteryApi extends AbstractGoogleJsonClient {

  // Requires google-api-client 1.15 or newer.
  static {
    Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.23.0 of the lotteryApi library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /** The default encoded root URL of the service. Every caller replaces it with setRootUrl. */
  public static final String DEFAULT_ROOT_URL = "https://backend.example/_ah/api/";

  /** The default encoded service path of the service. */
  public static final String DEFAULT_SERVICE_PATH = "lotteryApi/v1/";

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
  public LotteryApi(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  LotteryApi(Builder builder) {
    super(builder);
  }

  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "lottery.addUser".
   *
   * @param userId
   * @param lotteryId
   * @return the request
   */
  public AddUser addUser(java.lang.String userId, java.lang.String lotteryId) throws IOException {
    AddUser result = new AddUser(userId, lotteryId);
    initialize(result);
    return result;
  }

  public class AddUser extends LotteryApiRequest<Lottery> {

    /**
     * No placeholder, so both values go into the query string, e.g.
     * addUser?userId=u1&lotteryId=l1.
     */
    private static final String REST_PATH = "addUser";

    protected AddUser(java.lang.String userId, java.lang.String lotteryId) {
      // The PUT is sent with no body.
      super(LotteryApi.this, "PUT", REST_PATH, null, Lottery.class);
      this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
      this.lotteryId = com.google.api.client.util.Preconditions.checkNotNull(lotteryId, "Required parameter lotteryId must be specified.");
    }

    @Override
    public AddUser setAlt(java.lang.String alt) {
      return (AddUser) super.setAlt(alt);
    }

    @Override
    public AddUser setFields(java.lang.String fields) {
      return (AddUser) super.setFields(fields);
    }

    @Override
    public AddUser setKey(java.lang.String key) {
      return (AddUser) super.setKey(key);
    }

    @Override
    public AddUser setOauthToken(java.lang.String oauthToken) {
      return (AddUser) super.setOauthToken(oauthToken);
    }

    @Override
    public AddUser setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (AddUser) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public AddUser setQuotaUser(java.lang.String quotaUser) {
      return (AddUser) super.setQuotaUser(quotaUser);
    }

    @Override
    public AddUser setUserIp(java.lang.String userIp) {
      return (AddUser) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String userId;

    public java.lang.String getUserId() {
      return userId;
    }

    public AddUser setUserId(java.lang.String userId) {
      this.userId = userId;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String lotteryId;

    public java.lang.String getLotteryId() {
      return lotteryId;
    }

    public AddUser setLotteryId(java.lang.String lotteryId) {
      this.lotteryId = lotteryId;
      return this;
    }

    @Override
    public AddUser set(String parameterName, Object value) {
      return (AddUser) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "lottery.get".
   *
   * @param lotteryId
   * @return the request
   */
  public Get get(java.lang.String lotteryId) throws IOException {
    Get result = new Get(lotteryId);
    initialize(result);
    return result;
  }

  public class Get extends LotteryApiRequest<Lottery> {

    /**
     * {lotteryId} is filled from the lotteryId field and URL-encoded.
     */
    private static final String REST_PATH = "lottery/{lotteryId}";

    protected Get(java.lang.String lotteryId) {
      super(LotteryApi.this, "GET", REST_PATH, null, Lottery.class);
      this.lotteryId = com.google.api.client.util.Preconditions.checkNotNull(lotteryId, "Required parameter lotteryId must be specified.");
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
    private java.lang.String lotteryId;

    public java.lang.String getLotteryId() {
      return lotteryId;
    }

    public Get setLotteryId(java.lang.String lotteryId) {
      this.lotteryId = lotteryId;
      return this;
    }

    @Override
    public Get set(String parameterName, Object value) {
      return (Get) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "lottery.getByStatus".
   *
   * @param status
   * @return the request
   */
  public GetByStatus getByStatus(java.lang.String status) throws IOException {
    GetByStatus result = new GetByStatus(status);
    initialize(result);
    return result;
  }

  public class GetByStatus extends LotteryApiRequest<Lottery> {

    /**
     * status goes into the query string, e.g. getByStatus?status=active.
     */
    private static final String REST_PATH = "getByStatus";

    protected GetByStatus(java.lang.String status) {
      super(LotteryApi.this, "GET", REST_PATH, null, Lottery.class);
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
    public GetByStatus setAlt(java.lang.String alt) {
      return (GetByStatus) super.setAlt(alt);
    }

    @Override
    public GetByStatus setFields(java.lang.String fields) {
      return (GetByStatus) super.setFields(fields);
    }

    @Override
    public GetByStatus setKey(java.lang.String key) {
      return (GetByStatus) super.setKey(key);
    }

    @Override
    public GetByStatus setOauthToken(java.lang.String oauthToken) {
      return (GetByStatus) super.setOauthToken(oauthToken);
    }

    @Override
    public GetByStatus setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetByStatus) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetByStatus setQuotaUser(java.lang.String quotaUser) {
      return (GetByStatus) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetByStatus setUserIp(java.lang.String userIp) {
      return (GetByStatus) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String status;

    public java.lang.String getStatus() {
      return status;
    }

    public GetByStatus setStatus(java.lang.String status) {
      this.status = status;
      return this;
    }

    @Override
    public GetByStatus set(String parameterName, Object value) {
      return (GetByStatus) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link LotteryApi}.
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
      // The final false turns off legacy data wrapping, so JSON bodies are read and written
      // without an outer "data" object.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link LotteryApi}. */
    @Override
    public LotteryApi build() {
      return new LotteryApi(this);
    }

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

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link LotteryApiRequestInitializer}.
     */
    public Builder setLotteryApiRequestInitializer(
        LotteryApiRequestInitializer lotteryApiRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(lotteryApiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
