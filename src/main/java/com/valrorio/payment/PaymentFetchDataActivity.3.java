package com.valrorio.payment;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import com.valrorio.R;
import com.valrorio.networkResponce.PaymentGatewayResponse;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysTextView;

/**
 * Click handlers here select a payment gateway, update the radio buttons and show the pay
 * button for the chosen gateway.
 */
@SuppressLint({})
public class PaymentFetchDataActivity extends AppCompatActivity {
    @BindView(R.id.linCustomViewUpi)
    public LinearLayout linCustomViewUpi;
    // Set on every click, including a click that clears the selection, so after a deselect it
    // still holds the last gateway tapped while payWith is 0.
    public PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    @BindView(R.id.paymentFetchDataActivityFBPay)
    public FincasysButton paymentFetchDataActivityFBPay;
    @BindView(R.id.paymentFetchDataActivityIVFlutterWaveDescription)
    public FincasysTextView paymentFetchDataActivityIVFlutterWaveDescription;
    @BindView(R.id.paymentFetchDataActivityIVPayUMoneyDescription)
    public FincasysTextView paymentFetchDataActivityIVPayUMoneyDescription;
    @BindView(R.id.paymentFetchDataActivityIVPaytmDescription)
    public FincasysTextView paymentFetchDataActivityIVPaytmDescription;
    @BindView(R.id.paymentFetchDataActivityIVPhonePayDescription)
    public FincasysTextView paymentFetchDataActivityIVPhonePayDescription;
    @BindView(R.id.paymentFetchDataActivityIVRazorPayDescription)
    public FincasysTextView paymentFetchDataActivityIVRazorPayDescription;
    @BindView(R.id.paymentFetchDataActivityRBCCAvenue)
    public RadioButton paymentFetchDataActivityRBCCAvenue;
    @BindView(R.id.paymentFetchDataActivityRBFlutterWavePayType)
    public RadioButton paymentFetchDataActivityRBFlutterWavePayType;
    @BindView(R.id.paymentFetchDataActivityRBPayUMoneyPayType)
    public RadioButton paymentFetchDataActivityRBPayUMoneyPayType;
    @BindView(R.id.paymentFetchDataActivityRBPaytmPayType)
    public RadioButton paymentFetchDataActivityRBPaytmPayType;
    @BindView(R.id.paymentFetchDataActivityRBPhonePayPayType)
    public RadioButton paymentFetchDataActivityRBPhonePayPayType;
    @BindView(R.id.paymentFetchDataActivityRBRazorPayPayType)
    public RadioButton paymentFetchDataActivityRBRazorPayPayType;
    @BindView(R.id.paymentFetchDataActivityRBYourUPI)
    public RadioButton paymentFetchDataActivityRBYourUPI;
    // Code of the selected gateway; 0 when none is selected.
    public int payWith = 0;

    // Selecting CCAvenue sets payWith to 8. Tapping it again while 8 is set clears every radio
    // button, greys the pay button and hides it, so a second tap acts as a deselect.
    private void clickCCAvenueSelect(PaymentGatewayResponse.PaymentsGateway gateway, View v) {
        this.payCurrentGateway = gateway;
        // The check runs before any radio button changes, so it sees the state left by the
        // previous click. That is what lets a repeat tap undo the choice.
        if (this.payWith == 8) {
            this.payWith = 0;
            // The radio buttons are unchecked one by one rather than through a shared group, so
            // each one has to be listed here. A newly added gateway button must be added to every
            // handler, or it can stay checked beside another one.
            this.paymentFetchDataActivityRBYourUPI.setChecked(false);
            this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
            this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
            this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
            this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
            this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
            this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
            // The grey background and visibility 8 (View.GONE) leave no pay button that can be
            // pressed while payWith is 0.
            this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_grey));
            this.paymentFetchDataActivityFBPay.setVisibility(8);
            return;
        }
        this.paymentFetchDataActivityIVPayUMoneyDescription.setTextWithMarquee(gateway.getRemark());
        this.payWith = 8;
        // Every other radio button is unchecked explicitly so that only one gateway ever shows as
        // chosen.
        this.paymentFetchDataActivityRBYourUPI.setChecked(false);
        this.paymentFetchDataActivityRBPaytmPayType.setChecked(false);
        this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
        this.paymentFetchDataActivityRBCCAvenue.setChecked(true);
        this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
        this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
        this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
        this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
        // Visibility 0 is View.VISIBLE. The button is shown only once payWith holds a gateway
        // code.
        this.paymentFetchDataActivityFBPay.setVisibility(0);
        // The label comes from the server-supplied gateway name, for example "Pay With " followed
        // by that name.
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // This handler has the same effect as clickCCAvenueSelect: code 8, and a repeat tap clears the
    // selection.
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
            this.paymentFetchDataActivityFBPay.setVisibility(8);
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
        this.paymentFetchDataActivityFBPay.setVisibility(0);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // Selecting FlutterWave sets payWith to 4. Tapping it again while 4 is set clears all choices
    // and hides the pay button.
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
            this.paymentFetchDataActivityFBPay.setVisibility(8);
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
        this.paymentFetchDataActivityFBPay.setVisibility(0);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // This handler has the same effect as clickFlutterWaveSelect. Only the order of the unchecking
    // calls differs, and the end state is the same.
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
            this.paymentFetchDataActivityFBPay.setVisibility(8);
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
        this.paymentFetchDataActivityFBPay.setVisibility(0);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // Selecting PayUMoney sets payWith to 1. Tapping it again while 1 is set clears the selection.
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
            this.paymentFetchDataActivityFBPay.setVisibility(8);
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
        this.paymentFetchDataActivityFBPay.setVisibility(0);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // This handler has the same effect as clickPayUMoneySelect, with code 1.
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
            this.paymentFetchDataActivityFBPay.setVisibility(8);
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
        this.paymentFetchDataActivityFBPay.setVisibility(0);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // Selecting Paytm also hides the custom UPI view, so that view never shows beside a chosen
    // Paytm option. The clearing branch runs only when payWith is 6.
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
            this.paymentFetchDataActivityFBPay.setVisibility(8);
            // The custom UPI view is hidden together with the pay button, so the screen returns to
            // showing no active payment input.
            this.linCustomViewUpi.setVisibility(8);
            return;
        }
        this.paymentFetchDataActivityIVPaytmDescription.setTextWithMarquee(gateway.getRemark());
        // After this assignment payWith holds 5.
        this.payWith = 5;
        this.payCurrentGateway = gateway;
        // The UPI view is hidden before Paytm is checked, so only Paytm's pay button is offered.
        this.linCustomViewUpi.setVisibility(8);
        this.paymentFetchDataActivityRBPaytmPayType.setChecked(true);
        this.paymentFetchDataActivityRBPhonePayPayType.setChecked(false);
        this.paymentFetchDataActivityRBYourUPI.setChecked(false);
        this.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
        this.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
        this.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
        this.paymentFetchDataActivityRBCCAvenue.setChecked(false);
        this.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
        this.paymentFetchDataActivityFBPay.setVisibility(0);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // Selecting PhonePe sets payWith to 10. Tapping it again while 10 is set clears the selection
    // and hides the pay button.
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
            this.paymentFetchDataActivityFBPay.setVisibility(8);
            return;
        }
        // This writes the remark into the Razorpay description view.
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
        this.paymentFetchDataActivityFBPay.setVisibility(0);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }

    // Uses code 10 like clickPhonePeSelect, but writes the remark into the PhonePe description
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
            this.paymentFetchDataActivityFBPay.setVisibility(8);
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
        this.paymentFetchDataActivityFBPay.setVisibility(0);
        this.paymentFetchDataActivityFBPay.setText("Pay With " + gateway.getPaymentGetwayName());
    }
}
