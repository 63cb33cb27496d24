/*
 * Lets a member reply to an existing request with a required message, a status from a spinner, an
 * optional photo and an optional voice note. onViewReady reads the request's id, title,
 * description and maximum recording length from the extras, fills the labels, and registers the
 * photo-result callback. startRecording and stopRecording drive a MediaRecorder, and keep
 * fileToUpload and the record, pause and file-row views in step. submit builds a multipart
 * editRequest call, guarded by isApiCall. onSaved parses the reply on the UI thread, posts a
 * completion notification, and on success finishes with RESULT_OK.
 */
package com.valrorio.requests;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;

import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.gson.Gson;
import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Replies to one of the member's requests (editRequestNew): a message, a status, and optionally a
 * photo and a voice note. Opened from RequestDetailsActivity, which reloads on RESULT_OK.
 */
public class EditRequestActivity extends BaseActivityClass {

    // Status values sent as request_status; the labels come from the language values.
    private static final String[][] STATUSES = {{"open", "0"}, {"close", "1"}, {"re_open", "2"}};

    /**
     * This class never assigns these public view fields. onViewReady and the click handlers use
     * them directly, so they must be bound before onViewReady runs.
     */
    public TextView tv_title;
    public TextView tv_desc;
    public TextView editRequestActivity_tvRecord;
    public ProgressBar ps_bar;
    public RelativeLayout relativelayourBtn;
    public LinearLayout lineditRequest;
    public Spinner spinnerRequestStatus;
    public Button saveRequest;
    public PorterShapeImageView iv_profile;
    public ImageView imgBtRecord;
    public ImageView imgBtPause;
    public ImageView imgFileCancel;
    public TextView tvFileName;
    public LinearLayout linFileData;
    public Chronometer chronometer;
    public EditText et_reply_msg;
    public Toolbar toolbar;
    public View viewNewNotification;

    /**
     * True while no submission is in flight. submit sets it false, and every reply or failure path
     * sets it back to true.
     */
    public boolean isApiCall = true;
    public String filestr;
    /**
     * The voice-note part for request_audio. It is created when recording starts and set back to
     * null on cancel or when the recorder fails to start.
     */
    public MultipartBody.Part fileToUpload = null;
    /**
     * Set only when a photo comes back from ClickImageActivity. It is never cleared, so a later
     * submit still sends the last photo.
     */
    public boolean flgPic = false;
    public NotificationCompat.Builder mBuilder;
    public NotificationManager mNotifyManager;
    /**
     * One notification id is shared by the progress and completion notifications, so the
     * completion notification replaces the progress one.
     */
    public int id = 1;
    private String requestId, requestName, requestDesc;
    /**
     * The maximum recording length passed to setMaxDuration. It stays 0 if the extras lack
     * audioDuration, because getInt defaults to 0.
     */
    private int audioDuration;
    private MediaRecorder mRecorder;
    private File fileUp;
    /**
     * Holds at most one path. It is cleared before each new photo is added, and submit reads index
     * 0.
     */
    private final ArrayList<String> filePathstemp = new ArrayList<>();
    private ActivityResultLauncher<Intent> waitResultForPhoto;

    @Override
    public int getContentView() {
        return R.layout.activity_edit_request;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        setSupportActionBar(toolbar);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            requestId = bundle.getString("RID");
            requestName = bundle.getString("CName");
            requestDesc = bundle.getString("CDesc");
            audioDuration = bundle.getInt("audioDuration");
            // The request number and the edit_request label are joined directly, with no separator
            // between them.
            Objects.requireNonNull(getSupportActionBar()).setTitle(bundle.getString("CNo", "") + preferenceManager.getJSONKeyStringObject("edit_request"));
        }
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        tv_title.setText(requestName);
        tv_desc.setText(requestDesc);
        et_reply_msg.setHint(preferenceManager.getJSONKeyStringObject("request_message") + "*");
        editRequestActivity_tvRecord.setText(preferenceManager.getJSONKeyStringObject("record_audio"));
        saveRequest.setText(preferenceManager.getJSONKeyStringObject("save"));
        tvFileName.setText(preferenceManager.getJSONKeyStringObject("recored_file_mp3"));
        ArrayList<String> labels = new ArrayList<>();
        // The labels are added in STATUSES order, so a spinner position indexes STATUSES directly
        // in submit.
        for (String[] status : STATUSES) {
            labels.add(preferenceManager.getJSONKeyStringObject(status[0]));
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, labels);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerRequestStatus.setAdapter(adapter);
        // Resets the display to zero elapsed time before any recording.
        chronometer.setBase(SystemClock.elapsedRealtime());

        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, VariableBag.NOTIFICATION_CHANNEL_ID);

        // Only a RESULT_OK with data counts. The path under onPhotoTaken replaces any earlier
        // photo and is shown in iv_profile.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                filePathstemp.clear();
                filePathstemp.add(result.getData().getStringExtra("onPhotoTaken"));
                Tools.displayImageBanner(this, iv_profile, filePathstemp.get(0));
                flgPic = true;
            }
        });

        saveRequest.setOnClickListener(v -> {
            // The trimmed message is the only required input. If it is blank, the field gets the
            // error and nothing is sent.
            if (et_reply_msg.getText().toString().trim().isEmpty()) {
                et_reply_msg.requestFocus();
                et_reply_msg.setError(preferenceManager.getJSONKeyStringObject("please_enter_message"));
            } else {
                submit();
            }
        });
    }

    public void iv_profile() {
        final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"),
                preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                preferenceManager.getJSONKeyStringObject("cancel")};
        new AlertDialog.Builder(this)
                .setTitle(preferenceManager.getJSONKeyStringObject("select_option"))
                .setItems(items, (dialog, item) -> {
                    // The item indexes follow the items array: 0 takes a photo, 1 picks from the
                    // gallery, 2 cancels. For example, item 1 launches ClickImageActivity with
                    // isGallery true, and item 0 with isGallery false.
                    if (item == 2) {
                        dialog.dismiss();
                        return;
                    }
                    Intent pick = new Intent(this, ClickImageActivity.class);
                    pick.putExtra("picCount", 1);
                    pick.putExtra("isGallery", item == 1);
                    waitResultForPhoto.launch(pick);
                })
                .show();
    }

    public void imgBtRecord() {
        // Recording starts only from the granted callback. No other outcome is handled here.
        Permissions.check(this, new String[]{Manifest.permission.RECORD_AUDIO}, getString(R.string.micro_per), null, new PermissionHandler() {
            @Override
            public void onGranted() {
                startRecording();
            }
        });
    }

    public void imgBtPause() {
        stopRecording();
    }

    /**
     * Hides the file row, stops a running recorder, drops the upload part and deletes the file. A
     * failed delete is only logged.
     */
    public void imgFileCancel() {
        linFileData.setVisibility(View.GONE);
        if (mRecorder != null) {
            stopRecording();
            linFileData.setVisibility(View.GONE);
        }
        fileToUpload = null;
        if (fileUp != null && fileUp.exists() && !fileUp.delete()) {
            Tools.log("EditRequest", "voice file not deleted");
        }
        chronometer.setBase(SystemClock.elapsedRealtime());
    }

    private void startRecording() {
        linFileData.setVisibility(View.GONE);
        imgBtRecord.setVisibility(View.GONE);
        imgBtPause.setVisibility(View.VISIBLE);
        viewNewNotification.setVisibility(View.VISIBLE);
        File folder = new File(Tools.getDefaultPath(this));
        if (!folder.exists()) {
            folder.mkdirs();
        }
        // The name is built from the current time and the user id, so successive recordings do not
        // overwrite each other.
        fileUp = new File(folder.getAbsolutePath() + System.currentTimeMillis() + preferenceManager.getRegisteredUserId() + ".mp3");
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        // When the maximum duration is reached, the info listener takes the same stopRecording
        // path as the pause button.
        mRecorder.setMaxDuration(audioDuration);
        mRecorder.setOnInfoListener((mr, what, extra) -> {
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                stopRecording();
            }
        });
        mRecorder.setOutputFile(fileUp.getAbsolutePath());
        // The part points at the file rather than its bytes. OkHttp reads the file when the
        // request is sent, which is after stopRecording has finished writing it.
        fileToUpload = MultipartBody.Part.createFormData("request_audio", fileUp.getName(), RequestBody.create(fileUp, MediaType.parse("*/*")));
        try {
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            mRecorder.release();
            mRecorder = null;
            fileToUpload = null;
            stopRecording();
            return;
        }
        // The chronometer restarts only after the recorder has actually started.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    private void stopRecording() {
        imgBtRecord.setVisibility(View.VISIBLE);
        imgBtPause.setVisibility(View.GONE);
        viewNewNotification.setVisibility(View.GONE);
        if (mRecorder != null) {
            try {
                // If stop throws, for example when almost nothing was recorded, the file row stays
                // hidden. release still runs below either way.
                mRecorder.stop();
                linFileData.setVisibility(View.VISIBLE);
                tvFileName.setText(fileUp.getName());
            } catch (Exception e) {
                e.printStackTrace();
            }
            mRecorder.release();
            mRecorder = null;
        }
        // With no recorder active this only resets the buttons and the chronometer. That is why
        // submit and imgFileCancel can call it unconditionally.
        chronometer.stop();
    }

    private void submit() {
        // A second tap while a call is in flight returns here, which prevents duplicate
        // submissions.
        if (!isApiCall) {
            return;
        }
        isApiCall = false;
        // Finalises any recording in progress before its file is uploaded.
        stopRecording();
        relativelayourBtn.setVisibility(View.GONE);
        ps_bar.setVisibility(View.VISIBLE);
        MultipartBody.Part photo = null;
        // The photo is compressed first, and the compressed file is sent as request_image.
        if (flgPic && !filePathstemp.isEmpty()) {
            File file = new File(Tools.compressImage(this, filePathstemp.get(0)));
            photo = MultipartBody.Part.createFormData("request_image", file.getName(), RequestBody.create(file, MediaType.parse("multipart/form-data")));
        }
        // The notification shows only when something is attached. A progress of 100 of 100 with
        // indeterminate set gives a moving bar with no percentage.
        if (fileToUpload != null || flgPic) {
            mBuilder.setContentTitle(preferenceManager.getSocietyName());
            mBuilder.setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress"));
            mBuilder.setProgress(100, 100, true);
            mBuilder.setSmallIcon(R.drawable.logo_trans);
            mNotifyManager.notify(id, mBuilder.build());
        }
        // The spinner position maps to a status code. For example, position 2 gives "2", meaning
        // re_open. Math.max turns a position of -1, meaning nothing selected, into 0, which sends
        // "0", meaning open.
        String status = STATUSES[Math.max(0, spinnerRequestStatus.getSelectedItemPosition())][1];
        // The arguments are positional, so their order must match the editRequest declaration. The
        // photo and the audio part may each be null.
        getCallSociety().editRequest(Tools.getRequestBodyTextPain("editRequestNew"),
                        Tools.getRequestBodyTextPain(preferenceManager.getSocietyId()),
                        Tools.getRequestBodyTextPain(requestId),
                        Tools.getRequestBodyTextPain(requestName),
                        Tools.getRequestBodyTextPain(et_reply_msg.getText().toString().trim()),
                        photo,
                        Tools.getRequestBodyTextPain(preferenceManager.getUnitId()),
                        Tools.getRequestBodyTextPain(preferenceManager.getRegisteredUserId()),
                        Tools.getRequestBodyTextPain(preferenceManager.getUserName()),
                        Tools.getRequestBodyTextPain(status),
                        fileToUpload,
                        Tools.getRequestBodyTextPain(preferenceManager.getLanguageId()))
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        runOnUiThread(() -> {
                            // Network failure: submission is allowed again, notifications are
                            // cleared and the screen closes.
                            isApiCall = true;
                            Tools.toast(EditRequestActivity.this, "" + preferenceManager.getJSONKeyStringObject("no_internet_connection"), 1);
                            mNotifyManager.cancelAll();
                            finish();
                        });
                    }

                    // Callbacks run on a new background thread because of observeOn, so all view
                    // work is posted to the UI thread.
                    @Override
                    public void onNext(String data) {
                        runOnUiThread(() -> onSaved(data));
                    }
                });
    }

    private void onSaved(String data) {
        try {
            // The body is decoded with GzipUtils before Gson parses it. A decode failure, a parse
            // failure or a null status all land in the catch.
            CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(data), CommonResponse.class);
            // Submission is re-enabled and the button restored before the status check, so a
            // non-200 reply leaves the form usable for a retry.
            isApiCall = true;
            ps_bar.setVisibility(View.GONE);
            relativelayourBtn.setVisibility(View.VISIBLE);
            // The status is compared as a string, ignoring case.
            if (response.getStatus().equalsIgnoreCase("200")) {
                Tools.toast(this, response.getMessage(), 2);
                filestr = null;
                // The completion notification is posted only when a file was attached, matching
                // when the progress notification was shown.
                if (fileToUpload != null || flgPic) {
                    mBuilder.setContentTitle(preferenceManager.getJSONKeyStringObject("completed"));
                    mBuilder.setContentText(response.getMessage());
                    mBuilder.setAutoCancel(true);
                    // A progress of 0 of 0 removes the bar, and the same id replaces the progress
                    // notification.
                    mBuilder.setProgress(0, 0, false);
                    mBuilder.setLights(Color.RED, 1000, 300);
                    mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                    mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    mNotifyManager.notify(id, mBuilder.build());
                }
                // The screen closes only on success. A non-200 reply keeps it open with the typed
                // message intact.
                setResult(Activity.RESULT_OK);
                finish();
            } else {
                Tools.toast(this, response.getMessage(), 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
            isApiCall = true;
            ps_bar.setVisibility(View.GONE);
            relativelayourBtn.setVisibility(View.VISIBLE);
            // A parse failure clears notifications but keeps the screen open, unlike a network
            // failure, which finishes the activity.
            mNotifyManager.cancelAll();
            Tools.toast(this, "" + e.getMessage(), 1);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
