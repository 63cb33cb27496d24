/*
 * Shows one pending bill in a dialog: its name, current and previous readings, used units and unit
 * price, beside labels whose texts are read by key from PreferenceManager. The bill comes in
 * through the constructor and is also put in the arguments under "bill", so onCreateView can
 * restore it when only the no-argument constructor ran. onViewCreated binds the views, sets the
 * window animation and fills every text, and onStart then sizes and clears the dialog window. The
 * cancel button just dismisses the dialog.
 */
package com.valrorio.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.networkResponce.BillResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.util.Objects;

public class PendingBillDialogFragment extends DialogFragment {
    @BindView(R.id.tvBillName)
    public TextView tvBillName;

    @BindView(R.id.tvCurrentUnit)
    public TextView tvCurrentUnit;

    @BindView(R.id.tvPreviousUnit)
    public TextView tvPreviousUnit;

    @BindView(R.id.tvUsedUnit)
    public TextView tvUsedUnit;

    @BindView(R.id.tvPricePerUnit)
    public TextView tvPricePerUnit;


    /**
     * Set by the constructor or restored in onCreateView; onViewCreated reads it without a null
     * check, so it must be set by then.
     */
    public BillResponse.Bill bill;

    @BindView(R.id.tv_current_reading)
    public TextView tv_current_reading;

    @BindView(R.id.tv_previous_reading)
    public TextView tv_previous_reading;

    @BindView(R.id.tv_units)
    public TextView tv_units;

    @BindView(R.id.tv_price_per_unit)
    public TextView tv_price_per_unit;

    @BindView(R.id.tv_pending)
    public TextView tv_pending;

    @BindView(R.id.btn_cancel)
    public Button btnCancel;

    public PreferenceManager preferenceManager;


    /**
     * Fragments need a public no-argument constructor for re-creation; on that path the bill comes
     * only from the arguments.
     */
    public PendingBillDialogFragment() {
    }

    /**
     * Hands over the bill shown in onViewCreated, also in the arguments so that a re-created
     * dialog shows it again.
     */
    public PendingBillDialogFragment(BillResponse.Bill bill) {
        this.bill = bill;
        Bundle args = new Bundle();
        args.putSerializable("bill", bill);
        setArguments(args);
    }

    @OnClick(R.id.btn_cancel)
    public void btn_cancel() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs only when the field is still null, as after re-creation, so a bill passed straight
        // in is not replaced.
        if (bill == null && getArguments() != null) {
            bill = (BillResponse.Bill) getArguments().getSerializable("bill");
        }
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pending_bill_dialog, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            Objects.requireNonNull(window);
            // Full screen width, but only as tall as the content.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // This changes the host activity's window, not the dialog's, keeping the keyboard
            // hidden there.
            requireActivity().getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            // Replaces the default dialog background with a transparent one, so only the inflated
            // layout draws.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }


    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Throws if the fragment is used as a plain embedded fragment with no dialog.
        Dialog dialog = Objects.requireNonNull(getDialog());
        // This runs before onStart shows the window, so the animation applies to the first
        // appearance.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        // Must come before the setText calls below, since every bound field is null until this
        // runs.
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        // Label texts are looked up by key, with the keys passed exactly as written.
        tv_current_reading.setText(preferenceManager.getJSONKeyStringObject("current_reading"));
        tv_previous_reading.setText(preferenceManager.getJSONKeyStringObject("previous_reading"));
        tv_price_per_unit.setText(preferenceManager.getJSONKeyStringObject("price_nper_unit"));
        tv_units.setText(Tools.capitalize(preferenceManager.getJSONKeyStringObject("units")));
        btnCancel.setText(preferenceManager.getJSONKeyStringObject("close"));
        tv_pending.setText(preferenceManager.getJSONKeyStringObject("pending"));


//        Show the bill's name, readings, used units and unit price
        tvBillName.setText(bill.getBillName());
        // Bill values are shown as returned, with no formatting.
        tvCurrentUnit.setText(bill.getCurrentUnitRead());
        tvPreviousUnit.setText(bill.getPreviousUnit());
        tvUsedUnit.setText(bill.getNoOfUnit());
        tvPricePerUnit.setText(bill.getUnitPrice());


    }

}
