/*
 * Keeps the local list of keeper apps consistent with what is installed and decides whether to
 * post a daily launch reminder. checkKeeperExistence removes entries whose package is gone, both
 * locally and through a background task, and notifies listeners. For installed packages it posts
 * one reminder if any keeper was last launched on the previous calendar day and the current hour
 * is 11 through 21. Example: launched yesterday at 20:00 and checked today at 15:00, a reminder is
 * posted. Launched two days ago, no reminder is posted. updateLastLaunchDate writes a single
 * timestamp to both the local store and the remote task.
 */
package com.brasazo.mobileearnings;

import android.os.AsyncTask;

import com.brasazo.mobileearnings.asynctask.RemoveKeeperAsyncTask;
import com.brasazo.mobileearnings.asynctask.UpdateKeeperLastLaunchDateAsyncTask;
import com.brasazo.mobileearnings.dao.KeeperManager;
import com.brasazo.mobileearnings.event.KeeperListUpdatedEvent;
import com.brasazo.mobileearnings.helper.FileHelper;
import com.brasazo.mobileearnings.helper.TimeHelper;
import com.brasazo.mobileearnings.model.Keeper;

import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class KeeperHelper {

	public static void checkKeeperExistence() {
		List<Keeper> arrayOfKeepers = KeeperManager.getInstance().getAllKeeper();
		boolean needNotice = false;
		if(!arrayOfKeepers.isEmpty()) {
			for(Keeper keeper : arrayOfKeepers) {
            	
            	if(FileHelper.isPackageExisted(MobileEarningsApp.getInstance(), keeper.appId)){
            		final Calendar now = Calendar.getInstance();
        			Calendar lastLaunchDate = Calendar.getInstance();
        			lastLaunchDate.setTimeInMillis(keeper.lastLaunchDate);
        			// Shifting the last launch by one day and testing for today means only a
        			// launch on exactly the previous day qualifies.
        			if(!TimeHelper.isTheSameDay(now.getTimeInMillis(),lastLaunchDate.getTimeInMillis())){
        				lastLaunchDate.add(Calendar.DATE, 1);
        				if(TimeHelper.isTheSameDay(now.getTimeInMillis(),lastLaunchDate.getTimeInMillis())){
        					if(Calendar.getInstance().get(Calendar.HOUR_OF_DAY) > 10 
        							&& Calendar.getInstance().get(Calendar.HOUR_OF_DAY)<22){
        						needNotice = true;
        					}
        				}
        			}
            	}else{
            		removeKeeper(keeper.keeperId);
            	}
            }
			// At most one reminder is posted per check, however many keepers qualify.
			if(needNotice){
				GcmHelper.notifyAboutKeeper();
			}
		}
	}
	private static void removeKeeper(String keeperId) {
		KeeperManager.getInstance().removeKeeper(keeperId);
		new RemoveKeeperAsyncTask(keeperId).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		org.greenrobot.eventbus.EventBus.getDefault()
		.post(new KeeperListUpdatedEvent());
	}
	public static void updateLastLaunchDate(String keeperId) {
		final long timestamp = System.currentTimeMillis();
		KeeperManager.getInstance().updateLastLaunchDate(keeperId,timestamp);
		// The same timestamp is passed to the local and remote updates so both record an identical
		// value.
		new UpdateKeeperLastLaunchDateAsyncTask(keeperId, timestamp).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
	}
}
