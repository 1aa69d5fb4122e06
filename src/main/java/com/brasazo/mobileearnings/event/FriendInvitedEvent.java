/*
 * Event carrying one final success flag, fixed when the event is constructed.
 */
package com.brasazo.mobileearnings.event;

public class FriendInvitedEvent {
    public final boolean success;

    public FriendInvitedEvent(boolean success) {
        this.success = success;
    }
}
