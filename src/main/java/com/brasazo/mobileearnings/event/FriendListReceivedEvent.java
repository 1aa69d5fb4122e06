/*
 * Event with no fields; FriendsHelper.saveFriends posts it after refreshing stored friends.
 */
package com.brasazo.mobileearnings.event;

public class FriendListReceivedEvent {
    public FriendListReceivedEvent() {
    }
}
