/*
 * Drives the access-card screens end to end under Robolectric, starting each test from
 * Start.dashboard() and tapping the "accessCardFragment" tile. The card lists are child fragments
 * inside the dashboard's "MY_FRAGMENT" container, so each test polls with Start.await until the
 * wanted fragment has a list adapter, then forces a layout so row view holders exist before it
 * clicks one. Screens launched by a click are read back with Start.next and built with Start.open,
 * and results are checked as JSON text from the Backend server's "access_cards" rows. Tests that
 * write to that table run inside Seeded.withRows with an empty edit.
 */
package com.valrorio.accesscard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import androidx.fragment.app.Fragment;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonParser;
import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

/**
 * The member's access cards, from the dashboard tile the notifications name; a family
 * member's request opens in full and the member approves it; a card is
 * requested with a photo and an ID proof, and a card's change request is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class AccessCardTest {

    /**
     * The member's own list is the MyCardFragment child, and its first row must carry the approved
     * status text.
     */
    @Test
    public void myAccessCardsAreListedWithTheirStatus() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "accessCardFragment");
        // A one-slot array lets the polling lambda hand the found fragment back, since a lambda
        // can only capture effectively final locals.
        MyCardFragment[] mine = new MyCardFragment[1];
        Start.await(() -> {
            // The loop keeps the last matching child, and a fragment only counts once its
            // RecyclerView has an adapter, meaning its data has arrived.
            for (Fragment f : dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().getFragments()) {
                if (f instanceof MyCardFragment && ((MyCardFragment) f).recyclerAccessCard.getAdapter() != null) {
                    mine[0] = (MyCardFragment) f;
                }
            }
            return mine[0] != null;
        });

        // measure with a zero (unspecified) spec and then layout into a 1080 by 1920 box make the
        // RecyclerView bind its visible rows; without this findViewHolderForAdapterPosition
        // returns null and the next line fails.
        mine[0].recyclerAccessCard.measure(0, 0);
        mine[0].recyclerAccessCard.layout(0, 0, 1080, 1920);
        View card = mine[0].recyclerAccessCard.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Approved", ((TextView) card.findViewById(R.id.cardStatus)).getText().toString());
    }

    /** The family member's pending request, opened in full from the requested tab. */
    private static ViewAccessCardDetailsActivity requested(DashBoardActivity dashboard) {
        // Opens the access-card screen, waits for the tab fragment's view, switches tabs, then
        // opens the first requested card and waits until its details are loaded.
        Start.tap(dashboard, "accessCardFragment");
        AccessCardFragment[] tabs = new AccessCardFragment[1];
        Start.await(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().getFragments()) {
                // The tab fragment counts only after its view exists, because the next step clicks
                // a view it holds.
                if (f instanceof AccessCardFragment && f.getView() != null) {
                    tabs[0] = (AccessCardFragment) f;
                }
            }
            return tabs[0] != null;
        });
        // Clicking the tab's `completed` view is what brings up the RequestedCardFragment that the
        // next poll waits for.
        tabs[0].completed.performClick();
        // One second of idle time lets delayed work from the tab switch run before the fragment
        // list is searched.
        Start.idleFor(Duration.ofSeconds(1));
        RequestedCardFragment[] requested = new RequestedCardFragment[1];
        Start.await(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().getFragments()) {
                if (f instanceof RequestedCardFragment && ((RequestedCardFragment) f).recyclerAccessCard.getAdapter() != null) {
                    requested[0] = (RequestedCardFragment) f;
                }
            }
            return requested[0] != null;
        });
        requested[0].recyclerAccessCard.measure(0, 0);
        requested[0].recyclerAccessCard.layout(0, 0, 1080, 1920);
        requested[0].recyclerAccessCard.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Start.next returns the intent the row click started, and Start.open brings that activity
        // up.
        ViewAccessCardDetailsActivity details = Start.open(Start.next(dashboard));
        // A non-empty first-name field marks the details request as answered, so later clicks act
        // on loaded data.
        Start.await(() -> details.txtFirstNameValue.getText().length() > 0);
        return details;
    }

    @Test
    public void aFamilyMembersRequestOpensInFullAndIsApproved() {
        DashBoardActivity dashboard = Start.dashboard();
        ViewAccessCardDetailsActivity details = requested(dashboard);
        assertEquals("Rohan", details.txtFirstNameValue.getText().toString());

        // Approving asks for confirmation, and button1 is the dialog's positive button.
        details.btnApprove.performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();

        // After approval the details screen starts MoreActivity, and the second row of the table
        // gets the status value the test expects.
        assertEquals(MoreActivity.class.getName(), Start.next(details).getComponent().getClassName());
        assertEquals("1", JsonParser.parseString(Backend.server().rows("access_cards")).getAsJsonArray().get(1)
                .getAsJsonObject().get("access_card_status").getAsString());
    }

    /** The reject dialog that the system re-creates (the screen turns) still rejects the request with the reason. */
    @Test
    public void aRejectDialogRecreatedWithItsScreenStillRejectsTheRequest() {
        // The empty edit leaves the rows as seeded, and the wrapper keeps this test's reject from
        // reaching the other tests.
        Seeded.withRows("access_cards", rows -> { }, () -> {
            ViewAccessCardDetailsActivity details = requested(Start.dashboard());
            details.btnReject.performClick();
            Start.idle();
            // Saving the state and building a new activity from the same intent with that bundle
            // mimics a rotation, so the fragment manager restores the open reject dialog into the
            // new screen.
            Bundle state = new Bundle();
            InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(details, state);
            ViewAccessCardDetailsActivity restored = Robolectric.buildActivity(ViewAccessCardDetailsActivity.class, details.getIntent()).setup(state).get();
            // The restored dialog is found under the tag "PayBillDialogFragment", and its remarks
            // field and submit button must still work there.
            AddEditAccessCardDialogFragment reject = (AddEditAccessCardDialogFragment) restored.getSupportFragmentManager().findFragmentByTag("PayBillDialogFragment");
            reject.et_remarks.setText("Lost the old one");
            reject.bt_submit.performClick();

            // Polls until the typed reason appears in the stored rows, so the status is read only
            // after the reject request has landed.
            Start.await(() -> Backend.server().rows("access_cards").contains("Lost the old one"));
            assertEquals("6", JsonParser.parseString(Backend.server().rows("access_cards")).getAsJsonArray().get(1)
                    .getAsJsonObject().get("access_card_status").getAsString());
        });
    }

    /** Picks the first option of the screen's photo dialog and hands back what the camera gave. */
    private static void photo(Activity screen, Intent result) {
        // Item 0 of the latest dialog's list is picked, which starts an activity for a result.
        ListView options = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        options.performItemClick(null, 0, 0);
        // getNextStartedActivityForResult takes the intent that pick launched, and receiveResult
        // hands RESULT_OK with the given data back to the screen, as the camera would.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, result);
    }

    /**
     * Opens the add form from the list's floating button, attaches a photo and an ID proof, fills
     * the fields and checks the stored row.
     */
    @Test
    public void aCardIsRequestedWithAPhotoAndAnIdProof() throws IOException {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "accessCardFragment");
        MyCardFragment[] mine = new MyCardFragment[1];
        Start.await(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().getFragments()) {
                if (f instanceof MyCardFragment && ((MyCardFragment) f).recyclerAccessCard.getAdapter() != null) {
                    mine[0] = (MyCardFragment) f;
                }
            }
            return mine[0] != null;
        });
        mine[0].fab_add.performClick();
        AddEditAccessCardActivity form = Start.open(Start.next(dashboard));
        // A real 20 by 20 PNG in the cache directory gives the photo steps a file path that points
        // to a readable image.
        File picture = new File(form.getCacheDir(), "applicant.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Granting camera and storage permissions first keeps the picker from stopping at a
        // permission request.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.ImgChangeProfile.performClick();
        // The photo takes two results: the first carries the taken picture under "onPhotoTaken",
        // and the second, for the activity that starts after it, carries the final image under
        // "img".
        photo(form, new Intent().putExtra("onPhotoTaken", picture.getPath()));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("img", picture.getPath()));
        // The ID proof uses the same dialog, but its result is a list of paths under "listPic".
        form.RltId_proof.performClick();
        ArrayList<String> proof = new ArrayList<>();
        proof.add(picture.getPath());
        photo(form, new Intent().putStringArrayListExtra("listPic", proof));
        form.Et_first_name.setText("Asha");
        form.Et_middle_name.setText("R");
        form.Et_last_name.setText("Mehta");
        form.etvEmgContactName.setText("Rohan Mehta");
        form.Et_mobile.setText("9876500002");
        form.Et_email.setText("asha@example.com");
        form.Et_designation.setText("Engineer");
        form.Et_department.setText("Design");
        form.Et_work_location.setText("Pune");
        form.btnAddEdit.performClick();
        // The form finishes itself once the save is done, so waiting for isFinishing orders the
        // row check after the request.
        Start.await(form::isFinishing);

        String cards = Backend.server().rows("access_cards");
        // Both the photo and the proof must be stored as values starting with "http", which shows
        // they were uploaded and not kept as local paths; the rows text is the failure message.
        assertTrue(cards, cards.contains("\"work_location\":\"Pune\"") && cards.contains("\"applicant_photo\":\"http")
                && cards.contains("\"doc_url\":\"http"));
    }

    /** The member's first card, opened in full from the access-card list. */
    private static ViewAccessCardDetailsActivity openMyFirstCard(DashBoardActivity dashboard, MyCardFragment[] mine) {
        // The caller's one-slot array receives the list fragment, so the caller can clear it and
        // open the card again later.
        Start.await(() -> {
            for (Fragment f : dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT").getChildFragmentManager().getFragments()) {
                if (f instanceof MyCardFragment && ((MyCardFragment) f).recyclerAccessCard.getAdapter() != null) {
                    mine[0] = (MyCardFragment) f;
                }
            }
            return mine[0] != null;
        });
        mine[0].recyclerAccessCard.measure(0, 0);
        mine[0].recyclerAccessCard.layout(0, 0, 1080, 1920);
        // The first row's click opens the card's details, whose first-name field is filled once
        // loading ends.
        mine[0].recyclerAccessCard.findViewHolderForAdapterPosition(0).itemView.performClick();
        ViewAccessCardDetailsActivity details = Start.open(Start.next(dashboard));
        Start.await(() -> details.txtFirstNameValue.getText().length() > 0);
        return details;
    }

    @Test
    public void aCardsChangeRequestShowsTheCardAndSavesTheChange() {
        // Opens the member's first card, edits its work location through the edit form, and opens
        // the card again to see the new value.
        Seeded.withRows("access_cards", rows -> { }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            Start.tap(dashboard, "accessCardFragment");
            MyCardFragment[] mine = new MyCardFragment[1];
            ViewAccessCardDetailsActivity details = openMyFirstCard(dashboard, mine);
            // The edit button on the details screen starts the form, which must arrive filled from
            // the card.
            details.btnAddEdit.performClick();
            AddEditAccessCardActivity form = Start.open(Start.next(details));
            assertEquals("Asha", form.Et_first_name.getText().toString());

            form.Et_work_location.setText("Surat");
            form.btnAddEdit.performClick();
            Start.await(form::isFinishing);

            // One second of idle time lets the list reload after the form closes.
            Start.idleFor(Duration.ofSeconds(1));
            // Clearing the slot matters: with a stale fragment still in it, the poll in
            // openMyFirstCard would return at once without waiting for the reloaded list.
            mine[0] = null;
            assertEquals("Surat", openMyFirstCard(dashboard, mine).txtWorkLocationValue.getText().toString());
        });
    }

    @Test
    public void aChangeOfTheEmergencyContactNameAloneIsSaved() {
        Seeded.withRows("access_cards", rows -> { }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            Start.tap(dashboard, "accessCardFragment");
            ViewAccessCardDetailsActivity details = openMyFirstCard(dashboard, new MyCardFragment[1]);
            details.btnAddEdit.performClick();
            AddEditAccessCardActivity form = Start.open(Start.next(details));
            // Only the emergency contact name is changed, so the save must send a change even when
            // no other field differs.
            form.etvEmgContactName.setText("Meera Mehta");
            form.btnAddEdit.performClick();
            Start.await(form::isFinishing);

            assertTrue(Backend.server().rows("access_cards").contains("\"emergency_contact_name\":\"Meera Mehta\""));
        });
    }
}
