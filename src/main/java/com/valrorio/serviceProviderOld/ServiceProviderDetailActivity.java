/*
 * Shows the service providers of one category in a searchable list, with an optional advertisement
 * slider, fetched with the user's stored area ids and current coordinates. onCreate reads the
 * category from the Intent and binds views. The first onResume asks for location permission, and
 * either outcome runs initcode. Row taps build a selection. The call-back button confirms it,
 * addSelectedServiceProviders stores the picked ids, requestCall asks for a number, and
 * requestCallBack sends it. The map button checks location settings before opening the nearby
 * list. Network callbacks run on a background thread and switch to the UI thread before touching
 * views.
 */
package com.valrorio.serviceProviderOld;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.adapter.ImageSliderInfiniteAdapter;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.fragment.AdvertismentDialogFragment;
import com.valrorio.loopingviewpager.LoopingViewPager;
import com.valrorio.loopingviewpager.indicator.CustomShapePagerIndicator;
import com.valrorio.network.RestCall;
import com.valrorio.utils.GzipUtils;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CallRequestBackResponse;
import com.valrorio.networkResponce.ServiceProviderDetailsResponse;
import com.valrorio.networkResponce.SliderResponse;
import com.valrorio.serviceProvider.NearByServiceProviderActivity;
import com.valrorio.serviceProvider.ServiceProviderMoreDetailActivity;
import com.valrorio.serviceProviderOld.adapter.ServiceProviderDetailAdapter;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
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
import com.google.android.gms.tasks.Task;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import im.delight.android.location.SimpleLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ServiceProviderDetailActivity extends AppCompatActivity {

    public PreferenceManager preferenceManager;
    public Tools tools;
    /**
     * Created in onCreate and read by every initcode call. Its updates start only in the
     * permission grant handler and stop in onPause.
     */
    private SimpleLocation location;
    /**
     * Null until the first initcode call. After that they hold the String form of SimpleLocation's
     * doubles, so 23.0225 becomes "23.0225".
     */
    private String latitude;
    private String longitude;
    /**
     * Set to true once either permission callback runs. After that, onResume no longer asks for
     * permission for the life of this activity instance, so location updates stopped in onPause
     * are not restarted.
     */
    public boolean permissionAsk = false;
    /**
     * Taken from the "catId" and "catName" extras. The id goes to both the provider request and
     * the nearby screen, and the name becomes the title.
     */
    public String serProID, serProName;
    /**
     * Taken from the "serProSubID" extra and sent with both the provider request and the nearby
     * screen Intent.
     */
    public String serProSubID;
    /**
     * Maps each picked provider's user id to its name. Entries are only ever added in this class,
     * and a repeated id is stored once. requestCallBack sends every key through Tools.getIds.
     */
    public HashMap<String, String> selectedIds;
    /**
     * Indexes into localServiceProviders, copied from the adapter's getSelectedItems on each row
     * toggle and on each press of the call-back button.
     */
    public List<Integer> selectedPosition;
    /**
     * Stays null until a successful response carries at least one provider. The search watcher and
     * the call-back button both check for null before using it.
     */
    public ServiceProviderDetailAdapter serviceProviderDetailAdapter;
    @BindView(R.id.ServiceProviderDetailActivityrecyclerServiceProvider)
    public RecyclerView recyclerServiceProvider;
    @BindView(R.id.ServiceProviderDetailActivityetSearch)
    public EditText etSearch;
    @BindView(R.id.ServiceProviderDetailActivityrelLayCallBack)
    public RelativeLayout relLayCallBack;
    @BindView(R.id.ServiceProviderDetailActivitylin_root)
    public LinearLayout linRoot;
    @BindView(R.id.ServiceProviderDetailActivityrelativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.ServiceProviderDetailActivityivSearch)
    public ImageView ivSearch;
    @BindView(R.id.ServiceProviderDetailActivityfabMap)
    public FloatingActionButton fabMap;
    @BindView(R.id.ServiceProviderDetailActivityimgIcon)
    public ImageView imgIcon;
    @BindView(R.id.ServiceProviderDetailActivitylinLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.ServiceProviderDetailActivitypullToRefresh)
    public SwipeRefreshLayout pullToRefresh;
    @BindView(R.id.ServiceProviderDetailActivityimgClose)
    public ImageView imgClose;
    @BindView(R.id.ServiceProviderDetailActivitytvTitle)
    public TextView ServiceProviderDetailActivitytvTitle;
    @BindView(R.id.ServiceProviderDetailActivitytvNodataAvailable)
    public TextView ServiceProviderDetailActivitytvNodataAvailable;
    @BindView(R.id.ServiceProviderDetailActivitybtnRequestForCall)
    public Button ServiceProviderDetailActivitybtnRequestForCall;
    @BindView(R.id.lin_ps_load)
    public LinearLayout psBar;
    @BindView(R.id.tvTitle)
    public FincasysTextView tvTitle;
    @BindView(R.id.relLayToolBar)
    public RelativeLayout relLayToolBar;
    @BindView(R.id.indicator)
    public CustomShapePagerIndicator indicator;
    @BindView(R.id.viewPager)
    public LoopingViewPager viewPager;
    @BindView(R.id.relLayViewpagerToolbar)
    public RelativeLayout relLayViewpagerToolbar;
    /**
     * The last advertisement dialog opened. It is kept so showAdvertisement opens a new one only
     * when the previous one is not visible.
     */
    public AdvertismentDialogFragment advertismentDialogFragment;
    /**
     * The provider list from the last response that had providers. Selected indexes from the
     * adapter are looked up in it, so both must come from the same list.
     */
    public List<ServiceProviderDetailsResponse.LocalServiceProvider> localServiceProviders;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_provider_detail);
        ButterKnife.bind(this);
        tools = new Tools(this);
        preferenceManager = new PreferenceManager(this);
        // A missing extra leaves the matching field null, and nothing here checks for that.
        serProID = getIntent().getStringExtra("catId");
        serProSubID = getIntent().getStringExtra("serProSubID");
        serProName = getIntent().getStringExtra("catName");
        // Created once per activity instance and never replaced, so ids picked from an earlier
        // load stay in the map after a refresh.
        selectedIds = new HashMap<>();
        location = new SimpleLocation(this);

        // Opens the system location settings without waiting for the user to come back. The rest
        // of onCreate and the first load carry on either way.
        if (!location.hasLocationEnabled()) {
            SimpleLocation.openSettings(this);
        }

        relLayToolBar.setVisibility(View.GONE);
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());
        // Each label is looked up by a key such as "request_for_callback" or "no_data" in the
        // stored language JSON, so the text follows the user's language.
        ServiceProviderDetailActivitytvTitle.setText(preferenceManager.getJSONKeyStringObject("request_for_callback"));
        tvTitle.setText(serProName);
        ServiceProviderDetailActivitytvNodataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        selectedPosition = new ArrayList<>();

        // The screen starts in its loading state: spinner shown, search bar and list hidden, until
        // the response in initcode decides what appears.
        psBar.setVisibility(View.VISIBLE);
        relativeSearchCart.setVisibility(View.GONE);
        recyclerServiceProvider.setVisibility(View.GONE);


        // Each text change shows the clear icon and passes the text, the no-data view and the list
        // to the adapter's search. Typing before the first successful load only shows the icon.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (imgClose != null)
                    imgClose.setVisibility(View.VISIBLE);
                if (serviceProviderDetailAdapter != null)
                    serviceProviderDetailAdapter.search(s, linLayNoData, recyclerServiceProvider);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onPause() {
        // Stops the updates begun in the permission grant handler whenever the screen leaves the
        // foreground.
        if (location != null)
            location.endUpdates();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks only while no permission callback has run yet. A grant and a denial both load data,
        // but only a grant starts location updates and enables pull-to-refresh.
        if (!permissionAsk) {
            Permissions.check(this/*context*/, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per)
                    /*rationale*/, null/*options*/, new PermissionHandler() {
                @Override
                public void onGranted() {
                    permissionAsk = true;
                    if (location != null)
                        location.beginUpdates();
                    initcode();
                    // The refresh listener is attached only on the grant path, and each pull runs
                    // a full reload.
                    pullToRefresh.setOnRefreshListener(() -> {
                        initcode();
                    });
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    super.onDenied(context, deniedPermissions);
                    permissionAsk = true;
                    initcode();
                }
            });
        }
    }

    /**
     * Fetches the provider list for this category and rebuilds the list and slider from the
     * response. It is called from both permission outcomes and from pull-to-refresh, and each call
     * builds its own client and subscription.
     */
    public void initcode() {
        // The coordinates are re-read on every call, so a refresh sends the newest fix
        // SimpleLocation holds.
        if (location != null) {
            latitude = String.valueOf(location.getLatitude());
            longitude = String.valueOf(location.getLongitude());
        }
        // The client uses the stored base URL, API key and user id, plus a password that
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile number.
        RestCall getData = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Sends the "getServiceProviderUser" action with the stored city, state and country ids,
        // the category and sub-category ids, the society and user ids, the coordinates and the
        // language id.
        getData.getServiceProviderDetail("getServiceProviderUser", preferenceManager.getKeyValueString("cityId"), preferenceManager.getKeyValueString("stateId"),
                preferenceManager.getKeyValueString("countryId"), serProID, serProSubID, preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), latitude, longitude, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure before any body arrives stops the refresh spinner, shows the
                        // no-data view and toasts the exception message. If the exception has no
                        // message, the toast reads "null".
                        runOnUiThread(() -> {
                            pullToRefresh.setRefreshing(false);
                            psBar.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.VISIBLE);
                            recyclerServiceProvider.setVisibility(View.GONE);
                            relativeSearchCart.setVisibility(View.GONE);
                            Tools.toast(ServiceProviderDetailActivity.this, e.getMessage() + "", 2);
                        });
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        runOnUiThread(() -> {
                            // The spinners and the no-data view are cleared before parsing, and
                            // each branch below sets the visibility it needs.
                            pullToRefresh.setRefreshing(false);
                            psBar.setVisibility(View.GONE);
                            linLayNoData.setVisibility(View.GONE);
                            Gson gson = new Gson();
                            // A body that cannot be read (an empty one, or not valid JSON) gives
                            // no result, and no result is handled like a failed status.
                            ServiceProviderDetailsResponse result;
                            try {
                                // The body goes through GzipUtils.decrypt before Gson parses it. A
                                // RuntimeException from either step is caught here.
                                result = gson.fromJson(GzipUtils.decrypt(stringResponse), ServiceProviderDetailsResponse.class);
                            } catch (RuntimeException e) {
                                result = null;
                            }

                            // The status is compared with VariableBag.SUCCESS_CODE ignoring case.
                            // A null status makes equalsIgnoreCase return false, so it goes to the
                            // else branch just like a missing result.
                            if (result != null && VariableBag.SUCCESS_CODE.equalsIgnoreCase(result.getStatus())) {
                                // The list and search bar show on a success status even when the
                                // provider list is empty. In that case the old adapter and
                                // localServiceProviders stay in place.
                                recyclerServiceProvider.setVisibility(View.VISIBLE);
                                relativeSearchCart.setVisibility(View.VISIBLE);

                                if (result != null && result.getLocalServiceProvider() != null && result.getLocalServiceProvider().size() > 0) {
                                    localServiceProviders = result.getLocalServiceProvider();
                                    // toggleSelection indexes localServiceProviders by the
                                    // adapter's selected indexes in its full list. Both must come
                                    // from the same response list, so they are replaced together
                                    // here.
                                    serviceProviderDetailAdapter = new ServiceProviderDetailAdapter(
                                            ServiceProviderDetailActivity.this, result);
                                    serviceProviderDetailAdapter.setUpListner(new ServiceProviderDetailAdapter.SelectStaffClickInterFace() {
                                        @Override
                                        public void onSelect(int position, ServiceProviderDetailAdapter.selectStaffViewHolder holder) {
                                            toggleSelection(position);
                                        }

                                        @Override
                                        public void onClickService(int item, ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider) {
                                            Intent intent = new Intent(ServiceProviderDetailActivity.this, ServiceProviderMoreDetailActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("serviceProviderDetails", localServiceProvider);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    });
                                    recyclerServiceProvider.setHasFixedSize(false);
                                    recyclerServiceProvider.setAdapter(serviceProviderDetailAdapter);
                                    recyclerServiceProvider.setLayoutManager(new LinearLayoutManager(ServiceProviderDetailActivity.this));
                                    // The slider indicator is hidden once providers are loaded,
                                    // and the check just below shows it again only when the
                                    // response has slider items.
                                    indicator.setVisibility(View.GONE);
                                    Tools.log("@@@@@@@@", "");
                                }

                                // A success with no slider items leaves whatever adapter the pager
                                // already had.
                                if (result.getSlider() != null && result.getSlider().size() > 0) {
                                    indicator.setVisibility(View.VISIBLE);
                                    setSlider(result);
                                }


                            } else {
                                // The failure branch shows the server's message when a result was
                                // parsed, otherwise the localized "no_data" text.
                                psBar.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                recyclerServiceProvider.setVisibility(View.GONE);
                                relativeSearchCart.setVisibility(View.GONE);
                                Tools.showAlertDialog(ServiceProviderDetailActivity.this,
                                        result != null ? result.getMessage() : preferenceManager.getJSONKeyStringObject("no_data"), true);
                            }
                        });
                    }
                });
    }

    /**
     * Handles the result of checkLocationSettings. If the settings already satisfy the request, it
     * shows loading and opens the nearby screen after 1000 ms. If the user can fix them, the
     * system resolution dialog is started. Any other status ends here without action.
     */
    void onLocationSettingsResult(Task<LocationSettingsResponse> task) {
        try {
            LocationSettingsResponse response = task.getResult(ApiException.class);
            tools.showLoading();
            // openNearByServiceProviders stops the loading overlay started just above, so these
            // two calls must stay paired.
            new Handler(Looper.getMainLooper()).postDelayed(() ->
                    openNearByServiceProviders(), 1000);
        } catch (ApiException exception) {
            switch (exception.getStatusCode()) {
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                    try {
                        // Only a ResolvableApiException can start a resolution. If the cast fails
                        // or the intent cannot be sent, the method ends silently.
                        ResolvableApiException resolvable = (ResolvableApiException) exception;
                        resolvable.startResolutionForResult(ServiceProviderDetailActivity.this, 356);
                    } catch (IntentSender.SendIntentException e) {
                    } catch (ClassCastException e) {

                    }
                    break;
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    break;
            }
        }
    }

    /**
     * Builds a high-accuracy location request with a 5000 ms interval and fastest interval. It
     * asks the settings client whether the device satisfies that request with BLE needed, and
     * hands the answer to onLocationSettingsResult.
     */
    private void EnableGPSAutoManually() {

        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        LocationSettingsRequest.Builder builder2 = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder2.setNeedBle(true);
        LocationServices.getSettingsClient(this).checkLocationSettings(builder2.build()).addOnCompleteListener(task -> onLocationSettingsResult(task));
    }

    /**
     * Opens the nearby list on page 1 for this category. Because subId is built with "" +
     * serProSubID, it is always a String, and it is "null" when the extra was missing.
     */
    void openNearByServiceProviders() {
        tools.stopLoading();
        Intent intent = new Intent(ServiceProviderDetailActivity.this, NearByServiceProviderActivity.class);
        intent.putExtra("page", 1);
        intent.putExtra("id", serProID);
        intent.putExtra("subId", "" + serProSubID);

        startActivity(intent);
    }


    /**
     * Only the grant path is handled here, and only a grant moves on to the location settings
     * check.
     */
    @OnClick(R.id.ServiceProviderDetailActivityfabMap)
    public void fabMap() {
        Permissions.check(this/*context*/, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, getString(R.string.location_per)
                /*rationale*/, null/*options*/, new PermissionHandler() {
            @Override
            public void onGranted() {
                EnableGPSAutoManually();
            }
        });

    }

    @OnClick(R.id.ServiceProviderDetailActivityimgClose)
    public void imgClose() {

        imgClose.setVisibility(View.GONE);
        // Setting empty text goes through the TextWatcher, so the adapter's search runs again with
        // an empty query.
        etSearch.setText("");
    }


    /**
     * Shows a dialog asking for a mobile number (prefilled from the stored "mobile" value), a
     * country code and a free-text requirement. Yes with a non-empty number closes the dialog and
     * calls requestCallBack. An empty number keeps the dialog open and shows an error on the
     * field.
     */
    public void requestCall() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not close the dialog, so No and Yes are its only exits.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_service_provider_callback);
        TextView tvTitle = dialog.findViewById(R.id.tv_title);
        TextView TvCallBackNumber = dialog.findViewById(R.id.TvCallBackNumber);
        EditText EtRequirement = dialog.findViewById(R.id.EtRequirement);
        CountryCodePicker EditActivityCcp = (CountryCodePicker) dialog.findViewById(R.id.EditActivityCcp);
        EditText contactInfoFragmentEtMobileNo = (EditText) dialog.findViewById(R.id.contactInfoFragmentEtMobileNo);
        FincasysButton btn_ok = (FincasysButton) dialog.findViewById(R.id.btn_ok);
        FincasysButton btn_cancel = (FincasysButton) dialog.findViewById(R.id.btn_cancel);


        TvCallBackNumber.setText(preferenceManager.getJSONKeyStringObject("call_back_mobile_number"));
        btn_cancel.setText(preferenceManager.getJSONKeyStringObject("no"));
        btn_ok.setText(preferenceManager.getJSONKeyStringObject("yes"));
        tvTitle.setText(preferenceManager.getJSONKeyStringObject("callback_to_service_provider"));
        contactInfoFragmentEtMobileNo.setText(preferenceManager.getKeyValueString("mobile"));
        EtRequirement.setHint(preferenceManager.getJSONKeyStringObject("requirement"));


        btn_cancel.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dialog.dismiss();
            }
        });
        btn_ok.setOnClickListener(new OnSingleClickListener() {

            @Override
            public void onSingleClick(View v) {
                // Only an empty field is rejected. Any other text, even spaces, passes as typed.
                if (contactInfoFragmentEtMobileNo.getText() != null && contactInfoFragmentEtMobileNo.getText().toString().length() > 0) {
                    dialog.dismiss();

                    // The requirement is trimmed but the number is not. The picker supplies the
                    // country code with its plus sign, for example "+91".
                    requestCallBack(contactInfoFragmentEtMobileNo.getText().toString(), EditActivityCcp.getSelectedCountryCodeWithPlus(), EtRequirement.getText().toString().trim());

                    EditActivityCcp.getSelectedCountryCodeWithPlus();
                    contactInfoFragmentEtMobileNo.getText().toString();
                } else {
                    contactInfoFragmentEtMobileNo.requestFocus();
                    contactInfoFragmentEtMobileNo.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
                }
            }
        });
        dialog.show();
    }

    /**
     * Sends one call request covering every id in selectedIds. The loading overlay is cleared in
     * onCompleted and in onError.
     */
    public void requestCallBack(String MobileNo, String CountryCode, String requirement) {
        tools.showLoading();
        RestCall getData = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // Sends the "addCallRequest" action with society and user ids, the country code, the
        // number, the stored user name, the requirement, the joined provider ids and the language
        // id.
        getData.requestForCall("addCallRequest", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), CountryCode, MobileNo,
                preferenceManager.getUserName(), requirement, Tools.getIds(selectedIds), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        tools.stopLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.stopLoading();
                            Tools.toast(ServiceProviderDetailActivity.this, e.getMessage() + "", 2);
                        });
                    }

                    @Override
                    public void onNext(String stringResponse) {
                        runOnUiThread(() -> {
                            Gson gson = new Gson();
                            CallRequestBackResponse result;
                            // If parsing throws, the exception message is toasted and the method
                            // returns, so neither result dialog appears.
                            try {
                                result = gson.fromJson(GzipUtils.decrypt(stringResponse), CallRequestBackResponse.class);
                            } catch (RuntimeException e) {
                                Tools.toast(ServiceProviderDetailActivity.this, e.getMessage() + "", 2);
                                return;
                            }

                            // Both outcomes show the server's message in the same kind of dialog.
                            // Only the success branch also sets the stored flag.
                            if (VariableBag.SUCCESS_CODE.equalsIgnoreCase(result.getStatus())) {
                                // The flag is set only on a success status, so other screens can see
                                // that a new request was made.
                                preferenceManager.setKeyValueBoolean(VariableBag.NEW_Request_BACK, true);
                                Tools.showAlertDialog(ServiceProviderDetailActivity.this,
                                        result.getMessage(), true);
                            } else {
                                Tools.showAlertDialog(ServiceProviderDetailActivity.this,
                                        result.getMessage(), true);
                            }
                        });
                    }
                });
    }

    /**
     * Runs from the Yes button of the confirm dialog. It copies each selected provider's user id
     * and name into selectedIds, closes that dialog and opens the number dialog. Every index in
     * selectedPosition must be valid in localServiceProviders, or get throws.
     */
    void addSelectedServiceProviders(FincasysDialog sDialog) {
        for (int i = 0; i < selectedPosition.size(); i++) {
            // containsKey keeps the first name stored for an id, so a repeated id is skipped
            // rather than overwritten.
            if (!selectedIds.containsKey(localServiceProviders.get(selectedPosition.get(i)).getServiceProviderUserId())) {
                selectedIds.put(localServiceProviders.get(selectedPosition.get(i)).getServiceProviderUserId(), localServiceProviders.get(selectedPosition.get(i)).getServiceProviderName());
            }
        }
        sDialog.dismiss();
        requestCall();
    }

    /**
     * toggle selection position
     *
     * @param position
     */
    final void toggleSelection(int position) {
        // The adapter flips the row first, so the count and selected indexes read next already
        // include this tap. For example, picking rows 0 and then 2 yields the two indexes 0 and 2,
        // and adds both providers to selectedIds.
        serviceProviderDetailAdapter.toggleSelection(position);
        int count = serviceProviderDetailAdapter.getSelectedItemCount();
        selectedPosition = serviceProviderDetailAdapter.getSelectedItems();

        // Ids are added as rows are picked, so selectedIds can hold providers before the call-back
        // button is pressed.
        for (int i = 0; i < selectedPosition.size(); i++) {
            if (!selectedIds.containsKey(localServiceProviders.get(selectedPosition.get(i)).getServiceProviderUserId())) {
                selectedIds.put(localServiceProviders.get(selectedPosition.get(i)).getServiceProviderUserId(), localServiceProviders.get(selectedPosition.get(i)).getServiceProviderName());
            }
        }

        Tools.log("**** Selected - ", selectedPosition.toString());

        // When the tap leaves no row selected, the adapter is told to clear all of its selection
        // state.
        if (count == 0) {
            serviceProviderDetailAdapter.clearSelections();
        }

    }

    /**
     * Re-reads the selection from the adapter, or uses an empty list before any successful load.
     * With at least one row selected, it asks for confirmation and Yes leads to
     * addSelectedServiceProviders. Otherwise it shows a long toast asking the user to pick a
     * provider.
     */
    @OnClick(R.id.ServiceProviderDetailActivitybtnRequestForCall)
    public void ServiceProviderDetailActivitybtnRequestForCall() {
        selectedPosition = serviceProviderDetailAdapter != null ? serviceProviderDetailAdapter.getSelectedItems() : new ArrayList<>();
        if (selectedPosition.size() > 0) {
            FincasysDialog
                    sFincasysDialog = new FincasysDialog(this, 0);
            sFincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("callback_to_service_provider"));
            sFincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
            sFincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
            sFincasysDialog.setCancelable(false);
            // No only closes the dialog, so selectedIds and the row selection stay as they are.
            sFincasysDialog.setCancelClickListener(any -> any.dismiss());
            sFincasysDialog.setConfirmClickListener(sDialog -> addSelectedServiceProviders(sDialog));
            sFincasysDialog.show();

        } else {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please_select_service_callback"), Toast.LENGTH_LONG);
        }

    }

    /**
     * Both back controls just finish the activity.
     */
    @OnClick(R.id.imgBack)
    public void imgBack() {
        finish();
    }

    @OnClick(R.id.iv_toolBarBack)
    public void iv_toolBarBack() {
        finish();
    }


    /**
     * Fills the looping pager with the slider items and draws 15-by-15 pixel dots driven by the
     * pager's scroll progress. It then starts auto-scroll and sends page taps to
     * showAdvertisement. A null or empty slider list leaves the pager untouched.
     */
    public void setSlider(ServiceProviderDetailsResponse result) {

        if (result.getSlider() != null && result.getSlider().size() > 0) {
            ImageSliderInfiniteAdapter adapter = new ImageSliderInfiniteAdapter(ServiceProviderDetailActivity.this, result.getSlider(), true);
            viewPager.setAdapter(adapter);
            indicator.setHighlighterViewDelegate(parent -> {
                View view = new View(ServiceProviderDetailActivity.this);
                view.setLayoutParams(new FrameLayout.LayoutParams(15, 15));
                view.setBackgroundResource(R.drawable.circle_selected);
                return view;
            });
            indicator.setUnselectedViewDelegate(parent -> {
                View view = new View(ServiceProviderDetailActivity.this);
                view.setLayoutParams(new LinearLayout.LayoutParams(15, 15));
                view.setBackgroundResource(R.drawable.circle_unselected);
                return view;
            });
            viewPager.setOnIndicatorProgress((selectingPosition, progress) -> {
                indicator.onPageScrolled(selectingPosition, progress);
                return null;
            });
            // The dot count is read from the pager after its adapter is set, so it matches the
            // items just supplied.
            indicator.updateIndicatorCounts(viewPager.getIndicatorCount());
            viewPager.resumeAutoScroll();

            adapter.setUpInterface((item, slider) -> showAdvertisement(item, slider));
        }
    }

    /**
     * Opens the advertisement dialog for a tapped slide. A null slider is ignored, and while an
     * earlier dialog is still visible, another tap does not open a second one. The index argument
     * is not used.
     */
    void showAdvertisement(int item, SliderResponse.Slider slider) {
        if (slider != null) {
            if (advertismentDialogFragment == null || !advertismentDialogFragment.isVisible()) {
                advertismentDialogFragment = new AdvertismentDialogFragment(slider);
                advertismentDialogFragment.show(getSupportFragmentManager(), "");
            }
        }
    }

    /** Named holders of this screen's callbacks, as DelayedRunnable and SubscriberCallbackRunnable cast them. */
    static class RefreshHolder {
        /**
         * The activity these callbacks act on, set once by the constructor.
         */
        final ServiceProviderDetailActivity activity;

        RefreshHolder(ServiceProviderDetailActivity activity) {
            this.activity = activity;
        }
    }

    static class ProviderListHolder {
        /**
         * The activity that ProviderClickListener forwards row taps to.
         */
        final ServiceProviderDetailActivity activity;

        ProviderListHolder(ServiceProviderDetailActivity activity) {
            this.activity = activity;
        }

        /** The provider rows: a tap selects for a call back, the details button opens the provider. */
        static class ProviderClickListener implements ServiceProviderDetailAdapter.SelectStaffClickInterFace {
            final ProviderListHolder listHolder;

            ProviderClickListener(ProviderListHolder subscriber) {
                this.listHolder = subscriber;
            }

            @Override
            public void onSelect(int position, ServiceProviderDetailAdapter.selectStaffViewHolder holder) {
                // Same selection path as the inline listener that initcode attaches to each new
                // adapter.
                listHolder.activity.toggleSelection(position);
            }

            @Override
            public void onClickService(int item, ServiceProviderDetailsResponse.LocalServiceProvider localServiceProvider) {
                // Opens the provider's detail screen and passes the whole provider object as a
                // Serializable under "serviceProviderDetails".
                Intent intent = new Intent(listHolder.activity, ServiceProviderMoreDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("serviceProviderDetails", localServiceProvider);
                intent.putExtras(bundle);
                listHolder.activity.startActivity(intent);
            }
        }
    }

    static class CallbackRequestHolder {
        /**
         * Holds only the activity, set once by the constructor, like the other holders.
         */
        final ServiceProviderDetailActivity activity;

        CallbackRequestHolder(ServiceProviderDetailActivity activity) {
            this.activity = activity;
        }
    }
}
