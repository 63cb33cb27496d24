/*
 * Exercises the discussion forum from the dashboard's DiscussionFragment tile: listing, starting
 * and deleting a discussion, commenting and replying on the detail screen, muting while a search
 * narrows the list, and blocking a poster from a row's menu. The helpers layout, forum and row
 * wait for a filled adapter and lay the list out before holders are read. The start and comment
 * helpers drive the add screen and the comment sheet, and wait until each one closes. Results are
 * checked both in the rows the Backend server holds for "discussions", "discussion_comments",
 * "discussion_mutes" and "chat_blocks", and in the rebuilt lists. Most tests reseed rows through
 * nested Seeded.withRows calls and run their body in the innermost callback.
 */
package com.valrorio.discussion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.skydoves.powermenu.PowerMenuItem;
import com.valrorio.Backend;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.utils.FincasysDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The forum from the dashboard's tile (the stand-in's discussions), a discussion
 * started through AddDiscussionActivity (stored, then listed with its poster's unit), and a comment
 * and a reply added on a discussion's detail screen (its sheet offering the stand-in's emoji), stored
 * by the stand-in and shown with the poster's initials and block.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscussionJobsTest {

    /**
     * Waits until the list has at least one item, then measures and lays it out in a 1080 by 19200
     * box so holders exist, and returns the same list for chaining.
     */
    private static RecyclerView layout(RecyclerView list) {
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 19200);
        return list;
    }

    private static DiscussionFragment forum(DashBoardActivity dashboard) {
        Start.tap(dashboard, "DiscussionFragment");
        // The fragment is looked up by the "MY_FRAGMENT" tag the dashboard gives it.
        DiscussionFragment fragment = (DiscussionFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        layout(fragment.recyDiscussion);
        return fragment;
    }

    @Test
    public void theForumShowsTheStoredDiscussions() {
        DiscussionFragment fragment = forum(Start.dashboard());

        TextView title = fragment.recyDiscussion.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_dis_title);
        assertEquals("Garden timings", title.getText().toString());
    }

    /**
     * Lays the list out again before every lookup, so the holder reflects the list's current
     * contents.
     */
    private static View row(RecyclerView list, int position) {
        return layout(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static int icon(View row) {
        // Reads the resource id the mute icon's drawable was created from, which lets tests tell
        // ic_mute from ic_unmute.
        return shadowOf(((ImageView) row.findViewById(R.id.iv_hide)).getDrawable()).getCreatedFromResId();
    }

    /** A discussion of another member (user 2), as the stand-in stores one. */
    private static JsonObject discussion(String id, String title) {
        // Every value is a string, as in the server's rows. user_id "2" makes the poster another
        // member, and "discussion_forum_for" "0" matches how a discussion for all members is
        // stored.
        return JsonParser.parseString("{\"discussion_forum_id\": \"" + id + "\", \"society_id\": \"1\", \"user_id\": \"2\", \"discussion_forum_title\": \""
                + title + "\", \"discussion_forum_description\": \"\", \"discussion_photo\": \"\", \"discussion_file\": \"\", \"total_coments\": \"0\", "
                + "\"created_date\": \"05-12-2026 08:00 AM\", \"created_by\": \"Ravi Shah\", \"created_unit\": \"A-102\", \"discussion_forum_for\": \"0\", \"block_status\": \"0\"}").getAsJsonObject();
    }

    /** Starts a discussion for all members through the forum's add screen. */
    private static void start(DashBoardActivity dashboard, String title) {
        // tvAddDiscussion is the add handler, called directly, and the add screen comes from the
        // dashboard's next intent.
        forum(dashboard).tvAddDiscussion();
        AddDiscussionActivity add = Start.open(Start.next(dashboard));
        add.et_title.setText(title);
        add.et_dis.setText("Who joins the decoration team?");
        // Item 1 of the audience spinner must be "All members". The assertion guards that index
        // before the submit.
        add.spinner_group.setSelection(1);
        assertEquals("All members", add.spinner_group.getSelectedItem().toString());

        add.tv_submit();

        // The screen finishing marks the submit as done, so callers can read the stored rows right
        // away.
        Start.await(add::isFinishing);
    }

    @Test
    public void aDiscussionStartedIsStoredAndListed() {
        Seeded.withRows("discussions", rows -> { }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            dashboard.downloadLanguage(); // the audience groups are language values
            // The language data must be stored before the add screen builds its audience spinner
            // from it.
            Start.await(() -> dashboard.preferenceManager.getLanguageDataJSON() != null);
            start(dashboard, "Diwali lights");
            String rows = Backend.server().rows("discussions");
            assertTrue(rows, rows.contains("Diwali lights") && rows.contains("\"discussion_forum_for\":\"0\""));
            // The new discussion appears at position 1 of the relisted forum, after the seeded
            // one.
            View added = row(forum(dashboard).recyDiscussion, 1);
            assertEquals("Diwali lights", ((TextView) added.findViewById(R.id.tv_dis_title)).getText().toString());
            // The poster's name line ends with the member's unit, " A-101".
            assertTrue(((TextView) added.findViewById(R.id.tv_dis_resi_name)).getText().toString().endsWith(" A-101"));

            // deleted by its poster, its id is not given again (rows that name it, as a mute, stay its own)
            String deleted = id("Diwali lights");
            // On the member's own discussion, lin_hide asks to delete it through a FincasysDialog,
            // whereas on another member's row the same view mutes it.
            added.findViewById(R.id.lin_hide).performClick();
            // The wait requires a showing FincasysDialog, so that an earlier dialog is not the one
            // clicked.
            Start.await(() -> ShadowDialog.getLatestDialog() instanceof FincasysDialog && ShadowDialog.getLatestDialog().isShowing());
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
            Start.await(() -> !Backend.server().rows("discussions").contains("Diwali lights"));
            start(dashboard, "Holi colours");
            // The ids are compared as numbers. A new id above the deleted one shows the deleted id
            // was not given out again.
            assertTrue(Long.parseLong(id("Holi colours")) > Long.parseLong(deleted));
        });
    }

    /**
     * Finds the row with this title in the current "discussions" rows and returns its id as a
     * string.
     */
    private static String id(String title) {
        return Seeded.row(JsonParser.parseString(Backend.server().rows("discussions")).getAsJsonArray(), "discussion_forum_title", title)
                .get("discussion_forum_id").getAsString();
    }

    @Test
    public void aCommentAndAReplyAreStoredAndShown() {
        // Both tables are reseeded with empty change lambdas, nested so the body runs inside both.
        Seeded.withRows("discussions", rows -> { }, () -> Seeded.withRows("discussion_comments", rows -> { }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            // lin_comment on the first row opens that discussion's detail screen.
            forum(dashboard).recyDiscussion.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_comment).performClick();
            Intent intent = Start.next(dashboard);
            DiscussionDetailsActivity details = Start.open(intent);
            // The count taken before commenting is also the index at which the new comment is
            // expected, at the end of the list.
            int before = layout(details.recy_comment).getAdapter().getItemCount();

            details.relativeAddDiscussion();
            Fragment[] sheet = new Fragment[1];
            // The sheet is found by its "commentDialog" tag. The array slot keeps the found
            // fragment for the checks after the wait, which also needs the sticker tabs to be
            // filled.
            Start.await(() -> (sheet[0] = details.getSupportFragmentManager().findFragmentByTag("commentDialog")) != null
                    && ((AddCommentFragment) sheet[0]).tabLayoutSticker.getTabCount() > 0);
            // the stand-in's emoji rows, one tab a group, titled by its first emoji
            assertEquals(3, ((AddCommentFragment) sheet[0]).tabLayoutSticker.getTabCount());
            assertEquals("\ud83d\ude00", ((AddCommentFragment) sheet[0]).tabLayoutSticker.getTabAt(0).getText().toString());
            ((AddCommentFragment) sheet[0]).iv_keyboard_icon.performClick(); // the emoji panel opens in place of the keyboard
            assertEquals(View.VISIBLE, ((AddCommentFragment) sheet[0]).rel_emojikey.getVisibility());
            // The comment helper waits for the sheet to be resumed, submits, and waits for it to
            // close before the list is checked.
            comment(details, "Seven would suit the walkers.");
            Start.await(() -> details.recy_comment.getAdapter().getItemCount() > before);
            assertEquals(before + 1, details.recy_comment.getAdapter().getItemCount());
            View added = row(details.recy_comment, before);
            // The poster's initials are expected to be "AM", and the name line ends with the
            // block, " A".
            assertEquals("AM", ((TextView) added.findViewById(R.id.txtChar)).getText().toString());
            assertTrue(((TextView) added.findViewById(R.id.tvUsername)).getText().toString().endsWith(" A"));

            // tvCommentReply on the new comment makes the next sheet a reply to that comment.
            added.findViewById(R.id.tvCommentReply).performClick();
            comment(details, "And eight on Sundays.");
            // The reply must be stored, and the parent row's rvSubComments must have an adapter,
            // before its first row is read.
            Start.await(() -> Backend.server().rows("discussion_comments").contains("And eight on Sundays.")
                    && ((RecyclerView) row(details.recy_comment, before).findViewById(R.id.rvSubComments)).getAdapter() != null);
            View reply = row((RecyclerView) row(details.recy_comment, before).findViewById(R.id.rvSubComments), 0);
            assertEquals("And eight on Sundays.", ((TextView) reply.findViewById(R.id.tvComment)).getText().toString());
            assertEquals("AM", ((TextView) reply.findViewById(R.id.txtChar)).getText().toString());
        }));
    }

    private static void comment(DiscussionDetailsActivity details, String text) {
        Fragment[] shown = new Fragment[1];
        // The sheet must be resumed, not only added, before its fields are set.
        Start.await(() -> (shown[0] = details.getSupportFragmentManager().findFragmentByTag("commentDialog")) != null && shown[0].isResumed());
        AddCommentFragment comment = (AddCommentFragment) shown[0];
        comment.et_comment.setText(text);
        comment.bt_submit();
        // The tag disappearing from the fragment manager marks the sheet as dismissed after the
        // submit.
        Start.await(() -> details.getSupportFragmentManager().findFragmentByTag("commentDialog") == null);
    }

    /** A comment written after the screen turns is stored on its discussion (the sheet keeps its ids). */
    @Test
    public void aCommentWrittenAfterTheScreenTurnsIsStored() {
        Seeded.withRows("discussion_comments", rows -> { }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            forum(dashboard).recyDiscussion.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lin_comment).performClick();
            // The detail screen is built through a controller from the dashboard's intent, so that
            // it can be recreated.
            ActivityController<DiscussionDetailsActivity> screen = Robolectric.buildActivity(DiscussionDetailsActivity.class, Start.next(dashboard)).setup();
            screen.get().relativeAddDiscussion();
            // Idling lets the sheet be added before the screen turns, so the restored sheet is the
            // one written in.
            Start.idle();
            Start.recreate(screen);
            comment(screen.get(), "Nine for the late walkers.");
            String comments = Backend.server().rows("discussion_comments");
            assertTrue(comments, comments.contains("Nine for the late walkers."));
        });
    }

    /**
     * A discussion muted while a search narrows the list is the one muted (the row's own
     * discussion, not the full list's row at its position), kept by the stand-in; mute-all too.
     */
    @Test
    public void aDiscussionMutedWhileSearchingIsTheOneMuted() {
        Seeded.withRows("discussion_mutes", mutes -> { }, () -> Seeded.withRows("discussions", rows -> {
            // Copies the seeded rows, empties the array in place, and puts two other members'
            // discussions, ids 11 and 12, ahead of the copy. The forum then lists three rows.
            JsonArray seeded = rows.deepCopy();
            while (rows.size() > 0) {
                rows.remove(0);
            }
            rows.add(discussion("11", "Parking rules"));
            rows.add(discussion("12", "Pool cleaning"));
            rows.addAll(seeded);
        }, () -> {
            DiscussionFragment fragment = forum(Start.dashboard());
            // The search "pool" narrows the list to one row, "Pool cleaning" with id 12. Muting
            // position 0 of this narrowed list must mute 12, not 11, which is position 0 of the
            // full list.
            fragment.etSearch.setText("pool");
            Start.await(() -> fragment.recyDiscussion.getAdapter().getItemCount() == 1);
            row(fragment.recyDiscussion, 0).findViewById(R.id.lin_hide).performClick();
            Start.await(() -> Backend.server().rows("discussion_mutes").contains("\"12\""));
            fragment.etSearch.setText("");
            Start.await(() -> fragment.recyDiscussion.getAdapter().getItemCount() == 3);

            // With the search cleared, row 1 (id 12) is expected to show ic_unmute and row 0 (id
            // 11) ic_mute. The stored mutes name only 12.
            assertEquals(R.drawable.ic_unmute, icon(row(fragment.recyDiscussion, 0)));
            assertEquals(R.drawable.ic_mute, icon(row(fragment.recyDiscussion, 1)));
            String mutes = Backend.server().rows("discussion_mutes");
            assertTrue(mutes, mutes.contains("\"discussion_forum_id\":\"12\",\"mute\":\"1\"") && !mutes.contains("\"11\""));

            // Mute-all is stored with an empty discussion_forum_id and mute "1", and the header
            // icon then changes to ic_mute.
            fragment.imgMuteAll();
            Start.await(() -> shadowOf(fragment.imgMuteAll.getDrawable()).getCreatedFromResId() == R.drawable.ic_mute);
            assertTrue(Backend.server().rows("discussion_mutes").contains("\"discussion_forum_id\":\"\",\"mute\":\"1\""));
            assertEquals(R.drawable.ic_mute, shadowOf(fragment.imgMuteAll.getDrawable()).getCreatedFromResId());
        }));
    }

    /** The words of a row's menu, opened as the member opens it. */
    private static List<String> menu(RecyclerView list, int position) {
        // Clicking iv_more builds the adapter's powerMenu, whose item titles are then read back in
        // order.
        row(list, position).findViewById(R.id.iv_more).performClick();
        List<String> entries = new ArrayList<>();
        for (PowerMenuItem item : ((DiscussionAdapter) list.getAdapter()).powerMenu.getItemList()) {
            entries.add(item.title.toString());
        }
        return entries;
    }

    /** A poster blocked from the forum is still offered for unblocking when the forum is reopened. */
    @Test
    public void aBlockedPosterStaysBlockedWhenTheForumIsReopened() {
        // Blocks start from their seeded rows, and one other member's discussion is added, so the
        // forum lists two rows.
        Seeded.withRows("chat_blocks", blocks -> { }, () -> Seeded.withRows("discussions", rows -> rows.add(discussion("11", "Parking rules")), () -> {
            DashBoardActivity dashboard = Start.dashboard();
            dashboard.downloadLanguage(); // the menu's words are language values
            Start.await(() -> dashboard.preferenceManager.getLanguageDataJSON() != null);
            RecyclerView list = forum(dashboard).recyDiscussion;
            Start.await(() -> list.getAdapter().getItemCount() == 2);
            List<String> entries = menu(list, 1);
            // Index 2 of a row's menu is the block entry, and invokeOnMenuListener(2) picks it as
            // a tap would.
            assertEquals("Block user", entries.get(2));
            ((DiscussionAdapter) list.getAdapter()).powerMenu.invokeOnMenuListener(2);
            // The block is stored with user 1, the signed-in member, blocking user 2, the
            // discussion's poster.
            Start.await(() -> Backend.server().rows("chat_blocks").contains("\"block_by\":\"1\",\"block_for\":\"2\""));

            // Opening the forum again builds a fresh list, whose menu must reflect the stored
            // block by offering "Unblock user".
            RecyclerView reopened = forum(dashboard).recyDiscussion;
            Start.await(() -> reopened.getAdapter().getItemCount() == 2);
            assertEquals("Unblock user", menu(reopened, 1).get(2));
        }));
    }
}
