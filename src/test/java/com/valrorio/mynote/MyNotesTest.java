/*
 * Checks the member's notes screen reached from the dashboard's "notes" tile: the stored notes
 * listed, one note deleted with its loading dialog closed, and a new note saved only once it has a
 * title. The notes helper opens the screen, and firstRow waits for the adapter and lays the list
 * out so that the first holder exists. Results are checked against the backend's "notes" rows.
 */
package com.valrorio.mynote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The member's notes, listed from the stand-in and added through the app. */
@RunWith(RobolectricTestRunner.class)
public class MyNotesTest {

    private static MyNotesActivity notes() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "notes");
        return Start.open(Start.next(dashboard));
    }

    /** The list's first row, once the stored notes are listed. */
    private static View firstRow(MyNotesActivity notes) {
        // Only after the adapter is set do measure and layout bind a holder for position 0.
        Start.await(() -> notes.myNotesActivityRcyvMyNotes.getAdapter() != null);
        notes.myNotesActivityRcyvMyNotes.measure(0, 0);
        notes.myNotesActivityRcyvMyNotes.layout(0, 0, 1080, 1920);
        return notes.myNotesActivityRcyvMyNotes.findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void notesListShowsTheStoredNotes() {
        MyNotesActivity notes = notes();
        View row = firstRow(notes);
        assertEquals(View.VISIBLE, notes.myNotesActivityRcyvMyNotes.getVisibility());
        assertTrue(((TextView) row.findViewById(R.id.tvTitle)).getText().toString().contains("Water tank"));
    }

    @Test
    public void aNoteIsDeletedAndItsLoadingEnds() {
        MyNotesActivity notes = notes();
        firstRow(notes).findViewById(R.id.imgDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        // After the confirmation, the latest dialog is the loading dialog shown during the delete;
        // it is kept so that its dismissal can be checked.
        Dialog loading = ShadowDialog.getLatestDialog();

        // Both the removal of the row and the closing of the loading dialog are awaited, since
        // either one may finish first.
        Start.await(() -> !Backend.server().rows("notes").contains("Water tank") && !loading.isShowing());
        assertFalse(Backend.server().rows("notes").contains("Water tank"));
        assertFalse(loading.isShowing());
    }

    @Test
    public void addedNoteIsStoredAndAnEmptyTitleIsRefused() {
        MyNotesActivity notes = notes();
        notes.myNotesActivityFabAddNote.performClick();
        AddNoteActivity add = Start.open(Start.next(notes));

        add.addNoteActivityEdtNoteDescription.setText("Bring the society keys");
        add.addNoteActivityBtnSaveNote.performClick();
        // A save with only a description is refused: after a second of idle time the activity is
        // still open and nothing has been stored.
        Start.idleFor(Duration.ofSeconds(1));
        assertFalse(add.isFinishing());
        assertFalse(Backend.server().rows("notes").contains("Bring the society keys"));

        add.addNoteActivityEdtNoteTitle.setText("Keys");
        add.addNoteActivitySwitchShareWithAdmin.setChecked(true);
        add.addNoteActivityBtnSaveNote.performClick();
        Start.await(add::isFinishing);
        assertTrue(add.isFinishing());
        String stored = Backend.server().rows("notes");
        // The stored JSON must hold the title, description and share flag next to each other in
        // this order, so the check depends on the field order the backend writes.
        assertTrue(stored, stored.contains("\"note_title\":\"Keys\",\"note_description\":\"Bring the society keys\",\"share_with_admin\":true"));
    }
}
