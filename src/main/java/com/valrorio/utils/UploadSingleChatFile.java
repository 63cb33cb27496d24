/*
 * Sends one chat message with its attached files through RestCall.addChatWithDoc and reports the
 * outcome two ways: to an optional UploadedInterface callback, and by rewriting a notification the
 * caller already built. The constructor only stores the request bodies, builder, manager and
 * notification id. doInBackground subscribes to the request and returns at once, so the result
 * arrives later in the anonymous Subscriber. onNext parses the reply and picks a success or
 * failure branch by its status field, while onError handles a request that failed outright.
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

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class UploadSingleChatFile extends AsyncTaskExecutorService<Void, Void, Void> {

    /**
     * Image parts and message bodies go to the request as the caller built them; addChatWithDoc
     * receives the messages list before the images list.
     */
    private final List<MultipartBody.Part> partsImages;
    private final List<RequestBody> partsMessages;
    private final RequestBody myuserId;
    private final RequestBody otheruserId;
    private final RequestBody tag;
    private final RequestBody societyId;
    private final RequestBody userName;
    private final RequestBody unitName;
    private final RequestBody userPro;
    private final RequestBody msgT;
    private final RequestBody blockName;
    private final RequestBody userMobile;
    private final RequestBody publicMobile;
    private final RequestBody location_lat_long;
    private final RequestBody sendToRB;
    private final RequestBody rbDuration;
    /**
     * Builder of the caller's notification; both result paths overwrite its title, text, progress
     * and alerts, then rebuild it under the same id.
     */
    private final NotificationCompat.Builder MBuilder;
    private final NotificationManager MNotifyManager;
    /**
     * Notification id chosen by the caller; posting under it replaces whatever the caller showed
     * with that id, such as upload progress.
     */
    private final int id;
    private final RestCall call;

    /**
     * May be null; every use is guarded, so the upload still runs and only the notification
     * reports the result.
     */
    private final UploadedInterface uploadedInterface;

    public UploadSingleChatFile(int id, NotificationCompat.Builder MBuilder, NotificationManager MNotifyManager, RequestBody userPro, RequestBody rbDurationvoice, RequestBody userName, RequestBody msgT, RequestBody blockName, RequestBody userMobile, RequestBody publicMobile, RequestBody tag, RequestBody societyId, RequestBody myuserId, RequestBody otheruserId, RequestBody sendToRB, RequestBody unitName, RequestBody location_lat_long, List<MultipartBody.Part> partsImages, List<RequestBody> partsMessages, RestCall call, UploadedInterface uploadedInterface) {
        this.MBuilder = MBuilder;
        this.id = id;
        this.MNotifyManager = MNotifyManager;
        this.userPro = userPro;
        this.rbDuration = rbDurationvoice;
        this.userName = userName;
        this.msgT = msgT;
        this.blockName = blockName;
        this.userMobile = userMobile;
        this.publicMobile = publicMobile;
        this.tag = tag;
        this.societyId = societyId;
        this.myuserId = myuserId;
        this.otheruserId = otheruserId;
        this.sendToRB = sendToRB;
        this.unitName = unitName;
        this.location_lat_long = location_lat_long;
        this.partsImages = partsImages;
        this.partsMessages = partsMessages;
        this.call = call;
        this.uploadedInterface = uploadedInterface;
    }

    @Override
    public Void doInBackground(Void arg) {

        // Arguments are positional, so their order here, not the constructor's, must match the
        // addChatWithDoc signature; swapping two RequestBody arguments still compiles.
        call.addChatWithDoc(tag, societyId, myuserId, otheruserId, partsMessages, partsImages, sendToRB, unitName, userPro, userName, blockName, userMobile, msgT, location_lat_long, rbDuration, publicMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Tools.log("@@", e.getLocalizedMessage());
                        if (uploadedInterface != null) {
                            // getLocalizedMessage() can return null, in which case the callback
                            // receives a null message.
                            uploadedInterface.uploaded(false, e.getLocalizedMessage());
                        }
                        MBuilder.setContentTitle("Failed.");
                        MBuilder.setContentText("Check Internet Connection and Try Again");
                        MBuilder.setAutoCancel(true);
                        // Max and progress of zero with indeterminate false remove the progress
                        // bar the caller may have shown.
                        MBuilder.setProgress(0, 0, false);
                        MBuilder.setLights(Color.RED, 1000, 300);
                        MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                        MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                        MBuilder.setSmallIcon(R.drawable.logo);
                        // Set Notification
                        Notification notification = MBuilder.build();
                        // Now Show notification
                        MNotifyManager.notify(id, notification);
                    }

                    @Override
                    public void onNext(String s) {
                        try {
                            // The raw string goes through GzipUtils.decrypt before Gson maps it
                            // onto CommonResponse; a failure in either step lands in the catch
                            // below.
                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);

                            Tools.log("@@", commonResponse.getMessage());

                            // Status is compared as text, ignoring case: only "200" counts as
                            // success, so a reply with status "201" takes the failure branch, and
                            // a null status throws into the catch.
                            if (commonResponse.getStatus().equalsIgnoreCase("200")) {
                                if (uploadedInterface != null) {
                                    uploadedInterface.uploaded(true, commonResponse.getMessage());
                                }

                                MBuilder.setContentTitle("Uploaded Successfully");
                                MBuilder.setContentText(commonResponse.getMessage());
                                MBuilder.setAutoCancel(true);
                                MBuilder.setProgress(0, 0, false);
                                MBuilder.setLights(Color.RED, 1000, 300);
                                MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                                MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                MBuilder.setSmallIcon(R.drawable.logo);
                                // Set Notification
                                Notification notification = MBuilder.build();
                                // Now Show notification
                                MNotifyManager.notify(id, notification);

                                // Cancelling right after notify removes the notification just
                                // posted, so on success no notification with this id remains; only
                                // the callback carries the message.
                                MNotifyManager.cancel(id);

                            } else {

                                if (uploadedInterface != null) {
                                    uploadedInterface.uploaded(false, commonResponse.getMessage());
                                }
                                MBuilder.setContentTitle("Upload Failed");
                                MBuilder.setContentText(commonResponse.getMessage());
                                MBuilder.setAutoCancel(true);
                                MBuilder.setProgress(0, 0, false);
                                MBuilder.setLights(Color.RED, 1000, 300);
                                MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                                MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                MBuilder.setSmallIcon(R.drawable.logo);
                                // Set Notification
                                Notification notification = MBuilder.build();
                                // Now Show notification
                                MNotifyManager.notify(id, notification);

                            }
                        } catch (Exception e) {
                            // Observable.subscribe wraps this Subscriber in RxJava's
                            // SafeSubscriber, which passes an exception thrown from onNext to
                            // onError, so a bad reply ends in the "Failed." notification and, when
                            // set, uploaded(false, ...).
                            throw new RuntimeException(e);
                        }
                    }
                });

        // Returns before the request finishes; the outcome is known only through the Subscriber
        // above.
        return null;
    }

    /**
     * Empty; since doInBackground returns before the reply, completion is signalled only through
     * UploadedInterface and the notification.
     */
    @Override
    public void onPostExecute(Void arg) {
    }

    /**
     * status is true only for a server status of "200"; msg is the server message or, from
     * onError, the exception's localized message.
     */
    public interface UploadedInterface {
        void uploaded(boolean status, String msg);
    }
}
