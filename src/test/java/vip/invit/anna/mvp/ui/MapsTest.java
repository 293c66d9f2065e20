/*
 * Checks that the event-place screens on the Tencent, Google and web maps open at a place field's
 * point, search for a place and send the chosen point back, and that the editor then stores it on
 * the card. setUp gives each test a fresh stub server. Editor-based tests sign up and make a card
 * first, while the others build a map screen directly from an Intent carrying a latLng extra.
 * Search screens hand back their pick as a result, which returnResult relays by hand. The web
 * screens are driven by calling their JavaScript bridge as the loaded page would, and fieldValue
 * reads the stored place back from the card's edit info on the server.
 */
package vip.invit.anna.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Location;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.Map;

import com.google.android.gms.common.GoogleApiAvailability;

import com.tencent.map.geolocation.TencentLocationManager;

import server.StubServer;
import unnamed.ActivityHolder;
import unnamed.CardApi;
import unnamed.HmacEngine;
import unnamed.MapJsInterface;
import vip.invit.anna.R;
import vip.invit.anna.bean.Card;
import vip.invit.anna.bean.CardEditInfoModuleBean;
import vip.invit.anna.bean.CardEditInfoRetBean;
import vip.invit.anna.bean.CardCat;
import vip.invit.anna.bean.Templet;

/** Maps and location: picking an event's place on the Tencent, Google and web maps. */
@RunWith(RobolectricTestRunner.class)
public class MapsTest {
    /**
     * Started per test in setUp and stopped in tearDown.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = Flow.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** A signed-up user with one card made from the first recommended template. */
    static Card userWithCard() {
        // Sign-up comes first so that the card made next belongs to this user.
        Flow.signUp("map@example.com", "secret12");
        return Flow.firstTemplateCard();
    }

    /** The editor, then a tap on its second page's place field (10%..90% across, 55%..80% down). */
    static Activity openMapFromEditor(CardDesignActivity[] editor) throws Exception {
        CardDesignActivity design = Flow.openEditor();
        // The tap lands inside the place field's box given above, on the editor's second page,
        // which starts whichever map screen the editor picks.
        Flow.tapPage(design, 1, 130, 340);
        // The editor goes back through the one-element array, since the return value is taken by
        // the map screen.
        editor[0] = design;
        return Flow.follow(design);
    }

    /** Hands a finished screen's result back to the screen that started it. */
    static void returnResult(Activity parent, Activity child) {
        assertTrue(child.isFinishing());
        // Uses the child's own start intent as the request and relays the code and data
        // Robolectric recorded when the child finished.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps a row of an address list (its edit area takes the tap). */
    static void tapAddress(RecyclerView list, int position) {
        Flow.layout(list);
        // The tap goes to the row's ll_edit view, not to the row itself, since that view takes the
        // tap.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ll_edit).performClick();
    }

    /** The value of the card's first field of this kind (401 a place), as the server has it. */
    static String fieldValue(int cardId, int cateChildId) {
        CardEditInfoRetBean info = HmacEngine.getClient().createApiProxy().getCardEditInfo("" + cardId).blockingFirst().data;
        for (CardEditInfoModuleBean module : info.getModules()) {
            // Attributes are read as a raw map of field maps, each holding cate_child_id and
            // value; modules and fields are walked in order and the first match wins.
            for (Object field : ((Map) module.getAttributes()).values()) {
                if (((Number) ((Map) field).get("cate_child_id")).intValue() == cateChildId) {
                    return (String) ((Map) field).get("value");
                }
            }
        }
        // Null when no field of that kind is on the card.
        return null;
    }

    @Test
    public void aPlaceFoundOnTheTencentMapGoesOnTheCard() throws Exception {
        Card card = userWithCard();
        CardDesignActivity[] editor = new CardDesignActivity[1];
        TencentMapActivity map = (TencentMapActivity) openMapFromEditor(editor);
        // the map starts at the field's point (Central Park)
        Flow.layout(map.mapView);
        // Compared within 1e-9 because the camera target is a double that may not match the
        // literal exactly.
        assertTrue(Flow.waitFor(() -> Math.abs(map.tencentMap.getCameraPosition().target.latitude - 40.7829) < 1e-9, 2000));
        map.findViewById(R.id.tv_location).performClick();
        TencentMapSearchResultActivity search = Flow.follow(map);
        // Typing alone starts the Tencent search; the Google screen needs the search action as
        // well.
        search.searchEdit.setText("west lake");
        assertTrue(Flow.waitFor(() -> search.results.size() == 1, 5000));
        tapAddress(search.resultList, 0);
        returnResult(map, search);
        // The location text is the result's two parts run together with no separator, "Hangzhou,
        // China" then "West Lake".
        assertEquals("Hangzhou, ChinaWest Lake", map.locationText.getText().toString());

        map.findViewById(R.id.tv_title_right).performClick();
        returnResult(editor[0], map);
        // The stored value is two six-decimal numbers and the gd suffix, where the Google path
        // stores gl.
        assertTrue(Flow.waitFor(() -> "120.155100,30.274100,gd".equals(fieldValue(card.getCardId(), 401)), 5000));
    }

    @Test
    public void aPlaceFoundOnTheWebMapIsPicked() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebMapActivity.class)
                .putExtra("latLng", "-0.1657,51.5073,Hyde Park");
        WebMapActivity map = Robolectric.buildActivity(WebMapActivity.class, intent).setup().get();
        String page = server.url() + "/templates/mobile/card/map.html";
        // The screen loads the server's map page before anything else.
        assertEquals(page, shadowOf(map.webView).getLastLoadedUrl());
        // the page, once loaded, says so through the screen's window.card and is shown its point
        ((MapJsInterface) shadowOf(map.webView).getJavascriptInterface("card")).mapReady();
        // Once the page reports ready, the screen passes the raw latLng extra, quoted, to the
        // page's locationPoint.
        assertEquals("javascript:locationPoint(\"-0.1657,51.5073,Hyde Park\")", shadowOf(map.webView).getLastLoadedUrl());

        map.findViewById(R.id.tv_location).performClick();
        WebMapSearchResultActivity search = Flow.follow(map);
        // The search screen loads the same page and needs its own mapReady before it sends
        // searches.
        assertEquals(page, shadowOf(search.webView).getLastLoadedUrl());
        ActivityHolder bridge = (ActivityHolder) shadowOf(search.webView).getJavascriptInterface("card");
        bridge.mapReady();
        search.searchEdit.setText("golden gate");
        // Typing in the search field sends the text, quoted, to the page's search function.
        assertEquals("javascript:search(\"golden gate\")", shadowOf(search.webView).getLastLoadedUrl());
        // the page's search() asks its server and hands the answer to the screen
        bridge.searchResult(get(server.url() + "/templates/mobile/card/search?keyword=golden%20gate"));
        assertEquals(1, search.results.size());
        tapAddress(search.recyclerView, 0);
        returnResult(map, search);
        // The picked result's address is shown on the map screen once the result is relayed.
        assertEquals("San Francisco, CA, USA", map.locationView.getText().toString());

        map.findViewById(R.id.tv_title_right).performClick();
        // The returned extra is the picked result's two numbers and name as one comma-joined
        // string.
        assertEquals("37.7694,-122.4862,Golden Gate Park", shadowOf(map).getResultIntent().getStringExtra("latLng"));
    }

    /** A device with Play services, whose status the editor reads to pick its map. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServicesPresent {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context, int minVersion) {
            // 0 is the library's success status, so the editor takes the Google map path.
            return 0;
        }
    }

    /**
     * instrumentedPackages lets the shadow replace the availability check inside the Play services
     * package.
     */
    @Test
    @Config(shadows = PlayServicesPresent.class, instrumentedPackages = "com.google.android.gms.common")
    public void aPlaceFoundWithGooglePlacesGoesOnTheCard() throws Exception {
        Card card = userWithCard();
        CardDesignActivity[] editor = new CardDesignActivity[1];
        GoogleMapActivity map = (GoogleMapActivity) openMapFromEditor(editor);
        // the map starts at the field's point (Central Park)
        assertTrue(Flow.waitFor(() -> map.mMap != null && map.mMap.getCameraPosition().target.latitude == 40.7829, 2000));
        map.findViewById(R.id.tv_location).performClick();
        GoogleMapSearchResultActivity search = Flow.follow(map);
        search.searchEdit.setText("ueno");
        // The Google search runs on the keyboard's search action, not on typing.
        search.searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Flow.waitFor(() -> search.results.size() == 1, 5000));
        tapAddress(search.resultList, 0);
        // Tapping a result writes it into the search field, its two parts run together as on the
        // Tencent screen.
        assertEquals("Tokyo, JapanUeno Park", search.searchEdit.getText().toString());
        // once the camera is there, the device's Geocoder names the place under it
        Address address = new Address(Locale.JAPAN);
        address.setCountryName("Japan");
        address.setAddressLine(0, "Uenokoen, Taito City");
        // Set before the result is relayed, so the reverse lookup made after the camera moves gets
        // this address.
        shadowOf(map.mGeocoder).setFromLocation(java.util.List.of(address));
        returnResult(map, search);
        assertEquals(139.7714, map.mMap.getCameraPosition().target.longitude, 1e-9);
        // The location text is the country followed directly by the address line.
        assertTrue(Flow.waitFor(() -> "JapanUenokoen, Taito City".equals(map.tvLocation.getText().toString()), 5000));

        map.findViewById(R.id.tv_title_right).performClick();
        returnResult(editor[0], map);
        // The Google path stores the point with the gl suffix.
        assertTrue(Flow.waitFor(() -> "139.7714,35.7156,gl".equals(fieldValue(card.getCardId(), 401)), 5000));
    }

    @Test
    public void theGoogleMapGoesToTheDevicesPositionWhenItsFieldHoldsThePlaceholder() throws Exception {
        // Granted first so the screen can set up its location manager.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoogleMapActivity.class)
                .putExtra("latLng", "120.164047,30.24589");
        GoogleMapActivity map = Robolectric.buildActivity(GoogleMapActivity.class, intent).setup().get();
        assertTrue(Flow.waitFor(() -> map.locationManager != null, 2000));
        Location fix = new Location("gps");
        fix.setLatitude(37.7694);
        fix.setLongitude(-122.4862);
        shadowOf(map.locationManager).simulateLocation(fix);
        assertTrue(Flow.waitFor(() -> map.mMap.getCameraPosition().target.longitude == -122.4862, 2000));
        map.findViewById(R.id.tv_title_right).performClick();
        // The fix set latitude 37.7694 and longitude -122.4862, and it comes back as
        // "-122.4862,37.7694,gl", so the returned value puts longitude first.
        assertEquals("-122.4862,37.7694,gl", shadowOf(map).getResultIntent().getStringExtra("latLng"));
        // so does a place field with no value at all
        GoogleMapActivity noValue = Robolectric.buildActivity(GoogleMapActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoogleMapActivity.class)).setup().get();
        assertTrue(Flow.waitFor(() -> noValue.locationManager != null, 2000));
    }

    /** The Tencent map screen, opened as the editor opens it for a place field holding value. */
    static TencentMapActivity tencentMap(String value) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TencentMapActivity.class).putExtra("latLng", value);
        TencentMapActivity map = Robolectric.buildActivity(TencentMapActivity.class, intent).setup().get();
        Flow.layout(map.mapView);
        // The condition never holds, so this just lets 200 ms pass for the map to settle; the
        // result is ignored.
        Flow.waitFor(() -> false, 200);
        return map;
    }

    @Test
    public void theMapStartsAtTheFieldsPointOrElseAtTheDevicesPosition() throws Exception {
        TencentMapActivity atPoint = tencentMap("120.1551,30.2741");
        // 30.2741 becomes the latitude, so the extra is read longitude first.
        assertEquals(30.2741, atPoint.tencentMap.getCameraPosition().target.latitude, 1e-9);

        // no point, no fix: the screen says so and the map stays where it was
        TencentMapActivity noFix = tencentMap("Central Park, New York");
        // Text with no point and no fix gives the load-fail toast and leaves the camera at its
        // starting latitude.
        assertEquals(noFix.getString(R.string.load_fail_network), ShadowToast.getTextOfLatestToast());
        assertEquals(39.908823, noFix.tencentMap.getCameraPosition().target.latitude, 1e-9);

        TencentLocationManager.setTestLocation(37.7694, -122.4862, "Golden Gate Park");
        // The finally clears the test location so it cannot leak into other tests.
        try {
            TencentMapActivity located = tencentMap("");
            assertEquals(-122.4862, located.tencentMap.getCameraPosition().target.longitude, 1e-9);
            // An empty value sends the map to the test location and shows its name as the location
            // text.
            assertEquals("Golden Gate Park", located.locationText.getText().toString());
        } finally {
            TencentLocationManager.clearTestLocation();
        }
    }

    @Test
    public void aWebSearchWaitsForItsPageAndSaysWhenNothingIsFound() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebMapSearchResultActivity.class);
        WebMapSearchResultActivity search = Robolectric.buildActivity(WebMapSearchResultActivity.class, intent).setup().get();
        ActivityHolder bridge = (ActivityHolder) shadowOf(search.webView).getJavascriptInterface("card");
        // before the page is loaded a typed word is not sent to it
        search.searchEdit.setText("park");
        // The last loaded URL is still the page, so no search call was sent before mapReady.
        assertEquals(server.url() + "/templates/mobile/card/map.html", shadowOf(search.webView).getLastLoadedUrl());
        bridge.mapReady();
        search.searchEdit.setText("park");
        bridge.searchResult(get(server.url() + "/templates/mobile/card/search?keyword=park"));
        // The park search yields four results.
        assertEquals(4, search.results.size());
        search.searchEdit.setText("atlantis");
        bridge.searchResult(get(server.url() + "/templates/mobile/card/search?keyword=atlantis"));
        assertEquals("Address No Map Record", ShadowToast.getTextOfLatestToast());
        // A search with no match shows the no-record toast and empties the list.
        assertEquals(0, search.results.size());
    }

    static String get(String url) throws Exception {
        // Reads the whole body as UTF-8; try-with-resources closes the stream even if the read
        // fails.
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }
}
