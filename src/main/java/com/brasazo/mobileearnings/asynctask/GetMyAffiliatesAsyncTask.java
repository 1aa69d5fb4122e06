/*
 * Fetches, on a background thread, the user profiles whose inviter is the signed-in user and hands
 * the list on through an EventBus event. doInBackground lazily builds one shared API client, then
 * queries by the current profile's id. onPostExecute, which runs on the main thread after it,
 * posts whatever came back without storing it.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.userProfileApi.UserProfileApi;
import com.brasazo.mobileearnings.api.userProfileApi.model.CollectionResponseUserProfile;
import com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.AffiliatesListReceivedEvent;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GetMyAffiliatesAsyncTask extends AsyncTask<Void, Void, List<UserProfile>> {

    /**
     * Static, so one client is shared by every task of this class: the first run builds it and
     * later runs reuse it.
     */
    private static UserProfileApi userProfileApi = null;

    @Override
    protected List<UserProfile> doInBackground(Void... voids) {
        if (userProfileApi == null) {  // Only do this once
            UserProfileApi.Builder builder = new UserProfileApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest) throws IOException {
                            // Applied to each request the client makes, so request bodies are sent
                            // without gzip compression.
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            userProfileApi = builder.build();
        }

        try {
            // With no signed-in profile there is no id to query, so no request is made and the
            // method falls through to return null.
            if (UserProfileManager.getInstance().getCurrentUserProfile() != null) {
                CollectionResponseUserProfile profileList = userProfileApi.getByInviterId(UserProfileManager.getInstance().getCurrentUserProfile().profileId).execute();
                return profileList.getItems();
            }
        } catch (IOException e) {

        }
        return null;
    }

    @Override
    protected void onPostExecute(List<UserProfile> result) {
        // Posted even when the result is null, which happens when no profile is signed in or the
        // request threw IOException.
        EventBus.getDefault().post(new AffiliatesListReceivedEvent(result));
    }
}
