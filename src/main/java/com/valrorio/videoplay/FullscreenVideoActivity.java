/*
 * Plays the video at the "url" extra full screen on a black background, with a MediaController for
 * the controls. The activity closes at once when the extra is missing or empty. Playback starts
 * once the video is prepared and pauses when the activity pauses.
 */
package com.valrorio.videoplay;

import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

/** Plays the video at the "url" extra full screen, with the system's playback controls. */
public class FullscreenVideoActivity extends AppCompatActivity {

    private VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(0xFF000000);
        videoView = new VideoView(this);
        // Full width and wrapped height, centred, so the video sits in the middle with black above
        // and below.
        root.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        String url = getIntent().getStringExtra("url");
        if (url == null || url.isEmpty()) {
            // finish doesn't end onCreate, so the return keeps the player from being set up.
            finish();
            return;
        }
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoURI(Uri.parse(url));
        // Starting in the prepared listener waits until the video can play.
        videoView.setOnPreparedListener(mp -> videoView.start());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Guarded because onPause can run after an early finish.
        if (videoView != null) {
            videoView.pause();
        }
    }
}
