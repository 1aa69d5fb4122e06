package com.brasazo.mobileearnings.ui.chat.utils;

/**
 * Colours of the chat screen, filled by SlyceMessagingFragment.setStyle from the theme's
 * SlyceMessagingTheme attributes.
 */
public class CustomSettings {
    public int backgroudColor;
    public int timestampColor;
    public int localBubbleBackgroundColor;
    public int localBubbleTextColor;
    public int externalBubbleBackgroundColor;
    public int externalBubbleTextColor;
    public int snackbarBackground;
    public int snackbarTitleColor;
    public int snackbarButtonColor;
}
