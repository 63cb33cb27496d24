// Stand-in for ExoPlayer's analytics listener, with the load callbacks in the form the app calls them.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {

    final class EventTime {
    }

    /**
     * No arguments, unlike ExoPlayer, whose load callbacks take event time, load info and media
     * data.
     */
    default void onLoadStarted() {
    }

    default void onLoadCompleted() {
    }

    default void onLoadCanceled() {
    }
}
