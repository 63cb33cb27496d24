/*
 * Wires ContactUsFragment to its layout. It binds the feedback field and puts click listeners on
 * the call tile and the submit button, which forward to LinCall and btn_submit. Both clickable
 * views are kept so unbind can detach their listeners; unbind then drops the views and nulls the
 * field. A second unbind throws.
 */
package com.valrorio.fragment;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;

public class ContactUsFragment_ViewBinding implements Unbinder {
  private ContactUsFragment target;

  /**
   * Kept only so that unbind can remove this view's listener.
   */
  private View linCallView;

  private View btnSubmitView;

  @UiThread
  public ContactUsFragment_ViewBinding(final ContactUsFragment target, View source) {
    this.target = target;

    View view;
    target.et_feed = Utils.findRequiredViewAsType(source, R.id.et_feed, "field 'et_feed'", EditText.class);
    view = Utils.findRequiredView(source, R.id.LinCall, "method 'LinCall'");
    linCallView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, which cuts down duplicate dials
    // or submits from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.LinCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'btn_submit'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactUsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_feed = null;

    // Removing the listeners releases the anonymous classes that still refer to the fragment.
    linCallView.setOnClickListener(null);
    linCallView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
