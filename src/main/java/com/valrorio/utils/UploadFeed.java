/*
 * Posts a feed entry, made of a message plus two lists of file parts, through
 * RestCall.addFeedPost. The result goes back to the caller through the UploadData callback, and
 * also into a notification when PType1 is 1 or 2. The caller builds all the request bodies and
 * part lists, and they are stored as given. doInBackground subscribes on the IO scheduler and
 * receives results on a new thread. On a success status, the MediaStore image row whose path is
 * held in VariableBag.POST_TEXT_STATUS_PATH is deleted, and success, refusal and error each end in
 * a call to UploadData.upload.
 */
package com.valrorio.utils;

import static android.app.Notification.FLAG_AUTO_CANCEL;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.valrorio.AppLevel;
import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.networkResponce.CommonResponse;
import com.google.gson.Gson;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class UploadFeed extends AsyncTaskExecutorService<Void, String, Void> {
    private final NotificationCompat.Builder MBuilder;
    private final NotificationManager MNotifyManager;
    private final RestCall call;
    private final RequestBody Tag;
    private final RequestBody Society_id;
    private final RequestBody Unit_id;
    private final RequestBody User_id;
    private final RequestBody PType;
    private final List<MultipartBody.Part> Parts;
    private final List<MultipartBody.Part> partsVideo;
    private final RequestBody PostMsg;
    private final RequestBody langId;
    private final RequestBody oldPic;
    private final RequestBody feedId;
    private final RequestBody BlockName;
    private final RequestBody UserName;
    /**
     * Same id 1 as the other upload classes, so each feed notification replaces the one currently
     * shown under that id.
     */
    private final int id = 1;
    /**
     * Read only to decide on notifications: with 1 or 2 they are shown, and with any other value
     * results go only to uploadData.
     */
    private final int PType1;
    /**
     * Must be non-null, because every result path calls it without a check.
     */
    private UploadData uploadData;


    public UploadFeed(RestCall call, RequestBody blockId, RequestBody tag, RequestBody society_id, RequestBody user_id, RequestBody unit_id, RequestBody ptype, List<MultipartBody.Part> parts, List<MultipartBody.Part> partsVideo, RequestBody postMsg, RequestBody userName, RequestBody blockName, int ptype1, NotificationCompat.Builder mBuilder, NotificationManager mNotifyManager, RequestBody oldPicParam, RequestBody feedIdParam, RequestBody langId, UploadData uploadData) {
        Tag = tag;
        Society_id = society_id;
        Unit_id = unit_id;
        User_id = user_id;
        PType = ptype;
        Parts = parts;
        this.partsVideo = partsVideo;
        PostMsg = postMsg;
        UserName = userName;
        BlockName = blockName;
        PType1 = ptype1;
        MBuilder = mBuilder;
        MNotifyManager = mNotifyManager;
        this.call = call;
        this.oldPic = oldPicParam;
        this.feedId = feedIdParam;
        this.langId = langId;
        this.uploadData = uploadData;
    }


    /**
     * Returns null straight away; subscribeOn(Schedulers.io()) runs the request elsewhere, so the
     * result arrives after this method has returned.
     */
    @Override
    public Void doInBackground(Void v) {
        // Arguments are positional; User_id goes before Unit_id here, the reverse of their order
        // in the constructor.
        call.addFeedPost(Tag, Society_id, User_id, Unit_id, PType, Parts, partsVideo, PostMsg, UserName, BlockName, oldPic, feedId, langId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("retrofitCall", "onError: " + e.getMessage());
                        // Update Notification Information
                        if (PType1 == 1 || PType1 == 2) {
                            MBuilder.setContentTitle("Failed");
                            MBuilder.setContentText("Check Internet Connection and Try Again");
                            MBuilder.setAutoCancel(true);
                            // Removes the progress bar
                            MBuilder.setProgress(0, 0, false);
                            MBuilder.setLights(Color.RED, 1000, 300);
                            MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                            MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                            MBuilder.setSmallIcon(R.drawable.logo);
                            MNotifyManager.notify(id, MBuilder.build());
                        }
                        // On error, the callback receives the throwable's message rather than a
                        // server message.
                        uploadData.upload(false, e.getMessage());
                    }

                    @Override
                    public void onNext(String responce) {
                        try {
                            Gson gson = new Gson();

                            CommonResponse comRes = gson.fromJson(GzipUtils.decrypt(responce), CommonResponse.class);

                            if (comRes.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                // Runs on every success, whatever PType1 is. It deletes the image
                                // row whose DATA column equals the stored path, using the app-wide
                                // context from AppLevel.
                                if(VariableBag.POST_TEXT_STATUS_PATH!=null && VariableBag.POST_TEXT_STATUS_PATH.trim().length()>0) {
                                    AppLevel.applicationContext.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.MediaColumns.DATA + "=?", new String[]{VariableBag.POST_TEXT_STATUS_PATH});
                                }
                                if (PType1 == 1 || PType1 == 2) {
                                    // The path is cleared only in this branch, so for other PType1
                                    // values it stays set after the delete.
                                    VariableBag.POST_TEXT_STATUS_PATH=null;
                                    // Update Notification Information
                                    MBuilder.setContentTitle("Uploaded Successfully");
                                    MBuilder.setContentText(comRes.getMessage());
                                    MBuilder.setAutoCancel(true);
                                    // Removes the progress bar
                                    MBuilder.setProgress(0, 0, false);
                                    MBuilder.setLights(Color.RED, 1000, 300);
                                    MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                                    MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                                    MBuilder.setSmallIcon(R.drawable.logo);
                                    MNotifyManager.notify(id, MBuilder.build());
                                }
                                uploadData.upload(true, comRes.getMessage());
                            } else {
                                // A server refusal only reaches the callback; no notification is
                                // posted, even when PType1 is 1 or 2.
                                uploadData.upload(false, comRes.getMessage());
                            }
                        } catch (Exception e) {
                            // Rethrown unchecked; RxJava's subscribe wrapper routes it to onError,
                            // which may post the failure notification and then calls upload(false,
                            // ...).
                            throw new RuntimeException(e);
                        }
                    }
                });
        return null;
    }

    /**
     * Left empty because results are delivered later through uploadData and the notification.
     */
    @Override
    public void onPostExecute(Void aVoid) {
    }

    /**
     * isSuccess is true only for a parsed response with a success status. message is the server's
     * message, or the throwable's message on error.
     */
    public interface UploadData {
        public void upload(boolean isSuccess, String message);
    }
}
