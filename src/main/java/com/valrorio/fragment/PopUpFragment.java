/*
 * Shows an advertisement image in a full-height bottom sheet dialog with up to three optional
 * actions: dialing a number, opening a web page or playing a video. The four-argument constructor
 * stores the image URL, phone number, web URL and video value, and onViewCreated binds the views,
 * loads the image and shows each action row only for a usable value. onStart stretches the sheet
 * container to the parent's height. It then waits for layout before setting the peek height from
 * the content's measured height and making the container's background transparent.
 */
package com.valrorio.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.videoplay.FullscreenVideoActivity;
import com.valrorio.youtubeiframe.YoutubeIframeActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PopUpFragment extends BottomSheetDialogFragment {

    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.lin_video)
    public LinearLayout lin_video;
    @BindView(R.id.lin_web)
    public LinearLayout lin_web;
    @BindView(R.id.lin_call)
    public LinearLayout lin_call;
    @BindView(R.id.imageAdvertise)
    public ImageView imageAdvertise;

    public PreferenceManager preferenceManager;
    /**
     * Each action row is shown only when its value is non-null and longer than two characters. For
     * example, "12" hides the row and "123" shows it. The image URL is passed to displayImage
     * without any check.
     */
    private String url, number, webUrl, vidUrl;

    public PopUpFragment(String url, String number, String webUrl, String vidUrl) {
        this.url = url;
        this.number = number;
        this.webUrl = webUrl;
        this.vidUrl = vidUrl;
    }

    /**
     * Leaves all four values null, so every action row ends up hidden.
     */
    public PopUpFragment() {
    }

    private void callPhone(String number) {
        // Trims surrounding whitespace before the number is handed to the dialer helper.
        Tools.callDialer(getActivity(), number.trim());
    }

    private void openWebPage(String url) {
        Uri webpage = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // The view intent starts only if some installed activity can handle the URI; otherwise the
        // tap does nothing.
        if (intent.resolveActivity(
                requireActivity().getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate so the theme applies before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pop_up, container, false);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        View view = null;
        Dialog d = getDialog();
        if (d != null) {
            // design_bottom_sheet is the Material container that holds this fragment's view;
            // setting its height to MATCH_PARENT lets the sheet fill the screen.
            view = d.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View parent = getView();
        if (parent != null) {
            View finalView = view;
            // Posting defers the work until the view has been measured and placed inside the
            // coordinator layout, so its measured height and behavior can be read.
            parent.post(() -> {
                // Peek at the full content height and clear the sheet container's background
                View parent1 = (View) parent.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent1.getLayoutParams());
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) params.getBehavior();

                if (bottomSheetBehavior != null) {
                    bottomSheetBehavior.setPeekHeight(parent.getMeasuredHeight());
                }
                ((View) finalView.getParent()).setBackgroundColor(Color.TRANSPARENT);
            });
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        preferenceManager = new PreferenceManager(requireContext());

        Tools.log("*** View Status - ", preferenceManager.getKeyValueString("ViewStatus"));

        // Stores whether the saved "ViewStatus" string equals "1" under the "isFirst" key.
        preferenceManager.setKeyValueBoolean("isFirst", preferenceManager.getKeyValueString("ViewStatus").equals("1"));

        // Loads the advertisement image into imageAdvertise from the URL given at construction.
        Tools.displayImage(getContext(), imageAdvertise, url);

        if (number != null && number.length() > 2) {
            lin_call.setVisibility(View.VISIBLE);
            lin_call.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    callPhone(number);
                }
            });
        } else {
            lin_call.setVisibility(View.GONE);
        }

        if (webUrl != null && webUrl.length() > 2) {
            lin_web.setVisibility(View.VISIBLE);
            lin_web.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    openWebPage(webUrl);
                }
            });
        } else {
            lin_web.setVisibility(View.GONE);
        }

        if (vidUrl != null && vidUrl.length() > 2) {
            lin_video.setVisibility(View.VISIBLE);
            lin_video.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    Intent intent;
                    if (vidUrl.startsWith("https://")) {
                        intent = new Intent(getActivity(), FullscreenVideoActivity.class);
                        intent.putExtra("url", vidUrl);
                    } else {
                        intent = new Intent(getActivity(), YoutubeIframeActivity.class);
                        intent.putExtra("youtube_id", vidUrl);
                    }
                    startActivity(intent);
                }
            });
        } else {
            lin_video.setVisibility(View.GONE);
        }
    }
}
