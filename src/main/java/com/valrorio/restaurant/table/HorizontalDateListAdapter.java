/*
 * Shows a list of booking dates as selectable items, each with a day number, a day name and a
 * month. Binding gives the item whose position equals selectedPos a red square background. A tap
 * moves selectedPos, redraws every item and passes the tapped date to the listener set through
 * setUpInterFace. That listener must be set before the first tap.
 */
package com.valrorio.restaurant.table;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.TableBookingDateListResponse;
import com.valrorio.utils.FincasysTextView;

import java.util.List;

public class HorizontalDateListAdapter extends RecyclerView.Adapter<HorizontalDateListAdapter.MyViewHolder> {
    private final Context context;
    private final List<TableBookingDateListResponse.BookingDate> bookingDates;
    private OnAdapterItemClick onAdapterItemClick;
    /**
     * Starts at 0, so the first date shows as selected before any tap. It is public, so other code
     * can change which item is highlighted.
     */
    public int selectedPos = 0;

    public HorizontalDateListAdapter(Context context, List<TableBookingDateListResponse.BookingDate> bookingDates) {
        this.context = context;
        this.bookingDates = bookingDates;
    }

    @Override
    public int getItemCount() {
        return bookingDates.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.custome_select_date, parent, false);

        return new MyViewHolder(itemView);
    }

    public void setUpInterFace(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @Override
    public void onBindViewHolder(@NonNull HorizontalDateListAdapter.MyViewHolder holder, int position) {
        // Concatenating with the empty string turns whatever the getters return into text, so a
        // null value shows as the word null instead of failing.
        holder.tvDay.setTextWithMarquee(""+bookingDates.get(position).getDateView());
        holder.tvDayName.setTextWithMarquee(""+bookingDates.get(position).getDayView());
        holder.tvMonthName.setText(""+bookingDates.get(position).getMonthView());

        if (position == selectedPos) {
            holder.linSelect.setBackground(ContextCompat.getDrawable(context, R.drawable.square_coner_red));
        } else {
            // Holders are recycled, so the background must be cleared here. Otherwise a reused
            // item would keep the red square from an earlier position.
            holder.linSelect.setBackground(null);
        }

        holder.itemView.setOnClickListener(view -> {
            // The lambda keeps the position from this bind. notifyDataSetChanged rebinds every
            // item, so tapping item 3 while selectedPos is 0 repaints both: 3 turns red and 0
            // loses its highlight.
            selectedPos = position;
            notifyDataSetChanged();
            onAdapterItemClick.click(bookingDates.get(position));
        });
    }

    public interface OnAdapterItemClick {
        void click(TableBookingDateListResponse.BookingDate dataModel);
    }

    public interface BlockInterface {
        void blockClick(String id, String blockCheck, String type, int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linSelect)
        public LinearLayout linSelect;

        @BindView(R.id.tvDay)
        public FincasysTextView tvDay;

        @BindView(R.id.tvMonthName)
        public FincasysTextView tvMonthName;

        @BindView(R.id.tvDayName)
        public FincasysTextView tvDayName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
