package com.brasazo.mobileearnings.api.keeperV2Api;

import com.brasazo.mobileearnings.api.keeperV2Api.model.CollectionResponseKeeperV2;

/**
 * Service definition for KeeperV2Api (v1).
 *
 * <p>
 * This service uses {@link KeeperV2ApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 *
 */
public class KeeperV2Api extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

    static {
        // Runs once at class load. The major version must be exactly 1 and the minor at least 15,
        // so a 2.x library fails too; failure throws IllegalStateException and leaves the class
        // unusable.
        com.google.api.client.util.Preconditions.checkState(
                com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
                        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
                "You are currently running with version %s of google-api-client. " +
                        "You need at least version 1.15 of google-api-client to run version " +
                        "1.23.0 of the keeperV2Api library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
    }

    /**
     * The default encoded root URL of the service.
     */
    public static final String DEFAULT_ROOT_URL = "https://backend.example/_ah/api/";

    /**
     * The default encoded service path of the service.
     */
    public static final String DEFAULT_SERVICE_PATH = "keeperV2Api/v1/";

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
    public KeeperV2Api(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
                       com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
        // All defaults come from Builder: root URL plus service path, and the batch path.
        this(new Builder(transport, jsonFactory, httpRequestInitializer));
    }

    /**
     * @param builder builder
     */
    KeeperV2Api(Builder builder) {
        // Only Builder.build() and the public constructor reach this.
        super(builder);
    }

    /**
     * Every factory method passes its new request through here before returning it; the
     * client-wide request initializer is applied at this point.
     */
    @Override
    protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest)
            throws java.io.IOException {
        super.initialize(httpClientRequest);
    }

    /**
     * Create a request for the method "deleteKeepers".
     *
     * This request holds the parameters needed by the keeperV2Api server.  After setting any optional
     * parameters, call the {@link DeleteKeepers#execute()} method to invoke the remote operation.
     *
     * @param date
     * @return the request
     */
    public DeleteKeepers deleteKeepers(Long date) throws java.io.IOException {
        // The constructor runs the null check, so a null date throws here before any network call.
        DeleteKeepers result = new DeleteKeepers(date);
        // Must follow construction directly; a request returned without this step misses the
        // client-wide initializer.
        initialize(result);
        return result;
    }

    /**
     * Void result: the response body is not parsed into an object.
     */
    public class DeleteKeepers extends KeeperV2ApiRequest<Void> {

        /**
         * Resolved against the base URL, giving keeperV2Api/v1/deleteKeepers under the root URL.
         */
        private static final String REST_PATH = "deleteKeepers";

        @com.google.api.client.util.Key
        private Long date;

        /**
         * Create a request for the method "deleteKeepers".
         *
         * This request holds the parameters needed by the keeperV2Api server.  After setting any optional
         * parameters, call the {@link DeleteKeepers#execute()} method to invoke the remote operation. <p>
         * {@link KeeperV2Api#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
         * must be called to initialize this instance immediately after invoking the constructor. </p>
         *
         * @param date
         */
        protected DeleteKeepers(Long date) {
            // DELETE with null content, so the request has no body.
            super(KeeperV2Api.this, "DELETE", REST_PATH, null, Void.class);
            // Throws NullPointerException with this message when date is null.
            this.date = com.google.api.client.util.Preconditions.checkNotNull(date, "Required parameter date must be specified.");
        }

        /**
         * This override and the ones below only narrow the return type so chained calls keep the
         * concrete request type.
         */
        @Override
        public DeleteKeepers setAlt(java.lang.String alt) {
            return (DeleteKeepers) super.setAlt(alt);
        }

        @Override
        public DeleteKeepers setFields(java.lang.String fields) {
            return (DeleteKeepers) super.setFields(fields);
        }

        @Override
        public DeleteKeepers setKey(java.lang.String key) {
            return (DeleteKeepers) super.setKey(key);
        }

        @Override
        public DeleteKeepers setOauthToken(java.lang.String oauthToken) {
            return (DeleteKeepers) super.setOauthToken(oauthToken);
        }

        @Override
        public DeleteKeepers setPrettyPrint(java.lang.Boolean prettyPrint) {
            return (DeleteKeepers) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public DeleteKeepers setQuotaUser(java.lang.String quotaUser) {
            return (DeleteKeepers) super.setQuotaUser(quotaUser);
        }

        @Override
        public DeleteKeepers setUserIp(java.lang.String userIp) {
            return (DeleteKeepers) super.setUserIp(userIp);
        }

        public Long getDate() {
            return date;
        }

        /**
         * Only the constructor rejects null; this setter does not.
         */
        public DeleteKeepers setDate(Long date) {
            this.date = date;
            return this;
        }

        @Override
        public DeleteKeepers set(String parameterName, Object value) {
            // A known name updates the matching field; any other name is added as an extra
            // parameter.
            return (DeleteKeepers) super.set(parameterName, value);
        }
    }

    /**
     * Create a request for the method "getKeeperByStatus2".
     *
     * This request holds the parameters needed by the keeperV2Api server.  After setting any optional
     * parameters, call the {@link GetKeeperByStatus2#execute()} method to invoke the remote operation.
     *
     * @param status
     * @return the request
     */
    public GetKeeperByStatus2 getKeeperByStatus2(String status) throws java.io.IOException {
        // A null status throws NullPointerException here, before initialize runs.
        GetKeeperByStatus2 result = new GetKeeperByStatus2(status);
        initialize(result);
        return result;
    }

    /**
     * The JSON response is parsed into CollectionResponseKeeperV2.
     */
    public class GetKeeperByStatus2 extends KeeperV2ApiRequest<CollectionResponseKeeperV2> {

        private static final String REST_PATH = "getKeeperByStatus2";

        @com.google.api.client.util.Key
        private String status;

        /**
         * Create a request for the method "getKeeperByStatus2".
         *
         * This request holds the parameters needed by the keeperV2Api server.  After setting any optional
         * parameters, call the {@link GetKeeperByStatus2#execute()} method to invoke the remote operation. <p>
         * {@link KeeperV2Api#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
         * must be called to initialize this instance immediately after invoking the constructor. </p>
         *
         * @param status
         */
        protected GetKeeperByStatus2(String status) {
            super(KeeperV2Api.this, "GET", REST_PATH, null, CollectionResponseKeeperV2.class);
            // status has no path placeholder, so it is sent as the query parameter status.
            this.status = com.google.api.client.util.Preconditions.checkNotNull(status, "Required parameter status must be specified.");
        }

        /**
         * Made public only on GET requests; the library allows the HEAD variant only when the
         * method is GET. It returns the raw response without parsing a body.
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
        public GetKeeperByStatus2 setAlt(java.lang.String alt) {
            return (GetKeeperByStatus2) super.setAlt(alt);
        }

        @Override
        public GetKeeperByStatus2 setFields(java.lang.String fields) {
            return (GetKeeperByStatus2) super.setFields(fields);
        }

        @Override
        public GetKeeperByStatus2 setKey(java.lang.String key) {
            return (GetKeeperByStatus2) super.setKey(key);
        }

        @Override
        public GetKeeperByStatus2 setOauthToken(java.lang.String oauthToken) {
            return (GetKeeperByStatus2) super.setOauthToken(oauthToken);
        }

        @Override
        public GetKeeperByStatus2 setPrettyPrint(java.lang.Boolean prettyPrint) {
            return (GetKeeperByStatus2) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public GetKeeperByStatus2 setQuotaUser(java.lang.String quotaUser) {
            return (GetKeeperByStatus2) super.setQuotaUser(quotaUser);
        }

        @Override
        public GetKeeperByStatus2 setUserIp(java.lang.String userIp) {
            return (GetKeeperByStatus2) super.setUserIp(userIp);
        }

        public String getStatus() {
            return status;
        }

        /**
         * Unlike the constructor, this setter accepts null.
         */
        public GetKeeperByStatus2 setStatus(String status) {
            this.status = status;
            return this;
        }

        @Override
        public GetKeeperByStatus2 set(String parameterName, Object value) {
            return (GetKeeperByStatus2) super.set(parameterName, value);
        }
    }

    /**
     * Create a request for the method "getKeeperByStatusV2".
     *
     * This request holds the parameters needed by the keeperV2Api server.  After setting any optional
     * parameters, call the {@link GetKeeperByStatusV2#execute()} method to invoke the remote operation.
     *
     * @param status
     * @param date
     * @return the request
     */
    public GetKeeperByStatusV2 getKeeperByStatusV2(String status, Long date) throws java.io.IOException {
        // status is checked before date, so when both are null the error names status.
        GetKeeperByStatusV2 result = new GetKeeperByStatusV2(status, date);
        initialize(result);
        return result;
    }

    public class GetKeeperByStatusV2 extends KeeperV2ApiRequest<CollectionResponseKeeperV2> {

        private static final String REST_PATH = "getKeeperByStatusV2";

        @com.google.api.client.util.Key
        private String status;

        /**
         * Like status, sent as a query parameter because REST_PATH has no placeholders.
         */
        @com.google.api.client.util.Key
        private Long date;

        /**
         * Create a request for the method "getKeeperByStatusV2".
         *
         * This request holds the parameters needed by the keeperV2Api server.  After setting any optional
         * parameters, call the {@link GetKeeperByStatusV2#execute()} method to invoke the remote operation. <p>
         * {@link KeeperV2Api#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
         * must be called to initialize this instance immediately after invoking the constructor. </p>
         *
         * @param status
         * @param date
         */
        protected GetKeeperByStatusV2(String status, Long date) {
            super(KeeperV2Api.this, "GET", REST_PATH, null, CollectionResponseKeeperV2.class);
            this.status = com.google.api.client.util.Preconditions.checkNotNull(status, "Required parameter status must be specified.");
            // Both parameters are required, and each check throws on its own null.
            this.date = com.google.api.client.util.Preconditions.checkNotNull(date, "Required parameter date must be specified.");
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
        public GetKeeperByStatusV2 setAlt(java.lang.String alt) {
            return (GetKeeperByStatusV2) super.setAlt(alt);
        }

        @Override
        public GetKeeperByStatusV2 setFields(java.lang.String fields) {
            return (GetKeeperByStatusV2) super.setFields(fields);
        }

        @Override
        public GetKeeperByStatusV2 setKey(java.lang.String key) {
            return (GetKeeperByStatusV2) super.setKey(key);
        }

        @Override
        public GetKeeperByStatusV2 setOauthToken(java.lang.String oauthToken) {
            return (GetKeeperByStatusV2) super.setOauthToken(oauthToken);
        }

        @Override
        public GetKeeperByStatusV2 setPrettyPrint(java.lang.Boolean prettyPrint) {
            return (GetKeeperByStatusV2) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public GetKeeperByStatusV2 setQuotaUser(java.lang.String quotaUser) {
            return (GetKeeperByStatusV2) super.setQuotaUser(quotaUser);
        }

        @Override
        public GetKeeperByStatusV2 setUserIp(java.lang.String userIp) {
            return (GetKeeperByStatusV2) super.setUserIp(userIp);
        }

        public String getStatus() {
            return status;
        }

        public GetKeeperByStatusV2 setStatus(String status) {
            this.status = status;
            return this;
        }

        public Long getDate() {
            return date;
        }

        /**
         * Only the constructor rejects null; this setter does not.
         */
        public GetKeeperByStatusV2 setDate(Long date) {
            this.date = date;
            return this;
        }

        @Override
        public GetKeeperByStatusV2 set(String parameterName, Object value) {
            return (GetKeeperByStatusV2) super.set(parameterName, value);
        }
    }

    /**
     * Create a request for the method "insert".
     *
     * This request holds the parameters needed by the keeperV2Api server.  After setting any optional
     * parameters, call the {@link Insert#execute()} method to invoke the remote operation.
     *
     * @param token
     * @param content the {@link com.brasazo.mobileearnings.api.keeperV2Api.model.KeeperV2}
     * @return the request
     */
    public Insert insert(String token, com.brasazo.mobileearnings.api.keeperV2Api.model.KeeperV2 content) throws java.io.IOException {
        // Only token is checked for null; content is not.
        Insert result = new Insert(token, content);
        initialize(result);
        return result;
    }

    /**
     * POST whose result is Void, so no response body is parsed.
     */
    public class Insert extends KeeperV2ApiRequest<Void> {

        /**
         * The path differs from the method name "insert"; the server routes on this path.
         */
        private static final String REST_PATH = "keeperV2";

        @com.google.api.client.util.Key
        private String token;

        /**
         * Create a request for the method "insert".
         *
         * This request holds the parameters needed by the keeperV2Api server.  After setting any optional
         * parameters, call the {@link Insert#execute()} method to invoke the remote operation. <p> {@link
         * KeeperV2Api#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
         * called to initialize this instance immediately after invoking the constructor. </p>
         *
         * @param token
         * @param content the {@link com.brasazo.mobileearnings.api.keeperV2Api.model.KeeperV2}
         */
        protected Insert(String token, com.brasazo.mobileearnings.api.keeperV2Api.model.KeeperV2 content) {
            // content is serialized as the JSON request body; token, having no placeholder, goes
            // in the query string.
            super(KeeperV2Api.this, "POST", REST_PATH, content, Void.class);
            this.token = com.google.api.client.util.Preconditions.checkNotNull(token, "Required parameter token must be specified.");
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

        public String getToken() {
            return token;
        }

        /**
         * Only the constructor rejects null; this setter does not.
         */
        public Insert setToken(String token) {
            this.token = token;
            return this;
        }

        @Override
        public Insert set(String parameterName, Object value) {
            return (Insert) super.set(parameterName, value);
        }
    }

    /**
     * Create a request for the method "list".
     *
     * This request holds the parameters needed by the keeperV2Api server.  After setting any optional
     * parameters, call the {@link List#execute()} method to invoke the remote operation.
     *
     * @param profileId
     * @return the request
     */
    public List list(String profileId) throws java.io.IOException {
        // Inside KeeperV2Api the simple name List means this request class, so java.util.List must
        // be written out in full here.
        List result = new List(profileId);
        initialize(result);
        return result;
    }

    public class List extends KeeperV2ApiRequest<CollectionResponseKeeperV2> {

        private static final String REST_PATH = "keeper/profileId";

        /**
         * Sent as the query parameter profileId.
         */
        @com.google.api.client.util.Key
        private String profileId;

        /**
         * Create a request for the method "list".
         *
         * This request holds the parameters needed by the keeperV2Api server.  After setting any optional
         * parameters, call the {@link List#execute()} method to invoke the remote operation. <p> {@link
         * KeeperV2Api#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)} must be
         * called to initialize this instance immediately after invoking the constructor. </p>
         *
         * @param profileId
         */
        protected List(String profileId) {
            // The JSON response is parsed into CollectionResponseKeeperV2.
            super(KeeperV2Api.this, "GET", REST_PATH, null, CollectionResponseKeeperV2.class);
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

        public String getProfileId() {
            return profileId;
        }

        /**
         * Only the constructor rejects null; this setter does not.
         */
        public List setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        @Override
        public List set(String parameterName, Object value) {
            return (List) super.set(parameterName, value);
        }
    }

    /**
     * An accessor for creating requests from the KeeperV2 collection.
     *
     * <p>The typical use is:</p>
     * <pre>
     *   {@code KeeperV2Api keeperv2api = new KeeperV2Api(...);}
     *   {@code KeeperV2Api.KeeperV2.UpdateStatus request = keeperv2api.keeperV2().updateStatus(parameters ...)}
     * </pre>
     *
     * @return the resource collection
     */
    public KeeperV2 keeperV2() {
        // Returns a new stateless accessor on each call, bound to this client.
        return new KeeperV2();
    }

    /**
     * The "keeperV2" collection of methods.
     */
    public class KeeperV2 {

        /**
         * Create a request for the method "keeperV2.updateStatus".
         *
         * This request holds the parameters needed by the keeperV2Api server.  After setting any optional
         * parameters, call the {@link UpdateStatus#execute()} method to invoke the remote operation.
         *
         * @param keeperId
         * @param status
         * @return the request
         */
        public UpdateStatus updateStatus(String keeperId, String status) throws java.io.IOException {
            // keeperId is checked before status, so when both are null the error names keeperId.
            UpdateStatus result = new UpdateStatus(keeperId, status);
            initialize(result);
            return result;
        }

        public class UpdateStatus extends KeeperV2ApiRequest<com.brasazo.mobileearnings.api.keeperV2Api.model.KeeperV2> {

            /**
             * The placeholders are filled from the keeperId and status fields: keeperId "k1" with
             * status "done" gives keeperv2/k1/done.
             */
            private static final String REST_PATH = "keeperv2/{keeperId}/{status}";

            /**
             * Create a request for the method "keeperV2.updateStatus".
             *
             * This request holds the parameters needed by the keeperV2Api server.  After setting any optional
             * parameters, call the {@link UpdateStatus#execute()} method to invoke the remote operation. <p>
             * {@link KeeperV2Api#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
             * must be called to initialize this instance immediately after invoking the constructor. </p>
             *
             * @param keeperId
             * @param status
             */
            protected UpdateStatus(String keeperId, String status) {
                // The response type is written out in full because the enclosing class KeeperV2
                // hides the model class of the same name. PUT with null content sends no body.
                super(KeeperV2Api.this, "PUT", REST_PATH, null, com.brasazo.mobileearnings.api.keeperV2Api.model.KeeperV2.class);
                this.keeperId = com.google.api.client.util.Preconditions.checkNotNull(keeperId, "Required parameter keeperId must be specified.");
                this.status = com.google.api.client.util.Preconditions.checkNotNull(status, "Required parameter status must be specified.");
            }

            @Override
            public UpdateStatus setAlt(java.lang.String alt) {
                return (UpdateStatus) super.setAlt(alt);
            }

            @Override
            public UpdateStatus setFields(java.lang.String fields) {
                return (UpdateStatus) super.setFields(fields);
            }

            @Override
            public UpdateStatus setKey(java.lang.String key) {
                return (UpdateStatus) super.setKey(key);
            }

            @Override
            public UpdateStatus setOauthToken(java.lang.String oauthToken) {
                return (UpdateStatus) super.setOauthToken(oauthToken);
            }

            @Override
            public UpdateStatus setPrettyPrint(java.lang.Boolean prettyPrint) {
                return (UpdateStatus) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public UpdateStatus setQuotaUser(java.lang.String quotaUser) {
                return (UpdateStatus) super.setQuotaUser(quotaUser);
            }

            @Override
            public UpdateStatus setUserIp(java.lang.String userIp) {
                return (UpdateStatus) super.setUserIp(userIp);
            }

            /**
             * The field name must stay equal to the {keeperId} placeholder, or the path is not
             * filled. Declaring it after the constructor is fine, since it has no initializer to
             * overwrite the constructor's value.
             */
            @com.google.api.client.util.Key
            private String keeperId;

            public String getKeeperId() {
                return keeperId;
            }

            /**
             * Only the constructor rejects null; this setter does not.
             */
            public UpdateStatus setKeeperId(String keeperId) {
                this.keeperId = keeperId;
                return this;
            }

            /**
             * Must match the {status} placeholder in REST_PATH.
             */
            @com.google.api.client.util.Key
            private String status;

            public String getStatus() {
                return status;
            }

            /**
             * Only the constructor rejects null; this setter does not.
             */
            public UpdateStatus setStatus(String status) {
                this.status = status;
                return this;
            }

            @Override
            public UpdateStatus set(String parameterName, Object value) {
                return (UpdateStatus) super.set(parameterName, value);
            }
        }

    }

    /**
     * Create a request for the method "updateLastLaunchDate".
     *
     * This request holds the parameters needed by the keeperV2Api server.  After setting any optional
     * parameters, call the {@link UpdateLastLaunchDate#execute()} method to invoke the remote operation.
     *
     * @param keeperId
     * @return the request
     */
    public UpdateLastLaunchDate updateLastLaunchDate(String keeperId) throws java.io.IOException {
        // A null keeperId throws NullPointerException here, before initialize runs.
        UpdateLastLaunchDate result = new UpdateLastLaunchDate(keeperId);
        initialize(result);
        return result;
    }

    public class UpdateLastLaunchDate extends KeeperV2ApiRequest<com.brasazo.mobileearnings.api.keeperV2Api.model.KeeperV2> {

        /**
         * There is no placeholder, so keeperId is sent as a query parameter.
         */
        private static final String REST_PATH = "keeper/updateLastLaunchDate";

        @com.google.api.client.util.Key
        private String keeperId;

        /**
         * Create a request for the method "updateLastLaunchDate".
         *
         * This request holds the parameters needed by the keeperV2Api server.  After setting any optional
         * parameters, call the {@link UpdateLastLaunchDate#execute()} method to invoke the remote operation. <p>
         * {@link KeeperV2Api#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
         * must be called to initialize this instance immediately after invoking the constructor. </p>
         *
         * @param keeperId
         */
        protected UpdateLastLaunchDate(String keeperId) {
            // PUT with no body; the response is parsed into the model KeeperV2.
            super(KeeperV2Api.this, "PUT", REST_PATH, null, com.brasazo.mobileearnings.api.keeperV2Api.model.KeeperV2.class);
            this.keeperId = com.google.api.client.util.Preconditions.checkNotNull(keeperId, "Required parameter keeperId must be specified.");
        }

        @Override
        public UpdateLastLaunchDate setAlt(java.lang.String alt) {
            return (UpdateLastLaunchDate) super.setAlt(alt);
        }

        @Override
        public UpdateLastLaunchDate setFields(java.lang.String fields) {
            return (UpdateLastLaunchDate) super.setFields(fields);
        }

        @Override
        public UpdateLastLaunchDate setKey(java.lang.String key) {
            return (UpdateLastLaunchDate) super.setKey(key);
        }

        @Override
        public UpdateLastLaunchDate setOauthToken(java.lang.String oauthToken) {
            return (UpdateLastLaunchDate) super.setOauthToken(oauthToken);
        }

        @Override
        public UpdateLastLaunchDate setPrettyPrint(java.lang.Boolean prettyPrint) {
            return (UpdateLastLaunchDate) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public UpdateLastLaunchDate setQuotaUser(java.lang.String quotaUser) {
            return (UpdateLastLaunchDate) super.setQuotaUser(quotaUser);
        }

        @Override
        public UpdateLastLaunchDate setUserIp(java.lang.String userIp) {
            return (UpdateLastLaunchDate) super.setUserIp(userIp);
        }

        public String getKeeperId() {
            return keeperId;
        }

        /**
         * Only the constructor rejects null; this setter does not.
         */
        public UpdateLastLaunchDate setKeeperId(String keeperId) {
            this.keeperId = keeperId;
            return this;
        }

        @Override
        public UpdateLastLaunchDate set(String parameterName, Object value) {
            return (UpdateLastLaunchDate) super.set(parameterName, value);
        }
    }

    /**
     * Builder for {@link KeeperV2Api}.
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
            // The final false turns off the legacy data wrapper, so JSON bodies are read and
            // written without an outer data object.
            super(
                    transport,
                    jsonFactory,
                    DEFAULT_ROOT_URL,
                    DEFAULT_SERVICE_PATH,
                    httpRequestInitializer,
                    false);
            // Set after super so DEFAULT_BATCH_PATH applies unless a caller overrides it later.
            setBatchPath(DEFAULT_BATCH_PATH);
        }

        /** Builds a new instance of {@link KeeperV2Api}. */
        @Override
        public KeeperV2Api build() {
            // The client copies its settings from this builder at this point, so changes made
            // afterwards do not reach it.
            return new KeeperV2Api(this);
        }

        /**
         * These overrides only narrow the return type for chaining.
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
        public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer
                                                         httpRequestInitializer) {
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
         * Set the {@link KeeperV2ApiRequestInitializer}.
         */
        public Builder setKeeperV2ApiRequestInitializer(
                KeeperV2ApiRequestInitializer keeperv2apiRequestInitializer) {
            // Stored in the same slot as setGoogleClientRequestInitializer, so whichever of the
            // two is called last wins.
            return (Builder) super.setGoogleClientRequestInitializer(keeperv2apiRequestInitializer);
        }

        @Override
        public Builder setGoogleClientRequestInitializer(
                com.google.api.client.googleapis.services.GoogleClientRequestInitializer
                        googleClientRequestInitializer) {
            return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
        }
    }
}
