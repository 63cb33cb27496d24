/*
 * Shows the documents filed under one document group passed in through the intent extras, fetched
 * from the server by a date filter: recent, this month, last month, or a custom from/to range.
 * onCreate wires up the views and listeners, then selects the recent filter, which triggers the
 * first load. Each filter handler records a FilterType code and the date bounds in fields, and
 * initCode sends them to getDDMDocFilter. It then builds a fresh DDMDocumentAdapter whose
 * callbacks open a document (image dialog, WebViewActivity, or an external viewer) or delete one
 * and reload. Network results arrive off the main thread and are moved back with runOnUiThread
 * before any view is touched.
 */
package com.valrorio.ddm_menu;

import android.content.Intent;
import android.net.Uri;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.dailyNews.WebViewActivity;
import com.valrorio.fragment.DateSelectDialogFragment;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.DDMDocumentResponse;
import com.valrorio.utils.FincasysDialog;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.OnSingleClickListener;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ViewDdmDocumentActivity extends AppCompatActivity {
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    Tools tools;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.imgIcon)
    public ImageView imgIcon;
    @BindView(R.id.lyt_recent_days)
    public LinearLayout lyt_recent_days;
    @BindView(R.id.lyt_this_month)
    public LinearLayout lyt_this_month;
    @BindView(R.id.lyt_last_month)
    public LinearLayout lyt_last_month;
    @BindView(R.id.lyt_custom)
    public LinearLayout lyt_custom;
    @BindView(R.id.txt_custom)
    public FincasysTextView txt_custom;
    @BindView(R.id.txt_this_month)
    public FincasysTextView txt_this_month;
    @BindView(R.id.txt_last_month)
    public FincasysTextView txt_last_month;
    @BindView(R.id.txt_recent_days)
    public FincasysTextView txt_recent_days;
    @BindView(R.id.recy_doc)
    public RecyclerView recy_doc;
    @BindView(R.id.etv_serach)
    public EditText etSearch;
    @BindView(R.id.iv_close)
    public ImageView imgClose;
    @BindView(R.id.noticeFragRelativeSearchbar)
    public RelativeLayout relativeSearchCart;
    /**
     * Group id sent with every filter request; it stays "0" only when the activity is started
     * without extras, and becomes null if the extras lack the "ddm_id" key.
     */
    public String ddm_id = "0";
    public String document_type_name = "";
    RestCall call;
    PreferenceManager preferenceManager;

    /**
     * Replaced by a new instance on every successful non-empty load; the search watcher reaches
     * the list only through this field, so searching does nothing until a load succeeds.
     */
    public DDMDocumentAdapter documentAdapter;
    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;
    @BindView(R.id.lyt_from_to)
    public LinearLayout lyt_from_to;
    @BindView(R.id.from_date)
    public EditText from_date;
    @BindView(R.id.to_date)
    public EditText to_date;
    /**
     * Both stay null until RecentDay runs at the end of onCreate, so no request is sent before
     * they are set. The preset filters reset them to empty strings, and the date pickers fill them
     * with Tools.getFormattedDate output.
     */
    public String fromDate,toDate;
    /**
     * Filter code sent as a string to the server: 0 for recent days, 1 for this month, 2 for last
     * month, 3 for a custom range.
     */
    public int FilterType = 0;

    /**
     * Switches to the custom range without sending a request. It clears the visible date fields
     * and shows the no-data panel in place of the list. Only choosing an end date starts a load.
     * The fromDate and toDate fields keep their old values until a picker overwrites them.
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

    /**
     * Highlights one filter capsule. Each filter handler calls this once and FilterUnSeleted for
     * the other three capsules, so exactly one stays highlighted.
     */
    public void FilterSeleted(LinearLayout linearLayout, FincasysTextView fTextView) {
        linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_shape_colorprimery));
        fTextView.setTextColor(ContextCompat.getColor(this, R.color.white));
    }

    /**
     * Restores a capsule to its white, bordered look with primary-colored text; this is the
     * inverse of FilterSeleted.
     */
    public void FilterUnSeleted(LinearLayout linearLayout, FincasysTextView fTextView) {
        linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.capsule_white_border));
        fTextView.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
    }

    /**
     * Filter code 2. It hides the range pickers and empties both dates, so the server gets no
     * bounds, then reloads.
     */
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

    /**
     * Filter code 0 and the default selection. onCreate calls it last, so it also performs the
     * first load of the screen.
     */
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
     * Filter code 1. Like the other presets, it clears the dates and reloads immediately.
     */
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
     * Shows the progress panel, hides the list and empty state, then requests the documents for
     * ddm_id with the current filter code and date bounds. The user id, user type, society id and
     * language id come from the saved preferences. Concatenating with "" turns each value into a
     * String. Delete success, swipe-to-refresh, the waitResult callback and choosing an end date
     * all call this method too, so it always reflects the latest filter fields.
     */
    public void initCode() {
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        recy_doc.setVisibility(View.GONE);
        // The request runs on an io scheduler and its results are observed on a new thread. That
        // is why every callback below wraps its view changes in runOnUiThread.
        call.getDDMDocFilter("getDDMDocFilter", ddm_id,
                preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("userType")
                , preferenceManager.getSocietyId(), preferenceManager.getLanguageId(), "" + FilterType, ""+fromDate, ""+toDate)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.newThread())
                .subscribe(new Subscriber<String>() {
                               @Override
                               public void onCompleted() {

                               }

                               @Override
                               public void onError(Throwable e) {
                                   // On a network failure, shows the exception message and leaves
                                   // the empty state visible instead of the spinner.
                                   runOnUiThread(() -> {
                                       Tools.toast(ViewDdmDocumentActivity.this, e.getMessage(), 0);
                                       lin_ps_load.setVisibility(View.GONE);
                                       linLayNoData.setVisibility(View.VISIBLE);
                                   });
                               }

                               @Override
                               public void onNext(String response) {
                                   // The empty state is shown first and hidden again only when a
                                   // non-empty list arrives. So an error flag in the response, a
                                   // null list or an empty list all end on the "no documents"
                                   // message without extra branches.
                                   runOnUiThread(() -> {
                                       lin_ps_load.setVisibility(View.GONE);
                                       linLayNoData.setVisibility(View.VISIBLE);
                                       tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_documents_found"));
                                       Tools.displayImage(ViewDdmDocumentActivity.this, imgIcon, preferenceManager.getNoDataIcon());
                                       try {
                                           JSONObject jsonObject = new JSONObject(response);
                                           String error = jsonObject.getString("error");
                                           // The server reports failure by putting the string
                                           // "false" in "error" only when the call succeeded. Any
                                           // other value skips the list and leaves the empty
                                           // state. If the key is missing, getString throws
                                           // JSONException, which the catch below turns into a
                                           // toast.
                                           if (error.equals("false")) {
                                               DDMDocumentResponse documentResponse = new Gson().fromJson(response, DDMDocumentResponse.class);
                                               if (documentResponse.getList() != null && documentResponse.getList().size() > 0) {
                                                   linLayNoData.setVisibility(View.GONE);
                                                   recy_doc.setVisibility(View.VISIBLE);
                                                   imgClose.setVisibility(View.VISIBLE);
                                                   // The adapter is built from the whole response plus
                                                   // the logged-in user id. Search and the callbacks
                                                   // below work on this instance.
                                                   documentAdapter = new DDMDocumentAdapter(ViewDdmDocumentActivity.this, documentResponse, preferenceManager.getRegisteredUserId());
                                                   documentAdapter.setInterface(new DDMDocumentAdapter.DocInterface() {
                                                       @Override
                                                       public void openDoc(DDMDocumentResponse.DDMList data, View view) {
                                                           // The tapped view is disabled and re-enabled 1500 ms
                                                           // later on the main looper. This blocks a double tap
                                                           // from opening the same document twice.
                                                           view.setEnabled(false);
                                                           tools.showLoading();
                                                           // Types "0" and "2" are treated as files and
                                                           // dispatched by a substring test on the file URL.
                                                           // Any other type is opened as a web page in
                                                           // WebViewActivity. Because the test uses contains, a
                                                           // URL with "png" anywhere in it, such as in a folder
                                                           // name, takes the image branch.
                                                           if (data.getType().equalsIgnoreCase("0") || data.getType().equalsIgnoreCase("2")) {
                                                               // Image URLs are shown in ImageViewFragment as a
                                                               // dialog over this activity rather than in a new
                                                               // screen.
                                                               if (data.getDocumentFile().contains("jpg") || data.getDocumentFile().contains("jpeg") || data.getDocumentFile().contains("png")) {
                                                                   ImageViewFragment imageViewFragment = new ImageViewFragment(data.getDocumentFile(), false, true);
                                                                   imageViewFragment.show(getSupportFragmentManager(), "dialogPop");
                                                               } else if (data.getDocumentFile().contains(".doc") || data.getDocumentFile().contains(".docx") || data.getDocumentFile().contains(".ppt") || data.getDocumentFile().contains(".pptx") || data.getDocumentFile().contains(".xls") || data.getDocumentFile().contains(".xlsx") || data.getDocumentFile().contains(".xlsx") || data.getDocumentFile().contains(".xlsx")) {
                                                                   // Office-format files are wrapped in an HTML iframe
                                                                   // that points an online document viewer at the file
                                                                   // URL. That markup is passed as the page content,
                                                                   // with isWebSite false, while the raw URL is still
                                                                   // passed as the download link.
                                                                   String video = "<iframe src='https://view.officeapps.live.com/op/embed.aspx?src=" + data.getDocumentFile() + "' width='100%' height='100%' frameborder='0'></iframe>";
                                                                   openFile(data.getDocumentFile(), data.getDucumentTitle(), video, false);
                                                               } else if (data.getDocumentFile().contains(".txt")) {
                                                                   // Plain text files are loaded directly as a web
                                                                   // page, with the same URL used for both viewing and
                                                                   // download.
                                                                   openFile(data.getDocumentFile(), data.getDucumentTitle(), data.getDocumentFile(), true);
                                                               } else {
                                                                   // For every other file type, including PDF, the file
                                                                   // is handed to an external app through ACTION_VIEW.
                                                                   try {
                                                                       Intent intent = new Intent(Intent.ACTION_VIEW);
                                                                       Uri uri = Uri.parse(data.getDocumentFile());
                                                                       // The PDF MIME type is set only when the lowercased
                                                                       // URL contains ".pdf". Otherwise the intent has no
                                                                       // data at all, so startActivity throws and control
                                                                       // drops into the fallback below.
                                                                       if (data.getDocumentFile().toLowerCase().contains(".pdf")) {
                                                                           intent.setDataAndType(uri, "application/pdf");
                                                                       }
                                                                       intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                                       startActivity(intent);
                                                                   } catch (Exception e) {
                                                                       e.printStackTrace();
                                                                       // The fallback sets only the URI without a MIME
                                                                       // type, so the system picks a handler from the URI
                                                                       // itself, usually a browser for http links. If that
                                                                       // also fails, no app can open the file and a
                                                                       // localized "app not installed" toast is shown.
                                                                       try {
                                                                           Uri uri = Uri.parse(data.getDocumentFile());
                                                                           Intent intent = new Intent(Intent.ACTION_VIEW);
                                                                           intent.setData(uri);
                                                                           startActivity(intent);
                                                                       } catch (Exception e1) {
                                                                           e1.printStackTrace();
                                                                           Tools.toast(ViewDdmDocumentActivity.this, preferenceManager.getJSONKeyStringObject("app_not_installed"), 1);
                                                                       }
                                                                   }
                                                               }
                                                           } else {
                                                               // Non-file types store a link in documentFile, which
                                                               // is opened as a website in the in-app web view.
                                                               openFile(data.getDocumentFile(), data.getDucumentTitle(), data.getDocumentFile(), true);
                                                           }
                                                           // The loading indicator is stopped right after the
                                                           // viewer is launched, not when the document finishes
                                                           // loading.
                                                           tools.stopLoading();
                                                           Handler handler = new Handler(Looper.getMainLooper());
                                                           handler.postDelayed(new Runnable() {
                                                               @Override
                                                               public void run() {
                                                                   view.setEnabled(true);
                                                               }
                                                           }, 1500);
                                                       }

                                                       @Override
                                                       public void remove(DDMDocumentResponse.DDMList data) {
                                                           // A confirmation dialog guards deletion. It cannot
                                                           // be dismissed by tapping outside, so the user must
                                                           // choose cancel or delete.
                                                           FincasysDialog pDialog = new FincasysDialog(ViewDdmDocumentActivity.this, 4);
                                                           pDialog.setTitleText(preferenceManager.getJSONKeyStringObject("delete_document"));
                                                           pDialog.setCancelText(preferenceManager.getJSONKeyStringObject("cancel"));
                                                           pDialog.setConfirmText(preferenceManager.getJSONKeyStringObject("delete"));
                                                           pDialog.setCancelable(false);
                                                           pDialog.setCancelClickListener(sweetAlertDialog -> sweetAlertDialog.dismiss());
                                                           // On confirm, the dialog closes and deleteDoc is
                                                           // sent with the document's ddm id. Success reloads
                                                           // the whole list through initCode with the current
                                                           // filter, rather than removing the row locally.
                                                           pDialog.setConfirmClickListener(sweetAlertDialog -> {
                                                               sweetAlertDialog.dismiss();
                                                               tools.showLoading();
                                                               call.deletDoc("deleteDoc", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId()
                                                                               , data.getDdmId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io())
                                                                       .observeOn(Schedulers.newThread())
                                                                       .subscribe(new Subscriber<String>() {
                                                                           @Override
                                                                           public void onCompleted() {

                                                                           }

                                                                           @Override
                                                                           public void onError(Throwable e) {
                                                                               runOnUiThread(() -> {
                                                                                   tools.stopLoading();
                                                                                   Tools.toast(ViewDdmDocumentActivity.this, e.getMessage(), 1);
                                                                               });
                                                                           }

                                                                           @Override
                                                                           public void onNext(String deleteDoc) {
                                                                               runOnUiThread(() -> {
                                                                                   tools.stopLoading();
                                                                                   try {
                                                                                       JSONObject jsonObject = new JSONObject(deleteDoc);
                                                                                       String error = jsonObject.getString("error");
                                                                                       // As with the list call, only the string "false"
                                                                                       // means success. Otherwise the server's error_msg is
                                                                                       // shown and the list is left unchanged.
                                                                                       if (error.equals("false")) {
                                                                                           initCode();
                                                                                       } else {
                                                                                           String error_msg = jsonObject.getString("error_msg");
                                                                                           Tools.toast(ViewDdmDocumentActivity.this, error_msg, 1);
                                                                                       }
                                                                                   } catch (JSONException e) {
                                                                                       e.printStackTrace();
                                                                                       Tools.toast(ViewDdmDocumentActivity.this, e.getMessage(), 1);
                                                                                   }
                                                                               });
                                                                           }
                                                                       });
                                                           });
                                                           pDialog.show();
                                                       }
                                                   });
                                                   // The adapter is attached only in the non-empty
                                                   // branch. An empty response leaves the previous
                                                   // adapter, if any, attached but hidden.
                                                   recy_doc.setAdapter(documentAdapter);
                                               }
                                           }
                                       }
                                       catch (JSONException e) {
                                           e.printStackTrace();
                                           Tools.toast(ViewDdmDocumentActivity.this, e.getMessage(), 0);
                                       }
                                   });
                               }
                           }
                );
        // The clear icon only empties the search text. The text watcher then passes the empty
        // query to the adapter's search, which restores the full list.
        imgClose.setOnClickListener(view -> {
            etSearch.setText("");
        });
    }
    /**
     * Reloads the list whenever an activity started through this launcher returns, whatever its
     * result code.
     */
    public ActivityResultLauncher<Intent> waitResult;
    /**
     * The order here matters. Views must be bound before they are configured. preferenceManager
     * must exist before the REST service is built from its base URL, key and credentials.
     * RecentDay, which sends the first request, runs last, after call, tools and all listeners are
     * ready.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_ddm_document);
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        preferenceManager = new PreferenceManager(this);
        // The REST service is created once per activity with the stored base URL, API key and user
        // id, plus a value that Tools.getCurrentPassword derives from the society id, user id and
        // saved mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(),
                preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        recy_doc.setVisibility(View.GONE);
        // The search bar stays hidden for the lifetime of this screen; nothing in the file makes
        // it visible again.
        relativeSearchCart.setVisibility(View.GONE);

        // Only the current month is read here, to label the this-month and last-month capsules.
        // Calendar.MONTH is zero-based.
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH);
        String months[] = Tools.getStringArray(preferenceManager.getJSONKeyArrayObject("month_arry"));

        txt_custom.setText(preferenceManager.getJSONKeyStringObject("custom"));
        // The lookup adds one, so the month name array holds January at index 1 and needs at least
        // 13 entries. For example, in March Calendar.MONTH is 2, so this month reads months[3] and
        // last month reads months[2].
        txt_this_month.setText("" + months[month + 1]);
        txt_recent_days.setText(preferenceManager.getJSONKeyStringObject("recent_fifteen"));
        // In January the month is 0, and months[0] is not a month in this indexing, so last month
        // wraps to months[12], December.
        if(month==0){
            txt_last_month.setText("" + months[12]);
        }else {
            txt_last_month.setText("" + months[month]);
        }
        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_document"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_documents_found"));
        from_date.setHint(preferenceManager.getJSONKeyStringObject("from"));
        to_date.setHint(preferenceManager.getJSONKeyStringObject("to"));
        Tools.displayImage(ViewDdmDocumentActivity.this, imgIcon, preferenceManager.getNoDataIcon());

        // Without extras, ddm_id stays "0" and the toolbar keeps its default title.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            ddm_id = bundle.getString("ddm_id");
            document_type_name = bundle.getString("document_type_name");
            Objects.requireNonNull(getSupportActionBar()).setTitle(document_type_name);
        }

        // The refresh spinner is cleared on a fixed 2500 ms timer instead of when the response
        // arrives, so it can stop before or after the list actually updates.
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                swipe.setRefreshing(false);
            }, 2500);
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Search runs only after a successful load has created an adapter. The adapter
                // receives the empty-state panel and the list so it can toggle them for zero
                // matches.
                if (documentAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    documentAdapter.search(charSequence, linLayNoData, recy_doc);
                }
                // The last argument is the number of characters just inserted. A pure deletion
                // reports 0 and hides the clear icon, even if some text remains.
                if (i2 < 1) {
                    imgClose.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Any scroll state change, including the start of a drag, hides the soft keyboard so it
        // does not cover the list.
        recy_doc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                Tools.hideSoftKeyboard(ViewDdmDocumentActivity.this, rel_root);
            }
        });

        // Activity result launchers must be registered while the activity is being created, before
        // it starts, which is why this is done in onCreate rather than on demand.
        waitResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> initCode());

        // Choosing a start date only stores and shows it; no request is sent until an end date is
        // chosen.
        from_date.setOnClickListener(new OnSingleClickListener() {
                                         @Override
                                         public void onSingleClick(View view) {
                                             DateSelectDialogFragment dialogFragment = new DateSelectDialogFragment("", false, false, true, selectedDate -> {
                                                 fromDate = Tools.getFormattedDate(selectedDate);
                                                 from_date.setText(fromDate);
                                             });
                                             dialogFragment.show(getSupportFragmentManager(), "Select Date");

                                         }
                                     }
        );

        to_date.setOnClickListener(new OnSingleClickListener() {
                                       @Override
                                       public void onSingleClick(View view) {
                                           // The end date picker is given the chosen start date,
                                           // converted by Tools.getFormattedDateYMD, as its first
                                           // argument. The start picker passes an empty string
                                           // there instead.
                                           DateSelectDialogFragment dialogFragment = new DateSelectDialogFragment(Tools.getFormattedDateYMD(from_date.getText().toString()), false, false, true, selectedDate -> {
                                               toDate = Tools.getFormattedDate(selectedDate);
                                               to_date.setText(toDate);
                                               // Choosing the end date is the step that sends the
                                               // custom-range request, using whatever fromDate
                                               // currently holds.
                                               initCode();
                                           });
                                           dialogFragment.show(getSupportFragmentManager(), "Select Date");

                                       }
                                   }
        );
        RecentDay();
    }

    /**
     * The toolbar's up arrow simply closes this screen; other menu items go to the default
     * handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens WebViewActivity with the content to show in "WEBURL", a flag saying whether it is a
     * URL to load or markup to render, the title, and the raw file URL under "DOWNLOADURL".
     */
    public void openFile(String downloadurl, String title, String url, Boolean isWebSite) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("WEBURL", url);
        intent.putExtra("ISWEBSITE", isWebSite);
        intent.putExtra("DOCNAME", title);
        intent.putExtra("DOWNLOADURL", downloadurl);
        startActivity(intent);
    }
}
