/*
 * Builds its children in code: a VideoView filling the frame, a top bar holding the back button, a
 * centred play/pause button, and a bottom-end fullscreen button with no listener of its own. setUp
 * records the url, screen and extras without loading anything; startVideo sets the video URI when
 * the player becomes the static currentPlayer, first releasing the player that held that slot.
 * release, releaseAllVideos, detaching from the window and the back button all end playback.
 * onStatePlaying and onStateIdle are the hooks subclasses extend to change their own parts.
 */
package com.valrorio.feedvideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.VideoView;

/**
 * A video player for feed rows: the video, a play button over it, and a top bar (back button)
 * and a fullscreen button that rows may hide. Only one player plays at a time;
 * releaseAllVideos() stops it (when the feed scrolls away or the screen closes).
 */
public class JCVideoPlayer extends FrameLayout {

    /**
     * Static, so shared by every instance. It holds a reference to one view until release clears
     * it.
     */
    private static JCVideoPlayer currentPlayer;

    public String url;
    public int currentScreen;
    public Object[] objects;

    public final VideoView videoView;
    public final ImageView startButton;
    public final LinearLayout topContainer;
    public final ImageView backButton;
    public final ImageView fullscreenButton;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        topContainer = new LinearLayout(context);
        topContainer.setOrientation(LinearLayout.HORIZONTAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        // Stops whichever player is current, which need not be this one.
        backButton.setOnClickListener(v -> releaseAllVideos());
        topContainer.addView(backButton);
        addView(topContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> {
            if (videoView.isPlaying()) {
                pauseVideo();
            } else {
                startVideo();
            }
        });
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        // On completion, only the controls go back to idle. currentPlayer stays this player, so
        // the next startVideo calls start() without setting the URI again.
        videoView.setOnCompletionListener(mp -> onStateIdle());
    }

    /** Sets the video (a URL or a path) and the screen it plays in; the extras are for subclasses. */
    public boolean setUp(String url, int screen, Object... objects) {
        // Rebinding the current player to the same url is a no-op returning false, so a row bound
        // again keeps playing. A different url on the current player releases it first. A player
        // that is not current only has its fields replaced.
        if (currentPlayer == this && url != null && url.equals(this.url)) {
            return false;
        }
        if (currentPlayer == this) {
            release();
        }
        this.url = url;
        this.currentScreen = screen;
        this.objects = objects;
        onStateIdle();
        return true;
    }

    /** Plays the video, stopping the one that played before. */
    public void startVideo() {
        if (url == null || url.isEmpty()) {
            return;
        }
        // The URI is set only on becoming current. For example, with A playing and B tapped,
        // A.release stops A and clears the slot, then B takes it, sets its URI and starts. An
        // empty or null url never gets this far.
        if (currentPlayer != this) {
            if (currentPlayer != null) {
                currentPlayer.release();
            }
            currentPlayer = this;
            videoView.setVideoURI(Uri.parse(url));
        }
        videoView.start();
        onStatePlaying();
    }

    /**
     * Leaves currentPlayer unchanged, so the next tap resumes without reloading the URI.
     */
    public void pauseVideo() {
        videoView.pause();
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setVisibility(VISIBLE);
    }

    protected void onStatePlaying() {
        startButton.setImageResource(android.R.drawable.ic_media_pause);
    }

    protected void onStateIdle() {
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setVisibility(VISIBLE);
    }

    protected void release() {
        videoView.stopPlayback();
        onStateIdle();
        // Clears the slot only if this player holds it, so releasing a player that is not current
        // leaves another player's hold intact.
        if (currentPlayer == this) {
            currentPlayer = null;
        }
    }

    /** Stops the player that is playing, if any. */
    public static void releaseAllVideos() {
        if (currentPlayer != null) {
            currentPlayer.release();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A view leaving the window, such as a feed row scrolled away, stops its own playback so
        // the static slot does not keep a detached view.
        if (currentPlayer == this) {
            release();
        }
        super.onDetachedFromWindow();
    }

    /**
     * LinearLayout parameters, for children added to the horizontal topContainer.
     */
    protected static ViewGroup.LayoutParams wrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
