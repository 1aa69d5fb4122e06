/*
 * Binds a list of Earning records into rows of earning_list_item. onCreateViewHolder inflates a
 * row, and its ViewHolder looks up the child views once. onBindViewHolder then fills in three
 * things: the date as a time relative to now, a count text picked by whether the earning came from
 * a partner, and an icon picked from the icon field. The Context given at construction supplies
 * every format string, the currency label and the tint colours.
 */
package com.brasazo.mobileearnings.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.helper.ImageHelper;
import com.brasazo.mobileearnings.helper.TimeHelper;
import com.brasazo.mobileearnings.model.Earning;

import java.util.Calendar;

public class EarningHistoryAdapter extends RecyclerArrayAdapter<Earning, EarningHistoryAdapter.ViewHolder> {

	private static final String TAG = EarningHistoryAdapter.class.getSimpleName();

	/**
	 * Source of the format strings and colours; held for the adapter's whole lifetime.
	 */
	private final Context context;

	public EarningHistoryAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view =
				LayoutInflater.from(parent.getContext())
						.inflate(R.layout.earning_list_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		Earning earning = getItem(position);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(earning.date);
		holder.tvEarningDate.setText(TimeHelper.getTimeFromNow(calendar));
		// A partnerId that is null and one that is the literal text "null" both count as no
		// partner, so the row falls through to the own-earning text.
		if (earning.partnerId != null && !earning.partnerId.equals("null")) {
			holder.tvEarningCount.setText(
					String.format(context.getString(R.string.partner_earning_count_text),
							earning.userName, String.valueOf(earning.count),
							context.getString(R.string.currency)));
		} else {
			String text = String.format(context.getString(R.string.my_earning_count_text),
					String.valueOf(earning.count), context.getString(R.string.currency));
			// The app name goes in parentheses after the count text, and only when it is present
			// and non-empty.
			if (earning.appName != null && !earning.appName.isEmpty()) {
				text = text + " (" + earning.appName + ")";
			}
			holder.tvEarningCount.setText(text);
		}

		if (earning.icon != null) {
			// Rows are recycled, so a green tint left by a partner or star row is cleared before
			// any new icon is set. Only the two tinted branches reapply it.
			holder.ivIcon.clearColorFilter();
			if (earning.icon.equals("woobi")) {
				holder.ivIcon.setImageResource(R.drawable.woobi);
			} else if (earning.icon.equals("adxmi")) {
				holder.ivIcon.setImageResource(R.drawable.adxmi);
			} else if (earning.icon.equals("nativex")) {
				holder.ivIcon.setImageResource(R.drawable.nativex);
			} else if (earning.icon.equals("partner")) {
				holder.ivIcon.setImageResource(R.drawable.ic_group_black_24dp);
				holder.ivIcon.setColorFilter(context.getResources().getColor(R.color.google_green));
			} else if (earning.icon.equals("lottery")) {
				holder.ivIcon.setImageResource(R.drawable.wheel);
			} else {
				// Any icon value that matches none of the five keywords is handed to
				// ImageHelper.displayAvatar as an image reference.
				ImageHelper.displayAvatar(earning.icon, holder.ivIcon);
			}
		} else {
			// An earning with no icon at all shows a green-tinted star.
			holder.ivIcon.setImageResource(R.drawable.ic_star_white_48dp);
			holder.ivIcon.setColorFilter(context.getResources().getColor(R.color.google_green));
		}
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		View main;
		TextView tvEarningCount;
		TextView tvEarningDate;
		ImageView ivIcon;

		public ViewHolder(View view) {
			super(view);
			this.main = view;
			tvEarningCount = (TextView) view.findViewById(R.id.tvEarningCount);
			tvEarningDate = (TextView) view.findViewById(R.id.tvEarningDate);
			ivIcon = (ImageView) view.findViewById(R.id.ivOfferIcon);
		}
	}
}
