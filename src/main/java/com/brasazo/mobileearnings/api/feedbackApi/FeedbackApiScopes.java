package com.brasazo.mobileearnings.api.feedbackApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Available OAuth 2.0 scopes for use with the Feedback API.
 */
public class FeedbackApiScopes {

/** Scope for the user's email address. */
public static final String USERINFO_EMAIL = "https://www.googleapis.com/auth/userinfo.email";

/**
* Returns an unmodifiable set that contains all scopes declared by this class.
*
* @return the unmodifiable set that contains all scopes declared by this class.
*/
public static java.util.Set<java.lang.String> all() {
// A new set is built on every call, so callers never share state.
Set<String> set = new HashSet<String>();
set.add(USERINFO_EMAIL);
// Calling add or remove on the returned set throws UnsupportedOperationException.
return Collections.unmodifiableSet(set);
}

/**
 * The private constructor keeps this class a holder of constants only.
 */
private FeedbackApiScopes() {
}
}
