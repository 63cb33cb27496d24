// Stand-in for ExoPlayer's Bundleable: a type only, as the app calls none of its members.
package com.google.android.exoplayer2;

public interface Bundleable {

    interface Creator {
    }
}
