// Stand-in for the Tencent search SDK's TencentSearch (com.tencent.lbssearch), which no registry
// here serves. A keyword search asks the app's server stand-in instead of Tencent:
// GET <login host>/stub/places?keyword=TEXT&region=CITY&page_size=N, answered as
// {"code":0,"success":true,"data":[{"id","name","address","lat","lng"}...]}.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.param.SearchParam;
import com.tencent.lbssearch.object.result.SearchResultObject;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import okio.BufferedSource;
import okio.Okio;

import unnamed.HmacEngine;

/** Runs place searches through the server stand-in. */
public final class TencentSearch {
    private final Handler main = new Handler(Looper.getMainLooper());

    public TencentSearch(Context context) {
    }

    /** Searches in the background; the listener hears the answer on the main thread. */
    public void search(final SearchParam param, final HttpResponseListener<SearchResultObject> listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final SearchResultObject result = fetch(param);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onSuccess(200, result);
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure(-1, e.getMessage(), e);
                        }
                    });
                }
            }
        }, "TencentSearch").start();
    }

    private static SearchResultObject fetch(SearchParam param) throws Exception {
        String region = param.getRegion() == null ? "" : param.getRegion().getCity();
        URL url = new URL(HmacEngine.getLoginHost() + "/stub/places?keyword=" + URLEncoder.encode(param.getKeyword(), "UTF-8")
                + "&region=" + URLEncoder.encode(region == null ? "" : region, "UTF-8")
                + "&page_size=" + param.getPageSize());
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            if (code != 200) {
                throw new IOException("search answered HTTP " + code);
            }
            JSONObject body;
            try (BufferedSource source = Okio.buffer(Okio.source(connection.getInputStream()))) {
                body = new JSONObject(source.readUtf8());
            }
            JSONArray data = body.optJSONArray("data");
            SearchResultObject result = new SearchResultObject();
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject item = data.getJSONObject(i);
                SearchResultObject.SearchResultData hit = new SearchResultObject.SearchResultData();
                hit.title = item.optString("name");
                hit.address = item.optString("address");
                // Only the title, address and position of each entry are kept here and the entry's
                // id is dropped, whereas the SDK's result data carries more fields, such as id and
                // category; an entry without a numeric lat or lng throws, which sends the whole
                // search to onFailure.
                hit.latLng = new LatLng(item.getDouble("lat"), item.getDouble("lng"));
                result.data.add(hit);
            }
            return result;
        } finally {
            connection.disconnect();
        }
    }
}
