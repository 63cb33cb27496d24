/*
 * Robolectric tests that open the dashboard, tap a tile by its fragment tag through the Start
 * helpers, wait until the shown list or field reaches an expected state, then check the bound
 * views and the rows the test server stored. The private helpers loaded and row let each test read
 * a RecyclerView's content without a layout pass: loaded waits until the adapter has items, and
 * row builds and binds a fresh holder for one position. Two failure tests point the base URL at a
 * server that was started and stopped at once, so the fragment's requests cannot connect.
 */
package com.valrorio.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.activity.FullDetailsNotificationActivity;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.utils.VariableBag;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The screens opened by dashboard tiles: the notice board and a notice in full,
 * the emergency numbers, the balance sheet and a sheet shown as a printable page,
 * the app team's feedback form with a photo from the shared picker and the members'
 * businesses, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class DashBoardFeatureFragmentsTest {

    /**
     * Waits until the list has an adapter with at least one item, so tests that read rows after an
     * asynchronous fetch do not see an unset or empty adapter; returns the same list so it can be
     * passed straight into row.
     */
    private static RecyclerView loaded(RecyclerView list) {
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The row at the position, as the list binds it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View row(RecyclerView list, int position) {
        // Creates and binds a new holder instead of looking one up in the laid-out list, so any
        // position can be read even though the list was never measured; clicks on the returned
        // view run the listeners the adapter set while binding.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    @Test
    public void noticeBoardTileListsTheAssociationsNoticesAndOneOpensInFull() {
        DashBoardActivity dashboard = Start.dashboard();

        Start.tap(dashboard, "AnnouncementFragment");
        RecyclerView list = loaded(dashboard.findViewById(R.id.recy_notice));
        View notice = row(list, 0);
        assertEquals("Annual general meeting", ((TextView) notice.findViewById(R.id.tvNoticeTitle)).getText().toString());

        notice.performClick();
        // Clicking the bound row starts the full-details activity, which is opened from the
        // dashboard's next started intent; the title is awaited because it is filled in after the
        // activity is created, not at once.
        FullDetailsNotificationActivity full = Start.open(Start.next(dashboard));
        TextView title = full.findViewById(R.id.tv_title);
        Start.await(() -> title.getText().toString().equals("Annual general meeting"));
        assertEquals("Annual general meeting", title.getText().toString());
    }

    /** A pushed notice that cannot be fetched (the server cannot be reached) takes the loader away for the no-data view. */
    @Test
    public void aPushedNoticeThatCannotBeFetchedShowsNoData() throws Exception {
        // The extras ask the dashboard to open the notice board for one notice id, as a push
        // would; the opened fragment is then found under the tag MY_FRAGMENT.
        Intent push = new Intent(Start.dashboard(), DashBoardActivity.class).putExtra("AnnouncementFragment", "AnnouncementFragment").putExtra("NoticeBoardId", "1");
        // Port 0 takes any free port, and stopping the server right away leaves its URL pointing
        // at a closed port, so the fragment's requests fail to connect.
        server.Server gone = server.Server.start(0);
        gone.stop();
        // The base URL is changed before the activity opens, so the notice fetch made on opening
        // already goes to the closed port.
        new com.valrorio.utils.PreferenceManager(RuntimeEnvironment.getApplication()).setBaseUrl(gone.url() + "society/1/");
        NoticeBoardFragment board = (NoticeBoardFragment) Start.<DashBoardActivity>open(push).getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        // The loader goes away in the failure path, so waiting on it and then checking the no-data
        // view shows the failure replaced the loader rather than leaving it spinning.
        Start.await(() -> board.lin_ps_load.getVisibility() == View.GONE);

        assertEquals(View.GONE, board.lin_ps_load.getVisibility());
        assertEquals(View.VISIBLE, board.linLayNoData.getVisibility());
    }

    /** A pushed notice that the server no longer has falls back to the recent notices. */
    @Test
    public void aPushedNoticeThatIsGoneListsTheRecentNotices() {
        // Unlike the previous test the server is reachable, but the requested id is not among the
        // seeded notices, so the fragment falls back to listing the recent ones.
        Intent push = new Intent(Start.dashboard(), DashBoardActivity.class).putExtra("AnnouncementFragment", "AnnouncementFragment").putExtra("NoticeBoardId", "99");
        NoticeBoardFragment board = (NoticeBoardFragment) Start.<DashBoardActivity>open(push).getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");

        assertEquals("Annual general meeting", ((TextView) row(loaded(board.recy_notice), 0).findViewById(R.id.tvNoticeTitle)).getText().toString());
    }

    @Test
    public void noticeBoardListsTheNoticesOfTheChosenMonth() {
        // YearMonth.toString gives the year-month prefix, so the edited notice times fall in this
        // month and in last month on whatever day the test runs, and minusMonths rolls back into
        // the previous year when run in January.
        String thisMonth = java.time.YearMonth.now().toString();
        String lastMonth = java.time.YearMonth.now().minusMonths(1).toString();
        // The first lambda edits the seeded notices rows and the second runs with them: the first
        // notice is moved into this month and a copy with its own id and title is put in last
        // month, giving exactly two rows.
        Seeded.withRows("notices", rows -> {
            rows.get(0).getAsJsonObject().addProperty("notice_time", thisMonth + "-01 10:00");
            // deepCopy keeps the new row from sharing members with the first, so changing its id,
            // title and time leaves the first notice as it was.
            JsonObject old = rows.get(0).getAsJsonObject().deepCopy();
            old.addProperty("notice_board_id", "90");
            old.addProperty("notice_title", "Water tank cleaning");
            old.addProperty("notice_time", lastMonth + "-20 09:00");
            rows.add(old);
        }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            Start.tap(dashboard, "AnnouncementFragment");
            RecyclerView list = loaded(dashboard.findViewById(R.id.recy_notice));
            // With no filter chosen, both the this-month and the last-month notice are listed.
            assertEquals(2, list.getAdapter().getItemCount());

            // The last-month filter reloads the list, so the count is awaited; only the copied
            // notice dated last month should remain.
            dashboard.findViewById(R.id.txt_last_month).performClick();
            Start.await(() -> list.getAdapter().getItemCount() == 1);
            assertEquals(1, list.getAdapter().getItemCount());
            assertEquals("Water tank cleaning", ((TextView) row(list, 0).findViewById(R.id.tvNoticeTitle)).getText().toString());

            // a custom range, the 1st of this month to the same day (the to-date's calendar opens on the from date)
            NoticeBoardFragment board = (NoticeBoardFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
            board.txt_custom.performClick();
            board.from_date.performClick();
            Start.idle();
            // The date dialog is a child fragment of the board under the tag Select Date; idling
            // first lets the pending fragment transaction commit so the lookup finds it.
            DateSelectDialogFragment from = (DateSelectDialogFragment) board.getChildFragmentManager().findFragmentByTag("Select Date");
            java.time.LocalDate first = java.time.LocalDate.now().withDayOfMonth(1);
            try {
                // The calendar day is built with the month minus one, a zero-based month;
                // KhataBookTest.day finds that day's view in the calendar widget and may throw a
                // reflective exception, which is rethrown unchecked.
                com.valrorio.finBook.KhataBookTest.day(from.widget, com.prolificinteractive.materialcalendarview.CalendarDay.from(first.getYear(), first.getMonthValue() - 1, 1)).performClick();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            from.btnSelect.performClick();
            Start.idle();
            // The to-date dialog is confirmed without tapping a day, so it keeps the day it opens
            // on and the range covers a single day.
            board.to_date.performClick();
            Start.idle();
            ((DateSelectDialogFragment) board.getChildFragmentManager().findFragmentByTag("Select Date")).btnSelect.performClick();
            // Visibility, count and the title are waited on together, so the assertion sees the
            // custom range's result and not the single row still left from the last-month filter.
            Start.await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getItemCount() == 1
                    && "Annual general meeting".contentEquals(((TextView) row(list, 0).findViewById(R.id.tvNoticeTitle)).getText()));
            assertEquals("Annual general meeting", ((TextView) row(list, 0).findViewById(R.id.tvNoticeTitle)).getText().toString());

            // a search that finds nothing, then one that finds a notice
            board.etv_serach.setText("zzz");
            // The second text replaces the first before anything is checked; only the final state,
            // the one notice matching general, is asserted.
            board.etv_serach.setText("general");
            assertEquals(View.VISIBLE, list.getVisibility());
            assertEquals(1, list.getAdapter().getItemCount());
        });
    }

    @Test
    public void contactUsRefusesAnEmptyMessageAndSendsATypedOne() {
        DashBoardActivity dashboard = Start.dashboard();
        // The feedback mail carries the kept email, so it is stored under the login's key before
        // the fragment opens and reads it.
        dashboard.preferenceManager.setKeyValueString(VariableBag.USER_EMAIL, "asha@greenpark.example"); // as the login keeps it
        Start.tap(dashboard, "ContactUsFragment");
        EditText message = dashboard.findViewById(R.id.et_feed);

        // Clearing recorded toasts makes the latest-toast check refer only to this submit.
        ShadowToast.reset();
        dashboard.findViewById(R.id.btn_submit).performClick();
        Start.idle();
        assertEquals("Enter feed back minimum 10 character", ShadowToast.getTextOfLatestToast());

        message.setText("The lift in block B stops between floors");
        Start.idleFor(java.time.Duration.ofSeconds(1)); // the button takes one tap a moment
        dashboard.findViewById(R.id.btn_submit).performClick();
        // The message field being emptied marks a successful reply; the stored mail row must then
        // hold the text, a mobile number and the email set above.
        Start.await(() -> message.getText().length() == 0);
        String sent = Backend.server().rows("feedback_mails");
        assertTrue(sent.contains("The lift in block B stops between floors"));
        // The first argument is the failure message, so a failing check prints the whole stored
        // row.
        assertTrue(sent, sent.contains("\"mobile\":\"9876543210\"") && sent.contains("\"email\":\"asha@greenpark.example\""));
        assertEquals("Thank you, your message has been sent", ShadowToast.getTextOfLatestToast());

        // the call row shows, and dials
        View call = dashboard.findViewById(R.id.LinCall);
        // Measure specs of zero are unspecified, so the row sizes itself to its content; a
        // positive height shows it is not collapsed.
        call.measure(0, 0);
        assertTrue(call.getMeasuredHeight() > 0);
        call.performClick();
        // The dial intent is read back as the next activity the dashboard asked to start.
        assertEquals(Intent.ACTION_DIAL, Start.next(dashboard).getAction());
    }

    /** The names the emergency list shows, in order, in lower case. */
    private static List<String> emergencyNames(RecyclerView list) {
        // Binds each position through row and lower-cases its name, so checks do not depend on the
        // case the adapter displays.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.textview_emergency)).getText().toString().toLowerCase());
        }
        return names;
    }

    @Test
    public void emergencyNumbersShowTheSocietysAndIAddAndDeleteMyOwn() {
        DashBoardActivity dashboard = Start.dashboard();

        Start.tap(dashboard, "EmergencyNumberFragment");
        RecyclerView list = loaded(dashboard.findViewById(R.id.recyclerview_EmergencyNumber));
        assertTrue(emergencyNames(list).contains("society security"));

        // The add button opens a dialog, taken as the latest one Robolectric recorded, whose name,
        // number and relation fields are filled before saving.
        dashboard.findViewById(R.id.FabCall).performClick();
        android.app.Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.et_emergency_name)).setText("Meera Mehta");
        ((EditText) add.findViewById(R.id.et_number)).setText("9000000003");
        ((EditText) add.findViewById(R.id.etEmergencyRelation)).setText("Sister");
        add.findViewById(R.id.btn_emergency_add).performClick();
        // The list reloads after the save, so the new name is awaited before the server's row is
        // checked for the relation.
        Start.await(() -> emergencyNames(list).contains("meera mehta"));
        assertTrue(Backend.server().rows("emergency_contacts").contains("\"relation\":\"Sister\""));

        // Deletes the row found by name rather than a fixed position; button1 is the dialog's
        // positive button, which confirms the delete.
        row(list, emergencyNames(list).indexOf("meera mehta")).findViewById(R.id.emergencyCallDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        Start.await(() -> !Backend.server().rows("emergency_contacts").contains("Meera Mehta"));
        assertFalse(Backend.server().rows("emergency_contacts").contains("Meera Mehta"));
    }

    @Test
    public void appTeamFeedbackIsStoredAndAnEmptySubjectIsRefused() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "ContactsFincasysFragment");
        EditText subject = dashboard.findViewById(R.id.contactsFincasysEtSubject);
        EditText message = dashboard.findViewById(R.id.contactsFincasysEtFeedbackMassage);

        // With the subject left empty the save is refused, checked at once, so no feedback row
        // holds the message.
        message.setText("The lift light is off");
        dashboard.findViewById(R.id.contactsFincasysBtnFeedBackSave).performClick();
        assertFalse(Backend.server().rows("feedbacks").contains("The lift light is off"));

        Start.await(() -> true); // the binding takes the next tap once the main looper has run
        subject.setText("Lift");
        dashboard.findViewById(R.id.contactsFincasysBtnFeedBackSave).performClick();
        Start.await(() -> Backend.server().rows("feedbacks").contains("The lift light is off"));
        assertTrue(Backend.server().rows("feedbacks").contains("\"subject\":\"Lift\""));
        // the loader shown while it was sent goes away with the reply
        Start.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aPhotoFromTheSharedPickerIsSentWithTheFeedback() throws Exception {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "ContactsFincasysFragment");
        // The attach icon opens a choice dialog; clicking its second list item starts the
        // image-click activity.
        dashboard.findViewById(R.id.contactsFincasysIvAttachFile).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent picker = Start.next(dashboard);
        ClickImageActivity click = Start.open(picker);

        // A small file in the cache directory is the picked photo; only its path travels in the
        // picker result.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "meter.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // Results are delivered by hand in two hops: first to the click activity as the answer to
        // the picker it launched, which makes it finish with its own result, then that result to
        // the dashboard for the intent that opened the click activity.
        shadowOf(click).receiveResult(Start.next(click), Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_PHOTOS", picked));
        assertTrue(click.isFinishing());
        shadowOf(dashboard).receiveResult(picker, shadowOf(click).getResultCode(), shadowOf(click).getResultIntent());

        ((EditText) dashboard.findViewById(R.id.contactsFincasysEtSubject)).setText("Meter");
        ((EditText) dashboard.findViewById(R.id.contactsFincasysEtFeedbackMassage)).setText("The meter reads wrong");
        // One wait lets the main looper run so the save button accepts the next tap.
        Start.await(() -> true);
        dashboard.findViewById(R.id.contactsFincasysBtnFeedBackSave).performClick();
        Start.await(() -> Backend.server().rows("feedbacks").contains("The meter reads wrong"));
        // The stored attachment must be a URL under the server's files path, showing the photo was
        // uploaded and its address stored instead of the local path.
        assertTrue(Backend.server().rows("feedbacks"), Backend.server().rows("feedbacks").contains("\"attachment\":\"" + Backend.server().url() + "files/"));
    }

    @Test
    public void balanceSheetTileListsTheAssociationsSheets() {
        DashBoardActivity dashboard = Start.dashboard();

        Start.tap(dashboard, "BalancesheetFragment");
        RecyclerView list = loaded(dashboard.findViewById(R.id.ListOfBill));

        // The list is expected to hold two balance sheets.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aBalanceSheetPageOpensInTheInvoiceView() {
        DashBoardActivity dashboard = Start.dashboard();
        Start.tap(dashboard, "BalancesheetFragment");
        RecyclerView list = loaded(dashboard.findViewById(R.id.ListOfBill));

        // Clicking the second sheet adds the invoice dialog under the tag invoiceDialog; its web
        // view is set after the dialog is added, hence the second wait.
        row(list, 1).performClick();
        Start.await(() -> dashboard.getSupportFragmentManager().findFragmentByTag("invoiceDialog") != null);
        InvoiceFragment invoice = (InvoiceFragment) dashboard.getSupportFragmentManager().findFragmentByTag("invoiceDialog");
        Start.await(() -> invoice.webView != null);

        // Robolectric's web view records the last URL it was asked to load, here the sheet's page
        // under the server's balancesheet path.
        assertEquals(Backend.server().url() + "balancesheet/income-2026.html", shadowOf(invoice.webView).getLastLoadedUrl());
    }

    @Test
    public void occupationSearchListsTheMembersBusinesses() {
        DashBoardActivity dashboard = Start.dashboard();

        Start.tap(dashboard, "SearchOccupationFragment");
        RecyclerView list = loaded(dashboard.findViewById(R.id.searchOccupationFragRecy_data));

        // Collects every bound name, so the check does not depend on the order of the businesses.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.occupationAdapterTv_name)).getText().toString());
        }
        assertTrue(names.contains("Kiran Shah"));
    }
}
