/*
 * Links the fragment's RecyclerView and ProgressBar fields to views found by id in the inflated
 * layout, and sets them back to null on unbind; ButterKnife.bind in the fragment's onCreateView
 * creates it.
 */
package com.valrorio.chat.stickerFragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class StickerViewFragment_ViewBinding implements Unbinder {
  private StickerViewFragment target;

  @UiThread
  public StickerViewFragment_ViewBinding(StickerViewFragment target, View source) {
    this.target = target;

    target.recyclerViewEmoji = Utils.findRequiredViewAsType(source, R.id.recyclerViewEmoji, "field 'recyclerViewEmoji'", RecyclerView.class);
    target.progressEmoji = Utils.findRequiredViewAsType(source, R.id.progressEmoji, "field 'progressEmoji'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StickerViewFragment target = this.target;
    // The target is nulled after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewEmoji = null;
    target.progressEmoji = null;
  }
}
