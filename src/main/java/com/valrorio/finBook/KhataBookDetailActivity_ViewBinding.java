/*
 * Binds the views of the khata book detail screen into fields of KhataBookDetailActivity and
 * routes taps on five of them to the activity's methods. unbind undoes all of this. The
 * constructor looks up each id under a source view, casts the view to the field's type and stores
 * it on the activity. For each clickable view it also keeps the view in a private field, so that
 * unbind can detach the listener later. Bind on the UI thread after the layout exists, and call
 * unbind only once, because a second call throws.
 */
package com.valrorio.finBook;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;
import com.google.android.material.card.MaterialCardView;

/**
 * target is held only from construction until unbind. A null target means the bindings have been
 * cleared.
 */
public class KhataBookDetailActivity_ViewBinding implements Unbinder {
  private KhataBookDetailActivity target;

  /**
   * Each of these five fields keeps one clickable view so that unbind can remove its listener.
   * They hold a view only between binding and unbind.
   */
  private View view7f0a0e68;

  private View view7f0a09b4;

  private View view7f0a13a7;

  private View view7f0a0e69;

  private View view7f0a09ba;

  @UiThread
  public KhataBookDetailActivity_ViewBinding(KhataBookDetailActivity target) {
    // Uses the window's decor view as the search root, so every bound id must sit inside the
    // activity's content. If the content view is not set yet, the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KhataBookDetailActivity_ViewBinding(final KhataBookDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error. castView then throws unless the view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.relaCall, "field 'relaCall' and method 'relaCall'");
    target.relaCall = Utils.castView(view, R.id.relaCall, "field 'relaCall'", RelativeLayout.class);
    view7f0a0e68 = view;
    // The debouncing listener drops a tap that comes in before the main thread has handled the
    // reset posted after the previous tap. A quick double tap therefore calls relaCall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.relaCall();
      }
    });
    // Views without a click handler are looked up and cast in one step. A missing id or a wrong
    // view type throws here and stops the binding partway through.
    target.rel_nodata = Utils.findRequiredViewAsType(source, R.id.rel_nodata, "field 'rel_nodata'", RelativeLayout.class);
    target.khataBookDetailTvNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.khataBookDetailTvNoDataAvailable, "field 'khataBookDetailTvNoDataAvailable'", TextView.class);
    target.recykhataBook = Utils.findRequiredViewAsType(source, R.id.recykhataBook, "field 'recykhataBook'", RecyclerView.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    // The field rel_LayBottom is filled from the linLayBottom id, so a layout change has to keep
    // that id rather than one matching the field name.
    target.rel_LayBottom = Utils.findRequiredViewAsType(source, R.id.linLayBottom, "field 'rel_LayBottom'", RelativeLayout.class);
    target.rel_option = Utils.findRequiredViewAsType(source, R.id.rel_option, "field 'rel_option'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.relaMessage, "field 'relaMessage' and method 'relaMessage'");
    target.relaMessage = Utils.castView(view, R.id.relaMessage, "field 'relaMessage'", RelativeLayout.class);
    view7f0a0e69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.relaMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearAcceptPayment, "field 'linearAcceptPayment' and method 'linearGiveCredit'");
    target.linearAcceptPayment = Utils.castView(view, R.id.linearAcceptPayment, "field 'linearAcceptPayment'", LinearLayout.class);
    view7f0a09b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.linearGiveCredit();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearGiveCredit, "field 'linearGiveCredit' and method 'linearAcceptPayment'");
    target.linearGiveCredit = Utils.castView(view, R.id.linearGiveCredit, "field 'linearGiveCredit'", LinearLayout.class);
    view7f0a09ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.linearAcceptPayment();
      }
    });
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.lin_due = Utils.findRequiredViewAsType(source, R.id.lin_due, "field 'lin_due'", LinearLayout.class);
    target.advance = Utils.findRequiredViewAsType(source, R.id.advance, "field 'advance'", LinearLayout.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.card, "field 'card'", MaterialCardView.class);
    target.tv_amount_msg = Utils.findRequiredViewAsType(source, R.id.tv_amount_msg, "field 'tv_amount_msg'", TextView.class);
    target.tv_amount_msg1 = Utils.findRequiredViewAsType(source, R.id.tv_amount_msg1, "field 'tv_amount_msg1'", TextView.class);
    target.tv_amount_due = Utils.findRequiredViewAsType(source, R.id.tv_amount_due, "field 'tv_amount_due'", TextView.class);
    target.tv_amount_due1 = Utils.findRequiredViewAsType(source, R.id.tv_amount_due1, "field 'tv_amount_due1'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.lin_bottom_option = Utils.findRequiredViewAsType(source, R.id.lin_bottom_option, "field 'lin_bottom_option'", LinearLayout.class);
    // This is the fifth and last clickable view. The field set next is what unbind uses to detach
    // its listener.
    view = Utils.findRequiredView(source, R.id.tv_request_payment, "field 'tv_request_payment' and method 'tv_request_payment'");
    target.tv_request_payment = Utils.castView(view, R.id.tv_request_payment, "field 'tv_request_payment'", TextView.class);
    view7f0a13a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View p0) {
        target.tv_request_payment();
      }
    });
    target.tv_due_date = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'tv_due_date'", TextView.class);
    target.TvCredit = Utils.findRequiredViewAsType(source, R.id.TvCredit, "field 'TvCredit'", TextView.class);
    target.TvDebit = Utils.findRequiredViewAsType(source, R.id.TvDebit, "field 'TvDebit'", TextView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.iv_edit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    // The view with this id must be a FincasysTextView or a subclass of it, otherwise castView
    // throws.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", FincasysTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the activity's fields can still be cleared after this.target is
    // nulled. Nulling this.target first is what makes a second call fail at the check above.
    KhataBookDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the view tree. After this,
    // activity code that reads these fields gets null.
    target.relaCall = null;
    target.rel_nodata = null;
    target.khataBookDetailTvNoDataAvailable = null;
    target.recykhataBook = null;
    target.lin_ps_load = null;
    target.rel_LayBottom = null;
    target.rel_option = null;
    target.relaMessage = null;
    target.linearAcceptPayment = null;
    target.linearGiveCredit = null;
    target.swipe = null;
    target.lin_due = null;
    target.advance = null;
    target.card = null;
    target.tv_amount_msg = null;
    target.tv_amount_msg1 = null;
    target.tv_amount_due = null;
    target.tv_amount_due1 = null;
    target.imgIcon = null;
    target.lin_bottom_option = null;
    target.tv_request_payment = null;
    target.tv_due_date = null;
    target.TvCredit = null;
    target.TvDebit = null;
    target.toolBar = null;
    target.iv_edit = null;
    target.iv_delete = null;
    target.tv_title = null;

    // Removing each listener releases the anonymous listener, which holds the activity as target.
    // The stored view is then released as well.
    view7f0a0e68.setOnClickListener(null);
    view7f0a0e68 = null;
    view7f0a0e69.setOnClickListener(null);
    view7f0a0e69 = null;
    view7f0a09b4.setOnClickListener(null);
    view7f0a09b4 = null;
    view7f0a09ba.setOnClickListener(null);
    view7f0a09ba = null;
    view7f0a13a7.setOnClickListener(null);
    view7f0a13a7 = null;
  }
}
