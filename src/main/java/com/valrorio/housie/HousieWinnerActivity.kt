/*
 * Shows the winners of one housie room and lets the signed-in user share a card of their own wins.
 * onCreate either fetches the winner list from the server, when opened with from "ticketview", or
 * reads a serialized list passed in the Intent extras; both paths fill winnerUsers and bind it to
 * a RecyclerView. CheckShare then scans that list for the current user and sums their rule names
 * and points into RuleName and points, which decide whether the share button shows and what the
 * share dialog displays. Sharing draws the dialog's result layout into a bitmap, writes it as a
 * JPEG file and opens NewsFeedActivity with that file's Uri.
 */
package com.valrorio.housie

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.valrorio.NewProfile.businessCard.util.BusinessCardHelper
import com.valrorio.R
import com.valrorio.askPermission.PermissionHandler
import com.valrorio.askPermission.Permissions
import com.valrorio.network.RestCall
import com.valrorio.network.RestClient
import com.valrorio.networkResponce.HousieWinnerResponse
import com.valrorio.timeline.NewsFeedActivity
import com.valrorio.utils.GzipUtils
import com.valrorio.utils.PreferenceManager
import com.valrorio.utils.Tools
import com.valrorio.utils.VariableBag
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HousieWinnerActivity : AppCompatActivity() {


    @BindView(R.id.tvWinners)
    lateinit var tvWinners: TextView
    @BindView(R.id.ivBack)
    lateinit var ivBack: ImageView
    @BindView(R.id.share)
    lateinit var share: FloatingActionButton


    @BindView(R.id.lyt_loading)
    lateinit var lyt_loading: LinearLayout

    /**
     * Holds the Intent extras; every extra below is read from it only when it is non-null.
     */
    var bundle: Bundle? = null
    /**
     * Set by saveBitmap and getImageUri to the file the JPEG is written to; the shared Uri is
     * built from it.
     */
    var imagePath: File? = null
    var resultBitmap: Bitmap?=null

    @BindView(R.id.winnerRecycler)
    lateinit var winnerReycler: RecyclerView

    @BindView(R.id.winnerConfetti)
    lateinit var winnerConfetti: KonfettiView

    @BindView(R.id.txt_nodata)
    lateinit var txt_nodata: TextView

    /**
     * Winner rows shown by the adapter; replaced, not merged, by either the server response or the
     * Intent extra, so it may become null when the extra is absent.
     */
    var winnerUsers: MutableList<HousieWinnerResponse.winnerUsers>? = java.util.ArrayList()
    var room_id: String? = null
    var from: String? = null
    lateinit var call: RestCall
    lateinit var preferenceManager: PreferenceManager
    lateinit var gameOverSound: MediaPlayer
    /**
     * Comma-joined rule names the current user won, built by CheckShare; the empty string marks
     * that no rule has been added yet.
     */
    var RuleName:String=""
    /**
     * Sum of the current user's winning points, built alongside RuleName and shown in the share
     * dialog.
     */
    var points:Int= 0
    var topic:String=""
    var gameDate:String=""
    /**
     * Points at the dialog's result layout once showShareDialog has run.
     */
    var resultSS :LinearLayout?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_housie_winner)
        ButterKnife.bind(this)

        preferenceManager = PreferenceManager(this@HousieWinnerActivity)

        // Looping sound played only with the confetti after a successful fetch; the lifecycle
        // methods below stop it.
        gameOverSound = MediaPlayer.create(
            this, R.raw.gameover
        )
        gameOverSound.isLooping = true

        // Service client authenticated with values from PreferenceManager; it must exist before
        // getWinnerList runs.
        call = RestClient.createService(
            RestCall::class.java,
            preferenceManager.baseUrl,
            preferenceManager.apiKey,
            preferenceManager.registeredUserId,
            Tools.getCurrentPassword(
                preferenceManager.societyId,
                preferenceManager.registeredUserId,
                preferenceManager.getKeyValueString(VariableBag.USER_Mobile)
            )
        )

        txt_nodata.setText(preferenceManager.getJSONKeyStringObject("no_winner_found"))
        // Clears the stored room id and ticket flag each time this screen opens, whether or not
        // extras were passed.
        preferenceManager.setKeyValueString(VariableBag.ROOM_ID, "0")
        preferenceManager.setKeyValueBoolean("TicketGenerate", false)

        tvWinners.setText(preferenceManager.getJSONKeyStringObject("winners"))

        ivBack.setOnClickListener{
            finish()
        }

        bundle = intent.extras
        if (bundle != null) {
            preferenceManager.setKeyValueString(VariableBag.ROOM_ID, "0")
            preferenceManager.setKeyValueBoolean("TicketGenerate", false)

            lyt_loading.visibility = View.VISIBLE

            winnerReycler.layoutManager = LinearLayoutManager(this@HousieWinnerActivity)

            room_id = bundle!!.getString("room_id")
            // toString on a missing extra yields the text "null", which the share dialog would
            // then show as the topic or date.
            topic = bundle!!.getString("topic").toString()
            from = bundle!!.getString("from")
            gameDate = bundle!!.getString("gameDate").toString()


            // A null from compares unequal here, so a missing "from" extra takes the Intent-list
            // branch.
            if (from.equals("ticketview", ignoreCase = true)) {
                // The "sound" extra decides whether the fetch also plays the sound and confetti.
                getWinnerList(bundle!!.getBoolean("sound"))
            } else {
                winnerUsers?.clear()
                // A missing "winnerUsers" extra leaves the list null, so setWinnerList shows the
                // no-data text and CheckShare returns false.
                winnerUsers = bundle!!.getSerializable("winnerUsers") as MutableList<HousieWinnerResponse.winnerUsers>?
                setWinnerList()
                // The share button is shown only if the current user appears among the winners.
                if(CheckShare()){
                    share.visibility = View.VISIBLE
                    Tools.log("##",RuleName)
                    Tools.log("##","" + points)

                }else{
                    share.visibility = View.GONE
                }

            }
        }

        share.setOnClickListener {
            showShareDialog()
        }

    }



    override fun onDestroy() {
        super.onDestroy()
        // stop is called only while playing, so a sound that was never started is left alone.
        if (gameOverSound.isPlaying) {
            gameOverSound.stop()
        }
    }

    override fun onPause() {
        super.onPause()
        if (gameOverSound.isPlaying) {
            gameOverSound.stop()
        }
    }

    override fun onStop() {
        super.onStop()
        if (gameOverSound.isPlaying) {
            gameOverSound.stop()
        }
    }

    /**
     * Returns true if any winner row's user_id matches the registered user id, ignoring case, and
     * as a side effect accumulates that user's rule names and points. For example, rows for this
     * user with rule_name "Early Five", winning_point 10 and "Full House", 50 give RuleName "Early
     * Five, Full House" and points 60. The totals build on any values already in RuleName and
     * points.
     */
    private fun CheckShare(): Boolean {
        var b = false
        if (winnerUsers != null && winnerUsers!!.size > 0) {
            for (i in winnerUsers!!.indices) {
                if (winnerUsers!![i].user_id
                        .equals(preferenceManager.registeredUserId, ignoreCase = true)
                ) {
                    b = true
                    // The first match starts the totals and each later match appends with ", " and
                    // adds its points.
                    if (RuleName.equals("", ignoreCase = true)) {
                        RuleName = winnerUsers!![i].rule_name
                        points = winnerUsers!![i].winning_point.toInt()
                    } else {
                        RuleName =
                            RuleName + ", " + winnerUsers!![i].rule_name
                        points = points + winnerUsers!![i].winning_point.toInt()
                    }
                }
            }
        }
        return b
    }

    /**
     * Requests the room's winners on an IO thread and handles the result on the main thread, so
     * the view updates in onNext run on the UI thread.
     */
    private fun getWinnerList(isAnimationShow: Boolean) {

        call.getWinner("getWinner", preferenceManager.societyId, preferenceManager.registeredUserId, room_id, preferenceManager.languageId).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<Any>() {
                    override fun onCompleted() {

                    }

                    // On a failed request only a toast is shown; the loading layout is left
                    // visible and the list stays unchanged.
                    override fun onError(e: Throwable?) {
                        Tools.toast(this@HousieWinnerActivity,
                            preferenceManager.getJSONKeyStringObject("no_internet_connection"),
                            VariableBag.ERROR
                        )
                    }

                    override fun onNext(o: Any) {
                        // The response arrives as a compressed string, decoded by GzipUtils before
                        // Gson maps it to HousieWinnerResponse.
                        val resp = o as String
                        try {
                            val response = Gson().fromJson(GzipUtils.decrypt(resp), HousieWinnerResponse::class.java)
                            // Both a non-success status and an empty or null winner list end in
                            // the no-data text.
                            if (response.status.equals(VariableBag.SUCCESS_CODE, ignoreCase = true)) {
                                if (response.winnerUsers != null && response.winnerUsers.size > 0) {
                                    lyt_loading.visibility = View.GONE
                                    txt_nodata.visibility = View.GONE
                                    // Sound and confetti run only when there is at least one
                                    // winner and the caller asked for the animation.
                                    if (isAnimationShow) {
                                        gameOverSound.start()
                                        setConfetti()
                                    }

                                    winnerUsers?.clear()
                                    winnerUsers = response.winnerUsers
                                    // CheckShare must run after winnerUsers is replaced, since it
                                    // reads the new list.
                                    if(CheckShare()){
                                        share.visibility = View.VISIBLE
                                        Tools.log("##",RuleName)
                                        Tools.log("##","" + points)

                                    }else{
                                        share.visibility = View.GONE
                                    }
                                    val adapter =
                                        HousieWinnerAdapter(this@HousieWinnerActivity, winnerUsers!!)
                                    winnerReycler.adapter = adapter

                                } else {
                                    lyt_loading.visibility = View.GONE
                                    txt_nodata.visibility = View.VISIBLE
                                }
                            } else {
                                lyt_loading.visibility = View.GONE
                                txt_nodata.visibility = View.VISIBLE
                            }
                        } catch (e: Exception) {
                            // Any parse or decode failure is rethrown unchecked rather than shown
                            // to the user.
                            throw java.lang.RuntimeException(e)
                        }
                    }

                })
    }

    /**
     * Streams confetti over the whole view: colors in every direction from 0 to 359 degrees, speed
     * 1 to 5, each piece living 3000 ms and fading out. streamFor emits 200 particles per second
     * for 10000 ms.
     */
    private fun setConfetti() {
        winnerConfetti.visibility = View.VISIBLE
        winnerConfetti.build()
            .addColors(Color.YELLOW, Color.GREEN, Color.MAGENTA, Color.WHITE, Color.CYAN, Color.RED)
            .setDirection(0.0, 359.0)
            .setSpeed(1f, 5f)
            .setFadeOutEnabled(true)
            .setTimeToLive(3000L)
            .addShapes(Shape.RECT, Shape.CIRCLE)
            .addSizes(Size(7, 1f))
            .setPosition(3000f, winnerConfetti.height.toFloat(), 0f, winnerConfetti.height.toFloat())
            .streamFor(200, 10000L)
    }

    /**
     * Binds the list passed through the Intent; an empty or null list hides the loader and shows
     * the no-data text instead.
     */
    private fun setWinnerList() {
        if (winnerUsers != null && winnerUsers!!.size > 0) {
            lyt_loading.visibility = View.GONE
            txt_nodata.visibility = View.GONE

            val adapter = HousieWinnerAdapter(this@HousieWinnerActivity, winnerUsers!!)
            winnerReycler.adapter = adapter

        } else {
            lyt_loading.visibility = View.GONE
            txt_nodata.visibility = View.VISIBLE
        }
    }

    /**
     * Captures the given layout with BusinessCardHelper and hands it to saveImage with a timestamp
     * formatted as yyyyMMdd_HH_mm_ss.
     */
    private fun shareResult(layout: LinearLayout) {

        val timeStamp =
            SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(Date())
        resultBitmap = BusinessCardHelper.getLayoutScreenShot(layout)
        saveImage(resultBitmap, timeStamp)


    }

    /**
     * Renders the view at its current size, drawing its background first or plain white if it has
     * none. A view not yet laid out has zero width or height, so createBitmap throws, the
     * exception is caught and null is returned.
     */
    private fun getBitmapFromView(view: View): Bitmap? {
        // Define a bitmap with the same size as the view.
        // CreateBitmap : Returns a mutable bitmap with the specified width and height
        try {
            val bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888
            )
            // Bind a canvas to it
            val canvas = Canvas(bitmap)
            // Get the view's background
            val bgDrawable = view.background
            if (bgDrawable != null) {
                // has background drawable, then draw it on the canvas
                bgDrawable.draw(canvas)
            } else {
                // does not have background drawable, then draw white background on
                // the canvas
                canvas.drawColor(Color.WHITE)
            }
            // draw the view on the canvas
            view.draw(canvas)
            return bitmap
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Builds a full-screen, non-cancelable dialog filled with the user's name, company, points,
     * topic, rules won and game date, all taken from the fields set earlier. Its share button
     * captures the result layout after storage permissions are granted.
     */
    private fun showShareDialog() {
        val dialog = Dialog(this@HousieWinnerActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.housie_share_dialog)
        val btnKBGAnsNo = dialog.findViewById<Button>(R.id.btnKBGAnsNo)
        val btnShareInTimeline = dialog.findViewById<TextView>(R.id.btnShareInTimeline)
        val tvKBGPoints = dialog.findViewById<TextView>(R.id.tvKBGPoints)
        val tvPointsWon = dialog.findViewById<TextView>(R.id.tvPointsWon)
        val tvTopicName = dialog.findViewById<TextView>(R.id.tvTopicName)
        val tvTopicNames = dialog.findViewById<TextView>(R.id.tvTopicNames)
        val tvBlock = dialog.findViewById<TextView>(R.id.tvBlock)
        val tvRulesClaim = dialog.findViewById<TextView>(R.id.tvRulesClaim)
        val tvRulesClaims = dialog.findViewById<TextView>(R.id.tvRulesClaims)
        val tvUserName = dialog.findViewById<TextView>(R.id.tvUserName)
        val tvGameDate = dialog.findViewById<TextView>(R.id.tvGameDate)
        tvPointsWon.setText(preferenceManager.getJSONKeyStringObject("points_won"))
        btnShareInTimeline.setText(preferenceManager.getJSONKeyStringObject("share_time_line"))
        tvTopicNames.setText(preferenceManager.getJSONKeyStringObject("topic_name"))
        tvRulesClaims.setText(preferenceManager.getJSONKeyStringObject("rules_claim"))
        val linLayResult = dialog.findViewById<LinearLayout>(R.id.linLayResult)
        tvUserName.setText(preferenceManager.getKeyValueString("fullName"))
        tvBlock.setText(preferenceManager.companyName)
        tvKBGPoints.setText("" + points)
        tvTopicName.setText("" + topic)
        tvRulesClaim.setText("" + RuleName)
        tvGameDate.setText("" + gameDate)
        btnKBGAnsNo.setOnClickListener { dialog.dismiss() }
        resultSS = linLayResult
        // When the menuTimeline preference is true the timeline share button is hidden, leaving
        // only the close button.
        if (preferenceManager.menuTimeline) {
            btnShareInTimeline.visibility = View.GONE
        } else {
            btnShareInTimeline.visibility = View.VISIBLE
        }
        btnShareInTimeline.setOnClickListener {
            dialog.dismiss()
            // The capture runs only from onGranted, so a denied permission leaves nothing written
            // and the dialog already dismissed.
            Permissions.check(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                this.getString(R.string.storege_per),
                null,
                object : PermissionHandler ()  {

                override fun onGranted() {
                    SimpleDateFormat("yyyyMMdd_HH_mm_ss").format(Date())
                    // linLayResult is still laid out from the dialog that was just shown, so its
                    // width and height are normally non-zero here.
                    val bitmap = getBitmapFromView(linLayResult)
                    // A null bitmap from a failed capture skips the save and share silently.
                    if (bitmap != null) {
                        saveBitmap(bitmap)
                    }
                }
            })
        }
        dialog.show()

    }


    /**
     * Writes the bitmap as a JPEG at quality 100 to a new media file, then opens NewsFeedActivity
     * with the file's Uri and the timeline-share flag and closes this screen. Any exception is
     * only logged, so on failure the user stays here.
     */
    fun saveBitmap(bitmap:Bitmap){
        imagePath = Tools.getOutputMediaFile(this@HousieWinnerActivity)
        try {
            val fos = FileOutputStream(imagePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            // Replacing the VM policy with an empty one turns off StrictMode's file Uri exposure
            // check, so the file Uri below can be put into the Intent.
            val builder = StrictMode.VmPolicy.Builder()
            StrictMode.setVmPolicy(builder.build())

            val shareIntent = Intent(this@HousieWinnerActivity, NewsFeedActivity::class.java)
            shareIntent.putExtra("is_share_timeline", true)
            shareIntent.putExtra("uri", Uri.fromFile(imagePath))
            shareIntent.putExtra("text", "")
            startActivity(shareIntent)
            finish()
        } catch (e: Exception) {
            Tools.log("GREC", e.message)
        }
    }

    /**
     * Writes the bitmap to a new media file like saveBitmap and returns a Uri parsed from its
     * absolute path, which has no scheme. Write errors are only logged, and the path is returned
     * even if writing failed.
     */
    fun getImageUri(context: Context, bitmap: Bitmap): Uri {
        imagePath = Tools.getOutputMediaFile(this@HousieWinnerActivity)
        try {
            val fos = FileOutputStream(imagePath)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: FileNotFoundException) {
            Tools.log("GREC", e.message)
        } catch (e: IOException) {
            Tools.log("GREC", e.message)
        }
        return Uri.parse(imagePath!!.absolutePath)
    }

    /**
     * Sends the bitmap through an ACTION_SEND chooser limited to this app's own package, then
     * finishes. The bitmap must be non-null, since it is force-unwrapped when passed to
     * getImageUri.
     */
    fun saveImage(bitmap: Bitmap?, time: String?) {
        val builder1 = StrictMode.VmPolicy.Builder()
        // The same empty VM policy as in saveBitmap, so the file written for the stream extra can
        // be sent.
        StrictMode.setVmPolicy(builder1.build())
        val url = packageName
        val shareIntent = Intent()
        shareIntent.setPackage(url)
        shareIntent.setAction(Intent.ACTION_SEND)
        shareIntent.setType("image/*")
        shareIntent.putExtra(Intent.EXTRA_STREAM, getImageUri(this@HousieWinnerActivity, bitmap!!))
        // CLEAR_TOP and CLEAR_TASK clear the existing activities when the chosen target starts.
        shareIntent.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(Intent.createChooser(shareIntent, "Share with"))
        finish()
    }
}
