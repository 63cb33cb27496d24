/*
 * Robolectric tests for the community timeline: the feed, posting with text, emoji and images,
 * likes, comments, saved posts, notifications, each post's menu, screen re-creation, paging and a
 * failed first load. Helpers open the feed at growing readiness: timeline starts it,
 * loadedTimeline waits for rows, and timelineWithTexts first downloads the language texts that
 * title the post menus. postTexts and row walk the feed one position at a time so every row gets
 * bound, menu and pick read and fire the adapter's PowerMenu entries, confirm presses the positive
 * button of a FincasysDialog, and shown polls a fragment manager. Tests that change seeded rows
 * run inside Seeded.withRows.
 */
package com.valrorio.timeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.skydoves.powermenu.PowerMenuItem;
import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.NewProfile.NewProfileFragment;
import com.valrorio.NewProfile.Seeded;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.postText.PostStatusActivity;
import com.valrorio.timeline.adapter.NewsFeedAdaptorNew;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.VariableBag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Timeline: the dashboard's timeline button opens the feed with the stand-in's posts; a
 * post written in the upload dialog is stored and shows on the feed.
 */
@RunWith(RobolectricTestRunner.class)
public class TimelineTest {

    private static TimelineActivity timeline() {
        // The dashboard's timeline button starts the feed; the activity is returned before its
        // posts load, so callers wait for rows themselves.
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.lin_time_b_menu.performClick();
        return Start.open(Start.next(dashboard));
    }

    /** The texts of the posts the feed shows (the stand-in is shared by the tests of a run). */
    private static String postTexts(RecyclerView feed) {
        // Scrolling to each position and laying the list out again is what makes RecyclerView bind
        // that row; measure(0, 0) passes UNSPECIFIED specs before the fixed 1080 by 1920 layout.
        // Each text ends with a newline so the result splits into one line per post, and scrolling
        // through to the end is also what lets the feed ask for its next page.
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            feed.measure(0, 0);
            feed.layout(0, 0, 1080, 1920);
            TextView msg = feed.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_msg_contain);
            texts.append(msg.getText()).append('\n');
        }
        return texts.toString();
    }

    /** The feed's row of the post with that text. */
    private static RecyclerView.ViewHolder row(RecyclerView feed, String text) {
        // Rows are walked as in postTexts and matched by substring, so "Diwali" finds the Diwali
        // get-together post; the first match wins, and an AssertionError naming the text is thrown
        // when no row holds it.
        for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
            feed.scrollToPosition(i);
            feed.measure(0, 0);
            feed.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = feed.findViewHolderForAdapterPosition(i);
            if (((TextView) row.itemView.findViewById(R.id.tv_msg_contain)).getText().toString().contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no post " + text);
    }

    private static TimelineActivity loadedTimeline() {
        TimelineActivity timeline = timeline();
        // Waits until the adapter exists and holds at least one post.
        Start.await(() -> timeline.recy_feed.getAdapter() != null && timeline.recy_feed.getAdapter().getItemCount() > 0);
        return timeline;
    }

    /** Opens the Diwali post's comment sheet, which caches the stand-in's emoji for every emoji panel. */
    public static FeedCommentSheetFragment commentSheet(TimelineActivity timeline) {
        Start.await(() -> timeline.recy_feed.getAdapter() != null && timeline.recy_feed.getAdapter().getItemCount() > 0);
        // The comment button of the Diwali row opens the sheet; each poll scans every fragment of
        // the activity and keeps the last FeedCommentSheetFragment, and the sheet counts as ready
        // only once it has a view and its sticker tab layout has tabs.
        row(timeline.recy_feed, "Diwali").itemView.findViewById(R.id.lin_comment_post).performClick();
        FeedCommentSheetFragment[] sheet = new FeedCommentSheetFragment[1];
        Start.await(() -> {
            for (androidx.fragment.app.Fragment f : timeline.getSupportFragmentManager().getFragments()) {
                if (f instanceof FeedCommentSheetFragment) {
                    sheet[0] = (FeedCommentSheetFragment) f;
                }
            }
            return sheet[0] != null && sheet[0].getView() != null && sheet[0].tabLayoutSticker.getTabCount() > 0;
        });
        return sheet[0];
    }

    @Test
    public void timelineShowsTheSocietysPosts() {
        TimelineActivity timeline = timeline();
        Start.await(() -> timeline.recy_feed.getAdapter() != null && timeline.recy_feed.getAdapter().getItemCount() > 0);

        // The check is a substring match, so posts added by other tests do not affect it.
        assertTrue(postTexts(timeline.recy_feed).contains("Diwali get-together"));
    }

    /** A post with an emoji picked in its dialog (the emoji cached by a comment sheet opened before). */
    @Test
    public void aNewTextPostIsStoredAndShown() {
        TimelineActivity timeline = timeline();
        // The sheet is dismissed straight away; only its cached emoji are needed here.
        commentSheet(timeline).dismiss();
        timeline.fab_add.performClick();
        // The upload dialog is added under the tag "dialog" and is looked up only after this wait.
        Start.await(() -> timeline.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        UploadFeedDialogFragment dialog = (UploadFeedDialogFragment) timeline.getSupportFragmentManager().findFragmentByTag("dialog");
        EditText post = dialog.getView().findViewById(R.id.et_post);
        // The trailing space and the cursor set at the end make the picked emoji land after "gate
        // 2 ", which the last assertion checks.
        post.setText("Lost a blue umbrella near gate 2 ");
        post.setSelection(post.length());
        // The sticker pager must have its adapter before it is handed to Start.tapFirstEmoji.
        Start.await(() -> dialog.viewPagerSticker.getAdapter() != null);
        Start.tapFirstEmoji(dialog.getView().findViewById(R.id.iv_keyboard_icon), timeline.getSupportFragmentManager(), dialog.viewPagerSticker);
        dialog.getView().findViewById(R.id.bt_submit).performClick();

        // The post is awaited first in the feeds table, then in the feed itself; the two escapes
        // in the assertion form one UTF-16 surrogate pair, a single emoji character after the
        // space.
        Start.await(() -> Backend.server().rows("feeds").contains("blue umbrella"));
        Start.await(() -> postTexts(timeline.recy_feed).contains("blue umbrella"));
        assertTrue(postTexts(timeline.recy_feed), postTexts(timeline.recy_feed).contains("near gate 2 \ud83d\ude00"));
    }

    @Test
    public void likingAPostIsStored() {
        TimelineActivity timeline = loadedTimeline();
        // The like button of the Diwali row.
        row(timeline.recy_feed, "Diwali").itemView.findViewById(R.id.lin_like).performClick();

        // The substring relies on feed_id being followed directly by user_id in the stored row,
        // here post 1 liked by user 1.
        Start.await(() -> Backend.server().rows("feed_likes").contains("\"feed_id\":\"1\",\"user_id\":\"1\""));
        assertTrue(Backend.server().rows("feed_likes").contains("\"feed_id\":\"1\",\"user_id\":\"1\""));
    }

    /** A comment with an emoji picked in the sheet's emoji panel. */
    @Test
    public void aCommentIsStoredAndListed() {
        FeedCommentSheetFragment sheet = commentSheet(timeline());
        // As with the post, the trailing space and the end selection place the emoji after "Count
        // me in ".
        sheet.et_comment.setText("Count me in ");
        sheet.et_comment.setSelection(sheet.et_comment.length());
        Start.tapFirstEmoji(sheet.iv_keyboard_icon, sheet.requireActivity().getSupportFragmentManager(), sheet.viewPagerSticker);
        sheet.getView().findViewById(R.id.btn_add).performClick();

        // The comment is awaited in storage before the sheet's comment list is checked; the stored
        // msg must hold the text with the emoji pair, and the sheet must list exactly one comment.
        Start.await(() -> Backend.server().rows("feed_comments").contains("Count me in"));
        RecyclerView comments = sheet.recy_comment;
        Start.await(() -> comments.getAdapter() != null && comments.getAdapter().getItemCount() > 0);
        assertTrue(Backend.server().rows("feed_comments"), Backend.server().rows("feed_comments").contains("\"msg\":\"Count me in \ud83d\ude00\""));
        assertEquals(1, comments.getAdapter().getItemCount());
    }

    @Test
    public void aSavedPostShowsInSavedPosts() {
        TimelineActivity timeline = loadedTimeline();
        // The save icon of the Diwali row; a fresh dashboard is opened afterwards so that its
        // saved-posts button starts SavedFeedActivity.
        row(timeline.recy_feed, "Diwali").itemView.findViewById(R.id.iv_save).performClick();
        Start.await(() -> Backend.server().rows("feed_saves").contains("\"feed_id\":\"1\",\"user_id\":\"1\""));

        DashBoardActivity dashboard = Start.dashboard();
        dashboard.iv_save_post.performClick();
        SavedFeedActivity saved = Start.open(Start.next(dashboard));
        Start.await(() -> saved.recy_feed.getAdapter() != null && saved.recy_feed.getAdapter().getItemCount() > 0);

        // Exactly one saved post, the one just saved.
        assertEquals(1, saved.recy_feed.getAdapter().getItemCount());
        assertTrue(postTexts(saved.recy_feed).contains("Diwali"));
    }

    /** Saved posts opened and closed leave no receiver of theirs registered. */
    @Test
    public void closedSavedPostsLeaveNoReceiverBehind() {
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.iv_save_post.performClick();
        // SavedFeedActivity is built under an ActivityController so the test can take it through
        // pause, stop and destroy itself.
        ActivityController<SavedFeedActivity> saved = Robolectric.buildActivity(SavedFeedActivity.class, Start.next(dashboard)).setup();
        // The progress bar going away marks the end of the first load, so the screen is closed
        // only after that load.
        Start.await(() -> saved.get().myTmelinePostFragmentPs_bar.getVisibility() == View.GONE);
        saved.pause().stop().destroy();

        // The application's shadow lists the receivers still registered; none may be the screen's
        // NotificationReceiver.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(receiver -> receiver.getBroadcastReceiver() instanceof SavedFeedActivity.NotificationReceiver));
    }

    @Test
    public void anEmptyPostIsNotSent() {
        TimelineActivity timeline = loadedTimeline();
        timeline.fab_add.performClick();
        Start.await(() -> timeline.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        UploadFeedDialogFragment dialog = (UploadFeedDialogFragment) timeline.getSupportFragmentManager().findFragmentByTag("dialog");
        // The table text is taken before submitting, so an unchanged string shows nothing was
        // stored.
        String before = Backend.server().rows("feeds");

        ((EditText) dialog.getView().findViewById(R.id.et_post)).setText("  ");
        dialog.getView().findViewById(R.id.bt_submit).performClick();
        Start.await(() -> true);

        assertEquals(before, Backend.server().rows("feeds"));
        // The dialog is still added, so it was not closed as after a post that went through.
        assertTrue(dialog.isAdded());
    }

    @Test
    public void theBellListsTimelineNotifications() {
        TimelineActivity timeline = loadedTimeline();
        timeline.iv_not_timeline.performClick();
        TimelineNotificationActivity notifications = Start.open(Start.next(timeline));
        RecyclerView list = notifications.recyclerView;
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // The last row of the list must hold the seeded like notification.
        TextView text = list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.notification_description);
        assertEquals("Ravi Shah liked your post", text.getText().toString());
    }

    /** The timeline's notifications, opened from its bell. */
    private static TimelineNotificationActivity notifications() {
        // Opens the notifications from a loaded feed and lays their list out once, so the first
        // rows already have holders.
        TimelineActivity timeline = loadedTimeline();
        timeline.iv_not_timeline.performClick();
        TimelineNotificationActivity notifications = Start.open(Start.next(timeline));
        RecyclerView list = notifications.recyclerView;
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return notifications;
    }

    @Test
    public void deletingOneNotificationRemovesIt() {
        // A notification with id 7, for user 1 about post 2, is added to the seeded rows, and the
        // block runs with it in place.
        Seeded.withRows("feed_notifications", rows -> rows.add(JsonParser.parseString("{\"user_notification_id\":\"7\",\"user_id\":\"1\",\"society_id\":\"1\",\"feed_id\":\"2\","
                + "\"notification_title\":\"Timeline\",\"notification_desc\":\"Meera Iyer commented on your post\",\"notification_date\":\"2026-12-13 08:00:00\","
                + "\"notification_action\":\"timeline\",\"notification_logo\":\"\",\"notification_status\":\"0\",\"read_status\":\"0\"}")), () -> {
            RecyclerView list = notifications().recyclerView;
            // The count before deleting is kept for the check below; each position is scrolled
            // into view and laid out so its holder exists, and only the row whose text starts with
            // the added notification's author has its delete pressed.
            int before = list.getAdapter().getItemCount();
            for (int i = 0; i < before; i++) {
                list.scrollToPosition(i);
                list.measure(0, 0);
                list.layout(0, 0, 1080, 1920);
                View row = list.findViewHolderForAdapterPosition(i).itemView;
                if (((TextView) row.findViewById(R.id.notification_description)).getText().toString().startsWith("Meera")) {
                    row.findViewById(R.id.notification_delete).performClick();
                }
            }
            // The delete asks for confirmation through a FincasysDialog, confirmed here.
            confirm();

            // The added notification must leave the table while the seeded like notification
            // stays, and the list must shrink by exactly one; the latest dialog's title must then
            // read "Notification deleted".
            Start.await(() -> !Backend.server().rows("feed_notifications").contains("Meera"));
            assertFalse(Backend.server().rows("feed_notifications").contains("Meera"));
            assertTrue(Backend.server().rows("feed_notifications").contains("Ravi Shah liked your post"));
            Start.await(() -> list.getAdapter().getItemCount() == before - 1);
            assertEquals(before - 1, list.getAdapter().getItemCount());
            assertEquals("Notification deleted", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.title)).getText().toString());
        });
    }

    @Test
    public void deletingAllNotificationsEmptiesTheList() {
        // The row change is empty, so the block runs on the seeded notifications as they are.
        Seeded.withRows("feed_notifications", rows -> { }, () -> {
            TimelineNotificationActivity notifications = notifications();
            // The delete-all icon, confirmed in the same way as a single delete.
            notifications.imgDelete.performClick();
            confirm();

            Start.await(() -> notifications.lin_nodata.getVisibility() == View.VISIBLE);
            // No stored notification may still belong to user 1, and the no-notification text must
            // show.
            assertFalse(Backend.server().rows("feed_notifications").contains("\"user_id\":\"1\""));
            assertEquals(View.VISIBLE, notifications.TvNoNotificationAvailable.getVisibility());
        });
    }

    @Test
    public void thePostsLikesAreListed() {
        TimelineActivity timeline = loadedTimeline();
        // The totals row of the school books post opens its likes as a LikeListFragment.
        row(timeline.recy_feed, "school books").itemView.findViewById(R.id.linLayTotal).performClick();
        LikeListFragment[] likes = new LikeListFragment[1];
        // Each poll scans the activity's fragments; the list is ready once the fragment's recycler
        // exists and has an adapter.
        Start.await(() -> {
            for (androidx.fragment.app.Fragment f : timeline.getSupportFragmentManager().getFragments()) {
                if (f instanceof LikeListFragment) {
                    likes[0] = (LikeListFragment) f;
                }
            }
            return likes[0] != null && likes[0].recyclerLikeList != null && likes[0].recyclerLikeList.getAdapter() != null;
        });
        RecyclerView list = likes[0].recyclerLikeList;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);

        // Exactly one like, whose row shows the seeded liker's name.
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_user_name)).getText().toString().contains("Ravi"));
    }

    /** The fragment of that type the manager holds, once it has its view. */
    @SuppressWarnings("unchecked")
    private static <T extends androidx.fragment.app.Fragment> T shown(androidx.fragment.app.FragmentManager manager, Class<T> type) {
        // Each poll keeps the last fragment of that type that has a view; the unchecked cast holds
        // because only fragments passing type.isInstance are stored.
        Object[] found = new Object[1];
        Start.await(() -> {
            for (androidx.fragment.app.Fragment f : manager.getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                }
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** A pull to refresh, as the layout reports it to its listener. */
    private static void refresh(androidx.swiperefreshlayout.widget.SwipeRefreshLayout layout) {
        // The listener is called directly because setRefreshing would not notify it; the checked
        // reflection exceptions are wrapped in IllegalStateException so callers need no throws
        // clause.
        try {
            java.lang.reflect.Field listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The timeline, with the language texts (the menus' words) downloaded first. */
    private static TimelineActivity timelineWithTexts() {
        DashBoardActivity dashboard = Start.dashboard();
        // downloadLanguage fetches the texts that title the post menus; the stored "report_type"
        // key is taken as the sign that they arrived.
        dashboard.downloadLanguage();
        Start.await(() -> dashboard.preferenceManager.getJSONKeyArrayObject("report_type") != null);
        dashboard.lin_time_b_menu.performClick();
        TimelineActivity timeline = Start.open(Start.next(dashboard));
        Start.await(() -> timeline.recy_feed.getAdapter() != null && timeline.recy_feed.getAdapter().getItemCount() > 0);
        return timeline;
    }

    /** The words of the post's menu, opened as the member opens it. */
    private static List<String> menu(TimelineActivity timeline, String post) {
        // The row's more icon builds the adapter's powerMenu for that post; titles are read in
        // menu order, so an index into this list is also an index into the menu.
        row(timeline.recy_feed, post).itemView.findViewById(R.id.iv_more).performClick();
        List<String> entries = new ArrayList<>();
        for (PowerMenuItem item : ((NewsFeedAdaptorNew) timeline.recy_feed.getAdapter()).powerMenu.getItemList()) {
            entries.add(item.title.toString());
        }
        return entries;
    }

    /** Picks the entry with those words in the post's menu. */
    private static void pick(TimelineActivity timeline, String post, String entry) {
        List<String> entries = menu(timeline, post);
        // The message lists the menu's words when the entry is missing; invokeOnMenuListener then
        // acts as a tap on that index.
        assertTrue(entries.toString(), entries.contains(entry));
        ((NewsFeedAdaptorNew) timeline.recy_feed.getAdapter()).powerMenu.invokeOnMenuListener(entries.indexOf(entry));
    }

    private static void confirm() {
        // Waits until the latest dialog is a showing FincasysDialog, then presses its positive
        // button.
        Start.await(() -> ShadowDialog.getLatestDialog() instanceof FincasysDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    @Test
    public void deleteOnMyOwnPostDeletesIt() {
        // Runs inside Seeded.withRows with no change to the feeds.
        Seeded.withRows("feeds", rows -> { }, () -> {
            TimelineActivity timeline = timelineWithTexts();
            // The member's own post offers exactly these three entries, in this order.
            assertEquals(Arrays.asList("Edit", "Delete", "Share post"), menu(timeline, "Garden clean-up"));
            pick(timeline, "Garden clean-up", "Delete");
            confirm();

            // The post must leave both the table and the feed.
            Start.await(() -> !Backend.server().rows("feeds").contains("Garden clean-up"));
            assertFalse(Backend.server().rows("feeds").contains("Garden clean-up"));
            Start.await(() -> !postTexts(timeline.recy_feed).contains("Garden clean-up"));
            assertFalse(postTexts(timeline.recy_feed).contains("Garden clean-up"));
        });
    }

    @Test
    public void anEditedPostKeepsItsPhotos() {
        Seeded.withRows("feeds", rows -> { }, () -> {
            TimelineActivity timeline = timelineWithTexts();
            // Editing opens the upload dialog filled with the post's text, which is checked before
            // it is replaced.
            pick(timeline, "Garden clean-up", "Edit");
            UploadFeedDialogFragment dialog = shown(timeline.getSupportFragmentManager(), UploadFeedDialogFragment.class);
            EditText text = dialog.getView().findViewById(R.id.et_post);
            assertEquals("Garden clean-up photos", text.getText().toString());
            text.setText("Garden clean-up done, thank you all");
            dialog.getView().findViewById(R.id.bt_submit).performClick();

            Start.await(() -> Backend.server().rows("feeds").contains("thank you all"));
            // Seeded.row picks post 3 from the table; its text must be the edited one while
            // feed_img still names files/garden.png.
            JsonObject post = Seeded.row(JsonParser.parseString(Backend.server().rows("feeds")).getAsJsonArray(), "feed_id", "3");
            assertEquals("Garden clean-up done, thank you all", post.get("feed_msg").getAsString());
            assertTrue(post.toString(), post.get("feed_img").toString().contains("files/garden.png"));
        });
    }

    @Test
    public void blockingAMemberIsStoredAndOffersUnblock() {
        Seeded.withRows("chat_blocks", rows -> { }, () -> {
            TimelineActivity timeline = timelineWithTexts();
            // The Diwali post belongs to another member, so its menu offers blocking.
            pick(timeline, "Diwali", "Block user");

            // The block row must name user 1 as blocking the post's author, id 21, and the menu
            // opened again must offer to unblock.
            Start.await(() -> Backend.server().rows("chat_blocks").contains("\"block_by\":\"1\",\"block_for\":\"21\""));
            assertTrue(Backend.server().rows("chat_blocks").contains("\"block_by\":\"1\",\"block_for\":\"21\""));
            Start.await(() -> menu(timeline, "Diwali").contains("Unblock user"));
            assertTrue(menu(timeline, "Diwali").contains("Unblock user"));
        });
    }

    @Test
    public void aReportedPostIsStoredWithItsReason() {
        TimelineActivity timeline = timelineWithTexts();
        pick(timeline, "Diwali", "Report post");
        // shown waits for the report sheet's view; the reason list is then laid out so its first
        // holder exists.
        ReportPostFragment report = shown(timeline.getSupportFragmentManager(), ReportPostFragment.class);
        report.recyView.measure(0, 0);
        report.recyView.layout(0, 0, 1080, 1920);
        // The first reason is picked; the stored report must name post 1 in common_id and the
        // reason "Spam".
        report.recyView.findViewHolderForAdapterPosition(0).itemView.performClick();
        report.tvSubmit.performClick();

        Start.await(() -> Backend.server().rows("reports").contains("Spam"));
        assertTrue(Backend.server().rows("reports").contains("\"common_id\":\"1\""));
        assertTrue(Backend.server().rows("reports").contains("\"violence_for\":\"Spam\""));
    }

    /** The report sheet re-created with the turned screen still reports the post it was opened for. */
    @Test
    public void aReportSheetTurnedWithTheScreenStillReportsItsPost() {
        Seeded.withRows("reports", rows -> { }, () -> {
            // A timeline is built from the intent of one opened with texts, under an
            // ActivityController so that it can be re-created.
            ActivityController<TimelineActivity> screen = Robolectric.buildActivity(TimelineActivity.class, timelineWithTexts().getIntent()).setup();
            Start.await(() -> screen.get().recy_feed.getAdapter() != null && screen.get().recy_feed.getAdapter().getItemCount() > 0);
            pick(screen.get(), "Diwali", "Report post");
            // Waiting for the sheet's view before re-creating makes the sheet part of the state
            // the system restores.
            shown(screen.get().getSupportFragmentManager(), ReportPostFragment.class);
            Start.recreate(screen);
            // The sheet is looked up again since re-creation replaces the instance; its title and
            // the stored common_id show it still belongs to post 1.
            ReportPostFragment report = shown(screen.get().getSupportFragmentManager(), ReportPostFragment.class);
            assertEquals("Report post", report.tvTitle.getText().toString());
            report.recyView.measure(0, 0);
            report.recyView.layout(0, 0, 1080, 1920);
            report.recyView.findViewHolderForAdapterPosition(0).itemView.performClick();
            report.tvSubmit.performClick();

            Start.await(() -> Backend.server().rows("reports").contains("Spam"));
            assertTrue(Backend.server().rows("reports"), Backend.server().rows("reports").contains("\"common_id\":\"1\""));
        });
    }

    /** A report whose reply comes after the screen turned still tells the member it went through. */
    @Test
    public void aReportRepliedAfterTheScreenTurnedIsConfirmed() {
        Seeded.withRows("reports", rows -> { }, () -> {
            ActivityController<TimelineActivity> screen = Robolectric.buildActivity(TimelineActivity.class, timelineWithTexts().getIntent()).setup();
            Start.await(() -> screen.get().recy_feed.getAdapter() != null && screen.get().recy_feed.getAdapter().getItemCount() > 0);
            pick(screen.get(), "Diwali", "Report post");
            ReportPostFragment report = shown(screen.get().getSupportFragmentManager(), ReportPostFragment.class);
            report.recyView.measure(0, 0);
            report.recyView.layout(0, 0, 1080, 1920);
            report.recyView.findViewHolderForAdapterPosition(0).itemView.performClick();
            // The submit comes right before re-creation, so its reply is handled after the screen
            // turned; the toast text is polled until it reads "Report submitted".
            report.tvSubmit.performClick();
            Start.recreate(screen);

            Start.await(() -> "Report submitted".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals("Report submitted", ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void aTimelineNotificationOpensItsPost() {
        // notifiedPost opens the newest notification's post in SingleFeedActivity, which must list
        // only that post.
        SingleFeedActivity post = notifiedPost(loadedTimeline());

        assertEquals(1, post.rvFeed.getAdapter().getItemCount());
        assertTrue(postTexts(post.rvFeed).contains("school books"));
    }

    @Test
    public void myTimelineListsOnlyMyPosts() {
        DashBoardActivity dashboard = Start.dashboard();
        // The profile tab is found under the same "MY_FRAGMENT" tag as the other tabs; its My
        // Timeline entry adds MyTimelinePostFragment to the profile's child fragment manager.
        Start.tap(dashboard, "ProfileFragment");
        NewProfileFragment profile = (NewProfileFragment) dashboard.getSupportFragmentManager().findFragmentByTag("MY_FRAGMENT");
        Start.await(() -> profile.getView() != null);
        profile.getView().findViewById(R.id.newProfileFragMenuMyTimeLine).performClick();
        MyTimelinePostFragment mine = shown(profile.getChildFragmentManager(), MyTimelinePostFragment.class);
        // On the loopback stand-in the first reply comes before the dialog's window is attached,
        // and the screen drops replies while it is not visible: the member pulls to refresh.
        Start.await(mine::isVisible);
        refresh(mine.myTmelinePostFragmentSwipeRefresh);
        RecyclerView posts = mine.myTmelinePostFragmentRecy_post;
        Start.await(() -> posts.getAdapter() != null);

        // The list must hold the member's own school books post but not the Diwali post of another
        // member.
        String texts = postTexts(posts);
        assertTrue(texts, texts.contains("school books"));
        assertFalse(texts, texts.contains("Diwali"));
    }

    @Test
    public void aTextOnBackgroundIsAttachedToANewPost() {
        TimelineActivity timeline = loadedTimeline();
        timeline.fab_add.performClick();
        Start.await(() -> timeline.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        UploadFeedDialogFragment dialog = (UploadFeedDialogFragment) timeline.getSupportFragmentManager().findFragmentByTag("dialog");
        // The add-text icon starts PostStatusActivity; the storage permissions are granted before
        // that screen is opened.
        dialog.getView().findViewById(R.id.iv_add_text).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        PostStatusActivity composer = Start.open(Start.next(timeline));
        ((EditText) composer.findViewById(R.id.edtText)).setText("Water off 10-12 tomorrow");
        composer.findViewById(R.id.fabButtonSend).performClick();
        // The composer finishes once it has sent; the file at VariableBag.POST_TEXT_STATUS_PATH
        // must then be non-empty, and the message names the path on failure.
        Start.await(composer::isFinishing);

        assertTrue(VariableBag.POST_TEXT_STATUS_PATH, new File(VariableBag.POST_TEXT_STATUS_PATH).length() > 0);
        // onResume is called directly, as when the dialog comes back to the front; its image list
        // must then hold one attachment.
        dialog.onResume();
        assertEquals(1, dialog.recyclerView.getAdapter().getItemCount());
        ((EditText) dialog.getView().findViewById(R.id.et_post)).setText("Notice");
        dialog.getView().findViewById(R.id.bt_submit).performClick();
        Start.await(() -> Backend.server().rows("feeds").contains("\"feed_msg\":\"Notice\""));
        // The stored feeds must contain the "Notice" post and a path under /files/ for the
        // uploaded image.
        assertTrue(Backend.server().rows("feeds"), Backend.server().rows("feeds").contains("/files/"));
    }

    /** An edit that removes the post's photos, after an edit that kept them, leaves the post without them. */
    @Test
    public void aPhotoRemovedInALaterEditIsGone() {
        Seeded.withRows("feeds", rows -> { }, () -> {
            TimelineActivity timeline = timelineWithTexts();
            pick(timeline, "Garden clean-up", "Edit");
            // The first edit changes only the text, so the post keeps its photos for the second
            // edit.
            UploadFeedDialogFragment first = shown(timeline.getSupportFragmentManager(), UploadFeedDialogFragment.class);
            ((EditText) first.getView().findViewById(R.id.et_post)).setText("Garden clean-up done");
            first.getView().findViewById(R.id.bt_submit).performClick();
            Start.await(() -> postTexts(timeline.recy_feed).contains("Garden clean-up done"));

            pick(timeline, "Garden clean-up done", "Edit");
            UploadFeedDialogFragment second = shown(timeline.getSupportFragmentManager(), UploadFeedDialogFragment.class);
            // The second dialog's image list is laid out so the first photo's delete icon can be
            // clicked.
            second.recyclerView.measure(0, 0);
            second.recyclerView.layout(0, 0, 1080, 1920);
            second.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete).performClick();
            ((EditText) second.getView().findViewById(R.id.et_post)).setText("Garden clean-up, photos later");
            second.getView().findViewById(R.id.bt_submit).performClick();

            Start.await(() -> Backend.server().rows("feeds").contains("photos later"));
            JsonObject post = Seeded.row(JsonParser.parseString(Backend.server().rows("feeds")).getAsJsonArray(), "feed_id", "3");
            assertEquals("Garden clean-up, photos later", post.get("feed_msg").getAsString());
            // Post 3 must end with the new text and an empty feed_img array.
            assertEquals(post.toString(), 0, post.getAsJsonArray("feed_img").size());
        });
    }

    /** Runs with copies of the first seeded post added, ids after firstId, their texts numbered from 1. */
    private static void withPosts(int count, int firstId, String text, Runnable run) {
        Seeded.withRows("feeds", rows -> {
            // Each copy is a deep copy of post 1 with id firstId + i and its text from
            // String.format; withPosts(9, 100, "Lift %d serviced today", run) adds ids 101 to 109
            // with texts "Lift 1 serviced today" to "Lift 9 serviced today".
            for (int i = 1; i <= count; i++) {
                JsonObject post = Seeded.row(rows, "feed_id", "1").deepCopy();
                post.addProperty("feed_id", String.valueOf(firstId + i));
                post.addProperty("feed_msg", String.format(text, i));
                rows.add(post);
            }
        }, run);
    }

    /**
     * A feed longer than a page, with a post hidden on an earlier visit: the rows shown stay below
     * the server's total, so scrolling to the end asks for the next pages; each post shows once.
     */
    @Test
    public void aHiddenPostsFeedListsEachPostOnceAsItsPagesLoad() {
        withPosts(9, 100, "Lift %d serviced today", () -> {
            // The post is hidden from one timeline opened with texts, then a second timeline is
            // loaded, which must no longer list it.
            pick(timelineWithTexts(), "Lift 9", "Hide post");
            TimelineActivity timeline = loadedTimeline();
            // The row count before scrolling is kept; postTexts scrolls to the end, and the wait
            // holds until a further page has changed the count.
            int shown = timeline.recy_feed.getAdapter().getItemCount();
            postTexts(timeline.recy_feed);
            Start.await(() -> timeline.recy_feed.getAdapter().getItemCount() != shown);

            String texts = postTexts(timeline.recy_feed);
            assertFalse(texts, texts.contains("Lift 9"));
            assertTrue(texts, texts.contains("Garden clean-up photos"));
            // Splitting on newlines gives one line per row, so a set smaller than the list means
            // some post was shown twice.
            List<String> posts = Arrays.asList(texts.split("\n"));
            assertEquals(texts, new java.util.HashSet<>(posts).size(), posts.size());
        });
    }

    /** Saved posts past a page, their next page loaded: a post hidden there leaves the others listed. */
    @Test
    public void aPostHiddenFromSavedPostsPastAPageLeavesTheOthersListed() {
        withPosts(11, 300, "Gate %d repaired", () -> Seeded.withRows("feed_saves", rows -> {
            // Eleven saves by user 1 are added, one per copy, with ids 301 to 311 matching the
            // copies' feed ids.
            for (int i = 1; i <= 11; i++) {
                rows.add(JsonParser.parseString("{\"save_id\":\"" + (300 + i) + "\",\"feed_id\":\"" + (300 + i) + "\",\"user_id\":\"1\"}"));
            }
        }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            dashboard.downloadLanguage();
            Start.await(() -> dashboard.preferenceManager.getJSONKeyArrayObject("report_type") != null);
            dashboard.iv_save_post.performClick();
            SavedFeedActivity saved = Start.open(Start.next(dashboard));
            Start.await(() -> saved.recy_feed.getAdapter() != null && saved.recy_feed.getAdapter().getItemCount() > 0);
            // Scrolling through the saved posts lets the next page load, until all eleven are
            // listed.
            postTexts(saved.recy_feed);
            Start.await(() -> saved.recy_feed.getAdapter().getItemCount() == 11);
            // The adapter is kept to detect the reload: the wait below ends once the list has a
            // different adapter object.
            NewsFeedAdaptorNew pages = (NewsFeedAdaptorNew) saved.recy_feed.getAdapter();
            row(saved.recy_feed, "Gate 11").itemView.findViewById(R.id.iv_more).performClick();
            // The entry titled "Hide post" is found among the menu's items and its index is passed
            // on; findFirst().get() throws if the menu has no such entry.
            pages.powerMenu.invokeOnMenuListener(pages.powerMenu.getItemList().indexOf(pages.powerMenu.getItemList().stream()
                    .filter(item -> item.title.toString().equals("Hide post")).findFirst().get()));
            Start.await(() -> saved.recy_feed.getAdapter() != pages);

            assertEquals(View.VISIBLE, saved.recy_feed.getVisibility());
            String texts = postTexts(saved.recy_feed);
            assertFalse(texts, texts.contains("Gate 11"));
            // The list must stay visible; with its space, "Gate 2 " matches only the text of copy
            // 2.
            assertTrue(texts, texts.contains("Gate 10") && texts.contains("Gate 2 "));
        }));
    }

    /** An image row reused for a provider's photo post (likes off) and then for a member's shows the like row again. */
    @Test
    public void aReusedImageRowShowsAMembersLikeRowAgain() {
        Seeded.withRows("feeds", rows -> {
            // The copy of post 3 keeps its photos, so it is drawn as an image row; upload_by_type
            // "1" marks it as a provider's post, and its id is 400.
            JsonObject post = Seeded.row(rows, "feed_id", "3").deepCopy();
            post.addProperty("feed_id", "400");
            post.addProperty("upload_by_type", "1");
            post.addProperty("feed_msg", "Plumber offer photos");
            rows.add(post);
        }, () -> {
            TimelineActivity timeline = loadedTimeline();
            NewsFeedAdaptorNew adapter = (NewsFeedAdaptorNew) timeline.recy_feed.getAdapter();
            int provider = row(timeline.recy_feed, "Plumber offer photos").getBindingAdapterPosition();
            RecyclerView.ViewHolder garden = row(timeline.recy_feed, "Garden clean-up");
            int member = garden.getBindingAdapterPosition();
            // The garden post's holder is bound first to the provider post, then back to its own
            // post; the like, comment and save row must show again afterwards.
            adapter.bindViewHolder(garden, provider);
            adapter.bindViewHolder(garden, member);

            assertEquals(View.VISIBLE, garden.itemView.findViewById(R.id.ln_like_comment_save).getVisibility());
        });
    }

    /** With no connection, the timeline's first load ends in its no-data note instead of an endless loader. */
    @Test
    public void aTimelineThatCannotLoadSaysSo() throws java.io.IOException {
        DashBoardActivity dashboard = Start.dashboard();
        int closed;
        // Port 0 lets the system pick a free loopback port; try-with-resources closes the socket,
        // so nothing listens there and connections to that port fail.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress())) {
            closed = socket.getLocalPort();
        }
        // With the base URL on that port, the timeline's first request cannot connect.
        dashboard.preferenceManager.setBaseUrl("http://" + java.net.InetAddress.getLoopbackAddress().getHostAddress() + ":" + closed + "/society/1/");
        dashboard.lin_time_b_menu.performClick();
        TimelineActivity timeline = Start.open(Start.next(dashboard));
        // The loader going away marks the end of the attempt; the no-data note must then show.
        Start.await(() -> timeline.ps_bar.getVisibility() == View.GONE);

        assertEquals(View.GONE, timeline.ps_bar.getVisibility());
        assertEquals(View.VISIBLE, timeline.linLayNoData.getVisibility());
    }

    /** The post of the timeline's newest notification, opened from the bell. */
    private static SingleFeedActivity notifiedPost(TimelineActivity timeline) {
        timeline.iv_not_timeline.performClick();
        TimelineNotificationActivity notifications = Start.open(Start.next(timeline));
        RecyclerView list = notifications.recyclerView;
        // The list is laid out once so row 0, the newest notification, has a holder.
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // the tap lands on the notification's text, within the row's clickable body
        ((View) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.notification_description).getParent()).performClick();
        // The tap starts SingleFeedActivity from the notifications screen, and its feed is awaited
        // before returning.
        SingleFeedActivity post = Start.open(Start.next(notifications));
        Start.await(() -> post.rvFeed.getAdapter() != null);
        return post;
    }

    @Test
    public void aPostOpenedFromItsNotificationCanBeLiked() {
        Seeded.withRows("feed_likes", rows -> { }, () -> {
            SingleFeedActivity post = notifiedPost(timelineWithTexts());
            // The like on the opened post 2 must be stored for user 1.
            row(post.rvFeed, "school books").itemView.findViewById(R.id.lin_like).performClick();

            Start.await(() -> Backend.server().rows("feed_likes").contains("\"feed_id\":\"2\",\"user_id\":\"1\""));
            assertTrue(Backend.server().rows("feed_likes"), Backend.server().rows("feed_likes").contains("\"feed_id\":\"2\",\"user_id\":\"1\""));
        });
    }

    @Test
    public void sharingAPostOpenedFromItsNotificationEndsTheLoader() {
        SingleFeedActivity post = notifiedPost(timelineWithTexts());
        // The more icon builds the menu, and the entries are read by title to find "Share post".
        row(post.rvFeed, "school books").itemView.findViewById(R.id.iv_more).performClick();
        NewsFeedAdaptorNew adapter = (NewsFeedAdaptorNew) post.rvFeed.getAdapter();
        List<String> entries = new ArrayList<>();
        for (PowerMenuItem item : adapter.powerMenu.getItemList()) {
            entries.add(item.title.toString());
        }
        adapter.powerMenu.invokeOnMenuListener(entries.indexOf("Share post"));

        // Sharing starts a chooser intent, and the loader shown while sharing must then be
        // dismissed.
        assertEquals(android.content.Intent.ACTION_CHOOSER, Start.next(post).getAction());
        Start.await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
