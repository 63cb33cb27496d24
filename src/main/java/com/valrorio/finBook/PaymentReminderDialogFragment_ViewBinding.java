/*
 * Binds the reminder dialog's six display views and its two floating buttons by id, attaching to
 * each button a click listener built around the target fragment. unbind nulls the display fields,
 * detaches both button listeners and forgets the target, so calling it twice throws.
 */
package com.valrorio.finBook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class PaymentReminderDialogFragment_ViewBinding implements Unbinder {
  private PaymentReminderDialogFragment target;

  /**
   * The button views are kept so unbind can remove the listeners attached in the constructor.
   */
  private View fabShareView;

  private View fabBackView;

  @UiThread
  public PaymentReminderDialogFragment_ViewBinding(final PaymentReminderDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_tran_amount = Utils.findRequiredViewAsType(source, R.id.tv_tran_amount, "field 'tv_tran_amount'", TextView.class);
    target.tv_my_number = Utils.findRequiredViewAsType(source, R.id.tv_my_number, "field 'tv_my_number'", TextView.class);
    target.tv_my_name = Utils.findRequiredViewAsType(source, R.id.tv_my_name, "field 'tv_my_name'", TextView.class);
    target.tv_tran_type = Utils.findRequiredViewAsType(source, R.id.tv_tran_type, "field 'tv_tran_type'", TextView.class);
    target.lin_View = Utils.findRequiredViewAsType(source, R.id.lin_View, "field 'lin_View'", LinearLayout.class);
    // The "method 'fab_share'" description appears only in the exception thrown when this id is
    // missing.
    view = Utils.findRequiredView(source, R.id.fab_share, "method 'fab_share'");
    fabShareView = view;
    view.setOnClickListener(new ShareReminderClickListener(target));
    view = Utils.findRequiredView(source, R.id.fab_back, "method 'clickBack'");
    fabBackView = view;
    view.setOnClickListener(new CloseReminderClickListener(target));
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentReminderDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a repeated unbind fails the null check above.
    this.target = null;

    target.tv_date = null;
    target.tv_tran_amount = null;
    target.tv_my_number = null;
    target.tv_my_name = null;
    target.tv_tran_type = null;
    target.lin_View = null;

    // Both listeners were constructed with the target, so clearing them stops the buttons from
    // holding a reference to the fragment.
    fabShareView.setOnClickListener(null);
    fabShareView = null;
    fabBackView.setOnClickListener(null);
    fabBackView = null;
  }
}
