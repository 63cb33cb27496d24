/*
 * Shows the booking time slots as selectable items and handles each tap by the slot's state.
 * Binding picks one background per item: red for the selected position, a full style when the
 * remaining count is the string 0, a pending style for pending slots, and none otherwise. A tap on
 * a full slot only shows a toast. A pending slot clears the selection, shows a toast and still
 * reports the slot. Any other slot becomes selected and is reported to the listener set through
 * setUpInterFace, which must be set before such a tap.
 */
package com.valrorio.restaurant.table;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.TableBookingTimeSlotListResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;

import java.util.List;

public class TimeSlotListAdapter extends RecyclerView.Adapter<TimeSlotListAdapter.MyViewHolder> {
    private final Context context;
    private final List<TableBookingTimeSlotListResponse.TimeSlot> timeSlots;
    public PreferenceManager preferenceManager;
    private OnAdapterItemClick onAdapterItemClick;
    /**
     * Starts at -1, which matches no position, so no slot is highlighted until one is chosen.
     */
    public int selectedPos = -1;

    public TimeSlotListAdapter(Context context, List<TableBookingTimeSlotListResponse.TimeSlot> timeSlots) {
        this.context = context;
        this.timeSlots = timeSlots;
        // Supplies the message texts, looked up by key, that the toasts append after the slot
        // time.
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return timeSlots.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custome_select_time, parent, false);

        return new MyViewHolder(itemView);
    }

    public void setUpInterFace(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull TimeSlotListAdapter.MyViewHolder holder, int position) {
        holder.tvTimeSlot.setText(""+timeSlots.get(position).getSlotStartTime());

        // The selection check comes first, so a chosen slot shows red even if its data now marks
        // it full or pending, until the selection moves.
        if (position == selectedPos) {
            holder.linSelect.setBackground(ContextCompat.getDrawable(context, R.drawable.square_coner_red));
        } else {
            // The remaining count is compared as text, so only the exact string 0, not 00, counts
            // as full. A null count throws here.
            if (timeSlots.get(position).getRemainingBooking().equalsIgnoreCase("0")) {
                holder.linSelect.setBackground(ContextCompat.getDrawable(context, R.drawable.square_coner_full));
            } else if (timeSlots.get(position).isPending()) {
                holder.linSelect.setBackground(ContextCompat.getDrawable(context, R.drawable.square_coner_pending));
            } else {
                holder.linSelect.setBackground(null);
            }
        }

        holder.itemView.setOnClickListener(view -> {
            if (timeSlots.get(position).getRemainingBooking().equalsIgnoreCase("0")) {
                Toast.makeText(context, timeSlots.get(position).getSlotStartTime()+" "+preferenceManager.getJSONKeyStringObject("table_booking_full"), Toast.LENGTH_SHORT).show();
            } else if (timeSlots.get(position).isPending()) {
                // Resetting to -1 removes any highlight, so a pending slot reaches the listener
                // without becoming the selection.
                selectedPos = -1;
                notifyDataSetChanged();
                Toast.makeText(context, timeSlots.get(position).getSlotStartTime()+" "+preferenceManager.getJSONKeyStringObject("booking_pending"), Toast.LENGTH_SHORT).show();
                onAdapterItemClick.click(timeSlots.get(position));
            } else {
                selectedPos = position;
                notifyDataSetChanged();
                onAdapterItemClick.click(timeSlots.get(position));
            }

        });
    }

    public interface OnAdapterItemClick {
        void click(TableBookingTimeSlotListResponse.TimeSlot dataModel);
    }

    public interface BlockInterface {
        void blockClick(String id, String blockCheck, String type, int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linSelect)
        public LinearLayout linSelect;

        @BindView(R.id.tvTimeSlot)
        public FincasysTextView tvTimeSlot;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
