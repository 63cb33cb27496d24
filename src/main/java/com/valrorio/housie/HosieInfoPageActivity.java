/*
 * Shows the current housie game for the user's society. On each resume while the app is in the
 * foreground, it requests game info, decrypts and parses the reply, and either fills a list
 * through NewGameAdapter or shows an empty-state panel. The first game in the reply is kept in
 * fields. When preferences say a ticket was already generated for that game's room, a three-button
 * dialog lets the user return to the ticket screen or drop the saved room. onCreate must run
 * first, because it binds the views and builds the preference manager, REST service and dialog
 * that onResume and the request callbacks use; onStop closes the dialog.
 */
package com.valrorio.housie;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.HousieGameInfoResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.ArrayList;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class HosieInfoPageActivity extends AppCompatActivity {
   // REST service built from the stored base URL, API key and user id, plus a password derived
   // from society id, user id and mobile; it is rebuilt on each foreground resume.
   public RestCall call;
    // First game of the latest successful reply; the dialog's handlers pass it to
    // TicketViewActivity as the "game_data" extra, so it must be set before they can run.
    public HousieGameInfoResponse.Game game;
    // Game-over flag copied from the first game on each successful load.
    public boolean Gameover;
    public PreferenceManager preferenceManager;
    // One dialog instance reused across loads; its texts and three listeners are set again each
    // time the resume case is met.
    public FincasysDialog fincasysDialog;
    // This and the view fields below are filled by ButterKnife.bind in onCreate and are null
    // before that.
    @BindView(R.id.lyt_loading)
    public LinearLayout lyt_loading;
    @BindView(R.id.lyt_no_data)
    public LinearLayout lyt_no_data;
    @BindView(R.id.recy_game)
    public RecyclerView recy_game;
    @BindView(R.id.tvLoading)
    public TextView tvLoading;
    @BindView(R.id.tvNoGameAvailable)
    public TextView tvNoGameAvailable;
    @BindView(R.id.Buttonhistory2)
    public Button Buttonhistory2;
    @BindView(R.id.lin_game_data)
    public LinearLayout lin_game_data;

    // Sends the action name "getGameNew" with the society, user and language ids. The call runs on
    // an IO thread while every callback below runs on the main thread, which is why they may
    // change views directly.
    private void getInfoData() {
        call.getHousieGameInfo("getGameNew",preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),  preferenceManager.getLanguageId()).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failure only hides the loader; the data and empty panels keep their
                        // previous visibility, and the toast shows the localized no-connection
                        // text whatever the actual error was.
                        lyt_loading.setVisibility(View.GONE);
                        Log.e("@@@@@", "onError: "+e.getMessage() );
                        Tools.toast(HosieInfoPageActivity.this,preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }
                    @SuppressLint("CheckResult")
                    @Override
                    public void onNext(Object object) {
                        try {
                            // The item is cast to String and decrypted by GzipUtils before Gson
                            // maps it, so a non-String item or an unreadable payload throws into
                            // the catch below.
                            HousieGameInfoResponse gameInfoResponse = new Gson().fromJson(GzipUtils.decrypt((String) object), HousieGameInfoResponse.class);
                            lyt_loading.setVisibility(View.GONE);
                            // Data is shown only when the status matches the success code and the
                            // game list is non-null and non-empty; any other reply shows the
                            // empty-state panel, and a null status throws into the catch.
                            if (gameInfoResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)
                                    && gameInfoResponse.getGame() != null
                                    && !gameInfoResponse.getGame().isEmpty()) {
                                lyt_loading.setVisibility(View.GONE);
                                lyt_no_data.setVisibility(View.GONE);
                                lin_game_data.setVisibility(View.VISIBLE);
                                // Only the first game drives the resume check and the ticket
                                // screen, even though the adapter receives the whole list.
                                game = gameInfoResponse.getGame().get(0);
                                Gameover = game.getGame_over();
                                NewGameAdapter adapter = new NewGameAdapter(gameInfoResponse.getGame(), HosieInfoPageActivity.this);
                                recy_game.setAdapter(adapter);

                                // A ticket was already generated for this room: offer to resume or quit it
                                if (preferenceManager.getKeyValueString(VariableBag.ROOM_ID).equalsIgnoreCase(game.getRoomId())&& preferenceManager.getKeyValueBoolean("TicketGenerate")){
                                    // Example: if ROOM_ID holds "12", the first game's room id is
                                    // "12" and TicketGenerate is true, this dialog is built and
                                    // shown; the room comparison ignores case. After quit, the
                                    // stored room id is "0", so the next load for room "12" skips
                                    // the dialog.
                                    fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("ongoing_game"));
                                    fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("still_ongoing_game"));
                                    fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
                                    fincasysDialog.setNeutralText(preferenceManager.getJSONKeyStringObject("quit"));
                                    fincasysDialog.showNeutralButton(true);
                                    fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
                                    // Not cancelable, so the user has to pick one of the three
                                    // buttons.
                                    fincasysDialog.setCancelable(false);
                                    fincasysDialog.setNeutralClickListener(new FincasysDialog.FincasysDialogListener() {
                                        @SuppressLint({})
                                        @Override
                                        public void onClick(FincasysDialog fincasysDialog) {
                                            // Quit clears the saved ticket flag and room id and
                                            // stays on this screen.
                                            preferenceManager.setKeyValueBoolean("TicketGenerate", false);
                                            preferenceManager.setKeyValueString(VariableBag.ROOM_ID, "0");
                                            fincasysDialog.cancel();
                                        }
                                    });
                                    fincasysDialog.setCancelClickListener(new FincasysDialog.FincasysDialogListener() {
                                        @SuppressLint("ResourceAsColor")
                                        @Override
                                        public void onClick(FincasysDialog fincasysDialog) {
                                            // The "no" button also clears the flag and room id,
                                            // then opens the ticket screen with the first game.
                                            fincasysDialog.cancel();
                                            preferenceManager.setKeyValueBoolean("TicketGenerate", false);
                                            preferenceManager.setKeyValueString(VariableBag.ROOM_ID, "0");
                                            Intent i = new Intent(HosieInfoPageActivity.this, TicketViewActivity.class);
                                            i.putExtra("game_data", game);
                                            startActivity(i);
                                        }
                                    });
                                    fincasysDialog.setConfirmClickListener(new FincasysDialog.FincasysDialogListener() {
                                        @SuppressLint("ResourceAsColor")
                                        @Override
                                        public void onClick(FincasysDialog fincasysDialog) {
                                            // Yes keeps the saved flag and room id, so the dialog
                                            // is offered again on the next load for the same room.
                                            HosieInfoPageActivity.this.fincasysDialog.cancel();
                                            Intent i = new Intent(HosieInfoPageActivity.this, TicketViewActivity.class);
                                            i.putExtra("game_data", game);
                                            startActivity(i);
                                        }
                                    });
                                    // Showing only when not already showing keeps a load that
                                    // finishes while the dialog is up from calling show on it
                                    // again.
                                    if (fincasysDialog != null && !fincasysDialog.isShowing()) {
                                        fincasysDialog.show();
                                    }
                                }else {
                                    // When the resume case does not hold, any dialog still open
                                    // from an earlier load is closed.
                                    if (fincasysDialog != null && fincasysDialog.isShowing()){
                                        fincasysDialog.cancel();
                                    }
                                }
                            } else {
                                lyt_loading.setVisibility(View.GONE);
                                lyt_no_data.setVisibility(View.VISIBLE);
                                lin_game_data.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            // Any parse, cast or null failure is rethrown unchecked instead of
                            // falling back to the empty state.
                            throw new RuntimeException(e);
                        }
                    }
                });
    }
    // Resets saved ticket progress: the ticket flag to false, counters to zero, room and stage
    // strings to "0", and the saved ticket details to an empty list. With the flag false,
    // getInfoData does not offer the resume dialog.
    public void ReSetLastGame() {
        preferenceManager.setKeyValueBoolean("TicketGenerate",false);
        preferenceManager.setKeyValueInt("click_count",0);
        preferenceManager.setKeyValueInt("fist_two_line",0);
        preferenceManager.setKeyValueInt("last_two_line",0);
        preferenceManager.setKeyValueInt("middleline",0);
        preferenceManager.setKeyValueInt("QuesCounter",0);
        preferenceManager.setKeyValueString("RoomNo","0");
        preferenceManager.setKeyValueString("RoomId","0");
        preferenceManager.setKeyValueString("StageTicketAns","0");
        preferenceManager.setKeyValueString("StageId","0");
        preferenceManager.setArrayListModelSaveTicketDetails("saveTicketDetails", new ArrayList<>());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hosie_info_page);
        // Binding must follow setContentView and come before any view field is used below.
        ButterKnife.bind(this);
        // The preference manager is created before the REST service, because the service takes its
        // base URL, key and credentials from it.
        preferenceManager = new PreferenceManager(this);
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        // Created once here; onResume and getInfoData reuse this instance.
        fincasysDialog = new FincasysDialog(this, 3);
        // Labels come from a localized string store keyed by name rather than from string
        // resources.
        tvLoading.setText(preferenceManager.getJSONKeyStringObject("loading"));
        Buttonhistory2.setText(preferenceManager.getJSONKeyStringObject("history"));
        tvNoGameAvailable.setText(preferenceManager.getJSONKeyStringObject("no_game_available"));
        Buttonhistory2.setOnClickListener(view -> {
            startActivity(new Intent(HosieInfoPageActivity.this, WinnerHistory.class));
        });

        // The list needs a layout manager before the adapter set in getInfoData can lay out rows.
        recy_game.setLayoutManager(new LinearLayoutManager(this));
        recy_game.setHasFixedSize(true);
    }

    private void initData() {


    }
    @Override
    public void onResume() {
        super.onResume();
        // Nothing below runs unless AppLevel reports the app in the foreground; otherwise the
        // screen keeps its previous state and no request is made.
        if (AppLevel.isAppInForeground()) {
            // Any dialog from the last load is dismissed first; the new load decides whether to
            // show it again.
            if (fincasysDialog != null) {
                fincasysDialog.dismiss();
            }
            // Preferences and the REST service are rebuilt from the current stored values before
            // each request.
            preferenceManager = new PreferenceManager(this);
            call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                    preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
            // The loader stays visible and the game panel hidden until one of getInfoData's
            // callbacks sets the final state.
            lyt_loading.setVisibility(View.VISIBLE);
            lin_game_data.setVisibility(View.GONE);
            getInfoData();
            initData();
        }
    }

    @Override
    public void onStop() {
        // The dialog is cancelled when the screen stops so it is not left showing; onResume
        // reloads and shows it again if the case still holds.
        super.onStop();
        if (fincasysDialog != null ){
            fincasysDialog.cancel();
        }
    }




}
