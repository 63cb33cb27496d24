/*
 * Looks up each view of the filter screen by id and assigns it to the matching field of a
 * PropertyFilterActivity, then clears those fields again on unbind. The binding happens in the
 * constructor: the one-argument form searches the activity window's decor view, and the
 * two-argument form searches any root view it is given. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails with the quoted field name in its message if the id is
 * missing or the view is of another type. The target is kept until unbind, which may be called
 * only once.
 */
package com.valrorio.property.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.slider.RangeSlider;

public class PropertyFilterActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a second unbind is detected.
     */
    private PropertyFilterActivity target;

    @UiThread
    public PropertyFilterActivity_ViewBinding(PropertyFilterActivity target) {
        // The decor view is the root of the whole window, so the activity's content must already
        // be set before this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropertyFilterActivity_ViewBinding(PropertyFilterActivity target, View source) {
        // Kept so that unbind can clear the same fields later.
        this.target = target;

        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // The field name and the id differ here (bnReraApproveNo against bnReraApprovedNo).
        // Renaming either one must keep this pairing.
        target.bnReraApproveNo = Utils.findRequiredViewAsType(source, R.id.bnReraApprovedNo, "field 'bnReraApproveNo'", TextView.class);
        target.tvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tvSelectPrice, "field 'tvSelectPrice'", TextView.class);
        target.bnReraApprovedYes = Utils.findRequiredViewAsType(source, R.id.bnReraApprovedYes, "field 'bnReraApprovedYes'", TextView.class);
        target.btnApply = Utils.findRequiredViewAsType(source, R.id.btnApply, "field 'btnApply'", Button.class);
        target.btnReset = Utils.findRequiredViewAsType(source, R.id.btnReset, "field 'btnReset'", Button.class);
        target.iv_filters_Back = Utils.findRequiredViewAsType(source, R.id.iv_filters_Back, "field 'iv_filters_Back'", ImageView.class);
        // The id is spelled ivToggleAmentities while the field is ivToggleAmenities; the id must
        // match the layout exactly.
        target.ivToggleAmenities = Utils.findRequiredViewAsType(source, R.id.ivToggleAmentities, "field 'ivToggleAmenities'", ImageView.class);
        target.ivToggleBathrooms = Utils.findRequiredViewAsType(source, R.id.ivToggleBathrooms, "field 'ivToggleBathrooms'", ImageView.class);
        target.ivToggleFurnishing = Utils.findRequiredViewAsType(source, R.id.ivToggleFurnishing, "field 'ivToggleFurnishing'", ImageView.class);
        target.ivToggleRera = Utils.findRequiredViewAsType(source, R.id.ivToggleRera, "field 'ivToggleRera'", ImageView.class);
        target.rvProperty = Utils.findRequiredViewAsType(source, R.id.rvProperty, "field 'rvProperty'", RecyclerView.class);
        target.rvBedrooms = Utils.findRequiredViewAsType(source, R.id.rvBedrooms, "field 'rvBedrooms'", RecyclerView.class);
        target.rvPostedBy = Utils.findRequiredViewAsType(source, R.id.rvPostedBy, "field 'rvPostedBy'", RecyclerView.class);
        target.rvAmenities = Utils.findRequiredViewAsType(source, R.id.rvAmenities, "field 'rvAmenities'", RecyclerView.class);
        target.rvBathrooms = Utils.findRequiredViewAsType(source, R.id.rvBathrooms, "field 'rvBathrooms'", RecyclerView.class);
        target.rvFurnishing = Utils.findRequiredViewAsType(source, R.id.rvFurnishing, "field 'rvFurnishing'", RecyclerView.class);
        target.rv_property_status = Utils.findRequiredViewAsType(source, R.id.rv_property_status, "field 'rv_property_status'", RecyclerView.class);
        target.rvReraApproved = Utils.findRequiredViewAsType(source, R.id.rvReraApproved, "field 'rvReraApproved'", RecyclerView.class);
        target.tv_builder_name = Utils.findRequiredViewAsType(source, R.id.tv_builder_name, "field 'tv_builder_name'", TextView.class);
        target.txtBudget = Utils.findRequiredViewAsType(source, R.id.txtBudget, "field 'txtBudget'", TextView.class);
        target.tvPropertyType = Utils.findRequiredViewAsType(source, R.id.tvPropertyType, "field 'tvPropertyType'", TextView.class);
        target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
        target.tvBedroom = Utils.findRequiredViewAsType(source, R.id.tvBedroom, "field 'tvBedroom'", TextView.class);
        target.tvReraApproved = Utils.findRequiredViewAsType(source, R.id.tvReraApproved, "field 'tvReraApproved'", TextView.class);
        target.ns_filter_property = Utils.findRequiredViewAsType(source, R.id.ns_filter_property, "field 'ns_filter_property'", NestedScrollView.class);
        target.spinnerPossesionStart = Utils.findRequiredViewAsType(source, R.id.spinnerPossesionStart, "field 'spinnerPossesionStart'", Spinner.class);
        target.ll_possession_select = Utils.findRequiredViewAsType(source, R.id.ll_possession_select, "field 'll_possession_select'", LinearLayout.class);
        target.spinnerPossesionEnd = Utils.findRequiredViewAsType(source, R.id.spinnerPossesionEnd, "field 'spinnerPossesionEnd'", Spinner.class);
        // The field rangeSliderMaxMinValue is filled from the view with id sliderBudget, which
        // must be a RangeSlider.
        target.rangeSliderMaxMinValue = Utils.findRequiredViewAsType(source, R.id.sliderBudget, "field 'rangeSliderMaxMinValue'", RangeSlider.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy, so the fields can still be cleared after the member has been nulled.
        PropertyFilterActivity target = this.target;
        // A second call finds target already null and throws, because the first call cleared it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the binding counts as unbound from here on.
        this.target = null;

        // Each field is set back to null, so the activity stops referring to views of the unbound
        // layout. Any use of these fields afterwards sees null.
        target.etSearch = null;
        target.bnReraApproveNo = null;
        target.tvSelectPrice = null;
        target.bnReraApprovedYes = null;
        target.btnApply = null;
        target.btnReset = null;
        target.iv_filters_Back = null;
        target.ivToggleAmenities = null;
        target.ivToggleBathrooms = null;
        target.ivToggleFurnishing = null;
        target.ivToggleRera = null;
        target.rvProperty = null;
        target.rvBedrooms = null;
        target.rvPostedBy = null;
        target.rvAmenities = null;
        target.rvBathrooms = null;
        target.rvFurnishing = null;
        target.rv_property_status = null;
        target.rvReraApproved = null;
        target.tv_builder_name = null;
        target.txtBudget = null;
        target.tvPropertyType = null;
        target.txtStatus = null;
        target.tvBedroom = null;
        target.tvReraApproved = null;
        target.ns_filter_property = null;
        target.spinnerPossesionStart = null;
        target.ll_possession_select = null;
        target.spinnerPossesionEnd = null;
        target.rangeSliderMaxMinValue = null;
    }
}
