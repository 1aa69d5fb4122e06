/*
 * Single-method hook that CustomAlertDialog calls when a dialog button is pressed.
 */
package com.brasazo.mobileearnings.ui;

public interface CustomCallback {
    void proceed();
}
