/*
 * Binds the four list and empty-state views of a MemberListFragment from its layout by id, and
 * unbind nulls them again. Unbind can be called once, after which the binding counts as cleared.
 */
package com.valrorio.memberProfile.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class MemberListFragment_ViewBinding implements Unbinder {
  private MemberListFragment target;

  @UiThread
  public MemberListFragment_ViewBinding(MemberListFragment target, View source) {
    this.target = target;

    // If the id is missing or its view has another type, the lookup throws an
    // IllegalStateException naming the field.
    target.recy_data = Utils.findRequiredViewAsType(source, R.id.recy_data, "field 'recy_data'", RecyclerView.class);
    target.lin_no_data = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'lin_no_data'", LinearLayout.class);
    target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", ImageView.class);
    target.tv_no_Data = Utils.findRequiredViewAsType(source, R.id.tv_no_Data, "field 'tv_no_Data'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberListFragment target = this.target;
    // Unbinding a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recy_data = null;
    target.lin_no_data = null;
    target.iv_no_data = null;
    target.tv_no_Data = null;
  }
}
