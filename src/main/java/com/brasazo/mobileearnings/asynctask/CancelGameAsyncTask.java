/*
 * Cancels a game for a user through GameApi.cancelGame and publishes the Game the backend returns
 * as a ReceivedGameEvent, or null on failure. The shared static client is created on first use,
 * inside the same try block as the request.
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

public class CancelGameAsyncTask extends AsyncTask<Void, Void, Game> {

    /**
     * Static, so it is built by the first task to run and shared by every later
     * CancelGameAsyncTask.
     */
    private static GameApi gameApi = null;
    private String userId;
    private String gameId;

    public CancelGameAsyncTask(String userId, String gameId) {
        this.userId = userId;
        this.gameId = gameId;
    }

    @Override
    protected Game doInBackground(Void... params) {
        // Stays null when the request throws IOException, and that null is what onPostExecute
        // posts.
        Game result = null;
        try {
            if (gameApi == null) { // Only do this once
                GameApi.Builder builder = new GameApi.Builder(AndroidHttp.newCompatibleTransport(),
                        new AndroidJsonFactory(), null)
                        .setRootUrl("https://backend.example/_ah/api/")
                        .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                            @Override
                            public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
                                    throws IOException {
                                abstractGoogleClientRequest.setDisableGZipContent(true);
                            }
                        });

                gameApi = builder.build();
            }

            // The game id comes first and the user id second, the reverse of the constructor's
            // order.
            result = gameApi.cancelGame(gameId, userId).execute();
        } catch (IOException e) {

        }
        return result;
    }

    @Override
    protected void onPostExecute(Game game) {
        // Posted even when game is null, so a failed cancel reaches subscribers as a
        // ReceivedGameEvent that holds null.
        EventBus.getDefault().post(new ReceivedGameEvent(game));
    }
}
