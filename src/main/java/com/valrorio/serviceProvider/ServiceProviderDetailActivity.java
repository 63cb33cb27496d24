/*
 * Control starts in onResume, which asks for location once and loads the list whether or not
 * permission is granted. initCode sends the request, and ProviderListSubscriber decodes the reply
 * on the UI thread into setProviders, which trims the list by radius and builds the adapter.
 * Tapping a row opens its details, while picking a row fills selectedIds, which shows the
 * call-back bar and is later sent with the request. The filter, search and clear actions change
 * serProID, serProSubID, radius or the keyword and then call initCode again. The static helpers
 * take the activity as an argument so that listener and runnable classes can call back into it.
 */
package com.valrorio.serviceProvider;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.networkResponce.ServiceProviderResponse;
import com.valrorio.serviceProvider.adapter.ServiceProviderDetailAdapter;
import com.valrorio.serviceProvider.fragment.FilterServiceProviderFragment;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The local service providers of one category (catId, serProSubID, catName from the category
 * list), nearest first from the device's position. The list can be searched; providers can be
 * picked and a call back requested from them; the map button opens the nearby map. The filter
 * button offers the categories: Apply lists those of the chosen category, sub-category and name
 * within the radius (each row's distance in km; "" is any).
 */
public class ServiceProviderDetailActivity extends BaseActivityClass implements FilterServiceProviderFragment.FilterInterface {

    Button ServiceProviderDetailActivitybtnRequestForCall;
    FloatingActionButton fabMap;
    ImageView imgClose;
    TextView ServiceProviderDetailActivitytvNodataAvailable;
    TextView ServiceProviderDetailActivitytvTitle;
    EditText etSearch;
    ImageView imgBackArrow;
    ImageView imgFilter;
    ImageView imgIcon;
    ImageView ivSearch;
    LinearLayout linLayNoData;
    LinearLayout linRoot;
    LinearLayout psBar;
    SwipeRefreshLayout pullToRefresh;
    RecyclerView recyclerServiceProvider;
    RelativeLayout relLayCallBack;
    RelativeLayout relativeSearchCart;

    // Picked providers, by user id; sent together with one call-back request.
    public HashMap<String, String> selectedIds = new HashMap<>();
    /**
     * The category id sent with each request; removeFilter sets both this and serProSubID to "-1".
     */
    String serProID;
    String serProSubID;
    String serProName;
    /**
     * Empty until a location is known, then kept, so a later request made without a location
     * resends the last position.
     */
    String latitude = "";
    String longitude = "";
    /**
     * Kilometres as text, where empty means no distance limit. It is applied to the reply and is
     * not sent to the server.
     */
    String radius = "";
    FilterServiceProviderFragment filterFragment;
    ServiceProviderDetailAdapter serviceProviderDetailAdapter;
    /**
     * Limits the permission check and the first load to the first onResume, so coming back from
     * another screen does not reload the list.
     */
    boolean permissionAsk;

    @Override
    public int getContentView() {
        return R.layout.activity_service_provider_detail;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        serProID = intent.getStringExtra("catId");
        serProSubID = intent.getStringExtra("serProSubID");
        serProName = intent.getStringExtra("catName");
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());
        ServiceProviderDetailActivitytvTitle.setText(serProName);
        ServiceProviderDetailActivitybtnRequestForCall.setText(preferenceManager.getJSONKeyStringObject("request_for_callback"));
        ServiceProviderDetailActivitytvNodataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        // Hidden until a provider is picked.
        relLayCallBack.setVisibility(View.GONE);
        imgFilter.setImageResource(R.drawable.ic_filter);
        // The filter button fetches the category list anew each time. A reply that fails to decode
        // is logged and no sheet opens, and a request error is only printed.
        imgFilter.setOnClickListener(v -> callSociety.getLocalServiceProviders("getLocalServiceProviders", preferenceManager.getSocietyId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(s -> runOnUiThread(() -> {
                    try {
                        // The sheet receives the current category, sub-category and search text.
                        filterFragment = new FilterServiceProviderFragment(new Gson().fromJson(GzipUtils.decrypt(s), ServiceProviderResponse.class), "" + serProID, "" + serProSubID, etSearch.getText().toString());
                    } catch (Exception e) {
                        Tools.parsingLog("Parse Error", e.toString() + s);
                        return;
                    }
                    // Passes this activity as the FilterInterface, so Apply and remove come back
                    // to filter and removeFilter.
                    filterFragment.setup(this);
                    filterFragment.show(getSupportFragmentManager(), "FilterServiceProviderFragment");
                }), Throwable::printStackTrace));
        imgBackArrow.setOnClickListener(v -> BackPress());
        recyclerServiceProvider.setLayoutManager(new LinearLayoutManager(this));
        pullToRefresh.setOnRefreshListener(new ServiceProviderDialogListener(new PullRefreshHandler(this), 2));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only shows or hides the clear icon; nothing is sent until the search icon
                // is tapped.
                imgClose.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The search is sent to the server with the keyword.
        ivSearch.setOnClickListener(v -> initCode("0", "0", etSearch.getText().toString().trim(), ""));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!permissionAsk) {
            permissionAsk = true;
            Permissions.check(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per), null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    initCode("0", "0", "", "");
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    super.onDenied(context, deniedPermissions);
                    // The list loads whether permission is granted or denied; without permission,
                    // the position may stay empty.
                    initCode("0", "0", "", "");
                }
            });
        }
    }

    /**
     * Loads the providers of this category. The position is the last one known (empty when none
     * is); keyword filters by name on the server. page and filter are kept for the callers' form.
     */
    public void initCode(String page, String filter, String keyword, String extra) {
        // location comes from the base class; when it is null, the previous strings are sent
        // again.
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        }
        // Shown here and hidden again in setProviders.
        psBar.setVisibility(View.VISIBLE);
        // A null sub-category from the intent is sent as empty, and the radius is not part of the
        // request.
        callSociety.getServiceProviderUserNew("getServiceProviderUserNew", preferenceManager.getSocietyId(), preferenceManager.getLanguageId(), keyword,
                        preferenceManager.getRegisteredUserId(), latitude, longitude, serProID, serProSubID == null ? "" : serProSubID)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new ProviderListSubscriber(this));
    }

    @Override
    public void filter(String category, String subcategory, String companyName, String radius) {
        // The sheet is dismissed first, but its categoryName is still read below.
        filterFragment.dismiss();
        serProID = category;
        serProSubID = subcategory;
        // For example, "5 km" becomes "5"; an empty radius stays empty and means no limit.
        this.radius = radius.replace(" km", "");
        ServiceProviderDetailActivitytvTitle.setText(filterFragment.categoryName);
        // Setting the text also shows the clear icon through the watcher, and the company name
        // becomes the server keyword.
        etSearch.setText(companyName);
        initCode("0", "0", companyName, "");
    }

    @Override
    public void removeFilter() {
        // Clears the category, sub-category and radius, but leaves the title and the search text
        // as they were.
        serProID = "-1";
        serProSubID = "-1";
        radius = "";
        initCode("0", "0", "", "");
    }

    void setProviders(ServiceProviderDetailsResponse response) {
        // Both spinners stop before either branch runs, so either outcome ends the loading state.
        pullToRefresh.setRefreshing(false);
        psBar.setVisibility(View.GONE);
        if (!radius.isEmpty() && response.getLocalServiceProvider() != null) {
            // Removes providers farther away than the radius from the reply itself, before the
            // adapter sees it. With a radius of "5", a provider at "7.2" is dropped and one at
            // "4.9" stays. A distance that is not a number throws, and ProviderListSubscriber's
            // try turns that into onError.
            response.getLocalServiceProvider().removeIf(provider -> Double.parseDouble(provider.getDistanceSearch()) > Double.parseDouble(radius));
        }
        // A list emptied by the radius check also ends in the no-data branch.
        if (response.getStatus() != null && response.getStatus().equalsIgnoreCase("200")
                && response.getLocalServiceProvider() != null && !response.getLocalServiceProvider().isEmpty()) {
            linLayNoData.setVisibility(View.GONE);
            recyclerServiceProvider.setVisibility(View.VISIBLE);
            // A new adapter starts with nothing picked, so earlier picks and the call-back bar are
            // dropped.
            selectedIds.clear();
            relLayCallBack.setVisibility(View.GONE);
            serviceProviderDetailAdapter = new ServiceProviderDetailAdapter(this, response);
            serviceProviderDetailAdapter.setUpListner(new ServiceProviderDetailAdapter.SelectStaffClickInterFace() {
                @Override
                public void onClickService(int pos, ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider) {
                    Intent intent = new Intent(ServiceProviderDetailActivity.this, ServiceProviderMoreDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The whole provider object is passed as a Serializable extra under
                    // "serviceProviderDetails".
                    bundle.putSerializable("serviceProviderDetails", localServiceProvider);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void onSelect(int pos, ServiceProviderDetailAdapter.selectStaffViewHolder holder) {
                    // pos is read against the adapter's employeeTypesSearch list, not against the
                    // response.
                    ServiceProviderDetailsResponse.LocalServiceProvider provider = serviceProviderDetailAdapter.employeeTypesSearch.get(pos);
                    String id = provider.getServiceProviderUserId();
                    // Picking the same provider a second time removes it; the bar stays visible
                    // while at least one provider is picked.
                    if (selectedIds.containsKey(id)) {
                        selectedIds.remove(id);
                    } else {
                        selectedIds.put(id, id);
                    }
                    relLayCallBack.setVisibility(selectedIds.isEmpty() ? View.GONE : View.VISIBLE);
                }
            });
            recyclerServiceProvider.setAdapter(serviceProviderDetailAdapter);
        } else {
            linLayNoData.setVisibility(View.VISIBLE);
            relLayCallBack.setVisibility(View.GONE);
            recyclerServiceProvider.setVisibility(View.GONE);
        }
    }

    public void imgClose() {
        // Reloads with no keyword; the category and radius stay as they were set.
        imgClose.setVisibility(View.GONE);
        etSearch.setText("");
        initCode("0", "0", "", "");
    }

    public void BackPress() {
        finish();
    }

    /** Asks before requesting a call back from the picked providers. */
    public void ServiceProviderDetailActivitybtnRequestForCall() {
        FincasysDialog fincasysDialog = new FincasysDialog(this, 0);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("request_for_callback"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        fincasysDialog.setCancelClickListener(Dialog::dismiss);
        fincasysDialog.setConfirmClickListener(new ServiceProviderDialogListener(this, 0));
        fincasysDialog.show();
    }

    /** The confirmed request: the number and requirement are asked, then the request is sent. */
    public static void onCallbackConfirmed(ServiceProviderDetailActivity activity, FincasysDialog fincasysDialog) {
        fincasysDialog.dismiss();
        // requestCall builds its own dialog, so this one is closed first.
        activity.requestCall();
    }

    void requestCall() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_service_provider_callback);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView tvCallBackNumber = dialog.findViewById(R.id.TvCallBackNumber);
        EditText etRequirement = dialog.findViewById(R.id.EtRequirement);
        CountryCodePicker ccp = dialog.findViewById(R.id.EditActivityCcp);
        EditText etMobileNo = dialog.findViewById(R.id.contactInfoFragmentEtMobileNo);
        FincasysButton btnOk = dialog.findViewById(R.id.btn_ok);
        FincasysButton btnCancel = dialog.findViewById(R.id.btn_cancel);
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("callback_to_service_provider"));
        tvCallBackNumber.setText(preferenceManager.getJSONKeyStringObject("call_back_mobile_number"));
        etRequirement.setHint(preferenceManager.getJSONKeyStringObject("requirement"));
        // Prefilled from the stored mobile number, which the user may change.
        etMobileNo.setText(preferenceManager.getKeyValueString("mobile"));
        btnOk.setText(preferenceManager.getJSONKeyStringObject("yes"));
        btnCancel.setText(preferenceManager.getJSONKeyStringObject("no"));
        btnCancel.setOnClickListener(v -> dialog.dismiss());
        btnOk.setOnClickListener(v -> {
            // An empty number marks the field with an error and keeps the dialog open; the
            // requirement may be left empty.
            if (etMobileNo.getText().toString().trim().length() == 0) {
                etMobileNo.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
                return;
            }
            dialog.dismiss();
            // The loading indicator is shown here, and CallbackRequestSubscriber's runnables
            // report the outcome.
            tools.showLoading();
            // The picked ids go through Tools.getIds and are sent with the chosen country code,
            // the typed number and the user's name.
            callSociety.requestForCall("addCallRequest", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), ccp.getSelectedCountryCodeWithPlus(),
                            etMobileNo.getText().toString().trim(), preferenceManager.getUserName(), etRequirement.getText().toString().trim(), Tools.getIds(selectedIds), preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new CallbackRequestSubscriber(this));
        });
        dialog.show();
    }

    /** The map button: with the location permission and settings, opens the nearby map. */
    public void fabMap() {
        // Unlike onResume, every map tap asks for permission; on denial, nothing else happens
        // here.
        Permissions.check(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per), null, new PermissionHandler() {
            @Override
            public void onGranted() {
                LocationRequest locationRequest = LocationRequest.create();
                // Checks whether the device settings allow a high-accuracy location; the answer
                // goes to ServiceProviderCompleteListener.
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
                LocationServices.getSettingsClient(ServiceProviderDetailActivity.this).checkLocationSettings(builder.build())
                        .addOnCompleteListener(new ServiceProviderCompleteListener(ServiceProviderDetailActivity.this, 0));
            }
        });
    }

    /** The location settings answer: the map opens a moment later, or the user is asked to fix them. */
    public static void onLocationSettingsResult(ServiceProviderDetailActivity activity, Task task) {
        try {
            ((Task<?>) task).getResult(ApiException.class);
            activity.tools.showLoading();
            // Waits 1000 ms with the loading indicator up before the delayed runnable runs.
            new Handler(Looper.getMainLooper()).postDelayed(new ServiceProviderDelayedRunnable(activity, 0), 1000L);
        } catch (ApiException exception) {
            // Only a resolvable failure opens the system prompt; other status codes, and a failure
            // to start the prompt, end silently.
            if (exception.getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    ((ResolvableApiException) exception).startResolutionForResult(activity, 356);
                } catch (IntentSender.SendIntentException | ClassCastException ignored) {
                }
            }
        }
    }

    /** Opens the nearby map of this category. */
    public static void openNearbyMap(ServiceProviderDetailActivity activity) {
        // Ends the loading indicator shown in onLocationSettingsResult.
        activity.tools.stopLoading();
        Intent intent = new Intent(activity, NearByServiceProviderActivity.class);
        intent.putExtra("page", 1);
        intent.putExtra("id", activity.serProID);
        // An absent sub-category is sent as empty.
        intent.putExtra("subId", activity.serProSubID == null ? "" : activity.serProSubID);
        activity.startActivity(intent);
    }

    /** Pull to refresh; ServiceProviderDialogListener reloads through it. */
    static class PullRefreshHandler {
        final ServiceProviderDetailActivity activity;

        PullRefreshHandler(ServiceProviderDetailActivity activity) {
            this.activity = activity;
        }
    }

    /** The second refresh holder ServiceProviderDialogListener and the delayed runnable know. */
    static class SecondRefreshHandler {
        final ServiceProviderDetailActivity activity;

        SecondRefreshHandler(ServiceProviderDetailActivity activity) {
            this.activity = activity;
        }
    }

    /** The provider list request. */
    static class ProviderListSubscriber extends Subscriber<String> {
        final ServiceProviderDetailActivity activity;

        ProviderListSubscriber(ServiceProviderDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // The error handling is posted to the UI thread through
            // ServiceProviderDelayedRunnable.
            activity.runOnUiThread(new ServiceProviderDelayedRunnable(this, 3));
        }

        @Override
        public void onNext(String s) {
            // Replies arrive on a background thread (observeOn newThread), so decoding and
            // setProviders run on the UI thread. Any exception there, from decoding or from the
            // radius check, is passed to onError.
            activity.runOnUiThread(() -> {
                try {
                    activity.setProviders(new Gson().fromJson(GzipUtils.decrypt(s), ServiceProviderDetailsResponse.class));
                } catch (Exception e) {
                    onError(e);
                }
            });
        }
    }

    /** The call-back request. */
    static class CallbackRequestSubscriber extends Subscriber<String> {
        final ServiceProviderDetailActivity activity;

        CallbackRequestSubscriber(ServiceProviderDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Errors and replies both go to ServiceProviderResultRunnable on the UI thread, with
            // either the Throwable or the raw reply string, which passes as Serializable because
            // String is one.
            activity.runOnUiThread(new ServiceProviderResultRunnable(this, e, 4));
        }

        @Override
        public void onNext(String s) {
            activity.runOnUiThread(new ServiceProviderResultRunnable(this, (Serializable) s, 5));
        }
    }
}
