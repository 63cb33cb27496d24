/*
 * Loads one gallery item into an ImageView: full size for a page and small for a thumbnail, each
 * reporting through SuccessCallback.
 */
package com.valrorio.utils.scrollGalleryView.loader;

import android.content.Context;
import android.widget.ImageView;

/** Loads one item of a ScrollGalleryView: the full picture and its thumbnail. */
public interface MediaLoader {

    /** Told when a picture has been loaded. */
    interface SuccessCallback {
        void onSuccess();
    }

    void loadMedia(Context context, ImageView imageView, SuccessCallback callback);

    void loadThumbnail(Context context, ImageView thumbnailImageView, SuccessCallback callback);

    /**
     * Tells whether the item is a still picture.
     */
    boolean isImage();
}
