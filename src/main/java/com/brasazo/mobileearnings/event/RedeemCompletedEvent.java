/*
 * Event carrying one final success flag, fixed when the event is constructed.
 */
package com.brasazo.mobileearnings.event;

public class RedeemCompletedEvent {
    public final boolean success;

    public RedeemCompletedEvent(boolean success) {
        this.success = success;
    }
}
