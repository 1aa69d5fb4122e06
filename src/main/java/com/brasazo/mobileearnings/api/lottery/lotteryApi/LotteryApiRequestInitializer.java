package com.brasazo.mobileearnings.api.lottery.lotteryApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * LotteryApiRequestInitializer which allows for registering an initializer.
 *
 */
@SuppressWarnings("deprecation")
public class LotteryApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Constructor without an API key.
   */
  public LotteryApiRequestInitializer() {
    // With no key, the initializer sets no key or userIp on requests.
    super();
  }

  /**
   * Constructor with API key and userIp.
   */
  public LotteryApiRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Constructor with only the API key.
   */
  public LotteryApiRequestInitializer(String key) {
    super(key);
  }
  
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    // The common key and userIp are applied first. The hook runs after them, so it can change
    // them.
    super.initializeJsonRequest(request);
    // The cast throws ClassCastException if this initializer is used with a client whose requests
    // are not LotteryApiRequest.
    initializeLotteryApiRequest((LotteryApiRequest<?>) request);
  }

  /**
   * Initializes LotteryApi request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   */
  protected void initializeLotteryApiRequest(LotteryApiRequest<?> request) throws IOException {
  }
}
