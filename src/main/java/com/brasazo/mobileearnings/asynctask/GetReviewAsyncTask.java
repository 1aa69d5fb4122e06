/*
 * Requests the reviews written by the signed-in user and forwards them unchanged through an
 * EventBus event. doInBackground builds a shared client on first use and queries by the current
 * profile's id. onPostExecute runs on the main thread and posts the result without storing it.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.userReviewApi.UserReviewApi;
import com.brasazo.mobileearnings.api.userReviewApi.model.CollectionResponseUserReview;
import com.brasazo.mobileearnings.api.userReviewApi.model.UserReview;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.ReviewListUpdatedEvent;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GetReviewAsyncTask extends AsyncTask<Void, Void, List<UserReview>> {

    /**
     * One client for all tasks of this class, built by the first to run.
     */
    private static UserReviewApi userReviewApi = null;

    @Override
    protected List<UserReview> doInBackground(Void... voids) {
        if (userReviewApi == null) {  // Only do this once
            UserReviewApi.Builder builder = new UserReviewApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest) throws IOException {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            userReviewApi = builder.build();
        }

        try {
            // No request is made without a signed-in profile; the method then returns null.
            if (UserProfileManager.getInstance().getCurrentUserProfile() != null) {
                CollectionResponseUserReview reviewList = userReviewApi.getReviewsByUserId(UserProfileManager.getInstance().getCurrentUserProfile().profileId).execute();
                return reviewList.getItems();
            }
        } catch (IOException e) {

        }
        return null;
    }

    @Override
    protected void onPostExecute(List<UserReview> result) {
        // The list can be null, either when no profile is signed in or after an IOException, and
        // the event carries it as is.
        EventBus.getDefault().post(new ReviewListUpdatedEvent(result));
    }
}
