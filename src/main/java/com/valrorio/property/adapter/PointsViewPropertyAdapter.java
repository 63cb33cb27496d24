/*
 * Lists properties from a points response, each row showing name, address, created date and main
 * image, plus a view button. The button's label is read from PreferenceManager's stored JSON
 * strings under the key "view". Tapping the button opens PropertyDetailsActivity with the
 * property's id in the "viewProperty" extra. updateData swaps the whole list and redraws every
 * row.
 */
package com.valrorio.property.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.AppLevel;
import com.valrorio.databinding.LayoutViewPropertyBinding;
import com.valrorio.property.activity.PropertyDetailsActivity;
import com.valrorio.property.response.PropertyPointsResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.util.List;

public class PointsViewPropertyAdapter extends RecyclerView.Adapter<PointsViewPropertyAdapter.ViewPointsProperty> {

    public Context context;
    public LayoutInflater layoutInflater;
    public List<PropertyPointsResponse.Property> propertyList;
    public Boolean isViewAllProperty;
    public PreferenceManager preferenceManager;

    public PointsViewPropertyAdapter(Context context, List<PropertyPointsResponse.Property> propertyList, Boolean isViewAll) {
        this.context = context;
        this.propertyList = propertyList;
        this.isViewAllProperty = isViewAll;
        // The preference manager is built from the application instance returned by AppLevel, not
        // from the context passed in.
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
    }

    @Override
    public int getItemCount() {
        return propertyList.size();
    }

    /**
     * Replaces the list reference outright and rebinds every holder; there is no per-item change
     * notification.
     */
    public void updateData(List<PropertyPointsResponse.Property> propertyList) {
        this.propertyList = propertyList;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PointsViewPropertyAdapter.ViewPointsProperty holder, int position) {

        // The button label is looked up again on every bind rather than once per adapter.
        holder.binding.btnViewProperty.setText(preferenceManager.getJSONKeyStringObject("view"));

        holder.binding.txtPropertyName.setText(propertyList.get(position).getProperty_name());
        holder.binding.txtPropertyLocation.setText(propertyList.get(position).getProperty_address());
        holder.binding.txtPropertyViewDate.setText(propertyList.get(position).getCreated_date());

        // The lambda captures the bind-time position and reads the id from whatever list the field
        // holds when the tap happens.
        holder.binding.btnViewProperty.setOnClickListener(v -> {
            Intent intent = new Intent(context, PropertyDetailsActivity.class);
            intent.putExtra("viewProperty", propertyList.get(position).getProperty_id());
            context.startActivity(intent);
        });

        Tools.displayImage(context, holder.binding.ivPropertyImage, propertyList.get(position).getProperty_main_image());
    }

    @NonNull
    @Override
    public PointsViewPropertyAdapter.ViewPointsProperty onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        layoutInflater = LayoutInflater.from(parent.getContext());
        LayoutViewPropertyBinding view = LayoutViewPropertyBinding.inflate(layoutInflater, parent, false);
        return new ViewPointsProperty(view);
    }

    /**
     * Holder that keeps the generated view binding, so rows reach their views through it instead
     * of findViewById.
     */
    public static class ViewPointsProperty extends RecyclerView.ViewHolder {

        public LayoutViewPropertyBinding binding;

        public ViewPointsProperty(@NonNull LayoutViewPropertyBinding view) {
            super(view.getRoot());
            binding = view;
        }
    }
}
