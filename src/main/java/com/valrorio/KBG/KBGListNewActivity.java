/*
 * Shows the available games in a carousel that snaps to one item and scales down items away from
 * the centre. onCreate binds the views, sets labels looked up by key, builds the REST service and
 * then calls getGameList. getGameList runs the request on an IO thread and receives the result on
 * a new background thread, so each callback hands its view work to the UI thread. A non-empty list
 * is placed in the carousel through a GameListAdpter. An empty list or a failed request hides the
 * progress bar and shows the no-data panel with a message that depends on which case occurred. The
 * back button closes the screen.
 */
package com.valrorio.KBG;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.KBGGameListResponse;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.VariableBag;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({"NonConstantResourceId", "CustomSplashScreen"})
public class KBGListNewActivity extends AppCompatActivity {
    @BindView(R.id.wing_picker)
    public DiscreteScrollView wingPicker;



    @BindView(R.id.progressGameList)
    public ProgressBar progressGameList;

    // Supplies the ids sent with the request and the label text; onCreate creates it before
    // anything reads it.
    PreferenceManager preferenceManager;
    public List<KBGGameListResponse.Game> gameList;
    // Built in onCreate, and it must exist before getGameList runs.
    public RestCall call;

    public GameListAdpter gameListAdpter;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;

    @BindView(R.id.tv_no_Event)
    public TextView tvNoEvent;

    @BindView(R.id.tvGameList)
    public TextView tvGameList;

    public void getGameList()  {
        // The society, user and language ids are read from preferences each time the request is
        // made.
        call.getKbg("getKbg", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<KBGGameListResponse>() {
                    @Override
                    public void onCompleted() {
                        // Ignore
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // A failed request gets the "no_game_list_found" message, unlike an empty
                        // result, which gets "no_game_available".
                        runOnUiThread(() -> {
                            progressGameList.setVisibility(View.GONE);
                            tvNoEvent.setText(preferenceManager.getJSONKeyStringObject("no_game_list_found"));
                            linLayNoData.setVisibility(View.VISIBLE);
                        });
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onNext(final KBGGameListResponse infoResponseClass) {
                        runOnUiThread(() -> {
                            List<KBGGameListResponse.Game> gameList = infoResponseClass.getGame();
                            // If getGame returns null, the size call on the next line throws
                            // inside this UI runnable.
                            assert gameList != null;
                            if (gameList.size() != 0) {
                                progressGameList.setVisibility(View.GONE);
                                // A new adapter is built for each non-empty response and replaces
                                // whatever the carousel held before.
                                gameListAdpter = new GameListAdpter(KBGListNewActivity.this, gameList);
                                // Lets a fling move the carousel past more than one item instead
                                // of a single step.
                                wingPicker.setSlideOnFling(true);
                                wingPicker.setAdapter(gameListAdpter);
                                // Sets the snap animation between items to 100 ms.
                                wingPicker.setItemTransitionTimeMillis(100);
                                // Games away from the centre shrink to 70% of their size.
                                wingPicker.setItemTransformer(new ScaleTransformer.Builder().setMinScale(0.70f).build());
                            } else {
                                progressGameList.setVisibility(View.GONE);
                                // Sets the same message onCreate already showed, so the empty case
                                // reads the same whether or not an earlier response changed it.
                                tvNoEvent.setText(preferenceManager.getJSONKeyStringObject("no_game_available"));
                                linLayNoData.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_k_b_g_list_new);
        // Must run after setContentView and before the labels below use the bound views.
        ButterKnife.bind(this);
        gameList= new ArrayList<>();
        preferenceManager = new PreferenceManager(this);
        tvGameList.setText(preferenceManager.getJSONKeyStringObject("game_list"));
        tvNoEvent.setText(preferenceManager.getJSONKeyStringObject("no_game_available"));
        // The service is created only after preferenceManager, and getGameList on the next line
        // needs both.
        call = RestClient.createServiceJson(RestCall.class, VariableBag.COMMON_URL, VariableBag.MAIN_KEY);

        getGameList();
    }

    // Closes the screen when the back icon is tapped.
    @OnClick({R.id.ivBack})
    public void ivBack() {
        finish();
    }

}
