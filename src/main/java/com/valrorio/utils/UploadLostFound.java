/*
 * Submits a lost-and-found entry with one file part to the server and reports the result through a
 * notification and a callback. The caller builds the instance with the request parts and must
 * register the callback with setUpInterface before the task runs, because the Rx handlers call it
 * without a null check. doInBackground subscribes on the io scheduler and handles the reply on a
 * new thread, writing to the builder and manager the caller passed in.
 */
package com.valrorio.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.CommonResponse;
import com.google.gson.Gson;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class UploadLostFound extends AsyncTaskExecutorService<Void, Void, Void> {

    /**
     * Fixed id, so each post here replaces the app's previous id-1 notification, such as the one
     * UploadRealestet also posts with id 1.
     */
    private final int id = 1;
    private final NotificationCompat.Builder MBuilder;
    private final NotificationManager MNotifyManager;
    private final RequestBody Tag, Society_id, User_id, Unit_id, blockId, what, where, type2, user_name, langId;
    private final MultipartBody.Part Parts;
    private final RestCall call;
    /**
     * Not final and not set by the constructor; it stays null until setUpInterface is called.
     */
    private UploadData uploadData;

    public UploadLostFound(RequestBody tag, RequestBody society_id, RequestBody user_id, RequestBody unit_id, RequestBody blockId, RequestBody what, RequestBody where, RequestBody type2, RequestBody user_name, MultipartBody.Part parts, NotificationCompat.Builder MBuilder, NotificationManager MNotifyManager, RestCall call, RequestBody langId) {
        this.Tag = tag;
        this.Society_id = society_id;
        this.User_id = user_id;
        this.Unit_id = unit_id;
        this.blockId = blockId;
        this.what = what;
        this.where = where;
        this.type2 = type2;
        this.user_name = user_name;
        this.Parts = parts;
        this.MBuilder = MBuilder;
        this.MNotifyManager = MNotifyManager;
        this.call = call;
        this.langId = langId;
    }

    public void setUpInterface(UploadData uploadData) {
        this.uploadData = uploadData;
    }

    /**
     * Returns null immediately; the result is delivered later from the subscriber.
     */
    @Override
    public Void doInBackground(Void input) {
        call.addLostFound(Tag, Society_id, User_id, Unit_id, blockId, what, where, Parts, type2, user_name, langId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    // On a request error the failure notification is posted first. The callback
                    // then gets false with a fixed connection message rather than the exception
                    // text, which is only logged.
                    @Override
                    public void onError(Throwable e) {
                        Tools.logNetwork("retrofitCall", "onError: " + e.getLocalizedMessage());
                        e.printStackTrace();
                        MBuilder.setContentTitle("failed.");
                        MBuilder.setContentText("Check Internet Connection and Try Again");
                        MBuilder.setAutoCancel(true);
                        MBuilder.setProgress(0, 0, false);
                        MBuilder.setLights(Color.RED, 1000, 300);
                        MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                        MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                        MBuilder.setSmallIcon(R.drawable.logo);
                        MNotifyManager.notify(id, MBuilder.build());
                        uploadData.upload(false, "Check Internet Connection and Try Again");
                    }

                    // The raw String reply goes through GzipUtils.decrypt and is parsed into
                    // CommonResponse. Success means the status equals VariableBag.SUCCESS_CODE,
                    // ignoring case.
                    @Override
                    public void onNext(Object responseBody) {
                        String responseGson = (String) responseBody;
                        CommonResponse postResponse;
                        try {
                            postResponse = new Gson().fromJson(GzipUtils.decrypt(responseGson), CommonResponse.class);
                            if (postResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                MBuilder.setContentTitle("Completed");
                                MBuilder.setContentText(postResponse.getMessage());
                                MBuilder.setAutoCancel(true);
                                MBuilder.setProgress(0, 0, false);
                                MBuilder.setLights(Color.RED, 1000, 300);
                                MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                                MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                MBuilder.setSmallIcon(R.drawable.logo);
                                MNotifyManager.notify(id, MBuilder.build());
                                uploadData.upload(true, postResponse.getMessage());
                            } else {
                                // A server-reported failure only reaches the callback; the
                                // notification the caller built is left as it was.
                                uploadData.upload(false, postResponse.getMessage());
                            }

                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });

        return null;
    }

    @Override
    public void onPostExecute(Void output) {
    }

    /**
     * Takes the success flag and the message to show.
     */
    public interface UploadData {
        void upload(boolean t, String msg);
    }
}
