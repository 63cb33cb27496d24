/*
 * Shows the products of one placed order in a bottom sheet. The order number and status are filled
 * in at once, and the product list and total are filled in when the product-details request
 * answers. The request runs on the IO scheduler and its result is delivered on the main thread.
 * onViewCreated first restores the order and helpers from the parent CurrentOrderFragment when the
 * sheet was re-created, and onDestroyView cancels a request that is still pending.
 */
package com.valrorio.restaurant.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.OrderHistoryListResponse;
import com.valrorio.networkResponce.RestaurantOrderProductResponse;
import com.valrorio.restaurant.order.adapter.RestaurantHistoryProductItemAdapter;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The products of one placed order (getOrderProductDetails) with its number, status and total.
 */
public class OrderHistoryListDialogFragment extends BottomSheetDialogFragment {

    /**
     * Only `order` is saved in the arguments. `call`, `preferenceManager` and `tools` exist only
     * on the instance built with the four-argument constructor and must otherwise be copied from
     * the parent.
     */
    private RestCall call;
    private PreferenceManager preferenceManager;
    private Tools tools;
    private OrderHistoryListResponse.OrderHistory order;
    /**
     * Kept so that onDestroyView can unsubscribe. Without it, a late reply would touch views that
     * no longer exist.
     */
    private Subscription subscription;

    public OrderHistoryListDialogFragment(RestCall call, PreferenceManager preferenceManager, Tools tools, OrderHistoryListResponse.OrderHistory order) {
        this.call = call;
        this.preferenceManager = preferenceManager;
        this.tools = tools;
        this.order = order;
        // The order goes into the arguments as a Serializable under "order". This is what lets the
        // no-argument path read it back after re-creation.
        Bundle args = new Bundle();
        args.putSerializable("order", order);
        setArguments(args);
    }

    /**
     * Used when the system re-creates the sheet; onViewCreated then takes the order from the
     * arguments, and call, preferenceManager and tools from its CurrentOrderFragment.
     */
    public OrderHistoryListDialogFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_order_history_list_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView tvOrderNo = view.findViewById(R.id.tvOrderNo);
        TextView tvOrderStatus = view.findViewById(R.id.tvOrderStatus);
        TextView tvTotal = view.findViewById(R.id.tvTotalCart);
        RecyclerView recyData = view.findViewById(R.id.recyData);
        ProgressBar psBar = view.findViewById(R.id.ps_bar);
        Button btnClose = view.findViewById(R.id.btnCancel);
        // A null `order` means the no-argument constructor ran. requireParentFragment throws if
        // the sheet is not nested in a fragment, and the cast fails if that parent is not a
        // CurrentOrderFragment.
        if (order == null) {
            CurrentOrderFragment orders = (CurrentOrderFragment) requireParentFragment();
            call = orders.call;
            preferenceManager = orders.preferenceManager;
            tools = orders.tools;
            order = (OrderHistoryListResponse.OrderHistory) requireArguments().getSerializable("order");
        }

        // This must stay after the restore block. Otherwise `order` could still be null on the
        // re-created path.
        tvOrderNo.setText(order.getRestaurantOrderNumber());
        tvOrderStatus.setText(order.getOrderStatusView());
        btnClose.setText(preferenceManager.getJSONKeyStringObject("close"));
        btnClose.setOnClickListener(v -> dismiss());
        // The layout manager is set now, while the adapter is attached only when the reply
        // arrives. Until then the list shows nothing.
        recyData.setLayoutManager(new LinearLayoutManager(requireActivity()));

        // The society, user, unit and language ids come from preferences, and the order id comes
        // from the restored order.
        subscription = call.getOrderProductDetails("getOrderProductDetails", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), order.getRestaurantOrderId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Every failure, whether network, server or parsing error, hides the
                        // spinner and shows the same "no_internet_connection" toast.
                        psBar.setVisibility(View.GONE);
                        Tools.toast(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(String s) {
                        psBar.setVisibility(View.GONE);
                        RestaurantOrderProductResponse response = new Gson().fromJson(s, RestaurantOrderProductResponse.class);
                        // A null response or a null product list leaves both the total and the
                        // list empty, with the spinner already hidden.
                        if (response != null && response.getOrderProductList() != null) {
                            // The total label is built as label, " - ", symbol, amount. For
                            // example, "Total", "$" and 12.5 give "Total - $12.5".
                            tvTotal.setText(preferenceManager.getJSONKeyStringObject("total") + " - "
                                    + preferenceManager.getCurrencySymbol() + response.getTotalAmount());
                            recyData.setAdapter(new RestaurantHistoryProductItemAdapter(requireActivity(), response.getOrderProductList(), response.isRating()));
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // This unsubscribes before super so no callback runs against a destroyed view. The field
        // is nulled so a second call skips the block.
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        super.onDestroyView();
    }
}
