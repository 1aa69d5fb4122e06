/*
 * Binds Keeper entries into keeper_list_item rows. Each row shows the count, app name and icon,
 * the days the keeper has left, and a launch button that appears on the day after the app was last
 * launched. Strings come from the KeeperFragment, while the Activity provides the package manager,
 * starts the app and shows toasts. A launch that gets through startActivity records itself through
 * KeeperHelper.updateLastLaunchDate. A NullPointerException during launch shows a toast and asks
 * the fragment to reload its list.
 */
package com.brasazo.mobileearnings.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.brasazo.mobileearnings.KeeperHelper;
import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.helper.ImageHelper;
import com.brasazo.mobileearnings.helper.TimeHelper;
import com.brasazo.mobileearnings.model.Keeper;
import com.brasazo.mobileearnings.ui.BaseActivity;
import com.brasazo.mobileearnings.ui.KeeperFragment;

import java.util.Calendar;

public class KeeperAdapter extends RecyclerArrayAdapter<Keeper, KeeperAdapter.ViewHolder> {

	private final KeeperFragment fragment;

	private final Activity activity;

	public KeeperAdapter(KeeperFragment fragment, Activity activity) {
		super();
		this.fragment = fragment;
		this.activity = activity;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view =
				LayoutInflater.from(parent.getContext())
						.inflate(R.layout.keeper_list_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		final Keeper keeper = getItem(position);
		// count is cast to int before formatting, which drops any fractional part.
		holder.tvKeeperCount.setText(
				String.format(fragment.getString(R.string.currency_text),
						String.valueOf((int)keeper.count), fragment.getString(R.string.currency)));

		holder.tvAppName.setText(keeper.appName);
		ImageHelper.displayAvatar(keeper.appIcon, holder.ivAppIcon);

		Calendar keeperEndDate = Calendar.getInstance();
		keeperEndDate.setTimeInMillis(keeper.date);
		// The keeper ends three calendar days after keeper.date. The label shows
		// getDifferenceDays(now, end) plus one, so a helper result of 2 reads as 3 days left.
		keeperEndDate.add(Calendar.DAY_OF_MONTH, 3);

		holder.tvKeeperDate.setText(String.format(fragment.getString(R.string.keeper_day_left),
				TimeHelper.getDifferenceDays(Calendar.getInstance().getTimeInMillis(),
						keeperEndDate.getTimeInMillis()) + 1L));

		BaseActivity.setRobotoMediumStyle(holder.tvKeeperDate);
		BaseActivity.setRobotoMediumStyle(holder.btnLaunchApp);
		Calendar calendarToday = Calendar.getInstance();
		Calendar lastLaunchDate = Calendar.getInstance();
		lastLaunchDate.setTimeInMillis(keeper.lastLaunchDate);
		// The last launch is moved forward one day and compared with today. The button therefore
		// shows only when the previous launch fell on yesterday's date; a launch today, or two or
		// more days ago, hides it.
		lastLaunchDate.add(Calendar.DAY_OF_MONTH, 1);

		if (TimeHelper.isTheSameDay(calendarToday.getTimeInMillis(),
				lastLaunchDate.getTimeInMillis())) {
			holder.btnLaunchApp.setVisibility(View.VISIBLE);

			holder.btnLaunchApp.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					try {
						PackageManager packageManager = activity.getPackageManager();
						Intent intent = packageManager.getLaunchIntentForPackage(keeper.appId);
						activity.startActivity(intent);

						// Reached only after startActivity returns, so the launch date is stored
						// only for launches that got that far.
						KeeperHelper.updateLastLaunchDate(keeper.keeperId);
					} catch (NullPointerException e) {
						// Any NullPointerException inside the try lands here: the user sees a
						// toast and the fragment refreshes the list with updateKeeperList(false).
						Toast.makeText(activity, fragment.getString(R.string.unable_to_lauch_keeper),
								Toast.LENGTH_SHORT).show();
						fragment.updateKeeperList(false);
					}
				}
			});
		} else {
			// Hidden explicitly because a recycled holder may still show the button from another
			// keeper.
			holder.btnLaunchApp.setVisibility(View.GONE);
		}
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		View main;
		TextView tvKeeperCount;
		TextView tvKeeperDate;
		TextView tvAppName;
		ImageView ivAppIcon;
		Button btnLaunchApp;

		public ViewHolder(View view) {
			super(view);
			this.main = view;
			ivAppIcon = (ImageView) view.findViewById(R.id.ivAppIcon);
			tvAppName = (TextView) view.findViewById(R.id.tvAppName);
			tvKeeperCount = (TextView) view.findViewById(R.id.tvKeeperCount);
			tvKeeperDate = (TextView) view.findViewById(R.id.tvKeeperDate);
			btnLaunchApp = (Button) view.findViewById(R.id.btnLaunchApp);
		}
	}
}
