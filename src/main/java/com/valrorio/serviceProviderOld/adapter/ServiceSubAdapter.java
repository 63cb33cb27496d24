/*
 * Lists service subcategories as image-and-name tiles that can be filtered by name. Rows come from
 * employeeTypesSearch, which is either the full employeeTypes list or the matches found by search.
 * Tapping a tile passes the subcategory id, its name and the position to the listener set by
 * setUpListner, which must be set before any tap. Holder views are found by id in the holder
 * constructor.
 */
package com.valrorio.serviceProviderOld.adapter;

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
import com.valrorio.networkResponce.ServiceProviderResponse;
import com.valrorio.utils.Tools;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

import java.util.ArrayList;

public class ServiceSubAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * The full list is final; search only swaps which list employeeTypesSearch points to.
     */
    private final ArrayList<ServiceProviderResponse.LocalServiceSubProvider> employeeTypes;
    private ArrayList<ServiceProviderResponse.LocalServiceSubProvider> employeeTypesSearch;
    private SelectStaffClickInterFace selectStaffClickInterFace;

    public ServiceSubAdapter(Context getParentActivity, ArrayList<ServiceProviderResponse.LocalServiceSubProvider> employeeUsers) {
        this.context = getParentActivity;
        this.employeeTypes = employeeUsers;
        this.employeeTypesSearch = employeeUsers;

    }

    private void onStaffClicked(int i, View view) {
        // The entry is read from the shown list, so the position index refers to the filtered list
        // whenever a search is active.
        selectStaffClickInterFace.clickStaff(employeeTypesSearch.get(i).getLocalServiceProviderSubId(), employeeTypesSearch.get(i).getServiceProviderSubCategoryName(), i);
    }

    @Override
    public int getItemCount() {
        return employeeTypesSearch.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {


        if (holder instanceof selectStaffViewHolder) {
            selectStaffViewHolder mHolder = (selectStaffViewHolder) holder;
            mHolder.textView.setText(Tools.capitalize(employeeTypesSearch.get(position).getServiceProviderSubCategoryName()));
            Tools.displayImageServiceProvider(context, mHolder.imageView, employeeTypesSearch.get(position).getServiceProviderSubCategoryImage());
            // position is captured at bind time; search calls notifyDataSetChanged, which rebinds
            // rows, so clicks stay in line with the shown list.
            mHolder.itemView.setOnClickListener(view -> onStaffClicked(position, view));

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the tile itself.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_local_services, parent, false);
        return new selectStaffViewHolder(mView);

    }

    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence s, LinearLayout noDataFound, RecyclerView rvEmployeeTypes) {
        try {
            String charString = s.toString();
            // An empty query restores the full list and shows the RecyclerView.
            if (charString.isEmpty()) {
                employeeTypesSearch = employeeTypes;
                rvEmployeeTypes.setVisibility(View.VISIBLE);
                noDataFound.setVisibility(View.GONE);
            } else {
                ArrayList<ServiceProviderResponse.LocalServiceSubProvider> filteredList = new ArrayList<>();
                boolean isMatch = false;
                for (ServiceProviderResponse.LocalServiceSubProvider admin : employeeTypes) {
                    // The match is a case-insensitive substring test. For example, the query "pl"
                    // matches both "Plumbing" and "Appliance repair".
                    if (admin.getServiceProviderSubCategoryName().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(admin);
                        isMatch = true;
                    }
                }
                // When nothing matches, the shown list keeps its previous value and only the
                // RecyclerView and noDataFound swap visibility.
                if (isMatch) {
                    employeeTypesSearch = filteredList;
                    rvEmployeeTypes.setVisibility(View.VISIBLE);
                    noDataFound.setVisibility(View.GONE);
                } else {
                    rvEmployeeTypes.setVisibility(View.GONE);
                    noDataFound.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            // Exceptions such as a null query or a null name are printed, and the rest of search,
            // including notifyDataSetChanged, is skipped.
            e.printStackTrace();
        }
    }

    public interface SelectStaffClickInterFace {
        void clickStaff(String localServiceProviderSubId, String serviceProviderCategoryName, int position);
    }

    public void setUpListner(SelectStaffClickInterFace selectStaffClickInterFace) {
        this.selectStaffClickInterFace = selectStaffClickInterFace;
    }

    public static class selectStaffViewHolder extends RecyclerView.ViewHolder {


        public PorterShapeImageView imageView;
        public TextView textView;

        public selectStaffViewHolder(@NonNull View itemView) {
            super(itemView);
            // The casts assume item_local_services uses a PorterShapeImageView and a TextView for
            // these ids.
            imageView = (PorterShapeImageView) itemView.findViewById(R.id.ServiceAdapter_img_StaffType);
            textView = (TextView) itemView.findViewById(R.id.ServiceAdapter_txt_staffName);


        }
    }
}
