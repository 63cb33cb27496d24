/*
 * Assigns WalletHomeActivity's eleven @BindView fields from its layout and sets them back to null
 * in unbind. No listeners are attached, so unbind only clears fields. Each constructor is marked
 * to run on the UI thread.
 */
package com.valrorio.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.mikhaellopez.circularimageview.CircularImageView;

public class WalletHomeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs. Null afterwards marks the binding as cleared.
   */
  private WalletHomeActivity target;

  @UiThread
  public WalletHomeActivity_ViewBinding(WalletHomeActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletHomeActivity_ViewBinding(WalletHomeActivity target, View source) {
    this.target = target;

    // Each lookup is independent, so the order of these lines does not matter. Every lookup throws
    // IllegalStateException if its id is missing or its view has a different class.
    target.recy_transection = Utils.findRequiredViewAsType(source, R.id.recy_transection, "field 'recy_transection'", RecyclerView.class);
    target.cir_user_pic_wallet = Utils.findRequiredViewAsType(source, R.id.cir_user_pic_wallet, "field 'cir_user_pic_wallet'", CircularImageView.class);
    target.tv_user_name_wallet = Utils.findRequiredViewAsType(source, R.id.tv_user_name_wallet, "field 'tv_user_name_wallet'", TextView.class);
    target.lin_no_data = Utils.findRequiredViewAsType(source, R.id.lin_no_data, "field 'lin_no_data'", LinearLayout.class);
    target.tv_total_amount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tv_total_amount'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    // ps_bar must be a ProgressBar in this layout, matching the field's declared type.
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.rel_main_data = Utils.findRequiredViewAsType(source, R.id.rel_main_data, "field 'rel_main_data'", RelativeLayout.class);
    target.iv_refresh = Utils.findRequiredViewAsType(source, R.id.iv_refresh, "field 'iv_refresh'", ImageView.class);
    target.tv_clear_bal = Utils.findRequiredViewAsType(source, R.id.tv_clear_bal, "field 'tv_clear_bal'", TextView.class);
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletHomeActivity target = this.target;
    // A repeated unbind throws here, because this.target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, these fields stay null until a new binding is created for the activity.
    target.recy_transection = null;
    target.cir_user_pic_wallet = null;
    target.tv_user_name_wallet = null;
    target.lin_no_data = null;
    target.tv_total_amount = null;
    target.tv_remark = null;
    target.ps_bar = null;
    target.rel_main_data = null;
    target.iv_refresh = null;
    target.tv_clear_bal = null;
    target.tv_no_data = null;
  }
}
