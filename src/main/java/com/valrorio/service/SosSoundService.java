/*
 * Plays an SOS alert sound as a started service, using the saved ringtone if one is set and
 * otherwise a bundled asset. onCreate prepares and starts the player and installs a completion
 * listener that replays it until count reaches 3. onStartCommand restarts playback, preparing the
 * player again if that loop had stopped it. onDestroy and onUnbind force count to 3 and stop the
 * player, so count is the state these callbacks share.
 */
package com.valrorio.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.valrorio.AppLevel;
import com.valrorio.utils.PreferenceManager;
import com.valrorio.utils.Tools;

@SuppressLint({"Override", "DefaultLocale"})
public class SosSoundService extends Service {
    public MediaPlayer mediaPlayer;
    // Number of replays done so far; a value of 3 means the player is stopped or will stop at the
    // next completion.
    public int count = 0;
    public PreferenceManager preferenceManager;

    private static final String TAG = null;

    public IBinder onUnBind(Intent intent) {
        return null;
    }

    public void onStop() {

    }

    public void onPause() {
    }

    @Override
    public void onDestroy() {
        count = 3;
        mediaPlayer.stop();
    }

    @Override
    public void onLowMemory() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        preferenceManager = new PreferenceManager(AppLevel.getInstance());
        mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor afd = getAssets().openFd("beep_beep_beep.mp3");
            // A ringtone URI whose text is two characters or fewer is treated as unset, and the
            // bundled asset is used instead.
            if (preferenceManager.getRingtoneSOS() != null && preferenceManager.getRingtoneSOS().toString().length() > 2) {
                mediaPlayer.setDataSource(AppLevel.getInstance(), preferenceManager.getRingtoneSOS());
            } else {
                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            }
            afd.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(1f, 1f);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    // Starting from 0, three completions raise count to 1, 2 and 3 with a replay
                    // each, and the fourth completion stops, so a fresh start plays the sound four
                    // times.
                    if (count < 3) {
                        count = count + 1;
                        mediaPlayer.seekTo(0);
                        mediaPlayer.start();
                    } else
                        mediaPlayer.stop();
                }
            });
            Tools.log("####", "onCreate: service ");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // Setting count to 3 makes the next onStartCommand prepare the stopped player again before
        // starting it.
        count = 3;
        mediaPlayer.stop();
        return super.onUnbind(intent);
    }

    @Override
    public void onStart(Intent intent, int startId) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (count >= 3) {
            // The repeat loop stopped the player, so it must be prepared again before starting.
            try {
                mediaPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
            }
            count = 0;
        }
        mediaPlayer.start();
        // START_STICKY asks the system to recreate the service if it is killed while started.
        return START_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
