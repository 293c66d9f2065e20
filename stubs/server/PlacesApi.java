// Stand-in of the app's backend: the web map page that WebMapActivity and
// WebMapSearchResultActivity load, and the place search that page runs, over the seed's places.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

import server.StubServer.Raw;

/**
 * The web map: /templates/mobile/card/map.html (a page without tiles that calls the app's
 * window.card bridge: mapReady() once loaded and searchResult(json) for a search; it shows the
 * point that locationPoint("lng,lat,name") gives it), and /templates/mobile/card/search?keyword=K, the page's search:
 * the places whose name or address holds K, as [{name, address, lonlat: "lng,lat"}].
 */
final class PlacesApi {

    private PlacesApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.route("GET", "/templates/mobile/card/map.html", r -> mapPage());
        s.route("GET", "/templates/mobile/card/search", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : (JsonArray) Web.places(st, r)) {
                JsonObject p = e.getAsJsonObject();
                JsonObject o = new JsonObject();
                o.addProperty("name", Api.str(p, "name", ""));
                o.addProperty("address", Api.str(p, "address", ""));
                o.addProperty("lonlat", p.get("lng").getAsDouble() + "," + p.get("lat").getAsDouble());
                out.add(o);
            }
            return new Raw(200, "application/json; charset=utf-8", out.toString().getBytes(StandardCharsets.UTF_8));
        });
    }

    static Raw mapPage() {
        String script = "<script>"
                + "var marker=null;"
                + "function show(text){document.getElementById('point').textContent=text;}"
                + "function locationPoint(p){marker=p;show(p);}"
                + "function search(k){fetch('/templates/mobile/card/search?keyword='+encodeURIComponent(k))"
                + ".then(function(r){return r.text();}).then(function(t){window.card.searchResult(t);});}"
                + "window.onload=function(){if(window.card&&window.card.mapReady){window.card.mapReady();}};"
                + "</script>";
        return Web.html("Map", "<p id=\"point\"></p>" + script);
    }
}
