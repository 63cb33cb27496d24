/*
 * Screen for submitting a new request made of a title, a description, an optional voice note and
 * an optional photo. Recording starts from imgBtRecord after storage and microphone permission
 * checks, and ends through imgBtPause, the max-duration callback, imgFileCancel or submission, all
 * sharing mRecorder, fileUp and fileToUpload. Saving checks both text fields, runs the validator,
 * and onValidationSucceeded stops any recording, builds multipart parts and posts them through
 * addRequest. The isApiCall flag blocks a second submission until a reply or an error arrives; on
 * a "200" reply the notification is updated and the screen closes.
 */
package com.valrorio.requests;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaRecorder;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.activity.ClickImageActivity;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.MyBounceInterpolator;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

@SuppressLint({})
public class AddRequest extends BaseActivityClass implements Validator.ValidationListener {

    //BIND VIEWS
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.AddRequestActivtiy_tvRecord)
    public TextView AddRequestActivtiy_tvRecord;
    @BindView(R.id.AddRequestActivtiy_viewNewNotification)
    public View viewNewNotification;
    @BindView(R.id.AddRequestActivtiy_imgBtRecord)
    public ImageView imgBtRecord;
    @BindView(R.id.AddRequestActivtiy_imgBtPause)
    public ImageView imgBtPause;
    @BindView(R.id.AddRequestActivtiy_chronometer)
    public Chronometer chronometer;
    // @NotEmpty is the rule validator.validate() enforces, on top of the manual length checks in
    // the save click handler.
    @BindView(R.id.RequestActivty_etrequestname)
    @NotEmpty
    public EditText request_title;
    @BindView(R.id.RequestActivty_etrequestdescription)
    @NotEmpty
    public EditText request_description;
    @BindView(R.id.AddRequestActivtiy_BtnRequestSave)
    public Button saveRequest;
    @BindView(R.id.AddRequestActivtiy_iv_profile)
    public PorterShapeImageView iv_profile;
    @BindView(R.id.AddRequestActivtiy_linFileData)
    public LinearLayout linFileData;
    @BindView(R.id.AddRequestActivtiy_tvFileName)
    public TextView tvFileName;
    @BindView(R.id.AddRequestActivtiy_imgFileCancel)
    public ImageView imgFileCancel;
    @BindView(R.id.RequestActivty_linaddRequest)
    public LinearLayout linaddRequest;
    @BindView(R.id.RequestActivty_ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.RequestActivty_relativelayourBtn)
    public RelativeLayout relativelayourBtn;
    //OTHER VARIABLES
    public Validator validator;
    // Set by startRecording, even when prepare() fails, and set back to null by stopRecording and
    // imgFileCancel; onDestroy stops a recording only when this is non-null.
    public MediaRecorder mRecorder;
    // Recordings directory from Tools.getDefaultPath, created on demand in startRecording.
    public File file;
    // Built from the directory's absolute path, the current time in milliseconds, the registered
    // user id and ".mp3", so each recording gets a new name.
    public String fileName;
    public File fileUp;
    public String filestr;
    // Audio part named "request_audio", created when recording starts and set back to null by
    // imgFileCancel; a non-null value means audio is sent and also triggers the upload
    // notification.
    public MultipartBody.Part fileToUpload = null;
    // Photo part named "request_image", built only in onValidationSucceeded when flgPic is true
    // and compression succeeds; otherwise the request passes null for it.
    public MultipartBody.Part fileToUploadPhoto = null;
    public int lastProgress = 0;
    // Passed to MediaRecorder.setMaxDuration in milliseconds; it stays 0 when the screen is opened
    // without extras, and a zero limit means no limit.
    public int audioDuration = 0;
    NotificationCompat.Builder mBuilder;
    NotificationManager mNotifyManager;
    // One notification id for both the in-progress and the completed notification, so the second
    // replaces the first.
    public int id = 1;
    // Holds at most one path: the picker result clears it before adding, and each new pick clears
    // it first.
    public ArrayList<String> filePathstemp = new ArrayList<>();
    // True only after a photo result arrives; reset when a new pick starts, so a cancelled pick
    // leaves no photo to upload.
    private boolean flgPic = false;
    public String RequestName;
    public String RequestDec;
    public String RequestPhoto;
    public String RequestId;
    // Cleared when a submission starts and set back to true when a reply is parsed or an error is
    // reported; onValidationSucceeded does nothing while it is false.
    boolean isApiCall = true;
    // While true, each end of the bounce animation restarts it; stopAnim clears it to end the
    // loop.
    private boolean animStarted = true;
    public ActivityResultLauncher<Intent> waitResultForPhoto;


    @Override
    public int getContentView() {
        return R.layout.activity_add_request;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState,intent);
        setSupportActionBar(toolBar);
        //noinspection ConstantConditions
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("request"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ps_bar.setVisibility(View.GONE);
        relativelayourBtn.setVisibility(View.VISIBLE);
        linaddRequest.setVisibility(View.VISIBLE);
        // Resets the timer display to zero before any recording starts.
        chronometer.setBase(SystemClock.elapsedRealtime());
        setData();
        Bundle bundle = getIntent().getExtras();
        // Without extras the Request fields stay null and audioDuration stays 0, which leaves
        // recording unlimited.
        if (bundle != null) {
            RequestId = bundle.getString("RID");
            RequestName = bundle.getString("CName");
            RequestDec = bundle.getString("CDesc");
            RequestPhoto = bundle.getString("CPhoto");
            audioDuration = bundle.getInt("audioDuration");
        }
        validator = new Validator(this);
        validator.setValidationListener(this);
        // An empty title is reported first, then an empty description, each with focus and an
        // error; only when both have text does the validator run, and its success callback sends
        // the request.
        saveRequest.setOnClickListener(view -> {
            if (getETstring(request_title).length() > 0) {
                if (getETstring(request_description).length() > 0) {
                    validator.validate();
                } else {
                    request_description.requestFocus();
                    request_description.setError(preferenceManager.getJSONKeyStringObject("Enter_valid_description"));
                }
            } else {
                request_title.requestFocus();
                request_title.setError(preferenceManager.getJSONKeyStringObject("enter_valid_title"));
            }
        });

        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this, VariableBag.NOTIFICATION_CHANNEL_ID);
        // Notification channels exist only from Android O onward, so the channel is created there
        // and attached to the builder before any notify call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;

            NotificationChannel mChannel = new NotificationChannel(VariableBag.NOTIFICATION_CHANNEL_ID, "NOTIFICATION_CHANNEL_NAME", importance);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(true);
            // Alternating off and on durations in milliseconds, starting with a 100 ms delay
            // before the first vibration.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400});
            mBuilder.setChannelId(VariableBag.NOTIFICATION_CHANNEL_ID);
            mNotifyManager.createNotificationChannel(mChannel);
        }


        String notListener = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        String ourPackage = getPackageName();

        if (notListener != null) {
            notListener.contains(ourPackage);
        }


        // The same instance is kept in nReceiver so onDestroy can unregister it; the flags
        // overload of registerReceiver is used from Android O onward.
        nReceiver = new NotificationReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.demoassociate.utils");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(nReceiver,filter, Context.RECEIVER_EXPORTED);
        }
        else{
            registerReceiver(nReceiver,filter);
        }




        // AndroidX requires registerForActivityResult before the activity reaches STARTED. Only
        // RESULT_OK with data replaces the stored path with the "onPhotoTaken" extra, shows it and
        // sets flgPic; any other result leaves flgPic false, as set before launch.
        waitResultForPhoto = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String onPhotoTaken = data.getStringExtra("onPhotoTaken");
                    filePathstemp.clear();
                    filePathstemp.add(onPhotoTaken);
                    Tools.displayImageBanner(this, iv_profile, filePathstemp.get(0));
                    flgPic = true;
                }
            }
        });

    }

    // Swaps the record button for pause, starts the pulsing indicator and disables the photo view
    // so no picture can be picked during a recording.
    private void prepareRecording() {
        imgBtRecord.setVisibility(View.GONE);
        imgBtPause.setVisibility(View.VISIBLE);
        animStarted = true;
        startAnim();
        iv_profile.setEnabled(false);
        iv_profile.setClickable(false);
    }

    // Undoes prepareRecording's button and photo-view changes; the indicator is stopped separately
    // by stopAnim.
    private void prepareforStop() {
        imgBtRecord.setVisibility(View.VISIBLE);
        imgBtPause.setVisibility(View.GONE);
        iv_profile.setEnabled(true);
        iv_profile.setClickable(true);
    }

    private void setData() {
        setETstring(request_title, "*" + preferenceManager.getJSONKeyStringObject("request_title"));
        setETstring(request_description, "*" + preferenceManager.getJSONKeyStringObject("request_description"));
        AddRequestActivtiy_tvRecord.setText(preferenceManager.getJSONKeyStringObject("record_audio"));
        saveRequest.setText(preferenceManager.getJSONKeyStringObject("save"));
        tvFileName.setText(preferenceManager.getJSONKeyStringObject("recored_file_mp3"));
    }

    // Starts the bounce on viewNewNotification and restarts it from onAnimationEnd, giving a loop
    // that runs until stopAnim clears animStarted.
    private void startAnim() {

        final Animation bounceAnim = AnimationUtils.loadAnimation(this, R.anim.bounce_one);
        MyBounceInterpolator interpolator = new MyBounceInterpolator(0.2, 20);


        if (viewNewNotification != null) {
            viewNewNotification.setVisibility(View.VISIBLE);
            viewNewNotification.startAnimation(bounceAnim);
        }

        bounceAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The same Animation is restarted only while animStarted is true, so clearing the
                // flag stops the loop after the current pass.
                if (animStarted)
                    if (viewNewNotification != null) {
                        viewNewNotification.startAnimation(bounceAnim);
                    }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        bounceAnim.setInterpolator(interpolator);

    }

    // MediaRecorder needs source, then output format, then encoder, and the output file set before
    // prepare(); start() is valid only after prepare() succeeds.
    private void startRecording() {
        linFileData.setVisibility(View.GONE);
        mRecorder = new MediaRecorder();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        mRecorder.setMaxDuration(audioDuration);
        // Hitting the limit runs the same stop sequence as the pause button: indicator, buttons,
        // then recorder.
        mRecorder.setOnInfoListener((mr, what, extra) -> {
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                stopAnim();
                prepareforStop();
                stopRecording();
            }
        });
        file = new File(Tools.getDefaultPath(AddRequest.this));
        if (!file.exists()) {
            file.mkdirs();
        }
        fileName = file.getAbsolutePath() + System.currentTimeMillis() + preferenceManager.getRegisteredUserId() + ".mp3";
        mRecorder.setOutputFile(fileName);
        fileUp = new File(fileName);

        // OkHttp reads a File body when the request is written, so this part sends whatever the
        // recorder has written by upload time.
        RequestBody someData = RequestBody.create(MediaType.parse("*/*"), fileUp);
        fileToUpload = MultipartBody.Part.createFormData("request_audio", fileUp.getName(), someData);
        // A failing prepare() is only printed; the chronometer still starts and fileToUpload stays
        // set.
        try {
            mRecorder.prepare();
            mRecorder.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
        lastProgress = 0;
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.start();
    }

    // Clearing animStarted first matters because cancel() fires onAnimationEnd, which would
    // otherwise restart the bounce; the work runs through runOnUiThread.
    private void stopAnim() {
        runOnUiThread(() -> {
            animStarted = false;
            if (viewNewNotification != null) {
                if (viewNewNotification.getAnimation() != null)
                    viewNewNotification.getAnimation().cancel();
                viewNewNotification.clearAnimation();
                viewNewNotification.setVisibility(View.GONE);
            }
        });
    }

    // Shows the file row with the recording's name, then stops and releases the recorder. Any
    // exception in that block, including the case where nothing was recorded, is printed and
    // skipped, and mRecorder is cleared and the chronometer stopped regardless.
    private void stopRecording() {
        try {
            linFileData.setVisibility(View.VISIBLE);
            tvFileName.setText(fileUp.getName());
            mRecorder.stop();
            mRecorder.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        mRecorder = null;
        chronometer.stop();
    }

    @OnClick(R.id.AddRequestActivtiy_imgBtPause)
    public void imgBtPause() {
        stopAnim();
        prepareforStop();
        stopRecording();
    }

    @OnClick(R.id.AddRequestActivtiy_imgBtRecord)
    public void imgBtRecord() {
        // Storage permission is asked first and the microphone permission only inside its grant
        // callback; recording starts only when both are granted and Tools reports the microphone
        // available, otherwise a dismissible warning dialog appears.
        Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                getString(R.string.storege_per), null, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        Permissions.check(AddRequest.this, new String[]{Manifest.permission.RECORD_AUDIO},
                                getString(R.string.micro_per), null, new PermissionHandler() {
                                    @Override
                                    public void onGranted() {

                                        if (Tools.getMicrophoneAvailable(AddRequest.this)) {
                                            prepareRecording();
                                            startRecording();
                                        } else {
                                            FincasysDialog dailogSucess = new FincasysDialog(AddRequest.this, 0);
                                            dailogSucess.setTitleText(preferenceManager.getJSONKeyStringObject("warnning_mic"));
                                            dailogSucess.setConfirmText(preferenceManager.getJSONKeyStringObject("ok"));
                                            dailogSucess.setCancelable(true);
                                            dailogSucess.setConfirmClickListener(sweetAlertDialog -> {
                                                sweetAlertDialog.cancel();
                                            });
                                            dailogSucess.show();

                                        }
                                    }
                                });

                    }
                });
    }

    @OnClick(R.id.AddRequestActivtiy_imgFileCancel)
    public void imgFileCancel() {
        // Clearing fileToUpload is what keeps the audio out of the next submission and out of the
        // upload-notification condition.
        linFileData.setVisibility(View.GONE);
        try {
            fileToUpload = null;
            // the recorder is already released once recording has been stopped
            if (mRecorder != null) {
                mRecorder.stop();
                mRecorder.release();
            }
            // The recorded file is deleted only when it exists; the outcome is just printed.
            if (fileUp != null && fileUp.exists()) {
                if (fileUp.delete()) {
                    System.out.println("file Deleted :");
                } else {
                    System.out.println("file not Deleted :");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        mRecorder = null;
        // Only the base is reset, so the display restarts from zero.
        chronometer.setBase(SystemClock.elapsedRealtime());

    }

    @OnClick(R.id.AddRequestActivtiy_iv_profile)
    public void iv_profile() {
        // Options are matched later by their translated text, so each branch compares against the
        // same lookup that built the list.
        final CharSequence[] items = {preferenceManager.getJSONKeyStringObject("take_photo"),
                preferenceManager.getJSONKeyStringObject("choose_from_gallery"),
                preferenceManager.getJSONKeyStringObject("cancel")};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(preferenceManager.getJSONKeyStringObject("select_option"));
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(preferenceManager.getJSONKeyStringObject("take_photo"))) {
                // Camera and gallery request the same permissions and differ only in the isGallery
                // extra; each asks ClickImageActivity for one picture.
                Permissions.check(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        getString(R.string.camera_storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                // State is reset before launch, so a cancelled pick leaves flgPic
                                // false and the placeholder image showing.
                                dialog.dismiss();
                                filePathstemp.clear();
                                flgPic = false;
                                iv_profile.setImageResource(R.drawable.addphotos);
                                Intent i = new Intent(AddRequest.this, ClickImageActivity.class);
                                i.putExtra("picCount", 1);
                                i.putExtra("isGallery", false);
                                waitResultForPhoto.launch(i);
                            }
                        });
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("choose_from_gallery"))) {
                Permissions.check(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        getString(R.string.camera_storege_per), null, new PermissionHandler() {
                            @Override
                            public void onGranted() {
                                dialog.dismiss();
                                filePathstemp.clear();
                                flgPic = false;
                                iv_profile.setImageResource(R.drawable.addphotos);
                                Intent i = new Intent(AddRequest.this, ClickImageActivity.class);
                                i.putExtra("picCount", 1);
                                i.putExtra("isGallery", true);
                                waitResultForPhoto.launch(i);
                            }
                        });
            } else if (items[item].equals(preferenceManager.getJSONKeyStringObject("cancel"))) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void onValidationSucceeded() {
        // Guards against a second tap sending a duplicate request while one is in flight.
        if (isApiCall) {
            isApiCall = false;
            // Hides the form and shows the progress bar during the upload.
            relativelayourBtn.setVisibility(View.GONE);
            linaddRequest.setVisibility(View.GONE);
            ps_bar.setVisibility(View.VISIBLE);
            // The API client is built per submission from the stored base URL, API key, user id
            // and a password Tools derives from the society id, user id and mobile number.
            RestCall api = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(),
                    Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
            // Stopping a running recording here finishes the file before it is read for upload.
            prepareforStop();
            stopRecording();

            // The in-progress notification appears only when audio or a photo is attached;
            // setProgress(100, 100, true) shows an indeterminate bar.
            if (fileToUpload != null || flgPic) {
                mBuilder.setContentTitle(preferenceManager.getSocietyName());
                mBuilder.setContentText(preferenceManager.getJSONKeyStringObject("upload_in_progress"));
                mBuilder.setAutoCancel(false);
                mBuilder.setProgress(100, 100, true);
                mBuilder.setLights(Color.RED, 1000, 300);
                mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                // Setting Notification Small Icon
                mBuilder.setSmallIcon(R.drawable.logo_trans);
                mNotifyManager.notify(id, mBuilder.build());
            }

            // Each text field goes as a plain-text part; the first carries the fixed value
            // "addRequestNew" and the category is always "0".
            RequestBody key = Tools.getRequestBodyTextPain("addRequestNew");
            RequestBody nSocietyId = Tools.getRequestBodyTextPain(preferenceManager.getSocietyId());
            RequestBody nTitle = Tools.getRequestBodyTextPain(request_title.getText().toString());
            RequestBody nDesc = Tools.getRequestBodyTextPain(request_description.getText().toString());
            RequestBody nCategory = Tools.getRequestBodyTextPain("0");
            RequestBody nFlatNumber = Tools.getRequestBodyTextPain(preferenceManager.getUnitId());
            RequestBody nUserId = Tools.getRequestBodyTextPain(preferenceManager.getRegisteredUserId());
            RequestBody nUserName = Tools.getRequestBodyTextPain(preferenceManager.getUserName());
            RequestBody language_id = Tools.getRequestBodyTextPain(preferenceManager.getLanguageId());

            // The photo part is rebuilt from the single stored path after Tools.compressImage; if
            // compression throws, the error is printed and the request goes without a new image
            // part.
            if (flgPic) {
                if (0 < filePathstemp.size()) {
                    try {
                        String filePath = Tools.compressImage(AddRequest.this, filePathstemp.get(0));
                        File file = new File(filePath);
                        RequestBody fileToUploadnew = RequestBody.create(file, MediaType.parse("multipart/form-data"));
                        fileToUploadPhoto = MultipartBody.Part.createFormData("request_image", file.getName(), fileToUploadnew);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // Network work runs on the io scheduler and callbacks on a new thread, so both
            // callbacks use runOnUiThread before touching views.
            api.addRequest(key, nFlatNumber, nSocietyId, nUserId, nUserName, nTitle, nDesc, nCategory, fileToUploadPhoto,
                    fileToUpload, language_id).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // Any error shows its message, sets isApiCall back to true, cancels all of
                    // this app's notifications and closes the screen.
                    runOnUiThread(() -> {
                        Toast.makeText(AddRequest.this, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                        isApiCall = true;
                        if (mNotifyManager != null)
                            mNotifyManager.cancelAll();
                        finish();
                    });

                }

                @Override
                public void onNext(Object data) {
                    // The reply arrives as a String that GzipUtils.decrypt turns into the JSON
                    // Gson parses as CommonResponse.
                    String string = (String) data;
                    runOnUiThread(() -> {
                        try {
                            CommonResponse responce = new Gson().fromJson(GzipUtils.decrypt(string), CommonResponse.class);
                            isApiCall = true;
                            // Only a "200" status in any letter case counts as success: the
                            // notification turns into a dismissible completed one with the server
                            // message, the message is toasted and the screen closes; any other
                            // status only toasts the message.
                            if (responce.getStatus().equalsIgnoreCase("200")) {
                                filestr = null;
                                mBuilder.setContentTitle(preferenceManager.getJSONKeyStringObject("completed"));
                                mBuilder.setContentText(responce.getMessage());
                                mBuilder.setAutoCancel(true);
                                mBuilder.setProgress(0, 0, false);
                                mBuilder.setLights(Color.RED, 1000, 300);
                                mBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                                mBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                // Setting Notification Small Icon
                                mBuilder.setSmallIcon(R.drawable.logo_trans);
                                mNotifyManager.notify(id, mBuilder.build());
                                Tools.toast(AddRequest.this, responce.getMessage(), 2);
                                finish();
                            } else {
                                Tools.toast(AddRequest.this, responce.getMessage(), 1);
                            }

                        } catch (Exception e) {
                            // A parse failure is handled like a network error.
                            onError(e);
                        }
                    });

                }
            });
        }
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else if (view instanceof Spinner) {
                TextView errorTextView = (TextView) ((Spinner) view).getSelectedView();
                errorTextView.setError(preferenceManager.getJSONKeyStringObject("Please_select_category"));
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    // Kept so onDestroy can unregister the exact instance registered in onViewReady.
    private NotificationReceiver nReceiver;

    @Override
    public void onDestroy() {
        if (mRecorder != null) stopRecording();
        super.onDestroy();
        if (nReceiver != null) {
            unregisterReceiver(nReceiver);
        }
    }

    // Reads the "not_key" extra. Broadcasts with no extras are ignored.
    public static class NotificationReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            if (extras != null) extras.getString("not_key");
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar Up arrow closes the screen, and the call still passes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

}
