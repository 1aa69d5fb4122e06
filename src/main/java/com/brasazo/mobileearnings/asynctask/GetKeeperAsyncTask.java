/*
 * Refreshes the current user's locally stored keepers from the backend KeeperV2 list.
 * doInBackground builds a shared KeeperV2Api client on first use and lists keepers by the current
 * profile id. When a list arrives, onPostExecute clears KeeperManager and keeps only entries whose
 * status equals KeeperStatus.PENDING. It copies those into local Keeper objects and saves them in
 * one batch. A KeeperListUpdatedEvent is posted afterwards whether or not anything changed.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.keeperV2Api.KeeperV2Api;
import com.brasazo.mobileearnings.api.keeperV2Api.model.KeeperV2;
import com.brasazo.mobileearnings.dao.KeeperManager;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.KeeperListUpdatedEvent;
import com.brasazo.mobileearnings.model.Keeper;
import com.brasazo.mobileearnings.model.KeeperStatus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GetKeeperAsyncTask extends AsyncTask<Void, Void, List<KeeperV2>> {

	/**
	 * Static, so the client is built once and reused by later tasks.
	 */
	private static KeeperV2Api keeperV2Api = null;

	public GetKeeperAsyncTask() {}

	@Override
	protected List<KeeperV2> doInBackground(Void... params) {
		if (keeperV2Api == null) { // Only do this once
			// Built outside the try, so only the list request's IOException is caught below.
			KeeperV2Api.Builder builder = new KeeperV2Api.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
            .setRootUrl("https://mobile-earnings-backend.example/_ah/api/")
			.setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
				@Override
				public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest) {
					abstractGoogleClientRequest.setDisableGZipContent(true);
				}
			});
			keeperV2Api = builder.build();
		}

		try {
            return UserProfileManager.getInstance().getCurrentUserProfile() != null ? keeperV2Api.list(UserProfileManager.getInstance().getCurrentUserProfile().profileId).execute()
                    .getItems() : null;
		} catch (IOException e) {
		}
		return null;
	}

	@Override
	protected void onPostExecute(List<KeeperV2> result) {

		if (result != null) {
			// Only an answer replaces the stored keepers; a failed fetch or a missing profile keeps
			// them.
			KeeperManager.getInstance().removeAllKeepers();
			List<Keeper> keeperListSaved = new ArrayList<>();

			for (KeeperV2 keeper : result) {
				// Non-pending keepers are not saved, and because the store was just cleared they
				// vanish locally. For example, a reply with one PENDING keeper and one of another
				// status leaves a single stored keeper.
				if (KeeperStatus.PENDING.status.equals(keeper.getStatus())) {
					if (KeeperManager.getInstance().getKeeperById(keeper.getKeeperId()) == null) {
						Keeper keeperSaved = new Keeper();
						keeperSaved.userId = keeper.getUserId();
						keeperSaved.date = keeper.getDate();
						keeperSaved.count = keeper.getCount();
						keeperSaved.keeperId = keeper.getKeeperId();
						keeperSaved.userName = keeper.getUserName();
						keeperSaved.appIcon = keeper.getAppIcon();
						keeperSaved.appName = keeper.getAppName();
						keeperSaved.appId = keeper.getAppId();
						keeperSaved.status = keeper.getStatus();
						keeperSaved.lastLaunchDate = keeper.getLastLaunchDate();
						keeperListSaved.add(keeperSaved);
					}
				}
				
			}

			// With no pending keepers the store stays empty after the clear.
			if (!keeperListSaved.isEmpty()) {
				KeeperManager.getInstance().saveKeepers(keeperListSaved);
			}
		}

        // Posted in every case, including a failed fetch.
        EventBus.getDefault().post(new KeeperListUpdatedEvent());
	}
}
