/*
 * Shows an invoice URL full-screen in a WebView and hands the rendered page to the system print
 * service as an A4 job. The URL comes from the constructor and is carried across recreation by
 * onSaveInstanceState and onCreate. onViewCreated keeps a spinner up until onPageFinished, which
 * reveals the page and the download button and immediately starts a print job. The button starts
 * another job. createWebPrintJob dismisses the dialog once PrintManager has the job, and onPause
 * and onResume forward to the WebView.
 */
package com.valrorio.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valrorio.R;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

import java.util.Objects;

@SuppressLint({})
public class InvoiceFragment extends DialogFragment {

    @BindView(R.id.InvoiceFragment_web_invoice)
    public WebView webView;
    @BindView(R.id.InvoiceFragment_ps_bar)
    public ProgressBar ps_bar;
    @BindView(R.id.InvoiceFragment_btn_download)
    public Button btn_download;
    public PreferenceManager preferenceManager;
    // Set by the one-argument constructor or restored in onCreate. Read by onViewCreated and
    // createWebPrintJob.
    private String url;

    // The URL is kept in the saved state; a system-recreated instance uses the empty constructor
    // and restores it in onCreate.
    @SuppressLint({})
    public InvoiceFragment(String url) {
        this.url = url;
        Tools.log("@@", "url bill: " + url);

    }

    public InvoiceFragment() {
    }

    @OnClick(R.id.InvoiceFragment_btn_download)
    public void btn_download() {
        // webView is null once the bindings are cleared, so a late click does nothing.
        if (webView != null) {
            try {
                createWebPrintJob(webView);
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the URL only when no constructor supplied it, as happens when the system
        // recreates the dialog.
        if (url == null && savedInstanceState != null) {
            url = savedInstanceState.getString("url");
        }
        // A frameless dialog with the Holo Light theme, so the WebView fills the window.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style
                .Theme_Holo_Light);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that the null check in onCreate can restore it after recreation.
        outState.putString("url", url);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invoice, container, false);
        ButterKnife.bind(this, view);
        preferenceManager = new PreferenceManager(requireActivity());
        return view;
    }

    @Override
    public void onPause() {
        // Pauses the WebView before the fragment, and resumes it after the fragment in onResume.
        webView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
    }

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface", "UseCompatLoadingForDrawables"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getDialog is non-null here because the fragment is shown as a dialog. The window takes
        // the DialogAnimation style.
        Objects.requireNonNull(getDialog()).getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        ps_bar.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
        btn_download.setVisibility(View.GONE);
        // The label comes from the stored JSON strings under "download". Appending "" turns a null
        // value into the text "null".
        btn_download.setText(preferenceManager.getJSONKeyStringObject("download") + "");

        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                ps_bar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                btn_download.setVisibility(View.VISIBLE);
                if (webView != null) {
                    try {
                        // Printing starts as soon as the page has loaded, without waiting for the
                        // button.
                        createWebPrintJob(webView);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Lets the WebView raster its content while offscreen, on API 26 and up only.
            webView.getSettings().setOffscreenPreRaster(true);
        }
        webView.loadUrl(url);
    }

    // The job's document name is "printFile" plus the URL from its last '/' up to, but not
    // including, its final character. For example, a URL ending in /bill/A17 gives "printFile/A1".
    // Any exception, including a URL with no '/', is logged and the dialog stays open.
    private void createWebPrintJob(WebView webView) {
        try {
            PrintManager printManager = (PrintManager) requireActivity().getSystemService(Context.PRINT_SERVICE);
            PrintDocumentAdapter printAdapter =
                    webView.createPrintDocumentAdapter("printFile" + url.substring(url.lastIndexOf('/'), url.length() - 1));
            String jobName = getString(R.string.app_name);
            printManager.print(jobName, printAdapter, new PrintAttributes.Builder().
                    setMediaSize(PrintAttributes.MediaSize.ISO_A4).build());
            // Closes the dialog after the job is handed to the print service.
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
