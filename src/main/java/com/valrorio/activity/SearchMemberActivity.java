/*
 * Shows the society's member list with a local text filter. onViewReady sets up the search field
 * and list, starts a getMemberList request, and shows any list cached in preferences under
 * memberListchatResponce. The network reply is decrypted by GzipUtils and parsed with Gson into
 * memberList. It is then cached again and pushed into the shared SearchMemberAdapter, which is
 * created on first data and only updated afterwards. The text watcher filters memberList into the
 * adapter on each keystroke, and setUpInterface sends item taps to the member detail screen.
 */
package com.valrorio.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.adapter.SearchMemberAdapter;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.networkResponce.MemberListResponse.Member;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class SearchMemberActivity extends BaseActivityClass {


    @BindView(R.id.recyclermember)
    public RecyclerView recyclerMember;
    @BindView(R.id.rel_no_data)
    public RelativeLayout rel_no_data;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.etSearch)
    public EditText et_search;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.relativeSearchMember)
    public RelativeLayout relativeSearchMember;
    @BindView(R.id.lin_root)
    public LinearLayout lin_root;
    @BindView(R.id.tv_no_text)
    public TextView tv_no_text;
    @BindView(R.id.ivSearch)
    public ImageView ivSearch;
    // Full, unfiltered reply; the text watcher filters from this on every change, so it must stay
    // the complete list while the adapter shows a subset.
    public MemberListResponse memberList;
    // Created by whichever of the cache or network path supplies data first; later data goes
    // through upDateData. A null here also tells onError that no list has been shown yet.
    public SearchMemberAdapter searchMemberAdapter;


    @Override
    public int getContentView() {
        return R.layout.activity_member_list;
    }

    // Requests the member list for the saved society, unit, user type, user id and language. Work
    // runs on the io scheduler and results are observed on a new thread, so every UI change below
    // is posted with runOnUiThread.
    private void initCode() {
        getCallSociety().GetMemberList("getMemberList", preferenceManager.getSocietyId(), preferenceManager.getUnitId(), "", preferenceManager.getKeyValueString("userType"), preferenceManager.getRegisteredUserId(), "1", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
                    // Nothing to do on completion; the spinner is handled in onNext and onError.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are logged; the spinner is hidden and, when no list is
                        // shown yet, the empty state is displayed.
                        Tools.log("##", e.getMessage());
                        runOnUiThread(() -> {
                            progress_bar.setVisibility(View.GONE);
                            if (searchMemberAdapter == null) {
                                rel_no_data.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onNext(final String memberListResponse) {
                        // Parsing and view updates both run on the main thread, where the text
                        // watcher also reads memberList and the adapter.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                JsonParser parser = new JsonParser();
                                JsonObject jdata = null;
                                // Cleared first so that a failed decrypt or parse leaves
                                // memberList null and skips every list update below.
                                memberList = null;
                                try {
                                    // A reply that does not parse to a JSON object makes the cast
                                    // throw, which the catch handles like any other parse failure.
                                    jdata = (JsonObject) parser.parse(GzipUtils.decrypt(memberListResponse));
                                    Gson gson = new Gson();
                                    memberList = gson.fromJson(jdata, MemberListResponse.class);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                if (memberList != null) {
                                    try {
                                        // Status is compared with VariableBag.SUCCESS_CODE
                                        // ignoring case; any other status only shows the server
                                        // message as a toast.
                                        if (memberList.getStatus() != null && memberList.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                            if (memberList.getMember() != null && memberList.getMember().size() > 0) {
                                                // A non-empty success reply replaces the cached copy
                                                // that onViewReady reads the next time it runs.
                                                preferenceManager.setObject("memberListchatResponce", memberList);

                                                if (searchMemberAdapter != null) {
                                                    searchMemberAdapter.upDateData(memberList.getMember());
                                                } else {
                                                    searchMemberAdapter = new SearchMemberAdapter(SearchMemberActivity.this, memberList.getMember());
                                                    recyclerMember.setAdapter(searchMemberAdapter);

                                                }
                                                recyclerMember.setVisibility(View.VISIBLE);
                                                rel_no_data.setVisibility(View.GONE);
                                                // Registers the click interface again each time,
                                                // since the adapter may have just been created.
                                                setUpInterface();
                                            } else {
                                                // A missing or empty member list shows the no-data
                                                // view instead of the list.
                                                progress_bar.setVisibility(View.GONE);
                                                recyclerMember.setVisibility(View.GONE);
                                                rel_no_data.setVisibility(View.VISIBLE);
                                            }
                                        } else {
                                            Toast.makeText(SearchMemberActivity.this, memberList.getMessage(), Toast.LENGTH_SHORT).show();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                                // Reached for every reply, including a parse failure, so the
                                // spinner is hidden whatever the reply held.
                                progress_bar.setVisibility(View.GONE);

                            }
                        });
                    }
                });

    }

    // Hides the soft keyboard through the focused view's window token; does nothing when no view
    // has focus or the input service is unavailable.
    private void hideKeyboardThis() {
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
    }

    // Clearing the text fires the text watcher with empty text, which restores the full list and
    // hides imgClose.
    void clearSearchText(View v) {
        et_search.getText().clear();
        hideKeyboardThis();
    }

    // Does nothing until an adapter exists. Taps open NewMemberDetailsActivity with the member's
    // name, picture, id, unit status and owner mobile as extras; long presses are ignored.
    final void setUpInterface() {

        if (searchMemberAdapter != null) {
            searchMemberAdapter.setUpInterface(new SearchMemberAdapter.NewChatInterface() {
                @Override
                public void click(Member itemclick) {
                    Intent intent = new Intent(SearchMemberActivity.this, NewMemberDetailsActivity.class);
                    intent.putExtra("recidentName", itemclick.getUserFullName());
                    intent.putExtra("recidentProfile", itemclick.getUserProfilePic());
                    intent.putExtra("recidentId", itemclick.getUserId());
                    intent.putExtra("recidentType", itemclick.getUnitStatus());
                    intent.putExtra("recidentMobile", itemclick.getOwnerMobile());
                    startActivity(intent);
                }

                @Override
                public void clickLong(Member itemclick) {

                }
            });
        }
    }

    @SuppressLint({"ClickableViewAccessibility", "ResourceAsColor"})
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        recyclerMember.setHasFixedSize(true);
        recyclerMember.setLayoutManager(new LinearLayoutManager(this));

        // The search icon is shown as a back arrow; its click handler, set at the end of this
        // method, finishes the activity.
        ivSearch.setImageResource(R.drawable.ic_arrow_back_black_24dp);
        imgClose.setVisibility(View.GONE);

        // imgClose starts hidden, and the text watcher shows it only while the field holds
        // non-blank text.
        imgClose.setOnClickListener(v -> clearSearchText(v));
        // The empty-state text and the hint come from language strings stored in preferences.
        tv_no_text.setText(preferenceManager.getJSONKeyStringObject("no_member_data"));
        et_search.setHint(preferenceManager.getJSONKeyStringObject("search_member"));


        // The search action only hides the keyboard, because filtering already happens on every
        // keystroke.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboardThis();
                return true;
            }
            return false;
        });
        // Touching the field asks the window to keep the keyboard visible; returning false lets
        // the EditText still handle the touch.
        et_search.setOnTouchListener((view, motionEvent) -> {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            return false;
        });

        et_search.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Opens the keyboard at once on the search field that was just focused.
        imm.showSoftInput(et_search, InputMethodManager.SHOW_IMPLICIT);

        // Added before any data arrives; until memberList and the adapter both exist, the watcher
        // changes only imgClose.
        et_search.addTextChangedListener(textWatcher);


        // Starts in the loading state: spinner on, list and empty view hidden.
        progress_bar.setVisibility(View.VISIBLE);
        recyclerMember.setVisibility(View.GONE);
        rel_no_data.setVisibility(View.GONE);
        // The request starts before the cache is read. Either path may fill the adapter first, and
        // both check for an existing adapter.
        initCode();
        // Local copy that shadows the field; it is stored into the field only after the cache
        // passes the checks below.
        MemberListResponse memberList = null;
        try {
            memberList = preferenceManager.getObject("memberListchatResponce", MemberListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (memberList != null && memberList.getStatus() != null && memberList.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            // A cached list is used only if it has members and the first one has a non-null title;
            // otherwise the screen waits for the network reply.
            if (memberList.getMember() != null && memberList.getMember().size() > 0 && memberList.getMember().get(0).getTitle() != null) {
                try {
                    this.memberList = memberList;
                    progress_bar.setVisibility(View.GONE);
                    recyclerMember.setVisibility(View.VISIBLE);
                    relativeSearchMember.setVisibility(View.VISIBLE);
                    rel_no_data.setVisibility(View.GONE);
                    if (searchMemberAdapter != null) {
                        searchMemberAdapter.upDateData(memberList.getMember());
                    } else {
                        searchMemberAdapter = new SearchMemberAdapter(this, memberList.getMember());
                        recyclerMember.setAdapter(searchMemberAdapter);


                    }
                    setUpInterface();
                } catch (Exception e) {
                    e.printStackTrace();
                    // If showing the cache fails, the stored copy is replaced with an empty
                    // response, whose null status makes the next read skip it.
                    preferenceManager.setObject("memberListchatResponce", new MemberListResponse());
                }
            }
        }


        // Any change in scroll state hides the keyboard, so dragging the list dismisses it.
        recyclerMember.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                Tools.hideSoftKeyboard(SearchMemberActivity.this, lin_root);
            }
        });

        ivSearch.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                hideKeyboardThis();
                finish();
            }
        });

    }

    // Filters on every change. If the text is blank after trim, the full memberList comes back.
    // Otherwise a member is kept when its block name, designation, full name, company name or
    // search keyword contains the text, ignoring case. For example, typing "B" becomes "b" and
    // keeps a member in block "Tower B". The untrimmed text is used for matching, so a leading
    // space stays part of the query.
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (s.toString().trim().length() == 0) {
                imgClose.setVisibility(View.GONE);
                if (memberList != null && searchMemberAdapter != null) {
                    searchMemberAdapter.upDateData(memberList.getMember());
                    recyclerMember.setVisibility(View.VISIBLE);
                    rel_no_data.setVisibility(View.GONE);
                }
            } else {
                imgClose.setVisibility(View.VISIBLE);
                // Needs a loaded, non-empty list and an adapter; before data arrives only imgClose
                // changes.
                if (memberList != null && searchMemberAdapter != null && memberList.getMember() != null && memberList.getMember().size() > 0) {
                    ArrayList<Member> newDataList = new ArrayList<>();
                    // Set when at least one member matched. With no match, the list is hidden and
                    // the empty view shown, and the adapter keeps its previous contents.
                    boolean temp = false;
                    for (int i = 0; i < memberList.getMember().size(); i++) {
                        // Matches when a member field contains the typed text.
                        if (memberList.getMember().get(i).getBlockName().toLowerCase().contains(s.toString().toLowerCase()) || memberList.getMember().get(i).getUserDesignation().toLowerCase().contains(s.toString().toLowerCase()) || memberList.getMember().get(i).getUserFullName().toLowerCase().contains(s.toString().toLowerCase()) || memberList.getMember().get(i).getCompany_name().toLowerCase().contains(s.toString().toLowerCase()) || memberList.getMember().get(i).getSearch_keyword().toLowerCase().contains(s.toString().toLowerCase())) {
                            newDataList.add(memberList.getMember().get(i));
                            temp = true;
                        }
                    }
                    if (temp) {
                        searchMemberAdapter.upDateData(newDataList);
                        recyclerMember.setVisibility(View.VISIBLE);
                        rel_no_data.setVisibility(View.GONE);
                    } else {
                        recyclerMember.setVisibility(View.GONE);
                        rel_no_data.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
