/*
 * Files a redemption request for the signed-in user. It reads the current profile from
 * UserProfileManager and fills a Redeem with a random id, the current time, pending status and the
 * caller's details. It then sends the Redeem with NewRedeemAsyncTask on the thread pool.
 */
package com.brasazo.mobileearnings.helper;

import android.os.AsyncTask;

import com.brasazo.mobileearnings.api.redeemApi.model.Redeem;
import com.brasazo.mobileearnings.asynctask.NewRedeemAsyncTask;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.model.RedeemStatus;
import com.brasazo.mobileearnings.model.UserProfile;

import java.util.Calendar;
import java.util.UUID;

public class RedeemHelper {

    public static void newRedeem(String redeemType, int count, String comment, String operator) {
        UserProfile currentUser = UserProfileManager.getInstance().getCurrentUserProfile();
        // With no current profile the request is dropped silently, and the caller gets no error or
        // event.
        if (currentUser != null) {
            Redeem redeem = new Redeem();
            redeem.setRedeemId(UUID.randomUUID().toString());
            redeem.setUserId(currentUser.profileId);
            redeem.setDate(Calendar.getInstance().getTimeInMillis());
            redeem.setStatus(RedeemStatus.PENDING.status);
            redeem.setType(redeemType);
            // The integer count is stored as a float, so 50 becomes 50.0.
            redeem.setCount((float) count);
            redeem.setOperator(operator);
            redeem.setComment(comment);
            redeem.setUserName(currentUser.name);
            new NewRedeemAsyncTask(redeem).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
