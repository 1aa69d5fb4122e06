package com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi;

/**
 * WebMoneyTransactionApiRequestInitializer which initializes WebMoneyTransactionApiRequest
 * instances.
 */
public class WebMoneyTransactionApiRequestInitializer extends com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer {

    public WebMoneyTransactionApiRequestInitializer() {
        // With no key or user IP given, only the hook below has any effect.
        super();
    }

    /**
     * @param key API key or {@code null} to leave it unchanged
     */
    public WebMoneyTransactionApiRequestInitializer(String key) {
        // A null key leaves each request's key unchanged.
        super(key);
    }

    /**
     * @param key API key or {@code null} to leave it unchanged
     * @param userIp user IP or {@code null} to leave it unchanged
     */
    public WebMoneyTransactionApiRequestInitializer(String key, String userIp) {
        super(key, userIp);
    }

    @Override
    public final void initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest<?> request) throws java.io.IOException {
        // The base applies key and user IP first and the hook runs after, so the hook sees those
        // values and can replace them.
        super.initializeJsonRequest(request);
        // Every request is cast, so using this initializer with another client's requests throws
        // ClassCastException.
        initializeWebMoneyTransactionApiRequest((com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<?>) request);
    }

    /**
     * Initializes webMoneyTransactionApi request.
     *
     * <p>
     * Default implementation does nothing. Called from {@link
     * #initializeJsonRequest(com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest)}.
     * </p>
     *
     * @throws java.io.IOException I/O exception
     */
    protected void initializeWebMoneyTransactionApiRequest(com.brasazo.mobileearnings.api.admin.webMoneyTransactionApi.WebMoneyTransactionApiRequest<?> request) throws java.io.IOException {
    }
}
