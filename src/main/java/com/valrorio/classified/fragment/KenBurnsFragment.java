/*
 * Runs a looping slide show inside a dialog through one main-thread Handler. onStart posts a
 * Runnable, and each run shows the current picture with a zoom, steps the index and reposts itself
 * after SLIDE_MS. onStop removes the pending run, so the show pauses while the dialog is hidden.
 * It continues from the same index when the dialog starts again, because the index is never reset.
 */
package com.valrorio.classified.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valrorio.R;
import com.valrorio.networkResponce.OtherClassifiedItemsResponse;
import com.valrorio.utils.Tools;

/**
 * Shows a classified item's pictures one after another, each slowly zooming in (a Ken Burns
 * slide show); a tap closes it.
 */
public class KenBurnsFragment extends DialogFragment {

    /**
     * Both how long each picture stays and how long its zoom lasts, so each zoom ends just as the
     * next picture arrives.
     */
    private static final long SLIDE_MS = 4000;
    private final OtherClassifiedItemsResponse.ListedItem listedItem;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageView imageView;
    private int index;

    private final Runnable nextSlide = new Runnable() {
        @Override
        public void run() {
            showSlide();
            // Wraps around: with three pictures the index runs 0, 1, 2, 0 and so on.
            index = (index + 1) % listedItem.getImages().size();
            handler.postDelayed(this, SLIDE_MS);
        }
    };

    public KenBurnsFragment() {
        // With no item, onStart closes the dialog at once.
        this.listedItem = null;
    }

    public KenBurnsFragment(OtherClassifiedItemsResponse.ListedItem listedItem) {
        this.listedItem = listedItem;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.details_layout, container, false);
        imageView = view.findViewById(R.id.image);
        view.setOnClickListener(v -> dismiss());
        imageView.setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listedItem == null) {
            dismiss();
            return;
        }
        if (listedItem.getImages() != null && !listedItem.getImages().isEmpty()) {
            handler.post(nextSlide);
        } else {
            // With no picture list, the single picture at getImageUrl() is shown with no zoom and
            // no timer.
            Tools.displayImage(requireActivity(), imageView, listedItem.getImageUrl());
        }
    }

    @Override
    public void onStop() {
        handler.removeCallbacks(nextSlide);
        super.onStop();
    }

    private void showSlide() {
        // Each picture's address is getImageUrl() with the list entry appended directly to it.
        Tools.displayImage(requireActivity(), imageView, listedItem.getImageUrl() + listedItem.getImages().get(index));
        ScaleAnimation zoom = new ScaleAnimation(1f, 1.2f, 1f, 1.2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        zoom.setDuration(SLIDE_MS);
        // Keeps the zoomed frame after the animation ends, until the next slide starts a new zoom
        // from normal size.
        zoom.setFillAfter(true);
        imageView.startAnimation(zoom);
    }
}
