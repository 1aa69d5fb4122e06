/*
 * Event carrying a final list of String ids, stored as given.
 */
package com.brasazo.mobileearnings.event;

import java.util.List;

public class OfferListReceivedEvent {
    public final List<String> ids;

    public OfferListReceivedEvent(List<String> ids) {
        this.ids = ids;
    }
}
