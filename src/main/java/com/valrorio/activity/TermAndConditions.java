/*
 * Shows a web page in a WebView under a toolbar titled from the intent. onViewReady reads load_url
 * and page_title from the extras, falling back to VariableBag.TERMS_CON_URL and a fixed title when
 * there are none. It then sets up the action bar and back handling and calls Load. Load installs a
 * client that hides the spinner when a page finishes and hands web, mail and phone links to other
 * apps.
 */
package com.valrorio.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.valrorio.R;
import com.valrorio.baseclass.BaseActivityClass;
import com.valrorio.utils.Tools;
import com.valrorio.utils.VariableBag;

import java.util.Objects;

public class TermAndConditions extends BaseActivityClass {


    @BindView(R.id.noticeWeb)
    public WebView NoticeWeb;
    /**
     * Set in onViewReady before Load reads load_url; when extras exist but lack a key, that value
     * is null.
     */
    public String load_url, page_title;
    @BindView(R.id.Ps_bar)
    public ProgressBar progressBar;
    public Bundle bundle;
    @BindView(R.id.toolBar)
    public Toolbar toolBar;

    @Override
    public int getContentView() {
        return R.layout.activity_term_and_conditions;
    }


    @SuppressLint("SetJavaScriptEnabled")
    public void Load() {
        NoticeWeb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                // Runs for each finished page, so the spinner stays hidden after the first load.
                progressBar.setVisibility(View.GONE);
                NoticeWeb.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Toast.makeText(TermAndConditions.this, "" + url, Toast.LENGTH_SHORT).show();
                // Links with these four schemes leave the WebView through ACTION_VIEW and return
                // true, so the WebView does not load them; any other URL returns false and loads
                // in place.
                if (url != null && (url.startsWith("http://") || url.startsWith("https://") || url.startsWith("mailto:") || url.startsWith("tel:"))) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                }
                return false;
            }
        });

        // JavaScript is turned on before loadUrl, so the first page can run its scripts.
        NoticeWeb.getSettings().setJavaScriptEnabled(true);
        NoticeWeb.loadUrl(load_url);
    }

    public void onBackPress() {
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The toolbar's up arrow hides the keyboard and finishes; the item still goes to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            Tools.hideSoftKeyboard(this);
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        super.onViewReady(savedInstanceState, intent);

        setSupportActionBar(toolBar);
        bundle = new Bundle();
        bundle = getIntent().getExtras();
        if (bundle != null) {
            load_url = bundle.getString("load_url");
            page_title = bundle.getString("page_title");
        } else {
            load_url = VariableBag.TERMS_CON_URL;
            page_title = "T&C And Privacy Policy";
        }

        // Back presses go to onBackPress, so back closes the screen even after links were followed
        // inside the page.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                onBackPress();
            }
        });

        // setSupportActionBar above gives a non-null action bar here; requireNonNull would throw
        // otherwise.
        Objects.requireNonNull(getSupportActionBar()).setTitle(page_title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        Load();


    }



}
