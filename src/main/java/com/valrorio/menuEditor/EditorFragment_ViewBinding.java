/*
 * Binds the five EditorFragment views by id from the fragment's layout into its public fields,
 * then sets them back to null on unbind, which may be called only once.
 */
package com.valrorio.menuEditor;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.todkars.shimmer.ShimmerRecyclerView;

public class EditorFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind call throws IllegalStateException.
   */
  private EditorFragment target;

  @UiThread
  public EditorFragment_ViewBinding(EditorFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent from the view or the view has another type, so the
    // fragment's layout must contain all five ids.
    target.list_editor = Utils.findRequiredViewAsType(source, R.id.list_editor, "field 'list_editor'", ShimmerRecyclerView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list_editor = null;
    target.linLayNoData = null;
    target.llTop = null;
    target.nodata = null;
    target.imgIcon = null;
  }
}
