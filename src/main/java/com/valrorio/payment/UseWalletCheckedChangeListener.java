/*
 * Reacts to the wallet checkbox on the payment screen by rewriting fields of
 * PaymentFetchDataActivity: the shown amount, the wallet balance text, the wallet rows,
 * payableAmount and the pay controls. Checked with a positive walletAmount, it shows the amount
 * after the wallet and then either rebuilds the gateway views when money is still owed, or shows a
 * single pay button when the wallet covers all. Any other case restores the full balance, the full
 * payload amount and the gateway views. All amounts arrive as strings from paymentGatewayResponse
 * or paymentPayload and are parsed with Float.parseFloat.
 */
package com.valrorio.payment;

import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.valrorio.R;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

/**
 * Checked-change listener for the wallet option; it recomputes the shown amount, the wallet
 * balance and which pay controls are visible.
 */
public final class UseWalletCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * All state read and changed lives on this activity; the listener keeps none of its own.
     */
    public final PaymentFetchDataActivity activity;

    public UseWalletCheckedChangeListener(PaymentFetchDataActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PaymentFetchDataActivity activity = this.activity;
        // The other gateway radio buttons are cleared on every change, checked or not, so the
        // wallet never stays combined with a previously picked gateway.
        activity.paymentFetchDataActivityRBRazorPayPayType.setChecked(false);
        activity.paymentFetchDataActivityRBFlutterWavePayType.setChecked(false);
        activity.paymentFetchDataActivityRBPayUMoneyPayType.setChecked(false);
        // Wallet deduction applies only when there is a wallet amount above zero and the box was
        // just checked; anything else falls back to the full payment amount.
        if (activity.walletAmount > 0.0f && isChecked) {
            StringBuilder paymentAmountText = new StringBuilder();
            paymentAmountText.append(activity.preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append(" ");
            // The text is the currency string, a space, then the parsed amount passed through
            // Tools.round with 2.
            activity.paymentFetchDataActivityTVPaymentAmount.setText(paymentAmountText
                    .append(Tools.round(Float.parseFloat(activity.paymentGatewayResponse.getTransactionAmountUsingWallet()), 2))
                    .toString());
            // Float.parseFloat throws on an empty or non-numeric string, so this field must always
            // hold a number here.
            activity.payableAmount = Float.parseFloat(activity.paymentGatewayResponse.getTransactionAmountUsingWallet());
            // The remaining balance is shown only when both strings are non-empty, e.g. balance
            // "500" and used "120" show 380.0.
            if (activity.paymentGatewayResponse.getWalletBalance().length() > 0
                    && activity.paymentGatewayResponse.getWallet_balance_used().length() > 0) {
                // Computed here from two response strings rather than read as one field.
                float remainingBalance = Float.parseFloat(activity.paymentGatewayResponse.getWalletBalance())
                        - Float.parseFloat(activity.paymentGatewayResponse.getWallet_balance_used());
                StringBuilder walletBalanceText = new StringBuilder();
                walletBalanceText.append(activity.preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append(" ");
                activity.tvWalletBalance.setText(walletBalanceText.append(Tools.round(remainingBalance, 2)).toString());
            }
            // Both wallet rows are shown in either sub-branch; only the pay controls differ.
            activity.paymentFetchDataActivityLinWalletUseAmount.setVisibility(View.VISIBLE);
            activity.paymentFetchDataActivityLinViewAmount.setVisibility(View.VISIBLE);
            StringBuilder walletUseText = new StringBuilder();
            // The " -" suffix makes the used wallet amount read as a deduction after the currency
            // symbol.
            walletUseText.append(activity.preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append(" -");
            activity.paymentFetchDataActivityTVWalletUseAmount.setText(walletUseText
                    .append(activity.paymentGatewayResponse.getWallet_balance_used()).toString());
            // A positive remainder still needs a gateway, so the gateway views are rebuilt and the
            // direct pay button is hidden.
            if (activity.payableAmount > 0.0f) {
                // The background is reset to the square style even though the button is then
                // hidden, so a later show uses this style rather than the capsule one set in the
                // full-wallet case.
                activity.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(activity,
                        R.drawable.square_coner_primary));
                activity.paymentFetchDataActivityFBPay.setVisibility(View.GONE);
                // A null or empty gateway list means setUpViewPayment is never called in this
                // branch.
                if (activity.paymentGatewayResponse.getPaymentsGateways() != null
                        && activity.paymentGatewayResponse.getPaymentsGateways().size() > 0) {
                    for (int i = 0; i < activity.paymentGatewayResponse.getPaymentsGateways().size(); i++) {
                        // setUpViewPayment gets the whole response plus an index, once per gateway
                        // in list order.
                        activity.setUpViewPayment(activity.paymentGatewayResponse, i);
                    }
                }
            } else {
                // The wallet covers the whole amount, so only the pay button is shown
                activity.paymentPayload.setWalletAmountUsed(activity.paymentGatewayResponse.getWallet_balance_used());
                activity.paymentFetchDataActivityFBPay.setText("Pay Now");
                activity.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(activity,
                        R.drawable.capsule_shape_colorprimery));
                activity.paymentFetchDataActivityFBPay.setVisibility(View.VISIBLE);
                // All five gateway sections are hidden, so the pay button is the only control
                // left.
                activity.paymentFetchDataActivityLLPayUMoney.setVisibility(View.GONE);
                activity.paymentFetchDataActivityLLRazorPay.setVisibility(View.GONE);
                activity.paymentFetchDataActivityLLPaytm.setVisibility(View.GONE);
                activity.paymentFetchDataActivityLLUPI.setVisibility(View.GONE);
                activity.paymentFetchDataActivityLLFlutterWave.setVisibility(View.GONE);
            }
        } else {
            // Unchecking restores the full wallet balance and the original payment amount.
            activity.paymentFetchDataActivityLinWalletUseAmount.setVisibility(View.GONE);
            // This branch also runs when the box is checked but walletAmount is 0 or less, e.g.
            // walletAmount 0 and a check shows the full amount with both wallet rows hidden.
            activity.paymentFetchDataActivityLinViewAmount.setVisibility(View.GONE);
            StringBuilder walletBalanceText = new StringBuilder();
            walletBalanceText.append(activity.preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append(" ");
            activity.tvWalletBalance.setText(walletBalanceText
                    .append(Tools.round(Float.parseFloat(activity.paymentGatewayResponse.getWalletBalance()), 2))
                    .toString());
            // This value is overwritten a few lines below by the payload amount, which is the one
            // that counts after this branch.
            activity.payableAmount = Float.parseFloat(activity.paymentGatewayResponse.getTransactionAmountUsingWallet());
            activity.paymentFetchDataActivityFBPay.setBackground(ContextCompat.getDrawable(activity,
                    R.drawable.square_coner_primary));
            // The pay button is hidden and the gateway views rebuilt, just as in the
            // partial-wallet case.
            activity.paymentFetchDataActivityFBPay.setVisibility(View.GONE);
            if (activity.paymentGatewayResponse.getPaymentsGateways() != null
                    && activity.paymentGatewayResponse.getPaymentsGateways().size() > 0) {
                for (int i = 0; i < activity.paymentGatewayResponse.getPaymentsGateways().size(); i++) {
                    activity.setUpViewPayment(activity.paymentGatewayResponse, i);
                }
            }
            StringBuilder paymentAmountText = new StringBuilder();
            paymentAmountText.append(activity.preferenceManager.getKeyValueString(VariableBag.CURRENCY)).append(" ");
            // The shown amount is the payload amount, matching the payableAmount set just below.
            activity.paymentFetchDataActivityTVPaymentAmount.setText(paymentAmountText
                    .append(Tools.round(Float.parseFloat(activity.paymentPayload.getPaymentAmount()), 2))
                    .toString());
            // The final payable amount without the wallet comes from the payload, not from the
            // gateway response.
            activity.payableAmount = Float.parseFloat(activity.paymentPayload.getPaymentAmount());
        }
    }
}
