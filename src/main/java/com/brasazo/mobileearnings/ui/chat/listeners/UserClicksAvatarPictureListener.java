package com.brasazo.mobileearnings.ui.chat.listeners;

/**
 * Only the URL is passed, so the clicked message itself is not identified.
 */
public interface UserClicksAvatarPictureListener {
    /**
     * Called when the user clicks on a chat message's avatar picture.
     * @param pAvatarUrl the avatar url which was clicked
     */
    public void userClicksAvatarPhoto(String pAvatarUrl);
}
