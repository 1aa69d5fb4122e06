/*
 * Builds a client for a game service whose factory methods each create a typed request, pass it
 * through the client's initialize step, and return it for the caller to execute. Each request is
 * an inner class tied to the enclosing client through GameApi.this, and holds @Key parameters that
 * the library places either into its REST path template or into the query string. Responses are
 * parsed into Game or, for entry counts, IntegerResponse. The Builder supplies the default root
 * URL, service path and batch path, and a static block stops the class from loading on an
 * unsuitable google-api-client version.
 */
package com.brasazo.mobileearnings.api.game.gameApi;

import com.google.api.client.googleapis.GoogleUtils;
import com.google.api.client.googleapis.services.AbstractGoogleClientRequest;
import com.google.api.client.googleapis.services.GoogleClientRequestInitializer;
import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpRequestInitializer;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;
import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;
import com.brasazo.mobileearnings.api.game.gameApi.model.Game;
import com.brasazo.mobileearnings.api.game.gameApi.model.IntegerResponse;

import java.io.IOException;

/**
 * Client for the gameApi service.
 *
 * <p>
 * This service uses {@link GameApiRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
@SuppressWarnings("javadoc")
public class GameApi extends AbstractGoogleJsonClient {

// Requires google-api-client 1.x with minor version 15 or later.
static {
Preconditions.checkState(
GoogleUtils.MAJOR_VERSION == 1 &&
GoogleUtils.MINOR_VERSION >= 15,
"You are currently running with version %s of google-api-client. " +
"You need at least version 1.15 of google-api-client to run version " +
"1.23.0 of the gameApi library.", GoogleUtils.VERSION);
}

/**
* The default encoded root URL of the service.
*/
public static final String DEFAULT_ROOT_URL = "https://backend.example/_ah/api/";

/**
* The default encoded service path of the service.
*/
public static final String DEFAULT_SERVICE_PATH = "gameApi/v1/";

/**
* The default encoded base URL of the service.
*/
public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

/**
* The default encoded batch path of the service.
*/
public static final String DEFAULT_BATCH_PATH = "batch";

/**
* Constructor.
*
* <p>
* Use {@link Builder} if you need to specify any of the optional parameters.
* </p>
*
* @param transport HTTP transport
* @param jsonFactory JSON factory
* @param httpRequestInitializer HTTP request initializer or {@code null} for none
*/
public GameApi(HttpTransport transport, JsonFactory jsonFactory,
HttpRequestInitializer httpRequestInitializer) {
// Routes through Builder so the default root URL, service path and batch path are applied in one
// place; httpRequestInitializer may be null.
this(new Builder(transport, jsonFactory, httpRequestInitializer));
}

/**
* @param builder builder
*/
GameApi(Builder builder) {
// Package-private, so outside code reaches it only through the public constructor or
// Builder.build(), which both end here.
super(builder);
}

/**
 * Adds nothing beyond super, which runs the GoogleClientRequestInitializer given to the Builder,
 * if any, against each new request; every factory method below calls it before returning.
 */
@Override
protected void initialize(AbstractGoogleClientRequest<?> httpClientRequest) throws IOException {
super.initialize(httpClientRequest);
}

/**
* Creates a "cancelGame" request.
*
* @param gameId
* @param userId
* @return the request
*/
public CancelGame cancelGame(String gameId, String userId) throws IOException {
// The constructor rejects a null gameId or userId with a NullPointerException carrying the
// message, before initialize runs.
CancelGame result = new CancelGame(gameId, userId);
// Must run before the request is handed out so client-wide settings, such as a key set by a
// GameApiRequestInitializer, are already on it when the caller adds its own.
initialize(result);
return result;
}

/**
 * REST_PATH has no placeholders, so both gameId and userId are sent as query parameters, e.g.
 * cancelGame?gameId=g1&userId=u1.
 */
public class CancelGame extends GameApiRequest<Game> {

private static final String REST_PATH = "cancelGame";

/**
* @param gameId
* @param userId
*/
protected CancelGame(String gameId, String userId) {
// GameApi.this binds the request to the enclosing client's transport, URLs and JSON factory;
// Game.class is the type execute() parses the response body into.
super(GameApi.this, "GET", REST_PATH, null, Game.class);
this.gameId = Preconditions.checkNotNull(gameId, "Required parameter gameId must be specified.");
this.userId = Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
}

/**
 * Re-declared public so callers can send the same request as HEAD, getting only the status and
 * headers without a parsed Game.
 */
@Override
public HttpResponse executeUsingHead() throws IOException {
return super.executeUsingHead();
}

@Override
public HttpRequest buildHttpRequestUsingHead() throws IOException {
return super.buildHttpRequestUsingHead();
}

/**
 * Each setter narrows the return type to CancelGame so a chain can continue into setGameId or
 * setUserId.
 */
@Override
public CancelGame setAlt(java.lang.String alt) {
return (CancelGame) super.setAlt(alt);
}

@Override
public CancelGame setFields(java.lang.String fields) {
return (CancelGame) super.setFields(fields);
}

@Override
public CancelGame setKey(java.lang.String key) {
return (CancelGame) super.setKey(key);
}

@Override
public CancelGame setOauthToken(java.lang.String oauthToken) {
return (CancelGame) super.setOauthToken(oauthToken);
}

@Override
public CancelGame setPrettyPrint(java.lang.Boolean prettyPrint) {
return (CancelGame) super.setPrettyPrint(prettyPrint);
}

@Override
public CancelGame setQuotaUser(java.lang.String quotaUser) {
return (CancelGame) super.setQuotaUser(quotaUser);
}

@Override
public CancelGame setUserIp(java.lang.String userIp) {
return (CancelGame) super.setUserIp(userIp);
}

@Key
private String gameId;

public String getGameId() {
return gameId;
}

public CancelGame setGameId(String gameId) {
this.gameId = gameId;
return this;
}

@Key
private String userId;

public String getUserId() {
return userId;
}

public CancelGame setUserId(String userId) {
this.userId = userId;
return this;
}

/**
 * Lets callers add any extra parameter by name while keeping the CancelGame type for chaining.
 */
@Override
public CancelGame set(String parameterName, Object value) {
return (CancelGame) super.set(parameterName, value);
}
}

/**
* Creates a request for the game with the given id.
*
* @param gameId
* @return the request
*/
public Get get(String gameId) throws IOException {
Get result = new Get(gameId);
initialize(result);
return result;
}

/**
 * gameId is substituted into the path template, so gameId g1 gives game/g1 and is not repeated in
 * the query string.
 */
public class Get extends GameApiRequest<Game> {

private static final String REST_PATH = "game/{gameId}";

/**
* @param gameId
*/
protected Get(String gameId) {
super(GameApi.this, "GET", REST_PATH, null, Game.class);
// Unlike the other GET requests this needs only one value, and it fills the path, so a null would
// leave the template unresolvable; it is rejected here.
this.gameId = Preconditions.checkNotNull(gameId, "Required parameter gameId must be specified.");
}

@Override
public HttpResponse executeUsingHead() throws IOException {
return super.executeUsingHead();
}

@Override
public HttpRequest buildHttpRequestUsingHead() throws IOException {
return super.buildHttpRequestUsingHead();
}

@Override
public Get setAlt(java.lang.String alt) {
return (Get) super.setAlt(alt);
}

@Override
public Get setFields(java.lang.String fields) {
return (Get) super.setFields(fields);
}

@Override
public Get setKey(java.lang.String key) {
return (Get) super.setKey(key);
}

@Override
public Get setOauthToken(java.lang.String oauthToken) {
return (Get) super.setOauthToken(oauthToken);
}

@Override
public Get setPrettyPrint(java.lang.Boolean prettyPrint) {
return (Get) super.setPrettyPrint(prettyPrint);
}

@Override
public Get setQuotaUser(java.lang.String quotaUser) {
return (Get) super.setQuotaUser(quotaUser);
}

@Override
public Get setUserIp(java.lang.String userIp) {
return (Get) super.setUserIp(userIp);
}

@Key
private String gameId;

public String getGameId() {
return gameId;
}

public Get setGameId(String gameId) {
this.gameId = gameId;
return this;
}

@Override
public Get set(String parameterName, Object value) {
return (Get) super.set(parameterName, value);
}
}

/**
* Creates a "getEntries" request.
*
* @param userId
* @return the request
*/
public GetEntries getEntries(String userId) throws IOException {
GetEntries result = new GetEntries(userId);
initialize(result);
return result;
}

/**
 * Returns IntegerResponse rather than Game; userId fills the path, e.g. u1 gives getEntries/u1.
 */
public class GetEntries extends GameApiRequest<IntegerResponse> {

private static final String REST_PATH = "getEntries/{userId}";

/**
* @param userId
*/
protected GetEntries(String userId) {
super(GameApi.this, "GET", REST_PATH, null, IntegerResponse.class);
this.userId = Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
}

@Override
public HttpResponse executeUsingHead() throws IOException {
return super.executeUsingHead();
}

@Override
public HttpRequest buildHttpRequestUsingHead() throws IOException {
return super.buildHttpRequestUsingHead();
}

@Override
public GetEntries setAlt(java.lang.String alt) {
return (GetEntries) super.setAlt(alt);
}

@Override
public GetEntries setFields(java.lang.String fields) {
return (GetEntries) super.setFields(fields);
}

@Override
public GetEntries setKey(java.lang.String key) {
return (GetEntries) super.setKey(key);
}

@Override
public GetEntries setOauthToken(java.lang.String oauthToken) {
return (GetEntries) super.setOauthToken(oauthToken);
}

@Override
public GetEntries setPrettyPrint(java.lang.Boolean prettyPrint) {
return (GetEntries) super.setPrettyPrint(prettyPrint);
}

@Override
public GetEntries setQuotaUser(java.lang.String quotaUser) {
return (GetEntries) super.setQuotaUser(quotaUser);
}

@Override
public GetEntries setUserIp(java.lang.String userIp) {
return (GetEntries) super.setUserIp(userIp);
}

@Key
private String userId;

public String getUserId() {
return userId;
}

public GetEntries setUserId(String userId) {
this.userId = userId;
return this;
}

@Override
public GetEntries set(String parameterName, Object value) {
return (GetEntries) super.set(parameterName, value);
}
}

/**
* Creates a "getPendingGameByBet" request.
*
* @param bet
* @return the request
*/
public GetPendingGameByBet getPendingGameByBet(Integer bet) throws IOException {
// bet is a boxed Integer so a missing value can be detected; null is rejected in the constructor.
GetPendingGameByBet result = new GetPendingGameByBet(bet);
initialize(result);
return result;
}

public class GetPendingGameByBet extends GameApiRequest<Game> {

/**
 * The bet value fills the path, e.g. bet 50 gives getPendingGameByBet/50.
 */
private static final String REST_PATH = "getPendingGameByBet/{bet}";

/**
* @param bet
*/
protected GetPendingGameByBet(Integer bet) {
super(GameApi.this, "GET", REST_PATH, null, Game.class);
this.bet = Preconditions.checkNotNull(bet, "Required parameter bet must be specified.");
}

@Override
public HttpResponse executeUsingHead() throws IOException {
return super.executeUsingHead();
}

@Override
public HttpRequest buildHttpRequestUsingHead() throws IOException {
return super.buildHttpRequestUsingHead();
}

@Override
public GetPendingGameByBet setAlt(java.lang.String alt) {
return (GetPendingGameByBet) super.setAlt(alt);
}

@Override
public GetPendingGameByBet setFields(java.lang.String fields) {
return (GetPendingGameByBet) super.setFields(fields);
}

@Override
public GetPendingGameByBet setKey(java.lang.String key) {
return (GetPendingGameByBet) super.setKey(key);
}

@Override
public GetPendingGameByBet setOauthToken(java.lang.String oauthToken) {
return (GetPendingGameByBet) super.setOauthToken(oauthToken);
}

@Override
public GetPendingGameByBet setPrettyPrint(java.lang.Boolean prettyPrint) {
return (GetPendingGameByBet) super.setPrettyPrint(prettyPrint);
}

@Override
public GetPendingGameByBet setQuotaUser(java.lang.String quotaUser) {
return (GetPendingGameByBet) super.setQuotaUser(quotaUser);
}

@Override
public GetPendingGameByBet setUserIp(java.lang.String userIp) {
return (GetPendingGameByBet) super.setUserIp(userIp);
}

@Key
private Integer bet;

public Integer getBet() {
return bet;
}

public GetPendingGameByBet setBet(Integer bet) {
this.bet = bet;
return this;
}

@Override
public GetPendingGameByBet set(String parameterName, Object value) {
return (GetPendingGameByBet) super.set(parameterName, value);
}
}

/**
* Creates a "rollTheDice" request.
*
* @param userId
* @param gameId
* @return the request
*/
public RollTheDice rollTheDice(String userId, String gameId) throws IOException {
RollTheDice result = new RollTheDice(userId, gameId);
initialize(result);
return result;
}

/**
 * userId fills the path while gameId, absent from the template, goes to the query string, e.g.
 * rollTheDice/u1?gameId=g1.
 */
public class RollTheDice extends GameApiRequest<Game> {

private static final String REST_PATH = "rollTheDice/{userId}";

/**
* @param userId
* @param gameId
*/
protected RollTheDice(String userId, String gameId) {
// The arguments come in the order userId then gameId, the reverse of cancelGame, so swapping them
// at a call site still compiles but sends the wrong ids.
super(GameApi.this, "GET", REST_PATH, null, Game.class);
this.userId = Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
this.gameId = Preconditions.checkNotNull(gameId, "Required parameter gameId must be specified.");
}

@Override
public HttpResponse executeUsingHead() throws IOException {
return super.executeUsingHead();
}

@Override
public HttpRequest buildHttpRequestUsingHead() throws IOException {
return super.buildHttpRequestUsingHead();
}

@Override
public RollTheDice setAlt(java.lang.String alt) {
return (RollTheDice) super.setAlt(alt);
}

@Override
public RollTheDice setFields(java.lang.String fields) {
return (RollTheDice) super.setFields(fields);
}

@Override
public RollTheDice setKey(java.lang.String key) {
return (RollTheDice) super.setKey(key);
}

@Override
public RollTheDice setOauthToken(java.lang.String oauthToken) {
return (RollTheDice) super.setOauthToken(oauthToken);
}

@Override
public RollTheDice setPrettyPrint(java.lang.Boolean prettyPrint) {
return (RollTheDice) super.setPrettyPrint(prettyPrint);
}

@Override
public RollTheDice setQuotaUser(java.lang.String quotaUser) {
return (RollTheDice) super.setQuotaUser(quotaUser);
}

@Override
public RollTheDice setUserIp(java.lang.String userIp) {
return (RollTheDice) super.setUserIp(userIp);
}

@Key
private String userId;

public String getUserId() {
return userId;
}

public RollTheDice setUserId(String userId) {
this.userId = userId;
return this;
}

@Key
private String gameId;

public String getGameId() {
return gameId;
}

public RollTheDice setGameId(String gameId) {
this.gameId = gameId;
return this;
}

@Override
public RollTheDice set(String parameterName, Object value) {
return (RollTheDice) super.set(parameterName, value);
}
}

/**
* Creates a "startGame" request.
*
* @param userId
* @param bet
* @return the request
*/
public StartGame startGame(String userId, Integer bet) throws IOException {
// Only factory here whose request uses POST; the call itself sends nothing until execute() is
// called on the result.
StartGame result = new StartGame(userId, bet);
initialize(result);
return result;
}

public class StartGame extends GameApiRequest<Game> {

private static final String REST_PATH = "startGame";

/**
* @param userId
* @param bet
*/
protected StartGame(String userId, Integer bet) {
// POST with null content sends no JSON body; userId and bet both go as query parameters, e.g.
// startGame?userId=u1&bet=50. Unlike the GET requests, this class does not expose the HEAD
// variants.
super(GameApi.this, "POST", REST_PATH, null, Game.class);
this.userId = Preconditions.checkNotNull(userId, "Required parameter userId must be specified.");
this.bet = Preconditions.checkNotNull(bet, "Required parameter bet must be specified.");
}

@Override
public StartGame setAlt(java.lang.String alt) {
return (StartGame) super.setAlt(alt);
}

@Override
public StartGame setFields(java.lang.String fields) {
return (StartGame) super.setFields(fields);
}

@Override
public StartGame setKey(java.lang.String key) {
return (StartGame) super.setKey(key);
}

@Override
public StartGame setOauthToken(java.lang.String oauthToken) {
return (StartGame) super.setOauthToken(oauthToken);
}

@Override
public StartGame setPrettyPrint(java.lang.Boolean prettyPrint) {
return (StartGame) super.setPrettyPrint(prettyPrint);
}

@Override
public StartGame setQuotaUser(java.lang.String quotaUser) {
return (StartGame) super.setQuotaUser(quotaUser);
}

@Override
public StartGame setUserIp(java.lang.String userIp) {
return (StartGame) super.setUserIp(userIp);
}

/**
 * Sent as the userId query parameter, since the path template has no placeholder for it.
 */
@Key
private String userId;

public String getUserId() {
return userId;
}

public StartGame setUserId(String userId) {
this.userId = userId;
return this;
}

/**
 * Sent as the bet query parameter; setBet after construction replaces the value the constructor
 * checked.
 */
@Key
private Integer bet;

public Integer getBet() {
return bet;
}

public StartGame setBet(Integer bet) {
this.bet = bet;
return this;
}

@Override
public StartGame set(String parameterName, Object value) {
return (StartGame) super.set(parameterName, value);
}
}

/**
* Builder for {@link GameApi}.
*/
public static final class Builder extends AbstractGoogleJsonClient.Builder {

/**
* Returns an instance of a new builder.
*
* @param transport HTTP transport
* @param jsonFactory JSON factory
* @param httpRequestInitializer HTTP request initializer or {@code null} for none
*/
public Builder(HttpTransport transport, JsonFactory jsonFactory,
HttpRequestInitializer httpRequestInitializer) {
// The final false turns off the legacy data wrapper, so response JSON is parsed as it stands
// rather than unwrapped from an enclosing data object.
super(
transport,
jsonFactory,
DEFAULT_ROOT_URL,
DEFAULT_SERVICE_PATH,
httpRequestInitializer,
false);
// The batch path is not a constructor argument of the base builder, so it is set afterwards; a
// later setBatchPath call replaces it.
setBatchPath(DEFAULT_BATCH_PATH);
}

/** Builds a new instance of {@link GameApi}. */
@Override
public GameApi build() {
// Each call creates a new client from the builder's current settings.
return new GameApi(this);
}

@Override
public Builder setRootUrl(String rootUrl) {
// Overrides in this block only narrow the return type to Builder so calls can be chained before
// build().
return (Builder) super.setRootUrl(rootUrl);
}

@Override
public Builder setServicePath(String servicePath) {
return (Builder) super.setServicePath(servicePath);
}

@Override
public Builder setBatchPath(String batchPath) {
return (Builder) super.setBatchPath(batchPath);
}

@Override
public Builder setHttpRequestInitializer(HttpRequestInitializer httpRequestInitializer) {
return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
}

@Override
public Builder setApplicationName(String applicationName) {
return (Builder) super.setApplicationName(applicationName);
}

@Override
public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
}

@Override
public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
}

/**
 * Sets both pattern checks and required-parameter checks at once, in contrast to the two narrower
 * setters above.
 */
@Override
public Builder setSuppressAllChecks(boolean suppressAllChecks) {
return (Builder) super.setSuppressAllChecks(suppressAllChecks);
}

/**
* Set the {@link GameApiRequestInitializer}.
*/
public Builder setGameApiRequestInitializer(
GameApiRequestInitializer gameapiRequestInitializer) {
// Stores the initializer in the same slot as setGoogleClientRequestInitializer, so whichever of
// the two is called last is the one applied by initialize.
return (Builder) super.setGoogleClientRequestInitializer(gameapiRequestInitializer);
}

@Override
public Builder setGoogleClientRequestInitializer(
GoogleClientRequestInitializer googleClientRequestInitializer) {
// Accepts any GoogleClientRequestInitializer, not only a GameApiRequestInitializer, and returns
// Builder for chaining.
return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
}
}
}
