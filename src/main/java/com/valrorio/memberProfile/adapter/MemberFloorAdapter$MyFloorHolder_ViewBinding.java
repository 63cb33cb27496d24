/*
 * Fills the four view fields of a floor row holder by looking each one up by id in the given root
 * view as the expected type, and sets them back to null on unbind. The constructor and unbind work
 * as a pair, and each binding can be cleared only once.
 */
package com.valrorio.memberProfile.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class MemberFloorAdapter$MyFloorHolder_ViewBinding implements Unbinder {
  private MemberFloorAdapter.MyFloorHolder target;

  @UiThread
  public MemberFloorAdapter$MyFloorHolder_ViewBinding(MemberFloorAdapter.MyFloorHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup fails at bind time if the layout lacks this id or holds a view
    // of another type, rather than leaving the field null.
    target.tv_floor_name = Utils.findRequiredViewAsType(source, R.id.tv_floor_name, "field 'tv_floor_name'", FincasysTextView.class);
    target.recy_member = Utils.findRequiredViewAsType(source, R.id.recy_member, "field 'recy_member'", RecyclerView.class);
    target.lin_no_data = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'lin_no_data'", LinearLayout.class);
    target.tv_no_Data = Utils.findRequiredViewAsType(source, R.id.tv_no_Data, "field 'tv_no_Data'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberFloorAdapter.MyFloorHolder target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_floor_name = null;
    target.recy_member = null;
    target.lin_no_data = null;
    target.tv_no_Data = null;
  }
}
