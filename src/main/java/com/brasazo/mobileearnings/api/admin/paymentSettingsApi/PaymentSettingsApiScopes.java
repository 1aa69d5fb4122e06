package com.brasazo.mobileearnings.api.admin.paymentSettingsApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Available OAuth 2.0 scopes for use with the Payment settings server API.
 */
public class PaymentSettingsApiScopes {

  /** View your email address */
  public static final String USERINFO_EMAIL = "https://www.googleapis.com/auth/userinfo.email";

  /**
   * Returns all the available OAuth 2.0 scopes.
   */
  public static Set<String> all() {
    // A new set is built on every call, so callers never share one instance.
    Set<String> set = new HashSet<String>();
    set.add(USERINFO_EMAIL);
    // The returned view is read-only, and adding to it throws UnsupportedOperationException.
    return Collections.unmodifiableSet(set);
  }

  /**
   * Private because the class only holds constants, so no instances can be made.
   */
  private PaymentSettingsApiScopes() {
  }
}
