/*
 * Loads one image URL with Glide through the MediaLoader interface, once as full media and once as
 * a thumbnail. The constructor used fixes the thumbnail options: either a banner placeholder, or a
 * logo placeholder with the image resized to the given width and height. Both loads report through
 * the SuccessCallback only when Glide has a drawable ready, and a failed load calls nothing.
 */
package com.valrorio.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.valrorio.R;
import com.valrorio.utils.scrollGalleryView.loader.MediaLoader;

public class GlideImageLoader implements MediaLoader {

    private final String url;
    /**
     * Built once per loader and applied only by loadThumbnail.
     */
    private final RequestOptions requestOptions;
    private int width;
    private int height;

    public GlideImageLoader(String url) {
        this.url = url;
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.banner_placeholder);
    }

    public GlideImageLoader(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
        requestOptions = new RequestOptions()
                .placeholder(R.drawable.logo)
                .override(width, height);
    }

    /**
     * Uses a fresh, empty options object as the defaults, so the full image gets neither the
     * placeholder nor the size override from the constructor.
     */
    @Override
    public void loadMedia(Context context, final ImageView imageView, final SuccessCallback callback) {
        RequestOptions options = new RequestOptions();
        Glide.with(context)
                .applyDefaultRequestOptions(options)
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide, and the callback is
                        // not called.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        callback.onSuccess();
                        // False lets Glide still set the drawable on the ImageView, and the
                        // callback fires just before that.
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void loadThumbnail(Context context, final ImageView thumbnailImageView, final SuccessCallback callback) {
        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        callback.onSuccess();
                        return false;
                    }
                })
                .into(thumbnailImageView);
    }

    /**
     * Always true, so this loader never reports another media type.
     */
    @Override
    public boolean isImage() {
        return true;
    }
}
