/*
 * Fills ViewDdmDocumentActivity's view fields from its layout and attaches click listeners to four
 * date-filter text views, then undoes all of it in unbind. The constructors look up each id in a
 * source view, cast it to the field's declared type and store it directly on the target. The four
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after the target's fields are cleared. A binding supports one unbind; a second call throws
 * because target is already null.
 */
package com.valrorio.ddm_menu;

import android.view.View;
import android.widget.EditText;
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
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class ViewDdmDocumentActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; a null value is how a repeated unbind is
   * detected.
   */
  private ViewDdmDocumentActivity target;

  /**
   * Holds the txt_recent_days view apart from the target, so its listener can still be removed in
   * unbind after target.txt_recent_days is nulled; the next three fields do the same for this
   * month, last month and custom.
   */
  private View view7f0a14e6;

  private View view7f0a14fa;

  private View view7f0a14c1;

  private View view7f0a14ad;

  @UiThread
  public ViewDdmDocumentActivity_ViewBinding(ViewDdmDocumentActivity target) {
    // Searches from the window's decor view, so every id below must be somewhere in the activity's
    // window hierarchy; calling this before the content view is set makes the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewDdmDocumentActivity_ViewBinding(final ViewDdmDocumentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException with this description when the id is
    // missing from source or the view is not of the given type, so a layout change fails here
    // rather than as a later null.
    target.tv_no_data = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tv_no_data'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.lin_ps_load = Utils.findRequiredViewAsType(source, R.id.lin_ps_load, "field 'lin_ps_load'", LinearLayout.class);
    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recy_doc = Utils.findRequiredViewAsType(source, R.id.recy_doc, "field 'recy_doc'", RecyclerView.class);
    // The id noticeFragRelativeSearchbar does not match the field name relativeSearchCart; the
    // description uses the field name, so an error names the field, not the id.
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.noticeFragRelativeSearchbar, "field 'relativeSearchCart'", RelativeLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etv_serach, "field 'etSearch'", EditText.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'imgClose'", ImageView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.lyt_recent_days = Utils.findRequiredViewAsType(source, R.id.lyt_recent_days, "field 'lyt_recent_days'", LinearLayout.class);
    // Fetched as a plain View first, so the same instance is cast into the field and kept for
    // listener removal; the description mentions both uses because a missing id breaks both.
    view = Utils.findRequiredView(source, R.id.txt_recent_days, "field 'txt_recent_days' and method 'RecentDay'");
    target.txt_recent_days = Utils.castView(view, R.id.txt_recent_days, "field 'txt_recent_days'", FincasysTextView.class);
    view7f0a14e6 = view;
    // The listener receives the target activity; unbind removes it so this view no longer points
    // at that listener.
    view.setOnClickListener(new RecentDaysClickListener(target));
    target.lyt_this_month = Utils.findRequiredViewAsType(source, R.id.lyt_this_month, "field 'lyt_this_month'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_this_month, "field 'txt_this_month' and method 'ThisMonth'");
    target.txt_this_month = Utils.castView(view, R.id.txt_this_month, "field 'txt_this_month'", FincasysTextView.class);
    view7f0a14fa = view;
    view.setOnClickListener(new ThisMonthClickListener(target));
    target.lyt_last_month = Utils.findRequiredViewAsType(source, R.id.lyt_last_month, "field 'lyt_last_month'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_last_month, "field 'txt_last_month' and method 'LastMonth'");
    target.txt_last_month = Utils.castView(view, R.id.txt_last_month, "field 'txt_last_month'", FincasysTextView.class);
    view7f0a14c1 = view;
    view.setOnClickListener(new LastMonthClickListener(target));
    target.lyt_custom = Utils.findRequiredViewAsType(source, R.id.lyt_custom, "field 'lyt_custom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.txt_custom, "field 'txt_custom' and method 'Custom'");
    target.txt_custom = Utils.castView(view, R.id.txt_custom, "field 'txt_custom'", FincasysTextView.class);
    view7f0a14ad = view;
    // lyt_from_to, from_date and to_date below get no listener, so unbind only nulls them.
    view.setOnClickListener(new CustomDatesClickListener(target));
    target.lyt_from_to = Utils.findRequiredViewAsType(source, R.id.lyt_from_to, "field 'lyt_from_to'", LinearLayout.class);
    target.from_date = Utils.findRequiredViewAsType(source, R.id.from_date, "field 'from_date'", EditText.class);
    target.to_date = Utils.findRequiredViewAsType(source, R.id.to_date, "field 'to_date'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewDdmDocumentActivity target = this.target;
    // target is cleared just below, so a repeat call throws here instead of acting on fields that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views; any later use of these fields in the activity
    // gets null.
    target.tv_no_data = null;
    target.linLayNoData = null;
    target.lin_ps_load = null;
    target.swipe = null;
    target.recy_doc = null;
    target.relativeSearchCart = null;
    target.etSearch = null;
    target.imgClose = null;
    target.imgIcon = null;
    target.rel_root = null;
    target.toolBar = null;
    target.lyt_recent_days = null;
    target.txt_recent_days = null;
    target.lyt_this_month = null;
    target.txt_this_month = null;
    target.lyt_last_month = null;
    target.txt_last_month = null;
    target.lyt_custom = null;
    target.txt_custom = null;
    target.lyt_from_to = null;
    target.from_date = null;
    target.to_date = null;

    // Uses this binding's own copies because the target's fields were just nulled; each listener
    // is detached before its copy is cleared.
    view7f0a14e6.setOnClickListener(null);
    view7f0a14e6 = null;
    view7f0a14fa.setOnClickListener(null);
    view7f0a14fa = null;
    view7f0a14c1.setOnClickListener(null);
    view7f0a14c1 = null;
    view7f0a14ad.setOnClickListener(null);
    view7f0a14ad = null;
  }
}
