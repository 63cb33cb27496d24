/*
 * Binds the fragment's six views and releases them again. The constructor looks up each view by id
 * in the given root and assigns it to the matching field, and unbind clears the target link and
 * those fields.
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

public class GuestMyBookedEventFragment_ViewBinding implements Unbinder {
    private GuestMyBookedEventFragment target;

    @UiThread
    public GuestMyBookedEventFragment_ViewBinding(GuestMyBookedEventFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type raises an error that
        // names the field in the description string.
        target.recy_up_event = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_Re_Event, "field 'recy_up_event'", RecyclerView.class);
        target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_linLayNoData, "field 'linLayNoData'", LinearLayout.class);
        target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
        target.Swipe = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_Swipe, "field 'Swipe'", SwipeRefreshLayout.class);
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_imgIcon, "field 'imgIcon'", ImageView.class);
        target.MyBookedEventFragment_tv_no_Event = Utils.findRequiredViewAsType(source, R.id.MyBookedEventFragment_tv_no_Event, "field 'MyBookedEventFragment_tv_no_Event'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuestMyBookedEventFragment target = this.target;
        // A second unbind throws, because the first call nulls the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target link is dropped before the fields are cleared, so the binding no longer holds
        // on to the fragment.
        this.target = null;

        target.recy_up_event = null;
        target.linLayNoData = null;
        target.lin_ps_load = null;
        target.Swipe = null;
        target.imgIcon = null;
        target.MyBookedEventFragment_tv_no_Event = null;
    }
}
