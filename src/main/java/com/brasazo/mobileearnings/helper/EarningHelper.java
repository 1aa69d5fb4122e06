/*
 * Builds an Earning for the current user with a random UUID id, the current time in milliseconds
 * and the given count, then hands it with the reason to AwardAsyncTask on the shared thread pool.
 */
package com.brasazo.mobileearnings.helper;

import android.os.AsyncTask;

import com.brasazo.mobileearnings.api.earningApi.model.Earning;
import com.brasazo.mobileearnings.asynctask.AwardAsyncTask;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.model.UserProfile;

import java.util.Calendar;
import java.util.UUID;

public class EarningHelper {
    public static void newAward(float count, String reason) {
        UserProfile user = UserProfileManager.getInstance().getCurrentUserProfile();
        // With no current profile nothing is built or sent, and the caller gets no signal.
        if (user != null) {
            Earning earning = new Earning();
            earning.setCount(count);
            earning.setEarningId(UUID.randomUUID().toString());
            earning.setDatecreate(Calendar.getInstance().getTimeInMillis());
            earning.setUserId(user.profileId);
            earning.setUserName(UserProfileManager.getInstance().getCurrentUserProfile().name);
            AwardAsyncTask task = new AwardAsyncTask(earning, reason);
            // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of
            // queueing on the serial default executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
