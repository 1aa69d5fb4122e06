package com.brasazo.mobileearnings.ui.chat.utils;

/**
 * Whether the chat list is being rebuilt. While it is, the list takes no scrolls or touches. Read
 * and written on the main thread.
 */
public class Refresher {
    private boolean mIsRefreshing;

    public Refresher(boolean pIsRefreshing) {
        mIsRefreshing = pIsRefreshing;
    }

    public boolean isRefreshing() {
        return mIsRefreshing;
    }

    public void setIsRefreshing(boolean pIsRefreshing) {
        mIsRefreshing = pIsRefreshing;
    }
}
