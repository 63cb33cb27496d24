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
    private final Subscriber subscriber;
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
        switch (this.classId) {
            case 5:

                ViewUpcomingBirthdayActivity.BirthdayListSubscriber owner = (ViewUpcomingBirthdayActivity.BirthdayListSubscriber) this.subscriber;
                String response = (String) this.value;
                try {
                    Gson gson = new Gson();
                    // The raw string is decoded with GzipUtils.decrypt before parsing. Any failure
                    // shows the no-data panel.
                    BirthdayListResponse birthdayListResponse = gson.fromJson(GzipUtils.decrypt(response), BirthdayListResponse.class);
                    if (birthdayListResponse.getStatus().equalsIgnoreCase("200")) {
                        owner.this$0.lin_nodata.setVisibility(View.GONE);
                        owner.this$0.lin_ps_load.setVisibility(View.GONE);
                        owner.this$0.recyclerView.setVisibility(View.VISIBLE);
                        // A "200" reply with a null or empty list is shown the same way as a
                        // failed status: no-data panel, search bar hidden.
                        if (birthdayListResponse.getBirth_days() != null && birthdayListResponse.getBirth_days().size() > 0) {
                            // A new adapter is built on every load instead of updating the old
                            // one.
                            owner.this$0.happyBirthdayAdapter = new HappyBirthdayAdapter(owner.this$0, birthdayListResponse.getBirth_days(), true);
                            owner.this$0.recyclerView.setAdapter(owner.this$0.happyBirthdayAdapter);
                            owner.this$0.happyBirthdayAdapter.setUp(new ViewUpcomingBirthdayActivity.BirthdayListSubscriber.BirthdayClickListener(owner));
                            owner.this$0.relativeSearchCart.setVisibility(View.VISIBLE);
                            // The search text is cleared and its close icon hidden, so a fresh
                            // list never shows with a leftover filter.
                            owner.this$0.etSearch.getText().clear();
                            owner.this$0.imgClose.setVisibility(View.GONE);
                            Tools.hideSoftKeyboard(owner.this$0);
                        } else {
                            owner.this$0.relativeSearchCart.setVisibility(View.GONE);
                            owner.this$0.tv_no_Data.setText(owner.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
                            owner.this$0.lin_nodata.setVisibility(View.VISIBLE);
                            owner.this$0.lin_ps_load.setVisibility(View.GONE);
                            owner.this$0.recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        owner.this$0.relativeSearchCart.setVisibility(View.GONE);
                        owner.this$0.tv_no_Data.setText(owner.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
                        owner.this$0.lin_nodata.setVisibility(View.VISIBLE);
                        owner.this$0.lin_ps_load.setVisibility(View.GONE);
                        owner.this$0.recyclerView.setVisibility(View.GONE);
                    }
                    return;
                } catch (Exception e) {
                    owner.this$0.relativeSearchCart.setVisibility(View.GONE);
                    owner.this$0.tv_no_Data.setText(owner.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
                    owner.this$0.lin_nodata.setVisibility(View.VISIBLE);
                    owner.this$0.lin_ps_load.setVisibility(View.GONE);
                    owner.this$0.recyclerView.setVisibility(View.GONE);
                    Log.e("error", "onNext: " + e.getMessage());
                    return;
                }
            default:

                // Error path. The value must be a Throwable, and any error is shown as a
                // no-internet toast over the no-data panel.
                ViewUpcomingBirthdayActivity.BirthdayListSubscriber owner2 = (ViewUpcomingBirthdayActivity.BirthdayListSubscriber) this.subscriber;
                Throwable e2 = (Throwable) this.value;
                owner2.this$0.lin_ps_load.setVisibility(View.GONE);
                owner2.this$0.lin_nodata.setVisibility(View.VISIBLE);
                owner2.this$0.recyclerView.setVisibility(View.GONE);
                owner2.this$0.tv_no_Data.setText(owner2.this$0.preferenceManager.getJSONKeyStringObject("no_data"));
                Tools.toast(owner2.this$0, "" + owner2.this$0.preferenceManager.getJSONKeyStringObject("no_internet_connection"), VariableBag.ERROR);
                Log.e("error", "onError: " + e2.getMessage());
        }
    }
}
