/*
 * Reports that an offer was completed through OfferObjectApi.completeOfferV4 and posts success or
 * failure as an OfferCompletedEvent. The request sends the current profile id, the offer id and
 * two device identifiers. The static client is built once and shared. The current profile is read
 * before the try block, and the request is skipped when there is no profile.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.offerObjectApi.OfferObjectApi;
import com.brasazo.mobileearnings.api.offerObjectApi.model.OfferObject;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.OfferCompletedEvent;
import com.brasazo.mobileearnings.helper.UserProfileHelper;
import com.brasazo.mobileearnings.model.UserProfile;

import java.io.IOException;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class CompleteOfferAsyncTask extends AsyncTask<Void, Void, OfferObject> {

    private static OfferObjectApi offerObjectApi = null;
    private String androidId;
    private String imei;
    private String offerId;

    /**
     * The offer id is the only input taken from the caller; the profile and the device identifiers
     * are gathered at run time in doInBackground.
     */
    public CompleteOfferAsyncTask(String offerId) {
        this.offerId = offerId;
    }

    @Override
    protected OfferObject doInBackground(Void... params) {
        if (offerObjectApi == null) { // Only do this once
            OfferObjectApi.Builder builder = new OfferObjectApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
                                throws IOException {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            offerObjectApi = builder.build();
        }

        // Read outside the try block; a null profile means no request is made and the result is
        // null.
        UserProfile myUserProfile = UserProfileManager.getInstance().getCurrentUserProfile();
        OfferObject result = null;
        try {
            // Fall back to random identifiers when the device ones are unavailable
            String deviceImei = UserProfileHelper.getIMEI();
            // A fresh random UUID is drawn on each call when no IMEI is available, so two
            // completions from such a device carry different values.
            String imeiOrRandom = deviceImei == null ? UUID.randomUUID().toString() : deviceImei;
            String deviceAndroidId = UserProfileHelper.getAndroidId();
            // The Android id gets the same fallback, with a UUID generated separately from the
            // IMEI one.
            String androidIdOrRandom = deviceAndroidId == null ? UUID.randomUUID().toString() : deviceAndroidId;
            // Arguments go in this order: IMEI value, profile id, offer id, then Android id value.
            result = myUserProfile != null ? offerObjectApi.completeOfferV4(imeiOrRandom, myUserProfile.profileId,
                    offerId, androidIdOrRandom).execute() : null;
        } catch (IOException e) {

        }
        return result;
    }

    @Override
    protected void onPostExecute(OfferObject result) {
        // A skipped call and an IOException both leave result null and are posted as a failure.
        EventBus.getDefault().post(new OfferCompletedEvent(result != null));
    }
}
