/*
 * Event with no fields; receivers learn only that it was posted.
 */
package com.brasazo.mobileearnings.event;

public class NewsListReceivedEvent {
    public NewsListReceivedEvent() {
    }
}
