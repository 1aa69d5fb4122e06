/*
 * Event carrying one final success flag, fixed when the event is constructed.
 */
package com.brasazo.mobileearnings.event;

public class UserJoinedGroupEvent {
    public final boolean success;

    public UserJoinedGroupEvent(boolean success) {
        this.success = success;
    }
}
