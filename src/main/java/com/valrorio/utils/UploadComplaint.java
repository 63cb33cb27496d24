/*
 * Sends a new complaint to the server through RestCall.addComplain and reports the outcome in a
 * status-bar notification. The constructor only stores request bodies and file parts the caller
 * already built, together with the notification builder and manager. doInBackground subscribes to
 * the call on the IO scheduler and handles results on the Android main thread. Success and error
 * both rewrite the same builder and repost it under notification id 1, then ask
 * Delegate.dashBoardActivity, when it is set, to refresh its complaints.
 */
package com.valrorio.utils;

import static android.app.Notification.FLAG_AUTO_CANCEL;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.ComplainResponse;
import com.google.gson.Gson;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadComplaint extends AsyncTaskExecutorService<Void, Void, Void> {
    private final NotificationCompat.Builder MBuilder;
    private final NotificationManager MNotifyManager;
    private final RestCall call;
    private final RequestBody tag;
    private final RequestBody societyId;
    private final RequestBody complainTitle;
    private final RequestBody complainDescription;
    private final RequestBody complainStatus;
    private final RequestBody blockUnitname;
    private final RequestBody blockUnitId;
    private final RequestBody user_id;
    private final RequestBody caomplaintCat;
    private final RequestBody langId;
    private final MultipartBody.Part fileToUpload;
    /**
     * Every notify in this class uses id 1, so each post replaces whatever notification is already
     * showing under that id rather than adding a second one.
     */
    private final int id = 1;
    private final MultipartBody.Part fileToUploadPhoto;
    private final MultipartBody.Part fileToUploadVideo;

    /**
     * Nothing is built or validated here, so the caller must prepare the RestCall, the text bodies
     * and the three file parts beforehand.
     */
    public UploadComplaint(NotificationCompat.Builder builder, NotificationManager MNotifyManager, RestCall call, RequestBody tag, RequestBody societyId, RequestBody complainTitle, RequestBody complainDescription, RequestBody complainStatus, RequestBody blockUnitname, RequestBody blockUnitId, RequestBody user_id, RequestBody caomplaintCat, RequestBody langId, MultipartBody.Part fileToUpload, MultipartBody.Part fileToUploadPhoto, MultipartBody.Part fileToUploadVideo) {
        this.MBuilder = builder;
        this.MNotifyManager = MNotifyManager;
        this.call = call;
        this.tag = tag;
        this.societyId = societyId;
        this.complainTitle = complainTitle;
        this.complainDescription = complainDescription;
        this.complainStatus = complainStatus;
        this.blockUnitname = blockUnitname;
        this.blockUnitId = blockUnitId;
        this.user_id = user_id;
        this.caomplaintCat = caomplaintCat;
        this.langId = langId;
        this.fileToUpload = fileToUpload;
        this.fileToUploadPhoto = fileToUploadPhoto;
        this.fileToUploadVideo = fileToUploadVideo;
    }


    /**
     * Subscribes and returns null at once, because subscribeOn(Schedulers.io()) moves the request
     * off the calling thread. The upload is therefore still running when this method and any
     * onPostExecute that follows it return.
     */
    @Override
    public Void doInBackground(Void v) {
        // Arguments are positional and must follow the parameter order addComplain declares; the
        // file parts go photo, video, then fileToUpload, with langId last.
        call.addComplain(tag, societyId, complainTitle, complainDescription, complainStatus, blockUnitname, blockUnitId, user_id, blockUnitname, caomplaintCat, fileToUploadPhoto, fileToUploadVideo, fileToUpload, langId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("retrofitCall", "onError: " + e.getMessage());
                        // Update Notification Information
                        MBuilder.setContentTitle("Failed to create complaint.");
                        // Every error gets this same fixed text, whatever its cause; the
                        // throwable's message only reaches the log.
                        MBuilder.setContentText("Check Internet Connection and Try Again");
                        MBuilder.setAutoCancel(true);
                        // Removes the progress bar
                        MBuilder.setProgress(0, 0, false);
                        // Red light on for 1000 ms and off for 300 ms, with the default vibration
                        // and sound; the success path sets the same alerts, so only the title and
                        // text tell the two apart.
                        MBuilder.setLights(Color.RED, 1000, 300);
                        MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                        MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                        MBuilder.setSmallIcon(R.drawable.logo);
                        MNotifyManager.notify(id, MBuilder.build());
                        // This is a static reference that may be null when no dashboard is
                        // registered. The refresh runs after a failure too, not only after a
                        // success.
                        if (Delegate.dashBoardActivity != null) {
                            Delegate.dashBoardActivity.refreshComplaint(false);
                        }
                    }

                    @Override
                    public void onNext(String responce) {
                        try {
                            Gson gson = new Gson();

                            // The raw body goes through GzipUtils.decrypt before Gson maps it onto
                            // ComplainResponse.
                            ComplainResponse comRes = gson.fromJson(GzipUtils.decrypt(responce), ComplainResponse.class);
                            // Update Notification Information
                            // The title follows the status (a refusal is no added complaint);
                            // the server's message is shown under it either way.
                            MBuilder.setContentTitle(comRes.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) ? "Complaint Added" : "Failed to create complaint.");
                            MBuilder.setContentText(comRes.getMessage());
                            MBuilder.setAutoCancel(true);
                            // Removes the progress bar
                            MBuilder.setProgress(0, 0, false);
                            MBuilder.setLights(Color.RED, 1000, 300);
                            MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                            MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                            MBuilder.setSmallIcon(R.drawable.logo);
                            MNotifyManager.notify(id, MBuilder.build());
                            if (Delegate.dashBoardActivity != null) {
                                Delegate.dashBoardActivity.refreshComplaint(false);
                            }
                        } catch (Exception e) {
                            // A decode, parse or null-status failure is rethrown unchecked.
                            // RxJava's subscribe wrapper delivers an exception thrown from onNext
                            // to onError, so the user then sees the failure notification.
                            throw new RuntimeException(e);
                        }
                    }
                });
        return null;
    }

    /**
     * Left empty because the result arrives later inside the subscriber, not when doInBackground
     * returns.
     */
    @Override
    public void onPostExecute(Void aVoid) {
    }
}
