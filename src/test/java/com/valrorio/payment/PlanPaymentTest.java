/*
 * Pays for a membership renewal and for buy/sell plans, then checks orders, memberships, bookings
 * and invoices in Backend.server()'s rows. renewed seeds an association whose package has expired,
 * opens the Renew Plan dialog and picks the first plan. It then hands the payment screen to a
 * gateway function, which must return the gateway activity showing its summary. planPayment
 * reaches the same payment screen from the buy/sell tile instead. Tests nest Seeded.withRows for
 * their seeded changes and restoring for the tables payment writes. Gateway paid flags are static
 * and are set only inside try/finally.
 */
package com.valrorio.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flutterwave.raveandroid.RavePayActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.paytm.pgsdk.TransactionManager;
import com.razorpay.Checkout;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.RenewPaymentHistory.RenewPaymentHistoryFragment;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.buysell.fragment.BuySellFragment;
import com.valrorio.payment.flutterWave.PayWithFlutterWaveActivity;
import com.valrorio.payment.paytm.PayWithPaytmActivity;
import com.valrorio.paypackage.PayPackageFragment;
import com.valrorio.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Function;

/**
 * The renewal dialog of an expired membership and a buy/sell plan's payment,
 * each paid through the Flutterwave checkout (the renewal also through Razorpay, the plan also
 * through Paytm), which the test sets paid. The member has no email stored yet: the pay button asks for it first (Paytm: stored).
 */
@RunWith(RobolectricTestRunner.class)
public class PlanPaymentTest {

    /** The stand-in tables the payments change, put back after the test. */
    private static void restoring(Runnable test, String... tables) {
        // The varargs form of GatewaysTest.restoring, taking the test first. The first table's
        // block wraps the rest, and an empty list runs the test.
        if (tables.length == 0) {
            test.run();
            return;
        }
        String[] rest = java.util.Arrays.copyOfRange(tables, 1, tables.length);
        // The change lambda is empty, so each table is only put back afterwards.
        Seeded.withRows(tables[0], rows -> { }, () -> restoring(test, rest));
    }

    /**
     * On the payment screen: Flutterwave picked and paid, the email asked for on the way; the
     * summary the checkout screen then shows.
     */
    private static PayWithFlutterWaveActivity paidThroughFlutterwave(PaymentFetchDataActivity payment) {
        // Only visibility is awaited here, not isShown.
        Start.await(() -> payment.paymentFetchDataActivityLLFlutterWave.getVisibility() == View.VISIBLE);
        payment.paymentFetchDataActivityLLFlutterWave.performClick();
        payment.paymentFetchDataActivityFBPay.performClick();
        // With no email stored, the first pay click shows the email prompt, which is the latest
        // dialog.
        Dialog email = ShadowDialog.getLatestDialog();
        ((EditText) email.findViewById(R.id.et_g_name)).setText("asha@greenpark.example");
        email.findViewById(R.id.btn_yes).performClick();
        // The prompt must be closed before pay is clicked again.
        Start.await(() -> !email.isShowing());
        // Flutterwave still chosen, pay again a moment later (the button drops a second tap within 600 ms).
        Start.idleFor(java.time.Duration.ofSeconds(1));
        payment.paymentFetchDataActivityFBPay.performClick();
        PayWithFlutterWaveActivity flutterwave = Start.open(Start.next(payment));

        // Taking the started intent removes it, so this checkout runs once.
        Intent started = shadowOf(flutterwave).getNextStartedActivityForResult().intent;
        RavePayActivity.setPaid(true);
        try {
            // The checkout is built and run while the flag is set, so its result reads as paid.
            Activity rave = Robolectric.buildActivity(RavePayActivity.class, started).setup().get();
            shadowOf(flutterwave).receiveResult(started, shadowOf(rave).getResultCode(), shadowOf(rave).getResultIntent());
        } finally {
            RavePayActivity.setPaid(false);
        }
        // Returns only once the summary has appeared, which is what renewed relies on when it
        // looks up payInfo.
        GatewaysTest.summary(flutterwave);
        return flutterwave;
    }

    /** From the dashboard's buy/sell tile, adding a post, to the payment screen of the first plan. */
    private static PaymentFetchDataActivity planPayment(DashBoardActivity dashboard) {
        Start.tap(dashboard, "BuySellFragment");
        // The tile's fragment is found under "MY_FRAGMENT", the same tag the renewal history is
        // found under below.
        BuySellFragment buySell = (BuySellFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        // The plans response must have arrived before the add button is clicked; the plan list's
        // view and adapter are awaited after the click.
        Start.await(() -> buySell.MainbuySellPlanResponse != null);
        buySell.fab_add_classified.performClick();
        Start.await(() -> buySell.buySellPaymentPlanFragment.rvPlan != null && buySell.buySellPaymentPlanFragment.rvPlan.getAdapter() != null);
        choose(buySell.buySellPaymentPlanFragment.rvPlan);
        // The payment screen is started by the dashboard, so Start.next is asked of the dashboard.
        return Start.open(Start.next(dashboard));
    }

    private static void choose(RecyclerView plans) {
        // measure followed by a 1080 by 2000 layout binds the first holder, so its btnChoosePlan
        // can be found and clicked.
        plans.measure(0, 0);
        plans.layout(0, 0, 1080, 2000);
        plans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnChoosePlan).performClick();
    }

    @Test
    public void anExpiredMembershipIsRenewedFromTheDashboardsDialog() {
        renewed(PlanPaymentTest::paidThroughFlutterwave);
    }

    @Test
    public void anExpiredMembershipIsRenewedThroughRazorpay() {
        renewed(payment -> {
            // The email is stored up front, so the Razorpay path shows no prompt.
            new PreferenceManager(payment).setKeyValueString("email", "asha@greenpark.example");
            Start.await(() -> payment.paymentFetchDataActivityLLRazorPay.isShown());
            payment.paymentFetchDataActivityLLRazorPay.performClick();
            // Set before pay is clicked; the try covers opening the Razorpay screen and waiting
            // for its summary.
            Checkout.setPaid(true);
            try {
                payment.paymentFetchDataActivityFBPay.performClick();
                FragmentActivity razorpay = Start.open(Start.next(payment));
                GatewaysTest.summary(razorpay);
                return razorpay;
            } finally {
                // Cleared in finally, whether or not the summary showed.
                Checkout.setPaid(false);
            }
        });
    }

    /**
     * The renewal dialog of an expired membership, its plan paid on the payment screen (pay gives
     * the gateway's screen with its summary), then the summary closed.
     */
    private static void renewed(Function<PaymentFetchDataActivity, FragmentActivity> pay) {
        // A membership association whose member's package has run out.
        Seeded.withRows("association_settings", rows -> {
            // Every association_settings row becomes type "1". is_package_expire is set only on
            // rows that already have that key.
            for (JsonElement e : rows) {
                e.getAsJsonObject().addProperty("association_type", "1");
                if (e.getAsJsonObject().has("is_package_expire")) {
                    e.getAsJsonObject().addProperty("is_package_expire", true);
                }
            }
        }, () -> Seeded.withRows("memberships", rows -> rows.get(0).getAsJsonObject().addProperty("is_package_expire", true), () -> restoring(() -> {
            DashBoardActivity dashboard = Start.dashboard();
            PayPackageFragment[] renewal = new PayPackageFragment[1];
            // The dialog is found by its "Renew Plan" tag. The plan list and its adapter are also
            // awaited, since choose lays the list out.
            Start.await(() -> (renewal[0] = (PayPackageFragment) dashboard.getSupportFragmentManager().findFragmentByTag("Renew Plan")) != null
                    && renewal[0].rvPlan != null && renewal[0].rvPlan.getAdapter() != null);
            choose(renewal[0].rvPlan);
            PaymentFetchDataActivity payment = Start.open(Start.next(dashboard));
            // An order with paymentStatus "intiate", spelled as the rows spell it, must exist
            // before paying.
            Start.await(() -> Backend.server().rows("package_orders").contains("\"paymentStatus\":\"intiate\""));

            // pay returns the gateway activity, which by then shows its summary.
            FragmentActivity gateway = pay.apply(payment);

            String orders = Backend.server().rows("package_orders");
            // The order is marked status 1 for package 1.
            assertTrue(orders, orders.contains("\"order_status\":\"1\"") && orders.contains("\"package_id\":\"1\""));
            String membership = Backend.server().rows("memberships");
            assertTrue(membership, membership.contains("\"is_package_expire\":false"));
            // The expiry date must have moved from its seeded value.
            assertFalse(membership, membership.contains("\"membership_expire_date\":\"2026-12-31\""));
            // Closing the summary reloads the dashboard's units, which no longer offer the renewal.
            // (Robolectric keeps animating a dismissed view, whose restarting icon pulse would then
            // find no activity: the pulse is stopped first.)
            PaymentInfoFragment info = (PaymentInfoFragment) gateway.getSupportFragmentManager().findFragmentByTag("payInfo");
            // The pulse's listener is cleared before the summary is closed.
            info.iv_status.getAnimation().setAnimationListener(null);
            info.getView().findViewById(R.id.iv_back).performClick();
            // The dialog's absence is awaited before it is asserted, because closing the summary
            // reloads the dashboard.
            Start.await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("Renew Plan") == null);
            assertEquals(null, dashboard.getSupportFragmentManager().findFragmentByTag("Renew Plan"));
            // The renewal screen now shows the payment, its invoice the paid order's page.
            Start.tap(dashboard, "renewPaymentfragment");
            RenewPaymentHistoryFragment[] history = new RenewPaymentHistoryFragment[1];
            // A non-empty transaction date is taken to mean the history has loaded the payment.
            Start.await(() -> (history[0] = (RenewPaymentHistoryFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT")) != null
                    && history[0].txt_trasaction_date_data != null && history[0].txt_trasaction_date_data.length() > 0);
            history[0].btnInvoice.performClick();
            String invoice = Start.invoicePage(history[0].getChildFragmentManager(), "invoiceDialog");
            // The invoice must show the yearly plan, its 1200 amount and today's date.
            assertTrue(invoice, invoice.contains("Yearly") && invoice.contains("1200") && invoice.contains(java.time.LocalDate.now().toString()));
        }, "package_orders", "payments", "payment_orders", "users")));
    }

    @Test
    public void aBuySellPlanPaidOnlineIsBookedForTheMember() {
        // The member has no plan yet: adding a post offers the plans.
        Seeded.withRows("buy_sell_bookings", rows -> {
            // Every booking row is removed, so adding a post offers the plans.
            while (rows.size() > 0) {
                rows.remove(0);
            }
        }, () -> restoring(() -> {
            DashBoardActivity dashboard = Start.dashboard();
            PaymentFetchDataActivity payment = planPayment(dashboard);

            paidThroughFlutterwave(payment);

            String payments = Backend.server().rows("payments");
            assertTrue(payments, payments.contains("\"paymentTypeFor\":\"BUY_SELL_PLAN\"") && payments.contains("\"paymentStatus\":\"success\""));
            String bookings = Backend.server().rows("buy_sell_bookings");
            assertTrue(bookings, bookings.contains("\"plan_name\":\"Starter\"") && bookings.contains("\"no_of_remaining_post_count\":\"5\""));
            // The invoice address must start with the literal "{server}" prefix followed by the
            // booking id parameter.
            assertTrue(bookings, bookings.contains("\"invoice_url\":\"{server}invoice/buy_sell_bookings?buy_sell_booking_id="));
        }, "payments", "payment_orders", "users"));
    }

    @Test
    public void aBuySellPlanPaidThroughPaytmIsBookedOnce() {
        // The society offers Paytm; the member has no plan yet and has an email stored.
        Seeded.withRows("payment_gateways", rows -> {
            // The same extra Paytm row that GatewaysTest.paidWith adds, here for the plan path.
            JsonObject paytm = rows.get(0).getAsJsonObject().deepCopy();
            paytm.addProperty("society_payment_getway_id", "9");
            paytm.addProperty("payment_getway_name", "Paytm");
            paytm.addProperty("integration_type", "2");
            paytm.addProperty("request_response_domain", "{server}");
            rows.add(paytm);
        }, () -> Seeded.withRows("buy_sell_bookings", rows -> {
            while (rows.size() > 0) {
                rows.remove(0);
            }
        }, () -> restoring(() -> {
            DashBoardActivity dashboard = Start.dashboard();
            // The email is stored first, so Paytm's path shows no email prompt.
            new PreferenceManager(dashboard).setKeyValueString("email", "asha@greenpark.example");
            PaymentFetchDataActivity payment = planPayment(dashboard);
            Start.await(() -> payment.paymentFetchDataActivityLLPaytmFull.isShown());
            payment.paymentFetchDataActivityLLPaytmFull.performClick();
            payment.paymentFetchDataActivityFBPay.performClick();
            TransactionManager.setPaid(true);
            try {
                // summary runs while the flag is set, so the checkout and its recording see paid.
                GatewaysTest.summary(Start.open(Start.next(payment)));
            } finally {
                TransactionManager.setPaid(false);
            }

            // The plan's order (InsertBuySellPlan) is paid (UpdateBuySellPlan; Paytm records no "pay")
            // and booked once.
            String orders = Backend.server().rows("buy_sell_orders");
            assertTrue(orders, orders.contains("\"order_status\":\"1\"") && orders.contains("\"paymentStatus\":\"success\""));
            String bookings = Backend.server().rows("buy_sell_bookings");
            // The split limit of -1 counts occurrences even at the end of the text, and exactly
            // one Starter booking must exist.
            assertEquals(bookings, 1, bookings.split("\"plan_name\":\"Starter\"", -1).length - 1);
        }, "buy_sell_orders", "paytm_tokens", "payment_orders")));
    }
}
