/*
 * Connects an EmergencyNumberFragment to its layout. The constructor finds the no-data text, the
 * data and no-data containers, the progress bar, the search box, the close icon, the search and
 * root layouts and an icon, and assigns each to a field of the fragment. It also hooks two clicks:
 * the close icon calls imgClose() and the FabCall view calls openCallDialog(). unbind may run at
 * most once; it nulls those fields and detaches both listeners.
 */
package com.valrorio.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class EmergencyNumberFragment_ViewBinding implements Unbinder {
  /**
   * Set until unbind, then null, which is how a repeated unbind is detected.
   */
  private EmergencyNumberFragment target;

  /**
   * These two view references exist only so unbind can remove their click listeners.
   */
  private View imgCloseView;

  private View fabCallView;

  @UiThread
  public EmergencyNumberFragment_ViewBinding(final EmergencyNumberFragment target, View source) {
    this.target = target;

    View view;
    // Any required view that is missing or of the wrong type makes the constructor throw, naming
    // the field in the message.
    target.NoData = Utils.findRequiredViewAsType(source, R.id.tvNoData, "field 'NoData'", TextView.class);
    target.linLayNoData = Utils.findRequiredViewAsType(source, R.id.linLayNoData, "field 'linLayNoData'", LinearLayout.class);
    target.linLayData = Utils.findRequiredViewAsType(source, R.id.linLayData, "field 'linLayData'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.ps_bar, "field 'progressBar'", ProgressBar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    // The close icon is both stored in a field and given a listener, so it is fetched once and
    // cast afterwards.
    view = Utils.findRequiredView(source, R.id.imgClose, "field 'imgClose' and method 'imgClose'");
    target.imgClose = Utils.castView(view, R.id.imgClose, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgClose();
      }
    });
    target.relativeSearchCart = Utils.findRequiredViewAsType(source, R.id.relativeSearchCart, "field 'relativeSearchCart'", RelativeLayout.class);
    target.rel_root = Utils.findRequiredViewAsType(source, R.id.rel_root, "field 'rel_root'", RelativeLayout.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.imgIcon, "field 'imgIcon'", ImageView.class);
    // FabCall has no field in the fragment and is looked up only to attach the listener, so the
    // description names just the method.
    view = Utils.findRequiredView(source, R.id.FabCall, "method 'openCallDialog'");
    fabCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCallDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyNumberFragment target = this.target;
    // Guards against a second unbind; the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.NoData = null;
    target.linLayNoData = null;
    target.linLayData = null;
    target.progressBar = null;
    target.etSearch = null;
    target.imgClose = null;
    target.relativeSearchCart = null;
    target.rel_root = null;
    target.imgIcon = null;

    // Listeners are cleared as well as the fields so the views keep no path back to the fragment.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    fabCallView.setOnClickListener(null);
    fabCallView = null;
  }
}
