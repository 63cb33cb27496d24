/*
 * Connects the views of a BillInvoice screen to that object's fields, hooks up three button
 * clicks, and later releases all of it. The constructor looks up each view by resource id under a
 * root view, checks its type, and stores it in the matching field of the target. Three buttons
 * (download, pay now, already paid) get debounced click listeners that call methods on the target.
 * Each of those buttons is also kept in a field of this class so that unbind() can remove its
 * listener. unbind() clears every field it set and works only once; a second call throws.
 */
package com.valrorio.bill;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Implements ButterKnife's Unbinder, so the caller keeps this object and calls unbind() when the
 * views go away, for example when the screen is destroyed.
 */
public class BillInvoice_ViewBinding implements Unbinder {
  /**
   * Screen whose fields are filled in. It is set to null in unbind(), and that null is how a
   * repeated unbind() is detected.
   */
  private BillInvoice target;

  /**
   * Download button kept here only so unbind() can remove its click listener without looking the
   * view up again.
   */
  private View view7f0a0426;

  /**
   * Pay-now button, kept for the same reason as the download button: unbind() removes its
   * listener.
   */
  private View view7f0a0433;

  /**
   * Already-paid button, kept so unbind() can remove its listener.
   */
  private View view7f0a03ee;

  /**
   * Uses the target window's decor view as the lookup root, so the screen's layout must already be
   * set when this runs. Otherwise the required lookups below find nothing and throw.
   */
  @UiThread
  public BillInvoice_ViewBinding(BillInvoice target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any root view can be passed, as long as it contains every id used below. A single missing id
   * stops the whole binding with an exception.
   */
  @UiThread
  public BillInvoice_ViewBinding(final BillInvoice target, View source) {
    this.target = target;

    // Reused scratch variable for the three clickable buttons, which need both a field assignment
    // and a listener.
    View view;
    // Each findRequiredViewAsType call throws if the id is missing under source or the view has
    // the wrong type. The quoted description names the field in that error message.
    target.BillInvoicetvBilledtoTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvBilledtoTitle, "field 'BillInvoicetvBilledtoTitle'", TextView.class);
    target.BillInvoiceSummaryOfTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoiceSummaryOfTitle, "field 'BillInvoiceSummaryOfTitle'", TextView.class);
    target.BillInvoicetvCategoryTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvCategoryTitle, "field 'BillInvoicetvCategoryTitle'", TextView.class);
    target.tvBillDateTitle = Utils.findRequiredViewAsType(source, R.id.tvBillDateTitle, "field 'tvBillDateTitle'", TextView.class);
    target.BillInvoicetvPayDateTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvPayDateTitle, "field 'BillInvoicetvPayDateTitle'", TextView.class);
    target.BillInvoiceUnitReadingDateTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoiceUnitReadingDateTitle, "field 'BillInvoiceUnitReadingDateTitle'", TextView.class);
    target.BillInvoicetvCurrentUnitTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvCurrentUnitTitle, "field 'BillInvoicetvCurrentUnitTitle'", TextView.class);
    target.BillInvoicetvLatefeeTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvLatefeeTitle, "field 'BillInvoicetvLatefeeTitle'", TextView.class);
    target.BillInvoicetvDescription = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvDescription, "field 'BillInvoicetvDescription'", TextView.class);
    target.BillInvoicetvCurrentReadingTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvCurrentReadingTitle, "field 'BillInvoicetvCurrentReadingTitle'", TextView.class);
    target.BillInvoicePreviousReadingTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicePreviousReadingTitle, "field 'BillInvoicePreviousReadingTitle'", TextView.class);
    target.BillInvoicetvUnitComsumedTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvUnitComsumedTitle, "field 'BillInvoicetvUnitComsumedTitle'", TextView.class);
    target.BillInvoicetvPricePerUnitTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvPricePerUnitTitle, "field 'BillInvoicetvPricePerUnitTitle'", TextView.class);
    target.BillInvoicetvBilldueDateTitle = Utils.findRequiredViewAsType(source, R.id.BillInvoicetvBilldueDateTitle, "field 'BillInvoicetvBilldueDateTitle'", TextView.class);
    target.BillInvoicebtn_paid = Utils.findRequiredViewAsType(source, R.id.BillInvoicebtn_paid, "field 'BillInvoicebtn_paid'", TextView.class);
    // The field name and the id differ here (txt_user_name feeds tvUserUnitName). Renaming either
    // one must keep this pairing.
    target.tvUserUnitName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'tvUserUnitName'", TextView.class);
    target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.txt_user_email, "field 'tvUserEmail'", TextView.class);
    target.user_pic = Utils.findRequiredViewAsType(source, R.id.user_pic, "field 'user_pic'", CircularImageView.class);
    target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
    target.tvBillDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_date, "field 'tvBillDate'", TextView.class);
    target.tvBillDueDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_due_date, "field 'tvBillDueDate'", TextView.class);
    target.tvBillPaymentDate = Utils.findRequiredViewAsType(source, R.id.tv_bill_payment_date, "field 'tvBillPaymentDate'", TextView.class);
    target.btnUnpaid = Utils.findRequiredViewAsType(source, R.id.btn_unpaid, "field 'btnUnpaid'", TextView.class);
    target.tvBillDesc = Utils.findRequiredViewAsType(source, R.id.tv_bill_desc, "field 'tvBillDesc'", TextView.class);
    target.tvBillAmount = Utils.findRequiredViewAsType(source, R.id.tv_bill_amount, "field 'tvBillAmount'", TextView.class);
    // Clickable views are found first as plain Views and then cast. The raw View is needed for the
    // listener and for unbind(). The description names both the field and the method, so a lookup
    // failure reports both.
    view = Utils.findRequiredView(source, R.id.btn_download_bill, "field 'btnDownloadBill' and method 'btn_download_bill'");
    target.btnDownloadBill = Utils.castView(view, R.id.btn_download_bill, "field 'btnDownloadBill'", Button.class);
    // Stored before the listener is attached, so unbind() can later detach it from the same
    // instance.
    view7f0a0426 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap calls btn_download_bill()
    // once. The clicked view v is ignored; the target method takes no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_download_bill();
      }
    });
    // Same pattern as the download button: a field, a kept reference and a debounced call to
    // btn_pay_now().
    view = Utils.findRequiredView(source, R.id.btn_pay_now, "field 'btnPayNow' and method 'btn_pay_now'");
    target.btnPayNow = Utils.castView(view, R.id.btn_pay_now, "field 'btnPayNow'", Button.class);
    view7f0a0433 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_pay_now();
      }
    });
    // From here on, rows and their text views are bound plainly, without listeners.
    target.linLate = Utils.findRequiredViewAsType(source, R.id.lin_late, "field 'linLate'", LinearLayout.class);
    target.tvBillPaymentLate = Utils.findRequiredViewAsType(source, R.id.tv_bill_payment_late, "field 'tvBillPaymentLate'", TextView.class);
    target.tvIGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvIGSTAmount, "field 'tvIGSTAmount'", TextView.class);
    target.tvIGST = Utils.findRequiredViewAsType(source, R.id.tvIGST, "field 'tvIGST'", TextView.class);
    target.tvSGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvSGSTAmount, "field 'tvSGSTAmount'", TextView.class);
    target.tvSGST = Utils.findRequiredViewAsType(source, R.id.tvSGST, "field 'tvSGST'", TextView.class);
    target.tvCGSTAmount = Utils.findRequiredViewAsType(source, R.id.tvCGSTAmount, "field 'tvCGSTAmount'", TextView.class);
    target.tvCGST = Utils.findRequiredViewAsType(source, R.id.tvCGST, "field 'tvCGST'", TextView.class);
    target.tvLateFee = Utils.findRequiredViewAsType(source, R.id.tvLateFee, "field 'tvLateFee'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.relViewLateFee = Utils.findRequiredViewAsType(source, R.id.relViewLateFee, "field 'relViewLateFee'", LinearLayout.class);
    target.rlIGST = Utils.findRequiredViewAsType(source, R.id.rlIGST, "field 'rlIGST'", LinearLayout.class);
    target.llGST = Utils.findRequiredViewAsType(source, R.id.llGST, "field 'llGST'", LinearLayout.class);
    target.rlSubAmount = Utils.findRequiredViewAsType(source, R.id.rlSubAmount, "field 'rlSubAmount'", LinearLayout.class);
    target.tvSubAmount = Utils.findRequiredViewAsType(source, R.id.tvSubAmount, "field 'tvSubAmount'", TextView.class);
    // These four fields use the app's FincasysTextView type. castView rejects a layout view that
    // is only a plain TextView, so the layout and the field type must agree.
    target.tvCurrentUnit = Utils.findRequiredViewAsType(source, R.id.tvCurrentUnit, "field 'tvCurrentUnit'", FincasysTextView.class);
    target.tvPreviousUnit = Utils.findRequiredViewAsType(source, R.id.tvPreviousUnit, "field 'tvPreviousUnit'", FincasysTextView.class);
    target.tvUsedUnit = Utils.findRequiredViewAsType(source, R.id.tvUsedUnit, "field 'tvUsedUnit'", FincasysTextView.class);
    target.tvPricePerUnit = Utils.findRequiredViewAsType(source, R.id.tvPricePerUnit, "field 'tvPricePerUnit'", FincasysTextView.class);
    target.tv_prevUnitDate = Utils.findRequiredViewAsType(source, R.id.tv_prevUnitDate, "field 'tv_prevUnitDate'", TextView.class);
    target.tv_unitReadDate = Utils.findRequiredViewAsType(source, R.id.tv_unitReadDate, "field 'tv_unitReadDate'", TextView.class);
    target.relViewDisCount = Utils.findRequiredViewAsType(source, R.id.relViewDisCount, "field 'relViewDisCount'", LinearLayout.class);
    target.tvDisscount = Utils.findRequiredViewAsType(source, R.id.tvDisscount, "field 'tvDisscount'", TextView.class);
    // The progress bar and scroll view are bound like any other view. Which one is visible is left
    // to the target.
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.tv_minimumCharge = Utils.findRequiredViewAsType(source, R.id.tv_minimumCharge, "field 'tv_minimumCharge'", TextView.class);
    target.rlAmountWithOutGst = Utils.findRequiredViewAsType(source, R.id.rlAmountWithOutGst, "field 'rlAmountWithOutGst'", LinearLayout.class);
    target.tvAmountWithOutGst = Utils.findRequiredViewAsType(source, R.id.tvAmountWithOutGst, "field 'tvAmountWithOutGst'", TextView.class);
    target.relViewFixFee = Utils.findRequiredViewAsType(source, R.id.relViewFixFee, "field 'relViewFixFee'", LinearLayout.class);
    target.tvFixFee = Utils.findRequiredViewAsType(source, R.id.tvFixFee, "field 'tvFixFee'", TextView.class);
    target.lin_last_bill = Utils.findRequiredViewAsType(source, R.id.lin_last_bill, "field 'lin_last_bill'", LinearLayout.class);
    // Only the RecyclerView itself is bound here. Its adapter and layout manager are not set in
    // this class.
    target.recy_last_bill = Utils.findRequiredViewAsType(source, R.id.recy_last_bill, "field 'recy_last_bill'", RecyclerView.class);
    target.tv_list_size = Utils.findRequiredViewAsType(source, R.id.tv_list_size, "field 'tv_list_size'", TextView.class);
    // The id tvBillAmount is bound to the field tvBillAmountText. The field named tvBillAmount,
    // bound earlier, uses the different id tv_bill_amount, so the two must not be confused.
    target.tvBillAmountText = Utils.findRequiredViewAsType(source, R.id.tvBillAmount, "field 'tvBillAmountText'", TextView.class);
    // The same kind of split applies here. The field tvDiscountText uses id tvDiscount, while
    // tvDisscount (double s) is bound separately to id tvDisscount above.
    target.tvDiscountText = Utils.findRequiredViewAsType(source, R.id.tvDiscount, "field 'tvDiscountText'", TextView.class);
    // Field tvFixedChargeText reads the id tvFixedCharge. The related amount view tvFixFee is
    // bound separately, earlier.
    target.tvFixedChargeText = Utils.findRequiredViewAsType(source, R.id.tvFixedCharge, "field 'tvFixedChargeText'", TextView.class);
    target.tvSubAmountText = Utils.findRequiredViewAsType(source, R.id.tvSubAmountText, "field 'tvSubAmountText'", TextView.class);
    target.tvTotalAmountText = Utils.findRequiredViewAsType(source, R.id.tvTotalAmountText, "field 'tvTotalAmountText'", TextView.class);
    target.tvlate_fee_applied = Utils.findRequiredViewAsType(source, R.id.tvlate_fee_applied, "field 'tvlate_fee_applied'", TextView.class);
    target.tvamount_without_gst = Utils.findRequiredViewAsType(source, R.id.tvamount_without_gst, "field 'tvamount_without_gst'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
    target.tvBillAmountLast = Utils.findRequiredViewAsType(source, R.id.tvBillAmountLast, "field 'tvBillAmountLast'", TextView.class);
    target.tvUnits = Utils.findRequiredViewAsType(source, R.id.tvUnits, "field 'tvUnits'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tvMonth, "field 'tvMonth'", TextView.class);
    // Third and last clickable view. Its listener calls btnAlreadyPaid() on the target, and the
    // method has the same name as the field.
    view = Utils.findRequiredView(source, R.id.btnAlreadyPaid, "field 'btnAlreadyPaid' and method 'btnAlreadyPaid'");
    target.btnAlreadyPaid = Utils.castView(view, R.id.btnAlreadyPaid, "field 'btnAlreadyPaid'", Button.class);
    view7f0a03ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnAlreadyPaid();
      }
    });
    // The toolbar is bound last. Because required lookups throw, a missing toolbar still aborts
    // the whole constructor, even though every earlier field is already set.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local so the field can be cleared before the long run of assignments. The check
    // below fails fast on a second call.
    BillInvoice target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the bound views be garbage collected even while the target object
    // stays reachable. After this, using any of these fields from the target gives a
    // NullPointerException.
    target.BillInvoicetvBilledtoTitle = null;
    target.BillInvoiceSummaryOfTitle = null;
    target.BillInvoicetvCategoryTitle = null;
    target.tvBillDateTitle = null;
    target.BillInvoicetvPayDateTitle = null;
    target.BillInvoiceUnitReadingDateTitle = null;
    target.BillInvoicetvCurrentUnitTitle = null;
    target.BillInvoicetvLatefeeTitle = null;
    target.BillInvoicetvDescription = null;
    target.BillInvoicetvCurrentReadingTitle = null;
    target.BillInvoicePreviousReadingTitle = null;
    target.BillInvoicetvUnitComsumedTitle = null;
    target.BillInvoicetvPricePerUnitTitle = null;
    target.BillInvoicetvBilldueDateTitle = null;
    target.BillInvoicebtn_paid = null;
    target.tvUserUnitName = null;
    target.tvUserEmail = null;
    target.user_pic = null;
    target.tvBillName = null;
    target.tvBillDate = null;
    target.tvBillDueDate = null;
    target.tvBillPaymentDate = null;
    target.btnUnpaid = null;
    target.tvBillDesc = null;
    target.tvBillAmount = null;
    target.btnDownloadBill = null;
    target.btnPayNow = null;
    target.linLate = null;
    target.tvBillPaymentLate = null;
    target.tvIGSTAmount = null;
    target.tvIGST = null;
    target.tvSGSTAmount = null;
    target.tvSGST = null;
    target.tvCGSTAmount = null;
    target.tvCGST = null;
    target.tvLateFee = null;
    target.tvTotalAmount = null;
    target.relViewLateFee = null;
    target.rlIGST = null;
    target.llGST = null;
    target.rlSubAmount = null;
    target.tvSubAmount = null;
    target.tvCurrentUnit = null;
    target.tvPreviousUnit = null;
    target.tvUsedUnit = null;
    target.tvPricePerUnit = null;
    target.tv_prevUnitDate = null;
    target.tv_unitReadDate = null;
    target.relViewDisCount = null;
    target.tvDisscount = null;
    target.ps_bar = null;
    target.scroll = null;
    target.tv_note = null;
    target.tv_minimumCharge = null;
    target.rlAmountWithOutGst = null;
    target.tvAmountWithOutGst = null;
    target.relViewFixFee = null;
    target.tvFixFee = null;
    target.lin_last_bill = null;
    target.recy_last_bill = null;
    target.tv_list_size = null;
    target.tvBillAmountText = null;
    target.tvDiscountText = null;
    target.tvFixedChargeText = null;
    target.tvSubAmountText = null;
    target.tvTotalAmountText = null;
    target.tvlate_fee_applied = null;
    target.tvamount_without_gst = null;
    target.tvStatus = null;
    target.tvBillAmountLast = null;
    target.tvUnits = null;
    target.tvMonth = null;
    target.btnAlreadyPaid = null;
    target.toolBar = null;

    // These three fields need no null check. The constructor either sets all of them or throws,
    // and if it throws, no binding object exists to unbind.
    view7f0a0426.setOnClickListener(null);
    // Dropping the reference after detaching the listener means this binding no longer holds the
    // button, and the button no longer holds the anonymous listener that captured target.
    view7f0a0426 = null;
    view7f0a0433.setOnClickListener(null);
    view7f0a0433 = null;
    // The last listener removal. After this, none of the three buttons call back into the target.
    view7f0a03ee.setOnClickListener(null);
    view7f0a03ee = null;
  }
}
