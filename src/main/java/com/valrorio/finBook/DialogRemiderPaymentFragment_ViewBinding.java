/*
 * Connects a DialogRemiderPaymentFragment to its layout. It fills the fragment's six view fields
 * from the root view and routes the share and back buttons to fab_share and clickBack. unbind
 * reverses this by clearing the fields and removing both click listeners, and it may run only
 * once.
 */
package com.valrorio.finBook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class DialogRemiderPaymentFragment_ViewBinding implements Unbinder {
  private DialogRemiderPaymentFragment target;

  /**
   * Kept only so unbind can detach the listener from this button.
   */
  private View fabShareView;

  private View fabBackView;

  @UiThread
  public DialogRemiderPaymentFragment_ViewBinding(final DialogRemiderPaymentFragment target,
      View source) {
    this.target = target;

    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_tran_amount = Utils.findRequiredViewAsType(source, R.id.tv_tran_amount, "field 'tv_tran_amount'", TextView.class);
    target.tv_tran_type = Utils.findRequiredViewAsType(source, R.id.tv_tran_type, "field 'tv_tran_type'", TextView.class);
    target.tv_my_number = Utils.findRequiredViewAsType(source, R.id.tv_my_number, "field 'tv_my_number'", TextView.class);
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.lin_View = Utils.findRequiredViewAsType(source, R.id.lin_View, "field 'lin_View'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_share, "method 'fab_share'");
    fabShareView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a fast double tap calls fab_share
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fab_share();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_back, "method 'clickBack'");
    fabBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRemiderPaymentFragment target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_date = null;
    target.tv_tran_amount = null;
    target.tv_tran_type = null;
    target.tv_my_number = null;
    target.tv_my_name = null;
    target.lin_View = null;

    // Clears the click listener so the button no longer holds a reference to the fragment.
    fabShareView.setOnClickListener(null);
    fabShareView = null;
    fabBackView.setOnClickListener(null);
    fabBackView = null;
  }
}
