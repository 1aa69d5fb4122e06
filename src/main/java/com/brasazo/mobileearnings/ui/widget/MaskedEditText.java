package com.brasazo.mobileearnings.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Phone number field for a Russian number without the country code: up to 10 digits shown as
 * "(912) 345-67-89". Text set in code and text typed by the user are both reformatted; anything
 * other than a digit is dropped, and so are digits past the tenth. getText() returns the masked
 * text; the caller strips the mask characters.
 */
public class MaskedEditText extends EditText {
    /**
     * '#' stands for one digit. Mask characters are shown only up to the last digit entered, so
     * "912" shows as "(912".
     */
    private static final String MASK = "(###) ###-##-##";

    /**
     * Set while the watcher rewrites the text, so the rewrite does not trigger it again.
     */
    private boolean mFormatting;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_PHONE);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mFormatting) {
                    return;
                }
                mFormatting = true;
                // The cursor stays after the same number of digits it followed before.
                int cursor = Selection.getSelectionEnd(s);
                int digitsBeforeCursor = 0;
                for (int i = 0; i < cursor && i < s.length(); i++) {
                    if (isDigit(s.charAt(i))) {
                        digitsBeforeCursor++;
                    }
                }
                String formatted = format(s);
                if (!formatted.contentEquals(s)) {
                    s.replace(0, s.length(), formatted);
                }
                if (cursor >= 0) {
                    Selection.setSelection(s, positionAfterDigits(formatted, digitsBeforeCursor));
                }
                mFormatting = false;
            }
        });
    }

    /**
     * Fills the mask with the digits of text, e.g. "9123456789" or "912-345 6789" gives
     * "(912) 345-67-89" and "91234" gives "(912) 34".
     */
    private static String format(CharSequence text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            if (isDigit(text.charAt(i))) {
                digits.append(text.charAt(i));
            }
        }
        StringBuilder result = new StringBuilder();
        int next = 0;
        for (int i = 0; i < MASK.length() && next < digits.length(); i++) {
            char m = MASK.charAt(i);
            if (m == '#') {
                result.append(digits.charAt(next++));
            } else {
                result.append(m);
            }
        }
        return result.toString();
    }

    /**
     * The index in formatted just after its count-th digit, or 0 when count is 0.
     */
    private static int positionAfterDigits(String formatted, int count) {
        if (count == 0) {
            return 0;
        }
        int seen = 0;
        for (int i = 0; i < formatted.length(); i++) {
            if (isDigit(formatted.charAt(i)) && ++seen == count) {
                return i + 1;
            }
        }
        return formatted.length();
    }

    private static boolean isDigit(char c) {
        return c >= '0' && c <= '9';
    }
}
