/*
 * Pays the member's penalty through the Flutterwave gateway and checks what the backend records.
 * flutterwaveCheckout reuses GatewaysTest.penaltyPayment, picks Flutterwave and pays. checkout
 * then builds RavePayActivity from the intent the screen started and feeds its result code and
 * intent back through receiveResult. RavePayActivity.setPaid is static state shared across tests,
 * so the paid test sets it only around checkout. The unpaid test compares snapshots of the tables
 * taken before and after; the paid test runs inside Seeded.withRows on penalties with an empty
 * change.
 */
package com.valrorio.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flutterwave.raveandroid.RavePayActivity;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.payment.flutterWave.PayWithFlutterWaveActivity;
import com.valrorio.penalty.PenaltyDetailsActivity;
import com.valrorio.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A penalty paid online. The payment screen offers the stand-in's gateways; the
 * Flutterwave checkout answers not paid (nothing recorded) unless the test sets it paid, and a
 * paid checkout is recorded and marks the penalty paid.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewayPaymentTest {

    /** From the dashboard to the Flutterwave screen of the member's penalty, through the gateway list. */
    private static PayWithFlutterWaveActivity flutterwaveCheckout() {
        PaymentFetchDataActivity payment = GatewaysTest.penaltyPayment();
        Start.await(() -> payment.paymentFetchDataActivityLLFlutterWave.getVisibility() == View.VISIBLE);
        // Razorpay and Flutterwave rows are visible. The pay button stays hidden until a gateway
        // is picked.
        assertEquals(View.VISIBLE, payment.paymentFetchDataActivityLLRazorPay.getVisibility());
        assertEquals(View.VISIBLE, payment.paymentFetchDataActivityLLFlutterWave.getVisibility());
        assertEquals(View.GONE, payment.paymentFetchDataActivityFBPay.getVisibility());
        payment.paymentFetchDataActivityLLFlutterWave.performClick();
        // Clicking the Flutterwave row must also check its radio button before pay is clicked.
        assertTrue(payment.paymentFetchDataActivityRBFlutterWavePayType.isChecked());
        payment.paymentFetchDataActivityFBPay.performClick();
        return Start.open(Start.next(payment));
    }

    /** Runs the checkout the screen started and hands its answer back, as the system does. */
    private static void checkout(PayWithFlutterWaveActivity flutterwave) {
        // getNextStartedActivityForResult removes the pending start, so checkout can run only once
        // for each screen.
        Intent started = shadowOf(flutterwave).getNextStartedActivityForResult().intent;
        // setup runs the checkout activity through create, start and resume, and its result code
        // and intent are read once setup returns.
        Activity rave = Robolectric.buildActivity(RavePayActivity.class, started).setup().get();
        // receiveResult delivers that code and intent to the Flutterwave screen's
        // onActivityResult, as the system does when the checkout finishes.
        shadowOf(flutterwave).receiveResult(started, shadowOf(rave).getResultCode(), shadowOf(rave).getResultIntent());
    }

    @Test
    public void aPenaltyCheckoutNotPaidRecordsNothing() {
        // Both tables are snapshotted as strings before paying. After an unpaid result they must
        // compare equal.
        String payments = Backend.server().rows("payments");
        String penalties = Backend.server().rows("penalties");
        PayWithFlutterWaveActivity flutterwave = flutterwaveCheckout();
        checkout(flutterwave);
        // The screen finishing is the observable sign that it has handled the unpaid result.
        Start.await(flutterwave::isFinishing);

        assertTrue(flutterwave.isFinishing());
        assertEquals(payments, Backend.server().rows("payments"));
        assertEquals(penalties, Backend.server().rows("penalties"));
    }

    @Test
    public void aPaidPenaltyCheckoutIsRecordedAndMarksThePenaltyPaid() {
        // The penalty goes back unpaid for the other tests.
        Seeded.withRows("penalties", rows -> { }, () -> {
            PayWithFlutterWaveActivity flutterwave = flutterwaveCheckout();
            // Set only after the screen is open and only around checkout, so only this one result
            // reads as paid.
            RavePayActivity.setPaid(true);
            try {
                checkout(flutterwave);
            } finally {
                // Reset even if checkout throws, so the next tests get unpaid checkouts.
                RavePayActivity.setPaid(false);
            }
            // Waiting for the summary fragment lets the recording calls finish before the tables
            // are read.
            GatewaysTest.summary(flutterwave);
            String payments = Backend.server().rows("payments");
            // The payments JSON must hold penalty 1 with status success. The table itself is the
            // failure message.
            assertTrue(payments, payments.contains("\"penaltyId\":\"1\"") && payments.contains("\"paymentStatus\":\"success\""));
            assertTrue(Backend.server().rows("penalties").contains("\"paid_status\":\"1\""));
        });
    }
}
