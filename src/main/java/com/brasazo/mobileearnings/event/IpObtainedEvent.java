/*
 * Event carrying one final success flag, fixed when the event is constructed.
 */
package com.brasazo.mobileearnings.event;

public class IpObtainedEvent {
    public final boolean success;

    public IpObtainedEvent(boolean success) {
        this.success = success;
    }
}
