/*
 * Wraps one MediaPlayer for previewing ringtones. playRingtone stops any current sound, resets the
 * player and then plays the given uri. close stops the player and releases it, after which the
 * player must not be used again.
 */
package com.valrorio.ringtonepicker;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;

@SuppressWarnings("WeakerAccess")
final class RingTonePlayer implements Closeable {
    @NonNull
    public final Context mContext;
    @NonNull
    public final MediaPlayer mMediaPlayer;

    public RingTonePlayer(@NonNull Context context) {
        mContext = context;
        mMediaPlayer = new MediaPlayer();
    }


    @Override
    public final void close() {
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        mMediaPlayer.release();
    }

    public final void playRingtone(@Nullable Uri uri) throws IOException, IllegalArgumentException, SecurityException, IllegalStateException{
        if (mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }

        // Reset returns the player to its idle state so setDataSource may be called again. A null
        // uri, or the Uri.EMPTY instance, therefore just silences playback.
        mMediaPlayer.reset();

        if (uri != null && uri != Uri.EMPTY) {
            mMediaPlayer.setDataSource(mContext, uri);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
        }

    }

}
