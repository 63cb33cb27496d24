/*
 * Lists nearby places in a bottom sheet, each row with an icon, a nickname and a distance in
 * metres. One row is shown per NearbyPlacesItem in the current list. updateData swaps in a new
 * list and redraws every row, so the list can be replaced after the adapter is attached. Binding
 * reads the entry at the position, loads the icon through Tools.displayImage with the stored
 * context, and fills the two text views.
 */
package com.valrorio.property.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.property.response.NearbyPlacesItem;
import com.valrorio.utils.Tools;

import java.util.List;

public class BottomSheetFragmentAdapter extends RecyclerView.Adapter<BottomSheetFragmentAdapter.view_bottom_fragment> {

    public Context context;

    public List<NearbyPlacesItem> nearbyPlacesItems;

    public BottomSheetFragmentAdapter(Context context, List<NearbyPlacesItem> nearbyPlacesItems) {
        this.context=context;
        this.nearbyPlacesItems=nearbyPlacesItems;

    }

    @Override
    public int getItemCount() {
        return nearbyPlacesItems.size();
    }

    @NonNull

    @Override
    public view_bottom_fragment onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bottom_sheet_recycle, parent, false);

        return new view_bottom_fragment(view);

    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<NearbyPlacesItem> nearbyPlacesItems) {
        // Only the reference is replaced. Every existing row is rebound by the following notify
        // call, without item animations, and the lint warning about this is suppressed.
        this.nearbyPlacesItems = nearbyPlacesItems;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull view_bottom_fragment holder, int position) {
        NearbyPlacesItem nearbyPlacesItem1 = nearbyPlacesItems.get(position);
        Tools.displayImage(context,holder.bottomSheetImage, nearbyPlacesItem1.getPlaceIcon());
        holder.bottomSheetName.setText(nearbyPlacesItem1.getPlaceNickName());
        // The distance is joined with a plain "m" suffix, so a value of 250 shows as "250m". There
        // is no unit conversion or localisation, which is why the SetTextI18n warning is
        // suppressed.
        holder.bottomSheetDistance.setText(nearbyPlacesItem1.getDistanceInMeters()+"m");
    }

    /**
     * Static holder that looks up the icon, name and distance views once per inflated row.
     */
    public static class view_bottom_fragment extends RecyclerView.ViewHolder {
        public ImageView bottomSheetImage;
        public TextView bottomSheetName,bottomSheetDistance;

        public view_bottom_fragment(@NonNull View itemView) {
            super(itemView);
            bottomSheetImage = itemView.findViewById(R.id.tvBottomImg);
            bottomSheetName = itemView.findViewById(R.id.tvBottomName);
            bottomSheetDistance = itemView.findViewById(R.id.tvBottomDistance);
        }
    }
}
