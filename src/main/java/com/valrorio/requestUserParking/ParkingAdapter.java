/*
 * Fills a RecyclerView with parking slots from ParkingDetailResponse.Car entries, each drawn from
 * parking_row. A row shows the slot name, a block-unit label, and a background chosen by status
 * and by whether the slot's unit matches the unit stored in PreferenceManager. Taps go through
 * ParkingClickInterface: status 1 or 2 asks to remove, any other status asks to add.
 * setUpInterface may be called at any time, because listeners read the field only when tapped.
 * updateData swaps the list and redraws every row.
 */
package com.valrorio.requestUserParking;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.utils.PreferenceManager;

import java.util.List;

public class ParkingAdapter extends RecyclerView.Adapter<ParkingAdapter.ParkingViewHolder> {

    private final Context context;
    private final PreferenceManager preferenceManager;
    /**
     * The list is not copied, so a caller's changes appear at the next bind. It must not be null,
     * because getItemCount reads its size.
     */
    private List<ParkingDetailResponse.Car> listData;
    private ParkingClickInterface parkingClickInterface;

    public ParkingAdapter(Context context,
                          List<ParkingDetailResponse.Car> listData) {
        this.context = context;
        this.listData = listData;
        preferenceManager = new PreferenceManager(context);
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    @NonNull
    @Override
    public ParkingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.parking_row, parent, false);
        return new ParkingViewHolder(view);
    }

    public void setUpInterface(ParkingClickInterface parkingClickInterface) {
        this.parkingClickInterface = parkingClickInterface;
    }

    /**
     * notifyDataSetChanged rebinds every row, with no animation for individual changes.
     */
    public void updateData(List<ParkingDetailResponse.Car> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(ParkingViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvVehicalNo.setText(listData.get(position).getParkingName());
        // The label appears only when block name and unit id are both present; block "A" with unit
        // "12" gives "A-12". Otherwise it is cleared so a rebind leaves no stale text.
        if (listData.get(position).getBlockName() != null && listData.get(position).getUnit_id() != null) {
            holder.tvParkNo.setText(listData.get(position).getBlockName() + "-" + listData.get(position).getUnit_id());
        } else {
            holder.tvParkNo.setText("");
        }


        // Status is compared as text, ignoring case, so every row needs a non-null status.
        if (listData.get(position).getParkingStatus().equalsIgnoreCase("1")) {
            // Rows with status 1 need a unit id here. A match with the stored unit gives the
            // primary background; any other unit gives the red one.
            if (listData.get(position).getUnit_id().equalsIgnoreCase(preferenceManager.getUnitId())) {
                holder.relativeBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_primary));
            } else {
                holder.relativeBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_red));
            }
            holder.tvVehicalNo.setTextColor(this.context.getResources().getColor(R.color.white));
            holder.tvParkNo.setTextColor(this.context.getResources().getColor(R.color.white));

            // The listener captures the position at bind time. After updateData every row is
            // rebound, so the captured position keeps matching the current list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (parkingClickInterface != null) {
                        parkingClickInterface.removeParking(listData.get(position).getParkingId(), position);
                    }
                }
            });
        } else if (listData.get(position).getParkingStatus().equalsIgnoreCase("2")) {
            // Status 2 uses the pending background with black text, but a tap still asks to
            // remove, as with status 1.
            holder.relativeBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_pending));
            holder.tvVehicalNo.setTextColor(this.context.getResources().getColor(R.color.black));
            holder.tvParkNo.setTextColor(this.context.getResources().getColor(R.color.black));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (parkingClickInterface != null) {
                        parkingClickInterface.removeParking(listData.get(position).getParkingId(), position);
                    }
                }
            });
        } else {
            // Any other status, including an empty one, is treated as available, and a tap asks to
            // add the slot.
            holder.relativeBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_gradient_available));
            holder.tvVehicalNo.setTextColor(this.context.getResources().getColor(R.color.white));
            holder.tvParkNo.setTextColor(this.context.getResources().getColor(R.color.white));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (parkingClickInterface != null) {
                        parkingClickInterface.addParking(listData.get(position).getParkingId(), position);
                    }
                }
            });
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type. A holder is therefore never
        // reused for a different position, and each row creates its own holder.
        return position;
    }

    /**
     * Callbacks receive the slot's parking id and its adapter position.
     */
    public interface ParkingClickInterface {
        void addParking(String parkingId, int position);

        void removeParking(String parkingId, int position);
    }

    /**
     * Declared static, so holders keep no reference to the adapter. ButterKnife.bind fills the
     * three annotated fields from the row view.
     */
    public static class ParkingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ParkingAdapter_tv_park_no)
        public TextView tvParkNo;
        @BindView(R.id.ParkingAdapter_tv_vehical_no)
        public TextView tvVehicalNo;
        @BindView(R.id.ParkingAdapter_relativeBG)
        public RelativeLayout relativeBG;

        public ParkingViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
