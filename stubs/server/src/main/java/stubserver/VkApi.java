/*
 * Stand-in for VK's API (api.vk.com) as the VK Android SDK 1.6.9 calls it: POST /method/<name>
 * with form-encoded parameters (access_token among them), answering {"response":...} or
 * {"error":{"error_code":...}}. Serves users.get, friends.get, groups.join, the wall-photo chain
 * (photos.getWallUploadServer, the multipart upload to its upload_url, photos.saveWallPhoto; the
 * saved photos at /photos/...) and wall.post, for the VK users and friends in data.json, keyed by
 * their access tokens.
 */
package stubserver;

import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Answers VK API method calls for the users loaded from the data, and keeps group joins, pending
 * uploads, saved photos and wall posts in memory for the life of the object. Every request goes
 * through the synchronized handle. A wall photo takes four steps in order: getWallUploadServer,
 * the upload, saveWallPhoto with the photo, server and hash that the upload answered, and then
 * wall.post naming "photo<owner>_<id>".
 */
final class VkApi {

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    /** "groupId:userId" of each group join. */
    private final Set<String> members = new HashSet<>();
    /** Uploaded files not yet saved, by the "photo" value the upload answered. */
    private final Map<String, Upload> uploads = new HashMap<>();
    /** Saved photos, by "ownerId_photoId". */
    private final Map<String, byte[]> photoFiles = new HashMap<>();
    private final Map<Long, List<JsonObject>> walls = new HashMap<>();
    private int photoCount;

    private record Upload(long userId, int server, String hash, byte[] file) {
    }

    /** A VK error: code and message as VK's API sends them. */
    private static final class VkError extends RuntimeException {
        final int code;

        VkError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    VkApi(JsonObject data) {
        for (JsonElement e : data.getAsJsonArray("vkUsers")) {
            JsonObject user = e.getAsJsonObject();
            users.put(user.get("id").getAsLong(), user);
            if (str(user, "access_token") != null) {
                tokens.put(str(user, "access_token"), user.get("id").getAsLong());
            }
        }
    }

    synchronized StubServer.Resp handle(StubServer.Req r) {
        if (r.path.startsWith("/method/")) {
            String method = r.path.substring("/method/".length());
            JsonObject answer = new JsonObject();
            try {
                // A token only identifies a user, and no permission scopes are checked. VK, unlike
                // this stub, refuses methods that the token's scope does not cover.
                Long uid = tokens.get(r.param("access_token"));
                if (uid == null) {
                    throw new VkError(5, "User authorization failed: invalid access_token.");
                }
                answer.add("response", call(method, uid, r));
            } catch (VkError e) {
                answer = error(e, method, r);
            } catch (NumberFormatException e) {
                answer = error(new VkError(100, "One of the parameters specified was missing or invalid: "
                        + e.getMessage()), method, r);
            }
            return StubServer.Resp.json(200, answer);
        }
        if (r.path.equals("/upload/wall") && r.method.equals("POST")) {
            return upload(r);
        }
        if (r.path.startsWith("/photos/") && r.path.endsWith(".jpg") && photoFiles.containsKey(photoKey(r.path))) {
            return new StubServer.Resp(200, "image/jpeg", photoFiles.get(photoKey(r.path)));
        }
        return new StubServer.Resp(404, "text/plain; charset=UTF-8", ("not found: " + r.path).getBytes(StandardCharsets.UTF_8));
    }

    private static String photoKey(String path) {
        return path.substring("/photos/".length(), path.length() - ".jpg".length());
    }

    private static JsonObject error(VkError e, String method, StubServer.Req r) {
        JsonArray params = new JsonArray();
        params.add(param("oauth", "1"));
        params.add(param("method", method));
        r.params.forEach((k, v) -> {
            if (!k.equals("access_token") && !k.equals("sig")) {
                params.add(param(k, v.get(0)));
            }
        });
        JsonObject error = new JsonObject();
        error.addProperty("error_code", e.code);
        error.addProperty("error_msg", e.getMessage());
        error.add("request_params", params);
        JsonObject answer = new JsonObject();
        answer.add("error", error);
        return answer;
    }

    private static JsonObject param(String key, String value) {
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("value", value);
        return o;
    }

    private JsonElement call(String method, long uid, StubServer.Req r) {
        switch (method) {
            case "users.get": {
                JsonArray list = new JsonArray();
                String ids = r.param("user_ids");
                for (String id : ids == null || ids.isEmpty() ? new String[]{String.valueOf(uid)} : ids.split(",")) {
                    list.add(user(Long.parseLong(id.trim()), r.param("fields")));
                }
                return list;
            }
            case "friends.get": {
                long owner = r.param("user_id") == null ? uid : Long.parseLong(r.param("user_id"));
                JsonArray items = new JsonArray();
                user(owner, null);
                for (JsonElement id : friends(owner)) {
                    items.add(r.param("fields") == null ? id : user(id.getAsLong(), r.param("fields")));
                }
                JsonObject list = new JsonObject();
                list.addProperty("count", items.size());
                list.add("items", items);
                return list;
            }
            case "groups.join": {
                // Any positive group id is joined without checking that the group exists or is
                // open, unlike VK.
                long group = r.param("group_id") == null ? 0 : Long.parseLong(r.param("group_id"));
                if (group <= 0) {
                    throw new VkError(100, "One of the parameters specified was missing or invalid: group_id is undefined");
                }
                members.add(group + ":" + uid);
                return new com.google.gson.JsonPrimitive(1);
            }
            case "photos.getWallUploadServer": {
                JsonObject server = new JsonObject();
                server.addProperty("upload_url", r.scheme + "://api.vk.com/upload/wall?user_id=" + uid);
                server.addProperty("album_id", -14);
                server.addProperty("user_id", uid);
                return server;
            }
            case "photos.saveWallPhoto":
                return saveWallPhoto(uid, r);
            case "wall.post":
                return wallPost(uid, r);
            default:
                throw new VkError(3, "Unknown method passed");
        }
    }

    /** A VK user as users.get sends it, with photo_200 when asked for and known. */
    private JsonObject user(long id, String fields) {
        JsonObject data = users.get(id);
        if (data == null) {
            throw new VkError(113, "Invalid user id");
        }
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("first_name", str(data, "first_name"));
        user.addProperty("last_name", str(data, "last_name"));
        if (fields != null && Arrays.asList(fields.split(",")).contains("photo_200") && str(data, "photo_200") != null) {
            user.addProperty("photo_200", str(data, "photo_200"));
        }
        return user;
    }

    private JsonArray friends(long id) {
        JsonObject data = users.get(id);
        return data.has("friends") ? data.getAsJsonArray("friends") : new JsonArray();
    }

    /** The multipart POST to upload_url: keeps the file until photos.saveWallPhoto names it. */
    private StubServer.Resp upload(StubServer.Req r) {
        JsonObject answer = new JsonObject();
        String user = r.param("user_id");
        byte[] file = multipartFile(r);
        if (user == null || !users.containsKey(Long.parseLong(user)) || file == null || file.length == 0) {
            answer.addProperty("error", "ERR_UPLOAD_FILE_NOT_UPLOADED: file not uploaded");
            return StubServer.Resp.json(400, answer);
        }
        byte[] key = new byte[24];
        random.nextBytes(key);
        String photo = HexFormat.of().formatHex(key, 0, 16);
        Upload upload = new Upload(Long.parseLong(user), 100000 + random.nextInt(900000),
                HexFormat.of().formatHex(key, 16, 24), file);
        uploads.put(photo, upload);
        answer.addProperty("server", upload.server());
        answer.addProperty("photo", photo);
        answer.addProperty("hash", upload.hash());
        return StubServer.Resp.json(200, answer);
    }

    /** The first file part of a multipart/form-data body. */
    private static byte[] multipartFile(StubServer.Req r) {
        int at = r.contentType.indexOf("boundary=");
        if (!r.contentType.startsWith("multipart/form-data") || at < 0) {
            return null;
        }
        String boundary = "--" + r.contentType.substring(at + "boundary=".length()).replace("\"", "");
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (int part = body.indexOf(boundary); part >= 0; part = body.indexOf(boundary, part + boundary.length())) {
            int headersEnd = body.indexOf("\r\n\r\n", part);
            int end = body.indexOf("\r\n" + boundary, part + boundary.length());
            if (headersEnd < 0 || end < 0 || headersEnd > end) {
                return null;
            }
            if (body.substring(part, headersEnd).contains("filename=")) {
                return Arrays.copyOfRange(r.body, headersEnd + 4, end);
            }
        }
        return null;
    }

    private JsonArray saveWallPhoto(long uid, StubServer.Req r) {
        Upload upload = uploads.get(String.valueOf(r.param("photo")));
        if (upload == null || upload.userId() != uid
                || !String.valueOf(upload.server()).equals(r.param("server"))) {
            throw new VkError(100, "One of the parameters specified was missing or invalid: photo is undefined");
        }
        if (!upload.hash().equals(r.param("hash"))) {
            throw new VkError(121, "Invalid hash");
        }
        if (r.param("user_id") != null) {
            user(Long.parseLong(r.param("user_id")), null);
        }
        uploads.remove(r.param("photo"));
        int id = ++photoCount;
        photoFiles.put(uid + "_" + id, upload.file());
        // All three sizes point to the same uploaded bytes. They are served unscaled and as
        // image/jpeg whatever the file was, unlike VK, which stores scaled JPEG copies.
        String url = r.scheme + "://api.vk.com/photos/" + uid + "_" + id + ".jpg";
        JsonObject photo = new JsonObject();
        photo.addProperty("id", id);
        photo.addProperty("album_id", -14);
        photo.addProperty("owner_id", uid);
        photo.addProperty("photo_75", url);
        photo.addProperty("photo_130", url);
        photo.addProperty("photo_604", url);
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(upload.file()));
            if (image != null) {
                photo.addProperty("width", image.getWidth());
                photo.addProperty("height", image.getHeight());
            }
        } catch (IOException e) {
            // not an image we can measure: no size
        }
        photo.addProperty("text", "");
        photo.addProperty("date", System.currentTimeMillis() / 1000);
        JsonArray list = new JsonArray();
        list.add(photo);
        return list;
    }

    /** Posts on the user's own wall or a friend's, with saved photos as attachments. */
    private JsonObject wallPost(long uid, StubServer.Req r) {
        long owner = r.param("owner_id") == null ? uid : Long.parseLong(r.param("owner_id"));
        if (!users.containsKey(owner)) {
            throw new VkError(100, "One of the parameters specified was missing or invalid: owner_id is incorrect");
        }
        boolean friend = false;
        for (JsonElement id : friends(uid)) {
            friend |= id.getAsLong() == owner;
        }
        // Posting on another user's wall here requires that user to be in the poster's friends
        // list. VK instead decides by the wall owner's privacy settings.
        if (owner != uid && !friend) {
            throw new VkError(214, "Access to adding post denied");
        }
        String message = r.param("message");
        String attachments = r.param("attachments");
        List<String> attached = new ArrayList<>();
        if (attachments != null && !attachments.isEmpty()) {
            for (String a : attachments.split(",")) {
                if (!a.startsWith("photo") || !photoFiles.containsKey(a.substring("photo".length()))) {
                    throw new VkError(100, "One of the parameters specified was missing or invalid: attachments is invalid");
                }
                attached.add(a);
            }
        }
        if ((message == null || message.isEmpty()) && attached.isEmpty()) {
            throw new VkError(100, "One of the parameters specified was missing or invalid: message is empty or invalid");
        }
        List<JsonObject> wall = walls.computeIfAbsent(owner, k -> new ArrayList<>());
        JsonObject post = new JsonObject();
        post.addProperty("post_id", wall.size() + 1);
        post.addProperty("from_id", uid);
        post.addProperty("message", message);
        post.addProperty("attachments", String.join(",", attached));
        wall.add(post);
        JsonObject answer = new JsonObject();
        answer.addProperty("post_id", wall.size());
        return answer;
    }
}
