/*
 * Sends a user feedback entry through FeedbackApi.insert. When the server returns the stored
 * entry, the task copies it into the local Feedback model, saves it through FeedbackManager, and
 * then posts a FeedbackDeliveredEvent. Two Feedback types meet here: the api model that is sent
 * and returned, and the app model that is saved locally.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.feedbackApi.FeedbackApi;
import com.brasazo.mobileearnings.api.feedbackApi.model.Feedback;
import com.brasazo.mobileearnings.dao.FeedbackManager;
import com.brasazo.mobileearnings.event.FeedbackDeliveredEvent;
import com.brasazo.mobileearnings.model.FeedbackType;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class FeedbackAsyncTask extends AsyncTask<Void, Void, Feedback> {

    private static FeedbackApi feedbackApi = null;
    /**
     * The api-model feedback that is sent as the body of the insert request.
     */
    private com.brasazo.mobileearnings.api.feedbackApi.model.Feedback feedback;

    public FeedbackAsyncTask(com.brasazo.mobileearnings.api.feedbackApi.model.Feedback feedback) {
        this.feedback = feedback;
    }

    @Override
    protected Feedback doInBackground(Void... params) {
        if (feedbackApi == null) { // Only do this once
            FeedbackApi.Builder builder = new FeedbackApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
                                throws IOException {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            feedbackApi = builder.build();
        }

        Feedback result = null;
        try {
            // An IOException leaves result null, so nothing is saved locally and the event reports
            // false.
            result = feedbackApi.insert(feedback).execute();
        } catch (IOException e) {

        }
        return result;
    }

    @Override
    protected void onPostExecute(Feedback result) {
        if (result != null) {
            // Built from the server's reply instead of from the feedback that was sent, so the
            // locally saved date and id are the ones the backend returned.
            com.brasazo.mobileearnings.model.Feedback feedback = new com.brasazo.mobileearnings.model.Feedback();
            feedback.text = result.getText();
            // The type is not copied from the reply; every entry saved here is tagged
            // FeedbackType.USER.
            feedback.type = FeedbackType.USER.type;
            feedback.dateCreate = result.getDate();
            feedback.feedbackId = result.getFeedbackId();
            FeedbackManager.getInstance().saveFeedback(feedback);
        }
        // Only whether delivery succeeded is posted; the saved entry is not passed along.
        EventBus.getDefault().post(new FeedbackDeliveredEvent(result != null));
    }
}
