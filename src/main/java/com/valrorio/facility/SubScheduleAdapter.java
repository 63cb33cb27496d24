/*
 * Shows one day's time slots as a plain text list nested inside a SchedualeAdapter row, one row
 * per slot, each showing only its opening time.
 */
package com.valrorio.facility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.FacilityFullDetailsResponse;

import java.util.List;

public class SubScheduleAdapter extends RecyclerView.Adapter<SubScheduleAdapter.SchedarViewModel> {

    public List<FacilityFullDetailsResponse.TimeSlotNew> schedules;

    public Context context;

    public SubScheduleAdapter(List<FacilityFullDetailsResponse.TimeSlotNew> schedules, Context context) {
        this.schedules = schedules;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The slot list is held as passed; SchedualeAdapter creates this adapter only when that
        // list is non-null and non-empty.
        return schedules.size();
    }
    @NonNull
    @Override
    public SchedarViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility_sub_schedule,parent,false);
        return new SchedarViewModel(v);
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(@NonNull SchedarViewModel model, int position) {
        // The string concatenation turns a null opening time into the text "null" instead of
        // throwing.
        model.txt_day.setText(""+schedules.get(position).getOpeningTime());

    }

    public class  SchedarViewModel extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_day)
        public TextView txt_day;
        /**
         * ButterKnife.bind fills txt_day through SubScheduleAdapter$SchedarViewModel_ViewBinding
         * when the holder is created.
         */
        public SchedarViewModel(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
