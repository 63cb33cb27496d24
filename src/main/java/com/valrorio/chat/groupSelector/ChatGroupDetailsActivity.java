/*
 * Shows one chat group's details: its name, picture and member count in a header, plus a
 * searchable member list fetched from the server. onCreate reads the group extras and decides
 * whether the signed-in user is the owner. onResume calls initCode, which loads memberList, builds
 * the adapter and wires its click callbacks through setUpInterface. An action popup, row
 * long-presses and an edit dialog lead to deleteGroup, leaveGroup and editGroup, each a multipart
 * REST call whose reply is decrypted, parsed and handled on the UI thread. Leaving, deleting or
 * going back finishes the screen with returnIntent carrying "isFinish" and, on back,
 * "memberCount".
 */
package com.valrorio.chat.groupSelector;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.chat.ChatViewActivity;
import com.valrorio.chat.adaptor.ChatGroupDetailsAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Screen for one group. The header fields, memberList and newChatAdaptor are shared by the loader,
 * the search watcher and the action callbacks. Any of them can replace or re-filter the list shown
 * in recyclermember.
 */
@SuppressLint({})
public class ChatGroupDetailsActivity extends AppCompatActivity {

    @BindView(R.id.recyclermember)
    public RecyclerView recyclermember;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

    // Back arrow; its listener in onCreate returns the same result as onBackPress.
    @BindView(R.id.back)
    public ImageView imgArrow;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;

    @BindView(R.id.fab_create)
    public FloatingActionButton fab_create;

    // Despite its name, tapping this view opens the owner or member action popup in
    // btn_audio_call(), not a call.
    @BindView(R.id.btn_audio_call)
    public ImageView btn_audio_call;

    public Tools tools;
    public PreferenceManager preferenceManager;
    public RestCall restCall;

    // Last parsed server response, replaced on every initCode. The search watcher filters from its
    // member list, so clearing the query can restore the full list without another request.
    public MemberListResponse memberList;
    // Built fresh on each successful load. It stays null until the first non-empty response, so
    // the watcher and setUpInterface check it before use.
    public ChatGroupDetailsAdapter newChatAdaptor;

    @BindView(R.id.user_name)
    public TextView user_name;
    @BindView(R.id.user_size)
    public TextView user_size;
    @BindView(R.id.cir_user_pic)
    public CircularImageView cir_user_pic;

    // Copied from the launching intent's extras. group_name and group_icon are overwritten after a
    // successful editGroup, so the edit dialog opens with the latest values.
    public String group_id, group_name, group_icon;

    // Live filter for the member search. An empty or blank query restores the full list. Otherwise
    // each keystroke rebuilds a filtered copy of memberList, and the no-data text shows when
    // nothing matches.
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Trimmed length, so a query of only spaces counts as empty and hides the clear
            // button.
            if (s.toString().trim().length() == 0) {

                bt_clear.setVisibility(View.GONE);
                if (memberList != null && newChatAdaptor != null) {

                    newChatAdaptor.upDateData(memberList.getMember());
                    recyclermember.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);

                }
            } else {

                bt_clear.setVisibility(View.VISIBLE);
                if (memberList != null && newChatAdaptor != null) {
                    // Filtering needs a loaded, non-empty list. If the query arrives before
                    // initCode answers, nothing changes on screen.
                    if (memberList.getMember() != null && memberList.getMember().size() > 0) {

                        ArrayList<MemberListResponse.Member> tempList = new ArrayList<>();
                        boolean isFound = false;
                        for (int i = 0; i < memberList.getMember().size(); i++) {
                            // A member matches when the lowercased query appears in the block
                            // name, unit name, full name, or "block-unit". For example, block "A"
                            // and unit "101" give "a-101", so the query "A-1" matches through the
                            // combined form even though neither part alone contains it.
                            if (memberList.getMember().get(i).getBlockName().toLowerCase().contains(s.toString().toLowerCase()) || memberList.getMember().get(i).getUnitName().toLowerCase().contains(s.toString().toLowerCase()) || memberList.getMember().get(i).getUserFullName().toLowerCase().contains(s.toString().toLowerCase()) || (memberList.getMember().get(i).getBlockName().toLowerCase() + "-" + memberList.getMember().get(i).getUnitName().toLowerCase()).contains(s.toString().toLowerCase())) {
                                tempList.add(memberList.getMember().get(i));
                                isFound = true;
                            }
                        }

                        // Only a non-empty result is pushed to the adapter. With no match, the
                        // adapter keeps its previous rows but the list is hidden behind the
                        // no-data text.
                        if (isFound) {

                            newChatAdaptor.upDateData(tempList);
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

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
    // User id from the extras, defaulting to "0". Wherever it equals the registered user id,
    // owner-only controls are enabled: edit, add member, delete group and removing members.
    public String userId;
    // Result handed back to the caller. "isFinish" true means the group was left or deleted; false
    // comes from the back paths together with "memberCount".
    public Intent returnIntent;

    @Override
    @SuppressLint({})
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_group_details);
        ButterKnife.bind(this);

        tools = new Tools(this);
        preferenceManager = new PreferenceManager(this);
        // The REST service is built from stored base URL, API key and user id. The password comes
        // from Tools.getCurrentPassword using the society id, user id and stored mobile number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        et_search.addTextChangedListener(textWatcher);
        // Editor actions and touches on the search box go to outside listener classes. Those
        // classes reach the private handlers below through the static Dispatch methods.
        et_search.setOnEditorActionListener(new SearchEditorActionListener(this, 1));

        recyclermember.setHasFixedSize(true);
        recyclermember.setLayoutManager(new LinearLayoutManager(ChatGroupDetailsActivity.this));

        bt_clear.setVisibility(View.GONE);
        // Setting empty text fires the watcher, which restores the full list and hides this button
        // again.
        bt_clear.setOnClickListener(view -> {
            et_search.setText("");
            hideKeyboard();
        });


        // returnIntent is assigned further down in onCreate, before any click can reach this
        // listener.
        imgArrow.setOnClickListener(view -> {
            returnIntent.putExtra("isFinish", false);
            returnIntent.putExtra("memberCount", member_count);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();

        });

        et_search.setOnTouchListener(new SearchTouchListener(this, 1));

        // Without extras the header and owner controls are left as laid out, but onResume still
        // requests members with a null group_id.
        Bundle bundle = getIntent().getExtras();
        returnIntent = new Intent();
        if (bundle != null) {

            // The list and no-data text stay hidden, with the spinner showing, until initCode's
            // response decides which of them to show.
            progress_bar.setVisibility(View.VISIBLE);
            recyclermember.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.GONE);

            group_id = bundle.getString("group_id");
            group_name = bundle.getString("group_name");
            group_icon = bundle.getString("group_icon");
            // The count arrives as a string extra. Integer.parseInt throws NumberFormatException
            // if it is not numeric.
            member_count = Integer.parseInt(bundle.getString("member_count", "0"));

            userId = bundle.getString("userId", "0");

            user_name.setText(group_name);

            // Seeds the name field that editGroup sends, so it holds the current name before any
            // edit.
            strGrouName = group_name;

            // The count includes the viewer, so one is subtracted. For example, member_count 5
            // gives "You & 4 Members".
            user_size.setText("You & "+(member_count - 1)+" Members");

            Tools.displayImageURLGroup(this, cir_user_pic, group_icon);

            // Owner check: the edit button and add-member FAB show only when the registered user
            // id equals the userId extra, ignoring case.
            if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(userId)) {

                btn_edit.setVisibility(View.VISIBLE);
                fab_create.show();

            } else {

                btn_edit.setVisibility(View.GONE);
                fab_create.hide();
            }
        }

        // Registration has to happen in onCreate, because AndroidX rejects registering a launcher
        // once the activity is started. The callback keeps a single picked path, previews it in
        // the edit dialog, and marks it for upload.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String picPaths = data.getStringExtra("onPhotoTaken");
                    // Cleared first, so filePathstemp holds exactly one path and editGroup always
                    // uploads index 0.
                    filePathstemp.clear();
                    filePathstemp.add(picPaths);
                    if (filePathstemp.size() > 0) {

                        // cir_group_icon is only set once btn_edit has opened the dialog. Before
                        // that the preview is skipped, but the path is still kept.
                        if (cir_group_icon != null) {
                            Tools.displayImageViewURI(ChatGroupDetailsActivity.this, cir_group_icon, Uri.parse(filePathstemp.get(0)));
                        }


                        // Tells editGroup to attach the picked image. onCancelNameDialog resets
                        // it.
                        flgPic = true;


                    }
                }
            }
        });

        // Routes system back through onBackPress, so it returns the same result as the back arrow.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads on every resume. Members added in SelectMemberActivity therefore appear
        // on return without any result callback.
        initCode();
    }

    // Builds a popup anchored to this view. The owner gets delete-group and add-member; everyone
    // else gets a single leave item.
    @OnClick(R.id.btn_audio_call)
    public void btn_audio_call() {

        if (preferenceManager.getRegisteredUserId().equalsIgnoreCase(userId)) {

            PopupMenu popup = new PopupMenu(ChatGroupDetailsActivity.this, btn_audio_call);
            // Labels are localized strings from preferences. Item ids are what the click listener
            // compares against.
            popup.getMenu().add(1, R.id.delete_group, 1, preferenceManager.getJSONKeyStringObject("delete") + " " + preferenceManager.getJSONKeyStringObject("chat_group"));
            popup.getMenu().add(2, R.id.add_new_member, 2, preferenceManager.getJSONKeyStringObject("add_new_member"));

            popup.setOnMenuItemClickListener(item -> {

                if (item.getItemId() == R.id.add_new_member) {

                    addNewMember();

                } else if (item.getItemId() == R.id.delete_group) {

                    // Deletion runs only after the confirm button. The dialog is not cancelable,
                    // so it closes only through its two buttons.
                    FincasysDialog dialog = new FincasysDialog(ChatGroupDetailsActivity.this, 4);
                    dialog.setTitleText(preferenceManager.getJSONKeyStringObject("sure_to_delete") + "?");
                    dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                    dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                    dialog.setCancelable(false);
                    dialog.setCancelClickListener(sweetAlertDialog -> {
                        sweetAlertDialog.dismiss();
                    });
                    dialog.setConfirmClickListener(sweetAlertDialog -> {

                        sweetAlertDialog.dismiss();
                        deleteGroup();

                    });

                    dialog.show();
                }
                return true;
            });

            popup.show();
        } else {

            PopupMenu popup = new PopupMenu(ChatGroupDetailsActivity.this, btn_audio_call);
            popup.getMenu().add(1, R.id.leave_group, 1, preferenceManager.getJSONKeyStringObject("leave"));

            // The listener ignores which item was clicked, since this menu has only the leave
            // entry.
            popup.setOnMenuItemClickListener(item -> {
                FincasysDialog dialog = new FincasysDialog(ChatGroupDetailsActivity.this, 4);
                dialog.setTitleText(preferenceManager.getJSONKeyStringObject("leave_group") + "?");
                dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("leave"));
                dialog.setCancelable(false);
                dialog.setCancelClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                });
                dialog.setConfirmClickListener(sweetAlertDialog -> {

                    sweetAlertDialog.dismiss();
                    // isSelf true makes a successful reply finish the screen, instead of reloading
                    // the list.
                    leaveGroup(preferenceManager.getRegisteredUserId(), true, preferenceManager.getUserName());

                });

                dialog.show();

                return true;
            });

            popup.show();
        }
    }

    // Group size, first from the extras and then from each loaded list. It is returned as
    // "memberCount" when going back.
    public int member_count;

    // Opens member selection in mode 2 for this group. The onResume reload then shows any new
    // members.
    private void addNewMember() {

        Intent intent = new Intent(ChatGroupDetailsActivity.this, SelectMemberActivity.class);
        intent.putExtra("fromFlg", 2);
        intent.putExtra("group_id", group_id);
        startActivity(intent);
    }

    // Sends the "deleteGroup" action with society, group, user and language ids as form parts.
    // Success finishes with "isFinish" true.
    private void deleteGroup() {

        RequestBody deleteGroup = RequestBody.create("deleteGroup", MediaType.get("multipart/form-data"));
        RequestBody society_id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("multipart/form-data"));
        RequestBody user_id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("multipart/form-data"));
        RequestBody group_id = RequestBody.create(this.group_id, MediaType.get("multipart/form-data"));
        RequestBody lang_id = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("multipart/form-data"));

        tools.showLoading();

        // Argument order here is society, group, user, language. It differs from the order the
        // parts are built above, so it must match RestCall.deleteGroup.
        Observable<String> loginObservable = restCall.deleteGroup(deleteGroup, society_id,  group_id, user_id, lang_id).toObservable();
        // The request runs on the io scheduler, and callbacks arrive on a fresh thread. Every UI
        // change is therefore wrapped in runOnUiThread.
        loginObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {

                            e.printStackTrace();
                            tools.stopLoading();
                            Tools.toast(ChatGroupDetailsActivity.this, e.getMessage(), Toast.LENGTH_LONG);

                        });
                    }

                    @Override
                    public void onNext(String s) {

                        runOnUiThread(() -> {

                            try {

                                // The reply is passed through GzipUtils.decrypt before Gson parses
                                // it. A failure in either step, or a null status, lands in the
                                // catch and shows the generic error toast.
                                String valueApi = GzipUtils.decrypt(s);

                                Gson gson = new Gson();
                                CommonResponse commonResponse = gson.fromJson(valueApi, CommonResponse.class);
                                tools.stopLoading();
                                // The server signals success with the string "200". Any other
                                // status shows the server's message, and the screen stays open.
                                if (commonResponse.getStatus().equalsIgnoreCase("200")) {

                                    returnIntent.putExtra("isFinish", true);
                                    setResult(Activity.RESULT_OK, returnIntent);
                                    finish();
                                } else {
                                    Tools.toast(ChatGroupDetailsActivity.this, commonResponse.getMessage(), Toast.LENGTH_LONG);
                                }
                            } catch (Exception e) {

                                Tools.toast(ChatGroupDetailsActivity.this, getString(R.string.error), Toast.LENGTH_LONG);

                            }
                        });
                    }
                });

    }

    @OnClick(R.id.fab_create)
    public void fab_create() {

        et_search.setText("");
        hideKeyboard();
        addNewMember();

    }

    // Only hides the keyboard when some view has focus. The window token is taken from that view.
    final void hideKeyboard() {

        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

    }

    // Fetches the group's members with the "getMemberListGroup" action, then swaps in a new
    // adapter. It runs on every resume and after removing a member.
    final void initCode() {


        // The "0" argument and the userType preference are passed through unchanged. Their meaning
        // is defined by RestCall.GetMemberList.
        Observable<String> loginObservable = restCall.GetMemberList("getMemberListGroup", preferenceManager.getSocietyId(), preferenceManager.getUnitId(), group_id, preferenceManager.getKeyValueString("userType"), preferenceManager.getRegisteredUserId(), "0", preferenceManager.getLanguageId()).toObservable();
        loginObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are only logged. The progress bar and list keep whatever
                        // visibility they had.
                        Log.e("retrofitCall", "onError: " + e.getMessage());
                    }

                    @SuppressLint({})
                    @Override
                    public void onNext(String s) {

                        runOnUiThread(() -> {

                            try {

                                String valueApi = GzipUtils.decrypt(s);

                                Gson gson = new Gson();
                                // memberList is replaced before the status check. An error
                                // response therefore also becomes the search watcher's source
                                // until the next load.
                                memberList = gson.fromJson(valueApi, MemberListResponse.class);
                                tools.stopLoading();
                                if (memberList.getStatus().equalsIgnoreCase("200")) {

                                    progress_bar.setVisibility(View.GONE);
                                    // An empty member list counts as no data, even with status
                                    // "200". member_count keeps its previous value in that case.
                                    if (memberList.getMember().size() > 0) {

                                        recyclermember.setVisibility(View.VISIBLE);
                                        tv_no_data.setVisibility(View.GONE);

                                        // The adapter receives the rows, whether the viewer is the
                                        // owner, and the owner id.
                                        newChatAdaptor = new ChatGroupDetailsAdapter(ChatGroupDetailsActivity.this, memberList.getMember(), preferenceManager.getRegisteredUserId().equalsIgnoreCase(userId), userId);
                                        recyclermember.setAdapter(newChatAdaptor);

                                        // Must run after setAdapter on the new instance. Each load
                                        // creates a fresh adapter, which has no callbacks until
                                        // this call.
                                        setUpInterface();

                                        // Recounted from the loaded rows. For example, 3 rows give
                                        // "You & 2 Members".
                                        member_count = memberList.getMember().size();
                                        user_size.setText("You & "+(member_count - 1)+" Members");

                                    } else {

                                        recyclermember.setVisibility(View.GONE);
                                        tv_no_data.setVisibility(View.VISIBLE);
                                    }

                                } else {

                                    progress_bar.setVisibility(View.GONE);

                                    recyclermember.setVisibility(View.GONE);
                                    tv_no_data.setVisibility(View.VISIBLE);

                                }
                            } catch (Exception e) {

                                progress_bar.setVisibility(View.GONE);
                                recyclermember.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);

                            }
                        });
                    }
                });

    }

    // Attaches row callbacks. A tap opens a one-to-one chat with that member, and a long press
    // lets the owner remove the member.
    final void setUpInterface() {

        if (newChatAdaptor != null) {
            newChatAdaptor.setUpInterface(new ChatGroupDetailsAdapter.NewChatInterface() {
                @Override
                public void click(MemberListResponse.Member entity) {

                    // Opens ChatViewActivity for the tapped member. The same id and full name go
                    // under two keys each, and block and unit are joined as "block-unit".
                    Intent intent = new Intent(ChatGroupDetailsActivity.this, ChatViewActivity.class);
                    intent.putExtra("userType", "Resident");
                    intent.putExtra("userId", entity.getUserId());
                    intent.putExtra("recidentId", entity.getUserId());
                    intent.putExtra("userProfile", entity.getUserProfilePic());
                    intent.putExtra("userName", entity.getUserFirstName() + " " + entity.getUserLastName());
                    intent.putExtra("recidentName", entity.getUserFirstName() + " " + entity.getUserLastName());
                    intent.putExtra("from", "1");
                    intent.putExtra("sentTo", "0");
                    intent.putExtra("block_name", entity.getBlockName() + "-" + entity.getUnitName());
                    intent.putExtra("recidentMobile", entity.getUser_mobile());
                    intent.putExtra("publicMobile", entity.getPublicMobile());
                    startActivity(intent);

                }

                @Override
                public void clickLong(MemberListResponse.Member entity) {

                    // Long-press removal is offered only to the owner; for others the long press
                    // does nothing.
                    if (userId.equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {

                        FincasysDialog dialog = new FincasysDialog(ChatGroupDetailsActivity.this, 4);
                        dialog.setTitleText(preferenceManager.getJSONKeyStringObject("remove_user_group"));
                        dialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                        dialog.setConfirmText(preferenceManager.getJSONKeyStringObject("remove"));
                        dialog.setCancelable(false);
                        dialog.setCancelClickListener(sweetAlertDialog -> {

                            sweetAlertDialog.dismiss();

                        });

                        dialog.setConfirmClickListener(sweetAlertDialog -> {

                            sweetAlertDialog.dismiss();

                            // isSelf false makes a successful reply reload the list instead of
                            // finishing the screen.
                            leaveGroup(entity.getUserId(), false, entity.getUserFirstName());

                        });

                        dialog.show();
                    }

                }
            });

        }

    }

    // Removes stuserId from the group using the "leaveGroup" action. With isSelf true it is the
    // viewer leaving; otherwise the owner is removing someone. userName is sent as the departing
    // member's name.
    final void leaveGroup(String stuserId, boolean isSelf, String userName) {

        tools.showLoading();
        RequestBody deleteGroup = RequestBody.create("leaveGroup", MediaType.get("multipart/form-data"));
        RequestBody society_id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("multipart/form-data"));
        RequestBody user_id = RequestBody.create(stuserId, MediaType.get("multipart/form-data"));
        RequestBody group_id = RequestBody.create(this.group_id, MediaType.get("multipart/form-data"));
        RequestBody group_user_name = RequestBody.create(userName, MediaType.get("multipart/form-data"));
        RequestBody lang_id = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("multipart/form-data"));

        // Stays null when leaving oneself. When removing someone else, it carries the current
        // user's name as the one doing the removal.
        RequestBody loginName = null;
        if(!isSelf){

            loginName = RequestBody.create(preferenceManager.getUserName(), MediaType.parse("multipart/form-data"));
        }

        Observable<String> loginObservable = restCall.leaveGroup(deleteGroup, society_id,  group_id, user_id, group_user_name, loginName, lang_id).toObservable();
        loginObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {

                            tools.stopLoading();
                            Tools.toast(ChatGroupDetailsActivity.this, e.getMessage(), Toast.LENGTH_LONG);

                        });
                    }

                    @Override
                    public void onNext(String s) {

                        runOnUiThread(() -> {

                            try {

                                String valueApi = GzipUtils.decrypt(s);

                                Gson gson = new Gson();
                                CommonResponse commonResponse = gson.fromJson(valueApi, CommonResponse.class);
                                tools.stopLoading();
                                if (commonResponse.getStatus().equalsIgnoreCase("200")) {

                                    // After leaving yourself the group is no longer yours to view,
                                    // so the screen finishes with "isFinish" true.
                                    if (isSelf) {

                                        returnIntent.putExtra("isFinish", true);
                                        setResult(Activity.RESULT_OK, returnIntent);
                                        finish();
                                    } else {
                                        // Clearing the search first means the reloaded list is
                                        // shown unfiltered.
                                        et_search.setText("");
                                        hideKeyboard();
                                        initCode();
                                    }

                                } else {
                                    Tools.toast(ChatGroupDetailsActivity.this, commonResponse.getMessage(), Toast.LENGTH_LONG);
                                }
                            } catch (Exception e) {

                                tools.stopLoading();
                                Tools.toast(ChatGroupDetailsActivity.this, getString(R.string.error), Toast.LENGTH_LONG);

                            }
                        });
                    }
                });
    }


    //-------------------------------- PROFILE --------------------------------//

    public CircularImageView cir_group_icon;
    // True only after a new picture was picked in the current edit session. It gates attaching the
    // image in editGroup.
    private boolean flgPic = false;

    @BindView(R.id.btn_edit)
    public ImageView btn_edit;

    // Name typed in the edit dialog. It is only copied into group_name after the server confirms
    // the change.
    public String strGrouName;

    // Builds the rename dialog each time it is opened. It is prefilled with the current name and
    // picture, and tapping the picture starts getPhoto.
    @SuppressLint({})
    @OnClick(R.id.btn_edit)
    public void btn_edit() {

        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_group_name);

        EditText et_g_name = dialog.findViewById(R.id.et_g_name);
        et_g_name.setText(this.group_name);

        // Stored on the activity so the photo result callback in onCreate can preview the picked
        // image in this dialog.
        cir_group_icon = dialog.findViewById(R.id.cir_group_icon);

        Tools.displayImageURLGroup(this, cir_group_icon, this.group_icon);

        Button btn_no = dialog.findViewById(R.id.btn_no);
        // The cancel listener comes back through onCancelNameDialogDispatch, which drops any
        // picked picture.
        btn_no.setOnClickListener(new DialogCancelClickListener(this, dialog, 1));

        Button btn_yes = dialog.findViewById(R.id.btn_yes);
        btn_yes.setText("Update");
        et_g_name.setSelectAllOnFocus(true);
        btn_yes.setOnClickListener(v -> {

            updateGroupName(et_g_name, dialog, v);

        });

        // Starts the camera or gallery choice. The result is handled by waitResultForPhoto.
        cir_group_icon.setOnClickListener(v -> {

            getPhoto();
        });

        dialog.show();
    }

    // Resets flgPic so a picture picked and then cancelled is not uploaded with a later name edit.
    private void onCancelNameDialog(Dialog dialog, View v) {

        flgPic = false;
        dialog.dismiss();
    }

    // Holds at most one picked image path; it is cleared before each launch and each result.
    private final List<String> filePathstemp = new ArrayList<>();

    public ActivityResultLauncher<Intent> waitResultForPhoto;

    // A blank or all-space name only shows a toast and keeps the dialog open. A valid name closes
    // it and sends editGroup.
    private void updateGroupName(EditText et_g_name, Dialog dialog, View v) {

        strGrouName = et_g_name.getText().toString();
        if (strGrouName.trim().length() > 0) {

            dialog.dismiss();
            editGroup();

        } else {
            Tools.toast(this, preferenceManager.getJSONKeyStringObject("please") + " " + preferenceManager.getJSONKeyStringObject("enter_group_name"), Toast.LENGTH_SHORT);
        }
    }

    // Offers take photo, gallery or cancel. The choice is matched by label text in
    // onPhotoOptionSelected.
    private void getPhoto() {

        final CharSequence[] photoOption = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder photoBuilder = new AlertDialog.Builder(this);
        photoBuilder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        photoBuilder.setItems(photoOption, new PhotoOptionClickListener(this, photoOption, 1));
        photoBuilder.show();
    }

    // Sends the "editGroup" action with the new name. It adds a "group_icon" file part only when a
    // new picture was picked.
    private void editGroup() {

        RequestBody editGroup = RequestBody.create("editGroup", MediaType.get("multipart/form-data"));
        RequestBody society_id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("multipart/form-data"));
        RequestBody user_id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("multipart/form-data"));
        RequestBody group_name = RequestBody.create(strGrouName, MediaType.get("multipart/form-data"));
        RequestBody group_id = RequestBody.create(this.group_id, MediaType.get("multipart/form-data"));

        RequestBody userName = RequestBody.create(preferenceManager.getUserName(), MediaType.get("multipart/form-data"));
        RequestBody languageId = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("multipart/form-data"));


        MultipartBody.Part attachTempPartGroupIcon = null;

        // Without a picked image the part stays null. The reply's group_icon then still refreshes
        // the header picture.
        if (flgPic && !filePathstemp.isEmpty()) {

            // The picked file is compressed first, and the compressed copy at the returned path is
            // what gets uploaded.
            String newPath = Tools.compressImage(this, filePathstemp.get(0));
            File comPressPic = new File(newPath);
            RequestBody attachTempPartGroupIcons = RequestBody.create(comPressPic, MediaType.parse("multipart/form-data"));
             attachTempPartGroupIcon = MultipartBody.Part.createFormData("group_icon", comPressPic.getName(), attachTempPartGroupIcons);

        }

        tools.showLoading();

        Observable<String> loginObservable = restCall.editGroupChat(editGroup, society_id, user_id, group_name, group_id, attachTempPartGroupIcon, userName, languageId).toObservable();
        loginObservable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {

                            tools.stopLoading();
                            Tools.toast(ChatGroupDetailsActivity.this, e.getMessage(), Toast.LENGTH_LONG);

                        });
                    }

                    @Override
                    public void onNext(String s) {

                        tools.stopLoading();
                        runOnUiThread(() -> {

                            try {

                                String valueApi = GzipUtils.decrypt(s);

                                Gson gson = new Gson();
                                CommonResponse commonResponse = gson.fromJson(valueApi, CommonResponse.class);
                                tools.stopLoading();
                                // On success the header shows the new name, and the icon URL comes
                                // from the reply. Both fields are updated so the next edit dialog
                                // opens with them.
                                if (commonResponse.getStatus().equalsIgnoreCase("200")) {

                                    user_name.setText(strGrouName);
                                    Tools.displayImageURLGroup(ChatGroupDetailsActivity.this, cir_user_pic, commonResponse.getGroup_icon());

                                    group_icon = commonResponse.getGroup_icon();
                                    ChatGroupDetailsActivity.this.group_name = strGrouName;
                                } else {
                                    Tools.toast(ChatGroupDetailsActivity.this, commonResponse.getMessage(), Toast.LENGTH_LONG);
                                }
                            } catch (Exception e) {

                                Tools.toast(ChatGroupDetailsActivity.this, getString(R.string.error), Toast.LENGTH_LONG);

                            }
                        });
                    }
                });
    }

    // Leaving without a group change: "isFinish" false plus the latest member_count, so the caller
    // can refresh its count.
    public void onBackPress() {

        returnIntent.putExtra("isFinish", false);
        returnIntent.putExtra("memberCount", member_count);
        setResult(Activity.RESULT_OK, returnIntent);
        finish();
    }

    /** The search key of the member search. */
    private boolean onSearchEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

            // The search key only hides the keyboard. Filtering already happens per keystroke in
            // the watcher.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                return true;
            }
            // Returning false for other actions leaves them to the default handling.
            return false;
        }

    // Public static entry point that lets outside listener classes reach the private handler
    // above.
    public static boolean onSearchEditorActionDispatch(ChatGroupDetailsActivity activity, TextView textView, int actionId, KeyEvent keyEvent) {
        return activity.onSearchEditorAction(textView, actionId, keyEvent);
    }

    /** A touch on the member search. */
    private boolean onSearchTouch(View view, MotionEvent motionEvent) {
            // Asks for the keyboard to stay visible on touch. Returning false lets the EditText
            // still handle the touch normally.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            return false;
        }

    public static boolean onSearchTouchDispatch(ChatGroupDetailsActivity activity, View view, MotionEvent motionEvent) {
        return activity.onSearchTouch(view, motionEvent);
    }

    // Forwards the dialog's cancel click into the private onCancelNameDialog.
    public static void onCancelNameDialogDispatch(ChatGroupDetailsActivity activity, Dialog dialog, View v) {

            activity.onCancelNameDialog(dialog, v);

        }

    /** The choice in the group picture's options. */
    private void onPhotoOptionSelected(CharSequence[] photoOption, DialogInterface dialog, int which) {

            // Branches compare the chosen label with the localized strings used to build the
            // options. If two labels were equal, the first matching branch would run.
            if (photoOption[which].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {

                // Camera permission is requested first; the storage permissions are requested only
                // after it is granted. Nothing launches if either request is refused.
                Permissions.check(this, android.Manifest.permission.CAMERA, getString(R.string.camera_per), new PermissionHandler() {
                    @Override
                    public void onGranted() {

                        Permissions.check(ChatGroupDetailsActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {

                                dialog.dismiss();
                                // Any earlier pick is dropped before opening the picker, so a
                                // cancelled pick leaves nothing to upload from before.
                                filePathstemp.clear();

                                Intent intent = new Intent(ChatGroupDetailsActivity.this, ClickImageActivity.class);
                                intent.putExtra("picCount", 1);
                                intent.putExtra("isGallery", false);
                                // Asks ClickImageActivity for one picture from the camera. The
                                // path comes back under "onPhotoTaken".
                                waitResultForPhoto.launch(intent);

                            }
                        });
                    }
                });

            } else if (photoOption[which].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {

                // Same permission chain as the camera option, but launches the picker with
                // isGallery true.
                Permissions.check(this, android.Manifest.permission.CAMERA, getString(R.string.camera_per), new PermissionHandler() {
                    @Override
                    public void onGranted() {

                        Permissions.check(ChatGroupDetailsActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, getString(R.string.camera_storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {

                                dialog.dismiss();
                                filePathstemp.clear();

                                Intent intent = new Intent(ChatGroupDetailsActivity.this, ClickImageActivity.class);
                                intent.putExtra("picCount", 1);
                                intent.putExtra("isGallery", true);
                                waitResultForPhoto.launch(intent);

                            }
                        });
                    }
                });

            } else if (photoOption[which].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {

                dialog.dismiss();
            }

        }

    // Public static entry for the option listener, which reaches the private handler through this
    // method.
    public static void onPhotoOptionSelectedDispatch(ChatGroupDetailsActivity activity, CharSequence[] photoOption, DialogInterface dialog, int which) {
        activity.onPhotoOptionSelected(photoOption, dialog, which);
    }
}
