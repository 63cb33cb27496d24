/*
 * Runs a one-to-one chat screen on Firestore. onCreate reads the partner and any known
 * conversation from the intent, then either listens to that conversation at once or first searches
 * Recent for one shared with the partner. The first message goes through createRecentUser and
 * later ones through addMessage. Each successful write continues in a static handler reached
 * through a listener class, which updates the Recent summary, raises the partner's unread count
 * and sends a push. recentId, recentChat and blockedById are the shared state that every write and
 * view update reads.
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
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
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
import com.bumptech.glide.Glide;
import com.firebase.ui.firestore.FirestoreRecyclerOptions;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QueryDocumentSnapshot;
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
import com.valrorio.fireChat.adapter.ChatDataAdapter;
import com.valrorio.fireChat.fragment.AttachmentPickFragment;
import com.valrorio.fireChat.model.ChatData;
import com.valrorio.fireChat.model.MembersData;
import com.valrorio.fireChat.model.RecentChat;
import com.valrorio.fireChat.model.TypeData;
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
 * One-to-one chat on the Firestore store: the messages of one conversation live under
 * Society/{groupChatId}/Chat/{recentId}/Messages and the conversation itself (last message,
 * members, typing, unread counts, block) in Society/{groupChatId}/Recent/{recentId}. The first
 * message of a new conversation creates both.
 */
public class FireChatViewActivity extends BaseActivityClass {
    public RecyclerView recy_chat_quotation;
    public RelativeLayout mainLayout;
    public TextView tv_stat_chat;
    public ImageView imgArrow;
    public ImageView btn_audio_call;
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
    public TextView user_status;
    public TextView tv_type;

    public AttachmentPickFragment bottomSheetDialog;
    /**
     * Paths picked for the current send. Gallery and file results add to it, and only
     * onRecentUpdated clears it, so paths from a send that has not finished are uploaded again
     * with the next pick.
     */
    public ArrayList<String> filePathstemp = new ArrayList<>();
    /**
     * The four launchers are registered in onCreate with ids 0 to 3 of
     * FireChatViewActivityPickResultCallback; androidx requires this registration before the
     * activity is started.
     */
    public ActivityResultLauncher<Intent> waitResultForGallery;
    public ActivityResultLauncher<Intent> waitResultForFile;
    public ActivityResultLauncher<Intent> waitResultForPlace;
    public ActivityResultLauncher<Intent> waitResultForContact;

    /** The Recent (and Chat) document id of this conversation; empty until its first message. */
    public String recentId = "";
    /**
     * Written onto a new Recent document; a sentTo extra in the intent replaces this resident
     * default.
     */
    public String sentTo = VariableBag.CHAT_WITH_RESIDENT;
    /** "block" or "unblock": what the menu's block item does now. */
    public String strBlockUnBlock = "block";
    /**
     * The chat partner; it is also the second member written into a new Recent document.
     */
    public MembersData userData;
    /**
     * This user: the saved member object, or one built from single preference values when none is
     * saved.
     */
    public MembersData myData;
    /**
     * Latest copy of the Recent document, set from the intent, the search, the snapshot listener
     * or createRecentUser.
     */
    public RecentChat recentChat;
    public ChatDataAdapter chatDataAdapter;
    public PopupMenu popupMenu;
    private FirebaseFirestore db;
    /**
     * Holds one snapshot listener at a time: the search listener is removed before the
     * conversation listener takes its place.
     */
    private ListenerRegistration recentRegistration;
    /**
     * Id of the user who blocked this chat, or empty; it is read from each Recent snapshot and set
     * locally after a block write.
     */
    private String blockedById = "";
    /**
     * Visible frame height measured while the keyboard is closed; together with afterHeight it
     * sizes the emoji panel.
     */
    private int mainHeight;
    /**
     * Visible frame height measured while the keyboard is open.
     */
    private int afterHeight;

    @Override
    public int getContentView() {
        return R.layout.activity_fire_chat_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        db = FirebaseFirestore.getInstance();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            userData = (MembersData) extras.getSerializable("UserData");
            recentChat = (RecentChat) extras.getSerializable("RecentChat");
            // Checked first, so a missing extra keeps the resident default instead of null.
            if (extras.getString("sentTo") != null) {
                sentTo = extras.getString("sentTo");
            }
        }
        if (userData == null && extras != null) {
            // Opened with plain extras (a service provider's page): the partner comes as fields.
            userData = new MembersData();
            userData.setUserChatId(extras.getString("userChatId"));
            userData.setUserName(extras.getString("userName"));
            userData.setUserProfile(extras.getString("userProfileUrl"));
            userData.setUserType(extras.getString("userType"));
            userData.setUserBlockName(extras.getString("userBlockUnitName"));
            userData.setUserMobile(extras.getString("userMobile"));
            userData.setPublicMobile(extras.getString("userPublicMobile"));
        }
        // When no member object is saved, this user is rebuilt from values stored one by one in
        // preferences and typed as a resident.
        myData = preferenceManager.getObject("userData", MembersData.class);
        if (myData == null) {
            myData = new MembersData();
            myData.setUserChatId(preferenceManager.getChatUserId());
            myData.setUserId(preferenceManager.getRegisteredUserId());
            myData.setUserName(preferenceManager.getUserName());
            myData.setUserType(VariableBag.RESIDENT);
        }
        // An intent that already carries the conversation skips the search in findRecent.
        if (recentChat != null) {
            recentId = recentChat.getRecentId();
        }

        waitResultForGallery = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FireChatViewActivityPickResultCallback(this, 0));
        waitResultForFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FireChatViewActivityPickResultCallback(this, 1));
        waitResultForPlace = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FireChatViewActivityPickResultCallback(this, 2));
        waitResultForContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FireChatViewActivityPickResultCallback(this, 3));

        if (userData != null) {
            user_name.setText(userData.getUserName());
            user_status.setText(userData.getUserBlockName());
            Tools.displayImageProfile(this, cir_user_pic, userData.getUserProfile());
        }
        // The call button shows only when the partner's public mobile flag is the string "0".
        btn_audio_call.setVisibility(userData != null && "0".equals(userData.getPublicMobile()) ? View.VISIBLE : View.GONE);
        imgArrow.setOnClickListener(new FireChatViewActivityClickListener(this, 0));
        cir_user_pic.setOnClickListener(new FireChatViewActivityClickListener(this, 1));
        user_name.setOnClickListener(new FireChatViewActivityClickListener(this, 2));
        // The tag holds the emoji key's state: "0" means the keyboard is in use and "1" the emoji
        // panel; onEmojiIconClick flips it.
        iv_keyboard_icon.setTag("0");
        iv_keyboard_icon.setOnClickListener(new FireChatViewActivityClickListener(this, 3));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest messages at the bottom of the list, in view.
        layoutManager.setStackFromEnd(true);
        recy_chat_quotation.setLayoutManager(layoutManager);
        new ItemTouchHelper(new MessageSwipeController(this, new FireChatViewActivityNoOpSwipeActions())).attachToRecyclerView(recy_chat_quotation);
        swipeRefreshChat.setOnRefreshListener(new GroupProfileCallbacks(new FireChatViewActivityRefreshListener(this), 0));

        popupMenu = new PopupMenu(this, btn_more);
        // The block item starts with the title "block"; showState renames or hides it once the
        // Recent document is read.
        popupMenu.getMenu().add(0, R.id.action_block, 0, strBlockUnBlock);
        popupMenu.setOnMenuItemClickListener(new FireChatViewActivityMenuClickListener(this));

        // Recordings are kept in a Recorder folder under the app's external files directory, which
        // is created when missing.
        File file = new File(getExternalFilesDir(null), "Recorder");
        if (!file.exists()) {
            file.mkdirs();
        }
        recordView.setAudioDirectory(file);
        // The screen starts in text mode: the send button shows, while the recorder, reply bar,
        // new-message bar, emoji panel and typing label are hidden.
        recordButton.setVisibility(View.GONE);
        iv_btn_send.setVisibility(View.VISIBLE);
        rlReplyLayout.setVisibility(View.GONE);
        relLayNewMessage.setVisibility(View.GONE);
        rel_emojikey.setVisibility(View.GONE);
        tv_type.setVisibility(View.GONE);

        et_msg_chat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing is written only once a conversation exists; each edit writes "typing"
                // while text is present and an empty value once the field is cleared.
                if (recentId != null && !recentId.isEmpty()) {
                    upDateTypingAndBlock(s.length() > 0 ? "typing" : "", false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // A known conversation is listened to at once; otherwise the search runs and calls
        // listenChat itself when a match appears.
        if (recentId != null && !recentId.isEmpty()) {
            listenChat();
        } else {
            findRecent();
        }
        initEmojiView();
    }

    /** A conversation opened from a member list may exist already: look it up by the two ids. */
    private void findRecent() {
        progress_bar_chat.setVisibility(View.VISIBLE);
        // Queries every Recent document that lists this user. The listener keeps running until a
        // match appears, so a conversation the partner creates later is also found.
        recentRegistration = recentCollection().whereArrayContains("userChatIds", preferenceManager.getChatUserId()).addSnapshotListener((value, error) -> {
            // Hidden on the first snapshot, even when that snapshot holds no match.
            progress_bar_chat.setVisibility(View.GONE);
            if (value == null) {
                return;
            }
            for (DocumentChange change : value.getDocumentChanges()) {
                RecentChat recent = change.getDocument().toObject(RecentChat.class);
                // A match must be a single-type conversation that also lists the partner; the
                // empty recentId check lets only the first match through.
                if (recent.isSingle() && recent.getUserChatIds() != null && userData != null
                        && recent.getUserChatIds().contains(userData.getUserChatId())
                        && (recentId == null || recentId.isEmpty())) {
                    recentChat = recent;
                    recentId = recent.getRecentId();
                    // Removed before listenChat stores the conversation listener in the same
                    // field.
                    recentRegistration.remove();
                    listenChat();
                    return;
                }
            }
        });
    }

    /**
     * Recent documents live under the society document named by the group chat id in preferences.
     */
    private CollectionReference recentCollection() {
        return db.collection("Society").document(preferenceManager.getGroupChatId()).collection("Recent");
    }

    /**
     * Builds the path from recentId at call time, so the id must be set before any message is read
     * or written.
     */
    private CollectionReference messageCollection() {
        return db.collection("Society").document(preferenceManager.getGroupChatId()).collection("Chat").document(recentId).collection("Messages");
    }

    /** Shows the conversation's messages and follows its Recent document (typing, block). */
    private void listenChat() {
        // Stops a second adapter from being made when both findRecent and onRecentCreated reach
        // this method.
        if (chatDataAdapter != null) {
            return;
        }
        // The adapter follows the whole Messages collection live; no ordering or limit is set
        // here.
        FirestoreRecyclerOptions<ChatData> options = new FirestoreRecyclerOptions.Builder<ChatData>().setQuery(messageCollection(), ChatData.class).build();
        chatDataAdapter = new ChatDataAdapter(options);
        chatDataAdapter.setUp(new ChatDataAdapter.ChatInterFace() {
            @Override
            public void dataChanged() {
                runOnUiThread(new FireChatViewActivityUiRunnable(FireChatViewActivity.this, 2));
            }

            @Override
            public void onClick(ChatData chatData) {
            }

            @Override
            public void deleteChat(ChatData chatData) {
                Map<String, Object> map = new HashMap<>();
                // A delete only flags the message with msgDelete "1"; the document itself stays in
                // the collection.
                map.put("msgDelete", "1");
                messageCollection().document(chatData.getChatId()).update(map)
                        .addOnSuccessListener(new FireChatViewActivityMessageDeleteListener(chatData))
                        .addOnFailureListener(new FireChatFailureListener(10));
            }

            @Override
            public void error() {
                runOnUiThread(new FireChatViewActivityUiRunnable(FireChatViewActivity.this, 3));
            }

            @Override
            public void onImageClick(ChatData chatData) {
            }

            @Override
            public void ContactAdd(ChatData chatData) {
            }

            @Override
            public void readData(ChatData chatData) {
                // A message of the partner seen here is marked read for its sender's ticks.
                if (!VariableBag.MSG_READED.equalsIgnoreCase(chatData.getMsgStatus())
                        && !preferenceManager.getChatUserId().equalsIgnoreCase(chatData.getMsgBy())) {
                    // One update call is made for each unread partner message the adapter reports,
                    // and only msgStatus changes.
                    Map<String, Object> map = new HashMap<>();
                    map.put("msgStatus", VariableBag.MSG_READED);
                    messageCollection().document(chatData.getChatId()).update(map)
                            .addOnSuccessListener(new FireChatViewActivityMessageReadListener(chatData))
                            .addOnFailureListener(new FireChatFailureListener(11));
                }
            }

            @Override
            public void onDocClick(String img) {
            }
        });
        recy_chat_quotation.setAdapter(chatDataAdapter);
        // Starts the live query; onDestroy stops it.
        chatDataAdapter.startListening();
        // Opening the conversation resets this user's unread count to zero.
        updateUnread(true);
        // Drops the previous Recent listener, from findRecent or an earlier call, so that only the
        // one below updates state.
        if (recentRegistration != null) {
            recentRegistration.remove();
        }

        // Uses the same query as the search, but each change is filtered to this conversation's
        // document by id.
        recentRegistration = recentCollection().whereArrayContains("userChatIds", preferenceManager.getChatUserId()).addSnapshotListener((value, error) -> {
            if (value == null) {
                return;
            }
            for (DocumentChange change : value.getDocumentChanges()) {
                QueryDocumentSnapshot document = change.getDocument();
                if (!document.getId().equals(recentId)) {
                    continue;
                }
                Map<String, Object> data = document.getData();
                // A missing field counts as not blocked.
                blockedById = data.get("blockedById") == null ? "" : String.valueOf(data.get("blockedById"));
                recentChat = document.toObject(RecentChat.class);
                // Every snapshot of this document refreshes the typing label, the block bar and
                // the menu item.
                showState();
            }
        });
    }

    /** Typing of the partner, and the block bar when either side has blocked the chat. */
    private void showState() {
        // Only the partner's entry in typeData matters; if several match, the last one wins.
        boolean typing = false;
        if (recentChat != null && recentChat.getTypeData() != null && userData != null) {
            for (TypeData typeData : recentChat.getTypeData()) {
                if (userData.getUserChatId() != null && userData.getUserChatId().equals(typeData.getUserChatId())) {
                    typing = typeData.isTyping();
                }
            }
        }
        tv_type.setVisibility(typing ? View.VISIBLE : View.GONE);
        tv_type.setText(preferenceManager.getJSONKeyStringObject("typing"));
        if (blockedById == null || blockedById.isEmpty()) {
            strBlockUnBlock = "block";
            linLayMessage.setVisibility(View.VISIBLE);
            tv_block_text.setVisibility(View.GONE);
        } else {
            // Only the user who blocked the chat may unblock it. For the blocked side the title
            // becomes empty, and the item is hidden below.
            strBlockUnBlock = blockedById.equals(preferenceManager.getChatUserId()) ? "unblock" : "";
            linLayMessage.setVisibility(View.GONE);
            tv_block_text.setVisibility(View.VISIBLE);
            tv_block_text.setText(blockedById.equals(preferenceManager.getChatUserId())
                    ? preferenceManager.getJSONKeyStringObject("you_blocked_this_user")
                    : preferenceManager.getJSONKeyStringObject("you_are_blocked"));
        }
        popupMenu.getMenu().findItem(R.id.action_block).setTitle(strBlockUnBlock);
        // For example, blockedById equal to this user gives a visible "unblock"; equal to the
        // partner, the item gets an empty title and is hidden.
        popupMenu.getMenu().findItem(R.id.action_block).setVisible(!strBlockUnBlock.isEmpty());
    }

    /**
     * Writes one field set of this conversation's Recent document: the typing flag of this user
     * (isBlock false, value "typing" or ""), or the id of the user who blocked the chat (isBlock
     * true, "" to unblock).
     */
    public void upDateTypingAndBlock(String value, boolean isBlock) {
        // Without a conversation there is no Recent document to update.
        if (recentId == null || recentId.isEmpty()) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        if (isBlock) {
            map.put("blockedById", value);
        } else {
            // The list is rebuilt from the cached recentChat: other users' entries are kept, and
            // this user's entry is replaced by exactly one new entry.
            List<TypeData> typeData = new ArrayList<>();
            if (recentChat != null && recentChat.getTypeData() != null) {
                for (TypeData data : recentChat.getTypeData()) {
                    if (!preferenceManager.getChatUserId().equals(data.getUserChatId())) {
                        typeData.add(data);
                    }
                }
            }
            // The flag is true for any non-empty value, such as "typing", and false for an empty
            // one.
            typeData.add(new TypeData(preferenceManager.getChatUserId(), !value.isEmpty()));
            map.put("typeData", typeData);
        }
        // Firestore's update fails when the document does not exist, unlike set. The outcome goes
        // to FireChatViewActivityTypingBlockListener, with id 0 for a block write and 1 for a
        // typing write.
        recentCollection().document(recentId).update(map)
                .addOnSuccessListener(new FireChatViewActivityTypingBlockListener(this, value, null, isBlock ? 0 : 1))
                .addOnFailureListener(new FireChatFailureListener(12));
    }

    /** Resets this user's unread count (read true) or adds one to the partner's (read false). */
    private void updateUnread(boolean read) {
        // recentChat is the fallback source when the transaction finds no document.
        if (recentId == null || recentId.isEmpty() || recentChat == null) {
            return;
        }
        String partnerId = userData == null ? "" : userData.getUserChatId();
        String id = read ? preferenceManager.getChatUserId() : partnerId;
        DocumentReference ref = recentCollection().document(recentId);
        // The transaction reads the current document before writing, and Firestore reruns it on
        // conflict, so two devices raising the same counter at once do not lose an increment.
        db.runTransaction(transaction -> {
        RecentChat fresh = transaction.get(ref).toObject(RecentChat.class);
        RecentChat source = fresh == null ? recentChat : fresh;
        int count = 0;
        List<UnReadData> unReadData = new ArrayList<>();
        if (source.getUnReadData() != null) {
            for (UnReadData data : source.getUnReadData()) {
                if (id.equals(data.getUserChatId())) {
                    try {
                        // The count is stored as a string; a value that does not parse counts as
                        // 0.
                        count = Integer.parseInt(data.getUnReadCount());
                    } catch (NumberFormatException e) {
                        count = 0;
                    }
                } else {
                    // Other users' entries are kept as they are; the target's entry is dropped
                    // here and added again below.
                    unReadData.add(data);
                }
            }
        }
        // For example, the partner at "3" becomes "4" after a send, and this user becomes "0" when
        // the conversation is opened.
        unReadData.add(new UnReadData(id, read ? "0" : String.valueOf(count + 1)));
        Map<String, Object> map = new HashMap<>();
        map.put("unReadData", unReadData);
        transaction.update(ref, map);
        // The written list is returned so that the success listener can store it in recentChat.
        return unReadData;
        }).addOnSuccessListener(list -> recentChat.setUnReadData(list))
                .addOnFailureListener(new FireChatFailureListener(13));
    }

    /**
     * Builds a message stamped now and marked sent. Its id is the time to the millisecond followed
     * by this user's chat id, so two messages from one user in the same millisecond get the same
     * id, and the later set replaces the earlier document.
     */
    private ChatData newChat(String msg, String msgType, String msgImg, String latLong) {
        ChatData chatData = new ChatData();
        chatData.setChatId(Tools.getCurrentDateTime("yyyyMMddHHmmssSSS") + preferenceManager.getChatUserId());
        chatData.setMsgBy(preferenceManager.getChatUserId());
        chatData.setSenderName(myData.getUserName());
        chatData.setMsgData(msg);
        chatData.setMsgType(msgType);
        chatData.setMsgImg(msgImg);
        chatData.setMsgStatus(VariableBag.MSG_SENDED);
        chatData.setMsgDelete("0");
        chatData.setLocation_lat_long(latLong);
        chatData.setTimeStamp(new Date());
        return chatData;
    }

    /** Adds a message (text, file, contact or place) to the existing conversation. */
    public void addDocMsgFirebase(String msg, String fileUrl, String msgType) {
        // Needs an existing conversation; chatSend and sendContact check recentId and recentChat
        // first and call createRecentUser otherwise.
        addMessage(newChat(msg, msgType, fileUrl, ""));
    }

    private void addMessage(ChatData chatData) {
        // The chat id is also the document id. On success, id 0 of FireChatMessageStoredListener
        // passes the text and type on to onMessageAdded.
        messageCollection().document(chatData.getChatId()).set(chatData)
                .addOnSuccessListener(new FireChatMessageStoredListener(this, chatData.getMsgData(), chatData.getMsgType(), chatData, 0))
                .addOnFailureListener(new FireChatFailureListener(14));
    }

    /**
     * Starts the conversation: its Recent document with both members, then the first message
     * (msg with its type; fileUrl for a file; latLong for a place).
     */
    public void createRecentUser(String msg, String msgType, boolean isFile, String fileUrl, String latLong) {
        // A new document id is generated locally and kept in recentId; the Chat path reuses it, so
        // the messages and the Recent entry share one id.
        if (recentId == null || recentId.isEmpty()) {
            recentId = recentCollection().document().getId();
        }
        RecentChat recent = new RecentChat();
        recent.setRecentId(recentId);
        recent.setSingle(true);
        recent.setSentTo(sentTo);
        // Reads userData directly, so the partner must be known before the first send.
        recent.setWithChat(userData.getUserType());
        recent.setRecentCreatedById(preferenceManager.getChatUserId());
        recent.setRecentMsgDeletedById("");
        List<String> ids = new ArrayList<>();
        ids.add(preferenceManager.getChatUserId());
        ids.add(userData.getUserChatId());
        recent.setUserChatIds(ids);
        List<MembersData> members = new ArrayList<>();
        // Both lists hold this user first, then the partner.
        members.add(myData);
        members.add(userData);
        recent.setUserDataList(members);
        recent.setTypeData(new ArrayList<>());
        recent.setUnReadData(new ArrayList<>());
        recent.setUserSilentSetting(new ArrayList<>());
        // Cached before the write finishes, so a second send made while this set is pending
        // already takes the existing-conversation path in chatSend.
        recentChat = recent;
        // The message is built now but stored only after the Recent document is written, through
        // onRecentCreated.
        ChatData chatData = newChat(msg, msgType, isFile ? fileUrl : "", latLong);
        // set replaces any existing document with this id.
        recentCollection().document(recentId).set(recent)
                .addOnSuccessListener(new FireChatMessageStoredListener(this, msg, msgType, chatData, 1))
                .addOnFailureListener(new FireChatFailureListener(15));
    }

    /** The Recent document shows the last message, who sent it and when. */
    private void updateRecent(String msg, String msgType, ChatData chatData) {
        Map<String, Object> map = new HashMap<>();
        // Text is shown as is, while other types show a label; for example, an image message shows
        // "Photo".
        map.put("recentMsg", VariableBag.MSG_TYPE_TEXT.equals(msgType) ? msg : msgLabel(msgType));
        map.put("recentMsgDate", Tools.getCurrentDateTime());
        map.put("recentMsgSenderId", preferenceManager.getChatUserId());
        map.put("recentMsgSenderName", myData.getUserName());
        // Reset to empty with every new message.
        map.put("recentMsgDeletedById", "");
        recentCollection().document(recentId).update(map)
                .addOnSuccessListener(new FireChatRecentUpdateListener(this, chatData, 0))
                .addOnFailureListener(new FireChatFailureListener(16));
    }

    /**
     * Fixed English labels per type; any other type gives an empty string.
     */
    private String msgLabel(String msgType) {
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
        return "";
    }

    /** Tells the partner's device of the new message (when it has a push token). */
    private void sendNotification(String msg) {
        // Without a partner token there is no device to address, so the push is skipped.
        if (userData == null || userData.getUserToken() == null || userData.getUserToken().isEmpty()) {
            return;
        }
        Sender sender = new Sender();
        sender.setTo(userData.getUserToken());
        Sender.Data data = new Sender.Data();
        data.setTitle(myData.getUserName());
        data.setMessage(msg);
        // The push's message id is the current time to the second.
        data.setMsg_id(Tools.getCurrentDateTime("yyyyMMddHHmmss"));
        // click_action carries this conversation's id.
        data.setClick_action(recentId);
        data.setMenuClick(VariableBag.FIRE_CHAT);
        sender.setData(data);
        try {
            // The Sender object becomes JSON through Gson, then a JSONObject for Volley; any
            // failure on the way falls into the empty catch and no push is sent.
            JSONObject jsonObject = new JSONObject(new Gson().toJson(sender));
            // The key from Tools.getServerKey, prefixed with "key=", becomes the Authorization
            // value. Replies go to FireChatViewActivityNotificationResponseListener, and errors go
            // to FireChatSharedListener id 8.
            MySingleton.getInstance(this).addToRequestQueue(new FireChatViewActivityNotificationRequest(jsonObject, new FireChatViewActivityNotificationResponseListener(), new FireChatSharedListener(8), "key=" + Tools.getServerKey(this)));
        } catch (Exception e) {
        }
    }

    /**
     * Opens the dialer with the partner's mobile number; nothing happens while userData is null.
     */
    public void AudioCall() {
        if (userData != null) {
            Tools.callDialer(this, userData.getUserMobile());
        }
    }

    public void btn_more() {
        popupMenu.show();
    }

    public void chatSend() {
        // Input made only of whitespace trims to empty and is not sent.
        String msg = String.valueOf(et_msg_chat.getText()).trim();
        if (msg.isEmpty()) {
            return;
        }
        // The field is cleared at once, before the outcome of the write is known.
        et_msg_chat.setText("");
        ivReplyClose();
        // Both recentId and recentChat must be set to reuse the conversation; otherwise this text
        // starts a new one.
        if (recentId != null && !recentId.isEmpty() && recentChat != null) {
            addDocMsgFirebase(msg, "", VariableBag.MSG_TYPE_TEXT);
        } else {
            createRecentUser(msg, VariableBag.MSG_TYPE_TEXT, false, "", "");
        }
    }

    public void iv_delete_char() {
        // Sends a delete key press, so the field removes a character or the selection the same way
        // a real key would.
        et_msg_chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    public void imgAttachment() {
        // Storage read and write permissions are requested together;
        // FireChatViewActivityAttachmentPermissionHandler receives the outcome.
        Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new FireChatViewActivityAttachmentPermissionHandler(this));
    }

    public void ivReplyClose() {
        rlReplyLayout.setVisibility(View.GONE);
    }

    public void relLayNewMessage() {
        relLayNewMessage.setVisibility(View.GONE);
        scrollToEnd();
    }

    private void scrollToEnd() {
        // With no adapter or no items, the scroll is left alone; otherwise, for example, 10 items
        // scroll to position 9.
        if (chatDataAdapter != null && chatDataAdapter.getItemCount() > 0) {
            recy_chat_quotation.scrollToPosition(chatDataAdapter.getItemCount() - 1);
        }
    }

    /** The emoji pager from the stored emoji list, or the list fetched first when none is stored. */
    public void initEmojiView() {
        List<EmojiHelper> emojiHelpers = null;
        // A read failure is logged and treated the same as having no stored list.
        try {
            emojiHelpers = preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (emojiHelpers != null && !emojiHelpers.isEmpty()) {
            EmojiFragmentPagerAdapter emojiFragmentPagerAdapter = new EmojiFragmentPagerAdapter(this, emojiHelpers, false, false, false, false);
            viewPagerSticker.setAdapter(emojiFragmentPagerAdapter);
            new TabLayoutMediator(tabLayoutSticker, viewPagerSticker, new FireChatViewActivityEmojiTabStrategy(emojiFragmentPagerAdapter)).attach();
            // The keyboard layout listener is attached only when the pager is built; after a
            // fetch, that happens once FireChatSharedRunnable case 2 saves the list and calls this
            // method again.
            mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new FireChatKeyboardLayoutListener(this, 0));
        } else {
            RestCall call = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
            // The fetch runs on an I/O thread, and its result arrives on a new background thread
            // rather than the main thread.
            call.getEmoji("getEmoji").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new FireChatViewActivityEmojiSubscriber(this));
        }
    }

    public void setEmoji(String emojicon) {
        // Selection ends are clamped to 0 in case either is -1, then ordered so a backward
        // selection is replaced too; for example, a selection from 5 back to 2 replaces characters
        // 2 to 5 with the emoji.
        int start = Math.max(et_msg_chat.getSelectionStart(), 0);
        int end = Math.max(et_msg_chat.getSelectionEnd(), 0);
        et_msg_chat.getText().replace(Math.min(start, end), Math.max(start, end), emojicon, 0, emojicon.length());
    }

    /** Uploads the picked images (each with its caption) and sends one image message per file. */
    public void postImagesToServer(ArrayList<ChatImageHelper> paths) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            // Parts are named chat_doc[0], chat_doc[1] and so on, in the order of the list.
            parts.add(filePart("chat_doc[" + i + "]", paths.get(i).getImgPath()));
        }
        tools.showLoading();
        // The subscriber gets the activity together with the same paths list.
        uploadCall(parts).subscribe(new FireChatViewActivityImageUploadSubscriber(this, paths));
    }

    /** Uploads picked files of one message type and sends one message per file. */
    public void postDocToServer(List<String> paths, String msgType) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            parts.add(filePart("chat_doc[" + i + "]", paths.get(i)));
        }
        tools.showLoading();
        // The message type goes to the subscriber with the upload, so all files of one call share
        // that type.
        uploadCall(parts).subscribe(new FireChatViewActivityFileUploadSubscriber(this, msgType));
    }

    private rx.Observable<String> uploadCall(List<MultipartBody.Part> parts) {
        // The form sends three plain-text parts (an action name, the society id and the user id),
        // followed by the file parts. The call runs on an I/O thread, and results arrive on a new
        // thread.
        MediaType text = MediaType.get("text/plain");
        return getCallSociety().addDocToServer(RequestBody.create("addChatDoc", text),
                RequestBody.create(preferenceManager.getSocietyId(), text),
                RequestBody.create(preferenceManager.getRegisteredUserId(), text), parts)
                .toObservable().subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread());
    }

    private static MultipartBody.Part filePart(String name, String path) {
        // The file's own name becomes the part's file name and its bytes are sent as a generic
        // binary stream; OkHttp reads the file only when the request body is written.
        File file = new File(path);
        return MultipartBody.Part.createFormData(name, file.getName(), RequestBody.create(file, MediaType.get("application/octet-stream")));
    }

    private void sendLocation(double lat, double lng, String name) {
        // Coordinates travel as "lat,lng" text, so 12.5 and 77.25 give "12.5,77.25"; the place
        // name is the message text.
        String latLong = lat + "," + lng;
        if (recentId != null && !recentId.isEmpty() && recentChat != null) {
            addMessage(newChat(name, VariableBag.MSG_TYPE_LOCATION, "", latLong));
        } else {
            createRecentUser(name, VariableBag.MSG_TYPE_LOCATION, false, "", latLong);
        }
    }

    private void sendContact(String name, String number) {
        // Name and number are joined with "@"; for example, "Home" and "555" give "Home@555".
        String msg = name + "@" + number;
        if (recentId != null && !recentId.isEmpty() && recentChat != null) {
            addDocMsgFirebase(msg, "", VariableBag.MSG_TYPE_CONTACT);
        } else {
            createRecentUser(msg, VariableBag.MSG_TYPE_CONTACT, false, "", "");
        }
    }

    @Override
    protected void onDestroy() {
        // Both the adapter's query and the Recent snapshot listener are released, so no callbacks
        // reach the finished activity.
        if (chatDataAdapter != null) {
            chatDataAdapter.stopListening();
        }
        if (recentRegistration != null) {
            recentRegistration.remove();
        }
        super.onDestroy();
    }

    // ---- handlers that the listener classes of this screen call ----

    /** Cancel of the menu's block dialog: dismiss the dialog. */
    public static void onBlockDialogCancel(FincasysDialog fincasysDialog) {
        fincasysDialog.dismiss();
    }

    /** Shows the emoji panel in the keyboard's place. */
    public static void showEmojiPanel(FireChatViewActivity activity) {
        // The panel takes the keyboard's height, which is the closed-frame height minus the
        // open-frame height, clamped at 0; for example, 1800 and 1100 give 700.
        activity.rel_emojikey.getLayoutParams().height = Math.max(activity.mainHeight - activity.afterHeight, 0);
        activity.rel_emojikey.setVisibility(View.VISIBLE);
        activity.iv_keyboard_icon.setVisibility(View.VISIBLE);
        activity.scrollToEnd();
    }

    /** Shows the emoji icon again once the keyboard is back. */
    public static void onKeyboardBack(FireChatViewActivity activity) {
        activity.iv_keyboard_icon.setImageResource(R.drawable.emoji);
        activity.iv_keyboard_icon.setVisibility(View.VISIBLE);
        activity.scrollToEnd();
    }

    /** New data in the message list: the newest message comes into view. */
    public static void onMessagesChanged(FireChatViewActivity activity) {
        // The first data also ends the loading indicator that findRecent showed.
        activity.progress_bar_chat.setVisibility(View.GONE);
        activity.scrollToEnd();
    }

    /** The message list could not be read. */
    public static void onMessagesError(FireChatViewActivity activity) {
        activity.progress_bar_chat.setVisibility(View.GONE);
    }

    /** Typing stopped: clears this user's typing flag. */
    public static void onTypingStopped(FireChatViewActivity activity) {
        // An empty value sets this user's typing flag to false.
        activity.upDateTypingAndBlock("", false);
    }

    public static void onBackClick(FireChatViewActivity activity, View view) {
        activity.finish();
    }

    public static void onUserPicClick(FireChatViewActivity activity, View view) {
        // The picture and the name both toggle the status line the same way.
        activity.user_status.setVisibility(activity.user_status.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public static void onUserNameClick(FireChatViewActivity activity, View view) {
        activity.user_status.setVisibility(activity.user_status.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    /** The emoji key: "0" shows the emoji panel, "1" the keyboard again. */
    public static void onEmojiIconClick(FireChatViewActivity activity, View view) {
        Handler handler = new Handler(Looper.getMainLooper());
        // With the tag at "0", the keyboard is hidden and the panel appears after 180 ms, once the
        // keyboard has had time to close. Otherwise, the panel hides, the keyboard returns, and
        // the icon is reset after 200 ms.
        if ("0".equals(activity.iv_keyboard_icon.getTag())) {
            Tools.hideSoftKeyboard(activity);
            activity.iv_keyboard_icon.setTag("1");
            activity.iv_keyboard_icon.setImageResource(R.drawable.keyboard);
            handler.postDelayed(new FireChatViewActivityUiRunnable(activity, 0), 180);
        } else {
            activity.rel_emojikey.setVisibility(View.GONE);
            activity.iv_keyboard_icon.setTag("0");
            Tools.showSoftKeyboard(activity, activity.et_msg_chat);
            handler.postDelayed(new FireChatViewActivityUiRunnable(activity, 1), 200);
        }
    }

    /** Layout change: a large gap under the layout is the keyboard; its height sizes the panel. */
    public static void onMainLayoutChanged(FireChatViewActivity activity) {
        if (activity.mainLayout == null) {
            return;
        }
        View rootView = activity.mainLayout.getRootView();
        int heightDiff = rootView.getHeight() - activity.mainLayout.getHeight();
        Rect r = new Rect();
        activity.mainLayout.getWindowVisibleDisplayFrame(r);
        // Each pass updates only one of the two heights, so showEmojiPanel uses the last frame
        // height measured with the keyboard open and the last measured with it closed.
        if (heightDiff > Tools.dpToPx(activity, 200)) {
            activity.afterHeight = r.bottom - r.top;
            activity.iv_keyboard_icon.setVisibility(View.VISIBLE);
            activity.rel_emojikey.setVisibility(View.GONE);
        } else {
            activity.mainHeight = r.bottom - r.top;
        }
    }

    /** Gallery or camera pick: the listed pictures are uploaded and sent. */
    public static void onGalleryResult(FireChatViewActivity activity, ActivityResult result) {
        // Cancelled picks and results without data are ignored.
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Intent data = result.getData();
        // A multi-pick list wins over a single camera photo when both extras are present.
        if (data.getStringArrayListExtra("listPic") != null) {
            activity.filePathstemp.addAll(data.getStringArrayListExtra("listPic"));
        } else if (data.getStringExtra("onPhotoTaken") != null) {
            activity.filePathstemp.add(data.getStringExtra("onPhotoTaken"));
        }
        // Captions start empty, and the list is built from all of filePathstemp, including earlier
        // paths that onRecentUpdated has not cleared yet.
        ArrayList<ChatImageHelper> paths = new ArrayList<>();
        for (String path : activity.filePathstemp) {
            paths.add(new ChatImageHelper(path, ""));
        }
        if (!paths.isEmpty()) {
            // Goes through FireChatSharedRunnable case 0, which calls onImagesPicked and so
            // postImagesToServer.
            activity.runOnUiThread(new FireChatSharedRunnable(activity, paths, 0));
        }
    }

    /** Document pick: the file is uploaded and sent. */
    public static void onFileResult(FireChatViewActivity activity, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        String path = result.getData().getStringExtra("filePath");
        if (path != null) {
            activity.filePathstemp.add(path);
            // The whole filePathstemp list is uploaded, so any earlier uncleared paths go along
            // with this file.
            activity.postDocToServer(activity.filePathstemp, VariableBag.MSG_TYPE_FILE);
        }
    }

    /** Place pick: the place is sent with its coordinates. */
    public static void onPlaceResult(FireChatViewActivity activity, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        Intent data = result.getData();
        // Missing coordinates default to 0, and addressStr becomes the message text.
        activity.sendLocation(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0), data.getStringExtra("addressStr"));
    }

    /** Contact pick: the contact's name and first number are sent. */
    public static void onContactResult(FireChatViewActivity activity, ActivityResult result) {
        if (result.getResultCode() != Activity.RESULT_OK || result.getData() == null || result.getData().getData() == null) {
            return;
        }
        Uri contactUri = result.getData().getData();
        String name = "";
        String number = "";
        // try-with-resources closes both cursors, even when a column lookup throws.
        try (Cursor cursor = activity.getContentResolver().query(contactUri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String contactId = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts.DISPLAY_NAME));
                // Phones are looked up by the contact's _ID, and only the first row's number is
                // read.
                try (Cursor phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null)) {
                    if (phones != null && phones.moveToFirst()) {
                        number = phones.getString(phones.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    }
                }
            }
        }
        // A contact without a number sends nothing.
        if (!number.isEmpty()) {
            activity.sendContact(name, number);
        }
    }

    /** Any other picked result that carries a file path is sent as a document. */
    public static void onOtherResult(FireChatViewActivity activity, ActivityResult result) {
        // Handled exactly like a file pick, including the OK check and the filePath extra.
        onFileResult(activity, result);
    }

    /** Picked images (with captions) go to the upload. */
    public static void onImagesPicked(FireChatViewActivity activity, ArrayList paths) {
        // Unchecked cast: the list must hold ChatImageHelper items.
        activity.postImagesToServer((ArrayList<ChatImageHelper>) paths);
    }

    /** The first or a later message was stored: the Recent entry and the partner follow. */
    public static void onMessageAdded(FireChatViewActivity activity, String msg, String msgType, ChatData chat, Void unused) {
        // Runs after the message document is stored. The Recent summary, the partner's unread
        // increment and the push are started one after another, and none of them waits for another
        // to finish.
        activity.updateRecent(msg, msgType, chat);
        activity.updateUnread(false);
        activity.sendNotification(VariableBag.MSG_TYPE_TEXT.equals(msgType) ? msg : activity.msgLabel(msgType));
    }

    /** The new conversation's Recent document stands: its first message follows, and the list. */
    public static void onRecentCreated(FireChatViewActivity activity, String msg, String msgType, ChatData chat, Void unused) {
        // Listening starts before the first message is stored, so the message appears when it
        // lands; listenChat returns at once if it is already listening.
        activity.listenChat();
        // addMessage then leads to onMessageAdded, so the first message also updates Recent,
        // raises the unread count and sends a push.
        activity.addMessage(chat);
    }

    /** Block state written. */
    public static void onBlockWritten(FireChatViewActivity activity, String value, ChatData chat, Void unused) {
        // The local copy changes at once, so the bar and the menu update without waiting for the
        // snapshot.
        activity.blockedById = value;
        activity.showState();
    }

    /** Typing state written. */
    public static void onTypingWritten(FireChatViewActivity activity, String value, ChatData chat, Void unused) {
        // An empty value is itself the stop, so only a "typing" write schedules the delayed stop.
        if (!value.isEmpty()) {
            // Typing ends by itself when no key follows within a few seconds.
            new Handler(Looper.getMainLooper()).postDelayed(new FireChatViewActivityUiRunnable(activity, 4), 3000);
        }
    }

    /** The Recent entry shows the sent message. */
    public static void onRecentUpdated(FireChatViewActivity activity, ChatData chat, Void unused) {
        // Clearing here keeps the paths of a finished upload from being sent again with the next
        // pick; a text message clears any pending paths as well.
        activity.filePathstemp.clear();
        activity.scrollToEnd();
    }

    public static void onNotificationError(VolleyError volleyError) {
        // Only logged; the message is already stored, so a failed push leaves it in place.
        Log.e("FireChat", "notification: " + volleyError.getMessage());
    }

    /**
     * Each failure handler below only logs the localized message under the FireChat tag, with no
     * retry and no message to the user.
     */
    private static void logFailure(Exception exc) {
        Log.e("FireChat", "onFailure: " + exc.getLocalizedMessage());
    }

    public static void $r8$lambda$l_RC1lr2BKfq5X0iruyGLHa6k7o(Exception exc) {
        logFailure(exc);
    }

    /**
     * Logs a failed delete flag write in the same way as its neighbours.
     */
    public static void onDeleteFailure(Exception exc) {
        logFailure(exc);
    }

    public static void onReadFailure(Exception exc) {
        logFailure(exc);
    }

    public static void onTypingBlockFailure(Exception exc) {
        logFailure(exc);
    }

    public static void onUnreadFailure(Exception exc) {
        logFailure(exc);
    }

    public static void onMessageFailure(Exception exc) {
        logFailure(exc);
    }

    public static void onRecentCreateFailure(Exception exc) {
        logFailure(exc);
    }

    public static void onRecentUpdateFailure(Exception exc) {
        logFailure(exc);
    }

    public static void $r8$lambda$j5xUJeejmqsdQryUIYENsls3ENI(Exception exc) {
        logFailure(exc);
    }

    public static void $r8$lambda$N5vkg3jTyprcgBE0Wj15iEoegkc(Exception exc) {
        logFailure(exc);
    }

    public static void $r8$lambda$SMJJUVQCGPcSQlXWReqJBe1H7kM(Exception exc) {
        logFailure(exc);
    }

    public static void $r8$lambda$IuKqCq9QA8Oy_IoZxz2_LS0UI3c(Exception exc) {
        logFailure(exc);
    }

    public static void $r8$lambda$4sQE7wRlA7ykoYJTzSSi2uui6nE(Exception exc) {
        logFailure(exc);
    }

    public static void $r8$lambda$Yh8cDLl4VT_914d0VsBYeHmE5Ng(Exception exc) {
        logFailure(exc);
    }

    public static void $r8$lambda$RNurgzM3DVkdJLCTBrrmCfWjun4(Exception exc) {
        logFailure(exc);
    }

    public static void $r8$lambda$rGGzmyoo4OTyCAVQvZaV5SAISU4(Exception exc) {
        logFailure(exc);
    }

    public static void $r8$lambda$ADgdrEWd_9EfZfzbfriqZxJst5k(Exception exc) {
        logFailure(exc);
    }

    /**
     * Same single log call as the handlers above it.
     */
    public static void $r8$lambda$6MI0lNWLW_a3sy_lMvHB3QY_dVA(Exception exc) {
        logFailure(exc);
    }
}
