/*
 * Search screen for service providers. Typing three or more characters, or pulling to refresh,
 * sends the text to the search endpoint along with the society, user, language and current
 * coordinates. SearchSubscriber then fills the results grid or shows the no-data panels. Location
 * is handled three ways: SimpleLocation opens system settings if location is off, a permission
 * check leads into a location-settings check that can show the system resolution dialog, and
 * location updates run only between onResume and onPause. Views and lists are public fields so
 * SearchSubscriber and the nested listeners can change them directly.
 */
package com.valrorio.serviceProviderOld;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.networkResponce.ServiceProviderResponse;
import com.valrorio.serviceProvider.ServiceProviderMoreDetailActivity;
import com.valrorio.serviceProviderOld.adapter.ServiceProviderSearchAdapter;
import com.valrorio.serviceProviderOld.adapter.ServiceProviderSearchDetailAdapter;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import im.delight.android.location.SimpleLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.schedulers.Schedulers;

@SuppressLint("all")
public class ServiceProviderSearchActivity extends AppCompatActivity {

    @BindView(R.id.imgBack)
    public ImageView imgBack;
    @BindView(R.id.rvSearchedList)
    public RecyclerView rvSearchedList;

    /**
     * Set by SearchSubscriber on a successful search. toggleSelection uses adapter positions as
     * indices into it, so it must be the same list the detail adapter was built on.
     */
    public List<ServiceProviderDetailsResponse.LocalServiceProvider> localServiceProviders;
    @BindView(R.id.llMain)
    public LinearLayout llMain;
    /**
     * toggleSelection replaces this list, rather than filling it, with the adapter's current
     * selected positions.
     */
    public List<Integer> selectedPosition;
    /**
     * Maps provider user id to provider name for every provider selected so far. Keys are only
     * ever added here, so a provider stays in the map after being deselected.
     */
    public HashMap<String, String> selectedIds;
    @BindView(R.id.rvCategory)
    public RecyclerView rvCategory;
    @BindView(R.id.swipeSearchSP)
    public SwipeRefreshLayout swipeSearchSP;
    @BindView(R.id.ServiceProviderDetailActivitylinLayNoData)
    public LinearLayout ServiceProviderDetailActivitylinLayNoData;
    @BindView(R.id.ServiceProviderDetailActivityimgIcon)
    public ImageView ServiceProviderDetailActivityimgIcon;
    @BindView(R.id.ServiceProviderDetailActivitytvNodataAvailable)
    public TextView ServiceProviderDetailActivitytvNodataAvailable;
    @BindView(R.id.edtClassifiedSearch)
    public EditText edtClassifiedSearch;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.ps_classified)
    public ProgressBar ps_classified;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

    private RestCall restCall;
    public ServiceProviderSearchAdapter serviceProviderSearchAdapter;
    public ServiceProviderSearchDetailAdapter serviceProviderSearchDetailAdapter;
    private SimpleLocation location;
    private PreferenceManager preferenceManager;
    /**
     * Coordinates sent as text with every search; callSearchData overwrites both from location
     * before each call.
     */
    private String longitude = "";

    private String latitude = "";

    @SuppressLint("all")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_provider_search);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        // The REST client is built once from the stored base URL, key and user id, plus a password
        // derived from society, user and mobile, so it stays fixed for the life of this activity.
        restCall = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        selectedPosition = new ArrayList<>();
        selectedIds = new HashMap<>();
        location = new SimpleLocation(ServiceProviderSearchActivity.this);
        // if we can't access the location yet
        if (!location.hasLocationEnabled()) {
            // ask the user to enable location access
            SimpleLocation.openSettings(ServiceProviderSearchActivity.this);
        }

        Tools.displayImage(ServiceProviderSearchActivity.this, imgIcon, preferenceManager.getNoDataIcon());
        Tools.displayImage(ServiceProviderSearchActivity.this, ServiceProviderDetailActivityimgIcon, preferenceManager.getNoDataIcon());
        // Focus and keyboard go to the search box at once, since typing starts every search.
        edtClassifiedSearch.requestFocus();
        Tools.showSoftKeyboard(ServiceProviderSearchActivity.this, edtClassifiedSearch);
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        edtClassifiedSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        // The detail no-data text is two localised strings joined with a space.
        ServiceProviderDetailActivitytvNodataAvailable.setText(preferenceManager.getJSONKeyStringObject("search") + " " + preferenceManager.getJSONKeyStringObject("service_provider_details"));

        // Asks for both coarse and fine location; the GPS settings check runs only once permission
        // is granted.
        Permissions.check(ServiceProviderSearchActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per), null
                , new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        EnableGPSAutoManually();
                    }
                });

        // View.setOnScrollChangeListener exists only from API 23, so on older devices scrolling
        // the results does not hide the keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            rvSearchedList.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

                    View currentFocusedView = getCurrentFocus();
                    // With nothing focused, a throwaway view stands in so the call below does not
                    // dereference null.
                    if (currentFocusedView == null) {
                        currentFocusedView = new View(ServiceProviderSearchActivity.this);
                    }

                    imm.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
                }
            });
        }
        // Start state: the results layout is hidden and the detail no-data panel is shown until a
        // search succeeds.
        swipeSearchSP.setVisibility(View.GONE);
        ServiceProviderDetailActivitylinLayNoData.setVisibility(View.VISIBLE);
        edtClassifiedSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed length decides. "ab" or " ab " (trimmed to 2) does nothing and keeps
                // the previous screen, "abc" searches, and clearing the box resets to the empty
                // state. Each qualifying keystroke starts its own request, so typing "abcd" sends
                // two searches.
                String searchTxt = s.toString().trim();
                if (searchTxt.length() >= 3) {
                    callSearchData(false, searchTxt);
                } else if (searchTxt.length() == 0) {
                    rvCategory.setVisibility(View.GONE);
                    rvSearchedList.setVisibility(View.GONE);
                    linLayNoData.setVisibility(View.VISIBLE);
                    ps_classified.setVisibility(View.GONE);
                    swipeSearchSP.setVisibility(View.GONE);
                    ServiceProviderDetailActivitylinLayNoData.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        swipeSearchSP.setOnRefreshListener(() -> {
            // Unlike the watcher, this checks the untrimmed text: "ab " has length 3, so a refresh
            // runs and searches for "ab". Shorter text stops the spinner at once, because no
            // request will follow.
            String searchTxt = edtClassifiedSearch.getText().toString();
            if (searchTxt.length() >= 3) {
                swipeSearchSP.setRefreshing(true);
                callSearchData(true, edtClassifiedSearch.getText().toString().trim());
            } else {
                swipeSearchSP.setRefreshing(false);
            }
        });

        imgBack.setOnClickListener(this::onBackClicked);
    }

    void onBackClicked(View view) {
        finish();
    }


    /**
     * Checks whether device settings satisfy a high-accuracy request every 5000 ms. The check is
     * built from builder1, which also requires Bluetooth LE, and the answer goes to
     * onLocationSettingsResult.
     */
    private void EnableGPSAutoManually() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true);
        LocationSettingsRequest.Builder builder1 = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder1.setNeedBle(true);
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this).checkLocationSettings(builder1.build());
        result.addOnCompleteListener(new OnCompleteListener<LocationSettingsResponse>() {
            @Override
            public void onComplete(Task<LocationSettingsResponse> task) {
                onLocationSettingsResult(task);
            }
        });
    }

    private void onLocationSettingsResult(Task task) {
        try {
            // getResult(ApiException.class) returns when settings already satisfy the request and
            // throws ApiException when they do not; nothing is done on success.
            LocationSettingsResponse response = (LocationSettingsResponse) ((Task<?>) task).getResult(ApiException.class);
        } catch (ApiException exception) {
            switch (exception.getStatusCode()) {
                // Only RESOLUTION_REQUIRED is acted on, by showing the system dialog that lets the
                // user change settings, with request code 356. Every other status code is ignored.
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    // A failure to start the dialog, or an exception that is not resolvable, is
                    // swallowed and settings stay as they were.
                    try {
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        resolvable.startResolutionForResult(ServiceProviderSearchActivity.this, 356);
                    } catch (IntentSender.SendIntentException e) {

                    } catch (ClassCastException e) {

                    }
                    return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Permission is checked again on every resume, and location updates start only once it is
        // granted.
        Permissions.check(ServiceProviderSearchActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per), null
                , new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        if (location != null)
                            location.beginUpdates();
                    }
                });

    }

    @Override
    public void onPause() {
        // Stops the updates started in onResume, so location is not tracked while the screen is
        // out of the foreground.
        if (location != null)
            location.endUpdates();
        super.onPause();
    }

    /**
     * Precondition: a successful search has set both serviceProviderSearchDetailAdapter and
     * localServiceProviders, otherwise this throws NullPointerException. Example: selecting
     * positions 0 and 2 records both providers' ids and names in selectedIds. If the adapter later
     * reports only [0], selectedPosition becomes [0] while provider 2 stays in selectedIds.
     */
    void toggleSelection(int position) {
        serviceProviderSearchDetailAdapter.toggleSelection(position);
        int count = serviceProviderSearchDetailAdapter.getSelectedItemCount();
        selectedPosition = serviceProviderSearchDetailAdapter.getSelectedItems();
        for (int i = 0; i < selectedPosition.size(); i++) {
            if (!selectedIds.containsKey(localServiceProviders.get(selectedPosition.get(i)).getServiceProviderUserId())) {
                selectedIds.put(localServiceProviders.get(selectedPosition.get(i)).getServiceProviderUserId(), localServiceProviders.get(selectedPosition.get(i)).getServiceProviderName());
            }
        }
        Tools.log("**** Selected - ", selectedPosition.toString());

        // When nothing is selected, the adapter's selection state is cleared outright.
        if (count == 0) {
            serviceProviderSearchDetailAdapter.clearSelections();
        }
    }

    @Override
    public void onStop() {
        // Closes the keyboard opened in onCreate when the screen stops.
        Tools.hideSoftKeyboard(ServiceProviderSearchActivity.this, edtClassifiedSearch);
        super.onStop();
    }

    /**
     * method to get details from API and display it to UI
     */
    public void callSearchData(boolean refresh, String searchData) {
        // A first search hides both lists and the empty panel and shows the progress bar. A
        // refresh keeps the current views, because the swipe spinner already shows progress.
        if (!refresh) {
            rvCategory.setVisibility(View.GONE);
            rvSearchedList.setVisibility(View.GONE);
            linLayNoData.setVisibility(View.GONE);
            ps_classified.setVisibility(View.VISIBLE);
        }
        // Coordinates are read at call time, so each search sends the latest fix SimpleLocation
        // holds.
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        }
        // The network call runs on an io thread and results arrive on a new thread, which is why
        // SearchSubscriber posts to the UI thread. The Subscription is not kept, so a later
        // request does not cancel an earlier one.
        restCall.searchServiceProvider("NewsearchServiceProvider", searchData,
                preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                preferenceManager.getLanguageId(), latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new SearchSubscriber(ServiceProviderSearchActivity.this));
    }

    /** Named holder of the search subscriber, as SubscriberCallbackRunnable casts it, with its two list listeners. */
    static class SearchHolder {
        /**
         * Shared by both listeners below so they can reach the activity's views and selection
         * state.
         */
        final ServiceProviderSearchActivity activity;

        SearchHolder(ServiceProviderSearchActivity activity) {
            this.activity = activity;
        }

        /** The provider rows: a tap selects, the details button opens the provider. */
        static class ProviderClickListener implements ServiceProviderSearchDetailAdapter.SelectStaffClickInterFace {
            final SearchHolder searchHolder;

            ProviderClickListener(SearchHolder subscriber) {
                this.searchHolder = subscriber;
            }

            @Override
            public void onSelect(int position, ServiceProviderSearchDetailAdapter.selectStaffViewHolder holder) {
                // Delegates to the activity, which keeps selectedIds in step with the adapter.
                searchHolder.activity.toggleSelection(position);
            }

            @Override
            public void onClickService(int position, ServiceProviderDetailsResponse.LocalServiceProvider model) {
                // Opens the detail screen directly, without the location permission check that
                // MoreDetailClickListener makes, and passes the provider under the same key.
                Intent intent = new Intent(searchHolder.activity, ServiceProviderMoreDetailActivity.class);
                intent.putExtra("serviceProviderDetails", model);
                searchHolder.activity.startActivity(intent);
            }
        }

        /** The category tiles: sub-categories open in the bottom sheet, else the category's providers. */
        static class CategoryClickListener implements ServiceProviderSearchAdapter.SelectStaffClickInterFace {
            final SearchHolder searchHolder;

            CategoryClickListener(SearchHolder subscriber) {
                this.searchHolder = subscriber;
            }

            @Override
            public void clickStaff(String providerId, String categoryName, int position, ArrayList<ServiceProviderResponse.LocalServiceSubProvider> localServiceSubProvider) {
                // The list must not be null. An empty list opens the category's provider list with
                // sub id "0"; a non-empty one shows the sub-category sheet.
                if (localServiceSubProvider.size() > 0) {
                    new ServiceProviderCategoryFragment(providerId, categoryName, localServiceSubProvider).show(searchHolder.activity.getSupportFragmentManager(), "Service Provider Category");
                } else {
                    Intent intent = new Intent(searchHolder.activity, ServiceProviderDetailActivity.class);
                    intent.putExtra("catName", categoryName);
                    intent.putExtra("catId", providerId);
                    intent.putExtra("serProSubID", "0");
                    searchHolder.activity.startActivity(intent);
                }
            }
        }
    }
}
