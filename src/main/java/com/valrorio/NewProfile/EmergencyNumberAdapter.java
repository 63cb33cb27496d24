/*
 * Shows a list of emergency contacts in a RecyclerView, one row per LoginResponse.Emergency. Each
 * row is inflated from item_view_emergency_number and bound through ButterKnife in
 * EmergencyNumberHolder. onBindViewHolder fills in the name, the number and the relation in
 * brackets, and wires the call and delete buttons to an EmergencyClick listener. The listener set
 * with setEgUpInterFace must be in place before a button is tapped, because the click handlers
 * call it without a null check.
 */
package com.valrorio.NewProfile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.LoginResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.Tools;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.util.List;

public class EmergencyNumberAdapter extends RecyclerView.Adapter<EmergencyNumberAdapter.EmergencyNumberHolder> {
    public Context context;
    /**
     * The list is kept by reference, and getItemCount reads its current size, so the owner must
     * call one of RecyclerView's notify methods after changing it.
     */
    private final List<LoginResponse.Emergency> emergencyList;
    private EmergencyClick emergencyClick;

    public EmergencyNumberAdapter(Context context, List<LoginResponse.Emergency> list) {
        this.emergencyList = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return emergencyList.size();
    }

    @NonNull
    @Override
    public EmergencyNumberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_emergency_number, parent, false);
        return new EmergencyNumberHolder(view);
    }

    public void setEgUpInterFace(EmergencyClick emergencyClick)
    {
        this.emergencyClick = emergencyClick;
    }

    @Override
    public void onBindViewHolder(@NonNull EmergencyNumberHolder holder, int position) {
        holder.tvEmergencyNumberName.setTextWithMarquee(emergencyList.get(position).getPersonName());
        holder.tvEmergencyNumber.setText(emergencyList.get(position).getPersonMobile());
        // The relation is wrapped in parentheses, so "Brother" shows as "(Brother)", and a null
        // relation shows as "(null)".
        holder.tvEmergencyNumberRelation.setText("(" + emergencyList.get(position).getRelation() + ")");
        // The avatar comes from the first character of the name, so "Maya" gives the alphabet
        // image for "M". Null or blank names skip this step, and the avatar is left unchanged.
        if (emergencyList.get(position).getPersonName() != null && emergencyList.get(position).getPersonName().trim().length() > 0) {
            Tools.displayImage(context, holder.ivEmergencyNumber, Tools.getAlphabetImage(context, emergencyList.get(position).getPersonName().charAt(0) + ""));
        }

        holder.llBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Delete passes the contact id and the row position given at bind time.
                emergencyClick.onDelete(emergencyList.get(position).getEmergencyContactId(), position);
            }
        });
        holder.llBtnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Call passes only the stored mobile number and leaves dialing to the listener.
                emergencyClick.onCall(emergencyList.get(position).getPersonMobile(), position);
            }
        });
    }

    public class EmergencyNumberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivEmergencyNumber)
        public CircularImageView ivEmergencyNumber;
        @BindView(R.id.tvEmergencyNumber)
        public TextView tvEmergencyNumber;
        @BindView(R.id.tvEmergencyNumberName)
        public FincasysTextView tvEmergencyNumberName;
        @BindView(R.id.tvEmergencyNumberRelation)
        public FincasysTextView tvEmergencyNumberRelation;
        @BindView(R.id.llBtnDelete)
        public LinearLayout llBtnDelete;
        @BindView(R.id.llBtnCall)
        public LinearLayout llBtnCall;

        public EmergencyNumberHolder(@NonNull View itemView) {
            super(itemView);
            // Binding happens once per holder in the constructor, and the bound fields are reused
            // each time the row is recycled.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface EmergencyClick {
        void onCall(String no, int position);

        void onDelete(String id, int position);
    }
}
