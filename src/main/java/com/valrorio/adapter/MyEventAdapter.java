/*
 * Lists booked events in a RecyclerView, one row per MyEventResponse.MyEvent, showing title, day,
 * date, time, image, amount and pass counts per guest type. setData fills each row's labels from
 * PreferenceManager JSON string lookups before the event's own values are applied. Free events can
 * offer a cancel button that reports to the Click callback set with SetUpInterface. Paid events
 * show the amount and open an InvoiceFragment receipt dialog. View Pass opens MyEventPassActivity
 * with the event id, attend id and location.
 */
package com.valrorio.adapter;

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
import com.valrorio.events.MyEventPassActivity;
import com.valrorio.fragment.InvoiceFragment;
import com.valrorio.networkResponce.MyEventResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.List;

public class MyEventAdapter extends RecyclerView.Adapter<MyEventAdapter.MyEventViewHolder> {
    /**
     * Null until SetUpInterface is called; the cancel listener calls it directly, so it must be
     * set before rows can be tapped.
     */
    public Click click;
    public Context context;
    public List<MyEventResponse.MyEvent> myEvents;
    public PreferenceManager preferenceManager;

    public MyEventAdapter(Context context, List<MyEventResponse.MyEvent> myEvents) {
        this.context = context;
        // Created once and used on every bind for the currency and all label texts.
        preferenceManager = new PreferenceManager(context);
        this.myEvents = myEvents;
    }

    public void SetUpInterface(Click click) {
        this.click = click;
    }

    /**
     * The host implements this to handle cancelling passes for the tapped event; the adapter
     * itself does not change the list.
     */
    public interface Click {
        void CancelPasses(MyEventResponse.MyEvent myEvent);

    }



    @Override
    public int getItemCount() {
        return myEvents.size();
    }

    @NonNull
    @Override
    public MyEventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_event_view, parent, false);

        return new MyEventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyEventViewHolder holder, int position) {
        // Labels do not depend on position, so every bind reapplies them, including on recycled
        // holders.
        setData(holder);
        final MyEventResponse.MyEvent myEventdata = myEvents.get(position);
        // For example, the title "Gala" and the day name "Friday" give "Gala - Friday".
        holder.txt_eventDayName.setText(new StringBuilder("").append(myEventdata.getEventTitle()).append(" - ").append(myEventdata.getEventDayName()).toString());
        Tools.displayImage(context, holder.eventImage, myEventdata.getEventImage());
        holder.tvEventDate.setText(new StringBuilder("").append(myEventdata.getEventDayOnly()).toString());
        holder.tvEventMonthYear.setText(new StringBuilder("").append(myEventdata.getEventMonthYearOnly()).toString());
        holder.tvEventTime.setText(new StringBuilder("").append(myEventdata.getEventTime()).toString());
        // For example, currency "INR" and received amount "500" give " INR 500", with a leading
        // space.
        holder.TvTotalAmount.setText(new StringBuilder(" ").append(preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append(" ").append(myEventdata.getRecivedAmount()).toString());

        // The type is compared with VariableBag.EVENT_FREE ignoring case; every other value,
        // including an unknown one, takes the paid branch.
        if (myEventdata.getEventType().equalsIgnoreCase(VariableBag.EVENT_FREE)) {
            holder.tv_event_type.setText(preferenceManager.getJSONKeyStringObject("free"));// event type
            holder.lytEventAmount.setVisibility(View.GONE);
            holder.BtnDownloadReceipt.setVisibility(View.GONE);
            // The expiry check then overrides this, so cancel ends up visible only for a free
            // event that has not expired.
            holder.BtnCancelPasses.setVisibility(View.VISIBLE);
            if (myEventdata.isEvevtExpire())
                holder.BtnCancelPasses.setVisibility(View.GONE);
            else
                holder.BtnCancelPasses.setVisibility(View.VISIBLE);

        } else {
            holder.tv_event_type.setText(preferenceManager.getJSONKeyStringObject("paid"));// event type
            // Paid rows never offer cancel, but always show the amount block and the receipt
            // button.
            holder.BtnCancelPasses.setVisibility(View.GONE);
            holder.lytEventAmount.setVisibility(View.VISIBLE);
            holder.BtnDownloadReceipt.setVisibility(View.VISIBLE);
        }

        // Counts are strings and a row hides only on exactly "0"; "00" or an empty string still
        // shows it. Each branch sets visibility explicitly, so a recycled holder never keeps the
        // previous row's state.
        if (myEventdata.getAdultBooked().equalsIgnoreCase("0"))
            holder.relLayAdult.setVisibility(View.GONE);
        else
            holder.relLayAdult.setVisibility(View.VISIBLE);

        if (myEventdata.getGuestBooked().equalsIgnoreCase("0"))

            holder.relGuest.setVisibility(View.GONE);
        else
            holder.relGuest.setVisibility(View.VISIBLE);

        if (myEventdata.getChildBooked().equalsIgnoreCase("0"))
            holder.relLayChild.setVisibility(View.GONE);
        else
            holder.relLayChild.setVisibility(View.VISIBLE);

        // Counts are written even for hidden rows.
        holder.tvAdultPassCount.setText(myEventdata.getAdultBooked());
        holder.tvChildPassCount.setText(myEventdata.getChildBooked());
        holder.tvGuestPassCount.setText(myEventdata.getGuestBooked());


        // Listeners are replaced on each bind, and myEventdata is captured so each tap acts on
        // this row's event.
        holder.BtnViewPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MyEventPassActivity.class);
                intent.putExtra("EventId", myEventdata.getEventId());
                intent.putExtra("EventAttendID", myEventdata.getEvent_attend_id());
                intent.putExtra("EventLocation", myEventdata.getEvent_location());
                context.startActivity(intent);
			}
        });

        holder.BtnCancelPasses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                click.CancelPasses(myEventdata);
			}
        });
        holder.BtnDownloadReceipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is shown through the context cast to AppCompatActivity, so the
                // adapter must be built with such an activity as its context.
                InvoiceFragment dialogFragment = new InvoiceFragment(myEventdata.getInvoiceUrl());
                dialogFragment.show(((AppCompatActivity) context).getSupportFragmentManager(), "invoiceDialog");

			}
        });
    }

    // textSet data
    private void setData(MyEventViewHolder holder) {

        // The looked-up label is followed by " : ".
        holder.my_tv_total_event.setText(new StringBuilder().append(preferenceManager.getJSONKeyStringObject("total_amount")).append(" : ").toString());
        holder.tvAdultChargeTitle.setText(preferenceManager.getJSONKeyStringObject("adult"));
        holder.tvChildChargesTitle.setText(preferenceManager.getJSONKeyStringObject("child"));
        holder.my_tvGuestChargesTitle.setText(preferenceManager.getJSONKeyStringObject("guest"));
        holder.BtnViewPass.setText(preferenceManager.getJSONKeyStringObject("view_pass"));
        holder.BtnCancelPasses.setText(preferenceManager.getJSONKeyStringObject("cancel"));
        holder.BtnDownloadReceipt.setText(preferenceManager.getJSONKeyStringObject("view_receipt"));
        holder.my_tvEventAddress.setText(preferenceManager.getJSONKeyStringObject("address"));

    }

    /**
     * ButterKnife.bind fills these fields in the constructor; creating the holder throws if any id
     * is missing from item_my_event_view.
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
            ButterKnife.bind(this, itemView);
        }
    }
}
