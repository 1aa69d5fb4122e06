/*
 * Prepares each JSON request of the customer email client in two steps: the library's common
 * initializer first applies the key and user IP given to the constructor, then the request goes to
 * a protected hook that does nothing unless a subclass overrides it.
 */
package com.brasazo.mobileearnings.api.customerEmailApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

public class CustomerEmailApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  public CustomerEmailApiRequestInitializer() {
    super();
  }

  public CustomerEmailApiRequestInitializer(String key) {
    super(key);
  }

  public CustomerEmailApiRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    super.initializeJsonRequest(request);

    // The cast comes after the common step, so an override sees key and userIp already set; a
    // request of any other class makes it throw ClassCastException.
    initializeCustomerEmailApiRequest((CustomerEmailApiRequest<?>) request);
  }

  /**
   * Initializes CustomerEmailApi request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   * @throws IOException I/O exception
   */
  protected void initializeCustomerEmailApiRequest(CustomerEmailApiRequest<?> request) 
      throws IOException {
  }

}
