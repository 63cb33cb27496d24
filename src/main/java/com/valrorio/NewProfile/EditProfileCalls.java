/*
 * Sends the user's edited personal details to the server and hands the parsed reply to a
 * registered callback. The constructor builds the shared RestCall from values stored in
 * PreferenceManager and keeps the activity, preferences and service in static fields, so it must
 * run before callEditProfile, and onAPICall must register a listener before a reply arrives. The
 * request runs on the io scheduler. Each reply body is passed through GzipUtils.decrypt, parsed
 * into CommonResponse with Gson and given to APICall.data on the UI thread, while network and
 * parse errors both go to APICall.onError.
 */
package com.valrorio.NewProfile;

import android.app.Activity;

import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EditProfileCalls {

    /**
     * A single listener is shared by all instances, and each onAPICall call replaces the previous
     * one.
     */
    public static APICall apiCall;

    public static Activity activity;
    public static PreferenceManager preferenceManager;
    public static RestCall restCall;

    /**
     * Each construction overwrites the static activity, preferences and service, so later calls
     * post results through the most recently supplied activity.
     */
    public EditProfileCalls(Activity _activity) {
        activity = _activity;
        preferenceManager = new PreferenceManager(activity);

        // The service is set up with the base URL, API key and registered user id, plus a password
        // that Tools.getCurrentPassword derives from the society id, the user id and the stored
        // mobile number.
        restCall = RestClient.createService(RestCall.class,
                preferenceManager.getBaseUrl(),
                preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(),
                Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
    }

    public static void onAPICall(APICall _apiCall) {
        apiCall = _apiCall;
    }

    public static void callEditProfile(String firstName,
                                String lastName,
                                String dob,
                                String mobile,
                                String bloodGroup,
                                String email,
                                String height,
                                String weight,
                                String profession,
                                String married,
                                String fbLink,
                                String twitterLink,
                                String instaLink,
                                String religion,
                                String spouse_name,
                                String dateofanniversary,
                                String expertise,
                                String website,
                                String entity_name) {
        // Arguments go by position and follow the service's order rather than this method's: the
        // society, user and unit ids and the language id are read from preferences, and fields
        // such as expertise, website and entity_name are sent right after email.
        restCall.setPersonalData("setProsnalDetails",
                        firstName, preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(),
                        preferenceManager.getUnitId(), lastName, dob, mobile, height, bloodGroup, email,
                        expertise, website, entity_name, married, weight, profession, twitterLink, instaLink,
                        religion, "6", spouse_name, dateofanniversary, fbLink, preferenceManager.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public final void onCompleted() {
                    }

                    @Override
                    public final void onError(Throwable e) {
                        // Network failures reach the listener on the UI thread through the stored
                        // activity.
                        activity.runOnUiThread(() -> apiCall.onError(e));
                    }

                    @Override
                    public final void onNext(Object response) {
                        // The cast assumes the service emits a String body, and it sits outside
                        // the try block, so a body of another type throws ClassCastException here
                        // instead of reaching onError.
                        String body = (String) response;
                        activity.runOnUiThread(() -> {
                            try {
                                //noinspection Unchecked
                                apiCall.data(new Gson().fromJson(GzipUtils.decrypt(body), CommonResponse.class));
                            } catch (Exception e) {
                                // Any parse failure is reported through apiCall.onError.
                                apiCall.onError(e);
                            }
                        });
                    }
                });
    }

    /**
     * data receives the parsed CommonResponse as an Object, and onError receives either the
     * network failure or the exception thrown while decoding or parsing.
     */
    public interface APICall {
        <GenericClass> GenericClass data(Object response);

        void onError(Throwable t);
    }
}
