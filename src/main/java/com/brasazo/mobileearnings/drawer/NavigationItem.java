package com.brasazo.mobileearnings.drawer;

import android.graphics.drawable.Drawable;

/**
 * One drawer entry: its title and icon. Its place in the list built by
 * NavigationDrawerFragment.getMenu() is the position reported to the activity.
 */
public class NavigationItem {
    private String mText;
    private Drawable mDrawable;

    public NavigationItem(String text, Drawable drawable) {
        mText = text;
        mDrawable = drawable;
    }

    public String getText() {
        return mText;
    }

    public Drawable getDrawable() {
        return mDrawable;
    }
}
