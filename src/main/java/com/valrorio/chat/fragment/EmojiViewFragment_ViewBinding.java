/*
 * Looks up the emoji fragment's grid and progress bar by id in the inflated layout and assigns
 * them to its public fields. unbind clears those fields along with the stored target.
 */
package com.valrorio.chat.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class EmojiViewFragment_ViewBinding implements Unbinder {
  private EmojiViewFragment target;

  @UiThread
  public EmojiViewFragment_ViewBinding(EmojiViewFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view found has another type.
    target.recyclerViewEmoji = Utils.findRequiredViewAsType(source, R.id.recyclerViewEmoji, "field 'recyclerViewEmoji'", RecyclerView.class);
    target.progressEmoji = Utils.findRequiredViewAsType(source, R.id.progressEmoji, "field 'progressEmoji'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiViewFragment target = this.target;
    // A second call to unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewEmoji = null;
    target.progressEmoji = null;
  }
}
