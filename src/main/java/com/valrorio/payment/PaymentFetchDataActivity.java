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

@SuppressLint({})
public class PaymentFetchDataActivity extends AppCompatActivity {

    @BindView(R.id.rel_wallet_view)
    @SuppressLint({})
    public LinearLayout rel_wallet_view;

    @BindView(R.id.toolBar)
    public Toolbar toolBar;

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
    @BindView(R.id.paymentFetchDataActivityTVPaymentAmount)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVPaymentAmount;

    @BindView(R.id.paymentFetchDataActivityTVUPIRemark)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVUPIRemark;

    @BindView(R.id.paymentFetchDataActivityNVData)
    @SuppressLint({})
    public NestedScrollView paymentFetchDataActivityNVData;

    @BindView(R.id.paymentFetchDataActivityTVWalletUseAmount)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVWalletUseAmount;

    @BindView(R.id.chbUseWallet)
    @SuppressLint({})
    public CheckBox chbUseWallet;
    @BindView(R.id.paymentFetchDataActivityLinWalletUseAmount)
    @SuppressLint({})
    public LinearLayout paymentFetchDataActivityLinWalletUseAmount;

    @BindView(R.id.paymentFetchDataActivityTVPayableAmountView)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVPayableAmountView;
    @BindView(R.id.paymentFetchDataActivityTVViewAmount)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVViewAmount;
    @BindView(R.id.paymentFetchDataActivityLinViewAmount)
    @SuppressLint({})
    public LinearLayout paymentFetchDataActivityLinViewAmount;

    @BindView(R.id.tvWalletBalance)
    @SuppressLint({})
    public FincasysTextView tvWalletBalance;
    @BindView(R.id.paymentFetchDataActivityTVWalletAmountAppliedView)
    @SuppressLint({})
    public FincasysTextView paymentFetchDataActivityTVWalletAmountAppliedView;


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

    @BindView(R.id.paymentFetchDataActivityLLFlutterWave)
    public LinearLayout paymentFetchDataActivityLLFlutterWave;
    @BindView(R.id.paymentFetchDataActivityIVFlutterWaveImage)
    public ImageView paymentFetchDataActivityIVFlutterWaveImage;
    @BindView(R.id.paymentFetchDataActivityIVFlutterWaveDescription)
    public FincasysTextView paymentFetchDataActivityIVFlutterWaveDescription;
    @BindView(R.id.paymentFetchDataActivityRBFlutterWavePayType)
    public RadioButton paymentFetchDataActivityRBFlutterWavePayType;

    @BindView(R.id.paymentFetchDataActivityLLPaytm)
    public LinearLayout paymentFetchDataActivityLLPaytm;
    @BindView(R.id.paymentFetchDataActivityIVPaytmImage)
    public ImageView paymentFetchDataActivityIVPaytmImage;
    @BindView(R.id.paymentFetchDataActivityIVPaytmDescription)
    public FincasysTextView paymentFetchDataActivityIVPaytmDescription;
    @BindView(R.id.paymentFetchDataActivityRBPaytmPayType)
    public RadioButton paymentFetchDataActivityRBPaytmPayType;
    @BindView(R.id.paymentFetchDataActivityIVPaytmRemark)
    public FincasysTextView paymentFetchDataActivityIVPaytmRemark;

    @BindView(R.id.paymentFetchDataActivityFBPay)
    public FincasysButton paymentFetchDataActivityFBPay;

    @BindView(R.id.paymentFetchDataActivityLLUPI)
    @SuppressLint({})
    public LinearLayout paymentFetchDataActivityLLUPI;
    @BindView(R.id.paymentFetchDataActivityRBYourUPI)
    public RadioButton paymentFetchDataActivityRBYourUPI;

    @BindView(R.id.etUPIId)
    public EditText etUPIId;
    @BindView(R.id.tvVerifyUpi)
    public FincasysTextView tvVerifyUpi;
    @BindView(R.id.ivVerified)
    public ImageView ivVerified;

    @BindView(R.id.linCustomViewUpi)
    public LinearLayout linCustomViewUpi;

    @BindView(R.id.paymentFetchDataActivityRVUPI)
    @SuppressLint({})
    public RecyclerView paymentFetchDataActivityRVUPI;
    @BindView(R.id.lyt_no_UPI_app)
    public LinearLayout lyt_no_UPI_app;

    @BindView(R.id.paymentFetchDataActivityLLLoadingUPI)
    public LinearLayout paymentFetchDataActivityLLLoadingUPI;

    @BindView(R.id.tvProcess)
    public TextView tvProcess;

    @BindView(R.id.ivLoad)
    public ImageView ivLoad;

    @BindView(R.id.tvProcessUPIOpen)
    public TextView tvProcessUPIOpen;

    @BindView(R.id.tvProcessUPIWait)
    public TextView tvProcessUPIWait;

    @BindView(R.id.tvProcessUPICountDown)
    public FincasysTextView tvProcessUPICountDown;
    @BindView(R.id.tvProcessUPICountDownTitle)
    public FincasysTextView tvProcessUPICountDownTitlel;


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
    @BindView(R.id.paymentFetchDataActivityLLLoading)
    @SuppressLint({})
    public LinearLayout paymentFetchDataActivityLLLoading;


    @BindView(R.id.paymentFetchDataActivityLLPaytmFull)
    public LinearLayout paymentFetchDataActivityLLPaytmFull;

    @BindView(R.id.paymentFetchDataActivityLLNoPayment)
    public LinearLayout paymentFetchDataActivityLLNoPayment;

    public RestCall call;
    public DecimalFormat formatter;
    public PreferenceManager preferenceManager;
    public PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    public Tools tools;
    public boolean isUPIVerify = false;
    public int payWith = 0;
    public ActivityResultLauncher<Intent> waitResultForCCAvuenue;
    public ActivityResultLauncher<Intent> waitResultForPayUMoney;
    public ActivityResultLauncher<Intent> waitResultForFlutterWave;
    public ActivityResultLauncher<Intent> waitResultForPAyTM;
    public ActivityResultLauncher<Intent> waitResultForUPI;
    public ActivityResultLauncher<Intent> waitResultForRazorPay;
    public PaymentPayload paymentPayload;

    public float walletAmount = 0;
    public float payableAmount = 0;

    CountDownTimer countDownTimer;
    public String txtToken = "";
    public String ord_id = "";

    public String society_transection_id = "";
    public List<AddFileModel> addFileModels = new ArrayList<>();
    public PaymentGatewayResponse paymentGatewayResponse = null;
    public CommonResponse commonResponse = null;


    // Shows the UPI progress panel and asks the server for the status of the current ord_id. When
    // isIntent is false, a collect request is waiting in the user's UPI app, so a ten minute
    // countdown can be started. When isIntent is true, the payload is only marked PENDING and trxt
    // is shown as a toast.
    final void apiCallCheckStatus(String trxt, boolean isIntent) {

        paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
        paymentFetchDataActivityLLLoadingUPI.setVisibility(View.VISIBLE);

        paymentFetchDataActivityNVData.setVisibility(View.GONE);
        paymentFetchDataActivityFBPay.setVisibility(View.GONE);

        // Results are observed on a new background thread, not the main thread. Every callback
        // below must therefore touch views only inside runOnUiThread.
        call.getVerifyStatusUpiPatentCall(payCurrentGateway.getMerchantId(), payCurrentGateway.getMerchantKey(), ord_id).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // The collect-request screen is rebuilt even when the status call fails. This way
                // the user still sees the approval prompt and timer.
                runOnUiThread(() -> {
                    paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                    paymentFetchDataActivityLLLoadingUPI.setVisibility(View.VISIBLE);

                    paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                    paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);

                    // On the collect path the countdown starts whatever the status call returned,
                    // because the request is still live in the user's app.
                    if (!isIntent) {
                        String snoozeText = "<font color='#19A460'>" + "Approve" + "</font>" + " Verification on your payment App";
                        tvProcessUPIOpen.setText(Html.fromHtml(snoozeText));
                        tvProcessUPIWait.setText(Html.fromHtml("<font color='#000000'>" + "Please" + "</font>" + " Wait While We Are Confirming Your Payment"));

                        tvProcessUPIOpen.setVisibility(View.VISIBLE);
                        ivLoad.setVisibility(View.VISIBLE);
                        tvProcessUPIWait.setVisibility(View.VISIBLE);


                        paymentFetchDataActivityTVPaymentAmount.setText("Amount : " + "₹ " + paymentPayload.getPaymentTransactionsAmount());

                        tvProcess.setText("Process Payment Status");

                        // shows the time left for approving the request in the UPI app
                        countDownTimer = new CountDownTimer(60000 * 10, 10000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                // For example, millisUntilFinished = 545000 gives minutes 9 and
                                // seconds 5. The text is shown as "9:5" because the seconds are
                                // not zero padded. With a 10000 ms tick interval the display moves
                                // in steps of about ten seconds.
                                int seconds = (int) (millisUntilFinished / 1000) % 60;
                                int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);

                                tvProcessUPICountDownTitlel.setVisibility(View.VISIBLE);
                                tvProcessUPICountDown.setVisibility(View.VISIBLE);
                                tvProcessUPICountDown.setText(minutes + ":" + seconds);
                            }

                            @Override
                            public void onFinish() {

                                // The timer has already expired here. The cancel call only makes
                                // sure the field holds no running timer.
                                countDownTimer.cancel();

                                paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                                paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                                paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);

                                // When the ten minute window (60000 * 10 ms) runs out, the payload
                                // is marked FAILED locally. No further server check is made.
                                paymentPayload.setUpiStatus("FAILED");
                            }
                        }.start();

                    } else {

                        // On the intent path the result is not known yet, so the status stays
                        // PENDING and the message passed in is shown.
                        paymentPayload.setUpiStatus("PENDING");

                        Toast.makeText(PaymentFetchDataActivity.this, trxt, Toast.LENGTH_SHORT).show();

                    }

                });
            }

            @SuppressLint({})
            @Override
            public void onNext(Object o) {

                // The views are switched back on the main thread, for the same reason as in
                // onError.
                runOnUiThread(() -> {

                    paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                    paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                    paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);

                    if (!isIntent) {

                        String snoozeText = "<font color='#19A460'>" + "Approve" + "</font>" + " Verification on your payment App";
                        tvProcessUPIOpen.setText(Html.fromHtml(snoozeText));
                        tvProcessUPIWait.setText(Html.fromHtml("<font color='#000000'>" + "Please" + "</font>" + " Wait While We Are Confirming Your Payment"));

                        tvProcessUPIOpen.setVisibility(View.VISIBLE);
                        ivLoad.setVisibility(View.VISIBLE);
                        tvProcessUPIWait.setVisibility(View.VISIBLE);

                        paymentFetchDataActivityTVPaymentAmount.setText("Amount : " + "₹ " + paymentPayload.getPaymentTransactionsAmount());

                        tvProcess.setText("Process Payment Status");


                        // callGetUpiToken passes "Fail" only when the collect request was verified
                        // and sent. Only that case starts the approval countdown. Any other text
                        // means the request was not placed, so no timer runs.
                        if (TextUtils.equals(trxt, "Fail")) {

                            // shows the time left for approving the request in the UPI app
                            countDownTimer = new CountDownTimer(60000 * 10, 10000) {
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

                                    countDownTimer.cancel();

                                    paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                                    paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                                    paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);

                                    paymentPayload.setUpiStatus("FAILED");

                                }
                            }.start();

                        }
                    } else {

                        // Same as the error branch: the intent path only records PENDING and shows
                        // trxt.
                        paymentPayload.setUpiStatus("PENDING");

                        Toast.makeText(PaymentFetchDataActivity.this, trxt, Toast.LENGTH_SHORT).show();

                    }
                });
            }
        });

    }

    // Builds the grid of UPI apps the user can pay with. An app is listed only if it is installed,
    // as reported by the Paytm SDK, and also allowed. The allowed list comes from the "upiList"
    // preference, or a built-in list when that preference is empty. A new order id is generated
    // every time this runs, even when no app qualifies, so paymentPayload always carries the
    // current ord_id.
    private void bottomDialogAsChooserCustom(String merchantId, String merchantKey, String walletAmountUsed, PaymentGatewayResponse paymentResponse, PaymentGatewayResponse.PaymentsGateway gateway) {
        List<HomeMenuResponse.AppPackName> arrayListModelAppPackName = preferenceManager.getArrayListModelAppPackName("upiList");

        ArrayList<String> strings = new ArrayList<>();

        // A null or empty saved list falls back to the hard-coded package names below. Without the
        // fallback no app could ever match.
        if (arrayListModelAppPackName != null && arrayListModelAppPackName.size() > 0) {
            for (HomeMenuResponse.AppPackName appPackName : arrayListModelAppPackName) {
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

        List<UpiOptionsModel> upiAppsInstalled = BasePaytmSDK.getPaymentsHelper().getUpiAppsInstalled(PaymentFetchDataActivity.this);
        List<UpiOptionsModel> finalApp = new ArrayList<>();


        // Package names are matched exactly. An installed app whose package is not in strings is
        // left out.
        if (!upiAppsInstalled.isEmpty()) {
            for (UpiOptionsModel model : upiAppsInstalled) {
                if (strings.contains(model.resolveInfo.activityInfo.packageName)) {
                    finalApp.add(model);
                }
            }
        }


        if (!finalApp.isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Apps are sorted by the rank below, lowest first. Packages not in the switch get
                // 200 and go last, in their original relative order because Collections.sort is
                // stable. Comparator.comparing needs API 24, so on older devices the SDK's order
                // is kept as is.
                Collections.sort(finalApp, Comparator.comparing((UpiOptionsModel o) -> {
                    String packageName = o.resolveInfo.activityInfo.packageName;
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

                paymentFetchDataActivityRVUPI.setVisibility(View.VISIBLE);
                lyt_no_UPI_app.setVisibility(View.GONE);

                // This is a 16-character random hex token. It is used as the order id for token
                // generation, the "tr" field of the UPI link and the later status check, so all
                // three refer to the same order.
                ord_id = Tools.generateRandomHexToken(16);
                paymentPayload.setOrderId(ord_id);

                UPIAdapter upiAdapter = new UPIAdapter(finalApp);
                paymentFetchDataActivityRVUPI.setLayoutManager(new GridLayoutManager(this, 3));
                paymentFetchDataActivityRVUPI.setAdapter(upiAdapter);
                // Tapping an app fills the payload from the current gateway and clears the other
                // gateway radio buttons. It then requests an intent token for the chosen app.
                upiAdapter.setUp(model -> {

                    if (payCurrentGateway != null) {
                        // The UPI logo replaces the gateway logo so that the result screen shows
                        // UPI as the method.
                        payCurrentGateway.setPaymentGetwayLogo("https://www.payapp.example/img/upi.png");

                        paymentPayload.setPayment_getway_master_id(payCurrentGateway.getSociety_payment_getway_id());
                        paymentPayload.setMerchant_id(payCurrentGateway.getMerchantId());
                        paymentPayload.setMerchant_key(payCurrentGateway.getMerchantKey());
                        paymentPayload.setSalt_key(payCurrentGateway.getSaltKey());
                        // No transaction charge is added for UPI payments.
                        paymentPayload.setTransaction_charges("0");
                        paymentPayload.setOrderId(ord_id);
                        payWith = 0;

                        paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
                        paymentFetchDataActivityRBPaytmPayType.setChecked(false);
                        paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
                        paymentFetchDataActivityRBRazorPayPayType.setChecked(false);

                        // The pay button and the manual VPA entry are hidden so that a second
                        // payment cannot be started while this one is in progress.
                        paymentFetchDataActivityFBPay.setVisibility(View.GONE);

                        linCustomViewUpi.setVisibility(View.GONE);

                        paymentPayload.setWalletAmountUsed(walletAmountUsed);
                        payCurrentGateway = gateway;

                        callGetUpiToken(ord_id, model, paymentResponse, merchantId, merchantKey, true);

                    } else {
                        Toast.makeText(this, "payCurrentGateway is null", Toast.LENGTH_SHORT).show();
                    }
                });

            } else {

                // No installed app matched, so the "no UPI app" view is shown. An order id is
                // still set so that a manual VPA collect request can use it.
                ord_id = Tools.generateRandomHexToken(16);
                paymentPayload.setOrderId(ord_id);

                paymentFetchDataActivityRVUPI.setVisibility(View.GONE);
                lyt_no_UPI_app.setVisibility(View.VISIBLE);
            }
        } else {

            ord_id = Tools.generateRandomHexToken(16);
            paymentPayload.setOrderId(ord_id);

            paymentFetchDataActivityRVUPI.setVisibility(View.GONE);
            lyt_no_UPI_app.setVisibility(View.VISIBLE);
        }

    }

    private void callGetUpiToken(String ord_id, UpiOptionsModel appInfo, PaymentGatewayResponse response, String mId, String mKey, boolean isIntent) {

        tools.showLoading();
        paymentPayload.setPaymentTransactionsAmount(response.getTransactionAmount());
        if (isIntent) {
            // The empty first argument and the fixed callback URL are sent as they are for every
            // intent request.
            call.generateTokenUPIINTENTCall("", mId, mKey, ord_id, "https://dev.memberportal.example", "UPI_INTENT", response.getTransactionAmount()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {
                    runOnUiThread(() -> {
                        paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                        paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                        paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);

                        Toast.makeText(PaymentFetchDataActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onNext(Object o) {
                    UPIIntent_Res r = (UPIIntent_Res) o;

                    runOnUiThread(() -> {
                        // Only status 1 continues to the UPI app. Any other status restores the
                        // form and shows the server's message.
                        if (r.getStatus() == 1) {

                            paymentFetchDataActivityFBPay.setVisibility(View.GONE);

                            paymentPayload.setUpiStatus("INITIATED");
                            // The UPI app opens 1500 ms after the token arrives rather than
                            // immediately.
                            new Handler().postDelayed(() -> {

                                // The merchant key is used as the payee VPA ("pa") in the UPI
                                // link.
                                String merchantVPA = payCurrentGateway.getMerchantKey();
                                // The current time in milliseconds serves as the "tid". The order
                                // id goes in "tr" so that the status check can match it.
                                String transactionId = System.currentTimeMillis() + "";
                                String transactionRefId = ord_id;
                                String payTo = "PayApp";
                                String payAmount = response.getTransactionAmount();
                                String transactionNote = "";
                                String call_bakUrl = "https://dev.memberportal.example";

                                try {

                                    Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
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

                                    // Setting the package sends the link only to the app the user
                                    // tapped. The chooser then has a single target.
                                    upiPayIntent.setPackage(appInfo.resolveInfo.activityInfo.packageName);

                                    Intent chooser = Intent.createChooser(upiPayIntent, payTo);

                                    // The UPI app's result comes back through waitResultForUPI,
                                    // not in this method.
                                    waitResultForUPI.launch(chooser);

                                } catch (Exception e) {
                                    // Toast to notice about the exception.
                                    Toast toast = Toast.makeText(PaymentFetchDataActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                                    toast.setGravity(Gravity.CENTER, 0, 0);
                                    toast.show();

                                    e.printStackTrace();

                                }

                            }, 1500);

                        } else {
                            paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                            paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                            paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);

                            Toast.makeText(PaymentFetchDataActivity.this, r.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            });

        } else {

            // In collect mode the user's typed VPA and txtToken are sent, and no app is opened.
            // The approval happens inside the user's own UPI app.
            call.generateRequestPayUPICall("", mId, mKey, ord_id, "https://dev.payapp.example/", "UPI", etUPIId.getText().toString(), txtToken, response.getTransactionAmount()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable throwable) {
                    runOnUiThread(() -> {
                        paymentFetchDataActivityLLLoading.setVisibility(View.GONE);
                        paymentFetchDataActivityNVData.setVisibility(View.VISIBLE);
                        paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);

                        Toast.makeText(PaymentFetchDataActivity.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onNext(Object o) {
                    UPIPay_Res r = (UPIPay_Res) o;

                    runOnUiThread(() -> {

                        if (r.getSuccess() == 1) {
                            // success == 1 with a positive verification status means the collect
                            // request reached the VPA. The flow then waits for approval with the
                            // countdown. If the VPA was not verified, the server's result message
                            // is passed on with isIntent true, so it is shown and the status
                            // becomes PENDING.
                            if (r.getData().getResultInfo().getUpiVerificationStatus()) {

                                paymentFetchDataActivityFBPay.setVisibility(View.GONE);
                                linCustomViewUpi.setVisibility(View.GONE);

                                // collect request sent, wait for the approval in the UPI app
                                apiCallCheckStatus("Fail", false);

                            } else {

                                apiCallCheckStatus(r.getData().getResultInfo().getResultMsg(), true);
                            }
                        } else {
                            // A failed request restores the form so that the user can pick another
                            // method.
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
}
