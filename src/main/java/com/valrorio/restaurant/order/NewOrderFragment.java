/*
 * Shows a pull-to-refresh, searchable list of restaurant vendors fetched from a REST endpoint.
 * Once the view exists, onViewCreated builds the RestCall client from stored preferences, binds
 * the views, shows only the progress panel and starts getApiCallData, and each swipe repeats that
 * request. The Rx subscriber parses the reply on the UI thread and either installs a new
 * RestaurantListAdapter and reveals the search bar, or shows the no-data panel. The search box's
 * watcher forwards its text to whichever adapter was installed last, and tapping a row opens
 * RestaurantHomeActivity with that row's object.
 */
package com.valrorio.restaurant.order;

import android.content.Intent;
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
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.restaurant.order.adapter.RestaurantListAdapter;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.schedulers.Schedulers;

public class NewOrderFragment extends Fragment {

    public RestCall call;
    public PreferenceManager preferenceManager;
    public Tools tools;
    public LinearLayout ps_bar;
    public ImageView imgNoData;
    public LinearLayout linNoData;
    public TextView NodataAvailable;
    public RecyclerView recyData;
    /**
     * Stays null until the first reply with a non-empty list and is replaced by a new instance on
     * every later one; the search watcher checks it for null before filtering.
     */
    public RestaurantListAdapter restaurantListAdapter;
    public SwipeRefreshLayout swipe;
    /**
     * Search bar container, made visible only while a non-empty list is shown and hidden in every
     * no-data or error path.
     */
    public RelativeLayout ServiceProviderDetailActivityrelativeSearchCart;
    public EditText ServiceProviderDetailActivityetSearch;
    public ImageView ServiceProviderDetailActivityimgClose;

    public NewOrderFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.fragment_new_order,
                container, false);
        return v;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tools = new Tools(getActivity());
        preferenceManager = new PreferenceManager(getActivity());
        // The client is built from preference values read at this moment, and getApiCallData
        // dereferences call, so no request may be started before this line.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        ps_bar = (LinearLayout) view.findViewById(R.id.lin_ps_load);
        imgNoData = (ImageView) view.findViewById(R.id.imgNoData);
        linNoData = (LinearLayout) view.findViewById(R.id.linNoData);
        NodataAvailable = (TextView) view.findViewById(R.id.NodataAvailable);
        recyData = (RecyclerView) view.findViewById(R.id.recyData);
        swipe = (SwipeRefreshLayout) view.findViewById(R.id.swipe);
        ServiceProviderDetailActivityetSearch = view.findViewById(R.id.ServiceProviderDetailActivityetSearch);
        ServiceProviderDetailActivityrelativeSearchCart = view.findViewById(R.id.ServiceProviderDetailActivityrelativeSearchCart);
        ServiceProviderDetailActivityimgClose = view.findViewById(R.id.ServiceProviderDetailActivityimgClose);
        recyData.setLayoutManager(new LinearLayoutManager(requireActivity()));

        Tools.displayImage(getActivity(), imgNoData, preferenceManager.getNoDataIcon());
        NodataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        // Start state: only the progress panel is visible, and the search bar stays hidden until a
        // list arrives, so the search box is not offered before an adapter exists.
        ps_bar.setVisibility(View.VISIBLE);
        linNoData.setVisibility(View.GONE);
        recyData.setVisibility(View.GONE);
        ServiceProviderDetailActivityrelativeSearchCart.setVisibility(View.GONE);

        getApiCallData();

        // Each pull sends a fresh request. The delayed reset after 2500 ms also stops the spinner
        // when onError runs, because that path never calls setRefreshing(false); a successful
        // onNext clears it earlier.
        swipe.setOnRefreshListener(() -> {
            getApiCallData();
            new Handler(Looper.getMainLooper()).postDelayed(() -> swipe.setRefreshing(false), 2500);
        });

        // Clearing the text fires onTextChanged with count 0, which reruns the adapter search with
        // empty text and keeps the icon hidden.
        ServiceProviderDetailActivityimgClose.setOnClickListener(view1 -> {
            ServiceProviderDetailActivityimgClose.setVisibility(View.GONE);
            ServiceProviderDetailActivityetSearch.getText().clear();
            Tools.hideSoftKeyboard(requireActivity());
        });

        ServiceProviderDetailActivityetSearch.setHint(preferenceManager.getJSONKeyStringObject("search" ));

        ServiceProviderDetailActivityetSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter filters its own list and toggles linNoData and recyData to match, so
                // this watcher only manages the close icon.
                if (restaurantListAdapter != null) {

                    ServiceProviderDetailActivityimgClose.setVisibility(View.VISIBLE);
                    restaurantListAdapter.search(s, linNoData, recyData);

                }
                // count is the number of characters inserted by this change, not the text length.
                // Typing "a" gives count 1 and shows the icon; a backspace on "ab" gives count 0
                // and hides it even though "a" remains.
                if (count < 1) {
                    ServiceProviderDetailActivityimgClose.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void getApiCallData() {
        call.getServiceProviderRestaurant("getRestaurantVendor", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new rx.Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same guard as onNext. On failure it drops the progress panel, shows the
                        // no-data panel, hides the list and search bar, and toasts the localized
                        // no-internet text.
                        if (Delegate.orderHistoryActivity!=null && !Delegate.orderHistoryActivity.isDestroyed() && isAdded()) {
                            requireActivity().runOnUiThread(() -> {
                                ps_bar.setVisibility(View.GONE);
                                linNoData.setVisibility(View.VISIBLE);
                                recyData.setVisibility(View.GONE);
                                ServiceProviderDetailActivityrelativeSearchCart.setVisibility(View.GONE);
                                Toast.makeText(requireActivity(), preferenceManager.getJSONKeyStringObject("no_internet_connection" ), Toast.LENGTH_SHORT).show();
                            });
                        }

                    }

                    @Override
                    public void onNext(String response) {
                        // Results are delivered on a background thread (observeOn newThread), so
                        // every view change is posted to the UI thread. The work is skipped unless
                        // Delegate.orderHistoryActivity is set and not destroyed and this fragment
                        // is still added (another tab may have replaced it, and requireActivity
                        // throws once it is detached), so it shows data only while on screen.
                        if (Delegate.orderHistoryActivity!=null && !Delegate.orderHistoryActivity.isDestroyed() && isAdded()) {
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    // The response body is passed through GzipUtils.decrypt before
                                    // Gson parses it. A parse or decrypt failure falls back to the
                                    // no-data panel.
                                    ServiceProviderDetailsResponse detailsResponse = new Gson().fromJson(GzipUtils.decrypt(response), ServiceProviderDetailsResponse.class);
                                    swipe.setRefreshing(false);
                                    // A null response, a null list and an empty list all fall
                                    // through to the no-data branch, so only a list with at least
                                    // one entry shows the search bar.
                                    if (detailsResponse != null && detailsResponse.getLocalServiceProvider() != null && detailsResponse.getLocalServiceProvider().size() > 0) {
                                        ps_bar.setVisibility(View.GONE);
                                        linNoData.setVisibility(View.GONE);
                                        recyData.setVisibility(View.VISIBLE);
                                        ServiceProviderDetailActivityrelativeSearchCart.setVisibility(View.VISIBLE);
                                        // A new adapter is built on every successful load, so the
                                        // click listener below must be registered again each time;
                                        // the previous adapter and its listener are discarded.
                                        restaurantListAdapter = new RestaurantListAdapter(requireActivity(), detailsResponse.getLocalServiceProvider());
                                        recyData.setAdapter(restaurantListAdapter);
                                        // The position argument is not used; the clicked object is
                                        // stored as a Serializable under the key "data" and passed
                                        // in the Intent extras.
                                        restaurantListAdapter.setUpListner((position, addRemoveFav) -> {
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("data", addRemoveFav);
                                            Intent intent = new Intent(requireActivity(), RestaurantHomeActivity.class);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        });
                                    } else {
                                        ps_bar.setVisibility(View.GONE);
                                        linNoData.setVisibility(View.VISIBLE);
                                        recyData.setVisibility(View.GONE);
                                        ServiceProviderDetailActivityrelativeSearchCart.setVisibility(View.GONE);
                                    }
                                } catch (Exception e) {
                                    // This catch covers failures in decrypting, parsing, building
                                    // the adapter or setting it. If the failure comes before
                                    // setRefreshing(false), the spinner is cleared only by the
                                    // delayed reset posted by the swipe listener.
                                    ps_bar.setVisibility(View.GONE);
                                    linNoData.setVisibility(View.VISIBLE);
                                    recyData.setVisibility(View.GONE);
                                    ServiceProviderDetailActivityrelativeSearchCart.setVisibility(View.GONE);
                                }
                            });
                        }

                    }
                });
    }
}
