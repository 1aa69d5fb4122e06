package com.brasazo.mobileearnings.drawer;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brasazo.mobileearnings.R;

import java.util.List;

/**
 * Drawer rows (R.layout.drawer_row): icon and title, with the selected row highlighted. A tap on a
 * row reports its position to the callbacks. selectPosition only moves the highlight and never
 * calls back, because the fragment calls it from its own selection handling.
 */
public class NavigationDrawerAdapter extends RecyclerView.Adapter<NavigationDrawerAdapter.ViewHolder> {

    private final Context mContext;
    private final List<NavigationItem> mData;
    private NavigationDrawerCallbacks mNavigationDrawerCallbacks;
    private int mSelectedPosition;

    public NavigationDrawerAdapter(NavigationDrawerFragment fragment, List<NavigationItem> data) {
        mContext = fragment.getActivity();
        mData = data;
    }

    public void setNavigationDrawerCallbacks(NavigationDrawerCallbacks navigationDrawerCallbacks) {
        mNavigationDrawerCallbacks = navigationDrawerCallbacks;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.drawer_row, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current position, so a rebound row reports the entry it now shows.
                int position = holder.getAdapterPosition();
                if (mNavigationDrawerCallbacks != null && position != RecyclerView.NO_POSITION) {
                    mNavigationDrawerCallbacks.onNavigationDrawerItemSelected(position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NavigationItem item = mData.get(position);
        holder.tvText.setText(item.getText());
        holder.ivIcon.setImageDrawable(item.getDrawable());

        if (position == mSelectedPosition) {
            int selectedColor = mContext.getResources().getColor(R.color.myPrimaryColor);
            holder.itemView.setBackgroundColor(mContext.getResources().getColor(R.color.drawer_row_selected));
            holder.tvText.setTextColor(selectedColor);
            holder.ivIcon.setColorFilter(selectedColor);
        } else {
            holder.itemView.setBackgroundColor(Color.TRANSPARENT);
            holder.tvText.setTextColor(mContext.getResources().getColor(R.color.drawer_row_text));
            holder.ivIcon.setColorFilter(mContext.getResources().getColor(R.color.drawer_row_icon));
        }
    }

    /**
     * Moves the highlight to position and redraws the old and the new row. Does not notify the
     * callbacks.
     */
    public void selectPosition(int position) {
        int lastPosition = mSelectedPosition;
        mSelectedPosition = position;
        notifyItemChanged(lastPosition);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvText;

        public ViewHolder(View view) {
            super(view);
            ivIcon = (ImageView) view.findViewById(R.id.ivDrawerItemIcon);
            tvText = (TextView) view.findViewById(R.id.tvDrawerItemText);
        }
    }
}
