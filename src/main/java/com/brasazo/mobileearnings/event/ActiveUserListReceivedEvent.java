/*
 * Event holding a list of ActiveUser; a null argument becomes a new empty ArrayList, so
 * getActiveUserList never returns null.
 */
package com.brasazo.mobileearnings.event;

import com.brasazo.mobileearnings.api.admin.activeUserApi.model.ActiveUser;

import java.util.ArrayList;
import java.util.List;

public class ActiveUserListReceivedEvent {
    private final List<ActiveUser> activeUserList;

    public ActiveUserListReceivedEvent(List<ActiveUser> activeUserList) {
        this.activeUserList = activeUserList == null ? new ArrayList<>() : activeUserList;
    }

    public List<ActiveUser> getActiveUserList() {
        return activeUserList;
    }
}
