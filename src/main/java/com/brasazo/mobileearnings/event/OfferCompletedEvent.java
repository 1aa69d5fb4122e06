/*
 * Event carrying one final success flag, fixed when the event is constructed.
 */
package com.brasazo.mobileearnings.event;

public class OfferCompletedEvent {
    public final boolean success;

    public OfferCompletedEvent(boolean success) {
        this.success = success;
    }
}
