/*
 * Puts an activity's views into AddComplain fields and sends clicks on five views (profile image,
 * record, pause, file cancel, video record) to the target's methods of the same names; unbind()
 * clears every field and listener. Most fields use optional lookups, which leave the field null
 * when the layout lacks the id, so the target must check them for null. The five clickable views
 * are required and throw if missing. A binding can be unbound only once, and a second unbind()
 * throws IllegalStateException.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrorio.R;
import com.github.siyamed.shapeimageview.mask.PorterShapeImageView;

public final class AddComplain_ViewBinding implements Unbinder {
  private AddComplain target;

  /**
   * The profile view is held apart from the target field so unbind() can remove its listener. The
   * four View fields below follow the same pattern.
   */
  private View addComplainLinaIv_profileView;

  private View addComplainImgBtRecordView;

  private View addComplainImgBtPauseView;

  private View addComplainImgFileCancelView;

  private View ivVideoRecView;

  @UiThread
  public AddComplain_ViewBinding(AddComplain target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    // If it is not, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddComplain_ViewBinding(final AddComplain target, View source) {
    this.target = target;

    View view;
    // This optional lookup returns null instead of throwing when no view has this id. The same
    // holds for every findOptionalViewAsType call below.
    target.addComplainEtcomplainname = Utils.findOptionalViewAsType(source, R.id.addComplainEtcomplainname, "field 'addComplainEtcomplainname'", EditText.class);
    target.addComplainPs_bar = Utils.findOptionalViewAsType(source, R.id.addComplainPs_bar, "field 'addComplainPs_bar'", ProgressBar.class);
    target.addComplainRelativelayourBtn = Utils.findOptionalViewAsType(source, R.id.addComplainRelativelayourBtn, "field 'addComplainRelativelayourBtn'", RelativeLayout.class);
    target.addComplainLinaddComplain = Utils.findOptionalViewAsType(source, R.id.addComplainLinaddComplain, "field 'addComplainLinaddComplain'", LinearLayout.class);
    target.addComplainEtcomplaindescription = Utils.findOptionalViewAsType(source, R.id.addComplainEtcomplaindescription, "field 'addComplainEtcomplaindescription'", EditText.class);
    target.addComplainLinaSpinnerComplaintCategory = Utils.findOptionalViewAsType(source, R.id.addComplainLinaSpinnerComplaintCategory, "field 'addComplainLinaSpinnerComplaintCategory'", Spinner.class);
    target.addComplainBtnComlainSave = Utils.findOptionalViewAsType(source, R.id.addComplainBtnComlainSave, "field 'addComplainBtnComlainSave'", Button.class);
    // The description names only the method, because the view is required for the click binding.
    // castView then fills the typed field and throws if the view is not a PorterShapeImageView.
    view = Utils.findRequiredView(source, R.id.addComplainLinaIv_profile, "method 'addComplainLinaIv_profile'");
    target.addComplainLinaIv_profile = Utils.castView(view, R.id.addComplainLinaIv_profile, "field 'addComplainLinaIv_profile'", PorterShapeImageView.class);
    addComplainLinaIv_profileView = view;
    // DebouncingOnClickListener uses a flag shared by all its instances. After one click it drops
    // further clicks until a runnable posted to the main thread re-enables them, so a double tap
    // calls the target method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComplainLinaIv_profile();
      }
    });
    view = Utils.findRequiredView(source, R.id.addComplainImgBtRecord, "method 'addComplainImgBtRecord'");
    target.addComplainImgBtRecord = Utils.castView(view, R.id.addComplainImgBtRecord, "field 'addComplainImgBtRecord'", ImageView.class);
    addComplainImgBtRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComplainImgBtRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.addComplainImgBtPause, "method 'addComplainImgBtPause'");
    target.addComplainImgBtPause = Utils.castView(view, R.id.addComplainImgBtPause, "field 'addComplainImgBtPause'", ImageView.class);
    addComplainImgBtPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComplainImgBtPause();
      }
    });
    view = Utils.findRequiredView(source, R.id.addComplainImgFileCancel, "method 'addComplainImgFileCancel'");
    target.addComplainImgFileCancel = Utils.castView(view, R.id.addComplainImgFileCancel, "field 'addComplainImgFileCancel'", ImageView.class);
    addComplainImgFileCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addComplainImgFileCancel();
      }
    });
    target.addComplainTvFileName = Utils.findOptionalViewAsType(source, R.id.addComplainTvFileName, "field 'addComplainTvFileName'", TextView.class);
    target.addComplainLinFileData = Utils.findOptionalViewAsType(source, R.id.addComplainLinFileData, "field 'addComplainLinFileData'", LinearLayout.class);
    target.addComplainChronometer = Utils.findOptionalViewAsType(source, R.id.addComplainChronometer, "field 'addComplainChronometer'", Chronometer.class);
    target.addComplainTvRecord = Utils.findOptionalViewAsType(source, R.id.addComplainTvRecord, "field 'addComplainTvRecord'", TextView.class);
    // This is a plain findViewById with no descriptive error, so the field simply stays null if
    // the id is absent.
    target.addComplainViewNewNotification = source.findViewById(R.id.addComplainViewNewNotification);
    target.progress = Utils.findOptionalViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // Like the other four clickable views this one is required, so a missing ivVideoRec id makes
    // construction fail with an exception naming 'ivVideoRec'.
    view = Utils.findRequiredView(source, R.id.ivVideoRec, "method 'ivVideoRec'");
    target.ivVideoRec = Utils.castView(view, R.id.ivVideoRec, "field 'ivVideoRec'", ImageView.class);
    ivVideoRecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivVideoRec();
      }
    });
    target.videoIcon = Utils.findOptionalViewAsType(source, R.id.videoIcon, "field 'videoIcon'", ImageView.class);
    target.selectVideoIcon = Utils.findOptionalViewAsType(source, R.id.selectVideoIcon, "field 'selectVideoIcon'", ImageView.class);
    target.videoCloseIcon = Utils.findOptionalViewAsType(source, R.id.videoCloseIcon, "field 'videoCloseIcon'", ImageView.class);
    target.imageLayout = Utils.findOptionalViewAsType(source, R.id.imageLayout, "field 'imageLayout'", RelativeLayout.class);
    target.videoLayout = Utils.findOptionalViewAsType(source, R.id.videoLayout, "field 'videoLayout'", RelativeLayout.class);
    target.toolBar = Utils.findOptionalViewAsType(source, R.id.toolBar, "field 'toolBar'", Toolbar.class);
    target.imageCloseIcon = Utils.findOptionalViewAsType(source, R.id.imageCloseIcon, "field 'imageCloseIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddComplain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind() fail at the check above instead
    // of running the clearing again.
    this.target = null;

    target.addComplainEtcomplainname = null;
    target.addComplainPs_bar = null;
    target.addComplainRelativelayourBtn = null;
    target.addComplainLinaddComplain = null;
    target.addComplainEtcomplaindescription = null;
    target.addComplainLinaSpinnerComplaintCategory = null;
    target.addComplainBtnComlainSave = null;
    target.addComplainLinaIv_profile = null;
    target.addComplainImgBtRecord = null;
    target.addComplainImgBtPause = null;
    target.addComplainImgFileCancel = null;
    target.addComplainTvFileName = null;
    target.addComplainLinFileData = null;
    target.addComplainChronometer = null;
    target.addComplainTvRecord = null;
    target.addComplainViewNewNotification = null;
    target.progress = null;
    target.ivVideoRec = null;
    target.videoIcon = null;
    target.selectVideoIcon = null;
    target.videoCloseIcon = null;
    target.imageLayout = null;
    target.videoLayout = null;
    target.toolBar = null;
    target.imageCloseIcon = null;

    // Each listener holds the target, so removing it lets the views drop that reference. These
    // calls rely on the constructor having finished, since the View fields are set only there.
    addComplainLinaIv_profileView.setOnClickListener(null);
    addComplainLinaIv_profileView = null;
    addComplainImgBtRecordView.setOnClickListener(null);
    addComplainImgBtRecordView = null;
    addComplainImgBtPauseView.setOnClickListener(null);
    addComplainImgBtPauseView = null;
    addComplainImgFileCancelView.setOnClickListener(null);
    addComplainImgFileCancelView = null;
    ivVideoRecView.setOnClickListener(null);
    ivVideoRecView = null;
  }
}
