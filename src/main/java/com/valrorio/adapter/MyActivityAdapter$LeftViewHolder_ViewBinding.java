/*
 * Wires a MyActivityAdapter.LeftViewHolder to a row from the left-hand history layout. The
 * constructor finds the date text, title text and activity image by id and throws if any is
 * missing or has another type. unbind nulls all three fields.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class MyActivityAdapter$LeftViewHolder_ViewBinding implements Unbinder {
  private MyActivityAdapter.LeftViewHolder target;

  @UiThread
  public MyActivityAdapter$LeftViewHolder_ViewBinding(MyActivityAdapter.LeftViewHolder target,
      View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.ivActivity, "field 'ivActivity'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyActivityAdapter.LeftViewHolder target = this.target;
    // The target is set to null on the first unbind, so a repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvTitle = null;
    target.ivActivity = null;
  }
}
