package com.brasazo.mobileearnings.api.feedbackApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for Feedback.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Feedback API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class Feedback extends GenericJson {

/**
* The value may be {@code null}.
*/
 @Key private String androidId;

/**
* The value may be {@code null}.
*/
 @Key private String comment;

/**
* The value may be {@code null}.
*/
 @JsonString     @Key private Long date;

/**
* The value may be {@code null}.
*/
 @Key private String email;

/**
* The value may be {@code null}.
*/
 @Key private String feedbackId;

/**
* The value may be {@code null}.
*/
 @Key private String imei;

/**
* The value may be {@code null}.
*/
 @Key private String status;

/**
* The value may be {@code null}.
*/
 @Key private String text;

/**
* The value may be {@code null}.
*/
 @Key private String type;

/**
* The value may be {@code null}.
*/
 @Key private String userId;

/**
* The value may be {@code null}.
*/
 @Key private String userName;

/**
* The value may be {@code null}.
*/
 @Key private String version;

/**
* @return value or {@code null} for none
*/
 public String getAndroidId() {
 // Field names are the JSON keys. Renaming a field changes the key that is read and written, and
 // breaks parsing of existing payloads.
 return androidId;
}

/**
* @param androidId androidId or {@code null} for none
*/
 public Feedback setAndroidId(String androidId) {
 this.androidId = androidId;
 return this;
}

/**
* @return value or {@code null} for none
*/
 public String getComment() {
 return comment;
}

/**
* @param comment comment or {@code null} for none
*/
 public Feedback setComment(String comment) {
 this.comment = comment;
 return this;
}

/**
* @return value or {@code null} for none
*/
 public Long getDate() {
 // @JsonString makes this Long travel as a JSON string, e.g. 42 is written as "42" and parsed back
 // from "42". This keeps all 64 bits for readers that hold JSON numbers as doubles.
 return date;
}

/**
* @param date date or {@code null} for none
*/
 public Feedback setDate(Long date) {
 // A null date is left out of the JSON, not written as "null".
 this.date = date;
 return this;
}

/**
* @return value or {@code null} for none
*/
 public String getEmail() {
 return email;
}

/**
* @param email email or {@code null} for none
*/
 public Feedback setEmail(String email) {
 this.email = email;
 return this;
}

/**
* @return value or {@code null} for none
*/
 public String getFeedbackId() {
 return feedbackId;
}

/**
* @param feedbackId feedbackId or {@code null} for none
*/
 public Feedback setFeedbackId(String feedbackId) {
 this.feedbackId = feedbackId;
 return this;
}

/**
* @return value or {@code null} for none
*/
 public String getImei() {
 return imei;
}

/**
* @param imei imei or {@code null} for none
*/
 public Feedback setImei(String imei) {
 this.imei = imei;
 return this;
}

/**
* @return value or {@code null} for none
*/
 public String getStatus() {
 return status;
}

/**
* @param status status or {@code null} for none
*/
 public Feedback setStatus(String status) {
 this.status = status;
 return this;
}

/**
* @return value or {@code null} for none
*/
 public String getText() {
 return text;
}

/**
* @param text text or {@code null} for none
*/
 public Feedback setText(String text) {
 this.text = text;
 return this;
}

/**
* @return value or {@code null} for none
*/
 public String getType() {
 return type;
}

/**
* @param type type or {@code null} for none
*/
 public Feedback setType(String type) {
 this.type = type;
 return this;
}

/**
* @return value or {@code null} for none
*/
 public String getUserId() {
 return userId;
}

/**
* @param userId userId or {@code null} for none
*/
 public Feedback setUserId(String userId) {
 this.userId = userId;
 return this;
}

/**
* @return value or {@code null} for none
*/
 public String getUserName() {
 return userName;
}

/**
* @param userName userName or {@code null} for none
*/
 public Feedback setUserName(String userName) {
 this.userName = userName;
 return this;
}

/**
* @return value or {@code null} for none
*/
 public String getVersion() {
 return version;
}

/**
* @param version version or {@code null} for none
*/
 public Feedback setVersion(String version) {
 this.version = version;
 return this;
}

@Override
public Feedback set(String fieldName, Object value) {
// Any name is accepted; one that matches no field becomes an extra entry and is serialized with
// the rest.
return (Feedback) super.set(fieldName, value);
}

@Override
public Feedback clone() {
// The cast narrows the copy to Feedback; all fields, including the unknown entries, come along.
return (Feedback) super.clone();
}

}
