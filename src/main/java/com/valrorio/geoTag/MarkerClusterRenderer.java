/*
 * Renders MyItem markers on a GoogleMap through the map utility library's DefaultClusterRenderer.
 * Items are grouped into a cluster marker only when more than 1000 of them fall together. Each
 * single item is drawn with a vector drawable rasterized into a bitmap icon, with no title.
 */
package com.valrorio.geoTag;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.valrorio.R;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

import org.jetbrains.annotations.NotNull;

public class MarkerClusterRenderer extends DefaultClusterRenderer<MyItem> {
    /**
     * Context used to load the marker drawable on each item render.
     */
    public Context context;
    public MarkerClusterRenderer(Context context, GoogleMap map, ClusterManager<MyItem> clusterManager) {
        super(context, map, clusterManager);
        this.context = context;
    }

    @Override
    public boolean shouldRenderAsCluster(@NonNull @NotNull Cluster<MyItem> cluster) {
        // only cluster when more than 1000 items overlap
        return cluster.getSize() > 1000;
    }

    @Override
    public void onBeforeClusterItemRendered(@NonNull MyItem item, MarkerOptions markerOptions) {
        // The bitmap is rebuilt from the drawable each time an item marker is rendered. If the
        // drawable cannot be loaded, the icon passed is null.
        markerOptions.icon(bitmapDescriptorFromVector(context, R.drawable.ic_location_marker));

        // A null title leaves the marker without info-window title text.
        markerOptions.title(null);
    }

    /**
     * Loads the drawable and draws it into an ARGB_8888 bitmap of its intrinsic width and height.
     * Returns null when the resource yields no drawable.
     */
    private BitmapDescriptor bitmapDescriptorFromVector(Context context, int vectorResId) {
        Drawable vectorDrawable = ContextCompat.getDrawable(context, vectorResId);
        if (vectorDrawable != null) {
            // Without bounds the drawable would draw at zero size and leave the bitmap blank.
            vectorDrawable.setBounds(0, 0, vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight());
        }
        Bitmap bitmap = vectorDrawable != null ? Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(), vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888) : null;
        if (bitmap != null) {
            vectorDrawable.draw(new Canvas(bitmap));
        }
        return bitmap != null ? BitmapDescriptorFactory.fromBitmap(bitmap) : null;
    }
}
