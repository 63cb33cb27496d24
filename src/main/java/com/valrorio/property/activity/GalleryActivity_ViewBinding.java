/*
 * Binds GalleryActivity's three view fields to views found under a root view, and sets them back
 * to null on unbind. The one-argument constructor searches the activity's window decor view, so
 * the layout must already be set. unbind may run only once: a second call finds target null and
 * throws IllegalStateException.
 */
package com.valrorio.property.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given type,
    // and uses the quoted field name in its message.
    target.rvGalleryLayout = Utils.findRequiredViewAsType(source, R.id.rvGalleryLayout, "field 'rvGalleryLayout'", RecyclerView.class);
    target.ivBackGallery = Utils.findRequiredViewAsType(source, R.id.ivBackGallery, "field 'ivBackGallery'", ImageView.class);
    target.rvImagesOfSelected = Utils.findRequiredViewAsType(source, R.id.rvImagesOfSelected, "field 'rvImagesOfSelected'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGalleryLayout = null;
    target.ivBackGallery = null;
    target.rvImagesOfSelected = null;
  }
}
