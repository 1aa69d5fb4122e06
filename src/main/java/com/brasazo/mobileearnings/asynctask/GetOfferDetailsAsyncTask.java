/*
 * Loads the offers of one type for a profile from the backend, then splits them between an
 * EventBus event and the local offer store. doInBackground builds a shared client on first use and
 * returns the server's list, or null on IOException. onPostExecute, on the main thread, filters
 * app-install and review offers by whether the app is installed and by the time of the last
 * completed review. It saves the survivors to the store and posts the event with every offer that
 * passed, including types that are never stored.
 */
package com.brasazo.mobileearnings.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.api.offerObjectApi.OfferObjectApi;
import com.brasazo.mobileearnings.api.offerObjectApi.model.CollectionResponseOfferObject;
import com.brasazo.mobileearnings.api.offerObjectApi.model.OfferObject;
import com.brasazo.mobileearnings.dao.OfferObjectManager;
import com.brasazo.mobileearnings.event.OfferDetailsReceivedEvent;
import com.brasazo.mobileearnings.helper.FileHelper;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.helper.TimeHelper;
import com.brasazo.mobileearnings.model.OfferObjectType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GetOfferDetailsAsyncTask extends AsyncTask<Void, Void, List<OfferObject>> {

    /**
     * Static, so all tasks of this class share one client, built by whichever runs first.
     */
    private static OfferObjectApi offerObjectApi = null;
    private final String type;
    private final String profileId;

    /**
     * The parameter order is profileId then type, the reverse of the field order; both go
     * unchanged into the request.
     */
    public GetOfferDetailsAsyncTask(String profileId, String type) {
        this.type = type;
        this.profileId = profileId;
    }

    @Override
    protected List<OfferObject> doInBackground(Void... voids) {
        if (offerObjectApi == null) {  // Only do this once
            OfferObjectApi.Builder builder = new OfferObjectApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest) throws IOException {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            offerObjectApi = builder.build();
        }


        try {
            CollectionResponseOfferObject offerList = offerObjectApi.getOffersByTypeV9(profileId, type).execute();
            return offerList.getItems();
        } catch (IOException e) {
            return null;
        }

    }

    @Override
    protected void onPostExecute(List<OfferObject> offerObjects) {
        // Two outputs built side by side: API-model offers for the event and local-model copies
        // for the database, hence the fully qualified names for the two classes both called
        // OfferObject.
        List<com.brasazo.mobileearnings.api.offerObjectApi.model.OfferObject> dataToEventBus = new ArrayList<>();
        List<com.brasazo.mobileearnings.model.OfferObject> dataToDataBase = new ArrayList<>();
        // The stored offers are cleared only when the request answered. A failed request keeps
        // them, and the event carries an empty list.
        if (offerObjects != null) {
            OfferObjectManager.getInstance().deleteAll();
        }
        // An empty list has already cleared the store above, so the store ends empty and the event
        // carries no offers.
        if (offerObjects != null && !offerObjects.isEmpty()) {
            for (com.brasazo.mobileearnings.api.offerObjectApi.model.OfferObject dataObject : offerObjects) {
                //check if app installed or not
                if (OfferObjectType.NEWAPP.type.equals(dataObject.getType())
                        || OfferObjectType.NEWAPP_REVIEW.type.equals(dataObject.getType())) {
                    // The task holds no Context, so the application instance is used for the
                    // package lookup.
                    Context context = MobileEarningsApp.getInstance();
                    // An installed app drops a NEWAPP offer but not a NEWAPP_REVIEW offer; review
                    // offers go on to the time check instead.
                    if (FileHelper.isPackageExisted(context, dataObject.getAppId())
                            && !OfferObjectType.NEWAPP_REVIEW.type.equals(dataObject.getType())) {
                        continue;
                    }

                    // review offers are shown at most once a day
                    if (OfferObjectType.NEWAPP_REVIEW.type.equals(dataObject.getType())) {
                        long timeStamp = PrefsHelper.getLongProperty("last_review_offer_complete_time");
                        // A stored time of 0 means no review was completed, so the offer is kept.
                        // If a review was completed at time T, review offers stay hidden until
                        // T + one day inclusive.
                        if (timeStamp != 0 && (System.currentTimeMillis() - timeStamp) <= TimeHelper.DAY) {
                            continue;
                        }
                    }
                } else {
                    // other offer types go to the event only, not to the database
                    dataToEventBus.add(dataObject);
                    continue;
                }


                // Reached only by NEWAPP offers whose app is not installed and by review offers
                // past the daily limit, and only these are stored. For example, given a NEWAPP
                // offer for an installed app, a NEWAPP offer for a missing app and an offer of
                // another type, the event gets the last two and the store only the second.
                dataToEventBus.add(dataObject);

                // Copies the server fields into a new local record; the server's id becomes
                // offerId.
                com.brasazo.mobileearnings.model.OfferObject fromServerObject = new com.brasazo.mobileearnings.model.OfferObject();
                fromServerObject.offerId = dataObject.getId();

                fromServerObject.appId = dataObject.getAppId();
                fromServerObject.description = dataObject.getDescription();

                fromServerObject.iconLink = dataObject.getIconLink();
                fromServerObject.incentivized = dataObject.getIncentivized();
                fromServerObject.type = dataObject.getType();

                fromServerObject.name = dataObject.getName();
                fromServerObject.payout = dataObject.getPayout();

                fromServerObject.objectiveUrl = dataObject.getObjectiveUrl();
                fromServerObject.needReview = dataObject.getNeedReview();
                fromServerObject.needSearch = dataObject.getNeedSearch();
                fromServerObject.searchWords = dataObject.getSearchWords();
                fromServerObject.newDescription = dataObject.getNewDescription();

                dataToDataBase.add(fromServerObject);

            }
            // Saves once for the whole batch, and only when some offer survived filtering.
            if (!dataToDataBase.isEmpty()) {
                OfferObjectManager.getInstance().saveOfferObject(dataToDataBase);
            }
        }
        // Posted on every path, including when filtering dropped every offer.
        EventBus.getDefault().post(new OfferDetailsReceivedEvent(dataToEventBus));
    }
}
