/*
 * A filter screen for a property search. onCreate restores earlier choices from the launching
 * intent's extras: budget range, rera value, builder, property type and status, bedroom and
 * amenity lists, name text and possession years. getBuilderProperty then fetches the option lists
 * and, only on a 200 status, builds the data-driven lists, the possession spinners and the builder
 * picker from them. Listeners write the user's picks into shared public fields, and Reset puts
 * them back to defaults. Apply packs those fields into result extras under the same keys onCreate
 * reads and finishes with RESULT_OK.
 */
package com.valrorio.property.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.property.adapter.FilterAmenitiesAdapter;
import com.valrorio.property.adapter.FilterBathroomAdapter;
import com.valrorio.property.adapter.FilterBedroomAdapter;
import com.valrorio.property.adapter.FilterBuilderNameAdapter;
import com.valrorio.property.adapter.FilterFurnishingAdapter;
import com.valrorio.property.adapter.FilterPostedAdapter;
import com.valrorio.property.adapter.FilterPropertyAdapter;
import com.valrorio.property.adapter.FilterReraApprovedAdapter;
import com.valrorio.property.response.GetBuilderPropertyResponse;
import com.valrorio.spsEditText.SpsEditText;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.VariableBag;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PropertyFilterActivity extends BaseActivityClass {


    @BindView(R.id.iv_filters_Back)
    public ImageView iv_filters_Back;


    @BindView(R.id.btnApply)
    public Button btnApply;

    @BindView(R.id.btnReset)
    public Button btnReset;

    @BindView(R.id.sliderBudget)
    public RangeSlider rangeSliderMaxMinValue;

    @BindView(R.id.spinnerPossesionStart)
    public Spinner spinnerPossesionStart;

    @BindView(R.id.spinnerPossesionEnd)
    public Spinner spinnerPossesionEnd;

    @BindView(R.id.bnReraApprovedYes)
    public TextView bnReraApprovedYes;

    @BindView(R.id.bnReraApprovedNo)
    public TextView bnReraApproveNo;

    @BindView(R.id.etSearch)
    public EditText etSearch;

    @BindView(R.id.txtBudget)
    public TextView txtBudget;

    @BindView(R.id.tv_builder_name)
    public TextView tv_builder_name;

    @BindView(R.id.tvBedroom)
    public TextView tvBedroom;

    @BindView(R.id.txtStatus)
    public TextView txtStatus;

    @BindView(R.id.tvPropertyType)
    public TextView tvPropertyType;

    @BindView(R.id.tvReraApproved)
    public TextView tvReraApproved;

    @BindView(R.id.rvPostedBy)
    public RecyclerView rvPostedBy;

    @BindView(R.id.rvAmenities)
    public RecyclerView rvAmenities;

    @BindView(R.id.rvBathrooms)
    public RecyclerView rvBathrooms;

    @BindView(R.id.rvFurnishing)
    public RecyclerView rvFurnishing;

    @BindView(R.id.rvReraApproved)
    public RecyclerView rvReraApproved;

    @BindView(R.id.ivToggleAmentities)
    public ImageView ivToggleAmenities;

    @BindView(R.id.ivToggleBathrooms)
    public ImageView ivToggleBathrooms;

    @BindView(R.id.ivToggleFurnishing)
    public ImageView ivToggleFurnishing;

    @BindView(R.id.ivToggleRera)
    public ImageView ivToggleRera;

    @BindView(R.id.rv_property_status)
    public RecyclerView rv_property_status;


    /**
     * Shows the formatted budget range; setValueInSlider writes it from the slider's two values.
     */
    @BindView(R.id.tvSelectPrice)
    public TextView tvSelectPrice;

    /**
     * Holds the possession year spinners; shown only when possession years apply, either from
     * incoming extras or from status "0".
     */
    @BindView(R.id.ll_possession_select)
    public LinearLayout ll_possession_select;



    /**
     * Selections shared by the listeners and sent back by Apply. is_rera_approved starts at "-1"
     * and becomes "" in onCreate if no extra replaced it. startYear and endYear start empty, and
     * empty means no possession year is chosen.
     */
    public String is_rera_approved="-1",B_name,propertyTypeName,propertyStatusName,B_id,startYear ="",endYear ="",filterType;


    @BindView(R.id.ns_filter_property)
    public NestedScrollView ns_filter_property;

    /**
     * Expand and collapse state for the four toggled sections. These start true because the
     * sections begin visible, so the first tap on a toggle hides its list. The two rera flags
     * record which of the Yes and No buttons is currently on.
     */
    public Boolean isClickAmenities = true, isClickBathroom = true, isClickFurnish = true, isClickRera = true, isReraYesClicked = false, isReraNoClicked = false;

    /**
     * Budget bounds read from the incoming extras; they stay zero when none were passed.
     */
    public float setMinSlider = 0, setMaxSlider = 0;

    /**
     * Selection markers handed to the type and status adapters. They are -1 until an incoming
     * extra sets them, and an incoming index n is stored here as n + 1.
     */
    public int flagType = -1 , flagStatus = -1;
    public String flagBhk = "-1";
    @BindView(R.id.rvProperty)
    public RecyclerView rvProperty;

    @BindView(R.id.rvBedrooms)
    public RecyclerView rvBedrooms;

    public FilterBuilderNameAdapter filterBuilderNameAdapter;
    public FilterPropertyAdapter filterPropertyAdapter, filterPropertyStatusAdapter;
    public FilterAmenitiesAdapter filterAmenitiesAdapter;
    public FilterBedroomAdapter filterBedroomAdapter;
    /**
     * Numeric form of B_id, passed to FilterBuilderNameAdapter as a string. It stays -1 until a
     * builder id arrives in the extras or one is picked in the dialog.
     */
    public int builderPosition  = -1;



    /**
     * Selected bedroom values; replaced whole by the adapter callback and sent back by Apply.
     */
    public ArrayList<String> numOfBhkList = new ArrayList<>();

    /**
     * Selected amenity values; handled the same way as the bedroom list.
     */
    public ArrayList<String> amenitiesList = new ArrayList<>();

    /**
     * Both fields point at the same parsed response once loading succeeds. They are null before
     * then, which the Reset handler checks.
     */
    public GetBuilderPropertyResponse getBuilderPropertyResponseApi,getBuilderPropertyResponse =null;


    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The scroll container starts hidden, and is shown once the filter lists load successfully.
        ns_filter_property.setVisibility(View.GONE);


        // Hides the slider's floating value labels; the range is shown in tvSelectPrice instead.
        rangeSliderMaxMinValue.setLabelBehavior(LabelFormatter.LABEL_GONE);

        // Initial text for the reset defaults of 1000000 and 100000000, which setValueInSlider
        // would render as 10.0 lakhs and 10.0 crores.
        tvSelectPrice.setText(VariableBag.RUPEES_SYMBOL + "10" + "lakhs " + " to  " + VariableBag.RUPEES_SYMBOL + "10" + "crores");


        // Labels and hints come from the preference manager's JSON string table, looked up by key.
        txtBudget.setText(preferenceManager.getJSONKeyStringObject("budget"));

        tv_builder_name.setText(preferenceManager.getJSONKeyStringObject("select_builder_name"));

        tvBedroom.setText(preferenceManager.getJSONKeyStringObject("no_of_bedrooms"));

        txtStatus.setText(preferenceManager.getJSONKeyStringObject("property_status"));
        tvPropertyType.setText(preferenceManager.getJSONKeyStringObject("types_of_property"));
        tvReraApproved.setText(preferenceManager.getJSONKeyStringObject("rera_approved"));
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));


        btnApply.setText(preferenceManager.getJSONKeyStringObject("apply"));
        btnReset.setText(preferenceManager.getJSONKeyStringObject("reset"));
        bnReraApproveNo.setText(preferenceManager.getJSONKeyStringObject("no"));
        bnReraApprovedYes.setText(preferenceManager.getJSONKeyStringObject("yes"));


        //  this is for budget filter code
        Intent intent = getIntent();
        // Only the max key is checked before both are parsed, so a caller must send
        // rangeSliderMinValue whenever the max is non-blank. Both must parse as floats, for
        // example "1000000.0", the form Apply sends back.
        if (intent.getStringExtra("rangeSliderMaxValue") != null) {
            if (!Objects.requireNonNull(intent.getStringExtra("rangeSliderMaxValue")).trim().isEmpty()) {
                setMinSlider = Float.parseFloat(intent.getStringExtra("rangeSliderMinValue"));
                setMaxSlider = Float.parseFloat(intent.getStringExtra("rangeSliderMaxValue"));

                ArrayList<Float> valueArrayList = new ArrayList<>();
                valueArrayList.add(setMinSlider);
                valueArrayList.add(setMaxSlider);

                // setValues takes the min first. setValueInSlider refreshes the text here because
                // the change listener is attached later in onCreate.
                rangeSliderMaxMinValue.setValues(valueArrayList);
                setValueInSlider(setMinSlider, setMaxSlider);
            }
        }

        // An empty extra keeps the default "-1".
        if (intent.getStringExtra("is_rera_approved")!=null){
            if (!Objects.requireNonNull(intent.getStringExtra("is_rera_approved")).isEmpty())
            is_rera_approved = intent.getStringExtra("is_rera_approved");
        }

        if (intent.getStringExtra("filterType")!=null){
            if (!Objects.requireNonNull(intent.getStringExtra("filterType")).isEmpty())
                filterType = intent.getStringExtra("filterType");
        }

        if (intent.getStringExtra("B_id") != null ) {
            if (!Objects.requireNonNull(intent.getStringExtra("B_id")).isEmpty()) {
                // The builder id must be an integer string, or parseInt throws. B_id is rebuilt
                // from the parsed value, so "07" becomes "7".
                builderPosition = Integer.parseInt(intent.getStringExtra("B_id"));
                B_id = String.valueOf(builderPosition);
            }
        }

        if (intent.getStringExtra("propertyTypeName") != null ) {

            // For a non-blank extra the else branch is taken. An index "2" gives flagType 3 and
            // propertyTypeName "2".
            if (!Objects.requireNonNull(intent.getStringExtra("propertyTypeName")).trim().isEmpty()) {
            if (Objects.requireNonNull(intent.getStringExtra("propertyTypeName")).isEmpty()) {
                flagType = 0;
                propertyTypeName = String.valueOf(flagType);
            } else {
                String pos = intent.getStringExtra("propertyTypeName");
                flagType = Integer.parseInt(pos) + 1;
                propertyTypeName = String.valueOf(flagType - 1);
            }
            }
        }

        if (intent.getStringExtra("propertyStatusName") != null) {
            // Same mapping as the type index: "1" gives flagStatus 2 and propertyStatusName "1".
            if (!Objects.requireNonNull(intent.getStringExtra("propertyStatusName")).trim().isEmpty()) {
                if (Objects.requireNonNull(intent.getStringExtra("propertyStatusName")).isEmpty()) {
                    flagStatus = 0;
                    propertyStatusName = String.valueOf(flagStatus);
                } else {
                    String pos = intent.getStringExtra("propertyStatusName");
                    flagStatus = Integer.parseInt(pos) + 1;
                    propertyStatusName = String.valueOf(flagStatus - 1);
                }
            }
        }

        // An empty list from the caller leaves the current empty list in place.
        if (intent.getStringArrayListExtra("numOfBhk") != null) {
            if (!Objects.requireNonNull(intent.getStringArrayListExtra("numOfBhk")).isEmpty()) {
            numOfBhkList = intent.getStringArrayListExtra("numOfBhk");
            }
        }

        // Same rule as the bedroom list: only a non-empty incoming list replaces the default.
        if (intent.getStringArrayListExtra("amenitiesList") != null) {
            if (!Objects.requireNonNull(intent.getStringArrayListExtra("amenitiesList")).isEmpty()) {
            amenitiesList = intent.getStringArrayListExtra("amenitiesList");
            }
        }


        if (intent.getStringExtra("propertyName") != null) {
            if (!Objects.requireNonNull(intent.getStringExtra("propertyName")).trim().isEmpty()) {
                etSearch.setText(intent.getStringExtra("propertyName"));
            }
        }

        // A start or end year in the extras reveals the year pickers. The spinners themselves are
        // filled only after the filter lists load.
        if (intent.getStringExtra("possessionStartYear") != null) {
            if (!Objects.requireNonNull(intent.getStringExtra("possessionStartYear")).trim().isEmpty()) {

                ll_possession_select.setVisibility(View.VISIBLE);
                startYear = intent.getStringExtra("possessionStartYear");
            }
        }

        if (intent.getStringExtra("possessionEndYear") != null) {
            if (!Objects.requireNonNull(intent.getStringExtra("possessionEndYear")).trim().isEmpty()) {

                ll_possession_select.setVisibility(View.VISIBLE);
                endYear = intent.getStringExtra("possessionEndYear");
            }
        }

        // Reset restores defaults without closing the screen; nothing reaches the caller until
        // Apply.
        btnReset.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                ll_possession_select.setVisibility(View.GONE);
                startYear = "";
                endYear = "";
                // Default budget range of 1000000 to 100000000, shown as 10.0 lakhs to 10.0
                // crores.
                rangeSliderMaxMinValue.setValues(1000000f, 100000000f);
                setValueInSlider(1000000f, 100000000f);
                etSearch.setText("");
                etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));

                // The rera value is cleared to "" and both buttons return to the plain background
                // and black text.
                is_rera_approved = "";
                bnReraApprovedYes.setBackgroundResource(R.drawable.simple);
                bnReraApprovedYes.setTextColor(Color.BLACK);

                bnReraApproveNo.setBackgroundResource(R.drawable.simple);
                bnReraApproveNo.setTextColor(Color.BLACK);



                // for type reset
                if (getBuilderPropertyResponseApi!=null){
                    if (filterPropertyAdapter!=null){
                        propertyTypeName = "";
                        flagType = 0;
                        // Type and status reset to 0, not to the -1 used before any selection.
                        filterPropertyAdapter.updateTypeList( getBuilderPropertyResponseApi.getPropertyTypeList(),0, 0);
                    }
                }
                // for status reset
                if (getBuilderPropertyResponseApi!=null){
                    if (filterPropertyStatusAdapter!=null){
                        propertyStatusName = "";
                        flagStatus = 0;
                        filterPropertyStatusAdapter.updateStatusList(getBuilderPropertyResponseApi.getPropertyStatusList(),0);
                    }
                }
                // for bhk reset
                if (getBuilderPropertyResponseApi!=null){
                    if (filterBedroomAdapter!=null){
                        filterBedroomAdapter.refreshData(getBuilderPropertyResponseApi.getBhkList());
                        // A fresh list is assigned; the list object given to the adapter earlier
                        // is not modified here.
                        numOfBhkList = new ArrayList<>();
                    }
                }
                if (getBuilderPropertyResponseApi!=null){
                    if (filterAmenitiesAdapter!=null){
                        filterAmenitiesAdapter.refreshData(getBuilderPropertyResponseApi.getAminityList());
                        amenitiesList = new ArrayList<>();
                    }
                }
                // for builder name reset
                tv_builder_name.setText(preferenceManager.getJSONKeyStringObject("select_builder_name"));
                // Only the label and B_id are reset. builderPosition keeps the last picked value
                // and is what the next builder dialog receives.
                B_id = "";

            }
        });

        // Called after the extras are read, so flagType, flagStatus, the selection lists, B_id and
        // startYear are already set when the success callback builds the adapters.
        getBuilderProperty();

        btnApply.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Slider values are Floats, so these strings look like "1000000.0", which onCreate
                // can parse back.
                String min = String.valueOf(rangeSliderMaxMinValue.getValues().get(0));
                String max =  String.valueOf(rangeSliderMaxMinValue.getValues().get(1));
                String endYear = PropertyFilterActivity.this.endYear;

                // Every extra uses the key onCreate reads, so a caller that passes these back in
                // restores the same selections.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("is_rera_approved", is_rera_approved);
                returnIntent.putExtra("B_id", B_id);
                returnIntent.putExtra("propertyTypeName", propertyTypeName);
                returnIntent.putExtra("propertyStatusName", propertyStatusName);
                returnIntent.putStringArrayListExtra("numOfBhk", numOfBhkList);
                returnIntent.putStringArrayListExtra("amenitiesList", amenitiesList);
                returnIntent.putExtra("rangeSliderMinValue", min);
                returnIntent.putExtra("rangeSliderMaxValue", max);
                returnIntent.putExtra("filterType", filterType);
                returnIntent.putExtra("propertyName",etSearch.getText().toString());
                returnIntent.putExtra("possessionStartYear",startYear);
                returnIntent.putExtra("possessionEndYear",endYear);
                setResult(RESULT_OK, returnIntent);
                finish();

            }
        });

        // An untouched default "-1" is sent back as an empty string. A restored "0" highlights
        // Yes, and "1" highlights No.
        if (is_rera_approved.equalsIgnoreCase("-1")){
            is_rera_approved = ""; }
        if (is_rera_approved.equalsIgnoreCase("0")) {
            bnReraApprovedYes.setBackgroundResource(R.drawable.border_primary_light);

            bnReraApproveNo.setBackgroundResource(R.drawable.simple);
        } else if (is_rera_approved.equalsIgnoreCase("1")) {
            bnReraApprovedYes.setBackgroundResource(R.drawable.simple);

            bnReraApproveNo.setBackgroundResource(R.drawable.border_primary_light);
        }

        // Yes works as a toggle: a second tap clears it and stores "-1". Otherwise the tap stores
        // "0" and turns No off, so the two buttons are never both highlighted by taps.
        bnReraApprovedYes.setOnClickListener(view -> {

            if (isReraYesClicked) {
                bnReraApprovedYes.setBackgroundResource(R.drawable.simple);
                is_rera_approved = "-1";
                isReraYesClicked = false;
            } else {
                is_rera_approved = "0";
                bnReraApprovedYes.setBackgroundResource(R.drawable.border_primary_light);
                bnReraApproveNo.setBackgroundResource(R.drawable.simple);

                isReraYesClicked = true;
                isReraNoClicked = false;
            }
        });


        // Mirror of the Yes handler, storing "1" and turning Yes off.
        bnReraApproveNo.setOnClickListener(new View.OnClickListener()
        {
            public void onClick(View view)
            {
                if (isReraNoClicked) {
                    bnReraApproveNo.setBackgroundResource(R.drawable.simple);
                    is_rera_approved = "-1";
                    isReraNoClicked = false;
                } else
                {
                    is_rera_approved = "1";
                    bnReraApprovedYes.setBackgroundResource(R.drawable.simple);

                    bnReraApproveNo.setBackgroundResource(R.drawable.border_primary_light);

                    isReraNoClicked = true;
                    isReraYesClicked = false;
                }
            }
        });


        // Keeps the price text in step with both thumbs on every change, whether made by the user
        // or by setValues in Reset.
        rangeSliderMaxMinValue.addOnChangeListener((slider, value, fromUser) -> setValueInSlider(slider.getValues().get(0), slider.getValues().get(1)));

        iv_filters_Back.setOnClickListener(view -> {
            finish();
        });

        // These four lists get adapters built with no data from this screen.
        rvPostedBy.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvPostedBy.setAdapter(new FilterPostedAdapter());

        rvBathrooms.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvBathrooms.setAdapter(new FilterBathroomAdapter());

        rvFurnishing.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvFurnishing.setAdapter(new FilterFurnishingAdapter());

        rvReraApproved.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvReraApproved.setAdapter(new FilterReraApprovedAdapter());

        // Each toggle flips its list between visible and gone and swaps the arrow icon; its flag
        // tracks whether the list is shown.
        ivToggleAmenities.setOnClickListener(view -> {
            if (!isClickAmenities) {
                rvAmenities.setVisibility(View.VISIBLE);
                ivToggleAmenities.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                isClickAmenities = true;
            } else {
                rvAmenities.setVisibility(View.GONE);
                isClickAmenities = false;
                ivToggleAmenities.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
            }
        });

        ivToggleBathrooms.setOnClickListener(view -> {
            if (!isClickBathroom) {
                rvBathrooms.setVisibility(View.VISIBLE);
                ivToggleBathrooms.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                isClickBathroom = true;
            } else {
                rvBathrooms.setVisibility(View.GONE);
                ivToggleBathrooms.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                isClickBathroom = false;
            }
        });

        ivToggleFurnishing.setOnClickListener(view -> {
            if (!isClickFurnish) {
                rvFurnishing.setVisibility(View.VISIBLE);
                ivToggleFurnishing.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                isClickFurnish = true;
            } else {
                rvFurnishing.setVisibility(View.GONE);
                ivToggleFurnishing.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                isClickFurnish = false;
            }
        });

        ivToggleRera.setOnClickListener(view -> {
            if (!isClickRera) {
                rvReraApproved.setVisibility(View.VISIBLE);
                ivToggleRera.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                isClickRera = true;
            } else {
                rvReraApproved.setVisibility(View.GONE);
                ivToggleRera.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                isClickRera = false;
            }
        });
    }

    /**
     * Fetches the filter option lists and, on a 200 status, builds each data-driven list, the
     * possession spinners and the builder picker. The request runs on the io scheduler and results
     * arrive on a new thread, so each callback moves to the UI thread before touching views.
     */
    public void getBuilderProperty() {

        tools.showLoading();

        Subscriber<Object> callBack = new Subscriber<Object>() {
            @Override
            public void onError(Throwable throwable) {

                // On failure the error is logged and shown, the loader is dismissed, and the
                // filter body stays hidden.
                runOnUiThread(() -> {
                    log("GetBuilderPropertyDetails " + throwable.getMessage());
                    tools.errorAlert("GetBuilderPropertyDetails",
                            throwable.getMessage(),Html.fromHtml("GetBuilderPropertyDetails: "+throwable.getMessage()),activity);
                    tools.dismissLoading();
                });
            }
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onNext(Object object) {
                // The stream is expected to emit the body as a String; any other type fails this
                // cast.
                String response = (String) object;
                runOnUiThread(() -> {

                    tools.dismissLoading();

                    // A null or empty body only dismisses the loader, leaving the filter body
                    // hidden.
                    if (response != null && !tools.isEmpty(response)) {
                            Gson gson = new Gson();
                            log("GetBuilderPropertyResponse : "+response);
                            // The body passes through GzipUtils.decrypt before Gson maps it, and
                            // the status is compared as the string "200".
                            getBuilderPropertyResponseApi = gson.fromJson(GzipUtils.decrypt(response),GetBuilderPropertyResponse.class);
                            getBuilderPropertyResponse = getBuilderPropertyResponseApi;
                            if ("200".equals(getBuilderPropertyResponseApi.getStatus())) {
                                ns_filter_property.setVisibility(View.VISIBLE);

                                // The type adapter gets the restored flagType. A tapped card
                                // reports its position string, which becomes propertyTypeName.
                                filterPropertyAdapter  = new FilterPropertyAdapter(PropertyFilterActivity.this, getBuilderPropertyResponseApi.getPropertyTypeList(), 0, flagType);

                                rvProperty.setLayoutManager(new LinearLayoutManager(PropertyFilterActivity.this, RecyclerView.VERTICAL, false));
                                filterPropertyAdapter.setUpCard(new FilterPropertyAdapter.SelectCardInterface() {
                                    @Override
                                    public void setClick(String position) {
                                        propertyTypeName = position;
                                    }
                                });
                                rvProperty.setAdapter(filterPropertyAdapter);



                                // Bedroom chips get the restored selections plus the full list, in
                                // a 4-column grid. The callback replaces numOfBhkList, and its
                                // cast needs the adapter to pass an ArrayList.
                                filterBedroomAdapter = new FilterBedroomAdapter(PropertyFilterActivity.this, numOfBhkList, getBuilderPropertyResponseApi.getBhkList());
                                rvBedrooms.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
                                filterBedroomAdapter.settUp(new FilterBedroomAdapter.Click() {
                                    @Override
                                    public void click(List<String> list) {
                                        numOfBhkList = (ArrayList<String>) list;
                                    }
                                });
                                rvBedrooms.setAdapter(filterBedroomAdapter);



                                // The status list uses the three-argument constructor with
                                // flagStatus, unlike the type list.
                                filterPropertyStatusAdapter = new FilterPropertyAdapter(PropertyFilterActivity.this, getBuilderPropertyResponseApi.getPropertyStatusList(), flagStatus);
                                rv_property_status.setLayoutManager(new LinearLayoutManager(PropertyFilterActivity.this, RecyclerView.VERTICAL, false));
                                filterPropertyStatusAdapter.setUpCard(new FilterPropertyAdapter.SelectCardInterface() {
                                    @Override
                                    public void setClick(String pos) {
                                        propertyStatusName = pos;
                                        // Status "0" is the only value that reveals the possession
                                        // year pickers. Any other or blank status hides them and
                                        // clears both years, so none are sent.
                                        if (!pos.trim().equalsIgnoreCase("") && propertyStatusName.equalsIgnoreCase("0")){
                                            ll_possession_select.setVisibility(View.VISIBLE);
                                        }else {
                                            ll_possession_select.setVisibility(View.GONE);
                                            startYear = "";
                                            endYear = "";
                                        }

                                    }
                                });
                                rv_property_status.setAdapter(filterPropertyStatusAdapter);

                                // Same pattern as bedrooms: restored selections go in, and a whole
                                // replaced list comes back through the callback.
                                filterAmenitiesAdapter = new FilterAmenitiesAdapter(PropertyFilterActivity.this, amenitiesList, getBuilderPropertyResponseApi.getAminityList());
                                rvAmenities.setLayoutManager(new LinearLayoutManager(PropertyFilterActivity.this, RecyclerView.HORIZONTAL, false));
                                filterAmenitiesAdapter.setUpInterface(new FilterAmenitiesAdapter.AmenitiesInterface() {
                                    @Override
                                    public void updateData(List<String> list) {
                                        amenitiesList = (ArrayList<String>) list;
                                    }
                                });
                                rvAmenities.setAdapter(filterAmenitiesAdapter);

                                Calendar calendar = Calendar.getInstance();
                                int currentYear = calendar.get(Calendar.YEAR);
                                ArrayList<String> startYearList = new ArrayList<>();

                                ArrayList<String> endYearList = new ArrayList<>();
                                // Years run from 2020 up to two past the current year. With a
                                // current year Y, both lists hold 2020 through Y + 2.
                                for (int i = 2020; i < currentYear+3; i++) {
                                    startYearList.add(String.valueOf(i));
                                    endYearList.add(String.valueOf(i));
                                }
                                ArrayAdapter<String> startYearAdapter = new ArrayAdapter<>(PropertyFilterActivity.this, R.layout.spinner_item, startYearList);
                                spinnerPossesionStart.setAdapter(startYearAdapter);

                                // When a start year came in, its position in the list selects it
                                // in the spinner.
                                if (startYear != ""){
                                    int startIndex = startYearList.indexOf(startYear);
                                    spinnerPossesionStart.setSelection(startIndex);
                                }

                                // Picking a start year rebuilds the end list with only the years
                                // at or after it; start "2022" keeps 2022 onward. The new adapter
                                // puts the end spinner on its first entry, the start year itself.
                                spinnerPossesionStart.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        startYear = adapterView.getSelectedItem().toString();
                                        ArrayAdapter<String> endYearAdapter = new ArrayAdapter<>(PropertyFilterActivity.this, R.layout.spinner_item, setUpSpinnerValue(startYear, endYearList));
                                        spinnerPossesionEnd.setAdapter(endYearAdapter);
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });

                                spinnerPossesionEnd.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        endYear = adapterView.getSelectedItem().toString();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });


                                // Marks the builder whose numeric user id equals B_id and clears
                                // the mark on every other one; both ids must parse as integers.
                                filterBuilderNameAdapter  = new FilterBuilderNameAdapter(PropertyFilterActivity.this,String.valueOf(builderPosition), getBuilderPropertyResponseApi.getBuilderList());
                                for (int i = 0; i < getBuilderPropertyResponseApi.getBuilderList().size() ; i++) {
                                    getBuilderPropertyResponseApi.getBuilderList().get(i).setIsSelected(0);
                                    if (B_id != null && !B_id.isEmpty()){
                                        if (Integer.parseInt(getBuilderPropertyResponseApi.getBuilderList().get(i).getUserId())==(Integer.parseInt(B_id))) {
                                            getBuilderPropertyResponseApi.getBuilderList().get(i).setIsSelected(1);
                                        }
                                    }
                                }
                                // The builder picker can open only after a successful load,
                                // because this listener is attached here.
                                tv_builder_name.setOnClickListener(new OnSingleClickListener() {
                                    @Override
                                    public void onSingleClick(View view) {
                                        showBuilderDialog(getBuilderPropertyResponse.getBuilderList());
                                    }
                                });

                            } else {
                                tools.errorAlert("GetBuilderPropertyDetails",
                                        getBuilderPropertyResponseApi.getMessage(),Html.fromHtml("GetBuilderPropertyDetails: "+getBuilderPropertyResponseApi.getMessage()),activity);
                            }
                    }
                });
            }

            @Override
            public void onCompleted() {

            }
        };
        // The request names the getFilterList action and is scoped by the stored society and
        // language ids.
        residentApiNew.GetBuilderPropertyDetails("getFilterList", preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(callBack);

    }



    /**
     * Returns the years from endYearList that are not before startYear, in their original order;
     * an empty startYear yields an empty list. Each entry and startYear must parse as integers.
     */
    public List<String> setUpSpinnerValue(String startYear, List<String> endYearList) {

        List<String> stringList = new ArrayList<>();

        if (startYear != "") {
            for (String year : endYearList) {
                if (Integer.parseInt(year) >= Integer.parseInt(startYear)) {
                    stringList.add(year);
                }
            }
        }

        return stringList;

    }


    /**
     * Turns raw rupee amounts into the price label. A bound of 10000000 and above is shown in
     * crores (divided by 10000000), anything lower in lakhs (divided by 100000), and each bound
     * picks its unit on its own. Example: 2500000 and 15000000 give 25.0 lakhs and 1.5 crores.
     */
    @SuppressLint({"StringFormatMatches", "DefaultLocale"})
    public void setValueInSlider(float min, float max) {
        String minUnit, maxUnit;
        float minValue;
        float maxValue;
        if (min >= 10000000) {
            minUnit = "crores";
            minValue = min / 10000000;
        } else {
            minUnit = "lakhs";
            minValue = min / 100000;
        }

        String rupees = VariableBag.RUPEES_SYMBOL;
        if (max >= 10000000) {
            maxUnit = "crores";
            maxValue = max / 10000000;
        } else {
            maxUnit = "lakhs";
            maxValue = max / 100000;
        }

        // Floats print with a decimal point, so whole values read like "10.0".
        tvSelectPrice.setText(String.format("%s %s%s  to  %s %s%s", rupees, minValue, minUnit, rupees, maxValue, maxUnit));
    }

    /**
     * Opens a non-cancelable builder picker with a search box. A tap in the list applies that
     * builder at once through the callback, updating the label, B_id and builderPosition. Done and
     * Cancel both only close the dialog, so Cancel does not undo a pick.
     */
    @SuppressLint("SetTextI18n")
    final void showBuilderDialog(List<GetBuilderPropertyResponse.Builder> builderList) {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.select_area_dialog);

        RecyclerView selectArea = dialog.findViewById(R.id.area_list_rv);
        LinearLayout linNoDataFount   = dialog.findViewById(R.id.linNodataFound);
        ImageView noDataFount = dialog.findViewById(R.id.no_area_found_tv);
        noDataFount.setImageResource(R.drawable.ic_no_country_found_icon);
        Button doneButton = dialog.findViewById(R.id.done_btn);
        Button btn_cancel = dialog.findViewById(R.id.cancel_bt);

        selectArea.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        selectArea.setItemAnimator(new DefaultItemAnimator());

        dialog.setCancelable(false);

        SpsEditText etSearchEditText = dialog.findViewById(R.id.spEditText);
        etSearchEditText.SetHint(preferenceManager.getJSONKeyStringObject("search"));
        etSearchEditText.SetUses(false, true);

        // A fresh adapter is built on each open and replaces the field, and filterBuilderList then
        // updates this adapter.
        filterBuilderNameAdapter  = new FilterBuilderNameAdapter(PropertyFilterActivity.this,String.valueOf(builderPosition), builderList);
            filterBuilderNameAdapter.setUpInterface((name, position, isSelected) -> {
                B_name = name;
                tv_builder_name.setText(name);
                B_id = position;
                // The position string the adapter reports is used as the builder id and must parse
                // as an integer.
                builderPosition = Integer.parseInt(position);
            });
        etSearchEditText.SetUses(false,true);
        selectArea.setAdapter(filterBuilderNameAdapter);

                // Each text change filters the full list passed in, not the previous result, so
                // deleting characters widens the matches.
                etSearchEditText.setOnChangeTextListener(() -> filterBuilderList(etSearchEditText, builderList, linNoDataFount));

        doneButton.setOnClickListener(view -> dialog.dismiss());
        btn_cancel.setOnClickListener(view -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Filters the builder list by user name, mobile number or company name.
     *
     * @param etState search box
     * @param countrylist  builder list
     */
    private void filterBuilderList(SpsEditText etState, List<GetBuilderPropertyResponse.Builder> countrylist, LinearLayout linNoDataFount) {
        // The key is lowercased but not trimmed, so surrounding spaces take part in the match.
        String key = etState.GetText().toString().toLowerCase();
        List<GetBuilderPropertyResponse.Builder> filteredList = new ArrayList<>();
        if (!key.isEmpty()) {
            for (int i = 0; i < countrylist.size(); i++) {

                // A builder is considered only when both name and mobile are present and
                // non-blank. Such a builder matches on name or mobile, and failing that on a
                // non-blank company name. For key "ab", a builder whose company contains "AB"
                // matches even if its name and mobile don't.
                if (countrylist.get(i).getUserMobile() != null &&countrylist.get(i).getUserName() != null && !countrylist.get(i).getUserName().trim().isEmpty() && !countrylist.get(i).getUserMobile().trim().isEmpty()) {

                        if (countrylist.get(i).getUserName().toLowerCase().contains(key) || countrylist.get(i).getUserMobile().toLowerCase().contains(key)) {
                            filteredList.add(countrylist.get(i));
                        } else if (countrylist.get(i).getCompanyName() != null) {
                            if (!countrylist.get(i).getCompanyName().trim().isEmpty()) {
                                if (countrylist.get(i).getCompanyName().toLowerCase().contains(key)) {
                                    filteredList.add(countrylist.get(i));
                                }
                            }
                    }
                }

            }
            // The no-data row shows only when a non-empty key matched nothing.
            if (!filteredList.isEmpty()) {
                linNoDataFount.setVisibility(View.GONE);
            } else {
                linNoDataFount.setVisibility(View.VISIBLE);
            }
            filterBuilderNameAdapter.updateList(filteredList);
        } else {
            // An empty key hides the no-data row and restores the full list.
            linNoDataFount.setVisibility(View.GONE);
            filterBuilderNameAdapter.updateList(countrylist);
        }
    }

    @Override
    public int getContentView() {
        // Layout resource for this screen, which holds every view bound above.
        return R.layout.activity_filters;
    }
}
