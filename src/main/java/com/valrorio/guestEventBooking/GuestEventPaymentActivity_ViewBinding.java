/*
 * Connects the guest event payment screen to its GuestEventPaymentActivity, and later disconnects
 * it. The constructor finds each required view in a source view tree and stores it in the matching
 * field on the activity. For eight clickable views it also attaches a debouncing listener that
 * calls the matching activity method, and keeps each of those views in a field of its own.
 * unbind() undoes this: it nulls every field it set on the activity, removes the eight listeners
 * and clears its own references. It can run only once per binding.
 */
package com.valrorio.guestEventBooking;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class GuestEventPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; unbind sets it to null, and that null is
   * how a second unbind call is detected.
   */
  private GuestEventPaymentActivity target;

  /**
   * This and the seven fields below keep the views that were given click listeners. Only unbind
   * reads them, so it can remove those listeners later.
   */
  private View view7f0a00a6;

  private View view7f0a00a7;

  private View view7f0a00ae;

  private View view7f0a00b1;

  private View view7f0a00ad;

  private View view7f0a00b0;

  private View view7f0a00ac;

  private View view7f0a00af;

  /**
   * Uses the window's decor view as the search root. The activity's layout must therefore already
   * be set, or every required lookup below fails.
   */
  @UiThread
  public GuestEventPaymentActivity_ViewBinding(GuestEventPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding order follows the statements below. A missing view or a view of the wrong type throws,
   * which stops binding partway through with earlier fields already set.
   */
  @UiThread
  public GuestEventPaymentActivity_ViewBinding(final GuestEventPaymentActivity target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener, so that the same found
    // instance is cast, stored and wired.
    View view;
    target.etNotes = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_etNotes, "field 'etNotes'", EditText.class);
    // The description string appears in the error raised when the id is absent. It names both the
    // field and the method so the failure points at both uses.
    view = Utils.findRequiredView(source, R.id.EventPaymentActivity_BtnSave, "field 'BtnSave' and method 'BtnSave'");
    // Checks that the view found above is a Button before it is assigned; any other view type
    // fails here.
    target.BtnSave = Utils.castView(view, R.id.EventPaymentActivity_BtnSave, "field 'BtnSave'", Button.class);
    view7f0a00a6 = view;
    // The debouncing listener ignores a rapid second tap. One double tap therefore runs BtnSave
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.BtnSave();
      }
    });
    // The view with this id must be a FincasysTextView, not just a TextView, or the cast check
    // fails.
    target.EventPaymentActivity_notespotion = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_notespotion, "field 'EventPaymentActivity_notespotion'", FincasysTextView.class);
    target.tvTotalCharge = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvTotalCharge, "field 'tvTotalCharge'", TextView.class);
    target.tvAdultTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvAdultTotal, "field 'tvAdultTotal'", FincasysTextView.class);
    target.tvGuestTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvGuestTotal, "field 'tvGuestTotal'", FincasysTextView.class);
    target.tvChildTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvChildTotal, "field 'tvChildTotal'", FincasysTextView.class);
    target.tvGrandTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvGrandTotal, "field 'tvGrandTotal'", FincasysTextView.class);
    target.linLayAdult = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_linLayAdult, "field 'linLayAdult'", RelativeLayout.class);
    target.linLayChild = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_linLayChild, "field 'linLayChild'", RelativeLayout.class);
    target.EventPaymentActivity_linLayTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_linLayTotal, "field 'EventPaymentActivity_linLayTotal'", LinearLayout.class);
    target.linLayGuest = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_linLayGuest, "field 'linLayGuest'", RelativeLayout.class);
    target.linLayGuestTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_linLayGuestTotal, "field 'linLayGuestTotal'", RelativeLayout.class);
    target.relLaychildTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_relLaychildTotal, "field 'relLaychildTotal'", RelativeLayout.class);
    target.relLayAdultTotal = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_relLayAdultTotal, "field 'relLayAdultTotal'", RelativeLayout.class);
    target.tv_adult_count = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_adult_count, "field 'tv_adult_count'", TextView.class);
    // Stored as a plain View with no type check, so any view type with this id is accepted.
    target.EventPaymentActivity_view1 = Utils.findRequiredView(source, R.id.EventPaymentActivity_view1, "field 'EventPaymentActivity_view1'");
    target.EventPaymentActivity_tv_child_count = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_child_count, "field 'EventPaymentActivity_tv_child_count'", TextView.class);
    target.EventPaymentActivity_tv_adult_count = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_guest_count, "field 'EventPaymentActivity_tv_adult_count'", TextView.class);
    target.EventPaymentActivity_tv_guest = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_guest, "field 'EventPaymentActivity_tv_guest'", TextView.class);
    target.EventPaymentActivity_tv_child = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_child, "field 'EventPaymentActivity_tv_child'", TextView.class);
    target.EventPaymentActivity_tv_adult = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tv_adult, "field 'EventPaymentActivity_tv_adult'", TextView.class);
    // Same pattern as the save button: the view is stored on the activity, kept here for unbind,
    // and its taps are forwarded through a debounced listener.
    view = Utils.findRequiredView(source, R.id.EventPaymentActivity_Btndelete, "field 'Btndelete' and method 'Btndelete'");
    target.Btndelete = Utils.castView(view, R.id.EventPaymentActivity_Btndelete, "field 'Btndelete'", Button.class);
    view7f0a00a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Btndelete();
      }
    });
    target.EventPaymentActivity_tvAdultChargeTitle = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvAdultChargeTitle, "field 'EventPaymentActivity_tvAdultChargeTitle'", TextView.class);
    target.EventPaymentActivity_tvChildChargesTitle = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvChildChargesTitle, "field 'EventPaymentActivity_tvChildChargesTitle'", TextView.class);
    target.EventPaymentActivity_tvGuestTitle = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvGuestTitle, "field 'EventPaymentActivity_tvGuestTitle'", TextView.class);
    target.tvGrandTotalTitle = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvGrandTotalTitle, "field 'tvGrandTotalTitle'", TextView.class);
    target.EventPaymentActivity_rltIGST = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_rltIGST, "field 'EventPaymentActivity_rltIGST'", RelativeLayout.class);
    target.tvIGSTSlab = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvIGST, "field 'tvIGSTSlab'", TextView.class);
    target.tvIGSTAmount = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvIGSTAmount, "field 'tvIGSTAmount'", TextView.class);
    target.EventPaymentActivity_lytCgstSgst = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_lytCgstSgst, "field 'EventPaymentActivity_lytCgstSgst'", LinearLayout.class);
    target.tvCGST = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvCGST, "field 'tvCGST'", TextView.class);
    target.tvCGSTAmount = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvCGSTAmount, "field 'tvCGSTAmount'", TextView.class);
    target.tvSGST = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvSGST, "field 'tvSGST'", TextView.class);
    target.tvSGSTAmount = Utils.findRequiredViewAsType(source, R.id.EventPaymentActivity_tvSGSTAmount, "field 'tvSGSTAmount'", TextView.class);
    // Uses the androidx Toolbar type, so the layout must declare that class for this id.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    // Method-only binding: the activity gets no field for this view. It is reached only through
    // its click listener, and the reference kept here exists only so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_add_guest, "method 'iv_add_guest'");
    view7f0a00ae = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_add_guest();
      }
    });
    // The id spelling and the method name differ here, so renaming either one must keep both in
    // step with the layout and the activity.
    view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_rmove_guest, "method 'iv_remove_guest'");
    view7f0a00b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_remove_guest();
      }
    });
    // This add/remove child pair and the adult pair below follow the guest pattern above: each
    // view calls one activity method and stores nothing on the activity.
    view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_add_child, "method 'iv_add_child'");
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_add_child();
      }
    });
    view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_remove_child, "method 'iv_remove_child'");
    view7f0a00b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_remove_child();
      }
    });
    view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_add_adult, "method 'iv_add_adult'");
    view7f0a00ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_add_adult();
      }
    });
    view = Utils.findRequiredView(source, R.id.EventPaymentActivity_iv_remove_adult, "method 'iv_remove_adult'");
    view7f0a00af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_remove_adult();
      }
    });
  }

  /**
   * Subclasses that override unbind must call this implementation, or the activity's view fields
   * and listeners stay attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuestEventPaymentActivity target = this.target;
    // A second call lands here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding counts as spent even if a later step
    // throws.
    this.target = null;

    // Nulling these lets the view tree be released while the activity object may still exist.
    // Activity code must not use these fields after unbind.
    target.etNotes = null;
    target.BtnSave = null;
    target.EventPaymentActivity_notespotion = null;
    target.tvTotalCharge = null;
    target.tvAdultTotal = null;
    target.tvGuestTotal = null;
    target.tvChildTotal = null;
    target.tvGrandTotal = null;
    target.linLayAdult = null;
    target.linLayChild = null;
    target.EventPaymentActivity_linLayTotal = null;
    target.linLayGuest = null;
    target.linLayGuestTotal = null;
    target.relLaychildTotal = null;
    target.relLayAdultTotal = null;
    target.tv_adult_count = null;
    target.EventPaymentActivity_view1 = null;
    target.EventPaymentActivity_tv_child_count = null;
    target.EventPaymentActivity_tv_adult_count = null;
    target.EventPaymentActivity_tv_guest = null;
    target.EventPaymentActivity_tv_child = null;
    target.EventPaymentActivity_tv_adult = null;
    target.Btndelete = null;
    target.EventPaymentActivity_tvAdultChargeTitle = null;
    target.EventPaymentActivity_tvChildChargesTitle = null;
    target.EventPaymentActivity_tvGuestTitle = null;
    target.tvGrandTotalTitle = null;
    target.EventPaymentActivity_rltIGST = null;
    target.tvIGSTSlab = null;
    target.tvIGSTAmount = null;
    target.EventPaymentActivity_lytCgstSgst = null;
    target.tvCGST = null;
    target.tvCGSTAmount = null;
    target.tvSGST = null;
    target.tvSGSTAmount = null;
    target.toolBar = null;

    // Each anonymous listener holds the activity through its captured target. Removing the
    // listeners keeps a view that outlives the binding from keeping the activity reachable or
    // calling into it.
    view7f0a00a6.setOnClickListener(null);
    view7f0a00a6 = null;
    view7f0a00a7.setOnClickListener(null);
    view7f0a00a7 = null;
    view7f0a00ae.setOnClickListener(null);
    view7f0a00ae = null;
    view7f0a00b1.setOnClickListener(null);
    view7f0a00b1 = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a00b0.setOnClickListener(null);
    view7f0a00b0 = null;
    view7f0a00ac.setOnClickListener(null);
    view7f0a00ac = null;
    // The last listener removal. After it, the binding holds no views and no activity, and it
    // cannot be bound again.
    view7f0a00af.setOnClickListener(null);
    view7f0a00af = null;
  }
}
