/*
 * Shows a fixed placeholder screen by inflating one layout, with no bound views, data, requests or
 * listeners.
 */
package com.valrorio.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.valrorio.R;

public class ComingsoonFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_coming_soon, container, false);
        return view;
    }
}
