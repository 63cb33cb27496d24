/*
 * Connects an SOSAlertActivity to its layout. The constructor looks up views by id into the
 * activity's fields and wires two click handlers, and unbind undoes both steps. The two View
 * fields keep the clicked views, so unbind can detach their listeners after it has nulled the
 * activity's fields.
 */
package com.valrorio.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class SOSAlertActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats a null here as an earlier unbind and throws.
   */
  private SOSAlertActivity target;

  /**
   * Keeps the clicked views so unbind can remove their listeners; the dismiss view has no field on
   * the activity and is reachable only here.
   */
  private View view7f0a0792;

  private View view7f0a05a3;

  @UiThread
  public SOSAlertActivity_ViewBinding(SOSAlertActivity target) {
    // Uses the window's decor view as the root, so any id in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SOSAlertActivity_ViewBinding(final SOSAlertActivity target, View source) {
    this.target = target;

    View view;
    target.alert_by = Utils.findRequiredViewAsType(source, R.id.alert_by, "field 'alert_by'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_society_name = Utils.findRequiredViewAsType(source, R.id.tv_society_name, "field 'tv_society_name'", TextView.class);
    // One lookup serves both the img_Sos field and its click handler, so they share the same view
    // instance.
    view = Utils.findRequiredView(source, R.id.img_Sos, "field 'img_Sos' and method 'img_Sos'");
    target.img_Sos = Utils.castView(view, R.id.img_Sos, "field 'img_Sos'", ImageView.class);
    view7f0a0792 = view;
    // DebouncingOnClickListener drops a tap that follows another too quickly, so img_Sos runs once
    // per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.img_Sos();
      }
    });
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dismiss, "method 'dismiss'");
    view7f0a05a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dismiss();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SOSAlertActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.alert_by = null;
    target.tv_title = null;
    target.tv_society_name = null;
    target.img_Sos = null;
    target.tv_time = null;

    view7f0a0792.setOnClickListener(null);
    view7f0a0792 = null;
    view7f0a05a3.setOnClickListener(null);
    view7f0a05a3 = null;
  }
}
