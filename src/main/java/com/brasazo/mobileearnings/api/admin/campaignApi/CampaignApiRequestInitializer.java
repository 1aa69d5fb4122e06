/*
 * Hooks into request setup so each JSON request first gets the common key and user IP parameters
 * from the parent initializer, then runs a per-request hook that subclasses override.
 */
package com.brasazo.mobileearnings.api.admin.campaignApi;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;
import com.google.api.client.googleapis.services.json.CommonGoogleJsonClientRequestInitializer;

import java.io.IOException;

public class CampaignApiRequestInitializer extends CommonGoogleJsonClientRequestInitializer {

  public CampaignApiRequestInitializer() {
    super();
  }

  public CampaignApiRequestInitializer(String key) {
    super(key);
  }

  public CampaignApiRequestInitializer(String key, String userIp) {
    super(key, userIp);
  }

  /**
   * Final, so subclasses customize through initializeCampaignApiRequest rather than by replacing
   * this order.
   */
  @Override
  public final void initializeJsonRequest(AbstractGoogleJsonClientRequest<?> request) throws IOException {
    // Runs first so the hook sees, and may replace, the common parameters.
    super.initializeJsonRequest(request);
    // Any request that is not a CampaignApiRequest fails here with ClassCastException.
    initializeCampaignApiRequest((CampaignApiRequest<?>) request);
  }

  /**
   * Initializes CampaignApi request.
   *
   * <p>
   * Default implementation does nothing. Called from {@link #initializeJsonRequest(AbstractGoogleJsonClientRequest)}.
   * </p>
   *
   */
  protected void initializeCampaignApiRequest(CampaignApiRequest<?> request) throws IOException {
  }
}
