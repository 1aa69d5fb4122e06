/*
 * Fetches the signed-in user's redeem records from the backend and merges them into the local
 * redeem store. doInBackground builds the shared client once and requests the list by the current
 * profile's id. It returns null when no profile is signed in or the call throws IOException.
 * onPostExecute, on the main thread, inserts records not yet stored in one batch, updates the
 * status of known ones, and then posts an event with no data so listeners reread the store.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.redeemApi.RedeemApi;
import com.brasazo.mobileearnings.api.redeemApi.model.CollectionResponseRedeem;
import com.brasazo.mobileearnings.api.redeemApi.model.Redeem;
import com.brasazo.mobileearnings.dao.RedeemManager;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.RedeemListReceivedEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GetRedeemAsyncTask extends AsyncTask<Void, Void, List<Redeem>> {

    /**
     * Static and built on first use, so every task of this class reuses one client.
     */
    private static RedeemApi redeemApi = null;

    @Override
    protected List<Redeem> doInBackground(Void... voids) {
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
            // Without a signed-in profile no request is made and null is returned.
            if (UserProfileManager.getInstance().getCurrentUserProfile() != null) {
                CollectionResponseRedeem redeemList = redeemApi.list(UserProfileManager.getInstance().getCurrentUserProfile().profileId).execute();
                return redeemList.getItems();
            }
        } catch (IOException e) {

        }
        return null;
    }

    @Override
    protected void onPostExecute(List<Redeem> result) {
        if (result != null) {
            List<com.brasazo.mobileearnings.model.Redeem> dataList = new ArrayList<>();
            for (Redeem redeem : result) {
                // Records are matched by redeemId. For example, if the server returns A, already
                // stored with an old status, and B, unknown, then A's status is updated at once
                // and B is queued for the batch save below.
                com.brasazo.mobileearnings.model.Redeem storedRedeem = RedeemManager.getInstance().getRedeemById(redeem.getRedeemId());
                if (null == storedRedeem) {
                    storedRedeem = new com.brasazo.mobileearnings.model.Redeem();
                    storedRedeem.type = redeem.getType();
                    storedRedeem.status = redeem.getStatus();
                    storedRedeem.date = redeem.getDate();
                    storedRedeem.count = redeem.getCount();
                    storedRedeem.redeemId = redeem.getRedeemId();
                    storedRedeem.userName = redeem.getUserName();
                    storedRedeem.comment = redeem.getComment();
                    storedRedeem.operator = redeem.getOperator();
                    dataList.add(storedRedeem);
                } else {//update status of the already stored redeem
                    // Only the status is refreshed; the other stored fields of an existing record
                    // keep their values.
                    RedeemManager.getInstance().updateRedeemStatus(redeem.getRedeemId(), redeem.getStatus());
                }
            }
            if (!dataList.isEmpty()) {
                RedeemManager.getInstance().saveRedeems(dataList);
            }
        }
        // Posted even when result is null, so listeners always get a signal to refresh from the
        // store.
        EventBus.getDefault().post(new RedeemListReceivedEvent());
    }
}
