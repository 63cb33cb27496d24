// Stand-in for Play services' LocationSettingsRequest: what a settings check is made for (the stand-in check passes them all).
package com.google.android.gms.location;

public final class LocationSettingsRequest {

    public static final class Builder {
        /**
         * The request is dropped, unlike Play services, which keeps it for the check.
         */
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public Builder setNeedBle(boolean needBle) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
