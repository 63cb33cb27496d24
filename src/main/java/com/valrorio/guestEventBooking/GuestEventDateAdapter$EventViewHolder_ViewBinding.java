/*
 * Fills each view field of an EventViewHolder with the child view that has the matching id inside
 * one inflated row, and clears those fields again on unbind. The constructor looks up all
 * seventeen fields through Utils.findRequiredViewAsType, which throws with the quoted field name
 * in its message if a view is missing or has another type. unbind may run once after construction;
 * a second call finds target already null and throws.
 */
package com.valrorio.guestEventBooking;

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

public class GuestEventDateAdapter$EventViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private GuestEventDateAdapter.EventViewHolder target;

  /**
   * source is the row view that is searched for each id. The assignments reach fields of
   * EventViewHolder directly, so those fields cannot be private, and llEntreeFee, which is
   * package-private, needs this class to stay in the same package.
   */
  @UiThread
  public GuestEventDateAdapter$EventViewHolder_ViewBinding(GuestEventDateAdapter.EventViewHolder target,
      View source) {
    this.target = target;

    target.llEntreeFee = Utils.findRequiredViewAsType(source, R.id.EventDateAdapter_llEntreeFee, "field 'llEntreeFee'", LinearLayout.class);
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
    // These two ids lack the EventDateAdapter_ prefix the others use, so they must keep matching
    // whatever ids the row layout gives those views.
    target.rlt_event_location = Utils.findRequiredViewAsType(source, R.id.rlt_event_location, "field 'rlt_event_location'", RelativeLayout.class);
    target.EventDetailsActivity_TvEventAddress = Utils.findRequiredViewAsType(source, R.id.EventDetailsActivity_TvEventAddress, "field 'EventDetailsActivity_TvEventAddress'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuestEventDateAdapter.EventViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is reset here; a field added there needs a matching
    // line here.
    target.llEntreeFee = null;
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
