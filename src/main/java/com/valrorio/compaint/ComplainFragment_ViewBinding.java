/*
 * Attaches the views of the complaint list screen to ComplainFragment's fields and wires two click
 * handlers to fragment methods, using Butter Knife's helpers. The constructor does every lookup
 * and listener setup in one pass. Each lookup here is required, so a missing id or a view of the
 * wrong class fails inside the constructor rather than later. unbind reverses that work: it drops
 * the target, nulls each field it set and detaches both listeners. It works once per instance, and
 * a second call throws.
 */
package com.valrorio.compaint;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements Butter Knife's Unbinder so the fragment can hold this object and release its view
 * references with a single unbind call.
 */
public class ComplainFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses a null value here to detect that the
     * bindings were already cleared.
     */
    private ComplainFragment target;

    /**
     * Kept apart from the target's fields because unbind nulls those fields before it removes the
     * listeners, so these are its only way back to the clickable views.
     */
    private View fabAddClickView;
    private View imgCloseClickView;

    @UiThread
    public ComplainFragment_ViewBinding(final ComplainFragment target, View source) {
        this.target = target;

        target.complainFragRe_Complains = Utils.findRequiredViewAsType(source, R.id.complainFragRe_Complains, "field 'complainFragRe_Complains'", RecyclerView.class);
        // One lookup serves both the field and the click handler. The description names both uses,
        // so the error for a missing id says what depended on it.
        View view = Utils.findRequiredView(source, R.id.complainFragFabAdd, "field 'complainFragFabAdd' and method 'fab_add_chat'");
        target.complainFragFabAdd = Utils.castView(view, R.id.complainFragFabAdd, "field 'complainFragFabAdd'", FloatingActionButton.class);
        fabAddClickView = view;
        // The anonymous listener captures target, so the view keeps the fragment reachable until
        // unbind removes it. The debouncing base class drops a tap that arrives before the
        // previous one has been released.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fab_add_chat();
            }
        });
        target.complainFragPullToRefresh = Utils.findRequiredViewAsType(source, R.id.complainFragPullToRefresh, "field 'complainFragPullToRefresh'", SwipeRefreshLayout.class);
        target.complainFragLin_ps_load = Utils.findRequiredViewAsType(source, R.id.complainFragLin_ps_load, "field 'complainFragLin_ps_load'", LinearLayout.class);
        target.complainFragTv_no_data = Utils.findRequiredViewAsType(source, R.id.complainFragTv_no_data, "field 'complainFragTv_no_data'", TextView.class);
        target.complainFragLinLayNoData = Utils.findRequiredViewAsType(source, R.id.complainFragLinLayNoData, "field 'complainFragLinLayNoData'", LinearLayout.class);
        target.complainFragRelativeSearchCart = Utils.findRequiredViewAsType(source, R.id.complainFragRelativeSearchCart, "field 'complainFragRelativeSearchCart'", RelativeLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        // Reuses the local view variable for the second clickable view. The first view is already
        // saved in fabAddClickView, so nothing is lost.
        view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
        target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
        imgCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.imgClose();
            }
        });
        target.complainFragImgIcon = Utils.findRequiredViewAsType(source, R.id.complainFragImgIcon, "field 'complainFragImgIcon'", ImageView.class);
        target.complainFragRel_root = Utils.findRequiredViewAsType(source, R.id.complainFragRel_root, "field 'complainFragRel_root'", RelativeLayout.class);
        target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ComplainFragment target = this.target;
        // Guards against a double unbind. The check only works because the next line clears the
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so a nested or repeated call hits the guard
        // instead of running the teardown twice.
        this.target = null;

        target.complainFragRe_Complains = null;
        target.complainFragFabAdd = null;
        target.complainFragPullToRefresh = null;
        target.complainFragLin_ps_load = null;
        target.complainFragTv_no_data = null;
        target.complainFragLinLayNoData = null;
        target.complainFragRelativeSearchCart = null;
        target.etSearch = null;
        target.imgClose = null;
        target.complainFragImgIcon = null;
        target.complainFragRel_root = null;
        target.progress = null;

        // Removing each listener also releases the captured fragment. This relies on the saved
        // views, because the matching target fields are already null at this point.
        fabAddClickView.setOnClickListener(null);
        fabAddClickView = null;
        imgCloseClickView.setOnClickListener(null);
        imgCloseClickView = null;
    }
}
