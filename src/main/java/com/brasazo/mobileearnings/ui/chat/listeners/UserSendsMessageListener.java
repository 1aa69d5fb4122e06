package com.brasazo.mobileearnings.ui.chat.listeners;

import android.net.Uri;

/**
 * Text and media sends arrive through separate callbacks, and every implementation must handle
 * both.
 */
public interface UserSendsMessageListener {
    /**
     * Called when a user sends a general text message
     *
     * @param pText the contents of the message
     */
    public void onUserSendsTextMessage(String pText);

    /**
     * Called when the user sends a media message.
     *
     * @param pMediaUri The uri of the media being sent
     */
    public void onUserSendsMediaMessage(Uri pMediaUri);
}
