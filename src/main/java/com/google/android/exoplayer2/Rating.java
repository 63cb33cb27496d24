package com.google.android.exoplayer2;

/**
 * Base class for ratings.
 */
public abstract class Rating implements Bundleable {}
