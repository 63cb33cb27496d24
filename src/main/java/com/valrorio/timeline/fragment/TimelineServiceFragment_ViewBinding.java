/*
 * Binds a timeline fragment's progress bar, no-data panel and message, swipe-refresh layout and
 * feed list from its inflated view, and clears them again on unbind. The constructor must run
 * before the fragment touches any of these fields, and unbind may run only once per binding.
 */
package com.valrorio.timeline.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class TimelineServiceFragment_ViewBinding implements Unbinder {
    private TimelineServiceFragment target;

    @UiThread
    public TimelineServiceFragment_ViewBinding(TimelineServiceFragment target, View source) {
        // The target is kept so that unbind can null the same fields later.
        this.target = target;

        // Each lookup throws if the id is missing from the view tree or the view has another type,
        // so a layout change fails here at bind time and not later on first use.
        target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", LinearLayout.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
        target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
        target.recy_feed = Utils.findRequiredViewAsType(source, R.id.recy_feed, "field 'recy_feed'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TimelineServiceFragment target = this.target;
        // A second unbind throws, because the target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ps_bar = null;
        target.linLayNoData = null;
        target.tv_no_data = null;
        target.swipe = null;
        target.recy_feed = null;
    }
}
