/*
 * Shows a searchable list of local service providers in a RecyclerView, with one row for each
 * entry of employeeTypesSearch. That list is either the full employeeTypes or a name-filtered
 * subset chosen by search. Each bind fills the row from its entry and attaches listeners: taps on
 * the photo, root or comment area go to the SelectStaffClickInterFace set by setUpListner, the
 * phone number opens the dialer, and the location icon starts navigation when coordinates exist. A
 * SparseBooleanArray tracks selected positions. While isFirst is true every bound row is marked
 * selected, and toggleSelection ends that. setUpListner must be called before any row is tapped.
 */
package com.valrorio.serviceProviderOld.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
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

public class ServiceProviderSearchDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * employeeTypes holds every provider and employeeTypesSearch holds the rows currently shown.
     * Both start as the same list reference, and search replaces only employeeTypesSearch.
     */
    public List<ServiceProviderDetailsResponse.LocalServiceProvider> employeeTypes, employeeTypesSearch;
    private int current_selected_idx = -1;

    /**
     * While true, each bind marks its position selected. toggleSelection sets it false, and
     * nothing here sets it back to true.
     */
    public boolean isFirst = true;
    private SelectStaffClickInterFace selectStaffClickInterFace;

    public ServiceProviderSearchDetailAdapter(Context getParentActivity, List<ServiceProviderDetailsResponse.LocalServiceProvider> employeeUsers) {
        this.context = getParentActivity;
        this.employeeTypes = employeeUsers;
        this.employeeTypesSearch = employeeUsers;
        selected_items = new SparseBooleanArray();
    }

    /**
     * Maps shown positions to true. Positions index employeeTypesSearch at the time they were
     * stored, so they refer to the filtered list when a search was active.
     */
    private final SparseBooleanArray selected_items;


    @Override
    public int getItemCount() {
        // The count follows the shown list, so after a search only the matches are bound.
        return employeeTypesSearch.size();
    }

    public int getSelectedItemCount() {
        // Only true is ever put and deselection deletes the key, so this size equals the number of
        // selected rows.
        return selected_items.size();
    }

    /**
     * SparseBooleanArray keeps its keys sorted, so positions come back in ascending order; for
     * example, selecting 4 and then 1 returns [1, 4].
     */
    public List<Integer> getSelectedItems() {
        List<Integer> items =
                new ArrayList<>(selected_items.size());
        for (int i = 0; i < selected_items.size(); i++) {
            items.add(selected_items.keyAt(i));
        }
        return items;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {


        if (holder instanceof selectStaffViewHolder) {
            selectStaffViewHolder mHolder = (selectStaffViewHolder) holder;
            // The image is set on every bind because holders are reused for other positions.
            Tools.displayImageServiceProvider(context, mHolder.imgServiceProvider, employeeTypesSearch.get(position).getServiceProviderUserImage());
            // Only rows that actually get bound are marked, so positions never scrolled into view
            // stay unselected.
            if (isFirst) {
                selected_items.put(position, true);
            }
            // The email row is shown only for a non-null, non-empty email; the null check runs
            // first so that length() is never called on null.
            if (employeeTypesSearch.get(position).getServiceProviderEmail() != null && employeeTypesSearch.get(position).getServiceProviderEmail().length() > 0) {
                mHolder.lin_email.setVisibility(View.VISIBLE);
            } else {
                mHolder.lin_email.setVisibility(View.GONE);
            }

            mHolder.tvServiceProviderName.setText(Tools.capitalize(employeeTypesSearch.get(position).getServiceProviderName()));
            mHolder.tvServiceProviderMobileNo.setText(new StringBuilder("").append(employeeTypesSearch.get(position).getServiceProviderPhoneView()).toString());
            // The address must be non-null, since it is trimmed without a check.
            mHolder.tvServiceProviderAddress.setText(employeeTypesSearch.get(position).getServiceProviderAddress().trim());
            mHolder.tvServiceProviderEmail.setText(employeeTypesSearch.get(position).getServiceProviderEmail());
            mHolder.tvCategoryName.setTextWithMarquee(employeeTypesSearch.get(position).getServiceProviderCategoryName());
            // Concatenating with "" turns the distance value into display text.
            mHolder.tvServiceProviderDistance.setText("" + employeeTypesSearch.get(position).getDistanceSearch());

            // The KYC badge shows only when the flag equals "1", ignoring case. The flag must be
            // non-null.
            if (employeeTypesSearch.get(position).getIsKyc().equalsIgnoreCase("1"))
                mHolder.imgKyc.setVisibility(View.VISIBLE);
            else
                mHolder.imgKyc.setVisibility(View.GONE);

            // Both coordinates must be non-null and non-blank after trimming; otherwise tapping
            // the icon shows a toast instead of starting navigation.
            if (employeeTypesSearch.get(position).getService_provider_logitude() != null
                    && employeeTypesSearch.get(position).getService_provider_latitude() != null && employeeTypesSearch.get(position).getService_provider_logitude().trim().length() > 0 && employeeTypesSearch.get(position).getService_provider_latitude().trim().length() > 0) {
                mHolder.tv_location.setVisibility(View.VISIBLE);
                mHolder.tv_location.setOnClickListener(v -> {
                    try {
                        // Latitude comes first. For example, latitude "23.02" and longitude
                        // "72.57" give google.navigation:q=23.02,72.57. Any exception from
                        // starting the activity is caught and printed.
                        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + employeeTypesSearch.get(position).getService_provider_latitude() + "," + employeeTypesSearch.get(position).getService_provider_logitude());

                        // Create an Intent from gmmIntentUri. Set the action to ACTION_VIEW
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);

                        // Try to invoke the intent.

                        context.startActivity(mapIntent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });

            } else {
                mHolder.tv_location.setOnClickListener(view -> {
                    showNavigationUnavailable(view);
                });
            }

            // The photo, the row root and the comment area all report the same callback, with the
            // bound position and its entry.
            mHolder.imgServiceProvider.setOnClickListener(v -> {

                selectStaffClickInterFace.onClickService(position, employeeTypesSearch.get(position));
            });
            mHolder.linRoot.setOnClickListener(v -> {

                selectStaffClickInterFace.onClickService(position, employeeTypesSearch.get(position));
            });

            mHolder.lin_comment.setOnClickListener(v -> {

                selectStaffClickInterFace.onClickService(position, employeeTypesSearch.get(position));
            });
            // Tapping the number passes the provider's phone value to Tools.callDialer.
            mHolder.tvServiceProviderMobileNo.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View view) {
                    Tools.callDialer(context, employeeTypesSearch.get(position).getServiceProviderPhoneView());
                }
            });
        }
    }

    @SuppressLint("RecyclerView")
    private void showNavigationUnavailable(View view) {
        Toast.makeText(this.context, "Navigation service not available for this service provider", Toast.LENGTH_SHORT).show();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The parent is passed for layout parameters, but attachToRoot is false because
        // RecyclerView adds the row itself.
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_provider_users, parent, false);
        // There is only one view type, so every holder made here passes the instanceof check in
        // onBindViewHolder.
        return new selectStaffViewHolder(mView);

    }

    private void resetCurrentIndex() {
        current_selected_idx = -1;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void UpdateData(List<ServiceProviderDetailsResponse.LocalServiceProvider> viewModels) {
        // Both references are replaced, which drops any active filter. selected_items is kept, so
        // stored positions now index the new list.
        employeeTypes = viewModels;
        employeeTypesSearch = viewModels;
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clearSelections() {
        // Only the selection is cleared. If isFirst is still true, the next binds mark every bound
        // row selected again.
        selected_items.clear();
        notifyDataSetChanged();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence s, LinearLayout noDataFound, RecyclerView rvEmployeeTypes) {
        try {
            // A null query throws here; the catch below takes it, and the views and list are left
            // unchanged.
            String charString = s.toString();
            if (charString.isEmpty()) {
                // An empty query restores the full list and shows the RecyclerView.
                employeeTypesSearch = employeeTypes;
                rvEmployeeTypes.setVisibility(View.VISIBLE);
                noDataFound.setVisibility(View.GONE);
            } else {
                List<ServiceProviderDetailsResponse.LocalServiceProvider> filteredList = new ArrayList<>();
                boolean isMatch = false;
                for (ServiceProviderDetailsResponse.LocalServiceProvider admin : employeeTypes) {
                    // The match is a case-insensitive substring test on the name. For example, the
                    // query "Sh" matches "Fresh Care" and "Shine Services". Each name must be
                    // non-null.
                    if (admin.getServiceProviderName().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(admin);
                        isMatch = true;
                    }
                }
                // isMatch is true exactly when filteredList is non-empty. When nothing matches,
                // employeeTypesSearch keeps its previous value and only the visibility of the two
                // views changes.
                if (isMatch) {
                    employeeTypesSearch = filteredList;
                    rvEmployeeTypes.setVisibility(View.VISIBLE);
                    noDataFound.setVisibility(View.GONE);
                } else {
                    rvEmployeeTypes.setVisibility(View.GONE);
                    noDataFound.setVisibility(View.VISIBLE);
                }
            }
            // This runs on every path, so rows are rebound from whichever list is now current.
            notifyDataSetChanged();
        } catch (Exception e) {

            e.getLocalizedMessage();
        }
    }

    public void setUpListner(SelectStaffClickInterFace selectStaffClickInterFace) {
        this.selectStaffClickInterFace = selectStaffClickInterFace;
    }

    /**
     * Implemented by the host. onClickService receives the bound position and the entry from the
     * shown list.
     */
    public interface SelectStaffClickInterFace {
        void onSelect(int position, selectStaffViewHolder holder);

        void onClickService(int position, ServiceProviderDetailsResponse.LocalServiceProvider model);
    }

    /**
     * Flips the selection at pos in the shown list and ends the bind-time auto-selection.
     * Deselecting also removes that provider's user id from the host activity's selectedIds, so
     * context must be a ServiceProviderDetailActivity. Selecting does not add an id here.
     * notifyItemChanged rebinds only that one row.
     */
    public void toggleSelection(int pos) {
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

    @SuppressLint("NonConstantResourceId")
    public static class selectStaffViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ServiceProviderDetailAdapterlinLayPhoto)
        public LinearLayout linLayPhoto;
        @BindView(R.id.ServiceProviderDetailAdapterlin_comment)
        public LinearLayout lin_comment;

        @BindView(R.id.ServiceProviderDetailAdaptertv_location)
        public ImageView tv_location;
        @BindView(R.id.ServiceProviderDetailAdaptertv_profile)
        public ImageView tv_profile;
        @BindView(R.id.ServiceProviderDetailAdapterimgServiceProvider)
        public ImageView imgServiceProvider;
        @BindView(R.id.ServiceProviderDetailAdapterimgKyc)
        public ImageView imgKyc;
        @BindView(R.id.ServiceProviderDetailAdapterrelLayImage)
        public CardView relLayImage;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderName)
        public TextView tvServiceProviderName;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderDistance)
        public TextView tvServiceProviderDistance;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderMobileNo)
        public TextView tvServiceProviderMobileNo;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderAddress)
        public TextView tvServiceProviderAddress;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderEmail)
        public TextView tvServiceProviderEmail;
        @BindView(R.id.tvCategoryName)
        public FincasysTextView tvCategoryName;

        @BindView(R.id.ServiceProviderDetailAdapterlin_email)
        public LinearLayout lin_email;
        @BindView(R.id.ServiceProviderDetailAdapterlin_root)
        public LinearLayout linRoot;


        public selectStaffViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView and throws if a required view is missing or
            // has the wrong type.
            ButterKnife.bind(this, itemView);
        }
    }
}
