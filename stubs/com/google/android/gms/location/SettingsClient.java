// Stand-in for Play services' SettingsClient: the device's location settings always meet the request (location on).
package com.google.android.gms.location;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        // Completes at once, unlike Play services, which answers asynchronously.
        return Tasks.forResult(new LocationSettingsResponse());
    }
}
