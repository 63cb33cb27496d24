// Stand-in for ExoPlayer's media load data: a type only.
package com.google.android.exoplayer2.source;

public final class MediaLoadData {
}
