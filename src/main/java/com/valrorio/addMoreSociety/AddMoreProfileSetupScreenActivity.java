/*
 * Collects a member's business details (business type, designation, company address and, when the
 * settings allow it, a map location) and sends them to the server to complete the profile. On
 * creation the form stays hidden behind a progress bar until the business categories load. Those
 * categories feed a searchable picker dialog, where a tap followed by Done sets the business type.
 * The place picker starts through an activity-result launcher, and its reply stores coordinates in
 * fields that the submit request reads. Submit validates fields in a fixed order, then posts them;
 * on success the values are cached in preferences, the dashboard opens and this screen finishes.
 */
package com.valrorio.addMoreSociety;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.adapter.SpinAdapter;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.LoginResponse;
import com.valrorio.networkResponce.ProfessionCategoryResponse;
import com.valrorio.placePicker.SelectPlaceActivity;
import com.valrorio.selectsociety.LocationHelper;
import com.valrorio.spsEditText.SpsEditText;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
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
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddMoreProfileSetupScreenActivity extends AppCompatActivity {
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.et_other_b_type)
    public EditText et_other_b_type;
    @BindView(R.id.et_address)
    public FincasysEditText etAddress;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.iv_map)
    public ImageView ivMap;
    @BindView(R.id.lin_add_marker)
    public LinearLayout linAddMarker;
    @BindView(R.id.lin_lat_long)
    public LinearLayout linLatLong;
    @BindView(R.id.tv_add_marker)
    public FincasysTextView tvAddMarker;
    @BindView(R.id.tv_lat_long)
    public FincasysTextView tvLatLong;
    @BindView(R.id.tv_b_type)
    public FincasysTextView tvBType;
    @BindView(R.id.tv_btype_value)
    public FincasysTextView tv_btype_value;
    @BindView(R.id.tv_submit)
    public FincasysTextView tv_submit;
    @BindView(R.id.et_designation)
    public FincasysEditText etDesignation;
    @BindView(R.id.lin_data)
    public LinearLayout lin_data;
    @BindView(R.id.lyt_lat_long)
    public LinearLayout lyt_lat_long;
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;

    public Tools tools;
    public PreferenceManager preferenceManager;
    public AddMorePreferenceManager addMorePreferenceManager;
    public RestCall call;
    public ActivityResultLauncher<Intent> waitResultForPlace;
    public LoginResponse loginResponse;

    /**
     * A strBType of "0" means no business type has been chosen yet, and submit blocks on it.
     * strLat and strlang stay "0" until a location is restored or picked, and "0" is what gets
     * sent when none is set.
     */
    public String strBType = "0", strLat = "0", strlang = "0";
    /**
     * Set once coordinates come from the stored profile or from the picker. The submit check reads
     * it only when location is mandatory.
     */
    public boolean latLong = false;
    /**
     * Staging values written when a row is tapped in the type dialog. Done copies TempBTypeName
     * into strBType only when it is no longer "0". Because they are fields, a tap survives Cancel
     * and is still there the next time the dialog opens.
     */
    public String TempBTypeId;
    public String TempBTypeName = "0";
    public int TempBTypePosition = -1;

    /**
     * Holds the last successful category response, which is also cached under the "prof_cat"
     * preference key.
     */
    public ProfessionCategoryResponse professionCategoryResponseOrignal;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_setup_screen);
        ButterKnife.bind(this);
        addMorePreferenceManager = new AddMorePreferenceManager(this);
        preferenceManager = new PreferenceManager(this);
        // The REST client is built from the stored base URL and API key, plus the registered user
        // id and a password that Tools derives from the society id, user id and mobile number.
        call = RestClient.createService(RestCall.class, addMorePreferenceManager.getBaseUrl(), addMorePreferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId()
                        , preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        setSupportActionBar(toolBar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(addMorePreferenceManager.getJSONKeyStringObject("profile_completeness"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // May be null when nothing is stored. In that case setData only sets labels and hints and
        // leaves the fields empty.
        loginResponse = preferenceManager.getObject("loginResponse", LoginResponse.class);

        // The form stays hidden behind the progress bar until getProfessionCat finishes with
        // success or error.
        ps_bar.setVisibility(View.VISIBLE);
        lin_data.setVisibility(View.GONE);
        // setData runs before the categories request, so labels and prefilled values are already
        // in place when the form is revealed.
        setData();
        getProfessionCat();
        Toast.makeText(this, "AddMoreProfileSetupScreenActivity", Toast.LENGTH_SHORT).show();
        // Open the place picker once location permission is granted
        linAddMarker.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Both coarse and fine location are requested. The picker launches only from
                // onGranted, so a denial leaves the form unchanged.
                Permissions.check(AddMoreProfileSetupScreenActivity.this
                        , new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}
                        , getString(R.string.location_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                Intent i = new Intent(AddMoreProfileSetupScreenActivity.this, SelectPlaceActivity.class);
                                waitResultForPlace.launch(i);
                            }
                        });
            }
        });
        tv_submit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Validation stops at the first failing check and focuses that field. For example,
                // with strBType "other" and the custom type box empty, the designation and address
                // checks are never reached.
                if (strBType.equalsIgnoreCase("0")) {
                    Tools.toast(AddMoreProfileSetupScreenActivity.this, addMorePreferenceManager.getJSONKeyStringObject("select_your_business_type"), 1);
                    tv_btype_value.requestFocus();
                } else if (strBType.equalsIgnoreCase("other") && et_other_b_type.getText().toString().length() < 1) {
                    et_other_b_type.setError("enter_here");
                    et_other_b_type.requestFocus();
                } else if (etDesignation.getText().toString().length() < 1) {
                    etDesignation.setError(addMorePreferenceManager.getJSONKeyStringObject("please_enter_valid_designation"));
                    etDesignation.requestFocus();
                } else if (etAddress.getText().toString().length() < 1) {
                    etAddress.setError(addMorePreferenceManager.getJSONKeyStringObject("Please_enter_valid_company_address"));
                    etAddress.requestFocus();
                } else if (preferenceManager.getPlotlatLongRequired().equalsIgnoreCase("0") && !latLong) {
                    Tools.toast(AddMoreProfileSetupScreenActivity.this, addMorePreferenceManager.getJSONKeyStringObject("select_your_address_location"), 1);
                    linAddMarker.requestFocus();
                } else {
                    callApi();
                }
            }
        });
        // Registered inside onCreate because AndroidX requires launchers to be registered before
        // the activity starts. The marker click listener reads waitResultForPlace only when
        // tapped, which is after this assignment.
        waitResultForPlace = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onPlaceResult);
    }

    /** The place picker's reply: the picked coordinates are shown and kept for the request. */
    private void onPlaceResult(ActivityResult result) {
            // Only an OK result that carries data updates the screen. A cancelled picker leaves
            // the earlier coordinates and latLong as they were.
            if (result.getResultCode() == Activity.RESULT_OK) {
                if (result.getData() != null) {
                    try {
                        // The displayed and submitted coordinates come from the string extras. The
                        // map preview reads the same keys as double extras, with 0.0 as the
                        // default.
                        tvLatLong.setText(""
                                + result.getData().getStringExtra("latitude")
                                + "\n"
                                + result.getData().getStringExtra("longitude"));
                        linLatLong.setVisibility(View.VISIBLE);
                        strLat = "" + result.getData().getStringExtra("latitude");
                        strlang = "" + result.getData().getStringExtra("longitude");
                        Tools.viewImageFromLatLong(AddMoreProfileSetupScreenActivity.this, ivMap, result.getData().getDoubleExtra("latitude", 0.0) + "," + result.getData().getDoubleExtra("longitude", 0.0));
                        // Set last, so an exception in the lines above leaves latLong false and
                        // the mandatory location check still blocks submit.
                        latLong = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
    }

    /**
     * Package-level hook that passes an ActivityResult to the private handler, the same path the
     * launcher callback takes.
     */
    static void deliverPlaceResult(AddMoreProfileSetupScreenActivity activity, ActivityResult result) {
        activity.onPlaceResult(result);
    }

    /**
     * Fills localized labels from the language JSON and shows the location block according to the
     * plot lat-long flag. It then prefills the fields from the stored login response.
     */
    private void setData() {
        tvBType.setText(addMorePreferenceManager.getJSONKeyStringObject("business_type") + "*");
        etDesignation.setHint(addMorePreferenceManager.getJSONKeyStringObject("designation") + "*");
        etAddress.setHint(addMorePreferenceManager.getJSONKeyStringObject("address") + "*");
        // "0" shows the block with a required asterisk, "1" shows it without, and any other value
        // hides it. The same "0" drives the mandatory check on submit.
        if (preferenceManager.getPlotlatLongRequired().equalsIgnoreCase("0")) {
            lyt_lat_long.setVisibility(View.VISIBLE);
            tvAddMarker.setText(addMorePreferenceManager.getJSONKeyStringObject("select_location_marker") + "*");

        } else if (preferenceManager.getPlotlatLongRequired().equalsIgnoreCase("1")) {
            lyt_lat_long.setVisibility(View.VISIBLE);
            tvAddMarker.setText(addMorePreferenceManager.getJSONKeyStringObject("select_location_marker"));
        } else {
            lyt_lat_long.setVisibility(View.GONE);
        }
        tv_submit.setText(addMorePreferenceManager.getJSONKeyStringObject("submit"));
        if (loginResponse != null) {
            etDesignation.setText("" + loginResponse.getDesignation());
            etAddress.setText("" + loginResponse.getCompanyAddress());
            // A non-null but blank custom type means a listed type is used. With professional type
            // "Retail", strBType becomes "Retail"; with a blank type, the field shows the select
            // prompt and strBType stays "0". A null or non-blank custom type takes the else branch
            // and selects "other".
            if (loginResponse.getProfessional_type_other() != null && loginResponse.getProfessional_type_other().trim().equalsIgnoreCase("")) {
                if (loginResponse.getProfessional_type().trim().equalsIgnoreCase("")) {
                    tv_btype_value.setText(addMorePreferenceManager.getJSONKeyStringObject("select_businees_type"));
                } else {
                    strBType = loginResponse.getProfessional_type();
                    tv_btype_value.setText(loginResponse.getProfessional_type());
                }
            } else {
                tv_btype_value.setText("other");
                et_other_b_type.setVisibility(View.VISIBLE);
                et_other_b_type.setText(loginResponse.getProfessional_type_other());
                strBType = "other";
            }
            // Coordinates are restored only when latitude is present and not "0"; longitude is
            // taken as it is. Setting latLong lets submit pass the mandatory location check
            // without reopening the picker.
            if (loginResponse.getPlotLattitude() != null
                    && !loginResponse.getPlotLattitude().equalsIgnoreCase("")
                    && !loginResponse.getPlotLattitude().equalsIgnoreCase("0")) {
                strLat = "" + loginResponse.getPlotLattitude();
                strlang = "" + loginResponse.getPlotLongitude();

                tvLatLong.setText(strLat + "\n" + strlang);
                linLatLong.setVisibility(View.VISIBLE);
                Tools.viewImageFromLatLong(AddMoreProfileSetupScreenActivity.this, ivMap, strLat + "," + strlang);
                latLong = true;

            }
        }
    }

    @SuppressLint("SuspiciousIndentation")
    final void shoeDialogBCat(List<LocationHelper> listCountry) {

        final Dialog dialogSetUpProfile = new Dialog(AddMoreProfileSetupScreenActivity.this);
        dialogSetUpProfile.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialogSetUpProfile.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogSetUpProfile.setContentView(R.layout.select_area_dialog);
        RecyclerView rvAreaList = dialogSetUpProfile.findViewById(R.id.area_list_rv);
        LinearLayout linNoDataFound = dialogSetUpProfile.findViewById(R.id.linNodataFound);
        TextView tv_title_no_data = dialogSetUpProfile.findViewById(R.id.tv_title_no_data);
        ImageView imgNodataFound = dialogSetUpProfile.findViewById(R.id.no_area_found_tv);
        imgNodataFound.setImageResource(R.drawable.ic_no_country_found_icon);
        Button done = dialogSetUpProfile.findViewById(R.id.done_btn);
        Button cancel = dialogSetUpProfile.findViewById(R.id.cancel_bt);
        rvAreaList.setLayoutManager(new LinearLayoutManager(AddMoreProfileSetupScreenActivity.this, RecyclerView.VERTICAL, false));
        rvAreaList.setItemAnimator(new DefaultItemAnimator());
        dialogSetUpProfile.setCancelable(false);
        SpsEditText SPEVTspinnerSearch = dialogSetUpProfile.findViewById(R.id.spEditText);
        SPEVTspinnerSearch.SetUses(false, true);
        tv_title_no_data.setText(addMorePreferenceManager.getJSONKeyStringObject("no_data"));
        done.setOnClickListener(v -> {
            // Choosing "other" reveals the custom type box. Any other choice clears and hides it,
            // so callApi sends an empty custom type.
            if (!TempBTypeName.equalsIgnoreCase("0")) {
                strBType = TempBTypeName;
                tv_btype_value.setText("" + TempBTypeName);
                if (strBType.equalsIgnoreCase("other")) {
                    et_other_b_type.setVisibility(View.VISIBLE);
                } else {
                    et_other_b_type.setText("");
                    et_other_b_type.setVisibility(View.GONE);
                }
            }
            dialogSetUpProfile.dismiss();
        });
        // Cancel only closes the dialog; the staged Temp values are kept and a later Done can
        // still commit them.
        cancel.setOnClickListener(v -> {
            dialogSetUpProfile.dismiss();

        });
        dialogSetUpProfile.show();

        SpinAdapter adapter = new SpinAdapter(AddMoreProfileSetupScreenActivity.this,
                listCountry, -1,"0");
        adapter.setOnItemClickListener(
                (getName, getTitle, position) -> {
                    adapter.selectedItem();
                    TempBTypeId = getTitle;
                    TempBTypePosition = position;
                    TempBTypeName = getName;
                    Tools.hideSoftKeyboard(AddMoreProfileSetupScreenActivity.this);
                }
        );

        rvAreaList.setAdapter(adapter);
        // Filter the list by name or search name, case-insensitively
        SPEVTspinnerSearch.setOnChangeTextListener(() -> {
            // An empty query passes the full list back to the adapter and hides the no-data view.
            // Otherwise a row is kept when either its search name or its display name contains the
            // query, ignoring case; for example, "ret" keeps "Retail". The no-data view appears
            // when nothing matches.
            String searchText = SPEVTspinnerSearch.GetText();
            if (listCountry != null) {
                List<LocationHelper> filteredList = listCountry;
                if (searchText.length() > 0) {
                    filteredList = new ArrayList<>();
                    for (int i = 0; i < listCountry.size(); i++) {
                        if (listCountry.get(i).nameSearch.toLowerCase().contains(searchText.toLowerCase())
                                || listCountry.get(i).name.toLowerCase().contains(searchText.toLowerCase())) {
                            filteredList.add(listCountry.get(i));
                        }
                    }
                    if (filteredList.size() > 0) {
                        linNoDataFound.setVisibility(View.GONE);
                    } else {
                        linNoDataFound.setVisibility(View.VISIBLE);
                    }
                } else {
                    linNoDataFound.setVisibility(View.GONE);
                }
                adapter.updateSearch(filteredList);
            }
        });

    }

    /**
     * Loads business categories, caches the response under "prof_cat", and enables the type
     * picker. A network error shows the form and makes a tap on the type field load them again.
     */
    public void getProfessionCat() {
        // Sends the "getCatgory" action with the society and language ids. Work runs on the io
        // scheduler and results arrive on the main thread, so the callbacks can touch views
        // directly.
        call.getProfessionCat("getCatgory", preferenceManager.getSocietyId(),
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the form is still revealed so the other fields can be filled
                        // in. The type field is rewired to show the loader and request again,
                        // replacing any earlier listener on it.
                        Tools.toast(AddMoreProfileSetupScreenActivity.this, addMorePreferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                        ps_bar.setVisibility(View.GONE);
                        lin_data.setVisibility(View.VISIBLE);
                        tv_btype_value.setOnClickListener(new OnSingleClickListener() {
                            @Override
                            public void onSingleClick(View v) {
                                ps_bar.setVisibility(View.VISIBLE);
                                lin_data.setVisibility(View.GONE);
                                getProfessionCat();
                            }
                        });
                    }

                    @Override
                    public void onNext(String response) {
                        try {
                            // The reply passes through GzipUtils.decrypt before Gson parsing.
                            // callApi reads its reply the same way.
                            ProfessionCategoryResponse professionCategoryResponse = new Gson().fromJson(GzipUtils.decrypt(response), ProfessionCategoryResponse.class);
                            if (professionCategoryResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                professionCategoryResponseOrignal = professionCategoryResponse;
                                preferenceManager.setObject("prof_cat", professionCategoryResponse);
                                ArrayList<LocationHelper> listCountry = new ArrayList<>();
                                // Each category becomes a LocationHelper built from its industry
                                // text, passed twice, and its id, kept in server order.
                                for (int i = 0; i < professionCategoryResponse.getCategory().size(); i++) {
                                    listCountry.add(new LocationHelper(professionCategoryResponse.getCategory().get(i).getCategoryIndustry(), professionCategoryResponse.getCategory().get(i).getCategoryIndustry(), professionCategoryResponse.getCategory().get(i).getCategoryId()));
                                }
                                // This listener captures the list, so each tap reopens the dialog
                                // over the same categories until a later load replaces the
                                // listener.
                                tv_btype_value.setOnClickListener(new OnSingleClickListener() {
                                    @Override
                                    public void onSingleClick(View v) {
                                        shoeDialogBCat(listCountry);
                                    }
                                });
                                ps_bar.setVisibility(View.GONE);
                                lin_data.setVisibility(View.VISIBLE);
                            } else {
                                // A non-success status only shows the server message. The progress
                                // bar stays up and the form stays hidden.
                                Tools.toast(AddMoreProfileSetupScreenActivity.this, professionCategoryResponse.getMessage(), 1);
                            }

                        } catch (Exception e) {
                            // Decoding or parsing errors are rethrown wrapped in RuntimeException
                            // rather than shown as a message.
                            throw new RuntimeException(e);
                        }

                    }

                });

    }

    /**
     * Checks device location settings for a high-accuracy request with 5-second intervals and BLE
     * needed. If the settings are met, it launches the place picker with the given intent;
     * otherwise it asks the system to resolve them or reports that they cannot be changed.
     */
    private void EnableGPSAutoManually(Intent i) {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(5000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true);
        LocationSettingsRequest.Builder builder2 = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        builder2.setNeedBle(true);
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this).checkLocationSettings(builder2.build());

        result.addOnCompleteListener(task -> {

            try {
                task.getResult(ApiException.class);
                // All location settings are satisfied.
                waitResultForPlace.launch(i);

            } catch (ApiException exception) {
                // Status codes other than the two handled cases do nothing.
                switch (exception.getStatusCode()) {
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the
                        // user a dialog.
                        try {
                            ResolvableApiException resolvable = (ResolvableApiException) exception;
                            // The resolution dialog's answer comes back under request code 356
                            // rather than through waitResultForPlace, so the picker is not
                            // launched on this path.
                            resolvable.startResolutionForResult(this, 356);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                        } catch (ClassCastException e) {
                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                        // Location settings are not satisfied and cannot be fixed from here.
                        Toast.makeText(AddMoreProfileSetupScreenActivity.this, "SETTINGS_CHANGE_UNAVAILABLE", Toast.LENGTH_SHORT).show();
                        break;
                }
            }
        });


    }


    /**
     * Hides the form and posts the "updateBusinessDetails" action with the form values and current
     * coordinates. It then either moves on to the dashboard or brings the form back.
     */
    private void callApi() {

        ps_bar.setVisibility(View.VISIBLE);
        lin_data.setVisibility(View.GONE);

        // strLat and strlang are still "0" when no location was restored or picked. The custom
        // type box text is sent whatever business type is chosen.
        call.setProfileDataAndCompanyData("updateBusinessDetails",
                preferenceManager.getSocietyId(),
                strLat, strlang,
                preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(),
                strBType, et_other_b_type.getText().toString(), etDesignation.getText().toString(),
                etAddress.getText().toString(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile),
                preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network error restores the form without a message, so the user can
                        // submit again.
                        ps_bar.setVisibility(View.GONE);
                        lin_data.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(String response) {
                        try {
                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);

                            // Success here is a literal "200" status, unlike the SUCCESS_CODE
                            // comparison used for categories.
                            if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase("200")) {
                                preferenceManager.setCompleteProfile(true);
                                // For "other", the cached business type is the custom text;
                                // otherwise it is the chosen category name.
                                if (!strBType.equalsIgnoreCase("other")) {
                                    preferenceManager.setKeyValueString(VariableBag.Business_type, strBType);
                                } else {
                                    preferenceManager.setKeyValueString(VariableBag.Business_type, et_other_b_type.getText().toString());
                                }
                                preferenceManager.setKeyValueString(VariableBag.Designation, etDesignation.getText().toString());
                                preferenceManager.setKeyValueString(VariableBag.Company_Address, etAddress.getText().toString());
                                preferenceManager.setKeyValueString(VariableBag.Company_lat, strLat);
                                preferenceManager.setKeyValueString(VariableBag.Company_lang, strlang);

                                // Calling finish after launching the dashboard removes this screen
                                // from the back stack, so Back from the dashboard does not return
                                // to the form.
                                startActivity(new Intent(AddMoreProfileSetupScreenActivity.this, DashBoardActivity.class));
                                finish();
                            } else {
                                // Any other status restores the form and shows the server message
                                // when the reply parsed.
                                ps_bar.setVisibility(View.GONE);
                                lin_data.setVisibility(View.VISIBLE);
                                if (commonResponse != null) {
                                    Toast.makeText(AddMoreProfileSetupScreenActivity.this, "" + commonResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }

                    }


                });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow hides the keyboard and closes the screen. The call still falls
        // through to the superclass.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(AddMoreProfileSetupScreenActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }


}
