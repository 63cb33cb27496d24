/*
 * Fills the eight view fields of one ReferVendorAdapter.ViewReferVendor row holder from its item
 * view, and clears them again. The constructor looks up each field by resource id and checks its
 * type, failing at once if any id is missing or the view has the wrong class. unbind sets every
 * field to null. It may run only once and throws on a second call.
 */
package com.valrorio.referVendor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class ReferVendorAdapter$ViewReferVendor_ViewBinding implements Unbinder {
    private ReferVendorAdapter.ViewReferVendor target;

    /**
     * There is only a two-argument form; source is the item view the holder was built around.
     */
    @UiThread
    public ReferVendorAdapter$ViewReferVendor_ViewBinding(ReferVendorAdapter.ViewReferVendor target, View source) {
        this.target = target;

        target.vendorCompanyName = Utils.findRequiredViewAsType(source, R.id.vendorCompanyName, "field 'vendorCompanyName'", FincasysTextView.class);
        target.vendorName = Utils.findRequiredViewAsType(source, R.id.vendorName, "field 'vendorName'", FincasysTextView.class);
        target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", FincasysTextView.class);
        target.tvVendorMobile = Utils.findRequiredViewAsType(source, R.id.tvVendorMobile, "field 'tvVendorMobile'", FincasysTextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", FincasysTextView.class);
        target.img_edit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'img_edit'", ImageView.class);
        target.img_delete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'img_delete'", ImageView.class);
        // The email row container is bound as well as tvEmail, so the adapter can hide the whole
        // row and not just its text.
        target.ServiceProviderDetailAdapterlin_email = Utils.findRequiredViewAsType(source, R.id.ServiceProviderDetailAdapterlin_email, "field 'ServiceProviderDetailAdapterlin_email'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReferVendorAdapter.ViewReferVendor target = this.target;
        // Once target is null, the bindings are already cleared, so a repeated unbind is an error.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.vendorCompanyName = null;
        target.vendorName = null;
        target.tvCategoryName = null;
        target.tvVendorMobile = null;
        target.tvEmail = null;
        target.img_edit = null;
        target.img_delete = null;
        target.ServiceProviderDetailAdapterlin_email = null;
    }
}
