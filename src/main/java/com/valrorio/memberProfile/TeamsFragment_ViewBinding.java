/*
 * Binds TeamsFragment's three view fields by id from the inflated root and sets them back to null
 * on unbind. The constructor stops at the first id that is missing or of the wrong type, and
 * unbind may be called only once.
 */
package com.valrorio.memberProfile;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class TeamsFragment_ViewBinding implements Unbinder {
  private TeamsFragment target;

  @UiThread
  public TeamsFragment_ViewBinding(TeamsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or of another type. The quoted field
    // name goes into that error message.
    target.lin_no_data = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'lin_no_data'", LinearLayout.class);
    target.tv_no_Data = Utils.findRequiredViewAsType(source, R.id.tv_no_Data, "field 'tv_no_Data'", FincasysTextView.class);
    target.recy_view = Utils.findRequiredViewAsType(source, R.id.recy_view, "field 'recy_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamsFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This drops the binding's reference to the fragment before its fields are cleared.
    this.target = null;

    target.lin_no_data = null;
    target.tv_no_Data = null;
    target.recy_view = null;
  }
}
