package com.valrorio.scalablevideoview;

/** How ScalableVideoView fits the video into its bounds. */
public enum ScalableType {
    /** Stretched to fill the view. */
    FIT_XY,
    /** Whole video shown, as large as fits, centred, keeping its aspect ratio. */
    FIT_CENTER,
    /** The view filled, keeping the aspect ratio, the overflow cut off around the centre. */
    CENTER_CROP
}
