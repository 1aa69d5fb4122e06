/*
 * Event carrying a final list of OfferObject; the list is stored as given and null is not
 * replaced.
 */
package com.brasazo.mobileearnings.event;

import com.brasazo.mobileearnings.api.offerObjectApi.model.OfferObject;

import java.util.List;

public class AdxmiOfferDetailsReceivedEvent {
    public final List<OfferObject> offerList;

    public AdxmiOfferDetailsReceivedEvent(List<OfferObject> offerList) {
        this.offerList = offerList;
    }
}
