/*
 * Feeds a RecyclerView with service-provider rows taken from a ServiceProviderDetailsResponse,
 * keeping the full list in employeeTypes and the displayed, possibly filtered list in
 * employeeTypesSearch. onBindViewHolder fills each row from employeeTypesSearch and wires its
 * taps: the row calls the registered SelectStaffClickInterFace, the phone number opens the dialer,
 * and the location icon starts map navigation or shows a toast. search rebuilds
 * employeeTypesSearch with a case-insensitive match on name, phone or category and switches
 * between the list and a no-data view. Selected positions live in a SparseBooleanArray that
 * toggleSelection flips, updating the hosting activity's selectedIds on deselect.
 */
package com.valrorio.serviceProvider.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.serviceProvider.ServiceProviderDetailActivity;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class ServiceProviderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * While true, every row that gets bound is marked selected; toggleSelection sets it to false.
     */
    public boolean isFirst = true;
    /**
     * Unfiltered source list; search reads from it but never reassigns it, and only the
     * constructor and UpdateData do.
     */
    public List<ServiceProviderDetailsResponse.LocalServiceProvider> employeeTypes;
    /**
     * List actually shown; getItemCount, every bind and every click handler index into it, so
     * positions are relative to the current filter.
     */
    public List<ServiceProviderDetailsResponse.LocalServiceProvider> employeeTypesSearch;
    private  SelectStaffClickInterFace selectStaffClickInterFace;
    /**
     * Keys are adapter positions, and a present key means selected, since toggleSelection deletes
     * keys rather than storing false.
     */
    private final SparseBooleanArray selected_items;
    private int current_selected_idx = -1;
    private ServiceProviderDetailsResponse serviceProviderDetailsResponse;

    /**
     * onClickService is fired on a row tap with the tapped position and the provider at that
     * position in employeeTypesSearch.
     */
    public interface SelectStaffClickInterFace {
        void onClickService(int pos, ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider);
        void onSelect(int pos, selectStaffViewHolder holder);
    }

    // Constructor
    public ServiceProviderDetailAdapter(Context context,ServiceProviderDetailsResponse serviceProviderDetailsResponse) {
        this.context = context;
        this.serviceProviderDetailsResponse = serviceProviderDetailsResponse;
        // Both lists start from getLocalServiceProvider, so until a search runs they hold the same
        // entries.
        this.employeeTypes = serviceProviderDetailsResponse.getLocalServiceProvider();
        this.employeeTypesSearch = serviceProviderDetailsResponse.getLocalServiceProvider();
        selected_items = new SparseBooleanArray();
    }


    /**
     * Probes the PackageManager with flags 0; a NameNotFoundException means the package is not
     * installed and maps to false.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void openNavigation(int position, View view) {
        try {
            // Builds a navigation URI from the row's coordinates; for example latitude 21.17 and
            // longitude 72.83 give google.navigation:q=21.17,72.83.
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + employeeTypesSearch.get(position).getService_provider_latitude() + "," + employeeTypesSearch.get(position).getService_provider_logitude());
            Intent mapIntent = new Intent(Intent.ACTION_VIEW , gmmIntentUri);
            // If no installed app handles the URI, startActivity throws and the catch below shows
            // a toast instead.
            context.startActivity(mapIntent);
        } catch (Exception e) {
            e.printStackTrace();
            Tools.toast(context, "Google Map App not installed", 1);
        }
    }

    private void showNavigationUnavailable(View view) {
        Toast.makeText(context, "Navigation service not available for this service provider", Toast.LENGTH_SHORT).show();
    }

    public void UpdateData(ServiceProviderDetailsResponse serviceProviderDetailsResponse) {
        // Replaces both lists from the new response, which also drops any active search filter,
        // then redraws every row; selected_items is kept, still keyed by the old positions.
        this.serviceProviderDetailsResponse = serviceProviderDetailsResponse;
        this.employeeTypes = serviceProviderDetailsResponse.getLocalServiceProvider();
        this.employeeTypesSearch = serviceProviderDetailsResponse.getLocalServiceProvider();
        notifyDataSetChanged();
    }

    public void clearSelections() {
        // isFirst is untouched here, so while it is still true the next binds mark rows selected
        // again.
        selected_items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return employeeTypesSearch.size();
    }

    public int getSelectedItemCount() {
        return selected_items.size();
    }

    /**
     * SparseBooleanArray keeps its keys sorted, so positions come back ascending; selections made
     * at 4 then 1 return as [1, 4].
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items = new ArrayList<>(selected_items.size());
        for (int i = 0; i < selected_items.size(); i++) {
            items.add(selected_items.keyAt(i));
        }
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof selectStaffViewHolder) {
            selectStaffViewHolder viewHolder = (selectStaffViewHolder) holder;

            Tools.displayImageServiceProvider(context, viewHolder.imgServiceProvider,employeeTypesSearch.get(position).getServiceProviderUserImage());

            // Only rows actually bound before the first toggle are marked, so rows never scrolled
            // into view stay unselected.
            if (isFirst)
                selected_items.put(position, true);

            // The email row shows only for a non-null, non-empty address; an address of spaces
            // still counts as non-empty.
            if(employeeTypesSearch.get(position).getServiceProviderEmail() !=null && employeeTypesSearch.get(position).getServiceProviderEmail().length() > 0)
                viewHolder.lin_email.setVisibility(View.VISIBLE);
            else
                viewHolder.lin_email.setVisibility(View.GONE);

            viewHolder.tvServiceProviderName.setTextWithMarquee(employeeTypesSearch.get(position).getServiceProviderName());
            viewHolder.tvServiceProviderMobileNo.setText("" + employeeTypesSearch.get(position).getServiceProviderPhoneView());
            viewHolder.tvServiceProviderAddress.setText(employeeTypesSearch.get(position).getServiceProviderAddress().trim());
            viewHolder.tvCategoryName.setText(employeeTypesSearch.get(position).getServiceProviderCategoryName().trim());
            viewHolder.tvServiceProviderEmail.setText(employeeTypesSearch.get(position).getServiceProviderEmail());

            // A null distance hides the whole distance row; otherwise the value is shown through
            // string concatenation.
            if(employeeTypesSearch.get(position).getDistance()!=null){
                viewHolder.lin_distance.setVisibility(View.VISIBLE);
                viewHolder.tvServiceProviderDistance.setText(""+employeeTypesSearch.get(position).getDistance());
            } else{
                viewHolder.lin_distance.setVisibility(View.GONE);
            }


            // The KYC badge shows only when getIsKyc equals "1", compared ignoring case.
            if (employeeTypesSearch.get(position).getIsKyc().equalsIgnoreCase("1")) {
                viewHolder.imgKyc.setVisibility(View.VISIBLE);
            } else {
                viewHolder.imgKyc.setVisibility(View.GONE);
            }

            // Navigation is offered only when both coordinates are non-null and non-blank after
            // trimming; otherwise the icon's listener only shows a toast.
            if (employeeTypesSearch.get(position).getService_provider_logitude() != null && employeeTypesSearch.get(position).getService_provider_latitude() != null &&
                    employeeTypesSearch.get(position).getService_provider_logitude().trim().length() > 0 && employeeTypesSearch.get(position).getService_provider_latitude().trim().length() > 0) {
                viewHolder.tv_location.setVisibility(View.VISIBLE);
                viewHolder.tv_location.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Listeners capture the position given to this bind, so a tap uses that
                        // index into employeeTypesSearch until the row is rebound.
                        openNavigation(position, v);
                    }
                });
            } else {
                viewHolder.tv_location.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showNavigationUnavailable(v);
                    }
                });
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field starts null and is set only by setUpListner, which must
                    // therefore run before a row can be tapped.
                    selectStaffClickInterFace.onClickService(position, employeeTypesSearch.get(position));
                }
            });

            viewHolder.tvServiceProviderMobileNo.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    // The dialer receives the same phone string that the row displays.
                    Tools.callDialer(context, employeeTypesSearch.get(position).getServiceProviderPhoneView());
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates item_service_provider_users without attaching it, since RecyclerView attaches
        // rows itself; viewType is ignored, so every row uses this holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_provider_users, parent, false);
        return new selectStaffViewHolder(view);
    }

    public void removeData(int position) {
        // Only resets current_selected_idx; the position argument is not used and both lists stay
        // as they are.
        resetCurrentIndex();
    }

    private void resetCurrentIndex() {
        current_selected_idx = -1;
    }
    /**
     * An empty query restores employeeTypes; otherwise employeeTypes is filtered by lower-cased
     * containment in name, phone or category, so the query "RAM" matches the name "Ramesh". An
     * exception from any step ends the search with the lists and views left as they were at that
     * moment.
     */
    public void search(CharSequence s, LinearLayout lin_NoData, RecyclerView recyclerViewServiceProvider) {
        try {
            String charString = s.toString();
            if (!charString.isEmpty()) {
                boolean isFound = false;
                List<ServiceProviderDetailsResponse.LocalServiceProvider> filteredlist = new ArrayList<>();
                for (ServiceProviderDetailsResponse.LocalServiceProvider masterServiceProviderCategory : employeeTypes) {
                    if (masterServiceProviderCategory.getServiceProviderName().toLowerCase().contains(charString.toLowerCase()) || masterServiceProviderCategory.getServiceProviderPhoneView().toLowerCase().contains(charString.toLowerCase())||masterServiceProviderCategory.getServiceProviderCategoryName().toLowerCase().contains(charString.toLowerCase())) {
                        isFound = true;
                        filteredlist.add(masterServiceProviderCategory);
                    }
                }
                // On no match, employeeTypesSearch keeps its previous contents while the
                // RecyclerView is hidden and lin_NoData is shown.
                if (isFound == true) {
                    employeeTypesSearch = filteredlist;
                    recyclerViewServiceProvider.setVisibility(View.VISIBLE);
                    lin_NoData.setVisibility(View.GONE);
                    notifyDataSetChanged();
                } else {
                    recyclerViewServiceProvider.setVisibility(View.GONE);
                    lin_NoData.setVisibility(View.VISIBLE);
                    notifyDataSetChanged();
                }
            } else {
                employeeTypesSearch = employeeTypes;
                recyclerViewServiceProvider.setVisibility(View.VISIBLE);
                lin_NoData.setVisibility(View.GONE);
                notifyDataSetChanged();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Stores the host callback that row taps invoke; a later call replaces the earlier one.
     */
    public void setUpListner(SelectStaffClickInterFace selectStaffClickInterFace) {
        this.selectStaffClickInterFace = selectStaffClickInterFace;
    }

    /**
     * ButterKnife.bind fills these public fields through the matching ViewBinding class, so each
     * annotated id must exist in the inflated row layout.
     */
    public static class selectStaffViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ServiceProviderDetailAdapterimgServiceProvider)
        public ImageView imgServiceProvider;

        @BindView(R.id.ServiceProviderDetailAdapterrelLayImage)
        public CardView relLayImage;

        @BindView(R.id.ServiceProviderDetailAdapterlinLayPhoto)
        public LinearLayout linLayPhoto;

        @BindView(R.id.ServiceProviderDetailAdapterlin_comment)
        public LinearLayout lin_comment;

        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderName)
        public FincasysTextView tvServiceProviderName;

        @BindView(R.id.ServiceProviderDetailAdapterimgKyc)
        public ImageView imgKyc;

        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderMobileNo)
        public TextView tvServiceProviderMobileNo;

        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderEmail)
        public TextView tvServiceProviderEmail;

        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderAddress)
        public TextView tvServiceProviderAddress;

        @BindView(R.id.tvCategoryName)
        public TextView tvCategoryName;

        @BindView(R.id.ServiceProviderDetailAdapterlin_root)
        public LinearLayout linRoot;

        @BindView(R.id.ServiceProviderDetailAdaptertv_location)
        public ImageView tv_location;

        @BindView(R.id.ServiceProviderDetailAdaptertv_profile)
        public ImageView tv_profile;

        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderDistance)
        public TextView tvServiceProviderDistance;

        @BindView(R.id.ServiceProviderDetailAdapterlin_email)
        public LinearLayout lin_email;

        @BindView(R.id.lin_distance)
        public LinearLayout lin_distance;

        public selectStaffViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Records pos as current and turns off isFirst so later binds stop auto-selecting. A selected
     * position is deleted and its provider's user id removed from the
     * ServiceProviderDetailActivity's selectedIds, which needs context to be that activity for the
     * cast to succeed; an unselected position is stored as true. Only that row is redrawn.
     */
    public void toggleSelection(ServiceProviderDetailAdapter.selectStaffViewHolder holder, int pos) {
        current_selected_idx = pos;
        isFirst = false;
        if (selected_items.get(pos, false)) {
            selected_items.delete(pos);
            ((ServiceProviderDetailActivity) context).selectedIds.remove(employeeTypesSearch.get(pos).getServiceProviderUserId());
        } else {
            selected_items.put(pos, true);
        }
        notifyItemChanged(pos);
    }
}
