/*
 * Connects the nine view fields of an EventAdapter.EventViewHolder to the views of one inflated
 * row and later clears them. The constructor looks up each view by resource id and checks its
 * type, so a row layout that lacks an id or uses another view type fails at once and does not fail
 * later on a null field. unbind nulls the same fields and can run only once per binding.
 */
package com.valrorio.events;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class EventAdapter$EventViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind; unbind uses it as the sign that the bindings were already cleared.
     */
    private EventAdapter.EventViewHolder target;

    @UiThread
    public EventAdapter$EventViewHolder_ViewBinding(EventAdapter.EventViewHolder eventViewHolder, View view) {
        this.target = eventViewHolder;
        // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
        // missing from the layout or the view is not of the given class.
        eventViewHolder.TvEventName = Utils.findRequiredViewAsType(view, R.id.EventAdapter_TvEventName, "field 'TvEventName'", TextView.class);
        eventViewHolder.EventAdapter_Day = Utils.findRequiredViewAsType(view, R.id.EventAdapter_Day, "field 'EventAdapter_Day'", TextView.class);
        eventViewHolder.EventAdapter_EndDate = Utils.findRequiredViewAsType(view, R.id.EventAdapter_EndDate, "field 'EventAdapter_EndDate'", TextView.class);
        eventViewHolder.eventImage = Utils.findRequiredViewAsType(view, R.id.EventAdapter_eventImage, "field 'eventImage'", PorterShapeImageView.class);
        eventViewHolder.tvPaidStatus = Utils.findRequiredViewAsType(view, R.id.EventAdapter_tv_paid_status, "field 'tvPaidStatus'", TextView.class);
        eventViewHolder.tvEventDate = Utils.findRequiredViewAsType(view, R.id.EventAdapter_tvEventDate, "field 'tvEventDate'", TextView.class);
        eventViewHolder.tvEventMonthYear = Utils.findRequiredViewAsType(view, R.id.EventAdapter_tvEventMonthYear, "field 'tvEventMonthYear'", TextView.class);
        eventViewHolder.tvNoOfDays = Utils.findRequiredViewAsType(view, R.id.EventAdapter_tvNoOfDays, "field 'tvNoOfDays'", TextView.class);
        eventViewHolder.tvEventEndDate = Utils.findRequiredViewAsType(view, R.id.EventAdapter_tvEventEndDate, "field 'tvEventEndDate'", TextView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        EventAdapter.EventViewHolder eventViewHolder = this.target;
        // A first call clears the fields and returns; a second call finds target null and throws
        // instead.
        if (eventViewHolder != null) {
            this.target = null;
            eventViewHolder.TvEventName = null;
            eventViewHolder.EventAdapter_Day = null;
            eventViewHolder.EventAdapter_EndDate = null;
            eventViewHolder.eventImage = null;
            eventViewHolder.tvPaidStatus = null;
            eventViewHolder.tvEventDate = null;
            eventViewHolder.tvEventMonthYear = null;
            eventViewHolder.tvNoOfDays = null;
            eventViewHolder.tvEventEndDate = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
