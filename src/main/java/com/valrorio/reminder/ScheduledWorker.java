/*
 * Shows a reminder when WorkManager runs this worker. doWork reads the title, date and time from
 * the input data and hands them to sendNotification. That method posts a high-priority
 * notification; tapping it opens ReminderNotificationClick with the same three values. If the
 * ringer is in normal mode, it then plays a bundled sound. The constructor keeps the context in a
 * field because sendNotification needs it for system services, resources and assets, and
 * notificationManager is looked up again on every send.
 */
package com.valrorio.reminder;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.valrorio.R;

import java.util.Random;

public class ScheduledWorker extends Worker {
    public Context context;
    public WorkerParameters workerParameters;
    public NotificationManager notificationManager;

    public ScheduledWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
        this.context = context;
        workerParameters = workerParams;
    }

    /**
     * Missing input keys arrive as null strings and are passed on as they are. The worker returns
     * success in every case, even when no notification manager is available, so WorkManager never
     * retries it.
     */
    @NonNull
    @Override
    public Result doWork() {
        sendNotification(getInputData().getString("reminderTitle"), getInputData().getString("reminderDate"), getInputData().getString("reminderTime"));
        return Result.success();
    }

    /**
     * Returns a value from min inclusive to max exclusive: nextInt(max - min) gives 0 to max - min
     * - 1, then min is added. For (1, 1000) that is 1 to 999. max must be greater than min.
     */
    public int getRandomNumber(int min, int max) {
        return (new Random()).nextInt((max - min)) + min;
    }

    @SuppressLint("RemoteViewLayout")
    public void sendNotification(String message, String reminderDate, String reminderTime) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        int colorPrimary = context.getResources().getColor(R.color.colorPrimary);
        long[] longVibration = {0, 500};
        // A random id creates a new channel on each send. The builder below must receive this same
        // id string for the notification to use the channel.
        String notificationChannel = "channel-" + getRandomNumber(1, 1000);
        int importance;
        // importance is read only inside the Oreo branch, where the N check is always true, so
        // channels always get IMPORTANCE_HIGH.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            importance = NotificationManager.IMPORTANCE_HIGH;
        } else {
            importance = 0;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel;
            channel = new NotificationChannel(notificationChannel, "Channel Name", importance);
            channel.setShowBadge(true);
            channel.setDescription("desc");
            channel.setLightColor(colorPrimary);
            channel.setVibrationPattern(longVibration);
            channel.enableVibration(true);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        Intent intent = new Intent(context, ReminderNotificationClick.class);
        intent.putExtra("reminderTitle", message);
        intent.putExtra("reminderDate", reminderDate);
        intent.putExtra("reminderTime", reminderTime);
        PendingIntent pending;
        // From Android 12 a PendingIntent must declare its mutability, hence FLAG_IMMUTABLE, while
        // older versions use FLAG_ONE_SHOT. A random request code keeps each reminder's
        // PendingIntent distinct, since intents that differ only in extras would otherwise match
        // an existing one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pending = PendingIntent.getActivity(
                    context,
                    getRandomNumber(1, 10000),
                    intent,
                    PendingIntent.FLAG_IMMUTABLE
            );


        } else {
            pending = PendingIntent.getActivity(
                    context,
                    getRandomNumber(1, 10000),
                    intent,
                    PendingIntent.FLAG_ONE_SHOT
            );

        }
        NotificationCompat.BigTextStyle bigTextStyle;
        bigTextStyle = new NotificationCompat.BigTextStyle();


        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, notificationChannel);
        notificationBuilder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.logo_finca));
        notificationBuilder.setSmallIcon(R.drawable.ic_fcm_icon);
        notificationBuilder.setContentTitle("Reminder");
        notificationBuilder.setContentText(message);
        notificationBuilder.setStyle(bigTextStyle.bigText(message));
        // setLights and setVibrate act only before Oreo; from Oreo the channel's light and
        // vibration settings above apply instead.
        notificationBuilder.setLights(Color.RED, 1000, 1000);
        notificationBuilder.setVibrate(new long[]{0, 400, 250, 400});
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL);
        notificationBuilder.setContentIntent(pending);
        if (notificationManager != null) {
            // A random notification id lets several reminders appear side by side instead of
            // replacing one another.
            notificationManager.notify(getRandomNumber(1, 10000),
                    notificationBuilder.build());
        }

        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Sound plays only in normal ringer mode, so silent and vibrate modes stay quiet.
            if (audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                MediaPlayer mp = new MediaPlayer();
                try {
                    AssetFileDescriptor afd;
                    afd = context.getAssets().openFd("just_saying.mp3");
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),
                            afd.getLength());
                    // The descriptor can be closed once setDataSource has taken it. prepare then
                    // loads synchronously, which is acceptable on the worker's background thread.
                    afd.close();
                    mp.prepare();
                    mp.setVolume(1, 1);
                    mp.setLooping(false);
                    mp.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
