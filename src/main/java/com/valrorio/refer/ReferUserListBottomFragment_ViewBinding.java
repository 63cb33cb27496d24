/*
 * Binds the views of the member-picker bottom sheet's layout to the fragment's fields, and clears
 * those fields again. The constructor looks up each id inside the given root view and casts it to
 * the field's type. unbind() drops the fragment reference and nulls every field it set, so it is
 * meant to be called once, after construction.
 */
package com.valrorio.refer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class ReferUserListBottomFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and held until unbind(); null here means the bindings are already
     * cleared.
     */
    private ReferUserListBottomFragment target;

    @UiThread
    public ReferUserListBottomFragment_ViewBinding(ReferUserListBottomFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.rvSpinnerData = Utils.findRequiredViewAsType(source, R.id.rvSpinnerData, "field 'rvSpinnerData'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
        target.llSearchPlaceHolder = Utils.findRequiredViewAsType(source, R.id.llSearchPlaceHolder, "field 'llSearchPlaceHolder'", LinearLayout.class);
        target.linLayLoading = Utils.findRequiredViewAsType(source, R.id.linLayLoading, "field 'linLayLoading'", LinearLayout.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tvSearch, "field 'tvSearch'", FincasysTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReferUserListBottomFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so a second unbind() call fails
        // at the check above rather than running again.
        this.target = null;

        target.rvSpinnerData = null;
        target.tvTitle = null;
        target.edtSearch = null;
        target.close = null;
        target.llSearchPlaceHolder = null;
        target.linLayLoading = null;
        target.tvSearch = null;
    }
}
