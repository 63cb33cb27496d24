/*
 * Runs a one-to-one chat screen. It loads the conversation with getChats, decrypts each reply
 * through GzipUtils, parses it with Gson into ChatResponse, and shows chatRespData in a
 * ChatViewAdapter list. Location and file sends first append a pending "Just now" row to
 * chatRespData, post to RestCall, and on success reload with mode "0", which drops pending rows
 * and appends the stored ones; text sends append a pending row too. Images and files upload
 * through UploadSingleChatFile under a progress notification. Each load reply sets selfBlock and
 * strBlockUnBlock, which gate sending and the block menu, and nested callback classes reach back
 * into the activity's fields.
 */
package com.valrorio.chat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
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
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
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
import com.valrorio.chat.adaptor.ChatViewAdapter;
import com.valrorio.chat.adaptor.EmojiFragmentPagerAdapter;
import com.valrorio.chat.fragment.ChatImagesFragment;
import com.valrorio.chat.messageSwipe.MessageSwipeController;
import com.valrorio.chat.view.recorder.RecordButton;
import com.valrorio.chat.view.recorder.RecordView;
import com.valrorio.exoplayer.ExoPlayerView;
import com.valrorio.helper.EmojiHelper;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.ChatResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.EmojiResponse;
import com.valrorio.timeline.ReportPostFragment;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.UploadSingleChatFile;
import com.valrorio.utils.VariableBag;
import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.valrorio.fragment.ImageViewFragment;
import android.util.Log;

/**
 * The activity is its own ActionMode.Callback: a long press on a row starts a support action mode
 * with this class as callback, and its delete item removes the selected own messages on the
 * server. Every view field below is bound by ButterKnife.bind in onCreate, so they are null before
 * that call.
 */
@SuppressLint({})
public class ChatViewActivity extends AppCompatActivity implements ActionMode.Callback {
    @BindView(R.id.swipeRefreshChat)
    public SwipeRefreshLayout swipeRefreshChat;
    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.txtChar)
    public FincasysTextView txtChar;
    @BindView(R.id.cir_user_pic)
    public CircularImageView cir_user_pic;
    @BindView(R.id.rlt_char)
    public RelativeLayout rlt_char;
    @BindView(R.id.tv_stat_chat)
    public TextView tv_stat_chat;
    @BindView(R.id.recy_chat_quotation)
    public RecyclerView recy_chat_quotation;
    @BindView(R.id.progress_bar)
    public ProgressBar progressBar;
    @BindView(R.id.rlReplyLayout)
    public RelativeLayout rlReplyLayout;
    @BindView(R.id.rel_chat)
    public RelativeLayout root;
    @BindView(R.id.imgAttachment)
    public ImageView imgAttachment;
    @BindView(R.id.et_msg_chat)
    public FincasysEditText et_msg_chat;
    @BindView(R.id.iv_btn_send)
    public ImageView iv_btn_send;
    @BindView(R.id.fabAudio)
    public RecordButton recordButton;
    @BindView(R.id.record_view)
    public RecordView recordView;
    @BindView(R.id.linLayMessage)
    public LinearLayout linLayMessage;
    @BindView(R.id.relLayNewMessage)
    public RelativeLayout relLayNewMessage;
    @BindView(R.id.rel_emojikey)
    public RelativeLayout rel_emojikey;
    @BindView(R.id.viewPagerSticker)
    public ViewPager2 viewPagerSticker;
    @BindView(R.id.iv_keyboard_icon)
    public ImageView iv_keyboard_icon;
    @BindView(R.id.ivReplyImage)
    public ImageView ivReplyImage;
    @BindView(R.id.back)
    public ImageView imgArrow;
    @BindView(R.id.tv_block_date)
    public TextView tv_block_date;
    @BindView(R.id.tv_block_data)
    public TextView tv_block_data;
    @BindView(R.id.tvReplyMessage)
    public TextView tvReplyMessage;
    @BindView(R.id.ivReplyClose)
    public ImageView ivReplyClose;
    @BindView(R.id.mainLayout)
    public RelativeLayout mainLayout;
    @BindView(R.id.linAudio)
    public LinearLayout linAudio;
    @BindView(R.id.tabLayoutSticker)
    public TabLayout tabLayoutSticker;
    @BindView(R.id.btn_more)
    public ImageView btn_more;
    @BindView(R.id.btn_audio_call)
    public ImageView btn_audio_call;
    @BindView(R.id.linLocation)
    public LinearLayout linLocation;
    @BindView(R.id.tvLocName)
    public TextView tvLocName;
    @BindView(R.id.tvContactName)
    public TextView tvContactName;
    @BindView(R.id.linContact)
    public LinearLayout linContact;
    @BindView(R.id.tvDocName)
    public TextView tvDocName;
    @BindView(R.id.linDocument)
    public LinearLayout linDocument;
    // Attachment bottom sheet. When it is present and visible, a back press and the start of an
    // image upload dismiss it.
    BottomSheetMenuPickFragment bottomSheetDialog;
    // Adapter over chatRespData. It stays null until a load reply creates it, so many methods
    // check it before touching the list; the multi-select and action-mode code uses it without a
    // check because selection starts from a list row.
    public ChatViewAdapter chatViewAdapter;
    public String userName = "";
    public String userId;
    public String userType;
    public RestCall call;
    public String userProfile;
    // Id of the message being quoted, sent with each text and location message; "0" means no
    // quote. showQuotedMessage sets it from a swiped row and ivReplyClose puts it back to "0".
    public String chatReplyId = "0";
    public PreferenceManager preferenceManager;
    // The five launchers are registered in onCreate. Camera, gallery and file results append to
    // filePathstemp; place and contact results send a message directly.
    public ActivityResultLauncher<Intent> waitResultForGallery;
    public ActivityResultLauncher<Intent> waitResultForPlace;
    public ActivityResultLauncher<Intent> waitResultForContact;
    public ActivityResultLauncher<Intent> waitResultForFile;
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    // The five result handlers, kept so ChatViewActivityListener can hand a result to them.
    ActivityResultCallback<ActivityResult> photoResult, galleryResult, fileResult, placeResult, contactResult;
    // Label for the block action and the key onBlockConfirmed switches on: "Block User" blocks,
    // "Unblock User" unblocks, and "Chat not allowed", set for reply code "3", matches neither, so
    // confirming only closes the dialog.
    public String strBlockUnBlock = "Block User";
    public String sentTo;
    // True after a load reply with code "1". While it is true, the send and attachment buttons
    // open an unblock dialog instead of sending; a successful unblock resets it before reloading.
    public boolean selfBlock = false;
    // Whether the quoted message is an image; addTextMsg then sends chatReplyMessage as the reply
    // image with an empty reply text.
    public boolean isImageReply = false;
    public String chatReplyMessage = "";
    public String block_name;
    // Keyboard measurements filled by onGlobalLayoutChanged: mainHeight is the visible window
    // height while the keyboard is closed and afterHeight while it is open, so their difference is
    // the keyboard height that the emoji panel copies.
    public int heightDiff = 0;
    public int mainHeight = 0;
    public int afterHeight = 0;
    public String short_name = "";
    public String recidentMobile;
    public String publicMobile;
    public PopupMenu popupMenu;
    public Tools tools;
    public String[] animals;
    ExoPlayerView viewPlay;
    // Paths from the camera, gallery and file pickers. The result handlers append to it, and the
    // same list object is handed on to the image preview or the file upload.
    final ArrayList<String> filePathstemp = new ArrayList<>();
    private NotificationCompat.Builder mBuilder;
    private String ContactNumber;
    private NotificationManager mNotifyManager;
    // Adapter position of the row holding the current audio player, -1 before any. playingView
    // moves it and redraws the old row; back navigation redraws it before leaving.
    int palyView = -1;

    // Multi-select state: isMultiSelect makes row taps toggle selection, selectedMessage holds the
    // chosen rows, and actionMode is the bar showing their count. All three are reset when the
    // action mode ends.
    boolean isMultiSelect = false;
    ArrayList<ChatResponse.Chat> selectedMessage = new ArrayList<>();
    ActionMode actionMode;

    int lastCount = 0;

    // Receiver that onCreate registers for one custom action; when the intent carries extras it
    // reads the not_key value and does nothing more with it.
    public static class NotificationReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras != null) extras.getString("not_key");
        }
    }

    // Opens the dialer for the other member's resident mobile; initCodeData decides whether this
    // button is visible.
    @OnClick(R.id.btn_audio_call)
    public void AudioCall() {
        Tools.callDialer(ChatViewActivity.this, recidentMobile);
    }

    @OnClick(R.id.btn_more)
    public void btn_more() {
        showMenu(btn_more);
    }

    // Sends the trimmed text as a text message; an empty or all-space entry does nothing. When you
    // have blocked this member (selfBlock), a non-cancelable dialog offers to unblock instead, and
    // the typed text stays in the field because addTextMsg is not reached.
    @OnClick(R.id.iv_btn_send)
    public void chatSend() {
        String msg = Objects.requireNonNull(et_msg_chat.getText()).toString().trim();
        if (msg.length() > 0) {
            if (!selfBlock) {
                addTextMsg(msg, VariableBag.MSG_TYPE_TEXT);
            } else {
                FincasysDialog sweetAlertDialog = new FincasysDialog(this, 3);
                sweetAlertDialog.setTitleText(userName + " " + preferenceManager.getJSONKeyStringObject("block_chat_msg"));
                sweetAlertDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                sweetAlertDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("unblock"));
                sweetAlertDialog.setCancelable(false);
                sweetAlertDialog.setCancelClickListener(sDialog -> sDialog.dismiss());
                sweetAlertDialog.setConfirmClickListener(sDialog -> onChatSendUnblockConfirmed(sDialog));
                sweetAlertDialog.show();
            }
        }
    }

    void onChatSendUnblockConfirmed(FincasysDialog sDialog) {
        sDialog.dismiss();
        callNetworkUnBlock();
    }

    // Works as a backspace for the emoji panel: one KEYCODE_DEL key-down dispatched to the edit
    // text removes the character before the cursor the way a keyboard delete would.
    @OnClick(R.id.iv_delete_char)
    public void iv_delete_char() {
        et_msg_chat.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    // Attachment picking needs storage read and write permission; once granted,
    // AttachmentMenuHandler takes over with this activity. While selfBlock is true the same
    // unblock dialog as chatSend appears instead.
    @OnClick(R.id.imgAttachment)
    public void imgAttachment() {
        if (!selfBlock) {
            Permissions.check(ChatViewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new AttachmentMenuHandler(this));
        } else {
            FincasysDialog sweetAlertDialog = new FincasysDialog(this, 3);
            sweetAlertDialog.setTitleText(userName + " " + preferenceManager.getJSONKeyStringObject("block_chat_msg"));
            sweetAlertDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
            sweetAlertDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("unblock"));
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.setCancelClickListener(sDialog -> sDialog.dismiss());
            sweetAlertDialog.setConfirmClickListener(sDialog -> onImgAttachmentUnblockConfirmed(sDialog));
            sweetAlertDialog.show();
        }
    }

    void onImgAttachmentUnblockConfirmed(FincasysDialog sDialog) {
        sDialog.dismiss();
        callNetworkUnBlock();
    }

    // Redraws the row at palyView so its player view is rebound, then closes the screen; unlike
    // onBackPress it does not open the dashboard.
    void onBackArrowClick(View view) {
        if (chatViewAdapter != null)
            chatViewAdapter.notifyItemChanged(palyView);
        finish();
    }

    // Both the avatar and the name open the member profile with userId as recidentId; initCodeData
    // attaches these listeners only when userType is not "gaurd".
    void onUserPicClick(View view) {
        Intent intent = new Intent(ChatViewActivity.this, NewMemberDetailsActivity.class);
        intent.putExtra("recidentId", userId);
        startActivity(intent);
    }

    void onUserNameClick(View view) {
        Intent intent = new Intent(ChatViewActivity.this, NewMemberDetailsActivity.class);
        intent.putExtra("recidentId", userId);
        startActivity(intent);
    }

    // Global layout listener that detects the soft keyboard. A root height minus mainLayout height
    // above 200 dp counts as keyboard open: the visible frame height goes to afterHeight and the
    // emoji panel is hidden. Otherwise the frame height goes to mainHeight. Example: a visible
    // frame of 1800 px closed and 1100 px open later gives the panel 1800 - 1100 = 700 px.
    void onGlobalLayoutChanged() {
        if (mainLayout != null) {
            View rootView = mainLayout.getRootView();
            heightDiff = rootView.getHeight() - mainLayout.getHeight();
            if (heightDiff > Tools.dpToPx(ChatViewActivity.this, 200)) { // if more than 200 dp, it's probably a keyboard...
                Rect r = new Rect();
                mainLayout.getWindowVisibleDisplayFrame(r);
                afterHeight = (r.bottom - r.top);
                // Hiding the panel here is why the emoji toggle waits before showing it: a layout
                // pass while the keyboard is still up would hide the panel again.
                iv_keyboard_icon.setVisibility(View.VISIBLE);
                rel_emojikey.setVisibility(View.GONE);
            } else {
                Rect r = new Rect();
                mainLayout.getWindowVisibleDisplayFrame(r);
                mainHeight = (r.bottom - r.top);
                // The keyboard icon stays while the emoji panel is open, since it is then the way
                // back to the keyboard.
                if (rel_emojikey.getVisibility() != View.VISIBLE)
                    iv_keyboard_icon.setVisibility(View.GONE);
            }
        }
    }

    // Unblocks this member. The reply is observed on the main thread, so the loader and list can
    // be updated directly. On success selfBlock is cleared and the chat reloads with mode "0",
    // whose reply sets the block texts and buttons again; otherwise the server message is toasted.
    private void callNetworkUnBlock() {
        tools.showLoading();
        Subscriber<String> o = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                String s = "onError: " + e;
                Tools.log("retrofitCall", s);
                tools.stopLoading();
            }

            @Override
            public void onNext(String s) {
                try {
                    String decrypt = GzipUtils.decrypt(s);
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(decrypt, CommonResponse.class);
                    tools.stopLoading();

                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        selfBlock = false;
                        getChats("0");
                    } else {
                        Tools.toast(ChatViewActivity.this, commonResponse.getMessage(), Toast.LENGTH_LONG);
                    }

                } catch (Exception e) {
                    // A decrypt or parse failure is rethrown unchecked from onNext rather than
                    // shown to the user.
                    throw new RuntimeException(e);
                }
            }
        };
        call.unBlockChatUser("chatUnBlock", preferenceManager.getRegisteredUserId(), userId, preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o);
    }

    // Blocks this member; the loader stops as soon as any reply arrives. selfBlock and the label
    // are not set here; they change when the mode "0" reload returns code "1".
    private void callNetworkBlock() {
        tools.showLoading();
        Subscriber<String> o = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                String s = "onError: " + e;
                Tools.log("retrofitCall", s);
                tools.stopLoading();
            }

            @Override
            public void onNext(String s) {
                tools.stopLoading();
                try {
                    String decrypt = GzipUtils.decrypt(s);
                    Gson gson = new Gson();
                    CommonResponse commonResponse = gson.fromJson(decrypt, CommonResponse.class);
                    if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                        getChats("0");
                    } else {
                        Tools.toast(ChatViewActivity.this, commonResponse.getMessage(), Toast.LENGTH_LONG);
                    }

                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        };
        call.blockChatUser("chatBlock", preferenceManager.getRegisteredUserId(), userId, preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o);
    }

    // Reports this member's messages as read by sending userId and sentTo. The reply and any error
    // are ignored, so it is observed on a new thread rather than the main one.
    final void callReadToUser() {
        Subscriber<String> o = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(String s) {

            }
        };
        call.readChatMsg("readMyMessage", userId, sentTo, preferenceManager.getSocietyId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(o);
    }

    // Toggles between the soft keyboard and the emoji panel, with the icon tag as state: "0" is
    // the keyboard side, "1" the panel side. Going to the panel hides the keyboard and shows the
    // panel 180 ms later, giving the close time to reach onGlobalLayoutChanged, which hides the
    // panel while the keyboard is up. Going back hides the panel, shows the keyboard and restores
    // the emoji icon after 200 ms.
    void onEmojiIconClick(View view) {
        if (iv_keyboard_icon.getTag().equals("0")) {
            Tools.hideSoftKeyboard(ChatViewActivity.this);
            iv_keyboard_icon.setTag("1");
            iv_keyboard_icon.setImageResource(R.drawable.keyboard);
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showEmojiPanel();
                }
            }, 180);
        } else {
            rel_emojikey.setVisibility(View.GONE);
            iv_keyboard_icon.setImageResource(R.drawable.emoji);
            iv_keyboard_icon.setTag("0");
            Tools.showSoftKeyboard(ChatViewActivity.this, et_msg_chat);

            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showEmojiKeyboardIcon();
                }
            }, 200);
        }
    }

    // Sizes the panel to the measured keyboard height, mainHeight - afterHeight, then scrolls to
    // the last message. If the keyboard was never seen open, afterHeight is 0 and the panel takes
    // the whole measured height.
    void showEmojiPanel() {
        rel_emojikey.getLayoutParams().height = (mainHeight - afterHeight);
        rel_emojikey.setVisibility(View.VISIBLE);
        iv_keyboard_icon.setVisibility(View.VISIBLE);
        if (recy_chat_quotation != null && chatViewAdapter != null) {
            recy_chat_quotation.scrollToPosition(chatViewAdapter.getItemCount() - 1);
        }
    }

    // Restores the emoji icon once the keyboard is back and keeps the newest message in view.
    void showEmojiKeyboardIcon() {
        iv_keyboard_icon.setImageResource(R.drawable.emoji);
        iv_keyboard_icon.setVisibility(View.VISIBLE);
        if (recy_chat_quotation != null && chatViewAdapter != null) {
            recy_chat_quotation.scrollToPosition(chatViewAdapter.getItemCount() - 1);
        }
    }

    // Drops the quote: id "0", empty text and not-an-image are the values addTextMsg reads as no
    // reply.
    @OnClick(R.id.ivReplyClose)
    public void ivReplyClose() {
        rlReplyLayout.setVisibility(View.GONE);
        chatReplyId = "0";
        chatReplyMessage = "";
        isImageReply = false;
    }

    // The new-message banner is shown by getChats when a refresh adds rows; tapping it hides it
    // and jumps to the last row.
    @OnClick(R.id.relLayNewMessage)
    public void relLayNewMessage() {
        relLayNewMessage.setVisibility(View.GONE);
        if (recy_chat_quotation != null && chatViewAdapter != null) {
            recy_chat_quotation.scrollToPosition(chatViewAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
    }

    // Builds the screen: binds views, creates the REST client, checks chat access and extras, then
    // after storage permission loads the chat and emoji panel. The notification channel, receiver
    // and five result launchers are set up on every path, because finish() does not end onCreate
    // and registerForActivityResult has to run before the activity starts.
    @SuppressLint({})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_view);
        // The keyboard stays hidden when the screen opens; the layout listener measures it later
        // when the user opens it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ButterKnife.bind(this);

        // Publishes this instance in a static Delegate field so other code can reach the open chat
        // screen.
        Delegate.chatWebView = ChatViewActivity.this;
        preferenceManager = new PreferenceManager(this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // Stacking from the end keeps a short conversation at the bottom of the list, next to the
        // input row.
        mLayoutManager.setStackFromEnd(true);
        recy_chat_quotation.setLayoutManager(mLayoutManager);
        recy_chat_quotation.setHasFixedSize(true);

        popupMenu = new PopupMenu(this, btn_more);
        popupMenu.getMenuInflater().inflate(R.menu.chat_menu, popupMenu.getMenu());
        // Only the second menu item is retitled, from the "report_user" language key, so chat_menu
        // must keep the report action at index 1.
        popupMenu.getMenu().getItem(1).setTitle("" + preferenceManager.getJSONKeyStringObject("report_user"));

        // Swiping a row calls showQuotedMessage with its adapter position to start a reply.
        MessageSwipeController messageSwipeController = new MessageSwipeController(this, this::showQuotedMessage);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(messageSwipeController);
        itemTouchHelper.attachToRecyclerView(recy_chat_quotation);

        // The shared RestCall client, built from the stored base URL, API key, user id and a
        // password from Tools; chat requests and uploads in this class use it, while the emoji
        // fetch builds its own client.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        Bundle extras = getIntent().getExtras();
        tools = new Tools(ChatViewActivity.this);

        // Recordings go to a Recorder folder at the external storage root, created here if
        // missing.
        File file = new File(android.os.Environment.getExternalStorageDirectory(), "Recorder");

        if (!file.exists())
            file.mkdir();
        recordView.setAudioDirectory(file);

        // Until storage permission is granted, send is visible but disabled, attachment is
        // disabled and the record button is hidden; onGranted re-enables send and attachment.
        iv_btn_send.setVisibility(View.VISIBLE);
        recordButton.setVisibility(View.GONE);
        iv_btn_send.setClickable(false);
        iv_btn_send.setEnabled(false);
        imgAttachment.setEnabled(false);

        // A true CHAT_ACCESS flag blocks the screen: it shows "Access Denied", opens the dashboard
        // with a cleared task when none is alive, and finishes.
        if (preferenceManager.getKeyValueBoolean(VariableBag.CHAT_ACCESS)) {
            Tools.toast(ChatViewActivity.this, "Access Denied", Toast.LENGTH_LONG);
            if (Delegate.dashBoardActivity == null) {
                Intent mStartActivity = new Intent(ChatViewActivity.this, DashBoardActivity.class);
                mStartActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mStartActivity);
            }
            finish();
        } else if (extras != null) {
            et_msg_chat.requestFocus();
            userName = extras.getString("userName");
            userType = extras.getString("userType");
            userId = extras.getString("userId");
            userProfile = extras.getString("userProfile");
            sentTo = extras.getString("sentTo");
            block_name = extras.getString("block_name");
            recidentMobile = extras.getString("recidentMobile");
            publicMobile = extras.getString("publicMobile");

            // short_name feeds the initials badge shown for the default avatar; a missing extra
            // becomes an empty string.
            if (extras.getString("short_name") != null) {
                short_name = extras.getString("short_name");
            } else {
                short_name = "";
            }
            Permissions.check(ChatViewActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                @Override
                public void onGranted() {
                    iv_btn_send.setEnabled(true);
                    imgAttachment.setEnabled(true);
                    // Chatting with yourself, matched by user id or by mobile, is allowed only for
                    // userType "gaurd"; any other type toasts and finishes. The emoji panel and
                    // refresh listener are still set up after that finish.
                    if (userId.equalsIgnoreCase(preferenceManager.getRegisteredUserId()) || recidentMobile.equalsIgnoreCase(preferenceManager.getKeyValueString("mobile"))) {
                        if (userType.equalsIgnoreCase("gaurd")) {
                            initCodeData();
                        } else {
                            Tools.toast(ChatViewActivity.this, "Self chat disabled", VariableBag.WARNING);
                            finish();
                        }
                    } else {
                        initCodeData();
                    }
                    initEmojiView();
                    // Pull to refresh reloads with mode "2", which adds a date header row ahead of
                    // new rows.
                    swipeRefreshChat.setOnRefreshListener(() -> getChats("2"));
                }

                @Override
                public void onDenied(Context context, ArrayList<String> deniedPermissions) {
                    super.onDenied(context, deniedPermissions);
                    // Denying storage permission closes the screen.
                    finish();
                }
            });


        } else {
            finish();
        }
        // The builder and manager are reused by every upload for its progress notification. On
        // Android O and later the channel has to exist before notifying, so it is created here
        // with high importance, lights and vibration.
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, VariableBag.NOTIFICATION_CHANNEL_ID);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String id = VariableBag.NOTIFICATION_CHANNEL_ID;
            CharSequence name = "NOTIFICATION_CHANNEL_NAME";

            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, name, importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // In the platform's vibration pattern format the values alternate wait and vibrate
            // durations in milliseconds, starting with a wait.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(VariableBag.NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(mChannel);
        }

        String s2 = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        String pkgName = getPackageName();
        if (s2 != null) {
            s2.contains(pkgName);
        }
        // A registration failure is printed and ignored.
        NotificationReceiver notificationReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ravalandtrivediassociate.utils");
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                registerReceiver(notificationReceiver, filter, Context.RECEIVER_EXPORTED);
            else registerReceiver(notificationReceiver, filter);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // Camera result: the photo path arrives in the "onPhotoTaken" extra and goes to the image
        // preview.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), photoResult = result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String selectedImageURI = result.getData().getStringExtra("onPhotoTaken");
                    filePathstemp.add(selectedImageURI);
                    // The pick handlers clear filePathstemp before each launch, so only the files
                    // of the current pick are sent.
                    if (filePathstemp.size() > 0)
                        runOnUiThread(() -> onPhotoResult());
                }
            }
        });
        // Gallery result: every path in "listPic" is appended; an empty pick opens no preview.
        waitResultForGallery = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), galleryResult = result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    filePathstemp.addAll(result.getData().getStringArrayListExtra("listPic"));
                    if (filePathstemp.size() > 0)
                        runOnUiThread(() -> onGalleryResult());
                }
            }
        });
        // File result: one path is appended and sent at once with the prebuilt
        // VariableBag.partsFilePick part, without the size check the other two handlers make.
        waitResultForFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), fileResult = result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String path = result.getData().getStringExtra("filePath");
                    filePathstemp.add(path);
                    runOnUiThread(() -> onFileResult());
                }
            }
        });
        // Place result: missing coordinates default to 0, and the address string becomes the
        // message text.
        waitResultForPlace = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), placeResult = result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    addLocationChat(result.getData().getDoubleExtra("latitude", 0), result.getData().getDoubleExtra("longitude", 0), result.getData().getStringExtra("addressStr"));
                }
            }
        });
        waitResultForContact = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), contactResult = result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    Uri contactData = data.getData();
                    ContentResolver cr = getContentResolver();
                    Cursor c = cr.query(contactData, null, null, null, null);
                    // The cursor's first row holds the picked contact. With no phone, the number
                    // is empty.
                    if (c.moveToFirst()) {
                        String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                        String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                        ContactNumber = "";
                        if (hasPhone.equalsIgnoreCase("1")) {
                            // Only the first phone row of the contact is used. The message is the
                            // display name, an "@", then the digits of the number, which
                            // ChatUpdateCallback.ContactAdd later splits at the first "@".
                            Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                            phones.moveToFirst();
                            ContactNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        }
                        ContactNumber = Tools.getOnlyDigits(ContactNumber);
                        addTextMsg(c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)) + "@" + ContactNumber, VariableBag.MSG_TYPE_CONTACT);
                    }
                }
            }
        });

        // Back presses go through onBackPress, which closes one layer per press.
        getOnBackPressedDispatcher().
                addCallback(this, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        onBackPress();
                    }
                });
    }

    // Each press closes one thing: a visible bottom sheet first, else an open emoji panel, else
    // the screen, opening the dashboard with a cleared task when no dashboard instance is alive.
    // The playing row is redrawn in every case.
    public void onBackPress() {
        if (chatViewAdapter != null) {
            chatViewAdapter.notifyItemChanged(palyView);
        }
        if (bottomSheetDialog != null && bottomSheetDialog.isVisible()) {
            bottomSheetDialog.dismiss();
        } else if (rel_emojikey != null && rel_emojikey.getVisibility() == View.VISIBLE) {
            rel_emojikey.setVisibility(View.GONE);
        } else {
            if (Delegate.dashBoardActivity == null) {
                Intent mStartActivity = new Intent(ChatViewActivity.this, DashBoardActivity.class);
                mStartActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mStartActivity);
            }
            finish();
        }
    }

    private static void onDownloadStarted() {

    }

    private static void onDownloadPaused() {

    }

    private static void onDownloadProgress(Progress progress) {

    }

    private static void onDownloadCancelled() {

    }

    // Prepares the loaded screen: shows the loader, hides the list and status text, sets the call
    // button, starts the first load with mode "1", fills the header and wires navigation. The call
    // button is hidden when publicMobile is null, blank or "1" and shown otherwise, and sentTo "1"
    // shows it regardless; publicMobile "1" with sentTo "1" ends visible.
    public void initCodeData() {
        Tools.log("@@", userProfile);
        progressBar.setVisibility(View.VISIBLE);
        recy_chat_quotation.setVisibility(View.GONE);
        tv_stat_chat.setVisibility(View.GONE);
        if (publicMobile == null || publicMobile.trim().length() <= 0) {
            btn_audio_call.setVisibility(View.GONE);
        } else {
            if (publicMobile.equalsIgnoreCase("1")) {
                btn_audio_call.setVisibility(View.GONE);
            } else {
                btn_audio_call.setVisibility(View.VISIBLE);
            }
        }
        if (sentTo.equalsIgnoreCase("1")) {
            btn_audio_call.setVisibility(View.VISIBLE);
        }
        recordButton.setEnabled(false);
        getChats("1");
        user_name.setText(Tools.capitalize(userName));
        user_name.setSelected(true);
        // A profile URL containing "user.png" counts as the default avatar, so the initials badge
        // with short_name is shown instead of loading the image.
        if (userProfile.contains("user.png")) {
            rlt_char.setVisibility(View.VISIBLE);
            cir_user_pic.setVisibility(View.GONE);
            txtChar.setText(short_name);
        } else {
            rlt_char.setVisibility(View.GONE);
            cir_user_pic.setVisibility(View.VISIBLE);
            Tools.displayImageURL(ChatViewActivity.this, cir_user_pic, userProfile);
        }
        Tools.hideSoftKeyboard(ChatViewActivity.this, mainLayout);
        imgArrow.setOnClickListener(v -> onBackArrowClick(v));
        if (!userType.equalsIgnoreCase("gaurd")) {
            cir_user_pic.setOnClickListener(v -> onUserPicClick(v));
            user_name.setOnClickListener(v -> onUserNameClick(v));
        }
        et_msg_chat.requestFocus();


        // With sentTo "1" attachments are hidden, leaving text only; both branches keep the record
        // button hidden.
        if (sentTo.equalsIgnoreCase("1")) {
            iv_btn_send.setVisibility(View.VISIBLE);
            recordButton.setVisibility(View.GONE);
            imgAttachment.setVisibility(View.GONE);
        } else {
            imgAttachment.setVisibility(View.VISIBLE);
            iv_btn_send.setVisibility(View.VISIBLE);
            recordButton.setVisibility(View.GONE);
        }
    }

    // Can be called from a background thread: it posts a mode "2" reload to the UI thread.
    public void refreshFcm() {
        runOnUiThread(this::getFcmData);
    }

    void getFcmData() {
        getChats("2");
    }

    @SuppressLint({})
    public void updateReadAll() {
        runOnUiThread(this::markAllRead);
    }

    // Marks every loaded message read ("1") and redraws the list; with nothing loaded it does
    // nothing. It changes local state only and sends no request.
    void markAllRead() {
        if (chatRespData != null && chatViewAdapter != null) {
            for (ChatResponse.Chat chat : chatRespData.getChat()) {
                chat.setMsgStatus("1");
            }
            chatViewAdapter.notifyDataSetChanged();
        }
    }

    // Builds the emoji panel from the list cached in preferences. When the cache is missing, empty
    // or unreadable, getEmojies fetches it, stores it and calls this method again. The
    // keyboard-measuring layout listener and the emoji icon click are attached only once a list
    // exists, so without emojis the panel cannot be opened.
    final void initEmojiView() {

        List<EmojiHelper> arrayListModelEmojiHelper = null;
        try {
            arrayListModelEmojiHelper = preferenceManager.getArrayListModelEmojiHelper("emojiHelperList");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (arrayListModelEmojiHelper != null && arrayListModelEmojiHelper.size() > 0) {
            EmojiFragmentPagerAdapter emojiFragmentPagerAdapter = new EmojiFragmentPagerAdapter(ChatViewActivity.this, arrayListModelEmojiHelper, false, false, false, false);
            viewPagerSticker.setAdapter(emojiFragmentPagerAdapter);
            new TabLayoutMediator(tabLayoutSticker, viewPagerSticker, (tab, position) -> tab.setText(emojiFragmentPagerAdapter.getPageTitle(position))).attach();
            et_msg_chat.clearFocus();
            mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(this::onGlobalLayoutChanged);
            iv_keyboard_icon.setOnClickListener(v -> onEmojiIconClick(v));
        } else {
            getEmojies();
        }

    }

    // Loads the conversation and applies the reply on the UI thread. isUpdate is the load mode
    // sent to the server: "1" for the first and older loads, "2" for a refresh with a date header,
    // "0" after a send, block or delete, which replaces pending rows. Reply code "0" means the
    // other member blocked you, "1" you blocked them, "2" normal chat, "3" chat not allowed; each
    // sets the block texts and buttons before the list is touched.
    public void getChats(String isUpdate) {
        Subscriber<String> o = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Tools.log("@@@@", "getPrvChatNew: onError: " + e.getLocalizedMessage());
                runOnUiThread(() -> progressBar.setVisibility(View.GONE));
            }

            @SuppressLint({"NotifyDataSetChanged", "SetTextI18n", "BatteryLife"})
            @Override
            public void onNext(String stringResponse) {
                Tools.log("@@@@", "onNext: " + stringResponse);
                runOnUiThread(() -> {
                    try {
                        String jsonMain = GzipUtils.decrypt(stringResponse);

                        Gson gson = new Gson();
                        Type collectionType = new TypeToken<ChatResponse>() {
                        }.getType();
                        // The reply is kept in chatResponse; for normal chat it is merged into
                        // chatRespData, the list the adapter shows.
                        chatResponse = gson.fromJson(jsonMain, collectionType);
                        runOnUiThread(() -> {
                            // The first reply hides the progress bar; every reply sets the status,
                            // block texts and list below.
                            if (progressBar.getVisibility() == View.VISIBLE) {
                                progressBar.setVisibility(View.GONE);
                            }
                                recy_chat_quotation.setVisibility(View.VISIBLE);
                                tv_block_data.setText(preferenceManager.getJSONKeyStringObject("block_chat_msg"));
                                tv_block_date.setText(preferenceManager.getJSONKeyStringObject("block_chat_confirmation"));
                                if (chatResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    if (chatResponse.getResponse().equalsIgnoreCase("0")) {
                                        tv_block_date.setText(chatResponse.getBlock_user_name() + " has added you in his block list. You cannot send chat messages to him");
                                        iv_btn_send.setVisibility(View.VISIBLE);
                                        recordButton.setVisibility(View.GONE);
                                        imgAttachment.setVisibility(View.VISIBLE);
                                        tv_block_data.setVisibility(View.VISIBLE);
                                        tv_block_date.setVisibility(View.VISIBLE);
                                    } else if (chatResponse.getResponse().equalsIgnoreCase("1")) {
                                        tv_block_date.setText("You have blocked " + chatResponse.getBlock_user_name() + ". You cannot send chat messages to him");
                                        iv_btn_send.setVisibility(View.VISIBLE);
                                        recordButton.setVisibility(View.GONE);
                                        // When you blocked the member, attachments are hidden and
                                        // selfBlock turns on, so send and attach offer to unblock
                                        // instead.
                                        imgAttachment.setVisibility(View.GONE);
                                        tv_block_data.setVisibility(View.VISIBLE);
                                        tv_block_date.setVisibility(View.VISIBLE);
                                        selfBlock = true;
                                        strBlockUnBlock = "Unblock User";
                                    } else if (chatResponse.getResponse().equalsIgnoreCase("2")) {
                                        tv_block_data.setVisibility(View.GONE);
                                        tv_block_date.setVisibility(View.GONE);
                                        iv_btn_send.setVisibility(View.VISIBLE);
                                        recordButton.setVisibility(View.GONE);
                                        imgAttachment.setVisibility(View.VISIBLE);
                                        strBlockUnBlock = "Block User";
                                    } else if (chatResponse.getResponse().equalsIgnoreCase("3")) {
                                        strBlockUnBlock = "Chat not allowed";

                                        // Code "3": for sentTo other than "1" the input is cleared
                                        // and disabled; for "1" only a stored notice text is shown
                                        // and input stays open.
                                        if (!sentTo.equalsIgnoreCase("1")) {
                                            tv_block_data.setVisibility(View.VISIBLE);
                                            tv_block_date.setVisibility(View.VISIBLE);
                                            tv_block_data.setText("");
                                            tv_block_date.setText(chatResponse.getBlock_user_name() + " block chat facility from settings.You cannot send messages to him");
                                            iv_btn_send.setVisibility(View.VISIBLE);
                                            imgAttachment.setVisibility(View.GONE);
                                            et_msg_chat.setText("");
                                            et_msg_chat.setEnabled(false);
                                        } else {
                                            tv_block_data.setVisibility(View.VISIBLE);
                                            tv_block_date.setVisibility(View.VISIBLE);
                                            tv_block_data.setText("");
                                            tv_block_date.setText(preferenceManager.getKeyValueString("public_electric_tell"));
                                        }
                                    }
                                }
                                Tools.log("@@", "chatgson: " + gson.toJson(chatResponse));
                                if (chatResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    if (chatResponse.getResponse().equalsIgnoreCase("2")) {// normal message
                                        // First normal reply: the adapter is created only when
                                        // there are messages. An empty chat shows the welcome text
                                        // and leaves chatViewAdapter null, so the next load takes
                                        // this branch again.
                                        if (chatViewAdapter == null) {
                                            if (chatResponse.getChat().size() > 0) {
                                                tv_stat_chat.setVisibility(View.GONE);
                                                recy_chat_quotation.setVisibility(View.VISIBLE);
                                                chatRespData = chatResponse;
                                                chatViewAdapter = new ChatViewAdapter(ChatViewActivity.this, chatRespData, tv_block_date);
                                                recy_chat_quotation.setAdapter(chatViewAdapter);
                                                recy_chat_quotation.scrollToPosition(chatViewAdapter.getItemCount() - 1);
                                            } else {
                                                tv_stat_chat.setVisibility(View.VISIBLE);
                                                recy_chat_quotation.setVisibility(View.GONE);
                                                tv_stat_chat.setText("Welcome to your chat messages ðŸ˜Š\nYou have no messages.");
                                            }
                                        } else {
                                            // Mode "1" with a list already shown: reply rows are
                                            // inserted at the front in their order, so shown [C,
                                            // D] and reply [A, B] give [A, B, C, D]. The adapter
                                            // is rebuilt and the list scrolls to the reply size,
                                            // here 2, the first previously shown row.
                                            if (isUpdate.equalsIgnoreCase("1")) {//older
                                                if (chatRespData == null) {
                                                    chatRespData = new ChatResponse();
                                                    chatRespData.setResponse("2");
                                                    chatRespData.setStatus(VariableBag.SUCCESS_CODE);
                                                }
                                                if (chatResponse.getChat().size() > 0) {
                                                    tv_stat_chat.setVisibility(View.GONE);
                                                    recy_chat_quotation.setVisibility(View.VISIBLE);
                                                    for (int i = 0; i < chatResponse.getChat().size(); i++) {
                                                        chatRespData.getChat().add(i, chatResponse.getChat().get(i));
                                                    }
                                                    recy_chat_quotation.setAdapter(null);
                                                    chatViewAdapter = new ChatViewAdapter(ChatViewActivity.this, chatRespData, tv_block_date);
                                                    recy_chat_quotation.setAdapter(chatViewAdapter);
                                                    recy_chat_quotation.smoothScrollToPosition(chatResponse.getChat().size());
                                                }
                                            } else {
                                                if (chatRespData == null) {
                                                    chatRespData = new ChatResponse();
                                                    chatRespData.setResponse("2");
                                                    chatRespData.setStatus(VariableBag.SUCCESS_CODE);
                                                }
                                                // The last visible position is read before any rows
                                                // are added.
                                                int bottomPosition = ((LinearLayoutManager) recy_chat_quotation.getLayoutManager()).findLastVisibleItemPosition();
                                                if (chatResponse.getChat().size() > 0) {
                                                    tv_stat_chat.setVisibility(View.GONE);
                                                    recy_chat_quotation.setVisibility(View.VISIBLE);
                                                    List<ChatResponse.Chat> chats = new ArrayList<>();
                                                    for (int i = 0; i < chatResponse.getChat().size(); i++) {

                                                        // On a "2" refresh a copy of the first row of the
                                                        // reply is marked as a date header with myMsg "2",
                                                        // and that copy is added ahead of the real rows.
                                                        // The original row keeps its own fields.
                                                        if (i == 0 && isUpdate.equalsIgnoreCase("2")) {
                                                            ChatResponse.Chat chatDate = gson.fromJson(gson.toJson(chatResponse.getChat().get(0)), ChatResponse.Chat.class);
                                                            chatDate.setDate(true);
                                                            chatDate.setMyMsg("2");
                                                            chats.add(chatDate);
                                                            chatRespData.getChat().add(chatDate);
                                                        }
                                                        String dateStr = chatResponse.getChat().get(i).getStringDate();
                                                        String matchingStr = chatResponse.getChat().get(i).getMsgDate();
                                                        // A row is kept only when its string date differs
                                                        // from its message date. When isUpdate is "2", each
                                                        // kept row is added to chatRespData here and the
                                                        // addAll below is skipped.
                                                        if (!dateStr.equals(matchingStr)) {
                                                            chats.add(chatResponse.getChat().get(i));
                                                            if (isUpdate.equalsIgnoreCase("2")) {
                                                                chatRespData.getChat().add(chatResponse.getChat().get(i));
                                                            }
                                                        }
                                                    }
                                                    chatResponse.setChat(chats);
                                                    // A reload after a send brings the stored copy
                                                    // of each pending ("Just now") row: it takes its place.
                                                    if (isUpdate.equalsIgnoreCase("0")) {
                                                        chatRespData.getChat().removeIf(chat -> "Just now".equalsIgnoreCase(chat.getMsgDate()));
                                                    }
                                                    // Mode "2" already appended its rows inside the
                                                    // loop, so only other modes append the filtered list
                                                    // here.
                                                    if (!isUpdate.equalsIgnoreCase("2"))
                                                        chatRespData.getChat().addAll(chatResponse.getChat());
                                                    chatViewAdapter.notifyDataSetChanged();
                                                }
                                                // valAdd = bottomPosition + (size - 1 -
                                                // bottomPosition), which is always size - 1, so the
                                                // banner test 0 < valAdd - 3 holds when the list has
                                                // more than four rows. Example: 10 rows give valAdd
                                                // 9 and 9 - 3 = 6.
                                                int newBottomPosition = chatRespData.getChat().size();
                                                int lastVal = (newBottomPosition - 1) - bottomPosition;
                                                int valAdd = bottomPosition + lastVal;
                                                // After a send the list jumps to the bottom and the
                                                // banner is hidden. The reply counts here use the
                                                // filtered list set by setChat above when the reply
                                                // had rows, and a read receipt goes out only for
                                                // more than one row.
                                                if (isUpdate.equalsIgnoreCase("0")) {
                                                    recy_chat_quotation.scrollToPosition(newBottomPosition - 1);
                                                    relLayNewMessage.setVisibility(View.GONE);
                                                    if (chatResponse.getChat().size() > 1) {
                                                        callReadToUser();
                                                    }
                                                } else {
                                                    // In this branch isUpdate is not "1", so of the two
                                                    // listed modes only "2" can show the banner.
                                                    if (chatResponse.getChat().size() > 1 && (isUpdate.equalsIgnoreCase("1") || isUpdate.equalsIgnoreCase("2")) && 0 < valAdd - 3) {
                                                        relLayNewMessage.setVisibility(View.VISIBLE);
                                                    } else {
                                                        relLayNewMessage.setVisibility(View.GONE);
                                                    }
                                                    if (chatResponse.getChat().size() > 1) {
                                                        callReadToUser();
                                                    }

                                                    recy_chat_quotation.smoothScrollToPosition(newBottomPosition - 1);
                                                }
                                            }
                                        }
                                    } else {// Alternate Channel
                                        // Other success codes: mode "0" replaces chatRespData with
                                        // the whole reply; other modes only refresh an existing
                                        // adapter and leave chatRespData as it was.
                                        if (isUpdate.equalsIgnoreCase("0")) {
                                            chatRespData = chatResponse;
                                            if (chatViewAdapter == null) {
                                                chatViewAdapter = new ChatViewAdapter(ChatViewActivity.this, chatResponse, tv_block_date);
                                                recy_chat_quotation.setAdapter(chatViewAdapter);
                                                recy_chat_quotation.scrollToPosition(chatViewAdapter.getItemCount() - 1);

                                            } else {
                                                chatViewAdapter.UpdateData(chatResponse);
                                            }
                                        } else if (chatViewAdapter != null) {
                                            chatViewAdapter.UpdateData(chatResponse);
                                            recy_chat_quotation.scrollToPosition(chatViewAdapter.getItemCount() - 1);
                                        }
                                    }
                                } else if (chatResponse.getResponse().equalsIgnoreCase("0") || chatResponse.getResponse().equalsIgnoreCase("1")) {
                                    if (chatResponse.getResponse().equalsIgnoreCase("0")) {
                                        if (chatResponse.getAccess_status().equalsIgnoreCase("0")) {
                                            chatViewAdapter = new ChatViewAdapter(ChatViewActivity.this, chatResponse, tv_block_date);
                                            recy_chat_quotation.setAdapter(chatViewAdapter);
                                            int index = 0;
                                            if (chatResponse.getChat().size() > 0) {
                                                index = 1;
                                            }
                                            recy_chat_quotation.scrollToPosition(chatViewAdapter.getItemCount() - index);
                                        } else {
                                            if (chatResponse.getChat().size() > 0) {
                                                tv_stat_chat.setVisibility(View.GONE);
                                                recy_chat_quotation.setVisibility(View.VISIBLE);
                                                tv_stat_chat.setText("");
                                                chatRespData = chatResponse;
                                                chatViewAdapter = new ChatViewAdapter(ChatViewActivity.this, chatRespData, tv_block_date);
                                                recy_chat_quotation.setAdapter(chatViewAdapter);
                                                recy_chat_quotation.scrollToPosition(chatViewAdapter.getItemCount() - 1);
                                            } else {
                                                tv_stat_chat.setVisibility(View.VISIBLE);
                                                recy_chat_quotation.setVisibility(View.GONE);
                                                // An empty chat in this case shows a prompt naming
                                                // the member instead of the list.
                                                tv_stat_chat.setText("Say " + chatResponse.getBlock_user_name() + " to add number in contact");
                                            }
                                        }
                                    } else {
                                        // Code "1" here clears and disables the input.
                                        et_msg_chat.setText("");
                                        et_msg_chat.setEnabled(false);
                                    }
                                } else {
                                    // Any other reply hides the list and shows the status text
                                    // with whatever it already holds.
                                    tv_stat_chat.setVisibility(View.VISIBLE);
                                    recy_chat_quotation.setVisibility(View.GONE);
                                }
                        });
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                });
            }
        };
        call.getPrvChat("getPrvChatNew", preferenceManager.getRegisteredUserId(), userId, preferenceManager.getSocietyId(), sentTo, isUpdate, 0).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(o);
    }

    // chatResponse holds the last parsed reply; chatRespData is the merged list the adapter shows
    // and the send methods append pending rows to.
    public ChatResponse chatResponse = null;
    ChatResponse chatRespData;

    // Fetches the emoji sets from the common JSON endpoint with its own client. A status "200"
    // reply is cached under "emojiHelperList" and initEmojiView runs again on the UI thread;
    // errors are only printed.
    public void getEmojies() {

        RestCall call = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);
        Subscriber<EmojiResponse> o = new Subscriber<EmojiResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(() -> e.printStackTrace());

            }

            @Override
            public void onNext(EmojiResponse emojiResponse) {
                runOnUiThread(() -> {
                    if (emojiResponse.getStatus().equalsIgnoreCase("200")) {
                        preferenceManager.setArrayListModelEmojiHelper("emojiHelperList", emojiResponse.getEmoji());
                        initEmojiView();
                    }
                });
            }
        };
        call.getEmoji("getEmoji").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(o);
    }

    // Inserts the emoji at the cursor or replaces the selection. Negative selection values are
    // clamped to 0, and min/max handles a selection made backwards: start 5 and end 2 replace
    // characters 2 to 5.
    @SuppressLint({})
    public void setEmoji(String emojicon) {
        int start = Math.max(et_msg_chat.getSelectionStart(), 0);
        int end = Math.max(et_msg_chat.getSelectionEnd(), 0);
        et_msg_chat.getText().replace(Math.min(start, end), Math.max(start, end), emojicon, 0, emojicon.length());
    }

    // Reuses the popup built in onCreate; the listener is set again on each show and routes clicks
    // to onMenuItemSelected.
    public void showMenu(View v) {
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                return onMenuItemSelected(menuItem);
            }
        });
        popupMenu.show();
    }

    // Block opens a confirmation worded from strBlockUnBlock and consumes the click. Report opens
    // ReportPostFragment for userId with type "3" and then returns false, like any other item.
    private boolean onMenuItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_block) {
            FincasysDialog sweetAlertDialog = new FincasysDialog(this, 3);
            sweetAlertDialog.setTitleText("Are you sure to " + strBlockUnBlock + " this user?");
            sweetAlertDialog.setCancelText("Cancel");
            sweetAlertDialog.setConfirmText(strBlockUnBlock);
            sweetAlertDialog.setCancelable(false);
            sweetAlertDialog.setCancelClickListener(sDialog -> sDialog.dismiss());
            sweetAlertDialog.setConfirmClickListener(sDialog -> onBlockConfirmed(sDialog));
            sweetAlertDialog.show();
            return true;
        } else if (menuItem.getItemId() == R.id.action_report) {
            ReportPostFragment v = new ReportPostFragment(userId, "3");
            v.show(getSupportFragmentManager(), "reportDialog");
        }
        return false;
    }

    void onBlockConfirmed(FincasysDialog sDialog) {
        sDialog.dismiss();
        if (strBlockUnBlock.equalsIgnoreCase("Block User")) {
            callNetworkBlock();
        } else if (strBlockUnBlock.equalsIgnoreCase("Unblock User")) {
            callNetworkUnBlock();
        }
    }

    // Sends a location message. The coordinates travel as one "lat,long" string, so 23.0 and 72.5
    // give "23.0,72.5", and the address is the message text. With a list shown, a pending
    // uploading row is appended and success reloads with mode "0"; without one the same request is
    // sent and the reply only parsed, with no list change.
    private void addLocationChat(double p0, double p1, String name) {
        String s1 = p0 + "," + p1;
        if (chatRespData != null && chatViewAdapter != null) {
            List<ChatResponse.Chat> chats = chatRespData.getChat();
            ChatResponse.Chat chat = new ChatResponse.Chat();
            chat.setChatId("0");
            chat.setDate(false);
            chat.setMsgType(VariableBag.MSG_TYPE_LOCATION);
            chat.setMyMsg("1");
            chat.setMsgBy(preferenceManager.getRegisteredUserId());
            chat.setMsgDate("Just now");
            chat.setMsgStatus("0");
            chat.setUploading(true);
            chat.setMsgDateView("");
            chat.setMsgData(name);
            chat.setMsgImg("");
            chat.setLocation_lat_long(s1);

            chats.add(chat);

            // UpdateData gives the enlarged chatRespData to the adapter before the list scrolls to
            // the new last row.
            chatViewAdapter.UpdateData(chatRespData);
            recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);

            Subscriber<String> o = new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> e.printStackTrace());
                }

                @Override
                public void onNext(String stringResponse) {
                    runOnUiThread(() -> {
                        try {
                            String jsonMain = GzipUtils.decrypt(stringResponse);
                            Gson gson = new Gson();
                            CommonResponse commonResponse = gson.fromJson(jsonMain, CommonResponse.class);
                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                getChats("0");
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    });

                }
            };
            call.addChatMsg("addChatNew", preferenceManager.getSocietyId(), chatReplyId, preferenceManager.getRegisteredUserId(), userId, name, sentTo, preferenceManager.getUserName(), preferenceManager.getKeyValueString(VariableBag.USER_PROFILE), preferenceManager.getUserName(), preferenceManager.getKeyValueString(VariableBag.BLOCK_NAME), preferenceManager.getKeyValueString(VariableBag.Country_Code) + preferenceManager.getKeyValueString("mobile"), VariableBag.MSG_TYPE_LOCATION, s1, (preferenceManager.getKeyValueBoolean("privecy")) ? "0" : "1").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(o);
        } else {
            Subscriber<String> o = new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(() -> e.printStackTrace());
                }

                @Override
                public void onNext(String stringResponse) {
                    runOnUiThread(() -> {
                        try {
                            String jsonMain = GzipUtils.decrypt(stringResponse);
                            Gson gson = new Gson();
                            CommonResponse commonResponse = gson.fromJson(jsonMain, CommonResponse.class);
                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    });
                }
            };
            call.addChatMsg("addChatNew", preferenceManager.getSocietyId(), chatReplyId, preferenceManager.getRegisteredUserId(), userId, name, sentTo, preferenceManager.getUserName(), preferenceManager.getKeyValueString(VariableBag.USER_PROFILE), preferenceManager.getUserName(), preferenceManager.getKeyValueString(VariableBag.BLOCK_NAME), preferenceManager.getKeyValueString(VariableBag.Country_Code) + preferenceManager.getKeyValueString("mobile"), VariableBag.MSG_TYPE_LOCATION, s1, (preferenceManager.getKeyValueBoolean("privecy")) ? "0" : "1").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(o);

        }

    }

    // Sends a text or contact message of the given type, clearing the input and hiding the reply
    // bar first. With a list loaded a pending row dated "Just Now" is appended; a later mode "0"
    // reload drops it through the case-insensitive "Just now" match. The reply goes to
    // ChatViewActivityResponseRunnable with id 9 on the UI thread.
    private void addTextMsg(String msg, String type) {
        et_msg_chat.setText("");
        rlReplyLayout.setVisibility(View.GONE);
        if (chatRespData != null) {
            ChatResponse.Chat chat = new ChatResponse.Chat();
            chat.setMyMsg("1");
            chat.setMsgData(msg);
            chat.setMsgDate("Just Now");
            chat.setMsgStatus("0");
            chat.setMsgType(type);
            chat.setChatIdReply(chatReplyId);
            if (isImageReply) {
                chat.setReplyMsgType("1");
                chat.setReplyMsgImg(chatReplyMessage);
                chat.setReplyMsg("");
            } else {
                chat.setReplyMsgType("0");
                chat.setReplyMsgImg("");
                chat.setReplyMsg(chatReplyMessage);
            }
            chatRespData.getChat().add(chat);
            // Without an adapter the row joins the data but is not drawn until one exists.
            if (chatViewAdapter != null) {
                chatViewAdapter.notifyDataSetChanged();
                recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);
            }
        }

        Subscriber<String> o = new TextMessageSubscriber(this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(() -> e.printStackTrace());
            }

            @Override
            public void onNext(String stringResponse) {
                runOnUiThread(new ChatViewActivityResponseRunnable(this, stringResponse, 9));
            }
        };

        // The "privecy" preference is inverted on the wire: true sends "0" and false sends "1".
        call.addChatMsg("addChatNew", preferenceManager.getSocietyId(), chatReplyId, preferenceManager.getRegisteredUserId(), userId, msg, sentTo, preferenceManager.getUserName(), preferenceManager.getKeyValueString(VariableBag.USER_PROFILE), preferenceManager.getUserName(), preferenceManager.getKeyValueString(VariableBag.BLOCK_NAME), preferenceManager.getKeyValueString(VariableBag.Country_Code) + preferenceManager.getKeyValueString("mobile"), type, "", (preferenceManager.getKeyValueBoolean("privecy")) ? "0" : "1").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(o);

    }

    // Uploads the previewed images with their captions. Each image is compressed by
    // prepareFilePart and sent as form field chat_doc[i], with its caption at the same index in
    // rDesc; the notification title lists the file names one per line, so a.jpg and b.jpg give
    // chat_doc[0], chat_doc[1] and the title "a.jpg\nb.jpg\n". With a list shown, pending
    // uploading rows are appended first. Success cancels the notification and reloads with mode
    // "0".
    public void postImagesToServer(List<ChatImageHelper> filePathstemp) {
        if (bottomSheetDialog != null && bottomSheetDialog.isVisible()) {
            bottomSheetDialog.dismiss();
        }
        // For images the duration field is fixed at "00:00"; it fills the argument slot where
        // postDocToServer passes the real duration.
        RequestBody rSocietyVilla = RequestBody.create("00:00", MediaType.get("text/plain"));
        RequestBody rSenderProfile = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.USER_PROFILE), MediaType.get("text/plain"));
        RequestBody rSenderName = RequestBody.create(preferenceManager.getUserName(), MediaType.get("text/plain"));
        RequestBody rSenderBlockId = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.BLOCK_NAME), MediaType.get("text/plain"));
        RequestBody rContact = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.Country_Code) + preferenceManager.getKeyValueString("mobile"), MediaType.get("text/plain"));
        RequestBody rContactStatus = RequestBody.create((preferenceManager.getKeyValueBoolean("privecy")) ? "0" : "1", MediaType.get("text/plain"));
        RequestBody rImgDstr = RequestBody.create("", MediaType.get("text/plain"));
        RequestBody rImgType = RequestBody.create(VariableBag.MSG_TYPE_IMAGE, MediaType.get("text/plain"));

        if (chatRespData != null && chatViewAdapter != null) {
            List<ChatResponse.Chat> chats = chatRespData.getChat();
            List<MultipartBody.Part> parts = new ArrayList<>();
            List<RequestBody> rDesc = new ArrayList<>();
            int photoCount = 0;
            StringBuilder fileName = new StringBuilder();
            for (ChatImageHelper imgPath : filePathstemp) {
                ChatResponse.Chat chat = new ChatResponse.Chat();
                chat.setChatId("0");
                chat.setDate(false);
                chat.setMsgType(VariableBag.MSG_TYPE_IMAGE);
                chat.setMyMsg("1");
                chat.setMsgDate("Just now");
                chat.setMsgStatus("0");
                chat.setUploading(true);
                chat.setMsgDateView("");
                chat.setMsgData(imgPath.getImgeMsg() + "");
                chat.setMsgImg(imgPath.getImgPath());

                chats.add(chat);
                rDesc.add(RequestBody.create(imgPath.getImgeMsg(), MediaType.get("text/plain")));
                parts.add(prepareFilePart("chat_doc[" + photoCount + "]", imgPath.getImgPath(), true));
                photoCount++;
                fileName.append(getFileName(imgPath.getImgPath()));
                fileName.append("\n");
            }

            chatViewAdapter.UpdateData(chatRespData);
            recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);

            RequestBody rChatDoc = RequestBody.create("addChatWithDoc", MediaType.get("text/plain"));
            RequestBody rSocietyId = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
            RequestBody rLoginUserId = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
            RequestBody rDstrUserId = RequestBody.create(userId, MediaType.get("text/plain"));
            RequestBody rSendTo = RequestBody.create(sentTo, MediaType.get("text/plain"));
            // In this branch the sender name carries the designation in parentheses; the branch
            // without a list sends the plain name.
            RequestBody rSenderName2 = RequestBody.create(preferenceManager.getUserName() + "(" + preferenceManager.getKeyValueString(VariableBag.Designation) + ")", MediaType.get("text/plain"));
            mBuilder.setContentTitle(fileName);
            mBuilder.setContentText("Upload in progress");
            mBuilder.setAutoCancel(false);
            // An indeterminate progress bar shows movement rather than a percentage.
            mBuilder.setProgress(100, 100, true);
            mBuilder.setLights(Color.RED, 1000, 300);
            mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            mBuilder.setSmallIcon(R.drawable.logo);
            int nid = getRandomNumber(0, 1000);
            // The notification id is random below 1000, and with auto-cancel off the notification
            // stays until a success cancels it.
            mNotifyManager.notify(nid, mBuilder.build());

            new UploadSingleChatFile(nid, mBuilder, mNotifyManager, rSenderProfile, rSocietyVilla, rSenderName, rImgType, rSenderBlockId, rContact, rContactStatus, rChatDoc, rSocietyId, rLoginUserId, rDstrUserId, rSendTo, rSenderName2, rImgDstr, parts, rDesc, call, (success, message) -> runOnUiThread(() -> {
                if (success) {
                    mNotifyManager.cancel(nid);
                    getChats("0");
                }
            })).execute();

        } else {

            List<MultipartBody.Part> parts = new ArrayList<>();
            List<RequestBody> rDesc = new ArrayList<>();
            int photoCount = 0;
            StringBuilder fileName = new StringBuilder();
            for (ChatImageHelper imgPath : filePathstemp) {
                rDesc.add(RequestBody.create(imgPath.getImgeMsg(), MediaType.get("text/plain")));
                parts.add(prepareFilePart("chat_doc[" + photoCount + "]", imgPath.getImgPath(), true));
                photoCount++;
                fileName.append(getFileName(imgPath.getImgPath()));
                fileName.append("\n");
            }
            RequestBody rChatDoc = RequestBody.create("addChatWithDoc", MediaType.get("text/plain"));
            RequestBody rSocietyId = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
            RequestBody rLoginUserId = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
            RequestBody rDstrUserId = RequestBody.create(userId, MediaType.get("text/plain"));
            RequestBody rSendTo = RequestBody.create(sentTo, MediaType.get("text/plain"));
            RequestBody rSenderName2 = RequestBody.create(preferenceManager.getUserName(), MediaType.get("text/plain"));
            mBuilder.setContentTitle(fileName);
            mBuilder.setContentText("Upload in progress");
            mBuilder.setAutoCancel(false);
            mBuilder.setProgress(100, 100, true);
            mBuilder.setLights(Color.RED, 1000, 300);
            mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            mBuilder.setSmallIcon(R.drawable.logo);
            int nid = getRandomNumber(0, 1000);
            mNotifyManager.notify(nid, mBuilder.build());
            new UploadSingleChatFile(nid, mBuilder, mNotifyManager, rSenderProfile, rSocietyVilla, rSenderName, rImgType, rSenderBlockId, rContact, rContactStatus, rChatDoc, rSocietyId, rLoginUserId, rDstrUserId, rSendTo, rSenderName2, rImgDstr, parts, rDesc, call, (success, message) -> runOnUiThread(() -> {
                if (success) {
                    getChats("0");
                    mNotifyManager.cancel(nid);
                }
            })).execute();

        }
    }

    // Uploads documents, audio or video of type chatType. The duration field comes from the first
    // file for audio and video, else "00:00". When part is given it is sent for every path instead
    // of one built from the file, and files are not compressed here. Each path gets an empty
    // description and, with a list shown, a pending row holding its name and size.
    public void postDocToServer(List<String> filePathstemp, String chatType, MultipartBody.Part part) {
        RequestBody rSenderProfile = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.USER_PROFILE), MediaType.get("text/plain"));
        RequestBody rSenderName = RequestBody.create(preferenceManager.getUserName(), MediaType.get("text/plain"));
        RequestBody rImgType = RequestBody.create(chatType, MediaType.get("text/plain"));
        RequestBody rSenderBlockId = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.BLOCK_NAME), MediaType.get("text/plain"));
        RequestBody rContact = RequestBody.create(preferenceManager.getKeyValueString(VariableBag.Country_Code) + preferenceManager.getKeyValueString("mobile"), MediaType.get("text/plain"));
        RequestBody rContactStatus = RequestBody.create((preferenceManager.getKeyValueBoolean("privecy")) ? "0" : "1", MediaType.get("text/plain"));
        RequestBody rImgDstr = RequestBody.create(((chatType.equalsIgnoreCase(VariableBag.MSG_TYPE_AUDIO) || chatType.equalsIgnoreCase(VariableBag.MSG_TYPE_VIDEO)) ? Tools.getDuration(new File(filePathstemp.get(0))) : "00:00"), MediaType.get("text/plain"));
        if (chatRespData != null && chatViewAdapter != null) {
            List<ChatResponse.Chat> chats = chatRespData.getChat();
            List<MultipartBody.Part> parts = new ArrayList<>();
            List<RequestBody> rDesc = new ArrayList<>();
            int photoCount = 0;
            StringBuilder fileName = new StringBuilder();
            for (String imgPath : filePathstemp) {
                ChatResponse.Chat chat = new ChatResponse.Chat();
                chat.setChatId("0");
                chat.setDate(false);
                chat.setMsgType(chatType);
                chat.setFile_original_name(getFileName(imgPath));
                // Size in whole kilobytes, rounded down: 2,560,000 bytes / 1024 = 2500.
                int size = Integer.parseInt(String.valueOf(new File(imgPath).length() / 1024));
                chat.setFile_size(String.valueOf(size));
                chat.setMyMsg("1");
                chat.setMsgDate("Just now");
                chat.setMsgStatus("0");
                chat.setUploading(true);
                chat.setMsgDateView("");
                chat.setMsgData("");
                chat.setMsgImg(imgPath);

                chats.add(chat);
                Tools.log("@@@", "postDocToServer: " + imgPath);

                rDesc.add(RequestBody.create("", MediaType.parse("text/plain")));
                if (part == null) {
                    parts.add(prepareFilePart("chat_doc[" + photoCount + "]", imgPath, false));
                } else {
                    parts.add(part);
                }
                photoCount++;
                fileName.append(getFileName(imgPath));
                fileName.append("\n");
            }

            chatViewAdapter.UpdateData(chatRespData);
            recy_chat_quotation.scrollToPosition(chatRespData.getChat().size() - 1);

            RequestBody rChatDoc = RequestBody.create("addChatWithDoc", MediaType.get("text/plain"));
            RequestBody rSocietyId = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
            RequestBody rLoginUserId = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
            RequestBody rDstrUserId = RequestBody.create(userId, MediaType.get("text/plain"));
            RequestBody rSendTo = RequestBody.create(sentTo, MediaType.get("text/plain"));
            RequestBody rSenderName2 = RequestBody.create(preferenceManager.getUserName(), MediaType.get("text/plain"));
            RequestBody rReplyId = RequestBody.create("", MediaType.get("text/plain"));
            mBuilder.setContentTitle(fileName);
            mBuilder.setContentText("Upload in progress");
            mBuilder.setAutoCancel(false);
            mBuilder.setProgress(100, 100, true);
            mBuilder.setLights(Color.RED, 1000, 300);
            mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            mBuilder.setSmallIcon(R.drawable.logo);
            int nid = getRandomNumber(0, 1000);
            mNotifyManager.notify(nid, mBuilder.build());

            new UploadSingleChatFile(nid, mBuilder, mNotifyManager, rSenderProfile, rImgDstr, rSenderName, rImgType, rSenderBlockId, rContact, rContactStatus, rChatDoc, rSocietyId, rLoginUserId, rDstrUserId, rSendTo, rSenderName2, rReplyId, parts, rDesc, call, (success, message) -> runOnUiThread(() -> {
                if (success) {
                    getChats("0");

                    mNotifyManager.cancel(nid);
                }
            })).execute();
        } else {

            List<MultipartBody.Part> parts = new ArrayList<>();
            List<RequestBody> rDesc = new ArrayList<>();
            int photoCount = 0;
            StringBuilder fileName = new StringBuilder();
            for (String imgPath : filePathstemp) {
                rDesc.add(RequestBody.create("", MediaType.get("text/plain")));
                if (part == null) {
                    parts.add(prepareFilePart("chat_doc[" + photoCount + "]", imgPath, false));
                } else {
                    parts.add(part);
                }
                photoCount++;
                fileName.append(getFileName(imgPath));
                fileName.append("\n");
            }
            RequestBody rChatDoc = RequestBody.create("addChatWithDoc", MediaType.get("text/plain"));
            RequestBody rSocietyId = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("text/plain"));
            RequestBody rLoginUserId = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("text/plain"));
            RequestBody rDstrUserId = RequestBody.create(userId, MediaType.get("text/plain"));
            RequestBody rSendTo = RequestBody.create(sentTo, MediaType.get("text/plain"));
            RequestBody rSenderName2 = RequestBody.create(preferenceManager.getUserName(), MediaType.get("text/plain"));
            RequestBody rReplyId = RequestBody.create("", MediaType.get("text/plain"));
            mBuilder.setContentTitle(fileName);
            mBuilder.setContentText("Upload in progress");
            mBuilder.setAutoCancel(false);
            mBuilder.setProgress(100, 100, true);
            mBuilder.setLights(Color.RED, 1000, 300);
            mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
            mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            mBuilder.setSmallIcon(R.drawable.logo);
            int nid = getRandomNumber(0, 1000);
            mNotifyManager.notify(nid, mBuilder.build());

            new UploadSingleChatFile(nid, mBuilder, mNotifyManager, rSenderProfile, rImgDstr, rSenderName, rImgType, rSenderBlockId, rContact, rContactStatus, rChatDoc, rSocietyId, rLoginUserId, rDstrUserId, rSendTo, rSenderName2, rReplyId, parts, rDesc, call, (success, message) -> runOnUiThread(() -> {
                if (success) {
                    getChats("0");
                    mNotifyManager.cancel(nid);
                }
            })).execute();

        }
    }


    // An upload's UI step (ChatViewActivityTask): on success its notification goes and the chat
    // reloads.
    void uploadFinished(boolean success, int nid) {
        if (success) {
            mNotifyManager.cancel(nid);
            getChats("0");
        }
    }

    @SuppressLint({})
    void onPhotoResult() {
        // Opens the photo preview rather than sending at once; the toast shows meanwhile.
        setHandelImage(filePathstemp);
        Tools.toast(ChatViewActivity.this, "Loading wait please", VariableBag.ERROR);
    }

    // Opens the preview 500 ms later with the same list object, so its contents at that moment are
    // what showChatImages wraps.
    public void setHandelImage(ArrayList<String> filePathstemp) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> showChatImages(filePathstemp), 500);
    }

    @SuppressLint({})
    void onGalleryResult() {
        setHandelImage(filePathstemp);
        Tools.toast(ChatViewActivity.this, "Loading wait please", VariableBag.ERROR);
    }

    @SuppressLint({})
    void onFileResult() {
        // Files skip the preview and upload at once with the part prepared in
        // VariableBag.partsFilePick.
        postDocToServer(filePathstemp, VariableBag.MSG_TYPE_FILE, VariableBag.partsFilePick);
        Tools.toast(ChatViewActivity.this, "Loading wait please", VariableBag.ERROR);
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Inflates the delete menu for multi-select; onPrepareActionMode returns false to report
        // no menu update.
        MenuInflater inflater = mode.getMenuInflater();
        inflater.inflate(R.menu.chat_select_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Delete joins the selected ids with commas and drops the trailing one, so ids 12 and 15
        // give "12,15". The string is built before the selection is cleared, and finishing the
        // action mode resets the selection and the adapter highlights.
        if (item.getItemId() == R.id.action_delete) {
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < selectedMessage.size(); i++) {
                ids.append(selectedMessage.get(i).getChatId());
                ids.append(",");
            }
            deleteMessage(Tools.removeLastCharacter(ids.toString()));
            actionMode.finish();
            isMultiSelect = false;
            selectedMessage = new ArrayList<>();
            chatViewAdapter.setSelectedIds(new ArrayList<ChatResponse.Chat>());
            return true;
        }
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Resets all selection state whenever the bar closes, including by back; the adapter
        // exists here because selection starts from a list row.
        actionMode = null;
        isMultiSelect = false;
        selectedMessage = new ArrayList<>();
        chatViewAdapter.setSelectedIds(new ArrayList<ChatResponse.Chat>());
    }

    // Deletes the given comma-separated ids. On success it reloads with mode "0" and marks the
    // current rows read at once, before that reload returns; a failure toasts the server message.
    private void deleteMessage(String chatIds) {
        tools.showLoading();
        Subscriber<String> subscriber = new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(() -> tools.stopLoading());
            }

            @Override
            public void onNext(String stringResponse) {
                runOnUiThread(() -> {
                    tools.stopLoading();
                    try {
                        String jsonMain = GzipUtils.decrypt(stringResponse);
                        Gson gson = new Gson();
                        CommonResponse commonResponse = gson.fromJson(jsonMain, CommonResponse.class);
                        if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            getChats("0");
                            markAllRead();
                        } else {
                            Tools.toast(ChatViewActivity.this, commonResponse.getMessage(), VariableBag.ERROR);
                        }
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }

                });
            }
        };
        call.deleteChatMulti("deleteChatMulti", preferenceManager.getRegisteredUserId(), chatIds, preferenceManager.getSocietyId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(subscriber);

    }

    // Opens the reply bar for the swiped row, skipping date header rows. msgType picks the
    // preview: "1" image, "2" document name, "3" audio box, "4" location name from msgData, "5"
    // contact text from msgData, anything else or null the message text. Only "1" sets
    // isImageReply. The row's chat id and msgData become the quote for the next text send.
    @SuppressLint({"RestrictedApi"})
    public void showQuotedMessage(int adapterPosition) {
        if (chatRespData != null && !chatRespData.getChat().get(adapterPosition).isDate()) {
            rlReplyLayout.setVisibility(View.VISIBLE);
            et_msg_chat.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_msg_chat, InputMethodManager.SHOW_IMPLICIT);
            if (chatRespData.getChat().get(adapterPosition).getMsgType() != null && chatRespData.getChat().get(adapterPosition).getMsgType().equalsIgnoreCase("1")) {
                ivReplyImage.setVisibility(View.VISIBLE);
                tvReplyMessage.setVisibility(View.GONE);
                linAudio.setVisibility(View.GONE);
                linLocation.setVisibility(View.GONE);
                Tools.displayImage(ChatViewActivity.this, ivReplyImage, chatRespData.getChat().get(adapterPosition).getMsgImg());
                linDocument.setVisibility(View.GONE);
                isImageReply = true;
                linContact.setVisibility(View.GONE);
            } else if (chatRespData.getChat().get(adapterPosition).getMsgType() != null && chatRespData.getChat().get(adapterPosition).getMsgType().equalsIgnoreCase("2")) {
                ivReplyImage.setVisibility(View.GONE);
                linDocument.setVisibility(View.VISIBLE);
                linAudio.setVisibility(View.GONE);
                linLocation.setVisibility(View.GONE);
                tvDocName.setText(chatRespData.getChat().get(adapterPosition).getFile_original_name());
                tvReplyMessage.setVisibility(View.GONE);
                isImageReply = false;
                linContact.setVisibility(View.GONE);
            } else if (chatRespData.getChat().get(adapterPosition).getMsgType() != null && chatRespData.getChat().get(adapterPosition).getMsgType().equalsIgnoreCase("3")) {
                ivReplyImage.setVisibility(View.GONE);
                linDocument.setVisibility(View.GONE);
                linLocation.setVisibility(View.GONE);
                linAudio.setVisibility(View.VISIBLE);
                tvReplyMessage.setVisibility(View.GONE);
                isImageReply = false;
                linContact.setVisibility(View.GONE);
            } else if (chatRespData.getChat().get(adapterPosition).getMsgType() != null && chatRespData.getChat().get(adapterPosition).getMsgType().equalsIgnoreCase("4")) {
                linDocument.setVisibility(View.GONE);
                ivReplyImage.setVisibility(View.GONE);
                linAudio.setVisibility(View.GONE);
                linLocation.setVisibility(View.VISIBLE);
                tvReplyMessage.setVisibility(View.GONE);
                linContact.setVisibility(View.GONE);
                tvLocName.setText(chatRespData.getChat().get(adapterPosition).getMsgData());
                isImageReply = false;
            } else if (chatRespData.getChat().get(adapterPosition).getMsgType() != null && chatRespData.getChat().get(adapterPosition).getMsgType().equalsIgnoreCase("5")) {
                linDocument.setVisibility(View.GONE);
                ivReplyImage.setVisibility(View.GONE);
                linAudio.setVisibility(View.GONE);
                linLocation.setVisibility(View.GONE);
                linContact.setVisibility(View.VISIBLE);
                tvReplyMessage.setVisibility(View.GONE);
                tvContactName.setText(chatRespData.getChat().get(adapterPosition).getMsgData());
                isImageReply = false;
            } else {
                linLocation.setVisibility(View.GONE);
                isImageReply = false;
                linContact.setVisibility(View.GONE);
                linAudio.setVisibility(View.GONE);
                ivReplyImage.setVisibility(View.GONE);
                tvReplyMessage.setVisibility(View.VISIBLE);
                tvReplyMessage.setText("" + chatRespData.getChat().get(adapterPosition).getMsgData());
            }
            chatReplyId = chatRespData.getChat().get(adapterPosition).getChatId();
            chatReplyMessage = chatRespData.getChat().get(adapterPosition).getMsgData();
        }

    }

    // Downloads url into the app's external files folder valroRio/foldername as fileName plus
    // fle_type. On completion notifyAdapter redraws rows whose chat id equals fileName, so a row
    // refreshes only when the caller passes its chat id as fileName. Errors are logged.
    public void downloadFile(String url, String fileName, ChatResponse.Chat chat, String foldername, String fle_type) {
        String filename = fileName + fle_type;
        String dirPath = "";
        String downloadurl = url;
        Tools.log("@@@", "downloadfile: url " + downloadurl);
        Tools.log("@@@", "downloadfile: filename " + fileName);
        File folder = new File(getExternalFilesDir(null) + "/valroRio/");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        dirPath = folder.getPath() + File.separator + foldername;
        // An empty VmPolicy has no StrictMode checks, so file Uris handed to other apps afterwards
        // are not flagged.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        PRDownloader.download(downloadurl, dirPath, filename).build().
                setOnStartOrResumeListener(() -> onDownloadStarted()).setOnPauseListener(() -> onDownloadPaused()).setOnCancelListener(() -> onDownloadCancelled())
                .setOnProgressListener(progress -> onDownloadProgress(progress)).
                start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        notifyAdapter(fileName);
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        String errorMessage = "onError: " + error.getServerErrorMessage();
                        Tools.log("@@@@", errorMessage);
                    }
                });
    }

    // Opens a file with another app, choosing the MIME type by the first extension substring found
    // in the path, in the order written. ".../notes.pdf" matches ".pdf" and gets application/pdf;
    // ".docx" already matches the ".doc" test. If no activity takes the typed intent it retries
    // with the Uri alone, then toasts.
    public void openFile(Uri uri) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String path = uri.getPath();
            if (path.contains(".doc") || path.contains(".docx")) {
                intent.setDataAndType(uri, "application/msword");
            } else if (path.contains(".pdf")) {
                intent.setDataAndType(uri, "application/pdf");
            } else if (path.contains(".ppt") || path.contains(".pptx")) {
                intent.setDataAndType(uri, "application/vnd.ms-powerpoint");
            } else if (path.contains(".xls") || path.contains(".xlsx")) {
                intent.setDataAndType(uri, "application/vnd.ms-excel");
            } else if (path.contains(".zip") || path.contains(".rar")) {
                intent.setDataAndType(uri, "application/x-wav");
            } else if (path.contains(".rtf")) {
                intent.setDataAndType(uri, "application/rtf");
            } else if (path.contains(".wav") || path.contains(".mp3")) {
                intent.setDataAndType(uri, "audio/x-wav");
            } else if (path.contains(".gif")) {
                intent.setDataAndType(uri, "image/gif");
            } else if (path.contains(".jpg") || path.contains(".jpeg") || path.contains(".png")) {
                intent.setDataAndType(uri, "image/jpeg");
            } else if (path.contains(".txt")) {
                intent.setDataAndType(uri, "text/plain");
            } else if (path.contains(".3gp") || path.contains(".mpg") || path.contains(".mpeg") || path.contains(".mpe") || path.contains(".mp4") || path.contains(".avi")) {
                intent.setDataAndType(uri, "video/*");
            } else {
                intent.setDataAndType(uri, "*/*");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(uri);
                startActivity(intent);
            } catch (Exception e1) {
                e1.printStackTrace();
                Tools.toast(this, "No any document viewer found", Toast.LENGTH_LONG);
            }
        }
    }

    private void notifyAdapter(String fileName) {
        if (chatViewAdapter != null && chatRespData != null && fileName != null) {
            for (int i = 0; i < chatRespData.getChat().size(); i++) {
                if (chatRespData.getChat().get(i).getChatId() != null && chatRespData.getChat().get(i).getChatId().equalsIgnoreCase(fileName)) {
                    chatViewAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    // Builds one multipart part named by fileName, the form field such as chat_doc[0], carrying
    // the file under its own name. With isCompress the image is first compressed by Tools and the
    // compressed file is sent.
    private MultipartBody.Part prepareFilePart(String fileName, String uri, boolean isCompress) {
        File file;
        if (isCompress) {
            file = new File(Tools.compressImage(ChatViewActivity.this, uri));
        } else {
            file = new File(uri);
        }

        RequestBody requestFile =
                RequestBody.create(file, MediaType.parse("multipart/form-data"));
        return MultipartBody.Part.createFormData(fileName, file.getName(), requestFile);
    }

    // Random int in [min, max): getRandomNumber(0, 1000) gives 0 to 999. max must exceed min,
    // since Random.nextInt rejects a bound of 0 or less.
    public int getRandomNumber(int min, int max) {
        return (new Random()).nextInt((max - min)) + min;
    }

    // Last path segment: "/sdcard/a/b.jpg" gives "b.jpg".
    public String getFileName(String MediaFile) {
        File file = new File(MediaFile);
        return file.getName();
    }

    // Wraps each path with an empty caption and shows ChatImagesFragment; a failure to show it is
    // ignored.
    void showChatImages(ArrayList<String> data) {
        ArrayList<ChatImageHelper> filePathstemp = new ArrayList<>();
        for (String path : data) {
            filePathstemp.add(new ChatImageHelper(path, ""));
        }
        try {
            ChatImagesFragment als = new ChatImagesFragment(filePathstemp, false);
            als.show(getSupportFragmentManager(), "DialogViewImages");
        } catch (Exception ex) {
            ex.getLocalizedMessage();
        }
    }

    // Toggles a row in the selection. Only rows whose msgBy equals the registered user can be
    // chosen; others toast. The bar title shows the count, and removing the last one ends the
    // action mode. Nothing happens unless an action mode is running.
    final void multiSelect(int position) {
        ChatResponse.Chat chat = chatViewAdapter.getItem(position);
        if (chat != null && actionMode != null && chat.getMsgBy() != null) {
            if (chat.getMsgBy().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                if (selectedMessage.contains(chat)) {
                    selectedMessage.remove(chat);
                } else {
                    selectedMessage.add(chat);
                }
            } else {
                Tools.toast(ChatViewActivity.this, "You can only delete your own messages", Toast.LENGTH_SHORT);
            }
            if (selectedMessage.size() > 0) {
                actionMode.setTitle(String.valueOf(selectedMessage.size()));
            } else {
                actionMode.setTitle("");
                actionMode.finish();
            }
            chatViewAdapter.setSelectedIds(selectedMessage);
        }
    }

    /** The subscriber that ChatViewActivityResponseRunnable (ids 5, 6) casts to. */
    abstract static class MessageDeleteSubscriber extends Subscriber<String> {
        /**
         * The screen that ChatViewActivityResponseRunnable reaches through this subscriber.
         */
        final ChatViewActivity outer;

        MessageDeleteSubscriber(ChatViewActivity outer) {
            this.outer = outer;
        }
    }

    /** The subscriber that ChatViewActivityResponseRunnable (id 7) casts to. */
    abstract static class EmojiHelperListSubscriber extends Subscriber<EmojiResponse> {
        final ChatViewActivity outer;

        EmojiHelperListSubscriber(ChatViewActivity outer) {
            this.outer = outer;
        }
    }

    /** The subscriber that ChatViewActivityResponseRunnable (id 9) casts to. */
    abstract static class TextMessageSubscriber extends Subscriber<String> {
        final ChatViewActivity outer;

        TextMessageSubscriber(ChatViewActivity outer) {
            this.outer = outer;
        }
    }

    /** The compiled name ChatViewActivityResponseRunnable (id 3) casts its subscriber to. */
    abstract static class AnonymousClass12 extends Subscriber<String> {
        final ChatViewActivity outer;

        AnonymousClass12(ChatViewActivity outer) {
            this.outer = outer;
        }
    }

    /** The compiled name ChatViewActivityResponseRunnable (id 4) casts its subscriber to. */
    abstract static class AnonymousClass13 extends Subscriber<String> {
        final ChatViewActivity outer;

        AnonymousClass13(ChatViewActivity outer) {
            this.outer = outer;
        }
    }

    /**
     * Subscriber for one chat load of the single chat screen: the reply goes to ChatResponseRunnable
     * with the load mode, an error to ChatViewActivityResponseRunnable (id 8), both on the UI thread.
     */
    static class ChatResponseCallback extends Subscriber<String> {
        public final ChatViewActivity activity;
        /**
         * The load mode, passed unchanged to ChatResponseRunnable with each reply.
         */
        public final String isUpdate;

        ChatResponseCallback(ChatViewActivity activity, String isUpdate) {
            this.activity = activity;
            this.isUpdate = isUpdate;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            activity.runOnUiThread(new ChatViewActivityResponseRunnable(this, e, 8));
        }

        @Override
        public void onNext(String s) {
            activity.runOnUiThread(new ChatResponseRunnable(this, s, isUpdate));
        }
    }

    /**
     * Row callbacks of the single chat list (set by ChatResponseRunnable): open maps, files and
     * images, add contacts, follow replies, select and delete messages.
     */
    static class ChatUpdateCallback implements ChatViewAdapter.ChatDelete {
        public final ChatResponseCallback parent;

        ChatUpdateCallback(ChatResponseCallback parent) {
            this.parent = parent;
        }

        @Override
        public void loadmore(int start, int total) {
        }

        @Override
        public void onClick(int position) {
            // Taps select only while multi-select is on.
            if (parent.activity.isMultiSelect) {
                parent.activity.multiSelect(position);
            }
        }

        /**
         * The first long press starts multi-select with an empty selection and a support action
         * mode that uses the activity as callback; every long press then toggles its own row.
         */
        @Override
        public void onLongClick(int pos) {
            ChatViewActivity activity = parent.activity;
            if (!activity.isMultiSelect) {
                activity.selectedMessage = new ArrayList<>();
                activity.isMultiSelect = true;
                if (activity.actionMode == null) {
                    activity.actionMode = activity.startSupportActionMode(activity);
                }
            }
            activity.multiSelect(pos);
        }

        /**
         * Deletes one message by data with the stored society and language; the reply goes to
         * ChatRemoveCallback with the row position.
         */
        @Override
        public void chatDel(int pos, String data) {
            ChatViewActivity activity = parent.activity;
            activity.call.chat_delete("getdelChat", data, activity.preferenceManager.getSocietyId(), activity.preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new ChatRemoveCallback(this, pos));
        }

        @Override
        public void onImageClick(String image) {
            new ImageViewFragment(image, false).show(parent.activity.getSupportFragmentManager(), "dialogPop");
        }

        @Override
        public void onDocClick(String doc) {
            // The empty VmPolicy removes StrictMode checks before the document Uri is opened.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            parent.activity.openFile(Uri.parse(doc));
        }

        @Override
        public void locationDiration(String location, String name) {
            // location is the "lat,long" string stored by addLocationChat, opened as a maps view
            // query.
            parent.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?q=loc:" + location)));
        }

        @Override
        public void playVideo(int pos, String videoPath, ChatResponse.Chat chat) {
            // Video opens through openFile with a file Uri, after the StrictMode policy is emptied
            // so that Uri is not flagged.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            parent.activity.openFile(Uri.fromFile(new File(videoPath)));
        }

        @Override
        public void playAudio(int pos, String audioPath, File audioFile, ExoPlayerView exoPlayerView, LinearLayout lin_download, LinearLayout lin_player) {
            // The row plays the clip itself; the screen only keeps which row and player it is.
            parent.activity.viewPlay = exoPlayerView;
            playingView(pos);
        }

        @Override
        public void playingView(int pos) {
            ChatViewActivity activity = parent.activity;
            // Switching rows redraws the old one before storing the new one: palyView 3 and pos 7
            // redraws row 3 and stores 7, while pos equal to palyView returns at once.
            if (activity.palyView == pos) {
                return;
            }
            if (activity.chatViewAdapter != null) {
                activity.chatViewAdapter.notifyItemChanged(activity.palyView);
            }
            activity.palyView = pos;
        }

        @Override
        public void ContactAdd(String contact) {
            // Opens the insert-contact screen from a "name@phone" message. split with limit 2 cuts
            // at the first "@", so "Sam@15550100" gives name "Sam" and phone "15550100"; text
            // without "@" throws on split[1], which is caught and printed.
            try {
                // "name@phone"
                String[] split = contact.split("@", 2);
                Intent intent = new Intent(Intent.ACTION_INSERT);
                intent.setType("vnd.android.cursor.dir/raw_contact");
                intent.putExtra("name", split[0]);
                intent.putExtra("phone", split[1]);
                intent.putExtra("phone_type", 3);
                parent.activity.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReplyMessageClick(int layoutPosition, ChatResponse.Chat model) {
            // Scrolls to the message the tapped reply quotes.
            for (int i = 0; i < parent.activity.chatRespData.getChat().size(); i++) {
                if (parent.activity.chatRespData.getChat().get(i).getChatId().equalsIgnoreCase(model.getChatIdReply())) {
                    parent.activity.recy_chat_quotation.smoothScrollToPosition(i);
                    return;
                }
            }
        }
    }

    /**
     * Delete reply for one message of the single chat: ChatRemoveRunnable (id 0) drops the row at
     * position on the UI thread. Errors are only logged.
     */
    static class ChatRemoveCallback extends Subscriber<String> {
        public final ChatUpdateCallback parent;
        /**
         * Adapter row to drop when the delete reply arrives.
         */
        public final int position;

        ChatRemoveCallback(ChatUpdateCallback parent, int position) {
            this.parent = parent;
            this.position = position;
        }

        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            Log.e("retrofitCall", "onError: " + e.getMessage());
        }

        @Override
        public void onNext(String s) {
            parent.parent.activity.runOnUiThread(new ChatRemoveRunnable(this, s, position, 0));
        }
    }

    /**
     * The single chat screen as ChatViewRefreshMenuListener (id 0) and ChatMainRefreshRunnable (id 1)
     * reach it.
     */
    static final class ChatViewActivityInitHandler {
        /**
         * The screen whose swipeRefreshChat ChatMainRefreshRunnable stops.
         */
        public final ChatViewActivity activity;

        ChatViewActivityInitHandler(ChatViewActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Posted 2.5 s after a chat screen starts a refresh: ends its pull-to-refresh spinner. classId
     * tells what target is: 1 ChatViewActivityInitHandler, 2 ChatViewActivity.MessageDeleteSubscriber, 3
     * ChatViewGroupInitHandler, any other ChatViewGroupActivity.MessageDeleteSubscriber.
     */
    static final class ChatMainRefreshRunnable implements Runnable {
        /**
         * target is cast in run() by classId; the same runnable serves both the single and group
         * chat screens.
         */
        private final Object target;
        private final int classId;

        ChatMainRefreshRunnable(Object target, int classId) {
            this.target = target;
            this.classId = classId;
        }

        @Override
        public void run() {
            switch (classId) {
                case 1:
                    ((ChatViewActivityInitHandler) target).activity.swipeRefreshChat.setRefreshing(false);
                    return;
                case 2:
                    ((ChatViewActivity.MessageDeleteSubscriber) target).outer.swipeRefreshChat.setRefreshing(false);
                    return;
                case 3:
                    ((ChatViewGroupActivity.ChatViewGroupInitHandler) target).activity.swipeRefreshChat.setRefreshing(false);
                    return;
                default:
                    ((ChatViewGroupActivity.MessageDeleteSubscriber) target).outer.swipeRefreshChat.setRefreshing(false);
            }
        }
    }
}
