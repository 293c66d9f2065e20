// Stand-in for the Tencent search SDK's SearchResultObject (com.tencent.lbssearch.object.result),
// which no registry here serves: the places a search found.
package com.tencent.lbssearch.object.result;

import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** Search hits. */
public final class SearchResultObject {
    public List<SearchResultData> data = new ArrayList<>();

    /** One place found. */
    public static final class SearchResultData {
        public String title;
        public String address;
        public LatLng latLng;
    }
}
