package com.brasazo.mobileearnings.api.invitationApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * InvitationApiRequest
 */
public abstract class InvitationApiRequest<T> extends AbstractGoogleJsonClientRequest<T> {

    /**
     * @param client        Google client
     * @param requestMethod HTTP Method
     * @param uriTemplate   URI template for the path relative to the base URL
     * @param content       A POJO that can be serialized into JSON or {@code null} for none
     * @param responseClass response class to parse into
     */
    public InvitationApiRequest(InvitationApi client, String requestMethod, String uriTemplate,
                               Object content, Class<T> responseClass) {
        // The client must be an InvitationApi; getAbstractGoogleClient casts back to it without a
        // check.
        super(client, requestMethod, uriTemplate, content, responseClass);
    }

    @Override
    public final InvitationApi getAbstractGoogleClient() {
        // This cast cannot fail, since the constructor only accepts an InvitationApi. Final keeps
        // this accessor fixed in subclasses.
        return (InvitationApi) super.getAbstractGoogleClient();
    }

    @Override
    public InvitationApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
        // Narrows the return type so chained calls keep the request type. setRequestHeaders does
        // the same.
        return (InvitationApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
    }

    @Override
    public InvitationApiRequest<T> setRequestHeaders(HttpHeaders headers) {
        return (InvitationApiRequest<T>) super.setRequestHeaders(headers);
    }

    @Key
    private String alt;

    /**
     * Data format for the response.
     */
    public String getAlt() {
        return alt;
    }

    /**
     * Data format for the response.
     */
    public InvitationApiRequest<T> setAlt(String alt) {
        // Setting the field is enough, since the library reads @Key fields by reflection when it
        // builds the URL.
        this.alt = alt;
        return this;
    }

    @Key
    private String fields;

    /**
     * Selector specifying which fields to include in a partial response.
     */
    public String getFields() {
        return fields;
    }

    /**
     * Selector specifying which fields to include in a partial response.
     */
    public InvitationApiRequest<T> setFields(String fields) {
        this.fields = fields;
        return this;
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
     * API key.
     */
    public InvitationApiRequest<T> setKey(String key) {
        this.key = key;
        return this;
    }

    /**
     * Sent as oauth_token, not under the Java field name.
     */
    @Key("oauth_token")
    private String oauthToken;

    /**
     * OAuth 2.0 token for the current user.
     */
    public String getOauthToken() {
        return oauthToken;
    }

    /**
     * OAuth 2.0 token for the current user.
     */
    public InvitationApiRequest<T> setOauthToken(String oauthToken) {
        this.oauthToken = oauthToken;
        return this;
    }

    @Key
    private Boolean prettyPrint;

    /**
     * Returns response with indentations and line breaks.
     */
    public Boolean getPrettyPrint() {
        return prettyPrint;
    }

    /**
     * Returns response with indentations and line breaks.
     */
    public InvitationApiRequest<T> setPrettyPrint(Boolean prettyPrint) {
        this.prettyPrint = prettyPrint;
        return this;
    }

    @Key
    private String quotaUser;

    /**
     * Arbitrary string identifying a user for quota purposes.
     */
    public String getQuotaUser() {
        return quotaUser;
    }

    /**
     * Arbitrary string identifying a user for quota purposes.
     */
    public InvitationApiRequest<T> setQuotaUser(String quotaUser) {
        this.quotaUser = quotaUser;
        return this;
    }

    @Key
    private String userIp;

    /**
     * IP address of the site where the request originates.
     */
    public String getUserIp() {
        return userIp;
    }

    /**
     * IP address of the site where the request originates.
     */
    public InvitationApiRequest<T> setUserIp(String userIp) {
        this.userIp = userIp;
        return this;
    }

    @Override
    public InvitationApiRequest<T> set(String parameterName, Object value) {
        // A name that matches a declared @Key field sets that field. Any other name is added as an
        // extra query parameter.
        return (InvitationApiRequest<T>) super.set(parameterName, value);
    }

}
