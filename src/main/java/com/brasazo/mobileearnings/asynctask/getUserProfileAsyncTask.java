/*
 * Fetches a user profile from the backend by id and copies its balance and offers into the local
 * store. doInBackground builds a shared client on first use and issues the get request.
 * onPostExecute, on the main thread, applies the update and then posts a change event whose flag
 * says whether the fetch succeeded.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.userProfileApi.UserProfileApi;
import com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.UserProfileChangedEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class getUserProfileAsyncTask extends AsyncTask<Void, Void, UserProfile> {

    /**
     * Built by the first instance that runs and reused by every later instance of this class.
     */
    private static UserProfileApi userProfileApi = null;

    private String userProfileId;

    public getUserProfileAsyncTask(String userProfileId) {
        this.userProfileId = userProfileId;
    }

    /**
     * An IOException from the request becomes a null result, which onPostExecute reads as failure.
     */
    @Override
    protected UserProfile doInBackground(Void... params) {
        if (userProfileApi == null) {
            // Use a builder to help formulate the API request.
            UserProfileApi.Builder builder = new UserProfileApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://app-backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
                                throws IOException {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            userProfileApi = builder.build();
        }

        try {
            return userProfileApi.get(userProfileId).execute();
        } catch (IOException e) {
            // Nothing to do
        }
        return null;
    }

    @Override
    protected void onPostExecute(UserProfile userProfile) {
        if (userProfile != null) {
            // Only balance and offers are written back, and the id argument is not passed here, so
            // the update applies to whatever profile the manager treats as current.
            UserProfileManager.getInstance().updateUserProfile(userProfile.getBalance(), userProfile.getOffers());
        }
        // Posted after any local update, so subscribers reading the store see the new balance, and
        // it is posted with false when the fetch failed.
        EventBus.getDefault().post(new UserProfileChangedEvent(userProfile != null));
    }

}
