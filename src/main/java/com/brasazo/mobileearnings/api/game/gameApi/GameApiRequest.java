package com.brasazo.mobileearnings.api.game.gameApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * GameApiRequest
 */
public abstract class GameApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {

    /**
     * @param gameApi       -The Google API client.
     * @param requestMethod -The HTTP method used to execute the request.
     * @param uriTemplate   -The request path to be used to construct the specific API call.
     * @param content       -The content of the request or {@code null} for none.
     * @param responseClass -The Java class defining the response.
     */
    public GameApiRequest(GameApi gameApi, String requestMethod,
                          String uriTemplate, Object content, Class<T> responseClass) {
        // The client must be a GameApi; getAbstractGoogleClient relies on that to cast back
        // without a check.
        super(gameApi, requestMethod, uriTemplate, content, responseClass);
    }

    @Override
    public final GameApi getAbstractGoogleClient() {
        // This cast cannot fail, because the only constructor accepts a GameApi. The method is
        // final so subclasses keep this typed accessor.
        return (GameApi) super.getAbstractGoogleClient();
    }

    @Key
    private String alt;

    /**
     * Data format for the response.
     */
    public String getAlt() {
        return alt;
    }

    @Key
    private String fields;

    /**
     * Selector specifying which fields to include in a partial response.
     */
    public String getFields() {
        return fields;
    }

    @Key
    private String key;

    /**
     * API key.
     */
    public String getKey() {
        return key;
    }

    /**
     * The wire name is oauth_token, not the Java field name.
     */
    @Key("oauth_token")
    private String oauthToken;

    /**
     * OAuth 2.0 token for the current user.
     */
    public String getOauthToken() {
        return oauthToken;
    }

    @Key
    private Boolean prettyPrint;

    /**
     * Returns response with indentations and line breaks.
     */
    public Boolean getPrettyPrint() {
        return prettyPrint;
    }

    @Key
    private String quotaUser;

    /**
     * Arbitrary string identifying a user for quota purposes.
     */
    public String getQuotaUser() {
        return quotaUser;
    }

    @Key
    private String userIp;

    /**
     * IP address of the site where the request originates.
     */
    public String getUserIp() {
        return userIp;
    }

    @Override
    public GameApiRequest<T> set(String parameterName, Object value) {
        // Narrows the return type for chaining. The cast holds because the parent returns this
        // same request.
        return (GameApiRequest<T>) super.set(parameterName, value);
    }
    /**
     * Data format for the response.
     */
    public GameApiRequest<T> setAlt(String alt) {
        // Writing the field is enough, since the library reads @Key fields by reflection when it
        // builds the URL.
        this.alt = alt;
        return this;
    }

    public GameApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
        return (GameApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
    }

    /**
     * Selector specifying which fields to include in a partial response.
     */
    public GameApiRequest<T> setFields(String fields) {
        this.fields = fields;
        return this;
    }

    /**
     * API key.
     */
    public GameApiRequest<T> setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * OAuth 2.0 token for the current user.
     */
    public GameApiRequest<T> setOauthToken(String oauthToken) {
        this.oauthToken = oauthToken;
        return this;
    }

    /**
     * Returns response with indentations and line breaks.
     */
    public GameApiRequest<T> setPrettyPrint(Boolean prettyPrint) {
        this.prettyPrint = prettyPrint;
        return this;
    }

    /**
     * Arbitrary string identifying a user for quota purposes.
     */
    public GameApiRequest<T> setQuotaUser(String quotaUser) {
        this.quotaUser = quotaUser;
        return this;
    }

    public GameApiRequest<T> setRequestHeaders(HttpHeaders headers) {
        return (GameApiRequest<T>) super.setRequestHeaders(headers);
    }

    /**
     * IP address of the site where the request originates.
     */
    public GameApiRequest<T> setUserIp(String userIp) {
        this.userIp = userIp;
        return this;
    }
}
