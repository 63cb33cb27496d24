/*
 * Connects BillsFragment's annotated fields to the views in its layout and routes clicks on the
 * two tab labels to the fragment's Maintenance and Bills methods. The constructor looks up and
 * assigns each view and keeps the two tab views, so that unbind can later detach their click
 * listeners. unbind clears every field and can run only once per binding.
 */
package com.valrorio.bill;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class BillsFragment_ViewBinding implements Unbinder {
    private BillsFragment target;
    /**
     * Hold the maintenance and bills tab views so that unbind can remove the click listeners set
     * here.
     */
    private View view7f0a0046;
    private View view7f0a0045;

    @UiThread
    public BillsFragment_ViewBinding(final BillsFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing view or one of the wrong type throws, and the message
        // names the field.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.BillsFragmentviewpager, "field 'viewPager'", ViewPager2.class);
        target.sip_year = Utils.findRequiredViewAsType(source, R.id.BillsFragmentsip_year, "field 'sip_year'", Spinner.class);
        target.spi_month = Utils.findRequiredViewAsType(source, R.id.BillsFragmentspi_month, "field 'spi_month'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.BillsFragmenttab_maintenance, "field 'tab_maintenance' and method 'Maintenance'");
        target.tab_maintenance = Utils.castView(view, R.id.BillsFragmenttab_maintenance, "field 'tab_maintenance'", FincasysTextView.class);
        view7f0a0046 = view;
        // ButterKnife's debouncing listener, which filters repeated taps before Maintenance and
        // Bills run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Maintenance();
            }
        });
        view = Utils.findRequiredView(source, R.id.BillsFragmenttab_bills, "field 'tab_bills' and method 'Bills'");
        target.tab_bills = Utils.castView(view, R.id.BillsFragmenttab_bills, "field 'tab_bills'", FincasysTextView.class);
        view7f0a0045 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Bills();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BillsFragment target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.sip_year = null;
        target.spi_month = null;
        target.tab_maintenance = null;
        target.tab_bills = null;

        // Detaching the listeners stops the views from keeping a reference to the fragment after
        // unbinding.
        view7f0a0046.setOnClickListener(null);
        view7f0a0046 = null;
        view7f0a0045.setOnClickListener(null);
        view7f0a0045 = null;
    }
}
