/*
 * Uploads a property listing, with its image parts and many form fields, to the server and shows
 * the outcome as a notification. The constructor only stores the prepared RequestBody fields, the
 * list of file parts, the RestCall, the builder and the manager. doInBackground hands them to
 * RestCall.addPropertyData and subscribes, with the request on the Rx io scheduler and the
 * callbacks on a new thread. This task has no result callback, so the notification posted under
 * the fixed id 1 is the only report of success or failure.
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

public class UploadRealestet extends AsyncTaskExecutorService<Void, Void, Void> {

    /**
     * Fixed id shared with UploadLostFound, so this notification replaces any earlier one the app
     * posted with id 1.
     */
    private final int id = 1;
    private final NotificationCompat.Builder MBuilder;
    private final NotificationManager MNotifyManager;
    /**
     * Image parts, sent as one list in the request.
     */
    private final List<MultipartBody.Part> parts;
    /**
     * Form fields, each already a RequestBody and passed through unchanged. Nothing here reads
     * them; only their position in the addPropertyData call matters.
     */
    private final RequestBody tag, society_id, user_id, userName, blockName, unit_id, societyName, cityId, stateId, countryId, property_type, property_for, property_category, property_address_lat, property_address, property_address_log, contact_no, bedroom, bathroom, kitchen, puja_ghar, car_parking, balcony, no_of_floors, furnishing, property_area_carpet, property_area_super, expected_price, other_charges, maintence, property_status, deposit, negotiable, stam, avail, cabinCount, seatCount, user_token, shareWithAgents, oldPic, rent_sale_id, lanId, contryCode;
    private final RestCall call;

    /**
     * Parameter order differs from both the field declaration and the request. For example, avail
     * is followed by seatCount and then cabinCount, so callers must follow this signature exactly;
     * because all are RequestBody, a swap still compiles.
     */
    public UploadRealestet(RestCall call, NotificationCompat.Builder MBuilder, NotificationManager MNotifyManager, List<MultipartBody.Part> parts,
                           RequestBody tag, RequestBody society_id, RequestBody user_id, RequestBody userName, RequestBody blockName,
                           RequestBody unit_id, RequestBody societyName, RequestBody cityId, RequestBody stateId, RequestBody countryId,
                           RequestBody property_type, RequestBody property_for, RequestBody property_category, RequestBody property_address_lat,
                           RequestBody property_address, RequestBody property_address_log, RequestBody contact_no, RequestBody bedroom,
                           RequestBody bathroom, RequestBody kitchen, RequestBody puja_ghar, RequestBody car_parking, RequestBody balcony,
                           RequestBody no_of_floors, RequestBody furnishing, RequestBody property_area_carpet, RequestBody property_area_super,
                           RequestBody expected_price, RequestBody other_charges, RequestBody maintence, RequestBody property_status,
                           RequestBody deposit, RequestBody negotiable, RequestBody stam, RequestBody avail, RequestBody seatCount,
                           RequestBody cabinCount, RequestBody user_token, RequestBody shareWithAgents, RequestBody oldPic,
                           RequestBody rent_sale_id, RequestBody lanId, RequestBody contryCode) {
        this.MBuilder = MBuilder;
        this.MNotifyManager = MNotifyManager;
        this.parts = parts;
        this.tag = tag;
        this.call = call;
        this.society_id = society_id;
        this.user_id = user_id;
        this.userName = userName;
        this.blockName = blockName;
        this.unit_id = unit_id;
        this.societyName = societyName;
        this.cityId = cityId;
        this.stateId = stateId;
        this.countryId = countryId;
        this.property_type = property_type;
        this.property_for = property_for;
        this.property_category = property_category;
        this.property_address_lat = property_address_lat;
        this.property_address = property_address;
        this.property_address_log = property_address_log;
        this.contact_no = contact_no;
        this.bedroom = bedroom;
        this.bathroom = bathroom;
        this.kitchen = kitchen;
        this.puja_ghar = puja_ghar;
        this.car_parking = car_parking;
        this.balcony = balcony;
        this.no_of_floors = no_of_floors;
        this.furnishing = furnishing;
        this.property_area_carpet = property_area_carpet;
        this.property_area_super = property_area_super;
        this.expected_price = expected_price;
        this.other_charges = other_charges;
        this.maintence = maintence;
        this.property_status = property_status;
        this.deposit = deposit;
        this.negotiable = negotiable;
        this.stam = stam;
        this.avail = avail;
        // Assigned by name, so the seatCount-before-cabinCount order of the parameters does not
        // carry over to the fields.
        this.cabinCount = cabinCount;
        this.seatCount = seatCount;
        this.user_token = user_token;
        this.shareWithAgents = shareWithAgents;
        this.oldPic = oldPic;
        this.rent_sale_id = rent_sale_id;
        this.lanId = lanId;
        this.contryCode = contryCode;
    }

    /**
     * Returns null right after subscribing; the outcome appears only in the notification.
     */
    @Override
    public Void doInBackground(Void input) {
        // Arguments follow the addPropertyData signature, which places parts after property_type
        // and contryCode after userName. The compiler does not catch a swap among the RequestBody
        // arguments.
        call.addPropertyData(tag, society_id, user_id, unit_id, property_type, parts, countryId, stateId, cityId, property_for,
                        property_category, societyName, property_address, property_address_lat, property_address_log, userName,
                        contryCode, contact_no, bedroom, bathroom, kitchen, balcony, puja_ghar, car_parking, no_of_floors,
                        furnishing, property_area_carpet, property_area_super, expected_price, deposit, negotiable, other_charges,
                        maintence, stam, property_status, avail, seatCount, cabinCount, user_token, shareWithAgents, oldPic, rent_sale_id, lanId)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {

                    }

                    // Any error from the request is logged and turned into a finished failure
                    // notification with the progress bar removed.
                    @Override
                    public void onError(Throwable e) {
                        Log.d("retrofitCall", "onError: " + e);
                        MBuilder.setContentTitle("faild.");
                        MBuilder.setContentText("Check Internet Connection and Try Again");
                        MBuilder.setAutoCancel(true);
                        // A max and progress of zero with indeterminate false removes the progress
                        // bar the caller's builder may carry.
                        MBuilder.setProgress(0, 0, false);
                        MBuilder.setLights(Color.RED, 1000, 300);
                        MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                        MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                        MBuilder.setSmallIcon(R.drawable.logo);
                        MNotifyManager.notify(id, MBuilder.build());
                    }

                    @Override
                    public void onNext(Object responseBody) {
                        // Here the reply is cast straight to CommonResponse, with no decrypt step
                        // as in the other upload tasks. Success means its status equals
                        // VariableBag.SUCCESS_CODE, ignoring case.
                        CommonResponse postResponse = (CommonResponse) responseBody;
                        new Gson().toJson(postResponse);
                        if (postResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                            MBuilder.setContentTitle("Uploaded Successfully");
                            MBuilder.setContentText(postResponse.getMessage());
                            MBuilder.setAutoCancel(true);
                            MBuilder.setProgress(0, 0, false);
                            MBuilder.setLights(Color.RED, 1000, 300);
                            MBuilder.setDefaults(Notification.DEFAULT_VIBRATE);
                            MBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                            MBuilder.setSmallIcon(R.drawable.logo);
                            // Unlike the group chat upload, the success notification is not
                            // cancelled afterwards. It stays until the user taps it, which
                            // auto-cancel then dismisses, or clears it.
                            MNotifyManager.notify(id, MBuilder.build());

                        } else {
                            // A server-side failure uses the same alert settings as success and
                            // shows the server message instead of a connection hint.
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
                    }
                });

        return null;
    }

    @Override
    public void onPostExecute(Void output) {
    }
}
