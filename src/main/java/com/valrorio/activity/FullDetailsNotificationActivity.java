/*
 * Shows one notice board entry, fetched by id, and lets the user open its attachment. onCreate
 * binds the views and builds the REST service from stored preferences. It calls GetDetails only
 * when the intent carries a "NoticeBoardId" extra. GetDetails runs the request on an IO thread,
 * decrypts and parses the reply on the main thread, then fills the card or redirects to the
 * dashboard's announcement list when the notice is hidden or missing. openFile hands the
 * attachment URL to an outside viewer. The up button and the back dispatcher share the same exit
 * rule: start a fresh dashboard if Delegate.dashBoardActivity is null, then finish.
 */
package com.valrorio.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrorio.R;
import com.valrorio.network.RestCall;
import com.valrorio.network.RestClient;
import com.valrorio.networkResponce.NoticeBoardResponse;
import com.valrorio.utils.Delegate;
import com.valrorio.utils.GzipUtils;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@SuppressLint({"NewApi", "StaticFieldLeak"})
public class FullDetailsNotificationActivity extends AppCompatActivity {
    // Each @BindView field stays null until ButterKnife.bind in onCreate fills it through the
    // generated binding class. That class requires every id to exist in the inflated layout.
    @BindView(R.id.web_notice)
    public WebView web_notice;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.llAttachment)
    public LinearLayout llAttachment;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.viewAttachment)
    public TextView viewAttachment;
    @BindView(R.id.imgAttachment)
    public ImageView imgAttachment;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;
    @BindView(R.id.card)
    public CardView card;

    public PreferenceManager preferenceManager;
    // Built once in onCreate and used by GetDetails, so GetDetails must not run before onCreate
    // has assigned it.
    public RestCall call;
    // Set only from the intent extra and sent as the last request argument; it is never changed
    // after the request starts.
    public String NoticeBoardId;
    public Tools tools;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding looks the views up
        // in the window's decor view.
        setContentView(R.layout.activity_full_details_notification);
        ButterKnife.bind(this);
        preferenceManager = new PreferenceManager(this);
        tools = new Tools(this);
        // setSupportActionBar has to come first; without it getSupportActionBar returns null and
        // requireNonNull throws.
        setSupportActionBar(toolBar);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("notice_board"));
        // The service carries the base URL, API key and user id. It also carries a password
        // derived by Tools from the society id, user id and stored mobile number, all read from
        // PreferenceManager.
        call = RestClient.createService(RestCall.class, preferenceManager.getBaseUrl(), preferenceManager.getApiKey(),
                preferenceManager.getRegisteredUserId(), Tools.getCurrentPassword(preferenceManager.getSocietyId(), preferenceManager.getRegisteredUserId(), preferenceManager.getKeyValueString(VariableBag.USER_Mobile)));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Without this extra no request is made, the loader never shows and no view is filled
            // in.
            if (bundle.getString("NoticeBoardId") != null) {
                NoticeBoardId = bundle.getString("NoticeBoardId");
                GetDetails();
            }

        }

        // The callback is created enabled, so it takes every back press while this activity is
        // alive and routes it to onBackPress instead of the default finish.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });
    }

    // Every request field except the notice id comes from PreferenceManager. The loader shown here
    // is stopped in onError, after parsing in onNext, or in the catch block.
    public void GetDetails() {
        tools.showLoading();

        call.getNoticeSingle("getNoticeSingle", preferenceManager.getUnitId(), preferenceManager.getRegisteredUserId(), preferenceManager.getFloorId(),
                        preferenceManager.getBlockId(), preferenceManager.getSocietyId(), preferenceManager.getLanguageId(),
                        NoticeBoardId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Callbacks already arrive on the main thread through observeOn, so
                        // runOnUiThread runs this block at once. A failed request only stops the
                        // loader and shows no message.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                tools.stopLoading();
                            }
                        });
                    }

                    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
                    @Override
                    public void onNext(Object responseBody) {
                        // The raw body is an encrypted string that GzipUtils.decrypt turns into
                        // JSON for Gson inside the try below.
                        String encData = (String) responseBody;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Any parse or decrypt failure lands in the outer catch, which
                                    // stops the loader and shows a message.
                                    NoticeBoardResponse noticeBoardResponse = new Gson().fromJson(GzipUtils.decrypt(encData), NoticeBoardResponse.class);

                                    // The loader stops before the status check, so a non-success
                                    // status ends here with no message and no redirect.
                                    tools.stopLoading();
                                    // The status is compared with VariableBag.SUCCESS_CODE
                                    // ignoring case; for example, "success" and "SUCCESS" both
                                    // pass.
                                    if (noticeBoardResponse.getStatus().equalsIgnoreCase(VariableBag.SUCCESS_CODE)) {
                                        // Only the first notice is read; an empty list falls back
                                        // like a hidden notice.
                                        if (!noticeBoardResponse.getNotice().isEmpty() && noticeBoardResponse.getNotice().get(0).isShow_this_notice()) {
                                            // The card is made visible only in this branch, for a
                                            // notice that is allowed to be shown.
                                            card.setVisibility(View.VISIBLE);

                                            ArrayList<NoticeBoardResponse> noticeBoardResponseArrayList = new ArrayList<>();
                                            try {

                                                // A caller that started this screen for a result
                                                // receives RESULT_OK and the server message under
                                                // "message".
                                                Intent intent = new Intent();
                                                intent.putExtra("message", noticeBoardResponse.getMessage());
                                                setResult(RESULT_OK, intent);
                                            } catch (Exception e) {

                                            }

                                            List<NoticeBoardResponse.Notice> noticeList = noticeBoardResponse.getNotice();

                                            // JavaScript is enabled, so any script inside the
                                            // notice description runs in the WebView.
                                            web_notice.getSettings().setJavaScriptEnabled(true);
                                            // Both branches load the WebView the same way. They
                                            // differ only in Html.fromHtml, whose flag overload
                                            // exists from API 24 and is used here with
                                            // FROM_HTML_MODE_COMPACT.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                                try {
                                                    // loadData expects percent-encoded data. URLEncoder
                                                    // uses form encoding and turns spaces into '+', so
                                                    // each '+' is turned back into a space: "a b"
                                                    // becomes "a+b" and then "a b". A literal '+' in the
                                                    // text was already encoded as %2B, so it is not
                                                    // altered by the replacement.
                                                    web_notice.loadData(URLEncoder.encode(noticeList.get(0).getNoticeDescription(), "utf-8").replaceAll("\\+", " "), "text/html; charset=UTF-8", "UTF-8");
                                                } catch (UnsupportedEncodingException e) {
                                                    e.printStackTrace();
                                                }
                                                // Time and title may contain HTML markup, which
                                                // fromHtml renders as styled text in the TextViews.
                                                tv_time.setText(Html.fromHtml(noticeList.get(0).getNoticeTime(), Html.FROM_HTML_MODE_COMPACT));
                                                tv_title.setText(Html.fromHtml(noticeList.get(0).getNoticeTitle(), Html.FROM_HTML_MODE_COMPACT));
                                            } else {
                                                try {
                                                    web_notice.loadData(URLEncoder.encode(noticeList.get(0).getNoticeDescription(), "utf-8").replaceAll("\\+", " "), "text/html; charset=UTF-8", "UTF-8");
                                                } catch (UnsupportedEncodingException e) {
                                                    e.printStackTrace();
                                                }
                                                tv_time.setText(Html.fromHtml(noticeList.get(0).getNoticeTime()));
                                                tv_title.setText(Html.fromHtml(noticeList.get(0).getNoticeTitle()));
                                            }
                                            // The row is shown only for a non-null value longer
                                            // than two characters after trimming. So "", "  " or
                                            // "ab" hide it, while "a.pdf" shows it.
                                            if (noticeList.get(0).getNoticeAttachment() != null && noticeList.get(0).getNoticeAttachment().trim().length() > 2) {
                                                llAttachment.setVisibility(View.VISIBLE);
                                            } else {
                                                llAttachment.setVisibility(View.GONE);

                                            }

                                            // This runs even when the row is hidden; a null
                                            // attachment gets the generic icon.
                                            if (noticeList.get(0).getNoticeAttachment() == null) {
                                                imgAttachment.setImageDrawable(ContextCompat.getDrawable(FullDetailsNotificationActivity.this, R.drawable.document_new));
                                            } else if (noticeList.get(0).getNoticeAttachment().toLowerCase().contains(".pdf")) {
                                                // The checks run in order on the lowercased value
                                                // and the first match wins. "notes.pdf.zip"
                                                // therefore gets the PDF icon, and ".doc" already
                                                // matches "x.docx".
                                                imgAttachment.setImageDrawable(ContextCompat.getDrawable(FullDetailsNotificationActivity.this, R.drawable.pdf));
                                            } else if (noticeList.get(0).getNoticeAttachment().toLowerCase().contains(".doc") || noticeList.get(0).getNoticeAttachment().toLowerCase().contains(".docx")) {
                                                imgAttachment.setImageDrawable(ContextCompat.getDrawable(FullDetailsNotificationActivity.this, R.drawable.doc));

                                            } else if (noticeList.get(0).getNoticeAttachment().toLowerCase().contains(".ppt") || noticeList.get(0).getNoticeAttachment().toLowerCase().contains(".pptx")) {
                                                imgAttachment.setImageDrawable(ContextCompat.getDrawable(FullDetailsNotificationActivity.this, R.drawable.ppt));

                                            } else if (noticeList.get(0).getNoticeAttachment().toLowerCase().contains(".xls") || noticeList.get(0).getNoticeAttachment().toLowerCase().contains(".xlsx") || noticeList.get(0).getNoticeAttachment().toLowerCase().contains(".csv")) {
                                                imgAttachment.setImageDrawable(ContextCompat.getDrawable(FullDetailsNotificationActivity.this, R.drawable.xls));

                                            } else if (noticeList.get(0).getNoticeAttachment().toLowerCase().contains(".jpg") || noticeList.get(0).getNoticeAttachment().toLowerCase().contains(".jpeg")) {
                                                imgAttachment.setImageDrawable(ContextCompat.getDrawable(FullDetailsNotificationActivity.this, R.drawable.jpg));

                                            } else if (noticeList.get(0).getNoticeAttachment().toLowerCase().contains(".png")) {
                                                imgAttachment.setImageDrawable(ContextCompat.getDrawable(FullDetailsNotificationActivity.this, R.drawable.png));

                                            } else if (noticeList.get(0).getNoticeAttachment().toLowerCase().contains(".zip")) {
                                                imgAttachment.setImageDrawable(ContextCompat.getDrawable(FullDetailsNotificationActivity.this, R.drawable.zip));

                                            } else {
                                                imgAttachment.setImageDrawable(ContextCompat.getDrawable(FullDetailsNotificationActivity.this, R.drawable.document_new));

                                            }
                                            // The URL of this response is copied into a local so
                                            // the click listener keeps the value it was given.
                                            String attachment = noticeList.get(0).getNoticeAttachment();
                                            viewAttachment.setOnClickListener(v -> {
                                                openFile(attachment);
                                            });

                                        } else {
                                            // Hidden notice: fall back to the announcement list
                                            Intent intent = new Intent(FullDetailsNotificationActivity.this, DashBoardActivity.class);
                                            // The extra tells DashBoardActivity which screen to
                                            // open. finish removes this screen so back does not
                                            // return to it.
                                            intent.putExtra("AnnouncementFragment", "AnnouncementFragment");
                                            startActivity(intent);
                                            finish();
                                        }


                                    }
                                } catch (Exception e) {
                                    // A parse or decrypt failure ends with the loader stopped and
                                    // a long toast, and the card stays as the layout left it.
                                    e.printStackTrace();
                                    tools.stopLoading();
                                    Tools.toast(FullDetailsNotificationActivity.this, "Something went wrong", Toast.LENGTH_LONG);
                                }
                            }
                        });
                    }
                });
    }

    public void openFile(String url2) {

        try {
            Uri path = Uri.parse(url2);
            Intent intent = new Intent(Intent.ACTION_VIEW);

            if (url2.contains(".doc") || url2.contains(".docx")) {
                intent.setDataAndType(path, "application/msword");
            } else if (url2.contains(".pdf")) {
                intent.setDataAndType(path, "application/pdf");

            } else if (url2.contains(".ppt") || url2.contains(".pptx")) {
                intent.setDataAndType(path, "application/vnd.ms-powerpoint");

            } else if (url2.contains(".xls") || url2.contains(".xlsx") || url2.contains(".csv")) {
                intent.setDataAndType(path, "application/vnd.ms-excel");

            } else if (url2.contains(".zip") || url2.contains(".rar")) {
                intent.setDataAndType(path, "application/x-wav");

            } else if (url2.contains(".rtf")) {
                intent.setDataAndType(path, "application/rtf");

            } else if (url2.contains(".wav") || url2.contains(".mp3")) {
                intent.setDataAndType(path, "audio/x-wav");

            } else if (url2.contains(".gif")) {
                intent.setDataAndType(path, "image/gif");

            } else if (url2.contains(".jpg") || url2.contains(".jpeg") || url2.contains(".png")) {
                intent.setDataAndType(path, "image/jpeg");

            } else if (url2.contains(".txt")) {
                intent.setDataAndType(path, "text/plain");

            } else if (url2.contains(".3gp") || url2.contains(".mpg") || url2.contains(".mpeg") || url2.contains(".mpe") || url2.contains(".mp4") || url2.contains(".avi")) {
                intent.setDataAndType(path, "video/*");

            } else {
                intent.setDataAndType(path, "*/*");

            }

            // NEW_TASK lets the viewer open in its own task rather than on top of this one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // If the typed intent fails, for instance when no app handles that MIME type, the URL
            // is retried with no type so the system can resolve one from the URI itself.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url2));
                startActivity(intent);
            } catch (Exception e2) {
                e2.printStackTrace();
                // Shown only when the untyped retry also fails.
                Tools.toast(this, "No any document viewer found", Toast.LENGTH_LONG);
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow. When no dashboard is held in Delegate, a new one is started with
        // "callVid" set to "10" before this screen closes, so the user does not leave the app.
        if (item.getItemId() == android.R.id.home) {
            if (Delegate.dashBoardActivity == null) {
                Intent i = new Intent(FullDetailsNotificationActivity.this, DashBoardActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.putExtra("callVid", "10");
                startActivity(i);
            }
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    // Repeats the up-button rule for back presses; change both together so the two exits stay
    // alike.
    public void onBackPress() {
        if (Delegate.dashBoardActivity == null) {
            Intent i = new Intent(FullDetailsNotificationActivity.this, DashBoardActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            i.putExtra("callVid", "10");
            startActivity(i);
        }
        finish();
    }
}
