package com.brasazo.mobileearnings.api.userReviewApi;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Preconditions;
import com.brasazo.mobileearnings.api.userReviewApi.model.CollectionResponseUserReview;
import com.brasazo.mobileearnings.api.userReviewApi.model.UserReview;

import java.io.IOException;

/**
 * Client for the userReviewApi endpoints.
 *
 * <p>
 * This service uses {@link UserReviewApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class UserReviewApi extends AbstractGoogleJsonClient {

  // Requires google-api-client 1.15 or newer.
  static {
    Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.23.0 of the userReviewApi library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /** The default encoded root URL of the service. Every caller replaces it with setRootUrl. */
  public static final String DEFAULT_ROOT_URL = "https://backend.example/_ah/api/";

  /** The default encoded service path of the service. */
  public static final String DEFAULT_SERVICE_PATH = "userReviewApi/v1/";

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
  public UserReviewApi(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  UserReviewApi(Builder builder) {
    super(builder);
  }

  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "userReview.getReviewsByUserId".
   *
   * @param userId
   * @return the request
   */
  public GetReviewsByUserId getReviewsByUserId(java.lang.String userId) throws IOException {
    GetReviewsByUserId result = new GetReviewsByUserId(userId);
    initialize(result);
    return result;
  }

  public class GetReviewsByUserId extends UserReviewApiRequest<CollectionResponseUserReview> {

    /**
     * userId goes into the query string, e.g. getReviewsByUserId?userId=u1.
     */
    private static final String REST_PATH = "getReviewsByUserId";

    protected GetReviewsByUserId(java.lang.String userId) {
      super(UserReviewApi.this, "GET", REST_PATH, null, CollectionResponseUserReview.class);
      this.userId = com.google.api.client.util.Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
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
    public GetReviewsByUserId setAlt(java.lang.String alt) {
      return (GetReviewsByUserId) super.setAlt(alt);
    }

    @Override
    public GetReviewsByUserId setFields(java.lang.String fields) {
      return (GetReviewsByUserId) super.setFields(fields);
    }

    @Override
    public GetReviewsByUserId setKey(java.lang.String key) {
      return (GetReviewsByUserId) super.setKey(key);
    }

    @Override
    public GetReviewsByUserId setOauthToken(java.lang.String oauthToken) {
      return (GetReviewsByUserId) super.setOauthToken(oauthToken);
    }

    @Override
    public GetReviewsByUserId setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetReviewsByUserId) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetReviewsByUserId setQuotaUser(java.lang.String quotaUser) {
      return (GetReviewsByUserId) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetReviewsByUserId setUserIp(java.lang.String userIp) {
      return (GetReviewsByUserId) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String userId;

    public java.lang.String getUserId() {
      return userId;
    }

    public GetReviewsByUserId setUserId(java.lang.String userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public GetReviewsByUserId set(String parameterName, Object value) {
      return (GetReviewsByUserId) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "userReview.insertV2".
   *
   * @param content the {@link com.brasazo.mobileearnings.api.userReviewApi.model.UserReview}
   * @return the request
   */
  public InsertV2 insertV2(com.brasazo.mobileearnings.api.userReviewApi.model.UserReview content) throws IOException {
    InsertV2 result = new InsertV2(content);
    initialize(result);
    return result;
  }

  public class InsertV2 extends UserReviewApiRequest<UserReview> {

    private static final String REST_PATH = "userReviewV2";

    protected InsertV2(com.brasazo.mobileearnings.api.userReviewApi.model.UserReview content) {
      // The UserReview object is serialized as the JSON body of the POST.
      super(UserReviewApi.this, "POST", REST_PATH, content, UserReview.class);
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
   * Builder for {@link UserReviewApi}.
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

    /** Builds a new instance of {@link UserReviewApi}. */
    @Override
    public UserReviewApi build() {
      return new UserReviewApi(this);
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
     * Set the {@link UserReviewApiRequestInitializer}.
     */
    public Builder setUserReviewApiRequestInitializer(
        UserReviewApiRequestInitializer userReviewApiRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(userReviewApiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
