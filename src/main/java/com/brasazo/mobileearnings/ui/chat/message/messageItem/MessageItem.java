package com.brasazo.mobileearnings.ui.chat.message.messageItem;

import com.brasazo.mobileearnings.ui.chat.message.MessageSource;

/**
 * One row of the chat list: a message ready to draw. The first and last flags mark where a run of
 * consecutive messages from the same source starts and ends.
 */
public class MessageItem {
    private final MessageSource mSource;
    private final String mDisplayName;
    private final String mText;
    private final String mTime;
    private boolean mFirstConsecutive;
    private boolean mLastConsecutive;

    public MessageItem(MessageSource pSource, String pDisplayName, String pText, String pTime) {
        mSource = pSource;
        mDisplayName = pDisplayName;
        mText = pText;
        mTime = pTime;
    }

    public MessageSource getSource() {
        return mSource;
    }

    public String getDisplayName() {
        return mDisplayName;
    }

    public String getText() {
        return mText;
    }

    public String getTime() {
        return mTime;
    }

    public boolean isFirstConsecutive() {
        return mFirstConsecutive;
    }

    public void setFirstConsecutive(boolean pFirstConsecutive) {
        mFirstConsecutive = pFirstConsecutive;
    }

    public boolean isLastConsecutive() {
        return mLastConsecutive;
    }

    public void setLastConsecutive(boolean pLastConsecutive) {
        mLastConsecutive = pLastConsecutive;
    }
}
