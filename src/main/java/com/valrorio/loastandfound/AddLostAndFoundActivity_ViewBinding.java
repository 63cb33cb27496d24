/*
 * Binds AddLostAndFoundActivity's views into its fields and routes four taps to its handler
 * methods. The constructor looks up every view by id and keeps a private reference to each
 * clickable one. unbind later nulls the activity's fields and detaches those listeners. unbind may
 * follow the constructor only once; a second call throws.
 */
package com.valrorio.loastandfound;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import butterknife.ButterKnife;
import com.valrorio.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

/**
 * ButterKnife binding for AddLostAndFoundActivity, written by hand in the form of the generated ones: finds each
 * annotated view and wires the click handlers.
 */
public class AddLostAndFoundActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses the null to detect a repeated call.
   */
  private AddLostAndFoundActivity target;

  /**
   * The clickable views are kept here as well as in the activity's fields, because unbind clears
   * those fields before it removes the listeners.
   */
  private View viewaddlostandfound_iv_add_pic;

  private View viewaddlostandfound_btn_sub_mit;

  private View viewaddlostandfound_tvLost;

  private View viewaddlostandfound_tvFound;

  @UiThread
  public AddLostAndFoundActivity_ViewBinding(AddLostAndFoundActivity target) {
    // Searches the activity's whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLostAndFoundActivity_ViewBinding(final AddLostAndFoundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or the view is not of
    // the given class; the quoted text names the field in that error.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.addlostandfound_tvLost, "field 'tvLost' and method 'tvLost'");
    target.tvLost = Utils.castView(view, R.id.addlostandfound_tvLost, "field 'tvLost'", TextView.class);
    viewaddlostandfound_tvLost = view;
    // The debouncing listener collapses rapid repeated taps into one call of tvLost().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvLost();
      }
    });
    target.addlostandfound_tvOR = Utils.findRequiredViewAsType(source, R.id.addlostandfound_tvOR, "field 'addlostandfound_tvOR'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addlostandfound_tvFound, "field 'addlostandfound_tvFound' and method 'addlostandfound_tvFound'");
    target.addlostandfound_tvFound = Utils.castView(view, R.id.addlostandfound_tvFound, "field 'addlostandfound_tvFound'", TextView.class);
    viewaddlostandfound_tvFound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addlostandfound_tvFound();
      }
    });
    target.addlostandfound_llDetails = Utils.findRequiredViewAsType(source, R.id.addlostandfound_llDetails, "field 'addlostandfound_llDetails'", LinearLayout.class);
    target.et_what = Utils.findRequiredViewAsType(source, R.id.addlostandfound_et_what, "field 'et_what'", EditText.class);
    target.et_where = Utils.findRequiredViewAsType(source, R.id.addlostandfound_et_where, "field 'et_where'", EditText.class);
    // The image view is cast to PorterShapeImageView, so the layout must use that class for this
    // id or binding fails at this line.
    view = Utils.findRequiredView(source, R.id.addlostandfound_iv_add_pic, "field 'iv_add_pic' and method 'addPic'");
    target.iv_add_pic = Utils.castView(view, R.id.addlostandfound_iv_add_pic, "field 'iv_add_pic'", PorterShapeImageView.class);
    viewaddlostandfound_iv_add_pic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPic();
      }
    });
    view = Utils.findRequiredView(source, R.id.addlostandfound_btn_sub_mit, "field 'btn_sub_mit' and method 'btn_sub_mit'");
    target.btn_sub_mit = Utils.castView(view, R.id.addlostandfound_btn_sub_mit, "field 'btn_sub_mit'", Button.class);
    viewaddlostandfound_btn_sub_mit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_sub_mit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLostAndFoundActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already nulled listener
    // views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.tvLost = null;
    target.addlostandfound_tvOR = null;
    target.addlostandfound_tvFound = null;
    target.addlostandfound_llDetails = null;
    target.et_what = null;
    target.et_where = null;
    target.iv_add_pic = null;
    target.btn_sub_mit = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so a view kept
    // alive elsewhere does not keep the activity alive too.
    viewaddlostandfound_iv_add_pic.setOnClickListener(null);
    viewaddlostandfound_iv_add_pic = null;
    viewaddlostandfound_btn_sub_mit.setOnClickListener(null);
    viewaddlostandfound_btn_sub_mit = null;
    viewaddlostandfound_tvLost.setOnClickListener(null);
    viewaddlostandfound_tvLost = null;
    viewaddlostandfound_tvFound.setOnClickListener(null);
    viewaddlostandfound_tvFound = null;
  }
}
