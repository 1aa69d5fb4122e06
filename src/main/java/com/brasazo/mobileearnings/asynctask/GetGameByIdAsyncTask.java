/*
 * Loads one game from the backend by its id and broadcasts it. A static GameApi client is built on
 * first use and shared with later tasks. doInBackground calls get with the id from the
 * constructor, and onPostExecute posts the result in a ReceivedGameEvent on the main thread.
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

public class GetGameByIdAsyncTask extends AsyncTask<Void, Void, Game> {

    private static GameApi gameApi = null;
    /**
     * Package-private; passed unchanged to GameApi.get.
     */
    String gameId;

    public GetGameByIdAsyncTask(String gameId) {
        this.gameId = gameId;
    }

    @Override
    protected Game doInBackground(Void... params) {
        try {
            if (gameApi == null) {
                GameApi.Builder builder = new GameApi.Builder(AndroidHttp.newCompatibleTransport(), new AndroidJsonFactory(), null)
                        .setRootUrl("https://mobile-earnings-backend.example/_ah/api/")
                        .setGoogleClientRequestInitializer(new GoogleClientRequestInitializer() {
                            @Override
                            public void initialize(final AbstractGoogleClientRequest<?> abstractGoogleClientRequest) {
                                abstractGoogleClientRequest.setDisableGZipContent(true);
                            }
                        });

                gameApi = builder.build();
            }

            // Any IOException from building or executing the request returns null instead of
            // propagating.
            return gameApi.get(gameId).execute();
        } catch (IOException e) {
        }
        return null;
    }

    @Override
    protected void onPostExecute(Game game) {
        // Posted even when game is null, so subscribers receive null as the failure case.
        EventBus.getDefault().post(new ReceivedGameEvent(game));
    }


}
