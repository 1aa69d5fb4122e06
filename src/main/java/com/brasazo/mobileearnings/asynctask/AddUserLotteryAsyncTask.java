/*
 * Adds a user to a lottery through LotteryApi.addUser. When the server confirms, it takes one unit
 * from the locally stored balance before posting an AddUserLotteryEvent. Building the static
 * client on first use and making the call share one try block, so an IOException from the call
 * leaves the result null. The balance change happens in onPostExecute on the main thread, after
 * the network call has returned.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.lottery.lotteryApi.LotteryApi;
import com.brasazo.mobileearnings.api.lottery.lotteryApi.model.Lottery;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.AddUserLotteryEvent;
import com.brasazo.mobileearnings.model.UserProfile;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class AddUserLotteryAsyncTask extends AsyncTask<Void, Void, Lottery> {

    private static LotteryApi lotteryApi = null;
    private String lotteryId;
    private String userId;

    public AddUserLotteryAsyncTask(String lotteryId, String userId) {
        this.lotteryId = lotteryId;
        this.userId = userId;
    }

    @Override
    protected Lottery doInBackground(Void... params) {
        Lottery result = null;
        try {
            if (lotteryApi == null) { // Only do this once
                LotteryApi.Builder builder = new LotteryApi.Builder(AndroidHttp.newCompatibleTransport(),
                        new AndroidJsonFactory(), null)
                        .setRootUrl("https://backend.example/_ah/api/")
                        .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                            @Override
                            public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
                                    throws IOException {
                                abstractGoogleClientRequest.setDisableGZipContent(true);
                            }
                        });

                lotteryApi = builder.build();
            }

            // The user id comes first and the lottery id second, the reverse of the constructor's
            // order.
            result = lotteryApi.addUser(userId, lotteryId).execute();
        } catch (IOException e) {

        }
        return result;
    }

    @Override
    protected void onPostExecute(Lottery result) {
        if (result != null) {
            UserProfile myUserProfile = UserProfileManager.getInstance().getCurrentUserProfile();
            // A confirmed entry costs exactly one: a stored balance of 10 becomes 9, and that new
            // value is saved through updateUserProfile.
            myUserProfile.balance = myUserProfile.balance - 1;
            UserProfileManager.getInstance().updateUserProfile(myUserProfile.balance, null);
        }
        // Posted in every case, with the null result when the call failed, so subscribers
        // recognise failure by a null lottery.
        EventBus.getDefault().post(new AddUserLotteryEvent(result));
    }
}
