/*
 * Binds nine views from the maintenance layout to MaintenanceFragment's public fields and clears
 * them again in unbind; no listeners are attached. Tvdue is looked up by R.id.BillDue and Tvpaid
 * by R.id.Paid, matching the ids in the fragment's BindView annotations.
 */
package com.valrorio.Maintenance;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class MaintenanceFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null means the bindings are already cleared.
     */
    private MaintenanceFragment target;

    @UiThread
    public MaintenanceFragment_ViewBinding(MaintenanceFragment target, View source) {
        this.target = target;

        // Each lookup throws at bind time, naming the field, if the id is missing under source or
        // the view has a different class, so the fragment never holds a null view after binding.
        target.ListOfMaintanence = Utils.findRequiredViewAsType(source, R.id.ListOfMaintanence, "field 'ListOfMaintanence'", RecyclerView.class);
        target.Tvdue = Utils.findRequiredViewAsType(source, R.id.BillDue, "field 'Tvdue'", TextView.class);
        target.Tvpaid = Utils.findRequiredViewAsType(source, R.id.Paid, "field 'Tvpaid'", TextView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.referesh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.MaintenanceFragmenttxt_NoData = Utils.findRequiredViewAsType(source, R.id.MaintenanceFragmenttxt_NoData, "field 'MaintenanceFragmenttxt_NoData'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MaintenanceFragment target = this.target;
        // Calling unbind twice fails here; the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ListOfMaintanence = null;
        target.Tvdue = null;
        target.Tvpaid = null;
        target.swipeRefreshLayout = null;
        target.MaintenanceFragmenttxt_NoData = null;
        target.llBottom = null;
        target.linLayNoData = null;
        target.imgIcon = null;
        target.lin_ps_load = null;
    }
}
