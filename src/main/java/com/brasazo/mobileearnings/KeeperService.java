/*
 * Runs the keeper check once per hour on a dedicated background thread for as long as the service
 * lives. The first check runs one interval after creation, not immediately. Each run reschedules
 * itself even if the check throws. Destruction cancels the pending run and stops the thread's
 * looper.
 */
package com.brasazo.mobileearnings;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.util.Log;

public class KeeperService extends Service {
	private static final String TAG = KeeperService.class.getSimpleName();

	/**
	 * One hour in milliseconds.
	 */
	public static final int MIN_EXCHANGE_INTERVAL = 60 * 60 * 1000;

	private int interval = MIN_EXCHANGE_INTERVAL;

	
	private Handler handler;
	
	private Runnable periodicTask = new Runnable() {
		public void run() {
			try {
				KeeperHelper.checkKeeperExistence();

			} catch (Exception e) {
				Log.e(TAG, "Some unknown error in api : "
						+ e.getMessage());
				e.printStackTrace();
			}
			// The repost happens after the catch, so an exception in one check does not stop later
			// checks.
			handler.postDelayed(periodicTask, interval);
		}
	};

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		
		HandlerThread handlerThread = new HandlerThread(
				"KeeperHandlerThread");
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper());
		
		handler.postDelayed(periodicTask, interval);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		handler.removeCallbacks(periodicTask);
		handler.getLooper().quit();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Sticky, so the system recreates the service after killing it, which restarts the hourly
		// schedule.
		return Service.START_STICKY;
	}

}
