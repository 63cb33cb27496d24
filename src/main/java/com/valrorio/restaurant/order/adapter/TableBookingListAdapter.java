/*
 * Lists table bookings and filters them by text. The constructor stores the given list as both the
 * full and the shown list. search replaces the shown list and notifies the RecyclerView.
 * onBindViewHolder fills one table_booking_history_raw row from the shown list, using
 * preferenceManager to fetch the labels placed before the booking date, time and guest count.
 */
package com.valrorio.restaurant.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.OrderHistoryListResponse;
import com.valrorio.networkResponce.TableBookingListResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class TableBookingListAdapter extends RecyclerView.Adapter<TableBookingListAdapter.ViewHolder> {
    private OnAdapterItemClick onAdapterItemClick;
    /**
     * Source of the label strings that onBindViewHolder looks up by key.
     */
    public PreferenceManager preferenceManager;

    public TableBookingListAdapter(Context context, List<TableBookingListResponse.TableBooking> categoryList, PreferenceManager preferenceManager) {
        this.context = context;
        this.categoryList = categoryList;
        // The same list object as categoryList until search assigns a filtered list.
        this.categoryListSearch = categoryList;
        this.preferenceManager = preferenceManager;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvOrderNo)
        public TextView tvOrderNo;
        @BindView(R.id.tvOrderTo)
        public TextView tvOrderTo;
        @BindView(R.id.tvOrderStatus)
        public TextView tvOrderStatus;
        @BindView(R.id.tvOrderDate)
        public TextView tvOrderDate;
        @BindView(R.id.tvOrderDatePlace)
        public TextView tvOrderDatePlace;
        @BindView(R.id.tvOrderTime)
        public TextView tvOrderTime;
        @BindView(R.id.tvOrderToAddress)
        public TextView tvOrderToAddress;
        @BindView(R.id.tvNoOfGuest)
        public TextView tvNoOfGuest;

        @BindView(R.id.imgServiceProvider)
        public ImageView imgServiceProvider;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public Context context;
    public List<TableBookingListResponse.TableBooking> categoryList;
    public List<TableBookingListResponse.TableBooking> categoryListSearch;

    @Override
    public int getItemCount() {
        // Counts the shown list, so filtering changes how many rows appear.
        return categoryListSearch.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.table_booking_history_raw, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        return viewHolder;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence s, LinearLayout linNoData, RecyclerView recy) {
        try {
            String charString = s.toString().trim();
            // Blank input brings back the full list.
            if (charString.isEmpty()) {
                categoryListSearch = categoryList;
                recy.setVisibility(View.VISIBLE);
                linNoData.setVisibility(View.GONE);
            } else {
                List<TableBookingListResponse.TableBooking> filterList = new ArrayList<>();
                boolean hasData = false;
                for (TableBookingListResponse.TableBooking row : categoryList) {
                    if (row.getTableSlotBookingNumber().toLowerCase().contains(charString.toLowerCase()) ||
                            row.getServiceProviderName().toLowerCase().contains(charString.toLowerCase()) ||
                            row.getServiceProviderAddress().toLowerCase().contains(charString.toLowerCase())) {
                        hasData = true;
                        filterList.add(row);
                    }
                }

                // With no match, the two views swap visibility and categoryListSearch keeps its
                // earlier value.
                if (hasData) {
                    categoryListSearch = filterList;
                    recy.setVisibility(View.VISIBLE);
                    linNoData.setVisibility(View.GONE);
                } else {
                    recy.setVisibility(View.GONE);
                    linNoData.setVisibility(View.VISIBLE);
                }
            }
            // Called for every outcome so the RecyclerView rebinds against the current list.
            notifyDataSetChanged();

        } catch (Exception e) {
            // A null s, or a null number, name or address met while filtering, lands here. The
            // error is printed and notifyDataSetChanged is skipped.
            e.printStackTrace();
        }
    }

    public interface OnAdapterItemClick {
        void rate(OrderHistoryListResponse.OrderHistory object);

        void click(OrderHistoryListResponse.OrderHistory object);
    }

    public void setOnClickListener(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        TableBookingListResponse.TableBooking obj = categoryListSearch.get(position);
        // The booking number gets a leading "#", so 1024 is shown as "#1024".
        holder.tvOrderNo.setText("#" + obj.getTableSlotBookingNumber());
        holder.tvOrderTo.setText(obj.getServiceProviderName());
        holder.tvOrderStatus.setText(obj.getSlotBookingStatusView());
        holder.tvOrderDate.setText(obj.getOrderStatusDate());
        holder.tvOrderToAddress.setText(obj.getServiceProviderAddress());
        // Each label is read from preferenceManager by key and joined to its value with " : ". The
        // time line also joins the slot start and end with " - ", as in "<label> : 18:00 - 19:00".
        holder.tvOrderDatePlace.setText(preferenceManager.getJSONKeyStringObject("booking_date") + " : " + obj.getTableBookingDate());
        holder.tvOrderTime.setText(preferenceManager.getJSONKeyStringObject("booking_time") + " : " + obj.getSlotStartTime() + " - " + obj.getSlotEndTime());
        holder.tvNoOfGuest.setText(preferenceManager.getJSONKeyStringObject("no_of_Guests") + " : " + obj.getNoOfGuest());

        Tools.displayImage(context, holder.imgServiceProvider, obj.getServiceProviderUserImage());
    }

}
