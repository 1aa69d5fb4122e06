/*
 * Event carrying one final success flag, fixed when the event is constructed.
 */
package com.brasazo.mobileearnings.event;

public class FeedbackDeliveredEvent {
    public final boolean success;

    public FeedbackDeliveredEvent(boolean success) {
        this.success = success;
    }
}
