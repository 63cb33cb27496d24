/*
 * Lists a facility's schedule as one row per day, and each row can expand into a nested list of
 * that day's time slots. onBindViewHolder sets the day name. For a day with slots, it attaches a
 * SubScheduleAdapter and a tap handler that toggles the nested list. For a day without slots, it
 * hides the nested list and the arrow. The list passed in is held directly and must stay non-null
 * for getItemCount.
 */
package com.valrorio.facility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.FacilityFullDetailsResponse;

import java.util.List;

public class SchedualeAdapter extends RecyclerView.Adapter<SchedualeAdapter.SchedularViewModel> {

    public List<FacilityFullDetailsResponse.ScheduleNew> schedules;

    public Context context;

    public SchedualeAdapter(List<FacilityFullDetailsResponse.ScheduleNew> schedules, Context context) {
        this.schedules = schedules;

        this.context = context;
    }

    @Override
    public int getItemCount() {
        return schedules.size();
    }
    @NonNull
    @Override
    public SchedularViewModel onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_facility_schedule,parent,false);
        return new SchedularViewModel(v);
    }

    @SuppressLint("")
    @Override
    public void onBindViewHolder(@NonNull SchedularViewModel model, int position) {

        model.txt_day.setText(""+schedules.get(position).getDayName());

        // The divider is hidden only under the final day, e.g. with 7 days at position 6.
        if (position==schedules.size()-1){
            model.line.setVisibility(View.GONE);
        }

        if (schedules.get(position).getTimeSlot()!=null && schedules.get(position).getTimeSlot().size()>0){
            model.iv_down.setVisibility(View.VISIBLE);
            model.recy_sub.setHasFixedSize(true);
            model.recy_sub.setLayoutManager(new LinearLayoutManager(context));
            SubScheduleAdapter subScheduleAdapter=new SubScheduleAdapter(schedules.get(position).getTimeSlot(),context);
            model.recy_sub.setAdapter(subScheduleAdapter);

            // Tapping a day expands or collapses its time slots
            model.itemView.setOnClickListener(view -> {

                if (model.recy_sub.getVisibility() == View.GONE) {
                    model.recy_sub.setVisibility(View.VISIBLE);
                    // Rotation 0 marks the expanded state and -90 the collapsed one, so the arrow
                    // follows the nested list's visibility.
                    model.iv_down.setRotation(0);
                } else {
                    model.recy_sub.setVisibility(View.GONE);
                    model.iv_down.setRotation(-90);
                }
            });


        }else {
            // The listener and adapter are cleared because holders are recycled; a row that
            // earlier showed a day with slots would otherwise keep that day's tap handler and
            // slots.
            model.recy_sub.setVisibility(View.GONE);
            model.iv_down.setVisibility(View.GONE);
            model.itemView.setOnClickListener(null);
            model.recy_sub.setAdapter(null);
        }

    }

    public class  SchedularViewModel extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_day)
        public TextView txt_day;

        @BindView(R.id.line)
        public View line;

        @BindView(R.id.recy_sub)
        public RecyclerView recy_sub;

        @BindView(R.id.iv_down)
        public ImageView iv_down;

        public SchedularViewModel(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
        }
    }
}
