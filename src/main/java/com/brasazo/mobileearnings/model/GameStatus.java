/*
 * Lists five game states, each paired with the lowercase string held in its public status field.
 */
package com.brasazo.mobileearnings.model;

public enum GameStatus {
    PENDING("pending"),
    COMPLETED("completed"),
    CANCELED("canceled"),
    STARTED("started"),
    DEAD_HEAT("dead_heat");

    public final String status;

    GameStatus(String status) {
        this.status = status;
    }
}
