/*
 * Sends a friend invitation in the background. It builds an Invitation with a random UUID, the
 * current time in epoch milliseconds and both user ids, then runs InviteFriendAsyncTask on the
 * shared thread pool. The call returns at once and reports nothing back to the caller.
 */
package com.brasazo.mobileearnings.helper;

import android.os.AsyncTask;

import com.brasazo.mobileearnings.api.invitationApi.model.Invitation;
import com.brasazo.mobileearnings.asynctask.InviteFriendAsyncTask;

import java.util.Calendar;
import java.util.UUID;

public class InvitationHelper {

    public static void inviteFriend(final String userId, final String friendId) {
        Invitation invitation = new Invitation();
        invitation.setInvitationId(UUID.randomUUID().toString());
        invitation.setDate(Calendar.getInstance().getTimeInMillis());
        invitation.setFriendId(friendId);
        invitation.setInviterId(userId);
        new InviteFriendAsyncTask(invitation)
                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
}
