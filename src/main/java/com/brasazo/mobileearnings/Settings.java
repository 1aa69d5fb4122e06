package com.brasazo.mobileearnings;

import java.util.Collections;
import java.util.Set;

/**
 * App-wide constants for the entry screen's checks. Not android.provider.Settings: files of this
 * package that need that one import it by its full name.
 */
public class Settings {

	/**
	 * Packages of auto-clicker (tap recorder) apps. Any one of them installed blocks login.
	 */
	public static final String[] AUTO_CLICKER_PACKAGES = {
			"com.truedevelopersstudio.automatictap.autoclicker",
			"com.cygery.repetitouch.free",
			"com.cygery.repetitouch.pro",
			"com.x0.strai.frep"
	};

	/**
	 * IMEIs of devices that skip the sensor emulator check. None are listed.
	 */
	public static final Set<String> VERIFIED_IMEIS = Collections.emptySet();
}
