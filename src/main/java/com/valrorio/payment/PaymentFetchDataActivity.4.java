package com.valrorio.payment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.valrorio.R;
import com.valrorio.facility.FacilityConnector;
import com.valrorio.networkResponce.PaymentGatewayResponse;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressLint("NonConstantResourceId")
public class PaymentFetchDataActivity extends AppCompatActivity {

    @BindView(R.id.chbUseWallet)
    @SuppressLint("NonConstantResourceId")
    public CheckBox chbUseWallet;

    /**
     * This is the gateway from the most recent row tap. It is not cleared when a selection is
     * undone, so check payWith before relying on it.
     */
    public PaymentGatewayResponse.PaymentsGateway payCurrentGateway;

    @BindView(R.id.paymentFetchDataActivityCCAvenueDescription)
    public FincasysTextView paymentFetchDataActivityCCAvenueDescription;
    @BindView(R.id.paymentFetchDataActivityFBPay)
    public FincasysButton paymentFetchDataActivityFBPay;
    @BindView(R.id.paymentFetchDataActivityIVCCAvenue)
    public ImageView paymentFetchDataActivityIVCCAvenue;
    @BindView(R.id.paymentFetchDataActivityIVFlutterWaveDescription)
    public FincasysTextView paymentFetchDataActivityIVFlutterWaveDescription;
    @BindView(R.id.paymentFetchDataActivityIVFlutterWaveImage)
    public ImageView paymentFetchDataActivityIVFlutterWaveImage;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.paymentFetchDataActivityIVPayUMoneyDescription)
    public FincasysTextView paymentFetchDataActivityIVPayUMoneyDescription;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.paymentFetchDataActivityIVPayUMoneyImage)
    public ImageView paymentFetchDataActivityIVPayUMoneyImage;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.paymentFetchDataActivityIVRazorPayDescription)
    public FincasysTextView paymentFetchDataActivityIVRazorPayDescription;

    @BindView(R.id.paymentFetchDataActivityLLCCAvenue)
    public LinearLayout paymentFetchDataActivityLLCCAvenue;

    @BindView(R.id.paymentFetchDataActivityLLFlutterWave)
    public LinearLayout paymentFetchDataActivityLLFlutterWave;

    @BindView(R.id.paymentFetchDataActivityLLPayUMoney)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout paymentFetchDataActivityLLPayUMoney;

    @BindView(R.id.paymentFetchDataActivityRBCCAvenue)
    public RadioButton paymentFetchDataActivityRBCCAvenue;

    @BindView(R.id.paymentFetchDataActivityRBFlutterWavePayType)
    public RadioButton paymentFetchDataActivityRBFlutterWavePayType;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.paymentFetchDataActivityRBPayUMoneyPayType)
    public RadioButton paymentFetchDataActivityRBPayUMoneyPayType;

    @BindView(R.id.paymentFetchDataActivityRBPaytmPayType)
    public RadioButton paymentFetchDataActivityRBPaytmPayType;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.paymentFetchDataActivityRBPhonePayPayType)
    public RadioButton paymentFetchDataActivityRBPhonePayPayType;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.paymentFetchDataActivityRBRazorPayPayType)
    public RadioButton paymentFetchDataActivityRBRazorPayPayType;

    @BindView(R.id.paymentFetchDataActivityRBYourUPI)
    public RadioButton paymentFetchDataActivityRBYourUPI;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.paymentFetchDataActivityTVPayableAmountView)
    public FincasysTextView paymentFetchDataActivityTVPayableAmountView;

    @BindView(R.id.paymentFetchDataActivityTVPaymentAmountView)
    @SuppressLint("NonConstantResourceId")
    public FincasysTextView paymentFetchDataActivityTVPaymentAmountView;

    @BindView(R.id.paymentFetchDataActivityTVPaymentForView)
    @SuppressLint("NonConstantResourceId")
    public FincasysTextView paymentFetchDataActivityTVPaymentForView;

    @BindView(R.id.paymentFetchDataActivityTVPaymentSummary)
    @SuppressLint("NonConstantResourceId")
    public FincasysTextView paymentFetchDataActivityTVPaymentSummary;

    @BindView(R.id.paymentFetchDataActivityTVWalletAmountAppliedView)
    @SuppressLint("NonConstantResourceId")
    public FincasysTextView paymentFetchDataActivityTVWalletAmountAppliedView;

    public PaymentPayload paymentPayload;
    public PreferenceManager preferenceManager;
    /**
     * This holds the gateway the user picked: 0 for none, 2 for Razor Pay, 3 for PayU Money, 5 for
     * FlutterWave and 6 for CCAvenue. The pay button is visible only while the value is not 0.
     */
    public int payWith = 0;

    // Toggles the Razor Pay selection on or off
    private void _lambda$setRazorPay$19(PaymentGatewayResponse.PaymentsGateway payCurrentGateway, View view) {
        this.payCurrentGateway = payCurrentGateway;
        // The value 2 marks Razor Pay in payWith. The gateway is saved before this check, so it
        // stays set after a deselecting tap.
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
            // The remark is shown only when Razor Pay becomes selected. A deselecting tap leaves
            // the last text in place.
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
    private void _lambda$setRazorPay$20(PaymentGatewayResponse.PaymentsGateway payCurrentGateway, View view) {
        this.payCurrentGateway = payCurrentGateway;
        // The value 2 marks Razor Pay in payWith. The gateway is saved before this check, so it
        // stays set after a deselecting tap.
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

    private void _lambda$upiPaymentDataOperation$23() {
        // The result is set before finish() so the calling screen receives RESULT_OK once this
        // screen closes.
        setResult(RESULT_OK, new Intent());
        // Only facility payments notify FacilityConnector, so facility screens can react to the
        // completed payment. Other payment types just return the result.
        if (paymentPayload.getPaymentTypeFor().equalsIgnoreCase(VariableBag.PAYMENTFORTYPE_FACILITY)) {
            FacilityConnector.getInstance().changeState(true);
        }
        finish();
    }

    /**
     * Wraps a file on disk as a multipart form part. The field is named partName, and the upload
     * file name is the last segment of the path. For example, "/x/y/receipt.jpg" uploads as
     * "receipt.jpg".
     */
    private MultipartBody.Part prepareFilePart(String partName, String filePath) {
        File file = new File(filePath);
        // Sends the whole file content as the request body, with the multipart/form-data media
        // type.
        RequestBody body = RequestBody.create(file, MediaType.get("multipart/form-data"));
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }

    @SuppressLint("NonConstantResourceId")
    private void setCCAvuenue(PaymentGatewayResponse.PaymentsGateway gateway) {
        // The CCAvenue row is hidden until a gateway of that type is configured. Calling this
        // method is what makes the row visible.
        paymentFetchDataActivityLLCCAvenue.setVisibility(View.VISIBLE);
        paymentFetchDataActivityRBCCAvenue.setText("Pay With " + gateway.getPaymentGetwayName());
        Tools.displayImage(this, paymentFetchDataActivityIVCCAvenue, gateway.getPaymentGetwayLogo());
        paymentFetchDataActivityCCAvenueDescription.setTextWithMarquee(gateway.getRemark());
        // The gateway is stored before the selected-or-not check, so payCurrentGateway still
        // points at this gateway after a deselecting tap, even though payWith drops back to 0.
        paymentFetchDataActivityLLCCAvenue.setOnClickListener(view -> {
            this.payCurrentGateway = gateway;
            // Tapping the row of the gateway that is already selected clears every choice, so one
            // handler both selects and deselects. The value 6 marks CCAvenue as the chosen gateway
            // in payWith.
            if (payWith == 6) {
                // The value 0 means no gateway is chosen. The pay button is greyed and hidden so
                // no payment can start without a selection.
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
                // The description is written again on each selection, so it shows this gateway's
                // remark even if other code changed the text in the meantime.
                paymentFetchDataActivityCCAvenueDescription.setTextWithMarquee(gateway.getRemark());
                payWith = 6;
                paymentFetchDataActivityRBYourUPI.setChecked(false);
                paymentFetchDataActivityRBPaytmPayType.setChecked(false);
                paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
                paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
                paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
                // Every other gateway's radio button is cleared by hand. Each button has its own
                // row and listener, so nothing else keeps the choices mutually exclusive.
                paymentFetchDataActivityRBCCAvenue.setChecked(true);
                paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
                paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
                paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
                // The pay button label names the chosen gateway, for example "Pay With " followed
                // by the gateway name from the response.
                paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
            }
        });
        // A tap on the radio button is forwarded to the row, so both paths share the toggle logic.
        // Without this the button would check itself without updating payWith or the pay button.
        paymentFetchDataActivityRBCCAvenue.setOnClickListener(view -> paymentFetchDataActivityLLCCAvenue.performClick());
    }

    /**
     * Fills the summary labels from translated strings held in preferences, looked up by key. The
     * amounts themselves are set separately.
     */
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
        // The FlutterWave row is hidden until this method runs for a configured gateway.
        paymentFetchDataActivityLLFlutterWave.setVisibility(View.VISIBLE);
        paymentFetchDataActivityRBFlutterWavePayType.setText("Pay With " + gateway.getPaymentGetwayName());
        Tools.displayImage(this, paymentFetchDataActivityIVFlutterWaveImage, gateway.getPaymentGetwayLogo());
        paymentFetchDataActivityIVFlutterWaveDescription.setTextWithMarquee(gateway.getRemark());
        paymentFetchDataActivityLLFlutterWave.setOnClickListener(view -> {
            this.payCurrentGateway = gateway;
            // The value 5 marks FlutterWave in payWith. A second tap on the selected row clears
            // the selection and hides the pay button.
            if (payWith == 5) {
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
                payWith = 5;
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
        // Forwards the radio button tap to the row, so payWith and the pay button stay in step
        // with the checked state.
        paymentFetchDataActivityRBFlutterWavePayType.setOnClickListener(view -> paymentFetchDataActivityLLFlutterWave.performClick());
    }

    @SuppressLint("NonConstantResourceId")
    private void setPayUMoney(PaymentGatewayResponse.PaymentsGateway gateway) {
        // The PayU Money row is hidden until this method runs for a configured gateway.
        paymentFetchDataActivityLLPayUMoney.setVisibility(View.VISIBLE);
        paymentFetchDataActivityRBPayUMoneyPayType.setText("Pay With " + gateway.getPaymentGetwayName());
        Tools.displayImage(this, paymentFetchDataActivityIVPayUMoneyImage, gateway.getPaymentGetwayLogo());
        paymentFetchDataActivityIVPayUMoneyDescription.setTextWithMarquee(gateway.getRemark());
        paymentFetchDataActivityLLPayUMoney.setOnClickListener(view -> {
            this.payCurrentGateway = gateway;
            // The value 3 marks PayU Money in payWith. A second tap on the selected row clears the
            // selection and hides the pay button.
            if (payWith == 3) {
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
                payWith = 3;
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
        // Forwards the radio button tap to the row, so payWith and the pay button stay in step
        // with the checked state.
        paymentFetchDataActivityRBPayUMoneyPayType.setOnClickListener(view -> paymentFetchDataActivityLLPayUMoney.performClick());
    }
}
