/*
 * Event carrying one final success flag, fixed when the event is constructed.
 */
package com.brasazo.mobileearnings.event;

public class AwardCompletedEvent {
    public final boolean success;

    public AwardCompletedEvent(boolean success) {
        this.success = success;
    }
}
