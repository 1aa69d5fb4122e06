/*
 * Fetches a single lottery by id from the backend and posts it as a ReceivedLotteryEvent. It keeps
 * its own static LotteryApi client, built on first use and separate from the one in
 * GetLotteryByStatusAsyncTask. doInBackground calls get with the id given to the constructor.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.lottery.lotteryApi.LotteryApi;
import com.brasazo.mobileearnings.api.lottery.lotteryApi.model.Lottery;
import com.brasazo.mobileearnings.event.ReceivedLotteryEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class GetLotteryByIdAsyncTask extends AsyncTask<Void, Void, Lottery> {

	private static LotteryApi lotteryApi = null;
	/**
	 * Package-private; passed unchanged to LotteryApi.get.
	 */
	String lotteryId;

	public GetLotteryByIdAsyncTask(String lotteryId) {
		this.lotteryId = lotteryId;
	}

	@Override
	protected Lottery doInBackground(Void... params) {
		try {
			if (lotteryApi == null) {
				LotteryApi.Builder builder = new LotteryApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
						.setRootUrl("https://mobile-earnings-backend.example/_ah/api/")
				.setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
					@Override
					public void initialize(
							final AbstractGoogleClientRequest<?> abstractGoogleClientRequest) {
						abstractGoogleClientRequest.setDisableGZipContent(true);
					}
				});

				lotteryApi = builder.build();
			}

			// Any IOException from building or executing the request returns null.
			return lotteryApi.get(lotteryId).execute();
		} catch (IOException e) {
		}
		return null;
	}

	@Override
	protected void onPostExecute(Lottery result) {
        // Uses the same event type as GetLotteryByStatusAsyncTask; a null result stands for a
        // failed request.
        EventBus.getDefault().post(new ReceivedLotteryEvent(result));
	}
}
