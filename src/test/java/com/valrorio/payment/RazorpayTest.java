/*
 * Pays a penalty and then a maintenance bill through Razorpay, and checks what the in-process
 * backend stored afterwards. Each test runs its body inside nested Seeded.withRows calls that name
 * the tables the flow writes. It opens the payment screen through GatewaysTest, picks the Razorpay
 * row, and sets Checkout paid only around the pay click. It then reads the payment and dues rows
 * back as JSON text; the maintenance test also reopens the dues list and binds one row by hand to
 * read its status.
 */
package com.valrorio.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.razorpay.Checkout;
import com.valrorio.Backend;
import com.valrorio.Maintenance.MaintenanceFragment;
import com.valrorio.adapter.MaintenanceAdapter;
import com.valrorio.bill.OfflinePaymentTest;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.payment.razorPay.PayWithRazorPayActivity;
import com.valrorio.penalty.PenaltyDetailsActivity;
import com.valrorio.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The member's penalty paid through Razorpay (the society's seeded gateway): the order is made by
 * the razorpay-java stand-in, the checkout stand-in answers paid only after the test's own
 * Checkout.setPaid(true), and the app records that result with the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RazorpayTest {

    @Test
    public void razorpayRecordsTheCheckoutTheTestSetPaidAndMarksThePenaltyPaid() {
        Seeded.withRows("penalties", r -> { }, () -> Seeded.withRows("payments", r -> { }, () -> Seeded.withRows("penalty_orders", r -> { }, () -> {
            PaymentFetchDataActivity payment = GatewaysTest.penaltyPayment();
            // Waits until the Razorpay row is shown, so the click lands after the gateway list has
            // loaded.
            Start.await(() -> payment.paymentFetchDataActivityLLRazorPay.isShown());
            payment.paymentFetchDataActivityLLRazorPay.performClick();
            // The flag is set before the pay click because the checkout runs during it; finally
            // clears it, so a failed assertion cannot leave later tests paying.
            Checkout.setPaid(true);
            try {
                payment.paymentFetchDataActivityFBPay.performClick();
                // The activity that the pay click started is opened as the Razorpay screen, whose
                // summary GatewaysTest then reads.
                PayWithRazorPayActivity razorpay = Start.open(Start.next(payment));
                GatewaysTest.summary(razorpay);
                // The order id is the failure message, so a failing run shows the id that came
                // back.
                assertTrue(razorpay.orderId, razorpay.orderId.startsWith("order_"));
            } finally {
                Checkout.setPaid(false);
            }
            String payments = Backend.server().rows("payments");
            // rows returns the table as JSON text, so both the penalty link and the Success status
            // are matched as quoted pairs; the whole table is the failure message.
            assertTrue(payments, payments.contains("\"penaltyId\":\"1\"") && payments.contains("\"paymentStatus\":\"Success\""));
            assertTrue(Backend.server().rows("penalties").contains("\"paid_status\":\"1\""));
        })));
    }

    @Test
    public void maintenancePaidThroughRazorpayShowsItsSummaryAndIsListedPaid() {
        Seeded.withRows("maintenance", r -> { }, () -> Seeded.withRows("payments", r -> { }, () -> Seeded.withRows("payment_orders", r -> { }, () -> {
            PaymentFetchDataActivity payment = GatewaysTest.maintenancePayment();
            Start.await(() -> payment.paymentFetchDataActivityLLRazorPay.isShown());
            payment.paymentFetchDataActivityLLRazorPay.performClick();
            Checkout.setPaid(true);
            PaymentInfoFragment info;
            try {
                payment.paymentFetchDataActivityFBPay.performClick();
                // info is declared before the try so the summary is still reachable after finally
                // has reset the flag.
                info = GatewaysTest.summary(Start.open(Start.next(payment)));
            } finally {
                Checkout.setPaid(false);
            }
            assertTrue(Backend.server().rows("payments").contains("\"paymentReceivedMaintenanceId\":\"2\""));
            // The summary closed (its pulse stopped first), the dues list opened again says paid.
            info.iv_status.getAnimation().setAnimationListener(null);
            info.getView().findViewById(R.id.iv_back).performClick();
            MaintenanceFragment dues = OfflinePaymentTest.maintenanceDues();
            RecyclerView.Adapter adapter = dues.ListOfMaintanence.getAdapter();
            // The row at position 1 is created and bound by hand rather than laid out, so its
            // status is read without measuring the list; the cast holds only while the list's
            // adapter is a MaintenanceAdapter.
            MaintenanceAdapter.ViewHolder row = (MaintenanceAdapter.ViewHolder) adapter.createViewHolder(dues.ListOfMaintanence, adapter.getItemViewType(1));
            adapter.bindViewHolder(row, 1);
            assertEquals("Paid", row.bill_status.getText().toString());
        })));
    }
}
