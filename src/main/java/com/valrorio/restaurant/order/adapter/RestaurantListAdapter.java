/*
 * Shows local service providers in a RecyclerView and filters them by a search string. Each row
 * has an image, name, category, phone, email, address and a rating card. Two list references back
 * the adapter: employeeTypes holds the full data and employeeTypesSearch holds the rows shown.
 * After construction or UpdateData both point to the same list, and search repoints
 * employeeTypesSearch to a filtered copy. A tap on a row goes to the listener given to
 * setUpListner, so it must be set before rows are tapped. A tap on the phone number goes to
 * Tools.callDialer.
 */
package com.valrorio.restaurant.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class RestaurantListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * This is the full, unfiltered list. search always filters from this list, never from the rows
     * currently shown.
     */
    public List<ServiceProviderDetailsResponse.LocalServiceProvider> employeeTypes;
    /**
     * These are the rows on screen. Every position used by bind and the click handlers indexes
     * this list, not employeeTypes.
     */
    public List<ServiceProviderDetailsResponse.LocalServiceProvider> employeeTypesSearch;
    private SelectStaffClickInterFace selectStaffClickInterFace;

    public RestaurantListAdapter(Context context, List<ServiceProviderDetailsResponse.LocalServiceProvider> employeeTypes) {
        this.context = context;
        this.employeeTypes = employeeTypes;
        this.employeeTypesSearch = employeeTypes;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void UpdateData(List<ServiceProviderDetailsResponse.LocalServiceProvider> notifications) {
        this.employeeTypes = notifications;
        this.employeeTypesSearch = notifications;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The count comes from the filtered list, so the RecyclerView only asks for positions that
        // exist in employeeTypesSearch.
        return employeeTypesSearch.size();
    }

    @SuppressLint({"NewApi", "RecyclerView"})
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof selectStaffViewHolder) {
            selectStaffViewHolder holderview = (selectStaffViewHolder) holder;
            Tools.displayImageServiceProvider(context, holderview.imgServiceProvider, employeeTypesSearch.get(position).getServiceProviderUserImage());
            holderview.tvServiceProviderName.setText(Tools.capitalize(employeeTypesSearch.get(position).getServiceProviderName()));
            // Concatenating with "" turns the phone value into a String for setText. A null value
            // prints as "null".
            holderview.tvServiceProviderMobileNo.setText("" + employeeTypesSearch.get(position).getServiceProviderPhoneView());
            holderview.tvServiceProviderAddress.setText(employeeTypesSearch.get(position).getServiceProviderAddress().trim());
            holderview.tvServiceProviderEmail.setText(employeeTypesSearch.get(position).getServiceProviderEmail());
            holderview.ServiceProviderDetailAdaptertvServiceProviderCat.setTextWithMarquee(employeeTypesSearch.get(position).getServiceProviderCategoryName());
            // The lambda captures the position at bind time. It reports that position and the item
            // at that index in employeeTypesSearch to the listener.
            holderview.itemView.setOnClickListener(v -> {
                onServiceClicked(position, v);
            });
            holderview.tvServiceProviderMobileNo.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    // The phone number is read again at click time from employeeTypesSearch at the
                    // bound position.
                    Tools.callDialer(context, employeeTypesSearch.get(position).getServiceProviderPhoneView());
                }
            });
            // The rating card is hidden only when the total-ratings string equals "0". Any other
            // value, such as "12", shows it. Both rating texts are set either way, so a recycled
            // row always carries current values.
            if (employeeTypesSearch.get(position).getTotalRatings().equalsIgnoreCase("0")) {
                holderview.CardRateView.setVisibility(View.GONE);
            } else {
                holderview.CardRateView.setVisibility(View.VISIBLE);
            }
            holderview.tvRateAv.setText(employeeTypesSearch.get(position).getAverageRating());
            holderview.tvRateCount.setText(employeeTypesSearch.get(position).getTotalRatings());
        }
    }

    @Override
    public @NonNull
    RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. parent is still
        // passed so that the layout params from the item layout apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service_provider_restaurant, parent, false);
        return new selectStaffViewHolder(view);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence s, View viewNoData, RecyclerView recView) {
        try {
            String string = s.toString();
            if (string.isEmpty()) {
                // An empty query restores the full list and hides the no-data view.
                employeeTypesSearch = employeeTypes;
                recView.setVisibility(View.VISIBLE);
                viewNoData.setVisibility(View.GONE);
            } else {
                ArrayList<ServiceProviderDetailsResponse.LocalServiceProvider> filteredList = new ArrayList<>();
                boolean isFound = false;
                for (ServiceProviderDetailsResponse.LocalServiceProvider item : employeeTypes) {
                    if (item.getServiceProviderName().toLowerCase().contains(string.toLowerCase()) || item.getServiceProviderAddress().toLowerCase().contains(string.toLowerCase())) {
                        filteredList.add(item);
                        isFound = true;
                    }
                }
                // When nothing matches, employeeTypesSearch keeps its previous rows. Only the
                // RecyclerView is hidden and the no-data view shown.
                if (isFound == true) {
                    employeeTypesSearch = filteredList;
                    recView.setVisibility(View.VISIBLE);
                    viewNoData.setVisibility(View.GONE);
                } else {
                    recView.setVisibility(View.GONE);
                    viewNoData.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            // An exception while filtering, such as toLowerCase on a null name or address, leaves
            // the method before notifyDataSetChanged. The shown rows stay as they were.
            e.getLocalizedMessage();
        }
    }

    /**
     * Only one listener is held, and a later call replaces the earlier one.
     */
    public void setUpListner(SelectStaffClickInterFace myClickInterFace) {
        this.selectStaffClickInterFace = myClickInterFace;
    }

    public interface SelectStaffClickInterFace {
        void onClickService(int position, ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider);
    }

    /**
     * Passes the row from employeeTypesSearch. While a filter is active, the position counts
     * within the filtered list, not the full one.
     */
    private void onServiceClicked(int position, View v) {
        selectStaffClickInterFace.onClickService(position, employeeTypesSearch.get(position));
    }
    @SuppressLint("NonConstantResourceId")
    @SuppressWarnings("CanBeFinal")
    public static class selectStaffViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ServiceProviderDetailAdapterimgServiceProvider)
        public ImageView imgServiceProvider;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderName)
        public TextView tvServiceProviderName;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderCat)
        public FincasysTextView ServiceProviderDetailAdaptertvServiceProviderCat;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderMobileNo)
        public TextView tvServiceProviderMobileNo;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderEmail)
        public TextView tvServiceProviderEmail;
        @BindView(R.id.ServiceProviderDetailAdaptertvServiceProviderAddress)
        public TextView tvServiceProviderAddress;
        @BindView(R.id.CardRateView)
        public CardView CardRateView;
        @BindView(R.id.tvRateAv)
        public TextView tvRateAv;
        @BindView(R.id.tvRateCount)
        public TextView tvRateCount;

        public selectStaffViewHolder(@NonNull View itemView) {
            super(itemView);

            // This runs in the constructor so that every field is set before onBindViewHolder
            // reads it.
            ButterKnife.bind(this, itemView);

        }
    }
}
