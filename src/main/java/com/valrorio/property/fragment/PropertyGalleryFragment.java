/*
 * Shows a property's gallery items in a two-column grid, with a link that opens the full gallery
 * in GalleryActivity. The list comes through the constructor and is also stored in the arguments,
 * so onCreateView can recover it after the fragment is re-created. A null or empty list switches
 * to a no-gallery placeholder and hides both the grid and the view-all link.
 */
package com.valrorio.property.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.valrorio.R;
import com.valrorio.databinding.FragmentGalleryBinding;
import com.valrorio.property.activity.GalleryActivity;
import com.valrorio.property.adapter.GalleryAdapter;
import com.valrorio.property.response.GalleryItem;

import java.io.Serializable;
import java.util.List;

public class PropertyGalleryFragment extends Fragment {
    public FragmentGalleryBinding binding;
    /**
     * Items shown in the grid; the whole list is also passed on to the full gallery screen.
     */
    public List<GalleryItem> galleryItemList;

    /**
     * The list is passed through this constructor, which also keeps it in the arguments for a
     * fragment that the system re-creates through the no-argument one; null is handled in
     * onCreateView.
     */
    public PropertyGalleryFragment(List<GalleryItem> galleryItemList) {
        this.galleryItemList = galleryItemList;
        Bundle arguments = new Bundle();
        arguments.putSerializable("galleryItemList", (Serializable) galleryItemList);
        setArguments(arguments);
    }

    public PropertyGalleryFragment() {
    }

    /**
     * Passes the same list under the key "gallery". The method takes a View so it can serve as a
     * click listener through this::openFullGallery.
     */
    private void openFullGallery(View view) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("gallery", (Serializable) galleryItemList);
        Intent intent = new Intent(getActivity(), GalleryActivity.class);
        intent.putExtras(bundle);
        requireActivity().startActivity(intent);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gallery, container, false, null);
        // The list set by the constructor wins, and the arguments are read only when it is null.
        // The cast back to List is unchecked.
        if (galleryItemList == null && getArguments() != null) {
            galleryItemList = (List<GalleryItem>) getArguments().getSerializable("galleryItemList");
        }

        // A null list and an empty list both lead to the placeholder.
        if (galleryItemList != null && !galleryItemList.isEmpty()) {
            binding.ivNoGalleryFound.setVisibility(View.GONE);
            binding.rvGalleryFragment.setVisibility(View.VISIBLE);
            binding.rvGalleryFragment.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            binding.rvGalleryFragment.setAdapter(new GalleryAdapter(requireContext(), galleryItemList));

            binding.txtViewAllGallery.setOnClickListener(this::openFullGallery);
        } else {
            binding.ivNoGalleryFound.setVisibility(View.VISIBLE);
            binding.rvGalleryFragment.setVisibility(View.GONE);
            binding.txtViewAllGallery.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }
}
