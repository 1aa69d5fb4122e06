/*
 * Binds LotteryUserActivity.LotteryUserObject entries into lottery_user_list_item rows showing the
 * user's avatar, name and an entry multiplier. Each entry wraps a JSON user record and an entry
 * count, and all three fields are read from those two values.
 */
package com.brasazo.mobileearnings.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.helper.ImageHelper;
import com.brasazo.mobileearnings.ui.LotteryUserActivity;

import org.json.JSONException;

public class LotteryUserAdapter
		extends RecyclerArrayAdapter<LotteryUserActivity.LotteryUserObject, LotteryUserAdapter.ViewHolder> {

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view =
				LayoutInflater.from(parent.getContext())
						.inflate(R.layout.lottery_user_list_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		LotteryUserActivity.LotteryUserObject userObject = getItem(position);
		// Any JSONException from a getString call stops binding at that step, and the remaining
		// views keep whatever they showed before.
		try {
			String avatar = null;
			// userAvatar is optional, so it is checked with has before getString. Without it, the
			// avatar falls back to displayCircleAvatar using userName.
			if (userObject.getUser().has("userAvatar")) {
				avatar = userObject.getUser().getString("userAvatar");
			}
			if (avatar != null) {
				ImageHelper.displayAvatar(avatar, holder.ivAvatar);
			} else {
				ImageHelper.displayCircleAvatar(userObject.getUser().getString("userName"),
						holder.ivAvatar);
			}
			// The multiplier appears only for more than one entry; for example, 3 entries reads
			// "x3". INVISIBLE, unlike GONE, keeps the label's space in the layout.
			if (userObject.getEntryCount() > 1) {
				holder.tvEntry.setVisibility(View.VISIBLE);
				holder.tvEntry.setText("x"+String.valueOf(userObject.getEntryCount()));
			} else {
				holder.tvEntry.setVisibility(View.INVISIBLE);
			}
			holder.tvUserName.setText(userObject.getUser().getString("userName"));
		} catch (JSONException e) {
		}
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		ImageView ivAvatar;
		TextView tvUserName;
		RelativeLayout rlMain;
		TextView tvEntry;

		public ViewHolder(View view) {
			super(view);
			ivAvatar = (ImageView) view.findViewById(R.id.ivUserAvatar);
			tvUserName = (TextView) view.findViewById(R.id.tvUserName);
			rlMain = (RelativeLayout) view.findViewById(R.id.rlMain);
			tvEntry = (TextView) view.findViewById(R.id.tvEntry);
		}
	}
}
