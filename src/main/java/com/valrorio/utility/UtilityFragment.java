/*
 * Returns a single centred TextView built in code, with no layout file and no data loading; the
 * fragment keeps no state of its own.
 */
package com.valrorio.utility;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valrorio.utils.PreferenceManager;

/**
 * The guest home's "Utility" menu page. The app has no utility service or data behind it, so it
 * shows the language's no-data text.
 */
public class UtilityFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireContext throws if the fragment is detached, which it is not while onCreateView
        // runs.
        TextView text = new TextView(requireContext());
        text.setGravity(Gravity.CENTER);
        // A fresh PreferenceManager is made for each view; the text is read once and is not
        // refreshed if the language changes while the view exists.
        text.setText(new PreferenceManager(requireContext()).getJSONKeyStringObject("no_data"));
        return text;
    }
}
