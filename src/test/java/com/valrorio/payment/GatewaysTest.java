package com.valrorio.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.paytm.pgsdk.TransactionManager;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.Maintenance.MaintenanceInvoice;
import com.valrorio.Maintenance.MaintenancePaidReciptAdapter;
import com.valrorio.R;
import com.valrorio.bill.BillInvoice;
import com.valrorio.bill.DuesTest;
import com.valrorio.bill.OfflinePaymentTest;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.adapter.PenaltyAdapter;
import com.valrorio.payment.ccAvenue.CCAvenueWebViewActivity;
import com.valrorio.penalty.PenaltyDetailsActivity;
import com.valrorio.penalty.PenaltyFragment;
import com.valrorio.transaction.TransactionActivity;
import com.valrorio.transaction.TransactionAdapter;
import com.valrorio.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * The member's penalty paid online through each gateway's own screen: each runs to
 * its result through its stand-in, not paid unless the test's own call sets it paid, and the app
 * records that result with the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class GatewaysTest {

    /**
     * The society offers the gateway (its name, integration type), the tables the payment changes
     * are put back after the test, which gets the penalty's payment screen.
     */
    private static void penaltyPaidWith(String name, String integrationType, Consumer<PaymentFetchDataActivity> test) {
        paidWith(name, integrationType, GatewaysTest::penaltyPayment, test);
    }

    static void paidWith(String name, String integrationType, Supplier<PaymentFetchDataActivity> screen, Consumer<PaymentFetchDataActivity> test) {
        Seeded.withRows("payment_gateways", rows -> {
            JsonObject gateway = rows.get(0).getAsJsonObject().deepCopy();
            gateway.addProperty("society_payment_getway_id", "9");
            gateway.addProperty("payment_getway_name", name);
            gateway.addProperty("integration_type", integrationType);
            gateway.addProperty("request_response_domain", "{server}");
            rows.add(gateway);
        }, () -> restoring(new String[]{"penalties", "maintenance", "bills", "payments", "transactions", "penalty_orders", "payment_orders", "phonepe_payments", "ccavenue_orders"}, () -> {
            test.accept(screen.get());
        }));
    }

    /** From the dashboard to the payment screen of the member's penalty (the email stored as a login saves it). */
    static PaymentFetchDataActivity penaltyPayment() {
        PenaltyDetailsActivity details = penaltyDetails();
        new PreferenceManager(details).setKeyValueString("email", "asha@greenpark.example");
        details.findViewById(R.id.btnPay).performClick();
        return Start.open(Start.next(details));
    }

    /** From the invoice of the member's unpaid maintenance to its payment screen. */
    static PaymentFetchDataActivity maintenancePayment() {
        MaintenanceInvoice invoice = OfflinePaymentTest.maintenanceInvoice();
        new PreferenceManager(invoice).setKeyValueString("email", "asha@greenpark.example");
        invoice.new_btn_pay_now.performClick();
        return Start.open(Start.next(invoice));
    }

    /** From the dashboard's penalty tile to the details of the member's one penalty. */
    public static PenaltyDetailsActivity penaltyDetails() {
        DashBoardActivity dashboard = Start.dashboard();
        penalties(dashboard).findViewHolderForAdapterPosition(0).itemView.performClick();
        return Start.open(Start.next(dashboard));
    }

    /** The dashboard's penalty tile, once its list shows the member's one penalty. */
    private static RecyclerView penalties(DashBoardActivity dashboard) {
        dashboard.downloadLanguage();
        PreferenceManager preferences = new PreferenceManager(dashboard);
        Start.await(() -> preferences.getJSONKeyArrayObject("month_arry") != null);
        Start.tap(dashboard, "PenaltyFragment");
        RecyclerView[] list = new RecyclerView[1];
        Start.await(() -> (list[0] = dashboard.findViewById(R.id.recy_list_penalti)) != null
                && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() == 1);
        list[0].measure(0, 0);
        list[0].layout(0, 0, 1080, 4000);
        return list[0];
    }

    /** The stand-in tables a payment changes, put back after the test. */
    private static void restoring(String[] tables, Runnable test) {
        if (tables.length == 0) {
            test.run();
        } else {
            Seeded.withRows(tables[0], rows -> { }, () -> restoring(java.util.Arrays.copyOfRange(tables, 1, tables.length), test));
        }
    }

    /** The result's summary, once it shows (its pulsing icon keeps the looper busy: run task by task). */
    public static PaymentInfoFragment summary(FragmentActivity gateway) {
        FragmentManager fragments = gateway.getSupportFragmentManager();
        for (int i = 0; i < 400 && fragments.findFragmentByTag("payInfo") == null; i++) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Start.sleep(25);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        PaymentInfoFragment info = (PaymentInfoFragment) fragments.findFragmentByTag("payInfo");
        assertNotNull(info);
        return info;
    }

    /** PhonePe picked and paid: its screen, once it has started PhonePe's app for a result. */
    private static Activity phonePeOpened(PaymentFetchDataActivity payment) {
        Start.await(() -> payment.paymentFetchDataActivityLLPhonePay.isShown());
        payment.paymentFetchDataActivityLLPhonePay.performClick();
        payment.paymentFetchDataActivityFBPay.performClick();
        Activity phonePe = Start.open(Start.next(payment));
        // the screen this one was opened from may have started one for a result before
        Start.await(() -> shadowOf(phonePe).peekNextStartedActivityForResult() != null
                && shadowOf(phonePe).peekNextStartedActivityForResult().intent.getPackage() != null);
        return phonePe;
    }

    /** Paytm's full checkout, paid (the test's own call sets the stand-in paid), to its summary, which the member closes. */
    private static void paidThroughPaytm(PaymentFetchDataActivity payment) {
        Start.await(() -> payment.paymentFetchDataActivityLLPaytmFull.isShown());
        payment.paymentFetchDataActivityLLPaytmFull.performClick();
        payment.paymentFetchDataActivityFBPay.performClick();
        TransactionManager.setPaid(true);
        PaymentInfoFragment info;
        try {
            info = summary(Start.open(Start.next(payment)));
        } finally {
            TransactionManager.setPaid(false);
        }
        // (Robolectric keeps animating a dismissed view, whose restarting icon pulse would then
        // find no activity: the pulse is stopped first.)
        info.iv_status.getAnimation().setAnimationListener(null);
        info.getView().findViewById(R.id.iv_back).performClick();
    }

    @Test
    public void paytmRecordsAPaidCheckoutOnceAndMarksThePenaltyPaid() {
        penaltyPaidWith("Paytm", "2", payment -> {
            paidThroughPaytm(payment);
            String payments = Backend.server().rows("payments");
            assertTrue(payments, payments.contains("\"penaltyId\":\"1\"") && payments.contains("\"paymentStatus\":\"success\""));
            // One order initiated and checked out: the recorded result ends the flow.
            assertEquals(1, Backend.server().rows("penalty_orders").split("\"penaltyId\"", -1).length - 1);
            assertTrue(Backend.server().rows("penalties").contains("\"paid_status\":\"1\""));
            // the paid penalty's invoice
            PenaltyDetailsActivity paid = penaltyDetails();
            paid.btnInvoice.performClick();
            String invoice = Start.invoicePage(paid.getSupportFragmentManager(), "new");
            assertTrue(invoice, invoice.contains("Parking in the fire lane") && invoice.contains("500"));
            // the same invoice from the penalties list (which appends the language to the address)
            DashBoardActivity listed = Start.dashboard();
            ((PenaltyAdapter.MyHolderPenalty) penalties(listed).findViewHolderForAdapterPosition(0)).btn_pay.performClick();
            PenaltyFragment penaltyFragment = null;
            for (Fragment f : listed.getSupportFragmentManager().getFragments()) {
                penaltyFragment = f instanceof PenaltyFragment ? (PenaltyFragment) f : penaltyFragment;
            }
            String fromList = Start.invoicePage(penaltyFragment.getChildFragmentManager(), "invoiceDialog");
            assertTrue(fromList, fromList.contains("Parking in the fire lane") && fromList.contains("500") && fromList.contains("Asha Mehta"));
            // the member's online transactions list the payment, with its invoice
            DashBoardActivity dashboard = Start.dashboard();
            Start.tap(dashboard, "my_transaction");
            TransactionActivity transactions = Start.open(Start.next(dashboard));
            Start.await(() -> transactions.transactionActivityRecy.getAdapter() != null && transactions.transactionActivityRecy.getAdapter().getItemCount() >= 2);
            // the newest, after the seeded one (and other tests' payments)
            TransactionAdapter.TransactionHolder row = Start.row(transactions.transactionActivityRecy, transactions.transactionActivityRecy.getAdapter().getItemCount() - 1);
            assertEquals("Parking in the fire lane", row.tv_tran_title.getText().toString());
            row.btnInvoice.performClick();
            String page = Start.invoicePage(transactions.getSupportFragmentManager(), "invoiceDialog");
            assertTrue(page, page.contains("Parking in the fire lane") && page.contains("500") && page.contains("Asha Mehta"));
        });
    }

    @Test
    public void maintenancePaidThroughPaytmIsRecordedAndMarkedPaid() {
        paidWith("Paytm", "2", GatewaysTest::maintenancePayment, payment -> {
            paidThroughPaytm(payment);
            assertTrue(Backend.server().rows("payments").contains("\"paymentReceivedMaintenanceId\":\"2\""));
            String dues = Backend.server().rows("maintenance");
            assertTrue(dues, dues.contains("\"receive_maintenance_status\":\"1\",\"receive_maintenance_status_view\":\"Paid\""));
            // its 1500 received, none payable (the reopened invoice showed received 0, payable 1500),
            // online (it said "By cheque")
            assertFalse(dues, dues.contains("\"received_amount\":\"0\""));
            assertTrue(dues, dues.contains("\"payment_type\":\"2\""));
            // its receipt opens the invoice of what was paid
            MaintenanceInvoice invoice = OfflinePaymentTest.maintenanceInvoice(1);
            Start.<MaintenancePaidReciptAdapter.ViewHolder>row(invoice.payment_recipt, 0).btn_view.performClick();
            String page = Start.invoicePage(invoice.getSupportFragmentManager(), "invoiceDialog");
            assertTrue(page, page.contains("Maintenance December") && page.contains("1500") && page.contains("Asha Mehta"));
        });
    }

    @Test
    public void aBillPaidThroughPaytmIsMarkedPaidOnItsDate() {
        paidWith("Paytm", "2", () -> {
            BillInvoice invoice = DuesTest.openBill(Start.dashboard(), 1);
            new PreferenceManager(invoice).setKeyValueString("email", "asha@greenpark.example");
            invoice.btnPayNow.performClick();
            return Start.open(Start.next(invoice));
        }, payment -> {
            paidThroughPaytm(payment);
            // the reopened invoice's pay date (it showed none)
            String bills = Backend.server().rows("bills");
            assertTrue(bills, bills.contains("\"receive_bill_status\":\"3\"") && bills.contains("\"bill_payment_date\":\"" + java.time.LocalDate.now() + "\""));
            // the reopened invoice offers the paid bill's invoice, which the stand-in serves
            BillInvoice invoice = DuesTest.openBill(Start.dashboard(), 1);
            invoice.btnDownloadBill.performClick();
            String page = Start.page(shadowOf(invoice).getNextStartedActivity().getDataString());
            assertTrue(page, page.contains("Water bill December") && page.contains("520") && page.contains("Asha Mehta"));
        });
    }

    @Test
    public void phonePeAsksTheStatusAndRecordsThePaymentTheTestSetPaid() {
        penaltyPaidWith("PhonePe", "0", payment -> {
            Activity phonePe = phonePeOpened(payment);
            Intent app = shadowOf(phonePe).getNextStartedActivityForResult().intent;
            assertEquals("com.phonepe.app", app.getPackage());
            // PhonePe's own record of the order says paid (the test's call), then its app answers.
            JsonObject paid = new JsonObject();
            paid.addProperty("merchantTransactionId", JsonParser.parseString(new String(Base64.decode(app.getStringExtra("data"), Base64.NO_WRAP)))
                    .getAsJsonObject().get("merchantTransactionId").getAsString());
            paid.addProperty("code", "PAYMENT_SUCCESS");
            Seeded.withRows("phonepe_payments", rows -> rows.add(paid), () -> {
                shadowOf(phonePe).receiveResult(app, Activity.RESULT_OK, new Intent());
                summary((FragmentActivity) phonePe);
                String payments = Backend.server().rows("payments");
                assertTrue(payments, payments.contains("\"penaltyId\":\"1\"") && payments.contains("\"paymentStatus\":\"Success\""));
                assertTrue(Backend.server().rows("penalties").contains("\"paid_status\":\"1\""));
            });
        });
    }

    @Test
    public void phonePeLeftWithoutPayingIsAskedAndRecordedUnpaid() {
        penaltyPaidWith("PhonePe", "0", payment -> {
            Activity phonePe = phonePeOpened(payment);
            Intent app = shadowOf(phonePe).getNextStartedActivityForResult().intent;
            // The member backs out of PhonePe's app: the order's status is asked all the same.
            shadowOf(phonePe).receiveResult(app, Activity.RESULT_CANCELED, null);
            summary((FragmentActivity) phonePe);
            String payments = Backend.server().rows("payments");
            assertTrue(payments, payments.contains("\"penaltyId\":\"1\"") && payments.contains("\"paymentStatus\":\"Failed\""));
            assertTrue(Backend.server().rows("penalties").contains("\"paid_status\":\"0\""));
            // The system restores the screen from its saved state: the summary comes back with its result.
            Bundle state = new Bundle();
            InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(phonePe, state);
            FragmentActivity restored = (FragmentActivity) Robolectric.buildActivity(phonePe.getClass(), phonePe.getIntent()).create(state).start().get();
            PaymentInfoFragment info = (PaymentInfoFragment) restored.getSupportFragmentManager().findFragmentByTag("payInfo");
            assertEquals("Failed", info.payment_info_status.getText().toString());
        });
    }

    @Test
    public void ccAvenueRecordsTheUnpaidResultItsResponsePageReports() throws Exception {
        Exception[] failed = new Exception[1];
        penaltyPaidWith("CCAvenue", "0", payment -> {
            Start.await(() -> payment.paymentFetchDataActivityLLCCAvenue.isShown());
            payment.paymentFetchDataActivityLLCCAvenue.performClick();
            payment.paymentFetchDataActivityFBPay.performClick();
            Intent started = Start.next(payment);
            CCAvenueWebViewActivity ccAvenue = Start.open(started);
            Start.await(() -> shadowOf(ccAvenue.myBrowser).getJavascriptInterface("HTMLOUT") != null
                    && Backend.server().rows("penalty_orders").contains("\"CCAvenue\""));
            Start.idle();
            try {
                // CCAvenue's redirect posts the order to the society's response page; once loaded,
                // its HTML goes to the screen's HTMLOUT interface (by the script the page's end starts).
                String redirect = started.getStringExtra("redirect_url");
                HttpURLConnection post = (HttpURLConnection) new URL(redirect).openConnection();
                post.setDoOutput(true);
                post.getOutputStream().write(("order_id=" + started.getStringExtra("order_id")).getBytes(StandardCharsets.UTF_8));
                String page = new String(post.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                shadowOf(ccAvenue.myBrowser).getWebViewClient().onPageFinished(ccAvenue.myBrowser, redirect);
                Object htmlOut = shadowOf(ccAvenue.myBrowser).getJavascriptInterface("HTMLOUT");
                java.lang.reflect.Method processHtml = htmlOut.getClass().getMethod("processHTML", String.class);
                processHtml.setAccessible(true);
                processHtml.invoke(htmlOut, page);
            } catch (Exception e) {
                failed[0] = e;
                return;
            }
            Start.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            String payments = Backend.server().rows("payments");
            assertTrue(payments, payments.contains("\"penaltyId\":\"1\"") && payments.contains("\"paymentStatus\":\"Failed\""));
            assertTrue(Backend.server().rows("penalties").contains("\"paid_status\":\"0\""));
        });
        if (failed[0] != null) {
            throw failed[0];
        }
    }

    @Test
    public void aUpiIdCollectRequestIsAskedAgainUntilApprovedAndMarksThePenaltyPaid() {
        penaltyPaidWith("Paytm", "1", payment -> {
            Start.await(() -> payment.paymentFetchDataActivityRBYourUPI.isShown());
            payment.paymentFetchDataActivityRBYourUPI.performClick();
            payment.etUPIId.setText("asha@okbank");
            payment.tvVerifyUpi.performClick();
            Start.await(() -> payment.isUPIVerify);
            // Paying asks for the collect request through the Verify button's own listener, which
            // drops a second tap within 600 ms: a moment passes first.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
            payment.paymentFetchDataActivityFBPay.performClick();
            // Not approved yet: the screen says it waits and asks again 10 s later.
            Start.await(() -> payment.tvProcess.getText().toString().startsWith("Please wait"));
            assertEquals("Please wait..\nLooking for payment", payment.tvProcess.getText().toString());
            // The payer approves in their UPI app: Paytm's record of the order says paid (the
            // test's own call), which the status asked again reads; the app records the payment.
            Seeded.withRows("paytm_tokens", rows -> rows.forEach(order -> {
                if (order.getAsJsonObject().get("ORDER_ID").getAsString().equals(payment.ord_id)) {
                    order.getAsJsonObject().addProperty("STATUS", "TXN_SUCCESS");
                }
            }), () -> {
                // Asked again 10 s later: the recorded payment's summary shows.
                ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
                summary(payment);
                String payments = Backend.server().rows("payments");
                assertTrue(payments, payments.contains("\"penaltyId\":\"1\"") && payments.contains("\"paymentStatus\":\"success\""));
                assertTrue(Backend.server().rows("penalties").contains("\"paid_status\":\"1\""));
            });
        });
    }
}
