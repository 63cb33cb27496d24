/*
 * Lets the user build a group chat from a society's member list: it fetches the members over REST,
 * filters them as a search box changes, and keeps ticked members in listSelected, which a
 * horizontal strip shows. The create button asks for a group name and an optional icon. If an icon
 * was picked, it is uploaded through createGroupProfile, and the path the server returns becomes
 * the group's profile. The group is then written as a RecentChat document under
 * Society/{societyId}/Recent in Firestore, selected members are notified over FCM, and the
 * activity finishes once that write succeeds. listSelected is the state shared by the list
 * callbacks, select-all, unselect-all, the strip's removal callback and group creation.
 */
package com.valrorio.fireChat.createGroup;

import android.annotation.SuppressLint;
import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.chat.adaptor.GroupNewChatAdaptor;
import com.valrorio.chat.adaptor.SelectedMemberAdaptor;
import com.valrorio.fireChat.model.MembersData;
import com.valrorio.fireChat.model.RecentChat;
import com.valrorio.fireChat.model.TypeData;
import com.valrorio.fireChat.model.UnReadData;
import com.valrorio.fireChat.network.MySingleton;
import com.valrorio.fireChat.network.SenderReg;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"CheckResult", })
public class CreateGroupSelectMemberActivity extends AppCompatActivity {
    // Request tag; onCreate sets it to "getMemberList" just before initCode passes it as the first
    // argument of GetMemberList.
    public String tag;

    // The current user's own MembersData, read from the "userData" preference.
    // createGroupRecentOnFireBase puts it first in the group's user data list.
    public MembersData userMyData;

    // Full, unfiltered member list. Search, select-all and deselection all read from it, and each
    // of them checks it for null first, because it stays null until a list is assigned.
    List<MemberListResponse.Member> memberList;

    @BindView(R.id.recyclermember)
    public RecyclerView recyclermember;

    @BindView(R.id.search_bar)
    public CardView search_bar;

    @BindView(R.id.et_search)
    public EditText et_search;

    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;

    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;

    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

    // Holds the create button. It is made visible only while at least one member is selected and
    // hidden again when the selection empties.
    @BindView(R.id.rel_fab)
    public RelativeLayout rel_fab;

    // Shows how many members are in listSelected, updated after every add or remove.
    @BindView(R.id.tv_count)
    public TextView tv_count;

    // Card that holds the strip of selected members. It is hidden whenever listSelected becomes
    // empty.
    @BindView(R.id.selectedCard)
    public CardView selectedCard;

    @BindView(R.id.recy_selected_user)
    public RecyclerView recy_selected_user;

    @BindView(R.id.tvSelectAll)
    public TextView tvSelectAll;

    @BindView(R.id.tvUnselectAll)
    public TextView tvUnselectAll;

    public PreferenceManager preferenceManager;

    public Tools tools;

    // Registered in onCreate, before the activity starts, so the camera and gallery options can
    // launch ClickImageActivity and receive the chosen path back.
    public ActivityResultLauncher<Intent> waitResultForPhoto;

    // Points at the image inside the most recently built name dialog. It stays null until that
    // dialog is first shown, so the photo result checks it before drawing.
    public CircularImageView cir_group_icon;

    // Set to true once a photo path comes back, and reset to false by the dialog's cancel button.
    // createGroup reads it to decide whether to upload an icon before writing to Firestore.
    private boolean flgPic = false;

    // Holds at most one path: it is cleared before each pick, and the result callback replaces its
    // content with the new path.
    private final List<String> filePathstemp = new ArrayList<>();

    public RestCall restCall;

    private FirebaseFirestore db;

    public String strGrouName;

    public GroupNewChatAdaptor newChatAdaptor;

    public SelectedMemberAdaptor selectedMemberAdaptor;

    // Id of the group's Recent document: the creator's chat user id followed by an id that
    // Firestore generates.
    public String recentId = null;

    @BindView(R.id.llBtnsSelection)
    public LinearLayout llBtnsSelection;

    // When this equals 2, the create button does nothing at all.
    public int fromFlg;

    public String fileStr;

    // Members ticked for the group, in the order they were ticked. The strip adapter is built on
    // this same list, and createGroup converts it into membersDataList.
    private final List<MemberListResponse.Member> listSelected = new ArrayList();

    // Rebuilt from listSelected at the start of each createGroup call, so a repeated attempt does
    // not duplicate members.
    private final List<MembersData> membersDataList = new ArrayList();

    // Needs at least two selected members (size > 1); one member gets a toast instead. A dialog
    // collects the group name and an optional icon, and only a non-blank name moves on to
    // createGroup.
    @OnClick({R.id.fab_create})
    public void fab_create() {
        if (this.fromFlg != 2) {
            if (this.listSelected.size() > 1) {
                final Dialog dialog = new Dialog(this);
                // A color of 0 is fully transparent, so only the dialog layout's own background
                // shows.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before
                // setContentView.
                dialog.requestWindowFeature(1);
                // Back presses and outside taps cannot dismiss it, so it closes only through its
                // buttons or a successful create.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_group_name);

                final EditText et_group_name = dialog.findViewById(R.id.et_g_name);
                ((TextInputLayout) dialog.findViewById(R.id.ti_hint)).setHint(this.preferenceManager.getJSONKeyStringObject("enter_group_name"));

                // Stored in the field so the photo result callback, which runs later, can draw the
                // chosen picture into this dialog.
                this.cir_group_icon = dialog.findViewById(R.id.cir_group_icon);

                Button btn_no = dialog.findViewById(R.id.btn_no);

                btn_no.setText(this.preferenceManager.getJSONKeyStringObject("cancel"));

                // Clearing flgPic means a picture picked in an abandoned dialog is not uploaded by
                // a later create. filePathstemp keeps its path, but flgPic gates its use.
                btn_no.setOnClickListener(view -> {
                    this.flgPic = false;
                    dialog.dismiss();
                });

                Button btn_yes = dialog.findViewById(R.id.btn_yes);

                btn_yes.setText(this.preferenceManager.getJSONKeyStringObject("create"));

                btn_yes.setOnClickListener(view -> {
                    this.strGrouName = et_group_name.getText().toString();
                    // Trimming rejects names that are only spaces, such as "   ". The untrimmed
                    // text stays in strGrouName and is sent as the name.
                    if(this.strGrouName.trim().length() > 0) {
                        dialog.dismiss();
                        createGroup();
                    } else {
                        Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("please_enter_group_name"), Toast.LENGTH_SHORT);
                    }
                });
                this.cir_group_icon.setOnClickListener(view->{

                    // The labels come from localized strings. The click handler below matches the
                    // chosen label against the same lookups, not against its index.
                    CharSequence[] options = {this.preferenceManager.getJSONKeyStringObject("take_photo"), this.preferenceManager.getJSONKeyStringObject("choose_from_gallery"), this.preferenceManager.getJSONKeyStringObject("cancel")};

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    builder.setTitle(this.preferenceManager.getJSONKeyStringObject("select_option"));

                    builder.setItems(options, (dialog1, item) -> {
                        if (options[item].equals(this.preferenceManager.getJSONKeyStringObject("take_photo"))) {
                            // Camera and gallery both ask for storage read and write first. The
                            // intent is launched only from onGranted, so a refusal leaves the
                            // dialog open with no picture.
                            Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                                public void onGranted() {
                                    dialog1.dismiss();
                                    if(CreateGroupSelectMemberActivity.this.filePathstemp != null) {
                                        CreateGroupSelectMemberActivity.this.filePathstemp.clear();
                                    }
                                    Intent i = new Intent(CreateGroupSelectMemberActivity.this, ClickImageActivity.class);
                                    // picCount 1 asks for a single image; isGallery false selects
                                    // the camera path and true, in the branch below, the gallery.
                                    i.putExtra("picCount", 1);
                                    i.putExtra("isGallery", false);
                                    CreateGroupSelectMemberActivity.this.waitResultForPhoto.launch(i);
                                }
                            });
                        } else if (options[item].equals(this.preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                            Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.storege_per), null, new PermissionHandler() {
                                public void onGranted() {
                                    dialog1.dismiss();
                                    if(CreateGroupSelectMemberActivity.this.filePathstemp != null) {
                                        CreateGroupSelectMemberActivity.this.filePathstemp.clear();
                                    }
                                    Intent i = new Intent(CreateGroupSelectMemberActivity.this, ClickImageActivity.class);
                                    i.putExtra("picCount", 1);
                                    i.putExtra("isGallery", true);
                                    CreateGroupSelectMemberActivity.this.waitResultForPhoto.launch(i);
                                }
                            });
                        } else if (options[item].equals(this.preferenceManager.getJSONKeyStringObject("cancel"))) {
                            dialog1.dismiss();
                        }
                    });
                    builder.show();
                });
                dialog.show();
            } else {
                Tools.toast(this, this.preferenceManager.getJSONKeyStringObject("please_select_two_or_more_members"), Toast.LENGTH_SHORT);
            }
        }
    }

    // Runs on every edit of the search box, filters memberList into the adapter, and switches
    // between the list and the no-data text.
    public TextWatcher textWatcher = new TextWatcher() {
        public void afterTextChanged(Editable editable) {
        }

        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // A blank query, such as only spaces, restores the full memberList and hides the clear
            // button.
            if (charSequence.toString().trim().length() == 0) {
                CreateGroupSelectMemberActivity.this.bt_clear.setVisibility(View.GONE);
                if (CreateGroupSelectMemberActivity.this.memberList != null) {
                    CreateGroupSelectMemberActivity activity = CreateGroupSelectMemberActivity.this;
                    if (activity.newChatAdaptor != null) {
                        activity.newChatAdaptor.upDateData(activity.memberList);
                        CreateGroupSelectMemberActivity.this.recyclermember.setVisibility(View.VISIBLE);
                        CreateGroupSelectMemberActivity.this.tv_no_data.setVisibility(View.GONE);
                    }
                }
            } else {
                CreateGroupSelectMemberActivity.this.bt_clear.setVisibility(View.VISIBLE);
                if (CreateGroupSelectMemberActivity.this.memberList != null) {
                    CreateGroupSelectMemberActivity activity = CreateGroupSelectMemberActivity.this;
                    // With an empty memberList or no adapter, nothing is filtered and the current
                    // view stays as it is.
                    if (activity.newChatAdaptor != null && activity.memberList.size() > 0) {
                        ArrayList<MemberListResponse.Member> arrayList = new ArrayList<>();
                        boolean found = false;
                        // a member matches on block, unit or full name
                        for (int i = 0; i < CreateGroupSelectMemberActivity.this.memberList.size(); i++) {
                            // Case-insensitive substring test on each of the three fields. For
                            // example, the query "ram" matches the full name "Ramesh", and "b"
                            // matches any block name that contains a b.
                            if (CreateGroupSelectMemberActivity.this.memberList.get(i).getBlockName().toLowerCase().contains(charSequence.toString().toLowerCase())
                                    || CreateGroupSelectMemberActivity.this.memberList.get(i).getUnitName().toLowerCase().contains(charSequence.toString().toLowerCase())
                                    || CreateGroupSelectMemberActivity.this.memberList.get(i).getUserFullName().toLowerCase().contains(charSequence.toString().toLowerCase())) {
                                found = true;
                                arrayList.add(CreateGroupSelectMemberActivity.this.memberList.get(i));
                            }
                        }
                        // found is true exactly when arrayList is non-empty, so the adapter gets
                        // only a list with at least one match.
                        if (found) {
                            CreateGroupSelectMemberActivity.this.newChatAdaptor.upDateData(arrayList);
                            CreateGroupSelectMemberActivity.this.recyclermember.setVisibility(View.VISIBLE);
                            CreateGroupSelectMemberActivity.this.tv_no_data.setVisibility(View.GONE);
                            return;
                        }
                        // No member matched, so the list is hidden and the no-data text is shown.
                        CreateGroupSelectMemberActivity.this.recyclermember.setVisibility(View.GONE);
                        CreateGroupSelectMemberActivity.this.tv_no_data.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    // Checks the two-member minimum again, then converts the selection into MembersData. It either
    // uploads the icon first or goes straight to the Firestore write.
    private void createGroup() {
        if (this.listSelected.size() > 1) {
            // Each text field becomes a separate multipart part with the form-data media type.
            // They are used only by the icon upload below.
            RequestBody rType = RequestBody.create("createGroupProfile", MediaType.get("multipart/form-data"));
            RequestBody rKey = RequestBody.create(this.preferenceManager.getSocietyId(), MediaType.get("multipart/form-data"));
            RequestBody rUser_id = RequestBody.create(this.preferenceManager.getRegisteredUserId(), MediaType.get("multipart/form-data"));
            RequestBody rGroup_name = RequestBody.create(this.strGrouName, MediaType.get("multipart/form-data"));
            RequestBody userLangId = RequestBody.create(this.preferenceManager.getLanguageId(), MediaType.get("multipart/form-data"));
            this.membersDataList.clear();
            for (int i = 0; i < this.listSelected.size(); i++) {
                MembersData membersData = new MembersData();
                // chat ids are the society id followed by the member's mobile number
                membersData.setUserChatId(this.preferenceManager.getSocietyId() + this.listSelected.get(i).getUser_mobile());
                membersData.setUserId(this.listSelected.get(i).getUserId());
                membersData.setPublicMobile(this.listSelected.get(i).getPublicMobile());
                membersData.setUserMobile(this.listSelected.get(i).getUser_mobile());
                membersData.setUserProfile(this.listSelected.get(i).getUserProfilePic());
                membersData.setUserType(VariableBag.RESIDENT);
                membersData.setUserToken(this.listSelected.get(i).getToken());
                membersData.setGender(this.listSelected.get(i).getGender());
                // Block and unit are joined with a hyphen, so block "A" and unit "101" give
                // "A-101".
                membersData.setUserBlockName(this.listSelected.get(i).getBlockName() + "-" + this.listSelected.get(i).getUnitName());
                membersData.setUserName(this.listSelected.get(i).getUserFullName());
                this.membersDataList.add(membersData);
            }
            // The loader is stopped in the upload's onError or onNext, in the Firestore failure
            // handler, or by onRecentCreated.
            this.tools.showLoading();
            if (this.flgPic) {
                // A compressed copy of the single picked image is uploaded under the form field
                // "group_icon".
                File facilityPhoto = new File(Tools.compressImage(this, this.filePathstemp.get(0)));
                MultipartBody.Part fPhoto = MultipartBody.Part.createFormData("group_icon", facilityPhoto.getName(), RequestBody.create(facilityPhoto, MediaType.get("multipart/form-data")));
                // The call runs on the io scheduler and its results arrive on a new thread, so any
                // view work has to be posted with runOnUiThread.
                this.restCall.createGroupProfile(rType, rKey, rUser_id, rGroup_name, fPhoto, userLangId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<String>() {
                            public void onCompleted() {
                            }

                            public void onError(Throwable e) {
                                CreateGroupSelectMemberActivity.this.runOnUiThread(() -> {
                                    CreateGroupSelectMemberActivity.this.tools.stopLoading();
                                    Tools.toast(CreateGroupSelectMemberActivity.this, "Something went wrong", Toast.LENGTH_SHORT);
                                });
                            }

                            public void onNext(String responseBody) {
                                CreateGroupSelectMemberActivity.this.tools.stopLoading();
                                CreateGroupSelectMemberActivity.this.runOnUiThread(() -> {
                                    try {
                                        JSONObject data = new JSONObject(responseBody);
                                        // A status_key of "0" means the server refused: its
                                        // message is shown, and no Firestore document is created.
                                        if (data.getString("status_key").equals("0")) {
                                            Tools.alert(CreateGroupSelectMemberActivity.this, data.getString("message"), false, null);
                                            return;
                                        }
                                        // The server's "result" string is passed on as the group
                                        // profile image path.
                                        CreateGroupSelectMemberActivity.this.createGroupRecentOnFireBase(data.getString("result"), CreateGroupSelectMemberActivity.this.strGrouName);
                                    } catch(Exception er) {
                                    }
                                });
                            }
                        });
                return;
            }
            // Without a picture, the group goes straight to Firestore with an empty profile path.
            createGroupRecentOnFireBase("", this.strGrouName);
            return;
        }
        // Reached only when fewer than two members are selected.
        Tools.toast(this, "Please select two or more members", Toast.LENGTH_SHORT);
    }

    // Builds the group's RecentChat with the creator listed first, notifies the members, then
    // writes the document. A successful write finishes the activity.
    final void createGroupRecentOnFireBase(String imagePath, String groupName) {
        // document() with no argument only creates a reference with a new random id, and nothing
        // is written here. Only its id is kept.
        String generatedId = this.db.collection("Society").document(this.preferenceManager.getSocietyId()).collection("Recent").document().getId();
        this.recentId = this.preferenceManager.getChatUserId() + generatedId;
        RecentChat recentChat = new RecentChat();
        recentChat.setRecentId(this.recentId);
        recentChat.setRecentMsg("Created By " + this.preferenceManager.getUserName());
        recentChat.setRecentMsgDate(Tools.getCurrentDateTime());
        recentChat.setRecentMsgSenderId(this.preferenceManager.getChatUserId());
        recentChat.setRecentCreatedById(this.preferenceManager.getChatUserId());
        recentChat.setRecentMsgSenderName(this.preferenceManager.getUserName());
        recentChat.setSingle(false);
        recentChat.setRecentGroupName(groupName);
        recentChat.setRecentGroupProfile(imagePath);
        List<String> userChatId = new ArrayList<>();
        List<String> userSilentSetting = new ArrayList<>();
        ArrayList<String> usersToken = new ArrayList<>();
        List<MembersData> listUserData = new ArrayList<>();
        List<TypeData> listTypeData = new ArrayList<>();
        List<UnReadData> unReadDataList = new ArrayList<>();
        recentChat.setUserSilentSetting(userSilentSetting);
        // The creator is added only to userChatIds and the user data list. The typing flags,
        // unread counts and push tokens below cover only the selected members, so the creator gets
        // no notification.
        userChatId.add(this.preferenceManager.getChatUserId());
        listUserData.add(this.userMyData);
        for (MembersData ids : this.membersDataList) {
            userChatId.add(ids.getUserChatId());
            listUserData.add(ids);
            listTypeData.add(new TypeData(ids.getUserChatId(), false));
            // Every member starts with an unread count of "0".
            unReadDataList.add(new UnReadData(ids.getUserChatId(), "0"));
            usersToken.add(ids.getUserToken());
        }
        recentChat.setUserChatIds(userChatId);
        recentChat.setUnReadData(unReadDataList);
        recentChat.setTypeData(listTypeData);
        recentChat.setWithChat("Group");
        recentChat.setSentTo("0");
        recentChat.setUserDataList(listUserData);
        // The notification goes out before the Firestore write starts, and whether or not that
        // write succeeds.
        sendFcmToUser(usersToken, this.recentId);
        // set creates or overwrites the document at Society/{societyId}/Recent/{recentId}.
        this.db.collection("Society").document(this.preferenceManager.getSocietyId())
                .collection("Recent")
                .document(this.recentId)
                .set(recentChat).addOnSuccessListener(aVoid -> onRecentCreated(aVoid))
                .addOnFailureListener(e -> {
                    // On failure the loader stops and a toast appears, but the activity stays
                    // open, so the user can press create again.
                    this.tools.stopLoading();
                    Tools.toast(this, "Something went wrong", Toast.LENGTH_SHORT);
                    onRecentCreateFailed(e);
                });
    }

    // Uses the focused view's window token; with nothing focused, the keyboard is left as it is.
    private void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    // Sets up views, the REST client and Firestore, loads members when extras are present, and
    // wires the search box and the photo result.
    @SuppressLint({"ClickableViewAccessibility"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_member);
        // requireNonNull throws if the theme provides no action bar, so the later
        // getSupportActionBar calls can assume one exists.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Binding must come before any @BindView field is touched below.
        ButterKnife.bind(this);
        // Created before the localized text lookups and the REST client, since both read from it.
        this.preferenceManager = new PreferenceManager(this);
        getSupportActionBar().setTitle(this.preferenceManager.getJSONKeyStringObject("select_group_members"));
        this.tools = new Tools(this);
        // The REST client is built from stored values: base URL, API key, user id, and a password
        // that Tools derives from the society id, user id and mobile number.
        this.restCall = RestClient.createService(RestCall.class, this.preferenceManager.getBaseUrl(), this.preferenceManager.getApiKey(), this.preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(this.preferenceManager.getSocietyId(), this.preferenceManager.getRegisteredUserId(), this.preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        this.db = FirebaseFirestore.getInstance();
        this.recyclermember.setHasFixedSize(true);
        this.recyclermember.setLayoutManager(new LinearLayoutManager(this));
        this.et_search.setHint(this.preferenceManager.getJSONKeyStringObject("search_member"));
        this.tvSelectAll.setText(this.preferenceManager.getJSONKeyStringObject("select_all"));
        this.tvUnselectAll.setText(this.preferenceManager.getJSONKeyStringObject("unselect_all"));
        this.recy_selected_user.setHasFixedSize(true);
        // Orientation 0 is horizontal, so selected members appear in a single row.
        this.recy_selected_user.setLayoutManager(new LinearLayoutManager(this, 0, false));
        Bundle extras = getIntent().getExtras();
        this.userMyData = this.preferenceManager.getObject("userData", MembersData.class);
        getSupportActionBar().setTitle(this.preferenceManager.getJSONKeyStringObject("select_group_members"));
        // Members are fetched only when the intent carries extras. Without extras, memberList
        // stays null, and search and select-all do nothing.
        if (extras != null) {
            // While the request runs, only the progress bar shows, and the create area stays
            // hidden until something is selected.
            this.progress_bar.setVisibility(View.VISIBLE);
            this.recyclermember.setVisibility(View.GONE);
            this.tv_no_data.setVisibility(View.GONE);
            this.rel_fab.setVisibility(View.GONE);
            this.listSelected.clear();
            this.tag = "getMemberList";
            initCode();

        }
        this.bt_clear.setVisibility(View.GONE);
        this.bt_clear.setOnClickListener(view -> {
            this.et_search.setText("");
            hideKeyboard();
        });
        // Action id 3 is EditorInfo.IME_ACTION_SEARCH. It hides the keyboard and returns true to
        // consume the action; other actions fall through.
        this.et_search.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i != 3) {
                return false;
            }
            hideKeyboard();
            return true;
        });
        // Returning false lets the EditText still handle the touch after the soft input mode is
        // set.
        this.et_search.setOnTouchListener((view, motionEvent) -> {
            getWindow().setSoftInputMode(5);
            return false;
        });
        this.et_search.addTextChangedListener(this.textWatcher);
        // A result code of -1 is Activity.RESULT_OK. The chosen path arrives in the "onPhotoTaken"
        // extra and replaces any earlier one.
        this.waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == -1) {
                String photoPath = result.getData().getStringExtra("onPhotoTaken");
                this.filePathstemp.clear();
                this.filePathstemp.add(photoPath);
                if (this.filePathstemp.size() > 0) {
                    // The result can arrive when no name dialog has been built yet, so the preview
                    // is drawn only when the image view exists.
                    if (this.cir_group_icon != null) {
                        Tools.displayImageBanner(this, this.cir_group_icon, this.filePathstemp.get(0));
                    }
                    this.flgPic = true;
                }
            }
        });
    }

    // Requests the society's member list with the tag, society, unit, user type, user id and
    // language. Errors show the no-data text.
    private void initCode() {
        this.restCall.GetMemberList(this.tag, this.preferenceManager.getSocietyId(), this.preferenceManager.getUnitId(), "", this.preferenceManager.getKeyValueString("userType"), this.preferenceManager.getRegisteredUserId(), "0", this.preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new MemberListSubscriber(this) {
                    public void onCompleted() {
                    }

                    public void onError(Throwable e) {
                        Tools.log("##", String.valueOf(e.getMessage()));
                        CreateGroupSelectMemberActivity.this.runOnUiThread(() -> {
                            CreateGroupSelectMemberActivity.this.progress_bar.setVisibility(View.GONE);
                            CreateGroupSelectMemberActivity.this.tv_no_data.setVisibility(View.VISIBLE);
                        });
                    }

                    // the reply is encrypted: GroupMemberRunnable decrypts it and builds the list
                    public void onNext(String responseBody) {
                        CreateGroupSelectMemberActivity.this.runOnUiThread(new GroupMemberRunnable(this, responseBody, 1));
                    }
                });
    }

    // Inflates the create_group menu on top of whatever the superclass adds.
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.create_group, menu);
        return true;
    }

    // The toolbar's up arrow simply closes this screen.
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // Builds a SenderReg addressed to every selected member's token, with the recent id as
    // click_action, then posts it and subscribes this device to a topic named after the recent id.
    private void sendFcmToUser(List<String> deviceIdKey, String chatRecentId) {
        SenderReg senderReg = new SenderReg();
        String[] listStr = deviceIdKey.toArray(new String[deviceIdKey.size()]);
        Arrays.toString(listStr);
        senderReg.setRegistration_ids(listStr);
        SenderReg.Data senderRegData = new SenderReg.Data();
        senderRegData.setTitle("You are added in to group ");
        senderRegData.setMessage("New group created ");
        senderRegData.setClick_action(chatRecentId);
        senderRegData.setMenuClick(VariableBag.SUBSCRIBE);
        // The message id is the current time as 14 digits in the yyyyMMddHHmmss pattern.
        senderRegData.setMsg_id(Tools.getCurrentDateTime("yyyyMMddHHmmss"));
        senderReg.setData(senderRegData);
        Gson gson = new Gson();
        String json = gson.toJson(senderReg);
        String sendModelString = gson.toJson(senderReg);
        try {
            // Gson serializes the model, and the string is parsed back into a JSONObject because
            // the Volley request takes a JSON body.
            sendNotification(new JSONObject(sendModelString));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        subscribeToTopic(chatRecentId);
    }

    // Posts the payload to the FCM send endpoint with a key-based Authorization header. The
    // response is ignored, and errors go to onNotificationError.
    private void sendNotification(JSONObject notification) {
        final String authKey = "key=" + Tools.getServerKey(this);
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest("https://fcm.googleapis.com/fcm/send", notification, new Response.Listener<JSONObject>() {
            public final void onResponse(JSONObject response) {
            }
        }, CreateGroupSelectMemberActivity::onNotificationError) {
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("Authorization", authKey);
                params.put("Content-Type", "application/json");
                return params;
            }
        };
        // Added to the app-wide Volley queue, so the send runs asynchronously and never blocks the
        // group creation.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);
    }

    @SuppressLint({"NotifyDataSetChanged"})
    private void setSelectedInterFace() {
        SelectedMemberAdaptor adaptor = this.selectedMemberAdaptor;
        if (adaptor != null) {
            adaptor.setUpInterface(this::onSelectedMemberRemoved);
        }
    }

    @SuppressLint({"NotifyDataSetChanged"})
    final void setUpInterface() {
        GroupNewChatAdaptor groupNewChatAdaptor = this.newChatAdaptor;
        if (groupNewChatAdaptor != null) {
            groupNewChatAdaptor.setUpInterface(new GroupNewChatAdaptor.NewChatInterface() {
                public void click(MemberListResponse.Member data, int postion) {
                    if (data.isSelected()) {
                        // The contains check stops a member being added twice when the same row
                        // reports selected again.
                        if (!CreateGroupSelectMemberActivity.this.listSelected.contains(data)) {
                            CreateGroupSelectMemberActivity.this.listSelected.add(data);
                            CreateGroupSelectMemberActivity.this.selectedCard.setVisibility(View.VISIBLE);
                            CreateGroupSelectMemberActivity.this.rel_fab.setVisibility(View.VISIBLE);
                            CreateGroupSelectMemberActivity.this.tv_count.setText(CreateGroupSelectMemberActivity.this.listSelected.size() + "");
                            CreateGroupSelectMemberActivity.this.newChatAdaptor.notifyDataSetChanged();
                            if (CreateGroupSelectMemberActivity.this.selectedMemberAdaptor != null) {
                                CreateGroupSelectMemberActivity.this.selectedMemberAdaptor.upDateData(CreateGroupSelectMemberActivity.this.listSelected);
                            } else {
                                // The first selection creates the strip adapter over listSelected
                                // itself, so later changes to the list show up after
                                // notifications.
                                CreateGroupSelectMemberActivity.this.selectedMemberAdaptor = new SelectedMemberAdaptor(CreateGroupSelectMemberActivity.this, CreateGroupSelectMemberActivity.this.listSelected);
                                CreateGroupSelectMemberActivity.this.recy_selected_user.setAdapter(CreateGroupSelectMemberActivity.this.selectedMemberAdaptor);
                            }
                            // Clearing the search text triggers the text watcher, which puts the
                            // full member list back.
                            CreateGroupSelectMemberActivity.this.et_search.getText().clear();
                            CreateGroupSelectMemberActivity.this.hideKeyboard();
                            CreateGroupSelectMemberActivity.this.setSelectedInterFace();
                            return;
                        }
                        return;
                    }
                    CreateGroupSelectMemberActivity.this.reMoveFromList(data.getUserId());
                }

                public void isBlock(MemberListResponse.Member data, int position) {
                }
            });
        }
    }

    // Removes every selected entry whose user id matches, ignoring case, and refreshes the strip,
    // the count and the create area's visibility.
    @SuppressLint({"NewApi"})
    private void reMoveFromList(String userId) {
        if (this.listSelected != null) {
            // removeIf needs API 24 (Build.VERSION_CODES.N); older devices use the index loop
            // below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (this.listSelected.removeIf(data -> isSameUserId(userId, data))) {
                    this.selectedMemberAdaptor.notifyDataSetChanged();
                    if (this.listSelected.size() < 1) {
                        this.selectedCard.setVisibility(View.GONE);
                        this.rel_fab.setVisibility(View.GONE);
                        this.tv_count.setText("");
                    }
                }
            } else {
                for (int i = 0; i < this.listSelected.size(); i++) {
                    if (this.listSelected.get(i).getUserId().equalsIgnoreCase(userId)) {
                        this.listSelected.remove(i);
                        this.selectedMemberAdaptor.notifyDataSetChanged();
                        if (this.listSelected.size() < 1) {
                            this.selectedCard.setVisibility(View.GONE);
                            this.rel_fab.setVisibility(View.GONE);
                            this.tv_count.setText("");
                        }
                    }
                }
            }
            // Runs last, so an emptied selection shows "0" here rather than the empty text set
            // above.
            this.tv_count.setText(this.listSelected.size() + "");
        }
    }

    // Clears the selected flag on every entry in the full list whose id matches, ignoring case,
    // and redraws the list so its tick disappears.
    private void reMoveSelectorFromList(String userId) {
        if (this.memberList != null) {
            for (int i = 0; i < this.memberList.size(); i++) {
                if (this.memberList.get(i).getUserId().equalsIgnoreCase(userId)) {
                    this.memberList.get(i).setSelected(false);
                    this.newChatAdaptor.notifyDataSetChanged();
                }
            }
        }
    }

    // Posts the subscription to the main thread; its success listener does nothing.
    public void subscribeToTopic(String topic) {
        runOnUiThread(new Runnable() {
            public final void run() {
                FirebaseMessaging.getInstance().subscribeToTopic(topic).addOnSuccessListener(unused -> {
                });
            }
        });
    }

    @OnClick({R.id.tvSelectAll})
    public void tvSelectAll() {
        if (this.memberList == null) {
            return;
        }
        for (int i = 0; i < this.memberList.size(); i++) {
            this.memberList.get(i).setSelected(true);
            if (this.memberList.get(i).isSelected()) {
                if (!this.listSelected.contains(this.memberList.get(i))) {
                    this.listSelected.add(this.memberList.get(i));
                    this.selectedCard.setVisibility(View.VISIBLE);
                    this.rel_fab.setVisibility(View.VISIBLE);
                    this.tv_count.setText(this.listSelected.size() + "");
                    this.newChatAdaptor.notifyDataSetChanged();
                    if (this.selectedMemberAdaptor != null) {
                        this.selectedMemberAdaptor.upDateData(this.listSelected);
                    } else {
                        this.selectedMemberAdaptor = new SelectedMemberAdaptor(this, this.listSelected);
                        this.recy_selected_user.setAdapter(this.selectedMemberAdaptor);
                    }
                    this.et_search.getText().clear();
                    hideKeyboard();
                    setSelectedInterFace();
                }
            } else {
                reMoveFromList(this.memberList.get(i).getUserId());
            }
        }
    }

    @OnClick({R.id.tvUnselectAll})
    public void tvUnselectAll() {
        if (this.memberList != null) {
            for (int i = 0; i < this.memberList.size(); i++) {
                reMoveSelectorFromList(this.memberList.get(i).getUserId());
            }
        }
        this.listSelected.clear();
        this.tv_count.setText(this.listSelected.size() + "");
        if (this.listSelected.size() > 0) {
            this.selectedMemberAdaptor.upDateData(this.listSelected);
            return;
        }
        this.selectedCard.setVisibility(View.GONE);
        this.rel_fab.setVisibility(View.GONE);
    }

    // Called only after the Firestore write succeeds: the loader stops and the screen closes.
    private void onRecentCreated(Void unused) {
        this.tools.stopLoading();
        finish();
    }

    // The caller has already stopped the loader and shown a toast, so nothing else is done here.
    private static void onRecentCreateFailed(Exception e) {
    }

    private static void onNotificationError(VolleyError error) {
    }

    // Matches user ids ignoring case, the same rule the pre-API-24 loop in reMoveFromList uses.
    private static boolean isSameUserId(String userId, MemberListResponse.Member member) {

        return member.getUserId().equalsIgnoreCase(userId);
    }

    // Called from the strip. It drops the member from listSelected and clears its tick in the main
    // list. Once none are left, the strip and the create area are hidden instead of refreshed.
    private void onSelectedMemberRemoved(MemberListResponse.Member data, int position) {
        this.listSelected.remove(data);
        reMoveSelectorFromList(data.getUserId());
        this.tv_count.setText(this.listSelected.size()+"");
        if (this.listSelected.size() > 0)
            this.selectedMemberAdaptor.upDateData(this.listSelected);
        else {
            this.selectedCard.setVisibility(View.GONE);
            this.rel_fab.setVisibility(View.GONE);
        }
    }

    /** Named bases of the create-group and member-list subscribers, so GroupMemberRunnable can name them. */
    abstract static class CreateGroupSubscriber extends Subscriber<String> {
        /**
         * The activity the subscriber reports to, passed in by whoever creates it.
         */
        final CreateGroupSelectMemberActivity outer;

        CreateGroupSubscriber(CreateGroupSelectMemberActivity activity) {
            this.outer = activity;
        }
    }

    // Base of the subscriber in initCode. Passing that subscriber to GroupMemberRunnable gives the
    // runnable this activity through outer.
    abstract static class MemberListSubscriber extends Subscriber<String> {
        final CreateGroupSelectMemberActivity outer;

        MemberListSubscriber(CreateGroupSelectMemberActivity activity) {
            this.outer = activity;
        }
    }
}
