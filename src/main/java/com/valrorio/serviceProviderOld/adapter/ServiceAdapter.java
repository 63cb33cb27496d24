/*
 * Lists local service provider categories in a RecyclerView, each row showing an image and a
 * capitalized name, and filters them by typed text. The full list lives in employeeTypes and the
 * shown list in employeeTypesSearch. Item count, binding and clicks all read the shown list.
 * search swaps the shown list for its matches and toggles the RecyclerView against a no-results
 * layout, while UpdateData resets both lists from a server response. Row taps go to the listener
 * given to setUpListner, which must be set before any row is tapped.
 */
package com.valrorio.serviceProviderOld.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.R;
import com.valrorio.networkResponce.ServiceProviderResponse;
import com.valrorio.utils.Tools;

import java.util.ArrayList;

public class ServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private final Context context;
    /**
     * Full, unfiltered list; search always filters from this one.
     */
    private ArrayList<ServiceProviderResponse.LocalServiceProvider> employeeTypes;
    /**
     * List actually shown; it starts as the same object as employeeTypes and search replaces it
     * with a new list of matches.
     */
    private ArrayList<ServiceProviderResponse.LocalServiceProvider> employeeTypesSearch;

    private SelectStaffClickInterFace selectStaffClickInterFace;

    public ServiceAdapter(Context context, ArrayList<ServiceProviderResponse.LocalServiceProvider> employeeTypes) {
        this.context = context;
        this.employeeTypes = employeeTypes;
        this.employeeTypesSearch = employeeTypes;
    }

    /**
     * Both fields take the response's list, so any active filter is dropped and every category is
     * shown again.
     */
    public void UpdateData(ServiceProviderResponse response) {
        this.employeeTypes = response.getLocalServiceProvider();
        this.employeeTypesSearch = response.getLocalServiceProvider();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return employeeTypesSearch.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever builds selectStaffViewHolder, so this check holds for every
        // row.
        if (holder instanceof selectStaffViewHolder) {
//            Staff Item
            selectStaffViewHolder selectStaffHolder = (selectStaffViewHolder) holder;

            Tools.displayImageServiceProvider(context, selectStaffHolder.imageView, employeeTypesSearch.get(position).getServiceProviderCategoryImage());
            selectStaffHolder.textView.setText(Tools.capitalize(employeeTypesSearch.get(position).getServiceProviderCategoryName()));

            // The sub-provider list is taken at bind time and handed to the listener on click.
            ArrayList<ServiceProviderResponse.LocalServiceSubProvider> localServiceSubProvider = employeeTypesSearch.get(position).getLocalServiceSubProvider();

            // The listener field is read only when the row is tapped, so setUpListner must have
            // run by then; position indexes the shown list, not the full one.
            selectStaffHolder.itemView.setOnClickListener(v -> selectStaffClickInterFace.clickStaff(employeeTypesSearch.get(position).getLocalServiceProviderId(), employeeTypesSearch.get(position).getServiceProviderCategoryName(), position, localServiceSubProvider));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_services, parent, false);
        return new selectStaffViewHolder(view);
    }

    public static class selectStaffViewHolder extends  RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public selectStaffViewHolder(@NonNull View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.ServiceAdapter_img_StaffType);
            this.textView = itemView.findViewById(R.id.ServiceAdapter_txt_staffName);
        }
    }

    /**
     * Matching is a case-insensitive substring test on either the category name or its search
     * name, so "elec" would match "Electrician". Exceptions are caught and printed, keeping any
     * state changed so far.
     */
    public void search(CharSequence charSequence, LinearLayout layoutNoSearchFound, RecyclerView rvStaff) {
        try {
            String search = charSequence.toString();
            // Empty text restores the full list.
            if (search.isEmpty()) {
                employeeTypesSearch = employeeTypes;
                rvStaff.setVisibility(View.VISIBLE);
                layoutNoSearchFound.setVisibility(View.GONE);

            } else {
                ArrayList<ServiceProviderResponse.LocalServiceProvider> searchList = new ArrayList<>();
                boolean foundSearch = false;
                for (ServiceProviderResponse.LocalServiceProvider searchItem : employeeTypes) {
                    if (searchItem.getServiceProviderCategoryName().toLowerCase().contains(search.toLowerCase()) || (searchItem.getServiceProviderCategoryNameSearch().toLowerCase().contains(search.toLowerCase()))) {
                        searchList.add(searchItem);
                        foundSearch = true;
                    }
                }
                // With no match the shown list keeps its previous contents and only visibility
                // changes, so the no-results layout covers it.
                if (foundSearch) {
                    employeeTypesSearch = searchList;
                    rvStaff.setVisibility(View.VISIBLE);
                    layoutNoSearchFound.setVisibility(View.GONE);

                } else {
                    rvStaff.setVisibility(View.GONE);
                    layoutNoSearchFound.setVisibility(View.VISIBLE);
                }

            }

            // Runs on every branch so rows rebind from the current shown list.
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUpListner(SelectStaffClickInterFace selectStaffClickInterFace) {
        this.selectStaffClickInterFace = selectStaffClickInterFace;
    }

    /**
     * Receives the provider id, the category name, the row's position in the shown list, and its
     * sub-providers.
     */
    public interface SelectStaffClickInterFace {
        void clickStaff(String id, String serviceName, int position, ArrayList<ServiceProviderResponse.LocalServiceSubProvider> list);
    }
}
