package com.brasazo.mobileearnings.api.keeperApi;

import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Preconditions;
import com.brasazo.mobileearnings.api.keeperApi.model.Keeper;

import java.io.IOException;

/**
 * Client for the keeperApi endpoints.
 *
 * <p>
 * This service uses {@link KeeperApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class KeeperApi extends AbstractGoogleJsonClient {

  // Requires google-api-client 1.15 or newer.
  static {
    Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.23.0 of the keeperApi library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /** The default encoded root URL of the service. Every caller replaces it with setRootUrl. */
  public static final String DEFAULT_ROOT_URL = "https://backend.example/_ah/api/";

  /** The default encoded service path of the service. */
  public static final String DEFAULT_SERVICE_PATH = "keeperApi/v1/";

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
  public KeeperApi(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  KeeperApi(Builder builder) {
    super(builder);
  }

  @Override
  protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "keeper.remove".
   *
   * @param keeperId
   * @return the request
   */
  public Remove remove(java.lang.String keeperId) throws IOException {
    Remove result = new Remove(keeperId);
    initialize(result);
    return result;
  }

  public class Remove extends KeeperApiRequest<Void> {

    /**
     * {keeperId} is filled from the keeperId field and URL-encoded.
     */
    private static final String REST_PATH = "keeper/{keeperId}";

    protected Remove(java.lang.String keeperId) {
      // Void response type, so the response body is not parsed into an object.
      super(KeeperApi.this, "DELETE", REST_PATH, null, Void.class);
      this.keeperId = com.google.api.client.util.Preconditions.checkNotNull(keeperId, "Required parameter keeperId must be specified.");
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

    @com.google.api.client.util.Key
    private java.lang.String keeperId;

    public java.lang.String getKeeperId() {
      return keeperId;
    }

    public Remove setKeeperId(java.lang.String keeperId) {
      this.keeperId = keeperId;
      return this;
    }

    @Override
    public Remove set(String parameterName, Object value) {
      return (Remove) super.set(parameterName, value);
    }
  }

  /**
   * Create a request for the method "keeper.lastLaunchDate".
   *
   * @param lastLaunchDate
   * @param keeperId
   * @return the request
   */
  public LastLaunchDate lastLaunchDate(java.lang.Long lastLaunchDate, java.lang.String keeperId) throws IOException {
    LastLaunchDate result = new LastLaunchDate(lastLaunchDate, keeperId);
    initialize(result);
    return result;
  }

  public class LastLaunchDate extends KeeperApiRequest<Keeper> {

    /**
     * No placeholder, so both values go into the query string, e.g.
     * lastLaunchDate?lastLaunchDate=1500&keeperId=k1.
     */
    private static final String REST_PATH = "lastLaunchDate";

    protected LastLaunchDate(java.lang.Long lastLaunchDate, java.lang.String keeperId) {
      // The PUT is sent with no body.
      super(KeeperApi.this, "PUT", REST_PATH, null, Keeper.class);
      this.lastLaunchDate = com.google.api.client.util.Preconditions.checkNotNull(lastLaunchDate, "Required parameter lastLaunchDate must be specified.");
      this.keeperId = com.google.api.client.util.Preconditions.checkNotNull(keeperId, "Required parameter keeperId must be specified.");
    }

    @Override
    public LastLaunchDate setAlt(java.lang.String alt) {
      return (LastLaunchDate) super.setAlt(alt);
    }

    @Override
    public LastLaunchDate setFields(java.lang.String fields) {
      return (LastLaunchDate) super.setFields(fields);
    }

    @Override
    public LastLaunchDate setKey(java.lang.String key) {
      return (LastLaunchDate) super.setKey(key);
    }

    @Override
    public LastLaunchDate setOauthToken(java.lang.String oauthToken) {
      return (LastLaunchDate) super.setOauthToken(oauthToken);
    }

    @Override
    public LastLaunchDate setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (LastLaunchDate) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public LastLaunchDate setQuotaUser(java.lang.String quotaUser) {
      return (LastLaunchDate) super.setQuotaUser(quotaUser);
    }

    @Override
    public LastLaunchDate setUserIp(java.lang.String userIp) {
      return (LastLaunchDate) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.Long lastLaunchDate;

    public java.lang.Long getLastLaunchDate() {
      return lastLaunchDate;
    }

    public LastLaunchDate setLastLaunchDate(java.lang.Long lastLaunchDate) {
      this.lastLaunchDate = lastLaunchDate;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String keeperId;

    public java.lang.String getKeeperId() {
      return keeperId;
    }

    public LastLaunchDate setKeeperId(java.lang.String keeperId) {
      this.keeperId = keeperId;
      return this;
    }

    @Override
    public LastLaunchDate set(String parameterName, Object value) {
      return (LastLaunchDate) super.set(parameterName, value);
    }
  }

  /**
   * Builder for {@link KeeperApi}.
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

    /** Builds a new instance of {@link KeeperApi}. */
    @Override
    public KeeperApi build() {
      return new KeeperApi(this);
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
     * Set the {@link KeeperApiRequestInitializer}.
     */
    public Builder setKeeperApiRequestInitializer(
        KeeperApiRequestInitializer keeperApiRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(keeperApiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
