/*
 * Sends a token to the backend for the currently stored user profile. doInBackground builds a
 * shared client once, looks up the current profile in the local store and, if one exists, sends
 * its profile id together with the token. The server's reply is handed to an empty onPostExecute,
 * so nothing observes the result.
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

import java.io.IOException;

public class UpdateUserProfileTokenAsyncTask extends AsyncTask<Void, Void, UserProfile> {

    /**
     * Created lazily by the first run and shared by all instances of this class.
     */
    private static UserProfileApi userProfileApi = null;

    private String token;

    public UpdateUserProfileTokenAsyncTask(String token) {
        this.token = token;
    }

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
            // The local profile model is named in full because the imported UserProfile is the API
            // model, which is also this task's result type.
            com.brasazo.mobileearnings.model.UserProfile userProfile = UserProfileManager.getInstance()
                    .getCurrentUserProfile();
            // With no current profile there is no id to send, so the task returns null without a
            // network call.
            if (userProfile != null) {
                return userProfileApi.updateToken(userProfile.profileId, token).execute();
            }
        } catch (IOException e) {
            // Nothing to do
        }
        return null;
    }

    /**
     * The reply is ignored, and a failed update is neither retried nor reported.
     */
    @Override
    protected void onPostExecute(UserProfile userProfile) {

    }
}
