/*
 * Event holding one ActiveUser, stored as given at construction and exposed only through a getter,
 * with no setter.
 */
package com.brasazo.mobileearnings.event;

import com.brasazo.mobileearnings.api.admin.activeUserApi.model.ActiveUser;

public class ActiveUserAddedEvent {
    private final ActiveUser activeUser;

    public ActiveUserAddedEvent(ActiveUser activeUser) {
        this.activeUser = activeUser;
    }

    public ActiveUser getActiveUser() {
        return activeUser;
    }
}
