/*
 * Shows the signed-in user's restaurant orders in a searchable, pull-to-refresh list and lets each
 * order be opened or rated. onViewCreated binds the views and builds the REST client. Each
 * onResume then resets the screen to its loading state and calls getApiCallData, whose reply flows
 * through callData into a new OrderHistoryListAdapter. Network work runs off the main thread, and
 * each result is posted back with runOnUiThread before any view is touched. OrderClickListener
 * reads the public call, preferenceManager and tools fields and calls callApiRate; a successful
 * rating reply triggers reloadOrders, so the list shows the new rating.
 */
package com.valrorio.restaurant.order;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.OrderHistoryListResponse;
import com.valrorio.restaurant.order.adapter.OrderHistoryListAdapter;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class CurrentOrderFragment extends Fragment {

    public LinearLayout ps_bar;
    public LinearLayout linNoData;
    public RecyclerView recyData;
    public SwipeRefreshLayout swipe;
    public ImageView imgNoData;
    public TextView NodataAvailable;
    public EditText ServiceProviderDetailActivityetSearch;
    public RelativeLayout ServiceProviderDetailActivityrelativeSearchCart;
    public ImageView ServiceProviderDetailActivityimgClose;
    /**
     * Built in onViewCreated and shared with OrderClickListener, which passes it on to the dialogs
     * it opens.
     */
    public RestCall call;
    /**
     * Replaced with a new instance on every successful load and null until the first one, so the
     * search watcher filters nothing before a list arrives.
     */
    public OrderHistoryListAdapter orderHistoryListAdapter;

    public PreferenceManager preferenceManager;
    public Tools tools;

    /**
     * Sends a rating for one order and keeps the loading indicator up until a reply or error
     * arrives. Called from OrderClickListener once the rating dialog reports a value.
     */
    final void callApiRate(String restaurantOrderId, String rating) {
        tools.showLoading();
        call.addEditOrderRating("AddEditOrderRating", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), restaurantOrderId, rating, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Subscriber callbacks arrive on a background thread from
                        // Schedulers.newThread(), so the loader and toast are driven from the UI
                        // thread.
                        requireActivity().runOnUiThread(() -> {
                            tools.hideLoading();
                            tools.showToast(getString(com.valrorio.R.string.unable_load_data));
                        });
                    }

                    @Override
                    public void onNext(String s) {
                        // The loader is hidden inside callBackResponse, so it closes on any reply,
                        // whatever its status.
                        requireActivity().runOnUiThread(() -> {
                            Tools.printResponse(s);
                            callBackResponse(s);
                        });
                    }
                });
    }

    /**
     * Only a status of "1" counts as success and reloads the list. Any other status, or JSON that
     * fails to parse, just closes the loader and leaves the list as it was.
     */
    private void callBackResponse(String s) {
        tools.hideLoading();
        try {
            JSONObject jsonObject = new JSONObject(s);
            String status = jsonObject.optString("status");

            if (status.equals("1")) {
                reloadOrders();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the order list using the stored society, user and language ids; the two literal
     * flags are sent unchanged. Called from onResume and reloadOrders.
     */
    final void getApiCallData() {
        call.getOrderHistory("getOrderHistory", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), "1", "0", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only touch the UI while the order history screen is still alive
                        if (Delegate.orderHistoryActivity != null) {
                            if (!Delegate.orderHistoryActivity.isDestroyed()) {
                                // Reached only after the guard above. It restores the empty state
                                // and clears both spinners so the screen does not stay stuck
                                // loading.
                                requireActivity().runOnUiThread(() -> {
                                    linNoData.setVisibility(View.VISIBLE);
                                    recyData.setVisibility(View.GONE);
                                    stopRefresh();
                                    ps_bar.setVisibility(View.GONE);
                                });
                            }
                        }
                    }

                    @Override
                    public void onNext(String s) {
                        if (Delegate.orderHistoryActivity != null) {
                            if (!Delegate.orderHistoryActivity.isDestroyed()) {
                                requireActivity().runOnUiThread(() -> {
                                    Tools.printResponse(s);
                                    callData(s);
                                    // Hidden after callData, so the progress bar clears whether
                                    // the reply produced a list or the empty state.
                                    ps_bar.setVisibility(View.GONE);
                                });
                            }
                        }

                    }
                });
    }

    /**
     * Parses the reply with Gson and shows the list only when status is "1". A null result, any
     * other status, or an exception such as a missing status field (equals called on null) falls
     * through to the empty state. That state also hides the search bar, since there is nothing to
     * filter.
     */
    private void callData(String s) {
        try {
            OrderHistoryListResponse orderHistoryListResponse = new Gson().fromJson(s, OrderHistoryListResponse.class);
            if (orderHistoryListResponse != null) {
                if (orderHistoryListResponse.getStatus().equals("1")) {
                    recyData.setVisibility(View.VISIBLE);
                    linNoData.setVisibility(View.GONE);
                    ServiceProviderDetailActivityrelativeSearchCart.setVisibility(View.VISIBLE);
                    // A fresh adapter per reply replaces the previous one, so the search watcher
                    // filters the latest list.
                    orderHistoryListAdapter = new OrderHistoryListAdapter(requireActivity(), orderHistoryListResponse.getOrderHistory(), preferenceManager);
                    recyData.setAdapter(orderHistoryListAdapter);
                    stopRefresh();
                    // Row taps go through OrderClickListener, which opens the detail or rating
                    // dialog with this fragment's client and helpers.
                    orderHistoryListAdapter.setOnClickListener(new OrderClickListener(this));
                    return;
                }
            }
            recyData.setVisibility(View.GONE);
            linNoData.setVisibility(View.VISIBLE);
            ServiceProviderDetailActivityrelativeSearchCart.setVisibility(View.GONE);
            stopRefresh();
        } catch (Exception e) {
            e.printStackTrace();
            recyData.setVisibility(View.GONE);
            linNoData.setVisibility(View.VISIBLE);
            ServiceProviderDetailActivityrelativeSearchCart.setVisibility(View.GONE);
            stopRefresh();
        }
    }


    /**
     * Called on every outcome of a load, so the pull-to-refresh spinner does not stay on once a
     * reply is handled.
     */
    private void stopRefresh() {
        swipe.setRefreshing(false);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(com.valrorio.R.layout.fragment_new_order, container,
                false);
    }


    /**
     * Runs after onViewCreated in the fragment lifecycle, so the views are already bound here.
     * Reloading at this point refreshes the list every time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        ps_bar.setVisibility(View.VISIBLE);
        linNoData.setVisibility(View.GONE);
        recyData.setVisibility(View.GONE);
        ServiceProviderDetailActivityrelativeSearchCart.setVisibility(View.GONE);
        getApiCallData();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tools = new Tools(getActivity());
        preferenceManager = new PreferenceManager(getActivity());

        // The client is built from stored settings; the last argument is derived by
        // Tools.getCurrentPassword from the society id, the user id and the stored mobile number.
        call = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        ps_bar = view.findViewById(com.valrorio.R.id.lin_ps_load);
        linNoData = view.findViewById(com.valrorio.R.id.linNoData);
        recyData = view.findViewById(com.valrorio.R.id.recyData);
        swipe = view.findViewById(com.valrorio.R.id.swipe);
        imgNoData = view.findViewById(com.valrorio.R.id.imgNoData);
        linNoData = view.findViewById(com.valrorio.R.id.linNoData);
        NodataAvailable = view.findViewById(com.valrorio.R.id.NodataAvailable);
        ServiceProviderDetailActivityetSearch = view.findViewById(com.valrorio.R.id.ServiceProviderDetailActivityetSearch);
        ServiceProviderDetailActivityrelativeSearchCart = view.findViewById(com.valrorio.R.id.ServiceProviderDetailActivityrelativeSearchCart);
        ServiceProviderDetailActivityimgClose = view.findViewById(com.valrorio.R.id.ServiceProviderDetailActivityimgClose);

        // The empty-state icon and text come from stored settings rather than from layout
        // resources.
        Tools.displayImage(getActivity(), imgNoData, preferenceManager.getNoDataIcon());
        NodataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        recyData.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // Pull-to-refresh and the reload after a successful rating both go through reloadOrders.
        swipe.setOnRefreshListener(this::reloadOrders);
        ServiceProviderDetailActivityimgClose.setOnClickListener(this::clearSearch);
        ServiceProviderDetailActivityetSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        ServiceProviderDetailActivityetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {

            }

            // i2 is the number of characters just inserted. Typing "a" gives 1, so the close icon
            // shows and the adapter filters; a deletion gives 0, so the icon hides even when text
            // remains. Before the first successful load the adapter is null and nothing is
            // filtered.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (orderHistoryListAdapter != null) {
                    ServiceProviderDetailActivityimgClose.setVisibility(View.VISIBLE);
                    orderHistoryListAdapter.search(charSequence, linNoData, recyData);
                }
                if (i2 < 1) {
                    ServiceProviderDetailActivityimgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Starts a new fetch and forces the refresh spinner off after 2500 ms, even if the reply is
     * still pending. callData and onError also turn it off when the reply arrives.
     */
    private void reloadOrders() {
        getApiCallData();
        new Handler(Looper.getMainLooper()).postDelayed(this::stopRefresh, 2500);
    }

    /**
     * Clearing the text fires onTextChanged with a count of 0, which reruns the adapter search on
     * empty text and leaves the close icon hidden.
     */
    private void clearSearch(View view) {
        ServiceProviderDetailActivityimgClose.setVisibility(View.GONE);
        ServiceProviderDetailActivityetSearch.getText().clear();
        Tools.hideSoftKeyboard(requireActivity());
    }
}
