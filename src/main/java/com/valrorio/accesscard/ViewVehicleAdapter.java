/*
 * Shows an access card's vehicles in a RecyclerView, one row per entry, in list order. Every row
 * gets four labels whose text comes from PreferenceManager JSON keys, and four values from the
 * vehicle entry. The vehicle type code is turned into a localized word the same way. Nothing in a
 * row is clickable, and the delete icon is hidden on every bind.
 */
package com.valrorio.accesscard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.ViewAccessCardDetails;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;

import java.util.List;

/**
 * The vehicles of an access card, read only: the same rows as VehicleAdapter without the delete
 * control.
 */
public class ViewVehicleAdapter extends RecyclerView.Adapter<ViewVehicleAdapter.ViewHolder> {

    private final List<ViewAccessCardDetails.Vehicle> vehicles;
    /**
     * The source of all row text that is not vehicle data. getJSONKeyStringObject is looked up by
     * key on each bind.
     */
    private final PreferenceManager preferenceManager;

    public ViewVehicleAdapter(Context context, List<ViewAccessCardDetails.Vehicle> vehicles) {
        this.vehicles = vehicles;
        // Built once per adapter from the given context and reused for every row.
        this.preferenceManager = new PreferenceManager(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_access_card_vehicle, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ViewAccessCardDetails.Vehicle vehicle = vehicles.get(position);
        // The labels are the same for every row but are set on every bind, so a recycled holder
        // never keeps text from another layout state.
        holder.txtVehicleType.setText(preferenceManager.getJSONKeyStringObject("vehicle_type"));
        holder.txtVehicleModel.setText(preferenceManager.getJSONKeyStringObject("vehicle_model"));
        holder.txtParkingNumber.setText(preferenceManager.getJSONKeyStringObject("allotted_parking_no"));
        holder.txtRTONumber.setText(preferenceManager.getJSONKeyStringObject("rto_number"));
        // "0" is a bike, as in VehicleAdapter.
        holder.txtVehicleTypeValue.setText(preferenceManager.getJSONKeyStringObject("0".equalsIgnoreCase(vehicle.getVehicleType()) ? "bike" : "car"));
        holder.txtVehicleModelValue.setText(vehicle.getVehicleModel());
        holder.txtParkingNumberValue.setText(vehicle.getAllottedParkingNo());
        holder.txtRTONumberValue.setText(vehicle.getVehicleRtoNumber());
        // Hidden on each bind because the layout shares its delete icon with the editable list.
        holder.img_delete.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return vehicles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder and reused as rows scroll, so binding does no findViewById
         * calls.
         */
        final FincasysTextView txtVehicleType, txtVehicleTypeValue, txtVehicleModel, txtVehicleModelValue,
                txtParkingNumber, txtParkingNumberValue, txtRTONumber, txtRTONumberValue;
        final ImageView img_delete;

        ViewHolder(View itemView) {
            super(itemView);
            txtVehicleType = itemView.findViewById(R.id.txtVehicleType);
            txtVehicleTypeValue = itemView.findViewById(R.id.txtVehicleTypeValue);
            txtVehicleModel = itemView.findViewById(R.id.txtVehicleModel);
            txtVehicleModelValue = itemView.findViewById(R.id.txtVehicleModelValue);
            txtParkingNumber = itemView.findViewById(R.id.txtParkingNumber);
            txtParkingNumberValue = itemView.findViewById(R.id.txtParkingNumberValue);
            txtRTONumber = itemView.findViewById(R.id.txtRTONumber);
            txtRTONumberValue = itemView.findViewById(R.id.txtRTONumberValue);
            img_delete = itemView.findViewById(R.id.img_delete);
        }
    }
}
