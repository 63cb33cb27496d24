/*
 * Turns a click on a payment gateway view into a call to one of eleven static handlers on
 * PaymentFetchDataActivity. Each instance holds the activity, the PaymentsGateway entry the view
 * stands for and an integer index, all final after the constructor. onClick passes the activity,
 * the gateway and the clicked view to the handler the index selects, so one class serves several
 * buttons that differ only in that index.
 */
package com.valrorio.payment;

import android.view.View;

import com.valrorio.networkResponce.PaymentGatewayResponse;

public final class PaymentFetchDataActivity$$ExternalSyntheticLambda1 implements View.OnClickListener {
    /**
     * Chooses the handler in onClick; it is read on every click but never changes after
     * construction.
     */
    public final int $r8$classId;
    public final PaymentFetchDataActivity f$0;
    public final PaymentGatewayResponse.PaymentsGateway f$1;

    /**
     * The index comes last in the parameter list although it is stored first; callers pass
     * activity, gateway, then index.
     */
    public PaymentFetchDataActivity$$ExternalSyntheticLambda1(PaymentFetchDataActivity paymentFetchDataActivity, PaymentGatewayResponse.PaymentsGateway paymentsGateway, int i) {
        this.$r8$classId = i;
        this.f$0 = paymentFetchDataActivity;
        this.f$1 = paymentsGateway;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.$r8$classId;
        PaymentFetchDataActivity paymentFetchDataActivity = this.f$0;
        PaymentGatewayResponse.PaymentsGateway paymentsGateway = this.f$1;
        // Indices 0 to 9 map to the handler with the same number, for example index 3 calls
        // onGatewayClick3.
        switch (i) {
            case 0:
                PaymentFetchDataActivity.onGatewayClick0(paymentFetchDataActivity, paymentsGateway, view);
                return;
            case 1:
                PaymentFetchDataActivity.onGatewayClick1(paymentFetchDataActivity, paymentsGateway, view);
                return;
            case 2:
                PaymentFetchDataActivity.onGatewayClick2(paymentFetchDataActivity, paymentsGateway, view);
                return;
            case 3:
                PaymentFetchDataActivity.onGatewayClick3(paymentFetchDataActivity, paymentsGateway, view);
                return;
            case 4:
                PaymentFetchDataActivity.onGatewayClick4(paymentFetchDataActivity, paymentsGateway, view);
                return;
            case 5:
                PaymentFetchDataActivity.onGatewayClick5(paymentFetchDataActivity, paymentsGateway, view);
                return;
            case 6:
                PaymentFetchDataActivity.onGatewayClick6(paymentFetchDataActivity, paymentsGateway, view);
                return;
            case 7:
                PaymentFetchDataActivity.onGatewayClick7(paymentFetchDataActivity, paymentsGateway, view);
                return;
            case 8:
                PaymentFetchDataActivity.onGatewayClick8(paymentFetchDataActivity, paymentsGateway, view);
                return;
            case 9:
                PaymentFetchDataActivity.onGatewayClick9(paymentFetchDataActivity, paymentsGateway, view);
                return;
            // Every index outside 0 to 9, such as 10, 42 or -1, lands here, so an unexpected index
            // still calls onGatewayClick10 instead of throwing.
            default:
                PaymentFetchDataActivity.onGatewayClick10(paymentFetchDataActivity, paymentsGateway, view);
                return;
        }
    }
}
