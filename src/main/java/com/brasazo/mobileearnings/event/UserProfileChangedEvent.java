/*
 * Event whose success flag is public and mutable; the no-argument constructor leaves it false.
 */
package com.brasazo.mobileearnings.event;

public class UserProfileChangedEvent {
    public boolean success;

    public UserProfileChangedEvent() {
    }

    public UserProfileChangedEvent(boolean success) {
        this.success = success;
    }
}
