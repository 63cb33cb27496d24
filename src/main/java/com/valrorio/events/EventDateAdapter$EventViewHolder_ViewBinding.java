/*
 * Wires the views of one event-date list item into the holder's fields, and later releases them.
 * The constructor looks up each view by its resource id in the inflated item view and assigns it
 * to the matching holder field. unbind clears those same fields and the stored target. The binding
 * keeps the holder reference between the two calls, so unbind can succeed only once after
 * construction.
 */
package com.valrorio.events;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

/**
 * Its only state is the holder being bound, which links the constructor's lookups to the later
 * unbind.
 */
public class EventDateAdapter$EventViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields receive the views; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private EventDateAdapter.EventViewHolder target;

  /**
   * Each lookup throws if source has no view with that id or the view is not of the requested
   * class, and the quoted field name is used in the error message.
   */
  @UiThread
  public EventDateAdapter$EventViewHolder_ViewBinding(EventDateAdapter.EventViewHolder target,
      View source) {
    this.target = target;

    // The entry fee layout is required in the item view but not kept in the holder
    Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_llEntreeFee, "field 'llEntreeFee'", LinearLayout.class);
    target.relLayAdult = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_relLayAdult, "field 'relLayAdult'", LinearLayout.class);
    target.tvAdultCharge = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_tvAdultCharge, "field 'tvAdultCharge'", TextView.class);
    target.tvAdultChargeTitle = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_tvAdultChargeTitle, "field 'tvAdultChargeTitle'", TextView.class);
    target.relLayChild = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_relLayChild, "field 'relLayChild'", LinearLayout.class);
    target.tvChildCharges = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_tvChildCharges, "field 'tvChildCharges'", TextView.class);
    target.tvChildChargesTitle = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_tvChildChargesTitle, "field 'tvChildChargesTitle'", TextView.class);
    target.relGuest = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_relGuest, "field 'relGuest'", LinearLayout.class);
    target.tvGuestCharge = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_tvGuestCharge, "field 'tvGuestCharge'", TextView.class);
    target.tvGuestChargesTitle = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_tvGuestChargesTitle, "field 'tvGuestChargesTitle'", TextView.class);
    target.TvEventPersonAttend = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_TvEventPersonAttend, "field 'TvEventPersonAttend'", TextView.class);
    target.txt_eventDayName = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_txt_eventDayName, "field 'txt_eventDayName'", TextView.class);
    target.BtnBookEvent = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_BtnBookEvent, "field 'BtnBookEvent'", Button.class);
    target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_tvEventTime, "field 'tvEventTime'", TextView.class);
    target.tvEventDateAdapter_TvEventPersonAttendTitle = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_TvEventPersonAttendTitle, "field 'tvEventDateAdapter_TvEventPersonAttendTitle'", TextView.class);
    target.rlt_event_location = Utils.findRequiredViewAsType(source, R.id.rlt_event_location, "field 'rlt_event_location'", RelativeLayout.class);
    // The address view is requested as FincasysTextView, so the type check is against that class
    // rather than plain TextView.
    target.EventDetailsActivity_TvEventAddress = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_TvEventAddress, "field 'EventDetailsActivity_TvEventAddress'", FincasysTextView.class);
  }

  /**
   * Nulls target before clearing the fields, so a second call fails at the check instead of
   * repeating the work.
   */
  @Override
  @CallSuper
  public void unbind() {
    EventDateAdapter.EventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are cleared; the entry fee layout was never stored,
    // so there is nothing to release for it.
    target.relLayAdult = null;
    target.tvAdultCharge = null;
    target.tvAdultChargeTitle = null;
    target.relLayChild = null;
    target.tvChildCharges = null;
    target.tvChildChargesTitle = null;
    target.relGuest = null;
    target.tvGuestCharge = null;
    target.tvGuestChargesTitle = null;
    target.TvEventPersonAttend = null;
    target.txt_eventDayName = null;
    target.BtnBookEvent = null;
    target.tvEventTime = null;
    target.tvEventDateAdapter_TvEventPersonAttendTitle = null;
    target.rlt_event_location = null;
    target.EventDetailsActivity_TvEventAddress = null;
  }
}
