/*
 * Performs one dice roll for a user in a game on the backend and passes the Game it returns to the
 * app through an EventBus event. doInBackground builds a shared client on first use, then calls
 * the roll endpoint with the two ids given to the constructor. onPostExecute runs on the main
 * thread and posts the result.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.game.gameApi.GameApi;
import com.brasazo.mobileearnings.api.game.gameApi.model.Game;
import com.brasazo.mobileearnings.event.ReceivedGameEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class RollTheDiceAsyncTask extends AsyncTask<Void, Void, Game> {

    /**
     * Shared by every task of this class; the first run builds it.
     */
    private static GameApi gameApi = null;
    private String userId;
    private String gameId;

    public RollTheDiceAsyncTask(String userId, String gameId) {
        this.userId = userId;
        this.gameId = gameId;
    }

    @Override
    protected Game doInBackground(Void... voids) {
        try{
            if (gameApi == null) {  // Only do this once
                GameApi.Builder builder = new GameApi.Builder(AndroidHttp.newCompatibleTransport(),
                        new AndroidJsonFactory(), null)
                        .setRootUrl("https://backend.example/_ah/api/")
                        .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                            @Override
                            public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest) throws IOException {
                                abstractGoogleClientRequest.setDisableGZipContent(true);
                            }
                        });
                gameApi = builder.build();
            }

            // Returns the server's Game; if the request throws IOException, control falls through
            // to return null.
            return gameApi.rollTheDice(userId, gameId).execute();

        } catch (IOException e) {

        }
        return null;
    }

    @Override
    protected void onPostExecute(Game result) {
        // The event may carry null after a failed request; nothing is stored locally.
        EventBus.getDefault().post(new ReceivedGameEvent(result));
    }
}
