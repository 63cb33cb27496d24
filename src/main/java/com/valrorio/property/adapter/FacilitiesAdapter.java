/*
 * Lists amenities as facility rows, each with a name and an image, one row per AminitiesItem in
 * the list given to the constructor. Each view holder looks up its image and text views once.
 * Binding sets the name and loads the photo through Tools.displayImage using the stored context.
 * The list is stored by reference, and its size gives the row count on every call.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.property.response.AminitiesItem;
import com.valrorio.utils.Tools;

import java.util.List;

public class FacilitiesAdapter extends RecyclerView.Adapter<FacilitiesAdapter.view_facilities> {
    public LayoutInflater layoutInflater;
    public Context context;

    public List<AminitiesItem> aminitiesItemList;

    public FacilitiesAdapter(Context context, List<AminitiesItem> aminitiesItemList) {
        this.context = context;
        this.aminitiesItemList = aminitiesItemList;
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows; a null list throws a NullPointerException when RecyclerView
        // asks for the count.
        return aminitiesItemList.size();
    }

    @NonNull
    @Override
    public view_facilities onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(R.layout.layout_facilities, parent, false);
        return new view_facilities(view);

    }

    @Override
    public void onBindViewHolder(@NonNull view_facilities holder, int position) {
        // Unlike AmenitiesTopAdapter, there is no null check here, so a null entry throws a
        // NullPointerException on the next line.
        AminitiesItem amenities = aminitiesItemList.get(position);

        holder.amenityName.setText(amenities.getAminityName());
        Tools.displayImage(context,holder.amenityImage, amenities.getAminityPhoto());
    }

    public class view_facilities extends RecyclerView.ViewHolder {
        public ImageView amenityImage;
        public TextView amenityName;

        public view_facilities(@NonNull View itemView) {
            super(itemView);

            // These ids belong to layout_facilities and differ from the ids used by
            // AmenitiesTopAdapter, so the two layouts cannot be swapped between the adapters.
            amenityImage = itemView.findViewById(R.id.amenityImg);
            amenityName = itemView.findViewById(R.id.amenityName);


        }
    }
}
