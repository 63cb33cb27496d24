/*
 * Collects a user's business profile (business type, designation, company address and, depending
 * on a stored flag, a map location), sends it to the server and then opens the dashboard. On start
 * the form stays hidden behind a progress bar. It is first prefilled from the stored
 * LoginResponse, and then getProfessionCat loads the category list that the business type picker
 * needs. A choice tapped in the picker dialog is staged in the Temp fields and only copied into
 * strBType when Done is pressed. The place picker writes strLat, strlang and latLong, and the
 * submit button checks all of this state before callApi saves it and leaves the screen.
 */
package com.valrorio.activity;

import android.Manifest;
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.adapter.SpinAdapter;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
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
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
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

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProfileSetupScreenActivity extends BaseActivityClass {

    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    @BindView(R.id.tv_b_type)
    public FincasysTextView tvBType;

    @BindView(R.id.tv_btype_value)
    public FincasysTextView tv_btype_value;

    @BindView(R.id.et_designation)
    public FincasysEditText etDesignation;

    @BindView(R.id.et_address)
    public FincasysEditText etAddress;

    @BindView(R.id.tv_add_marker)
    public FincasysTextView tvAddMarker;

    @BindView(R.id.tv_lat_long)
    public FincasysTextView tvLatLong;

    @BindView(R.id.tv_submit)
    public FincasysTextView tv_submit;

    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;

    @BindView(R.id.lyt_lat_long)
    public LinearLayout lyt_lat_long;
    @BindView(R.id.lin_data)
    public LinearLayout lin_data;

    @BindView(R.id.iv_add)
    public ImageView ivAdd;

    @BindView(R.id.iv_map)
    public ImageView ivMap;

    @BindView(R.id.lin_add_marker)
    public LinearLayout linAddMarker;

    @BindView(R.id.lin_lat_long)
    public LinearLayout linLatLong;

    @BindView(R.id.et_other_b_type)
    public EditText et_other_b_type;


    /**
     * Opens SelectPlaceActivity and passes its result to onPlaceResult. It is assigned at the end
     * of onViewReady, and the click handler that launches it only runs later, when the user taps.
     */
    public ActivityResultLauncher<Intent> waitResultForPlace;
    /**
     * Read from preferences in onViewReady. When it is null, setData skips all prefilling.
     */
    public LoginResponse loginResponse;
    /**
     * A strBType of "0" means no type is chosen, and submit rejects it. The value "other" means
     * the type is the free text in et_other_b_type. strLat and strlang start as the text "0" and
     * are sent that way if no location was ever set.
     */
    public String strBType = "0", strLat = "0", strlang = "0";
    /**
     * Set to true once a location comes from the saved profile or from the picker. It is only
     * checked when getPlotlatLongRequired is "0".
     */
    public boolean latLong = false;
    /**
     * Staged by onBTypeSelected and committed by onDoneClicked. Nothing resets them when the
     * dialog closes, so a value tapped in an earlier opening stays staged.
     */
    public int TempBTypePosition = -1;
    public String TempBTypeId;
    /**
     * The text "0" marks that no list item has been tapped yet, and onDoneClicked then leaves
     * strBType unchanged.
     */
    public String TempBTypeName = "0";
    /**
     * Holds the last successful category response. The same object is also written to preferences
     * under "prof_cat".
     */
    public ProfessionCategoryResponse professionCategoryResponseOrignal;


    @Override
    public int getContentView() {
        return R.layout.activity_profile_setup_screen;
    }

    @Override
    public void onViewReady(Bundle state, Intent intent) {
        super.onViewReady(state, intent);
        setSupportActionBar(toolBar);
        // The title comes from a localized key held by preferenceManager. setSupportActionBar on
        // the line before installs the toolbar, so requireNonNull has an action bar to return.
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("profile_completeness"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        loginResponse = preferenceManager.getObject("loginResponse", LoginResponse.class);
        // The form stays hidden until getProfessionCat reports success or failure, because both of
        // those paths show it again.
        ps_bar.setVisibility(View.VISIBLE);
        lin_data.setVisibility(View.GONE);
        // Prefilling runs before the category request so that a saved business type already sits
        // in strBType while the list loads.
        setData();
        getProfessionCat();
        linAddMarker.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Both coarse and fine location are requested. The place picker is only launched
                // from onGranted.
                Permissions.check(ProfileSetupScreenActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                        getString(R.string.location_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                waitResultForPlace.launch(new Intent(ProfileSetupScreenActivity.this, SelectPlaceActivity.class));
                            }
                        });
            }
        });

        tv_submit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Checks run in this order, and the first one that fails focuses its field and
                // stops the submit. For example, with strBType "other" and an empty
                // et_other_b_type, the error appears on that field and no request is sent.
                if (strBType.equalsIgnoreCase("0")) {
                    Tools.toast(ProfileSetupScreenActivity.this, preferenceManager.getJSONKeyStringObject("select_your_business_type"), 1);
                    tv_btype_value.requestFocus();
                } else if (strBType.equalsIgnoreCase("other") && et_other_b_type.getText().toString().length() < 1) {
                    // The text "enter_here" is shown as it stands, not looked up through
                    // getJSONKeyStringObject like the other messages.
                    et_other_b_type.setError("enter_here");
                    et_other_b_type.requestFocus();
                } else if (etDesignation.getText().toString().length() < 1) {
                    etDesignation.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_designation"));
                    etDesignation.requestFocus();
                } else if (etAddress.getText().toString().length() < 1) {
                    etAddress.setError(preferenceManager.getJSONKeyStringObject("Please_enter_valid_company_address"));
                    etAddress.requestFocus();
                } else if (preferenceManager.getPlotlatLongRequired().equalsIgnoreCase("0") && !latLong) {
                    Tools.toast(ProfileSetupScreenActivity.this, preferenceManager.getJSONKeyStringObject("select_your_address_location"), 1);
                    linAddMarker.requestFocus();
                } else {
                    callApi();
                }
            }
        });
        waitResultForPlace = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPlaceResult);
    }

    private void setData() {
        // The "*" marks required fields. The designation and address fields are first filled with
        // their label text, and that text remains as their content when loginResponse is null.
        tvBType.setText(preferenceManager.getJSONKeyStringObject("business_type") + "*");

        etDesignation.setText(preferenceManager.getJSONKeyStringObject("designation") + "*");

        etAddress.setText(preferenceManager.getJSONKeyStringObject("address") + "*");
        // A flag of "0" shows the location section as required, "1" shows it without the asterisk,
        // and any other value hides it.
        if (preferenceManager.getPlotlatLongRequired().equalsIgnoreCase("0")) {
            lyt_lat_long.setVisibility(View.VISIBLE);
            tvAddMarker.setText(preferenceManager.getJSONKeyStringObject("select_location_marker") + "*");
        } else if (preferenceManager.getPlotlatLongRequired().equalsIgnoreCase("1")) {
            lyt_lat_long.setVisibility(View.VISIBLE);
            tvAddMarker.setText(preferenceManager.getJSONKeyStringObject("select_location_marker"));

        } else {
            lyt_lat_long.setVisibility(View.GONE);
        }
        tv_submit.setText(preferenceManager.getJSONKeyStringObject("submit"));
        if (loginResponse != null) {
            // String concatenation turns a null value into the text "null" here.
            etDesignation.setText("" + loginResponse.getDesignation());
            etAddress.setText("" + loginResponse.getCompanyAddress());
            // An empty but non-null professional_type_other means a listed type was saved; a null
            // or non-empty value falls to the "other" branch, which sets strBType to "other".
            if (loginResponse.getProfessional_type_other() != null && loginResponse.getProfessional_type_other().trim().equalsIgnoreCase("")) {
                // An empty saved type shows the prompt and leaves strBType at "0", so submit will
                // ask for a choice.
                if (loginResponse.getProfessional_type().trim().equalsIgnoreCase("")) {
                    tv_btype_value.setText(preferenceManager.getJSONKeyStringObject("select_businees_type"));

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
            // A saved latitude counts only if it is not null, not empty and not "0". The longitude
            // is copied without its own check.
            if (loginResponse.getPlotLattitude() != null && !loginResponse.getPlotLattitude().equalsIgnoreCase("") &&
                    !loginResponse.getPlotLattitude().equalsIgnoreCase("0")) {
                strLat = "" + loginResponse.getPlotLattitude();
                strlang = "" + loginResponse.getPlotLongitude();
                tvLatLong.setText("" + loginResponse.getPlotLattitude() + "\n" + loginResponse.getPlotLongitude());
                linLatLong.setVisibility(View.VISIBLE);
                // The map preview is built from a "lat,lng" string, for example "12.5,77.25".
                Tools.viewImageFromLatLong(ProfileSetupScreenActivity.this, ivMap, strLat + "," + strlang);
                // Marks a location as present so submit does not demand a new pick.
                latLong = true;
            }
        }
    }


    private void EnableGPSAutoManually(Intent intent) {
        // Builds a high-accuracy request with a 5000 ms interval, which is used only to ask
        // whether the device settings can satisfy it.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(5000);
        locationRequest.setFastestInterval(5000);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true);
        // builder1 is the builder that gets checked, and it also asks for Bluetooth LE to be
        // available.
        LocationSettingsRequest.Builder builder1 = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        builder1.setNeedBle(true);
        Task<LocationSettingsResponse> result =
                LocationServices.getSettingsClient(this)
                        .checkLocationSettings(builder1.build());
        // When the settings check finishes, onLocationSettingsResult either launches the given
        // intent or tries to resolve the failure.
        result.addOnCompleteListener(task -> onLocationSettingsResult(intent, task)
        );

    }


    private void onLocationSettingsResult(Intent intent, Task<LocationSettingsResponse> task) {
        try {
            // getResult rethrows a failed check as ApiException. On success the intent goes
            // through waitResultForPlace, so its result arrives in onPlaceResult.
            LocationSettingsResponse response = task.getResult(ApiException.class);
            waitResultForPlace.launch(intent);
        } catch (ApiException exception) {
            switch (exception.getStatusCode()) {
                // Shows the system dialog to change settings under request code 356. Its answer
                // returns through onActivityResult rather than through waitResultForPlace, and any
                // exception while starting it is ignored.
                case CommonStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        ResolvableApiException resolvableApiException = (ResolvableApiException) exception;
                        resolvableApiException.startResolutionForResult(ProfileSetupScreenActivity.this, 356);
                    } catch (IntentSender.SendIntentException ignored) {
                    } catch (ClassCastException ignored) {
                    }
                    break;
                // Other status codes fall through the switch silently.
                case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                    Toast.makeText(this, "SETTINGS_CHANGE_UNAVAILABLE", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }


    private void onPlaceResult(ActivityResult result) {
        // A cancelled pick or any other result code keeps the previous location and the previous
        // latLong value.
        if (result.getResultCode() == RESULT_OK) {
            try {
                if (result.getData() != null) {
                    tvLatLong.setText(result.getData().getDoubleExtra("latitude", 0) + "\n" + result.getData().getDoubleExtra("longitude", 0));
                    linLatLong.setVisibility(View.VISIBLE);
                    // The picker hands latitude and longitude back as doubles; a missing one is 0.
                    strLat = "" + result.getData().getDoubleExtra("latitude", 0);
                    strlang = "" + result.getData().getDoubleExtra("longitude", 0);
                    // For example, latitude 12.5 and longitude 77.25 give strLat "12.5", strlang
                    // "77.25" and the preview string "12.5,77.25".
                    Tools.viewImageFromLatLong(ProfileSetupScreenActivity.this, ivMap, result.getData().getDoubleExtra("latitude", 0) +
                            "," + result.getData().getDoubleExtra("longitude", 0));
                    latLong = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The home arrow hides the keyboard and closes the screen without saving, then still
        // passes the event to the superclass.
        if (id == android.R.id.home) {
            Tools.hideSoftKeyboard(ProfileSetupScreenActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    private void callApi() {
        // Hides the form while the request runs, so it cannot be submitted a second time until a
        // failure shows it again.
        ps_bar.setVisibility(View.VISIBLE);
        lin_data.setVisibility(View.GONE);
        // Sends the action "updateBusinessDetails" with the location strings, ids and form text.
        // The other-type text is sent whatever strBType is, and onDoneClicked empties it when a
        // listed type is committed.
        Observable<String> abc = getCallSociety().setProfileDataAndCompanyData("updateBusinessDetails", preferenceManager.getSocietyId(), strLat, strlang, preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), strBType, et_other_b_type.getText().toString(), etDesignation.getText().toString(), etAddress.getText().toString(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile), preferenceManager.getLanguageId()).toObservable();
        // The work runs on the io scheduler and the callbacks run on the main thread, so the view
        // updates below are made on the UI thread.
        abc.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                // A failed request restores the form so the user can submit again.
                ps_bar.setVisibility(View.GONE);

                lin_data.setVisibility(View.VISIBLE);

            }

            @Override
            public void onNext(Object o) {
                String response2 = (String) o;
                try {
                    // The raw body is passed through GzipUtils.decrypt before Gson parses it into
                    // CommonResponse.
                    CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(response2), CommonResponse.class);
                    if (response != null && response.getStatus().equalsIgnoreCase("200")) {
                        // On status "200" the profile is marked complete and the values are
                        // cached. For "other", the stored business type is the typed text, not the
                        // word "other".
                        preferenceManager.setCompleteProfile(true);
                        if (strBType.equalsIgnoreCase("other")) {
                            preferenceManager.setKeyValueString(VariableBag.Business_type, et_other_b_type.getText().toString());
                        } else {
                            preferenceManager.setKeyValueString(VariableBag.Business_type, strBType);
                        }
                        preferenceManager.setKeyValueString(VariableBag.Designation, etDesignation.getText().toString());
                        preferenceManager.setKeyValueString(VariableBag.Company_Address, etAddress.getText().toString());
                        preferenceManager.setKeyValueString(VariableBag.Company_lat, strLat);
                        preferenceManager.setKeyValueString(VariableBag.Company_lang, strlang);

                        // finish follows the start of the dashboard, so Back from the dashboard
                        // does not return to this form.
                        startActivity(new Intent(ProfileSetupScreenActivity.this, DashBoardActivity.class));
                        finish();
                    } else {
                        ps_bar.setVisibility(View.GONE);
                        lin_data.setVisibility(View.VISIBLE);
                        // A null response restores the form without a message.
                        if (response != null) {
                            Toast.makeText(ProfileSetupScreenActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }

            }
        });
    }

    /**
     * Builds a new picker dialog on every call. It cannot be cancelled by Back or an outside tap,
     * so only the Done and Cancel buttons close it.
     */
    final void shoeDialogBCat(List<LocationHelper> areaList) {
        RecyclerView area_list_rv;
        LinearLayout linNodataFound;
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_area_dialog);
        area_list_rv = dialog.findViewById(R.id.area_list_rv);
        linNodataFound = dialog.findViewById(R.id.linNodataFound);

        TextView noDataText = dialog.findViewById(R.id.tv_title_no_data);
        ImageView noDataImage = dialog.findViewById(R.id.no_area_found_tv);
        // Sets the image and text shown by linNodataFound when a search finds nothing.
        noDataImage.setImageResource(R.drawable.ic_no_country_found_icon);
        Button doneButton = dialog.findViewById(R.id.done_btn);
        Button cancelButton = dialog.findViewById(R.id.cancel_bt);
        area_list_rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        area_list_rv.setItemAnimator(new DefaultItemAnimator());
        dialog.setCancelable(false);
        SpsEditText spEditText = dialog.findViewById(R.id.spEditText);
        spEditText.SetUses(false, true);
        noDataText.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        // Done commits the staged choice. Cancel only dismisses the dialog and keeps whatever was
        // staged.
        doneButton.setOnClickListener(view -> onDoneClicked(dialog, view));
        cancelButton.setOnClickListener(v -> onCancelClicked(dialog, v));
        dialog.show();
        SpinAdapter submitAdpter = new SpinAdapter(this, areaList, -1, "0");
        // Tapping a row only stages the choice through onBTypeSelected. Nothing changes on the
        // form until Done is pressed.
        submitAdpter.setOnItemClickListener((strItemName, strItemId, aPosition) -> onBTypeSelected(submitAdpter, strItemName, strItemId, aPosition));
        area_list_rv.setAdapter(submitAdpter);
        // Each text change filters the full areaList captured here, so clearing the query brings
        // back every item.
        spEditText.setOnChangeTextListener(() -> filterBTypeList(spEditText, areaList, linNodataFound, submitAdpter));
    }

    private void onDoneClicked(Dialog dialog, View view) {
        // Commits the staged name when one exists. For example, tapping "Retail" and pressing Done
        // sets strBType to "Retail" and clears and hides the other-type field, while committing
        // "other" shows that field.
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
        // The dialog closes whether or not anything was committed.
        dialog.dismiss();

    }

    private static void onCancelClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void onBTypeSelected(SpinAdapter submitAdpter, String strItemName, String strItemId, int aPosition) {
        submitAdpter.selectedItem();
        TempBTypeId = strItemId;
        TempBTypePosition = aPosition;
        TempBTypeName = strItemName;
        // Hides the keyboard after a tap, since the search field may still have focus.
        Tools.hideSoftKeyboard(this);
    }

    // Filters the business types by the typed text and toggles the "no data" view
    private static void filterBTypeList(SpsEditText spEditText, List<LocationHelper> areaList, LinearLayout linNodataFound, SpinAdapter submitAdpter) {
        // Matching is a case-insensitive substring test on either nameSearch or name. For example,
        // the query "ret" matches "Retail".
        String query = spEditText.GetText();
        if (areaList != null) {
            List<LocationHelper> filteredList = new ArrayList<>();
            // An empty query hides the no-data view and hands the unfiltered list back to the
            // adapter.
            if (query.length() > 0) {
                for (int i = 0; i < areaList.size(); i++) {
                    if (areaList.get(i).nameSearch.toLowerCase().contains(query.toLowerCase())
                            || areaList.get(i).name.toLowerCase().contains(query.toLowerCase())) {
                        filteredList.add(areaList.get(i));
                    }
                }
                if (filteredList.size() > 0) {
                    linNodataFound.setVisibility(View.GONE);
                } else {
                    linNodataFound.setVisibility(View.VISIBLE);
                }
                // Only the local parameter is replaced, so the caller's list keeps all its items
                // for later searches.
                areaList = filteredList;
            } else {
                linNodataFound.setVisibility(View.GONE);
            }
            submitAdpter.updateSearch(areaList);
        }
    }


    /**
     * Loads the business categories; the form stays hidden behind the progress bar until this
     * completes, and the type picker only becomes clickable on success.
     */
    public void getProfessionCat() {
        // Requests the categories with the action "getCatgory" for the stored society and
        // language.
        Observable<String> abc = getCallSociety().getProfessionCat("getCatgory", preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).toObservable();
        abc.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure hides the progress bar and shows the form again.
                        ps_bar.setVisibility(View.GONE);
                        lin_data.setVisibility(View.VISIBLE);
                        Tools.toast(ProfileSetupScreenActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(Object o) {
                        try {
                            String response2 = (String) o;
                            ProfessionCategoryResponse response = new Gson().fromJson(GzipUtils.decrypt(response2), ProfessionCategoryResponse.class);
                            // Success is decided by comparing the status with
                            // VariableBag.SUCCESS_CODE.
                            if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                professionCategoryResponseOrignal = response;
                                preferenceManager.setObject("prof_cat", response);
                                List<LocationHelper> BTypeList = new ArrayList<>();
                                // Each category becomes a LocationHelper with its industry name
                                // passed for both text arguments and its category id as the third
                                // argument, so searching and display use the same text.
                                for (int i = 0; i < response.getCategory().size(); i++)
                                    BTypeList.add(new LocationHelper(response.getCategory().get(i).getCategoryIndustry(), response.getCategory().get(i).getCategoryIndustry(), response.getCategory().get(i).getCategoryId()));

                                // The picker listener is attached only here. If the load fails,
                                // tapping the type does nothing and the prefilled value stays as
                                // it is.
                                tv_btype_value.setOnClickListener(new OnSingleClickListener() {
                                    @Override
                                    public void onSingleClick(View v) {
                                        shoeDialogBCat(BTypeList);
                                    }
                                });

                                // Shows the form only after the picker has been wired up.
                                ps_bar.setVisibility(View.GONE);
                                lin_data.setVisibility(View.VISIBLE);
                            } else {
                                // A non-success status shows the message and the form.
                                ps_bar.setVisibility(View.GONE);
                                lin_data.setVisibility(View.VISIBLE);
                                Tools.toast(ProfileSetupScreenActivity.this, response.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }

                    }

                });
    }

}
