/*
 * Opens the dues screens from the dashboard in Robolectric and checks what each one shows from the
 * rows the Backend server holds for the member. Most tests tap a home-menu entry or a list row,
 * wait with Start.await for the item count the seeded rows give, then read the text. The bills
 * helper downloads the language pack and waits for month_arry before opening the bills tile, whose
 * pager keeps maintenance as child fragment f0 and bills as f1. openBill builds on that helper: it
 * clicks a bill and returns whatever screen the click started, whether an invoice or a
 * meter-reading screen. Tests that need different seeded rows run inside Seeded.withRows.
 */
package com.valrorio.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Maintenance.MaintenanceFragment;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.RenewPaymentHistory.RenewPaymentHistoryFragment;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.activity.SplashScreen;
import com.valrorio.fragment.PendingBillDialogFragment;
import com.valrorio.networkResponce.MyUnitResponse;
import com.valrorio.penalty.PenaltyDetailsActivity;
import com.valrorio.transaction.TransactionActivity;
import com.valrorio.transaction.TransactionAdapter;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;
import com.valrorio.wallet.WalletHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The dues screens as the member reaches them from the dashboard: maintenance dues and bills (the
 * bills tile's two pages) and a bill's invoice, penalties and a penalty's details, the membership
 * renewal, online transactions and the wallet, each showing what the backend stand-in holds for
 * the member.
 */
@RunWith(RobolectricTestRunner.class)
public class DuesTest {

    /**
     * Returns -1 when no adapter is set yet, so a wait such as count(list) == 3 keeps polling
     * instead of throwing a NullPointerException.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    private static BillsFragment bills(DashBoardActivity dashboard) {
        // Start.member() keeps no language pack (society selection downloads it): fetched as the
        // dashboard does on a language change.
        dashboard.downloadLanguage();
        PreferenceManager preferences = new PreferenceManager(dashboard);
        // The wait holds until the pack's month_arry key is stored, so the bills screen opens with
        // the month names present.
        Start.await(() -> preferences.getJSONKeyArrayObject("month_arry") != null);
        Start.tap(dashboard, "BillsFragment");
        BillsFragment bills = (BillsFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        // The year spinner is used only after the pager has its adapter; position 0 is its first
        // year entry.
        Start.await(() -> bills.viewPager.getAdapter() != null);
        bills.sip_year.setSelection(0);
        return bills;
    }

    /** The screen that a tap on the bill at the position opens, from the bills page of the bills tile. */
    public static <T extends Activity> T openBill(DashBoardActivity dashboard, int position) {
        BillsFragment bills = bills(dashboard);
        // Passing false jumps straight to the bills page with no scroll animation, so its fragment
        // is created without stepping through one.
        bills.viewPager.setCurrentItem(1, false);
        // A one-slot array lets the lambda below store the fragment it finds, because a lambda can
        // capture only effectively final locals.
        BillDetailFragment[] page = new BillDetailFragment[1];
        // The fragment is assigned inside the condition, so the page found in the last successful
        // poll is the one used afterwards; the wait ends only once the list exists and holds all
        // three bills.
        Start.await(() -> (page[0] = (BillDetailFragment) bills.getChildFragmentManager().findFragmentByTag("f1")) != null
                && page[0].ListOfBill != null && count(page[0].ListOfBill) == 3);
        RecyclerView.Adapter adapter = page[0].ListOfBill.getAdapter();
        // Binding a fresh holder instead of laying out the list lets any of the three positions be
        // clicked; the click then runs whatever listener binding attached.
        RecyclerView.ViewHolder row = adapter.createViewHolder(page[0].ListOfBill, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        row.itemView.performClick();
        // T is inferred from the caller's variable, so position 1 is read as a BillInvoice and
        // position 2 as a CalculateBillUnitActivity; a mismatch fails as a ClassCastException at
        // the call site.
        return Start.open(Start.next(dashboard));
    }

    @Test
    public void maintenanceDuesListTheUnitsDuesWithPaidAndDueTotals() {
        DashBoardActivity dashboard = Start.dashboard();
        BillsFragment bills = bills(dashboard);
        MaintenanceFragment[] page = new MaintenanceFragment[1];
        // f0 is the maintenance page, with two seeded dues expected.
        Start.await(() -> (page[0] = (MaintenanceFragment) bills.getChildFragmentManager().findFragmentByTag("f0")) != null
                && page[0].ListOfMaintanence != null && count(page[0].ListOfMaintanence) == 2);

        assertEquals(2, count(page[0].ListOfMaintanence));
        // endsWith is used because the totals carry text before the number; the first argument
        // prints the actual text if the check fails.
        assertTrue(page[0].Tvpaid.getText().toString(), page[0].Tvpaid.getText().toString().endsWith("1500"));
        assertTrue(page[0].Tvdue.getText().toString(), page[0].Tvdue.getText().toString().endsWith("1500"));
    }

    @Test
    public void billsPageListsTheUnitsBills() {
        DashBoardActivity dashboard = Start.dashboard();
        BillsFragment bills = bills(dashboard);
        bills.viewPager.setCurrentItem(1, false);
        BillDetailFragment[] page = new BillDetailFragment[1];
        Start.await(() -> (page[0] = (BillDetailFragment) bills.getChildFragmentManager().findFragmentByTag("f1")) != null
                && page[0].ListOfBill != null && count(page[0].ListOfBill) == 3);

        assertEquals(3, count(page[0].ListOfBill));
        assertTrue(page[0].Tvdue.getText().toString(), page[0].Tvdue.getText().toString().endsWith("520"));
        // a bill's amount with the association's currency
        BillsAdapter.BillsViewHolder row = Start.row(page[0].ListOfBill, 1);
        // The expected text is matched exactly, including the two spaces between the currency and
        // the amount.
        assertEquals("INR  520.00", row.BillAmount.getText().toString());
    }

    @Test
    public void aBillOpensItsInvoice() {
        DashBoardActivity dashboard = Start.dashboard();
        // The invoice reads the e-mail and both names from preferences; the names appear joined as
        // "Asha Mehta" in the unit-name field.
        dashboard.preferenceManager.setKeyValueString(VariableBag.USER_EMAIL, "asha@greenpark.example"); // as the login keeps it
        dashboard.preferenceManager.setKeyValueString(VariableBag.FIRST_NAME, "Asha");
        dashboard.preferenceManager.setKeyValueString(VariableBag.LAST_NAME, "Mehta");
        BillInvoice invoice = openBill(dashboard, 1);

        assertEquals("Water use", invoice.tvBillDesc.getText().toString());
        assertEquals("asha@greenpark.example", invoice.tvUserEmail.getText().toString());
        assertEquals("Asha Mehta", invoice.tvUserUnitName.getText().toString());
        // The label is the language's text, not the language reply's status.
        assertEquals("Status", invoice.tvStatus.getText().toString());
        assertEquals("INR 520", invoice.tvBillAmount.getText().toString()); // the currency of the dashboard's menu reply
        // The total, late fees, taxes, discount and fixed charge as the bill row gives them.
        assertTrue(invoice.tvTotalAmount.getText().toString(), invoice.tvTotalAmount.getText().toString().endsWith("520"));
        // Each amount field is checked for the literal text "null", which is what joining a
        // missing value into a string would show.
        for (TextView amount : new TextView[]{invoice.tvLateFee, invoice.tvBillPaymentLate, invoice.tvCGSTAmount, invoice.tvSGSTAmount,
                invoice.tvIGSTAmount, invoice.tvAmountWithOutGst, invoice.tvDisscount, invoice.tvFixFee}) {
            assertFalse(amount.getText().toString(), amount.getText().toString().contains("null"));
        }
        // Status "2" is unpaid, as the list shows it: the invoice offers to pay it.
        assertEquals(View.VISIBLE, invoice.btnPayNow.getVisibility());
        assertEquals(View.GONE, invoice.BillInvoicebtn_paid.getVisibility());
    }

    @Test
    public void aMeterReadingIsSentWithItsPhoto() throws Exception {
        DashBoardActivity dashboard = Start.dashboard();
        // The bill at position 2 opens the meter screen, which shows the stored previous reading
        // of 120.
        CalculateBillUnitActivity meter = openBill(dashboard, 2);
        assertEquals("120", meter.etNoofUnitsPrv.getText().toString());

        // The photo is supplied first, so the only input missing on the first submit is the
        // current reading, and the toast is about that.
        takePhoto(meter);
        // No reading yet: the screen refuses it.
        meter.btnSubmit.performClick();
        Start.idle();
        assertEquals("Enter current unit reading", ShadowToast.getTextOfLatestToast());
        meter.etNoofUnits.setText("160");
        meter.btnSubmit.performClick();
        // The screen finishes after a successful submit, so isFinishing marks the end of the
        // upload.
        Start.await(meter::isFinishing);

        String stored = Backend.server().rows("bills");
        // The stored rows are searched as raw JSON text, for the new reading of 160 and for a
        // photo value that begins with http.
        assertTrue(stored, stored.contains("\"current_unit_read\":\"160\"") && stored.contains("\"unit_photo\":\"http"));
    }

    @Test
    public void aFirstMeterReadingIsSentWithThePreviousOneLeftEmpty() {
        // The meter bill with no reading stored before it: the screen leaves the previous one to the member.
        Seeded.withRows("bills", rows -> Seeded.row(rows, "receive_bill_id", "3").addProperty("previous_unit_read", ""), () -> {
            // With previous_unit_read emptied on bill 3, the previous-reading field is expected to
            // be editable and the submit to go through.
            CalculateBillUnitActivity meter = openBill(Start.dashboard(), 2);
            assertTrue(meter.etNoofUnitsPrv.isEnabled());
            takePhoto(meter);
            meter.etNoofUnits.setText("160");
            meter.btnSubmit.performClick();
            Start.await(meter::isFinishing);
            assertTrue(meter.isFinishing());
        });
    }

    /** A bill whose reading waits for approval shows it in a dialog, which keeps it when the screen turns. */
    @Test
    public void aPendingBillKeepsItsReadingsWhenTheScreenTurns() {
        // Setting bill 3's receive_bill_status to "1" makes its row open the pending dialog
        // instead of the meter screen.
        Seeded.withRows("bills", rows -> Seeded.row(rows, "receive_bill_id", "3").addProperty("receive_bill_status", "1"), () -> {
            PreferenceManager preferences = Start.member();
            // The dashboard is built from the intent the splash screen starts, as on a real
            // launch, and held in a controller so Start.recreate can turn it.
            ActivityController<DashBoardActivity> screen = Robolectric.buildActivity(DashBoardActivity.class,
                    Start.next(Robolectric.buildActivity(SplashScreen.class).setup().get())).setup();
            RecyclerView menu = screen.get().findViewById(R.id.recy_home_menu);
            // The stored myUnitResponse is awaited too, not just the menu, before the bills tile
            // is opened.
            Start.await(() -> menu.getAdapter() != null && menu.getAdapter().getItemCount() > 0
                    && preferences.getObject("myUnitResponse", MyUnitResponse.class) != null);
            BillsFragment bills = bills(screen.get());
            bills.viewPager.setCurrentItem(1, false);
            BillDetailFragment[] page = new BillDetailFragment[1];
            Start.await(() -> (page[0] = (BillDetailFragment) bills.getChildFragmentManager().findFragmentByTag("f1")) != null
                    && page[0].ListOfBill != null && count(page[0].ListOfBill) == 3);
            Start.row(page[0].ListOfBill, 2).itemView.performClick();
            Start.idle();

            // Recreation rebuilds the activity and restores its fragments, so the old bills and
            // page references are not reused after this line.
            Start.recreate(screen);
            BillsFragment turned = (BillsFragment) screen.get().getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
            PendingBillDialogFragment[] shown = new PendingBillDialogFragment[1];
            // The dialog is a child of the f1 page, which is itself a child of the bills fragment,
            // so the search goes two managers deep and picks the first PendingBillDialogFragment;
            // it waits until tvBillName is bound.
            Start.await(() -> turned.getChildFragmentManager().findFragmentByTag("f1") != null
                    && (shown[0] = (PendingBillDialogFragment) turned.getChildFragmentManager().findFragmentByTag("f1").getChildFragmentManager()
                    .getFragments().stream().filter(f -> f instanceof PendingBillDialogFragment).findFirst().orElse(null)) != null
                    && shown[0].tvBillName != null);
            assertEquals("Electricity bill December", shown[0].tvBillName.getText().toString());
        });
    }

    /** A photo of the meter taken through the screen's camera option. */
    private static void takePhoto(CalculateBillUnitActivity meter) {
        // Granting camera and storage permissions up front lets the screen's permission checks
        // pass without a prompt.
        shadowOf(meter.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        meter.iv_profile.performClick();
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 0 of the chooser dialog is the camera option, which starts an activity for a
        // result.
        options.performItemClick(options.getChildAt(0), 0, 0);
        // The result is later delivered against this same intent, so it reaches the request code
        // the screen used.
        Intent camera = shadowOf(meter).getNextStartedActivityForResult().intent;
        File photo = new File(meter.getCacheDir(), "meter.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a real 20 by 20 PNG into the cache directory; PNG is lossless, so the quality
            // of 100 has no effect.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // The helper declares no checked exceptions, so the IOException is rethrown unchecked.
            throw new UncheckedIOException(e);
        }
        // The result carries the file path under the extra "onPhotoTaken", which the screen reads
        // as the taken photo.
        shadowOf(meter).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("onPhotoTaken", photo.getPath()));
    }

    @Test
    public void penaltiesListTheUnitsPenalties() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "PenaltyFragment");
        RecyclerView[] list = new RecyclerView[1];
        Start.await(() -> (list[0] = dashboard.findViewById(R.id.recy_list_penalti)) != null && count(list[0]) == 1);

        assertEquals(1, count(list[0]));
    }

    @Test
    public void penaltyOpensItsDetails() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "PenaltyFragment");
        RecyclerView[] list = new RecyclerView[1];
        Start.await(() -> (list[0] = dashboard.findViewById(R.id.recy_list_penalti)) != null && count(list[0]) == 1);
        list[0].measure(0, 0);
        // A 4000-pixel-high layout gives room for the penalty row, so
        // findViewHolderForAdapterPosition(0) returns a holder.
        list[0].layout(0, 0, 1080, 4000);
        list[0].findViewHolderForAdapterPosition(0).itemView.performClick();
        PenaltyDetailsActivity details = Start.open(Start.next(dashboard));

        assertEquals("Parking in the fire lane", details.tvPenaltDesc.getText().toString());
    }

    @Test
    public void renewalShowsTheMembershipAndItsPackages() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "renewPaymentfragment");
        RenewPaymentHistoryFragment[] renewal = new RenewPaymentHistoryFragment[1];
        Start.await(() -> (renewal[0] = (RenewPaymentHistoryFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT")) != null
                && renewal[0].Re_Payment != null && count(renewal[0].Re_Payment) == 1);

        assertEquals(1, count(renewal[0].Re_Payment));
        // The expiry date is shown exactly as the membership row stores it.
        assertEquals("2026-12-31", renewal[0].txt_expire_date_data.getText().toString());
    }

    /** A unit with no membership: the renewal shows the stand-in's message and no payment. */
    @Test
    public void renewalOfAUnitWithoutMembershipShowsItsMessage() {
        // Removing the first memberships row leaves the member's unit with no membership, so the
        // screen should show the server's message instead of a payment.
        com.valrorio.NewProfile.Seeded.withRows("memberships", rows -> rows.remove(0), () -> {
            DashBoardActivity dashboard = Start.dashboard();
            Start.tap(dashboard, "renewPaymentfragment");
            RenewPaymentHistoryFragment[] renewal = new RenewPaymentHistoryFragment[1];
            Start.await(() -> (renewal[0] = (RenewPaymentHistoryFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT")) != null
                    && renewal[0].payment_info_status != null && renewal[0].payment_info_status.length() > 0);

            assertEquals("No membership found", renewal[0].payment_info_status.getText().toString());
            // The transaction section stays hidden when there is no membership.
            assertEquals(View.GONE, renewal[0].ly_transaction.getVisibility());
        });
    }

    @Test
    public void transactionsListTheMembersOnlinePayments() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "my_transaction");
        // This menu entry starts an activity, not a fragment, so it is opened from the dashboard's
        // next started intent.
        TransactionActivity transactions = Start.open(Start.next(dashboard));
        // the seeded payment first (payments made through a gateway by other tests follow it)
        Start.await(() -> count(transactions.transactionActivityRecy) >= 1);

        // The paid row's invoice: the stand-in's page of that payment.
        Start.<TransactionAdapter.TransactionHolder>row(transactions.transactionActivityRecy, 0).btnInvoice.performClick();
        // Start.invoicePage reads the page loaded by the dialog tagged invoiceDialog in the
        // transactions screen's fragment manager.
        String page = Start.invoicePage(transactions.getSupportFragmentManager(), "invoiceDialog");
        assertTrue(page, page.contains("Maintenance November") && page.contains("1500") && page.contains("Asha Mehta"));
    }

    @Test
    public void walletShowsEntriesAndTheBalanceTheyLeave() {
        DashBoardActivity dashboard = Start.dashboard();
        // The wallet is opened by clicking the menuMyWallet view directly, not through Start.tap.
        dashboard.findViewById(R.id.menuMyWallet).performClick();
        Intent next = Start.next(dashboard);
        WalletHomeActivity wallet = Start.open(next);
        Start.await(() -> count(wallet.recy_transection) == 2);

        assertEquals(2, count(wallet.recy_transection));
        // The balance left by the two seeded entries is checked with endsWith, since its text
        // carries a prefix before the number.
        assertTrue(wallet.tv_total_amount.getText().toString(), wallet.tv_total_amount.getText().toString().endsWith("200"));
    }
}
