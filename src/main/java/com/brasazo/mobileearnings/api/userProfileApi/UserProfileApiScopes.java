package com.brasazo.mobileearnings.api.userProfileApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Available OAuth 2.0 scopes for use with the Userprofile Api.
 */
public class UserProfileApiScopes {

  /** View your email address */
  public static final String USERINFO_EMAIL = "https://www.googleapis.com/auth/userinfo.email";

  /**
   * Holds only constants and a static method, so it is never instantiated.
   */
  private UserProfileApiScopes() {}

  /** Returns an immutable set of all known scopes. */
  public static Set<String> all() {
    // Builds a new set on every call. Adding to the returned set throws
    // UnsupportedOperationException.
    Set<String> set = new HashSet<String>();
    set.add(USERINFO_EMAIL);
    return Collections.unmodifiableSet(set);
  }
}
