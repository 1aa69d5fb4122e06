/*
 * Event carrying one final int count, fixed when the event is constructed.
 */
package com.brasazo.mobileearnings.event;

public class FeedbackListReceivedEvent {
    public final int count;

    public FeedbackListReceivedEvent(int count) {
        this.count = count;
    }
}
