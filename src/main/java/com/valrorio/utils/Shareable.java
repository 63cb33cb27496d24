/*
 * Shares a text through the system chooser: Builder collects the context, message and channel,
 * build() copies them into a Shareable with final fields, and share() sends the message as a
 * plain-text ACTION_SEND. takeScreenShot separately downloads a picture to go with the text and is
 * independent of any instance.
 */
package com.valrorio.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Shares a text through the system share sheet. Channel 0 means any app the user picks; the other
 * channels are not used by the app.
 */
public class Shareable {

    private final Context context;
    private final String message;
    private final int socialChannel;

    private Shareable(Builder builder) {
        this.context = builder.context;
        this.message = builder.message;
        this.socialChannel = builder.socialChannel;
    }

    public void share() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, message);
        Intent chooser = Intent.createChooser(intent, null);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, else the platform throws.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }

    /**
     * Fetches the post's image (its URL is imageName) as the bitmap to share with the message;
     * gives null when it cannot be had, and the caller then shares the text alone. Runs off the
     * main thread.
     */
    public static Bitmap takeScreenShot(Activity activity, String message, String imageName) {
        // Null, empty or blank URLs give null with no network call.
        if (imageName == null || imageName.trim().isEmpty()) {
            return null;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(imageName).openConnection();
            // Both timeouts are 15 seconds, so a stalled connect or read ends in null instead of
            // waiting on.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try (InputStream in = connection.getInputStream()) {
                // decodeStream gives null when the bytes are not an image, and that null is
                // returned as is.
                return BitmapFactory.decodeStream(in);
            } finally {
                // The stream is closed first by try-with-resources, then the connection is
                // released, on success and failure alike.
                connection.disconnect();
            }
        } catch (Exception e) {
            Tools.log("Shareable", e.toString());
            return null;
        }
    }

    public static class Builder {
        private final Context context;
        private String message = "";
        private int socialChannel;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder socialChannel(int socialChannel) {
            this.socialChannel = socialChannel;
            return this;
        }

        public Shareable build() {
            return new Shareable(this);
        }
    }
}
