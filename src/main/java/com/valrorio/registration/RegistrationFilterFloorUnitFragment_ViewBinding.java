/*
 * Generated ButterKnife binder that links the fragment's six annotated view fields to views in the
 * inflated layout and later clears them. The constructor looks up each id in the source view and
 * casts the view to the field's declared type, failing at once if a view is missing or has the
 * wrong type. unbind sets the same fields back to null and may run only once per binder.
 * ButterKnife.bind in onCreateView creates this binder, so its ids and types must stay in step
 * with the @BindView annotations on the fragment.
 */
package com.valrorio.registration;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class RegistrationFilterFloorUnitFragment_ViewBinding implements Unbinder {
    private RegistrationFilterFloorUnitFragment target;

    @UiThread
    public RegistrationFilterFloorUnitFragment_ViewBinding(RegistrationFilterFloorUnitFragment target, View source) {
        // Kept so that unbind knows which fragment to clear; null marks the binding as already
        // released.
        this.target = target;

        // The quoted description names the field in the error raised when the id is missing or the
        // view has a different type.
        target.filterFloorUnitFragRecyclerview_filterblock = Utils.findRequiredViewAsType(source,
                R.id.filterFloorUnitFragRecyclerview_filterblock, "field 'filterFloorUnitFragRecyclerview_filterblock'", RecyclerView.class);
        target.FilterFloorUnitFragLin_root = Utils.findRequiredViewAsType(source,
                R.id.FilterFloorUnitFragLin_root, "field 'FilterFloorUnitFragLin_root'", LinearLayout.class);
        target.filterFloorUnitFragPs_bar = Utils.findRequiredViewAsType(source,
                R.id.filterFloorUnitFragPs_bar, "field 'filterFloorUnitFragPs_bar'", ProgressBar.class);
        target.filterFloorUnitFragTv_block_nameunit = Utils.findRequiredViewAsType(source,
                R.id.filterFloorUnitFragTv_block_nameunit, "field 'filterFloorUnitFragTv_block_nameunit'", TextView.class);
        target.filterFloorUnitFragTv_available = Utils.findRequiredViewAsType(source,
                R.id.filterFloorUnitFragTv_available, "field 'filterFloorUnitFragTv_available'", TextView.class);
        target.filterFloorUnitFragTvNotAvailableTenant = Utils.findRequiredViewAsType(source,
                R.id.filterFloorUnitFragTvNotAvailableTenant, "field 'filterFloorUnitFragTvNotAvailableTenant'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegistrationFilterFloorUnitFragment target = this.target;
        // A second unbind finds target already null and throws, rather than silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the view fields, so the binder stops holding the fragment as its
        // references are released.
        this.target = null;

        target.filterFloorUnitFragRecyclerview_filterblock = null;
        target.FilterFloorUnitFragLin_root = null;
        target.filterFloorUnitFragPs_bar = null;
        target.filterFloorUnitFragTv_block_nameunit = null;
        target.filterFloorUnitFragTv_available = null;
        target.filterFloorUnitFragTvNotAvailableTenant = null;
    }
}
