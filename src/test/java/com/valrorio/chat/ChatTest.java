/*
 * Drives the chat screens from the dashboard's chat button and checks what lists show and what
 * Backend.server() stores in chats, group_chats and chat_groups. The helpers do the navigation:
 * recentChats waits for the recent list and lays it out, tapMembers and openGroup walk a list row
 * by row, newConversation opens a fresh conversation, and sendDocument goes through the attachment
 * sheet. details opens a group's details and menuAndConfirm runs an item from their menu. Tests
 * that change rows wrap their body in Seeded.withRows so the table is put back afterwards. Lists
 * are measured and laid out before rows are read, because RecyclerView only has view holders for
 * laid-out rows.
 */
package com.valrorio.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrorio.Backend;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Chat: the chat home from the dashboard's chat button lists the stand-in's recent
 * chats, groups and members; messages, groups and their details go through the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    private static RecyclerView recentChats(ChatMainActivity chat) {
        RecyclerView list = chat.findViewById(R.id.recy_recent);
        // The wait needs at least one row, so callers can read position 0 right away.
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // A measure spec of 0 is UNSPECIFIED with size 0. The layout then gives the list a 1080 by
        // 1920 box, so its visible rows get bound view holders.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps the rows of the member list whose name holds one of the names. */
    private static void tapMembers(RecyclerView members, String... names) {
        // Each position is scrolled to and laid out again at exactly 1080 by 1920, so row i has a
        // view holder even when the list is longer than one screen.
        for (int i = 0; i < members.getAdapter().getItemCount(); i++) {
            members.scrollToPosition(i);
            members.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            members.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = members.findViewHolderForAdapterPosition(i);
            for (String name : names) {
                // Matching uses contains, so every row whose name holds a given text is clicked. A
                // row that matches two of the names is clicked twice.
                if (((TextView) row.itemView.findViewById(R.id.tv_username)).getText().toString().contains(name)) {
                    row.itemView.performClick();
                }
            }
        }
    }

    /** Opens the chat home's group of that name (the groups tab) and returns its chat. */
    private static ChatViewGroupActivity openGroup(String name) {
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.lin_chat.performClick();
        ChatMainActivity chat = Start.open(Start.next(dashboard));
        // Page 1 of the pager is the groups tab, and it is shown without a scroll animation.
        chat.viewPager.setCurrentItem(1, false);
        RecyclerView[] groups = new RecyclerView[1];
        Start.await(() -> {
            // The pager is laid out on every poll, so the groups fragment gets its view created
            // before it is looked for.
            chat.viewPager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            chat.viewPager.layout(0, 0, 1080, 1920);
            for (androidx.fragment.app.Fragment f : chat.getSupportFragmentManager().getFragments()) {
                // The group list is looked up inside ChatGroupRecentFragment's own view, because
                // its list id (recy_recent) is shared with the recent-chats page.
                if (f instanceof com.valrorio.chat.fragment.ChatGroupRecentFragment && f.getView() != null) {
                    groups[0] = f.getView().findViewById(R.id.recy_recent);
                }
            }
            // The wait ends only when the group list exists and has at least one row to search.
            return groups[0] != null && groups[0].getAdapter() != null && groups[0].getAdapter().getItemCount() > 0;
        });
        for (int i = 0; i < groups[0].getAdapter().getItemCount(); i++) {
            groups[0].scrollToPosition(i);
            groups[0].measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            groups[0].layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder row = groups[0].findViewHolderForAdapterPosition(i);
            // Rows that get no view holder after layout are skipped. Every group whose name
            // contains the text is clicked.
            if (row != null && ((TextView) row.itemView.findViewById(R.id.tv_username)).getText().toString().contains(name)) {
                row.itemView.performClick();
            }
        }
        // The group chat is the activity the row click started from the chat home.
        return Start.open(Start.next(chat));
    }

    @Test
    public void chatHomeListsRecentChats() {
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.lin_chat.performClick();
        ChatMainActivity chat = Start.open(Start.next(dashboard));

        // Position 0 of the recent list must be the seeded chat with that member.
        TextView name = recentChats(chat).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_username);
        assertEquals("Ravi Shah", name.getText().toString());
    }

    @Test
    public void chatHomeListsTheNewestChatFirst() {
        // A timestamp one minute from now, in the same yyyy-MM-dd HH:mm:ss form the rows use, so
        // the new chat has the newest date.
        String later = java.time.LocalDateTime.now().plusMinutes(1).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        // Neha's chat is stored before Ravi's, with a later date: the stand-in lists it after his.
        com.valrorio.NewProfile.Seeded.withRows("chats", rows -> {
            // The rows are copied before the reshuffle, because rows is edited in place. For
            // example, stored [A, B] becomes [N, A, B]: the new chat goes first and every stored
            // row moves down one place.
            com.google.gson.JsonArray stored = rows.deepCopy();
            // The new chat copies the first row's fields and changes only its id, its sender (22)
            // and its date.
            com.google.gson.JsonObject chat = stored.get(0).getAsJsonObject().deepCopy();
            chat.addProperty("chat_id", "900");
            chat.addProperty("msg_by", "22");
            chat.addProperty("msg_date", later);
            rows.set(0, chat);
            for (int i = 1; i < stored.size(); i++) {
                rows.set(i, stored.get(i - 1));
            }
            rows.add(stored.get(stored.size() - 1));
        }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            dashboard.lin_chat.performClick();
            ChatMainActivity chat = Start.open(Start.next(dashboard));
            RecyclerView list = recentChats(chat);
            // The list may first show a single row, so the wait needs a second row and the list is
            // laid out again before position 0 is read.
            Start.await(() -> list.getAdapter().getItemCount() > 1);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);

            assertEquals("Neha Patel", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_username)).getText().toString());
        });
    }

    /** The emoji panels of the chat screens show the emoji a comment sheet cached (the timeline's). */
    private static DashBoardActivity dashboardWithEmoji() {
        DashBoardActivity dashboard = Start.dashboard();
        // Opening the timeline's comment sheet is what fills the emoji cache. The dashboard is
        // returned so the caller can go on from it.
        dashboard.lin_time_b_menu.performClick();
        com.valrorio.timeline.TimelineTest.commentSheet(Start.open(Start.next(dashboard)));
        return dashboard;
    }

    /**
     * A text with a picked emoji, sent in a conversation that shows messages, shows once: the
     * reload's stored copy takes the pending row's place. It replies to Ravi's photo, which its
     * row then shows.
     */
    @Test
    public void oneToOneChatSendsAMessage() {
        // Storage permissions are granted first, so the conversation's permission checks pass
        // without a prompt.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        String photo = Backend.server().url() + "files/diwali.png";
        // The added row is a photo message (type 1, empty text, msg_img set) from member 21 to
        // member 1. It is appended, so it is the last message the conversation shows.
        com.valrorio.NewProfile.Seeded.withRows("chats", rows -> rows.add(com.google.gson.JsonParser.parseString("{\"chat_id\":\"90\",\"society_id\":\"1\",\"msg_by\":\"21\",\"msg_for\":\"1\",\"sent_to\":\"0\",\"msg_type\":\"1\","
                + "\"msg_data\":\"\",\"msg_img\":\"" + photo + "\",\"msg_status\":\"1\",\"msg_date\":\"2026-12-13 18:35:00\",\"chat_id_reply\":\"\",\"location_lat_long\":\"\"}")), () -> {
            DashBoardActivity dashboard = dashboardWithEmoji();
            dashboard.lin_chat.performClick();
            ChatMainActivity chat = Start.open(Start.next(dashboard));
            // The click goes to the row's lyt_parent view, not to the itemView.
            recentChats(chat).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyt_parent).performClick();
            ChatViewActivity conversation = Start.open(Start.next(chat));
            RecyclerView messages = conversation.recy_chat_quotation;
            Start.await(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() > 0);
            int before = messages.getAdapter().getItemCount();

            // Quoting position before - 1 quotes the last message, which is the seeded photo.
            conversation.showQuotedMessage(before - 1);
            conversation.et_msg_chat.setText("Yes, it was fixed this morning ");
            // The cursor goes to the end so the emoji lands after the text. That is why the
            // expected text has a space before the emoji.
            conversation.et_msg_chat.setSelection(conversation.et_msg_chat.length());
            Start.tapFirstEmoji(conversation.iv_keyboard_icon, conversation.getSupportFragmentManager(), conversation.viewPagerSticker);
            conversation.iv_btn_send.performClick();

            Start.await(() -> Backend.server().rows("chats").contains("fixed this morning"));
            // The stored row must run from member 1 to member 21, the sender of the quoted photo.
            assertTrue(Backend.server().rows("chats"), Backend.server().rows("chats").contains("\"msg_by\":\"1\",\"msg_for\":\"21\""));
            // Only a row with a chat id and the sent text counts. That is the stored copy from the
            // reload, not the pending row.
            Start.await(() -> conversation.chatRespData.getChat().stream().anyMatch(row -> row.getChatId() != null && row.getMsgData().contains("fixed this morning")));
            // Exactly one row more than before: the stored copy took the pending row's place
            // instead of being added next to it.
            assertEquals(before + 1, messages.getAdapter().getItemCount());
            messages.measure(0, 0);
            messages.layout(0, 0, 1080, 1920);
            // The shown text must be the typed text followed by the first emoji's character.
            assertEquals("Yes, it was fixed this morning \ud83d\ude00", ((TextView) messages.findViewHolderForAdapterPosition(before).itemView.findViewById(R.id.tv_msg_chat)).getText().toString());
            // The reply image of the new row must equal the photo's URL, which proves the quote
            // was sent along with the message.
            assertEquals(photo, conversation.chatRespData.getChat().get(before).getReplyMsgImg());
        });
    }

    /** Opens a conversation with the member of that name from the chat home's new-message list. */
    private static ChatViewActivity newConversation(DashBoardActivity dashboard, String name) {
        dashboard.lin_chat.performClick();
        ChatMainActivity chat = Start.open(Start.next(dashboard));
        chat.fab_new_messsage.performClick();
        NewMessageListActivity newMessage = Start.open(Start.next(chat));
        // More than one row is required before tapping, so the member list has finished loading.
        Start.await(() -> newMessage.recyclermember.getAdapter() != null && newMessage.recyclermember.getAdapter().getItemCount() > 1);
        tapMembers(newMessage.recyclermember, name);
        return Start.open(Start.next(newMessage));
    }

    /** Sends the file through the conversation's attachment sheet (its documents entry). */
    private static void sendDocument(ChatViewActivity conversation, java.io.File doc) {
        conversation.imgAttachment.performClick();
        BottomSheetMenuPickFragment[] sheet = new BottomSheetMenuPickFragment[1];
        // The sheet is found by its fragment tag. The wait also holds until its list view exists.
        Start.await(() -> (sheet[0] = (BottomSheetMenuPickFragment) conversation.getSupportFragmentManager().findFragmentByTag("Bottom Sheet Dialog Fragment")) != null && sheet[0].recy_view != null);
        sheet[0].recy_view.measure(0, 0);
        // Laid out at 640 high, which is enough for entry 2 to get a view holder.
        sheet[0].recy_view.layout(0, 0, 1080, 640);
        sheet[0].recy_view.findViewHolderForAdapterPosition(2).itemView.performClick();
        android.content.Intent picker = Start.next(conversation);
        // receiveResult feeds the picker's result back with a filePath extra, as a real file
        // picker's answer would arrive.
        org.robolectric.Shadows.shadowOf(conversation).receiveResult(picker, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("filePath", doc.getPath()));
        // The helper returns only once a chats row names the file, so callers can read the stored
        // row straight away.
        Start.await(() -> Backend.server().rows("chats").contains(doc.getName()));
    }

    /** The file names the conversation's rows show. */
    private static java.util.List<String> shownFiles(RecyclerView messages) {
        java.util.List<String> names = new java.util.ArrayList<>();
        for (int i = 0; i < messages.getAdapter().getItemCount(); i++) {
            messages.scrollToPosition(i);
            messages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            messages.layout(0, 0, 1080, 1920);
            TextView name = messages.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_file_name);
            // Rows without a file name view, such as text messages, add "", so the list keeps one
            // entry per position.
            names.add(name == null ? "" : name.getText().toString());
        }
        return names;
    }

    /**
     * A document sent in a new conversation is stored and then shown in it; a second one
     * is added to what it shows (the reload answers the messages not yet sent to the screen), its
     * stored copy in its pending row's place.
     */
    @Test
    public void aDocumentSentInANewConversationIsStoredAndShown() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        java.io.File doc = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "lift-minutes.pdf");
        // Both files hold only a PDF header and a word. They exist only so the upload has a real
        // file path to send.
        java.nio.file.Files.write(doc.toPath(), "%PDF-1.4 minutes".getBytes());
        java.io.File second = new java.io.File(doc.getParentFile(), "agenda.pdf");
        java.nio.file.Files.write(second.toPath(), "%PDF-1.4 agenda".getBytes());
        com.valrorio.NewProfile.Seeded.withRows("chats", rows -> { }, () -> {
            ChatViewActivity conversation = newConversation(Start.dashboard(), "Neha");
            Start.await(() -> conversation.tv_stat_chat.getVisibility() == View.VISIBLE); // no messages yet

            sendDocument(conversation, doc);
            com.google.gson.JsonObject sent = null;
            // Every chats row is scanned and the one naming the first file is kept.
            for (com.google.gson.JsonElement row : com.google.gson.JsonParser.parseString(Backend.server().rows("chats")).getAsJsonArray()) {
                if (row.toString().contains("lift-minutes.pdf")) {
                    sent = row.getAsJsonObject();
                }
            }
            // The four fields are joined into one string so a single assert shows them all: sender
            // 1, recipient 22, type 2 and the original file name.
            assertEquals("1 22 2 lift-minutes.pdf", sent.get("msg_by").getAsString() + " " + sent.get("msg_for").getAsString() + " " + sent.get("msg_type").getAsString() + " " + sent.get("file_original_name").getAsString());
            RecyclerView messages = conversation.recy_chat_quotation;
            // Exactly one row and the empty-state text gone mean the first document is the
            // conversation's only message.
            Start.await(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 1);
            assertEquals(View.GONE, conversation.tv_stat_chat.getVisibility());
            assertEquals(java.util.Arrays.asList("lift-minutes.pdf"), shownFiles(messages));

            sendDocument(conversation, second);
            // The wait holds until no row is still uploading and the second file's name shows.
            Start.await(() -> conversation.chatRespData.getChat().stream().noneMatch(row -> row.isUploading()) && shownFiles(messages).contains("agenda.pdf"));
            // The exact list proves that each document appears once, in the order sent, with no
            // pending duplicate left.
            assertEquals(java.util.Arrays.asList("lift-minutes.pdf", "agenda.pdf"), shownFiles(messages));
        });
    }

    /** A text sent in a new conversation shows in it (no pending row stands there yet). */
    @Test
    public void aTextSentInANewConversationIsShown() {
        com.valrorio.NewProfile.Seeded.withRows("chats", rows -> { }, () -> {
            ChatViewActivity conversation = newConversation(Start.dashboard(), "Neha");
            Start.await(() -> conversation.tv_stat_chat.getVisibility() == View.VISIBLE); // no messages yet
            conversation.et_msg_chat.setText("Hello Neha");
            conversation.iv_btn_send.performClick();

            RecyclerView messages = conversation.recy_chat_quotation;
            // In an empty conversation the send must produce one row on its own.
            Start.await(() -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 1);
            assertEquals(View.GONE, conversation.tv_stat_chat.getVisibility());
            messages.measure(0, 0);
            messages.layout(0, 0, 1080, 1920);
            // The single row shows the typed text unchanged.
            assertEquals("Hello Neha", ((TextView) messages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_msg_chat)).getText().toString());
        });
    }

    /** A chat with a family member (a row with no picture) is listed when the chat home opens again. */
    @Test
    public void aChatWithAFamilyMemberIsListedOnTheChatHome() {
        com.valrorio.NewProfile.Seeded.withRows("chats", rows -> { }, () -> {
            DashBoardActivity dashboard = Start.dashboard();
            // The conversation is opened by name from the new-message list, and the chat home is
            // opened again later from the same dashboard.
            ChatViewActivity conversation = newConversation(dashboard, "Rohan");
            conversation.et_msg_chat.setText("Dinner at eight");
            conversation.iv_btn_send.performClick();
            // The chat home is reopened only after the message is stored, so its reload can
            // include the new chat.
            Start.await(() -> Backend.server().rows("chats").contains("Dinner at eight"));

            dashboard.lin_chat.performClick();
            ChatMainActivity chat = Start.open(Start.next(dashboard));
            RecyclerView list = recentChats(chat);
            Start.await(() -> list.getAdapter().getItemCount() > 1);
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            // The new chat is expected first on the list, with the family member's name.
            assertEquals("Rohan Mehta", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_username)).getText().toString());
        });
    }

    @Test
    public void newMessagePicksAMemberToChatWith() {
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.lin_chat.performClick();
        ChatMainActivity chat = Start.open(Start.next(dashboard));
        chat.fab_new_messsage.performClick();
        NewMessageListActivity newMessage = Start.open(Start.next(chat));
        RecyclerView members = newMessage.recyclermember;
        Start.await(() -> members.getAdapter() != null && members.getAdapter().getItemCount() > 1);
        tapMembers(members, "Ravi");

        // Tapping the member starts the conversation with that member's id in the userId extra.
        assertEquals("21", Start.next(newMessage).getStringExtra("userId"));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.lin_chat.performClick();
        ChatMainActivity chat = Start.open(Start.next(dashboard));
        recentChats(chat).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.lyt_parent).performClick();
        ChatViewActivity conversation = Start.open(Start.next(chat));
        String before = Backend.server().rows("chats");

        // A message of spaces only must not reach the backend.
        conversation.et_msg_chat.setText("   ");
        conversation.iv_btn_send.performClick();
        // A wait that is true at once still gives queued work one run before the table is read
        // again.
        Start.await(() -> true);

        // An identical chats table proves that the send stored nothing.
        assertEquals(before, Backend.server().rows("chats"));
    }

    /** A text with a picked emoji, a reply to Ravi's message, which its row quotes. */
    @Test
    public void groupChatSendsAMessageToTheGroup() {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        dashboardWithEmoji();
        ChatViewGroupActivity group = openGroup("A wing");
        Start.await(() -> group.recy_chat_quotation.getAdapter() != null && group.recy_chat_quotation.getAdapter().getItemCount() > 0);

        // The first message is quoted. The document name view must stay hidden because the quoted
        // message has no file.
        group.showQuotedMessage(0);
        assertFalse(group.tvDocName.isShown());
        group.et_msg_chat.setText("I will be there ");
        group.et_msg_chat.setSelection(group.et_msg_chat.length());
        Start.tapFirstEmoji(group.findViewById(R.id.iv_keyboard_icon), group.getSupportFragmentManager(), group.viewPagerSticker);
        group.iv_btn_send.performClick();

        Start.await(() -> Backend.server().rows("group_chats").contains("I will be there"));
        // The stored row must be in group 1 and sent by member 1.
        assertTrue(Backend.server().rows("group_chats"), Backend.server().rows("group_chats").contains("\"group_id\":\"1\",\"msg_by\":\"1\""));
        assertTrue(Backend.server().rows("group_chats"), Backend.server().rows("group_chats").contains("I will be there \ud83d\ude00"));
        RecyclerView messages = group.recy_chat_quotation;
        // Two rows: the quoted message and the new one.
        Start.await(() -> messages.getAdapter().getItemCount() == 2);
        // After the send the reply preview must no longer be shown.
        assertFalse("sent, the quote's preview hides", group.tvReplyMessage.isShown());
        messages.measure(0, 0);
        messages.layout(0, 0, 1080, 1920);
        // Row 1, the new message, must show row 0's text as its quote.
        assertEquals("Meeting at 7 in the lobby", ((TextView) messages.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvReplyMessage)).getText().toString());
    }

    @Test
    public void aNewGroupIsCreatedWithThePickedMembers() {
        DashBoardActivity dashboard = Start.dashboard();
        dashboard.lin_chat.performClick();
        ChatMainActivity chat = Start.open(Start.next(dashboard));
        // iv_more opens the chat home's popup menu, and item R.id.one starts the member picker for
        // a new group.
        chat.iv_more();
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(R.id.one, 0);
        com.valrorio.chat.groupSelector.SelectMemberActivity select = Start.open(Start.next(chat));
        RecyclerView members = select.recyclermember;
        Start.await(() -> members.getAdapter() != null && members.getAdapter().getItemCount() > 2);
        tapMembers(members, "Ravi", "Neha");
        select.rel_fab.performClick();
        // A wait that is true at once lets the name dialog appear before it is read as the latest
        // dialog.
        Start.await(() -> true);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_g_name)).setText("Block B garden");
        dialog.findViewById(R.id.btn_yes).performClick();

        Start.await(() -> Backend.server().rows("chat_groups").contains("Block B garden"));
        // The members are stored comma-joined: the creator (1) first, then the picked members 21
        // and 22.
        assertTrue(Backend.server().rows("chat_groups"), Backend.server().rows("chat_groups").contains("\"member_id\":\"1,21,22\""));
    }

    @Test
    public void groupDetailsListTheGroupsMembers() {
        ChatViewGroupActivity group = openGroup("A wing");
        // The group's header view opens its details screen.
        group.findViewById(R.id.lin_group_div).performClick();
        Start.await(() -> true);
        com.valrorio.chat.groupSelector.ChatGroupDetailsActivity details = Start.open(Start.next(group));
        Start.await(() -> details.recyclermember.getAdapter() != null && details.recyclermember.getAdapter().getItemCount() > 0);

        // The group has exactly two members.
        assertEquals(2, details.recyclermember.getAdapter().getItemCount());
    }

    private static com.valrorio.chat.groupSelector.ChatGroupDetailsActivity details(String name) {
        ChatViewGroupActivity group = openGroup(name);
        group.findViewById(R.id.lin_group_div).performClick();
        Start.await(() -> true);
        return Start.open(Start.next(group));
    }

    /** Picks the item of the details screen's menu and confirms it in the dialog that follows. */
    private static void menuAndConfirm(com.valrorio.chat.groupSelector.ChatGroupDetailsActivity details, int item) {
        // btn_audio_call is the view that opens the details menu here.
        details.btn_audio_call.performClick();
        org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(item, 0);
        // The wait holds until the confirmation is a FincasysDialog. Its button1 is then clicked
        // to confirm.
        Start.await(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.valrorio.utils.FincasysDialog);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
    }

    /** The details then show the new picture the update stored (its reply's group_icon). */
    @Test
    public void theGroupsAdminRenamesThenDeletesIt() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        com.valrorio.chat.groupSelector.ChatGroupDetailsActivity details = details("Book club");
        java.io.File photo = new java.io.File(details.getCacheDir(), "books.jpg");
        // The 40 by 30 JPEG is written to the cache folder, so the upload has a real image file.
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        details.btn_edit.performClick();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.et_g_name)).setText("Book and film club");
        dialog.findViewById(R.id.cir_group_icon).performClick();
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Start.await(() -> true);
        org.robolectric.Shadows.shadowOf(details).receiveResult(Start.next(details), android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("onPhotoTaken", photo.getPath()));
        dialog.findViewById(R.id.btn_yes).performClick();
        // The wait holds until the details' group_icon is set from the update's reply, so the new
        // name and icon can be checked.
        Start.await(() -> !"".equals(details.group_icon));
        assertTrue(Backend.server().rows("chat_groups"), Backend.server().rows("chat_groups").contains("Book and film club"));
        // The stored icon must be served from the backend's files path.
        assertTrue(String.valueOf(details.group_icon), String.valueOf(details.group_icon).startsWith(Backend.server().url() + "files/"));

        menuAndConfirm(details, R.id.delete_group);
        Start.await(() -> !Backend.server().rows("chat_groups").contains("Book and film club"));
        // The delete must remove group 2's row, the "Book club" group renamed above.
        assertTrue(Backend.server().rows("chat_groups"), !Backend.server().rows("chat_groups").contains("\"group_id\":\"2\""));
    }

    /** Runs the test with a group of the member's own (created by them, with member 21) added. */
    private static void withOwnGroup(String id, String name, Runnable test) {
        com.valrorio.NewProfile.Seeded.withRows("chat_groups", rows -> {
            // The first row is copied so every field except the four set below matches a stored
            // group.
            com.google.gson.JsonObject group = rows.get(0).getAsJsonObject().deepCopy();
            group.addProperty("group_id", id);
            group.addProperty("group_name", name);
            group.addProperty("created_by", "1");
            group.addProperty("member_id", "1,21");
            rows.add(group);
        }, test);
    }

    /** A photo picked, then a second pick cancelled: the update sends the new name alone. */
    @Test
    public void aRenameAfterACancelledPhotoPickIsStored() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        withOwnGroup("91", "Parking committee", () -> {
            com.valrorio.chat.groupSelector.ChatGroupDetailsActivity details = details("Parking committee");
            details.btn_edit.performClick();
            android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ((TextView) dialog.findViewById(R.id.et_g_name)).setText("Parking and gates committee");
            // The first pick returns a photo and the second is cancelled, so the test checks that
            // a cancel drops the earlier pick.
            for (int result : new int[]{android.app.Activity.RESULT_OK, android.app.Activity.RESULT_CANCELED}) {
                dialog.findViewById(R.id.cir_group_icon).performClick();
                ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
                Start.await(() -> true);
                // The onPhotoTaken path is never read from disk, because the cancelled pick that
                // follows drops it.
                org.robolectric.Shadows.shadowOf(details).receiveResult(Start.next(details), result, new android.content.Intent().putExtra("onPhotoTaken", "/sdcard/parking.jpg"));
            }
            dialog.findViewById(R.id.btn_yes).performClick();

            Start.await(() -> Backend.server().rows("chat_groups").contains("Parking and gates committee"));
            // An empty group_icon next to the new name shows that the update carried no photo.
            assertTrue(Backend.server().rows("chat_groups"), Backend.server().rows("chat_groups").contains("\"group_name\":\"Parking and gates committee\",\"group_icon\":\"\""));
        });
    }

    @Test
    public void theGroupsAdminAddsAMember() {
        withOwnGroup("90", "Lift committee", () -> {
            com.valrorio.chat.groupSelector.ChatGroupDetailsActivity details = details("Lift committee");
            details.findViewById(R.id.fab_create).performClick();
            com.valrorio.chat.groupSelector.SelectMemberActivity select = Start.open(Start.next(details));
            Start.await(() -> select.recyclermember.getAdapter() != null && select.recyclermember.getAdapter().getItemCount() > 2);
            tapMembers(select.recyclermember, "Neha");
            // Saving in the picker sends the update and then closes the picker, so the test waits
            // for it to finish.
            select.rel_fab.performClick();

            Start.await(() -> select.isFinishing());
            // Member 22 is added after the existing 1 and 21, and the group's other fields stay as
            // they were.
            assertTrue(Backend.server().rows("chat_groups"), Backend.server().rows("chat_groups").contains("\"group_name\":\"Lift committee\",\"group_icon\":\"\",\"created_by\":\"1\",\"member_id\":\"1,21,22\""));
        });
    }

    @Test
    public void aMemberLeavesAGroup() {
        com.valrorio.chat.groupSelector.ChatGroupDetailsActivity details = details("Garden committee");
        menuAndConfirm(details, R.id.leave_group);

        // After member 1 leaves, only the creator 21 is left in member_id.
        Start.await(() -> Backend.server().rows("chat_groups").contains("\"member_id\":\"21\""));
        assertTrue(Backend.server().rows("chat_groups"), Backend.server().rows("chat_groups").contains("\"group_name\":\"Garden committee\",\"group_icon\":\"\",\"created_by\":\"21\",\"member_id\":\"21\""));
    }

    @Test
    public void aPhotoSentToAGroupIsStoredAndServedBack() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        ChatViewGroupActivity group = openGroup("A wing");
        Start.await(() -> group.recy_chat_quotation.getAdapter() != null && group.recy_chat_quotation.getAdapter().getItemCount() > 0);
        java.io.File photo = new java.io.File(group.getCacheDir(), "notice-board.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        group.findViewById(R.id.imgAttachment).performClick();
        // A wait that is true at once lets the attachment chooser show before it is read as the
        // latest dialog.
        Start.await(() -> true);
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        android.content.Intent camera = Start.next(group);
        // The camera's result is fed back with the photo's path, as if the photo had just been
        // taken.
        org.robolectric.Shadows.shadowOf(group).receiveResult(camera, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("onPhotoTaken", photo.getPath()));
        com.valrorio.chat.fragment.ChatImagesFragment[] preview = new com.valrorio.chat.fragment.ChatImagesFragment[1];
        // The image preview is found under the tag "DialogView", and its tv_post sends the photo.
        Start.await(() -> (preview[0] = (com.valrorio.chat.fragment.ChatImagesFragment) group.getSupportFragmentManager().findFragmentByTag("DialogView")) != null && preview[0].getView() != null);
        preview[0].getView().findViewById(R.id.tv_post).performClick();

        // A "/files/" path in group_chats shows the upload was stored with a URL from the backend.
        Start.await(() -> Backend.server().rows("group_chats").contains("/files/"));
        String rows = Backend.server().rows("group_chats");
        assertTrue(rows, rows.contains("\"group_id\":\"1\",\"msg_by\":\"1\""));
        // 11 is the length of the "msg_img":" prefix, so at points to the first character of the
        // URL. lastIndexOf picks the row appended last, which is the new photo.
        int at = rows.lastIndexOf("\"msg_img\":\"") + 11;
        String url = rows.substring(at, rows.indexOf('"', at));
        java.net.HttpURLConnection served = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        // A 200 reply proves that the stored URL serves the uploaded image.
        assertEquals(200, served.getResponseCode());
    }
}
