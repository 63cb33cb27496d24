/*
 * Fills the nine @BindView fields of ReportPostFragment from its inflated sheet layout and sets
 * them to null on unbind. Lookups run in field order, and the first id missing under source, or a
 * view of another type, throws before the later fields are set. No listeners are attached here;
 * the fragment sets its own click handlers in onViewCreated.
 */
package com.valrorio.timeline;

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

public class ReportPostFragment_ViewBinding implements Unbinder {
  private ReportPostFragment target;

  @UiThread
  public ReportPostFragment_ViewBinding(ReportPostFragment target, View source) {
    // target is held so unbind can reach the same fragment; it is the only state this binder
    // keeps.
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.linSelectedReport = Utils.findRequiredViewAsType(source, R.id.lin_selected_report, "field 'linSelectedReport'", LinearLayout.class);
    target.ivBackRecy = Utils.findRequiredViewAsType(source, R.id.iv_back_recy, "field 'ivBackRecy'", ImageView.class);
    target.tvReportTitle = Utils.findRequiredViewAsType(source, R.id.tv_report_title, "field 'tvReportTitle'", TextView.class);
    target.recyView = Utils.findRequiredViewAsType(source, R.id.recyView, "field 'recyView'", RecyclerView.class);
    target.linSubmit = Utils.findRequiredViewAsType(source, R.id.lin_submit, "field 'linSubmit'", LinearLayout.class);
    target.etAddMsg = Utils.findRequiredViewAsType(source, R.id.et_add_msg, "field 'etAddMsg'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportPostFragment target = this.target;
    // A binder can be unbound only once; the second call sees the nulled target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.linSelectedReport = null;
    target.ivBackRecy = null;
    target.tvReportTitle = null;
    target.recyView = null;
    target.linSubmit = null;
    target.etAddMsg = null;
    target.tvSubmit = null;
  }
}
