/*
 * Fills the activity's four view fields from a view tree by resource id and clears them again on
 * unbind. The one-argument constructor uses the activity window's decor view as that tree. Each
 * lookup is a required one, failing when the view is missing or has another type.
 */
package com.valrorio.registration;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class SelectBlockRegistrationActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which marks the binding as cleared.
     */
    private SelectBlockRegistrationActivity target;

    @UiThread
    public SelectBlockRegistrationActivity_ViewBinding(SelectBlockRegistrationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectBlockRegistrationActivity_ViewBinding(SelectBlockRegistrationActivity target, View source) {
        this.target = target;

        target.selectBlockActivitySelectblockrecycler = Utils.findRequiredViewAsType(source, R.id.selectBlockActivitySelectblockrecycler, "field 'selectBlockActivitySelectblockrecycler'", RecyclerView.class);
        target.selectBlockActivityPs_bar = Utils.findRequiredViewAsType(source, R.id.selectBlockActivityPs_bar, "field 'selectBlockActivityPs_bar'", ProgressBar.class);
        target.selectBlockActivityTv_no_data = Utils.findRequiredViewAsType(source, R.id.selectBlockActivityTv_no_data, "field 'selectBlockActivityTv_no_data'", TextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectBlockRegistrationActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the bound views.
        target.selectBlockActivitySelectblockrecycler = null;
        target.selectBlockActivityPs_bar = null;
        target.selectBlockActivityTv_no_data = null;
        target.toolBar = null;
    }
}
