/*
 * Submits a new redeem request to the backend and, when it succeeds, saves the server's record
 * locally. doInBackground builds a shared client on first use and calls the insert endpoint with
 * the redeem given to the constructor. onPostExecute runs on the main thread, stores the fields of
 * the reply and posts a completion event.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.redeemApi.RedeemApi;
import com.brasazo.mobileearnings.api.redeemApi.model.Redeem;
import com.brasazo.mobileearnings.dao.RedeemManager;
import com.brasazo.mobileearnings.event.RedeemCompletedEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class NewRedeemAsyncTask extends AsyncTask<Void, Void, Redeem> {

    /**
     * Static and separate from the client in the task that lists redeems; built once by the first
     * task of this class.
     */
    private static RedeemApi redeemApi = null;
    private Redeem redeem;

    public NewRedeemAsyncTask(Redeem redeem) {
        super();
        this.redeem = redeem;
    }

    @Override
    protected Redeem doInBackground(Void... voids) {
        if (redeemApi == null) {  // Only do this once
            RedeemApi.Builder builder = new RedeemApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest) throws IOException {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            redeemApi = builder.build();
        }

        try {
            // Null is returned instead when the call throws IOException, and onPostExecute reads
            // that as failure.
            return redeemApi.insertV4(redeem).execute();
        } catch (IOException e) {

        }
        return null;
    }

    @Override
    protected void onPostExecute(Redeem result) {
        if (result != null) {
            // Stores the values from the server's reply rather than from the redeem that was sent;
            // the user name is not among the saved fields.
            RedeemManager.getInstance().saveRedeem(
                    result.getRedeemId(),
                    result.getStatus(),
                    result.getType(),
                    result.getDate(),
                    result.getCount(),
                    result.getComment(),
                    result.getOperator());
        }
        // Posted on success and failure alike; the flag tells the two apart.
        EventBus.getDefault().post(new RedeemCompletedEvent(result != null));
    }
}
