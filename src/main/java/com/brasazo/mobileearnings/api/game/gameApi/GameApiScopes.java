package com.brasazo.mobileearnings.api.game.gameApi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * GameApiScopes
 */
public class GameApiScopes {

    /**
     * 	View your email address
     */
    public static final String USERINFO_EMAIL = "https://www.googleapis.com/auth/userinfo.email";

    /**
     * The class only holds constants and is never instantiated.
     */
    private GameApiScopes() {
    }

    /**
     * Returns an unmodifiable set that contains all scopes declared by this class.
     */
    public static Set<String> all() {
        // A fresh set is built on each call and wrapped so callers cannot add or remove scopes.
        Set<String> set = new HashSet<String>();
        set.add(USERINFO_EMAIL);
        return Collections.unmodifiableSet(set);
    }
}
