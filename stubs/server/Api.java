// Stand-in of the app's backend: the endpoints of the app's Retrofit interface (unnamed.CardApi).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.StubServer.ApiError;
import server.StubServer.Req;
import server.Store.CardRec;
import server.Store.UserRec;

/**
 * The API the app calls (paths, verbs and parameters as in unnamed/CardApi.java), answered from
 * the Store. Data objects use the Java field names of the app's beans (vip.invit.anna.bean).
 */
final class Api {

    private static final SecureRandom RANDOM = new SecureRandom();
    static final int PAGE_SIZE = 10;

    private Api() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        // account
        s.route("POST", "/apiv2/login", r -> login(st, r));
        s.route("GET", "/users/info", r -> user(st, r.user()));
        s.route("PUT", "/v3/user/passwd", r -> setPassword(st, r));
        s.route("POST", "/password/modify", r -> setPassword(st, r));
        s.route("POST", "/password/check", r -> checkPassword(r));
        s.route("POST", "/v3/sendmail", r -> sendMail(st, r));
        s.route("POST", "/v3/verify_code", r -> verifyCode(st, r));
        s.route("POST", "/apiv2/bindEmail", r -> bindEmail(st, r));
        s.route("POST", "/close-account", r -> closeAccount(st, r));
        s.route("POST", "/v3/social_account", r -> bindSocial(st, r));
        s.route("DELETE", "/v3/social_account/{platform}", r -> {
            UserRec u = r.user();
            u.social.remove(r.param(0));
            return user(st, u);
        });
        s.route("POST", "/fcm-token", r -> fcmToken(st, r));
        s.route("POST", "/v3/feedback", r -> record(st.feedback, st, r));
        s.route("POST", "/v3/event-log", r -> record(st.events, st, r));
        s.route("GET", "/v1/config", r -> st.seed.getAsJsonObject("config"));
        // templates
        s.route("GET", "/v3/recommend/topics", r -> topics(st, r));
        s.route("GET", "/v3/topic/{topic_id}/themes", r -> themes(st, r));
        s.route("GET", "/v1/themes/modules", r -> array(st.themePages(need(r.q("theme_id"), "theme_id"))));
        s.route("GET", "/v3/user_theme", r -> userThemes(st, r));
        // cards
        s.route("POST", "/v2/cards-new/{theme_id}", r -> createCard(st, r));
        s.route("GET", "/v1/cards", r -> cardList(st, r, false));
        s.route("GET", "/v3/cards/recycle", r -> cardList(st, r, true));
        s.route("GET", "/v2/card-info/{card_id}", r -> card(st, ownCard(st, r, r.param(0))));
        s.route("GET", "/v1/cards/{card_id}", r -> editInfo(st, ownCard(st, r, r.param(0))));
        s.route("DELETE", "/v3/card/{card_id}/destroy", r -> {
            CardRec c = ownCard(st, r, r.param(0));
            st.cards.remove(c.id);
            return card(st, c);
        });
        s.route("PUT", "/v3/card/{card_id}/recover", r -> recycle(st, r, false));
        s.route("DELETE", "/v1/cards/{card_id}", r -> recycle(st, r, true));
        s.route("POST", "/v3/card/{card_id}/copy", r -> card(st, copy(st, ownCard(st, r, r.param(0)), r.user().uid)));
        s.route("GET", "/v2/card-settings", r -> setting(ownCard(st, r, need(r.q("card_id"), "card_id"))));
        s.route("PUT", "/v2/card-settings", r -> updateSetting(st, r));
        s.route("PUT", "/v1/card-setting", r -> updateSetting(st, r));
        s.route("GET", "/v1/card-modules", r -> cardPages(ownCard(st, r, need(r.q("card_id"), "card_id"))));
        s.route("POST", "/v1/modules", r -> addModule(st, r));
        s.route("DELETE", "/v1/modules/{module_id}", r -> deleteModule(st, r));
        s.route("POST", "/v1/modules/sort", r -> sortModules(st, r));
        s.route("PUT", "/v1/module-cover/{module_id}", r -> moduleCover(st, r));
        s.route("POST", "/v1/card-fields/edit", r -> editField(st, r, r.body()));
        s.route("POST", "/v3/batch-edit-field", r -> batchEdit(st, r));
        s.route("PUT", "/v2/share-info/{card_id}", r -> saveShare(st, ownCard(st, r, r.param(0)), r.body()));
        s.route("GET", "/v2/share-info/{card_id}", r -> shareInfo(st, ownCard(st, r, r.param(0)), null));
        // transfer codes
        s.route("POST", "/v3/card/{card_id}/transfer", r -> r.b("code") != null ? redeemTransferCode(st, r) : newTransferCode(st, ownCard(st, r, r.param(0))));
        s.route("GET", "/v3/card/{card_id}/transfer_code", r -> transferCode(st, ownCard(st, r, r.param(0))));
        s.route("GET", "/v3/card/transfer_card", r -> transferCard(st, r));
        // guests, groups, messages
        s.route("POST", "/v3/card/{card_id}/invite_guest", r -> inviteGuest(st, r));
        s.route("GET", "/v3/card/{card_id}/invite_guest", r -> byLastId(ownCard(st, r, r.param(0)).guests, r.qi("last_id", 0)));
        s.route("PUT", "/v3/card/{card_id}/invite_guest/{pk}", r -> updateGuest(st, r, true));
        s.route("DELETE", "/v3/card/{card_id}/invite_guest/{guid}", r -> removeGuest(st, r));
        s.route("DELETE", "/v3/card/{card_id}/guest/{pk}", r -> removeGuest(st, r));
        s.route("GET", "/v3/card/{card_id}/guest_group_count", r -> guestCount(st, ownCard(st, r, r.param(0))));
        s.route("GET", "/v3/card/{card_id}/guest_group", r -> groups(ownCard(st, r, r.param(0))));
        s.route("POST", "/v3/card/{card_id}/guest_group", r -> saveGroup(st, r));
        s.route("DELETE", "/v3/card/{card_id}/guest_group/{group_id}", r -> deleteGroup(st, r));
        s.route("POST", "/v3/card/{card_id}/guest_receipt", r -> addReceipt(st, ownCard(st, r, r.param(0)), r.body()));
        s.route("GET", "/v3/card/{card_id}/guest_receipt/{guid}", r -> receipt(st, r));
        s.route("PUT", "/v3/card/{card_id}/guest_receipt/{pk}", r -> updateGuest(st, r, false));
        s.route("GET", "/v3/card/{card_id}/msg", r -> byLastId(ownCard(st, r, r.param(0)).messages, r.qi("last_id", 0)));
        s.route("DELETE", "/v3/card/{card_id}/msg/{pk}", r -> deleteMessage(st, r));
        s.route("GET", "/v3/card/{card_id}/guest/{guid}/all_msg", r -> guestMessages(st, r));
        s.route("POST", "/v3/export/card-guest", r -> exportGuests(st, r));
        s.route("GET", "/v3/guest_group/icons", r -> icons(st, "group_icons"));
        s.route("GET", "/v3/guest_guide/icons", r -> icons(st, "rsvp_icons"));
        // music
        s.route("GET", "/v3/musics/cate", r -> ownAndSeedCates(st, r));
        s.route("GET", "/v1/musics", r -> musics(st, r));
        s.route("GET", "/v2/musics/{mid}", r -> music(st, r, r.param(0)));
        s.route("GET", "/font/api/musics/vkey", r -> vkey(st, r));
        s.route("GET", "/stub/musicurl", r -> musicUrl(st, r));
        s.route("POST", "/v2/musics-add", r -> addMusic(st, r));
        s.route("POST", "/v3/musiclib", r -> addMusic(st, r));
        s.route("DELETE", "/v2/user/music/{pk}", r -> deleteMusic(r));
        s.route("POST", "/v3/music/extract", r -> extractMusic(st, r));
        // fonts, envelopes, effects
        s.route("GET", "/v3/font", r -> fonts(st, r));
        s.route("POST", "/font/api/font/extract", r -> extractFont(st, r));
        s.route("GET", "/v3/envelopes", r -> envelopes(st, r));
        s.route("GET", "/v3/transitions", r -> transitions(st, r));
        // goods and payment: an order is paid only through a test's StubServer.markPaid
        s.route("GET", "/v3/goods/subscribe_v2", r -> st.seed.getAsJsonArray("goods"));
        s.route("GET", "/v3/goods/sell", r -> st.seed.getAsJsonObject("sell"));
        s.route("POST", "/v1/checkout", r -> checkout(st, r));
        SettingsApi.register(s);
        GuestsApi.register(s);
        PlacesApi.register(s);
    }

    // ---------------------------------------------------------------- helpers

    static String need(String value, String name) {
        if (value == null || value.isEmpty()) {
            throw new ApiError(400, "Missing parameter " + name);
        }
        return value;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray out = new JsonArray();
        for (JsonObject o : items) {
            out.add(o);
        }
        return out;
    }

    /** Page n (1-based) of the list. */
    static JsonArray page(List<JsonObject> items, int page, int size) {
        JsonArray out = new JsonArray();
        int from = Math.max(0, (page - 1) * size);
        for (int i = from; i < items.size() && i < from + size; i++) {
            out.add(items.get(i));
        }
        return out;
    }

    /** Newest first; with lastId > 0 only the items older than it (20 at a time). */
    static JsonArray byLastId(List<JsonObject> items, int lastId) {
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0 && out.size() < 20; i--) {
            int id = items.get(i).get("id").getAsInt();
            if (lastId <= 0 || id < lastId) {
                out.add(items.get(i));
            }
        }
        return out;
    }

    static String str(JsonObject o, String key, String fallback) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? fallback : e.getAsString();
    }

    static int num(JsonObject o, String key, int fallback) {
        return StubServer.toInt(str(o, key, null), fallback);
    }

    /** Copies the body's plain values onto the object, except the keys given. */
    static void copyValues(JsonObject from, JsonObject to, String... except) {
        outer:
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            for (String x : except) {
                if (x.equals(e.getKey())) {
                    continue outer;
                }
            }
            to.add(e.getKey(), e.getValue().deepCopy());
        }
    }

    /** The object under the key, or an empty one when there is none. */
    static JsonObject obj(JsonObject o, String key) {
        return o.has(key) ? o.getAsJsonObject(key) : new JsonObject();
    }

    static JsonObject findById(List<JsonObject> items, String id, String... keys) {
        for (JsonObject o : items) {
            for (String key : keys) {
                if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(id)) {
                    return o;
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- account

    static JsonObject user(Store st, UserRec u) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        o.addProperty("username", u.username);
        o.addProperty("email", u.email == null ? "" : u.email);
        o.addProperty("token", u.token);
        o.addProperty("has_pass", u.password != null ? 1 : 0);
        o.addProperty("is_vip", u.vip ? 1 : 0);
        o.addProperty("vip_exp", u.vipExp);
        o.addProperty("avatar", st.baseUrl + "/static/avatar.png");
        o.addProperty("country", u.country);
        o.addProperty("role", 0);
        o.addProperty("balance", 0);
        o.addProperty("oss_bucket", "user-" + u.uid);
        o.addProperty("host", st.baseUrl);
        o.addProperty("refresh_token", 0);
        JsonObject social = new JsonObject();
        for (Map.Entry<String, String> e : u.social.entrySet()) {
            social.addProperty(e.getKey(), shownName(e.getValue()));
        }
        o.add("social", social);
        return o;
    }

    /** What the account screen shows for a bound account: the name in its profile, else its id. */
    static String shownName(String id) {
        if (!id.startsWith("{")) {
            return id;
        }
        JsonObject profile = new com.google.gson.JsonParser().parse(id).getAsJsonObject();
        return profile.has("display_name") ? profile.get("display_name").getAsString() : id;
    }

    static UserRec byEmail(Store st, String email) {
        for (UserRec u : st.usersByUid.values()) {
            if (email != null && email.equalsIgnoreCase(u.email)) {
                return u;
            }
        }
        return null;
    }

    static UserRec newUser(Store st, String email) {
        UserRec u = new UserRec();
        u.uid = String.valueOf(st.nextId());
        u.email = email;
        u.username = email != null ? email : "guest" + u.uid;
        st.usersByUid.put(u.uid, u);
        return u;
    }

    /** A fresh session token for the user (older tokens stay valid). */
    static JsonObject session(Store st, UserRec u) {
        u.token = Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong());
        st.usersByToken.put(u.token, u);
        return user(st, u);
    }

    /**
     * One endpoint for sign-up and sign-in, told apart by grant_type: "register" creates an
     * account with the password; "password" checks username and password; "guest" opens a guest
     * account; a social grant (wechat, line) signs in the account that its id is bound to; if none
     * is, it binds the id to the signed-in user (the token sent), else opens an account.
     */
    static JsonObject login(Store st, Req r) {
        String grant = need(r.b("grant_type"), "grant_type");
        String name = r.b("username");
        String password = r.b("password");
        if ("register".equals(grant)) {
            need(name, "username");
            if (password == null || password.length() < 6) {
                throw new ApiError(400, "The password needs at least 6 characters");
            }
            if (byEmail(st, name) != null) {
                throw new ApiError(409, "An account with this email already exists");
            }
            UserRec u = newUser(st, name);
            u.password = password;
            return session(st, u);
        }
        if ("password".equals(grant)) {
            UserRec u = byEmail(st, need(name, "username"));
            if (u == null) {
                throw new ApiError(404, "No account with this email");
            }
            if (u.password == null || !u.password.equals(password)) {
                throw new ApiError(403, "Wrong email or password");
            }
            return session(st, u);
        }
        if ("guest".equals(grant)) {
            return session(st, newUser(st, null));
        }
        String socialId = r.b("code") != null ? r.b("code") : need(r.b("profile"), "profile");
        for (UserRec u : st.usersByUid.values()) {
            if (socialId.equals(u.social.get(grant))) {
                return session(st, u);
            }
        }
        UserRec u = r.header("token") == null ? null : st.usersByToken.get(r.header("token"));
        if (u == null) {
            u = newUser(st, null);
        }
        u.social.put(grant, socialId);
        return session(st, u);
    }


    static JsonObject setPassword(Store st, Req r) {
        UserRec u = r.user();
        String old = r.b("old_pass");
        if (u.password != null && old != null && !u.password.equals(old)) {
            throw new ApiError(403, "The old password is wrong");
        }
        if (old != null && r.body().size() == 1) {
            // Only the old password: the change screen checks it before asking for the new one.
            return user(st, u);
        }
        String password = need(r.b("new_pass"), "new_pass");
        if (password.length() < 6) {
            throw new ApiError(400, "The password needs at least 6 characters");
        }
        u.password = password;
        return user(st, u);
    }

    static Object checkPassword(Req r) {
        UserRec u = r.user();
        if (u.password == null || !u.password.equals(r.b("password"))) {
            throw new ApiError(403, "Wrong password");
        }
        JsonObject o = new JsonObject();
        o.addProperty("uid", u.uid);
        return o;
    }

    /** Mails a 6-digit code (kept in the Store's outbox; see StubServer.mailedCode). */
    static Object sendMail(Store st, Req r) {
        String email = need(r.b("email"), "email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "Invalid email address");
        }
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        st.mailCodes.put(email.toLowerCase(), code);
        st.codeEmail = email.toLowerCase();
        JsonObject o = new JsonObject();
        o.addProperty("email", email);
        o.addProperty("scene", r.b("scene"));
        return o;
    }

    /**
     * Checks the mailed code; it signs the mail's owner in, opening an account if there is none.
     * The app sends the address when it asks for the code, and the code without it: the code is
     * checked against the address the app asked the last code for.
     */
    static JsonObject verifyCode(Store st, Req r) {
        String code = need(r.b("code"), "code");
        String email = st.codeEmail;
        if (email == null || !code.equals(st.mailCodes.get(email))) {
            throw new ApiError(400, "Wrong verification code");
        }
        st.mailCodes.remove(email);
        UserRec u = byEmail(st, email);
        return session(st, u != null ? u : newUser(st, email));
    }

    static JsonObject bindEmail(Store st, Req r) {
        UserRec u = r.user();
        String email = need(r.b("email"), "email");
        UserRec other = byEmail(st, email);
        if (other != null && other != u) {
            throw new ApiError(409, "This email is bound to another account");
        }
        u.email = email;
        u.username = email;
        return user(st, u);
    }

    static JsonObject closeAccount(Store st, Req r) {
        UserRec u = r.user();
        st.usersByUid.remove(u.uid);
        st.usersByToken.values().removeIf(x -> x == u);
        st.cards.values().removeIf(c -> c.uid.equals(u.uid));
        return user(st, u);
    }

    static JsonObject bindSocial(Store st, Req r) {
        UserRec u = r.user();
        String platform = need(r.b("grant_type"), "grant_type");
        String id = need(r.b("profile"), "profile");
        u.social.put(platform, id);
        return user(st, u);
    }

    static Object fcmToken(Store st, Req r) {
        String token = need(r.b("token"), "token");
        String key = r.header("token") != null ? r.header("token") : "device";
        if ("del".equals(r.b("op")) || "delete".equals(r.b("op"))) {
            st.fcmTokens.remove(key);
        } else {
            st.fcmTokens.put(key, token);
        }
        JsonObject o = new JsonObject();
        o.addProperty("token", token);
        o.addProperty("count", st.fcmTokens.size());
        return o;
    }

    static Object record(List<JsonObject> log, Store st, Req r) {
        JsonObject entry = r.body().deepCopy();
        entry.addProperty("id", st.nextId());
        entry.addProperty("create_at", now());
        log.add(entry);
        JsonObject o = new JsonObject();
        o.addProperty("id", entry.get("id").getAsInt());
        return o;
    }

    // ---------------------------------------------------------------- templates

    static JsonObject topic(Store st, JsonObject t) {
        JsonObject o = t.deepCopy();
        o.addProperty("path", str(t, "cover", ""));
        int count = 0;
        for (JsonObject theme : st.list("themes")) {
            if (str(theme, "topic_id", "").equals(str(t, "id", ""))) {
                count++;
            }
        }
        o.addProperty("count", count);
        return o;
    }

    static Object topics(Store st, Req r) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject t : st.list("topics")) {
            all.add(topic(st, t));
        }
        return page(all, r.qi("page", 1), r.qi("size", PAGE_SIZE));
    }

    static JsonObject templet(Store st, JsonObject theme, UserRec u) {
        JsonObject o = new JsonObject();
        String id = str(theme, "id", "");
        o.addProperty("id", id);
        o.addProperty("topic_id", str(theme, "topic_id", ""));
        o.addProperty("name", str(theme, "name", ""));
        o.addProperty("path", st.themeCover(id));
        o.addProperty("envelope", str(theme, "envelope", ""));
        o.addProperty("vip", num(theme, "vip", 0));
        o.addProperty("is_have", num(theme, "vip", 0) == 0 || (u != null && u.vipNow()));
        return o;
    }

    static UserRec optionalUser(Store st, Req r) {
        String token = r.header("token");
        return token == null ? null : st.usersByToken.get(token);
    }

    static Object themes(Store st, Req r) {
        String topicId = r.param(0);
        if (st.find("topics", topicId) == null) {
            throw new ApiError(404, "No such category");
        }
        UserRec u = optionalUser(st, r);
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject theme : st.list("themes")) {
            if (str(theme, "topic_id", "").equals(topicId)) {
                all.add(templet(st, theme, u));
            }
        }
        return page(all, r.qi("page", 1), r.qi("size", PAGE_SIZE));
    }

    /** The templates of the user's cards, newest use first, one card each. */
    static Object userThemes(Store st, Req r) {
        UserRec u = r.user();
        List<JsonObject> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (CardRec c : st.cardsOf(u.uid, false)) {
            if (!seen.contains(c.themeId)) {
                seen.add(c.themeId);
                out.add(card(st, c));
            }
        }
        return page(out, r.qi("page", 1), r.qi("size", PAGE_SIZE));
    }

    // ---------------------------------------------------------------- cards

    static CardRec ownCard(Store st, Req r, String id) {
        UserRec u = r.user();
        CardRec c = st.cards.get(StubServer.toInt(id, -1));
        if (c == null || !c.uid.equals(u.uid)) {
            throw new ApiError(404, "No such card");
        }
        return c;
    }

    /** The card's title: the value of its first text field. */
    static String title(CardRec c) {
        for (JsonObject m : c.modules) {
            for (JsonObject f : fields(m)) {
                if (num(f, "cate_id", 0) == 1) {
                    return str(f, "value", "");
                }
            }
        }
        return "";
    }

    /** The fields (text, photo, map, video...) of a page: its "attributes", keyed by each field's key. */
    static List<JsonObject> fields(JsonObject module) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : module.getAsJsonObject("attributes").entrySet()) {
            out.add(e.getValue().getAsJsonObject());
        }
        return out;
    }

    static JsonObject card(Store st, CardRec c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("card_id", c.id);
        o.addProperty("uid", c.uid);
        o.addProperty("theme_id", c.themeId);
        o.addProperty("title", title(c));
        String cover = c.modules.isEmpty() ? st.themeCover(c.themeId) : str(c.modules.get(0), "path", "");
        o.addProperty("path", cover);
        JsonArray thumbnails = new JsonArray();
        for (JsonObject m : c.modules) {
            thumbnails.add(str(m, "path", ""));
        }
        o.add("thumbnails", thumbnails);
        o.addProperty("envelope", str(c.setting, "envelope", ""));
        o.addProperty("envelope_id", str(c.setting, "envelope_id", ""));
        o.addProperty("background", str(c.setting, "envelope", ""));
        o.addProperty("music_id", num(c.setting, "music_id", 0));
        o.addProperty("pages", c.modules.size());
        o.addProperty("status", c.recycled ? 1 : 0);
        JsonObject theme = st.find("themes", c.themeId);
        o.addProperty("is_vip_tpl", theme == null ? 0 : num(theme, "vip", 0));
        o.addProperty("link", st.baseUrl + "/cards/" + c.id);
        o.addProperty("create_at", c.createAt);
        o.addProperty("update_at", c.updateAt);
        return o;
    }

    static JsonObject setting(CardRec c) {
        return c.setting;
    }

    static JsonObject newModule(Store st, CardRec c, JsonObject page, int sort) {
        JsonObject m = new JsonObject();
        int moduleId = st.nextId();
        m.addProperty("id", moduleId);
        m.addProperty("module_id", moduleId);
        m.addProperty("card_id", c.id);
        m.addProperty("theme_id", c.themeId);
        m.addProperty("tpl_id", num(page, "id", 0));
        m.addProperty("kind", str(page, "kind", ""));
        m.addProperty("path", str(page, "path", ""));
        m.addProperty("cover", str(page, "path", ""));
        m.addProperty("sort", sort);
        m.addProperty("repeatable", num(page, "repeatable", 0));
        m.addProperty("deletable", num(page, "deletable", 0));
        m.addProperty("vip", num(page, "vip", 0));
        JsonObject attributes = new JsonObject();
        // each field has its own template id (tpl_id); a group item (cate_child_id 1201) lists the
        // ones that a tap on the page opens for editing
        JsonArray group = new JsonArray();
        for (JsonElement e : st.kindFields(str(page, "kind", ""))) {
            JsonObject f = e.getAsJsonObject();
            int fieldId = st.nextId();
            f.addProperty("id", fieldId);
            f.addProperty("module_id", moduleId);
            f.addProperty("card_id", c.id);
            f.addProperty("tpl_id", fieldId);
            group.add(fieldId);
            // a page's fields are keyed by their key ("title", "date"...), as the editors send them back
            attributes.add(str(f, "key", String.valueOf(fieldId)), f);
        }
        JsonObject groupItem = new JsonObject();
        int groupId = st.nextId();
        groupItem.addProperty("id", groupId);
        groupItem.addProperty("module_id", moduleId);
        groupItem.addProperty("card_id", c.id);
        groupItem.addProperty("tpl_id", groupId);
        groupItem.addProperty("cate_id", 12);
        groupItem.addProperty("cate_child_id", 1201);
        groupItem.addProperty("value", "");
        groupItem.add("group", group);
        groupItem.addProperty("key", "group");
        attributes.add("group", groupItem);
        m.add("attributes", attributes);
        return m;
    }

    static Object createCard(Store st, Req r) {
        UserRec u = r.user();
        String themeId = r.param(0);
        JsonObject theme = st.find("themes", themeId);
        if (theme == null) {
            throw new ApiError(404, "No such template");
        }
        if (num(theme, "vip", 0) == 1 && !u.vipNow()) {
            throw new ApiError(402, "This template is for VIP members");
        }
        CardRec c = new CardRec();
        c.id = st.nextId();
        c.uid = u.uid;
        c.themeId = themeId;
        c.createAt = now();
        c.updateAt = c.createAt;
        for (JsonObject page : st.themePages(themeId)) {
            c.modules.add(newModule(st, c, page, c.modules.size()));
        }
        JsonObject firstMusic = st.list("musics").get(0);
        c.setting.addProperty("card_id", c.id);
        c.setting.addProperty("music_on", 1);
        c.setting.addProperty("music_id", num(firstMusic, "id", 0));
        c.setting.addProperty("music", st.baseUrl + "/static/music" + str(firstMusic, "id", "") + ".wav");
        c.setting.addProperty("bullet_on", 1);
        c.setting.addProperty("receipt_on", 1);
        c.setting.addProperty("rsvp", 1);
        c.setting.addProperty("effect", 0);
        c.setting.addProperty("eff_layer", 0);
        c.setting.addProperty("rate", 1);
        c.setting.addProperty("envelope_id", "1");
        c.setting.addProperty("envelope", str(theme, "envelope", ""));
        c.setting.addProperty("up_url", st.baseUrl + "/stub/oss/card-" + c.id + "/");
        c.setting.addProperty("guide_icon_path", st.list("rsvp_icons").isEmpty() ? "" : str(st.list("rsvp_icons").get(0), "path", ""));
        for (JsonObject g : st.list("default_groups")) {
            JsonObject group = g.deepCopy();
            group.addProperty("id", st.nextId());
            group.addProperty("card_id", c.id);
            group.addProperty("uid", StubServer.toInt(u.uid, 0));
            group.addProperty("icon", iconPath(st, num(g, "icon_id", 0)));
            group.addProperty("conf", "{\"email\":0,\"phone\":0}");
            group.addProperty("is_delete", 0);
            group.addProperty("create_at", (int) now());
            c.groups.add(group);
        }
        st.cards.put(c.id, c);
        return card(st, c);
    }

    static String iconPath(Store st, int iconId) {
        for (String key : new String[]{"group_icons", "rsvp_icons"}) {
            JsonObject icon = st.find(key, String.valueOf(iconId));
            if (icon != null) {
                return str(icon, "path", "");
            }
        }
        return "";
    }

    static CardRec copy(Store st, CardRec from, String uid) {
        CardRec c = new CardRec();
        c.id = st.nextId();
        c.uid = uid;
        c.themeId = from.themeId;
        c.createAt = now();
        c.updateAt = c.createAt;
        copyValues(from.setting, c.setting);
        c.setting.addProperty("card_id", c.id);
        c.setting.addProperty("up_url", st.baseUrl + "/stub/oss/card-" + c.id + "/");
        for (JsonObject m : from.modules) {
            JsonObject copy = m.deepCopy();
            int moduleId = st.nextId();
            copy.addProperty("id", moduleId);
            copy.addProperty("module_id", moduleId);
            copy.addProperty("card_id", c.id);
            JsonObject attributes = new JsonObject();
            for (JsonObject f : fields(copy)) {
                int fieldId = st.nextId();
                f.addProperty("id", fieldId);
                f.addProperty("module_id", moduleId);
                f.addProperty("card_id", c.id);
                attributes.add(str(f, "key", String.valueOf(fieldId)), f);
            }
            copy.add("attributes", attributes);
            c.modules.add(copy);
        }
        for (JsonObject g : from.groups) {
            JsonObject group = g.deepCopy();
            group.addProperty("id", st.nextId());
            group.addProperty("card_id", c.id);
            c.groups.add(group);
        }
        st.cards.put(c.id, c);
        return c;
    }

    static Object cardList(Store st, Req r, boolean recycled) {
        List<JsonObject> all = new ArrayList<>();
        for (CardRec c : st.cardsOf(r.user().uid, recycled)) {
            all.add(card(st, c));
        }
        return page(all, r.qi("page", 1), r.qi("size", PAGE_SIZE));
    }

    static Object recycle(Store st, Req r, boolean recycled) {
        CardRec c = ownCard(st, r, r.param(0));
        c.recycled = recycled;
        c.updateAt = now();
        return card(st, c);
    }

    /** The editing view of a card: its pages (id, deletable, attributes = fields by key), card and setting. */
    static Object editInfo(Store st, CardRec c) {
        JsonObject o = new JsonObject();
        o.add("card", card(st, c));
        o.add("setting", c.setting);
        o.add("modules", array(c.modules));
        o.add("guest_count", guestCount(st, c));
        return o;
    }

    static Object updateSetting(Store st, Req r) {
        JsonObject body = r.body();
        CardRec c = ownCard(st, r, need(r.b("card_id"), "card_id"));
        String type = r.b("type");
        String key = r.b("key");
        if (type != null) {
            // {card_id, id, type}: choose the card's envelope, music, effect...
            String id = need(r.b("id"), "id");
            if ("envelope".equals(type)) {
                needVip(r, st.find("envelopes", id), "This envelope");
            }
            if (id.matches("\\d+") && !"envelope".equals(type)) {
                c.setting.addProperty(type + "_id", Integer.parseInt(id));
            } else {
                c.setting.addProperty(type + "_id", id);
            }
            if ("envelope".equals(type)) {
                JsonObject env = st.find("envelopes", id);
                if (env == null) {
                    throw new ApiError(404, "No such envelope");
                }
                c.setting.addProperty("envelope", str(env, "path", ""));
            } else if ("music".equals(type)) {
                JsonObject music = findMusic(st, r, id);
                c.setting.addProperty("music", str(music, "path", ""));
                c.setting.addProperty("music_name", str(music, "name", ""));
            }
        } else if (key != null) {
            // {card_id, key, value}: one switch or value
            String value = r.b("value");
            if ("effect".equals(key) || "eff_layer".equals(key)) {
                // a page transition or floating layer effect, by its id
                needVip(r, st.find("transitions", value), "This effect");
            }
            if ("guide_icon".equals(key)) {
                // the RSVP guide icon: an icon id (or a picture URL)
                String path = value != null && value.matches("\\d+") ? iconPath(st, Integer.parseInt(value)) : value;
                c.setting.addProperty("guide_icon_path", path);
                c.setting.addProperty("guide_icon", value);
            } else if (value != null && value.matches("-?\\d+")) {
                c.setting.addProperty(key, Integer.parseInt(value));
            } else {
                c.setting.add(key, body.get("value") == null ? null : body.get("value").deepCopy());
            }
        } else {
            copyValues(body, c.setting, "card_id");
        }
        c.updateAt = now();
        return card(st, c);
    }

    /** Refuses an item that the seed marks vip to a user whose VIP is not in force. */
    static void needVip(Req r, JsonObject item, String what) {
        if (item != null && num(item, "vip", 0) == 1 && !r.user().vipNow()) {
            throw new ApiError(402, what + " is for VIP members");
        }
    }

    static JsonObject module(CardRec c, String moduleId) {
        JsonObject m = findById(c.modules, moduleId, "id");
        if (m == null) {
            throw new ApiError(404, "No such page");
        }
        return m;
    }

    /** The card owning the module (one of the user's). */
    static CardRec moduleCard(Store st, Req r, String moduleId) {
        UserRec u = r.user();
        for (CardRec c : st.cards.values()) {
            if (c.uid.equals(u.uid) && findById(c.modules, moduleId, "id") != null) {
                return c;
            }
        }
        throw new ApiError(404, "No such page");
    }

    /** The card's pages as the page screens list them: each by the template page it came from. */
    static JsonArray cardPages(CardRec c) {
        JsonArray out = new JsonArray();
        for (JsonObject m : c.modules) {
            JsonObject page = m.deepCopy();
            page.add("id", m.get("tpl_id"));
            out.add(page);
        }
        return out;
    }

    /** Adds a page made from one of the template's pages (tpl_id) to the card; one that can't repeat, once. */
    static Object addModule(Store st, Req r) {
        CardRec c = ownCard(st, r, need(r.b("card_id"), "card_id"));
        String tplId = r.b("tpl_id") != null ? r.b("tpl_id") : need(r.b("id"), "tpl_id");
        JsonObject page = findById(st.themePages(c.themeId), tplId, "id");
        if (page == null) {
            throw new ApiError(404, "No such template page");
        }
        if (num(page, "repeatable", 0) == 0 && findById(c.modules, tplId, "tpl_id") != null) {
            throw new ApiError(400, "This page has been added");
        }
        JsonObject m = newModule(st, c, page, c.modules.size());
        c.modules.add(m);
        c.updateAt = now();
        return m;
    }

    static Object deleteModule(Store st, Req r) {
        CardRec c = moduleCard(st, r, r.param(0));
        JsonObject m = module(c, r.param(0));
        if (num(m, "deletable", 0) == 0) {
            throw new ApiError(400, "This page cannot be deleted");
        }
        c.modules.remove(m);
        c.updateAt = now();
        return card(st, c);
    }

    /**
     * Reorders the pages: "ids" (array or comma list) gives the module ids in their new order; the
     * pages screen's "seq" gives their template pages (as /v1/card-modules lists them), each one
     * standing for the first such page not yet placed.
     */
    static Object sortModules(Store st, Req r) {
        CardRec c = ownCard(st, r, need(r.b("card_id"), "card_id"));
        // the page order: "ids", "sort" or (the pages screen) "seq"
        JsonElement ids = r.body().get("ids") != null ? r.body().get("ids")
                : r.body().get("sort") != null ? r.body().get("sort") : r.body().get("seq");
        List<String> order = new ArrayList<>();
        if (ids != null && ids.isJsonArray()) {
            for (JsonElement e : ids.getAsJsonArray()) {
                order.add(e.getAsString());
            }
        } else if (ids != null) {
            for (String s : ids.getAsString().replaceAll("[\\[\\]\\s\"]", "").split(",")) {
                order.add(s);
            }
        } else {
            throw new ApiError(400, "Missing parameter ids");
        }
        List<JsonObject> sorted = new ArrayList<>();
        String key = r.body().get("ids") == null && r.body().get("sort") == null ? "tpl_id" : "id";
        for (String id : order) {
            for (JsonObject m : c.modules) {
                if (!sorted.contains(m) && str(m, key, "").equals(id)) {
                    sorted.add(m);
                    break;
                }
            }
        }
        for (JsonObject m : c.modules) {
            if (!sorted.contains(m)) {
                sorted.add(m);
            }
        }
        c.modules.clear();
        c.modules.addAll(sorted);
        for (int i = 0; i < sorted.size(); i++) {
            sorted.get(i).addProperty("sort", i);
        }
        c.updateAt = now();
        return card(st, c);
    }

    static Object moduleCover(Store st, Req r) {
        CardRec c = moduleCard(st, r, r.param(0));
        JsonObject m = module(c, r.param(0));
        String path = need(r.b("path"), "path");
        m.addProperty("path", path);
        m.addProperty("cover", path);
        c.updateAt = now();
        return m;
    }

    /**
     * Sets one field of a page: body {id (field id), card_id, value, and style keys}. Answers the
     * field's cate_id, cate_child_id, value, font_id, map_img (a map picture for a place field),
     * and, under the field's key, the field itself (with its id).
     */
    static JsonObject editField(Store st, Req r, JsonObject body) {
        CardRec c = ownCard(st, r, need(str(body, "card_id", null), "card_id"));
        String fieldId = need(str(body, "id", null), "id");
        for (JsonObject m : c.modules) {
            for (Map.Entry<String, JsonElement> e : m.getAsJsonObject("attributes").entrySet()) {
                JsonObject f = e.getValue().getAsJsonObject();
                if (!str(f, "id", "").equals(fieldId)) {
                    continue;
                }
                copyValues(body, f, "id", "card_id", "module_id", "user_id", "tpl_id");
                if (num(f, "cate_id", 0) == 4) {
                    f.addProperty("map_img", st.baseUrl + "/static/map_" + Integer.toHexString(str(f, "value", "").hashCode()) + ".png");
                }
                c.updateAt = now();
                JsonObject o = new JsonObject();
                o.addProperty("card_id", c.id);
                o.addProperty("module_id", num(m, "id", 0));
                o.addProperty("id", num(f, "id", 0));
                o.addProperty("cate_id", num(f, "cate_id", 0));
                o.addProperty("cate_child_id", num(f, "cate_child_id", 0));
                o.addProperty("value", str(f, "value", ""));
                o.addProperty("font_id", num(f, "font_id", 0));
                o.addProperty("map_img", str(f, "map_img", ""));
                o.add(e.getKey(), f.deepCopy());
                return o;
            }
        }
        throw new ApiError(404, "No such field");
    }

    /**
     * Several field edits at once: the body maps each field's key to its edit {id, card_id,
     * value...}. Answers each edit's answer (editField) under its key, with the last one's cate_id, value...
     */
    static Object batchEdit(Store st, Req r) {
        JsonObject out = null;
        for (Map.Entry<String, JsonElement> e : r.body().entrySet()) {
            if (!e.getValue().isJsonObject()) {
                continue;
            }
            JsonObject edit = e.getValue().getAsJsonObject().deepCopy();
            if (!edit.has("card_id")) {
                edit.add("card_id", r.body().get("card_id"));
            }
            JsonObject one = editField(st, r, edit);
            if (out == null) {
                out = new JsonObject();
            }
            for (Map.Entry<String, JsonElement> x : one.entrySet()) {
                out.add(x.getKey(), x.getValue());
            }
            out.add(e.getKey(), one);
        }
        if (out == null) {
            return editField(st, r, r.body());
        }
        return out;
    }

    static JsonObject shareInfo(Store st, CardRec c, JsonObject guest) {
        JsonObject o = new JsonObject();
        String title = title(c);
        JsonObject theme = st.find("themes", c.themeId);
        o.addProperty("title", title.isEmpty() ? str(theme, "name", "") : title);
        o.addProperty("content", guest == null ? str(c.share, "content", "You are invited!") : "Dear " + str(guest, "full_name", "") + ", you are invited!");
        o.addProperty("cover", str(c.share, "cover", c.modules.isEmpty() ? st.themeCover(c.themeId) : str(c.modules.get(0), "path", "")));
        o.addProperty("link", st.baseUrl + "/cards/" + c.id + (guest == null ? "" : "?guest=" + str(guest, "guest_id", "")));
        o.addProperty("is_unlock_ads", paidFor(st, c, "8"));
        o.addProperty("have_theme", paidFor(st, c, "7"));
        o.addProperty("is_vip_tpl", theme == null ? 0 : num(theme, "vip", 0));
        return o;
    }

    /** Saves the share text and cover the owner edited (empty values keep what was there). */
    static JsonObject saveShare(Store st, CardRec c, JsonObject body) {
        for (String key : new String[]{"content", "cover"}) {
            String value = str(body, key, "");
            if (!value.isEmpty()) {
                c.share.addProperty(key, value);
            }
        }
        return shareInfo(st, c, null);
    }

    // ---------------------------------------------------------------- transfer codes

    static JsonObject newTransferCode(Store st, CardRec c) {
        String alphabet = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder code = new StringBuilder();
        do {
            code.setLength(0);
            for (int i = 0; i < 8; i++) {
                code.append(alphabet.charAt(RANDOM.nextInt(alphabet.length())));
            }
        } while (st.transferCodes.containsKey(code.toString()));
        JsonObject o = new JsonObject();
        o.addProperty("id", st.nextId());
        o.addProperty("uid", StubServer.toInt(c.uid, 0));
        o.addProperty("code", code.toString());
        o.addProperty("theme_id", StubServer.toInt(c.themeId, 0));
        o.addProperty("card_id", c.id);
        o.addProperty("status", 0);
        o.addProperty("create_at", now());
        o.addProperty("background", str(c.setting, "envelope", ""));
        o.addProperty("path", c.modules.isEmpty() ? st.themeCover(c.themeId) : str(c.modules.get(0), "path", ""));
        st.transferCodes.put(code.toString(), o);
        return o;
    }

    /** The card's unused code, made if it has none. */
    static JsonObject transferCode(Store st, CardRec c) {
        for (JsonObject o : st.transferCodes.values()) {
            if (o.get("card_id").getAsInt() == c.id && o.get("status").getAsInt() == 0) {
                return o;
            }
        }
        return newTransferCode(st, c);
    }

    /**
     * Looks a code up: 4005 when it is unknown or used, 4004 when its card was deleted. The code of
     * one's own card answers 200; someone else's card answers 201 with the card, which the app
     * offers to save (redeemTransferCode).
     */
    static JsonObject transferCard(Store st, Req r) {
        UserRec u = r.user();
        JsonObject o = usableCode(st, need(r.q("code"), "code"));
        CardRec from = st.cards.get(o.get("card_id").getAsInt());
        if (from.uid.equals(u.uid)) {
            return o.deepCopy();
        }
        throw new ApiError(201, "Save this invitation to your invitations?", o.deepCopy());
    }

    /** Saves the card of someone else's code: the signed-in user gets a copy; the code is used up. */
    static JsonObject redeemTransferCode(Store st, Req r) {
        UserRec u = r.user();
        JsonObject o = usableCode(st, r.b("code"));
        CardRec c = copy(st, st.cards.get(o.get("card_id").getAsInt()), u.uid);
        o.addProperty("status", 1);
        JsonObject out = o.deepCopy();
        out.addProperty("card_id", c.id);
        out.addProperty("uid", StubServer.toInt(u.uid, 0));
        return out;
    }

    static JsonObject usableCode(Store st, String code) {
        JsonObject o = st.transferCodes.get(code.trim().toUpperCase());
        if (o == null || o.get("status").getAsInt() != 0) {
            throw new ApiError(4005, "Invalid or used transfer code");
        }
        if (st.cards.get(o.get("card_id").getAsInt()) == null) {
            throw new ApiError(4004, "The card of this code was deleted");
        }
        return o;
    }

    // ---------------------------------------------------------------- guests

    static JsonObject guest(Store st, CardRec c, JsonObject body) {
        JsonObject g = new JsonObject();
        int id = st.nextId();
        String name = str(body, "full_name", str(body, "guest_name", ""));
        g.addProperty("id", id);
        g.addProperty("guest_id", "g" + id);
        g.addProperty("card_id", String.valueOf(c.id));
        g.addProperty("full_name", name);
        g.addProperty("guest_name", str(body, "guest_name", name));
        g.addProperty("content", str(body, "content", ""));
        g.addProperty("part_num", num(body, "part_num", 1));
        g.addProperty("phone", str(body, "phone", ""));
        g.addProperty("email", str(body, "email", ""));
        g.addProperty("status", num(body, "status", 0));
        // a status names one of the card's groups by id (the app), or by the card page's reply
        // code (1 attending, 2 not attending, 3 undecided) the default group with that code
        JsonObject group = findById(c.groups, str(body, "status", ""), "id");
        if (group == null) {
            group = findById(c.groups, str(body, "status", ""), "reply");
        }
        if (group != null) {
            g.addProperty("group_id", num(group, "id", 0));
            g.addProperty("status", num(group, "id", 0));
        }
        g.addProperty("uid", StubServer.toInt(c.uid, 0));
        g.addProperty("visits", 0);
        g.addProperty("create_at", now());
        return g;
    }

    static Object inviteGuest(Store st, Req r) {
        CardRec c = ownCard(st, r, r.param(0));
        need(r.b("full_name") != null ? r.b("full_name") : r.b("guest_name"), "full_name");
        JsonObject g = guest(st, c, r.body());
        c.guests.add(g);
        return g;
    }

    static JsonObject findGuest(CardRec c, String id) {
        JsonObject g = findById(c.guests, id, "id", "guest_id");
        if (g == null) {
            throw new ApiError(404, "No such guest");
        }
        return g;
    }

    static Object updateGuest(Store st, Req r, boolean returnShare) {
        CardRec c = ownCard(st, r, r.param(0));
        JsonObject g = findGuest(c, r.param(1));
        String key = r.b("key");
        if (key != null && r.body().has("value")) {
            // one field as key and value (the guest detail screen): status names a group by id
            String value = r.b("value");
            if ("status".equals(key)) {
                JsonObject group = findById(c.groups, value, "id");
                if (group == null) {
                    throw new ApiError(404, "No such group");
                }
                g.addProperty("group_id", num(group, "id", 0));
                g.addProperty("status", num(group, "id", 0));
            } else if ("id".equals(key) || "guest_id".equals(key) || "card_id".equals(key) || "uid".equals(key)) {
                throw new ApiError(400, key + " can't be changed");
            } else {
                g.addProperty(key, value);
                if ("guest_name".equals(key)) {
                    g.addProperty("full_name", value);
                }
            }
        } else {
            copyValues(r.body(), g, "id", "guest_id", "card_id", "uid", "create_at");
        }
        g.addProperty("update_at", now());
        return returnShare ? shareInfo(st, c, g) : g;
    }

    static Object removeGuest(Store st, Req r) {
        CardRec c = ownCard(st, r, r.param(0));
        JsonObject g = findGuest(c, r.param(1));
        c.guests.remove(g);
        return g;
    }

    /** Guest, message and visitor counts of a card, with its groups and how many guests each holds. */
    static JsonObject guestCount(Store st, CardRec c) {
        JsonObject o = new JsonObject();
        o.addProperty("msg_count", c.messages.size());
        o.addProperty("visitor_count", c.visitors);
        o.addProperty("time_offset", GuestsApi.window(st, c));
        o.addProperty("total", c.guests.size());
        o.add("guest_group_count", groups(c));
        return o;
    }

    static JsonArray groups(CardRec c) {
        JsonArray out = new JsonArray();
        for (JsonObject g : c.groups) {
            JsonObject row = g.deepCopy();
            int count = 0;
            int people = 0;
            for (JsonObject guest : c.guests) {
                if (num(guest, "group_id", -1) == num(g, "id", -2)) {
                    count++;
                    people += num(guest, "part_num", 1);
                }
            }
            row.remove("reply");
            row.addProperty("count", count);
            // attend: how many people the group's guests bring
            row.addProperty("attend", people);
            out.add(row);
        }
        return out;
    }

    /** Creates a group, or changes the one whose id the body names. */
    static Object saveGroup(Store st, Req r) {
        CardRec c = ownCard(st, r, r.param(0));
        int id = r.bi("id", 0);
        JsonObject g = id > 0 ? findById(c.groups, String.valueOf(id), "id") : null;
        if (g == null) {
            g = new JsonObject();
            g.addProperty("id", st.nextId());
            g.addProperty("card_id", c.id);
            g.addProperty("uid", StubServer.toInt(c.uid, 0));
            g.addProperty("is_delete", 0);
            g.addProperty("create_at", (int) now());
            c.groups.add(g);
        }
        need(r.b("name") != null ? r.b("name") : str(g, "name", null), "name");
        copyValues(r.body(), g, "id", "card_id", "uid");
        if (r.b("icon") == null && r.bi("icon_id", 0) > 0) {
            g.addProperty("icon", iconPath(st, r.bi("icon_id", 0)));
        }
        return g;
    }

    static Object deleteGroup(Store st, Req r) {
        CardRec c = ownCard(st, r, r.param(0));
        JsonObject g = findById(c.groups, r.param(1), "id");
        if (g == null) {
            throw new ApiError(404, "No such group");
        }
        c.groups.remove(g);
        return g;
    }

    /** A guest's reply (from the owner's app or from the card's web page). */
    static JsonObject addReceipt(Store st, CardRec c, JsonObject body) {
        JsonObject g = guest(st, c, body);
        g.addProperty("guest_uid", str(g, "guest_id", ""));
        g.addProperty("is_visible", GuestsApi.visible(st, c, g));
        g.addProperty("avatar", st.baseUrl + "/static/avatar.png");
        g.addProperty("update_at", now());
        c.guests.add(g);
        String content = str(body, "content", "");
        if (!content.isEmpty()) {
            JsonObject msg = new JsonObject();
            msg.addProperty("id", st.nextId());
            msg.addProperty("card_id", c.id);
            msg.addProperty("user_id", StubServer.toInt(c.uid, 0));
            msg.addProperty("guest_uid", str(g, "guest_id", ""));
            msg.addProperty("full_name", str(g, "full_name", ""));
            msg.addProperty("guest_name", str(g, "guest_name", ""));
            msg.addProperty("avatar", st.baseUrl + "/static/avatar.png");
            msg.addProperty("content", content);
            msg.addProperty("is_visible", 1);
            msg.addProperty("create_at", now());
            c.messages.add(msg);
        }
        return g;
    }

    static Object receipt(Store st, Req r) {
        CardRec c = ownCard(st, r, r.param(0));
        JsonObject g = findGuest(c, r.param(1));
        JsonObject o = new JsonObject();
        int msgs = 0;
        for (JsonObject m : c.messages) {
            if (str(m, "guest_uid", "").equals(str(g, "guest_id", ""))) {
                msgs++;
            }
        }
        JsonObject group = findById(c.groups, str(g, "group_id", ""), "id");
        o.addProperty("msg_count", msgs);
        o.addProperty("icon", group == null ? "" : str(group, "icon", ""));
        o.addProperty("attend_count", group == null ? 0 : num(g, "part_num", 1));
        o.addProperty("email", str(g, "email", ""));
        o.addProperty("phone", str(g, "phone", ""));
        o.addProperty("visits", num(g, "visits", 0));
        o.addProperty("last_at", StubServer.toInt(str(g, "update_at", str(g, "create_at", "0")), 0));
        o.addProperty("group_conf", group == null ? "" : str(group, "conf", ""));
        o.addProperty("status_name", group == null ? "Invited" : str(group, "name", ""));
        return o;
    }

    static Object deleteMessage(Store st, Req r) {
        CardRec c = ownCard(st, r, r.param(0));
        JsonObject m = findById(c.messages, r.param(1), "id");
        if (m == null) {
            throw new ApiError(404, "No such message");
        }
        c.messages.remove(m);
        return m;
    }

    static Object guestMessages(Store st, Req r) {
        CardRec c = ownCard(st, r, r.param(0));
        JsonObject g = findGuest(c, r.param(1));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : c.messages) {
            if (str(m, "guest_uid", "").equals(str(g, "guest_id", ""))) {
                out.add(m);
            }
        }
        return array(out);
    }

    /** The guest list as a CSV download (VIP only); status 0 means every guest. */
    static Object exportGuests(Store st, Req r) {
        UserRec u = r.user();
        CardRec c = ownCard(st, r, need(r.b("card_id"), "card_id"));
        if (!u.vipNow()) {
            throw new ApiError(402, "Exporting guests is for VIP members");
        }
        JsonObject o = new JsonObject();
        o.addProperty("url", st.baseUrl + "/stub/export/" + c.id + ".csv?status=" + r.bi("status", 0));
        o.addProperty("count", c.guests.size());
        return o;
    }

    static Object icons(Store st, String key) {
        JsonArray free = new JsonArray();
        JsonArray vip = new JsonArray();
        for (JsonObject icon : st.list(key)) {
            JsonObject o = icon.deepCopy();
            o.addProperty("create_at", 0);
            (num(icon, "is_vip", 0) == 1 ? vip : free).add(o);
        }
        JsonObject o = new JsonObject();
        o.add("icon", free);
        o.add("vipIcon", vip);
        return o;
    }

    // ---------------------------------------------------------------- music

    static JsonObject musicJson(Store st, JsonObject m) {
        JsonObject o = new JsonObject();
        String id = str(m, "id", "");
        o.addProperty("id", num(m, "id", 0));
        o.addProperty("mid", str(m, "mid", id));
        o.addProperty("name", str(m, "name", ""));
        o.addProperty("singer", str(m, "singer", ""));
        o.addProperty("path", str(m, "path", st.baseUrl + "/static/music" + id + ".wav"));
        o.addProperty("duration", num(m, "duration", 1000));
        o.addProperty("size", Web.wavSize(num(m, "duration", 1000)));
        o.addProperty("cate", num(m, "cate", 0));
        return o;
    }

    static JsonArray musicCates(Store st) {
        JsonArray out = new JsonArray();
        for (JsonObject cate : st.list("music_cates")) {
            JsonObject o = cate.deepCopy();
            int total = 0;
            for (JsonObject m : st.list("musics")) {
                if (num(m, "cate", 0) == num(cate, "id", -1)) {
                    total++;
                }
            }
            o.addProperty("total", total);
            out.add(o);
        }
        return out;
    }

    /** The music screen's categories: first the user's own uploads (cate 0), then the seed's. */
    static JsonArray ownAndSeedCates(Store st, Req r) {
        JsonArray out = new JsonArray();
        JsonObject own = new JsonObject();
        own.addProperty("id", 0);
        own.addProperty("name", "My music");
        own.addProperty("path", "");
        UserRec u = optionalUser(st, r);
        own.addProperty("total", u == null ? 0 : u.musics.size());
        out.add(own);
        out.addAll(musicCates(st));
        return out;
    }

    /** Tracks of a category (cate 0: the user's own uploads), with the categories. */
    static Object musics(Store st, Req r) {
        int cate = r.qi("cate", 0);
        List<JsonObject> list = new ArrayList<>();
        if (cate == 0) {
            list.addAll(r.user().musics);
        } else {
            for (JsonObject m : st.list("musics")) {
                if (num(m, "cate", 0) == cate) {
                    list.add(musicJson(st, m));
                }
            }
        }
        JsonObject o = new JsonObject();
        o.add("cates", musicCates(st));
        o.add("list", page(list, r.qi("page", 1), r.qi("size", 20)));
        o.addProperty("up_url", st.baseUrl + "/stub/oss/music/");
        return o;
    }

    /** A seed track or one of the user's, by id or mid. */
    static JsonObject findMusic(Store st, Req r, String id) {
        for (JsonObject m : st.list("musics")) {
            if (str(m, "id", "").equals(id) || str(m, "mid", "").equals(id)) {
                return musicJson(st, m);
            }
        }
        UserRec u = optionalUser(st, r);
        if (u != null) {
            JsonObject m = findById(u.musics, id, "id", "mid");
            if (m != null) {
                return m;
            }
        }
        throw new ApiError(404, "No such music");
    }

    static Object music(Store st, Req r, String id) {
        return findMusic(st, r, id);
    }

    /**
     * How to find a track's real address: ask url (a JSON answer), walk key (data, then its file
     * field), and put the file after play_host. The app takes mid from a linked track's file name
     * after a 4-letter prefix (".../M500m11.mp3" asks for "m11").
     */
    static Object vkey(Store st, Req r) {
        JsonObject m = findMusic(st, r, need(r.q("mid"), "mid"));
        String path = str(m, "path", "");
        JsonObject o = new JsonObject();
        o.addProperty("url", st.baseUrl + "/stub/musicurl?mid=" + str(m, "mid", ""));
        o.addProperty("play_host", path.substring(0, path.lastIndexOf('/')));
        JsonObject file = new JsonObject();
        file.addProperty("type", 4);
        file.addProperty("key", "file");
        JsonObject data = new JsonObject();
        data.addProperty("type", 1);
        data.addProperty("key", "data");
        data.add("child", file);
        o.add("key", data);
        o.add("headers", new JsonArray());
        return o;
    }

    /** The answer that vkey's url points at: {"data": {"file": the track's file name}}. */
    static StubServer.Raw musicUrl(Store st, Req r) {
        String path = str(findMusic(st, r, need(r.q("mid"), "mid")), "path", "");
        JsonObject file = new JsonObject();
        file.addProperty("file", path.substring(path.lastIndexOf('/') + 1));
        JsonObject o = new JsonObject();
        o.add("data", file);
        return new StubServer.Raw(200, "application/json", o.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    static Object addMusic(Store st, Req r) {
        UserRec u = r.user();
        String audio = r.b("audio") != null ? r.b("audio") : need(r.b("path"), "audio");
        JsonObject m = new JsonObject();
        int id = st.nextId();
        m.addProperty("id", id);
        m.addProperty("mid", r.b("mid") != null ? r.b("mid") : "u" + id);
        m.addProperty("name", r.b("name") != null ? r.b("name") : audio.replaceAll(".*/", ""));
        m.addProperty("singer", r.b("singer") != null ? r.b("singer") : "");
        // an uploaded file is named by its object key: it is served from this server's /stub/oss/
        m.addProperty("path", audio.matches("https?://.*") ? audio : st.baseUrl + "/stub/oss/" + audio);
        m.addProperty("duration", r.bi("duration", 0));
        m.addProperty("size", r.bi("size", 0));
        m.addProperty("source", r.bi("source", 0));
        m.addProperty("cate", 0);
        u.musics.add(m);
        return m;
    }

    static Object deleteMusic(Req r) {
        UserRec u = r.user();
        JsonObject m = findById(u.musics, r.param(0), "id", "mid");
        if (m == null) {
            throw new ApiError(404, "No such music");
        }
        u.musics.remove(m);
        return m;
    }

    /** Reads a pasted link: a track of this server is recognised; any other audio URL is taken as is. */
    static Object extractMusic(Store st, Req r) {
        String link = need(r.b("link"), "link").trim();
        if (!link.matches("https?://\\S+")) {
            throw new ApiError(400, "No music found in this link");
        }
        JsonObject o = new JsonObject();
        String file = link.replaceAll("[?#].*", "").replaceAll(".*/", "");
        int dot = file.lastIndexOf('.');
        o.addProperty("audio", link);
        o.addProperty("name", dot > 0 ? file.substring(0, dot) : file);
        o.addProperty("singer", "");
        // the app appends ext to the file name as given: it carries its dot
        o.addProperty("ext", dot > 0 ? file.substring(dot) : "");
        o.addProperty("mid", "l" + Integer.toHexString(link.hashCode()));
        o.addProperty("play_host", link.replaceAll("^(https?://[^/]+).*", "$1"));
        o.addProperty("next", "");
        o.addProperty("source", 0);
        o.addProperty("is_sys", false);
        for (JsonObject m : st.list("musics")) {
            JsonObject track = musicJson(st, m);
            if (str(track, "path", "").equals(link.replaceAll("[?#].*", ""))) {
                o.addProperty("name", str(track, "name", ""));
                o.addProperty("singer", str(track, "singer", ""));
                o.addProperty("mid", str(track, "mid", ""));
                o.addProperty("is_sys", true);
            }
        }
        return o;
    }

    // ---------------------------------------------------------------- fonts, envelopes, effects

    static Object fonts(Store st, Req r) {
        String lang = r.q("lang");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : st.list("fonts")) {
            if (lang == null || lang.isEmpty() || str(f, "lang", "").equals(lang) || "en".equals(str(f, "lang", ""))) {
                JsonObject o = f.deepCopy();
                o.addProperty("selected", false);
                list.add(o);
            }
        }
        return page(list, r.qi("page", 1), r.qi("size", 20));
    }

    /** The font subset for a text: where to fetch it and the size the text takes. */
    static Object extractFont(Store st, Req r) {
        // the text editor sends {fontid, word, mark, old_key}
        String text = r.b("text") != null ? r.b("text") : r.b("word") != null ? r.b("word") : need(r.b("value"), "text");
        String fontId = r.b("font_id") != null ? r.b("font_id") : r.b("fontid") != null ? r.b("fontid") : "1";
        JsonObject font = st.find("fonts", fontId);
        if (font == null) {
            throw new ApiError(404, "No such font");
        }
        int size = r.bi("size", 16);
        JsonObject o = new JsonObject();
        o.addProperty("text", text);
        o.addProperty("value", text);
        o.addProperty("font_id", fontId);
        // cdnkey: the path of the font file made for this text, on this server (the app puts the
        // server's address in front, and reads the font id back from it: the number between the
        // last "/" and "_")
        o.addProperty("cdnkey", "/static/" + fontId + "_" + Integer.toHexString(text.hashCode()) + ".ttf");
        o.addProperty("width", text.codePointCount(0, text.length()) * size * 6 / 10);
        o.addProperty("height", size * 12 / 10);
        return o;
    }

    static Object envelopes(Store st, Req r) {
        String sort = r.q("sort");
        String current = r.q("card_envelope_id");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : st.list("envelopes")) {
            if (sort == null || sort.isEmpty() || "common".equals(sort) || sort.equals(str(e, "sort", ""))) {
                JsonObject o = e.deepCopy();
                o.addProperty("selected", str(e, "id", "").equals(current));
                list.add(o);
            }
        }
        return page(list, r.qi("page", 1), r.qi("size", 20));
    }

    static Object transitions(Store st, Req r) {
        int kind = r.qi("kind", 0);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : st.list("transitions")) {
            if (kind == 0 || num(t, "kind", 0) == kind) {
                list.add(t);
            }
        }
        return array(list);
    }

    // ---------------------------------------------------------------- payment

    /** Opens an order, unpaid until the provider's notice (a test's StubServer.markPaid) comes. */
    static Object checkout(Store st, Req r) {
        UserRec u = r.user();
        JsonObject order = r.body().deepCopy();
        int id = st.nextId();
        order.addProperty("order_id", id);
        order.addProperty("uid", u.uid);
        order.addProperty("status", "unpaid");
        st.orders.add(order);
        JsonObject o = new JsonObject();
        o.addProperty("order_id", id);
        o.addProperty("code", 0);
        o.addProperty("message", "unpaid");
        JsonObject purchase = obj(order, "purchase");
        if ("1".equals(str(purchase, "pay_way", ""))) {
            // Alipay: the order string that the app hands to the Alipay SDK (its PayTask)
            JsonObject local = obj(order, "order");
            o.addProperty("pay_info", "out_trade_no=" + id + "&subject=" + str(purchase, "goods_sn", "")
                    + "&total_amount=" + str(local, "local_amount", ""));
        } else {
            o.addProperty("pay_link", st.baseUrl + "/stub/pay/" + id);
        }
        o.addProperty("approve_url", st.baseUrl + "/stub/pay/" + id);
        o.addProperty("balance", 0);
        return o;
    }

    /**
     * Whether the card's owner has a paid order for this card in the scene (7: the template,
     * 8: removing the ads). Checkout records every order unpaid, so this holds only for an order
     * that the payment provider's notice (a test's StubServer.markPaid) marked paid.
     */
    static boolean paidFor(Store st, CardRec c, String scene) {
        for (JsonObject order : st.orders) {
            JsonObject purchase = obj(order, "purchase");
            JsonObject local = obj(order, "order");
            if (c.uid.equals(str(order, "uid", "")) && "paid".equals(str(order, "status", ""))
                    && scene.equals(str(purchase, "scene", "")) && String.valueOf(c.id).equals(str(local, "card_id", ""))) {
                return true;
            }
        }
        return false;
    }

    /** Guests of a card with the given status (0: all), for the CSV export. */
    static List<JsonObject> guestsWithStatus(CardRec c, int status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : c.guests) {
            if (status == 0 || num(g, "status", 0) == status) {
                out.add(g);
            }
        }
        return out;
    }
}
