/*
 * Runs a checkout through the Rave UI library for one payment described by a PaymentPayload and a
 * chosen gateway, then records the outcome with the app's server. onCreate reads both objects from
 * the intent extras, builds the REST client and starts the checkout. The checkout's result comes
 * back through onActivityResult: success posts the transaction through transactionDetail, and
 * error shows the failure screen through paymentDetailScreen. The txRef made in onCreate is shared
 * state: it goes to the checkout and is reused as the payment id sent to the server and shown on
 * either result screen. Both paths end by showing PaymentInfoFragment and finishing with RESULT_OK
 * once that dialog is closed.
 */
package com.valrorio.payment.flutterWave;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.valrorio.R;
import com.valrorio.facility.FacilityConnector;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.PaymentGatewayResponse;
import com.valrorio.payment.PaymentInfoFragment;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.flutterwave.raveandroid.RavePayActivity;
import com.flutterwave.raveandroid.RaveUiManager;
import com.flutterwave.raveandroid.rave_core.models.SavedCard;
import com.flutterwave.raveandroid.rave_presentation.FeeCheckListener;
import com.flutterwave.raveandroid.rave_presentation.card.Card;
import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentCallback;
import com.flutterwave.raveandroid.rave_presentation.card.CardPaymentManager;
import com.flutterwave.raveandroid.rave_presentation.card.SavedCardsListener;
import com.google.gson.Gson;

import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Implements the library's fee, saved-card and card-payment callbacks. Most of them only show a
 * toast or do nothing, because the checkout outcome itself arrives through onActivityResult.
 */
public class PayWithFlutterWaveActivity extends AppCompatActivity implements FeeCheckListener, SavedCardsListener, CardPaymentCallback {

    /**
     * Holds the configured checkout builder once startPayment has run.
     */
    public RaveUiManager raveManager;
    /**
     * Set once per onCreate and reused for the checkout reference, the server record and the
     * failure screen, so every step of one payment refers to the same value.
     */
    public String txRef;
    private Card card;
    /**
     * paymentPayload and payCurrentGateway come only from the intent extras, and startPayment runs
     * only when both are non-null.
     */
    PaymentPayload paymentPayload;
    PreferenceManager preferenceManager;
    PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    private CardPaymentManager cardPayManager;
    /**
     * Created lazily by showProgressIndicator and then reused for every later call.
     */
    public ProgressDialog progressDialog;
    /**
     * Built in onCreate before the checkout starts, because transactionDetail depends on it after
     * a successful payment.
     */
    public RestCall call;
    public Tools tools;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_with_flutterwave);

        // Integer division drops the milliseconds, so the reference changes only once per second;
        // for example 1234567 ms gives 1234 and txRef becomes "txn_1234".
        txRef = "txn_" + Long.toString(System.currentTimeMillis() / 1000L); // unique to your transaction
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        // The service is authenticated with the stored base URL, API key and user id, plus a
        // password that Tools.getCurrentPassword derives from the society id, the user id and the
        // stored mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // A missing bundle, or either extra missing, closes the screen with a "Payment data
        // missing" toast instead of starting a checkout.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null)
        {
            paymentPayload=(PaymentPayload)bundle.getSerializable("paymentPayload");
            payCurrentGateway=(PaymentGatewayResponse.PaymentsGateway)bundle.getSerializable("payCurrentGateway");

            if (paymentPayload!=null&&payCurrentGateway!=null)
            {
                startPayment();
            }else {
                finish();
                Tools.toast(this,"Payment data missing",VariableBag.ERROR);
            }

        } else {
            finish();
            Tools.toast(this,"Payment data missing",VariableBag.ERROR);
        }


    }


    /**
     * Builds the checkout with most payment methods enabled, then calls initialize(), which opens
     * the library's screen; its result later reaches onActivityResult. The gateway supplies the
     * public key (merchant id), the encryption key (salt key), the currency and the staging switch
     * (test mode).
     */
    private void startPayment() {
        raveManager = new RaveUiManager(this)
                .acceptMpesaPayments(true)
                .acceptAccountPayments(true)
                .acceptCardPayments(true)
                .allowSaveCardFeature(true,true)
                .acceptAchPayments(true)
                .acceptGHMobileMoneyPayments(true)
                .acceptUgMobileMoneyPayments(true)
                .acceptZmMobileMoneyPayments(true)
                .acceptRwfMobileMoneyPayments(true)
                .acceptUkPayments(true)
                .acceptSaBankPayments(true)
                .acceptFrancMobileMoneyPayments(true)
                .acceptBankTransferPayments(true)
                .acceptUssdPayments(true)
                .acceptBarterPayments(false)
                .withTheme(R.style.MyCustomTheme)
                .showStagingLabel(true)
                .setAmount(Double.parseDouble(paymentPayload.isUseWalletBalance()?payCurrentGateway.getTransactionAmountUsingWallet():payCurrentGateway.getTransactionAmount()))
                .setCurrency(payCurrentGateway.getCurrency())
                .setEmail(preferenceManager.getKeyValueString("email").length()>4?preferenceManager.getKeyValueString("email"):"contact@app.com")
                .setfName(preferenceManager.getUserName())
                .setlName("")
                .setPhoneNumber(preferenceManager.getKeyValueString(VariableBag.USER_Mobile), false)
                .setNarration(paymentPayload.getPaymentForName())
                .setPublicKey(payCurrentGateway.getMerchantId())
                .setEncryptionKey(payCurrentGateway.getSaltKey())
                .setTxRef(txRef)
                .onStagingEnv(payCurrentGateway.getTestMode())
                .isPreAuth(false)
                .shouldDisplayFee(true)
                .initialize();

    }

    @Override
    public void onFetchFeeError(String message) {

    }

    /**
     * Shows the fee string exactly as the library reports it.
     */
    @Override
    public void onTransactionFeeFetched(String chargeAmount, String fee) {
        Toast.makeText(this, "The transaction fee is " + fee, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSavedCardsLookupFailed(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSavedCardsLookupSuccessful(List<SavedCard> cards, String message) {
        // Only the first card in the returned list is charged; an empty list produces a toast that
        // includes the library's message.
        if (cards.size() != 0) {
            cardPayManager.chargeSavedCard(cards.get(0));
        } else {
            Toast.makeText(this, "No saved cards found for " + message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDeleteSavedCardRequestSuccessful() {

    }

    @Override
    public void onDeleteSavedCardRequestFailed(String message) {

    }

    @Override
    public void onCardSaveFailed(String message) {

    }

    @Override
    public void onCardSaveSuccessful(String message) {

    }

    /**
     * Shows the single shared dialog only when active is true and it is not already showing; every
     * other call dismisses it. Nothing is touched while the activity is finishing, so no dialog is
     * attached to a closing window.
     */
    @Override
    public void showProgressIndicator(boolean active) {
        try {
            if (this.isFinishing()) return;
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(this);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setMessage("Please wait...");
            }

            if (active && !progressDialog.isShowing()) {
                progressDialog.show();
            } else {
                progressDialog.dismiss();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAuthenticationWebPage(String authUrl) {
        Toast.makeText(this, "Loading auth web page", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void collectCardPin() {

    }

    @Override
    public void collectAddress() {
        Toast.makeText(this, "Submitting address details", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void collectOtp(String message) {

    }

    /**
     * Passes a fixed message to collectOtp, so saved-card charges use the same OTP path as regular
     * card charges.
     */
    @Override
    public void collectOtpForSaveCardCharge() {
        collectOtp("Otp for saved card");
    }

    @Override
    public void onSuccessful(String message) {
        Toast.makeText(this, "Transaction Successful", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onError(String errorMessage, @Nullable String flwRef) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();

    }

    /**
     * A result for request 4199 is handled only when data is non-null. A result code other than
     * success, error or cancel does nothing. Cancel returns RESULT_OK with an empty intent, so the
     * caller receives the same result code as after a completed payment.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 4199: result of the Rave checkout screen, 5340: result of the card web authentication
        if (requestCode == 4199 && data != null) {
            data.getStringExtra("response");
            if (resultCode == RavePayActivity.RESULT_SUCCESS) {
                // The checkout's own txRef is passed as the payment id, so the server record
                // matches the reference given to the checkout.
                transactionDetail(txRef);
            } else if (resultCode == RavePayActivity.RESULT_ERROR) {
                paymentDetailScreen();
            } else if (resultCode == RavePayActivity.RESULT_CANCELLED) {
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        } else if (requestCode == 5340) {
            cardPayManager.onWebpageAuthenticationComplete();
        }
    }


    /**
     * Posts a "pay" record with status "success" to the server. Amount and charges follow the
     * wallet flag, wallet amount used is sent as "0" when the wallet is not used, and the gateway
     * name is the fixed "FlutterWave". Results are observed on a new thread, so every callback
     * switches to runOnUiThread before it touches the UI. The loading indicator shown here is
     * stopped in every outcome.
     */
    private void transactionDetail(String PaymentId) {
        tools.showLoading();
        call.paymentTransactions("pay", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(),
                        paymentPayload.getPaymentTypeFor(), PaymentId, paymentPayload.getPaymentDesc(),
                        preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"),
                        preferenceManager.getKeyValueString("email"), "", "", "", "", "",
                        "success", "", paymentPayload.getPaymentDiscount(), paymentPayload.isUseWalletBalance()?payCurrentGateway.getTransactionAmountUsingWallet():payCurrentGateway.getTransactionAmount(),
                        paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPaymentReceivedMaintenanceId(),
                        paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                        paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(),
                        preferenceManager.getBlockUnitName(), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(),
                        paymentPayload.getPaymentMaintenanceId(), paymentPayload.getPaymentLateFee(),
                        paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getBookingSelectedIds(), paymentPayload.getMaintenanceAmount(), paymentPayload.getCustomAmount(),
                        "FlutterWave", paymentPayload.isUseWalletBalance()?payCurrentGateway.getTransactionChargesUsingWallet():payCurrentGateway.getTransactionCharges(), paymentPayload.getPaymentDiscountAmount()
                        , paymentPayload.isUseWalletBalance(), paymentPayload.getWalletAmount(), paymentPayload.isUseWalletBalance()?paymentPayload.getWalletAmountUsed():"0", preferenceManager.getLanguageId(),preferenceManager.getKeyValueString(VariableBag.USER_ROLE))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A network or subscription failure is reported with the localized
                        // "no_internet_connection" text rather than the exception message.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                e.printStackTrace();
                                tools.stopLoading();
                                Tools.toast(PayWithFlutterWaveActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object result) {
                        // The response body is taken as a string, which GzipUtils.decrypt turns
                        // into the JSON that Gson parses.
                        String resultStr = (String) result;

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Any exception from decrypting, parsing or reading the status
                                    // is caught below and shown as the same no-connection toast.
                                    CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(resultStr), CommonResponse.class);
                                    tools.stopLoading();
                                    // The status must match SUCCESS_CODE, ignoring case; any other
                                    // status goes to the alert branch.
                                    if (commonResponse!=null&&commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE))
                                    {
                                        Tools.toast(PayWithFlutterWaveActivity.this, commonResponse.getMessage(), VariableBag.SUCCESS);
                                        // A non-empty event id stores isEventPayment = true in
                                        // preferences for other screens to read; an empty or null
                                        // event id leaves the flag unchanged.
                                        if(paymentPayload.getEventId()!=null&&paymentPayload.getEventId().length()>0) {
                                            preferenceManager.setKeyValueBoolean("isEventPayment",true);
                                        }
                                        // The result sheet receives the same amount string that
                                        // was charged, the txRef as payment id, status "success"
                                        // and the parsed server response.
                                        PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload,paymentPayload.isUseWalletBalance()?payCurrentGateway.getTransactionAmountUsingWallet()+"":payCurrentGateway.getTransactionAmount() + "", PaymentId, payCurrentGateway.getPaymentGetwayLogo(), "success", payCurrentGateway.getPaymentGetwayName(), commonResponse);
                                        paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");

                                        // The close handler is set after show(). When the sheet
                                        // closes, RESULT_OK is set first. Facility payments tell
                                        // FacilityConnector the state has changed and close the
                                        // facility details screen if it still exists. Package-plan
                                        // payments reload the dashboard's unit list. Then this
                                        // activity finishes.
                                        paymentInfoFragment.setUp(new PaymentInfoFragment.CancelFragmentDialog() {
                                            @Override
                                            public void onCancel() {
                                                Intent intent = new Intent();
                                                setResult(RESULT_OK, intent);
                                                if(paymentPayload.getPaymentTypeFor()!=null && paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
                                                    FacilityConnector.getInstance().changeState(true);
                                                    if(Delegate.facilityDetails!=null&&!Delegate.facilityDetails.isDestroyed()) {
                                                        Delegate.facilityDetails.finish();
                                                    }
                                                }

                                                if(paymentPayload.getPaymentTypeFor()!=null && paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
                                                    if(Delegate.dashBoardActivity!=null&&!Delegate.dashBoardActivity.isDestroyed()) {
                                                        Delegate.dashBoardActivity.getMyUnits(true);
                                                    }
                                                }
                                                finish();
                                            }
                                        });

                                    }else
                                    {
                                        if (commonResponse!=null) {
                                            // The alert cannot be dismissed by tapping outside it.
                                            // Its OK button finishes the activity without calling
                                            // setResult, so the caller gets the activity's default
                                            // result, RESULT_CANCELED.
                                            new AlertDialog.Builder(PayWithFlutterWaveActivity.this)
                                                    .setTitle("Payment Alert")
                                                    .setMessage(commonResponse.getMessage())
                                                    .setCancelable(false)
                                                    .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int whichButton) {
                                                            dialog.dismiss();
                                                            finish();
                                                        }
                                                    }).show();
                                        }

                                    }
                                } catch (Exception e) {
                                    // Reached when the response cannot be decrypted or parsed; the
                                    // loading indicator is stopped here as well, so it never stays
                                    // on screen.
                                    e.printStackTrace();
                                    tools.stopLoading();
                                    Tools.toast(PayWithFlutterWaveActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                                }
                            }
                        });

                    }

                });




    }

    /**
     * Skipped entirely when the activity is already finishing. Otherwise the failure sheet is
     * shown 300 ms later on the main thread, with status "fail", the txRef as id and no server
     * response, because no transaction was recorded. Closing it returns RESULT_OK and finishes the
     * activity.
     */
    private void paymentDetailScreen() {
        if (!isFinishing()) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload,paymentPayload.isUseWalletBalance()?payCurrentGateway.getTransactionAmountUsingWallet()+"":payCurrentGateway.getTransactionAmount() + "", txRef, payCurrentGateway.getPaymentGetwayLogo(), "fail", payCurrentGateway.getPaymentGetwayName(), null);
                    paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
                    paymentInfoFragment.setUp(new PaymentInfoFragment.CancelFragmentDialog() {
                        @Override
                        public void onCancel() {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });


                }
            }, 300);
        }

    }


}
