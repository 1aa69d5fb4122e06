package com.brasazo.mobileearnings.api.customerEmailApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CustomerEmailApiScopes {

  private CustomerEmailApiScopes() {}

  public static final String USERINFO_EMAIL = "https://www.googleapis.com/auth/userinfo.email";

  /**
   * Returns an unmodifiable set that contains all scopes declared by this API.
   */
  public static Set<String> all() {
    // A new set is built on every call. Adding to the returned view throws
    // UnsupportedOperationException.
    Set<String> set = new HashSet<String>();
    set.add(USERINFO_EMAIL);
    return Collections.unmodifiableSet(set);
  }
}
