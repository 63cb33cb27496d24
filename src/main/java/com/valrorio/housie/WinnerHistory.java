/*
 * Loads the society's finished housie games once, when the screen opens, and shows them as a list,
 * a spinner while loading, or an empty message. onCreate binds the views and builds the REST
 * client from the stored base URL, API key and user id, plus a password from
 * Tools.getCurrentPassword. It then sets the translated titles and calls getHistory. getHistory
 * sends the request on the io scheduler and handles the reply on the main thread, switching
 * between the progress bar, the list and the no-data layout.
 */
package com.valrorio.housie;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.HousieHistoryResultResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import butterknife.BindView;
import butterknife.ButterKnife;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The housie history: the finished games of the association (getResult), each row opening its
 * winners through HousieWinnerRecyclerAdapter.
 */
public class WinnerHistory extends AppCompatActivity {

    @BindView(R.id.layoutData)
    public RecyclerView layoutData;
    @BindView(R.id.progressGameList)
    public ProgressBar progressGameList;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.ivBack)
    public ImageView ivBack;
    @BindView(R.id.tvhisotyTitle)
    public TextView tvhisotyTitle;
    @BindView(R.id.tv_no_Event)
    public TextView tv_no_Event;

    private PreferenceManager preferenceManager;
    private RestCall call;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winner_history);
        // ButterKnife.bind must follow setContentView, because the @BindView fields are looked up
        // in the content just set. call must also be built before getHistory uses it.
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // These texts come from the stored language strings, looked up by key, rather than from
        // resources.
        tvhisotyTitle.setText(preferenceManager.getJSONKeyStringObject("history"));
        tv_no_Event.setText(preferenceManager.getJSONKeyStringObject("no_data"));
        ivBack.setOnClickListener(v -> finish());
        layoutData.setLayoutManager(new LinearLayoutManager(this));
        getHistory();
    }

    private void getHistory() {
        progressGameList.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        // The network call runs on Schedulers.io() and is observed on the main thread, because
        // every callback touches views.
        call.getResultHousie("getResult", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any failure of the call, whatever its cause, is reported as no internet
                        // connection and leaves the no-data layout showing.
                        progressGameList.setVisibility(View.GONE);
                        linLayNoData.setVisibility(View.VISIBLE);
                        Tools.toast(WinnerHistory.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(String response) {
                        // The spinner is hidden first so it goes away on every path below,
                        // including a parse failure.
                        progressGameList.setVisibility(View.GONE);
                        try {
                            // The raw reply passes through GzipUtils.decrypt before Gson maps it.
                            // A null or malformed result throws here or at getStatus and lands in
                            // the catch.
                            HousieHistoryResultResponse result = new Gson().fromJson(GzipUtils.decrypt(response), HousieHistoryResultResponse.class);
                            // The list is shown only when the status equals SUCCESS_CODE, ignoring
                            // case, and the game list is non-null and non-empty. For example, a
                            // success status with zero games still takes the no-data branch.
                            if (result.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) && result.getGameList() != null && !result.getGameList().isEmpty()) {
                                layoutData.setVisibility(View.VISIBLE);
                                layoutData.setAdapter(new HousieWinnerRecyclerAdapter(WinnerHistory.this, result.getGameList()));
                            } else {
                                layoutData.setVisibility(View.GONE);
                                linLayNoData.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            linLayNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
