/*
 * Runs one PhonePe payment for the payment type named in the PaymentPayload that it receives.
 * onCreate reads the payload and the chosen gateway entry, works out the amount, and asks the
 * server to start a transaction through the initiate task that fits the type. When that task
 * reports success on the UI thread, startPayment signs a Base64 pay-page request and opens the
 * PhonePe app through the registered launcher. Whatever the app returns, a background status query
 * maps the gateway's code to "1", "2" or "3". transactionDetail then sends that outcome to the
 * update endpoint for the type, and the server's gzip-encoded reply drives a summary sheet, a
 * login screen or a closing alert.
 */
package com.valrorio.payment.phonePe;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.valrorio.R;
import com.valrorio.databinding.ActivityPayWithPhonePeBinding;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.PaymentGatewayResponse;
import com.valrorio.payment.InitiateBuySellTransaction;
import com.valrorio.payment.InitiatePenaltyTransaction;
import com.valrorio.payment.InitiateTransaction;
import com.valrorio.payment.IntiateRegitration;
import com.valrorio.payment.IntiateRenewPacakage;
import com.valrorio.login.LoginActivity;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.phonepe.intent.sdk.api.B2BPGRequestBuilder;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.PhonePeInitException;
import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * One instance handles exactly one payment, and all later steps read orderId, paymentPayload and
 * payCurrentGateway, which are set only in onCreate. The steps must run in order: initiate, then
 * launch, then status query, then server update, then the UI for the result. Each asynchronous
 * callback moves its UI work back to the main thread with runOnUiThread, because dialogs, toasts
 * and the launcher are used from there.
 */
public class PayWithPhonePeActivity extends AppCompatActivity {
    /**
     * The layout binding created in onCreate; no other method here reads it.
     */
    public ActivityPayWithPhonePeBinding b;
    /**
     * The payload deserialized from the "paymentPayload" extra. The initiate callbacks store the
     * server's transaction id into it, and transactionDetail later sends that id back with the
     * outcome.
     */
    PaymentPayload paymentPayload;
    public PreferenceManager preferenceManager;
    public Tools tools;
    public RestCall call;
    /**
     * The gateway entry from the "payCurrentGateway" extra. It supplies both amount variants (with
     * and without wallet), both charge variants, the request/response domain for PhonePe.init, and
     * the logo and name shown in the summary.
     */
    PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    /**
     * Overwritten with each decoded server reply in onPaymentUpdate and
     * onPacakgeRegistrationResponse; it stays null until the first reply arrives.
     */
    public CommonResponse commonResponse = null;
    /**
     * Copied from paymentPayload.getOrderId(). It is used in three places: as the
     * merchantTransactionId in the pay request, in the status URL and headers, and as the id shown
     * for a failed payment.
     */
    public String orderId;
    /**
     * The amount sent to PhonePe, as an integer in hundredths of the decimal amount. For example,
     * "149.50" gives 14950.
     */
    public long strAmount;
    /**
     * Receives the PhonePe app's result. Whatever the outcome, its callback
     * onPaymentActivityResult always asks the gateway for the real status.
     */
    public ActivityResultLauncher<Intent> waitForPhonePe;

    /**
     * Sets up the screen and services, validates the extras, and starts the initiate call right
     * away. If either extra is missing, the activity finishes without contacting the server.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = DataBindingUtil.setContentView(this,R.layout.activity_pay_with_phone_pe);
        Bundle bundle = getIntent().getExtras();
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        // The REST service is built from the stored base URL, API key and user id, plus a value
        // that Tools.getCurrentPassword derives from the society id, user id and stored mobile
        // number. Every initiate and update call below goes through this instance.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        if (bundle != null) {
            // From Android 13 (TIRAMISU) on, the typed getSerializable overload is used; older
            // releases only offer the untyped one, so both branches read the same two keys.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                paymentPayload = ( PaymentPayload ) bundle.getSerializable("paymentPayload", PaymentPayload.class);
                payCurrentGateway = ( PaymentGatewayResponse.PaymentsGateway ) bundle.getSerializable("payCurrentGateway", PaymentGatewayResponse.PaymentsGateway.class);

            } else {
                paymentPayload = ( PaymentPayload ) bundle.getSerializable("paymentPayload");
                payCurrentGateway = ( PaymentGatewayResponse.PaymentsGateway ) bundle.getSerializable("payCurrentGateway");

            }
            // Both objects are needed for every later step, so if either is missing the activity
            // closes and shows an error toast.
            if (paymentPayload == null || payCurrentGateway == null) {
                finish();
                Tools.toast(this, "Payment data missing", VariableBag.ERROR);
            } else {
                orderId = paymentPayload.getOrderId();
                // The wallet flag selects which gateway amount applies. The string is parsed as a
                // float only to build the integer amount for the pay request.
                float amount = Float.parseFloat((paymentPayload.isUseWalletBalance()) ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount());
                // Scaled by 100 and rounded, so a float such as 149.49999 still becomes 14950 and
                // not 14949.
                strAmount = Math.round(amount * 100);
                // The payload keeps the same amount re-formatted through a double, so "100" is
                // stored as "100.0" and "100.5" stays "100.5". The initiate tasks then send this
                // text as the transaction amount.
                paymentPayload.setPaymentTransactionsAmount(String.valueOf((paymentPayload.isUseWalletBalance()) ? (Double.parseDouble(payCurrentGateway.getTransactionAmountUsingWallet())) : (Double.parseDouble(payCurrentGateway.getTransactionAmount()))));
                // The initiate runs asynchronously, so onCreate goes on to register the launcher
                // before PhonePe is ever launched.
                callInitiate();
            }


        } else {
            finish();
            Tools.toast(this, "Payment data missing", VariableBag.ERROR);
        }
        // The Activity Result API requires registration before the activity reaches STARTED, so
        // this call stays in onCreate. It is used later, from startPayment.
        waitForPhonePe = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPaymentActivityResult);


    }
    /**
     * Picks the initiate task by case-insensitive comparison of getPaymentTypeFor against the
     * VariableBag constants, tried in a fixed order. Any type that matches none of them falls
     * through to the generic InitiateTransaction. Each task gets its own completion callback, so
     * the reply is handled by the matching method below.
     */
    private void callInitiate() {
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            // A package renewal only needs the payload, the gateway name, the service and orderId;
            // it reports back through onRenewInitiateComplete.
            new IntiateRenewPacakage(this::onRenewInitiateComplete, paymentPayload, "PhonePe", this, call, orderId).execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_REGISTARTION)) {
            // A registration uploads two lists of document parts with the initiate request.
            List<MultipartBody.Part> partsFile = null;
            List<MultipartBody.Part> partsFile2 = null;

            try {
                // The list is created before the loop, so if building a part throws, the parts
                // already added are still sent and the rest are dropped.
                partsFile = new ArrayList<>();
                // A part already picked and stored in VariableBag.partsFilePick replaces the
                // per-path list completely. Otherwise each stored path becomes a part named
                // "joining_doc[0]", "joining_doc[1]", and so on.
                if (VariableBag.partsFilePick == null) {
                    for (int i = 0; i < paymentPayload.fileDocAgreePath.size(); i++) {
                        partsFile.add(prepareFilePart("joining_doc[" + i + "]", paymentPayload.fileDocAgreePath.get(i)));
                    }
                } else {
                    partsFile.add(VariableBag.partsFilePick);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                partsFile2 = new ArrayList<>();
                // Works the same way for the second list: VariableBag.partFilePick, when set,
                // replaces the paths, and otherwise the parts are named
                // "professional_type_document[i]".
                if (VariableBag.partFilePick == null) {
                    for (int i = 0; i < paymentPayload.fileDocumentAgreePath.size(); i++) {
                        partsFile2.add(prepareFilePart("professional_type_document[" + i + "]", paymentPayload.fileDocumentAgreePath.get(i)));
                    }
                } else {
                    partsFile2.add(VariableBag.partFilePick);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            new IntiateRegitration(call, getApplicationContext(), paymentPayload, "PhonePe", partsFile, partsFile2, this::onRegistrationInitiateComplete).execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PLAN)) {

            // The literal "4" passed as the type argument here is the same one that
            // transactionDetail sends to UpdateBuySellPlan for this type, so the two must stay in
            // step. The wallet amount used is sent only when the wallet flag is set, otherwise
            // "0".
            InitiateBuySellTransaction tasks = new InitiateBuySellTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), "4", orderId, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), "PhonePe", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", (paymentPayload.isUseWalletBalance()) ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), this::onBuySellInitiateComplete);
            tasks.execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PRIORITY)) {

            // This is the same call as the plan branch, except for the type literal "5", which
            // transactionDetail repeats for this type, and its own callback.
            InitiateBuySellTransaction tasks = new InitiateBuySellTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), "5", orderId, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), "PhonePe", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", (paymentPayload.isUseWalletBalance()) ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), this::onBuySellPriorityInitiateComplete);
            tasks.execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PENALTY)) {
            // The penalty initiate task uses the type literal "6", which UpdatePayPenalty repeats
            // in transactionDetail, and replies through onPenaltyInitiateComplete.
            InitiatePenaltyTransaction tasks = new InitiatePenaltyTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), "6", orderId, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), "PhonePe", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", (paymentPayload.isUseWalletBalance()) ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), this::onPenaltyInitiateComplete);
            tasks.execute();

        } else {
            // The fallback passes the payment type string itself, and the maintenance ids instead
            // of the package id used in the branches above.
            InitiateTransaction tasks = new InitiateTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), paymentPayload.getPaymentTypeFor(), orderId, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPaymentReceivedMaintenanceId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPaymentMaintenanceId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), "PhonePe", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", (paymentPayload.isUseWalletBalance()) ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), this::onTransactionInitiateComplete);
            tasks.execute();
        }
    }
    /**
     * The cancel flag is ignored; only the response decides the outcome, and it is handled on the
     * UI thread.
     */
    private void onRenewInitiateComplete(CommonResponse response, boolean cancel) {
        runOnUiThread(() -> onRenewPackageInitiated(response));
    }

    /**
     * On success the server's transaction id is stored on the payload before startPayment, because
     * transactionDetail sends it back later. A null response also takes the alert path, with a
     * null message.
     */
    private void onRenewPackageInitiated(CommonResponse response) {
        if (response != null && response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            paymentPayload.setTransectionId(response.getTransection_id());
            startPayment();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Payment Alert")
                    .setMessage(response != null ? response.getMessage() : null)
                    .setCancelable(false)
                    .setPositiveButton("ok", this::onRenewDialogOk)
                    .show();
        }
    }

    /**
     * Closes the alert and finishes without setting a result, so the caller gets the default
     * cancelled result.
     */
    private void onRenewDialogOk(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * As with renewal, the cancel flag is ignored and the handling moves to the UI thread.
     */
    private void onRegistrationInitiateComplete(CommonResponse response, boolean cancel) {
        runOnUiThread(() -> onRegistrationInitiated(response));
    }

    /**
     * Stores the server transaction id for the update step, then starts payment; a failure or null
     * reply shows a non-cancelable alert.
     */
    private void onRegistrationInitiated(CommonResponse response) {
        if (response != null && response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            paymentPayload.setTransectionId(response.getTransection_id());
            startPayment();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Payment Alert")
                    .setMessage(response != null ? response.getMessage() : null)
                    .setCancelable(false)
                    .setPositiveButton("ok", this::onRegistrationDialogCancel)
                    .show();
        }
    }

    /**
     * Despite its name, this is the OK handler for the registration alert: it dismisses the dialog
     * and ends the activity.
     */
    private void onRegistrationDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Moves the buy-sell plan reply to the UI thread; the cancel flag is unused.
     */
    private void onBuySellInitiateComplete(CommonResponse response, boolean cancel) {
        runOnUiThread(() -> onBuySellInitiated(response));
    }

    /**
     * A success status stores the transaction id and launches PhonePe; any other status shows the
     * server's message in a non-cancelable alert.
     */
    private void onBuySellInitiated(CommonResponse response) {
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            paymentPayload.setTransectionId(response.getTransection_id());
            startPayment();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Payment Alert")
                    .setMessage(response.getMessage())
                    .setCancelable(false)
                    .setPositiveButton("ok", this::onBuySellDialogCancel)
                    .show();
        }
    }

    /**
     * Ends the activity after the buy-sell plan alert, without setting a result.
     */
    private void onBuySellDialogCancel(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Moves the buy-sell priority reply to the UI thread; the cancel flag is unused.
     */
    private void onBuySellPriorityInitiateComplete(CommonResponse response, boolean cancel) {
        runOnUiThread(() -> onBuySellPriorityInitiated(response));
    }

    /**
     * Unlike the plan branch, this one also writes the id to the global
     * VariableBag.TRANSECTION_ID, where other screens can read it.
     */
    private void onBuySellPriorityInitiated(CommonResponse response) {
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            paymentPayload.setTransectionId(response.getTransection_id());
            VariableBag.TRANSECTION_ID = response.getTransection_id();
            startPayment();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Payment Alert")
                    .setMessage(response.getMessage())
                    .setCancelable(false)
                    .setPositiveButton("ok", this::onBuySellPriorityDialogOk)
                    .show();
        }
    }

    /**
     * Sets RESULT_CANCELED explicitly before finishing, so the caller sees a cancelled priority
     * payment.
     */
    private void onBuySellPriorityDialogOk(DialogInterface dialog, int which) {
        dialog.dismiss();
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Moves the generic initiate reply to the UI thread; the cancel flag is unused.
     */
    private void onTransactionInitiateComplete(CommonResponse response, boolean cancel) {
        runOnUiThread(() -> onTransactionInitiated(response));
    }

    /**
     * This handles every payment type not matched by a specific branch in callInitiate.
     */
    private void onTransactionInitiated(CommonResponse response) {
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            paymentPayload.setTransectionId(response.getTransection_id());
            startPayment();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Payment Alert")
                    .setMessage(response.getMessage())
                    .setCancelable(false)
                    .setPositiveButton("ok", this::onTransactionDialogOk)
                    .show();
        }
    }

    /**
     * Finishes without setting an explicit result.
     */
    private void onTransactionDialogOk(DialogInterface dialog, int which) {
        dialog.dismiss();
        finish();
    }

    /**
     * Moves the penalty initiate reply to the UI thread; the cancel flag is unused.
     */
    private void onPenaltyInitiateComplete(CommonResponse response, boolean cancel) {
        runOnUiThread(() -> onPenaltyInitiated(response));
    }

    /**
     * Like the priority branch, it also publishes the transaction id through
     * VariableBag.TRANSECTION_ID before launching PhonePe.
     */
    private void onPenaltyInitiated(CommonResponse response) {
        if (response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            paymentPayload.setTransectionId(response.getTransection_id());
            VariableBag.TRANSECTION_ID = response.getTransection_id();
            startPayment();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle("Payment Alert")
                    .setMessage(response.getMessage())
                    .setCancelable(false)
                    .setPositiveButton("ok", this::onPenaltyDialogOk)
                    .show();
        }
    }

    /**
     * Sets RESULT_CANCELED before closing, the same as the priority alert.
     */
    private void onPenaltyDialogOk(DialogInterface dialog, int which) {
        dialog.dismiss();
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * The ActivityResult is never read, so completing, cancelling or backing out of the app all
     * lead to the same status query.
     */
    private void onPaymentActivityResult(ActivityResult result) {
        // payment done or abandoned by user, check its status with PhonePe
        Thread thread = new Thread(() -> {
            OkHttpClient client = new OkHttpClient().newBuilder().build();
            // The status URL is VariableBag.SERVER_URL +
            // "apis/hermes/pg/v1/status/{merchantId}/{orderId}". X-VERIFY is the hex SHA-256 of
            // "/pg/v1/status/{merchantId}/{orderId}" followed by the merchant key, then "###",
            // then the salt key. The path hashed is a suffix of the URL, so changing the URL path
            // means changing the hashed string too.
            Request request = new Request.Builder().url(VariableBag.SERVER_URL + "apis/hermes/pg/v1/status/" + paymentPayload.getMerchant_id() + "/" + orderId).addHeader("merchantId", paymentPayload.getMerchant_id()).addHeader("merchantTransactionId", orderId).addHeader("Content-Type", "application/json").addHeader("X-VERIFY", sha256("/pg/v1/status/" + paymentPayload.getMerchant_id() + "/" + orderId + paymentPayload.getMerchant_key()) + "###" + paymentPayload.getSalt_key()).addHeader("X-MERCHANT-ID", paymentPayload.getMerchant_id()).build();
            try {
                // The call goes through FirebasePerfOkHttpClient.execute, which wraps the OkHttp
                // call for Firebase Performance monitoring.
                final Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
                if (response != null) {
                    // The whole body is read as one JSON object and handed to the UI thread, where
                    // onPhonePeResult reads its "code" field.
                    JSONObject object = new JSONObject(response.body().string());
                    runOnUiThread(() -> onPhonePeResult(object));
                } else {
                    // A missing response is recorded as status "2", the same as a failed payment.
                    transactionDetail(paymentPayload.getOrderId(), "2");
                }
            } catch (IOException | JSONException e) {
                // A network failure or an unparsable body is also recorded as "2", so the server
                // always hears some outcome for this order.
                transactionDetail(paymentPayload.getOrderId(), "2");
                e.printStackTrace();
            }
        });

        thread.start();
    }

    /**
     * Maps the gateway's code to the status sent to the server: "PAYMENT_SUCCESS" gives "1",
     * "INTERNAL_SERVER_ERROR" gives "3", and any other code gives "2". All three go to
     * transactionDetail for this payload's order id.
     */
    private void onPhonePeResult(JSONObject object) {
        String code = null;
        try {
            code = object.getString("code");
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        if (code != null && code.equalsIgnoreCase("PAYMENT_SUCCESS")) {
            transactionDetail(
                    paymentPayload.getOrderId(), "1");
        } else if (code != null && code.equalsIgnoreCase("INTERNAL_SERVER_ERROR")) {
            transactionDetail(
                    paymentPayload.getOrderId(), "3");
        } else {
            transactionDetail(
                    paymentPayload.getOrderId(), "2");
        }
    }



    /**
     * Wraps one local file as a multipart form field. The first argument is the form field name,
     * such as "joining_doc[0]", and the file's own name is sent as the filename. The file is not
     * read here; OkHttp streams it when the request is sent.
     */
    private MultipartBody.Part prepareFilePart(String imageUri, String paths) {
        File file = new File(paths);
        RequestBody requestFile =
                RequestBody.create(file, MediaType.get("multipart/form-data"));
        return MultipartBody.Part.createFormData(
                imageUri,
                file.getName(),
                requestFile
        );
    }

    /**
     * Returns the lowercase hex SHA-256 of the UTF-8 bytes of input. Each of the 32 digest bytes
     * becomes two characters via "%02x", so a byte of -1 becomes "ff" and the result is 64
     * characters long. If the algorithm is unavailable, it returns "" and the checksum is just
     * "###" plus the salt key.
     */
    private String sha256(String input) {
        byte[] bytes = input.getBytes(StandardCharsets.UTF_8);
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-256");
            byte[] digest = md.digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Runs only after a successful initiate. It builds the pay-page request and opens the PhonePe
     * app; the result comes back through waitForPhonePe.
     */
    private void startPayment() {
        // The SDK is initialised on every call with the RELEASE environment, this merchant id and
        // the gateway's request/response domain. That must happen before getImplicitIntent below.
        PhonePe.init(this, PhonePeEnvironment.RELEASE, paymentPayload.getMerchant_id(), payCurrentGateway.getRequestResponseDomain());

        JSONObject object = new JSONObject();
        try {
            // orderId is sent as the merchant transaction id, so the later status query for the
            // same orderId finds this payment.
            object.put("merchantTransactionId", orderId);
            object.put("merchantId", paymentPayload.getMerchant_id());
            object.put("merchantUserId", preferenceManager.getRegisteredUserId());
            // The integer strAmount computed in onCreate, not the decimal string stored on the
            // payload.
            object.put("amount", strAmount);
            object.put("mobileNumber", preferenceManager.getCommonUserMobile());
            object.put("callbackUrl", VariableBag.CALLBACK_URL);

            JSONObject paymentInstrument = new JSONObject();
            // PAY_PAGE asks for the gateway's hosted page, where the user picks the instrument.
            paymentInstrument.put("type", "PAY_PAGE");

            object.put("paymentInstrument", paymentInstrument);
            // The JSON is Base64-encoded with NO_WRAP, so no line breaks enter the data. The
            // checksum below hashes exactly this string, so the encoded text and the hashed text
            // must match byte for byte.
            String request = Base64.encodeToString(object.toString().getBytes(Charset.defaultCharset()), Base64.NO_WRAP);

            // The checksum is the hex SHA-256 of the Base64 data, then VariableBag.API_END_POINT,
            // then the merchant key, followed by "###" and the salt key. The same endpoint is set
            // as the request URL, so the two must stay the same constant.
            String checkSum = sha256(request + VariableBag.API_END_POINT + paymentPayload.getMerchant_key()) + "###" + paymentPayload.getSalt_key();
            B2BPGRequestBuilder b2BPGRequest = new B2BPGRequestBuilder()
                    .setData(request)
                    .setChecksum(checkSum)
                    .setUrl(VariableBag.API_END_POINT);
            try {
                // The implicit intent is aimed at the package "com.phonepe.app".
                Intent intent = PhonePe.getImplicitIntent(this, b2BPGRequest.build(), "com.phonepe.app");
                waitForPhonePe.launch(intent);
            } catch (PhonePeInitException e) {

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }




    /**
     * Reports the payment outcome to the server through the update endpoint for the payment type,
     * using the same type order as callInitiate. Only status "1" maps to "Success"; "2" and "3"
     * both become "Failed". Each call subscribes on the io scheduler and observes on a new thread,
     * so each handler moves back to the UI thread itself.
     */
    private void transactionDetail(String razorpayPaymentID, String status) {
        String paymentStatus = status.equals("1") ? "Success" : "Failed";
        // Publishes the text outcome globally before the request is sent, so it is set even if the
        // update call fails.
        VariableBag.PAYMENT_STATUS = paymentStatus;
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            // The package plan update sends both the numeric status and the gateway order id, plus
            // the membership joining date from preferences. The amount sent is the gateway amount
            // for the wallet choice, not the payload's re-formatted copy.
            call.payPacakgeUpdate("payPacakgeUpdate", paymentPayload.getTransectionId(), status, paymentPayload.getPayment_getway_master_id(), paymentPayload.getUpi_id(), paymentPayload.getMerchant_id(), paymentPayload.getMerchant_key(), paymentPayload.getSalt_key(), preferenceManager.getKeyValueString(VariableBag.MEMBERSHIP_JOINING_DATE), preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), paymentPayload.getPaymentTypeFor(), razorpayPaymentID, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", status, "", paymentPayload.getPaymentDiscount(), (paymentPayload.isUseWalletBalance()) ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(), paymentPayload.getPacakgeAmount(), paymentPayload.getTransaction_charges(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), "PhonePe").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> {
                        // An update error clears any progress dialog and shows the exception text
                        // as a toast; the activity stays open.
                        tools.clearProgressDialog();
                        Tools.toast(PayWithPhonePeActivity.this, String.valueOf(e), VariableBag.ERROR);
                    });
                }

                @Override
                public void onNext(Object response) {
                    // paymentStatus is captured for the summary sheet, so the text shown always
                    // agrees with the status that was sent.
                    runOnUiThread(() -> onPaymentUpdate(response, razorpayPaymentID, paymentStatus));
                }


            });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_REGISTARTION)) {
            // Each registration field goes as a separate text/plain multipart body, filled from
            // stored profile preferences or the payload. Literal values are fixed: "0" for
            // fb_token, "android" for ios_token, and "PhonePe" for the second payment type.
            RequestBody payment_type = RequestBody.create("payPacakgeregistrationUpdate", MediaType.get("text/plain"));
            RequestBody society_id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
            RequestBody block_id = RequestBody.create(preferenceManager.getBlockId(), MediaType.get("text/plain"));
            RequestBody floor_id = RequestBody.create(preferenceManager.getFloorId(), MediaType.get("text/plain"));
            RequestBody unit_id = RequestBody.create(preferenceManager.getUnitId(), MediaType.get("text/plain"));

            RequestBody first_name = RequestBody.create(preferenceManager.getKeyValueString("firstName"), MediaType.get("text/plain"));
            RequestBody middle_name = RequestBody.create(preferenceManager.getKeyValueString("middleName"), MediaType.get("text/plain"));
            RequestBody company_name = RequestBody.create(preferenceManager.getKeyValueString("companyName"), MediaType.get("text/plain"));
            RequestBody last_name = RequestBody.create(preferenceManager.getKeyValueString("lastName"), MediaType.get("text/plain"));
            RequestBody fullname = RequestBody.create(preferenceManager.getKeyValueString("fullName"), MediaType.get("text/plain"));
            RequestBody user_mobile = RequestBody.create(preferenceManager.getKeyValueString("mobile"), MediaType.get("text/plain"));
            RequestBody user_email = RequestBody.create(preferenceManager.getKeyValueString("email"), MediaType.get("text/plain"));
            RequestBody image = RequestBody.create(preferenceManager.getKeyValueString("user_profile_pic"), MediaType.get("text/plain"));
            RequestBody fb_token = RequestBody.create("0", MediaType.get("text/plain"));
            RequestBody google_token = RequestBody.create(preferenceManager.getKeyValueString("token"), MediaType.get("text/plain"));
            RequestBody ios_token = RequestBody.create("android", MediaType.get("text/plain"));
            RequestBody gender = RequestBody.create(preferenceManager.getKeyValueString("gendr"), MediaType.get("text/plain"));
            RequestBody block = RequestBody.create(preferenceManager.getKeyValueString("CCD"), MediaType.get("text/plain"));
            RequestBody phaseno = RequestBody.create(preferenceManager.getKeyValueString("company_number"), MediaType.get("text/plain"));

            RequestBody language_id = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("text/plain"));
            RequestBody home_address = RequestBody.create(preferenceManager.getKeyValueString("society_address"), MediaType.get("text/plain"));
            RequestBody payment_for = RequestBody.create(paymentPayload.getPaymentFor(), MediaType.get("text/plain"));
            RequestBody payment_for_name = RequestBody.create(paymentPayload.getPaymentForName(), MediaType.get("text/plain"));
            // The order id is sent twice, as the transaction id and as the status description.
            RequestBody payment_transactions_id = RequestBody.create(razorpayPaymentID, MediaType.get("text/plain"));
            RequestBody payment_status_desc = RequestBody.create(razorpayPaymentID, MediaType.get("text/plain"));
            RequestBody payment_desc = RequestBody.create(paymentPayload.getPaymentDesc(), MediaType.get("text/plain"));
            RequestBody other_info = RequestBody.create("", MediaType.get("text/plain"));
            RequestBody rr_number = RequestBody.create("", MediaType.get("text/plain"));
            RequestBody payment_method = RequestBody.create("", MediaType.get("text/plain"));
            // payment_status goes as an empty string, while payment_status2 carries the
            // "Success"/"Failed" text and status2 carries the numeric status.
            RequestBody payment_status = RequestBody.create("", MediaType.get("text/plain"));
            RequestBody payment_status2 = RequestBody.create(paymentStatus, MediaType.get("text/plain"));
            RequestBody payment_error_desc = RequestBody.create("", MediaType.get("text/plain"));
            RequestBody payment_discount = RequestBody.create(paymentPayload.getPaymentDiscount(), MediaType.get("text/plain"));
            // The amount comes from the same gateway amount as in the other branches, chosen by
            // the wallet flag.
            RequestBody payment_transactions_amount = RequestBody.create((paymentPayload.isUseWalletBalance()) ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(), MediaType.get("text/plain"));
            RequestBody payment_received_membership_id = RequestBody.create(paymentPayload.getPacakgeId(), MediaType.get("text/plain"));
            RequestBody payment_balancesheet_id = RequestBody.create(paymentPayload.getPaymentBalanceSheetId(), MediaType.get("text/plain"));
            RequestBody payment_type2 = RequestBody.create("PhonePe", MediaType.get("text/plain"));

            List<MultipartBody.Part> partsFile = null;
            try {
                partsFile = new ArrayList<>();
                // The joining documents are attached again, built by the same rule as in
                // callInitiate: the picked part when present, otherwise one part per stored path.
                // The second document list is not sent with the update.
                if (VariableBag.partsFilePick == null) {
                    for (int i = 0; i < paymentPayload.fileDocAgreePath.size(); i++) {
                        partsFile.add(prepareFilePart("joining_doc[" + i + "]", paymentPayload.fileDocAgreePath.get(i)));
                    }
                } else {
                    partsFile.add(VariableBag.partsFilePick);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestBody joining_date = RequestBody.create(paymentPayload.getJoiingDate(), MediaType.get("text/plain"));
            RequestBody bar_code = RequestBody.create(paymentPayload.getAdvocate_code(), MediaType.get("text/plain"));
            RequestBody sanad_date = RequestBody.create(paymentPayload.getSanad_date(), MediaType.get("text/plain"));

            RequestBody transaction_id = RequestBody.create(paymentPayload.getTransectionId(), MediaType.get("text/plain"));
            RequestBody status2 = RequestBody.create(status, MediaType.get("text/plain"));
            RequestBody payment_getway_master_id = RequestBody.create(paymentPayload.getPayment_getway_master_id(), MediaType.get("text/plain"));
            RequestBody marchantid = RequestBody.create(paymentPayload.getMerchant_id(), MediaType.get("text/plain"));
            RequestBody marchantkey = RequestBody.create(paymentPayload.getMerchant_key(), MediaType.get("text/plain"));
            RequestBody saltkey = RequestBody.create(paymentPayload.getSalt_key(), MediaType.get("text/plain"));
            // The UPI id is turned into text by concatenation with "".
            RequestBody payment_upi_id = RequestBody.create(paymentPayload.getUpi_id() + "", MediaType.get("text/plain"));

            RequestBody ext_refer_by = RequestBody.create(paymentPayload.getRefer_type(), MediaType.get("text/plain"));
            RequestBody ext_refer_type_id = RequestBody.create(paymentPayload.getRefer_type_id(), MediaType.get("text/plain"));
            RequestBody ext_refer_other = RequestBody.create(paymentPayload.getRefer_type_other(), MediaType.get("text/plain"));
            RequestBody refer_by = RequestBody.create(paymentPayload.getRefer_user_id(), MediaType.get("text/plain"));
            RequestBody pincode = RequestBody.create(paymentPayload.getPincode(), MediaType.get("text/plain"));
            RequestBody old_member = RequestBody.create(paymentPayload.getOld_member(), MediaType.get("text/plain"));
            RequestBody old_membership_number = RequestBody.create(paymentPayload.getOld_membership_number(), MediaType.get("text/plain"));

            // The parts are passed in the order of the registration update's signature; since they
            // are positional, any reordering here changes which value the server gets for each
            // field.
            call.payPacakgeregistrationUpdate(payment_type, payment_getway_master_id, payment_upi_id, marchantid, marchantkey, saltkey, transaction_id, status2, home_address, block_id, floor_id, society_id, unit_id, company_name, first_name, middle_name, last_name, fullname, user_mobile, user_email, image, fb_token, google_token, ios_token, gender, block, phaseno, payment_for, payment_for_name, payment_transactions_id, payment_status_desc, payment_desc, other_info, rr_number, payment_method, payment_status, payment_status2, payment_error_desc, payment_discount, payment_transactions_amount, payment_received_membership_id, payment_balancesheet_id, payment_type2, partsFile, joining_date, bar_code, sanad_date, ext_refer_by, ext_refer_type_id, ext_refer_other, refer_by, pincode, old_member, old_membership_number).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> {
                        tools.clearProgressDialog();
                        Tools.toast(PayWithPhonePeActivity.this, String.valueOf(e), VariableBag.ERROR);
                    });

                }

                @Override
                public void onNext(Object response) {
                    // The registration reply goes to its own handler, which can forward to the
                    // login screen.
                    runOnUiThread(() -> onPacakgeRegistrationResponse(response));
                }


            });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PLAN)) {
            // The buy-sell plan update repeats the "4" type literal used at initiation. Both the
            // charges and the amount are picked by the wallet flag, and the wallet flag and wallet
            // amount are sent as they are.
            call.UpdateBuySellPlan(
                    "UpdateBuySellPlan",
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
                    razorpayPaymentID,
                    paymentPayload.getPaymentDesc(),
                    preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"),
                    preferenceManager.getKeyValueString("email"),
                    "",
                    "",
                    "",
                    "",
                    "",
                    paymentStatus,
                    "",
                    paymentPayload.getPaymentDiscount(),
                    (paymentPayload.isUseWalletBalance()) ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(),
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
                    "PhonePe",
                    (paymentPayload.isUseWalletBalance()) ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges(),
                    paymentPayload.getPaymentDiscountAmount(),
                    paymentPayload.isUseWalletBalance(),
                    paymentPayload.getWalletAmount(),
                    (paymentPayload.isUseWalletBalance()) ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(),
                    preferenceManager.getKeyValueString(VariableBag.USER_ROLE)
            ).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> {
                        tools.clearProgressDialog();
                        Tools.toast(PayWithPhonePeActivity.this, String.valueOf(e), VariableBag.ERROR);
                    });
                }

                @Override
                public void onNext(Object response) {
                    runOnUiThread(() -> onPaymentUpdate(response, razorpayPaymentID, paymentStatus));
                }

            });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PRIORITY)) {
            // This is the same endpoint as the plan branch; only the type literal differs, "5",
            // which matches the priority initiate.
            call.UpdateBuySellPlan(
                    "UpdateBuySellPlan",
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
                    razorpayPaymentID,
                    paymentPayload.getPaymentDesc(),
                    preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"),
                    preferenceManager.getKeyValueString("email"),
                    "",
                    "",
                    "",
                    "",
                    "",
                    paymentStatus,
                    "",
                    paymentPayload.getPaymentDiscount(),
                    (paymentPayload.isUseWalletBalance()) ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(),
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
                    "PhonePe",
                    (paymentPayload.isUseWalletBalance()) ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges(),
                    paymentPayload.getPaymentDiscountAmount(),
                    paymentPayload.isUseWalletBalance(),
                    paymentPayload.getWalletAmount(),
                    (paymentPayload.isUseWalletBalance()) ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(),
                    preferenceManager.getKeyValueString(VariableBag.USER_ROLE)
            ).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> {
                        tools.clearProgressDialog();
                        Tools.toast(PayWithPhonePeActivity.this, String.valueOf(e), VariableBag.ERROR);
                    });
                }

                @Override
                public void onNext(Object response) {
                    runOnUiThread(() -> onPaymentUpdate(response, razorpayPaymentID, paymentStatus));
                }

            });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PENALTY)) {
            // The penalty update sends the orderId field where the other branches send
            // razorpayPaymentID. Every caller passes paymentPayload.getOrderId(), the value
            // onCreate copied into orderId, so both hold the same id. It also sends the payload's
            // amount and charges, a fixed false and "0" for the wallet fields, and the stored
            // block/unit name.
            call.UpdatePayPenalty(
                    "UpdatePayPenalty",
                    paymentPayload.getTransectionId(),
                    status,
                    preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(),
                    preferenceManager.getUnitId(),
                    paymentPayload.getPaymentFor(),
                    paymentPayload.getPaymentForName(),
                    "6",
                    orderId,
                    paymentPayload.getPaymentDesc(),
                    preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"),
                    preferenceManager.getKeyValueString("email"),
                    "",
                    "",
                    "",
                    "",
                    "",
                    paymentStatus,
                    "",
                    paymentPayload.getPaymentDiscount(),
                    paymentPayload.getPaymentTransactionsAmount(),
                    paymentPayload.getPaymentBalanceSheetId(),
                    paymentPayload.getPenaltyId(),
                    "PhonePe",
                    paymentPayload.getTransaction_charges(),
                    paymentPayload.getPaymentDiscountAmount(),
                    false,
                    "0",
                    (paymentPayload.isUseWalletBalance()) ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(),
                    preferenceManager.getKeyValueString(VariableBag.USER_ROLE),
                    preferenceManager.getBlockUnitName()
            ).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> {
                        tools.clearProgressDialog();
                        Tools.toast(PayWithPhonePeActivity.this, String.valueOf(e), VariableBag.ERROR);
                    });
                }

                @Override
                public void onNext(Object response) {
                    runOnUiThread(() -> onPaymentUpdate(response, razorpayPaymentID, paymentStatus));
                }

            });
        } else {
            // This is the fallback for every other type. It sends the payment type string itself,
            // and the maintenance ids and amount that the package branches do not send.
            call.payUpdate(
                    "payUpdate",
                    paymentPayload.getPayment_getway_master_id(),
                    paymentPayload.getTransectionId(),
                    status,
                    preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(),
                    preferenceManager.getUnitId(),
                    paymentPayload.getPaymentFor(),
                    paymentPayload.getPaymentForName(),
                    paymentPayload.getPaymentTypeFor(),
                    razorpayPaymentID,
                    paymentPayload.getPaymentDesc(),
                    preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"),
                    preferenceManager.getKeyValueString("email"),
                    "",
                    "",
                    "",
                    "",
                    "",
                    paymentStatus,
                    "",
                    paymentPayload.getPaymentDiscount(),
                    (paymentPayload.isUseWalletBalance()) ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(),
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
                    "PhonePe",
                    (paymentPayload.isUseWalletBalance()) ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges(),
                    paymentPayload.getPaymentDiscountAmount(),
                    paymentPayload.isUseWalletBalance(),
                    paymentPayload.getWalletAmount(),
                    (paymentPayload.isUseWalletBalance()) ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(),
                    preferenceManager.getKeyValueString(VariableBag.USER_ROLE)
            ).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> {
                        tools.clearProgressDialog();
                        Tools.toast(PayWithPhonePeActivity.this, String.valueOf(e), VariableBag.ERROR);
                    });
                }

                @Override
                public void onNext(Object response) {
                    runOnUiThread(() -> onPaymentUpdate(response, razorpayPaymentID, paymentStatus));
                }

            });
        }
    }

    /**
     * The recorded result, read as the server sends it (gzip+Base64): its summary, "Failed" for a
     * failed payment, else the server's message (as the compiled copies show it). Closing the
     * summary returns RESULT_OK, updates the facility or package screens and ends this one.
     */
    private void onPaymentUpdate(Object response, String razorpayPaymentID, String paymentStatus) {
        // The reply arrives as a String that GzipUtils.decrypt turns into JSON before Gson maps it
        // onto CommonResponse.
        commonResponse = new Gson().fromJson(GzipUtils.decrypt((String) response), CommonResponse.class);
        tools.clearProgressDialog();
        // Only two statuses lead to the summary: success, and the server's payment-fail code. Any
        // other status shows an alert whose OK closes the activity with no result set.
        boolean paid = commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE);
        if (paid || commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
            if (paid) {
                Tools.toast(this, commonResponse.getMessage(), VariableBag.SUCCESS);
                // A successful payment tied to a non-empty event id sets the "isEventPayment"
                // preference to true; a failed one leaves it unchanged.
                if (paymentPayload.getEventId() != null && !paymentPayload.getEventId().isEmpty()) {
                    preferenceManager.setKeyValueBoolean("isEventPayment", true);
                }
            }
            // RESULT_OK is set for both a paid and a failed-but-recorded payment, so the caller
            // has to tell them apart by other means, such as VariableBag.PAYMENT_STATUS.
            setResult(RESULT_OK, new Intent());
            // The summary shows the amount for the wallet choice. When paid, it shows the id
            // passed in and the status text; otherwise it shows orderId and "Failed".
            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount(),
                    paid ? razorpayPaymentID : orderId, payCurrentGateway.getPaymentGetwayLogo(), paid ? paymentStatus : "Failed", payCurrentGateway.getPaymentGetwayName(), commonResponse);
            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
            // The listener gets 0 for a paid result and 1 otherwise, together with a holder for
            // this activity.
            paymentInfoFragment.setUp(new PayWithPhonePeCancelListener(new PaymentResultHolder(this), paid ? 0 : 1));
        } else {
            new AlertDialog.Builder(this).setTitle("Payment Alert").setMessage(commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialog, which) -> finish()).show();
        }
    }

    /** A registration paid: the member signs in (as the compiled copy does); else as any result. */
    private void onPacakgeRegistrationResponse(Object response) {
        // The reply is decoded once here to check its status; on failure, onPaymentUpdate decodes
        // the same reply string again.
        commonResponse = new Gson().fromJson(GzipUtils.decrypt((String) response), CommonResponse.class);
        if (!commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            // A failed registration is shown like any failed payment, using orderId and "Failed".
            onPaymentUpdate(response, orderId, "Failed");
            return;
        }
        tools.clearProgressDialog();
        // The picked document part is cleared only after a successful registration, so a retry
        // after a failure still reuses it.
        VariableBag.partsFilePick = null;
        Tools.toast(this, commonResponse.getMessage(), VariableBag.SUCCESS);
        // After registering, the user continues at the login screen. It is filled with the stored
        // society, country, state, city, society name and address, with isSociety set to true and
        // isFirebase set to false; this activity then finishes.
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("societyId", preferenceManager.getSocietyId());
        intent.putExtra("countryId", preferenceManager.getCountryID());
        intent.putExtra("stateId", preferenceManager.getStateID());
        intent.putExtra("cityId", preferenceManager.getCityID());
        intent.putExtra("sName", preferenceManager.getSocietyName());
        intent.putExtra("isSociety", true);
        intent.putExtra("isFirebase", false);
        intent.putExtra("societyAddress", preferenceManager.getKeyValueString("society_address"));
        startActivity(intent);
        finish();
    }

    /** The payment-result holder that PayWithPhonePeCancelListener reads this activity from. */
    static class PaymentResultHolder {
        /**
         * Set once in the constructor; each summary shown by onPaymentUpdate gets a new holder.
         */
        final PayWithPhonePeActivity activity;

        /**
         * Stores the activity given by onPaymentUpdate, which always passes this.
         */
        PaymentResultHolder(PayWithPhonePeActivity activity) {
            this.activity = activity;
        }
    }
}
