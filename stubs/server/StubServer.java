// Stand-in of the app's backend: a small HTTP server on 127.0.0.1 that answers the app's API.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The app's backend as a local HTTP server (the JDK's com.sun.net.httpserver). Its state lives in
 * memory (Store), seeded from stubs/server/seed.json. API calls answer JSON shaped like the app's
 * Result bean: {"code":200,"data":...,"errcode":0,"success":true,"message":"ok"}; a failed call
 * answers another code with a message. Start it with StubServer.start(0) and point the app's
 * login_host preference (card_user) at url().
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** A failed API call: answered as a Result with this code and message. */
    static final class ApiError extends RuntimeException {
        final int code;
        /** Data sent along with the refusal (JSON null when none). */
        final JsonElement data;

        ApiError(int code, String message) {
            this(code, message, JsonNull.INSTANCE);
        }

        ApiError(int code, String message, JsonElement data) {
            super(message);
            this.code = code;
            this.data = data;
        }
    }

    /** A non-JSON answer (HTML page, picture, sound, uploaded object). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    /** One request: its query, body, path parameters, and the user its token names. */
    static final class Req {
        final String method;
        final String path;
        final Map<String, String> query;
        final byte[] bytes;
        final List<String> params = new ArrayList<>();
        final HttpExchange exchange;
        final Store store;
        private JsonObject body;

        Req(HttpExchange exchange, Store store) throws IOException {
            this.exchange = exchange;
            this.store = store;
            this.method = exchange.getRequestMethod().toUpperCase();
            this.path = exchange.getRequestURI().getRawPath();
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            this.bytes = readAll(exchange.getRequestBody());
        }

        /** Path parameter n (0-based), decoded. */
        String param(int n) {
            return decode(params.get(n));
        }

        String q(String name) {
            return query.get(name);
        }

        int qi(String name, int fallback) {
            return toInt(query.get(name), fallback);
        }

        /** The body as a JSON object (a form body is read into one too). */
        JsonObject body() {
            if (body == null) {
                String text = new String(bytes, StandardCharsets.UTF_8).trim();
                body = new JsonObject();
                if (text.startsWith("{")) {
                    try {
                        body = new JsonParser().parse(text).getAsJsonObject();
                    } catch (RuntimeException e) {
                        throw new ApiError(400, "Malformed JSON body");
                    }
                } else if (!text.isEmpty()) {
                    for (Map.Entry<String, String> e : parseForm(text).entrySet()) {
                        body.addProperty(e.getKey(), e.getValue());
                    }
                }
            }
            return body;
        }

        /** A body field as text, or null. */
        String b(String name) {
            JsonElement e = body().get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int bi(String name, int fallback) {
            return toInt(b(name), fallback);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The signed-in user named by the token header; a missing or unknown token fails with 401. */
        Store.UserRec user() {
            String token = header("token");
            if (token == null || token.isEmpty()) {
                throw new ApiError(401, "Please log in first");
            }
            Store.UserRec user = store.usersByToken.get(token);
            if (user == null) {
                throw new ApiError(401, "Login expired, please log in again");
            }
            return user;
        }
    }

    private final HttpServer http;
    private final ExecutorService executor;
    private final List<Route> routes = new ArrayList<>();
    final Store store;

    private StubServer(HttpServer http, Store store) {
        this.http = http;
        this.store = store;
        this.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        Api.register(this);
        Web.register(this);
        http.createContext("/", this::serve);
        http.setExecutor(executor);
    }

    /** Starts the server on 127.0.0.1 at the port (0 picks a free one). */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String url = "http://127.0.0.1:" + http.getAddress().getPort();
        StubServer server = new StubServer(http, new Store(Store.loadSeed(), url));
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The last code mailed to the address (what a user would read in the mail), or null. */
    public String mailedCode(String email) {
        synchronized (store) {
            return store.mailCodes.get(email);
        }
    }

    /** Sets a user's VIP status directly: only a test's own call does this (markPaid does it for a paid order). */
    public void setVip(String email, boolean vip) {
        synchronized (store) {
            for (Store.UserRec u : store.usersByUid.values()) {
                if (email.equals(u.email)) {
                    u.vip = vip;
                    u.vipExp = vip ? System.currentTimeMillis() / 1000 + 30L * 86400 : 0;
                }
            }
        }
    }

    /** Lets a user's VIP run out, as time would: the flag stays, its expiry is past. Only a test's own call does this. */
    public void endVip(String email) {
        synchronized (store) {
            for (Store.UserRec u : store.usersByUid.values()) {
                if (email.equals(u.email)) {
                    u.vipExp = System.currentTimeMillis() / 1000 - 1;
                }
            }
        }
    }

    /** Sets the free window (seconds after a card is made in which a free owner sees every guest); only a test's own call does this. */
    public void setFreeWindow(long seconds) {
        synchronized (store) {
            store.freeWindow = seconds;
        }
    }

    /** The id of the newest order that the app opened through checkout, or 0 when there is none. */
    public int lastOrderId() {
        synchronized (store) {
            return store.orders.isEmpty() ? 0 : store.orders.get(store.orders.size() - 1).get("order_id").getAsInt();
        }
    }

    /**
     * Marks an order paid, as the payment provider's notice would: only a test's own call does
     * this. A VIP order (scene 5) extends its user's VIP by the goods' period (a year for the
     * yearly goods, else a month), from now or from the current expiry if later.
     */
    public void markPaid(int orderId) {
        synchronized (store) {
            for (JsonObject order : store.orders) {
                if (order.get("order_id").getAsInt() != orderId || "paid".equals(order.get("status").getAsString())) {
                    continue;
                }
                order.addProperty("status", "paid");
                JsonObject purchase = Api.obj(order, "purchase");
                Store.UserRec u = store.usersByUid.get(order.get("uid").getAsString());
                if (u != null && "5".equals(Api.str(purchase, "scene", ""))) {
                    String goods = Api.str(purchase, "goods_sn", "");
                    long days = goods.endsWith("year") ? 365 : 30;
                    u.vip = true;
                    u.vipExp = Math.max(u.vipExp, System.currentTimeMillis() / 1000) + days * 86400;
                }
            }
        }
    }

    /** The feedback the app has sent, each as its JSON text, oldest first. */
    public List<String> feedback() {
        synchronized (store) {
            List<String> out = new ArrayList<>();
            for (JsonObject entry : store.feedback) {
                out.add(entry.toString());
            }
            return out;
        }
    }

    /** The push token the server holds for the session token (as the app sends it), or null. */
    public String pushToken(String sessionToken) {
        synchronized (store) {
            return store.fcmTokens.get(sessionToken);
        }
    }

    /** The bytes of an object uploaded to the storage stand-in under the key, or null. */
    public byte[] object(String key) {
        synchronized (store) {
            return store.objects.get(key);
        }
    }

    /** Adds a route; {name} in the pattern matches one path segment. */
    void route(String method, String pattern, Handler handler) {
        String regex = pattern.replace("{rest}", "(.+)").replaceAll("\\{[a-z_]+\\}", "([^/]+)");
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            Req req = new Req(exchange, store);
            Object out;
            try {
                out = dispatch(req);
            } catch (ApiError e) {
                send(exchange, 200, "application/json; charset=utf-8", result(e.code, e.data, e.getMessage()));
                return;
            } catch (RuntimeException e) {
                send(exchange, 200, "application/json; charset=utf-8", result(500, JsonNull.INSTANCE, "Server error: " + e));
                return;
            }
            if (out instanceof Raw) {
                Raw raw = (Raw) out;
                send(exchange, raw.status, raw.type, raw.body);
            } else {
                JsonElement data = out instanceof JsonElement ? (JsonElement) out : GSON.toJsonTree(out);
                send(exchange, 200, "application/json; charset=utf-8", result(200, data, "ok"));
            }
        } catch (Exception e) {
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private Object dispatch(Req req) throws Exception {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(req.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(req.method) && !(route.method.equals("GET") && req.method.equals("HEAD"))) {
                continue;
            }
            for (int i = 1; i <= m.groupCount(); i++) {
                req.params.add(m.group(i));
            }
            synchronized (store) {
                return route.handler.handle(req);
            }
        }
        if (pathKnown) {
            throw new ApiError(405, "Method " + req.method + " not allowed on " + req.path);
        }
        throw new ApiError(404, "No such endpoint: " + req.method + " " + req.path);
    }

    static byte[] result(int code, JsonElement data, String message) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.add("data", data);
        r.addProperty("errcode", code == 200 ? 0 : code);
        r.addProperty("success", code == 200);
        r.addProperty("message", message);
        return GSON.toJson(r).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equalsIgnoreCase(exchange.getRequestMethod());
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(decode(key), decode(value));
        }
        return out;
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static int toInt(String s, int fallback) {
        try {
            return s == null ? fallback : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
