/*
 * Connects the views of the refer-vendor form layout to the fields of an AddReferVendorActivity,
 * and later disconnects them. The one-argument constructor takes the activity's window decor view
 * as the root and passes it to the two-argument constructor. That constructor looks up each view
 * by resource id and checks its type. Until unbind runs, the activity can use seven text labels,
 * six text inputs, the save button and two image views through these fields. Call unbind at most
 * once; after it, all of those fields are null.
 */
package com.valrorio.referVendor;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;

public class AddReferVendorActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is kept so that unbind can clear them, and unbind
     * sets it to null to mark this binding as cleared.
     */
    private AddReferVendorActivity target;

    /**
     * The lookup runs over the whole window, so the activity's content view must already be set
     * before this constructor runs, or the ids below are not found.
     */
    @UiThread
    public AddReferVendorActivity_ViewBinding(AddReferVendorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddReferVendorActivity_ViewBinding(AddReferVendorActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if source has no view with this id or the view is not of
        // the given class, and its error message uses the quoted field name. Every line below
        // follows the same rule, so a layout missing any one of these ids makes the whole
        // constructor fail.
        target.imgBackArrow = Utils.findRequiredViewAsType(source, R.id.imgBackArrow, "field 'imgBackArrow'", ImageView.class);
        target.tvReferVendorTitle = Utils.findRequiredViewAsType(source, R.id.tvReferVendorTitle, "field 'tvReferVendorTitle'", FincasysTextView.class);
        target.professionalDetailsActivityTvCompnNameTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvCompnNameTitle, "field 'professionalDetailsActivityTvCompnNameTitle'", FincasysTextView.class);
        target.professionalDetailsActivityTvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvCategoryTitle, "field 'professionalDetailsActivityTvCategoryTitle'", FincasysTextView.class);
        target.professionalDetailsActivityTvUserNameTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvUserNameTitle, "field 'professionalDetailsActivityTvUserNameTitle'", FincasysTextView.class);
        target.professionalDetailsActivityTvEmailAddrTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvEmailAddrTitle, "field 'professionalDetailsActivityTvEmailAddrTitle'", FincasysTextView.class);
        target.professionalDetailsActivityTvContNumTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvContNumTitle, "field 'professionalDetailsActivityTvContNumTitle'", FincasysTextView.class);
        target.professionalDetailsActivityTvRemarksTitle = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityTvRemarksTitle, "field 'professionalDetailsActivityTvRemarksTitle'", FincasysTextView.class);
        target.professionalDetailsActivityEt_company_name = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_company_name, "field 'professionalDetailsActivityEt_company_name'", FincasysEditText.class);
        target.professionalDetailsActivityEt_Category = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_Category, "field 'professionalDetailsActivityEt_Category'", FincasysEditText.class);
        target.professionalDetailsActivityEt_vendor_name = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_vendor_name, "field 'professionalDetailsActivityEt_vendor_name'", FincasysEditText.class);
        target.professionalDetailsActivityEt_email = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_email, "field 'professionalDetailsActivityEt_email'", FincasysEditText.class);
        target.professionalDetailsActivityEt_company_contact = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_company_contact, "field 'professionalDetailsActivityEt_company_contact'", FincasysEditText.class);
        target.professionalDetailsActivityEt_remarks = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityEt_remarks, "field 'professionalDetailsActivityEt_remarks'", FincasysEditText.class);
        target.professionalDetailsActivityBtn_save = Utils.findRequiredViewAsType(source, R.id.professionalDetailsActivityBtn_save, "field 'professionalDetailsActivityBtn_save'", FincasysButton.class);
        target.browsecall = Utils.findRequiredViewAsType(source, R.id.browsecall, "field 'browsecall'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddReferVendorActivity target = this.target;
        // The first call set target to null, so a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so this binding no longer holds
        // the activity once the call returns.
        this.target = null;

        // After these assignments, any use of these views by the activity throws a
        // NullPointerException.
        target.imgBackArrow = null;
        target.tvReferVendorTitle = null;
        target.professionalDetailsActivityTvCompnNameTitle = null;
        target.professionalDetailsActivityTvCategoryTitle = null;
        target.professionalDetailsActivityTvUserNameTitle = null;
        target.professionalDetailsActivityTvEmailAddrTitle = null;
        target.professionalDetailsActivityTvContNumTitle = null;
        target.professionalDetailsActivityTvRemarksTitle = null;
        target.professionalDetailsActivityEt_company_name = null;
        target.professionalDetailsActivityEt_Category = null;
        target.professionalDetailsActivityEt_vendor_name = null;
        target.professionalDetailsActivityEt_email = null;
        target.professionalDetailsActivityEt_company_contact = null;
        target.professionalDetailsActivityEt_remarks = null;
        target.professionalDetailsActivityBtn_save = null;
        target.browsecall = null;
    }
}
