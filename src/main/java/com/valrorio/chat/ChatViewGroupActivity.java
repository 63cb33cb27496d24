/*
 * Runs the chat screen for a single group. It loads the group's messages from the server with
 * getChats and shows them through ChatViewGroupAdapter. New messages go out either as form calls
 * (text, contact, location) or as multipart uploads (documents, audio, images) that report through
 * a progress notification. chatRespData is the shared list: sends append placeholder rows to it,
 * and a successful send calls getChats, which replaces the list and rebuilds the adapter. Reply
 * state set by swiping a row is read by the next send and then cleared. Picker screens report back
 * through result launchers that onCreate registers, and a contextual action bar collects the
 * user's own messages for deletion.
 */
package com.valrorio.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.core.app.NotificationCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.DashBoardActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.chat.adaptor.ChatImageHelper;
import com.valrorio.chat.adaptor.ChatViewGroupAdapter;
import com.valrorio.chat.adaptor.EmojiFragmentPagerAdapter;
import com.valrorio.chat.fragment.ChatImagesFragment;
import com.valrorio.chat.groupSelector.ChatGroupDetailsActivity;
import com.valrorio.chat.groupSelector.SelectMemberActivity;
import com.valrorio.chat.messageSwipe.MessageSwipeController;
import com.valrorio.PickFileActivity;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.placePicker.SelectPlaceActivity;
import com.valrorio.chat.view.recorder.RecordButton;
import com.valrorio.chat.view.recorder.RecordView;
import com.valrorio.helper.EmojiHelper;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.ChatResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.NoGifEditText;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.UploadGroupChatFile;
import com.valrorio.utils.VariableBag;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Acts as its own ActionMode.Callback, so the selection bar started from a triple click calls back
 * into onCreateActionMode, onActionItemClicked and onDestroyActionMode here.
 */
@SuppressLint("NonConstantResourceId")
public class ChatViewGroupActivity extends AppCompatActivity implements ActionMode.Callback {


    @BindView(R.id.txt_disable_chat)
    public FincasysTextView txt_disable_chat;

    @BindView(R.id.back)
    public ImageView imgArrow;
    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.user_size)
    public TextView user_size;
    @BindView(R.id.cir_user_pic)
    public CircularImageView cir_user_pic;
    @BindView(R.id.et_msg_chat)
    public NoGifEditText et_msg_chat;
    @BindView(R.id.swipeRefreshChat)
    public SwipeRefreshLayout swipeRefreshChat;
    @BindView(R.id.recy_chat_quotation)
    public RecyclerView recy_chat_quotation;
    @BindView(R.id.rel_chat)
    public RelativeLayout root;
    @BindView(R.id.llNoChat)
    public LinearLayout llNoChat;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.tv_stat_chat)
    public TextView tv_stat_chat;
    @BindView(R.id.iv_keyboard_icon)
    public ImageView iv_keyboard_icon;
    @BindView(R.id.tabLayoutSticker)
    public TabLayout tabLayoutSticker;
    @BindView(R.id.viewPagerSticker)
    public ViewPager2 viewPagerSticker;
    @BindView(R.id.rel_emojikey)
    public RelativeLayout rel_emojikey;
    @BindView(R.id.ivReplyImage)
    public ImageView ivReplyImage;
    @BindView(R.id.llReplyMsgData)
    public LinearLayout llReplyMsgData;
    @BindView(R.id.llReplyImgData)
    public LinearLayout llReplyImgData;
    @BindView(R.id.linContact)
    public LinearLayout linContact;
    @BindView(R.id.tvContactName)
    public TextView tvContactName;
    @BindView(R.id.linLayMessage)
    public LinearLayout linLayMessage;
    @BindView(R.id.ivReplyClose)
    public ImageView ivReplyClose;
    @BindView(R.id.tvReplyMessage)
    public TextView tvReplyMessage;
    @BindView(R.id.tvReplyMessageName)
    public TextView tvReplyMessageName;
    @BindView(R.id.tvRplyImgName)
    public TextView tvRplyImgName;
    @BindView(R.id.rlReplyLayout)
    public RelativeLayout rlReplyLayout;
    @BindView(R.id.lin_type_msg)
    public LinearLayout lin_type_msg;
    @BindView(R.id.iv_btn_send)
    public ImageView iv_btn_send;
    @BindView(R.id.fabAudio)
    public RecordButton recordButton;
    @BindView(R.id.record_view)
    public RecordView recordView;
    @BindView(R.id.tv_block_date)
    public TextView tv_block_date;
    /**
     * Starts from the "unread_count" extra and goes to the server with every getChats call. It
     * grows by one after each successful send and drops to 0 when a load reports success. chatList
     * checks it to decide whether VariableBag.markRead gets a new list or is cleared.
     */
    int unread_Count;
    /**
     * Sent with every getChats request; loads started from the screen set it to "1" and the send
     * callbacks set it to "1 " before reloading.
     */
    public String flag_read = "1";
    public Tools tools;
    /**
     * Visible window heights in pixels recorded by onGlobalLayout: mainHeight with the keyboard
     * closed and afterHeight with it open. showEmojiPanel sizes the emoji panel to their
     * difference so it takes the keyboard's place.
     */
    public int mainHeight = 0, afterHeight = 0;
    /**
     * "0" means no reply is pending. showQuotedMessage stores the swiped row's chat id here and
     * text sends pass it as their reply id. chatSend, ivReplyClose and postImagesToServer put it
     * back to "0".
     */
    public String chatReplyId = "0";
    public boolean isImageReply = false;
    public String chatReplyMessage = "";
    public ChatResponse chatResponse = null;
    public CommonResponse commonResponse = null;
    /**
     * One list reused by every picker result. Each handler clears and refills it before handing
     * the same list object to setHandelImage or postDocToServer, so a later result overwrites what
     * an earlier one put there.
     */
    final ArrayList<String> filePathstemp = new ArrayList<>();
    int palyView = -1;
    public String group_id;
    public String group_name;
    public String group_icon;
    public String member_count;
    public String userId;
    /**
     * The message list on screen, null until the first load that returns status true and "1".
     * Adapters are built on this object, so rows appended to its chat list show up after
     * UpdateData without a reload.
     */
    ChatResponse chatRespData;
    /**
     * Shared by every upload. Each upload rewrites the builder's title, text and progress before
     * posting under its own notification id, so the builder holds only the latest upload's values.
     */
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    public PreferenceManager preferenceManager;
    public RestCall call;
    public ChatViewGroupAdapter chatViewAdapter;
    boolean isMultiSelect = false;
    /**
     * Messages picked while the selection bar is up; it is replaced by a new empty list whenever
     * the bar closes or a delete is sent.
     */
    ArrayList<ChatResponse.Chat> selectedMessage = new ArrayList<>();
    BottomSheetMenuPickFragment bottomSheetDialog;
    @BindView(R.id.Lin_mainLayout)
    public LinearLayout mainLayout;
    @BindView(R.id.linAudio)
    public LinearLayout linAudio;
    @BindView(R.id.linDocument)
    public LinearLayout linDocument;
    @BindView(R.id.tvAudioSenderName)
    public TextView tvAudioSenderName;
    @BindView(R.id.tvDocSenderName)
    public TextView tvDocSenderName;
    @BindView(R.id.tvDocName)
    public TextView tvDocName;
    @BindView(R.id.linLocation)
    public LinearLayout linLocation;
    @BindView(R.id.tvLocSenderName)
    public TextView tvLocSenderName;
    @BindView(R.id.tvLocName)
    public TextView tvLocName;
    @BindView(R.id.tvContactSenderName)
    public TextView tvContactSenderName;
    /**
     * Non-null only while the selection bar is showing; the triple-click handler checks it so a
     * second bar is never started on top of the first.
     */
    ActionMode actionMode;
    private static final int PLACE_PICKER_REQUEST = 111;

    /**
     * All six launchers are registered in onCreate, because the Activity Result API requires
     * registration before the activity reaches STARTED. Launching one only hands the intent out;
     * the result arrives in the matching on…Result method.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    public ActivityResultLauncher<Intent> waitResultForGallery;
    public ActivityResultLauncher<Intent> waitResultForPlace;
    public ActivityResultLauncher<Intent> waitResultForFile;
    public ActivityResultLauncher<Intent> waitResultForChatGroup;
    public ActivityResultLauncher<Intent> waitResultForContact;

    @SuppressLint("AppBundleLocaleChanges")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed on entry, even though the message box asks for focus
        // further down.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_chat_view_group);
        ButterKnife.bind(this);
        // Publishes this instance in a static field of Delegate so code outside the activity can
        // reach the open group chat.
        Delegate.chatWebViewgroup = this;
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        // Stacking from the end puts the newest messages, at the bottom of the list, on screen
        // first.
        recy_chat_quotation.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setStackFromEnd(true);
        recy_chat_quotation.setLayoutManager(linearLayoutManager);
        // The REST client is built once from stored settings: base URL, API key, user id and a
        // password that Tools.getCurrentPassword computes from society id, user id and mobile
        // number.
        call = RestClient.createService(
                RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(
                        preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)
                )
        );

        // A true GROUP_CHAT_STATUS disables the chat: the input bar is hidden and the disabled
        // notice is shown with the admin text. chatList later repeats its block checks only when
        // this flag is false.
        if (preferenceManager.getKeyValueBoolean(VariableBag.GROUP_CHAT_STATUS)) {

            llNoChat.setVisibility(View.VISIBLE);
            lin_type_msg.setVisibility(View.GONE);
            txt_disable_chat.setText(preferenceManager.getJSONKeyStringObject("group_chat_is_disable_by_association_admin"));
        } else {
            llNoChat.setVisibility(View.GONE);
            lin_type_msg.setVisibility(View.VISIBLE);
        }
        // Swiping a message row hands its adapter position to showQuotedMessage, which opens the
        // reply bar for that message.
        MessageSwipeController messageSwipeController = new MessageSwipeController(ChatViewGroupActivity.this, position -> showQuotedMessage(position));
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(messageSwipeController);
        itemTouchHelper.attachToRecyclerView(recy_chat_quotation);

        // mkdir creates only the last level and its result is ignored, so the recorder is pointed
        // at the folder whether or not it could be made.
        File file = new File(Environment.getExternalStorageDirectory(), "Recorder");
        if (!file.exists()) {
            file.mkdir();
        }
        recordView.setAudioDirectory(file);
        recordButton.setVisibility(View.GONE);
        iv_btn_send.setVisibility(View.VISIBLE);
        Bundle extras = getIntent().getExtras();

        // CHAT_ACCESS true blocks the screen. After the toast, the dashboard is started with a
        // cleared task only when Delegate records no dashboard instance, and then the activity
        // finishes. finish does not end onCreate early, so the rest of the method still runs.
        if (preferenceManager.getKeyValueBoolean(VariableBag.CHAT_ACCESS)) {
            Tools.toast(this, "Access Denied", Toast.LENGTH_LONG);
            if (Delegate.dashBoardActivity == null) {
                Intent intent = new Intent(this, DashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            finish();
        } else if (extras != null) {
            // Missing extras fall back to "0" for ids and counts and to null for name and icon. A
            // non-numeric "unread_count" makes Integer.parseInt throw NumberFormatException.
            group_id = extras.getString("group_id", "0");
            group_name = extras.getString("group_name");
            group_icon = extras.getString("group_icon");
            member_count = extras.getString("member_count", "0");
            userId = extras.getString("userId", "0");
            unread_Count = Integer.parseInt(extras.getString("unread_count", "0"));

            // Loading waits for storage permission: granting it shows the spinner, sets the header
            // and starts getChats, while denying it closes the screen.
            Permissions.check(this,
                    new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    },
                    getString(R.string.storege_per),
                    null,
                    new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            // The list and status text stay hidden until getChats answers; the
                            // success path makes the list visible and the error path shows
                            // tv_stat_chat.
                            progressBar.setVisibility(View.VISIBLE);
                            recy_chat_quotation.setVisibility(View.GONE);
                            tv_stat_chat.setVisibility(View.GONE);
                            flag_read = "1";
                            getChats();
                            user_name.setText(
                                    group_name
                            );
                            // The header count is the raw string from the extra followed by "
                            // Members", so a count of "12" shows as "12 Members".
                            user_size.setText(
                                    member_count + " Members"
                            );
                            Tools.displayImageURLGroup(ChatViewGroupActivity.this, cir_user_pic, group_icon);

                            // Pull-to-refresh repeats the same load. The refresh indicator is
                            // stopped on every path of getChats that gets a response, and by
                            // notifyErrorInApi on failure.
                            swipeRefreshChat.setOnRefreshListener(() -> {
                                flag_read = "1";
                                getChats();
                            });
                        }

                        @Override
                        public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                            super.onDenied(context, deniedPermissions);
                            finish();
                        }
                    });
        } else {
            // Without extras there is no group to show, so the screen leaves the same way as when
            // access is denied.
            if (Delegate.dashBoardActivity == null) {
                Intent intent = new Intent(this, DashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            finish();
        }


        // The header arrow finishes directly, skipping onBackPress and its dashboard check.
        imgArrow.setOnClickListener(view -> finish());

        // Builds the emoji pager from cached data, or fetches the emoji list first when nothing is
        // cached.
        initEmojiView();

        et_msg_chat.requestFocus();
        iv_btn_send.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.GONE);


        // The manager and builder set up here are reused by both upload methods for their progress
        // notifications.
        mNotifyManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, VariableBag.NOTIFICATION_CHANNEL_ID);

        // From Android O a notification is shown only through a channel, so the channel is created
        // before any upload posts with this builder. Creating an existing channel id again does
        // not make a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel notificationChannel = new NotificationChannel(VariableBag.NOTIFICATION_CHANNEL_ID,
                    "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(true);
            // Android reads the pattern as alternating off and on durations in milliseconds,
            // starting with a 100 ms pause.
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});

            mBuilder.setChannelId(VariableBag.NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        // The secure setting is a string of enabled listener components; the package-name check
        // tests whether this app appears in it.
        String enabledNotificationListeners = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        String packageName = getPackageName();

        if (enabledNotificationListeners == null || !enabledNotificationListeners.contains(packageName)) {
            // your app is not allowed to access notifications
        }

        // The receiver is registered for one custom action. On API 33 and later the flag form is
        // used, and RECEIVER_EXPORTED lets broadcasts from other apps reach it.
        nReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ravalandtrivediassociate.utils");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(nReceiver, filter, RECEIVER_EXPORTED);
        } else {
            registerReceiver(nReceiver, filter);
        }


        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onPhotoTakenResult
        );


        waitResultForGallery = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onGalleryResult
        );

        waitResultForPlace = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onLocationResult
        );

        waitResultForFile = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onFileResult
        );
        waitResultForChatGroup = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onChatGroupResult
        );
        waitResultForContact = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onContactResult
        );

        // The callback is enabled from the start, so every system back press in this activity goes
        // to onBackPress instead of the default finish.
        this.getOnBackPressedDispatcher()
                .addCallback(
                        this,
                        new OnBackPressedCallback(true) {
                            @Override
                            public void handleOnBackPressed() {
                                onBackPress();
                            }
                        });
    }

    /**
     * Tapping the group header opens the group's details with fromFlg 2 and the current name, icon
     * and count; the answer comes back through onChatGroupResult.
     */
    @OnClick(R.id.lin_group_div)
    public void lin_group_div() {

        Intent intent = new Intent(ChatViewGroupActivity.this, ChatGroupDetailsActivity.class);
        intent.putExtra("fromFlg", 2);
        intent.putExtra("group_id", group_id);
        intent.putExtra("userId", userId);
        intent.putExtra("group_name", group_name);
        intent.putExtra("group_icon", group_icon);
        intent.putExtra("member_count", member_count);
        waitResultForChatGroup.launch(intent);
    }

    /**
     * Opens the member picker for this group with fromFlg 2, without waiting for a result.
     */
    private void addNewMember() {
        Intent intent = new Intent(ChatViewGroupActivity.this, SelectMemberActivity.class);
        intent.putExtra("fromFlg", 2);
        intent.putExtra("group_id", group_id);
        startActivity(intent);
    }

    /**
     * An "isFinish" result closes this screen. Any other OK result reloads the chat and takes the
     * new member count, defaulting to 0, into both the header and member_count, which later sends
     * use.
     */
    private void onChatGroupResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) return;

            if (data.getBooleanExtra("isFinish", false)) {
                finish();
            } else {
                refreshFcm();
                user_size.setText(data.getIntExtra("memberCount", 0) + " Members");
                member_count = String.valueOf(data.getIntExtra("memberCount", 0));
            }
        }
    }

    /**
     * Reads the picked contact and sends it as a contact message of the form name@number. A
     * contact without a phone number, or a cursor without rows, sends nothing.
     */
    private void onContactResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) return;

            Uri contactUri = data.getData();
            if (contactUri == null) return;

            String contactId = "", name = "", phoneNumber = "";

            // The picked URI is a phone row because pickContact asked for the phone content type,
            // which is why its CONTACT_ID column can be read here.
            Cursor cursor = getContentResolver().query(contactUri, null, null, null, null);

            try {
                if (cursor != null && cursor.moveToFirst()) {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the column is
                    // missing. The exception passes through the finally block, which still closes
                    // the cursor.
                    int idIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID);
                    contactId = cursor.getString(idIndex);

                    int displayNameIndex = cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
                    name = cursor.getString(displayNameIndex);

                    boolean hasPhone = false;
                    int hasPhoneIndex = cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER);
                    String hasPhoneNumber = cursor.getString(hasPhoneIndex);

                    // HAS_PHONE_NUMBER comes back as a string, so the value "1" is compared as
                    // text.
                    if (hasPhoneNumber.equalsIgnoreCase("1")) {
                        hasPhone = true;
                    }

                    if (hasPhone) {
                        // The second query selects all phone rows of the contact by building the
                        // id straight into the selection string; only the first row's number is
                        // used.
                        Cursor inner_cursor = getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId,
                                null,
                                null
                        );

                        if (inner_cursor != null && inner_cursor.moveToFirst()) {
                            phoneNumber = inner_cursor.getString(inner_cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            // The number is passed through Tools.getOnlyDigits before being
                            // joined, so a name Front Desk with digits 5550100 becomes "Front
                            // Desk@5550100".
                            phoneNumber = Tools.getOnlyDigits(phoneNumber);

                            String contactInfo = name + "@" + phoneNumber;

                            addTextMsg(contactInfo, VariableBag.MSG_TYPE_CONTACT);
                        }

                        // The inner cursor is closed here, while the outer one is closed in
                        // finally even if reading its columns throws.
                        if (inner_cursor != null) inner_cursor.close();
                    }
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Posts getChats to the main thread, so it can be called from a background thread; getChats
     * itself moves the network work off that thread.
     */
    public void refreshFcm() {
        runOnUiThread(this::getChats);
    }

    /**
     * nextInt(max - min) gives 0 up to max - min - 1, so the result lies in [min, max). With 0 and
     * 1000 it is 0 to 999. max must be greater than min, or Random throws
     * IllegalArgumentException.
     */
    public int getRandomNumber(int min, int max) {
        return new Random().nextInt((max - min)) + min;
    }

    @OnClick(R.id.iv_btn_send)
    public void chatSend() {

        // An empty box, or one holding only whitespace, sends nothing, but the reply state below
        // is still cleared and the box emptied.
        String trim = et_msg_chat.getText().toString().trim();

        if (!trim.isEmpty()) {
            addTextMsg(trim, VariableBag.MSG_TYPE_TEXT);

        }
        // The reply fields are reset after addTextMsg because its arguments, including
        // chatReplyId, are read when the request is built; resetting them first would send "0".
        chatReplyId = "0";
        chatReplyMessage = "";
        isImageReply = false;
        et_msg_chat.setText("");
    }

    private void addLocationChat(double latitude, double longitude, String address) {

        // Once a chat list is loaded, the location is added as a placeholder row (chat id "0", uploading) before the request.
        // The list is rebuilt from the server only when the request returns a body.
        List<ChatResponse.Chat> chat = chatRespData != null ? chatRespData.getChat() : null;

        ChatResponse.Chat myMsgChat = new ChatResponse.Chat();

        myMsgChat.setChatId("0");
        myMsgChat.setDate(false);
        myMsgChat.setMsgBy(preferenceManager.getRegisteredUserId());
        myMsgChat.setMsgType(VariableBag.MSG_TYPE_LOCATION);
        myMsgChat.setMyMsg("1");
        myMsgChat.setMsgDate("Just now");
        myMsgChat.setMsgStatus("0");
        myMsgChat.setUploading(true);
        myMsgChat.setMsgDateView("");
        myMsgChat.setMsgData(address);
        myMsgChat.setMsgImg("");
        // Coordinates are joined as text, so 12.5 and 77.25 become "12.5,77.25"; the same string
        // goes to the server below.
        myMsgChat.setLocation_lat_long(latitude + "," + longitude);

        if (chat != null && chatViewAdapter != null) {
            chat.add(myMsgChat);
            chatViewAdapter.UpdateData(chatRespData);
            recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);
        }

        // The privacy preference is sent inverted: a true "privecy" value sends "0" and false
        // sends "1". The reply id currently in chatReplyId goes with the location.
        call.addChatMsgGroup(
                "addChatNew",
                preferenceManager.getSocietyId(),
                chatReplyId,
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUserName(),
                address,
                "",
                preferenceManager.getUnitId(),
                group_id,
                group_name,
                group_icon,
                member_count,
                VariableBag.MSG_TYPE_LOCATION,
                latitude + "," + longitude,
                preferenceManager.getKeyValueBoolean("privecy") ? "0" : "1",
                preferenceManager.getUserName()
        ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The call runs on the io scheduler and its callbacks on a new thread, so
                    // every view change here is posted with runOnUiThread. On failure only a toast
                    // appears, and the placeholder row keeps its uploading state until the next
                    // load replaces the list.
                    @Override
                    public void onError(final Throwable e) {
                        runOnUiThread(() -> Tools.toast(ChatViewGroupActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT));
                    }

                    @Override
                    public void onNext(String o) {
                        runOnUiThread(() -> {
                            Tools.log("addLoc", "run: " + o);
                            if (o != null) {
                                unread_Count++;
                                flag_read = "1 ";
                                rlReplyLayout.setVisibility(View.GONE);
                                getChats();
                            }
                        });
                    }
                });

    }

    /**
     * Sends text or a contact, depending on msgType, with the current reply id. The location field
     * is a single space. Unlike the location path, no placeholder row is added, so the message
     * appears only after the reload.
     */
    private void addTextMsg(String msg, String msgType) {
        rlReplyLayout.setVisibility(View.GONE);
        call.addChatMsgGroup(
                "addChatNew",
                preferenceManager.getSocietyId(),
                chatReplyId,
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUserName(),
                msg,
                "",
                preferenceManager.getUnitId(),
                group_id,
                group_name,
                group_icon,
                member_count,
                msgType,
                " ",
                preferenceManager.getKeyValueBoolean("privecy") ? "0" : "1",
                preferenceManager.getUserName()
        ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        runOnUiThread(() -> Tools.toast(ChatViewGroupActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT));
                    }

                    @Override
                    public void onNext(String o) {
                        runOnUiThread(() -> {
                            Tools.log("addLoc", "run: " + o);
                            if (o != null) {
                                // Same success path as the location send: bump the unread count,
                                // hide the reply bar and reload.
                                unread_Count++;
                                flag_read = "1 ";
                                rlReplyLayout.setVisibility(View.GONE);
                                getChats();
                            }
                        });
                    }
                });
    }

    @OnClick(R.id.iv_delete_char)
    public void iv_delete_char() {
        // A KeyEvent with action 0 (ACTION_DOWN) and KEYCODE_DEL makes the text box act on a
        // backspace, removing the character before the cursor or the selected text.
        et_msg_chat.dispatchKeyEvent(new KeyEvent(0, KeyEvent.KEYCODE_DEL));
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(R.id.ivReplyClose)
    public void ivReplyClose() {
        // Dismissing the reply bar also clears the id and text, so the next send goes out as a
        // plain message.
        rlReplyLayout.setVisibility(View.GONE);
        chatReplyId = "0";
        chatReplyMessage = "";
        isImageReply = false;
    }

    /**
     * Loads the group's messages with the current flag_read and unread_Count; the last argument is
     * always 0 here. Results arrive on a new thread and are moved to the main thread before any
     * view is touched.
     */
    public void getChats() {
        call.getPrvChatGroup(
                "getPrvChatNewDesc",
                preferenceManager.getRegisteredUserId(),
                preferenceManager.getUnitId(),
                preferenceManager.getSocietyId(),
                "",
                group_id,
                flag_read,
                unread_Count,
                0
        ).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {


                    }

                    @Override
                    public void onError(final Throwable e) {
                        // A failed request hides the list and shows the status text through
                        // notifyErrorInApi.
                        runOnUiThread(ChatViewGroupActivity.this::notifyErrorInApi);

                    }

                    @Override
                    public void onNext(Object o) {
                        runOnUiThread(() -> {
                            progressBar.setVisibility(View.GONE);

                            // Tools.getSpecificResponseList is expected to return four entries:
                            // the chat list, a success boolean, a string and the parsed
                            // ChatResponse. Any other shape counts as an API error.
                            Object[] chatObj = Tools.getSpecificResponseList(o, ChatResponse.Chat.class);

                            if (chatObj != null && chatObj.length == 4) {
                                List<?> chats = (List<?>) chatObj[0];

                                Tools.log("STATUS_ZERO_CHAT", chatObj[1] + "");

                                // A true status resets unread_Count before chatList runs, so the
                                // adapter is built on the zero-count path and VariableBag.markRead
                                // gets a fresh list.
                                if ((boolean) chatObj[1]) {
                                    unread_Count = 0;
                                    swipeRefreshChat.setRefreshing(false);
                                    if (chatObj[2].equals("1")) {
                                        // chatRespData is replaced only on this path. Every later
                                        // method that appends optimistic rows (location, files,
                                        // images) reads chatRespData, so those methods show their
                                        // rows only once a load has succeeded.
                                        chatRespData = ResponseDataParser.getChatParseFile((ChatResponse) chatObj[3]);
                                        chatList(chats);
                                    } else {
                                        lin_type_msg.setVisibility(View.VISIBLE);
                                        llNoChat.setVisibility(View.GONE);
                                    }
                                } else {
                                    // A false status still rebuilds the adapter on the previous
                                    // chatRespData, with unread_Count unchanged.
                                    swipeRefreshChat.setRefreshing(false);
                                    chatList(chats);
                                }

                                 // The first successful answer only makes the list visible. Later
                                 // ones signal an insert at the last index of the returned list
                                 // and scroll to the adapter's last row.
                                 if (recy_chat_quotation.getVisibility() == View.GONE) {
                                     recy_chat_quotation.setVisibility(View.VISIBLE);
                                } else {
                                     chatViewAdapter.notifyItemInserted(chats.size() - 1);
                                    recy_chat_quotation.scrollToPosition(recy_chat_quotation.getAdapter().getItemCount() - 1);
                                }

                            } else {
                                notifyErrorInApi();
                            }

                        });
                    }
                });
    }

    /**
     * Returns the last path segment, so "/storage/docs/report.pdf" gives "report.pdf"; the name
     * feeds placeholder rows and notification titles.
     */
    public String getFileName(String filePath) {
        File file = new File(filePath);
        return file.getName();
    }

    @SuppressLint("MissingPermission")
    @OnClick(R.id.imgAttachment)
    public void imgAttachment() {
        // The attachment menu opens only after storage permission is granted. Each menu choice
        // leads to one of the pickers below, and their results come back through the launchers
        // registered in onCreate.
        Permissions.check(this,
                new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                },
                getString(R.string.storege_per),
                null,
                new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        NavigationMenuPickHelper menuHelper = new NavigationMenuPickHelper(ChatViewGroupActivity.this);

                        menuHelper.setOnClickAction(new NavigationOptionPickFromMenu.OnClickAction() {
                            @Override
                            public void ClickTakePhoto() {
                                startCamera();
                            }

                            @Override
                            public void photoAttachment() {
                                pickFromGallery();
                            }

                            @Override
                            public void docAttachment() {
                                pickFromFile();
                            }

                            @Override
                            public void audioAttachment() {
                                // With VIEW_ONCE_MSG_STATUS on, pickFromVRecord is used, otherwise
                                // pickFromRecord. Both end up launching PickFileActivity through
                                // waitResultForFile, so audio is handled by onFileResult.
                                if (preferenceManager.getKeyValueBoolean(VariableBag.VIEW_ONCE_MSG_STATUS)) {
                                    pickFromVRecord();
                                } else {
                                    pickFromRecord();
                                }
                            }

                            @Override
                            public void locationAttachment() {
                                pickPlace();
                            }

                            @Override
                            public void contactAttachment() {
                                pickContact();
                            }
                        });

                        menuHelper.showTakePhoto();
                    }
                });
    }

    @SuppressLint("MissingPermission")
    public void pickPlace() {

        // The chosen place comes back to onLocationResult.
        Intent intent = new Intent(ChatViewGroupActivity.this, SelectPlaceActivity.class);
        waitResultForPlace.launch(intent);

    }

    private void onLocationResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) return;

            // Missing coordinates default to 0 and a missing address to null, and they are sent as
            // they are.
            addLocationChat(
                    data.getDoubleExtra("latitude", 0),
                    result.getData().getDoubleExtra("longitude", 0),
                    result.getData().getStringExtra("addressStr")
            );

        }
    }

    @SuppressLint("MissingPermission")
    public void pickFromFile() {
        // The chosen file comes back to onFileResult, which uploads it as a file message.
        Intent intent = new Intent(this, PickFileActivity.class);
        waitResultForFile.launch(intent);
    }

    @SuppressLint("MissingPermission")
    public void pickContact() {

        // setType clears any data already set on an intent, so this intent carries only the pick
        // action and the phone content type, and the picker returns a phone row; the lint
        // suppression covers that reset.
        @SuppressLint("IntentReset") Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
        // Without an app that answers the pick intent, launching would throw, so a toast is shown
        // instead.
        if (intent.resolveActivity(getPackageManager()) != null) {
            waitResultForContact.launch(intent);
        } else {
            Tools.toast(ChatViewGroupActivity.this, "No Contact", VariableBag.ERROR);
        }

    }

    /**
     * Uploads each path in realPath as one multipart chat message of msgType. When requestBody is
     * non-null, that one prebuilt part is sent for every path instead of reading the files.
     * Placeholder rows are added first, then an indeterminate notification is posted, and
     * UploadGroupChatFile runs the request and reports back through the callback.
     */
    public void postDocToServer(List<String> realPath, final String msgType, MultipartBody.Part requestBody) {

        RequestBody user_profile =
                RequestBody.create(
                        preferenceManager.getKeyValueString(VariableBag.USER_PROFILE),
                        MediaType.get("text/plain")
                );

        RequestBody userName =
                RequestBody.create(
                        preferenceManager.getUserName(),
                        MediaType.get("text/plain")
                );

        RequestBody type =
                RequestBody.create(
                        msgType,
                        MediaType.get("text/plain")
                );

        RequestBody block_name =
                RequestBody.create(
                        preferenceManager.getKeyValueString(VariableBag.BLOCK_NAME),
                        MediaType.get("text/plain")
                );

        RequestBody unitIdPart =
                RequestBody.create(
                        preferenceManager.getUnitId(),
                        MediaType.get("text/plain")
                );

        RequestBody mobilePart =
                RequestBody.create(
                        preferenceManager.getKeyValueString("mobile"),
                        MediaType.get("text/plain")
                );

        // Same inversion as the other sends: a true "privecy" preference sends "0", false sends
        // "1".
        RequestBody is_private =
                RequestBody.create(
                        preferenceManager.getKeyValueBoolean("privecy") ? "0" : "1",
                        MediaType.get("text/plain")
                );

        // audio and video carry the length of the first file, everything else a zero duration
        RequestBody durationBody;
        // Only audio and video get a real duration, read from the first path alone through
        // Tools.getDuration. For those types realPath must hold at least one entry, or get(0)
        // throws IndexOutOfBoundsException.
        if (!msgType.equalsIgnoreCase(VariableBag.MSG_TYPE_AUDIO) && !msgType.equalsIgnoreCase(VariableBag.MSG_TYPE_VIDEO)) {
            durationBody =
                    RequestBody.create(
                            "00:00",
                            MediaType.get("text/plain")
                    );
        } else {
            durationBody =
                    RequestBody.create(
                            Tools.getDuration(new File(realPath.get(0))),
                            MediaType.get("text/plain")
                    );
        }

        ArrayList<MultipartBody.Part> filesPart = new ArrayList<>();
        ArrayList<RequestBody> descData = new ArrayList<>();
        StringBuilder fileNamesBuilder = new StringBuilder();

        int i = 0;

        List<ChatResponse.Chat> chat = chatRespData != null ? chatRespData.getChat() : null;

        // Once a chat list is loaded, each path gets a placeholder row with chat id "0" and uploading set to true. It stays
        // until a successful upload triggers getChats and the list is rebuilt from the server.
        for (String path : realPath) {

            ChatResponse.Chat myMsgChat_n_record = new ChatResponse.Chat();
            myMsgChat_n_record.setChatId("0");
            myMsgChat_n_record.setDate(false);
            myMsgChat_n_record.setMsgType(msgType);

            myMsgChat_n_record.setFile_original_name(getFileName(path));

            File file = new File(path);
            // Integer division floors to whole kilobytes. 1536 bytes gives 1, and anything under
            // 1024 bytes gives 0, including a missing file, whose length is 0.
            int file_size = Integer.parseInt(String.valueOf(file.length() / 1024)); // here this value is file size in kb.
            myMsgChat_n_record.setFile_size(String.valueOf(file_size)); // here this value is file size in kb.
            myMsgChat_n_record.setMyMsg("1");
            myMsgChat_n_record.setMsgDate("Just now");
            myMsgChat_n_record.setMsgStatus("0");
            myMsgChat_n_record.setUploading(true);
            myMsgChat_n_record.setMsgDateView("");
            myMsgChat_n_record.setMsgData("");
            myMsgChat_n_record.setMsgImg(path);

            if (chat != null) chat.add(myMsgChat_n_record);
            Tools.log("@@@", "postDocToServer: " + path);

            // One empty caption is added per file, keeping descData the same length and order as
            // filesPart.
            descData.add(RequestBody.create("", MediaType.parse("text/plain")));
            if (requestBody == null) {
                // Each file gets its own indexed field name (chat_doc[0], chat_doc[1] and so on)
                // in the order of realPath.
                filesPart.add(prepareFilePart("chat_doc[" + i + "]", path, false));
            } else {
                filesPart.add(requestBody);

            }
            i++;
            fileNamesBuilder.append(getFileName(path)).append("\n");
        }

        // The list is redrawn once, after all placeholders are added, and scrolled to the last of
        // them.
        if (chat != null && chatViewAdapter != null) {
            chatViewAdapter.UpdateData(chatRespData);
            recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);
        }

        RequestBody postChat =
                RequestBody.create(
                        "addChatWithDoc",
                        MediaType.get("text/plain")
                );

        RequestBody societyIdPart =
                RequestBody.create(
                        preferenceManager.getSocietyId(),
                        MediaType.get("text/plain")
                );

        RequestBody userIdPart =
                RequestBody.create(
                        preferenceManager.getRegisteredUserId(),
                        MediaType.get("text/plain")
                );

        RequestBody userNamePart =
                RequestBody.create(
                        preferenceManager.getUserName(),
                        MediaType.get("text/plain")
                );


        // Document uploads always send reply id "0" and an empty reply text, so a pending reply is
        // not attached to a file.
        RequestBody chat_reply_id =
                RequestBody.create(
                        "0",
                        MediaType.get("text/plain")
                );

        RequestBody msgForPart =
                RequestBody.create(
                        preferenceManager.getUserName(),
                        MediaType.get("text/plain")
                );

        RequestBody reply_msg =
                RequestBody.create(
                        "",
                        MediaType.get("text/plain")
                );

        RequestBody location_lat_long =
                RequestBody.create(
                        "",
                        MediaType.get("text/plain")
                );

        RequestBody group_id_part =
                RequestBody.create(
                        group_id,
                        MediaType.get("text/plain")
                );

        RequestBody group_name_part =
                RequestBody.create(
                        group_name,
                        MediaType.get("text/plain")
                );

        RequestBody group_icon_part =
                RequestBody.create(
                        group_icon,
                        MediaType.get("text/plain")
                );

        RequestBody member_count_part =
                RequestBody.create(
                        member_count,
                        MediaType.get("text/plain")
                );

        // The notification title lists the file names one per line, as built in the loop above.
        mBuilder.setContentTitle(fileNamesBuilder + "");
        mBuilder.setContentText("Upload in progress");

        mBuilder.setAutoCancel(false);
        // With indeterminate set to true, the max and progress values are ignored and the bar just
        // animates.
        mBuilder.setProgress(100, 100, true);
        mBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
        mBuilder.setLights(Color.RED, 1000, 300);
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setSmallIcon(R.drawable.logo);

        // The random id lets UploadGroupChatFile update this notification and lets the callback
        // cancel it later.
        int notificationId = getRandomNumber(0, 1000);
        mNotifyManager.notify(notificationId, mBuilder.build());

        // All text fields are RequestBody values passed by position, so the compiler does not
        // catch two swapped arguments; keep the order in step with the UploadGroupChatFile
        // constructor.
        UploadGroupChatFile uploadAsync = new UploadGroupChatFile(
                notificationId,
                mBuilder,
                mNotifyManager,
                user_profile,
                durationBody,
                userName,
                type,
                block_name,
                unitIdPart,
                mobilePart,
                is_private,
                postChat,
                societyIdPart,
                userIdPart,
                userNamePart,
                chat_reply_id,
                msgForPart,
                reply_msg,
                location_lat_long,
                group_id_part,
                group_name_part,
                group_icon_part,
                member_count_part,
                filesPart,
                descData,
                call,
                (success, message) -> {
                    // Only success reloads the list and removes the notification. On failure the
                    // notification and the placeholder rows stay until something else reloads.
                    runOnUiThread(() -> {
                        if (success) {
                            unread_Count++;
                            flag_read = "1 ";
                            rlReplyLayout.setVisibility(View.GONE);
                            getChats();
                            mNotifyManager.cancel(notificationId);
                        }
                    });
                });

        uploadAsync.execute(null);
    }

    /**
     * Uploads picked images with their captions as one multipart message. Nothing is sent at all
     * unless a list has been loaded and an adapter exists, while the reply state is cleared in
     * every case.
     */
    public void postImagesToServer(List<ChatImageHelper> imageList) {

        if (bottomSheetDialog != null && bottomSheetDialog.isVisible())
            bottomSheetDialog.dismiss();

        if (chatRespData != null && chatViewAdapter != null) {

            List<ChatResponse.Chat> chat = chatRespData.getChat();
            ArrayList<MultipartBody.Part> filesPart = new ArrayList<>();
            final ArrayList<RequestBody> descData = new ArrayList<>();
            StringBuilder fileNamesBuilder = new StringBuilder();

            rlReplyLayout.setVisibility(View.GONE);

            int i = 0;

            for (ChatImageHelper imageHelper : imageList) {
                ChatResponse.Chat myMsgChat_image_add = new ChatResponse.Chat();

                myMsgChat_image_add.setChatId("0");
                myMsgChat_image_add.setDate(false);
                // Placeholder image rows use type "1", the same value showQuotedMessage treats as
                // an image.
                myMsgChat_image_add.setMsgType("1");
                myMsgChat_image_add.setMyMsg("1");
                myMsgChat_image_add.setMsgDate("Just now");
                myMsgChat_image_add.setMsgStatus("0");
                myMsgChat_image_add.setUploading(true);
                myMsgChat_image_add.setMsgDateView("");
                myMsgChat_image_add.setMsgData("" + imageHelper.getImgeMsg());
                myMsgChat_image_add.setMsgImg(imageHelper.getImgPath());

                chat.add(myMsgChat_image_add);

                descData.add(RequestBody.create(imageHelper.getImgeMsg(), MediaType.parse("text/plain")));
                // prepareFilePart is called with isImage true, so each image is compressed and the
                // compressed copy is what gets uploaded.
                filesPart.add(prepareFilePart("chat_doc[" + i + "]", imageHelper.getImgPath(), true));
                i++;

                fileNamesBuilder.append(getFileName(imageHelper.getImgPath())).append("\n");
            }

            chatViewAdapter.UpdateData(chatRespData);
            recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);

            RequestBody postChat =
                    RequestBody.create(
                            "addChatWithDoc",
                            MediaType.get("text/plain")
                    );

            RequestBody societyIdPart =
                    RequestBody.create(
                            preferenceManager.getSocietyId(),
                            MediaType.get("text/plain")
                    );

            RequestBody userIdPart =
                    RequestBody.create(
                            preferenceManager.getRegisteredUserId(),
                            MediaType.get("text/plain")
                    );

            RequestBody userNamePart =
                    RequestBody.create(
                            preferenceManager.getUserName(),
                            MediaType.get("text/plain")
                    );

            // The part named blockName holds the unit id, and the part named societyId further
            // down holds the mobile value. Both go into the constructor slots where
            // postDocToServer passes unitIdPart and mobilePart.
            RequestBody blockName =
                    RequestBody.create(
                            preferenceManager.getUnitId(),
                            MediaType.get("text/plain")
                    );

            RequestBody chat_reply_id =
                    RequestBody.create(
                            "0",
                            MediaType.get("text/plain")
                    );

            RequestBody location_lat_long =
                    RequestBody.create(
                            "",
                            MediaType.get("text/plain")
                    );

            // Here the pending reply id goes into the part named reply_msg, while the reply id
            // part stays "0".
            RequestBody reply_msg =
                    RequestBody.create(
                            chatReplyId,
                            MediaType.get("text/plain")
                    );

            RequestBody group_id_part =
                    RequestBody.create(
                            group_id,
                            MediaType.get("text/plain")
                    );

            RequestBody group_name_part =
                    RequestBody.create(
                            group_name,
                            MediaType.get("text/plain")
                    );


            RequestBody group_icon_part =
                    RequestBody.create(
                            group_icon,
                            MediaType.get("text/plain")
                    );


            RequestBody member_count_part =
                    RequestBody.create(
                            member_count,
                            MediaType.get("text/plain")
                    );

            RequestBody msgForPart =
                    RequestBody.create(
                            preferenceManager.getUserName(),
                            MediaType.get("text/plain")
                    );


            RequestBody user_profile =
                    RequestBody.create(
                            preferenceManager.getKeyValueString(VariableBag.USER_PROFILE),
                            MediaType.get("text/plain")
                    );

            RequestBody durationBody =
                    RequestBody.create(
                            "00:00",
                            MediaType.get("text/plain")
                    );

            RequestBody userName =
                    RequestBody.create(
                            preferenceManager.getUserName(),
                            MediaType.get("text/plain")
                    );

            RequestBody type =
                    RequestBody.create(
                            VariableBag.MSG_TYPE_IMAGE,
                            MediaType.get("text/plain")
                    );

            RequestBody block_name =
                    RequestBody.create(
                            preferenceManager.getKeyValueString(VariableBag.BLOCK_NAME),
                            MediaType.get("text/plain")
                    );


            RequestBody societyId =
                    RequestBody.create(
                            preferenceManager.getKeyValueString("mobile"),
                            MediaType.get("text/plain")
                    );

            RequestBody is_private =
                    RequestBody.create(
                            preferenceManager.getKeyValueBoolean("privecy") ? "0" : "1",
                            MediaType.get("text/plain")
                    );


            // Same indeterminate notification as postDocToServer, titled with the image file
            // names.
            mBuilder.setContentTitle(fileNamesBuilder + "");
            mBuilder.setContentText("Upload in progress");

            mBuilder.setAutoCancel(false);
            mBuilder.setProgress(100, 100, true);
            mBuilder.setDefaults(NotificationCompat.DEFAULT_VIBRATE);
            mBuilder.setLights(Color.RED, 1000, 300);
            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            mBuilder.setSmallIcon(R.drawable.logo);

            int notificationId = getRandomNumber(0, 1000);
            mNotifyManager.notify(notificationId, mBuilder.build());

            UploadGroupChatFile uploadAsync = new UploadGroupChatFile(
                    notificationId,
                    mBuilder,
                    mNotifyManager,
                    user_profile,
                    durationBody,
                    userName,
                    type,
                    block_name,
                    blockName,
                    societyId,
                    is_private,
                    postChat,
                    societyIdPart,
                    userIdPart,
                    userNamePart,
                    chat_reply_id,
                    msgForPart,
                    location_lat_long,
                    reply_msg,
                    group_id_part,
                    group_name_part,
                    group_icon_part,
                    member_count_part,
                    filesPart,
                    descData,
                    call,
                    (success, message) -> {
                        // Success reloads the list, which drops the placeholder rows, and cancels
                        // this upload's notification. Failure leaves both in place.
                        runOnUiThread(() -> {
                            if (success) {
                                unread_Count++;

                                flag_read = "1 ";
                                rlReplyLayout.setVisibility(View.GONE);
                                getChats();
                                mNotifyManager.cancel(notificationId);
                            }
                        });
                    });

            uploadAsync.execute(null);
        }

        // Reached whether or not an upload started, so a pending reply is dropped even when
        // nothing was sent.
        chatReplyId = "0";
        chatReplyMessage = "";
        isImageReply = false;
    }


    /**
     * Switches the screen to its error state: list hidden, spinner and refresh indicator stopped,
     * status text shown.
     */
    public void notifyErrorInApi() {

        if (recy_chat_quotation.getVisibility() == View.VISIBLE) {
            recy_chat_quotation.setVisibility(View.GONE);
        }
        progressBar.setVisibility(View.GONE);
        swipeRefreshChat.setRefreshing(false);
        tv_stat_chat.setVisibility(View.VISIBLE);

    }

    /**
     * Builds a fresh adapter on chatRespData, resets the read markers, attaches listeners, then
     * shows or hides the input bar by the group's block settings. Both branches create the adapter
     * the same way; unread_Count only changes how VariableBag.markRead is reset below.
     */
    private void chatList(List<?> chats) {
        if (unread_Count == 0) {
            chatViewAdapter = new ChatViewGroupAdapter(
                    ChatViewGroupActivity.this,
                    chatRespData,
                    group_id, et_msg_chat,
                    group_name,
                    group_icon,
                    member_count,
                    userId,
                    (PorterShapeImageView iv, int position, Uri uri) -> {

                        // Context of the activity
                        Context myContext = getApplicationContext();

                        // Creating the instance of PopupMenu
                        PopupMenu popupMenu = new PopupMenu(myContext, iv);

                        // Inflating the Popup using xml file
                        popupMenu.getMenuInflater().inflate(R.menu.chat_menu, popupMenu.getMenu());
                        // The first item of chat_menu is the view action; its title is set from
                        // the row's type before the popup opens.
                        MenuItem item = popupMenu.getMenu().getItem(0); // to get the menu item
                        if (VariableBag.MSG_TYPE_DOCUMENT.equals(chatRespData.getChat().get(position).getMsgType())) {
                            item.setTitle("Open file");
                        } else {
                            item.setTitle("View image");
                        }
                        // registering popup with OnMenuItemClickListener
                        popupMenu.setOnMenuItemClickListener(item1 -> {
                            if (item1.getItemId() == R.id.chat_view) {
                                // A placeholder row that is still uploading cannot be opened, so a
                                // toast is shown instead.
                                if (chatRespData.getChat().get(position).isUploading()) {
                                    Toast toast = Toast.makeText(ChatViewGroupActivity.this, "Please Wait, uploading is going on", Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.BOTTOM, 10, 50);
                                    toast.show();
                                } else if (VariableBag.MSG_TYPE_DOCUMENT.equals(chatRespData.getChat().get(position).getMsgType())) {
                                    // Rows loaded from the server carry an http URL and are
                                    // downloaded into "/Chat Docs". Local placeholder paths are
                                    // opened straight from the URI the adapter passed in.
                                    if (chatRespData.getChat().get(position).getMsgImg().startsWith("http")) {
                                        downloadFile(
                                                position,
                                                chatRespData.getChat().get(position).getMsgImg(),
                                                chatRespData.getChat().get(position).getFile_original_name(),
                                                chatRespData.getChat().get(position),
                                                "/Chat Docs",
                                                "");
                                    } else {
                                        openFile(uri);
                                    }
                                } else {
                                    if (chatRespData.getChat().get(position).getMsgImg().startsWith("http")) {
                                        // A remote image opens in ChatImagesFragment as a
                                        // one-image list, with the message text as its caption.
                                        // The false argument is passed where setHandelImage passes
                                        // true.
                                        ArrayList<ChatImageHelper> imageList = new ArrayList<>();
                                        imageList.add(new ChatImageHelper(chatRespData.getChat().get(position).getMsgImg(), chatRespData.getChat().get(position).getMsgData()));
                                        chatViewAdapter.setImageList(imageList);
                                        new ChatImagesFragment(imageList, false).show(getSupportFragmentManager(), "DialogView");
                                    } else {
                                        openFile(uri);
                                    }
                                }
                                return true;
                            }
                            return false;
                        });
                        popupMenu.show();
                    });
        } else {
            // Same adapter and popup handler as the branch above; only the markRead reset differs
            // between the two paths.
            chatViewAdapter = new ChatViewGroupAdapter(
                    ChatViewGroupActivity.this,
                    chatRespData,
                    group_id,
                    et_msg_chat,
                    group_name,
                    group_icon,
                    member_count,
                    userId,
                    (PorterShapeImageView iv, int position, Uri uri) -> {

                        // Context of the activity
                        Context myContext = getApplicationContext();

                        // Creating the instance of PopupMenu
                        PopupMenu popupMenu = new PopupMenu(myContext, iv);

                        // Inflating the Popup using xml file
                        popupMenu.getMenuInflater().inflate(R.menu.chat_menu, popupMenu.getMenu());
                        MenuItem item = popupMenu.getMenu().getItem(0); // to get the menu item
                        if (VariableBag.MSG_TYPE_DOCUMENT.equals(chatRespData.getChat().get(position).getMsgType())) {
                            item.setTitle("Open file");
                        } else {
                            item.setTitle("View image");
                        }
                        // registering popup with OnMenuItemClickListener
                        popupMenu.setOnMenuItemClickListener(item1 -> {
                            if (item1.getItemId() == R.id.chat_view) {
                                if (chatRespData.getChat().get(position).isUploading()) {
                                    Toast toast = Toast.makeText(ChatViewGroupActivity.this, "Please Wait, uploading is going on", Toast.LENGTH_LONG);
                                    toast.setGravity(Gravity.BOTTOM, 10, 50);
                                    toast.show();
                                } else if (VariableBag.MSG_TYPE_DOCUMENT.equals(chatRespData.getChat().get(position).getMsgType())) {
                                    if (chatRespData.getChat().get(position).getMsgImg().startsWith("http")) {
                                        downloadFile(
                                                position,
                                                chatRespData.getChat().get(position).getMsgImg(),
                                                chatRespData.getChat().get(position).getFile_original_name(),
                                                chatRespData.getChat().get(position),
                                                "/Chat Docs",
                                                "");
                                    } else {
                                        openFile(uri);
                                    }
                                } else {
                                    if (chatRespData.getChat().get(position).getMsgImg().startsWith("http")) {
                                        ArrayList<ChatImageHelper> imageList = new ArrayList<>();
                                        imageList.add(new ChatImageHelper(chatRespData.getChat().get(position).getMsgImg(), chatRespData.getChat().get(position).getMsgData()));
                                        chatViewAdapter.setImageList(imageList);
                                        new ChatImagesFragment(imageList, false).show(getSupportFragmentManager(), "DialogView");
                                    } else {
                                        openFile(uri);
                                    }
                                }
                                return true;
                            }
                            return false;
                        });
                        popupMenu.show();
                    });
        }


        if (unread_Count == 0) {
            // With no unread count, VariableBag.markRead gets a new list object. Otherwise the
            // existing list is emptied in place, so holders of the old reference see it cleared.
            VariableBag.markRead = new ArrayList<>();
        } else {
            VariableBag.markRead.clear();
        }

        if (bottomSheetDialog != null && bottomSheetDialog.isVisible()) {
            bottomSheetDialog.dismiss();
        }

        // Each load installs a new adapter instance, which is why the click listeners below are
        // attached again every time.
        recy_chat_quotation.setAdapter(chatViewAdapter);

        // on user interaction
        chatViewAdapter.setOnItemClickListener((v, obj, position) -> {
            // Audio rows that are still uploading show a toast, and remote ones are downloaded
            // into "/Chat Audio". A local audio path does nothing on click.
            if (VariableBag.MSG_TYPE_AUDIO.equals(chatRespData.getChat().get(position).getMsgType())) {

                if (chatRespData.getChat().get(position).isUploading()) {
                    Toast toast = Toast.makeText(ChatViewGroupActivity.this, "Please Wait, uploading is going on", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.BOTTOM, 10, 50);
                    toast.show();
                } else if (chatRespData.getChat().get(position).getMsgImg().startsWith("http")) {
                    downloadFile(
                            position,
                            chatRespData.getChat().get(position).getMsgImg(),
                            chatRespData.getChat().get(position).getFile_original_name(),
                            chatRespData.getChat().get(position),
                            "/Chat Audio",
                            "");
                }
            } else {
                // Any other row opens the group details in mode 1 for the message sender, passing
                // the sender id under "chat_id" along with the row's own group id.
                Intent intent = new Intent(ChatViewGroupActivity.this, ChatGroupDetailsActivity.class);
                intent.putExtra("fromFlg", 1);
                intent.putExtra("chat_id", chatRespData.getChat().get(position).getMsgBy());
                intent.putExtra("group_id", chatRespData.getChat().get(position).getGroupId());
                intent.putExtra("userId", preferenceManager.getRegisteredUserId());
                startActivity(intent);
            }
        });

        // A triple click starts selection only when no selection bar is open. The first message is
        // added and the title set to "1"; later picks go through multiSelect.
        chatViewAdapter.setOnTrippleItemClickListener((v, obj, position) -> {
            ChatResponse.Chat chat1 = chatViewAdapter.getItem(position);
            if (chat1 != null && actionMode == null) {

                actionMode = startSupportActionMode(ChatViewGroupActivity.this);
                isMultiSelect = true;
                // If the clicked message is already selected, the new bar is closed again at once
                // instead of adding the message twice.
                if (selectedMessage.contains(chat1)) {
                    assert actionMode != null;
                    actionMode.finish();
                    isMultiSelect = false;
                } else {
                    selectedMessage.add(chat1);
                }
                chatViewAdapter.setSelectedIds(selectedMessage);
                if (actionMode != null) {
                    actionMode.setTitle("1");
                }
            }
        });

        // After a rebuild the view jumps to the last row so the newest message is visible.
        recy_chat_quotation.scrollToPosition(chatViewAdapter.getItemCount() - 1);

        if (!preferenceManager.getKeyValueBoolean(VariableBag.GROUP_CHAT_STATUS)) {
            // Block modes: "0" opens the input for everyone. "1" and "2" open it only when
            // USER_TYPE is "0", and otherwise show their own notice text. Any other value leaves
            // the bars as they were.
            switch (preferenceManager.getKeyValueString("group_chat_block")) {
                case "0":
                    lin_type_msg.setVisibility(View.VISIBLE);
                    llNoChat.setVisibility(View.GONE);
                    break;
                case "1":
                    if (preferenceManager.getKeyValueString(VariableBag.USER_TYPE).equals("0")) {
                        lin_type_msg.setVisibility(View.VISIBLE);
                        llNoChat.setVisibility(View.GONE);
                    } else {
                        llNoChat.setVisibility(View.VISIBLE);
                        lin_type_msg.setVisibility(View.GONE);
                        txt_disable_chat.setText(preferenceManager.getJSONKeyStringObject("group_chat_blocked_except_association"));
                    }
                    break;
                case "2":
                    if (preferenceManager.getKeyValueString(VariableBag.USER_TYPE).equals("0")) {
                        lin_type_msg.setVisibility(View.VISIBLE);
                        llNoChat.setVisibility(View.GONE);
                    } else {
                        llNoChat.setVisibility(View.VISIBLE);
                        lin_type_msg.setVisibility(View.GONE);
                        txt_disable_chat.setText(preferenceManager.getJSONKeyStringObject("group_chat_blocked_by_association_admin"));
                    }
                    break;
            }
        }
        // Mode "3" shows a banner regardless of the disable flag, appending the stored reason, so
        // a reason "maintenance" reads "This group chat is disabled due to maintenance".
        if (preferenceManager.getKeyValueString("group_chat_block").equals("3")) {
            tv_block_date.setVisibility(View.VISIBLE);
            tv_block_date.setText("This group chat is disabled due to " + preferenceManager.getKeyValueString("group_chat_block_msg"));
        } else {
            tv_block_date.setVisibility(View.GONE);
            tv_block_date.setText("");
        }

    }

    /**
     * Downloads url into a folder under the app's external files directory and, when done,
     * refreshes matching rows through notifyAdapter. The name is checked first so it cannot point
     * outside that folder.
     */
    public void downloadFile(int position, String url, String filename, ChatResponse.Chat chat, String folderName, String extension) {

        Tools.log("@@@", "downloadfile: url " + url);
        Tools.log("@@@", "downloadfile: filename " + filename);
        String file_name = filename + extension;


        // getPath drops the trailing slash, so with folderName "/Chat Docs" the target is
        // ".../valroRio//Chat Docs"; the doubled separator disappears once isInsideFolder
        // canonicalizes the path.
        File sdCard = new File(getExternalFilesDir(null) + "/valroRio/");
        if (!sdCard.exists()) {
            sdCard.mkdirs();
        }
        String path = sdCard.getPath() + File.separator + folderName;

        // A name that resolves outside the folder, such as "../x", or an empty name stops the
        // download before anything is written.
        if (!isInsideFolder(path, file_name)) {
            Tools.log("@@@@", "downloadfile: invalid file name " + file_name);
            return;
        }

        // An empty VmPolicy replaces the process-wide VM policy, so no VM-level StrictMode checks
        // apply from here on.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        PRDownloader.download(url, path, file_name)
                .build()
                .setOnStartOrResumeListener(ChatViewGroupActivity::onDownloadStartOrResume)
                .setOnPauseListener(ChatViewGroupActivity::onDownloadPause)
                .setOnCancelListener(ChatViewGroupActivity::onDownloadCancel)
                .setOnProgressListener(ChatViewGroupActivity::onDownloadProgress)
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        // notifyAdapter gets filename as given, without the extension appended for
                        // the saved file.
                        notifyAdapter(filename);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        // Download errors are only logged; the row is not changed.
                        Tools.log("@@@@", "onError: " + error.getServerErrorMessage());

                    }
                });
    }

    /**
     * Compares canonical paths, which resolve "..", "." and symbolic links. The base gets a
     * trailing separator, so a sibling such as "Chat Docs2" does not pass as inside "Chat Docs",
     * and a name that resolves to the folder itself fails. Example: folder "/d/Chat Docs" with
     * "a.pdf" gives "/d/Chat Docs/a.pdf" and true; "../x" gives "/d/x" and false.
     */
    private static boolean isInsideFolder(String folder, String fileName) {
        try {
            String base = new File(folder).getCanonicalPath() + File.separator;
            return new File(folder, fileName).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    private static void onDownloadStartOrResume() {

    }

    private static void onDownloadPause() {

    }

    private static void onDownloadCancel() {

    }

    private static void onDownloadProgress(Progress progress) {

    }

    /**
     * Redraws every row whose chat id equals the given name, ignoring case. It does nothing before
     * the first load or when the name is null.
     */
    private void notifyAdapter(String filename) {
        if (chatViewAdapter == null || chatRespData == null || filename == null) return;

        for (int i = 0; i < chatRespData.getChat().size(); i++) {
            if (chatRespData.getChat().get(i).getChatId() != null && chatRespData.getChat().get(i).getChatId().equalsIgnoreCase(filename)) {
                chatViewAdapter.notifyItemChanged(i);
            }
        }

    }

    public void openFile(Uri uri) {


        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);

            if (uri.getPath().contains(".doc") || uri.getPath().contains(".docx")) {
                // Word document
                intent.setDataAndType(uri, "application/msword");

            } else if (uri.getPath().contains(".pdf")) {
                // PDF file
                intent.setDataAndType(uri, "application/pdf");


            } else if (uri.getPath().contains(".ppt") || uri.getPath().contains(".pptx")) {
                // Powerpoint file
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");


            } else if (uri.getPath().contains(".xls") || uri.getPath().contains(".xlsx")) {
                // Excel file
                intent.setDataAndType(uri, "application/vnd.ms-excel");


            } else if (uri.getPath().contains(".zip") || uri.getPath().contains(".rar")) {
                intent.setDataAndType(uri, "application/x-wav");


            } else if (uri.getPath().contains(".rtf")) {
                // RTF file
                intent.setDataAndType(uri, "application/rtf");


            } else if (uri.getPath().contains(".wav") || uri.getPath().contains(".mp3")) {
                // WAV audio file
                intent.setDataAndType(uri, "audio/x-wav");


            } else if (uri.getPath().contains(".gif")) {
                // GIF file
                intent.setDataAndType(uri, "image/gif");


            } else if (uri.getPath().contains(".jpg") || uri.getPath().contains(".jpeg") || uri.getPath().contains(".png")) {
                // JPG file
                intent.setDataAndType(uri, "image/jpeg");


            } else if (uri.getPath().contains(".txt")) {
                // Text file
                intent.setDataAndType(uri, "text/plain");


            } else if (uri.getPath().contains(".3gp") || uri.getPath().contains(".mpg") || uri.getPath().contains(".mpeg") || uri.getPath().contains(".mpe") || uri.getPath().contains(".mp4") || uri.getPath().contains(".avi")) {
                // Video files
                intent.setDataAndType(uri, "video/*");


            } else {

                intent.setDataAndType(uri, "*/*");

            }

            // NEW_TASK lets the viewer start as its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            startActivity(intent);


        } catch (Exception e) {
            // If the typed start throws, for example when no app handles that type or the path is
            // null, the URI is tried once more without a type. Only if that also throws does the
            // toast appear.
            e.printStackTrace();
            try {
                // fall back to a plain ACTION_VIEW without a type

                Intent intent = new Intent(Intent.ACTION_VIEW);

                intent.setData(uri);
                startActivity(intent);


            } catch (Exception ex) {
                ex.printStackTrace();

                Tools.toast(this, "No any document viewer found", Toast.LENGTH_LONG);

            }

        }
    }

    /**
     * Opens the in-app camera screen with picCount 1; the photo's path returns to
     * onPhotoTakenResult.
     */
    @SuppressLint("NewApi")
    public void startCamera() {
        Intent intent = new Intent(ChatViewGroupActivity.this, ClickImageActivity.class);
        intent.putExtra("picCount", 1);
        waitResultForPhoto.launch(intent);
    }

    /**
     * Opens the same screen in gallery mode with picCount 4; the chosen paths return as "listPic"
     * to onGalleryResult.
     */
    public void pickFromGallery() {
        Intent intent = new Intent(ChatViewGroupActivity.this, ClickImageActivity.class);
        intent.putExtra("picCount", 4);
        intent.putExtra("isGallery", true);
        waitResultForGallery.launch(intent);
    }

    /**
     * Both branches launch PickFileActivity through waitResultForFile: directly on Lollipop and
     * later, and through pickFromVRecord before that.
     */
    private void pickFromRecord() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Intent intent = new Intent(ChatViewGroupActivity.this, PickFileActivity.class);
            waitResultForFile.launch(intent);
        } else {
            pickFromVRecord();
        }
    }

    private void pickFromVRecord() {
        Intent intent = new Intent(ChatViewGroupActivity.this, PickFileActivity.class);
        waitResultForFile.launch(intent);
    }

    private void onPhotoTakenResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) return;

            // A single path is taken from "onPhotoTaken". It is null if the extra is missing, and
            // it is still placed in the list.
            String filePath = data.getStringExtra("onPhotoTaken");
            filePathstemp.clear();
            filePathstemp.add(filePath);
            if (!filePathstemp.isEmpty())
                runOnUiThread(this::showPendingImages);
        }
    }

    private void onGalleryResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) return;

            filePathstemp.clear();
            // addAll throws NullPointerException when "listPic" is missing, since
            // getStringArrayListExtra then returns null.
            filePathstemp.addAll(data.getStringArrayListExtra("listPic"));
            if (!filePathstemp.isEmpty())
                runOnUiThread(this::showGalleryImages);
        }
    }

    /**
     * Opens the preview dialog for the stored paths; showGalleryImages does the same for gallery
     * picks.
     */
    private void showPendingImages() {
        setHandelImage(filePathstemp);
        Tools.toast(ChatViewGroupActivity.this, "Loading wait please", VariableBag.ERROR);
    }

    private void showGalleryImages() {
        setHandelImage(filePathstemp);
        Tools.toast(ChatViewGroupActivity.this, "Loading wait please", VariableBag.ERROR);
    }

    private void onFileResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data == null) return;

            filePathstemp.clear();
            // Exactly one path is taken from "filePath", and sendPendingFiles uploads it.
            filePathstemp.add(data.getStringExtra("filePath"));
            runOnUiThread(this::sendPendingFiles);
        }
    }


    private void sendPendingFiles() {
        // VariableBag.partsFilePick is passed as the prebuilt part; when it is non-null,
        // postDocToServer sends it in place of reading the path.
        postDocToServer(filePathstemp, VariableBag.MSG_TYPE_FILE, VariableBag.partsFilePick);

        Tools.toast(ChatViewGroupActivity.this, "Loading wait please", VariableBag.ERROR);
    }

    /**
     * Wraps each path with an empty caption and opens ChatImagesFragment with true, the mode this
     * method uses for picked images.
     */
    public void setHandelImage(ArrayList<String> filePaths) {
        ArrayList<ChatImageHelper> imageList = new ArrayList<>();
        for (String filePath : filePaths) {
            ChatImageHelper chatImageHelper = new ChatImageHelper(filePath, "");
            imageList.add(chatImageHelper);
        }

        ChatImagesFragment dialogFragment = new ChatImagesFragment(imageList, true);
        dialogFragment.show(getSupportFragmentManager(), "DialogView");
    }

    /**
     * Each back press undoes one layer: the bottom sheet first, then the emoji panel. Only after
     * both does it leave, starting the dashboard when Delegate records none.
     */
    public void onBackPress() {
        if (bottomSheetDialog != null && bottomSheetDialog.isVisible()) {
            bottomSheetDialog.dismiss();
        } else if (rel_emojikey != null && rel_emojikey.getVisibility()==View.VISIBLE){
            rel_emojikey.setVisibility(View.GONE);
        }else {
            if (Delegate.dashBoardActivity == null) {
                Intent intent = new Intent(this, DashBoardActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            finish();
        }
    }

    /**
     * Images are compressed by Tools.compressImage and the returned path is uploaded, so the form
     * field carries the compressed file's name. Other files are sent as read from fileUri.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri, boolean isImage) {
        File file;

        if (isImage) {
            String path = Tools.compressImage(ChatViewGroupActivity.this, fileUri);
            file = new File(path);
        } else {
            file = new File(fileUri);
        }
        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(
                file,
                MediaType.parse("multipart/form-data")
        );

        // MultipartBody.Part is used to send also the actual file name
        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);

    }

    /**
     * Receives broadcasts for the action registered in onCreate and reads the optional "not_key"
     * extra. getExtras returns null when the intent carries no extras, which is why bd is checked.
     */
    public static class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bd = intent.getExtras();
            String notificationKey = bd != null ? bd.getString("not_key") : null;
        }
    }

    private NotificationReceiver nReceiver;


    /**
     * Fetches the emoji catalogue through a separate JSON client built on COMMON_URL and MAIN_KEY,
     * caches it in preferences and rebuilds the pager. Failures show a toast.
     */
    private void getEmojies() {
        RestClient.createServiceJson(
                RestCall.class,
                VariableBag.COMMON_URL,
                VariableBag.MAIN_KEY)
                .getEmoji("getEmoji")
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<EmojiResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        runOnUiThread(() -> Tools.toast(ChatViewGroupActivity.this, e.getMessage(), VariableBag.ERROR));
                    }

                    @Override
                    public void onNext(EmojiResponse response) {
                        runOnUiThread(() -> {
                            // Only a response whose status is false, with a non-empty emoji list,
                            // is used.
                            if (!response.isStatus()) {
                                if (response.getEmoji() != null && !response.getEmoji().isEmpty()) {
                                    List<EmojiHelper> list = new ArrayList<>();
                                    // Flattens the groups into one list, tagging each entry with
                                    // its group's name and icon; two groups of 2 and 3 entries
                                    // give 5 helpers in group order.
                                    for (EmojiResponse.Emoji emoji : response.getEmoji()) {
                                        for (EmojiResponse.EmojiData emojiData : emoji.getEmoji_data()) {
                                            list.add(new EmojiHelper(emojiData.getEmoji(), emoji.getEmoji_name(), emoji.getEmoji_icon()));
                                        }
                                    }

                                    // The list is saved before initEmojiView runs, so the second
                                    // call finds a non-empty list and builds the pager rather than
                                    // fetching again.
                                    preferenceManager.setKeyValueObject("emojiHelperList", list);
                                    initEmojiView();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Reads the cached emoji list, treating a read that throws like an empty cache, which triggers
     * getEmojies. With data, it fills the pager and tabs and wires the layout listener and
     * keyboard icon that switch between the keyboard and the emoji panel.
     */
    final void initEmojiView() {
        List<EmojiHelper> arrayListModelEmojiHelper = null;
        try {
            arrayListModelEmojiHelper = preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        if (arrayListModelEmojiHelper == null || arrayListModelEmojiHelper.isEmpty()) {
            getEmojies();
        } else {

            EmojiFragmentPagerAdapter emojiPagerAdapter = new EmojiFragmentPagerAdapter(ChatViewGroupActivity.this, arrayListModelEmojiHelper, true, false, false, false);
            viewPagerSticker.setAdapter(emojiPagerAdapter);
            // The mediator names each tab from the adapter's page title for that position.
            new TabLayoutMediator(tabLayoutSticker, viewPagerSticker, (tab, position) -> setTabTitle(emojiPagerAdapter, tab, position)).attach();

            et_msg_chat.clearFocus();

            // The layout listener runs on every layout pass and keeps mainHeight and afterHeight
            // current for showEmojiPanel.
            mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayout);

            iv_keyboard_icon.setOnClickListener(this::onKeyboardIconClick);
        }
    }

    static void setTabTitle(EmojiFragmentPagerAdapter emojiFragmentPagerAdapter, TabLayout.Tab tab, int position) {
        tab.setText(emojiFragmentPagerAdapter.getPageTitle(position));
    }

    /**
     * Treats a gap of more than 200 dp between the root view and the main layout as an open
     * keyboard. At density 3 the threshold is 600 px, so a 2400 px root over a 1500 px layout (gap
     * 900) counts as open. Then the panel is hidden and afterHeight recorded; otherwise mainHeight
     * is recorded and the icon hidden unless the panel is showing.
     */
    void onGlobalLayout() {
        if (mainLayout != null) {
            int heightDiff = mainLayout.getRootView().getHeight() - mainLayout.getHeight();
            if (heightDiff > Tools.dpToPx(ChatViewGroupActivity.this, 200)) {
                // if more than 200 dp, it's probably a keyboard...
                iv_keyboard_icon.setVisibility(View.VISIBLE);
                rel_emojikey.setVisibility(View.GONE);
                Rect r = new Rect();

                mainLayout.getWindowVisibleDisplayFrame(r);

                afterHeight = (r.bottom - r.top);
            } else {

                Rect r = new Rect();

                mainLayout.getWindowVisibleDisplayFrame(r);

                mainHeight = (r.bottom - r.top);
                if (!(rel_emojikey.getVisibility() == View.VISIBLE)) {
                    iv_keyboard_icon.setVisibility(View.GONE);
                }
            }
        }
    }

    private void showEmojiPanel() {
        rel_emojikey.setVisibility(View.VISIBLE);
        // The panel takes the keyboard's height, mainHeight minus afterHeight: 2300 minus 1400
        // gives 900 px. Before the keyboard has opened once, afterHeight is 0, so the panel takes
        // the full mainHeight.
        rel_emojikey.getLayoutParams().height = mainHeight - afterHeight;
        iv_keyboard_icon.setVisibility(View.VISIBLE);


        if (recy_chat_quotation != null && chatViewAdapter != null) {
            recy_chat_quotation.scrollToPosition(chatViewAdapter.getItemCount() - 1);
        }
    }

    private void restoreEmojiIcon() {
        iv_keyboard_icon.setImageResource(R.drawable.emoji);
        iv_keyboard_icon.setVisibility(View.VISIBLE);

        if (recy_chat_quotation != null && chatViewAdapter != null) {
            recy_chat_quotation.scrollToPosition(chatViewAdapter.getItemCount() - 1);
        }
    }

    private void onKeyboardIconClick(View view) {
        // With tag "0", the keyboard is hidden, the tag flipped to "1" and the panel shown after
        // 180 ms, giving the layout time to settle before the heights are read. Otherwise the
        // panel is hidden, the keyboard shown and the emoji icon restored after 200 ms.
        if (iv_keyboard_icon.getTag().equals("0")) {
            Tools.hideSoftKeyboard(ChatViewGroupActivity.this);
            iv_keyboard_icon.setTag("1");
            iv_keyboard_icon.setImageResource(R.drawable.keyboard);
            new Handler(Looper.getMainLooper()).postDelayed(this::showEmojiPanel, 180);

        } else {
            rel_emojikey.setVisibility(View.GONE);
            iv_keyboard_icon.setImageResource(R.drawable.emoji);
            iv_keyboard_icon.setTag("0");
            Tools.showSoftKeyboard(ChatViewGroupActivity.this, et_msg_chat);
            new Handler(Looper.getMainLooper()).postDelayed(this::restoreEmojiIcon, 200);

        }
    }

    /**
     * While the bar is open, toggles a message in the selection, but only when its sender equals
     * the current user, ignoring case; other messages get a toast. The bar shows the count and
     * closes itself once the selection is empty.
     */
    final void multiSelect(int position) {
        ChatResponse.Chat data = chatViewAdapter.getItem(position);
        if (data != null) {
            if (actionMode != null && data.getMsgBy() != null) {

                if (data.getMsgBy().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                    if (selectedMessage.contains(data)) {
                        selectedMessage.remove(data);

                    } else {
                        selectedMessage.add(data);
                    }
                } else {
                    Tools.toast(ChatViewGroupActivity.this, "You can only delete your own messages", VariableBag.ERROR);
                }

                if (!selectedMessage.isEmpty()) {
                    actionMode.setTitle(String.valueOf(selectedMessage.size()));
                } else {
                    actionMode.setTitle("");
                    actionMode.finish();
                }
                chatViewAdapter.setSelectedIds(selectedMessage);

            }
        }


    }

    /**
     * Deletes the given comma-separated chat ids and reloads on any non-null body; an error only
     * hides the loading indicator.
     */
    private void deleteMessage(String chat_ids) {

        tools.showLoading();

        call.deleteChatMultiGroup(
                "deleteChatMulti",
                preferenceManager.getRegisteredUserId(),
                chat_ids,
                preferenceManager.getSocietyId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        runOnUiThread(() -> tools.hideLoading());
                    }

                    @Override
                    public void onNext(String o) {

                        runOnUiThread(() -> {
                            tools.hideLoading();
                            if (o != null) {
                                getChats();
                            }
                        });
                    }
                });
    }

    @SuppressLint({"MissingSuperCall", "SwitchIntDef", "WrongConstant"})
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        // Left to the default handling, since picker results arrive through the launchers instead.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(R.menu.chat_select_menu, menu);
        // Returning true shows the bar with the chat_select_menu items.
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // false tells the framework nothing changed, so the menu is not refreshed.
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        if (item.getItemId() == R.id.action_delete) {
            // Joins the selected ids with trailing commas, so ids 15 and 22 build "15,22,"; the
            // string goes through Tools.removeLastCharacter before the request.
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < selectedMessage.size(); i++) {
                builder.append(selectedMessage.get(i).getChatId()).append(",");
            }
            // The id string is built before the selection is reset below, so clearing the
            // selection does not affect the request.
            deleteMessage(Tools.removeLastCharacter(builder.toString()));
            actionMode.finish();
            isMultiSelect = false;
            selectedMessage = new ArrayList<>();
            chatViewAdapter.setSelectedIds((new ArrayList<>()));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Whatever closes the bar, this clears the selection both here and in the adapter, and it
        // lets the next triple click start a new bar.
        actionMode = null;
        isMultiSelect = false;
        selectedMessage = new ArrayList<>();
        chatViewAdapter.setSelectedIds(new ArrayList<>());
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public void setEmoji(String emoji) {
        // A missing selection is reported as -1, so it is clamped to 0.
        int startPos = Math.max(et_msg_chat.getSelectionStart(), 0);
        int endPos = Math.max(et_msg_chat.getSelectionEnd(), 0);

        Editable editableText = et_msg_chat.getText();

        // The selection can run backwards, so the ends are ordered. A start of 5 and an end of 2
        // replaces characters 2 to 5 with the emoji; equal ends simply insert it at the cursor.
        int start_emojiPos = Math.min(startPos, endPos);
        int end_emojiPos = Math.max(startPos, endPos);
        editableText.replace(start_emojiPos, end_emojiPos, emoji, 0, emoji.length());
    }

    /**
     * Opens the reply bar only for other people's messages that are not date rows; own messages
     * (myMsg not "0") and date rows return at once. Every branch sets all six preview panels, so
     * the previous reply's panel never stays visible.
     */
    public void showQuotedMessage(int position) {
        if (!(!chatRespData.getChat().get(position).isDate() && chatRespData.getChat().get(position).getMyMsg().equalsIgnoreCase("0")))
            return;
        rlReplyLayout.setVisibility(View.VISIBLE);

        // Focuses the message box and asks for the keyboard so the reply can be typed at once.
        et_msg_chat.requestFocus();
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(et_msg_chat, InputMethodManager.SHOW_IMPLICIT);

        if (chatRespData.getChat().get(position).getMsgType() != null &&
                chatRespData.getChat().get(position).getMsgType().equalsIgnoreCase("1")) {

            llReplyImgData.setVisibility(View.VISIBLE);
            llReplyMsgData.setVisibility(View.GONE);

            tvRplyImgName.setText(chatRespData.getChat().get(position).getMsgFor());
            linAudio.setVisibility(View.GONE);
            linLocation.setVisibility(View.GONE);
            Tools.displayImage(this, ivReplyImage, chatRespData.getChat().get(position).getMsgImg());

            linDocument.setVisibility(View.GONE);
            linContact.setVisibility(View.GONE);


            // Only the image branch sets isImageReply to true; every other type sets it to false.
            isImageReply = true;
        } else if (chatRespData.getChat().get(position).getMsgType() != null &&
                chatRespData.getChat().get(position).getMsgType().equalsIgnoreCase("2")) {

            linDocument.setVisibility(View.VISIBLE);
            linAudio.setVisibility(View.GONE);
            tvDocSenderName.setText(chatRespData.getChat().get(position).getMsgFor());
            linLocation.setVisibility(View.GONE);
            tvDocName.setText(chatRespData.getChat().get(position).getFile_original_name());
            llReplyImgData.setVisibility(View.GONE);
            llReplyMsgData.setVisibility(View.GONE);
            isImageReply = false;
            linContact.setVisibility(View.GONE);


        } else if (chatRespData.getChat().get(position).getMsgType() != null &&
                chatRespData.getChat().get(position).getMsgType().equalsIgnoreCase("3")) {

            llReplyImgData.setVisibility(View.GONE);
            llReplyMsgData.setVisibility(View.GONE);

            linDocument.setVisibility(View.GONE);
            linLocation.setVisibility(View.GONE);
            linAudio.setVisibility(View.VISIBLE);


            tvAudioSenderName.setText(chatRespData.getChat().get(position).getMsgFor());
            isImageReply = false;
            linContact.setVisibility(View.GONE);


        } else if (chatRespData.getChat().get(position).getMsgType() != null &&
                chatRespData.getChat().get(position).getMsgType().equalsIgnoreCase("4")) {
            linDocument.setVisibility(View.GONE);

            llReplyImgData.setVisibility(View.GONE);
            llReplyMsgData.setVisibility(View.GONE);
            linAudio.setVisibility(View.GONE);
            linLocation.setVisibility(View.VISIBLE);

            tvLocSenderName.setText(chatRespData.getChat().get(position).getMsgFor());
            linContact.setVisibility(View.GONE);
            // addLocationChat sends the address as the message text, and the location preview
            // shows that data.
            tvLocName.setText(chatRespData.getChat().get(position).getMsgData());
            isImageReply = false;
        } else if (chatRespData.getChat().get(position).getMsgType() != null &&
                chatRespData.getChat().get(position).getMsgType().equalsIgnoreCase("5")) {
            linDocument.setVisibility(View.GONE);

            llReplyImgData.setVisibility(View.GONE);
            llReplyMsgData.setVisibility(View.GONE);


            linAudio.setVisibility(View.GONE);
            linLocation.setVisibility(View.GONE);

            linContact.setVisibility(View.VISIBLE);

            tvContactSenderName.setText(chatRespData.getChat().get(position).getMsgFor());

            // Contact rows show their message data here; onContactResult sends contacts as
            // name@number text.
            tvContactName.setText(chatRespData.getChat().get(position).getMsgData());
            isImageReply = false;
        } else {
            isImageReply = false;
            linLocation.setVisibility(View.GONE);
            linDocument.setVisibility(View.GONE);
            linContact.setVisibility(View.GONE);
            linAudio.setVisibility(View.GONE);

            llReplyImgData.setVisibility(View.GONE);
            llReplyMsgData.setVisibility(View.VISIBLE);


            tvReplyMessage.setText(chatRespData.getChat().get(position).getMsgData());
            tvReplyMessageName.setText(chatRespData.getChat().get(position).getMsgFor());

        }
        // The id and text are stored last, after the preview is set, and stay until a send or a
        // close clears them.
        chatReplyId = chatRespData.getChat().get(position).getChatId();
        chatReplyMessage = chatRespData.getChat().get(position).getMsgData();
    }

    /** The subscriber that ChatViewActivityResponseRunnable (ids 10, 11) casts to. */
    abstract static class MessageDeleteSubscriber extends Subscriber<String> {
        /**
         * Holds the activity given to the constructor so a subclass can reach its fields.
         */
        final ChatViewGroupActivity outer;

        MessageDeleteSubscriber(ChatViewGroupActivity outer) {
            this.outer = outer;
        }
    }

    /** The subscriber that ChatViewActivityResponseRunnable (id 12) casts to. */
    abstract static class EmojiHelperListSubscriber extends Subscriber<EmojiResponse> {
        final ChatViewGroupActivity outer;

        EmojiHelperListSubscriber(ChatViewGroupActivity outer) {
            this.outer = outer;
        }
    }

    /** The compiled name ChatViewActivityResponseRunnable (id 15) casts its subscriber to. */
    abstract static class AnonymousClass7 extends Subscriber<String> {
        final ChatViewGroupActivity outer;

        AnonymousClass7(ChatViewGroupActivity outer) {
            this.outer = outer;
        }
    }

    /** The compiled name ChatViewActivityResponseRunnable (id 16) casts its subscriber to. */
    abstract static class AnonymousClass8 extends Subscriber<String> {
        final ChatViewGroupActivity outer;

        AnonymousClass8(ChatViewGroupActivity outer) {
            this.outer = outer;
        }
    }

    /**
     * The group chat screen as ChatViewRefreshMenuListener (any id but 0) and ChatMainRefreshRunnable
     * (id 3) reach it.
     */
    static final class ChatViewGroupInitHandler {
        /**
         * The activity instance handed in when the handler is created.
         */
        public final ChatViewGroupActivity activity;

        ChatViewGroupInitHandler(ChatViewGroupActivity activity) {
            this.activity = activity;
        }
    }
}
