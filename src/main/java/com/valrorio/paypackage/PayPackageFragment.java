/*
 * Bottom sheet that offers package plans from a MyUnitResponse and starts a payment for the chosen
 * one. onViewCreated dismisses the sheet when there is no response or no packages; otherwise it
 * fills the titles and a two-column PackageAdapter grid. onStart sizes the sheet from the window
 * height. A tap on a plan goes through PayClick to startPayment, which opens
 * PaymentFetchDataActivity with a PaymentPayload.
 */
package com.valrorio.paypackage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.MyUnitResponse;
import com.valrorio.payment.PaymentFetchDataActivity;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class PayPackageFragment extends BottomSheetDialogFragment {
    public PackageAdapter packageAdapter;
    public MyUnitResponse myUnitResponse;
    @BindView(R.id.rvPlan)
    public RecyclerView rvPlan;
    @BindView(R.id.tvMainTitle)
    public FincasysTextView tvMainTitle;
    @BindView(R.id.tvSubTitle)
    public FincasysTextView tvSubTitle;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 0 is the normal dialog style; the theme is applied here in onCreate, before the
        // dialog is built.
        setStyle(0, R.style.CustomBottomSheetDialogTheme);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pay_package, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        int windowHeight = display.getHeight();
        display.getWidth();
        if (dialog != null) {
            // The sheet container height is the window height divided by 1.6, truncated, so a
            // 1920-pixel window gives 1200.
            dialog.findViewById(R.id.design_bottom_sheet).getLayoutParams().height = (int) (windowHeight / 1.6);
        }
        View view = getView();
        // Posting defers the peek-height change until the view is attached and laid out, when its
        // parent has CoordinatorLayout params. classId 0 sets the peek to the same windowHeight /
        // 1.6.
        view.post(new FragmentViewRunnable(view, windowHeight, 0));
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        MyUnitResponse myUnitResponse = this.myUnitResponse;
        // Dismisses at once when the response is missing or its package list is null or empty, so
        // nothing below runs without plans.
        if (myUnitResponse == null || myUnitResponse.getPackages() == null || this.myUnitResponse.getPackages().size() <= 0) {
            dismiss();
            return;
        }
        this.tvMainTitle.setText(this.myUnitResponse.getExpire_title_main());
        this.tvSubTitle.setText(this.myUnitResponse.getExpire_title_sub());
        this.rvPlan.setLayoutManager(new GridLayoutManager(getContext(), 2));
        this.packageAdapter = new PackageAdapter(getActivity(), this.myUnitResponse.getPackages());
        this.rvPlan.setAdapter(this.packageAdapter);
        this.packageAdapter.SetUpInterface(new PackageAdapter.PayClick() {
            public void btnPayClick(MyUnitResponse.Package packagee) {
                PayPackageFragment.this.startPayment(packagee);
            }
        });
    }

    /**
     * The payment type marks this as a package plan, the type
     * PayWithRazorPayActivityCancelDialogListener checks before reloading units on the dashboard.
     * Concatenating with "" turns a null package name into the text null.
     */
    private void startPayment(MyUnitResponse.Package packagee) {
        Intent intent = new Intent(getActivity(), PaymentFetchDataActivity.class);
        PaymentPayload paymentPayload = new PaymentPayload();
        paymentPayload.setPaymentTypeFor(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN);
        paymentPayload.setPaymentForName("" + packagee.getPackage_name());
        paymentPayload.setFacilityName("" + packagee.getPackage_name());
        paymentPayload.setPaymentDesc(Tools.capitalize(packagee.getPackage_name()));
        paymentPayload.setPaymentAmount(packagee.getPackage_amount());
        paymentPayload.setPaymentTransactionsAmount(packagee.getPackage_amount());
        paymentPayload.setPaymentFor("Package");
        paymentPayload.setPacakgeId(packagee.getPackage_id());
        paymentPayload.setPacakgeAmount(packagee.getPackage_amount());
        paymentPayload.setPaymentBalanceSheetId(packagee.getBalancesheet_id());
        Bundle bundle = new Bundle();
        // The payload travels in the intent extras under the key paymentPayload.
        bundle.putSerializable("paymentPayload", paymentPayload);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Only stores the reference. onViewCreated reads it, so it must be set before the fragment's
     * view is created.
     */
    public void setResponse(MyUnitResponse myUnitResponse) {
        this.myUnitResponse = myUnitResponse;
    }
}
