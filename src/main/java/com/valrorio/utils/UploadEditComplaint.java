/*
 * Sends changes to an existing complaint, identified by complainId, through RestCall.editComplain
 * and reports the result in a notification. As in the add flow, the constructor only stores
 * request bodies and parts built by the caller. doInBackground subscribes on the IO scheduler and
 * handles results on the main thread, reposting the shared builder under id 1. After a parsed
 * response, an open complaint-details screen that is not destroyed has its onResume called
 * directly.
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

public class UploadEditComplaint extends AsyncTaskExecutorService<Void, Void, Void> {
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
    /**
     * Passed as the last constructor argument, but it is the third argument to editComplain.
     */
    private final RequestBody complainId;
    private final MultipartBody.Part fileToUpload;
    /**
     * Shares id 1 with the other uploads, so this result replaces any notification already posted
     * under that id.
     */
    private final int id = 1;
    private final MultipartBody.Part fileToUploadPhoto;
    private final MultipartBody.Part fileToUploadVideo;

    public UploadEditComplaint(NotificationCompat.Builder builder, NotificationManager MNotifyManager, RestCall call, RequestBody tag, RequestBody societyId, RequestBody complainTitle, RequestBody complainDescription, RequestBody complainStatus, RequestBody blockUnitname, RequestBody blockUnitId, RequestBody user_id, RequestBody caomplaintCat, RequestBody langId, MultipartBody.Part fileToUpload, MultipartBody.Part fileToUploadPhoto, MultipartBody.Part fileToUploadVideo, RequestBody complainId) {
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
        this.complainId = complainId;
    }


    /**
     * Subscribes and returns null immediately; the request runs on the IO scheduler and finishes
     * after this method returns.
     */
    @Override
    public Void doInBackground(Void v) {
        // The order differs from addComplain: complainId comes third, the photo part sixth, the
        // status after the category, and the remaining file parts just before langId.
        call.editComplain(tag, societyId, complainId, complainTitle, complainDescription, fileToUploadPhoto, blockUnitId, user_id, blockUnitname, caomplaintCat, complainStatus, fileToUpload,fileToUploadVideo, langId)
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
                        MBuilder.setContentTitle("Failed to edit complaint.");
                        // Unlike the add flow, the text here is the exception's own localized
                        // message, not a fixed hint.
                        MBuilder.setContentText(e.getLocalizedMessage());
                        MBuilder.setAutoCancel(true);
                        // Removes the progress bar
                        MBuilder.setProgress(0, 0, false);
                        MBuilder.setLights(Color.RED, 1000, 300);
                        MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                        MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                        MBuilder.setSmallIcon(R.drawable.logo);
                        MNotifyManager.notify(id, MBuilder.build());
                    }

                    @Override
                    public void onNext(String responce) {
                        try {
                            Gson gson = new Gson();

                            ComplainResponse comRes = gson.fromJson(GzipUtils.decrypt(responce), ComplainResponse.class);
                            // Update Notification Information
                            MBuilder.setContentTitle(comRes.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE) ? "Complaint Edited" : "Failed to edit complaint.");
                            MBuilder.setContentText(comRes.getMessage());
                            MBuilder.setAutoCancel(true);
                            // Removes the progress bar
                            MBuilder.setProgress(0, 0, false);
                            MBuilder.setLights(Color.RED, 1000, 300);
                            MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                            MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                            MBuilder.setSmallIcon(R.drawable.logo);
                            MNotifyManager.notify(id, MBuilder.build());
                            // The static reference is checked for null and for isDestroyed before
                            // onResume is called directly, on the main thread where observeOn
                            // delivers this callback. No such call is made on error.
                            if (Delegate.complainDetailsActivity != null && !Delegate.complainDetailsActivity.isDestroyed()) {
                                Delegate.complainDetailsActivity.onResume();
                            }
                        } catch (Exception e) {
                            // Rethrown unchecked; RxJava's subscribe wrapper passes it to onError,
                            // which shows the exception's message in the notification.
                            throw new RuntimeException(e);
                        }
                    }
                });
        return null;
    }

    /**
     * Kept empty because the outcome is handled asynchronously in the subscriber.
     */
    @Override
    public void onPostExecute(Void aVoid) {
    }
}
