/*
 * Wires a MemberAdapter.MyMemberHolder to its row. The constructor finds the floor text view and
 * the nested RecyclerView by id and throws if either is missing or of another type. unbind nulls
 * both fields and drops the target.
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

public class MemberAdapter$MyMemberHolder_ViewBinding implements Unbinder {
  private MemberAdapter.MyMemberHolder target;

  @UiThread
  public MemberAdapter$MyMemberHolder_ViewBinding(MemberAdapter.MyMemberHolder target, View source) {
    this.target = target;

    target.floor = Utils.findRequiredViewAsType(source, R.id.textview_floor, "field 'floor'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_blocknumaber, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberAdapter.MyMemberHolder target = this.target;
    // The target is cleared on the first unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.floor = null;
    target.recyclerView = null;
  }
}
