/*
 * Connects every @BindView field of RenewPaymentHistoryFragment to its view. The constructor looks
 * up each id in the inflated layout and assigns it with a type check, and unbind later sets the
 * same fields to null. Butter Knife finds this class by its name when the fragment calls
 * ButterKnife.bind(this, view), so the constructor runs inside onCreateView before any field is
 * used. Only one unbind is allowed, and the stored target records whether the bindings are still
 * live.
 */
package com.valrorio.RenewPaymentHistory;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class RenewPaymentHistoryFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private RenewPaymentHistoryFragment target;

  /**
   * Runs on the main thread, as view lookups must; source is the inflated root view passed to
   * ButterKnife.bind.
   */
  @UiThread
  public RenewPaymentHistoryFragment_ViewBinding(RenewPaymentHistoryFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error that quotes the description string when the id is absent
    // from the layout or the view has another type, so a renamed id or changed widget breaks at
    // bind time rather than at first use; the assignments are independent, so their order does not
    // matter.
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.Re_Payment = Utils.findRequiredViewAsType(source, R.id.Re_Payment, "field 'Re_Payment'", RecyclerView.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
    // Here the id and field names differ: R.id.swipe fills swipeRefreshLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.lyt_membership = Utils.findRequiredViewAsType(source, R.id.lyt_membership, "field 'lyt_membership'", LinearLayout.class);
    target.txt_expire_date = Utils.findRequiredViewAsType(source, R.id.txt_expire_date, "field 'txt_expire_date'", FincasysTextView.class);
    target.txt_expire_date_data = Utils.findRequiredViewAsType(source, R.id.txt_expire_date_data, "field 'txt_expire_date_data'", FincasysTextView.class);
    target.txt_register_date = Utils.findRequiredViewAsType(source, R.id.txt_register_date, "field 'txt_register_date'", FincasysTextView.class);
    target.txt_rigester_date_data = Utils.findRequiredViewAsType(source, R.id.txt_rigester_date_data, "field 'txt_rigester_date_data'", FincasysTextView.class);
    target.lyt_sanad_date = Utils.findRequiredViewAsType(source, R.id.lyt_sanad_date, "field 'lyt_sanad_date'", LinearLayout.class);
    target.txt_sanad_date = Utils.findRequiredViewAsType(source, R.id.txt_sanad_date, "field 'txt_sanad_date'", FincasysTextView.class);
    target.txt_sanad_date_data = Utils.findRequiredViewAsType(source, R.id.txt_sanad_date_data, "field 'txt_sanad_date_data'", FincasysTextView.class);
    target.payment_info_status = Utils.findRequiredViewAsType(source, R.id.payment_info_status, "field 'payment_info_status'", FincasysTextView.class);
    target.txt_trasaction_date = Utils.findRequiredViewAsType(source, R.id.txt_trasaction_date, "field 'txt_trasaction_date'", FincasysTextView.class);
    target.txt_trasaction_date_data = Utils.findRequiredViewAsType(source, R.id.txt_trasaction_date_data, "field 'txt_trasaction_date_data'", FincasysTextView.class);
    target.txt_pacakage_name = Utils.findRequiredViewAsType(source, R.id.txt_pacakage_name, "field 'txt_pacakage_name'", FincasysTextView.class);
    target.txt_pacakage_name_data = Utils.findRequiredViewAsType(source, R.id.txt_pacakage_name_data, "field 'txt_pacakage_name_data'", FincasysTextView.class);
    target.txt_pacakage_amount = Utils.findRequiredViewAsType(source, R.id.txt_pacakage_amount, "field 'txt_pacakage_amount'", FincasysTextView.class);
    target.txt_pacakage_amount_data = Utils.findRequiredViewAsType(source, R.id.txt_pacakage_amount_data, "field 'txt_pacakage_amount_data'", FincasysTextView.class);
    target.btnInvoice = Utils.findRequiredViewAsType(source, R.id.btnInvoice, "field 'btnInvoice'", Button.class);
    target.ly_transaction = Utils.findRequiredViewAsType(source, R.id.ly_transaction, "field 'ly_transaction'", LinearLayout.class);
  }

  /**
   * CallSuper means any subclass overriding unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    RenewPaymentHistoryFragment target = this.target;
    // A second call throws IllegalStateException, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field leaves the fragment holding no reference to the released view
    // hierarchy; any later read of these fields finds null.
    target.lin_ps_load = null;
    target.linLayNoData = null;
    target.imgIcon = null;
    target.Re_Payment = null;
    target.rel_root = null;
    target.swipeRefreshLayout = null;
    target.lyt_membership = null;
    target.txt_expire_date = null;
    target.txt_expire_date_data = null;
    target.txt_register_date = null;
    target.txt_rigester_date_data = null;
    target.lyt_sanad_date = null;
    target.txt_sanad_date = null;
    target.txt_sanad_date_data = null;
    target.payment_info_status = null;
    target.txt_trasaction_date = null;
    target.txt_trasaction_date_data = null;
    target.txt_pacakage_name = null;
    target.txt_pacakage_name_data = null;
    target.txt_pacakage_amount = null;
    target.txt_pacakage_amount_data = null;
    target.btnInvoice = null;
    target.ly_transaction = null;
  }
}
