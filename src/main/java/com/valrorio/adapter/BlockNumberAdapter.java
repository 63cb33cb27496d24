/*
 * Shows a floor's units as colored tiles and passes taps on selectable units to RecyclerOnclick.
 * checkStatus picks each tile's background from the unit's status string and from isAddMoreUnit.
 * onBindViewHolder attaches a click handler only for statuses "1", "0" and "4". The callback is
 * set through ClickIt, and taps made before that are ignored.
 */
package com.valrorio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.FloorUnitResponse;
import com.valrorio.utils.OnSingleClickListener;

import java.util.List;

public class BlockNumberAdapter extends RecyclerView.Adapter<BlockNumberAdapter.MyViewHolder> {
    /**
     * Kept as the caller passed it. Every unit needs a non-null status, because bind and
     * checkStatus call equalsIgnoreCase on it.
     */
    private final List<FloorUnitResponse.Unit> units;
    public Context context;
    private final boolean isAddMore;
    private final boolean isAddMoreUnit;
    private final String type;
    private RecyclerOnclick recyclerOnclick;

    /**
     * isAddMoreUnit switches checkStatus to a two-color scheme: available versus tenant.
     */
    public BlockNumberAdapter(List<FloorUnitResponse.Unit> units, Context context1, boolean isAddMore,String type,boolean isAddMoreUnit) {
        this.units = units;
        this.context = context1;
        this.isAddMore=isAddMore;
        this.isAddMoreUnit = isAddMoreUnit;
        this.type=type;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.available_unit_raw, parent, false);
        return new MyViewHolder(view);
    }

    public void ClickIt(RecyclerOnclick recyclerOnClick) {
        this.recyclerOnclick=recyclerOnClick;
    }
    @Override
    public int getItemCount() {
        return units.size();
    }


    public interface RecyclerOnclick {
        /**
         * Both methods receive the unit name, the unit's getUnitId value in the flatType
         * parameter, the adapter position and the unit object itself.
         */
        void ClickNext(String FloorName, String flatType, int position,FloorUnitResponse.Unit unit);

        void ClickNextAsFamily(String FloorName, String flatType, int position,FloorUnitResponse.Unit unit);
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textview_blocknumber);
            CardView cardView = itemView.findViewById(R.id.cardview_floornumber);


        }
    }

    @Override
    public void onBindViewHolder(@NonNull BlockNumberAdapter.MyViewHolder holder, int position) {
        holder.textView.setText(units.get(position).getUnitName());
        // The background is recomputed on every bind so that a recycled tile takes the current
        // unit's color.
        checkStatus(holder.textView,units.get(position).getUnitStatus());

        // Status "1" taps call ClickNextAsFamily; "0" and "4" call ClickNext. Other statuses clear
        // any listener a recycled holder had.
        holder.itemView.setOnClickListener(null);
        if (units.get(position).getUnitStatus().equalsIgnoreCase("1")){
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (recyclerOnclick != null) {
                        recyclerOnclick.ClickNextAsFamily(units.get(position).getUnitName(), units.get(position).getUnitId(), position,units.get(position));
                    }
                }
            });
        }

        // This condition and the status "1" check cannot both hold, so each bind sets at most one
        // listener.
        if (units.get(position).getUnitStatus().equalsIgnoreCase("0") || units.get(position).getUnitStatus().equalsIgnoreCase("4")) {
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (recyclerOnclick != null) {
                        recyclerOnclick.ClickNext(units.get(position).getUnitName(), units.get(position).getUnitId(), position,units.get(position));
                    }
                }
            });
        }
    }

    /**
     * With isAddMoreUnit, "0" and "4" get the available background and every other status gets
     * tenant. Otherwise "0" and "4" get available, "3" gets tenant, and "1" or any other value
     * gets owner. For example, status "1" shows tenant only when isAddMoreUnit is true, while "3"
     * shows tenant in both modes.
     */
    private void checkStatus(TextView textView, String status) {
        if (isAddMoreUnit) {
            if (status.equalsIgnoreCase("0") || status.equalsIgnoreCase("4")) {
                textView.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.bg_round_gradient_available));
            } else {
                textView.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.bg_round_gradient_tenant));
            }
        } else if (status.equalsIgnoreCase("0") || status.equalsIgnoreCase("4")) {
            textView.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.bg_round_gradient_available));
        } else if (status.equalsIgnoreCase("1")) {
            textView.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.bg_round_gradient_owner));
        } else if (status.equalsIgnoreCase("3")) {
                textView.setBackground(ContextCompat.getDrawable(context,
                        R.drawable.bg_round_gradient_tenant));
          } else {
            textView.setBackground(ContextCompat.getDrawable(context,
                    R.drawable.bg_round_gradient_owner));
        }
    }
}
