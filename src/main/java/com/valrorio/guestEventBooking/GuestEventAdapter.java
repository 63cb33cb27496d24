/*
 * Adapts a list of events for a RecyclerView, one event_raw row per event. onCreateViewHolder
 * inflates a row and EventViewHolder binds its views. onBindViewHolder fills the row from the
 * event at that position, with labels from PreferenceManager, and sets a click handler that opens
 * GuestEventDetailsActivity with that event's id.
 */
package com.valrorio.guestEventBooking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.EventResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.List;

public class GuestEventAdapter extends RecyclerView.Adapter<GuestEventAdapter.EventViewHolder> {
    /**
     * Supplies the "day" and "end_date" label strings shown in every row.
     */
    public PreferenceManager preferenceManager;
    private final Context context;
    /**
     * Stored as given without copying; its size is the row count.
     */
    private final List<EventResponse.Event> eventList;
    public boolean isMyEvent;

    public GuestEventAdapter(Context context,  List<EventResponse.Event> eventList, boolean isMyEvent) {
        this.context = context;
        this.eventList = eventList;
        this.isMyEvent = isMyEvent;
        preferenceManager = new PreferenceManager(context);
    }


    /**
     * Holds one row's views, which ButterKnife fills from the row's ids when the holder is
     * constructed.
     */
    public static class EventViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.EventAdapter_TvEventName)
        public TextView TvEventName;
        @BindView(R.id.EventAdapter_Day)
        public TextView EventAdapter_Day;

        @BindView(R.id.EventAdapter_EndDate)
        public TextView EventAdapter_EndDate;

        @BindView(R.id.EventAdapter_eventImage)
        public PorterShapeImageView eventImage;

        @BindView(R.id.EventAdapter_tv_paid_status)
        public TextView tvPaidStatus;

        @BindView(R.id.EventAdapter_tvEventDate)
        public TextView tvEventDate;

        @BindView(R.id.EventAdapter_tvEventMonthYear)
        public TextView tvEventMonthYear;

        @BindView(R.id.EventAdapter_tvNoOfDays)
        public TextView tvNoOfDays;

        @BindView(R.id.EventAdapter_tvEventEndDate)
        public TextView tvEventEndDate;

        public EventViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.event_raw, parent, false);
        return new EventViewHolder(view);
    }

    @SuppressLint({"SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull EventViewHolder holder, int position) {

        // The leading space separates each label from the value shown beside it.
        holder.EventAdapter_Day.setText(" " + preferenceManager.getKeyValueString("day"));
        holder.EventAdapter_EndDate.setText(" " + preferenceManager.getKeyValueString("end_date"));

        // Appending "" turns a null title into the text "null" rather than throwing.
        holder.TvEventName.setText(eventList.get(position).getEventTitle() + "");
        holder.tvEventDate.setText(eventList.get(position).getEventDayOnly());
        holder.tvEventMonthYear.setText(eventList.get(position).getEventMonthYearOnly());
        holder.tvEventEndDate.setText(eventList.get(position).getEventEndViewOnly());
        holder.tvNoOfDays.setText(eventList.get(position).getNoOfDays());
        Tools.displayImageBanner(context, holder.eventImage, eventList.get(position).getEventImage());

        // The listener is replaced on each bind, so a recycled row opens the event now bound to
        // it.
        holder.itemView.setOnClickListener(view -> openEventDetails(position, view));

        // The paid-status view is hidden for every row in this adapter.
        holder.tvPaidStatus.setVisibility(View.GONE);

    }

    /**
     * Builds an explicit intent for GuestEventDetailsActivity and passes the event id under the
     * key "eventId".
     */
    private void openEventDetails(int position, View view) {
        Bundle bundle = new Bundle();
        Intent intent = new Intent(context, GuestEventDetailsActivity.class);
        intent.putExtra("eventId", eventList.get(position).getEventId());

        intent.putExtras(bundle);
        // The fragment constructs this adapter with its activity as the context, so the activity
        // is started without a new-task flag.
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The list must be non-null; the fragment only creates this adapter with a non-null,
        // non-empty list.
        return eventList.size();
    }
}
