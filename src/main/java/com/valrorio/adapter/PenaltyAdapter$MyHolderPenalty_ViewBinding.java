/*
 * Connects the six views of one penalty row to the fields of PenaltyAdapter.MyHolderPenalty, then
 * releases them. ButterKnife.bind in the holder's constructor finds this class by the holder's
 * binary name plus "_ViewBinding" and runs the constructor against the row view. unbind clears the
 * same six fields, and it may run only once per binding.
 */
package com.valrorio.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class PenaltyAdapter$MyHolderPenalty_ViewBinding implements Unbinder {
  private PenaltyAdapter.MyHolderPenalty target;

  @UiThread
  public PenaltyAdapter$MyHolderPenalty_ViewBinding(PenaltyAdapter.MyHolderPenalty target,
      View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or holds another view class. The exception
    // message quotes the given field text, so the item_penalty layout and these ids must stay in
    // step.
    target.iv_img_ob = Utils.findRequiredViewAsType(source, R.id.iv_img_ob, "field 'iv_img_ob'", ImageView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.btn_pay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'btn_pay'", Button.class);
    target.rel_view = Utils.findRequiredViewAsType(source, R.id.rel_view, "field 'rel_view'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PenaltyAdapter.MyHolderPenalty target = this.target;
    // The first unbind nulls target, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_img_ob = null;
    target.tv_type = null;
    target.tv_title = null;
    target.tv_date = null;
    target.btn_pay = null;
    target.rel_view = null;
  }
}
