/*
 * Event carrying a final list of OfferObject, stored as given with no copy and no null check.
 */
package com.brasazo.mobileearnings.event;

import com.brasazo.mobileearnings.api.offerObjectApi.model.OfferObject;

import java.util.List;

public class OfferDetailsReceivedEvent {
    public final List<OfferObject> offerList;

    public OfferDetailsReceivedEvent(List<OfferObject> offerList) {
        this.offerList = offerList;
    }
}
