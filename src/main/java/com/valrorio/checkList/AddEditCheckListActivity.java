/*
 * Shows the questions of one checklist handed in by the caller and posts the user's answers.
 * onViewReady reads the serialized checklist from the intent extras, fills the list with a
 * CheckListQuestionAdapter and sets the title. The submit handler then serializes that same
 * adapter's answers with Gson and sends them through addChecklist. The request runs on an io
 * thread and its callbacks arrive on a new thread, so every view or loader change is posted back
 * with runOnUiThread. On a "200" status the activity returns RESULT_OK, which the launching screen
 * uses to reload its data.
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.CheckListResponse;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;
import com.todkars.shimmer.ShimmerRecyclerView;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The Subscription returned by subscribe is not stored, so the lint check for ignored results is
 * silenced for the whole class.
 */
@SuppressLint("CheckResult")
public class AddEditCheckListActivity extends BaseActivityClass {

    @BindView(R.id.linNewView)
    public LinearLayout linNewView;
    @BindView(R.id.recyView)
    public ShimmerRecyclerView recyView;
    @BindView(R.id.back)
    public ImageView back;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    /**
     * Checklist received under the "checkData" extra; it supplies the questions, the title and the
     * id sent with the answers.
     */
    public CheckListResponse.Check checkData;


    @Override
    public int getContentView() {
        return R.layout.activity_add_edit_check_list;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        // Without extras only the back button is wired: the list stays empty and the submit view
        // gets no listener.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            checkData = (CheckListResponse.Check) extras.getSerializable("checkData");

            recyView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter lives in a local that the submit lambda captures, so the answers read on
            // submit come from the very adapter shown in the list.
            CheckListQuestionAdapter checkListTitleAdapter = new CheckListQuestionAdapter(AddEditCheckListActivity.this, checkData.getCheckListQuestion());
            recyView.setAdapter(checkListTitleAdapter);

            tv_title.setText(checkData.getCheckListTitle());

            tvSubmit.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {

                    tools.showLoading();
                    Gson gson = new Gson();
                    String allAns = gson.toJson(checkListTitleAdapter.getLastAns());

                    // The action name comes first, then the floor, block, unit, society and user
                    // ids, the checklist id, the answers as JSON and the language id; only the
                    // checklist id and the answers come from this screen, the other ids come from
                    // preferenceManager.
                    getCallSociety().addChecklist("addChecklist", preferenceManager.getFloorId(),
                                    preferenceManager.getBlockId(), preferenceManager.getUnitId(), preferenceManager.getSocietyId(),
                                    preferenceManager.getRegisteredUserId(), checkData.getCheckListId(),
                                    gson.toJson(checkListTitleAdapter.getLastAns()), preferenceManager.getLanguageId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.newThread())
                            .subscribe(new Subscriber<Object>() {
                                @Override
                                public void onCompleted() {
                                }

                                @Override
                                public void onError(Throwable throwable) {
                                    // A network error only hides the loader; no message is shown
                                    // and the screen stays open.
                                    runOnUiThread(() -> tools.stopLoading());
                                }

                                @Override
                                public void onNext(Object response) {
                                    runOnUiThread(() -> {
                                        try {
                                            String body = (String) response;
                                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(body), CommonResponse.class);
                                            tools.stopLoading();
                                            // The status is compared as a string ignoring case, so
                                            // only a status reading "200" counts as success; any
                                            // other value keeps the screen open and shows the
                                            // server's message.
                                            if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                                                // RESULT_OK makes the launcher callback in
                                                // CheckListActivity fetch the checklists again.
                                                setResult(Activity.RESULT_OK);
                                                finish();
                                            } else {
                                                Tools.toast(AddEditCheckListActivity.this, commonResponse.getMessage(), Toast.LENGTH_LONG);
                                            }
                                        } catch (Exception e) {
                                            // A parse or decrypt failure only hides the loader;
                                            // the screen stays open so the user can submit again.
                                            e.printStackTrace();
                                            tools.stopLoading();
                                        }
                                    });
                                }
                            });


                }
            });

        }

        back.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Finishing without setResult returns RESULT_CANCELED, so the caller does not
                // reload.
                finish();
            }
        });
    }


}
