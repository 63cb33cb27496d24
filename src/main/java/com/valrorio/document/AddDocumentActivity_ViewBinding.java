/*
 * Binds the add-document screen's views and three click handlers onto an AddDocumentActivity, and
 * undoes that on unbind. The constructor looks up each view by resource id under a root view and
 * writes it into the activity's field. It wires the add area, cancel button and upload button to
 * the activity's llAdd, btn_cancel and btn_upload methods. The three clickable views are kept in
 * fields so unbind can detach their listeners. Unbind may run once per binding and leaves every
 * bound activity field null.
 */
package com.valrorio.document;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.valrorio.utils.FincasysEditText;

public class AddDocumentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, which is how a second unbind is detected.
   */
  private AddDocumentActivity target;

  /**
   * Upload button, kept so unbind can clear its listener; view2 and view3 hold the add area and
   * cancel button for the same reason.
   */
  private View view;

  private View view2;

  private View view3;

  /**
   * Uses the window's decor view as the lookup root, so any view in the activity's layout can be
   * found; the content view must already be set.
   */
  @UiThread
  public AddDocumentActivity_ViewBinding(AddDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDocumentActivity_ViewBinding(final AddDocumentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception if the id is absent or the view is not of the
    // given class, so the layout must contain every id bound here.
    target.spinnerType = Utils.findRequiredViewAsType(source, R.id.spinnerType, "field 'spinnerType'", AppCompatSpinner.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.llTop, "field 'llTop'", LinearLayout.class);
    target.recySelectedImg = Utils.findRequiredViewAsType(source, R.id.recy_selected_img, "field 'recySelectedImg'", RecyclerView.class);
    target.ivAddImages = Utils.findRequiredViewAsType(source, R.id.iv_add_images, "field 'ivAddImages'", ImageView.class);
    // The add area needs both a field and a click handler, so it is found as a plain View, cast
    // for the field, then kept in view2.
    view = Utils.findRequiredView(source, R.id.llAdd, "field 'llAdd' and method 'llAdd'");
    target.llAdd = Utils.castView(view, R.id.llAdd, "field 'llAdd'", LinearLayout.class);
    view2 = view;
    // The debouncing listener ignores further taps that arrive before the first one has been
    // handled, so llAdd is not run twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.llAdd();
      }
    });
    target.et_title = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'et_title'", FincasysEditText.class);
    target.tvDocName = Utils.findRequiredViewAsType(source, R.id.tvDocName, "field 'tvDocName'", TextView.class);
    target.tvTitleDocumentType = Utils.findRequiredViewAsType(source, R.id.tvTitleDocumentType, "field 'tvTitleDocumentType'", TextView.class);
    target.tvSelectDocument = Utils.findRequiredViewAsType(source, R.id.tvSelectDocument, "field 'tvSelectDocument'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'btn_cancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'btn_upload'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", Button.class);
    // The local variable named view hides the field of the same name, so "this." is needed to keep
    // the upload button in the field.
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btn_upload();
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.llBottom, "field 'llBottom'", LinearLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.img_doc_icon = Utils.findRequiredViewAsType(source, R.id.img_doc_icon, "field 'img_doc_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDocumentActivity target = this.target;
    // A second unbind fails here rather than clearing fields on an activity that is no longer
    // bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerType = null;
    target.llTop = null;
    target.recySelectedImg = null;
    target.ivAddImages = null;
    target.llAdd = null;
    target.et_title = null;
    target.tvDocName = null;
    target.tvTitleDocumentType = null;
    target.tvSelectDocument = null;
    target.btnCancel = null;
    target.btnUpload = null;
    target.llBottom = null;
    target.toolBar = null;
    target.img_doc_icon = null;

    // Removing the listeners means the views no longer hold the anonymous handlers that call back
    // into the activity.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view.setOnClickListener(null);
    view = null;
  }
}
