/*
 * Plays a single video full screen inside a dialog. The one-argument constructor records the url.
 * onCreateDialog removes the title bar, and onViewCreated binds the player, sets the dialog
 * animation and passes the url to the player. onStart stretches the window over the whole screen
 * with a transparent background. Closing goes through ivBack, which dismisses the dialog.
 */
package com.valrorio.chat.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.exoplayer.ExoPlayerView;

import java.util.Objects;

@SuppressLint({})
public class FullScreenVideoViewFragment extends DialogFragment {
    /*** Binding Variables ***/
    @BindView(R.id.exoPlayerView) public ExoPlayerView exoPlayerView;
    /*** Normal Variables ***/
    public String url;

    public FullScreenVideoViewFragment() {
    }

    /*** Button Fire Method ***/
    @OnClick(R.id.ivBack)
    public void ivBack() {
        dismiss();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must run before the dialog gets its content view, which is why it is
        // called here and not after the view is created.
        Objects.requireNonNull(dialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_full_screen_video_view, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // This runs on every start, once the window exists, so the dialog covers the full
            // screen instead of its default wrapped size. The transparent background removes the
            // default dialog frame.
            Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /*** Binding View By Using ButterKnife ***/
        ButterKnife.bind(this, view);

        // An empty builder gives a VM policy with no checks and no penalties, and it replaces the
        // policy for the whole process, not just for this dialog.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

        //Animation on dialog
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).getAttributes().windowAnimations = R.style.DialogAnimation;

        // After the system recreates the fragment through the empty constructor, url comes back
        // from the arguments that the one-argument constructor set.
        if (url == null && getArguments() != null) {
            url = getArguments().getString("url");
        }
        // url can still be null here if neither the field nor the arguments held a value.
        exoPlayerView.setSource(url);
    }

    // The url is kept in a field and in the arguments, so it survives recreation.
    public FullScreenVideoViewFragment(String url) {
        this.url = url;
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        setArguments(bundle);
    }
}
