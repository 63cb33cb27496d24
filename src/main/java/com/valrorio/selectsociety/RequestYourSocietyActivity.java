/*
 * Form screen where a user asks for a society to be added, sending contact, business, location and
 * inquiry-type details to the server. onViewReady fills the toolbar title, hints and radio labels
 * with localized strings from preferenceManager. It also tracks the chosen inquiry type in
 * feedback_type and checks the fields when save is tapped. Only when every check passes does
 * callApi send the form as text/plain parts through callCommonUrl.request_society on an IO thread.
 * The server's reply or error comes back on another thread and is moved to the UI thread to hide
 * the loading view and show a message.
 */
package com.valrorio.selectsociety;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.NoGifEditText;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;

import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class RequestYourSocietyActivity extends BaseActivityClass {

    @BindView(R.id.contactsFincasysEtName)
    public FincasysEditText contactsFincasysEtName;
    @BindView(R.id.addRequestActivityCcp)
    public CountryCodePicker addRequestActivityCcp;
    @BindView(R.id.contactsFincasysEtMobile)
    public FincasysEditText contactsFincasysEtMobile;
    @BindView(R.id.contactsFincasysEtEmail)
    public FincasysEditText contactsFincasysEtEmail;
    @BindView(R.id.contactsFincasysEtLocationName)
    public FincasysEditText contactsFincasysEtLocationName;
    @BindView(R.id.contactsFincasysEtBusinessName)
    public FincasysEditText contactsFincasysEtBusinessName;
    @BindView(R.id.contactsFincasysEtFeedbackMassage)
    public NoGifEditText contactsFincasysEtFeedbackMassage;
    @BindView(R.id.contactsFincasysBtnFeedBackSave)
    public FincasysButton contactsFincasysBtnFeedBackSave;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.contactsFincasysEtAssocoationName)
    public FincasysEditText contactsFincasysEtAssocoationName;
    @BindView(R.id.rg_feedback_type)
    public RadioGroup rg_feedback_type;
    @BindView(R.id.rb_sales_inquiry)
    public RadioButton rb_sales_inquiry;
    @BindView(R.id.rb_app_support)
    public RadioButton rb_app_support;
    /**
     * asn_name keeps "" unless the launching intent has extras; feedback_type starts as "3" to
     * match the sales-inquiry option, and the radio group switches it to "0" for app support.
     */
    public String asn_name = "", feedback_type = "3";
    @Override
    public int getContentView() {
        return R.layout.activity_request_your_society;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        setSupportActionBar(toolBar);
        // requireNonNull throws if there is no action bar; setSupportActionBar on the line above
        // is what supplies it.
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("request_your_society"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            asn_name = bundle.getString("asn_name");
        }

        // The "*" marks required fields; email and remarks have none because the save check lets
        // an empty email through and never checks remarks.
        contactsFincasysEtName.setHint(preferenceManager.getJSONKeyStringObject("contact_person_name") +"*");
        contactsFincasysEtMobile.setHint(preferenceManager.getJSONKeyStringObject("contact_person_mobile") +"*");
        contactsFincasysEtEmail.setHint(preferenceManager.getJSONKeyStringObject("contact_person_email"));
        contactsFincasysEtAssocoationName.setHint(preferenceManager.getJSONKeyStringObject("society_name") +"*");
        contactsFincasysEtFeedbackMassage.setHint(preferenceManager.getJSONKeyStringObject("address_remark_message"));
        contactsFincasysEtBusinessName.setHint(preferenceManager.getJSONKeyStringObject("your_business_name") +"*");
        contactsFincasysEtLocationName.setHint(preferenceManager.getJSONKeyStringObject("location") +"*");

        rb_sales_inquiry.setText(preferenceManager.getJSONKeyStringObject("sales_inquiry"));
        rb_app_support.setText(preferenceManager.getJSONKeyStringObject("app_support"));

        // Any id other than the two buttons, such as -1 when the check is cleared, falls back to
        // "3", so feedback_type is never left without a value.
        rg_feedback_type.setOnCheckedChangeListener((radioGroup, checkId) -> {

            if (checkId == R.id.rb_sales_inquiry) {
                feedback_type = "3";
            } else if (checkId == R.id.rb_app_support) {
                feedback_type = "0";
            }else {
                feedback_type = "3";
            }
        });

        contactsFincasysBtnFeedBackSave.setOnClickListener(new OnSingleClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onSingleClick(View v) {

                // Checks run in a fixed nested order and stop at the first failing field, which
                // gets the error and focus. Name needs 1+ characters, mobile 8+ (so "1234567"
                // fails), and association, business and location names 3+ each. Lengths are
                // untrimmed, so spaces count.
                if (contactsFincasysEtName.length() > 0) {
                    contactsFincasysEtName.setError(null);

                    if( contactsFincasysEtMobile.getText().length() > 7){
                        contactsFincasysEtMobile.setError(null);
                        if( contactsFincasysEtAssocoationName.length() > 2){
                            contactsFincasysEtAssocoationName.setError(null);
                            if( contactsFincasysEtBusinessName.length() > 2){
                                contactsFincasysEtBusinessName.setError(null);
                                if( contactsFincasysEtLocationName.length() > 2){
                                    contactsFincasysEtLocationName.setError(null);
                                    // Email is optional: an empty field goes straight to callApi,
                                    // while any text must pass Tools.isValidEmail after trimming.
                                    if( contactsFincasysEtEmail.length() == 0) {
                                        callApi();
                                    }
                                    else if(Tools.isValidEmail(contactsFincasysEtEmail.getText().toString().trim()))
                                    {
                                        callApi();
                                    }
                                    else
                                    {
                                        // Focus moves to the email field before the error is set,
                                        // so the error shows on the field the user is taken to.
                                        contactsFincasysEtEmail.requestFocus();
                                        contactsFincasysEtEmail.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_email"));
                                    }

                                }else{
                                    contactsFincasysEtLocationName.setError(preferenceManager.getJSONKeyStringObject("please_enter_location_name"));
                                    contactsFincasysEtLocationName.requestFocus();
                                }
                            }else{
                                contactsFincasysEtBusinessName.setError(preferenceManager.getJSONKeyStringObject("please_enter_business_name"));
                                contactsFincasysEtBusinessName.requestFocus();
                            }
                        }else{
                            contactsFincasysEtAssocoationName.setError(preferenceManager.getJSONKeyStringObject("please_enter_your_association_name"));
                            contactsFincasysEtAssocoationName.requestFocus();
                        }
                    }else{
                        contactsFincasysEtMobile.setError(preferenceManager.getJSONKeyStringObject("please_enter_your_contact_mobile_number"));
                        contactsFincasysEtMobile.requestFocus();
                    }
                } else {
                    contactsFincasysEtName.setError(preferenceManager.getJSONKeyStringObject("please_enter_your_contact_name"));
                    contactsFincasysEtName.requestFocus();

                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow hides the keyboard before closing the screen; every item,
        // including home, still goes on to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                Tools.hideSoftKeyboard(this);
                finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("CheckResult")
    private void callApi() {
        // The loading view opened here is closed in both onNext and onError; onCompleted does
        // nothing.
        tools.showLoading();
        // Every value is sent as a text/plain part; action_key and request_for are fixed strings,
        // and the rest come from the form, the intent extra or preferences.
        RequestBody action_key = RequestBody.create("request_society", MediaType.get("text/plain"));
        RequestBody remarks = RequestBody.create(contactsFincasysEtFeedbackMassage.getText().toString(), MediaType.get("text/plain"));
        RequestBody asnid = RequestBody.create(asn_name, MediaType.get("text/plain"));
        RequestBody name = RequestBody.create(contactsFincasysEtName.getText().toString(), MediaType.get("text/plain"));
        RequestBody email = RequestBody.create(contactsFincasysEtEmail.getText().toString(), MediaType.get("text/plain"));
        RequestBody busines_name = RequestBody.create(contactsFincasysEtBusinessName.getText().toString(), MediaType.get("text/plain"));
        RequestBody location_name = RequestBody.create(contactsFincasysEtLocationName.getText().toString(), MediaType.get("text/plain"));
        RequestBody mobile_number = RequestBody.create(contactsFincasysEtMobile.getText().toString(), MediaType.get("text/plain"));
        // The country code is sent separately from the mobile number, with its leading plus, and
        // the number goes as typed.
        RequestBody cid = RequestBody.create(addRequestActivityCcp.getSelectedCountryCodeWithPlus(), MediaType.get("text/plain"));
        RequestBody request_for = RequestBody.create("3", MediaType.get("text/plain"));
        // Built from the device's build fields, e.g. BRAND "google" and MANUFACTURER "Google" give
        // "Android (google-Google)".
        RequestBody deviceInfo = RequestBody.create("Android" + " (" + Build.BRAND + "-" + Build.MANUFACTURER + ")", MediaType.get("text/plain"));
        RequestBody language_id = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));
        // Only the association name is trimmed; the other text fields are sent exactly as entered.
        RequestBody association_name = RequestBody.create(contactsFincasysEtAssocoationName.getText().toString().trim(), MediaType.get("text/plain"));
        RequestBody feedback_type_ = RequestBody.create( feedback_type, MediaType.get("text/plain"));

        // Arguments are matched by position and all are RequestBody, so a reordered call still
        // compiles but sends each value in the wrong parameter.
        callCommonUrl.request_society(
                action_key,
                asnid,
                association_name,
                name,
                email,
                busines_name,
                location_name,
                mobile_number,
                cid,
                remarks,
                feedback_type_,
                deviceInfo,
                request_for,
                language_id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<CommonResponse>() {
                    // Left empty because onNext already handles the single response and closes the
                    // loading view.
                    @Override
                    public void onCompleted() {

                    }

                    // observeOn(Schedulers.newThread()) delivers callbacks on a background thread,
                    // so view work is posted with runOnUiThread.
                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.cancelLoading();
                            // tools.getErrorString turns the throwable into the alert text.
                            tools.showAlert(RequestYourSocietyActivity.this, tools.getErrorString(e));
                        });
                    }

                    @Override
                    public void onNext(CommonResponse commonResponse) {
                        // The status is compared as the string "200"; the check runs after loading
                        // is cancelled, so the spinner closes whatever the status.
                        runOnUiThread(() -> {
                            tools.cancelLoading();
                            // Both branches show the server message and the screen stays open, so
                            // a success does not close the form.
                            if (commonResponse.getStatus().equals("200")) {
                                tools.showAlert(RequestYourSocietyActivity.this, commonResponse.getMessage());
                            } else {
                                tools.showAlert(RequestYourSocietyActivity.this, commonResponse.getMessage());
                            }
                        });
                    }
                });
    }


}
