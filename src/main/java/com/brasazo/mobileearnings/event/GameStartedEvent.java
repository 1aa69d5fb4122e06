/*
 * Event carrying one final Game reference, set once at construction; null is not rejected.
 */
package com.brasazo.mobileearnings.event;

import com.brasazo.mobileearnings.api.game.gameApi.model.Game;

public class GameStartedEvent {
    public final Game game;

    public GameStartedEvent(Game game) {
        this.game = game;
    }
}
