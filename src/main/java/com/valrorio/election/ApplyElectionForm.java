/*
 * Bottom-sheet dialog for one election that chooses its content from the status string it was
 * created with. Depending on that status it asks the server for the user's apply status, loads
 * voting options, loads results, or shows the closed notice straight away. Each request goes
 * through a RestCall built in onViewCreated, runs on an io thread and delivers on a new thread;
 * its reply is moved to the UI thread only while the sheet is visible, then gzip-decrypted and
 * parsed with Gson. getStatus can chain into getOptions, and the options reply is kept so a later
 * vote click can map the selected row to an option id. Vote and nomination submits toast the
 * server message and close the sheet on success.
 */
package com.valrorio.election;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.ElectionResultResponse;
import com.valrorio.networkResponce.VotingOptionResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.Objects;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"HardwareIds", "UseCompatLoadingForDrawables", "NonConstantResourceId"})
public class ApplyElectionForm extends BottomSheetDialogFragment {
    @BindView(R.id.lyt_nom_text)
    public LinearLayout lyt_nom_text;
    @BindView(R.id.lyt_open)
    public LinearLayout lyt_open;
    @BindView(R.id.lyt_close)
    public LinearLayout lyt_close;
    @BindView(R.id.tv_no_status)
    public TextView tv_no_status;
    @BindView(R.id.imgVoting)
    public ImageView imgVoting;
    @BindView(R.id.votingDetails)
    public LinearLayout votingDetails;
    @BindView(R.id.BtnElectionVote)
    public Button BtnElectionVote;
    @BindView(R.id.imgResult)
    public ImageView imgResult;
    @BindView(R.id.total_votes)
    public TextView total_votes;
    @BindView(R.id.tvtitle)
    public TextView tvtitle;
    @BindView(R.id.loading)
    public ProgressBar loading;
    @BindView(R.id.tvDescription)
    public TextView tvDescription;
    @BindView(R.id.lyt_option)
    public LinearLayout lyt_option;
    @BindView(R.id.lyt_thanku)
    public LinearLayout lyt_thanku;
    @BindView(R.id.rvElection)
    public RecyclerView rvElection;
    // Result list. Its layout manager is set once in onViewCreated, and getResult only swaps in a
    // new adapter.
    @BindView(R.id.result)
    public RecyclerView ElectionResult;
    @BindView(R.id.tv_result)
    public TextView tv_result;
    @BindView(R.id.lyt_result_wait)
    public LinearLayout lyt_result_wait;
    // Built in getOptions only when the reply says the user has not voted yet; Evote reads its
    // selected position.
    public ElectionAnsAdapter electionAnsAdapter;
    @BindView(R.id.BtnVote)
    public Button BtnVote;
    @BindView(R.id.tvResultTitle)
    public TextView tvResultTitle;
    @BindView(R.id.tvPleaseWaitForResult)
    public TextView tvPleaseWaitForResult;
    @BindView(R.id.tvElectionThankyou)
    public TextView tvElectionThankyou;
    @BindView(R.id.tv_text_total)
    public TextView tv_text_total;
    // id, que, desc and status come from the four-argument constructor and survive recreation
    // through onSaveInstanceState and onCreate.
    private String id;
    private String que;
    private String desc;
    // restCall, preferenceManager and tools are all created in onViewCreated, so every request
    // method depends on that having run first.
    private RestCall restCall;
    PreferenceManager preferenceManager;
    Tools tools;
    String status;
    // Last successful options reply, kept so Evote can turn the adapter's selected index into a
    // voting option id.
    VotingOptionResponse votingOptionResponse;
    private RadioGroup.LayoutParams layoutParams;

    // Without arguments, id, desc, que and status stay null unless restored from saved state in
    // onCreate. A null status makes the switch in
    // onViewCreated throw, and that catch only logs it.
    public ApplyElectionForm() {

    }

    // Stores the election id, description, question and status; status picks the branch taken in
    // onViewCreated.
    public ApplyElectionForm(String id, String desc, String que, String status) {
        this.id = id;
        this.desc = desc;
        this.que = que;
        this.status = status;
    }

    // Sends the chosen option for this election with the stored unit and language ids. The
    // blocking loader from tools is shown here and is stopped in both onError and onNext.
    private void AddVote(String electionVotingID, String userID, String societyID, String votingID) {
        tools.showLoading();
        // Results are observed on a fresh background thread, so each callback hops to the UI
        // thread itself before touching views.
        restCall.AddElectionvote("addElectionVote", electionVotingID, userID, preferenceManager.getUnitId(), societyID, votingID, preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable th) {
                // When the sheet is no longer visible the error is dropped and no UI work is
                // queued.
                if (ApplyElectionForm.this.isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        tools.stopLoading();
                        Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                    });
                }
            }

            @Override
            public final void onNext(Object obj) {
                // The payload arrives as an encrypted string and is decrypted before Gson parses
                // it into a CommonResponse.
                String enData = (String) obj;
                if (ApplyElectionForm.this.isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        try {
                            CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(enData), CommonResponse.class);
                            tools.stopLoading();
                            // Only a status equal to SUCCESS_CODE closes the sheet; any other
                            // status keeps it open and toasts the server message.
                            if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(getContext(), response.getMessage(), 2);
                                dismiss();
                            } else {
                                Tools.toast(getContext(), response.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            // Decryption or parse failures are rethrown unchecked on the UI
                            // thread.
                            throw new RuntimeException(e);
                        }
                    });
                }
            }
        });
    }

    // Applies the user for nomination in this election, sending the stored user name along with
    // the ids. Reply handling matches AddVote: the loader is stopped, the message is toasted, and
    // the sheet is dismissed on success.
    private void VoteSubmite(String electionSubmitID, String userIDEle, String societyID, String unitID) {
        tools.showLoading();
        restCall.SubmitNomination("ApplyForNomination", electionSubmitID, userIDEle, societyID, unitID, preferenceManager.getUserName(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable th) {
                if (ApplyElectionForm.this.isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        tools.stopLoading();
                        Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                    });
                }
            }

            @Override
            public final void onNext(Object obj) {
                String enData = (String) obj;
                if (ApplyElectionForm.this.isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        try {
                            CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(enData), CommonResponse.class);
                            tools.stopLoading();

                            if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                Tools.toast(getContext(), response.getMessage(), 2);
                                dismiss();
                            } else {
                                Tools.toast(getContext(), response.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    });
                }
            }
        });
    }

    // Fetches the voting options for the current id. It is called from onViewCreated for status
    // "1" and from getStatus when a success reply arrives for that status. The inline loading bar,
    // not the tools loader, tracks this request.
    final void getOptions() {
        restCall.getElectionOptions("getElectionOptionList", id, preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable th) {
                if (ApplyElectionForm.this.isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        loading.setVisibility(View.GONE);
                        Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                    });
                }
            }

            @SuppressLint({"UseCompatLoadingForDrawables", "HardwareIds"})
            @Override
            public final void onNext(Object obj) {
                String enData = (String) obj;
                if (ApplyElectionForm.this.isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        try {
                            // This local shadows the field; the field is assigned below only when
                            // the reply is a success.
                            VotingOptionResponse votingOptionResponse = new Gson().fromJson(GzipUtils.decrypt(enData), VotingOptionResponse.class);
                            loading.setVisibility(View.GONE);
                            votingDetails.setVisibility(View.VISIBLE);
                            if (votingOptionResponse.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                ApplyElectionForm.this.votingOptionResponse = votingOptionResponse;
                                // A voting-submitted flag equal to FAIL_CODE builds the selectable
                                // option list. Any other value hides the notice text and shows the
                                // thank-you layout instead.
                                if (votingOptionResponse.getVotingSubmitted().equalsIgnoreCase(VariableBag.FAIL_CODE)) {
                                    // The adapter receives the options list directly, so its
                                    // positions line up with the list that Evote indexes.
                                    electionAnsAdapter = new ElectionAnsAdapter(getContext(), votingOptionResponse.getOption());
                                    rvElection.setHasFixedSize(true);
                                    rvElection.setLayoutManager(new LinearLayoutManager(getContext()));
                                    rvElection.setAdapter(electionAnsAdapter);
                                    lyt_option.setVisibility(View.VISIBLE);
                                    lyt_nom_text.setVisibility(View.GONE);
                                } else {
                                    lyt_nom_text.setVisibility(View.GONE);
                                    lyt_thanku.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-success reply leaves votingDetails visible, shows neither
                                // the options nor the thank-you layout, and toasts the message.
                                Tools.toast(getContext(), votingOptionResponse.getMessage(), 1);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    });
                }
            }
        });
    }

    // A click on btnElectionReset casts the vote, and a position of -1 is treated as no selection
    // and only prompts the user. Example: selected position 2 sends the voting option id of
    // element 2 in the stored options list.
    @OnClick(R.id.btnElectionReset)
    public void Evote() {
        int index = electionAnsAdapter.getSelectedItemPosition();
        if (index != -1) {
            AddVote(id, preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(), votingOptionResponse.getOption().get(index).getVotingOptionId());
        } else {
            Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("please_select_any_option"), 1);
        }
    }

    // Dismisses the sheet without sending anything.
    @OnClick(R.id.cancel)
    public void cancel() {
        dismiss();
    }

    // Loads the result for the given election id. On success it fills the result list, the total
    // and the tie notice; otherwise it shows the wait notice. It is called only from onViewCreated
    // for status "2", so the status check in its failure branch reads the field as set at
    // construction.
    private void getResult(String electionId) {
        restCall.getElectionResult("getElectionResult", electionId, preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable th) {
                if (ApplyElectionForm.this.isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        // The empty-string prefix leaves the toast text equal to the
                        // no_internet_connection string.
                        Tools.toast(getActivity(), new StringBuilder().append("").append(preferenceManager.getJSONKeyStringObject("no_internet_connection")).toString(), 1);
                        // A Throwable with a null message is logged as the text "null".
                        Tools.log("##", String.valueOf(th.getMessage()));

                    });
                }
            }

            @SuppressLint({"HardwareIds", "NotifyDataSetChanged"})
            @Override
            public final void onNext(Object obj) {
                String enData = (String) obj;
                if (ApplyElectionForm.this.isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        try {
                            ElectionResultResponse response = new Gson().fromJson(GzipUtils.decrypt(enData), ElectionResultResponse.class);
                            if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                lyt_result_wait.setVisibility(View.GONE);
                                loading.setVisibility(View.GONE);
                                votingDetails.setVisibility(View.VISIBLE);
                                lyt_close.setVisibility(View.VISIBLE);
                                // A fresh adapter is built for each reply from the whole response.
                                ElectionResultAdapter electionResultAdapter = new ElectionResultAdapter(getContext(), response);
                                ElectionResult.setAdapter(electionResultAdapter);
                                // A null or empty total hides the total label and blanks the
                                // count; any other value is shown after capFirstLetter.
                                if (response.getTotalVoting()==null || response.getTotalVoting().isEmpty()){
                                    total_votes.setText("");
                                    tv_text_total.setVisibility(View.GONE);
                                }else{
                                    total_votes.setText(Tools.capFirstLetter(response.getTotalVoting()));
                                    tv_text_total.setVisibility(View.VISIBLE);
                                }

                                // A tie adds the election_tie text under the result list;
                                // otherwise that line stays hidden.
                                if (response.isElection_tie()) {
                                    tv_result.setText(preferenceManager.getJSONKeyStringObject("election_tie"));
                                    tv_result.setVisibility(View.VISIBLE);
                                } else {
                                    tv_result.setVisibility(View.GONE);
                                }
                            } else {
                                // A non-success result reply hides the loader and shows the wait
                                // notice. The closed notice is added only when the election is
                                // closed ("3").
                                loading.setVisibility(View.GONE);
                                lyt_result_wait.setVisibility(View.VISIBLE);
                                if (status.equalsIgnoreCase("3")) {
                                    lyt_result_wait.setVisibility(View.VISIBLE);
                                    lyt_nom_text.setVisibility(View.VISIBLE);
                                    tv_no_status.setText(preferenceManager.getJSONKeyStringObject("election_close"));
                                }
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }

                    });
                }

            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            id = savedInstanceState.getString("id");
            desc = savedInstanceState.getString("desc");
            que = savedInstanceState.getString("que");
            status = savedInstanceState.getString("status");
        }
        // The style is set here so the custom bottom-sheet theme is in place before the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // The keys must match those read in onCreate; a null field is stored as null and comes
        // back as null.
        super.onSaveInstanceState(outState);
        outState.putString("id", id);
        outState.putString("desc", desc);
        outState.putString("que", que);
        outState.putString("status", status);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated without attaching it. ButterKnife then fills every @BindView
        // field and wires the @OnClick handlers, which onViewCreated relies on.
        View v = inflater.inflate(R.layout.activity_apply_election_form_new, container, false);
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            requireActivity().finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        View bottomSheet = null;
        if (dialog != null) {
            bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // requireNonNull throws if the dialog has no design_bottom_sheet view.
            Objects.requireNonNull(bottomSheet).getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        final View finalBottomSheet = bottomSheet;
        View view = getView();
        // Posting defers the work until after a layout pass, so getMeasuredHeight reflects a
        // measured view.
        Objects.requireNonNull(view).post(new Runnable() {
            @Override
            public final void run() {
                // The content's parent is the bottom-sheet container inside a CoordinatorLayout,
                // whose layout params carry the BottomSheetBehavior; the container's parent is
                // then given a transparent background.
                BottomSheetBehavior behavior = (BottomSheetBehavior) ((CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams()).getBehavior();
                behavior.setPeekHeight(view.getMeasuredHeight());
                ((View) finalBottomSheet.getParent()).setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    @SuppressLint({"SimpleDateFormat", "UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = new PreferenceManager(requireActivity());
        // The client is built from the stored base URL, API key and user id, plus a password
        // derived from the society id, user id and saved mobile number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        ElectionResult.setLayoutManager(new LinearLayoutManager(getContext()));
        tools = new Tools(getContext());
        tvtitle.setText(que);
        tvDescription.setText(desc);

        tvResultTitle.setText(preferenceManager.getJSONKeyStringObject("result"));
        tv_text_total.setText(preferenceManager.getJSONKeyStringObject("total_votes"));
        tvElectionThankyou.setText(preferenceManager.getJSONKeyStringObject("for_your_vote_nplease_wait_for_result"));
        BtnElectionVote.setText(preferenceManager.getJSONKeyStringObject("vote"));
        BtnVote.setText(preferenceManager.getJSONKeyStringObject("apply_for_nomination"));
        tvPleaseWaitForResult.setText(preferenceManager.getJSONKeyStringObject("please_wait_for_result"));
        try {
            // Status "1" loads options, "2" loads results, "0" and any unmatched value call
            // getStatus first, and "3" shows the closed notice without any request. Example:
            // status "5" takes the default branch, which also hides the notice text.
            switch (status) {
                case "1":
                    lyt_result_wait.setVisibility(View.GONE);
                    loading.setVisibility(View.VISIBLE);
                    imgVoting.setVisibility(View.VISIBLE);
                    getOptions();
                    break;
                case "2":
                    imgResult.setVisibility(View.VISIBLE);
                    tvResultTitle.setVisibility(View.VISIBLE);
                    lyt_result_wait.setVisibility(View.GONE);
                    loading.setVisibility(View.VISIBLE);
                    getResult(id);
                    break;
                case "0":
                    lyt_result_wait.setVisibility(View.GONE);
                    imgVoting.setVisibility(View.VISIBLE);
                    votingDetails.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.VISIBLE);
                    getStatus(id, preferenceManager.getRegisteredUserId());
                    break;
                case "3":
                    lyt_result_wait.setVisibility(View.GONE);
                    loading.setVisibility(View.GONE);
                    lyt_nom_text.setVisibility(View.VISIBLE);
                    imgVoting.setVisibility(View.VISIBLE);
                    tv_no_status.setText(preferenceManager.getJSONKeyStringObject("election_close"));
                    break;
                default:
                    lyt_result_wait.setVisibility(View.GONE);
                    loading.setVisibility(View.VISIBLE);
                    imgVoting.setVisibility(View.VISIBLE);
                    getStatus(id, preferenceManager.getRegisteredUserId());
                    lyt_nom_text.setVisibility(View.GONE);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btnVote)
    public void vote() {
        VoteSubmite(id, preferenceManager.getRegisteredUserId(), preferenceManager.getSocietyId(), preferenceManager.getUnitId());
    }

    // Asks the server for the user's apply status for this election. Apart from the reply's status
    // code and message, it branches on the fragment's own status field, not on anything in the
    // reply.
    public void getStatus(String electionID, String userID) {
        restCall.GetElectionStatus("ApplyStatus", electionID, userID, preferenceManager.getUnitId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
            public final void onCompleted() {
            }

            @Override
            public final void onError(Throwable th) {
                if (ApplyElectionForm.this.isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        loading.setVisibility(View.GONE);
                        Tools.toast(getContext(), preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                    });
                }
            }

            @SuppressLint({"UseCompatLoadingForDrawables", "HardwareIds", "SetTextI18n"})
            @Override
            public final void onNext(Object obj) {
                String enData = (String) obj;
                if (ApplyElectionForm.this.isVisible()) {
                    requireActivity().runOnUiThread(() -> {
                        try {
                            CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(enData), CommonResponse.class);
                            if (response.getStatus().equals(VariableBag.SUCCESS_CODE)) {
                                // A success for status "1" chains into getOptions and keeps the
                                // loader up until the options arrive.
                                if (status.equals("1")) {
                                    loading.setVisibility(View.VISIBLE);
                                    lyt_result_wait.setVisibility(View.GONE);
                                    getOptions();
                                } else {
                                    if (status.equals("3")) {
                                        loading.setVisibility(View.GONE);
                                        lyt_nom_text.setVisibility(View.VISIBLE);
                                        tv_no_status.setText(preferenceManager.getJSONKeyStringObject("election_close"));
                                    } else {
                                        // For every status other than "1" and "3", the server's
                                        // message replaces the notice text.
                                        loading.setVisibility(View.GONE);
                                        lyt_result_wait.setVisibility(View.GONE);
                                        lyt_nom_text.setVisibility(View.VISIBLE);
                                        tv_no_status.setText(response.getMessage());
                                    }
                                }
                            } else {
                                // A non-success reply reveals lyt_open instead of the notice text.
                                loading.setVisibility(View.GONE);
                                votingDetails.setVisibility(View.VISIBLE);
                                lyt_open.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    });
                }

            }
        });
    }

}
