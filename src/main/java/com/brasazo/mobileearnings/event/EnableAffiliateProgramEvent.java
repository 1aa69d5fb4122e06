/*
 * Event carrying one final success flag, fixed when the event is constructed.
 */
package com.brasazo.mobileearnings.event;

public class EnableAffiliateProgramEvent {
    public final boolean success;

    public EnableAffiliateProgramEvent(boolean success) {
        this.success = success;
    }
}
