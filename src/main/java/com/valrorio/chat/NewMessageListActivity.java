/*
 * Shows a searchable list of members for starting a chat. On creation it shows a loading state,
 * starts a network fetch for the member list, and at once fills the list from a copy cached in
 * preferences if that copy has a success status and at least one member. The fetch runs on
 * background threads and posts its result to the UI thread. There, a successful non-empty reply
 * replaces the shown list, becomes the new cached copy and registers the row click callback again.
 * The memberList field holds the full list that the text watcher filters on each keystroke, and
 * tapping a row opens ChatViewActivity with that member's details.
 */
package com.valrorio.chat;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.chat.adaptor.CraeteNewChatAdaptor;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class NewMessageListActivity extends AppCompatActivity {

    @BindView(R.id.recyclermember)
    public RecyclerView recyclermember;

    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;

 @BindView(R.id.progress_bar)
    public LinearLayout progress_bar;

    @BindView(R.id.et_search)
    public EditText et_search;
    @BindView(R.id.bt_clear)
    public ImageButton bt_clear;

    @BindView(R.id.bt_back)
    public ImageButton bt_back;

    // Created in onCreate; supplies the base URL, credentials and ids for the request, and stores
    // the cached member list.
    public PreferenceManager preferenceManager;
    public RestCall restCall;
    public CraeteNewChatAdaptor newChatAdaptor;
    // Full list from the last successful cache read or network reply; null until one succeeds.
    // Every filter runs against this list rather than the adapter's current rows, so an emptied
    // search box can restore all members.
    public MemberListResponse memberList;

    // Emptiness is judged on the trimmed text, so typing only spaces restores the full list.
    // Matching uses the untrimmed text, lowercased.
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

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
                    // When the full list is null or empty, a non-empty query changes nothing but
                    // the clear button.
                    if (memberList.getMember() != null && memberList.getMember().size() > 0) {
                        boolean isRepeat = false;
                        ArrayList<MemberListResponse.Member> searchList = new ArrayList<>();
                        for (int i = 0; i < memberList.getMember().size(); i++) {
                            // A member matches if the lowercased query occurs in the lowercased
                            // block name, company name, unit name or full name, or in block and
                            // unit joined by a hyphen. For block A and unit 101, the query "a-10"
                            // matches only through that joined form.
                            if (memberList.getMember().get(i).getBlockName().toLowerCase().contains(s.toString().toLowerCase())
                                    || memberList.getMember().get(i).getCompany_name().toLowerCase().contains(s.toString().toLowerCase())
                                    || memberList.getMember().get(i).getUnitName().toLowerCase().contains(s.toString().toLowerCase())
                                    || memberList.getMember().get(i).getUserFullName().toLowerCase().contains(s.toString().toLowerCase())
                                    || (memberList.getMember().get(i).getBlockName().toLowerCase() + "-" + memberList.getMember().get(i).getUnitName().toLowerCase()).contains(s.toString().toLowerCase())) {
                                searchList.add(memberList.getMember().get(i));
                                isRepeat = true;

                            }
                        }

                        // isRepeat turns true once any member matches. With no match, the list is
                        // hidden and the no-data text is shown, while the adapter keeps its
                        // previous rows for the next query.
                        if (isRepeat) {
                            newChatAdaptor.upDateData(searchList);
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
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_message_list);
        // Must come before any use of the annotated view fields, which stay null until binding.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(NewMessageListActivity.this);

        // The service gets the stored base URL, API key and user id, plus a value
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));


        et_search.addTextChangedListener(textWatcher);
        // The hint text is read from preferences under the "search_member" key.
        et_search.setHint(preferenceManager.getJSONKeyStringObject("search_member"));

        recyclermember.setHasFixedSize(true);
        recyclermember.setLayoutManager(new LinearLayoutManager(this));

        bt_clear.setVisibility(View.GONE);
        // Setting empty text fires the watcher with empty input, which hides this button and puts
        // the full list back.
        bt_clear.setOnClickListener(view -> {
            et_search.setText("");

            hideKeyboard();
        });

        bt_back.setOnClickListener(view -> finish());


        // The search action only hides the keyboard and consumes the event, since the watcher
        // already filtered as the text changed. Other actions return false so their default
        // handling goes on.
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                return true;
            }
            return false;
        });
        // Returning false lets the EditText still handle the touch itself, taking focus and
        // placing the cursor.
        et_search.setOnTouchListener((view, motionEvent) -> {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            return false;
        });


        // Start in the loading state. Only a successful cache read, a network reply or a network
        // failure hides the progress bar.
        progress_bar.setVisibility(View.VISIBLE);
        recyclermember.setVisibility(View.GONE);
        tv_no_data.setVisibility(View.GONE);
        // The request starts before the cache is read, but its results reach the views through
        // runOnUiThread from another thread, so they cannot run until onCreate returns. The cached
        // list is therefore shown first and any network list replaces it.
        initCode();

        // Show the cached member list while the fresh one is loading
        MemberListResponse memberListResponse = null;
        try {
            // Reads the copy stored under "memberListchatResponce", the same key a successful
            // network reply is saved under.
            memberListResponse = preferenceManager.getObject("memberListchatResponce", MemberListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each early return leaves the progress bar visible until the network reply arrives. If
        // that reply is empty, the progress bar never goes away.
        if (memberListResponse == null) {
            return;
        }
        if (memberListResponse.getStatus() == null || !memberListResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
            return;
        }

        if (memberListResponse.getMember() == null || memberListResponse.getMember().size() <= 0) {
            return;
        }

        // Same steps as a successful network reply, except the cache is not written again.
        try {
            memberList = memberListResponse;
            progress_bar.setVisibility(View.GONE);
            recyclermember.setVisibility(View.VISIBLE);
            tv_no_data.setVisibility(View.GONE);
            if (newChatAdaptor != null) {
                newChatAdaptor.upDateData(memberListResponse.getMember());
            } else {
                newChatAdaptor = new CraeteNewChatAdaptor(NewMessageListActivity.this, memberListResponse.getMember());
                recyclermember.setAdapter(newChatAdaptor);
            }
            setUpInterface();
        } catch (Exception e) {
            e.printStackTrace();
            // If showing the cached list throws, the stored copy is replaced with a new empty
            // MemberListResponse, so the same copy is not read again on the next launch.
            preferenceManager.setObject("memberListchatResponce", new MemberListResponse());
        }
    }

    private void initCode() {
        // subscribeOn(io) runs the call off the main thread and observeOn(newThread) delivers
        // results on yet another thread. Every view change below therefore goes through
        // runOnUiThread.
        restCall.GetMemberList("getMemberList", preferenceManager.getSocietyId(), preferenceManager.getUnitId(), "",
                preferenceManager.getKeyValueString("userType"), preferenceManager.getRegisteredUserId(), "0", preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are logged. The screen keeps whatever the cache showed, or
                        // shows the empty state.
                        Log.e("retrofitCall", "onError: " + e);
                        runOnUiThread(() -> {
                            progress_bar.setVisibility(View.GONE);
                            if (memberList == null) {
                                recyclermember.setVisibility(View.GONE);
                                tv_no_data.setVisibility(View.VISIBLE);
                            }
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // The reply is cast to String and passed through GzipUtils.decrypt before
                        // Gson parses it as a MemberListResponse. The parsing runs on the UI
                        // thread inside the posted runnable.
                        String response = (String) o;
                        runOnUiThread(() -> {
                            Gson gson = new Gson();
                            MemberListResponse memberListResponse = gson.fromJson(GzipUtils.decrypt(response), MemberListResponse.class);
                            if (memberListResponse != null) {
                                // Only a success status with at least one member changes anything.
                                // Any other reply leaves the current list, the progress bar and
                                // the cache as they were.
                                if (memberListResponse.getStatus() != null && memberListResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    if (memberListResponse.getMember() != null && memberListResponse.getMember().size() > 0) {
                                        try {
                                            memberList = memberListResponse;
                                            progress_bar.setVisibility(View.GONE);
                                            recyclermember.setVisibility(View.VISIBLE);
                                            tv_no_data.setVisibility(View.GONE);
                                            if (newChatAdaptor != null) {
                                                newChatAdaptor.upDateData(memberListResponse.getMember());
                                            } else {
                                                newChatAdaptor = new CraeteNewChatAdaptor(NewMessageListActivity.this, memberListResponse.getMember());
                                                recyclermember.setAdapter(newChatAdaptor);
                                            }
                                            // Makes this reply the cached copy that the next
                                            // onCreate shows first.
                                            preferenceManager.setObject("memberListchatResponce", memberListResponse);
                                            // Runs after each successful load, so an adapter that
                                            // was just created also gets the row click callback.
                                            setUpInterface();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        });
                    }
                });
    }

    private void hideKeyboard() {
        // Uses the window token of the focused view. With no focused view, the keyboard is left as
        // it is.
        final View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }



    // Acts only once newChatAdaptor exists, so callers run it after the adapter is created or
    // updated.
    final void setUpInterface() {

        if (newChatAdaptor != null) {
            newChatAdaptor.setUpInterface(new CraeteNewChatAdaptor.NewChatInterface() {
                @Override
                public void click(MemberListResponse.Member user) {
                    Tools.hideSoftKeyboard(NewMessageListActivity.this);
                    // userName joins first and last name with a space, and block_name joins block
                    // and unit with a hyphen; block A and unit 101 give "A-101". The userType,
                    // from and sentTo extras are fixed values.
                    Intent intent = new Intent(NewMessageListActivity.this, ChatViewActivity.class);
                    intent.putExtra("userType", "Resident");
                    intent.putExtra("userId", user.getUserId());
                    intent.putExtra("userProfile", user.getUserProfilePic());
                    intent.putExtra("userName", user.getUserFirstName() + " " + user.getUserLastName());
                    intent.putExtra("from", "1");
                    intent.putExtra("sentTo", "0");
                    intent.putExtra("block_name", user.getBlockName() + "-" + user.getUnitName());
                    intent.putExtra("recidentMobile", user.getUser_mobile());
                    intent.putExtra("publicMobile", user.getPublicMobile());
                    intent.putExtra("short_name", user.getShort_name());
                    startActivity(intent);
                }

                @Override
                public void clickLong(MemberListResponse.Member user) {
                }
            });
        }
    }

    /** The subscriber that ChatViewActivityResponseRunnable (its default id) casts to. */
    abstract static class MemberListSubscriber extends Subscriber<String> {
        final NewMessageListActivity outer;

        MemberListSubscriber(NewMessageListActivity outer) {
            this.outer = outer;
        }
    }
}
