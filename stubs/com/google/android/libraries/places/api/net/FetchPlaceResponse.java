// Stand-in for Google Places SDK's FetchPlaceResponse (com.google.android.libraries.places), which
// no registry here serves.
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** The place a fetch found. */
public final class FetchPlaceResponse {
    private final Place place;

    FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
