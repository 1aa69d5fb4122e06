/*
 * Client for a remote invitation service, built on the Google API JSON client classes. Each
 * factory method (get, insert, invitation().update, remove, listByInviterId) builds a request
 * object bound to this client, runs it through initialize so any request initializer set on the
 * Builder is applied, and returns it without sending it. The caller may then set optional
 * parameters and calls execute. Each request class fixes its HTTP method, its path relative to the
 * base URL and its response type. The Builder supplies the default root URL, service path and
 * batch path, and the public constructor goes through a Builder with those same defaults.
 */
package com.brasazo.mobileearnings.api.invitationApi;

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
import com.brasazo.mobileearnings.api.invitationApi.model.CollectionResponseInvitation;

import java.io.IOException;

/**
 * InvitationApi
 */
public class InvitationApi extends AbstractGoogleJsonClient {

    // Requires google-api-client 1.15 or later.
    static {
        // Runs once, when the class is loaded. If the google-api-client library on the classpath
        // has a major version other than 1, or a lower minor version than the check requires,
        // checkState throws IllegalStateException with the formatted message. A mismatch therefore
        // fails at first use of the class, not partway through a request.
        Preconditions.checkState(
                GoogleUtils.MAJOR_VERSION == 1 &&
                        GoogleUtils.MINOR_VERSION >= 15,
                "You are currently running with version %s of google-api-client. " +
                        "You need at least version 1.15 of google-api-client to run version " +
                        "1.23.0 of the invitationApi library.", GoogleUtils.VERSION);
    }

    /**
     * The default encoded root URL of the service.
     */
    public static final String DEFAULT_ROOT_URL = "https://api-host.example/_ah/api/";

    /**
     * The default encoded service path of the service.
     */
    public static final String DEFAULT_SERVICE_PATH = "invitationApi/v1/";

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
     * Use {@link InvitationApi.Builder} if you need to specify any of the optional
     * parameters.
     * </p>
     *
     * @param transport              HTTP transport
     * @param jsonFactory            JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public InvitationApi(HttpTransport transport, JsonFactory jsonFactory,
                         HttpRequestInitializer httpRequestInitializer) {
        // Wraps the arguments in a Builder that already holds the default root URL, service path
        // and batch path, so this constructor and Builder.build() produce clients configured the
        // same way. Use the Builder directly to change any of those values.
        this(new Builder(transport, jsonFactory, httpRequestInitializer));
    }

    /**
     * @param builder builder
     */
    InvitationApi(Builder builder) {
        // Package-private, so code outside this package gets an instance only through the public
        // constructor or Builder.build(). The base class reads the transport, URLs, initializers
        // and check flags from the builder.
        super(builder);
    }

    /**
     * Each factory method below calls this on the new request. The base implementation applies the
     * GoogleClientRequestInitializer given to the Builder, if one was set.
     */
    @Override
    protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
        super.initialize(httpClientRequest);
    }

    /**
     * Creates a request that fetches an invitation by its id.
     * <p>
     * After setting any optional parameters, call the {@link Get#execute()} method to invoke the
     * remote operation.
     *
     * @param invitationId the invitation id
     * @return the request
     */
    public Get get(String invitationId) throws IOException {
        Get result = new Get(invitationId);
        // Initialization runs before the request is returned. Values an initializer sets, such as
        // an API key, therefore act as defaults, and the caller's own setters, called afterwards,
        // overwrite them.
        initialize(result);
        return result;
    }

    /**
     * A non-static inner class, so it can only be created through an InvitationApi instance. That
     * enclosing instance is passed up as the owning client.
     */
    public class Get extends InvitationApiRequest<com.brasazo.mobileearnings.api.invitationApi.model.Invitation> {

        private static final String REST_PATH = "invitation/{invitationId}";

        @Key
        private String invitationId;

        /**
         * @param invitationId the invitation id
         */
        protected Get(String invitationId) {
            super(InvitationApi.this, "GET", REST_PATH, null, com.brasazo.mobileearnings.api.invitationApi.model.Invitation.class);
            // checkNotNull throws NullPointerException with this message when the id is null, so a
            // Get cannot be created without an id.
            this.invitationId = Preconditions.checkNotNull(invitationId, "Required parameter invitationId must be specified.");
        }

        /**
         * Made public so callers can send the same request as an HTTP HEAD. They get the raw
         * HttpResponse back, with no parsed Invitation.
         */
        @Override
        public HttpResponse executeUsingHead() throws IOException {
            return super.executeUsingHead();
        }

        /**
         * Builds, without sending, the HEAD form of this request, so headers or the URL can be
         * inspected or changed before it is executed.
         */
        @Override
        public HttpRequest buildHttpRequestUsingHead() throws IOException {
            return super.buildHttpRequestUsingHead();
        }

        @Override
        public Get set(String parameterName, Object value) {
            // The cast back to Get keeps method chaining on the concrete type. Each typed setter
            // below follows the same pattern: it stores the value in InvitationApiRequest and
            // returns this same object.
            return (Get) super.set(parameterName, value);
        }

        public String getInvitationId() {
            return invitationId;
        }

        /**
         * Changing the id after construction changes the URL the next time the request is built,
         * because the path placeholder is expanded from this field.
         */
        public Get setInvitationId(String invitationId) {
            this.invitationId = invitationId;
            return this;
        }

        @Override
        public Get setAlt(String alt) {
            return (Get) super.setAlt(alt);
        }

        @Override
        public Get setFields(String fields) {
            return (Get) super.setFields(fields);
        }

        @Override
        public Get setKey(String key) {
            return (Get) super.setKey(key);
        }

        @Override
        public Get setOauthToken(String oauthToken) {
            return (Get) super.setOauthToken(oauthToken);
        }

        @Override
        public Get setPrettyPrint(Boolean prettyPrint) {
            return (Get) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public Get setQuotaUser(String quotaUser) {
            return (Get) super.setQuotaUser(quotaUser);
        }

        @Override
        public Get setUserIp(String userIp) {
            return (Get) super.setUserIp(userIp);
        }

    }

    /**
     * Creates a request that inserts an invitation.
     * <p>
     * After setting any optional parameters, call the {@link Insert#execute()} method to invoke the
     * remote operation.
     *
     * @param content the {@link com.brasazo.mobileearnings.api.invitationApi.model.Invitation}
     * @return the request
     */
    public Insert insert(com.brasazo.mobileearnings.api.invitationApi.model.Invitation content) throws IOException {
        Insert result = new Insert(content);
        initialize(result);
        // Returned unsent. Nothing reaches the server until execute (or a related method) is
        // called on the result.
        return result;
    }

    public class Insert extends InvitationApiRequest<com.brasazo.mobileearnings.api.invitationApi.model.Invitation> {

        private static final String REST_PATH = "invitation";

        /**
         * @param content the {@link com.brasazo.mobileearnings.api.invitationApi.model.Invitation}
         */
        protected Insert(com.brasazo.mobileearnings.api.invitationApi.model.Invitation content) {
            // The Invitation model is serialized as the JSON request body, and the reply is parsed
            // into a new Invitation of the same class.
            super(InvitationApi.this, "POST", REST_PATH, content, com.brasazo.mobileearnings.api.invitationApi.model.Invitation.class);
        }

        @Override
        public Insert set(String parameterName, Object value) {
            return (Insert) super.set(parameterName, value);
        }

        @Override
        public Insert setAlt(String alt) {
            return (Insert) super.setAlt(alt);
        }

        @Override
        public Insert setFields(String fields) {
            return (Insert) super.setFields(fields);
        }

        @Override
        public Insert setKey(String key) {
            return (Insert) super.setKey(key);
        }

        @Override
        public Insert setOauthToken(String oauthToken) {
            return (Insert) super.setOauthToken(oauthToken);
        }

        @Override
        public Insert setPrettyPrint(Boolean prettyPrint) {
            return (Insert) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public Insert setQuotaUser(String quotaUser) {
            return (Insert) super.setQuotaUser(quotaUser);
        }

        @Override
        public Insert setUserIp(String userIp) {
            return (Insert) super.setUserIp(userIp);
        }

    }

    /**
     * Returns a new, stateless holder on each call. It exists only to group update, so the call
     * reads invitation().update(content).
     */
    public Invitation invitation() {
        return new Invitation();
    }

    /**
     * A non-static inner class, so its update method can reach the enclosing client's initialize
     * and pass InvitationApi.this to each Update it creates.
     */
    public class Invitation {

        /**
         * Creates a request that updates an invitation.
         * <p>
         * After setting any optional parameters, call the {@link Update#execute()} method to invoke
         * the remote operation.
         *
         * @param content {@link com.brasazo.mobileearnings.api.invitationApi.model.Invitation}
         * @return the request
         */
        public Update update(com.brasazo.mobileearnings.api.invitationApi.model.Invitation content) throws IOException {
            Update result = new Update(content);
            // As in the top-level factory methods, the client initializer runs here, before the
            // caller sets any options.
            initialize(result);
            return result;
        }

        /**
         * The response class is Void, so execute returns no parsed object. Success or an
         * IOException is the only outcome.
         */
        public class Update extends InvitationApiRequest<Void> {

            private static final String REST_PATH = "invitation";

            /**
             * @param content {@link com.brasazo.mobileearnings.api.invitationApi.model.Invitation}
             */
            protected Update(com.brasazo.mobileearnings.api.invitationApi.model.Invitation content) {
                // A PUT to the same path as Insert. The path carries no id, and only the
                // serialized Invitation is sent as the body.
                super(InvitationApi.this, "PUT", REST_PATH, content, Void.class);
            }

            @Override
            public Update set(String parameterName, Object value) {
                return (Update) super.set(parameterName, value);
            }

            @Override
            public Update setAlt(String alt) {
                return (Update) super.setAlt(alt);
            }

            @Override
            public Update setFields(String fields) {
                return (Update) super.setFields(fields);
            }

            @Override
            public Update setKey(String key) {
                return (Update) super.setKey(key);
            }

            @Override
            public Update setOauthToken(String oauthToken) {
                return (Update) super.setOauthToken(oauthToken);
            }

            @Override
            public Update setPrettyPrint(Boolean prettyPrint) {
                return (Update) super.setPrettyPrint(prettyPrint);
            }

            @Override
            public Update setQuotaUser(String quotaUser) {
                return (Update) super.setQuotaUser(quotaUser);
            }

            @Override
            public Update setUserIp(String userIp) {
                return (Update) super.setUserIp(userIp);
            }

        }
    }
    /**
     * Creates a request that removes an invitation by its id.
     * <p>
     * After setting any optional parameters, call the {@link Remove#execute()} method to invoke the
     * remote operation.
     *
     * @param invitationId the invitation id
     * @return the request
     */
    public Remove remove(String invitationId) throws IOException {
        Remove result = new Remove(invitationId);
        initialize(result);
        return result;
    }

    /**
     * Shares Get's path template, but its null body and Void response mean execute sends only the
     * id and returns nothing parsed.
     */
    public class Remove extends InvitationApiRequest<Void> {

        private static final String REST_PATH = "invitation/{invitationId}";

        @Key
        private String invitationId;

        /**
         * @param invitationId the invitation id
         */
        protected Remove(String invitationId) {
            // DELETE with no request content. The {invitationId} placeholder in REST_PATH is
            // expanded from the field set on the next line.
            super(InvitationApi.this, "DELETE", REST_PATH, null, Void.class);
            // The same null guard as Get: a Remove cannot be created without an id.
            this.invitationId = Preconditions.checkNotNull(invitationId, "Required parameter invitationId must be specified.");
        }

        @Override
        public Remove set(String parameterName, Object value) {
            return (Remove) super.set(parameterName, value);
        }

        public String getInvitationId() {
            return invitationId;
        }

        public Remove setInvitationId(String invitationId) {
            this.invitationId = invitationId;
            return this;
        }

        @Override
        public Remove setAlt(String alt) {
            return (Remove) super.setAlt(alt);
        }

        @Override
        public Remove setFields(String fields) {
            return (Remove) super.setFields(fields);
        }

        @Override
        public Remove setKey(String key) {
            return (Remove) super.setKey(key);
        }

        @Override
        public Remove setOauthToken(String oauthToken) {
            return (Remove) super.setOauthToken(oauthToken);
        }

        @Override
        public Remove setPrettyPrint(Boolean prettyPrint) {
            return (Remove) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public Remove setQuotaUser(String quotaUser) {
            return (Remove) super.setQuotaUser(quotaUser);
        }

        @Override
        public Remove setUserIp(String userIp) {
            return (Remove) super.setUserIp(userIp);
        }

    }

    /**
     * Creates a request that lists the invitations of an inviter.
     * <p>
     * After setting any optional parameters, call the {@link ListByInviterId#execute()} method to
     * invoke the remote operation.
     *
     * @param inviterId the inviter id
     * @return the request
     */
    public ListByInviterId listByInviterId(String inviterId) throws IOException {
        ListByInviterId result = new ListByInviterId(inviterId);
        initialize(result);
        return result;
    }

    public class ListByInviterId extends InvitationApiRequest<CollectionResponseInvitation> {

        private static final String REST_PATH = "listByInviterId/inviterId";

        @Key
        private String inviterId;

        /**
         * @param inviterId the inviter id
         */
        protected ListByInviterId(String inviterId) {
            // A GET with no body, parsed into CollectionResponseInvitation rather than a single
            // Invitation.
            super(InvitationApi.this, "GET", REST_PATH, null, CollectionResponseInvitation.class);
            // A null inviter id fails here with NullPointerException, before the request can be
            // initialized or sent.
            this.inviterId = Preconditions.checkNotNull(inviterId, "Required parameter inviterId must be specified.");
        }

        /**
         * As in Get, made public so the listing request can be sent as HEAD and the raw response
         * returned.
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
        public ListByInviterId set(String parameterName, Object value) {
            return (ListByInviterId) super.set(parameterName, value);
        }

        public String getInviterId() {
            return inviterId;
        }

        public ListByInviterId setInviterId(String inviterId) {
            this.inviterId = inviterId;
            return this;
        }

        @Override
        public ListByInviterId setAlt(String alt) {
            return (ListByInviterId) super.setAlt(alt);
        }

        @Override
        public ListByInviterId setFields(String fields) {
            return (ListByInviterId) super.setFields(fields);
        }

        @Override
        public ListByInviterId setKey(String key) {
            return (ListByInviterId) super.setKey(key);
        }

        @Override
        public ListByInviterId setOauthToken(String oauthToken) {
            return (ListByInviterId) super.setOauthToken(oauthToken);
        }

        @Override
        public ListByInviterId setPrettyPrint(Boolean prettyPrint) {
            return (ListByInviterId) super.setPrettyPrint(prettyPrint);
        }

        @Override
        public ListByInviterId setQuotaUser(String quotaUser) {
            return (ListByInviterId) super.setQuotaUser(quotaUser);
        }

        @Override
        public ListByInviterId setUserIp(String userIp) {
            return (ListByInviterId) super.setUserIp(userIp);
        }

    }

    /**
     * Builder for {@link InvitationApi}.
     */
    public static final class Builder extends AbstractGoogleJsonClient.Builder {

        /**
         * Returns an instance of a new builder.
         *
         * @param transport              HTTP transport
         * @param jsonFactory            JSON factory
         * @param httpRequestInitializer HTTP request initializer or {@code null} for none
         */
        public Builder(HttpTransport transport, JsonFactory jsonFactory,
                       HttpRequestInitializer httpRequestInitializer) {
            // The final false turns off the legacy data wrapper, so JSON responses are parsed as
            // they arrive instead of being unwrapped from an enclosing "data" object.
            super(
                    transport,
                    jsonFactory,
                    DEFAULT_ROOT_URL,
                    DEFAULT_SERVICE_PATH,
                    httpRequestInitializer,
                    false);
            // Batch calls go to the root URL plus this path. setBatchPath can replace it before
            // build.
            setBatchPath(DEFAULT_BATCH_PATH);
        }

        /**
         * Builds a new instance of {@link InvitationApi}.
         */
        @Override
        public InvitationApi build() {
            // Passes this builder to the package-private constructor, which hands it to the base
            // class to configure the client.
            return new InvitationApi(this);
        }

        @Override
        public InvitationApi.Builder setRootUrl(String rootUrl) {
            // Each override below only narrows the return type to InvitationApi.Builder, so
            // setters can be chained and still end in this class's build().
            return (InvitationApi.Builder) super.setRootUrl(rootUrl);
        }

        @Override
        public InvitationApi.Builder setServicePath(String servicePath) {
            return (InvitationApi.Builder) super.setServicePath(servicePath);
        }

        @Override
        public InvitationApi.Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
            return (InvitationApi.Builder) super.setHttpRequestInitializer(httpRequestInitializer);
        }

        @Override
        public InvitationApi.Builder setApplicationName(String applicationName) {
            return (InvitationApi.Builder) super.setApplicationName(applicationName);
        }

        @Override
        public InvitationApi.Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
            // Stored for the base request classes, which consult these flags when they validate
            // parameters.
            return (InvitationApi.Builder) super.setSuppressPatternChecks(suppressPatternChecks);
        }

        @Override
        public InvitationApi.Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
            return (InvitationApi.Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
        }

        @Override
        public InvitationApi.Builder setSuppressAllChecks(boolean suppressAllChecks) {
            // Sets both the pattern-check and the required-parameter-check flags at once. A later
            // call to either specific setter still changes its own flag.
            return (InvitationApi.Builder) super.setSuppressAllChecks(suppressAllChecks);
        }

        /**
         * Set the {@link InvitationApiRequestInitializer}.
         */
        public InvitationApi.Builder setInvitationApiRequestInitializer(
                InvitationApiRequestInitializer invitationApiRequestInitializer) {
            // Stores the initializer in the same place as setGoogleClientRequestInitializer, so
            // whichever of the two is called last is the one initialize() applies. Typing the
            // parameter as InvitationApiRequestInitializer lets its hook receive
            // InvitationApiRequest objects.
            return (InvitationApi.Builder) super.setGoogleClientRequestInitializer(invitationApiRequestInitializer);
        }

        @Override
        public InvitationApi.Builder setGoogleClientRequestInitializer(
                GoogleClientRequestInitializer googleClientRequestInitializer) {
            return (InvitationApi.Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
        }

        @Override
        public InvitationApi.Builder setBatchPath(String batchPath) {
            // Overrides the batch path set in the constructor. Only calls made after construction
            // and before build() take effect.
            return (InvitationApi.Builder) super.setBatchPath(batchPath);
        }
    }
}
