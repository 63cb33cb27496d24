/*
 * Sends a group chat message with attached documents to the server and reports the outcome both to
 * an optional listener and through a status notification. The constructor only stores the prepared
 * multipart pieces, the notification builder and manager, the RestCall and the listener.
 * doInBackground passes them all to RestCall.addChatMsgGroupWithDoc and subscribes, with the
 * request on the Rx io scheduler and the callbacks on a fresh thread. There, onError or onNext
 * rewrites the shared builder and posts it under the caller's notification id.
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

public class UploadGroupChatFile extends AsyncTaskExecutorService<Void, Void, Void> {

    /**
     * Notification id supplied by the caller; every notify and cancel here uses it. Uploads given
     * distinct ids keep separate notifications, while reusing an id overwrites the earlier one.
     */
    private final int id;
    private final NotificationCompat.Builder MBuilder;
    private final NotificationManager MNotifyManager;
    /**
     * Text parts of the multipart form, already wrapped as RequestBody by the caller and passed
     * through unchanged.
     */
    private final RequestBody userPro, rbDuration, userName, msgT, blockName, unitId, userMobile, publicMobile;
    private final RequestBody tag, societyId, myuserId, otheruserId, sendToRB, unitName, location_lat_long, chatIdReply;
    private final RequestBody rbGroupId, rbGroupName, rbGroupIcon, rbmember_count;
    /**
     * File attachments and per-message bodies, each forwarded as a whole list to the request.
     */
    private final List<MultipartBody.Part> partsImages;
    private final List<RequestBody> partsMessages;
    private final RestCall call;
    /**
     * Optional listener; every use below is null-checked, so passing null leaves the notification
     * as the only report of the result.
     */
    private final UploadedInterface uploadedInterface;

    public UploadGroupChatFile(int id, NotificationCompat.Builder MBuilder, NotificationManager MNotifyManager, RequestBody userPro,
                               RequestBody rbDuration, RequestBody userName, RequestBody msgT, RequestBody blockName, RequestBody unitId,
                               RequestBody userMobile, RequestBody publicMobile, RequestBody tag, RequestBody societyId,
                               RequestBody myuserId, RequestBody otheruserId, RequestBody sendToRB, RequestBody unitName,
                               RequestBody location_lat_long, RequestBody chatIdReply, RequestBody rbGroupId,
                               RequestBody rbGroupName, RequestBody rbGroupIcon, RequestBody rbmember_count, List<MultipartBody.Part> partsImages,
                               List<RequestBody> partsMessages, RestCall call, UploadedInterface uploadedInterface) {
        this.id = id;
        this.MBuilder = MBuilder;
        this.MNotifyManager = MNotifyManager;
        this.userPro = userPro;
        this.rbDuration = rbDuration;
        this.userName = userName;
        this.msgT = msgT;
        this.blockName = blockName;
        this.unitId = unitId;
        this.userMobile = userMobile;
        this.publicMobile = publicMobile;
        this.tag = tag;
        this.societyId = societyId;
        this.myuserId = myuserId;
        this.otheruserId = otheruserId;
        this.sendToRB = sendToRB;
        this.unitName = unitName;
        this.location_lat_long = location_lat_long;
        this.chatIdReply = chatIdReply;
        this.rbGroupId = rbGroupId;
        this.rbGroupName = rbGroupName;
        this.rbGroupIcon = rbGroupIcon;
        this.rbmember_count = rbmember_count;
        this.partsImages = partsImages;
        this.partsMessages = partsMessages;
        this.call = call;
        this.uploadedInterface = uploadedInterface;
    }

    /**
     * Returns null right after subscribing, without waiting for the response. The outcome reaches
     * the caller only through the listener and the notification.
     */
    @Override
    public Void doInBackground(Void input) {

        // Arguments follow the RestCall method's order, which differs from the constructor's.
        // Because almost all are RequestBody, a swapped pair still compiles and sends the wrong
        // field.
        call.addChatMsgGroupWithDoc(tag, societyId, chatIdReply, myuserId, otheruserId, sendToRB,
                unitId, rbGroupId, rbGroupName, unitName, rbGroupIcon, rbmember_count, partsMessages, partsImages, userPro,
                userName, blockName, userMobile, msgT, location_lat_long, rbDuration, publicMobile)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    // Any error from the request observable reaches the listener first, as false
                    // with the throwable's localized message. The notification is then turned into
                    // a finished failure alert.
                    @Override
                    public void onError(Throwable e) {
                        Tools.log("@@", e.getLocalizedMessage());
                        if (uploadedInterface != null) {
                            uploadedInterface.uploaded(false, e.getLocalizedMessage());
                        }
                        MBuilder.setContentTitle("faild.");
                        MBuilder.setContentText("Check Internet Connection and Try Again");
                        MBuilder.setAutoCancel(true);
                        // A max and progress of zero with indeterminate false removes the progress
                        // bar the caller may have shown during the upload.
                        MBuilder.setProgress(0, 0, false);
                        MBuilder.setLights(Color.RED, 1000, 300);
                        MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                        MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                        MBuilder.setSmallIcon(R.drawable.logo);
                        MNotifyManager.notify(id, MBuilder.build());
                    }

                    // The reply arrives as a String, goes through GzipUtils.decrypt and is parsed
                    // by Gson into CommonResponse. Only a status equal to "200", ignoring case,
                    // counts as success.
                    @Override
                    public void onNext(Object responseBody) {
                        String responseGson = (String) responseBody;
                        CommonResponse postResponse = null;
                        try {
                            postResponse = new Gson().fromJson(GzipUtils.decrypt(responseGson), CommonResponse.class);
                            if (postResponse.getStatus().equalsIgnoreCase("200"))
                            {
                                if (uploadedInterface != null) {
                                    uploadedInterface.uploaded(true, postResponse.getMessage());
                                }
                                MBuilder.setContentTitle("Uploaded Successfully");
                                MBuilder.setContentText(postResponse.getMessage());
                                MBuilder.setAutoCancel(true);
                                MBuilder.setProgress(0, 0, false);
                                MBuilder.setLights(Color.RED, 1000, 300);
                                MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                                MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                MBuilder.setSmallIcon(R.drawable.logo);
                                MNotifyManager.notify(id, MBuilder.build());
                                // The success notification is posted and then cancelled at once
                                // under the same id, so nothing stays in the shade after a
                                // successful upload. The failure branch leaves its notification in
                                // place.
                                MNotifyManager.cancel(id);
                            } else {
                                if (uploadedInterface != null) {
                                    uploadedInterface.uploaded(false, postResponse.getMessage());
                                }
                                MBuilder.setContentTitle("Upload Failed");
                                MBuilder.setContentText(postResponse.getMessage());
                                MBuilder.setAutoCancel(true);
                                MBuilder.setProgress(0, 0, false);
                                MBuilder.setLights(Color.RED, 1000, 300);
                                MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                                MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                MBuilder.setSmallIcon(R.drawable.logo);
                                MNotifyManager.notify(id, MBuilder.build());
                            }
                        } catch (Exception e) {
                            // Exceptions from decrypting, parsing or the branches above are
                            // rethrown wrapped in RuntimeException instead of being passed to the
                            // listener here.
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
     * Receives true with the server message on success, or false with the server or error message
     * otherwise.
     */
    public interface UploadedInterface {
        void uploaded(boolean t, String msg);
    }


}
