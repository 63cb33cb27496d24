/*
 * Binds an EditLostAndFoundActivity's views and click handlers by finding required views in a
 * source view, storing them in the activity's fields, and wiring four of them to debounced click
 * methods on the activity. The constructor does every lookup at once, and unbind reverses it by
 * nulling the activity's fields and detaching the listeners. The instance keeps the target and the
 * four clickable views so that unbind can reach them, and unbind may run only once per binding.
 */
package com.valrorio.loastandfound;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class EditLostAndFoundActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the bindings as already
   * released.
   */
  private EditLostAndFoundActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener, as are the three view fields
   * below.
   */
  private View btnSubMitView;

  private View tvLostView;

  private View tvChangeImageView;

  private View tvFoundView;

  @UiThread
  public EditLostAndFoundActivity_ViewBinding(EditLostAndFoundActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLostAndFoundActivity_ViewBinding(final EditLostAndFoundActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type,
    // and the quoted text names the field in that error.
    target.et_what = Utils.findRequiredViewAsType(source, R.id.addlostandfound_et_what, "field 'et_what'", EditText.class);
    target.et_where = Utils.findRequiredViewAsType(source, R.id.addlostandfound_et_where, "field 'et_where'", EditText.class);
    view = Utils.findRequiredView(source, R.id.addlostandfound_btn_sub_mit, "field 'btn_sub_mit' and method 'btn_sub_mit'");
    target.btn_sub_mit = Utils.castView(view, R.id.addlostandfound_btn_sub_mit, "field 'btn_sub_mit'", Button.class);
    btnSubMitView = view;
    // A DebouncingOnClickListener ignores a click that follows another before its debounce resets,
    // so a quick double tap calls btn_sub_mit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn_sub_mit();
      }
    });
    view = Utils.findRequiredView(source, R.id.addlostandfound_tvLost, "field 'addlostandfound_tvLost' and method 'addlostandfound_tvLost'");
    target.addlostandfound_tvLost = Utils.castView(view, R.id.addlostandfound_tvLost, "field 'addlostandfound_tvLost'", TextView.class);
    tvLostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addlostandfound_tvLost();
      }
    });
    view = Utils.findRequiredView(source, R.id.addlostandfound_tvChangeImage, "field 'tvChangeImage' and method 'tvChangeImage'");
    target.tvChangeImage = Utils.castView(view, R.id.addlostandfound_tvChangeImage, "field 'tvChangeImage'", TextView.class);
    tvChangeImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.tvChangeImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.addlostandfound_tvFound, "field 'addlostandfound_tvFound' and method 'addlostandfound_tvFound'");
    target.addlostandfound_tvFound = Utils.castView(view, R.id.addlostandfound_tvFound, "field 'addlostandfound_tvFound'", TextView.class);
    tvFoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addlostandfound_tvFound();
      }
    });
    target.addlostandfound_llDetails = Utils.findRequiredViewAsType(source, R.id.addlostandfound_llDetails, "field 'addlostandfound_llDetails'", LinearLayout.class);
    target.addlostandfound_tvOR = Utils.findRequiredViewAsType(source, R.id.addlostandfound_tvOR, "field 'addlostandfound_tvOR'", TextView.class);
    target.iv_add_pic = Utils.findRequiredViewAsType(source, R.id.addlostandfound_iv_add_pic, "field 'iv_add_pic'", PorterShapeImageView.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLostAndFoundActivity target = this.target;
    // A second call throws instead of clearing the fields again, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_what = null;
    target.et_where = null;
    target.btn_sub_mit = null;
    target.addlostandfound_tvLost = null;
    target.tvChangeImage = null;
    target.addlostandfound_tvFound = null;
    target.addlostandfound_llDetails = null;
    target.addlostandfound_tvOR = null;
    target.iv_add_pic = null;
    target.toolBar = null;

    // Clearing the listeners drops the anonymous classes' references to the activity, which the
    // views could otherwise keep alive.
    btnSubMitView.setOnClickListener(null);
    btnSubMitView = null;
    tvLostView.setOnClickListener(null);
    tvLostView = null;
    tvChangeImageView.setOnClickListener(null);
    tvChangeImageView = null;
    tvFoundView.setOnClickListener(null);
    tvFoundView = null;
  }
}
