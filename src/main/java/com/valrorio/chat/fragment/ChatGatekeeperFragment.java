/*
 * Shows a searchable list of gatekeepers with an unseen-chat badge, first from a cached response
 * and then from a fresh server call. onCreateView builds the REST service from stored credentials,
 * and onViewCreated paints the cached list and wires up the search box. Each onResume fetches the
 * list again, decrypts and parses it on the UI thread, and sorts it newest first. It then counts
 * the unseen entries, caches both the count and the response, and refreshes the adapter and the
 * badge. The badge TextView is optional and only exists after the host calls setTextView. Tapping
 * a row opens ChatViewActivity, while the call and chat buttons both open the dialer.
 */
package com.valrorio.chat.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.chat.ChatViewActivity;
import com.valrorio.chat.adaptor.CallListAdapter;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.GatekeeperListResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.Collections;
import java.util.Date;

import rx.Observer;
import rx.schedulers.Schedulers;

public class ChatGatekeeperFragment extends Fragment {
    /**
     * Recreated in loadGatekeepers before each fetch, so both paths read the same stored society,
     * user and unit values.
     */
    PreferenceManager preferenceManager;
    /**
     * Created once by whichever path receives a non-empty list first, then reused through
     * upDateData so the RecyclerView keeps a single adapter.
     */
    CallListAdapter callListAdapter;
    @BindView(R.id.recy_call_list)
    public RecyclerView recy_chat_list;
    @BindView(R.id.tv_no_chat)
    public TextView tv_no_chat;
    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.etSearch)
    public EditText etSearch;

    @BindView(R.id.imgClose)
    public ImageView imgClose;

    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    /**
     * Badge for the unseen count, set from outside through setTextView; every update checks it for
     * null because the fragment can run without one.
     */
    TextView tvCount;
    /**
     * Built once per view in onCreateView, so loadGatekeepers must run only after onCreateView has
     * finished.
     */
    private RestCall restCall;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat_gatekeeper, container, false);
        ButterKnife.bind(ChatGatekeeperFragment.this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        String baseUrl = preferenceManager.getBaseUrl();
        String api = preferenceManager.getApiKey();
        String userId = preferenceManager.getRegisteredUserId();
        // The pin is derived by Tools from the society id, user id and stored mobile number, and
        // is passed with the key and user id to every request.
        String pin = Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile));
        restCall = RestClient.createService(RestCall.class, baseUrl, api, userId, pin);
        // Fixed size is allowed because the list's own height does not depend on its item count.
        recy_chat_list.setHasFixedSize(true);
        recy_chat_list.setLayoutManager(new LinearLayoutManager(requireActivity()));
        return view;
    }

    @Override
    public void onResume() {
        // Refetching on every resume keeps the list and badge current after the user returns from
        // a chat screen.
        super.onResume();
        initCode();
    }
    public  void  initCode()
    {
        FragmentActivity activity = requireActivity();
        // The call only starts the network request, whose subscription already runs on an io
        // thread, so posting it to the UI thread just defers the start.
        activity.runOnUiThread(() -> {
            loadGatekeepers();
        });
    }
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hint text comes from a language key stored in preferences rather than from a string
        // resource.
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_gatekeeper"));
        try {
            // Show the cached list until the fresh one arrives
            GatekeeperListResponse gatekeeperListResponse = preferenceManager.getObject("gatekeeperListResponse", GatekeeperListResponse.class);
            // The cached response is shown only when it has a success status and at least one
            // gatekeeper; otherwise the progress bar stays until the fetch returns.
            if (gatekeeperListResponse != null) {
                if (gatekeeperListResponse.getStatus() != null && gatekeeperListResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                    if (gatekeeperListResponse.getGatekeeper() != null && gatekeeperListResponse.getGatekeeper().size() > 0) {
                        ps_bar.setVisibility(View.GONE);
                        recy_chat_list.setVisibility(View.VISIBLE);
                        relativeSearchCart.setVisibility(View.VISIBLE);
                        tv_no_chat.setVisibility(View.GONE);
                        // When the view is recreated, an existing adapter receives the cached data
                        // and is attached again to the new RecyclerView.
                        if (callListAdapter != null) {
                            callListAdapter.upDateData(gatekeeperListResponse.getGatekeeper());
                            recy_chat_list.setAdapter(callListAdapter);
                        } else {
                            callListAdapter = new CallListAdapter(requireActivity(), gatekeeperListResponse.getGatekeeper());
                            recy_chat_list.setAdapter(callListAdapter);
                        }
                        // Reads the count saved by the last successful fetch, so the badge is
                        // correct before the network answers.
                        int unSeenCount = preferenceManager.getChatGateCurrentCount();
                        if (unSeenCount > 0) {
                            if (tvCount != null) {
                                tvCount.setText("" + unSeenCount);
                                tvCount.setVisibility(View.VISIBLE);
                            }
                        } else {

                            if (tvCount != null) {
                                tvCount.setText("");
                                tvCount.setVisibility(View.GONE);
                            }
                        }
                        // The click callbacks need an adapter, which exists only inside this
                        // branch.
                        setInterface();
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs only while the adapter holds items; the adapter itself decides
                // whether tv_no_chat or the list is shown for the query.
                if (callListAdapter.getItemCount() > 0) {
                    imgClose.setVisibility(View.VISIBLE);
                    callListAdapter.search(s, tv_no_chat, recy_chat_list);
                }
                // count is the number of characters just inserted, so any deletion, including
                // clearing the box, reports 0 and hides the close icon.
                if (count < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Setting empty text fires onTextChanged, which reruns the search with an empty query and
        // restores the full list.
        etSearch.setText("");
        imgClose.setVisibility(View.GONE);
    }


    private void loadGatekeepers() {
        preferenceManager = new PreferenceManager(requireActivity());
        String socId = preferenceManager.getSocietyId();
        String userId = preferenceManager.getRegisteredUserId();
        String unitId = preferenceManager.getUnitId();
        String lang_id = preferenceManager.getLanguageId();
        // observeOn(newThread) delivers onNext off the main thread, which is why the handler hops
        // back with runOnUiThread before touching views.
        restCall.GetSecurityList("getekeeperList", socId,userId,unitId,lang_id).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Observer<String>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e("retrofitCall", "onError: " + e.getMessage());
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onNext(String s) {
                // Skips the response when the fragment is not visible, which also avoids
                // requireActivity on a detached fragment.
                if (isVisible()) {
                    FragmentActivity activity = requireActivity();
                    activity.runOnUiThread(() -> {
                        try {
                            Gson gson = new Gson();
                            // The body arrives encoded; GzipUtils.decrypt turns it into the JSON
                            // string that Gson parses.
                            String decryptData = GzipUtils.decrypt(s);
                            GatekeeperListResponse gatekeeperListResponse = gson.fromJson(decryptData, GatekeeperListResponse.class);
                            // A null status throws here, and the catch below logs it.
                            if (gatekeeperListResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                ps_bar.setVisibility(View.GONE);
                                recy_chat_list.setVisibility(View.VISIBLE);
                                relativeSearchCart.setVisibility(View.VISIBLE);
                                tv_no_chat.setVisibility(View.GONE);
                                try {
                                    // Sort by last message date; entries with a date come after those without
                                    Collections.sort(gatekeeperListResponse.getGatekeeper(), (lhs, rhs) -> {
                                        // The comparator returns 0 when both dates are present but
                                        // either fails to parse, so those pairs keep their
                                        // relative order under the stable sort.
                                        int compare = 0;
                                        if (lhs.getMsg_date() != null && lhs.getMsg_date().length() > 0 && rhs.getMsg_date() != null && rhs.getMsg_date().length() > 0) {
                                          String string =lhs.getMsg_date();
                                            String string1 =rhs.getMsg_date();
                                            Date date = Tools.convertStringDateToDate(string);
                                            Date date1 = Tools.convertStringDateToDate(string1);
                                            Tools.log("^^", "onNext: " + date);
                                            Tools.log("^^", "onNext: " + date1);
                                            if (date != null && date1 != null) {
                                                if (date.compareTo(date1) > 0) {
                                                    compare = 1;
                                                } else if (date.compareTo(date1) < 0) {
                                                    compare = -1;
                                                }
                                            }
                                        } else if ((lhs.getMsg_date() != null && lhs.getMsg_date().length() > 0) || (rhs.getMsg_date() != null && rhs.getMsg_date().length() > 0)) {
                                            // Exactly one side has a date here, and that side
                                            // compares greater: a dated lhs gives 1 and an undated
                                            // lhs gives -1.
                                            compare = (lhs.getMsg_date() != null && lhs.getMsg_date().length() > 0) ? 1 : -1;

                                        }
                                        return compare;
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The sort is ascending, so reversing it puts the newest first.
                                // For example, day 5, day 2 and undated sort to undated, day 2,
                                // day 5, and reverse to day 5, day 2, undated.
                                Collections.reverse(gatekeeperListResponse.getGatekeeper());
                                int unSeenCount=0;
                                // Any non-null chat_status other than "0" counts as unseen. For
                                // example, statuses "0", "1", null and "2" give a count of 2.
                                for (GatekeeperListResponse.Gatekeeper m1:gatekeeperListResponse.getGatekeeper()) {
                                    if (m1.getChat_status()!=null && !m1.getChat_status().equalsIgnoreCase("0")){
                                        unSeenCount++;
                                    }
                                }

                                // Persisting the count and the whole response lets onViewCreated
                                // rebuild this screen from cache on the next launch.
                                preferenceManager.setChatGateCurrentCount(unSeenCount);
                                preferenceManager.setObject("gatekeeperListResponse", gatekeeperListResponse);
                               // An existing adapter only gets new data and is not attached again,
                               // because onViewCreated already attached it to this view.
                               if (callListAdapter != null) {
                                    callListAdapter.upDateData(gatekeeperListResponse.getGatekeeper());
                                } else {
                                    callListAdapter = new CallListAdapter(requireActivity(), gatekeeperListResponse.getGatekeeper());
                                    recy_chat_list.setAdapter(callListAdapter);
                                }
                                if (unSeenCount > 0) {
                                    if (tvCount != null) {
                                        tvCount.setText("" + unSeenCount);
                                        tvCount.setVisibility(View.VISIBLE);
                                    }
                                } else {

                                    if (tvCount != null) {
                                        tvCount.setText("");
                                        tvCount.setVisibility(View.GONE);
                                    }
                                }
                                // Clearing the query fires the TextWatcher, so the new data is
                                // shown unfiltered instead of keeping the old filter.
                                etSearch.getText().clear();
                                setInterface();
                            } else {
                                // A non-success status hides the list and search bar and shows the
                                // empty message, even if cached data was shown before.
                                ps_bar.setVisibility(View.GONE);
                                recy_chat_list.setVisibility(View.GONE);
                                relativeSearchCart.setVisibility(View.GONE);
                                tv_no_chat.setVisibility(View.VISIBLE);
                            }

                        } catch (Exception e) {
                            // Parse, decrypt and null-status failures end up here and leave
                            // whatever views were already showing.
                            e.printStackTrace();
                        }
                    });
                }
            }
        });
    }

    /**
     * Must run after callListAdapter exists; both callers invoke it only after creating or
     * updating the adapter.
     */
    void setInterface() {
        callListAdapter.setUpInterface(new CallListAdapter.MyCallHistoryInterface() {
            @Override
            public void Call(boolean isCallClick, boolean isChatClick, GatekeeperListResponse.Gatekeeper myCallHistory) {

                // The call and chat buttons take the same action, dialing the employee's mobile
                // number.
                if (isCallClick) {
                    Tools.callDialer(requireActivity(), myCallHistory.getEmp_mobile());
                } else if (isChatClick) {
                    Tools.callDialer(requireActivity(), myCallHistory.getEmp_mobile());
                }
            }

            @Override
            public void Click(String type, int pos, GatekeeperListResponse.Gatekeeper myCallHistory) {
                // Hides the keyboard opened by the search box before leaving the screen.
                Tools.hideSoftKeyboard(requireActivity(), etSearch);
                Intent intent = new Intent(requireActivity(), ChatViewActivity.class);
                // These extras are the keys ChatViewActivity reads; the fixed values mark the peer
                // as a gatekeeper and the mobile number as public.
                intent.putExtra("userType", "gaurd");
                intent.putExtra("userId", myCallHistory.getEmpId());
                intent.putExtra("userProfile", myCallHistory.getEmpProfile());
                intent.putExtra("userName", myCallHistory.getEmpName());
                intent.putExtra("block_name", "Gatekeeper");
                intent.putExtra("sentTo", "1");
                intent.putExtra("recidentMobile", myCallHistory.getEmp_mobile());
                intent.putExtra("publicMobile", "1");
                startActivity(intent);
            }
        });
    }

    /**
     * The host passes in its badge view; until then, count updates are skipped.
     */
    public void setTextView(TextView tvCount) {
        this.tvCount = tvCount;
    }
}
