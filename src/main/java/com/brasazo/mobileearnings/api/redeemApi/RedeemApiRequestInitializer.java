package com.brasazo.mobileearnings.api.redeemApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * RedeemApiRequestInitializer which allows for registering an initializer.
 *
 */
@SuppressWarnings("deprecation")
public class RedeemApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Constructor without an API key.
   */
  public RedeemApiRequestInitializer() {
    // With no key, the initializer sets no key or userIp on requests.
    super();
  }

  /**
   * Constructor with API key and userIp.
   */
  public RedeemApiRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Constructor with only the API key.
   */
  public RedeemApiRequestInitializer(String key) {
    super(key);
  }
  
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    // The common key and userIp are applied first. The hook runs after them, so it can change
    // them.
    super.initializeJsonRequest(request);
    // The cast throws ClassCastException if this initializer is used with a client whose requests
    // are not RedeemApiRequest.
    initializeRedeemApiRequest((RedeemApiRequest<?>) request);
  }

  /**
   * Initializes RedeemApi request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   */
  protected void initializeRedeemApiRequest(RedeemApiRequest<?> request) throws IOException {
  }
}
