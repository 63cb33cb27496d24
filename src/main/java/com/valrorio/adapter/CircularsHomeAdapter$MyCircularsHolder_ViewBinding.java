/*
 * Fills the five view fields of a CircularsHomeAdapter.MyCircularsHolder from the row layout and
 * clears them again on unbind. The constructor looks up each id in the source view and casts it to
 * the expected type. unbind nulls those same fields and the stored target, so it can succeed only
 * once.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class CircularsHomeAdapter$MyCircularsHolder_ViewBinding implements Unbinder {
  private CircularsHomeAdapter.MyCircularsHolder target;

  @UiThread
  public CircularsHomeAdapter$MyCircularsHolder_ViewBinding(CircularsHomeAdapter.MyCircularsHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, and the
    // quoted field name identifies the field in that error.
    target.tv_text_content = Utils.findRequiredViewAsType(source, R.id.tv_text_content, "field 'tv_text_content'", FincasysTextView.class);
    target.tv_text_title = Utils.findRequiredViewAsType(source, R.id.tv_text_title, "field 'tv_text_title'", FincasysTextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", FincasysTextView.class);
    target.iv_next = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'iv_next'", ImageView.class);
    target.lin_view = Utils.findRequiredViewAsType(source, R.id.lin_view, "field 'lin_view'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircularsHomeAdapter.MyCircularsHolder target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_text_content = null;
    target.tv_text_title = null;
    target.tv_date = null;
    target.iv_next = null;
    target.lin_view = null;
  }
}
