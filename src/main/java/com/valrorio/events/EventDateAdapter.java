/*
 * Shows each day of an event as a card in a RecyclerView and starts map navigation or booking from
 * it. onCreateViewHolder inflates the item layout, and the holder binds its views through
 * ButterKnife. onBindViewHolder fills titles from localized strings in PreferenceManager, formats
 * charges with the stored currency prefix, and shows or hides the location, booking and
 * per-category rows from the EventDay fields. The list is read again on every bind and click, so
 * it must still hold an item at the bound position when a click fires.
 */
package com.valrorio.events;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.EventDetailsDataResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;

import java.io.Serializable;
import java.util.List;

public class EventDateAdapter extends RecyclerView.Adapter<EventDateAdapter.EventViewHolder> {

    private final Context context;
    /**
     * Supplies localized label text through getJSONKeyStringObject and the currency prefix through
     * getKeyValueString.
     */
    public PreferenceManager preferenceManager;
    /**
     * Stored by reference, not copied, so getItemCount and every bind see later changes to the
     * caller's list once the adapter is notified.
     */
    private final List<EventDetailsDataResponse.EventDay> eventList;


    public EventDateAdapter(Context applicationContext, List<EventDetailsDataResponse.EventDay> eventList) {
        this.context = applicationContext;
        this.eventList = eventList;
        preferenceManager = new PreferenceManager(context);
        preferenceManager = new PreferenceManager(applicationContext);
    }

    @Override
    public int getItemCount() {
        // One row per event day; an empty list shows no rows.
        return eventList.size();
    }

    @Override
    @NonNull
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_event_date_view, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {
        // Titles and visibilities are set on every bind because holders are reused, and a recycled
        // card could otherwise keep another day's state.
        holder.tvEventDateAdapter_TvEventPersonAttendTitle.setText(preferenceManager.getJSONKeyStringObject("total_attendee") + " : ");
        holder.tvAdultChargeTitle.setText(preferenceManager.getJSONKeyStringObject("adult"));
        holder.tvChildChargesTitle.setText(preferenceManager.getJSONKeyStringObject("child"));
        holder.tvGuestChargesTitle.setText(preferenceManager.getJSONKeyStringObject("guest"));
        // The location row is shown only for non-null, non-empty text. For example, "" hides the
        // row, while "Hall A" shows it with that text.
        if (eventList.get(position).getEvent_location() != null && !eventList.get(position).getEvent_location().equalsIgnoreCase("")) {
            holder.rlt_event_location.setVisibility(View.VISIBLE);
            holder.EventDetailsActivity_TvEventAddress.setText(eventList.get(position).getEvent_location());
        } else {
            holder.rlt_event_location.setVisibility(View.GONE);
        }
        // The click handler reads the list at the position captured during this bind, not at the
        // holder's current adapter position.
        holder.rlt_event_location.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (eventList.get(position).getEvent_location()!= null && eventList.get(position).getEvent_location() != "") {
                    // Any exception from building the URI or from startActivity, such as no app
                    // able to handle the view intent, is printed and the click does nothing else.
                    try {
                        Uri gmmIntentUri = Uri.parse("http://maps.google.co.in/maps?q=" + eventList.get(position).getEvent_location());
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        context.startActivity(mapIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The flag is compared case-insensitively, so "TRUE" also greys out and disables the
        // button. Any other value restores the primary style and enables it again.
        if (eventList.get(position).getSold_out().equalsIgnoreCase("true")) {
            holder.BtnBookEvent.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_grey));
            holder.BtnBookEvent.setText(preferenceManager.getJSONKeyStringObject("sold_out"));
            holder.BtnBookEvent.setEnabled(false);
        } else {
            holder.BtnBookEvent.setBackground(context.getResources().getDrawable(R.drawable.bg_corner_primary));
            holder.BtnBookEvent.setText(preferenceManager.getJSONKeyStringObject("book_event"));
            holder.BtnBookEvent.setEnabled(true);
        }
        holder.TvEventPersonAttend.setText(eventList.get(position).getTotalBooked());
        // trim drops surrounding whitespace from the day name before display.
        holder.txt_eventDayName.setText(eventList.get(position).getEventDayName().trim());
        // A free event shows the localized free label in all three charge fields. Otherwise each
        // charge is the currency prefix plus the view string; for example, prefix "$" and adult
        // charge "250" give "$250".
        if (eventList.get(position).getEventType().equalsIgnoreCase(VariableBag.EVENT_FREE)) {
            holder.tvAdultCharge.setText(preferenceManager.getJSONKeyStringObject("free"));
            holder.tvChildCharges.setText(preferenceManager.getJSONKeyStringObject("free"));
            holder.tvGuestCharge.setText(preferenceManager.getJSONKeyStringObject("free"));
        } else {
            holder.tvAdultCharge.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + eventList.get(position).getAdultChargeView());
            holder.tvChildCharges.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + eventList.get(position).getChildChargeView());
            holder.tvGuestCharge.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + eventList.get(position).getGuestChargeView());
        }
        // Joins date and time with " - ", so date D and time T display as "D - T".
        holder.tvEventTime.setText(eventList.get(position).getEventDate() + " - " + eventList.get(position).getEvent_time());
        // Visibility is decided separately from sold-out state. A day whose booking is not open
        // hides the button even when it is not sold out, and an open but sold-out day shows it
        // disabled.
        if (eventList.get(position).getDay_booking_open().equalsIgnoreCase("true")) {
            holder.BtnBookEvent.setVisibility(View.VISIBLE);
        } else {
            holder.BtnBookEvent.setVisibility(View.GONE);
        }
        holder.BtnBookEvent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Booking continues when the day is payable or the event is free. Otherwise a
                // dialog reports that online payment is off.
                if (eventList.get(position).isPay() || eventList.get(position).getEventType().equalsIgnoreCase(VariableBag.EVENT_FREE)) {

                    Bundle bundle = new Bundle();
                    // The cast throws ClassCastException unless the EventDay instance implements
                    // Serializable.
                    bundle.putSerializable("eventData", (Serializable) eventList.get(position));
                    Intent intent = new Intent(context, EventPaymentActivity.class);
                    intent.putExtras(bundle);
                    intent.putExtra("flg", VariableBag.EVENT_I_AM_INTERESTED);
                    context.startActivity(intent);
                } else {
                    FincasysDialog sweetAlertDialog = new FincasysDialog(context, 3);
                    sweetAlertDialog.setTitleText(preferenceManager.getJSONKeyStringObject("online_payment_off"));
                    sweetAlertDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    // The confirm action only dismisses the dialog; nothing is booked.
                    sweetAlertDialog.setConfirmClickListener(okDialog -> okDialog.dismiss());//Ok Button
                    sweetAlertDialog.show();
                }
            }
        });
        // Each category row is shown only when its maximum pass count parses above zero. For
        // example, "0" hides the row and "2" shows it, while a non-numeric string makes parseFloat
        // throw NumberFormatException out of this bind.
        if (Float.parseFloat(eventList.get(position).getMaximumPassGuests()) > 0) {
            holder.relGuest.setVisibility(View.VISIBLE);
        } else {
            holder.relGuest.setVisibility(View.GONE);
        }
        if (Float.parseFloat(eventList.get(position).getMaximumPassAdult()) > 0) {
            holder.relLayAdult.setVisibility(View.VISIBLE);
        } else {
            holder.relLayAdult.setVisibility(View.GONE);
        }
        if (Float.parseFloat(eventList.get(position).getMaximumPassChildren()) > 0) {
            holder.relLayChild.setVisibility(View.VISIBLE);
        } else {
            holder.relLayChild.setVisibility(View.GONE);
        }
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, so they are non-null from
     * construction until unbind clears them.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.EventDateAdapter_relLayAdult)
        public LinearLayout relLayAdult;
        @BindView(R.id.EventDateAdapter_tvAdultCharge)
        public TextView tvAdultCharge;
        @BindView(R.id.EventDateAdapter_tvAdultChargeTitle)
        public TextView tvAdultChargeTitle;

        @BindView(R.id.EventDateAdapter_relLayChild)
        public LinearLayout relLayChild;
        @BindView(R.id.EventDateAdapter_tvChildCharges)
        public TextView tvChildCharges;
        @BindView(R.id.EventDateAdapter_tvChildChargesTitle)
        public TextView tvChildChargesTitle;

        @BindView(R.id.EventDateAdapter_relGuest)
        public LinearLayout relGuest;
        @BindView(R.id.EventDateAdapter_tvGuestCharge)
        public TextView tvGuestCharge;
        @BindView(R.id.EventDateAdapter_tvGuestChargesTitle)
        public TextView tvGuestChargesTitle;

        @BindView(R.id.EventDateAdapter_TvEventPersonAttend)
        public TextView TvEventPersonAttend;
        @BindView(R.id.EventDateAdapter_txt_eventDayName)
        public TextView txt_eventDayName;
        @BindView(R.id.EventDateAdapter_BtnBookEvent)
        public Button BtnBookEvent;
        @BindView(R.id.EventDateAdapter_tvEventTime)
        public TextView tvEventTime;
        @BindView(R.id.EventDateAdapter_TvEventPersonAttendTitle)
        public TextView tvEventDateAdapter_TvEventPersonAttendTitle;
        @BindView(R.id.rlt_event_location)
        public RelativeLayout rlt_event_location;
        @BindView(R.id.EventDetailsActivity_TvEventAddress)
        public FincasysTextView EventDetailsActivity_TvEventAddress;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            // This must run before onBindViewHolder touches any field, since the fields are still
            // null until it does.
            ButterKnife.bind(this, itemView);
        }
    }
}
