/*
 * Runs one survey as a one-question-at-a-time pager: onCreate reads the survey id, status and
 * title from the launching Intent and calls fillClassifiedRecyclerview, which fetches the
 * questions and builds SurveyAdapter. The adapter's callback records each pick into three parallel
 * lists indexed by question position. btnNext and btnPrevious move the frozen RecyclerView one
 * item at a time, and btnNext also updates the progress bar, counter and button label. Stepping
 * past the last question calls addSurveyAnswer, which sends the chosen options and question ids as
 * comma-separated strings and closes the screen when the status is accepted.
 */
package com.valrorio.survey;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.SuccessResponse;
import com.valrorio.networkResponce.SurveyQuestionResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.SnapHelperOneByOne;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import es.dmoral.toasty.Toasty;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"NotifyDataSetChanged", "InflateParams", "CutPasteId", "NonConstantResourceId", "UseCompatLoadingForDrawables", "LogNotTimber", "CheckResult"})
public class SurveyActivity extends AppCompatActivity {

    private String surveyId;
    private String surveyTitle;

    private PreferenceManager preferenceManager;
    private RestCall restCall;
    @BindView(R.id.recy_classified)
    public RecyclerView rvSurvey;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.linLaySubmit)
    public LinearLayout linLaySubmit;
    @BindView(R.id.ps_classified)
    public ProgressBar ps_classified;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.tvProgress)
    public TextView tvProgress;
    @BindView(R.id.tvProgressPer)
    public TextView tvProgressPer;
    @BindView(R.id.tvServeyname)
    public TextView tvSurveyName;
    @BindView(R.id.tvNext)
    public TextView tvNext;
    @BindView(R.id.tvSurveyAnswered)
    public TextView tvSurveyAnswered;
    @BindView(R.id.tvSurveyMessage)
    public TextView tvSurveyMessage;
    @BindView(R.id.tvPrevious)
    public TextView tvPrevious;
    @BindView(R.id.btnPrevious)
    public RelativeLayout btnPrevious;
    @BindView(R.id.btnNext)
    public RelativeLayout btnNext;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    public int progressForEach = 0;
    double progressStatus = 0.0;
    // Index of the question on screen. It runs from 0 to serveyList.size(), and reaching size
    // means the user has stepped past the last question.
    int page = 0;
    String surveyStatus;
    List<SurveyQuestionResponse.Survey> serveyList = new ArrayList<>();
    // Parallel lists with one slot per question, filled with "0", "0" and false when questions
    // load, so the adapter callback can use set(position, ...) without growing them.
    final List<String> questionsId = new ArrayList<>();
    final List<String> optionsId = new ArrayList<>();
    final List<Boolean> optionSelected = new ArrayList<>();
    Tools tools;

    SurveyAdapter surveyAdapter;
    // Value shown as "N of M answered". It rises by one on each accepted Next press and stops
    // rising once it equals the question count.
    private int selectedAnscnt = 0;

    @Override
    @SuppressLint("RtlHardcoded")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_servey);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        setSupportActionBar(toolBar);
        // The toolbar title and the labels below are localized strings looked up by key in
        // PreferenceManager, not Android string resources.
        Objects.requireNonNull(getSupportActionBar()).setTitle(preferenceManager.getJSONKeyStringObject("survey_details"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tools = new Tools(SurveyActivity.this);
        // The REST service carries the base URL, API key, user id and a password derived from
        // society id, user id and mobile number.
        restCall = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        tvSurveyAnswered.setText(preferenceManager.getJSONKeyStringObject("survey_answered"));
        tvSurveyMessage.setText(preferenceManager.getJSONKeyStringObject("survey_msg"));
        tvPrevious.setText(preferenceManager.getJSONKeyStringObject("previous"));
        tvNext.setText(preferenceManager.getJSONKeyStringObject("next"));

        Intent intent = getIntent();
        // A maximum of 100 lets btnNext write the percentage straight into the bar.
        progressBar.setMax(100);
        if (intent != null) {
            surveyId = intent.getStringExtra("surveyId");
            surveyStatus = intent.getStringExtra("surveyStatus");
            surveyTitle = intent.getStringExtra("surveyTitle");
            tvSurveyName.setText(surveyTitle);


            tvProgressPer.setText(progressStatus + " %");
            // The request is asynchronous, so the adapter and layout manager are attached later,
            // when the response arrives.
            fillClassifiedRecyclerview();

        }

        // The snap helper settles the list on a single item after each move.
        SnapHelper snapHelper = new SnapHelperOneByOne();
        snapHelper.attachToRecyclerView(rvSurvey);

        // Layout stays frozen between button presses, and each button briefly unfreezes it around
        // scrollToPosition.
        rvSurvey.suppressLayout(true);
        rvSurvey.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (linearLayoutManager != null) {
                    int position = linearLayoutManager.findFirstVisibleItemPosition();
                }

                int exactlyPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    @OnClick(R.id.btnNext)
    @SuppressLint({"LogNotTimber", "UseCompatLoadingForDrawables"})
    public void btnNext() {

        // Once page reaches the list size, further presses do nothing.
        if (page < serveyList.size()) {
            // Moving on requires the current question to have a pick recorded by the adapter
            // callback; otherwise a warning toast is shown.
            if (optionSelected.get(page)) {

                btnPrevious.setVisibility(View.VISIBLE);
                rvSurvey.suppressLayout(false);
                // The pre-increment both advances page and scrolls to the new position.
                rvSurvey.scrollToPosition(++page);
                rvSurvey.suppressLayout(true);

                // Integer arithmetic before the widening to double: with 4 questions, page 1 gives
                // 100/4 = 25, and the label reads "25.0 %".
                progressStatus = (page * 100 / serveyList.size());
                progressBar.setProgress((int) progressStatus);
                tvProgressPer.setText(progressStatus + " %");


                if (progressBar.getProgress() > 0) {
                    progressBar.setProgress(progressBar.getProgress());

                }
                if (selectedAnscnt != serveyList.size()) {
                    selectedAnscnt++;
                    tvProgress.setText("" + selectedAnscnt + " " + preferenceManager.getJSONKeyStringObject("of") + " " + serveyList.size() + " " + preferenceManager.getJSONKeyStringObject("answered"));
                }
                // The label becomes submit when the last question comes into view. A
                // single-question survey is handled separately below because no Next press lands
                // on page 0.
                if (page == (serveyList.size()) - 1) {
                    tvNext.setText(preferenceManager.getJSONKeyStringObject("submit"));

                }
                if (this.serveyList.size() == 1) {
                    tvNext.setText(preferenceManager.getJSONKeyStringObject("submit"));
                }

                // Page equals the size only after Next is pressed on the last question. For
                // example, with 3 questions, the press from page 2 makes page 3, which triggers
                // the submission.
                if (page == this.serveyList.size()) {
                    btnPrevious.setVisibility(View.GONE);
                    addSurveyAnswer();

                }

                surveyAdapter.notifyDataSetChanged();
                rvSurvey.suppressLayout(true);
            } else {
                Tools.toast(SurveyActivity.this, preferenceManager.getJSONKeyStringObject("please_select_option_first"), VariableBag.WARNING);
            }
        }
    }

    @OnClick(R.id.btnPrevious)
    @SuppressLint({"LogNotTimber", "UseCompatLoadingForDrawables"})
    public void btnPrevious() {

        // Previous has no effect on the first question. It hides itself there as INVISIBLE, which
        // keeps its space, while btnNext uses GONE after submission.
        if (page > 0) {
            rvSurvey.suppressLayout(false);
            rvSurvey.scrollToPosition(--page);
            rvSurvey.suppressLayout(true);


            if (page == 0) {
                btnPrevious.setVisibility(View.INVISIBLE);
            }

            // Going back always leaves page below the size, so the label is reset from submit to
            // next.
            if (page != serveyList.size()) {
                tvNext.setText(preferenceManager.getJSONKeyStringObject("next"));
            }

            surveyAdapter.notifyDataSetChanged();
            rvSurvey.suppressLayout(true);
        }

    }


    private void fillClassifiedRecyclerview() {
        // The network call runs on the io scheduler, and results are delivered on a new background
        // thread. Because of that, every view change is wrapped in runOnUiThread.
        restCall.getSurveyQuestionList("getSurveyQuestion", preferenceManager.getSocietyId(), surveyId, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            ps_classified.setVisibility(View.GONE);
                            rvSurvey.setVisibility(View.GONE);
                            tools.stopLoading();
                            Toast toast = Toasty.error(SurveyActivity.this, preferenceManager.getJSONKeyStringObject("network_issue"), Toast.LENGTH_SHORT);
                            TextView v = toast.getView().findViewById(android.R.id.message);
                            v.setGravity(Gravity.CENTER);
                            toast.show();
                        });
                    }

                    @SuppressLint("LogNotTimber")
                    @Override
                    public void onNext(String s) {
                        runOnUiThread(() -> {

                            tools.stopLoading();
                            rvSurvey.suppressLayout(false);
                            if (VariableBag.LoggingEnabled) {
                                Tools.log("surveyData", s);
                            }
                            Gson gson = new Gson();
                            SurveyQuestionResponse surveyResult = gson.fromJson(s, SurveyQuestionResponse.class);

                            // A response is treated as a success only when its status code string
                            // contains no '0' character.
                            if (surveyResult != null && !surveyResult.getStatusCode().contains("0")) {
                                linLayNoData.setVisibility(View.GONE);
                                rvSurvey.setVisibility(View.VISIBLE);
                                ps_classified.setVisibility(View.GONE);
                                serveyList = surveyResult.getSurvey();
                                // The lists are cleared and refilled so a repeated load cannot
                                // leave stale answers or slots for a previous question count.
                                optionsId.clear();
                                questionsId.clear();
                                optionSelected.clear();

                                for (int i = 0; i < surveyResult.getSurvey().size(); i++) {
                                    optionSelected.add(false);
                                    optionsId.add("0");
                                    questionsId.add("0");
                                }

                                surveyAdapter = new SurveyAdapter(SurveyActivity.this, surveyResult, surveyStatus);
                                // The adapter reports each pick; it is written into the parallel
                                // lists at the question's position.
                                surveyAdapter.setOnClickListener((survey, optionID, position, isChecked) -> {
                                    optionsId.set(position, optionID);
                                    questionsId.set(position, survey.getSurveyQuestionId());
                                    optionSelected.set(position, isChecked);
                                });
                                // The cache is sized to the question count, so no question view is
                                // recycled while paging.
                                rvSurvey.setItemViewCacheSize(serveyList.size());
                                rvSurvey.setAdapter(surveyAdapter);
                                // questions are only moved by the next / previous buttons
                                rvSurvey.setLayoutManager(new LinearLayoutManager(SurveyActivity.this) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                });

                            } else if (surveyResult != null && surveyResult.getMessage() != null) {
                                tools.stopLoading();
                                linLayNoData.setVisibility(View.VISIBLE);
                                ps_classified.setVisibility(View.GONE);
                                rvSurvey.setVisibility(View.GONE);
                                linLaySubmit.setVisibility(View.GONE);

                            } else {
                                tools.stopLoading();
                                ps_classified.setVisibility(View.GONE);
                                rvSurvey.setVisibility(View.GONE);
                                Toasty.warning(SurveyActivity.this, preferenceManager.getJSONKeyStringObject("no_data_found"), Toasty.LENGTH_SHORT).show();

                            }
                        });
                    }
                });
    }

    @SuppressLint({"LogNotTimber", "UseCompatLoadingForDrawables"})
    private void addSurveyAnswer() {
        // On submission the list is replaced by the submit layout, whether or not a request is
        // sent.
        linLaySubmit.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        ps_classified.setVisibility(View.GONE);
        linLaySubmit.setVisibility(View.VISIBLE);
        rvSurvey.setVisibility(View.GONE);

        // The request is sent only when the Next label currently reads the localized submit text,
        // which btnNext sets on the last question.
        if (tvNext.getText().toString().equalsIgnoreCase(preferenceManager.getJSONKeyStringObject("submit"))) {
            Tools.log("%%%", questionsId.toString().substring(1, questionsId.toString().length() - 1).trim());
            Tools.log("%%%", optionsId.toString().substring(1, optionsId.toString().length() - 1).trim());
            if (optionsId != null && questionsId != null && !optionsId.isEmpty() && !questionsId.isEmpty()) {
                tools.showLoading();
                // List.toString output has its brackets trimmed to form the parameters. For
                // example, options ["12", "7"] become "12, 7", so the separator is a comma and a
                // space, and the order matches questionsId position by position.
                restCall.addSurveyAnswer("addSurveyAnswer", preferenceManager.getSocietyId(),
                        optionsId.toString().substring(1, optionsId.toString().length() - 1).trim(),
                        questionsId.toString().substring(1, questionsId.toString().length() - 1).trim(),
                        surveyId,
                        preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), preferenceManager.getLanguageId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber<String>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                runOnUiThread(() -> {
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    ps_classified.setVisibility(View.GONE);
                                    rvSurvey.setVisibility(View.GONE);

                                    btnNext.setVisibility(View.GONE);
                                    tools.stopLoading();
                                    Toast.makeText(SurveyActivity.this, preferenceManager.getJSONKeyStringObject("network_issue"), Toast.LENGTH_SHORT).show();
                                });
                            }

                            @Override
                            public void onNext(String s) {
                                runOnUiThread(() -> {
                                    tools.stopLoading();
                                    Gson gs = new Gson();
                                    if (VariableBag.LoggingEnabled) {
                                        Tools.log("update Profile", "" + s);
                                    }
                                    SuccessResponse successResponse = gs.fromJson(s, SuccessResponse.class);
                                    // Success shows the server text, hides the keyboard and
                                    // finishes the activity. Any other status only toasts the same
                                    // text and leaves the screen open.
                                    if (Tools.isValidStatusResponse(successResponse.getStatus())) {
                                        Tools.toast(SurveyActivity.this, successResponse.getSuccess(), VariableBag.OK);
                                        Tools.hideSoftKeyboard(SurveyActivity.this);
                                        finish();

                                    } else {
                                        Toast.makeText(SurveyActivity.this, successResponse.getSuccess(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            }
                        });

            } else {
                tools.stopLoading();
                Toast.makeText(SurveyActivity.this, preferenceManager.getJSONKeyStringObject("select_submission"), Toast.LENGTH_SHORT).show();
            }

        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow closes the screen after dismissing the keyboard.
        if (id == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
