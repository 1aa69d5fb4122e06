package com.brasazo.mobileearnings.api.feedbackApi;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Preconditions;
import com.brasazo.mobileearnings.api.feedbackApi.model.CollectionResponseFeedback;
import com.brasazo.mobileearnings.api.feedbackApi.model.Feedback;

import java.io.IOException;

/**
 * Client for the feedbackApi endpoints.
 *
 * <p>
 * This service uses {@link FeedbackApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class FeedbackApi extends AbstractGoogleJsonClient {

  // Requires google-api-client 1.15 or newer.
  static {
    Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.23.0 of the feedbackApi library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /** The default encoded root URL of the service. Every caller replaces it with setRootUrl. */
  public static final String DEFAULT_ROOT_URL = "https://backend.example/_ah/api/";

  /** The default encoded service path of the service. */
  public static final String DEFAULT_SERVICE_PATH = "feedbackApi/v1/";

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
  public FeedbackApi(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  FeedbackApi(Builder builder) {
    super(builder);
  }

  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "feedback.insert".
   *
   * @param content the {@link com.brasazo.mobileearnings.api.feedbackApi.model.Feedback}
   * @return the request
   */
  public Insert insert(com.brasazo.mobileearnings.api.feedbackApi.model.Feedback content) throws IOException {
    Insert result = new Insert(content);
    initialize(result);
    return result;
  }

  public class Insert extends FeedbackApiRequest<Feedback> {

    private static final String REST_PATH = "feedback";

    protected Insert(com.brasazo.mobileearnings.api.feedbackApi.model.Feedback content) {
      // The Feedback object is serialized as the JSON body of the POST.
      super(FeedbackApi.this, "POST", REST_PATH, content, Feedback.class);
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
   * Create a request for the method "feedback.listByUserId".
   *
   * @param userId
   * @return the request
   */
  public ListByUserId listByUserId(java.lang.String userId) throws IOException {
    ListByUserId result = new ListByUserId(userId);
    initialize(result);
    return result;
  }

  public class ListByUserId extends FeedbackApiRequest<CollectionResponseFeedback> {

    /**
     * userId goes into the query string, e.g. listByUserId?userId=u1.
     */
    private static final String REST_PATH = "listByUserId";

    protected ListByUserId(java.lang.String userId) {
      super(FeedbackApi.this, "GET", REST_PATH, null, CollectionResponseFeedback.class);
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
    public ListByUserId setAlt(java.lang.String alt) {
      return (ListByUserId) super.setAlt(alt);
    }

    @Override
    public ListByUserId setFields(java.lang.String fields) {
      return (ListByUserId) super.setFields(fields);
    }

    @Override
    public ListByUserId setKey(java.lang.String key) {
      return (ListByUserId) super.setKey(key);
    }

    @Override
    public ListByUserId setOauthToken(java.lang.String oauthToken) {
      return (ListByUserId) super.setOauthToken(oauthToken);
    }

    @Override
    public ListByUserId setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (ListByUserId) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public ListByUserId setQuotaUser(java.lang.String quotaUser) {
      return (ListByUserId) super.setQuotaUser(quotaUser);
    }

    @Override
    public ListByUserId setUserIp(java.lang.String userIp) {
      return (ListByUserId) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String userId;

    public java.lang.String getUserId() {
      return userId;
    }

    public ListByUserId setUserId(java.lang.String userId) {
      this.userId = userId;
      return this;
    }

    @Override
    public ListByUserId set(String parameterName, Object value) {
      return (ListByUserId) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link FeedbackApi}.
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

    /** Builds a new instance of {@link FeedbackApi}. */
    @Override
    public FeedbackApi build() {
      return new FeedbackApi(this);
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
     * Set the {@link FeedbackApiRequestInitializer}.
     */
    public Builder setFeedbackApiRequestInitializer(
        FeedbackApiRequestInitializer feedbackApiRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(feedbackApiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
