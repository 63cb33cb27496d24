/*
 * Connects each of the twelve view fields of PropertyAllInquiriesActivity to its view by id, and
 * sets them back to null on unbind. The one-argument constructor uses the activity window's decor
 * view as the search root. The two-argument constructor looks up every id under the given source
 * view. Each lookup is the required variant from the ButterKnife library, so it fails when the id
 * is absent or the view has another type. unbind can run only once per instance.
 */
package com.valrorio.property.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysTextView;

public class PropertyAllInquiriesActivity_ViewBinding implements Unbinder {
  private PropertyAllInquiriesActivity target;

  @UiThread
  public PropertyAllInquiriesActivity_ViewBinding(PropertyAllInquiriesActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyAllInquiriesActivity_ViewBinding(PropertyAllInquiriesActivity target,
      View source) {
    this.target = target;

    target.rv_inquiries_all = Utils.findRequiredViewAsType(source, R.id.rv_inquiries_all, "field 'rv_inquiries_all'", RecyclerView.class);
    target.iv_inquiriesDetail_back = Utils.findRequiredViewAsType(source, R.id.iv_inquiriesDetail_back, "field 'iv_inquiriesDetail_back'", ImageView.class);
    target.iv_export_inquiries = Utils.findRequiredViewAsType(source, R.id.iv_export_inquiries, "field 'iv_export_inquiries'", ImageView.class);
    target.iv_close_inquiry = Utils.findRequiredViewAsType(source, R.id.iv_close_inquiry, "field 'iv_close_inquiry'", ImageView.class);
    target.iv_filter_inquiries = Utils.findRequiredViewAsType(source, R.id.iv_filter_inquiries, "field 'iv_filter_inquiries'", ImageView.class);
    target.ln_shimmer_inquiries = Utils.findRequiredViewAsType(source, R.id.ln_shimmer_inquiries, "field 'ln_shimmer_inquiries'", LinearLayout.class);
    target.ll_search_all_inquiries = Utils.findRequiredViewAsType(source, R.id.ll_search_all_inquiries, "field 'll_search_all_inquiries'", LinearLayout.class);
    target.ln_show_inquiries = Utils.findRequiredViewAsType(source, R.id.ln_show_inquiries, "field 'ln_show_inquiries'", LinearLayout.class);
    target.txtInquiryAllHeader = Utils.findRequiredViewAsType(source, R.id.txtInquiryAllHeader, "field 'txtInquiryAllHeader'", TextView.class);
    target.txtViewAllInquiriesNoDataFound = Utils.findRequiredViewAsType(source, R.id.txtViewAllInquiriesNoDataFound, "field 'txtViewAllInquiriesNoDataFound'", FincasysTextView.class);
    target.ln_inquiries_data_not = Utils.findRequiredViewAsType(source, R.id.ln_inquiries_data_not, "field 'ln_inquiries_data_not'", LinearLayout.class);
    target.et_search_inquiries = Utils.findRequiredViewAsType(source, R.id.et_search_inquiries, "field 'et_search_inquiries'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyAllInquiriesActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind reaches this check and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_inquiries_all = null;
    target.iv_inquiriesDetail_back = null;
    target.iv_export_inquiries = null;
    target.iv_close_inquiry = null;
    target.iv_filter_inquiries = null;
    target.ln_shimmer_inquiries = null;
    target.ll_search_all_inquiries = null;
    target.ln_show_inquiries = null;
    target.txtInquiryAllHeader = null;
    target.txtViewAllInquiriesNoDataFound = null;
    target.ln_inquiries_data_not = null;
    target.et_search_inquiries = null;
  }
}
