package com.brasazo.mobileearnings.api.invitationApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

/**
 * InvitationApiRequestInitializer
 */
public class InvitationApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

    public InvitationApiRequestInitializer() {
        super();
    }

    /**
     * @param key API key or {@code null} to leave it unchanged
     */
    public InvitationApiRequestInitializer(String key) {
        super(key);
    }

    /**
     * @param key    API key or {@code null} to leave it unchanged
     * @param userIp user IP or {@code null} to leave it unchanged
     */
    public InvitationApiRequestInitializer(String key, String userIp) {
        super(key, userIp);
    }

    /**
     * @param invitationApiRequest the invitationApi request
     */
    protected void initializeInvitationApiRequest(InvitationApiRequest<?> invitationApiRequest) {
    }

    /**
     * Final so the common key and userIp are always applied before the hook. Subclasses
     * customise by overriding initializeInvitationApiRequest.
     */
    @Override
    public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws java.io.IOException {
        super.initializeJsonRequest(request);
        // Throws ClassCastException if this initializer is attached to a client whose requests are
        // not InvitationApiRequest. The builder's typed setter avoids this for InvitationApi.
        initializeInvitationApiRequest((InvitationApiRequest<?>) request);
    }
}
