package com.brasazo.mobileearnings.ui.chat.message;

import android.content.Context;

import com.brasazo.mobileearnings.ui.chat.message.messageItem.MessageItem;

/**
 * A chat message as the screen loads it: who sent it and when. Subclasses hold the content and
 * turn the message into the item the list draws. The avatar and user id are kept with the message;
 * the bubbles show neither.
 */
public abstract class Message {
    private long mDate;
    private String mDisplayName;
    private String mAvatarUrl;
    private String mUserId;
    private MessageSource mSource;

    public long getDate() {
        return mDate;
    }

    public void setDate(long pDate) {
        mDate = pDate;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public void setDisplayName(String pDisplayName) {
        mDisplayName = pDisplayName;
    }

    public void setAvatarUrl(String pAvatarUrl) {
        mAvatarUrl = pAvatarUrl;
    }

    public void setUserId(String pUserId) {
        mUserId = pUserId;
    }

    public MessageSource getSource() {
        return mSource;
    }

    public void setSource(MessageSource pSource) {
        mSource = pSource;
    }

    /**
     * Builds the list item for this message. The context formats the timestamp.
     */
    public abstract MessageItem toMessageItem(Context pContext);
}
