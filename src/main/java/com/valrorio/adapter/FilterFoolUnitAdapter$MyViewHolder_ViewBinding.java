/*
 * Connects the two view fields of FilterFoolUnitAdapter.MyViewHolder to a row view and detaches
 * them again. The constructor finds the floor label and the nested list in the source view and
 * stores them on the holder. unbind nulls both fields and drops the holder reference.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class FilterFoolUnitAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private FilterFoolUnitAdapter.MyViewHolder target;

  @UiThread
  public FilterFoolUnitAdapter$MyViewHolder_ViewBinding(FilterFoolUnitAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout has no view with this id or the view is not of
    // the requested type, so a mismatched row layout fails here at bind time.
    target.floor = Utils.findRequiredViewAsType(source, R.id.textview_floor, "field 'floor'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_blocknumaber, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterFoolUnitAdapter.MyViewHolder target = this.target;
    // A second unbind on the same binding throws, because the first call has already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floor = null;
    target.recyclerView = null;
  }
}
