/*
 * Shows a full-screen bottom sheet where the user picks a star rating. Each whole star count gets
 * a localized label, and Submit hands the chosen value to a callback. The caller builds it with
 * the four-argument constructor and registers the callback through setUp before showing it. The
 * rating also travels in the arguments bundle, so onViewCreated can restore it when only the empty
 * constructor ran. Back press and outside touches are turned off, so only the two buttons close
 * the sheet.
 */
package com.valrorio.restaurant.order;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

public class RatingDialogFragment extends BottomSheetDialogFragment {

    public TextView tvTitle, tcScale;
    public Button btnCancel, btnSubmit;
    public RatingBar rateBar;
    /**
     * Starting value for the bar; 0 stands for no earlier rating.
     */
    public float rating;
    public RestCall call;
    public PreferenceManager preferenceManager;
    public Tools tools;
    /**
     * Gets the submitted value; while it is null, Submit only closes the sheet.
     */
    private RateValueInterface rateValueInterface;

    /**
     * The rating is also kept in the arguments: after the system rebuilds the fragment through the
     * empty constructor, onViewCreated reads it back and makes its own preferenceManager.
     */
    public RatingDialogFragment(RestCall call, PreferenceManager preferenceManager, Tools tools, float rating) {
        this.call = call;
        this.preferenceManager = preferenceManager;
        this.tools = tools;
        this.rating = rating;
        Bundle args = new Bundle();
        args.putFloat("rating", rating);
        setArguments(args);
    }

    /**
     * Used when the fragment manager re-creates the sheet; call, tools and preferenceManager stay
     * null on that path, and only preferenceManager is rebuilt later.
     */
    public RatingDialogFragment() {
    }

    @Override

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // add this line to show dialog in full screen
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyleTrans);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_history_order_list_dialog, container, false);
    }

    @Override
    public void onStart() {
        // Sizing is done here because the dialog window exists by this point; MATCH_PARENT in both
        // directions makes the sheet cover the screen, and requireNonNull throws if the dialog has
        // no window.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Objects.requireNonNull(window).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvTitle = view.findViewById(R.id.tvTitle);
        tcScale = view.findViewById(R.id.tcScale);
        btnCancel = view.findViewById(R.id.btnCancel);
        btnSubmit = view.findViewById(R.id.btnSubmit);
        rateBar = view.findViewById(R.id.rateBar);
        // When a preferenceManager was passed in, the rating from the constructor is used as is
        // and the bundle is not read.
        if (preferenceManager == null && getArguments() != null) {
            preferenceManager = new PreferenceManager(requireActivity());
            rating = getArguments().getFloat("rating");
        }

        tvTitle.setText(preferenceManager.getJSONKeyStringObject("rate_this"));
        // Turns off back-press and outside-touch dismissal.
        setCancelable(false);

        // start at one star when no previous rating was given
        if (rating == 0) {
            rateBar.setRating((float) 1.0);
        } else {
            rateBar.setRating(rating);
        }

        rateBar.setOnRatingBarChangeListener((ratingBar, v, b) -> {
            // The value is cut down to an int, so 3.5 stars shows the label for 3, while 0 or
            // anything outside 1 to 5 falls to the default and reuses the very_bad label.
            switch ((int) ratingBar.getRating()) {
                case 1:
                    tcScale.setText(preferenceManager.getJSONKeyStringObject("very_bad"));
                    break;
                case 2:
                    tcScale.setText(preferenceManager.getJSONKeyStringObject("need_some_improvement"));
                    break;
                case 3:
                    tcScale.setText(preferenceManager.getJSONKeyStringObject("good"));
                    break;
                case 4:
                    tcScale.setText(preferenceManager.getJSONKeyStringObject("great"));
                    break;
                case 5:
                    tcScale.setText(preferenceManager.getJSONKeyStringObject("awesome"));
                    break;
                default:
                    tcScale.setText(preferenceManager.getJSONKeyStringObject("very_bad"));
                    break;
            }
        });

        // Sends the bar's value at the moment of the tap, which may differ from the starting
        // rating; the callback runs before the sheet closes.
        btnSubmit.setOnClickListener(v -> {
            if (rateValueInterface != null) {
                rateValueInterface.rate(rateBar.getRating());
            }
            dismiss();
        });

        // Cancel closes the sheet without calling the callback.
        btnCancel.setOnClickListener(v -> dismiss());
    }

    /**
     * The Submit listener reads this field at click time, so it can be set any time before the
     * user taps Submit.
     */
    public void setUp(RateValueInterface rateValueInterface) {
        this.rateValueInterface = rateValueInterface;
    }

    public interface RateValueInterface {
        void rate(float value);
    }
}
