/*
 * Robolectric tests drive the reminder screens against a local backend, and read that backend's
 * stored rows back as JSON text through Backend.server().rows. Each test reaches a screen with the
 * Start helpers: it opens the dashboard, taps a tile, takes the intent the tap started and opens
 * it. It then waits in Start.await for asynchronous replies before asserting. The add test follows
 * the scheduled alarm into a posted notification, then into the screen that notification's content
 * intent starts. The dashboard tests run inside Seeded.withRows, which seeds a reminders row with
 * id 1 and a fixed reminder_date for the block it is given.
 */
package com.valrorio.reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * The member's reminders, listed from the stand-in and added with an alarm that
 * notifies, its notification opening the stored reminder; a due reminder shown on the
 * dashboard and completed there.
 */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    /**
     * Opens the reminder list as a member would: the dashboard's "reminder" tile is tapped, and
     * the intent it started is opened; Start.open's return type follows the variable it is
     * assigned to.
     */
    private static ReminderActivity reminders() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "reminder");
        return Start.open(Start.next(dashboard));
    }

    @Test
    public void remindersListShowsTheStoredReminders() {
        ReminderActivity reminders = reminders();
        // The list's adapter is only set once the backend's reply arrives, so rows are read only
        // after it appears.
        Start.await(() -> reminders.rvMyReminder.getAdapter() != null);

        // A RecyclerView creates no child rows until it is measured and laid out, so without these
        // two calls findViewHolderForAdapterPosition(0) would return null; the 1080 by 1920 box is
        // room enough for the first row.
        reminders.rvMyReminder.measure(0, 0);
        reminders.rvMyReminder.layout(0, 0, 1080, 1920);
        View row = reminders.rvMyReminder.findViewHolderForAdapterPosition(0).itemView;
        // Position 0 must hold the seeded "Pay maintenance" reminder, with its done button
        // visible.
        assertEquals("Pay maintenance", ((TextView) row.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.btnDone).getVisibility());
    }

    @Test
    public void addedReminderIsStoredAndItsAlarmNotifies() throws PendingIntent.CanceledException {
        ReminderActivity reminders = reminders();
        // The add button starts AddReminderActivity, and Start.next reads that started intent back
        // from the list screen.
        reminders.fabAddReminder.performClick();
        AddReminderActivity add = Start.open(Start.next(reminders));

        // The fields are filled directly and the date and time pickers are skipped; the strings
        // reach the stored row exactly as typed, which the check on the stored row below relies
        // on.
        add.edtReminderTitle.setText("Renew parking sticker");
        add.tvDate.setText("05-01-2031");
        add.tvTime.setText("09:30");
        add.btnSaveReminder.performClick();
        // Saving waits on the backend reply before finishing, so the stored-row and alarm checks
        // wait for isFinishing to avoid running ahead of that reply.
        Start.await(add::isFinishing);

        assertTrue(add.isFinishing());
        String stored = Backend.server().rows("reminders");
        // The three fields are matched as one substring, so they must be stored adjacent in the
        // order text, date, time; passing the rows as the message prints them all when the check
        // fails.
        assertTrue(stored, stored.contains("\"reminder_text\":\"Renew parking sticker\",\"reminder_date\":\"05-01-2031\",\"reminder_time\":\"09:30\""));
        AlarmManager alarms = (AlarmManager) add.getSystemService(Context.ALARM_SERVICE);
        // getNextScheduledAlarm is null when saving scheduled no alarm, which the next assertion
        // catches.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
        assertNotNull(alarm);

        // Sending the alarm's PendingIntent by hand plays the alarm going off, and Start.idle runs
        // the main looper so whatever it starts can post its notification.
        alarm.operation.send();
        Start.idle();
        NotificationManager notifications = (NotificationManager) add.getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 takes the first notification posted, and the expected text is the reminder's
        // title.
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("Renew parking sticker", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // tapped, it shows the stored reminder (its lookup had no action in the stand-in)
        ReminderNotificationClick opened = Start.open(shadowOf(shown.contentIntent).getSavedIntent());
        // The opened screen fills its reminder from a lookup, and its date line reads "On "
        // followed by the stored date and time.
        Start.await(() -> opened.reminder != null);
        assertEquals("On 05-01-2031 09:30", opened.tvDate.getText().toString());
    }

    @Test
    public void aDueReminderShowsOnTheDashboardAndIsCompleted() {
        // The seeded row changes only reminder_id and reminder_date; the dashboard then adds a
        // ReminderDialog under the tag "reminder", which the test waits for.
        Seeded.withRows("reminders", rows -> Seeded.row(rows, "reminder_id", "1").addProperty("reminder_date", "01-12-2026"), () -> {
            DashBoardActivity dashboard = Start.dashboard();
            Start.await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("reminder") != null);
            ReminderDialog due = (ReminderDialog) dashboard.getSupportFragmentManager().findFragmentByTag("reminder");
            assertEquals("Pay maintenance", due.tvTitle.getText().toString());

            due.btnCompleteReminder.performClick();
            // android.R.id.button1 is the positive button of the confirmation dialog that the
            // complete button opens.
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
            // Completion is stored as reminder_me false. The test waits for that change, and also
            // for the dialog to be removed, before asserting.
            Start.await(() -> Backend.server().rows("reminders").contains("\"reminder_me\":false"));
            Start.await(() -> !due.isAdded());
            assertTrue(Backend.server().rows("reminders").contains("\"reminder_me\":false"));
        });
    }

    /** A due reminder shown when the system re-creates the dashboard (the screen turns) stays shown, once. */
    @Test
    public void aDueReminderStaysShownWhenTheScreenTurns() {
        Seeded.withRows("reminders", rows -> Seeded.row(rows, "reminder_id", "1").addProperty("reminder_date", "01-12-2026"), () -> {
            // Building from the dashboard's own intent gives a controller that can re-create the
            // activity; the dashboard opened by Start.dashboard only supplies that intent.
            ActivityController<DashBoardActivity> screen = Robolectric.buildActivity(DashBoardActivity.class, Start.dashboard().getIntent()).setup();
            Start.await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("reminder") != null);
            // Start.recreate takes the dashboard through a re-creation, and the fragment manager
            // restores the ReminderDialog it held.
            Start.recreate(screen);

            ReminderDialog due = (ReminderDialog) screen.get().getSupportFragmentManager().findFragmentByTag("reminder");
            // reminderDialogInterface is set again on the restored dialog, so waiting for it shows
            // the restored dialog is hooked back to the dashboard.
            Start.await(() -> due.reminderDialogInterface != null);
            assertEquals("Pay maintenance", due.tvTitle.getText().toString());
            // A count of exactly 1 shows the re-created dashboard added no second ReminderDialog
            // beside the restored one.
            assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ReminderDialog).count());
        });
    }

    /** A completion whose reply comes after the screen turned takes its loader away. */
    @Test
    public void aReminderCompletedAsTheScreenTurnsTakesItsLoaderAway() {
        Seeded.withRows("reminders", rows -> Seeded.row(rows, "reminder_id", "1").addProperty("reminder_date", "01-12-2026"), () -> {
            ActivityController<DashBoardActivity> screen = Robolectric.buildActivity(DashBoardActivity.class, Start.dashboard().getIntent()).setup();
            Start.await(() -> screen.get().getSupportFragmentManager().findFragmentByTag("reminder") != null);
            ((ReminderDialog) screen.get().getSupportFragmentManager().findFragmentByTag("reminder")).btnCompleteReminder.performClick();
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
            // After the confirmation, the latest dialog is the loader shown while completion is
            // sent; a reference is kept because the activity that showed it is replaced next.
            android.app.Dialog loader = ShadowDialog.getLatestDialog();
            Start.recreate(screen);

            // The reply arrives after re-creation, and it must still dismiss this loader belonging
            // to the old activity.
            Start.await(() -> !loader.isShowing());
            assertFalse(loader.isShowing());
        });
    }
}
