// Stand-in for Google Places SDK's Place model (com.google.android.libraries.places), which no
// registry here serves: one place as the server stand-in describes it.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.List;

/** A place: id, name, address and position. */
public final class Place {
    /** The fields a fetch may ask for. */
    public enum Field { ID, NAME, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG }

    private final String id;
    private final String name;
    private final String address;
    private final LatLng latLng;
    private final AddressComponents addressComponents;

    public Place(String id, String name, String address, LatLng latLng, AddressComponents components) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.latLng = latLng;
        this.addressComponents = components != null ? components
                : new AddressComponents(Collections.<String>emptyList());
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    /** The address parts, most specific first. */
    public static final class AddressComponents {
        private final List<String> parts;

        public AddressComponents(List<String> parts) {
            this.parts = Collections.unmodifiableList(parts);
        }

        public List<String> asList() {
            return parts;
        }
    }
}
