// Stand-in of the app's backend: its web pages, generated static files, and the /stub/ paths that
// the stand-ins of outside SDKs (places search, OSS upload) call.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import server.StubServer.ApiError;
import server.StubServer.Raw;
import server.StubServer.Req;
import server.Store.CardRec;

/**
 * Plain HTML pages that the app opens in WebViews (/agreement, /privacy-policy, /vip,
 * /cards/{id}), small generated pictures and sounds and the placeholder video under /static/, and
 * the /stub/ helpers.
 */
final class Web {

    private Web() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.route("GET", "/static/{name}", r -> staticFile(st, r.param(0)));
        s.route("GET", "/agreement", r -> html("Terms of service",
                "<p>These terms govern the use of the invitation card app and its web pages.</p>"));
        s.route("GET", "/privacy-policy", r -> html("Privacy policy",
                "<p>The app keeps your cards, guests and messages on its server to show them to your guests.</p>"));
        s.route("GET", "/vip", r -> html("VIP", vipPage(st)));
        s.route("GET", "/cards/{card_id}", r -> cardPage(st, r));
        s.route("POST", "/cards/{card_id}/reply", r -> reply(st, r));
        s.route("GET", "/fq/music", r -> html("Upload music", "<p>Upload a track for " + esc(r.q("code"))
                + ":</p><form method=\"post\" enctype=\"application/octet-stream\" action=\"/stub/oss/music/"
                + esc(r.q("code")) + ".mp3\"><input type=\"file\" name=\"file\"><button>Upload</button></form>"));
        s.route("GET", "/v3/oss/sts", r -> sts(r));
        s.route("GET", "/stub/places", r -> places(st, r));
        s.route("PUT", "/stub/oss/{rest}", r -> upload(st, r));
        s.route("POST", "/stub/oss/{rest}", r -> upload(st, r));
        s.route("GET", "/stub/oss/{rest}", r -> download(st, r));
        s.route("GET", "/stub/export/{file}", r -> export(st, r));
        s.route("GET", "/stub/pay/{order}", r -> payPage(st, r.param(0)));
    }

    /** An order's payment page: it shows the order's status (only a test's StubServer.markPaid pays one). */
    static Raw payPage(Store st, String orderId) {
        JsonObject order = Api.findById(st.orders, orderId, "order_id");
        if (order == null) {
            return new Raw(404, "text/plain", "no such order".getBytes(StandardCharsets.UTF_8));
        }
        return html("Payment", "<p>Order " + esc(orderId) + " is " + esc(Api.str(order, "status", "")) + ".</p>");
    }

    static Raw html(String title, String body) {
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">"
                + "<title>" + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
        return new Raw(200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String vipPage(Store st) {
        StringBuilder b = new StringBuilder("<p>VIP members use every template, envelope and effect.</p><ul>");
        for (JsonObject g : st.list("goods")) {
            b.append("<li>").append(esc(Api.str(g, "name", ""))).append(": ").append(esc(Api.str(g, "price", ""))).append("</li>");
        }
        return b.append("</ul>").toString();
    }

    /** A card as its guests see it; /cards/0?theme_id=X previews a template. */
    static Raw cardPage(Store st, Req r) {
        StringBuilder b = new StringBuilder();
        int id = StubServer.toInt(r.param(0), -1);
        if (id == 0) {
            String themeId = Api.need(r.q("theme_id"), "theme_id");
            JsonObject theme = st.find("themes", themeId);
            if (theme == null) {
                return new Raw(404, "text/plain", "no such template".getBytes(StandardCharsets.UTF_8));
            }
            for (JsonObject page : st.themePages(themeId)) {
                b.append("<section><img src=\"").append(esc(Api.str(page, "path", ""))).append("\" width=\"240\"></section>");
            }
            return html(Api.str(theme, "name", ""), b.toString());
        }
        CardRec c = st.cards.get(id);
        if (c == null || c.recycled) {
            return new Raw(404, "text/html; charset=utf-8", "<p>This card does not exist.</p>".getBytes(StandardCharsets.UTF_8));
        }
        if (!"preview".equals(r.q("st"))) {
            c.visitors++;
            if (r.q("guest") != null) {
                JsonObject g = Api.findById(c.guests, r.q("guest"), "guest_id");
                if (g != null) {
                    g.addProperty("visits", Api.num(g, "visits", 0) + 1);
                    g.addProperty("last_visit", Api.now());
                }
            }
        }
        for (JsonObject m : c.modules) {
            b.append("<section><img src=\"").append(esc(Api.str(m, "path", ""))).append("\" width=\"240\">");
            for (JsonObject f : Api.fields(m)) {
                b.append("<p>").append(esc(Api.str(f, "value", ""))).append("</p>");
            }
            b.append("</section>");
        }
        b.append("<form method=\"post\" action=\"/cards/").append(c.id).append("/reply\">")
                .append("<input name=\"full_name\" placeholder=\"Name\"> <input name=\"part_num\" value=\"1\"> ")
                .append("<select name=\"status\"><option value=\"1\">Attending</option><option value=\"2\">Not attending</option>")
                .append("<option value=\"3\">Undecided</option></select> <input name=\"content\" placeholder=\"Message\">")
                .append("<button>Reply</button></form>");
        return html(Api.title(c), b.toString());
    }

    /** A guest's RSVP from the card page: it becomes a guest (and a message) of the card. */
    static Raw reply(Store st, Req r) {
        CardRec c = st.cards.get(StubServer.toInt(r.param(0), -1));
        if (c == null || c.recycled) {
            throw new ApiError(404, "No such card");
        }
        Api.need(r.b("full_name"), "full_name");
        Api.addReceipt(st, c, r.body());
        return html("Thank you", "<p>Your reply was sent.</p>");
    }

    /**
     * Short-lived upload keys for the OSS stand-in, in the STS reply format (not a Result). They
     * are made up per call and only this server's /stub/oss/ takes uploads.
     */
    static Raw sts(Req r) {
        r.user();
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", 200);
        o.addProperty("AccessKeyId", "STS.stub" + Long.toHexString(System.nanoTime()));
        o.addProperty("AccessKeySecret", Long.toHexString(Double.doubleToLongBits(Math.random())));
        o.addProperty("SecurityToken", Long.toHexString(Double.doubleToLongBits(Math.random())));
        o.addProperty("Expiration", java.time.Instant.now().plusSeconds(3600).toString());
        return new Raw(200, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Places whose name or address holds the keyword (for the map search stand-ins). */
    static Object places(Store st, Req r) {
        String keyword = r.q("keyword") == null ? "" : r.q("keyword").trim().toLowerCase();
        JsonArray out = new JsonArray();
        for (JsonObject p : st.list("places")) {
            String text = (Api.str(p, "name", "") + " " + Api.str(p, "address", "")).toLowerCase();
            if (!keyword.isEmpty() && text.contains(keyword)) {
                out.add(p);
            }
        }
        return out;
    }

    static String objectKey(Req r) {
        return r.path.substring("/stub/oss/".length());
    }

    /** Stores the body under the key; answers the object's URL. */
    static Object upload(Store st, Req r) {
        String key = objectKey(r);
        // Uploads are stored in memory under their key without checking any signature or the keys
        // that sts hands out. Real OSS, in contrast, rejects an upload whose signature does not
        // verify against valid credentials.
        st.objects.put(key, r.bytes);
        JsonObject o = new JsonObject();
        o.addProperty("key", key);
        o.addProperty("url", st.baseUrl + "/stub/oss/" + key);
        o.addProperty("size", r.bytes.length);
        return o;
    }

    static Raw download(Store st, Req r) {
        byte[] data = st.objects.get(objectKey(r));
        if (data == null) {
            return new Raw(404, "text/plain", "no such object".getBytes(StandardCharsets.UTF_8));
        }
        return new Raw(200, contentType(objectKey(r)), data);
    }

    /** A card's guest list as CSV, for its owner alone (the session's token header). */
    static Raw export(Store st, Req r) {
        String file = r.param(0);
        CardRec c = st.cards.get(StubServer.toInt(file.replace(".csv", ""), -1));
        Store.UserRec u = Api.optionalUser(st, r);
        if (c == null || u == null || !c.uid.equals(u.uid)) {
            return new Raw(404, "text/plain", "no such card".getBytes(StandardCharsets.UTF_8));
        }
        StringBuilder csv = new StringBuilder("name,people,status,phone,email\n");
        for (JsonObject g : Api.guestsWithStatus(c, r.qi("status", 0))) {
            csv.append(String.join(",", Api.str(g, "full_name", "").replace(",", " "), Api.str(g, "part_num", ""),
                    Api.str(g, "status", ""), Api.str(g, "phone", ""), Api.str(g, "email", ""))).append('\n');
        }
        return new Raw(200, "text/csv; charset=utf-8", csv.toString().getBytes(StandardCharsets.UTF_8));
    }

    static String contentType(String name) {
        String n = name.toLowerCase();
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".wav")) return "audio/wav";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }

    /** Generated files: a solid-colour PNG per picture name, a silent WAV per track; the placeholder video. */
    static Raw staticFile(Store st, String name) throws IOException {
        if (name.endsWith(".png")) {
            boolean big = name.startsWith("theme") || name.startsWith("topic") || name.startsWith("photo");
            return new Raw(200, "image/png", png(big ? 240 : 96, big ? 320 : 96, colour(name)));
        }
        if (name.endsWith(".wav")) {
            // musicNN.wav lasts as long as the seed's track NN says
            JsonObject track = st.find("musics", name.replaceAll("\\D", ""));
            return new Raw(200, "audio/wav", wav(track == null ? 1000 : Api.num(track, "duration", 1000)));
        }
        if (name.endsWith(".ttf")) {
            // fonts: a font file of the system, where one is installed
            for (String font : new String[]{"/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf",
                    "/usr/share/fonts/truetype/dejavu/DejaVuSerif.ttf"}) {
                if (Files.exists(Paths.get(font))) {
                    return new Raw(200, "font/ttf", Files.readAllBytes(Paths.get(font)));
                }
            }
        }
        if (name.endsWith(".mp4") && st.seed.toString().contains("/static/" + name + "\"")) {
            // videos the seed names: one placeholder clip (a second of a plain colour) for each
            return new Raw(200, "video/mp4", Files.readAllBytes(Paths.get("stubs/server/placeholder.mp4")));
        }
        return new Raw(404, "text/plain", ("not generated here: " + name).getBytes(StandardCharsets.UTF_8));
    }

    /** A colour from the name, so that different pictures look different. */
    static int colour(String name) {
        int h = name.hashCode();
        return 0x404040 | (h & 0xBFBFBF);
    }

    static byte[] png(int w, int h, int rgb) throws IOException {
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0, i = 0; y < h; y++) {
            raw[i++] = 0;
            for (int x = 0; x < w; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
        DataOutputStream hd = new DataOutputStream(ihdr);
        hd.writeInt(w);
        hd.writeInt(h);
        hd.write(new byte[]{8, 2, 0, 0, 0});
        chunk(d, "IHDR", ihdr.toByteArray());
        chunk(d, "IDAT", z.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** Size in bytes of the silent 8 kHz 8-bit mono WAV of that length. */
    static int wavSize(int ms) {
        return 44 + ms * 8;
    }

    static byte[] wav(int ms) throws IOException {
        int samples = ms * 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.writeBytes("RIFF");
        d.writeInt(Integer.reverseBytes(36 + samples));
        d.writeBytes("WAVEfmt ");
        d.writeInt(Integer.reverseBytes(16));
        d.writeShort(Short.reverseBytes((short) 1));
        d.writeShort(Short.reverseBytes((short) 1));
        d.writeInt(Integer.reverseBytes(8000));
        d.writeInt(Integer.reverseBytes(8000));
        d.writeShort(Short.reverseBytes((short) 1));
        d.writeShort(Short.reverseBytes((short) 8));
        d.writeBytes("data");
        d.writeInt(Integer.reverseBytes(samples));
        byte[] silence = new byte[samples];
        java.util.Arrays.fill(silence, (byte) 0x80);
        d.write(silence);
        return out.toByteArray();
    }
}
