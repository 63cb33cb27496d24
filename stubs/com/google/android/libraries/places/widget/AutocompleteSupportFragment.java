// Stand-in for Google Places' autocomplete fragment: a text field whose entry, on its done action, is the selected place.
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.List;

public class AutocompleteSupportFragment extends Fragment {
    private EditText input;
    private CharSequence hint;
    private CharSequence text;
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        input = new EditText(inflater.getContext());
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_DONE);
        input.setHint(hint);
        input.setText(text);
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null) {
                String entered = input.getText().toString().trim();
                // An empty entry reports CANCELED, the status Places gives when the user leaves
                // autocomplete without choosing.
                if (entered.isEmpty()) {
                    listener.onError(new Status(CommonStatusCodes.CANCELED));
                } else {
                    listener.onPlaceSelected(new Place(entered));
                }
            }
            return false;
        });
        return input;
    }

    /** Any entry is accepted, whatever the filter. */
    public void setTypeFilter(TypeFilter typeFilter) {
    }

    /** Any entry is accepted, whatever the country. */
    public void setCountries(String... countries) {
    }

    /** The place carries its name only, whatever fields are asked for. */
    public void setPlaceFields(List<Place.Field> placeFields) {
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (input != null) {
            input.setHint(hint);
        }
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (input != null) {
            input.setText(text);
        }
    }
}
