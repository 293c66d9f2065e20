// Stand-in for the Baidu Map SDK's OnGetPoiSearchResultListener (com.baidu.mapapi.search.poi),
// which no registry here serves.
package com.baidu.mapapi.search.poi;

/** Hears the answers of place searches. */
public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiDetailResult(PoiDetailSearchResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
