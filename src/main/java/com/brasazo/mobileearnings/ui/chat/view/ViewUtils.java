package com.brasazo.mobileearnings.ui.chat.view;

import android.widget.EditText;

/**
 * Small helpers for the chat's views.
 */
public class ViewUtils {
    /**
     * The field's text, or null when it is empty.
     */
    public static String getStringFromEditText(EditText pEditText) {
        String text = pEditText.getText().toString();
        return text.isEmpty() ? null : text;
    }
}
