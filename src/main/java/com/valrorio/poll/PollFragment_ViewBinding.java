/*
 * Binds PollFragment's two tab labels, pager, progress bar and root layout by id. It routes clicks
 * on the tabs to Current and Completed through the debounced listener classes. unbind nulls the
 * fields and detaches both listeners.
 */
package com.valrorio.poll;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class PollFragment_ViewBinding implements Unbinder {
    private PollFragment target;
    /**
     * The two tab views are kept so unbind can clear their click listeners after the fragment's
     * fields are nulled.
     */
    private View view7f0a0573;
    private View view7f0a0526;
    @UiThread
    public PollFragment_ViewBinding(final PollFragment target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.current, "field 'current' and method 'Current'");
        target.current = Utils.castView(view, R.id.current, "field 'current'", FincasysTextView.class);
        view7f0a0573 = view;
        // A click on the current tab runs PollFragment.Current through the debounced listener.
        view.setOnClickListener(new CurrentTabClickListener(target));
        view = Utils.findRequiredView(source, R.id.completed, "field 'completed' and method 'Completed'");
        target.completed = Utils.castView(view, R.id.completed, "field 'completed'", FincasysTextView.class);
        view7f0a0526 = view;
        view.setOnClickListener(new CompletedTabClickListener(target));
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_poll, "field 'viewPager'", ViewPager2.class);
        target.ps_bare = Utils.findRequiredViewAsType(source, R.id.ps_bare, "field 'ps_bare'", ProgressBar.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.lin_root, "field 'linearLayout'", RelativeLayout.class);
    }
    @CallSuper
    public void unbind() {
        PollFragment target = this.target;
        // Calling unbind twice throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.current = null;
        target.completed = null;
        target.viewPager = null;
        target.ps_bare = null;
        target.linearLayout = null;
        view7f0a0573.setOnClickListener(null);
        view7f0a0573 = null;
        view7f0a0526.setOnClickListener(null);
        view7f0a0526 = null;
    }
}
