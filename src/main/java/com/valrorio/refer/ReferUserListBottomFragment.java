/*
 * Bottom sheet that searches members as the user types. Each change that leaves at least three
 * trimmed characters calls initCode, which sends the query through the RestCall built in
 * onViewCreated and switches between the placeholder, loading and result views. Replies arrive on
 * a background thread and are posted to the UI thread only while the fragment is visible. A
 * successful, non-empty reply is decrypted with GzipUtils, parsed by Gson and shown in a
 * UserListBottomAdapter. Tapping a member forwards it to the listener set with
 * setOnMemberClickListener and dismisses the sheet. onStart sizes the sheet and its peek height
 * from the display height.
 */
package com.valrorio.refer;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.MemberListResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ReferUserListBottomFragment extends BottomSheetDialogFragment {

    public Tools tools;
    @BindView(R.id.rvSpinnerData)
    public RecyclerView rvSpinnerData;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvSearch)
    public FincasysTextView tvSearch;
    @BindView(R.id.llSearchPlaceHolder)
    public LinearLayout llSearchPlaceHolder;
    @BindView(R.id.linLayLoading)
    public LinearLayout linLayLoading;
    @BindView(R.id.close)
    public ImageView close;
    public String selectedId;
    public OnDismiss onDismiss;
    /**
     * Created in onViewCreated, and initCode relies on it, so a search can only run after the view
     * has been set up.
     */
    public RestCall call;
    /**
     * Read once in onViewCreated, where true hides the result list at the start; to take effect it
     * must be set before the view is created.
     */
    public boolean isRefer = false;
    public List<MemberListResponse.Member> userListModelList;
    public PreferenceManager preferenceManager;
    /**
     * Localized prompt used as the search hint and the placeholder text, and restored when the
     * search box is cleared.
     */
    public String title;
    public String hint;
    /**
     * Replaced by a new adapter on every successful search.
     */
    public UserListBottomAdapter userListBottomAdapter;


    /**
     * Gets the BottomSheetBehavior from the CoordinatorLayout params of the view's parent, so view
     * must already sit inside the sheet container. The peek height becomes i / 1.2 truncated, so
     * 1920 gives 1600.
     */
    private static void setPeekHeight(View view, int i) {
        BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
        behavior.setPeekHeight((int) (i / 1.2));
    }

    /**
     * Called with no null check when a member is tapped, so it must be set through
     * setOnMemberClickListener before results are shown.
     */
    public OnMemberClick onMemberClick;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate, before the dialog is built, for the custom theme to apply.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_refer_user_list_bottom, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Any exception during setup is printed and swallowed, so the sheet still appears, but
        // fields assigned after the failing step stay null.
        try {
            preferenceManager = new PreferenceManager(getContext());

            // Set UI texts from localized preference strings
            title = preferenceManager.getJSONKeyStringObject("search_member_or_friend");
            // The title uses the search_member key, while the hint and placeholder share the other
            // prompt.
            tvTitle.setText(preferenceManager.getJSONKeyStringObject("search_member"));
            edtSearch.setHint(title);
            tvSearch.setText(title);
            close.setVisibility(View.VISIBLE);
            llSearchPlaceHolder.setVisibility(View.VISIBLE);
            // Only the true case changes anything; false keeps whatever visibility the layout
            // gives the list.
            if (isRefer) {
                rvSpinnerData.setVisibility(View.GONE);
            }


            // Initialize other components
            preferenceManager = new PreferenceManager(getContext());
            tools = new Tools(getContext());
            // Built once per view from values read from preferences now; stored values changed
            // later do not reach this client.
            call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

            // Set up search edit text
            edtSearch.setVisibility(View.VISIBLE);


            // Set up close button listener
            close.setOnClickListener(v -> dismiss());

            // Add text watcher for search input
            edtSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // A request goes out on every change once the trimmed text has three or more
                    // characters, so typing "abcd" sends one request for "abc" and then one for
                    // "abcd".
                    if ((charSequence != null && charSequence.toString().trim().length() >= 3)) {

                        initCode(charSequence.toString().trim());
                    }
                    // Only empty trimmed text resets to the placeholder; one or two characters
                    // leave the current view as it is.
                    if (charSequence.toString().trim().length() == 0) {
                        tvSearch.setText(title);
                        linLayLoading.setVisibility(View.GONE);
                        llSearchPlaceHolder.setVisibility(View.VISIBLE);
                        rvSpinnerData.setVisibility(View.GONE);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void initCode(String string) {
        // Hides the placeholder and shows the loading row before the request is sent.
        llSearchPlaceHolder.setVisibility(View.GONE);
        linLayLoading.setVisibility(View.VISIBLE);
        // The request runs on the io scheduler and its callbacks arrive on a new thread, which is
        // why every callback posts its view changes to the UI thread.
        call.getReferMemberList("getReferMemberList", preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(), string, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            @Override
            public void onCompleted() {
            }

            @Override
            public final void onError(Throwable error) {
                // Callbacks are ignored once the fragment is not visible, for example after
                // dismissal, so no view is touched after the sheet is gone.
                if (ReferUserListBottomFragment.this.isVisible()) {
                    ReferUserListBottomFragment.this.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            TextView textView = ReferUserListBottomFragment.this.tvSearch;
                            ReferUserListBottomFragment referUserListBottomFragment = ReferUserListBottomFragment.this;
                            textView.setText(referUserListBottomFragment.preferenceManager.getJSONKeyStringObject("no_data"));
                            ReferUserListBottomFragment.this.linLayLoading.setVisibility(View.GONE);
                            // Every request error is reported as the no_internet_connection
                            // message, whatever its real cause.
                            StringBuilder m = new StringBuilder("");
                            m.append(ReferUserListBottomFragment.this.preferenceManager.getJSONKeyStringObject("no_internet_connection"));
                            Toast.makeText(ReferUserListBottomFragment.this.getContext(), m.toString(), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }

            @Override
            public final void onNext(Object obj) {
                // Each emitted item is cast to String and then handled on the UI thread below.
                final String response = (String) obj;
                if (ReferUserListBottomFragment.this.isVisible()) {
                    ReferUserListBottomFragment.this.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public final void run() {
                            try {
                                // The reply text goes through GzipUtils.decrypt first, and Gson
                                // then parses the result into MemberListResponse.
                                MemberListResponse memberListResponse = new Gson().fromJson(GzipUtils.decrypt(response), MemberListResponse.class);
                                // Results show only when the status equals SUCCESS_CODE (case
                                // ignored) and the member list is non-null and non-empty. Every
                                // other outcome falls through to the no-data state below, and a
                                // null status throws into the catch, which shows the same state.
                                if (memberListResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && memberListResponse.getMember() != null && memberListResponse.getMember().size() > 0) {
                                    ReferUserListBottomFragment.this.linLayLoading.setVisibility(View.GONE);
                                    ReferUserListBottomFragment.this.llSearchPlaceHolder.setVisibility(View.GONE);
                                    ReferUserListBottomFragment.this.rvSpinnerData.setVisibility(View.VISIBLE);
                                    // A new layout manager and adapter are set on every successful
                                    // reply, replacing the previous results.
                                    ReferUserListBottomFragment.this.rvSpinnerData.setHasFixedSize(true);
                                    ReferUserListBottomFragment.this.rvSpinnerData.setLayoutManager(new LinearLayoutManager(ReferUserListBottomFragment.this.getContext()));
                                    ReferUserListBottomFragment referUserListBottomFragment = ReferUserListBottomFragment.this;
                                    referUserListBottomFragment.userListBottomAdapter = new UserListBottomAdapter(referUserListBottomFragment.getContext(), memberListResponse.getMember(), ReferUserListBottomFragment.this.getChildFragmentManager());
                                    ReferUserListBottomFragment referUserListBottomFragment2 = ReferUserListBottomFragment.this;
                                    referUserListBottomFragment2.rvSpinnerData.setAdapter(referUserListBottomFragment2.userListBottomAdapter);
                                    ReferUserListBottomFragment.this.userListBottomAdapter.setOnMemberClickListener(new UserListBottomAdapter.OnMemberClick() {
                                        @Override
                                        public void onMemberClick(int position, MemberListResponse.Member member) {
                                            // Passes the tap on to the outer listener first, then
                                            // closes the sheet.
                                            onMemberClick.onMemberClick(position, member);
                                            dismiss();

                                        }
                                    });

                                    // Returning here skips the no-data branch that follows.
                                    return;
                                }
                                ReferUserListBottomFragment referUserListBottomFragment3 = ReferUserListBottomFragment.this;
                                referUserListBottomFragment3.tvSearch.setText(referUserListBottomFragment3.preferenceManager.getJSONKeyStringObject("no_data"));
                                ReferUserListBottomFragment.this.llSearchPlaceHolder.setVisibility(View.VISIBLE);
                                ReferUserListBottomFragment.this.linLayLoading.setVisibility(View.GONE);
                                ReferUserListBottomFragment.this.rvSpinnerData.setVisibility(View.GONE);
                            } catch (Exception e) {
                                // A parse or decrypt failure falls back to the no-data state.
                                e.printStackTrace();
                                ReferUserListBottomFragment.this.tvSearch.setText(ReferUserListBottomFragment.this.preferenceManager.getJSONKeyStringObject("no_data"));
                                ReferUserListBottomFragment.this.llSearchPlaceHolder.setVisibility(View.VISIBLE);
                                ReferUserListBottomFragment.this.linLayLoading.setVisibility(View.GONE);
                                ReferUserListBottomFragment.this.rvSpinnerData.setVisibility(View.GONE);
                            }
                        }
                    });
                }
            }
        });
    }

    public void setOnMemberClickListener(OnMemberClick listener) {
        this.onMemberClick = listener;
    }

    public interface OnMemberClick {
        void onMemberClick(int position, MemberListResponse.Member member);
    }


    public interface OnDismiss {
        void onDismiss(int position, MemberListResponse.Member member);

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The display height in pixels drives both the sheet height and the peek height.
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        int height = display.getHeight();
        if (dialog != null) {
            // Bottom sheet takes the screen height divided by 1.2
            int bottomSheetHeight = (int) (height / 1.2);
            // design_bottom_sheet is the Material container that holds this fragment's view. The
            // cast truncates, so a height of 1000 gives 833.
            FrameLayout bottomSheet = dialog.findViewById(com.valrorio.R.id.design_bottom_sheet);
            bottomSheet.getLayoutParams().height = bottomSheetHeight;
        }

        // Non-null here, because onStart follows onCreateView returning a view.
        View view = getView();
        // Deferred with post, so setPeekHeight runs later on the UI thread, once the view has its
        // parent inside the sheet.
        view.post(() -> {
            setPeekHeight(view, height);
        });

    }


    /**
     * Only stores the listener.
     */
    public void onDismissListener(OnDismiss listener) {
        this.onDismiss = listener;
    }
}
