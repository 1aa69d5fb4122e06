package com.brasazo.mobileearnings.ui.chat.message;

/**
 * Who wrote a message: the user of this device, drawn on the right, or the other side, on the
 * left.
 */
public enum MessageSource {
    LOCAL_USER,
    EXTERNAL_USER
}
