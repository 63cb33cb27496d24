/*
 * One adapter class serves two single-choice filters: property types when flag is 0, and property
 * statuses otherwise. The selected index lives in po_type or po_status. Each bind highlights the
 * card at that index. A tap stores the tapped index, sends that item's raw type or status value
 * (not its display text) to SelectCardInterface.setClick, then rebinds all cards so the highlight
 * moves. The status constructor leaves flag at -1, which selects the status branch, and
 * updateTypeList can switch an adapter to types by passing flag 0.
 */
package com.valrorio.property.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.property.response.GetBuilderPropertyResponse;
import com.valrorio.utils.OnSingleClickListener;

import java.util.List;

public class FilterPropertyAdapter extends RecyclerView.Adapter<FilterPropertyAdapter.view_filter_property> {

    public List<GetBuilderPropertyResponse.PropertyStatus> propertyStatus;
    public List<GetBuilderPropertyResponse.PropertyType> propertyTypes;
    public LayoutInflater layoutInflater;
    /**
     * Index of the selected type; a value outside the list range, such as -1, leaves every card
     * grey.
     */
    public int po_type;
    public int po_status;
    /**
     * Called without a null check on each tap, so setUpCard must run before the first tap.
     */
    public SelectCardInterface selectCardInterface;
    public Context context;
    /**
     * The initial -1 matters because the status constructor never sets flag, so it falls into the
     * status branch.
     */
    public int flag = -1;   // 0 for property type, any other value for property status

    public FilterPropertyAdapter(Context context, List<GetBuilderPropertyResponse.PropertyType> propertyTypes, int flag, int po_type) {
        this.context = context;
        this.flag = flag;
        this.po_type = po_type;
        this.propertyTypes = propertyTypes;
    }

    public FilterPropertyAdapter(Context context, List<GetBuilderPropertyResponse.PropertyStatus> propertyStatus, int po_status) {
        this.context = context;
        this.propertyStatus = propertyStatus;
        this.po_status = po_status;
    }

    @NonNull
    @Override
    public view_filter_property onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.card_property_filter, parent, false);
        return new view_filter_property(view);
    }

    @Override
    public int getItemCount() {
        // Only the list for the current mode is read, so the other may stay null.
        if (flag == 0) {
            return propertyTypes.size();
        } else {
            return propertyStatus.size();
        }
    }

    public void setUpCard(SelectCardInterface selectCardInterface) {
        this.selectCardInterface = selectCardInterface;
    }

    /**
     * Leaves flag unchanged; if the adapter is in type mode, the new statuses are stored but not
     * shown.
     */
    public void updateStatusList(List<GetBuilderPropertyResponse.PropertyStatus> propertyStatus, int po_status) {
        this.propertyStatus = propertyStatus;
        this.po_status = po_status;
        notifyDataSetChanged();
    }

    /**
     * The only updater that sets flag, so it decides which list the adapter shows from now on.
     */
    public void updateTypeList(List<GetBuilderPropertyResponse.PropertyType> propertyTypes, int flag, int po_type) {
        this.propertyTypes = propertyTypes;
        this.po_type = po_type;
        this.flag = flag;
        notifyDataSetChanged();
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull view_filter_property holder, int position) {
        if (flag == 0) {
            if (po_type == position) {
                holder.cv_main.setBackground(context.getResources().getDrawable(R.drawable.border_primary_light));
            } else {
                holder.cv_main.setBackground(context.getResources().getDrawable(R.drawable.border_grey_light));
            }
            holder.txtPropertyTypeName.setText(propertyTypes.get(position).getPropertTypeView());
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
                public void onSingleClick(View v) {
                    // Position comes from this bind; the rebind below turns the previously
                    // selected card grey again.
                    po_type = position;
                    // Sends getPropertType, while the card displays getPropertTypeView.
                    selectCardInterface.setClick(propertyTypes.get(po_type).getPropertType());
                    notifyDataSetChanged();
                }
            });
        } else {
            if (po_status == position) {
                holder.cv_main.setBackground(context.getResources().getDrawable(R.drawable.border_primary_light));
            } else {
                holder.cv_main.setBackground(context.getResources().getDrawable(R.drawable.border_grey_light));
            }
            holder.txtPropertyTypeName.setText(propertyStatus.get(position).getPropertStatusView());
            holder.itemView.setOnClickListener(new OnSingleClickListener() {
                @Override
                @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
                public void onSingleClick(View v) {
                    // Same pattern for statuses: the raw getPropertStatus value is sent, while
                    // getPropertStatusView is displayed.
                    po_status = position;
                    selectCardInterface.setClick(propertyStatus.get(po_status).getPropertStatus());
                    notifyDataSetChanged();
                }
            });
        }
    }

    public interface SelectCardInterface {
        void setClick(String type);
    }

    /**
     * Holder shared by both modes; cv_main is the layout whose background is recoloured to show
     * the selection.
     */
    public static class view_filter_property extends RecyclerView.ViewHolder {
        public TextView txtPropertyTypeName;
        public LinearLayout cv_main;

        public view_filter_property(@NonNull View itemView) {
            super(itemView);
            txtPropertyTypeName = itemView.findViewById(R.id.txtPropertyTypeName);
            cv_main = itemView.findViewById(R.id.cv_main);
        }
    }
}
