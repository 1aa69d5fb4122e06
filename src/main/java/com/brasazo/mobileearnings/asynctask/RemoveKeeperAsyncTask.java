/*
 * Asks the backend to remove one keeper by id and reports nothing back. doInBackground builds a
 * shared client on first use and issues the remove call. There is no onPostExecute, so no event is
 * posted and no local state changes, whether the call succeeds or throws IOException.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.keeperApi.KeeperApi;

import java.io.IOException;

public class RemoveKeeperAsyncTask extends AsyncTask<Void, Void, Void> {

    private String keeperId;
    /**
     * Static, so all tasks of this class share one client built on first use.
     */
    private static KeeperApi keeperApi = null;

    public RemoveKeeperAsyncTask(String keeperId) {
        this.keeperId = keeperId;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        if (keeperApi == null) {  // Only do this once
            KeeperApi.Builder builder = new KeeperApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest) throws IOException {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            keeperApi = builder.build();
        }

        try {
            // The response is discarded; the task returns null in every case.
            keeperApi.remove(keeperId).execute();
        } catch (IOException e) {
        }

        return null;
    }
}
