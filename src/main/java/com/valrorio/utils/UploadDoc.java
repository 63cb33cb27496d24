/*
 * Uploads a single document file with RestCall.addDoc and reports the result in a notification.
 * The constructor creates its own RestCall from the given url and language id, and turns the first
 * entry of pathList into a "doc_file" multipart part. The text values are kept as strings until
 * doInBackground wraps each one in a text/plain body. The request runs on the IO scheduler and its
 * callbacks on a new thread. There the shared builder is updated and reposted under id 1, with
 * separate titles for success, server refusal and error.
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
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.google.gson.Gson;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class UploadDoc extends AsyncTaskExecutorService<Void, Void, Void> {
    private final NotificationCompat.Builder MBuilder;
    private final NotificationManager MNotifyManager;
    /**
     * Same id 1 as the other upload classes, so these notifications replace one another instead of
     * stacking.
     */
    private final int id = 1;
    private final RestCall call;
    /**
     * These strings become text/plain bodies only inside doInBackground; gallery_titlestr is sent
     * as typoID and unitId as wadi_id.
     */
    private final String strType;
    private final String gallery_titlestr;
    private final String societId;
    private final String userId;
    private final String unitId;

    /**
     * Built once in the constructor, so every doInBackground call sends the file chosen at
     * construction time.
     */
    private final MultipartBody.Part parts;

    /**
     * Holds the lang_id argument, which doInBackground turns into a request body. The same
     * argument is also passed to RestClient.createService.
     */
    private String lanId;

    /**
     * Only pathList.get(0) is read: any further paths are not sent, and an empty list throws
     * IndexOutOfBoundsException here.
     */
    public UploadDoc(List<String> pathList, String gallery_titlestr, String society_id, String lang_id, String user_id, String unitId, String url, NotificationCompat.Builder mBuilder, NotificationManager mNotifyManager, String strType, String section_name) {
        this.gallery_titlestr = gallery_titlestr;
        this.societId = society_id;
        this.userId = user_id;
        this.unitId = unitId;
        this.lanId = lang_id;

        this.MBuilder = mBuilder;
        this.MNotifyManager = mNotifyManager;
        this.strType = strType;

        // The service is created per instance from url and lang_id, rather than being passed in as
        // in the complaint uploads.
        call = RestClient.createService(RestCall.class, url, lang_id);
        File file = new File(pathList.get(0));
        // The whole file becomes the body of the part, labelled with the multipart/form-data type.
        RequestBody requestFile = RequestBody.create(file, MediaType.get("multipart/form-data"));
        // MultipartBody.Part is used to send also the actual file name
        this.parts = MultipartBody.Part.createFormData("doc_file", file.getName(), requestFile);
    }

    /**
     * Builds a form-data part named partName from the file at fileUri, in the same way the
     * constructor builds the doc_file part.
     */
    private MultipartBody.Part prepareFilePart(String partName, String fileUri) {
        File file = new File(fileUri);
        RequestBody requestFile = RequestBody.create(file, MediaType.get("multipart/form-data"));

        return MultipartBody.Part.createFormData(partName, file.getName(), requestFile);
    }

    /**
     * Wraps each stored string in a text/plain body, along with the literal tag addDoc, then
     * subscribes and returns null at once. subscribeOn(Schedulers.io()) moves the request itself
     * off the calling thread.
     */
    @Override
    public Void doInBackground(Void v) {
        RequestBody session = RequestBody.create(societId, MediaType.get("text/plain"));
        RequestBody typoID = RequestBody.create(gallery_titlestr, MediaType.get("text/plain"));
        RequestBody wadi_id = RequestBody.create(unitId, MediaType.get("text/plain"));
        RequestBody user_id = RequestBody.create(userId, MediaType.get("text/plain"));
        RequestBody type = RequestBody.create(strType, MediaType.get("text/plain"));
        RequestBody tag = RequestBody.create("addDoc", MediaType.get("text/plain"));
        RequestBody lang_id = RequestBody.create(lanId, MediaType.get("text/plain"));

        // Positional arguments must match the parameter order addDoc declares: tag, society, user,
        // unit, title, file part, type, and language last.
        call.addDoc(tag, session, user_id, wadi_id, typoID, parts, type, lang_id)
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
                        MBuilder.setContentTitle("faild.");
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

                    @Override
                    public void onNext(String responce) {
                        try {
                            Gson gson = new Gson();

                            // The response is passed through GzipUtils.decrypt before Gson parses
                            // it into CommonResponse.
                            CommonResponse comRes = gson.fromJson(GzipUtils.decrypt(responce), CommonResponse.class);

                            // The status comparison ignores case. The success and refusal branches
                            // set identical alerts and differ only in the title; the server's
                            // message is the text in both.
                            if (comRes.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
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
                            } else {
                                // Update Notification Information
                                MBuilder.setContentTitle("Upload Failed");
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
                        } catch (Exception e) {
                            // A decode or parse failure, or a null status, is rethrown unchecked.
                            // RxJava's subscribe wrapper then routes it to onError, which shows
                            // the connection-failure notification.
                            throw new RuntimeException(e);
                        }
                    }
                });
        return null;
    }

    /**
     * Nothing to do here, since the outcome is handled inside the subscriber after doInBackground
     * has already returned.
     */
    @Override
    public void onPostExecute(Void unused) {
    }
}
