/*
 * Sends this device's identifiers to the backend as the new-user record for one profile, then
 * records locally that the upload succeeded. The seven values are captured by the constructor, and
 * doInBackground builds a shared API client on first use and makes the call off the main thread.
 * onPostExecute then runs on the main thread with the server's reply, or null if nothing was sent
 * or the call failed.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.userProfileApi.UserProfileApi;
import com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile;
import com.brasazo.mobileearnings.helper.PrefsHelper;

import java.io.IOException;

public class SaveNewUserInfoAsyncTask extends AsyncTask<Void, Void, UserProfile>{

    /**
     * Built on the first run of any instance and reused by every later instance of this class, so
     * the builder block runs once per process.
     */
    private static UserProfileApi userProfileApi = null;

    private String profileId;
    private String androidId;
    private String hardwareId;
    private String imei;
    private String mcc;
    private String mnc;
    private String serial;

    public SaveNewUserInfoAsyncTask(String profileId, String androidId, String hardwareId,
                                    String imei, String mcc, String mnc, String serial) {
        this.profileId = profileId;
        this.androidId = androidId;
        this.hardwareId = hardwareId;
        this.imei = imei;
        this.mcc = mcc;
        this.mnc = mnc;
        this.serial = serial;
    }

    /**
     * Returns null without any network call when profileId is null, and also when the request
     * throws IOException, so callers see both cases the same way.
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
                            // Request bodies are sent uncompressed on every call made through this
                            // client.
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            userProfileApi = builder.build();
        }

        try {
            if (profileId != null) {
                // hardwareId and profileId are the call's required arguments, while the other five
                // values are attached as optional request fields before execute sends it.
                return userProfileApi.saveNewUserInfo(hardwareId, profileId)
                        .setSerial(serial)
                        .setImei(imei)
                        .setMcc(mcc)
                        .setMnc(mnc)
                        .setAndroidId(androidId)
                        .execute();
            }
        } catch (IOException e) {
            // Nothing to do
        }
        return null;
    }

    @Override
    protected void onPostExecute(UserProfile userProfile) {
        // The flag is only set on a non-null reply, so a skipped or failed upload leaves it unset.
        if (userProfile != null) {
            PrefsHelper.addBooleanProperty("already_saved_new_user_info", true);
        }
    }

}
