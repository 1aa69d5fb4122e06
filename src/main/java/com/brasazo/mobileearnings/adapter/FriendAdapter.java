/*
 * Shows a filterable list of UserProfile contacts in friend_list_item rows. Each row's status
 * label, colour and invite control are chosen from the profile's status. The FriendActivity
 * supplies strings and colours and receives invite taps through inviteFriend. Search goes through
 * getFilter: ContactFilter keeps a copy of the full list taken on its first run and matches names
 * against the query on the Filter's worker thread. publishResults then replaces the adapter's
 * items with the result on the UI thread.
 */
package com.brasazo.mobileearnings.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.helper.ImageHelper;
import com.brasazo.mobileearnings.model.FriendStatus;
import com.brasazo.mobileearnings.model.UserProfile;
import com.brasazo.mobileearnings.ui.BaseActivity;
import com.brasazo.mobileearnings.ui.FriendActivity;

import java.util.ArrayList;
import java.util.List;

public class FriendAdapter extends RecyclerArrayAdapter<UserProfile, FriendAdapter.ViewHolder>
		implements Filterable {

	private static final String TAG = FriendAdapter.class.getSimpleName();

	/**
	 * Supplies strings and colours, and is also the target that handles inviting an unregistered
	 * contact.
	 */
	private final FriendActivity friendActivity;
	/**
	 * Created once in the constructor, so every getFilter call returns the same ContactFilter and
	 * shares its snapshot.
	 */
	private ContactFilter filter;

	public FriendAdapter(FriendActivity friendActivity) {
		super();
		this.friendActivity = friendActivity;
		filter = new ContactFilter();
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.friend_list_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public Filter getFilter() {
		return filter;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		final UserProfile profile = getItem(position);
		ImageHelper.displayAvatar(profile.avatar, holder.ivAvatar);
		holder.tvContactName.setText(profile.name);
		// Reset the invite control and the row click first. Holders are reused and only the
		// UNREGISTERED branch below turns them back on, so without this a recycled row could keep
		// another contact's invite action.
		holder.flInviteFriend.setVisibility(View.GONE);
		holder.rlMain.setOnClickListener(null);

		BaseActivity.setRobotoMediumStyle(holder.tvFriendStatus);
		// Each status is tested on its own, with the constant's string on the left. A null status
		// therefore matches no branch and throws nothing.
		if (FriendStatus.REGISTERED.status.equals(profile.status)) {
			holder.tvFriendStatus.setText(friendActivity.getString(R.string.friend_status_registered));
			holder.tvFriendStatus.setTextColor(
					friendActivity.getResources().getColor(R.color.black_secondary));
		}

		if (FriendStatus.INVITED_BY_ME.status.equals(profile.status)) {
			holder.tvFriendStatus.setText(
					friendActivity.getString(R.string.friend_status_invited_by_me));
			holder.tvFriendStatus.setTextColor(
					friendActivity.getResources().getColor(R.color.blue_button_transparent));
		}

		if (FriendStatus.INVITED_BY_OTHER.status.equals(profile.status)) {
			holder.tvFriendStatus.setText(
					friendActivity.getString(R.string.friend_status_invited_by_other));
			holder.tvFriendStatus.setTextColor(
					friendActivity.getResources().getColor(R.color.black_secondary));
		}

		if (FriendStatus.UNREGISTERED.status.equals(profile.status)) {
			holder.flInviteFriend.setVisibility(View.VISIBLE);
			holder.ivInviteFriend.setColorFilter(
					friendActivity.getResources().getColor(R.color.myPrimaryColor));
			// A tap anywhere in the row sends this binding's profile to
			// FriendActivity.inviteFriend.
			holder.rlMain.setOnClickListener(new View.OnClickListener() {
				@Override public void onClick(View v) {
					friendActivity.inviteFriend(profile);
				}
			});
			holder.tvFriendStatus.setText(
					friendActivity.getString(R.string.friend_status_unregistered));
			holder.tvFriendStatus.setTextColor(
					friendActivity.getResources().getColor(R.color.myPrimaryColor));
		}

		if (FriendStatus.MY_PARTNER.status.equals(profile.status)) {
			holder.tvFriendStatus.setText(
					friendActivity.getString(R.string.friend_status_my_partner));
			holder.tvFriendStatus.setTextColor(
					friendActivity.getResources().getColor(R.color.blue_button));
		}
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		ImageView ivAvatar;
		TextView tvContactName;
		TextView tvFriendStatus;
		ImageView ivInviteFriend;
		FrameLayout flInviteFriend;
		RelativeLayout rlMain;

		public ViewHolder(View view) {
			super(view);
			ivAvatar = (ImageView) view.findViewById(R.id.ivFriendAvatar);
			tvContactName = (TextView) view.findViewById(R.id.tvFriendName);
			tvFriendStatus = (TextView) view.findViewById(R.id.tvFriendStatus);
			ivInviteFriend = (ImageView) view.findViewById(R.id.ivInviteFriend);
			flInviteFriend = (FrameLayout) view.findViewById(R.id.flInviteFriend);
			rlMain = (RelativeLayout) view.findViewById(R.id.rlMain);
		}
	}

	/**
	 * Case-insensitive substring filter over contact names. The current items are copied into
	 * originals on the first performFiltering call, and that copy is reused for every later query.
	 * An empty query therefore restores exactly the captured list.
	 */
	private class ContactFilter extends Filter {

		//to hold the unfiltered list
		protected List<UserProfile> originals;

		@Override protected FilterResults performFiltering(CharSequence prefix) {

			//initialize originals
			if (this.originals == null) this.originals = new ArrayList<>(getAllItems());
			// Both sides are upper-cased before matching. For example, the query "an" keeps "Ana"
			// and "JOHAN", because "ANA" and "JOHAN" both contain "AN".
			String query = prefix.toString().toLowerCase();
			FilterResults results = new FilterResults();

			if (query.length() > 0) {
				List<UserProfile> newFiltered = new ArrayList<>();
				for (UserProfile user : originals) {
					String nameKey = user.name.toUpperCase();
					if (nameKey.contains(query.toUpperCase())) {
						newFiltered.add(user);
					}
				}

				results.values = newFiltered;
				results.count = newFiltered.size();
			} else {
				// An empty query returns the snapshot list itself, not a copy.
				results.values = this.originals;
				results.count = this.originals.size();
			}
			return results;
		}

		@Override protected void publishResults(CharSequence constraint, FilterResults results) {
			// Items are replaced wholesale: the current list is cleared, then the result list is
			// added back, either the matches or the snapshot.
			clear();
			addAll((List<UserProfile>) results.values);
		}
	}
}
