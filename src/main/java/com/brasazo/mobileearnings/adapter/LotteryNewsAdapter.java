/*
 * Binds NewsV2 items into lottery_news_list_item rows showing the creation time relative to now,
 * the description text, and an image. ViewHolder finds the three views once per inflated row, and
 * binding fills them from the item.
 */
package com.brasazo.mobileearnings.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.helper.ImageHelper;
import com.brasazo.mobileearnings.helper.TimeHelper;
import com.brasazo.mobileearnings.model.NewsV2;

import java.util.Calendar;

public class LotteryNewsAdapter extends RecyclerArrayAdapter<NewsV2, LotteryNewsAdapter.ViewHolder> {


	public LotteryNewsAdapter(Context context) {
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view =
				LayoutInflater.from(parent.getContext())
						.inflate(R.layout.lottery_news_list_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		NewsV2 news = getItem(position);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(news.dateCreate);
		// dateCreate is read as epoch milliseconds and rendered relative to now by
		// TimeHelper.getTimeFromNow.
		holder.tvNewsDate.setText(TimeHelper.getTimeFromNow(calendar));
		holder.tvNewsDescription.setText(news.description);
		// LinkMovementMethod lets links inside the description text respond to taps.
		holder.tvNewsDescription.setMovementMethod(LinkMovementMethod.getInstance());
		if (news.image != null) {
			ImageHelper.displayAvatar(news.image, holder.ivAvatar);
		} else {
			ImageHelper.displayCircleAvatar(news.description, holder.ivAvatar);
		}

	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
		View main;
		TextView tvNewsDescription;
		TextView tvNewsDate;
		ImageView ivAvatar;

		public ViewHolder(View view) {
			super(view);
			this.main = view;
			ivAvatar = (ImageView) view.findViewById(R.id.ivAvatar);
			tvNewsDescription = (TextView) view.findViewById(R.id.tvNewsDescription);
			tvNewsDate = (TextView) view.findViewById(R.id.tvNewsDate);
		}
	}
}
