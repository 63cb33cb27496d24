// Stand-in for Google Maps' Marker: a copy of the options it was added with, and its tag.
package com.google.android.gms.maps.model;

public final class Marker {
    private final LatLng position;
    private String title;
    private Object tag;
    private boolean removed;

    public Marker(MarkerOptions options) {
        position = options.position;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
