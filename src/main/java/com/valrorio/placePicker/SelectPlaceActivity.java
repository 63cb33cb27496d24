/*
 * Lets the user type or fill in a coordinate pair and an address, then returns them to the caller.
 * The current-location button copies the location field inherited from BaseActivityClass into the
 * inputs and fills the address by reverse geocoding. The select button parses the inputs, looks up
 * an address only if none was typed, and finishes with RESULT_OK.
 */
package com.valrorio.placePicker;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;

import java.util.List;
import java.util.Locale;

/**
 * Picks a place for a form or a chat message: the latitude and longitude (filled from the device
 * position on request) and an address (looked up from the position when left empty). Returns
 * "latitude" and "longitude" (doubles) and "addressStr".
 */
public class SelectPlaceActivity extends BaseActivityClass {

    private EditText etLatitude;
    private EditText etLongitude;
    private EditText etAddress;

    @Override
    public int getContentView() {
        return R.layout.activity_select_place;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        etLatitude = findViewById(R.id.etPlaceLatitude);
        etLongitude = findViewById(R.id.etPlaceLongitude);
        etAddress = findViewById(R.id.etPlaceAddress);
        Button btnCurrent = findViewById(R.id.btnPlaceCurrent);
        Button btnSelect = findViewById(R.id.btnPlaceSelect);
        btnCurrent.setOnClickListener(v -> useCurrentLocation());
        btnSelect.setOnClickListener(v -> selectPlace());
    }

    private void useCurrentLocation() {
        // With no location yet, the button has no effect and nothing is shown to the user.
        if (location == null) {
            return;
        }
        etLatitude.setText(String.valueOf(location.getLatitude()));
        etLongitude.setText(String.valueOf(location.getLongitude()));
        etAddress.setText(addressOf(location.getLatitude(), location.getLongitude()));
    }

    private String addressOf(double latitude, double longitude) {
        try {
            // Asks for at most one result and uses its first address line. Any exception, such as
            // a network or service failure, is printed and yields an empty string.
            List<Address> addresses = new Geocoder(this, Locale.getDefault()).getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty() && addresses.get(0).getAddressLine(0) != null) {
                return addresses.get(0).getAddressLine(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void selectPlace() {
        double latitude;
        double longitude;
        try {
            latitude = Double.parseDouble(getETstring(etLatitude));
            longitude = Double.parseDouble(getETstring(etLongitude));
        } catch (NumberFormatException e) {
            // If either number fails to parse, the latitude field is marked and nothing is
            // returned.
            etLatitude.setError(getString(R.string.place_latitude));
            return;
        }
        // A typed address takes priority; otherwise one is looked up, and it may still come back
        // empty.
        String address = getETstring(etAddress);
        if (address.isEmpty()) {
            address = addressOf(latitude, longitude);
        }
        Intent data = new Intent();
        // Stored as doubles, so the caller must read them with getDoubleExtra.
        data.putExtra("latitude", latitude);
        data.putExtra("longitude", longitude);
        data.putExtra("addressStr", address);
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
