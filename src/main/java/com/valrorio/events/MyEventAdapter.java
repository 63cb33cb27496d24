/*
 * Reuses GuestMyEventAdapter's card binding for a member's booked events and changes two things.
 * The constructor routes cancel requests to MyBookedEventFragment.CancelPassesCall. Each bind then
 * replaces the view-pass button's click so it opens MyEventPassActivity.
 */
package com.valrorio.events;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.valrorio.guestEventBooking.GuestMyEventAdapter;
import com.valrorio.networkResponce.MyEventResponse;

import java.util.List;

/**
 * A member's booked events: the cards of GuestMyEventAdapter, with the pass opened in the
 * member's pass screen and a cancel handed to MyBookedEventFragment.
 */
public class MyEventAdapter extends GuestMyEventAdapter {

    public MyEventAdapter(Context context, List<MyEventResponse.MyEvent> myEvents, MyBookedEventFragment fragment) {
        super(context, myEvents);
        SetUpInterface(fragment::CancelPassesCall);
    }

    @Override
    public void onBindViewHolder(@NonNull MyEventViewHolder holder, int position) {
        // The parent binds first, so the click set below replaces any listener it put on
        // BtnViewPass.
        super.onBindViewHolder(holder, position);
        MyEventResponse.MyEvent myEventdata = myEvents.get(position);
        holder.BtnViewPass.setOnClickListener(view -> {
            // The pass screen gets the event id, attend id and location as string-keyed extras;
            // these keys are what MyEventPassActivity receives.
            Intent in = new Intent(context, MyEventPassActivity.class);
            in.putExtra("EventId", myEventdata.getEventId());
            in.putExtra("EventAttendID", myEventdata.getEvent_attend_id());
            in.putExtra("EventLocation", myEventdata.getEvent_location());
            context.startActivity(in);
        });
    }
}
