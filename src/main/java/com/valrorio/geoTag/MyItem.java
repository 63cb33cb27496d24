/*
 * Map cluster item that pairs a fixed LatLng with the member record it marks, so a tapped marker
 * or cluster can lead back to the member data.
 */
package com.valrorio.geoTag;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrorio.networkResponce.GeoTagMembersResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * Only getPosition feeds clustering. The title and snippet given to the constructor are stored but
 * not returned by the getters below.
 */
public class MyItem implements ClusterItem {
    private final LatLng mPosition;
    @Nullable
    private final String mTitle;

    @Nullable
    private final String mSnippet;
    /**
     * Public and replaceable through setGeoTagList; the position stays fixed after construction.
     */
    public GeoTagMembersResponse.GeoTagList geoTagList;

    public MyItem(LatLng position, String title, String snippet, GeoTagMembersResponse.GeoTagList geoTagList) {
        mPosition = position;
        mTitle = title;
        mSnippet = snippet;
        this.geoTagList = geoTagList;
    }

    public GeoTagMembersResponse.GeoTagList getGeoTagList() {
        return geoTagList;
    }

    @NonNull
    @Override
    public LatLng getPosition() {
        return mPosition;
    }

    public void setGeoTagList(GeoTagMembersResponse.GeoTagList geoTagList) {
        this.geoTagList = geoTagList;
    }

    @Nullable
    @Override
    public String getTitle() {
        // Returns null whatever title was passed to the constructor.
        return null;
    }

    @Nullable
    @Override
    public String getSnippet() {
        return null;
    }

    @Nullable
    @Override
    public Float getZIndex() {
        // Null means the item supplies no z-index of its own.
        return null;
    }
}
