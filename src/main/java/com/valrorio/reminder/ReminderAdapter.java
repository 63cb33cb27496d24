/*
 * Shows reminders in a RecyclerView, one row per reminder, and passes delete and mark-as-done taps
 * to a listener registered through setUpInterFace. Row labels come from PreferenceManager's JSON
 * key strings, and isReminderMe chooses whether a row shows a done button or a completed status.
 * updateData swaps in a whole new list and redraws every row.
 */
package com.valrorio.reminder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.ReminderResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.util.List;

public class ReminderAdapter extends RecyclerView.Adapter<ReminderAdapter.MyViewHolder> {

    /**
     * Held by reference and replaced wholesale by updateData; getItemCount reads its size, so it
     * must never be null.
     */
    private List<ReminderResponse.Reminder> reminderList;

    /**
     * Null until setUpInterFace is called; taps before then do nothing.
     */
    private RecyclerOnclickInterFace recyclerOnclick;
    public PreferenceManager preferenceManager;

    public ReminderAdapter(Context context, List<ReminderResponse.Reminder> reminderList) {
        this.reminderList = reminderList;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return reminderList.size();
    }

    @NonNull
    @Override
    public ReminderAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot leaves attaching to the RecyclerView while still applying
        // the parent's layout params.
        View view = inflater.inflate(R.layout.item_view_reminder, parent, false);
        return new ReminderAdapter.MyViewHolder(view);
    }


    public void setUpInterFace(RecyclerOnclickInterFace recyclerOnclick) {
        this.recyclerOnclick = recyclerOnclick;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<ReminderResponse.Reminder> filterList) {
        this.reminderList = filterList;
        // Every visible row is rebound because no per-item difference is computed.
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tvTitle.setText(reminderList.get(position).getReminderText());
        holder.tvDate.setText("On " + reminderList.get(position).getReminderDateView());
        holder.btnDone.setText(preferenceManager.getJSONKeyStringObject("mark_as_complete"));
        // True means the reminder is still pending, so the status is hidden and the
        // mark-as-complete button shown; false shows the capitalised completed label instead. Both
        // branches set both visibilities because a recycled holder keeps the previous row's state.
        if (reminderList.get(position).isReminderMe()) {
            holder.tvStatus.setVisibility(View.GONE);
            holder.btnDone.setVisibility(View.VISIBLE);
        } else {
            holder.tvStatus.setVisibility(View.VISIBLE);
            holder.tvStatus.setText(Tools.capFirstLetter(preferenceManager.getJSONKeyStringObject("completed")));
            holder.btnDone.setVisibility(View.GONE);
        }

        // Listeners are set again on every bind so a recycled holder reports its current row; each
        // lambda captures the bound position and reads the reminder from reminderList only when
        // tapped.
        holder.imgDelete.setOnClickListener(view -> {
            if (recyclerOnclick != null) {
                recyclerOnclick.onDeleteClick(position, reminderList.get(position));
            }
        });

        holder.btnDone.setOnClickListener(view -> {
            if (recyclerOnclick != null) {
                recyclerOnclick.onDoneClick(position, reminderList.get(position));
            }
        });

    }


    /**
     * Row action callbacks; each receives the adapter position and the reminder at it.
     */
    public interface RecyclerOnclickInterFace {
        void onDeleteClick(int position, ReminderResponse.Reminder reminder);

        void onDoneClick(int position, ReminderResponse.Reminder reminder);

    }

    @SuppressLint("NonConstantResourceId")
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        public FincasysTextView tvTitle;
        @BindView(R.id.tvDate)
        public FincasysTextView tvDate;
        @BindView(R.id.imgDelete)
        public ImageView imgDelete;
        @BindView(R.id.btnDone)
        public FincasysTextView btnDone;
        @BindView(R.id.tvStatus)
        public FincasysTextView tvStatus;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView, so each id must exist in
            // item_view_reminder or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
