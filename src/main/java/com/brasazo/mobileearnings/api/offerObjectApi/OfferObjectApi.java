/*
 * Builds and sends HTTP requests to a remote offer service through the Google API JSON client
 * library, with one nested request class for each remote operation. A caller creates an
 * OfferObjectApi, either with the three-argument constructor or through its Builder, and then
 * calls a factory method such as get, completeOfferV2 or getOffersByTypeV5. Each factory
 * constructs its request, passes it to initialize so that any client-wide request initializer can
 * adjust it, and returns it so the caller can set optional values before calling execute. Every
 * request class fixes an HTTP method, a REST path relative to the base URL, an optional body and a
 * response type. Its parameters are held in @Key fields that the library turns into path or query
 * values. All requests share the client's transport, JSON factory, base URL and initializer.
 */
package com.brasazo.mobileearnings.api.offerObjectApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.util.Preconditions;
import com.brasazo.mobileearnings.api.offerObjectApi.model.CollectionResponseOfferObject;
import com.brasazo.mobileearnings.api.offerObjectApi.model.OfferObject;

/**
 * Service definition for OfferObjectApi (v1).
 *
 * <p>
 * This service uses {@link OfferObjectApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class OfferObjectApi extends AbstractGoogleJsonClient {

  static {
    // Runs once, when the class is loaded. Unless the library reports major version exactly 1 and
    // minor version 15 or higher, checkState throws IllegalStateException with the formatted
    // message. That exception surfaces as ExceptionInInitializerError, and the class cannot then
    // be used. For example, 1.14 fails, 1.23 passes, and any major version other than 1 fails
    // whatever its minor version is.
    Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.23.0 of the offerObjectApi library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service.
   */
  public static final String DEFAULT_ROOT_URL = "https://offers-api.example/_ah/api/";

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "offerObjectApi/v1/";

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
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public OfferObjectApi(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Delegates to the Builder, so both ways of creating a client end in the same package-private
    // constructor with the default root URL, service path and batch path. A null initializer means
    // requests get no extra HTTP setup.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  OfferObjectApi(Builder builder) {
    // The superclass takes every setting from the builder at this point. Because this constructor
    // is package-private, code outside the package must use the public constructor or
    // Builder.build.
    super(builder);
  }

  /**
   * Adds nothing to the superclass call. That call applies the GoogleClientRequestInitializer set
   * on the builder, if there is one, to the given request. Every factory method below calls this
   * immediately after constructing its request and before returning it.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Builder for {@link OfferObjectApi}.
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
      // Fixes the root URL and service path to the class defaults. The final false turns off
      // legacy data wrapping, so request and response JSON are written and read as bare objects
      // rather than nested under a data key.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
      // Batch requests go to the root URL followed by this path, so by default a batch is sent to
      // the root URL plus "batch", not under the versioned service path.
      setBatchPath(DEFAULT_BATCH_PATH);
    }

    /** Builds a new instance of {@link OfferObjectApi}. */
    @Override
    public OfferObjectApi build() {
      // Each call creates a new client from the builder's current settings. One builder can
      // therefore produce several clients, and a setting changed between two build calls affects
      // only the later client.
      return new OfferObjectApi(this);
    }

    /**
     * This setter and the ones after it only narrow the return type to this Builder, so calls can
     * be chained without casts. The cast holds because the superclass setters return the same
     * builder. A new root URL moves every operation, because the base URL is the root URL followed
     * by the service path.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    /**
     * The service path sits between the root URL and every REST path. For example,
     * "offerObjectApi/v2/" would send Get to offerObjectApi/v2/offerObject/{offerId} under the
     * root, so it needs the trailing slash that the default has.
     */
    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    /**
     * Changes only where batch requests are sent. Single requests still use the root URL plus the
     * service path.
     */
    @Override
    public Builder setBatchPath(String batchPath) {
      return (Builder) super.setBatchPath(batchPath);
    }

    /**
     * This initializer runs on each low-level HttpRequest, for example to add credentials or
     * timeouts. It is separate from the GoogleClientRequestInitializer, which works on the request
     * objects defined below.
     */
    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    /**
     * The library places the application name in the User-Agent header of requests sent by the
     * built client.
     */
    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    /**
     * Pattern checks apply to parameters declared with a regular-expression pattern. No field in
     * this class declares one, so this flag has no visible effect on the requests defined here.
     */
    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    /**
     * This flag does not switch off the Preconditions.checkNotNull calls in the request
     * constructors below. Those calls run unconditionally, so a null required argument still
     * throws NullPointerException.
     */
    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    /**
     * Sets both suppression flags at once. As with the other flag, the constructor null checks
     * still run.
     */
    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link OfferObjectApiRequestInitializer}.
     */
    public Builder setOfferObjectApiRequestInitializer(
        OfferObjectApiRequestInitializer offerobjectapiRequestInitializer) {
      // Works like setGoogleClientRequestInitializer but accepts only the service-specific
      // initializer type. Both methods write the same builder setting, so whichever is called last
      // takes effect.
      return (Builder) super.setGoogleClientRequestInitializer(offerobjectapiRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      // Accepts any GoogleClientRequestInitializer, not just the service-specific type. It
      // replaces a value set through setOfferObjectApiRequestInitializer.
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }

  /**
   * Completes an offer.
   *
   * After setting any optional parameters, call the {@link CompleteOffer#execute()} method to invoke
   * the remote operation.
   *
   * @return the request
   */
  public CompleteOffer completeOffer(String profileId, String offerId, String macAddress) throws java.io.IOException {
    // The constructor rejects null arguments with NullPointerException before any network
    // activity. initialize then applies the client-wide initializer. Nothing is sent until execute
    // is called on the returned request.
    CompleteOffer result = new CompleteOffer(profileId, offerId, macAddress);
    initialize(result);
    return result;
  }

  /**
   * Sends a PUT with no body and parses the reply into an OfferObject. profileId, offerId and
   * macAddress have no placeholders in the path, so the library sends all three as query
   * parameters.
   */
  public class CompleteOffer extends OfferObjectApiRequest<OfferObject> {

    /**
     * A fixed path with no template variables. It is resolved against the base URL, giving
     * offerObjectApi/v1/offerObject/completeOffer under the root.
     */
    private static final String REST_PATH = "offerObject/completeOffer";

    /**
     * Completes an offer.
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected CompleteOffer(String profileId, String offerId, String macAddress) {
      // The enclosing client instance is passed in so this request uses its transport, base URL
      // and initializer. The null content argument means the PUT carries no request body.
      super(OfferObjectApi.this, "PUT", REST_PATH, null, OfferObject.class);
      // The required values are checked in argument order. If both profileId and offerId are null,
      // the exception message names profileId.
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
      this.offerId = com.google.api.client.util.Preconditions.checkNotNull(offerId, "Required parameter offerId must be specified.");
      // The message text is the only thing that tells a caller which argument was null, so keep it
      // matching the parameter name if a parameter is renamed.
      this.macAddress = com.google.api.client.util.Preconditions.checkNotNull(macAddress, "Required parameter macAddress must be specified.");
    }

    /**
     * These overrides of the standard parameters (alt, fields, key, oauthToken, prettyPrint,
     * quotaUser, userIp) only narrow the return type for chaining. The library sends each value as
     * a query parameter. alt selects the response format, and the parser attached to this client
     * reads JSON.
     */
    @Override
    public CompleteOffer setAlt(java.lang.String alt) {
      return (CompleteOffer) super.setAlt(alt);
    }

    @Override
    public CompleteOffer setFields(java.lang.String fields) {
      // fields asks the server for a partial response given as a list of field names. OfferObject
      // fields that are not listed stay unset after parsing.
      return (CompleteOffer) super.setFields(fields);
    }

    /**
     * Sends an API key as the key query parameter on this single request. Setting it here does not
     * affect other requests made by the same client.
     */
    @Override
    public CompleteOffer setKey(java.lang.String key) {
      return (CompleteOffer) super.setKey(key);
    }

    /**
     * Sends a token as the oauth_token query parameter rather than in an Authorization header.
     */
    @Override
    public CompleteOffer setOauthToken(java.lang.String oauthToken) {
      return (CompleteOffer) super.setOauthToken(oauthToken);
    }

    /**
     * A null Boolean leaves the parameter out of the query, so the server's default formatting
     * applies.
     */
    @Override
    public CompleteOffer setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (CompleteOffer) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CompleteOffer setQuotaUser(java.lang.String quotaUser) {
      return (CompleteOffer) super.setQuotaUser(quotaUser);
    }

    @Override
    public CompleteOffer setUserIp(java.lang.String userIp) {
      return (CompleteOffer) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String profileId;

    /**@return the profileId */
    public String getProfileId() {
      return profileId;
    }

    /**
     * Replaces the value that the constructor checked, and it does not reject null. A field that
     * is null when the URL is built is left out of the query.
     */
    public CompleteOffer setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    /**
     * Sent as the offerId query parameter here. In Get and Remove, the field with the same name
     * fills a path placeholder instead.
     */
    @com.google.api.client.util.Key
    private String offerId;

    /**@return the offerId */
    public String getOfferId() {
      return offerId;
    }

    public CompleteOffer setOfferId(String offerId) {
      this.offerId = offerId;
      return this;
    }

    /**
     * Becomes the macAddress query parameter. The request sends its value exactly as it was passed
     * to the factory or setter.
     */
    @com.google.api.client.util.Key
    private String macAddress;

    /**@return the macAddress */
    public String getMacAddress() {
      return macAddress;
    }

    /**
     * Like the other setters, returns this request so calls can chain, and skips the null check
     * that the constructor applies.
     */
    public CompleteOffer setMacAddress(String macAddress) {
      this.macAddress = macAddress;
      return this;
    }

    @Override
    public CompleteOffer set(String parameterName, Object value) {
      return (CompleteOffer) super.set(parameterName, value);
    }
  }

  /**
   * Completes an offer.
   *
   * After setting any optional parameters, call the {@link CompleteOfferV2#execute()} method to invoke
   * the remote operation.
   *
   * @return the request
   */
  public CompleteOfferV2 completeOfferV2(String imei, String profileId, String offerId, String androidId) throws java.io.IOException {
    // Takes four required identifiers in the order imei, profileId, offerId, androidId. Callers
    // must keep that order, because all four are plain Strings and the compiler cannot catch a
    // swap.
    CompleteOfferV2 result = new CompleteOfferV2(imei, profileId, offerId, androidId);
    initialize(result);
    return result;
  }

  /**
   * Same PUT, response type and lack of body as CompleteOffer, with a different path. It sends
   * imei and androidId where CompleteOffer sends macAddress.
   */
  public class CompleteOfferV2 extends OfferObjectApiRequest<OfferObject> {

    /**
     * Only the final segment differs from the other completion requests, so the version suffix
     * alone selects the server endpoint.
     */
    private static final String REST_PATH = "offerObject/completeOfferV2";

    /**
     * Completes an offer.
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected CompleteOfferV2(String imei, String profileId, String offerId, String androidId) {
      // Passes no content, so all four identifiers reach the server as query parameters of the
      // PUT.
      super(OfferObjectApi.this, "PUT", REST_PATH, null, OfferObject.class);
      // The checks run in argument order, so a null imei is reported before any null in the later
      // arguments.
      this.imei = com.google.api.client.util.Preconditions.checkNotNull(imei, "Required parameter imei must be specified.");
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
      this.offerId = com.google.api.client.util.Preconditions.checkNotNull(offerId, "Required parameter offerId must be specified.");
      // Once this last check passes, every field sent by this request is non-null until a setter
      // changes it.
      this.androidId = com.google.api.client.util.Preconditions.checkNotNull(androidId, "Required parameter androidId must be specified.");
    }

    /**
     * As in the other requests, this override only narrows the return type. The value is still
     * sent as the alt query parameter.
     */
    @Override
    public CompleteOfferV2 setAlt(java.lang.String alt) {
      return (CompleteOfferV2) super.setAlt(alt);
    }

    @Override
    public CompleteOfferV2 setFields(java.lang.String fields) {
      return (CompleteOfferV2) super.setFields(fields);
    }

    @Override
    public CompleteOfferV2 setKey(java.lang.String key) {
      return (CompleteOfferV2) super.setKey(key);
    }

    @Override
    public CompleteOfferV2 setOauthToken(java.lang.String oauthToken) {
      return (CompleteOfferV2) super.setOauthToken(oauthToken);
    }

    @Override
    public CompleteOfferV2 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (CompleteOfferV2) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CompleteOfferV2 setQuotaUser(java.lang.String quotaUser) {
      return (CompleteOfferV2) super.setQuotaUser(quotaUser);
    }

    @Override
    public CompleteOfferV2 setUserIp(java.lang.String userIp) {
      return (CompleteOfferV2) super.setUserIp(userIp);
    }

    /**
     * Declared as a query parameter named imei. The order in which fields are declared does not
     * decide anything about the request.
     */
    @com.google.api.client.util.Key
    private String imei;

    /**@return the imei */
    public String getImei() {
      return imei;
    }

    /**
     * Accepts null, unlike the constructor. A null imei is then dropped from the query instead of
     * raising an error.
     */
    public CompleteOfferV2 setImei(String imei) {
      this.imei = imei;
      return this;
    }

    @com.google.api.client.util.Key
    private String profileId;

    /**@return the profileId */
    public String getProfileId() {
      return profileId;
    }

    public CompleteOfferV2 setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    @com.google.api.client.util.Key
    private String offerId;

    /**@return the offerId */
    public String getOfferId() {
      return offerId;
    }

    public CompleteOfferV2 setOfferId(String offerId) {
      this.offerId = offerId;
      return this;
    }

    /**
     * Sent as the androidId query parameter alongside imei, profileId and offerId.
     */
    @com.google.api.client.util.Key
    private String androidId;

    /**@return the androidId */
    public String getAndroidId() {
      return androidId;
    }

    public CompleteOfferV2 setAndroidId(String androidId) {
      this.androidId = androidId;
      return this;
    }

    /**
     * Writing "androidId" through this generic setter changes the same field as setAndroidId. An
     * unknown name adds an extra query parameter.
     */
    @Override
    public CompleteOfferV2 set(String parameterName, Object value) {
      return (CompleteOfferV2) super.set(parameterName, value);
    }
  }

  /**
   * Completes an offer.
   *
   * After setting any optional parameters, call the {@link CompleteOfferV3#execute()} method to invoke
   * the remote operation.
   *
   * @return the request
   */
  public CompleteOfferV3 completeOfferV3(String imei, String profileId, String offerId, String androidId) throws java.io.IOException {
    // Same argument list and checks as completeOfferV2. Only the request class, and therefore the
    // path, differs.
    CompleteOfferV3 result = new CompleteOfferV3(imei, profileId, offerId, androidId);
    initialize(result);
    return result;
  }

  /**
   * Structurally the same as CompleteOfferV2: a PUT without a body, four required query
   * parameters, and an OfferObject response.
   */
  public class CompleteOfferV3 extends OfferObjectApiRequest<OfferObject> {

    /**
     * The only value that sets this request apart from versions 2 and 4 on the wire.
     */
    private static final String REST_PATH = "offerObject/completeOfferV3";

    /**
     * Completes an offer.
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected CompleteOfferV3(String imei, String profileId, String offerId, String androidId) {
      // The response JSON is parsed into OfferObject, so execute returns that type for this
      // request.
      super(OfferObjectApi.this, "PUT", REST_PATH, null, OfferObject.class);
      // Each required value fails fast with NullPointerException. A null is never sent to the
      // server from construction.
      this.imei = com.google.api.client.util.Preconditions.checkNotNull(imei, "Required parameter imei must be specified.");
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
      this.offerId = com.google.api.client.util.Preconditions.checkNotNull(offerId, "Required parameter offerId must be specified.");
      this.androidId = com.google.api.client.util.Preconditions.checkNotNull(androidId, "Required parameter androidId must be specified.");
    }

    /**
     * Narrows the return type only. Standard parameters behave the same as in every other request
     * of this client.
     */
    @Override
    public CompleteOfferV3 setAlt(java.lang.String alt) {
      return (CompleteOfferV3) super.setAlt(alt);
    }

    @Override
    public CompleteOfferV3 setFields(java.lang.String fields) {
      return (CompleteOfferV3) super.setFields(fields);
    }

    @Override
    public CompleteOfferV3 setKey(java.lang.String key) {
      return (CompleteOfferV3) super.setKey(key);
    }

    @Override
    public CompleteOfferV3 setOauthToken(java.lang.String oauthToken) {
      return (CompleteOfferV3) super.setOauthToken(oauthToken);
    }

    @Override
    public CompleteOfferV3 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (CompleteOfferV3) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CompleteOfferV3 setQuotaUser(java.lang.String quotaUser) {
      return (CompleteOfferV3) super.setQuotaUser(quotaUser);
    }

    @Override
    public CompleteOfferV3 setUserIp(java.lang.String userIp) {
      return (CompleteOfferV3) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String imei;

    /**@return the imei */
    public String getImei() {
      return imei;
    }

    public CompleteOfferV3 setImei(String imei) {
      this.imei = imei;
      return this;
    }

    @com.google.api.client.util.Key
    private String profileId;

    /**@return the profileId */
    public String getProfileId() {
      return profileId;
    }

    public CompleteOfferV3 setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    @com.google.api.client.util.Key
    private String offerId;

    /**@return the offerId */
    public String getOfferId() {
      return offerId;
    }

    public CompleteOfferV3 setOfferId(String offerId) {
      this.offerId = offerId;
      return this;
    }

    @com.google.api.client.util.Key
    private String androidId;

    /**@return the androidId */
    public String getAndroidId() {
      return androidId;
    }

    public CompleteOfferV3 setAndroidId(String androidId) {
      this.androidId = androidId;
      return this;
    }

    @Override
    public CompleteOfferV3 set(String parameterName, Object value) {
      return (CompleteOfferV3) super.set(parameterName, value);
    }
  }

  /**
   * Completes an offer.
   *
   * After setting any optional parameters, call the {@link CompleteOfferV4#execute()} method to invoke
   * the remote operation.
   *
   * @return the request
   */
  public CompleteOfferV4 completeOfferV4(String imei, String profileId, String offerId, String androidId) throws java.io.IOException {
    // Mirrors the version 2 and 3 factories. The returned request differs from them only in its
    // path.
    CompleteOfferV4 result = new CompleteOfferV4(imei, profileId, offerId, androidId);
    initialize(result);
    return result;
  }

  /**
   * PUT request with no body, required imei, profileId, offerId and androidId, and an OfferObject
   * response.
   */
  public class CompleteOfferV4 extends OfferObjectApiRequest<OfferObject> {

    /**
     * Resolved against the base URL as offerObjectApi/v1/offerObject/completeOfferV4.
     */
    private static final String REST_PATH = "offerObject/completeOfferV4";

    /**
     * Completes an offer.
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected CompleteOfferV4(String imei, String profileId, String offerId, String androidId) {
      // Reuses the client's shared transport and initializer through OfferObjectApi.this, like
      // every inner request class.
      super(OfferObjectApi.this, "PUT", REST_PATH, null, OfferObject.class);
      // As in the other constructors, an empty string passes this check. Only null is rejected.
      this.imei = com.google.api.client.util.Preconditions.checkNotNull(imei, "Required parameter imei must be specified.");
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
      this.offerId = com.google.api.client.util.Preconditions.checkNotNull(offerId, "Required parameter offerId must be specified.");
      this.androidId = com.google.api.client.util.Preconditions.checkNotNull(androidId, "Required parameter androidId must be specified.");
    }

    @Override
    public CompleteOfferV4 setAlt(java.lang.String alt) {
      return (CompleteOfferV4) super.setAlt(alt);
    }

    @Override
    public CompleteOfferV4 setFields(java.lang.String fields) {
      return (CompleteOfferV4) super.setFields(fields);
    }

    @Override
    public CompleteOfferV4 setKey(java.lang.String key) {
      return (CompleteOfferV4) super.setKey(key);
    }

    @Override
    public CompleteOfferV4 setOauthToken(java.lang.String oauthToken) {
      return (CompleteOfferV4) super.setOauthToken(oauthToken);
    }

    @Override
    public CompleteOfferV4 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (CompleteOfferV4) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public CompleteOfferV4 setQuotaUser(java.lang.String quotaUser) {
      return (CompleteOfferV4) super.setQuotaUser(quotaUser);
    }

    @Override
    public CompleteOfferV4 setUserIp(java.lang.String userIp) {
      return (CompleteOfferV4) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String imei;

    /**@return the imei */
    public String getImei() {
      return imei;
    }

    public CompleteOfferV4 setImei(String imei) {
      this.imei = imei;
      return this;
    }

    @com.google.api.client.util.Key
    private String profileId;

    /**@return the profileId */
    public String getProfileId() {
      return profileId;
    }

    public CompleteOfferV4 setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    @com.google.api.client.util.Key
    private String offerId;

    /**@return the offerId */
    public String getOfferId() {
      return offerId;
    }

    public CompleteOfferV4 setOfferId(String offerId) {
      this.offerId = offerId;
      return this;
    }

    @com.google.api.client.util.Key
    private String androidId;

    /**@return the androidId */
    public String getAndroidId() {
      return androidId;
    }

    public CompleteOfferV4 setAndroidId(String androidId) {
      this.androidId = androidId;
      return this;
    }

    @Override
    public CompleteOfferV4 set(String parameterName, Object value) {
      return (CompleteOfferV4) super.set(parameterName, value);
    }
  }

  /**
   * gets an offer
   *
   * After setting any optional parameters, call the {@link Get#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public Get get(String offerId) throws java.io.IOException {
    // The offerId is checked for null in the constructor and later placed into the URL path.
    Get result = new Get(offerId);
    initialize(result);
    return result;
  }

  /**
   * Fetches one offer with GET and parses the reply into an OfferObject. It also exposes HEAD
   * variants for reading headers without a body.
   */
  public class Get extends OfferObjectApiRequest<OfferObject> {

    /**
     * {offerId} is a URI template placeholder, so the library substitutes the offerId field into
     * the path instead of the query. For example, offerId "42" gives
     * offerObjectApi/v1/offerObject/42 under the root.
     */
    private static final String REST_PATH = "offerObject/{offerId}";

    /**
     * gets an offer
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected Get(String offerId) {
      // The null body fits a GET. The response type decides what execute parses the reply into.
      super(OfferObjectApi.this, "GET", REST_PATH, null, OfferObject.class);
      // A null offerId here would leave the path placeholder with nothing to fill, so it is
      // rejected at construction.
      this.offerId = com.google.api.client.util.Preconditions.checkNotNull(offerId, "Required parameter offerId must be specified.");
    }

    /**
     * Sends a HEAD request to the same URL and returns the raw HttpResponse. A HEAD reply has no
     * body, so there is no OfferObject to parse. Only the GET requests in this client provide it.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    /**
     * Builds the HEAD request without sending it, so headers or other settings can be inspected or
     * changed before execute is called on the HttpRequest.
     */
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
    private String offerId;

    /**@return the offerId */
    public String getOfferId() {
      return offerId;
    }

    /**
     * The new value replaces the path segment when the URL is built. Values are percent-encoded by
     * the template expansion, so a slash inside an id does not add a segment.
     */
    public Get setOfferId(String offerId) {
      this.offerId = offerId;
      return this;
    }

    /**
     * set("offerId", value) writes the field that fills the path placeholder, so it moves the
     * request to a different offer.
     */
    @Override
    public Get set(String parameterName, Object value) {
      return (Get) super.set(parameterName, value);
    }
  }

  /**
   * gets new app offers
   *
   * After setting any optional parameters, call the {@link GetNewAppOffers#execute()} method to invoke
   * the remote operation.
   *
   * @return the request
   */
  public GetNewAppOffers getNewAppOffers() throws java.io.IOException {
    // Takes no arguments, so it cannot fail on a null input. Construction and initialize are its
    // only work before it returns.
    GetNewAppOffers result = new GetNewAppOffers();
    initialize(result);
    return result;
  }

  /**
   * GET that returns a CollectionResponseOfferObject rather than a single offer. Apart from the
   * standard ones, it takes no parameters.
   */
  public class GetNewAppOffers extends OfferObjectApiRequest<CollectionResponseOfferObject> {

    /**
     * Has no offerObject/ prefix, so it resolves directly under the service path as
     * offerObjectApi/v1/getNewAppOffers.
     */
    private static final String REST_PATH = "getNewAppOffers";

    /**
     * gets new app offers
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetNewAppOffers() {
      // The collection response class tells the library how to parse the list the server returns.
      super(OfferObjectApi.this, "GET", REST_PATH, null, CollectionResponseOfferObject.class);
    }

    /**
     * Sends HEAD to getNewAppOffers and returns the unparsed response, for example to check status
     * or headers without transferring the collection.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public GetNewAppOffers setAlt(java.lang.String alt) {
      return (GetNewAppOffers) super.setAlt(alt);
    }

    @Override
    public GetNewAppOffers setFields(java.lang.String fields) {
      return (GetNewAppOffers) super.setFields(fields);
    }

    @Override
    public GetNewAppOffers setKey(java.lang.String key) {
      return (GetNewAppOffers) super.setKey(key);
    }

    @Override
    public GetNewAppOffers setOauthToken(java.lang.String oauthToken) {
      return (GetNewAppOffers) super.setOauthToken(oauthToken);
    }

    @Override
    public GetNewAppOffers setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetNewAppOffers) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetNewAppOffers setQuotaUser(java.lang.String quotaUser) {
      return (GetNewAppOffers) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetNewAppOffers setUserIp(java.lang.String userIp) {
      return (GetNewAppOffers) super.setUserIp(userIp);
    }

    @Override
    public GetNewAppOffers set(String parameterName, Object value) {
      return (GetNewAppOffers) super.set(parameterName, value);
    }
  }

  /**
   * get an offer by type
   *
   * After setting any optional parameters, call the {@link GetOffersByType#execute()} method to invoke
   * the remote operation.
   *
   * @return the request
   */
  public GetOffersByType getOffersByType(String type) throws java.io.IOException {
    // The type argument is required and checked. The factory passes it through to the constructor
    // unchanged.
    GetOffersByType result = new GetOffersByType(type);
    initialize(result);
    return result;
  }

  /**
   * GET returning a CollectionResponseOfferObject, filtered by a type string sent as a query
   * parameter.
   */
  public class GetOffersByType extends OfferObjectApiRequest<CollectionResponseOfferObject> {

    /**
     * A top-level path like getNewAppOffers. The type is not part of the path, so "x" gives
     * getOffersByType?type=x.
     */
    private static final String REST_PATH = "getOffersByType";

    /**
     * get an offer by type
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetOffersByType(String type) {
      // Parses into the collection type, so an empty match comes back as a collection object, not
      // as an exception from this code.
      super(OfferObjectApi.this, "GET", REST_PATH, null, CollectionResponseOfferObject.class);
      // Null is rejected, but any non-null string, including an empty one, is accepted and sent as
      // is.
      this.type = com.google.api.client.util.Preconditions.checkNotNull(type, "Required parameter type must be specified.");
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
    public GetOffersByType setAlt(java.lang.String alt) {
      return (GetOffersByType) super.setAlt(alt);
    }

    @Override
    public GetOffersByType setFields(java.lang.String fields) {
      return (GetOffersByType) super.setFields(fields);
    }

    @Override
    public GetOffersByType setKey(java.lang.String key) {
      return (GetOffersByType) super.setKey(key);
    }

    @Override
    public GetOffersByType setOauthToken(java.lang.String oauthToken) {
      return (GetOffersByType) super.setOauthToken(oauthToken);
    }

    @Override
    public GetOffersByType setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetOffersByType) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetOffersByType setQuotaUser(java.lang.String quotaUser) {
      return (GetOffersByType) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetOffersByType setUserIp(java.lang.String userIp) {
      return (GetOffersByType) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String type;

    /**@return the type */
    public String getType() {
      return type;
    }

    /**
     * Lets the same request object be re-executed with another type. A null value leaves the
     * parameter out of the query.
     */
    public GetOffersByType setType(String type) {
      this.type = type;
      return this;
    }

    @Override
    public GetOffersByType set(String parameterName, Object value) {
      return (GetOffersByType) super.set(parameterName, value);
    }
  }

  /**
   * get an offer by type
   *
   * After setting any optional parameters, call the {@link GetOffersByTypeV2#execute()} method to
   * invoke the remote operation.
   *
   * @return the request
   */
  public GetOffersByTypeV2 getOffersByTypeV2(String imei, String type, String androidId) throws java.io.IOException {
    // Arguments come in the order imei, type, androidId. The middle one is the filter and the
    // other two identify the device.
    GetOffersByTypeV2 result = new GetOffersByTypeV2(imei, type, androidId);
    initialize(result);
    return result;
  }

  /**
   * GET returning a collection. imei, type and androidId are all required and sent as query
   * parameters.
   */
  public class GetOffersByTypeV2 extends OfferObjectApiRequest<CollectionResponseOfferObject> {

    /**
     * Version 2 of the by-type lookup. Its path is the only distinction from the unversioned
     * request besides its extra parameters.
     */
    private static final String REST_PATH = "getOffersByTypeV2";

    /**
     * get an offer by type
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetOffersByTypeV2(String imei, String type, String androidId) {
      // No body and a collection response, the same shape as the other by-type requests.
      super(OfferObjectApi.this, "GET", REST_PATH, null, CollectionResponseOfferObject.class);
      // Checks imei first, then type, then androidId. The first null in that order decides the
      // exception message.
      this.imei = com.google.api.client.util.Preconditions.checkNotNull(imei, "Required parameter imei must be specified.");
      this.type = com.google.api.client.util.Preconditions.checkNotNull(type, "Required parameter type must be specified.");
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
    public GetOffersByTypeV2 setAlt(java.lang.String alt) {
      return (GetOffersByTypeV2) super.setAlt(alt);
    }

    @Override
    public GetOffersByTypeV2 setFields(java.lang.String fields) {
      return (GetOffersByTypeV2) super.setFields(fields);
    }

    @Override
    public GetOffersByTypeV2 setKey(java.lang.String key) {
      return (GetOffersByTypeV2) super.setKey(key);
    }

    @Override
    public GetOffersByTypeV2 setOauthToken(java.lang.String oauthToken) {
      return (GetOffersByTypeV2) super.setOauthToken(oauthToken);
    }

    @Override
    public GetOffersByTypeV2 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetOffersByTypeV2) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetOffersByTypeV2 setQuotaUser(java.lang.String quotaUser) {
      return (GetOffersByTypeV2) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetOffersByTypeV2 setUserIp(java.lang.String userIp) {
      return (GetOffersByTypeV2) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String imei;

    /**@return the imei */
    public String getImei() {
      return imei;
    }

    public GetOffersByTypeV2 setImei(String imei) {
      this.imei = imei;
      return this;
    }

    @com.google.api.client.util.Key
    private String type;

    /**@return the type */
    public String getType() {
      return type;
    }

    public GetOffersByTypeV2 setType(String type) {
      this.type = type;
      return this;
    }

    /**
     * Sent as the androidId query parameter together with imei and type.
     */
    @com.google.api.client.util.Key
    private String androidId;

    /**@return the androidId */
    public String getAndroidId() {
      return androidId;
    }

    public GetOffersByTypeV2 setAndroidId(String androidId) {
      this.androidId = androidId;
      return this;
    }

    @Override
    public GetOffersByTypeV2 set(String parameterName, Object value) {
      return (GetOffersByTypeV2) super.set(parameterName, value);
    }
  }

  /**
   * get an offer by type
   *
   * After setting any optional parameters, call the {@link GetOffersByTypeV3#execute()} method to
   * invoke the remote operation.
   *
   * @return the request
   */
  public GetOffersByTypeV3 getOffersByTypeV3(String profileId, String type) throws java.io.IOException {
    // Requires only profileId and type. The request class also has an imei field that this factory
    // leaves unset.
    GetOffersByTypeV3 result = new GetOffersByTypeV3(profileId, type);
    initialize(result);
    return result;
  }

  /**
   * GET returning a collection. profileId and type are required, and imei is optional.
   */
  public class GetOffersByTypeV3 extends OfferObjectApiRequest<CollectionResponseOfferObject> {

    private static final String REST_PATH = "getOffersByTypeV3";

    /**
     * get an offer by type
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetOffersByTypeV3(String profileId, String type) {
      // Only profileId and type are checked. imei stays null unless a setter fills it, and while
      // null it is not sent.
      super(OfferObjectApi.this, "GET", REST_PATH, null, CollectionResponseOfferObject.class);
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
      this.type = com.google.api.client.util.Preconditions.checkNotNull(type, "Required parameter type must be specified.");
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
    public GetOffersByTypeV3 setAlt(java.lang.String alt) {
      return (GetOffersByTypeV3) super.setAlt(alt);
    }

    @Override
    public GetOffersByTypeV3 setFields(java.lang.String fields) {
      return (GetOffersByTypeV3) super.setFields(fields);
    }

    @Override
    public GetOffersByTypeV3 setKey(java.lang.String key) {
      return (GetOffersByTypeV3) super.setKey(key);
    }

    @Override
    public GetOffersByTypeV3 setOauthToken(java.lang.String oauthToken) {
      return (GetOffersByTypeV3) super.setOauthToken(oauthToken);
    }

    @Override
    public GetOffersByTypeV3 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetOffersByTypeV3) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetOffersByTypeV3 setQuotaUser(java.lang.String quotaUser) {
      return (GetOffersByTypeV3) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetOffersByTypeV3 setUserIp(java.lang.String userIp) {
      return (GetOffersByTypeV3) super.setUserIp(userIp);
    }

    /**
     * Optional query parameter. It is sent only after setImei or set("imei", ...) gives it a
     * non-null value.
     */
    @com.google.api.client.util.Key
    private String imei;

    /**@return the imei */
    public String getImei() {
      return imei;
    }

    /**
     * The only way apart from the generic set method to add imei to this request, because neither
     * the factory nor the constructor accepts it.
     */
    public GetOffersByTypeV3 setImei(String imei) {
      this.imei = imei;
      return this;
    }

    @com.google.api.client.util.Key
    private String profileId;

    /**@return the profileId */
    public String getProfileId() {
      return profileId;
    }

    public GetOffersByTypeV3 setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    @com.google.api.client.util.Key
    private String type;

    /**@return the type */
    public String getType() {
      return type;
    }

    public GetOffersByTypeV3 setType(String type) {
      this.type = type;
      return this;
    }

    @Override
    public GetOffersByTypeV3 set(String parameterName, Object value) {
      return (GetOffersByTypeV3) super.set(parameterName, value);
    }
  }

  /**
   * get an offer by type
   *
   * After setting any optional parameters, call the {@link GetOffersByTypeV4#execute()} method to
   * invoke the remote operation.
   *
   * @return the request
   */
  public GetOffersByTypeV4 getOffersByTypeV4(String profileId, String type) throws java.io.IOException {
    // Same two required arguments as version 3. The returned request uses its own path.
    GetOffersByTypeV4 result = new GetOffersByTypeV4(profileId, type);
    initialize(result);
    return result;
  }

  /**
   * GET returning a collection, with required profileId and type and an optional imei field.
   */
  public class GetOffersByTypeV4 extends OfferObjectApiRequest<CollectionResponseOfferObject> {

    private static final String REST_PATH = "getOffersByTypeV4";

    /**
     * get an offer by type
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetOffersByTypeV4(String profileId, String type) {
      // Like version 3, the constructor leaves imei null. The request sends only profileId and
      // type unless imei is set.
      super(OfferObjectApi.this, "GET", REST_PATH, null, CollectionResponseOfferObject.class);
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
      this.type = com.google.api.client.util.Preconditions.checkNotNull(type, "Required parameter type must be specified.");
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
    public GetOffersByTypeV4 setAlt(java.lang.String alt) {
      return (GetOffersByTypeV4) super.setAlt(alt);
    }

    @Override
    public GetOffersByTypeV4 setFields(java.lang.String fields) {
      return (GetOffersByTypeV4) super.setFields(fields);
    }

    @Override
    public GetOffersByTypeV4 setKey(java.lang.String key) {
      return (GetOffersByTypeV4) super.setKey(key);
    }

    @Override
    public GetOffersByTypeV4 setOauthToken(java.lang.String oauthToken) {
      return (GetOffersByTypeV4) super.setOauthToken(oauthToken);
    }

    @Override
    public GetOffersByTypeV4 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetOffersByTypeV4) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetOffersByTypeV4 setQuotaUser(java.lang.String quotaUser) {
      return (GetOffersByTypeV4) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetOffersByTypeV4 setUserIp(java.lang.String userIp) {
      return (GetOffersByTypeV4) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String profileId;

    /**@return the profileId */
    public String getProfileId() {
      return profileId;
    }

    public GetOffersByTypeV4 setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    @com.google.api.client.util.Key
    private String type;

    /**@return the type */
    public String getType() {
      return type;
    }

    public GetOffersByTypeV4 setType(String type) {
      this.type = type;
      return this;
    }

    /**
     * Declared after type, but declaration order does not decide whether the value is sent. Only a
     * non-null value is.
     */
    @com.google.api.client.util.Key
    private String imei;

    /**@return the imei */
    public String getImei() {
      return imei;
    }

    /**
     * Adds imei to the query on the next execute. Setting null removes it again.
     */
    public GetOffersByTypeV4 setImei(String imei) {
      this.imei = imei;
      return this;
    }

    @Override
    public GetOffersByTypeV4 set(String parameterName, Object value) {
      return (GetOffersByTypeV4) super.set(parameterName, value);
    }
  }

  /**
   * get an offer by type
   *
   * After setting any optional parameters, call the {@link GetOffersByTypeV5#execute()} method to
   * invoke the remote operation.
   *
   * @return the request
   */
  public GetOffersByTypeV5 getOffersByTypeV5(String profileId, String type) throws java.io.IOException {
    // Requires profileId and type, and otherwise matches the factories for versions 3 and 4.
    GetOffersByTypeV5 result = new GetOffersByTypeV5(profileId, type);
    initialize(result);
    return result;
  }

  /**
   * GET returning a collection. profileId and type are required and imei is optional, as in
   * versions 3 and 4.
   */
  public class GetOffersByTypeV5 extends OfferObjectApiRequest<CollectionResponseOfferObject> {

    private static final String REST_PATH = "getOffersByTypeV5";

    /**
     * get an offer by type
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetOffersByTypeV5(String profileId, String type) {
      // imei is neither a constructor argument nor checked here, so callers who need it must set
      // it explicitly.
      super(OfferObjectApi.this, "GET", REST_PATH, null, CollectionResponseOfferObject.class);
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
      this.type = com.google.api.client.util.Preconditions.checkNotNull(type, "Required parameter type must be specified.");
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
    public GetOffersByTypeV5 setAlt(java.lang.String alt) {
      return (GetOffersByTypeV5) super.setAlt(alt);
    }

    @Override
    public GetOffersByTypeV5 setFields(java.lang.String fields) {
      return (GetOffersByTypeV5) super.setFields(fields);
    }

    @Override
    public GetOffersByTypeV5 setKey(java.lang.String key) {
      return (GetOffersByTypeV5) super.setKey(key);
    }

    @Override
    public GetOffersByTypeV5 setOauthToken(java.lang.String oauthToken) {
      return (GetOffersByTypeV5) super.setOauthToken(oauthToken);
    }

    @Override
    public GetOffersByTypeV5 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetOffersByTypeV5) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetOffersByTypeV5 setQuotaUser(java.lang.String quotaUser) {
      return (GetOffersByTypeV5) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetOffersByTypeV5 setUserIp(java.lang.String userIp) {
      return (GetOffersByTypeV5) super.setUserIp(userIp);
    }

    /**
     * Optional imei query parameter, sent only when non-null.
     */
    @com.google.api.client.util.Key
    private String imei;

    /**@return the imei */
    public String getImei() {
      return imei;
    }

    public GetOffersByTypeV5 setImei(String imei) {
      this.imei = imei;
      return this;
    }

    @com.google.api.client.util.Key
    private String profileId;

    /**@return the profileId */
    public String getProfileId() {
      return profileId;
    }

    public GetOffersByTypeV5 setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    @com.google.api.client.util.Key
    private String type;

    /**@return the type */
    public String getType() {
      return type;
    }

    public GetOffersByTypeV5 setType(String type) {
      this.type = type;
      return this;
    }

    @Override
    public GetOffersByTypeV5 set(String parameterName, Object value) {
      return (GetOffersByTypeV5) super.set(parameterName, value);
    }
  }

  /**
   * get an offer by type
   *
   * After setting any optional parameters, call the {@link GetOffersByTypeV6#execute()} method to
   * invoke the remote operation.
   *
   * @return the request
   */
  public GetOffersByTypeV6 getOffersByTypeV6(String profileId, String type) throws java.io.IOException {
    // Requires profileId and type. From this version on, the request classes declare no imei
    // field.
    GetOffersByTypeV6 result = new GetOffersByTypeV6(profileId, type);
    initialize(result);
    return result;
  }

  /**
   * GET returning a collection, with only profileId and type as declared parameters.
   */
  public class GetOffersByTypeV6 extends OfferObjectApiRequest<CollectionResponseOfferObject> {

    private static final String REST_PATH = "getOffersByTypeV6";

    /**
     * get an offer by type
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetOffersByTypeV6(String profileId, String type) {
      // Both declared fields are checked here, so after construction every declared parameter is
      // non-null.
      super(OfferObjectApi.this, "GET", REST_PATH, null, CollectionResponseOfferObject.class);
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
      this.type = com.google.api.client.util.Preconditions.checkNotNull(type, "Required parameter type must be specified.");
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
    public GetOffersByTypeV6 setAlt(java.lang.String alt) {
      return (GetOffersByTypeV6) super.setAlt(alt);
    }

    @Override
    public GetOffersByTypeV6 setFields(java.lang.String fields) {
      return (GetOffersByTypeV6) super.setFields(fields);
    }

    @Override
    public GetOffersByTypeV6 setKey(java.lang.String key) {
      return (GetOffersByTypeV6) super.setKey(key);
    }

    @Override
    public GetOffersByTypeV6 setOauthToken(java.lang.String oauthToken) {
      return (GetOffersByTypeV6) super.setOauthToken(oauthToken);
    }

    @Override
    public GetOffersByTypeV6 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetOffersByTypeV6) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetOffersByTypeV6 setQuotaUser(java.lang.String quotaUser) {
      return (GetOffersByTypeV6) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetOffersByTypeV6 setUserIp(java.lang.String userIp) {
      return (GetOffersByTypeV6) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String profileId;

    /**@return the profileId */
    public String getProfileId() {
      return profileId;
    }

    public GetOffersByTypeV6 setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    @com.google.api.client.util.Key
    private String type;

    /**@return the type */
    public String getType() {
      return type;
    }

    public GetOffersByTypeV6 setType(String type) {
      this.type = type;
      return this;
    }

    @Override
    public GetOffersByTypeV6 set(String parameterName, Object value) {
      return (GetOffersByTypeV6) super.set(parameterName, value);
    }
  }

  /**
   * get an offer by type
   *
   * After setting any optional parameters, call the {@link GetOffersByTypeV7#execute()} method to
   * invoke the remote operation.
   *
   * @return the request
   */
  public GetOffersByTypeV7 getOffersByTypeV7(String profileId, String type) throws java.io.IOException {
    // Same inputs as version 6. Only the path of the returned request differs.
    GetOffersByTypeV7 result = new GetOffersByTypeV7(profileId, type);
    initialize(result);
    return result;
  }

  /**
   * GET returning a collection. Its declared parameters are profileId and type, both required.
   */
  public class GetOffersByTypeV7 extends OfferObjectApiRequest<CollectionResponseOfferObject> {

    private static final String REST_PATH = "getOffersByTypeV7";

    /**
     * get an offer by type
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetOffersByTypeV7(String profileId, String type) {
      // Differs from versions 6, 8 and 9 only through REST_PATH, which is read here.
      super(OfferObjectApi.this, "GET", REST_PATH, null, CollectionResponseOfferObject.class);
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
      this.type = com.google.api.client.util.Preconditions.checkNotNull(type, "Required parameter type must be specified.");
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
    public GetOffersByTypeV7 setAlt(java.lang.String alt) {
      return (GetOffersByTypeV7) super.setAlt(alt);
    }

    @Override
    public GetOffersByTypeV7 setFields(java.lang.String fields) {
      return (GetOffersByTypeV7) super.setFields(fields);
    }

    @Override
    public GetOffersByTypeV7 setKey(java.lang.String key) {
      return (GetOffersByTypeV7) super.setKey(key);
    }

    @Override
    public GetOffersByTypeV7 setOauthToken(java.lang.String oauthToken) {
      return (GetOffersByTypeV7) super.setOauthToken(oauthToken);
    }

    @Override
    public GetOffersByTypeV7 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetOffersByTypeV7) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetOffersByTypeV7 setQuotaUser(java.lang.String quotaUser) {
      return (GetOffersByTypeV7) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetOffersByTypeV7 setUserIp(java.lang.String userIp) {
      return (GetOffersByTypeV7) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String profileId;

    /**@return the profileId */
    public String getProfileId() {
      return profileId;
    }

    public GetOffersByTypeV7 setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    @com.google.api.client.util.Key
    private String type;

    /**@return the type */
    public String getType() {
      return type;
    }

    public GetOffersByTypeV7 setType(String type) {
      this.type = type;
      return this;
    }

    @Override
    public GetOffersByTypeV7 set(String parameterName, Object value) {
      return (GetOffersByTypeV7) super.set(parameterName, value);
    }
  }

  /**
   * get an offer by type
   *
   * After setting any optional parameters, call the {@link GetOffersByTypeV8#execute()} method to
   * invoke the remote operation.
   *
   * @return the request
   */
  public GetOffersByTypeV8 getOffersByTypeV8(String profileId, String type) throws java.io.IOException {
    // Same required arguments and checks as versions 6 and 7.
    GetOffersByTypeV8 result = new GetOffersByTypeV8(profileId, type);
    initialize(result);
    return result;
  }

  /**
   * GET returning a collection, with required profileId and type.
   */
  public class GetOffersByTypeV8 extends OfferObjectApiRequest<CollectionResponseOfferObject> {

    private static final String REST_PATH = "getOffersByTypeV8";

    /**
     * get an offer by type
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetOffersByTypeV8(String profileId, String type) {
      // The response is parsed into the same collection type as every other by-type request.
      super(OfferObjectApi.this, "GET", REST_PATH, null, CollectionResponseOfferObject.class);
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
      this.type = com.google.api.client.util.Preconditions.checkNotNull(type, "Required parameter type must be specified.");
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
    public GetOffersByTypeV8 setAlt(java.lang.String alt) {
      return (GetOffersByTypeV8) super.setAlt(alt);
    }

    @Override
    public GetOffersByTypeV8 setFields(java.lang.String fields) {
      return (GetOffersByTypeV8) super.setFields(fields);
    }

    @Override
    public GetOffersByTypeV8 setKey(java.lang.String key) {
      return (GetOffersByTypeV8) super.setKey(key);
    }

    @Override
    public GetOffersByTypeV8 setOauthToken(java.lang.String oauthToken) {
      return (GetOffersByTypeV8) super.setOauthToken(oauthToken);
    }

    @Override
    public GetOffersByTypeV8 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetOffersByTypeV8) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetOffersByTypeV8 setQuotaUser(java.lang.String quotaUser) {
      return (GetOffersByTypeV8) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetOffersByTypeV8 setUserIp(java.lang.String userIp) {
      return (GetOffersByTypeV8) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String profileId;

    /**@return the profileId */
    public String getProfileId() {
      return profileId;
    }

    public GetOffersByTypeV8 setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    @com.google.api.client.util.Key
    private String type;

    /**@return the type */
    public String getType() {
      return type;
    }

    public GetOffersByTypeV8 setType(String type) {
      this.type = type;
      return this;
    }

    @Override
    public GetOffersByTypeV8 set(String parameterName, Object value) {
      return (GetOffersByTypeV8) super.set(parameterName, value);
    }
  }

  /**
   * get an offer by type
   *
   * After setting any optional parameters, call the {@link GetOffersByTypeV9#execute()} method to
   * invoke the remote operation.
   *
   * @return the request
   */
  public GetOffersByTypeV9 getOffersByTypeV9(String profileId, String type) throws java.io.IOException {
    // The last by-type factory. It takes the same two required arguments as versions 6 to 8.
    GetOffersByTypeV9 result = new GetOffersByTypeV9(profileId, type);
    initialize(result);
    return result;
  }

  /**
   * GET returning a collection, with required profileId and type sent as query parameters.
   */
  public class GetOffersByTypeV9 extends OfferObjectApiRequest<CollectionResponseOfferObject> {

    private static final String REST_PATH = "getOffersByTypeV9";

    /**
     * get an offer by type
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected GetOffersByTypeV9(String profileId, String type) {
      // As in every request here, the null body means nothing is sent beyond the URL and headers.
      super(OfferObjectApi.this, "GET", REST_PATH, null, CollectionResponseOfferObject.class);
      this.profileId = com.google.api.client.util.Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
      this.type = com.google.api.client.util.Preconditions.checkNotNull(type, "Required parameter type must be specified.");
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
    public GetOffersByTypeV9 setAlt(java.lang.String alt) {
      return (GetOffersByTypeV9) super.setAlt(alt);
    }

    @Override
    public GetOffersByTypeV9 setFields(java.lang.String fields) {
      return (GetOffersByTypeV9) super.setFields(fields);
    }

    @Override
    public GetOffersByTypeV9 setKey(java.lang.String key) {
      return (GetOffersByTypeV9) super.setKey(key);
    }

    @Override
    public GetOffersByTypeV9 setOauthToken(java.lang.String oauthToken) {
      return (GetOffersByTypeV9) super.setOauthToken(oauthToken);
    }

    @Override
    public GetOffersByTypeV9 setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (GetOffersByTypeV9) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public GetOffersByTypeV9 setQuotaUser(java.lang.String quotaUser) {
      return (GetOffersByTypeV9) super.setQuotaUser(quotaUser);
    }

    @Override
    public GetOffersByTypeV9 setUserIp(java.lang.String userIp) {
      return (GetOffersByTypeV9) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String profileId;

    /**@return the profileId */
    public String getProfileId() {
      return profileId;
    }

    public GetOffersByTypeV9 setProfileId(String profileId) {
      this.profileId = profileId;
      return this;
    }

    @com.google.api.client.util.Key
    private String type;

    /**@return the type */
    public String getType() {
      return type;
    }

    public GetOffersByTypeV9 setType(String type) {
      this.type = type;
      return this;
    }

    @Override
    public GetOffersByTypeV9 set(String parameterName, Object value) {
      return (GetOffersByTypeV9) super.set(parameterName, value);
    }
  }

  /**
   * inserts an offer
   *
   * After setting any optional parameters, call the {@link Insert#execute()} method to invoke the
   * remote operation.
   *
   * @param content the {@link com.brasazo.mobileearnings.api.offerObjectApi.model.OfferObject}
   * @return the request
   */
  public Insert insert(OfferObject content) throws java.io.IOException {
    // Unlike the other factories, this one does not check its argument for null. The OfferObject
    // is stored as the request body.
    Insert result = new Insert(content);
    initialize(result);
    return result;
  }

  /**
   * POSTs an OfferObject as the JSON body. The type argument Void means execute returns a Void,
   * which can only be null, so nothing about the stored offer comes back.
   */
  public class Insert extends OfferObjectApiRequest<Void> {

    /**
     * Same path as RemoveOffersByType. The two requests are told apart only by their HTTP method,
     * POST here and DELETE there.
     */
    private static final String REST_PATH = "offerObject";

    /**
     * inserts an offer
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.brasazo.mobileearnings.api.offerObjectApi.model.OfferObject}
     */
    protected Insert(OfferObject content) {
      // The content argument becomes the JSON body of the POST. Void.class as the response type
      // means no result object is produced.
      super(OfferObjectApi.this, "POST", REST_PATH, content, Void.class);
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
   * removes an offer
   *
   * After setting any optional parameters, call the {@link Remove#execute()} method to invoke the
   * remote operation.
   *
   * @return the request
   */
  public Remove remove(String offerId) throws java.io.IOException {
    // Checks offerId for null through the constructor. The DELETE is sent only when execute is
    // called.
    Remove result = new Remove(offerId);
    initialize(result);
    return result;
  }

  /**
   * Deletes one offer. It uses the same URI template as Get, and the HTTP method decides whether
   * the offer is read or removed.
   */
  public class Remove extends OfferObjectApiRequest<Void> {

    /**
     * {offerId} is filled from the offerId field, so offerId "42" sends DELETE to
     * offerObjectApi/v1/offerObject/42.
     */
    private static final String REST_PATH = "offerObject/{offerId}";

    /**
     * removes an offer
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected Remove(String offerId) {
      // DELETE with no body. Void.class means execute's result can only be null.
      super(OfferObjectApi.this, "DELETE", REST_PATH, null, Void.class);
      // A null id would leave the path placeholder empty, so construction rejects it here.
      this.offerId = com.google.api.client.util.Preconditions.checkNotNull(offerId, "Required parameter offerId must be specified.");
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
    private String offerId;

    /**@return the offerId */
    public String getOfferId() {
      return offerId;
    }

    /**
     * Changing the id redirects the DELETE to another offer. The value is percent-encoded into the
     * path segment.
     */
    public Remove setOfferId(String offerId) {
      this.offerId = offerId;
      return this;
    }

    @Override
    public Remove set(String parameterName, Object value) {
      return (Remove) super.set(parameterName, value);
    }
  }

  /**
   * removes all offers by type
   *
   * After setting any optional parameters, call the {@link RemoveOffersByType#execute()} method to
   * invoke the remote operation.
   *
   * @return the request
   */
  public RemoveOffersByType removeOffersByType(String type) throws java.io.IOException {
    // The type string is required and is sent as a query parameter of the DELETE.
    RemoveOffersByType result = new RemoveOffersByType(type);
    initialize(result);
    return result;
  }

  /**
   * Removes offers selected by type through a DELETE. Void is the response type, so no data is
   * returned.
   */
  public class RemoveOffersByType extends OfferObjectApiRequest<Void> {

    /**
     * The same path as Insert, with no placeholder, so type travels as a query parameter: type "x"
     * gives offerObject?type=x.
     */
    private static final String REST_PATH = "offerObject";

    /**
     * removes all offers by type
     *
     * <p> {@link OfferObjectApi#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected RemoveOffersByType(String type) {
      // Uses DELETE, which is what separates this request from Insert on the shared path.
      super(OfferObjectApi.this, "DELETE", REST_PATH, null, Void.class);
      // Only null is rejected. An empty type string passes this check and is sent as an empty
      // query value.
      this.type = com.google.api.client.util.Preconditions.checkNotNull(type, "Required parameter type must be specified.");
    }

    @Override
    public RemoveOffersByType setAlt(java.lang.String alt) {
      return (RemoveOffersByType) super.setAlt(alt);
    }

    @Override
    public RemoveOffersByType setFields(java.lang.String fields) {
      return (RemoveOffersByType) super.setFields(fields);
    }

    @Override
    public RemoveOffersByType setKey(java.lang.String key) {
      return (RemoveOffersByType) super.setKey(key);
    }

    @Override
    public RemoveOffersByType setOauthToken(java.lang.String oauthToken) {
      return (RemoveOffersByType) super.setOauthToken(oauthToken);
    }

    @Override
    public RemoveOffersByType setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (RemoveOffersByType) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public RemoveOffersByType setQuotaUser(java.lang.String quotaUser) {
      return (RemoveOffersByType) super.setQuotaUser(quotaUser);
    }

    @Override
    public RemoveOffersByType setUserIp(java.lang.String userIp) {
      return (RemoveOffersByType) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String type;

    /**@return the type */
    public String getType() {
      return type;
    }

    /**
     * The replacement type is used on the next execute. Because this setter skips the null check,
     * a null type removes the parameter from the query.
     */
    public RemoveOffersByType setType(String type) {
      this.type = type;
      return this;
    }

    @Override
    public RemoveOffersByType set(String parameterName, Object value) {
      return (RemoveOffersByType) super.set(parameterName, value);
    }
  }

}
