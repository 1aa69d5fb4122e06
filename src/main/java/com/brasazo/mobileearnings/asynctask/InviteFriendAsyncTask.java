/*
 * Sends an invitation to the backend and, once the server accepts it, records locally that the
 * invited friend has an invitation. doInBackground builds a shared client on first use and inserts
 * the invitation given to the constructor. onPostExecute runs on the main thread, stores the
 * friend id from the server's reply and posts a success flag.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.invitationApi.InvitationApi;
import com.brasazo.mobileearnings.api.invitationApi.model.Invitation;
import com.brasazo.mobileearnings.dao.UserProfileManager;
import com.brasazo.mobileearnings.event.FriendInvitedEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class InviteFriendAsyncTask extends AsyncTask<Void, Void, Invitation> {

    /**
     * Sent as the request body; the task itself does not change it.
     */
    private Invitation invitation;
    private static InvitationApi invitationApi = null;

    public InviteFriendAsyncTask(Invitation invitation) {
        super();
        this.invitation = invitation;
    }

    @Override
    protected Invitation doInBackground(Void... voids) {
        if (invitationApi == null) {  // Only do this once
            InvitationApi.Builder builder = new InvitationApi.Builder(AndroidHttp.newCompatibleTransport(),
                    new AndroidJsonFactory(), null)
                    .setRootUrl("https://backend.example/_ah/api/")
                    .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                        @Override
                        public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest) throws IOException {
                            abstractGoogleClientRequest.setDisableGZipContent(true);
                        }
                    });

            invitationApi = builder.build();
        }

        try {
            // Returns the server's copy of the invitation; an IOException leads to null instead.
            return invitationApi.insert(invitation).execute();
        } catch (IOException e) {

        }
        return null;
    }

    @Override
    protected void onPostExecute(Invitation result) {
        if (null != result) {
            // The friend id is taken from the server's reply, not from the invitation that was
            // sent.
            UserProfileManager.getInstance().saveInvitationForFriend(result.getFriendId());
        }

        // The flag is true only when the server returned an invitation.
        EventBus.getDefault().post(new FriendInvitedEvent(result != null));
    }
}
