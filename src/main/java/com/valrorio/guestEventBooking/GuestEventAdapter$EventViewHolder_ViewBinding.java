/*
 * Connects an EventViewHolder's fields to the views of one inflated event_raw row. The
 * constructor, reached through ButterKnife.bind in the holder's constructor, looks up nine ids
 * under the row view and assigns each to the matching field. unbind reverses this once by nulling
 * the same fields. The field named eventImage is looked up as a PorterShapeImageView, so the row
 * layout must declare that view type for the id.
 */
package com.valrorio.guestEventBooking;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class GuestEventAdapter$EventViewHolder_ViewBinding implements Unbinder {
    private GuestEventAdapter.EventViewHolder target;

    @UiThread
    public GuestEventAdapter$EventViewHolder_ViewBinding(GuestEventAdapter.EventViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row or has the wrong view type, and the
        // quoted text names the field in that error.
        target.TvEventName = Utils.findRequiredViewAsType(source, R.id.EventAdapter_TvEventName, "field 'TvEventName'", TextView.class);
        target.EventAdapter_Day = Utils.findRequiredViewAsType(source, R.id.EventAdapter_Day, "field 'EventAdapter_Day'", TextView.class);
        target.EventAdapter_EndDate = Utils.findRequiredViewAsType(source, R.id.EventAdapter_EndDate, "field 'EventAdapter_EndDate'", TextView.class);
        target.eventImage = Utils.findRequiredViewAsType(source, R.id.EventAdapter_eventImage, "field 'eventImage'", PorterShapeImageView.class);
        target.tvPaidStatus = Utils.findRequiredViewAsType(source, R.id.EventAdapter_tv_paid_status, "field 'tvPaidStatus'", TextView.class);
        target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.EventAdapter_tvEventDate, "field 'tvEventDate'", TextView.class);
        target.tvEventMonthYear = Utils.findRequiredViewAsType(source, R.id.EventAdapter_tvEventMonthYear, "field 'tvEventMonthYear'", TextView.class);
        target.tvNoOfDays = Utils.findRequiredViewAsType(source, R.id.EventAdapter_tvNoOfDays, "field 'tvNoOfDays'", TextView.class);
        target.tvEventEndDate = Utils.findRequiredViewAsType(source, R.id.EventAdapter_tvEventEndDate, "field 'tvEventEndDate'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuestEventAdapter.EventViewHolder target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields releases the holder's references to the row's views.
        target.TvEventName = null;
        target.EventAdapter_Day = null;
        target.EventAdapter_EndDate = null;
        target.eventImage = null;
        target.tvPaidStatus = null;
        target.tvEventDate = null;
        target.tvEventMonthYear = null;
        target.tvNoOfDays = null;
        target.tvEventEndDate = null;
    }
}
