/*
 * Lets the user pick more members for an existing group chat and writes them into that chat's
 * Firestore record. onCreate reads the RecentChat and the current member ids from the launching
 * intent, and initCode fetches the list of members who can still be added, decodes it with
 * GzipUtils and Gson, and hands it to GroupNewChatAdaptor. Taps in that list and the select-all
 * and unselect-all buttons keep listSelected, the horizontal strip of selected members, the
 * counter and each member's selected flag in step. fab_create turns the selection into
 * MembersData, and createGroupRecentOnFireBase then notifies the new members over FCM, updates the
 * Firestore document and returns the merged lists to the caller through setResult.
 */
package com.valrorio.fireChat.createGroup;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.valrorio.R;
import com.valrorio.chat.adaptor.GroupNewChatAdaptor;
import com.valrorio.chat.adaptor.SelectedMemberAdaptor;
import com.valrorio.fireChat.model.MembersData;
import com.valrorio.fireChat.model.RecentChat;
import com.valrorio.fireChat.network.MySingleton;
import com.valrorio.fireChat.network.SenderReg;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class AddMoreMemberGroupActivity extends AppCompatActivity {
    // Request tag for getMemberListGroupAdd; onCreate sets it to "getMemberListGroup" just before
    // initCode runs.
    public String tag;
    public GroupNewChatAdaptor newChatAdaptor;
    public SelectedMemberAdaptor selectedMemberAdaptor;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;
    public RestCall restCall;
    @BindView(R.id.recy_selected_user)
    public RecyclerView recy_selected_user;
    @BindView(R.id.recyclermember)
    public RecyclerView recyclerview;
    // Full member list from the last successful fetch and null until then. The search watcher and
    // reMoveSelectorFromList check for null, while tvSelectAll and tvUnselectedAll expect it to be
    // loaded already.
    List<MemberListResponse.Member> memberList;
    @BindView(R.id.llBtnsSelection)
    public LinearLayout llBtnsSelection;
    @BindView(R.id.et_search)
    public EditText et_search;
    public PreferenceManager preferenceManager;
    public Tools tools;
    @BindView(R.id.rel_fab)
    public RelativeLayout rel_fab;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.tvSelectAll)
    public TextView tvSelectAll;
    @BindView(R.id.tvUnselectAll)
    public TextView tvUnselectAll;
    @BindView(R.id.tv_count)
    public TextView tv_count;
    @BindView(R.id.selectedCard)
    public CardView selectedCard;
    @BindView(R.id.search_bar)
    public CardView search_bar;
    // Members currently chosen. The same list instance is handed to SelectedMemberAdaptor, and
    // duplicates are kept out with contains, so membership depends on how Member defines equality.
    private final List<MemberListResponse.Member> listSelected = new ArrayList<>();
    // Filled by fab_create from listSelected and appended to the chat record by
    // createGroupRecentOnFireBase. Nothing here clears it, so every tap on the create button
    // appends the current selection again.
    private final List<MembersData> membersDataList = new ArrayList<>();
    private FirebaseFirestore db;
    public String recentId = null;
    // Ids of the chat's existing members, read from the intent and sent with the member-list
    // request.
    public List<String> userIds;
    // The chat being extended, read from the intent extras in onCreate.
    // createGroupRecentOnFireBase dereferences it, so the create button needs those extras to be
    // present.
    public RecentChat recentChat;

    public TextWatcher textWatcher = new TextWatcher() {
        public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        // A query that is blank after trimming shows the full memberList again. Otherwise members
        // are kept when their block name, unit name or full name contains the lowercased query;
        // for example, "A-1" becomes "a-1" and keeps a member whose unit is "A-101". Only the
        // blank check trims, so a leading space remains part of the query that is matched.
        public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            if (charSequence.toString().trim().length() == 0) {
                AddMoreMemberGroupActivity.this.bt_clear.setVisibility(View.GONE);
                if (AddMoreMemberGroupActivity.this.memberList != null) {
                    AddMoreMemberGroupActivity activity = AddMoreMemberGroupActivity.this;
                    if (activity.newChatAdaptor != null) {
                        activity.newChatAdaptor.upDateData(activity.memberList);
                        AddMoreMemberGroupActivity.this.recyclerview.setVisibility(View.VISIBLE);
                        AddMoreMemberGroupActivity.this.tv_no_data.setVisibility(View.GONE);
                    }
                }
            } else {
                AddMoreMemberGroupActivity.this.bt_clear.setVisibility(View.VISIBLE);
                if (AddMoreMemberGroupActivity.this.memberList != null) {
                    AddMoreMemberGroupActivity activity = AddMoreMemberGroupActivity.this;
                    // Filtering only runs once an adaptor exists and the list is not empty.
                    // Otherwise the rows shown stay as they were.
                    if (activity.newChatAdaptor != null && activity.memberList.size() > 0) {
                        ArrayList<MemberListResponse.Member> arrayList = new ArrayList<>();
                        boolean matchFound = false;
                        String query = charSequence.toString().toLowerCase();
                        for (int j = 0; j < AddMoreMemberGroupActivity.this.memberList.size(); j++) {
                            if ((AddMoreMemberGroupActivity.this.memberList.get(j).getBlockName()).toLowerCase().contains(query) || (AddMoreMemberGroupActivity.this.memberList.get(j).getUnitName()).toLowerCase().contains(query) || (AddMoreMemberGroupActivity.this.memberList.get(j).getUserFullName()).toLowerCase().contains(query)) {
                                arrayList.add(AddMoreMemberGroupActivity.this.memberList.get(j));
                                matchFound = true;
                            }
                        }
                        if (matchFound) {
                            AddMoreMemberGroupActivity.this.newChatAdaptor.upDateData(arrayList);
                            AddMoreMemberGroupActivity.this.recyclerview.setVisibility(View.VISIBLE);
                            AddMoreMemberGroupActivity.this.tv_no_data.setVisibility(View.GONE);
                            return;
                        }
                        // With no match the adaptor keeps its previous rows and only the
                        // visibility changes, so the list is hidden and the empty message is shown
                        // instead.
                        AddMoreMemberGroupActivity.this.recyclerview.setVisibility(View.GONE);
                        AddMoreMemberGroupActivity.this.tv_no_data.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        public final void afterTextChanged(Editable editable) {
        }
    };

    // Copies the chat's current userChatIds and userDataList and appends each new member to the
    // copies. Only these two fields are sent through update, so the document's other fields are
    // left as they are.
    private void createGroupRecentOnFireBase() {
        recentId = recentChat.getRecentId();
        // Holds FCM tokens for the new members only, so the welcome message reaches just the
        // people being added.
        ArrayList userIdFcmList = new ArrayList();

        ArrayList al_memberId = new ArrayList(recentChat.getUserChatIds());
        ArrayList al_MembersDataList = new ArrayList(recentChat.getUserDataList());

        // Appends to the list returned by recentChat.getUserDataList(), so the in-memory chat
        // shows the new members even before, or without, a successful write.
        recentChat.getUserDataList().addAll(membersDataList);

        for (int j = 0; j < membersDataList.size(); j++) {
            al_memberId.add(membersDataList.get(j).getUserChatId());
            al_MembersDataList.add(membersDataList.get(j));
            userIdFcmList.add(membersDataList.get(j).getUserToken());
        }

        HashMap<String, Object> finalCreateExpenseGroup = new HashMap<>();
        finalCreateExpenseGroup.put("userChatIds", al_memberId);
        finalCreateExpenseGroup.put("userDataList", al_MembersDataList);

        // The notification is queued before the Firestore write starts and is not tied to its
        // outcome.
        sendFcmToUser(userIdFcmList, recentId);
        // Targets Society/{societyId}/Recent/{recentId}, using the society id from
        // PreferenceManager and the chat's own recent id.
        db.collection("Society")
                .document(preferenceManager.getSocietyId())
                .collection("Recent")
                .document(recentId)
                .update(finalCreateExpenseGroup)
                .addOnSuccessListener(aVoid -> {

                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // The caller receives the merged member data under "recentChatNewMember" and
                    // the merged chat ids under "userIdsNew".
                    bundle.putSerializable("recentChatNewMember", (Serializable) al_MembersDataList);
                    bundle.putSerializable("userIdsNew", (Serializable) al_memberId);
                    intent.putExtras(bundle);
                    setResult(RESULT_OK, intent);

                    tools.stopLoading();
                    finish();

                }).addOnFailureListener(e -> {
                    tools.stopLoading();
                    Tools.toast(AddMoreMemberGroupActivity.this, String.valueOf(e.getLocalizedMessage()), Toast.LENGTH_SHORT);
                });
    }

    // Volley result callbacks for the notification request. Both are empty, so the outcome of the
    // send is ignored.
    private static void onSendNotificationError(VolleyError error) {
    }

    private static void onSendNotificationSuccess(JSONObject jsonObject) {
    }

    // Hides the soft keyboard for whichever view has focus; it does nothing when no view is
    // focused.
    private void hideKeyboard() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    // The request runs on the io scheduler and its results arrive on a new thread. For that reason
    // onNext and onError both switch to runOnUiThread before touching any view.
    private void initCode() {
        restCall.getMemberListGroupAdd(
                tag,
                preferenceManager.getSocietyId(),
                preferenceManager.getUnitId(),
                userIds,
                preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {

                    public void onCompleted() {
                    }

                    public void onNext(Object obj) {
                        String msg = (String) obj;
                        runOnUiThread(() -> {
                            MemberListResponse memberListResponse;
                            try {
                                // The body is decoded by GzipUtils.decrypt before Gson parses it.
                                // A failure in decoding, in parsing or in the view updates below
                                // lands in the outer catch, which shows the empty state.
                                memberListResponse = new Gson().fromJson(GzipUtils.decrypt(msg), MemberListResponse.class);
                                llBtnsSelection.setVisibility(View.VISIBLE);
                                // The parsed response is cached under "memberListchatResponce"
                                // whatever its status is.
                                preferenceManager.setObject("memberListchatResponce", memberListResponse);
                                if (memberListResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {

                                    for (MemberListResponse.Member memberR : memberListResponse.getMember()) {
                                        // Blocked members are only logged here; they stay in
                                        // memberList and can still be selected.
                                        if (memberR.isBlockStatus()) {
                                            Tools.log("eee", "onNext: " + memberR.getUserFullName());
                                        }
                                    }
                                    memberList = memberListResponse.getMember();
                                    progress_bar.setVisibility(View.GONE);
                                    recyclerview.setVisibility(View.VISIBLE);
                                    tv_no_data.setVisibility(View.GONE);

                                    // Records the first visible row before the adaptor data is
                                    // replaced, so a refresh keeps the user's place. The position
                                    // is restored only when the new list is longer; for example,
                                    // with pos 12 and 10 members no scroll happens.
                                    int pos = 0;
                                    LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                                    if (mLayoutManager != null) {
                                        pos = mLayoutManager.findFirstVisibleItemPosition();
                                        Tools.log("@@", "initView: pos " + pos);
                                    }

                                    if (newChatAdaptor != null) {
                                        newChatAdaptor.upDateData(memberList);
                                    } else {
                                        newChatAdaptor = new GroupNewChatAdaptor(AddMoreMemberGroupActivity.this,
                                                memberList);
                                        recyclerview.setAdapter(newChatAdaptor);
                                    }

                                    // Registers the click callback each time a list arrives,
                                    // including when an existing adaptor is reused.
                                    setUpInterface();
                                    try {
                                        if (memberListResponse.getMember().size() > pos) {
                                            Tools.log("@@", "initView: scroll " + pos);
                                            recyclerview.scrollToPosition(pos);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Tools.log("@@", "initView: " + e.getMessage());
                                    }
                                } else {
                                    llBtnsSelection.setVisibility(View.GONE);
                                    progress_bar.setVisibility(View.GONE);
                                    recyclerview.setVisibility(View.GONE);
                                    tv_no_data.setVisibility(View.VISIBLE);
                                    Tools.toast(AddMoreMemberGroupActivity.this, memberListResponse.getMessage(), Toast.LENGTH_SHORT);
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                                progress_bar.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    // The error text is only logged. The user sees the progress bar replaced by
                    // the empty message.
                    public void onError(final Throwable th) {
                        String message = String.valueOf(th.getMessage());
                        Objects.requireNonNull(message);
                        Tools.log("##", message );
                        runOnUiThread(() -> {
                            progress_bar.setVisibility(View.GONE);
                            tv_no_data.setVisibility(View.VISIBLE);
                        });
                    }
                });
    }

    // Builds the FCM payload: the new members' tokens as registration ids and a data block whose
    // click_action carries the chat id, with menuClick set to SUBSCRIBE and a timestamp message
    // id. Gson serializes it, and the result is parsed into a JSONObject for Volley; a
    // JSONException is only printed and nothing is sent.
    private void sendFcmToUser(List<String> userIdFcmList, String Id) {

        SenderReg reg = new SenderReg();
        reg.setRegistration_ids(userIdFcmList.toArray(new String[0]));

        SenderReg.Data data = new SenderReg.Data();
        data.setTitle("You were added in to group ");
        data.setMessage("Welcome to " + recentChat.getRecentGroupName());
        data.setClick_action(Id);
        data.setMenuClick(VariableBag.SUBSCRIBE);
        data.setMsg_id(Tools.getCurrentDateTime("yyyyMMddHHmmss"));

        reg.setData(data);

        Gson gson = new Gson();
        gson.toJson(reg);

        try {
            sendNotification(new JSONObject(gson.toJson(reg)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // Posts the payload to the FCM send endpoint with an Authorization header made of "key=" and
    // the value from Tools.getServerKey. The request goes on the shared Volley queue from
    // MySingleton, so this call returns before the send completes.
    private void sendNotification(JSONObject obj) {

        String serverKey = "key=" + Tools.getServerKey(this);

        JsonObjectRequest jsonObjectRequest =
                new JsonObjectRequest("https://fcm.googleapis.com/fcm/send", obj,
                        response -> onSendNotificationSuccess(response),
                        error -> onSendNotificationError(error)) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> headers = new HashMap<>();
                        headers.put("Authorization", serverKey);
                        headers.put("Content-Type", "application/json");
                        return headers;
                    }
                };

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsonObjectRequest);

    }

    // Handles removal from the selected strip: the member leaves listSelected, its flag is cleared
    // in memberList and the count is updated. When the last member goes, the strip and the create
    // button are hidden. Each call replaces the callback on the same adaptor.
    @SuppressLint({})
    private void setSelectedInterFace() {
        if (selectedMemberAdaptor != null) {
            selectedMemberAdaptor.setUpInterface((member, i) -> {
                listSelected.remove(member);
                reMoveSelectorFromList(member.getUserId());
                tv_count.setText("" + listSelected.size());
                if (listSelected.size() > 0) {
                    selectedMemberAdaptor.upDateData(listSelected);
                } else {
                    selectedCard.setVisibility(View.GONE);
                    rel_fab.setVisibility(View.GONE);
                }

            });
        }
    }

    // Removes every selected entry whose user id matches, ignoring case. The final setText always
    // runs, so an emptied selection ends with the count showing 0 after the branches above blanked
    // it.
    @SuppressLint({})
    private void reMoveFromList(String userId) {
        if (listSelected != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // removeIf is available from android N
                if (listSelected.removeIf(member -> member.getUserId().equalsIgnoreCase(userId))) {
                    // notifyDataSetChanged only runs after a match. An entry can only be in
                    // listSelected if it was added through a path that first creates
                    // selectedMemberAdaptor, so the adaptor exists here.
                    selectedMemberAdaptor.notifyDataSetChanged();
                    if (listSelected.size() < 1) {
                        selectedCard.setVisibility(View.GONE);
                        rel_fab.setVisibility(View.GONE);
                        tv_count.setText("");
                    }
                }

            } else {

                // Below android N: remove matching members by index
                for (int j = 0; j < listSelected.size(); j++) {

                    if (listSelected.get(j).getUserId().equalsIgnoreCase(userId)) {
                        listSelected.remove(j);

                        selectedMemberAdaptor.notifyDataSetChanged();
                        if (listSelected.size() < 1) {
                            selectedCard.setVisibility(View.GONE);
                            rel_fab.setVisibility(View.GONE);
                            tv_count.setText("");
                        }
                    }
                }

            }

            tv_count.setText("" + listSelected.size());

        }

    }

    // Clears the selected flag on every memberList entry whose user id matches, ignoring case, and
    // refreshes the main list for each match. It does nothing before the first fetch.
    @SuppressLint({})
    private void reMoveSelectorFromList(String userId) {
        if (memberList != null) {
            // Unmark the matching members in the full list
            for (int j = 0; j < memberList.size(); j++) {

                if (memberList.get(j).getUserId().equalsIgnoreCase(userId)) {
                    memberList.get(j).setSelected(false);
                    newChatAdaptor.notifyDataSetChanged();
                }
            }
        }

    }

    // Handles clicks from the member list. A member flagged selected and not yet in listSelected
    // is added; the strip and create button are shown, the strip adaptor is created on first use
    // and the search is cleared. A member that is not flagged is removed from the selection by
    // user id.
    @SuppressLint({})
    final void setUpInterface() {
        if (newChatAdaptor != null) {
            // group single member section
            newChatAdaptor.setUpInterface(new GroupNewChatAdaptor.NewChatInterface() {
                @Override
                @SuppressLint({})
                public void click(MemberListResponse.Member member, int i) {

                    if (member.isSelected()) {

                        if (!listSelected.contains(member)) {
                            listSelected.add(member);
                            selectedCard.setVisibility(View.VISIBLE);
                            rel_fab.setVisibility(View.VISIBLE);
                            tv_count.setText("" + listSelected.size());
                            newChatAdaptor.notifyDataSetChanged();

                            if (selectedMemberAdaptor != null) {
                                selectedMemberAdaptor.upDateData(listSelected);
                            } else {
                                selectedMemberAdaptor = new SelectedMemberAdaptor(AddMoreMemberGroupActivity.this,
                                        listSelected);
                                recy_selected_user.setAdapter(selectedMemberAdaptor);
                            }

                            // Clearing the text triggers onTextChanged with empty input, which
                            // puts the full memberList back into the adaptor.
                            et_search.getText().clear();
                            hideKeyboard();
                            setSelectedInterFace();
                        }
                    } else {
                        reMoveFromList(member.getUserId());
                    }
                }

                @Override
                public void isBlock(MemberListResponse.Member member, int i) {

                }
            });

        }
    }

    // Maps each selected member to MembersData. The chat id is the society id followed by the
    // mobile number, so society "12" and mobile "9000000000" give "129000000000". The block label
    // is block and unit joined by a dash, for example "A-101", and the type is always RESIDENT.
    // With an empty selection nothing happens.
    @OnClick(R.id.fab_create)
    public void fab_create() {

        if (listSelected.size() > 0) {
            for (int i = 0; i < listSelected.size(); i++) {
                MembersData membersData = new MembersData();
                membersData.setUserChatId(preferenceManager.getSocietyId() + listSelected.get(i).getUser_mobile());
                membersData.setUserId(listSelected.get(i).getUserId());
                membersData.setPublicMobile(listSelected.get(i).getPublicMobile());
                membersData.setUserMobile(listSelected.get(i).getUser_mobile());
                membersData.setUserProfile(listSelected.get(i).getUserProfilePic());
                membersData.setUserType(VariableBag.RESIDENT);
                membersData.setGender(listSelected.get(i).getGender());
                membersData.setUserBlockName(listSelected.get(i).getBlockName() + "-" + listSelected.get(i).getUnitName());
                membersData.setUserName(listSelected.get(i).getUserFullName());
                membersDataList.add(membersData);
            }

            tools.showLoading();
            createGroupRecentOnFireBase();
        }

    }

    // ButterKnife.bind has to run before any bound view is used, and PreferenceManager has to
    // exist before the title and the REST service are set up. The member fetch only starts when
    // extras are present; without them the screen shows no progress and no list.
    @SuppressLint({})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_more_member_group);

        Bundle extras = getIntent().getExtras();

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(AddMoreMemberGroupActivity.this);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("add_new_member"));
        tools = new Tools(AddMoreMemberGroupActivity.this);

        // The REST service is built from the stored base URL, API key and user id, plus a password
        // that Tools.getCurrentPassword derives from the society id, user id and mobile number.
        restCall = RestClient.createService(
                RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(
                        preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        db = FirebaseFirestore.getInstance();

        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(AddMoreMemberGroupActivity.this));

        recy_selected_user.setHasFixedSize(true);
        recy_selected_user.setLayoutManager(new LinearLayoutManager(
                AddMoreMemberGroupActivity.this,
                RecyclerView.HORIZONTAL, false));

        if (extras != null) {
            recentChat = (RecentChat) extras.getSerializable("recentChat");
            // Unchecked cast: it assumes the "userIds" extra was stored as a List of String.
            userIds = (List<String>) extras.getSerializable("userIds");

            progress_bar.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.GONE);
            rel_fab.setVisibility(View.GONE);
            listSelected.clear();

            tag = "getMemberListGroup";
            initCode();
        }

        bt_clear.setVisibility(View.GONE);

        bt_clear.setOnClickListener(v -> {
            et_search.setText("");
            hideKeyboard();
        });

        // The search action key only hides the keyboard, because filtering already happens on
        // every keystroke.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                return true;
            }
            return false;

        });


        // Touching the search field forces the soft input to stay visible. Returning false lets
        // the touch still reach the EditText for focus and cursor placement.
        et_search.setOnTouchListener((v, event) -> {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            return false;
        });
        et_search.addTextChangedListener(textWatcher);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.create_group, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @OnClick(R.id.tvSelectAll)
    @SuppressLint({})
    public void tvSelectAll() {

        for (int i = 0; i < memberList.size(); i++) {

            memberList.get(i).setSelected(true);

            if (memberList.get(i).isSelected()) {

                if (!listSelected.contains(memberList.get(i))) {
                    listSelected.add(memberList.get(i));
                    selectedCard.setVisibility(View.VISIBLE);
                    rel_fab.setVisibility(View.VISIBLE);
                    tv_count.setText("" + listSelected.size());
                    newChatAdaptor.notifyDataSetChanged();

                    if (selectedMemberAdaptor != null) {
                        selectedMemberAdaptor.upDateData(listSelected);
                    } else {
                        selectedMemberAdaptor = new SelectedMemberAdaptor(AddMoreMemberGroupActivity.this,
                                listSelected);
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

    @OnClick(R.id.tvUnselectAll)
    @SuppressLint({})
    public void tvUnselectedAll() {

        for (int i = 0; i < memberList.size(); i++) {

            reMoveSelectorFromList(memberList.get(i).getUserId());
        }
        listSelected.clear();
        tv_count.setText("" + listSelected.size());
        if (listSelected.size() > 0) {
            selectedMemberAdaptor.upDateData(listSelected);
        } else {
            selectedCard.setVisibility(View.GONE);
            rel_fab.setVisibility(View.GONE);
        }
    }

}
