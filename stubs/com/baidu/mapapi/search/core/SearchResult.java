// Stand-in for the Baidu Map SDK's SearchResult (com.baidu.mapapi.search.core), which no registry
// here serves: the base of search answers, with its error code.
package com.baidu.mapapi.search.core;

/** A search answer's outcome. */
public class SearchResult {
    /** Outcome codes of a search. */
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD, NETWORK_ERROR, NETWORK_TIME_OUT, SEARCH_SERVER_INTERNAL_ERROR }

    public ERRORNO error = ERRORNO.NO_ERROR;

    public SearchResult() {
    }

    public SearchResult(ERRORNO error) {
        this.error = error;
    }
}
