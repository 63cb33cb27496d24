/*
 * Runs one Paytm payment in three server-backed stages. onCreate reads the order id, payload and
 * gateway from the intent, and startPayment asks the server for a transaction token. callInitiate
 * then records the transaction as initiated through the helper for the payload's payment type and
 * keeps the returned id on the payload, and callPatemSdk hands the token to the Paytm SDK. Whether
 * the result comes from an SDK callback or from onActivityResult, it goes to transection, which
 * reports it to the matching endpoint. Once the server accepts the report, showResult shows the
 * summary. paymentPayload and payCurrentGateway are shared by every stage and are dereferenced
 * without checks after onCreate.
 */
package com.valrorio.payment.paytm;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.FULL_Res;
import com.valrorio.networkResponce.PaymentGatewayResponse;
import com.valrorio.payment.InitiateBuySellTransaction;
import com.valrorio.payment.InitiatePenaltyTransaction;
import com.valrorio.payment.InitiateTransaction;
import com.valrorio.payment.IntiateRegitration;
import com.valrorio.payment.IntiateRenewPacakage;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.paytm.pgsdk.TransactionManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class PayWithPaytmActivity extends AppCompatActivity {

    /**
     * Request code given to startTransaction and matched in onActivityResult. A result that
     * arrives with any other request code is reported as a failure of the payload's order id.
     */
    public static final int PAY_WITH_PAYTM = 246;
    /**
     * TXNTOKEN from a token reply whose CODE was 200. callPatemSdk reads it to build the SDK
     * order. It is always set first, because callPatemSdk is reached only through callInitiate,
     * and callInitiate is called only after this field is assigned in startPayment.
     */
    public String txtToken;
    public PreferenceManager preferenceManager;
    /**
     * Order id from the intent extra, read without a null check. It is sent in the token request,
     * builds the SDK order, and becomes the transaction id for most failure reports.
     * paymentPayload.getOrderId() is a separate value: the initiate calls and TXN_FAILURE results
     * use it instead.
     */
    public String ord_id;
    /**
     * Payload from the intent. getPaymentTypeFor() picks the branch in both callInitiate and
     * transection. The payload is also changed along the way. Its transaction id is first set from
     * the initiate reply and later replaced by the gateway id, and the SDK callbacks set its
     * transactions amount.
     */
    PaymentPayload paymentPayload;
    /**
     * Gateway settings from the intent. It supplies the merchant id and key for the token request
     * and the SDK order, the full and wallet-based amounts and charges for the reports, and the
     * logo and name shown in the summary.
     */
    PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    public Tools tools;
    /**
     * REST service built in onCreate and used for the token, the status reports and, through the
     * helpers it is passed to, the initiate requests. It must exist before startPayment runs,
     * which the order of steps in onCreate ensures.
     */
    public RestCall call;
    /**
     * Parsed reply of the final status report in transection, which showResult passes to
     * PaymentInfoFragment. The replies to the initiate requests in callInitiate stay in local
     * parameters and never replace this field.
     */
    @Nullable
    public CommonResponse commonResponse = null;

    /**
     * Builds the helpers and the REST service, then starts the payment only when the extras carry
     * both the payload and the gateway. A missing bundle, or a null for either object, ends the
     * screen with an error toast. ord_id is not checked, so a null order id still goes on to the
     * token request.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_with_paytm);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        // The service credentials all come from stored preferences: base URL, API key and user id,
        // plus the value Tools.getCurrentPassword returns for the society id, user id and stored
        // mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ord_id = bundle.getString("ord_id");
            paymentPayload = (PaymentPayload) bundle.getSerializable("paymentPayload");
            payCurrentGateway = (PaymentGatewayResponse.PaymentsGateway) bundle.getSerializable("payCurrentGateway");
            // Every later step dereferences both objects without checking them again, so this
            // guard is the only thing that keeps a missing extra from failing deep inside the
            // payment flow.
            if (paymentPayload != null && payCurrentGateway != null) {
                startPayment();
            } else {
                // finish() only asks for the activity to close once this method returns, so the
                // toast on the next line is still shown.
                finish();
                Tools.toast(PayWithPaytmActivity.this, "Payment data missing", VariableBag.ERROR);
            }
        } else {
            finish();
            Tools.toast(PayWithPaytmActivity.this, "Payment data missing", VariableBag.ERROR);
        }

    }

    /**
     * Adds nothing to the state bundle. A recreated instance reads ord_id, the payload and the
     * gateway again from the intent extras in onCreate, and so sends a new token request.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Requests a transaction token for ord_id with the gateway's merchant id, merchant key and
     * full transaction amount. The wallet-based amount is not used here. On success it stores the
     * token and moves on to callInitiate; on any failure the flow stops at a dialog.
     */
    private void startPayment() {

        final String callBackUrl = "https://callback.example/";

        // observeOn(Schedulers.newThread()) delivers onNext and onError on a fresh background
        // thread. That is why each handler wraps its dialog or follow-up call in runOnUiThread;
        // touching views directly from these threads is not allowed on Android.
        call.generateTokenFUllCall("", payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey(),
                        ord_id, callBackUrl, "FULL", payCurrentGateway.getTransactionAmount()
                ).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<FULL_Res>() {
            @Override
            public void onCompleted() {

            }

            // A transport or parsing failure shows only its message. No initiate request and no
            // status report is made, so the server never hears of this order from this screen.
            @Override
            public void onError(final Throwable e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Error")
                                .setMessage("  " + e.getMessage()).setCancelable(false).show();
                    }
                });
            }

            @Override
            public void onNext(FULL_Res fullRes) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only the exact string 200 counts as success. Any other code, for example
                        // 401, shows the server MESSAGE instead, and the payment never reaches the
                        // SDK.
                        if (fullRes.getCODE().equals("200")) {
                            // The token must be stored before callInitiate runs, because
                            // callPatemSdk, reached from the initiate reply, builds the PaytmOrder
                            // from this field.
                            txtToken = fullRes.getTXNTOKEN();
                            callInitiate();

                        } else {
                            new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Error")
                                    .setMessage("  " + fullRes.getMESSAGE()).setCancelable(false).show();

                        }
                    }
                });
            }
        });


    }

    /**
     * Builds a PaytmOrder from ord_id, the merchant id, the stored token and the full gateway
     * amount, and starts the SDK transaction. Every callback first sets the payload's transactions
     * amount and then routes to transection with success or failure. An exception while building
     * or starting the transaction is printed and swallowed, which leaves the screen open with
     * nothing reported.
     */
    private void callPatemSdk() {

        try {

            PaytmOrder paytmOrder = new PaytmOrder(ord_id, payCurrentGateway.getMerchantId()
                    , txtToken, payCurrentGateway.getTransactionAmount());

            // The callback below and onActivityResult both map gateway results onto transection,
            // so a change to the STATUS rules needs to be made in both places.
            TransactionManager transactionManager = new TransactionManager(paytmOrder, new PaytmPaymentTransactionCallback() {
                @Override
                public void onTransactionResponse(Bundle bundle) {
                    // The stored amount is the wallet-based figure when the wallet is used,
                    // otherwise the full amount, normalised through Double: "250" becomes "250.0".
                    // A non-numeric value throws NumberFormatException here, before any status is
                    // reported. Only the penalty branch of transection sends this stored value.
                    paymentPayload.setPaymentTransactionsAmount(String.valueOf(paymentPayload.isUseWalletBalance() ? Double.parseDouble(payCurrentGateway.getTransactionAmountUsingWallet()) : Double.parseDouble(payCurrentGateway.getTransactionAmount())));

                    if (bundle != null) {
                        Tools.log("Response (onTransactionResponse) : " + bundle.toString());
                        // STATUS is compared ignoring case. TXN_SUCCESS reports success with the
                        // gateway's TXNID. TXN_FAILURE reports failure against the payload's order
                        // id. Any other or missing value only shows a toast and closes the screen,
                        // without telling the server.
                        if (bundle.getString("STATUS") != null && bundle.getString("STATUS").length() > 0
                                && bundle.getString("STATUS").equalsIgnoreCase("TXN_SUCCESS")) {
                            transection(bundle.getString("TXNID"), "success");
                        } else if (bundle.getString("STATUS") != null && bundle.getString("STATUS").length() > 0
                                && bundle.getString("STATUS").equalsIgnoreCase("TXN_FAILURE")) {
                            transection(paymentPayload.getOrderId(), "failed");

                        }
                        else {
                            Tools.toast(PayWithPaytmActivity.this, "Something went wrong!", Toast.LENGTH_SHORT);
                            finish();
                        }

                    } else {
                        // A null result bundle is treated as a failed payment and reported against
                        // ord_id.
                        transection(ord_id, "failed");
                    }
                }

                // The remaining callbacks cover no network, error proceed, cancel, page load error
                // and UI error. Each repeats the same amount update and reports failure against
                // ord_id; only the log text differs. None of them reports to the server before
                // that amount is stored.
                @Override
                public void networkNotAvailable() {

                    paymentPayload.setPaymentTransactionsAmount(String.valueOf(paymentPayload.isUseWalletBalance() ? Double.parseDouble(payCurrentGateway.getTransactionAmountUsingWallet()) : Double.parseDouble(payCurrentGateway.getTransactionAmount())));
                    transection(ord_id, "failed");
                    Tools.log("network not available ");
                }

                @Override
                public void onErrorProceed(String s) {
                    paymentPayload.setPaymentTransactionsAmount(String.valueOf(paymentPayload.isUseWalletBalance() ? Double.parseDouble(payCurrentGateway.getTransactionAmountUsingWallet()) : Double.parseDouble(payCurrentGateway.getTransactionAmount())));

                    transection(ord_id, "failed");
                    Tools.log(" onErrorProcess " + s);
                }

                @Override
                public void onTransactionCancel(String s) {
                    paymentPayload.setPaymentTransactionsAmount(String.valueOf(paymentPayload.isUseWalletBalance() ? Double.parseDouble(payCurrentGateway.getTransactionAmountUsingWallet()) : Double.parseDouble(payCurrentGateway.getTransactionAmount())));

                    transection(ord_id, "failed");
                    Tools.log(" transaction cancel " + s);
                }

                @Override
                public void onErrorLoadingWebPage(String s, String s1) {
                    paymentPayload.setPaymentTransactionsAmount(String.valueOf(paymentPayload.isUseWalletBalance() ? Double.parseDouble(payCurrentGateway.getTransactionAmountUsingWallet()) : Double.parseDouble(payCurrentGateway.getTransactionAmount())));

                    transection(ord_id, "failed");
                    Tools.log(" error loading web " + s + "--" + s1);
                }

                @Override
                public void someUIErrorOccurred() {
                    paymentPayload.setPaymentTransactionsAmount(String.valueOf(paymentPayload.isUseWalletBalance() ? Double.parseDouble(payCurrentGateway.getTransactionAmountUsingWallet()) : Double.parseDouble(payCurrentGateway.getTransactionAmount())));

                    transection(ord_id, "failed");
                    Tools.log(" UI error Some error occured while initializing UI of Payment Gateway Activity");
                }
            });

            // With app invoke disabled, the SDK runs the transaction through the payment page URL
            // given on the next line.
            transactionManager.setAppInvokeEnabled(false);
            transactionManager.setShowPaymentUrl("https://securegw.paytm.in/theia/api/v1/showPaymentPage");
            transactionManager.setEnableAssist(true);
            // the result comes back through onActivityResult with this request code
            transactionManager.startTransaction(this, PAY_WITH_PAYTM);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a result the SDK returns as an activity result. For a matching request code, only
     * resultCode -1 (Activity.RESULT_OK) is read. Its response extra is parsed as JSON and mapped
     * with the same STATUS rules as the SDK callback. Other result codes for this request are
     * ignored. A different request code reports failure for the payload's order id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == PAY_WITH_PAYTM) {

            if (-1 == resultCode) {
                data.getExtras();
                Tools.log(" data " + data.getStringExtra("nativeSdkForMerchantMessage"));
                Tools.log(" data response - " + data.getStringExtra("response"));
                try {
                    // The response extra holds the gateway reply as a JSON string. Malformed JSON
                    // raises JSONException, which is printed, and the screen stays open with no
                    // status sent.
                    JSONObject result = new JSONObject(data.getStringExtra("response"));

                    // has() is checked first because getString throws JSONException for a missing
                    // key. For example, {"STATUS":"TXN_SUCCESS","TXNID":"T1"} reports success for
                    // T1, while a reply without STATUS falls through to the toast.
                    if (result.has("STATUS") && result.getString("STATUS") != null
                            && result.getString("STATUS").length() > 0
                            && result.getString("STATUS")
                            .equalsIgnoreCase("TXN_SUCCESS")) {
                        transection(result.getString("TXNID"), "success");
                    } else if (result.has("STATUS") && result.getString("STATUS") != null
                            && result.getString("STATUS").length() > 0
                            && result.getString("STATUS")
                            .equalsIgnoreCase("TXN_FAILURE")) {
                        transection(paymentPayload.getOrderId(), "failed");

                    }
                    else {
                        // Unlike the callback path, an unknown STATUS here only shows a toast and
                        // does not close the screen.
                        runOnUiThread(new Runnable() {
                                          @Override
                                          public void run() {
                                              Tools.toast(PayWithPaytmActivity.this, "Something went wrong!", Toast.LENGTH_SHORT);
                                          }
                                      }
                        );
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        } else {
            transection(paymentPayload.getOrderId(), "failed");
        }


    }

    /**
     * Reports the final outcome to the server. The endpoint is chosen by the payload's payment
     * type, in the same branch order callInitiate used for the initiation. pStatus is sent as text
     * and also mapped to a numeric status. txnId is the gateway id on success or an order id on
     * failure, while paymentPayload.getTransectionId() still carries the id from the initiate
     * reply. An empty pStatus sends nothing.
     */
    private void transection(final String txnId, final String pStatus) {

        if (!pStatus.equalsIgnoreCase("")) {

            preferenceManager.getKeyValueString("mobile");
            preferenceManager.getKeyValueString("firstName");
            preferenceManager.getKeyValueString("email");

            // The comparison ignores case, so SUCCESS or Success also map to 1. failed, and any
            // other non-empty word, map to 2.
            String status = "2";
            if (pStatus.equalsIgnoreCase("success")) {
                status = "1";
            }


            // Package plan renewal goes to payPacakgeUpdate, which also sends the stored
            // membership joining date. The amount is the wallet-based figure when the wallet is
            // used, otherwise the full gateway amount.
            if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                tools.showLoading();
                call.payPacakgeUpdate("payPacakgeUpdate",
                                paymentPayload.getTransectionId(), status,
                                paymentPayload.getPayment_getway_master_id(), paymentPayload.getUpi_id(), paymentPayload.getMerchant_id(),
                                paymentPayload.getMerchant_key(), paymentPayload.getSalt_key(),
                                preferenceManager.getKeyValueString(VariableBag.MEMBERSHIP_JOINING_DATE), preferenceManager.getSocietyId(),
                                preferenceManager.getRegisteredUserId(),
                                preferenceManager.getUnitId(),
                                paymentPayload.getPaymentFor(),
                                paymentPayload.getPaymentForName(),
                                paymentPayload.getPaymentTypeFor(),
                                txnId,
                                paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"),
                                preferenceManager.getKeyValueString("mobile"),
                                preferenceManager.getKeyValueString("email"), "", "",
                                "", "", "",
                                pStatus, "",
                                paymentPayload.getPaymentDiscount(),
                                (paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount()),
                                paymentPayload.getPacakgeAmount(),
                                paymentPayload.getTransaction_charges(),
                                paymentPayload.getPacakgeId(),
                                paymentPayload.getPaymentBalanceSheetId(),
                                "Paytm")
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(final Throwable e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Error")
                                                .setMessage("  " + e.getMessage()).setCancelable(false).show();
                                    }
                                });
                            }

                            @Override
                            public void onNext(final String s) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The reply string goes through GzipUtils.decrypt before
                                        // Gson parses it into CommonResponse. The result is kept
                                        // in the field so that showResult can pass it on.
                                        commonResponse = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);

                                        // The report counts as accepted only when its status
                                        // equals VariableBag.SUCCESS_CODE, ignoring case. The
                                        // payload's transaction id is then replaced by txnId, so
                                        // the summary shows the gateway id and not the initiate
                                        // id.
                                        if ((commonResponse != null) && (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))) {
                                            paymentPayload.setTransectionId(txnId);
                                            showResult(txnId, pStatus);
                                        } else {
                                            // A rejected report shows the server message, and
                                            // pressing OK closes the screen without showing the
                                            // summary.
                                            new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Payment Alert")
                                                    .setMessage(" " + commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                                finish();
                                            }).show();
                                        }

                                    }
                                });


                            }
                        });
            } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_REGISTARTION)) {
                // Registration is sent as a multipart request. Every field becomes a text/plain
                // part, and the joining documents are attached as file parts. Values come from the
                // stored profile preferences, the payload and the gateway.
                tools.showLoading();
                RequestBody api_token = RequestBody.create("payPacakgeregistrationUpdate", MediaType.get("text/plain"));
                RequestBody X_PRI_KEY = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
                RequestBody blockId = RequestBody.create(preferenceManager.getBlockId(), MediaType.get("text/plain"));
                RequestBody floorId = RequestBody.create(preferenceManager.getFloorId(), MediaType.get("text/plain"));
                RequestBody unitId = RequestBody.create(preferenceManager.getUnitId(), MediaType.get("text/plain"));
                RequestBody firstName = RequestBody.create(preferenceManager.getKeyValueString("firstName"), MediaType.get("text/plain"));
                RequestBody middleName = RequestBody.create(preferenceManager.getKeyValueString("middleName"), MediaType.get("text/plain"));
                RequestBody lastName = RequestBody.create(preferenceManager.getKeyValueString("companyName"), MediaType.get("text/plain"));
                RequestBody lastname = RequestBody.create(preferenceManager.getKeyValueString("lastName"), MediaType.get("text/plain"));
                RequestBody fullName = RequestBody.create(preferenceManager.getKeyValueString("fullName"), MediaType.get("text/plain"));
                RequestBody mobile = RequestBody.create(preferenceManager.getKeyValueString("mobile"), MediaType.get("text/plain"));
                RequestBody email = RequestBody.create(preferenceManager.getKeyValueString("email"), MediaType.get("text/plain"));
                RequestBody profile = RequestBody.create(preferenceManager.getKeyValueString("user_profile_pic"), MediaType.get("text/plain"));
                RequestBody flats = RequestBody.create("0", MediaType.get("text/plain"));
                RequestBody token = RequestBody.create(preferenceManager.getKeyValueString("token"), MediaType.get("text/plain"));
                RequestBody device_type = RequestBody.create("android", MediaType.get("text/plain"));
                RequestBody gendr = RequestBody.create(preferenceManager.getKeyValueString("gendr"), MediaType.get("text/plain"));
                RequestBody CCD = RequestBody.create(preferenceManager.getKeyValueString("CCD"), MediaType.get("text/plain"));
                RequestBody company_number = RequestBody.create(preferenceManager.getKeyValueString("company_number"), MediaType.get("text/plain"));
                RequestBody language_id = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));
                RequestBody society_address = RequestBody.create(preferenceManager.getKeyValueString("society_address"), MediaType.get("text/plain"));
                RequestBody paymentFor = RequestBody.create(paymentPayload.getPaymentFor(), MediaType.get("text/plain"));
                RequestBody paymentForName = RequestBody.create(paymentPayload.getPaymentForName(), MediaType.get("text/plain"));
                // parentId and paymentId both carry txnId, and status1 and message further down
                // both carry pStatus. Only transection_status carries the numeric 1 or 2.
                RequestBody parentId = RequestBody.create(txnId, MediaType.get("text/plain"));
                RequestBody paymentId = RequestBody.create(txnId, MediaType.get("text/plain"));
                RequestBody description = RequestBody.create(paymentPayload.getPaymentDesc(), MediaType.get("text/plain"));
                RequestBody parentRecurringtransactionId = RequestBody.create("", MediaType.get("text/plain"));
                RequestBody paymentDate = RequestBody.create("", MediaType.get("text/plain"));
                RequestBody status1 = RequestBody.create(pStatus, MediaType.get("text/plain"));
                RequestBody recurringInvoiceId = RequestBody.create("", MediaType.get("text/plain"));
                RequestBody message = RequestBody.create(pStatus, MediaType.get("text/plain"));
                RequestBody txtdataId = RequestBody.create("", MediaType.get("text/plain"));
                RequestBody discount = RequestBody.create(paymentPayload.getPaymentDiscount(), MediaType.get("text/plain"));
                RequestBody amount = RequestBody.create((paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount()), MediaType.get("text/plain"));
                RequestBody payment_package_id = RequestBody.create(paymentPayload.getPacakgeId(), MediaType.get("text/plain"));
                RequestBody payment_balance_sheet_id = RequestBody.create(paymentPayload.getPaymentBalanceSheetId(), MediaType.get("text/plain"));
                RequestBody payment_mode = RequestBody.create("Paytm", MediaType.get("text/plain"));
                List<MultipartBody.Part> part = null;


                // When VariableBag.partsFilePick holds a part, it is sent alone. Otherwise one
                // part is built per stored path and named by index, so two paths give
                // joining_doc[0] and joining_doc[1]. An exception while building keeps the parts
                // already added, and the request is still sent.
                try {
                    part = new ArrayList<MultipartBody.Part>();

                    if (VariableBag.partsFilePick == null) {
                        for (int i = 0; i < paymentPayload.fileDocAgreePath.size(); i++) {
                            MultipartBody.Part partName1 = prepareFilePart("joining_doc[" + i + "]", paymentPayload.fileDocAgreePath.get(i));
                            part.add(partName1);
                        }
                    } else {
                        part.add(VariableBag.partsFilePick);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }


                RequestBody joining_date = RequestBody.create(paymentPayload.getJoiingDate(), MediaType.get("text/plain"));
                RequestBody advocate_code = RequestBody.create(paymentPayload.getAdvocate_code(), MediaType.get("text/plain"));
                RequestBody sanad_date = RequestBody.create(paymentPayload.getSanad_date(), MediaType.get("text/plain"));
                // transection_id is the id the initiate reply put on the payload, not txnId.
                RequestBody transection_id = RequestBody.create(paymentPayload.getTransectionId(), MediaType.get("text/plain"));
                RequestBody transection_status = RequestBody.create(status, MediaType.get("text/plain"));
                RequestBody payment_gateway_master_id = RequestBody.create(paymentPayload.getPayment_getway_master_id(), MediaType.get("text/plain"));
                RequestBody merchant_id = RequestBody.create(paymentPayload.getMerchant_id(), MediaType.get("text/plain"));
                RequestBody merchent_key = RequestBody.create(paymentPayload.getMerchant_key(), MediaType.get("text/plain"));
                // Prefixing "" turns a null getter result into the text "null", so these parts
                // always have a non-null string. The fields without the prefix are passed exactly
                // as their getters return them.
                RequestBody salt_key = RequestBody.create("" + paymentPayload.getSalt_key(), MediaType.get("text/plain"));
                RequestBody upi_id = RequestBody.create("" + paymentPayload.getUpi_id(), MediaType.get("text/plain"));
                RequestBody refer_type = RequestBody.create("" + paymentPayload.getRefer_type(), MediaType.get("text/plain"));
                RequestBody refer_type_id = RequestBody.create("" + paymentPayload.getRefer_type_id(), MediaType.get("text/plain"));
                RequestBody refer_type_other = RequestBody.create("" + paymentPayload.getRefer_type_other(), MediaType.get("text/plain"));
                RequestBody refer_user_id = RequestBody.create("" + paymentPayload.getRefer_user_id(), MediaType.get("text/plain"));
                RequestBody pincode = RequestBody.create("" + paymentPayload.getPincode(), MediaType.get("text/plain"));
                RequestBody old_member = RequestBody.create(paymentPayload.getOld_member(), MediaType.get("text/plain"));
                RequestBody old_membership_number = RequestBody.create(paymentPayload.getOld_membership_number(), MediaType.get("text/plain"));


                // The argument order must match RestCall.payPacakgeregistrationUpdate exactly.
                // Almost every parameter is a RequestBody, so two swapped fields would still
                // compile and would send values under the wrong names.
                call.payPacakgeregistrationUpdate(api_token, payment_gateway_master_id, upi_id, merchant_id, merchent_key, salt_key,
                                transection_id, transection_status,
                                society_address,
                                blockId,
                                floorId, X_PRI_KEY,
                                unitId, lastName, firstName, middleName, lastname, fullName, mobile,
                                email, profile, flats, token, device_type, gendr, CCD, company_number, paymentFor, paymentForName,
                                parentId, paymentId, description, parentRecurringtransactionId, paymentDate, status1,
                                recurringInvoiceId, message, txtdataId, discount, amount, payment_package_id,
                                payment_balance_sheet_id, payment_mode, part, joining_date, advocate_code, sanad_date,
                                refer_type, refer_type_id, refer_type_other, refer_user_id, pincode
                                , old_member, old_membership_number

                        ).subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Error")
                                                .setMessage("  " + e.getMessage()).setCancelable(false).show();
                                    }
                                });
                            }

                            @Override
                            public void onNext(String s) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        commonResponse = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);

                                        if ((commonResponse != null) && (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))) {
                                            paymentPayload.setTransectionId(txnId);
                                            showResult(txnId, pStatus);
                                        } else {
                                            new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Payment Alert")
                                                    .setMessage(" " + commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                                finish();
                                            }).show();
                                        }

                                    }
                                });

                            }
                        });
            } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PLAN)) {
                // Buy-sell plan and priority payments both go to UpdateBuySellPlan. They differ
                // only in the type code passed: 4 for the plan and 5 for priority, the same codes
                // callInitiate sends for these types.
                tools.showLoading();
                // Wallet use selects both the amount and the charges from the gateway's
                // wallet-based figures. The wallet amount used is sent only when the wallet is
                // used; otherwise it is sent as 0.
                call.UpdateBuySellPlan("UpdateBuySellPlan",
                                paymentPayload.getPayment_getway_master_id(),
                                paymentPayload.getTransectionId(),
                                status,
                                preferenceManager.getSocietyId(),
                                preferenceManager.getBlockId(),
                                preferenceManager.getFloorId(),
                                preferenceManager.getUnitId(),
                                preferenceManager.getRegisteredUserId(),
                                paymentPayload.getPaymentFor(),
                                paymentPayload.getPaymentForName(),
                                "4",
                                txnId,
                                paymentPayload.getPaymentDesc(),
                                preferenceManager.getKeyValueString("fullName"),
                                preferenceManager.getKeyValueString("mobile"),
                                preferenceManager.getKeyValueString("email"),
                                "", "", "", "", "",
                                pStatus, "",
                                paymentPayload.getPaymentDiscount(),
                                (paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount()),
                                paymentPayload.getPaymentReceivedBillId(),
                                paymentPayload.getPacakgeId(),
                                paymentPayload.getPaymentBalanceSheetId(),
                                paymentPayload.getMonth(),
                                paymentPayload.getBookedDate(),
                                paymentPayload.getFacilityType(),
                                paymentPayload.getPerson(),
                                paymentPayload.getFacilityId(),
                                preferenceManager.getKeyValueString(VariableBag.Company_Name),
                                paymentPayload.getPenaltyId(),
                                paymentPayload.getPaymentBillId(),
                                paymentPayload.getPaymentMaintenanceId(),
                                paymentPayload.getPaymentLateFee(),
                                paymentPayload.getEventDayId(),
                                paymentPayload.getEventId(),
                                paymentPayload.getBookingStartTimeDays(),
                                paymentPayload.getBookingEndTimeDays(),
                                paymentPayload.getBookingSelectedIds(),
                                paymentPayload.getMaintenanceAmount(),
                                paymentPayload.getCustomAmount(),
                                "RazorPay",
                                (paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges()),
                                paymentPayload.getPaymentDiscountAmount(),
                                paymentPayload.isUseWalletBalance(),
                                paymentPayload.getWalletAmount(),
                                paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                                preferenceManager.getLanguageId(),
                                preferenceManager.getKeyValueString(VariableBag.USER_ROLE))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Error")
                                                .setMessage("  " + e.getMessage()).setCancelable(false).show();
                                    }
                                });
                            }

                            @Override
                            public void onNext(String s) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        commonResponse = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);

                                        if ((commonResponse != null) && (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))) {
                                            paymentPayload.setTransectionId(txnId);
                                            showResult(txnId, pStatus);
                                        } else {
                                            new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Payment Alert")
                                                    .setMessage(" " + commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                                finish();
                                            }).show();
                                        }

                                    }
                                });

                            }
                        });
            }
            else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PRIORITY)) {
                // Same request as the buy-sell plan branch, with type code 5 instead of 4.
                tools.showLoading();
                call.UpdateBuySellPlan("UpdateBuySellPlan",
                                paymentPayload.getPayment_getway_master_id(),
                                paymentPayload.getTransectionId(),
                                status,
                                preferenceManager.getSocietyId(),
                                preferenceManager.getBlockId(),
                                preferenceManager.getFloorId(),
                                preferenceManager.getUnitId(),
                                preferenceManager.getRegisteredUserId(),
                                paymentPayload.getPaymentFor(),
                                paymentPayload.getPaymentForName(),
                                "5",
                                txnId,
                                paymentPayload.getPaymentDesc(),
                                preferenceManager.getKeyValueString("fullName"),
                                preferenceManager.getKeyValueString("mobile"),
                                preferenceManager.getKeyValueString("email"),
                                "", "", "", "", "",
                                pStatus, "",
                                paymentPayload.getPaymentDiscount(),
                                (paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount()),
                                paymentPayload.getPaymentReceivedBillId(),
                                paymentPayload.getPacakgeId(),
                                paymentPayload.getPaymentBalanceSheetId(),
                                paymentPayload.getMonth(),
                                paymentPayload.getBookedDate(),
                                paymentPayload.getFacilityType(),
                                paymentPayload.getPerson(),
                                paymentPayload.getFacilityId(),
                                preferenceManager.getKeyValueString(VariableBag.Company_Name),
                                paymentPayload.getPenaltyId(),
                                paymentPayload.getPaymentBillId(),
                                paymentPayload.getPaymentMaintenanceId(),
                                paymentPayload.getPaymentLateFee(),
                                paymentPayload.getEventDayId(),
                                paymentPayload.getEventId(),
                                paymentPayload.getBookingStartTimeDays(),
                                paymentPayload.getBookingEndTimeDays(),
                                paymentPayload.getBookingSelectedIds(),
                                paymentPayload.getMaintenanceAmount(),
                                paymentPayload.getCustomAmount(),
                                "RazorPay",
                                (paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges()),
                                paymentPayload.getPaymentDiscountAmount(),
                                paymentPayload.isUseWalletBalance(),
                                paymentPayload.getWalletAmount(),
                                paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                                preferenceManager.getLanguageId(),
                                preferenceManager.getKeyValueString(VariableBag.USER_ROLE))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Error")
                                                .setMessage("  " + e.getMessage()).setCancelable(false).show();
                                    }
                                });
                            }

                            @Override
                            public void onNext(String s) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        commonResponse = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);

                                        if ((commonResponse != null) && (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))) {
                                            paymentPayload.setTransectionId(txnId);
                                            showResult(txnId, pStatus);
                                        } else {
                                            new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Payment Alert")
                                                    .setMessage(" " + commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                                finish();
                                            }).show();
                                        }

                                    }
                                });

                            }
                        });
            }
            else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PENALTY)){
                // Penalties go to UpdatePayPenalty with type code 6. Unlike the other branches,
                // the amount is the payload's transactions amount as last set on it, and the
                // wallet flag and wallet amount are fixed to false and 0.
                tools.showLoading();
                call.UpdatePayPenalty("UpdatePayPenalty",
                                paymentPayload.getTransectionId(),
                                status, preferenceManager.getSocietyId(),
                                preferenceManager.getRegisteredUserId(),
                                preferenceManager.getUnitId(),
                                paymentPayload.getPaymentFor(),
                                paymentPayload.getPaymentForName(),
                                "6",
                                txnId,
                                paymentPayload.getPaymentDesc(),
                                preferenceManager.getKeyValueString("fullName"),
                                preferenceManager.getKeyValueString("mobile"),
                                preferenceManager.getKeyValueString("email"), "", "",
                                "", "", "",
                                pStatus, "",
                                paymentPayload.getPaymentDiscount(),
                                paymentPayload.getPaymentTransactionsAmount(),
                                paymentPayload.getPaymentBalanceSheetId(),
                                paymentPayload.getPenaltyId(),
                                "RazorPay",
                                paymentPayload.getTransaction_charges(),
                                paymentPayload.getPaymentDiscountAmount(),
                                false,
                                "0",
                                paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                                preferenceManager.getLanguageId(),
                                preferenceManager.getKeyValueString(VariableBag.USER_ROLE),
                                preferenceManager.getBlockUnitName())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Error")
                                                .setMessage("  " + e.getMessage()).setCancelable(false).show();
                                    }
                                });
                            }

                            @Override
                            public void onNext(String s) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        commonResponse = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);

                                        if ((commonResponse != null) && (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))) {
                                            paymentPayload.setTransectionId(txnId);
                                            showResult(txnId, pStatus);
                                        } else {
                                            new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Payment Alert")
                                                    .setMessage(" " + commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                                finish();
                                            }).show();
                                        }

                                    }
                                });

                            }
                        });
            }
            else {
                // Every other payment type goes to payUpdate. It passes getPaymentTypeFor()
                // through as the type and names Paytm as the payment mode.
                tools.showLoading();
                call.payUpdate("payUpdate",
                                paymentPayload.getPayment_getway_master_id(),
                                paymentPayload.getTransectionId(), status,
                                preferenceManager.getSocietyId(),
                                preferenceManager.getRegisteredUserId(),
                                preferenceManager.getUnitId(),
                                paymentPayload.getPaymentFor(),
                                paymentPayload.getPaymentForName(),
                                paymentPayload.getPaymentTypeFor(),
                                txnId,
                                paymentPayload.getPaymentDesc(),
                                preferenceManager.getKeyValueString("fullName"),
                                preferenceManager.getKeyValueString("mobile"),
                                preferenceManager.getKeyValueString("email"), "", "",
                                "", "", "",
                                pStatus, "",
                                paymentPayload.getPaymentDiscount(),
                                (paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount()),
                                paymentPayload.getPaymentReceivedBillId(),
                                paymentPayload.getPaymentReceivedMaintenanceId(),
                                paymentPayload.getPaymentBalanceSheetId(),
                                paymentPayload.getMonth(),
                                paymentPayload.getBookedDate(),
                                paymentPayload.getFacilityType(),
                                paymentPayload.getPerson(),
                                paymentPayload.getFacilityId(),
                                preferenceManager.getKeyValueString(VariableBag.Company_Name),
                                paymentPayload.getPenaltyId(),
                                paymentPayload.getPaymentBillId(),
                                paymentPayload.getPaymentMaintenanceId(),
                                paymentPayload.getPaymentLateFee(),
                                paymentPayload.getEventDayId(),
                                paymentPayload.getEventId(),
                                paymentPayload.getBookingStartTimeDays(),
                                paymentPayload.getBookingEndTimeDays(),
                                paymentPayload.getBookingSelectedIds(),
                                paymentPayload.getMaintenanceAmount(),
                                paymentPayload.getCustomAmount(),
                                "Paytm",
                                (paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges()),
                                paymentPayload.getPaymentDiscountAmount(),
                                paymentPayload.isUseWalletBalance(),
                                paymentPayload.getWalletAmount(),
                                paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                                preferenceManager.getLanguageId(),
                                preferenceManager.getKeyValueString(VariableBag.USER_ROLE))
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<String>() {

                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(final Throwable e) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Error")
                                                .setMessage("  " + e.getMessage()).setCancelable(false).show();
                                    }
                                });

                            }

                            @Override
                            public void onNext(final String s) {


                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        commonResponse = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);

                                        if ((commonResponse != null) && (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))) {
                                            paymentPayload.setTransectionId(txnId);
                                            showResult(txnId, pStatus);
                                        } else {
                                            new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Payment Alert")
                                                    .setMessage(" " + commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                                finish();
                                            }).show();
                                        }

                                    }
                                });

                            }
                        });
            }

        }


    }

    /**
     * The recorded result's summary (as the compiled copies, PaytmResponseRunnable, show it);
     * closing it ends the screen.
     */
    private void showResult(String txnId, String pStatus) {
        // stopLoading is called only here, so the loading indicator started in transection is
        // cleared once an accepted report reaches this point.
        tools.stopLoading();
        // The amount shown follows the same wallet rule as the report, and + "" only turns it into
        // a String. commonResponse is the accepted report reply, and txnId has just been stored on
        // the payload.
        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, (paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount()) + "", txnId, payCurrentGateway.getPaymentGetwayLogo(), pStatus, payCurrentGateway.getPaymentGetwayName(), commonResponse);
        paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
        paymentInfoFragment.setUp(this::finish);
    }

    /**
     * Records the transaction as initiated before the SDK runs, choosing the helper by payment
     * type in the same branch order transection uses. Each helper's reply is handled on the UI
     * thread. An accepted status stores the server's transaction id on the payload and opens the
     * SDK through callPatemSdk; anything else shows the message and closes the screen on OK. It
     * relies on txtToken already being set.
     */
    final void callInitiate() {
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            // The renewal helper receives the payload, the mode name, this activity, the shared
            // service and ord_id. A null reply is caught and shows an alert with an empty message.
            new IntiateRenewPacakage(new IntiateRenewPacakage.RenewPacakageResponseCheck() {
                @Override
                public void response(@Nullable CommonResponse _commonResponse, boolean isPayment) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if ((_commonResponse != null) && (_commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))) {
                                // This server id is later sent as the transaction id in the status
                                // report from transection, next to the gateway's own id.
                                paymentPayload.setTransectionId(_commonResponse.getTransection_id());
                                callPatemSdk();
                            } else {
                                new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Payment Alert")
                                        .setMessage(" " + (_commonResponse != null ? _commonResponse.getMessage() : "")).setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                    finish();
                                }).show();
                            }
                        }
                    });
                }
            }, paymentPayload, "Paytm", PayWithPaytmActivity.this, call, ord_id).execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_REGISTARTION)) {
            // The initiate request for registration also carries the joining documents, built by
            // the same rule as in transection: a preselected part alone, or one indexed part per
            // stored path.
            List<MultipartBody.Part> part = null;
            try {
                part = new ArrayList<MultipartBody.Part>();

                if (VariableBag.partsFilePick == null) {
                    for (int i = 0; i < paymentPayload.fileDocAgreePath.size(); i++) {
                        MultipartBody.Part partName1 = prepareFilePart("joining_doc[" + i + "]", paymentPayload.fileDocAgreePath.get(i));
                        part.add(partName1);
                    }
                } else {
                    part.add(VariableBag.partsFilePick);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Professional documents follow the same rule using VariableBag.partFilePick and
            // fileDocumentAgreePath, and are named professional_type_document[0],
            // professional_type_document[1] and so on.
            List<MultipartBody.Part> partAgree = null;
            try {
                partAgree = new ArrayList<MultipartBody.Part>();
                if (VariableBag.partFilePick == null) {
                    for (int i = 0; i < paymentPayload.fileDocumentAgreePath.size(); i++) {
                        MultipartBody.Part partName1 = prepareFilePart("professional_type_document[" + i + "]", paymentPayload.fileDocumentAgreePath.get(i));
                        partAgree.add(partName1);
                    }
                } else {
                    partAgree.add(VariableBag.partFilePick);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This helper receives the application context instead of the activity. Its reply
            // arrives through RegistrationResponseCheck and is handled exactly as in the renewal
            // branch.
            new IntiateRegitration(call, getApplicationContext(), paymentPayload, "Paytm", part, partAgree,
                    new IntiateRegitration.RegistrationResponseCheck() {
                        @Override
                        public void response(@Nullable CommonResponse _commonResponse, boolean isPayment) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if ((_commonResponse != null) && (_commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))) {
                                        paymentPayload.setTransectionId(_commonResponse.getTransection_id());
                                        callPatemSdk();
                                    } else {
                                        new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Payment Alert")
                                                .setMessage(" " + (_commonResponse != null ? _commonResponse.getMessage() : "")).setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                            finish();
                                        }).show();
                                    }
                                }
                            });
                        }
                    }
            ).execute();
        }
        else if(paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PLAN)){
            // The initiate requests send the payload's order id as the transaction id and the
            // literal Initiate as the status word. The amount is the payload's transactions amount
            // as it stands before the SDK has run.
            InitiateBuySellTransaction initiateBuySellTransaction =
                    new InitiateBuySellTransaction(paymentPayload,
                            call, preferenceManager.getSocietyId(),
                            preferenceManager.getRegisteredUserId(),
                            preferenceManager.getUnitId(),
                            paymentPayload.getPaymentFor(),
                            paymentPayload.getPaymentForName(),
                            "4",
                            paymentPayload.getOrderId(),
                            paymentPayload.getPaymentDesc(),
                            preferenceManager.getKeyValueString("fullName"),
                            preferenceManager.getKeyValueString("mobile"),
                            preferenceManager.getKeyValueString("email"),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "Initiate",
                            "",
                            paymentPayload.getPaymentDiscount(),
                            paymentPayload.getPaymentTransactionsAmount(),
                            paymentPayload.getPaymentReceivedBillId(),
                            paymentPayload.getPacakgeId(),
                            paymentPayload.getPaymentBalanceSheetId(),
                            paymentPayload.getMonth(),
                            paymentPayload.getBookedDate(),
                            paymentPayload.getFacilityType(),
                            paymentPayload.getPerson(),
                            paymentPayload.getFacilityId(),
                            preferenceManager.getKeyValueString(VariableBag.Company_Name),
                            paymentPayload.getPenaltyId(),
                            paymentPayload.getPaymentBillId(),
                            paymentPayload.getPacakgeId(),
                            paymentPayload.getPaymentLateFee(),
                            paymentPayload.getEventDayId(),
                            paymentPayload.getEventId(),
                            paymentPayload.getBookingStartTimeDays(),
                            paymentPayload.getBookingEndTimeDays(),
                            paymentPayload.getCustomAmount(),
                            "Paytm",
                            paymentPayload.getTransaction_charges(),
                            paymentPayload.getPaymentDiscountAmount(),
                            false,
                            "0",
                            paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                            preferenceManager.getLanguageId(),
                            preferenceManager.getKeyValueString(VariableBag.USER_ROLE),
                            new InitiateBuySellTransaction.ResponseCheck() {
                                @Override
                                public void response(@Nullable CommonResponse _commonResponse, boolean isPayment) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // Acceptance uses the same SUCCESS_CODE comparison as
                                            // the report step, and the accepted id is stored
                                            // before the SDK is opened.
                                            if ((_commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))) {
                                                paymentPayload.setTransectionId(_commonResponse.getTransection_id());
                                                callPatemSdk();
                                            } else {
                                                new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Payment Alert")
                                                        .setMessage(" " + _commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                                    finish();
                                                }).show();
                                            }
                                        }
                                    });
                                }
                            }
                    );
            // Nothing else happens here; the flow continues only when the helper calls back
            // through ResponseCheck.
            initiateBuySellTransaction.execute();
        }
        else if(paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PRIORITY)){
            // Same as the buy-sell plan branch, with type code 5.
            InitiateBuySellTransaction initiateBuySellTransaction =
                    new InitiateBuySellTransaction(paymentPayload,
                            call, preferenceManager.getSocietyId(),
                            preferenceManager.getRegisteredUserId(),
                            preferenceManager.getUnitId(),
                            paymentPayload.getPaymentFor(),
                            paymentPayload.getPaymentForName(),
                            "5",
                            paymentPayload.getOrderId(),
                            paymentPayload.getPaymentDesc(),
                            preferenceManager.getKeyValueString("fullName"),
                            preferenceManager.getKeyValueString("mobile"),
                            preferenceManager.getKeyValueString("email"),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "Initiate",
                            "",
                            paymentPayload.getPaymentDiscount(),
                            paymentPayload.getPaymentTransactionsAmount(),
                            paymentPayload.getPaymentReceivedBillId(),
                            paymentPayload.getPacakgeId(),
                            paymentPayload.getPaymentBalanceSheetId(),
                            paymentPayload.getMonth(),
                            paymentPayload.getBookedDate(),
                            paymentPayload.getFacilityType(),
                            paymentPayload.getPerson(),
                            paymentPayload.getFacilityId(),
                            preferenceManager.getKeyValueString(VariableBag.Company_Name),
                            paymentPayload.getPenaltyId(),
                            paymentPayload.getPaymentBillId(),
                            paymentPayload.getPacakgeId(),
                            paymentPayload.getPaymentLateFee(),
                            paymentPayload.getEventDayId(),
                            paymentPayload.getEventId(),
                            paymentPayload.getBookingStartTimeDays(),
                            paymentPayload.getBookingEndTimeDays(),
                            paymentPayload.getCustomAmount(),
                            "Paytm",
                            paymentPayload.getTransaction_charges(),
                            paymentPayload.getPaymentDiscountAmount(),
                            false,
                            "0",
                            paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                            preferenceManager.getLanguageId(),
                            preferenceManager.getKeyValueString(VariableBag.USER_ROLE),
                            new InitiateBuySellTransaction.ResponseCheck() {
                                @Override
                                public void response(@Nullable CommonResponse _commonResponse, boolean isPayment) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if ((_commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))) {
                                                paymentPayload.setTransectionId(_commonResponse.getTransection_id());
                                                callPatemSdk();
                                            } else {
                                                new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Payment Alert")
                                                        .setMessage(" " + _commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                                    finish();
                                                }).show();
                                            }
                                        }
                                    });
                                }
                            }
                    );
            initiateBuySellTransaction.execute();
        }
        else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PENALTY)){
            // Penalties use InitiatePenaltyTransaction with type code 6, the same code
            // UpdatePayPenalty receives in transection.
            InitiatePenaltyTransaction initiatePenaltyTransaction =
                    new InitiatePenaltyTransaction(paymentPayload,
                            call, preferenceManager.getSocietyId(),
                            preferenceManager.getRegisteredUserId(),
                            preferenceManager.getUnitId(),
                            paymentPayload.getPaymentFor(),
                            paymentPayload.getPaymentForName(),
                            "6",
                            paymentPayload.getOrderId(),
                            paymentPayload.getPaymentDesc(),
                            preferenceManager.getKeyValueString("fullName"),
                            preferenceManager.getKeyValueString("mobile"),
                            preferenceManager.getKeyValueString("email"),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "Initiate",
                            "",
                            paymentPayload.getPaymentDiscount(),
                            paymentPayload.getPaymentTransactionsAmount(),
                            paymentPayload.getPaymentReceivedBillId(),
                            paymentPayload.getPacakgeId(),
                            paymentPayload.getPaymentBalanceSheetId(),
                            paymentPayload.getMonth(),
                            paymentPayload.getBookedDate(),
                            paymentPayload.getFacilityType(),
                            paymentPayload.getPerson(),
                            paymentPayload.getFacilityId(),
                            preferenceManager.getKeyValueString(VariableBag.Company_Name),
                            paymentPayload.getPenaltyId(),
                            paymentPayload.getPaymentBillId(),
                            paymentPayload.getPacakgeId(),
                            paymentPayload.getPaymentLateFee(),
                            paymentPayload.getEventDayId(),
                            paymentPayload.getEventId(),
                            paymentPayload.getBookingStartTimeDays(),
                            paymentPayload.getBookingEndTimeDays(),
                            paymentPayload.getCustomAmount(),
                            "Paytm",
                            paymentPayload.getTransaction_charges(),
                            paymentPayload.getPaymentDiscountAmount(),
                            false,
                            "0",
                            paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                            preferenceManager.getLanguageId(),
                            preferenceManager.getKeyValueString(VariableBag.USER_ROLE),
                            new InitiatePenaltyTransaction.ResponseCheck() {
                                @Override
                                public void response(@Nullable CommonResponse _commonResponse, boolean isPayment) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if ((_commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))) {
                                                paymentPayload.setTransectionId(_commonResponse.getTransection_id());
                                                callPatemSdk();
                                            } else {
                                                new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Payment Alert")
                                                        .setMessage(" " + _commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                                    finish();
                                                }).show();
                                            }
                                        }
                                    });
                                }
                            }
                    );
            initiatePenaltyTransaction.execute();
        }
        else {
            // All other types use InitiateTransaction with getPaymentTypeFor() as the type and the
            // received maintenance id, matching the arguments payUpdate sends later.
            InitiateTransaction initiateTransaction =
                    new InitiateTransaction(paymentPayload,
                            call, preferenceManager.getSocietyId(),
                            preferenceManager.getRegisteredUserId(),
                            preferenceManager.getUnitId(),
                            paymentPayload.getPaymentFor(),
                            paymentPayload.getPaymentForName(),
                            paymentPayload.getPaymentTypeFor(),
                            paymentPayload.getOrderId(),
                            paymentPayload.getPaymentDesc(),
                            preferenceManager.getKeyValueString("fullName"),
                            preferenceManager.getKeyValueString("mobile"),
                            preferenceManager.getKeyValueString("email"),
                            "",
                            "",
                            "",
                            "",
                            "",
                            "Initiate",
                            "",
                            paymentPayload.getPaymentDiscount(),
                            paymentPayload.getPaymentTransactionsAmount(),
                            paymentPayload.getPaymentReceivedBillId(),
                            paymentPayload.getPaymentReceivedMaintenanceId(),
                            paymentPayload.getPaymentBalanceSheetId(),
                            paymentPayload.getMonth(),
                            paymentPayload.getBookedDate(),
                            paymentPayload.getFacilityType(),
                            paymentPayload.getPerson(),
                            paymentPayload.getFacilityId(),
                            preferenceManager.getKeyValueString(VariableBag.Company_Name),
                            paymentPayload.getPenaltyId(),
                            paymentPayload.getPaymentBillId(),
                            paymentPayload.getPaymentMaintenanceId(),
                            paymentPayload.getPaymentLateFee(),
                            paymentPayload.getEventDayId(),
                            paymentPayload.getEventId(),
                            paymentPayload.getBookingStartTimeDays(),
                            paymentPayload.getBookingEndTimeDays(),
                            paymentPayload.getCustomAmount(),
                            "Paytm",
                            paymentPayload.getTransaction_charges(),
                            paymentPayload.getPaymentDiscountAmount(),
                            false,
                            "0",
                            paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                            preferenceManager.getLanguageId(),
                            preferenceManager.getKeyValueString(VariableBag.USER_ROLE),
                            new InitiateTransaction.ResponseCheck() {
                                @Override
                                public void response(@Nullable CommonResponse _commonResponse, boolean isPayment) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if ((_commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))) {
                                                paymentPayload.setTransectionId(_commonResponse.getTransection_id());
                                                callPatemSdk();
                                            } else {
                                                new AlertDialog.Builder(PayWithPaytmActivity.this).setTitle("Payment Alert")
                                                        .setMessage(" " + _commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialog, which) -> {
                                                    finish();
                                                }).show();
                                            }
                                        }
                                    });
                                }
                            }
                    );
            initiateTransaction.execute();
        }
    }

    /**
     * Wraps a file path as a form-data file part. The part name is the given field name, and the
     * filename is the last path segment: for /storage/docs/id.pdf it is id.pdf. The body reads the
     * file only when the request is written, so a missing path fails then and not here.
     */
    @NonNull
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(fileUri);
        RequestBody requestFile = RequestBody.create(file, MediaType.get("multipart/form-data"));
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /** Base of the request subscribers that the split-off runnables and dialog listeners cast to. */
    abstract static class PaytmSubscriber extends Subscriber<String> {
        /**
         * The activity these subscribers report to, set once in the constructor and never
         * reassigned.
         */
        final PayWithPaytmActivity activity;

        PaytmSubscriber(PayWithPaytmActivity activity) {
            this.activity = activity;
        }
    }

    /** Base of the tasks nested in a subscriber, reaching it through parent. */
    abstract static class PaytmTask {
        /**
         * The enclosing subscriber. Subclasses accept their own outer type in the constructor, but
         * it is stored as PaytmSubscriber, so reaching subclass members requires a cast.
         */
        final PaytmSubscriber parent;

        PaytmTask(PaytmSubscriber parent) {
            this.parent = parent;
        }
    }

    /**
     * Extends PaytmSubscriber directly, with no cancel type in between, unlike the second to
     * fourth payment subscribers.
     */
    abstract static class FirstPaymentSubscriber extends PaytmSubscriber {
        FirstPaymentSubscriber(PayWithPaytmActivity activity) {
            super(activity);
        }
    }

    /**
     * The second, third and fourth cancel types sit between PaytmSubscriber and the matching
     * payment subscriber, so each of those payment subscribers is also an instance of its cancel
     * type.
     */
    abstract static class SecondPaymentCancelSubscriber extends PaytmSubscriber {
        SecondPaymentCancelSubscriber(PayWithPaytmActivity activity) {
            super(activity);
        }
    }

    abstract static class ThirdPaymentCancelSubscriber extends PaytmSubscriber {
        ThirdPaymentCancelSubscriber(PayWithPaytmActivity activity) {
            super(activity);
        }
    }

    abstract static class FourthPaymentCancelSubscriber extends PaytmSubscriber {
        FourthPaymentCancelSubscriber(PayWithPaytmActivity activity) {
            super(activity);
        }
    }

    abstract static class SecondPaymentSubscriber extends SecondPaymentCancelSubscriber {
        SecondPaymentSubscriber(PayWithPaytmActivity activity) {
            super(activity);
        }
    }

    abstract static class ThirdPaymentSubscriber extends ThirdPaymentCancelSubscriber {
        ThirdPaymentSubscriber(PayWithPaytmActivity activity) {
            super(activity);
        }
    }

    abstract static class FourthPaymentSubscriber extends FourthPaymentCancelSubscriber {
        FourthPaymentSubscriber(PayWithPaytmActivity activity) {
            super(activity);
        }
    }

    /**
     * AnonymousClass3 to AnonymousClass8 add nothing to PaytmSubscriber. Being abstract, each
     * needs a concrete subclass that supplies onNext, onError and onCompleted.
     */
    abstract static class AnonymousClass3 extends PaytmSubscriber {
        AnonymousClass3(PayWithPaytmActivity activity) {
            super(activity);
        }
    }

    abstract static class AnonymousClass4 extends PaytmSubscriber {
        AnonymousClass4(PayWithPaytmActivity activity) {
            super(activity);
        }
    }

    abstract static class AnonymousClass5 extends PaytmSubscriber {
        AnonymousClass5(PayWithPaytmActivity activity) {
            super(activity);
        }
    }

    abstract static class AnonymousClass6 extends PaytmSubscriber {
        AnonymousClass6(PayWithPaytmActivity activity) {
            super(activity);
        }
    }

    abstract static class AnonymousClass7 extends PaytmSubscriber {
        AnonymousClass7(PayWithPaytmActivity activity) {
            super(activity);
        }
    }

    abstract static class AnonymousClass8 extends PaytmSubscriber {
        AnonymousClass8(PayWithPaytmActivity activity) {
            super(activity);
        }
    }

    abstract static class AnonymousClass9 extends PaytmSubscriber {
        AnonymousClass9(PayWithPaytmActivity activity) {
            super(activity);
        }

        /**
         * A static nested class, so it keeps no implicit reference to an AnonymousClass9 instance.
         * The parent passed in is its only link, and the constructor accepts only that type.
         */
        abstract static class AnonymousClass1 extends PaytmTask {
            AnonymousClass1(AnonymousClass9 parent) {
                super(parent);
            }
        }
    }

    abstract static class AnonymousClass10 extends PaytmSubscriber {
        AnonymousClass10(PayWithPaytmActivity activity) {
            super(activity);
        }

        /**
         * Same shape as the task nested in AnonymousClass9, but its constructor accepts only an
         * AnonymousClass10.
         */
        abstract static class AnonymousClass1 extends PaytmTask {
            AnonymousClass1(AnonymousClass10 parent) {
                super(parent);
            }
        }
    }

    abstract static class AnonymousClass11 extends PaytmSubscriber {
        AnonymousClass11(PayWithPaytmActivity activity) {
            super(activity);
        }

        /**
         * Same shape, tied by its constructor to an AnonymousClass11 parent.
         */
        abstract static class AnonymousClass1 extends PaytmTask {
            AnonymousClass1(AnonymousClass11 parent) {
                super(parent);
            }
        }
    }

    abstract static class AnonymousClass12 extends PaytmSubscriber {
        AnonymousClass12(PayWithPaytmActivity activity) {
            super(activity);
        }

        /**
         * Same shape, tied by its constructor to an AnonymousClass12 parent.
         */
        abstract static class AnonymousClass1 extends PaytmTask {
            AnonymousClass1(AnonymousClass12 parent) {
                super(parent);
            }
        }
    }

    abstract static class AnonymousClass13 extends PaytmSubscriber {
        AnonymousClass13(PayWithPaytmActivity activity) {
            super(activity);
        }

        /**
         * Same shape, tied by its constructor to an AnonymousClass13 parent.
         */
        abstract static class AnonymousClass1 extends PaytmTask {
            AnonymousClass1(AnonymousClass13 parent) {
                super(parent);
            }
        }
    }

    abstract static class AnonymousClass14 extends PaytmSubscriber {
        AnonymousClass14(PayWithPaytmActivity activity) {
            super(activity);
        }

        /**
         * Same shape, tied by its constructor to an AnonymousClass14 parent.
         */
        abstract static class AnonymousClass1 extends PaytmTask {
            AnonymousClass1(AnonymousClass14 parent) {
                super(parent);
            }
        }
    }
}
