/*
 * Shows the signed-in user's recent chats as a live list fed by a Firestore snapshot listener. The
 * listener watches the Recent collection under the society document, filtered to entries whose
 * userChatIds contain the user's chat id. onCreate saves the user's member profile to preferences,
 * starts the listener, and reads the profile back as userMyData for later group removals. Each
 * snapshot folds its document changes into one list held by the listener, then rebuilds the
 * adapter. Tapping an entry opens a single or group conversation, and a long-press starts an
 * action mode whose delete item hides single chats or leaves groups.
 */
package com.valrorio.fireChat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.fireChat.adapter.RecentChatListAdapterWithQuery;
import com.valrorio.fireChat.createGroup.CreateGroupSelectMemberActivity;
import com.valrorio.fireChat.model.MembersData;
import com.valrorio.fireChat.model.RecentChat;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.valrorio.videoplay.FullscreenVideoActivity;
import com.valrorio.youtubeiframe.YoutubeIframeActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressLint({})
public class ChatRecentMainActivity extends AppCompatActivity implements ActionMode.Callback {
    @BindView(R.id.tool_bar_chat)
    public Toolbar toolbar;
    public PreferenceManager preferenceManager;
    public RecentChatListAdapterWithQuery adapter;
    public Tools tools;
    @BindView(R.id.tvTitleChat)
    public FincasysTextView tvTitleChat;
    @BindView(R.id.iv_more)
    public ImageView iv_more;
    @BindView(R.id.iv_home)
    public ImageView iv_home;
    @BindView(R.id.iv_play)
    public ImageView iv_play;
    @BindView(R.id.iv_back)
    public ImageView iv_back;
    @BindView(R.id.ps_bar_load)
    public ProgressBar ps_bar_load;
    @BindView(R.id.recy_recent_chat_data)
    public RecyclerView recy_recent_chat_data;
    @BindView(R.id.fab_new_messsage)
    public FloatingActionButton fab_new_message;
    @BindView(R.id.tv_no_recent)
    public FincasysTextView tv_no_recent;
    // Handle of the snapshot listener started in withQuery; back, home and onDestroy remove it so
    // updates stop reaching this screen.
    public ListenerRegistration registerUserRecent;
    private ActionMode actionMode;
    // True while the action mode is active; it switches taps from opening a chat to toggling
    // selection.
    private boolean isMultiSelect = false;
    // Entries picked in multi-select. A fresh list replaces it when a selection starts, ends or is
    // deleted, and contains/remove rely on RecentChat.equals.
    private ArrayList<RecentChat> selectedMessage = new ArrayList<>();
    private FirebaseFirestore db;
    // Profile read back from preferences after checkLoginFireBase stored it. It is the element
    // passed to arrayRemove on a group's userDataList, which removes only array entries equal to
    // it.
    private MembersData userMyData;

    // Builds the user's MembersData from stored preferences, with the user type set to resident,
    // and saves it under "userData". onCreate calls this before reading that key, so the read sees
    // the values just written.
    private void checkLoginFireBase() {
        MembersData membersData = new MembersData();
        membersData.setUserChatId(preferenceManager.getChatUserId());
        membersData.setUserId(preferenceManager.getRegisteredUserId());
        membersData.setPublicMobile(preferenceManager.getKeyValueString(VariableBag.USER_PUBLIC_MOBILE));
        membersData.setUserMobile(preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
        membersData.setUserProfile(preferenceManager.getKeyValueString(VariableBag.USER_PROFILE));
        membersData.setUserType(VariableBag.RESIDENT);
        membersData.setGender(preferenceManager.getUserGender());
        membersData.setUserBlockName(preferenceManager.getBlockUnitName());
        membersData.setUserName(preferenceManager.getUserName());
        membersData.setUserToken(preferenceManager.getKeyValueString("token"));
        preferenceManager.setObject("userData", membersData);
    }

    // Toggles between the list and the empty-state text by adapter item count. The progress bar is
    // hidden in both cases, so the first call ends the loading state set in onCreate.
    private void checkSizeData() {
        if (adapter.getItemCount() > 0) {
            recy_recent_chat_data.setVisibility(View.VISIBLE);
            ps_bar_load.setVisibility(View.GONE);
            tv_no_recent.setVisibility(View.GONE);
        } else {
            recy_recent_chat_data.setVisibility(View.GONE);
            ps_bar_load.setVisibility(View.GONE);
            tv_no_recent.setVisibility(View.VISIBLE);

        }
    }

    // Two paths, chosen by recentMsgDeletedById. If it holds another user's id (longer than six
    // characters and not this user's), both the Recent document and the Chat document with the
    // same id are deleted. Otherwise a single chat is only marked with this user's id, and a group
    // entry removes this user from its member arrays. The success callbacks are empty except for
    // the group's topic step.
    private void deleteMessage(RecentChat recent) {
        // Already deleted by the other side: remove the recent entry and its chat entirely
        if (recent.getRecentMsgDeletedById() != null && recent.getRecentMsgDeletedById().length() > 6 && !recent.getRecentMsgDeletedById().equalsIgnoreCase(preferenceManager.getChatUserId())) {
            if (recent.isSingle()) {
                // In a single chat where this user created the entry, the Recent and Chat
                // documents are removed as well, since the other side has already acted.
                if (preferenceManager.getChatUserId().equalsIgnoreCase(recent.getRecentCreatedById())) {
                    db.collection("Society").document(preferenceManager.getGroupChatId()).collection("Recent").document(recent.getRecentId()).delete().addOnSuccessListener(unused -> { });
                    db.collection("Society").document(preferenceManager.getGroupChatId()).collection("Chat").document(recent.getRecentId()).delete().addOnSuccessListener(unused -> { });
                } else {
                    db.collection("Society").document(preferenceManager.getGroupChatId()).collection("Recent").document(recent.getRecentId()).delete().addOnSuccessListener(unused -> { });
                    db.collection("Society").document(preferenceManager.getGroupChatId()).collection("Chat").document(recent.getRecentId()).delete().addOnSuccessListener(unused -> { });
                }
            } else {
                // A group entry already marked by another user also has its Recent and Chat
                // documents deleted.
                db.collection("Society").document(preferenceManager.getGroupChatId()).collection("Recent").document(recent.getRecentId()).delete().addOnSuccessListener(unused -> { });
                db.collection("Society").document(preferenceManager.getGroupChatId()).collection("Chat").document(recent.getRecentId()).delete().addOnSuccessListener(unused -> { });
            }
        } else {
            // This is the first deletion by this user, or a mark that already holds this user's
            // id, so nothing is deleted from the server on this path.
            if (recent.isSingle()) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // Stamping this user's id makes the MODIFIED handler in withQuery drop the row
                // locally. Other members compare the mark against their own id, so their rows
                // stay.
                hashMap.put("recentMsgDeletedById", preferenceManager.getChatUserId());
                db.collection("Society").document(preferenceManager.getGroupChatId()).collection("Recent").document(recent.getRecentId()).update(hashMap).addOnSuccessListener(unused -> { });
            } else {
                // Leave the group: drop this user from its members
                HashMap<String, Object> hashMap = new HashMap<>();
                // arrayRemove takes the id out on the server. Once it is gone, the
                // whereArrayContains query no longer matches the document, and Firestore reports
                // it to this listener as REMOVED.
                hashMap.put("userChatIds", FieldValue.arrayRemove(preferenceManager.getChatUserId()));
                hashMap.put("userDataList", FieldValue.arrayRemove(userMyData));
                // The topic unsubscription waits for the update to succeed, so a failed leave
                // keeps group notifications.
                db.collection("Society").document(preferenceManager.getGroupChatId()).collection("Recent").document(recent.getRecentId()).update(hashMap).addOnSuccessListener(unused -> {
                    unSubscribeToTopic(recent.getRecentId());
                });
            }
        }
    }

    // Toggles one entry in the selection and shows the count as the action-mode title. For
    // example, selecting two rows sets the title to "2", and deselecting both finishes the mode,
    // which runs onDestroyActionMode and resets selection state. Does nothing when no action mode
    // is active.
    private void multiSelect(RecentChat recent) {
        if (recent != null && actionMode != null) {
            if (selectedMessage.contains(recent)) {
                selectedMessage.remove(recent);
            } else {
                selectedMessage.add(recent);
            }
            if (selectedMessage.size() > 0) {
                actionMode.setTitle(String.valueOf(selectedMessage.size()));
            } else {
                actionMode.setTitle("");
                actionMode.finish();
            }
            adapter.setSelectedIds(selectedMessage);
        }
    }

    // Called on every snapshot with the listener's accumulated list. A new adapter is made and
    // attached each time, and the click interface is registered on it again. checkSizeData runs
    // right after attaching, so visibility follows the new count.
    private void setUpAdapter(List<RecentChat> recentArrayList) {
        adapter =
                new RecentChatListAdapterWithQuery(recentArrayList);
        recy_recent_chat_data.setAdapter(adapter);
        checkSizeData();
        adapter.setUpInterface(new RecentChatListAdapterWithQuery.RecentChatInterFace() {
            @Override
            public void dataChanged() {

            }

            @Override
            public void deleteChat(RecentChat recentChat) {

            }

            @Override
            public void error() {

            }

            @Override
            public void click(RecentChat recentChat, MembersData chatUser, boolean isSingle) {
                // In multi-select, taps toggle selection instead of opening a chat.
                if (isMultiSelect) {
                    multiSelect(recentChat);
                } else {
                    // Single chats pass the other member's data and the recent entry as
                    // serializable extras, and sentTo as a separate string extra.
                    if (isSingle) {
                        Intent intent = new Intent(ChatRecentMainActivity.this, FireChatViewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("UserData", chatUser);
                        bundle.putSerializable("RecentChat", recentChat);
                        intent.putExtra("sentTo", recentChat.getSentTo());
                        intent.putExtras(bundle);
                        tools.activity_anim(ChatRecentMainActivity.this);
                        startActivity(intent);
                    } else {
                        // Group chats subscribe this device to a messaging topic named after the
                        // recent id before opening, the same topic a group leave later drops.
                        subscribeToTopic(recentChat.getRecentId());
                        Intent intent = new Intent(ChatRecentMainActivity.this, FireChatGroupViewActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("RecentChat", recentChat);
                        intent.putExtras(bundle);
                        tools.activity_anim(ChatRecentMainActivity.this);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void longClick(RecentChat recentChat) {
                // The first long-press starts a fresh selection and the action mode; later
                // long-presses only toggle, like taps.
                if (!isMultiSelect) {
                    selectedMessage = new ArrayList<>();
                    isMultiSelect = true;
                    if (actionMode == null) {
                        // startSupportActionMode calls onCreateActionMode with this activity as
                        // the callback.
                        actionMode = startSupportActionMode(ChatRecentMainActivity.this); //show ActionMode.
                    }
                }
                multiSelect(recentChat);
            }
        });
    }

    private void setUpChat() {
        withQuery();
    }


    // Starts one snapshot listener. recentArrayList is created once here and captured by the
    // lambda, so it persists across snapshots and each change is applied to it in turn. An entry
    // stays hidden while recentMsgDeletedById equals this user's id, compared without case. A
    // listener error ends the callback without touching the list or the view.
    private void withQuery() {
        ArrayList<RecentChat> recentArrayList = new ArrayList<>();
        registerUserRecent = db.collection("Society").document(preferenceManager.getGroupChatId())
                .collection("Recent").whereArrayContains("userChatIds",
                        preferenceManager.getChatUserId()).addSnapshotListener((value, error) -> {
                    if (error != null) {
                        return;
                    }
                    for (DocumentChange document : value.getDocumentChanges()) {
                        DocumentChange.Type doc = document.getType();
                        // For ADDED changes, rows this user has marked deleted are skipped, while
                        // a mark by another user still shows the row.
                        if (doc == DocumentChange.Type.ADDED) {
                            RecentChat recentChat = document.getDocument().toObject(RecentChat.class);
                            document.getDocument().getData();
                            // The duplicate check through contains runs only on a non-empty list;
                            // with an empty list the same deletion filter applies directly.
                            if (recentArrayList.size() > 0) {
                                if (!recentArrayList.contains(recentChat)) {
                                    if (recentChat.getRecentMsgDeletedById() == null) {
                                        recentArrayList.add(recentChat);
                                    } else {
                                        if (!recentChat.getRecentMsgDeletedById().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                                            recentArrayList.add(recentChat);
                                        }
                                    }
                                }
                            } else {
                                if (recentChat.getRecentMsgDeletedById() == null) {
                                    recentArrayList.add(recentChat);
                                } else {
                                    if (!recentChat.getRecentMsgDeletedById().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                                        recentArrayList.add(recentChat);
                                    }
                                }
                            }
                        } else if (doc == DocumentChange.Type.MODIFIED) {
                            // For MODIFIED changes, the row is found by recent id, compared
                            // without case. If this user's id is now the deletion mark (longer
                            // than two characters), the row is removed. Otherwise every field is
                            // copied onto the existing object, so it keeps its position in the
                            // list.
                            RecentChat recentChat = document.getDocument().toObject(RecentChat.class);
                            document.getDocument().getData();
                            if (recentArrayList.size() > 0) {
                                for (int i = 0; i < recentArrayList.size(); i++) {
                                    if (recentArrayList.get(i).getRecentId().equalsIgnoreCase(recentChat.getRecentId())) {
                                        if (recentChat.getRecentMsgDeletedById() != null
                                                && recentChat.getRecentMsgDeletedById().length() > 2 && recentChat.getRecentMsgDeletedById().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                                            recentArrayList.remove(i);
                                        } else {
                                            recentArrayList.get(i).setTypeData(recentChat.getTypeData());
                                            recentArrayList.get(i).setUnReadData(recentChat.getUnReadData());
                                            recentArrayList.get(i).setUserChatIds(recentChat.getUserChatIds());
                                            recentArrayList.get(i).setUserDataList(recentChat.getUserDataList());
                                            recentArrayList.get(i).setSingle(recentChat.isSingle());
                                            recentArrayList.get(i).setRecentId(recentChat.getRecentId());
                                            recentArrayList.get(i).setRecentMsgDate(recentChat.getRecentMsgDate());
                                            recentArrayList.get(i).setRecentMsgSenderId(recentChat.getRecentMsgSenderId());
                                            recentArrayList.get(i).setRecentMsgSenderName(recentChat.getRecentMsgSenderName());
                                            recentArrayList.get(i).setRecentMsg(recentChat.getRecentMsg());
                                            recentArrayList.get(i).setRecentCreatedById(recentChat.getRecentCreatedById());
                                            recentArrayList.get(i).setRecentGroupProfile(recentChat.getRecentGroupProfile());
                                            recentArrayList.get(i).setRecentGroupName(recentChat.getRecentGroupName());
                                            recentArrayList.get(i).setRecentMsgDeletedById(recentChat.getRecentMsgDeletedById());
                                        }

                                    }
                                }
                            } else {
                                // With an empty list, a modified entry is added unless this user
                                // marked it deleted, so a change can still bring the row into
                                // view.
                                if (recentChat.getRecentMsgDeletedById() != null && recentChat.getRecentMsgDeletedById().equalsIgnoreCase(preferenceManager.getChatUserId())) {
                                } else {
                                    recentArrayList.add(recentChat);
                                }
                            }
                        } else if (doc == DocumentChange.Type.REMOVED) {
                            // For REMOVED changes, the row with a matching recent id is dropped,
                            // as happens after a group leave or a server-side delete.
                            RecentChat recentChat = document.getDocument().toObject(RecentChat.class);
                            document.getDocument().getData();
                            for (int i = 0; i < recentArrayList.size(); i++) {
                                if (recentArrayList.get(i).getRecentId().equalsIgnoreCase(recentChat.getRecentId())) {
                                    recentArrayList.remove(i);
                                }
                            }
                        }
                    }
                    // Rebuilds the adapter after every change in the snapshot is applied, so one
                    // batch gives one refresh.
                    setUpAdapter(recentArrayList);
                });
    }


    // Shows the group menu; choosing any item opens member selection for a new group with fromFlg
    // set to 1.
    @OnClick(R.id.iv_more)
    public void iv_more() {
        PopupMenu popup = new PopupMenu(ChatRecentMainActivity.this, iv_more);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.group_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(item -> {
            Intent intent = new Intent(ChatRecentMainActivity.this, CreateGroupSelectMemberActivity.class);
            intent.putExtra("fromFlg", 1);
            tools.activity_anim(this);
            startActivity(intent);
            return true;
        });
        popup.show();
        // The item title is replaced with the stored "new_group" label after the popup is shown.
        popup.getMenu().findItem(R.id.one).setTitle(preferenceManager.getJSONKeyStringObject("new_group"));
    }

    // Order matters here. Views are bound before visibility is set, and db and preferenceManager
    // exist before checkLoginFireBase and setUpChat use them. userMyData is read only after
    // checkLoginFireBase has saved it.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_recent_main);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Start in the loading state; checkSizeData replaces it when the first snapshot arrives.
        recy_recent_chat_data.setVisibility(View.GONE);
        ps_bar_load.setVisibility(View.VISIBLE);
        tv_no_recent.setVisibility(View.GONE);
        db = FirebaseFirestore.getInstance();
        preferenceManager = new PreferenceManager(ChatRecentMainActivity.this);
        tools = new Tools(ChatRecentMainActivity.this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(ChatRecentMainActivity.this);
        recy_recent_chat_data.setLayoutManager(layoutManager);
        checkLoginFireBase();
        setUpChat();
        userMyData = preferenceManager.getObject("userData", MembersData.class);
        tvTitleChat.setText(preferenceManager.getJSONKeyStringObject("chat"));
        tv_no_recent.setText(preferenceManager.getJSONKeyStringObject("no_recent_chat"));
        fab_new_message.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(ChatRecentMainActivity.this, StartNewChatActivity.class);
                tools.activity_anim(ChatRecentMainActivity.this);
                startActivity(intent);
            }
        });
        // Group creation is offered only when the stored CREATE_GROUP flag is true.
        if (preferenceManager.getKeyValueBoolean(VariableBag.CREATE_GROUP)) {
            iv_more.setVisibility(View.VISIBLE);
        } else {
            iv_more.setVisibility(View.GONE);
        }
        // Back and home both remove the listener before finishing; onDestroy makes the same null
        // check afterwards.
        iv_back.setOnClickListener(view -> {
            if (registerUserRecent != null) {
                registerUserRecent.remove();
            }
            finish();
        });
        iv_home.setOnClickListener(view -> {
            if (registerUserRecent != null) {
                registerUserRecent.remove();
            }
            finish();
        });

        // The tutorial button shows only for a value that is non-null, not "0" and longer than
        // three characters. The click handler checks again because the static value can change
        // after this point.
        if (VariableBag.chatVideo != null && !VariableBag.chatVideo.equalsIgnoreCase("0") && VariableBag.chatVideo.length() > 3) {
            iv_play.setVisibility(View.VISIBLE);
        } else {
            iv_play.setVisibility(View.GONE);
        }

        iv_play.setOnClickListener(view -> {
            if (VariableBag.chatVideo != null && !VariableBag.chatVideo.equalsIgnoreCase("0") && VariableBag.chatVideo.length() > 3) {
                Intent intent;
                if (VariableBag.chatVideo.startsWith("https://")) {
                    intent = new Intent(ChatRecentMainActivity.this, FullscreenVideoActivity.class);
                    intent.putExtra("url", VariableBag.chatVideo);
                } else {
                    intent = new Intent(ChatRecentMainActivity.this, YoutubeIframeActivity.class);
                    intent.putExtra("youtube_id", VariableBag.chatVideo);
                }
                tools.activity_anim(ChatRecentMainActivity.this);
                startActivity(intent);
            } else {
                Tools.toast(ChatRecentMainActivity.this, "No Tutorial Available", Toast.LENGTH_SHORT);
            }
        });
    }

    // Inflates the selection menu; returning true lets the mode start.
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.chat_select_menu, menu);
        return true;
    }

    // Returning false reports that the menu needed no update.
    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    // Removes the listener so no snapshot callback reaches this destroyed activity.
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (registerUserRecent != null) {
            registerUserRecent.remove();
        }
    }

    // Delete runs deleteMessage on each selected entry, then finishes the mode and clears the
    // selection. The list itself changes only when the listener receives the server updates.
    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_delete) {
            for (int i = 0; i < selectedMessage.size(); i++) {
                deleteMessage(selectedMessage.get(i));
            }
            actionMode.finish();
            isMultiSelect = false;
            selectedMessage = new ArrayList<>();
            adapter.setSelectedIds(new ArrayList<>());
            return true;
        }
        return false;
    }

    // Runs whenever the mode ends, from code or from the user's dismiss. Clearing actionMode lets
    // the next long-press start a new mode.
    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        isMultiSelect = false;
        selectedMessage = new ArrayList<>();
        adapter.setSelectedIds(new ArrayList<>());
    }

    // The toolbar home item hides the keyboard and finishes the activity; the super call still
    // runs for every item.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(ChatRecentMainActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Subscribes to the messaging topic on the UI thread; the success callback is empty.
    public void subscribeToTopic(String name) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FirebaseMessaging.getInstance().subscribeToTopic(name).addOnSuccessListener(unused -> {
                });
            }
        });
    }

    // Posts the unsubscription to the UI thread; it is called from the group-leave success
    // callback.
    public void unSubscribeToTopic(String name) {
        ChatRecentMainActivity.this.runOnUiThread(() -> unsubscribeFromTopic(name));
    }

    // Unsubscribes the device from the topic; the success callback is empty and no failure
    // listener is attached.
    void unsubscribeFromTopic(String topicName) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topicName)
                .addOnSuccessListener(unused -> {
                });
    }
}
