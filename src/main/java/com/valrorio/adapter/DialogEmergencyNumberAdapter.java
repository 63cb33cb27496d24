/*
 * Shows emergency contacts in a dialog list: the name in camel case, the number, and the relation
 * in brackets, plus a delete icon whose visibility depends on the var flag. Rows come from
 * DialogEmergencyNumberHelper objects read by position, and updateData swaps the whole list and
 * redraws. Tapping the delete icon calls EmergencyClick.delete with the contact's emerId and
 * position, so setEgUpInterFace must be called before a visible icon is tapped.
 */
package com.valrorio.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.helper.DialogEmergencyNumberHelper;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.List;

public class DialogEmergencyNumberAdapter extends RecyclerView.Adapter<DialogEmergencyNumberAdapter.EmergencyNumberHolder> {
    private List<DialogEmergencyNumberHelper> listDialog;
    /**
     * Fixed at construction: true hides the delete icon on every row, and false shows it.
     */
    private final Boolean var;
    public Context context;
    /**
     * Set through setEgUpInterFace and called when a delete icon is tapped.
     */
    private EmergencyClick emergencyClick;

    public DialogEmergencyNumberAdapter(List<DialogEmergencyNumberHelper> listDialog, Context context, Boolean var) {
        this.listDialog = listDialog;
        this.context = context;
        this.var = var;
    }

    @Override
    public int getItemCount() {
        return listDialog.size();
    }

    @NonNull
    @Override
    public EmergencyNumberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_emergency_member, parent, false);
        return new EmergencyNumberHolder(itemView);
    }

    public void setEgUpInterFace(EmergencyClick emergencyClick) {
        this.emergencyClick = emergencyClick;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void updateData(List<DialogEmergencyNumberHelper> list) {
        // Replaces the list reference and rebinds every row; the adapter keeps no copy.
        listDialog = list;
        notifyDataSetChanged();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull EmergencyNumberHolder holder, int position) {

        holder.emergencyname.setText(Tools.toCamelCase(listDialog.get(position).emergencyName));
        holder.emergencynumber.setText(listDialog.get(position).emergencyNumber);
        // Wraps the relation in brackets, e.g. "Father" shows as "(Father)"; a null relation shows
        // as "(null)" through string concatenation.
        holder.emergencyrelation.setText("(" + listDialog.get(position).emergencyRelation + ")");
        if (var) {
            holder.iv_delete.setVisibility(View.GONE);
        } else holder.iv_delete.setVisibility(View.VISIBLE);

        // The listener is attached even when the icon is hidden, but a GONE view cannot be tapped,
        // so delete fires only when var is false.
        holder.iv_delete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                emergencyClick.delete(listDialog.get(position).emerId, position);
            }
        });
    }

    public interface EmergencyClick {
        /**
         * click1 carries all of a contact's fields, but onBindViewHolder calls only delete.
         */
        void click1(String emergencyName, String emergencyNumber, String emergencyRelation, int position, String emerId);

        void delete(String emerId, int position);
    }

    public class EmergencyNumberHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_emergencyname)
        public TextView emergencyname;
        @BindView(R.id.textview_emergencynumber)
        public TextView emergencynumber;
        @BindView(R.id.textview_emegencyrelation)
        public TextView emergencyrelation;

        @BindView(R.id.iv_delete)
        public ImageView iv_delete;

        public EmergencyNumberHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
