/*
 * Shows the user's recent one-to-one and group chats in a searchable list. On view creation the
 * list is filled from a member list cached in preferences under "recentChatMember". Each onResume
 * or swipe-to-refresh calls initCode, which builds a REST client from stored credentials and
 * requests "getRecentChatMember"; the reply is handed to RecentChatReplyRunnable on the UI thread,
 * and only while the fragment is visible. Tapping a row opens the matching chat screen, unless
 * chats are already selected in ids, in which case the tap toggles that chat's selection.
 */
package com.valrorio.chat.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.chat.ChatMainActivity;
import com.valrorio.chat.ChatViewActivity;
import com.valrorio.chat.ChatViewGroupActivity;
import com.valrorio.chat.adaptor.NewChatAdaptor;
import com.valrorio.helper.ChatDeleteHelper;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.schedulers.Schedulers;

@SuppressLint("all")
public class RecentMemberChatFragment extends Fragment {

    /**
     * ButterKnife.bind in onCreateView fills these view fields through
     * RecentMemberChatFragment_ViewBinding, whose unbind sets them back to null, so they are
     * usable only between those two calls.
     */
    @BindView(R.id.ps_bar)
    public LinearLayout ps_bar;
    @BindView(R.id.recy_recent)
    public RecyclerView recy_recent;
    @BindView(R.id.rlNoData)
    public RelativeLayout rlNoData;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    /**
     * Created in onViewCreated when the cached list is non-empty; while it is null, search
     * filtering and setUpInterface do nothing.
     */
    public NewChatAdaptor newChatAdaptor;
    PreferenceManager preferenceManager;
    /**
     * Chats picked for deletion; once it holds any entry, a row tap toggles selection instead of
     * opening a chat.
     */
    public List<ChatDeleteHelper> ids = new ArrayList<>();
    /**
     * Rebuilt on every initCode call, so it always uses the credentials stored at that moment.
     */
    private RestCall retrofitInterface;
    /**
     * Unread badge supplied by the host through setTextView; it may still be null, so every use
     * checks it first.
     */
    TextView tvCount;

    public RecentMemberChatFragment() {
        // Required empty public constructor
    }


    /**
     * Emptying the field fires the text watcher, which runs the adaptor search with an empty query
     * and hides the icon too.
     */
    @OnClick(R.id.imgClose)
    public void imgClose() {
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
    }

    /**
     * Runs on the UI thread and calls requireActivity, so it throws if the fragment is not
     * attached. The client is built from the stored base URL, API key and user id, plus a password
     * that Tools.getCurrentPassword derives from the society id, user id and saved mobile number.
     * The request runs on the io scheduler and its callbacks arrive on a new background thread,
     * which is why onNext hops back to the UI thread.
     */
    public void initCode() {
        requireActivity().runOnUiThread(() -> {
            preferenceManager = new PreferenceManager(requireActivity());
            retrofitInterface = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                    preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                            preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
            // Arguments are the action name, then society id, user id, stored user type, unit id
            // and language id, in that order.
            retrofitInterface.GetMemberListRecent("getRecentChatMember",
                            preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("userType"),
                            preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new RecentMemberChatObserver(this) {

                        // Failures are only logged; no view changes, so the cached list or the
                        // progress bar stays as it was.
                        @Override
                        public void onError(Throwable e) {
                            Log.d("retrofitCall", "onError: " + e.getMessage());
                        }

                        // Nothing is done on completion; the whole reply is handled in onNext.
                        @Override
                        public void onCompleted() {

                        }

                        @SuppressLint("all")
                        @Override
                        public void onNext(String response) {

                            // A reply that arrives after the fragment is hidden or detached is
                            // dropped, which also keeps requireActivity from throwing.
                            if (isVisible()) {
                                // Listed newest first, a member's latest chat once.
                                requireActivity().runOnUiThread(new RecentChatReplyRunnable(this, response, 2));
                            }
                        }
                    });
        });
    }

    /**
     * Views are bound before anything touches them, and preferenceManager is created here because
     * onViewCreated reads the cache before onResume runs initCode.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recent_member_chat, container, false);
        ButterKnife.bind(this, view);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        preferenceManager = new PreferenceManager(requireActivity());
        return view;
    }


    /**
     * Reloads from the server on every resume, including a return from an opened chat screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        initCode();
    }

    @SuppressLint("all")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The progress bar stays and the list stays hidden until cached rows or the server reply
        // arrive; with an empty or missing cache nothing below changes them.
        ps_bar.setVisibility(View.VISIBLE);
        recy_recent.setVisibility(View.GONE);
        recy_recent.setHasFixedSize(true);
        recy_recent.setLayoutManager(new LinearLayoutManager(getActivity()));
        try {
            // Any failure while reading the cache is caught by the outer handler and only printed.
            List<MemberListResponse.Member> memberList = preferenceManager.getArrayListModelMemberListResponse("recentChatMember");
            if (memberList != null && memberList.size() > 0) {
                try {
                    ps_bar.setVisibility(View.GONE);
                    recy_recent.setVisibility(View.VISIBLE);
                    relativeSearchCart.setVisibility(View.VISIBLE);
                    // An adaptor that survived a recreated view is refilled rather than replaced,
                    // so its click callbacks are kept.
                    if (newChatAdaptor != null) {
                        newChatAdaptor.upDateData(memberList);
                    } else {
                        newChatAdaptor = new NewChatAdaptor(getActivity(), memberList);
                        recy_recent.setAdapter(newChatAdaptor);
                    }
                    // For example, a stored count of 3 shows "3" on the badge, while 0 or less
                    // empties and hides it.
                    if (preferenceManager.getChatMemberCurrentCount() > 0) {
                        if (tvCount != null) {
                            tvCount.setText(preferenceManager.getChatMemberCurrentCount() + "");
                            tvCount.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (tvCount != null) {
                            tvCount.setText("");
                            tvCount.setVisibility(View.GONE);
                        }
                    }

                    // Row clicks are wired only here, after the adaptor exists; with no cached
                    // list this call is not reached.
                    setUpInterface();
                } catch (Exception e) {
                    e.printStackTrace();
                    // If showing the cached list fails, the cache is reset to an empty list so the
                    // same data is not loaded next time; views already switched above stay as they
                    // are.
                    preferenceManager.setArrayListModelMemberListResponse("recentChatMember", new ArrayList<>());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A pull-down refresh reloads from the server and clears the current search.
        swipe.setOnRefreshListener(() -> {
            refreshChatList();
        });
        // The hint is looked up from stored text under the key "search_member".
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_member"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("all")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs only when the adaptor has at least one row, and the close icon is
                // shown while a query is applied.
                if (newChatAdaptor != null && newChatAdaptor.getItemCount() > 0) {
                    imgClose.setVisibility(View.VISIBLE);
                    newChatAdaptor.search(s, rlNoData, recy_recent);
                }
                // count is the number of characters inserted by this change, not the text length.
                // For example, backspacing "ab" to "a" gives count 0, so the icon is hidden even
                // though "a" remains.
                if (count < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The spinner is shown for a fixed 2500 ms, whether the reply arrives sooner or later.
     * Clearing the text also re-runs the search through the watcher.
     */
    private void refreshChatList() {
        initCode();
        swipe.setRefreshing(true);
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            swipe.setRefreshing(false);
        }, 2500);
    }

    // Toggles the chat id in the selection and returns the number of selected chats.
    private int manageIds(String id, boolean isGroup) {
        // Matching ignores case. For example, with ids [a], the id "A" removes that entry and
        // returns 0, while "b" is appended with its group flag and returns 2.
        boolean contains = false;
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).id.equalsIgnoreCase(id)) {
                contains = true;
                ids.remove(i);
            }
        }
        if (!contains) {
            ids.add(new ChatDeleteHelper(isGroup, id));
        }
        return ids.size();
    }

    /**
     * Registers the row callbacks on the adaptor; does nothing while the adaptor is null.
     */
    final void setUpInterface() {
        if (newChatAdaptor != null) {
            newChatAdaptor.setUpInterface(new NewChatAdaptor.NewChatInterface() {
                // Long presses need no handling in this fragment.
                @Override
                public void onItemLongClick(MemberListResponse.Member member, int pos) {

                }

                @Override
                public void click(MemberListResponse.Member member, int pos) {
                    // With no selection, a flag of "2" opens the group screen, and only when a
                    // chat id is present, so a group row without one ignores the tap. Any other
                    // flag opens the one-to-one screen. The keyboard is hidden before leaving.
                    if (ids.size() < 1) {
                        if (member.getFlag() != null && member.getFlag().equalsIgnoreCase("2")) {
                            if (member.getChatId() != null) {
                                Tools.hideSoftKeyboard(requireActivity(), etSearch);
                                Intent intent = new Intent(getActivity(), ChatViewGroupActivity.class);
                                intent.putExtra("group_id", member.getChatId());
                                intent.putExtra("userId", member.getUserId());
                                intent.putExtra("group_name", member.getUserFullName());
                                intent.putExtra("group_icon", member.getUserProfilePic());
                                intent.putExtra("member_count", member.getMember_size());
                                intent.putExtra("unread_count", member.getChatCount());
                                startActivity(intent);
                            }
                        } else {
                            Tools.hideSoftKeyboard(requireActivity(), etSearch);
                            Intent intent = new Intent(getActivity(), ChatViewActivity.class);
                            intent.putExtra("userType", "Resident");
                            intent.putExtra("userId", member.getUserId());
                            intent.putExtra("userProfile", member.getUserProfilePic());
                            // The name is first and last name joined by a space. block_name joins
                            // block and unit with a dash, so block "A" and unit "101" give
                            // "A-101".
                            intent.putExtra("userName", member.getUserFirstName() + " " + member.getUserLastName());
                            intent.putExtra("from", "1");
                            intent.putExtra("sentTo", "0");
                            intent.putExtra("block_name", member.getBlockName() + "-" + member.getUnitName());
                            intent.putExtra("recidentMobile", member.getUser_mobile());
                            intent.putExtra("publicMobile", member.getPublicMobile());
                            intent.putExtra("short_name", member.getShort_name());
                            startActivity(intent);
                        }

                    } else {
                        ((ChatMainActivity) requireActivity()).enableActionMode(pos, true);
                        // The host must be a ChatMainActivity, or the cast throws. After toggling,
                        // an empty selection makes the adaptor clear its selections.
                        if (manageIds(member.getChatId(), member.getFlag() != null && member.getFlag().equalsIgnoreCase("2")) < 1) {
                            newChatAdaptor.clearSelections();
                        }
                    }

                }

                // Emptying the cached list means the next onViewCreated shows no cached rows until
                // the server replies.
                @Override
                public void clear() {
                    preferenceManager.setArrayListModelMemberListResponse("recentChatMember", new ArrayList<>());
                }
            });
        }
    }

    /**
     * Until the host calls this, badge updates in onViewCreated are skipped.
     */
    public void setTextView(TextView tvCount) {
        this.tvCount = tvCount;

    }
}
