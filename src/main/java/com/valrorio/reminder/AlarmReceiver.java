/*
 * Turns a fired reminder alarm into a notification and, when the ringer is in normal mode, a short
 * sound. onReceive reads the title, date and time extras set by AddReminderActivity. It builds a
 * tap intent that carries them on to ReminderNotificationClick, posts the notification and then
 * plays an asset file. The channel id, the tap request code and the notification id are each drawn
 * at random for every alarm.
 */
package com.valrorio.reminder;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.valrorio.R;

import java.util.Random;

public class AlarmReceiver extends BroadcastReceiver {

    /**
     * Set at the start of each onReceive and used only within that call.
     */
    public NotificationManager notificationManager;


    /**
     * Returns a value from min up to but not including max: (1, 1000) calls nextInt(999), which
     * gives 0 to 998, plus 1, so 1 to 999. max must exceed min, or nextInt throws.
     */
    public int getRandomNumber(int min,int max) {
        return (new Random()).nextInt((max - min)) + min;
    }

    @SuppressLint({})
    @Override
    public void onReceive(Context context, Intent intent) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The channel is built only on Android 8 and above, where this check has already set
        // IMPORTANCE_HIGH, so the starting zero never reaches a channel.
        int importance = 0;
        int color = context.getResources().getColor(R.color.colorPrimary);
        long[] pattern = {0, 500};

        String mChannelId = "Channel ID - " + getRandomNumber(1,1000);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH;
        }


        // From Android 8 a notification needs a channel; the builder below is given the same id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(mChannelId, "Reminder", importance);
            notificationChannel.setShowBadge(true);
            notificationChannel.setDescription("desc");
            notificationChannel.setLightColor(color);
            notificationChannel.setVibrationPattern(pattern);
            notificationChannel.enableVibration(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        // Tapping the notification opens ReminderNotificationClick with the same three extras.
        Intent mStartActivity = new Intent(context, ReminderNotificationClick.class);
        mStartActivity.putExtra("reminderTitle",intent.getStringExtra("reminderTitle"));
        mStartActivity.putExtra("reminderDate",intent.getStringExtra("reminderDate"));
        mStartActivity.putExtra("reminderTime",intent.getStringExtra("reminderTime"));

        PendingIntent pendingIntent;
        // Android 12 and above require a mutability flag, so FLAG_IMMUTABLE is used there and
        // FLAG_ONE_SHOT is used below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(context, getRandomNumber(1,10000), mStartActivity, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, getRandomNumber(1,10000), mStartActivity, PendingIntent.FLAG_ONE_SHOT);
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, mChannelId);
        Bitmap bm = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_finca);
        notificationBuilder.setLargeIcon(bm);
        notificationBuilder.setSmallIcon(R.drawable.ic_fcm_icon);
        // The heading is fixed; the reminder title fills the ticker, the short text and the
        // expanded text.
        notificationBuilder.setContentTitle("Reminder");
        notificationBuilder.setTicker(intent.getStringExtra("reminderTitle"));
        notificationBuilder.setContentText(intent.getStringExtra("reminderTitle"));
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(intent.getStringExtra("reminderTitle")));
        notificationBuilder.setLights(Color.RED, 1000, 1000);
        notificationBuilder.setVibrate(new long[]{0, 400, 250, 400});
        // The notification is removed when the user taps it.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        notificationBuilder.setContentIntent(pendingIntent);
        if (notificationManager != null) {
            // A random id from 1 to 9999 means a new alarm does not replace an earlier
            // notification unless the ids happen to match.
            notificationManager.notify(getRandomNumber(1,10000), notificationBuilder.build());
        }
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audio != null) {
            // Only the normal ringer mode plays the sound; silent and vibrate modes leave it to
            // the notification.
            switch (audio.getRingerMode()) {
                case AudioManager.RINGER_MODE_NORMAL:
                    MediaPlayer mediaPlayer = new MediaPlayer();
                    try {
                        AssetFileDescriptor descriptor = context.getAssets().openFd("just_saying.mp3");
                        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                        // The descriptor can be closed once setDataSource returns, because the
                        // player keeps its own reference.
                        descriptor.close();
                        // prepare blocks until the file is ready. Any failure is printed and only
                        // the sound is lost, since the notification is already posted.
                        mediaPlayer.prepare();
                        mediaPlayer.setVolume(1f, 1f);
                        mediaPlayer.setLooping(false);
                        mediaPlayer.start();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    break;
                case AudioManager.RINGER_MODE_SILENT:
                    // Do nothing
                    break;
                case AudioManager.RINGER_MODE_VIBRATE:
                    // Do nothing
                    break;
            }
        }
    }
}
