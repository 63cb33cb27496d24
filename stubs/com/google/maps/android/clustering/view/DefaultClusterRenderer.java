// Stand-in for android-maps-utils' DefaultClusterRenderer: adds the items to the map as one marker each, or, when
// shouldRenderAsCluster says so for the whole group, as a single marker; remembers which marker shows what.
package com.google.maps.android.clustering.view;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterItem;
import com.google.maps.android.clustering.ClusterManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DefaultClusterRenderer<T extends ClusterItem> {
    private final GoogleMap map;
    private final List<Marker> shown = new ArrayList<>();
    private final Map<Marker, T> itemMarkers = new HashMap<>();
    private final Map<Marker, Cluster<T>> clusterMarkers = new HashMap<>();

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager<T> clusterManager) {
        this.map = map;
    }

    protected boolean shouldRenderAsCluster(Cluster<T> cluster) {
        return cluster.getSize() >= 4;
    }

    protected void onBeforeClusterItemRendered(T item, MarkerOptions markerOptions) {
    }

    public void render(List<T> items) {
        // Every call removes and re-adds all markers, with no animation, while the library keeps
        // the markers that did not change.
        for (Marker marker : shown) {
            marker.remove();
        }
        shown.clear();
        itemMarkers.clear();
        clusterMarkers.clear();
        if (items.isEmpty()) {
            return;
        }
        Cluster<T> group = new Cluster<T>() {
            public Collection<T> getItems() {
                return items;
            }

            public int getSize() {
                return items.size();
            }
        };
        if (shouldRenderAsCluster(group)) {
            // This marker is the default pin with no count drawn on it, while the library's
            // cluster icon shows the number of items.
            Marker marker = map.addMarker(new MarkerOptions().position(items.get(0).getPosition()));
            shown.add(marker);
            clusterMarkers.put(marker, group);
            return;
        }
        for (T item : items) {
            MarkerOptions options = new MarkerOptions().position(item.getPosition()).title(item.getTitle());
            onBeforeClusterItemRendered(item, options);
            Marker marker = map.addMarker(options);
            shown.add(marker);
            itemMarkers.put(marker, item);
        }
    }

    public Cluster<T> getCluster(Marker marker) {
        return clusterMarkers.get(marker);
    }

    public T getClusterItem(Marker marker) {
        return itemMarkers.get(marker);
    }
}
