/*
 * Event carrying a final list of API-model UserProfile objects, stored as given with no null
 * check.
 */
package com.brasazo.mobileearnings.event;

import com.brasazo.mobileearnings.api.userProfileApi.model.UserProfile;

import java.util.List;

public class AffiliatesListReceivedEvent {
    public final List<UserProfile> profiles;

    public AffiliatesListReceivedEvent(List<UserProfile> profiles) {
        this.profiles = profiles;
    }
}
