/*
 * Shows amenity cards in a RecyclerView as a multi-select filter. The selected amenity ids live in
 * updatedList, which the constructor takes from the caller as is. Each bind highlights a card
 * whose id matches any entry, ignoring case. Each tap toggles that id in the list, recolours the
 * card directly and hands the whole list to AmenitiesInterface.updateData. refreshData swaps in
 * new items and starts an empty selection.
 */
package com.valrorio.property.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.property.response.GetBuilderPropertyResponse;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class FilterAmenitiesAdapter extends RecyclerView.Adapter<FilterAmenitiesAdapter.view_filter_amenities> {

    public Context context;
    /**
     * Items on screen; getItemCount reads its size, so it must not be null.
     */
    public List<GetBuilderPropertyResponse.AminityList> amenityLists;
    public LayoutInflater layoutInflater;
    /**
     * Selected amenity ids; until refreshData replaces it, this is the caller's own list, so
     * toggles are visible to the caller directly.
     */
    public ArrayList<String> updatedList;
    public AmenitiesInterface amenitiesInterface;

    public FilterAmenitiesAdapter(Context context, ArrayList<String> aminityList, List<GetBuilderPropertyResponse.AminityList> amenityLists) {
        this.context = context;
        this.amenityLists = amenityLists;
        this.updatedList = aminityList;
    }

    @NonNull
    @Override
    public view_filter_amenities onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.layout_facilities, parent, false);
        return new view_filter_amenities(view);
    }

    @Override
    public int getItemCount() {
        return amenityLists.size();
    }

    public void refreshData(List<GetBuilderPropertyResponse.AminityList> amenityLists) {
        this.amenityLists = amenityLists;
        // After this the selection list is no longer the caller's, so the caller learns of later
        // selections only through updateData.
        updatedList = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setUpInterface(AmenitiesInterface amenitiesInterface) {
        this.amenitiesInterface = amenitiesInterface;
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull view_filter_amenities holder, int position) {

        String.valueOf(updatedList.size());

        // When the selection is not empty, a card starts with the grey background and is
        // highlighted only when its id matches.
        if (!updatedList.isEmpty()) {
            // Example: with updatedList ["3","7"] and card id "7", grey is set first, then the
            // loop meets "7" and switches to primary; a card with id "5" stays grey.
            holder.ll_amenities.setBackground(context.getResources().getDrawable(R.drawable.border_grey_light));
            for (String amenitiesId : updatedList) {
                if (amenitiesId.equalsIgnoreCase(amenityLists.get(position).getAminity_id())) {
                    holder.ll_amenities.setBackground(context.getResources().getDrawable(R.drawable.border_primary_light));
                }
            }
        } else {
            holder.ll_amenities.setBackground(context.getResources().getDrawable(R.drawable.border_grey_light));
        }

        Tools.displayImage(context, holder.amenityImg, amenityLists.get(position).getAminity_photo());
        holder.amenityName.setText(amenityLists.get(position).getAminity_name());

        // The lambda captures position from this bind, so a tap uses the index as of the card's
        // last bind.
        holder.itemView.setOnClickListener(view -> {
            boolean flag = false;

            for (String amenitiesId : updatedList) {
                if (amenitiesId.equalsIgnoreCase(amenityLists.get(position).getAminity_id())) {
                    flag = true;

                }
            }

            if (flag) {
                // remove(Object) deletes the first entry equal to the id.
                updatedList.remove(amenityLists.get(position).getAminity_id());
                holder.ll_amenities.setBackground(context.getResources().getDrawable(R.drawable.border_grey_light));

            } else {
                updatedList.add(amenityLists.get(position).getAminity_id());
                holder.ll_amenities.setBackground(context.getResources().getDrawable(R.drawable.border_primary_light));

            }
            // The listener is called without a null check, so setUpInterface must run before the
            // first tap; it receives the live list, not a copy.
            amenitiesInterface.updateData(updatedList);
        });

    }

    /**
     * Holder; ll_amenities is found only by findViewById, and the two annotated fields are also
     * assigned that way below.
     */
    public static class view_filter_amenities extends RecyclerView.ViewHolder {
        @BindView(R.id.amenityName)
        @SuppressLint("NonConstantResourceId")
        public TextView amenityName;
        @BindView(R.id.amenityImg)
        @SuppressLint("NonConstantResourceId")
        public ImageView amenityImg;
        public LinearLayout ll_amenities;

        public view_filter_amenities(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(itemView);
            amenityName = itemView.findViewById(R.id.amenityName);
            amenityImg = itemView.findViewById(R.id.amenityImg);
            ll_amenities = itemView.findViewById(R.id.ll_amenities);
        }
    }

    /**
     * Receives the full current selection after every toggle.
     */
    public interface AmenitiesInterface {
        void updateData(List<String> amenitiesList);
    }

}
