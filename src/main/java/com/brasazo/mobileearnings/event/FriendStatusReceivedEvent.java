/*
 * Event carrying a final list of Long friend ids, stored as given at construction.
 */
package com.brasazo.mobileearnings.event;

import java.util.List;

public class FriendStatusReceivedEvent {
    public final List<Long> friendIds;

    public FriendStatusReceivedEvent(List<Long> friendIds) {
        this.friendIds = friendIds;
    }
}
