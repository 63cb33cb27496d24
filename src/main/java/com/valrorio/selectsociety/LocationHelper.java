/*
 * A value row with public fields; the three-string constructor takes the name, the search name and
 * the id, in that order.
 */
package com.valrorio.selectsociety;

/**
 * One row of a location or category picker: the name shown, the name searched and the id sent.
 */
public class LocationHelper {
    public String name, nameSearch, id;

    public LocationHelper(String name, String nameSearch, String id) {
        this.name = name;
        this.nameSearch = nameSearch;
        this.id = id;
    }

    /** The SOS audience pickers' form: a position, then the id, then the name shown. */
    public LocationHelper(int position, String id, String name) {
        // The position is ignored, and the name also serves as the search name.
        this(name, name, id);
    }

    public String getLocalityId() {
        return id;
    }

    public String getLocalityName() {
        return name;
    }
}
