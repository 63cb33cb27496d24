/*
 * Loads the user's checklists from the server and either answers a single checklist in place or
 * lists several for the user to pick. callApiGetData fetches through getWorkReportTemplate,
 * decodes the body and switches between three states: the shimmer while loading, the list, or the
 * no-data panel. Picking a title launches AddEditCheckListActivity through waitResultForData, and
 * a RESULT_OK from it runs callApiGetData again so the list is refreshed. Replies arrive off the
 * main thread, so all view work is posted with runOnUiThread.
 */
package com.valrorio.checkList;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.CheckListResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;
import com.todkars.shimmer.ShimmerRecyclerView;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
public class CheckListActivity extends BaseActivityClass {

    @BindView(R.id.linNoData)
    public LinearLayout linNoData;
    @BindView(R.id.imgNoData)
    public ImageView imgNoData;
    @BindView(R.id.NodataAvailable)
    public TextView NodataAvailable;
    @BindView(R.id.linNewView)
    public LinearLayout linNewView;
    @BindView(R.id.recyView)
    public ShimmerRecyclerView recyView;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tv_title)
    public FincasysTextView tv_title;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    // Launcher for AddEditCheckListActivity; its callback reloads the data only when that screen
    // ends with RESULT_OK.
    public ActivityResultLauncher<Intent> waitResultForData;
    // Last parsed reply, kept as a field so the in-place submit handler can read the checklist id
    // at tap time; each successful parse replaces it.
    public CheckListResponse checkListResponse = null;


    @Override
    public int getContentView() {
        return R.layout.activity_ckeck_list;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // The screen starts in the loading state: the list container is shown with a shimmer
        // placeholder and the no-data panel is hidden until the reply decides which one stays.
        linNoData.setVisibility(View.GONE);
        linNewView.setVisibility(View.VISIBLE);
        recyView.showShimmer();

        // The title, the submit label and the no-data text are looked up by key through
        // preferenceManager rather than from string resources.
        tv_title.setText(preferenceManager.getJSONKeyStringObject("check_list"));
        tvSubmit.setText(preferenceManager.getJSONKeyStringObject("submit"));

        Tools.displayImage(this, imgNoData, preferenceManager.getNoDataIcon());
        NodataAvailable.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        // Registered once here rather than at click time, because AndroidX refuses to register a
        // launcher after the activity has started.
        waitResultForData = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                callApiGetData();
            }
        });

        back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });

        // First load; later loads come only from the result callback above.
        callApiGetData();

    }

    @SuppressLint("CheckResult")
    private void callApiGetData() {
        // The action name "getChecklist" is sent with the floor, block, unit, society, user and
        // language ids, all read from preferenceManager.
        getCallSociety().getWorkReportTemplate("getChecklist", preferenceManager.getFloorId(),
                        preferenceManager.getBlockId(), preferenceManager.getUnitId(), preferenceManager.getSocietyId(),
                        preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<Object>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On error the shimmer stops and a no-internet toast shows, but the list
                        // container stays visible and the no-data panel stays hidden.
                        runOnUiThread(() -> {
                            recyView.hideShimmer();
                            throwable.printStackTrace();
                            Tools.toast(CheckListActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), Toast.LENGTH_LONG);
                        });
                    }

                    @Override
                    public void onNext(Object response) {
                        runOnUiThread(() -> {
                            try {
                                String body = (String) response;

                                // The body is cast to String, run through GzipUtils.decrypt and
                                // parsed by Gson; a failed cast, decrypt or parse jumps to the
                                // catch below.
                                checkListResponse = new Gson().fromJson(GzipUtils.decrypt(body), CheckListResponse.class);
                                recyView.hideShimmer();

                                // A null or empty list goes straight to the no-data panel.
                                if (checkListResponse.getCheckList() != null && checkListResponse.getCheckList().size() > 0) {

                                    linNoData.setVisibility(View.GONE);
                                    linNewView.setVisibility(View.VISIBLE);


                                    recyView.hideShimmer();
                                    // This runs on every load, including reloads after the edit
                                    // screen returns, and sets a new layout manager each time.
                                    recyView.setLayoutManager(new LinearLayoutManager(CheckListActivity.this));
                                    // A single checklist is answered in place; otherwise its titles are listed
                                    if (checkListResponse.getCheckList().size() == 1 && checkListResponse.getCheckList().get(0).getCheckListQuestion() != null &&
                                            checkListResponse.getCheckList().get(0).getCheckListQuestion().size() > 0) {

                                        // This is the same adapter class the edit screen uses, and
                                        // the submit lambda captures this instance to read its
                                        // answers.
                                        CheckListQuestionAdapter adapter = new CheckListQuestionAdapter(CheckListActivity.this, checkListResponse.getCheckList().get(0).getCheckListQuestion());
                                        recyView.setAdapter(adapter);

                                        // Submit is made visible only in this branch; nothing in
                                        // the other branches hides it again.
                                        tvSubmit.setVisibility(View.VISIBLE);

                                        tvSubmit.setOnClickListener(new OnSingleClickListener() {
                                            @Override
                                            public void onSingleClick(View v) {

                                                tools.showLoading();
                                                Gson gson = new Gson();
                                                String allAns = gson.toJson(adapter.getLastAns());

                                                // Posts the answers for the first and only
                                                // checklist, reading its id from checkListResponse
                                                // at tap time, with the same argument order as the
                                                // edit screen.
                                                getCallSociety().addChecklist("addChecklist", preferenceManager.getFloorId(),
                                                                preferenceManager.getBlockId(), preferenceManager.getUnitId(), preferenceManager.getSocietyId(),
                                                                preferenceManager.getRegisteredUserId(), checkListResponse.getCheckList().get(0).getCheckListId(),
                                                                gson.toJson(adapter.getLastAns()), preferenceManager.getLanguageId())
                                                        .subscribeOn(Schedulers.io())
                                                        .observeOn(Schedulers.newThread())
                                                        .subscribe(new Subscriber<Object>() {
                                                            @Override
                                                            public void onCompleted() {
                                                            }

                                                            @Override
                                                            public void onError(Throwable throwable) {
                                                                // A failed request only hides the loader; no toast
                                                                // appears.
                                                                runOnUiThread(() -> tools.stopLoading());
                                                            }

                                                            @Override
                                                            public void onNext(Object response) {
                                                                runOnUiThread(() -> {
                                                                    try {
                                                                        String body = (String) response;
                                                                        CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(body), CommonResponse.class);
                                                                        tools.stopLoading();
                                                                        // On success the server's message is shown and this
                                                                        // screen closes; any other status shows the message
                                                                        // and leaves the answers open.
                                                                        if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                                                                            Tools.toast(CheckListActivity.this, commonResponse.getMessage(), Toast.LENGTH_LONG);
                                                                            finish();
                                                                        } else {
                                                                            Tools.toast(CheckListActivity.this, commonResponse.getMessage(), Toast.LENGTH_LONG);
                                                                        }
                                                                    } catch (Exception e) {
                                                                        // A decrypt or parse failure only hides the loader;
                                                                        // the answers stay on screen.
                                                                        tools.stopLoading();
                                                                        e.printStackTrace();
                                                                    }
                                                                });
                                                            }
                                                        });


                                            }
                                        });
                                    } else if (checkListResponse.getCheckList().size() > 1 || checkListResponse.getCheckList().get(0).getCheckListQuestion() != null) {
                                        // Reached when there are several checklists, or one whose
                                        // question list is non-null but empty. For example, one
                                        // checklist with zero questions appears as a single title
                                        // that does nothing when tapped, because the click check
                                        // below needs at least one question.
                                        CheckListTitleAdapter adapter = new CheckListTitleAdapter(CheckListActivity.this, checkListResponse.getCheckList());
                                        recyView.setAdapter(adapter);
                                        adapter.SetUp((position, post) -> {
                                            // Only a checklist with at least one question opens
                                            // the edit screen; a tap on any other row is ignored.
                                            if (post != null && post.getCheckListQuestion() != null && post.getCheckListQuestion().size() > 0) {
                                                Intent intent = new Intent(CheckListActivity.this, AddEditCheckListActivity.class);
                                                Bundle bundle = new Bundle();
                                                // The checklist is passed as a Serializable under
                                                // "checkData", the key AddEditCheckListActivity
                                                // reads back.
                                                bundle.putSerializable("checkData", post);
                                                intent.putExtras(bundle);
                                                // Launching through waitResultForData lets a
                                                // RESULT_OK reply trigger a reload.
                                                waitResultForData.launch(intent);
                                            }
                                        });
                                    } else {
                                        // Reached only when a single checklist has null
                                        // questions.
                                        linNoData.setVisibility(View.VISIBLE);
                                        linNewView.setVisibility(View.GONE);
                                    }
                                } else {
                                    linNoData.setVisibility(View.VISIBLE);
                                    linNewView.setVisibility(View.GONE);
                                }

                            } catch (Exception e) {
                                // A decrypt or parse failure falls back to the no-data view.
                                e.printStackTrace();
                                recyView.hideShimmer();
                                linNoData.setVisibility(View.VISIBLE);
                                linNewView.setVisibility(View.GONE);
                            }

                        });
                    }
                });
    }


}
