package com.brasazo.mobileearnings.api.userProfileApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

/**
 * UserProfile Api request initializer for setting properties like key and userIp.
 *
 * <p>
 * The simplest usage is to use it to set the key parameter:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer KEY_INITIALIZER =
       new UserProfileApiRequestInitializer(KEY);
 * </pre>
 *
 * <p>
 * There is also a constructor to set both the key and userIp parameters:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer INITIALIZER =
       new UserProfileApiRequestInitializer(KEY, USER_IP);
 * </pre>
 *
 * <p>
 * If you want to implement custom logic, extend it like this:
 * </p>
 *
 * <pre>
   public static class MyRequestInitializer extends UserProfileApiRequestInitializer {

     {@literal @}Override
     public void initializeUserProfileApiRequest(UserProfileApiRequest<?> request) {
       // custom logic
     }
   }
 * </pre>
 *
 * <p>
 * Finally, to set the key and userIp parameters and insert custom logic, chain the calls like this:
 * </p>
 *
 * <pre>
   public static final GoogleClientRequestInitializer INITIALIZER =
       new UserProfileApiRequestInitializer(KEY, USER_IP) {

     {@literal @}Override
     public void initializeUserProfileApiRequest(UserProfileApiRequest<?> request) {
       // custom logic
     }
   }
 * </pre>
 */
public class UserProfileApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  /**
   * Leaves both key and userIp unchanged on every request.
   */
  public UserProfileApiRequestInitializer() {
    super();
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   */
  public UserProfileApiRequestInitializer(String key) {
    super(key);
  }

  /**
   * @param key API key or {@code null} to leave it unchanged
   * @param userIp user IP or {@code null} to leave it unchanged
   */
  public UserProfileApiRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Final so subclasses cannot skip the shared key and userIp step. Custom logic goes in
   * initializeUserProfileApiRequest instead.
   */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request)
      throws IOException {
    // Runs first, so the hook below sees key and userIp already applied and may overwrite them.
    super.initializeJsonRequest(request);
    // Throws ClassCastException if this initializer is attached to a client whose requests are not
    // UserProfileApiRequest.
    initializeUserProfileApiRequest((UserProfileApiRequest<?>) request);
  }

  /**
   * Initializes UserProfile Api request.
   *
   * <p>
   * Default implementation does nothing. Called from
   * {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   */
  protected void initializeUserProfileApiRequest(UserProfileApiRequest<?> request)
      throws IOException {
  }

}
