// Stand-in for the Baidu Map SDK's PoiResult (com.baidu.mapapi.search.poi), which no registry here
// serves: the places a search found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/** Places found by a keyword search. */
public class PoiResult extends SearchResult {
    private final List<PoiInfo> poiInfos = new ArrayList<>();

    public PoiResult() {
    }

    public PoiResult(ERRORNO error) {
        super(error);
    }

    public List<PoiInfo> getAllPoi() {
        return poiInfos;
    }
}
