/*
 * Stores user profiles in one table, where the type column tells the signed-in user apart from
 * friend rows, behind a lazily created shared instance. The signed-in profile is cached in the
 * static currentUserProfile. getCurrentUserProfile fills that cache only when it is empty,
 * getCurrentUserBalance refreshes it on every call, and deleteAll(type) clears it.
 * updateUserProfile and updateUserProfileToken change the cached object and then write it back.
 * Friend rows are matched by type FRIEND plus profile_id, and SQLExceptions are printed and
 * swallowed, so failures show up as empty lists, null, zero or unchanged rows.
 */
package com.brasazo.mobileearnings.dao;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.model.FriendStatus;
import com.brasazo.mobileearnings.model.ProfileType;
import com.brasazo.mobileearnings.model.UserProfile;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class UserProfileManager {

    private static UserProfileManager instance;

    private OrmLiteDatabaseHelper helper;

    /**
     * Static, so every caller shares it. It can lag behind the table until deleteAll or
     * getCurrentUserBalance resets it.
     */
    private static UserProfile currentUserProfile;

    private UserProfileManager() {
        helper = new OrmLiteDatabaseHelper(MobileEarningsApp.getInstance());
    }

    private OrmLiteDatabaseHelper getHelper() {
        return helper;
    }

    public static UserProfileManager getInstance() {
        if (instance == null) {
            instance = new UserProfileManager();
        }
        return instance;
    }

    /**
     * Deletes only the rows of the given type, but clears the cached profile once the delete
     * succeeds, whatever type was passed.
     */
    public void deleteAll(String type) {
        try {
            DeleteBuilder<UserProfile, Integer> userProfileDeleteBuilder = getHelper().getUserProfileDao().deleteBuilder();
            userProfileDeleteBuilder.where().eq("type", type);
            userProfileDeleteBuilder.delete();
            currentUserProfile = null;
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteAllFriends() {
        try {
            DeleteBuilder<UserProfile, Integer> userProfileDeleteBuilder = getHelper().getUserProfileDao().deleteBuilder();
            // Unlike deleteAll, this leaves the cached current profile untouched.
            userProfileDeleteBuilder.where().eq("type", ProfileType.FRIEND.type);
            userProfileDeleteBuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public List<UserProfile> getAllFriends() {
        List<UserProfile> friends = new ArrayList<>();
        try {
            QueryBuilder<UserProfile, Integer> builder = getHelper().getUserProfileDao().queryBuilder();
            builder.where().eq("type", ProfileType.FRIEND.type);
            // Friends are sorted by name in ascending order.
            builder.orderBy("name", true);
            friends = builder.query();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return friends;
    }

    public float getCurrentUserBalance() {
        try {
            QueryBuilder<UserProfile, Integer> builder = getHelper().getUserProfileDao().queryBuilder();
            // Re-reads the table on every call and overwrites the cache with the first row that is
            // not a friend. If no such row exists, the cache becomes null and 0 is returned. If
            // the query throws, the previously cached balance is returned.
            currentUserProfile = builder.where().ne("type", ProfileType.FRIEND.type).queryForFirst();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return currentUserProfile != null ? currentUserProfile.balance : 0;
    }

    public UserProfile getCurrentUserProfile() {
        // Queries only when nothing is cached, so later changes to the table are not seen until
        // something resets the cache.
        if (currentUserProfile == null) {
            try {
                QueryBuilder<UserProfile, Integer> userProfileBuilder = getHelper().getUserProfileDao().queryBuilder();
                // Matches only the three signed-in types, whereas getCurrentUserBalance accepts
                // any type other than FRIEND.
                userProfileBuilder.where().eq("type", ProfileType.USER_AUTH.type).or()
                        .eq("type", ProfileType.USER_NO_AUTH.type).or()
                        .eq("type", ProfileType.GOOGLE_AUTH.type);
                currentUserProfile = userProfileBuilder.queryForFirst();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return currentUserProfile;
    }

    public void saveFriends(List<UserProfile> friends) {
        try {
            getHelper().getUserProfileDao().create(friends);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void saveInvitationForFriend(String profileId) {
        try {
            QueryBuilder<UserProfile, Integer> builder = getHelper().getUserProfileDao().queryBuilder();
            // A profileId with no FRIEND row is ignored. Otherwise the status is set to the
            // invited-by-me value and the row is rewritten.
            builder.where().eq("type", ProfileType.FRIEND.type).and().eq("profile_id", profileId);
            UserProfile userProfile = builder.queryForFirst();
            if (userProfile != null) {
                userProfile.status = FriendStatus.INVITED_BY_ME.status;
                getHelper().getUserProfileDao().update(userProfile);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * The referrer is stored in inviterId and userData in offers, and status and token are not
     * set. The cache is not touched, so a profile cached earlier stays in use.
     */
    public void saveUserProfile(String profileId, String name, String avatar, String referrer, float balance, String type, String socialId, String userData) {
        UserProfile userProfile = new UserProfile();
        userProfile.profileId = profileId;
        userProfile.name = name;
        userProfile.avatar = avatar;
        userProfile.type = type;
        userProfile.inviterId = referrer;
        userProfile.balance = balance;
        userProfile.socialId = socialId;
        userProfile.offers = userData;
        try {
            getHelper().getUserProfileDao().create(userProfile);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same lookup as saveInvitationForFriend, but a Long id is compared with profile_id and the
     * caller chooses the status.
     */
    public void updateFriendStatus(Long profileId, String status) {
        try {
            QueryBuilder<UserProfile, Integer> builder = getHelper().getUserProfileDao().queryBuilder();
            builder.where().eq("type", ProfileType.FRIEND.type).and().eq("profile_id", profileId);
            UserProfile userProfile = builder.queryForFirst();
            if (userProfile != null) {
                userProfile.status = status;
                getHelper().getUserProfileDao().update(userProfile);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateUserProfile(float balance, String userData) {
        // Returns without writing when there is no current profile. The balance is always
        // overwritten, while a null userData keeps the stored offers.
        UserProfile currentProfile = getCurrentUserProfile();
        if (currentProfile == null) return;
        currentProfile.balance = balance;
        if (userData != null) {
            currentProfile.offers = userData;
        }
        try {
            getHelper().getUserProfileDao().update(currentProfile);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateUserProfileToken(String token) {
        UserProfile currentProfile = getCurrentUserProfile();
        if (currentProfile == null) return;
        // The cached object is changed before the write, so if the update throws, the new token
        // still stays in memory.
        currentProfile.token = token;
        try {
            getHelper().getUserProfileDao().update(currentProfile);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
