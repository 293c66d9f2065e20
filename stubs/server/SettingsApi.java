// Stand-in of the app's backend: the help and legal documents (the /v0/doc pages of AccountPresenter).
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.StubServer.ApiError;
import server.StubServer.Req;

/**
 * The documents of the settings screens, from the seed's "documents": a page of one category
 * (cid: 7 privacy, 17 terms of service, 18 common problems, 19 subscription, 9 other) in the
 * asked language, falling back to English when the category has none in it, and one document by
 * its id. Fields as in vip.invit.anna.bean.DocumentBean.
 */
final class SettingsApi {

    private SettingsApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.route("GET", "/v0/doc", r -> documents(st, r));
        s.route("GET", "/v0/doc/{id}", r -> document(st, r.param(0)));
    }

    static Object documents(Store st, Req r) {
        int cid = r.qi("cid", 9);
        String lang = r.q("lang") == null ? "en" : r.q("lang");
        List<JsonObject> matching = inCategory(st, cid, lang);
        if (matching.isEmpty()) {
            matching = inCategory(st, cid, "en");
        }
        return Api.page(matching, r.qi("page", 1), Api.PAGE_SIZE);
    }

    static List<JsonObject> inCategory(Store st, int cid, String lang) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject doc : st.list("documents")) {
            if (Api.num(doc, "cid", 0) == cid && lang.equals(Api.str(doc, "lang", "en"))) {
                out.add(doc);
            }
        }
        return out;
    }

    static Object document(Store st, String id) {
        JsonObject doc = st.find("documents", id);
        if (doc == null) {
            throw new ApiError(404, "No such document: " + id);
        }
        return doc;
    }
}
