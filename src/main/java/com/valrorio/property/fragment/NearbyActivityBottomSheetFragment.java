/*
 * Bottom sheet that lists nearby places and filters them by nickname as the user types. The places
 * and the property id come through the constructor and are also saved in the arguments.
 * onCreateView restores them when the sheet was re-created, binds views with ButterKnife, builds
 * BottomSheetFragmentAdapter over the full list and adds a text watcher. Each text change filters
 * the full list again and either shows the no-data layout or pushes the matches into the adapter.
 */
package com.valrorio.property.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.property.adapter.BottomSheetFragmentAdapter;
import com.valrorio.property.response.NearbyPlacesItem;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NearbyActivityBottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Null only when the no-argument constructor was used, which onCreateView relies on to know
     * that the values must come from the arguments.
     */
    public Context context;
    public List<NearbyPlacesItem> nearbyPlacesItems;
    public String property_id;

    @BindView(R.id.rv_nearby_bottom_fragment) public RecyclerView rv_nearby_bottom_fragment;
    @BindView(R.id.searchView) public EditText searchView;
    @BindView(R.id.ll_no_data_found) public LinearLayout ll_no_data_found;

    public BottomSheetFragmentAdapter bottomSheetFragmentAdapter;

    // The list and the property id also go into the arguments, so a sheet that the system
    // re-creates through the no-argument constructor gets them back in onCreateView.
    public NearbyActivityBottomSheetFragment(Context context, List<NearbyPlacesItem> nearbyPlacesItems, String property_id) {
        this.context = context;
        this.nearbyPlacesItems = nearbyPlacesItems;
        this.property_id = property_id;
        Bundle arguments = new Bundle();
        // The cast requires the passed list to be serializable, such as an ArrayList, or it throws
        // ClassCastException here.
        arguments.putSerializable("nearbyPlacesItems", (Serializable) nearbyPlacesItems);
        arguments.putString("property_id", property_id);
        setArguments(arguments);
    }

    /**
     * Leaves every field null; onCreateView fills them from the arguments.
     */
    public NearbyActivityBottomSheetFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);
        // Must run before the bound fields are used below, since it assigns them.
        ButterKnife.bind(this,view);
        if (context == null && getArguments() != null) {
            context = requireContext();
            nearbyPlacesItems = (List<NearbyPlacesItem>) getArguments().getSerializable("nearbyPlacesItems");
            property_id = getArguments().getString("property_id");
        }
        // Makes the soft keyboard resize the sheet; it throws if the dialog or its window is
        // missing at this point.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        bottomSheetFragmentAdapter = new BottomSheetFragmentAdapter(context,nearbyPlacesItems);
        rv_nearby_bottom_fragment.setAdapter(bottomSheetFragmentAdapter);
        rv_nearby_bottom_fragment.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Always filters the full original list, not the last result, so deleting
                // characters widens the match again.
                List<NearbyPlacesItem> filteredList = filterNearbyPlaces(s);
                // On an empty result the adapter keeps its previous rows but is hidden behind the
                // no-data layout.
                if (filteredList.isEmpty()) {
                    ll_no_data_found.setVisibility(View.VISIBLE);
                    rv_nearby_bottom_fragment.setVisibility(View.GONE);
                } else {
                    ll_no_data_found.setVisibility(View.GONE);
                    rv_nearby_bottom_fragment.setVisibility(View.VISIBLE);
                    bottomSheetFragmentAdapter.updateData(filteredList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        return view;
    }

    /**
     * Keeps each place whose nickname contains the query, ignoring case, in the original order;
     * e.g. "park" matches "City Park". An empty query keeps every place, and a null list gives an
     * empty result.
     */
    private List<NearbyPlacesItem> filterNearbyPlaces(CharSequence query) {
        List<NearbyPlacesItem> filteredList = new ArrayList<>();
        if (nearbyPlacesItems != null) {
            for (NearbyPlacesItem nearbyPlacesItem: nearbyPlacesItems){
                if(nearbyPlacesItem.getPlaceNickName().toLowerCase().contains(query.toString().toLowerCase())){
                    filteredList.add(nearbyPlacesItem);
                }
            }
        }
        return filteredList;
    }
}
