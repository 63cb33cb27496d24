// Stand-in for ExoPlayer's set of event flags: a type only.
package com.google.android.exoplayer2.util;

public final class FlagSet {
}
