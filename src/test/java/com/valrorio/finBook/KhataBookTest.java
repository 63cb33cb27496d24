/*
 * Exercises the member's ledger tab and a customer's screens against the test backend. ledger()
 * reaches the dashboard's KhataBookFragment and customer(name) opens a KhataBookDetailActivity
 * from its list; both build a fresh dashboard and wait until the list has an adapter. Tests then
 * fill dialogs found through ShadowDialog or fragment tags and read finbook_customers and
 * finbook_transactions rows back as JSON text. Several tests that write entries run inside
 * Seeded.withRows on finbook_transactions with an edit that changes nothing. day() searches a
 * calendar's view tree to click a date by its value.
 */
package com.valrorio.finBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.valrorio.fragment.DateSelectDialogFragment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * The member's ledger customers with their balances, one customer's entries,
 * credit given, a payment got, a due date picked, a customer edited, a reminder shared, a
 * customer deleted; the report of all customers' entries with their totals, an entry deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class KhataBookTest {

    /**
     * A fresh dashboard on each call, so the list reflects the backend's current rows.
     */
    private static KhataBookFragment ledger() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "KhataBookFragment");
        KhataBookFragment fragment = (KhataBookFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        Start.await(() -> fragment.recykhataBook.getAdapter() != null);
        return fragment;
    }

    @Test
    public void customersShowWhatTheyOweFromTheirEntries() {
        KhataBookFragment ledger = ledger();

        // Layout is needed before findViewHolderForAdapterPosition can return a holder.
        ledger.recykhataBook.measure(0, 0);
        ledger.recykhataBook.layout(0, 0, 1080, 1920);
        View row = ledger.recykhataBook.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ravi Dairy", ((TextView) row.findViewById(R.id.textview_name)).getText().toString());
        // The balance is shown with two decimals and no currency in this row.
        assertEquals("300.00", ((TextView) row.findViewById(R.id.bill_Amount)).getText().toString());
    }

    @Test
    public void addedCustomerIsStoredAndAShortNumberRefused() {
        KhataBookFragment ledger = ledger();
        ledger.relativeAddCustomer.performClick();
        ledger.et_name.setText("Sharma Stores");
        ledger.et_number.setText("98765");
        ledger.addCustomerDialog.findViewById(R.id.btn_emergency_add).performClick();
        // Runs pending main-looper work so the rejection has been fully handled before the dialog
        // is checked.
        Start.idle();
        // A five-digit number is refused and the dialog stays open.
        assertTrue(ledger.addCustomerDialog.isShowing());

        ledger.et_number.setText("9812345678");
        ledger.addCustomerDialog.findViewById(R.id.btn_emergency_add).performClick();
        // A ten-digit number is accepted and the dialog closes.
        Start.await(() -> !ledger.addCustomerDialog.isShowing());

        String stored = Backend.server().rows("finbook_customers");
        assertTrue(stored, stored.contains("\"customer_name\":\"Sharma Stores\",\"customer_mobile\":\"9812345678\""));
    }

    /** The report's action was missing in the stand-in: tapping the report showed nothing. */
    @Test
    public void reportListsTheEntriesOfAllCustomersWithTheirTotals() {
        KhataBookFragment ledger = ledger();
        ledger.tv_report.performClick();
        Start.await(() -> ShadowDialog.getLatestDialog() != null);

        // The report dialog's content root has the RecyclerView as its first child.
        RecyclerView report = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(3, report.getAdapter().getItemCount());
        // Creating and binding a holder by hand reads row 0 without a layout pass.
        RecyclerView.ViewHolder first = report.getAdapter().createViewHolder(report, 0);
        report.getAdapter().bindViewHolder(first, 0);
        assertEquals("Ravi Dairy", ((TextView) first.itemView.findViewById(R.id.tv_c_name)).getText().toString());
        // endsWith leaves room for a currency prefix before the amount.
        assertTrue(((TextView) first.itemView.findViewById(R.id.tv_gave_total)).getText().toString().endsWith("900.00"));
        assertTrue(((TextView) first.itemView.findViewById(R.id.tv_got_total)).getText().toString().endsWith("200.00"));
    }

    /** The first customer whose name starts so, opened from the ledger's list. */
    private static KhataBookDetailActivity customer(String name) {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "KhataBookFragment");
        KhataBookFragment ledger = (KhataBookFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        Start.await(() -> ledger.recykhataBook.getAdapter() != null);
        // Scrolls to each position and lays out on a 19200-pixel-tall area so later rows get
        // holders too. The first row whose name starts with the prefix is clicked, and the loop
        // stops there.
        for (int i = 0; i < ledger.recykhataBook.getAdapter().getItemCount(); i++) {
            ledger.recykhataBook.scrollToPosition(i);
            ledger.recykhataBook.measure(0, 0);
            ledger.recykhataBook.layout(0, 0, 1080, 19200);
            View row = ledger.recykhataBook.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) row.findViewById(R.id.textview_name)).getText().toString().startsWith(name)) {
                row.performClick();
                break;
            }
        }
        // The customer screen is the intent the dashboard started on that click.
        KhataBookDetailActivity customer = Start.open(Start.next(dashboard));
        Start.await(() -> customer.recykhataBook.getAdapter() != null);
        return customer;
    }

    @Test
    public void customerOpensWithItsEntriesAndWhatIsLeftToPay() {
        KhataBookDetailActivity customer = customer("Ravi");

        assertEquals(2, customer.recykhataBook.getAdapter().getItemCount());
        // Two entries leave 300.00 to pay, the same figure as the ledger row.
        assertTrue(customer.tv_amount_due.getText().toString().endsWith("300.00"));
    }

    @Test
    public void creditGivenIsStoredAndRaisesWhatIsDue() {
        KhataBookDetailActivity customer = customer("Mehta");
        customer.findViewById(R.id.linearGiveCredit).performClick();
        // The credit dialog is the latest one shown; the amount goes into its et_address field.
        Dialog credit = ShadowDialog.getLatestDialog();
        ((EditText) credit.findViewById(R.id.et_address)).setText("150");
        ((EditText) credit.findViewById(R.id.et_remark)).setText("Two kurtas");
        credit.findViewById(R.id.btn_emergency_add).performClick();
        // Mehta owed nothing before, so giving 150 makes the due exactly 150.00.
        Start.await(() -> customer.tv_amount_due.getText().toString().endsWith("150.00"));

        assertEquals("INR 150.00", customer.tv_amount_due.getText().toString()); // the currency of the dashboard's menu reply
        String stored = Backend.server().rows("finbook_transactions");
        // The credit is stored with amount_type 0, against 1 for the payments in the tests below.
        assertTrue(stored, stored.contains("\"finbook_customer_id\":\"2\",\"amount\":\"150\",\"amount_type\":\"0\""));
        // The entry is dated today in the customer's entries, its details and the report.
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
        customer.recykhataBook.measure(0, 0);
        customer.recykhataBook.layout(0, 0, 1080, 1920);
        // The new entry is the first row of the customer's list.
        View entry = customer.recykhataBook.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(today, ((TextView) entry.findViewById(R.id.tv_date)).getText().toString());
        entry.performClick();
        KhataBookTransectionDetailsActivity details = Start.open(Start.next(customer));
        assertEquals(today, ((TextView) details.findViewById(R.id.khataTransDetailsTvDate)).getText().toString());
        // ledger() builds a new dashboard and opens the report from it.
        ledger().tv_report.performClick();
        // Waits until the report dialog's content is the RecyclerView, not just until some dialog
        // exists.
        Start.await(() -> ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0) instanceof RecyclerView);
        RecyclerView report = (RecyclerView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < report.getAdapter().getItemCount(); i++) {
            // Start.row returns the holder for row i to read.
            RecyclerView.ViewHolder row = Start.row(report, i);
            if (((TextView) row.itemView.findViewById(R.id.tv_c_name)).getText().toString().equals("Mehta Tailors")) {
                assertEquals(today, ((TextView) row.itemView.findViewById(R.id.tv_date)).getText().toString());
                return;
            }
        }
        // Reached only if no report row names the customer.
        throw new AssertionError("the entry is not in the report");
    }

    @Test
    public void aDeletedCustomerIsGone() {
        KhataBookDetailActivity customer = customer("Joshi");
        customer.iv_delete.performClick();
        // android.R.id.button1 is the alert's positive button, which confirms the delete.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Start.await(customer::isFinishing);

        assertFalse(Backend.server().rows("finbook_customers").contains("Joshi Press"));
    }

    @Test
    public void paymentGotIsStoredAndLowersWhatIsDue() {
        Seeded.withRows("finbook_transactions", rows -> { }, () -> {
            KhataBookDetailActivity customer = customer("Kumar");
            customer.linearAcceptPayment.performClick();
            Dialog payment = ShadowDialog.getLatestDialog();
            ((EditText) payment.findViewById(R.id.et_address)).setText("150");
            payment.findViewById(R.id.btn_emergency_add).performClick();
            // Kumar owed 400 before this, so a payment of 150 leaves 400 − 150 = 250.00.
            Start.await(() -> customer.tv_amount_due.getText().toString().endsWith("250.00"));

            assertTrue(customer.tv_amount_due.getText().toString().endsWith("250.00"));
            String stored = Backend.server().rows("finbook_transactions");
            // The payment is stored with amount_type 1.
            assertTrue(stored, stored.contains("\"finbook_customer_id\":\"4\",\"amount\":\"150\",\"amount_type\":\"1\""));
            // The payment's row shows no credit side; its details show its amount (not the credit side's 0).
            customer.recykhataBook.measure(0, 0);
            customer.recykhataBook.layout(0, 0, 1080, 1920);
            // Row 1 is the payment and row 0 the credit it was paid against.
            View paid = customer.recykhataBook.findViewHolderForAdapterPosition(1).itemView;
            assertEquals("", ((TextView) paid.findViewById(R.id.tv_gave)).getText().toString());
            paid.performClick();
            KhataBookTransectionDetailsActivity details = Start.open(Start.next(customer));
            assertEquals("INR 150.00", ((TextView) details.findViewById(R.id.khataTransDetailsTvAmount)).getText().toString());
            // The credit paid in part offers to pay what is left of it.
            customer.recykhataBook.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_gave).performClick();
            AddTransactionActivity pay = Start.open(Start.next(customer));
            assertEquals("250.00", ((EditText) pay.findViewById(R.id.addKhataTransEtAmount)).getText().toString());
        });
    }

    /** The stand-in had no deleteTransaction: an entry deleted from its details stayed. */
    @Test
    public void anEntryDeletedFromItsDetailsIsGone() {
        Seeded.withRows("finbook_transactions", rows -> { }, () -> {
            KhataBookDetailActivity customer = customer("Kumar");
            customer.recykhataBook.measure(0, 0);
            customer.recykhataBook.layout(0, 0, 1080, 1920);
            // Counts the entries before the delete so the reload can be checked against one fewer.
            int entries = customer.recykhataBook.getAdapter().getItemCount();
            customer.recykhataBook.findViewHolderForAdapterPosition(0).itemView.performClick();
            android.content.Intent opened = Start.next(customer);
            KhataBookTransectionDetailsActivity entry = Start.open(opened);
            entry.findViewById(R.id.khataTransDetailsBtnOptions).performClick();
            ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
            Start.await(entry::isFinishing);

            assertFalse(Backend.server().rows("finbook_transactions").contains("Rice and oil"));
            // the ledger reloads without the entry
            shadowOf(customer).receiveResult(opened, android.app.Activity.RESULT_OK, null);
            Start.await(() -> customer.recykhataBook.getAdapter().getItemCount() == entries - 1);
            assertEquals(entries - 1, customer.recykhataBook.getAdapter().getItemCount());
        });
    }

    /** Paid against a credit entry (its amount_type was the credit's: the payment raised what was due). */
    @Test
    public void aPaymentAgainstAnEntryLowersWhatIsDue() {
        Seeded.withRows("finbook_transactions", rows -> { }, () -> {
            KhataBookDetailActivity customer = customer("Kumar");
            customer.recykhataBook.measure(0, 0);
            customer.recykhataBook.layout(0, 0, 1080, 1920);
            customer.recykhataBook.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_gave).performClick();
            AddTransactionActivity pay = Start.open(Start.next(customer));
            // Saving without edits keeps the prefilled 400.00, the credit's unpaid amount.
            pay.findViewById(R.id.addKhataTransBtnSave).performClick();
            Start.await(pay::isFinishing);

            String stored = Backend.server().rows("finbook_transactions");
            // The payment is stored as 400.00 with amount_type 1.
            assertTrue(stored, stored.contains("\"finbook_customer_id\":\"4\",\"amount\":\"400.00\",\"amount_type\":\"1\""));
        });
    }

    /** The calendar's day cell of that date on the month shown (DayView is the library's own class). */
    public static View day(View view, CalendarDay date) throws ReflectiveOperationException {
        // Matches the cell by simple class name and calls getDate reflectively, so the library's
        // class is never referenced. Only visible cells count.
        if (view.getClass().getSimpleName().equals("DayView") && view.getVisibility() == View.VISIBLE) {
            java.lang.reflect.Method getDate = view.getClass().getMethod("getDate");
            // setAccessible allows the reflective call even when the class is not public.
            getDate.setAccessible(true);
            return date.equals(getDate.invoke(view)) ? view : null;
        }
        // Depth-first through ViewGroups. The first matching cell is returned, and null if the
        // subtree has none.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = day(((android.view.ViewGroup) view).getChildAt(i), date);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aDueDatePickedInTheCalendarIsStoredAndShownWhenTheCustomerOpensAgain() throws Exception {
        KhataBookDetailActivity customer = customer("Mehta");
        customer.tv_due_date.performClick();
        Start.await(() -> customer.getSupportFragmentManager().findFragmentByTag("Select Date") != null);
        DateSelectDialogFragment dialog = (DateSelectDialogFragment) customer.getSupportFragmentManager().findFragmentByTag("Select Date");
        Start.await(() -> dialog.widget != null);
        // The last day of the current month, which lies in the month the calendar shows.
        LocalDate due = LocalDate.now().withDayOfMonth(LocalDate.now().lengthOfMonth());
        // This CalendarDay.from takes a zero-based month, hence getMonthValue() − 1; December, 12,
        // is passed as 11.
        day(dialog.widget, CalendarDay.from(due.getYear(), due.getMonthValue() - 1, due.getDayOfMonth())).performClick();
        dialog.btnSelect.performClick();
        String shown = due.format(DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH));
        Start.await(() -> customer.tv_due_date.getText().toString().endsWith(shown));
        // The due date is stored as LocalDate's text, year-month-day.
        assertTrue(Backend.server().rows("finbook_customers").contains("\"due_date\":\"" + due + "\""));

        // Reopening through a new dashboard shows the due date read back from the stored row.
        KhataBookDetailActivity again = customer("Mehta");
        assertTrue(again.tv_due_date.getText().toString().endsWith(" : " + shown));
    }

    @Test
    public void anEditedCustomerIsStoredAndRetitled() {
        KhataBookDetailActivity customer = customer("Kumar");
        // The adapter object is kept so that a new adapter shows the screen has reloaded after the
        // edit.
        Object entries = customer.recykhataBook.getAdapter();
        customer.iv_edit.performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.et_name)).setText("Kumar Brothers");
        edit.findViewById(R.id.btn_emergency_add).performClick();
        Start.await(() -> customer.recykhataBook.getAdapter() != entries);

        assertEquals("Kumar Brothers", customer.tv_title.getText().toString());
        assertTrue(Backend.server().rows("finbook_customers").contains("\"customer_name\":\"Kumar Brothers\""));
    }

    @Test
    public void aReminderOfWhatIsDueIsSharedToTheCustomer() {
        KhataBookDetailActivity customer = customer("Ravi");
        // Both storage permissions are granted so sharing is not held up by a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        customer.relaMessage.performClick();
        // Runs the main looper 50 ms ahead so work posted with a delay, including the reminder
        // dialog, gets done.
        Start.idleFor(Duration.ofMillis(50));
        PaymentReminderDialogFragment reminder = (PaymentReminderDialogFragment) customer.getSupportFragmentManager().findFragmentByTag("Dialog");
        assertTrue(reminder.tv_tran_amount.getText().toString().endsWith("300.00"));
        reminder.getView().findViewById(R.id.fab_share).performClick();

        // The started intent is a chooser, and the share intent sits inside it as EXTRA_INTENT.
        Intent shared = shadowOf(customer).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", shared.getPackage());
        // The shared item is attached as a stream.
        assertNotNull(shared.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /** The reminder turned with the screen shows the customer's due still (it lost them and crashed). */
    @Test
    public void aReminderTurnedWithTheScreenStillShowsTheDue() {
        // Builds a controlled copy of the customer's screen from the same intent so it can be
        // recreated.
        ActivityController<KhataBookDetailActivity> screen = Robolectric.buildActivity(KhataBookDetailActivity.class, customer("Ravi").getIntent()).setup();
        Start.await(() -> screen.get().recykhataBook.getAdapter() != null);
        screen.get().relaMessage.performClick();
        Start.idleFor(Duration.ofMillis(50));
        // Recreates the screen as on rotation; screen.get() then returns the new instance, whose
        // fragment manager holds the restored reminder.
        Start.recreate(screen);
        Start.idle();
        PaymentReminderDialogFragment reminder = (PaymentReminderDialogFragment) screen.get().getSupportFragmentManager().findFragmentByTag("Dialog");
        assertTrue(reminder.tv_tran_amount.getText().toString().endsWith("300.00"));
    }
}
