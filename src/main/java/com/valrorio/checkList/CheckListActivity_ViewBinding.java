/*
 * Connects the eight view fields of CheckListActivity to views in its layout and clears them
 * again. The one-argument constructor uses the window's decor view as the search root. The
 * two-argument form looks up each id in the given view and checks the expected type, and the
 * quoted field name goes into ButterKnife's error if a view is missing or mismatched. unbind nulls
 * every bound field and may be called only once.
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
import com.valrorio.utils.FincasysTextView;
import com.todkars.shimmer.ShimmerRecyclerView;

public class CheckListActivity_ViewBinding implements Unbinder {
  private CheckListActivity target;

  @UiThread
  public CheckListActivity_ViewBinding(CheckListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckListActivity_ViewBinding(CheckListActivity target, View source) {
    this.target = target;

    target.linNoData = Utils.findRequiredViewAsType(source, R.id.linNoData, "field 'linNoData'", LinearLayout.class);
    target.imgNoData = Utils.findRequiredViewAsType(source, R.id.imgNoData, "field 'imgNoData'", ImageView.class);
    target.NodataAvailable = Utils.findRequiredViewAsType(source, R.id.NodataAvailable, "field 'NodataAvailable'", TextView.class);
    target.linNewView = Utils.findRequiredViewAsType(source, R.id.linNewView, "field 'linNewView'", LinearLayout.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", ShimmerRecyclerView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    // The title is bound as FincasysTextView, so the layout view with this id must be of that
    // type.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", FincasysTextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckListActivity target = this.target;
    // target doubles as the bound flag: it is nulled right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linNoData = null;
    target.imgNoData = null;
    target.NodataAvailable = null;
    target.linNewView = null;
    target.recyView = null;
    target.back = null;
    target.tv_title = null;
    target.tvSubmit = null;
  }
}
