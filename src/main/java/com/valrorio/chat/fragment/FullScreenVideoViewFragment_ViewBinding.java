/*
 * Binds the full-screen video fragment. It finds the player view by id, stores it in the fragment,
 * and wires the back view to a debounced listener that calls ivBack. unbind detaches that listener
 * and clears the player field and the stored target; a second call throws because the target is
 * already null.
 */
package com.valrorio.chat.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.exoplayer.ExoPlayerView;

public class FullScreenVideoViewFragment_ViewBinding implements Unbinder {
  private FullScreenVideoViewFragment target;

  /**
   * Held so unbind can remove the click listener, which would otherwise keep a reference to the
   * fragment.
   */
  private View view219;

  @UiThread
  public FullScreenVideoViewFragment_ViewBinding(final FullScreenVideoViewFragment target,
      View source) {
    this.target = target;

    View view;
    target.exoPlayerView = Utils.findRequiredViewAsType(source, R.id.exoPlayerView, "field 'exoPlayerView'", ExoPlayerView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'ivBack'");
    view219 = view;
    view.setOnClickListener(new FullScreenVideoViewBackListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FullScreenVideoViewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exoPlayerView = null;

    view219.setOnClickListener(null);
    view219 = null;
  }
}
