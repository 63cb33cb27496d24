/*
 * Screen for paying through PayU. onCreate inflates the payment layout, then ButterKnife fills the
 * annotated loading container from that layout.
 */
package com.valrorio.payment.payUMoney;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.PaymentGatewayResponse;
import com.valrorio.payment.PaymentPayload;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

public class PayWithPayUMoneyActivity extends AppCompatActivity {


    public RestCall call;
    public String payment_txnidStr;
    public Tools tools;
    public PreferenceManager preferenceManager;
    private PaymentGatewayResponse.PaymentsGateway payCurrentGateway;
    private PaymentPayload paymentPayload;
    /**
     * The generated binding class assigns this field during ButterKnife.bind. It stays null before
     * that call and again after unbind.
     */
    @BindView(R.id.PayWithPayUMoneyActivityLLoading)
    public LinearLayout PayWithPayUMoneyActivityLLoading;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_with_pay_u_money);
        // Must run after setContentView, because the binding searches the inflated views for the
        // loading container and throws if it is absent.
        ButterKnife.bind(this);
    }


}
