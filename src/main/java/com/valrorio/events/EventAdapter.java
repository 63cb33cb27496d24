/*
 * Shows a list of events in a RecyclerView, one event_raw row per entry of the list it was given.
 * Each holder fills its annotated view fields through ButterKnife when it is created.
 * onBindViewHolder writes the event's title, day, month and year, end date, day count and banner
 * image, plus two labels read from preferences. A click on a row goes to onItemClick, which opens
 * EventDetailsActivity with the event id when openDetails is true. The static entry method at the
 * end lets the shared click listener class reach onItemClick with id 0.
 */
package com.valrorio.events;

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

public class EventAdapter extends RecyclerView.Adapter<EventAdapter.EventViewHolder> {

    private final Context context;
    /**
     * The caller's list is kept by reference, so getItemCount and binding always read its current
     * contents.
     */
    private final List<EventResponse.Event> eventList;
    public boolean isMyEvent, openDetails;

    public PreferenceManager preferenceManager;

    public EventAdapter(Context context, List<EventResponse.Event> eventList, boolean isMyEvent, boolean openDetails) {
        this.context = context;
        this.eventList = eventList;
        this.isMyEvent = isMyEvent;
        this.openDetails = openDetails;
        // Built once per adapter and read on every bind for the "day" and "end_date" labels.
        preferenceManager = new PreferenceManager(context);
    }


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


        /**
         * ButterKnife.bind runs here once per holder, so the view lookups are not repeated each
         * time the holder is rebound.
         */
        public EventViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return eventList.size();
    }

    @NonNull
    @Override
    public EventViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params but
        // leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.event_raw, parent, false);
        return new EventViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final EventViewHolder holder, final int position) {

        // The leading space separates the label from the text before it; if the stored value is
        // null, string concatenation shows " null".
        holder.EventAdapter_Day.setText(" " + preferenceManager.get("day"));
        holder.EventAdapter_EndDate.setText(" " + preferenceManager.get("end_date"));

        // Concatenating "" turns a null title into the text "null" instead of passing null to
        // setText.
        holder.TvEventName.setText(eventList.get(position).getEventTitle() + "");

        holder.tvEventDate.setText(eventList.get(position).getEventDayOnly());
        holder.tvEventMonthYear.setText(eventList.get(position).getEventMonthYearOnly());
        holder.tvEventEndDate.setText(eventList.get(position).getEventEndViewOnly());
        holder.tvNoOfDays.setText(eventList.get(position).getNoOfDays());

        Tools.displayImageBanner(context, holder.eventImage, eventList.get(position).getEventImage());


        // The lambda captures the position given to this bind, so a click uses that index until
        // the row is bound again.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));

        // The paid status label is hidden on every row, whatever the event data holds.
        holder.tvPaidStatus.setVisibility(View.GONE);

    }

    private void onItemClick(int position, View view) {
        // When openDetails is false, a click does nothing.
        if (openDetails) {
            Bundle bundle = new Bundle();
            Intent intent = new Intent(context, EventDetailsActivity.class);
            // The details screen receives only the event id under the key "eventId", not the whole
            // event object.
            intent.putExtra("eventId", eventList.get(position).getEventId());
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    // Entry point used by the shared click listener class.
    public static void $r8$lambda$3_XzIZp5VziK6w3DUI4ijBznPOc(EventAdapter adapter, int position, View view) {
        // Lets code outside the class reach the private onItemClick; the shared listener calls it
        // for class id 0.
        adapter.onItemClick(position, view);
    }


}
