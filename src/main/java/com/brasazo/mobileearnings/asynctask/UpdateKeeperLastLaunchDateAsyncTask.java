/*
 * Reports a launch timestamp for a keeper id to the backend. The client is built once and shared
 * by all instances of the class, and the request runs in doInBackground. The returned keeper, or
 * null on IOException, reaches onPostExecute, which does nothing with it, so the call's outcome is
 * never reported back to the rest of the app.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.keeperApi.KeeperApi;
import com.brasazo.mobileearnings.api.keeperApi.model.Keeper;

import java.io.IOException;

public class UpdateKeeperLastLaunchDateAsyncTask extends AsyncTask<Void, Void, Keeper>{

    private static KeeperApi keeperApi = null;

    private final String keeperId;
    /**
     * Passed unchanged as the first argument of the lastLaunchDate request, with keeperId second.
     */
    private final long lastLaunchDate;

    public UpdateKeeperLastLaunchDateAsyncTask(String keeperId, long lastLaunchDate) {
        this.keeperId = keeperId;
        this.lastLaunchDate = lastLaunchDate;
    }

    @Override
    protected Keeper doInBackground(Void... params) {
        // The first instance to run builds the client, and later instances reuse it.
        if (keeperApi == null) {
            KeeperApi.Builder builder = new KeeperApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://app-backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
                                throws IOException {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            keeperApi = builder.build();
        }

        Keeper keeper = null;
        try {
            keeper = keeperApi.lastLaunchDate(lastLaunchDate, keeperId).execute();
        } catch (IOException e) {
            // Nothing to do
        }
        return keeper;
    }

    /**
     * Left empty, so success and failure look the same to the caller.
     */
    @Override
    protected void onPostExecute(Keeper keeper) {

    }

}
