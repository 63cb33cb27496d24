/*
 * Shows a user's order history as a RecyclerView list, one row per order, with a text filter over
 * the same data. The constructor keeps the full list, and a second reference points at what is
 * currently displayed. search() swaps that reference between the full list and a filtered copy and
 * toggles the list and empty views. getItemCount() and onBindViewHolder() read only the displayed
 * list. Row taps reach the caller through OnAdapterItemClick, which can be set at any time because
 * it is checked for null at click time.
 */
package com.valrorio.restaurant.order.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.networkResponce.OrderHistoryListResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

public class OrderHistoryListAdapter extends RecyclerView.Adapter<OrderHistoryListAdapter.ViewHolder> {

    public Context context;
    private OnAdapterItemClick onAdapterItemClick;
    public PreferenceManager preferenceManager;
    /**
     * Currently displayed orders; it starts as the same object as categoryList and is replaced
     * only by search().
     */
    public List<OrderHistoryListResponse.OrderHistory> categoryListSearch;
    public List<OrderHistoryListResponse.OrderHistory> categoryList;

    /**
     * Caller hooks for a row: click fires from the order-summary area and rate fires from the
     * rating area.
     */
    public interface OnAdapterItemClick {
        void click(OrderHistoryListResponse.OrderHistory serviceProviders);

        void rate(OrderHistoryListResponse.OrderHistory serviceProviders);

    }

    public OrderHistoryListAdapter(Context context, List<OrderHistoryListResponse.OrderHistory> list, PreferenceManager preferenceManager) {
        this.context = context;
        this.categoryList = list;
        // Both fields share one list object until a non-empty search assigns a filtered copy.
        this.categoryListSearch = categoryList;
        this.preferenceManager = preferenceManager;
    }

    @Override
    public int getItemCount() {
        // Follows the filter, so after a search the count is the number of matches, not the full
        // history size.
        return categoryListSearch.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to itself; parent is passed only
        // so the row's layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_history_raw, parent, false);
        return new ViewHolder(view);
    }

    // Filters by order number, provider name or address and toggles the empty view
    @SuppressLint("NotifyDataSetChanged")
    public void search(CharSequence keyword, LinearLayout linEmpty, RecyclerView recyclerView) {
        try {
            // Leading and trailing spaces are dropped, so a query of "  12 " becomes "12" and
            // matches order number "A123" or a provider name containing "12".
            String query = keyword.toString().trim();
            if (query.isEmpty()) {
                categoryListSearch = categoryList;
                recyclerView.setVisibility(View.VISIBLE);
                linEmpty.setVisibility(View.GONE);
            } else {
                boolean isFind = false;
                List<OrderHistoryListResponse.OrderHistory> lstFiltered = new ArrayList<>();
                for (OrderHistoryListResponse.OrderHistory row : categoryList) {
                    // Case-insensitive substring match on three fields; a row is added at most
                    // once even if several fields match.
                    if (row.getRestaurantOrderNumber().toLowerCase().contains(query.toLowerCase()) ||
                            row.getServiceProviderName().toLowerCase().contains(query.toLowerCase()) ||
                            row.getServiceProviderAddress().toLowerCase().contains(query.toLowerCase())) {
                        lstFiltered.add(row);
                        isFind = true;
                    }
                }
                // isFind is true exactly when lstFiltered is non-empty.
                if (isFind) {
                    categoryListSearch = lstFiltered;
                    recyclerView.setVisibility(View.VISIBLE);
                    linEmpty.setVisibility(View.GONE);
                } else {
                    // With no match the displayed list keeps whatever it held before and only the
                    // visibility changes, so the empty view replaces the list.
                    recyclerView.setVisibility(View.GONE);
                    linEmpty.setVisibility(View.VISIBLE);
                }
            }
            notifyDataSetChanged();
        } catch (Exception e) {
            // Any exception during filtering is printed and notifyDataSetChanged() is skipped, so
            // the list and view visibility stay as they were before the call.
            e.printStackTrace();
        }
    }

    public void setOnClickListener(OnAdapterItemClick onAdapterItemClick) {
        this.onAdapterItemClick = onAdapterItemClick;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final OrderHistoryListResponse.OrderHistory order = categoryListSearch.get(position);
        holder.tvOrderNo.setText("#" + order.getRestaurantOrderNumber());
        holder.tvOrderTo.setText(order.getServiceProviderName());
        holder.tvOrderStatus.setText(order.getOrderStatusView());
        holder.tvOrderDate.setText(order.getOrderStatusDate());
        holder.tvOrderToAddress.setText(order.getServiceProviderAddress());
        holder.tvOrderDatePlace.setText(order.getOrderDate());
        // The stored currency string is prefixed to the raw amount, so "$" and "250" show as
        // "$250".
        holder.tvOrderAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + order.getTotalAmount());
        // The rating arrives as text; "4.5" shows four and a half stars, and non-numeric text
        // throws NumberFormatException from parseFloat.
        holder.ratingBar.setRating(Float.parseFloat(order.getOrderRating()));
        holder.txtCartSummary.setText(preferenceManager.getJSONKeyStringObject("order_summary"));
        holder.txtRateThis.setText(preferenceManager.getJSONKeyStringObject("rate_this"));
        Tools.displayImage(context, holder.imgServiceProvider, order.getServiceProviderUserImage());

        // Listeners are set again on every bind because holders are recycled, so each lambda must
        // capture this position's order.
        holder.linViewCart.setOnClickListener(view -> {
            if (onAdapterItemClick != null) {
                onAdapterItemClick.click(order);
            }
        });

        // The rating area and its companion view are shown or hidden together according to the
        // order's rating flag.
        if (categoryListSearch.get(position).isRating()) {
            holder.viewRate.setVisibility(View.VISIBLE);
            holder.linRate.setVisibility(View.VISIBLE);
        } else {
            holder.viewRate.setVisibility(View.GONE);
            holder.linRate.setVisibility(View.GONE);
        }

        // Set even when the rating area is hidden; a GONE view receives no taps, so rate() fires
        // only for orders whose flag is true.
        holder.linRate.setOnClickListener(view -> {
            if (onAdapterItemClick != null) {
                onAdapterItemClick.rate(order);
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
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
        @BindView(R.id.tvOrderAmount)
        public TextView tvOrderAmount;
        @BindView(R.id.tvOrderToAddress)
        public TextView tvOrderToAddress;
        @BindView(R.id.imgServiceProvider)
        public ImageView imgServiceProvider;
        @BindView(R.id.linViewCart)
        public LinearLayout linViewCart;
        @BindView(R.id.linRate)
        public LinearLayout linRate;
        @BindView(R.id.ratingBar)
        public RatingBar ratingBar;
        @BindView(R.id.txtCartSummary)
        public TextView txtCartSummary;
        @BindView(R.id.txtRateThis)
        public TextView txtRateThis;
        @BindView(R.id.viewRate)
        public View viewRate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from the inflated row; each id must exist in
            // order_history_raw or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
