/*
 * Builds a Feedback record from the given text and id, the current user's id and name, the current
 * time and device details from UserProfileHelper, then sends it with FeedbackAsyncTask on the
 * shared thread pool.
 */
package com.brasazo.mobileearnings.helper;

import android.os.AsyncTask;

import com.brasazo.mobileearnings.api.feedbackApi.model.Feedback;
import com.brasazo.mobileearnings.asynctask.FeedbackAsyncTask;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.model.UserProfile;

import java.util.Calendar;

public class FeedbackHelper {
    public static void newFeedback(String text, String feedbackId) {
        UserProfile user = UserProfileManager.getInstance().getCurrentUserProfile();
        // Without a current profile the feedback is dropped silently.
        if (user != null) {
            Feedback feedback = new Feedback();
            feedback.setText(text);
            feedback.setFeedbackId(feedbackId);
            feedback.setDate(Calendar.getInstance().getTimeInMillis());
            feedback.setUserId(user.profileId);
            feedback.setUserName(user.name);
            feedback.setImei(UserProfileHelper.getIMEI());
            feedback.setAndroidId(UserProfileHelper.getAndroidId());
            feedback.setVersion(UserProfileHelper.getAppVersion());
            FeedbackAsyncTask task = new FeedbackAsyncTask(feedback);
            // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of
            // queueing on the serial default executor.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }
}
