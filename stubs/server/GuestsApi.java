// Stand-in of the app's backend: who has opened a card, and the guests of one group.
package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import server.Store.CardRec;
import server.StubServer.ApiError;
import server.StubServer.Raw;
import server.StubServer.Req;
import server.Store.UserRec;

/**
 * The guest endpoints that Api.register does not route: who has opened a card, and a group's
 * guests. A guest's visits are counted by the card's web page when it is opened with the guest's
 * link (Web.cardPage). A guest is visible to the card's owner (who may open the guest's detail)
 * when the guest came within the card's window: the free window, or the owner's VIP.
 */
final class GuestsApi {

    private GuestsApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.route("GET", "/v3/card/{card_id}/visitor", r -> visitors(st, r));
        s.route("GET", "/v3/card/{card_id}/guest_group/{group_id}/guests", r -> groupGuests(st, r));
    }

    /** A guest as a row of the guest lists (GroupMessageBean). */
    static JsonObject row(Store st, CardRec c, JsonObject g) {
        JsonObject row = g.deepCopy();
        row.addProperty("guest_uid", Api.str(g, "guest_id", ""));
        row.addProperty("card_id", c.id);
        row.addProperty("is_visible", visible(st, c, g));
        row.addProperty("update_at", Api.num(g, "last_visit", Api.num(g, "update_at", Api.num(g, "create_at", 0))));
        row.addProperty("avatar", st.baseUrl + "/static/avatar.png");
        return row;
    }

    /**
     * Seconds after the card was made in which its owner sees every guest who came (the app's
     * time_offset): the free window, or while the owner's VIP is in force, up to its expiry.
     */
    static long window(Store st, CardRec c) {
        UserRec owner = st.usersByUid.get(c.uid);
        return owner != null && owner.vipNow() ? Math.max(st.freeWindow, owner.vipExp - c.createAt) : st.freeWindow;
    }

    /** 1 when the guest came within the card's window, so that its owner may open the guest's detail. */
    static int visible(Store st, CardRec c, JsonObject g) {
        return Api.num(g, "create_at", 0) - c.createAt < window(st, c) ? 1 : 0;
    }

    /** Page n (from 0, 20 a page) of the guests in the group; the answer's total is how many it holds. */
    static Object groupGuests(Store st, Req r) {
        CardRec c = Api.ownCard(st, r, r.param(0));
        int groupId = StubServer.toInt(r.param(1), -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : c.guests) {
            if (Api.num(g, "group_id", -1) == groupId) {
                rows.add(row(st, c, g));
            }
        }
        JsonObject answer = StubServer.GSON.fromJson(new String(StubServer.result(200, Api.page(rows, r.qi("page", 0) + 1, 20), "ok"),
                StandardCharsets.UTF_8), JsonObject.class);
        answer.addProperty("total", rows.size());
        return new Raw(200, "application/json; charset=utf-8", StubServer.GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
    }

    /** The card's guests who opened it (seen=1, the default) or not yet (seen=0); VIP only. */
    static Object visitors(Store st, Req r) {
        UserRec u = r.user();
        CardRec c = Api.ownCard(st, r, r.param(0));
        if (!u.vip || u.vipExp <= Api.now()) {
            throw new ApiError(402, "Seeing who opened the card is for VIP members");
        }
        boolean seen = r.qi("seen", 1) == 1;
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : c.guests) {
            if ((Api.num(g, "visits", 0) > 0) == seen) {
                rows.add(row(st, c, g));
            }
        }
        return Api.byLastId(rows, r.qi("last_id", 0));
    }
}
