/*
 * ButterKnife binding for PropertyDetailsActivity: the constructor finds each view by id under a
 * root view and assigns it to the activity's matching public field, and unbind clears those fields
 * again. Utils.findRequiredViewAsType throws when a view is missing or has the wrong type, so the
 * layout must contain every id listed here. unbind may run only once per binding.
 */
package com.valrorio.property.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.tabs.TabLayout;

public class PropertyDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null target means the binding has already been cleared.
     */
    private PropertyDetailsActivity target;

    @UiThread
    public PropertyDetailsActivity_ViewBinding(PropertyDetailsActivity target) {
        // With no root given, views are searched from the window's decor view, so the activity's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PropertyDetailsActivity_ViewBinding(PropertyDetailsActivity target, View source) {
        this.target = target;

        // Each lookup's text names the field, so a missing or mistyped view reports which field it
        // was for.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb_view, "field 'tabLayout'", TabLayout.class);
        target.tvPropertyBhk = Utils.findRequiredViewAsType(source, R.id.tvPropertyBhk, "field 'tvPropertyBhk'", TextView.class);
        target.tvPropertyPossession = Utils.findRequiredViewAsType(source, R.id.tvPropertyPossession, "field 'tvPropertyPossession'", TextView.class);
        target.ln_btn_interested = Utils.findRequiredViewAsType(source, R.id.ln_btn_interested, "field 'ln_btn_interested'", LinearLayout.class);
        target.btn_interested = Utils.findRequiredViewAsType(source, R.id.btn_interested, "field 'btn_interested'", FincasysTextView.class);
        target.rv_background = Utils.findRequiredViewAsType(source, R.id.rv_background, "field 'rv_background'", RelativeLayout.class);
        target.iv_property_back = Utils.findRequiredViewAsType(source, R.id.iv_property_back, "field 'iv_property_back'", ImageView.class);
        target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager2'", ViewPager2.class);
        target.ns_scrollview = Utils.findRequiredViewAsType(source, R.id.ns_scrollview, "field 'ns_scrollview'", NestedScrollView.class);
        target.lR_property_details = Utils.findRequiredViewAsType(source, R.id.lR_property_details, "field 'lR_property_details'", LinearLayout.class);
        target.btnFloorPlan = Utils.findRequiredViewAsType(source, R.id.btnFloorPlan, "field 'btnFloorPlan'", Button.class);
        target.propertyName = Utils.findRequiredViewAsType(source, R.id.tvPropertyName, "field 'propertyName'", TextView.class);
        target.propertyAddress = Utils.findRequiredViewAsType(source, R.id.tvPropertyAddress, "field 'propertyAddress'", TextView.class);
        target.propertyType = Utils.findRequiredViewAsType(source, R.id.tvPropertyType, "field 'propertyType'", TextView.class);
        target.ln_show_layout = Utils.findRequiredViewAsType(source, R.id.ln_show_layout, "field 'ln_show_layout'", LinearLayout.class);
        target.btnBrochure = Utils.findRequiredViewAsType(source, R.id.btnBrochure, "field 'btnBrochure'", Button.class);
        target.propertyImage = Utils.findRequiredViewAsType(source, R.id.tvPropertyImage, "field 'propertyImage'", ImageView.class);
        target.ln_property_shimmer = Utils.findRequiredViewAsType(source, R.id.ln_property_shimmer, "field 'ln_property_shimmer'", LinearLayout.class);
        target.iv_property_details_share = Utils.findRequiredViewAsType(source, R.id.iv_property_details_share, "field 'iv_property_details_share'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PropertyDetailsActivity target = this.target;
        // A second unbind call fails here instead of clearing an activity that is no longer bound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped first, so the binding no longer holds the activity once unbind
        // returns.
        this.target = null;

        // Nulling every field drops the activity's references to its views; any activity code that
        // touches them afterwards gets null.
        target.tabLayout = null;
        target.tvPropertyBhk = null;
        target.tvPropertyPossession = null;
        target.ln_btn_interested = null;
        target.btn_interested = null;
        target.rv_background = null;
        target.iv_property_back = null;
        target.viewPager2 = null;
        target.ns_scrollview = null;
        target.lR_property_details = null;
        target.btnFloorPlan = null;
        target.propertyName = null;
        target.propertyAddress = null;
        target.propertyType = null;
        target.ln_show_layout = null;
        target.btnBrochure = null;
        target.propertyImage = null;
        target.ln_property_shimmer = null;
        target.iv_property_details_share = null;
    }
}
