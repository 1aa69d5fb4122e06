/*
 * Event carrying one final success flag, fixed when the event is constructed.
 */
package com.brasazo.mobileearnings.event;

public class SentReviewResultEvent {
    public final boolean success;

    public SentReviewResultEvent(boolean success) {
        this.success = success;
    }
}
