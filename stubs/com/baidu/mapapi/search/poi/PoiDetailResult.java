// Stand-in for the Baidu Map SDK's PoiDetailResult (com.baidu.mapapi.search.poi), which no registry here
// serves: the answer type of a search the app does not start; it carries only its outcome.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

/** A search answer with its outcome. */
public class PoiDetailResult extends SearchResult {
    public PoiDetailResult() {
    }

    public PoiDetailResult(ERRORNO error) {
        super(error);
    }
}
