/*
 * Shows a bottom sheet where the user picks a report reason for an item and sends it to the
 * server. Choosing a reason from the list swaps the list for a panel with that reason, an optional
 * message box and a submit button; the back arrow swaps them back. Submitting calls the addReport
 * endpoint on an IO thread, and the reply is handed to the main looper, which stops the loader,
 * shows the server's message and closes the sheet on success. commonId and viType identify what is
 * reported.
 */
package com.valrorio.timeline;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.timeline.adapter.ReportAdapter;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ReportPostFragment extends BottomSheetDialogFragment {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.lin_selected_report)
    public LinearLayout linSelectedReport;
    @BindView(R.id.iv_back_recy)
    public ImageView ivBackRecy;
    @BindView(R.id.tv_report_title)
    public TextView tvReportTitle;
    @BindView(R.id.recyView)
    public RecyclerView recyView;
    @BindView(R.id.lin_submit)
    public LinearLayout linSubmit;
    @BindView(R.id.et_add_msg)
    public EditText etAddMsg;
    @BindView(R.id.tv_submit)
    public TextView tvSubmit;
    public PreferenceManager preferenceManager;
    /**
     * commonId names the reported item and viType its kind; a viType of "3" switches the title to
     * the user-report text.
     */
    public String commonId, viType;
    /**
     * Built in onViewCreated from the stored base URL, API key, user id and a value from
     * Tools.getCurrentPassword; callApi depends on it being set first.
     */
    private RestCall call;
    Tools tools;

    /**
     * An empty constructor is needed so the framework can recreate the fragment; onCreateView then
     * takes commonId and viType back from the arguments that the other constructor sets.
     */
    public ReportPostFragment() {

    }

    /**
     * The ids are kept in the fields and also in the arguments, so a fragment the framework
     * recreates reports the same target.
     */
    public ReportPostFragment(String commonId, String viType) {
        this.commonId = commonId;
        this.viType = viType;
        Bundle args = new Bundle();
        args.putString("commonId", commonId);
        args.putString("viType", viType);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The null check skips the bundle read when the two-argument constructor has already
        // filled the fields.
        if (viType == null && getArguments() != null) {
            commonId = getArguments().getString("commonId");
            viType = getArguments().getString("viType");
        }
        View view = inflater.inflate(R.layout.fragment_report_post, container, false);
        // Binding here fills the @BindView fields before onViewCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        preferenceManager = new PreferenceManager(requireActivity());
        tools = new Tools(requireActivity());

        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        // The comparison ignores case, but "3" is a digit, so only that exact value picks
        // report_user; any other value, such as "1", gets report_post.
        if (viType.equalsIgnoreCase("3")) {
            tvTitle.setText(preferenceManager.getJSONKeyStringObject("report_user"));
        } else {
            tvTitle.setText(preferenceManager.getJSONKeyStringObject("report_post"));
        }
        tvSubmit.setText(preferenceManager.getJSONKeyStringObject("submit"));
        etAddMsg.setHint(preferenceManager.getJSONKeyStringObject("add_message"));

        // The sheet opens showing only the reason list; the selected panel and submit row appear
        // once a reason is tapped.
        linSelectedReport.setVisibility(View.GONE);
        linSubmit.setVisibility(View.GONE);

        // The reasons come from a JSON array kept in preferences, and the submit listener uses the
        // same array to find the last entry.
        String[] spinnerArray = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("report_type"));
        ReportAdapter adapter = new ReportAdapter(requireActivity(), spinnerArray);

        recyView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        recyView.setAdapter(adapter);

        // The adapter calls back with the tapped reason string, which becomes the text sent as the
        // report title.
        adapter.setUp(this::onReportTitleSelected);

        // Going back keeps the typed message and the last chosen title; picking a reason again
        // replaces only the title.
        ivBackRecy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                linSelectedReport.setVisibility(View.GONE);
                linSubmit.setVisibility(View.GONE);
                recyView.setVisibility(View.VISIBLE);
            }
        });
        ivClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
        tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // the last report type requires a message
                if (tvReportTitle.getText().toString().equalsIgnoreCase(spinnerArray[spinnerArray.length - 1])) {
                    // With four reasons, index 3 is the last; if tvReportTitle matches that text,
                    // an empty message stops submission, while a message of only spaces still
                    // passes because only its length is checked.
                    if (etAddMsg.length() > 0) {
                        callApi();
                    } else {
                        etAddMsg.setError(preferenceManager.getJSONKeyStringObject("please_enter_message"));
                        etAddMsg.requestFocus();
                    }
                } else {
                    callApi();
                }
            }
        });
    }

    /**
     * Shows the loader and sends the society, user and unit ids, a display name made of the user
     * name plus the block unit in parentheses, the language id, the target ids, the chosen reason
     * and the message, which may be empty. Results are observed on a new background thread rather
     * than the UI thread, so each callback posts its UI work through a main-looper Handler.
     */
    private void callApi() {
        tools.showLoading();
        call.submitReport("addReport", preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUserName() + " (" + preferenceManager.getBlockUnitName() + ")",
                        preferenceManager.getUnitId(), preferenceManager.getLanguageId(),
                        commonId, viType, tvReportTitle.getText().toString(), etAddMsg.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    // Nothing happens on completion; onNext and onError hide the loader instead.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The reply is posted to the main looper: the sheet may have been closed
                        // or re-created before it arrives, and the loader is stopped then too.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            tools.hideLoading();
                            Tools.showToast(preferenceManager.getJSONKeyStringObject("something_went_wrong"));
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // The subscriber is raw, so the payload arrives as an Object and is cast
                        // to the String body expected from submitReport.
                        String response = (String) o;
                        new Handler(Looper.getMainLooper()).post(() -> {
                            tools.hideLoading();
                            // The raw reply is logged at error level under REPORT_P.
                            Log.e("REPORT_P", response);
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                // A true status closes the sheet, if it is still added; either way
                                // the server's message is shown.
                                if (jsonObject.getBoolean("status")) {
                                    Tools.showToast(jsonObject.getString("message"));
                                    if (isAdded()) {
                                        dismiss();
                                    }
                                } else {
                                    Tools.showToast(jsonObject.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                // A reply that is not valid JSON, or that lacks status or message,
                                // ends up here and shows the generic failure text; the sheet stays
                                // open.
                                Tools.showToast(preferenceManager.getJSONKeyStringObject("something_went_wrong"));
                            }
                        });
                    }
                });
    }

    /**
     * Called by the adapter on a tap: focus leaves the message box, the tapped text becomes the
     * report title, and the list is hidden in favour of the submit panel.
     */
    private void onReportTitleSelected(String postReport) {
        etAddMsg.clearFocus();
        tvReportTitle.setText(postReport);
        linSelectedReport.setVisibility(View.VISIBLE);
        linSubmit.setVisibility(View.VISIBLE);
        recyView.setVisibility(View.GONE);
    }
}
