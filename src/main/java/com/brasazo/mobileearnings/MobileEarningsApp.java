package com.brasazo.mobileearnings;

import android.app.Application;
import android.content.Intent;

import com.brasazo.mobileearnings.helper.PrefsHelper;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.karumi.dexter.Dexter;
import com.vk.sdk.VKSdk;

/**
 * Application class: the process-wide Context behind getInstance(), and the place where the
 * preferences, the VK SDK, Dexter and the Google sign-in client are set up before any screen runs.
 */
public class MobileEarningsApp extends Application {

	private static MobileEarningsApp instance;

	private GoogleApiClient mGoogleApiClient;

	public static MobileEarningsApp getInstance() {
		return instance;
	}

	/**
	 * The client AuthActivity builds its Google sign-in intent from. Its options ask for the
	 * default sign-in data plus the e-mail address.
	 */
	public GoogleApiClient getGoogleApiClient() {
		return mGoogleApiClient;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;

		// PrefsHelper, VKSdk and Dexter each require their init before first use.
		PrefsHelper.init(this);
		VKSdk.initialize(this);
		Dexter.initialize(this);

		mGoogleApiClient = new GoogleApiClient.Builder(this)
				.addApi(Auth.GOOGLE_SIGN_IN_API,
						new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
								.requestEmail().build())
				.build();
		mGoogleApiClient.connect();

		// Prunes keepers whose app is gone and posts the launch reminder, hourly.
		startService(new Intent(this, KeeperService.class));
	}
}
