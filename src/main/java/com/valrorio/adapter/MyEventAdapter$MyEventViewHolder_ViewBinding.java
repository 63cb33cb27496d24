/*
 * Connects each view field of MyEventAdapter.MyEventViewHolder to its view inside an inflated
 * event row, and clears those fields again. The constructor looks up every id under source and
 * fails at once if one is absent or has another type. unbind nulls the same fields and may run
 * only once: a second call throws, because target is already cleared.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class MyEventAdapter$MyEventViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled; setting it to null is what marks the bindings as
     * cleared.
     */
    private MyEventAdapter.MyEventViewHolder target;

    @UiThread
    public MyEventAdapter$MyEventViewHolder_ViewBinding(MyEventAdapter.MyEventViewHolder target, View source) {
        // The holder is stored before the lookups so that unbind later reaches the same holder.
        this.target = target;

        // findRequiredViewAsType finds the view by id under source and casts it to the given
        // class. The quoted field name appears in the exception when the view is missing or of the
        // wrong type.
        target.txt_eventDayName = Utils.findRequiredViewAsType(source, R.id.my_txt_eventDayName, "field 'txt_eventDayName'", TextView.class);
        target.my_tvEventAddress = Utils.findRequiredViewAsType(source, R.id.my_tvEventAddress, "field 'my_tvEventAddress'", TextView.class);
        target.my_tv_total_event = Utils.findRequiredViewAsType(source, R.id.my_tv_total_event, "field 'my_tv_total_event'", TextView.class);
        target.tvAdultChargeTitle = Utils.findRequiredViewAsType(source, R.id.tvAdultChargeTitle, "field 'tvAdultChargeTitle'", TextView.class);
        // The field name and the id differ here, so renaming either one in the holder or the
        // layout needs this lookup kept in step.
        target.tvChildChargesTitle = Utils.findRequiredViewAsType(source, R.id.my_tvChildChargesTitle, "field 'tvChildChargesTitle'", TextView.class);
        target.my_tvGuestChargesTitle = Utils.findRequiredViewAsType(source, R.id.my_tvGuestChargesTitle, "field 'my_tvGuestChargesTitle'", TextView.class);
        target.tv_event_type = Utils.findRequiredViewAsType(source, R.id.my_tv_event_type, "field 'tv_event_type'", TextView.class);
        target.eventImage = Utils.findRequiredViewAsType(source, R.id.my_eventImage, "field 'eventImage'", ImageView.class);
        target.tvEventDate = Utils.findRequiredViewAsType(source, R.id.my_tvEventDate, "field 'tvEventDate'", TextView.class);
        target.tvEventMonthYear = Utils.findRequiredViewAsType(source, R.id.my_tvEventMonthYear, "field 'tvEventMonthYear'", TextView.class);
        target.tvEventTime = Utils.findRequiredViewAsType(source, R.id.my_tvEventTime, "field 'tvEventTime'", TextView.class);
        target.TvTotalAmount = Utils.findRequiredViewAsType(source, R.id.my_TvTotalAmount, "field 'TvTotalAmount'", TextView.class);
        target.tvAdultPassCount = Utils.findRequiredViewAsType(source, R.id.my_tvAdultPassCount, "field 'tvAdultPassCount'", TextView.class);
        target.tvGuestPassCount = Utils.findRequiredViewAsType(source, R.id.my_tvGuestPassCount, "field 'tvGuestPassCount'", TextView.class);
        target.tvChildPassCount = Utils.findRequiredViewAsType(source, R.id.my_tvChildPassCount, "field 'tvChildPassCount'", TextView.class);
        // The button ids must hold Button views (or subclasses) in the layout, or binding throws
        // when the row is created.
        target.BtnViewPass = Utils.findRequiredViewAsType(source, R.id.my_BtnViewPass, "field 'BtnViewPass'", Button.class);
        target.BtnDownloadReceipt = Utils.findRequiredViewAsType(source, R.id.my_BtnDownloadReceipt, "field 'BtnDownloadReceipt'", Button.class);
        target.BtnCancelPasses = Utils.findRequiredViewAsType(source, R.id.my_BtnCancelPasses, "field 'BtnCancelPasses'", Button.class);
        // These rows are bound as LinearLayout, so changing their layout type requires changing
        // both this class and the holder fields.
        target.relGuest = Utils.findRequiredViewAsType(source, R.id.my_relGuest, "field 'relGuest'", LinearLayout.class);
        target.relLayChild = Utils.findRequiredViewAsType(source, R.id.my_relLayChild, "field 'relLayChild'", LinearLayout.class);
        target.relLayAdult = Utils.findRequiredViewAsType(source, R.id.my_relLayAdult, "field 'relLayAdult'", LinearLayout.class);
        target.lytEventAmount = Utils.findRequiredViewAsType(source, R.id.my_lytEventAmount, "field 'lytEventAmount'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The holder is read into a local first, so its fields can still be nulled after the
        // stored reference is reset below.
        MyEventAdapter.MyEventViewHolder target = this.target;
        // This guard makes unbind single-use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's references to this row's views.
        target.txt_eventDayName = null;
        target.my_tvEventAddress = null;
        target.my_tv_total_event = null;
        target.tvAdultChargeTitle = null;
        target.tvChildChargesTitle = null;
        target.my_tvGuestChargesTitle = null;
        target.tv_event_type = null;
        target.eventImage = null;
        target.tvEventDate = null;
        target.tvEventMonthYear = null;
        target.tvEventTime = null;
        target.TvTotalAmount = null;
        target.tvAdultPassCount = null;
        target.tvGuestPassCount = null;
        target.tvChildPassCount = null;
        target.BtnViewPass = null;
        target.BtnDownloadReceipt = null;
        target.BtnCancelPasses = null;
        target.relGuest = null;
        target.relLayChild = null;
        target.relLayAdult = null;
        target.lytEventAmount = null;
    }
}
