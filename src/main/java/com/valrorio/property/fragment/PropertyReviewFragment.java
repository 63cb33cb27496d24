package com.valrorio.property.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.valrorio.R;
import com.valrorio.databinding.FragmentReviewBinding;
import com.valrorio.property.adapter.ReviewFragmentAdapter;
import com.valrorio.property.response.ReviewItem;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;

import java.util.List;

/**
 * Lists reviews for one property and opens the add-review dialog, passing its completion up
 * through the Click callback.
 */
public class PropertyReviewFragment extends Fragment {

    public FragmentReviewBinding binding;
    public PreferenceManager preferenceManager;
    public List<ReviewItem> reviewItems;
    public String propertyId;
    public Click click;

    // Constructor to accept review items and property ID; both also go into the arguments (the
    // reviews as JSON) for a fragment that the system re-creates through the no-argument one.
    public PropertyReviewFragment(List<ReviewItem> reviewItems, String propertyId) {
        this.reviewItems = reviewItems;
        this.propertyId = propertyId;
        Bundle arguments = new Bundle();
        arguments.putString("reviewItems", new Gson().toJson(reviewItems));
        arguments.putString("propertyId", propertyId);
        setArguments(arguments);
    }

    public PropertyReviewFragment() {
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout and set up data binding
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_review, container, false, null);
        if (propertyId == null && getArguments() != null) {
            reviewItems = new Gson().fromJson(getArguments().getString("reviewItems"), new TypeToken<List<ReviewItem>>() {
            }.getType());
            propertyId = getArguments().getString("propertyId");
        }

        // Initialize PreferenceManager
        preferenceManager = new PreferenceManager(requireActivity());

        // Check registered user ID to toggle "Add Review" button visibility
        if (!preferenceManager.getRegisteredUserId().equalsIgnoreCase("0")) {
            binding.txtAddReview.setVisibility(View.GONE);
        }

        // Set up click listener for add review button
        binding.txtAddReview.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Each tap builds a new dialog for the same property id on the child fragment
                // manager.
                PropertyAddReviewsFragment addReviewFragment = new PropertyAddReviewsFragment(propertyId);
                addReviewFragment.show(getChildFragmentManager(), "ADD REVIEW");
                // click is null on a fragment that the system re-created (its screen sets it only
                // on the fragments it builds); the dialog's report then goes no further.
                addReviewFragment.setUp(() -> {
                    if (click != null) {
                        click.click();
                    }
                });
            }
        });

        // Check if review items are available
        if (reviewItems != null && !reviewItems.isEmpty()) {
            binding.ivNoReviewFound.setVisibility(View.GONE);
            binding.rvReviewFragment.setVisibility(View.VISIBLE);

            // Set up RecyclerView with LinearLayoutManager and adapter
            binding.rvReviewFragment.setLayoutManager(new LinearLayoutManager(getActivity()));
            ReviewFragmentAdapter reviewAdapter = new ReviewFragmentAdapter(requireContext(), reviewItems);
            binding.rvReviewFragment.setAdapter(reviewAdapter);
        } else {
            // Show "No review found" message if the list is empty
            binding.ivNoReviewFound.setVisibility(View.VISIBLE);
            binding.rvReviewFragment.setVisibility(View.GONE);
        }

        return binding.getRoot();
    }

    // Method to set click listener
    public void setUp(Click click) {
        this.click = click;
    }

    // Interface for click callback
    public interface Click {
        void click();
    }
}
