package com.brasazo.mobileearnings.api.redeemApi;

/**
 * Available OAuth 2.0 scopes for use with the redeem API.
 *
 */
public class RedeemApiScopes {

  /** View your email address */
  public static final String USERINFO_EMAIL = "https://www.googleapis.com/auth/userinfo.email";

  /**
   * This class only holds constants, so the private constructor stops it being created.
   */
  private RedeemApiScopes() {
  }

  /** Returns all the available OAuth 2.0 scopes. */
  public static java.util.Set<String> all() {
    java.util.Set<String> set = new java.util.HashSet<String>();
    set.add(USERINFO_EMAIL);
    // Each call builds a fresh set. Callers get an unmodifiable view, so adding a scope throws.
    return java.util.Collections.unmodifiableSet(set);
  }
}
