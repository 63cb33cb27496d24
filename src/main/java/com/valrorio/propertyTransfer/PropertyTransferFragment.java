/*
 * Shows a static screen: it inflates fragment_property_transfer, binds the icon view with
 * ButterKnife, and then loads the value returned by PreferenceManager.getNoDataIcon into that icon
 * through Tools.displayImage.
 */
package com.valrorio.propertyTransfer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.util.Objects;

public class PropertyTransferFragment extends Fragment {
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    private PreferenceManager preferenceManager;


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_property_transfer, viewGroup, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Must run before imgIcon is used, because the field stays null until ButterKnife fills it
        // from this view.
        ButterKnife.bind(this, view);
        // requireNonNull throws at once if the fragment is not attached to an activity, rather
        // than passing null on.
        preferenceManager = new PreferenceManager(Objects.requireNonNull(getActivity()));
        Tools.displayImage(getContext(), imgIcon, preferenceManager.getNoDataIcon());

    }



}
