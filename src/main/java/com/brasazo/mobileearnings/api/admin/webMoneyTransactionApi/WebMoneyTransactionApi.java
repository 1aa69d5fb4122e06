/*
 * Builds and configures HTTP requests for a transaction service with five operations on one
 * resource path: list, insert, get, remove and update. Every factory method creates an inner
 * request bound to this client, passes it through initialize so that any request initializer set
 * on the Builder is applied, and returns it for the caller to adjust and execute. The Builder
 * fixes the root URL, service path and batch path, and build() hands the Builder to the
 * package-private constructor. The request classes extend this package's request base class, whose
 * @Key fields, together with their own, become path or query parameters when the request runs.
 */
package com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi;

/**
 * Service definition for webMoneyTransactionApi (v1).
 *
 * <p>
 * This service uses {@link com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequestInitializer} to initialize global parameters via its
 * {@link com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder}.
 * </p>
 */
public class WebMoneyTransactionApi extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

    static {
        // Runs once when the class loads and requires a client library with major version 1 and
        // minor version 15 or higher. Any other version makes the class fail to load with an
        // IllegalStateException carrying the formatted message, so no request can be built against
        // an unsupported library.
        com.google.api.client.util.Preconditions.checkState(
                com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
                        (com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15 ||
                                (com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION == 15 &&
                                        com.google.api.client.googleapis.GoogleUtils.BUGFIX_VERSION >= 0)),
                "You are currently running with version %s of google-api-client. " +
                        "You need at least version 1.15 of google-api-client to run version " +
                        "1.23.0 of the webMoneyTransactionApi library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
    }

    /**
     * The default encoded root URL of the service.
     */
    public static final String DEFAULT_ROOT_URL = "https://api-host.example/_ah/api/";

    /**
     * The default encoded service path of the service.
     */
    public static final String DEFAULT_SERVICE_PATH = "webMoneyTransactionApi/v1/";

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
     * Use {@link com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder} if you need to specify any of the optional parameters.
     * </p>
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public WebMoneyTransactionApi(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
                                    com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
        // Convenience path that takes every default from a new Builder: root URL, service path and
        // batch path. Use the Builder directly to change any of them or to add a request
        // initializer.
        this(new com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder(transport, jsonFactory, httpRequestInitializer));
    }

    /**
     * @param builder builder
     */
    WebMoneyTransactionApi(com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder builder) {
        // The superclass reads transport, JSON factory, URLs and initializers from the builder at
        // this point. Later changes to the builder do not reach this client.
        super(builder);
    }

    /**
     * Applies the client-wide request initializer, if one was set on the Builder, to a freshly
     * built request. The five factory methods below call it before returning.
     */
    @Override
    protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
        super.initialize(httpClientRequest);
    }

    /**
     * Create a request for the method "list".
     *
     * This request holds the parameters needed by the webMoneyTransactionApi server.  After setting any optional
     * parameters, call the {@link com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List#execute()} method to invoke the remote
     * operation.
     *
     * @return the request
     */
    public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List list() throws java.io.IOException {
        // The request is bound to this client through the inner-class constructor.
        com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List result = new com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List();
        // Runs the initializer before the caller sees the request. Values it sets, such as an API
        // key, can therefore still be overridden by the caller's own setters afterwards.
        initialize(result);
        return result;
    }

    /**
     * GET request for the collection path. Its response body is parsed into
     * CollectionResponseWebMoneyTransaction, and limit and cursor are its only own parameters.
     */
    public class List extends com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.CollectionResponseWebMoneyTransaction> {

        /**
         * Relative to the base URL. The full path is the root URL, then
         * "webMoneyTransactionApi/v1/", then this segment.
         */
        private static final String REST_PATH = "webMoneyTransaction";

        /**
         * Create a request for the method "list".
         *
         * This request holds the parameters needed by the webMoneyTransactionApi server.  After
         * setting any optional parameters, call the {@link List#execute()} method to
         * invoke the remote operation.
         */
        protected List() {
            // Null content because a GET sends no body. The enclosing client instance is passed so
            // the request uses its transport and URLs.
            super(com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.this, "GET", REST_PATH, null, com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.CollectionResponseWebMoneyTransaction.class);
        }

        /**
         * Widened from protected to public so a caller can send the same GET as a HEAD request and
         * read only the response headers.
         */
        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
            return super.executeUsingHead();
        }

        /**
         * Builds the HEAD variant without sending it, for example to inspect the URL or headers
         * first.
         */
        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
            return super.buildHttpRequestUsingHead();
        }

        /**
         * These overrides only narrow the return type to List. That lets the common setters from
         * the base request chain with setLimit and setCursor.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List setAlt(String alt) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List) super.setAlt(alt);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List setFields(String fields) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List) super.setFields(fields);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List setKey(String key) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List) super.setKey(key);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List setOauthToken(String oauthToken) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List) super.setOauthToken(oauthToken);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List setPrettyPrint(Boolean prettyPrint) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List setQuotaUser(String quotaUser) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List) super.setQuotaUser(quotaUser);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List setUserIp(String userIp) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List) super.setUserIp(userIp);
        }

        /**
         * Not named in the URI template, so a non-null value is appended as a query parameter.
         * Left null, it is not sent.
         */
        @com.google.api.client.util.Key
        private Integer limit;

        public Integer getLimit() {
            return limit;
        }

        /**
         * Returns this request so it can be chained before execute().
         */
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List setLimit(Integer limit) {
            this.limit = limit;
            return this;
        }

        /**
         * Sent as a query parameter when non-null. No value is derived from it on the client side.
         */
        @com.google.api.client.util.Key
        private String cursor;

        public String getCursor() {
            return cursor;
        }

        /**
         * Fluent like setLimit. Clearing it to null drops the parameter from the next execution.
         */
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List setCursor(String cursor) {
            this.cursor = cursor;
            return this;
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List set(String parameterName, Object value) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.List) super.set(parameterName, value);
        }
    }

    /**
     * Create a request for the method "insert".
     *
     * This request holds the parameters needed by the webMoneyTransactionApi server.  After setting any optional
     * parameters, call the {@link com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert#execute()} method to invoke the remote
     * operation.
     *
     * @param content the {@link com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.WebMoneyTransaction}
     * @return the request
     */
    public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert insert(com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.WebMoneyTransaction content) throws java.io.IOException {
        // Content is stored on the request here and serialized only when the request executes, so
        // changes made to the object before then are what get sent.
        com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert result = new com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert(content);
        // Same initializer step as in list(). It must happen before return so caller settings win.
        initialize(result);
        return result;
    }

    /**
     * POST to the collection path, with the given transaction as the JSON body. The response is
     * parsed into a single WebMoneyTransaction.
     */
    public class Insert extends com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.WebMoneyTransaction> {

        /**
         * Same segment as List. The HTTP method alone tells the two operations apart.
         */
        private static final String REST_PATH = "webMoneyTransaction";

        /**
         * Create a request for the method "insert".
         *
         * This request holds the parameters needed by the webMoneyTransactionApi server.  After
         * setting any optional parameters, call the {@link Insert#execute()} method to
         * invoke the remote operation.
         *
         * @param content the {@link com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.WebMoneyTransaction}
         */
        protected Insert(com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.WebMoneyTransaction content) {
            // The second argument selects POST. The content becomes the request body, and the
            // response class is the transaction model.
            super(com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.this, "POST", REST_PATH, content, com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.WebMoneyTransaction.class);
        }

        /**
         * Narrowing overrides only, so Insert keeps its type through chained setters. Unlike List
         * and Get, it does not expose the HEAD variants.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert setAlt(String alt) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert) super.setAlt(alt);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert setFields(String fields) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert) super.setFields(fields);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert setKey(String key) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert) super.setKey(key);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert setOauthToken(String oauthToken) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert) super.setOauthToken(oauthToken);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert setPrettyPrint(Boolean prettyPrint) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert setQuotaUser(String quotaUser) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert) super.setQuotaUser(quotaUser);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert setUserIp(String userIp) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert) super.setUserIp(userIp);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert set(String parameterName, Object value) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Insert) super.set(parameterName, value);
        }
    }

    /**
     * Create a request for the method "get".
     *
     * This request holds the parameters needed by the webMoneyTransactionApi server.  After setting any optional
     * parameters, call the {@link com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get#execute()} method to invoke the remote
     * operation.
     *
     * @param trId
     * @return the request
     */
    public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get get(String trId) throws java.io.IOException {
        // The constructor rejects a null trId, so this throws before any network call is made.
        com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get result = new com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get(trId);
        initialize(result);
        return result;
    }

    /**
     * GET for one transaction identified by trId. The response is parsed into WebMoneyTransaction.
     */
    public class Get extends com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.WebMoneyTransaction> {

        private static final String REST_PATH = "webMoneyTransaction/{trId}";

        /**
         * Create a request for the method "get".
         *
         * This request holds the parameters needed by the webMoneyTransactionApi server.  After
         * setting any optional parameters, call the {@link Get#execute()} method to
         * invoke the remote operation.
         *
         * @param trId 
         */
        protected Get(String trId) {
            // The base constructor runs first. The path placeholder is resolved only later, at
            // execution, from the field assigned next.
            super(com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.this, "GET", REST_PATH, null, com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.WebMoneyTransaction.class);
            // Throws NullPointerException with this message when trId is null, so an incomplete
            // request is never created.
            this.trId = com.google.api.client.util.Preconditions.
                    checkNotNull(trId, "Required parameter trId must be specified.");
        }

        /**
         * Public HEAD variant of this GET, as in List.
         */
        @Override
        public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
            return super.executeUsingHead();
        }

        /**
         * Builds the HEAD request for one transaction without sending it.
         */
        @Override
        public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
            return super.buildHttpRequestUsingHead();
        }

        /**
         * Narrowing overrides so chained calls keep the Get type.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get setAlt(String alt) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get) super.setAlt(alt);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get setFields(String fields) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get) super.setFields(fields);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get setKey(String key) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get) super.setKey(key);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get setOauthToken(String oauthToken) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get) super.setOauthToken(oauthToken);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get setPrettyPrint(Boolean prettyPrint) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get setQuotaUser(String quotaUser) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get) super.setQuotaUser(quotaUser);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get setUserIp(String userIp) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get) super.setUserIp(userIp);
        }

        /**
         * Because the name matches the template placeholder, the value goes into the path rather
         * than the query string.
         */
        @com.google.api.client.util.Key
        private String trId;

        /**
         * Returns the identifier that will be expanded into the path.
         */
        public String getTrId() {
            return trId;
        }

        /**
         * The path is expanded from whatever value this field holds when the request executes, so
         * changing it retargets the same request.
         */
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get setTrId(String trId) {
            this.trId = trId;
            return this;
        }

        /**
         * Setting "trId" by name writes the same field as setTrId.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get set(String parameterName, Object value) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Get) super.set(parameterName, value);
        }
    }

    /**
     * Create a request for the method "remove".
     *
     * This request holds the parameters needed by the webMoneyTransactionApi server.  After setting any optional
     * parameters, call the {@link com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove#execute()} method to invoke the remote
     * operation.
     *
     * @param trId
     * @return the request
     */
    public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove remove(String trId) throws java.io.IOException {
        // Same null check on trId as get(). The request is initialized before return.
        com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove result = new com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove(trId);
        initialize(result);
        return result;
    }

    /**
     * DELETE for one transaction. Response class Void means no body is parsed from the reply.
     */
    public class Remove extends com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<Void> {

        /**
         * Shares the {trId} template with Get and Update. It is filled the same way from the trId
         * field.
         */
        private static final String REST_PATH = "webMoneyTransaction/{trId}";

        /**
         * Create a request for the method "remove".
         *
         * This request holds the parameters needed by the webMoneyTransactionApi server.  After
         * setting any optional parameters, call the {@link Remove#execute()} method to
         * invoke the remote operation.
         *
         * @param trId 
         */
        protected Remove(String trId) {
            // No content and Void.class: nothing is sent in the body and nothing is parsed back.
            super(com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.this, "DELETE", REST_PATH, null, Void.class);
            // A null trId fails here with NullPointerException, before any request is sent.
            this.trId = com.google.api.client.util.Preconditions.
                    checkNotNull(trId, "Required parameter trId must be specified.");
        }

        /**
         * Narrowing overrides only. Remove offers no HEAD variant.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove setAlt(String alt) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove) super.setAlt(alt);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove setFields(String fields) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove) super.setFields(fields);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove setKey(String key) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove) super.setKey(key);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove setOauthToken(String oauthToken) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove) super.setOauthToken(oauthToken);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove setPrettyPrint(Boolean prettyPrint) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove setQuotaUser(String quotaUser) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove) super.setQuotaUser(quotaUser);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove setUserIp(String userIp) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove) super.setUserIp(userIp);
        }

        /**
         * Expanded into the {trId} path segment at execution rather than sent as a query
         * parameter.
         */
        @com.google.api.client.util.Key
        private String trId;

        public String getTrId() {
            return trId;
        }

        /**
         * Replaces the identifier used in the path. The DELETE targets whatever value is set at
         * execute time.
         */
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove setTrId(String trId) {
            this.trId = trId;
            return this;
        }

        /**
         * By-name write. "trId" reaches the same field as setTrId.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove set(String parameterName, Object value) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Remove) super.set(parameterName, value);
        }
    }

    /**
     * Create a request for the method "update".
     *
     * This request holds the parameters needed by the webMoneyTransactionApi server.  After setting any optional
     * parameters, call the {@link com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update#execute()} method to invoke the remote
     * operation.
     *
     * @param trId
     * @param content the {@link com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.WebMoneyTransaction}
     * @return the request
     */
    public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update update(String trId, com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.WebMoneyTransaction content) throws java.io.IOException {
        // Both arguments go to the constructor, which checks trId. The content is kept as the PUT
        // body.
        com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update result = new com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update(trId, content);
        initialize(result);
        return result;
    }

    /**
     * PUT to one transaction path, with the transaction as the JSON body. The reply is parsed into
     * WebMoneyTransaction.
     */
    public class Update extends com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.WebMoneyTransaction> {

        /**
         * The same template as Get and Remove, so the identifier in the path and the body are
         * supplied separately.
         */
        private static final String REST_PATH = "webMoneyTransaction/{trId}";

        /**
         * Create a request for the method "update".
         *
         * This request holds the parameters needed by the webMoneyTransactionApi server.  After
         * setting any optional parameters, call the {@link Update#execute()} method to
         * invoke the remote operation.
         *
         * @param trId 
         * @param content the {@link com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.WebMoneyTransaction}
         */
        protected Update(String trId, com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.WebMoneyTransaction content) {
            // PUT with content. The path identifier comes from the trId field, not from any value
            // inside the content object.
            super(com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.this, "PUT", REST_PATH, content, com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.model.WebMoneyTransaction.class);
            // Rejects a null trId with NullPointerException, as Get and Remove do.
            this.trId = com.google.api.client.util.Preconditions.
                    checkNotNull(trId, "Required parameter trId must be specified.");
        }

        /**
         * Narrowing overrides for chaining. Update exposes no HEAD variant.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update setAlt(String alt) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update) super.setAlt(alt);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update setFields(String fields) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update) super.setFields(fields);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update setKey(String key) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update) super.setKey(key);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update setOauthToken(String oauthToken) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update) super.setOauthToken(oauthToken);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update setPrettyPrint(Boolean prettyPrint) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update setQuotaUser(String quotaUser) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update) super.setQuotaUser(quotaUser);
        }

        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update setUserIp(String userIp) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update) super.setUserIp(userIp);
        }

        /**
         * Fills the {trId} placeholder when the PUT is built.
         */
        @com.google.api.client.util.Key
        private String trId;

        public String getTrId() {
            return trId;
        }

        /**
         * Changes the target path only. The body stays whatever content was passed to update().
         */
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update setTrId(String trId) {
            this.trId = trId;
            return this;
        }

        /**
         * By-name write. Unknown names become query parameters on the PUT.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update set(String parameterName, Object value) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Update) super.set(parameterName, value);
        }
    }

    /**
     * Builder for {@link com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi}.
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
            // Passes the default root URL and service path. The final false turns off the legacy
            // "data" wrapper, so request and response bodies are plain JSON objects.
            super(transport, jsonFactory, DEFAULT_ROOT_URL, DEFAULT_SERVICE_PATH, httpRequestInitializer, false);
            // Sets the default batch path at construction, so a later setBatchPath call replaces
            // it.
            setBatchPath(DEFAULT_BATCH_PATH);
        }

        /** Builds a new instance of {@link com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi}. */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi build() {
            // Hands this builder to the package-private constructor. Settings are read at this
            // moment, so set them all before calling build().
            return new com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi(this);
        }

        /**
         * Setter overrides narrow the return type to this Builder so a chain can end in build().
         * Each one delegates to the superclass.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder setRootUrl(String rootUrl) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder) super.setRootUrl(rootUrl);
        }

        /**
         * The service path is appended to the root URL to form the base URL for every request
         * path.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder setServicePath(String servicePath) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder) super.setServicePath(servicePath);
        }

        /**
         * Overrides the batch path set in the constructor.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder setBatchPath(String batchPath) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder) super.setBatchPath(batchPath);
        }

        /**
         * This initializer runs on the underlying HTTP request, separately from the client request
         * initializer.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder) super.setHttpRequestInitializer(httpRequestInitializer);
        }

        /**
         * Delegates to the superclass setter.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder setApplicationName(String applicationName) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder) super.setApplicationName(applicationName);
        }

        /**
         * Narrowed for chaining. The flag is stored by the superclass.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder) super.setSuppressPatternChecks(suppressPatternChecks);
        }

        /**
         * Narrowed for chaining. The flag is stored by the superclass.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
        }

        /**
         * Narrowed for chaining. The flag is stored by the superclass.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder setSuppressAllChecks(boolean suppressAllChecks) {
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder) super.setSuppressAllChecks(suppressAllChecks);
        }

        /**
         * Set the {@link com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequestInitializer}.
         */
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder setWebMoneyTransactionApiRequestInitializer(
                com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequestInitializer webMoneyTransactionApiRequestInitializer) {
            // Typed entry point that fills the same slot as setGoogleClientRequestInitializer.
            // Whichever of the two is called last is used by initialize.
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder) super.setGoogleClientRequestInitializer(webMoneyTransactionApiRequestInitializer);
        }

        /**
         * Accepts any client request initializer. The one stored here is the one that initialize
         * applies in every factory method.
         */
        @Override
        public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder setGoogleClientRequestInitializer(
                com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
            // Delegates to the superclass, which keeps a single initializer for the built client.
            return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi.Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
        }
    }
}
