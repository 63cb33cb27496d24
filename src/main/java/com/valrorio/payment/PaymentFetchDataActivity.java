/*
 * Takes the payment payload handed in by the launching screen, asks the server which merchant
 * gateways may take it, and shows one selectable row per gateway, plus an optional wallet block
 * and a grid of installed UPI apps. Row handlers set payWith and payCurrentGateway, and the pay
 * button in onCreate reads both to open a gateway screen or start a UPI request. UPI paths
 * register a server transaction first, then send a collect or intent request and poll its status.
 * Every outcome goes back through transactionDetail, whose reply commonparseJSON turns into a
 * summary sheet or an alert.
 */
package com.valrorio.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.google.gson.Gson;
import com.valrorio.networkResponce.HomeMenuResponse;
import com.valrorio.networkResponce.PaymentGatewayResponse;
import com.valrorio.networkResponce.UPIIntent_Res;
import com.valrorio.networkResponce.UPIPay_Res;
import com.valrorio.registration.AddFileModel;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.calnero.paytm.nativesdk.BasePaytmSDK;
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

import rx.Subscriber;
import rx.schedulers.Schedulers;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import androidx.activity.result.ActivityResult;
import com.valrorio.facility.FacilityConnector;
import com.valrorio.payment.ccAvenue.CCAvenueWebViewActivity;
import com.valrorio.payment.flutterWave.PayWithFlutterWaveActivity;
import com.valrorio.payment.payUMoney.PayWithPayUMoneyActivity;
import com.valrorio.payment.paytm.PayWithPaytmActivity;
import com.valrorio.payment.phonePe.PayWithPhonePeActivity;
import com.valrorio.payment.razorPay.PayWithRazorPayActivity;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.VariableBag;
import com.google.android.material.textfield.TextInputLayout;
import com.mikhaellopez.circularimageview.CircularImageView;
import org.json.JSONException;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import java.io.File;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.annotation.RequiresApi;
import com.valrorio.utils.OnSingleClickListener;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import android.view.MenuItem;
import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import butterknife.ButterKnife;
import com.valrorio.network.RestClient;
import com.valrorio.utils.UPIApps;
import java.util.Objects;
import android.app.AlertDialog;
import com.valrorio.payment.razorPay.InitiatePropertyPlanTransaction;
import com.valrorio.utils.AsyncTaskCoroutine;

/**
 * Hosts the step between choosing a payment and paying it: fetches the merchant gateway for the
 * payload, asks for a missing email when the server requires one, then hands off to the gateway
 * screen chosen by payment type.
 *
 * Click handlers here select a payment gateway, update the radio buttons and show the pay
 * button for the chosen gateway.
 *
 * Sets up the payment options for each gateway, handles UPI ID entry and
 * verification, signs payloads with RSA, and runs the UPI approval countdown.
 *
 * The lint rule is suppressed for this activity, so it is not reported as a custom splash screen.
 */
@SuppressLint({"all", "NonConstantResourceId", "UseCompatLoadingForDrawables", "UseCompatTextViewDrawableApis", "CustomSplashScreen", "MissingPermission", "LongLogTag", "NewApi"})
public class PaymentFetchDataActivity extends AppCompatActivity {

    // Wallet block. showPaymentGateways hides it unless the gateway reply marks the wallet as
    // applied. Only in that case does it attach a UseWalletCheckedChangeListener to chbUseWallet,
    // so without a wallet the checkbox has no listener from this class.
    @BindView(R.id.rel_wallet_view)
    @SuppressLint({})
    public LinearLayout rel_wallet_view;

    //Toolbar
    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    // The header labels get localized text from setData through
    // preferenceManager.getJSONKeyStringObject with keys such as payment_Summary and payment_for,
    // not from the layout.
    @BindView(R.id.paymentFetchDataActivityTVPaymentSummary)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVPaymentSummary;
    @BindView(R.id.paymentFetchDataActivityTVPaymentForView)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVPaymentForView;
    @BindView(R.id.paymentFetchDataActivityTVPaymentFor)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVPaymentFor;
    @BindView(R.id.paymentFetchDataActivityTVPaymentAmountView)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVPaymentAmountView;
    // onCreate fills this with the stored currency string and the payload amount through
    // Tools.round with two places. apiCallCheckStatus later overwrites it with an "Amount : ₹"
    // line while a UPI status is awaited, so the currency shown can change during one visit.
    @BindView(R.id.paymentFetchDataActivityTVPaymentAmount)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVPaymentAmount;

    // setPaytmPay copies the gateway remark into this view but sets it GONE in both of its
    // branches.
    @BindView(R.id.paymentFetchDataActivityTVUPIRemark)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVUPIRemark;

    //ScrollView
    @BindView(R.id.paymentFetchDataActivityNVData)
    @SuppressLint({})
    public NestedScrollView paymentFetchDataActivityNVData;

    @BindView(R.id.paymentFetchDataActivityTVWalletUseAmount)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVWalletUseAmount;

    //CheckBox
    @BindView(R.id.chbUseWallet)
    @SuppressLint({})
    public CheckBox chbUseWallet;
    @BindView(R.id.paymentFetchDataActivityLinWalletUseAmount)
    @SuppressLint({})
    public LinearLayout paymentFetchDataActivityLinWalletUseAmount;

    @BindView(R.id.paymentFetchDataActivityTVPayableAmountView)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVPayableAmountView;
    //TextView
    @BindView(R.id.paymentFetchDataActivityTVViewAmount)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVViewAmount;
    @BindView(R.id.paymentFetchDataActivityLinViewAmount)
    @SuppressLint({})
    public LinearLayout paymentFetchDataActivityLinViewAmount;

    // Written by showPaymentGateways as the stored currency string, a space and the wallet balance
    // through Tools.round with two places. It is only written when the reply applies a wallet.
    @BindView(R.id.tvWalletBalance)
    @SuppressLint({})
    public FincasysTextView tvWalletBalance;
    @BindView(R.id.paymentFetchDataActivityTVWalletAmountAppliedView)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVWalletAmountAppliedView;


    // Row, logo, description and radio for the gateway whose name equals CCAvenue, ignoring case.
    // setCCAvuenue shows the row, fills the logo and remark, and makes the radio forward its
    // clicks to the row so both share one handler.
    @BindView(R.id.paymentFetchDataActivityLLCCAvenue)
    public LinearLayout paymentFetchDataActivityLLCCAvenue;
    @BindView(R.id.paymentFetchDataActivityIVCCAvenue)
    public ImageView paymentFetchDataActivityIVCCAvenue;
    @BindView(R.id.paymentFetchDataActivityCCAvenueDescription)
    public FincasysTextView paymentFetchDataActivityCCAvenueDescription;
    @BindView(R.id.paymentFetchDataActivityCCAvenueRemark)
    public FincasysTextView paymentFetchDataActivityCCAvenueRemark;
    @BindView(R.id.paymentFetchDataActivityRBCCAvenue)
    public RadioButton paymentFetchDataActivityRBCCAvenue;

    // Row for the gateway named Payumoney, filled by setPayUMoney. A tap switches payWith between
    // 1 and 0.
    @BindView(R.id.paymentFetchDataActivityLLPayUMoney)

    @SuppressLint({})
    public LinearLayout paymentFetchDataActivityLLPayUMoney;

    @BindView(R.id.paymentFetchDataActivityIVPayUMoneyImage)
    @SuppressLint({})
    public ImageView paymentFetchDataActivityIVPayUMoneyImage;

    @BindView(R.id.paymentFetchDataActivityIVPayUMoneyDescription)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityIVPayUMoneyDescription;

    @BindView(R.id.paymentFetchDataActivityRBPayUMoneyPayType)
    @SuppressLint({})
    public RadioButton paymentFetchDataActivityRBPayUMoneyPayType;

    // Row for the gateway named Flutterwave, filled by setFlutterWavePay. A tap switches payWith
    // between 4 and 0.
    @BindView(R.id.paymentFetchDataActivityLLFlutterWave)
    public LinearLayout paymentFetchDataActivityLLFlutterWave;
    @BindView(R.id.paymentFetchDataActivityIVFlutterWaveImage)
    public ImageView paymentFetchDataActivityIVFlutterWaveImage;
    @BindView(R.id.paymentFetchDataActivityIVFlutterWaveDescription)
    public FincasysTextView paymentFetchDataActivityIVFlutterWaveDescription;
    @BindView(R.id.paymentFetchDataActivityRBFlutterWavePayType)
    public RadioButton paymentFetchDataActivityRBFlutterWavePayType;

    // Outer Paytm block shown by setPaytmPay. It holds the full checkout row and the UPI ID
    // option, and which of the two is visible depends on the gateway's integration type.
    @BindView(R.id.paymentFetchDataActivityLLPaytm)
    public LinearLayout paymentFetchDataActivityLLPaytm;
    @BindView(R.id.paymentFetchDataActivityIVPaytmImage)
    public ImageView paymentFetchDataActivityIVPaytmImage;
    @BindView(R.id.paymentFetchDataActivityIVPaytmDescription)
    public FincasysTextView paymentFetchDataActivityIVPaytmDescription;
    @BindView(R.id.paymentFetchDataActivityRBPaytmPayType)
    public RadioButton paymentFetchDataActivityRBPaytmPayType;
    // Second remark line. It is shown only when getPaymentRemark is non-null and non-empty, and
    // hidden otherwise, so no old text is left in it.
    @BindView(R.id.paymentFetchDataActivityIVPaytmRemark)
    public FincasysTextView paymentFetchDataActivityIVPaytmRemark;

    //Button
    @BindView(R.id.paymentFetchDataActivityFBPay)
    public FincasysButton paymentFetchDataActivityFBPay;

    // UPI ID option. setPaytmPay makes it visible only for integration types "0" and "1".
    @BindView(R.id.paymentFetchDataActivityLLUPI)
    @SuppressLint({})
    public LinearLayout paymentFetchDataActivityLLUPI;
    // Switches payWith between 7, paying with a typed UPI ID, and 0. Deselecting also clears the
    // typed ID and its verified state.
    @BindView(R.id.paymentFetchDataActivityRBYourUPI)
    public RadioButton paymentFetchDataActivityRBYourUPI;

    //EditText
    @BindView(R.id.etUPIId)
    public EditText etUPIId;
    // Verify button for etUPIId. A tap verifies the ID while isUPIVerify is false and sends the
    // collect request once it is true. This is why the pay button's payWith 7 branch ends with
    // performClick on it.
    @BindView(R.id.tvVerifyUpi)
    public FincasysTextView tvVerifyUpi;
    // Tick shown next to a verified UPI ID. The text watcher hides it again on every edit.
    @BindView(R.id.ivVerified)
    public ImageView ivVerified;

    // Holds the UPI ID entry and the verify button. It becomes visible only when the UPI ID option
    // is selected, and the Paytm, Razorpay, PhonePe and UPI grid handlers hide it again.
    @BindView(R.id.linCustomViewUpi)
    public LinearLayout linCustomViewUpi;

    // Grid of installed UPI apps, three to a row, filled by bottomDialogAsChooserCustom. Tapping a
    // tile starts an intent payment in that app.
    @BindView(R.id.paymentFetchDataActivityRVUPI)
    @SuppressLint({})
    public RecyclerView paymentFetchDataActivityRVUPI;
    // Placeholder shown instead of the grid when no installed app passes the allowed-package
    // filter.
    @BindView(R.id.lyt_no_UPI_app)
    public LinearLayout lyt_no_UPI_app;

    // Waiting panel for a UPI payment, turned on by apiCallCheckStatus, which also sets its texts
    // and starts its countdown.
    @BindView(R.id.paymentFetchDataActivityLLLoadingUPI)
    public LinearLayout paymentFetchDataActivityLLLoadingUPI;

    // apiCallCheckStatus sets this to Process Payment Status when the waiting panel is filled.
    @BindView(R.id.tvProcess)
    public TextView tvProcess;

    @BindView(R.id.ivLoad)
    public ImageView ivLoad;

    // apiCallCheckStatus writes this approval prompt with HTML colour spans. On the pay button's
    // UPI ID path it is replaced with the open_upi_app string, with the UPI app's name put in for
    // {UPI_APP}.
    @BindView(R.id.tvProcessUPIOpen)
    public TextView tvProcessUPIOpen;

    // Second line of the waiting panel. apiCallCheckStatus sets it together with the prompt above
    // and the loading image.
    @BindView(R.id.tvProcessUPIWait)
    public TextView tvProcessUPIWait;

    // Countdown text. apiCallCheckStatus writes minutes:seconds without zero padding, while
    // startCountDownTimer writes zero-padded mm:ss, so the format depends on which timer is
    // running.
    @BindView(R.id.tvProcessUPICountDown)
    public FincasysTextView tvProcessUPICountDown;
    // Title above the countdown. In this class only startCountDownTimer gives it text, from the
    // approve_payment_within string. apiCallCheckStatus only makes it visible.
    @BindView(R.id.tvProcessUPICountDownTitle)
    public FincasysTextView tvProcessUPICountDownTitlel;


    // Row for the gateway named Razorpay, filled by setRazorPay. Unlike the CCAvenue, FlutterWave
    // and PayUMoney rows, a tap here always selects payWith 2 and never clears it.
    @BindView(R.id.paymentFetchDataActivityLLRazorPay)

    @SuppressLint({})
    public LinearLayout paymentFetchDataActivityLLRazorPay;

    @BindView(R.id.paymentFetchDataActivityIVRazorPayImage)
    @SuppressLint({})
    public ImageView paymentFetchDataActivityIVRazorPayImage;

    @BindView(R.id.paymentFetchDataActivityIVRazorPayDescription)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityIVRazorPayDescription;

    @BindView(R.id.paymentFetchDataActivityRBRazorPayPayType)
    @SuppressLint({})
    public RadioButton paymentFetchDataActivityRBRazorPayPayType;

    // Row for the gateway named PhonePe, filled by setPhonePay. A tap on the row or its radio
    // always selects payWith 10.
    @BindView(R.id.paymentFetchDataActivityLLPhonePay)
    @SuppressLint({})
    public LinearLayout paymentFetchDataActivityLLPhonePay;
    @BindView(R.id.paymentFetchDataActivityIVPhonePayImage)
    @SuppressLint({})
    public ImageView paymentFetchDataActivityIVPhonePayImage;
    @BindView(R.id.paymentFetchDataActivityIVPhonePayDescription)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityIVPhonePayDescription;
    @BindView(R.id.paymentFetchDataActivityRBPhonePayPayType)
    @SuppressLint({})
    public RadioButton paymentFetchDataActivityRBPhonePayPayType;
    //LinearLayout
    @BindView(R.id.paymentFetchDataActivityLLLoading)
    @SuppressLint({})
    public LinearLayout paymentFetchDataActivityLLLoading;


    // Full checkout row inside the Paytm block. Selecting it sets payWith 5 and hides the UPI ID
    // widgets.
    @BindView(R.id.paymentFetchDataActivityLLPaytmFull)
    public LinearLayout paymentFetchDataActivityLLPaytmFull;

    // No-payment message. showPaymentGateways shows it only when the reply lists no gateways and
    // no wallet applies.
    @BindView(R.id.paymentFetchDataActivityLLNoPayment)
    public LinearLayout paymentFetchDataActivityLLNoPayment;

    //call
    //API Service
    public RestCall call;
    public DecimalFormat formatter;
    public PreferenceManager preferenceManager;
    // Gateway the pay button will use. Every row handler overwrites it, setPaytmPay sets it during
    // setup, and the four initiate-first payment types in initCode set it from the reply. On each
    // pay tap its merchant id, key, salt and charges are copied into paymentPayload.
    public PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    public Tools tools;
    // In this class it is set back to false when the UPI ID text changes or the UPI ID option is
    // deselected. While it is true, a tap on the verify button sends the collect request instead
    // of verifying again, and confirming the exit dialog reports a failed transaction for ord_id.
    public boolean isUPIVerify = false;
    // Code of the selected gateway; 0 when none is selected.
    /**
     * This holds the gateway the user picked: 0 for none, 2 for Razor Pay, 3 for PayU Money, 5 for
     * FlutterWave and 6 for CCAvenue. The pay button is visible only while the value is not 0.
     */
    // The chosen payment path: 0 for none, 2 for Razorpay, 3 for full Paytm, 7 for Paytm by UPI
    // ID, 8 for PhonePe.
    //Payment Gateway Variables
    public int payWith = 0;
    //WaitingForResult
    public ActivityResultLauncher<Intent> waitResultForCCAvuenue; //CCAvuenue after payment status
    // Result launchers. The Activity Result API requires them to be registered in onCreate, before
    // the activity starts. Each is registered with an empty callback, so whatever the launched
    // screen returns is ignored here.
    public ActivityResultLauncher<Intent> waitResultForPayUMoney; //PayUMoney after payment status
    public ActivityResultLauncher<Intent> waitResultForFlutterWave; //FlutterWave after payment status
    public ActivityResultLauncher<Intent> waitResultForPAyTM; //paytm after payment status
    // Launched by callGetUpiToken's intent path and by the three-argument callInitiate. Its
    // callback in onCreate is empty too, so nothing in this class reads what the UPI app returns
    // through it.
    public ActivityResultLauncher<Intent> waitResultForUPI;
    public ActivityResultLauncher<Intent> waitResultForRazorPay; //Razorpay after payment status
    //payload
    public PaymentPayload paymentPayload;

    // Wallet balance from the gateway reply, parsed by showPaymentGateways. It stays 0 when no
    // wallet applies.
    public float walletAmount = 0;
    // Amount still to pay. onCreate and showPaymentGateways set it from the payload amount. The
    // pay button treats 0 or less as fully covered and reports a wallet transaction instead of
    // opening a gateway: 0.0 goes straight to transactionDetail with gateway name Wallet.
    public float payableAmount = 0;

    // Shared by the countdowns of apiCallCheckStatus and startCountDownTimer. apiCallCheckStatus's
    // reply path starts a timer only while this is null. Nothing here sets it back to null, so
    // once a timer has been created, even a finished one, later "Fail" replies start no new timer.
    CountDownTimer countDownTimer;
    // Sent as the token argument of the collect request in callGetUpiToken. It starts as an empty
    // string.
    public String txtToken = "";
    // The order id used when the UPI approval timer runs out.
    // The order id starts as an empty string. It is passed unchanged to every initiate request
    // except registration.
    public String ord_id = "";

    // Starts as an empty string. It is read only as the transaction id shown on
    // upiPaymentDataOperation's failure sheet.
    public String society_transection_id = "";
    public List<AddFileModel> addFileModels = new ArrayList<>();
    // Last reply parsed by showPaymentGateways. It is null until then, and stays null when the
    // decrypted text maps to nothing.
    public PaymentGatewayResponse paymentGatewayResponse = null;
    // Last reply parsed by commonparseJSON from a transactionDetail call.
    public CommonResponse commonResponse = null;


    // Asks the server for the status of the current ord_id and updates the waiting panel on the UI
    // thread. trxt is not sent: it only picks the branch and is shown in toasts. isIntent true (an
    // app launch or a rejected collect) marks the payload PENDING and toasts trxt. isIntent false
    // (a collect waiting for approval) shows the approval texts and may start a ten-minute
    // countdown. Finally the reply goes to PaymentStatusRunnable.
    final void apiCallCheckStatus(String trxt, boolean isIntent) {

        // Swaps the main spinner for the UPI waiting panel and hides the gateway list and pay
        // button, so the user cannot start a second payment while the status request runs.
        paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
        paymentFetchDataActivityLLLoadingUPI.setVisibility(View.VISIBLE);

        paymentFetchDataActivityNVData.setVisibility(View.GONE);
        paymentFetchDataActivityFBPay.setVisibility(View.GONE);

        // The status is looked up by merchant id, merchant key and ord_id, so ord_id must still
        // hold the order sent with the UPI request. The request is subscribed on the io scheduler
        // and observed on a new thread, so every view change below goes through runOnUiThread.
        call.getVerifyStatusUpiPatentCall(payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey(), ord_id).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new PaymentStatusSubscriber(this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // On an error the list and pay button come back so the user can try another way,
                // while the UPI waiting panel stays visible.
                runOnUiThread(() -> {
                    paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                    paymentFetchDataActivityLLLoadingUPI.setVisibility(View.VISIBLE);

                    paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                    paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);

                    // Collect path: the waiting texts are shown and a countdown starts each time
                    // this runs, with no check for a running timer.
                    if (!isIntent) {
                        String snoozeText = "<font color='#19A460'>" + "Approve" + "</font>" + " Verification on your payment App";
                        tvProcessUPIOpen.setText(Html.fromHtml(snoozeText));
                        tvProcessUPIWait.setText(Html.fromHtml("<font color='#000000'>" + "Please" + "</font>" + " Wait While We Are Confirming Your Payment"));

                        tvProcessUPIOpen.setVisibility(View.VISIBLE);
                        ivLoad.setVisibility(View.VISIBLE);
                        tvProcessUPIWait.setVisibility(View.VISIBLE);


                        // The amount line is rebuilt from getPaymentTransactionsAmount, which
                        // callGetUpiToken copied from the gateway reply before sending the
                        // request.
                        paymentFetchDataActivityTVPaymentAmount.setText("Amount : " + "₹ " + paymentPayload.getPaymentTransactionsAmount());

                        tvProcess.setText("Process Payment Status");

                        // shows the time left for approving the request in the UPI app
                        countDownTimer = new CountDownTimer(60000 * 10, 10000) {
                            // Ticks every 10 s within 600000 ms. For 545000 ms left: 545000 / 1000
                            // = 545, 545 % 60 = 5 seconds, 545000 / 60000 = 9 minutes, shown as
                            // 9:5 without zero padding.
                            @Override
                            public void onTick(long millisUntilFinished) {

                                int seconds = (int) (millisUntilFinished / 1000) % 60;
                                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);

                                tvProcessUPICountDownTitlel.setVisibility(View.VISIBLE);
                                tvProcessUPICountDown.setVisibility(View.VISIBLE);
                                tvProcessUPICountDown.setText(minutes + ":" + seconds);
                            }

                            @Override
                            public void onFinish() {

                                // Calling cancel on a timer that has finished changes nothing
                                // further. The field still points to this timer, so it is no
                                // longer null.
                                countDownTimer.cancel();

                                paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                                paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                                paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);

                                // When the ten minutes run out the payload is marked FAILED and
                                // the list and pay button come back. Nothing is sent to the server
                                // from here.
                                paymentPayload.setUpiStatus("FAILED");
                            }
                        }.start();

                    } else {

                        // Intent or rejected collect: the payload is marked PENDING and trxt, such
                        // as the server's result message for a rejected collect, is shown as a
                        // toast.
                        paymentPayload.setUpiStatus("PENDING");

                        Toast.makeText(PaymentFetchDataActivity.this, trxt, Toast.LENGTH_SHORT).show();

                    }

                });
            }

            @SuppressLint({})
            @Override
            public void onNext(String o) {

                // First of two posts to the UI thread. The main looper runs posts in order, so
                // these view updates are done before PaymentStatusRunnable reads the reply.
                runOnUiThread(() -> {

                    paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                    paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                    paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);

                    // For a collect the same waiting texts are shown as on the error path, but the
                    // countdown below depends on trxt and the timer field.
                    if (!isIntent) {

                        String snoozeText = "<font color='#19A460'>" + "Approve" + "</font>" + " Verification on your payment App";
                        tvProcessUPIOpen.setText(Html.fromHtml(snoozeText));
                        tvProcessUPIWait.setText(Html.fromHtml("<font color='#000000'>" + "Please" + "</font>" + " Wait While We Are Confirming Your Payment"));

                        tvProcessUPIOpen.setVisibility(View.VISIBLE);
                        ivLoad.setVisibility(View.VISIBLE);
                        tvProcessUPIWait.setVisibility(View.VISIBLE);

                        // The amount line repeats the transaction amount copied into the payload
                        // before the request.
                        paymentFetchDataActivityTVPaymentAmount.setText("Amount : " + "₹ " + paymentPayload.getPaymentTransactionsAmount());

                        tvProcess.setText("Process Payment Status");


                        // callGetUpiToken passes "Fail" only when the collect request was verified
                        // and sent. Only that case starts the approval countdown, once: a status
                        // asked again keeps the running one. Any other text means the request was
                        // not placed, so no timer runs.
                        if (TextUtils.equals(trxt, "Fail") && countDownTimer == null) {

                            // shows the time left for approving the request in the UPI app
                            countDownTimer = new CountDownTimer(60000 * 10, 10000) {
                                @Override
                                public void onTick(long millisUntilFinished) {

                                    // At 9 min 30 s left, 570000 ms gives 570 % 60 = 30 and 570000
                                    // / 60000 = 9, shown as 9:30. At 60000 ms it shows 1:0.
                                    int seconds = (int) (millisUntilFinished / 1000) % 60;
                                    int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);

                                    tvProcessUPICountDownTitlel.setVisibility(View.VISIBLE);
                                    tvProcessUPICountDown.setVisibility(View.VISIBLE);
                                    tvProcessUPICountDown.setText(minutes + ":" + seconds);
                                }

                                @Override
                                public void onFinish() {

                                    // The timer is cancelled but the field is not cleared. Because
                                    // of this, the null check above starts no further countdown on
                                    // this screen.
                                    countDownTimer.cancel();

                                    paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                                    paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                                    paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);

                                    // After ten minutes without a result the payload status
                                    // becomes FAILED. This does not report anything to the server
                                    // by itself.
                                    paymentPayload.setUpiStatus("FAILED");

                                }
                            }.start();

                        }
                    } else {

                        // Intent or rejected collect: marked PENDING, and trxt is toasted. The
                        // status itself is still handled by the runnable posted next.
                        paymentPayload.setUpiStatus("PENDING");

                        Toast.makeText(PaymentFetchDataActivity.this, trxt, Toast.LENGTH_SHORT).show();

                    }
                });
                // The status itself: paid, failed, or asked again (the compiled PaymentStatusRunnable).
                runOnUiThread(new PaymentStatusRunnable(this, o, isIntent, trxt));
            }
        });

    }

    // Fills the UPI app grid: it keeps the apps the Paytm SDK finds installed whose package is on
    // an allowed list, orders them by a fixed rank and wires each tile to start an intent payment.
    // Every branch also makes a fresh ord_id and stores it in the payload, so calling this again
    // replaces the order id of anything started before. The merchant values, wallet amount, reply
    // and gateway passed in are captured for the tile taps.
    private void bottomDialogAsChooserCustom(String merchantId, String merchantKey, String walletAmountUsed, PaymentGatewayResponse paymentResponse, PaymentGatewayResponse.PaymentsGateway gateway) {
        // Allowed packages come from the upiList preference when it holds at least one entry;
        // otherwise the six package names below are used.
        List<HomeMenuResponse.AppPackName> arrayListModelAppPackName = preferenceManager.getArrayListModelAppPackName("upiList");

        ArrayList<String> strings = new ArrayList<>();

        if (arrayListModelAppPackName != null && arrayListModelAppPackName.size() > 0) {
            for (HomeMenuResponse.AppPackName appPackName : arrayListModelAppPackName) {
                // Only the package name of each stored entry is compared; other fields of
                // AppPackName play no part in the filter.
                strings.add(appPackName.getAppPackageName());
            }
        } else {
            strings.add("net.calnero.paytm");
            strings.add("com.freecharge.android");
            strings.add("com.google.android.apps.nbu.paisa.user");
            strings.add("com.phonepe.app");
            strings.add("in.org.npci.upiapp");
            strings.add("in.amazon.mShop.android.shopping");
        }

        // The SDK returns UpiOptionsModel entries whose resolveInfo names the package of each
        // installed app.
        List<UpiOptionsModel> upiAppsInstalled = BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(PaymentFetchDataActivity.this);
        List<UpiOptionsModel> finalApp = new ArrayList<>();


        if (!upiAppsInstalled.isEmpty()) {
            for (UpiOptionsModel model : upiAppsInstalled) {
                // Exact string match: an app missing from the allowed list is dropped even if it
                // handles UPI links.
                if (strings.contains(model.resolveInfo.activityInfo.packageName)) {
                    finalApp.add(model);
                }
            }
        }


        if (!finalApp.isEmpty()) {
            // Comparator.comparing needs API 24. Below that the grid keeps the SDK's order.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Lower rank comes first. With in.org.npci.upiapp (1), com.phonepe.app (2) and an
                // unlisted package (200) installed, the grid shows them in that order.
                // Collections.sort is stable, so apps sharing rank 200 keep the SDK's order. The
                // four rank-0 packages can appear only when the upiList preference allows them,
                // since the default list does not include them.
                Collections.sort(finalApp, Comparator.comparing((UpiOptionsModel o) -> {
                    String packageName = o.resolveInfo.activityInfo.packageName;
                    // Packages not named in the switch keep 200 and go after every ranked app.
                    int value = 200;
                    switch (packageName) {
                        case "com.snapwork.IRCTC":
                        case "com.finopaytech.finosandbox":
                        case "com.dreamplug.androidapp":
                        case "com.ashish.upi":
                            value = 0;
                            break;

                        case "in.org.npci.upiapp":
                            value = 1;
                            break;

                        case "com.phonepe.app":
                            value = 2;
                            break;

                        case "com.google.android.apps.nbu.paisa.user":
                            value = 3;
                            break;
                        case "in.amazon.mShop.android.shopping":
                            value = 4;
                            break;
                        case "net.calnero.paytm":
                            value = 5;
                            break;

                        case "com.freecharge.android":
                            value = 6;
                            break;

                    }
                    return value;
                }));
            }

            if (finalApp.size() > 0) {

                // Grid shown and placeholder hidden. The order id made just after this is the one
                // any tile's intent request sends.
                paymentFetchDataActivityRVUPI.setVisibility(View.VISIBLE);
                lyt_no_UPI_app.setVisibility(View.GONE);

                ord_id = Tools.generateRandomHexToken(16);
                paymentPayload.setOrderId(ord_id);

                UPIAdapter upiAdapter = new UPIAdapter(finalApp);
                // Three apps per row.
                paymentFetchDataActivityRVUPI.setLayoutManager(new GridLayoutManager(this, 3));
                paymentFetchDataActivityRVUPI.setAdapter(upiAdapter);
                // Tap handler for one tile. It runs on the UI thread and ends by sending the
                // intent token request.
                upiAdapter.setUp(model -> {

                    // setPaytmPay assigns payCurrentGateway before building this grid. At tap time
                    // it holds whichever row the user picked last, and the payload fields below
                    // are copied from that gateway before it is switched to the captured one.
                    if (payCurrentGateway != null) {
                        // Replaces the current gateway's logo with a fixed UPI image address, so
                        // summary sheets built from payCurrentGateway later show that image.
                        payCurrentGateway.setPaymentGetwayLogo("https://www.payapp.example/img/upi.png");

                        paymentPayload.setPayment_getway_master_id(payCurrentGateway.getSociety_payment_getway_id());
                        paymentPayload.setMerchant_id(payCurrentGateway.getMerchantId());
                        paymentPayload.setMerchant_key(payCurrentGateway.getMerchantKey());
                        paymentPayload.setSalt_key(payCurrentGateway.getSaltKey());
                        // Charges are sent as "0" on this path, not the gateway's own value.
                        paymentPayload.setTransaction_charges("0");
                        paymentPayload.setOrderId(ord_id);
                        // payWith goes to 0, every radio is cleared and the pay button is hidden,
                        // because this tap starts the payment directly and no row should stay
                        // selected.
                        payWith = 0;

                        paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
                        paymentFetchDataActivityRBPaytmPayType.setChecked(false);
                        paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
                        paymentFetchDataActivityRBRazorPayPayType.setChecked(false);

                        paymentFetchDataActivityFBPay.setVisibility(View.GONE);

                        // The UPI ID entry is hidden too, so only the intent payment just started
                        // is in progress.
                        linCustomViewUpi.setVisibility(View.GONE);

                        // walletAmountUsed is the reply's wallet_balance_used captured when the
                        // grid was built, not the checkbox state at tap time.
                        paymentPayload.setWalletAmountUsed(walletAmountUsed);
                        // From here on payCurrentGateway is the gateway this grid was built for.
                        // callGetUpiToken and apiCallCheckStatus read its merchant id and key.
                        payCurrentGateway = gateway;

                        // isIntent true requests an intent token for this ord_id and then opens
                        // the tapped app.
                        callGetUpiToken(ord_id, model, paymentResponse, merchantId, merchantKey, true);

                    } else {
                        // Shown only when no gateway has been set at all.
                        Toast.makeText(this, "payCurrentGateway is null", Toast.LENGTH_SHORT).show();
                    }
                });

            } else {

                // Even when no tile is shown, a fresh order id is stored in the payload.
                ord_id = Tools.generateRandomHexToken(16);
                paymentPayload.setOrderId(ord_id);

                paymentFetchDataActivityRVUPI.setVisibility(View.GONE);
                lyt_no_UPI_app.setVisibility(View.VISIBLE);
            }
        } else {

            // The empty-install branch does the same: a new order id and the placeholder.
            ord_id = Tools.generateRandomHexToken(16);
            paymentPayload.setOrderId(ord_id);

            paymentFetchDataActivityRVUPI.setVisibility(View.GONE);
            lyt_no_UPI_app.setVisibility(View.VISIBLE);
        }

    }

    private void callGetUpiToken(String ord_id, UpiOptionsModel appInfo, PaymentGatewayResponse response, String mId, String mKey, boolean isIntent) {

        tools.showLoading();
        // The payload amount is overwritten here, so apiCallCheckStatus's amount line shows the
        // reply's figure, not the original payment amount.
        paymentPayload.setPaymentTransactionsAmount(response.getTransactionAmount());
        if (isIntent) {
            // Token request with an empty first argument, the order id, a fixed return address,
            // the UPI_INTENT type and the amount.
            call.generateTokenUPIINTENTCall("", mId, mKey, ord_id, "https://dev.memberportal.example", "UPI_INTENT", response.getTransactionAmount()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                // A failed request brings back the list and pay button and shows a generic toast.
                // Nothing is reported to the server.
                @Override
                public void onError(Throwable throwable) {
                    runOnUiThread(() -> {
                        tools.dismissLoading();
                        paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                        paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                        paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);

                        Toast.makeText(PaymentFetchDataActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onNext(Object o) {
                    // The cast expects the service to return UPIIntent_Res for this call; any
                    // other type throws ClassCastException inside onNext.
                    UPIIntent_Res r = (UPIIntent_Res) o;

                    runOnUiThread(() -> {
                        tools.dismissLoading();
                        // Only status 1 goes on to the app launch. Any other value shows the
                        // server's message and brings the list back.
                        if (r.getStatus() == 1) {

                            paymentFetchDataActivityFBPay.setVisibility(View.GONE);

                            // INITIATED is stored before the app opens, so the payload shows that
                            // a request left this screen even if the launch then fails.
                            paymentPayload.setUpiStatus("INITIATED");
                            // Handler() with no argument uses the current thread's looper, here
                            // the main one because this code runs inside runOnUiThread. The launch
                            // waits 1500 ms after the loading dialog closes.
                            new Handler().postDelayed(() -> {

                                // The payee address (pa) comes from the gateway's merchant key,
                                // and the reference (tr) is the order id, which apiCallCheckStatus
                                // later queries.
                                String merchantVPA = payCurrentGateway.getMerchantKey();
                                // tid is System.currentTimeMillis() as text. It differs from tap
                                // to tap but is not stored anywhere.
                                String transactionId = System.currentTimeMillis() + "";
                                String transactionRefId = ord_id;
                                String payTo = "PayApp";
                                String payAmount = response.getTransactionAmount();
                                String transactionNote = "";
                                String call_bakUrl = "https://dev.memberportal.example";

                                try {

                                    Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
                                    // Uri.Builder percent-encodes each value, and
                                    // appendQueryParameter adds rather than replaces, so the link
                                    // carries two url parameters: first the server's intent URL,
                                    // then the fixed callback.
                                    Uri uriBuilder = new Uri.Builder()
                                            .scheme("upi")
                                            .authority("pay")
                                            .appendQueryParameter("pa", merchantVPA)
                                            .appendQueryParameter("pn", payTo)
                                            .appendQueryParameter("mc", r.getData().getCustID())
                                            .appendQueryParameter("tid", transactionId)
                                            .appendQueryParameter("tr", transactionRefId)
                                            .appendQueryParameter("tn", transactionNote)
                                            .appendQueryParameter("am", payAmount)
                                            .appendQueryParameter("orgCode", "")
                                            .appendQueryParameter("cu", "INR")
                                            .appendQueryParameter("url", r.getData().getIntentURL())
                                            .appendQueryParameter("url", call_bakUrl)
                                            .build();

                                    upiPayIntent.setData(uriBuilder);

                                    // setPackage limits the intent to the tapped app, so the
                                    // chooser below has at most that one target.
                                    upiPayIntent.setPackage(appInfo.resolveInfo.activityInfo.packageName);

                                    Intent chooser = Intent.createChooser(upiPayIntent, payTo);

                                    // Launched through waitResultForUPI, whose callback in
                                    // onCreate is empty, so the app's return value is not read
                                    // here.
                                    waitResultForUPI.launch(chooser);

                                } catch (Exception e) {
                                    // Toast to notice about the exception.
                                    Toast toast = Toast.makeText(PaymentFetchDataActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                                    // Any exception while building or launching is shown as a
                                    // centred toast and its stack trace printed. The payload keeps
                                    // INITIATED.
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();

                                    e.printStackTrace();

                                }

                            }, 1500);

                        } else {
                            // Rejected token request: the list and pay button come back and the
                            // server's message is toasted.
                            paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                            paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                            paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);

                            Toast.makeText(PaymentFetchDataActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });

        } else {

            // Collect request to the UPI ID typed in etUPIId, with txtToken and the amount and a
            // fixed return address of its own.
            call.generateRequestPayUPICall("", mId, mKey, ord_id, "https://dev.payapp.example/", "UPI", etUPIId.getText().toString(), txtToken, response.getTransactionAmount()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {
                    // Network errors end the same way as on the intent path: the views come back
                    // and a generic toast is shown.
                    runOnUiThread(() -> {
                        tools.dismissLoading();
                        paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                        paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                        paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);

                        Toast.makeText(PaymentFetchDataActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onNext(Object o) {
                    // Same cast as on the intent path, here to UPIPay_Res.
                    UPIPay_Res r = (UPIPay_Res) o;

                    runOnUiThread(() -> {
                        tools.dismissLoading();

                        // getSuccess 1 lets the verification flag choose the next step. Any other
                        // value toasts the server message.
                        if (r.getSuccess() == 1) {
                            // When the flag is true the entry widgets hide and apiCallCheckStatus
                            // gets "Fail" with isIntent false, the only combination that starts
                            // the approval countdown.
                            if (r.getData().getResultInfo().getUpiVerificationStatus()) {

                                paymentFetchDataActivityFBPay.setVisibility(View.GONE);
                                linCustomViewUpi.setVisibility(View.GONE);

                                // collect request sent, wait for the approval in the UPI app
                                apiCallCheckStatus("Fail", false);

                            } else {

                                // When the flag is false the server's result message goes to
                                // apiCallCheckStatus with isIntent true, which marks the payload
                                // PENDING and toasts the message while the status is still
                                // checked.
                                apiCallCheckStatus(r.getData().getResultInfo().getResultMsg(), true);
                            }
                        } else {
                            // This already runs on the UI thread, so the nested runOnUiThread runs
                            // its body at once.
                            runOnUiThread(() -> {
                                paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                                paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                                paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
                                Toast.makeText(PaymentFetchDataActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                            });

                        }
                    });
                }
            });
        }


    }

    // UPI goes through the UPI flow; every other gateway opens its own payment screen
    final void callInitiate(String id, String key, String salt, String name, String email, String mobile,
            String description, String img_url, String vpa, boolean isUpi, int payment_type) {
        // What happens depends on isUpi, vpa, img_url and payment_type. For UPI, "UPI-" plus vpa
        // becomes the gateway name for the three-argument callInitiate, img_url its deep link and
        // vpa its package. Otherwise payment_type 1, 2, 4, 5, 10 or 8 picks the gateway screen,
        // and any other value, 7 included, does nothing.
        String transaction_id = "";

        if (isUpi) {
            transaction_id = "UPI-" + vpa;
        }
        if (isUpi) {
            callInitiate(transaction_id, img_url, vpa);
        } else if (payment_type == 1) {
            // Every gateway screen gets the same two serializable extras. Fields set on the
            // payload before this call, such as merchant, salt, charges and order id, therefore
            // reach that screen.
            Bundle bundle = new Bundle();
            bundle.putSerializable("payCurrentGateway", payCurrentGateway);
            bundle.putSerializable("paymentPayload", paymentPayload);
            Intent intent = new Intent(PaymentFetchDataActivity.this, PayWithPayUMoneyActivity.class);
            intent.putExtras(bundle);
            // finish() right after launch closes this screen as the gateway screen opens. The
            // registered result callback is empty, so nothing more happens here for this payment.
            waitResultForPayUMoney.launch(intent);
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
            // The Paytm screen also gets ord_id as a separate string extra.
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
            // The PhonePe screen opens with startActivity, not a launcher, so no result comes back
            // to this screen.
            startActivity(intent);
            finish();
        } else if (payment_type == 8) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("payCurrentGateway", payCurrentGateway);
            bundle.putSerializable("paymentPayload", paymentPayload);
            // The CCAvenue web screen gets its fields one by one: the gateway's salt key as access
            // code, the merchant id, ord_id as order id, the currency, and the gateway's
            // transaction amount without the wallet adjustment.
            bundle.putString("access_code", payCurrentGateway.getSaltKey());
            bundle.putString("merchant_id", payCurrentGateway.getMerchantId());
            bundle.putString("order_id", ord_id);
            bundle.putString("currency", payCurrentGateway.getCurrency());
            bundle.putString("amount", payCurrentGateway.getTransactionAmount());
            // merchant_param1, 2 and 4 carry the stored mobile, email and country code.
            // merchant_param3 repeats ord_id.
            bundle.putString("merchant_param1", preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
            bundle.putString("merchant_param2", preferenceManager.getKeyValueString(VariableBag.USER_EMAIL));
            bundle.putString("merchant_param3", ord_id);
            bundle.putString("merchant_param4", preferenceManager.getKeyValueString(VariableBag.Country_Code));
            // Redirect and cancel both point to ccavResponseHandler.php under the gateway's
            // request-response domain. rsa_key_url is the domain itself.
            bundle.putString("redirect_url", payCurrentGateway.getRequestResponseDomain() + "ccavResponseHandler.php");
            bundle.putString("cancel_url", payCurrentGateway.getRequestResponseDomain() + "ccavResponseHandler.php");
            bundle.putString("rsa_key_url", payCurrentGateway.getRequestResponseDomain());
            bundle.putString("trans_url", "https://secure.ccavenue.com/transaction/initTrans");
            Intent intent = new Intent(PaymentFetchDataActivity.this, CCAvenueWebViewActivity.class);
            intent.putExtras(bundle);
            waitResultForCCAvuenue.launch(intent);
            finish();
        }
    }

    /**
     * Asks the server to check the payer's VPA for the amount; a valid one is marked verified
     * with the reply's token. A failed call shows its message and starts nothing.
     */
    private void callVerifyUpi(final String upiVPA, String payerMobile, String payerName, String CountryCode, String amount) {
        // The loading dialog shown here is closed by onError below. On success the reply is passed
        // to PaymentFetchDataRunnable.
        tools.showLoading();
        // The arguments follow an empty first value in the listed order, with the fixed type UPI,
        // so the service's parameter order must match this list.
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
                .subscribe(upiVerifySubscriber(this, upiVPA, amount));
    }

    /**
     * The UPI ID check's reply marks the ID verified (or shows why not), as the compiled copy
     * (PaymentFetchDataRunnable case 0) does.
     */
    private static UpiVerifySubscriber upiVerifySubscriber(PaymentFetchDataActivity activity, String upiVPA, String amount) {
        // Built in a static method, so the anonymous subscriber has no hidden link to an enclosing
        // instance and reaches the screen only through activity.
        return new UpiVerifySubscriber(activity) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Errors close the loading dialog and show the exception message as an error
                // toast. The verified state stays unchanged.
                activity.runOnUiThread(() -> {
                    activity.tools.dismissLoading();
                    Tools.toast(activity, e.getMessage(), VariableBag.ERROR);
                });
            }

            @Override
            public void onNext(String response) {
                // The reply, upiVPA and amount go to PaymentFetchDataRunnable with 0 as its last
                // argument. It runs on the UI thread.
                activity.runOnUiThread(new PaymentFetchDataRunnable(this, response, upiVPA, amount, 0));
            }
        };
    }

    // Asks before leaving the payment screen. The texts come from the language strings
    // sure_to_exit_payment, no and yes. The no button's listener does nothing of its own.
    private void exitDialog() {
        FincasysDialog mDialog = new FincasysDialog(PaymentFetchDataActivity.this, 5);
        mDialog.setContentText(preferenceManager.getJSONKeyStringObject("sure_to_exit_payment"));
        mDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        mDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        mDialog.setCancelable(false);
        mDialog.setCancelClickListener(sDialog -> {
        });
        // Yes goes to onExitConfirmed, which may report a failed UPI transaction before finishing.
        mDialog.setConfirmClickListener(sweetAlertDialog -> onExitConfirmed(sweetAlertDialog));
        mDialog.show();
    }

    // Shown when the gateway reply asks for an email, or when the pay button finds no usable one.
    // No closes the screen. Yes saves a valid email on the server and runs initCode again, so the
    // gateway list is fetched again.
    private void getEmailFromUser() {
        Dialog mDialog = new Dialog(PaymentFetchDataActivity.this);
        // The transparent window and missing title let the layout's own shape form the dialog.
        // requestWindowFeature must come before setContentView, or Android throws.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so the user must answer with one of the two buttons.
        mDialog.setCancelable(false);
        mDialog.setContentView(R.layout.set_email_dialog);
        EditText et_g_name = mDialog.findViewById(R.id.et_g_name);
        Button btn_no = mDialog.findViewById(R.id.btn_no);
        Button btn_yes = mDialog.findViewById(R.id.btn_yes);

        btn_no.setOnClickListener(view -> onEmailDialogNo(mDialog, view));

        btn_yes.setOnClickListener(view -> onEmailDialogYes(et_g_name, mDialog, view));
        mDialog.show();
    }

    @SuppressLint("MissingInflatedId")
    private void getEmailFromUserPropertyPlan() {
        // The same email dialog with a building icon and with the GST number and company name
        // fields shown, each filled from preferences. No closes the screen. Yes checks the email
        // and the optional GST number before saving through updateMyEmail.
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
        // Filled with earlier saved values, so a user who already entered GST and company details
        // sees them again.
        et_gst_no.setText(preferenceManager.getGstNumber());
        property_company.setText(preferenceManager.getCompanyName());
        et_g_name.setText(preferenceManager.getKeyValueString("email"));

        Button btn_no = mDialog.findViewById(R.id.btn_no);
        Button btn_yes = mDialog.findViewById(R.id.btn_yes);

        // The no button finishes the screen, just like the plain email dialog.
        btn_no.setOnClickListener(view -> onPropertyEmailDialogNo(mDialog, view));
        btn_yes.setOnClickListener(view -> onPropertyEmailDialogYes(et_g_name, et_gst_no, property_company, mDialog, view));
        mDialog.show();
    }

    // Fetches merchant details for the payload's balance sheet and amount, together with society,
    // country code, mobile, user and language. For four payment types, a successful reply also
    // sets payCurrentGateway and ord_id from the server and starts the server-side UPI transaction
    // before the list is drawn. For those types a reply whose message is email opens an email
    // dialog. Every other type goes straight to showPaymentGateways, which handles failure itself.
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
                        // On a network error only the loading dialog closes. The screen stays on
                        // its spinner with the list hidden, and the user can still leave through
                        // back.
                        runOnUiThread(() -> {
                            tools.dismissLoading();
                        });
                    }

                    @Override
                    public void onNext(Object iObjectOfResponse) {
                        // The raw reply string is used by both parsers below.
                        runOnUiThread(() -> {
                            String response = (String) iObjectOfResponse;
                            // These four types start the server-side initiate step first; every
                            // type is then offered the reply's gateways.
                            switch (paymentPayload.getPaymentTypeFor()) {
                                case VariableBag.PAYMENTFORTYPE_ASSEMENT: {
                                    // Here the reply goes through PaymentGatewayResponse's string
                                    // constructor to get isSuccess and the message.
                                    // showPaymentGateways parses the same text again with Gson
                                    // after decrypting it.
                                    PaymentGatewayResponse paymentGatewayResponse = new PaymentGatewayResponse(response);
                                    if (paymentGatewayResponse.isSuccess()) {
                                        payCurrentGateway = paymentGatewayResponse.getPayCurrentGateway();
                                        // ord_id comes from the server here, so the initiate
                                        // request below uses the server's order id until the pay
                                        // button replaces it with a fresh random one.
                                        ord_id = payCurrentGateway.getOrderId();
                                        // The no-argument callInitiate must run after ord_id is
                                        // set, because it sends the field's current value.
                                        callInitiate();
                                        // The list is drawn while the initiate request is still
                                        // running. Its failure alert can close the screen later.
                                        showPaymentGateways(response);
                                    } else if (!paymentGatewayResponse.isSuccess() && paymentGatewayResponse.getMessage().equalsIgnoreCase("email")) {
                                        // A message equal to email, ignoring case, opens the email
                                        // dialog. Its yes path calls initCode again.
                                        getEmailFromUser();
                                    } else {
                                        // Already on the UI thread, so this runs at once. The
                                        // error toast shows the server's message.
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
                                        showPaymentGateways(response);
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
                                        showPaymentGateways(response);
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
                                        showPaymentGateways(response);
                                    } else if (!paymentGatewayResponse.isSuccess() && paymentGatewayResponse.getMessage().equalsIgnoreCase("email")) {
                                        // The package plan uses the dialog variant that also asks
                                        // for GST number and company name.
                                        getEmailFromUserPropertyPlan();
                                    } else {
                                        runOnUiThread(() -> {
                                            tools.dismissLoading();
                                            Tools.toast(PaymentFetchDataActivity.this, paymentGatewayResponse.getMessage(), VariableBag.ERROR);
                                        });
                                    }
                                    break;
                                }
                                // All other types skip the success check and initiate step here,
                                // and go straight to the list.
                                default:
                                    showPaymentGateways(response);
                            }
                        });
                    }
                });
    }

    /**
     * Shows the gateways the getMerchantDetailsNew reply offers (and the wallet, when applied), or
     * the online-payment-off dialog for any other status.
     */
    final void showPaymentGateways(String response) {
        // The reply is decrypted by GzipUtils before Gson maps it. Only a status of "200",
        // ignoring case, counts as success.
        paymentGatewayResponse = new Gson().fromJson(GzipUtils.decrypt(response), PaymentGatewayResponse.class);
        if (paymentGatewayResponse != null && paymentGatewayResponse.getStatus().equalsIgnoreCase("200")) {
            paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
            paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
            // A null getWalletApplied counts as false.
            boolean wallet = paymentGatewayResponse.getWalletApplied() != null && paymentGatewayResponse.getWalletApplied();
            if (paymentGatewayResponse.getPaymentsGateways() != null) {
                // Each gateway is passed to setUpViewPayment by index. Rows for names it does not
                // recognise stay hidden.
                for (int i = 0; i < paymentGatewayResponse.getPaymentsGateways().size(); i++) {
                    setUpViewPayment(paymentGatewayResponse, i);
                }
            }
            if (!wallet) {
                // Without a wallet the whole payload amount is payable. Float.parseFloat throws on
                // text that is not a plain number, such as "1,200.00" with a comma.
                payableAmount = Float.parseFloat(paymentPayload.getPaymentAmount());
                rel_wallet_view.setVisibility(View.GONE);
            } else {
                // With a wallet, the balance is parsed for walletAmount and also copied into the
                // payload as the original text.
                walletAmount = Float.parseFloat(paymentGatewayResponse.getWalletBalance());
                paymentPayload.setWalletAmount(paymentGatewayResponse.getWalletBalance());
                tvWalletBalance.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + Tools.round(walletAmount, 2));
                rel_wallet_view.setVisibility(View.VISIBLE);
                // The listener is attached only when a wallet applies.
                chbUseWallet.setOnCheckedChangeListener(new UseWalletCheckedChangeListener(this));
            }
            boolean none = paymentGatewayResponse.getPaymentsGateways() == null || paymentGatewayResponse.getPaymentsGateways().isEmpty();
            // An empty gateway list with no wallet shows the no-payment message. The same empty
            // list with a wallet shows only the wallet block.
            paymentFetchDataActivityLLNoPayment.setVisibility(none && !wallet ? View.VISIBLE : View.GONE);
        } else {
            // Any status other than 200, or a reply that maps to null, shows the
            // online_payment_off dialog. Its ok button closes the screen.
            FincasysDialog fincasysDialog = new FincasysDialog(this, 3);
            fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("online_payment_off"));
            fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
            fincasysDialog.setConfirmClickListener(dialog -> {
                dialog.dismiss();
                finish();
            });
            fincasysDialog.setCancelable(false);
            fincasysDialog.show();
        }
    }

    // Reports the order as failed under gateway name "UPI-" only if a UPI ID was verified. Then it
    // closes the dialog and the screen.
    private void onExitConfirmed(FincasysDialog sweetAlertDialog) {
        if (isUPIVerify) {
            // The report uses ord_id as the transaction id and "failed", which transactionDetail
            // sends as status code 2.
            transactionDetail(ord_id, "UPI-", true, "failed");
        }
        sweetAlertDialog.dismiss();
        finish();
    }

    // No on the email dialog leaves the payment screen entirely.
    private void onEmailDialogNo(Dialog mDialog, View view) {
        mDialog.dismiss();
        Tools.hideSoftKeyboard(PaymentFetchDataActivity.this);
        finish();
    }

    // Only a valid email is sent, with empty company and GST values. On any reply the email is
    // stored locally and initCode runs again. The reply body is not checked.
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

                        // Errors are ignored, so the dialog stays open and the user can tap yes
                        // again.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(Object iObjectOfResponse) {
                            runOnUiThread(() -> {
                                tools.dismissLoading();
                                // Stored under the key email, which the pay button's length and
                                // format check reads.
                                preferenceManager.setKeyValueString("email", et_g_name.getText().toString());
                                // initCode runs before the dialog closes. Its reply arrives later
                                // and redraws the gateway list.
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

    // A valid email is required. The GST number is optional, but a non-empty one must pass
    // Tools.isValidGstNumber, otherwise the field shows an error and nothing is sent. A status of
    // 200 runs initCode again and closes the dialog. A message of already reports that the GST
    // number is taken.
    private void onPropertyEmailDialogYes(EditText et_g_name, EditText et_gst_no, EditText property_company, Dialog mDialog, View view) {
        if (Tools.isValidEmail(et_g_name.getText().toString())) {
            if (!et_gst_no.getText().toString().trim().isEmpty()) {
                // A GST number was entered, so it is checked before sending. The request then
                // carries both company and GST.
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
                                            // Only the exact string 200 counts. With a GST number
                                            // the property-plan email is also saved, and the
                                            // field's error is cleared.
                                            if (jsonObject.getString("status").equals("200")) {
                                                preferenceManager.savePropertyPlanEmail(et_g_name.getText().toString());
                                                preferenceManager.setKeyValueString("email", et_g_name.getText().toString());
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
                                            // A reply that is not JSON, or that lacks status or
                                            // message, ends here with a stack trace only. The
                                            // dialog stays open.
                                            e.printStackTrace();
                                        }
                                    });
                                }
                            });
                } else {
                    // An invalid GST number puts focus and the error on its field, and no request
                    // is made.
                    et_gst_no.requestFocus();
                    et_gst_no.setError("please enter the correct gst no");
                }
            } else {
                // No GST number: the same request with an empty GST value. Only the email key is
                // stored on success.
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
                                            preferenceManager.setKeyValueString("email", et_g_name.getText().toString());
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
            // An invalid email stops both GST branches before any request.
            Tools.toast(PaymentFetchDataActivity.this, "Enter valid email address", VariableBag.ERROR);
        }
    }

    // Closes this screen when the launched screen returned RESULT_OK. Any other result leaves it
    // open.
    private void onCreateResult0(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            finish();
        }
    }

    // Same rule as onCreateResult0: only RESULT_OK closes the screen.
    private void onCreateResult1(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            finish();
        }
    }

    // Ends the payment flow after a result sheet. It sets RESULT_OK. For a facility payment it
    // tells FacilityConnector and closes the facility details screen if that is still alive. For a
    // package plan it asks the dashboard to reload units.
    private void onCreateFinish2() {
        setResult(RESULT_OK, new Intent());
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
            FacilityConnector.getInstance().changeState(true);
            // isDestroyed keeps finish from being called on an activity that Android has already
            // destroyed during this flow.
            if (Delegate.facilityDetails != null && !Delegate.facilityDetails.isDestroyed()) {
                Delegate.facilityDetails.finish();
            }
        }
        if (paymentPayload.getPaymentTypeFor() != null) {
            // The dashboard reload runs only for the package plan type and only while that screen
            // is alive.
            if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN))
                if (Delegate.dashBoardActivity != null && !Delegate.dashBoardActivity.isDestroyed())
                    Delegate.dashBoardActivity.getMyUnits(true);
        }
        finish();
    }

    // RESULT_OK closes the screen. Any other result shows a failed UPI summary for payableAmount,
    // and the sheet's callback runs onCreateFinish2.
    private void onCreateResult3(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            finish();
        } else {
            // The summary gets no transaction id and a null response, with a fixed UPI image and
            // the status failed.
            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, String.valueOf(payableAmount), "", "https://www.paygate-host.example/img/upi.png", "failed", "UPI", null);
            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
            paymentInfoFragment.setUp(() -> onCreateFinish2());
        }
    }

    // Same steps as onCreateFinish2. It is used as the sheet callback of onCreateResult5.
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

    // The toast shows the raw result code first: "Payment Fetch Activity-1" for RESULT_OK and
    // "Payment Fetch Activity0" for RESULT_CANCELED.
    private void onCreateResult5(ActivityResult result) {
        Toast.makeText(this, "Payment Fetch Activity"+result.getResultCode(), Toast.LENGTH_SHORT).show();
        if (result.getResultCode() == Activity.RESULT_OK) {
            finish();
        } else {
            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, String.valueOf(payableAmount), "", "https://www.paygate-host.example/img/upi.png", "failed", "UPI", null);
            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
            paymentInfoFragment.setUp(() -> onCreateFinish4());
        }
    }

    // Same steps as onCreateFinish2. It is used as the sheet callback of onCreateResult7.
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

    // Same handling as onCreateResult3: RESULT_OK closes, anything else shows the failed UPI
    // sheet.
    private void onCreateResult7(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            finish();
        } else {
            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, String.valueOf(payableAmount), "", "https://www.paygate-host.example/img/upi.png", "failed", "UPI", null);
            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
            paymentInfoFragment.setUp(() -> onCreateFinish6());
        }
    }

    // Handles a UPI app's return. RESULT_OK with a non-empty response extra asks the server for
    // the status as an intent payment. RESULT_OK without data, or with an empty response, goes to
    // upiPaymentDataOperation as a failure. Any other code reports a failed UPI transaction for
    // ord_id.
    private void onCreateUpiResult8(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String text = data.getStringExtra("response");
                if (text != null && text.length() > 0) {
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add(text);
                    // apiCallCheckStatus toasts the response text and marks the payload PENDING
                    // while the server is asked for the status.
                    apiCallCheckStatus(text, true);
                } else {
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add("nothing");
                    // "nothing" has no key=value pairs, so the transaction reference stays empty
                    // and the failure path runs.
                    upiPaymentDataOperation(dataList, false);
                }
            } else {
                ArrayList<String> dataList = new ArrayList<>();
                dataList.add("nothing");
                upiPaymentDataOperation(dataList, false);
            }
        } else {
            // "Faild" does not equal success, so transactionDetail sends status code 2.
            transactionDetail(ord_id, "UPI", true, "Faild");
        }
    }

    // A tap while payWith is 8 clears every radio, greys and hides the pay button and returns.
    // Otherwise it sets payWith 8, checks only the CCAvenue radio and shows a coloured pay button
    // labelled with the gateway name. payCurrentGateway is replaced in both cases, so even a
    // deselecting tap changes it.
    private void clickCCAvenueSelect(PaymentGatewayResponse.PaymentsGateway gateway, View v) {
        this.payCurrentGateway = gateway;
        if (this.payWith == 8) {
            this.payWith = 0;
            this.paymentFetchDataActivityRBYourUPI.setChecked(false);
            this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
            this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
            this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
            // The grey capsule background is set even though the button is hidden right after, so
            // it looks grey whenever it reappears before the next selection.
            this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_grey));
            this.paymentFetchDataActivityFBPay.setVisibility(View.GONE);
            return;
        }
        this.paymentFetchDataActivityIVPayUMoneyDescription.setTextWithMarquee(gateway.getRemark());
        this.payWith = 8;
        this.paymentFetchDataActivityRBYourUPI.setChecked(false);
        this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
        this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
        this.paymentFetchDataActivityRBCCAvenue.setChecked(true);
        this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
        this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
        this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
        this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
        // The button is shown only once payWith holds a gateway
        // code.
        this.paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // Same steps as clickCCAvenueSelect.
    private void clickCCAvenueToggle(PaymentGatewayResponse.PaymentsGateway gateway, View v) {
        this.payCurrentGateway = gateway;
        if (this.payWith == 8) {
            this.payWith = 0;
            this.paymentFetchDataActivityRBYourUPI.setChecked(false);
            this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
            this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
            this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
            this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_grey));
            this.paymentFetchDataActivityFBPay.setVisibility(View.GONE);
            return;
        }
        this.paymentFetchDataActivityIVPayUMoneyDescription.setTextWithMarquee(gateway.getRemark());
        this.payWith = 8;
        this.paymentFetchDataActivityRBYourUPI.setChecked(false);
        this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
        this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
        this.paymentFetchDataActivityRBCCAvenue.setChecked(true);
        this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
        this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
        this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
        this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
        this.paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // Switches payWith 4 on and off. A second tap clears all seven radios and hides the pay
    // button. A first tap writes the remark, checks only the FlutterWave radio and labels the
    // button Pay With plus the gateway name, for example Pay With Flutterwave.
    private void clickFlutterWaveSelect(PaymentGatewayResponse.PaymentsGateway gateway, View v) {
        this.payCurrentGateway = gateway;
        if (this.payWith == 4) {
            this.payWith = 0;
            this.paymentFetchDataActivityRBYourUPI.setChecked(false);
            this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
            this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
            this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
            this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_grey));
            this.paymentFetchDataActivityFBPay.setVisibility(View.GONE);
            return;
        }
        this.paymentFetchDataActivityIVFlutterWaveDescription.setTextWithMarquee(gateway.getRemark());
        this.payWith = 4;
        this.paymentFetchDataActivityRBYourUPI.setChecked(false);
        this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
        this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(true);
        this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
        this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
        this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
        this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
        this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
        this.paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // Same steps as clickFlutterWaveSelect. Only the order of the radio updates differs, and all
    // of them finish before the next draw.
    private void clickFlutterWaveToggle(PaymentGatewayResponse.PaymentsGateway gateway, View v) {
        this.payCurrentGateway = gateway;
        if (this.payWith == 4) {
            this.payWith = 0;
            this.paymentFetchDataActivityRBYourUPI.setChecked(false);
            this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
            this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
            this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
            this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_grey));
            this.paymentFetchDataActivityFBPay.setVisibility(View.GONE);
            return;
        }
        this.paymentFetchDataActivityRBYourUPI.setChecked(false);
        this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
        this.paymentFetchDataActivityIVFlutterWaveDescription.setTextWithMarquee(gateway.getRemark());
        this.payWith = 4;
        this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(true);
        this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
        this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
        this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
        this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
        this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
        this.paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // Switches payWith 1 on and off for the PayUMoney row, with the same clear-or-select steps as
    // the other handlers.
    private void clickPayUMoneySelect(PaymentGatewayResponse.PaymentsGateway gateway, View v) {
        this.payCurrentGateway = gateway;
        if (this.payWith == 1) {
            this.payWith = 0;
            this.paymentFetchDataActivityRBYourUPI.setChecked(false);
            this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
            this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
            this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
            this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_grey));
            this.paymentFetchDataActivityFBPay.setVisibility(View.GONE);
            return;
        }
        this.paymentFetchDataActivityIVPayUMoneyDescription.setTextWithMarquee(gateway.getRemark());
        this.payWith = 1;
        this.paymentFetchDataActivityRBYourUPI.setChecked(false);
        this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
        this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(true);
        this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
        this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
        this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
        this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
        this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
        this.paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // Same steps as clickPayUMoneySelect.
    private void clickPayUMoneyToggle(PaymentGatewayResponse.PaymentsGateway gateway, View v) {
        this.payCurrentGateway = gateway;
        if (this.payWith == 1) {
            this.payWith = 0;
            this.paymentFetchDataActivityRBYourUPI.setChecked(false);
            this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
            this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
            this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
            this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_grey));
            this.paymentFetchDataActivityFBPay.setVisibility(View.GONE);
            return;
        }
        this.paymentFetchDataActivityIVPayUMoneyDescription.setTextWithMarquee(gateway.getRemark());
        this.payWith = 1;
        this.paymentFetchDataActivityRBYourUPI.setChecked(false);
        this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
        this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(true);
        this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
        this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
        this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
        this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
        this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
        this.paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // Selecting sets payWith 5, hides the UPI ID entry and checks only the Paytm radio. The
    // clearing branch hides the UPI ID entry as well.
    private void clickPaytmToggle(PaymentGatewayResponse.PaymentsGateway gateway, View v) {
        this.payCurrentGateway = gateway;
        if (this.payWith == 6) {
            this.payWith = 0;
            this.paymentFetchDataActivityRBYourUPI.setChecked(false);
            this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
            this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
            this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
            this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.square_coner_primary));
            this.paymentFetchDataActivityFBPay.setVisibility(View.GONE);
            this.linCustomViewUpi.setVisibility(View.GONE);
            return;
        }
        this.paymentFetchDataActivityIVPaytmDescription.setTextWithMarquee(gateway.getRemark());
        this.payWith = 5;
        // The gateway is assigned a second time here, the same value as at the top.
        this.payCurrentGateway = gateway;
        this.linCustomViewUpi.setVisibility(View.GONE);
        this.paymentFetchDataActivityRBPaytmPayType.setChecked(true);
        this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
        this.paymentFetchDataActivityRBYourUPI.setChecked(false);
        this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
        this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
        this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
        this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
        this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
        this.paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // Switches payWith 10 on and off for the PhonePe radio, with the same clear-or-select steps. A
    // first tap writes the gateway remark before checking the radio.
    private void clickPhonePeSelect(PaymentGatewayResponse.PaymentsGateway gateway, View v) {
        this.payCurrentGateway = gateway;
        if (this.payWith == 10) {
            this.payWith = 0;
            this.paymentFetchDataActivityRBYourUPI.setChecked(false);
            this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
            this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
            this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
            this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_grey));
            this.paymentFetchDataActivityFBPay.setVisibility(View.GONE);
            return;
        }
        this.paymentFetchDataActivityIVRazorPayDescription.setTextWithMarquee(gateway.getRemark());
        this.payWith = 10;
        this.paymentFetchDataActivityRBYourUPI.setChecked(false);
        this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
        this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
        this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
        this.paymentFetchDataActivityRBPhonePayPayType.setChecked(true);
        this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
        this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
        this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
        this.paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // Same switching as clickPhonePeSelect, with the remark written to the PhonePe description
    // view.
    private void clickPhonePeToggle(PaymentGatewayResponse.PaymentsGateway gateway, View v) {
        this.payCurrentGateway = gateway;
        if (this.payWith == 10) {
            this.payWith = 0;
            this.paymentFetchDataActivityRBYourUPI.setChecked(false);
            this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
            this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
            this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
            this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_grey));
            this.paymentFetchDataActivityFBPay.setVisibility(View.GONE);
            return;
        }
        this.paymentFetchDataActivityIVPhonePayDescription.setTextWithMarquee(gateway.getRemark());
        this.payWith = 10;
        this.paymentFetchDataActivityRBYourUPI.setChecked(false);
        this.paymentFetchDataActivityRBPhonePayPayType.setChecked(true);
        this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
        this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
        this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
        this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
        this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
        this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
        this.paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // Toggles the Razor Pay selection on or off
    private void onRazorPayLayoutClick(PaymentGatewayResponse.PaymentsGateway payCurrentGateway, View view) {
        // The parameter hides the field, and its value is stored in payCurrentGateway before the
        // check, so a deselecting tap still changes the gateway.
        this.payCurrentGateway = payCurrentGateway;
        // payWith already 2 means deselect: every radio is cleared and the pay button is greyed
        // and hidden.
        if (payWith == 2) {
            payWith = 0;
            paymentFetchDataActivityRBYourUPI.setChecked(false);
            paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
            paymentFetchDataActivityRBCCAvenue.setChecked(false);
            paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
            paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_grey));
            paymentFetchDataActivityFBPay.setVisibility(View.GONE);
        } else {
            paymentFetchDataActivityIVRazorPayDescription.setTextWithMarquee(payCurrentGateway.getRemark());
            payWith = 2;
            paymentFetchDataActivityRBYourUPI.setChecked(false);
            paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            paymentFetchDataActivityRBRazorPayPayType.setChecked(true);
            paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            paymentFetchDataActivityRBCCAvenue.setChecked(false);
            paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
            paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
            paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
            paymentFetchDataActivityFBPay.setText("Pay With " + payCurrentGateway.getPaymentGetwayName());
        }
    }

    // Toggles the Razor Pay selection on or off
    private void onRazorPayRadioClick(PaymentGatewayResponse.PaymentsGateway payCurrentGateway, View view) {
        // Same body as onRazorPayLayoutClick.
        this.payCurrentGateway = payCurrentGateway;
        if (payWith == 2) {
            payWith = 0;
            paymentFetchDataActivityRBYourUPI.setChecked(false);
            paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
            paymentFetchDataActivityRBCCAvenue.setChecked(false);
            paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
            paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_grey));
            paymentFetchDataActivityFBPay.setVisibility(View.GONE);
        } else {
            paymentFetchDataActivityIVRazorPayDescription.setTextWithMarquee(payCurrentGateway.getRemark());
            payWith = 2;
            paymentFetchDataActivityRBYourUPI.setChecked(false);
            paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            paymentFetchDataActivityRBRazorPayPayType.setChecked(true);
            paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            paymentFetchDataActivityRBCCAvenue.setChecked(false);
            paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
            paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
            paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
            paymentFetchDataActivityFBPay.setText("Pay With " + payCurrentGateway.getPaymentGetwayName());
        }
    }

    // Returns RESULT_OK and, for a facility payment, switches FacilityConnector's state before
    // closing. Unlike onCreateFinish2 it leaves the facility and dashboard screens alone.
    private void finishWithUpiPaymentResult() {
        setResult(RESULT_OK, new Intent());
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
            FacilityConnector.getInstance().changeState(true);
        }
        finish();
    }

    // Turns a file path into a multipart form part named partName. The part's filename is the last
    // segment of the path, so /storage/docs/id.pdf becomes id.pdf. The body reads the file when
    // the request is written.
    private MultipartBody.Part prepareFilePart(String partName, String filePath) {
        File file = new File(filePath);
        // multipart/form-data is the content type of the file body itself.
        RequestBody body = RequestBody.create(file, MediaType.get("multipart/form-data"));
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }

    @SuppressLint("NonConstantResourceId")
    private void setCCAvuenue(PaymentGatewayResponse.PaymentsGateway gateway) {
        // Shows the CCAvenue row with the gateway's name, logo and remark, and wires its taps. The
        // remark is written again on every selecting tap.
        paymentFetchDataActivityLLCCAvenue.setVisibility(View.VISIBLE);
        paymentFetchDataActivityRBCCAvenue.setText("Pay With " + gateway.getPaymentGetwayName());
        Tools.displayImage(this, paymentFetchDataActivityIVCCAvenue, gateway.getPaymentGetwayLogo());
        paymentFetchDataActivityCCAvenueDescription.setTextWithMarquee(gateway.getRemark());
        // The captured gateway becomes the current one on every tap, including a tap that only
        // deselects.
        paymentFetchDataActivityLLCCAvenue.setOnClickListener(view -> {
            this.payCurrentGateway = gateway;
            // Tapping the row of the gateway that is already selected clears every choice, so one
            // handler both selects and deselects. The value 8 marks CCAvenue as the chosen gateway
            // in payWith.
            if (payWith == 8) {
                payWith = 0;
                paymentFetchDataActivityRBYourUPI.setChecked(false);
                paymentFetchDataActivityRBPaytmPayType.setChecked(false);
                paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
                paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
                paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
                paymentFetchDataActivityRBCCAvenue.setChecked(false);
                paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
                paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_grey));
                paymentFetchDataActivityFBPay.setVisibility(View.GONE);
            } else {
                paymentFetchDataActivityCCAvenueDescription.setTextWithMarquee(gateway.getRemark());
                payWith = 8;
                paymentFetchDataActivityRBYourUPI.setChecked(false);
                paymentFetchDataActivityRBPaytmPayType.setChecked(false);
                paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
                paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
                paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
                paymentFetchDataActivityRBCCAvenue.setChecked(true);
                paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
                paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
                paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
                paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
            }
        });
        // performClick runs the row handler, which then sets the radio's checked state itself,
        // replacing whatever check the tap on the radio just made.
        paymentFetchDataActivityRBCCAvenue.setOnClickListener(view -> paymentFetchDataActivityLLCCAvenue.performClick());
    }

    // Localized labels from the stored language strings. onCreate calls this once, before it reads
    // the payload.
    private void setData() {
        paymentFetchDataActivityTVPaymentForView.setText(preferenceManager.getJSONKeyStringObject("payment_for"));
        chbUseWallet.setText(preferenceManager.getJSONKeyStringObject("use_wallet_balance"));
        paymentFetchDataActivityTVPaymentSummary.setText(preferenceManager.getJSONKeyStringObject("payment_Summary"));
        paymentFetchDataActivityTVPaymentAmountView.setText(preferenceManager.getJSONKeyStringObject("payment_amount"));
        paymentFetchDataActivityTVWalletAmountAppliedView.setText(preferenceManager.getJSONKeyStringObject("wallet_amount_applied"));
        paymentFetchDataActivityTVPayableAmountView.setText(preferenceManager.getJSONKeyStringObject("payable_amount"));
    }

    @SuppressLint("NonConstantResourceId")
    private void setFlutterWavePay(PaymentGatewayResponse.PaymentsGateway gateway) {
        // Shows the FlutterWave row. Its handler works like the CCAvenue row's, with payWith 4.
        paymentFetchDataActivityLLFlutterWave.setVisibility(View.VISIBLE);
        paymentFetchDataActivityRBFlutterWavePayType.setText("Pay With " + gateway.getPaymentGetwayName());
        Tools.displayImage(this, paymentFetchDataActivityIVFlutterWaveImage, gateway.getPaymentGetwayLogo());
        paymentFetchDataActivityIVFlutterWaveDescription.setTextWithMarquee(gateway.getRemark());
        paymentFetchDataActivityLLFlutterWave.setOnClickListener(view -> {
            this.payCurrentGateway = gateway;
            // The value 4 marks FlutterWave in payWith. A second tap on the selected row clears
            // the selection and hides the pay button.
            if (payWith == 4) {
                payWith = 0;
                paymentFetchDataActivityRBYourUPI.setChecked(false);
                paymentFetchDataActivityRBPaytmPayType.setChecked(false);
                paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
                paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
                paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
                paymentFetchDataActivityRBCCAvenue.setChecked(false);
                paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
                paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_grey));
                paymentFetchDataActivityFBPay.setVisibility(View.GONE);
            } else {
                paymentFetchDataActivityIVFlutterWaveDescription.setTextWithMarquee(gateway.getRemark());
                payWith = 4;
                paymentFetchDataActivityRBYourUPI.setChecked(false);
                paymentFetchDataActivityRBPaytmPayType.setChecked(false);
                paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
                paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
                paymentFetchDataActivityRBFlutterWavePayType.setChecked(true);
                paymentFetchDataActivityRBCCAvenue.setChecked(false);
                paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
                paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
                paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
                paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
            }
        });
        // A radio tap goes through the row handler, so both share one code path.
        paymentFetchDataActivityRBFlutterWavePayType.setOnClickListener(view -> paymentFetchDataActivityLLFlutterWave.performClick());
    }

    @SuppressLint("NonConstantResourceId")
    private void setPayUMoney(PaymentGatewayResponse.PaymentsGateway gateway) {
        // Shows the PayUMoney row. Its handler works like the CCAvenue row's, with payWith 1.
        paymentFetchDataActivityLLPayUMoney.setVisibility(View.VISIBLE);
        paymentFetchDataActivityRBPayUMoneyPayType.setText("Pay With " + gateway.getPaymentGetwayName());
        Tools.displayImage(this, paymentFetchDataActivityIVPayUMoneyImage, gateway.getPaymentGetwayLogo());
        paymentFetchDataActivityIVPayUMoneyDescription.setTextWithMarquee(gateway.getRemark());
        paymentFetchDataActivityLLPayUMoney.setOnClickListener(view -> {
            this.payCurrentGateway = gateway;
            // The value 1 marks PayU Money in payWith. A second tap on the selected row clears the
            // selection and hides the pay button.
            if (payWith == 1) {
                payWith = 0;
                paymentFetchDataActivityRBYourUPI.setChecked(false);
                paymentFetchDataActivityRBPaytmPayType.setChecked(false);
                paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
                paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
                paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
                paymentFetchDataActivityRBCCAvenue.setChecked(false);
                paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
                paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_grey));
                paymentFetchDataActivityFBPay.setVisibility(View.GONE);
            } else {
                paymentFetchDataActivityIVPayUMoneyDescription.setTextWithMarquee(gateway.getRemark());
                payWith = 1;
                paymentFetchDataActivityRBYourUPI.setChecked(false);
                paymentFetchDataActivityRBPaytmPayType.setChecked(false);
                paymentFetchDataActivityRBPayUMoneyPayType.setChecked(true);
                paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
                paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
                paymentFetchDataActivityRBCCAvenue.setChecked(false);
                paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
                paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
                paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
                paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
            }
        });
        // A radio tap goes through the row handler, so both share one code path.
        paymentFetchDataActivityRBPayUMoneyPayType.setOnClickListener(view -> paymentFetchDataActivityLLPayUMoney.performClick());
    }

    @SuppressLint({"NonConstantResourceId"})
    private void setRazorPay(PaymentGatewayResponse.PaymentsGateway paymentsGateway) {
        // The Razorpay row and radio share one body. Both always select payWith 2, label the
        // button with the pay_with_razorpay string and hide the UPI ID widgets.
        paymentFetchDataActivityLLRazorPay.setVisibility(View.VISIBLE);
        paymentFetchDataActivityRBRazorPayPayType.setText("Pay With " + paymentsGateway.getPaymentGetwayName());

        Tools.displayImage(PaymentFetchDataActivity.this, paymentFetchDataActivityIVRazorPayImage, paymentsGateway.getPaymentGetwayLogo());

        paymentFetchDataActivityIVRazorPayDescription.setTextWithMarquee(paymentsGateway.getRemark());
        paymentFetchDataActivityLLRazorPay.setOnClickListener(view -> {
            this.payCurrentGateway = paymentsGateway;
            payWith = 2;
            paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            paymentFetchDataActivityRBYourUPI.setChecked(false);
            paymentFetchDataActivityRBRazorPayPayType.setChecked(true);
            paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            paymentFetchDataActivityRBCCAvenue.setChecked(false);
            paymentFetchDataActivityRBPhonePayPayType.setChecked(false);

            // Activity.getDrawable is the framework call and needs API 21, unlike the
            // ContextCompat form used by the switching handlers.
            paymentFetchDataActivityFBPay.setBackground(getDrawable(R.drawable.capsule_shape_colorprimery));

            paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
            paymentFetchDataActivityFBPay.setText(preferenceManager.getJSONKeyStringObject("pay_with_razorpay"));

            // Hiding etUPIId and the verify button here hides them inside the UPI ID block as
            // well.
            tvVerifyUpi.setVisibility(View.GONE);
            etUPIId.setVisibility(View.GONE);
            ivVerified.setVisibility(View.GONE);
            linCustomViewUpi.setVisibility(View.GONE);
        });
        paymentFetchDataActivityRBRazorPayPayType.setOnClickListener(view -> {
            this.payCurrentGateway = paymentsGateway;
            payWith = 2;
            paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            paymentFetchDataActivityRBYourUPI.setChecked(false);
            paymentFetchDataActivityRBRazorPayPayType.setChecked(true);
            paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            paymentFetchDataActivityRBCCAvenue.setChecked(false);
            paymentFetchDataActivityRBPhonePayPayType.setChecked(false);


            paymentFetchDataActivityFBPay.setBackground(getDrawable(R.drawable.capsule_shape_colorprimery));
            paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
            paymentFetchDataActivityFBPay.setText(preferenceManager.getJSONKeyStringObject("pay_with_razorpay"));

            tvVerifyUpi.setVisibility(View.GONE);
            etUPIId.setVisibility(View.GONE);
            ivVerified.setVisibility(View.GONE);
            linCustomViewUpi.setVisibility(View.GONE);

        });


    }

    // Shows the Paytm block and wires its two paths: the full Paytm checkout (payWith 5) and
    // paying by a typed UPI ID (payWith 7). Unlike the other gateways, this one becomes
    // payCurrentGateway as soon as it is set up, before any tap.
    @SuppressLint({"NonConstantResourceId"})
    private void setPaytmPay(PaymentGatewayResponse paymentGatewayResponse, PaymentGatewayResponse.PaymentsGateway paymentsGateway) {
        // Set before bottomDialogAsChooserCustom runs, because that method's tile taps check
        // payCurrentGateway for null.
        this.payCurrentGateway = paymentsGateway;
        paymentFetchDataActivityLLPaytm.setVisibility(View.VISIBLE);
        paymentFetchDataActivityRBYourUPI.setVisibility(View.VISIBLE);

        // The integration type picks the options shown: "0" shows both full checkout and UPI ID,
        // "1" only UPI ID, "2" only full checkout, and anything else, null included, neither. The
        // UPI app grid below is built in every case.
        if (paymentsGateway.getIntegrationType() != null && paymentsGateway.getIntegrationType().equalsIgnoreCase("0")) {
            paymentFetchDataActivityLLPaytmFull.setVisibility(View.VISIBLE);
            paymentFetchDataActivityLLUPI.setVisibility(View.VISIBLE);
        } else if (paymentsGateway.getIntegrationType() != null && paymentsGateway.getIntegrationType().equalsIgnoreCase("1")) {
            paymentFetchDataActivityLLPaytmFull.setVisibility(View.GONE);
            paymentFetchDataActivityLLUPI.setVisibility(View.VISIBLE);
        } else if (paymentsGateway.getIntegrationType() != null && paymentsGateway.getIntegrationType().equalsIgnoreCase("2")) {
            paymentFetchDataActivityLLPaytmFull.setVisibility(View.VISIBLE);
            paymentFetchDataActivityLLUPI.setVisibility(View.GONE);
        } else {
            paymentFetchDataActivityLLPaytmFull.setVisibility(View.GONE);
            paymentFetchDataActivityLLUPI.setVisibility(View.GONE);
        }

        linCustomViewUpi.setVisibility(View.GONE);

        // The radio shows Pay With plus the gateway's name, for example Pay With Paytm.
        paymentFetchDataActivityRBPaytmPayType.setText("Pay With " + paymentsGateway.getPaymentGetwayName());

        Tools.displayImage(PaymentFetchDataActivity.this, paymentFetchDataActivityIVPaytmImage, paymentsGateway.getPaymentGetwayLogo());
        // The description is shown only for a non-empty remark and hidden otherwise, so no text
        // from an earlier gateway is left in it.
        if (paymentsGateway.getRemark() != null && paymentsGateway.getRemark().length() > 0) {
            paymentFetchDataActivityIVPaytmDescription.setVisibility(View.VISIBLE);
            paymentFetchDataActivityIVPaytmDescription.setTextWithMarquee(paymentsGateway.getRemark());
        } else {
            paymentFetchDataActivityIVPaytmDescription.setVisibility(View.GONE);
        }
        if (paymentsGateway.getPaymentRemark() != null && paymentsGateway.getPaymentRemark().length() > 0) {
            paymentFetchDataActivityIVPaytmRemark.setVisibility(View.VISIBLE);
            paymentFetchDataActivityIVPaytmRemark.setTextWithMarquee(paymentsGateway.getPaymentRemark());
        } else {
            paymentFetchDataActivityIVPaytmRemark.setVisibility(View.GONE);
        }

        if (paymentsGateway.getRemark() != null && paymentsGateway.getRemark().trim().length() > 0) {
            paymentFetchDataActivityTVUPIRemark.setText(paymentsGateway.getRemark());
            paymentFetchDataActivityTVUPIRemark.setVisibility(View.GONE);
        } else {
            paymentFetchDataActivityTVUPIRemark.setVisibility(View.GONE);
        }

        // Builds the UPI app grid now. This also replaces ord_id with a fresh random id stored in
        // the payload.
        bottomDialogAsChooserCustom(paymentsGateway.getMerchantId(), paymentsGateway.getMerchantKey(), paymentGatewayResponse.getWallet_balance_used(), paymentGatewayResponse, paymentsGateway);


        // The UPI ID radio switches payWith 7 on and off.
        paymentFetchDataActivityRBYourUPI.setOnClickListener(view -> {
            if (payWith == 7) {
                payWith = 0;
                linCustomViewUpi.setVisibility(View.GONE);
                paymentFetchDataActivityRBYourUPI.setChecked(false);
                paymentFetchDataActivityRBPaytmPayType.setChecked(false);
                paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
                paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
                paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
                paymentFetchDataActivityRBCCAvenue.setChecked(false);
                paymentFetchDataActivityRBPhonePayPayType.setChecked(false);

                paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(PaymentFetchDataActivity.this, R.drawable.square_coner_primary));
                paymentFetchDataActivityFBPay.setVisibility(View.GONE);

                // Deselecting resets the whole verified state: flag off, text cleared, Verify
                // label and background restored, tick hidden.
                isUPIVerify = false;
                // clear() triggers the TextWatcher below, which repeats most of these resets.
                etUPIId.getText().clear();
                tvVerifyUpi.setText("Verify");
                linCustomViewUpi.setVisibility(View.GONE);
                ivVerified.setVisibility(View.GONE);
                paymentFetchDataActivityFBPay.setVisibility(View.GONE);
                tvVerifyUpi.setVisibility(View.VISIBLE);
                tvVerifyUpi.setBackground(ContextCompat.getDrawable(PaymentFetchDataActivity.this, R.drawable.square_coner_primary));

            } else {
                // Selecting shows the entry area and a pay button labelled Pay With UPI ID. Until
                // the ID is verified, that button only shows an error.
                payWith = 7;
                payCurrentGateway = paymentsGateway;
                linCustomViewUpi.setVisibility(View.VISIBLE);
                paymentFetchDataActivityRBPaytmPayType.setChecked(false);
                paymentFetchDataActivityRBYourUPI.setChecked(true);
                paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
                paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
                paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
                paymentFetchDataActivityRBCCAvenue.setChecked(false);
                paymentFetchDataActivityRBPhonePayPayType.setChecked(false);

                paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(PaymentFetchDataActivity.this, R.drawable.capsule_shape_colorprimery));
                paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
                paymentFetchDataActivityFBPay.setText("Pay With UPI ID");
            }
        });

        tvVerifyUpi.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Blank text and text rejected by Tools.checkUPI both end in the Invalid UPI ID!
                // error.
                if (etUPIId.getText().toString().trim().length() > 0) {
                    if (Tools.checkUPI(etUPIId.getText().toString().trim())) {

                        // The transaction amount is copied from the gateway reply captured when
                        // setPaytmPay ran.
                        paymentPayload.setPaymentTransactionsAmount(paymentGatewayResponse.getTransactionAmount());
                        payCurrentGateway = paymentsGateway;
                        // With a verified ID this tap sends the collect request through
                        // callGetUpiToken with isIntent false. That branch does not read the
                        // UpiOptionsModel argument.
                        if (isUPIVerify) {
                            UpiOptionsModel upiOptionsModel = new UpiOptionsModel(null, "", null);
                            callGetUpiToken(paymentPayload.getOrderId(), upiOptionsModel, paymentGatewayResponse, paymentsGateway.getMerchantId(), paymentsGateway.getMerchantKey(), false);
                        } else {
                            // An unverified ID is checked first. The order id sent is the
                            // payload's, set by bottomDialogAsChooserCustom or the last pay tap.
                            callVerifyUpi(etUPIId.getText().toString().trim(), paymentsGateway.getMerchantId(), paymentsGateway.getMerchantKey(), paymentPayload.getOrderId(), paymentGatewayResponse.getTransactionAmount());
                        }
                    } else {
                        etUPIId.setError("Invalid UPI ID!");
                    }
                } else {
                    etUPIId.setError("Invalid UPI ID!");
                }
            }
        });

        // Every edit of the UPI ID makes a new verification necessary.
        etUPIId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke clears the verified flag and hides the tick. While the UPI ID
                // option is selected it also hides the pay button until the new ID is verified.
                isUPIVerify = false;
                tvVerifyUpi.setText("Verify");
                ivVerified.setVisibility(View.GONE);
                if (payWith == 7) {
                    paymentFetchDataActivityFBPay.setVisibility(View.GONE);
                }
                ivVerified.setVisibility(View.GONE);
                tvVerifyUpi.setVisibility(View.VISIBLE);
                tvVerifyUpi.setBackground(ContextCompat.getDrawable(PaymentFetchDataActivity.this, R.drawable.square_coner_primary));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // The full checkout row always selects payWith 5 and labels the button with the
        // pay_with_paytm string.
        paymentFetchDataActivityLLPaytmFull.setOnClickListener(view -> {
            this.payCurrentGateway = paymentsGateway;
            payWith = 5;
            paymentFetchDataActivityRBPaytmPayType.setChecked(true);
            paymentFetchDataActivityRBYourUPI.setChecked(false);
            paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
            paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            paymentFetchDataActivityRBCCAvenue.setChecked(false);
            paymentFetchDataActivityRBPhonePayPayType.setChecked(false);


            paymentFetchDataActivityFBPay.setBackground(getDrawable(R.drawable.capsule_shape_colorprimery));
            paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
            paymentFetchDataActivityFBPay.setText(preferenceManager.getJSONKeyStringObject("pay_with_paytm"));

            // Hiding the UPI ID widgets keeps them from being used while full checkout is
            // selected.
            tvVerifyUpi.setVisibility(View.GONE);
            etUPIId.setVisibility(View.GONE);
            ivVerified.setVisibility(View.GONE);
            linCustomViewUpi.setVisibility(View.GONE);
        });

    }

    // Shows the PhonePe row. Tapping either the row or its radio button selects PhonePe with
    // payWith 10.
    private void setPhonePay(PaymentGatewayResponse.PaymentsGateway paymentsGateway) {

        // Shows the PhonePe row with its name, logo and remark.
        paymentFetchDataActivityLLPhonePay.setVisibility(View.VISIBLE);

        paymentFetchDataActivityRBPhonePayPayType.setText("Pay With " + paymentsGateway.getPaymentGetwayName());

        Tools.displayImage(PaymentFetchDataActivity.this, paymentFetchDataActivityIVPhonePayImage, paymentsGateway.getPaymentGetwayLogo());

        paymentFetchDataActivityIVPhonePayDescription.setTextWithMarquee(paymentsGateway.getRemark());

        // The row and radio handlers below do the same thing and always select, with no clearing
        // on a second tap.
        paymentFetchDataActivityLLPhonePay.setOnClickListener(view -> {
            payCurrentGateway = paymentsGateway;
            payWith = 10;

            paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            paymentFetchDataActivityRBYourUPI.setChecked(false);
            paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
            paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            paymentFetchDataActivityRBCCAvenue.setChecked(false);
            paymentFetchDataActivityRBPhonePayPayType.setChecked(true);


            paymentFetchDataActivityFBPay.setBackground(getDrawable(R.drawable.capsule_shape_colorprimery));
            paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
            paymentFetchDataActivityFBPay.setText(preferenceManager.getJSONKeyStringObject("pay_with_phonepay"));

            tvVerifyUpi.setVisibility(View.GONE);
            etUPIId.setVisibility(View.GONE);
            ivVerified.setVisibility(View.GONE);
            linCustomViewUpi.setVisibility(View.GONE);
        });
        paymentFetchDataActivityRBPhonePayPayType.setOnClickListener(view -> {
            this.payCurrentGateway = paymentsGateway;
            payWith = 10;
            paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            paymentFetchDataActivityRBYourUPI.setChecked(false);
            paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
            paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            paymentFetchDataActivityRBCCAvenue.setChecked(false);
            paymentFetchDataActivityRBPhonePayPayType.setChecked(true);


            paymentFetchDataActivityFBPay.setBackground(getDrawable(R.drawable.capsule_shape_colorprimery));
            paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
            paymentFetchDataActivityFBPay.setText(preferenceManager.getJSONKeyStringObject("pay_with_phonepay"));


            tvVerifyUpi.setVisibility(View.GONE);
            etUPIId.setVisibility(View.GONE);
            ivVerified.setVisibility(View.GONE);
            linCustomViewUpi.setVisibility(View.GONE);

        });

    }

    // Passes gateway i to its row setup by a name match that ignores case. An unrecognised name
    // sets up nothing. If two gateways share a name, the later one sets up the same row again and
    // replaces its click listeners. For Paytm a second TextWatcher would be added, since
    // addTextChangedListener adds rather than replaces.
    final void setUpViewPayment(PaymentGatewayResponse paymentGatewayResponse, int i) {

        // Each check calls get(i) again. The names tested are distinct, so at most one setup runs
        // per gateway.
        if (paymentGatewayResponse.getPaymentsGateways().get(i).getPaymentGetwayName().equalsIgnoreCase("Payumoney")) {
            setPayUMoney(paymentGatewayResponse.getPaymentsGateways().get(i));
        }
        if (paymentGatewayResponse.getPaymentsGateways().get(i).getPaymentGetwayName().equalsIgnoreCase("Razorpay")) {
            setRazorPay(paymentGatewayResponse.getPaymentsGateways().get(i));
        }

        if (paymentGatewayResponse.getPaymentsGateways().get(i).getPaymentGetwayName().equalsIgnoreCase("Flutterwave")) {
            setFlutterWavePay(paymentGatewayResponse.getPaymentsGateways().get(i));
        }

        if (paymentGatewayResponse.getPaymentsGateways().get(i).getPaymentGetwayName().equalsIgnoreCase("Paytm")) {
            setPaytmPay(paymentGatewayResponse, paymentGatewayResponse.getPaymentsGateways().get(i));
        }
        if (paymentGatewayResponse.getPaymentsGateways().get(i).getPaymentGetwayName().equalsIgnoreCase("CCAvenue")) {
            setCCAvuenue(paymentGatewayResponse.getPaymentsGateways().get(i));
        }
        if (paymentGatewayResponse.getPaymentsGateways().get(i).getPaymentGetwayName().equalsIgnoreCase("PhonePe")) {
            setPhonePay(paymentGatewayResponse.getPaymentsGateways().get(i));
        }

    }

    // Signs input with SHA256withRSA. privateKey is a base64 PKCS#8 key, the input is signed as
    // UTF-8 bytes, and the signature is returned as standard base64. java.util.Base64 needs API
    // 26, hence the annotation. A malformed key throws from decode or generatePrivate.
    @RequiresApi(Build.VERSION_CODES.O)
    private static String signSHA256RSA(String input, String privateKey) throws Exception {
        // The basic decoder rejects line breaks and any other character outside the base64
        // alphabet, so the key text must be a single base64 string with no PEM header lines.
        byte[] privateKeyBytes = Base64.getDecoder().decode(privateKey);
        PKCS8EncodedKeySpec encodedKeyStrSpec = new PKCS8EncodedKeySpec(privateKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        Signature signature = Signature.getInstance("SHA256withRSA");
        // generatePrivate builds the RSA key from the PKCS#8 bytes. Key material in any other
        // encoding fails here with InvalidKeySpecException.
        signature.initSign(keyFactory.generatePrivate(encodedKeyStrSpec));
        signature.update(input.getBytes(StandardCharsets.UTF_8));
        byte[] s = signature.sign();
        return Base64.getEncoder().encodeToString(s);

    }

    // Five-minute approval countdown that ticks each second and shows zero-padded mm:ss. When it
    // runs out it reports a failed UPI transaction for ord_id. It replaces countDownTimer without
    // cancelling any timer already held there.
    final void startCountDownTimer() {

        tvProcessUPICountDownTitlel.setText(preferenceManager.getJSONKeyStringObject("approve_payment_within"));

        countDownTimer = new CountDownTimer(300000, 1000) {
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                // With 125000 ms left: 2 minutes and 125 % 60 = 5 seconds, shown as 02:05. The %
                // 60 on minutes only matters beyond an hour, which five minutes never reaches.
                String format = String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                tvProcessUPICountDown.setText(format);
            }

            @SuppressLint("SetTextI18n")
            public void onFinish() {
                tvProcessUPICountDown.setText("00:00");
                // The timeout is reported as failed, which transactionDetail sends as status code
                // 2.
                transactionDetail(ord_id, "UPI", true, "failed");
            }
        };
        countDownTimer.start();
    }

    /**
     * Reads the server's reply to a reported payment (transactionDetail) and shows its result: the
     * payment summary for success or the payment-fail code, an alert for any other status.
     */
    final void commonparseJSON(String response, boolean isTransStatus, String txnid, String pStatus) {
        // Decrypts and then maps with Gson. Loading stops before any branch, so a null result ends
        // with no dialog and no message.
        commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
        tools.stopLoading();
        if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            // A success toast shows the server's message before the summary sheet.
            Tools.toast(this, commonResponse.getMessage(), VariableBag.SUCCESS);
            // A non-empty event id sets the isEventPayment preference to true.
            if (paymentPayload.getEventId() != null && paymentPayload.getEventId().length() > 0) {
                preferenceManager.setKeyValueBoolean("isEventPayment", true);
            }
            // The amount shown follows the wallet choice: with isUseWalletBalance true, the
            // gateway's wallet-adjusted amount, otherwise its plain transaction amount.
            String amount = paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() + "" : payCurrentGateway.getTransactionAmount() + "";
            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, amount, txnid, payCurrentGateway.getPaymentGetwayLogo(), pStatus, payCurrentGateway.getPaymentGetwayName(), commonResponse);
            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
            // When the sheet calls back, onCreateFinish2 sets RESULT_OK and closes the screen.
            paymentInfoFragment.setUp(() -> onCreateFinish2());
        } else if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.PAYMNET_FAIL_CODE)) {
            String amount = paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() + "" : payCurrentGateway.getTransactionAmount() + "";
            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, amount, paymentPayload.getOrderId(), payCurrentGateway.getPaymentGetwayLogo(), "Failed", payCurrentGateway.getPaymentGetwayName(), commonResponse);
            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
            paymentInfoFragment.setUp(() -> onCreateFinish2());
        } else if (commonResponse != null) {
            new AlertDialog.Builder(this).setTitle("Payment Alert").setMessage(commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialogInterface, which) -> {
                dialogInterface.dismiss();
                finish();
            }).show();
        }
    }

    // Reports the payment result to the server through the API call that fits the payment type.
    @SuppressLint("CheckResult")
    final void transactionDetail(String txnid, String paymentGateway, boolean isTransStatus, String pStatus) {
        String phNo, fname, eamil;
        phNo = preferenceManager.getKeyValueString("mobile");
        fname = preferenceManager.getKeyValueString("firstName");
        eamil = preferenceManager.getKeyValueString("email");
        // statusCode is "1" only when pStatus equals success, ignoring case. Anything else, such
        // as failed, Faild or an empty string, sends "2".
        String statusCode = "2";
        if (pStatus.equalsIgnoreCase("success")) {
            statusCode = "1";
        }

        // The update call depends on the payment type: package plan, package registration, the two
        // buy-sell types, penalty, property plan, and payUpdate for all others.
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {
            tools.showLoading();
            // Package plan: the gateway's identity comes from the merchant fields the pay button
            // set on the payload, and the amount follows the wallet choice. The payment status
            // goes only through statusCode, since the status text slot holds a fixed value here.
            call.payPacakgeUpdate("payPacakgeUpdate"
                            , paymentPayload.getTransectionId()
                            , statusCode
                            , paymentPayload.getPayment_getway_master_id()
                            , paymentPayload.getUpi_id()
                            , paymentPayload.getMerchant_id()
                            , paymentPayload.getMerchant_key()
                            , paymentPayload.getSalt_key()

                            , preferenceManager.getKeyValueString(VariableBag.MEMBERSHIP_JOINING_DATE)
                            , preferenceManager.getSocietyId()
                            , preferenceManager.getRegisteredUserId()
                            , preferenceManager.getUnitId()

                            , paymentPayload.getPaymentFor()
                            , paymentPayload.getPaymentForName()
                            , paymentPayload.getPaymentTypeFor()
                            , txnid
                            , paymentPayload.getPaymentDesc()

                            , preferenceManager.getKeyValueString("fullName")
                            , preferenceManager.getKeyValueString("mobile")
                            , preferenceManager.getKeyValueString("email")
                            , ""
                            , ""
                            , ""
                            , ""
                            , ""
                            , "intiate"
                            , ""
                            , paymentPayload.getPaymentDiscount()
                            , paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount()
                            , paymentPayload.getPacakgeAmount()
                            , paymentPayload.getTransaction_charges()
                            , paymentPayload.getPacakgeId()
                            , paymentPayload.getPaymentBalanceSheetId()
                            , paymentGateway

                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Errors hide the loading dialog and show the generic message. The try
                            // keeps an exception in those calls from crashing the UI thread.
                            runOnUiThread(() -> {
                                try {
                                    tools.hideLoading();
                                    tools.somethingwentwrong();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }

                        // The reply is handled on the UI thread by commonparseJSON. Exceptions
                        // while parsing are printed, not thrown.
                        @Override
                        public void onNext(Object item) {
                            String jsonStr = (String) item;
                            runOnUiThread(() -> {
                                try {
                                    commonparseJSON(jsonStr, true, txnid, pStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }


                    });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_REGISTARTION)) {
            // Registration: every field is sent as a text/plain part, because the same request
            // also carries files.
            tools.showLoading();
            // RequestBody.create throws on a null string, so a missing preference or payload value
            // stops the report at the part where it is used.
            RequestBody payPacakgeregistrationUpdate = RequestBody.create(MediaType.get("text/plain"), "payPacakgeregistrationUpdate");
            RequestBody societyId = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getSocietyId());
            RequestBody blockId = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getBlockId());
            RequestBody floorId = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getFloorId());
            RequestBody unitId = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getUnitId());
            RequestBody first_name = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("firstName"));
            RequestBody middle_name = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("middleName"));
            RequestBody company_name = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("companyName"));
            RequestBody last_name = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("lastName"));
            RequestBody full_name = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("fullName"));
            RequestBody mobile = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("mobile"));
            RequestBody email = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("email"));
            RequestBody user_profile_pic = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("user_profile_pic"));
            // The fixed values here are view type "0" and platform "android".
            RequestBody viewType = RequestBody.create(MediaType.get("text/plain"), "0");
            RequestBody token = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("token"));
            RequestBody platform = RequestBody.create(MediaType.get("text/plain"), "android");
            RequestBody gender = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("gendr"));
            RequestBody ccd = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("CCD"));
            RequestBody company_number = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("company_number"));
            RequestBody language_id = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getLanguageId());

            RequestBody society_address = RequestBody.create(MediaType.get("text/plain"), preferenceManager.getKeyValueString("society_address"));
            RequestBody paymentFor = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPaymentFor());
            RequestBody paymentForName = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPaymentForName());
            RequestBody transactionId = RequestBody.create(MediaType.get("text/plain"), txnid);
            // nameOnCard carries txnid as well, like transactionId.
            RequestBody nameOnCard = RequestBody.create(MediaType.get("text/plain"), txnid);
            RequestBody paymentDesc = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPaymentDesc());
            RequestBody html = RequestBody.create(MediaType.get("text/plain"), "");
            RequestBody bankName = RequestBody.create(MediaType.get("text/plain"), "");
            // pStatus fills two of the four gateway status slots. The other two are sent empty.
            RequestBody paymentStatusAarambhPay = RequestBody.create(MediaType.get("text/plain"), pStatus);
            RequestBody paymentStatusSJIPT = RequestBody.create(MediaType.get("text/plain"), "");
            RequestBody paymentStatusEaseBuzz = RequestBody.create(MediaType.get("text/plain"), pStatus);
            RequestBody paymentStatusRzr = RequestBody.create(MediaType.get("text/plain"), "");
            RequestBody paymentDiscount = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPaymentDiscount());
            RequestBody paymentTransactionsAmount = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPaymentTransactionsAmount());
            RequestBody pacakgeId = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPacakgeId());
            RequestBody paymentBalanceSheetId = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPaymentBalanceSheetId());
            RequestBody paymentGatewayRate = RequestBody.create(MediaType.get("text/plain"), paymentGateway);

            // When VariableBag.partsFilePick is null, each path in fileDocAgreePath becomes
            // joining_doc[0], joining_doc[1] and so on; otherwise that single picked part is sent
            // alone. An exception keeps the parts added so far, and a null path list leaves the
            // list empty.
            ArrayList<MultipartBody.Part> fileDocAgree = null;
            try {
                fileDocAgree = new ArrayList<>();
                if (VariableBag.partsFilePick == null) {
                    for (int iCount = 0; iCount < paymentPayload.fileDocAgreePath.size(); iCount++) {
                        MultipartBody.Part parts = prepareFilePart("joining_doc[" + iCount + "]", paymentPayload.fileDocAgreePath.get(iCount));
                        fileDocAgree.add(parts);
                    }
                } else {
                    fileDocAgree.add(VariableBag.partsFilePick);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            // Joining date, advocate code and sanad date come straight from the payload and must
            // not be null, because create would throw.
            RequestBody joiningDate = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getJoiingDate());
            RequestBody advocate_code = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getAdvocate_code());
            RequestBody sanad_date = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getSanad_date());

            RequestBody transectionId = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getTransectionId());
            // The numeric status code travels in its own part next to the payload's transaction
            // id.
            RequestBody statusCodeBody = RequestBody.create(MediaType.get("text/plain"), statusCode);
            RequestBody payment_getway_master_id = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPayment_getway_master_id());
            RequestBody merchant_id = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getMerchant_id());
            RequestBody merchant_key = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getMerchant_key());
            // Appending "" makes the value a String, so a null salt or UPI id is sent as the text
            // null instead of throwing.
            RequestBody salt_key = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getSalt_key() + "");
            RequestBody upi_id = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getUpi_id() + "");


            // The refer values get the same + "" treatment, so a null becomes the text null.
            RequestBody refer_type = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getRefer_type()
                    + "");

            RequestBody refer_type_other_id = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getRefer_type_other()
                    + "");

            RequestBody refer_user_id = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getRefer_user_id()
                    + "");
            RequestBody pincode = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getPincode()
                    + "");

            RequestBody refer_type_id = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getRefer_type_id()
                    + "");


            // These two have no + "", so a null value throws when its body is created.
            RequestBody jold_member = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getOld_member()
            );
            RequestBody jold_membership_number = RequestBody.create(MediaType.get("text/plain"), paymentPayload.getOld_membership_number()
            );

            // Parts go in the service's parameter order. fileDocAgree may be empty but is never
            // null, because it is assigned before the loop.
            call.payPacakgeregistrationUpdate(payPacakgeregistrationUpdate,
                            payment_getway_master_id,
                            upi_id,
                            merchant_id,
                            merchant_key,
                            salt_key,
                            transectionId,
                            statusCodeBody,

                            society_address,
                            blockId,
                            floorId,
                            societyId,
                            unitId,
                            company_name,
                            first_name,
                            middle_name,
                            last_name,
                            full_name,
                            mobile,
                            email,
                            user_profile_pic,
                            viewType,
                            token,
                            platform,
                            gender,
                            ccd,
                            company_number,
                            paymentFor,
                            paymentForName,
                            transactionId,
                            nameOnCard,
                            paymentDesc,
                            html,
                            bankName,
                            paymentStatusAarambhPay,
                            paymentStatusSJIPT,
                            paymentStatusEaseBuzz,
                            paymentStatusRzr,
                            paymentDiscount,
                            paymentTransactionsAmount,
                            pacakgeId,
                            paymentBalanceSheetId,
                            paymentGatewayRate,
                            fileDocAgree,
                            joiningDate,
                            advocate_code,
                            sanad_date,

                            refer_type,
                            refer_type_id,
                            refer_type_other_id,
                            refer_user_id,
                            pincode,
                            jold_member,
                            jold_membership_number

                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                try {
                                    tools.hideLoading();
                                    tools.somethingwentwrong();
                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onNext(Object item) {
                            String jsonStr = (String) item;
                            runOnUiThread(() -> {
                                try {
                                    commonparseJSON(jsonStr, true, txnid, pStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }


                    });


        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PLAN)) {
            // Buy-sell plan: the type slot is "4". Amount and charges follow the wallet choice,
            // and the wallet figures go with them.
            tools.showLoading();
            call.UpdateBuySellPlan("UpdateBuySellPlan"
                            , paymentPayload.getPayment_getway_master_id()
                            , paymentPayload.getTransectionId()
                            , statusCode

                            , preferenceManager.getSocietyId()
                            , preferenceManager.getBlockId()
                            , preferenceManager.getFloorId()
                            , preferenceManager.getUnitId()
                            , preferenceManager.getRegisteredUserId()

                            , paymentPayload.getPaymentFor()
                            , paymentPayload.getPaymentForName()
                            , "4"
                            , txnid
                            , paymentPayload.getPaymentDesc()

                            , preferenceManager.getKeyValueString("fullName")
                            , preferenceManager.getKeyValueString("mobile")
                            , preferenceManager.getKeyValueString("email")
                            , ""
                            , ""
                            , ""
                            , ""
                            , ""
                            , pStatus

                            , ""
                            , paymentPayload.getPaymentDiscount()
                            , paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount()
                            , paymentPayload.getPaymentReceivedBillId()
                            , paymentPayload.getPacakgeId()
                            , paymentPayload.getPaymentBalanceSheetId()
                            , paymentPayload.getMonth()
                            , paymentPayload.getBookedDate()
                            , paymentPayload.getFacilityType()
                            , paymentPayload.getPerson()
                            , paymentPayload.getFacilityId()
                            , preferenceManager.getKeyValueString(VariableBag.Company_Name)
                            , paymentPayload.getPenaltyId()
                            , paymentPayload.getPaymentBillId()
                            , paymentPayload.getPaymentMaintenanceId()

                            , paymentPayload.getPaymentLateFee()
                            , paymentPayload.getEventDayId()
                            , paymentPayload.getEventId()
                            , paymentPayload.getBookingStartTimeDays()

                            , paymentPayload.getBookingEndTimeDays()
                            , paymentPayload.getBookingSelectedIds()
                            , paymentPayload.getMaintenanceAmount()
                            , paymentPayload.getCustomAmount()
                            , paymentGateway
                            , paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges()
                            , paymentPayload.getPaymentDiscountAmount()
                            , paymentPayload.isUseWalletBalance()
                            , paymentPayload.getWalletAmount()
                            , paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0"
                            , preferenceManager.getLanguageId()
                            , preferenceManager.getKeyValueString(VariableBag.USER_ROLE)
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                try {
                                    tools.hideLoading();
                                    tools.somethingwentwrong();

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onNext(Object item) {
                            String jsonStr = (String) item;
                            runOnUiThread(() -> {
                                try {
                                    commonparseJSON(jsonStr, true, txnid, pStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    });


        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PRIORITY)) {
            // Buy-sell priority: the same call as the plan branch except that the type slot is
            // "5".
            tools.showLoading();
            call.UpdateBuySellPlan("UpdateBuySellPlan"
                            , paymentPayload.getPayment_getway_master_id()
                            , paymentPayload.getTransectionId()
                            , statusCode

                            , preferenceManager.getSocietyId()
                            , preferenceManager.getBlockId()
                            , preferenceManager.getFloorId()
                            , preferenceManager.getUnitId()
                            , preferenceManager.getRegisteredUserId()

                            , paymentPayload.getPaymentFor()
                            , paymentPayload.getPaymentForName()
                            , "5"
                            , txnid
                            , paymentPayload.getPaymentDesc()

                            , preferenceManager.getKeyValueString("fullName")
                            , preferenceManager.getKeyValueString("mobile")
                            , preferenceManager.getKeyValueString("email")
                            , ""
                            , ""
                            , ""
                            , ""
                            , ""
                            , pStatus

                            , ""
                            , paymentPayload.getPaymentDiscount()
                            , paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionAmountUsingWallet() : payCurrentGateway.getTransactionAmount()
                            , paymentPayload.getPaymentReceivedBillId()
                            , paymentPayload.getPacakgeId()
                            , paymentPayload.getPaymentBalanceSheetId()
                            , paymentPayload.getMonth()
                            , paymentPayload.getBookedDate()
                            , paymentPayload.getFacilityType()
                            , paymentPayload.getPerson()
                            , paymentPayload.getFacilityId()
                            , preferenceManager.getKeyValueString(VariableBag.Company_Name)
                            , paymentPayload.getPenaltyId()
                            , paymentPayload.getPaymentBillId()
                            , paymentPayload.getPaymentMaintenanceId()

                            , paymentPayload.getPaymentLateFee()
                            , paymentPayload.getEventDayId()
                            , paymentPayload.getEventId()
                            , paymentPayload.getBookingStartTimeDays()

                            , paymentPayload.getBookingEndTimeDays()
                            , paymentPayload.getBookingSelectedIds()
                            , paymentPayload.getMaintenanceAmount()
                            , paymentPayload.getCustomAmount()
                            , paymentGateway
                            , paymentPayload.isUseWalletBalance() ? payCurrentGateway.getTransactionChargesUsingWallet() : payCurrentGateway.getTransactionCharges()
                            , paymentPayload.getPaymentDiscountAmount()
                            , paymentPayload.isUseWalletBalance()
                            , paymentPayload.getWalletAmount()
                            , paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0"
                            , preferenceManager.getLanguageId()
                            , preferenceManager.getKeyValueString(VariableBag.USER_ROLE)
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                try {
                                    tools.hideLoading();
                                    tools.somethingwentwrong();

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onNext(Object item) {
                            String jsonStr = (String) item;
                            runOnUiThread(() -> {
                                try {
                                    commonparseJSON(jsonStr, true, txnid, pStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PENALTY)) {
            // Penalty: type "6". The wallet flag and wallet amount are sent as false and "0",
            // while the wallet amount used still follows the payload's wallet choice.
            tools.showLoading();
            call.UpdatePayPenalty("UpdatePayPenalty"

                            , paymentPayload.getTransectionId()
                            , statusCode

                            , preferenceManager.getSocietyId()
                            , preferenceManager.getRegisteredUserId()
                            , preferenceManager.getUnitId()

                            , paymentPayload.getPaymentFor()
                            , paymentPayload.getPaymentForName()
                            , "6"
                            , txnid
                            , paymentPayload.getPaymentDesc()

                            , preferenceManager.getKeyValueString("fullName")
                            , preferenceManager.getKeyValueString("mobile")
                            , preferenceManager.getKeyValueString("email")
                            , ""
                            , ""
                            , ""
                            , ""
                            , ""
                            , pStatus
                            , ""
                            , paymentPayload.getPaymentDiscount()
                            , paymentPayload.getPaymentTransactionsAmount()
                            , paymentPayload.getPaymentBalanceSheetId()
                            , paymentPayload.getPenaltyId()
                            , paymentGateway
                            , paymentPayload.getTransaction_charges()
                            , paymentPayload.getPaymentDiscountAmount()
                            , false
                            , "0"
                            , paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0"
                            , preferenceManager.getLanguageId()
                            , preferenceManager.getKeyValueString(VariableBag.USER_ROLE)
                            , preferenceManager.getBlockUnitName()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                try {
                                    tools.hideLoading();
                                    tools.somethingwentwrong();

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onNext(Object item) {
                            String jsonStr = (String) item;
                            runOnUiThread(() -> {
                                try {
                                    commonparseJSON(jsonStr, true, txnid, pStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    });
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_PROPERTY_PLAN)) {
            // Property plan: like the penalty call but with the type constant itself in the type
            // slot, plus merchant id, key, salt and gateway master id at the end.
            tools.showLoading();
            call.UpdatePayPropertyPlan("UpdatePayPropertyPlan"

                            , paymentPayload.getTransectionId()
                            , statusCode

                            , preferenceManager.getSocietyId()
                            , preferenceManager.getRegisteredUserId()
                            , preferenceManager.getUnitId()

                            , paymentPayload.getPaymentFor()
                            , paymentPayload.getPaymentForName()
                            , VariableBag.BUY_PROPERTY_PLAN
                            , txnid
                            , paymentPayload.getPaymentDesc()

                            , preferenceManager.getKeyValueString("fullName")
                            , preferenceManager.getKeyValueString("mobile")
                            , preferenceManager.getKeyValueString("email")

                            , ""
                            , ""
                            , ""
                            , ""
                            , ""
                            , pStatus
                            , ""
                            , paymentPayload.getPaymentDiscount()
                            , paymentPayload.getPaymentTransactionsAmount()
                            , paymentPayload.getPaymentBalanceSheetId()
                            , paymentPayload.getPenaltyId()
                            , paymentGateway
                            , paymentPayload.getTransaction_charges()
                            , paymentPayload.getPaymentDiscountAmount()
                            , false
                            , "0"
                            , paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0"
                            , preferenceManager.getLanguageId()
                            , preferenceManager.getKeyValueString(VariableBag.USER_ROLE)
                            , preferenceManager.getBlockUnitName()
                            , paymentPayload.getMerchant_id()
                            , paymentPayload.getMerchant_key()
                            , paymentPayload.getSalt_key()
                            , paymentPayload.getPayment_getway_master_id()
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                try {
                                    tools.hideLoading();
                                    tools.somethingwentwrong();

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onNext(Object item) {
                            String jsonStr = (String) item;
                            runOnUiThread(() -> {
                                try {
                                    commonparseJSON(jsonStr, true, txnid, pStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    });
        } else {
            // All other types: payUpdate with the payload's own type, amount, charges and full
            // wallet figures.
            tools.showLoading();
            call.payUpdate("payUpdate"
                            , paymentPayload.getPayment_getway_master_id()
                            , paymentPayload.getTransectionId()
                            , statusCode
                            , preferenceManager.getSocietyId()
                            , preferenceManager.getRegisteredUserId()
                            , preferenceManager.getUnitId()
                            , paymentPayload.getPaymentFor()
                            , paymentPayload.getPaymentForName()
                            , paymentPayload.getPaymentTypeFor()
                            , txnid
                            , paymentPayload.getPaymentDesc()

                            , preferenceManager.getKeyValueString("fullName")
                            , preferenceManager.getKeyValueString("mobile")
                            , preferenceManager.getKeyValueString("email")
                            , ""
                            , ""
                            , ""
                            , ""
                            , ""
                            , pStatus
                            , ""
                            , paymentPayload.getPaymentDiscount()
                            , paymentPayload.getPaymentTransactionsAmount()
                            , paymentPayload.getPaymentReceivedBillId()
                            , paymentPayload.getPaymentReceivedMaintenanceId()
                            , paymentPayload.getPaymentBalanceSheetId()
                            , paymentPayload.getMonth()
                            , paymentPayload.getBookedDate()
                            , paymentPayload.getFacilityType()
                            , paymentPayload.getPerson()
                            , paymentPayload.getFacilityId()
                            , preferenceManager.getKeyValueString(VariableBag.Company_Name)
                            , paymentPayload.getPenaltyId()
                            , paymentPayload.getPaymentBillId()
                            , paymentPayload.getPaymentMaintenanceId()
                            , paymentPayload.getPaymentLateFee()
                            , paymentPayload.getEventDayId()
                            , paymentPayload.getEventId()
                            , paymentPayload.getBookingStartTimeDays()
                            , paymentPayload.getBookingEndTimeDays()
                            , paymentPayload.getBookingSelectedIds()
                            , paymentPayload.getMaintenanceAmount()
                            , paymentPayload.getCustomAmount()
                            , paymentGateway
                            , paymentPayload.getTransaction_charges()
                            , paymentPayload.getPaymentDiscountAmount()
                            , paymentPayload.isUseWalletBalance()
                            , paymentPayload.getWalletAmount()
                            , paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0"
                            , preferenceManager.getLanguageId()
                            , preferenceManager.getKeyValueString(VariableBag.USER_ROLE)
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber() {

                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            runOnUiThread(() -> {
                                try {
                                    tools.hideLoading();
                                    tools.somethingwentwrong();

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }
                            });
                        }

                        @Override
                        public void onNext(Object item) {
                            String jsonStr = (String) item;
                            runOnUiThread(() -> {
                                try {
                                    commonparseJSON(jsonStr, true, txnid, pStatus);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    });
        }
    }

    // Reads a UPI app's response of key=value pairs joined by &, keeping the value of
    // ApprovalRefNo or txnRef as the transaction reference; the later of the two wins. The result
    // follows the error flag alone: true reports success, false reports failure and shows a failed
    // summary whose callback retries the payment. Example:
    // Status=SUCCESS&ApprovalRefNo=123&txnRef=T9 keeps T9; "nothing" keeps an empty reference.
    final void upiPaymentDataOperation(ArrayList<String> data, boolean error) {
        String upiResponse = data.get(0);
        String paymentCancel = "";
        // A null first element becomes discard, which has no pairs. This happens on the RESULT_OK
        // path of onActivityResult when the response extra is missing.
        if (upiResponse == null) {
            upiResponse = "discard";
        }
        String serverResponse = paymentCancel;
        String[] response = upiResponse.split("&");

        String txnRes = "";
        for (String res1 : response) {
            // A pair with no = or an empty value gives fewer than two pieces and is skipped,
            // because split drops trailing empty strings. If a value contains =, only the text
            // before its second = is kept.
            String[] result = res1.split("=");
            if (result.length >= 2) {
                if (result[0].equalsIgnoreCase("Status")) {
                    serverResponse = result[1].toLowerCase();
                } else if (result[0].equalsIgnoreCase("ApprovalRefNo") || result[0].equalsIgnoreCase("txnRef")) {
                    txnRes = result[1];
                }
            }
        }
        if (error) {
            // The success toast comes before the report, so it shows even if the report fails
            // later.
            Tools.toast(this, "Transaction successful.", 2);
            transactionDetail(txnRes, "UPI", true, "success");
        } else {
            // Failure is reported with status code 2, then the sheet is shown with payableAmount
            // and society_transection_id.
            transactionDetail(txnRes, "UPI", true, "failed");
            String payImg = "https://www.paygate-host.example/img/upi.png";
            PaymentInfoFragment paymentInfoFragment = new PaymentInfoFragment(paymentPayload, String.valueOf(payableAmount), society_transection_id, payImg, "fail", "UPI", null);
            paymentInfoFragment.show(getSupportFragmentManager(), "payInfo");
            // Sheet callback. finish() only schedules the close, so the code after it still runs.
            paymentInfoFragment.setUp(() -> {
                finish();
                // A fresh ord_id. The steps that follow repeat the pay button's handler from
                // onCreate.
                ord_id = Tools.generateRandomHexToken(16);
                // The email must be longer than four characters and pass Tools.isValidEmail before
                // anything is paid.
                if (preferenceManager.getKeyValueString("email").length() > 4 && Tools.isValidEmail(preferenceManager.getKeyValueString("email"))) {
                    paymentPayload.setPayment_getway_master_id(payCurrentGateway.getSociety_payment_getway_id());
                    paymentPayload.setMerchant_id(payCurrentGateway.getMerchantId());
                    paymentPayload.setMerchant_key(payCurrentGateway.getMerchantKey());
                    paymentPayload.setSalt_key(payCurrentGateway.getSaltKey());
                    paymentPayload.setTransaction_charges(payCurrentGateway.getTransactionCharges());
                    paymentPayload.setOrderId(ord_id);
                    paymentPayload.setUseWalletBalance(chbUseWallet.isChecked());
                    // A payable amount above 0 goes to a gateway. Otherwise the wallet covers the
                    // payment.
                    if (payableAmount > 0) {
                        paymentPayload.setWalletAmountUsed(payCurrentGateway.getWallet_balance_used());
                        if (payWith == 1) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "",
                                    payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 2) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 4) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 5) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 7) {
                            //Payment With UPI APP
                            if (isUPIVerify) {
                                // The UPI ID path sends charges as "0".
                                paymentPayload.setTransaction_charges("0");
                                // Registers the server transaction for ord_id before the collect
                                // request goes out below.
                                callInitiate();
                                try {

                                    String upiOpenObject = preferenceManager.getJSONKeyStringObject("open_upi_app");
                                    String upiId = etUPIId.getText().toString().trim();
                                    // Example: "name@okbank" splits into name and okbank, so uID
                                    // is "@okbank" and UPIApps supplies the app name. An ID
                                    // without @ throws on split[1], the catch takes it, and the
                                    // waiting text stays as it was.
                                    String[] split = upiId.split("@");
                                    String uID = "@" + split[1];
                                    String ApproveTxt = upiOpenObject.replace("{UPI_APP}", UPIApps.getStringAppName(uID));
                                    tvProcessUPIOpen.setText(ApproveTxt);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // performClick reaches the verify listener, which sends the
                                // collect request because isUPIVerify is true.
                                tvVerifyUpi.performClick();
                            } else {
                                etUPIId.setError("Please enter and verify UPI Id.");
                            }
                        } else if (payWith == 8) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 10) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "",
                                    payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        }
                    } else {
                        // Here pStatus is empty, so transactionDetail sends status code 2, whereas
                        // the pay button's copy sends success and code 1.
                        String tranId = "" + Tools.getCurrentDateTimeLong();
                        transactionDetail(tranId, "Wallet", false, "");
                    }

                } else {
                    // No usable email: the dialog asks for one. Its yes path fetches the gateways
                    // again instead of resuming this payment.
                    getEmailFromUser();
                }
            });
        }
    }

    // Handles request code 938 through onActivityResult. Every branch ends in
    // upiPaymentDataOperation with error false, so each result here is treated as a failed UPI
    // payment. RESULT_OK and result code 11 pass on the response extra; any other code passes
    // "nothing".
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 938: result of the UPI app request
        if (requestCode == 938) {
            if (RESULT_OK == resultCode) {

                if (data != null) {
                    // getStringExtra returns null when the extra is missing, and
                    // upiPaymentDataOperation turns that into discard.
                    String UPI_Result = data.getStringExtra("response");
                    ArrayList<String> list = new ArrayList<>();
                    list.add(UPI_Result);
                    upiPaymentDataOperation(list, false);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add("nothing");
                    upiPaymentDataOperation(list, false);
                }
            } else if (resultCode == 11) {
                if (data != null) {
                    String UPI_Result = data.getStringExtra("response");
                    ArrayList<String> list = new ArrayList<>();
                    list.add(UPI_Result);
                    upiPaymentDataOperation(list, false);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add("nothing");
                    upiPaymentDataOperation(list, false);
                }
            } else {
                // Any other result code has no response to read, so "nothing" goes through the
                // failure path.
                ArrayList<String> list = new ArrayList<>();
                list.add("nothing");
                upiPaymentDataOperation(list, false);
            }
        }
    }

    // Back gestures and the toolbar home button both lead to the exit dialog.
    public void onBackPress() {
        exitDialog();
    }

    // Builds the screen: binds the views, creates the REST client from stored values and a
    // password from Tools.getCurrentPassword, reads the payload and starts initCode. The pay
    // button, the result launchers and back handling are wired after that, so a missing payload
    // finishes the screen but the wiring below still runs.
    @SuppressLint({"ShowToast", "ResourceAsColor"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_fetch_data);
        // ButterKnife.bind must follow setContentView, because it looks up each @BindView id in
        // the inflated layout.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        setSupportActionBar(toolBar);
        // requireNonNull throws if no action bar is present, and setSupportActionBar just above
        // provides one from toolBar.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        String pass = Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
        // The client is built for this screen with the base URL, API key, user id and the password
        // computed above.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), pass);
        tools = new Tools(PaymentFetchDataActivity.this);
        // The screen starts on the spinner with the list and pay button hidden.
        // showPaymentGateways switches them.
        paymentFetchDataActivityLLLoading.setVisibility(View.VISIBLE);
        paymentFetchDataActivityNVData.setVisibility(View.GONE);
        paymentFetchDataActivityFBPay.setVisibility(View.GONE);
        formatter = new DecimalFormat("#.##");
        // The labels are filled before the payload is read, so they show even when the payload is
        // missing.
        setData();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The payload must arrive as a serializable extra named paymentPayload.
            paymentPayload = (PaymentPayload) bundle.getSerializable("paymentPayload");
            if (paymentPayload != null) {
                // The amount is parsed as a float: "1500.5" gives 1500.5, and text that is not a
                // number throws here before any view is filled.
                payableAmount = Float.parseFloat(paymentPayload.getPaymentAmount());
                paymentFetchDataActivityTVPaymentFor.setText(paymentPayload.getPaymentForName());
                paymentFetchDataActivityTVPaymentAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + Tools.round(Float.parseFloat(paymentPayload.getPaymentAmount()), 2));
                paymentFetchDataActivityTVViewAmount.setText(preferenceManager.getKeyValueString(VariableBag.CURRENCY) + " " + Tools.round(Float.parseFloat(paymentPayload.getPaymentAmount()), 2));
                // Type "9" opens the GST and company email dialog at once, while initCode still
                // runs alongside it.
                if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase("9")) {
                    getEmailFromUserPropertyPlan();
                }
                initCode();
            } else {
                // The toast still appears after finish(), since finish only schedules the close.
                finish();
                Tools.toast(PaymentFetchDataActivity.this, "Payment data missing", VariableBag.ERROR);
            }
        } else {
            finish();
            Tools.toast(PaymentFetchDataActivity.this, "Payment data missing", VariableBag.ERROR);
        }


        paymentFetchDataActivityFBPay.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // A new ord_id on every tap, so a retry never reuses the last order id; the
                // server-issued one from initCode is replaced here too.
                ord_id = Tools.generateRandomHexToken(16);
                // The email must be longer than four characters and pass Tools.isValidEmail.
                // Otherwise the email dialog opens and nothing is paid.
                if (preferenceManager.getKeyValueString("email").length() > 4 && Tools.isValidEmail(preferenceManager.getKeyValueString("email"))) {
                    // The current gateway's master id, merchant id, key, salt and charges go into
                    // the payload, where transactionDetail and the gateway screens read them.
                    paymentPayload.setPayment_getway_master_id(payCurrentGateway.getSociety_payment_getway_id());
                    paymentPayload.setMerchant_id(payCurrentGateway.getMerchantId());
                    paymentPayload.setMerchant_key(payCurrentGateway.getMerchantKey());
                    paymentPayload.setSalt_key(payCurrentGateway.getSaltKey());
                    paymentPayload.setTransaction_charges(payCurrentGateway.getTransactionCharges());
                    paymentPayload.setOrderId(ord_id);
                    // Wallet use is read from the checkbox at tap time.
                    paymentPayload.setUseWalletBalance(chbUseWallet.isChecked());
                    // The rows set payWith to 1 PayUMoney, 2 Razorpay, 4 FlutterWave, 5 Paytm full
                    // checkout, 7 typed UPI ID, 8 CCAvenue and 10 PhonePe. Every code except 7
                    // goes to the eleven-argument callInitiate, whose payment_type uses the same
                    // numbers; 0 does nothing.
                    if (payableAmount > 0) {
                        // The reported wallet amount used is the gateway's wallet_balance_used
                        // value.
                        paymentPayload.setWalletAmountUsed(payCurrentGateway.getWallet_balance_used());
                        if (payWith == 1) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "",
                                    payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 2) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 4) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 5) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 7) {
                            //Payment With UPI APP
                            if (isUPIVerify) {
                                // The UPI ID path needs a verified ID. Charges go as "0" and the
                                // server transaction is registered before the collect request.
                                paymentPayload.setTransaction_charges("0");
                                callInitiate();
                                try {
                                    String upiOpenObject = preferenceManager.getJSONKeyStringObject("open_upi_app");
                                    String upiId = etUPIId.getText().toString().trim();
                                    String[] split = upiId.split("@");
                                    String uID = "@" + split[1];
                                    String ApproveTxt = upiOpenObject.replace("{UPI_APP}", UPIApps.getStringAppName(uID));
                                    tvProcessUPIOpen.setText(ApproveTxt);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The verify button's listener sees isUPIVerify true and sends the
                                // collect request for the typed ID.
                                tvVerifyUpi.performClick();
                            } else {
                                // An unverified ID shows this error on the field and starts
                                // nothing.
                                etUPIId.setError("Please enter and verify UPI Id.");
                            }
                        } else if (payWith == 8) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "", payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        } else if (payWith == 10) {
                            callInitiate(ord_id,
                                    payCurrentGateway.getMerchantId(),
                                    payCurrentGateway.getMerchantKey(),
                                    "",
                                    payCurrentGateway.getPaymentGetwayName(),
                                    payCurrentGateway.getPaymentGetwayMasterId(),
                                    payCurrentGateway.getTransactionCharges(),
                                    "",
                                    "", false, payWith);
                        }
                    } else {
                        // Nothing left to pay: a wallet transaction is reported with the current
                        // time as its id and status success, which becomes code 1.
                        String tranId = "" + Tools.getCurrentDateTimeLong();
                        transactionDetail(tranId, "Wallet", false, "success");
                    }

                } else {
                    getEmailFromUser();
                }
            }
        });

        // All launchers are registered here, before the activity starts, as the Activity Result
        // API requires. Their callbacks are empty, so results from the gateway and UPI screens are
        // dropped.
        waitResultForCCAvuenue = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
        waitResultForPayUMoney = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
        waitResultForFlutterWave = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
        waitResultForRazorPay = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
        waitResultForPAyTM = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });
        waitResultForUPI = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        });

        // The callback is enabled, so a back gesture never closes the screen directly and always
        // goes through the exit dialog.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        // The toolbar's up arrow opens the same exit dialog as back.
        if (itemId == android.R.id.home) {
            exitDialog();
        }
        // super is still called after the home case, so any other menu item keeps its default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Starts a transaction for the current payment type and, once the server returns a
     * transaction id, opens the given payment app with the deep link.
     */
    private void callInitiate(String paymentGateway, String deepLink, String packageName) {
        // Each branch builds the initiator for the payment type with paymentGateway and ord_id,
        // runs it asynchronously and, on the UI thread, stores the returned transaction id before
        // opening the deep link in packageName. The ok button of a failure alert only closes the
        // alert, so the screen stays open.
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {

            // The package plan initiator gets the payload, gateway name, this screen, the service
            // and ord_id.
            new IntiateRenewPacakage((commonResponse, isError) -> {

                runOnUiThread(() -> {


                    // A null response and a non-success status both end in the alert; for null the
                    // message is empty.
                    if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        paymentPayload.setTransectionId(commonResponse.getTransection_id());

                        // Uri.parse does not check the link, so a malformed deep link only fails
                        // when launch finds no matching activity in packageName.
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                        i.setPackage(packageName);
                        waitResultForUPI.launch(i);

                    } else {
                        new AlertDialog.Builder(PaymentFetchDataActivity.this).setTitle("Payment Alert").setMessage(commonResponse != null ? commonResponse.getMessage() : "").setCancelable(false).setPositiveButton("ok", (dialogInterface, which) -> {
                        }).show();
                    }

                });

            }, paymentPayload, paymentGateway, PaymentFetchDataActivity.this, call, ord_id).execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_REGISTARTION)) {

            // Files are built as in transactionDetail's registration branch, plus
            // professional_type_document parts from fileDocumentAgreePath or the single
            // VariableBag.partFilePick.
            ArrayList<MultipartBody.Part> joiningDocs = null;
            try {
                joiningDocs = new ArrayList<>();
                if (VariableBag.partsFilePick == null) {
                    for (int j = 0; j < paymentPayload.fileDocAgreePath.size(); j++) {
                        joiningDocs.add(prepareFilePart("joining_doc" + "[" + j + "]", paymentPayload.fileDocAgreePath.get(j)));

                    }
                } else {
                    joiningDocs.add(VariableBag.partsFilePick);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ArrayList<MultipartBody.Part> professional_type_document = null;


            try {
                professional_type_document = new ArrayList<>();

                if (VariableBag.partFilePick == null) {
                    for (int j = 0; j < paymentPayload.fileDocumentAgreePath.size(); j++) {
                        professional_type_document.add(prepareFilePart("professional_type_document" + "[" + j + "]", paymentPayload.fileDocumentAgreePath.get(j)));
                    }


                } else {
                    professional_type_document.add(VariableBag.partFilePick);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


            // The registration initiator gets the application context, the payload, the gateway
            // name and both part lists, which may be empty but are never null.
            new IntiateRegitration(call, getApplicationContext(), paymentPayload, paymentGateway, joiningDocs, professional_type_document, (commonResponse, isError) -> {

                runOnUiThread(() -> {


                    if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        paymentPayload.setTransectionId(commonResponse.getTransection_id());
                        paymentPayload.setTransectionId(commonResponse.getTransection_id());

                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                        i.setPackage(packageName);
                        waitResultForUPI.launch(i);


                    } else {
                        new AlertDialog.Builder(PaymentFetchDataActivity.this).setTitle("Payment Alert").setMessage(commonResponse != null ? commonResponse.getMessage() : "").setCancelable(false).setPositiveButton("ok", (dialogInterface, which) -> {
                        }).show();
                    }

                });

            }).execute();

        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PLAN)) {
            // Buy-sell plan initiator with type "4", status text Initiate, wallet flag false and
            // wallet amount "0".
            AsyncTaskCoroutine asyncTaskCoroutine =new InitiateBuySellTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), "4", ord_id, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), paymentGateway, paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiateBuySellTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse commonResponse, boolean e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            // Success stores the transaction id and opens the app in packageName.
                            // Any other status shows the server message in an alert.
                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());

                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                                i.setPackage(packageName);
                                waitResultForUPI.launch(i);


                            } else {

                                new AlertDialog.Builder(PaymentFetchDataActivity.this).setTitle("Payment Alert").setMessage(commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialogInterface, which) -> {
                                }).show();
                            }

                        }
                    });
                }
            });
            asyncTaskCoroutine.execute();


        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PRIORITY)) {
            // Buy-sell priority: the same initiator as the plan branch with type "5".
            AsyncTaskCoroutine asyncTaskCoroutine =new InitiateBuySellTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), "5", ord_id, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), paymentGateway, paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiateBuySellTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse commonResponse, boolean e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());

                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                                i.setPackage(packageName);
                                waitResultForUPI.launch(i);


                            } else {
                                new AlertDialog.Builder(PaymentFetchDataActivity.this).setTitle("Payment Alert").setMessage(commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialogInterface, which) -> {
                                }).show();
                            }


                        }
                    });
                }
            });
            asyncTaskCoroutine.execute();


        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PENALTY)) {
            // Penalty initiator with type "6", built from the same argument list as the buy-sell
            // branches.
            AsyncTaskCoroutine asyncTaskCoroutine =new InitiatePenaltyTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), "6", ord_id, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), paymentGateway, paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiatePenaltyTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse commonResponse, boolean e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());

                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                                i.setPackage(packageName);
                                waitResultForUPI.launch(i);


                            } else {
                                new AlertDialog.Builder(PaymentFetchDataActivity.this).setTitle("Payment Alert").setMessage(commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialogInterface, which) -> {
                                }).show();
                            }

                        }
                    });
                }
            });
            asyncTaskCoroutine.execute();


        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_PROPERTY_PLAN)) {
            // Property plan: InitiatePropertyPlanTransaction with the type constant itself. Its
            // callback has InitiatePenaltyTransaction's ResponseCheck type.
            AsyncTaskCoroutine asyncTaskCoroutine =new InitiatePropertyPlanTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), VariableBag.BUY_PROPERTY_PLAN, ord_id, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPacakgeId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), paymentGateway, paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiatePenaltyTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse commonResponse, boolean e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {


                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());

                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                                i.setPackage(packageName);
                                waitResultForUPI.launch(i);


                            } else {
                                new AlertDialog.Builder(PaymentFetchDataActivity.this).setTitle("Payment Alert").setMessage(commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialogInterface, which) -> {
                                }).show();
                            }
                        }
                    });
                }
            });
            asyncTaskCoroutine.execute();

        } else {

            // All other types use InitiateTransaction with the payload's own type and its
            // received-maintenance and maintenance ids.
            AsyncTaskCoroutine asyncTaskCoroutine =new InitiateTransaction(paymentPayload, call, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(), paymentPayload.getPaymentForName(), paymentPayload.getPaymentTypeFor(), ord_id, paymentPayload.getPaymentDesc(), preferenceManager.getKeyValueString("fullName"), preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"), "", "", "", "", "", "Initiate", "", paymentPayload.getPaymentDiscount(), paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(), paymentPayload.getPaymentReceivedMaintenanceId(), paymentPayload.getPaymentBalanceSheetId(), paymentPayload.getMonth(), paymentPayload.getBookedDate(), paymentPayload.getFacilityType(), paymentPayload.getPerson(), paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name), paymentPayload.getPenaltyId(), paymentPayload.getPaymentBillId(), paymentPayload.getPaymentMaintenanceId(), paymentPayload.getPaymentLateFee(), paymentPayload.getEventDayId(), paymentPayload.getEventId(), paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(), paymentPayload.getCustomAmount(), paymentGateway, paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0", paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0", preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiateTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse commonResponse, boolean e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {



                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());
                                paymentPayload.setTransectionId(commonResponse.getTransection_id());

                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
                                i.setPackage(packageName);
                                waitResultForUPI.launch(i);


                            } else {
                                new AlertDialog.Builder(PaymentFetchDataActivity.this).setTitle("Payment Alert").setMessage(commonResponse.getMessage()).setCancelable(false).setPositiveButton("ok", (dialogInterface, which) -> {
                                }).show();
                            }
                        }
                    });
                }
            });
            asyncTaskCoroutine.execute();

        }


    }

    // Registers a server transaction for ord_id under the gateway name "UPI-", chosen by payment
    // type, without opening any app. Success stores the returned transaction id in the payload.
    // The ok button of a failure alert sets RESULT_OK and closes the screen.
    private void callInitiate() {

        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_PLAN)) {

            // The package plan initiator is given "UPI-" as the gateway name and the current
            // ord_id, so ord_id must be set before this call.
            IntiateRenewPacakage callData = new IntiateRenewPacakage(
                    new IntiateRenewPacakage.RenewPacakageResponseCheck() {
                        @Override
                        public void response(CommonResponse commonResponse, boolean isSMSPopUpShow) {
                            runOnUiThread(() -> {
                                // Only a non-null response with the success code stores the id. A
                                // null response shows an alert with an empty message.
                                if (commonResponse != null && commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    paymentPayload.setTransectionId(commonResponse.getTransection_id());
                                } else {
                                    AlertDialog alert = new AlertDialog.Builder(PaymentFetchDataActivity.this)
                                            .setTitle("Payment Alert")
                                            .setMessage(commonResponse != null ? commonResponse.getMessage() : "")
                                            .setCancelable(false)
                                            .setPositiveButton("ok", (dialog, which) -> {
                                                // The alert's ok returns RESULT_OK with an empty
                                                // intent before finishing, so the caller sees OK
                                                // even though the transaction was not registered.
                                                Intent intent1 = new Intent();
                                                setResult(RESULT_OK, intent1);
                                                finish();
                                            })
                                            .show();
                                }
                            });
                        }
                    },
                    paymentPayload, "UPI-", this, call, ord_id
            );
            callData.execute();

        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PACAKGE_REGISTARTION)) {

            // Document parts are built the same way as in the other registration branches, with
            // one fallback picked part for each list.
            ArrayList<MultipartBody.Part> filesJoiningDocIP = null;
            try {
                filesJoiningDocIP = new ArrayList<>();
                if (VariableBag.partsFilePick == null) {
                    for (int i = 0; i < paymentPayload.fileDocAgreePath.size(); i++) {
                        filesJoiningDocIP.add(prepareFilePart("joining_doc[" + i + "]", paymentPayload.fileDocAgreePath.get(i)));
                    }
                } else {
                    filesJoiningDocIP.add(VariableBag.partsFilePick);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            ArrayList<MultipartBody.Part> filesProfessionalType = null;
            try {
                filesProfessionalType = new ArrayList<>();
                if (VariableBag.partFilePick == null) {
                    for (int i = 0; i < paymentPayload.fileDocumentAgreePath.size(); i++) {
                        filesProfessionalType.add(prepareFilePart("professional_type_document[" + i + "]", paymentPayload.fileDocumentAgreePath.get(i)));
                    }
                } else {
                    filesProfessionalType.add(VariableBag.partFilePick);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The registration initiator uses the application context and "UPI-" as its gateway
            // name.
            IntiateRegitration callData = new IntiateRegitration(call, getApplicationContext(), paymentPayload, "UPI-", filesJoiningDocIP, filesProfessionalType, new IntiateRegitration.RegistrationResponseCheck() {
                @Override
                public void response(CommonResponse _commonResponse, boolean isSMSPopUpShow) {
                    runOnUiThread(() -> {
                        if (_commonResponse != null && _commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            paymentPayload.setTransectionId(_commonResponse.getTransection_id());
                        } else {
                            AlertDialog alert = new AlertDialog.Builder(PaymentFetchDataActivity.this)
                                    .setTitle("Payment Alert")
                                    .setMessage(_commonResponse != null ? _commonResponse.getMessage() : "")
                                    .setCancelable(false)
                                    .setPositiveButton("ok", (dialog, which) -> {
                                        Intent intent1 = new Intent();
                                        setResult(RESULT_OK, intent1);
                                        finish();
                                    })
                                    .show();
                        }
                    });
                }
            });
            callData.execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PLAN)) {
            // The same argument layout as the three-argument version's buy-sell branch, with
            // "UPI-" in the gateway slot and type "4".
            InitiateBuySellTransaction callData = new InitiateBuySellTransaction(paymentPayload, call, preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(),
                    paymentPayload.getPaymentForName(), "4", ord_id, paymentPayload.getPaymentDesc(),
                    preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                    "", "", "", "", "",
                    "Initiate", "", paymentPayload.getPaymentDiscount(),
                    paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(),
                    paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(),
                    paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                    paymentPayload.getFacilityType(), paymentPayload.getPerson(),
                    paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name),
                    paymentPayload.getPenaltyId(),
                    paymentPayload.getPaymentBillId(),
                    paymentPayload.getPacakgeId(),
                    paymentPayload.getPaymentLateFee(),
                    paymentPayload.getEventDayId(), paymentPayload.getEventId(),
                    paymentPayload.getBookingStartTimeDays(),
                    paymentPayload.getBookingEndTimeDays(),
                    paymentPayload.getCustomAmount(), "UPI-", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(),
                    false, "0",
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE),
                    new InitiateBuySellTransaction.ResponseCheck() {
                        @Override
                        public void response(CommonResponse _commonResponse, boolean isSMSPopUpShow) {
                            runOnUiThread(() -> {
                                if (_commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    paymentPayload.setTransectionId(_commonResponse.getTransection_id());

                                } else {
                                    AlertDialog alert = new AlertDialog.Builder(PaymentFetchDataActivity.this)
                                            .setTitle("Payment Alert")
                                            .setMessage(_commonResponse.getMessage())
                                            .setCancelable(false)
                                            .setPositiveButton("ok", (dialog, which) -> {
                                                Intent intent1 = new Intent();
                                                setResult(RESULT_OK, intent1);
                                                finish();
                                            })
                                            .show();
                                }
                            });

                        }
                    }
            );
            callData.execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.BUY_SELL_PRIORITY)) {
            // Buy-sell priority with type "5". Otherwise it is identical to the plan branch above.
            InitiateBuySellTransaction callData = new InitiateBuySellTransaction(paymentPayload, call, preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(),
                    paymentPayload.getPaymentForName(), "5", ord_id, paymentPayload.getPaymentDesc(),
                    preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                    "", "", "", "", "",
                    "Initiate", "", paymentPayload.getPaymentDiscount(),
                    paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(),
                    paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(),
                    paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                    paymentPayload.getFacilityType(), paymentPayload.getPerson(),
                    paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name),
                    paymentPayload.getPenaltyId(),
                    paymentPayload.getPaymentBillId(),
                    paymentPayload.getPacakgeId(),
                    paymentPayload.getPaymentLateFee(),
                    paymentPayload.getEventDayId(), paymentPayload.getEventId(),
                    paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(),
                    paymentPayload.getCustomAmount(), "UPI-", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0",
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiateBuySellTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse _commonResponse, boolean isSMSPopUpShow) {
                    runOnUiThread(() -> {
                        if (_commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            paymentPayload.setTransectionId(_commonResponse.getTransection_id());

                        } else {
                            AlertDialog alert = new AlertDialog.Builder(PaymentFetchDataActivity.this)
                                    .setTitle("Payment Alert")
                                    .setMessage(_commonResponse.getMessage())
                                    .setCancelable(false)
                                    .setPositiveButton("ok", (dialog, which) -> {
                                        Intent intent1 = new Intent();
                                        setResult(RESULT_OK, intent1);
                                        finish();
                                    })
                                    .show();
                        }
                    });

                }
            }
            );
            callData.execute();
        } else if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_PENALTY)) {

            // Penalty initiator with type "6" and "UPI-" as gateway name.
            InitiatePenaltyTransaction callData = new InitiatePenaltyTransaction(paymentPayload, call, preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(),
                    paymentPayload.getPaymentForName(), "6", ord_id, paymentPayload.getPaymentDesc(),
                    preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                    "", "", "", "", "",
                    "Initiate", "", paymentPayload.getPaymentDiscount(),
                    paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(),
                    paymentPayload.getPacakgeId(), paymentPayload.getPaymentBalanceSheetId(),
                    paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                    paymentPayload.getFacilityType(), paymentPayload.getPerson(),
                    paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name),
                    paymentPayload.getPenaltyId(),
                    paymentPayload.getPaymentBillId(),
                    paymentPayload.getPacakgeId(),
                    paymentPayload.getPaymentLateFee(),
                    paymentPayload.getEventDayId(), paymentPayload.getEventId(),
                    paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(),
                    paymentPayload.getCustomAmount(), "UPI-", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(), false, "0",
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiatePenaltyTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse _commonResponse, boolean isSMSPopUpShow) {
                    runOnUiThread(() -> {
                        if (_commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            paymentPayload.setTransectionId(_commonResponse.getTransection_id());
                        } else {
                            AlertDialog alert = new AlertDialog.Builder(PaymentFetchDataActivity.this)
                                    .setTitle("Payment Alert")
                                    .setMessage(_commonResponse.getMessage())
                                    .setCancelable(false)
                                    .setPositiveButton("ok", (dialog, which) -> {
                                        Intent intent1 = new Intent();
                                        setResult(RESULT_OK, intent1);
                                        finish();
                                    })
                                    .show();
                        }
                    });

                }
            }
            );
            callData.execute();
        } else {
            // All other types: InitiateTransaction with the payload's own type and "UPI-" as
            // gateway name.
            InitiateTransaction callData = new InitiateTransaction(paymentPayload, call, preferenceManager.getSocietyId(),
                    preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), paymentPayload.getPaymentFor(),
                    paymentPayload.getPaymentForName(), paymentPayload.getPaymentTypeFor(), ord_id, paymentPayload.getPaymentDesc(),
                    preferenceManager.getKeyValueString("fullName"),
                    preferenceManager.getKeyValueString("mobile"), preferenceManager.getKeyValueString("email"),
                    "", "", "", "", "",
                    "Initiate", "", paymentPayload.getPaymentDiscount(),
                    paymentPayload.getPaymentTransactionsAmount(), paymentPayload.getPaymentReceivedBillId(),
                    paymentPayload.getPaymentReceivedMaintenanceId(), paymentPayload.getPaymentBalanceSheetId(),
                    paymentPayload.getMonth(), paymentPayload.getBookedDate(),
                    paymentPayload.getFacilityType(), paymentPayload.getPerson(),
                    paymentPayload.getFacilityId(), preferenceManager.getKeyValueString(VariableBag.Company_Name),
                    paymentPayload.getPenaltyId(),
                    paymentPayload.getPaymentBillId(),
                    paymentPayload.getPaymentMaintenanceId(),
                    paymentPayload.getPaymentLateFee(),
                    paymentPayload.getEventDayId(), paymentPayload.getEventId(),
                    paymentPayload.getBookingStartTimeDays(), paymentPayload.getBookingEndTimeDays(),
                    paymentPayload.getCustomAmount(), "UPI-", paymentPayload.getTransaction_charges(), paymentPayload.getPaymentDiscountAmount(),
                    false, "0",
                    paymentPayload.isUseWalletBalance() ? paymentPayload.getWalletAmountUsed() : "0",
                    preferenceManager.getLanguageId(), preferenceManager.getKeyValueString(VariableBag.USER_ROLE), new InitiateTransaction.ResponseCheck() {
                @Override
                public void response(CommonResponse _commonResponse, boolean isSMSPopUpShow) {

                    runOnUiThread(() -> {
                        if (_commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            paymentPayload.setTransectionId(_commonResponse.getTransection_id());

                        } else {
                            AlertDialog alert = new AlertDialog.Builder(PaymentFetchDataActivity.this)
                                    .setTitle("Payment Alert")
                                    .setMessage(_commonResponse.getMessage())
                                    .setCancelable(false)
                                    .setPositiveButton("ok", (dialog, which) -> {
                                        Intent intent1 = new Intent();
                                        setResult(RESULT_OK, intent1);
                                        finish();
                                    })
                                    .show();
                        }
                    });
                }
            }
            );
            callData.execute();
        }
    }

    /** Base of the request subscribers that the split-off runnables and dialog listeners cast to. */
    abstract static class AnonymousSubscriber extends Subscriber<String> {
        /**
         * Subscribers of String replies that keep the screen in activity, so static nested
         * handlers reach its fields without an implicit outer reference.
         */
        final PaymentFetchDataActivity activity;

        AnonymousSubscriber(PaymentFetchDataActivity activity) {
            this.activity = activity;
        }
    }

    /** Base of the callbacks nested in a subscriber, reaching it through subscriber. */
    abstract static class AnonymousInner {
        /**
         * Keeps the subscriber it belongs to; the screen is then reached as subscriber.activity.
         */
        final AnonymousSubscriber subscriber;

        AnonymousInner(AnonymousSubscriber subscriber) {
            this.subscriber = subscriber;
        }
    }

    // The type returned by upiVerifySubscriber. It adds no members to AnonymousSubscriber.
    abstract static class UpiVerifySubscriber extends AnonymousSubscriber {
        UpiVerifySubscriber(PaymentFetchDataActivity activity) {
            super(activity);
        }
    }

    // This and the numbered subscriber classes after it only pass activity up. Each nested
    // AnonymousClass1 only passes its enclosing subscriber to AnonymousInner, and its constructor
    // accepts only that enclosing subscriber type.
    abstract static class AnonymousClass12 extends AnonymousSubscriber {
        AnonymousClass12(PaymentFetchDataActivity activity) {
            super(activity);
        }

        abstract static class AnonymousClass1 extends AnonymousInner {
            AnonymousClass1(AnonymousClass12 subscriber) {
                super(subscriber);
            }
        }
    }

    abstract static class AnonymousClass13 extends AnonymousSubscriber {
        AnonymousClass13(PaymentFetchDataActivity activity) {
            super(activity);
        }

        abstract static class AnonymousClass1 extends AnonymousInner {
            AnonymousClass1(AnonymousClass13 subscriber) {
                super(subscriber);
            }
        }
    }

    abstract static class AnonymousClass14 extends AnonymousSubscriber {
        AnonymousClass14(PaymentFetchDataActivity activity) {
            super(activity);
        }

        abstract static class AnonymousClass1 extends AnonymousInner {
            AnonymousClass1(AnonymousClass14 subscriber) {
                super(subscriber);
            }
        }
    }

    abstract static class AnonymousClass15 extends AnonymousSubscriber {
        AnonymousClass15(PaymentFetchDataActivity activity) {
            super(activity);
        }

        abstract static class AnonymousClass1 extends AnonymousInner {
            AnonymousClass1(AnonymousClass15 subscriber) {
                super(subscriber);
            }
        }
    }

    abstract static class AnonymousClass16 extends AnonymousSubscriber {
        AnonymousClass16(PaymentFetchDataActivity activity) {
            super(activity);
        }

        abstract static class AnonymousClass1 extends AnonymousInner {
            AnonymousClass1(AnonymousClass16 subscriber) {
                super(subscriber);
            }
        }
    }

    abstract static class AnonymousClass17 extends AnonymousSubscriber {
        AnonymousClass17(PaymentFetchDataActivity activity) {
            super(activity);
        }

        abstract static class AnonymousClass1 extends AnonymousInner {
            AnonymousClass1(AnonymousClass17 subscriber) {
                super(subscriber);
            }
        }
    }

    // Numbered classes with no nested type, like this one and 28 to 34, only pass activity up.
    abstract static class AnonymousClass18 extends AnonymousSubscriber {
        AnonymousClass18(PaymentFetchDataActivity activity) {
            super(activity);
        }
    }

    abstract static class AnonymousClass19 extends AnonymousSubscriber {
        AnonymousClass19(PaymentFetchDataActivity activity) {
            super(activity);
        }

        abstract static class AnonymousClass1 extends AnonymousInner {
            AnonymousClass1(AnonymousClass19 subscriber) {
                super(subscriber);
            }
        }
    }

    abstract static class AnonymousClass20 extends AnonymousSubscriber {
        AnonymousClass20(PaymentFetchDataActivity activity) {
            super(activity);
        }

        abstract static class AnonymousClass1 extends AnonymousInner {
            AnonymousClass1(AnonymousClass20 subscriber) {
                super(subscriber);
            }
        }
    }

    abstract static class AnonymousClass21 extends AnonymousSubscriber {
        AnonymousClass21(PaymentFetchDataActivity activity) {
            super(activity);
        }

        abstract static class AnonymousClass1 extends AnonymousInner {
            AnonymousClass1(AnonymousClass21 subscriber) {
                super(subscriber);
            }
        }
    }

    abstract static class AnonymousClass22 extends AnonymousSubscriber {
        AnonymousClass22(PaymentFetchDataActivity activity) {
            super(activity);
        }

        abstract static class AnonymousClass1 extends AnonymousInner {
            AnonymousClass1(AnonymousClass22 subscriber) {
                super(subscriber);
            }
        }
    }

    abstract static class AnonymousClass23 extends AnonymousSubscriber {
        AnonymousClass23(PaymentFetchDataActivity activity) {
            super(activity);
        }

        abstract static class AnonymousClass1 extends AnonymousInner {
            AnonymousClass1(AnonymousClass23 subscriber) {
                super(subscriber);
            }
        }
    }

    abstract static class AnonymousClass24 extends AnonymousSubscriber {
        AnonymousClass24(PaymentFetchDataActivity activity) {
            super(activity);
        }

        abstract static class AnonymousClass1 extends AnonymousInner {
            AnonymousClass1(AnonymousClass24 subscriber) {
                super(subscriber);
            }
        }
    }

    abstract static class AnonymousClass28 extends AnonymousSubscriber {
        AnonymousClass28(PaymentFetchDataActivity activity) {
            super(activity);
        }
    }

    abstract static class AnonymousClass29 extends AnonymousSubscriber {
        AnonymousClass29(PaymentFetchDataActivity activity) {
            super(activity);
        }
    }

    abstract static class AnonymousClass30 extends AnonymousSubscriber {
        AnonymousClass30(PaymentFetchDataActivity activity) {
            super(activity);
        }
    }

    abstract static class AnonymousClass31 extends AnonymousSubscriber {
        AnonymousClass31(PaymentFetchDataActivity activity) {
            super(activity);
        }
    }

    abstract static class AnonymousClass32 extends AnonymousSubscriber {
        AnonymousClass32(PaymentFetchDataActivity activity) {
            super(activity);
        }
    }

    abstract static class AnonymousClass33 extends AnonymousSubscriber {
        AnonymousClass33(PaymentFetchDataActivity activity) {
            super(activity);
        }
    }

    abstract static class AnonymousClass34 extends AnonymousSubscriber {
        AnonymousClass34(PaymentFetchDataActivity activity) {
            super(activity);
        }
    }

    /** The holder of this activity that the payment-result listeners (cancel, dismiss, exit, finish, status) read. */
    abstract static class PaymentSubscriber extends Subscriber<String> {
        final PaymentFetchDataActivity activity;

        PaymentSubscriber(PaymentFetchDataActivity activity) {
            this.activity = activity;
        }
    }

    // The cancel, dismiss, exit and response variants add no members; only their types tell them
    // apart.
    abstract static class PaymentCancelSubscriber extends PaymentSubscriber {
        PaymentCancelSubscriber(PaymentFetchDataActivity activity) {
            super(activity);
        }
    }

    abstract static class PaymentDismissSubscriber extends PaymentSubscriber {
        PaymentDismissSubscriber(PaymentFetchDataActivity activity) {
            super(activity);
        }
    }

    abstract static class PaymentExitSubscriber extends PaymentSubscriber {
        PaymentExitSubscriber(PaymentFetchDataActivity activity) {
            super(activity);
        }
    }

    abstract static class PaymentResponseSubscriber extends PaymentSubscriber {
        PaymentResponseSubscriber(PaymentFetchDataActivity activity) {
            super(activity);
        }
    }

    // The base that apiCallCheckStatus extends for its status request. Its activity field is the
    // screen passed as this there.
    abstract static class PaymentStatusSubscriber extends PaymentSubscriber {
        PaymentStatusSubscriber(PaymentFetchDataActivity activity) {
            super(activity);
        }
    }
}
