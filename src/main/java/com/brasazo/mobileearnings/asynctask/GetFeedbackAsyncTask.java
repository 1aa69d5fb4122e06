/*
 * Fetches the feedback entries for a given user id, stores the ones not already saved and reports
 * how many the server returned. A static FeedbackApi client is built on first use and reused.
 * doInBackground calls listByUserId with the id from the constructor. onPostExecute maps each new
 * API Feedback to the local model, saves the batch through FeedbackManager, then posts a
 * FeedbackListReceivedEvent.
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
import com.brasazo.mobileearnings.event.FeedbackListReceivedEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GetFeedbackAsyncTask extends AsyncTask<Void, Void, List<Feedback>> {

	private static FeedbackApi feedbackApi = null;

	/**
	 * Passed unchanged to listByUserId; the current profile is not consulted.
	 */
	private String mUserId;

	public GetFeedbackAsyncTask(String userId) {
		mUserId = userId;
	}

	@Override
	protected List<Feedback> doInBackground(Void... params) {
		try {
			if (feedbackApi == null) {
				FeedbackApi.Builder builder = new FeedbackApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
						.setRootUrl("https://mobile-earnings-backend.example/_ah/api/")
				.setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
					@Override
					public void initialize(
							AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
							throws IOException {
						abstractGoogleClientRequest.setDisableGZipContent(true);
					}
				});
				feedbackApi = builder.build();
			}

            // Any IOException, including an HTTP error response, makes the task return null.
            return feedbackApi.listByUserId(mUserId).execute().getItems();
		} catch (IOException e) {
		}
		return null;
	}

	@Override
	protected void onPostExecute(List<Feedback> feedbackList) {
		// Stays 0 on failure, so the event's count cannot tell a failed fetch from a user with no
		// feedback.
		int count = 0;

		if (feedbackList != null) {
			// Counts every returned item, including ones already stored, not only the newly saved
			// ones.
			count = feedbackList.size();
			List<com.brasazo.mobileearnings.model.Feedback> feedbacksListSaved = new ArrayList<>();

			for (Feedback feedback : feedbackList) {
				// Items whose feedbackId is already stored are skipped.
				if (FeedbackManager.getInstance().getFeedbackById(feedback.getFeedbackId()) == null) {
					com.brasazo.mobileearnings.model.Feedback feedbackSaved = new com.brasazo.mobileearnings.model.Feedback();
					feedbackSaved.feedbackId = feedback.getFeedbackId();
					feedbackSaved.type = feedback.getType();
					feedbackSaved.status = feedback.getStatus();
					feedbackSaved.dateCreate = feedback.getDate();
					feedbackSaved.text = feedback.getText();
					feedbacksListSaved.add(feedbackSaved);
				}

			}

			if (!feedbacksListSaved.isEmpty()) {
				FeedbackManager.getInstance().saveFeedbacks(feedbacksListSaved);
			}
		}

		// Posted in every case, with count 0 when feedbackList was null.
		FeedbackListReceivedEvent event = new FeedbackListReceivedEvent(count);
		EventBus.getDefault().post(event);
	}
}
