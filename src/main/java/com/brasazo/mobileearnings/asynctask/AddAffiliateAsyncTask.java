/*
 * Submits an affiliate code for the current user's profile through UserProfileApi.addAffiliate and
 * posts whether it succeeded. doInBackground builds the shared static client once and reads the
 * current profile from UserProfileManager. It makes the request only when both the code and the
 * profile are present. onPostExecute turns the answer into a boolean AwardCompletedEvent.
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
import com.brasazo.mobileearnings.event.AwardCompletedEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class AddAffiliateAsyncTask extends AsyncTask<Void, Void, UserProfile> {

    private static UserProfileApi userProfileApi = null;
    /**
     * Sent to the backend together with the profile id; a null code makes the task skip the
     * request.
     */
    private final String code;

    public AddAffiliateAsyncTask(String code) {
        this.code = code;
    }

    @Override
    protected UserProfile doInBackground(Void... params) {
        if (userProfileApi == null) { // Only do this once
            UserProfileApi.Builder builder = new UserProfileApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
                                throws IOException {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            userProfileApi = builder.build();
        }

        UserProfile result = null;
        try {
            // The app's local profile model, not the api-model UserProfile this task returns; only
            // its profileId is used.
            com.brasazo.mobileearnings.model.UserProfile myUserProfile = UserProfileManager.getInstance()
                    .getCurrentUserProfile();
            result = code != null && myUserProfile != null ? userProfileApi.addAffiliate(myUserProfile.profileId,
                    code).execute() : null;
        } catch (IOException e) {

        }
        return result;
    }

    @Override
    protected void onPostExecute(UserProfile result) {
        // True only when the server returned a profile; a null code, a missing profile and an
        // IOException all post false.
        EventBus.getDefault().post(new AwardCompletedEvent(result != null));
    }
}
