/*
 * Shows the list of resident members so the user can start a chat with one of them. When the view
 * is created, the list first fills from a member list saved in preferences. At the same time a
 * background request fetches a fresh list, decodes it, saves it back to preferences and replaces
 * what is on screen. The shared fields memberList and newChatAdaptor hold the last good list and
 * its adapter. The search watcher filters memberList into that adapter, and setUpInterface
 * attaches the tap handler after each fill, which opens FireChatViewActivity for the chosen
 * member.
 */
package com.valrorio.fireChat.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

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
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class StartChatWithResidentFragment extends Fragment {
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
    public MemberListNewChatAdapter newChatAdaptor;
    // Holds the last response with a success status, whether it came from the cache or the
    // network; it stays null until one arrives, and the watcher and error paths test for that.
    public MemberListResponse memberList;
    // Built in onViewCreated from the stored base URL, API key, user id and a password from
    // Tools.getCurrentPassword; initCode needs it set before it runs.
    public RestCall restCall;
    // Only onTextChanged does any work, so filtering happens on each keystroke rather than on a
    // search action.
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Blank or whitespace-only text restores the full list and hides the clear button; if
            // no list is loaded yet, only the button changes.
            if (s.toString().trim().length() == 0) {
                bt_clear.setVisibility(View.GONE);
                if (memberList != null && newChatAdaptor != null) {
                    newChatAdaptor.upDateData(memberList.getMember());
                    recyclerview.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                }
            } else {
                bt_clear.setVisibility(View.VISIBLE);
                // Filtering needs a loaded, non-empty list; otherwise typing only shows the clear
                // button.
                if (memberList != null && newChatAdaptor != null && memberList.getMember() != null && memberList.getMember().size() > 0) {
                    ArrayList<MemberListResponse.Member> sortedList = new ArrayList<>();
                    boolean somethingFound = false;
                    for (int i = 0; i < memberList.getMember().size(); i++) {
                        // Matching is a case-insensitive substring test on block, unit, full name,
                        // or block and unit joined by a hyphen, so the query "a-1" matches block
                        // "A" with unit "101" through "a-101".
                        if (memberList.getMember().get(i).getBlockName().toLowerCase().contains(s.toString().toLowerCase())
                                || memberList.getMember().get(i).getUnitName().toLowerCase().contains(s.toString().toLowerCase())
                                || memberList.getMember().get(i).getUserFullName().toLowerCase().contains(s.toString().toLowerCase())
                                || (memberList.getMember().get(i).getBlockName().toLowerCase() + "-" + memberList.getMember().get(i).getUnitName().toLowerCase()).contains(s.toString().toLowerCase())) {
                            somethingFound = true;
                            sortedList.add(memberList.getMember().get(i));
                        }
                    }
                    // With no match the list is hidden but the adapter keeps its previous rows;
                    // clearing the text later refills it through the blank-text branch.
                    if (somethingFound) {
                        newChatAdaptor.upDateData(sortedList);
                        recyclerview.setVisibility(View.VISIBLE);
                        tv_no_data.setVisibility(View.GONE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                        tv_no_data.setVisibility(View.VISIBLE);
                    }

                }

            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    public static StartChatWithResidentFragment newInstance() {
        return new StartChatWithResidentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen here, before onViewCreated uses any of the bound fields.
        View viewx = inflater.inflate(R.layout.fragment_start_chat_with_resident, container, false);
        ButterKnife.bind(this, viewx);
        return viewx;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // preferenceManager must exist before the hint, restCall and the cache read below use it.
        preferenceManager = new PreferenceManager(requireActivity());
        et_search.addTextChangedListener(textWatcher);
        et_search.setHint(preferenceManager.getJSONKeyStringObject("search_member"));
        recyclerview.setHasFixedSize(true);
        recyclerview.setLayoutManager(new LinearLayoutManager(requireActivity()));

        restCall = RestClient.createService(
                RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        bt_clear.setVisibility(View.GONE);
        bt_clear.setOnClickListener(v -> {
            // Setting empty text fires the watcher, which restores the full list and hides this
            // button again.
            et_search.setText("");
            hideKeyboard();
        });
        // The search key only closes the keyboard, since filtering already ran per keystroke;
        // returning true consumes the action.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                return true;
            }
            return false;
        });

        // Starts in a loading state: spinner shown, list and empty message hidden until the cache
        // or the network fills them.
        progress_bar.setVisibility(View.VISIBLE);
        recyclerview.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.GONE);
        // The request starts before the cache is read; its result arrives later on the UI thread
        // and replaces whatever the cache showed.
        initCode();
        // Show the cached member list until the fresh one arrives
        MemberListResponse memberListResponse = null;
        try {
            memberListResponse = preferenceManager.getObject("memberListchatResponce", MemberListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The cache is used only if its status equals the success code, ignoring case, and it has
        // at least one member; otherwise the spinner stays until the network answers.
        if (memberListResponse != null && memberListResponse.getStatus() != null && memberListResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            if (memberListResponse.getMember() != null && memberListResponse.getMember().size() > 0) {
                try {
                    memberList = memberListResponse;
                    progress_bar.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                    tv_no_data.setVisibility(View.GONE);
                    if (newChatAdaptor != null) {
                        newChatAdaptor.upDateData(memberListResponse.getMember());
                    } else {
                        newChatAdaptor = new MemberListNewChatAdapter(requireActivity(), memberListResponse.getMember());
                        recyclerview.setAdapter(newChatAdaptor);
                    }
                    setUpInterface();
                } catch (Exception e) {
                    e.printStackTrace();
                    // If showing the cached list throws, the stored cache is overwritten with an
                    // empty response, which has no success status, so the next start skips it.
                    preferenceManager.setObject("memberListchatResponce", new MemberListResponse());
                }
            }
        }
    }


    private void initCode() {

        // Requests the member list for the stored society, unit, user type, user and language,
        // with the fixed action name and the literal "" and "0" arguments as passed.
        Observable<String> retrofitCall = restCall.GetMemberList(
                "getMemberList",
                preferenceManager.getSocietyId(),
                preferenceManager.getUnitId(),
                "",
                preferenceManager.getKeyValueString("userType"),
                preferenceManager.getRegisteredUserId(),
                "0",
                preferenceManager.getLanguageId()).toObservable();

        // The call runs on an IO thread and its callbacks arrive on a new background thread, so
        // every view change below is posted with runOnUiThread.
        retrofitCall.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure, a list already shown from the cache stays visible; the empty
                        // message appears only if memberList is still null.
                        Log.e("retrofitCall", "onError: " + e.getMessage());
                        requireActivity().runOnUiThread(() -> {
                            progress_bar.setVisibility(View.GONE);
                            if (memberList == null) {
                                recyclerview.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onNext(String o) {
                        String encrypted = o;
                        requireActivity().runOnUiThread(() -> {
                            // Update UI
                            try {
                                // The raw body goes through GzipUtils.decrypt before Gson parses
                                // it; any exception here, including a null status, falls to the
                                // catch at the end.
                                MemberListResponse memberListResponse = new Gson().fromJson(GzipUtils.decrypt(encrypted), MemberListResponse.class);
                                // Saved before the status check, so a non-success response also
                                // replaces the cache; the next start then skips it because the
                                // cache check requires success.
                                preferenceManager.setObject("memberListchatResponce", memberListResponse);
                                if (memberListResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                    memberList = memberListResponse;
                                    progress_bar.setVisibility(View.GONE);
                                    recyclerview.setVisibility(View.VISIBLE);
                                    tv_no_data.setVisibility(View.GONE);
                                    // The first visible row is read before the adapter is refilled
                                    // and scrolled back to afterwards, which keeps the user's
                                    // place when fresh data replaces cached data. For example,
                                    // with row 5 at the top and 20 members returned, the list
                                    // returns to row 5.
                                    int postion = 0;
                                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
                                    if (linearLayoutManager != null) {
                                        postion = linearLayoutManager.findFirstVisibleItemPosition();
                                        Tools.log("@@", "initView: pos " + postion);
                                    }
                                    if (newChatAdaptor != null) {
                                        newChatAdaptor.upDateData(memberListResponse.getMember());
                                    } else {
                                        newChatAdaptor = new MemberListNewChatAdapter(requireActivity(), memberListResponse.getMember());
                                        recyclerview.setAdapter(newChatAdaptor);
                                    }
                                    // Called after the adapter exists, because setUpInterface does
                                    // nothing without one.
                                    setUpInterface();
                                    try {
                                        if (memberListResponse.getMember().size() > postion) {
                                            Tools.log("@@", "initView: scroll " + postion);
                                            recyclerview.scrollToPosition(postion);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Tools.log("@@", "initView: " + e.getMessage());
                                    }
                                } else {
                                    // A non-success status hides the list and shows the empty
                                    // message plus the server's message as a toast.
                                    progress_bar.setVisibility(View.GONE);
                                    recyclerview.setVisibility(View.GONE);
                                    tv_no_data.setVisibility(View.VISIBLE);
                                    Tools.toast(requireActivity(), memberListResponse.getMessage(), Toast.LENGTH_SHORT);

                                }


                            } catch (Exception eDV) {
                                eDV.printStackTrace();
                                // Parse or UI failures behave like onError: the spinner goes away
                                // and a list already shown stays.
                                progress_bar.setVisibility(View.GONE);
                                if (memberList == null) {
                                    recyclerview.setVisibility(View.GONE);
                                    tv_no_data.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }
                });
    }

    // Uses the currently focused view's window token and does nothing when no view has focus.
    private void hideKeyboard() {
        View view = requireActivity().getCurrentFocus();

        if (view != null) {
            InputMethodManager imm = (InputMethodManager) requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

            }

        }
    }

    // Does nothing without an adapter, so it is called after each fill; each call registers a new
    // listener on the adapter.
    final void setUpInterface() {
        if (newChatAdaptor != null) {
            newChatAdaptor.setUpInterface(new MemberListNewChatAdapter.NewChatInterface() {
                @Override
                public void clickLong(MemberListResponse.Member member) {

                }

                @Override
                public void click(MemberListResponse.Member member) {
                    Tools.hideSoftKeyboard(requireActivity());
                    Intent intentChat = new Intent(requireActivity(), FireChatViewActivity.class);
                    Bundle bundle = new Bundle();
                    MembersData userData = new MembersData();

                    // The chat id is the society id followed directly by the member's mobile, so
                    // society "12" and mobile "5550001" give "125550001".
                    userData.setUserChatId(preferenceManager.getSocietyId() + member.getUser_mobile());
                    userData.setUserId(member.getUserId());
                    userData.setPublicMobile(member.getPublicMobile());
                    userData.setUserMobile(member.getUser_mobile());
                    userData.setUserProfile(member.getUserProfilePic());
                    userData.setUserType(VariableBag.RESIDENT);
                    userData.setGender(member.getGender());
                    // Label is block and unit joined by a hyphen, for example "A-101", the same
                    // form the search matches.
                    userData.setUserBlockName(member.getBlockName() + "-" + member.getUnitName());
                    userData.setUserName(member.getUserFullName());
                    userData.setUserToken(member.getToken());
                    bundle.putSerializable("UserData", userData);

                    // sentTo marks this as a chat with a resident; the member details travel in
                    // the bundle under "UserData".
                    intentChat.putExtra("sentTo", VariableBag.CHAT_WITH_RESIDENT);
                    intentChat.putExtras(bundle);
                    startActivity(intentChat);
                }
            });

        }
    }


}
