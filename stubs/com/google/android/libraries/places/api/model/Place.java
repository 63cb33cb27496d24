// Stand-in for Google Places' place: the name the user entered, which also serves as its address.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    public enum Field {
        ID, NAME, PHOTO_METADATAS, ADDRESS, ADDRESS_COMPONENTS, LAT_LNG
    }

    private final String name;

    public Place(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return name;
    }

    /** Unknown without a place service. */
    public LatLng getLatLng() {
        return null;
    }
}
