/*
 * Fills the description tab of a property detail screen from one PropertyDetailsResponse: area,
 * address, short description, a map link, an amenities grid, carousels of banks and nearby places,
 * and a similar-projects row. The response comes either through the constructor or, after
 * re-creation, from JSON in the arguments, and onCreateView restores it before any field is read.
 * Each optional section is shown only when its data is present; otherwise its header block and its
 * list are hidden. The "view all" links open separate activities, and where a section has data
 * they pass the amenities or nearby places as Serializable extras.
 */
package com.valrorio.property.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.valrorio.R;
import com.valrorio.databinding.FragmentDescriptionBinding;
import com.valrorio.property.activity.AboutBuilderActivity;
import com.valrorio.property.activity.AboutLocationActivity;
import com.valrorio.property.activity.AboutPropertyActivity;
import com.valrorio.property.activity.AmenitiesActivity;
import com.valrorio.property.activity.NearbyActivity;
import com.valrorio.property.activity.ViewAllPropertyActivity;
import com.valrorio.property.adapter.AvailableBankAdapter;
import com.valrorio.property.adapter.FacilitiesAdapter;
import com.valrorio.property.adapter.NearbyLocationAdapter;
import com.valrorio.property.adapter.PopularAdapter;
import com.valrorio.property.adapter.SimilarProjectAdapter;
import com.valrorio.property.response.PropertyDetailsResponse;
import com.valrorio.property.response.PropertyHomeActivityResponse;
import com.valrorio.utils.PreferenceManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PropertyDescriptionFragment extends Fragment {


    public FragmentDescriptionBinding binding;
    /**
     * Source of every value shown on this tab; it must be set before the views are filled.
     */
    public PropertyDetailsResponse propertyDetailsResponse;
    public PreferenceManager preferenceManager;

    /**
     * The response is passed through this constructor, which also keeps it in the arguments (as
     * JSON) for a fragment that the system re-creates through the no-argument constructor.
     */
    public PropertyDescriptionFragment(PropertyDetailsResponse propertyDetailsResponse) {
        this.propertyDetailsResponse = propertyDetailsResponse;
        Bundle arguments = new Bundle();
        // Gson turns the whole response into one JSON string, so the Bundle holds only a String
        // and the response class needs no Bundle support of its own.
        arguments.putString("propertyDetailsResponse", new Gson().toJson(propertyDetailsResponse));
        setArguments(arguments);
    }

    // Used by the system to re-create the fragment (rotation, process restore): onCreateView reads
    // the response back from the arguments.
    public PropertyDescriptionFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_description, container, false, null);
        // A response set by the constructor takes priority, and the arguments are parsed only when
        // the field is null. One of the two sources must supply a response, because the fields
        // below are read without a null check.
        if (propertyDetailsResponse == null && getArguments() != null) {
            propertyDetailsResponse = new Gson().fromJson(getArguments().getString("propertyDetailsResponse"), PropertyDetailsResponse.class);
        }

        preferenceManager = new PreferenceManager(requireActivity());
        // A single underlined "view all" label, taken from the localised key store, is shared by
        // every view-all link.
        SpannableString viewAll = new SpannableString(preferenceManager.getJSONKeyStringObject("view_all"));
        // The span runs from 0 to the full length, so the whole label is underlined.
        viewAll.setSpan(new UnderlineSpan(), 0, viewAll.length(), 0);
        binding.ivAboutBuilder.setText(viewAll);
        binding.ivNearbyViewAllDesc.setText(viewAll);
        binding.tvSimilarProjects.setText(viewAll);
        binding.tvNearbyProjects.setText(viewAll);

        binding.txtSqFtArea.setText(propertyDetailsResponse.getSqftArea());
        binding.tvAddress.setText(propertyDetailsResponse.getPropertyAddress());
        binding.txtFacilitiesView.setText(viewAll);

        binding.tvPropertyAbout.setText(propertyDetailsResponse.getPropertyShortDescription());
        binding.tvMoreAboutViewAll.setText(viewAll);

        binding.tvMoreAbout.setText(preferenceManager.getJSONKeyStringObject("more_about"));

        SpannableString viewOnMap = new SpannableString(preferenceManager.getJSONKeyStringObject("view_on_map"));
        viewOnMap.setSpan(new UnderlineSpan(), 0, viewOnMap.length(), 0);
        binding.tvViewOnMap.setText(viewOnMap);

        binding.tvFacilitiesHeader.setText(preferenceManager.getJSONKeyStringObject("facilities"));
        binding.tvAddressHeader.setText(preferenceManager.getJSONKeyStringObject("address"));
        binding.tvBankHeader.setText(preferenceManager.getJSONKeyStringObject("available_home_loans"));
        binding.tvNearbyHeader.setText(preferenceManager.getJSONKeyStringObject("near_by"));


        // The map link needs both coordinates; if either one is null, the whole address block and
        // the link are hidden.
        if (propertyDetailsResponse.getPropertyLatitude()!= null && propertyDetailsResponse.getPropertyLongitude()!= null) {
            binding.tvViewOnMap.setOnClickListener(view -> {
                // The query puts latitude, a comma, longitude and then the property name in
                // parentheses after "loc:". ACTION_VIEW lets any installed app that handles this
                // URL open it.
                String url = "http://maps.google.com/maps?q=loc:" + propertyDetailsResponse.getPropertyLatitude() + "," + propertyDetailsResponse.getPropertyLongitude() + " (" + propertyDetailsResponse.getPropertyName() + ")";
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            });
        }else {
            binding.llAddressDescription.setVisibility(View.GONE);
            binding.tvViewOnMap.setVisibility(View.GONE);
        }

        // Amenities are shown in a four-column grid. Their view-all link passes the same list to
        // AmenitiesActivity with isAmenity set to true.
        if (propertyDetailsResponse.getAminities() != null && !propertyDetailsResponse.getAminities().isEmpty()) {

            FacilitiesAdapter facilitiesAdapter = new FacilitiesAdapter(requireContext(), propertyDetailsResponse.getAminities());
            binding.rvFacilities.setLayoutManager(new GridLayoutManager(getContext(), 4));
            binding.rvFacilities.setAdapter(facilitiesAdapter);
            binding.txtFacilitiesView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                // The cast throws ClassCastException at runtime if the list returned by the getter
                // is not Serializable.
                bundle.putSerializable("amenities", (Serializable) propertyDetailsResponse.getAminities());
                bundle.putBoolean("isAmenity", true);
                Intent intent = new Intent(getActivity(), AmenitiesActivity.class);
                intent.putExtras(bundle);
                requireActivity().startActivity(intent);
            });
        }else {
            binding.lnFacilitiesDescription.setVisibility(View.GONE);
            binding.rvFacilities.setVisibility(View.GONE);
        }


        // Banks go into a horizontal carousel, which has no view-all action.
        if (propertyDetailsResponse.getBanks() != null && !propertyDetailsResponse.getBanks().isEmpty()) {
            binding.rvAvailableBanks.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            AvailableBankAdapter bankAdapter = new AvailableBankAdapter(requireContext(), propertyDetailsResponse.getBanks());
            binding.rvAvailableBanks.setAdapter(bankAdapter);
        }else {
            binding.lnBanksDescription.setVisibility(View.GONE);
            binding.rvAvailableBanks.setVisibility(View.GONE);
        }


        binding.rvNearbyProjects.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        List<PropertyHomeActivityResponse.PropertDetails> popularHomelist = new ArrayList<>();
        if (!popularHomelist.isEmpty()) {
            PopularAdapter popularAdapter = new PopularAdapter(getActivity(), popularHomelist, 0);
            binding.rvNearbyProjects.setAdapter(popularAdapter);
        }

        // The nearby-places view-all link passes the property id along with the list, so
        // NearbyActivity receives both.
        if (propertyDetailsResponse.getNearbyPlaces() != null && !propertyDetailsResponse.getNearbyPlaces().isEmpty()) {
            binding.rvNearby.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            NearbyLocationAdapter nearByAdapter = new NearbyLocationAdapter(requireContext(), propertyDetailsResponse.getNearbyPlaces());
            binding.rvNearby.setAdapter(nearByAdapter);
            binding.ivNearbyViewAllDesc.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putSerializable("nearby", (Serializable) propertyDetailsResponse.getNearbyPlaces());
                bundle.putString("property_id", propertyDetailsResponse.getPropertyId());
                Intent intent = new Intent(getActivity(), NearbyActivity.class);
                intent.putExtras(bundle);
                requireActivity().startActivity(intent);
            });
        }else {
            binding.lnNearbyDescription.setVisibility(View.GONE);
            binding.rvNearby.setVisibility(View.GONE);
        }



        // The similar-projects row is always shown, and its adapter is built from the activity
        // alone, with no data from this response.
        binding.rvSimilarProject.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvSimilarProject.setAdapter(new SimilarProjectAdapter(getActivity()));


        // These links, and the project and more-about links below, start their activities with no
        // extras.
        binding.ivAboutLocation.setOnClickListener(view -> requireActivity().startActivity(new Intent(getActivity(), AboutLocationActivity.class)));
        binding.ivAboutBuilder.setOnClickListener(view -> requireActivity().startActivity(new Intent(getActivity(), AboutBuilderActivity.class)));


        binding.tvNearbyProjects.setOnClickListener(view -> requireActivity().startActivity(new Intent(getActivity(), ViewAllPropertyActivity.class)));
        binding.tvSimilarProjects.setOnClickListener(view -> requireActivity().startActivity(new Intent(getActivity(), ViewAllPropertyActivity.class)));


        binding.tvMoreAboutViewAll.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), AboutPropertyActivity.class);
            requireActivity().startActivity(intent);
        });

        return binding.getRoot();
    }
}
