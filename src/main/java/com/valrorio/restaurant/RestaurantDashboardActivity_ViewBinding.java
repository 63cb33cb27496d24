/*
 * Binds a RestaurantDashboardActivity to its views. The constructor looks up each id under a root
 * view, assigns the matching activity field and fails when a view is missing or has the wrong
 * type. It also routes clicks on the day-filter row to linDayFilter(). unbind() clears the fields
 * and that listener and may run only once per binding.
 */
package com.valrorio.restaurant;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class RestaurantDashboardActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then uses the null as its sign that bindings are already
     * cleared.
     */
    private RestaurantDashboardActivity target;

    /**
     * Kept so unbind can remove the click listener it set.
     */
    private View linDayFilterView;

    @UiThread
    public RestaurantDashboardActivity_ViewBinding(RestaurantDashboardActivity target) {
        // Uses the window's decor view as the root, so lookups search the activity's whole view
        // tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RestaurantDashboardActivity_ViewBinding(final RestaurantDashboardActivity target,
            View source) {
        this.target = target;

        target.shimmer = Utils.findRequiredViewAsType(source, R.id.shimmer, "field 'shimmer'", ShimmerFrameLayout.class);
        target.layoutData = Utils.findRequiredViewAsType(source, R.id.layoutData, "field 'layoutData'", NestedScrollView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tvViewDay = Utils.findRequiredViewAsType(source, R.id.tvViewDay, "field 'tvViewDay'", TextView.class);
        // A single lookup serves both the field and the click method, and its error message names
        // both.
        View view = Utils.findRequiredView(source, R.id.linDayFilter, "field 'linDayFilter' and method 'linDayFilter'");
        target.linDayFilter = Utils.castView(view, R.id.linDayFilter, "field 'linDayFilter'", LinearLayout.class);
        linDayFilterView = view;
        // ButterKnife's debouncing listener ignores a click that follows another too quickly, so a
        // fast double tap opens the menu only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.linDayFilter();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RestaurantDashboardActivity target = this.target;
        // A second unbind throws IllegalStateException instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shimmer = null;
        target.layoutData = null;
        target.back = null;
        target.tv_title = null;
        target.tvViewDay = null;
        target.linDayFilter = null;

        // Removing the listener drops the anonymous class, which captures the activity, so the
        // view no longer holds it.
        linDayFilterView.setOnClickListener(null);
        linDayFilterView = null;
    }
}
