/*
 * Binds the views of GalleryViewActivity: the scroll gallery, the download and share controls, and
 * the download progress card with its bar, percentage text and close, open-file and downloading
 * labels. Each required id is looked up in a source view, by default the window's decor view, and
 * the result is assigned to the matching activity field. unbind nulls every bound field and clears
 * the stored target, so calling it twice throws IllegalStateException.
 */
package com.valrorio.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.valrorio.utils.scrollGalleryView.ScrollGalleryView;

public class GalleryViewActivity_ViewBinding implements Unbinder {
  private GalleryViewActivity target;

  @UiThread
  public GalleryViewActivity_ViewBinding(GalleryViewActivity target) {
    // Using the decor view means the layout must already be set on the window before binding, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryViewActivity_ViewBinding(GalleryViewActivity target, View source) {
    this.target = target;

    // If any of the eleven ids is missing or has an unexpected type, the lookup throws an error
    // that names the field in quotes, and binding stops at that view.
    target.scroll_gallery_view = Utils.findRequiredViewAsType(source, R.id.scroll_gallery_view, "field 'scroll_gallery_view'", ScrollGalleryView.class);
    target.iv_download = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'iv_download'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tvDownload, "field 'tvDownload'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tvShare, "field 'tvShare'", TextView.class);
    target.cardProgress = Utils.findRequiredViewAsType(source, R.id.cardProgress, "field 'cardProgress'", CardView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.tvPercentageView = Utils.findRequiredViewAsType(source, R.id.tvPercentageView, "field 'tvPercentageView'", FincasysTextView.class);
    target.tvClose = Utils.findRequiredViewAsType(source, R.id.tvClose, "field 'tvClose'", FincasysTextView.class);
    target.tvOpenFile = Utils.findRequiredViewAsType(source, R.id.tvOpenFile, "field 'tvOpenFile'", FincasysTextView.class);
    target.tvDownloading = Utils.findRequiredViewAsType(source, R.id.tvDownloading, "field 'tvDownloading'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryViewActivity target = this.target;
    // The stored target doubles as the "still bound" flag, so a repeated unbind is rejected here
    // rather than nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scroll_gallery_view = null;
    target.iv_download = null;
    target.iv_share = null;
    target.tvDownload = null;
    target.tvShare = null;
    target.cardProgress = null;
    target.progressBar = null;
    target.tvPercentageView = null;
    target.tvClose = null;
    target.tvOpenFile = null;
    target.tvDownloading = null;
  }
}
