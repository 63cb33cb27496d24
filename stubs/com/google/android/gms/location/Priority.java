// Stand-in for Play services' Priority: the accuracy levels of a location request.
package com.google.android.gms.location;

public final class Priority {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
}
