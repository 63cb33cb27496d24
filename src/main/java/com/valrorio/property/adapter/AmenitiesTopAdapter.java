/*
 * Lists amenities as rows with a name and an image, one row per AminitiesItem in the list given to
 * the constructor. Each view holder looks up its image and text views once. Binding sets the name
 * and loads the photo through Tools.displayImage using the adapter's stored context.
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

public class AmenitiesTopAdapter extends RecyclerView.Adapter<AmenitiesTopAdapter.view_amenities> {
    public LayoutInflater layoutInflater;
    public Context context;
  /**
   * The list is stored by reference, and its size sets the row count on every call to
   * getItemCount.
   */
  public List<AminitiesItem> aminitiesItems;


    public AmenitiesTopAdapter(Context context,List<AminitiesItem> aminitiesItems) {
        this.context=context;
        this.aminitiesItems=aminitiesItems;


    }

    @Override
    public int getItemCount() {
        return aminitiesItems.size();
    }

    @NonNull
    @Override
    public view_amenities onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());

        View view = layoutInflater.inflate(R.layout.top_amenities, parent, false);
        return new view_amenities(view);

    }

    @Override
    public void onBindViewHolder(@NonNull view_amenities holder, int position) {

        AminitiesItem items = aminitiesItems.get(position);
        // For a null entry, nothing is set, so a recycled holder keeps the name and image from the
        // row it showed before.
        if (!aminitiesItems.isEmpty() && items!=null){
            holder.amenityName.setText(items.getAminityName());
            // The image load uses the context passed to the constructor, not the parent's context.
            Tools.displayImage(context, holder.amenityImage, items.getAminityPhoto());

        }

    }

    public class view_amenities extends RecyclerView.ViewHolder {

        public ImageView amenityImage;
        public TextView amenityName;
        public view_amenities(@NonNull View itemView) {
            super(itemView);

            amenityImage=itemView.findViewById(R.id.tvAmenityImg);
            amenityName=itemView.findViewById(R.id.tvAmenityName);


        }
    }




}
