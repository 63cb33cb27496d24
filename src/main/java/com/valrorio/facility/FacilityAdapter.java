/*
 * Shows one row per facility with its name and description, and reports a row tap as the
 * facility's id, name and description to a FacilityInterFace set by the caller. The list comes
 * from a FacilityResponse at construction and is replaced as a whole by updataData. A null
 * facility list becomes an empty one in both places, so getItemCount never meets null.
 */
package com.valrorio.facility;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.FacilityResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The society's facilities (all-facilities tab); a tap hands the facility to the
 * FacilityInterFace, which opens its details.
 */
public class FacilityAdapter extends RecyclerView.Adapter<FacilityAdapter.FacilityHolder> {

    /**
     * Row-tap callback; it gets plain strings, not the facility object.
     */
    public interface FacilityInterFace {
        void click(String id, String name, String description);
    }

    private final Context context;
    private List<FacilityResponse.Facility> facilityList;
    /**
     * Set after construction through setUpInterFace; until then taps are ignored.
     */
    private FacilityInterFace facilityInterFace;

    public FacilityAdapter(Context context, FacilityResponse response) {
        this.context = context;
        this.facilityList = response.getFacility() != null ? response.getFacility() : new ArrayList<>();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updataData(FacilityResponse response) {
        this.facilityList = response.getFacility() != null ? response.getFacility() : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void setUpInterFace(FacilityInterFace facilityInterFace) {
        this.facilityInterFace = facilityInterFace;
    }

    @Override
    public int getItemCount() {
        return facilityList.size();
    }

    @NonNull
    @Override
    public FacilityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new FacilityHolder(LayoutInflater.from(context).inflate(R.layout.item_facility, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull FacilityHolder holder, int position) {
        FacilityResponse.Facility facility = facilityList.get(position);
        holder.tvName.setText(facility.getFacilityName());
        holder.tvDescription.setText(facility.getFacilityDescription());
        // The listener reads facilityInterFace at tap time, so an interface set after binding
        // still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (facilityInterFace != null) {
                facilityInterFace.click(facility.getFacilityId(), facility.getFacilityName(), facility.getFacilityDescription());
            }
        });
    }

    /**
     * Looks up the two text views once per inflated row so binds do not repeat findViewById.
     */
    public static class FacilityHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvDescription;

        FacilityHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.itemFacility_tvName);
            tvDescription = itemView.findViewById(R.id.itemFacility_tvDescription);
        }
    }
}
