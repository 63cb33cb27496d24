/*
 * Shows local service provider categories in a RecyclerView, one row per provider with its image
 * and capitalized category name, and narrows the rows by a typed query. Two list references are
 * kept: the full list and the list currently shown. The constructor and UpdateData point both at
 * the same list, while search replaces only the shown one. Tapping a row passes that provider's
 * id, name, position and sub-providers to the listener given through setUpListner, so the listener
 * has to be set before rows can be tapped.
 */
package com.valrorio.serviceProviderOld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.ServiceProviderResponse;
import com.valrorio.utils.Tools;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.ArrayList;

public class ServiceProviderSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    private final Context context;
    /**
     * Full list; search always filters from this one, never from the shown list.
     */
    private ArrayList<ServiceProviderResponse.LocalServiceProvider> employeeTypes;
    /**
     * Shown list; getItemCount and onBindViewHolder read only this, so it alone decides which rows
     * appear.
     */
    private ArrayList<ServiceProviderResponse.LocalServiceProvider> employeeTypesSearch;
    private SelectStaffClickInterFace selectStaffClickInterFace;

    public ServiceProviderSearchAdapter(Context context, ArrayList<ServiceProviderResponse.LocalServiceProvider> list) {
        this.context = context;
        this.employeeTypes = list;
        this.employeeTypesSearch = list;
    }


    /**
     * Both references are reset to the new response list, so any active filter is dropped and
     * every provider shows until search runs again.
     */
    public void UpdateData(ServiceProviderResponse response) {
        this.employeeTypes = response.getLocalServiceProvider();
        this.employeeTypesSearch = response.getLocalServiceProvider();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return employeeTypesSearch.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof selectStaffViewHolder) {
            selectStaffViewHolder holder = (selectStaffViewHolder) viewHolder;
            Tools.displayImageServiceProvider(context, holder.imageView, employeeTypesSearch.get(position).getServiceProviderCategoryImage());
            holder.textView.setText(Tools.capitalize(employeeTypesSearch.get(position).getServiceProviderCategoryName()));
            // Read at bind time, so the click passes this row's own sub-provider list.
            ArrayList<ServiceProviderResponse.LocalServiceSubProvider> localServiceSubProvider = employeeTypesSearch.get(position).getLocalServiceSubProvider();
            viewHolder.itemView.setOnClickListener(view ->
                    selectStaffClickInterFace.clickStaff(employeeTypesSearch.get(position).getLocalServiceProviderId(), employeeTypesSearch.get(position).getServiceProviderCategoryName(), position, localServiceSubProvider));
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_local_services, viewGroup, false);
        return new selectStaffViewHolder(view);
    }

    // Filters by category name or its search alias; shows the empty layout when nothing matches.
    public void search(CharSequence charSequence, LinearLayout linearLayout, RecyclerView recyclerView) {
        try {
            String query = charSequence.toString();
            if (query.isEmpty()) {
                this.employeeTypesSearch = this.employeeTypes;
                recyclerView.setVisibility(View.VISIBLE);
                linearLayout.setVisibility(View.GONE);
            } else {
                ArrayList<ServiceProviderResponse.LocalServiceProvider> filteredList = new ArrayList<>();
                boolean found = false;
                for (ServiceProviderResponse.LocalServiceProvider provider : this.employeeTypes) {
                    // A provider is kept if its name or its search alias contains the query, both
                    // lowercased; e.g. query "ELE" matches a category named "Electrician".
                    if (!provider.getServiceProviderCategoryName().toLowerCase().contains(query.toLowerCase())) {
                        if (!provider.getServiceProviderCategoryNameSearch().toLowerCase().contains(query.toLowerCase())) {
                            continue;
                        }
                    }
                    filteredList.add(provider);
                    found = true;
                }
                if (found) {
                    this.employeeTypesSearch = filteredList;
                    recyclerView.setVisibility(View.VISIBLE);
                    linearLayout.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.VISIBLE);
                }
            }
            // Runs on every path, including the no-match one where the list itself did not change.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUpListner(SelectStaffClickInterFace selectStaffClickInterFace) {
        this.selectStaffClickInterFace = selectStaffClickInterFace;
    }

    /**
     * Looks up the image and name views once per inflated row, so binding can reuse them.
     */
    public static class selectStaffViewHolder extends RecyclerView.ViewHolder {
        public PorterShapeImageView imageView;
        public TextView textView;

        public selectStaffViewHolder(@NonNull View view) {
            super(view);

            this.imageView = view.findViewById(R.id.ServiceAdapter_img_StaffType);
            this.textView = view.findViewById(R.id.ServiceAdapter_txt_staffName);
        }
    }

    /**
     * Callback for a row tap, carrying the bound position and that provider's sub-provider list.
     */
    public interface SelectStaffClickInterFace {
        void clickStaff(String providerId, String categoryName,int position,ArrayList<ServiceProviderResponse.LocalServiceSubProvider> localServiceSubProvider);
    }
}
