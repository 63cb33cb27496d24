/*
 * Connects the fragment's @BindView fields and @OnClick methods to the inflated layout. The
 * constructor looks up each view by id, casts it and stores it in the fragment's public fields. It
 * also hooks the close icon and the map button to imgClose() and fabMap() through debouncing click
 * listeners. unbind reverses all of this and can run only once per binding.
 */
package com.valrorio.serviceProviderOld;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ServiceProviderCategoryFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, where a null marks the binding as already
     * cleared.
     */
    private ServiceProviderCategoryFragment target;

    /**
     * Kept only so that unbind can detach its listener, since the map button has no field in the
     * fragment.
     */
    private View fabMapView;

    private View imgCloseView;

    @UiThread
    public ServiceProviderCategoryFragment_ViewBinding(final ServiceProviderCategoryFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or the view has another
        // type, so a layout change fails here instead of showing up later as a null field.
        target.recyclerServiceProviderCategory = Utils.findRequiredViewAsType(source, R.id.ServiceProviderCategoryFragmentrecyclerServiceProviderCategory, "field 'recyclerServiceProviderCategory'", RecyclerView.class);
        target.ServiceProviderFragment_ps_bar = Utils.findRequiredViewAsType(source, R.id.ServiceProviderFragment_ps_bar, "field 'ServiceProviderFragment_ps_bar'", LinearLayout.class);
        // The close icon is both a field and a click target, so it is found once, cast for the
        // field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // ButterKnife's DebouncingOnClickListener filters rapid repeated taps before calling
        // imgClose() on the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.ServiceProviderCategoryFragmentimgBack, "field 'imgBack'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        target.tvCat = Utils.findRequiredViewAsType(source, R.id.ServiceProviderCategoryFragmenttvCat, "field 'tvCat'", TextView.class);
        target.ServiceProviderCategoryFragmenttvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.ServiceProviderCategoryFragmenttvNoDataAvailable, "field 'ServiceProviderCategoryFragmenttvNoDataAvailable'", TextView.class);
        target.img_no_data_found = Utils.findRequiredViewAsType(source, R.id.img_no_data_found, "field 'img_no_data_found'", ImageView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.ServiceProviderCategoryFragmentlinLayNoData, "field 'linLayNoData'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ServiceProviderCategoryFragmentfabMap, "method 'fabMap'");
        fabMapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabMap();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ServiceProviderCategoryFragment target = this.target;
        // target is cleared before anything else, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerServiceProviderCategory = null;
        target.ServiceProviderFragment_ps_bar = null;
        target.imgClose = null;
        target.imgBack = null;
        target.etSearch = null;
        target.tvCat = null;
        target.ServiceProviderCategoryFragmenttvNoDataAvailable = null;
        target.img_no_data_found = null;
        target.linLayNoData = null;

        // Removing the listeners stops the views from keeping a reference to the fragment after
        // unbinding.
        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
        fabMapView.setOnClickListener(null);
        fabMapView = null;
    }
}
