/*
 * Event carrying one final success flag, fixed when the event is constructed.
 */
package com.brasazo.mobileearnings.event;

public class UpdateStatsEvent {
    public final boolean success;

    public UpdateStatsEvent(boolean success) {
        this.success = success;
    }
}
