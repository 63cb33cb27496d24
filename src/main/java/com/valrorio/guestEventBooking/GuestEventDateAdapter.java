/*
 * Shows one row per EventDay in a RecyclerView, with labels taken from PreferenceManager string
 * keys and prices prefixed with the stored currency. onCreateViewHolder inflates the row and
 * EventViewHolder binds its views through ButterKnife, then onBindViewHolder sets text, visibility
 * and click listeners for the row at that position. The book button opens
 * GuestEventPaymentActivity with the day's data when the day is payable or free, and otherwise
 * shows a dialog. Tapping the location row opens a maps search for the address. The list is kept
 * as given, so later changes by the caller appear on the next bind.
 */
package com.valrorio.guestEventBooking;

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

public class GuestEventDateAdapter extends RecyclerView.Adapter<GuestEventDateAdapter.EventViewHolder> {

    /**
     * Indexed by position in onBindViewHolder and sized by getItemCount.
     */
    private final List<EventDetailsDataResponse.EventDay> eventList;
    private final Context context;
    /**
     * Supplies every label through getJSONKeyStringObject keys and the currency prefix through
     * getKeyValueString.
     */
    public PreferenceManager preferenceManager;

    public GuestEventDateAdapter(Context context, List<EventDetailsDataResponse.EventDay> eventList) {
        this.context = context;
        this.eventList = eventList;
        preferenceManager = new PreferenceManager(context);
        preferenceManager = new PreferenceManager(context);
    }


    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself, while parent
     * still supplies the layout params.
     */
    @NonNull
    @Override
    public GuestEventDateAdapter.EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_event_date_view ,parent, false);
        return new GuestEventDateAdapter.EventViewHolder(view);
    }

    /**
     * Every condition below sets both outcomes (visible or gone, enabled or disabled, both
     * backgrounds) because a recycled holder keeps whatever the previous row left on it.
     */
    @Override
    public void onBindViewHolder(@NonNull GuestEventDateAdapter.EventViewHolder holder, int position) {

        // The attendee label gets " : " appended so the count set below reads after it.
        holder.tvEventDateAdapter_TvEventPersonAttendTitle.setText(preferenceManager.getJSONKeyStringObject("total_attendee")+" : ");
        holder.tvAdultChargeTitle.setText(preferenceManager.getJSONKeyStringObject("adult"));
        holder.tvChildChargesTitle.setText(preferenceManager.getJSONKeyStringObject("child"));
        holder.tvGuestChargesTitle.setText(preferenceManager.getJSONKeyStringObject("guest"));

        // A null or empty location hides the whole location row, so its click listener cannot fire
        // for such rows.
        if (eventList.get(position).getEvent_location() == null || eventList.get(position).getEvent_location().equalsIgnoreCase(""))
            holder.rlt_event_location.setVisibility(View.GONE);
        else {
            holder.rlt_event_location.setVisibility(View.VISIBLE);
            holder.EventDetailsActivity_TvEventAddress.setText(eventList.get(position).getEvent_location());
        }

        // A new listener replaces the old one on each bind and captures this bind's position.
        holder.rlt_event_location.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (eventList.get(position).getEvent_location() != null && eventList.get(position).getEvent_location() != "") {
                    try {
                        // The location text is appended to the query without encoding.
                        String mapUri = "http://maps.google.co.in/maps?q=" + eventList.get(position).getEvent_location();
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mapUri));
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Only the string "true", in any case, marks the day sold out; that greys the button,
        // shows the sold-out label and disables it.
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
        holder.txt_eventDayName.setText(eventList.get(position).getEventDayName().trim());
        // For free events all three prices show the "free" label. Otherwise the currency is
        // prefixed, so currency "₹" and adult charge "250" show "₹250".
        if (eventList.get(position).getEventType().equalsIgnoreCase(VariableBag.EVENT_FREE)) {
            holder.tvAdultCharge.setText(preferenceManager.getJSONKeyStringObject("free"));
            holder.tvChildCharges.setText(preferenceManager.getJSONKeyStringObject("free"));
            holder.tvGuestCharge.setText(preferenceManager.getJSONKeyStringObject("free"));
        } else {
            holder.tvAdultCharge.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + eventList.get(position).getAdultChargeView());
            holder.tvChildCharges.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + eventList.get(position).getChildChargeView());
            holder.tvGuestCharge.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + eventList.get(position).getGuestChargeView());
        }
        holder.tvEventTime.setText(eventList.get(position).getEventDate() + " - " + eventList.get(position).getEvent_time());

        // Separate from sold-out: an open but sold-out day shows a disabled grey button, and a day
        // not open for booking hides the button entirely.
        if (eventList.get(position).getDay_booking_open().equalsIgnoreCase("true")) {
            holder.BtnBookEvent.setVisibility(View.VISIBLE);
        } else {
            holder.BtnBookEvent.setVisibility(View.GONE);
        }

        // Payment screen gets the day as the Serializable extra "eventData", which throws
        // ClassCastException if EventDay is not Serializable, plus flg EVENT_I_AM_INTERESTED. When
        // the day is neither payable nor free, a dialog titled with the "online_payment_off" label
        // appears, and its OK button dismisses it.
        holder.BtnBookEvent.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (eventList.get(position).isPay() || eventList.get(position).getEventType().equalsIgnoreCase(VariableBag.EVENT_FREE)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("eventData", (Serializable) eventList.get(position));
                    Intent intent = new Intent(context, GuestEventPaymentActivity.class);
                    intent.putExtras(bundle);
                    intent.putExtra("flg", VariableBag.EVENT_I_AM_INTERESTED);
                    context.startActivity(intent);
                } else {
                    FincasysDialog pDialog = new FincasysDialog(context, 3);
                    pDialog.setTitleText(preferenceManager.getJSONKeyStringObject("online_payment_off"));
                    pDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                    pDialog.setConfirmClickListener(FincasysDialog::dismissWithAnimation);
                    pDialog.show();
                }

            }
        });

        // Each maximum pass count is a string parsed as a float: "0" hides that price section and
        // "2" shows it. A null or non-numeric value throws from Float.parseFloat and stops the
        // rest of the bind.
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

    @Override
    public int getItemCount() {
        return eventList.size();
    }


    /**
     * Its fields are assigned by GuestEventDateAdapter$EventViewHolder_ViewBinding when
     * ButterKnife.bind runs in the constructor, so they are filled before onBindViewHolder uses
     * them.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.EventDetailsActivity_TvEventAddress)
        public FincasysTextView EventDetailsActivity_TvEventAddress;
        @BindView(R.id.rlt_event_location)
        public RelativeLayout rlt_event_location;
        @BindView(R.id.EventDateAdapter_llEntreeFee)
        LinearLayout llEntreeFee;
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

        /**
         * ButterKnife.bind runs the matching _ViewBinding constructor on itemView; the Unbinder it
         * returns is not kept.
         */
        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
