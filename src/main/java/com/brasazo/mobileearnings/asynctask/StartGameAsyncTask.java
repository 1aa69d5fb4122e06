/*
 * Asks the backend to start a game for a user with a given bet and hands the resulting game to the
 * rest of the app through the EventBus. doInBackground builds a shared client on first use and
 * sends the start request. onPostExecute posts the result on the main thread.
 */
package com.brasazo.mobileearnings.asynctask;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.brasazo.mobileearnings.api.game.gameApi.GameApi;
import com.brasazo.mobileearnings.api.game.gameApi.model.Game;
import com.brasazo.mobileearnings.event.GameStartedEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;

public class StartGameAsyncTask extends AsyncTask<Void, Void, Game> {

    /**
     * Shared by all instances and built by the first doInBackground that finds it null.
     */
    private static GameApi gameApi = null;

    private int bet;
    private String userId;

    public StartGameAsyncTask(String userId, int bet) {
        this.userId = userId;
        this.bet = bet;
    }

    /**
     * The client setup sits inside the try, so an IOException raised while building it or while
     * executing the request leaves game as null.
     */
    @Override
    protected Game doInBackground(Void... params) {
        Game game = null;
        try {
            if (gameApi == null) {
                // Use a builder to help formulate the API request.
                GameApi.Builder builder = new GameApi.Builder(AndroidHttp.newCompatibleTransport(),
                        new AndroidJsonFactory(), null)
                        .setRootUrl("https://app-backend.example/_ah/api/")
                        .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                            @Override
                            public void initialize(AbstractGoogleClientRequest<?> abstractGoogleClientRequest)
                                    throws IOException {
                                abstractGoogleClientRequest.setDisableGZipContent(true);
                            }
                        });

                gameApi = builder.build();
            }

            game = gameApi.startGame(userId, bet).execute();
        } catch (IOException e) {
           // Nothing to do
        }

        return game;
    }

    @Override
    protected void onPostExecute(Game game) {
        // The event is posted even when game is null, so subscribers must handle a null game as a
        // failed start.
        EventBus.getDefault().post(new GameStartedEvent(game));
    }
}
