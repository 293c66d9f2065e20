// Stand-in for Google Places SDK's FindAutocompletePredictionsRequest
// (com.google.android.libraries.places), which no registry here serves: the text to search for.
package com.google.android.libraries.places.api.net;

/** An autocomplete search by query text. */
public final class FindAutocompletePredictionsRequest {
    private final String query;

    FindAutocompletePredictionsRequest(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Builds a FindAutocompletePredictionsRequest. */
    public static final class Builder {
        private String query;

        public Builder setQuery(String query) {
            this.query = query;
            return this;
        }

        public FindAutocompletePredictionsRequest build() {
            return new FindAutocompletePredictionsRequest(query);
        }
    }
}
