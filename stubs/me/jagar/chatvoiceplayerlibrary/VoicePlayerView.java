// Stand-in for ChatVoicePlayer's VoicePlayerView (not served): play and pause buttons and an elapsed/total time over a MediaPlayer.
package me.jagar.chatvoiceplayerlibrary;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.Locale;

public class VoicePlayerView extends LinearLayout {
    private final ImageView imgPlay;
    private final ImageView imgPause;
    private final TextView txtTime;
    private MediaPlayer mediaPlayer;

    public VoicePlayerView(Context context) {
        this(context, null);
    }

    public VoicePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        imgPlay = new ImageView(context);
        imgPlay.setImageResource(android.R.drawable.ic_media_play);
        imgPause = new ImageView(context);
        imgPause.setImageResource(android.R.drawable.ic_media_pause);
        imgPause.setVisibility(GONE);
        txtTime = new TextView(context);
        addView(imgPlay);
        addView(imgPause);
        addView(txtTime);
        setPlayerListeners();
    }

    public ImageView getImgPlay() {
        return imgPlay;
    }

    public ImageView getImgPause() {
        return imgPause;
    }

    public void setTimingVisibility(boolean visible) {
        txtTime.setVisibility(visible ? VISIBLE : GONE);
    }

    /** Loads the audio file and gives the play and pause buttons their player actions again. */
    public void setAudio(String path) {
        release();
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.setOnCompletionListener(player -> showPlaying(false));
        }
        setPlayerListeners();
    }

    private void setPlayerListeners() {
        imgPlay.setOnClickListener(v -> {
            if (mediaPlayer != null) {
                mediaPlayer.start();
                showPlaying(true);
            }
        });
        imgPause.setOnClickListener(v -> {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            showPlaying(false);
        });
        showPlaying(false);
    }

    private void showPlaying(boolean playing) {
        imgPlay.setVisibility(playing ? GONE : VISIBLE);
        imgPause.setVisibility(playing ? VISIBLE : GONE);
        int total = mediaPlayer == null ? 0 : mediaPlayer.getDuration();
        int elapsed = mediaPlayer == null ? 0 : mediaPlayer.getCurrentPosition();
        // The time is set only when playback starts, pauses or completes, so the elapsed part
        // stands still while audio plays. The library's player has a seek bar and time that follow
        // playback.
        txtTime.setText(format(elapsed) + "/" + format(total));
    }

    private static String format(int millis) {
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
