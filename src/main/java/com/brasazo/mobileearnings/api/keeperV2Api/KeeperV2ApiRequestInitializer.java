package com.brasazo.mobileearnings.api.keeperV2Api;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * KeeperV2ApiRequestInitializer which allows for registering an initializer.
 *
 */
@SuppressWarnings("deprecation")
public class KeeperV2ApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Constructor without an API key.
   */
  public KeeperV2ApiRequestInitializer() {
    // With no key, the initializer sets no key or userIp on requests.
    super();
  }

  /**
   * Constructor with API key and userIp.
   */
  public KeeperV2ApiRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Constructor with only the API key.
   */
  public KeeperV2ApiRequestInitializer(String key) {
    super(key);
  }
  
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    // The common key and userIp are applied first. The hook runs after them, so it can change
    // them.
    super.initializeJsonRequest(request);
    // The cast throws ClassCastException if this initializer is used with a client whose requests
    // are not KeeperV2ApiRequest.
    initializeKeeperV2ApiRequest((KeeperV2ApiRequest<?>) request);
  }

  /**
   * Initializes KeeperV2Api request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   */
  protected void initializeKeeperV2ApiRequest(KeeperV2ApiRequest<?> request) throws IOException {
  }
}
