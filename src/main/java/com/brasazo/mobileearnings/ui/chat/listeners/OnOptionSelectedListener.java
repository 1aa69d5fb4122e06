package com.brasazo.mobileearnings.ui.chat.listeners;

/**
 * Choices are reported by index only, so implementers must keep their own option list.
 */
public interface OnOptionSelectedListener {
    /**
     * Called when the user has selected an option
     *
     * @param pIndex the index of the selected option
     * @return an optional string response to the user
     */
    abstract public String onOptionSelected(int pIndex);
}
