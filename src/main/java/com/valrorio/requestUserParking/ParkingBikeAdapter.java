/*
 * Lists bike parking slots with the same row layout, labels and status colours as the car list,
 * reading ParkingDetailResponse.Car entries. For occupied slots it compares the unit with the unit
 * stored in PreferenceManager. Taps go to this adapter's own ParkingClickInterface as
 * addBikeParking or removeBikeParking. The data lives in the public listData field, so a caller
 * that replaces it must also notify the adapter.
 */
package com.valrorio.requestUserParking;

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

public class ParkingBikeAdapter extends RecyclerView.Adapter<ParkingBikeAdapter.ParkingViewHolder> {

    public Context context;
    public List<ParkingDetailResponse.Car> listData;
    /**
     * Listeners call this without a null check, so setUpInterface must run before any row can be
     * tapped.
     */
    private ParkingClickInterface parkingClickInterface;
    public PreferenceManager preferenceManager;

    public ParkingBikeAdapter(Context context,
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


    @Override
    public void onBindViewHolder(ParkingViewHolder holder, final int position) {
        holder.tvVehicalNo.setText(listData.get(position).getParkingName());
        // Shows block-unit, for example "B-7", only when both parts exist; otherwise the label is
        // cleared.
        if (listData.get(position).getBlockName() != null && listData.get(position).getUnit_id() != null){
            holder.tvParkNo.setText(listData.get(position).getBlockName() +"-"+ listData.get(position).getUnit_id());
        }else {
            holder.tvParkNo.setText("");
        }


        // Status 1 or 2 asks to remove on tap and anything else asks to add. Status must not be
        // null, and status 1 rows also need a unit id for the comparison below.
        if (listData.get(position).getParkingStatus().equalsIgnoreCase("1")) {
            if (listData.get(position).getUnit_id().equalsIgnoreCase(preferenceManager.getUnitId())) {
                holder.relativeBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_primary));
            } else {
                holder.relativeBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_red));
            }
            holder.tvVehicalNo.setTextColor(this.context.getResources().getColor(R.color.white));
            holder.tvParkNo.setTextColor(this.context.getResources().getColor(R.color.white));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {

                    parkingClickInterface.removeBikeParking(listData.get(position).getParkingId(), position);
                }
            });
        } else if (listData.get(position).getParkingStatus().equalsIgnoreCase("2")) {
            // Pending slots get black text on the pending background, and a tap requests removal,
            // as with status 1.
            holder.relativeBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_gradient_pending));
            holder.tvVehicalNo.setTextColor(this.context.getResources().getColor(R.color.black));
            holder.tvParkNo.setTextColor(this.context.getResources().getColor(R.color.black));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    parkingClickInterface.removeBikeParking(listData.get(position).getParkingId(), position);
                }
            });
        } else {
            // Here the listener is set before the background, unlike the car adapter; the order
            // has no effect because both happen in the same bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    parkingClickInterface.addBikeParking(listData.get(position).getParkingId(), position);
                }
            });
            holder.relativeBG.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_round_gradient_available));
            holder.tvVehicalNo.setTextColor(this.context.getResources().getColor(R.color.white));
            holder.tvParkNo.setTextColor(this.context.getResources().getColor(R.color.white));
        }
    }


    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are created per row and never rebound to another
        // position.
        return position;
    }

    public interface ParkingClickInterface {
        void addBikeParking(String parkingId, int position);

        void removeBikeParking(String parkingId, int position);
    }

    /**
     * Unlike the car adapter's holder, this one is an inner class. It keeps a reference to its
     * adapter and can only be created through an adapter instance.
     */
    public class ParkingViewHolder extends RecyclerView.ViewHolder {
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
