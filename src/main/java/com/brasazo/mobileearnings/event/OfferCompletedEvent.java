package com.brasazo.mobileearnings.event;

public class OfferCompletedEvent {
    public OfferCompletedEvent() {
    }
}
