// Stand-in of the app's backend: the in-memory state of the stub server, seeded from seed.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Everything the stand-in knows: the seed (templates, music, fonts, envelopes, effects, icons,
 * goods, places) and what the app changed (users, cards, guests, groups, messages, transfer codes,
 * uploads, mails). All access goes through the server's single lock.
 */
final class Store {

    /** A user account; the password is kept as given (this is a test stand-in). */
    static final class UserRec {
        String uid;
        String email;
        String username;
        String password;
        String token;
        String country = "";
        boolean vip;
        long vipExp;
        final Map<String, String> social = new LinkedHashMap<>();
        final List<JsonObject> musics = new ArrayList<>();

        /** A VIP membership in force: the flag, with its expiry still ahead. */
        boolean vipNow() {
            return vip && vipExp > System.currentTimeMillis() / 1000;
        }
    }

    /** A card with its pages, settings and guest book. */
    static final class CardRec {
        int id;
        String uid;
        String themeId;
        boolean recycled;
        long createAt;
        long updateAt;
        final JsonObject setting = new JsonObject();
        /** What the owner saved for sharing (content, cover); empty until a share is saved. */
        final JsonObject share = new JsonObject();
        final List<JsonObject> modules = new ArrayList<>();
        final List<JsonObject> guests = new ArrayList<>();
        final List<JsonObject> groups = new ArrayList<>();
        final List<JsonObject> messages = new ArrayList<>();
        int visitors;
    }

    final JsonObject seed;
    final String baseUrl;
    final Map<String, UserRec> usersByUid = new LinkedHashMap<>();
    final Map<String, UserRec> usersByToken = new LinkedHashMap<>();
    final Map<Integer, CardRec> cards = new LinkedHashMap<>();
    /** Transfer code -> its record (card_id, status 0 = unused, 1 = used). */
    final Map<String, JsonObject> transferCodes = new LinkedHashMap<>();
    /** Email -> last code mailed to it. */
    final Map<String, String> mailCodes = new LinkedHashMap<>();
    /** The address the app asked the last code for (the code check's address). */
    String codeEmail;
    /** Uploaded objects (the OSS stand-in), by key. */
    final Map<String, byte[]> objects = new LinkedHashMap<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<JsonObject> events = new ArrayList<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Map<String, String> fcmTokens = new LinkedHashMap<>();
    /** Seconds after a card is made in which a free owner sees every guest who came (three days). */
    long freeWindow = 3 * 86400;
    private int nextId = 1000;

    Store(JsonObject seed, String baseUrl) {
        this.baseUrl = baseUrl;
        this.seed = (JsonObject) absolute(seed);
    }

    synchronized int nextId() {
        return ++nextId;
    }

    /** Reads the seed: system property server.seed, else stubs/server/seed.json, else the class path. */
    static JsonObject loadSeed() throws IOException {
        String override = System.getProperty("server.seed");
        Path path = Paths.get(override != null ? override : "stubs/server/seed.json");
        if (Files.exists(path)) {
            return new JsonParser().parse(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        InputStream in = Store.class.getResourceAsStream("/server/seed.json");
        if (in == null) {
            throw new IOException("seed not found: " + path.toAbsolutePath());
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new JsonParser().parse(reader).getAsJsonObject();
        }
    }

    /** Turns the seed's "/static/..." paths into full URLs of this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                out.add(entry.getKey(), absolute(entry.getValue()));
            }
            return out;
        }
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(absolute(item));
            }
            return out;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/static/")) {
            return new com.google.gson.JsonPrimitive(baseUrl + e.getAsString());
        }
        return e;
    }

    /** The seed list under the key, as objects. */
    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        JsonArray array = seed.getAsJsonArray(key);
        if (array != null) {
            for (JsonElement e : array) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The seed object of the list whose field "id" equals the id, or null. */
    JsonObject find(String key, String id) {
        for (JsonObject o : list(key)) {
            if (o.has("id") && o.get("id").getAsString().equals(id)) {
                return o;
            }
        }
        return null;
    }

    /** The pages of a template: one per page kind of the seed, each with its own picture. */
    List<JsonObject> themePages(String themeId) {
        List<JsonObject> pages = new ArrayList<>();
        int n = 0;
        for (JsonObject kind : list("page_kinds")) {
            n++;
            JsonObject page = new JsonObject();
            page.addProperty("id", themeId + "0" + n);
            page.addProperty("theme_id", themeId);
            page.addProperty("kind", kind.get("kind").getAsString());
            page.addProperty("path", baseUrl + "/static/theme" + themeId + "_p" + n + ".png");
            page.addProperty("repeatable", kind.get("repeatable").getAsInt());
            page.addProperty("deletable", kind.get("deletable").getAsInt());
            JsonObject theme = find("themes", themeId);
            page.addProperty("vip", theme == null ? 0 : theme.get("vip").getAsInt());
            pages.add(page);
        }
        return pages;
    }

    /** The fields (text, photo, map, video slots) that a template page of the given kind starts with. */
    JsonArray kindFields(String kind) {
        for (JsonObject k : list("page_kinds")) {
            if (k.get("kind").getAsString().equals(kind)) {
                return k.getAsJsonArray("fields").deepCopy();
            }
        }
        return new JsonArray();
    }

    /** Cover picture of a template. */
    String themeCover(String themeId) {
        return baseUrl + "/static/theme" + themeId + ".png";
    }

    List<CardRec> cardsOf(String uid, boolean recycled) {
        List<CardRec> out = new ArrayList<>();
        for (CardRec c : cards.values()) {
            if (c.uid.equals(uid) && c.recycled == recycled) {
                out.add(0, c);
            }
        }
        return out;
    }
}
