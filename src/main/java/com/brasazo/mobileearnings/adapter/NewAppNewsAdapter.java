/*
 * Binds NewsV2 items into newapp_news_list_item rows with a title, description, relative creation
 * time and an optional image. The image frame appears only when the item has an image. Over it, a
 * shadow overlay appears only for items of type NEWAPP_OFFER_END. ViewHolder finds each view once,
 * so binding only sets text, visibility and images.
 */
package com.brasazo.mobileearnings.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.helper.ImageHelper;
import com.brasazo.mobileearnings.helper.TimeHelper;
import com.brasazo.mobileearnings.model.NewsType;
import com.brasazo.mobileearnings.model.NewsV2;
import com.brasazo.mobileearnings.ui.BaseActivity;

import java.util.Calendar;

public class NewAppNewsAdapter extends RecyclerArrayAdapter<NewsV2, NewAppNewsAdapter.ViewHolder> {

	private static final String TAG = NewAppNewsAdapter.class.getSimpleName();

	private final Context context;

	public NewAppNewsAdapter(Context context) {
		super();
		this.context = context;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view =
				LayoutInflater.from(parent.getContext())
						.inflate(R.layout.newapp_news_list_item, parent, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		NewsV2 news = getItem(position);
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(news.dateCreate);
		holder.tvNewsDate.setText(TimeHelper.getTimeFromNow(calendar));
		holder.tvNewsTitle.setText(news.title);
		holder.tvNewsDescription.setText(news.description);
		// Makes links inside the description text clickable.
		holder.tvNewsDescription.setMovementMethod(LinkMovementMethod.getInstance());

		BaseActivity.setRobotoMediumStyle(holder.tvNewsTitle);

		// Both visibilities are set on every bind because holders are reused. An item without an
		// image must hide a frame left visible by an earlier item, and the shadow must be reset
		// for other news types.
		if(news.image != null) {
			holder.flImage.setVisibility(View.VISIBLE);
			ImageHelper.displayAvatar(news.image, holder.ivImage);
			// The type is compared constant-first, so a null type leaves the shadow hidden.
			if(NewsType.NEWAPP_OFFER_END.type.equals(news.type)){
				holder.imageShadow.setVisibility(View.VISIBLE);
			} else {
				holder.imageShadow.setVisibility(View.GONE);
			}
		} else {
			holder.flImage.setVisibility(View.GONE);
		}
	}

	public static class ViewHolder extends RecyclerView.ViewHolder {
        View main;
        TextView tvNewsTitle;
		TextView tvNewsDescription;
		TextView tvNewsDate;
		ImageView ivImage;
		View imageShadow;
		FrameLayout flImage;

        public ViewHolder(View view) {
            super(view);
            this.main = view;
			tvNewsTitle = (TextView) view.findViewById(R.id.tvNewsTitle);
			tvNewsDescription = (TextView) view.findViewById(R.id.tvNewsDescription);
			tvNewsDate = (TextView) view.findViewById(R.id.tvNewsDate);
			ivImage = (ImageView) view.findViewById(R.id.ivImage);
			// image_shadow is kept as a plain View because only its visibility changes.
			imageShadow = view.findViewById(R.id.image_shadow);
			flImage = (FrameLayout) view.findViewById(R.id.flImage);
        }
    }
}
