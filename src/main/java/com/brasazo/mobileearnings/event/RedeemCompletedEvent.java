package com.brasazo.mobileearnings.event;

public class RedeemCompletedEvent {
    public RedeemCompletedEvent() {
    }
}
