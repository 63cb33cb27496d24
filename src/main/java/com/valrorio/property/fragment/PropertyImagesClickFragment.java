/*
 * Inflates a fixed layout for a property image screen, keeping no state and setting no listeners.
 */
package com.valrorio.property.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valrorio.R;

public class PropertyImagesClickFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view=inflater.inflate(R.layout.fragment_property_images_click,container,false);
        return view;
    }

}
