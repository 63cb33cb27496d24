/*
 * Shows a chat group's name, icon and searchable member list, and shows the edit and add-member
 * controls only to the group's creator. The RecentChat from the launch extras is the shared state.
 * Each edit is first written to its Firestore document under Society/{socket key}/Recent/{recent
 * id}, then copied into the local object, and the object is returned as the activity result under
 * "recentChatEdit". A new icon goes from a picker screen into filePathstemp, then through a
 * multipart upload whose returned URL is saved with the name. Removing a member updates Firestore,
 * refreshes the list and sends that user a push message.
 */
package com.valrorio.fireChat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.fireChat.adapter.GroupDetailsMemberListAdapter;
import com.valrorio.fireChat.createGroup.AddMoreMemberGroupActivity;
import com.valrorio.fireChat.model.MembersData;
import com.valrorio.fireChat.model.RecentChat;
import com.valrorio.fireChat.network.MySingleton;
import com.valrorio.fireChat.network.Sender;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The launch bundle must hold a "RecentChat" extra. Without any extras the views keep their layout
 * defaults and recentChat stays null.
 */
@SuppressLint("NonConstantResourceId")
public class GroupProfileActivity extends AppCompatActivity {


    private FirebaseFirestore db;
    @BindView(R.id.cir_user_pic)
    public CircularImageView cir_user_pic;
    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.user_size)
    public TextView user_size;
    @BindView(R.id.btn_edit)
    public ImageView btn_edit;
    @BindView(R.id.btn_audio_call)
    public ImageView btn_audio_call;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;
    @BindView(R.id.recyclermember)
    public RecyclerView recyclermember;
    @BindView(R.id.fab_create)
    public FloatingActionButton fab_create;
    /**
     * Created once in initCode with the full member list. Later refreshes and search results only
     * swap its data through upDateData.
     */
    public GroupDetailsMemberListAdapter newChatAdaptor;
    @BindView(R.id.back)
    public ImageView imgArrow;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    /**
     * Set only when a picture comes back from the picker, and cleared by the dialog's Cancel
     * button. editGroup uploads a file only while it is true.
     */
    private boolean flgPic = false;

    public RecentChat recentChat;
    public Intent returnIntent;
    public MembersData userMyData;
    public PreferenceManager preferenceManager;
    public Tools tools;
    public RestCall restCall;
    /**
     * Icon view inside the edit dialog. It stays null until btn_edit first runs, so onPhotoTaken
     * checks it before showing a preview.
     */
    public CircularImageView cir_group_icon;
    /**
     * Starts as the group name. btn_edit overwrites it with the dialog text before editGroup reads
     * it.
     */
    public String strGrouName;

    /**
     * Registered in onCreate, because registerForActivityResult must be called before the activity
     * is started.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;

    /**
     * Holds the picked picture's path. Each pick clears it first and onPhotoTaken adds one path,
     * so it has at most one entry.
     */
    private final List<String> filePathstemp = new ArrayList<>();


    /**
     * Sends the ids of the current members along with the chat. Request code 987 is matched again
     * in onActivityResult.
     */
    private void addNewMember() {
        ArrayList<String> userIds = new ArrayList<>();
        for (MembersData objUser : recentChat.getUserDataList()) {
            userIds.add(objUser.getUserId());
        }
        Intent intent = new Intent(GroupProfileActivity.this, AddMoreMemberGroupActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("recentChat", recentChat);
        bundle.putSerializable("userIds", userIds);
        intent.putExtras(bundle);
        startActivityForResult(intent, 987);
    }

    /**
     * Sends every text field as a multipart part; with a new picture the server reply's result is
     * the new icon URL, otherwise the existing URL is written back unchanged.
     */
    private void editGroup() {


        // Each field is sent as its own multipart form-data body, in the argument order
        // createGroupProfile takes.
        RequestBody requestCall = RequestBody.create("editGroup", okhttp3.MediaType.get("multipart/form-data"));
        RequestBody requestSocietyId = RequestBody.create(preferenceManager.getSocietyId(), okhttp3.MediaType.get("multipart/form-data"));
        RequestBody requestUserId = RequestBody.create(preferenceManager.getRegisteredUserId(), okhttp3.MediaType.get("multipart/form-data"));
        RequestBody requestGName = RequestBody.create(strGrouName, okhttp3.MediaType.get("multipart/form-data"));
        RequestBody requestGId = RequestBody.create(preferenceManager.getLanguageId(), okhttp3.MediaType.get("multipart/form-data"));

        if (flgPic && !filePathstemp.isEmpty()) {

            // Uploads the picked path only while filePathstemp still holds one.
            File file = new File(Tools.compressImage(this, filePathstemp.get(0)));
            RequestBody requestFile = RequestBody.create(file, MediaType.parse("multipart/form-data"));

            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part multipartBody = MultipartBody.Part.createFormData("group_icon", file.getName(), requestFile);
            tools.showLoading();
            // subscribeOn io runs the call off the main thread, and observeOn newThread keeps the
            // callbacks off it as well. That is why the view changes below go through
            // runOnUiThread.
            restCall.createGroupProfile(requestCall, requestSocietyId, requestUserId, requestGName, multipartBody, requestGId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            GroupProfileActivity.this.runOnUiThread(() -> {
                                tools.stopLoading();
                                Tools.toast(GroupProfileActivity.this, e.getMessage(), Toast.LENGTH_SHORT);
                            });
                        }

                        @Override
                        public void onNext(String response) {
                            tools.stopLoading();
                            runOnUiThread(() -> {
                                try {
                                    // If the reply does not parse, or has no result field, the
                                    // stack trace is printed and updateGroupToFirebase is never
                                    // called. Firestore and the local chat then keep the old name
                                    // and icon.
                                    updateGroupToFirebase(strGrouName, new JSONObject(response).getString("result"));
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            });
                        }
                    });
        } else {
            updateGroupToFirebase(strGrouName, recentChat.getRecentGroupProfile());
        }
    }

    /**
     * Failure listener for updateGroupToFirebase. onGroupUpdated is not reached in that case, so
     * recentChat and the activity result keep the previous name and icon.
     */
    static void onUpdateFailure(Exception exception) {
    }

    @SuppressLint("MissingPermission")
    final void leaveGroup(MembersData removeMember, boolean isAdminRemoved, int pos) {
        HashMap<String, Object> objectMap = new HashMap<>();

        objectMap.put("userChatIds", FieldValue.arrayRemove(removeMember.getUserChatId()));
        objectMap.put("userDataList", FieldValue.arrayRemove(removeMember));


        db.collection("Society").document(preferenceManager.getSocketKey()).collection("Recent")
                .document(recentChat.getRecentId())
                .update(objectMap)
                .addOnSuccessListener(aVoid -> {
                    // pos is the position in the adapter's list, which may be filtered by search,
                    // so the member is removed from the full user list by reference.
                    recentChat.getUserDataList().remove(removeMember);
                    newChatAdaptor.notifyDataSetChanged();

                    // The push is sent only after Firestore confirms, so a failed update sends no
                    // notification.
                    sendFcmToUser(removeMember.getUserToken(), recentChat.getRecentId());
                });
    }

    /**
     * Builds the push payload for the removed user. The title names the group, msg_id is a
     * 14-digit yyyyMMddHHmmss timestamp, click_action carries the chat id and menuClick carries
     * VariableBag.UNSUBSCRIBE. Gson turns the Sender into JSON text, which is parsed again into
     * the JSONObject that JsonObjectRequest takes.
     */
    private void sendFcmToUser(String userToken, String recentId) {
        Sender sender = new Sender();
        sender.setTo(userToken);

        Sender.Data data = new Sender.Data();
        data.setTitle("You were removed from " + recentChat.getRecentGroupName());
        data.setMessage("removed by admin");
        data.setMsg_id(Tools.getCurrentDateTime("yyyyMMddHHmmss"));
        data.setClick_action(recentId);
        data.setMenuClick(VariableBag.UNSUBSCRIBE);
        sender.setData(data);
        try {
            JSONObject jsonObject = new JSONObject(new Gson().toJson(sender));
            sendNotification(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    static void onNotificationResponse(JSONObject response) {
    }

    /**
     * Posts the payload to the FCM HTTP send endpoint. The Authorization header is "key=" followed
     * by the value from Tools.getServerKey. The request joins the Volley queue kept by
     * MySingleton, which is given the application context rather than this activity.
     */
    private void sendNotification(JSONObject notification) {

        String strApi = Tools.getServerKey(this);
        String URL = "https://fcm.googleapis.com/fcm/send";

        final String serverKey = "key=" + strApi;

        JsonObjectRequest jsonObjectRequest =
                new JsonObjectRequest(URL, notification, GroupProfileActivity::onNotificationResponse, GroupProfileActivity::onNotificationError) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("Authorization", serverKey);
                        params.put("Content-Type", "application/json");
                        return params;
                    }
                };
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }

    static void onNotificationError(VolleyError error) {

    }

    /**
     * Runs on every initCode and registers the listener again. A long press opens a confirmation
     * dialog, and only its Remove button calls leaveGroup.
     */
    private void setUpInterface() {
        if (newChatAdaptor != null) {
            newChatAdaptor.setUpInterface(new GroupDetailsMemberListAdapter.NewChatInterface() {
                @Override
                public void click(MembersData membersData, int pos) {

                }

                @Override
                public void clickLong(MembersData membersData, int pos) {
                    FincasysDialog dialog = new FincasysDialog(GroupProfileActivity.this, 4);
                    dialog.setTitleText("Remove user from group");
                    dialog.setCancelText("Cancel");
                    dialog.setConfirmText("Remove");
                    dialog.setCancelable(false);
                    dialog.setCancelClickListener(sweetAlertDialog -> dialog.dismiss());
                    dialog.setConfirmClickListener(sweetAlertDialog -> {
                        dialog.dismiss();
                        leaveGroup(membersData, false, pos);
                    });
                    dialog.show();
                }
            });
        }
    }

    /**
     * Refreshes the member list and keeps the scroll position. It records the first visible row,
     * swaps the adapter data (or creates the adapter on the first run), then scrolls back to that
     * row if it still exists. Example: with row 5 at the top and 8 members, the list returns to
     * row 5; if the list shrank to 3 members, no scroll happens.
     */
    private void initCode() {
        progress_bar.setVisibility(View.GONE);
        recyclermember.setVisibility(View.VISIBLE);
        tv_no_data.setVisibility(View.GONE);
        int lastPos = 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclermember.getLayoutManager();
        if (layoutManager != null) {
            lastPos = layoutManager.findFirstVisibleItemPosition();
            Tools.log("@@", "initView: pos " + lastPos);

        }

        if (newChatAdaptor != null) {
            newChatAdaptor.upDateData(recentChat.getUserDataList());

        } else {
            // The adapter's third argument is true only when the signed-in chat user created the
            // group. The two ids are compared ignoring case.
            if (preferenceManager.getChatUserId().equalsIgnoreCase(recentChat.getRecentCreatedById())) {

                newChatAdaptor = new GroupDetailsMemberListAdapter(this, recentChat.getUserDataList(), true, preferenceManager.getChatUserId());
            } else {
                newChatAdaptor = new GroupDetailsMemberListAdapter(this, recentChat.getUserDataList(), false, preferenceManager.getChatUserId());
            }

            recyclermember.setAdapter(newChatAdaptor);
        }
        setUpInterface();

        try {
            if (recentChat.getUserDataList().size() > lastPos) {
                Tools.log("@@", "initView: scroll " + lastPos);
                recyclermember.scrollToPosition(lastPos);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Tools.log("@@", "initView: " + e.getMessage());
        }
    }


    /**
     * On each keystroke, keeps the members whose user name or block name contains the text,
     * ignoring case. Matches go into a new list, so recentChat's full list is never changed.
     * Example: "an" keeps names or blocks containing "an", "AN" or "An". Only the emptiness test
     * trims, so a leading space stays part of the search text.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Blank or whitespace-only text brings back the full list and hides the clear button.
            if (s.toString().trim().length() == 0) {
                bt_clear.setVisibility(View.GONE);
                if (recentChat.getUserDataList() != null) {
                    if (newChatAdaptor != null) {
                        newChatAdaptor.upDateData(recentChat.getUserDataList());
                        recyclermember.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.GONE);
                    }
                }
            } else {
                bt_clear.setVisibility(View.VISIBLE);
                if (recentChat.getUserDataList() != null) {
                    if (newChatAdaptor != null) {
                        if (recentChat.getUserDataList() != null) {
                            // An empty member list leaves the views as they are. A search with no
                            // match hides the list and shows tv_no_data.
                            if (recentChat.getUserDataList().size() > 0) {
                                List<MembersData> membersDataList = new ArrayList<>();
                                boolean isDataPresent = false;
                                for (int i = 0; i < recentChat.getUserDataList().size(); i++) {
                                    if (recentChat.getUserDataList().get(i).getUserName().toLowerCase().contains(s.toString().toLowerCase()) || recentChat.getUserDataList().get(i).getUserBlockName().toLowerCase().contains(s.toString().toLowerCase())) {
                                        membersDataList.add(recentChat.getUserDataList().get(i));
                                        isDataPresent = true;
                                    }
                                }
                                if (isDataPresent) {
                                    newChatAdaptor.upDateData(membersDataList);
                                    recyclermember.setVisibility(View.VISIBLE);
                                    tv_no_data.setVisibility(View.GONE);
                                } else {
                                    recyclermember.setVisibility(View.GONE);
                                    tv_no_data.setVisibility(View.VISIBLE);
                                }
                            }

                        }
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_profile);
        ButterKnife.bind(this);
        tools = new Tools(this);
        db = FirebaseFirestore.getInstance();
        preferenceManager = new PreferenceManager(this);
        // The REST client is built from the base URL, the API key, the user id, and a password
        // that Tools.getCurrentPassword derives from the society id, user id and stored mobile
        // number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        et_search.addTextChangedListener(textWatcher);
        recyclermember.setHasFixedSize(true);
        recyclermember.setLayoutManager(new LinearLayoutManager(this));


        bt_clear.setVisibility(View.GONE);
        // Clearing the text fires textWatcher with empty text, which restores the full member
        // list.
        bt_clear.setOnClickListener(view -> {
            et_search.setText("");
            hideKeyboard();

        });

        imgArrow.setOnClickListener(view -> onBackPress());

        // The search key only closes the keyboard and consumes the event, since filtering already
        // happens as the text changes.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        // Returning false lets the touch still reach the EditText, so it gains focus as usual.
        et_search.setOnTouchListener((v, event) -> {
            GroupProfileActivity.this.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            return false;
        });

        Bundle bundle = getIntent().getExtras();
        returnIntent = new Intent();
        if (bundle != null) {
            // The progress bar stays visible until initCode fills the list.
            progress_bar.setVisibility(View.VISIBLE);
            recyclermember.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.GONE);

            recentChat = (RecentChat) bundle.getSerializable("RecentChat");
            userMyData = (MembersData) bundle.getSerializable("userMyData");
            user_name.setText(recentChat.getRecentGroupName());
            strGrouName = recentChat.getRecentGroupName();
            // One entry is counted as "You", so 6 entries read "You & 5 Members".
            String memberSizeTxt = "You & " + (recentChat.getUserDataList().size() - 1) + " Members";
            user_size.setText(memberSizeTxt);
            Tools.displayImageURLGroup(this, cir_user_pic, recentChat.getRecentGroupProfile());
            // Only the creator sees the edit button and the add-member button.
            if (preferenceManager.getChatUserId().equalsIgnoreCase(recentChat.getRecentCreatedById())) {
                btn_edit.setVisibility(View.VISIBLE);
                fab_create.show();
            } else {
                btn_edit.setVisibility(View.GONE);
                fab_create.hide();
            }
            initCode();
        }

        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), GroupProfileActivity.this::onPhotoTaken);


        // Enabled from the start, so system back always goes through onBackPress and returns the
        // edited chat.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {


            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        };
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    /**
     * Clears the search first, so the list is whole again when the add screen returns.
     */
    @OnClick(R.id.fab_create)
    public void fab_create() {
        et_search.setText("");
        hideKeyboard();


        addNewMember();
    }

    /**
     * Returns the current recentChat under "recentChatEdit" with RESULT_OK, for both the back
     * arrow and system back. The caller therefore gets name, icon and member changes made on this
     * screen.
     */
    public void onBackPress() {
        Intent returnIntent = new Intent();
        Bundle args = new Bundle();


        args.putSerializable("recentChatEdit", recentChat);
        returnIntent.putExtras(args);
        setResult(Activity.RESULT_OK, returnIntent);

        finish();
    }

    /**
     * Needs a focused view for its window token. If nothing has focus, the keyboard is left alone.
     */
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {


        // 987 is the request code used by addNewMember. The result must hold the new full member
        // list and chat ids. A missing bundle or a value of the wrong type is caught and only
        // logged, and the old list stays on screen.
        if (requestCode == 987) {
            if (resultCode == Activity.RESULT_OK && data != null) {

                try {
                    Bundle bundle = data.getExtras();
                    recentChat.setUserDataList((List<MembersData>) bundle.getSerializable("recentChatNewMember"));
                    recentChat.setUserChatIds((List<String>) bundle.getSerializable("userIdsNew"));
                    user_size.setText("You & " + (recentChat.getUserDataList().size() - 1) + " Members");
                    initCode();
                } catch (Exception e) {
                    Tools.log("@@", "Selected Exception " + e.getMessage());
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.btn_edit)
    @SuppressLint("MissingPermission")
    public void btn_edit() {
        // Opens the rename dialog filled with the current name and icon. Its icon view is kept in
        // cir_group_icon so a picked picture can be previewed there. Cancel drops any picked
        // picture by clearing flgPic.
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_group_name);

        EditText et_g_name = dialog.findViewById(R.id.et_g_name);
        et_g_name.setText(recentChat.getRecentGroupName());

        cir_group_icon = dialog.findViewById(R.id.cir_group_icon);
        Tools.displayImageURLGroup(this, cir_group_icon, recentChat.getRecentGroupProfile());

        Button btn_no = dialog.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(v -> {
            flgPic = false;
            dialog.dismiss();
        });

        Button btn_yes = dialog.findViewById(R.id.btn_yes);
        btn_yes.setText("Update");


        et_g_name.setSelectAllOnFocus(true);
        btn_yes.setOnClickListener(v -> {
            strGrouName = et_g_name.getText().toString();
            // The name must not be blank, but it is sent as typed, spaces included.
            if (strGrouName.trim().length() > 0) {
                dialog.dismiss();

                editGroup();
            } else {
                Tools.toast(this, "Please enter group name", Toast.LENGTH_SHORT);
            }
        });

        cir_group_icon.setOnClickListener(v -> {

            // Option labels come from PreferenceManager's JSON strings. The tapped label is
            // matched by comparing it with the same lookups.
            final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                    preferenceManager.getJSONKeyStringObject("cancel")};

            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
            builder.setItems(items, (dialog2, item) -> {

                if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                    // Taking a photo needs camera permission and then storage permission, checked
                    // one after the other. Each pick clears the previous path first.
                    Permissions.check(GroupProfileActivity.this, Manifest.permission.CAMERA, getString(R.string.camera_per), new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            Permissions.check(GroupProfileActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                                @Override
                                public void onGranted() {
                                    dialog2.dismiss();

                                    if (filePathstemp != null) {
                                        filePathstemp.clear();
                                    }

                                    Intent intent = new Intent(GroupProfileActivity.this, ClickImageActivity.class);
                                    intent.putExtra("picCount", 1);
                                    intent.putExtra("isGallery", false);
                                    waitResultForPhoto.launch(intent);
                                }
                            });
                        }
                    });
                } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                    // Gallery needs only storage permission and opens the same picker screen with
                    // isGallery set to true.
                    Permissions.check(GroupProfileActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            dialog2.dismiss();

                            if (filePathstemp != null) {
                                filePathstemp.clear();
                            }

                            Intent intent = new Intent(GroupProfileActivity.this, ClickImageActivity.class);
                            intent.putExtra("picCount", 1);
                            intent.putExtra("isGallery", true);
                            waitResultForPhoto.launch(intent);

                        }
                    });


                } else if (items[item].equals("Cancel")) {
                    dialog2.dismiss();
                }
            });
            builder.show();
        });
        dialog.show();

    }

    /**
     * Reads the path from the "onPhotoTaken" extra, replaces any earlier pick, and previews it in
     * the dialog if the dialog has been opened. It sets flgPic so the next Update uploads the
     * file. A cancelled pick leaves the earlier choice and flag as they were.
     */
    void onPhotoTaken(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            String filePath = data.getStringExtra("onPhotoTaken");
            filePathstemp.clear();
            filePathstemp.add(filePath);
            if (filePathstemp.size() > 0) {
                if (cir_group_icon != null) {
                    Tools.displayImageBanner(this, cir_group_icon, filePathstemp.get(0));
                }
                flgPic = true;
            }
        }
    }

    /**
     * Writes only the name and icon fields of the chat document and leaves members and other
     * fields as they are. The local chat changes in onGroupUpdated only after Firestore reports
     * success.
     */
    final void updateGroupToFirebase(String strGrouName, String groupImageIcon) {

        HashMap<String, Object> updates = new HashMap<>();
        updates.put("recentGroupName", strGrouName);
        updates.put("recentGroupProfile", groupImageIcon);


        db.collection("Society")
                .document(preferenceManager.getSocketKey())
                .collection("Recent")
                .document(recentChat.getRecentId())
                .update(updates)
                .addOnSuccessListener(aVoid -> onGroupUpdated(strGrouName, groupImageIcon, aVoid))
                .addOnFailureListener(GroupProfileActivity::onUpdateFailure);
    }

    /**
     * Copies the saved values into recentChat and sets RESULT_OK with it straight away, without
     * finishing. The screen stays open and shows the member list.
     */
    void onGroupUpdated(String groupName, String groupImage, Void aVoid) {
        recentChat.setRecentGroupName(groupName);
        recentChat.setRecentGroupProfile(groupImage);

        Intent returnIntent = new Intent();
        Bundle args = new Bundle();
        args.putSerializable("recentChatEdit", recentChat);

        returnIntent.putExtras(args);
        setResult(Activity.RESULT_OK, returnIntent);
    }

}
