package com.brasazo.mobileearnings.api.admin.activeUserApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * ActiveUserApiRequestInitializer which allows for registering an initializer.
 *
 */
@SuppressWarnings("deprecation")
public class ActiveUserApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Constructor without an API key.
   */
  public ActiveUserApiRequestInitializer() {
    // With no key, the initializer sets no key or userIp on requests.
    super();
  }

  /**
   * Constructor with API key and userIp.
   */
  public ActiveUserApiRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Constructor with only the API key.
   */
  public ActiveUserApiRequestInitializer(String key) {
    super(key);
  }
  
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    // The common key and userIp are applied first. The hook runs after them, so it can change
    // them.
    super.initializeJsonRequest(request);
    // The cast throws ClassCastException if this initializer is used with a client whose requests
    // are not ActiveUserApiRequest.
    initializeActiveUserApiRequest((ActiveUserApiRequest<?>) request);
  }

  /**
   * Initializes ActiveUserApi request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   */
  protected void initializeActiveUserApiRequest(ActiveUserApiRequest<?> request) throws IOException {
  }
}
