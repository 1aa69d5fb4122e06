/*
 * Combines the sender, source and date set on the base message with its own text. The timestamp is
 * formatted once, here, so the list never formats dates while drawing.
 */
package com.brasazo.mobileearnings.ui.chat.message;

import android.content.Context;
import android.text.format.DateUtils;

import com.brasazo.mobileearnings.ui.chat.message.messageItem.MessageItem;

/**
 * A plain text message.
 */
public class TextMessage extends Message {
    private String mText;

    public void setText(String pText) {
        mText = pText;
    }

    @Override
    public MessageItem toMessageItem(Context pContext) {
        // Date and time in the device's locale, e.g. "5 мая, 14:03".
        String time = DateUtils.formatDateTime(pContext, getDate(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_MONTH);
        // The run flags start false here; ReplaceMessagesTask sets them after every item is built.
        return new MessageItem(getSource(), getDisplayName(), mText, time);
    }
}
