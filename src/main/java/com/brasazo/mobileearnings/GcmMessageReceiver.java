package com.brasazo.mobileearnings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives GCM pushes (action com.google.android.c2dm.intent.RECEIVE) and hands their data to
 * GcmHelper.receiveMessage, which shows the notification and handles the message type.
 */
public class GcmMessageReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		GcmHelper.receiveMessage(intent.getExtras());
	}
}
