/*
 * Event carrying one final Game reference, set once at construction; null is not rejected.
 */
package com.brasazo.mobileearnings.event;

import com.brasazo.mobileearnings.api.game.gameApi.model.Game;

public class ReceivedGameEvent {
    public final Game game;

    public ReceivedGameEvent(Game game) {
        this.game = game;
    }
}
