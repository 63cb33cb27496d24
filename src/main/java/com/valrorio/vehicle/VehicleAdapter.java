/*
 * Shows a list of vehicles in a RecyclerView, filters it by a search text and reports row actions
 * to a listener. The full list given to the constructor stays in vehicleLists, while
 * SearchVehicleLists is the list that is counted and bound; search swaps it between the full list
 * and a filtered copy, then refreshes the whole view. onBindViewHolder shows owner-only controls
 * when the row's user id matches the registered user id and sends edit, delete, QR code and photo
 * taps to the VehicleClick set through SetUpInterface.
 */
package com.valrorio.vehicle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.VehicleResponse.VehicleList;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class VehicleAdapter extends RecyclerView.Adapter<VehicleAdapter.VehicleViewHolder> {
  public PreferenceManager preferenceManager;
  public VehicleClick vehicleClick;
  public Context context;
  /**
   * vehicleLists holds every vehicle; SearchVehicleLists is what the adapter displays and is
   * either the same list object or a filtered copy.
   */
  public List<VehicleList> vehicleLists, SearchVehicleLists;

  public VehicleAdapter(Context context, List<VehicleList> vehicleLists) {
    this.context = context;
    this.vehicleLists = vehicleLists;
    // Starts out as the same list, so nothing is filtered until search is called.
    SearchVehicleLists = vehicleLists;
    preferenceManager = new PreferenceManager(context);
  }

  public void SetUpInterface(VehicleClick vehicleClick) {
    this.vehicleClick = vehicleClick;
  }

  @Override
  public int getItemCount() {
    return SearchVehicleLists.size();
  }

  @NonNull
  @Override
  public VehicleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.raw_vehicle, parent, false);
    return new VehicleViewHolder(view);
  }

  /**
   * Rebuilds the displayed list from the full list and toggles between the RecyclerView and the
   * given empty-state layout.
   */
  public void search(CharSequence BuSS, LinearLayout linearLayout, RecyclerView recyclerView) {
    try {
      String charText = BuSS.toString().trim();
      // Blank or whitespace-only text restores the full list and hides the empty-state layout.
      if (charText.isEmpty()) {
        SearchVehicleLists = vehicleLists;
        recyclerView.setVisibility(View.VISIBLE);
        linearLayout.setVisibility(View.GONE);
        notifyDataSetChanged();
      } else {
        boolean check = false;
        List<VehicleList> updatedList = new ArrayList<>();
        for (VehicleList vehicleList : vehicleLists) {
          // Number, owner name and company name match on a case-insensitive substring, while
          // generate_number must equal the whole text ignoring case. For example, text "ab"
          // matches vehicle number "MH12AB" but matches a generate_number only if it is exactly
          // "ab" in some case.
          if (vehicleList.getVehicleNumber().toLowerCase().contains(charText.toLowerCase())
                  || vehicleList.getUser_full_name().toLowerCase().contains(charText.toLowerCase())
                  || vehicleList.getCompany_name().toLowerCase().contains(charText.toLowerCase())
                  || vehicleList.getGenerate_number().equalsIgnoreCase(charText.toLowerCase())) {
            updatedList.add(vehicleList);
            check = true;
          }
        }
        if (check) {
          SearchVehicleLists = updatedList;
          recyclerView.setVisibility(View.VISIBLE);
          linearLayout.setVisibility(View.GONE);
        } else {
          // With no match the displayed list is left as it was, and only the empty-state layout is
          // shown in place of the list.
          recyclerView.setVisibility(View.GONE);
          linearLayout.setVisibility(View.VISIBLE);
        }
        notifyDataSetChanged();
      }
    } catch (Exception e) {
      // Any exception thrown while filtering is printed and swallowed, so the list and visibility
      // stay as far as the method got.
      e.printStackTrace();
    }
  }

  @Override
  public void onBindViewHolder(@NonNull VehicleViewHolder holder, @SuppressLint("RecyclerView") int position) {

    // Rows owned by the registered user get edit, delete, QR code and status views and hide the
    // mobile block; other rows show only the owner's mobile block.
    if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(SearchVehicleLists.get(position).getUserId())) {
      holder.iv_edit.setVisibility(View.VISIBLE);
      holder.iv_delete.setVisibility(View.VISIBLE);
      holder.iv_qr_code.setVisibility(View.VISIBLE);
      holder.lyt_mobile.setVisibility(View.GONE);
      holder.txt_vehicle_status.setVisibility(View.VISIBLE);
      // A status of "0" shows the pending label and every other value the approved label; both
      // texts come from keys read through PreferenceManager.
      if (SearchVehicleLists.get(position).getVehicle_status().equalsIgnoreCase("0")) {
        holder.txt_vehicle_status.setText(preferenceManager.getJSONKeyStringObject("pending"));
      } else {
        holder.txt_vehicle_status.setText(preferenceManager.getJSONKeyStringObject("approve"));
      }

    } else {
      holder.iv_edit.setVisibility(View.GONE);
      holder.iv_delete.setVisibility(View.GONE);
      holder.iv_qr_code.setVisibility(View.GONE);
      holder.lyt_mobile.setVisibility(View.VISIBLE);
      holder.txt_vehicle_status.setVisibility(View.GONE);
    }

    // Field titles are also read from those stored text keys, with a colon appended.
    holder.tvUserNametitle.setText(preferenceManager.getJSONKeyStringObject("name") + ":");
    holder.tvCompanyNameTitle.setText(preferenceManager.getJSONKeyStringObject("company_name") + ":");
    holder.tvMobileNumberTitle.setText(preferenceManager.getJSONKeyStringObject("mobile_no") + " :");

    holder.txt_vehicleNumber.setText(SearchVehicleLists.get(position).getVehicleNumber());
    holder.tvUserName.setText(SearchVehicleLists.get(position).getUser_full_name());
    holder.tvMobileNumber.setText(SearchVehicleLists.get(position).getUser_mobile());
    holder.tvCompanyName.setText(SearchVehicleLists.get(position).getCompany_name());

    Tools.displayImage(context, holder.img_item, SearchVehicleLists.get(position).getVehiclePhoto());
    // Type "1" shows the bike icon; any other type shows the car icon.
    if (SearchVehicleLists.get(position).getVehicleType().equalsIgnoreCase("1")) {
      Tools.displayImageOriginal(context, holder.imgVehicleType, R.drawable.ic_bike);
    } else {
      Tools.displayImageOriginal(context, holder.imgVehicleType, R.drawable.iic_car);
    }

    // Each listener reads the item again at the position captured when this row was bound and
    // passes it to the VehicleClick set through SetUpInterface.
    holder.iv_edit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        vehicleClick.EditData(SearchVehicleLists.get(position));
      }
    });

    holder.iv_delete.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        vehicleClick.DeleteData(SearchVehicleLists.get(position));
      }
    });

    holder.iv_qr_code.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        vehicleClick.ViewQRCode(SearchVehicleLists.get(position));
      }
    });


    holder.img_item.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        vehicleClick.ViewVehiclePhoto(SearchVehicleLists.get(position));
      }
    });


  }

  /**
   * Callbacks the host implements to handle row actions; each receives the tapped VehicleList.
   */
  public interface VehicleClick {
    void EditData(VehicleList vehicleList);

    void DeleteData(VehicleList vehicleList);

    void ViewQRCode(VehicleList vehicleList);

    void ViewVehiclePhoto(VehicleList vehicleList);
  }

  public class VehicleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.img_item)
    public ImageView img_item;

    @BindView(R.id.txt_vehicleNumber)
    public FincasysTextView txt_vehicleNumber;

    @BindView(R.id.tvUserName)
    public FincasysTextView tvUserName;

    @BindView(R.id.tvCompanyName)
    public FincasysTextView tvCompanyName;

    @BindView(R.id.tvMobileNumber)
    public FincasysTextView tvMobileNumber;

    @BindView(R.id.imgVehicleType)
    public ImageView imgVehicleType;

    @BindView(R.id.iv_qr_code)
    public ImageView iv_qr_code;

    @BindView(R.id.iv_edit)
    public ImageView iv_edit;

    @BindView(R.id.iv_delete)
    public ImageView iv_delete;

    @BindView(R.id.lyt_mobile)
    public LinearLayout lyt_mobile;

    @BindView(R.id.txt_vehicle_status)
    public FincasysTextView txt_vehicle_status;

    @BindView(R.id.tvUserNametitle)
    public FincasysTextView tvUserNametitle;

    @BindView(R.id.tvCompanyNameTitle)
    public FincasysTextView tvCompanyNameTitle;

    @BindView(R.id.tvMobileNumberTitle)
    public FincasysTextView tvMobileNumberTitle;

    /**
     * ButterKnife.bind fills the annotated fields through the generated
     * VehicleAdapter$VehicleViewHolder_ViewBinding.
     */
    public VehicleViewHolder(@NonNull View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }
}
