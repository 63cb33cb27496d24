/*
 * Registers as a LocationListener whose four callbacks have empty bodies, so every location,
 * status and provider update it receives is ignored. The static locationManager and instance
 * fields and the provider field are only declared here.
 */
package net.calnero.paytm.nativesdk.common.utils;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

public class GetLocation implements LocationListener {

    public static LocationManager locationManager;
    public static GetLocation instance;
    public String provider;


    @Override
    public final void onLocationChanged(Location location) {

    }

    @Override
    public final void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public final void onProviderEnabled(String s) {

    }

    @Override
    public final void onProviderDisabled(String s) {
    }


}
