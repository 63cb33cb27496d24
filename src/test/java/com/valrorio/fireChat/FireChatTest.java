/*
 * Drives the chat screens reached from the dashboard, seeding documents under Society/1/Recent in
 * Firestore and watching that same collection with snapshot listeners to see what the screens
 * write. Every test enters through home(), which stores ME as the chat user before tapping the
 * tile, so the screens act as that member. Rows are read through row(), which lays a list out at a
 * fixed size so its holders exist. Each later screen is opened from the intent the previous one
 * fired. Listeners fill plain lists that Start.await polls before the assertions run.
 */
package com.valrorio.fireChat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FirebaseFirestore;
import com.valrorio.R;
import com.valrorio.Start;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.fireChat.createGroup.AddMoreMemberGroupActivity;
import com.valrorio.fireChat.createGroup.CreateGroupSelectMemberActivity;
import com.valrorio.fireChat.model.MembersData;
import com.valrorio.fireChat.model.RecentChat;
import com.valrorio.utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Firebase chat on the Firestore stand-in: the dashboard's chat tile opens the recent
 * chats, where a conversation another member started shows; a conversation started from the
 * home's new-chat list reaches the other member's listener.
 */
@RunWith(RobolectricTestRunner.class)
public class FireChatTest {

    /** Chat ids are the society id joined to the mobile number, as the login stores them. */
    private static final String ME = "19876543210";
    private static final String RAVI = "19876500021";

    /**
     * The chat user id is written before the tap, so the screen the tap opens already finds ME
     * stored when it starts. Start.next takes the intent the dashboard fired, and Start.open
     * launches it, returning the recent-chats activity.
     */
    private static ChatRecentMainActivity home() {
        DashBoardActivity dashboard = Start.dashboard();
        new PreferenceManager(RuntimeEnvironment.getApplication()).setChatUserId(ME);
        Start.tap(dashboard, "FIRE_CHAT");
        return Start.open(Start.next(dashboard));
    }

    /**
     * Returns the holder bound at the position, or null if that row was not laid out; callers pass
     * positions below the adapter's item count.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Scrolling first brings the position into the laid-out window, so rows past the first
        // screenful can be reached too.
        list.scrollToPosition(position);
        // An unattached list has no size of its own; without an exact 1080 by 1920 measure and
        // layout it binds no rows, and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /**
     * Fills only the chat id, the name and the type "Resident"; every other field of the member
     * keeps its default.
     */
    private static MembersData member(String chatId, String name) {
        MembersData member = new MembersData();
        member.setUserChatId(chatId);
        member.setUserName(name);
        member.setUserType("Resident");
        return member;
    }

    @Test
    public void homeShowsAConversationAnotherMemberStarted() {
        // A single chat created by the other member, with both ids in userChatIds, the array field
        // that the tests' own whereArrayContains listeners query.
        RecentChat recent = new RecentChat();
        recent.setRecentId("recent-from-ravi");
        recent.setSingle(true);
        recent.setSentTo("0");
        recent.setRecentCreatedById(RAVI);
        recent.setRecentMsg("Parcel at the gate for you");
        recent.setUserChatIds(Arrays.asList(RAVI, ME));
        recent.setUserDataList(Arrays.asList(member(RAVI, "Ravi Shah"), member(ME, "Asha Mehta")));
        // set writes the document under the given id, replacing any earlier one, and it runs
        // before the home opens so the home's first load already holds it.
        FirebaseFirestore.getInstance().collection("Society").document("1").collection("Recent").document("recent-from-ravi").set(recent);

        ChatRecentMainActivity home = home();
        RecyclerView list = home.findViewById(R.id.recy_recent_chat_data);
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);

        // Every row's message is gathered because the test does not fix the row order; on failure
        // the assertion message prints all the texts it saw.
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            messages.add(((TextView) row(list, i).itemView.findViewById(R.id.tv_recent_msg)).getText().toString());
        }
        assertTrue(messages.toString(), messages.contains("Parcel at the gate for you"));
    }

    /** The member deletes a chat they started that the other side already hid: it leaves the store. */
    @Test
    public void aChatTheOtherSideHidIsDeletedByItsCreator() {
        RecentChat recent = new RecentChat();
        recent.setRecentId("recent-to-ravi");
        recent.setSingle(true);
        recent.setSentTo("0");
        recent.setRecentCreatedById(ME);
        // Marks the other member as having hidden the chat, while ME stays its creator; this pair
        // is the case the test expects to delete the document outright.
        recent.setRecentMsgDeletedById(RAVI);
        recent.setRecentMsg("Is the lift working?");
        recent.setUserChatIds(Arrays.asList(ME, RAVI));
        recent.setUserDataList(Arrays.asList(member(ME, "Asha Mehta"), member(RAVI, "Ravi Shah")));
        FirebaseFirestore.getInstance().collection("Society").document("1").collection("Recent").document("recent-to-ravi").set(recent);
        List<String> removed = new ArrayList<>();
        // Registered before the delete, it keeps only REMOVED changes, so the ADDED change for the
        // seeded document in the first snapshot is ignored.
        FirebaseFirestore.getInstance().collection("Society").document("1").collection("Recent").whereArrayContains("userChatIds", ME)
                .addSnapshotListener((value, error) -> {
                    for (DocumentChange change : value.getDocumentChanges()) {
                        if (change.getType() == DocumentChange.Type.REMOVED) {
                            removed.add(change.getDocument().getId());
                        }
                    }
                });

        ChatRecentMainActivity home = home();
        RecyclerView list = home.findViewById(R.id.recy_recent_chat_data);
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(list, i);
            // Only the row with the seeded message is long-pressed, which selects it before the
            // delete action runs.
            if (((TextView) holder.itemView.findViewById(R.id.tv_recent_msg)).getText().toString().equals("Is the lift working?")) {
                holder.itemView.performLongClick();
            }
        }
        // The delete action is called directly with a null mode and a RoboMenuItem for
        // action_delete; the long press above must come first so a row is selected.
        home.onActionItemClicked(null, new org.robolectric.fakes.RoboMenuItem(R.id.action_delete));

        Start.await(() -> removed.contains("recent-to-ravi"));
        assertTrue(removed.toString(), removed.contains("recent-to-ravi"));
    }

    @Test
    public void aNewConversationReachesTheOtherMember() {
        List<String> ravisInbox = new ArrayList<>();
        // Registered before the chat exists, so the ADDED change for the new conversation reaches
        // it; every change type is recorded, and String.valueOf turns a missing message into
        // "null" rather than failing.
        FirebaseFirestore.getInstance().collection("Society").document("1").collection("Recent").whereArrayContains("userChatIds", RAVI)
                .addSnapshotListener((value, error) -> {
                    for (DocumentChange change : value.getDocumentChanges()) {
                        ravisInbox.add(String.valueOf(change.getDocument().toObject(RecentChat.class).getRecentMsg()));
                    }
                });
        ChatRecentMainActivity home = home();
        home.findViewById(R.id.fab_new_messsage).performClick();
        StartNewChatActivity newChat = Start.open(Start.next(home));
        RecyclerView members = newChat.findViewById(R.id.recyclermember);
        // Waits until the member list holds at least two rows before searching it.
        Start.await(() -> members.getAdapter() != null && members.getAdapter().getItemCount() > 1);
        for (int i = 0; i < members.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(members, i);
            // Picks the first row whose name contains "Ravi", and the break stops there so only
            // one conversation opens.
            if (((TextView) holder.itemView.findViewById(R.id.tv_username)).getText().toString().contains("Ravi")) {
                holder.itemView.performClick();
                break;
            }
        }
        FireChatViewActivity conversation = Start.open(Start.next(newChat));
        // The text is set on the activity's field and chatSend is called directly, with no tap on
        // a send button.
        conversation.et_msg_chat.setText("Thanks, I will collect it");
        conversation.chatSend();

        Start.await(() -> ravisInbox.contains("Thanks, I will collect it"));
        assertTrue(ravisInbox.toString(), ravisInbox.contains("Thanks, I will collect it"));
    }

    @Test
    public void aNewChatFindsAMemberByPartOfTheName() {
        ChatRecentMainActivity home = home();
        home.findViewById(R.id.fab_new_messsage).performClick();
        StartNewChatActivity newChat = Start.open(Start.next(home));
        RecyclerView members = newChat.findViewById(R.id.recyclermember);
        Start.await(() -> members.getAdapter() != null && members.getAdapter().getItemCount() > 1);

        ((EditText) newChat.findViewById(R.id.et_search)).setText("Neh");
        Start.await(() -> true);

        assertEquals(View.VISIBLE, members.getVisibility());
        // Exactly one member matches "Neh", and it is in row 0.
        assertEquals(1, members.getAdapter().getItemCount());
        assertEquals("Neha Patel", ((TextView) row(members, 0).itemView.findViewById(R.id.tv_username)).getText().toString());
    }

    /** The new chat's gatekeepers tab lists the society's gatekeepers and opens a chat with one. */
    @Test
    public void aNewChatWithAGatekeeperStartsFromItsTab() {
        ChatRecentMainActivity home = home();
        home.findViewById(R.id.fab_new_messsage).performClick();
        StartNewChatActivity newChat = Start.open(Start.next(home));
        androidx.viewpager2.widget.ViewPager2 pager = newChat.findViewById(R.id.vp_new_chat);
        // Page 1 is the gatekeepers' tab; passing false switches to it at once, without a scroll
        // animation.
        pager.setCurrentItem(1, false);
        // A one-element array lets the lambda below store the fragment it finds, since a lambda
        // can only capture effectively final locals.
        com.valrorio.fireChat.fragment.StartChatWithGatekeeperFragment[] tab = new com.valrorio.fireChat.fragment.StartChatWithGatekeeperFragment[1];
        Start.await(() -> {
            // The pager is measured and laid out on every poll so ViewPager2 creates the page's
            // fragment and its list.
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            pager.layout(0, 0, 1080, 1920);
            for (androidx.fragment.app.Fragment f : newChat.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.valrorio.fireChat.fragment.StartChatWithGatekeeperFragment) {
                    tab[0] = (com.valrorio.fireChat.fragment.StartChatWithGatekeeperFragment) f;
                }
            }
            // the residents' list, cached under the same key, shows until the gatekeepers' reply
            return tab[0] != null && tab[0].recyclerview.getAdapter() != null && tab[0].recyclerview.getAdapter().getItemCount() == 1;
        });

        assertEquals(View.VISIBLE, tab[0].recyclerview.getVisibility());
        RecyclerView.ViewHolder gate = row(tab[0].recyclerview, 0);
        assertEquals("Main gate", ((TextView) gate.itemView.findViewById(R.id.tv_username)).getText().toString());
        gate.itemView.performClick();
        // The tap fires an intent whose "UserData" extra carries the chosen member.
        MembersData chosen = (MembersData) Start.next(newChat).getSerializableExtra("UserData");
        // Name and chat id are joined with a space so one comparison checks both.
        assertEquals("Main gate 119876500099", chosen.getUserName() + " " + chosen.getUserChatId());
        // its search reads each row's block and unit, as the members' does
        tab[0].et_search.setText("secu");
        // "secu" matches a row, so the list stays visible; "Tower C" matches none, so the list is
        // hidden rather than left empty.
        assertEquals(View.VISIBLE, tab[0].recyclerview.getVisibility());
        tab[0].et_search.setText("Tower C");
        assertEquals(View.GONE, tab[0].recyclerview.getVisibility());
    }

    /** The group names of the conversations the member is in, as their listener gets them. */
    private static List<String> groupNames() {
        // The returned list keeps filling after the call returns, so callers must call this before
        // the step they watch; a missing group name is recorded as "null".
        List<String> names = new ArrayList<>();
        FirebaseFirestore.getInstance().collection("Society").document("1").collection("Recent").whereArrayContains("userChatIds", ME)
                .addSnapshotListener((value, error) -> {
                    for (DocumentChange change : value.getDocumentChanges()) {
                        names.add(String.valueOf(change.getDocument().toObject(RecentChat.class).getRecentGroupName()));
                    }
                });
        return names;
    }

    /** Types the name into the group-name dialog and confirms it. */
    private static void nameGroup(String name) {
        // Takes the most recently shown dialog, so it must be called right after the tap that
        // opens the name dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_g_name)).setText(name);
        dialog.findViewById(R.id.btn_yes).performClick();
    }

    @Test
    public void aGroupOfTheStandInsMembersIsCreated() {
        List<String> names = groupNames();
        ChatRecentMainActivity home = home();
        // iv_more shows a PopupMenu; its click listener is invoked directly with item R.id.one,
        // which opens the member selection screen.
        home.iv_more.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.one));
        CreateGroupSelectMemberActivity select = Start.open(Start.next(home));
        Start.await(() -> select.recyclermember.getAdapter() != null && select.recyclermember.getAdapter().getItemCount() > 1);
        // Select-all is tapped, then the looper runs so the selection is in place before the
        // create button is pressed.
        select.findViewById(R.id.tvSelectAll).performClick();
        Start.await(() -> true);
        select.findViewById(R.id.fab_create).performClick();
        nameGroup("Tower A parents");

        Start.await(() -> names.contains("Tower A parents"));
        assertTrue(names.toString(), names.contains("Tower A parents"));
    }

    @Test
    public void aGroupIsCreatedWithAPicture() throws Exception {
        // Storage permissions are granted to the application before the picture flow starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        List<String> pictures = new ArrayList<>();
        FirebaseFirestore.getInstance().collection("Society").document("1").collection("Recent").whereArrayContains("userChatIds", ME)
                .addSnapshotListener((value, error) -> {
                    for (DocumentChange change : value.getDocumentChanges()) {
                        RecentChat group = change.getDocument().toObject(RecentChat.class);
                        pictures.add(group.getRecentGroupName() + " " + group.getRecentGroupProfile());
                    }
                });
        ChatRecentMainActivity home = home();
        home.iv_more.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.one));
        CreateGroupSelectMemberActivity select = Start.open(Start.next(home));
        Start.await(() -> select.recyclermember.getAdapter() != null && select.recyclermember.getAdapter().getItemCount() > 1);
        select.findViewById(R.id.tvSelectAll).performClick();
        Start.await(() -> true);
        select.findViewById(R.id.fab_create).performClick();
        // The name dialog is kept here because the picker dialog opened below becomes the latest
        // one.
        Dialog name = ShadowDialog.getLatestDialog();
        // A 40 by 30 JPEG at quality 90 in the cache folder, written before the pick so the path
        // handed back points at a real file.
        java.io.File photo = new java.io.File(select.getCacheDir(), "tower-b.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Tapping the icon shows an AlertDialog list, and item 0 is chosen.
        name.findViewById(R.id.cir_group_icon).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The result is delivered for the intent the select screen fired, with the file path in
        // the "onPhotoTaken" extra.
        shadowOf(select).receiveResult(Start.next(select), android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("onPhotoTaken", photo.getPath()));
        ((EditText) name.findViewById(R.id.et_g_name)).setText("Tower B walkers");
        name.findViewById(R.id.btn_yes).performClick();

        // The listener stores the name, a space, then the group picture, so "Tower B walkers http"
        // appears only once the picture is stored as a URL.
        Start.await(() -> pictures.toString().contains("Tower B walkers http"));
        // If no entry matches, the whole list's text is used, and the URL parse below fails with
        // that text.
        String picture = pictures.stream().filter(p -> p.startsWith("Tower B walkers http")).findFirst().orElse(pictures.toString());
        // "Tower B walkers " is 5+1+1+1+7+1 = 16 characters, so substring(16) leaves just the URL;
        // the server must answer it with 200.
        java.net.HttpURLConnection served = (java.net.HttpURLConnection) new java.net.URL(picture.substring(16)).openConnection();
        assertEquals(200, served.getResponseCode());
    }

    /** Seeds a group of the member and Ravi, created by the member, and opens its profile from the home. */
    private static GroupProfileActivity profile(String groupId, String name) {
        RecentChat group = new RecentChat();
        group.setRecentId(groupId);
        // false marks the seeded chat as a group, created by ME, with both members in userChatIds
        // and userDataList.
        group.setSingle(false);
        group.setSentTo("0");
        group.setRecentGroupName(name);
        group.setRecentCreatedById(ME);
        // The message ends in " for " plus the name, which is how the row search below picks this
        // group's row.
        group.setRecentMsg("Created By Asha Mehta for " + name);
        group.setUserChatIds(Arrays.asList(ME, RAVI));
        MembersData me = member(ME, "Asha Mehta");
        me.setUserId("1");
        MembersData ravi = member(RAVI, "Ravi Shah");
        ravi.setUserId("21");
        group.setUserDataList(Arrays.asList(me, ravi));
        FirebaseFirestore.getInstance().collection("Society").document("1").collection("Recent").document(groupId).set(group);

        ChatRecentMainActivity home = home();
        RecyclerView list = home.findViewById(R.id.recy_recent_chat_data);
        Start.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(list, i);
            if (((TextView) holder.itemView.findViewById(R.id.tv_recent_msg)).getText().toString().endsWith(" for " + name)) {
                holder.itemView.performClick();
                break;
            }
        }
        // Tapping a group row opens the group conversation, whose header tap then opens the
        // profile.
        FireChatGroupViewActivity conversation = Start.open(Start.next(home));
        ((View) conversation.user_name.getParent()).performClick(); // the tap on the group's name, within its header
        return Start.open(Start.next(conversation));
    }

    /** A small JPEG in the profile's cache folder, as the camera leaves one. */
    private static java.io.File photo(GroupProfileActivity profile, String name) throws java.io.IOException {
        java.io.File photo = new java.io.File(profile.getCacheDir(), name);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** Taps the edit dialog's group picture, picks the camera, and answers the profile with the camera's result. */
    private static void pickPicture(GroupProfileActivity profile, Dialog dialog, int result, android.content.Intent data) {
        dialog.findViewById(R.id.cir_group_icon).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        shadowOf(profile).receiveResult(Start.next(profile), result, data);
    }

    /** The group's creator renames it and gives it a new picture, kept as the picture's URL. */
    @Test
    public void theGroupsCreatorRenamesItInItsProfile() throws Exception {
        // Camera and storage permissions are granted before the profile's picture flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        GroupProfileActivity profile = profile("group-garden", "Garden club");
        List<String> groups = new ArrayList<>();
        // Registered after the profile opened, so its first snapshot already holds the group under
        // its old name; the rename arrives as a later change.
        FirebaseFirestore.getInstance().collection("Society").document("1").collection("Recent").whereArrayContains("userChatIds", ME)
                .addSnapshotListener((value, error) -> {
                    for (DocumentChange change : value.getDocumentChanges()) {
                        RecentChat group = change.getDocument().toObject(RecentChat.class);
                        groups.add(group.getRecentGroupName() + " " + group.getRecentGroupProfile());
                    }
                });
        java.io.File photo = photo(profile, "terrace.jpg");
        profile.btn_edit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        pickPicture(profile, dialog, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("onPhotoTaken", photo.getPath()));
        ((EditText) dialog.findViewById(R.id.et_g_name)).setText("Garden and terrace club");
        dialog.findViewById(R.id.btn_yes).performClick();

        Start.await(() -> groups.toString().contains("Garden and terrace club http"));
        String picture = groups.stream().filter(g -> g.startsWith("Garden and terrace club http")).findFirst().orElse(groups.toString());
        // "Garden and terrace club " is 6+1+3+1+7+1+4+1 = 24 characters, so substring(24) leaves
        // the picture's URL.
        java.net.HttpURLConnection served = (java.net.HttpURLConnection) new java.net.URL(picture.substring(24)).openConnection();
        assertEquals(200, served.getResponseCode());
    }

    /** A picture picked, then a second pick cancelled: the update still renames the group. */
    @Test
    public void theGroupsCreatorRenamesItAfterCancellingASecondPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        GroupProfileActivity profile = profile("group-yoga", "Yoga club");
        List<String> names = groupNames();
        java.io.File photo = photo(profile, "mat.jpg");
        profile.btn_edit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A first pick succeeds and a second pick on the same dialog is cancelled with null data,
        // and the rename is still expected to be stored.
        pickPicture(profile, dialog, android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("onPhotoTaken", photo.getPath()));
        pickPicture(profile, dialog, android.app.Activity.RESULT_CANCELED, null);
        ((EditText) dialog.findViewById(R.id.et_g_name)).setText("Yoga and walks club");
        dialog.findViewById(R.id.btn_yes).performClick();

        Start.await(() -> names.contains("Yoga and walks club"));
        assertTrue(names.toString(), names.contains("Yoga and walks club"));
    }

    @Test
    public void theGroupsCreatorAddsAMemberInItsProfile() {
        List<String> nehasGroups = new ArrayList<>();
        // A chat id that does not belong to the seeded group; the listener is registered first so
        // the group's arrival for this id is seen.
        FirebaseFirestore.getInstance().collection("Society").document("1").collection("Recent").whereArrayContains("userChatIds", "19876500022")
                .addSnapshotListener((value, error) -> {
                    for (DocumentChange change : value.getDocumentChanges()) {
                        nehasGroups.add(String.valueOf(change.getDocument().toObject(RecentChat.class).getRecentGroupName()));
                    }
                });
        GroupProfileActivity profile = profile("group-lift", "Lift watch");
        profile.findViewById(R.id.fab_create).performClick();
        AddMoreMemberGroupActivity add = Start.open(Start.next(profile));
        // Waits until the add screen lists more than two members.
        Start.await(() -> add.recyclerview.getAdapter() != null && add.recyclerview.getAdapter().getItemCount() > 2);
        for (int i = 0; i < add.recyclerview.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(add.recyclerview, i);
            // There is no break, so every row with exactly this name is tapped.
            if (((TextView) holder.itemView.findViewById(R.id.tv_username)).getText().toString().equals("Neha Patel")) {
                holder.itemView.performClick();
            }
        }
        // The add screen's create button saves the chosen members into the group.
        add.findViewById(R.id.fab_create).performClick();

        Start.await(() -> nehasGroups.contains("Lift watch"));
        assertTrue(nehasGroups.toString(), nehasGroups.contains("Lift watch"));
    }
}
