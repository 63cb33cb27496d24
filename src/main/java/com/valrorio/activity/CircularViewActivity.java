/*
 * Reads the notice extra in onCreate and closes at once when it is absent. Otherwise it fills the
 * HTML title, the time and a WebView with the description, then decides whether the attachment row
 * shows. openAttachment later reads the attachment of that same stored notice, so it depends on
 * onCreate having kept a notice whose attachment passed the length check. URLs containing jpg,
 * jpeg or png open in ImageViewFragment; every other URL goes to an ACTION_VIEW intent.
 */
package com.valrorio.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.valrorio.R;
import com.valrorio.fragment.ImageViewFragment;
import com.valrorio.networkResponce.SliderResponse;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.PreferenceManager;

import butterknife.ButterKnife;

/**
 * One circular of the dashboard (the "notice" extra that CircularsHomeAdapter passes): title,
 * time, its text and its attachment, an image in the viewer and any other file in the app that
 * opens it.
 */
public class CircularViewActivity extends AppCompatActivity {

    public FincasysTextView tv_title;
    public WebView web_notice;
    public LinearLayout llAttachment;
    public ImageView imgAttachment;
    public FincasysTextView viewAttachment;
    public FincasysTextView tv_time;
    public Toolbar toolBar;

    /**
     * Set once in onCreate from the intent; whenever the activity stays open past onCreate it is
     * non-null, which openAttachment relies on.
     */
    public SliderResponse.Notice notice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circular_view);
        // The view fields are read a few lines below, so binding has to come right after
        // setContentView and before any of them is touched.
        ButterKnife.bind(this);
        PreferenceManager preferenceManager = new PreferenceManager(this);
        setSupportActionBar(toolBar);
        if (getSupportActionBar() != null) {
            // The title comes from the language texts under the key "circulars", not from a string
            // resource.
            getSupportActionBar().setTitle(preferenceManager.getJSONKeyStringObject("circulars"));
        }
        toolBar.setNavigationOnClickListener(v -> finish());
        notice = (SliderResponse.Notice) getIntent().getSerializableExtra("notice");
        // Without a notice there is nothing to show; the return keeps the rest of onCreate from
        // dereferencing null after finish() is queued.
        if (notice == null) {
            finish();
            return;
        }
        // Html.fromHtml renders tags in the title; a null title becomes an empty string, so
        // nothing is parsed.
        tv_title.setText(Html.fromHtml(notice.getNoticeTitle() == null ? "" : notice.getNoticeTitle()));
        tv_time.setText(notice.getNoticeTime());
        // The description is loaded as an HTML page in UTF-8; a null description gives an empty
        // page.
        web_notice.loadData(notice.getNoticeDescription() == null ? "" : notice.getNoticeDescription(), "text/html; charset=UTF-8", "UTF-8");
        // An attachment of two or fewer characters counts as absent.
        if (notice.getNoticeAttachment() != null && notice.getNoticeAttachment().trim().length() > 2) {
            // The length is checked after trim, so "  a  " stays hidden while a name like "a.pdf"
            // (five characters) shows the row.
            llAttachment.setVisibility(View.VISIBLE);
            viewAttachment.setText(preferenceManager.getJSONKeyStringObject("view_attachment"));
            viewAttachment.setOnClickListener(new ClickDispatchListener(this, 3));
        } else {
            llAttachment.setVisibility(View.GONE);
        }
    }

    public void openAttachment(View view) {
        String url = notice.getNoticeAttachment();
        // The test is a substring test on the lowercased URL, not an extension test:
        // ".../photo.JPG" becomes ".../photo.jpg" and goes to the image viewer.
        String lower = url.toLowerCase();
        if (lower.contains("jpg") || lower.contains("jpeg") || lower.contains("png")) {
            new ImageViewFragment(url, false, true).show(getSupportFragmentManager(), "dialogPop");
        } else {
            // Any other file type goes to whichever installed app handles ACTION_VIEW for that
            // URI.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
