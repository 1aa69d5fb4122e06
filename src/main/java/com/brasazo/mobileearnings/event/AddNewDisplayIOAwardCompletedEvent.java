/*
 * Event carrying one final success flag, fixed when the event is constructed.
 */
package com.brasazo.mobileearnings.event;

public class AddNewDisplayIOAwardCompletedEvent {
    public final boolean success;

    public AddNewDisplayIOAwardCompletedEvent(boolean success) {
        this.success = success;
    }
}
