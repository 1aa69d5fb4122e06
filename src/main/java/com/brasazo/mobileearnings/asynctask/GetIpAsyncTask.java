/*
 * Looks up the device's public IP and country through ip-api.com and saves both to preferences
 * when the country is Russia. GetAdxmiOfferDetailsAsyncTask reads that IP from
 * PrefsHelper.PREF_IP, and builds no offer URL until it is stored.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.brasazo.mobileearnings.event.IpObtainedEvent;
import com.brasazo.mobileearnings.helper.FileHelper;
import com.brasazo.mobileearnings.helper.PrefsHelper;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class GetIpAsyncTask extends AsyncTask<Void, Void, String> {

	private static final String GET_IP_URL = "http://www.ip-api.com/json";

	@Override
	protected String doInBackground(Void... params) {
		return FileHelper.downloadUrl(GET_IP_URL, 0);
	}

	@Override
	protected void onPostExecute(String ipAddress) {
		if (ipAddress != null && !ipAddress.isEmpty()) {
			try {
				JSONObject rootObject = new JSONObject(ipAddress);
				String country = rootObject.getString("country");
				// Any other country saves nothing and posts no event; a JSONException also posts
				// none.
				if ("Russia".equalsIgnoreCase(country)) {
					String ip = rootObject.getString("query");
					PrefsHelper.addStringProperty(PrefsHelper.PREF_IP, ip);
					PrefsHelper.addStringProperty(PrefsHelper.PREF_COUNTRY, country);
					EventBus.getDefault().post(new IpObtainedEvent(true));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} else {
                // Only a null or empty download posts the failure event.
                EventBus.getDefault().post(new IpObtainedEvent(false));
            }
	}
}
