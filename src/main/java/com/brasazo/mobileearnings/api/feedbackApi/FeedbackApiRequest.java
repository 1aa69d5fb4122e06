package com.brasazo.mobileearnings.api.feedbackApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.http.HttpHeaders;
import com.google.api.client.util.Key;

/**
 * Base class for Feedback API requests, holding the query parameters shared by all of them.
 */
public abstract class FeedbackApiRequest<T> extends
        AbstractGoogleJsonClientRequest<T> {

/**
* Constructor.
*
* @param client Google client
* @param method HTTP Method
* @param templatedUriPath URI Template method
* @param jsonContent POJO that can be serialized into JSON content or {@code null} for none
* @param responseClass response class to parse into
*/
public FeedbackApiRequest(FeedbackApi client, String method,
String templatedUriPath, Object jsonContent, Class<T> responseClass) {
// The URI template may hold placeholders such as {gameId}. When the URL is built, the library
// fills them from the @Key fields of the same name. Any @Key values not used in the path are sent
// as query parameters.
super(client, method, templatedUriPath, jsonContent, responseClass);
}

 @Key private String alt;

 @Key private String fields;

 @Key private String key;

 /**
  * The wire name is "oauth_token", so renaming this field does not change the parameter that is
  * sent.
  */
 @Key("oauth_token") private String oauthToken;

 @Key private Boolean prettyPrint;

 @Key private String quotaUser;

 @Key private String userIp;


@Override
public final FeedbackApi getAbstractGoogleClient() {
// This cast holds because the constructor accepts only a FeedbackApi client.
return (FeedbackApi) super.getAbstractGoogleClient();
}

@Override
public FeedbackApiRequest<T> setDisableGZipContent(boolean disableGZipContent) {
// These overrides narrow the return type so that chained calls keep this request type.
return (FeedbackApiRequest<T>) super.setDisableGZipContent(disableGZipContent);
}

@Override
public FeedbackApiRequest<T> setRequestHeaders(HttpHeaders headers) {
return (FeedbackApiRequest<T>) super.setRequestHeaders(headers);
}

 public String getAlt() {
 return alt;
}

 public FeedbackApiRequest<T> setAlt(String alt) {
 this.alt = alt;
 return this;
}

 public String getFields() {
 return fields;
}

 public FeedbackApiRequest<T> setFields(String fields) {
 this.fields = fields;
 return this;
}

 public String getKey() {
 return key;
}

 public FeedbackApiRequest<T> setKey(String key) {
 this.key = key;
 return this;
}

 public String getOauthToken() {
 return oauthToken;
}

 public FeedbackApiRequest<T> setOauthToken(String oauthToken) {
 this.oauthToken = oauthToken;
 return this;
}

 public Boolean getPrettyPrint() {
 return prettyPrint;
}

 public FeedbackApiRequest<T> setPrettyPrint(Boolean prettyPrint) {
 this.prettyPrint = prettyPrint;
 return this;
}

 public String getQuotaUser() {
 return quotaUser;
}

 public FeedbackApiRequest<T> setQuotaUser(String quotaUser) {
 this.quotaUser = quotaUser;
 return this;
}

 public String getUserIp() {
 return userIp;
}

 public FeedbackApiRequest<T> setUserIp(String userIp) {
 this.userIp = userIp;
 return this;
}

@Override
public FeedbackApiRequest<T> set(String parameterName, Object value) {
// Unknown names are kept as extra parameters and sent like the @Key fields.
return (FeedbackApiRequest<T>) super.set(parameterName, value);
}
}
