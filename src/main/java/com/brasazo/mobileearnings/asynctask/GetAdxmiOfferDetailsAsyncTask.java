/*
 * Fetches a page of incentive offers from the Adxmi online-offer endpoint and broadcasts the ones
 * whose apps are not installed. doInBackground builds a signed query URL and downloads it. The URL
 * uses the OS version, MAC address, Android ID, the IP saved in preferences and the user id given
 * to the constructor. onPostExecute runs on the main thread, turns the JSON "offers" array into
 * OfferObject instances and posts them in an AdxmiOfferDetailsReceivedEvent. An IP must already be
 * stored under PrefsHelper.PREF_IP, or no URL is built.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;
import android.os.Build;

import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.api.offerObjectApi.model.OfferObject;
import com.brasazo.mobileearnings.event.AdxmiOfferDetailsReceivedEvent;
import com.brasazo.mobileearnings.helper.AdxmiSign;
import com.brasazo.mobileearnings.helper.ConnectionHelper;
import com.brasazo.mobileearnings.helper.FileHelper;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.helper.UserProfileHelper;
import com.brasazo.mobileearnings.model.OfferObjectType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAdxmiOfferDetailsAsyncTask extends AsyncTask<Void, Void, String> {

    /**
     * Appended unchanged as the user_id query parameter.
     */
    private String userId;

    public GetAdxmiOfferDetailsAsyncTask(String userId) {
        this.userId = userId;
    }

    @Override
    protected String doInBackground(Void... voids) {
        // Stays null when no IP is stored or building the URL throws; downloadUrl is then still
        // called with null.
        String url = null;
        try {
            String version = Build.VERSION.RELEASE;
            String macAddress = ConnectionHelper.getMacAddress();
            String ipAddress = PrefsHelper.getStringProperty(PrefsHelper.PREF_IP);
            if (ipAddress != null && !ipAddress.isEmpty()) {
                // The mac parameter is omitted entirely when ConnectionHelper returns null, and
                // page_size asks for 20 offers. AdxmiSign signs the whole query string with the
                // app secret.
                url = AdxmiSign.getUrlSignature("http://ad.api.yyapi.net/v1/online?app_id=YOUR_ADXMI_APP_ID"
                        + (macAddress != null ? "&mac=" + macAddress : "")
                        + "&carrier=wifi"
                        + "&androidid=" + UserProfileHelper.getAndroidId()
                        + "&category=SDL"
                        + "&os=android"
                        + "&os_version=" + version
                        + "&ip=" + ipAddress
                        + "&traffic=incentive"
                        + "&page_size=20"
                        + "&user_id=" + userId, "YOUR_ADXMI_APP_SECRET");
            }
        } catch (Exception ignored) {
        }
        return FileHelper.downloadUrl(url, 0);
    }

    @Override
    protected void onPostExecute(String response) {
        // A null or empty download posts no event at all.
        if (response != null && !response.isEmpty()) {
            List<OfferObject> offersList = new ArrayList<>();

            try {
                JSONObject rootObject = new JSONObject(response);
                // A response without an offers key still posts an event, with an empty list.
                if (rootObject.has("offers")) {
                    JSONArray jsonArray = rootObject.getJSONArray("offers");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject offerObjectJson = jsonArray.getJSONObject(i);
                        OfferObject offerObject = new OfferObject();
                        // getString throws on a missing key, and that JSONException escapes the
                        // loop, so one incomplete offer discards the whole batch and no event is
                        // posted.
                        offerObject.setId(offerObjectJson.getString("id"));
                        offerObject.setAppId(offerObjectJson.getString("package"));
                        // The API's text is not used; every offer gets the same localized default
                        // description.
                        offerObject.setDescription(MobileEarningsApp.getInstance().getString(R.string.default_offer_description));
                        offerObject.setIconLink(offerObjectJson.getString("icon_url"));
                        offerObject.setIncentivized(true);
                        offerObject.setType(OfferObjectType.ADXMI.type);
                        offerObject.setName(offerObjectJson.getString("name"));
                        // A missing or non-integer point gives a payout of 1 instead of dropping
                        // the offer.
                        int point = 1;
                        try {
                            point = offerObjectJson.getInt("point");
                        } catch (Exception ignored) {}
                        offerObject.setPayout(point);
                        offerObject.setObjectiveUrl(offerObjectJson.getString("trackinglink"));
                        // Offers for packages already installed on the device are skipped.
                        if (!FileHelper.isPackageExisted(MobileEarningsApp.getInstance(), offerObject.getAppId())) {
                            offersList.add(offerObject);
                        }
                    }
                }
                EventBus.getDefault().post(new AdxmiOfferDetailsReceivedEvent(offersList));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
	}
}
