/*
 * Lists affiliated UserProfile records from the userProfileApi model in my_affiliate_list_item
 * rows. Each row shows an avatar, the name, and how long ago the profile was created. Search works
 * through getFilter: the single ContactFilter snapshots all items on its first run and keeps the
 * profiles whose getName contains the query, ignoring case. publishResults then swaps the
 * adapter's items for the result.
 */
package com.brasazo.mobileearnings.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile;
import com.brasazo.mobileearnings.helper.ImageHelper;
import com.brasazo.mobileearnings.helper.TimeHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyAffiliateAdapter
		extends RecyclerArrayAdapter<UserProfile, MyAffiliateAdapter.ViewHolder>
		implements Filterable {

	/**
	 * Lives as long as the adapter, so its snapshot persists across queries.
	 */
	private ContactFilter filter;

	public MyAffiliateAdapter() {
		super();
		filter = new ContactFilter();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view =
				LayoutInflater.from(parent.getContext())
						.inflate(R.layout.my_affiliate_list_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public Filter getFilter() {
		return filter;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		final UserProfile profile = getItem(position);
		if (profile.getAvatar() != null) {
			ImageHelper.displayAvatar(profile.getAvatar(), holder.ivAvatar);
		} else {
			// A null avatar falls back to displayCircleAvatar using the profile's name.
			ImageHelper.displayCircleAvatar(profile.getName(), holder.ivAvatar);
		}
		holder.tvContactName.setText(profile.getName());
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(profile.getCreatedate());
		// The status field holds the creation time, taken from getCreatedate as milliseconds and
		// shown relative to now.
		holder.tvStatus.setText(TimeHelper.getTimeFromNow(calendar));
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		ImageView ivAvatar;
		TextView tvContactName;
		TextView tvStatus;

		public ViewHolder(View view) {
			super(view);
			ivAvatar = (ImageView) view.findViewById(R.id.ivAffiliateAvatar);
			tvContactName = (TextView) view.findViewById(R.id.tvAffiliateName);
			tvStatus = (TextView) view.findViewById(R.id.tvStatus);
		}
	}

	/**
	 * originals is filled once, on the first performFiltering call. Every later query, including
	 * an empty one, works from that snapshot rather than from the adapter's current items.
	 */
	private class ContactFilter extends Filter {

		//to hold the unfiltered list
		protected List<UserProfile> originals;

		@Override
		protected FilterResults performFiltering(CharSequence prefix) {

			//initialize originals
			if (this.originals == null) this.originals = new ArrayList<>(getAllItems());
			String query = prefix.toString().toLowerCase();
			FilterResults results = new FilterResults();

			if (query.length() > 0) {
				List<UserProfile> newFiltered = new ArrayList<>();
				for (UserProfile user : originals) {
					String nameKey = user.getName().toUpperCase();
					// Example: the query "mar" becomes "MAR" and keeps "Maria" and "Omar".
					if (nameKey.contains(query.toUpperCase())) {
						newFiltered.add(user);
					}
				}

				results.values = newFiltered;
				results.count = newFiltered.size();
			} else {
				results.values = this.originals;
				results.count = this.originals.size();
			}
			return results;
		}

		@Override
		protected void publishResults(CharSequence constraint, FilterResults results) {
			// Clearing and then adding the result replaces the shown rows with the matches, or
			// with the snapshot for an empty query.
			clear();
			addAll((List<UserProfile>) results.values);
		}
	}
}
