/*
 * Plays a single video from a URL in a full-screen dialog with a transparent background and closes
 * it from a back button. onCreateView gives the URL to the ScalableVideoView and starts playback
 * inside the prepare callback, which also sets the prepared flag. onResume restarts playback only
 * after that flag is set, while onPause, onDetach, onDestroy and the back button pause it. The URL
 * comes from the one-argument constructor, and the empty constructor leaves it null.
 */
package com.valrorio.timeline;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valrorio.R;
import com.valrorio.scalablevideoview.ScalableType;
import com.valrorio.scalablevideoview.ScalableVideoView;
import com.valrorio.utils.OnSingleClickListener;

import java.util.Objects;

public class FullScreenVideoViewFeedFragment extends DialogFragment {

    public String url;
    public ScalableVideoView scale_vi;
    public ImageView ivBack;
    /**
     * Stays false until the prepare callback runs, so onResume never starts a player that has no
     * prepared media.
     */
    private boolean prepared;

    public FullScreenVideoViewFeedFragment() {
        // Required empty public constructor
    }

    /**
     * The URL is held only in this field, not in fragment arguments, so a fragment the system
     * recreates through the empty constructor has a null url.
     */
    public FullScreenVideoViewFeedFragment(String url) {
        this.url = url;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog window exists by this point, so the DialogAnimation style can be set as its
        // window animation.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        // Window features must be requested before the dialog's content is set, which is why this
        // is done in onCreateDialog.
        Objects.requireNonNull(window).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_screen_video_feed_view, container, false);

        scale_vi = view.findViewById(R.id.scale_vied);
        ivBack = view.findViewById(R.id.ivBack);
        // Reset for each new view so that view waits for its own prepare callback.
        prepared = false;

        // If setting the source or preparing fails, the error is printed and the dialog stays open
        // without playback.
        try {
            scale_vi.setDataSource(url);
            scale_vi.prepare(mp -> {
                prepared = true;
                // FIT_CENTER scales the video to fit inside the view while keeping its aspect
                // ratio.
                scale_vi.setScalableType(ScalableType.FIT_CENTER);
                scale_vi.start();
                scale_vi.setVolume(1f, 1f);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (scale_vi != null) {
            scale_vi.pause();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();

        if (scale_vi != null) {
            scale_vi.pause();
        }
    }

    @Override
    public void onPause() {
        // Pausing before super.onPause stops playback as the dialog leaves the foreground.
        if (scale_vi != null) {
            scale_vi.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (scale_vi != null && prepared) {
            scale_vi.start();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        android.app.Dialog dialog = getDialog();
        if (dialog != null) {
            //Set width and height of dialog
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Window window = dialog.getWindow();
            // MATCH_PARENT on both axes, applied once the dialog exists in onStart, makes it fill
            // the screen; the transparent drawable replaces the default window background.
            Objects.requireNonNull(window).setLayout(width, height);
            //Set transparency of parent background
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ivBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Playback is paused before dismissing so the audio stops at once.
                if (scale_vi != null) {
                    scale_vi.pause();
                }
                dismiss();
            }
        });
    }
}
