/*
 * Binds MessageItem rows to bubble views. The view type, chosen from each item's source, picks the
 * layout. Binding paints a fresh rounded background and the text colours from the shared
 * CustomSettings, and hides the name or time according to the item's run flags. The list is kept
 * by reference, not copied, so ReplaceMessagesTask can change it in place and then notify this
 * adapter.
 */
package com.brasazo.mobileearnings.ui.chat.message.messageItem;

import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.helper.ImageHelper;
import com.brasazo.mobileearnings.ui.chat.message.MessageSource;
import com.brasazo.mobileearnings.ui.chat.utils.CustomSettings;

import java.util.List;

/**
 * Draws the chat: local messages as right-hand bubbles (R.layout.chat_bubble_local), all others as
 * left-hand bubbles (R.layout.chat_bubble_external), in the colours of the given CustomSettings.
 * The name is shown on the first message of a run from one source, the time on the last.
 */
public class MessageRecyclerAdapter extends RecyclerView.Adapter<MessageRecyclerAdapter.ViewHolder> {
    /**
     * View type ids. Any source other than LOCAL_USER, null included, gets TYPE_EXTERNAL and the
     * left-hand layout.
     */
    private static final int TYPE_LOCAL = 0;
    private static final int TYPE_EXTERNAL = 1;
    /**
     * Corner radius in dp, converted to pixels by ImageHelper on each bind.
     */
    private static final int BUBBLE_CORNER_DP = 8;

    private final List<MessageItem> mMessageItems;
    private final CustomSettings mCustomSettings;

    public MessageRecyclerAdapter(List<MessageItem> pMessageItems, CustomSettings pCustomSettings) {
        mMessageItems = pMessageItems;
        mCustomSettings = pCustomSettings;
    }

    @Override
    public int getItemViewType(int position) {
        return mMessageItems.get(position).getSource() == MessageSource.LOCAL_USER
                ? TYPE_LOCAL : TYPE_EXTERNAL;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_LOCAL ? R.layout.chat_bubble_local : R.layout.chat_bubble_external;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageItem item = mMessageItems.get(position);
        // Reuses the view type instead of asking the holder. The two agree because RecyclerView
        // binds a holder only to positions of the type it was created for.
        boolean local = getItemViewType(position) == TYPE_LOCAL;

        // The colours are read at bind time: the fragment fills CustomSettings from its theme
        // after creating this adapter.
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(ImageHelper.convertDpToPixel(BUBBLE_CORNER_DP));
        bubble.setColor(local ? mCustomSettings.localBubbleBackgroundColor
                : mCustomSettings.externalBubbleBackgroundColor);
        // A new drawable on every bind, so a recycled holder never keeps the previous bubble's
        // colour.
        holder.vBubble.setBackgroundDrawable(bubble);

        holder.tvText.setText(item.getText());
        holder.tvText.setTextColor(local ? mCustomSettings.localBubbleTextColor
                : mCustomSettings.externalBubbleTextColor);

        holder.tvName.setText(item.getDisplayName());
        holder.tvName.setTextColor(mCustomSettings.timestampColor);
        // GONE rather than INVISIBLE, so a hidden name takes no space and the bubbles of one run
        // sit closer together.
        holder.tvName.setVisibility(item.isFirstConsecutive() ? View.VISIBLE : View.GONE);

        holder.tvTime.setText(item.getTime());
        holder.tvTime.setTextColor(mCustomSettings.timestampColor);
        // In a run of three local messages only the third shows its time and only the first its
        // name; a lone message shows both.
        holder.tvTime.setVisibility(item.isLastConsecutive() ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return mMessageItems.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View vBubble;
        TextView tvName;
        TextView tvText;
        TextView tvTime;

        public ViewHolder(View view) {
            super(view);
            vBubble = view.findViewById(R.id.llChatBubble);
            tvName = (TextView) view.findViewById(R.id.tvChatName);
            tvText = (TextView) view.findViewById(R.id.tvChatText);
            tvTime = (TextView) view.findViewById(R.id.tvChatTime);
        }
    }
}
