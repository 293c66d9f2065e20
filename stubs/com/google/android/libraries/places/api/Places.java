// Stand-in for Google Places SDK's Places entry point (com.google.android.libraries.places),
// which no registry here serves. It keeps the key it is given and hands out a PlacesClient whose
// searches go to the app's server stand-in (see PlacesClient).
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

/** Initialises the places stand-in and creates clients. */
public final class Places {
    private static String apiKey;

    private Places() {
    }

    /** True once initialize has been called. */
    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    /** Keeps the key; an empty key is refused as the real SDK does. */
    public static synchronized void initialize(Context context, String key) {
        if (key == null || key.isEmpty()) {
            throw new IllegalArgumentException("API Key must not be null or empty");
        }
        apiKey = key;
    }

    /** A client that searches through the server stand-in. */
    public static PlacesClient createClient(Context context) {
        return new PlacesClient(context);
    }
}
