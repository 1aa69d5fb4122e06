/*
 * Fetches the active-user records tied to the current profile through ActiveUserApi.getByProfileId
 * and posts the list, which may be null, in an ActiveUserListReceivedEvent. The client is a static
 * field built on the first run and reused by later instances. The task takes no input and reads
 * the profile from UserProfileManager.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.admin.activeUserApi.ActiveUserApi;
import com.brasazo.mobileearnings.api.admin.activeUserApi.model.ActiveUser;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.ActiveUserListReceivedEvent;

import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GetActiveUserAsyncTask extends AsyncTask<Void, Void, List<ActiveUser>> {

    /**
     * Shared by every instance; the first doInBackground that finds it null builds it.
     */
    private static ActiveUserApi activeUserApi = null;

    @Override
    protected java.util.List<ActiveUser> doInBackground(Void... params) {
        if (activeUserApi == null) {  // Only do this once
            ActiveUserApi.Builder builder = new ActiveUserApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
                                throws IOException {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            activeUserApi = builder.build();
        }

        // Subscribers receive the same null for a missing profile, a failed request and an answer
        // without items, and cannot tell these cases apart.
        java.util.List<ActiveUser> result = null;
        try {
            // No request is made without a current profile. Only the items of the answered
            // ActiveUserCollection are kept; that list itself may be null.
            result = UserProfileManager.getInstance().getCurrentUserProfile() != null ? activeUserApi.getByProfileId(
                    UserProfileManager.getInstance().getCurrentUserProfile().profileId).execute().getItems() : null;
        } catch (IOException e) {

        }
        return result;
    }

    @Override
    protected void onPostExecute(java.util.List<ActiveUser> result) {
        // AsyncTask runs onPostExecute on the main thread, so the event is posted from there.
        EventBus.getDefault().post(new ActiveUserListReceivedEvent(result));
    }
}
