/*
 * Runs one timed multiple-choice quiz round: it loads the game's questions from the server, shows
 * them one at a time with a 60-second countdown, and records in a points list which prize rows the
 * player has passed. Control loops through setQuestion, startAnimationAns, startQuestionTimer and
 * startTimer, and the answer dialogs feed back into that loop through the timer's onFinish. Four
 * one-time life lines pause, extend or replace the current question. Every way the round can end
 * (wrong answer, time over, all answered, or exit after the first question) goes through
 * calculateScore, which submits the result and then opens the result dialog with its share path.
 */
package com.valrorio.KBG

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.StrictMode
import android.provider.ContactsContract
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.valrorio.NewProfile.businessCard.util.BusinessCardHelper
import com.valrorio.R
import com.valrorio.activity.DashBoardActivity
import com.valrorio.askPermission.PermissionHandler
import com.valrorio.askPermission.Permissions
import com.valrorio.network.RestCall
import com.valrorio.network.RestClient
import com.valrorio.networkResponce.KBGGameListResponse
import com.valrorio.networkResponce.KBGQuestionResponse
import com.valrorio.networkResponce.KBGSubmitResultResponse
import com.valrorio.utils.FincasysButton
import com.valrorio.utils.FincasysTextView
import com.valrorio.utils.PreferenceManager
import com.valrorio.utils.Tools
import com.valrorio.utils.VariableBag
import com.db.williamchart.view.BarChartView

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Objects
import java.util.Random
import java.util.concurrent.TimeUnit

import rx.Subscriber
import rx.schedulers.Schedulers

/**
 * Activity that owns the whole round. Its state lives in mutable fields shared by the timer
 * callbacks, the dialogs and the click handlers, all of which run on the main thread. The network
 * subscribers are the exception and switch back through runOnUiThread.
 */
@SuppressLint
class KBGNewActivity : AppCompatActivity() {

    /**
     * Set when an answer is confirmed. The timer's onFinish reads it to choose between moving on
     * (true) and the time-over path (false), then clears it.
     */
    var isAnsSelected = false
    var isAnsLock = false

    /**
     * True while the last-ten-seconds sound is playing. onTick reads it so that sound starts only
     * once per countdown, and resumeTimer reads it to know whether to restart that sound.
     */
    var isTenSecondCountdown = false
    var isOpenDialer = false
    var isFirstQuestion = true

    /**
     * Milliseconds left on the current countdown as of the last tick. stopTimer leaves it
     * untouched, so resumeTimer and the phone-a-friend life line can restart from it.
     */
    var milliLeft = 0L

    var kbgGameId: String? = null
    private lateinit var imagePath: File
    /**
     * Index into questionList of the question on screen. It advances only in the timer's onFinish
     * and is never moved by the swap life line.
     */
    var questionPosition = 0
    /**
     * Row of the points list for the current question. It is advanced together with
     * questionPosition, so the two stay equal.
     */
    var questionPositionRightAns = 0
    /**
     * Prize of the last correctly answered question. It is replaced, not added to, on each right
     * answer and is sent as the score.
     */
    var totalPoints = 0

    /**
     * Counted from the points list's rows marked right at the moment the score is submitted.
     */
    var totalCorrectAns = 0

    @BindView(R.id.iv_user_profile)
    lateinit var iv_user_profile: ImageView

    @BindView(R.id.rvPoints)
    lateinit var rvPoints: RecyclerView

    @BindView(R.id.rlTime)
    lateinit var rlTime: RelativeLayout

    /**
     * Result layout kept after the result dialog is built.
     */
    var resultSS: LinearLayout? = null

    @BindView(R.id.ivAudiencePoll)
    lateinit var ivAudiencePoll: ImageView

    @BindView(R.id.ivPhoneFriend)
    lateinit var ivPhoneFriend: ImageView

    @BindView(R.id.ivSwapQuestion)
    lateinit var ivSwapQuestion: ImageView

    @BindView(R.id.tvFiftyFifty)
    lateinit var tvFiftyFifty: ImageView

    @BindView(R.id.llStartTimer)
    lateinit var llStartTimer: LinearLayout

    @BindView(R.id.tvGameStartTime)
    lateinit var tvGameStartTime: TextView

    var bundle: Bundle? = null

    @BindView(R.id.progressQuestion)
    lateinit var progressQuestion: ProgressBar

    @BindView(R.id.llData)
    lateinit var llData: LinearLayout

    @BindView(R.id.tvQuestion)
    lateinit var tvQuestion: TextView

    @BindView(R.id.tvSeconds)
    lateinit var tvSeconds: TextView

    @BindView(R.id.tvGameStartIn)
    lateinit var tvGameStartIn: TextView

    @BindView(R.id.tvSecondsTitle)
    lateinit var tvSecondsTitle: TextView

    @BindView(R.id.tvAnsOne)
    lateinit var tvAnsOne: FincasysTextView

    @BindView(R.id.tvAnsTwo)
    lateinit var tvAnsTwo: FincasysTextView

    @BindView(R.id.tvAnsThree)
    lateinit var tvAnsThree: FincasysTextView

    @BindView(R.id.tvAnsFour)
    lateinit var tvAnsFour: FincasysTextView

    @BindView(R.id.llAnsOne)
    lateinit var llAnsOne: LinearLayout

    @BindView(R.id.llAnsTwo)
    lateinit var llAnsTwo: LinearLayout

    @BindView(R.id.llAnsThree)
    lateinit var llAnsThree: LinearLayout

    @BindView(R.id.llAnsFour)
    lateinit var llAnsFour: LinearLayout

    @BindView(R.id.timeSeekBar)
    lateinit var timeSeekBar: CircularSeekBar

    @BindView(R.id.tvQCounter)
    lateinit var tvQCounter: TextView

    @BindView(R.id.ivBack)
    lateinit var ivBack: ImageView

    @BindView(R.id.tvUserName)
    lateinit var tvUserName: TextView

    lateinit var listPoints: ArrayList<PointsModel>

    /**
     * Snapshot of the adapter's rows, read only while counting correct answers.
     */
    lateinit var listPointsForCalculation: ArrayList<PointsModel>

    /**
     * Holds every question from the server. The last entry is not played in order but kept for the
     * swap life line. It starts empty in onCreate and is filled when the response arrives.
     */
    lateinit var questionList: List<KBGQuestionResponse.Question>
    /**
     * The question being judged. Normally this is questionList[questionPosition], but after the
     * swap life line it is the swap question, so answer checks must read this field and not the
     * list.
     */
    lateinit var checkQuestionAns: KBGQuestionResponse.Question

    lateinit var call: RestCall
    lateinit var preferenceManager: PreferenceManager

    lateinit var tools: Tools
    var game: KBGGameListResponse.Game? = null

    lateinit var pointsAdapter: PointsAdapter

    lateinit var flip: Animation
    lateinit var slideInLeft: Animation
    lateinit var slideInRight: Animation
    lateinit var slideOutLeft: Animation
    lateinit var slideOutRight: Animation

    /**
     * The single live countdown. startTimer always cancels the previous one before replacing it.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Looping tick sound, created for each question in startQuestionTimer. A right answer, a wrong
     * answer, the last ten seconds or the end of time release it and set it to null, but stopTimer
     * and onPause only pause it.
     */
    var backgroundMusic: MediaPlayer? = null
    private val isCount5 = true

    var tenSecondCountdown: MediaPlayer? = null
    var clappingSound: MediaPlayer? = null

    /**
     * Maps each life-line name to a used flag. All four keys are put in addLifeLine, and the !!
     * lookups elsewhere depend on that.
     */
    lateinit var isLifeLineUsed: HashMap<String, Boolean>
    lateinit var resultBitmap: Bitmap

    /**
     * Five-step start countdown shown before the first question only.
     */
    var countDownAnimation: CountDownAnimation? = null

    /**
     * Kept so onDestroy can re-enable the lock screen that onCreate disabled.
     */
    private var keyguardLock: KeyguardManager.KeyguardLock? = null

    /**
     * Must run before any life-line click, because the click handlers unwrap the map entries with
     * !!. It also sets the four icons' state through setUsedLifeLine.
     */
    private fun addLifeLine() {
        isLifeLineUsed = HashMap()
        isLifeLineUsed[VariableBag.KBG_FIFTY_FIFTY] = false
        isLifeLineUsed[VariableBag.KBG_AUDIENCE_POLL] = false
        isLifeLineUsed[VariableBag.KBG_PHONE_FRIEND] = false
        isLifeLineUsed[VariableBag.KBG_SWAP_QUESTION] = false
        setUsedLifeLine()
    }

    /**
     * Shows the audience-poll dialog: a placeholder image for five seconds, then a bar chart of
     * random percentages in which the correct option always gets the largest share. The countdown
     * was stopped by the life-line dialog and resumes only when the player presses the button,
     * which stays hidden until the chart appears.
     */
    @SuppressLint
    private fun audiencePoll() {

        val dialogAudiencePoll = Dialog(this)
        dialogAudiencePoll.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(dialogAudiencePoll.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogAudiencePoll.setCancelable(false)
        dialogAudiencePoll.setContentView(R.layout.kbg_dialog_audience_poll)

        val ivAudiencePoll: ImageView = dialogAudiencePoll.findViewById(R.id.ivAudiencePoll)

        val btnKBGAnsYes: Button = dialogAudiencePoll.findViewById(R.id.btnKBGAnsYes)
        btnKBGAnsYes.text = preferenceManager.getJSONKeyStringObject("yes")


        val chart: BarChartView = dialogAudiencePoll.findViewById(R.id.chart)

        val tvA: TextView = dialogAudiencePoll.findViewById(R.id.tvA)
        val tvB: TextView = dialogAudiencePoll.findViewById(R.id.tvB)
        val tvC: TextView = dialogAudiencePoll.findViewById(R.id.tvC)
        val tvD: TextView = dialogAudiencePoll.findViewById(R.id.tvD)
        val llPer: LinearLayout = dialogAudiencePoll.findViewById(R.id.llPer)

        chart.visibility = View.GONE
        ivAudiencePoll.visibility = View.VISIBLE
        Tools.displayImageOriginal(this, ivAudiencePoll, R.drawable.audience_poll)


        // The chart, the percentages and the close button all appear after the same 5000 ms delay.
        Handler(Looper.getMainLooper()).postDelayed({
            btnKBGAnsYes.visibility = View.VISIBLE
            chart.visibility = View.VISIBLE
            ivAudiencePoll.visibility = View.GONE

            chart.animation.duration = 5000

            val data = LinkedHashMap<String, Float>()

            // The correct answer is an option number from 1 to 4. A value that does not parse as
            // an integer throws here, and any other number matches no branch below, so the chart
            // gets no data.
            val ans = Integer.parseInt(checkQuestionAns.getCurrectAnswer().trim())
            val donationBandCount = IntArray(4)

            // Splits 100 into four parts. Each of the first three draws takes a random part of
            // what is left, and the fourth part gets the rest, so the parts always sum to 100.
            // Because nextInt(n) returns at most n - 1, at least 1 is always left, so every later
            // draw has a valid bound.
            var totalCount = 100

            val rnd = Random()
            for (i in 0 until 3) {

                donationBandCount[i] = rnd.nextInt(totalCount)
                totalCount -= donationBandCount[i]
            }
            donationBandCount[3] = totalCount
            // After sorting, index 3 holds the largest share and goes to the correct option; the
            // other options get the three smaller shares in a fixed pattern. Example: draws of 40,
            // 25 and 10 leave 25, giving [10, 25, 25, 40]. With answer 2 this sets A = 10, B = 40,
            // C = 25, D = 25. Ties are possible, so the correct option is the largest but not
            // always strictly.
            donationBandCount.sort()

            when (ans) {
                1 -> {
                    data["A"] = donationBandCount[3].toFloat()
                    data["B"] = donationBandCount[0].toFloat()
                    data["C"] = donationBandCount[1].toFloat()
                    data["D"] = donationBandCount[2].toFloat()

                    tvA.text = "${donationBandCount[3]} %"
                    tvB.text = "${donationBandCount[0]} %"
                    tvC.text = "${donationBandCount[1]} %"
                    tvD.text = "${donationBandCount[2]} %"
                }
                2 -> {
                    data["A"] = donationBandCount[0].toFloat()
                    data["B"] = donationBandCount[3].toFloat()
                    data["C"] = donationBandCount[1].toFloat()
                    data["D"] = donationBandCount[2].toFloat()

                    tvA.text = "${donationBandCount[0]} %"
                    tvB.text = "${donationBandCount[3]} %"
                    tvC.text = "${donationBandCount[1]} %"
                    tvD.text = "${donationBandCount[2]} %"
                }
                3 -> {
                    data["A"] =  donationBandCount[2].toFloat()
                    data["B"] =  donationBandCount[0].toFloat()
                    data["C"] =  donationBandCount[3].toFloat()
                    data["D"] =  donationBandCount[1].toFloat()

                    tvA.text = "${donationBandCount[2]} %"
                    tvB.text = "${donationBandCount[0]} %"
                    tvC.text = "${donationBandCount[3]} %"
                    tvD.text = "${donationBandCount[1]} %"
                }
                4 ->  {
                    data["A"] =  donationBandCount[2].toFloat()
                    data["B"] =  donationBandCount[0].toFloat()
                    data["C"] =  donationBandCount[1].toFloat()
                    data["D"] =  donationBandCount[3].toFloat()

                    tvA.text = "${donationBandCount[2]} %"
                    tvB.text = "${donationBandCount[0]} %"
                    tvC.text = "${donationBandCount[1]} %"
                    tvD.text = "${donationBandCount[3]} %"
                }
            }
            llPer.visibility = View.VISIBLE

            chart.animate(data)

        }, 5000L)



        // Closing the poll is what restarts the countdown from milliLeft.
        btnKBGAnsYes.setOnClickListener {
            dialogAudiencePoll.dismiss()
            resumeTimer()
        }

        dialogAudiencePoll.show()
    }

    /**
     * Counts correct answers from the points list, then submits the score with the user's profile
     * data. On success it dismisses the dialog passed in and opens the result dialog. Otherwise it
     * leaves that dialog up and shows an alert.
     */
    private fun calculateScore(dialogResult: Dialog) {

        listPointsForCalculation = ArrayList()
        listPointsForCalculation = pointsAdapter.getPoints()

        for (i in listPointsForCalculation.indices) {

            // Rows with no right flag are skipped. Only rows whose flag equals "1", as set through
            // setRight, count. totalCorrectAns is a field that is increased here, not reset.
            if (listPointsForCalculation.get(i).isRight() != null) {
                if (listPointsForCalculation.get(i).isRight().equals("1", ignoreCase = true)) {
                    totalCorrectAns++
                }
            }
        }

        Tools.log("totalCorrectAns : ", "$totalCorrectAns")
        Tools.log("totalPoints : ", "$totalPoints")
        tools.showLoading()

        // The counts are sent as strings; for example, a totalPoints of 5000 becomes "5000".
        call.submitResult("submitResult",
                preferenceManager.societyId, preferenceManager.registeredUserId, kbgGameId,
                "$totalPoints", "$totalCorrectAns",
                preferenceManager.getKeyValueString("fullName"),
                preferenceManager.getKeyValueString(VariableBag.USER_PROFILE),
                preferenceManager.getKeyValueString(VariableBag.UNIT_NAME),
                preferenceManager.getKeyValueString("mobile"), preferenceManager.languageId
        )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {

                    }

                    // Results arrive on a new background thread because of observeOn, so every
                    // callback wraps its view changes in runOnUiThread.
                    override fun onError(e: Throwable) {
                        runOnUiThread {
                            tools.hideLoading()
                            tools.showAlert("Axis" + "\n" + e.localizedMessage)
                        }
                    }

                    override fun onNext(obj: Any) {
                        // The cast runs before the null check below, so a response of another type
                        // fails here.
                        val response = obj as KBGSubmitResultResponse
                        runOnUiThread {
                            tools.hideLoading()

                            if (null != obj) {
                                if (response!!.status == VariableBag.SUCCESS_CODE) {
                                    dialogResult.dismiss()
                                    dialogResult(response!!)
                                } else {
                                    tools.showAlert("Axis" + "\n" + preferenceManager.getJSONKeyStringObject("invalid_attempt"))
                                }
                            }
                        }
                    }
                })
    }

    /**
     * Judges a confirmed answer. ans is the tag of the chosen option view, matched
     * case-insensitively against the current question's correct answer; answerText plays no part
     * in the comparison. indexSelected, from 1 to 4, picks which row is highlighted. A right
     * answer leads to the clapping dialog, whose button advances the round. A wrong answer stops
     * all sound and the timer and ends the round.
     */
    private fun checkAns(ans: String, answerText: String, indexSelected: Int) {

        if (ans.equals(checkQuestionAns.getCurrectAnswer().trim(), ignoreCase = true)) {

            // Each branch passes the chosen row first and the other three in any order, since
            // setRightAnsColor treats only the first row specially.
            if (indexSelected == 1) {
                startClapping()
                setRightAnsColor(llAnsOne, llAnsTwo, llAnsThree, llAnsFour)
            } else if (indexSelected == 2) {
                startClapping()
                setRightAnsColor(llAnsTwo, llAnsOne, llAnsThree, llAnsFour)
            } else if (indexSelected == 3) {
                startClapping()
                setRightAnsColor(llAnsThree, llAnsOne, llAnsTwo, llAnsFour)
            } else if (indexSelected == 4) {
                startClapping()
                setRightAnsColor(llAnsFour, llAnsTwo, llAnsThree, llAnsOne)
            }
            // Marks the current row in the points list as right. calculateScore later counts these
            // marks.
            pointsAdapter.setRight(questionPositionRightAns)


            // The score is the win point of the question actually answered, which after a swap is
            // the swap question. It falls back to the list entry at questionPosition only when
            // that field is null or empty. The value must parse as an integer.
            if (null != checkQuestionAns.getWinPoint() && checkQuestionAns.getWinPoint().length > 0) {
                totalPoints = checkQuestionAns.getWinPoint().toInt()
            } else {
                totalPoints = questionList[questionPosition].getWinPoint().toInt()
            }

        } else {

            // The wrong-answer path releases both sounds and cancels the countdown, so onFinish
            // cannot also run and open the time-over dialog.
            if (null != tenSecondCountdown) {
                if (tenSecondCountdown!!.isPlaying) {
                    tenSecondCountdown!!.reset()
                    tenSecondCountdown!!.release()
                    tenSecondCountdown = null
                }
            }

            if (null != backgroundMusic && backgroundMusic!!.isPlaying) {
                backgroundMusic!!.reset()
                backgroundMusic!!.release()
                backgroundMusic = null
            }

            if (countDownTimer != null) {
                countDownTimer!!.cancel()
            }

            if (indexSelected == 1) {
                setWrongAnsColor(ans, llAnsOne, llAnsTwo, llAnsThree, llAnsFour)
            } else if (indexSelected == 2) {
                setWrongAnsColor(ans, llAnsTwo, llAnsOne, llAnsThree, llAnsFour)
            } else if (indexSelected == 3) {
                setWrongAnsColor(ans, llAnsThree, llAnsOne, llAnsTwo, llAnsFour)
            } else if (indexSelected == 4) {
                setWrongAnsColor(ans, llAnsFour, llAnsTwo, llAnsThree, llAnsOne)
            }
            // From here the round ends: the wrong-answer dialog submits the score after one
            // second.
            dialogWrongAnswer()
        }
    }

    /**
     * Turns a life line's icon red once its flag is set. It never switches an icon back, so a used
     * life line stays marked for the rest of the round. A name that matches none of the four
     * constants does nothing.
     */
    private fun checkIfLifeLineUsed(life_line: String) {
        if (life_line.equals(VariableBag.KBG_FIFTY_FIFTY, ignoreCase = true)) {
            val isUseLifeLine = isLifeLineUsed[life_line]!!
            if (isUseLifeLine) {
                tvFiftyFifty.setImageResource(R.drawable.fifity_fifty_red)
            }
        } else if (life_line.equals(VariableBag.KBG_AUDIENCE_POLL, ignoreCase = true)) {
            val isUseLifeLine = isLifeLineUsed[life_line]!!
            if (isUseLifeLine) {
                ivAudiencePoll.setImageResource(R.drawable.man_red)
            }
        } else if (life_line.equals(VariableBag.KBG_PHONE_FRIEND, ignoreCase = true)) {
            val isUseLifeLine = isLifeLineUsed[life_line]!!
            if (isUseLifeLine) {
                ivPhoneFriend.setImageResource(R.drawable.timer_red)
            }
        } else if (life_line.equals(VariableBag.KBG_SWAP_QUESTION, ignoreCase = true)) {
            val isUseLifeLine = isLifeLineUsed[life_line]!!
            if (isUseLifeLine) {
                ivSwapQuestion.setImageResource(R.drawable.ic_swap_red)
            }
        }
    }

    /**
     * Exit confirmation. On yes it stops the start countdown, the question timer and both sounds.
     * It then submits the score if the player is past the first question, or otherwise closes the
     * activity without sending anything.
     */
    private fun dialogExitGame() {
        val dialogExitGame = Dialog(this)
        dialogExitGame.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(dialogExitGame.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogExitGame.setCancelable(false)
        dialogExitGame.setContentView(R.layout.kbg_dialog_exit_game)

        val tvExitGame: TextView = dialogExitGame.findViewById(R.id.tvExitGame)
        val tvQuitGame: TextView = dialogExitGame.findViewById(R.id.tvQuitGame)
        val btnKBGAnsYes: Button = dialogExitGame.findViewById(R.id.btnKBGAnsYes)
        val btnKBGAnsNo: Button = dialogExitGame.findViewById(R.id.btnKBGAnsNo)

        tvQuitGame.text = preferenceManager.getJSONKeyStringObject("quit_game")
        tvExitGame.text = preferenceManager.getJSONKeyStringObject("exit_the_game")
        btnKBGAnsYes.text = preferenceManager.getJSONKeyStringObject("yes")
        btnKBGAnsNo.text = preferenceManager.getJSONKeyStringObject("no")

        btnKBGAnsNo.setOnClickListener { dialogExitGame.dismiss() }
        btnKBGAnsYes.setOnClickListener {
            dialogExitGame.dismiss()
            if (null != countDownAnimation) {
                countDownAnimation!!.cancel()
            } else if (null != countDownAnimation) {
                countDownAnimation!!.cancel()
            }

            if (null != countDownTimer) {
                countDownTimer!!.cancel()
            }

            if (null != tenSecondCountdown && tenSecondCountdown!!.isPlaying) {
                tenSecondCountdown!!.reset()
                tenSecondCountdown!!.release()
                tenSecondCountdown = null
            }

            if (null != backgroundMusic && backgroundMusic!!.isPlaying) {
                backgroundMusic!!.reset()
                backgroundMusic!!.release()
                backgroundMusic = null
            }

            // questionPosition is still 0 while the first question is on screen, even after it is
            // answered correctly, since it advances only in onFinish.
            if (questionPosition != 0) {
                calculateScore(dialogExitGame)
            } else
                finish()
        }
        dialogExitGame.show()
    }

    /**
     * Asks before spending a life line. "No" restarts the countdown from milliLeft. "Yes" marks
     * the life line used and runs it. Fifty-fifty, audience poll and swap stop the countdown first
     * and restart it themselves, while phone-a-friend restarts it with extra time.
     */
    private fun dialogLifeLine(life_line: String) {
        val dialogLifeLine = Dialog(this)
        dialogLifeLine.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(dialogLifeLine.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogLifeLine.setCancelable(false)
        dialogLifeLine.setContentView(R.layout.kbg_dialog_life_line)

        val tvAreYouSureLifeLine: FincasysTextView =
            dialogLifeLine.findViewById(R.id.tvAreYouSureLifeLine)

        val btnKBGAnsYes: FincasysButton = dialogLifeLine.findViewById(R.id.btnKBGAnsYes)
        val btnKBGAnsNo: FincasysButton = dialogLifeLine.findViewById(R.id.btnKBGAnsNo)

        tvAreYouSureLifeLine.text =
            preferenceManager.getJSONKeyStringObject("are_you_sure_you_want_to_use_this_life_line")
        btnKBGAnsYes.text = preferenceManager.getJSONKeyStringObject("yes")
        btnKBGAnsNo.text = preferenceManager.getJSONKeyStringObject("no")

        val ivLifeLine: ImageView = dialogLifeLine.findViewById(R.id.ivLifeLine)
        val ivFiftyFifty: ImageView = dialogLifeLine.findViewById(R.id.tvFiftyFifty)

        // Fifty-fifty uses its own image view; the other three life lines share ivLifeLine with
        // different drawables.
        if (life_line == VariableBag.KBG_FIFTY_FIFTY) {
            ivFiftyFifty.visibility = View.VISIBLE
            ivLifeLine.visibility = View.GONE
            ivFiftyFifty.setImageResource(R.drawable.fifity_fifty)
        } else if (life_line == VariableBag.KBG_AUDIENCE_POLL) {
            ivFiftyFifty.visibility = View.GONE
            ivLifeLine.visibility = View.VISIBLE
            ivLifeLine.setImageResource(R.drawable.man)
        } else if (life_line == VariableBag.KBG_PHONE_FRIEND) {
            ivFiftyFifty.visibility = View.GONE
            ivLifeLine.visibility = View.VISIBLE
            ivLifeLine.setImageResource(R.drawable.timer)
        } else if (life_line == VariableBag.KBG_SWAP_QUESTION) {
            ivFiftyFifty.visibility = View.GONE
            ivLifeLine.visibility = View.VISIBLE
            ivLifeLine.setImageResource(R.drawable.ic_swap)
        }

        btnKBGAnsNo.setOnClickListener {
            dialogLifeLine.dismiss()
            resumeTimer()
        }
        btnKBGAnsYes.setOnClickListener {

            if (life_line == VariableBag.KBG_FIFTY_FIFTY) {
                stopTimer()
                isLifeLineUsed[VariableBag.KBG_FIFTY_FIFTY] = true
                // selectLifeLine only refreshes all four icons from the map, so the flag must be
                // set before it is called, as each branch does.
                selectLifeLine(true, ivAudiencePoll, ivPhoneFriend, ivSwapQuestion)
                lifeLineFiftyFifty()
            } else if (life_line == VariableBag.KBG_AUDIENCE_POLL) {
                stopTimer()
                isLifeLineUsed[VariableBag.KBG_AUDIENCE_POLL] = true
                selectLifeLine(false, ivAudiencePoll, ivPhoneFriend, ivSwapQuestion)
                audiencePoll()
            } else if (life_line == VariableBag.KBG_PHONE_FRIEND) {
                isLifeLineUsed[VariableBag.KBG_PHONE_FRIEND] = true
                selectLifeLine(false, ivPhoneFriend, ivAudiencePoll, ivSwapQuestion)

                // Adds three minutes to the time left and restarts the countdown. Example: with
                // 25000 ms left, time is 205000, the seek bar max becomes 205, and the count runs
                // from 205 seconds. onFinish sets the max back to 60.
                val time = milliLeft + 3 * 60 * 1000L

                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                }
                timeSeekBar.max = (time / 1000L).toInt()

                startTimer(time)

            } else if (life_line == VariableBag.KBG_SWAP_QUESTION) {
                stopTimer()
                isLifeLineUsed[VariableBag.KBG_SWAP_QUESTION] = true
                selectLifeLine(false, ivSwapQuestion, ivPhoneFriend, ivAudiencePoll)
                swapQuestion()
            }
            dialogLifeLine.dismiss()
        }
        dialogLifeLine.show()
    }

    /**
     * Result screen shown after a successful submit, with category, game name, player name with
     * block unit, points, and the date from the response. The exit button closes the activity. The
     * share button, shown only when the timeline menu flag is false, asks for storage access and
     * then takes a screenshot of the result layout. game must be non-null here, or the !! throws.
     */
    @SuppressLint
    fun dialogResult(response: KBGSubmitResultResponse) {
        val dialogResult = Dialog(this)
        dialogResult.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(dialogResult.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogResult.setCancelable(false)
        dialogResult.setContentView(R.layout.kbg_dialog_result)

        val btnKBGAnsNo: Button = dialogResult.findViewById(R.id.btnKBGAnsNo)
        val btnShareInTimeline: Button = dialogResult.findViewById(R.id.btnShareInTimeline)

        val tvGameCategoryTitle: TextView = dialogResult.findViewById(R.id.tvGameCategoryTitle)
        val tvGamePlayerNameTitle: TextView = dialogResult.findViewById(R.id.tvGamePlayerNameTitle)
        val tvGamePointsWin: TextView = dialogResult.findViewById(R.id.tvGamePointsWin)

        val tvKBGPoints: TextView = dialogResult.findViewById(R.id.tvKBGPoints)
        val tvGameCategory: TextView = dialogResult.findViewById(R.id.tvGameCategory)
        val tvGameName: TextView = dialogResult.findViewById(R.id.tvGameName)
        val tvUserName: TextView = dialogResult.findViewById(R.id.tvUserName)
        val tvGameDate: TextView = dialogResult.findViewById(R.id.tvGameDate)

        val linLayResult: LinearLayout = dialogResult.findViewById(R.id.linLayResult)

        tvGameCategoryTitle.text = preferenceManager.getJSONKeyStringObject("category")
        tvGamePlayerNameTitle.text = preferenceManager.getJSONKeyStringObject("player_name")
        tvGamePointsWin.text = preferenceManager.getJSONKeyStringObject("points_won")

        btnKBGAnsNo.text = preferenceManager.getJSONKeyStringObject("exit")
        btnShareInTimeline.text = preferenceManager.getJSONKeyStringObject("share_on_timeline")

        tvGameDate.text = "(" + response.getGameDate() + ")"
        tvUserName.text =
            preferenceManager.getKeyValueString("fullName").toString() + " (" + preferenceManager.blockUnitName + ")"

        // The share button's visibility is the inverse of menuTimeline.
        if (preferenceManager.menuTimeline) {
            btnShareInTimeline.visibility = View.GONE
        } else {
            btnShareInTimeline.visibility = View.VISIBLE
        }

        // The points shown are the value this activity sent, not a number read from the response.
        tvKBGPoints.text = "" + totalPoints
        tvGameName.text = game!!.getKbgGameName()
        tvGameCategory.text = game!!.getCategoryName()

        btnKBGAnsNo.setOnClickListener {
            dialogResult.dismiss()
            finish()
        }
        resultSS = linLayResult
        btnShareInTimeline.setOnClickListener {
            dialogResult.dismiss()
            Permissions.check(
                    this,
                    arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    resources.getString(R.string.storege_per),
                    null,
                    object : PermissionHandler() {
                        override fun onGranted() {
                            shareResult(linLayResult)
                        }
                    }
            )
        }
        dialogResult.show()
    }

    /**
     * Shown when the countdown ends with no answer confirmed. The submit button is hidden and the
     * score is sent automatically after 2.5 seconds; on success this dialog is dismissed.
     */
    private fun dialogTimeOver() {

        val dialogTimeOver = Dialog(this)
        dialogTimeOver.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(dialogTimeOver.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogTimeOver.setCancelable(false)
        dialogTimeOver.setContentView(R.layout.kbg_dialog_time_over)

        val btnKBGSubmit: Button = dialogTimeOver.findViewById(R.id.btnKBGSubmit)
        val tvTimeOver: TextView = dialogTimeOver.findViewById(R.id.tvTimeOver)
        val tvSubmitScore: TextView = dialogTimeOver.findViewById(R.id.tvSubmitScore)


        tvTimeOver.text = preferenceManager.getJSONKeyStringObject("time_over")
        tvSubmitScore.text =
            preferenceManager.getJSONKeyStringObject("submit_your_score_and_exit_game")
        btnKBGSubmit.text = preferenceManager.getJSONKeyStringObject("submit_amp_exit")


        btnKBGSubmit.setOnClickListener {
        }
        btnKBGSubmit.visibility = View.GONE
        Handler(Looper.getMainLooper()).postDelayed({
            calculateScore(dialogTimeOver)
        }, 2500L)

        dialogTimeOver.show()
    }

    /**
     * Shown after the last regular question is answered correctly. It hides its button and submits
     * the score after one second.
     */
    private fun dialogWinner() {

        val dialogWinner = Dialog(this)
        dialogWinner.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(dialogWinner.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogWinner.setCancelable(false)
        dialogWinner.setContentView(R.layout.kbg_dialog_winner)

        val tvWinner: TextView = dialogWinner.findViewById(R.id.tvWinner)
        val tvAnswerCorrectly: TextView = dialogWinner.findViewById(R.id.tvAnswerCorrectly)
        val btnKBGSubmit: Button = dialogWinner.findViewById(R.id.btnKBGSubmit)

        tvWinner.text = preferenceManager.getJSONKeyStringObject("winner")
        tvAnswerCorrectly.text =
            preferenceManager.getJSONKeyStringObject("you_gave_all_answers_correctly")

        btnKBGSubmit.visibility = View.GONE
        Handler(Looper.getMainLooper()).postDelayed({
            calculateScore(dialogWinner)
        }, 1000L)

        btnKBGSubmit.setOnClickListener {
            calculateScore(dialogWinner)
        }
        dialogWinner.show()
    }

    /**
     * Ends the round after a wrong answer. Like the other end dialogs, it hides its button and
     * submits the score after one second.
     */
    private fun dialogWrongAnswer() {

        val dialogWrongAnswer = Dialog(this)
        dialogWrongAnswer.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(dialogWrongAnswer.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogWrongAnswer.setCancelable(false)
        dialogWrongAnswer.setContentView(R.layout.kbg_dialog_wrong_ans)

        val btnKBGSubmit: Button = dialogWrongAnswer.findViewById(R.id.btnKBGSubmit)
        val tvAnswerWrongTitle: TextView = dialogWrongAnswer.findViewById(R.id.tvAnswerWrongTitle)
        val tvAnswerSubmitTitle: TextView = dialogWrongAnswer.findViewById(R.id.tvAnswerSubmitTitle)

        tvAnswerWrongTitle.text = preferenceManager.getJSONKeyStringObject("oops_your_answer_is_wrong")
        tvAnswerSubmitTitle.text =
            preferenceManager.getJSONKeyStringObject("submit_your_score_and_exit_game")

        btnKBGSubmit.text = preferenceManager.getJSONKeyStringObject("submit_amp_exit")

        btnKBGSubmit.visibility = View.GONE
        btnKBGSubmit.setOnClickListener {
        }
        Handler(Looper.getMainLooper()).postDelayed({
            calculateScore(dialogWrongAnswer)
        }, 1000L)

        dialogWrongAnswer.show()
    }

    /**
     * Blocks the four answer rows and the four life-line icons. onFinish calls this, and onTick
     * calls enableAns every second, so input is open only while a countdown runs.
     */
    fun disableAns() {
        llAnsOne.setClickable(false)
        llAnsTwo.setClickable(false)
        llAnsThree.setClickable(false)
        llAnsFour.setClickable(false)
        tvFiftyFifty.setClickable(false)
        ivAudiencePoll.setClickable(false)
        ivPhoneFriend.setClickable(false)
        ivSwapQuestion.setClickable(false)
    }

    private fun enableAns() {
        llAnsOne.setClickable(true)
        llAnsTwo.setClickable(true)
        llAnsThree.setClickable(true)
        llAnsFour.setClickable(true)
        tvFiftyFifty.setClickable(true)
        ivAudiencePoll.setClickable(true)
        ivPhoneFriend.setClickable(true)
        ivSwapQuestion.setClickable(true)
    }

    /**
     * Fetches the questions for kbgGameId. A successful, non-empty response builds the points list
     * and shows the first question. An empty list shows an alert, and a failure shows a fixed
     * message. A status other than success leaves the progress bar showing.
     */
    private fun getQuestions() {
        call.getKbgQuestion("getKbgQuestion",
            preferenceManager.societyId, preferenceManager.registeredUserId, kbgGameId,
            preferenceManager.blockUnitName,
            preferenceManager.getKeyValueString(VariableBag.FULL_NAME),
            preferenceManager.getKeyValueString("mobile"), preferenceManager.languageId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.newThread())
            .subscribe(object : Subscriber<Any>() {
                override fun onCompleted() {
                }

                override fun onError(e: Throwable) {
                    runOnUiThread {
                        tools.showAlert("The response to this operation is too large. Please try again by lowering the resolution")
                    }
                }

                override fun onNext(obj: Any) {
                    val response = obj as KBGQuestionResponse
                    runOnUiThread {
                        if (null != obj) {
                            if (response!!.status == VariableBag.SUCCESS_CODE) {
                                if (null != response!!.question && !response!!.question.isEmpty()) {
                                    progressQuestion.visibility = View.GONE
                                    llData.visibility = View.VISIBLE
                                    questionList = response!!.question
                                    pointsAdapter = PointsAdapter(questionList, this@KBGNewActivity)
                                    rvPoints.layoutManager = LinearLayoutManager(
                                        this@KBGNewActivity,
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )
                                    // This second layout manager replaces the one set just above.
                                    // reverseLayout combined with stackFromEnd draws item 0 at the
                                    // bottom of the list.
                                    val linearLayoutManager: LinearLayoutManager =
                                        LinearLayoutManager(
                                            this@KBGNewActivity,
                                            LinearLayoutManager.VERTICAL,
                                            false
                                        )
                                    linearLayoutManager.reverseLayout = true
                                    linearLayoutManager.stackFromEnd = true
                                    rvPoints.layoutManager = linearLayoutManager

                                    // The points list starts scaled to zero and hidden.
                                    rvPoints.animate()
                                        .scaleX((0).toFloat())
                                        .scaleY((0).toFloat())
                                    rvPoints.visibility = View.GONE
                                    rvPoints.adapter = pointsAdapter
                                    // questionPosition is 0 here, so the first question is shown.
                                    setQuestion(questionPosition)
                                } else {
                                    progressQuestion.visibility = View.GONE
                                    tools.showAlert("Axis" + "\n" + preferenceManager.getJSONKeyStringObject("invalid_attempt"))
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Returns, at random, one of the three option numbers other than exclude; for example, exclude
     * 3 picks from 2, 1 and 4. An exclude outside 1 to 4 leaves the array empty, and nextInt(0)
     * throws.
     */
    private fun getRandom(exclude: Int): Int {
        var array = IntArray(0)
        if (exclude == 1) {
            array = intArrayOf(2, 3, 4)
        } else if (exclude == 2) {
            array = intArrayOf(1, 3, 4)
        } else if (exclude == 3) {
            array = intArrayOf(2, 1, 4)
        } else if (exclude == 4) {
            array = intArrayOf(2, 3, 1)
        }
        val generator = Random()
        return array[generator.nextInt(array.size)]
    }

    /**
     * Confirms the highlighted option. "No" only closes the dialog, leaving the highlight in place
     * and the timer running. "Yes" sets the answer flags and checks the option's trimmed tag
     * against the correct answer.
     */
    private fun openAnsConfirmDialog(indexSelected: Int) {
        val dialogAnsConfirm = Dialog(this)
        dialogAnsConfirm.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(dialogAnsConfirm.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogAnsConfirm.setCancelable(false)
        dialogAnsConfirm.setContentView(R.layout.kbg_dialog_confirm_ans)

        val tvAreYouSure: TextView = dialogAnsConfirm.findViewById(R.id.tvAreYouSure)
        val btnKBGAnsYes: Button = dialogAnsConfirm.findViewById(R.id.btnKBGAnsYes)
        val btnKBGAnsNo: Button = dialogAnsConfirm.findViewById(R.id.btnKBGAnsNo)

        tvAreYouSure.text = preferenceManager.getJSONKeyStringObject("are_you_sure")
        btnKBGAnsNo.text = preferenceManager.getJSONKeyStringObject("no")
        btnKBGAnsYes.text = preferenceManager.getJSONKeyStringObject("yes")


        btnKBGAnsNo.setOnClickListener { dialogAnsConfirm.dismiss() }
        btnKBGAnsYes.setOnClickListener {

            isAnsLock = true
            isAnsSelected = true

            if (indexSelected == 1) {
                checkAns(
                    tvAnsOne.getTag().toString().trim(),
                    tvAnsOne.getText().toString().trim(),
                    1
                )
            } else if (indexSelected == 2) {
                checkAns(
                    tvAnsTwo.getTag().toString().trim(),
                    tvAnsTwo.getText().toString().trim(),
                    2
                )
            } else if (indexSelected == 3) {
                checkAns(
                    tvAnsThree.getTag().toString().trim(),
                    tvAnsThree.getText().toString().trim(),
                    3
                )
            } else if (indexSelected == 4) {
                checkAns(
                    tvAnsFour.getTag().toString().trim(),
                    tvAnsFour.getText().toString().trim(),
                    4
                )
            }
            dialogAnsConfirm.dismiss()
        }
        dialogAnsConfirm.show()
    }

    private fun openDialer() {
        Handler(Looper.getMainLooper()).postDelayed({
            resumeTimer()
        }, 180000) // 3 * 60 * 1000


        isOpenDialer = true
        val dialIntent = Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI)
        startActivity(dialIntent)
    }

    /**
     * Makes all four rows visible again and restores their plain background. This undoes
     * fifty-fifty and the right or wrong colours before a new or swapped question.
     */
    private fun resetAns() {
        llAnsOne.visibility = View.VISIBLE
        llAnsTwo.visibility = View.VISIBLE
        llAnsThree.visibility = View.VISIBLE
        llAnsFour.visibility = View.VISIBLE

        llAnsOne.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_question)
        llAnsTwo.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_question)
        llAnsThree.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_question)
        llAnsFour.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_question)
    }

    /**
     * Restarts whatever stopTimer paused: the tick sound, the ten-second sound if it had begun,
     * and the countdown from milliLeft. milliLeft is the value from the last tick, so the
     * restarted count can be up to about a second longer than what actually remained.
     */
    private fun resumeTimer() {
        if (null != backgroundMusic) {
            backgroundMusic!!.start()
        }

        if (tenSecondCountdown != null && isTenSecondCountdown) {
            tenSecondCountdown!!.start()
        }

        startTimer(milliLeft)
    }

    /**
     * Marks the tapped row as selected and clears the other three before the confirm dialog opens.
     */
    private fun selectAns(
        llAnsClick: LinearLayout,
        llAns2: LinearLayout,
        llAns3: LinearLayout,
        llAns4: LinearLayout
    ) {
        llAnsClick.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_and_selected)

        llAns2.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_question)
        llAns3.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_question)
        llAns4.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_question)
    }

    /**
     * Only refreshes the life-line icons from the map; its arguments do not change what it does.
     */
    private fun selectLifeLine(
        isUsed: Boolean,
        ivAudiencePoll: ImageView,
        ivPhoneFriend: ImageView,
        ivSwapQuestion: ImageView
    ) {
        setUsedLifeLine()
    }

    /**
     * Puts question questionPosition on screen and makes it the question to be judged. It then
     * moves the points list's current row to match and starts the intro animation, which in turn
     * starts the countdown.
     */
    @SuppressLint
    fun setQuestion(questionPosition: Int) {
        // The total shown leaves out the swap question at the end of the list; for example, 11
        // questions show "1 / 10" through "10 / 10".
        tvQCounter.text = "" + (questionPosition + 1) + " / " + (questionList.size - 1)
        tvQuestion.text = questionList[questionPosition].getKbgQuestion()
        tvAnsOne.setTextWithMarquee(questionList[questionPosition].getKbgOption1())
        tvAnsTwo.setTextWithMarquee(questionList[questionPosition].getKbgOption2())
        tvAnsThree.setTextWithMarquee(questionList[questionPosition].getKbgOption3())
        tvAnsFour.setTextWithMarquee(questionList[questionPosition].getKbgOption4())
        checkQuestionAns = questionList[questionPosition]

        // Errors while marking the points list are printed and ignored, so the question still
        // appears.
        try {
            pointsAdapter.setCurrent(questionPositionRightAns)
            rvPoints.scrollToPosition(questionPositionRightAns)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        startAnimationAns()
    }

    /**
     * Gives the first row the right-answer background and the other three the plain one.
     */
    private fun setRightAnsColor(
        llAns: LinearLayout,
        llAns2: LinearLayout,
        llAns3: LinearLayout,
        llAns4: LinearLayout
    ) {
        llAns.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_right_ans)

        llAns2.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_question)
        llAns3.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_question)
        llAns4.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_question)
    }

    private fun setUsedLifeLine() {
        checkIfLifeLineUsed(VariableBag.KBG_FIFTY_FIFTY)
        checkIfLifeLineUsed(VariableBag.KBG_AUDIENCE_POLL)
        checkIfLifeLineUsed(VariableBag.KBG_PHONE_FRIEND)
        checkIfLifeLineUsed(VariableBag.KBG_SWAP_QUESTION)
    }

    /**
     * Paints the chosen row as wrong and the others as plain, then repaints the correct row (1 to
     * 4, from the question) as right, so the player sees both. wrongAns is not read.
     */
    private fun setWrongAnsColor(
        wrongAns: String,
        llAns: LinearLayout,
        llAns2: LinearLayout,
        llAns3: LinearLayout,
        llAns4: LinearLayout
    ) {
        llAns.background  = ContextCompat.getDrawable(this, R.drawable.bg_kbg_wrong_ans)
        llAns2.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_question)
        llAns3.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_question)
        llAns4.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_question)

        if (checkQuestionAns.getCurrectAnswer().equals("1", ignoreCase = true)) {
            llAnsOne.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_right_ans)
        } else if (checkQuestionAns.getCurrectAnswer().equals("2", ignoreCase = true)) {
            llAnsTwo.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_right_ans)
        } else if (checkQuestionAns.getCurrectAnswer().equals("3", ignoreCase = true)) {
            llAnsThree.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_right_ans)
        } else if (checkQuestionAns.getCurrectAnswer().equals("4", ignoreCase = true)) {
            llAnsFour.background = ContextCompat.getDrawable(this, R.drawable.bg_kbg_right_ans)
        }
    }

    private fun shareResult(linearLayout: LinearLayout) {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        resultBitmap = BusinessCardHelper.getLayoutScreenShot(linearLayout)
        saveBitmap(resultBitmap)
        saveImage()
    }

    /**
     * Right-answer path: stops the countdown and both sounds, plays clapping, and shows the prize
     * for the current points row. The dialog's button calls the timer's onFinish directly; because
     * isAnsSelected is true, that advances to the next question or to the winner dialog.
     */
    private fun startClapping() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        if (tenSecondCountdown != null && tenSecondCountdown!!.isPlaying) {
            tenSecondCountdown!!.reset()
            tenSecondCountdown!!.release()
            tenSecondCountdown = null
        }

        if (null != backgroundMusic && backgroundMusic!!.isPlaying) {
            backgroundMusic!!.reset()
            backgroundMusic!!.release()
            backgroundMusic = null
        }

        clappingSound = MediaPlayer.create(this@KBGNewActivity, R.raw.clapping)
        if (clappingSound != null && clappingSound!!.isPlaying) {
            clappingSound!!.reset()
            clappingSound!!.release()
            clappingSound = null
            clappingSound = MediaPlayer.create(this@KBGNewActivity, R.raw.clapping)
        }

        clappingSound!!.start()

        val dialogKBGRightAns = Dialog(this)
        dialogKBGRightAns.requestWindowFeature(Window.FEATURE_NO_TITLE)
        Objects.requireNonNull(dialogKBGRightAns.window)!!
            .setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialogKBGRightAns.setCancelable(false)
        dialogKBGRightAns.setContentView(R.layout.kbg_dialog_right_ans_price)

        val btnKBGSubmit: Button = dialogKBGRightAns.findViewById(R.id.btnKBGSubmit)
        val tvCongratulation: TextView = dialogKBGRightAns.findViewById(R.id.tvCongratulation)
        val tvPrice: TextView = dialogKBGRightAns.findViewById(R.id.tvPrice)

        btnKBGSubmit.text =preferenceManager.getJSONKeyStringObject("yes")
        tvCongratulation.text = preferenceManager.getJSONKeyStringObject("congratulations_nyour_answer_is_correct")
        // The prize text comes from the points list row at questionPositionRightAns.
        tvPrice.text = preferenceManager.getJSONKeyStringObject("you_won") +" "+ pointsAdapter.pointList.get(questionPositionRightAns).getPoints()

        btnKBGSubmit.setOnClickListener {
            dialogKBGRightAns.dismiss()
            clappingSound!!.reset()
            clappingSound!!.release()
            clappingSound = null
            // onFinish is called by hand after the timer was cancelled above. cancel does not set
            // the field to null, so the object is still there to call.
            countDownTimer!!.onFinish()
        }
        dialogKBGRightAns.show()
    }

    /**
     * Replaces the live countdown with one of time ms that ticks every second. Every caller goes
     * through here, so only one countdown runs at a time.
     */
    fun startTimer(time: Long) {

        if (null != countDownTimer) {
            countDownTimer!!.cancel()
        }

        countDownTimer = object : CountDownTimer(time, 1000) {
            @SuppressLint
            override fun onFinish() {

                // Ending the count locks input and resets the seek bar to a 60-second scale for
                // the next question.
                disableAns()
                timeSeekBar.max = 60
                timeSeekBar.progress = 60

                if (tenSecondCountdown != null && tenSecondCountdown!!.isPlaying) {
                    tenSecondCountdown!!.reset()
                    tenSecondCountdown!!.release()
                    tenSecondCountdown = null
                }
                if (null != backgroundMusic && backgroundMusic!!.isPlaying) {
                    backgroundMusic!!.reset()
                    backgroundMusic!!.release()
                    backgroundMusic = null
                }

                if (isAnsSelected) {
                    isAnsSelected = false
                    tvSeconds.text = "60"
                    // The last list entry is reserved for the swap, so regular play stops at index
                    // size - 2. Example: with 11 questions, positions 0 to 9 are played; at
                    // position 9 the test 9 < 9 fails and the winner dialog opens.
                    if (questionPosition < questionList.size - 2) {
                        questionPosition++

                        questionPositionRightAns++

                        setQuestion(questionPosition)
                    } else {
                        if (tenSecondCountdown != null && tenSecondCountdown!!.isPlaying) {
                            tenSecondCountdown!!.reset()
                            tenSecondCountdown!!.release()
                            tenSecondCountdown = null
                        }

                        if (null != backgroundMusic && backgroundMusic!!.isPlaying) {
                            backgroundMusic!!.reset()
                            backgroundMusic!!.release()
                            backgroundMusic = null
                        }

                        if (countDownTimer != null) {
                            countDownTimer!!.cancel()
                        }
                        dialogWinner()
                    }
                } else {
                    dialogTimeOver()
                }
            }

            // Each tick reopens input, stores the time left, and shows the whole seconds on the
            // seek bar and the label.
            override fun onTick(millisUntilFinished: Long) {

                enableAns()
                milliLeft = millisUntilFinished
                val second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                val minute = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60

                timeSeekBar.setProgress(((millisUntilFinished / 1000).toInt()))
                // The last-ten-seconds sound starts once, when the whole minutes are 0 and the
                // seconds are at most 10; for example, 9500 ms gives minute 0 and second 9. It
                // replaces the tick sound, and its completion clears the flag so a later countdown
                // can play it again. With phone-a-friend time, 70000 ms gives minute 1 and does
                // not trigger it.
                if (minute == 0L && second <= 10 && !isTenSecondCountdown) {
                    tenSecondCountdown = MediaPlayer.create(this@KBGNewActivity, R.raw.kbc_timer)

                    if (null != backgroundMusic && backgroundMusic!!.isPlaying) {
                        backgroundMusic!!.reset()
                        backgroundMusic!!.release()
                        backgroundMusic = null
                    }

                    tenSecondCountdown!!.start()
                    isTenSecondCountdown = true
                    tenSecondCountdown!!.setOnCompletionListener {
                        tenSecondCountdown!!.reset()
                        tenSecondCountdown!!.release()
                        tenSecondCountdown = null
                        isTenSecondCountdown = false

                        if (null != backgroundMusic && backgroundMusic!!.isPlaying) {
                            backgroundMusic!!.reset()
                            backgroundMusic!!.release()
                            backgroundMusic = null
                        }
                    }
                }
                // Integer division drops the fraction, so 59400 ms shows as 59.
                tvSeconds.text = "" + (millisUntilFinished / 1000)
            }
        }
        countDownTimer!!.start()
    }

    /**
     * Pauses the sounds rather than releasing them, so resumeTimer can start the same players
     * again. The cancelled countdown keeps its last milliLeft.
     */
    private fun stopTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
        if (backgroundMusic != null && backgroundMusic!!.isPlaying) {
            backgroundMusic!!.pause()
        }

        if (tenSecondCountdown != null && tenSecondCountdown!!.isPlaying && isTenSecondCountdown) {
            tenSecondCountdown!!.pause()
        }
    }

    /**
     * Replaces the current question with the reserved last entry while keeping questionPosition,
     * so the question after it is still the next list entry. It gives a fresh 60 seconds without
     * the intro animation.
     */
    private fun swapQuestion() {
        // The last question of the list is held back for the swap life line
        val question = questionList[questionList.size - 1]

        resetAns()
        tvQuestion.text = question.getKbgQuestion()
        tvAnsOne.setTextWithMarquee(question.getKbgOption1())
        tvAnsTwo.setTextWithMarquee(question.getKbgOption2())
        tvAnsThree.setTextWithMarquee(question.getKbgOption3())
        tvAnsFour.setTextWithMarquee(question.getKbgOption4())
        checkQuestionAns = question

        timeSeekBar.setProgress(60)
        // The tick sound was only paused by stopTimer, so it is restarted here. If it was released
        // earlier, nothing plays.
        if (null != backgroundMusic) {
            backgroundMusic!!.start()
        }
        startTimer(60 * 1000L)
    }

    /**
     * A life-line tap opens the confirmation only while the matching flag is false; once the life
     * line is used, taps do nothing.
     */
    @OnClick(R.id.ivAudiencePoll)
    fun ivAudiencePoll() {
        if (!isLifeLineUsed[VariableBag.KBG_AUDIENCE_POLL]!!) {
            dialogLifeLine(VariableBag.KBG_AUDIENCE_POLL)
        }
    }

    /**
     * The back arrow and the back key both lead to the exit confirmation.
     */
    @OnClick(R.id.ivBack)
    fun ivBack() {
        dialogExitGame()
    }

    @OnClick(R.id.ivPhoneFriend)
    fun ivPhoneFriend() {
        if (!isLifeLineUsed[VariableBag.KBG_PHONE_FRIEND]!!) {
            dialogLifeLine(VariableBag.KBG_PHONE_FRIEND)
        }
    }

    @OnClick(R.id.ivSwapQuestion)
    fun ivSwapQuestion() {
        if (!isLifeLineUsed[VariableBag.KBG_SWAP_QUESTION]!!) {
            dialogLifeLine(VariableBag.KBG_SWAP_QUESTION)
        }
    }

    /**
     * Leaves the correct option and one random other option visible and hides the other two. It
     * uses INVISIBLE, which keeps their space so the rows do not shift. Example: with correct
     * answer "3" and getRandom(3) returning 1, rows one and three stay visible. The countdown
     * stopped by the life-line dialog resumes at the end.
     */
    fun lifeLineFiftyFifty() {

        // Compared with exact equals, so only the values "1" to "4", after trimming, hide
        // anything.
        var ans = checkQuestionAns.getCurrectAnswer().trim()

        var randomIndex = 0
        if (ans.equals("1")) {
            randomIndex = getRandom(1)

            llAnsOne.visibility = View.VISIBLE
            if (randomIndex == 2) {
                llAnsTwo.visibility = View.VISIBLE
                llAnsThree.visibility = View.INVISIBLE
                llAnsFour.visibility = View.INVISIBLE
            } else if (randomIndex == 3) {
                llAnsTwo.visibility = View.INVISIBLE
                llAnsThree.visibility = View.VISIBLE
                llAnsFour.visibility = View.INVISIBLE
            } else if (randomIndex == 4) {
                llAnsTwo.visibility = View.INVISIBLE
                llAnsThree.visibility = View.INVISIBLE
                llAnsFour.visibility = View.VISIBLE
            }
        } else if (ans.equals("2")) {
            randomIndex = getRandom(2)

            llAnsTwo.visibility = View.VISIBLE
            if (randomIndex == 1) {
                llAnsOne.visibility = View.VISIBLE
                llAnsThree.visibility = View.INVISIBLE
                llAnsFour.visibility = View.INVISIBLE
            } else if (randomIndex == 3) {
                llAnsThree.visibility = View.VISIBLE
                llAnsOne.visibility = View.INVISIBLE
                llAnsFour.visibility = View.INVISIBLE
            } else if (randomIndex == 4) {
                llAnsFour.visibility = View.VISIBLE
                llAnsOne.visibility = View.INVISIBLE
                llAnsThree.visibility = View.INVISIBLE
            }
        } else if (ans.equals("3")) {
            randomIndex = getRandom(3)

            llAnsThree.visibility = View.VISIBLE
            if (randomIndex == 1) {
                llAnsOne.visibility = View.VISIBLE
                llAnsTwo.visibility = View.INVISIBLE
                llAnsFour.visibility = View.INVISIBLE
            } else if (randomIndex == 2) {
                llAnsTwo.visibility = View.VISIBLE
                llAnsOne.visibility = View.INVISIBLE
                llAnsFour.visibility = View.INVISIBLE
            } else if (randomIndex == 4) {
                llAnsFour.visibility = View.VISIBLE
                llAnsOne.visibility = View.INVISIBLE
                llAnsTwo.visibility = View.INVISIBLE
            }
        } else if (ans.equals("4")) {
            randomIndex = getRandom(4)

            llAnsFour.visibility = View.VISIBLE
            if (randomIndex == 1) {
                llAnsOne.visibility = View.VISIBLE
                llAnsTwo.visibility = View.INVISIBLE
                llAnsThree.visibility = View.INVISIBLE
            } else if (randomIndex == 2) {
                llAnsTwo.visibility = View.VISIBLE
                llAnsOne.visibility = View.INVISIBLE
                llAnsThree.visibility = View.INVISIBLE
            } else if (randomIndex == 3) {
                llAnsThree.visibility = View.VISIBLE
                llAnsOne.visibility = View.INVISIBLE
                llAnsTwo.visibility = View.INVISIBLE
            }
        }
        resumeTimer()
    }

    /**
     * Each answer row highlights itself and asks for confirmation with its option number.
     */
    @OnClick(R.id.llAnsFour)
    fun llAnsFour() {
        selectAns(llAnsFour, llAnsTwo, llAnsThree, llAnsOne)
        openAnsConfirmDialog(4)
    }

    @OnClick(R.id.llAnsThree)
    fun llAnsThree() {
        selectAns(llAnsThree, llAnsOne, llAnsTwo, llAnsFour)
        openAnsConfirmDialog(3)
    }

    @OnClick(R.id.llAnsTwo)
    fun llAnsTwo() {
        selectAns(llAnsTwo, llAnsOne, llAnsThree, llAnsFour)
        openAnsConfirmDialog(2)
    }

    /**
     * Sets the window to show over the lock screen, turn the screen on, keep it on, and go full
     * screen. It then binds views, builds the REST client, reads the game passed in the intent and
     * starts loading questions. Answer input stays disabled until the first countdown tick.
     */
    @SuppressLint
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        window?.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_k_b_g_new)
        ButterKnife.bind(this)
        tools = Tools(this)
        questionList = ArrayList()

        preferenceManager = PreferenceManager(this)

        tvSecondsTitle.text = preferenceManager.getJSONKeyStringObject("seconds")
        tvGameStartIn.text = preferenceManager.getJSONKeyStringObject("game_start_in")
        call = RestClient.createServiceJson(
            RestCall::class.java,
            VariableBag.COMMON_URL,
            VariableBag.MAIN_KEY
        )

        // The new Bundle is replaced at once by the intent's extras, which may be null.
        bundle = Bundle()
        bundle = intent.extras
        if (bundle != null) {
            // From API level TIRAMISU the typed getSerializable is used; older levels use the
            // untyped call with a cast.
            game = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle!!.getSerializable("game", KBGGameListResponse.Game::class.java)
            } else {
                bundle!!.getSerializable("game") as KBGGameListResponse.Game?
            }

            if (game != null) {
                kbgGameId = game!!.getKbgGameId()
            }
        }

        // Life lines are set up before the request, because the response handler calls
        // setQuestion, which reaches the map through setUsedLifeLine.
        addLifeLine()
        getQuestions()

        timeSeekBar.max = 60
        timeSeekBar.progress = 60
        // The seek bar is for display only: it has no listener and takes no touch.
        timeSeekBar.setOnSeekBarChangeListener(null)
        timeSeekBar.setIsTouchEnabled(false)
        tvSeconds.text = "60"

        flip = AnimationUtils.loadAnimation(this, R.anim.flip)
        slideInLeft = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_left)
        slideInRight = AnimationUtils.loadAnimation(this, R.anim.anim_slide_in_right)
        slideOutLeft = AnimationUtils.loadAnimation(this, R.anim.anim_slide_out_left)
        slideOutRight = AnimationUtils.loadAnimation(this, R.anim.anim_slide_out_right)

        disableAns()

        tvUserName.text = preferenceManager.getUserName() + "(" + preferenceManager.getKeyValueString(
                VariableBag.Company_Name
        ) + ")"
        Tools.displayImageRoundUrl(
                this,
                iv_user_profile,
                preferenceManager.getKeyValueString(VariableBag.USER_PROFILE)
        )

        // Runs a five-step countdown in tvGameStartTime before the first question.
        countDownAnimation = CountDownAnimation(tvGameStartTime, 5)


        // Lifting the keyguard here pairs with reenableKeyguard in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
            if (keyguardManager != null) {
                keyguardLock = keyguardManager.newKeyguardLock("keyguard")
                keyguardLock!!.disableKeyguard()
            }
        }
        // The back key goes through onBackPress, which opens the exit dialog after a one-second
        // delay instead of leaving at once.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPress()
            }
        })
    }

    /**
     * Only the sounds pause here; the countdown is not cancelled and keeps running.
     */
    override fun onPause() {
        if (null != tenSecondCountdown) {
            if (tenSecondCountdown!!.isPlaying)
                tenSecondCountdown!!.pause()
        }
        if (null != backgroundMusic && backgroundMusic!!.isPlaying) {
            backgroundMusic!!.pause()
        }
        super.onPause()
    }

    /**
     * Starts whichever players still exist, including players that were not playing when the
     * activity paused.
     */
    override fun onResume() {
        super.onResume()
        if (tenSecondCountdown != null) {
            tenSecondCountdown!!.start()
        }
        if (backgroundMusic != null) {
            backgroundMusic!!.start()
        }
    }

    override fun onDestroy() {
        keyguardLock?.reenableKeyguard()
        super.onDestroy()
    }

    fun onBackPress() {
        Handler(Looper.getMainLooper()).postDelayed({ dialogExitGame() }, 1000)
    }


    /**
     * Writes the bitmap as a JPEG at quality 100 into a new cache file. An IOException is logged,
     * and imagePath still points at the file.
     */
    fun saveBitmap(bitmap: Bitmap) {
        imagePath = Tools.getOutputMediaFileFromCacheDir(this)
        try {
            val fos = FileOutputStream(imagePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            Tools.log("GREC", e.message)
        }
    }

    /**
     * Runs once storage access is granted, and only if the file exists. It opens the dashboard
     * with the image Uri and a share flag, clearing the task, then finishes this activity.
     */
    fun saveImage() {
        Permissions.check(
                this,
                arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                resources.getString(R.string.storege_per),
                null,
                object : PermissionHandler() {
                    override fun onGranted() {
                        if (imagePath.exists()) {
                            val applicationId = packageName
                            val photoURI = Uri.fromFile(imagePath)
                            val shareIntent =
                                    Intent(this@KBGNewActivity, DashBoardActivity::class.java)
                            shareIntent.type = "image/*"
                            shareIntent.setPackage(applicationId)
                            shareIntent.putExtra("ShareSS", true)
                            shareIntent.flags =
                                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            shareIntent.putExtra(Intent.EXTRA_TEXT, "")
                            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI)
                            startActivity(shareIntent)
                            finish()
                        }
                    }
                }
        )
    }

    /**
     * Same as the other answer rows, for option 1.
     */
    @OnClick(R.id.llAnsOne)
    fun setLlAnsOne() {
        selectAns(llAnsOne, llAnsTwo, llAnsThree, llAnsFour)
        openAnsConfirmDialog(1)
    }

    /**
     * Prepares a question on screen: it clears the rows and colours, refreshes the life-line
     * icons, cancels any running countdown and plays the intro animations. When the flip ends,
     * after a further 500 ms, the first question runs the start countdown before its timer; later
     * questions start their timer straight away.
     */
    fun startAnimationAns() {
        resetAns()

        setUsedLifeLine()
        if (null != countDownTimer) {
            countDownTimer!!.cancel()
        }

        tvQuestion.animation = flip
        llAnsOne.animation = slideInRight
        llAnsTwo.animation = slideInLeft
        llAnsThree.animation = slideInRight
        llAnsFour.animation = slideInLeft

        tvQuestion.startAnimation(flip)
        llAnsOne.startAnimation(slideInRight)
        llAnsTwo.startAnimation(slideInLeft)
        llAnsThree.startAnimation(slideInRight)
        llAnsFour.startAnimation(slideInLeft)
        timeSeekBar.progress = 60

        flip.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                timeSeekBar.progress = 60
                // The start-countdown panel shows only for the first question.
                if (isFirstQuestion) {
                    llStartTimer.visibility = View.VISIBLE
                } else {
                    llStartTimer.visibility = View.GONE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                Handler(Looper.getMainLooper())
                    .postDelayed({
                        if (isFirstQuestion) {

                            // The start countdown is cancelled and restarted, so a repeated
                            // animation end cannot leave two runs going.
                            if (null != countDownAnimation) {
                                countDownAnimation!!.cancel()
                            }

                            countDownAnimation!!.start()
                            // The question's timer starts once the start countdown has ended
                            countDownAnimation!!.setCountDownListener {
                                // Cleared only when the start countdown completes, so later
                                // questions skip that countdown from then on.
                                isFirstQuestion = false
                                startQuestionTimer()
                            }
                        } else {
                            startQuestionTimer()
                        }
                    }, 500)
            }
        })
    }

    /**
     * Starts a new looping tick player and a fresh 60-second countdown for the current question.
     */
    private fun startQuestionTimer() {
        llStartTimer.visibility = View.GONE
        timeSeekBar.progress = 60
        backgroundMusic = MediaPlayer.create(this, R.raw.tick_tok)
        backgroundMusic!!.start()
        backgroundMusic!!.isLooping = true
        startTimer(60 * 1000L)
    }

    @OnClick(R.id.tvFiftyFifty)
    fun tvFiftyFifty() {
        if (!isLifeLineUsed[VariableBag.KBG_FIFTY_FIFTY]!!) {
            dialogLifeLine(VariableBag.KBG_FIFTY_FIFTY)
        }
    }
}
