/*
 * Sends one ActiveUser to the backend's ActiveUserApi put call on a background thread, then
 * reports the outcome on the main thread through the default EventBus. doInBackground builds a
 * client on first use and keeps it in a static field shared by every instance, then issues the
 * request. onPostExecute wraps whatever came back in an ActiveUserAddedEvent.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.admin.activeUserApi.ActiveUserApi;
import com.brasazo.mobileearnings.api.admin.activeUserApi.model.ActiveUser;
import com.brasazo.mobileearnings.event.ActiveUserAddedEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class AddActiveUserAsyncTask extends AsyncTask<Void, Void, ActiveUser> {

    /**
     * Static, so the client built by the first task that runs is reused by every later task of
     * this class.
     */
    private static ActiveUserApi activeUserApi = null;
    private final ActiveUser activeUser;

    public AddActiveUserAsyncTask(ActiveUser activeUser) {
        this.activeUser = activeUser;
    }

    @Override
    protected ActiveUser doInBackground(Void... params) {
        if (activeUserApi == null) { // Only do this once
            ActiveUserApi.Builder builder = new ActiveUserApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
                                throws IOException {
                            // Each request made through this client is sent without
                            // gzip-compressed content.
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            activeUserApi = builder.build();
        }

        // Stays null if the call throws IOException, so subscribers receive a null result instead
        // of an exception.
        ActiveUser result = null;
        try {
            result = activeUserApi.put(activeUser).execute();
        } catch (IOException e) {

        }
        return result;
    }

    @Override
    protected void onPostExecute(ActiveUser result) {
        EventBus.getDefault().post(new ActiveUserAddedEvent(result));
    }
}
