// Stand-in of the app's backend: who has opened a card, and the guests of one group.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.Store.CardRec;
import server.StubServer.ApiError;
import server.StubServer.Req;
import server.Store.UserRec;

/**
 * The guest endpoints that Api.register does not route: who has opened a card. A guest's visits
 * are counted by the card's web page when it is opened with the guest's link (Web.cardPage).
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
        row.addProperty("is_visible", 1);
        row.addProperty("update_at", Api.num(g, "last_visit", Api.num(g, "update_at", Api.num(g, "create_at", 0))));
        row.addProperty("avatar", st.baseUrl + "/static/avatar.png");
        return row;
    }

    /** Page n (from 0, 20 a page) of the guests in the group. */
    static Object groupGuests(Store st, Req r) {
        CardRec c = Api.ownCard(st, r, r.param(0));
        int groupId = StubServer.toInt(r.param(1), -1);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : c.guests) {
            if (Api.num(g, "group_id", -1) == groupId) {
                rows.add(row(st, c, g));
            }
        }
        return Api.page(rows, r.qi("page", 0) + 1, 20);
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
