// Stand-in for Google Maps' map-ready callback (play-services-maps; its map never becomes ready under Robolectric).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
