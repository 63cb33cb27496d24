/*
 * Shows property summaries as cards in a RecyclerView, one card per entry of the list given to the
 * constructor. onCreateViewHolder inflates the card, and PropertyViewHloder looks up its views
 * once. onBindViewHolder fills those views from the entry at the position, switches the brochure
 * icon and the RERA label on or off, and sets a tap handler. A tap opens PropertyDetailsActivity
 * with the property id when the entry's inquiry flag is set. Otherwise it shows
 * VisitorDetailFragment through the host activity's fragment manager, so for that branch the
 * context must be a ViewAllPropertyActivity.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.valrorio.R;
import com.valrorio.property.activity.PropertyDetailsActivity;
import com.valrorio.property.activity.ViewAllPropertyActivity;
import com.valrorio.property.fragment.VisitorDetailFragment;
import com.valrorio.property.response.AllPropertyDataModel;

import java.util.List;

public class AllPropertyAdapter extends RecyclerView.Adapter<AllPropertyAdapter.PropertyViewHloder> {
    /**
     * The constructor stores this reference as given, without copying it, and getItemCount reads
     * its size on every call. Any change made to the list elsewhere must be followed by a notify
     * call.
     */
    public List<AllPropertyDataModel.PropertDetails > allPropertyList;
    public Context context;

    public AllPropertyAdapter(Context context, List<AllPropertyDataModel.PropertDetails> allPropertyList) {

        this.allPropertyList = allPropertyList;
        this.context = context;
    }

    @Override
    public int getItemCount() {


        return allPropertyList.size();
    }

    @NonNull
    @Override
    public PropertyViewHloder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent lets the XML root's layout params apply, and false leaves attaching
        // the view to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.trending, parent, false);
        return new PropertyViewHloder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PropertyViewHloder holder, int position) {

        Glide.with(context).load(allPropertyList.get(position).getPropertyMainImage()).into(holder.ivNewPine);
        holder.tvApartment.setText(allPropertyList.get(position).getPropertyName());
        holder.tvLocation.setText(allPropertyList.get(position).getPropertyAddress());
        holder.tvPrize.setText(allPropertyList.get(position).getMaxAmount());

        // Hides the brochure icon when there is no brochure and shows it otherwise, so recycled
        // holders stay correct. A null brochure value throws here.
        if (allPropertyList.get(position).getPropertyBrochure().equalsIgnoreCase(""))
        {
            // INVISIBLE keeps the icon's space, so the card layout does not shift between entries
            // with and without a brochure.
            holder.ivBrochure.setVisibility(View.INVISIBLE);
        }
        else
        {
            holder.ivBrochure.setVisibility(View.VISIBLE);
        }

        // The label shows only when the flag is "0", compared ignoring case, and is hidden for
        // every other value. A null flag throws a NullPointerException here.
        if (allPropertyList.get(position).getIsReraApproved().equalsIgnoreCase("0"))
        {
            holder.tvRera.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.tvRera.setVisibility(View.INVISIBLE);
        }

        holder.tvPossession.setText(allPropertyList.get(position).getPropertyStatusView());

        // Open details directly once an inquiry exists, otherwise ask for visitor details first
        holder.itemView.setOnClickListener(v -> {
            notifyDataSetChanged();
            // The position used here is the one captured when this holder was bound, not re-read
            // at tap time.
            if (allPropertyList.get(position).get_is_inquiry_done()) {
                Intent intent = new Intent(context, PropertyDetailsActivity.class);
                intent.putExtra("propertyId", allPropertyList.get(position).getPropertyId());
                context.startActivity(intent);
            }else {
              // The cast requires the adapter's context to be a ViewAllPropertyActivity; any other
              // context throws ClassCastException on this branch.
              VisitorDetailFragment fragment = new VisitorDetailFragment(allPropertyList.get(position).getPropertyId(), true);
              fragment.show(((ViewAllPropertyActivity) context).getSupportFragmentManager(), "");
            }
        });



    }

    /**
     * Caches the card's view lookups so that binding does not search the view tree again.
     */
    public class PropertyViewHloder extends RecyclerView.ViewHolder {

        public TextView tvPrize, tvLocation, tvRera, tvPossession, tvApartment;
        public ImageView ivNewPine, ivBrochure;

        public PropertyViewHloder(@NonNull View itemView) {
            super(itemView);
            ivNewPine = itemView.findViewById(R.id.ivNewPine);
            ivBrochure = itemView.findViewById(R.id.ivBrochure);
            CardView cvtranding = itemView.findViewById(R.id.cv_tranding);
            tvPrize = itemView.findViewById(R.id.tvPrize);
            tvLocation = itemView.findViewById(R.id.tvLocation);
            tvRera = itemView.findViewById(R.id.tvRera);
            tvPossession = itemView.findViewById(R.id.tvPossession);
            tvApartment = itemView.findViewById(R.id.tvApartment);

        }
    }





}
