/*
 * Shows a list of property listings and lets the visitor narrow it. The list comes either from a
 * serializable extra (trending, popular or recommended) or from a server request for all
 * properties or for one brand. A filter screen, started for a result, returns criteria that are
 * kept in fields and sent with a filter request. Every server reply, including inquiry replies,
 * reaches checkResponse on the UI thread, which rebuilds the adapter from
 * mainActivityResponseList. The search box filters that list locally, and the isApiCall flag
 * decides whether onResume fetches again.
 */
package com.valrorio.property.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.property.adapter.TrendingAdapter;
import com.valrorio.property.adapter.TrendingButtonAdapter;
import com.valrorio.property.response.PropertyHomeActivityResponse;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.VariableBag;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ViewAllPropertyActivity extends BaseActivityClass {

    @BindView(R.id.ivFilter)
    public ImageView ivFilter;

    @BindView(R.id.iv_tranding_back)
    public ImageView iv_tranding_back;

    @BindView(R.id.residencyRecyclerView)
    public RecyclerView residencyRecyclerView;

    @BindView(R.id.filterRecyclerView)
    public RecyclerView filterRecyclerView;

    @BindView(R.id.txt_title)
    public TextView txt_title;

    @BindView(R.id.llSearch)
    public LinearLayout llSearch;

    @BindView(R.id.searchView)
    public FincasysEditText searchView;

    @BindView(R.id.ln_search_data_found)
    public LinearLayout ln_search_data_found;

    /**
     * Set to "1", "2", "3" or "0" depending on how the screen was opened, passed to the filter
     * screen, replaced by its result and sent with every filter request.
     */
    public String filterType;
    /**
     * Assigned in onCreate after the filter click listener is set; that is fine because a click
     * can only arrive after onCreate returns.
     */
    public ActivityResultLauncher<Intent> waitResultForResult;
    public String startYear = "";
    public String endYear = "";
    /**
     * The filter criteria below start empty, go to the filter screen as its starting state and
     * into getFilterProperty; a RESULT_OK reply overwrites all of them, and an extra missing from
     * that reply leaves the field null.
     */
    private ArrayList<String> numOfBhk = new ArrayList<>();
    private ArrayList<String> amenitiesList = new ArrayList<>();
    private String B_id = "";
    private String propertyTypeName = "";
    private String propertyStatusName = "";
    private String is_rera_approved = "";
    private String rangeSliderMaxValue = "";
    private String rangeSliderMinValue = "";
    public boolean isFilterSet = false;
    private String propertyName = "";
    /**
     * Full unfiltered list; search text is always matched against this, never against what the
     * adapter currently shows.
     */
    public List<PropertyHomeActivityResponse.PropertDetails> mainActivityResponseList;
    public TrendingAdapter trendingAdapter;
    /**
     * When true, onResume issues a filter request; branches that already hold their data set it
     * false so only the first resume after onCreate is skipped.
     */
    public boolean isApiCall = true;
    /**
     * Sent with getAllProperty; empty means no builder restriction.
     */
    public String builderId = "";

    @Override
    public int getContentView() {
        return R.layout.activity_tranding_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The hint text is a translated string looked up by key in the stored JSON.
        searchView.setHint(preferenceManager.getJSONKeyStringObject("search"));

        ivFilter.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Sends the current criteria so the filter screen opens with them preselected.
                Intent intent = new Intent(ViewAllPropertyActivity.this, PropertyFilterActivity.class);
                intent.putExtra("filterType", filterType);
                intent.putExtra("is_rera_approved", is_rera_approved);
                intent.putExtra("B_id", B_id);
                intent.putExtra("propertyTypeName", propertyTypeName);
                intent.putExtra("propertyStatusName", propertyStatusName);
                intent.putStringArrayListExtra("numOfBhk", numOfBhk);
                intent.putStringArrayListExtra("amenitiesList", amenitiesList);
                intent.putExtra("rangeSliderMinValue", rangeSliderMinValue);
                intent.putExtra("rangeSliderMaxValue", rangeSliderMaxValue);
                intent.putExtra("propertyName", propertyName);
                intent.putExtra("possessionStartYear",startYear);
                intent.putExtra("possessionEndYear",endYear);
                waitResultForResult.launch(intent);
            }
        });

        // Registered during onCreate because AndroidX requires result callbacks to be registered
        // before the activity starts.
        waitResultForResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // A cancelled filter screen keeps the previous criteria and list untouched.
            if (result.getResultCode() == Activity.RESULT_OK) {

                isFilterSet = true;
                this.rangeSliderMaxValue = result.getData().getStringExtra("rangeSliderMaxValue");
                this.is_rera_approved = result.getData().getStringExtra("is_rera_approved");
                this.B_id = result.getData().getStringExtra("B_id");
                this.propertyTypeName = result.getData().getStringExtra("propertyTypeName");
                this.propertyStatusName = result.getData().getStringExtra("propertyStatusName");
                this.numOfBhk = result.getData().getStringArrayListExtra("numOfBhk");
                this.amenitiesList = result.getData().getStringArrayListExtra("amenitiesList");
                this.rangeSliderMinValue = result.getData().getStringExtra("rangeSliderMinValue");
                this.propertyName = result.getData().getStringExtra("propertyName");
                this.filterType = result.getData().getStringExtra("filterType");
                this.startYear = result.getData().getStringExtra("possessionStartYear");
                this.endYear = result.getData().getStringExtra("possessionEndYear");

                // Reloads straight away with the returned criteria; checkResponse then replaces
                // the list.
                getFilterProperty();
            }
        });

        iv_tranding_back.setOnClickListener(v -> onBackClicked(v));

        ArrayList<String> buttonText = new ArrayList<>();
        buttonText.add("All");
        buttonText.add("Flats");
        buttonText.add("Farmhouses");
        buttonText.add("Bungalows");
        buttonText.add("Duplex");

        // Three columns, so the five labels fill one row of three and one of two.
        filterRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));

        TrendingButtonAdapter adapter = new TrendingButtonAdapter(buttonText, this, 0);
        filterRecyclerView.setAdapter(adapter);
        // The category grid is built but kept hidden, and getFilterProperty hides it again.
        filterRecyclerView.setVisibility(View.GONE);

        Intent intent = getIntent();

        // The first matching extra wins, in the order trending, popular, recommended,
        // all_property, brandId; if none match, nothing loads here and the first onResume runs a
        // filter request.
        if (intent != null) {

            residencyRecyclerView.setLayoutManager(new LinearLayoutManager(this));

            if (intent.getSerializableExtra("trending_property") != null) {

                llSearch.setVisibility(View.VISIBLE);

                txt_title.setText(preferenceManager.getJSONKeyStringObject("trending_property"));

                List<PropertyHomeActivityResponse.PropertDetails> listActivityResponses = (List<PropertyHomeActivityResponse.PropertDetails>) intent.getSerializableExtra("trending_property");

                trendingAdapter = new TrendingAdapter(this, listActivityResponses, 1);
                mainActivityResponseList = listActivityResponses;
                residencyRecyclerView.setAdapter(trendingAdapter);
                trendingAdapter.setUpInquiryInterface(p_id -> inquirySubmit(p_id));

                // Marks the source for later filter requests and skips the first onResume fetch so
                // the passed list is not replaced at once.
                filterType = "1";
                isApiCall = false;

            } else if (intent.getSerializableExtra("popular_property") != null) {

                llSearch.setVisibility(View.VISIBLE);

                txt_title.setText(preferenceManager.getJSONKeyStringObject("popular_property"));

                List<PropertyHomeActivityResponse.PropertDetails> listActivityResponses = (List<PropertyHomeActivityResponse.PropertDetails>) intent.getSerializableExtra("popular_property");

                trendingAdapter = new TrendingAdapter(this, listActivityResponses, 1);
                mainActivityResponseList = listActivityResponses;
                residencyRecyclerView.setAdapter(trendingAdapter);
                trendingAdapter.setUpInquiryInterface(p_id -> inquirySubmit(p_id));

                filterType = "2";
                isApiCall = false;

            } else if (intent.getSerializableExtra("recommended_property") != null) {

                llSearch.setVisibility(View.VISIBLE);

                txt_title.setText(preferenceManager.getJSONKeyStringObject("recommended_property"));

                List<PropertyHomeActivityResponse.PropertDetails> listActivityResponses = (List<PropertyHomeActivityResponse.PropertDetails>) intent.getSerializableExtra("recommended_property");

                trendingAdapter = new TrendingAdapter(this, listActivityResponses, 1);
                mainActivityResponseList = listActivityResponses;
                residencyRecyclerView.setAdapter(trendingAdapter);
                trendingAdapter.setUpInquiryInterface(p_id -> inquirySubmit(p_id));
                filterType = "3";
                isApiCall = false;

            } else if (intent.getStringExtra("all_property") != null && intent.getStringExtra("all_property").equalsIgnoreCase("all_property")) {

                txt_title.setText(preferenceManager.getJSONKeyStringObject("all_properties"));
                builderId = "";
                getAllProperty();
                filterType = "0";
            } else if (intent.getStringExtra("brandId") != null) {

                txt_title.setText(preferenceManager.getJSONKeyStringObject("all_properties"));

                // The brand goes both to builderId for this fetch and to B_id, so the filter
                // screen and later filter requests keep the brand.
                builderId = intent.getStringExtra("brandId");
                B_id = intent.getStringExtra("brandId");
                getAllProperty();
                filterType = "0";
                isApiCall = false;
            }
        } else {
            filterRecyclerView.setVisibility(View.GONE);
            residencyRecyclerView.setVisibility(View.GONE);
            llSearch.setVisibility(View.GONE);

        }

        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty search text matches every item, because any string contains "", so
                // clearing the box shows the whole list again; only a query that matches nothing
                // shows the no-data panel.
                if (filterEdittext(s).isEmpty()) {
                    residencyRecyclerView.setVisibility(View.GONE);
                    ln_search_data_found.setVisibility(View.VISIBLE);
                } else {
                    llSearch.setVisibility(View.VISIBLE);
                    residencyRecyclerView.setVisibility(View.VISIBLE);
                    ln_search_data_found.setVisibility(View.GONE);
                    // The filter runs a second time here, producing a fresh list for the adapter.
                    trendingAdapter.updateData(filterEdittext(s));
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    /**
     * Runs on every return to the screen, including coming back from the filter or details screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isApiCall) {
            getFilterProperty();
        } else {
            // Re-arms the flag so only the resume right after onCreate is skipped.
            isApiCall = true;
        }
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Case-insensitive substring match on name, address or max amount; for example "50" matches a
     * max amount of "5000000". With no list loaded yet it returns an empty list.
     */
    public List<PropertyHomeActivityResponse.PropertDetails> filterEdittext(CharSequence s) {
        List<PropertyHomeActivityResponse.PropertDetails> filteredList = new ArrayList<>();
        if (mainActivityResponseList != null) {
            String filterPattern = s.toString().toLowerCase();
            for (PropertyHomeActivityResponse.PropertDetails item : mainActivityResponseList) {
                if (item.getPropertyName().toLowerCase().contains(filterPattern) ||
                        item.getPropertyAddress().toLowerCase().contains(filterPattern) ||
                        item.getMaxAmount().toLowerCase().contains(filterPattern)) {
                    filteredList.add(item);
                }
            }
        }
        return filteredList;
    }

    /**
     * Shows the loader, then requests with language, visitor phone, society and builderId. Work
     * runs on an io thread and results arrive on a new thread, so each callback hops to the UI
     * thread before checkResponse touches views.
     */
    public void getAllProperty() {
        tools.showLoading();
        residentApiNew.getAllProperty("getAllProperty", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.VISITOR_COUNTRY_CODE), preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER),preferenceManager.getSocietyId(),builderId).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A failure is passed on as null, which checkResponse turns into a no-connection
                // toast and a stopped loader.
                ViewAllPropertyActivity.this.runOnUiThread(() -> {
                    checkResponse(null);
                });
            }

            @Override
            public void onNext(String response) {

                ViewAllPropertyActivity.this.runOnUiThread(() -> {
                    checkResponse(response);
                });
            }
        });
    }

    /**
     * Hides the grid, list and search bar while the request runs; checkResponse shows them again
     * according to whether the reply list is empty.
     */
    public void getFilterProperty() {

        tools.showLoading();

        filterRecyclerView.setVisibility(View.GONE);
        residencyRecyclerView.setVisibility(View.GONE);
        llSearch.setVisibility(View.GONE);

        // Uses the same action name as getAllProperty but adds every stored filter field and
        // filterType.
        residentApiNew.getFilterProperty("getAllProperty",
                        preferenceManager.getKeyValueString(VariableBag.VISITOR_COUNTRY_CODE),
                        preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER),
                         numOfBhk,
                         rangeSliderMinValue,
                         rangeSliderMaxValue,
                         is_rera_approved,
                         propertyStatusName,
                         propertyTypeName,
                         propertyName,
                         B_id,
                         preferenceManager.getLanguageId(),filterType,
                        preferenceManager.getSocietyId()
                        ,amenitiesList
                        ,startYear
                        ,endYear)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                ViewAllPropertyActivity.this.runOnUiThread(() -> {
                    checkResponse(null);
                });
            }

            @Override
            public void onNext(String response) {

                ViewAllPropertyActivity.this.runOnUiThread(() -> {
                    checkResponse(response);
                });
            }
        });
    }

    /**
     * Stores the id before the request so a successful reply can open that property's details.
     */
    public void inquirySubmit(String id) {
        inquiryId = id;

        // The visitor's title, name, phone and email come from stored preferences, not from a form
        // on this screen.
        residentApiNew.addInquiry("addInquiry", id, preferenceManager.getKeyValueString(VariableBag.VISITOR_IS_MR_MRS)
                , preferenceManager.getKeyValueString(VariableBag.VISITOR_NAME)
                , preferenceManager.getKeyValueString(VariableBag.VISITOR_COUNTRY_CODE)
                , "1", preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER),preferenceManager.getSocietyId()
                , preferenceManager.getKeyValueString(VariableBag.VISITOR_EMAIL)).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {}
            @Override
            public void onError(Throwable e) {
                ViewAllPropertyActivity.this.runOnUiThread(() -> {
                    checkResponse(null);
                });
            }
            @Override
            public void onNext(String response) {
                ViewAllPropertyActivity.this.runOnUiThread(() -> {checkResponse(response); });
            }
        });
    }

    /** The property of the inquiry on its way. */
    String inquiryId;

    /**
     * Shows a list reply in the list (with the search bar); a reply without a list (an inquiry)
     * opens the property's details once sent, as the portal's home does, or shows its message; a
     * null reply is a failed request.
     */
    public void checkResponse(String response) {
        // Stops the loader first so every outcome, failure included, ends it.
        tools.stopLoading();
        if (response == null) {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
            return;
        }
        // The reply text goes through GzipUtils.decrypt before Gson maps it.
        PropertyHomeActivityResponse reply = new Gson().fromJson(GzipUtils.decrypt(response), PropertyHomeActivityResponse.class);
        // A reply with no property list is treated as the inquiry reply; the status is compared as
        // the string "200".
        if (reply.getAllProperty() == null) {
            if ("200".equals(reply.getStatus())) {
                startActivity(new Intent(this, PropertyDetailsActivity.class).putExtra("propertyId", inquiryId));
            } else {
                Tools.showToast(this, reply.getMessage());
            }
            return;
        }
        // Replaces the full list, so later searches run against the new data.
        mainActivityResponseList = reply.getAllProperty();
        boolean empty = mainActivityResponseList.isEmpty();
        llSearch.setVisibility(empty ? View.GONE : View.VISIBLE);
        residencyRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        ln_search_data_found.setVisibility(empty ? View.VISIBLE : View.GONE);
        // The adapter is built from the current search text, so an active query stays applied
        // after a reload; with empty text all items are shown.
        trendingAdapter = new TrendingAdapter(this, filterEdittext(searchView.getText()), 1);
        residencyRecyclerView.setAdapter(trendingAdapter);
        trendingAdapter.setUpInquiryInterface(p_id -> inquirySubmit(p_id));
    }
}
