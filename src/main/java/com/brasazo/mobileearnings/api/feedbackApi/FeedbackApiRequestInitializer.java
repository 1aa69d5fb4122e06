package com.brasazo.mobileearnings.api.feedbackApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * Feedback API initializer for setting properties like key and userIp.
 */
public class FeedbackApiRequestInitializer
       extends CommonGoogleJsonClientRequestInitializer {

/**
* Construct the {@link com.brasazo.mobileearnings.api.feedbackApi.FeedbackApiRequestInitializer}.
*
*/
public FeedbackApiRequestInitializer() {
}

/**
* Construct the {@link com.brasazo.mobileearnings.api.feedbackApi.FeedbackApiRequestInitializer}.
*
* @param key API key or {@code null} to leave it unchanged
*/
public FeedbackApiRequestInitializer(String key) {
// A null key leaves each request's own key as it is.
super(key);
}

/**
* Construct the {@link com.brasazo.mobileearnings.api.feedbackApi.FeedbackApiRequestInitializer}.
*
* @param key API key or {@code null} to leave it unchanged
* @param userIp user IP or {@code null} to leave it unchanged
*/
public FeedbackApiRequestInitializer(String key, String userIp) {
super(key, userIp);
}

/**
 * This method is final, so subclasses customize requests only through
 * initializeFeedbackApiRequest.
 */
@Override
public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request)
throws IOException {
// The shared key and userIp are applied first, so the hook below sees them and can still override
// them.
super.initializeJsonRequest(request);
// This throws ClassCastException if the initializer is attached to a client whose requests are not
// FeedbackApiRequest.
initializeFeedbackApiRequest((FeedbackApiRequest<?>) request);
}

/**
* Initializes FeedbackApi request.
*
* <p>
* Default implementation does nothing. Called from
* {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
* </p>
*/
protected void initializeFeedbackApiRequest(FeedbackApiRequest<?> request) {
}
}
