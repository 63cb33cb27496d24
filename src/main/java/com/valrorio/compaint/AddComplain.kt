/*
 * Lets a signed-in user file a complaint with a title, a description and a category, plus an
 * optional voice recording and either one photo or one video of at most a minute, then hands
 * everything to UploadComplaint and closes. onCreate binds the views, loads the categories, and
 * sets up the notification channel, the broadcast receiver and both result launchers. A save click
 * must pass a non-blank title check and then Saripaar validation before onValidationSucceeded
 * calls callApi. The recorder, the photo launcher and video compression each fill nullable
 * multipart fields, and callApi reads them all when it submits. A recording begins with
 * startRecording then prepareRecording, and ends with prepareforStop, stopRecording and stopAnim.
 */
package com.valrorio.compaint

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.MediaStore
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.abedelazizshe.lightcompressorlibrary.VideoCompressor
import com.abedelazizshe.lightcompressorlibrary.VideoQuality
import com.abedelazizshe.lightcompressorlibrary.config.Configuration
import com.bumptech.glide.Glide
import com.valrorio.R
import com.valrorio.activity.ClickImageActivity
import com.valrorio.askPermission.PermissionHandler
import com.valrorio.askPermission.Permissions
import com.valrorio.network.RestCall
import com.valrorio.network.RestClient
import com.valrorio.utils.Delegate
import com.valrorio.utils.MyBounceInterpolator
import com.valrorio.utils.PreferenceManager
import com.valrorio.utils.Tools
import com.valrorio.utils.UploadComplaint
import com.valrorio.utils.VariableBag
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.Select
import java.io.File
import java.io.IOException
import kotlin.jvm.JvmField
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Implements Validator.ValidationListener so the Saripaar validator created in onCreate reports
 * back through onValidationFailed and onValidationSucceeded. Every view field stays null until
 * ButterKnife.bind runs in onCreate, so no method that force-unwraps them may run before that.
 */
@SuppressLint
class AddComplain : AppCompatActivity(), Validator.ValidationListener {
    @BindView(R.id.addComplainLinaIv_profile)
    @JvmField
    var addComplainLinaIv_profile: PorterShapeImageView? = null
    @BindView(R.id.addComplainEtcomplainname)
    @JvmField
    var addComplainEtcomplainname: EditText? = null
    @BindView(R.id.addComplainEtcomplaindescription)
    @JvmField
    var addComplainEtcomplaindescription: EditText? = null

    @BindView(R.id.addComplainTvRecord)
    @JvmField
    var addComplainTvRecord: TextView? = null
    @BindView(R.id.addComplainChronometer)
    @JvmField
    var addComplainChronometer: Chronometer? = null
    @BindView(R.id.addComplainImgBtRecord)
    @JvmField
    var addComplainImgBtRecord: ImageView? = null
    @BindView(R.id.addComplainImgBtPause)
    @JvmField
    var addComplainImgBtPause: ImageView? = null

    @BindView(R.id.addComplainLinFileData)
    @JvmField
    var addComplainLinFileData: LinearLayout? = null
    @BindView(R.id.addComplainImgFileCancel)
    @JvmField
    var addComplainImgFileCancel: ImageView? = null
    @BindView(R.id.addComplainTvFileName)
    @JvmField
    var addComplainTvFileName: TextView? = null
    @BindView(R.id.addComplainLinaSpinnerComplaintCategory)
    @Select
    @JvmField
    var addComplainLinaSpinnerComplaintCategory: Spinner? = null
    /**
     * Target of the bouncing animation shown while recording; startAnim and stopAnim check it for
     * null before touching it.
     */
    @BindView(R.id.addComplainViewNewNotification)
    @JvmField
    var addComplainViewNewNotification: View? = null

    @BindView(R.id.addComplainLinaddComplain)
    @JvmField
    var addComplainLinaddComplain: LinearLayout? = null
    @BindView(R.id.addComplainPs_bar)
    @JvmField
    var addComplainPs_bar: ProgressBar? = null
    @BindView(R.id.addComplainRelativelayourBtn)
    @JvmField
    var addComplainRelativelayourBtn : RelativeLayout? = null
    @BindView(R.id.addComplainBtnComlainSave)
    @JvmField
    var addComplainBtnComlainSave: Button? = null

    @BindView(R.id.videoLayout)
    @JvmField
    var videoLayout: RelativeLayout? = null

    @BindView(R.id.videoIcon)
    @JvmField
    var videoIcon: ImageView? = null

    @BindView(R.id.imageLayout)
    @JvmField
    var imageLayout: RelativeLayout? = null

    @BindView(R.id.videoCloseIcon)
    @JvmField
    var videoCloseIcon: ImageView? = null


    @BindView(R.id.imageCloseIcon)
    @JvmField
    var imageCloseIcon: ImageView? = null

    @BindView(R.id.toolBar)
    @JvmField
    var toolBar: Toolbar? = null

    @BindView(R.id.progress)
    @JvmField
    var progress: ProgressBar? = null

    @BindView(R.id.ivVideoRec)
    @JvmField
    var ivVideoRec: ImageView? = null

    @BindView(R.id.selectVideoIcon)
    @JvmField
    var selectVideoIcon: ImageView? = null

    /**
     * Both are set in onCreate; callApi uses them for the upload notification and passes them on
     * to UploadComplaint.
     */
    private var mNotifyManager: NotificationManager? = null
    private var mBuilder: NotificationCompat.Builder? = null
    /**
     * Id of the upload notification; notify with an id that is already shown replaces that
     * notification rather than adding one.
     */
    var id = 1
    private var nReceiver: NotificationReceiver? = null
    /**
     * Cleared by callApi and checked in onValidationSucceeded, so without a voice recording a
     * second save tap does not submit again.
     */
    private var isApiCall = true
    var lastProgress = 0
    /**
     * Directory from Tools.getDefaultPath; fileUp is the recording file that startRecording builds
     * inside it.
     */
    var file: File? = null
    var mRecorder: MediaRecorder?=null
    var audioDuration = 0
    var fileUp: File? = null
    var fileName: String? = null
    var preferenceManager: PreferenceManager? = null
    var tools: Tools? = null
    var validator: Validator? = null
    /**
     * Both lists are created empty in onCreate.
     */
    var complainCatId: MutableList<String>? = null
    var complainCatName: MutableList<String>? = null
    /**
     * callApi sends selectCatId as a text part only when it is non-null; CCatId is only passed to
     * getComplainCategory.
     */
    var selectCatId: String? = null
    var CCatId: String? = null
    /**
     * Voice part, built in startRecording before recording begins. okhttp's File.asRequestBody
     * reads the file when the request is written, so the part still picks up the finished
     * recording. The cancel button resets it to null.
     */
    var fileToUpload: MultipartBody.Part? = null
    /**
     * Built from filePathstemp only inside callApi, at submit time.
     */
    var fileToUploadPhoto: MultipartBody.Part? = null
    /**
     * Both close icons reset it to null.
     */
    var fileToUploadVideo: MultipartBody.Part? = null

    /**
     * Keeps the bounce animation restarting itself; stopAnim sets it to false to end the loop.
     */
    private var animStarted = true

    /**
     * True once a photo has been picked and false again after the image close icon is tapped;
     * callApi attaches a photo only when this is true and filePathstemp is not empty.
     */
    @JvmField
    var flgPic:Boolean = false

    /**
     * Source path and output path of the last video compression, both recorded in compressVideo.
     */
    var urlSorce:String? = null
    var destSorce:String? = null

    var waitResultForPhoto: ActivityResultLauncher<Intent>? = null
    var waitResultForVideo: ActivityResultLauncher<Intent>? = null

    /**
     * Holds at most one path, because the photo launcher clears it before adding the new one;
     * callApi reads only index 0.
     */
    var filePathstemp: ArrayList<String> = ArrayList()

    /**
     * Submits the complaint. It locks the form by clearing isApiCall and hiding the button row and
     * the form, and stops any recording so the voice file is closed before it is read. It shows an
     * upload notification when something is attached, wraps each field as a text/plain part and
     * adds the compressed photo. All parts then go to UploadComplaint. The activity finishes
     * straight away and asks the dashboard, if Delegate holds one, to refresh its complaints.
     */
    private fun callApi() {
        isApiCall = false
        addComplainRelativelayourBtn!!.visibility = View.GONE
        addComplainLinaddComplain!!.visibility = View.GONE
        addComplainPs_bar!!.visibility = View.VISIBLE

        // The service is built with the stored base URL, API key and user id, plus a value that
        // Tools.getCurrentPassword derives from the society id, the user id and the stored mobile
        // number.
        val call = RestClient.createService(RestCall::class.java, preferenceManager!!.baseUrl, preferenceManager!!.apiKey, preferenceManager!!.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager!!.getSocietyId(), preferenceManager!!.getRegisteredUserId(), preferenceManager!!.getKeyValueString(VariableBag.USER_Mobile)))
        // These run even when nothing is being recorded; with mRecorder null, stopRecording skips
        // stop and release and only updates the file row and the chronometer.
        prepareforStop()
        stopRecording()

        // A notification appears only when there is a voice part, a picked photo or a compressed
        // video; a text-only complaint is sent without one.
        if (fileToUpload != null || flgPic || fileToUploadVideo!=null) {
            // setProgress with indeterminate set to true shows an animated bar, so the two 100
            // values are not shown as a percentage; auto-cancel is off, so tapping the
            // notification does not dismiss it.
            mBuilder!!.setContentTitle(getString(R.string.app_name))
                    .setContentText(preferenceManager!!.getJSONKeyStringObject("upload_in_progress"))
                    .setAutoCancel(false)
                    .setProgress(100, 100, true)
                    .setLights(Color.RED, 1000, 300)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setPriority(NotificationCompat.PRIORITY_MAX)
                    .setSmallIcon(R.drawable.logo)
            mNotifyManager!!.notify(id, mBuilder!!.build())
        }

        val RFurl = "addComplainNew".toRequestBody("text/plain".toMediaTypeOrNull())
        val RFsocietyId = preferenceManager!!.getSocietyId().toRequestBody("text/plain".toMediaTypeOrNull())
        val RFcomplainName = addComplainEtcomplainname!!.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        val RFcomplainDescription = addComplainEtcomplaindescription!!.text.toString().toRequestBody("text/plain".toMediaTypeOrNull())
        // The photo field is always sent as the text "0"; any picture travels in the separate
        // complain_photo file part.
        val RFphoto = "0".toRequestBody("text/plain".toMediaTypeOrNull())
        val RFblockUnitName = preferenceManager!!.getBlockUnitName().toRequestBody("text/plain".toMediaTypeOrNull())
        val RFunitId = preferenceManager!!.getUnitId().toRequestBody("text/plain".toMediaTypeOrNull())
        val RFresisteredUserId = preferenceManager!!.getRegisteredUserId().toRequestBody("text/plain".toMediaTypeOrNull())
        // Stays null when no category was selected, and in that case null is passed on to
        // UploadComplaint.
        var RFcategoryID: RequestBody? = null
        if (selectCatId != null) {
            RFcategoryID = selectCatId!!.toRequestBody("text/plain".toMediaTypeOrNull())
        }
        val RFlanguageId = preferenceManager!!.getLanguageId().toRequestBody("text/plain".toMediaTypeOrNull())



       // The first stored path is compressed here, at submit time. If Tools.compressImage throws,
       // the exception is printed and fileToUploadPhoto keeps its earlier value, which is null
       // unless it was set before.
       if(flgPic && filePathstemp.size>0){
           try {
               val file1 = File(Tools.compressImage(this, filePathstemp[0]))
               val RQFile = file1.asRequestBody("multipart/form-data".toMediaTypeOrNull())
               fileToUploadPhoto = MultipartBody.Part.createFormData("complain_photo", file1.name, RQFile)
           } catch (e: Exception) {
               e.printStackTrace()
           }
       }

        // The parts are passed in the fixed order of UploadComplaint's constructor; any of the
        // three file parts may be null.
        UploadComplaint(mBuilder, mNotifyManager, call, RFurl, RFsocietyId, RFcomplainName, RFcomplainDescription
                , RFphoto, RFblockUnitName
                , RFunitId, RFresisteredUserId, RFcategoryID, RFlanguageId, fileToUpload,fileToUploadPhoto, fileToUploadVideo).execute(null)
        finish()
        Delegate.dashBoardActivity?.refreshComplaint(true)
    }

    /**
     * Starts LightCompressor on the given URI. Compression runs asynchronously, so this method
     * returns once it has started, and AddComplainCompressListener receives the results.
     */
    private fun compressVideo(uri: Uri) {

        // The save button and the close icon stay hidden while compression runs.
        // AddComplainCompressListener is expected to restore them and to set fileToUploadVideo.
        progress!!.visibility = View.VISIBLE
        videoCloseIcon!!.visibility = View.GONE
        addComplainBtnComlainSave!!.visibility = View.GONE

        // uri.path is only the path portion of the URI; for a content URI it is not a file system
        // path.
        urlSorce = uri.path
        destSorce = Tools.getOutputMediaVideoFile(this).absolutePath

        try {
            VideoCompressor.start(
                context = applicationContext,
                uri, // => source can be provided as content uri, it requires context.
                AddComplainCompressListener(this@AddComplain),
                Configuration(
                    quality = VideoQuality.MEDIUM,
                    isMinBitrateCheckEnabled = false,
                ),
                urlSorce,
                destSorce!!
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Fetches the categories for the current society and language. The request runs on the io
     * scheduler, and its result is delivered on the main thread to AddComplainCategorySubscriber,
     * which receives this activity and CatId. onCreate calls this with CCatId, which is still null
     * at that point.
     */
    private fun getComplainCategory(CatId: String?) {
        val call = RestClient.createService(RestCall::class.java, preferenceManager!!.baseUrl, preferenceManager!!.apiKey, preferenceManager!!.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager!!.getSocietyId(), preferenceManager!!.getRegisteredUserId(),
                        preferenceManager!!.getKeyValueString(VariableBag.USER_Mobile)))
        val observable = call.getComplainCategory("getComplainCategory", preferenceManager!!.getSocietyId()
                , preferenceManager!!.getLanguageId())
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(AddComplainCategorySubscriber(this, CatId))
    }

    private fun getPath(uri: Uri): String {
        val projection = arrayOf(MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DURATION)
        val cursor = managedQuery(uri, projection, null, null, null)
        cursor!!.moveToFirst()
        return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
    }

    /**
     * Turns a picked video's content URI into a string that the video launcher parses back into a
     * Uri. When the query returns no cursor, the URI's own path is returned; otherwise the DATA
     * column of the first row is read.
     */
    private fun getRealPathFromURI(contentUri: Uri): String? {
        val cursor = contentResolver.query(contentUri, null, null, null,
                null)
        return if (cursor == null) {
            contentUri.path
        } else {
            cursor.moveToFirst()
            // getColumnIndex returns -1 when the provider has no DATA column; the content URI
            // itself is returned then. Callers force-unwrap the result.
            val index = cursor
                    .getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            val path = if (index >= 0) cursor.getString(index) else contentUri.toString()
            cursor.close()
            path
        }
    }

    /**
     * Switches the screen into recording mode once startRecording has begun. It swaps the record
     * button for the pause button, starts the bounce loop, and disables the photo control and both
     * video controls so that no picker opens while the microphone is in use. prepareforStop undoes
     * every change except the animation, which stopAnim ends.
     */
    fun prepareRecording() {
        addComplainImgBtRecord!!.visibility = View.GONE
        addComplainImgBtPause!!.visibility = View.VISIBLE
        addComplainLinaIv_profile!!.isEnabled = false
        addComplainLinaIv_profile!!.isClickable = false
        animStarted = true
        startAnim()
        selectVideoIcon!!.isEnabled  = false
        ivVideoRec!!.isEnabled = false

        selectVideoIcon!!.isClickable = false
        ivVideoRec!!.isClickable = false
    }

    /**
     * Restores the controls that prepareRecording changed. It stops neither the recorder nor the
     * animation, so callers pair it with stopRecording and stopAnim.
     */
    private fun prepareforStop() {
        addComplainImgBtRecord!!.visibility = View.VISIBLE
        addComplainImgBtPause!!.visibility = View.GONE
        addComplainLinaIv_profile!!.isEnabled = true
        addComplainLinaIv_profile!!.isClickable = true
        selectVideoIcon!!.isEnabled = true
        ivVideoRec!!.isEnabled = true
        selectVideoIcon!!.isClickable = true
        ivVideoRec!!.isClickable = true
    }

    /**
     * Reads the labels from the localized JSON strings in PreferenceManager; the trailing * marks
     * the title and the description as required.
     */
    private fun setData() {
        addComplainEtcomplainname!!.hint = (preferenceManager!!.getJSONKeyStringObject("complaint_title")) + "*"
        addComplainEtcomplaindescription!!.hint = (preferenceManager!!.getJSONKeyStringObject("complaint_description")) + "*"
        addComplainTvRecord!!.text = preferenceManager!!.getJSONKeyStringObject("record_audio")
        addComplainBtnComlainSave!!.text = preferenceManager!!.getJSONKeyStringObject("save")
    }

    /**
     * Loads a new bounce animation with a MyBounceInterpolator and plays it on the notification
     * dot. Each time it ends, the listener replays the same animation while animStarted is true.
     * This loop lasts until stopAnim clears the flag and cancels the animation.
     */
    private fun startAnim() {
        val myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_one)
        val interpolator = MyBounceInterpolator(0.2, 20.0)
        myAnim.interpolator = interpolator
        if (addComplainViewNewNotification != null) {
            addComplainViewNewNotification!!.visibility = View.VISIBLE
            addComplainViewNewNotification!!.startAnimation(myAnim)
        }
        myAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // Checked at the end of each run, so once animStarted is cleared the loop stops
                // after the current run at the latest; stopAnim also cancels the run in progress.
                if (animStarted) {
                    if (addComplainViewNewNotification != null) {
                        addComplainViewNewNotification!!.startAnimation(myAnim)
                    }
                }
            }
        })
    }

    /**
     * Creates a new MediaRecorder, records AAC audio from the microphone to a new file in the
     * default app path, and starts the chronometer from zero. The multipart voice part is built
     * before recording starts. If prepare or start throws an IOException, it is printed and the
     * chronometer still starts.
     */
    @SuppressLint
    fun startRecording() {
        ifapplyView()
        addComplainLinFileData!!.visibility = View.GONE

        // From API 31 the recorder takes a Context; older devices use the no-argument constructor.
        mRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(this) else @Suppress("DEPRECATION") MediaRecorder()
        mRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)

        // MediaRecorder requires the output format to be set before the encoder, and both to be
        // set before prepare.
        mRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        mRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)

        // With audioDuration at its initial value of 0, MediaRecorder applies no time limit.
        mRecorder!!.setMaxDuration(audioDuration)
        // For the info code checked here, the listener runs the same stop sequence as the pause
        // button: animation, then controls, then recorder.
        mRecorder!!.setOnInfoListener { mediaRecorder, what, extra ->
            if (what == 800) {
                stopAnim()
                prepareforStop()
                stopRecording()
            }
        }
        // mkdirs also creates any missing parent directories of the default path.
        file = File(Tools.getDefaultPath(this))
        if (!file!!.exists()) {
            file!!.mkdirs()
        }
        val time = System.currentTimeMillis()
        // The name joins the directory path, the current time in milliseconds and the registered
        // user id, so two recordings by the same user differ by their timestamp.
        fileName = file!!.absolutePath + time + preferenceManager!!.getRegisteredUserId() + ".mp3"
        mRecorder!!.setOutputFile(fileName)
        fileUp = File(fileName!!.toString())

        val RFfileName = fileUp!!.asRequestBody("*/*".toMediaTypeOrNull())
        fileToUpload = MultipartBody.Part.createFormData("complaint_voice", fileUp!!.name, RFfileName)


        try {
            mRecorder!!.prepare()
            mRecorder!!.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        lastProgress = 0
        // starting the chronometer
        addComplainChronometer!!.base = SystemClock.elapsedRealtime()
        // Counting starts from the base set just above, so the display shows elapsed recording
        // time from 00:00.
        addComplainChronometer!!.start()


    }

    // Hides the keyboard while a field still has focus, before the recorder or a picker takes
    // over the screen.
    private fun ifapplyView() {
        if (currentFocus != null) {
            Tools.hideSoftKeyboard(this)
        }
    }

    /**
     * Ends the bounce loop and hides the dot. runOnUiThread runs the block at once when already on
     * the main thread and posts it otherwise, so this can be called from the recorder's info
     * listener as well as from click handlers.
     */
    private fun stopAnim() {

        runOnUiThread {
            animStarted = false
            if (addComplainViewNewNotification != null) {
                if (addComplainViewNewNotification!!.animation != null) {
                    addComplainViewNewNotification!!.animation.cancel()
                }
                addComplainViewNewNotification!!.clearAnimation()
                addComplainViewNewNotification!!.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the recorded file's name in the file row, then stops and releases the recorder, drops
     * the reference and stops the chronometer. When no recorder exists, only the row and the
     * chronometer are touched.
     */
    private fun stopRecording() {


        try {
            addComplainLinFileData!!.visibility = View.VISIBLE
            if (fileUp != null) {
                addComplainTvFileName!!.text = fileUp!!.name
            }
            // stop() throws if it is called too soon after start() or when no data was recorded.
            // The catch lets the recorder still be released and dropped below.
            if (mRecorder != null) {
                mRecorder!!.stop()

            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // release runs outside the try, so the native recorder is freed even when stop failed;
        // setting mRecorder to null afterwards tells the other methods that nothing is recording.
        mRecorder?.release()

        mRecorder = null


        // The chronometer stops where it is, so it keeps showing the length of the recording until
        // cancel resets it or a new recording starts.
        addComplainChronometer!!.stop()

    }

    /**
     * Pause button, visible only while recording. It ends the recording rather than pausing it,
     * and the recording stays attached as fileToUpload.
     */
    @OnClick(R.id.addComplainImgBtPause)
    fun addComplainImgBtPause() {
        prepareforStop()
        stopRecording()
        stopAnim()
    }

    /**
     * Record button. Recording starts only after the RECORD_AUDIO permission is granted; a denial
     * or a permanent block shows an error toast and changes nothing.
     */
    @OnClick(R.id.addComplainImgBtRecord)
    fun addComplainImgBtRecord() {

        Permissions.check(this, arrayOf(Manifest.permission.RECORD_AUDIO), getString(R.string.storege_per) + " " + getString(R.string.micro_per), null,
                object : PermissionHandler() {
                    // startRecording runs before prepareRecording, so the keyboard is hidden and
                    // the recorder started before the controls switch to recording mode.
                    override fun onGranted() {
                        startRecording()
                        prepareRecording()
                    }

                    override fun onDenied(context: Context?, deniedPermissions: ArrayList<String?>?) {
                        super.onDenied(context, deniedPermissions)
                        Tools.toast(this@AddComplain, getString(R.string.grand_per), VariableBag.ERROR)
                    }

                    override fun onJustBlocked(context: Context?, justBlockedList: ArrayList<String?>?, allBlockedList: ArrayList<String?>?) {
                        super.onJustBlocked(context, justBlockedList, allBlockedList)
                        Tools.toast(this@AddComplain, getString(R.string.grand_per), VariableBag.ERROR)
                    }
                })
    }

    /**
     * Discards the recording. It hides the file row, deletes the file if it exists, and stops and
     * releases any recorder still held. Clearing fileToUpload means callApi sends no voice part
     * and onValidationSucceeded again requires a description.
     */
    @OnClick(R.id.addComplainImgFileCancel)
    fun addComplainImgFileCancel() {
        addComplainLinFileData!!.visibility = View.GONE
        if (fileUp != null) {
            if (fileUp!!.exists()) {
                if (fileUp!!.delete()) {
                    println("file Deleted :")
                } else {
                    println("file not Deleted :")
                }
            }
        }
        if (mRecorder != null) {
            try {
                mRecorder!!.stop()
                mRecorder!!.release()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        fileToUpload = null
        mRecorder = null


        // Resets the displayed chronometer time to 00:00 without starting it.
        addComplainChronometer!!.base = SystemClock.elapsedRealtime()
    }

    /**
     * Offers camera, gallery or cancel for the complaint photo. Both photo choices open
     * ClickImageActivity through waitResultForPhoto with a limit of one square image; the camera
     * choice adds IS_CAMERA and the gallery choice adds IS_GALLERY.
     */
    @OnClick(R.id.addComplainLinaIv_profile)
    fun addComplainLinaIv_profile() {

        ifapplyView()

        val items = arrayOf<CharSequence>(
            preferenceManager!!.getJSONKeyStringObject("take_photo"),
            preferenceManager!!.getJSONKeyStringObject("choose_from_gallery"),
            preferenceManager!!.getJSONKeyStringObject("cancel")
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(preferenceManager!!.getJSONKeyStringObject("select_option"))
        // The tapped row is matched by its localized label, so if two labels were equal, the
        // earlier branch would take the tap.
        builder.setItems(items) { dialog, item ->
            if (items[item] == preferenceManager!!.getJSONKeyStringObject("take_photo")) {
                // Camera and both storage permissions are requested together; a denial or a block
                // dismisses the dialog and shows a toast.
                Permissions.check(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), getString(R.string.camera_storege_per), null, object : PermissionHandler() {
                    override fun onGranted() {
                        val intent = Intent(this@AddComplain, ClickImageActivity::class.java)
                        intent.putExtra("title", preferenceManager!!.getJSONKeyStringObject("select_picture"))
                        intent.putExtra(YPConstantsImage.LIMIT, 1)
                        intent.putExtra(YPConstantsImage.IS_CAMERA, true)
                        intent.putExtra(YPConstantsImage.IS_SQUARE, true)
                        intent.putExtra(YPConstantsImage.FLG_RATIO, 3)
                        waitResultForPhoto?.launch(intent)
                    }
                    override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                        super.onDenied(context, deniedPermissions)
                        dialog.dismiss()
                        Tools.toast(this@AddComplain, getString(R.string.camera_storege_per), VariableBag.ERROR)
                    }
                    override fun onJustBlocked(context: Context, justBlockedList: java.util.ArrayList<String>, allBlockedList: java.util.ArrayList<String>) {
                        super.onJustBlocked(context, justBlockedList, allBlockedList)
                        dialog.dismiss()
                        Tools.toast(this@AddComplain, getString(R.string.camera_storege_per), VariableBag.ERROR)
                    }
                })
            } else if (items[item] == preferenceManager!!.getJSONKeyStringObject("choose_from_gallery")) {
                Permissions.check(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), getString(R.string.camera_storege_per), null,
                    object : PermissionHandler() {
                        override fun onGranted() {
                            val intent = Intent(this@AddComplain, ClickImageActivity::class.java)
                            intent.putExtra(YPConstantsImage.IS_GALLERY, true)
                            intent.putExtra("title", preferenceManager!!.getJSONKeyStringObject("select_picture"))
                            intent.putExtra(YPConstantsImage.LIMIT, 1)
                            intent.putExtra(YPConstantsImage.IS_SQUARE, true)
                            intent.putExtra(YPConstantsImage.FLG_RATIO, 3)
                            waitResultForPhoto?.launch(intent)
                        }

                        override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                            super.onDenied(context, deniedPermissions)
                            dialog.dismiss()
                            Tools.toast(this@AddComplain, getString(R.string.camera_storege_per), VariableBag.ERROR)
                        }

                        override fun onJustBlocked(context: Context,
                                                   justBlockedList: java.util.ArrayList<String>,
                                                   allBlockedList: java.util.ArrayList<String>) {
                            super.onJustBlocked(context, justBlockedList, allBlockedList)
                            dialog.dismiss()
                            Tools.toast(this@AddComplain, getString(R.string.camera_storege_per), VariableBag.ERROR)
                        }
                    })
            } else if (items[item] == preferenceManager!!.getJSONKeyStringObject("cancel")) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Offers video capture, gallery or cancel. Either source returns through waitResultForVideo,
     * which resolves the picked URI and passes it to videoDuration.
     */
    @OnClick(R.id.ivVideoRec)
    fun ivVideoRec() {

        ifapplyView()

        val items = arrayOf<CharSequence>(
            preferenceManager!!.getJSONKeyStringObject("take_video"),
            preferenceManager!!.getJSONKeyStringObject("choose_from_gallery"),
            preferenceManager!!.getJSONKeyStringObject("cancel")
        )
        val builder = AlertDialog.Builder(this)
        builder.setTitle(preferenceManager!!.getJSONKeyStringObject("select_option"))
        builder.setItems(items) { dialog, item ->
            if (items[item] == preferenceManager!!.getJSONKeyStringObject("take_video")) {
                Permissions.check(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), getString(R.string.camera_storege_per), null, object : PermissionHandler() {
                    override fun onGranted() {
                        // The capture intent is launched only if some app can handle it; otherwise
                        // a toast says the camera cannot be opened.
                        val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE).apply {
                            putExtra(
                                MediaStore.EXTRA_DURATION_LIMIT,
                                1000L * 60
                            )
                            this.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                            if (resolveActivity(packageManager) != null) {
                                waitResultForVideo?.launch(this)
                            } else {
                                Toast.makeText(this@AddComplain, getString(R.string.cant_open_camera), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }

                    override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                        super.onDenied(context, deniedPermissions)
                        dialog.dismiss()
                        Tools.toast(this@AddComplain, getString(R.string.camera_storege_per), VariableBag.ERROR)
                    }

                    override fun onJustBlocked(context: Context, justBlockedList: java.util.ArrayList<String>, allBlockedList: java.util.ArrayList<String>) {
                        super.onJustBlocked(context, justBlockedList, allBlockedList)
                        dialog.dismiss()
                        Tools.toast(this@AddComplain, getString(R.string.camera_storege_per), VariableBag.ERROR)
                    }
                })
            } else if (items[item] == preferenceManager!!.getJSONKeyStringObject("choose_from_gallery")) {
                Permissions.check(this, arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), getString(R.string.camera_storege_per), null, object : PermissionHandler() {
                    override fun onGranted() {

                        try {
                            val intent = Intent().also {
                                it.type = "video/*"
                                it.action = Intent.ACTION_GET_CONTENT
                                it.putExtra(Intent.ACTION_GET_CONTENT, true)
                                it.addCategory(Intent.CATEGORY_OPENABLE)
                            }
                            waitResultForVideo?.launch(intent)
                        }catch (e: Exception){
                            e.printStackTrace()
                        }
                    }

                    override fun onDenied(context: Context, deniedPermissions: ArrayList<String>) {
                        super.onDenied(context, deniedPermissions)
                        dialog.dismiss()
                        Tools.toast(this@AddComplain, getString(R.string.camera_storege_per), VariableBag.ERROR)
                    }

                    override fun onJustBlocked(context: Context, justBlockedList: java.util.ArrayList<String>, allBlockedList: java.util.ArrayList<String>) {
                        super.onJustBlocked(context, justBlockedList, allBlockedList)
                        dialog.dismiss()
                        Tools.toast(this@AddComplain, getString(R.string.camera_storege_per), VariableBag.ERROR)
                    }
                })
            } else if (items[item] == preferenceManager!!.getJSONKeyStringObject("cancel")) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Handles only results with request code 233, RESULT_OK and non-null data. The first path in
     * the SELECTED_PHOTOS list is parsed as a URI and checked by videoDuration in the same way as
     * a picked video.
     */
    override fun onActivityResult( requestCode: Int,  resultCode: Int,  data: Intent?){

        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 233 && resultCode == Activity.RESULT_OK && data != null) {
            val photoPaths: ArrayList<String> = data.getStringArrayListExtra("SELECTED_PHOTOS")!!

            val cur = Uri.parse(photoPaths[0])
            videoDuration(cur)
        }

    }

    /**
     * Sets up the screen in an order that matters. Views are bound before any force-unwrapped
     * field is touched, and preferenceManager is created before setData, the title and the
     * category request read it. The result launchers are registered here because
     * registerForActivityResult must be called before the activity is started.
     */
    @SuppressLint
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_complain)
        ButterKnife.bind(this)
        setSupportActionBar(toolBar)
        // The form starts visible with the progress bars hidden; callApi reverses this when it
        // submits.
        addComplainPs_bar!!.visibility = View.GONE
        addComplainRelativelayourBtn!!.visibility = View.VISIBLE
        addComplainLinaddComplain!!.visibility = View.VISIBLE
        complainCatName = ArrayList()
        complainCatId = ArrayList()
        preferenceManager = PreferenceManager(this)
        progress!!.visibility = View.GONE

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setTitle(preferenceManager!!.getJSONKeyStringObject("complaint"))
        setData()
        tools = Tools(this)
        addComplainChronometer!!.base = SystemClock.elapsedRealtime()
        getComplainCategory(CCatId)
        validator = Validator(this)
        validator!!.setValidationListener(this)
        // The title is checked here, before Saripaar runs, because the validator has no rule for
        // it; a title of only whitespace counts as empty.
        addComplainBtnComlainSave!!.setOnClickListener {
            val string = addComplainEtcomplainname!!.text.toString()
            if (string.trim { it <= ' ' }.isNotEmpty()) {
                validator!!.validate()
            } else {
                addComplainEtcomplainname!!.requestFocus()
                Tools.toast(this, preferenceManager!!.getJSONKeyStringObject("please_add_complaint_title"), VariableBag.ERROR)
            }
        }
        // Notification channels exist only from API 26, so the channel is created there and the
        // builder is tied to it; on older versions the builder's own defaults apply.
        mNotifyManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        mBuilder = NotificationCompat.Builder(this, VariableBag.NOTIFICATION_CHANNEL_ID)
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val mChannel = NotificationChannel(VariableBag.NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance)
            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400)
            mBuilder!!.setChannelId(VariableBag.NOTIFICATION_CHANNEL_ID)
            mNotifyManager!!.createNotificationChannel(mChannel)
        }
        val contentResolver = contentResolver
        val enabledNotificationListeners = Settings.Secure.getString(contentResolver, "enabled_notification_listeners")
        val packageName = packageName

// check to see if the enabledNotificationListeners String contains our package name
        val isEnabled = enabledNotificationListeners != null && enabledNotificationListeners.contains(packageName)
        // Listens for the com.ravalandtrivediassociate.utils action; NotificationReceiver handles
        // each broadcast.
        nReceiver = NotificationReceiver()
        val filter = IntentFilter()
        filter.addAction("com.ravalandtrivediassociate.utils")
        // From API 26, the receiver is registered as not exported, so only this app and the
        // system can send it. onDestroy unregisters it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            registerReceiver(nReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(nReceiver, filter)
        }



        // On RESULT_OK with data, stores the single path from the onPhotoTaken extra, shows it in
        // the photo view and sets flgPic. Hiding the video section keeps a complaint to a photo or
        // a video, not both, through the UI.
        waitResultForPhoto = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

            if (result.resultCode == Activity.RESULT_OK) {

                val data = result.data
                if (data != null) {
                    val paths = data.getStringExtra("onPhotoTaken")
                    filePathstemp.clear()
                    filePathstemp.add(paths!!)
                    Tools.displayImageBanner(this, addComplainLinaIv_profile, filePathstemp[0])
                    flgPic = true

                    videoLayout!!.visibility = View.GONE
                    imageCloseIcon!!.visibility = View.VISIBLE
                }
            }
        }

        // Removes the chosen video. It hides the preview and the close icon, brings back the
        // select icon, the placeholder background and the photo section, and drops the compressed
        // video part.
        videoCloseIcon!!.setOnClickListener {
            videoCloseIcon!!.visibility = View.GONE
            videoIcon!!.visibility = View.GONE
            selectVideoIcon!!.visibility = View.VISIBLE
            ivVideoRec!!.setImageDrawable(this.getDrawable(R.drawable.card_bg))
            imageLayout!!.visibility = View.VISIBLE
            fileToUploadVideo = null
        }

        // Removes the chosen photo. It shows the video section again, restores the camera
        // placeholder and clears flgPic so that callApi skips the photo part; filePathstemp keeps
        // its entry until the next pick replaces it.
        imageCloseIcon!!.setOnClickListener {
            videoLayout!!.visibility = View.VISIBLE
            imageCloseIcon!!.visibility = View.GONE
            addComplainLinaIv_profile!!.setImageResource(R.drawable.ic_add_camera)
            fileToUploadVideo = null
            flgPic = false
        }

        // Resolves the returned content URI to a string with getRealPathFromURI, parses it back
        // into a Uri and checks the video's length with videoDuration.
        waitResultForVideo = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->

            if (result.resultCode == Activity.RESULT_OK) {

                val data = result.data
                if (data != null) {
                    val paths =
                        Uri.parse(getRealPathFromURI(data.data!!)!!)

                    videoDuration(paths)
                }
            }
        }
    }

    /**
     * Reads the duration metadata, which is in milliseconds, and accepts videos up to one minute.
     * For example, 75000 ms is more than 60 * 1000 = 60000, so only a toast is shown; 45000 ms
     * shows the preview through setVideoPath and starts compressVideo. Exceptions from those two
     * calls are printed and ignored.
     */
    fun videoDuration(uri: Uri) {
        val retriever = MediaMetadataRetriever()
        retriever.setDataSource(this@AddComplain, uri)
        val time =
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val timeInmillisec = java.lang.Long.parseLong(time!!)
        // The retriever is released once the duration has been read, before any compression
        // starts.
        retriever.release()

        if(timeInmillisec>60*1000){
            Tools.toast(this@AddComplain,"Please select 1 min video only", Toast.LENGTH_LONG)
        }else{

            try {
                setVideoPath(uri.path)
                compressVideo(uri)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows the video preview. The video icon and the close icon appear, the select icon hides,
     * and Glide loads the path into ivVideoRec. The photo section hides so that only one kind of
     * attachment is chosen.
     */
    fun setVideoPath(path:String?)
    {
        videoIcon!!.visibility = View.VISIBLE
        selectVideoIcon!!.visibility = View.GONE
        videoCloseIcon!!.visibility = View.VISIBLE

        Glide.with(this)
                .load(path).into(ivVideoRec!!)
        imageLayout!!.visibility = View.GONE

    }

    /**
     * Unregisters the receiver registered in onCreate. If the user leaves while still recording,
     * it also stops and releases the recorder; a failed stop is printed so that release still
     * runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (nReceiver != null) {
            unregisterReceiver(nReceiver)
        }
        if (mRecorder != null) {
            try {
                mRecorder!!.stop()
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            mRecorder!!.release()
            mRecorder = null
        }
    }

    /**
     * Registered in onCreate and unregistered in onDestroy.
     */
    class NotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            val notKey = extras?.getString("not_key")?.trim { it <= ' ' } ?: return
            // The comparison result is discarded, so this receiver has no effect beyond reading
            // the extra. It returns early if the broadcast has no extras or no not_key.
            notKey.contentEquals("REMOVED")
        }
    }

    /**
     * The toolbar's up arrow closes this screen; the superclass result is still returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) // Press Back Icon
        {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shows each error where it fits: inline on an EditText, or on a Spinner's selected row using
     * the localized please_select_category text instead of Saripaar's message. Errors on any other
     * view appear as a toast.
     */
    override fun onValidationFailed(errors: List<ValidationError>) {
        for (error in errors) {
            val view = error.view
            val message = error.getCollatedErrorMessage(this)
            // Display error messages ;)
            if (view is EditText) {
                view.error = message
            } else if (view is Spinner) {
                // Assumes that the spinner's selected row view is a TextView.
                val selectedTextView = view.selectedView as TextView
                selectedTextView.error = preferenceManager!!.getJSONKeyStringObject("please_select_category")
            } else {
                Tools.toast(this, message, VariableBag.ERROR)
            }
        }
    }

    /**
     * Runs after Saripaar passes. A non-blank title is required. Without a voice recording, the
     * description must also be non-blank, and callApi runs only while isApiCall is still true.
     * With a recording present, callApi runs whether or not a description was given.
     */
    override fun onValidationSucceeded() {
        val string = addComplainEtcomplainname!!.text.toString()
        if (string.trim { it <= ' ' }.isNotEmpty()) {
            if (fileToUpload == null) {
                val string1 = addComplainEtcomplaindescription!!.text.toString()
                if (string1.trim { it <= ' ' }.isNotEmpty()) {
                    if (isApiCall) {
                        callApi()
                    }
                } else {
                    Tools.toast(this, preferenceManager!!.getJSONKeyStringObject("please_add_complaint_description"), VariableBag.ERROR)
                    addComplainEtcomplaindescription!!.requestFocus()
                }
            } else {
                callApi()
            }
        } else {
            Tools.toast(this, preferenceManager!!.getJSONKeyStringObject("please_add_complaint_title"), VariableBag.ERROR)
            addComplainEtcomplainname!!.requestFocus()
        }
    }
}
