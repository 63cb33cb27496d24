/*
 * Connects GuestCompletedEventsFragment's view fields to the views in its inflated layout. The
 * constructor looks up each id in the given root view and assigns the matching field, and unbind
 * sets the same fields back to null. The fragment reaches this class through its
 * ButterKnife.bind(this, view) call in onCreateView.
 */
package com.valrorio.guestEventBooking;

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

public class GuestCompletedEventsFragment_ViewBinding implements Unbinder {
    private GuestCompletedEventsFragment target;

    @UiThread
    public GuestCompletedEventsFragment_ViewBinding(GuestCompletedEventsFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted field name appears in that error message.
        target.recy_up_event = Utils.findRequiredViewAsType(source, R.id.CompletedEventsFragment_Re_Event, "field 'recy_up_event'", RecyclerView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.CompletedEventsFragment_linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.CompletedEventsFragment_lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        target.Swipe = Utils.findRequiredViewAsType(source, R.id.CompletedEventsFragment_Swipe, "field 'Swipe'", SwipeRefreshLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.CompletedEventsFragment_imgIcon, "field 'imgIcon'", ImageView.class);
        target.CompletedEventsFragment_tv_no_Event = Utils.findRequiredViewAsType(source, R.id.CompletedEventsFragment_tv_no_Event, "field 'CompletedEventsFragment_tv_no_Event'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuestCompletedEventsFragment target = this.target;
        // Unbinding works once; because target is cleared below, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the fragment's view fields are null, so its handlers must not run on
        // this instance.
        target.recy_up_event = null;
        target.linLayNoData = null;
        target.lin_ps_load = null;
        target.Swipe = null;
        target.imgIcon = null;
        target.CompletedEventsFragment_tv_no_Event = null;
    }
}
