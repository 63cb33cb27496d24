// Stand-in for ExoPlayer's media extractor: a type only.
package com.google.android.exoplayer2.extractor;

public interface Extractor {
}
