package com.valrorio.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.Maintenance.MaintenanceFragment;
import com.valrorio.Maintenance.MaintenanceInvoice;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.fragment.SingleDateSelectDialogFromtoToFragment;
import com.valrorio.payment.AlreadyPaymentDoneActivity;
import com.valrorio.penalty.PenaltyDetailsActivity;
import com.valrorio.utils.PreferenceManager;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * An unpaid maintenance due opens its invoice (its amount and late fee), and "already paid" reports the
 * offline payment, which the backend stand-in stores against that due once the form has its
 * remark. A penalty is reported as paid from its details, and a bill from its invoice.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePaymentTest {

    /** The report form of the member's unpaid December maintenance, reached from the dashboard. */
    private static AlreadyPaymentDoneActivity reportForm() {
        MaintenanceInvoice invoice = maintenanceInvoice();
        invoice.findViewById(R.id.btnAlreadyPaid).performClick();
        AlreadyPaymentDoneActivity form = Start.open(Start.next(invoice));
        form.edtTransactionAmount.setText("1500");
        form.edtTransactionDate.setText("2026-12-05");
        form.spinnerTransactionType.setSelection(1);
        return form;
    }

    /** The invoice of the member's unpaid December maintenance, reached from the dashboard. */
    public static MaintenanceInvoice maintenanceInvoice() {
        // The December row (unpaid).
        MaintenanceInvoice invoice = maintenanceInvoice(1);
        assertTrue(invoice.new_tv_bill_amount.getText().toString(), invoice.new_tv_bill_amount.getText().toString().endsWith(" 1500"));
        assertEquals(" 0", invoice.tvBillPaymentLate.getText().toString());
        assertFalse("no late fee applies: its row hides", invoice.tvBillPaymentLate.isShown());
        return invoice;
    }

    /** The loaded invoice of the member's maintenance at the position (0 November, 1 December), reached from the dashboard. */
    public static MaintenanceInvoice maintenanceInvoice(int position) {
        MaintenanceFragment page = maintenanceDues();
        // The row, bound as the list binds it, tapped.
        Start.row(page.ListOfMaintanence, position).itemView.performClick();

        MaintenanceInvoice invoice = Start.open(Start.next(page.requireActivity()));
        Start.await(() -> invoice.maintenanceDetailsResponseNew != null);
        assertNotNull("invoice details not loaded", invoice.maintenanceDetailsResponseNew);
        return invoice;
    }

    /** The dues page of the bills tile, once it lists the member's two maintenance dues. */
    public static MaintenanceFragment maintenanceDues() {
        DashBoardActivity dashboard = Start.dashboard();
        // Start.member() keeps no language pack (society selection downloads it): fetched as the
        // dashboard does on a language change.
        dashboard.downloadLanguage();
        PreferenceManager preferences = new PreferenceManager(dashboard);
        Start.await(() -> preferences.getJSONKeyArrayObject("month_arry") != null);
        Start.tap(dashboard, "BillsFragment");
        BillsFragment bills = (BillsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        Start.await(() -> bills.viewPager.getAdapter() != null);
        bills.sip_year.setSelection(0);
        MaintenanceFragment[] page = new MaintenanceFragment[1];
        Start.await(() -> (page[0] = (MaintenanceFragment) bills.getChildFragmentManager().findFragmentByTag("f0")) != null
                && page[0].ListOfMaintanence != null && page[0].ListOfMaintanence.getAdapter() != null
                && page[0].ListOfMaintanence.getAdapter().getItemCount() == 2);
        return page[0];
    }

    @Test
    public void reportingMaintenanceAsPaidNeedsARemarkThenStoresTheRequestAgainstTheDue() {
        AlreadyPaymentDoneActivity form = reportForm();
        String before = Backend.server().rows("payment_requests");
        form.btnSavePaymentDetails.performClick();

        assertNotNull(form.edtTransactionRemark.getError());
        assertFalse(form.isFinishing());
        assertEquals(before, Backend.server().rows("payment_requests"));

        form.edtTransactionRemark.setText("Paid in cash at the office");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        form.btnSavePaymentDetails.performClick();
        Start.await(form::isFinishing);

        assertTrue(form.isFinishing());
        String requests = Backend.server().rows("payment_requests");
        assertTrue(requests, requests.contains("\"receive_maintenance_id\":\"2\"") && requests.contains("Paid in cash at the office"));
        assertTrue(Backend.server().rows("maintenance").contains("\"already_request\":true"));
    }

    /** The picker's range ran a month late: it ended on this day of next month, not today. */
    @Test
    public void theTransactionDatePickerEndsToday() {
        AlreadyPaymentDoneActivity form = reportForm();
        form.edtTransactionDate.requestFocus();
        SingleDateSelectDialogFromtoToFragment[] picker = new SingleDateSelectDialogFromtoToFragment[1];
        Start.await(() -> (picker[0] = (SingleDateSelectDialogFromtoToFragment) form.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SingleDateSelectDialogFromtoToFragment).findFirst().orElse(null)) != null && picker[0].widget != null);

        assertEquals(CalendarDay.today(), picker[0].widget.getMaximumDate());
    }

    /** The transaction date picker re-created with the turned screen keeps its range (it crashed the app). */
    @Test
    public void theDatePickerKeepsItsRangeWhenTheScreenTurns() {
        PenaltyDetailsActivity details = com.valrorio.payment.GatewaysTest.penaltyDetails();
        details.findViewById(R.id.btnAlreadyPaid).performClick();
        ActivityController<AlreadyPaymentDoneActivity> screen = Robolectric.buildActivity(AlreadyPaymentDoneActivity.class, Start.next(details)).setup();
        screen.get().edtTransactionDate.requestFocus();
        Start.idle();
        Start.recreate(screen);
        Start.idle();

        // the first is the picker the system re-created (the field's focus, restored, opens another)
        assertEquals(CalendarDay.today(), ((SingleDateSelectDialogFromtoToFragment) screen.get().getSupportFragmentManager().getFragments().get(0)).widget.getMaximumDate());
    }

    @Test
    public void leavingTheDateFieldOpensNoOtherDatePicker() {
        PenaltyDetailsActivity details = com.valrorio.payment.GatewaysTest.penaltyDetails();
        details.findViewById(R.id.btnAlreadyPaid).performClick();
        AlreadyPaymentDoneActivity form = Start.open(Start.next(details));
        form.edtTransactionDate.requestFocus();
        Start.idle();
        assertEquals("focusing the date field opens its picker", 1, form.getSupportFragmentManager().getFragments().size());

        form.edtTransactionRemark.requestFocus();
        Start.idle();
        assertEquals(1, form.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void reportingAPenaltyAsPaidMarksItRequested() {
        // The penalty goes back unpaid for the other tests.
        Seeded.withRows("penalties", rows -> { }, () -> {
            PenaltyDetailsActivity details = com.valrorio.payment.GatewaysTest.penaltyDetails();
            details.findViewById(R.id.btnAlreadyPaid).performClick();
            AlreadyPaymentDoneActivity form = Start.open(Start.next(details));
            form.edtTransactionAmount.setText("500");
            form.edtTransactionDate.setText("2026-12-05");
            form.spinnerTransactionType.setSelection(1);
            form.edtTransactionRemark.setText("Paid at the office");
            form.btnSavePaymentDetails.performClick();
            Start.await(form::isFinishing);

            assertTrue(Backend.server().rows("penalties").contains("\"already_request\":true"));
        });
    }

    @Test
    public void reportingABillAsPaidStoresTheRequestAgainstTheBill() {
        Seeded.withRows("bills", rows -> { }, () -> {
            BillInvoice invoice = DuesTest.openBill(Start.dashboard(), 1);
            invoice.btnAlreadyPaid.performClick();
            AlreadyPaymentDoneActivity form = Start.open(Start.next(invoice));
            form.edtTransactionAmount.setText("520");
            form.edtTransactionDate.setText("2026-12-12");
            form.spinnerTransactionType.setSelection(1);
            form.edtTransactionRemark.setText("Cash at the office");
            // it crashed: the bill row had no minimum_paid_request_amount, which the form reads
            form.btnSavePaymentDetails.performClick();
            Start.await(form::isFinishing);

            assertTrue(Backend.server().rows("payment_requests").contains("\"receive_bill_id\":\"2\""));
        });
    }
}
