// Stand-in for Google Places' client; the app keeps it and calls none of its members.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
