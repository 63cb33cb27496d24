/*
 * Lists builders as radio rows for a single-choice filter. RecordId holds the chosen builder's
 * user id. Each bind checks the row whose id matches it, ignoring case, and reports that row to
 * SelectBuilderInterface.click. Tapping a row sets RecordId to its id, reports the tap and rebinds
 * every row, so only the new match stays checked.
 */
package com.valrorio.property.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.property.response.GetBuilderPropertyResponse;
import com.valrorio.utils.OnSingleClickListener;

import java.util.List;
import java.util.Locale;

public class FilterBuilderNameAdapter extends RecyclerView.Adapter<FilterBuilderNameAdapter.view_builder_name> {

    public Context context;
    /**
     * Selected builder id; it is the receiver of equalsIgnoreCase in each bind, so it must not be
     * null.
     */
    public String RecordId;
    public List<GetBuilderPropertyResponse.Builder> builderList;
    public LayoutInflater layoutInflater;
    public SelectBuilderInterface selectBuilderInterface;

    public FilterBuilderNameAdapter(Context context, String RecordId, List<GetBuilderPropertyResponse.Builder> builderList) {
        this.context = context;
        this.RecordId = RecordId;
        this.builderList = builderList;
    }

    @NonNull
    @Override
    public view_builder_name onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.area_list_raw, parent, false);
        return new view_builder_name(view);
    }

    @Override
    public int getItemCount() {
        return builderList.size();
    }

    public void setUpInterface(SelectBuilderInterface selectBuilderInterface) {
        this.selectBuilderInterface = selectBuilderInterface;
    }

    public void updateList(List<GetBuilderPropertyResponse.Builder> builderList) {
        this.builderList = builderList;
        notifyDataSetChanged();
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(@NonNull view_builder_name holder, int position) {
        // This runs on every bind of the matching row, including the rebind after a tap, so the
        // listener hears the same selection repeatedly. There is no null check here, so
        // setUpInterface must precede binding whenever RecordId matches an item.
        if (RecordId.equalsIgnoreCase(builderList.get(position).getUserId())) {
            selectBuilderInterface.click(builderList.get(position).getUserName(), builderList.get(position).getUserId(), position);
        }

        holder.selectBuilder.setChecked(false);

        if (builderList.get(position).getCompanyName() != null) {
            // The name is lower-cased with Locale.ROOT, so device locale does not change it; for
            // example, user "ABC Homes" with company "XYZ" shows "abc homes (XYZ)".
            holder.selectBuilder.setText(builderList.get(position).getUserName().toLowerCase(Locale.ROOT) + " (" + builderList.get(position).getCompanyName() + ")");
        } else {
            holder.selectBuilder.setText(builderList.get(position).getUserName().toLowerCase(Locale.ROOT));
        }

        holder.selectBuilder.setChecked(RecordId.equalsIgnoreCase(builderList.get(position).getUserId()));
        holder.itemView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Tapping the row that is already selected still reports it and refreshes.
                RecordId = builderList.get(position).getUserId();
                if (selectBuilderInterface != null) {
                    selectBuilderInterface.click(builderList.get(position).getUserName(), builderList.get(position).getUserId(), position);
                }
                // Each row has its own RadioButton, so clearing the previous choice depends on
                // this full rebind.
                notifyDataSetChanged();
            }
        });

    }

    /**
     * Receives the chosen builder's name and id and its index in the list.
     */
    public interface SelectBuilderInterface {
        void click(String builderName, String builderId, int position);
    }

    public static class view_builder_name extends RecyclerView.ViewHolder {

        public RadioButton selectBuilder;

        public view_builder_name(@NonNull View itemView) {
            super(itemView);
            selectBuilder = itemView.findViewById(R.id.select_area_rb);
        }
    }
}
