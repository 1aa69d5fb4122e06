package com.brasazo.mobileearnings.ui.chat.utils.asyncTasks;

import android.content.Context;
import android.os.AsyncTask;

import com.brasazo.mobileearnings.ui.chat.message.Message;
import com.brasazo.mobileearnings.ui.chat.message.messageItem.MessageItem;
import com.brasazo.mobileearnings.ui.chat.message.messageItem.MessageRecyclerAdapter;
import com.brasazo.mobileearnings.ui.chat.utils.Refresher;

import java.util.ArrayList;
import java.util.List;

/**
 * Replaces the adapter's items with items built from the given messages, in their order. The
 * refresher reports refreshing from start to finish. The items are built off the main thread; the
 * adapter's list changes only on it.
 */
public class ReplaceMessagesTask extends AsyncTask<Void, Void, List<MessageItem>> {
    private final List<Message> mMessages;
    private final List<MessageItem> mMessageItems;
    private final MessageRecyclerAdapter mRecyclerAdapter;
    private final Context mContext;
    private final Refresher mRefresher;
    private final int mCount;

    /**
     * @param pMessages     the messages to show; copied, so the caller may change its list after
     * @param pMessageItems the adapter's list, replaced in place
     * @param pCount        the number of messages loaded, used to size the new list
     */
    public ReplaceMessagesTask(List<Message> pMessages, List<MessageItem> pMessageItems,
                               MessageRecyclerAdapter pRecyclerAdapter, Context pContext,
                               Refresher pRefresher, int pCount) {
        mMessages = new ArrayList<>(pMessages);
        mMessageItems = pMessageItems;
        mRecyclerAdapter = pRecyclerAdapter;
        mContext = pContext;
        mRefresher = pRefresher;
        mCount = pCount;
    }

    @Override
    protected void onPreExecute() {
        mRefresher.setIsRefreshing(true);
    }

    @Override
    protected List<MessageItem> doInBackground(Void... params) {
        List<MessageItem> items = new ArrayList<>(mCount);
        for (Message message : mMessages) {
            items.add(message.toMessageItem(mContext));
        }
        // A run is a sequence of neighbours with the same source.
        for (int i = 0; i < items.size(); i++) {
            MessageItem item = items.get(i);
            item.setFirstConsecutive(i == 0 || items.get(i - 1).getSource() != item.getSource());
            item.setLastConsecutive(i == items.size() - 1 || items.get(i + 1).getSource() != item.getSource());
        }
        return items;
    }

    @Override
    protected void onPostExecute(List<MessageItem> items) {
        mMessageItems.clear();
        mMessageItems.addAll(items);
        mRecyclerAdapter.notifyDataSetChanged();
        mRefresher.setIsRefreshing(false);
    }
}
