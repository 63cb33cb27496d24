/*
 * Plays a video on a TextureView through a MediaPlayer created lazily by player() and dropped by
 * release() or on detach. The player gets the view's surface either when it is created, if the
 * texture already exists, or later in onSurfaceTextureAvailable. Callers set a data source, call
 * prepare, and start once the prepared listener fires. applyScale turns the chosen ScalableType
 * into a transform matrix, and it runs again whenever the view size, the video size, the prepared
 * state or the type changes.
 */
package com.valrorio.scalablevideoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import androidx.annotation.NonNull;

import java.io.IOException;

/**
 * A video view for feed videos: a TextureView that plays a file or URL through a MediaPlayer and
 * scales the picture to its bounds as its ScalableType says.
 */
public class ScalableVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    /**
     * Null until the first player() call and again after release; start, pause, stop and isPlaying
     * then do nothing, while the setters create a new player.
     */
    private MediaPlayer mediaPlayer;
    /**
     * FIT_XY leaves the identity transform, so the picture fills the view.
     */
    private ScalableType scalableType = ScalableType.FIT_XY;

    public ScalableVideoView(Context context) {
        this(context, null);
    }

    public ScalableVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    private MediaPlayer player() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> applyScale());
            // When the texture does not exist yet, onSurfaceTextureAvailable attaches the surface
            // once it does.
            if (isAvailable()) {
                mediaPlayer.setSurface(new Surface(getSurfaceTexture()));
            }
        }
        return mediaPlayer;
    }

    public void setDataSource(String path) throws IOException {
        MediaPlayer player = player();
        // reset returns the player to its idle state so a new source can be set on one that has
        // already played.
        player.reset();
        player.setDataSource(path);
    }

    /** Prepares the source in the background; the listener is told when it can start. */
    public void prepare(MediaPlayer.OnPreparedListener listener) {
        MediaPlayer player = player();
        // The scale is applied before the caller hears of it, since the video size is known by
        // this point.
        player.setOnPreparedListener(mp -> {
            applyScale();
            if (listener != null) {
                listener.onPrepared(mp);
            }
        });
        // prepareAsync needs a data source set first; otherwise MediaPlayer throws
        // IllegalStateException.
        player.prepareAsync();
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void pause() {
        // Pausing only while playing avoids calling pause in a state MediaPlayer does not allow.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void setVolume(float left, float right) {
        // Creates the player if needed, so volume and looping can be set before setDataSource.
        player().setVolume(left, right);
    }

    public void setLooping(boolean looping) {
        player().setLooping(looping);
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Nulled so the next player() call builds a fresh player.
            mediaPlayer = null;
        }
    }

    public void setScalableType(ScalableType scalableType) {
        this.scalableType = scalableType;
        applyScale();
    }

    private void applyScale() {
        if (mediaPlayer == null) {
            return;
        }
        float viewWidth = getWidth();
        float viewHeight = getHeight();
        float videoWidth = mediaPlayer.getVideoWidth();
        float videoHeight = mediaPlayer.getVideoHeight();
        Matrix matrix = new Matrix();
        // Zero sizes, before layout or before the video size is known, fall through to the
        // identity transform. For a 1080×1080 view and a 1920×1080 video, FIT_CENTER takes fit
        // 0.5625 and scales by 1.0 × 0.5625, giving a centred 1080×607.5 picture. CENTER_CROP
        // takes fit 1.0 and scales by about 1.778 × 1.0, cutting off the sides.
        if (viewWidth > 0 && viewHeight > 0 && videoWidth > 0 && videoHeight > 0 && scalableType != ScalableType.FIT_XY) {
            // The texture is stretched to the view; scale it back to the video's aspect ratio.
            float fit = scalableType == ScalableType.FIT_CENTER
                    ? Math.min(viewWidth / videoWidth, viewHeight / videoHeight)
                    : Math.max(viewWidth / videoWidth, viewHeight / videoHeight);
            // Scaling about the view's centre keeps the letterboxing or the cropping equal on both
            // sides.
            matrix.setScale(videoWidth * fit / viewWidth, videoHeight * fit / viewHeight, viewWidth / 2, viewHeight / 2);
        }
        setTransform(matrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyScale();
    }

    @Override
    public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
        // A player created later picks up the surface in player() instead.
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(new Surface(surface));
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
        applyScale();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Once detached the player is gone, so a view that is attached again needs setDataSource
        // and prepare again.
        release();
    }
}
