package com.brasazo.mobileearnings.api.admin.banUserApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Available OAuth 2.0 scopes.
 */
public class BanUserApiScopes {

  /** View your email address */
  public static final String USERINFO_EMAIL = "https://www.googleapis.com/auth/userinfo.email";

  /**
   * No instances; the class only holds scope constants.
   */
  private BanUserApiScopes() {}

  /** Returns all the available scopes. */
  public static Set<String> all() {
    Set<String> set = new HashSet<String>();
    set.add(USERINFO_EMAIL);
    // Callers get a read-only view, so adding or removing a scope throws instead of changing the
    // set.
    return Collections.unmodifiableSet(set);
  }
}
