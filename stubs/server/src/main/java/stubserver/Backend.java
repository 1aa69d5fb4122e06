/*
 * Stand-in for the app's backend (Google Cloud Endpoints): the endpoints the app calls, under
 * /_ah/api/<service>/v1/<rest path>, for every host name alike, with one shared state in memory
 * (profiles, offers, earnings, keepers, redeems, feedback, news, lotteries, dice games, reviews,
 * invitations, active users), seeded from data.json. Bodies and answers are the JSON of the app's
 * generated model classes (api/*): int64 fields as JSON strings, collections as {"items":[...]}.
 */
package stubserver;

import static stubserver.StubServer.num;
import static stubserver.StubServer.putLong;
import static stubserver.StubServer.str;
import static stubserver.StubServer.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

final class Backend {

    /** Fields of the models that hold an int64: sent and stored as JSON strings. */
    private static final Set<String> LONG_FIELDS = Set.of("date", "datecreate", "createdate", "dateCreate",
            "lastLaunchDate", "lastactivitydate", "lastdailyawarddate");
    /** Profile fields that only the server sets; a saved profile body can't change them. */
    private static final Set<String> SERVER_FIELDS = Set.of("profileId", "balance", "offers", "inviterId",
            "createdate", "affiliateCode", "lastactivitydate");
    private static final String AFFILIATE_AWARD = "newapp_affiliate";

    private final SecureRandom random = new SecureRandom();
    private final JsonObject lotterySettings;
    private final JsonObject gameSettings;
    private final JsonObject keeperSettings;
    private final JsonObject affiliateSettings;

    private final Map<String, JsonObject> profiles = new LinkedHashMap<>();
    private final Map<String, JsonObject> offers = new LinkedHashMap<>();
    private final List<JsonObject> news = new ArrayList<>();
    private final List<JsonObject> earnings = new ArrayList<>();
    private final Map<String, JsonObject> keepers = new LinkedHashMap<>();
    /** Days on which a keeper's launch was counted, by keeperId. */
    private final Map<String, Integer> keeperLaunches = new LinkedHashMap<>();
    private final Map<String, JsonObject> redeems = new LinkedHashMap<>();
    private final Map<String, JsonObject> feedback = new LinkedHashMap<>();
    private final Map<String, JsonObject> invitations = new LinkedHashMap<>();
    private final Map<String, JsonObject> activeUsers = new LinkedHashMap<>();
    private final List<JsonObject> reviews = new ArrayList<>();
    /** Completed offers: profileId, offerId, imei, androidId. */
    private final List<String[]> completions = new ArrayList<>();
    private final Map<String, Game> games = new LinkedHashMap<>();
    private final Map<String, Lottery> lotteries = new LinkedHashMap<>();
    private Lottery activeLottery;

    Backend(JsonObject data) {
        lotterySettings = data.getAsJsonObject("lottery");
        gameSettings = data.getAsJsonObject("game");
        keeperSettings = data.getAsJsonObject("keeper");
        affiliateSettings = data.getAsJsonObject("affiliate");
        long now = now();
        for (JsonElement e : data.getAsJsonArray("offers")) {
            JsonObject offer = stored(e.getAsJsonObject());
            if (!offer.has("dateCreate")) {
                putLong(offer, "dateCreate", now);
            }
            offers.put(str(offer, "id"), offer);
        }
        for (JsonElement e : data.getAsJsonArray("news")) {
            news.add(stored(e.getAsJsonObject()));
        }
        for (JsonElement e : list(data, "profiles")) {
            JsonObject profile = stored(e.getAsJsonObject());
            profiles.put(str(profile, "profileId"), profile);
        }
        for (JsonElement e : list(data, "earnings")) {
            earnings.add(stored(e.getAsJsonObject()));
        }
        for (JsonElement e : list(data, "redeems")) {
            JsonObject redeem = stored(e.getAsJsonObject());
            redeems.put(str(redeem, "redeemId"), redeem);
        }
        for (JsonElement e : list(data, "feedback")) {
            JsonObject item = stored(e.getAsJsonObject());
            feedback.put(str(item, "feedbackId"), item);
        }
        for (JsonElement e : list(data, "invitations")) {
            JsonObject invitation = stored(e.getAsJsonObject());
            invitations.put(str(invitation, "invitationId"), invitation);
        }
        activeLottery = openLottery(now);
    }

    private static JsonArray list(JsonObject data, String key) {
        return data.has(key) ? data.getAsJsonArray(key) : new JsonArray();
    }

    /** A copy of a model object with nulls dropped and int64 fields as strings. */
    private static JsonObject stored(JsonObject in) {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> e : in.entrySet()) {
            if (e.getValue().isJsonNull()) {
                continue;
            }
            if (LONG_FIELDS.contains(e.getKey())) {
                putLong(out, e.getKey(), time(e.getValue()));
            } else {
                out.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        return out;
    }

    // ---- request routing

    /** Raised by a handler for a 4xx answer. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static StubServer.Resp error(int status, String message) {
        JsonObject item = new JsonObject();
        item.addProperty("domain", "global");
        item.addProperty("reason", status == 404 ? "notFound" : status == 409 ? "conflict" : "badRequest");
        item.addProperty("message", message);
        JsonArray errors = new JsonArray();
        errors.add(item);
        JsonObject error = new JsonObject();
        error.add("errors", errors);
        error.addProperty("code", status);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return StubServer.Resp.json(status, body);
    }

    /** The server's clock: real time, moved on by the host (POST /clock?advanceMillis=) as a device's clock would be. */
    private long clockOffset;

    private long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    synchronized StubServer.Resp clock(StubServer.Req r) {
        clockOffset += Long.parseLong(r.param("advanceMillis"));
        JsonObject o = new JsonObject();
        putLong(o, "now", now());
        return StubServer.Resp.json(200, o);
    }

    synchronized StubServer.Resp handle(StubServer.Req r) {
        // /_ah/api/<service>/<version>/<rest>
        String[] parts = r.path.substring("/_ah/api/".length()).split("/", 3);
        try {
            // The version segment, parts[1], is skipped, so this stub answers a call under any
            // version name, unlike Cloud Endpoints, which serves an API only under the versions it
            // declares.
            JsonElement answer = route(parts[0], parts.length > 2 ? parts[2] : "", r);
            return answer == null ? new StubServer.Resp(204, "application/json; charset=UTF-8", null)
                    : StubServer.Resp.json(200, answer);
        } catch (Fail f) {
            return error(f.status, f.getMessage());
        } catch (IllegalStateException | UnsupportedOperationException | ClassCastException
                 | NumberFormatException | com.google.gson.JsonParseException e) {
            return error(400, "bad request: " + e.getMessage());
        }
    }

    /** Finds the call by method, service and the rest path up to its first '/'. */
    private JsonElement route(String api, String rest, StubServer.Req r) {
        switch (r.method + " " + api + " " + (rest.contains("/") ? rest.substring(0, rest.indexOf('/') + 1) : rest)) {
            // userProfileApi
            case "POST userProfileApi userProfileV3": return saveProfile(r.json());
            case "GET userProfileApi userProfile/":
                return rest.equals("userProfile/ids") ? friendStatuses(need(r, "profileId"), r.all("ids"))
                        : profile(rest.substring("userProfile/".length()));
            case "PUT userProfileApi userProfile/":
                if (rest.equals("userProfile/token")) return updateToken(need(r, "profileId"), need(r, "token"));
                if (rest.equals("userProfile/newInfo")) return saveNewUserInfo(r);
                break;
            case "PUT userProfileApi enableAffiliateProgram": return enableAffiliateProgram(need(r, "profileId"));
            case "PUT userProfileApi addAffiliate": return addAffiliate(need(r, "profileId"), need(r, "code"));
            case "GET userProfileApi getByAffiliateCode/":
                return items(profiles.values(), eq("affiliateCode", rest.substring("getByAffiliateCode/".length())));
            case "GET userProfileApi getByInviterId/":
                return items(profiles.values(), eq("inviterId", rest.substring("getByInviterId/".length())));
            // earningApi
            case "POST earningApi earning/":
                if (rest.equals("earning/awardId")) return award(need(r, "awardId"), r.json());
                break;
            case "GET earningApi earning": return newestFirst(items(earnings, eq("userId", need(r, "profileId"))), "datecreate");
            // offerObjectApi
            case "GET offerObjectApi getOffersByTypeV9": return offersByType(need(r, "profileId"), need(r, "type"));
            case "PUT offerObjectApi offerObject/":
                if (rest.equals("offerObject/completeOfferV4")) {
                    return completeOffer(need(r, "profileId"), need(r, "offerId"), r.param("imei"), r.param("androidId"));
                }
                break;
            // activeUserApi
            case "PUT activeUserApi activeUser": return putActiveUser(r.json());
            case "GET activeUserApi getByProfileId": return activeUsersOf(need(r, "profileId"));
            // keeperV2Api, keeperApi
            case "GET keeperV2Api keeper/":
                if (rest.equals("keeper/profileId")) return items(keepers.values(), eq("userId", need(r, "profileId")));
                break;
            case "DELETE keeperApi keeper/": return removeKeeper(rest.substring("keeper/".length()));
            case "PUT keeperApi lastLaunchDate": return launchKeeper(need(r, "keeperId"), Long.parseLong(need(r, "lastLaunchDate")));
            // feedbackApi
            case "POST feedbackApi feedback": return insertFeedback(r.json());
            case "GET feedbackApi listByUserId": return sorted(items(feedback.values(), eq("userId", need(r, "userId"))), "date", false);
            // invitationApi
            case "POST invitationApi invitation": return insertInvitation(r.json());
            // newsApi
            case "GET newsApi news": return newestFirst(items(news, n -> true), "dateCreate");
            // redeemApi
            case "POST redeemApi redeemV4": return insertRedeem(r.json());
            case "GET redeemApi redeem/":
                if (rest.equals("redeem/profileId")) return newestFirst(items(redeems.values(), eq("userId", need(r, "profileId"))), "date");
                break;
            // userReviewApi
            case "POST userReviewApi userReviewV2": return insertReview(r.json());
            case "GET userReviewApi getReviewsByUserId": return items(reviews, eq("userId", need(r, "userId")));
            // lotteryApi
            case "GET lotteryApi getByStatus": return lotteryByStatus(need(r, "status"));
            case "GET lotteryApi lottery/": return lottery(rest.substring("lottery/".length())).toJson();
            case "PUT lotteryApi addUser": return addLotteryUser(need(r, "userId"), need(r, "lotteryId"));
            // gameApi
            case "POST gameApi startGame": return startGame(need(r, "userId"), Integer.parseInt(need(r, "bet")));
            case "GET gameApi game/": return game(rest.substring("game/".length())).toJson();
            case "GET gameApi cancelGame": return cancelGame(need(r, "gameId"), need(r, "userId"));
            case "GET gameApi rollTheDice/": return rollTheDice(rest.substring("rollTheDice/".length()), need(r, "gameId"));
            default:
                break;
        }
        throw new Fail(404, "no such call: " + r.method + " " + r.path);
    }

    private static String need(StubServer.Req r, String name) {
        String value = r.param(name);
        if (value == null || value.isEmpty()) {
            throw new Fail(400, "parameter " + name + " is required");
        }
        return value;
    }

    private static String need(JsonObject body, String name) {
        String value = str(body, name);
        if (value == null || value.isEmpty()) {
            throw new Fail(400, "field " + name + " is required");
        }
        return value;
    }

    private static <T> T found(T value, String what) {
        if (value == null) {
            throw new Fail(404, what + " not found");
        }
        return value;
    }

    private static Predicate<JsonObject> eq(String field, String value) {
        return o -> value.equals(str(o, field));
    }

    private static JsonObject items(Iterable<JsonObject> all, Predicate<JsonObject> filter) {
        JsonArray items = new JsonArray();
        for (JsonObject o : all) {
            if (filter.test(o)) {
                items.add(o);
            }
        }
        JsonObject collection = new JsonObject();
        collection.add("items", items);
        return collection;
    }

    private static JsonObject sorted(JsonObject collection, String timeField, boolean newestFirst) {
        List<JsonElement> list = new ArrayList<>();
        collection.getAsJsonArray("items").forEach(list::add);
        Comparator<JsonElement> byTime = Comparator.comparingLong(e -> time(e.getAsJsonObject().get(timeField)));
        list.sort(newestFirst ? byTime.reversed() : byTime);
        JsonArray items = new JsonArray();
        list.forEach(items::add);
        collection.add("items", items);
        return collection;
    }

    private static JsonObject newestFirst(JsonObject collection, String timeField) {
        return sorted(collection, timeField, true);
    }

    private static String newId() {
        return UUID.randomUUID().toString();
    }

    private static long day(long time) {
        return Instant.ofEpochMilli(time).atZone(ZoneId.systemDefault()).toLocalDate().toEpochDay();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    // ---- profiles, balance, earnings

    private JsonObject profile(String profileId) {
        return found(profiles.get(profileId), "profile " + profileId);
    }

    private static boolean hasOffer(JsonObject profile, String id) {
        String done = str(profile, "offers");
        return done != null && Arrays.asList(done.split(",")).contains(id);
    }

    private static void addOffer(JsonObject profile, String id) {
        String done = str(profile, "offers");
        profile.addProperty("offers", done == null || done.isEmpty() ? id : done + "," + id);
    }

    /** Adds to the balance and writes the earning that the history shows. */
    private JsonObject credit(JsonObject profile, double count, String appName, String icon, String partnerId,
                              String userName) {
        profile.addProperty("balance", round(num(profile, "balance") + count));
        JsonObject earning = new JsonObject();
        earning.addProperty("earningId", newId());
        putLong(earning, "datecreate", now());
        earning.addProperty("count", round(count));
        earning.addProperty("userId", str(profile, "profileId"));
        earning.addProperty("userName", userName);
        earning.addProperty("partnerId", partnerId);
        earning.addProperty("appName", appName);
        earning.addProperty("icon", icon);
        earnings.add(stored(earning));
        return earning;
    }

    /** A credit for work done (offer, review, keeper): the inviter gets the stored share of it. */
    private void earn(JsonObject profile, double count, String appName, String icon) {
        credit(profile, count, appName, icon, null, str(profile, "name"));
        JsonObject inviter = profiles.get(str(profile, "inviterId"));
        double share = round(count * num(affiliateSettings, "inviterPercent") / 100);
        if (inviter != null && share > 0) {
            credit(inviter, share, appName, "partner", str(profile, "profileId"), str(profile, "name"));
        }
    }

    private JsonObject saveProfile(JsonObject body) {
        String id = need(body, "profileId");
        JsonObject profile = profiles.get(id);
        if (profile == null) {
            profile = new JsonObject();
            profile.addProperty("profileId", id);
            putLong(profile, "createdate", now());
            profile.addProperty("balance", 0.0);
            profiles.put(id, profile);
        }
        JsonObject fields = stored(body);
        for (Map.Entry<String, JsonElement> e : fields.entrySet()) {
            if (!SERVER_FIELDS.contains(e.getKey())) {
                profile.add(e.getKey(), e.getValue());
            }
        }
        putLong(profile, "lastactivitydate", now());
        return profile;
    }

    private JsonObject updateToken(String profileId, String token) {
        JsonObject profile = profile(profileId);
        profile.addProperty("token", token);
        return profile;
    }

    private JsonObject saveNewUserInfo(StubServer.Req r) {
        JsonObject profile = profile(need(r, "profileId"));
        for (String field : new String[]{"hardwareId", "serial", "imei", "mcc", "mnc", "androidId"}) {
            if (r.param(field) != null) {
                profile.addProperty(field, r.param(field));
            }
        }
        return profile;
    }

    private JsonObject enableAffiliateProgram(String profileId) {
        JsonObject profile = profile(profileId);
        String code = str(profile, "affiliateCode");
        while (code == null || code.isEmpty() || codeOwner(code) != profile) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append("ABCDEFGHJKLMNPQRSTUVWXYZ23456789".charAt(random.nextInt(32)));
            }
            code = sb.toString();
            if (codeOwner(code) == null) {
                profile.addProperty("affiliateCode", code);
            }
        }
        return profile;
    }

    private JsonObject codeOwner(String code) {
        for (JsonObject p : profiles.values()) {
            if (code.equalsIgnoreCase(str(p, "affiliateCode"))) {
                return p;
            }
        }
        return null;
    }

    private JsonObject addAffiliate(String profileId, String code) {
        JsonObject profile = profile(profileId);
        JsonObject inviter = found(codeOwner(code.trim()), "affiliate code " + code);
        if (inviter == profile) {
            throw new Fail(400, "own affiliate code");
        }
        if (str(profile, "inviterId") != null || hasOffer(profile, AFFILIATE_AWARD)) {
            throw new Fail(409, "affiliate code already entered");
        }
        profile.addProperty("inviterId", str(inviter, "profileId"));
        addOffer(profile, AFFILIATE_AWARD);
        double bonus = num(affiliateSettings, "newUserBonus");
        if (bonus > 0) {
            credit(profile, bonus, "Бонус за код приглашения", "partner", null, str(profile, "name"));
        }
        return profile;
    }

    private JsonObject friendStatuses(String profileId, List<String> ids) {
        JsonObject statuses = new JsonObject();
        for (String id : ids) {
            JsonObject friend = profiles.get(id);
            String status;
            if (friend != null && profileId.equals(str(friend, "inviterId"))) {
                status = "my_partner";
            } else if (friend != null) {
                status = "registered";
            } else if (invitations.values().stream().anyMatch(i -> id.equals(str(i, "friendId"))
                    && profileId.equals(str(i, "inviterId")))) {
                status = "invited_by_me";
            } else if (invitations.values().stream().anyMatch(i -> id.equals(str(i, "friendId")))) {
                status = "invited_by_other";
            } else {
                status = "unregistered";
            }
            statuses.addProperty(id, status);
        }
        return statuses;
    }

    private JsonObject award(String awardId, JsonObject body) {
        JsonObject profile = profile(need(body, "userId"));
        if (hasOffer(profile, awardId)) {
            throw new Fail(409, "award " + awardId + " already given");
        }
        if (!body.has("count")) {
            throw new Fail(400, "field count is required");
        }
        JsonObject earning = stored(body);
        if (!earning.has("earningId")) {
            earning.addProperty("earningId", newId());
        }
        if (!earning.has("datecreate")) {
            putLong(earning, "datecreate", now());
        }
        profile.addProperty("balance", round(num(profile, "balance") + num(earning, "count")));
        addOffer(profile, awardId);
        earnings.add(earning);
        return earning;
    }

    // ---- offers, active users, keepers

    private JsonObject offersByType(String profileId, String types) {
        JsonObject profile = profile(profileId);
        List<String> wanted = Arrays.asList(types.split(","));
        return items(offers.values(), o -> wanted.contains(str(o, "type")) && !hasOffer(profile, str(o, "id")));
    }

    private JsonObject completeOffer(String profileId, String offerId, String imei, String androidId) {
        JsonObject profile = profile(profileId);
        JsonObject offer = found(offers.get(offerId), "offer " + offerId);
        for (String[] done : completions) {
            if (done[1].equals(offerId) && (done[0].equals(profileId)
                    || (imei != null && imei.equals(done[2])) || (androidId != null && androidId.equals(done[3])))) {
                throw new Fail(409, "offer " + offerId + " already completed");
            }
        }
        if (hasOffer(profile, offerId)) {
            throw new Fail(409, "offer " + offerId + " already completed");
        }
        completions.add(new String[]{profileId, offerId, imei, androidId});
        addOffer(profile, offerId);
        earn(profile, num(offer, "payout"), str(offer, "name"), str(offer, "iconLink"));
        activeUsers.values().removeIf(a -> profileId.equals(str(a, "profileId")) && offerId.equals(str(a, "offerId")));
        double reward = num(offer, "keeperReward");
        if (reward > 0) {
            long now = now();
            JsonObject keeper = new JsonObject();
            keeper.addProperty("keeperId", newId());
            keeper.addProperty("offerId", offerId);
            keeper.addProperty("userId", profileId);
            keeper.addProperty("userName", str(profile, "name"));
            keeper.addProperty("appId", str(offer, "appId"));
            keeper.addProperty("appName", str(offer, "name"));
            keeper.addProperty("appIcon", str(offer, "iconLink"));
            keeper.addProperty("count", reward);
            keeper.addProperty("type", str(offer, "type"));
            keeper.addProperty("status", "pending");
            putLong(keeper, "date", now);
            putLong(keeper, "lastLaunchDate", now);
            keepers.put(str(keeper, "keeperId"), stored(keeper));
            keeperLaunches.put(str(keeper, "keeperId"), 0);
        }
        return offer;
    }

    private JsonObject putActiveUser(JsonObject body) {
        String id = need(body, "activeUserId");
        JsonObject row = activeUsers.computeIfAbsent(id, k -> new JsonObject());
        stored(body).entrySet().forEach(e -> row.add(e.getKey(), e.getValue()));
        return row;
    }

    private JsonObject activeUsersOf(String profileId) {
        JsonObject profile = profiles.get(profileId);
        return items(activeUsers.values(), a -> profileId.equals(str(a, "profileId"))
                && (profile == null || !hasOffer(profile, str(a, "offerId"))));
    }

    private JsonElement removeKeeper(String keeperId) {
        found(keepers.get(keeperId), "keeper " + keeperId).addProperty("status", "removed");
        return null;
    }

    /**
     * Records a launch. A launch on a later calendar day than the last one counts; after the stored
     * number of days counted the keeper's reward is paid and the keeper is completed.
     */
    private JsonObject launchKeeper(String keeperId, long launchDate) {
        JsonObject keeper = found(keepers.get(keeperId), "keeper " + keeperId);
        if (!"pending".equals(str(keeper, "status"))) {
            throw new Fail(409, "keeper " + keeperId + " is " + str(keeper, "status"));
        }
        boolean newDay = day(launchDate) > day(time(keeper.get("lastLaunchDate")));
        putLong(keeper, "lastLaunchDate", launchDate);
        if (newDay) {
            int launches = keeperLaunches.merge(keeperId, 1, Integer::sum);
            if (launches >= (int) num(keeperSettings, "days")) {
                keeper.addProperty("status", "completed");
                earn(profile(str(keeper, "userId")), num(keeper, "count"), str(keeper, "appName"), str(keeper, "appIcon"));
            }
        }
        return keeper;
    }

    // ---- feedback, invitations, redeems, reviews

    private JsonObject insertFeedback(JsonObject body) {
        JsonObject item = stored(body);
        if (!item.has("feedbackId")) {
            item.addProperty("feedbackId", newId());
        }
        if (!item.has("date")) {
            putLong(item, "date", now());
        }
        item.addProperty("type", "user");
        item.addProperty("status", "sent");
        feedback.put(str(item, "feedbackId"), item);
        return item;
    }

    private JsonObject insertInvitation(JsonObject body) {
        need(body, "friendId");
        need(body, "inviterId");
        JsonObject invitation = stored(body);
        if (!invitation.has("invitationId")) {
            invitation.addProperty("invitationId", newId());
        }
        if (!invitation.has("date")) {
            putLong(invitation, "date", now());
        }
        invitations.put(str(invitation, "invitationId"), invitation);
        return invitation;
    }

    private JsonObject insertRedeem(JsonObject body) {
        JsonObject profile = profile(need(body, "userId"));
        double count = num(body, "count");
        if (count <= 0) {
            throw new Fail(400, "count must be above 0");
        }
        if (count > num(profile, "balance")) {
            throw new Fail(409, "balance too low");
        }
        JsonObject redeem = stored(body);
        if (redeems.containsKey(str(redeem, "redeemId"))) {
            throw new Fail(409, "redeem " + str(redeem, "redeemId") + " already sent");
        }
        if (!redeem.has("redeemId")) {
            redeem.addProperty("redeemId", newId());
        }
        if (!redeem.has("date")) {
            putLong(redeem, "date", now());
        }
        redeem.addProperty("status", "pending");
        profile.addProperty("balance", round(num(profile, "balance") - count));
        redeems.put(str(redeem, "redeemId"), redeem);
        return redeem;
    }

    private JsonObject insertReview(JsonObject body) {
        JsonObject profile = profile(need(body, "userId"));
        String offerId = need(body, "offerId");
        JsonObject offer = found(offers.get(offerId), "offer " + offerId);
        if (!"newapp_review".equals(str(offer, "type"))) {
            throw new Fail(400, "offer " + offerId + " is not a review offer");
        }
        JsonObject review = stored(body);
        reviews.add(review);
        if (!hasOffer(profile, offerId)) {
            addOffer(profile, offerId);
            earn(profile, num(offer, "payout"), str(offer, "name"), str(offer, "iconLink"));
        }
        return review;
    }

    // ---- lottery

    /** One lottery: its entries in order; the prize grows with each entry. */
    private final class Lottery {
        final String lotteryId = String.valueOf(lotteries.size() + 1);
        final long endTime;
        final List<JsonObject> entries = new ArrayList<>();
        long prize = (long) num(lotterySettings, "prize");
        String status = "active";
        String winnerUserId;

        Lottery(long endTime) {
            this.endTime = endTime;
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("lotteryId", lotteryId);
            o.addProperty("status", status);
            o.addProperty("prize", prize);
            JsonArray users = new JsonArray();
            entries.forEach(users::add);
            o.addProperty("userData", StubServer.GSON.toJson(users));
            putLong(o, "timeRemainInMillis", Math.max(0, endTime - now()));
            if (winnerUserId != null) {
                o.addProperty("winnerUserId", winnerUserId);
            }
            return o;
        }
    }

    private Lottery openLottery(long start) {
        Lottery lottery = new Lottery(start + (long) (num(lotterySettings, "periodMinutes") * 60_000));
        lotteries.put(lottery.lotteryId, lottery);
        return lottery;
    }

    /** Draws the active lottery once its time is over, and opens the next one. */
    private void drawDue() {
        long now = now();
        if (activeLottery.endTime > now) {
            return;
        }
        Lottery done = activeLottery;
        activeLottery = openLottery(now);
        done.status = "completed";
        if (!done.entries.isEmpty()) {
            JsonObject winner = done.entries.get(random.nextInt(done.entries.size()));
            done.winnerUserId = str(winner, "userId");
            JsonObject profile = profiles.get(done.winnerUserId);
            if (profile != null) {
                credit(profile, done.prize, "Колесо фортуны", "lottery", null, str(profile, "name"));
            }
            JsonObject item = new JsonObject();
            item.addProperty("newsId", "lottery-" + done.lotteryId);
            item.addProperty("type", "lottery");
            item.addProperty("title", "Колесо фортуны");
            item.addProperty("description", str(winner, "userName") + " выигрывает " + done.prize + " р.");
            item.addProperty("image", str(winner, "userAvatar"));
            putLong(item, "dateCreate", now);
            news.add(stored(item));
        }
    }

    private Lottery lottery(String lotteryId) {
        drawDue();
        return found(lotteries.get(lotteryId), "lottery " + lotteryId);
    }

    private JsonObject lotteryByStatus(String status) {
        drawDue();
        Lottery match = null;
        for (Lottery l : lotteries.values()) {
            if (l.status.equals(status)) {
                match = l;
            }
        }
        return found(match, status + " lottery").toJson();
    }

    private JsonObject addLotteryUser(String userId, String lotteryId) {
        Lottery lottery = lottery(lotteryId);
        JsonObject profile = profile(userId);
        if (!"active".equals(lottery.status)) {
            throw new Fail(409, "lottery " + lotteryId + " is over");
        }
        if (num(profile, "balance") < 1) {
            throw new Fail(409, "balance too low");
        }
        if (lottery.entries.stream().filter(e -> userId.equals(str(e, "userId"))).count()
                >= (long) num(lotterySettings, "maxEntriesPerUser")) {
            throw new Fail(409, "no more entries allowed");
        }
        profile.addProperty("balance", round(num(profile, "balance") - 1));
        JsonObject entry = new JsonObject();
        entry.addProperty("userId", userId);
        entry.addProperty("userName", str(profile, "name"));
        if (str(profile, "avatar") != null) {
            entry.addProperty("userAvatar", str(profile, "avatar"));
        }
        lottery.entries.add(entry);
        lottery.prize += (long) num(lotterySettings, "prizePerEntry");
        return lottery.toJson();
    }

    // ---- dice game

    /** One dice game between user1 and user2; deadline is when the wait or the current turn ends. */
    private final class Game {
        final String gameId = newId();
        final int bet;
        final long dateCreate = now();
        long dateEnd;
        long deadline;
        String status = "pending";
        String user1Id;
        String user2Id;
        int user1Value;
        int user2Value;
        String winnerId;

        Game(int bet) {
            this.bet = bet;
        }

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("gameId", gameId);
            o.addProperty("bet", bet);
            o.addProperty("status", status);
            putLong(o, "dateCreate", dateCreate);
            if (dateEnd > 0) {
                putLong(o, "dateEnd", dateEnd);
            }
            boolean open = "pending".equals(status) || "started".equals(status);
            putLong(o, "timeRemain", open ? Math.max(0, deadline - now()) : 0);
            player(o, "user1", user1Id);
            player(o, "user2", user2Id);
            o.addProperty("user1Value", user1Value);
            o.addProperty("user2Value", user2Value);
            if (winnerId != null) {
                o.addProperty("winnerId", winnerId);
            }
            return o;
        }

        private void player(JsonObject o, String prefix, String id) {
            if (id == null) {
                return;
            }
            o.addProperty(prefix + "Id", id);
            JsonObject profile = profiles.get(id);
            if (profile != null && str(profile, "name") != null) {
                o.addProperty(prefix + "Name", str(profile, "name"));
            }
            if (profile != null && str(profile, "avatar") != null) {
                o.addProperty(prefix + "Avatar", str(profile, "avatar"));
            }
        }

        /** Ends a game whose deadline passed: an unmatched bet is refunded, a late player loses. */
        void expire() {
            if (now() < deadline) {
                return;
            }
            if ("pending".equals(status)) {
                status = "canceled";
                refund(user1Id, bet);
                dateEnd = now();
            } else if ("started".equals(status)) {
                finish(user1Value == 0 ? user2Id : user1Id);
            }
        }

        void finish(String winner) {
            winnerId = winner;
            status = "completed";
            dateEnd = now();
            credit(profile(winner), 2 * bet, "Игра «Кто больше?»", null, null, str(profile(winner), "name"));
        }
    }

    private void refund(String profileId, int amount) {
        JsonObject profile = profile(profileId);
        profile.addProperty("balance", round(num(profile, "balance") + amount));
    }

    private long seconds(String key) {
        return (long) (num(gameSettings, key) * 1000);
    }

    private Game game(String gameId) {
        Game game = found(games.get(gameId), "game " + gameId);
        game.expire();
        return game;
    }

    private JsonObject startGame(String userId, int bet) {
        JsonObject profile = profile(userId);
        boolean allowed = false;
        for (JsonElement b : gameSettings.getAsJsonArray("bets")) {
            allowed |= b.getAsInt() == bet;
        }
        if (!allowed) {
            throw new Fail(400, "bet " + bet + " is not offered");
        }
        if (num(profile, "balance") < bet) {
            throw new Fail(409, "balance too low");
        }
        profile.addProperty("balance", round(num(profile, "balance") - bet));
        for (Game game : new ArrayList<>(games.values())) {
            game.expire();
            if ("pending".equals(game.status) && game.bet == bet && !userId.equals(game.user1Id)) {
                game.user2Id = userId;
                game.status = "started";
                game.deadline = now() + seconds("turnSeconds");
                return game.toJson();
            }
        }
        Game game = new Game(bet);
        game.user1Id = userId;
        game.deadline = now() + seconds("waitSeconds");
        games.put(game.gameId, game);
        return game.toJson();
    }

    private JsonObject cancelGame(String gameId, String userId) {
        Game game = game(gameId);
        if (!"pending".equals(game.status) || !userId.equals(game.user1Id)) {
            throw new Fail(409, "game " + gameId + " can't be canceled");
        }
        game.status = "canceled";
        game.dateEnd = now();
        refund(userId, game.bet);
        return game.toJson();
    }

    private JsonObject rollTheDice(String userId, String gameId) {
        Game game = game(gameId);
        boolean user1Turn = game.user1Value == 0;
        if (!"started".equals(game.status) || !userId.equals(user1Turn ? game.user1Id : game.user2Id)) {
            throw new Fail(409, "not your turn in game " + gameId);
        }
        int value = 1 + random.nextInt(6);
        if (user1Turn) {
            game.user1Value = value;
            game.deadline = now() + seconds("turnSeconds");
        } else {
            game.user2Value = value;
            if (game.user1Value == game.user2Value) {
                game.status = "dead_heat";
                game.dateEnd = now();
                refund(game.user1Id, game.bet);
                refund(game.user2Id, game.bet);
            } else {
                game.finish(game.user1Value > game.user2Value ? game.user1Id : game.user2Id);
            }
        }
        return game.toJson();
    }
}
