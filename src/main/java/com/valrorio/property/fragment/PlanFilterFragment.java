/*
 * Shows a full-screen dialog where the user picks a start and end date and passes the pair to a
 * ClickOk callback. The caller may seed both dates through the two-argument constructor. The
 * caller registers the callback with setupInterFace, which both reset and OK call directly. Each
 * date field opens a DateSelectDialogFragment as a child dialog, and its listener writes the
 * picked date into the field and raises a matching flag. The OK button reads those flags to decide
 * whether to report the dates.
 */
package com.valrorio.property.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.valrorio.R;
import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

public class PlanFilterFragment extends DialogFragment {

    public TextView tvSearchBtn, tv_filter, tv_reset;
    /**
     * Seed dates from the constructor, where empty strings mean no preset range. They reach the
     * fields only when both are non-empty, so a single seeded date is not shown at all.
     */
    public String start_date = "", end_date = "";
    public ImageView iv_close;
    public EditText etStartDate, etEndDate;
    /**
     * Only the date pickers' listeners set these to true. Dates that arrive through the
     * constructor alone leave both false, so OK keeps asking for a selection until each date is
     * picked in its picker.
     */
    public boolean isSelectStartDate = false, isSelectEndDate = false;
    public PreferenceManager preferenceManager;
    public ClickOk clickOk;

    public PlanFilterFragment(String start_date, String end_date) {
        this.start_date = start_date;
        this.end_date = end_date;

    }

    public PlanFilterFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_plan_filter, container, false);

        preferenceManager = new PreferenceManager(requireActivity());
        etStartDate = view.findViewById(R.id.etStartDate);
        etEndDate = view.findViewById(R.id.etEndDate);
        tvSearchBtn = view.findViewById(R.id.tvSearchBtn);
        tv_reset = view.findViewById(R.id.tv_reset);
        iv_close = view.findViewById(R.id.iv_close);
        tv_filter = view.findViewById(R.id.tv_filter);

        // Labels and hints are looked up by key in preferenceManager rather than taken from string
        // resources.
        tv_filter.setText(preferenceManager.getJSONKeyStringObject("filter"));
        tv_reset.setText(preferenceManager.getJSONKeyStringObject("reset"));
        tvSearchBtn.setText(preferenceManager.getJSONKeyStringObject("ok"));
        etStartDate.setHint(preferenceManager.getJSONKeyStringObject("start_date"));
        etEndDate.setHint(preferenceManager.getJSONKeyStringObject("end_date"));

        if (!start_date.isEmpty() && !end_date.isEmpty()) {
            etStartDate.setText(start_date);
            etEndDate.setText(end_date);
        }

        iv_close.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });

        tv_reset.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                etStartDate.setText("");
                etEndDate.setText("");
                // Reset reports two empty strings, since both fields were just cleared. It leaves
                // the selection flags as they were and keeps the dialog open.
                clickOk.click(etStartDate.getText().toString(), etEndDate.getText().toString());
            }
        });

        etStartDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment("", false, false, true, true, new DateSelectDialogFragment.OnDateSelectListener() {
                    @Override
                    public void onDateSelect(String date) {
                        etStartDate.setText(date);
                        isSelectStartDate = true;
                    }
                });
                dateSelectDialogFragment.show(getChildFragmentManager(), "tag");
            }
        });
        etEndDate.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The end picker gets the start field's current text as its first argument, while
                // the start picker gets an empty string in that place.
                DateSelectDialogFragment dateSelectDialogFragment = new DateSelectDialogFragment(etStartDate.getText().toString(), false, false, true, new DateSelectDialogFragment.OnDateSelectListener() {
                    @Override
                    public void onDateSelect(String date) {
                        etEndDate.setText(date);
                        isSelectEndDate = true;
                    }
                });
                dateSelectDialogFragment.show(getChildFragmentManager(), "tag");
            }
        });


        tvSearchBtn.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // The start date is checked first, so with neither picked only the start-date
                // toast appears. The callback runs only once both flags are true, and the dialog
                // stays open afterwards unless iv_close or the caller dismisses it.
                if (!isSelectStartDate) {
                    Tools.toast(getContext(), "Select Start Data", Toast.LENGTH_SHORT);
                } else if (!isSelectEndDate) {
                    Tools.toast(getContext(), "Select End Data", Toast.LENGTH_SHORT);
                } else {
                    clickOk.click(etStartDate.getText().toString(), etEndDate.getText().toString());
                }
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window is stretched to fill the screen and its background is cleared, so only
            // the layout's own drawing shows. getDialog returns null when the fragment is not
            // shown as a dialog, and then nothing is changed.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * The callback is kept only in this field and not in the arguments. It has to be set before
     * reset or OK is tapped, because both call it without a null check.
     */
    public void setupInterFace(ClickOk clickOk) {
        this.clickOk = clickOk;
    }

    public interface ClickOk {
        void click(String startDate, String endDate);
    }
}
