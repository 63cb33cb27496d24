/*
 * Attaches views from the complaint editing layout to EditComplainActivity's fields and routes
 * five image clicks to activity methods. Most fields use optional lookups and end up null when
 * their id is absent. The five clickable views use required lookups, so a missing one makes the
 * constructor throw. One view uses a plain findViewById. unbind nulls all the fields, detaches the
 * five listeners through their saved views, and refuses a second call.
 */
package com.valrorio.compaint;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

/**
 * Final, unlike the fragment binding, so nothing can extend this teardown. That is also why unbind
 * carries no CallSuper here.
 */
public final class EditComplainActivity_ViewBinding implements Unbinder {
  private EditComplainActivity target;

  /**
   * Each saved view pairs with one click listener. unbind needs these references because it nulls
   * the matching activity fields first.
   */
  private View recordClickView;
  private View pauseClickView;
  private View fileCancelClickView;
  private View profileClickView;
  private View videoRecClickView;

  /**
   * Convenience form for an activity that has already set its content view. It searches the whole
   * window, starting from the decor view.
   */
  @UiThread
  public EditComplainActivity_ViewBinding(EditComplainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditComplainActivity_ViewBinding(final EditComplainActivity target, View source) {
    this.target = target;

    // Optional lookups return null instead of throwing when the id is not in the layout. Code in
    // the activity that reads these fields must handle null.
    target.tv_title = Utils.findOptionalViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_desc = Utils.findOptionalViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.relativelayourBtn = Utils.findOptionalViewAsType(source, R.id.relativelayourBtn, "field 'relativelayourBtn'", RelativeLayout.class);
    target.linaddComplain = Utils.findOptionalViewAsType(source, R.id.linaddComplain, "field 'linaddComplain'", LinearLayout.class);
    target.spinnerComplaintStatus = Utils.findOptionalViewAsType(source, R.id.spinnerComplaintStatus, "field 'spinnerComplaintStatus'", Spinner.class);
    // The id BtnComlainSave is stored in the field saveComplan. Renaming either side alone breaks
    // the link between them.
    target.saveComplan = Utils.findOptionalViewAsType(source, R.id.BtnComlainSave, "field 'saveComplan'", Button.class);
    View view;
    // The description mentions only the method, but the same view is also cast into the
    // imgBtRecord field on the next line. A missing id therefore fails here, and a view that is
    // not an ImageView fails in castView.
    view = Utils.findRequiredView(source, R.id.imgBtRecord, "method 'imgBtRecord'");
    target.imgBtRecord = Utils.castView(view, R.id.imgBtRecord, "field 'imgBtRecord'", ImageView.class);
    recordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBtRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBtPause, "method 'imgBtPause'");
    target.imgBtPause = Utils.castView(view, R.id.imgBtPause, "field 'imgBtPause'", ImageView.class);
    pauseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgBtPause();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFileCancel, "method 'imgFileCancel'");
    target.imgFileCancel = Utils.castView(view, R.id.imgFileCancel, "field 'imgFileCancel'", ImageView.class);
    fileCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imgFileCancel();
      }
    });
    target.tvFileName = Utils.findOptionalViewAsType(source, R.id.tvFileName, "field 'tvFileName'", TextView.class);
    target.tvRecord = Utils.findOptionalViewAsType(source, R.id.tvRecord, "field 'tvRecord'", TextView.class);
    target.linFileData = Utils.findOptionalViewAsType(source, R.id.linFileData, "field 'linFileData'", LinearLayout.class);
    target.chronometer = Utils.findOptionalViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.et_reply_msg = Utils.findOptionalViewAsType(source, R.id.et_reply_msg, "field 'et_reply_msg'", EditText.class);
    // The id imageVideoEditLayout is stored in the field imageVideoLayout. The same kind of
    // mismatch as the save button applies.
    target.imageVideoLayout = Utils.findOptionalViewAsType(source, R.id.imageVideoEditLayout, "field 'imageVideoLayout'", LinearLayout.class);
    target.imageLayout = Utils.findOptionalViewAsType(source, R.id.imageLayout, "field 'imageLayout'", RelativeLayout.class);
    // The profile and video views must be PorterShapeImageView instances in the layout, otherwise
    // castView throws during construction.
    view = Utils.findRequiredView(source, R.id.editComplainLinaIv_profile, "method 'editComplainLinaIv_profile'");
    target.editComplainLinaIv_profile = Utils.castView(view, R.id.editComplainLinaIv_profile, "field 'editComplainLinaIv_profile'", PorterShapeImageView.class);
    profileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editComplainLinaIv_profile();
      }
    });
    target.imageCloseIcon = Utils.findOptionalViewAsType(source, R.id.imageCloseIcon, "field 'imageCloseIcon'", ImageView.class);
    target.videoLayout = Utils.findOptionalViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivVideoRec, "method 'ivVideoRec'");
    target.ivVideoRec = Utils.castView(view, R.id.ivVideoRec, "field 'ivVideoRec'", PorterShapeImageView.class);
    videoRecClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivVideoRec();
      }
    });
    target.selectVideoIcon = Utils.findOptionalViewAsType(source, R.id.selectVideoIcon, "field 'selectVideoIcon'", ImageView.class);
    target.videoIcon = Utils.findOptionalViewAsType(source, R.id.videoIcon, "field 'videoIcon'", ImageView.class);
    target.videoCloseIcon = Utils.findOptionalViewAsType(source, R.id.videoCloseIcon, "field 'videoCloseIcon'", ImageView.class);
    target.progress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // Looked up directly without Butter Knife's type check or descriptive error. The field is null
    // when the id is absent.
    target.viewNewNotification = source.findViewById(R.id.viewNewNotification);
    target.main_ps = Utils.findOptionalViewAsType(source, R.id.main_ps, "field 'main_ps'", ProgressBar.class);
    target.scroll = Utils.findOptionalViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.toolBar = Utils.findOptionalViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    EditComplainActivity target = this.target;
    // Same single-use guard as the fragment binding. Clearing target on the next line is what
    // makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field is nulled, including optional ones that may never have been found. Assigning
    // null to an already null field has no effect.
    target.tv_title = null;
    target.tv_desc = null;
    target.relativelayourBtn = null;
    target.linaddComplain = null;
    target.spinnerComplaintStatus = null;
    target.saveComplan = null;
    target.imgBtRecord = null;
    target.imgBtPause = null;
    target.imgFileCancel = null;
    target.tvFileName = null;
    target.tvRecord = null;
    target.linFileData = null;
    target.chronometer = null;
    target.et_reply_msg = null;
    target.imageVideoLayout = null;
    target.imageLayout = null;
    target.editComplainLinaIv_profile = null;
    target.imageCloseIcon = null;
    target.videoLayout = null;
    target.ivVideoRec = null;
    target.selectVideoIcon = null;
    target.videoIcon = null;
    target.videoCloseIcon = null;
    target.progress = null;
    target.viewNewNotification = null;
    target.main_ps = null;
    target.scroll = null;
    target.toolBar = null;

    // Detaches all five listeners through the saved views so the views no longer hold the
    // activity. Each saved reference is then dropped.
    recordClickView.setOnClickListener(null);
    recordClickView = null;
    pauseClickView.setOnClickListener(null);
    pauseClickView = null;
    fileCancelClickView.setOnClickListener(null);
    fileCancelClickView = null;
    profileClickView.setOnClickListener(null);
    profileClickView = null;
    videoRecClickView.setOnClickListener(null);
    videoRecClickView = null;
  }
}
