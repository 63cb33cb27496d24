/*
 * Lets the user find a society by typed or spoken search, lists what the server returns, stores
 * the chosen society in preferences and moves on to the login, property or language screen. Setup
 * in onViewReady reads the location extras, wires the listeners and calls downloadLanguage("1",
 * false); when that succeeds, setData runs initCode for the first page. Typing more than two
 * characters also runs initCode. A single result opens the next screen at once, while any other
 * count fills a SocietyAdapter whose callback copies the chosen row into the shared fields and
 * preferences. The continue button reads those fields, so a row must be selected before it does
 * anything useful.
 */
package com.valrorio.selectsociety;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.adapter.SocietyAdapter;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.language.ChooseLanguageActivity;
import com.valrorio.login.LoginActivity;
import com.valrorio.networkResponce.SocietyResponse;
import com.valrorio.property.activity.PropertyMainActivity;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements SearchView.OnQueryTextListener so that each change of the search text can start a new
 * server search through onQueryTextChange.
 */
@SuppressLint({})
public class SelectSocietyActivity extends BaseActivityClass implements SearchView.OnQueryTextListener {

    @BindView(R.id.selectSocietyActivityRecy_society_list)
    public RecyclerView selectSocietyActivityRecy_society_list;
    // Sent as a form field with each search; "0" remains only when no extras arrive, and a chosen
    // society overwrites it with its own country id.
    public String countryId = "0";
    // SWebsite, SPhone and SEmail are copied from the chosen society, passed as extras to the next
    // screen and also written into VariableBag statics before navigation.
    public String SWebsite;
    public String SPhone;
    @BindView(R.id.tv_request_society)
    public TextView tv_request_society;
    @BindView(R.id.selectSocietyActivityBtn_continue)
    public Button selectSocietyActivityBtn_continue;
    @BindView(R.id.selectSocietyActivitysv_society)
    public SearchView selectSocietyActivitysv_society;
    @BindView(R.id.selectSocietyActivityRel_nodata)
    public RelativeLayout selectSocietyActivityRel_nodata;
    @BindView(R.id.ps_bar)
    public LinearLayout ps_bar;
    @BindView(R.id.selectSocietyActivityTv_no_data)
    public TextView selectSocietyActivityTv_no_data;
    @BindView(R.id.selectSocietyActivityadd_bar)
    public AppBarLayout selectSocietyActivityadd_bar;
    @BindView(R.id.rel_data)
    public RelativeLayout rel_data;
    // Set only by the adapter callback when a row is selected; the continue button reads its
    // choose-language flag and language id to pick the next step.
    public SocietyResponse.Society newSelectedSocietyData;
    public String SEmail;
    public SocietyAdapter adepter;
    public String societyId;
    // One list object is reused across responses: it is cleared and refilled on each successful
    // search, and both set() and the speech filter read it.
    public List<SocietyResponse.Society> societyResponce1 = new ArrayList<>();
    public String sName;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    // Registered in onViewReady; a recognized phrase is sent straight to initCode as a search
    // keyword.
    public ActivityResultLauncher<Intent> waitResultForVoice;
    // Request code checked in onActivityResult, where spoken words filter the societies already
    // loaded.
    private static final int MY_DATA_CHECK_CODE = 121;
    // Holds the last keyword given to initCode; the request-society link forwards it, trimmed, as
    // asn_name.
    public String searchName;
    // stateId and cityId default to "0" the same way as countryId and are replaced from the launch
    // extras.
    public String stateId = "0";
    public String cityId = "0";
    // Cleared once a society is chosen and passed on as the isSociety extra.
    public boolean isSociety = true;
    public String societyAddress;
    public boolean isFirebase = true;
    // Updated from the take_request_society flag of each successful response.
    public boolean isRequestApply = true;
    // Reset to false at the start of every initCode call.
    public boolean isVPNVisible=false;

    // Runs one society search: it shows the progress bar, hides the list, the empty state and the
    // continue button, then posts the form fields. If Tools.vpn reports a VPN, no request is sent
    // and a retry dialog appears instead. Results arrive on a new background thread, so every view
    // change in the callbacks is wrapped in runOnUiThread.
    private void initCode(String searchkeyword, String page) {
        isVPNVisible=false;

        this.searchName = searchkeyword;
        ps_bar.setVisibility(View.VISIBLE);
        selectSocietyActivityRel_nodata.setVisibility(View.GONE);
        selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
        selectSocietyActivityBtn_continue.setVisibility(View.GONE);

        // Each value is sent as its own multipart/form-data part; the first part carries the fixed
        // method name getSocietyNew.
        RequestBody method = RequestBody.create("getSocietyNew", MediaType.get("multipart/form-data"));
        RequestBody countryIdBody = RequestBody.create(this.countryId, MediaType.get("multipart/form-data"));
        RequestBody stateIdBody = RequestBody.create(this.stateId, MediaType.get("multipart/form-data"));
        RequestBody cityIdBody = RequestBody.create(this.cityId, MediaType.get("multipart/form-data"));
        RequestBody languageId = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("multipart/form-data"));
        RequestBody searchkeyword_ = RequestBody.create(searchkeyword, MediaType.get("multipart/form-data"));
        RequestBody page_ = RequestBody.create(page, MediaType.get("multipart/form-data"));

        // In the VPN branch the progress bar set above stays visible until Retry relaunches the
        // activity through reload.
        if (Tools.vpn(SelectSocietyActivity.this)) {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(SelectSocietyActivity.this);
            String decryptedString = preferenceManager.getJSONKeyStringObject("vpn_connection");
            // Setting Dialog Message
            alertDialog.setMessage(decryptedString);
            // Retry goes through retryClicked, which ignores the dialog arguments and calls
            // reload.
            alertDialog.setPositiveButton(preferenceManager.getJSONKeyStringObject("retry"), this::retryClicked);

            // Showing Alert Dialog
            alertDialog.setIcon(0);
            alertDialog.show();

        } else {
            // Requests run on the io scheduler; results are observed on a new thread rather than
            // the main thread, which is why the callbacks hop back to the UI.
            callMainUrl.getSocietyList(method, countryIdBody, stateIdBody, cityIdBody, searchkeyword_, languageId, page_).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
                        @Override
                        public void onError(Throwable e) {

                            // On a failed call the screen falls back to the no-data panel with the
                            // localized "no society found" text and a no-connection toast.
                            runOnUiThread(() -> {

                                // The search view is re-activated and its input type restored,
                                // just as the success path does.
                                selectSocietyActivitysv_society.setActivated(true);
                                selectSocietyActivitysv_society.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

                                selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
                                selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);

                                selectSocietyActivityTv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_society_found"));
                                Tools.toast(SelectSocietyActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);

                            });

                        }

                        @SuppressLint({"UseCompatLoadingForDrawables", "NotifyDataSetChanged", "SetTextI18n"})
                        @Override
                        public void onNext(Object rspns) {
                            // The raw reply is a String that GzipUtils.decrypt turns into the JSON
                            // for SocietyResponse; the parse sits inside the try, so any failure
                            // ends in the catch below.
                            String reply = (String) rspns;
                            runOnUiThread(() -> {
                                try {

                                    SocietyResponse response = new Gson().fromJson(GzipUtils.decrypt(reply), SocietyResponse.class);
                                    selectSocietyActivitysv_society.setActivated(true);
                                    selectSocietyActivitysv_society.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                                    // Only the string status "200" counts as success
                                    // (case-insensitive); a null status takes the else branch and
                                    // shows the request-society link.
                                    if (response.getStatus() != null && response.getStatus().equalsIgnoreCase("200")) {

                                        tv_request_society.setVisibility(View.GONE);
                                        isRequestApply = response.isTake_request_society();

                                        // Refilling the same list in place keeps set() and the
                                        // speech filter in step with the newest results.
                                        societyResponce1.clear();
                                        societyResponce1.addAll(response.getSociety());

                                        // These interim states are overwritten by the visibility
                                        // calls after the if/else below, which show the list and
                                        // the continue button.
                                        ps_bar.setVisibility(View.GONE);
                                        selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
                                        selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);
                                        selectSocietyActivityTv_no_data.setText(R.string.serach_step);
                                        selectSocietyActivityTv_no_data.setText(R.string.serach_step);

                                        // Exactly one match skips the list. For example, a search
                                        // that returns one society stores it and opens the next
                                        // screen at once, and finish() closes this one. Zero or
                                        // several matches take the else branch and go to the
                                        // adapter.
                                        if (societyResponce1.size() == 1) {

                                            countryId = societyResponce1.get(0).getCountry_id();
                                            societyId = societyResponce1.get(0).getSocietyId();
                                            sName = societyResponce1.get(0).getSocietyName();
                                            SPhone = societyResponce1.get(0).getAssociation_phone_number();
                                            SEmail = societyResponce1.get(0).getAssociation_email();
                                            SWebsite = societyResponce1.get(0).getAssociation_website();
                                            isSociety = false;
                                            // The firebase flag is kept both in preferences and in
                                            // the field that goes out as an extra.
                                            preferenceManager.setKeyValueBoolean(VariableBag.IS_FIREBASE, societyResponce1.get(0).isFirebase());

                                            isFirebase = societyResponce1.get(0).isFirebase();
                                            societyAddress = societyResponce1.get(0).getSocietyAddress();
                                            // The society id, subdomain (as base URL), API key and
                                            // name are persisted here; the adapter path writes the
                                            // same keys.
                                            preferenceManager.setSocietyId(societyId);
                                            preferenceManager.setBaseUrl(societyResponce1.get(0).getSubDomain());
                                            preferenceManager.setApikey(societyResponce1.get(0).getApiKey());
                                            preferenceManager.setSocietyName(societyResponce1.get(0).getSocietyName());

                                            // The whole society record is stored under
                                            // "society_data", as the adapter callback does for a
                                            // tapped row.
                                            preferenceManager.setObject("society_data", response.getSociety().get(0));


                                            // The three OTP settings are written only when
                                            // otp_on_text is non-null; otherwise the values
                                            // already stored stay in place.
                                            if(response.getSociety().get(0).getOtp_on_text()!=null){

                                                preferenceManager.setKeyValueString(VariableBag.OTP_ON_TEXT ,response.getSociety().get(0).getOtp_on_text());
                                                preferenceManager.setKeyValueString(VariableBag.OTP_ON_CALL ,response.getSociety().get(0).getOtp_on_call());
                                                preferenceManager.setKeyValueString(VariableBag.OTP_ON_EMAIL,response.getSociety().get(0).getOtp_on_email());
                                            }



                                            selectSocietyActivityBtn_continue.setEnabled(true);
                                            Tools.setButtonBackTint(SelectSocietyActivity.this, selectSocietyActivityBtn_continue, getString(R.string.colorPrimary));
                                            selectSocietyActivityBtn_continue.setVisibility(View.VISIBLE);

                                            Intent intent;
                                            // This path reads the home-property flag from the
                                            // record itself, while downloadLanguage reads it from
                                            // preferences.
                                            if (response.getSociety().get(0).get_is_home_property())
                                                intent = new Intent(SelectSocietyActivity.this, PropertyMainActivity.class);
                                            else
                                                intent = new Intent(SelectSocietyActivity.this, LoginActivity.class);


                                            // The extras use the same keys as the navigation in
                                            // downloadLanguage; the repeated SPhone, SEmail and
                                            // SWebsite puts write the same values again.
                                            intent.putExtra("societyId", societyId);
                                            intent.putExtra("countryId", countryId);
                                            intent.putExtra("stateId", stateId);
                                            intent.putExtra("cityId", cityId);
                                            intent.putExtra("sName", sName);
                                            intent.putExtra("SPhone", SPhone);
                                            intent.putExtra("SEmail", SEmail);
                                            intent.putExtra("SWebsite", SWebsite);
                                            intent.putExtra("isSociety", isSociety);
                                            intent.putExtra("isFirebase", isFirebase);
                                            intent.putExtra("societyAddress", societyAddress);
                                            intent.putExtra("SPhone", SPhone);
                                            intent.putExtra("SEmail", SEmail);
                                            intent.putExtra("SWebsite", SWebsite);
                                            startActivity(intent);
                                            finish();


                                        } else {
                                            // A fresh adapter is built over the shared list for
                                            // every response and replaces the previous one on the
                                            // RecyclerView.
                                            rel_data.setVisibility(View.VISIBLE);
                                            ps_bar.setVisibility(View.GONE);
                                            adepter = new SocietyAdapter(SelectSocietyActivity.this, societyResponce1);
                                            selectSocietyActivityRecy_society_list.setHasFixedSize(true);
                                            selectSocietyActivityRecy_society_list.setLayoutManager(new LinearLayoutManager(SelectSocietyActivity.this));
                                            selectSocietyActivityRecy_society_list.setAdapter(adepter);
                                            // The callback hides the keyboard. A selected row
                                            // copies its data into the fields and preferences,
                                            // enables continue and tints it with the primary
                                            // color. A deselected row greys and disables continue.
                                            // In both cases adepter.update() refreshes the rows.
                                            adepter.setUpInterface((societyId, sName, position, url, apiKey, newData, isSelected) -> {
                                                Tools.hideSoftKeyboard(SelectSocietyActivity.this, selectSocietyActivitysv_society);

                                                if (isSelected) {
                                                    SelectSocietyActivity.this.societyId = societyId;
                                                    SelectSocietyActivity.this.sName = sName;

                                                    SPhone = newData.getAssociation_phone_number();
                                                    SEmail = newData.getAssociation_email();
                                                    SWebsite = newData.getAssociation_website();
                                                    countryId = newData.getCountry_id();
                                                    // downloadLanguage later reads IS_HOME_PROPERTY from
                                                    // preferences to choose between the property and
                                                    // login screens.
                                                    preferenceManager.setKeyValueBoolean(VariableBag.IS_HOME_PROPERTY, newData.get_is_home_property());
                                                    preferenceManager.setObject("society_data", newData);
                                                    newSelectedSocietyData = newData;
                                                    isSociety = false;
                                                    isFirebase = newData.isFirebase();
                                                    societyAddress = newData.getSocietyAddress();
                                                    preferenceManager.setSocietyId(SelectSocietyActivity.this.societyId);
                                                    // The base URL and API key come from the callback
                                                    // arguments, not from newData.
                                                    preferenceManager.setBaseUrl(url);
                                                    preferenceManager.setApikey(apiKey);
                                                    preferenceManager.setSocietyName(newData.getSocietyName());
                                                    selectSocietyActivityBtn_continue.setEnabled(true);
                                                    if(newData.getOtp_on_text()!=null){

                                                        preferenceManager.setKeyValueString(VariableBag.OTP_ON_TEXT ,newData.getOtp_on_text());
                                                        preferenceManager.setKeyValueString(VariableBag.OTP_ON_CALL ,newData.getOtp_on_call());
                                                        preferenceManager.setKeyValueString(VariableBag.OTP_ON_EMAIL,newData.getOtp_on_email());
                                                    }

                                                    Tools.setButtonBackTint(SelectSocietyActivity.this, selectSocietyActivityBtn_continue, getString(R.string.colorPrimary));
                                                } else {
                                                    Tools.setButtonBackTint(SelectSocietyActivity.this, selectSocietyActivityBtn_continue, getString(R.string.grey_500));
                                                    selectSocietyActivityBtn_continue.setEnabled(false);
                                                }
                                                adepter.update();
                                            });

                                        }
                                        // This runs for both branches, including the single-result
                                        // one just before the activity finishes.
                                        selectSocietyActivityRecy_society_list.setVisibility(View.VISIBLE);
                                        selectSocietyActivityRel_nodata.setVisibility(View.GONE);
                                        selectSocietyActivityBtn_continue.setVisibility(View.VISIBLE);
                                        tv_request_society.setVisibility(View.GONE);
                                    } else {
                                        // A non-200 status shows the request-society link and the
                                        // empty state and hides the continue button.
                                        tv_request_society.setVisibility(View.VISIBLE);
                                        selectSocietyActivityRecy_society_list.setVisibility(View.GONE);

                                        selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);
                                        ps_bar.setVisibility(View.GONE);
                                        selectSocietyActivityTv_no_data.setText(R.string.serach_step);
                                        selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
                                        selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);

                                        selectSocietyActivityTv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_society_found"));
                                        selectSocietyActivityBtn_continue.setVisibility(View.GONE);


                                    }
                                } catch (Exception exception) {
                                    // A parse error or a missing society list shows the empty
                                    // state.
                                    exception.printStackTrace();
                                    ps_bar.setVisibility(View.GONE);
                                    selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
                                    selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);
                                    selectSocietyActivityTv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_society_found"));
                                }
                            });


                        }
                    });
        }
    }

    private void retryClicked(DialogInterface dialogInterface, int i) {
        reload();
    }


    // Searches on every change once the trimmed text is longer than two characters, using an empty
    // page value. For example, "ab" sends nothing and shows the search hint, while "abc" calls
    // initCode("abc", ""). Clearing the text also hides the request link; one or two characters
    // leave it as it was. set() then hides continue and clears each row's clicked flag.
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public boolean onQueryTextChange(String newText) {

        if (newText.trim().length() > 2) {

            initCode(newText.trim(), "");
        } else {
            if (newText.trim().length() == 0) {
                tv_request_society.setVisibility(View.GONE);

            }

            ps_bar.setVisibility(View.GONE);
            selectSocietyActivityRecy_society_list.setVisibility(View.GONE);
            selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);
            selectSocietyActivityTv_no_data.setText(R.string.serach_step);
            set();

        }
        // Returning false leaves the SearchView's default handling of the change in place.
        return false;
    }


    // Returns the continue button to its hidden, disabled grey look and unmarks every loaded
    // society, so no earlier selection appears active after the query gets shorter.
    private void set() {
        selectSocietyActivityBtn_continue.setVisibility(View.GONE);

        selectSocietyActivityBtn_continue.setEnabled(false);
        selectSocietyActivityBtn_continue.setTextColor(ContextCompat.getColor(this, R.color.grey_10));
        selectSocietyActivityBtn_continue.setBackground(ContextCompat.getDrawable(this, R.drawable.btn_rounded_grey_10));
        for (int i = 0; i < societyResponce1.size(); i++) {
            societyResponce1.get(i).setClicked(false);
        }

    }

    // Applies the theme colors stored as string resources; Color.parseColor throws
    // IllegalArgumentException if a string is not a valid color.
    private void setColorTheme() {
        rel_root.setBackgroundColor(Color.parseColor(getString(R.string.activityBackgroundColor)));
        selectSocietyActivityadd_bar.setBackgroundColor(Color.parseColor(getString(R.string.colorPrimary)));
        selectSocietyActivityTv_no_data.setTextColor(Color.parseColor(getString(R.string.textPrimaryColor)));
        tv_request_society.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getString(R.string.colorPrimary))));
        tv_request_society.setTextColor(Color.parseColor(getString(R.string.textSecondaryColor)));
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting does nothing extra, since searching already happens as the text changes.
        return false;
    }


    @Override
    public int getContentView() {
        // The base class inflates this layout for the screen.
        return R.layout.activity_select_society;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {


        super.onViewReady(savedInstanceState, intent);
        tools.setSystemBarColor(this);
        // Publishes this instance through the static Delegate field so other code can reach the
        // screen.
        Delegate.selectSocietyActivity = SelectSocietyActivity.this;
        // Caps the SearchView's inner text field at 20 characters through a LengthFilter.
        TextView tv_serach = selectSocietyActivitysv_society.findViewById(R.id.search_src_text);
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(20);
        tv_serach.setFilters(FilterArray);
        selectSocietyActivitysv_society.setOnQueryTextListener(this);

        // Bundle.getString returns null for a missing key, so a bundle without these ids replaces
        // the "0" defaults with null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            countryId = bundle.getString("countryId");
            stateId = bundle.getString("stateId");
            cityId = bundle.getString("cityId");

            // A new empty list replaces the field before any search; later responses refill this
            // instance.
            societyResponce1 = new ArrayList<>();
            preferenceManager.setCountryID(countryId);
            preferenceManager.setStateID(stateId);
            preferenceManager.setCityID(cityId);
            ps_bar.setVisibility(View.GONE);
            selectSocietyActivityRecy_society_list.setVisibility(View.GONE);

            selectSocietyActivityRel_nodata.setVisibility(View.VISIBLE);
            selectSocietyActivityTv_no_data.setText(R.string.serach_step);
            rel_data.setVisibility(View.VISIBLE);

            ps_bar.setVisibility(View.GONE);
            tv_request_society.setVisibility(View.GONE);
        }
        // The request link shows after a search that found nothing, with or without a location.
        tv_request_society.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    Intent intent = new Intent(SelectSocietyActivity.this, RequestYourSocietyActivity.class);
                    // Opens the request screen prefilled with the last searched keyword.
                    intent.putExtra("asn_name", searchName.trim());
                    startActivity(intent);
                }
            });

        // Loads the strings for language id "1" before the first search; because newpage is false,
        // success calls setData, which relabels the screen and requests page "1".
        downloadLanguage("1", false);

        selectSocietyActivityBtn_continue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                try {

                    // A society that lets users choose a language goes to ChooseLanguageActivity
                    // with the selection as extras. Otherwise its own language is downloaded, and
                    // on success downloadLanguage opens the login or property screen.
                    if (newSelectedSocietyData.isChoose_language()) {

                        VariableBag.SOCIETY_PHONE = SPhone;
                        VariableBag.SOCIETY_EMAIL = SEmail;
                        VariableBag.SOCIETY_WEBSITE = SWebsite;
                        Intent intent = new Intent(SelectSocietyActivity.this, ChooseLanguageActivity.class);
                        intent.putExtra("isFromSetting", false);
                        intent.putExtra("societyId", societyId);
                        intent.putExtra("countryId", countryId);
                        intent.putExtra("stateId", stateId);
                        intent.putExtra("cityId", cityId);
                        intent.putExtra("sName", sName);
                        intent.putExtra("SPhone", SPhone);
                        intent.putExtra("SEmail", SEmail);
                        intent.putExtra("SWebsite", SWebsite);
                        intent.putExtra("isSociety", isSociety);
                        intent.putExtra("isFirebase", isFirebase);
                        intent.putExtra("societyAddress", societyAddress);
                        startActivity(intent);
                    } else {
                        downloadLanguage(newSelectedSocietyData.getLanguage_id(), true);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // The Activity Result API needs this registration before the activity reaches the started
        // state.
        waitResultForVoice = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (result.getResultCode() == RESULT_OK) {
                            Intent data = result.getData();
                            // Handle the Intent

                            String resultString = null;
                            if (data != null) {

                                // Only the first recognition result is used as the keyword.
                                ArrayList<String> resultFromSpeech = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                                if (resultFromSpeech != null)
                                    resultString = resultFromSpeech.get(0);
                                initCode(resultString, "");

                            }

                        }
                    }
                });
        // Focuses the search box as soon as the screen is ready.
        setEditTextFocus(true);




    }

    // Saves languageId in both preference managers before the call and shows the loader. On
    // success it stores the response, re-serialized as JSON, in both managers under a key built
    // from LANGUAGE and the current society id. On error it only stops the loader, so neither
    // setData nor navigation runs. newpage selects navigation (true) or setData (false).
    private void downloadLanguage(String languageId, boolean newpage) {
        preferenceManager.setLanguageId(languageId);
        languagePreferenceManager.setLanguageId(languageId);
        tools.showLoading();

        callCommonUrl.getLanguageValues("getLanguageValues", preferenceManager.getSocietyId(), countryId, languageId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Object>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                tools.stopLoading();

            }

            @Override
            public void onNext(Object s) {


                tools.stopLoading();
                // For example, with society id "12" the strings are stored under
                // VariableBag.LANGUAGE + "12", so each society keeps its own copy.
                preferenceManager.setJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId(), new Gson().toJson(s));
                preferenceManager.setLanguageId(languageId);
                languagePreferenceManager.setJSONPref(VariableBag.LANGUAGE + preferenceManager.getSocietyId(), new Gson().toJson(s));
                languagePreferenceManager.setLanguageId(languageId);

                if (newpage) {

                    // The location ids and contact details are saved before leaving, so the next
                    // screen can read them from preferences and VariableBag as well as from the
                    // extras.
                    preferenceManager.setKeyValueString("stateId", stateId);
                    preferenceManager.setKeyValueString("cityId", cityId);
                    preferenceManager.setKeyValueString("countryId", countryId);
                    VariableBag.SOCIETY_PHONE = SPhone;
                    VariableBag.SOCIETY_EMAIL = SEmail;
                    VariableBag.SOCIETY_WEBSITE = SWebsite;
                    preferenceManager.setSocietyName(sName);

                    Intent intent;
                    // Reads IS_HOME_PROPERTY, written by the adapter callback when the row was
                    // selected.
                    if (preferenceManager.getKeyValueBoolean(VariableBag.IS_HOME_PROPERTY))
                        intent = new Intent(SelectSocietyActivity.this, PropertyMainActivity.class);
                    else
                        intent = new Intent(SelectSocietyActivity.this, LoginActivity.class);

                    intent.putExtra("societyId", societyId);
                    intent.putExtra("countryId", countryId);
                    intent.putExtra("stateId", stateId);
                    intent.putExtra("cityId", cityId);
                    intent.putExtra("sName", sName);
                    intent.putExtra("SPhone", SPhone);
                    intent.putExtra("SEmail", SEmail);
                    intent.putExtra("SWebsite", SWebsite);
                    intent.putExtra("isSociety", isSociety);
                    intent.putExtra("isFirebase", isFirebase);
                    intent.putExtra("societyAddress", societyAddress);
                    intent.putExtra("SPhone", SPhone);
                    intent.putExtra("SEmail", SEmail);
                    intent.putExtra("SWebsite", SWebsite);
                    // Unlike the single-result path, this screen is not finished and stays on the
                    // back stack.
                    startActivity(intent);

                } else {
                    setData();

                }

            }
        });

    }

    // Toggles whether the search view can take focus, including in touch mode, and requests focus
    // only when enabling it.
    public void setEditTextFocus(boolean isFocused) {

        selectSocietyActivitysv_society.setFocusable(isFocused);
        selectSocietyActivitysv_society.setFocusableInTouchMode(isFocused);
        if (isFocused) {
            selectSocietyActivitysv_society.requestFocus();
        }
    }

    @OnClick(R.id.selectSocietyActivitysv_mice)
    public void iv_mice() {
        promptSpeechInput();
    }

    // Starts free-form recognition in the device's default locale through the registered launcher;
    // devices without a recognizer raise ActivityNotFoundException, which shows a toast.
    private void promptSpeechInput() {

        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            waitResultForVoice.launch(intent);
        } catch (ActivityNotFoundException a) {
            Tools.toast(SelectSocietyActivity.this, getString(R.string.speech_not_supported), VariableBag.ERROR);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case MY_DATA_CHECK_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> resultFromSpeech = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    String resultString = null;
                    if (resultFromSpeech != null)
                        resultString = resultFromSpeech.get(0);
                    String[] split = {};

                    if (resultString != null) {

                        split = resultString.split(" ");
                    }
                    ArrayList<SocietyResponse.Society> filterData = new ArrayList<>();
                    if (adepter != null && societyResponce1 != null) {
                        boolean isSpeechExist = false;
                        for (int i = 0; i < societyResponce1.size(); i++) {
                            for (String name : split) {
                                if (societyResponce1.get(i).getSocietyName().trim().toLowerCase().contains(name.trim().toLowerCase())) {
                                    isSpeechExist = true;
                                    if (!filterData.contains(societyResponce1.get(i))) {
                                        filterData.add(societyResponce1.get(i));
                                    }
                                }

                            }
                        }


                        if (isSpeechExist) {
                            adepter.Update(filterData);
                            selectSocietyActivityRecy_society_list.setVisibility(View.VISIBLE);
                            selectSocietyActivityRel_nodata.setVisibility(View.GONE);
                            selectSocietyActivityBtn_continue.setVisibility(View.VISIBLE);
                        }
                    }


                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();



        if(preferenceManager.getLoginSession()){
            Intent intent = new Intent(SelectSocietyActivity.this, DashBoardActivity.class);
            startActivity(intent);
        }
    }

    // Relabels the continue button, hint text and query hint only when the localized
    // "search_society" string is non-empty, then loads page "1" with an empty keyword.
    private void setData() {
        if (!preferenceManager.getJSONKeyStringObject("search_society").equalsIgnoreCase("")) {
            selectSocietyActivityBtn_continue.setText(preferenceManager.getJSONKeyStringObject("Continue"));

            selectSocietyActivityTv_no_data.setText(R.string.serach_step);
            selectSocietyActivitysv_society.setQueryHint(preferenceManager.getJSONKeyStringObject("search_society"));
        }
        initCode("", "1");

    }

    // Restarts this activity with its original intent and with no animation;
    // overridePendingTransition(0, 0) is called around both finish and start to suppress the
    // transitions.
    public void reload() {
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        finish();

        overridePendingTransition(0, 0);
        startActivity(intent);
    }
}
