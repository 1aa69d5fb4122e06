package com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi;

/**
 * WebMoneyTransactionApiRequest.
 */
public abstract class WebMoneyTransactionApiRequest<T> extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<T> {

    /**
     * @param client Google client
     * @param method HTTP Method
     * @param uriTemplate URI template for the path relative to the base URL
     * @param content A POJO that can be serialized into JSON or {@code null} for none
     * @param responseClass response class to parse into
     */
    public WebMoneyTransactionApiRequest(com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi client, String method, String uriTemplate, Object content, Class<T> responseClass) {
        // The client is typed as WebMoneyTransactionApi, which is what makes the cast in
        // getAbstractGoogleClient hold.
        super(client, method, uriTemplate, content, responseClass);
    }

    /** Data format for response. */
    @com.google.api.client.util.Key
    private String alt;

    /**
     * Data format for response.
     */
    public String getAlt() {
        return alt;
    }

    /** Data format for response. */
    public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<T> setAlt(String alt) {
        // Each standard parameter here is a @Key field. A non-null value goes out as a query
        // parameter of the same name, and null leaves it out.
        this.alt = alt;
        return this;
    }

    /** Selector specifying which fields to include in a partial response. */
    @com.google.api.client.util.Key
    private String fields;

    /**
     * Selector specifying which fields to include in a partial response.
     */
    public String getFields() {
        return fields;
    }

    /** Selector specifying which fields to include in a partial response. */
    public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<T> setFields(String fields) {
        this.fields = fields;
        return this;
    }

    /** API key. */
    @com.google.api.client.util.Key
    private String key;

    /**
     * API key.
     */
    public String getKey() {
        return key;
    }

    /** API key. */
    public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<T> setKey(String key) {
        // Callers set this after the factory method has run the initializer, so it replaces any
        // key the initializer set.
        this.key = key;
        return this;
    }

    /** OAuth 2.0 token for the current user. */
    @com.google.api.client.util.Key("oauth_token")
    private String oauthToken;

    /**
     * OAuth 2.0 token for the current user.
     */
    public String getOauthToken() {
        return oauthToken;
    }

    /** OAuth 2.0 token for the current user. */
    public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<T> setOauthToken(String oauthToken) {
        // Sent under the query name oauth_token, not oauthToken, because of the explicit key.
        this.oauthToken = oauthToken;
        return this;
    }

    /** Returns response with indentations and line breaks. */
    @com.google.api.client.util.Key
    private Boolean prettyPrint;

    /**
     * Returns response with indentations and line breaks.
     */
    public Boolean getPrettyPrint() {
        return prettyPrint;
    }

    /** Returns response with indentations and line breaks. */
    public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<T> setPrettyPrint(Boolean prettyPrint) {
        this.prettyPrint = prettyPrint;
        return this;
    }

    /**
     * Available to use for quota purposes for server-side applications.
     */
    @com.google.api.client.util.Key
    private String quotaUser;

    /**
     * Available to use for quota purposes for server-side applications.
     */
    public String getQuotaUser() {
        return quotaUser;
    }

    /**
     * Available to use for quota purposes for server-side applications.
     */
    public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<T> setQuotaUser(String quotaUser) {
        this.quotaUser = quotaUser;
        return this;
    }

    /** IP address of the end user. */
    @com.google.api.client.util.Key
    private String userIp;

    /**
     * IP address of the end user.
     */
    public String getUserIp() {
        return userIp;
    }

    /** IP address of the end user. */
    public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<T> setUserIp(String userIp) {
        // Callers set this after the factory method has run the initializer, so it replaces any
        // user IP the initializer set.
        this.userIp = userIp;
        return this;
    }

    @Override
    public final com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi getAbstractGoogleClient() {
        // Final, and the cast holds because the constructor only accepts a WebMoneyTransactionApi.
        return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApi) super.getAbstractGoogleClient();
    }

    @Override
    public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
        // Only narrows the return type so chained calls keep this type.
        return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
    }

    @Override
    public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<T> setRequestHeaders(com.google.api.client.http.HttpHeaders headers) {
        return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<T>) super.setRequestHeaders(headers);
    }

    @Override
    public com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<T> set(String parameterName, Object value) {
        // A name that matches a @Key field sets that field. Any other name becomes an extra query
        // parameter.
        return (com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<T>) super.set(parameterName, value);
    }
}
