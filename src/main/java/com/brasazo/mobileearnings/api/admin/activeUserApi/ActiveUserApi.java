/*
 * Client for a JSON REST service of ActiveUser records: it looks them up by id, campaign id, date,
 * imei or profile id, and it creates, replaces and deletes them. Every factory method builds a
 * request object and passes it through initialize, so the client-wide request initializer can
 * adjust it, and then returns it unsent; the caller sends it with execute. The request classes are
 * inner classes bound to the client that made them, so they share its transport, JSON factory and
 * base URL. A field marked @Key fills the placeholder of the same name in the request path, or
 * else is sent as a query parameter.
 */
package com.brasazo.mobileearnings.api.admin.activeUserApi;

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
import com.brasazo.mobileearnings.api.admin.activeUserApi.model.ActiveUser;
import com.brasazo.mobileearnings.api.admin.activeUserApi.model.ActiveUserCollection;

import java.io.IOException;

public class ActiveUserApi extends AbstractGoogleJsonClient {

    /**
     * Default root of the backend. It is joined with DEFAULT_SERVICE_PATH to form DEFAULT_BASE_URL
     * and passed to the Builder as the starting root URL, which setRootUrl can replace.
     */
    public static final String DEFAULT_ROOT_URL = "https://api-backend.example/_ah/api/";

    public static final String DEFAULT_SERVICE_PATH = "activeUserApi/v1/";

    public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

    /**
     * Batch path constant; the Builder sets the same value through its own literal, not through
     * this field.
     */
    public static final String DEFAULT_BATCH_PATH = "batch";

    static {
        // Runs once when the class loads. Unless the google-api-client on the classpath reports
        // major version 1 and minor version 15 or higher, checkState throws and class
        // initialization fails, so no client can be created at all.
        Preconditions.checkState(GoogleUtils.MAJOR_VERSION == 1 && GoogleUtils.MINOR_VERSION >= 15, "You are currently running with version %s of google-api-client. You need at least version 1.15 of google-api-client to run version 1.23.0 of the activeUserApi library.", new Object[]{GoogleUtils.VERSION});
    }

    /**
     * Collects the transport, JSON factory, URLs, initializers and check flags for a client. Each
     * overriding setter calls the superclass setter and only narrows the return type, so calls can
     * be chained straight into build().
     */
    public static final class Builder extends AbstractGoogleJsonClient.Builder {

        public Builder(HttpTransport transport, JsonFactory jsonFactory, HttpRequestInitializer httpRequestInitializer) {
            // The service path is a literal equal to DEFAULT_SERVICE_PATH, so editing that
            // constant alone does not change what the Builder uses. The final false leaves the
            // legacy data wrapper off, so JSON bodies are read and written without an outer data
            // object.
            super(transport, jsonFactory, DEFAULT_ROOT_URL, "activeUserApi/v1/", httpRequestInitializer, false);
            // Also a literal matching DEFAULT_BATCH_PATH; both must be changed together to stay
            // consistent.
            setBatchPath("batch");
        }

        public ActiveUserApi build() {
            // Hands the builder to the package-private constructor, which is the only way custom
            // builder settings reach a client.
            ActiveUserApi activeUserApi = new ActiveUserApi(this);
            return activeUserApi;
        }

        /**
         * Stores the initializer in the same slot that setGoogleClientRequestInitializer uses, so
         * whichever of the two is called last wins. The typed parameter only limits what may be
         * passed.
         */
        public ActiveUserApi.Builder setActiveUserApiRequestInitializer(ActiveUserApiRequestInitializer activeUserApiRequestInitializer) {
            return (ActiveUserApi.Builder) super.setGoogleClientRequestInitializer(activeUserApiRequestInitializer);
        }

        public ActiveUserApi.Builder setApplicationName(String applicationName) {
            return (ActiveUserApi.Builder) super.setApplicationName(applicationName);
        }

        public ActiveUserApi.Builder setBatchPath(String batchPath) {
            return (ActiveUserApi.Builder) super.setBatchPath(batchPath);
        }

        public ActiveUserApi.Builder setGoogleClientRequestInitializer(GoogleClientRequestInitializer googleClientRequestInitializer) {
            return (ActiveUserApi.Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
        }

        public ActiveUserApi.Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
            return (ActiveUserApi.Builder) super.setHttpRequestInitializer(httpRequestInitializer);
        }

        public ActiveUserApi.Builder setRootUrl(String rootUrl) {
            return (ActiveUserApi.Builder) super.setRootUrl(rootUrl);
        }

        public ActiveUserApi.Builder setServicePath(String servicePath) {
            return (ActiveUserApi.Builder) super.setServicePath(servicePath);
        }

        public ActiveUserApi.Builder setSuppressAllChecks(boolean suppressAllChecks) {
            return (ActiveUserApi.Builder) super.setSuppressAllChecks(suppressAllChecks);
        }

        public ActiveUserApi.Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
            return (ActiveUserApi.Builder) super.setSuppressPatternChecks(suppressPatternChecks);
        }

        public ActiveUserApi.Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
            return (ActiveUserApi.Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
        }
    }

    /**
     * Package-private, so outside code must go through the Builder or the three-argument
     * constructor.
     */
    ActiveUserApi(ActiveUserApi.Builder builder) {
        super(builder);
    }

    /**
     * Shortcut that uses the default root URL, service path and batch path, with only the given
     * HTTP initializer and no client request initializer.
     */
    public ActiveUserApi(HttpTransport httpTransport, JsonFactory jsonFactory, HttpRequestInitializer httpRequestInitializer) {
        this(new ActiveUserApi.Builder(httpTransport, jsonFactory, httpRequestInitializer));
    }

    /**
     * Returns an unsent GET of activeUser/{activeUserId}; calling execute on it sends the request
     * and parses the reply into an ActiveUser.
     */
    public ActiveUserApi.Get get(String activeUserId) throws IOException {
        ActiveUserApi.Get get = new ActiveUserApi.Get(activeUserId);
        initialize(get);
        return get;
    }

    public class Get extends ActiveUserApiRequest<ActiveUser> {

        private static final String REST_PATH = "activeUser/{activeUserId}";

        @Key
        private String activeUserId;

        protected Get(String activeUserId) {
            super(ActiveUserApi.this, "GET", REST_PATH, null, ActiveUser.class);
            // A null id throws NullPointerException here, before any request object is returned.
            this.activeUserId = Preconditions.checkNotNull(activeUserId, "Required parameter activeUserId must be specified.");
        }

        /**
         * Makes the superclass's protected HEAD variants public, so callers can build or send a
         * HEAD request for the same URL without reading a body.
         */
        public HttpRequest buildHttpRequestUsingHead() throws IOException {
            return super.buildHttpRequestUsingHead();
        }

        public HttpResponse executeUsingHead() throws IOException {
            return super.executeUsingHead();
        }

        public String getActiveUserId() {
            return this.activeUserId;
        }

        public ActiveUserApi.Get set(String parameterName, Object value) {
            return (ActiveUserApi.Get) super.set(parameterName, value);
        }

        /**
         * Replaces the id that fills the path. The field is read only when the URL is built, so a
         * change made after creation still affects the next execute.
         */
        public ActiveUserApi.Get setActiveUserId(String activeUserId) {
            this.activeUserId = activeUserId;
            return this;
        }

        /**
         * These standard query-parameter setters are handled by the superclass and overridden only
         * to keep the Get return type for chaining. The same pattern repeats in every request
         * class below.
         */
        public ActiveUserApi.Get setAlt(String alt) {
            return (ActiveUserApi.Get) super.setAlt(alt);
        }

        public ActiveUserApi.Get setFields(String fields) {
            return (ActiveUserApi.Get) super.setFields(fields);
        }

        public ActiveUserApi.Get setKey(String key) {
            return (ActiveUserApi.Get) super.setKey(key);
        }

        public ActiveUserApi.Get setOauthToken(String oauthToken) {
            return (ActiveUserApi.Get) super.setOauthToken(oauthToken);
        }

        public ActiveUserApi.Get setPrettyPrint(Boolean prettyPrint) {
            return (ActiveUserApi.Get) super.setPrettyPrint(prettyPrint);
        }

        public ActiveUserApi.Get setQuotaUser(String quotaUser) {
            return (ActiveUserApi.Get) super.setQuotaUser(quotaUser);
        }

        public ActiveUserApi.Get setUserIp(String userIp) {
            return (ActiveUserApi.Get) super.setUserIp(userIp);
        }
    }

    /**
     * Returns an unsent GET whose reply is parsed into an ActiveUserCollection, not a single
     * record.
     */
    public ActiveUserApi.GetByCampaignId getByCampaignId(String campaignId) throws IOException {
        ActiveUserApi.GetByCampaignId getByCampaignId = new ActiveUserApi.GetByCampaignId(campaignId);
        initialize(getByCampaignId);
        return getByCampaignId;
    }

    public class GetByCampaignId extends ActiveUserApiRequest<ActiveUserCollection> {

        /**
         * The path has no placeholder, so campaignId is appended as a query parameter. For
         * example, campaignId "42" gives getByCampaignId?campaignId=42 under the base URL.
         */
        private static final String REST_PATH = "getByCampaignId";

        @Key
        private String campaignId;

        protected GetByCampaignId(String campaignId) {
            super(ActiveUserApi.this, "GET", REST_PATH, null, ActiveUserCollection.class);
            // Rejects a null campaign id with NullPointerException while the request is being
            // built.
            this.campaignId = Preconditions.checkNotNull(campaignId, "Required parameter campaignId must be specified.");
        }

        public HttpRequest buildHttpRequestUsingHead() throws IOException {
            return super.buildHttpRequestUsingHead();
        }

        public HttpResponse executeUsingHead() throws IOException {
            return super.executeUsingHead();
        }

        /**
         * Returns the value that will be sent, including any later change made through
         * setCampaignId.
         */
        public String getCampaignId() {
            return this.campaignId;
        }

        public ActiveUserApi.GetByCampaignId set(String parameterName, Object value) {
            return (ActiveUserApi.GetByCampaignId) super.set(parameterName, value);
        }

        public ActiveUserApi.GetByCampaignId setAlt(String alt) {
            return (ActiveUserApi.GetByCampaignId) super.setAlt(alt);
        }

        /**
         * Replaces the query value for the next build or execute.
         */
        public ActiveUserApi.GetByCampaignId setCampaignId(String campaignId) {
            this.campaignId = campaignId;
            return this;
        }

        public ActiveUserApi.GetByCampaignId setFields(String fields) {
            return (ActiveUserApi.GetByCampaignId) super.setFields(fields);
        }

        public ActiveUserApi.GetByCampaignId setKey(String key) {
            return (ActiveUserApi.GetByCampaignId) super.setKey(key);
        }

        public ActiveUserApi.GetByCampaignId setOauthToken(String oauthToken) {
            return (ActiveUserApi.GetByCampaignId) super.setOauthToken(oauthToken);
        }

        public ActiveUserApi.GetByCampaignId setPrettyPrint(Boolean prettyPrint) {
            return (ActiveUserApi.GetByCampaignId) super.setPrettyPrint(prettyPrint);
        }

        public ActiveUserApi.GetByCampaignId setQuotaUser(String quotaUser) {
            return (ActiveUserApi.GetByCampaignId) super.setQuotaUser(quotaUser);
        }

        public ActiveUserApi.GetByCampaignId setUserIp(String userIp) {
            return (ActiveUserApi.GetByCampaignId) super.setUserIp(userIp);
        }
    }

    /**
     * Takes a boxed Long; passing null fails in the GetByDate constructor with
     * NullPointerException.
     */
    public ActiveUserApi.GetByDate getByDate(Long date) throws IOException {
        ActiveUserApi.GetByDate getByDate = new ActiveUserApi.GetByDate(date);
        initialize(getByDate);
        return getByDate;
    }

    public class GetByDate extends ActiveUserApiRequest<ActiveUserCollection> {

        /**
         * The date is not in the path, so it travels as a query parameter. For example, 123 gives
         * getByDate?date=123, with the number written out as decimal digits.
         */
        private static final String REST_PATH = "getByDate";

        @Key
        private Long date;

        protected GetByDate(Long date) {
            super(ActiveUserApi.this, "GET", REST_PATH, null, ActiveUserCollection.class);
            // The null check applies only here; setDate assigns its argument without checking it.
            this.date = Preconditions.checkNotNull(date, "Required parameter date must be specified.");
        }

        public HttpRequest buildHttpRequestUsingHead() throws IOException {
            return super.buildHttpRequestUsingHead();
        }

        public HttpResponse executeUsingHead() throws IOException {
            return super.executeUsingHead();
        }

        /**
         * Returns the boxed value held for the query, which reflects any later setDate call.
         */
        public Long getDate() {
            return this.date;
        }

        public ActiveUserApi.GetByDate set(String parameterName, Object value) {
            return (ActiveUserApi.GetByDate) super.set(parameterName, value);
        }

        public ActiveUserApi.GetByDate setAlt(String alt) {
            return (ActiveUserApi.GetByDate) super.setAlt(alt);
        }

        public ActiveUserApi.GetByDate setDate(Long date) {
            this.date = date;
            return this;
        }

        public ActiveUserApi.GetByDate setFields(String fields) {
            return (ActiveUserApi.GetByDate) super.setFields(fields);
        }

        public ActiveUserApi.GetByDate setKey(String key) {
            return (ActiveUserApi.GetByDate) super.setKey(key);
        }

        public ActiveUserApi.GetByDate setOauthToken(String oauthToken) {
            return (ActiveUserApi.GetByDate) super.setOauthToken(oauthToken);
        }

        public ActiveUserApi.GetByDate setPrettyPrint(Boolean prettyPrint) {
            return (ActiveUserApi.GetByDate) super.setPrettyPrint(prettyPrint);
        }

        public ActiveUserApi.GetByDate setQuotaUser(String quotaUser) {
            return (ActiveUserApi.GetByDate) super.setQuotaUser(quotaUser);
        }

        public ActiveUserApi.GetByDate setUserIp(String userIp) {
            return (ActiveUserApi.GetByDate) super.setUserIp(userIp);
        }
    }

    /**
     * Returns an unsent GET that finds records by imei and parses the reply into an
     * ActiveUserCollection.
     */
    public ActiveUserApi.GetByImei getByImei(String imei) throws IOException {
        ActiveUserApi.GetByImei getByImei = new ActiveUserApi.GetByImei(imei);
        initialize(getByImei);
        return getByImei;
    }

    public class GetByImei extends ActiveUserApiRequest<ActiveUserCollection> {

        /**
         * No placeholder, so imei is sent as a query parameter, for example getByImei?imei=123.
         */
        private static final String REST_PATH = "getByImei";

        @Key
        private String imei;

        protected GetByImei(String imei) {
            super(ActiveUserApi.this, "GET", REST_PATH, null, ActiveUserCollection.class);
            // A null imei throws NullPointerException before the request is initialized.
            this.imei = Preconditions.checkNotNull(imei, "Required parameter imei must be specified.");
        }

        public HttpRequest buildHttpRequestUsingHead() throws IOException {
            return super.buildHttpRequestUsingHead();
        }

        public HttpResponse executeUsingHead() throws IOException {
            return super.executeUsingHead();
        }

        public String getImei() {
            return this.imei;
        }

        public ActiveUserApi.GetByImei set(String parameterName, Object value) {
            return (ActiveUserApi.GetByImei) super.set(parameterName, value);
        }

        public ActiveUserApi.GetByImei setAlt(String alt) {
            return (ActiveUserApi.GetByImei) super.setAlt(alt);
        }

        public ActiveUserApi.GetByImei setFields(String fields) {
            return (ActiveUserApi.GetByImei) super.setFields(fields);
        }

        /**
         * Replaces the imei query value; it is read when the URL is built.
         */
        public ActiveUserApi.GetByImei setImei(String imei) {
            this.imei = imei;
            return this;
        }

        public ActiveUserApi.GetByImei setKey(String key) {
            return (ActiveUserApi.GetByImei) super.setKey(key);
        }

        public ActiveUserApi.GetByImei setOauthToken(String oauthToken) {
            return (ActiveUserApi.GetByImei) super.setOauthToken(oauthToken);
        }

        public ActiveUserApi.GetByImei setPrettyPrint(Boolean prettyPrint) {
            return (ActiveUserApi.GetByImei) super.setPrettyPrint(prettyPrint);
        }

        public ActiveUserApi.GetByImei setQuotaUser(String quotaUser) {
            return (ActiveUserApi.GetByImei) super.setQuotaUser(quotaUser);
        }

        public ActiveUserApi.GetByImei setUserIp(String userIp) {
            return (ActiveUserApi.GetByImei) super.setUserIp(userIp);
        }
    }

    /**
     * Returns an unsent GET that finds records by profile id, with an ActiveUserCollection as the
     * result.
     */
    public ActiveUserApi.GetByProfileId getByProfileId(String profileId) throws IOException {
        ActiveUserApi.GetByProfileId getByProfileId = new ActiveUserApi.GetByProfileId(profileId);
        initialize(getByProfileId);
        return getByProfileId;
    }

    public class GetByProfileId extends ActiveUserApiRequest<ActiveUserCollection> {

        /**
         * No placeholder, so profileId is sent as a query parameter, for example
         * getByProfileId?profileId=p1.
         */
        private static final String REST_PATH = "getByProfileId";

        @Key
        private String profileId;

        protected GetByProfileId(String profileId) {
            super(ActiveUserApi.this, "GET", REST_PATH, null, ActiveUserCollection.class);
            // Rejects a null profile id with NullPointerException.
            this.profileId = Preconditions.checkNotNull(profileId, "Required parameter profileId must be specified.");
        }

        public HttpRequest buildHttpRequestUsingHead() throws IOException {
            return super.buildHttpRequestUsingHead();
        }

        public HttpResponse executeUsingHead() throws IOException {
            return super.executeUsingHead();
        }

        public String getProfileId() {
            return this.profileId;
        }

        public ActiveUserApi.GetByProfileId set(String parameterName, Object value) {
            return (ActiveUserApi.GetByProfileId) super.set(parameterName, value);
        }

        public ActiveUserApi.GetByProfileId setAlt(String alt) {
            return (ActiveUserApi.GetByProfileId) super.setAlt(alt);
        }

        public ActiveUserApi.GetByProfileId setFields(String fields) {
            return (ActiveUserApi.GetByProfileId) super.setFields(fields);
        }

        public ActiveUserApi.GetByProfileId setKey(String key) {
            return (ActiveUserApi.GetByProfileId) super.setKey(key);
        }

        public ActiveUserApi.GetByProfileId setOauthToken(String oauthToken) {
            return (ActiveUserApi.GetByProfileId) super.setOauthToken(oauthToken);
        }

        public ActiveUserApi.GetByProfileId setPrettyPrint(Boolean prettyPrint) {
            return (ActiveUserApi.GetByProfileId) super.setPrettyPrint(prettyPrint);
        }

        /**
         * Replaces the profileId query value used by the next build or execute.
         */
        public ActiveUserApi.GetByProfileId setProfileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public ActiveUserApi.GetByProfileId setQuotaUser(String quotaUser) {
            return (ActiveUserApi.GetByProfileId) super.setQuotaUser(quotaUser);
        }

        public ActiveUserApi.GetByProfileId setUserIp(String userIp) {
            return (ActiveUserApi.GetByProfileId) super.setUserIp(userIp);
        }
    }

    /**
     * Every factory method calls this before returning its request. The superclass applies the
     * GoogleClientRequestInitializer set on the Builder, if there is one, so per-request defaults
     * reach each request before the caller sees it.
     */
    protected void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest) throws IOException {
        super.initialize(abstractGoogleClientRequest);
    }

    /**
     * Returns an unsent POST whose body is the given ActiveUser, serialized with the client's JSON
     * factory. execute parses the reply as an ActiveUser.
     */
    public ActiveUserApi.Insert insert(ActiveUser activeUser) throws IOException {
        ActiveUserApi.Insert insert = new ActiveUserApi.Insert(activeUser);
        initialize(insert);
        return insert;
    }

    public class Insert extends ActiveUserApiRequest<ActiveUser> {

        private static final String REST_PATH = "activeUser";

        protected Insert(ActiveUser activeUser) {
            super(ActiveUserApi.this, "POST", REST_PATH, activeUser, ActiveUser.class);
        }

        public ActiveUserApi.Insert set(String parameterName, Object value) {
            return (ActiveUserApi.Insert) super.set(parameterName, value);
        }

        public ActiveUserApi.Insert setAlt(String alt) {
            return (ActiveUserApi.Insert) super.setAlt(alt);
        }

        public ActiveUserApi.Insert setFields(String fields) {
            return (ActiveUserApi.Insert) super.setFields(fields);
        }

        public ActiveUserApi.Insert setKey(String key) {
            return (ActiveUserApi.Insert) super.setKey(key);
        }

        public ActiveUserApi.Insert setOauthToken(String oauthToken) {
            return (ActiveUserApi.Insert) super.setOauthToken(oauthToken);
        }

        public ActiveUserApi.Insert setPrettyPrint(Boolean prettyPrint) {
            return (ActiveUserApi.Insert) super.setPrettyPrint(prettyPrint);
        }

        public ActiveUserApi.Insert setQuotaUser(String quotaUser) {
            return (ActiveUserApi.Insert) super.setQuotaUser(quotaUser);
        }

        public ActiveUserApi.Insert setUserIp(String userIp) {
            return (ActiveUserApi.Insert) super.setUserIp(userIp);
        }
    }

    /**
     * Returns an unsent PUT that carries the given ActiveUser as its body and parses the reply as
     * an ActiveUser.
     */
    public ActiveUserApi.Put put(ActiveUser activeUser) throws IOException {
        ActiveUserApi.Put put = new ActiveUserApi.Put(activeUser);
        initialize(put);
        return put;
    }

    public class Put extends ActiveUserApiRequest<ActiveUser> {

        /**
         * Same path as Insert; the two requests differ only in their HTTP method.
         */
        private static final String REST_PATH = "activeUser";

        protected Put(ActiveUser activeUser) {
            super(ActiveUserApi.this, "PUT", REST_PATH, activeUser, ActiveUser.class);
        }

        public ActiveUserApi.Put set(String parameterName, Object value) {
            return (ActiveUserApi.Put) super.set(parameterName, value);
        }

        public ActiveUserApi.Put setAlt(String alt) {
            return (ActiveUserApi.Put) super.setAlt(alt);
        }

        public ActiveUserApi.Put setFields(String fields) {
            return (ActiveUserApi.Put) super.setFields(fields);
        }

        public ActiveUserApi.Put setKey(String key) {
            return (ActiveUserApi.Put) super.setKey(key);
        }

        public ActiveUserApi.Put setOauthToken(String oauthToken) {
            return (ActiveUserApi.Put) super.setOauthToken(oauthToken);
        }

        public ActiveUserApi.Put setPrettyPrint(Boolean prettyPrint) {
            return (ActiveUserApi.Put) super.setPrettyPrint(prettyPrint);
        }

        public ActiveUserApi.Put setQuotaUser(String quotaUser) {
            return (ActiveUserApi.Put) super.setQuotaUser(quotaUser);
        }

        public ActiveUserApi.Put setUserIp(String userIp) {
            return (ActiveUserApi.Put) super.setUserIp(userIp);
        }
    }

    /**
     * Returns an unsent DELETE of activeUser/{activeUserId}; the caller must still call execute.
     */
    public ActiveUserApi.Remove remove(String activeUserId) throws IOException {
        ActiveUserApi.Remove remove = new ActiveUserApi.Remove(activeUserId);
        initialize(remove);
        return remove;
    }

    /**
     * Void as the result type means no record is handed back to the caller.
     */
    public class Remove extends ActiveUserApiRequest<Void> {

        private static final String REST_PATH = "activeUser/{activeUserId}";

        @Key
        private String activeUserId;

        protected Remove(String activeUserId) {
            super(ActiveUserApi.this, "DELETE", REST_PATH, null, Void.class);
            // A null id throws NullPointerException while the request is built.
            this.activeUserId = Preconditions.checkNotNull(activeUserId, "Required parameter activeUserId must be specified.");
        }

        public String getActiveUserId() {
            return this.activeUserId;
        }

        public ActiveUserApi.Remove set(String parameterName, Object value) {
            return (ActiveUserApi.Remove) super.set(parameterName, value);
        }

        /**
         * Replaces the id placed into the path when the URL is built.
         */
        public ActiveUserApi.Remove setActiveUserId(String activeUserId) {
            this.activeUserId = activeUserId;
            return this;
        }

        public ActiveUserApi.Remove setAlt(String alt) {
            return (ActiveUserApi.Remove) super.setAlt(alt);
        }

        public ActiveUserApi.Remove setFields(String fields) {
            return (ActiveUserApi.Remove) super.setFields(fields);
        }

        public ActiveUserApi.Remove setKey(String key) {
            return (ActiveUserApi.Remove) super.setKey(key);
        }

        public ActiveUserApi.Remove setOauthToken(String oauthToken) {
            return (ActiveUserApi.Remove) super.setOauthToken(oauthToken);
        }

        public ActiveUserApi.Remove setPrettyPrint(Boolean prettyPrint) {
            return (ActiveUserApi.Remove) super.setPrettyPrint(prettyPrint);
        }

        public ActiveUserApi.Remove setQuotaUser(String quotaUser) {
            return (ActiveUserApi.Remove) super.setQuotaUser(quotaUser);
        }

        /**
         * Unlike the lookup requests, Remove, Insert and Put expose no public HEAD variants.
         */
        public ActiveUserApi.Remove setUserIp(String userIp) {
            return (ActiveUserApi.Remove) super.setUserIp(userIp);
        }
    }
}
