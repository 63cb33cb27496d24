/*
 * Fills RecyclerView rows that each show one vehicle's type, model, parking number and RTO number,
 * plus a delete icon. The label texts and the bike or car wording come from PreferenceManager key
 * lookups. The values come from the AddVehicleModel at the row's position. A tap on the icon does
 * not remove anything here; it only passes the row position to the ClickData callback registered
 * through SetUp. The list is swapped through DataUpdate, which redraws every row.
 */
package com.valrorio.accesscard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;

import java.util.List;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder> {


    /**
     * The caller's list is stored by reference. It must be non-null before the first layout,
     * because getItemCount calls size() on it.
     */
    public List<AddVehicleModel> vehicleModelList;
    /**
     * This stays null until SetUp runs, and each delete listener calls it without a check, so
     * SetUp must come before any tap.
     */
    public ClickData clickData;
    public PreferenceManager preferenceManager;

    public VehicleAdapter(Context context, List<AddVehicleModel> vehicleModelList) {
        preferenceManager = new PreferenceManager(context);
        this.vehicleModelList = vehicleModelList;
    }

    /**
     * Replaces the list reference and asks for a full rebind of every row rather than item-level
     * change notices.
     */
    public void DataUpdate(List<AddVehicleModel> vehicleModelList){
        this.vehicleModelList = vehicleModelList;
        notifyDataSetChanged();
    }

    public void SetUp(ClickData clickData){
        this.clickData =clickData;
    }


    @Override
    public int getItemCount() {
        return vehicleModelList.size();
    }


    @NonNull
    @Override
    public VehicleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_access_card_vehicle, parent, false);
        return new VehicleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VehicleViewHolder holder, int position) {


        // The four label texts are looked up by key again on every bind, even though they are the
        // same for each row.
        holder.txtVehicleType.setText(preferenceManager.getJSONKeyStringObject("vehicle_type"));
        holder.txtVehicleModel.setText(preferenceManager.getJSONKeyStringObject("vehicle_model"));
        holder.txtParkingNumber.setText(preferenceManager.getJSONKeyStringObject("allotted_parking_no"));
        holder.txtRTONumber.setText(preferenceManager.getJSONKeyStringObject("rto_number"));


        AddVehicleModel vehicleModel = vehicleModelList.get(position);


        // The comparison ignores case, and only the string "0" selects the bike label. Any other
        // value, for example "1", shows the car label.
        if (vehicleModel.getVehicle_type().equalsIgnoreCase("0")){
            holder.txtVehicleTypeValue.setText(preferenceManager.getJSONKeyStringObject("bike"));
        }else {
            holder.txtVehicleTypeValue.setText(preferenceManager.getJSONKeyStringObject("car"));
        }
        holder.txtVehicleModelValue.setText(vehicleModel.getVehicle_model());
        holder.txtParkingNumberValue.setText(vehicleModel.getAllotted_parking_no());
        holder.txtRTONumberValue.setText(vehicleModel.getVehicle_rto_number());


        // Each bind installs a new listener that replaces the recycled holder's old one. The
        // listener holds the position from bind time. After items change, the full rebind
        // triggered by DataUpdate is what gives rows their current positions.
        holder.img_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                clickData.DeleteData(position);
            }
        });
    }

    public class VehicleViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtVehicleType)
        public FincasysTextView txtVehicleType;
        @BindView(R.id.txtVehicleTypeValue)
        public FincasysTextView txtVehicleTypeValue;
        @BindView(R.id.txtVehicleModel)
        public FincasysTextView txtVehicleModel;
        @BindView(R.id.txtVehicleModelValue)
        public FincasysTextView txtVehicleModelValue;

        @BindView(R.id.txtParkingNumber)
        public FincasysTextView txtParkingNumber;
        @BindView(R.id.txtParkingNumberValue)
        public FincasysTextView txtParkingNumberValue;
        @BindView(R.id.txtRTONumber)
        public FincasysTextView txtRTONumber;
        @BindView(R.id.txtRTONumberValue)
        public FincasysTextView txtRTONumberValue;
        @BindView(R.id.img_delete)
        public ImageView img_delete;

        public VehicleViewHolder(@NonNull View itemView) {
            super(itemView);

            // The fields stay null until this binding runs, and onBindViewHolder relies on all of
            // them being set.
            ButterKnife.bind(this,itemView);

        }
    }

     /**
      * The list owner implements this to act on a delete tap, receiving the position of the tapped
      * row.
      */
     public interface ClickData{
        void DeleteData(int position);
    }

}
