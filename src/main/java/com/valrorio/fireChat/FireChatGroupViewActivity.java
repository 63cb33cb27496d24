/*
 * Shows a group chat stored in Firestore and sends messages to it. onCreate requires a RecentChat
 * extra and finishes without one; otherwise it registers the result launchers, wires clicks, swipe
 * and menu, starts a FirestoreRecyclerAdapter on the messages and a snapshot listener on this
 * user's Recent documents. A sent message is stored under a time-based id, and its success
 * triggers onMessageAdded, which updates the group's last-message fields, raises the other
 * members' unread counts in a transaction and pushes to the group topic. Small listener classes
 * hold the activity and call the static handlers at the bottom, and recentChat is the shared copy
 * of the group that the handlers and the snapshot listener replace.
 */
package com.valrorio.fireChat;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.android.volley.VolleyError;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.valrorio.R;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.chat.adaptor.ChatImageHelper;
import com.valrorio.chat.adaptor.EmojiFragmentPagerAdapter;
import com.valrorio.chat.messageSwipe.MessageSwipeController;
import com.valrorio.chat.view.recorder.RecordButton;
import com.valrorio.chat.view.recorder.RecordView;
import com.valrorio.fireChat.adapter.ChatDataGroupAdapter;
import com.valrorio.fireChat.fragment.AttachmentPickFragment;
import com.valrorio.fireChat.model.ChatData;
import com.valrorio.fireChat.model.MembersData;
import com.valrorio.fireChat.model.RecentChat;
import com.valrorio.fireChat.model.UnReadData;
import com.valrorio.fireChat.network.MySingleton;
import com.valrorio.fireChat.network.Sender;
import com.valrorio.helper.EmojiHelper;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.schedulers.Schedulers;

/**
 * Group chat on the Firestore store: messages under Society/{groupChatId}/Chat/{recentId}/Messages,
 * the group (name, members, unread counts, muted members) in Society/{groupChatId}/Recent/{recentId};
 * a push goes to the group's topic, which muted members leave.
 */
public class FireChatGroupViewActivity extends BaseActivityClass {
    public RecyclerView recy_chat_quotation;
    public RelativeLayout mainLayout;
    public TextView tv_stat_chat;
    public ImageView imgArrow;
    public ImageView ivReplyImage;
    public FincasysEditText et_msg_chat;
    public RelativeLayout rel_chat;
    public ProgressBar progress_bar_chat;
    public RelativeLayout relLayNewMessage;
    public LinearLayout linLayMessage;
    public TextView tv_block_text;
    public LinearLayout linAudio;
    public LinearLayout linContact;
    public TextView tvContactName;
    public LinearLayout linDocument;
    public LinearLayout linLocation;
    public CircularImageView cir_user_pic;
    public ImageView btn_more;
    public SwipeRefreshLayout swipeRefreshChat;
    public TextView user_name;
    public TextView tv_block_data;
    public TextView tv_block_date;
    public TextView tvLocName;
    public TextView tvDocName;
    public TextView tvReplyMessage;
    public RelativeLayout rlReplyLayout;
    public ImageView iv_btn_send;
    public ImageView ivReplyClose;
    public ImageView iv_keyboard_icon;
    public RelativeLayout rel_emojikey;
    public TabLayout tabLayoutSticker;
    public ViewPager2 viewPagerSticker;
    public RecordView recordView;
    public RecordButton recordButton;
    public ImageView imgAttachment;
    public LinearLayout lin_details;
    public TextView user_status;
    public TextView tv_type;

    public AttachmentPickFragment bottomSheetDialog;
    /**
     * Collects picked paths across gallery and file results and is cleared only in
     * onRecentUpdated, after a message's last-message update succeeds; until then every new upload
     * also carries the paths it still holds.
     */
    public ArrayList<String> filePathstemp = new ArrayList<>();
    public ActivityResultLauncher<Intent> waitResultForGallery;
    public ActivityResultLauncher<Intent> waitResultForFile;
    public ActivityResultLauncher<Intent> waitResultForPlace;
    public ActivityResultLauncher<Intent> waitResultForContact;
    public ActivityResultLauncher<Intent> waitResultForProfile;

    /**
     * Empty until onCreate copies it from the RecentChat extra, and every Firestore path in this
     * screen is built from it.
     */
    public String recentId = "";
    /**
     * Replaced by the snapshot listener and by the profile result, so handlers always read the
     * latest copy rather than one captured earlier.
     */
    public RecentChat recentChat;
    public MembersData userMyData;
    public ChatDataGroupAdapter chatDataAdapter;
    public PopupMenu popupMenu;
    private FirebaseFirestore db;
    private ListenerRegistration recentRegistration;
    /**
     * mainHeight is the visible height with the keyboard closed and afterHeight the height with it
     * open; the difference sets the height of the emoji panel.
     */
    private int mainHeight;
    private int afterHeight;

    @Override
    public int getContentView() {
        return R.layout.activity_fire_chat_group_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = FirebaseFirestore.getInstance();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            recentChat = (RecentChat) extras.getSerializable("RecentChat");
        }
        // Returning right after finish keeps the rest of onCreate from running, because everything
        // below dereferences recentChat.
        if (recentChat == null) {
            finish();
            return;
        }
        recentId = recentChat.getRecentId();
        // The cached "userData" is preferred; without it a resident profile is put together from
        // separate preference values.
        userMyData = preferenceManager.getObject("userData", MembersData.class);
        if (userMyData == null) {
            userMyData = new MembersData();
            userMyData.setUserChatId(preferenceManager.getChatUserId());
            userMyData.setUserId(preferenceManager.getRegisteredUserId());
            userMyData.setUserName(preferenceManager.getUserName());
            userMyData.setUserType(VariableBag.RESIDENT);
        }

        // Each launcher gets its own callback index; androidx requires registration before the
        // activity is started, which is why it happens here.
        waitResultForGallery = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FireChatGroupViewActivityResultCallback(this, 0));
        waitResultForFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FireChatGroupViewActivityResultCallback(this, 1));
        waitResultForPlace = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FireChatGroupViewActivityResultCallback(this, 2));
        waitResultForContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FireChatGroupViewActivityResultCallback(this, 3));
        waitResultForProfile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FireChatGroupViewActivityResultCallback(this, 4));

        showGroup();
        imgArrow.setOnClickListener(new FireChatGroupViewActivityClickListener(this, 0));
        lin_details.setOnClickListener(new FireChatGroupViewActivityClickListener(this, 1));
        // Tag "0" is the closed-panel state that onEmojiIconClick reads on the first tap.
        iv_keyboard_icon.setTag("0");
        iv_keyboard_icon.setOnClickListener(v -> onEmojiIconClick(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages at the bottom and shows them first when
        // the chat opens.
        layoutManager.setStackFromEnd(true);
        recy_chat_quotation.setLayoutManager(layoutManager);
        new ItemTouchHelper(new MessageSwipeController(this, new FireChatSharedListener(5))).attachToRecyclerView(recy_chat_quotation);
        swipeRefreshChat.setOnRefreshListener(new GroupProfileCallbacks(new FireChatGroupViewActivityRefreshListener(this), 1));

        popupMenu = new PopupMenu(this, btn_more);
        popupMenu.getMenu().add(0, R.id.action_block, 0, "");
        popupMenu.setOnMenuItemClickListener(new FireChatGroupViewActivityMenuClickListener(this));
        btn_more.setOnClickListener(v -> popupMenu.show());
        // The same runnable runs again each time the group document changes in the snapshot
        // listener.
        new FireChatGroupViewActivityUiRunnable(this, 4).run();

        // Voice recordings go to a "Recorder" folder in app-specific external storage, which is
        // created when missing.
        File file = new File(getExternalFilesDir(null), "Recorder");
        if (!file.exists()) {
            file.mkdirs();
        }
        recordView.setAudioDirectory(file);
        // The starting state shows the send button and hides the recorder, reply bar, new-message
        // banner, emoji panel and typing label.
        recordButton.setVisibility(View.GONE);
        iv_btn_send.setVisibility(View.VISIBLE);
        rlReplyLayout.setVisibility(View.GONE);
        relLayNewMessage.setVisibility(View.GONE);
        rel_emojikey.setVisibility(View.GONE);
        tv_type.setVisibility(View.GONE);

        listenChat();
        initEmojiView();
    }

    private void showGroup() {
        user_name.setText(recentChat.getRecentGroupName());
        // The member count comes from userDataList, e.g. five entries give "5 " followed by the
        // localized "members" text; a null list shows nothing.
        user_status.setText(recentChat.getUserDataList() == null ? "" : recentChat.getUserDataList().size() + " " + preferenceManager.getJSONKeyStringObject("members"));
        Tools.displayImageProfile(this, cir_user_pic, recentChat.getRecentGroupProfile());
    }

    private CollectionReference recentCollection() {
        // The group chat id from preferences picks the Society document, so every path depends on
        // that preference being set.
        return db.collection("Society").document(preferenceManager.getGroupChatId()).collection("Recent");
    }

    private CollectionReference messageCollection() {
        return db.collection("Society").document(preferenceManager.getGroupChatId()).collection("Chat").document(recentId).collection("Messages");
    }

    private void listenChat() {
        // The query has no orderBy, so Firestore returns documents by id; newChat starts ids with
        // a yyyyMMddHHmmssSSS timestamp, which makes id order the same as send order.
        FirestoreRecyclerOptions<ChatData> options = new FirestoreRecyclerOptions.Builder<ChatData>().setQuery(messageCollection(), ChatData.class).build();
        chatDataAdapter = new ChatDataGroupAdapter(options);
        chatDataAdapter.setUp(new ChatDataGroupAdapter.ChatInterFace() {
            @Override
            public void onClick(ChatData chatData) {
            }

            @Override
            public void deleteChat(ChatData chatData) {
                Map<String, Object> map = new HashMap<>();
                // A soft delete: the document stays and only its msgDelete flag changes to "1".
                map.put("msgDelete", "1");
                messageCollection().document(chatData.getChatId()).update(map)
                        .addOnSuccessListener(new FireChatGroupViewActivityMessageDeleteListener(chatData))
                        .addOnFailureListener(new FireChatFailureListener(4));
            }

            @Override
            public void readData(ChatData chatData) {
            }

            @Override
            public void error() {
                // The adapter may report from another thread, so both error and dataChanged hop to
                // the UI thread before touching views.
                runOnUiThread(new FireChatGroupViewActivityUiRunnable(FireChatGroupViewActivity.this, 3));
            }

            @Override
            public void dataChanged() {
                runOnUiThread(new FireChatGroupViewActivityUiRunnable(FireChatGroupViewActivity.this, 2));
            }

            @Override
            public void onImageClick(ChatData chatData) {
            }

            @Override
            public void onDocClick(String path) {
            }

            @Override
            public void ContactAdd(ChatData chatData) {
            }
        });
        recy_chat_quotation.setAdapter(chatDataAdapter);
        // startListening pairs with stopListening in onDestroy; without that call the adapter
        // would keep receiving snapshots after the screen is gone.
        chatDataAdapter.startListening();
        // Opening the chat resets this user's unread count to zero.
        updateUnread(true);

        // The query matches every group that contains this user, so changes to other groups arrive
        // too and are skipped below.
        recentRegistration = recentCollection().whereArrayContains("userChatIds", preferenceManager.getChatUserId()).addSnapshotListener((value, error) -> {
            if (value == null) {
                return;
            }
            for (DocumentChange change : value.getDocumentChanges()) {
                if (!change.getDocument().getId().equals(recentId)) {
                    continue;
                }
                // REMOVED is reported when the document is deleted or stops matching the query,
                // e.g. when this user's id leaves userChatIds.
                if (change.getType() == DocumentChange.Type.REMOVED) {
                    // This user left or was removed from the group.
                    finish();
                    return;
                }
                // The document replaces recentChat, so mute state and member count reflect the
                // server's copy.
                recentChat = change.getDocument().toObject(RecentChat.class);
                showGroup();
                new FireChatGroupViewActivityUiRunnable(this, 4).run();
            }
        });
    }

    /** Resets this user's unread count (read true) or adds one for every other member. */
    private void updateUnread(boolean read) {
        DocumentReference ref = recentCollection().document(recentId);
        String myId = preferenceManager.getChatUserId();
        // Firestore may run the transaction function more than once under contention, so the
        // counts are always worked out from the snapshot read inside it.
        db.runTransaction(transaction -> {
        RecentChat fresh = transaction.get(ref).toObject(RecentChat.class);
        // When the document cannot be read, the local recentChat supplies the members and counts.
        RecentChat source = fresh == null ? recentChat : fresh;
        List<UnReadData> unReadData = new ArrayList<>();
        List<String> ids = source.getUserChatIds() == null ? new ArrayList<>() : source.getUserChatIds();
        // The list is rebuilt from userChatIds, so entries for departed members are dropped and
        // new members start at 0.
        for (String id : ids) {
            int count = 0;
            if (source.getUnReadData() != null) {
                // If an id appears more than once, the last entry's count wins.
                for (UnReadData data : source.getUnReadData()) {
                    if (id.equals(data.getUserChatId())) {
                        try {
                            // A count that is not a number is treated as 0 rather than failing the
                            // transaction.
                            count = Integer.parseInt(data.getUnReadCount());
                        } catch (NumberFormatException e) {
                            count = 0;
                        }
                    }
                }
            }
            boolean mine = id.equals(myId);
            // E.g. members me, B and C with counts 2, 0 and 5: read gives 0, 0 and 5; sending
            // gives 2, 1 and 6.
            if (read) {
                count = mine ? 0 : count;
            } else if (!mine) {
                count++;
            }
            unReadData.add(new UnReadData(id, String.valueOf(count)));
        }
        Map<String, Object> map = new HashMap<>();
        map.put("unReadData", unReadData);
        transaction.update(ref, map);
        return unReadData;
        }).addOnSuccessListener(list -> recentChat.setUnReadData(list))
                .addOnFailureListener(new FireChatFailureListener(5));
    }

    private ChatData newChat(String msg, String msgType, String msgImg, String latLong) {
        ChatData chatData = new ChatData();
        // The timestamp prefix sorts ids by send time, and the user id suffix keeps apart two
        // senders in the same millisecond.
        chatData.setChatId(Tools.getCurrentDateTime("yyyyMMddHHmmssSSS") + preferenceManager.getChatUserId());
        chatData.setMsgBy(preferenceManager.getChatUserId());
        chatData.setSenderName(userMyData.getUserName());
        chatData.setMsgData(msg);
        chatData.setMsgType(msgType);
        chatData.setMsgImg(msgImg);
        chatData.setMsgStatus(VariableBag.MSG_SENDED);
        chatData.setMsgDelete("0");
        chatData.setLocation_lat_long(latLong);
        chatData.setTimeStamp(new Date());
        return chatData;
    }

    /** Adds a message (text, file, contact or place) to the group. */
    public void addDocMsgFirebase(String msg, String fileUrl, String msgType) {
        // latLong is always empty here; only onPlaceResult builds location messages with
        // coordinates.
        addMessage(newChat(msg, msgType, fileUrl, ""));
    }

    private void addMessage(ChatData chatData) {
        // The document id and the chatId field are the same value, which deleteChat relies on when
        // it looks the document up by chatId.
        messageCollection().document(chatData.getChatId()).set(chatData)
                .addOnSuccessListener(new FireChatMessageStoredListener(this, chatData.getMsgData(), chatData, chatData.getMsgType()))
                .addOnFailureListener(new FireChatFailureListener(6));
    }

    /**
     * Used for the last-message field and the push text, so media messages show a word and text
     * messages show themselves.
     */
    private String msgLabel(String msg, String msgType) {
        if (VariableBag.MSG_TYPE_IMAGE.equals(msgType)) {
            return "Photo";
        } else if (VariableBag.MSG_TYPE_FILE.equals(msgType)) {
            return "Document";
        } else if (VariableBag.MSG_TYPE_CONTACT.equals(msgType)) {
            return "Contact";
        } else if (VariableBag.MSG_TYPE_LOCATION.equals(msgType)) {
            return "Location";
        } else if (VariableBag.MSG_TYPE_AUDIO.equals(msgType)) {
            return "Audio";
        }
        return msg;
    }

    /** A push to the group's topic; members who muted the group have left the topic. */
    private void sendNotification(String msg) {
        Sender sender = new Sender();
        // The topic name is the recent id, so only devices subscribed to this group's topic get
        // the push.
        sender.setTo("/topics/" + recentId);
        Sender.Data data = new Sender.Data();
        data.setTitle(recentChat.getRecentGroupName());
        data.setMessage(userMyData.getUserName() + ": " + msg);
        // The message id has seconds precision, unlike the chat id.
        data.setMsg_id(Tools.getCurrentDateTime("yyyyMMddHHmmss"));
        data.setClick_action(recentId);
        data.setMenuClick(VariableBag.FIRE_CHAT_GROUP);
        sender.setData(data);
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(sender));
            // The request carries the server key as the authorization value, and the two shared
            // listeners handle the response and the error.
            MySingleton.getInstance(this).addToRequestQueue(new FireChatGroupViewActivityNotificationRequest(jsonObject, new FireChatSharedListener(1), new FireChatSharedListener(2), "key=" + Tools.getServerKey(this)));
        } catch (Exception e) {
        }
    }

    public void subscribeToTopic(String name) {
        FirebaseMessaging.getInstance().subscribeToTopic(name).addOnSuccessListener(new FireChatGroupViewActivityTopicListener(name, 0));
    }

    public void unSubscribeToTopic(String name) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(name).addOnSuccessListener(new FireChatGroupViewActivityTopicListener(name, 1));
    }

    /** Mutes the group for this member: the id joins the group's silent list. */
    public void addIdToSilentArrayFCM(String userChatId) {
        // A copy is built so that the local list is replaced only inside writeSilent, and an id
        // already present is not added twice.
        List<String> silent = new ArrayList<>();
        if (recentChat.getUserSilentSetting() != null) {
            silent.addAll(recentChat.getUserSilentSetting());
        }
        if (!silent.contains(userChatId)) {
            silent.add(userChatId);
        }
        writeSilent(silent, 0);
    }

    /** Unmutes the group for this member. */
    public void removeIdToSilentArrayFCM(String userChatId) {
        List<String> silent = new ArrayList<>();
        if (recentChat.getUserSilentSetting() != null) {
            silent.addAll(recentChat.getUserSilentSetting());
        }
        // String makes this List.remove(Object), which removes only the first matching entry; an
        // absent id leaves the list as it was.
        silent.remove(userChatId);
        writeSilent(silent, 1);
    }

    private void writeSilent(List<String> silent, int kind) {
        // The local copy changes before the write finishes, so isSilent reports the new state at
        // once, even if the update then fails.
        recentChat.setUserSilentSetting(silent);
        Map<String, Object> map = new HashMap<>();
        map.put("userSilentSetting", silent);
        // kind 0 reports muting and 1 unmuting to the success listener, which matches onMuted and
        // onUnmuted.
        recentCollection().document(recentId).update(map)
                .addOnSuccessListener(new FireChatGroupViewActivitySilentListener(this, recentChat.getRecentGroupName(), kind))
                .addOnFailureListener(new FireChatGroupViewActivitySilentFailureListener());
    }

    public boolean isSilent() {
        return recentChat.getUserSilentSetting() != null && recentChat.getUserSilentSetting().contains(userMyData.getUserChatId());
    }

    public void chatSend() {
        // Whitespace-only input is trimmed to empty and is not sent.
        String msg = String.valueOf(et_msg_chat.getText()).trim();
        if (msg.isEmpty()) {
            return;
        }
        // The field is cleared at once rather than after the write succeeds.
        et_msg_chat.setText("");
        ivReplyClose();
        addDocMsgFirebase(msg, "", VariableBag.MSG_TYPE_TEXT);
    }

    public void iv_delete_char() {
        // Sends only a key-down backspace, which deletes one character before the cursor.
        et_msg_chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    public void imgAttachment() {
        // The attachment flow continues in the handler only after storage permission is granted.
        Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new FireChatGroupViewActivityAttachmentPermissionHandler(this));
    }

    public void ivReplyClose() {
        rlReplyLayout.setVisibility(View.GONE);
    }

    private void scrollToEnd() {
        if (chatDataAdapter != null && chatDataAdapter.getItemCount() > 0) {
            recy_chat_quotation.scrollToPosition(chatDataAdapter.getItemCount() - 1);
        }
    }

    public void initEmojiView() {
        // A failed read of the cache is treated like an empty cache, so the emoji list is fetched
        // from the server.
        List<EmojiHelper> emojiHelpers = null;
        try {
            emojiHelpers = preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (emojiHelpers != null && !emojiHelpers.isEmpty()) {
            EmojiFragmentPagerAdapter emojiFragmentPagerAdapter = new EmojiFragmentPagerAdapter(this, emojiHelpers, true, false, false, false);
            viewPagerSticker.setAdapter(emojiFragmentPagerAdapter);
            new TabLayoutMediator(tabLayoutSticker, viewPagerSticker, new FireChatGroupViewActivityEmojiTabStrategy(emojiFragmentPagerAdapter)).attach();
            mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new FireChatKeyboardLayoutListener(this, 1));
        } else {
            RestCall call = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
            // Results arrive on a new background thread, not the main thread, so the subscriber
            // must post any view changes itself.
            call.getEmoji("getEmoji").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new FireChatGroupViewActivityEmojiSubscriber(this));
        }
    }

    public void setEmoji(String emojicon) {
        // A selection index of -1 (no selection) is clamped to 0, and min and max handle a
        // backward selection; with the cursor at 4 and nothing selected, the emoji is inserted at
        // 4.
        int start = Math.max(et_msg_chat.getSelectionStart(), 0);
        int end = Math.max(et_msg_chat.getSelectionEnd(), 0);
        et_msg_chat.getText().replace(Math.min(start, end), Math.max(start, end), emojicon, 0, emojicon.length());
    }

    public void postImagesToServer(ArrayList<ChatImageHelper> paths) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            // Parts are named chat_doc[0], chat_doc[1] and so on, in list order.
            parts.add(filePart("chat_doc[" + i + "]", paths.get(i).getImgPath()));
        }
        // The loading indicator is shown here and must be hidden by the subscriber.
        tools.showLoading();
        uploadCall(parts).subscribe(new FireChatGroupViewActivityImageUploadSubscriber(this, paths));
    }

    public void postDocToServer(List<String> paths, String msgType) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            parts.add(filePart("chat_doc[" + i + "]", paths.get(i)));
        }
        tools.showLoading();
        uploadCall(parts).subscribe(new FireChatGroupViewActivityFileUploadSubscriber(this, msgType));
    }

    private rx.Observable<String> uploadCall(List<MultipartBody.Part> parts) {
        MediaType text = MediaType.get("text/plain");
        // The form sends the action "addChatDoc", the society id and the user id as text/plain
        // fields next to the file parts.
        return getCallSociety().addDocToServer(RequestBody.create("addChatDoc", text),
                RequestBody.create(preferenceManager.getSocietyId(), text),
                RequestBody.create(preferenceManager.getRegisteredUserId(), text), parts)
                .toObservable().subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread());
    }

    private static MultipartBody.Part filePart(String name, String path) {
        File file = new File(path);
        // The upload keeps the local file name and sends the contents as octet-stream, whatever
        // the real type.
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")));
    }

    @Override
    protected void onDestroy() {
        // Both checks are needed because onCreate can finish before either listener is created.
        if (chatDataAdapter != null) {
            chatDataAdapter.stopListening();
        }
        if (recentRegistration != null) {
            recentRegistration.remove();
        }
        super.onDestroy();
    }

    // ---- handlers that the listener classes of this screen call ----

    /** The emoji key: "0" shows the emoji panel, "1" the keyboard again. */
    private static void onEmojiIconClick(FireChatGroupViewActivity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        if ("0".equals(activity.iv_keyboard_icon.getTag())) {
            Tools.hideSoftKeyboard(activity);
            activity.iv_keyboard_icon.setTag("1");
            activity.iv_keyboard_icon.setImageResource(R.drawable.keyboard);
            // The follow-up runs 180 ms later on the main thread, after the keyboard has been
            // asked to hide.
            handler.postDelayed(new FireChatGroupViewActivityUiRunnable(activity, 0), 180);
        } else {
            activity.rel_emojikey.setVisibility(View.GONE);
            activity.iv_keyboard_icon.setTag("0");
            Tools.showSoftKeyboard(activity, activity.et_msg_chat);
            handler.postDelayed(new FireChatGroupViewActivityUiRunnable(activity, 1), 200);
        }
    }

    public static void showEmojiPanel(FireChatGroupViewActivity activity) {
        // E.g. mainHeight 1800 px and afterHeight 1000 px give an 800 px panel; if the heights are
        // not yet measured, a negative result is clamped to 0.
        activity.rel_emojikey.getLayoutParams().height = Math.max(activity.mainHeight - activity.afterHeight, 0);
        activity.rel_emojikey.setVisibility(View.VISIBLE);
        activity.iv_keyboard_icon.setVisibility(View.VISIBLE);
        activity.scrollToEnd();
    }

    public static void onKeyboardBack(FireChatGroupViewActivity activity) {
        activity.iv_keyboard_icon.setImageResource(R.drawable.emoji);
        activity.iv_keyboard_icon.setVisibility(View.VISIBLE);
        activity.scrollToEnd();
    }

    public static void onMessagesChanged(FireChatGroupViewActivity activity) {
        activity.progress_bar_chat.setVisibility(View.GONE);
        activity.scrollToEnd();
    }

    public static void onMessagesError(FireChatGroupViewActivity activity) {
        activity.progress_bar_chat.setVisibility(View.GONE);
    }

    /** The menu's item mutes or unmutes the group, as this member's state now is. */
    public static void showMuteTitle(FireChatGroupViewActivity activity) {
        // The single menu item toggles: its title offers unmute while this member is silent, and
        // mute otherwise.
        activity.popupMenu.getMenu().findItem(R.id.action_block).setTitle(activity.isSilent()
                ? activity.preferenceManager.getJSONKeyStringObject("unmute_notification")
                : activity.preferenceManager.getJSONKeyStringObject("mute_notification"));
    }

    public static void onMuted(FireChatGroupViewActivity activity, String groupName, Void unused) {
        showMuteTitle(activity);
        Tools.toast(activity, groupName + " muted", VariableBag.SUCCESS);
    }

    public static void onUnmuted(FireChatGroupViewActivity activity, String groupName, Void unused) {
        showMuteTitle(activity);
        Tools.toast(activity, groupName + " unmuted", VariableBag.SUCCESS);
    }

    public static void onBackClick(FireChatGroupViewActivity activity, View view) {
        activity.finish();
    }

    /** The group's header opens its profile (members, name, picture). */
    public static void onGroupDetailsClick(FireChatGroupViewActivity activity, View view) {
        Intent intent = new Intent(activity, GroupProfileActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("RecentChat", activity.recentChat);
        bundle.putSerializable("userMyData", activity.userMyData);
        intent.putExtras(bundle);
        // The profile result comes back through onProfileResult with the updated group.
        activity.waitResultForProfile.launch(intent);
    }

    public static void onTopicSubscribed(String topic, Void unused) {
        new FireChatGroupViewActivityTopicRunnable(topic, 0).run();
    }

    public static void onTopicUnsubscribed(String topic, Void unused) {
        new FireChatGroupViewActivityTopicRunnable(topic, 1).run();
    }

    public static void logSubscribed(String topic) {
        Tools.log("FireChatGroup", "subscribed: " + topic);
    }

    public static void logUnsubscribed(String topic) {
        Tools.log("FireChatGroup", "unsubscribed: " + topic);
    }

    public static void onGalleryResult(FireChatGroupViewActivity activity, ActivityResult result) {
        // A cancelled pick or missing data changes nothing.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Intent data = result.getData();
        // A list of picked photos takes precedence over a single captured photo.
        if (data.getStringArrayListExtra("listPic") != null) {
            activity.filePathstemp.addAll(data.getStringArrayListExtra("listPic"));
        } else if (data.getStringExtra("onPhotoTaken") != null) {
            activity.filePathstemp.add(data.getStringExtra("onPhotoTaken"));
        }
        // Helpers are built from every accumulated path, not only the ones from this result.
        ArrayList<ChatImageHelper> paths = new ArrayList<>();
        for (String path : activity.filePathstemp) {
            paths.add(new ChatImageHelper(path, ""));
        }
        if (!paths.isEmpty()) {
            activity.runOnUiThread(new FireChatSharedRunnable(activity, paths, 6));
        }
    }

    public static void onFileResult(FireChatGroupViewActivity activity, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        String path = result.getData().getStringExtra("filePath");
        if (path != null) {
            activity.filePathstemp.add(path);
            // The whole accumulated list is uploaded, not only this path.
            activity.postDocToServer(activity.filePathstemp, VariableBag.MSG_TYPE_FILE);
        }
    }

    public static void onPlaceResult(FireChatGroupViewActivity activity, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Intent data = result.getData();
        // Missing extras become 0.0, and the coordinates are joined with a comma, e.g.
        // "12.5,77.25".
        String latLong = data.getDoubleExtra("latitude", 0) + "," + data.getDoubleExtra("longitude", 0);
        activity.addMessage(activity.newChat(data.getStringExtra("addressStr"), VariableBag.MSG_TYPE_LOCATION, "", latLong));
    }

    public static void onContactResult(FireChatGroupViewActivity activity, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        Uri contactUri = result.getData().getData();
        String name = "";
        String number = "";
        // Try-with-resources closes both cursors even if a column lookup throws.
        try (Cursor cursor = activity.getContentResolver().query(contactUri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                try (Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null)) {
                    if (phones != null && phones.moveToFirst()) {
                        number = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                }
            }
        }
        // A contact without a number is not sent; otherwise the text is name@number.
        if (!number.isEmpty()) {
            activity.addDocMsgFirebase(name + "@" + number, "", VariableBag.MSG_TYPE_CONTACT);
        }
    }

    /** Back from the group's profile: the group as it now stands. */
    public static void onProfileResult(FireChatGroupViewActivity activity, ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null && result.getData().getExtras() != null) {
            RecentChat recent = (RecentChat) result.getData().getExtras().getSerializable("RecentChat");
            if (recent != null) {
                activity.recentChat = recent;
                activity.showGroup();
            }
        }
    }

    /**
     * Any other result is handled as a file result.
     */
    public static void onOtherResult(FireChatGroupViewActivity activity, ActivityResult result) {
        onFileResult(activity, result);
    }

    public static void onImagesPicked(FireChatGroupViewActivity activity, ArrayList paths) {
        // Unchecked cast: the list must hold ChatImageHelper items.
        activity.postImagesToServer((ArrayList<ChatImageHelper>) paths);
    }

    /** The message is stored: the group's last message, unread counts and the push follow. */
    public static void onMessageAdded(FireChatGroupViewActivity activity, String msg, ChatData chat, String msgType, Void unused) {
        Map<String, Object> map = new HashMap<>();
        // The label replaces media content, e.g. an image message shows "Photo" as the last
        // message.
        map.put("recentMsg", activity.msgLabel(msg, msgType));
        map.put("recentMsgDate", Tools.getCurrentDateTime());
        map.put("recentMsgSenderId", activity.preferenceManager.getChatUserId());
        map.put("recentMsgSenderName", activity.userMyData.getUserName());
        activity.recentCollection().document(activity.recentId).update(map)
                .addOnSuccessListener(new GroupProfileSuccessListener(activity, msg, chat, 1))
                .addOnFailureListener(new FireChatFailureListener(7));
        // The unread bump and the push start at once, without waiting for the last-message update
        // to succeed.
        activity.updateUnread(false);
        activity.sendNotification(activity.msgLabel(msg, msgType));
    }

    public static void onRecentMsgUpdated(FireChatGroupViewActivity activity, String msg, ChatData chat, Void unused) {
        onRecentUpdated(activity, chat, unused);
    }

    public static void onRecentUpdated(FireChatGroupViewActivity activity, ChatData chat, Void unused) {
        // Clearing here ends the accumulation of picked paths started by the result handlers.
        activity.filePathstemp.clear();
        activity.scrollToEnd();
    }

    public static void onMainLayoutChanged(FireChatGroupViewActivity activity) {
        if (activity.mainLayout == null) {
            return;
        }
        View rootView = activity.mainLayout.getRootView();
        // A difference above 200 dp between the root and the layout is taken to mean the keyboard
        // is open.
        int heightDiff = rootView.getHeight() - activity.mainLayout.getHeight();
        Rect r = new Rect();
        activity.mainLayout.getWindowVisibleDisplayFrame(r);
        if (heightDiff > Tools.dpToPx(activity, 200)) {
            // With the keyboard open the visible height is recorded as afterHeight and the emoji
            // panel is hidden; otherwise the full height is saved as mainHeight.
            activity.afterHeight = r.bottom - r.top;
            activity.iv_keyboard_icon.setVisibility(View.VISIBLE);
            activity.rel_emojikey.setVisibility(View.GONE);
        } else {
            activity.mainHeight = r.bottom - r.top;
        }
    }

    /** A message swiped for reply: the group list shows no quote for it. */
    public static void onMessageSwiped(int position) {
        Tools.log("FireChatGroup", "swiped: " + position);
    }

    public static void onNotificationResponse(JSONObject response) {
    }

    public static void onNotificationError(VolleyError volleyError) {
        Log.e("FireChatGroup", "notification: " + volleyError.getMessage());
    }

    private static void logFailure(Exception exc) {
        Log.e("FireChatGroup", "onFailure: " + exc.getLocalizedMessage());
    }

    public static void onDeleteFailure(Exception exc) {
        logFailure(exc);
    }

    public static void onUnreadFailure(Exception exc) {
        logFailure(exc);
    }

    public static void onMessageFailure(Exception exc) {
        logFailure(exc);
    }

    public static void onRecentUpdateFailure(Exception exc) {
        logFailure(exc);
    }

    public static void $r8$lambda$65X_z15YAT3hj9ltpiuyD9hhneM(Exception exc) {
        logFailure(exc);
    }

    public static void $r8$lambda$R5bDLwQBU_vcxV7fZEhAR36_iI0(Exception exc) {
        logFailure(exc);
    }
}
