/*
 * Loads a list of property inquiries from the server, shows it with a live text search, and lets
 * the user narrow it by a date range or open an exported CSV. onCreate starts the first fetch with
 * an empty date range. The filter dialog can then replace start_date and end_date and fetch again.
 * Each response is parsed on the UI thread. A success stores the full inquiryList and builds the
 * adapter from filterTransaction applied to the current search text, so a typed query still
 * applies after a reload. The screen switches between a shimmer placeholder, the list and a
 * no-data panel.
 */
package com.valrorio.property.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.property.adapter.InquiriesCredaiAdapter;
import com.valrorio.property.fragment.PlanFilterFragment;
import com.valrorio.property.response.PropertyPointsResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GsonFactory;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PropertyAllInquiriesActivity extends BaseActivityClass {

    @BindView(R.id.et_search_inquiries)
    @SuppressLint({})
    public EditText et_search_inquiries;

    @BindView(R.id.rv_inquiries_all)
    @SuppressLint({})
    public RecyclerView rv_inquiries_all;

    @BindView(R.id.iv_inquiriesDetail_back)
    @SuppressLint({})
    public ImageView iv_inquiriesDetail_back;

    @BindView(R.id.iv_export_inquiries)
    @SuppressLint({})
    public ImageView iv_export_inquiries;

    @BindView(R.id.iv_close_inquiry)
    @SuppressLint({})
    public ImageView iv_close_inquiry;

    @BindView(R.id.iv_filter_inquiries)
    @SuppressLint({})
    public ImageView iv_filter_inquiries;

    @BindView(R.id.ln_shimmer_inquiries)
    @SuppressLint({})
    public LinearLayout ln_shimmer_inquiries;

    @BindView(R.id.ll_search_all_inquiries)
    @SuppressLint({})
    public LinearLayout ll_search_all_inquiries;

    @BindView(R.id.ln_show_inquiries)
    @SuppressLint({})
    public LinearLayout ln_show_inquiries;

    @BindView(R.id.txtInquiryAllHeader)
    @SuppressLint({})
    public TextView txtInquiryAllHeader;

    @BindView(R.id.txtViewAllInquiriesNoDataFound)
    @SuppressLint({})
    public FincasysTextView txtViewAllInquiriesNoDataFound;

    @BindView(R.id.ln_inquiries_data_not)
    @SuppressLint({})
    public LinearLayout ln_inquiries_data_not;

    public InquiriesCredaiAdapter inquiriesCredaiAdapter;
    /**
     * Full list from the last successful response. Searching always reads from this list and never
     * shrinks it, so clearing the query brings every entry back.
     */
    public List<PropertyPointsResponse.Inquiry> inquiryList;
    /**
     * Both dates start empty and are sent as they are on the first fetch. They are also handed to
     * the filter dialog so it opens with the current range.
     */
    public String start_date = "", end_date = "";
    /**
     * Last parsed response, kept so the export click reads the CSV link at click time rather than
     * capturing it when the listener was set.
     */
    public PropertyPointsResponse propertyPointsResponse = null;

    @Override
    public int getContentView() {
        return R.layout.activity_credai_all_inquiries;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first load uses the empty date range; later loads come only from the filter
        // callback.
        getInquiryDetails();
        iv_inquiriesDetail_back.setOnClickListener(v -> {
            finish();
        });
        // Hint, header and empty-state text are looked up by key through preferenceManager instead
        // of from string resources.
        et_search_inquiries.setHint(preferenceManager.getJSONKeyStringObject("search"));
        txtInquiryAllHeader.setText(preferenceManager.getJSONKeyStringObject("all_inquiries"));
        txtViewAllInquiriesNoDataFound.setText(preferenceManager.getJSONKeyStringObject("no_data_available"));
        iv_filter_inquiries.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PlanFilterFragment planFilterFragment = new PlanFilterFragment(start_date, end_date);
                planFilterFragment.show(getSupportFragmentManager(), "Filter");
                planFilterFragment.setupInterFace((startDate, endDate) -> {
                    planFilterFragment.dismiss();
                    // A new range is accepted when the start or the end differs from the current
                    // ones. The same range again shows the "select new date" toast instead of reloading.
                    if (start_date != null && end_date != null && (!startDate.equalsIgnoreCase(start_date) ||
                            !endDate.equalsIgnoreCase(end_date))) {
                        // The new range is stored before the fetch because getInquiryDetails reads
                        // these fields to build the request.
                        start_date = startDate;
                        end_date = endDate;
                        getInquiryDetails();
                    } else {
                        Toast.makeText(PropertyAllInquiriesActivity.this, preferenceManager.getJSONKeyStringObject("select_new_date"), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }


    /**
     * Case-insensitive substring match on user name or property name. For example, the query
     * "VIEW" becomes "view" and keeps a property named "Sea View". An empty query keeps every
     * entry, because contains("") is true. Returns a new list and leaves inquiryList unchanged.
     */
    final List<PropertyPointsResponse.Inquiry> filterTransaction(CharSequence text) {
        String searchQuery = text.toString().toLowerCase();
        List<PropertyPointsResponse.Inquiry> filtered_data = new ArrayList<>();
        if (!inquiryList.isEmpty()) {
            for (PropertyPointsResponse.Inquiry inquiry : inquiryList) {
                if (inquiry.getUserName().toLowerCase().contains(searchQuery) ||
                        inquiry.getPropertyName().toLowerCase().contains(searchQuery)) {
                    filtered_data.add(inquiry);
                }
            }
        }
        return filtered_data;
    }


    public void getInquiryDetails() {
        String ParentIdId = "";
        // A member status of "0" sends the registered user's own id; any other status sends the
        // stored parent id.
        String is_credai_member = preferenceManager.getKeyValueString(VariableBag.USER_MEMBER_STATUS);
        if (is_credai_member.equalsIgnoreCase("0")) {
            ParentIdId = preferenceManager.getRegisteredUserId();
        } else {
            ParentIdId = preferenceManager.getKeyValueString(VariableBag.PARENT_ID);
        }
        // The request runs on the io scheduler and its callbacks arrive on a new background
        // thread. That is why each callback wraps its view changes in runOnUiThread.
        residentApiNew.GetInquiryDetails("getInquiries", ParentIdId, start_date, end_date)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request hides the shimmer and shows the no-data panel.
                        runOnUiThread(() -> {
                            ln_shimmer_inquiries.setVisibility(View.GONE);
                            rv_inquiries_all.setVisibility(View.GONE);
                            ll_search_all_inquiries.setVisibility(View.GONE);
                            ln_show_inquiries.setVisibility(View.VISIBLE);
                            ln_inquiries_data_not.setVisibility(View.VISIBLE);
                        });
                    }

                    @Override
                    public void onNext(String pdfResponseStringResponse) {
                        runOnUiThread(() -> {
                            try {
                                // An empty body changes no views, so the shimmer stays on screen.
                                if (!pdfResponseStringResponse.equalsIgnoreCase("")) {
                                    propertyPointsResponse = GsonFactory.getConfiguredGson().fromJson(pdfResponseStringResponse, PropertyPointsResponse.class);
                                    // Only status "1" counts as success; a null parse or any other
                                    // status falls to the no-data branch below.
                                    if (propertyPointsResponse != null &&
                                            propertyPointsResponse.getStatus().equalsIgnoreCase("1")) {
                                        inquiryList = propertyPointsResponse.getInquiry();
                                        // The adapter starts from the text already in the search
                                        // box, not from the full list, so a query typed before a
                                        // reload still filters.
                                        inquiriesCredaiAdapter = new InquiriesCredaiAdapter(PropertyAllInquiriesActivity.this, filterTransaction(et_search_inquiries.getText()), true);
                                        rv_inquiries_all.setAdapter(inquiriesCredaiAdapter);
                                        rv_inquiries_all.setVisibility(View.VISIBLE);
                                        ln_inquiries_data_not.setVisibility(View.GONE);
                                        ll_search_all_inquiries.setVisibility(View.VISIBLE);
                                        ln_show_inquiries.setVisibility(View.VISIBLE);
                                        ln_shimmer_inquiries.setVisibility(View.GONE);
                                        // The export and filter icons are shown or hidden
                                        // together, depending only on whether the response carries
                                        // a non-empty CSV link.
                                        if (propertyPointsResponse.getCsvLink() != null && !propertyPointsResponse.getCsvLink().equalsIgnoreCase("")) {
                                            iv_export_inquiries.setVisibility(View.VISIBLE);
                                            iv_filter_inquiries.setVisibility(View.VISIBLE);
                                        } else {
                                            iv_export_inquiries.setVisibility(View.GONE);
                                            iv_filter_inquiries.setVisibility(View.GONE);
                                        }

                                        // Opens the exported CSV link in an external viewer
                                        iv_export_inquiries.setOnClickListener(new OnSingleClickListener() {
                                            @Override
                                            public void onSingleClick(View v) {
                                                // The link is checked again on click because
                                                // propertyPointsResponse may have been replaced by a
                                                // later fetch.
                                                if (propertyPointsResponse.getCsvLink() != null && !propertyPointsResponse.getCsvLink().equalsIgnoreCase("")) {
                                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                                    intent.setData(Uri.parse(propertyPointsResponse.getCsvLink()));
                                                    startActivity(intent);
                                                }
                                            }
                                        });
                                        iv_close_inquiry.setOnClickListener(new OnSingleClickListener() {
                                            @Override
                                            public void onSingleClick(View v) {
                                                // Clearing the text fires onTextChanged with length
                                                // 0. That hides the close icon and, since an empty
                                                // query matches everything, shows the full list
                                                // again.
                                                et_search_inquiries.setText("");
                                            }
                                        });
                                        // The watcher is attached only on a successful response,
                                        // so typing before then does not filter anything.
                                        et_search_inquiries.addTextChangedListener(new TextWatcher() {

                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start,
                                                                          int count, int after) {
                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start,
                                                                      int before, int count) {
                                                if (s.length() > 0) {
                                                    iv_close_inquiry.setVisibility(View.VISIBLE);
                                                } else {
                                                    iv_close_inquiry.setVisibility(View.GONE);
                                                }
                                                // An empty result hides the list and shows the
                                                // no-data panel while leaving the adapter's old data
                                                // in place. A non-empty result swaps the list back
                                                // in and pushes the filtered entries to the adapter.
                                                if (filterTransaction(s).isEmpty()) {
                                                    rv_inquiries_all.setVisibility(View.GONE);
                                                    ln_inquiries_data_not.setVisibility(View.VISIBLE);
                                                } else {
                                                    ln_inquiries_data_not.setVisibility(View.GONE);
                                                    rv_inquiries_all.setVisibility(View.VISIBLE);
                                                    inquiriesCredaiAdapter.updateData(filterTransaction(s));
                                                }
                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                            }
                                        });
                                    } else {
                                        // Same empty state as the onError path, except that the
                                        // export and filter icons still follow the CSV link when a
                                        // response was parsed.
                                        ln_shimmer_inquiries.setVisibility(View.GONE);
                                        rv_inquiries_all.setVisibility(View.GONE);
                                        ll_search_all_inquiries.setVisibility(View.GONE);
                                        ln_show_inquiries.setVisibility(View.VISIBLE);
                                        ln_inquiries_data_not.setVisibility(View.VISIBLE);
                                        if (propertyPointsResponse != null && propertyPointsResponse.getCsvLink() != null &&
                                                !propertyPointsResponse.getCsvLink().equalsIgnoreCase("")) {
                                            iv_export_inquiries.setVisibility(View.VISIBLE);
                                            iv_filter_inquiries.setVisibility(View.VISIBLE);
                                        } else {
                                            iv_export_inquiries.setVisibility(View.GONE);
                                            iv_filter_inquiries.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        });
                    }
                });
    }
}
