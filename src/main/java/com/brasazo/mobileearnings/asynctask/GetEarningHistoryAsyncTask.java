/*
 * Downloads the current user's earning history from the backend and stores the entries not yet
 * kept locally. doInBackground builds a shared EarningApi client on first use, then lists earnings
 * by the current profile id. onPostExecute converts each new API Earning into the local model and
 * saves them in one batch through EarningManager. An EarningHistoryListReceivedEvent, which
 * carries no list, is posted afterwards in every case, including failure.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.earningApi.EarningApi;
import com.brasazo.mobileearnings.api.earningApi.model.Earning;
import com.brasazo.mobileearnings.dao.EarningManager;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.EarningHistoryListReceivedEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GetEarningHistoryAsyncTask extends AsyncTask<Void, Void, List<Earning>> {

	/**
	 * Static, so the client is built once and reused by later tasks.
	 */
	private static EarningApi earningApi = null;

	public GetEarningHistoryAsyncTask() {}

	@Override
	protected List<Earning> doInBackground(Void... params) {
		try {
            if (earningApi == null) {
                // The initializer runs for each request and turns off GZip compression of the
                // request content.
                EarningApi.Builder builder = new EarningApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                        .setRootUrl("https://mobile-earnings-backend.example/_ah/api/")
					.setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
						@Override
                            public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest) {
                                abstractGoogleClientRequest.setDisableGZipContent(true);
						}
					});
                earningApi = builder.build();
			}

            // With no current profile the task returns null, which onPostExecute handles the same
            // way as a network error.
            return UserProfileManager.getInstance().getCurrentUserProfile() != null ? earningApi.list(UserProfileManager.getInstance().getCurrentUserProfile().profileId).execute()
                    .getItems() : null;
		} catch (IOException e) {
		}
		// Reached after an IOException, which is swallowed.
		return null;
	}

	@Override
	protected void onPostExecute(List<Earning> earningList) {

		if (earningList != null) {
			List<com.brasazo.mobileearnings.model.Earning> earningsListSaved = new ArrayList<>();

			for (Earning earning : earningList) {
				// Entries whose earningId is already stored are skipped, so rerunning the task
				// does not add them again.
				if (EarningManager.getInstance().getEarningById(earning.getEarningId()) == null) {
					com.brasazo.mobileearnings.model.Earning earningSaved = new com.brasazo.mobileearnings.model.Earning();
					earningSaved.partnerId = earning.getPartnerId();
					earningSaved.date = earning.getDatecreate();
					earningSaved.count = earning.getCount();
					earningSaved.earningId = earning.getEarningId();
					earningSaved.userName = earning.getUserName();
					earningSaved.appName = earning.getAppName();
					earningSaved.icon = earning.getIcon();
					earningsListSaved.add(earningSaved);
				}
				
			}

			// Skips the save call when nothing new arrived.
			if (!earningsListSaved.isEmpty()) {
				EarningManager.getInstance().saveEarnings(earningsListSaved);
			}
		}

		// Posted even when the fetch failed or returned null.
		EventBus.getDefault().post(new EarningHistoryListReceivedEvent());
	}
}
