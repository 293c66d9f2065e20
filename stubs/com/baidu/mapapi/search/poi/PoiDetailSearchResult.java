// Stand-in for the Baidu Map SDK's PoiDetailSearchResult (com.baidu.mapapi.search.poi), which no registry here
// serves: the answer type of a search the app does not start; it carries only its outcome.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** A search answer with its outcome. */
public class PoiDetailSearchResult extends SearchResult {
    public PoiDetailSearchResult() {
    }

    public PoiDetailSearchResult(ERRORNO error) {
        super(error);
    }
}
