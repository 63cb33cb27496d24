package com.valrorio.finBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 138 and 139: the member's ledger customers with their balances, one customer's entries. */
@RunWith(RobolectricTestRunner.class)
public class KhataBookTest {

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

        ledger.recykhataBook.measure(0, 0);
        ledger.recykhataBook.layout(0, 0, 1080, 1920);
        View row = ledger.recykhataBook.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Ravi Dairy", ((TextView) row.findViewById(R.id.textview_name)).getText().toString());
        assertEquals("300.00", ((TextView) row.findViewById(R.id.bill_Amount)).getText().toString());
        assertTrue(ledger.tv_debit.getText().toString().endsWith("300.00"));
    }

    @Test
    public void addedCustomerIsStoredAndAShortNumberRefused() {
        KhataBookFragment ledger = ledger();
        ledger.relativeAddCustomer.performClick();
        ledger.et_name.setText("Sharma Stores");
        ledger.et_number.setText("98765");
        ledger.addCustomerDialog.findViewById(R.id.btn_emergency_add).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ledger.addCustomerDialog.isShowing());

        ledger.et_number.setText("9812345678");
        ledger.addCustomerDialog.findViewById(R.id.btn_emergency_add).performClick();
        Start.await(() -> !ledger.addCustomerDialog.isShowing());

        String stored = Backend.server().rows("finbook_customers");
        assertTrue(stored, stored.contains("\"customer_name\":\"Sharma Stores\",\"customer_mobile\":\"9812345678\""));
    }

    @Test
    public void customerOpensWithItsEntriesAndWhatIsLeftToPay() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "KhataBookFragment");
        KhataBookFragment ledger = (KhataBookFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        Start.await(() -> ledger.recykhataBook.getAdapter() != null);
        ledger.recykhataBook.measure(0, 0);
        ledger.recykhataBook.layout(0, 0, 1080, 1920);
        ledger.recykhataBook.findViewHolderForAdapterPosition(0).itemView.performClick();

        KhataBookDetailActivity customer = Start.open(Start.next(dashboard));
        Start.await(() -> customer.recykhataBook.getAdapter() != null);

        assertEquals(2, customer.recykhataBook.getAdapter().getItemCount());
        assertTrue(customer.tv_amount_due.getText().toString().endsWith("300.00"));
    }
}
