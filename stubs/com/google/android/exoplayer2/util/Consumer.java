// Stand-in for ExoPlayer's consumer.
package com.google.android.exoplayer2.util;

public interface Consumer<T> {
    void accept(T t);
}
