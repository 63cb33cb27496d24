/*
 * Shows a searchable list of gatekeeper members and opens FireChatViewActivity for the member that
 * is tapped. onViewCreated sets up the search box and clear button and starts the network request
 * in initCode. It then fills the list straight away from the response last saved under
 * "memberListchatResponce". When initCode's response arrives, it is saved under the same key and
 * replaces the list. memberList holds the full unfiltered list that textWatcher filters,
 * newChatAdaptor is created once and then updated in place, and setUpInterface attaches the click
 * handler after each fill.
 */
package com.valrorio.fireChat.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.fireChat.FireChatViewActivity;
import com.valrorio.fireChat.adapter.MemberListNewChatAdapter;
import com.valrorio.fireChat.model.MembersData;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.JsonUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class StartChatWithGatekeeperFragment extends Fragment {

    @BindView(R.id.recyclermember)
    public RecyclerView recyclerview;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.progress_bar)
    public ProgressBar progress_bar;
    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;

    public PreferenceManager preferenceManager;
    public RestCall restCall;
    /**
     * Full list from the last successful load; filtering reads from it but never replaces it, so
     * clearing the search can restore every member.
     */
    public MemberListResponse memberList;
    /**
     * Null until the first successful load; both load paths create it once and afterwards only
     * call upDateData, and textWatcher leaves the list alone while it is null.
     */
    public MemberListNewChatAdapter newChatAdaptor;

    public StartChatWithGatekeeperFragment() {

    }

    /**
     * Takes no arguments; everything the fragment needs is read from PreferenceManager in
     * onViewCreated.
     */
    public static StartChatWithGatekeeperFragment newInstance() {
        return new StartChatWithGatekeeperFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_start_chat_with_gatekeeper, container, false);
        // Fills the @BindView fields, which are null until this runs; textWatcher and
        // onViewCreated depend on them being set.
        ButterKnife.bind(this, root); // bind the view
        return root;
    }

    /**
     * Filters memberList on each keystroke and hands the matches to the adapter, switching between
     * the list and tv_no_data.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Whitespace-only text counts as empty: the clear button hides and the adapter gets
            // the full memberList back.
            if (s.toString().trim().length() == 0) {
                bt_clear.setVisibility(View.GONE);
                if (memberList != null && newChatAdaptor != null) {
                    newChatAdaptor.upDateData(memberList.getMember());
                    recyclerview.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                }
            } else {
                bt_clear.setVisibility(View.VISIBLE);

                // Until a load succeeds, or when the loaded list is empty, typing only shows the
                // clear button and leaves the list untouched.
                if (memberList != null && newChatAdaptor != null) {
                    if (memberList.getMember() != null && memberList.getMember().size() > 0) {
                        ArrayList<MemberListResponse.Member> memberListnew = new ArrayList<>();
                        boolean isFound = false;
                        // For example, with block "A" and unit "101", typing "a-10" matches
                        // through the combined "a-101" label even though neither field alone
                        // contains the dash.
                        for (int i = 0; i < memberList.getMember().size(); i++) {
                            // A member is kept when its block, unit, name or "block-unit" label
                            // contains the typed text, case-insensitively.
                            if (memberList.getMember().get(i).getBlockName().toLowerCase().contains(s.toString().toLowerCase())
                                    || memberList.getMember().get(i).getUnitName().toLowerCase().contains(s.toString().toLowerCase())
                                    || memberList.getMember().get(i).getUserFullName().toLowerCase().contains(s.toString().toLowerCase())
                                    || (memberList.getMember().get(i).getBlockName().toLowerCase() + "-" + memberList.getMember().get(i).getUnitName().toLowerCase()).contains(s.toString().toLowerCase())) {
                                memberListnew.add(memberList.getMember().get(i));
                                isFound = true;
                            }
                        }
                        // isFound is true exactly when memberListnew is non-empty; with no match
                        // the adapter keeps its previous rows but they are hidden behind
                        // tv_no_data until a later match.
                        if (isFound) {
                            newChatAdaptor.upDateData(memberListnew);
                            recyclerview.setVisibility(View.VISIBLE);
                            tv_no_data.setVisibility(View.GONE);
                        } else {
                            recyclerview.setVisibility(View.GONE);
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


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be created first because the search hint, the RestCall and the saved-list lookup
        // all read from it.
        preferenceManager = new PreferenceManager(requireActivity());

        et_search.addTextChangedListener(textWatcher);
        et_search.setHint(preferenceManager.getJSONKeyStringObject("search_gatekeeper"));

        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(requireActivity()));
        // The RestCall gets the base URL, API key, user id and the value Tools.getCurrentPassword
        // derives from society id, user id and stored mobile; initCode uses it.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        bt_clear.setVisibility(View.GONE);
        // Setting empty text fires onTextChanged, which hides this button again and restores the
        // full list.
        bt_clear.setOnClickListener(view1 -> {
            et_search.setText("");
            hideKeyboard();
        });

        // Filtering already happens per keystroke, so the search key only hides the keyboard;
        // returning true consumes the action.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                return true;
            }
            return false;
        });

        // Loading state, kept until saved data or a network response replaces it.
        progress_bar.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.GONE);

        // Started before the saved list is read; its result reaches the UI through runOnUiThread
        // from another thread, so it runs after onViewCreated returns and overrides what the saved
        // list showed.
        initCode();

        MemberListResponse memberListTemp = null;
        // A failing read is caught, leaving memberListTemp null so the screen waits for the
        // network.
        try {
            memberListTemp = preferenceManager.getObject("memberListchatResponce", MemberListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Saved data is used only when its status equals SUCCESS_CODE ignoring case and it has at
        // least one member; otherwise the loading state stays.
        if (memberListTemp != null && memberListTemp.getStatus() != null && memberListTemp.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            if (memberListTemp.getMember() != null && memberListTemp.getMember().size() > 0) {
                try {
                    memberList = memberListTemp;
                    progress_bar.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);

                    if (newChatAdaptor != null) {
                        newChatAdaptor.upDateData(memberListTemp.getMember());
                    } else {
                        newChatAdaptor = new MemberListNewChatAdapter(requireActivity(), memberListTemp.getMember());
                        recyclerview.setAdapter(newChatAdaptor);
                    }

                    setUpInterface();
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure while showing saved data, the stored entry is replaced with a
                    // new empty MemberListResponse.
                    preferenceManager.setObject("memberListchatResponce", new MemberListResponse());
                }
            }
        }

    }

    /**
     * Hides the soft keyboard for the view that has focus; does nothing when no view has focus.
     */
    private void hideKeyboard() {
        View view = requireActivity().getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    /**
     * Requests "getekeeperListNew" for the society, user, unit and language ids on the io
     * scheduler; onNext runs on a new thread and moves to the UI thread before touching views.
     */
    private void initCode() {
        Observable<String> call = restCall.GetSecurityListChatNew("getekeeperListNew", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId()).toObservable();
        call.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Errors are only logged; the views keep their current state.
                        Tools.log("##", e.getMessage());
                    }

                    @Override
                    public void onNext(String response) {
                        requireActivity().runOnUiThread(() -> {
                            try {
                                JsonUtils jsonUtils = new JsonUtils();
                                String memberListResponse = response;
                                // An empty body is ignored entirely.
                                if (!memberListResponse.isEmpty()) {
                                    MemberListResponse memberListResponseData = jsonUtils.stringToJsonObject(memberListResponse, MemberListResponse.class);
                                    if (memberListResponseData.getMember() != null) {
                                        // Names go through Tools.changeUserName before the list is
                                        // saved or shown, so the saved copy already holds the
                                        // changed names.
                                        memberListResponseData.setMember(Tools.changeUserName(memberListResponseData.getMember(), preferenceManager));
                                    }

                                    if (memberListResponseData.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        // Saving here is what lets the next onViewCreated show
                                        // this list before its own request returns.
                                        preferenceManager.setObject("memberListchatResponce", memberListResponseData);

                                        memberList = memberListResponseData;
                                        progress_bar.setVisibility(View.GONE);
                                        recyclerview.setVisibility(View.VISIBLE);
                                        tv_no_data.setVisibility(View.GONE);

                                        if (newChatAdaptor != null) {
                                            newChatAdaptor.upDateData(memberListResponseData.getMember());
                                        } else {
                                            newChatAdaptor = new MemberListNewChatAdapter(requireActivity(), memberListResponseData.getMember());
                                            recyclerview.setAdapter(newChatAdaptor);
                                        }

                                        setUpInterface();
                                    } else {
                                        progress_bar.setVisibility(View.GONE);
                                        recyclerview.setVisibility(View.GONE);
                                        tv_no_data.setVisibility(View.VISIBLE);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();

                                progress_bar.setVisibility(View.GONE);
                                recyclerview.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
    }

    /**
     * Called after each successful fill; it replaces the adapter's handler and does nothing while
     * the adapter is null.
     */
    void setUpInterface() {
        if (newChatAdaptor != null)
            newChatAdaptor.setUpInterface(new MemberListNewChatAdapter.NewChatInterface() {
                @Override
                public void click(MemberListResponse.Member member) {
                    Tools.hideSoftKeyboard(requireActivity());
                    Intent intent = new Intent(requireActivity(), FireChatViewActivity.class);
                    Bundle bundle = new Bundle();

                    MembersData memberData = new MembersData();
                    // The chat id is built from the society id, member user id and member mobile,
                    // in that order.
                    memberData.setUserChatId(preferenceManager.getSocietyId() + member.getUserId() + member.getUser_mobile());
                    memberData.setUserId(member.getUserId());
                    memberData.setPublicMobile(member.getPublicMobile());
                    memberData.setUserMobile(member.getUser_mobile());
                    memberData.setUserProfile(member.getUserProfilePic());
                    memberData.setUserType(VariableBag.GATEKEEPER);
                    memberData.setGender(member.getGender());

                    // Block "A" and unit "101" give "A-101", the same form the search filter
                    // matches.
                    memberData.setUserBlockName(member.getBlockName() + "-" + member.getUnitName());

                    memberData.setUserName(member.getUserFullName());

                    memberData.setUserToken(member.getToken());

                    // FireChatViewActivity receives "sentTo" with CHAT_WITH_GATEKEEPER and the
                    // MembersData under "UserData" in the bundle.
                    intent.putExtra("sentTo", VariableBag.CHAT_WITH_GATEKEEPER);

                    bundle.putSerializable("UserData", memberData);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

                @Override
                public void clickLong(MemberListResponse.Member member) {
                }
            });
    }

}
