/*
 * Collects a visitor's title, name, phone and optional email, confirms the phone by OTP, then
 * records a property inquiry or an expo interest as isProperty selects. onCreateView restores
 * arguments, builds the REST client, prefills saved values and calls sendOTPAndNot, which offers
 * Submit for a number matching the last verified one and Verify otherwise. Verify requests an OTP
 * with flag "0" and opens the OTP panel and a 30 s resend countdown. Six digits trigger verifyOtp
 * or verifyExpoInterest, which save the visitor and then open the property, a brochure link, or
 * send the expo interest with flag "1".
 */
package com.valrorio.property.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.contryCodePicker.CountryCodePicker;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.property.activity.PropertyDetailsActivity;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.mukeshsolanki.OtpView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * State lives in public fields so that the constructors, onCreateView, the listeners and the
 * asynchronous callbacks can share it; an instance the system re-creates starts from the
 * no-argument constructor's defaults.
 */
public class VisitorDetailFragment extends DialogFragment {

    /**
     * ButterKnife assigns these view fields from the layout in onCreateView; any code that reaches
     * them earlier sees null.
     */
    @BindView(R.id.contactInfoFragmentTvCancel)
    @SuppressLint("all")
    public ImageView contactInfoFragmentTvCancel;
    @BindView(R.id.contactInfoFragmentEtName)
    @SuppressLint("all")
    public EditText contactInfoFragmentEtName;
    @BindView(R.id.EditActivityCcp)
    @SuppressLint("all")
    public CountryCodePicker EditActivityCcp;
    @BindView(R.id.contactInfoFragmentEtMobileNo)
    @SuppressLint("all")
    public EditText contactInfoFragmentEtMobileNo;
    @BindView(R.id.contactInfoFragmentTvAdd)
    @SuppressLint("all")
    public TextView contactInfoFragmentTvAdd;
    @BindView(R.id.etvEmail)
    @SuppressLint("all")
    public EditText etvEmail;
    @BindView(R.id.spinnerMR)
    @SuppressLint("all")
    public AppCompatSpinner spinnerMR;
    @BindView(R.id.txtOTPHere)
    @SuppressLint("all")
    public TextView txtOTPHere;
    @BindView(R.id.txtInfo)
    @SuppressLint("all")
    public TextView txtInfo;
    @BindView(R.id.txtEmail)
    @SuppressLint("all")
    public TextView txtEmail;
    @BindView(R.id.txtVerifyOTP)
    @SuppressLint("all")
    public TextView txtVerifyOTP;
    @BindView(R.id.llMain)
    @SuppressLint("all")
    public LinearLayout llMain;
    @BindView(R.id.llOtpMain)
    @SuppressLint("all")
    public LinearLayout llOtpMain;
    @BindView(R.id.tvCount)
    @SuppressLint("all")
    public TextView tvCount;
    @BindView(R.id.tvVerifyNumber)
    @SuppressLint("all")
    public TextView tvVerifyNumber;
    @BindView(R.id.OTPDialogFragOtp_view)
    @SuppressLint("all")
    public OtpView OTPDialogFragOtp_view;
    /**
     * Both helpers are created in onCreateView from requireContext(); the listeners and the
     * network methods read them, so none of these may run before the view exists.
     */
    public PreferenceManager preferenceManager;
    public Tools tools;
    /**
     * A null id blocks sending: onAddClick and the Verify listener make no request without it.
     * onCreateView also treats null as the sign of a re-created dialog that must reload its
     * arguments.
     */
    public String property_id;

    /**
     * Only verifyOtp reads isBrochure and url: when isBrochure is true, a successful check opens
     * url in an external viewer instead of the property screen.
     */
    public boolean isBrochure = false;
    public String url;
    /**
     * Chooses the endpoint family: true uses addInquiry, getOtp and verifyOtp, and false uses the
     * expo calls. OTP entry checks only this flag, while the resend listener falls back to the
     * expo call whenever property_id is null.
     */
    public boolean isProperty;

    /**
     * Title text taken from the spinner, empty until a selection arrives; it is sent with every
     * request and saved to preferences after a successful reply.
     */
    public String isMROrMRS = "";

    /**
     * Holds the last parsed reply of addExpoInterest, getOtpExpoInterest and verifyExpoInterest;
     * the inquiry calls parse into a local variable, so this field says nothing about them.
     */
    public CommonResponse commonResponse = null;

    /**
     * With this constructor isBrochure stays false and url stays null. Both constructors also keep
     * their values in the arguments, so a dialog that the system re-creates through the
     * no-argument constructor gets them back in onCreateView.
     */
    public VisitorDetailFragment(String property_id, boolean isProperty) {
        this.property_id = property_id;
        this.isProperty = isProperty;
        // These keys must match the ones onCreateView reads back with getString and getBoolean.
        Bundle arguments = new Bundle();
        arguments.putString("property_id", property_id);
        arguments.putBoolean("isProperty", isProperty);
        setArguments(arguments);
    }

    /**
     * Adds the brochure flag and link, which are used after a successful inquiry OTP check.
     */
    public VisitorDetailFragment(String property_id, boolean isBrochure, String url, boolean isProperty) {
        this.property_id = property_id;
        this.isBrochure = isBrochure;
        this.url = url;
        this.isProperty = isProperty;
        Bundle arguments = new Bundle();
        arguments.putString("property_id", property_id);
        arguments.putBoolean("isBrochure", isBrochure);
        arguments.putString("url", url);
        arguments.putBoolean("isProperty", isProperty);
        setArguments(arguments);
    }

    /**
     * Leaves the fields at their initial values; property_id stays null, which makes onCreateView
     * reload the arguments.
     */
    public VisitorDetailFragment() {
    }

    /**
     * Created in onCreateView from the stored base URL and VariableBag.MAIN_KEY; null before that.
     */
    public RestCall call;

    /**
     * Closes the dialog; wired to the cancel icon and to case 0 of
     * VisitorDetailFragment$$ExternalSyntheticLambda0.
     */
    void onCancelClick(View view) {
        this.dismiss();
    }

    /**
     * Submit handler. It first reruns sendOTPAndNot, so if the number or country code no longer
     * matches the saved verified pair, Submit is hidden and the method returns before sending.
     * Otherwise, with valid fields and a non-null property_id, isProperty picks the request; e.g.
     * isProperty false with property_id set sends addExpoInterest.
     */
    void onAddClick(View view) {
        sendOTPAndNot();
        if (contactInfoFragmentTvAdd.getVisibility() != View.VISIBLE) {
            return;
        }
        // If validation fails or property_id is null, no request is made; validation() is
        // evaluated a second time in the else-if whenever this first test is false.
        if (validation() && property_id != null && isProperty) {
            addInquiry();
        } else if (validation() && property_id != null) {
            addExpoInterest();
        }
    }

    /**
     * Checks the name, then that the mobile is non-empty, then its length, then the email. On the
     * first failure it sets an error on that field, focuses it and returns false. Each call also
     * installs the txtVerifyOTP listener, so the manual Verify-OTP button does nothing until
     * validation has run at least once.
     */
    private boolean validation() {

        txtVerifyOTP.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // Fewer than six trimmed characters only shows a toast; six or more go to the
                // endpoint that isProperty selects, the same choice the OTP text watcher makes.
                if (Objects.requireNonNull(OTPDialogFragOtp_view.getText()).toString().trim().length() < 6) {
                    Toast.makeText(getActivity(), preferenceManager.getJSONKeyStringObject("enter_valid_OTP"), Toast.LENGTH_SHORT).show();
                } else {
                    if (isProperty) {
                        verifyOtp();
                    } else {
                        verifyExpoInterest();
                    }
                }
            }
        });

        if (contactInfoFragmentEtName.getText().toString().trim().isEmpty()) {
            contactInfoFragmentEtName.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_name"));
            contactInfoFragmentEtName.requestFocus();
            return false;
        } else if (contactInfoFragmentEtMobileNo.getText().toString().trim().isEmpty()) {
            contactInfoFragmentEtMobileNo.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_mobile_number"));
            contactInfoFragmentEtMobileNo.requestFocus();
            return false;
        } else if (contactInfoFragmentEtMobileNo.getText().toString().trim().length() < 8 || contactInfoFragmentEtMobileNo.getText().toString().trim().length() > 16) {
            // Reached when the trimmed number, without country code, is shorter than 8 or longer
            // than 16 characters: 7 fails, 8 through 16 pass, 17 fails.
            contactInfoFragmentEtMobileNo.setError(preferenceManager.getJSONKeyStringObject("invalid_mobile_number"));
            contactInfoFragmentEtMobileNo.requestFocus();
            return false;
        } else if (etvEmail.getText().toString().trim().isEmpty() || Tools.isValidEmail(etvEmail.getText().toString())) {

        } else {
            // Reached only for a non-empty email that Tools.isValidEmail rejects; an empty field
            // takes the empty branch above and falls through to return true.
            etvEmail.setError(preferenceManager.getJSONKeyStringObject("please_enter_valid_email_id"));
            etvEmail.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Sends the final expo interest with flag "1", the same call that getOtpExpoInterest makes
     * with "0", and shows no loader of its own. It is reached from onAddClick and after
     * verifyExpoInterest succeeds. On status "200" it saves name, title and email, asks
     * interfaceInterest to hide its button and dismisses the dialog.
     */
    public void addExpoInterest() {
        // Arguments are passed by position and in a different order from the addInquiry calls, so
        // a reorder changes what is sent. The request runs on an io thread and results arrive on a
        // new thread, which is why every callback posts its view work through runOnUiThread.
        call.AddExpoInterest("addInterestInExpo",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getLanguageId(),
                        EditActivityCcp.getSelectedCountryCodeWithPlus(),
                        contactInfoFragmentEtMobileNo.getText().toString(),
                        property_id,
                        isMROrMRS,
                        contactInfoFragmentEtName.getText().toString().trim(),
                        etvEmail.getText().toString(),
                        "1")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A dismissed or hidden dialog drops the result; the check also keeps
                        // requireActivity(), which throws when the fragment is detached, from
                        // being reached then.
                        if (VisitorDetailFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                            });
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        String encData = (String) o;
                        if (VisitorDetailFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    // Decryption, JSON parsing and a null status all throw into
                                    // the catch below, which reports a generic failure.
                                    commonResponse = new Gson().fromJson(GzipUtils.decrypt(encData), CommonResponse.class);
                                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                                        // Only name, title and email are saved here. The mobile
                                        // number and country code are saved by the OTP checks, and
                                        // that saved pair is what later lets sendOTPAndNot skip
                                        // verification.
                                        preferenceManager.setKeyValueString(VariableBag.VISITOR_NAME, contactInfoFragmentEtName.getText().toString().trim());
                                        preferenceManager.setKeyValueString(VariableBag.VISITOR_IS_MR_MRS, isMROrMRS);
                                        preferenceManager.setKeyValueString(VariableBag.VISITOR_EMAIL, etvEmail.getText().toString().trim());
                                        Tools.toast(getContext(), commonResponse.getMessage(), 2);
                                        // A dialog that the system re-created has no
                                        // interfaceInterest (a callback stays out of the
                                        // arguments), so then no button is hidden.
                                        if (interfaceInterest != null) {
                                            interfaceInterest.btnHide(true);
                                        }
                                        dismiss();

                                    } else {
                                        Tools.toast(getContext(), commonResponse.getMessage(), 1);
                                    }
                                } catch (Exception e) {
                                    tools.stopLoading();
                                    Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("something_went_wrong"), 1);
                                }
                            });

                        }
                    }
                });

    }

    /**
     * The single resend countdown; getCountDown replaces it and cancels the previous timer first.
     */
    public CountDownTimer count;

    /**
     * Sends the final property inquiry with flag "1". On status "200" it stores today's date in
     * dd/MM/yyyy form, then name, title and email, opens PropertyDetailsActivity with the
     * "propertyId" extra and dismisses. Other statuses toast the server message and keep the
     * dialog open.
     */
    public void addInquiry() {
        // The error and reply handlers close this loader, but only while the dialog is still
        // visible.
        tools.showLoading();
        call.addInquiry("addInquiry",
                        property_id,
                        isMROrMRS,
                        contactInfoFragmentEtName.getText().toString().trim(),
                        EditActivityCcp.getSelectedCountryCodeWithPlus(),
                        "1",
                        contactInfoFragmentEtMobileNo.getText().toString().trim(),
                        preferenceManager.getSocietyId(),
                        etvEmail.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (VisitorDetailFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                tools.stopLoading();
                                Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                            });
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        String encData = (String) o;
                        if (VisitorDetailFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(encData), CommonResponse.class);
                                    // The loader is closed before the status test, so a success
                                    // and a rejection both leave it closed; the catch closes it
                                    // when parsing fails first.
                                    tools.stopLoading();
                                    if (response.getStatus().equalsIgnoreCase("200")) {
                                        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        String date = dateFormat.format(new Date());
                                        preferenceManager.setPropertyDate(date);

                                        preferenceManager.setKeyValueString(VariableBag.VISITOR_NAME, contactInfoFragmentEtName.getText().toString().trim());
                                        preferenceManager.setKeyValueString(VariableBag.VISITOR_IS_MR_MRS, isMROrMRS);
                                        preferenceManager.setKeyValueString(VariableBag.VISITOR_EMAIL, etvEmail.getText().toString().trim());

                                        Tools.toast(getContext(), response.getMessage(), 2);
                                        Intent intent = new Intent(getActivity(), PropertyDetailsActivity.class);
                                        intent.putExtra("propertyId", property_id);
                                        startActivity(intent);
                                        dismiss();
                                    } else {
                                        Tools.toast(getContext(), response.getMessage(), 1);
                                    }

                                } catch (Exception e) {
                                    tools.stopLoading();
                                    Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("something_went_wrong"), 1);
                                }
                            });
                        }
                    }
                });

    }

    /**
     * Starts a 30,000 ms countdown that ticks every 1,000 ms on tvCount. Each tick shows "00:"
     * plus the whole seconds left; e.g. 29,400 ms gives 29,400 / 1000 = 29 and the text "00:29 ".
     * When the countdown ends, tvCount becomes clickable and shows the resend string, and a tap on
     * it requests a new OTP.
     */
    public void getCountDown() {
        // Cancelling the old timer first keeps two timers from writing to tvCount after a resend.
        if (count != null) {
            count.cancel();
        }
        count = new CountDownTimer(30000, 1000) {
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // Ticks keep coming after a dismissal, so views are touched only while the dialog
                // is visible.
                if (VisitorDetailFragment.this.isVisible()) {
                    tvCount.setText("00:" + millisUntilFinished / 1000 + " ");

                }
            }

            @SuppressLint("SetTextI18n")
            public void onFinish() {
                if (VisitorDetailFragment.this.isVisible()) {
                    tvCount.setClickable(true);
                    tvCount.setText(getString(R.string.resend_otp));
                    count.cancel();
                }
            }

        }.start();
    }

    /**
     * Requests an OTP for a property inquiry through the same addInquiry call as the final
     * submission, but with flag "0". On status "200" it opens the OTP panel and its verify button,
     * hides Verify and Submit, locks tvCount and starts the countdown. It is called from the
     * Verify button and from tvCount on resend.
     */
    public void getOtp() {
        tools.showLoading();
        call.addInquiry("addInquiry", property_id,
                        isMROrMRS,
                        contactInfoFragmentEtName.getText().toString().trim(),
                        EditActivityCcp.getSelectedCountryCodeWithPlus(),
                        "0",
                        contactInfoFragmentEtMobileNo.getText().toString().trim(),
                        preferenceManager.getSocietyId(),
                        etvEmail.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (VisitorDetailFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                tools.stopLoading();
                                Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);

                            });

                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        String encData = (String) o;
                        if (VisitorDetailFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(encData), CommonResponse.class);
                                    tools.stopLoading();
                                    if (response.getStatus().equalsIgnoreCase("200")) {
                                        llOtpMain.setVisibility(View.VISIBLE);
                                        txtVerifyOTP.setVisibility(View.VISIBLE);
                                        tvVerifyNumber.setVisibility(View.GONE);
                                        contactInfoFragmentTvAdd.setVisibility(View.GONE);
                                        // tvCount stays unclickable until the countdown finishes,
                                        // so no resend is possible during those 30 seconds.
                                        tvCount.setClickable(false);
                                        getCountDown();

                                        Tools.toast(getContext(), response.getMessage(), 2);
                                    } else {
                                        Tools.toast(getContext(), response.getMessage(), 1);
                                    }
                                } catch (Exception e) {
                                    tools.stopLoading();
                                    Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("something_went_wrong"), 1);
                                }


                            });
                        }
                    }
                });

    }

    /**
     * Expo counterpart of getOtp: it makes the same AddExpoInterest call as addExpoInterest but
     * with flag "0", shows the same panel and countdown on success, and keeps the parsed reply in
     * commonResponse.
     */
    public void getOtpExpoInterest() {
        tools.showLoading();
        call.AddExpoInterest("addInterestInExpo",
                        preferenceManager.getSocietyId(),
                        preferenceManager.getLanguageId(),
                        EditActivityCcp.getSelectedCountryCodeWithPlus(),
                        contactInfoFragmentEtMobileNo.getText().toString(),
                        property_id,
                        isMROrMRS,
                        contactInfoFragmentEtName.getText().toString().trim(),
                        etvEmail.getText().toString(),
                        "0")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (VisitorDetailFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                tools.stopLoading();
                                Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);

                            });

                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        String encData = (String) o;
                        if (VisitorDetailFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        commonResponse = new Gson().fromJson(GzipUtils.decrypt(encData), CommonResponse.class);
                                        tools.stopLoading();

                                        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                                            llOtpMain.setVisibility(View.VISIBLE);
                                            txtVerifyOTP.setVisibility(View.VISIBLE);
                                            tvVerifyNumber.setVisibility(View.GONE);
                                            contactInfoFragmentTvAdd.setVisibility(View.GONE);
                                            tvCount.setClickable(false);
                                            getCountDown();
                                            Tools.toast(getContext(), commonResponse.getMessage(), 2);
                                        } else {
                                            Tools.toast(getContext(), commonResponse.getMessage(), 1);
                                        }
                                    } catch (Exception e) {
                                        tools.stopLoading();
                                        Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("something_went_wrong"), 1);
                                    }
                                }
                            });

                        }
                    }
                });


    }


    /**
     * Callback told to hide its button after a successful expo submission; set through
     * setUpInterface and null if that was never called.
     */
    public InterfaceInterest interfaceInterest;

    /**
     * The order here matters: bind the views, restore the arguments, create the helpers, then the
     * REST client, because the listeners and network methods use all of them. It ends with
     * sendOTPAndNot to set the first button state.
     */
    @SuppressLint("all")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visitor_detail, container, false);
        ButterKnife.bind(this, view);
        // Runs only for an instance built with the no-argument constructor, where property_id is
        // still null. Missing keys give false for the booleans and null for the strings, so
        // arguments from the two-argument constructor leave isBrochure false and url null.
        if (property_id == null && getArguments() != null) {
            property_id = getArguments().getString("property_id");
            isBrochure = getArguments().getBoolean("isBrochure");
            url = getArguments().getString("url");
            isProperty = getArguments().getBoolean("isProperty");
        }
        preferenceManager = new PreferenceManager(requireContext());
        tools = new Tools(requireContext());
        // The order of this list fixes the spinner positions that are used below to restore a
        // saved title.
        List<String> listMR = new ArrayList<>();
        listMR.add("Mr.");
        listMR.add("Mrs.");
        listMR.add("Miss.");

        // Visible labels come from preferenceManager's JSON string table; the required name and
        // mobile hints get a trailing "*".
        txtOTPHere.setText(preferenceManager.getJSONKeyStringObject("relax_we_will_automatically_validate_otp"));
        txtInfo.setText(preferenceManager.getJSONKeyStringObject("verify_your_details"));
        contactInfoFragmentEtName.setHint(preferenceManager.getJSONKeyStringObject("full_name") + "*");
        contactInfoFragmentEtMobileNo.setHint(preferenceManager.getJSONKeyStringObject("enter_your_mobile_number") + "*");
        etvEmail.setHint(preferenceManager.getJSONKeyStringObject("enter_here"));
        txtEmail.setText(preferenceManager.getJSONKeyStringObject("email_ID"));
        txtVerifyOTP.setText(preferenceManager.getJSONKeyStringObject("verify"));
        tvVerifyNumber.setText(preferenceManager.getJSONKeyStringObject("verify"));
        contactInfoFragmentTvAdd.setText(preferenceManager.getJSONKeyStringObject("submit"));

        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, listMR);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerMR.setAdapter(adapter);
        spinnerMR.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Reads the selected item's text, so the title sent and saved is one of the three
                // list entries.
                isMROrMRS = spinnerMR.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Resend tap, clickable only after the countdown ends. The inquiry OTP needs both
        // property_id and isProperty, and anything else asks for the expo OTP. Unlike the Verify
        // button, this path runs no validation.
        tvCount.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {

                if (property_id != null && isProperty) {
                    getOtp();
                } else {
                    getOtpExpoInterest();
                }
            }
        });

        // Built after preferenceManager because it needs the stored base URL; every request method
        // dereferences call.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), VariableBag.MAIN_KEY);

        // Prefills from values saved by earlier successful replies; missing or blank values leave
        // the fields as inflated.
        if (preferenceManager.getKeyValueString(VariableBag.VISITOR_NAME) != null && !preferenceManager.getKeyValueString(VariableBag.VISITOR_NAME).trim().isEmpty()) {
            contactInfoFragmentEtName.setText(preferenceManager.getKeyValueString(VariableBag.VISITOR_NAME));

        }
        if (preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER) != null && !preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER).trim().isEmpty()) {
            contactInfoFragmentEtMobileNo.setText(preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER));
        }
        if (preferenceManager.getKeyValueString(VariableBag.VISITOR_IS_MR_MRS) != null && !preferenceManager.getKeyValueString(VariableBag.VISITOR_IS_MR_MRS).trim().isEmpty()) {
            // Maps the saved title to its list position, e.g. "Miss." to 2.
            spinnerMR.setSelection(listMR.indexOf(preferenceManager.getKeyValueString(VariableBag.VISITOR_IS_MR_MRS)));
        }
        // Unlike the fields above, email is filled without a blank check, trimmed.
        etvEmail.setText(preferenceManager.getKeyValueString(VariableBag.VISITOR_EMAIL).trim());

        contactInfoFragmentTvCancel.setOnClickListener(this::onCancelClick);

        // Any edit to the mobile number reruns sendOTPAndNot. That closes the OTP panel, clears
        // typed digits and switches back to Verify unless the new text again matches the saved
        // verified number.
        contactInfoFragmentEtMobileNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("all")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                sendOTPAndNot();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        OTPDialogFragOtp_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Verifies automatically when the OTP field holds exactly six characters: typing
                // the sixth digit sends it, while the clearing done by sendOTPAndNot (length 0)
                // sends nothing.
                if (s.toString().length() == 6) {
                    if (isProperty) {
                        verifyOtp();
                    } else {
                        verifyExpoInterest();
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        contactInfoFragmentTvAdd.setOnClickListener(this::onAddClick);

        // Verify button: it needs valid fields and a property_id, then requests the OTP from the
        // endpoint isProperty selects; with property_id null nothing is sent.
        tvVerifyNumber.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (validation() && property_id != null && isProperty) {
                    getOtp();
                } else if (validation() && property_id != null) {
                    getOtpExpoInterest();
                }
            }
        });

        // Sets the first button state from the prefilled number and the picker's current country
        // code.
        sendOTPAndNot();
        return view;
    }

    /**
     * Once super.onStart has run, the dialog's window exists, so it can be stretched to fill the
     * screen in both directions and given a transparent background.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            Objects.requireNonNull(dialog.getWindow()).setLayout(width, height);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }


    /**
     * Decides between the Verify and Submit buttons. Verify is shown unless a saved number and
     * country code exist and both equal the current input. The number comparison ignores case, and
     * it compares the trimmed field against the stored value, which was trimmed when saved.
     */
    public void sendOTPAndNot() {
        // Every call closes the OTP panel and empties the OTP field, so editing the number throws
        // away an OTP already requested for the old number.
        llOtpMain.setVisibility(View.GONE);
        OTPDialogFragOtp_view.setText("");

        // A number and country code matching the saved, already verified ones can be submitted directly
        if ((preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER) == null
                || (preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER) != null
                && preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER).trim().isEmpty()))
                || !contactInfoFragmentEtMobileNo.getText().toString().trim().equalsIgnoreCase(preferenceManager.getKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER))
                || preferenceManager.getKeyValueString(VariableBag.VISITOR_COUNTRY_CODE) == null
                || (preferenceManager.getKeyValueString(VariableBag.VISITOR_COUNTRY_CODE) != null && preferenceManager.getKeyValueString(VariableBag.VISITOR_COUNTRY_CODE).trim().isEmpty())
                || !EditActivityCcp.getSelectedCountryCodeWithPlus().equalsIgnoreCase(preferenceManager.getKeyValueString(VariableBag.VISITOR_COUNTRY_CODE))) {
            // Example: with "+44" and "12345678" saved, typing "12345678 " with +44 selected
            // compares equal after trimming and shows Submit, while +1 or "12345679" shows Verify.
            tvVerifyNumber.setVisibility(View.VISIBLE);
            contactInfoFragmentTvAdd.setVisibility(View.GONE);
            txtVerifyOTP.setVisibility(View.GONE);
        } else {
            tvVerifyNumber.setVisibility(View.GONE);
            contactInfoFragmentTvAdd.setVisibility(View.VISIBLE);
            txtVerifyOTP.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the host react to a successful expo submission; addExpoInterest calls btnHide(true)
     * just before dismissing.
     */
    public interface InterfaceInterest {
        void btnHide(boolean isVisible);
    }

    /**
     * Must be called on this instance before the expo submission succeeds, or the callback is
     * skipped.
     */
    public void setUpInterface(InterfaceInterest interfaceInterest) {
        this.interfaceInterest = interfaceInterest;

    }

    /**
     * Checks the typed OTP for an expo interest. On status "200" it stores the date and all five
     * visitor values, country code and mobile among them, then calls addExpoInterest to send the
     * final request; the dialog stays open until that reply dismisses it. Other statuses toast the
     * message and keep the OTP panel.
     */
    public void verifyExpoInterest() {
        tools.showLoading();
        call.VerifyExpoInterest("VerifyInterestInExpoOTP",
                        property_id,
                        EditActivityCcp.getSelectedCountryCodeWithPlus(),
                        contactInfoFragmentEtMobileNo.getText().toString().trim(),
                        Objects.requireNonNull(OTPDialogFragOtp_view.getText()).toString(),
                        isMROrMRS,
                        contactInfoFragmentEtName.getText().toString().trim(),
                        etvEmail.getText().toString(),
                        preferenceManager.getSocietyId()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (VisitorDetailFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                tools.stopLoading();
                                Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);

                            });

                        }
                    }

                    @SuppressLint("all")
                    @Override
                    public void onNext(Object o) {
                        String encData = (String) o;
                        if (VisitorDetailFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                try {
                                    commonResponse = new Gson().fromJson(GzipUtils.decrypt(encData), CommonResponse.class);
                                    tools.stopLoading();
                                    if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                                        @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                        String date = dateFormat.format(new Date());
                                        preferenceManager.setPropertyDate(date);

                                        preferenceManager.setKeyValueString(VariableBag.VISITOR_NAME, contactInfoFragmentEtName.getText().toString().trim());
                                        // Saving the verified pair here is what lets sendOTPAndNot
                                        // offer Submit directly next time for this number.
                                        preferenceManager.setKeyValueString(VariableBag.VISITOR_COUNTRY_CODE, EditActivityCcp.getSelectedCountryCodeWithPlus());
                                        preferenceManager.setKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER, contactInfoFragmentEtMobileNo.getText().toString().trim());
                                        preferenceManager.setKeyValueString(VariableBag.VISITOR_IS_MR_MRS, isMROrMRS);
                                        preferenceManager.setKeyValueString(VariableBag.VISITOR_EMAIL, etvEmail.getText().toString().trim());
                                        Tools.toast(getContext(), commonResponse.getMessage(), 2);
                                        // The loader was already closed above, and addExpoInterest
                                        // does not open another one.
                                        addExpoInterest();
                                    } else {
                                        Tools.toast(requireActivity(), commonResponse.getMessage(), 1);
                                    }

                                } catch (Exception e) {
                                    tools.stopLoading();
                                    Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("something_went_wrong"), 1);
                                }


                            });
                        }

                    }
                });


    }


    /**
     * Checks the typed OTP for a property inquiry. On status "200" it stores the date and all five
     * visitor values, then opens either the brochure link or PropertyDetailsActivity and dismisses
     * the dialog in both cases. Unlike the expo path, it makes no further request afterwards.
     */
    public void verifyOtp() {
        tools.showLoading();
        // Here the OTP comes before the mobile number, unlike in the expo verify call, so
        // positions must stay as they are.
        call.verifyInquiryOTP("VerifyInquiryOTP",
                        property_id,
                        EditActivityCcp.getSelectedCountryCodeWithPlus(),
                        Objects.requireNonNull(OTPDialogFragOtp_view.getText()).toString(),
                        contactInfoFragmentEtMobileNo.getText().toString().trim(),
                        preferenceManager.getSocietyId(),
                        etvEmail.getText().toString(),
                        isMROrMRS,
                        contactInfoFragmentEtName.getText().toString().trim()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (VisitorDetailFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(() -> {
                                tools.stopLoading();
                                Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);

                            });

                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        String encData = (String) o;
                        if (VisitorDetailFragment.this.isVisible()) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(encData), CommonResponse.class);
                                        tools.stopLoading();
                                        if (response.getStatus().equalsIgnoreCase("200")) {
                                            @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                                            String date = dateFormat.format(new Date());
                                            preferenceManager.setPropertyDate(date);

                                            preferenceManager.setKeyValueString(VariableBag.VISITOR_NAME, contactInfoFragmentEtName.getText().toString().trim());
                                            preferenceManager.setKeyValueString(VariableBag.VISITOR_COUNTRY_CODE, EditActivityCcp.getSelectedCountryCodeWithPlus());
                                            preferenceManager.setKeyValueString(VariableBag.VISITOR_MOBILE_NUMBER, contactInfoFragmentEtMobileNo.getText().toString().trim());
                                            preferenceManager.setKeyValueString(VariableBag.VISITOR_IS_MR_MRS, isMROrMRS);
                                            preferenceManager.setKeyValueString(VariableBag.VISITOR_EMAIL, etvEmail.getText().toString().trim());
                                            Tools.toast(getContext(), response.getMessage(), 2);
                                            // Brochure case: url goes into an ACTION_VIEW intent.
                                            // A null url, which makes Uri.parse throw, or no app
                                            // able to open the link lands in the catch, which
                                            // shows a toast and still dismisses.
                                            if (isBrochure) {
                                                try {
                                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                                    intent.setData(Uri.parse(url));
                                                    requireActivity().startActivity(intent);
                                                    dismiss();
                                                } catch (Throwable th) {
                                                    Tools.toast(getActivity(), "BROCHURE NOT ADDED", 1);
                                                    dismiss();
                                                }
                                            } else {
                                                Intent intent = new Intent(getActivity(), PropertyDetailsActivity.class);
                                                intent.putExtra("propertyId", property_id);
                                                startActivity(intent);
                                                dismiss();
                                            }
                                        } else {
                                            Tools.toast(getContext(), response.getMessage(), 1);
                                        }
                                    } catch (Exception e) {
                                        tools.stopLoading();
                                        Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("something_went_wrong"), 1);
                                    }
                                }
                            });

                        }
                    }
                });


    }

    /**
     * Named bases of the reply subscribers that the reply runnables
     * (PropertyReplyRunnable, PropertyNoInternetRunnable) cast to; this screen handles its
     * replies inline.
     */
    abstract static class VisitorReplySubscriber extends Subscriber<String> {
        /**
         * Fragment whose views and fields the subclasses' callbacks work on; set once in the
         * constructor.
         */
        final VisitorDetailFragment fragment;

        VisitorReplySubscriber(VisitorDetailFragment fragment) {
            this.fragment = fragment;
        }
    }

    /**
     * Adds no behaviour, like the four classes after it; each one only gives the base a distinct
     * named type.
     */
    abstract static class AddInquirySubscriber extends VisitorReplySubscriber {
        AddInquirySubscriber(VisitorDetailFragment fragment) {
            super(fragment);
        }
    }

    abstract static class OtpRequestSubscriber extends VisitorReplySubscriber {
        OtpRequestSubscriber(VisitorDetailFragment fragment) {
            super(fragment);
        }
    }

    abstract static class ExpoOtpRequestSubscriber extends VisitorReplySubscriber {
        ExpoOtpRequestSubscriber(VisitorDetailFragment fragment) {
            super(fragment);
        }
    }

    abstract static class ExpoOtpVerifySubscriber extends VisitorReplySubscriber {
        ExpoOtpVerifySubscriber(VisitorDetailFragment fragment) {
            super(fragment);
        }
    }

    abstract static class ExpoInterestSubscriber extends VisitorReplySubscriber {
        ExpoInterestSubscriber(VisitorDetailFragment fragment) {
            super(fragment);
        }
    }
}
