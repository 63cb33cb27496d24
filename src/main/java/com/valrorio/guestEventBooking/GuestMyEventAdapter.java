/*
 * Shows a guest's booked events as a RecyclerView list, with one card per entry in myEvents. Each
 * bind first fills the card's localized labels from PreferenceManager. It then writes the event's
 * title, image, date, time and received amount, and decides which parts to show from the event
 * type, the expiry flag and the booked count in each category. The three buttons open the pass
 * screen, hand cancellation to the Click callback, or show an invoice dialog. SetUpInterface must
 * be called before a cancel button is tapped, and context must be an AppCompatActivity for the
 * receipt button to work.
 */
package com.valrorio.guestEventBooking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.fragment.InvoiceFragment;
import com.valrorio.networkResponce.MyEventResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.List;

public class GuestMyEventAdapter extends RecyclerView.Adapter<GuestMyEventAdapter.MyEventViewHolder>{
    public Context context;
    /**
     * Receiver of cancel taps. It stays null until SetUpInterface is called, so a cancel tap
     * before then throws a NullPointerException.
     */
    public Click click;
    /**
     * The caller's list itself is kept, not a copy. Later changes to it reach the screen only
     * after a RecyclerView notify call.
     */
    public List<MyEventResponse.MyEvent> myEvents;
    public PreferenceManager preferenceManager;

    public GuestMyEventAdapter(Context context, List<MyEventResponse.MyEvent> myEvents) {
        this.context = context;
        // A single PreferenceManager serves both the label lookups and the currency value for
        // every card.
        preferenceManager = new PreferenceManager(context);
        this.myEvents = myEvents;
    }

    // Applies the localized labels to the static texts of the item
    private void setData(MyEventViewHolder holder){
        // setData runs on every bind rather than once per holder, so the labels are re-read from
        // PreferenceManager each time a card is shown.
        holder.my_tv_total_event.setText(preferenceManager.getJSONKeyStringObject("total_amount")+" : ");
        holder.tvAdultChargeTitle.setText(preferenceManager.getJSONKeyStringObject("adult"));
        holder.tvChildChargesTitle.setText(preferenceManager.getJSONKeyStringObject("child"));
        holder.my_tvGuestChargesTitle.setText(preferenceManager.getJSONKeyStringObject("guest"));
        holder.BtnViewPass.setText(preferenceManager.getJSONKeyStringObject("view_pass"));
        holder.BtnCancelPasses.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        holder.BtnDownloadReceipt.setText(preferenceManager.getJSONKeyStringObject("view_receipt"));
        // This view receives only the localized "address" label, not an event's location. The
        // location is passed to the pass screen instead.
        holder.my_tvEventAddress.setText(preferenceManager.getJSONKeyStringObject("address"));
    }

    public void SetUpInterface(Click click){
        this.click= click;
    }

    @Override
    public int getItemCount() {
        // Throws if myEvents is null. An empty list shows no cards.
        return myEvents.size();
    }

    @NonNull
    @Override
    public MyEventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself, while parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_event_view, parent, false);
        return new MyEventViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MyEventViewHolder holder, int position) {
        // Holders are reused across positions. Every visibility set below therefore covers both
        // branches, which clears whatever the previous event left on the card.
        setData(holder);
        MyEventResponse.MyEvent myEventdata = myEvents.get(position);
        // Prefixing "" turns a null getter result into the text "null" rather than passing null to
        // setText. For example, title "Gala" and day "Friday" give "Gala - Friday".
        holder.txt_eventDayName.setText(""+myEventdata.getEventTitle()+" - "+myEventdata.getEventDayName());
        Tools.displayImage(context, holder.eventImage, myEventdata.getEventImage());
        holder.tvEventDate.setText(""+myEventdata.getEventDayOnly());
        holder.tvEventMonthYear.setText(""+myEventdata.getEventMonthYearOnly());
        holder.tvEventTime.setText(""+ myEventdata.getEventTime());
        // For example, currency "$" and received amount "250" give " $ 250".
        holder.TvTotalAmount.setText(" " +preferenceManager.getKeyValueString(VariableBag.CURRENCY) +" "+myEventdata.getRecivedAmount());

        // equalsIgnoreCase is called on getEventType(), so a null type throws. Any type other than
        // VariableBag.EVENT_FREE is treated as paid.
        if (myEventdata.getEventType().equalsIgnoreCase(VariableBag.EVENT_FREE)) {
            holder.tv_event_type.setText(preferenceManager.getJSONKeyStringObject("free"));
                holder.lytEventAmount.setVisibility(View.GONE);
                holder.BtnDownloadReceipt.setVisibility(View.GONE);
                holder.BtnCancelPasses.setVisibility(View.VISIBLE);
                // A free event can be cancelled only until it expires. An expired one hides the
                // cancel button.
                if (myEventdata.isEvevtExpire()){
                    holder.BtnCancelPasses.setVisibility(View.GONE);
                }
                else {
                    holder.BtnCancelPasses.setVisibility(View.VISIBLE);
                }

        } else {
            holder.tv_event_type.setText( preferenceManager.getJSONKeyStringObject("paid"));
            // Paid bookings never show the cancel button. They show the amount row and the receipt
            // button instead.
            holder.BtnCancelPasses.setVisibility(View.GONE);
                holder.lytEventAmount.setVisibility(View.VISIBLE);
                holder.BtnDownloadReceipt.setVisibility(View.VISIBLE);
        }

        // Only the exact string "0" hides a category's row. "00" or an empty string keeps the row
        // visible, and a null count throws.
        if (myEventdata.getAdultBooked().equalsIgnoreCase("0")){
            holder.relLayAdult.setVisibility(View.GONE);
        } else {
            holder.relLayAdult.setVisibility(View.VISIBLE);

        }

        if (myEventdata.getGuestBooked().equalsIgnoreCase("0")){
            holder.relGuest.setVisibility(View.GONE);
        } else {
            holder.relGuest.setVisibility(View.VISIBLE);
        }

        if (myEventdata.getChildBooked().equalsIgnoreCase("0")){
            holder.relLayChild.setVisibility(View.GONE);
        } else {
            holder.relLayChild.setVisibility(View.VISIBLE);

        }
        // The counts are written whether or not their rows are shown, as the raw strings.
        holder.tvAdultPassCount.setText(myEventdata.getAdultBooked());
        holder.tvChildPassCount.setText(myEventdata.getChildBooked());
        holder.tvGuestPassCount.setText(myEventdata.getGuestBooked());

        // Listeners are set again on every bind so that each one captures this position's
        // myEventdata rather than an event from an earlier bind.
        holder.BtnViewPass.setOnClickListener(view -> {
            // Sends the event id, attend id and location under these key names. The receiving
            // screen must read the same keys.
            Intent in = new Intent(context, GuestMyEventPassActivity.class);
            in.putExtra("EventId", myEventdata.getEventId());
            in.putExtra("EventAttendID", myEventdata.getEvent_attend_id());
            in.putExtra("EventLocation", myEventdata.getEvent_location());
            context.startActivity(in);
        });

        holder.BtnCancelPasses.setOnClickListener(view -> {
            // The whole event object is handed to the Click receiver, which does the actual
            // cancelling.
            click.CancelPasses(myEventdata);
        });

        holder.BtnDownloadReceipt.setOnClickListener(view -> {
            // Casting context to AppCompatActivity throws a ClassCastException if the adapter was
            // built with any other kind of Context.
            InvoiceFragment invoiceFragment = new InvoiceFragment(myEventdata.getInvoiceUrl());
            invoiceFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "invoiceDialog");
        });
    }

    /**
     * This is an inner, non-static class, so every holder keeps a reference to its adapter.
     */
    public class MyEventViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.my_txt_eventDayName)
        public TextView txt_eventDayName;
        @BindView(R.id.my_tvEventAddress)
        public TextView my_tvEventAddress;
        @BindView(R.id.my_tv_total_event)
        public TextView my_tv_total_event;
        @BindView(R.id.tvAdultChargeTitle)
        public TextView tvAdultChargeTitle;
        @BindView(R.id.my_tvChildChargesTitle)
        public TextView tvChildChargesTitle;
        @BindView(R.id.my_tvGuestChargesTitle)
        public TextView my_tvGuestChargesTitle;
        @BindView(R.id.my_tv_event_type)
        public TextView tv_event_type;
        @BindView(R.id.my_eventImage)
        public ImageView eventImage;
        @BindView(R.id.my_tvEventDate)
        public TextView tvEventDate;
        @BindView(R.id.my_tvEventMonthYear)
        public TextView tvEventMonthYear;
        @BindView(R.id.my_tvEventTime)
        public TextView tvEventTime;
        @BindView(R.id.my_TvTotalAmount)
        public TextView TvTotalAmount;
        @BindView(R.id.my_tvAdultPassCount)
        public TextView tvAdultPassCount;
        @BindView(R.id.my_tvGuestPassCount)
        public TextView tvGuestPassCount;
        @BindView(R.id.my_tvChildPassCount)
        public TextView tvChildPassCount;
        @BindView(R.id.my_BtnViewPass)
        public Button BtnViewPass;
        @BindView(R.id.my_BtnDownloadReceipt)
        public Button BtnDownloadReceipt;
        @BindView(R.id.my_BtnCancelPasses)
        public Button BtnCancelPasses;
        @BindView(R.id.my_relGuest)
        public LinearLayout relGuest;
        @BindView(R.id.my_relLayChild)
        public LinearLayout relLayChild;
        @BindView(R.id.my_relLayAdult)
        public LinearLayout relLayAdult;
        @BindView(R.id.my_lytEventAmount)
        public LinearLayout lytEventAmount;

        public MyEventViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields above from itemView. It fails if any
            // listed id is missing from item_my_event_view.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for the cancel action, which the adapter leaves to its host. It is registered
     * through SetUpInterface.
     */
    public interface Click{
        void CancelPasses(MyEventResponse.MyEvent myEvent);
    }

}
