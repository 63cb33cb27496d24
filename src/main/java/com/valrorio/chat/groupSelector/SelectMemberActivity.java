/*
 * Lets the user pick people from a server-fetched member list, then either create a new group chat
 * with a name and optional icon or add the picks to an existing group. Which of the two is decided
 * by the fromFlg extra. onCreate reads the extras and calls initCode, whose response fills
 * memberList and the GroupNewChatAdaptor. setUpInterface then routes row taps into listSelected,
 * which a horizontal SelectedMemberAdaptor mirrors as chips, while the search TextWatcher shows
 * filtered copies of memberList without touching the selection. fab_create sends add mode to
 * addGroupMember and create mode through a name dialog to createGroup; both post multipart
 * requests and finish on status "200". Network callbacks arrive off the UI thread and are posted
 * back with runOnUiThread, and static Dispatch methods let the package's listener classes reach
 * private handlers.
 */
package com.valrorio.chat.groupSelector;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import android.util.Log;
import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.chat.adaptor.GroupNewChatAdaptor;
import com.valrorio.chat.adaptor.SelectedMemberAdaptor;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.mikhaellopez.circularimageview.CircularImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class SelectMemberActivity extends AppCompatActivity {
    /**
     * Registered in onCreate. The photo screen's result reaches onPhotoResult through
     * SelectMemberCallback.
     */
    public ActivityResultLauncher<Intent> waitResultForPhoto;
    /**
     * 2 means add members to group_id. Any other value, including the default 1, means create a
     * new group.
     */
    public int fromFlg;
    /**
     * Set from the name dialog only when the trimmed text is not blank. Stored untrimmed.
     */
    public String strGrouName;
    /**
     * Full list from the last successful fetch. It is null until then, and search filtering never
     * changes it, so clearing the search can restore it.
     */
    List<MemberListResponse.Member> memberList;
    public PreferenceManager preferenceManager;

    /**
     * Built once in onCreate with the base URL, API key, user id and a password from
     * Tools.getCurrentPassword.
     */
    public RestCall restCall;
    public Tools tools;
    /**
     * Action name sent with the member-list request: getMemberList, or getMemberListGroupAddMember
     * in add mode.
     */
    public String tag;
    @BindView(R.id.recyclermember)
    public RecyclerView recyclermember;
    @BindView(R.id.recy_selected_user)
    public RecyclerView recy_selected_user;
    @BindView(R.id.rel_fab)
    public RelativeLayout rel_fab;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.search_bar)
    public CardView search_bar;
    @BindView(R.id.selectedCard)
    public CardView selectedCard;
    /**
     * Created on the first successful load and refreshed with upDateData after that.
     */
    public GroupNewChatAdaptor newChatAdaptor;

    /**
     * Created on the first selection and reused for every later change.
     */
    public SelectedMemberAdaptor selectedMemberAdaptor;

    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;
    @BindView(R.id.tvSelectAll)
    public TextView tvSelectAll;
    @BindView(R.id.llBtnsSelection)
    public LinearLayout llBtnsSelection;
    @BindView(R.id.tvUnselectAll)
    public TextView tvUnselectAll;

    /**
     * Set only when fromFlg is 2. In create mode it stays null and is passed that way to
     * GetMemberList.
     */
    public String group_id;
    /**
     * True once a photo result has arrived. Cancelling the name dialog clears it, and createGroup
     * attaches an icon only while it is true.
     */
    private boolean flgPic = false;
    /**
     * Cleared and refilled on each photo result, so it holds the latest path at index 0.
     */
    private final List<String> filePathstemp = new ArrayList<>();
    /**
     * Points at the icon view inside the most recently opened name dialog. Null until the first
     * dialog opens, so onPhotoResult checks it.
     */
    public CircularImageView cir_group_icon;


    /**
     * Wires the toolbar, REST service, both lists, search handlers and photo launcher. A member
     * fetch starts only when the intent carries extras.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_member);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        setSupportActionBar(toolBar);
        ActionBar actionBar = getSupportActionBar();
        // requireNonNull throws if the theme gives the activity no action bar. The calls below
        // rely on it existing.
        Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("select_group_members"));
        tools = new Tools(this);
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        recyclermember.setHasFixedSize(true);
        recyclermember.setLayoutManager(new LinearLayoutManager(this));
        recy_selected_user.setHasFixedSize(true);
        // Selected members appear as a horizontal strip above the main list.
        recy_selected_user.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The spinner shows and the list, the no-data text and the create button hide until
            // the fetch answers.
            progress_bar.setVisibility(View.VISIBLE);
            recyclermember.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.GONE);
            rel_fab.setVisibility(View.GONE);
            listSelected.clear();
            tag = "getMemberList";
            // Missing fromFlg reads as 1, create mode.
            fromFlg = bundle.getInt("fromFlg", 1);
            // 2 means members are added to an existing group
            if (fromFlg == 2) {
                group_id = bundle.getString("group_id");
                tag = "getMemberListGroupAddMember";
            }
            // Must come after tag and group_id are set, because the request reads both.
            initCode();
        }


        bt_clear.setVisibility(View.GONE);
        bt_clear.setOnClickListener(new SelectMemberClickListener(this, 0));

        et_search.setOnEditorActionListener(new SearchEditorActionListener(this, 0));
        et_search.setOnTouchListener(new SearchTouchListener(this, 0));

        et_search.addTextChangedListener(textWatcher);
        et_search.setHint(preferenceManager.getJSONKeyStringObject("search_member"));

        tvSelectAll.setText(preferenceManager.getJSONKeyStringObject("select_all"));
        tvUnselectAll.setText(preferenceManager.getJSONKeyStringObject("unselect_all"));
        // registerForActivityResult has to be called before the activity is started, and
        // registering in onCreate meets that requirement.
        waitResultForPhoto = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new SelectMemberCallback(this));
    }

    private void onClearSearchClick(View view) {
        // Setting empty text fires the TextWatcher's blank branch, which puts the full memberList
        // back.
        et_search.setText("");
        hideKeyboard();
    }

    private boolean onSearchEditorAction(TextView view, int actionId, KeyEvent event) {
        // Consumes only the keyboard's search action. Any other action returns false so default
        // handling goes on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    private boolean onSearchTouch(View view, MotionEvent motionEvent) {
        // Forces the soft keyboard to show. Returning false lets the EditText still receive the
        // touch for focus and cursor placement.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return false;
    }

    private void onPhotoResult(ActivityResult result) {
        // Only an OK result carrying data is used. A cancelled photo screen leaves the icon and
        // flgPic unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String onPhotoTaken = data.getStringExtra("onPhotoTaken");
                // The path from the onPhotoTaken extra replaces any earlier choice, so only the
                // latest photo is uploaded.
                filePathstemp.clear();
                filePathstemp.add(onPhotoTaken);
                if (filePathstemp.size() > 0) {
                    if (cir_group_icon != null)
                        Tools.displayImageBanner(this, cir_group_icon, filePathstemp.get(0));
                    // Tells createGroup to compress and attach filePathstemp.get(0).
                    flgPic = true;
                } else {
                    Tools.displayImage(this, cir_group_icon, R.drawable.addphotos);
                }
            }
        }
    }

    private void initCode() {

        // The request runs on an io thread and its results are observed on a new thread, which is
        // why both callbacks post their view work with runOnUiThread.
        Observable<String> observable = restCall.GetMemberList(tag, preferenceManager.getSocietyId(), preferenceManager.getUnitId(), group_id, preferenceManager.getKeyValueString("userType"), preferenceManager.getRegisteredUserId(), "0", preferenceManager.getLanguageId()).toObservable();
        // onError logs and swaps the spinner for the no-data text.
        observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                Log.e("retrofitCall", "onError: " + e.getMessage());
                runOnUiThread(() -> showMemberListError());

            }

            @Override
            public void onNext(String responce) {
                runOnUiThread(() -> {
                    try {
                        // The body is decrypted by GzipUtils before Gson parses it; a parse
                        // failure is logged and shows the no-data text.
                        MemberListResponse memberListResponse = new Gson().fromJson(GzipUtils.decrypt(responce), MemberListResponse.class);
                        // The select-all row is shown before the status is known and hidden again
                        // in the failure branch.
                        llBtnsSelection.setVisibility(View.VISIBLE);
                        // The parsed response is cached under memberListchatResponce whether or
                        // not the status is a success.
                        preferenceManager.setObject("memberListchatResponce", memberListResponse);
                        if (memberListResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                            // Only logs blocked members. They stay in the list.
                            for (MemberListResponse.Member member : memberListResponse.getMember()) {
                                if (member.isBlockStatus()) {
                                    Tools.log("eee", "onNext: " + member.getUserFullName());
                                }
                            }
                            // Keeps the parsed list itself. The adapter, search filtering and
                            // select-all all read this one list.
                            memberList = memberListResponse.getMember();
                            progress_bar.setVisibility(View.GONE);
                            recyclermember.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.GONE);
                            int pos = 0;
                            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclermember.getLayoutManager();
                            if (layoutManager != null) {
                                // The first visible row is saved before the data changes, so a
                                // reload can scroll back to it.
                                pos = layoutManager.findFirstVisibleItemPosition();
                                Tools.log("@@", "initView: pos " + pos);
                            }

                            // Reuses the adapter on later loads instead of attaching a new one.
                            if (newChatAdaptor != null) {
                                newChatAdaptor.upDateData(memberList);
                            } else {
                                newChatAdaptor = new GroupNewChatAdaptor(SelectMemberActivity.this, memberList);
                                recyclermember.setAdapter(newChatAdaptor);
                            }
                            // Rebinds the tap handler after every load, so taps keep updating
                            // listSelected.
                            setUpInterface();

                            try {
                                // Scrolls only when the new list has more entries than the saved
                                // row. Example: row 5 with 12 members scrolls to row 5; row 5 with
                                // 3 members does not scroll.
                                if (memberListResponse.getMember().size() > pos) {
                                    Tools.log("@@", "initView: scroll " + pos);
                                    recyclermember.scrollToPosition(pos);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Tools.log("@@", "initView: " + e.getMessage());
                            }
                        } else {
                            // Server reported a non-success status: the spinner, list and
                            // select-all row hide, the no-data text shows, and a short toast gives
                            // the message.
                            llBtnsSelection.setVisibility(View.GONE);
                            progress_bar.setVisibility(View.GONE);
                            recyclermember.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                            Tools.toast(SelectMemberActivity.this, memberListResponse.getMessage(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        Log.e("retrofitCall", "onNext: " + e.getMessage());
                        // A decrypt or parse failure lands here and leaves the same empty state as
                        // a network error, without a toast.
                        showMemberListError();
                    }
                });
            }
        });
    }

    private void showMemberListError() {
        // Shared by the network error and parse failure paths: hides everything but the no-data
        // text.
        llBtnsSelection.setVisibility(View.GONE);
        progress_bar.setVisibility(View.GONE);
        recyclermember.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.VISIBLE);
    }

    /**
     * Filters on every keystroke in onTextChanged. Each call builds a new result list, so
     * memberList itself is never narrowed.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Blank input, even if it is only spaces, hides the clear button and restores the full
            // list.
            if (s.toString().trim().length() == 0) {
                bt_clear.setVisibility(View.GONE);
                if (memberList != null && newChatAdaptor != null) {
                    newChatAdaptor.upDateData(memberList);
                    recyclermember.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                }
            } else {
                bt_clear.setVisibility(View.VISIBLE);
                // Before the first successful load, typing only toggles the clear button and
                // nothing is filtered.
                if (memberList != null && newChatAdaptor != null && memberList.size() > 0) {
                    boolean isSearch = false;
                    // A member matches when the search text appears in its block name, unit name
                    // or full name. Example: "a1" matches unit "A101", because "a101" contains
                    // "a1".
                    List<MemberListResponse.Member> searchList = new ArrayList<>();
                    // search text is matched against block, unit and full name
                    for (int i = 0; i < memberList.size(); i++) {

                        // Each field and the search text are lowercased before the comparison.
                        if (memberList.get(i).getBlockName().toLowerCase().contains(s.toString().toLowerCase()) ||
                                memberList.get(i).getUnitName().toLowerCase().contains(s.toString().toLowerCase()) ||
                                memberList.get(i).getUserFullName().toLowerCase().contains(s.toString().toLowerCase())) {
                            // isSearch ends up true exactly when searchList is not empty.
                            isSearch = true;
                            searchList.add(memberList.get(i));
                        }
                    }

                    if (isSearch) {
                        newChatAdaptor.upDateData(searchList);
                        recyclermember.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.GONE);
                    } else {
                        // No match hides the list and shows the no-data text. The adapter keeps
                        // its last contents.
                        recyclermember.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);
                    }
                }
            }

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void hideKeyboard() {
        // Does nothing when no view has focus, since the keyboard is hidden through the focused
        // view's window token.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        // Adds the create_group menu. Only the home item is handled below.
        getMenuInflater().inflate(R.menu.create_group, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Picked members in tap order. That order sets the order of ids and names sent to the server,
     * and duplicates are kept out with contains, which relies on Member.equals.
     */
    final private List<MemberListResponse.Member> listSelected = new ArrayList<>();

    final void setUpInterface() {
        // Does nothing until the adapter exists, so it is called after the adapter is created or
        // refreshed.
        if (newChatAdaptor != null) {
            newChatAdaptor.setUpInterface(new GroupNewChatAdaptor.NewChatInterface() {
                @Override
                public void click(MemberListResponse.Member member, int p) {

                    // The member's isSelected flag decides the action: selected members are added,
                    // and a deselected member is removed from listSelected by user id.
                    if (member.isSelected()) {
                        // Adding the same member twice changes nothing, because contains stops it.
                        if (!listSelected.contains(member)) {
                            listSelected.add(member);
                            selectedCard.setVisibility(View.VISIBLE);
                            rel_fab.setVisibility(View.VISIBLE);
                            tv_count.setText(listSelected.size() + "");
                            newChatAdaptor.notifyDataSetChanged();
                            if (selectedMemberAdaptor != null) {
                                selectedMemberAdaptor.upDateData(listSelected);
                            } else {
                                selectedMemberAdaptor = new SelectedMemberAdaptor(SelectMemberActivity.this, listSelected);
                                recy_selected_user.setAdapter(selectedMemberAdaptor);
                            }

                            // Clearing the search fires the TextWatcher, which shows the full
                            // memberList again after a pick made from filtered results.
                            et_search.getText().clear();
                            hideKeyboard();
                            // Rewires the chip tap handler, because the chip adapter may have just
                            // been created.
                            setSelectedInterFace();
                        }
                    } else {
                        reMoveFromList(member.getUserId());
                    }
                }

                @Override
                public void isBlock(MemberListResponse.Member member, int p) {
                }
            });
        }


    }

    private void reMoveFromList(String userId) {
        // From API 24 (N) removal uses removeIf with a user-id predicate. On older versions it
        // loops by index. Either way, the chip bar and create button hide once the list is empty.
        if (listSelected != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (listSelected.removeIf(new SameUserIdPredicate(userId))) {
                    selectedMemberAdaptor.notifyDataSetChanged();
                    if (listSelected.size() < 1) {
                        selectedCard.setVisibility(View.GONE);
                        rel_fab.setVisibility(View.GONE);
                        tv_count.setText("");
                    }
                }
            } else {
                for (int i = 0; i < listSelected.size(); i++) {
                    if (listSelected.get(i).getUserId().equalsIgnoreCase(userId)) {
                        listSelected.remove(i);
                        selectedMemberAdaptor.notifyDataSetChanged();
                        if (listSelected.size() < 1) {
                            selectedCard.setVisibility(View.GONE);
                            rel_fab.setVisibility(View.GONE);
                            tv_count.setText("");
                        }
                    }
                }
            }
            // The count is always rewritten at the end, so an emptied selection shows 0 rather
            // than the blank text set above.
            tv_count.setText(listSelected.size() + "");
        }
    }

    private static boolean isSameUserId(String userId, MemberListResponse.Member member) {
        // Matches user ids ignoring case. Used by the removal predicate through
        // isSameUserIdDispatch.
        return member.getUserId().equalsIgnoreCase(userId);
    }

    private void reMoveSelectorFromList(String userId) {

        // Clears the selected flag on every memberList entry with this id and redraws the main
        // list for each match. Nothing happens before the first load.
        if (memberList != null) {
            for (int i = 0; i < memberList.size(); i++) {
                if (memberList.get(i).getUserId().equalsIgnoreCase(userId)) {
                    memberList.get(i).setSelected(false);
                    newChatAdaptor.notifyDataSetChanged();
                }
            }
        }

    }

    private void setSelectedInterFace() {
        if (selectedMemberAdaptor != null) {

            // Chip taps are handled by a SelectMemberCallback bound to this activity.
            selectedMemberAdaptor.setUpInterface(new SelectMemberCallback(this));
        }
    }

    private void onSelectedMemberClick(MemberListResponse.Member member, int p) {
        // Removes the tapped chip's member, clears its flag in the main list, and updates the
        // count. The chip bar hides when nothing is left.
        listSelected.remove(member);
        reMoveSelectorFromList(member.getUserId());
        tv_count.setText(listSelected.size() + "");
        if (listSelected.size() > 0) {
            selectedMemberAdaptor.upDateData(listSelected);
        } else {
            selectedCard.setVisibility(View.GONE);
            rel_fab.setVisibility(View.GONE);
        }
    }


    /**
     * Selects every member except the registered user. Each member not already in listSelected is
     * added, and each addition refreshes both lists, clears the search and hides the keyboard.
     * Example: 5 members including yourself with 1 already picked adds 3 more, so the count reads
     * 4.
     */
    @OnClick(R.id.tvSelectAll)
    public void tvSelectAll() {

        for (int i = 0; i < memberList.size(); i++) {
            if (!memberList.get(i).getUserId().equalsIgnoreCase(preferenceManager.getRegisteredUserId())) {
                memberList.get(i).setSelected(true);
                if (memberList.get(i).isSelected()) {
                    if (!listSelected.contains(memberList.get(i))) {
                        listSelected.add(memberList.get(i));
                        selectedCard.setVisibility(View.VISIBLE);
                        rel_fab.setVisibility(View.VISIBLE);
                        tv_count.setText(listSelected.size() + "");
                        newChatAdaptor.notifyDataSetChanged();
                        if (selectedMemberAdaptor != null) {
                            selectedMemberAdaptor.upDateData(listSelected);
                        } else {
                            selectedMemberAdaptor = new SelectedMemberAdaptor(SelectMemberActivity.this, listSelected);
                            recy_selected_user.setAdapter(selectedMemberAdaptor);
                        }

                        et_search.getText().clear();
                        hideKeyboard();
                        setSelectedInterFace();
                    }
                } else {
                    reMoveFromList(memberList.get(i).getUserId());
                }
            }
        }


    }

    /**
     * Clears the flag on every member, then empties listSelected. The count reads 0 and the chip
     * bar and create button hide.
     */
    @OnClick(R.id.tvUnselectAll)
    public void tvUnselectAll() {

        for (int i = 0; i < memberList.size(); i++) {
            reMoveSelectorFromList(memberList.get(i).getUserId());
        }
        listSelected.clear();
        tv_count.setText(listSelected.size() + "");
        if (listSelected.size() > 0) {
            selectedMemberAdaptor.upDateData(listSelected);
        } else {
            selectedCard.setVisibility(View.GONE);
            rel_fab.setVisibility(View.GONE);
        }
    }

    /**
     * Add mode goes straight to addGroupMember. Create mode needs at least two picks before the
     * group-name dialog opens.
     */
    @OnClick(R.id.rel_fab)
    public void fab_create() {
        if (fromFlg == 2) {
            addGroupMember();
        } else {
            if (listSelected.size() > 1) {
                Dialog dialog = new Dialog(this);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The dialog cannot be dismissed by back or an outside tap. Only its two buttons
                // close it.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.dialog_group_name);
                EditText et_g_name = dialog.findViewById(R.id.et_g_name);
                TextInputLayout ti_hint = dialog.findViewById(R.id.ti_hint);
                // Reassigned for each new dialog, so a photo result previews in the dialog that is
                // open now.
                cir_group_icon = dialog.findViewById(R.id.cir_group_icon);
                ti_hint.setHint(preferenceManager.getJSONKeyStringObject("enter_group_name"));
                Button btn_no = dialog.findViewById(R.id.btn_no);
                btn_no.setText(preferenceManager.getJSONKeyStringObject("cancel"));
                // Cancelling through this listener clears flgPic, so a photo chosen before
                // cancelling is not uploaded later.
                btn_no.setOnClickListener(new DialogCancelClickListener(this, dialog, 0));
                Button btn_yes = dialog.findViewById(R.id.btn_yes);
                btn_yes.setText(preferenceManager.getJSONKeyStringObject("create"));
                btn_yes.setOnClickListener(v -> {
                    strGrouName = et_g_name.getText().toString();
                    // A blank name keeps the dialog open with a prompt. A valid name closes it and
                    // starts createGroup.
                    if (strGrouName.trim().length() > 0) {
                        dialog.dismiss();
                        createGroup();

                    } else {
                        Tools.toast(SelectMemberActivity.this, preferenceManager.getJSONKeyStringObject("please_enter_group_name"), Toast.LENGTH_SHORT);
                    }

                });

                cir_group_icon.setOnClickListener(new SelectMemberClickListener(this, 1));
                dialog.show();
            } else {
                Tools.toast(SelectMemberActivity.this, preferenceManager.getJSONKeyStringObject("please_select_two_or_more_members"), Toast.LENGTH_SHORT);
            }
        }
    }

    private void cancelGroupNameDialog(Dialog dialog, View view) {
        flgPic = false;
        dialog.dismiss();
    }

    private void showPhotoOptions(View view) {
        // The three labels come from the localized strings. The chosen option is identified later
        // by comparing text against them.
        final CharSequence[] options = {preferenceManager.getJSONKeyStringObject("take_photo"), preferenceManager.getJSONKeyStringObject("choose_from_gallery"), preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));

        builder.setItems(options, new PhotoOptionClickListener(this, options, 0));
        builder.show();
    }

    private void onPhotoOptionSelected(CharSequence[] options, DialogInterface dialog, int item) {
        // The camera and gallery branches ask for camera permission, then both storage
        // permissions. They differ only in the isGallery extra, and the option dialog closes only
        // after both grants.
        if (options[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
            Permissions.check(this, Manifest.permission.CAMERA, getString(R.string.camera_per), new PermissionHandler() {
                @Override
                public void onGranted() {
                    String[] storge = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    Permissions.check(SelectMemberActivity.this, storge, getString(R.string.storege_per), null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            dialog.dismiss();
                            Intent intent = new Intent(SelectMemberActivity.this, ClickImageActivity.class);
                            intent.putExtra("picCount", 1);
                            intent.putExtra("isGallery", false);
                            waitResultForPhoto.launch(intent);
                        }
                    });
                }
            });

        } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
            Permissions.check(this, Manifest.permission.CAMERA, getString(R.string.camera_per), new PermissionHandler() {
                @Override
                public void onGranted() {
                    String[] storge = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    Permissions.check(SelectMemberActivity.this, storge, getString(R.string.storege_per), null, new PermissionHandler() {
                        @Override
                        public void onGranted() {
                            dialog.dismiss();
                            Intent intent = new Intent(SelectMemberActivity.this, ClickImageActivity.class);
                            intent.putExtra("picCount", 1);
                            intent.putExtra("isGallery", true);
                            waitResultForPhoto.launch(intent);
                        }
                    });
                }
            });

        } else if (options[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
            // Cancel only closes the option dialog and leaves any earlier photo choice in place.
            dialog.dismiss();
        }
    }

    //create group
    private void createGroup() {
        // Checks for at least two members again before building the multipart request from
        // preferences, the dialog name and the picks.
        if (listSelected.size() > 1) {
            MultipartBody.Part compressedImage = null;
            RequestBody action = RequestBody.create("createGroup", MediaType.get("multipart/form-data"));
            RequestBody society_id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("multipart/form-data"));
            RequestBody user_id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("multipart/form-data"));
            RequestBody groupName = RequestBody.create(strGrouName, MediaType.get("multipart/form-data"));
            RequestBody admin_user_id = RequestBody.create(preferenceManager.getUserName(), MediaType.get("multipart/form-data"));
            RequestBody unit_id = RequestBody.create(preferenceManager.getBlockId(), MediaType.get("multipart/form-data"));
            RequestBody admin_user_name = RequestBody.create(preferenceManager.getUserName(), MediaType.get("multipart/form-data"));

            StringBuilder selectedIds = new StringBuilder();
            StringBuilder selectedNames = new StringBuilder();
            for (int i = 0; i < listSelected.size(); i++) {
                // Ids are joined with "~" and first names with ",". The trailing separator is cut
                // below. Example: ids 12 and 34 give "12~34~", which becomes "12~34"; names give
                // "Ann,Bo".
                selectedIds.append(listSelected.get(i).getUserId()).append("~");
                selectedNames.append(listSelected.get(i).getUserFirstName()).append(",");
            }

            // The photo is compressed through Tools.compressImage and sent as the group_icon part
            // only when flgPic is set. Otherwise the part stays null.
            if (flgPic) {
                File compressedImageFile = new File(Tools.compressImage(this, filePathstemp.get(0)));
                RequestBody requestFile = RequestBody.create(compressedImageFile, MediaType.get("multipart/form-data"));
                compressedImage = MultipartBody.Part.createFormData("group_icon", compressedImageFile.getName(), requestFile);
            }


            // The list was checked to hold at least two members, so the strings are non-empty and
            // dropping the last character removes only the final separator.
            RequestBody selected_user_id = RequestBody.create(selectedIds.substring(0, selectedIds.length() - 1), MediaType.get("multipart/form-data"));
            RequestBody selected_user_name = RequestBody.create(selectedNames.substring(0, selectedNames.length() - 1), MediaType.get("multipart/form-data"));
            RequestBody language_id = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("multipart/form-data"));
            // The loader started here is stopped in onNext once a response arrives.
            tools.showLoading();
            Observable<String> observable = restCall.createGroupChat(action, society_id, user_id, groupName, admin_user_id, unit_id, selected_user_id, compressedImage, selected_user_name, admin_user_name, language_id).toObservable();
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(new ErrorLogRunnable(e, 2));

                }

                @Override
                public void onNext(String responce) {
                    // Status "200" finishes the activity. Otherwise the server message shows in a
                    // long toast. A decrypt or parse failure is rethrown unchecked on the UI
                    // thread.
                    runOnUiThread(() -> {
                        try {
                            CommonResponse memberListResponse = new Gson().fromJson(GzipUtils.decrypt(responce), CommonResponse.class);
                            tools.stopLoading();
                            if (memberListResponse.getStatus().equalsIgnoreCase("200")) {
                                finish();
                            } else {
                                Tools.toast(SelectMemberActivity.this, memberListResponse.getMessage(), Toast.LENGTH_LONG);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    });
                }
            });
        } else {
            Tools.toast(SelectMemberActivity.this, "Please select two or more members", Toast.LENGTH_SHORT);
        }
    }

    //add member in group
    private void addGroupMember() {
        // Add mode needs at least one pick. Ids and names are joined the same way as in
        // createGroup, with no icon part.
        if (listSelected.size() > 0) {
            RequestBody action = RequestBody.create("addMoreMember", MediaType.get("multipart/form-data"));
            RequestBody group_id_ = RequestBody.create(group_id, MediaType.get("multipart/form-data"));
            RequestBody society_id = RequestBody.create(preferenceManager.getSocietyId(), MediaType.get("multipart/form-data"));
            RequestBody user_id = RequestBody.create(preferenceManager.getRegisteredUserId(), MediaType.get("multipart/form-data"));
            RequestBody admin_user_id = RequestBody.create(preferenceManager.getBlockId(), MediaType.get("multipart/form-data"));
            RequestBody admin_user_name = RequestBody.create(preferenceManager.getUserName(), MediaType.get("multipart/form-data"));

            StringBuilder selectedIds = new StringBuilder();
            StringBuilder selectedNames = new StringBuilder();
            for (int i = 0; i < listSelected.size(); i++) {
                selectedIds.append(listSelected.get(i).getUserId()).append("~");
                selectedNames.append(listSelected.get(i).getUserFirstName()).append(",");
            }


            // At least one member is present, so cutting the last character leaves "12" from "12~"
            // and the names likewise.
            RequestBody selected_user_id = RequestBody.create(selectedIds.substring(0, selectedIds.length() - 1), MediaType.get("multipart/form-data"));
            RequestBody selected_user_name = RequestBody.create(selectedNames.substring(0, selectedNames.length() - 1), MediaType.get("multipart/form-data"));
            RequestBody language_id = RequestBody.create(preferenceManager.getLanguageId(), MediaType.get("multipart/form-data"));
            tools.showLoading();
            Observable<String> observable = restCall.addMemberGroupChat(action, society_id, user_id, admin_user_id, group_id_, selected_user_id, admin_user_name, selected_user_name, language_id).toObservable();
            observable.subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    runOnUiThread(new ErrorLogRunnable(e, 0));

                }

                @Override
                public void onNext(String responce) {
                    runOnUiThread(() -> {
                        try {
                            CommonResponse memberListResponse = new Gson().fromJson(GzipUtils.decrypt(responce), CommonResponse.class);
                            tools.stopLoading();
                            // Status "200" ends the screen. Any other status keeps it open with
                            // the server message in a long toast.
                            if (memberListResponse.getStatus().equalsIgnoreCase("200")) {
                                finish();
                            } else {
                                Tools.toast(SelectMemberActivity.this, memberListResponse.getMessage(), Toast.LENGTH_LONG);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    });
                }
            });
        } else {
            Tools.toast(SelectMemberActivity.this, "Please select members", Toast.LENGTH_SHORT);
        }
    }

    // Entry points used by the shared listener classes of this package.

    public static void cancelGroupNameDialogDispatch(SelectMemberActivity activity, Dialog dialog, View view) {
        // Each dispatcher forwards its arguments unchanged to the private handler, so the listener
        // classes need only an activity reference.
        activity.cancelGroupNameDialog(dialog, view);
    }

    public static void onPhotoResultDispatch(SelectMemberActivity activity, ActivityResult result) {
        activity.onPhotoResult(result);
    }

    /**
     * Static, so the user-id predicate can use it without an activity instance.
     */
    public static boolean isSameUserIdDispatch(String userId, MemberListResponse.Member member) {
        return isSameUserId(userId, member);
    }

    public static void onSelectedMemberClickDispatch(SelectMemberActivity activity, MemberListResponse.Member member, int p) {
        activity.onSelectedMemberClick(member, p);
    }

    public static void onClearSearchClickDispatch(SelectMemberActivity activity, View view) {
        activity.onClearSearchClick(view);
    }

    public static void onPhotoOptionSelectedDispatch(SelectMemberActivity activity, CharSequence[] options, DialogInterface dialog, int item) {
        activity.onPhotoOptionSelected(options, dialog, item);
    }

    public static void showPhotoOptionsDispatch(SelectMemberActivity activity, View view) {
        activity.showPhotoOptions(view);
    }

    public static boolean onSearchTouchDispatch(SelectMemberActivity activity, View view, MotionEvent motionEvent) {
        return activity.onSearchTouch(view, motionEvent);
    }

    public static boolean onSearchEditorActionDispatch(SelectMemberActivity activity, TextView view, int actionId, KeyEvent event) {
        return activity.onSearchEditorAction(view, actionId, event);
    }


}
