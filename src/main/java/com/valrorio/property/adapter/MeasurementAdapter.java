/*
 * Shows a list of floor plans, each row giving a name and a dimension, with one row highlighted as
 * selected. The selected index starts from the constructor's position argument. It changes only
 * when a row's card is tapped while a FloorClick listener is registered through setUpInterface.
 * The adapter then stores the tapped index, tells the listener, and rebinds every row so the old
 * highlight clears and the new one appears.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.property.response.FloorPlanItem;

import java.util.List;

public class MeasurementAdapter extends RecyclerView.Adapter<MeasurementAdapter.view_measurement>{
    public Context context;
    public List<FloorPlanItem> floorPlanItemList;
    public LayoutInflater layoutInflater;
    /**
     * Index of the highlighted row, compared with each bound position; a value outside 0..size-1
     * highlights no row at all.
     */
    public int card_position =  0;
    public MeasurementAdapter(Context context,List<FloorPlanItem> floorPlanItemList,int position){
        this.context = context;
        this.floorPlanItemList = floorPlanItemList;
        this.card_position = position;
    }
    /**
     * Holder caching the two text views, the layout whose background marks selection, and the card
     * that receives taps.
     */
    public static class view_measurement extends RecyclerView.ViewHolder{
        public TextView floorPlanName, floorPlanSize;
        public CardView floorMeasurement;
        public LinearLayout ln_measurement;

        public view_measurement(@NonNull View itemView) {
            super(itemView);
            floorPlanName = itemView.findViewById(R.id.tvFloorPlanName);
            floorPlanSize = itemView.findViewById(R.id.tvFloorPlanSize);
            ln_measurement = itemView.findViewById(R.id.ln_measurement);
            floorMeasurement = itemView.findViewById(R.id.tvFloorMeasurement);
        }
    }

    @Override
    public int getItemCount() {
        return floorPlanItemList.size();
    }
    /**
     * Null until setUpInterface is called; while it is null, tapping a card does nothing, not even
     * a change of highlight.
     */
    public FloorClick floorClick;
    public void setUpInterface(FloorClick floorClickInterface){
        this.floorClick = floorClickInterface;
    }
    public interface FloorClick{
        void onFloorClick(int position);
    }
    @Override
    public void onBindViewHolder(@NonNull MeasurementAdapter.view_measurement holder, int position) {

        // The selected row gets the bg_measurement background with white text, and every other row
        // gets woodland_border with black text. Both branches set all three views, so a recycled
        // holder never keeps the previous row's styling.
        if (card_position == position) {
            holder.ln_measurement.setBackground(context.getResources().getDrawable(R.drawable.bg_measurement));
            holder.floorPlanName.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.floorPlanSize.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            holder.ln_measurement.setBackground(context.getResources().getDrawable(R.drawable.woodland_border));
            holder.floorPlanName.setTextColor(ContextCompat.getColor(context, R.color.Black));
            holder.floorPlanSize.setTextColor(ContextCompat.getColor(context, R.color.Black));
        }

        FloorPlanItem floorPlanItem = floorPlanItemList.get(position);
        holder.floorPlanName.setText(floorPlanItem.getFloorPlanName());
        holder.floorPlanSize.setText(floorPlanItem.getFloorDimension());
        holder.floorMeasurement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (floorClick != null) {
                    // Stores the tapped position as the new selection and passes that same value
                    // to the listener. For example, tapping row 2 while row 0 is selected sets
                    // card_position to 2 and calls onFloorClick(2).
                    floorClick.onFloorClick(card_position = position);
                    // Rebinds all rows, since both the previously selected row and the newly
                    // selected row must change style.
                    notifyDataSetChanged();
                }
            }
        });

    }

    @NonNull
    @Override
    public view_measurement onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.measurement_layout, parent, false);
        return new view_measurement(view);
    }
}
