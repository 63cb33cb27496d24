/*
 * Shows a single page or document inside an embedded WebView. The toolbar title comes from DOCNAME
 * and the page from WEBURL. A progress bar stays visible while the page loads. For documents, a
 * download icon hands DOWNLOADURL to the system DownloadManager. The back key first walks the
 * WebView's history, but the toolbar back icon always closes the screen.
 */
package com.valrorio.dailyNews;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;

/**
 * Shows one document or web page. Callers pass WEBURL (the address to show), ISWEBSITE (true for a
 * plain web address, false for a document, which is shown through WEBURL as well), DOCNAME (the
 * title) and DOWNLOADURL (the file itself, offered for download when it is a document).
 */
public class WebViewActivity extends BaseActivityClass {

    WebView webView;
    ProgressBar progressBar;
    TextView tvTitle;
    ImageView ivDownload;

    @Override
    public int getContentView() {
        return R.layout.activity_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);
        webView = findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);
        tvTitle = findViewById(R.id.tvTitle);
        ivDownload = findViewById(R.id.ivDownload);
        // The toolbar back icon finishes right away, skipping the web history that the system back
        // key walks through in onBackPressed.
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());

        String webUrl = intent.getStringExtra("WEBURL");
        boolean isWebsite = intent.getBooleanExtra("ISWEBSITE", false);
        String docName = intent.getStringExtra("DOCNAME");
        String downloadUrl = intent.getStringExtra("DOWNLOADURL");
        // A missing DOCNAME shows an empty title instead of failing.
        tvTitle.setText(docName == null ? "" : docName);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // For example, progress 40 keeps the bar visible and 100 hides it.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });

        // The download icon appears only for documents whose address starts with "http", a test
        // that https addresses also pass.
        if (!isWebsite && downloadUrl != null && downloadUrl.startsWith("http")) {
            ivDownload.setVisibility(View.VISIBLE);
            ivDownload.setOnClickListener(v -> download(downloadUrl, docName));
        } else {
            ivDownload.setVisibility(View.GONE);
        }
        // A null or empty WEBURL leaves the WebView blank.
        if (webUrl != null && webUrl.length() > 0) {
            webView.loadUrl(webUrl);
        }
    }

    private void download(String url, String name) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The file name is the text after the last slash, so ".../files/report.pdf" gives
        // "report.pdf"; with no slash, lastIndexOf returns -1 and the whole address is used.
        String fileName = url.substring(url.lastIndexOf('/') + 1);
        // The notification title falls back to the file name when no document name was given.
        request.setTitle(name == null || name.isEmpty() ? fileName : name);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        // If no DownloadManager service is returned, the download is skipped without any message.
        if (manager != null) {
            manager.enqueue(request);
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps through pages visited in the WebView and leaves the screen only when there is
        // no earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
