/*
 * Connects the transaction screen's swipe layout, list, loading and no-data panels, no-data text
 * and toolbar to the activity's fields. It can bind from the activity's whole window or from a
 * given root view. Unbind later nulls each field. Fields must be bound before onViewReady uses
 * them, and unbind may run once only.
 */
package com.valrorio.transaction;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class TransactionActivity_ViewBinding implements Unbinder {
    private TransactionActivity target;

    @UiThread
    public TransactionActivity_ViewBinding(TransactionActivity activity) {
        // An activity binds against its window's decor view, so ids anywhere in the content
        // layout, including the toolbar, can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public TransactionActivity_ViewBinding(TransactionActivity target, View source) {
        // Holding the target lets unbind clear the same instance it filled.
        this.target = target;

        // Each call throws if the id is not in the view tree or casts to the wrong class; the
        // quoted text names the field in that error.
        target.transactionActivityLinSwipe = Utils.findRequiredViewAsType(source, R.id.transactionActivityLinSwipe, "field 'transactionActivityLinSwipe'", SwipeRefreshLayout.class);
        target.transactionActivityRecy = Utils.findRequiredViewAsType(source, R.id.transactionActivityRecy, "field 'transactionActivityRecy'", RecyclerView.class);
        target.transactionActivityLinLoading = Utils.findRequiredViewAsType(source, R.id.transactionActivityLinLoading, "field 'transactionActivityLinLoading'", LinearLayout.class);
        target.transactionActivityLinNoData = Utils.findRequiredViewAsType(source, R.id.transactionActivityLinNoData, "field 'transactionActivityLinNoData'", LinearLayout.class);
        target.transactionActivityTvNoData = Utils.findRequiredViewAsType(source, R.id.transactionActivityTvNoData, "field 'transactionActivityTvNoData'", FincasysTextView.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TransactionActivity target = this.target;
        // Clearing target first makes any second unbind fail with this exception instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The six fields nulled here match the six filled in the constructor one for one.
        target.transactionActivityLinSwipe = null;
        target.transactionActivityRecy = null;
        target.transactionActivityLinLoading = null;
        target.transactionActivityLinNoData = null;
        target.transactionActivityTvNoData = null;
        target.toolBar = null;
    }
}
