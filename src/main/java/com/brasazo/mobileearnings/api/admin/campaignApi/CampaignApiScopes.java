package com.brasazo.mobileearnings.api.admin.campaignApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class CampaignApiScopes {

  /**
   * See your primary Google Account email address
   */
  public static final String USERINFO_EMAIL = "https://www.googleapis.com/auth/userinfo.email";

  /**
   * This holds only constants, so no instances are made.
   */
  private CampaignApiScopes() {
  }

  /** Returns an unmodifiable set that contains all scopes declared by this class. */
  public static Set<String> all() {
    // A new set is built on each call. The returned view rejects add and remove with
    // UnsupportedOperationException.
    Set<String> set = new HashSet<String>();
    set.add(USERINFO_EMAIL);
    return Collections.unmodifiableSet(set);
  }
}
