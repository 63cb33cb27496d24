/*
 * Shows the user's recent group and member chats in a searchable list with pull-to-refresh. When
 * the view is created, the list is filled at once from a copy cached in preferences. On each
 * onResume and each swipe refresh, initCode asks the server again and hands the response to the UI
 * thread only while the fragment is visible. A tap opens a group or one-to-one chat, unless a
 * selection is in progress; then it toggles the chat's id in ids and drives the host's action
 * mode. The unread badge view tvCount is supplied from outside through setTextView.
 */
package com.valrorio.chat.fragment;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.Observer;
import rx.schedulers.Schedulers;

public class ChatGroupRecentFragment extends Fragment {
    @BindView(R.id.recy_recent)
    public RecyclerView recy_recent;
    @BindView(R.id.rlNoData)
    public RelativeLayout rlNoData;
    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;
    @BindView(R.id.ps_bar)
    public LinearLayout ps_bar;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    /**
     * Created lazily from the cached list on first use. Later data is pushed into the same
     * instance with upDateData, so the RecyclerView keeps one adapter.
     */
    public NewChatAdaptor newChatAdaptor;

    private RestCall restCall;
    PreferenceManager preferenceManager;
    /**
     * Chats currently selected for deletion. While this is non-empty, taps toggle selection
     * instead of opening a chat.
     */
    public List<ChatDeleteHelper> ids = new ArrayList<>();

    /**
     * Unread-count badge owned by the host. It may still be null, so every use is guarded.
     */
    TextView tvCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_group_recent, container, false);

        ButterKnife.bind(this, view);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // Created here because onViewCreated and onResume both read preferences, and they run
        // after onCreateView.
        preferenceManager = new PreferenceManager(requireActivity());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        initCode();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Starts with the spinner shown and the list hidden. Only a non-empty cache below swaps
        // them before the network reply arrives.
        ps_bar.setVisibility(View.VISIBLE);
        recy_recent.setVisibility(View.GONE);

        recy_recent.setHasFixedSize(true);
        recy_recent.setLayoutManager(new LinearLayoutManager(requireActivity()));

        List<MemberListResponse.Member> last = null;
        try {
            // A missing or unreadable cache is treated like an empty one: the exception is logged
            // and last stays null.
            last = preferenceManager.getArrayListModelMemberListResponse("recentChatMemberGroup");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (last != null && last.size() > 0) {
            try {
                ps_bar.setVisibility(View.GONE);
                recy_recent.setVisibility(View.VISIBLE);
                relativeSearchCart.setVisibility(View.VISIBLE);
                if (newChatAdaptor != null) {
                    newChatAdaptor.upDateData(last);
                } else {
                    newChatAdaptor = new NewChatAdaptor(requireActivity(), last);
                    recy_recent.setAdapter(newChatAdaptor);
                }

                // The badge shows the stored group unread count, for example "3", and is hidden
                // with empty text when the count is zero or negative.
                if (preferenceManager.getChatGROUPCurrentCount() > 0) {
                    if (tvCount != null) {
                        tvCount.setText("" + preferenceManager.getChatGROUPCurrentCount());
                        tvCount.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (tvCount != null) {
                        tvCount.setText("");
                        tvCount.setVisibility(View.GONE);
                    }
                }

                // Attached only after the adapter exists, since setUpInterface does nothing while
                // newChatAdaptor is null.
                setUpInterface();
            } catch (Exception e) {
                e.printStackTrace();
                preferenceManager.setArrayListModelMemberListResponse("recentChatMember", new ArrayList<>());
            }
        }
        // Pull-to-refresh goes through refreshList, which also resets the search box.
        swipe.setOnRefreshListener(() -> refreshList());
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_group"));
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering is done by the adapter, which toggles rlNoData and the list itself.
                // Nothing is searched while the adapter is missing or empty.
                if (newChatAdaptor != null && newChatAdaptor.getItemCount() > 0) {
                    imgClose.setVisibility(View.VISIBLE);
                    newChatAdaptor.search(s, rlNoData, recy_recent);
                }

                // Checked after the search so that clearing the text always hides the close icon,
                // even if the block above just showed it.
                if (s.length() < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void stopRefreshing() {
        swipe.setRefreshing(false);
    }

    private void refreshList() {
        initCode();
        // The spinner is stopped by the timer below, not by the server reply, so it spins for 2.5
        // seconds whatever the request takes.
        swipe.setRefreshing(true);
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
        new Handler(Looper.getMainLooper()).postDelayed(() -> stopRefreshing(), 2500);
    }

    /**
     * Toggles one chat id in the selection and returns the new selection size. An id already
     * present, compared ignoring case, is removed; otherwise it is added with its group flag.
     * Example: with ids holding "12", passing "12" leaves 0, while passing "15" gives 2.
     */
    private int manageIds(String item, boolean isFlag) {
        boolean isExist = false;
        for (int i = 0; i < ids.size(); i++) {
            if (ids.get(i).id.equalsIgnoreCase(item)) {
                isExist = true;
                ids.remove(i);
            }
        }
        if (!isExist) {
            ids.add(new ChatDeleteHelper(isFlag, item));
        }
        return ids.size();
    }

    final void setUpInterface() {
        if (newChatAdaptor != null) {
            newChatAdaptor.setUpInterface(new NewChatAdaptor.NewChatInterface() {
                @Override
                public void click(MemberListResponse.Member model, int position) {
                    // No selection in progress, so a tap opens a chat. A flag of "2" marks a
                    // group, which needs a chat id to open; everything else opens a one-to-one
                    // chat.
                    if (ids.size() < 1) {
                        if (model.getFlag() != null && model.getFlag().equalsIgnoreCase("2")) {
                            if (model.getChatId() != null) {
                                // The keyboard is hidden before leaving, so it does not stay open
                                // over the next screen.
                                Tools.hideSoftKeyboard(requireActivity(),etSearch);
                                Intent intent = new Intent(requireActivity(), ChatViewGroupActivity.class);
                                intent.putExtra("group_id", model.getChatId());
                                intent.putExtra("userId", model.getUserId());
                                intent.putExtra("group_name", model.getUserFullName());
                                intent.putExtra("group_icon", model.getUserProfilePic());
                                intent.putExtra("member_count", model.getMember_size());
                                intent.putExtra("unread_count", model.getChatCount());
                                startActivity(intent);
                            }
                        } else {
                            Tools.hideSoftKeyboard(requireActivity(),etSearch);
                            Intent viewChat = new Intent(requireActivity(), ChatViewActivity.class);
                            viewChat.putExtra("userType", "Resident");
                            viewChat.putExtra("userId", model.getUserId());
                            viewChat.putExtra("userProfile", model.getUserProfilePic());
                            // The display name and block label are built by concatenation, so a
                            // null part appears as the text "null".
                            viewChat.putExtra("userName", model.getUserFirstName() + " " + model.getUserLastName());
                            viewChat.putExtra("from", "1");
                            viewChat.putExtra("sentTo", "0");
                            viewChat.putExtra("block_name", model.getBlockName() + "-" + model.getUnitName());
                            viewChat.putExtra("recidentMobile", model.getUser_mobile());
                            viewChat.putExtra("publicMobile", model.getPublicMobile());
                            startActivity(viewChat);
                        }
                    } else {
                        ((ChatMainActivity) Objects.requireNonNull(requireActivity())).enableActionMode(position, false);
                        int count = manageIds(model.getChatId(), model.getFlag() != null && model.getFlag().equalsIgnoreCase("2"));
                        if (count < 1) {
                            newChatAdaptor.clearSelections();
                        }
                    }
                }

                @Override
                public void onItemLongClick(MemberListResponse.Member member, int position) {

                }

                @Override
                public void clear() {
                    preferenceManager.setArrayListModelMemberListResponse("recentChatMember", new ArrayList<>());
                }
            });
        }
    }

    public void initCode() {

        // The REST client is rebuilt on every call from the base URL, key and user credentials
        // currently stored in preferences, so changed settings take effect on the next refresh.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        Observable<String> rxResponse = restCall.getGroupListRecent("getGroupListRecent", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getLanguageId()).toObservable();

        // The request runs on an IO thread and the reply is observed on a new background thread,
        // so onNext must hop back to the UI thread before touching views.
        rxResponse.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new ChatGroupRecentObserver(this) {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.e("retrofitCall", "onError: " + e);
                    }

                    @Override
                    public void onNext(String responseData) {
                        // Skipped while the fragment is not visible, so a late reply after leaving
                        // the screen does not reach requireActivity.
                        if (isVisible())
                            requireActivity().runOnUiThread(new RecentChatReplyRunnable(this, responseData, 1));
                    }
                });
    }

     @OnClick(R.id.imgClose)
    public void imgClose(){
        etSearch.setText("");
         imgClose.setVisibility(View.GONE);
     }

    /**
     * Called by the host to share its badge view; until then the count updates above are skipped.
     */
    public void setTextView(TextView tvCount) {
        this.tvCount = tvCount;
    }
}
