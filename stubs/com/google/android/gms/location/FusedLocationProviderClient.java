// Stand-in for Play services' FusedLocationProviderClient: the screens hold it and ask it nothing.
package com.google.android.gms.location;

public class FusedLocationProviderClient {
}
