/*
 * Lists properties fetched from the server for either the current user or the parent account, with
 * a text search on property name and a start/end date filter. getPropertyDetails sends the request
 * with the current dates. On a good response it stores the result in propertyList and rebuilds the
 * adapter from filterList, applied to whatever is in the search box. The search watcher and the
 * close button filter that same propertyList in memory. The filter dialog writes start_date and
 * end_date and then calls getPropertyDetails again. A non-success or unparsable response shows the
 * no-data panel instead of the list.
 */
package com.valrorio.property.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.databinding.ActivityPointsViewAllPropertyBinding;
import com.valrorio.property.adapter.PointsViewPropertyAdapter;
import com.valrorio.property.fragment.PlanFilterFragment;
import com.valrorio.property.response.PropertyPointsResponse;
import com.valrorio.utils.JsonUtil;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.VariableBag;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PointsViewAllPropertyActivity extends BaseActivityClass {

    /**
     * Created by DataBindingUtil in onCreate. Every view access below goes through it.
     */
    public ActivityPointsViewAllPropertyBinding binding;

    @Override
    public int getContentView() {
        return R.layout.activity_points_view_all_property;
    }

    /**
     * Full, unfiltered result of the last successful load. filterList reads it and never changes
     * it.
     */
    public List<PropertyPointsResponse.Property> propertyList;

    /**
     * Empty until the filter dialog returns dates. The values are sent as-is to the server and
     * used to prefill the dialog.
     */
    public String start_date = "", end_date = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_points_view_all_property);

        // Labels come from stored JSON texts looked up by key, not from string resources.
        binding.etSearchViewProperty.setHint(preferenceManager.getJSONKeyStringObject("search"));
        binding.txtViewAllProperties.setText(preferenceManager.getJSONKeyStringObject("properties"));
        binding.txtAllPropertyDataNotFound.setText(preferenceManager.getJSONKeyStringObject("no_data_available"));

        // The first load runs at start with both dates empty.
        getPropertyDetails();

        binding.ivViewPropertyBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                finish();
            }
        });


        binding.ivFilterProperties.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens with the current dates, so a second filter starts from the
                // previous choice.
                PlanFilterFragment fragment = new PlanFilterFragment(start_date, end_date);
                fragment.show(getSupportFragmentManager(), "Filter");
                fragment.setupInterFace(new PlanFilterFragment.ClickOk() {
                    @Override
                    public void click(String startDate, String endDate) {

                        start_date = startDate;
                        end_date = endDate;
                        // The dialog is dismissed before reloading, and the reload sends the newly
                        // chosen dates.
                        fragment.dismiss();
                        getPropertyDetails();

                    }
                });
            }
        });

    }

    /**
     * Replaced by a new instance on every successful non-empty load. The search watcher updates
     * whichever adapter this field holds at that moment.
     */
    public PointsViewPropertyAdapter pointsViewPropertyAdapter;

    private void getPropertyDetails() {
        String prId = "";

        // A member status of "0" uses the user's own registered id; any other status uses the
        // parent id. For example, status "1" sends PARENT_ID.
        if (preferenceManager.getKeyValueString(VariableBag.USER_MEMBER_STATUS).equalsIgnoreCase("0")) {

            prId = preferenceManager.getRegisteredUserId();

        } else {
            prId = preferenceManager.getKeyValueString(VariableBag.PARENT_ID);
        }


        // The request runs on the io scheduler and results are delivered on a new thread, so every
        // view change below is wrapped in runOnUiThread.
        residentApiNew.GetAllPropertyDetails("getAllProperties", prId, start_date, end_date)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors change nothing on screen, so the list keeps its previous state.
                        runOnUiThread(() -> {

                        });
                    }

                    @Override
                    public void onNext(String s) {
                        runOnUiThread(() -> {

                            try {


                                JSONObject object = new JSONObject(s);
                                // getStatusForJson decides success from the response object. A
                                // false result falls through to the no-data panel.
                                if (getStatusForJson(object)) {

                                    // Reset before parsing, so a response with no properties
                                    // leaves an empty list for later searches.
                                    propertyList = new ArrayList<>();
                                    PropertyPointsResponse propertyPointsResponse = JsonUtil.parseGsonString(object.toString(), new TypeToken<PropertyPointsResponse>() {
                                    });

                                    if (!propertyPointsResponse.getProperty().isEmpty()) {

                                        binding.rvPropertyAll.setVisibility(View.VISIBLE);
                                        binding.lnPropertyNoData.setVisibility(View.GONE);

                                        propertyList = propertyPointsResponse.getProperty();

                                        // The adapter starts from the current search text, so
                                        // after a date-filter reload the list is still narrowed by
                                        // what is typed.
                                        pointsViewPropertyAdapter = new PointsViewPropertyAdapter(PointsViewAllPropertyActivity.this, filterList(binding.etSearchViewProperty.getText()), false);

                                        binding.rvPropertyAll.setLayoutManager(new LinearLayoutManager(PointsViewAllPropertyActivity.this));
                                        binding.rvPropertyAll.setAdapter(pointsViewPropertyAdapter);

                                        // Clears the search text
                                        binding.ivCloseViewProperty.setOnClickListener(new OnSingleClickListener() {
                                            @Override
                                            public void onSingleClick(View view) {
                                                // Clearing the text fires the watcher, which
                                                // restores the full list and hides this icon.
                                                binding.etSearchViewProperty.setText("");
                                            }
                                        });

                                        // Filters the list by property name while typing
                                        binding.etSearchViewProperty.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                            }

                                            @Override
                                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                // The close icon shows only while there is text to
                                                // clear.
                                                if (charSequence.length() > 0) {
                                                    binding.ivCloseViewProperty.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.ivCloseViewProperty.setVisibility(View.GONE);
                                                }
                                                // An empty result shows the no-data panel without
                                                // touching the adapter, so its old rows remain until
                                                // matches return.
                                                if (filterList(charSequence).isEmpty()) {
                                                    binding.rvPropertyAll.setVisibility(View.GONE);
                                                    binding.lnPropertyNoData.setVisibility(View.VISIBLE);
                                                } else {
                                                    binding.lnPropertyNoData.setVisibility(View.GONE);
                                                    binding.rvPropertyAll.setVisibility(View.VISIBLE);
                                                    pointsViewPropertyAdapter.updateData(filterList(charSequence));
                                                }
                                            }

                                            @Override
                                            public void afterTextChanged(Editable editable) {
                                            }
                                        });



                                    } else {
                                        binding.rvPropertyAll.setVisibility(View.GONE);
                                        binding.lnPropertyNoData.setVisibility(View.VISIBLE);
                                    }


                                } else {
                                    binding.rvPropertyAll.setVisibility(View.GONE);
                                    binding.lnPropertyNoData.setVisibility(View.VISIBLE);
                                }
                            } catch (JSONException e) {
                                binding.rvPropertyAll.setVisibility(View.GONE);
                                binding.lnPropertyNoData.setVisibility(View.VISIBLE);
                            }

                        });


                    }
                });
    }


    /**
     * Returns a new list of the properties whose name contains the text, ignoring case. Empty text
     * matches every property, since every string contains "". For example, "sea" matches "Seaside
     * Villa" but not "Hill Top". propertyList must already have been set by a load.
     */
    public List<PropertyPointsResponse.Property> filterList(CharSequence charSequence) {

        String filterPattern = charSequence.toString().toLowerCase();

        List<PropertyPointsResponse.Property> filteredList = new ArrayList<>();
        // An empty propertyList gives an empty result, which the caller shows as the no-data
        // panel.
        if (!propertyList.isEmpty()) {
            for (PropertyPointsResponse.Property dataItem : propertyList) {
                if (dataItem.getProperty_name().toLowerCase().contains(filterPattern)) {
                    filteredList.add(dataItem);
                }
            }
        }
        return filteredList;
    }

}
