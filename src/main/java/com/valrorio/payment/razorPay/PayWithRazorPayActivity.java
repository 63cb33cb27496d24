/*
 * Runs one Razorpay checkout for a payment described by a PaymentPayload and a gateway record
 * passed in the launching intent. onCreate checks those extras and calls startPayment, which
 * creates a gateway order on a background thread, builds the checkout options and calls
 * callInitiate to register the transaction with the app server. The checkout sheet opens only when
 * that server answers with the success code. The gateway then calls onPaymentSuccess or
 * onPaymentError, and both end in transactionDetail, which reports the outcome to the endpoint
 * matching the payment type and hands the reply to a runnable on the UI thread.
 */
package com.valrorio.payment.razorPay;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.PaymentGatewayResponse;
import com.valrorio.payment.InitiateBuySellTransaction;
import com.valrorio.payment.InitiatePenaltyTransaction;
import com.valrorio.payment.InitiateTransaction;
import com.valrorio.payment.IntiateRegitration;
import com.valrorio.payment.IntiateRenewPacakage;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.razorpay.Checkout;
import com.razorpay.Order;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;
import com.razorpay.RazorpayClient;
import com.razorpay.RazorpayException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Implements PaymentResultWithDataListener so the Checkout sheet opened with this activity reports
 * its result through onPaymentSuccess and onPaymentError. Several fields are written on the order
 * thread in startPayment and read later on the UI thread, so the order in which they are assigned
 * matters more than how they are declared.
 */
public class PayWithRazorPayActivity extends AppCompatActivity implements PaymentResultWithDataListener {
    /**
     * Gateway client built from the merchant id and key inside startPayment's background thread.
     * It stays null until then, and onPaymentSuccess reuses it for the capture request on its own
     * thread.
     */
    public RazorpayClient razorpay;
    /**
     * Created on the calling thread in startPayment before the background work starts, so it
     * already exists when any initiate callback calls open on it.
     */
    public Checkout checkout;
    /**
     * The created order; it is only turned to text so its id can be read out of jsonObjectOrder.
     */
    public Order order;
    /**
     * Checkout options filled in on the order thread. callInitiate runs only after they are
     * complete, which is why every success branch can pass them straight to checkout.open.
     */
    public JSONObject options;
    public JSONObject jsonObjectOrder;
    public PreferenceManager preferenceManager;
    public Tools tools;
    @BindView(R.id.PayWithRazorPayActivityLLoading)
    public LinearLayout PayWithRazorPayActivityLLoading;
    /**
     * Clears the client and order explicitly; both are assigned a real value only inside the
     * background thread of startPayment.
     */
    public PayWithRazorPayActivity() {
        razorpay = null;
        order = null;
    }
    /**
     * Service built in onCreate; every initiate and update request in this class goes through it,
     * so nothing can be sent before onCreate has run.
     */
    public RestCall call;
    /**
     * Payment description read from the intent extras. The gateway steps write the amount,
     * charges, order id and transaction id back into it, and the update calls read them later, so
     * this one object carries state through the whole flow.
     */
    PaymentPayload paymentPayload;
    /**
     * Gateway record from the intent: merchant id and key, currency, and the plain and
     * wallet-adjusted amounts and charges. Which amount is used depends on
     * paymentPayload.isUseWalletBalance() at every point of use.
     */
    PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    /**
     * Gateway order id, set on the order thread before callInitiate. It is reused as the
     * identifier for a failed payment and for the penalty and property plan updates.
     */
    public String orderId;
    public CommonResponse commonResponse = null;
    // Read by PayResponseRunnable when the info sheet closes; no screen starts this one for those flows, so they stay false.
    boolean isServiceByAstroSage, isConsultByAstroSage, isInsurancePayment, needsApiCaling;
    /**
     * Static bridge to the private handler, taking the activity explicitly so code holding only an
     * activity reference can report a gateway error.
     */
    public static void invokeHandlePaymentError(PayWithRazorPayActivity activity, String errorMessage) {
        activity.handlePaymentError(errorMessage);
    }
    /**
     * Static bridge to the private start-error handler, in the same form as
     * invokeHandlePaymentError.
     */
    public static void invokeHandleStartPaymentError(PayWithRazorPayActivity activity, Exception e) {
        activity.handleStartPaymentError(e);
    }
    /**
     * Handles a failed checkout. It first rewrites the payload amount from the gateway record so
     * the update request carries it, then decodes the gateway's error JSON into RazorPayResponse
     * only to toast its description. A JsonSyntaxException is logged and skipped, so the failure
     * report through transactionDetail is still sent with the order id and status "2", which
     * transactionDetail maps to "Failed".
     */
    private void handlePaymentError(String errorMessage) {
        try {
            // The amount goes through Double.parseDouble and back to text, so "250" is stored as
            // "250.0". A NumberFormatException here is not a JsonSyntaxException, so it leaves the
            // method before the status report.
            paymentPayload.setPaymentTransactionsAmount(String.valueOf(paymentPayload.isUseWalletBalance() ? Double.parseDouble(payCurrentGateway.getTransactionAmountUsingWallet()) :Double.parseDouble( payCurrentGateway.getTransactionAmount())));
            RazorPayResponse response = new Gson().fromJson(errorMessage, RazorPayResponse.class);
            Tools.toast(PayWithRazorPayActivity.this, "" + response.getError().getDescription(), VariableBag.ERROR);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Runs whether or not the error text parsed, so each gateway failure that gets past the
        // amount step is reported to the server once.
        transactionDetail(orderId, "2");
    }

    /**
     * Closes the screen and toasts the exception text; startPayment routes here when building the
     * order or options fails on its background thread.
     */
    private void handleStartPaymentError(Exception e) {
        e.getLocalizedMessage();
        // finish() only schedules the activity to close, so the toast on the next line still runs
        // with this activity as its context.
        PayWithRazorPayActivity.this.finish();
        Tools.toast(PayWithRazorPayActivity.this, "Payment data missing " + e.getLocalizedMessage(), VariableBag.ERROR);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_with_razor_pay);
        // Must follow setContentView, since binding looks the loading layout up in the view that
        // call inflated.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(PayWithRazorPayActivity.this);
        // The service is configured from stored preferences: base URL, API key, the registered
        // user id, and a password that Tools.getCurrentPassword derives from the society id, user
        // id and stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Warms up the Checkout library with the application context before any payment is
        // started.
        Checkout.preload(getApplicationContext());
        Bundle extras = getIntent().getExtras();
        // Both extras must be present and non-null; any missing piece closes the screen with the
        // same toast, so startPayment never runs without a payload and gateway record.
        if (extras != null) {
            // getSerializable returns a Serializable, so a value of another class under these keys
            // fails here with ClassCastException rather than reaching the null check.
            paymentPayload = (PaymentPayload) extras.getSerializable("paymentPayload");
            payCurrentGateway = (PaymentGatewayResponse.PaymentsGateway) extras.getSerializable("payCurrentGateway");
            if (paymentPayload != null && payCurrentGateway != null) {
                startPayment();
            } else {
                PayWithRazorPayActivity.this.finish();
                Tools.toast(PayWithRazorPayActivity.this, "Payment data missing", VariableBag.ERROR);
            }
        } else {
            PayWithRazorPayActivity.this.finish();
            Tools.toast(PayWithRazorPayActivity.this, "Payment data missing", VariableBag.ERROR);
        }
    }

    @Override
    public void onPaymentError(int code, String response, PaymentData paymentData) {
        // Posts the handling to the UI thread, since it shows a toast and starts an update request
        // that shows a loading view. The code and PaymentData arguments are not read.
        runOnUiThread(() -> handlePaymentError(response));
    }

    /**
     * Reports success first: it refreshes the payload amount and sends the update through
     * transactionDetail with the gateway payment id and status "1". Only after that does it build
     * a capture request for the same payment, which runs on a plain thread with the client created
     * in startPayment.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentID, PaymentData paymentData) {
        try {
            paymentPayload.setPaymentTransactionsAmount(String.valueOf(paymentPayload.isUseWalletBalance() ? Double.parseDouble(payCurrentGateway.getTransactionAmountUsingWallet()) :Double.parseDouble( payCurrentGateway.getTransactionAmount())));
            transactionDetail(razorpayPaymentID, "1");
            JSONObject captureRequest = new JSONObject();
            captureRequest.put("amount", paymentPayload.isUseWalletBalance() ? Double.parseDouble(payCurrentGateway.getTransactionAmountUsingWallet())*100 :Double.parseDouble( payCurrentGateway.getTransactionAmount()));
            captureRequest.put("currency", "INR");
            new Thread(() -> {
                try {
                    // The reply text is not kept and a RazorpayException is swallowed, so the
                    // server update already sent never waits on or learns the capture result.
                    razorpay.payments.capture(razorpayPaymentID, captureRequest).toJson().toString();
                } catch (RazorpayException e) {
                }
            }).start();
        } catch (JSONException e2) {
            // A JSONException from building the capture request lands here after transactionDetail
            // has already been called, so the success report is unaffected.
            e2.printStackTrace();
        }
    }

    /**
     * Sets up Checkout on the calling thread, then does the network work on a new thread: creating
     * the gateway client and order, filling the options and calling callInitiate. Any exception in
     * that thread, from a bad amount, a JSON error or the order request, is passed to
     * handleStartPaymentError on the UI thread, which closes the screen. The outer catch covers
     * only the Checkout setup and thread start.
     */
    public void startPayment() {
        try {
            checkout = new Checkout();
            // The merchant id serves both as the checkout key id here and as the client id for the
            // order request, so one gateway record configures both sides.
            checkout.setKeyID(payCurrentGateway.getMerchantId());
            checkout.setImage(R.drawable.logo_finca);
            // Order creation is a blocking network call through RazorpayClient, and Android
            // rejects network calls on the main thread, so it runs here.
            new Thread(() -> {
                try {
                    razorpay = new RazorpayClient(payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey());
                    JSONObject orderRequest = new JSONObject();
                    // order amount in the smallest currency unit
                    int parseFloat = (int) (Float.parseFloat(paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount()) * 100.0f);
                    // The payload keeps the same amount as text in major units, for example
                    // "250.5", and the initiate requests read it through
                    // getPaymentTransactionsAmount, so this must be set before callInitiate.
                    paymentPayload.setPaymentTransactionsAmount(String.valueOf(paymentPayload.isUseWalletBalance() ? Double.parseDouble(payCurrentGateway.getTransactionAmountUsingWallet()) :Double.parseDouble( payCurrentGateway.getTransactionAmount())));
                    // Stores the plain transaction charges from the gateway record; the initiate
                    // requests read them back through getTransaction_charges.
                    paymentPayload.setTransaction_charges(payCurrentGateway.getTransactionCharges());
                    orderRequest.put("amount", parseFloat);
                    // The suffix comes from getRandomNumber(1000, 9999), giving a four-digit value
                    // from 1000 to 9998.
                    orderRequest.put("receipt", "txn_" + getRandomNumber(1000, 9999));
                    orderRequest.put("currency", payCurrentGateway.getCurrency());
                    // Asks the gateway to capture the payment automatically once the order is
                    // paid.
                    orderRequest.put("payment_capture", true);
                    order = razorpay.orders.create(orderRequest);
                    // The order is turned to text and re-parsed only to read its id; getString
                    // throws JSONException when the id is absent, which ends in
                    // handleStartPaymentError.
                    jsonObjectOrder = new JSONObject(String.valueOf(order));
                    orderId = jsonObjectOrder.getString("id");
                    // Stored on the payload before callInitiate; every initiate branch except
                    // registration also receives orderId directly as an argument.
                    paymentPayload.setOrderId(orderId);
                    // order_id ties the sheet to the order just created, and amount repeats the
                    // same value in the smallest unit, e.g. 25050; name and description come from
                    // the payload.
                    options = new JSONObject();
                    options.put("name", paymentPayload.getUserName());
                    options.put("description", paymentPayload.getFacilityName());
                    options.put("currency", payCurrentGateway.getCurrency());
                    options.put("order_id", orderId);
                    options.put("payment_capture", true);
                    options.put("send_sms_hash", true);
                    options.put("amount", parseFloat);
                    JSONObject colorDash = new JSONObject();
                    JSONObject fullDash = new JSONObject();
                    colorDash.put("color", getString(R.string.colorPrimary));
                    fullDash.put("theme", colorDash);
                    // The same colour object goes under theme directly and, wrapped once more,
                    // under DASH_OPTIONS; the colour text is read from a string resource.
                    options.put("theme", colorDash);
                    options.put("DASH_OPTIONS", fullDash);
                    JSONObject preFill = new JSONObject();
                    // Uses the stored email only when it is longer than four characters; an empty
                    // value or "a@b" falls back to the fixed address.
                    preFill.put("email", preferenceManager.getKeyValueString("email").length() > 4 ? preferenceManager.getKeyValueString("email") : "contact@app.com");
                    // Country code text followed directly by the mobile text, with no separator
                    // between them.
                    preFill.put("contact", preferenceManager.getKeyValueString(VariableBag.Country_Code) + preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
                    JSONObject retry = new JSONObject();
                    retry.put("enabled", true);
                    retry.put("max_count", 0);
                    options.put("retry", retry);
                    options.put("prefill", preFill);
                    // Called on this background thread only after options are complete; each
                    // initiate callback moves back to the UI thread before opening the sheet.
                    callInitiate();
                } catch (Exception e) {
                    runOnUiThread(() -> handleStartPaymentError(e));
                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            PayWithRazorPayActivity.this.finish();
            Tools.toast(PayWithRazorPayActivity.this, "Payment data missing " + e.getLocalizedMessage(), VariableBag.ERROR);
        }
    }

    /**
     * Returns a value from min inclusive to max exclusive: nextInt(max - min) yields 0 to
     * max-min-1, so (1000, 9999) gives 1000 to 9998. max must exceed min, or nextInt throws
     * IllegalArgumentException.
     */
    public int getRandomNumber(int min, int max) {
        return new Random().nextInt(max - min) + min;
    }

    /**
     * Registers the pending transaction with the app server before any money moves. The payment
     * type string picks the request class, compared case-insensitively in a fixed order, with
     * InitiateTransaction for any other type. Every success path copies the server's transaction
     * id into the payload before opening Checkout, because transactionDetail later sends that id
     * back; a non-success reply shows a non-cancelable alert and the sheet is never opened.
     */
    private void callInitiate() {
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            // Package plans send the order id and the gateway name "RazorPay"; the callback is
            // posted to the UI thread because it opens the checkout sheet or an alert dialog.
            new IntiateRenewPacakage((commonResponse1, CallAPIAgain) -> runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (commonResponse1 != null && commonResponse1.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        paymentPayload.setTransectionId(commonResponse1.getTransection_id());
                        checkout.open(PayWithRazorPayActivity.this, options);
                    } else {
                        // Falls back to "Please try again" when the reply is null; the single
                        // button only closes the dialog, leaving the activity open behind it.
                        new AlertDialog.Builder(PayWithRazorPayActivity.this).setTitle("Payment Alert").setMessage(commonResponse1 != null ? commonResponse1.getMessage() : "Please try again").setCancelable(false).setPositiveButton("ok",
                                (dialog, which) -> {
                                }).show();
                    }
                }
            }), paymentPayload, "RazorPay", PayWithRazorPayActivity.this, call, orderId).execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_REGISTARTION)) {
            // Registration uploads two groups of files. For each group, a pre-built part held in
            // VariableBag replaces the payload's path list when present; otherwise one part per
            // path is made, named joining_doc[0], joining_doc[1] and so on.
            List<MultipartBody.Part> joiningDocPart = null, professionalDoc = null;

            try {
                joiningDocPart = new ArrayList<>();
                if (VariableBag.partsFilePick == null) {
                    for (int i = 0; i < paymentPayload.fileDocAgreePath.size(); i++) {
                        joiningDocPart.add(prepareFilePart("joining_doc[" + i + "]", paymentPayload.fileDocAgreePath.get(i)));
                    }
                } else {
                    joiningDocPart.add( VariableBag.partsFilePick);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                professionalDoc = new ArrayList<>();
                if (VariableBag.partFilePick == null) {
                    for (int i = 0; i < paymentPayload.fileDocumentAgreePath.size(); i++) {
                        // Same indexing for the second group: two paths give
                        // professional_type_document[0] and professional_type_document[1].
                        professionalDoc.add(prepareFilePart("professional_type_document[" + i + "]", paymentPayload.fileDocumentAgreePath.get(i)));
                    }
                } else {
                    professionalDoc.add(VariableBag.partFilePick);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The registration initiate gets no orderId argument; the order id reaches it only
            // through the payload, where startPayment stored it.
            new IntiateRegitration(call, getApplicationContext(), paymentPayload, "RazorPay", joiningDocPart, professionalDoc, (commonResponse1, CallAPIAgain) -> runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (commonResponse1 != null && commonResponse1.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        paymentPayload.setTransectionId(commonResponse1.getTransection_id());
                        checkout.open(PayWithRazorPayActivity.this, options);

                    } else {
                        new AlertDialog.Builder(PayWithRazorPayActivity.this).setTitle("Payment Alert").setMessage(commonResponse1 != null ? commonResponse1.getMessage() : "Please try again").setCancelable(false).setPositiveButton("ok",
                                (dialog, which) -> {
                                }).show();
                    }
                }
            })).execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PLAN)) {
            // Buy-sell plan and buy-sell priority send the same long argument list and differ in
            // the literal "4" or "5" in the type position. Most parameters are plain strings, so a
            // swapped position still compiles; the order must match the constructor exactly.
            new InitiateBuySellTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), "4", orderId, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), "RazorPay", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), (commonResponse1, CallAPIAgain) -> runOnUiThread(() -> {
                if (commonResponse1.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    paymentPayload.setTransectionId(commonResponse1.getTransection_id());
                    checkout.open(PayWithRazorPayActivity.this, options);
                } else {
                    new AlertDialog.Builder(PayWithRazorPayActivity.this).setTitle("Payment Alert").setMessage(commonResponse1.getMessage()).setCancelable(false).setPositiveButton("ok",
                            (dialog, which) -> {
                            }).show();
                }
            })).execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PRIORITY)) {
            new InitiateBuySellTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), "5", orderId, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), "RazorPay", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), (commonResponse1, CallAPIAgain) -> runOnUiThread(() -> {
                if (commonResponse1.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    paymentPayload.setTransectionId(commonResponse1.getTransection_id());
                    // The priority branch also stores the transaction id in the shared static
                    // VariableBag.TRANSECTION_ID, which keeps the value after this activity ends.
                    VariableBag.TRANSECTION_ID = commonResponse1.getTransection_id();
                    checkout.open(PayWithRazorPayActivity.this, options);
                } else {
                    new AlertDialog.Builder(PayWithRazorPayActivity.this).setTitle("Payment Alert").setMessage(commonResponse1.getMessage()).setCancelable(false).setPositiveButton("ok",
                            (dialog, which) -> {
                            }).show();
                }
            })).execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PENALTY)) {
            // Penalty initiation uses InitiatePenaltyTransaction with the literal "6" and, like
            // the priority branch, also records the transaction id in VariableBag.TRANSECTION_ID.
            new InitiatePenaltyTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), "6", orderId, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), "RazorPay", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), (commonResponse1, CallAPIAgain) -> runOnUiThread(() -> {
                if (commonResponse1.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    paymentPayload.setTransectionId(commonResponse1.getTransection_id());
                    VariableBag.TRANSECTION_ID = commonResponse1.getTransection_id();
                    checkout.open(PayWithRazorPayActivity.this, options);
                } else {
                    new AlertDialog.Builder(PayWithRazorPayActivity.this).setTitle("Payment Alert").setMessage(commonResponse1.getMessage()).setCancelable(false).setPositiveButton("ok",
                            (dialog, which) -> {
                            }).show();
                }
            })).execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_PROPERTY_PLAN)) {
            // Property plans pass VariableBag.BUY_PROPERTY_PLAN as the type and route the reply
            // through handleInitiateResponse, which posts to the UI thread itself, so this
            // callback needs no runOnUiThread of its own.
            new InitiatePropertyPlanTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), VariableBag.BUY_PROPERTY_PLAN, orderId, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), "RazorPay", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), (commonResponse1, CallAPIAgain) -> handleInitiateResponse(commonResponse1, CallAPIAgain)).execute();
        } else {
            // Any other type lands here and sends the payload's own type string, along with the
            // received-maintenance and maintenance ids where the buy-sell and penalty branches
            // send the package id.
            new InitiateTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), paymentPayload.getPaymentTypeFor(), orderId, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPaymentReceivedMaintenanceId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(),
                    preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPaymentMaintenanceId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), "RazorPay", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), (commonResponse1, CallAPIAgain) -> runOnUiThread(() -> {
                if (commonResponse1.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    paymentPayload.setTransectionId(commonResponse1.getTransection_id());
                    checkout.open(PayWithRazorPayActivity.this, options);
                } else {
                    new AlertDialog.Builder(PayWithRazorPayActivity.this).setTitle("Payment Alert").setMessage(commonResponse1.getMessage()).setCancelable(false).setPositiveButton("ok",
                            (dialog, which) -> {
                            }).show();
                }
            })).execute();
        }
    }

    /**
     * Wraps the file at path as a form-data part whose file name is the last path segment, so
     * "/x/y/card.pdf" is sent as card.pdf under the given part name. The file is read only when
     * the request body is written, so a missing file fails at send time rather than here.
     */
    private MultipartBody.Part prepareFilePart(String partName, String path) {
        File file = new File(path);
        RequestBody requestBody = RequestBody.create(file, MediaType.get("multipart/form-data"));
        return MultipartBody.Part.createFormData(partName, file.getName(), requestBody);
    }

    /**
     * Reports the checkout outcome to the server. isSuccessfull "1" maps to "Success" and any
     * other value, such as the "2" from handlePaymentError, to "Failed". The endpoint follows the
     * same type order as callInitiate and sends the transaction id stored by the initiate step.
     * Each request subscribes on an io thread and delivers on a new thread, so every callback
     * posts its UI work with runOnUiThread.
     */
    private void transactionDetail(String razorpayPaymentID, String isSuccessfull) {
        String paymentStatus = isSuccessfull.equals("1") ? "Success" : "Failed";
        // Kept in a shared static that outlives this activity and is overwritten by each report.
        VariableBag.PAYMENT_STATUS = paymentStatus;
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            tools.showLoading();
            // The paid amount is read from the gateway record as text without the double
            // conversion used for the payload, so "250" is sent as "250".
            call.payPacakgeUpdate("payPacakgeUpdate", paymentPayload.getTransectionId(), isSuccessfull, paymentPayload.getPayment_getway_master_id(), paymentPayload.getUpi_id(), paymentPayload.getMerchant_id(),
                    paymentPayload.getMerchant_key(), paymentPayload.getSalt_key(), preferenceManager.getKeyValueString(VariableBag.MEMBERSHIP_JOINING_DATE), preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), paymentPayload.getPaymentTypeFor(), razorpayPaymentID, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", isSuccessfull, "", paymentPayload.getPaymentDiscount(), paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(), paymentPayload.getPacakgeAmount(), paymentPayload.getTransaction_charges(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), "RazorPay").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new PlanUpdateSubscriber(PayWithRazorPayActivity.this) {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Request failures only toast the throwable's message; no retry is made.
                    runOnUiThread(() -> Toast.makeText(PayWithRazorPayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onNext(String s) {
                    // The reply text, payment id and status go to PayResponseRunnable; the last
                    // argument is the only one that differs between branches (0 here and for
                    // buy-sell plans, 1, 2, 3 and 4 in the others).
                    runOnUiThread(new PayResponseRunnable(this, s, razorpayPaymentID, paymentStatus, 0));
                }
            });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_REGISTARTION)) {
            tools.showLoading();
            // Registration updates go as multipart, with each field wrapped as a text/plain part;
            // this first part carries the literal "payPacakgeregistrationUpdate".
            RequestBody pacakge = RequestBody.create("payPacakgeregistrationUpdate", MediaType.get("text/plain"));
            RequestBody society_id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
            RequestBody block_id = RequestBody.create(preferenceManager.getBlockId(), MediaType.get("text/plain"));
            RequestBody floor_id = RequestBody.create(preferenceManager.getFloorId(), MediaType.get("text/plain"));
            RequestBody unit_id = RequestBody.create(preferenceManager.getUnitId(), MediaType.get("text/plain"));
            RequestBody first_name = RequestBody.create(preferenceManager.getKeyValueString("firstName"), MediaType.get("text/plain"));
            RequestBody middle_name = RequestBody.create(preferenceManager.getKeyValueString("middleName"), MediaType.get("text/plain"));
            RequestBody last_name = RequestBody.create(preferenceManager.getKeyValueString("companyName"), MediaType.get("text/plain"));
            RequestBody last_name1 = RequestBody.create(preferenceManager.getKeyValueString("lastName"), MediaType.get("text/plain"));
            RequestBody full_name = RequestBody.create(preferenceManager.getKeyValueString("fullName"), MediaType.get("text/plain"));
            RequestBody mobile_no = RequestBody.create(preferenceManager.getKeyValueString("mobile"), MediaType.get("text/plain"));
            RequestBody email = RequestBody.create(preferenceManager.getKeyValueString("email"), MediaType.get("text/plain"));
            RequestBody user_profile_pic = RequestBody.create(preferenceManager.getKeyValueString("user_profile_pic"), MediaType.get("text/plain"));
            RequestBody loginType = RequestBody.create("0", MediaType.get("text/plain"));
            RequestBody token = RequestBody.create(preferenceManager.getKeyValueString("token"), MediaType.get("text/plain"));
            RequestBody os_type = RequestBody.create("android", MediaType.get("text/plain"));
            RequestBody gender = RequestBody.create(preferenceManager.getKeyValueString("gendr"), MediaType.get("text/plain"));
            RequestBody CCD = RequestBody.create(preferenceManager.getKeyValueString("CCD"), MediaType.get("text/plain"));
            RequestBody company_number = RequestBody.create(preferenceManager.getKeyValueString("company_number"), MediaType.get("text/plain"));
            RequestBody language_id = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));
            RequestBody resident_address = RequestBody.create(preferenceManager.getKeyValueString("society_address"), MediaType.get("text/plain"));
            RequestBody payment_for = RequestBody.create(paymentPayload.getPaymentFor(), MediaType.get("text/plain"));
            RequestBody payment_for_name = RequestBody.create(paymentPayload.getPaymentForName(), MediaType.get("text/plain"));
            // The gateway payment id is sent twice, as payment_number and as transaction_code; on
            // a failure it is the order id handlePaymentError passed in.
            RequestBody payment_number = RequestBody.create(razorpayPaymentID, MediaType.get("text/plain"));
            RequestBody transaction_code = RequestBody.create(razorpayPaymentID, MediaType.get("text/plain"));
            RequestBody remarks = RequestBody.create(paymentPayload.getPaymentDesc(), MediaType.get("text/plain"));
            RequestBody insu_name_card = RequestBody.create("", MediaType.get("text/plain"));
            RequestBody insu_name_card_other = RequestBody.create("", MediaType.get("text/plain"));
            RequestBody insu_name_nominee = RequestBody.create("", MediaType.get("text/plain"));
            RequestBody insu_file_amount = RequestBody.create("", MediaType.get("text/plain"));
            RequestBody payment_status = RequestBody.create(paymentStatus, MediaType.get("text/plain"));
            RequestBody payment_mode_type = RequestBody.create("", MediaType.get("text/plain"));
            // Appending "" turns the value into text; on a null value Java concatenation yields
            // the four characters null, which is what would be sent.
            RequestBody discount = RequestBody.create(paymentPayload.getPaymentDiscount() + "", MediaType.get("text/plain"));
            // Uses the wallet-adjusted amount when the wallet is used, as the other update
            // branches do.
            RequestBody paid_amount = RequestBody.create(paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(), MediaType.get("text/plain"));
            RequestBody total_charges_used = RequestBody.create(paymentPayload.getPacakgeId(), MediaType.get("text/plain"));
            RequestBody total_gst = RequestBody.create(paymentPayload.getPaymentBalanceSheetId(), MediaType.get("text/plain"));
            RequestBody gateway = RequestBody.create("RazorPay", MediaType.get("text/plain"));
            // File parts are rebuilt here the same way as in callInitiate, so both requests carry
            // the same documents unless VariableBag's picked part changed in between.
            List<MultipartBody.Part> joiningDoc = null;
            try {
                joiningDoc = new ArrayList<>();
                if (VariableBag.partsFilePick == null) {
                    for (int i = 0; i < paymentPayload.fileDocAgreePath.size(); i++) {
                        joiningDoc.add(prepareFilePart("joining_doc[" + i + "]", paymentPayload.fileDocAgreePath.get(i)));
                    }
                } else {
                    joiningDoc.add(VariableBag.partsFilePick);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestBody joining_date = RequestBody.create(paymentPayload.getJoiingDate(), MediaType.get("text/plain"));
            RequestBody advocate_code = RequestBody.create(paymentPayload.getAdvocate_code(), MediaType.get("text/plain"));
            RequestBody sanad_date = RequestBody.create(paymentPayload.getSanad_date(), MediaType.get("text/plain"));
            RequestBody transection_id = RequestBody.create(paymentPayload.getTransectionId(), MediaType.get("text/plain"));
            // Both the status text (payment_status) and the raw code "1" or "2" (payment_status1)
            // are sent.
            RequestBody payment_status1 = RequestBody.create(isSuccessfull, MediaType.get("text/plain"));
            RequestBody payment_getway_master_id = RequestBody.create(paymentPayload.getPayment_getway_master_id(), MediaType.get("text/plain"));
            RequestBody merchantId = RequestBody.create(paymentPayload.getMerchant_id(), MediaType.get("text/plain"));
            RequestBody merchantKey = RequestBody.create(paymentPayload.getMerchant_key(), MediaType.get("text/plain"));
            RequestBody salt_key = RequestBody.create(paymentPayload.getSalt_key() + "", MediaType.get("text/plain"));
            RequestBody upi_Id = RequestBody.create(paymentPayload.getUpi_id() + "", MediaType.get("text/plain"));
            RequestBody refer_type = RequestBody.create(paymentPayload.getRefer_type() + "", MediaType.get("text/plain"));
            RequestBody refer_type_other = RequestBody.create(paymentPayload.getRefer_type_other() + "", MediaType.get("text/plain"));
            RequestBody refer_user_id = RequestBody.create(paymentPayload.getRefer_user_id() + "", MediaType.get("text/plain"));
            RequestBody pincode = RequestBody.create(paymentPayload.getPincode() + "", MediaType.get("text/plain"));
            RequestBody refer_type_id = RequestBody.create(paymentPayload.getRefer_type_id() + "", MediaType.get("text/plain"));

            RequestBody Old_member = RequestBody.create(paymentPayload.getOld_member(), MediaType.get("text/plain"));
            RequestBody Old_membership_number = RequestBody.create(paymentPayload.getOld_membership_number(), MediaType.get("text/plain"));

            // Every argument is a RequestBody or part list, so the compiler cannot catch a swapped
            // position; the order must follow the parameters of payPacakgeregistrationUpdate
            // exactly.
            call.payPacakgeregistrationUpdate(pacakge, payment_getway_master_id, upi_Id, merchantId, merchantKey, salt_key, transection_id, payment_status1, resident_address, block_id, floor_id, society_id, unit_id, last_name, first_name, middle_name, last_name1, full_name, mobile_no, email, user_profile_pic, loginType, token, os_type, gender, CCD, company_number, payment_for, payment_for_name, payment_number, transaction_code, remarks, insu_name_card, insu_name_card_other, insu_name_nominee, insu_file_amount, payment_status, payment_mode_type, discount, paid_amount, total_charges_used, total_gst, gateway, joiningDoc, joining_date, advocate_code, sanad_date, refer_type, refer_type_id, refer_type_other, refer_user_id, pincode, Old_member, Old_membership_number).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new PaymentResponseSubscriber(PayWithRazorPayActivity.this) {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> Toast.makeText(PayWithRazorPayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show());

                }

                @Override
                public void onNext(String s) {
                    // Registration replies go to PayWithRazorPayRunnable with 8, not to
                    // PayResponseRunnable, and without the payment id or status text.
                    runOnUiThread(new PayWithRazorPayRunnable(this, s, 8));
                }
            });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PLAN)) {
            tools.showLoading();
            // Buy-sell plan and priority updates both use the UpdateBuySellPlan action. Charges
            // are chosen by the wallet flag between the gateway record's plain and wallet-adjusted
            // charges.
            call.UpdateBuySellPlan("UpdateBuySellPlan", paymentPayload.getPayment_getway_master_id(), paymentPayload.getTransectionId(), isSuccessfull, preferenceManager.getSocietyId(), preferenceManager.getBlockId(), preferenceManager.getFloorId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), "4", razorpayPaymentID, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", paymentStatus, "", paymentPayload.getPaymentDiscount(), paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPaymentMaintenanceId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getBookingSelectedIds(), paymentPayload.getMaintenanceAmount(), paymentPayload.getCustomAmount(), "RazorPay", paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges(), paymentPayload.getPaymentDiscountAmount(), paymentPayload.isUseWalletBalance(), paymentPayload.getWalletAmount(), paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE)).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new PlanUpdateSubscriber(PayWithRazorPayActivity.this) {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> Toast.makeText(PayWithRazorPayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onNext(String s) {
                    runOnUiThread(new PayResponseRunnable(this, s, razorpayPaymentID, paymentStatus, 0));
                }
            });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PRIORITY)) {
            tools.showLoading();
            // Apart from the literal "5", the priority branch differs from the plan branch only in
            // its subscriber class and the index 1 given to PayResponseRunnable.
            call.UpdateBuySellPlan("UpdateBuySellPlan", paymentPayload.getPayment_getway_master_id(), paymentPayload.getTransectionId(), isSuccessfull, preferenceManager.getSocietyId(), preferenceManager.getBlockId(), preferenceManager.getFloorId(), preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), "5", razorpayPaymentID, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", paymentStatus, "", paymentPayload.getPaymentDiscount(), paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPaymentMaintenanceId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getBookingSelectedIds(), paymentPayload.getMaintenanceAmount(), paymentPayload.getCustomAmount(), "RazorPay", paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges(), paymentPayload.getPaymentDiscountAmount(), paymentPayload.isUseWalletBalance(), paymentPayload.getWalletAmount(), paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE)).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new BuySellPriorityUpdateSubscriber(PayWithRazorPayActivity.this) {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> Toast.makeText(PayWithRazorPayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onNext(String s) {
                    runOnUiThread(new PayResponseRunnable(this, s, razorpayPaymentID, paymentStatus, 1));
                }
            });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PENALTY)) {
            tools.showLoading();
            // The penalty update sends orderId in the payment id position and takes its amount and
            // charges from the payload rather than from the gateway record.
            call.UpdatePayPenalty("UpdatePayPenalty", paymentPayload.getTransectionId(), isSuccessfull, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), "6", orderId, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", paymentStatus, "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getPenaltyId(), "RazorPay", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), preferenceManager.getBlockUnitName()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new PenaltyUpdateSubscriber(PayWithRazorPayActivity.this) {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> Toast.makeText(PayWithRazorPayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onNext(String s) {
                    runOnUiThread(new PayResponseRunnable(this, s, razorpayPaymentID, paymentStatus, 2));
                }
            });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_PROPERTY_PLAN)) {
            tools.showLoading();
            // Property plan updates also send orderId, and append the merchant id, merchant key,
            // salt key and gateway master id from the payload.
            call.UpdatePayPropertyPlan("UpdatePayPropertyPlan", paymentPayload.getTransectionId(), isSuccessfull, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), VariableBag.BUY_PROPERTY_PLAN, orderId, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", paymentStatus, "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getPenaltyId(), "RazorPay", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), preferenceManager.getBlockUnitName(), paymentPayload.getMerchant_id(), paymentPayload.getMerchant_key(), paymentPayload.getSalt_key(), paymentPayload.getPayment_getway_master_id()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new PropertyPlanUpdateSubscriber(PayWithRazorPayActivity.this) {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> Toast.makeText(PayWithRazorPayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onNext(String s) {
                    runOnUiThread(new PayResponseRunnable(this, s, razorpayPaymentID, paymentStatus, 3));
                }
            });
        } else {
            tools.showLoading();
            // Default update for all remaining types uses the payUpdate action with the payload's
            // own type string, its booking and maintenance fields and the wallet amount details.
            call.payUpdate("payUpdate", paymentPayload.getPayment_getway_master_id(), paymentPayload.getTransectionId(), isSuccessfull, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), paymentPayload.getPaymentTypeFor(), razorpayPaymentID, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", paymentStatus, "", paymentPayload.getPaymentDiscount(), paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPaymentReceivedMaintenanceId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPaymentMaintenanceId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getBookingSelectedIds(), paymentPayload.getMaintenanceAmount(), paymentPayload.getCustomAmount(), "RazorPay", paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges(), paymentPayload.getPaymentDiscountAmount(), paymentPayload.isUseWalletBalance(), paymentPayload.getWalletAmount(), paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE)).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new PayUpdateSubscriber(PayWithRazorPayActivity.this) {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> Toast.makeText(PayWithRazorPayActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show());
                }

                @Override
                public void onNext(String s) {
                    runOnUiThread(new PayResponseRunnable(this, s, razorpayPaymentID, paymentStatus, 4));
                }
            });

        }
    }

    /**
     * Static bridge to the private handler, in the same form as the other invoke methods; the flag
     * is passed through unchanged.
     */
    public static void invokeHandleInitiateResponse(PayWithRazorPayActivity activity, CommonResponse commonResponse1, boolean check) {
        activity.handleInitiateResponse(commonResponse1, check);
    }

    /**
     * Used by the property plan branch. On a success status it stores the transaction id in the
     * payload and in VariableBag.TRANSECTION_ID, then opens checkout with the prepared options; a
     * null reply or any other status shows a non-cancelable alert.
     */
    private void handleInitiateResponse(CommonResponse commonResponse, boolean check) {
        // Posts the work to the UI thread, so callers on any thread may call this.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                    paymentPayload.setTransectionId(commonResponse.getTransection_id());
                    VariableBag.TRANSECTION_ID = commonResponse.getTransection_id();
                    checkout.open(PayWithRazorPayActivity.this, options);
                } else {
                    new AlertDialog.Builder(PayWithRazorPayActivity.this).setTitle("Payment Alert").setMessage(commonResponse != null ? commonResponse.getMessage() : "Please try again").setCancelable(false).setPositiveButton("ok",
                            (dialog, which) -> {
                            }).show();
                }
            }
        });
    }

    /** Base of the request subscribers that the split-off runnables and callbacks cast to. */
    abstract static class RazorPaySubscriber extends Subscriber<String> {
        /**
         * Activity reference held for the life of the subscription, so code given only the
         * subscriber can reach the activity's state.
         */
        final PayWithRazorPayActivity activity;

        RazorPaySubscriber(PayWithRazorPayActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Adds nothing to the base; the type alone marks plan-update replies, used for the package
     * plan and buy-sell plan updates.
     */
    abstract static class PlanUpdateSubscriber extends RazorPaySubscriber {
        PlanUpdateSubscriber(PayWithRazorPayActivity activity) {
            super(activity);
        }
    }

    /**
     * Used only for the buy-sell priority update in transactionDetail.
     */
    abstract static class BuySellPriorityUpdateSubscriber extends RazorPaySubscriber {
        BuySellPriorityUpdateSubscriber(PayWithRazorPayActivity activity) {
            super(activity);
        }
    }

    /**
     * Used for the penalty update in transactionDetail.
     */
    abstract static class PenaltyUpdateSubscriber extends RazorPaySubscriber {
        PenaltyUpdateSubscriber(PayWithRazorPayActivity activity) {
            super(activity);
        }
    }

    /**
     * Used for the property plan update in transactionDetail.
     */
    abstract static class PropertyPlanUpdateSubscriber extends RazorPaySubscriber {
        PropertyPlanUpdateSubscriber(PayWithRazorPayActivity activity) {
            super(activity);
        }
    }

    /**
     * Used for the default payUpdate request in transactionDetail.
     */
    abstract static class PayUpdateSubscriber extends RazorPaySubscriber {
        PayUpdateSubscriber(PayWithRazorPayActivity activity) {
            super(activity);
        }
    }

    /**
     * Declares no members of its own; like its siblings it only fixes the subscriber type.
     */
    abstract static class VerifyPaymentSubscriber extends RazorPaySubscriber {
        VerifyPaymentSubscriber(PayWithRazorPayActivity activity) {
            super(activity);
        }
    }

    abstract static class PenaltyPaymentSubscriber extends RazorPaySubscriber {
        PenaltyPaymentSubscriber(PayWithRazorPayActivity activity) {
            super(activity);
        }
    }

    abstract static class FacilityPaymentSubscriber extends RazorPaySubscriber {
        FacilityPaymentSubscriber(PayWithRazorPayActivity activity) {
            super(activity);
        }
    }

    abstract static class EventPaymentSubscriber extends RazorPaySubscriber {
        EventPaymentSubscriber(PayWithRazorPayActivity activity) {
            super(activity);
        }
    }

    abstract static class PackagePaymentSubscriber extends RazorPaySubscriber {
        PackagePaymentSubscriber(PayWithRazorPayActivity activity) {
            super(activity);
        }
    }

    abstract static class CreateOrderSubscriber extends RazorPaySubscriber {
        CreateOrderSubscriber(PayWithRazorPayActivity activity) {
            super(activity);
        }
    }

    /**
     * Used for the registration multipart update, whose reply goes to PayWithRazorPayRunnable.
     */
    abstract static class PaymentResponseSubscriber extends RazorPaySubscriber {
        PaymentResponseSubscriber(PayWithRazorPayActivity activity) {
            super(activity);
        }
    }
}
