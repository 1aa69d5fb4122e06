/*
 * Limits friend invites per calendar day using a stored date and count in PrefsHelper, and
 * replaces the locally stored friend list from a JSON response before posting
 * FriendListReceivedEvent.
 */
package com.brasazo.mobileearnings.helper;

import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.FriendListReceivedEvent;
import com.brasazo.mobileearnings.model.FriendStatus;
import com.brasazo.mobileearnings.model.ProfileType;
import com.brasazo.mobileearnings.model.UserProfile;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendsHelper {
    private static final String TAG = FriendsHelper.class.getSimpleName();
    private static final String LAST_INVITE_DATE = "LAST_INVITE_DATE";
    private static final String INVITE_COUNT = "INVITE_COUNT";

    /**
     * Each allowed call counts as one invite: the first call of a day stores count 1, later calls
     * raise it, so 20 calls per day return true and the 21st returns false.
     */
    public static boolean isAllowedToInviteFriend() {
        boolean allowFlag = true;
        String lastDate = PrefsHelper.getStringProperty(LAST_INVITE_DATE);
        Calendar calendar = Calendar.getInstance();
        // No stored date means no earlier invite, so a new day starts with count 1.
        if (lastDate != null ) {
            long lastDateMillis = TimeHelper.getDateFromString(lastDate, null);
            long currentMillis = calendar.getTimeInMillis();
            boolean isTheSameDay = TimeHelper.isTheSameDay(lastDateMillis, currentMillis);
            // A different day resets both the stored date and the count.
            if (!isTheSameDay) {
                PrefsHelper.addStringProperty(LAST_INVITE_DATE, TimeHelper.convertDateToString(calendar.getTime()));
                PrefsHelper.addIntProperty(INVITE_COUNT, 1);
            } else {
                int inviteCount = PrefsHelper.getIntProperty(INVITE_COUNT);
                if (inviteCount < 20) {
                    PrefsHelper.addIntProperty(INVITE_COUNT, inviteCount + 1);
                } else {
                    // A refused call writes nothing, so the count stays at 20 until the day
                    // changes.
                    allowFlag = false;
                }
            }
        }else {
            PrefsHelper.addStringProperty(LAST_INVITE_DATE, TimeHelper.convertDateToString(calendar.getTime()));
            PrefsHelper.addIntProperty(INVITE_COUNT, 1);
        }
        return allowFlag;
    }

    public static void saveFriends(JSONObject response) {
        try {
            JSONObject objResponse = response.getJSONObject("response");
            JSONArray array = objResponse.getJSONArray("items");

            int count = array.length();
            // Stored friends are deleted before parsing; if an item lacks a required field, the
            // JSONException leaves the store empty and no event is posted.
            UserProfileManager.getInstance().deleteAllFriends();
            ArrayList<UserProfile> friends = new ArrayList<>();

            for (int i = 0; i < count; i++) {
                UserProfile user = new UserProfile();
                JSONObject object = array.getJSONObject(i);
                user.profileId = object.getString("id");
                // id, last_name and first_name are required; the name is last name, a space, then
                // first name.
                user.name = object.getString("last_name") + " " + object.getString("first_name");
                // Every parsed friend starts as FRIEND type with UNREGISTERED status.
                user.type = ProfileType.FRIEND.type;
                user.status = FriendStatus.UNREGISTERED.status;
                // photo_200 is optional; without it the avatar stays unset.
                if (object.has("photo_200")) {
                    user.avatar = object.getString("photo_200");
                }
                friends.add(user);
            }

            // An empty items array saves nothing, but the event is still posted after the old list
            // was cleared.
            if (friends.size() > 0) {
                UserProfileManager.getInstance().saveFriends(friends);
            }
            EventBus.getDefault().post(new FriendListReceivedEvent());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }
}
