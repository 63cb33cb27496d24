/*
 * Shows the results of one survey. On creation the activity reads the survey id from its launching
 * intent, builds a REST service from stored preferences and requests the results; a swipe gesture
 * repeats the request. The reply is handled on a new worker thread, and every view change is then
 * posted back to the UI thread. The screen switches between three states: a spinner while loading,
 * the total line plus result list on success, and a no-data panel on error, failure status or
 * unparseable data. Labels are localized strings looked up by key in the preference manager.
 */
package com.valrorio.survey;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.SurveyResultResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * The bound view fields below are filled by ButterKnife.bind in onCreate and must not be used
 * before that call.
 */
public class ResultActivity extends AppCompatActivity {
    @BindView(R.id.recy_survey_result)
    public RecyclerView recy_survey_result;

    @BindView(R.id.swipe_refresh_survey)
    public SwipeRefreshLayout refreshLayout;

    @BindView(R.id.ps_bar)
    public ProgressBar ps_bar;

    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.lin_total)
    public LinearLayout lin_total;

    @BindView(R.id.tv_total)
    public TextView tv_total;

    @BindView(R.id.tvnoData)
    public TextView tvnoData;

    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    private Tools tools;

    private SurveyResultResponse surveyList;
    SurveyResultAdapter surveyResultAdapter;
    PreferenceManager preferenceManager;
    private RestCall restCall;
    /**
     * Read from the intent extra "surveyId" in onCreate; it stays null if the extra is absent.
     */
    private String surveyId;


    /**
     * Sends one getSurveyResult request with the society, survey and language ids. The call runs
     * on the IO scheduler and is observed on a fresh thread, so each callback must switch to the
     * UI thread through runOnUiThread before touching views. Each call starts a new subscription.
     */
    private void fillRecyclerViewData() {

        restCall.getSurveyResult("getSurveyResult",
                        preferenceManager.getSocietyId(),
                        surveyId,
                preferenceManager.getLanguageId()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a failed request the error message is shown as a toast, and the
                        // no-data panel replaces both the spinner and the list.
                        ResultActivity.this.runOnUiThread(() -> {
                            Toast.makeText(ResultActivity.this, e.getLocalizedMessage() + "", Toast.LENGTH_SHORT).show();
                            linLayNoData.setVisibility(View.VISIBLE);
                            ps_bar.setVisibility(View.GONE);
                            tvnoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            recy_survey_result.setVisibility(View.GONE);
                        });
                    }

                    @Override
                    public void onNext(Object o) {
                        // Each emission is expected to be a String body, and the cast happens on
                        // the worker thread before the switch to the UI thread.
                        String s = (String) o;
                        ResultActivity.this.runOnUiThread(() -> {
                            try {
                                // the response body arrives compressed/encrypted and is decoded before parsing
                                SurveyResultResponse response = new Gson().fromJson(GzipUtils.decrypt(s), SurveyResultResponse.class);
                                // getStatus() is not null-checked, so a response with a survey
                                // list but no status throws inside the try and is handled below.
                                if (response != null && response.getSurvey() != null
                                        && response.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                    lin_total.setVisibility(View.VISIBLE);
                                    // Builds the text as the "total" label, the count and the
                                    // "participant_survey" label, separated by spaces. For
                                    // example, a count of 12 places 12 between the two localized
                                    // labels.
                                    tv_total.setText(preferenceManager.getJSONKeyStringObject("total") + " "
                                            + response.getTotal_participant() + " "
                                            + preferenceManager.getJSONKeyStringObject("participant_survey"));
                                    recy_survey_result.setVisibility(View.VISIBLE);
                                    ps_bar.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.GONE);
                                    // An empty survey list still makes the list visible but keeps
                                    // the adapter set by an earlier call, so a refresh that
                                    // returns zero items keeps showing the older rows.
                                    if (response.getSurvey() != null && response.getSurvey().size() > 0) {
                                        if (recy_survey_result != null) {
                                            try {
                                                surveyResultAdapter = new SurveyResultAdapter(ResultActivity.this, response.getSurvey());
                                                recy_survey_result.setAdapter(surveyResultAdapter);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                } else {
                                    // A failure status or a missing list hides the total line and
                                    // the list and shows the "no_data" message.
                                    lin_total.setVisibility(View.GONE);
                                    linLayNoData.setVisibility(View.VISIBLE);
                                    ps_bar.setVisibility(View.GONE);
                                    recy_survey_result.setVisibility(View.GONE);
                                    tvnoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                                }
                            } catch (Exception e) {
                                // Parse or decode failures show the no-data panel.
                                e.printStackTrace();
                                lin_total.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                                ps_bar.setVisibility(View.GONE);
                                recy_survey_result.setVisibility(View.GONE);
                                tvnoData.setText(preferenceManager.getJSONKeyStringObject("no_data"));
                            }
                        });
                    }
                });
    }

    /**
     * Order matters here. The layout must be set and ButterKnife bound before any bound view is
     * used. The preference manager must also exist before the toolbar title, the REST service and
     * the first request are built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result1);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        setSupportActionBar(toolBar);

        ArrayList<SurveyChoice> optionItems = new ArrayList<>();
        // The action bar is non-null here because the toolbar was installed with
        // setSupportActionBar above.
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("survey_results"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This first message is replaced by the "no_data" string whenever a request ends without
        // results.
        tvnoData.setText(preferenceManager.getJSONKeyStringObject("no_survey_available"));

        recy_survey_result.setLayoutManager(new LinearLayoutManager(this));
        tools = new Tools(this);

        Intent i = getIntent();
        if (i != null) {
            surveyId = i.getStringExtra("surveyId");
        }


        // The service carries the base URL, the API key, the user id and a password that
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile number.
        // It is built once and reused by every refresh.
        restCall = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));


        refreshLayout.setOnRefreshListener(this::refreshSurveys);


        // Starts in the loading state: the spinner is visible, and the list and no-data panel stay
        // hidden until the first reply arrives.
        ps_bar.setVisibility(View.VISIBLE);
        recy_survey_result.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.GONE);

        fillRecyclerViewData();
    }

    /**
     * The swipe indicator is cleared after a fixed 2500 ms on the main looper, regardless of when
     * the request finishes. It can therefore stop before or after the data arrives.
     */
    private void refreshSurveys() {
        refreshLayout.setRefreshing(true);

        fillRecyclerViewData();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            refreshLayout.setRefreshing(false);

        }, 2500);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow hides the soft keyboard and closes the activity, and the event is
        // still passed on to the superclass.
        if (id == android.R.id.home) {
            Tools.hideSoftKeyboard(ResultActivity.this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
