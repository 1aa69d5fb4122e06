package com.brasazo.mobileearnings.api.userReviewApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * UserReviewApiRequestInitializer which allows for registering an initializer.
 *
 */
@SuppressWarnings("deprecation")
public class UserReviewApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Constructor without an API key.
   */
  public UserReviewApiRequestInitializer() {
    // With no key, the initializer sets no key or userIp on requests.
    super();
  }

  /**
   * Constructor with API key and userIp.
   */
  public UserReviewApiRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Constructor with only the API key.
   */
  public UserReviewApiRequestInitializer(String key) {
    super(key);
  }
  
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    // The common key and userIp are applied first. The hook runs after them, so it can change
    // them.
    super.initializeJsonRequest(request);
    // The cast throws ClassCastException if this initializer is used with a client whose requests
    // are not UserReviewApiRequest.
    initializeUserReviewApiRequest((UserReviewApiRequest<?>) request);
  }

  /**
   * Initializes UserReviewApi request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   */
  protected void initializeUserReviewApiRequest(UserReviewApiRequest<?> request) throws IOException {
  }
}
