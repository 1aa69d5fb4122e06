/*
 * Drives VK SDK calls and turns their results into app actions and EventBus events. Each starter
 * builds a request, registers it to get an object id, and passes that id to processRequest.
 * processRequest looks the request up, unregisters it and runs it with one listener that branches
 * on VKApiRequestType. A profile result is saved through UserProfileHelper, friends go to
 * FriendsHelper as raw JSON, and an uploaded photo is posted straight to a wall. Posting, group
 * joining and errors end in events. uploadWallPhoto and wallPostVK share selectedFriendId, so each
 * wall post goes to whichever friend id was stored last.
 */
package com.brasazo.mobileearnings.helper;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.brasazo.mobileearnings.MobileEarningsApp;
import com.brasazo.mobileearnings.R;
import com.brasazo.mobileearnings.event.PhotoPostedEvent;
import com.brasazo.mobileearnings.event.UserJoinedGroupEvent;
import com.brasazo.mobileearnings.event.UserProfileChangedEvent;
import com.brasazo.mobileearnings.event.VKApiErrorEvent;
import com.brasazo.mobileearnings.model.ProfileType;
import com.vk.sdk.api.VKApi;
import com.vk.sdk.api.VKError;
import com.vk.sdk.api.VKParameters;
import com.vk.sdk.api.VKRequest;
import com.vk.sdk.api.VKResponse;
import com.vk.sdk.api.model.VKApiPhoto;
import com.vk.sdk.api.model.VKApiUser;
import com.vk.sdk.api.model.VKAttachments;
import com.vk.sdk.api.model.VKList;
import com.vk.sdk.api.model.VKPhotoArray;
import com.vk.sdk.api.photo.VKImageParameters;
import com.vk.sdk.api.photo.VKUploadImage;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class VKApiCallHelper {

    /**
     * Set by uploadWallPhoto and read by wallPostVK once the upload's completion callback fires.
     */
    private static String selectedFriendId;


    public static void getVKFriends() {
        // Asks for the id, first and last name, and photo_200 fields of each friend.
        VKRequest friendsRequest = VKApi.friends().get(VKParameters.from("fields", "id,first_name,last_name,photo_200"));
        VKApiCallHelper.processRequest(friendsRequest.registerObject(), VKApiRequestType.FRIENDS);
    }

    public static void getVKProfile() {
        VKRequest getProfileRequest = VKApi.users().get(VKParameters.from("fields", "id,first_name,last_name,photo_200"));
        VKApiCallHelper.processRequest(getProfileRequest.registerObject(), VKApiRequestType.PROFILE);
    }

    public static void joinVKGroup() {
        VKRequest joinGroupRequest = VKApi.groups().join(VKParameters.from("group_id", MobileEarningsApp.getInstance().getString(R.string.vk_group_id)));
        VKApiCallHelper.processRequest(joinGroupRequest.registerObject(), VKApiRequestType.JOIN_GROUP);
    }

    public static void processRequest(long objectId, final VKApiRequestType type) {
        // If no request is registered under the id, nothing runs and no event is posted.
        // Unregistering before execution releases the registry entry.
        VKRequest request = VKRequest.getRegisteredRequest(objectId);
        if (request != null) {
            request.unregisterObject();
            request.executeWithListener(new VKRequest.VKRequestListener() {

                @Override
                public void onError(VKError error) {
                    // Every request type reports failure the same way: a VKApiErrorEvent that does
                    // not say which call failed.
                    EventBus.getDefault().post(new VKApiErrorEvent());
                }

                @Override
                public void onComplete(VKResponse response) {
                    switch (type) {
                        case PROFILE:
                            final VKList userProfiles = (VKList) response.parsedModel;
                            // The first user in the list supplies the name, ordered last name then
                            // first name. Its numeric id serves as both social id and profile id.
                            // The null email makes saveUserProfile look up the device's Google
                            // account.
                            if (!userProfiles.isEmpty()) {
                                VKApiUser vkUserProfile = (VKApiUser) userProfiles.get(0);
                                UserProfileHelper.saveUserProfile(vkUserProfile.last_name + " " + vkUserProfile.first_name, vkUserProfile.photo_200,
                                        ProfileType.USER_AUTH.type, String.valueOf(vkUserProfile.id), String.valueOf(vkUserProfile.id), null);
                            } else {
                                // An empty user list is reported as a failed profile change.
                                EventBus.getDefault().post(new UserProfileChangedEvent(false));
                            }
                            break;
                        case FRIENDS:
                            // The whole response JSON goes to FriendsHelper without being parsed
                            // here.
                            FriendsHelper.saveFriends(response.json);
                            break;
                        case UPLOAD_PHOTO:
                            // Chains the second step: the first uploaded photo is attached to a
                            // wall post through wallPostVK, and that post's completion returns
                            // here as POST_PHOTO.
                            VKApiCallHelper.wallPostVK(((VKPhotoArray) response.parsedModel).get(0));
                            break;
                        case POST_PHOTO:
                            EventBus.getDefault().post(new PhotoPostedEvent());
                            break;
                        case JOIN_GROUP:
                            boolean memberJoined = false;
                            try {
                                JSONObject responseObject = new JSONObject(response.responseString);
                                // memberJoined is true only when the response field equals 1. Any
                                // other value, a missing field or unparsable JSON leaves it false,
                                // and the event is posted either way.
                                memberJoined = responseObject.getInt("response") == 1;
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            EventBus.getDefault().post(new UserJoinedGroupEvent(memberJoined));
                            break;
                        default:
                            break;
                    }
                }

                @Override
                public void attemptFailed(VKRequest request, int attemptNumber, int totalAttempts) {
                    Log.e("", "");
                }

                @Override
                public void onProgress(VKRequest.VKProgressType progressType, long bytesLoaded, long bytesTotal) {
                    Log.e("", "");
                }
            });
        }
    }

    public static void uploadWallPhoto(final String friendId) {
        selectedFriendId = friendId;
        // Decodes the bundled post drawable and uploads it as JPEG at quality 0.9. The friend id
        // must be numeric, because Integer.valueOf throws NumberFormatException before any request
        // is built.
        Bitmap photo = BitmapFactory
                .decodeResource(MobileEarningsApp.getInstance().getResources(),
                        R.drawable.post);
        VKRequest uploadWallPhotoRequest = VKApi.uploadWallPhotoRequest(new VKUploadImage(photo, VKImageParameters.jpgImage(0.9f)),
                Integer.valueOf(selectedFriendId), 0);

        VKApiCallHelper.processRequest(uploadWallPhotoRequest.registerObject(), VKApiRequestType.UPLOAD_PHOTO);
    }

    public static void wallPostVK(VKApiPhoto vkApiPhoto) {
        VKAttachments vkAttachments = new VKAttachments();
        vkAttachments.add(vkApiPhoto);
        // Posts to the wall of selectedFriendId with the uploaded photo attached and the
        // social_post_text string as the message.
        VKRequest postRequest = VKApi.wall().post(VKParameters.from("owner_id", selectedFriendId,
                "attachments", vkAttachments, "message", MobileEarningsApp.getInstance().getResources().getString(R.string.social_post_text)));
        VKApiCallHelper.processRequest(postRequest.registerObject(), VKApiRequestType.POST_PHOTO);
    }

    /**
     * Tags which branch of the shared completion listener handles a response. Being private, it
     * means only this class can start requests.
     */
    private enum VKApiRequestType {
        PROFILE,
        FRIENDS,
        UPLOAD_PHOTO,
        POST_PHOTO,
        JOIN_GROUP;
    }
}
