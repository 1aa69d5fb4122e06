/*
 * Asks the backend to award an Earning under a given award id through EarningApi.award, and
 * reports success as a boolean AwardCompletedEvent. A single static client is built on first use
 * and then reused. The request runs only when awardId is non-null.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.earningApi.EarningApi;
import com.brasazo.mobileearnings.api.earningApi.model.Earning;
import com.brasazo.mobileearnings.event.AwardCompletedEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class AwardAsyncTask extends AsyncTask<Void, Void, Earning> {

    /**
     * Built by the first doInBackground that finds it null, then shared by all instances.
     */
    private static EarningApi earningApi = null;
    private final String awardId;
    /**
     * Sent as the request body together with awardId; it is not reassigned after construction.
     */
    private Earning earning;

    public AwardAsyncTask(Earning earning, String awardId) {
        this.earning = earning;
        this.awardId = awardId;
    }

    @Override
    protected Earning doInBackground(Void... params) {
        if (earningApi == null) { // Only do this once
            EarningApi.Builder builder = new EarningApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
                                throws IOException {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            earningApi = builder.build();
        }

        Earning result = null;
        try {
            // A null awardId skips the request entirely, and the result then stays null just as it
            // does on an IOException.
            result = awardId != null ? earningApi.award(awardId, earning).execute() : null;
        } catch (IOException e) {

        }
        return result;
    }

    @Override
    protected void onPostExecute(Earning result) {
        // Carries only whether a non-null Earning came back; the Earning itself is not passed on.
        EventBus.getDefault().post(new AwardCompletedEvent(result != null));
    }
}
