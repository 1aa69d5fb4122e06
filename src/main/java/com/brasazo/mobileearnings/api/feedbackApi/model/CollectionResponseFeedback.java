package com.brasazo.mobileearnings.api.feedbackApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for CollectionResponseFeedback.
 *
 * <p> This is the Java data model class that specifies how to parse/serialize into the JSON that is
 * transmitted over HTTP when working with the Feedback API. For a detailed explanation see:
 * <a href="https://developers.google.com/api-client-library/java/google-http-java-client/json">https://developers.google.com/api-client-library/java/google-http-java-client/json</a>
 * </p>
 *
 */
@SuppressWarnings("javadoc")
public final class CollectionResponseFeedback extends GenericJson {

/**
* The value may be {@code null}.
*/
 @Key private List<Feedback> items;

/**
* The value may be {@code null}.
*/
 @Key private String nextPageToken;

/**
* @return value or {@code null} for none
*/
 public List<Feedback> getItems() {
 // This returns the stored list itself, not a copy. Changing it changes this response and what it
 // serializes.
 return items;
}

/**
* @param items items or {@code null} for none
*/
 public CollectionResponseFeedback setItems(List<Feedback> items) {
 this.items = items;
 return this;
}

/**
* @return value or {@code null} for none
*/
 public String getNextPageToken() {
 return nextPageToken;
}

/**
* @param nextPageToken nextPageToken or {@code null} for none
*/
 public CollectionResponseFeedback setNextPageToken(String nextPageToken) {
 this.nextPageToken = nextPageToken;
 return this;
}

@Override
public CollectionResponseFeedback set(String fieldName, Object value) {
// Names that match no @Key field are kept as extra JSON entries and written back out. Returning
// this type keeps chained calls typed.
return (CollectionResponseFeedback) super.set(fieldName, value);
}

@Override
public CollectionResponseFeedback clone() {
// The cast narrows the copy to this type so callers need no cast of their own.
return (CollectionResponseFeedback) super.clone();
}

}
