/*
 * Screen that lists documents of one type, with search, pull-to-refresh and an add button.
 * onCreate builds the REST client from stored preferences, reads the type and add permission from
 * intent extras, wires the listeners, then calls initCode. initCode fetches the list and hands the
 * result to a DocumentSubscriber, which builds the adapter. The row callbacks in DocumentOpener
 * call back into openFile, callDocViewApi and initCode here, and read the public view fields
 * directly. Returning from AddDocumentActivity triggers another initCode.
 */
package com.valrorio.document;

import android.Manifest;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.askPermission.PermissionHandler;
import com.valrorio.askPermission.Permissions;
import com.valrorio.dailyNews.WebViewActivity;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.CommonResponse;
import com.valrorio.networkResponce.DocumentResponse;
import com.valrorio.utils.AsyncTaskCoroutine;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import rx.Subscriber;
import rx.schedulers.Schedulers;

public class ViewDocumentsActivity extends AppCompatActivity {

    @BindView(R.id.tv_no_data)
    public TextView tv_no_data;
    @BindView(R.id.linLayNoData)
    public LinearLayout linLayNoData;
    @BindView(R.id.lin_ps_load)
    public LinearLayout lin_ps_load;
    /**
     * Built in onCreate before the first initCode. initCode, callDocViewApi and
     * DocumentOpener.remove all send their requests through it.
     */
    RestCall call;
    Tools tools;
    @BindView(R.id.swipe)
    public SwipeRefreshLayout swipe;

    @BindView(R.id.recy_doc)
    public RecyclerView recy_doc;

    @BindView(R.id.relativeSearchCart)
    public RelativeLayout relativeSearchCart;
    @BindView(R.id.etSearch)
    public EditText etSearch;
    @BindView(R.id.imgClose)
    public ImageView imgClose;

    @BindView(R.id.imgIcon)
    public ImageView imgIcon;

    @BindView(R.id.rel_root)
    public RelativeLayout rel_root;

    @BindView(R.id.fab_doc)
    public FloatingActionButton fab_doc;

    /**
     * Assigned by DocumentSubscriber after a fetch that returns documents. It stays null until
     * then, which the search watcher checks.
     */
    public DocumentAdapter documentAdapter;
    PreferenceManager preferenceManager;
    /**
     * Defaults used when the activity starts without extras: type "0", an empty title and adding
     * disabled.
     */
    public String document_type_id = "0", document_type_name = "", is_add_doc = "false";

    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    /**
     * Registered in onCreate. Its callback refetches the list whatever the result code is.
     */
    public ActivityResultLauncher<Intent> waitResult;


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_documents);
        ButterKnife.bind(this);
        setSupportActionBar(toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        preferenceManager = new PreferenceManager(this);

        // The client is configured with the stored base URL, API key and user id, plus a value
        // from Tools.getCurrentPassword over the society id, user id and mobile number.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(), preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));
        tools = new Tools(this);

        // Start state: only the loader is visible until the first response switches the panels.
        lin_ps_load.setVisibility(View.VISIBLE);
        linLayNoData.setVisibility(View.GONE);
        recy_doc.setVisibility(View.GONE);
        relativeSearchCart.setVisibility(View.GONE);

        etSearch.setHint(preferenceManager.getJSONKeyStringObject("search_document"));
        tv_no_data.setText(preferenceManager.getJSONKeyStringObject("no_documents_found"));
        Tools.displayImage(this, imgIcon, preferenceManager.getNoDataIcon());

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            document_type_id = extras.getString("document_type_id");
            document_type_name = extras.getString("document_type_name");
            is_add_doc = extras.getString("is_add_doc");
            getSupportActionBar().setTitle(document_type_name);

            // Adding is only offered on the general list and when the caller allows it
            if (document_type_id.equalsIgnoreCase("0") && is_add_doc.equalsIgnoreCase("true")) {
                fab_doc.setVisibility(View.VISIBLE);
            } else {
                fab_doc.setVisibility(View.GONE);
            }

        }
        // The refresh spinner is cleared by a fixed 2.5 s timer, not when the response arrives.
        swipe.setOnRefreshListener(() -> {
            swipe.setRefreshing(true);
            initCode();
            new Handler(Looper.getMainLooper()).postDelayed(this::stopRefreshing, 2500);
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Before the first list arrives the adapter is null, so typing filters nothing.
                // The close icon is shown on every change, then hidden again when count < 1. That
                // happens when the change inserted no characters, for example a single deletion,
                // even if text remains.
                if (documentAdapter != null) {
                    imgClose.setVisibility(View.VISIBLE);
                    documentAdapter.search(s, linLayNoData, recy_doc);
                }

                if (count < 1) {
                    imgClose.setVisibility(View.GONE);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        recy_doc.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any change in scroll state hides the soft keyboard.
                Tools.hideSoftKeyboard(ViewDocumentsActivity.this, rel_root);
            }
        });

        initCode();

        // Registration has to happen before the activity is started, and that holds here because
        // it runs inside onCreate.
        waitResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {

                    initCode();

                });
    }

    @OnClick(R.id.fab_doc)
    public void fab_doc() {

        // Storage permissions are requested first. The add screen opens only from onGranted, and
        // it goes through waitResult so the list reloads when that screen returns.
        Permissions.check(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, null, null, new PermissionHandler() {
            @Override
            public void onGranted() {
                waitResult.launch(new Intent(ViewDocumentsActivity.this, AddDocumentActivity.class));

            }
        });

    }


    private void stopRefreshing() {
        swipe.setRefreshing(false);
    }

    /**
     * Fetches documents for document_type_id with the current user, user type, society and
     * language, and a new DocumentSubscriber applies the result. Each call sets the close icon's
     * listener again; clearing the search text through it fires the text watcher.
     */
    public void initCode() {

        call.getDocNew("getDocNew", document_type_id, preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString("userType"), preferenceManager.getSocietyId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread()).subscribe(new DocumentSubscriber(this));
        imgClose.setOnClickListener(view -> etSearch.setText(""));
    }

    /**
     * isWebsite tells WebViewActivity how to read url: DocumentOpener passes a page address with
     * true and iframe markup with false. documentFile is passed separately as the download link.
     */
    public void openFile(String documentFile, String docName, String url, Boolean isWebsite) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("WEBURL", url);
        intent.putExtra("ISWEBSITE", isWebsite);
        intent.putExtra("DOCNAME", docName);
        intent.putExtra("DOWNLOADURL", documentFile);
        startActivity(intent);
    }

    // Marks the document as read on the server; the result is not used
    final void callDocViewApi(DocumentResponse.List2 data) {
        new AsyncTaskCoroutine() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public Object doInBackground(Object[] params) {

                // doInBackground only subscribes, because the request itself runs on
                // Schedulers.io; the task therefore returns null straight away.
                call.readDoc("readDoc", preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getUnitId(), data.getDocumentId(), preferenceManager.getLanguageId()).subscribeOn(Schedulers.io()).observeOn(Schedulers.newThread())
                        .subscribe(new Subscriber() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onNext(Object apiResponse) {
                                String mainResponse = (String) apiResponse;
                                try {
                                    // A decode or parse failure is rethrown from onNext as a
                                    // RuntimeException.
                                    CommonResponse response = new Gson().fromJson(GzipUtils.decrypt(mainResponse), CommonResponse.class);
                                } catch (Exception e) {
                                    throw new RuntimeException(e);
                                }
                            }
                        });
                return null;
            }


            @Override
            public void onPostExecute(@Nullable Object result) {
            }
        }.execute(new Integer[0]);
    }
}
