/*
 * Wraps a platform VideoView with an attached MediaController inside a FrameLayout. Playback
 * starts by itself once the media is prepared and is stopped when the view leaves the window.
 */
package com.valrorio.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * A video or audio player with playback controls: setSource plays a URL or file path as soon as
 * it is ready.
 */
public class ExoPlayerView extends FrameLayout {

    private final VideoView videoView;

    public ExoPlayerView(Context context) {
        this(context, null);
    }

    public ExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        MediaController controller = new MediaController(context);
        controller.setAnchorView(this);
        videoView.setMediaController(controller);
        // Starting from the prepared callback means setSource needs no separate play call.
        videoView.setOnPreparedListener(mp -> videoView.start());
    }

    public void setSource(String source) {
        // A null or empty source is ignored, leaving any current media in place.
        if (source == null || source.isEmpty()) {
            return;
        }
        videoView.setVideoURI(Uri.parse(source));
    }

    public void pause() {
        videoView.pause();
    }

    public void release() {
        videoView.stopPlayback();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops playback on detach so media does not keep running for a view that is no longer
        // shown.
        videoView.stopPlayback();
        super.onDetachedFromWindow();
    }
}
