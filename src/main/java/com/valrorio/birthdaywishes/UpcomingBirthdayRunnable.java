/*
 * Applies the outcome of an upcoming-birthday list request to the views of
 * ViewUpcomingBirthdayActivity, which it reads and writes through the subscriber's activity field.
 * The classId decides how value is read: for 5 it is a String that is decoded and parsed into
 * BirthdayListResponse, and for any other id it is a Throwable. Only a "200" status with a
 * non-empty list installs a new HappyBirthdayAdapter and resets the search bar. A failed status, a
 * null or empty list, or any decode or parse exception hides the list and shows the no-data panel
 * instead.
 */
package com.valrorio.birthdaywishes;

import android.util.Log;
import android.view.View;

import com.valrorio.adapter.HappyBirthdayAdapter;
import com.valrorio.networkResponce.BirthdayListResponse;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.Serializable;

import rx.Subscriber;

// Applies an upcoming-birthday list result on the UI thread: id 5 carries a response, any other id an error.
class UpcomingBirthdayRunnable implements Runnable {
    /**
     * Read back as BirthdayListSubscriber in both branches to reach the activity's views and
     * preference manager.
     */
    private final Subscriber subscriber;
    /**
     * Holds the encoded response String when classId is 5 and the Throwable that ended the request
     * otherwise; if it does not match the id, the cast in run throws ClassCastException.
     */
    private final Serializable value;
    private final int classId;

    /**
     * The subscriber must be a ViewUpcomingBirthdayActivity.BirthdayListSubscriber, because both branches cast it to
     * that type. run must be posted to the UI thread because it touches views.
     */
    UpcomingBirthdayRunnable(Subscriber subscriber, Serializable value, int classId) {
        this.classId = classId;
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public final void run() {
        // Any id other than 5 falls to default, so an unexpected id is handled as an error, and
        // value must then be a Throwable.
        switch (this.classId) {
            case 5:

                ViewUpcomingBirthdayActivity.BirthdayListSubscriber owner = (ViewUpcomingBirthdayActivity.BirthdayListSubscriber) this.subscriber;
                String response = (String) this.value;
                try {
                    Gson gson = new Gson();
                    // The raw string is decoded with GzipUtils.decrypt before parsing. Any failure
                    // shows the no-data panel.
                    BirthdayListResponse birthdayListResponse = gson.fromJson(GzipUtils.decrypt(response), BirthdayListResponse.class);
                    // The status is a string compared case-insensitively, so "200" shows the list
                    // area while "404" or any other text goes to the no-data branch. A null status
                    // throws NullPointerException, which the catch turns into the no-data panel.
                    if (birthdayListResponse.getStatus().equalsIgnoreCase("200")) {
                        owner.activity.lin_nodata.setVisibility(View.GONE);
                        owner.activity.lin_ps_load.setVisibility(View.GONE);
                        owner.activity.recyclerView.setVisibility(View.VISIBLE);
                        // A 200 reply may still carry a null or empty list, and that case also
                        // ends in the no-data panel after the list area was made visible just
                        // above.
                        if (birthdayListResponse.getBirth_days() != null && birthdayListResponse.getBirth_days().size() > 0) {
                            // Each successful reply replaces any earlier adapter with a new one,
                            // which is why the click listener is attached again on the next line.
                            owner.activity.happyBirthdayAdapter = new HappyBirthdayAdapter(owner.activity, birthdayListResponse.getBirth_days(), true);
                            owner.activity.recyclerView.setAdapter(owner.activity.happyBirthdayAdapter);
                            owner.activity.happyBirthdayAdapter.setUp(new ViewUpcomingBirthdayActivity.BirthdayListSubscriber.BirthdayClickListener(owner));
                            owner.activity.relativeSearchCart.setVisibility(View.VISIBLE);
                            // The search text is cleared and its close icon hidden because the new
                            // adapter starts unfiltered, so old text would show a filter that no
                            // longer applies.
                            owner.activity.etSearch.getText().clear();
                            owner.activity.imgClose.setVisibility(View.GONE);
                            Tools.hideSoftKeyboard(owner.activity);
                        } else {
                            owner.activity.relativeSearchCart.setVisibility(View.GONE);
                            owner.activity.tv_no_Data.setText(owner.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                            owner.activity.lin_nodata.setVisibility(View.VISIBLE);
                            owner.activity.lin_ps_load.setVisibility(View.GONE);
                            owner.activity.recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        owner.activity.relativeSearchCart.setVisibility(View.GONE);
                        owner.activity.tv_no_Data.setText(owner.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                        owner.activity.lin_nodata.setVisibility(View.VISIBLE);
                        owner.activity.lin_ps_load.setVisibility(View.GONE);
                        owner.activity.recyclerView.setVisibility(View.GONE);
                    }
                    // Returning here keeps the switch from falling through into default, which
                    // would cast the String value to Throwable and fail.
                    return;
                } catch (Exception e) {
                    owner.activity.relativeSearchCart.setVisibility(View.GONE);
                    owner.activity.tv_no_Data.setText(owner.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                    owner.activity.lin_nodata.setVisibility(View.VISIBLE);
                    owner.activity.lin_ps_load.setVisibility(View.GONE);
                    owner.activity.recyclerView.setVisibility(View.GONE);
                    Log.e("error", "onNext: " + e.getMessage());
                    return;
                }
            default:

                ViewUpcomingBirthdayActivity.BirthdayListSubscriber owner2 = (ViewUpcomingBirthdayActivity.BirthdayListSubscriber) this.subscriber;
                Throwable error = (Throwable) this.value;
                owner2.activity.lin_ps_load.setVisibility(View.GONE);
                owner2.activity.lin_nodata.setVisibility(View.VISIBLE);
                owner2.activity.recyclerView.setVisibility(View.GONE);
                owner2.activity.tv_no_Data.setText(owner2.activity.preferenceManager.getJSONKeyStringObject("no_data"));
                // The toast always uses the no-internet text, whatever the Throwable was. This
                // branch leaves the search bar's visibility unchanged.
                Tools.toast(owner2.activity, "" + owner2.activity.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                Log.e("error", "onError: " + error.getMessage());
        }
    }
}
