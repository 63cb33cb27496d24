/*
 * Reduces the "youtube_id" extra to a bare video id with videoId, wraps it in an HTML page holding
 * an embed iframe, and loads that page into a WebView that fills the screen. A missing or empty id
 * finishes the activity before any WebView exists, which is why the lifecycle methods check
 * webView for null. The WebView is paused, resumed and destroyed together with the activity.
 */
package com.valrorio.youtubeiframe;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Plays a YouTube video in an embedded iframe player. The "youtube_id" extra is the video id or
 * a YouTube link to it (watch?v=, youtu.be/, embed/ or shorts/ forms).
 */
public class YoutubeIframeActivity extends AppCompatActivity {

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String videoId = videoId(getIntent().getStringExtra("youtube_id"));
        if (videoId == null || videoId.isEmpty()) {
            finish();
            return;
        }
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Lets the iframe's autoplay=1 start playback without a tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.setWebChromeClient(new WebChromeClient());
        setContentView(webView);
        String html = "<html><body style=\"margin:0;background:#000\">"
                + "<iframe width=\"100%\" height=\"100%\" frameborder=\"0\" allowfullscreen "
                + "allow=\"autoplay; encrypted-media\" src=\"https://www.youtube.com/embed/"
                + Uri.encode(videoId) + "?autoplay=1&playsinline=1\"></iframe></body></html>";
        webView.loadDataWithBaseURL("https://www.youtube.com", html, "text/html", "utf-8", null);
    }

    /**
     * Examples: "abc" has no slash and is returned as is. A watch link carrying ?v=abc gives its v
     * parameter, "abc". A youtu.be/abc or shorts/abc link has no v, so it gives its last path
     * segment, "abc". A link with no path segment gives null.
     */
    static String videoId(String value) {
        if (value == null) {
            return null;
        }
        value = value.trim();
        if (!value.contains("/")) {
            return value;
        }
        Uri uri = Uri.parse(value);
        String v = uri.getQueryParameter("v");
        if (v != null) {
            return v;
        }
        return uri.getLastPathSegment();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
