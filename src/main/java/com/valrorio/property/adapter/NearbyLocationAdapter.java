/*
 * Binds a list of nearby places into cards, each showing an icon, a nickname and a distance. The
 * adapter only reads the list it is given and keeps no selection or click handling. The list
 * passed to the constructor must not be null, because getItemCount reads its size directly.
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
import com.valrorio.property.response.NearbyPlacesItem;
import com.valrorio.utils.Tools;

import java.util.List;

public class NearbyLocationAdapter extends RecyclerView.Adapter<NearbyLocationAdapter.view_nearby> {

    public Context context;
    public List<NearbyPlacesItem> nearbyPlacesItemList;
    public LayoutInflater layoutInflater;
    public NearbyLocationAdapter(Context context, List<NearbyPlacesItem> nearbyPlacesItemList){
        this.context = context;
        this.nearbyPlacesItemList = nearbyPlacesItemList;
    }

    public static class view_nearby extends RecyclerView.ViewHolder{

        public ImageView nearByImage;
        public TextView nearByName, nearByDistance;

        public view_nearby(@NonNull View itemView) {
            super(itemView);

            nearByImage = itemView.findViewById(R.id.tvNearByImg);
            nearByName = itemView.findViewById(R.id.tvNearByName);
            nearByDistance = itemView.findViewById(R.id.tvNearByDistance);
        }
    }

    @Override
    public int getItemCount() {
        return nearbyPlacesItemList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull NearbyLocationAdapter.view_nearby holder, int position) {

        NearbyPlacesItem nearbyPlacesItem = nearbyPlacesItemList.get(position);
        // Image loading is handed to Tools.displayImage with the place's icon value and this
        // adapter's context.
        Tools.displayImage(context,holder.nearByImage,nearbyPlacesItem.getPlaceIcon());
        holder.nearByName.setText(nearbyPlacesItem.getPlaceNickName());
        // The distance is shown as the raw value followed by "m", so 250 becomes "250m"; no unit
        // conversion or rounding is applied here.
        holder.nearByDistance.setText(nearbyPlacesItem.getDistanceInMeters()+"m");

    }

    @NonNull
    @Override
    public NearbyLocationAdapter.view_nearby onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.nearbycard,parent,false);
        return new view_nearby(view);
    }
}
