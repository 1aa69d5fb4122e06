package com.brasazo.mobileearnings.api.game.gameApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

/**
 * GameApiRequestInitializer
 */
public class GameApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

    public GameApiRequestInitializer() {
        super();
    }

    public GameApiRequestInitializer(String key) {
        super(key);
    }

    public GameApiRequestInitializer(String key, String userIp) {
        super(key, userIp);
    }

    /**
     * Initializes GameApi request.
     *
     * @param gameApiRequest -The Google API client request.
     */
    protected void initializeGameApiRequest(GameApiRequest<?> gameApiRequest) {
    }

    /**
     * Final so the common API key and userIp are always applied first. Subclasses customise
     * through initializeGameApiRequest instead.
     */
    @Override
    public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws java.io.IOException {
        super.initializeJsonRequest(request);
        // Throws ClassCastException if this initializer is attached to a client whose requests are
        // not GameApiRequest.
        initializeGameApiRequest((GameApiRequest<?>) request);
    }
}
