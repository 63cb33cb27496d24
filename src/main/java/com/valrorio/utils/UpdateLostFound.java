/*
 * Sends an edit of a lost-and-found entry to the server through RestCall, then reports the outcome
 * as a system notification and through the UploadData callback. The constructor only stores the
 * multipart request parts together with the notification builder and manager. setUpInterface must
 * supply the callback before any response arrives. doInBackground just subscribes: the request
 * runs on the RxJava io scheduler and its results are handled on a new thread, so the method
 * returns before the server answers.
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

public class UpdateLostFound extends AsyncTaskExecutorService<Void, Void, Void> {
    /**
     * Fixed notification id, so every notify call here replaces any notification this manager
     * posted earlier with id 1.
     */
    private final int id = 1;
    private final NotificationCompat.Builder MBuilder;
    private final NotificationManager MNotifyManager;
    private final RequestBody Society_id;
    private final RequestBody User_id;
    private final RequestBody langId;
    private final RequestBody Unit_id;
    private final RequestBody blockId;
    private final RequestBody what;
    private final RequestBody where;
    private final RequestBody Tag;
    private final RequestBody lost_found_master_id;
    private final MultipartBody.Part Parts;
    private final RestCall call;

    private final RequestBody user_name;
    private final RequestBody type2;
    /**
     * Not final, and set only by setUpInterface. It stays null until then, yet both the error and
     * the response paths call it.
     */
    private UploadData uploadData;

    /**
     * Stores each argument as given. The parameter order differs from the order in which
     * doInBackground passes the parts to updateLostFound, so match parts by name rather than by
     * position.
     */
    public UpdateLostFound(RequestBody Tag, RequestBody society_id, RequestBody user_id, RequestBody unit_id, RequestBody blockId, RequestBody what, RequestBody where, RequestBody type2, RequestBody user_name, RequestBody lost_found_master_id, MultipartBody.Part Parts, NotificationCompat.Builder MBuilder, NotificationManager MNotifyManager, RestCall call, RequestBody langId) {
        this.Tag = Tag;
        Society_id = society_id;
        User_id = user_id;
        Unit_id = unit_id;
        this.blockId = blockId;
        this.what = what;
        this.where = where;
        this.type2 = type2;
        this.user_name = user_name;
        this.lost_found_master_id = lost_found_master_id;
        this.Parts = Parts;
        this.MBuilder = MBuilder;
        this.MNotifyManager = MNotifyManager;
        this.call = call;
        this.langId = langId;

    }

    public void setUpInterface(UploadData uploadData) {
        this.uploadData = uploadData;
    }

    @Override

    public Void doInBackground(Void unused) {

        // Subscribing starts the request and returns at once. Server results reach only the
        // subscriber below, on a thread made by Schedulers.newThread rather than the main thread.
        call.updateLostFound(Tag, lost_found_master_id, Society_id, User_id, Unit_id, blockId, what, where, Parts, type2, user_name, langId).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any transport or stream error ends up here. It marks the notification as
                        // failed and reports false with a connectivity message, whatever the real
                        // cause was.
                        e.printStackTrace();
                        MBuilder.setContentTitle("failed.");
                        MBuilder.setContentText("Check Internet Connection and Try Again");
                        MBuilder.setAutoCancel(true);
                        // Zero max and progress with indeterminate false removes the progress bar
                        // from the notification.
                        MBuilder.setProgress(0, 0, false);
                        // Asks for a red LED that is on for 1000 ms and off for 300 ms, on devices
                        // that support notification lights.
                        MBuilder.setLights(Color.RED, 1000, 300);
                        MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                        MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                        MBuilder.setSmallIcon(R.drawable.logo);
                        MNotifyManager.notify(id, MBuilder.build());
                        uploadData.upload(false, "Check Internet Connection and Try Again");
                    }

                    @Override
                    public void onNext(String response) {

                        try {
                            // The raw response goes through GzipUtils.decrypt before Gson parses
                            // it as a CommonResponse.
                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);

                            // Only a status equal to VariableBag.SUCCESS_CODE, ignoring case,
                            // updates the notification. Any other status just passes the server's
                            // message to the callback with false, and the notification is left as
                            // it was.
                            if (commonResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                MBuilder.setContentTitle("Completed");
                                MBuilder.setContentText(commonResponse.getMessage());
                                MBuilder.setAutoCancel(true);
                                MBuilder.setProgress(0, 0, false);
                                MBuilder.setLights(Color.RED, 1000, 300);
                                MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                                MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                MBuilder.setSmallIcon(R.drawable.logo);
                                MNotifyManager.notify(id, MBuilder.build());
                                uploadData.upload(true, commonResponse.getMessage());
                            } else {
                                uploadData.upload(false, commonResponse.getMessage());
                            }


                        } catch (Exception e) {
                            // Any failure while decoding or parsing, or a null status, is rethrown
                            // from onNext wrapped in a RuntimeException.
                            throw new RuntimeException(e);
                        }

                    }
                });

        // Returning null here does not mean the upload has finished; completion is signalled only
        // through the notification and the callback.
        return null;
    }

    @Override
    public void onPostExecute(Void unused) {

    }

    /**
     * Called with true and the server message on success; otherwise with false and either the
     * server message or the connectivity text.
     */
    public interface UploadData {
        void upload(boolean status, String msg);
    }
}
