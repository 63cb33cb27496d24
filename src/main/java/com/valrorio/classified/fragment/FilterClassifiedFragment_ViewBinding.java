/*
 * Connects FilterClassifiedFragment to its inflated layout. The constructor looks up each view by
 * id and stores it in the matching public field, and unbind sets those fields back to null.
 * ButterKnife.bind in onCreateView creates this binding, so a missing or mistyped view fails at
 * bind time rather than on first use.
 */
package com.valrorio.classified.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;

public class FilterClassifiedFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as released.
   */
  private FilterClassifiedFragment target;

  @UiThread
  public FilterClassifiedFragment_ViewBinding(FilterClassifiedFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type, naming the
    // field in the message.
    target.lin_back = Utils.findRequiredViewAsType(source, R.id.lin_back, "field 'lin_back'", LinearLayout.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.tv_category = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tv_category'", TextView.class);
    target.spinner_category = Utils.findRequiredViewAsType(source, R.id.spinner_category, "field 'spinner_category'", Spinner.class);
    target.tv_sub_category = Utils.findRequiredViewAsType(source, R.id.tv_sub_category, "field 'tv_sub_category'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    target.spinner_sub_category = Utils.findRequiredViewAsType(source, R.id.spinner_sub_category, "field 'spinner_sub_category'", Spinner.class);
    target.tv_redius = Utils.findRequiredViewAsType(source, R.id.tv_redius, "field 'tv_redius'", TextView.class);
    target.spinner_radius = Utils.findRequiredViewAsType(source, R.id.spinner_radius, "field 'spinner_radius'", Spinner.class);
    target.lin_bottom = Utils.findRequiredViewAsType(source, R.id.lin_bottom, "field 'lin_bottom'", LinearLayout.class);
    target.tv_reset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tv_reset'", TextView.class);
    target.tv_apply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tv_apply'", TextView.class);
  }

  /**
   * Subclasses that override this must call it.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilterClassifiedFragment target = this.target;
    // A second unbind call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment no longer references views of the old layout.
    target.lin_back = null;
    target.tv_filter = null;
    target.iv_close = null;
    target.tv_category = null;
    target.spinner_category = null;
    target.tv_sub_category = null;
    target.tvName = null;
    target.edtName = null;
    target.spinner_sub_category = null;
    target.tv_redius = null;
    target.spinner_radius = null;
    target.lin_bottom = null;
    target.tv_reset = null;
    target.tv_apply = null;
  }
}
