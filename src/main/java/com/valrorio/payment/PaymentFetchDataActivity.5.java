package com.valrorio.payment;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.networkResponce.PaymentGatewayResponse;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import net.calnero.paytm.nativesdk.instruments.upicollect.models.UpiOptionsModel;

/**
 * Sets up the payment options for each gateway, handles UPI ID entry and
 * verification, signs payloads with RSA, and runs the UPI approval countdown.
 */
@SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables", "UseCompatTextViewDrawableApis"})
public class PaymentFetchDataActivity extends AppCompatActivity {

    @BindView(R.id.paymentFetchDataActivityRBRazorPayPayType)
    @SuppressLint({"NonConstantResourceId", "UseCompatTextViewDrawableApis"})
    public RadioButton paymentFetchDataActivityRBRazorPayPayType;
    @BindView(R.id.paymentFetchDataActivityIVRazorPayImage)
    @SuppressLint({"NonConstantResourceId", "UseCompatTextViewDrawableApis"})
    public ImageView paymentFetchDataActivityIVRazorPayImage;
    @BindView(R.id.paymentFetchDataActivityIVRazorPayDescription)
    @SuppressLint({"NonConstantResourceId"})
    public FincasysTextView paymentFetchDataActivityIVRazorPayDescription;
    @BindView(R.id.paymentFetchDataActivityLLRazorPay)
    @SuppressLint({"NonConstantResourceId"})
    public LinearLayout paymentFetchDataActivityLLRazorPay;
    @BindView(R.id.paymentFetchDataActivityLLPhonePay)
    @SuppressLint({"NonConstantResourceId"})
    public LinearLayout paymentFetchDataActivityLLPhonePay;
    @BindView(R.id.paymentFetchDataActivityIVPhonePayImage)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView paymentFetchDataActivityIVPhonePayImage;
    @BindView(R.id.paymentFetchDataActivityIVPhonePayDescription)
    @SuppressLint({"NonConstantResourceId"})
    public FincasysTextView paymentFetchDataActivityIVPhonePayDescription;
    @BindView(R.id.paymentFetchDataActivityRBPhonePayPayType)
    @SuppressLint({"NonConstantResourceId"})
    public RadioButton paymentFetchDataActivityRBPhonePayPayType;
    @BindView(R.id.paymentFetchDataActivityRBPayUMoneyPayType)
    @SuppressLint({"NonConstantResourceId"})
    public RadioButton paymentFetchDataActivityRBPayUMoneyPayType;
    @BindView(R.id.paymentFetchDataActivityRBFlutterWavePayType)
    @SuppressLint({"NonConstantResourceId"})
    public RadioButton paymentFetchDataActivityRBFlutterWavePayType;
    @BindView(R.id.paymentFetchDataActivityRBCCAvenue)
    @SuppressLint({"NonConstantResourceId"})
    public RadioButton paymentFetchDataActivityRBCCAvenue;
    @BindView(R.id.paymentFetchDataActivityRBYourUPI)
    @SuppressLint({"NonConstantResourceId"})
    public RadioButton paymentFetchDataActivityRBYourUPI;
    @BindView(R.id.paymentFetchDataActivityLLUPI)
    @SuppressLint({"NonConstantResourceId"})
    public LinearLayout paymentFetchDataActivityLLUPI;
    @BindView(R.id.paymentFetchDataActivityRBPaytmPayType)
    @SuppressLint({"NonConstantResourceId"})
    public RadioButton paymentFetchDataActivityRBPaytmPayType;
    @BindView(R.id.paymentFetchDataActivityIVPaytmImage)
    @SuppressLint({"NonConstantResourceId"})
    public ImageView paymentFetchDataActivityIVPaytmImage;
    @BindView(R.id.paymentFetchDataActivityIVPaytmDescription)
    @SuppressLint({"NonConstantResourceId"})
    public FincasysTextView paymentFetchDataActivityIVPaytmDescription;
    @BindView(R.id.paymentFetchDataActivityIVPaytmRemark)
    @SuppressLint({"NonConstantResourceId"})
    public FincasysTextView paymentFetchDataActivityIVPaytmRemark;

    @BindView(R.id.paymentFetchDataActivityLLPaytm)
    @SuppressLint({"NonConstantResourceId"})
    public LinearLayout paymentFetchDataActivityLLPaytm;

    @BindView(R.id.paymentFetchDataActivityLLPaytmFull)
    @SuppressLint({"NonConstantResourceId"})
    public LinearLayout paymentFetchDataActivityLLPaytmFull;

    @BindView(R.id.paymentFetchDataActivityTVUPIRemark)
    @SuppressLint({"NonConstantResourceId"})
    public FincasysTextView paymentFetchDataActivityTVUPIRemark;

    @BindView(R.id.etUPIId)
    public EditText etUPIId;
    @BindView(R.id.tvVerifyUpi)
    public FincasysTextView tvVerifyUpi;
    @BindView(R.id.ivVerified)
    public ImageView ivVerified;
    @BindView(R.id.linCustomViewUpi)
    public LinearLayout linCustomViewUpi;
    @BindView(R.id.tvProcessUPICountDown)
    public FincasysTextView tvProcessUPICountDown;
    @BindView(R.id.tvProcessUPICountDownTitle)
    public FincasysTextView tvProcessUPICountDownTitlel;


    @BindView(R.id.paymentFetchDataActivityFBPay)
    public FincasysButton paymentFetchDataActivityFBPay;
    // True only after the typed UPI ID has been verified. Any edit to the field sets it back to
    // false.
    public boolean isUPIVerify = false;
    CountDownTimer countDownTimer;

    // The chosen payment path: 0 for none, 2 for Razorpay, 3 for full Paytm, 7 for Paytm by UPI
    // ID, 8 for PhonePe.
    public int payWith = 0;
    public PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    public PreferenceManager preferenceManager;

    // Shows the Razorpay row. Tapping either the row or its radio button selects Razorpay with
    // payWith 2, the same steps in both handlers.
    @SuppressLint({"NonConstantResourceId"})
    private void setRazorPay(PaymentGatewayResponse.PaymentsGateway paymentsGateway) {
        paymentFetchDataActivityLLRazorPay.setVisibility(View.VISIBLE);
        paymentFetchDataActivityRBRazorPayPayType.setText("Pay With " + paymentsGateway.getPaymentGetwayName());

        Tools.displayImage(PaymentFetchDataActivity.this, paymentFetchDataActivityIVRazorPayImage, paymentsGateway.getPaymentGetwayLogo());

        paymentFetchDataActivityIVRazorPayDescription.setTextWithMarquee(paymentsGateway.getRemark());
        paymentFetchDataActivityLLRazorPay.setOnClickListener(view -> {
            this.payCurrentGateway = paymentsGateway;
            payWith = 2;
            // The radio buttons sit in separate layouts, so none of them unchecks the others. Each
            // selection clears all the rest by hand and also hides the UPI ID entry widgets.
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

    // Shows the Paytm block and wires its two paths: the full Paytm checkout (payWith 3) and
    // paying by a typed UPI ID (payWith 7). Unlike the other gateways, this one becomes
    // payCurrentGateway as soon as it is set up, before any tap.
    @SuppressLint({"NonConstantResourceId"})
    private void setPaytmPay(PaymentGatewayResponse paymentGatewayResponse, PaymentGatewayResponse.PaymentsGateway paymentsGateway) {
        this.payCurrentGateway = paymentsGateway;
        paymentFetchDataActivityLLPaytm.setVisibility(View.VISIBLE);
        paymentFetchDataActivityRBYourUPI.setVisibility(View.VISIBLE);

        // integrationType chooses which paths are offered. "0" shows both, "1" shows only the UPI
        // ID entry, "2" shows only the full checkout, and null or any other value hides both.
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

        paymentFetchDataActivityRBPaytmPayType.setText("Pay With " + paymentsGateway.getPaymentGetwayName());

        Tools.displayImage(PaymentFetchDataActivity.this, paymentFetchDataActivityIVPaytmImage, paymentsGateway.getPaymentGetwayLogo());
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

        // The chooser is prepared with this gateway's merchant credentials and the wallet amount
        // already applied from the response.
        bottomDialogAsChooserCustom(paymentsGateway.getMerchantId(), paymentsGateway.getMerchantKey(), paymentGatewayResponse.getWallet_balance_used(), paymentGatewayResponse, paymentsGateway);


        // The UPI ID option works as a toggle. Tapping it while it is selected (payWith 7) clears
        // every choice, empties the ID field and hides the pay button. Any other state selects it
        // and opens the ID entry.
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

                // Dropping the selection also drops any earlier verification, so a fresh ID has to
                // be verified again.
                isUPIVerify = false;
                etUPIId.getText().clear();
                tvVerifyUpi.setText("Verify");
                linCustomViewUpi.setVisibility(View.GONE);
                ivVerified.setVisibility(View.GONE);
                paymentFetchDataActivityFBPay.setVisibility(View.GONE);
                tvVerifyUpi.setVisibility(View.VISIBLE);
                tvVerifyUpi.setBackground(ContextCompat.getDrawable(PaymentFetchDataActivity.this, R.drawable.square_coner_primary));

            } else {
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

        // The same button does two things. While the ID is unverified it verifies it. Once
        // isUPIVerify is set, it requests a UPI token for the order instead. Blank input and IDs
        // rejected by Tools.checkUPI both stop with a field error and no call.
        tvVerifyUpi.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (etUPIId.getText().toString().trim().length() > 0) {
                    if (Tools.checkUPI(etUPIId.getText().toString().trim())) {

                        // The transaction amount is copied into the payload before either call, so
                        // the token request uses the current amount.
                        paymentPayload.setPaymentTransactionsAmount(paymentGatewayResponse.getTransactionAmount());
                        payCurrentGateway = paymentsGateway;
                        if (isUPIVerify) {
                            UpiOptionsModel upiOptionsModel = new UpiOptionsModel(null, "", null);
                            callGetUpiToken(paymentPayload.getOrderId(), upiOptionsModel, paymentGatewayResponse, paymentsGateway.getMerchantId(), paymentsGateway.getMerchantKey(), false);
                        } else {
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

        // Any edit to the UPI ID resets verification and hides the UPI pay button. A verified
        // state therefore always belongs to the exact text now in the field.
        etUPIId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                isUPIVerify = false;
                tvVerifyUpi.setText("Verify");
                ivVerified.setVisibility(View.GONE);
                // The pay button is hidden only while the UPI ID option is selected, so a button
                // shown for another gateway is left alone.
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

        // Selecting the full Paytm checkout hides the UPI ID entry and its verification state.
        paymentFetchDataActivityLLPaytmFull.setOnClickListener(view -> {
            this.payCurrentGateway = paymentsGateway;
            payWith = 3;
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

            tvVerifyUpi.setVisibility(View.GONE);
            etUPIId.setVisibility(View.GONE);
            ivVerified.setVisibility(View.GONE);
            linCustomViewUpi.setVisibility(View.GONE);
        });

    }

    // Shows the PhonePe row. Tapping either the row or its radio button selects PhonePe with
    // payWith 8.
    private void setPhonePay(PaymentGatewayResponse.PaymentsGateway paymentsGateway) {

        paymentFetchDataActivityLLPhonePay.setVisibility(View.VISIBLE);

        paymentFetchDataActivityRBPhonePayPayType.setText("Pay With " + paymentsGateway.getPaymentGetwayName());

        Tools.displayImage(PaymentFetchDataActivity.this, paymentFetchDataActivityIVPhonePayImage, paymentsGateway.getPaymentGetwayLogo());

        paymentFetchDataActivityIVPhonePayDescription.setTextWithMarquee(paymentsGateway.getRemark());

        paymentFetchDataActivityLLPhonePay.setOnClickListener(view -> {
            payCurrentGateway = paymentsGateway;
            payWith = 8;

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
            payWith = 8;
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

    // Sets up the gateway at index i by matching its name case-insensitively against the supported
    // gateways. Each check stands alone, so a name matching none of them shows nothing. The index
    // must be within the gateway list.
    final void setUpViewPayment(PaymentGatewayResponse paymentGatewayResponse, int i) {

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

    public PaymentPayload paymentPayload;
    // The order id used when the UPI approval timer runs out.
    public String ord_id = "";

    // Signs the input with RSA over a SHA-256 digest and returns the signature as standard Base64.
    // The key must be Base64 text of a PKCS#8 DER private key, without PEM header lines.
    // java.util.Base64 only exists from API 26, hence the RequiresApi guard. Any decode, key or
    // signing failure is thrown to the caller.
    @RequiresApi(Build.VERSION_CODES.O)
    private static String signSHA256RSA(String input, String privateKey) throws Exception {
        byte[] privateKeyBytes = Base64.getDecoder().decode(privateKey);
        PKCS8EncodedKeySpec encodedKeyStrSpec = new PKCS8EncodedKeySpec(privateKeyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        Signature signature = Signature.getInstance("SHA256withRSA");
        signature.initSign(keyFactory.generatePrivate(encodedKeyStrSpec));
        // The input is hashed as UTF-8 bytes, so the other side must verify against the same
        // encoding of the same string.
        signature.update(input.getBytes(StandardCharsets.UTF_8));
        byte[] s = signature.sign();
        return Base64.getEncoder().encodeToString(s);

    }

    // Starts the five-minute window in which the user must approve the UPI collect request in
    // their UPI app. When the window ends, the order in ord_id is reported as a failed UPI
    // transaction.
    final void startCountDownTimer() {

        tvProcessUPICountDownTitlel.setText(preferenceManager.getJSONKeyStringObject("approve_payment_within"));

        // 300000 ms is 5 minutes, ticking once per 1000 ms.
        countDownTimer = new CountDownTimer(300000, 1000) {
            @SuppressLint("DefaultLocale")
            public void onTick(long millisUntilFinished) {
                // Renders the remaining time as mm:ss. For example, 125000 ms left gives 2 minutes
                // and 125 % 60 = 5 seconds, shown as "02:05".
                String format = String.format(Locale.getDefault(), "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                tvProcessUPICountDown.setText(format);
            }

            @SuppressLint("SetTextI18n")
            public void onFinish() {
                // onTick need not fire at exactly zero, so the label is set to 00:00 before
                // reporting the failure.
                tvProcessUPICountDown.setText("00:00");
                // ord_id must already hold the current order id when the timer runs out, or the
                // failure is reported against whatever it held before.
                transactionDetail(ord_id, "UPI", true, "failed");
            }
        };
        countDownTimer.start();
    }
}
