/*
 * Lets the user search for an address in India with the Google Places autocomplete widget and
 * shows the chosen place's name, address and coordinates in a text view. onCreate inflates the
 * layout, binds the view, starts the Places SDK with the map key if it is not yet running, then
 * configures the autocomplete fragment declared in the layout. A selection listener reacts to
 * results: a pick shows a toast and fills the text view, and an error shows the status in a toast.
 */
package com.valrorio.classified.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.Tools;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.AutocompleteSupportFragment;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.Arrays;

public class AutoCompletePlacesActivity extends AppCompatActivity {
    @BindView(R.id.txtAddress)
    public FincasysTextView txtAddress;
    public PlacesClient placesClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_complete_places);
        // Binding must follow setContentView, since txtAddress is looked up in the inflated
        // layout.
        ButterKnife.bind(AutoCompletePlacesActivity.this);

        // The key comes from the app's own Tools helper and is used only for the first
        // initialization below.
        String apiKey = Tools.getMapKey(this);
        // Setup Places Client
        if (!Places.isInitialized()) {
            // Places is initialized once per process, so a second open of this screen skips this
            // and reuses the existing setup.
            Places.initialize(getApplicationContext(), apiKey);
        }
        // Create a new Places client instance.
        placesClient = Places.createClient(this);

        // Initialize the AutocompleteSupportFragment.
        AutocompleteSupportFragment autocompleteFragment = (AutocompleteSupportFragment)
                getSupportFragmentManager().findFragmentById(R.id.place_autocomplete_fragment);

        // Specify the types of place data to return.
        autocompleteFragment.setTypeFilter(TypeFilter.ADDRESS);
        // Results are limited to one country by its ISO code, here India.
        autocompleteFragment.setCountries("IN");
        // Only the listed fields are filled on the returned Place, and NAME, ADDRESS and LAT_LNG
        // must stay listed for the getters in onPlaceSelected to have values.
        autocompleteFragment.setPlaceFields(Arrays.asList(Place.Field.ID,
                Place.Field.NAME,
                Place.Field.PHOTO_METADATAS,
                Place.Field.ADDRESS,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.LAT_LNG));

        // Set up a PlaceSelectionListener to handle the response.
        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(@NonNull Place place) {
                String log = "";
                Toast.makeText(getApplicationContext(), place.getName(), Toast.LENGTH_SHORT).show();
                // For a pick named "Park" the text begins with " \n NAME :Park", followed by
                // address and LatLng lines, each starting on a new line.
                log = log + " \n NAME :" + place.getName() + " \n Address :" + place.getAddress() + " \n LatLng :" + place.getLatLng();
                txtAddress.setText(log);

            }

            @Override
            public void onError(@NonNull Status status) {
                // A failed or cancelled search only shows the status text and leaves txtAddress
                // unchanged.
                Toast.makeText(getApplicationContext(), status.toString(), Toast.LENGTH_SHORT).show();
            }
        });

    }
}
