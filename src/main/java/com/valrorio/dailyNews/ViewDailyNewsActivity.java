/*
 * Shows the daily news documents of one document type, filtered by a date window, with text search
 * over the loaded list. onCreate binds the views, builds the REST client from stored preferences
 * and reads the type id and name from the intent extras. It then wires up refresh, search,
 * scrolling and the date pickers, and ends by selecting the recent-days filter, which makes the
 * first request. Each filter button sets FilterType and the dates, then calls initCode. initCode
 * sends the filter to the server and forwards the reply or error to DailyNewsResponseRunnable on
 * the UI thread. Row actions go through DocListener subclasses, which call back into openFile and
 * callDocViewApi.
 */
package com.valrorio.dailyNews;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.document.DocumentAdapter;
import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.DocumentResponse;
import com.valrorio.utils.AsyncTaskExecutorService;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ViewDailyNewsActivity extends AppCompatActivity {
    @BindView(R.id.recy_doc)
    public RecyclerView recy_doc;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    /**
     * call, tools and preferenceManager are package-private so DocListener can reach them. They
     * are set in onCreate before any request is made.
     */
    RestCall call;
    Tools tools;
    PreferenceManager preferenceManager;
    public DocumentAdapter documentAdapter;
    @BindView(R.id.etv_serach)
    public EditText etSearch;
    @BindView(R.id.iv_close)
    public ImageView imgClose;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    /**
     * Stays "0" when the intent has no extras. If extras exist but lack the key, Bundle.getString
     * returns null and null replaces this default.
     */
    public String document_type_id = "0";
    public String document_type_name = "";
    @BindView(R.id.txt_custom)
    public FincasysTextView txt_custom;
    @BindView(R.id.txt_this_month)
    public FincasysTextView txt_this_month;
    @BindView(R.id.txt_last_month)
    public FincasysTextView txt_last_month;
    @BindView(R.id.lyt_last_month)
    public LinearLayout lyt_last_month;
    @BindView(R.id.lyt_this_month)
    public LinearLayout lyt_this_month;
    @BindView(R.id.lyt_custom)
    public LinearLayout lyt_custom;
    @BindView(R.id.lyt_from_to)
    public LinearLayout lyt_from_to;
    /**
     * 0 is recent days, 1 this month, 2 last month and 3 a custom range. It is sent to the server
     * as a string.
     */
    public int FilterType = 0;
    /**
     * Empty for the preset filters. For the custom filter they are filled from the date pickers.
     */
    public String fromDate, toDate;
    @BindView(R.id.from_date)
    public EditText from_date;
    @BindView(R.id.to_date)
    public EditText to_date;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    @BindView(R.id.lyt_recent_days)
    public LinearLayout lyt_recent_days;
    @BindView(R.id.txt_recent_days)
    public FincasysTextView txt_recent_days;
    /**
     * Reloads the list whenever a screen launched through it returns, whatever its result code.
     */
    public ActivityResultLauncher<Intent> waitResult;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.noticeFragRelativeSearchbar)
    public RelativeLayout relativeSearchCart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_daily_news);
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        ActionBar supportActionBar = getSupportActionBar();
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        preferenceManager = new PreferenceManager(this);
        // The client's password is derived from the society id, the user id and the stored mobile
        // number, so these preferences must already be saved.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);
        // Starts in the loading state. initCode's response handling decides between the list and
        // the no-data view.
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        recy_doc.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int month = calendar.get(Calendar.MONTH);
        String[] monthNames = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("month_arry"));
        txt_custom.setText(preferenceManager.getJSONKeyStringObject("custom"));
        // The month name array is read from index 1. In March, MONTH is 2, so this month reads
        // index 3 and last month reads index 2.
        txt_this_month.setText("" + monthNames[month + 1]);
        txt_recent_days.setText(preferenceManager.getJSONKeyStringObject("recent_fifteen"));
        // In January the previous month is December
        if (month == 0) {
            txt_last_month.setText("" + monthNames[12]);
        } else {
            txt_last_month.setText("" + monthNames[month]);
        }
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_document"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_documents_found"));
        from_date.setHint(preferenceManager.getJSONKeyStringObject("from"));
        to_date.setHint(preferenceManager.getJSONKeyStringObject("to"));
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            document_type_id = extras.getString("document_type_id");
            document_type_name = extras.getString("document_type_name");
            // Reuses the action bar that was checked non-null above.
            getSupportActionBar().setTitle(document_type_name);
        }

        // The spinner is cleared after a fixed 2.5 seconds, whether or not the reload has
        // answered.
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();
            new Handler(Looper.getMainLooper()).postDelayed(this::stopRefresh, 2500);
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Search only filters once an adapter exists. The adapter itself toggles the
                // no-data view and the list.
                if (documentAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    documentAdapter.search(charSequence, linLayNoData, recy_doc);
                }
                // count is the number of characters inserted by this edit, so a deletion hides the
                // close icon even when text remains.
                if (count < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        recy_doc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change hides the soft keyboard.
                Tools.hideSoftKeyboard(ViewDailyNewsActivity.this, rel_root);
            }
        });

        waitResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> initCode());

        from_date.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Picking a from date only stores it. Nothing loads until a to date is chosen.
                new DateSelectDialogFragment("", false, false, true, date -> {
                    fromDate = Tools.getFormattedDate(date);
                    from_date.setText(fromDate);
                }).show(getSupportFragmentManager(), "Select Date");
            }
        });

        to_date.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The chosen from date, converted to year-month-day form, becomes the picker's
                // minimum, so the to date cannot come before it.
                String minDate = Tools.getFormattedDateYMD(Objects.requireNonNull(from_date.getText()).toString());
                new DateSelectDialogFragment(minDate, false, false, true, date -> {
                    toDate = Tools.getFormattedDate(date);
                    to_date.setText(toDate);
                    // Picking the to date is what loads the custom range, using both stored dates.
                    initCode();
                }).show(getSupportFragmentManager(), "Select Date");
            }
        });

        // Selects the default filter. Its initCode call is the screen's first load.
        RecentDay();
    }


    private void stopRefresh() {
        swipe.setRefreshing(false);
    }

    @OnClick(R.id.lyt_recent_days)
    public void RecentDay() {
        FilterSeleted(lyt_recent_days, txt_recent_days);
        FilterUnSeleted(lyt_this_month, txt_this_month);
        FilterUnSeleted(lyt_last_month, txt_last_month);
        FilterUnSeleted(lyt_custom, txt_custom);
        FilterType = 0;
        lyt_from_to.setVisibility(View.GONE);
        fromDate = "";
        toDate = "";
        initCode();

    }

    /**
     * Only clears the date fields' text, not fromDate and toDate, and makes no request. The
     * no-data view shows until a to date is picked.
     */
    @OnClick(R.id.lyt_custom)
    public void Custom() {
        from_date.setText("");
        to_date.setText("");
        FilterSeleted(lyt_custom, txt_custom);
        FilterUnSeleted(lyt_last_month, txt_last_month);
        FilterUnSeleted(lyt_this_month, txt_this_month);
        FilterUnSeleted(lyt_recent_days, txt_recent_days);
        FilterType = 3;
        lyt_from_to.setVisibility(View.VISIBLE);
        lin_ps_load.setVisibility(View.GONE);
        linLayNoData.setVisibility(View.VISIBLE);
        tv_no_data.setVisibility(View.VISIBLE);
        recy_doc.setVisibility(View.GONE);

    }

    @OnClick(R.id.lyt_last_month)
    public void LastMonth() {
        FilterSeleted(lyt_last_month, txt_last_month);
        FilterUnSeleted(lyt_this_month, txt_this_month);
        FilterUnSeleted(lyt_recent_days, txt_recent_days);
        FilterUnSeleted(lyt_custom, txt_custom);
        FilterType = 2;
        lyt_from_to.setVisibility(View.GONE);
        fromDate = "";
        toDate = "";
        initCode();
    }

    @OnClick(R.id.lyt_this_month)
    public void ThisMonth() {
        FilterSeleted(lyt_this_month, txt_this_month);
        FilterUnSeleted(lyt_recent_days, txt_recent_days);
        FilterUnSeleted(lyt_last_month, txt_last_month);
        FilterUnSeleted(lyt_custom, txt_custom);
        FilterType = 1;
        lyt_from_to.setVisibility(View.GONE);
        fromDate = "";
        toDate = "";
        initCode();
    }

    /**
     * Filled capsule with white text marks the active filter. The filter methods call this for one
     * button and the unselected style for the other three.
     */
    public void FilterSeleted(LinearLayout linearLayout, FincasysTextView fincasysTextView) {
        linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
        fincasysTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    public void FilterUnSeleted(LinearLayout linearLayout, FincasysTextView fincasysTextView) {
        linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_white_border));
        fincasysTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    /**
     * The list is hidden and loading shown before each request. The reply is observed on a new
     * thread and handed to the runnable on the UI thread, with 2 for a response and 3 for an
     * error.
     */
    public void initCode() {
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        recy_doc.setVisibility(View.GONE);
        call.getDailyNews("getDailyNewsFilter", document_type_id, preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("userType"), preferenceManager.getSocietyId(), preferenceManager.getLanguageId(), FilterType + "", fromDate + "", toDate + "").subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new DocumentListSubscriber(this) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                runOnUiThread(new DailyNewsResponseRunnable(this, e, 3));
            }

            @Override
            public void onNext(String response) {
                runOnUiThread(new DailyNewsResponseRunnable(this, response, 2));

            }
        });
        // The close icon's listener is rebound on every load. Clearing the text fires the text
        // watcher, which reruns the search with an empty query.
        imgClose.setOnClickListener(view -> etSearch.setText(""));
    }

    // Marks the document as read on the server; the response is not used
    void callDocViewApi(DocumentResponse.List2 list) {
        new AsyncTaskExecutorService() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public Object doInBackground(Object params) {
                // The subscription is itself asynchronous, so doInBackground returns null right
                // away. Errors are ignored.
                call.readDoc("readDoc", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), list.getDocumentId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(String response) {
                        try {
                            // The parsed result is discarded. A decrypt or parse failure is
                            // rethrown as a RuntimeException from onNext on the observer thread.
                            new Gson().fromJson(GzipUtils.decrypt(response), CommonResponse.class);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
                return null;
            }

            @Override
            public void onPostExecute(Object result) {

            }
        }.execute(null);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * DocListener passes iframe HTML with isWebsite false, and the file URL with true. The
     * download URL and the name always travel alongside.
     */
    public void openFile(String downloadUrl, String docName, String webUrl, Boolean isWebsite) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("WEBURL", webUrl);
        intent.putExtra("ISWEBSITE", isWebsite);
        intent.putExtra("DOCNAME", docName);
        intent.putExtra("DOWNLOADURL", downloadUrl);
        startActivity(intent);
    }

    /** Named base of the document-list subscriber, so the runnable (ids 2, 3) can name it. */
    abstract static class DocumentListSubscriber extends Subscriber<String> {
        /**
         * Lets the nested row listener reach the activity through the subscriber.
         */
        final ViewDailyNewsActivity activity;

        DocumentListSubscriber(ViewDailyNewsActivity activity) {
            this.activity = activity;
        }

        /** The row actions of DocListener under the name the runnable gives the adapter. */
        static class DocumentRowListener extends DocListener {
            final DocumentListSubscriber subscriber;

            DocumentRowListener(DocumentListSubscriber subscriber) {
                // Gives the parent DocListener the subscriber's activity, so open and remove work
                // exactly as in DocListener.
                super(subscriber.activity);
                this.subscriber = subscriber;
            }

            /** Named base of the delete subscriber, so the runnable (id 4) can name it. */
            abstract static class DeleteSubscriber extends Subscriber<String> {
                final DocumentRowListener listener;

                // Row actions reach the activity only as DocumentRowListener (made by the runnable).
                DeleteSubscriber(DocListener listener) {
                    // The cast requires the listener to be a DocumentRowListener. Passing a plain
                    // DocListener throws ClassCastException while the subscriber is built.
                    this.listener = (DocumentRowListener) listener;
                }
            }
        }
    }
}
