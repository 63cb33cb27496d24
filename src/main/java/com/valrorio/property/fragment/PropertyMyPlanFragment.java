/*
 * Shows a searchable list of the user's plans, held in myPlanList from the constructor.
 * onCreateView fills the RecyclerView through PropertyMyPlanAdapter. It also attaches a text
 * watcher that reruns searchMyPlan on every edit and swaps between the list and a no-data panel.
 * When the list starts empty, the search bar is hidden and no watcher is attached, so searchMyPlan
 * only runs once plans are present.
 */
package com.valrorio.property.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.databinding.FragmentPropertyMyPlanBinding;
import com.valrorio.property.adapter.PropertyMyPlanAdapter;
import com.valrorio.property.response.GetPlanDetailsResponse;
import com.valrorio.utils.PreferenceManager;

import java.util.ArrayList;
import java.util.List;

public class PropertyMyPlanFragment extends Fragment {

    /**
     * Holds the same list object the caller passed, not a copy; searchMyPlan always filters this
     * full list, never the previous filtered result.
     */
    public List<GetPlanDetailsResponse.MyPlan> myPlanList;
    public FragmentPropertyMyPlanBinding binding;
    public PreferenceManager preferenceManager;
    public PropertyMyPlanAdapter propertyMyPlanAdapter;

    public PropertyMyPlanFragment(List<GetPlanDetailsResponse.MyPlan> myPlanList) {
        this.myPlanList = myPlanList;
    }

    /**
     * Used when the system re-creates the fragment; the list stays empty, so the screen shows only
     * the no-data panel.
     */
    public PropertyMyPlanFragment() {
        this.myPlanList = new ArrayList<>();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialize PreferenceManager and bindings
        preferenceManager = new PreferenceManager(AppLevel.getInstance());

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_property_my_plan, container, false, null);

        // Set hint text from preferences
        binding.searchMyPlan.setHint(preferenceManager.getJSONKeyStringObject("search"));

        // Check if myPlanList is not empty and setup RecyclerView
        if (!myPlanList.isEmpty()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
            binding.rvCredaiMyPlans.setLayoutManager(layoutManager);

            // Initialize and set adapter
            propertyMyPlanAdapter = new PropertyMyPlanAdapter(requireActivity(), myPlanList);
            binding.rvCredaiMyPlans.setAdapter(propertyMyPlanAdapter);

            // Set up search functionality
            binding.searchMyPlan.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Not needed here
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Runs on each character typed; an empty or blank query matches every plan, so
                    // clearing the box brings back the full list.
                    List<GetPlanDetailsResponse.MyPlan> filteredList = searchMyPlan(s);
                    if (filteredList.isEmpty()) {
                        binding.rlMyPlanNoData.setVisibility(View.VISIBLE);
                        binding.rvCredaiMyPlans.setVisibility(View.GONE);
                    } else {
                        binding.rlMyPlanNoData.setVisibility(View.GONE);
                        // The adapter gets a freshly filtered list; filtering never changes
                        // myPlanList itself.
                        propertyMyPlanAdapter.updateData(searchMyPlan(s));
                        binding.rvCredaiMyPlans.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Not needed here
                }
            });

        } else {
            // If list is empty, show no data layout
            binding.rlMyPlanNoData.setVisibility(View.VISIBLE);
            // Search is hidden as well, since there is nothing to filter.
            binding.llSearchMyPlan.setVisibility(View.GONE);
            binding.rvCredaiMyPlans.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    // Filtering method
    public List<GetPlanDetailsResponse.MyPlan> searchMyPlan(CharSequence query) {
        // Trimming and lower-casing make the match ignore case and outer spaces: typing " GOLD "
        // becomes "gold" and matches a plan named "Gold Plan".
        String text = query.toString().trim().toLowerCase();
        List<GetPlanDetailsResponse.MyPlan> listSortData = new ArrayList<>();
        if (!myPlanList.isEmpty()) {
            for (GetPlanDetailsResponse.MyPlan myPlan : myPlanList) {
                // A plan is kept if the query appears anywhere inside its name, amount or create
                // date, compared as lower-case text; an amount of "500" matches the query "50".
                if (myPlan.getCreditPointPlanName().toLowerCase().contains(text) ||
                        myPlan.getCreditPointPlanAmount().toLowerCase().contains(text) ||
                        myPlan.getCreateDate().toLowerCase().contains(text)) {
                    listSortData.add(myPlan);
                }
            }
        }
        // Keeps the order of myPlanList; an empty result means nothing matched.
        return listSortData;
    }
}
