// Stand-in for Google Places SDK's FetchPlaceRequest (com.google.android.libraries.places), which
// no registry here serves: which place to fetch and which fields.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

/** Asks for one place by id. */
public final class FetchPlaceRequest {
    private final String placeId;

    FetchPlaceRequest(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceId() {
        return placeId;
    }

    public static Builder builder(String placeId, List<Place.Field> fields) {
        return new Builder(placeId, fields);
    }

    /** Builds a FetchPlaceRequest. */
    public static final class Builder {
        private final String placeId;

        /** The fields asked for are not kept: every place the server stand-in gives has them all. */
        Builder(String placeId, List<Place.Field> fields) {
            if (placeId == null || placeId.isEmpty()) {
                throw new IllegalArgumentException("Place ID must not be empty");
            }
            this.placeId = placeId;
        }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(placeId);
        }
    }
}
