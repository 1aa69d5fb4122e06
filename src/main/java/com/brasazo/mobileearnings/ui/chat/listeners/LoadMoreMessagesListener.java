package com.brasazo.mobileearnings.ui.chat.listeners;

import com.brasazo.mobileearnings.ui.chat.message.Message;

import java.util.List;

/**
 * Source of extra messages for the chat list, pulled on demand.
 */
public interface LoadMoreMessagesListener {
    /**
     * Supplies more messages for the messaging list.
     *
     * @return Returns a list of messages.
     */
    public List<Message> loadMoreMessages();
}
