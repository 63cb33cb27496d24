/*
 * Connects the five view fields of AddEditCheckListActivity to their layout views and clears them
 * again. The one-argument constructor searches the window's decor view. The two-argument one looks
 * up each id in the given root, and the quoted field name goes into the error ButterKnife raises
 * when a view is missing or of the wrong type. unbind nulls every field and may run only once.
 */
package com.valrorio.checkList;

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

public class AddEditCheckListActivity_ViewBinding implements Unbinder {
  private AddEditCheckListActivity target;

  @UiThread
  public AddEditCheckListActivity_ViewBinding(AddEditCheckListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditCheckListActivity_ViewBinding(AddEditCheckListActivity target, View source) {
    this.target = target;

    target.linNewView = Utils.findRequiredViewAsType(source, R.id.linNewView, "field 'linNewView'", LinearLayout.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", ShimmerRecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEditCheckListActivity target = this.target;
    // target doubles as the bound flag, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linNewView = null;
    target.recyView = null;
    target.back = null;
    target.tv_title = null;
    target.tvSubmit = null;
  }
}
