/*
 * Shows the user's table bookings in a searchable, pull-to-refresh list. onViewCreated binds the
 * views and builds the REST client. Each onResume resets the screen to loading and calls
 * getApiCallData, whose reply goes through callData into a new TableBookingListAdapter. Replies
 * arrive on a background thread and are posted to the UI thread before any view changes. Unlike
 * the order list fragment, this one attaches no item click listener to the adapter.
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
import com.valrorio.networkResponce.TableBookingResponse;
import com.valrorio.restaurant.order.adapter.TableBookingListAdapter;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.schedulers.Schedulers;

// This is for table booking history
public class HistoryOrderFragment extends Fragment {

    public LinearLayout ps_bar;
    public LinearLayout linNoData;
    public RecyclerView recyData;
    public SwipeRefreshLayout swipe;
    public ImageView imgNoData;
    public TextView NodataAvailable;
    public EditText ServiceProviderDetailActivityetSearch;
    public RelativeLayout ServiceProviderDetailActivityrelativeSearchCart;
    public ImageView ServiceProviderDetailActivityimgClose;
    public RestCall call;
    /**
     * Recreated on every successful load and null until then, so typing in the search box filters
     * nothing before the first list arrives.
     */
    public TableBookingListAdapter tableBookingListAdapter;

    public PreferenceManager preferenceManager;
    public Tools tools;

    /**
     * Requests bookings with the stored society, user and language ids plus two literal flags sent
     * unchanged. Called from onResume and reloadOrders.
     */
    private void getApiCallData() {
        call.GetMyTableBooking("GetMyTableBooking", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), "1", "1", preferenceManager.getLanguageId())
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
                                // Hops to the UI thread because observeOn(Schedulers.newThread())
                                // delivers this callback on a background thread. The error path
                                // shows the empty state and clears both spinners.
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
                                    // Cleared after callData, so the loader hides for both the
                                    // list outcome and the empty outcome.
                                    ps_bar.setVisibility(View.GONE);

                                });
                            }
                        }
                    }
                });
    }

    /**
     * Only a parsed reply with status "1" shows the list and search bar. A null result, another
     * status, or an exception such as a null status falls back to the empty state with search
     * hidden.
     */
    private void callData(String s) {
        try {
            TableBookingResponse tableBookingResponse = new Gson().fromJson(s, TableBookingResponse.class);
            if (tableBookingResponse != null) {
                if (tableBookingResponse.getStatus().equals("1")) {
                    recyData.setVisibility(View.VISIBLE);
                    linNoData.setVisibility(View.GONE);
                    ServiceProviderDetailActivityrelativeSearchCart.setVisibility(View.VISIBLE);
                    // The new adapter replaces the old one, so searches run over the latest
                    // bookings.
                    tableBookingListAdapter = new TableBookingListAdapter(requireActivity(), tableBookingResponse.getTableBookingData(), preferenceManager);
                    recyData.setAdapter(tableBookingListAdapter);
                    stopRefresh();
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
     * Every load outcome calls this, so the refresh spinner stops once a reply is handled.
     */
    private void stopRefresh() {
        swipe.setRefreshing(false);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Shares its layout with the order list fragment. attachToRoot is false because the
        // fragment manager attaches the view.
        return inflater.inflate(com.valrorio.R.layout.fragment_new_order, container,
                false);
    }


    /**
     * Runs after onViewCreated, so the views are bound here. The list reloads on every return to
     * the foreground.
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

        // The client is built from the stored base URL, key and user id; the last argument is
        // derived by Tools.getCurrentPassword from the society id, the user id and the stored
        // mobile number.
        call = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        ps_bar = view.findViewById(com.valrorio.R.id.lin_ps_load);
        linNoData = view.findViewById(com.valrorio.R.id.linNoData);
        imgNoData = view.findViewById(com.valrorio.R.id.imgNoData);
        NodataAvailable = view.findViewById(com.valrorio.R.id.NodataAvailable);
        linNoData = view.findViewById(com.valrorio.R.id.linNoData);
        recyData = view.findViewById(com.valrorio.R.id.recyData);
        swipe = view.findViewById(com.valrorio.R.id.swipe);
        ServiceProviderDetailActivityetSearch = view.findViewById(com.valrorio.R.id.ServiceProviderDetailActivityetSearch);
        ServiceProviderDetailActivityrelativeSearchCart = view.findViewById(com.valrorio.R.id.ServiceProviderDetailActivityrelativeSearchCart);
        ServiceProviderDetailActivityimgClose = view.findViewById(com.valrorio.R.id.ServiceProviderDetailActivityimgClose);

        Tools.displayImage(getActivity(), imgNoData, preferenceManager.getNoDataIcon());
        NodataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        recyData.setLayoutManager(new LinearLayoutManager(requireActivity()));
        swipe.setOnRefreshListener(this::reloadOrders);
        ServiceProviderDetailActivityimgClose.setOnClickListener(this::clearSearch);
        ServiceProviderDetailActivityetSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        ServiceProviderDetailActivityetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1,
                                          int i2) {

            }

            // i2 is how many characters were just inserted. Typing gives 1 or more and shows the
            // close icon; a deletion gives 0 and hides it, even if text remains.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (tableBookingListAdapter != null) {
                    ServiceProviderDetailActivityimgClose.setVisibility(View.VISIBLE);
                    tableBookingListAdapter.search(charSequence, linNoData, recyData);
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
     * Starts a fetch and forces the spinner off after 2500 ms, even if the reply is still pending.
     */
    private void reloadOrders() {
        getApiCallData();
        new Handler(Looper.getMainLooper()).postDelayed(this::stopRefresh, 2500);
    }

    /**
     * Clearing the text fires onTextChanged with a count of 0, which reruns the search on empty
     * text.
     */
    private void clearSearch(View view) {
        ServiceProviderDetailActivityimgClose.setVisibility(View.GONE);
        ServiceProviderDetailActivityetSearch.getText().clear();
        Tools.hideSoftKeyboard(requireActivity());
    }
}
