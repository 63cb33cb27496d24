// Stand-in for ExoPlayer's load event info: a type only.
package com.google.android.exoplayer2.source;

public final class LoadEventInfo {
}
