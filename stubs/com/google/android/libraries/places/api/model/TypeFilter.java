// Stand-in for Google Places' autocomplete type filter.
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    ADDRESS, CITIES
}
