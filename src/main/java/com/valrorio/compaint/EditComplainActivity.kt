/*
 * Lets the user add an update to an existing complaint and uploads it. The complaint's id, texts,
 * category and status list arrive as intent extras, and the status list fills a spinner. The user
 * can attach a voice note recorded here, one photo from ClickImageActivity, or one video that is
 * either captured or picked; only one of the photo and video sections is visible at a time. Saving
 * checks the reply text with a Saripaar Validator. onValidationSucceeded then reads the shared
 * attachment fields (fileToUpload, filePathsTemp with flgPic, fileToUploadVideo), builds the
 * multipart request parts and hands them to UploadEditComplaint before the screen closes.
 */
package com.valrorio.compaint

import android.Manifest
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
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
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.bumptech.glide.Glide
import com.valrorio.R
import com.valrorio.activity.ClickImageActivity
import com.valrorio.askPermission.Permissions
import com.valrorio.askPermission.PermissionHandler
import com.valrorio.filepicker.FilePickerBuilder
import com.valrorio.network.RestCall
import com.valrorio.network.RestClient
import com.valrorio.utils.Delegate
import com.valrorio.utils.FincasysDialog
import com.valrorio.utils.MyBounceInterpolator
import com.valrorio.utils.PreferenceManager
import com.valrorio.utils.Tools
import com.valrorio.utils.UploadEditComplaint
import com.valrorio.utils.VariableBag
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.annotation.NotEmpty

import java.io.File
import java.io.IOException

import kotlin.jvm.JvmField

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Acts as its own Validator.ValidationListener, so the result of validator.validate() comes back
 * to onValidationFailed or onValidationSucceeded. Views are injected by ButterKnife.bind in
 * onCreate, which is why every view field is nullable and read with !!.
 */
@SuppressLint("NonConstantResourceId")
class EditComplainActivity: AppCompatActivity(), Validator.ValidationListener {
    /**
     * Created in onCreate. validate() is called only after the save click has found a non-blank
     * message.
     */
    var validator: Validator? = null
    @BindView(R.id.main_ps)
    @JvmField
    var main_ps: ProgressBar? = null

    @BindView(R.id.et_reply_msg)
    @NotEmpty()
    @JvmField
    var et_reply_msg:EditText? = null
    @BindView(R.id.tv_title)
    @JvmField
    var tv_title: TextView? = null
    @BindView(R.id.tv_desc)
    @JvmField
    var tv_desc: TextView? = null
    var tools: Tools? = null
    /**
     * ComplainId and ComplainName come from the "CId" and "CName" extras and are sent as the c_id
     * and c_title parts. When an extra is absent, that part is sent as null.
     */
    var ComplainId: String? = null
    var ComplainName: String? = null
    var ComplainDec: String? = null
    var ComplainPhoto: String? = null
    /**
     * Complaint number from the "CNo" extra. It is put in front of the localized "edit_complain"
     * text in the toolbar title.
     */
    var CNo: String? = null
    @BindView(R.id.toolBar)
    @JvmField
    var toolBar: Toolbar? = null
    @BindView(R.id.relativelayourBtn)
    @JvmField
    var relativelayourBtn: RelativeLayout? = null
    @BindView(R.id.linaddComplain)
    @JvmField
    var linaddComplain: LinearLayout? = null
    @BindView(R.id.BtnComlainSave)
    @JvmField
    var saveComplan: Button? = null
    @BindView(R.id.scroll)
    @JvmField
    var scroll: ScrollView? = null
    @BindView(R.id.editComplainLinaIv_profile)
    @JvmField
    var editComplainLinaIv_profile: PorterShapeImageView? = null
    @BindView(R.id.progress)
    @JvmField
    var progress: ProgressBar? = null
    @BindView(R.id.imgFileCancel)
    @JvmField
    var imgFileCancel: ImageView? = null
    @BindView(R.id.linFileData)
    @JvmField
    var linFileData: LinearLayout? = null
    @BindView(R.id.tvFileName)
    @JvmField
    var tvFileName: TextView? = null
    @BindView(R.id.ivVideoRec)
    @JvmField
    var ivVideoRec: PorterShapeImageView? = null
    @BindView(R.id.selectVideoIcon)
    @JvmField
    var selectVideoIcon: ImageView? = null
    @BindView(R.id.videoIcon)
    @JvmField
    var videoIcon: ImageView? = null
    @BindView(R.id.videoCloseIcon)
    @JvmField
    var videoCloseIcon: ImageView? = null
    @BindView(R.id.imageVideoEditLayout)
    @JvmField
    var imageVideoLayout: LinearLayout? = null
    @BindView(R.id.videoLayout)
    @JvmField
    var videoLayout: RelativeLayout? = null
    /**
     * Holds the path returned by ClickImageActivity. It is cleared before each new pick and when
     * the photo is removed, so index 0 is always the current photo, which is both displayed and
     * uploaded.
     */
    var filePathsTemp = ArrayList<String>()
    @BindView(R.id.tvRecord)
    @JvmField
    var tvRecord: TextView? = null
    @BindView(R.id.imageCloseIcon)
    @JvmField
    var imageCloseIcon: ImageView? = null
    @BindView(R.id.imageLayout)
    @JvmField
    var imageLayout: RelativeLayout? = null
    var complainCatName:List<String>? = null
    var complainCatId:List<String>? = null
    /**
     * Non-null only from startRecording until stopRecording, imgFileCancel or onDestroy releases
     * it and sets it to null.
     */
    var mRecorder: MediaRecorder? = null
    var preferenceManager: PreferenceManager? = null
    /**
     * Output path of the current recording, built in startRecording.
     */
    var fileName: String? = null
    /**
     * Category id from the "CCatId" extra, forwarded unchanged as the c_category part.
     */
    var complainCatIdStr:String? = null
    /**
     * Status entries from the "complaintHelpers" extra. Their status strings fill the spinner in
     * the same order, and getCurrentStatus maps the selected text back to its value.
     */
    private var complaintHelpers:List<ComplaintHelper>? =null
    @BindView(R.id. imgBtRecord)
    @JvmField
    var imgBtRecord: ImageView? = null
    @BindView(R.id.  chronometer)
    @JvmField
    var chronometer: Chronometer? = null
    @BindView(R.id.  imgBtPause)
    @JvmField
    var imgBtPause: ImageView? = null

    //notification
    private var mNotifyManager: NotificationManager? = null
    /**
     * Created in onCreate with VariableBag.NOTIFICATION_CHANNEL_ID. It is configured at save time
     * and passed on to UploadEditComplaint together with mNotifyManager.
     */
    private var mBuilder: NotificationCompat.Builder? = null

    @BindView(R.id.  spinnerComplaintStatus)
    @JvmField
    var spinnerComplaintStatus: Spinner? = null
    /**
     * Notification id used when the upload notification is posted. Nothing in this class changes
     * it from 1.
     */
    var id = 1
    var file: File? = null
    /**
     * Maximum recording length, read from the "audioDuration" extra and passed to setMaxDuration.
     * Bundle.getInt returns 0 when the extra is missing, and MediaRecorder treats 0 as no limit.
     */
    var audioDuration = 0
    var lastProgress = 0

    @BindView(R.id.  viewNewNotification)
    @JvmField
    var viewNewNotification: View? = null
    /**
     * In this class it is only ever set to false, by clearStopAnim. Once it is false,
     * onAnimationEnd no longer restarts the bounce.
     */
    private var animStarted = true

    /**
     * Linear, case-insensitive search for the helper whose status matches the spinner text; the
     * value of the first match is returned. For example, "closed" matches a helper with status
     * "Closed" and returns its value. If nothing matches, "0" is returned. complaintHelpers must
     * be non-null here.
     */
    private fun getCurrentStatus(status:String):String{
        for (helper in complaintHelpers!!){
            if (helper.status.equals(status,true))
                return helper.value
        }
        return "0"
    }
    /**
     * Registered in onCreate. The launch happens in the photo dialog, and the result handler reads
     * the "onPhotoTaken" extra.
     */
    var waitResultForPhoto: ActivityResultLauncher<Intent>? = null

    /**
     * Voice part under the form name "complaint_voice". It is built in startRecording before any
     * audio is written; OkHttp's asRequestBody reads the file only when the body is sent, so the
     * finished recording is what gets uploaded. imgFileCancel sets it to null.
     */
    var fileToUpload: MultipartBody.Part? = null
    /**
     * Video part under "complaint_video". It is set by the capture result or by videoDuration, and
     * set to null by either close icon.
     */
    var fileToUploadVideo: MultipartBody.Part? = null
    /**
     * Photo part under "complain_photo". It is built only in onValidationSucceeded, from the
     * compressed image.
     */
    var fileToUploadPhoto: MultipartBody.Part? = null
    /**
     * True only after a photo result arrives. It is reset before each new photo launch and when
     * the image close icon is tapped; onValidationSucceeded requires it before building the photo
     * part.
     */
    private var flgPic = false
    /**
     * Turns a content URI into a file path by reading the "_data" column of the first row. If the
     * resolver returns no cursor, or no row with that column, the URI's own path is used instead.
     */
    private fun getRealPathFromURI(contentUri: Uri): String? {
        val result: String?
        val cursor = contentResolver.query(contentUri, null, null, null, null)
        if (cursor == null) {
            result = contentUri.path
        } else {
            // use closes the cursor even if a read throws. The method falls back to the URI path
            // when the "_data" column is missing (index -1) or the cursor has no rows.
            result = cursor.use {
                val idx: Int = it.getColumnIndex("_data")
                if (it.moveToFirst() && idx >= 0) it.getString(idx) else contentUri.path
            }
        }
        return result
    }

    /**
     * Shows the video thumbnail through Glide and swaps the picker icon for the play and close
     * icons. It hides the image section so that a photo and a video cannot both be chosen from the
     * screen.
     */
    fun setVideoPath(path: String?) {
        videoIcon!!.visibility = View.VISIBLE
        selectVideoIcon!!.visibility = View.GONE
        videoCloseIcon!!.visibility = View.VISIBLE
        Glide.with(this).load(path).into(ivVideoRec!!)
        imageLayout!!.visibility = View.GONE
    }

    var waitResultForVideo: ActivityResultLauncher<Intent>? = null

    /**
     * Changes the UI only. It swaps the record button for pause, disables the photo picker while
     * audio is recording, and starts the bounce on viewNewNotification. The actual recording
     * starts in startRecording, which imgBtRecord calls right after this.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    internal fun prepareRecording() {
        imgBtRecord!!.visibility = View.GONE
        imgBtPause!!.visibility = View.VISIBLE
        editComplainLinaIv_profile!!.isEnabled = false
        editComplainLinaIv_profile!!.isClickable = false
        startAnim()
    }

    /**
     * Undoes prepareRecording's button and picker state. The bounce is stopped separately, by
     * stopAnim.
     */
    private fun prepareforStop() {
        imgBtRecord!!.visibility = View.VISIBLE
        imgBtPause!!.visibility = View.GONE
        editComplainLinaIv_profile!!.isEnabled = true
        editComplainLinaIv_profile!!.isClickable = true
    }

    /**
     * Loads the bounce animation and loops it: every onAnimationEnd starts it again for as long as
     * animStarted is true.
     */
    private fun startAnim() {
        val myAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_one)
        val interpolator = MyBounceInterpolator(0.2, 20.0)
        myAnim.interpolator = interpolator

        if (viewNewNotification != null) {
            viewNewNotification!!.visibility = View.VISIBLE
            viewNewNotification!!.startAnimation(myAnim)
        }

        // The listener is attached after startAnimation has been called. The first end event comes
        // later, so the loop still picks it up.
        myAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                if (animStarted) {
                    viewNewNotification?.startAnimation(myAnim)
                }
            }
        })
    }

    /**
     * Sets up the recorder in the order MediaRecorder requires: source, then format, then encoder
     * and limits, then output file, then prepare and start. The path is also recorded in fileUp
     * and fileToUpload so that cancel and upload can find the file.
     */
    @SuppressLint("ObsoleteSdkInt")
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    internal fun startRecording() {
        linFileData!!.visibility = View.GONE
        // MediaRecorder(Context) exists only from API 31 (S); older devices use the deprecated
        // no-argument constructor.
        mRecorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MediaRecorder(this) else MediaRecorder()
        mRecorder!!.setAudioSource(MediaRecorder.AudioSource.MIC)
        mRecorder!!.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS)
        mRecorder!!.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        mRecorder!!.setMaxDuration(audioDuration)
        // Sends recorder info events to onRecordInfo, which ends the recording when the maximum
        // duration set above is reached.
        mRecorder!!.setOnInfoListener { mr, what, extra ->
            onRecordInfo(
                mr,
                what,
                extra
            )
        }

        // Creates the directory from Tools.getDefaultPath if it does not exist yet, so that
        // setOutputFile can write into it.
        file = File(Tools.getDefaultPath(this))
        if (!file!!.exists()) {
            file!!.mkdirs()
        }
        // Joins the directory path, the current millis and the user id with no separator in
        // between. For example, "/d/rec", 5000 and "42" give "/d/rec500042.mp3".
        fileName =
            file!!.absolutePath + System.currentTimeMillis() + preferenceManager!!.registeredUserId + ".mp3"

        mRecorder!!.setOutputFile(fileName)
        // fileUp names the same file as fileName. tvFileName shows its name, and imgFileCancel
        // deletes it.
        fileUp = File(fileName.toString())
        val reqFile = fileUp!!.asRequestBody("*/*".toMediaTypeOrNull())
        fileToUpload = MultipartBody.Part.createFormData("complaint_voice", fileUp!!.name, reqFile)
        // An IOException from prepare or start is only logged; the chronometer below still starts
        // either way.
        try {
            mRecorder!!.prepare()
            mRecorder!!.start()

        } catch (e: IOException) {
            e.printStackTrace()
        }
        lastProgress = 0
        // Setting the base to the current elapsed time makes the chronometer count up from 00:00.
        chronometer!!.base = SystemClock.elapsedRealtime()
        chronometer!!.start()


    }

    // 800: maximum recording duration reached
    private fun onRecordInfo(mr: MediaRecorder, what: Int, extra: Int) {
        // Only code 800 is handled here; it runs the same stop sequence as the pause button.
        if (what == 800) {
            stopAnim()
            prepareforStop()
            stopRecording()
        }
    }

    /**
     * Posts the cleanup to the UI thread, so it can be called from the recorder's info callback as
     * well as from click handlers.
     */
    private fun stopAnim() {
        runOnUiThread { clearStopAnim() }
    }

    /**
     * Setting animStarted to false first stops onAnimationEnd from restarting the bounce. The
     * running animation is then cancelled and cleared, and the view is hidden.
     */
    private fun clearStopAnim() {

        animStarted = false
        if (viewNewNotification != null) {
            if (viewNewNotification!!.animation != null) {
                viewNewNotification!!.animation.cancel()
            }
            viewNewNotification!!.clearAnimation()
            viewNewNotification!!.visibility = View.GONE
        }
    }

    /**
     * Any exception in the try block, whether from a null recorder, a null fileUp or stop()
     * itself, is logged and skipped. The recorder is still released and set to null, and the
     * chronometer still stops. Because of this, callers such as onValidationSucceeded can call it
     * whether or not a recording is running.
     */
    private fun stopRecording() {

        try {
            linFileData!!.visibility = View.VISIBLE
            tvFileName!!.text = fileUp!!.name
            mRecorder!!.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mRecorder?.release()
        mRecorder = null
        chronometer!!.stop()
    }

    /**
     * Shows three localized options and finds the tapped one by comparing its text with the same
     * preference strings. Both the camera and gallery branches request the same permissions, clear
     * the earlier photo state and launch ClickImageActivity for one picture; they differ only in
     * the isGallery extra.
     */
    @OnClick(R.id.  editComplainLinaIv_profile)
    fun editComplainLinaIv_profile() {
        val builder = AlertDialog.Builder(this)
        val options = arrayOf<CharSequence>(
            preferenceManager!!.getJSONKeyStringObject("take_photo"),
            preferenceManager!!.getJSONKeyStringObject("choose_from_gallery"),
            preferenceManager!!.getJSONKeyStringObject("cancel")
        )
        builder.setTitle(preferenceManager!!.getJSONKeyStringObject("select_option"))
        builder.setItems(
            options
        ) { dialog, item ->
            if (options[item] == preferenceManager!!.getJSONKeyStringObject("take_photo")) {
                Permissions.check(this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    getString(R.string.camera_storege_per), null,
                    object : PermissionHandler() {
                        @RequiresApi(Build.VERSION_CODES.KITKAT)
                        override fun onGranted() {
                            dialog.dismiss()
                            filePathsTemp.clear()
                            flgPic = false
                            editComplainLinaIv_profile!!.setImageResource(R.drawable.ic_add_camera)
                            val i = Intent(this@EditComplainActivity, ClickImageActivity::class.java)
                            i.putExtra("picCount", 1)
                            i.putExtra("isGallery", false)
                            waitResultForPhoto!!.launch(i)
                        }
                    })
            } else if (options[item] == preferenceManager!!.getJSONKeyStringObject("choose_from_gallery")) {
                Permissions.check(this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    getString(R.string.camera_storege_per), null,
                    object : PermissionHandler() {
                        @RequiresApi(Build.VERSION_CODES.KITKAT)
                        override fun onGranted() {
                            dialog.dismiss()
                            filePathsTemp.clear()
                            flgPic = false
                            editComplainLinaIv_profile!!.setImageResource(R.drawable.ic_add_camera)
                            val i = Intent(this@EditComplainActivity, ClickImageActivity::class.java)
                            i.putExtra("picCount", 1)
                            i.putExtra("isGallery", true)
                            waitResultForPhoto!!.launch(i)
                        }
                    })


            } else if (options[item] == preferenceManager!!.getJSONKeyStringObject("cancel")) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Stops the recording from the pause button: restore the buttons, finalize the recorder, then
     * end the bounce.
     */
    @OnClick(R.id.  imgBtPause)
    fun imgBtPause() {
        prepareforStop()
        stopRecording()
        stopAnim()
    }

    /**
     * Asks for RECORD_AUDIO first. If Tools.getMicrophoneAvailable reports the microphone as free,
     * recording starts; otherwise a warning dialog is shown, which dismissDialog closes when
     * confirmed.
     */
    @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    @OnClick(R.id.  imgBtRecord)
    fun imgBtRecord() {
        Permissions.check(this,
            arrayOf(Manifest.permission.RECORD_AUDIO),
            "${getString(R.string.storege_per)} ${getString(R.string.micro_per)}", null,
            object : PermissionHandler() {
                @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
                override fun onGranted() {
                    if (Tools.getMicrophoneAvailable(this@EditComplainActivity)) {
                        prepareRecording()
                        startRecording()
                    }
                    else {
                        val dialog = FincasysDialog(this@EditComplainActivity, 0)
                        dialog.setTitleText(resources.getString(R.string.warnning_mic))
                        dialog.setConfirmText("Ok")
                        dialog.setCancelable(true)
                        dialog.setConfirmClickListener{ finSDialog: FincasysDialog -> dismissDialog(finSDialog)}

                        dialog.show()
                    }
                }
            })

    }

    /**
     * Throws away the voice note. The part is cleared first, so it stays gone even if stopping
     * fails. A recorder that is still running is stopped and released, the file is deleted when it
     * exists, and the chronometer is reset to show zero.
     */
    @OnClick(R.id.  imgFileCancel)
    fun imgFileCancel() {
        linFileData!!.visibility = View.GONE

        try {
        fileToUpload = null
            mRecorder?.stop()
            mRecorder?.release()
              if (fileUp != null) {
                    if (fileUp!!.exists()) {
                        if (fileUp!!.delete()) {
                            println("file Deleted :")
                        } else {
                            println("file not Deleted :")
                        }

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        mRecorder = null
        chronometer!!.base = SystemClock.elapsedRealtime()
    }

    /**
     * The capture branch needs a front camera, asks the camera app to stop at 60 seconds, and
     * delivers its result to waitResultForVideo. The gallery branch opens the file picker for a
     * single video with request code 233; that result arrives in onActivityResult, where its
     * length is checked.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    @OnClick(R.id.  ivVideoRec)
    fun ivVideoRec() {
        val builder = AlertDialog.Builder(this)
        val options = arrayOf<CharSequence>(
            preferenceManager!!.getJSONKeyStringObject("take_video"),
            preferenceManager!!.getJSONKeyStringObject("choose_from_gallery"),
            preferenceManager!!.getJSONKeyStringObject("cancel")
        )
        builder.setTitle(preferenceManager!!.getJSONKeyStringObject("select_option"))
        builder.setItems(
            options
        ) { dialog, item ->
            if (options[item] == preferenceManager!!.getJSONKeyStringObject("take_video")) {
                Permissions.check(this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    getString(R.string.camera_storege_per), null,
                    object : PermissionHandler() {
                        override fun onGranted() {
                            dialog.dismiss()
                            if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
                                val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
                                intent.putExtra(
                                    MediaStore.EXTRA_DURATION_LIMIT,
                                    60
                                )
                                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                                waitResultForVideo!!.launch(intent)
                            } else {
                                Toast.makeText(
                                    this@EditComplainActivity,
                                    "No camera on device",
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    })
            } else if (options[item] == preferenceManager!!.getJSONKeyStringObject("choose_from_gallery")) {
                Permissions.check(this,
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ),
                    getString(R.string.camera_storege_per), null,
                    object : PermissionHandler() {
                        override fun onGranted() {
                            dialog.dismiss()
                            FilePickerBuilder.getInstance()
                                .setMaxCount(1)
                                .setActivityTitle("Select Video")
                                .enableVideoPicker(true)
                                .enableCameraSupport(false)
                                .showGifs(false)
                                .showFolderView(true)
                                .enableSelectAll(false)
                                .enableImagePicker(false)
                                .withOrientation(12)
                                .pickPhoto(this@EditComplainActivity, 233)


                        }
                    })


            } else if (options[item] == preferenceManager!!.getJSONKeyStringObject("cancel")) {
                dialog.dismiss()
            }
        }
        builder.show()
    }

    /**
     * Handles only request code 233 from the video picker. It takes the first path from
     * "SELECTED_PHOTOS", parses it as a Uri and hands it to videoDuration, which enforces the
     * one-minute limit.
     */
    override fun onActivityResult(position: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(position, resultCode, data)
        if (position == 233 && resultCode == RESULT_OK && data != null) {
            val photos = data.getStringArrayListExtra("SELECTED_PHOTOS")
            val filePath = Uri.parse(photos!![0])
            videoDuration(filePath)
        }
    }
    /**
     * Binds the views, reads the extras, fills the spinner and labels, sets up validation, creates
     * the notification channel and registers the broadcast receiver. It then registers both result
     * launchers and the two close handlers. The launchers are registered here because
     * registerForActivityResult must be called before the activity is started.
     */
    @SuppressLint("UnspecifiedImmutableFlag")
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_complain)
        ButterKnife.bind(this)
        setSupportActionBar(toolBar)
        Delegate.editComplainActivity = this
        tools  = Tools(this@EditComplainActivity)
        relativelayourBtn!!.visibility = View.VISIBLE
        linaddComplain!!.visibility = View.VISIBLE


        complainCatName = ArrayList()
        complainCatId = ArrayList()

        preferenceManager = PreferenceManager(this@EditComplainActivity)
        chronometer!!.base = SystemClock.elapsedRealtime()
        progress!!.visibility = View.GONE
        val intent = this@EditComplainActivity.intent
        val bundle = intent.extras
        // Without extras, the texts, spinner and button labels stay unset and complaintHelpers
        // stays null.
        if (bundle != null) {
            //get data via the key
            ComplainId = bundle.getString("CId")
            ComplainName = bundle.getString("CName")
            ComplainDec = bundle.getString("CDesc")
            ComplainPhoto = bundle.getString("CPhoto")
            audioDuration = bundle.getInt("audioDuration")
            complainCatIdStr = bundle.getString("CCatId")

            complaintHelpers = bundle.getSerializable("complaintHelpers") as List<ComplaintHelper>?
            tv_title!!.text = ComplainName
            tv_desc!!.text = ComplainDec
            CNo = bundle.getString("CNo")
            supportActionBar!!.title = CNo + preferenceManager!!.getJSONKeyStringObject("edit_complain")



            // The spinner is filled only when the list has entries. Items keep the order of
            // complaintHelpers, so each one maps back to its helper.
            if (complaintHelpers != null && complaintHelpers!!.isNotEmpty()) {
                val items = ArrayList<String>()
                for (item in complaintHelpers!!) {
                items.add(item.status)
                }
                val adapter2 = ArrayAdapter(
                    this,
                    android.R.layout.simple_spinner_item, items
                )
                adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spinnerComplaintStatus!!.adapter = adapter2
            }
            et_reply_msg!!.hint = preferenceManager!!.getJSONKeyStringObject("complaint_message") + "*"
            tvRecord!!.text = preferenceManager!!.getJSONKeyStringObject("record_audio")
            saveComplan!!.text = preferenceManager!!.getJSONKeyStringObject("save")
        }
        validator = Validator(this)
        validator!!.setValidationListener(this)
        // trim { it <= ' ' } removes spaces and control characters at both ends. For example, "
        // " becomes empty, so the field gets an error and focus; any other text goes on to the
        // validator.
        saveComplan!!.setOnClickListener {

            val msg = et_reply_msg!!.text.toString()
            val value1 = msg.trim { it <= ' ' }
            if (value1.length > 0) {
                validator!!.validate()

            } else {

                et_reply_msg!!.requestFocus()
                et_reply_msg!!.error = "" + preferenceManager!!.getJSONKeyStringObject("Enter_valid_message")
            }

        }
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        mNotifyManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The builder is created on every API level, but the channel is created only on O and
        // later, where NotificationChannel exists.
        mBuilder = NotificationCompat.Builder(this, VariableBag.NOTIFICATION_CHANNEL_ID)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val notificationChannel = NotificationChannel(
                VariableBag.NOTIFICATION_CHANNEL_ID,
                "NOTIFICATION_CHANNEL_NAME", importance
            )
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.vibrationPattern =
                longArrayOf(100, 200, 300, 400, 500, 400)
            mBuilder!!.setChannelId(VariableBag.NOTIFICATION_CHANNEL_ID)
            mNotifyManager!!.createNotificationChannel(notificationChannel)
        }


        val pkgName = packageName
        val flat =
            Settings.Secure.getString(contentResolver, "enabled_notification_listeners")

        if (flat != null) {
            flat.contains(pkgName)
        }
        //receiver
        nReceiver = NotificationReceiver()


        val inf = IntentFilter()
        inf.addAction("com.samplefirm.utils")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            registerReceiver(nReceiver, inf, RECEIVER_EXPORTED)
        else
            registerReceiver(nReceiver, inf)
        // On RESULT_OK with data, appends the "onPhotoTaken" path, sets flgPic and shows the
        // image. It then hides the video section and shows the image close icon. filePathsTemp was
        // cleared before the launch, so index 0 is this photo.
        waitResultForPhoto = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val filePathReturn = data.getStringExtra("onPhotoTaken")
                    filePathsTemp.add(filePathReturn!!)
                    flgPic = true
                    Tools.displayImageBanner(this, editComplainLinaIv_profile, filePathsTemp[0]) // display image bitmap
                    videoLayout!!.visibility = View.GONE
                    imageCloseIcon!!.visibility = View.VISIBLE
                }
            }
        }
        // Resets the photo state and shows the video section again; it also clears
        // fileToUploadVideo.
        imageCloseIcon!!.setOnClickListener{
            videoLayout!!.visibility = View.VISIBLE
            imageCloseIcon!!.visibility = View.GONE
            editComplainLinaIv_profile!!.setImageResource(R.drawable.ic_add_camera)
            filePathsTemp.clear()
            flgPic = false
            fileToUploadVideo = null

        }

        // Restores the video placeholder and shows the image section again, dropping the video
        // part.
        videoCloseIcon!!.setOnClickListener{
            videoCloseIcon!!.visibility = View.GONE
            videoIcon!!.visibility = View.GONE
            selectVideoIcon!!.visibility = View.VISIBLE
            ivVideoRec!!.setImageDrawable(getDrawable(R.drawable.card_bg))
            imageLayout!!.visibility = View.VISIBLE
            fileToUploadVideo = null
        }
        // Resolves the returned content Uri to a file path, shows its thumbnail and builds the
        // video part. No length check happens here; the capture intent was asked to stop at 60
        // seconds.
        waitResultForVideo = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                if (data != null) {
                    val videoUri = data.data
                    val path = getRealPathFromURI(videoUri!!)!!
                    setVideoPath(path)
                    val mImage = File(path)
                    val reqFile =
                        mImage.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    fileToUploadVideo = MultipartBody.Part.createFormData("complaint_video", mImage.name, reqFile)
                }
            }
        }
    }

    private var nReceiver: NotificationReceiver? = null
    /**
     * The audio file of the latest recording, set in startRecording.
     */
    var fileUp: File? = null

    /**
     * Declared as a nested class rather than an inner one, so it holds no reference to the
     * activity. It reads the "not_key" extra and compares its trimmed text with "REMOVED".
     */
    class NotificationReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val extras = intent.extras
            val notdata = extras?.getString("not_key")
            notdata?.trim { it <= ' ' }?.contentEquals("REMOVED")
        }
    }

    /**
     * Unregisters the receiver and finalizes any recorder still running. An exception from stop()
     * is only logged, so release and nulling always run.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (nReceiver != null)
            unregisterReceiver(nReceiver)
        try {
            mRecorder?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mRecorder?.release()
        mRecorder = null
    }

    /**
     * The toolbar's up arrow closes the screen; the event is still passed on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            // app icon in action bar clicked; close this screen.
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Puts each error where the user will see it: as an EditText error, on the spinner's selected
     * row (cast to TextView, which fits the simple_spinner_item layout), or otherwise as an error
     * toast.
     */
    override fun onValidationFailed(errors: MutableList<ValidationError>) {
        for (error in errors) {
            val view = error.view
            val message = error.getCollatedErrorMessage(this)

            when (view) {
                is EditText -> {
                    view.error = message
                }
                is Spinner -> {
                    val selectedTextView = view.selectedView as TextView
                    selectedTextView.error = "Please select category"
                }
                else -> {
                    Tools.toast(this@EditComplainActivity, message, VariableBag.ERROR)
                }
            }

        }
    }

    /**
     * isApiCall makes sure only the first successful validation uploads. It hides the form, shows
     * progress and finalizes any recording. It then posts a notification when there is an
     * attachment, builds every text part, adds the compressed photo, starts UploadEditComplaint
     * and closes the screen.
     */
    override fun onValidationSucceeded() {
        if (isApiCall) {
            isApiCall = false
            relativelayourBtn!!.visibility = View.GONE
            linaddComplain!!.visibility = View.GONE
            scroll!!.visibility = View.GONE
            main_ps!!.visibility = View.VISIBLE

            // The service is built from the stored base URL, API key and user id, plus a password
            // that Tools.getCurrentPassword derives from the society id, user id and stored mobile
            // number.
            val retrofit = RestClient.createService(
                RestCall::class.java,
                preferenceManager!!.baseUrl,
                preferenceManager!!.apiKey, preferenceManager!!.registeredUserId,
                Tools.getCurrentPassword(preferenceManager!!.societyId, preferenceManager!!.registeredUserId,
                    preferenceManager!!.getKeyValueString(VariableBag.USER_Mobile))
            )


            // Finalizes a recording that is still running, so the voice file is complete before
            // its part is sent. If nothing is recording, stopRecording's catch absorbs the
            // failure.
            prepareforStop()
            stopRecording()
            // A notification is posted only if there is a voice note, a photo or a video.
            // setProgress with indeterminate true shows an animated bar rather than a percentage.
            if (fileToUpload != null || flgPic || fileToUploadVideo != null) {
                mBuilder!!.setContentTitle(getString(R.string.app_name))
                mBuilder!!.setContentText("Upload in progress")
                mBuilder!!.setAutoCancel(false)
                mBuilder!!.setProgress(100, 100, true)
                mBuilder!!.setLights(Color.RED, 1000, 300)
                mBuilder!!.setPriority(NotificationCompat.PRIORITY_MAX)
                mBuilder!!.setDefaults(Notification.DEFAULT_VIBRATE)
                mBuilder!!.setSmallIcon(R.drawable.logo)
                mNotifyManager!!.notify(id, mBuilder!!.build())
            }
            // Every text field goes out as a text/plain part. Each optional field whose source is
            // null becomes a null part, either through the if/else or through let.
            val method = RequestBody.create("text/plain".toMediaTypeOrNull(), "editComplainNew")
            val c_id =
                if (ComplainId != null) RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    ComplainId!!
                ) else null
            val society_id =
                if (preferenceManager!!.societyId != null) RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    preferenceManager!!.societyId!!
                ) else null
            val c_title =
                if (ComplainName != null) RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    ComplainName!!
                ) else null
            val c_description =
                RequestBody.create("text/plain".toMediaTypeOrNull(), et_reply_msg!!.text.toString())
            val c_code = preferenceManager!!.blockUnitName?.let {
                RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    it
                )
            }
            val u_id = preferenceManager!!.unitId?.let {
                RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    it
                )
            }
            val user_id = preferenceManager!!.registeredUserId?.let {
                RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    it
                )
            }
            val c_category =
                if (complainCatIdStr != null) RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    complainCatIdStr!!
                ) else null
            // Sends the value mapped from the spinner's text; it is "0" when no helper status
            // matches.
            val c_status = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                getCurrentStatus(spinnerComplaintStatus!!.selectedItem.toString())
            )
            val lang_Id = preferenceManager!!.languageId?.let {
                RequestBody.create(
                    "text/plain".toMediaTypeOrNull(),
                    it
                )
            }
            // The photo is compressed through Tools.compressImage, and the compressed file is what
            // gets sent.
            if (flgPic && !filePathsTemp.isEmpty()) {
                val file = File(Tools.compressImage(this, filePathsTemp[0]))
                val reqFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                fileToUploadPhoto =
                    MultipartBody.Part.createFormData("complain_photo", file.name, reqFile)
            }
            // UploadEditComplaint
            UploadEditComplaint(
                mBuilder, mNotifyManager, retrofit, method,
                society_id, c_title, c_description, c_status, c_code,
                u_id, user_id, c_category, lang_Id, fileToUpload,
                fileToUploadPhoto, fileToUploadVideo, c_id
            ).execute()
            // finish runs right after execute() returns; nothing here waits for the upload's
            // outcome.
            finish()
        }
    }

    /**
     * Starts true and is set to false on the first successful save, so later validations skip the
     * upload.
     */
    private var isApiCall = true
    private fun dismissDialog(mDialog: FincasysDialog) {
        mDialog.dismiss()
    }
    /**
     * Reads the duration in milliseconds and accepts clips of up to 60000 (one minute). For
     * example, 59000 is accepted and 61000 is rejected with a toast. Failures while reading the
     * metadata are not caught here; failures while building the part are only logged.
     */
    @Throws(Exception::class)
    fun videoDuration(videoSource: Uri) {
            val mdr = MediaMetadataRetriever()
            mdr.setDataSource(this, videoSource)
            val value = mdr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val duration = value!!.toLong()
            mdr.release()

            if (duration> 60000){
                Tools.toast(this,"Please select 1 min video only",1)
            }else{
                try {
                    val path = getRealPathFromURI(videoSource)!!
                    setVideoPath(path)
                    val mImage = File(path)
                    val reqFile = mImage.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    fileToUploadVideo = MultipartBody.Part.createFormData("complaint_video",mImage.name, reqFile)
                    setVideoPath(videoSource.path)
                }catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }
}
