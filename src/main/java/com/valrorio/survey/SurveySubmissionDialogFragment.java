/*
 * Shows a dialog with a localized thank-you message and a cancel control that finishes the hosting
 * activity. onCreateDialog removes the title bar. onCreateView binds the views and sets the text
 * and window animation. onStart sizes the window to full width, centers it and clears the
 * background.
 */
package com.valrorio.survey;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.utils.PreferenceManager;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class SurveySubmissionDialogFragment extends DialogFragment {


    @BindView(R.id.tvTitleThankYou)
    public TextView tvTitleThankYou;
    public PreferenceManager preferenceManager;


    @OnClick(R.id.cancel)
    public void cancel() {
        // The activity is finished before the dialog is dismissed, so cancel leaves the screen
        // behind it as well; requireNonNull throws if the fragment is already detached.
        Objects.requireNonNull(getActivity()).finish();
        dismiss();
    }

    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature must be called before the dialog's content is set, which happens after
        // this method returns.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_survey_submission_dialog, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(getActivity());
        tvTitleThankYou.setText(preferenceManager.getJSONKeyStringObject("thank_you_nthe_result_will_be_declared_soon"));

        // getDialog is non-null only when the fragment is shown as a dialog; otherwise
        // requireNonNull throws here.
        Objects.requireNonNull(this.getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Applied in onStart, once the dialog window exists: full width, height fitted to
            // content, centered, with the default window background replaced by a transparent one.
            Objects.requireNonNull(dialog.getWindow()).setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            Objects.requireNonNull(getDialog().getWindow()).setGravity(Gravity.CENTER);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
