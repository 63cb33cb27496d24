/*
 * Lists parking entries in a RecyclerView, one row per NewMemberResponse.MyParking in memberList.
 * Each bind splits the vehicle number into two texts and picks a car or bike icon from the parking
 * type. It hides the holder's view field on the final row only.
 */
package com.valrorio.memberProfile;

import android.annotation.SuppressLint;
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
import com.valrorio.networkResponce.NewMemberResponse;
import com.valrorio.utils.FincasysTextView;

import java.util.List;

public class FamilyParkingAdapter extends RecyclerView.Adapter<FamilyParkingAdapter.FamilyMemberHolder> {

    public Context context;
    public List<NewMemberResponse.MyParking> memberList;

    public FamilyParkingAdapter(Context context, List<NewMemberResponse.MyParking> memberList) {
        this.context = context;
        this.memberList = memberList;

    }

    @Override
    public int getItemCount() {
        return memberList.size();
    }

    @NonNull
    @Override
    public FamilyMemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_family_member_parking, parent, false);
        return new FamilyMemberHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@NonNull FamilyMemberHolder holder, @SuppressLint("RecyclerView") int position) {


        try {
            // The vehicle number is split on "~". The part after it goes to tvVehiNo and the part
            // before it to tvVehiNoArea; for example, "AB~1234" shows 1234 and AB. A value with no
            // "~" yields one part, so vehicleNo[1] throws, the catch prints the trace, and neither
            // text is set.
            String[] vehicleNo = memberList.get(position).getVehicleNo().split("~");
            holder.tvVehiNo.setTextWithMarquee("" + vehicleNo[1]);
            holder.tvVehiNoArea.setTextWithMarquee("" + vehicleNo[0]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A type of "0", in any case, picks the car drawable, and any other value picks the bike.
        if (memberList.get(position).getParkingType().equalsIgnoreCase("0")) {
            holder.ivVehicleImage.setImageResource(R.drawable.iic_car);
        } else {
            holder.ivVehicleImage.setImageResource(R.drawable.ic_bike);
        }
        // With three entries, positions 0 and 1 show the view and position 2 hides it. Both
        // branches are needed because holders are reused.
        if (position == memberList.size() - 1) {
            holder.view.setVisibility(View.GONE);
        } else {
            holder.view.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NonConstantResourceId")
    public class FamilyMemberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivVehicleImage)
        public ImageView ivVehicleImage;
        @BindView(R.id.tv_vehi_no)
        public FincasysTextView tvVehiNo;
        @BindView(R.id.tv_vehi_no_area)
        public FincasysTextView tvVehiNoArea;
        @BindView(R.id.view)
        public View view;

        public FamilyMemberHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
