/*
 * Sends a list of user ids and the current profile's id to the backend and records the status
 * returned for each user. doInBackground builds a shared UserProfileApi client on first use, then
 * calls userListWithStatus. The call returns a JsonMap keyed by user id. onPostExecute writes each
 * entry through UserProfileManager.updateFriendStatus and posts a FriendStatusReceivedEvent
 * listing the ids that were updated.
 */
package com.brasazo.mobileearnings.asynctask;

import android.content.Context;
import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.userProfileApi.UserProfileApi;
import com.brasazo.mobileearnings.api.userProfileApi.model.JsonMap;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.FriendStatusReceivedEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GetFriendAsyncTask extends AsyncTask<Void, Void, JsonMap> {

    private static UserProfileApi userProfileApi = null;
    /**
     * Sent to the server as given; the reply's keys are read back as user ids.
     */
    private final List<String> ids;
    private final Context context;


    public GetFriendAsyncTask(List<String> idsList, Context context) {
        ids = idsList;
        this.context = context;
    }

    @Override
    protected JsonMap doInBackground(Void... params) {
        if (userProfileApi == null) { // Only do this once
            // Built outside the try, so only the request's IOException is caught below.
            UserProfileApi.Builder builder = new UserProfileApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                    .setRootUrl("https://mobile-earnings-backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest) {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });
            userProfileApi = builder.build();
        }

        // Null when there is no current profile or the call throws IOException.
        JsonMap friendStatus = null;
        try {
            friendStatus = UserProfileManager.getInstance().getCurrentUserProfile() != null ? userProfileApi.userListWithStatus(UserProfileManager.getInstance().getCurrentUserProfile().profileId, ids).execute() : null;

        } catch (IOException ignored) {}
        return friendStatus;
    }

    @Override
    protected void onPostExecute(JsonMap result) {
        List<Long> users = new ArrayList<>();

        // A null or empty map still posts the event, with an empty list.
        if (result != null && !result.isEmpty()) {
            Iterator<Map.Entry<String, Object>> iterator = result.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, Object> entry = iterator.next();

                try {
                    // A key like "42" becomes 42L and is updated. A key like "abc" throws
                    // NumberFormatException, and a null value makes toString throw; either entry
                    // is skipped silently.
                    Long userId = Long.valueOf(entry.getKey());
                    UserProfileManager.getInstance().updateFriendStatus(userId, entry.getValue().toString());
                    // Added only after updateFriendStatus returns, so the list holds exactly the
                    // ids whose status was written.
                    users.add(userId);
                } catch (Exception ignored) {}
            }
        }
        EventBus.getDefault().post(new FriendStatusReceivedEvent(users));
    }
}
