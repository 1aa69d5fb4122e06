/*
 * Event carrying one final isValid flag, fixed when the event is constructed.
 */
package com.brasazo.mobileearnings.event;

public class VkAccessTokenChangedEvent {
    public final boolean isValid;

    public VkAccessTokenChangedEvent(boolean isValid) {
        this.isValid = isValid;
    }
}
