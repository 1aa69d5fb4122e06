/*
 * Uploads a full user profile to the backend and, on success, replaces the locally stored profiles
 * with the copy the server returns. doInBackground lazily builds a shared API client and sends the
 * insert. onPostExecute, on the main thread, updates preferences and the local store, then
 * announces the outcome on the EventBus. Subscribers receive the event even when the upload
 * failed.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.userProfileApi.UserProfileApi;
import com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.UserProfileChangedEvent;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.model.ProfileType;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class SaveUserProfileAsyncTask extends AsyncTask<Void, Void, UserProfile>{

    /**
     * Created on the first doInBackground of any instance and then shared by all instances of this
     * class.
     */
    private static UserProfileApi userProfileApi = null;

    private UserProfile userProfile;

    public SaveUserProfileAsyncTask(UserProfile userProfile) {
        this.userProfile = userProfile;
    }

    /**
     * Any IOException from the insert is swallowed and turned into a null result, which
     * onPostExecute treats as failure.
     */
    @Override
    protected UserProfile doInBackground(Void... params) {
        if (userProfileApi == null) {
            // Use a builder to help formulate the API request.
            UserProfileApi.Builder builder = new UserProfileApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://app-backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
                                throws IOException {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            userProfileApi = builder.build();
        }

        try {
            return userProfileApi.insertV3(userProfile).execute();
        } catch (IOException e) {
            // Nothing to do
        }
        return null;
    }

    @Override
    protected void onPostExecute(UserProfile userProfile) {
        if (userProfile != null) {
            // 1000 * 60 * 60 * 24 is 86,400,000 ms, one day, and fits in an int. A profile created
            // 2 hours before now passes and marks the user as new, while one created 25 hours ago
            // does not.
            if (  userProfile.getCreatedate() + 1000 * 60 * 60 * 24 > System.currentTimeMillis()) {
                PrefsHelper.addBooleanProperty("PREF_NEW_USER", true);
            }
            PrefsHelper.addBooleanProperty("PREF_HAS_IMEI", true);
            // All three profile types are cleared before saving, so the local store ends up
            // holding only the server's returned profile, whatever type it has.
            UserProfileManager.getInstance().deleteAll(ProfileType.USER_NO_AUTH.type);
            UserProfileManager.getInstance().deleteAll(ProfileType.USER_AUTH.type);
            UserProfileManager.getInstance().deleteAll(ProfileType.GOOGLE_AUTH.type);
            UserProfileManager.getInstance().saveUserProfile(userProfile.getProfileId(), userProfile.getName(),
                    userProfile.getAvatar(), userProfile.getInviterId(), userProfile.getBalance(),
                    userProfile.getType(), userProfile.getSocialId(), userProfile.getOffers()
            );
        }
        // Posted for both success and failure, and the boolean tells subscribers which one
        // happened.
        EventBus.getDefault().post(new UserProfileChangedEvent(userProfile != null));
    }

}
