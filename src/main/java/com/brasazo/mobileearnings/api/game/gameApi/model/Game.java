package com.brasazo.mobileearnings.api.game.gameApi.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

@SuppressWarnings("javadoc")
public final class Game extends GenericJson {

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer bet;

    /**
     * The value may be {@code null}.
     */
    @JsonString
    @Key
    private Long dateCreate;

    /**
     * The value may be {@code null}.
     */
    @JsonString
    @Key
    private Long dateEnd;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String gameId;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String status;

    /**
     * The value may be {@code null}.
     */
    @JsonString
    @Key
    private Long timeRemain;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String user1Avatar;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String user1Id;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String user1Name;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer user1Value;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String user2Avatar;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String user2Id;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String user2Name;

    /**
     * The value may be {@code null}.
     */
    @Key
    private Integer user2Value;

    /**
     * The value may be {@code null}.
     */
    @Key
    private String winnerId;

    /**
     * @return value or {@code null} for none
     */
    public Integer getBet() {
        // bet, user1Value and user2Value are plain JSON numbers parsed as Integer. Each is null
        // when its property is absent from the JSON.
        return bet;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getDateCreate() {
        // dateCreate, dateEnd and timeRemain are @JsonString, so they travel as quoted strings.
        // For example 1500 is written as "1500", and "1500" is read back as 1500L. This keeps
        // 64-bit values exact in JSON readers that store numbers as doubles.
        return dateCreate;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getDateEnd() {
        return dateEnd;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getGameId() {
        return gameId;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getStatus() {
        return status;
    }

    /**
     * @return value or {@code null} for none
     */
    public Long getTimeRemain() {
        return timeRemain;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getUser1Avatar() {
        return user1Avatar;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getUser1Id() {
        return user1Id;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getUser1Name() {
        return user1Name;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getUser1Value() {
        return user1Value;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getUser2Avatar() {
        return user2Avatar;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getUser2Id() {
        return user2Id;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getUser2Name() {
        return user2Name;
    }

    /**
     * @return value or {@code null} for none
     */
    public Integer getUser2Value() {
        return user2Value;
    }

    /**
     * @return value or {@code null} for none
     */
    public String getWinnerId() {
        return winnerId;
    }

    @Override
    public Game set(String fieldName, Object value) {
        // Goes through GenericJson, so a declared name writes the matching field and any other
        // name is stored as an extra property. Returns this Game for chaining.
        return (Game) super.set(fieldName, value);
    }

    @Override
    public Game clone() {
        // Narrows the GenericJson clone to Game. The cast holds because clone keeps the runtime
        // class.
        return (Game) super.clone();
    }

    /**
     * @param bet bet or {@code null} for none
     */
    public Game setBet(Integer bet) {
        // Every setter returns this so calls can be chained, and every setter accepts null to
        // clear the property.
        this.bet = bet;
        return this;
    }

    /**
     * @param dateCreate dateCreate or {@code null} for none
     */
    public Game setDateCreate(Long dateCreate) {
        this.dateCreate = dateCreate;
        return this;
    }

    /**
     * @param dateEnd dateEnd or {@code null} for none
     */
    public Game setDateEnd(Long dateEnd) {
        this.dateEnd = dateEnd;
        return this;
    }

    /**
     * @param gameId gameId or {@code null} for none
     */
    public Game setGameId(String gameId) {
        this.gameId = gameId;
        return this;
    }

    /**
     * @param status status or {@code null} for none
     */
    public Game setStatus(String status) {
        this.status = status;
        return this;
    }

    /**
     * @param timeRemain timeRemain or {@code null} for none
     */
    public Game setTimeRemain(Long timeRemain) {
        this.timeRemain = timeRemain;
        return this;
    }

    /**
     * @param user1Avatar user1Avatar or {@code null} for none
     */
    public Game setUser1Avatar(String user1Avatar) {
        this.user1Avatar = user1Avatar;
        return this;
    }

    /**
     * @param user1Id user1Id or {@code null} for none
     */
    public Game setUser1Id(String user1Id) {
        this.user1Id = user1Id;
        return this;
    }

    /**
     * @param user1Name user1Name or {@code null} for none
     */
    public Game setUser1Name(String user1Name) {
        this.user1Name = user1Name;
        return this;
    }

    /**
     * @param user1Value user1Value or {@code null} for none
     */
    public Game setUser1Value(Integer user1Value) {
        this.user1Value = user1Value;
        return this;
    }

    /**
     * @param user2Avatar user2Avatar or {@code null} for none
     */
    public Game setUser2Avatar(String user2Avatar) {
        this.user2Avatar = user2Avatar;
        return this;
    }

    /**
     * @param user2Id user2Id or {@code null} for none
     */
    public Game setUser2Id(String user2Id) {
        this.user2Id = user2Id;
        return this;
    }

    /**
     * @param user2Name user2Name or {@code null} for none
     */
    public Game setUser2Name(String user2Name) {
        this.user2Name = user2Name;
        return this;
    }

    /**
     * @param user2Value user2Value or {@code null} for none
     */
    public Game setUser2Value(Integer user2Value) {
        this.user2Value = user2Value;
        return this;
    }

    /**
     * @param winnerId winnerId or {@code null} for none
     */
    public Game setWinnerId(String winnerId) {
        this.winnerId = winnerId;
        return this;
    }

}
