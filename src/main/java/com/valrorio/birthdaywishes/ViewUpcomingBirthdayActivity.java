/*
 * Shows the society's upcoming birthdays in a searchable pull-to-refresh list and opens a member's
 * details when a row is tapped. onViewReady sets labels from stored language keys, shows the
 * loader and calls initCode. initCode requests the list off the main thread and decodes it with
 * GzipUtils.decrypt and Gson on the UI thread. It then either installs a new HappyBirthdayAdapter
 * or shows the no-data panel. The search box filters through that adapter, so typing only filters
 * once a load has succeeded, and swiping re-runs initCode.
 */
package com.valrorio.birthdaywishes;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.adapter.HappyBirthdayAdapter;
import com.valrorio.adapter.NotificationAdapter;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.memberProfile.NewMemberDetailsActivity;
import com.valrorio.networkResponce.SliderResponse;
import com.valrorio.utils.Tools;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import com.valrorio.networkResponce.BirthdayListResponse;
import com.valrorio.utils.GzipUtils;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ViewUpcomingBirthdayActivity extends BaseActivityClass {

    @BindView(R.id.lin_nodata)
    public LinearLayout lin_nodata;
    @BindView(R.id.recycler_upcoming)
    @SuppressLint("NonConstantResourceId")
    public RecyclerView recyclerView;
    @BindView(R.id.lin_ps_load)
    @SuppressLint("NonConstantResourceId")
    public LinearLayout lin_ps_load;  //Layout for Progress Loder

    @BindView(R.id.swipe)
    @SuppressLint("NonConstantResourceId")
    public SwipeRefreshLayout swipe;

    @BindView(R.id.toolbar)
    @SuppressLint("NonConstantResourceId")
    public Toolbar toolbar;

    @BindView(R.id.tv_title)
    @SuppressLint("NonConstantResourceId")
    public TextView tv_title;

    @BindView(R.id.iv_back)
    public ImageView iv_back;

    @BindView(R.id.tv_no_Data)
    @SuppressLint("NonConstantResourceId")
    public TextView tv_no_Data;

    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;

public NotificationAdapter notificationAdapter;
/**
 * Replaced on each successful load and null until then, which the search listener checks before
 * filtering.
 */
public HappyBirthdayAdapter happyBirthdayAdapter;


    @Override
    public int getContentView() {
        return R.layout.activity_view_upcoming_birthday;
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        setSupportActionBar(toolbar);
        // The title text comes from preferenceManager's stored strings under the key
        // "upcoming_birthday", not from a string resource.
        tv_title.setText(preferenceManager.getJSONKeyStringObject("upcoming_birthday"));

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        swipe.setOnRefreshListener(() -> {
            // Start showing the refresh animation
            startRefreshing();
        });

        // Starts in the loading state: only the progress layout is visible until initCode's
        // callbacks show either the list or the no-data panel.
        lin_ps_load.setVisibility(View.VISIBLE);
        lin_nodata.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);

        initCode();
        iv_back.setOnClickListener(this::onBackClick);

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search"));
        tv_no_Data.setText(preferenceManager.getJSONKeyStringObject("no_data"));

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // search receives the no-data layout and the list so that it can toggle their
                // visibility itself.
                if (happyBirthdayAdapter != null){
                    imgClose.setVisibility(View.VISIBLE); // Close Iamge Visible
                    happyBirthdayAdapter.search(s,lin_nodata,recyclerView);
                }
                // count is the number of characters this edit inserted, so clearing the box or
                // deleting a character (count 0) hides the close icon. Typing with a loaded list
                // shows it again.
                if (count<1){
                    imgClose.setVisibility(View.GONE);  // Close Image gone
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void stopRefreshing() {
        swipe.setRefreshing(false);
    }


    /**
     * Sends a fresh request and hides the spinner after a fixed 2500 ms, whether or not the
     * response has arrived; the list updates whenever initCode's callbacks run.
     */
    private void startRefreshing() {
        // Make the refresh icon appear
        swipe.setRefreshing(true);

        initCode();

        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // Stop showing the refresh animation
            stopRefreshing();
        }, 2500);
    }

private void onBackClick(View view){
    finish();
}

    @OnClick(R.id.imgClose)
    public void imgClose() {
        // Clearing the text fires onTextChanged, so the adapter's search runs again with an empty
        // string.
        etSearch.getText().clear();
        imgClose.setVisibility(View.GONE);
         Tools.hideSoftKeyboard(this);
    }

    private void initCode() {
        // The request carries the action name "getBirthdayList", the registered user id, the
        // society id and the language id, all read from preferences.
        Observable<String> call =  getCallSociety().getBirthdayList("getBirthdayList",preferenceManager.getRegisteredUserId(),
                preferenceManager.getSocietyId(),preferenceManager.getLanguageId()).toObservable();

        // The request runs on an IO thread and its callbacks on a new thread, not the main thread,
        // so every view change below is posted through runOnUiThread.
        call.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {

                    @Override
                    public void onCompleted() {

                    }
                    @Override
                    public void onError(Throwable e) {
                        // Any failure ends in the no-data state with the loader hidden, including
                        // a decode or parse failure that onNext passes on.
                        runOnUiThread(() -> {
                            lin_ps_load.setVisibility(View.GONE);
                            lin_nodata.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        });
                    }

                    @Override
                    public void onNext(String s) {
                        runOnUiThread(() -> {
                            Gson gson = new Gson();
                            BirthdayListResponse response;
                            try {
                                // If decrypt throws or Gson cannot map the text, control goes to
                                // onError and the rest of this block is skipped.
                                response = gson.fromJson(GzipUtils.decrypt(s), BirthdayListResponse.class);
                            } catch (Exception e) {
                                onError(e);
                                return;
                            }
                            // A null response and a null or empty list both fall through to the
                            // no-data branch.
                            List<SliderResponse.Birthdays> taxes = response != null ? response.getBirth_days() : null;
                            if (taxes != null && !taxes.isEmpty()){
                                recyclerView.setVisibility(View.VISIBLE);
                                lin_nodata.setVisibility(View.GONE);
                                // Initialize or update the adapter with the birthday list
                                happyBirthdayAdapter = new HappyBirthdayAdapter(ViewUpcomingBirthdayActivity.this, taxes);
                                // A new adapter is built and attached on every successful load, so
                                // after a refresh the search box filters the newest list.
                                recyclerView.setAdapter(happyBirthdayAdapter);

                                happyBirthdayAdapter.setUp(new HappyBirthdayAdapter.OnAdapterItemClick() {
                                    @Override
                                    public void onItemClick(int position, SliderResponse.Birthdays dv, boolean viewVisibility) {
                                        Intent intent = new Intent(ViewUpcomingBirthdayActivity.this, NewMemberDetailsActivity.class);
                                        // The member's id and full name travel under the keys
                                        // "recidentId" and "recidentName"; the receiving screen
                                        // must read the same keys.
                                        intent.putExtra("recidentId", dv.getUser_id());
                                        intent.putExtra("recidentName", dv.getUser_full_name());
                                        startActivity(intent);
                                    }

                                });
                            }else{
                                lin_nodata.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                            // Runs after either branch, so the loader is hidden whether or not
                            // data came back.
                            lin_ps_load.setVisibility(View.GONE);

                        });
                    }

                });
    }

    /** Named base of the list subscriber, as UpcomingBirthdayRunnable casts it. */
    abstract static class BirthdayListSubscriber extends Subscriber<String> {
        /**
         * The activity that the nested click listener uses to start the details screen.
         */
        final ViewUpcomingBirthdayActivity activity;

        BirthdayListSubscriber(ViewUpcomingBirthdayActivity activity) {
            this.activity = activity;
        }

        /** A tapped birthday opens that member's details. */
        static class BirthdayClickListener implements HappyBirthdayAdapter.OnAdapterItemClick {
            final BirthdayListSubscriber subscriber;

            BirthdayClickListener(BirthdayListSubscriber owner) {
                this.subscriber = owner;
            }

            @Override
            public void onItemClick(int position, SliderResponse.Birthdays dv, boolean viewVisibility) {
                // Builds the same intent and extras as the inline listener in initCode: the tapped
                // member's id and full name.
                Intent intent = new Intent(subscriber.activity, NewMemberDetailsActivity.class);
                intent.putExtra("recidentId", dv.getUser_id());
                intent.putExtra("recidentName", dv.getUser_full_name());
                subscriber.activity.startActivity(intent);
            }
        }
    }
}
