// Stand-in for Google Places SDK's PlacesClient (com.google.android.libraries.places), which no
// registry here serves. Searches ask the app's server stand-in instead of Google:
// GET <login host>/stub/places?keyword=TEXT, and a fetch by id GET <login host>/stub/places?id=ID,
// each answering {"code":0,"success":true,"data":[{"id","name","address","lat","lng"}...]}.
package com.google.android.libraries.places.api.net;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okio.BufferedSource;
import okio.Okio;

import unnamed.HmacEngine;

/** Searches places through the server stand-in; answers arrive as Tasks. */
public final class PlacesClient {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    /** Places seen in search answers, by id, so that a fetch needs no second request. */
    private final Map<String, Place> known = Collections.synchronizedMap(new HashMap<String, Place>());

    /**
     * The context is ignored here; in the Places SDK, PlacesClient is an interface, and its
     * clients come only from Places.createClient.
     */
    public PlacesClient(Context context) {
    }

    /** Searches by the request's query text. */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(
            final FindAutocompletePredictionsRequest request) {
        final TaskCompletionSource<FindAutocompletePredictionsResponse> source = new TaskCompletionSource<>();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String query = request.getQuery() == null ? "" : request.getQuery();
                    List<Place> places = query("keyword", query);
                    List<AutocompletePrediction> predictions = new ArrayList<>();
                    for (Place place : places) {
                        known.put(place.getId(), place);
                        predictions.add(new AutocompletePrediction(place.getId(), place.getName()));
                    }
                    source.setResult(new FindAutocompletePredictionsResponse(predictions));
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        });
        return source.getTask();
    }

    /** Fetches one place by id; an unknown id fails the task. */
    public Task<FetchPlaceResponse> fetchPlace(final FetchPlaceRequest request) {
        final TaskCompletionSource<FetchPlaceResponse> source = new TaskCompletionSource<>();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Place place = known.get(request.getPlaceId());
                    if (place == null) {
                        List<Place> found = query("id", request.getPlaceId());
                        if (found.isEmpty()) {
                            // An id that is neither cached nor known to the server fails the task
                            // with an IOException in this stub, unlike the SDK, which fails it
                            // with an ApiException.
                            throw new IOException("Place not found: " + request.getPlaceId());
                        }
                        // Only the first hit of the id query is used, and it is cached under the
                        // id the server reports.
                        place = found.get(0);
                        known.put(place.getId(), place);
                    }
                    source.setResult(new FetchPlaceResponse(place));
                } catch (Exception e) {
                    source.setException(e);
                }
            }
        });
        return source.getTask();
    }

    private static List<Place> query(String name, String value) throws IOException, JSONException {
        URL url = new URL(HmacEngine.getLoginHost() + "/stub/places?" + name + "=" + URLEncoder.encode(value, "UTF-8"));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new IOException("places search answered HTTP " + code);
            }
            JSONObject body;
            try (BufferedSource source = Okio.buffer(Okio.source(connection.getInputStream()))) {
                body = new JSONObject(source.readUtf8());
            }
            JSONArray data = body.optJSONArray("data");
            List<Place> places = new ArrayList<>();
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                List<String> parts = new ArrayList<>();
                String address = item.optString("address", "");
                for (String part : address.split(",")) {
                    if (!part.trim().isEmpty()) {
                        parts.add(part.trim());
                    }
                }
                places.add(new Place(item.optString("id", item.optString("name")), item.optString("name"),
                        address, new LatLng(item.getDouble("lat"), item.getDouble("lng")),
                        new Place.AddressComponents(parts)));
            }
            return places;
        } finally {
            connection.disconnect();
        }
    }
}
