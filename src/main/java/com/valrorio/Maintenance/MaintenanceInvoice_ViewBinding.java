/*
 * Connects a MaintenanceInvoice screen to its layout. The constructor looks up each required view
 * by resource id and stores it in the matching field of the target. It also attaches click
 * listeners that forward to five handler methods on the target. A missing id, or a view of the
 * wrong class, throws during construction, and the quoted description string names the field or
 * method in the error. The binder keeps the target and the five clickable views so that unbind can
 * later null every bound field on the target and detach those listeners; unbind may succeed only
 * once per binding.
 */
package com.valrorio.Maintenance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysButton;
import com.valrorio.utils.FincasysEditText;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

public class MaintenanceInvoice_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind treats null here as proof that the
   * bindings were already cleared.
   */
  private MaintenanceInvoice target;

  /**
   * Kept only so unbind can remove the click listener; the target's own field holds the same view,
   * cast to FincasysButton.
   */
  private View new_btn_pay_now;

  private View customPay;

  private View btnAlreadyPaid;

  /**
   * imgClose and imgClose2 have no field on the target, so these binder fields are the only
   * references unbind can use to detach their listeners.
   */
  private View imgClose;

  private View imgClose2;

  @UiThread
  public MaintenanceInvoice_ViewBinding(MaintenanceInvoice target) {
    // Uses the activity's window decor view as the search root, so the activity's content view
    // must already be set; otherwise every required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains the screen's layout; all lookups are required, so
   * every id below must exist under source.
   */
  @UiThread
  public MaintenanceInvoice_ViewBinding(final MaintenanceInvoice target, View source) {
    this.target = target;

    // Reused for each view that gets a click listener: it is found untyped, cast for the target
    // field where one exists, and remembered for unbind.
    View view;
    // Each findRequiredViewAsType call both finds and casts, so an id that resolves to a view of
    // another class fails here rather than later, when the screen first uses the field.
    target.MaintenanceInvoiceBilledToTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceBilledToTitle, "field 'MaintenanceInvoiceBilledToTitle'", TextView.class);
    target.MaintenanceInvoiceSummaryToTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceSummaryToTitle, "field 'MaintenanceInvoiceSummaryToTitle'", TextView.class);
    target.MaintenanceInvoiceBillDateTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceBillDateTitle, "field 'MaintenanceInvoiceBillDateTitle'", TextView.class);
    target.MaintenanceInvoiceDueDateTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceDueDateTitle, "field 'MaintenanceInvoiceDueDateTitle'", TextView.class);
    target.MaintenanceInvoicePayDateTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoicePayDateTitle, "field 'MaintenanceInvoicePayDateTitle'", TextView.class);
    target.MaintenanceInvoiceLateFeeTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceLateFeeTitle, "field 'MaintenanceInvoiceLateFeeTitle'", TextView.class);
    target.MaintenanceInvoiceDescriptionTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceDescriptionTitle, "field 'MaintenanceInvoiceDescriptionTitle'", TextView.class);
    target.MaintenanceInvoiceAmountTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceAmountTitle, "field 'MaintenanceInvoiceAmountTitle'", TextView.class);
    target.MaintenanceInvoicenew_tvDis = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoicenew_tvDis, "field 'MaintenanceInvoicenew_tvDis'", TextView.class);
    target.MaintenanceInvoiceSubAmountTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceSubAmountTitle, "field 'MaintenanceInvoiceSubAmountTitle'", TextView.class);
    target.MaintenanceInvoiceLateFeesTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceLateFeesTitle, "field 'MaintenanceInvoiceLateFeesTitle'", TextView.class);
    target.MaintenanceInvoiceReceivedAmountTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoiceReceivedAmountTitle, "field 'MaintenanceInvoiceReceivedAmountTitle'", TextView.class);
    target.MaintenanceInvoicePayableAmountTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoicePayableAmountTitle, "field 'MaintenanceInvoicePayableAmountTitle'", TextView.class);
    target.MaintenanceInvoicePaidDetailsTitle = Utils.findRequiredViewAsType(source, R.id.MaintenanceInvoicePaidDetailsTitle, "field 'MaintenanceInvoicePaidDetailsTitle'", TextView.class);
    target.tvUserUnitName = Utils.findRequiredViewAsType(source, R.id.tv_user_unit_name, "field 'tvUserUnitName'", TextView.class);
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tv_user_email, "field 'tvUserEmail'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tvBillDate'", TextView.class);
    target.tvBillDueDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_due_date, "field 'tvBillDueDate'", TextView.class);
    target.tvBillPaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_payment_date, "field 'tvBillPaymentDate'", TextView.class);
    target.btnUnpaid = Utils.findRequiredViewAsType(source, R.id.btn_unpaid, "field 'btnUnpaid'", TextView.class);
    target.btnPaid = Utils.findRequiredViewAsType(source, R.id.btn_paid, "field 'btnPaid'", TextView.class);
    target.tvBillDesc = Utils.findRequiredViewAsType(source, R.id.tv_bill_desc, "field 'tvBillDesc'", TextView.class);
    target.linLate = Utils.findRequiredViewAsType(source, R.id.lin_late, "field 'linLate'", LinearLayout.class);
    target.tvBillPaymentLate = Utils.findRequiredViewAsType(source, R.id.tv_bill_payment_late, "field 'tvBillPaymentLate'", TextView.class);
    target.rlPayableAmount = Utils.findRequiredViewAsType(source, R.id.rlPayableAmount, "field 'rlPayableAmount'", RelativeLayout.class);
    target.payment_recipt = Utils.findRequiredViewAsType(source, R.id.payment_recipt, "field 'payment_recipt'", RecyclerView.class);
    target.payInfoBottomSheet = Utils.findRequiredViewAsType(source, R.id.payInfoBottomSheet, "field 'payInfoBottomSheet'", RelativeLayout.class);
    target.CustompayBottomSheet = Utils.findRequiredViewAsType(source, R.id.CustompayBottomSheet, "field 'CustompayBottomSheet'", RelativeLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", RelativeLayout.class);
    // The description names both the field and the method, so an error for this id points to both
    // of its uses.
    view = Utils.findRequiredView(source, R.id.new_btn_pay_now, "field 'new_btn_pay_now' and method 'new_btn_pay_now'");
    target.new_btn_pay_now = Utils.castView(view, R.id.new_btn_pay_now, "field 'new_btn_pay_now'", FincasysButton.class);
    new_btn_pay_now = view;
    // DebouncingOnClickListener filters rapid repeat taps before doClick runs, so a quick double
    // tap does not normally call new_btn_pay_now twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured final parameter, not this.target, so it would still reach the
        // activity after unbind nulls this.target; that is why unbind must also remove the
        // listener.
        target.new_btn_pay_now();
      }
    });
    target.btnProformaInvoice = Utils.findRequiredViewAsType(source, R.id.btnProformaInvoice, "field 'btnProformaInvoice'", FincasysButton.class);
    target.new_version_lyt_paymentDetails = Utils.findRequiredViewAsType(source, R.id.new_version_lyt_paymentDetails, "field 'new_version_lyt_paymentDetails'", LinearLayout.class);
    target.new_calculation = Utils.findRequiredViewAsType(source, R.id.new_calculation, "field 'new_calculation'", LinearLayout.class);
    target.lyt_bill_pay_date = Utils.findRequiredViewAsType(source, R.id.lyt_bill_pay_date, "field 'lyt_bill_pay_date'", LinearLayout.class);
    // Looked up without a cast, because the field is used as a plain View.
    target.new_viewSubAmount = Utils.findRequiredView(source, R.id.new_viewSubAmount, "field 'new_viewSubAmount'");
    target.new_tv_bill_amount = Utils.findRequiredViewAsType(source, R.id.new_tv_bill_amount, "field 'new_tv_bill_amount'", FincasysTextView.class);
    target.new_rlIGST = Utils.findRequiredViewAsType(source, R.id.new_rlIGST, "field 'new_rlIGST'", RelativeLayout.class);
    target.new_tvDisAmount = Utils.findRequiredViewAsType(source, R.id.new_tvDisAmount, "field 'new_tvDisAmount'", FincasysTextView.class);
    target.new_tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.new_tvTotalAmount, "field 'new_tvTotalAmount'", FincasysTextView.class);
    target.new_rlSubAmount = Utils.findRequiredViewAsType(source, R.id.new_rlSubAmount, "field 'new_rlSubAmount'", RelativeLayout.class);
    target.new_tvSubAmount = Utils.findRequiredViewAsType(source, R.id.new_tvSubAmount, "field 'new_tvSubAmount'", FincasysTextView.class);
    target.new_relViewLateFee = Utils.findRequiredViewAsType(source, R.id.new_relViewLateFee, "field 'new_relViewLateFee'", RelativeLayout.class);
    target.new_tvLateFee = Utils.findRequiredViewAsType(source, R.id.new_tvLateFee, "field 'new_tvLateFee'", FincasysTextView.class);
    target.new_tvPaybaleAmount = Utils.findRequiredViewAsType(source, R.id.new_tvPaybaleAmount, "field 'new_tvPaybaleAmount'", FincasysTextView.class);
    target.user_pic = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'user_pic'", CircularImageView.class);
    target.txt_maintenanceName = Utils.findRequiredViewAsType(source, R.id.txt_maintenanceName, "field 'txt_maintenanceName'", FincasysTextView.class);
    target.txt_full_pay_amount = Utils.findRequiredViewAsType(source, R.id.txt_full_pay_amount, "field 'txt_full_pay_amount'", FincasysTextView.class);
    target.txt_min_amount = Utils.findRequiredViewAsType(source, R.id.txt_min_amount, "field 'txt_min_amount'", FincasysTextView.class);
    view = Utils.findRequiredView(source, R.id.customPay, "field 'customPay' and method 'customPay'");
    // The LinearLayout container itself carries the click listener for customPay.
    target.customPay = Utils.castView(view, R.id.customPay, "field 'customPay'", LinearLayout.class);
    customPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.customPay();
      }
    });
    target.card_min_pay = Utils.findRequiredViewAsType(source, R.id.card_min_pay, "field 'card_min_pay'", LinearLayout.class);
    target.card_full_pay = Utils.findRequiredViewAsType(source, R.id.card_full_pay, "field 'card_full_pay'", LinearLayout.class);
    target.etv_custom_pay = Utils.findRequiredViewAsType(source, R.id.etv_custom_pay, "field 'etv_custom_pay'", FincasysEditText.class);
    // btn_pay_custom, like btnProformaInvoice, gets a field but no listener here, so any click
    // handling for it has to be set by the target.
    target.btn_pay_custom = Utils.findRequiredViewAsType(source, R.id.btn_pay_custom, "field 'btn_pay_custom'", FincasysButton.class);
    view = Utils.findRequiredView(source, R.id.btnAlreadyPaid, "field 'btnAlreadyPaid' and method 'btnAlreadyPaid'");
    target.btnAlreadyPaid = Utils.castView(view, R.id.btnAlreadyPaid, "field 'btnAlreadyPaid'", FincasysButton.class);
    btnAlreadyPaid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAlreadyPaid();
      }
    });
    target.tvYouArePayingFor = Utils.findRequiredViewAsType(source, R.id.tvYouArePayingFor, "field 'tvYouArePayingFor'", TextView.class);
    target.choose_amount = Utils.findRequiredViewAsType(source, R.id.choose_amount, "field 'choose_amount'", TextView.class);
    target.pay_total_amount = Utils.findRequiredViewAsType(source, R.id.pay_total_amount, "field 'pay_total_amount'", TextView.class);
    target.pay_min_amount = Utils.findRequiredViewAsType(source, R.id.pay_min_amount, "field 'pay_min_amount'", TextView.class);
    target.pay_custom = Utils.findRequiredViewAsType(source, R.id.pay_custom, "field 'pay_custom'", TextView.class);
    target.enter_amount = Utils.findRequiredViewAsType(source, R.id.enter_amount, "field 'enter_amount'", TextView.class);
    target.tv_currency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tv_currency'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // Method-only binding: nothing is stored on the target, but a missing id still throws, because
    // the listener needs the view.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'imgClose'");
    imgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgClose2, "method 'imgClose2'");
    imgClose2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose2();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies to a local and clears the field first, so a second unbind call throws instead of
    // running the nulling steps again.
    MaintenanceInvoice target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the target's references into the view hierarchy; code on the
    // target that runs after unbind must not use these fields.
    target.MaintenanceInvoiceBilledToTitle = null;
    target.MaintenanceInvoiceSummaryToTitle = null;
    target.MaintenanceInvoiceBillDateTitle = null;
    target.MaintenanceInvoiceDueDateTitle = null;
    target.MaintenanceInvoicePayDateTitle = null;
    target.MaintenanceInvoiceLateFeeTitle = null;
    target.MaintenanceInvoiceDescriptionTitle = null;
    target.MaintenanceInvoiceAmountTitle = null;
    target.MaintenanceInvoicenew_tvDis = null;
    target.MaintenanceInvoiceSubAmountTitle = null;
    target.MaintenanceInvoiceLateFeesTitle = null;
    target.MaintenanceInvoiceReceivedAmountTitle = null;
    target.MaintenanceInvoicePayableAmountTitle = null;
    target.MaintenanceInvoicePaidDetailsTitle = null;
    target.tvUserUnitName = null;
    target.tvUserEmail = null;
    target.tvBillDate = null;
    target.tvBillDueDate = null;
    target.tvBillPaymentDate = null;
    target.btnUnpaid = null;
    target.btnPaid = null;
    target.tvBillDesc = null;
    target.linLate = null;
    target.tvBillPaymentLate = null;
    target.rlPayableAmount = null;
    target.payment_recipt = null;
    target.payInfoBottomSheet = null;
    target.CustompayBottomSheet = null;
    target.loading = null;
    target.new_btn_pay_now = null;
    target.btnProformaInvoice = null;
    target.new_version_lyt_paymentDetails = null;
    target.new_calculation = null;
    target.lyt_bill_pay_date = null;
    target.new_viewSubAmount = null;
    target.new_tv_bill_amount = null;
    target.new_rlIGST = null;
    target.new_tvDisAmount = null;
    target.new_tvTotalAmount = null;
    target.new_rlSubAmount = null;
    target.new_tvSubAmount = null;
    target.new_relViewLateFee = null;
    target.new_tvLateFee = null;
    target.new_tvPaybaleAmount = null;
    target.user_pic = null;
    target.txt_maintenanceName = null;
    target.txt_full_pay_amount = null;
    target.txt_min_amount = null;
    target.customPay = null;
    target.card_min_pay = null;
    target.card_full_pay = null;
    target.etv_custom_pay = null;
    target.btn_pay_custom = null;
    target.btnAlreadyPaid = null;
    target.tvYouArePayingFor = null;
    target.choose_amount = null;
    target.pay_total_amount = null;
    target.pay_min_amount = null;
    target.pay_custom = null;
    target.enter_amount = null;
    target.tv_currency = null;
    target.toolBar = null;

    // Listeners are detached before their references are dropped, because each anonymous listener
    // holds the target and would otherwise keep calling its handlers.
    new_btn_pay_now.setOnClickListener(null);
    new_btn_pay_now = null;
    customPay.setOnClickListener(null);
    customPay = null;
    btnAlreadyPaid.setOnClickListener(null);
    btnAlreadyPaid = null;
    imgClose.setOnClickListener(null);
    imgClose = null;
    imgClose2.setOnClickListener(null);
    imgClose2 = null;
  }
}
