package com.andexert.expandablelayout.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for ExpandableLayout (com.andexert.expandablelayout.library, not served), written from
 * the app's callers. A vertical group whose first child is the header, always shown, and whose
 * second child is the content, hidden at start; {@link #show()} and {@link #hide()} open and close
 * it. Taps on the header do nothing by themselves: the caller decides when to show or hide.
 */
public class ExpandableLayout extends LinearLayout {
    private boolean opened;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        applyState();
    }

    public boolean isOpened() {
        return opened;
    }

    public void show() {
        opened = true;
        applyState();
    }

    public void hide() {
        opened = false;
        applyState();
    }

    private void applyState() {
        if (getChildCount() > 1) {
            getChildAt(1).setVisibility(opened ? View.VISIBLE : View.GONE);
        }
    }
}
