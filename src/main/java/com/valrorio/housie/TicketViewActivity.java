/*
 * Runs one player's question-and-answer housie ticket for a room. The joinRoom status decides what
 * the player sees: a start countdown, a freshly laid-out ticket, a resumed saved ticket, or the
 * winner screen. Once play starts, showQuestion and readAnswer take turns, each starting
 * InterValTimerStart, whose onFinish calls the other according to que_ans_flag until QuesCounter
 * passes the last question and LastTimerCountDown ends the game. Tapping a cell whose text equals
 * the text held in Ans marks it, raises the tallies that ClaimTicket checks before SendClaim posts
 * a claim, and rewrites that cell's entry in saveTicketDetails. The tallies, QuesCounter and the
 * twenty cell entries are written to PreferenceManager, and the TicketGenerate flag makes init
 * take the GameResume path, which repaints the grid through GetData instead of building a new one
 * with readTicket.
 */
package com.valrorio.housie;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.AppLevel;
import com.valrorio.KBG.CircularSeekBar;
import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.HousieGameInfoResponse;
import com.valrorio.networkResponce.HousieJoinRoomResponce;
import com.valrorio.networkResponce.HousieJoinRoomResponse;
import com.valrorio.networkResponce.HousieRulesResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implements View.OnClickListener itself so init can register this activity on all twenty ticket
 * cells and send every cell tap through one switch on the view id in onClick.
 */
public class TicketViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Tapping this icon, like lin_plyer_view, opens the end drawer and reloads the player list
     * through GetJoinUsers.
     */
    @BindView(R.id.iv_viewUser)
    public ImageView ViewUser;
    @BindView(R.id.drawer_layout)
    public DrawerLayout drawer;
    /**
     * Player list inside the drawer, given a vertical LinearLayoutManager in init and filled by
     * GetJoinUsers.
     */
    @BindView(R.id.joinRoomUserList)
    public RecyclerView joinRoomUserList;
    /**
     * Full-screen pre-start countdown dialog built in GetTicketData, kept as a field so onPause
     * can cancel it; ShowWinnerList declares its own local of the same name, which this field does
     * not track.
     */
    public Dialog dialog2;
    /**
     * Bounce animation loaded once in onCreate and started on Ans each time readAnswer reveals an
     * answer.
     */
    public Animation zoomIn;
    /**
     * Holds the slide_up_in animation despite its name; showQuestion starts it on the question
     * text.
     */
    public Animation blink;
    /**
     * One-based number of the current question, so questions.get(QuesCounter - 1) is the one on
     * screen. readAnswer advances it, leaving it at questions.size() + 1 after the last answer,
     * which is the value that stops the interval loop and starts LastTimerCountDown.
     */
    public int QuesCounter = 0;
    /**
     * The twenty ticket cells are named row_Of_column, with rows One to Five and columns One to
     * Four. Each cell's saved entry sits at index 4 × (row − 1) + (column − 1) of
     * saveTicketDetails, so FourOfThree is entry 4 × 3 + 2 = 14, the index its click case removes
     * and re-adds.
     */
    @BindView(R.id.One_Of_One)
    public TextView OneOfOne;
    @BindView(R.id.One_Of_Two)
    public TextView OneOfTwo;
    @BindView(R.id.One_Of_Three)
    public TextView OneOfThree;
    @BindView(R.id.One_Of_Four)
    public TextView OneOfFour;

    @BindView(R.id.Two_Of_One)
    public TextView TwoOfOne;
    @BindView(R.id.Two_Of_Two)
    public TextView TwoOfTwo;
    @BindView(R.id.Two_Of_Three)
    public TextView TwoOfThree;
    @BindView(R.id.Two_Of_Four)
    public TextView TwoOfFour;

    @BindView(R.id.Three_Of_One)
    public TextView ThreeOfOne;
    @BindView(R.id.Three_Of_Two)
    public TextView ThreeOfTwo;
    @BindView(R.id.Three_Of_Three)
    public TextView ThreeOfThree;
    @BindView(R.id.Three_Of_Four)
    public TextView ThreeOfFour;

    @BindView(R.id.Four_Of_One)
    public TextView FourOfOne;
    @BindView(R.id.Four_Of_Two)
    public TextView FourOfTwo;
    @BindView(R.id.Four_Of_Three)
    public TextView FourOfThree;
    @BindView(R.id.Four_Of_Four)
    public TextView FourOfFour;

    @BindView(R.id.Five_Of_One)
    public TextView FiveOfOne;
    @BindView(R.id.Five_Of_Two)
    public TextView FiveOfTwo;
    @BindView(R.id.Five_Of_Three)
    public TextView FiveOfThree;
    @BindView(R.id.Five_Of_Four)
    public TextView FiveOfFour;
    /**
     * Question text, made visible with the blink animation in showQuestion and hidden again when
     * readAnswer reveals the answer.
     */
    @BindView(R.id.Question)
    public TextView Qus;

    /**
     * Shows progress as "current / total", for example "4 / 10" while question 4 of 10 is up.
     */
    @BindView(R.id.txtQusCounter)
    public TextView txtQusCounter;
    /**
     * Besides displaying the answer, its text is the value onClick compares each tapped cell
     * against. showQuestion already loads the trimmed answer here while the view is still hidden,
     * so comparisons during a question phase use the coming answer.
     */
    @BindView(R.id.Answer)
    public TextView Ans;
    /**
     * Per-cell guards, 0 until the cell is first matched and then 1, so later taps on a marked
     * cell never raise the tallies again. Line1 to Line5 restore them from saved entries; the
     * top-right guard is spelled OneofFourCount.
     */
    public int TwoOfOneCount;
    public int TwoOfTwoCount;
    public int TwoOfThreeCount;
    public int TwoOfFourCount;
    public int ThreeOfOneCount;
    public int ThreeOfTwoCount;
    public int ThreeOfThreeCount;
    public int ThreeOfFourCount;
    public int FourOfOneCount;
    public int FourOfTwoCount;
    public int FourOfThreeCount;
    public int FourOfFourCount;
    public int FiveOfOneCount;
    public int FiveOfTwoCount;
    public int FiveOfThreeCount;
    public int FiveOfFourCount;
    public int OneOfOneCount;
    public int OneOfTwoCount;
    public int OneOfThreeCount;
    public int OneofFourCount;
    /**
     * Tells InterValTimerStart which phase to run when the current interval ends. showQuestion
     * sets it to INT_ANSWER_FLAG and readAnswer to INT_QUESTION_FLAG. onClick also reads it to
     * decide whether a wrong tap locks the ticket.
     */
    public int que_ans_flag=0;
    /**
     * Created in onCreate from raw resources. The question and answer sounds play only while
     * AppLevel reports the app in the foreground; the claim sound plays after a successful
     * SendClaim.
     */
    public MediaPlayer ansSound, questionSound, claimSound;
    /**
     * Set after any successful mark, and after a wrong tap while que_ans_flag equals
     * INT_ANSWER_FLAG. showQuestion and readAnswer clear it, so at most one cell can be marked per
     * phase.
     */
    public boolean ClickDisable = false;


    /**
     * Three-column grid of claim rules in the bottom sheet. GetRules gives it a new adapter after
     * every successful fetch.
     */
    @BindView(R.id.ruleRecycler)
    public RecyclerView ruleRecycler;
    /**
     * Most recent rules, from GetRules or from the pre-start dialog's own fetch.
     */
    public List<HousieRulesResponse.Rule> rules = new ArrayList<>();
    /**
     * Ticket answers from joinRoom in server order; readTicket lays out the first fifteen into the
     * five rows.
     */
    public List<HousieJoinRoomResponse.TicketView> ticketViewLists = new ArrayList<>();
    /**
     * Question list from joinRoom, also stored under the preference key PlayerQues so GameResume
     * can reload it from preferences.
     */
    public List<HousieJoinRoomResponse.Question> questions = new ArrayList<>();

    /**
     * Whole-game clock text, written by TotalGameTimerStart.
     */
    @BindView(R.id.GameTimer)
    public TextView GameTimer;
    /**
     * Shows the remaining seconds of the current interval. onCreate caps it at 15 and disables
     * touch, so it only mirrors the timers.
     */
    @BindView(R.id.timeSeekBar)
    public CircularSeekBar timeSeekBar;
    @BindView(R.id.tvSeconds)
    public TextView tvSeconds;
    /**
     * Lock overlay. onClick makes it visible after a wrong tap while que_ans_flag equals
     * INT_ANSWER_FLAG, and showQuestion and readAnswer hide it again.
     */
    @BindView(R.id.disable)
    public LinearLayout Ticketdisable;
    @BindView(R.id.lin_plyer_view)
    public LinearLayout lin_plyer_view;

    /**
     * Four independent timers: the whole-game clock, the per-phase interval, the closing interval
     * after the last answer, and the pre-start countdown. Each start assigns a new instance.
     * onPause, onStop, confirmExit and gameoverScreen each cancel their own subset of them.
     */
    public CountDownTimer GameTimerCountDown;
    public CountDownTimer IntarvalTimerCountDown;
    public CountDownTimer LastTimerCountDown;
    public CountDownTimer GameWillStartCountDown;

    /**
     * Game chosen before this screen, read from the game_data extra. Its room id keys every server
     * call, and its name, date and time go to the winner screen.
     */
    public HousieGameInfoResponse.Game game;
    /**
     * Service built in onCreate. Every request here subscribes on the io scheduler and delivers
     * its reply on the Android main thread, so reply handlers may touch views directly.
     */
    public RestCall call;
    public Tools tools;
    public PreferenceManager preferenceManager;

    /**
     * Latest joinRoom reply, written by both GetTicketData and GameResume.
     */
    public HousieJoinRoomResponse housieJoinRoomResponse;

    /**
     * Taken from claimruelbottomsheet each time the fab or the cancel button is pressed.
     */
    public BottomSheetBehavior bottomsheetClaimTicketRule;
    @BindView(R.id.claimRuleBottomSheet)
    public FrameLayout claimruelbottomsheet;
    @BindView(R.id.cancel_btn)
    public ImageView cancelBtn;

    /**
     * Durations in seconds from the server: TotalGameTimer drives the game clock, IntervalTimer
     * each question or answer phase, and CountDownForStart the wait before play.
     */
    public int TotalGameTimer = 0;
    public int IntervalTimer = 0;
    public int CountDownForStart = 0;
    /**
     * Set by readTicket: size is the number of ticket answers received and diff the number of the
     * twenty cells without one, e.g. 15 answers give diff 5.
     */
    public int size;
    public int diff;
    /**
     * Row contents in cell order, list1 for row One through list5 for row Five, with "" marking a
     * blank cell. check_four_corner reads list1 and list5 to find where each end row's blank sits.
     */
    public ArrayList<String> list1, list2, list3, list4, list5;
    /**
     * Scratch holder for the row entry readTicket is placing.
     */
    public String data;
    @BindView(R.id.txt_no_of_player)
    public TextView txt_no_of_player;

    @BindView(R.id.tv_player)
    public TextView tv_player;
    @BindView(R.id.tv_claim)
    public TextView tv_claim;
    @BindView(R.id.tv_later_ans)
    public TextView tv_later_ans;
    @BindView(R.id.tvClaimTicket)
    public TextView tvClaimTicket;
    @BindView(R.id.tvHousieOver)
    public TextView tvHousieOver;
    @BindView(R.id.tvSecondsTitle)
    public TextView tvSecondsTitle;

    /**
     * Copy of the TicketGenerate preference. When true, init resumes the saved ticket instead of
     * fetching a new one.
     */
    public boolean GameResume;
    /**
     * One entry per ticket cell, in cell order. Marking a cell replaces its entry in place, and
     * onPause saves the whole list. confirmExit and gameoverScreen set it to null so the onPause
     * caused by their finish() does not save it again.
     */
    public List<SaveTicketDetails> saveTicketDetails = new ArrayList<>();
    public ArrayList<String> GetSavedList;
    /**
     * Set by every successful rules fetch.
     */
    public HousieRulesResponse housieRulesResponse=null;

    /**
     * Mark tallies checked by ClaimTicket: click_count counts every mark, fist_two_line counts
     * marks in rows One and Two, middleline in row Three, and last_two_line in rows Four and Five.
     * Each is written to preferences whenever it changes.
     */
    public int click_count = 0;
    public int fist_two_line = 0;
    public int last_two_line = 0;
    public int middleline = 0;
    /**
     * Intent extras read in onCreate; init runs only when they are present.
     */
    public Bundle bundle;

    /**
     * Not-started notice from GetTicketData, kept so onPause can dismiss it; showAlertForExit
     * builds its own local dialog instead.
     */
    public FincasysDialog fincasysDialog;

    /**
     * Rejoins a game for which this device already saved a ticket. Sounds are silenced and running
     * timers cancelled first, so nothing from the old session fires. GetData then repaints the
     * grid and restores the tallies, the questions come back from PlayerQues, and the rules are
     * refreshed. The joinRoom reply sets the question number, phase and timer lengths. readTicket
     * is not called, so the saved layout is kept rather than reshuffled.
     */
    private void GameResume() {
        try {
            if (questionSound != null) {
                if (questionSound.isPlaying()) {
                    questionSound.pause();
                }
            }
            if (ansSound != null) {
                if (ansSound.isPlaying()) {
                    ansSound.pause();
                }
            }

            try {
                if (GameTimerCountDown != null) {
                    GameTimerCountDown.cancel();
                    GameTimerCountDown = null;

                }
            } catch (Exception e) {
                e.printStackTrace();
                Tools.log("##7235", " GameTimerCountDown Error");
            }

            try {
                if (IntarvalTimerCountDown != null) {
                    IntarvalTimerCountDown.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Tools.log("##  2386", "IntarvalTimerCountDown Error");
            }
            try {
                if (GameWillStartCountDown != null) {
                    GameWillStartCountDown.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Tools.log("## 3725", "IntarvalTimerCountDown Error");
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }


        // Restores saveTicketDetails, the tallies and QuesCounter from preferences and repaints
        // the cells. The server reply below overwrites QuesCounter.
        GetData();
        // Questions are read from preferences here; only the counter, phase and timers are taken
        // from the reply.
        questions = preferenceManager.getArrayListModelQuestion("PlayerQues");
        GetRules();

        call.joinRoom("joinRoom",preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),game.getRoomId(),preferenceManager.getUserName(),preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.log("##8326",e.getLocalizedMessage());
                        // A failed resume keeps the activity open and only reports the lost
                        // connection, unlike GetTicketData, which closes the screen.
                        Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(String s) {

                        try {
                            Gson gson = new Gson();
                            // Every reply here is passed through GzipUtils.decrypt before Gson
                            // parses it, and any failure while parsing or handling it is rethrown
                            // from the catch as a RuntimeException.
                            housieJoinRoomResponse = gson.fromJson(GzipUtils.decrypt(s), HousieJoinRoomResponse.class);

                            // Only a started game resumes play. A finished game goes to the winner
                            // screen, and any other status only shows the server message.
                            if (housieJoinRoomResponse.getStatus().equalsIgnoreCase(VariableBag.GAME_IS_STARTED)) {

                                // The counters arrive as numeric strings; a non-numeric value
                                // makes parseInt throw, which the catch below rethrows.
                                QuesCounter = Integer.parseInt(housieJoinRoomResponse.getQuestionCounter());
                                que_ans_flag = Integer.parseInt(housieJoinRoomResponse.getQuestionAnswerFlag());
                                TotalGameTimer = Integer.parseInt(housieJoinRoomResponse.getTotalGameInSecond());
                                IntervalTimer = Integer.parseInt(housieJoinRoomResponse.getTimerInterval());
                                Tools.log("##", TotalGameTimer + " Game Timer ");
                                Tools.log("##", IntervalTimer + " Interval Timer ");
                                // The stored question list may not load, so the counter label is
                                // only set when it did.
                                if (questions != null) {
                                    txtQusCounter.setText(QuesCounter + " / " + questions.size());
                                }
                                TotalGameTimerStart();

                                // Play resumes in the phase the server reports: INT_QUESTION_FLAG
                                // shows question QuesCounter again, and any other value reveals
                                // its answer.
                                if (que_ans_flag== VariableBag.INT_QUESTION_FLAG){
                                    readQuestion(QuesCounter);
                                }else {
                                    readAnswer(QuesCounter);
                                }

                            } else if(housieJoinRoomResponse.getStatus().equalsIgnoreCase(VariableBag.GAME_OVER)){

                                gameoverScreen();
                                Tools.toast(TicketViewActivity.this, housieJoinRoomResponse.getMessage(), VariableBag.INFO);
                            }else {
                                Tools.toast(TicketViewActivity.this, housieJoinRoomResponse.getMessage(), VariableBag.ERROR);
                            }

                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    /**
     * Fetches the room's claim rules. On success it hides the loading indicator and gives
     * ruleRecycler a new adapter. It runs on start, on resume, after an accepted claim, after a
     * claim-winner notice and when the claim sheet opens, so the grid is rebuilt each time. A
     * network error only reads the message.
     */
    private void GetRules() {
        call.getRules("getRules", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),game.getRoomId(), preferenceManager.getUserName(), preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getLocalizedMessage();

                    }

                    @Override
                    public void onNext(String s) {

                        try {
                            Gson gson = new Gson();
                            housieRulesResponse = gson.fromJson(GzipUtils.decrypt(s), HousieRulesResponse.class);

                            // Only a success status touches the grid; any other status shows the
                            // server's message as an error.
                            if (housieRulesResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // The loader that init shows is hidden here, on a successful rules
                                // reply.
                                tools.stopLoading();
                                rules = housieRulesResponse.getRules();
                                HousieRulesAdapter RulesAdapter = new HousieRulesAdapter(TicketViewActivity.this, rules);
                                ruleRecycler.setAdapter(RulesAdapter);
                            } else {
                                Tools.toast(TicketViewActivity.this, housieRulesResponse.getMessage(), VariableBag.ERROR);
                            }

                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });


    }

    /**
     * First join for a room with no saved ticket. The joinRoom status picks the screen: not
     * started shows a notice that closes the activity, will-start keeps the ticket and questions
     * and runs a countdown dialog, started lays out the ticket and begins play, and over opens the
     * winner screen. A network failure closes the activity.
     */
    private void GetTicketData() {
        call.joinRoom("joinRoom",preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),game.getRoomId(),preferenceManager.getUserName(),preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.log("##235",e.getLocalizedMessage());
                        Tools.toast(TicketViewActivity.this, getString(R.string.no_internet_connection), VariableBag.ERROR);
                        // Without a reply there is no ticket to show, so the screen closes.
                        finish();
                    }

                    @Override
                    public void onNext(String s) {

                        try {
                            Gson gson = new Gson();
                            housieJoinRoomResponse = gson.fromJson(GzipUtils.decrypt(s), HousieJoinRoomResponse.class);

                            // Not started yet. The notice is not cancelable, its cancel listener
                            // does nothing, and its confirm button finishes the activity.
                            if (housieJoinRoomResponse.getStatus().equalsIgnoreCase(VariableBag.GAME_NOT_STARTED)) {
                                fincasysDialog=new FincasysDialog(TicketViewActivity.this,1);
                                fincasysDialog.setContentText(housieJoinRoomResponse.getMessage());
                                fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                                fincasysDialog.setCancelable(false);
                                fincasysDialog.setCancelClickListener((fincasysDialog) -> {
                                });
                                fincasysDialog.setConfirmClickListener((fincasysDialog) -> {
                                finish();
                                });
                                if (!fincasysDialog.isShowing()){
                                    fincasysDialog.show();
                                }

                            } else if (housieJoinRoomResponse.getStatus().equalsIgnoreCase(VariableBag.GAME_WILL_START)) {

                                // Will start: the ticket and questions arrive now, so they are
                                // kept and the questions saved under PlayerQues before the
                                // countdown begins.
                                ticketViewLists = housieJoinRoomResponse.getTicketView();
                                questions = housieJoinRoomResponse.getQuestion();
                                preferenceManager.setArrayListModelQuestion("PlayerQues", (ArrayList<HousieJoinRoomResponse.Question>) questions);

                                // Play is set to begin at question 1 with flag 0.
                                QuesCounter = 1;
                                que_ans_flag = 0;
                                TotalGameTimer = Integer.parseInt(housieJoinRoomResponse.getTotalGameInSecond());
                                IntervalTimer = Integer.parseInt(housieJoinRoomResponse.getTimerInterval());
                                Tools.log("##", "will start" + CountDownForStart);

                                // Full-screen, non-cancelable countdown that carries its own rules
                                // grid; only its close button or the countdown's end dismisses it.
                                dialog2 = new Dialog(TicketViewActivity.this,
                                        android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                                dialog2.getWindow().setBackgroundDrawable(
                                        new ColorDrawable(Color.TRANSPARENT));
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog2.setCancelable(false);
                                dialog2.setContentView(R.layout.dialog_housie_countdown);
                                TextView txt_timer = dialog2.findViewById(R.id.txt_timer);
                                TextView tvGameWillStartTitle = dialog2.findViewById(R.id.tvGameWillStartTitle);
                                TextView tvGameClaimPrizeTitle = dialog2.findViewById(R.id.tvGameClaimPrizeTitle);
                                ProgressBar proRule = dialog2.findViewById(R.id.proRule);
                                RecyclerView rcRule = dialog2.findViewById(R.id.rcRule);
                                ImageView btn_cancel = dialog2.findViewById(R.id.btn_cancel);
                                rcRule.setHasFixedSize(true);
                                tvGameWillStartTitle.setText(preferenceManager.getJSONKeyStringObject("game_will_start_in"));
                                tvGameClaimPrizeTitle.setText(preferenceManager.getJSONKeyStringObject("claim_prize"));
                                rcRule.setLayoutManager(new GridLayoutManager(TicketViewActivity.this, 3));
                                // A separate rules fetch fills the dialog's three-column grid,
                                // independent of ruleRecycler.
                                call.getRules("getRules", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),game.getRoomId(), preferenceManager.getUserName(), preferenceManager.getLanguageId())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Subscriber<String>() {
                                            @Override
                                            public void onCompleted() {

                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                e.getLocalizedMessage();
                                                Tools.log("## e",e.getLocalizedMessage());
                                            }

                                            @Override
                                            public void onNext(String s) {
                                                // The dialog's progress bar hides on any reply,
                                                // including a failed status.
                                                proRule.setVisibility(View.GONE);
                                                try {
                                                    Gson gson = new Gson();
                                                    housieRulesResponse = gson.fromJson(GzipUtils.decrypt(s), HousieRulesResponse.class);
                                                    if (housieRulesResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                                        tools.stopLoading();
                                                        rules = housieRulesResponse.getRules();
                                                        HousieRulesAdapter RulesAdapter = new HousieRulesAdapter(TicketViewActivity.this, rules);
                                                        rcRule.setAdapter(RulesAdapter);
                                                    } else {
                                                    Tools.log("## Error",housieRulesResponse.getMessage());
                                                    }
                                                } catch (Exception e) {
                                                    throw new RuntimeException(e);
                                                }
                                            }
                                        });

                                // Closing the countdown leaves the room screen entirely.
                                btn_cancel.setOnClickListener(v -> {
                                            dialog2.dismiss();
                                            finish();
                                        }
                                );

                                // Seconds left before the start, from the server; parseInt throws
                                // on a non-numeric value.
                                CountDownForStart = Integer.parseInt(housieJoinRoomResponse.getRemaningTimeInSecond());
                                Tools.log("## Int : ",CountDownForStart+" ");
                                Tools.log("## Response : ",housieJoinRoomResponse.getRemaningTimeInSecond()+" ");
                                Tools.log("##", "will start" + CountDownForStart);


                                GameWillStartCountDown = null;
                                // Ticks once a second with the remaining wait as " mm : ss", e.g.
                                // 95,000 ms left gives 1 minute and 35 seconds, shown as " 01 :
                                // 35".
                                GameWillStartCountDown = new CountDownTimer(CountDownForStart * 1000L, 1000) {
                                    public void onTick(long millisUntilFinished) {
                                        String text = "" + String.format(Locale.getDefault(), " %02d : %02d",
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                                        txt_timer.setText("" + text);
                                    }
                                    // At zero a new TicketViewActivity is started with the same
                                    // game, which calls joinRoom again when it is created. This
                                    // instance then ends through onPause, whose branches both call
                                    // finish().
                                    public void onFinish() {
                                        txt_timer.setText("00:00");
                                        dialog2.dismiss();

                                        Intent intent = new Intent(TicketViewActivity.this, TicketViewActivity.class);
                                        intent.putExtra("game_data", game);
                                        startActivity(intent);
                                    }
                                }.start();
                                if (!dialog2.isShowing()) {
                                    dialog2.show();
                                }
                            } else if (housieJoinRoomResponse.getStatus().equalsIgnoreCase(VariableBag.GAME_IS_STARTED)) {

                                // Started: the ticket flag is set and the ticket and questions
                                // kept, with the questions stored under PlayerQues for GameResume.
                                preferenceManager.setKeyValueBoolean("TicketGenerate",true);
                                ticketViewLists = housieJoinRoomResponse.getTicketView();
                                questions = housieJoinRoomResponse.getQuestion();
                                preferenceManager.setObject("PlayerQues", (ArrayList<HousieJoinRoomResponse.Question>) questions);

                                QuesCounter = Integer.parseInt(housieJoinRoomResponse.getQuestionCounter());
                                que_ans_flag = Integer.parseInt(housieJoinRoomResponse.getQuestionAnswerFlag());
                                TotalGameTimer = Integer.parseInt(housieJoinRoomResponse.getTotalGameInSecond());
                                IntervalTimer = Integer.parseInt(housieJoinRoomResponse.getTimerInterval());
                                // On a mid-game join the server's counter and phase are used as
                                // given, e.g. counter 4 with 10 questions shows "4 / 10".
                                txtQusCounter.setText(QuesCounter + " / " + questions.size());
                                Tools.log("##", TotalGameTimer + " Game Timer ");
                                Tools.log("##", IntervalTimer + " Interval Timer ");

                                // readTicket runs before the phase starts so the cells already
                                // hold answers when taps are compared.
                                readTicket();
                                TotalGameTimerStart();

                                if (que_ans_flag== VariableBag.INT_QUESTION_FLAG){
                                    readQuestion(QuesCounter);
                                }else {
                                    readAnswer(QuesCounter);
                                }

                            }else if(housieJoinRoomResponse.getStatus().equalsIgnoreCase(VariableBag.GAME_OVER)){
                                gameoverScreen();
                                Tools.toast(TicketViewActivity.this, housieJoinRoomResponse.getMessage(), VariableBag.INFO);
                            } else {
                                Tools.toast(TicketViewActivity.this, housieJoinRoomResponse.getMessage(), VariableBag.ERROR);
                            }

                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

    }

    /**
     * Runs one question or answer phase lasting IntervalTimer seconds. Each tick mirrors the
     * remaining whole seconds on the seek bar and the seconds label. On finish it moves to the
     * next phase picked by que_ans_flag, provided QuesCounter has not passed the last question.
     * Ticks and the finish do nothing once the activity is finishing.
     */
    private void InterValTimerStart() {

        IntarvalTimerCountDown = null;
        IntarvalTimerCountDown = new CountDownTimer(IntervalTimer * 1000L, 1000) {
            public void onTick(long millisUntilFinished) {
                // Ticks can still arrive after finish() has been called, so views are only updated
                // before that.
                if (!isFinishing()) {
                    // Remaining whole seconds modulo 60, e.g. 9,400 ms left gives 9, so the seek
                    // bar (max 15) steps down along with the label "09".
                    int progress = (int) ((int) (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60));
                    timeSeekBar.setProgress(progress);
                    String text1 = String.format(Locale.getDefault(), "%02d",
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                    tvSeconds.setText(text1);
                    Tools.log("## ClickDisable : ",ClickDisable+"");
                }
            }

            public void onFinish() {
                if (!isFinishing()) {
                    Tools.log("## ",QuesCounter+"");
                    // The label is set before the next phase, e.g. "4 / 10" just before question 4
                    // is shown.
                    txtQusCounter.setText(QuesCounter + " / " + questions.size());
                    // Stops the loop after the final answer: with 10 questions readAnswer leaves
                    // QuesCounter at 11, 11 < 11 fails, and LastTimerCountDown ends the game.
                    if (QuesCounter < questions.size()+1) {
                        // Flag 0 calls readQuestion for QuesCounter; any other value calls
                        // readAnswer.
                        if (que_ans_flag == 0) {
                            readQuestion(QuesCounter);
                        } else {
                            readAnswer(QuesCounter);
                        }
                    }

                }
            }


        }.start();

    }

    /**
     * Starts the whole-game clock for TotalGameTimer seconds. It updates the GameTimer text only
     * while the app is in the foreground and clears its own field when it ends. The end of play
     * comes from readAnswer's closing timer, not from this clock.
     */
    final void TotalGameTimerStart() {
        GameTimerCountDown = null;
        GameTimerCountDown = new CountDownTimer(TotalGameTimer * 1000L, 1000) {
            public void onTick(long millisUntilFinished) {
                try {
                    if (AppLevel.isAppInForeground()) {
                        // Formats as " mm : ss ", e.g. 754 seconds left gives " 12 : 34 ".
                        String text = String.format(Locale.getDefault(), " %02d : %02d ",
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                        GameTimer.setText("" + text);
                        Tools.log("####", "onTick: " + GameTimerCountDown + " " + text);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            public void onFinish() {
                // Clearing the field makes the null checks in the lifecycle methods skip a clock
                // that has already run out.
                GameTimerCountDown=null;
            }
        }.start();
    }

    /**
     * Decides the four-corners claim from how the ticket is drawn. For rows One and Five it finds
     * the blank's position in list1 or list5, treats that row's first and last non-blank cells as
     * its corners, and requires both to show the clicked background. A cell counts as marked when
     * its background's constant state equals that of a freshly loaded bg_housie_ticket_click
     * drawable, the resource onClick and Line1 to Line5 set on marked cells.
     */
    private boolean check_four_corner() {
        boolean eflag = false;
        int e = 0, f = 0;
        int idx1 = 0;//0,1,2,3
        String strrr = "";
        // Index of the top row's "" entry; it stays 0 when none is found.
        for (int i = 0; i < list1.size(); i++) {
            strrr = list1.get(i);
            if (list1.get(i).equals("")) {
                idx1 = i;
            }
        }
        int idx5 = 0;//0,1,2,3
        for (int i = 0; i < list5.size(); i++) {
            strrr = list5.get(i);
            if (list5.get(i).equals("")) {
                idx5 = i;
            }
        }
        String.valueOf(idx1);
        String.valueOf(idx5);


        String.valueOf(OneOfOne.getBackground().getConstantState());
        String.valueOf(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState());


        // Blank in column One: the corners are columns Two and Four. Blank in column Two or Three:
        // columns One and Four. Blank in column Four: columns One and Three.
        if (idx1 == 0) {
            if (OneOfTwo.getBackground().getConstantState().equals(
                    ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState()) &&
                    OneOfFour.getBackground().getConstantState().equals(
                            ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState())) {
                e = 1;
            } else {
                Tools.log("##624","Not click"+OneOfOne.getBackground());
            }
        } else if (idx1 == 1) {
            if (OneOfOne.getBackground().getConstantState().equals(
                    ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState()) &&
                    OneOfFour.getBackground().getConstantState().equals(
                            ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState())) {
                e = 1;
            } else {
                Tools.log("##32","Not click");
            }
        } else if (idx1 == 2) {
            if (OneOfOne.getBackground().getConstantState().equals(
                    ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState()) &&
                    OneOfFour.getBackground().getConstantState().equals(
                            ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState())) {
                e = 1;
            } else {
                Tools.log("##3624","Not click");
            }
        } else if (idx1 == 3) {
            if (OneOfOne.getBackground().getConstantState().equals(
                    ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState()) &&
                    OneOfThree.getBackground().getConstantState().equals(
                            ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState())) {
                e = 1;
            } else {
                Tools.log("##243","Not click");
            }
        }

        // Row Five uses the same corner rule with list5 and the Five cells.
        if (idx5 == 0) {
            if (FiveOfTwo.getBackground().getConstantState().equals(
                    ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState()) &&
                    FiveOfFour.getBackground().getConstantState().equals(
                            ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState())) {
                f = 1;
            } else {
                Tools.log("##723","Not click");
            }
        } else if (idx5 == 1) {
            if (FiveOfOne.getBackground().getConstantState().equals(
                    ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState()) &&
                    FiveOfFour.getBackground().getConstantState().equals(
                            ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState())) {
                f = 1;
            } else {
                Tools.log("## 725","Not click");
            }
        } else if (idx5 == 2) {
            if (FiveOfOne.getBackground().getConstantState().equals(
                    ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState()) &&
                    FiveOfFour.getBackground().getConstantState().equals(
                            ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState())) {
                f = 1;
            } else {
                Tools.log("##","Not click");
            }
        } else if (idx5 == 3) {
            if (FiveOfOne.getBackground().getConstantState().equals(
                    ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState()) &&
                    FiveOfThree.getBackground().getConstantState().equals(
                            ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click).getConstantState())) {
                f = 1;
            } else {
                Tools.log("##","Not click");
            }
        }
        Tools.log("## eflag :", e + "" + f);
        // Both end rows must pass. For example, marked top corners with an unmarked bottom corner
        // leave f at 0, and the claim is refused.
        if (e == 1 && f == 1) {
            eflag = true;
        }

        return eflag;

    }

    /**
     * The toolbar back arrow asks before leaving, like the system back callback registered in
     * onCreate.
     */
    @OnClick(R.id.iv_back)
    public void iv_back() {
        showAlertForExit();
    }

    /**
     * Non-cancelable yes/no dialog. Only yes leaves, through confirmExit; the no listener does
     * nothing here.
     */
    private void showAlertForExit() {

        // A local dialog, separate from the fincasysDialog field that onPause dismisses.
        FincasysDialog fincasysDialog=new FincasysDialog(TicketViewActivity.this,0);
        fincasysDialog.setTitleText(preferenceManager.getJSONKeyStringObject("are_you_sure_you_want_to_exit"));
        fincasysDialog.setContentText(preferenceManager.getJSONKeyStringObject("thanks_for_playing_housie"));
        fincasysDialog.setCancelText(preferenceManager.getJSONKeyStringObject("no"));
        fincasysDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("yes"));
        fincasysDialog.setCancelable(false);

        fincasysDialog.setCancelClickListener((fincasysDialog2) -> {
        });

        fincasysDialog.setConfirmClickListener((fincasysDialog1) -> {

            confirmExit(fincasysDialog1);
        });
        fincasysDialog.show();

    }

    /**
     * Abandons the game. Every persisted key for the room, ticket, tallies and question number is
     * reset, the sounds are stopped and the timers cancelled. saveTicketDetails is set to null
     * before finish() so that onPause, which runs while finishing, takes its clearing branch
     * instead of storing the ticket again.
     */
    private void confirmExit(FincasysDialog dialog) {
        preferenceManager.setKeyValueString(VariableBag.ROOM_ID,"0");
        // With TicketGenerate false, the next init takes the fresh-join path.
        preferenceManager.setKeyValueBoolean("TicketGenerate",false);
        preferenceManager.setArrayListModelSaveTicketDetails("saveTicketDetails",new ArrayList<SaveTicketDetails>());
        preferenceManager.setKeyValueInt("click_count",0);
        preferenceManager.setKeyValueInt("fist_two_line",0);
        preferenceManager.setKeyValueInt("last_two_line",0);
        preferenceManager.setKeyValueInt("middleline",0);
        preferenceManager.setKeyValueInt("QuesCounter",0);
        preferenceManager.setKeyValueString("RoomNo","0");
        preferenceManager.setKeyValueString("RoomId","0");
        preferenceManager.setKeyValueString("StageTicketAns","0");
        preferenceManager.setKeyValueString("StageId","0");
        preferenceManager.setArrayListModelSaveTicketDetails("saveTicketDetails",new ArrayList<SaveTicketDetails>());
        try {
            if (questionSound != null) {
                if (questionSound.isPlaying()) {
                    questionSound.stop();
                }
            }
            if (ansSound != null) {
                if (ansSound.isPlaying()) {
                    ansSound.stop();
                }
            }

            if (GameTimerCountDown != null) {
                GameTimerCountDown.cancel();
            }

            if (IntarvalTimerCountDown != null) {
                IntarvalTimerCountDown.cancel();
            }
            if (GameWillStartCountDown != null) {
                GameWillStartCountDown.cancel();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        saveTicketDetails=null;
        finish();
    }

    /**
     * Checks a claim against the local tallies before anything is sent. liveClaimType picks the
     * test: 1 needs click_count equal to 5, 2 needs fist_two_line equal to 6, 3 needs middleline
     * equal to 3, 4 needs last_two_line equal to 6, 5 needs check_four_corner, and 6 needs
     * click_count equal to 15. A failing test shows the invalid-claim message, and an unknown type
     * does nothing.
     */
    public void ClaimTicket(int liveClaimType, String ticketNo, int claimCount) {
        Tools.log("## click_count:", String.valueOf(click_count));
        Tools.log("## first:", String.valueOf(click_count));
        Tools.log("## click_count:", String.valueOf(click_count));
        Tools.log("## click_count:", String.valueOf(click_count));
        Tools.log("## click_count:", String.valueOf(click_count));
        Tools.log("## click_count:", String.valueOf(click_count));
        switch (liveClaimType) {
            case 1:
                if (click_count == 5) {
                    SendClaim(game.getRoomId(), String.valueOf(liveClaimType), preferenceManager.getRegisteredUserId(), ticketNo, claimCount);
                } else {
                    Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("sorry_invalid_claim"), VariableBag.ERROR);
                }
                break;
            case 2:
                // Rows One and Two hold six answer cells between them, so 6 means both rows are
                // fully marked.
                if (fist_two_line == 6) {
                    SendClaim(game.getRoomId(), String.valueOf(liveClaimType), preferenceManager.getRegisteredUserId(), ticketNo, claimCount);
                } else {
                    Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("sorry_invalid_claim"), VariableBag.ERROR);
                }
                break;
            case 3:
                // Row Three holds three answer cells.
                if (middleline == 3) {
                    SendClaim(game.getRoomId(), String.valueOf(liveClaimType), preferenceManager.getRegisteredUserId(), ticketNo, claimCount);
                } else {
                    Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("sorry_invalid_claim"), VariableBag.ERROR);
                }
                break;
            case 4:
                if (last_two_line == 6) {
                    SendClaim(game.getRoomId(), String.valueOf(liveClaimType), preferenceManager.getRegisteredUserId(), ticketNo, claimCount);
                } else {
                    Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("sorry_invalid_claim"), VariableBag.ERROR);
                }
                break;
            case 5:
                if (check_four_corner()) {
                    SendClaim(game.getRoomId(), String.valueOf(liveClaimType), preferenceManager.getRegisteredUserId(), ticketNo, claimCount);
                } else {
                    Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("sorry_invalid_claim"), VariableBag.ERROR);
                }
                break;
            case 6:
                // Fifteen is every answer cell: five rows of three.
                if (click_count == 15) {
                    SendClaim(game.getRoomId(), String.valueOf(liveClaimType), preferenceManager.getRegisteredUserId(), ticketNo, claimCount);
                } else {
                    Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("sorry_invalid_claim"), VariableBag.ERROR);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Posts the claim with the room id and claim type, plus the society, user, name and language
     * values from preferences, while the loading indicator is shown. A success status plays the
     * claim sound in the foreground, shows the server message and refreshes the rules grid through
     * GetRules; any other status shows the message as an error.
     */
    public void SendClaim(String s_RoomId,String s_LiveClaimType,String s_registrationId,String s_TicketNo,int s_ClaimCount){




        // Shown before the request and hidden in both onError and onNext.
        tools.showLoading();
            call.claimTicket("claimTicket",preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),s_RoomId,preferenceManager.getUserName(),s_LiveClaimType,preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tools.stopLoading();
                        Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                    }

                    @Override
                    public void onNext(String s) {

                        try {
                            Gson gson = new Gson();
                            CommonResponse commonResponse = gson.fromJson(GzipUtils.decrypt(s), CommonResponse.class);

                            tools.stopLoading();

                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {

                                try {
                                    // Any exception from the claim sound is caught, so the success
                                    // message and the rules refresh still happen.
                                    if (AppLevel.isAppInForeground()) {
                                        claimSound.start();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                Tools.toast(TicketViewActivity.this,commonResponse.getMessage(), VariableBag.SUCCESS);
                                GetRules();

                            } else {
                                Tools.toast(TicketViewActivity.this, commonResponse.getMessage(), VariableBag.ERROR);
                            }

                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
     }






     /**
      * Posts through runOnUiThread, so callers on other threads can raise a join notice.
      */
     public void ToastJoinName(String claimName){

        runOnUiThread(()-> showJoinName(claimName));

    }
     /**
      * Same posting pattern for a claim-winner notice, which also refreshes the rules grid.
      */
     public void ToastClaimWinnerName(String claimName){
        runOnUiThread(()-> showClaimWinnerName(claimName));

    }

    private void showJoinName(String s) {

        Tools.toast(TicketViewActivity.this,s, VariableBag.INFO);


    }


    private void showClaimWinnerName(String s){
        GetRules();
        Tools.toast(TicketViewActivity.this,s, VariableBag.INFO);
    }

    /**
     * Shows one rule's winners in a three-column dialog; a null or empty list shows nothing. The
     * dialog is a local variable, separate from the countdown field of the same name, so onPause
     * does not cancel it.
     */
    public void ShowWinnerList(List<HousieRulesResponse.RulewinnerList> rulewinnerList,String ruleName) {

        if (rulewinnerList != null && rulewinnerList.size() > 0) {

            Tools.log("##", "will start" + CountDownForStart);
            Dialog dialog2 = null;
            dialog2 = new Dialog(TicketViewActivity.this);
            dialog2.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog2.setCancelable(false);
            dialog2.setContentView(R.layout.dialog_housie_rules_winner);
            TextView txt_ruleName = dialog2.findViewById(R.id.txt_rule_name);
            RecyclerView winnerList = dialog2.findViewById(R.id.winner_list);
            ImageView btn_cancel = dialog2.findViewById(R.id.btn_cancel);
            txt_ruleName.setText(""+ruleName);
            winnerList.setHasFixedSize(true);
            winnerList.setLayoutManager(new GridLayoutManager(TicketViewActivity.this, 3));
            RulesWinnerListAdapter RulesAdapter = new RulesWinnerListAdapter(TicketViewActivity.this, rulewinnerList);
            winnerList.setAdapter(RulesAdapter);
            // The lambda needs an effectively final reference, and dialog2 is assigned twice,
            // hence the copy.
            Dialog finalDialog = dialog2;
            btn_cancel.setOnClickListener(v -> {
                        finalDialog.dismiss();
                    }
            );
            dialog2.show();

        }
    }


    /**
     * Prepares the grid and starts either the resume path or the fresh-join path, but only while
     * the app is in the foreground. TicketGenerate is cleared before GameResume runs. onPause sets
     * it again while saved ticket entries exist, and readTicket sets it when it lays out a ticket.
     */
    public void init() {

        // Read before the foreground check, so the field matches the preference even when nothing
        // else runs.
        GameResume = preferenceManager.getKeyValueBoolean("TicketGenerate");
        if (AppLevel.isAppInForeground()) {
            Tools.log("##7655",""+QuesCounter);
            // The loader stays up until a rules reply succeeds or onPause hides it.
            tools.showLoading();
            ruleRecycler.setHasFixedSize(true);
            ruleRecycler.setLayoutManager(new GridLayoutManager(this, 3));
            joinRoomUserList.setHasFixedSize(true);
            joinRoomUserList.setLayoutManager(new LinearLayoutManager(this));

            // All twenty cells share this activity as their listener; onClick tells them apart by
            // view id.
            OneOfOne.setOnClickListener(this);
            OneOfTwo.setOnClickListener(this);
            OneOfThree.setOnClickListener(this);
            OneOfFour.setOnClickListener(this);
            TwoOfOne.setOnClickListener(this);
            TwoOfTwo.setOnClickListener(this);
            TwoOfThree.setOnClickListener(this);
            TwoOfFour.setOnClickListener(this);
            ThreeOfOne.setOnClickListener(this);
            ThreeOfTwo.setOnClickListener(this);
            ThreeOfThree.setOnClickListener(this);
            ThreeOfFour.setOnClickListener(this);
            FourOfOne.setOnClickListener(this);
            FourOfTwo.setOnClickListener(this);
            FourOfThree.setOnClickListener(this);
            FourOfFour.setOnClickListener(this);
            FiveOfOne.setOnClickListener(this);
            FiveOfTwo.setOnClickListener(this);
            FiveOfThree.setOnClickListener(this);
            FiveOfFour.setOnClickListener(this);
            // Fresh row lists: readTicket and Line2 to Line5 only append to them.
            list1 = new ArrayList<>();
            list2 = new ArrayList<>();
            list3 = new ArrayList<>();
            list4 = new ArrayList<>();
            list5 = new ArrayList<>();
            Tools.log("##705",QuesCounter+"");
            if (GameResume) {
                preferenceManager.setKeyValueBoolean("TicketGenerate",false);
                GameResume();
                GetJoinUsers();
            } else {
                GetTicketData();
                GetRules();
                GetJoinUsers();
            }
        }
    }

    /**
     * Ends play and opens HousieWinnerActivity for this room. The isFinishing guard means only the
     * first call after the game ends does the hand-off, even if both the closing timer and a
     * game-over reply arrive.
     */
    public void gameoverScreen() {
        if (!isFinishing()) {
            try {
                // The static handle set in onCreate is cleared before leaving.
                Delegate.ticketViewActivity = null;
                if (GameTimerCountDown != null) {
                    GameTimerCountDown.cancel();
                }
                if (IntarvalTimerCountDown != null) {
                    IntarvalTimerCountDown.cancel();
                }
                if (LastTimerCountDown != null) {
                    LastTimerCountDown.cancel();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The resume state is reset and saveTicketDetails set to null, so the onPause caused
            // by finish() does not store the ticket again.
            preferenceManager.setKeyValueString(VariableBag.ROOM_ID,"0");
            preferenceManager.setKeyValueBoolean("TicketGenerate",false);
            saveTicketDetails=null;
            // The winner screen receives the room id, the game name as topic, a "date time"
            // string, the source tag TicketView and a sound flag.
            Intent intent = new Intent(TicketViewActivity.this, HousieWinnerActivity.class);
            intent.putExtra("room_id",game.getRoomId());
            intent.putExtra("topic",game.getGameName());
            intent.putExtra("gameDate",game.getGameDate()+" "+game.getGameTime());
            intent.putExtra("from","TicketView");
            intent.putExtra("sound",true);
            startActivity(intent);
            Delegate.ticketViewActivity = null;
            finish();
        }

    }



    /**
     * Shows question mQuesCounter on the UI thread, so it can be called from any thread.
     */
    public void readQuestion(int mQuesCounter) {

        runOnUiThread(()-> showQuestion(mQuesCounter));
    }

    /**
     * Starts a question phase. The ticket is unlocked, the previous answer hidden, the flag set to
     * INT_ANSWER_FLAG and the interval timer started. The question at mQuesCounter − 1 is shown,
     * and its trimmed answer is loaded into the hidden Ans, so onClick compares taps against it
     * during this phase.
     */
    private void showQuestion(int mQuesCounter){

        try {
            // Unlocks for the new phase by clearing both the mark lock and the wrong-tap overlay.
            ClickDisable=false;
            Ticketdisable.setVisibility(View.GONE);
            Ans.clearAnimation();
            Ans.setVisibility(View.GONE);
            // Set before the timer starts; InterValTimerStart reads it when that timer ends.
            que_ans_flag=VariableBag.INT_ANSWER_FLAG;
            InterValTimerStart();
            if (questions != null && questions.size() > 0) {
                QuesCounter = mQuesCounter;
                // The question tone plays only in the foreground.
                if (AppLevel.isAppInForeground()) {
                    questionSound.start();
                }
                // Saved so GetData can restore the question number after a restart.
                preferenceManager.setKeyValueInt("QuesCounter",QuesCounter);
                Qus.setVisibility(View.VISIBLE);
                Qus.startAnimation(blink);
                // QuesCounter is one-based, so question 1 is entry 0.
                Qus.setText(questions.get(QuesCounter - 1).getQuestion());
                // A null answer leaves the previous Ans text in place.
                if (questions.get(QuesCounter - 1).getAnswer() != null) {
                    Ans.setText(questions.get(QuesCounter - 1).getAnswer().trim());
                }
            } else {
                // With no questions loaded, the player is told to rejoin.
                Toast.makeText(TicketViewActivity.this, "Please ReJoin The Room ...", Toast.LENGTH_SHORT).show();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reveals the answer to question mQuesCounter on the UI thread and advances QuesCounter. The
     * ticket is unlocked, the flag set to INT_QUESTION_FLAG and a new interval started. When this
     * was the last answer, a closing timer of the same length runs alongside it and ends the game.
     */
    public void readAnswer(int mQuesCounter) {
        runOnUiThread(new Runnable() {
            public void run() {
                try {
                    if (questions != null && questions.size() > 0) {
                        Qus.setVisibility(View.GONE);
                        // The answer tone starts only if it is not already playing and the app is
                        // in the foreground.
                        if (ansSound != null) {
                            if (!ansSound.isPlaying()) {
                                try {
                                    if (AppLevel.isAppInForeground()) {
                                        ansSound.start();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                        // The answer for question mQuesCounter is entry mQuesCounter − 1, e.g.
                        // question 3 reads index 2.
                        Ans.setText(questions.get(mQuesCounter-1).getAnswer().trim());
                        ClickDisable=false;
                        Ticketdisable.setVisibility(View.GONE);
                        Ans.setVisibility(View.VISIBLE);
                        Ans.startAnimation(zoomIn);
                        // The field is advanced from its own value, not from mQuesCounter; every
                        // shown caller passes QuesCounter, so the two agree.
                        QuesCounter =QuesCounter + 1;

                        que_ans_flag=VariableBag.INT_QUESTION_FLAG;
                        InterValTimerStart();
                        // After the last answer, e.g. the 10th of 10, QuesCounter is 11 = size +
                        // 1. The label keeps "10 / 10", and the closing timer takes over from the
                        // interval loop.
                        if ((questions.size() + 1) == QuesCounter) {
                            txtQusCounter.setText((QuesCounter - 1) + " / " + questions.size());
                            LastTimerCountDown = null;
                            // Mirrors the interval display. At zero it pauses the sounds, cancels
                            // the other timers and calls gameoverScreen.
                            LastTimerCountDown = new CountDownTimer(IntervalTimer * 1000, 1000) {
                                public void onTick(long millisUntilFinished) {
                                    if (!isFinishing()) {
                                        int progress = (int) ((int) (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60));
                                        timeSeekBar.setProgress(progress);
                                        String text1 = String.format(Locale.getDefault(), "%02d",
                                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
                                        tvSeconds.setText(text1);
                                    }
                                }

                                public void onFinish() {
                                    if (!isFinishing()) {
                                        try {
                                            if (questionSound != null) {
                                                if (questionSound.isPlaying()) {
                                                    questionSound.pause();
                                                }
                                            }
                                            if (ansSound != null) {
                                                if (ansSound.isPlaying()) {
                                                    ansSound.pause();
                                                }
                                            }


                                            if (GameTimerCountDown != null) {
                                                GameTimerCountDown.cancel();
                                            }

                                            if (IntarvalTimerCountDown != null) {
                                                IntarvalTimerCountDown.cancel();
                                            }
                                            if (GameWillStartCountDown != null) {
                                                GameWillStartCountDown.cancel();
                                            }

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        gameoverScreen();
                                    }
                                }
                            }.start();
                        }
                    } else {
                        Toast.makeText(TicketViewActivity.this, "Please ReJoin The Room ...", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }



    /**
     * Handles a tap on any ticket cell. While Ans is empty, nothing is marked. If a mark was
     * already made this phase and the overlay is hidden, the tap only shows a wait message.
     * Otherwise a cell whose text equals Ans is marked once: its guard becomes 1, click_count and
     * its row-group tally rise and are saved, the cell gets the clicked background, and its
     * saveTicketDetails entry is replaced. A non-matching tap while que_ans_flag equals
     * INT_ANSWER_FLAG locks the ticket with the overlay.
     */
    @Override
    public void onClick(View view) {

        // An empty Ans leaves nothing to compare with, so the tap is only logged.
        if(Ans.getText().toString().equals("")){
            Tools.log("@@","onClick: "+Ans.getText().toString() );
        }else {
            // The wait message covers only the lock set by a successful mark, where the overlay
            // stays hidden. With the overlay visible, the tap falls through to the switch.
            if (ClickDisable && Ticketdisable.getVisibility() == View.GONE) {
                Tools.toast(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("wait_for_next_question"), VariableBag.ERROR);
            } else {
                Tools.log("##132",""+que_ans_flag);
                switch (view.getId()) {
                    // Row One feeds fist_two_line together with row Two.
                    case R.id.One_Of_One:
                        if (OneOfOne.getText().toString().equals(
                                Ans.getText().toString())) {
                            // Only the first match of a cell counts. A later matching tap on a
                            // marked cell does nothing here and leaves ClickDisable unchanged.
                            if (OneOfOneCount == 0) {
                                OneOfOneCount = 1;
                                click_count++;
                                fist_two_line++;
                                OneOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                OneOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("fist_two_line",fist_two_line);
                                // Removing and then adding at the same index swaps in the new
                                // entry while keeping all twenty entries in cell order.
                                saveTicketDetails.remove(0);
                                saveTicketDetails.add(0,new SaveTicketDetails(R.id.One_Of_One,true,OneOfOneCount, OneOfOne.getText().toString(),false));
                                // One mark per phase: until showQuestion or readAnswer runs, the
                                // next tap only gets the wait message.
                                ClickDisable = true;
                            }
                        }else {
                            // A wrong tap locks the ticket only while the flag holds the value
                            // showQuestion sets; otherwise it is ignored.
                            if(que_ans_flag==VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.One_Of_Two:
                        if (OneOfTwo.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (OneOfTwoCount == 0) {
                                OneOfTwoCount = 1;
                                click_count++;
                                fist_two_line++;
                                OneOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                OneOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(1);
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("fist_two_line",fist_two_line);
                                saveTicketDetails.add(1,new SaveTicketDetails(R.id.One_Of_Two,true,OneOfTwoCount, OneOfTwo.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }else {
                            if(que_ans_flag==VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }

                        }
                        break;
                    case R.id.One_Of_Three:
                        if (OneOfThree.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (OneOfThreeCount == 0) {
                                OneOfThreeCount = 1;
                                click_count++;
                                fist_two_line++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("fist_two_line",fist_two_line);
                                OneOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                OneOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(2);
                                saveTicketDetails.add(2,new SaveTicketDetails(R.id.One_Of_Three,true,OneOfThreeCount,OneOfThree.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }else {
                            if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }

                        }
                        break;
                    case R.id.One_Of_Four:
                        if (OneOfFour.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (OneofFourCount == 0) {
                                OneofFourCount = 1;
                                click_count++;
                                fist_two_line++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("fist_two_line",fist_two_line);
                                OneOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                OneOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(3);
                                saveTicketDetails.add(3,new SaveTicketDetails(R.id.One_Of_Four,true,OneofFourCount,OneOfFour.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }
                        else {
                            if(que_ans_flag==VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    // Row Two still feeds fist_two_line, sharing it with row One; its entries
                    // start at index 4.
                    case R.id.Two_Of_One:
                        if (TwoOfOne.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (TwoOfOneCount == 0) {
                                TwoOfOneCount = 1;
                                click_count++;
                                fist_two_line++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("fist_two_line",fist_two_line);
                                TwoOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                TwoOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(4);
                                saveTicketDetails.add(4,new SaveTicketDetails(R.id.Two_Of_One,true,TwoOfOneCount,TwoOfOne.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }else {
                            if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }

                        }
                        break;
                    case R.id.Two_Of_Two:
                        if (TwoOfTwo.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (TwoOfTwoCount == 0) {
                                TwoOfTwoCount = 1;
                                click_count++;
                                fist_two_line++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("fist_two_line",fist_two_line);
                                TwoOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                TwoOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(5);
                                saveTicketDetails.add(5,new SaveTicketDetails(R.id.Two_Of_Two,true,TwoOfTwoCount,TwoOfTwo.getText().toString(),false));
                                Tools.log("##","TwoOfTwo Click");
                                ClickDisable = true;
                                }
                            }
                        else {
                            if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                            ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                        }
                        break;
                    case R.id.Two_Of_Three:
                        if (TwoOfThree.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (TwoOfThreeCount == 0) {
                                TwoOfThreeCount = 1;
                                click_count++;
                                fist_two_line++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("fist_two_line",fist_two_line);
                                TwoOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                TwoOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(6);
                                saveTicketDetails.add(6,new SaveTicketDetails(R.id.Two_Of_Three,true,TwoOfThreeCount,TwoOfThree.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }
                        else {
                            if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                            }
                    }
                        break;
                    case R.id.Two_Of_Four:
                        if (TwoOfFour.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (TwoOfFourCount == 0) {
                                TwoOfFourCount = 1;
                                click_count++;
                                fist_two_line++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("fist_two_line",fist_two_line);
                                TwoOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                TwoOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(7);
                                saveTicketDetails.add(7,new SaveTicketDetails(R.id.Two_Of_Four,true,TwoOfFourCount,TwoOfFour.getText().toString(),false));
                                ClickDisable = true;
                            }

                        }
                        else {
                        if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                            ClickDisable = true;
                            Ticketdisable.setVisibility(View.VISIBLE);
                        }
                    }
                        break;
                    // Row Three feeds middleline; its entries are 8 to 11.
                    case R.id.Three_Of_One:
                        if (ThreeOfOne.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (ThreeOfOneCount == 0) {
                                ThreeOfOneCount = 1;
                                click_count++;
                                middleline++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("middleline",middleline);
                                ThreeOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                ThreeOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(8);
                                saveTicketDetails.add(8,new SaveTicketDetails(R.id.Three_Of_One,true,ThreeOfOneCount,ThreeOfOne.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }
                        else {
                        if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                            ClickDisable = true;
                            Ticketdisable.setVisibility(View.VISIBLE);
                        }
                    }
                        break;
                    case R.id.Three_Of_Two:
                        if (ThreeOfTwo.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (ThreeOfTwoCount == 0) {
                                ThreeOfTwoCount = 1;
                                click_count++;
                                middleline++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("middleline",middleline);
                                ThreeOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                ThreeOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(9);
                                saveTicketDetails.add(9,new SaveTicketDetails(R.id.Three_Of_Two,true,ThreeOfTwoCount,ThreeOfTwo.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }
                        else {
                        if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                            ClickDisable = true;
                            Ticketdisable.setVisibility(View.VISIBLE);
                        }
                    }
                        break;
                    case R.id.Three_Of_Three:
                        if (ThreeOfThree.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (ThreeOfThreeCount == 0) {
                                ThreeOfThreeCount = 1;
                                click_count++;
                                middleline++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("middleline",middleline);
                                ThreeOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                ThreeOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(10);
                                saveTicketDetails.add(10,new SaveTicketDetails(R.id.Three_Of_Three,true,ThreeOfThreeCount,ThreeOfThree.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }else {
                        if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                            ClickDisable = true;
                            Ticketdisable.setVisibility(View.VISIBLE);
                        }
                    }
                        break;
                    case R.id.Three_Of_Four:
                        if (ThreeOfFour.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (ThreeOfFourCount == 0) {
                                ThreeOfFourCount = 1;
                                click_count++;
                                middleline++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("middleline",middleline);
                                ThreeOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                ThreeOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(11);
                                saveTicketDetails.add(11,new SaveTicketDetails(R.id.Three_Of_Four,true,ThreeOfFourCount,ThreeOfFour.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }
                        else {
                         if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                             ClickDisable = true;
                             Ticketdisable.setVisibility(View.VISIBLE);
                         }
                     }
                        break;
                    // Rows Four and Five feed last_two_line; row Four's entries are 12 to 15.
                    case R.id.Four_Of_One:
                        if (FourOfOne.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (FourOfOneCount == 0) {
                                FourOfOneCount = 1;
                                click_count++;
                                last_two_line++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("last_two_line",last_two_line);
                                FourOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FourOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(12);
                                saveTicketDetails.add(12,new SaveTicketDetails(R.id.Four_Of_One,true,FourOfOneCount,FourOfOne.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }
                        else {
                        if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                            ClickDisable = true;
                            Ticketdisable.setVisibility(View.VISIBLE);
                        }
                    }
                        break;
                    case R.id.Four_Of_Two:
                        if (FourOfTwo.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (FourOfTwoCount == 0) {
                                FourOfTwoCount = 1;
                                click_count++;
                                last_two_line++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("last_two_line",last_two_line);
                                FourOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FourOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(13);
                                saveTicketDetails.add(13,new SaveTicketDetails(R.id.Four_Of_Two,true,FourOfTwoCount,FourOfTwo.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }
                        else {
                        if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                            ClickDisable = true;
                            Ticketdisable.setVisibility(View.VISIBLE);
                        }
                    }
                        break;
                    case R.id.Four_Of_Three:
                        if (FourOfThree.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (FourOfThreeCount == 0) {
                                FourOfThreeCount = 1;
                                click_count++;
                                last_two_line++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("last_two_line",last_two_line);
                                FourOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FourOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(14);
                                saveTicketDetails.add(14,new SaveTicketDetails(R.id.Four_Of_Three,true,FourOfThreeCount,FourOfThree.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }else {
                        if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                            ClickDisable = true;
                            Ticketdisable.setVisibility(View.VISIBLE);
                        }
                    }
                        break;
                    case R.id.Four_Of_Four:
                        if (FourOfFour.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (FourOfFourCount == 0) {
                                FourOfFourCount = 1;
                                click_count++;
                                last_two_line++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("last_two_line",last_two_line);
                                FourOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FourOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(15);
                                saveTicketDetails.add(15,new SaveTicketDetails(R.id.Four_Of_Four,true,FourOfFourCount,FourOfFour.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }
                        else {
                        if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                            ClickDisable = true;
                            Ticketdisable.setVisibility(View.VISIBLE);
                        }
                    }
                        break;
                    // Row Five shares last_two_line with row Four; its entries are 16 to 19.
                    case R.id.Five_Of_One:
                        if (FiveOfOne.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (FiveOfOneCount == 0) {
                                FiveOfOneCount = 1;
                                click_count++;
                                last_two_line++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("last_two_line",last_two_line);
                                FiveOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FiveOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(16);
                                saveTicketDetails.add(16,new SaveTicketDetails(R.id.Five_Of_One,true,FiveOfOneCount,FiveOfOne.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }
                        else {
                         if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                             ClickDisable = true;
                             Ticketdisable.setVisibility(View.VISIBLE);
                         }
                     }
                        break;
                    case R.id.Five_Of_Two:
                        if (FiveOfTwo.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (FiveOfTwoCount == 0) {
                                FiveOfTwoCount = 1;
                                click_count++;
                                last_two_line++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("last_two_line",last_two_line);
                                FiveOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FiveOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(17);
                                saveTicketDetails.add(17,new SaveTicketDetails(R.id.Five_Of_Two,true,FiveOfTwoCount,FiveOfTwo.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }else {
                                if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                                ClickDisable = true;
                                Ticketdisable.setVisibility(View.VISIBLE);
                                }

                        }
                        break;
                    case R.id.Five_Of_Three:
                        if (FiveOfThree.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (FiveOfThreeCount == 0) {
                                FiveOfThreeCount = 1;
                                click_count++;
                                last_two_line++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("last_two_line",last_two_line);
                                FiveOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FiveOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(18);
                                saveTicketDetails.add(18,new SaveTicketDetails(R.id.Five_Of_Three,true,FiveOfThreeCount,FiveOfThree.getText().toString(),false));
                                ClickDisable = true;
                            }
                        }
                        else {
                        if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                            ClickDisable = true;
                            Ticketdisable.setVisibility(View.VISIBLE);
                        }
                    }
                        break;
                    case R.id.Five_Of_Four:
                        if (FiveOfFour.getText().toString().equals(
                                Ans.getText().toString())) {
                            if (FiveOfFourCount == 0) {
                                FiveOfFourCount = 1;
                                click_count++;
                                last_two_line++;
                                preferenceManager.setKeyValueInt("click_count",click_count);
                                preferenceManager.setKeyValueInt("last_two_line",last_two_line);
                                FiveOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
                                FiveOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
                                saveTicketDetails.remove(19);
                                saveTicketDetails.add(19,new SaveTicketDetails(R.id.Five_Of_Four,true,FiveOfFourCount,FiveOfFour.getText().toString(),false));
                                ClickDisable = true;
                            }
                        } else {
                             if(que_ans_flag== VariableBag.INT_ANSWER_FLAG) {
                              ClickDisable = true;
                              Ticketdisable.setVisibility(View.VISIBLE);
                             }
                        }
                        break;
                }
            }
        }
    }


    /**
     * Builds the screen and starts the flow. requestWindowFeature comes before setContentView, and
     * ButterKnife.bind runs before any bound view is touched. The window flags turn the screen on,
     * keep it on, show it over the lock screen, dismiss the keyguard and go full screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_ticket_view);
        ButterKnife.bind(this);
        // Both animations are loaded once and replayed on every phase.
        zoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.bounce_one);
        blink = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up_in);
        preferenceManager = new PreferenceManager(TicketViewActivity.this);
        // Labels come from string keys looked up through PreferenceManager.getJSONKeyStringObject.
        tvHousieOver.setText(preferenceManager.getJSONKeyStringObject("housie_is_over_thank_you_for_playing"));
        tvSecondsTitle.setText(preferenceManager.getJSONKeyStringObject("seconds"));
        tv_player.setText(preferenceManager.getJSONKeyStringObject("players"));
        tv_claim.setText(preferenceManager.getJSONKeyStringObject("claim"));
        tvClaimTicket.setText(preferenceManager.getJSONKeyStringObject("claim_for_your_ticket"));
        tv_later_ans.setText(preferenceManager.getJSONKeyStringObject("after_answer_come_ticket_is_enable"));
        // Initial prompt in Ans; showQuestion replaces it once a question is shown.
        Ans.setText(preferenceManager.getJSONKeyStringObject("questions_and_answers_will_appear_here"));
        // The service is built from the stored base URL, API key and user id, plus a value
        // Tools.getCurrentPassword derives from the society id, user id and stored mobile number.
        call = RestClient.createService(RestCall.class,preferenceManager.getBaseUrl(),preferenceManager.getApiKey(),preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),preferenceManager.getRegisteredUserId(),preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(TicketViewActivity.this);
        bundle = getIntent().getExtras();
        // Max 15 with progress 0; the interval timers later set the progress to the remaining
        // seconds.
        timeSeekBar.setMax(15);
        timeSeekBar.setProgress(0);
        timeSeekBar.setOnSeekBarChangeListener(null);
        timeSeekBar.setIsTouchEnabled(false);
        // The players are created once here and reused for every phase.
        ansSound = MediaPlayer.create(this, R.raw.answertoneforhousie);
        questionSound = MediaPlayer.create(this, R.raw.juntos);
        claimSound = MediaPlayer.create(this, R.raw.mario_up);
        // Static handle through which code holding Delegate can reach this screen; gameoverScreen
        // clears it.
        Delegate.ticketViewActivity = TicketViewActivity.this;

        ViewUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.END);
                GetJoinUsers();
            }
        });

        // Tapping the player strip does the same as the user icon.
        lin_plyer_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.END);
                GetJoinUsers();
            }
        });

        // Without extras there is no game, so init is skipped. On API 33 and later the typed
        // getSerializable overload is used.
        if (bundle != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                game = (HousieGameInfoResponse.Game) bundle.getSerializable(
                        "game_data",
                        HousieGameInfoResponse.Game.class);
            } else {
                game = (HousieGameInfoResponse.Game) bundle.getSerializable("game_data");
            }
            init();
        }

        PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        // On Android M and later the keyguard is also disabled through a KeyguardLock.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            KeyguardManager keyguardManager = (KeyguardManager) this.getSystemService(Context.KEYGUARD_SERVICE);
            KeyguardManager.KeyguardLock lock = keyguardManager.newKeyguardLock("keyguard");
            lock.disableKeyguard();
        }
        // System back goes through the same confirmation as the toolbar arrow.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showAlertForExit();
            }
        });
    }

    /**
     * Leaving the screen always ends this activity. While the app is in the foreground, the sounds
     * are stopped, the timers cancelled, the dialogs closed and the loader hidden. If ticket
     * entries exist, the room id and TicketGenerate are stored and the entries passed to
     * SaveDataBackground, so the next init resumes; otherwise the room and flag are cleared.
     */
    @Override
    public void onPause() {
        if (AppLevel.isAppInForeground()) {
            try {
                if (questionSound != null) {
                    questionSound.stop();
                }
                if (ansSound != null) {
                    ansSound.stop();
                }
                if (GameTimerCountDown != null) {
                    GameTimerCountDown.cancel();
                    GameTimerCountDown = null;
                }

                if (IntarvalTimerCountDown != null) {
                    IntarvalTimerCountDown.cancel();
                }
                if (GameWillStartCountDown != null) {
                    GameWillStartCountDown.cancel();
                }
                if (dialog2 != null) {
                    dialog2.cancel();
                }

                if (fincasysDialog != null) {
                    fincasysDialog.dismiss();
                }

                if (tools != null) {
                    tools.stopLoading();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // confirmExit and gameoverScreen set the list to null first, which sends them into the
        // clearing branch.
        if (saveTicketDetails != null && saveTicketDetails.size()>0) {
            preferenceManager.setKeyValueString(VariableBag.ROOM_ID,game.getRoomId());
            preferenceManager.setKeyValueBoolean("TicketGenerate",true);
            // The current entries are passed to SaveDataBackground, started with a null argument.
            new SaveDataBackground(saveTicketDetails,TicketViewActivity.this).execute(null);
            // Both branches call finish(), so this screen never outlives a pause; the next visit
            // builds a new one that resumes through TicketGenerate.
            finish();
        }else {
            GameWillStartCountDown = null;
            preferenceManager.setKeyValueString(VariableBag.ROOM_ID,"0");
            preferenceManager.setKeyValueBoolean("TicketGenerate",false);
            finish();
        }

        super.onPause();
    }

    /**
     * Acts only when no saved ticket is flagged. In the foreground it drops the timer references
     * and resets the seek bar as onCreate does. GameResume runs from here only if the flag reads
     * true on the second read inside that branch.
     */
    @Override
    public void onResume() {
        GameResume = preferenceManager.getKeyValueBoolean("TicketGenerate");
        if(!GameResume){
            if (AppLevel.isAppInForeground()) {
                GameTimerCountDown = null;
                IntarvalTimerCountDown = null;


                if (timeSeekBar != null) {
                    timeSeekBar.setProgress(0);
                    timeSeekBar.setMax(15);
                    timeSeekBar.setProgress(0);
                    timeSeekBar.setOnSeekBarChangeListener(null);
                    timeSeekBar.setIsTouchEnabled(false);
                }
                GameResume = preferenceManager.getKeyValueBoolean("TicketGenerate");
                if (GameResume) {
                    try {


                        GameResume();
                    } catch (Exception e) {
                        Tools.log("##735",e.getMessage());
                    }
                }

            } else {
                Tools.log("##765",""+QuesCounter);
                Tools.log("##745",    "e.getMessage()");
            }

        }

        super.onResume();
    }

    /**
     * Pauses any playing sound and cancels the game clock and interval timer; the closing and
     * pre-start timers are not touched here.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (questionSound != null) {
            if (questionSound.isPlaying()) {
                questionSound.pause();
            }
        }
        if (ansSound != null) {
            if (ansSound.isPlaying()) {
                ansSound.pause();
            }
        }
        try {
            if (GameTimerCountDown != null) {
                GameTimerCountDown.cancel();
                GameTimerCountDown = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (IntarvalTimerCountDown != null) {
                IntarvalTimerCountDown.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for fresh rules and opens the claim sheet fully; the sheet opens before the reply
     * arrives.
     */
    @OnClick(R.id.fab)
    public void onClickFloatingActionButton() {
        GetRules();
        bottomsheetClaimTicketRule = BottomSheetBehavior.from(claimruelbottomsheet);
        bottomsheetClaimTicketRule.setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    /**
     * Collapses the claim sheet.
     */
    @OnClick(R.id.cancel_btn)
    public void oncancel_btn() {
        bottomsheetClaimTicketRule = BottomSheetBehavior.from(claimruelbottomsheet);
        bottomsheetClaimTicketRule.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Lays out a fresh ticket from the joinRoom answers. The answers are split into five rows with
     * one blank each, every row is shuffled on its own, and cell (row, column) takes entry column
     * − 1 of its row list. Each cell adds an entry with false as its second argument to
     * saveTicketDetails, flagged as blank when its text is empty, and blank cells get the logo
     * background. An empty ticket closes the activity with a reconnect message.
     */
    public void readTicket() {
        if (ticketViewLists.size() > 0) {
            // Set before layout, so a pause during play resumes this ticket.
            preferenceManager.setKeyValueBoolean("TicketGenerate",true);
            size = ticketViewLists.size();
            // Number of the twenty cells without an answer, e.g. 15 answers leave 5.
            int blank = 20 - size;
            int no = 0;
            int step = -1;
            diff = blank;
            // each row gets three answers and one blank cell, shuffled below
            if (blank != 0) {
                // step starts at −1 and is pre-incremented, so the rows take answers 0–2, 3–5,
                // 6–8, 9–11 and 12–14 in server order, and i == 3 appends each row's "".
                for (int i = 0; i < 4; i++) {
                    if (i == 3)
                        list1.add("");
                    else {
                        list1.add(ticketViewLists.get(++step).getAnswer());
                        String.valueOf(++no);
                    }
                }
                for (int i = 0; i < 4; i++) {
                    if (i == 3)
                        list2.add("");
                    else {
                        list2.add(ticketViewLists.get(++step).getAnswer());
                        String.valueOf(++no);
                    }
                }
                for (int i = 0; i < 4; i++) {
                    if (i == 3)
                        list3.add("");
                    else {
                        list3.add(ticketViewLists.get(++step).getAnswer());
                        String.valueOf(++no);

                    }
                }
                for (int i = 0; i < 4; i++) {
                    if (i == 3)
                        list4.add("");
                    else {
                        list4.add(ticketViewLists.get(++step).getAnswer());
                        String.valueOf(++no);
                    }
                }
                for (int i = 0; i < 4; i++) {
                    if (i == 3)
                        list5.add("");
                    else {
                        list5.add(ticketViewLists.get(++step).getAnswer());
                        String.valueOf(++no);
                    }
                }
            }

            String.valueOf(no);
            // Each shuffle can move its row's blank to any of the four columns, e.g. [a, b, c, ""]
            // may become [b, "", c, a].
            Random rn1 = new Random();
            Collections.shuffle(list1, rn1);
            Random rn2 = new Random();
            Collections.shuffle(list2, rn2);
            Random rn3 = new Random();
            Collections.shuffle(list3, rn3);
            Random rn4 = new Random();
            Collections.shuffle(list4, rn4);
            Random rn5 = new Random();
            Collections.shuffle(list5, rn5);
            // Cell (row, column) reads its row list at column − 1, e.g. FiveOfThree reads
            // list5.get(2).
            data = list1.get(0);
            if (data != null && !data.isEmpty()) {
                OneOfOne.setText(data);
                // Entries are added at indices 0 through 19 in order, so each cell's entry lands
                // at its own index.
                saveTicketDetails.add(0,new SaveTicketDetails(R.id.One_Of_One,false,OneOfOneCount, OneOfOne.getText().toString(),false));
            } else {
                // A blank cell shows the logo and keeps the text it already has; its entry is
                // flagged blank so Line1 redraws it the same way.
                OneOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(0,new SaveTicketDetails(R.id.One_Of_One,false,OneOfOneCount, OneOfOne.getText().toString(),true));
            }
            data = list1.get(1);
            if (data != null && !data.isEmpty()) {
                OneOfTwo.setText(data);
                saveTicketDetails.add(1,new SaveTicketDetails(R.id.One_Of_Two,false,OneOfTwoCount, OneOfTwo.getText().toString(),false));
            } else {
                OneOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(1,new SaveTicketDetails(R.id.One_Of_Two,false,OneOfTwoCount, OneOfTwo.getText().toString(),true));
            }
            data = list1.get(2);
            if (data != null && !data.isEmpty()) {
                OneOfThree.setText(data);
                saveTicketDetails.add(2,new SaveTicketDetails(R.id.One_Of_Three,false,OneOfThreeCount, OneOfThree.getText().toString(),false));
            } else {
                OneOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(2,new SaveTicketDetails(R.id.One_Of_Three,false,OneOfThreeCount, OneOfThree.getText().toString(),true));
            }
            data = list1.get(3);
            if (data != null && !data.isEmpty()) {
                OneOfFour.setText(data);
                saveTicketDetails.add(3,new SaveTicketDetails(R.id.One_Of_Four,false,OneofFourCount, OneOfFour.getText().toString(),false));
            } else {
                OneOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(3,new SaveTicketDetails(R.id.One_Of_Four,false,OneofFourCount, OneOfFour.getText().toString(),true));
            }
            data = list2.get(0);
            if (data != null && !data.isEmpty()) {
                TwoOfOne.setText(data);
                saveTicketDetails.add(4,new SaveTicketDetails(R.id.Two_Of_One,false,TwoOfOneCount, TwoOfOne.getText().toString(),false));
            } else {
                TwoOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(4,new SaveTicketDetails(R.id.Two_Of_One,false,TwoOfOneCount, TwoOfOne.getText().toString(),true));
            }
            data = list2.get(1);
            if (data != null && !data.isEmpty()) {
                TwoOfTwo.setText(data);
                saveTicketDetails.add(5,new SaveTicketDetails(R.id.Two_Of_Two,false,TwoOfTwoCount, TwoOfTwo.getText().toString(),false));
            } else {
                TwoOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(5,new SaveTicketDetails(R.id.Two_Of_Two,false,TwoOfTwoCount, TwoOfTwo.getText().toString(),true));
            }
            data = list2.get(2);
            if (data != null && !data.isEmpty()) {
                TwoOfThree.setText(data);
                saveTicketDetails.add(6,new SaveTicketDetails(R.id.Two_Of_Three,false,TwoOfThreeCount, TwoOfThree.getText().toString(),false));
            } else {
                TwoOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(6,new SaveTicketDetails(R.id.Two_Of_Three,false,TwoOfThreeCount, TwoOfThree.getText().toString(),true));
            }
            data = list2.get(3);
            if (data != null && !data.isEmpty()) {
                TwoOfFour.setText(data);
                saveTicketDetails.add(7,new SaveTicketDetails(R.id.Two_Of_Four,false,TwoOfFourCount, TwoOfFour.getText().toString(),false));
            } else {
                TwoOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(7,new SaveTicketDetails(R.id.Two_Of_Four,false,TwoOfFourCount, TwoOfFour.getText().toString(),true));
            }
            data = list3.get(0);
            if (data != null && !data.isEmpty()) {
                ThreeOfOne.setText(data);
                saveTicketDetails.add(8,new SaveTicketDetails(R.id.Three_Of_One,false,ThreeOfOneCount, ThreeOfOne.getText().toString(),false));
            } else {
                ThreeOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(8,new SaveTicketDetails(R.id.Three_Of_One,false,ThreeOfOneCount, ThreeOfOne.getText().toString(),true));
            }
            data = list3.get(1);
            if (data != null && !data.isEmpty()) {
                ThreeOfTwo.setText(data);
                saveTicketDetails.add(9,new SaveTicketDetails(R.id.Three_Of_Two,false,ThreeOfTwoCount, ThreeOfTwo.getText().toString(),false));
            } else {
                ThreeOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(9,new SaveTicketDetails(R.id.Three_Of_Two,false,ThreeOfTwoCount, ThreeOfTwo.getText().toString(),true));
            }
            data = list3.get(2);
            if (data != null && !data.isEmpty()) {
                ThreeOfThree.setText(data);
                saveTicketDetails.add(10,new SaveTicketDetails(R.id.Three_Of_Three,false,ThreeOfThreeCount, ThreeOfThree.getText().toString(),false));
            } else {
                ThreeOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(10,new SaveTicketDetails(R.id.Three_Of_Three,false,ThreeOfThreeCount, ThreeOfThree.getText().toString(),true));
            }
            data = list3.get(3);
            if (data != null && !data.isEmpty()) {
                ThreeOfFour.setText(data);
                saveTicketDetails.add(11,new SaveTicketDetails(R.id.Three_Of_Four,false,ThreeOfFourCount, ThreeOfFour.getText().toString(),false));
            } else {
                ThreeOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(11,new SaveTicketDetails(R.id.Three_Of_Four,false,ThreeOfFourCount, ThreeOfFour.getText().toString(),true));
            }
            data = list4.get(0);
            if (data != null && !data.isEmpty()) {
                FourOfOne.setText(data);
                saveTicketDetails.add(12,new SaveTicketDetails(R.id.Four_Of_One,false,FourOfOneCount, FourOfOne.getText().toString(),false));
            } else {
                FourOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(12,new SaveTicketDetails(R.id.Four_Of_One,false,FourOfOneCount, FourOfOne.getText().toString(),true));
            }
            data = list4.get(1);
            if (data != null && !data.isEmpty()) {
                FourOfTwo.setText(data);
                saveTicketDetails.add(13,new SaveTicketDetails(R.id.Four_Of_Two,false,FourOfTwoCount, FourOfTwo.getText().toString(),false));
            } else {
                FourOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(13,new SaveTicketDetails(R.id.Four_Of_Two,false,FourOfTwoCount, FourOfTwo.getText().toString(),true));
            }
            data = list4.get(2);
            if (data != null && !data.isEmpty()) {
                FourOfThree.setText(data);
                saveTicketDetails.add(14,new SaveTicketDetails(R.id.Four_Of_Three,false,FourOfThreeCount, FourOfThree.getText().toString(),false));
            } else {
                FourOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(14,new SaveTicketDetails(R.id.Four_Of_Three,false,FourOfThreeCount, FourOfThree.getText().toString(),true));
            }

            data = list4.get(3);
            if (data != null && !data.isEmpty()) {
                FourOfFour.setText(data);
                saveTicketDetails.add(15,new SaveTicketDetails(R.id.Four_Of_Four,false,FourOfFourCount, FourOfFour.getText().toString(),false));
            } else {
                FourOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(15,new SaveTicketDetails(R.id.Four_Of_Four,false,FourOfFourCount, FourOfFour.getText().toString(),true));
            }

            data = list5.get(0);
            if (data != null && !data.isEmpty()) {
                FiveOfOne.setText(data);
                saveTicketDetails.add(16,new SaveTicketDetails(R.id.Five_Of_One,false,FiveOfOneCount, FiveOfOne.getText().toString(),false));
            } else {
                FiveOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(16,new SaveTicketDetails(R.id.Five_Of_One,false,FiveOfOneCount, FiveOfOne.getText().toString(),true));
            }
            data = list5.get(1);
            if (data != null && !data.isEmpty()) {
                FiveOfTwo.setText(data);
                saveTicketDetails.add(17,new SaveTicketDetails(R.id.Five_Of_Two,false,FiveOfTwoCount, FiveOfTwo.getText().toString(),false));
            } else {
                FiveOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(17,new SaveTicketDetails(R.id.Five_Of_Two,false,FiveOfTwoCount, FiveOfTwo.getText().toString(),true));
            }
            data = list5.get(2);
            if (data != null && !data.isEmpty()) {
                FiveOfThree.setText(data);
                saveTicketDetails.add(18,new SaveTicketDetails(R.id.Five_Of_Three,false,FiveOfThreeCount, FiveOfThree.getText().toString(),false));
            } else {
                FiveOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(18,new SaveTicketDetails(R.id.Five_Of_Three,false,FiveOfThreeCount, FiveOfThree.getText().toString(),true));
            }
            data = list5.get(3);
            if (data != null && !data.isEmpty()) {
                FiveOfFour.setText(data);
                saveTicketDetails.add(19,new SaveTicketDetails(R.id.Five_Of_Four,false,FiveOfFourCount, FiveOfFour.getText().toString(),false));
            } else {
                FiveOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
                saveTicketDetails.add(19,new SaveTicketDetails(R.id.Five_Of_Four,false,FiveOfFourCount, FiveOfFour.getText().toString(),true));
            }
        }else{
            // An empty ticket cannot be played, so the screen closes and asks the player to
            // reconnect.
            finish();
            Toast.makeText(TicketViewActivity.this, preferenceManager.getJSONKeyStringObject("reconnect_game"), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Restores a saved ticket. The entries, tallies and question number come back from
     * preferences; if any entries exist, Line1 to Line5 repaint the cells and rebuild the row
     * lists in cell order. Restoring each cell's guard stops cells that were already marked from
     * counting again.
     */
    public void GetData() {
        // Entries come back in cell order, matching the indices Line1 to Line5 read.
        saveTicketDetails = preferenceManager.getArrayListModelSaveTicketDetails("saveTicketDetails");

        click_count = preferenceManager.getKeyValueInt("click_count");
        fist_two_line = preferenceManager.getKeyValueInt("fist_two_line");
        middleline = preferenceManager.getKeyValueInt("middleline");
        last_two_line = preferenceManager.getKeyValueInt("last_two_line");
        // Restored here and later overwritten by the joinRoom reply in GameResume.
        QuesCounter = preferenceManager.getKeyValueInt("QuesCounter");
        // Without saved entries, the cells keep what the layout drew.
        if (saveTicketDetails.size() > 0) {
            Line1();
            Line2();
            Line3();
            Line4();
            Line5();
            Tools.log("List1 ##", list1.toString());
            Tools.log("List2 ##", list2.toString());
            Tools.log("List3 ##", list3.toString());
            Tools.log("List4 ##", list4.toString());
            Tools.log("List5 ##", list5.toString());
        }
    }

    /**
     * Repaints row One from entries 0 to 3. Each entry is drawn one of three ways: blank with the
     * logo and "" in list1; marked, when aBoolean is set, with the clicked background, black text
     * and its answer; or unmarked with just its answer. In every case the cell's guard is restored
     * from the entry's count.
     */
    public void Line1() {
        // Cleared first so list1 holds exactly these four entries.
        list1.clear();
        // Blank cells get no text; only the logo and the "" placeholder are restored.
        if (saveTicketDetails.get(0).dataisNull) {
            OneOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
            list1.add("");
            OneOfOneCount = saveTicketDetails.get(0).count;
        }
        else if (saveTicketDetails.get(0).aBoolean){
            OneOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            OneOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            OneOfOne.setText(saveTicketDetails.get(0).ans);
            list1.add(saveTicketDetails.get(0).ans);
            OneOfOneCount = saveTicketDetails.get(0).count;
        }else {
            OneOfOne.setText(saveTicketDetails.get(0).ans);
            list1.add(saveTicketDetails.get(0).ans);
            OneOfOneCount = saveTicketDetails.get(0).count;
        }


        if (saveTicketDetails.get(1).dataisNull) {
            OneOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
            list1.add("");
            OneOfTwoCount = saveTicketDetails.get(1).count;
        }
        else if (saveTicketDetails.get(1).aBoolean){
            OneOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            OneOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            OneOfTwo.setText(saveTicketDetails.get(1).ans);
            list1.add(saveTicketDetails.get(1).ans);
            OneOfTwoCount = saveTicketDetails.get(1).count;
        }else {
            OneOfTwo.setText(saveTicketDetails.get(1).ans);
            list1.add(saveTicketDetails.get(1).ans);
            OneOfTwoCount = saveTicketDetails.get(1).count;
        }


        if (saveTicketDetails.get(2).dataisNull) {
            OneOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
            list1.add("");
            OneOfThreeCount = saveTicketDetails.get(2).count;
        }
        else if (saveTicketDetails.get(2).aBoolean){
            OneOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            OneOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            OneOfThree.setText(saveTicketDetails.get(2).ans);
            list1.add(saveTicketDetails.get(2).ans);
            OneOfThreeCount = saveTicketDetails.get(2).count;
        }else {
            OneOfThree.setText(saveTicketDetails.get(2).ans);
            list1.add(saveTicketDetails.get(2).ans);
            OneOfThreeCount = saveTicketDetails.get(2).count;
        }


        if (saveTicketDetails.get(3).dataisNull) {
            OneOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
            list1.add("");
            OneofFourCount = saveTicketDetails.get(3).count;
        }
        else if (saveTicketDetails.get(3).aBoolean){
            OneOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            OneOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            OneOfFour.setText(saveTicketDetails.get(3).ans);
            list1.add(saveTicketDetails.get(3).ans);
            OneofFourCount = saveTicketDetails.get(3).count;
        }else {
            OneOfFour.setText(saveTicketDetails.get(3).ans);
            list1.add(saveTicketDetails.get(3).ans);
            OneofFourCount = saveTicketDetails.get(3).count;
        }



    }

    /**
     * Same three-way redraw for row Two from entries 4 to 7, appending to list2, which init
     * creates empty.
     */
    public void Line2() {
        if (saveTicketDetails.get(4).dataisNull) {
            TwoOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
            list2.add("");
            TwoOfOneCount = saveTicketDetails.get(4).count;
        }
        else if (saveTicketDetails.get(4).aBoolean){
            TwoOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            TwoOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            TwoOfOne.setText(saveTicketDetails.get(4).ans);
            list2.add(saveTicketDetails.get(4).ans);
            TwoOfOneCount = saveTicketDetails.get(4).count;
        }else {
            TwoOfOne.setText(saveTicketDetails.get(4).ans);
            list2.add(saveTicketDetails.get(4).ans);
            TwoOfOneCount = saveTicketDetails.get(4).count;
        }


        if (saveTicketDetails.get(5).dataisNull) {
            TwoOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
            list2.add("");
            TwoOfTwoCount = saveTicketDetails.get(5).count;
        }
        else if (saveTicketDetails.get(5).aBoolean){
            TwoOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            TwoOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            TwoOfTwo.setText(saveTicketDetails.get(5).ans);
            list2.add(saveTicketDetails.get(5).ans);
            TwoOfTwoCount = saveTicketDetails.get(5).count;
        }
        else {
            TwoOfTwo.setText(saveTicketDetails.get(5).ans);
            list2.add(saveTicketDetails.get(5).ans);
            TwoOfTwoCount = saveTicketDetails.get(5).count;
        }

        if (saveTicketDetails.get(6).dataisNull) {
            TwoOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
            list2.add("");
            TwoOfThreeCount = saveTicketDetails.get(6).count;
        }
        else if (saveTicketDetails.get(6).aBoolean){
            TwoOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            TwoOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            TwoOfThree.setText(saveTicketDetails.get(6).ans);
            list2.add(saveTicketDetails.get(6).ans);
            TwoOfThreeCount = saveTicketDetails.get(6).count;
        }else {
            TwoOfThree.setText(saveTicketDetails.get(6).ans);
            list2.add(saveTicketDetails.get(6).ans);
            TwoOfThreeCount = saveTicketDetails.get(6).count;
        }


        if (saveTicketDetails.get(7).dataisNull) {
            TwoOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
            list2.add("");
            TwoOfFourCount = saveTicketDetails.get(7).count;
        }
        else if (saveTicketDetails.get(7).aBoolean){
            TwoOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            TwoOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            TwoOfFour.setText(saveTicketDetails.get(7).ans);
            list2.add(saveTicketDetails.get(7).ans);
            TwoOfFourCount = saveTicketDetails.get(7).count;
        }else {
            TwoOfFour.setText(saveTicketDetails.get(7).ans);
            list2.add(saveTicketDetails.get(7).ans);
            TwoOfFourCount = saveTicketDetails.get(7).count;
        }


    }

    /**
     * Row Three from entries 8 to 11, appending to list3.
     */
    public void Line3() {

        if (saveTicketDetails.get(8).dataisNull) {
            ThreeOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
            list3.add("");
            ThreeOfOneCount = saveTicketDetails.get(8).count;
        }
        else if (saveTicketDetails.get(8).aBoolean){
            ThreeOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            ThreeOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            ThreeOfOne.setText(saveTicketDetails.get(8).ans);
            list3.add(saveTicketDetails.get(8).ans);
            ThreeOfOneCount = saveTicketDetails.get(8).count;
        }else {
            ThreeOfOne.setText(saveTicketDetails.get(8).ans);
            list3.add(saveTicketDetails.get(8).ans);
            ThreeOfOneCount = saveTicketDetails.get(8).count;
        }

        if (saveTicketDetails.get(9).dataisNull) {
            ThreeOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
            list3.add("");
            ThreeOfTwoCount = saveTicketDetails.get(9).count;
        }
        else if (saveTicketDetails.get(9).aBoolean){
            ThreeOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            ThreeOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            ThreeOfTwo.setText(saveTicketDetails.get(9).ans);
            list3.add(saveTicketDetails.get(9).ans);
            ThreeOfTwoCount = saveTicketDetails.get(9).count;
        }else {
            ThreeOfTwo.setText(saveTicketDetails.get(9).ans);
            list3.add(saveTicketDetails.get(9).ans);
            ThreeOfTwoCount = saveTicketDetails.get(9).count;
        }

        if (saveTicketDetails.get(10).dataisNull) {
            ThreeOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
            list3.add("");
            ThreeOfThreeCount = saveTicketDetails.get(10).count;
        }
        else if (saveTicketDetails.get(10).aBoolean){
            ThreeOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            ThreeOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            ThreeOfThree.setText(saveTicketDetails.get(10).ans);
            list3.add(saveTicketDetails.get(10).ans);
            ThreeOfThreeCount = saveTicketDetails.get(10).count;
        }else {
            ThreeOfThree.setText(saveTicketDetails.get(10).ans);
            list3.add(saveTicketDetails.get(10).ans);
            ThreeOfThreeCount = saveTicketDetails.get(10).count;
        }

        if (saveTicketDetails.get(11).dataisNull) {
            ThreeOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
            list3.add("");
            ThreeOfFourCount = saveTicketDetails.get(11).count;
        }
        else if (saveTicketDetails.get(11).aBoolean){
            ThreeOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            ThreeOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            ThreeOfFour.setText(saveTicketDetails.get(11).ans);
            list3.add(saveTicketDetails.get(11).ans);
            ThreeOfFourCount = saveTicketDetails.get(11).count;
        }else {
            ThreeOfFour.setText(saveTicketDetails.get(11).ans);
            list3.add(saveTicketDetails.get(11).ans);
            ThreeOfFourCount = saveTicketDetails.get(11).count;
        }


    }

    /**
     * Row Four from entries 12 to 15, appending to list4.
     */
    public void Line4() {

        if (saveTicketDetails.get(12).dataisNull) {
            FourOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
            list4.add("");
            FourOfOneCount = saveTicketDetails.get(12).count;
        }
        else if (saveTicketDetails.get(12).aBoolean){
            FourOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            FourOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            FourOfOne.setText(saveTicketDetails.get(12).ans);
            list4.add(saveTicketDetails.get(12).ans);
            FourOfOneCount = saveTicketDetails.get(12).count;
        }else {
            FourOfOne.setText(saveTicketDetails.get(12).ans);
            list4.add(saveTicketDetails.get(12).ans);
            FourOfOneCount = saveTicketDetails.get(12).count;
        }


        if (saveTicketDetails.get(13).dataisNull) {
            FourOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
            list4.add("");
            FourOfTwoCount = saveTicketDetails.get(13).count;
        }
        else if (saveTicketDetails.get(13).aBoolean){
            FourOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            FourOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            FourOfTwo.setText(saveTicketDetails.get(13).ans);
            list4.add(saveTicketDetails.get(13).ans);
            FourOfTwoCount= saveTicketDetails.get(13).count;
        }else {
            FourOfTwo.setText(saveTicketDetails.get(13).ans);
            list4.add(saveTicketDetails.get(13).ans);
            FourOfTwoCount= saveTicketDetails.get(13).count;
        }

        if (saveTicketDetails.get(14).dataisNull) {
            FourOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
            list4.add("");
            FourOfThreeCount = saveTicketDetails.get(14).count;
        }
        else if (saveTicketDetails.get(14).aBoolean){
            FourOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            FourOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            FourOfThree.setText(saveTicketDetails.get(14).ans);
            list4.add(saveTicketDetails.get(14).ans);
            FourOfThreeCount= saveTicketDetails.get(14).count;
        }else {
            FourOfThree.setText(saveTicketDetails.get(14).ans);
            list4.add(saveTicketDetails.get(14).ans);
            FourOfThreeCount= saveTicketDetails.get(14).count;
        }


        if (saveTicketDetails.get(15).dataisNull) {
            FourOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
            list4.add("");
            FourOfFourCount = saveTicketDetails.get(15).count;
        }
        else if (saveTicketDetails.get(15).aBoolean){
            FourOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            FourOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            FourOfFour.setText(saveTicketDetails.get(15).ans);
            list4.add(saveTicketDetails.get(15).ans);
            FourOfFourCount= saveTicketDetails.get(15).count;
        }
        else {
            FourOfFour.setText(saveTicketDetails.get(15).ans);
            list4.add(saveTicketDetails.get(15).ans);
            FourOfFourCount= saveTicketDetails.get(15).count;
        }


    }

    /**
     * Row Five from entries 16 to 19, appending to list5, which check_four_corner reads for the
     * bottom corners.
     */
    public void Line5() {

        if (saveTicketDetails.get(16).dataisNull) {
            FiveOfOne.setBackgroundResource(R.drawable.bg_housie_logo);
            list5.add("");
            FiveOfOneCount = saveTicketDetails.get(16).count;
        }
        else if (saveTicketDetails.get(16).aBoolean){
            FiveOfOne.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            FiveOfOne.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            FiveOfOne.setText(saveTicketDetails.get(16).ans);
            list5.add(saveTicketDetails.get(16).ans);
            FiveOfOneCount= saveTicketDetails.get(16).count;
        }else {
            FiveOfOne.setText(saveTicketDetails.get(16).ans);
            list5.add(saveTicketDetails.get(16).ans);
            FiveOfOneCount= saveTicketDetails.get(16).count;
        }


        if (saveTicketDetails.get(17).dataisNull) {
            FiveOfTwo.setBackgroundResource(R.drawable.bg_housie_logo);
            list5.add("");
            FiveOfTwoCount = saveTicketDetails.get(17).count;
        }
        else if (saveTicketDetails.get(17).aBoolean){
            FiveOfTwo.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            FiveOfTwo.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            FiveOfTwo.setText(saveTicketDetails.get(17).ans);
            list5.add(saveTicketDetails.get(17).ans);
            FiveOfTwoCount= saveTicketDetails.get(17).count;
        }
        else {
            FiveOfTwo.setText(saveTicketDetails.get(17).ans);
            list5.add(saveTicketDetails.get(17).ans);
            FiveOfTwoCount= saveTicketDetails.get(17).count;
        }


        if (saveTicketDetails.get(18).dataisNull) {
            FiveOfThree.setBackgroundResource(R.drawable.bg_housie_logo);
            list5.add("");
            FiveOfThreeCount = saveTicketDetails.get(18).count;
        }
        else if (saveTicketDetails.get(18).aBoolean){
            FiveOfThree.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            FiveOfThree.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            FiveOfThree.setText(saveTicketDetails.get(18).ans);
            list5.add(saveTicketDetails.get(18).ans);
            FiveOfThreeCount= saveTicketDetails.get(18).count;
        }else {
            FiveOfThree.setText(saveTicketDetails.get(18).ans);
            list5.add(saveTicketDetails.get(18).ans);
            FiveOfThreeCount= saveTicketDetails.get(18).count;
        }


        if (saveTicketDetails.get(19).dataisNull) {
            FiveOfFour.setBackgroundResource(R.drawable.bg_housie_logo);
            list5.add("");
            FiveOfFourCount = saveTicketDetails.get(19).count;
        }
        else if (saveTicketDetails.get(19).aBoolean){
            FiveOfFour.setBackground(ContextCompat.getDrawable(TicketViewActivity.this, R.drawable.bg_housie_ticket_click));
            FiveOfFour.setTextColor(ContextCompat.getColor(TicketViewActivity.this, R.color.black));
            FiveOfFour.setText(saveTicketDetails.get(19).ans);
            list5.add(saveTicketDetails.get(19).ans);
            FiveOfFourCount= saveTicketDetails.get(19).count;
        }else {
            FiveOfFour.setText(saveTicketDetails.get(19).ans);
            list5.add(saveTicketDetails.get(19).ans);
            FiveOfFourCount= saveTicketDetails.get(19).count;
        }

    }

    /**
     * Loads the room's joined players into the drawer list and shows their count next to the
     * localized label; a network error shows the raw error message. It runs on start and each time
     * the drawer is opened from the icon or the player strip.
     */
    public void GetJoinUsers() {
        Tools.log("##",game.getRoomId() );
        call.getJoinUsers("getJoinUsers",preferenceManager.getSocietyId(),game.getRoomId(),preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(TicketViewActivity.this, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(String s) {

                        try {
                            Gson gson = new Gson();
                            HousieJoinRoomResponce housieJoinRoomResponce = gson.fromJson(GzipUtils.decrypt(s), HousieJoinRoomResponce.class);

                            // Only a success status fills the list; any other status leaves the
                            // drawer as it was.
                            if (housieJoinRoomResponce.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                JoinRoomUsersAdapter JoinRoomUsersAdapter = new JoinRoomUsersAdapter(housieJoinRoomResponce.getJoinUsers(), TicketViewActivity.this);
                                joinRoomUserList.setAdapter(JoinRoomUsersAdapter);
                                // The count shown is the size of the returned join list.
                                txt_no_of_player.setText(""+preferenceManager.getJSONKeyStringObject("no_of_players")+" : "+housieJoinRoomResponce.getJoinUsers().size());
                            }
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

    }
}
