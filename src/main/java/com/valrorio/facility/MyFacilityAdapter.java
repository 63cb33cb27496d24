/*
 * Shows the user's facility bookings as RecyclerView rows, one per Booking in a
 * MyFacilityResponse. Each bind fills the title, dates, amount, person count and payment label
 * from the booking, and builds caption texts from preference JSON keys. Start and end time rows
 * appear only when the booking has a non-blank time. A tap on a row's receipt link hands that
 * booking to the FacilityInterFace set through setUpInterFace, so the screen using the adapter
 * decides what a receipt view does.
 */
package com.valrorio.facility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.Booking;
import com.valrorio.networkResponce.MyFacilityResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

@SuppressLint("SetTextI18n")
public class MyFacilityAdapter extends RecyclerView.Adapter<MyFacilityAdapter.FacilityHolder> {

    private final Context ctx;
    private FacilityInterFace facilityInterFace;
    /**
     * Holds the whole response; every row reads from its booking list, so it must not be null and
     * its getBooking must return a list.
     */
    private MyFacilityResponse facilityResponce;
    private final PreferenceManager preferenceManager;

    public MyFacilityAdapter(Context context, MyFacilityResponse facilityResponse) {
        ctx = context;
        facilityResponce = facilityResponse;
        preferenceManager = new PreferenceManager(context);
    }

    /**
     * Replaces the whole data set and redraws all rows; no per-item change notices are sent.
     */
    public void Updatedata(MyFacilityResponse facilityResponce) {
        this.facilityResponce = facilityResponce;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return facilityResponce.getBooking().size();
    }

    @NonNull
    @Override
    public FacilityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_item_facility, parent, false);
        return new FacilityHolder(view);
    }

    public void setUpInterFace(FacilityInterFace facilitiesInterFace) {
        // Must be called before any receipt link is tapped, because the click handler calls
        // facilityInterFace without a null check.
        facilityInterFace = (FacilityInterFace) facilitiesInterFace;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onBindViewHolder(@NonNull FacilityHolder holder, int position) {
        Tools.displayImageBanner(ctx, holder.ImgFacility, facilityResponce.getBooking().get(position).getFacilityPhoto());
        holder.tv_facility_title.setText(facilityResponce.getBooking().get(position).getFacility_name());
        holder.tv_start_Date.setText(facilityResponce.getBooking().get(position).getBookedDate());
        holder.tv_exp_Date.setText(facilityResponce.getBooking().get(position).getBookingExpireDate());

        // Shows the currency stored in preferences in brackets before the received amount; a
        // currency "USD" and an amount "250" give "( USD ) 250".
        holder.tc_facility_price.setText("( " + preferenceManager.getString(VariableBag.CURRENCY) + " ) " + facilityResponce.getBooking().get(position).getReceiveAmount());
        holder.tv_total_person.setText(facilityResponce.getBooking().get(position).getNoOfPerson());

        // The start time line shows only when the value is non-null and non-blank after trimming,
        // so a time of "  " hides it.
        if (facilityResponce.getBooking().get(position).getBooking_start_time() != null && facilityResponce.getBooking().get(position).getBooking_start_time().trim().length() > 0) {
            holder.tv_start_time.setVisibility(View.VISIBLE);
            holder.lin_start_time.setVisibility(View.VISIBLE);
            holder.TvStartTime.setVisibility(View.VISIBLE);

            holder.tv_start_time.setText("" + facilityResponce.getBooking().get(position).getBooking_start_time());
            holder.TvStartTime.setText(preferenceManager.getJSONKeyStringObject("start_time_my_facility") + " : ");
        } else {
            // Holders are recycled, so the row has to be hidden explicitly here; otherwise it
            // would keep the visibility and text from the booking it showed before.
            holder.tv_start_time.setVisibility(View.GONE);
            holder.lin_start_time.setVisibility(View.GONE);
            holder.TvStartTime.setVisibility(View.GONE);
        }

        if (facilityResponce.getBooking().get(position).getBooking_end_time() != null && facilityResponce.getBooking().get(position).getBooking_end_time().trim().length() > 0) {
            holder.TvEndTime.setVisibility(View.VISIBLE);
            holder.tv_end_time.setVisibility(View.VISIBLE);
            holder.lin_end_time.setVisibility(View.VISIBLE);

            holder.TvEndTime.setText(preferenceManager.getJSONKeyStringObject("end_time_my_facility") + " : ");
            holder.tv_end_time.setText("" + facilityResponce.getBooking().get(position).getBooking_end_time());
        } else {
            // Same recycling reason as for the start time: a reused holder must not keep an old
            // end time visible.
            holder.lin_end_time.setVisibility(View.GONE);
            holder.TvEndTime.setVisibility(View.GONE);
            holder.tv_end_time.setVisibility(View.GONE);


        }

        // Rows take a click listener that does nothing; only the receipt link below acts on a tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // A payment status of "0" shows the paid label in green; any other value, for example "1",
        // shows unpaid in red.
        if (facilityResponce.getBooking().get(position).getPaymentStatus().equalsIgnoreCase("0")) {
            holder.tc_facility_pay.setText(preferenceManager.getJSONKeyStringObject("paid"));
            holder.tc_facility_pay.setTextColor(ContextCompat.getColor(ctx, R.color.green_500));
        } else {
            holder.tc_facility_pay.setText(preferenceManager.getJSONKeyStringObject("unpaid"));
            holder.tc_facility_pay.setTextColor(ContextCompat.getColor(ctx, R.color.red_500));
        }

        // The listener captures the position this row was bound with and passes that booking to
        // the callback.
        holder.viewRecipt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                facilityInterFace.click(facilityResponce.getBooking().get(position));
            }
        });

        // The caption labels are set again on every bind from preference keys, so a changed
        // caption text shows up as soon as the rows redraw.
        holder.TvStartDate.setText(preferenceManager.getJSONKeyStringObject("start_date_my_facility") + " : ");
        holder.TvEndDate.setText(preferenceManager.getJSONKeyStringObject("end_date_my_facility") + " : ");
        holder.TvTotalPerson.setText(preferenceManager.getJSONKeyStringObject("total_person_my_facility") + " : ");
        holder.viewRecipt.setText(preferenceManager.getJSONKeyStringObject("view_receipt"));


    }

    /**
     * Row view holder whose fields are filled by MyFacilityAdapter$FacilityHolder_ViewBinding when
     * the constructor calls ButterKnife.bind.
     */
    public class FacilityHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_facility_title)
        public TextView tv_facility_title;

        @BindView(R.id.tv_start_Date)
        public TextView tv_start_Date;

        @BindView(R.id.tv_exp_Date)
        public TextView tv_exp_Date;

        @BindView(R.id.tc_facility_price)
        public TextView tc_facility_price;

        @BindView(R.id.tv_total_person)
        public TextView tv_total_person;

        @BindView(R.id.img_facility)
        public ImageView ImgFacility;

        @BindView(R.id.tc_facility_pay)
        public TextView tc_facility_pay;

        @BindView(R.id.tv_start_time)
        public TextView tv_start_time;

        @BindView(R.id.tv_end_time)
        public TextView tv_end_time;

        @BindView(R.id.viewRecipt)
        public TextView viewRecipt;


        @BindView(R.id.TvStartDate)
        public TextView TvStartDate;

        @BindView(R.id.TvEndDate)
        public TextView TvEndDate;

        @BindView(R.id.TvStartTime)
        public TextView TvStartTime;

        @BindView(R.id.TvEndTime)
        public TextView TvEndTime;

        @BindView(R.id.TvTotalPerson)
        public TextView TvTotalPerson;

        @BindView(R.id.lin_start_time)
        public LinearLayout lin_start_time;

        @BindView(R.id.lin_end_time)
        public LinearLayout lin_end_time;

        public FacilityHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback for a tap on a row's receipt link, receiving that row's Booking.
     */
    public interface FacilityInterFace {
        void click(Booking booking);
    }
}
