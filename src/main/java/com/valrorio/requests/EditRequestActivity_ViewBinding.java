/*
 * Finds each widget of the edit-request screen under a root view, casts it to its declared type
 * and stores it in the matching field of EditRequestActivity, then routes clicks on four image
 * views to the activity's same-named methods. The constructor must run on the UI thread after the
 * activity's content view is set, because each required lookup fails with an IllegalStateException
 * built from its description string when the id is absent. unbind undoes both steps using the four
 * stored views as shared state, and it may run only once.
 */
package com.valrorio.requests;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public class EditRequestActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can null the activity's fields; set to null by unbind to mark the bindings as
   * cleared.
   */
  private EditRequestActivity target;

  /**
   * This and the next three fields hold the views that get click listeners (iv_profile,
   * imgBtRecord, imgBtPause, imgFileCancel, in that order) so unbind can detach those listeners
   * later.
   */
  private View view7f0a05d6;

  private View view7f0a05d3;

  private View view7f0a05d2;

  private View view7f0a05d4;

  @UiThread
  public EditRequestActivity_ViewBinding(EditRequestActivity target) {
    // Searches from the window's decor view, so the whole window hierarchy is scanned;
    // setContentView must already have run or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditRequestActivity_ViewBinding(final EditRequestActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_tv_desc, "field 'tv_desc'", TextView.class);
    target.editRequestActivity_tvRecord = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_tvRecord, "field 'editRequestActivity_tvRecord'", TextView.class);
    target.ps_bar = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_ps_bar, "field 'ps_bar'", ProgressBar.class);
    target.relativelayourBtn = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_relativelayourBtn, "field 'relativelayourBtn'", RelativeLayout.class);
    target.lineditRequest = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_lineditRequest, "field 'lineditRequest'", LinearLayout.class);
    target.spinnerRequestStatus = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_spinnerRequestStatus, "field 'spinnerRequestStatus'", Spinner.class);
    target.saveRequest = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_BtnRequestSave, "field 'saveRequest'", Button.class);
    // Looked up untyped once so the same view can be cast into the field and also given a
    // listener; the description names both field and method so a missing id reports both.
    view = Utils.findRequiredView(source, R.id.editRequestActivity_iv_profile, "field 'iv_profile' and method 'iv_profile'");
    target.iv_profile = Utils.castView(view, R.id.editRequestActivity_iv_profile, "field 'iv_profile'", PorterShapeImageView.class);
    view7f0a05d6 = view;
    // The debouncing listener ignores further clicks until its posted re-enable runs, so a quick
    // double tap calls iv_profile() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.iv_profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.editRequestActivity_imgBtRecord, "field 'imgBtRecord' and method 'imgBtRecord'");
    target.imgBtRecord = Utils.castView(view, R.id.editRequestActivity_imgBtRecord, "field 'imgBtRecord'", ImageView.class);
    view7f0a05d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBtRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.editRequestActivity_imgBtPause, "field 'imgBtPause' and method 'imgBtPause'");
    target.imgBtPause = Utils.castView(view, R.id.editRequestActivity_imgBtPause, "field 'imgBtPause'", ImageView.class);
    view7f0a05d2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBtPause();
      }
    });
    view = Utils.findRequiredView(source, R.id.editRequestActivity_imgFileCancel, "field 'imgFileCancel' and method 'imgFileCancel'");
    target.imgFileCancel = Utils.castView(view, R.id.editRequestActivity_imgFileCancel, "field 'imgFileCancel'", ImageView.class);
    view7f0a05d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgFileCancel();
      }
    });
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_tvFileName, "field 'tvFileName'", TextView.class);
    target.linFileData = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_linFileData, "field 'linFileData'", LinearLayout.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_chronometer, "field 'chronometer'", Chronometer.class);
    target.et_reply_msg = Utils.findRequiredViewAsType(source, R.id.editRequestActivity_et_reply_msg, "field 'et_reply_msg'", EditText.class);
    // The fully qualified androidx Toolbar class is required; a platform android.widget.Toolbar in
    // the layout would fail the cast.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolBar, "field 'toolbar'", androidx.appcompat.widget.Toolbar.class);
    // Stored as a plain View with no cast, so any widget type under this id is accepted.
    target.viewNewNotification = Utils.findRequiredView(source, R.id.editRequestActivity_viewNewNotification, "field 'viewNewNotification'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EditRequestActivity target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the guard above holds even if a later step throws.
    this.target = null;

    target.tv_title = null;
    target.tv_desc = null;
    target.editRequestActivity_tvRecord = null;
    target.ps_bar = null;
    target.relativelayourBtn = null;
    target.lineditRequest = null;
    target.spinnerRequestStatus = null;
    target.saveRequest = null;
    target.iv_profile = null;
    target.imgBtRecord = null;
    target.imgBtPause = null;
    target.imgFileCancel = null;
    target.tvFileName = null;
    target.linFileData = null;
    target.chronometer = null;
    target.et_reply_msg = null;
    target.toolbar = null;
    target.viewNewNotification = null;

    // Removing the listeners stops these views from keeping the anonymous listeners, which
    // reference the activity, after unbind.
    view7f0a05d6.setOnClickListener(null);
    view7f0a05d6 = null;
    view7f0a05d3.setOnClickListener(null);
    view7f0a05d3 = null;
    view7f0a05d2.setOnClickListener(null);
    view7f0a05d2 = null;
    view7f0a05d4.setOnClickListener(null);
    view7f0a05d4 = null;
  }
}
