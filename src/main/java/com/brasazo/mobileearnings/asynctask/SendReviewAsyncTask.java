/*
 * Submits a review of an offer on behalf of the locally stored current user, then asks the app to
 * refresh that user's profile. doInBackground builds a shared review client once, reads the
 * current profile, and sends a review carrying the user's id and name, the offer id, an app name
 * and the app version. onPostExecute, on the main thread, flags that a profile update is needed
 * and posts two events. Those events go out whether or not the review was sent.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.userReviewApi.UserReviewApi;
import com.brasazo.mobileearnings.api.userReviewApi.model.UserReview;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.SentReviewResultEvent;
import com.brasazo.mobileearnings.event.UpdateUserProfileEvent;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.helper.UserProfileHelper;
import com.brasazo.mobileearnings.model.UserProfile;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class SendReviewAsyncTask extends AsyncTask<Void, Void, UserReview> {

    /**
     * Built by the first instance to run and reused by every later instance of this class.
     */
    private static UserReviewApi reviewApi = null;


    /**
     * Both constructor values are copied into the review as they are, with no null check.
     */
    private String offerId;
    private String name;


    public SendReviewAsyncTask(String offerId, String name) {
        this.offerId = offerId;
        this.name = name;
    }

    @Override
    protected UserReview doInBackground(Void... params) {
        if (reviewApi == null) {
            // Use a builder to help formulate the API request.
            UserReviewApi.Builder builder = new UserReviewApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://app-backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
                                throws IOException {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            reviewApi = builder.build();
        }

        // The profile is read on the background thread, and when no current user exists no request
        // is made and the result is null.
        UserProfile userProfile = UserProfileManager.getInstance().getCurrentUserProfile();
        if (userProfile != null) {
            try {
                UserReview review = new UserReview();
                review.setUserId(userProfile.profileId);
                review.setOfferId(offerId);
                review.setUserName(userProfile.name);
                review.setAppName(name);
                review.setAppVersion(UserProfileHelper.getAppVersion());
                // IOException from this call is swallowed, so a failed send returns null just like
                // the no-user case.
                return reviewApi.insertV2(review).execute();
            } catch (IOException e) {
                // Nothing to do
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(UserReview userReview) {
        // Set unconditionally, so even a failed or skipped review marks the profile as needing an
        // update.
        PrefsHelper.addBooleanProperty("need_update_user_profile", true);
        // The boolean reports success as a non-null server reply, and the refresh event that
        // follows is posted in either case.
        EventBus.getDefault().post(new SentReviewResultEvent(userReview != null));

        EventBus.getDefault().post(new UpdateUserProfileEvent());
    }
}
