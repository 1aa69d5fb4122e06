/*
 * Registers the device for Google Cloud Messaging and turns incoming push payloads into local
 * notifications and refresh signals. register checks Play Services and reuses a registration ID
 * saved in preferences for the current version code. Otherwise it registers on a background
 * thread, saves the ID with that version and hands it to the user profile. receiveMessage
 * URL-decodes an optional message into a notification and, based on the payload's type, sets
 * preference flags and posts EventBus events so other code reloads data. Both notification paths
 * go through showNotification, which honours the hide preference and then plays sound or
 * vibration.
 */
package com.brasazo.mobileearnings;

import android.app.Activity;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.UpdateEarningEvent;
import com.brasazo.mobileearnings.event.UpdateKeeperEvent;
import com.brasazo.mobileearnings.event.UpdateRedeemEvent;
import com.brasazo.mobileearnings.event.UpdateUserProfileEvent;
import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.brasazo.mobileearnings.helper.UserProfileHelper;
import com.brasazo.mobileearnings.model.GcmType;
import com.brasazo.mobileearnings.ui.AuthActivity;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

public class GcmHelper {
	 private static final String TAG = GcmHelper.class.getSimpleName();

	 /**
	  * Shared messaging client, set by register and lazily re-created inside the background task
	  * if still null.
	  */
	 private static GoogleCloudMessaging gcm;
	 private static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
	 private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
	 /**
	  * Preference keys that pair the saved registration ID with the version code it was obtained
	  * under, so an app update forces a new registration.
	  */
	 private static final String PREF_PROPERTY_REG_ID = "pref_property_reg_id";
	 private static final String PREF_PROPERTY_APP_VERSION = "pref_property_app_version";

	/**
	 * Check the device to make sure it has the Google Play Services APK. If it
	 * doesn't, display a dialog that allows users to download the APK from the
	 * Google Play Store or enable it in the device's system settings.
	 */
	private static boolean checkPlayServices(Activity activity) {
		int resultCode = GooglePlayServicesUtil
				.isGooglePlayServicesAvailable(activity);

		// Any non-success result returns false; only user-recoverable errors show the resolution
		// dialog, tagged with request code 9000.
		if (resultCode != ConnectionResult.SUCCESS) {
			if (GooglePlayServicesUtil.isUserRecoverableError(resultCode)) {
				GooglePlayServicesUtil.getErrorDialog(resultCode, activity,
						PLAY_SERVICES_RESOLUTION_REQUEST).show();
			} else {
				Log.i(TAG, "This device is not supported.");

			}
			return false;
		}
		return true;
	}

	private static int getAppVersion(Context context) {
		try {
			PackageInfo packageInfo = context.getPackageManager()
					.getPackageInfo(context.getPackageName(), 0);
			return packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			// A missing own package is treated as unrecoverable, so callers never receive a
			// fallback version number.
			throw new RuntimeException("Could not get package name: " + e);
		}
	}

	/**
	 * Gets the current registration ID for application on GCM service, if there
	 * is one.
	 * <p>
	 * If result is empty, the app needs to register.
	 * 
	 * @return registration ID, or empty string if there is no existing
	 *         registration ID.
	 */
	private static String getRegistrationId(Context context) {

		// A null or empty stored ID both mean "not registered" and yield an empty string, which
		// register uses as its trigger.
		String registrationId = PrefsHelper.getStringProperty(PREF_PROPERTY_REG_ID);
		if (registrationId == null || registrationId.length() == 0) {
			Log.i(TAG, "Registration not found.");
			return "";
		}
		// A registration ID stored by another app version is discarded.
		int registeredVersion = PrefsHelper.getIntProperty(PREF_PROPERTY_APP_VERSION);
		int currentVersion = getAppVersion(context);
		// Example: an ID saved under version code 152, read after the app reports 153, is ignored
		// and "" is returned, forcing re-registration.
		if (registeredVersion != currentVersion) {
			Log.i(TAG, "App version changed.");
			return "";
		}
		return registrationId;
	}
	/**
	 * Decides feedback from the ringer mode and two user preferences; vibration is allowed in
	 * normal and vibrate modes, sound only in normal mode.
	 */
	private static void makeSoundAndVibro() {
		    final Context context = MobileEarningsApp.getInstance();
			
			AudioManager audioManager = (AudioManager) context
					.getSystemService(Context.AUDIO_SERVICE);
			boolean vibro = false;
			boolean sound = false;
			int ringerMode = audioManager.getRingerMode();
			if (ringerMode != AudioManager.RINGER_MODE_SILENT) {
				if (PrefsHelper.getBooleanProperty(
						"pref_make_vibro_notifications")) {
					vibro = true;
				}

			}
			if (ringerMode == AudioManager.RINGER_MODE_NORMAL) {
				if (PrefsHelper.getBooleanProperty(
						"pref_make_sound_notifications")) {

					sound = true;
				}
			}
			// Failures from the vibrator or ringtone are swallowed so a notification that was
			// already posted is never undone by feedback errors.
			try {
				if (vibro) {
					((Vibrator) context
							.getSystemService(android.content.Context.VIBRATOR_SERVICE))
							.vibrate(new long[] { 500, 500, 500, 500 }, -1);
				}
				if (sound) {
					Uri notification = RingtoneManager
							.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
					Ringtone r = RingtoneManager.getRingtone(context,
							notification);
					r.play();

				}
			} catch (Exception e) {
				// do nothing
			}
	}
	/**
	 * Uses notification ID and request code 2, separate from pushed messages, so a keeper reminder
	 * does not replace a server message.
	 */
	public static void notifyAboutKeeper(){
		Context context = MobileEarningsApp.getInstance();
        String title = context.getString(R.string.mmm_app_name);
        final Intent showActivityIntent = new Intent(context,
        		AuthActivity.class);
        String message =context.getString(R.string.notify_about_keeper_text);
        showNotification(context,title, message, showActivityIntent, 2);
	}
	/**
	 * The message text and the message type are handled independently: a payload may show a
	 * notification, trigger a refresh, both, or neither.
	 */
	public static void receiveMessage(Bundle extras){
		Context context = MobileEarningsApp.getInstance();
        String title = context.getString(R.string.mmm_app_name);
        final String messageText = extras.getString("message");
        final String gcmType = extras.getString("messageType");
        if(messageText != null){
        	final Intent showActivityIntent = new Intent(context,
					AuthActivity.class);
			String message =messageText;
			try {
				// If decoding fails with the encoding exception, no notification is shown for this
				// message, but the type handling below still runs.
				message = URLDecoder.decode(message,"UTF-8");
				showNotification(context,title, message, showActivityIntent, 1);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
        // Comparing from the enum side means a missing type (null) matches nothing instead of
        // throwing. An earning update also marks the profile and keeper data as stale, since these
        // depend on earnings.
        if(GcmType.EARNING.type.equals(gcmType)) {
        	PrefsHelper.addBooleanProperty(
					"pref_need_update_earning_history", true);
			PrefsHelper.addBooleanProperty(
					"need_update_user_profile", true);
			PrefsHelper.addBooleanProperty(
					"pref_need_update_keeper", true);
			org.greenrobot.eventbus.EventBus.getDefault()
					.post(new UpdateEarningEvent());
        }
        if(GcmType.REDEEM.type.equals(gcmType)) {
        	PrefsHelper.addBooleanProperty("pref_need_update_redeem", true);
			org.greenrobot.eventbus.EventBus.getDefault()
					.post(new UpdateRedeemEvent());
        }
        if(GcmType.USER_PROFILE.type.equals(gcmType)) {
        	PrefsHelper.addBooleanProperty(
        			"need_update_user_profile", true);
			org.greenrobot.eventbus.EventBus.getDefault()
					.post(new UpdateUserProfileEvent());
        }
        // A keeper update also marks the profile stale; each branch sets its flags before posting
        // the event so subscribers see the new flag values.
        if(GcmType.KEEPER.type.equals(gcmType)) {
        	PrefsHelper.addBooleanProperty(
        			"pref_need_update_keeper", true);
        	PrefsHelper.addBooleanProperty(
					"need_update_user_profile", true);
			org.greenrobot.eventbus.EventBus.getDefault()
					.post(new UpdateKeeperEvent());
        }
	}
	public static void register(final Activity activity) {
		// Check device for Play Services APK. If check succeeds, proceed with
		// GCM registration.
		if (checkPlayServices(activity)) {
			gcm = GoogleCloudMessaging.getInstance(activity);
			String regid = getRegistrationId(activity);
			// Registration happens only when no valid ID exists for this version; otherwise
			// nothing is sent to the server on this call.
			if (regid.length() == 0) {
				registerInBackground(activity);
			}
		} else {
			Log.i(TAG, "No valid Google Play Services APK found.");
		}
	}

	/**
	 * Registers the application with GCM servers asynchronously.
	 * <p>
	 * Stores the registration ID and the app versionCode in the application's
	 * shared preferences.
	 */
	private static void registerInBackground(final Activity activity) {
		Log.i(TAG, "registerInBackground()");
		new AsyncTask<String, Void, String>() {
			@Override
			protected String doInBackground(String... params) {
				String msg = "";
				try {
					// Covers the case where the task runs before register has assigned the shared
					// client.
					if (gcm == null) {
						gcm = GoogleCloudMessaging.getInstance(activity);
					}
					String regid = gcm.register(SENDER_ID);
					msg = "Device registered";

					// The ID is saved before being sent to the backend; on IOException neither
					// happens, so the next register call retries.
					storeRegistrationId(activity, regid);
					sendRegistrationIdToBackend(regid);
				} catch (IOException ex) {
					msg = "Error :" + ex.getMessage();
				}
				return msg;
			}

			@Override
			protected void onPostExecute(String msg) {
				// The result string is only logged; callers get no success or failure callback.
				Log.i(TAG, "registerInBackground() result=" + msg);
				super.onPostExecute(msg);
			}
		}.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}

	private static void sendRegistrationIdToBackend(String token) {
		UserProfileHelper.updateUserProfileToken(token);
	}

	/**
	 * Stores the registration ID and the app versionCode in the application's
	 * {@code SharedPreferences}.
	 * 
	 * @param context
	 *            application's context.
	 * @param regId
	 *            registration ID
	 */
	private static void storeRegistrationId(Context context, String regId) {
		Log.i(TAG, "storeRegistrationId()");
		int appVersion = getAppVersion(context);
		Log.i(TAG, "Saving regId on app version " + appVersion);
		// The token goes to the local profile store here and again to UserProfileHelper via
		// sendRegistrationIdToBackend right after this method returns.
		UserProfileManager.getInstance().updateUserProfileToken(regId);
		PrefsHelper.addStringProperty(PREF_PROPERTY_REG_ID, regId);
		PrefsHelper.addIntProperty(PREF_PROPERTY_APP_VERSION, appVersion);
	}
	
	/**
	 * The request code doubles as the notification ID, so each new notification with the same code
	 * replaces the previous one.
	 */
	private static void showNotification(final Context context,final String title,final String message,
			final Intent showActivityIntent,final int requestCode) {
		// When the hide preference is set, nothing is posted and no sound or vibration is made.
		if(!PrefsHelper.getBooleanProperty("pref_hide_notifications")){
			final NotificationManager mNotificationManager = (NotificationManager) context
					.getSystemService(Context.NOTIFICATION_SERVICE);
	        // FLAG_CANCEL_CURRENT drops any earlier pending intent with this request code, so only
	        // the newest notification's intent stays valid.
	        final PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, showActivityIntent,
					PendingIntent.FLAG_CANCEL_CURRENT);
			NotificationCompat.Builder builder =
			        new NotificationCompat.Builder(context)
			        .setSmallIcon(R.drawable.notification_icon)
			        .setContentTitle(title)
			        .setContentIntent(pendingIntent)
			        .setAutoCancel(true)
			        .setStyle(new NotificationCompat.BigTextStyle()
			                .bigText(message))
			       .setContentText(message);
			builder.setColor(context.getResources().getColor(R.color.myPrimaryColor));
			mNotificationManager.notify(requestCode, builder.build());
			// Feedback runs only after the notification has been posted.
			makeSoundAndVibro();
		}
	}
}
