/*
 * Fetches the lottery whose status is LotteryStatus.ACTIVE and posts it as a ReceivedLotteryEvent
 * on the main thread, or posts null on failure. The task takes no input. A private static
 * LotteryApi client is built on the first run and reused.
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
import com.brasazo.mobileearnings.model.LotteryStatus;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class GetLotteryByStatusAsyncTask extends AsyncTask<Void, Void, Lottery> {

	/**
	 * Separate from the client in GetLotteryByIdAsyncTask, so each class builds its own on first
	 * use.
	 */
	private static LotteryApi lotteryApi = null;

	@Override
	protected Lottery doInBackground(Void... params) {
		try {
            if (lotteryApi == null) {
                LotteryApi.Builder builder = new LotteryApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                        .setRootUrl("https://mobile-earnings-backend.example/_ah/api/")
					.setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
						@Override
                            public void initialize(final AbstractGoogleClientRequest<?> abstractGoogleClientRequest) {
                                abstractGoogleClientRequest.setDisableGZipContent(true);
						}
					});

                lotteryApi = builder.build();
            }

            // getByStatus returns a single Lottery, not a list, so at most one active lottery
            // reaches subscribers.
            return lotteryApi.getByStatus(LotteryStatus.ACTIVE.status).execute();
		} catch (IOException ignored) {
		}
		// Reached only when the request throws IOException.
		return null;
	}

	@Override
	protected void onPostExecute(Lottery result) {
        // Posted even when result is null.
        EventBus.getDefault().post(new ReceivedLotteryEvent(result));
    }
}
