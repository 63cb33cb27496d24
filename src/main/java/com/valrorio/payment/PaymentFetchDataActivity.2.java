package com.valrorio.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import com.valrorio.R;
import com.valrorio.facility.FacilityConnector;
import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.PaymentGatewayResponse;
import com.valrorio.payment.ccAvenue.CCAvenueWebViewActivity;
import com.valrorio.payment.flutterWave.PayWithFlutterWaveActivity;
import com.valrorio.payment.payUMoney.PayWithPayUMoneyActivity;
import com.valrorio.payment.paytm.PayWithPaytmActivity;
import com.valrorio.payment.phonePe.PayWithPhonePeActivity;
import com.valrorio.payment.razorPay.PayWithRazorPayActivity;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import rx.schedulers.Schedulers;

/**
 * Hosts the step between choosing a payment and paying it: fetches the merchant gateway for the
 * payload, asks for a missing email when the server requires one, then hands off to the gateway
 * screen chosen by payment type.
 */
@SuppressLint("all")
public class PaymentFetchDataActivity extends AppCompatActivity {

    //payload
    public PaymentPayload paymentPayload;
    public PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    //call
    public RestCall call;
    public Tools tools;
    public PreferenceManager preferenceManager;
    public boolean isUPIVerify = false;
    public float payableAmount = 0;
    public String ord_id = "";
    public ActivityResultLauncher<Intent> waitResultForRazorPay; //Razorpay after payment status

    public ActivityResultLauncher<Intent> waitResultForPAyTM; //paytm after payment status


    public ActivityResultLauncher<Intent> waitResultForFlutterWave; //FlutterWave after payment status


    public ActivityResultLauncher<Intent> waitResultForPayUMoney; //PayUMoney after payment status


    public ActivityResultLauncher<Intent> waitResultForCCAvuenue; //CCAvuenue after payment status

    // UPI goes through the UPI flow; every other gateway opens its own payment screen
    final void callInitiate(String id, String key, String salt, String name, String email, String mobile,
            String description, String img_url, String vpa, boolean isUpi, int payment_type) {
        // Only the UPI path gives the transaction id a value; every other branch leaves it empty
        // and never reads it.
        String transaction_id = "";

        if (isUpi) {
            transaction_id = "UPI-" + vpa;
        }
        // The gateway screens are picked by the numeric payment_type. A type with no matching
        // branch (for example 3, 6, 7 or 9) does nothing, so this activity stays open with no
        // gateway launched.
        if (isUpi) {
            callInitiate(transaction_id, img_url, vpa);
        } else if (payment_type == 1) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("payCurrentGateway", payCurrentGateway);
            bundle.putSerializable("paymentPayload", paymentPayload);
            Intent intent = new Intent(PaymentFetchDataActivity.this, PayWithPayUMoneyActivity.class);
            intent.putExtras(bundle);
            waitResultForPayUMoney.launch(intent);
            // finish() runs right after launch(), so this activity is closing before the gateway
            // can answer. The registered result callback cannot be relied on to run here, and
            // callers should read the outcome from the gateway screen itself.
            finish();
        } else if (payment_type == 2) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("payCurrentGateway", payCurrentGateway);
            bundle.putSerializable("paymentPayload", paymentPayload);
            Intent intent = new Intent(PaymentFetchDataActivity.this, PayWithRazorPayActivity.class);
            intent.putExtras(bundle);
            waitResultForRazorPay.launch(intent);
            finish();
        } else if (payment_type == 4) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("payCurrentGateway", payCurrentGateway);
            bundle.putSerializable("paymentPayload", paymentPayload);
            Intent intent = new Intent(PaymentFetchDataActivity.this, PayWithFlutterWaveActivity.class);
            intent.putExtras(bundle);
            waitResultForFlutterWave.launch(intent);
            finish();
        } else if (payment_type == 5) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("payCurrentGateway", payCurrentGateway);
            bundle.putSerializable("paymentPayload", paymentPayload);
            bundle.putString("ord_id", ord_id);
            Intent intent = new Intent(PaymentFetchDataActivity.this, PayWithPaytmActivity.class);
            intent.putExtras(bundle);
            waitResultForPAyTM.launch(intent);
            finish();
        } else if (payment_type == 10) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("payCurrentGateway", payCurrentGateway);
            bundle.putSerializable("paymentPayload", paymentPayload);
            bundle.putString("ord_id", ord_id);
            Intent intent = new Intent(PaymentFetchDataActivity.this, PayWithPhonePeActivity.class);
            intent.putExtras(bundle);
            // PhonePe is started with startActivity rather than a result launcher, so no result
            // callback in this class ever sees its outcome.
            startActivity(intent);
            finish();
        } else if (payment_type == 8) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("payCurrentGateway", payCurrentGateway);
            bundle.putSerializable("paymentPayload", paymentPayload);
            // CCAvenue receives the gateway salt key as its access code. The order id goes both as
            // order_id and as merchant_param3, so the two always match.
            bundle.putString("access_code", payCurrentGateway.getSaltKey());
            bundle.putString("merchant_id", payCurrentGateway.getMerchantId());
            bundle.putString("order_id", ord_id);
            bundle.putString("currency", payCurrentGateway.getCurrency());
            bundle.putString("amount", payCurrentGateway.getTransactionAmount());
            bundle.putString("merchant_param1", preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
            bundle.putString("merchant_param2", preferenceManager.getKeyValueString(VariableBag.USER_EMAIL));
            bundle.putString("merchant_param3", ord_id);
            bundle.putString("merchant_param4", preferenceManager.getKeyValueString(VariableBag.Country_Code));
            bundle.putString("redirect_url", payCurrentGateway.getRequestResponseDomain() + "ccavResponseHandler.php");
            bundle.putString("cancel_url", payCurrentGateway.getRequestResponseDomain() + "ccavResponseHandler.php");
            // The RSA key URL is the bare domain, unlike the redirect and cancel URLs, which have
            // the handler name appended.
            bundle.putString("rsa_key_url", payCurrentGateway.getRequestResponseDomain());
            bundle.putString("trans_url", "https://secure.ccavenue.com/transaction/initTrans");
            Intent intent = new Intent(PaymentFetchDataActivity.this, CCAvenueWebViewActivity.class);
            intent.putExtras(bundle);
            waitResultForCCAvuenue.launch(intent);
            finish();
        }
    }

    /**
     * Asks the server for a UPI token for the payer's VPA and amount, then starts the UPI flow
     * with the returned string. A failed call shows its message and starts nothing.
     */
    private void callVerifyUpi(final String upiVPA, String payerMobile, String payerName, String CountryCode, String amount) {
        tools.showLoading();
        call.generateTokenUPICall(
                "",
                payerMobile,
                payerName,
                CountryCode,
                "https://dev.paygate-host.example/",
                "UPI",
                upiVPA,
                amount
        ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            tools.dismissLoading();
                            Tools.toast(PaymentFetchDataActivity.this, e.getMessage(), VariableBag.ERROR);
                        });
                    }

                    @Override
                    public void onNext(Object iObjectOfResponse) {
                        runOnUiThread(() -> {
                            String response = (String) iObjectOfResponse;
                            tools.dismissLoading();
                            // The raw server response is passed on unparsed as the transaction id,
                            // and the image URL is empty.
                            callInitiate(response, "", upiVPA);
                        });
                    }
                });
    }

    /**
     * Confirmation shown before leaving payment. It cannot be dismissed by tapping outside, and
     * "no" only closes the dialog.
     */
    private void exitDialog() {
        FincasysDialog mDialog = new FincasysDialog(PaymentFetchDataActivity.this, 5);
        mDialog.setContentText(preferenceManager.getJSONKeyStringObject("sure_to_exit_payment"));
        mDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        mDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        mDialog.setCancelable(false);
        mDialog.setCancelClickListener(sDialog -> {
        });
        mDialog.setConfirmClickListener(sweetAlertDialog -> onExitConfirmed(sweetAlertDialog));
        mDialog.show();
    }

    /**
     * Shown when the gateway lookup answers with the message "email". Saving a valid email reruns
     * the gateway lookup, and "no" closes this screen.
     */
    private void getEmailFromUser() {
        Dialog mDialog = new Dialog(PaymentFetchDataActivity.this);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.set_email_dialog);
        EditText et_g_name = mDialog.findViewById(R.id.et_g_name);
        Button btn_no = mDialog.findViewById(R.id.btn_no);
        Button btn_yes = mDialog.findViewById(R.id.btn_yes);

        btn_no.setOnClickListener(view -> onEmailDialogNo(mDialog, view));

        btn_yes.setOnClickListener(view -> onEmailDialogYes(et_g_name, mDialog, view));
        mDialog.show();
    }

    /**
     * The package-plan variant of the email dialog. It also shows company and GST fields,
     * prefilled from saved preferences along with the stored email.
     */
    @SuppressLint("MissingInflatedId")
    private void getEmailFromUserPropertyPlan() {
        Dialog mDialog = new Dialog(PaymentFetchDataActivity.this);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.set_email_dialog);
        CircularImageView circularImageView = mDialog.findViewById(R.id.cir_group_icon);
        circularImageView.setImageDrawable(getResources().getDrawable(R.drawable.property_buildings_icon));
        TextInputLayout til_gst_no = mDialog.findViewById(R.id.til_gst_no);
        til_gst_no.setVisibility(View.VISIBLE);
        TextInputLayout til_company_name = mDialog.findViewById(R.id.til_company_name);
        til_company_name.setVisibility(View.VISIBLE);
        EditText et_g_name = mDialog.findViewById(R.id.et_g_name);
        EditText property_company = mDialog.findViewById(R.id.et_company_name);
        EditText et_gst_no = mDialog.findViewById(R.id.et_gst_no);
        et_gst_no.setText(preferenceManager.getGstNumber());
        property_company.setText(preferenceManager.getCompanyName());
        et_g_name.setText(preferenceManager.getKeyValueString("email"));

        Button btn_no = mDialog.findViewById(R.id.btn_no);
        Button btn_yes = mDialog.findViewById(R.id.btn_yes);

        btn_no.setOnClickListener(view -> onPropertyEmailDialogNo(mDialog, view));
        btn_yes.setOnClickListener(view -> onPropertyEmailDialogYes(et_g_name, et_gst_no, property_company, mDialog, view));
        mDialog.show();
    }

    /**
     * Fetches the merchant gateway for this payload's balance sheet and amount. On success it
     * stores the gateway and order id, then initiates payment.
     */
    private void initCode() {
        call.getPaymentGateway("getMerchantDetailsNew", paymentPayload.getPaymentBalanceSheetId(),
                        paymentPayload.getPaymentAmount(), preferenceManager.getSocietyId(), preferenceManager.getKeyValueString(VariableBag.Country_Code),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new rx.Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network failure only hides the loader and shows no message, so the
                        // screen stays open with nothing launched.
                        runOnUiThread(() -> {
                            tools.dismissLoading();
                        });
                    }

                    @Override
                    public void onNext(Object iObjectOfResponse) {
                        runOnUiThread(() -> {
                            String response = (String) iObjectOfResponse;
                            // Payment types outside these four cases are silently ignored, and
                            // nothing is launched for them.
                            switch (paymentPayload.getPaymentTypeFor()) {
                                case VariableBag.PAYMENTFORTYPE_ASSEMENT: {
                                    PaymentGatewayResponse paymentGatewayResponse = new PaymentGatewayResponse(response);
                                    if (paymentGatewayResponse.isSuccess()) {
                                        payCurrentGateway = paymentGatewayResponse.getPayCurrentGateway();
                                        ord_id = payCurrentGateway.getOrderId();
                                        callInitiate();
                                    } else if (!paymentGatewayResponse.isSuccess() && paymentGatewayResponse.getMessage().equalsIgnoreCase("email")) {
                                        getEmailFromUser();
                                    } else {
                                        runOnUiThread(() -> {
                                            tools.dismissLoading();
                                            Tools.toast(PaymentFetchDataActivity.this, paymentGatewayResponse.getMessage(), VariableBag.ERROR);
                                        });
                                    }
                                    break;
                                }
                                case VariableBag.PAYMENTFORTYPE_INCOME_EXPENSES: {
                                    PaymentGatewayResponse paymentGatewayResponse = new PaymentGatewayResponse(response);
                                    if (paymentGatewayResponse.isSuccess()) {
                                        payCurrentGateway = paymentGatewayResponse.getPayCurrentGateway();
                                        ord_id = payCurrentGateway.getOrderId();
                                        callInitiate();
                                    } else if (!paymentGatewayResponse.isSuccess() && paymentGatewayResponse.getMessage().equalsIgnoreCase("email")) {
                                        getEmailFromUser();
                                    } else {
                                        runOnUiThread(() -> {
                                            tools.dismissLoading();
                                            Tools.toast(PaymentFetchDataActivity.this, paymentGatewayResponse.getMessage(), VariableBag.ERROR);
                                        });
                                    }
                                    break;
                                }
                                case VariableBag.PAYMENTFORTYPE_FACILITY: {
                                    PaymentGatewayResponse paymentGatewayResponse = new PaymentGatewayResponse(response);
                                    if (paymentGatewayResponse.isSuccess()) {
                                        payCurrentGateway = paymentGatewayResponse.getPayCurrentGateway();
                                        ord_id = payCurrentGateway.getOrderId();
                                        callInitiate();
                                    } else if (!paymentGatewayResponse.isSuccess() && paymentGatewayResponse.getMessage().equalsIgnoreCase("email")) {
                                        getEmailFromUser();
                                    } else {
                                        runOnUiThread(() -> {
                                            tools.dismissLoading();
                                            Tools.toast(PaymentFetchDataActivity.this, paymentGatewayResponse.getMessage(), VariableBag.ERROR);
                                        });
                                    }
                                    break;
                                }
                                case VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN: {
                                    PaymentGatewayResponse paymentGatewayResponse = new PaymentGatewayResponse(response);
                                    if (paymentGatewayResponse.isSuccess()) {
                                        payCurrentGateway = paymentGatewayResponse.getPayCurrentGateway();
                                        ord_id = payCurrentGateway.getOrderId();
                                        callInitiate();
                                    } else if (!paymentGatewayResponse.isSuccess() && paymentGatewayResponse.getMessage().equalsIgnoreCase("email")) {
                                        // Package plans ask for email together with company and
                                        // GST details, unlike the other payment types.
                                        getEmailFromUserPropertyPlan();
                                    } else {
                                        runOnUiThread(() -> {
                                            tools.dismissLoading();
                                            Tools.toast(PaymentFetchDataActivity.this, paymentGatewayResponse.getMessage(), VariableBag.ERROR);
                                        });
                                    }
                                    break;
                                }
                            }
                        });
                    }
                });
    }

    private void onExitConfirmed(FincasysDialog sweetAlertDialog) {
        // If a UPI payment was verified, leaving reports it to the server as failed before
        // closing.
        if (isUPIVerify) {
            transactionDetail(ord_id, "UPI-", true, "failed");
        }
        sweetAlertDialog.dismiss();
        finish();
    }

    private void onEmailDialogNo(Dialog mDialog, View view) {
        mDialog.dismiss();
        Tools.hideSoftKeyboard(PaymentFetchDataActivity.this);
        finish();
    }

    /**
     * Saves the entered email and then reruns the gateway lookup. An invalid email only shows a
     * toast and keeps the dialog open.
     */
    private void onEmailDialogYes(EditText et_g_name, Dialog mDialog, View view) {
        if (Tools.isValidEmail(et_g_name.getText().toString())) {
            call.updateMyEmail("setEmail", preferenceManager.getRegisteredUserId(), et_g_name.getText().toString(),
                            preferenceManager.getSocietyId(), preferenceManager.getUnitId(), "", "", preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new rx.Subscriber() {
                        @Override
                        public void onCompleted() {

                        }

                        // Errors are dropped here, so a failed save leaves the dialog open with no
                        // feedback.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object iObjectOfResponse) {
                            runOnUiThread(() -> {
                                tools.dismissLoading();
                                // initCode runs before the dialog is dismissed, so the lookup
                                // starts while the dialog is still showing.
                                initCode();
                                mDialog.dismiss();
                                Tools.hideSoftKeyboard(PaymentFetchDataActivity.this);
                            });
                        }
                    });

        } else {
            Tools.toast(PaymentFetchDataActivity.this, "Enter valid email address", VariableBag.ERROR);
        }
    }

    private void onPropertyEmailDialogNo(Dialog mDialog, View view) {
        mDialog.dismiss();
        Tools.hideSoftKeyboard(PaymentFetchDataActivity.this);
        finish();
    }

    /**
     * An email is required. GST is optional, but if it is filled in it must pass validation before
     * anything is sent; company name is sent as typed.
     */
    private void onPropertyEmailDialogYes(EditText et_g_name, EditText et_gst_no, EditText property_company, Dialog mDialog, View view) {
        if (Tools.isValidEmail(et_g_name.getText().toString())) {
            if (!et_gst_no.getText().toString().trim().isEmpty()) {
                if (Tools.isValidGstNumber(et_gst_no.getText().toString().trim())) {
                    tools.showLoading();
                    call.updateMyEmail("setEmail", preferenceManager.getRegisteredUserId(), et_g_name.getText().toString(),
                                    preferenceManager.getSocietyId(), preferenceManager.getUnitId(), property_company.getText().toString(), et_gst_no.getText().toString(), preferenceManager.getLanguageId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new rx.Subscriber() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    runOnUiThread(() -> {
                                        tools.dismissLoading();
                                    });
                                }

                                @Override
                                public void onNext(Object iObjectOfResponse) {
                                    runOnUiThread(() -> {
                                        String response = (String) iObjectOfResponse;
                                        tools.dismissLoading();
                                        try {
                                            JSONObject jsonObject = new JSONObject(response);
                                            // Status is compared as the string "200". A response
                                            // missing "status" or "message" throws JSONException,
                                            // which is only logged and leaves the dialog open.
                                            if (jsonObject.getString("status").equals("200")) {
                                                // Only the GST branch stores the email locally as
                                                // the property-plan email; the branch without GST
                                                // does not.
                                                preferenceManager.savePropertyPlanEmail(et_g_name.getText().toString());
                                                et_gst_no.setError(null);
                                                initCode();
                                                mDialog.dismiss();
                                                Tools.hideSoftKeyboard(PaymentFetchDataActivity.this);
                                            } else if (jsonObject.getString("message").equalsIgnoreCase("already")) {
                                                Tools.toast(PaymentFetchDataActivity.this, "This gst no already registered", VariableBag.ERROR);
                                            } else {
                                                Tools.toast(PaymentFetchDataActivity.this, "Something went wrong!!", VariableBag.ERROR);
                                            }

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    });
                                }
                            });
                } else {
                    et_gst_no.requestFocus();
                    et_gst_no.setError("please enter the correct gst no");
                }
            } else {
                // With GST left blank, the email and company are saved with an empty GST value.
                tools.showLoading();
                call.updateMyEmail("setEmail", preferenceManager.getRegisteredUserId(), et_g_name.getText().toString(),
                                preferenceManager.getSocietyId(), preferenceManager.getUnitId(), property_company.getText().toString(), "", preferenceManager.getLanguageId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new rx.Subscriber() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                runOnUiThread(() -> {
                                    tools.dismissLoading();
                                });
                            }

                            @Override
                            public void onNext(Object iObjectOfResponse) {
                                runOnUiThread(() -> {
                                    String response = (String) iObjectOfResponse;
                                    tools.dismissLoading();
                                    try {
                                        JSONObject jsonObject = new JSONObject(response);
                                        if (jsonObject.getString("status").equals("200")) {
                                            initCode();
                                            mDialog.dismiss();
                                            Tools.hideSoftKeyboard(PaymentFetchDataActivity.this);
                                        } else if (jsonObject.getString("message").equalsIgnoreCase("already")) {
                                            Tools.toast(PaymentFetchDataActivity.this, "This gst no already registered", VariableBag.ERROR);
                                        } else {
                                            Tools.toast(PaymentFetchDataActivity.this, "Something went wrong!!", VariableBag.ERROR);
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                });
                            }
                        });
            }

        } else {
            Tools.toast(PaymentFetchDataActivity.this, "Enter valid email address", VariableBag.ERROR);
        }
    }

    /**
     * These result handlers only close the screen on RESULT_OK; any other code leaves it as it is.
     */
    private void onCreateResult0(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            finish();
        }
    }

    private void onCreateResult1(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            finish();
        }
    }

    /**
     * Reports success to the caller. For facility payments it marks the facility state changed and
     * closes the open facility details screen; for package plans it refreshes the dashboard's
     * units if that screen is still alive.
     */
    private void onCreateFinish2() {
        setResult(RESULT_OK, new Intent());
        // This calls equalsIgnoreCase on the payment type before the null check below, so a null
        // type throws here before that check can run.
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
            FacilityConnector.getInstance().changeState(true);
            if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                Delegate.facilityDetails.finish();
            }
        }
        if (paymentPayload.getPaymentTypeFor() != null) {
            if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN))
                if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed())
                    Delegate.dashBoardActivity.getMyUnits(true);
        }
        finish();
    }

    /**
     * On a non-OK result, shows a "failed" UPI payment summary for the payable amount. Closing
     * that summary finishes through the success-reporting path.
     */
    private void onCreateResult3(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            finish();
        } else {
            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, String.valueOf(payableAmount), "", "https://www.paygate-host.example/img/upi.png", "failed", "UPI", null);
            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
            paymentInfoFragment.setUp(() -> onCreateFinish2());
        }
    }

    private void onCreateFinish4() {
        setResult(RESULT_OK, new Intent());
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
            FacilityConnector.getInstance().changeState(true);
            if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                Delegate.facilityDetails.finish();
            }
        }
        if (paymentPayload.getPaymentTypeFor() != null) {
            if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN))
                if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed())
                    Delegate.dashBoardActivity.getMyUnits(true);
        }
        finish();
    }

    private void onCreateResult5(ActivityResult result) {
        // The raw result code is shown to the user as a toast on every result.
        Toast.makeText(this, "Payment Fetch Activity"+result.getResultCode(), Toast.LENGTH_SHORT).show();
        if (result.getResultCode() == Activity.RESULT_OK) {
            finish();
        } else {
            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, String.valueOf(payableAmount), "", "https://www.paygate-host.example/img/upi.png", "failed", "UPI", null);
            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
            paymentInfoFragment.setUp(() -> onCreateFinish4());
        }
    }

    private void onCreateFinish6() {
        setResult(RESULT_OK, new Intent());
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
            FacilityConnector.getInstance().changeState(true);
            if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                Delegate.facilityDetails.finish();
            }
        }
        if (paymentPayload.getPaymentTypeFor() != null) {
            if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN))
                if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed())
                    Delegate.dashBoardActivity.getMyUnits(true);
        }
        finish();
    }

    private void onCreateResult7(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            finish();
        } else {
            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, String.valueOf(payableAmount), "", "https://www.paygate-host.example/img/upi.png", "failed", "UPI", null);
            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
            paymentInfoFragment.setUp(() -> onCreateFinish6());
        }
    }

    /**
     * A UPI app's non-empty "response" string is passed on for a status check. A missing or empty
     * response is treated as "nothing" with a false flag, and a non-OK result is recorded as a
     * failed transaction for the current order id.
     */
    private void onCreateUpiResult8(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String text = data.getStringExtra("response");
                if (text != null && text.length() > 0) {
                    // This list is filled but never used; only the text itself is passed on.
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add(text);
                    apiCallCheckStatus(text, true);
                } else {
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add("nothing");
                    upiPaymentDataOperation(dataList, false);
                }
            } else {
                ArrayList<String> dataList = new ArrayList<>();
                dataList.add("nothing");
                upiPaymentDataOperation(dataList, false);
            }
        } else {
            transactionDetail(ord_id, "UPI", true, "Faild");
        }
    }
}
