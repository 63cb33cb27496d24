/*
 * Covers the bank accounts reached from the profile's "My bank" menu: listing them, deleting one
 * after a confirmation, adding one that must have an account type, and editing the account just
 * added. The bankAccounts helper opens the list from the dashboard and waits for its adapter. Each
 * change is then checked against the backend's "bank_accounts" rows.
 */
package com.valrorio.myBankAcc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valrorio.Backend;
import com.valrorio.NewProfile.ProfileTest;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The bank accounts opened from the profile list the stand-in's accounts, one is
 * deleted there, and a new one is added and then edited; an account without an account type is not
 * sent.
 */
@RunWith(RobolectricTestRunner.class)
public class BankAccountTest {

    private static ViewBankAccountActivity bankAccounts() {
        DashBoardActivity dashboard = ProfileTest.dashboard();
        // The "My bank" item of the profile fragment starts the list activity from the dashboard,
        // so its intent is read from the dashboard.
        ProfileTest.profile(dashboard).newProfileFragMenuMyBank.performClick();
        ViewBankAccountActivity accounts = Start.open(Start.next(dashboard));
        Start.await(() -> accounts.myNotesActivityRcyvMyNotes.getAdapter() != null);
        return accounts;
    }

    @Test
    public void theAccountsAreListedAndOneIsDeleted() {
        ViewBankAccountActivity accounts = bankAccounts();
        assertNotNull(ProfileTest.row(accounts.myNotesActivityRcyvMyNotes, R.id.tvTitle, "HDFC Bank Navrangpura"));

        ProfileTest.row(accounts.myNotesActivityRcyvMyNotes, R.id.tvTitle, "State Bank Maninagar").findViewById(R.id.imgDelete).performClick();
        // The delete is sent only after the confirmation's positive button is pressed, and its
        // effect is awaited in the backend's rows.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        Start.await(() -> !Backend.server().rows("bank_accounts").contains("State Bank"));
        assertFalse(Backend.server().rows("bank_accounts").contains("State Bank"));
    }

    @Test
    public void anAccountIsAddedWithItsType() {
        ViewBankAccountActivity accounts = bankAccounts();
        accounts.myNotesActivityFabAddNote();
        AddEditBankAccountActivity add = Start.open(Start.next(accounts));
        add.etHolderName.setText("Asha Mehta");
        add.etHolderNumber.setText("11122233344");
        add.etBankName.setText("Union Bank");
        // Clears earlier toasts so that the wait below sees only the toast from this submit.
        ShadowToast.reset();
        add.tvSubmit.performClick();
        Start.await(() -> ShadowToast.getTextOfLatestToast() != null);
        // With no account type chosen, the form shows this toast and sends nothing.
        assertEquals("Select a valid account type", ShadowToast.getTextOfLatestToast());

        // Index 1 of the account type spinner is the choice stored as "Savings".
        add.spiAccType.setSelection(1);
        // Gives queued work two seconds to run before the form is submitted again.
        Start.idleFor(Duration.ofSeconds(2));
        add.tvSubmit.performClick();
        Start.await(add::isFinishing);

        String stored = Backend.server().rows("bank_accounts");
        assertTrue(stored, stored.contains("\"account_number\":\"11122233344\""));
        assertTrue(stored, stored.contains("\"account_type\":\"Savings\""));

        // the account just added, edited from the list again
        ViewBankAccountActivity reopened = Start.open(accounts.getIntent());
        Start.await(() -> reopened.myNotesActivityRcyvMyNotes.getAdapter() != null);
        // The row's edit icon opens AddEditBankAccountActivity for this account, and only the
        // holder name is changed before saving.
        ProfileTest.row(reopened.myNotesActivityRcyvMyNotes, R.id.tvTitle, "Union Bank ").findViewById(R.id.imgEdit).performClick();
        AddEditBankAccountActivity edit = Start.open(Start.next(reopened));
        edit.etHolderName.setText("Asha K Mehta");
        edit.tvSubmit.performClick();
        Start.await(edit::isFinishing);
        stored = Backend.server().rows("bank_accounts");
        assertTrue(stored, stored.contains("\"account_holder\":\"Asha K Mehta\""));
    }
}
