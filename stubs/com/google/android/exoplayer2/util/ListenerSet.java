// Stand-in for ExoPlayer's listener set: its two event interfaces.
package com.google.android.exoplayer2.util;

public final class ListenerSet {

    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, FlagSet eventFlags);
    }
}
