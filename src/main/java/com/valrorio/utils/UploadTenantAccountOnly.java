/*
 * Creates a tenant account without owner details: form fields and two lists of file parts go
 * through RestCall.addTenantOnly, and the outcome is shown in a notification and passed to an
 * UploadData callback. The constructor stores everything; setUpInterface must register the
 * callback before the reply arrives, since neither result path checks it for null. doInBackground
 * subscribes and returns at once, so the Subscriber handles the reply later on a thread from
 * Schedulers.newThread().
 */
package com.valrorio.utils;

import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.util.Log;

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

public class UploadTenantAccountOnly extends AsyncTaskExecutorService<Void, Void, Void> {

    private final List<MultipartBody.Part> parts1;
    private final List<MultipartBody.Part> parts2;
    private final RequestBody tag;
    private final RequestBody userProfile;
    private final RequestBody societyId;
    private final RequestBody firstName;
    private final RequestBody lastName;
    private final RequestBody userMobile;
    private final RequestBody userEmail;
    private final RequestBody unitId;
    private final RequestBody blockId;
    private final RequestBody floorId;
    /**
     * Sent between gendr and unitId in the request, though the constructor takes it as its last
     * argument.
     */
    private final RequestBody blockUnitName;
    private final RequestBody agreementEndDate;
    private final RequestBody gendr;
    private final RequestBody agreementStartDate;
    private final RequestBody ccd;
    private final NotificationCompat.Builder MBuilder;
    private final NotificationManager MNotifyManager;
    private final RequestBody last_address;
    private final RequestBody languageId;
    private final RestCall call;
    /**
     * Fixed notification id 1, so concurrent instances replace each other's notifications.
     */
    private final int id = 1;
    /**
     * Null until setUpInterface runs; the constructor does not take it.
     */
    private UploadData uploadData;

    public UploadTenantAccountOnly(NotificationCompat.Builder MBuilder, NotificationManager MNotifyManager, RestCall call, RequestBody userProfile, RequestBody tag, RequestBody societyId, RequestBody firstName, RequestBody lastName, RequestBody userMobile, RequestBody userEmail, RequestBody unitId, RequestBody blockId, RequestBody floorId, RequestBody agreementEndDate, RequestBody gendr, RequestBody agreementStartDate, RequestBody ccd, List<MultipartBody.Part> parts1, List<MultipartBody.Part> parts2, RequestBody last_address, RequestBody languageId, RequestBody blockUnitName) {
        this.MBuilder = MBuilder;
        this.MNotifyManager = MNotifyManager;
        this.call = call;
        this.userProfile = userProfile;
        this.tag = tag;
        this.societyId = societyId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userMobile = userMobile;
        this.userEmail = userEmail;
        this.unitId = unitId;
        this.blockId = blockId;
        this.floorId = floorId;
        this.agreementEndDate = agreementEndDate;
        this.gendr = gendr;
        this.agreementStartDate = agreementStartDate;
        this.ccd = ccd;
        this.parts1 = parts1;
        this.parts2 = parts2;
        this.last_address = last_address;
        this.languageId = languageId;
        this.blockUnitName = blockUnitName;
    }

    /**
     * Call before the task starts, since onError and onNext use uploadData without a null check.
     */
    public void setUpInterface(UploadData uploadData) {
        this.uploadData = uploadData;
    }

    @Override
    public Void doInBackground(Void arg) {

        // Argument order must match addTenantOnly positionally, not the constructor: last_address,
        // for one, sits between userMobile and userEmail.
        call.addTenantOnly(tag, societyId, userProfile, firstName, lastName, userMobile, last_address, userEmail, gendr, blockUnitName, unitId, blockId, floorId, agreementStartDate, agreementEndDate, ccd, parts1, parts2, languageId).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                        Log.d("retrofitCall", "onError: " + e);
                        MBuilder.setContentTitle("Failed to create tenant account.");
                        MBuilder.setContentText("Check Internet Connection and Try Again");
                        MBuilder.setAutoCancel(true);
                        // Removes the progress bar: max 0, progress 0, not indeterminate.
                        MBuilder.setProgress(0, 0, false);
                        MBuilder.setLights(Color.RED, 1000, 300);
                        MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                        MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                        MBuilder.setSmallIcon(R.drawable.logo);
                        // Set Notification
                        Notification notification = MBuilder.build();
                        // Now Show notification
                        MNotifyManager.notify(id, notification);
                        // The exception itself only reaches the debug log; the callback gets a
                        // fixed connection message.
                        uploadData.upload(false, "Check Internet Connection and Try Again");

                    }

                    @Override
                    public void onNext(String s) {
                        // Upload finished
                        try {
                            // GzipUtils.decrypt is applied to the reply before Gson parses it as
                            // CommonResponse.
                            CommonResponse commonResponse = new Gson().fromJson(GzipUtils.decrypt(s), CommonResponse.class);
                            // Title and server message are posted for either status and the
                            // notification is not cancelled.
                            MBuilder.setContentTitle("Tenant account");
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

                            // Passes true only for status text "200", case ignored; a null status
                            // throws into the catch.
                            uploadData.upload(commonResponse.getStatus().equalsIgnoreCase("200"), commonResponse.getMessage());


                        } catch (Exception e) {
                            // Because subscribe wraps this Subscriber in SafeSubscriber, the
                            // exception goes to onError, which posts the failure notification and
                            // calls upload(false, ...).
                            throw new RuntimeException(e);
                        }
                    }
                });

        // Returns before any reply; callers learn the result only from UploadData and the
        // notification.
        return null;
    }

    @Override
    public void onPostExecute(Void arg) {

    }

    /**
     * status is true only for server status "200"; msg is the server message, or the fixed
     * connection text on error.
     */
    public interface UploadData {
        void upload(boolean status, String msg);
    }
}
