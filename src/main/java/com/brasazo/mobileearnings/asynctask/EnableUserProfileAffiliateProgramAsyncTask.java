/*
 * Turns on the affiliate program for the current profile through
 * UserProfileApi.enableAffiliateProgram. On a usable answer it stores the returned affiliate code
 * in preferences, and it always posts an EnableAffiliateProgramEvent. The task takes no input: the
 * profile comes from UserProfileManager at run time, and the static client is built once and
 * reused.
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
import com.brasazo.mobileearnings.event.EnableAffiliateProgramEvent;
import com.brasazo.mobileearnings.helper.PrefsHelper;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class EnableUserProfileAffiliateProgramAsyncTask extends AsyncTask<Void, Void, UserProfile> {

    private static UserProfileApi userProfileApi = null;

    @Override
    protected UserProfile doInBackground(Void... params) {
        if (userProfileApi == null) { // Only do this once
            UserProfileApi.Builder builder = new UserProfileApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
                                throws IOException {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            userProfileApi = builder.build();
        }

        UserProfile result = null;
        try {
            com.brasazo.mobileearnings.model.UserProfile myUserProfile = UserProfileManager.getInstance()
                    .getCurrentUserProfile();
            // With no current profile there is no request and the result is null, which
            // onPostExecute treats as failure.
            result = myUserProfile != null ? userProfileApi.enableAffiliateProgram(myUserProfile.profileId).execute()
                    : null;
        } catch (IOException e) {

        }
        return result;
    }

    @Override
    protected void onPostExecute(UserProfile result) {
        // Success needs all three: a returned profile, a non-null affiliate code and a non-empty
        // one. A reply whose code is empty counts as not enabled, and nothing is stored.
        boolean enabled = result != null && result.getAffiliateCode() != null && !result.getAffiliateCode().isEmpty();
        if (enabled) {
            // Both preferences are written only on success, the flag before the code, so a failure
            // leaves the earlier values untouched.
            PrefsHelper.addBooleanProperty("ALREADY_HAS_AFFILIATE_LINK", true);
            PrefsHelper.addStringProperty("AFFILIATE_LINK", result.getAffiliateCode());
        }
        EventBus.getDefault().post(new EnableAffiliateProgramEvent(enabled));
    }
}
